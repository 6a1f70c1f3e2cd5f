/*
 * Sends a SOAP request read from a file to a web service endpoint with Apache Axis and prints what
 * comes back. main reads two to five command-line arguments and calls the five-argument
 * invokeSoap. That method builds a Call for the URL and credentials and hands the file to invoke.
 * invoke either wraps the file content as a body element in a new envelope or parses the file as a
 * complete envelope, sends it, and joins the response body elements into one string. Each method
 * reports entry, return and exceptions to the tracing aspects when tracing is enabled, using the
 * join point descriptors built once in the static initializer.
 */
package com.ibm.ccd.soap.test;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.Messages;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DocLiteralTest {
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * Only reports construction to the tracing aspect; the class keeps no instance state and all its
   * work is done in static methods.
   */
  public DocLiteralTest() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    }
  }

  // Join point descriptors handed to the tracing aspects
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart invokeSoapJp;
  private static final JoinPoint.StaticPart invokeSoapAuthJp;
  private static final JoinPoint.StaticPart invokeJp;
  private static final JoinPoint.StaticPart mainJp;

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T { throw (T) exc; }
  
  static { try
    {
      // Builds one static descriptor for each traced constructor and method; any failure here is
      // rethrown unchecked, so loading the class fails.
      Factory factory = new Factory("DocLiteralTest.java", Class.forName("com.ibm.ccd.soap.test.DocLiteralTest"));constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.soap.test.DocLiteralTest", "", "", ""), 46);invokeSoapJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invokeSoap", "com.ibm.ccd.soap.test.DocLiteralTest", "java.lang.String:java.lang.String:boolean:", "url:requestFilename:fullRequest:", "org.apache.axis.AxisFault:", "java.lang.Object"), 50);invokeSoapAuthJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invokeSoap", "com.ibm.ccd.soap.test.DocLiteralTest", "java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:", "url:requestFilename:fullRequest:userName:password:", "org.apache.axis.AxisFault:", "java.lang.Object"), 55);invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invoke", "com.ibm.ccd.soap.test.DocLiteralTest", "org.apache.axis.client.Call:java.io.File:boolean:", "call:message:bodyInStream:", "org.apache.axis.AxisFault:", "java.lang.Object"), 82);mainJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.soap.test.DocLiteralTest", "[Ljava.lang.String;:", "args:", "", "void"), 140); } catch (Throwable thrown) { throw rethrow(thrown); }
  }

  /**
   * Passes null user name and password to the five-argument form and returns its result unchanged.
   */
  public static Object invokeSoap(String url, String requestFilename, boolean fullRequest)
    throws AxisFault
  {
    // The inner try reports an exception to the per-method tracing aspect and the outer one to the
    // exception-tracing aspect, so a failure reaches both before it is rethrown unchanged.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeSoapJp, null, null, new Object[] { url, requestFilename, Conversions.booleanObject(fullRequest) }));
        }
        Object result = invokeSoap(url, requestFilename, fullRequest, null, null);
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeSoapJp);
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeSoapJp);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Returns the string built by invoke, or null when the Call cannot be created or the URL is
   * malformed; faults from reading or sending the request propagate as AxisFault.
   */
  public static Object invokeSoap(String url, String requestFilename, boolean fullRequest, String userName, String password)
    throws AxisFault
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // The password is masked in the traced arguments.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeSoapAuthJp, null, null, new Object[] { url, requestFilename, Conversions.booleanObject(fullRequest), userName, password == null ? null : "********" }));
        }
        // A new Service and Call are made on each invocation, so no call state carries over
        // between requests.
        Service service = new Service();
        Object result = null;
        // A failed call setup is reported and yields null
        callSetup: {
          Call call;
          try {
            call = (Call)service.createCall();
            call.setTargetEndpointAddress(new URL(url));
          } catch (ServiceException se) {
            System.out.println("Unable to create Call object");
            se.printStackTrace();
            // Leaving the labelled block skips the send with result still null, so the method
            // traces and returns null instead of throwing.
            break callSetup;
          } catch (MalformedURLException mue) {
            System.out.println("Bad web service URL");
            mue.printStackTrace();
            break callSetup;
          }

          // The file is not opened here; a missing file only surfaces inside invoke, as an
          // AxisFault.
          File requestFile = new File(requestFilename);
          // Credentials are set even when null, as they are from the three-argument form.
          call.setUsername(userName);
          call.setPassword(password);

          // Without an envelope the file content is sent as the body
          result = invoke(call, requestFile, !fullRequest);
        }
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeSoapAuthJp);
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeSoapAuthJp);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * With bodyInStream true, the file holds only body content and a new envelope is built around
   * it; with false, the file must hold a whole envelope. Returns the response body as a string, or
   * null when there is no response and faulting on that is not enabled.
   */
  public static Object invoke(Call call, File message, boolean bodyInStream)
    throws AxisFault
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeJp, null, null, new Object[] { call, message, Conversions.booleanObject(bodyInStream) }));
        }
        String result;
        try {
          // A FileNotFoundException from opening the file is turned into an AxisFault carrying the
          // same message by the catch below.
          FileInputStream fis = new FileInputStream(message);
          
          SOAPEnvelope env;
          if (bodyInStream)
          {
            // The envelope takes its SOAP version and schema version from the call's message
            // context, so it matches what the call will send.
            SOAPConstants soapConsts = call.getMessageContext().getSOAPConstants();
            env = new SOAPEnvelope(soapConsts, call.getMessageContext().getSchemaVersion());
            // The whole stream becomes one body element; malformed XML raises a SAXException,
            // which is converted to an AxisFault below.
            SOAPBodyElement elmt = new SOAPBodyElement(fis);
            env.addBodyElement(elmt);
          }
          else
          {
            // The file content is parsed as a complete envelope, including its header and body.
            env = new SOAPEnvelope(fis);
          }
          Message msg = new Message(env, bodyInStream);
          
          call.setRequestMessage(msg);
          call.invoke();
          
          // The response is read from the call's message context rather than from the return value
          // of invoke.
          msg = call.getMessageContext().getResponseMessage();
          if (msg != null)
          {
            env = msg.getSOAPEnvelope();
            // Elements are appended with no separator, so a response with two body elements yields
            // their two string forms back to back, and an empty body yields an empty string rather
            // than null.
            Vector v = env.getBodyElements();
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < v.size(); i++)
              buff.append(((SOAPBodyElement)v.get(i)).toString());
            result = buff.toString();
          }
          else
          {
            // A missing response becomes a fault only when the call.FaultOnNoResponse property is
            // true; it defaults to false, so the usual result is null.
            if (call.getMessageContext().isPropertyTrue("call.FaultOnNoResponse", false))
            {
              throw new AxisFault(Messages.getMessage("nullResponse00"));
            }
            result = null;
          }
        } catch (FileNotFoundException e1) {
          // Only the message text of the original exception is carried into the AxisFault.
          throw new AxisFault(e1.getMessage());
        } catch (SAXException e) {
          throw new AxisFault(e.getMessage());
        }
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  public static void main(String[] args)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(mainJp, null, null, (Object) args));
    }
    // Two arguments give URL and file; a third sets the envelope flag; credentials need both the
    // fourth and fifth.
    if ((args.length < 2) || (args.length > 5))
    {
      System.out.println("Incorrect Usage:");
      System.out.println("$JAVA_RT com.ibm.ccd.soap.test.DocLiteralTest <webservice url> <request filename> [<true/false> true if request includes envelope] [username@company passwd]");
      
      // Exits at once, so the after-returning trace at the end of main is never reached on bad
      // usage.
      System.exit(-1);
    }
    
    String url = args[0];
    String requestFilename = args[1];
    boolean fullRequest = false;
    String username = null;String password = null;

    if (3 <= args.length)
      fullRequest = Boolean.valueOf(args[2]).booleanValue();
    // With exactly four arguments, the fourth is ignored and no credentials are sent.
    if (args.length >= 5)
    {
      username = args[3];
      password = args[4];
    }
    
    try
    {
      System.out.println("Called SOAP service at URL    '" + url + "'");
      System.out.println("Request filename in           '" + requestFilename + "'");
      System.out.println("SOAP envelope included        '" + fullRequest + "'");
      
      // The cast holds because invoke returns a String or null; a null result prints as 'null'.
      String ret = (String)invokeSoap(url, requestFilename, fullRequest, username, password);

      System.out.println("SOAP call was successful.");
      System.out.println("Result was                    '" + ret + "'");
    }
    catch (AxisFault af)
    {
      System.out.println("SOAP call was UNSUCCESSFUL.");
      // A fault may carry no code, so the namespace and name lines are printed only when one
      // exists.
      QName faultCode = af.getFaultCode();
      if (faultCode != null)
      {
        System.out.println("Fault code namespace was      '" + faultCode.getNamespaceURI() + "'");
        System.out.println("Fault code name was           '" + faultCode.getLocalPart() + "'");
      }
      
      System.out.println("Fault string was              '" + af.getFaultString() + "'");
      // The actor is optional in a fault and is printed only when present.
      String actor = af.getFaultActor();
      if (actor != null)
      {
        System.out.println("Fault actor is                '" + af.getFaultActor() + "'");
      }
      af.printStackTrace();
    }
    catch (Exception e)
    {
      // Covers failures that are not AxisFault; the run still ends normally and reaches the trace
      // below.
      System.out.print("Unexpected exception: ");
      e.printStackTrace();
    }
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(mainJp);
  }
}

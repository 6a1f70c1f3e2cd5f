/*
 * Calls an RPC-style SOAP operation, identified by namespace and name, with Apache Axis and the
 * given argument values. main takes the endpoint URL, operation namespace, operation name and any
 * further arguments as string parameters, then calls the four-argument invokeSoap. That form
 * delegates to the seven-argument one with no parameter names or credentials. The seven-argument
 * form builds a Call for the endpoint, optionally declares named input parameters with a string
 * return type, sends the values, and rethrows an AxisFault from the send as an AustinException.
 * When tracing is enabled, each method reports entry, return and exceptions to the tracing aspects
 * through the static join point descriptors.
 */
package com.ibm.ccd.soap.test;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SOAPClient {
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * Only reports construction to the tracing aspect; all behaviour is in static methods.
   */
  public SOAPClient() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    }
  }
  
  /**
   * Sends the values without parameter names, credentials or a declared return type, by passing
   * nulls to the seven-argument form.
   */
  public static Object invokeSoap(String url, String opNamespace, String opName, Object[] params)
    throws Exception
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeSoapJp, null, null, new Object[] { url, opNamespace, opName, params }));
        }
        Object result = invokeSoap(url, opNamespace, opName, params, null, null, null);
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
   * When paramNames is non-null, it needs at least params.length entries, each a String, and every
   * value in params must be non-null because its class is looked up. A fault from the send reaches
   * the caller as an AustinException, not as an AxisFault.
   */
  public static Object invokeSoap(String url, String opNamespace, String opName, Object[] params, Object[] paramNames, String userName, String password)
    throws Exception
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // The password is masked in the traced arguments.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeSoapWithNamesJp, null, null, new Object[] { url, opNamespace, opName, params, paramNames, userName, password == null ? null : "********" }));
        }
        Service service = new Service();
        // A new Service and Call are made on each invocation, so settings from one request never
        // leak into the next.
        Call call = (Call)service.createCall();
        call.setTargetEndpointAddress(new URL(url));
        call.setOperationName(new QName(opNamespace, opName));
        call.setUsername(userName);
        call.setPassword(password);
        // Named parameters are typed from their values and expect a string result
        if (paramNames != null)
        {
          for (int i = 0; i < params.length; i++) {
            // The XML type of each parameter comes from the call's type mapping for the value's
            // runtime class, so a String value is declared with the type registered for String.
            call.addParameter((String)paramNames[i], call.getTypeMapping().getTypeQName(params[i].getClass()), ParameterMode.IN);
          }
          // The string return type is declared only when names are given; without names the result
          // is whatever Axis deserializes from the response.
          call.setReturnType(Constants.XSD_STRING);
        }

        Object result = null;
        try {
          // Values are sent in array order, so with names they pair by index with paramNames.
          result = call.invoke(params);
        } catch (AxisFault af) {
          // The original fault is kept as the cause, so its details stay reachable through the
          // AustinException.
          throw new AustinException(af.getMessage(), af);
        }

        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeSoapWithNamesJp);
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeSoapWithNamesJp);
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
    // Needs at least three arguments; every argument after the third becomes a string parameter,
    // so "url ns op a b" sends the two values "a" and "b".
    String url = args[0];
    String opNamespace = args[1];
    String opName = args[2];
    // With exactly three arguments the array is empty and the operation is called with no
    // parameters.
    Object[] params = new Object[args.length - 3];
    System.arraycopy(args, 3, params, 0, args.length - 3);
    
    try
    {
      System.out.println("Called SOAP service at URL    '" + url + "'");
      System.out.println("Operation namespace was       '" + opNamespace + "'");
      System.out.println("Operation name was            '" + opName + "'");
      for (int i = 0; i < params.length; i++) {
        System.out.println("Parameter " + (i + 1) + " was               '" + params[i] + "'");
      }
      
      // The result is cast to String and printed; a null result prints as 'null'.
      String ret = (String)invokeSoap(url, opNamespace, opName, params);

      System.out.println("SOAP call was successful.");
      System.out.println("Result was                    '" + ret + "'");
    }
    catch (AxisFault af)
    {
      System.out.println("SOAP call was UNSUCCESSFUL.");
      // The fault code is optional, so its namespace and name are printed only when present.
      QName faultCode = af.getFaultCode();
      if (faultCode != null)
      {
        System.out.println("Fault code namespace was      '" + faultCode.getNamespaceURI() + "'");
        System.out.println("Fault code name was           '" + faultCode.getLocalPart() + "'");
      }
      
      System.out.println("Fault string was              '" + af.getFaultString() + "'");
      String actor = af.getFaultActor();
      // The fault actor is printed only when the fault carries one.
      if (actor != null)
      {
        System.out.println("Fault actor is                '" + af.getFaultActor() + "'");
      }
    }
    catch (Exception e) {
      // Any other exception is printed with its stack trace, and main still reaches the trace
      // below.
      System.out.print("Unexpected exception: ");
      e.printStackTrace();
    }
    // Reports the normal end of main to the tracing aspect, after either outcome of the call.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(mainJp);
  }

  // Join point descriptors handed to the tracing aspects
  private static final JoinPoint.StaticPart constructorJp;

  private static final JoinPoint.StaticPart invokeSoapJp;

  /**
   * Describes the seven-argument invokeSoap, kept apart from the four-argument form so the two are
   * traced separately.
   */
  private static final JoinPoint.StaticPart invokeSoapWithNamesJp;
  
  private static final JoinPoint.StaticPart mainJp;

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T { throw (T) exc; }
  
  static { try
    {
      // Builds each descriptor once when the class loads; any failure is rethrown unchecked, so
      // loading the class fails.
      Factory factory = new Factory("SOAPClient.java", Class.forName("com.ibm.ccd.soap.test.SOAPClient"));constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.soap.test.SOAPClient", "", "", ""), 26);invokeSoapJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invokeSoap", "com.ibm.ccd.soap.test.SOAPClient", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "url:opNamespace:opName:params:", "java.lang.Exception:", "java.lang.Object"), 29);invokeSoapWithNamesJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invokeSoap", "com.ibm.ccd.soap.test.SOAPClient", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:[Ljava.lang.Object;:java.lang.String:java.lang.String:", "url:opNamespace:opName:params:paramNames:userName:password:", "java.lang.Exception:", "java.lang.Object"), 37);mainJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.soap.test.SOAPClient", "[Ljava.lang.String;:", "args:", "", "void"), 77); } catch (Throwable thrown) { throw rethrow(thrown); }
  }
}

package com.ibm.ccd.soap.test;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.Messages;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class contains static methods used to invoke SOAP based web service.
 */

public class SoapAttachmentUploader
{
   public final static String  copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
   /**
   *    Only reports the construction to the tracing aspect.
   **/
   public SoapAttachmentUploader()       {
      // The tracing aspect is notified only when tracing is enabled. The join point is created per
      // call from the static constructor join point.
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
   }


   /**
   *    Invoke SOAP request/response against the given service endpoint.
   *            
   *    @param    url            the website URL of the service endpoint
   *    @param    requestMsg     the string which will be used as the SOAP request message
   *    @param    attchPart      the string which will be used as the SOAP attachment part
   *    @return   the response from the SOAP request, as a string.
   *    @throws   Exception      on any error throw the Exception
   **/
   public static Object invokeSoap(String url, String requestMsg, String attchPart) throws Exception {
      try{
      try{
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeSoapJoinPoint, null, null, new Object[] {url, requestMsg, attchPart}));

         // Before doing anything, set up the Call object to interact with the SOAP router.
         // These are generic instructions that can be used for any SOAP-based request.
         Service      serv  = new Service();
         Call         call  = (Call)serv.createCall();
         // An unparsable URL throws MalformedURLException, which goes through both catch blocks
         // below.
         call.setTargetEndpointAddress(new java.net.URL(url));

         Object endResult = invoke(call, requestMsg, attchPart);
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(endResult, invokeSoapJoinPoint);
         return endResult;
      }
      catch(Exception excp){
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(excp, invokeSoapJoinPoint);
          throw excp;
      } 
      }
      catch (Exception ex) {
          // Reached for every exception from the inner block, so when tracing is enabled a failure
          // is reported twice: once to the method trace and once to the exception trace. It is
          // then rethrown unchanged.
          WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
          throw ex;
      }
   }
   /**
   *    Invoke SOAP request/response against the given service endpoint.
   *         
   *    @param    call           the Axis Call object which wraps the URL where the service is located
   *    @param    requestMsg     the string which will be used as the SOAP request message
   *    @param    attchPart      the string which will be used as the SOAP attachment part
   *    @return   the response from the SOAP request, as a string.
   *    @throws   Exception      on any error throw the Exception
   **/
   public static Object invoke(Call call, String requestMsg, String attchPart) throws Exception 
   {
      try{
      try{
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(invokeJoinPoint, null, null, new Object[] {call, requestMsg, attchPart}));
      
      // Take the given string and create a SOAP request envelope populated with this content.
      // Use the default SOAP protocol version and schema version.
         SOAPEnvelope env      = new SOAPEnvelope(call.getMessageContext().getSOAPConstants(),
                                    call.getMessageContext().getSchemaVersion());
         // Encoded with the platform default charset, so the request XML must be representable in
         // it.
         byte[]               strMsgBytes = requestMsg.getBytes();
         // The body element is parsed from these bytes, so requestMsg must be a single well-formed
         // XML element. A null requestMsg throws NullPointerException at getBytes.
         SOAPBodyElement      elmt        = new SOAPBodyElement(new java.io.ByteArrayInputStream(strMsgBytes));
         env.addBodyElement(elmt);
         Message msg1 = new Message(env);

         javax.xml.soap.AttachmentPart inAttchPart =  msg1. createAttachmentPart();
         // The attachment is sent as text/xml with the string as its content.
         inAttchPart. setContent (attchPart, "text/xml");
         msg1.addAttachmentPart(inAttchPart);
         call.setRequestMessage(msg1);
      
      // Invoke the call.  The return result will be a SOAP envelope response.
      // Extract the response string from the envelope and return it.
      
         call.invoke();
         // The request message is no longer needed, so the variable is reused for the response,
         // which may be null.
         msg1   = call.getMessageContext().getResponseMessage();
         String returned = null;

         if (msg1 != null) {
             System.out.println(new StringBuilder("Soap Message is \n" ).append( msg1.getSOAPPartAsString()).toString());
            env   = msg1.getSOAPEnvelope();
             Vector v = env.getBodyElements();
             StringBuffer buff = new StringBuffer();
             System.out.println(new StringBuilder("Buff is ").append(buff).toString());
             // Body elements are concatenated with no separator. An empty response body yields ""
             // rather than null.
             for (int i = 0; i < v.size(); i++){ 
               buff.append(((SOAPBodyElement)v.get(i)).toString());
             }
             returned = buff.toString();
             
         } 
         else {
                // With no response message, the result is null unless the call's
                // "call.FaultOnNoResponse" property is true, in which case an AxisFault is thrown
                // instead.
                Boolean  flag  =  new Boolean (call.getMessageContext().isPropertyTrue("call.FaultOnNoResponse", false));
               
                if (flag.booleanValue()) { 
                   throw new AxisFault(Messages.getMessage("nullResponse00"));

               }
         }
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, invokeJoinPoint);
         return returned;
      }
      catch(Exception excp){
         if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(excp, invokeJoinPoint);
          throw excp;
      } 
      }
      catch (Exception ex) {
          WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
          throw ex;
      }
   }

   /**
   *    Test harness for the invoke() method in this package.
   */
   public static void main(String[] argv)
   {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(mainJoinPoint, (Object) null, (Object) null, (Object) argv));
      // At least one argument, the endpoint URL, is required. Without it, the
      // ArrayIndexOutOfBoundsException is thrown before the try, so it is not reported as an
      // unexpected exception.
      String url      = argv[0];
      String reqMsg   = "<ibm:getUploadFileRequest xmlns:ibm=\"http://ibm.com/wpc/\">\n  <ibm:user>Jane Q Sample</ibm:user>\n</ibm:getUploadFileRequest>";
      String attchMsg = "<Person> \n<Name>Jane Q Sample</Name>\n</Person>" ;

      try {
         System.out.println(new StringBuilder("Called SOAP service at URL    '").append(url).append("'").toString());
         System.out.println(new StringBuilder("Request was       '").append(reqMsg).append("'").toString());
         // invokeSoap returns either a String or null, so this cast cannot fail. A null result
         // prints as 'null'.
         String ret = (String)invokeSoap(url, reqMsg,attchMsg);
         System.out.println("SOAP call was successful.");
         System.out.println(new StringBuilder("Result was                    '").append(ret).append("'").toString());
      }
      catch (AxisFault af) {
         System.out.println("SOAP call was UNSUCCESSFUL.");
         QName faultCode   = af.getFaultCode();
         if (faultCode != null) {
            System.out.println(new StringBuilder("Fault code namespace was      '").append(faultCode.getNamespaceURI()).append("'").toString());
            System.out.println(new StringBuilder("Fault code name was           '").append(faultCode.getLocalPart()).append("'").toString());
         }
         System.out.println(new StringBuilder("Fault string was              '").append(af.getFaultString()).append("'").toString());
         String   actor = af.getFaultActor();
         if (actor != null) {
            System.out.println(new StringBuilder("Fault actor is                '").append(af.getFaultActor()).append("'").toString());
         }
      }
      catch (Exception exc) {
         System.out.print("Unexpected exception: ");
         exc.printStackTrace();
      }
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(mainJoinPoint);
   }
   
   // Static join points used by the tracing aspects
private static final org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
private static final org.aspectj.lang.JoinPoint.StaticPart invokeSoapJoinPoint;
private static final org.aspectj.lang.JoinPoint.StaticPart invokeJoinPoint;
private static final org.aspectj.lang.JoinPoint.StaticPart mainJoinPoint;
   
   static {
      try {
      // The static join points are built here, before any constructor or method runs, because
      // every tracing call passes one of them.
      Factory factory = new Factory("SoapAttachmentUploader.java", Class.forName("com.ibm.ccd.soap.test.SoapAttachmentUploader"));
      constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.soap.test.SoapAttachmentUploader", "", "", ""), 38);
      
      // Modifier "9" is public (1) plus static (8), as in java.lang.reflect.Modifier.
      invokeSoapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invokeSoap", "com.ibm.ccd.soap.test.SoapAttachmentUploader", "java.lang.String:java.lang.String:java.lang.String:", "url:requestMsg:attchPart:", "java.lang.Exception:", "java.lang.Object"), 42);
      invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "invoke", "com.ibm.ccd.soap.test.SoapAttachmentUploader", "org.apache.axis.client.Call:java.lang.String:java.lang.String:", "call:requestMsg:attchPart:", "java.lang.Exception:", "java.lang.Object"), 53);
      mainJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.soap.test.SoapAttachmentUploader", "[Ljava.lang.String;:", "args:", "", "void"), 90);
      }
      catch (ClassNotFoundException e) {
         // A failed class lookup makes class initialisation fail, so the class cannot be used at
         // all.
         throw new ExceptionInInitializerError(e);
      }
   }

}

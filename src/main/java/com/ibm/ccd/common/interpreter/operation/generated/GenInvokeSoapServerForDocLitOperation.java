/*
 * Sends an XML request document to a SOAP endpoint with Apache Axis and returns the response body
 * as one string. _init must run first: it takes two child operations from its argument list, one
 * for the endpoint URL and one for the request XML. _invoke evaluates both children against the
 * shared context map and passes their strings to the static execute, which does the network call.
 * getJava and getImports emit a source-level call to execute plus the imports that call needs.
 * Each method reports its entry, and most report their return or exception, to tracing aspects
 * that use join-point descriptors built once in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.Messages;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenInvokeSoapServerForDocLitOperation extends COperation {
	 private static Logger logger;
	  /**
	   * m_iopSURL is the child operation whose String result is the endpoint URL;
	   * m_iopXmlRequestMsg is the child whose result is the request XML. Both are null until _init
	   * sets them.
	   */
	  static Class classReference;protected IOperation m_iopSURL;
	   protected IOperation m_iopXmlRequestMsg;
	   public GenInvokeSoapServerForDocLitOperation() {
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	         Factory.makeJP(tjpConstructor, this, this));
	      // If _init never runs, both children stay null, so _invoke passes null strings to
	      // execute and the call fails there as an AustinException.
	      m_iopSURL = null;
	      m_iopXmlRequestMsg = null;
	   }

	   /**
	    * Expects at least two entries: index 0 is the URL operation and index 1 the request
	    * operation, and any further entries are ignored. A shorter list throws
	    * IndexOutOfBoundsException and a non-IOperation entry throws ClassCastException; both are
	    * traced and rethrown.
	    */
	   protected void _init(ArrayList al) throws AustinException {
	      try {
	         try {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	               Factory.makeJP(tjpInit, this, this, al));
	            m_iopSURL = (IOperation)(IOperation)al.get(0);
	            m_iopXmlRequestMsg = (IOperation)(IOperation)al.get(1);
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
	               tjpInit);
	            return;
	         } catch (Exception e) {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
	               e, tjpInit);
	            // The inner catch traces only when tracing is switched on, while the outer catch
	            // reports every exception to the exception-tracing aspect regardless, so one
	            // failure can be reported twice.
	            throw e;
	         }
	      } catch (Exception e) {
	         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	         throw e;
	      }
	   }

	   protected Object _invoke(HashMap hmContext) throws AustinException {
	      try {
	         try {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	               Factory.makeJP(tjpInvoke, this, this, hmContext));
	            // Both children are evaluated again on every invoke with the same context, URL
	            // first. A child that returns a non-String throws ClassCastException here, before
	            // any SOAP work starts.
	            String sURL = (String)(this.m_iopSURL != null ? this.m_iopSURL.invoke(hmContext) : null);
	            String xmlRequestMsg = (String)(this.m_iopXmlRequestMsg != null ? this.m_iopXmlRequestMsg.invoke(hmContext) : null);
	            Object result = execute(hmContext, sURL, xmlRequestMsg);
	            Object returned = result;
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
	               result, tjpInvoke);
	            return returned;
	         } catch (Exception e) {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
	               e, tjpInvoke);
	            throw e;
	         }
	      } catch (Exception e) {
	         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	         throw e;
	      }
	   }

	   /**
	    * Static so that the Java text emitted by getJava can call it directly. hmContext is only
	    * passed to tracing and plays no part in the SOAP call.
	    */
	   public static Object execute(HashMap hmContext, String sURL, String xmlRequestMsg) throws AustinException {
	      try {
	         try {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
	               Factory.makeJP(tjpExecute, (Object)null, (Object)null, new Object[] {hmContext, sURL, xmlRequestMsg}));
	            String result = null;

	            // Failures in this block, including a null URL or request message and a bad URL,
	            // are thrown to the caller as an AustinException.
	            try {
	               // A fresh Service and Call are built on each execution, so no connection or
	               // message state carries over between calls.
	               Service service = new Service();
	               Call call = (Call)(Object)service.createCall();
	               call.setTargetEndpointAddress(new URL(sURL));
	               // The envelope takes the SOAP constants and schema version from the Call's own
	               // message context, so the request matches the SOAP version the Call will send.
	               SOAPEnvelope env = new SOAPEnvelope(call.getMessageContext().getSOAPConstants(), call.getMessageContext().getSchemaVersion());
	               String strMsg = new String(xmlRequestMsg);
	               // The request text is turned into UTF-8 bytes and parsed as XML into one body
	               // element. Text that does not parse fails here and reaches the caller wrapped
	               // in AustinException.
	               byte[] strMsgBytes = strMsg.getBytes("UTF-8");
	               SOAPBodyElement elmt = new SOAPBodyElement(new ByteArrayInputStream(strMsgBytes));
	               env.addBodyElement(elmt);
	               org.apache.axis.Message msg = new org.apache.axis.Message(env);
	               call.setRequestMessage(msg);
	               // A SOAP fault returned by the server is thrown by Axis as an AxisFault, which
	               // the catch below wraps.
	               call.invoke();
	               msg = call.getMessageContext().getResponseMessage();
	               if (msg != null) {
	                  env = msg.getSOAPEnvelope();
	                  Vector v = env.getBodyElements();
	                  StringBuffer buff = new StringBuffer();

	                  // Joins the toString form of each response body element in order, with no
	                  // separator. For example, elements <a/> and <b/> give "<a/><b/>". A response
	                  // with no body elements gives an empty string, not null.
	                  for(int i = 0; i < v.size(); ++i) {
	                     buff.append(((SOAPBodyElement)v.get(i)).toString());
	                  }

	                  result = buff.toString();
	               } else {
	                  // With no response, the result is null unless the call sets
	                  // "call.FaultOnNoResponse". In that case the AxisFault is caught just below,
	                  // and thrown on.
	                  if (call.getMessageContext().isPropertyTrue("call.FaultOnNoResponse", false)) {
	                     throw new AxisFault(Messages.getMessage("nullResponse00"));
	                  }

	                  result = null;
	               }
	            } catch (Exception e) {
	               // Every exception is wrapped, including the AxisFault thrown just above, so
	               // callers see only AustinException with the real cause nested inside.
	               throw new AustinException(e);
	            }

	            Object returned = result;
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
	               result, tjpExecute);
	            return returned;
	         } catch (Exception e) {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
	               e, tjpExecute);
	            throw e;
	         }
	      } catch (Exception e) {
	         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	         throw e;
	      }
	   }

	   /**
	    * Always returns null, and the tracing aspect is given that same null.
	    */
	   public String getReturnType() {
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	         Factory.makeJP(tjpGetReturnType, this, this));
	      String returnType = null;
	      Object traced = null;
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
	         traced, tjpGetReturnType);
	      return returnType;
	   }

	   /**
	    * Builds source text that calls execute with each child's own Java text, cast to String. A
	    * missing child is written as the literal null. For example, children rendering as u and r
	    * produce GenInvokeSoapServerForDocLitOperation.execute(hmContext , (String) u, (String)
	    * r). The emitted code needs a variable named hmContext in scope.
	    */
	   public String getJava() {
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	         Factory.makeJP(tjpGetJava, this, this));
	      String sURL = this.m_iopSURL == null ? "null" : this.m_iopSURL.getJava();
	      String xmlRequestMsg = this.m_iopXmlRequestMsg == null ? "null" : this.m_iopXmlRequestMsg.getJava();
	      StringBuffer sb = new StringBuffer();
	      sb.append("GenInvokeSoapServerForDocLitOperation.execute(hmContext , (String) " + sURL + ", (String) " + xmlRequestMsg + ")");
	      String java = sb.toString();
	      Object traced = java;
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
	         traced, tjpGetJava);
	      return java;
	   }

	   /**
	    * Adds to the set returned by the superclass. Because it is a HashSet, the repeated
	    * SOAPEnvelope entry adds nothing.
	    */
	   public HashSet getImports() {
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
	         Factory.makeJP(tjpGetImports, this, this));
	      HashSet hs = super.getImports();
	      hs.add("java.net.URL");
	      hs.add("org.apache.axis.client.Service");
	      hs.add("org.apache.axis.client.Call");
	      hs.add("org.apache.axis.message.SOAPEnvelope");
	      hs.add("org.apache.axis.message.SOAPBodyElement");
	      hs.add("org.apache.axis.message.SOAPEnvelope");
	      hs.add("java.io.StringReader");
	      hs.add("org.apache.axis.Message");
	      hs.add("javax.xml.namespace.QName");
	      hs.add("org.apache.axis.AxisFault");
	      hs.add("org.apache.axis.utils.Messages");
	      HashSet imports = hs;
	      HashSet traced = hs;
	      if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
	         traced, tjpGetImports);
	      return imports;
	   }
	static {
	      // Builds one join-point descriptor per traced member and the class logger. Any failure
	      // is rethrown unchecked through sneakyThrow, so the class fails to initialize instead of
	      // running with null descriptors.
	      try {
	         Factory factory = new Factory("GenInvokeSoapServerForDocLitOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation"));
	         tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "", "", ""), 51);
	         tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 56);
	         tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
	         tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "java.util.HashMap:java.lang.String:java.lang.String:", "hmContext:sURL:xmlRequestMsg:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 81);
	         tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "", "", "", "java.lang.String"), 136);
	         tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "", "", "", "java.lang.String"), 141);
	         tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenInvokeSoapServerForDocLitOperation", "", "", "", "java.util.HashSet"), 155);
	         logger = Logger.getLogger(GenInvokeSoapServerForDocLitOperation.class.getName());
	      } catch (Throwable undeclared) {
	         // sneakyThrow always throws and never returns; the throw keyword here only lets the
	         // block end in a throw statement.
	         throw sneakyThrow(undeclared);
	      }

	   }

	   // Rethrows any throwable without declaring it as a checked exception.
	   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	      throw (T) thrown;
	   }

	   /**
	    * One descriptor per traced member, assigned once in the static block and shared by all
	    * instances.
	    */
	   private static final JoinPoint.StaticPart tjpConstructor;
	   private static final JoinPoint.StaticPart tjpInit;
	   private static final JoinPoint.StaticPart tjpInvoke;
	   private static final JoinPoint.StaticPart tjpExecute;
	   private static final JoinPoint.StaticPart tjpGetReturnType;
	   private static final JoinPoint.StaticPart tjpGetJava;
	   private static final JoinPoint.StaticPart tjpGetImports;
	}

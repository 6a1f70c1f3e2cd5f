/*
 * Exposes ScriptOperationsDocstore.getDocAttributes as an interpreter operation with one
 * sub-operation, which yields the IDoc. _init stores that sub-operation. _invoke evaluates it
 * against the context map and passes the document to the static execute. getJava emits Java text
 * that calls the same execute, with the sub-operation's Java text as its argument. Methods report
 * entry, and all but the constructor report their return, to the WPC tracing aspects when
 * WPCAllTracing.ajc$if_1() is true; _init, _invoke and execute also report exceptions and rethrow
 * them.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDocAttributesOperation extends COperation {

	/** Logger */
	private static Logger logger;

	/** the IOperation corresponding to the doc parameter of execute */
	protected IOperation m_iopDoc;

	/**
	 * These descriptors are created once by the static initializer and reused on every traced
	 * call; a dynamic JoinPoint is built only while the tracing guard holds.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;
	public GenGetDocAttributesOperation(){
		if ( WPCAllTracing.ajc$if_1() ) {
		JoinPoint thisJoinPoint = Factory.makeJP(constructorJp,this,this);
		WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
		wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
		}
		// Starting null means that, before _init, _invoke passes a null document and getJava
		// writes the literal null.
		m_iopDoc = null;
	}
	
	/**
	 * lists IOperations for all parameters of the operation, as passed to the
	 * constructor
	 */
	protected void _init(ArrayList  al)throws AustinException{
		// The inner catch reports the failure to the non-sensitive tracing aspect if the guard is
		// on. Its rethrow is caught by the outer catch, which always reports to
		// WPCAllExceptionTracing before rethrowing, so the caller sees the original exception.
		try {
		try {
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(initJp,this,this, new Object[]{al});
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }
			// Only index 0 is read, and it must be the doc sub-operation. An empty list throws
			// IndexOutOfBoundsException and a non-IOperation entry throws ClassCastException;
			// extra entries are ignored and a null entry is kept as null.
			m_iopDoc = (IOperation) al.get(0);		
					
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
			 }
		} catch(Exception e){
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,initJp);
			 }
			throw e;
			 }
		} catch(Exception e){
			 WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
			 }
	}
	protected Object _invoke(HashMap  hmContext)throws AustinException{
		try {
		try {
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(invokeJp,this,this, new Object[]{hmContext});
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }IDoc doc = null;	
			// With no sub-operation the document stays null and still goes to execute. A
			// sub-operation that returns something other than an IDoc fails the cast with
			// ClassCastException.
			if (m_iopDoc != null)
				doc = (IDoc) m_iopDoc.invoke(hmContext);
			// Going through the static execute keeps the interpreted path on the same traced
			// method that the Java text from getJava calls.
			Object result =	execute(hmContext , doc);
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,invokeJp);
			 }return 	result;
		} catch(Exception e){
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,invokeJp);
			 }
			throw e;
			 }
		} catch(Exception e){
			 WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
			 }
	}
	
	/**
	 * Static entry point used by _invoke and by the text that getJava produces, so its name and
	 * single IDoc parameter must match that text.
	 */
	public static Object execute(HashMap hmContext , IDoc doc) throws AustinException{
		try {
		try {
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			// The method is static, so null is given as this and target.
			JoinPoint thisJoinPoint = Factory.makeJP(executeJp,null,null, new Object[]{hmContext, doc});
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
			 }Object result =	( ScriptOperationsDocstore.getDocAttributes( hmContext , doc));
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,executeJp);
			 }return 	result;
		} catch(Exception e){
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,executeJp);
			 }
			throw e;
			 }
		} catch(Exception e){
			 WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
			 }
	}
	
	public String getReturnType(){
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(getReturnTypeJp,this,this);
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }String result = null;	
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getReturnTypeJp);
			 }return result;
	}
	
	public String getJava(){
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(getJavaJp,this,this);
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }String sDoc = null;
			
			 // A missing sub-operation becomes the literal null; otherwise the sub-operation
			 // contributes its own Java text.
			 if (m_iopDoc == null) sDoc = "null"; 
			 else sDoc = m_iopDoc.getJava(); 
			StringBuffer sb = new StringBuffer();
			 // For doc text d this yields GenGetDocAttributesOperation.execute(hmContext ,
			 // (com.ibm.ccd.docstore.interfaces.IDoc) d). The emitted code relies on a variable
			 // named hmContext in scope, and its cast matches the one in _invoke.
			 sb.append( new StringBuilder("GenGetDocAttributesOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) ").append(sDoc).append(")").toString()); 
			String result = sb.toString();
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getJavaJp);
			 }return result;
	}
	
	public HashSet getImports(){
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(getImportsJp,this,this);
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }HashSet hs = super.getImports();
			HashSet result = hs;
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing1.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getImportsJp);
			 }return result;
	}
	
	
	static {
			// Runs once, when the class loads, to build every static join-point descriptor and the
			// logger. Any Throwable, such as a failed Class.forName lookup, is rethrown unwrapped
			// and the class fails to initialize.
			try {
		Factory JPFactory = new Factory("GenGetDocAttributesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation"));
		constructorJp = JPFactory.makeSJP("constructor-execution", JPFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "", "", ""), 29);
		initJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
		invokeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
		executeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "java.util.HashMap:com.ibm.ccd.docstore.interfaces.IDoc:", "hmContext:doc:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
		getReturnTypeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "", "", "", "java.lang.String"), 69);
		getJavaJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "", "", "", "java.lang.String"), 74);
		getImportsJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributesOperation", "", "", "", "java.util.HashSet"), 86);
		logger = Logger.getLogger(GenGetDocAttributesOperation.class.getName());
		}catch(Throwable t){
			 throw rethrow(t); 
		}}
		
	/**
	 * Throws the given Throwable as is by way of an unchecked cast to T, so checked exceptions
	 * escape without wrapping. The declared RuntimeException result exists only so callers can
	 * write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)throws T{ throw (T)t; }
}

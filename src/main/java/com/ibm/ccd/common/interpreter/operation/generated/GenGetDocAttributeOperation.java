/*
 * Wraps the docstore lookup ScriptOperationsDocstore.getDocAttribute as an interpreter operation
 * with two sub-operations, one that yields the IDoc and one that yields the attribute name. _init
 * must run first to capture those sub-operations from the argument list. _invoke then evaluates
 * each one against the shared context map and passes the results to the static execute. getJava
 * builds the matching Java call text by nesting each sub-operation's own Java text inside a call
 * to that same execute, so the interpreted and emitted paths meet in one method. Methods report
 * entry, and all but the constructor report their return, to the WPC tracing aspects when
 * WPCAllTracing.ajc$if_1() is true.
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

public class GenGetDocAttributeOperation extends COperation {

	private static Logger logger;

	/** the IOperation corresponding to the doc parameter of execute */
	protected IOperation m_iopDoc;

	/** the IOperation corresponding to the sAttributeName parameter of execute */
	protected IOperation m_iopSAttributeName;

	/**
	 * Static join-point descriptors are built once in the static initializer and shared by every
	 * call, so a call allocates a JoinPoint only when the tracing guard is on.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;
	public GenGetDocAttributeOperation(){
		// Entry tracing is guarded by WPCAllTracing.ajc$if_1(), so no JoinPoint is created when
		// that guard is false.
		if ( WPCAllTracing.ajc$if_1() ) {
		JoinPoint thisJoinPoint = Factory.makeJP(constructorJp,this,this);
		WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
		wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
		}
		// Both sub-operations start null; until _init runs, _invoke passes null for both arguments
		// and getJava renders both as the literal null.
		m_iopDoc = null;
		m_iopSAttributeName = null;
	}
	
	/**
	 * lists IOperations for all parameters of the operation, as passed to the
	 * constructor
	 */
	protected void _init(ArrayList  al)throws AustinException{
		// There are two nested handlers. The inner one reports to the non-sensitive tracing aspect
		// only when the guard is on, then rethrows into the outer one, which reports to
		// WPCAllExceptionTracing unconditionally and rethrows again. Each exception therefore
		// reaches the caller unchanged after one or two reports.
		try {
		try {
			 if ( WPCAllTracing.ajc$if_1() ) {
			JoinPoint thisJoinPoint = Factory.makeJP(initJp,this,this, new Object[]{al});
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
			 }
			// The contract is positional: index 0 must hold the doc sub-operation and index 1 the
			// attribute-name sub-operation. A list with fewer than two entries throws
			// IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException;
			// both pass through the handlers below. A null entry is stored as is, and entries past
			// index 1 are ignored.
			m_iopDoc = (IOperation) al.get(0);
			m_iopSAttributeName = (IOperation) al.get(1);		
					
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
			 }
			// The doc is evaluated before the attribute name, and both use the same context map. A
			// null sub-operation leaves its argument null instead of failing here, and a result of
			// the wrong type fails the cast with ClassCastException.
			IDoc doc = null;	
			if (m_iopDoc != null)
				doc = (IDoc) m_iopDoc.invoke(hmContext);
			String sAttributeName = null;	
			if (m_iopSAttributeName != null)
				sAttributeName = (String) m_iopSAttributeName.invoke(hmContext);
			// Calling the static execute instead of the docstore directly sends the interpreted
			// path through the same traced entry point that the Java text from getJava calls.
			Object result = execute(hmContext , doc, sAttributeName);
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
	 * _invoke calls this static entry point, and so does the text that getJava emits. Its name and
	 * parameter order must therefore stay in step with that text.
	 */
	public static Object execute(HashMap hmContext , IDoc doc, String sAttributeName) throws AustinException{
		try {
		try {
			 if ( WPCAllTracing.ajc$if_1() ) {
			 WPCTracing wPCTracing = WPCAllNonSensitiveTracing.aspectOf();
			// Null is passed for this and target because the method is static.
			JoinPoint thisJoinPoint = Factory.makeJP(executeJp,null,null, new Object[]{hmContext, doc, sAttributeName});
			 wPCTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
			 }Object result =	( ScriptOperationsDocstore.getDocAttribute( hmContext , doc , sAttributeName));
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
			 }
			// Reports the fully qualified name java.lang.String as this operation's return type.
			String result = "java.lang.String" ; 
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
			
			 // A missing sub-operation is written as the literal null so that the emitted call
			 // still has all its arguments. Otherwise the sub-operation's own Java text is nested
			 // in its place.
			 if (m_iopDoc == null) sDoc = "null"; 
			 else sDoc = m_iopDoc.getJava(); 
			String sAttributeName = null;
			
			 if (m_iopSAttributeName == null) sAttributeName = "null"; 
			 else sAttributeName = m_iopSAttributeName.getJava(); 
			StringBuffer sb = new StringBuffer();
			 // With doc text d and attribute text "color", this yields
			 // GenGetDocAttributeOperation.execute(hmContext ,
			 // (com.ibm.ccd.docstore.interfaces.IDoc) d, (String) "color"). The emitted code
			 // expects a variable named hmContext in scope where it is placed, and its casts match
			 // those in _invoke.
			 sb.append( new StringBuilder("GenGetDocAttributeOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) ").append(sDoc).append(", (String) ").append(sAttributeName).append(")").toString()); 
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
			// Builds each static join-point descriptor once, when the class loads, and looks up
			// the logger. If any step throws, rethrow passes the original Throwable out and the
			// class fails to initialize.
			try {
		Factory JPFactory = new Factory("GenGetDocAttributeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation"));
		constructorJp = JPFactory.makeSJP("constructor-execution", JPFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "", "", ""), 29);
		initJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		invokeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
		executeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "java.util.HashMap:com.ibm.ccd.docstore.interfaces.IDoc:java.lang.String:", "hmContext:doc:sAttributeName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
		getReturnTypeJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "", "", "", "java.lang.String"), 75);
		getJavaJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "", "", "", "java.lang.String"), 80);
		getImportsJp = JPFactory.makeSJP("method-execution", JPFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDocAttributeOperation", "", "", "", "java.util.HashSet"), 94);
		logger = Logger.getLogger(GenGetDocAttributeOperation.class.getName());
		}catch(Throwable t){
			 throw rethrow(t); 
		}}
		
	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping from
	 * a place that declares none. The RuntimeException return type only lets callers write throw
	 * rethrow(t); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)throws T{ throw (T)t; }
}

/*
 * Locks a collaboration area on behalf of the interpreter. _init stores the first argument as a
 * sub-operation, _invoke evaluates that sub-operation against the context map to obtain an
 * ICollaborationArea, and the static execute passes the map and area to
 * ScriptOperationsCol_area.lockColArea. getJava and getImports instead emit Java source text that
 * calls the same execute, nesting the sub-operation's own Java text. Each method reports entry,
 * normal return and thrown exceptions to the tracing aspects, using join-point descriptors that
 * are built once when the class loads.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenLockColAreaOperation extends COperation {

	private static Logger logger = Logger
	.getLogger(GenLockColAreaOperation.class.getName());

	/**
	 * Sub-operation whose result is cast to ICollaborationArea; it is null until _init sets it,
	 * and both _invoke and getJava treat null as a null area.
	 */
	protected IOperation m_iopColArea;

	public GenLockColAreaOperation() {
		// Tracing guard: when it returns false, no join point is built and nothing is reported,
		// and the same check precedes every trace call in this class.
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	this.m_iopColArea = null;
	}

	/**
	 * alCopy only feeds the trace call; the argument list must hold the area operation at index 0,
	 * and any further entries are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException { ArrayList alCopy = al;
	try{

	try{
	if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, alCopy));
	}
		// An empty list throws IndexOutOfBoundsException and a non-IOperation element throws
		// ClassCastException; both pass through the two catch blocks, which trace them and rethrow
		// them unchanged.
		this.m_iopColArea = (IOperation) al.get(0);
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
		}
		return;
	}
	catch(Exception e){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
		}
		throw e;
	}
	}
	catch(Exception e){
		// The outer handler reports every exception to the exception tracer, even when the
		// per-method tracing guard is off.
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
	}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException { HashMap contextCopy = hmContext;
	try{

	try{
	if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, contextCopy));
	}
		// invoke sub-operations
		ICollaborationArea colArea;
		// The area operation is evaluated first with the same context map; a missing operation
		// yields a null area rather than an error, while a result that is not an
		// ICollaborationArea throws ClassCastException here.
		colArea = (m_iopColArea != null) ? (ICollaborationArea) this.m_iopColArea.invoke(hmContext) : null;
		Object result;
		// Going through the public static entry point means interpreted calls and the Java emitted
		// by getJava reach the same code path.
		result = execute(hmContext ,colArea);
		Object returned=result;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_2);
		}
		return result;
	}
	catch(Exception e){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
		}
		throw e;
	}
	}
	catch(Exception e){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
	}
	}

	/**
	 * Static, so emitted Java can call it directly with its own context map and area; it adds no
	 * checks of its own, so null handling is left to lockColArea.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException { HashMap contextCopy = hmContext;
		ICollaborationArea areaCopy = colArea;
	try{

	try{
	if(WPCAllTracing.ajc$if_1()){
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, contextCopy, areaCopy));
	}
		Object result = ScriptOperationsCol_area.lockColArea(hmContext , colArea);
		Object returned=result;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returned, ajc$tjp_3);
		}
		return result;
	}
	catch(Exception e){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
		}
		throw e;
	}
	}
	catch(Exception e){
		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		throw e;
	}
	}

	public String getReturnType(){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Declared type name for the value this operation yields; it is a fixed string and is not
		// checked against what lockColArea actually returns.
		String returnType = "java.lang.Boolean";
		String returnTypeCopy = "java.lang.Boolean";
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnTypeCopy, ajc$tjp_4);
		}
		return returnType;
	}

	public String getJava(){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// A missing sub-operation is emitted as the literal null, so the generated call still
		// passes a null area.
		String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
		StringBuffer sb = new StringBuffer();
		// For a sub-operation whose Java is areaExpr, the result is
		// GenLockColAreaOperation.execute(hmContext ,
		// (com.ibm.ccd.workflow.interfaces.ICollaborationArea) areaExpr), so the emitted text
		// expects a variable named hmContext in scope wherever it is placed.
		sb.append("GenLockColAreaOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) ");
		sb.append(colArea);
		sb.append(")");
		String java=sb.toString();
		String javaCopy = java;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaCopy, ajc$tjp_5);
		}
		return java;
	}

	public HashSet getImports(){
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// The interface name is added to whatever set the parent returns, and that same set object
		// is returned.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		HashSet imports=hs;
		HashSet importsCopy = hs;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importsCopy, ajc$tjp_6);
		}
		return imports;
	}

	/**
	 * Join-point descriptors are built once in the static block below and shared by all instances,
	 * with each ajc$tjp_n serving one constructor or method.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

    static{
    	try{
    		// Class.forName resolves this class by name; any failure while building the
    		// descriptors is rethrown unchanged, so the class fails to initialise.
    		Factory factory = new Factory("GenLockColAreaOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation"));
		ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "", "", ""),31);
	ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),34);
	ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),43);
	// The modifier strings follow the java.lang.reflect.Modifier bits: 1 is public, 4 is
	// protected, and 9 is public plus static for execute.
	ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "hmContext:colArea:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),55);
	ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "", "", "", "java.lang.String"),71);
	ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "", "", "", "java.lang.String"),76);
	ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenLockColAreaOperation", "", "", "", "java.util.HashSet"),88);
    	} catch (Throwable initFailureCause) {
    		throw rethrow(initFailureCause);
    	}
    }
    
	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;

	private static final JoinPoint.StaticPart ajc$tjp_6;

	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
		// RuntimeException return type lets the caller write throw rethrow(...), so the static
		// block is seen as always completing abruptly.
		throw (T) thrown;
	}

}

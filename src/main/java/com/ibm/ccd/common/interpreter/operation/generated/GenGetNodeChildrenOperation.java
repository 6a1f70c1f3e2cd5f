/*
 * Wraps the node-children script operation as an interpreter operation with a single child
 * operation that yields the node. _init takes that child from the argument list. _invoke evaluates
 * it against the context map and passes the resulting node to the static execute, which delegates
 * to ScriptOperationsSpec.getNodeChildren. getJava emits Java source that calls the same static
 * execute, embedding the child's own Java text, so interpreted and emitted code both end in the
 * same delegate call. Each method reports entry, return and thrown exceptions to the tracing
 * aspects, using join-point descriptors that the static block prepares.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNodeChildrenOperation extends COperation {
	/**
	 * Operation whose result is the node argument. It is null until _init runs; while it is null,
	 * _invoke passes a null node to execute and getJava writes the literal null.
	 */
	protected IOperation m_iopNode;
	static private Logger logger = Logger.getLogger(GenGetNodeChildrenOperation.class.getName());

	public GenGetNodeChildrenOperation() {
		super();
		// The entry join point is only built when WPCAllTracing.ajc$if_1() is true, so no object
		// is allocated for it when that guard is off. The same guard wraps every before,
		// after-returning and inner after-throwing call in this class.
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this));
		}
		m_iopNode = null;
	}
	/**
	 * Takes the first element of the argument list as the node operation and ignores any further
	 * elements. An empty list throws IndexOutOfBoundsException and a non-IOperation element throws
	 * ClassCastException; both pass through the two catch blocks and reach the caller.
	 */
	protected void _init(ArrayList al) throws AustinException{
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,this,this,al));
				}
				m_iopNode = (IOperation)al.get(0);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			}  catch(Exception e) {
				// The inner catch reports the exception against this method's own join point, then
				// rethrows. The outer catch then also hands it to the general exception-tracing
				// aspect, so one failure is reported twice before it leaves the method.
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1);
				}
				throw e;
			}
		} catch(Exception e) {
			// This call has no WPCAllTracing guard, so every exception leaving the method reaches
			// the exception-tracing aspect even when the guarded tracing is off.
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Evaluates the node operation against the same context map that execute receives. Whatever
	 * getNodeChildren returns is handed to the return-tracing advice and then returned unchanged.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2,this,this,hmContext));
				}
				INode lclNode;
				lclNode = null;
				// A missing node operation does not stop evaluation: the node stays null and
				// execute still runs, so getNodeChildren must deal with a null node.
				if (m_iopNode != null) {
					// Throws ClassCastException if the child operation yields anything other than
					// an INode or null.
					lclNode = (INode)m_iopNode.invoke(hmContext);			
				}
				Object obj = null;
				obj = execute(hmContext,(INode)lclNode);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj,ajc$tjp_2);
				}
				return obj;		
			}  catch(Exception e) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2);
				}
				throw e;
			}
		} catch(Exception e) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Static, so the Java text built by getJava can call it without an operation instance; for the
	 * same reason its join point is built with null this and null target.
	 */
	public static  Object execute(HashMap hmContext,INode lclNode) throws AustinException{
		try {
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3,null,null,hmContext,lclNode));
				}
				Object obj = ScriptOperationsSpec.getNodeChildren(hmContext, lclNode);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj,ajc$tjp_3);
				}
				return obj;
			}  catch(Exception e) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_3);
				}
				throw e;
			}
		} catch(Exception e) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Returns null as the result type name, and the return-tracing advice receives that null.
	 */
	public String getReturnType() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4,this,this));
		}
		String str;
		str = null;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str,ajc$tjp_4);
		}
		return str;
	}
	/**
	 * Builds the source text recursively from the child's getJava. For a child whose text is n,
	 * the result is GenGetNodeChildrenOperation.execute(hmContext ,
	 * (com.ibm.ccd.element.interfaces.INode) n).
	 */
	public String getJava() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5,this,this));
		}
		StringBuffer lclSb;
		lclSb = new StringBuffer();
		
		String str;
		str = null;
		if (m_iopNode == null) {
			str = "null";			
		}
		else 
		{
			str = m_iopNode.getJava();			
		}
		
		// The emitted call refers to a variable named hmContext and to this class by its simple
		// name, so both must resolve wherever the text is compiled.
		lclSb.append("GenGetNodeChildrenOperation.execute(hmContext ");
		lclSb.append(", (com.ibm.ccd.element.interfaces.INode) ").append(str);
		lclSb.append(")");
		String result = lclSb.toString();
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_5);
		}
		return result;		
	}
	/**
	 * Returns the set from COperation.getImports without adding any entries of its own.
	 */
	public HashSet getImports() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6,this,this));
		}
		HashSet result;
		result = super.getImports();
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_6);
		}
		return result;
	}
	/**
	 * One static join-point descriptor for each traced member. They are built once in the static
	 * block and read by the makeJP calls and by the return and throw advice.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static {
		// Runs at class load, before any constructor or method, so every descriptor is set before
		// a guarded tracing call reads it. Each signature string carries the member name,
		// parameter types and names, thrown type and return type.
		Factory factory = new Factory("GenGetNodeChildrenOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "", "", ""), 29);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.INode:", "hmContext:node:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "", "", "", "java.lang.String"), 69);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "", "", "", "java.lang.String"), 74);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeChildrenOperation", "", "", "", "java.util.HashSet"), 86);
	}

}

/*
 * Wraps the node display-name script operation as an interpreter operation with a required node
 * argument and an optional locale argument. _init stores the argument operations. _invoke
 * evaluates the node and then the locale against the context map and passes both to the static
 * execute, which delegates to ScriptOperationsSpec.getNodeDisplayName. getJava emits a Java call
 * to the same execute from each argument's Java text, writing the literal null for an absent
 * argument. Guarded tracing calls wrap each method, using join-point descriptors that the static
 * block prepares at class load.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNodeDisplayNameOperation extends COperation {
	/**
	 * Operation that yields the node. Only _init sets it; _invoke and getJava read it.
	 */
	protected IOperation m_iopNode;
	/**
	 * Operation that yields the Locale. It stays null when _init receives a one-element list, and
	 * in that case execute gets a null locale.
	 */
	protected IOperation m_iopLocale;
	static private Logger logger = Logger.getLogger(GenGetNodeDisplayNameOperation.class.getName());

	public GenGetNodeDisplayNameOperation() {
		super();
		// Tracing is built only when WPCAllTracing.ajc$if_1() holds; the same guard repeats before
		// each before, after-returning and inner after-throwing call below.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this));
		}
		m_iopNode = null;
		m_iopLocale = null;
	}
	/**
	 * Needs at least one element, treats the second as optional and ignores anything after it. A
	 * list of size 1 sets only m_iopNode, while size 2 or more sets both fields. An empty list
	 * throws IndexOutOfBoundsException from al.get(0).
	 */
	protected void _init(ArrayList al) throws AustinException{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,this,this,al));
				}
				m_iopNode = (IOperation)al.get(0);
				if (al.size() > 1){
					m_iopLocale = (IOperation)al.get(1);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			}  catch(Exception e) {
				// Reports the exception against this method's join point, then rethrows it to the
				// outer catch for a second, general report.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1);
				}
				throw e;
			}
		} catch(Exception e) {
			// This call is unguarded, so it runs for every exception that escapes, whether or not
			// the guarded tracing is enabled.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Evaluates each present argument operation against the shared context map, then returns
	 * whatever getNodeDisplayName produces, after the return-tracing advice has seen it.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2,this,this,hmContext));
				}
				INode lclNode;
				Locale lclLocale;
				lclNode = null;
				// The node is evaluated before the locale, so any effect the node operation has on
				// the context map is already in place when the locale operation runs.
				if (m_iopNode != null) {
					lclNode = (INode)m_iopNode.invoke(hmContext);			
				}
				lclLocale = null;
				if (m_iopLocale != null) {
					// Throws ClassCastException if the locale operation yields anything other than
					// a Locale or null.
					lclLocale = (Locale)m_iopLocale.invoke(hmContext);			
				}
				Object obj = null;
				obj = execute(hmContext,(INode)lclNode,(Locale)lclLocale);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj,ajc$tjp_2);
				}
				return obj;		
			}  catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2);
				}
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Static, so that the text from getJava can call it directly. It receives the same null node
	 * or locale that _invoke passes when an argument operation is absent.
	 */
	public static  Object execute(HashMap hmContext,INode lclNode,Locale lclLocale) throws AustinException{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// With three arguments, the join point receives them packed into one Object
					// array rather than as separate parameters.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3,null,null,new Object[]{hmContext,lclNode,lclLocale}));
				}
				Object obj = ScriptOperationsSpec.getNodeDisplayName(hmContext, lclNode, lclLocale);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj,ajc$tjp_3);
				}
				return obj;
			}  catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_3);
				}
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Reports the fixed name java.lang.String as the result type, whatever arguments are set.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4,this,this));
		}
		String str;
		str = "java.lang.String";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str,ajc$tjp_4);
		}
		return str;		
	}
	/**
	 * Builds the call text from both argument operations' own Java text. For node text n and no
	 * locale operation, the result is GenGetNodeDisplayNameOperation.execute(hmContext ,
	 * (com.ibm.ccd.element.interfaces.INode) n, (Locale) null).
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5,this,this));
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
		
		String strLocale;
		strLocale = null;
		// A one-argument operation still emits the locale slot, filled with the literal null, so
		// the emitted call always matches the three-parameter execute.
		if (m_iopLocale == null) {
			strLocale = "null";			
		}
		else 
		{
			strLocale = m_iopLocale.getJava();			
		}
		
		// The emitted text names a variable hmContext and this class by its simple name, so both
		// must resolve where the text is compiled.
		lclSb.append("GenGetNodeDisplayNameOperation.execute(hmContext ");
		lclSb.append(", (com.ibm.ccd.element.interfaces.INode) ").append(str);
		lclSb.append(", (Locale) ").append(strLocale);
		lclSb.append(")");
		String result = lclSb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_5);
		}
		return result;		
	}
	/**
	 * Returns COperation's import set and adds nothing to it.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6,this,this));
		}
		HashSet result;
		result = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_6);
		}
		return result;
	}
	/**
	 * Descriptors for the seven traced members: the constructor, _init, _invoke, execute,
	 * getReturnType, getJava and getImports, in that order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static {
		// Class loading runs this block before any instance or static call, so each descriptor
		// exists before a tracing call reads it. The execute signature lists the node and locale
		// parameter types and names in the order that execute takes them.
		Factory factory = new Factory("GenGetNodeDisplayNameOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "", "", ""), 29);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 48);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.INode:java.util.Locale:", "hmContext:node:locale:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 62);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "", "", "", "java.lang.String"), 78);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "", "", "", "java.lang.String"), 83);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeDisplayNameOperation", "", "", "", "java.util.HashSet"), 97);
	}

}

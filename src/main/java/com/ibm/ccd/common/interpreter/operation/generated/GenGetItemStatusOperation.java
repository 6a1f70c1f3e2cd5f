/*
 * Script operation that yields the status of one item, returned as a String. _init keeps the first
 * argument operation as the item operand. At run time _invoke evaluates the operand against the
 * context map, casts the result to IItem and passes both to the static execute, which delegates to
 * ScriptOperationsItem.getItemStatus. getJava builds a matching Java call to that static execute,
 * and getImports extends the base import set with two content interface names. Each member reports
 * its entry, return or failure to tracing aspects through the static join-point descriptors.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetItemStatusOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetItemStatusOperation.class.getName());
	/**
	 * Operand that yields the item; it stays null until _init runs, and while null a null item
	 * reaches execute.
	 */
	protected IOperation	m_iopItem;

	public GenGetItemStatusOperation() { 
		// This tracing call, and the ones guarded the same way below, run only while
		// WPCAllTracing.ajc$if_1() returns true.
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		m_iopItem = null; 
	}

	/**
	 * Reads only index 0 of the list. An empty list throws IndexOutOfBoundsException, and a first
	 * entry that is not an IOperation throws ClassCastException; both are rethrown to the caller
	 * unchanged.
	 */
	protected void _init(ArrayList	al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				m_iopItem = (IOperation)	al.get(0);
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * The item is recomputed from hmContext on each call; nothing from an earlier evaluation is
	 * kept.
	 */
	protected Object _invoke(HashMap	hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				IItem item = null;
				// A result that is not an IItem makes the cast throw ClassCastException, which
				// then passes through both handlers.
				if (m_iopItem != null) item = (IItem)m_iopItem.invoke(hmContext);
				Object metho$tmp0_return$19ea253d = execute(hmContext , item );
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$19ea253d, ajc$tjp_2);
				return metho$tmp0_return$19ea253d ;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static, so the text built by getJava can call it with no operation instance; it only
	 * forwards hmContext and item to ScriptOperationsItem.getItemStatus.
	 */
	public static Object execute(HashMap	hmContext,IItem item) throws AustinException {
		try {
			try {
				// With no this in a static method, the join point carries null this and target and
				// uses the static-method before hook.
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, item));
				Object metho$tmp0_return$1a2dc722 = ScriptOperationsItem.getItemStatus(hmContext , item );
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$1a2dc722, ajc$tjp_3);
				return metho$tmp0_return$1a2dc722 ;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Fixed type name "java.lang.String" reported to the interpreter, whatever the operand is.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		String metho$tmp0_return$d6cc0df7 = "java.lang.String";
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$d6cc0df7, ajc$tjp_4);
		return metho$tmp0_return$d6cc0df7 ;
	}

	/**
	 * Gives the Java equivalent of _invoke. For example, if the operand's getJava returns "it",
	 * the result is "GenGetItemStatusOperation.execute(hmContext ,
	 * (com.ibm.ccd.content.interfaces.IItem) it)".
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		// With no operand, the literal text null is inserted, so the built call passes a null
		// item, as _invoke does.
		String item = m_iopItem==null ? "null" : m_iopItem.getJava();

		StringBuffer sbJava = new StringBuffer();
		// The built call uses a variable named hmContext, so the code that receives this text must
		// declare a variable of that name for the context map.
		sbJava.append("GenGetItemStatusOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.IItem) " + item + ")");
		String metho$tmp0_return$b8e62b70 = sbJava.toString();
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$b8e62b70, ajc$tjp_5);
		return metho$tmp0_return$b8e62b70 ;
	}

	/**
	 * Adds the full names of IItem and ICategory to the set from the base class; because it is a
	 * HashSet, a name that is already present is not duplicated.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.IItem");
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		HashSet metho$tmp0_return$910d89ee = hs;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$910d89ee, ajc$tjp_6);
		return metho$tmp0_return$910d89ee ;
	}
	
	// join point descriptors for the tracing aspects
	static {
		try {
			// Resolves this class by name; a ClassNotFoundException becomes
			// ExceptionInInitializerError, and class initialisation fails.
			Factory factory = new Factory("GenGetItemStatusOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "", "", ""), 33);
			// The first makeMethodSig argument is the modifier set, matching each member: "4"
			// protected, "9" public static, "1" public.
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "", "", "", "java.lang.String"), 73);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "", "", "", "java.lang.String"), 78);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation", "", "", "", "java.util.HashSet"), 90);
		} catch(ClassNotFoundException e) { throw new ExceptionInInitializerError(e); }
	}

	/**
	 * Each descriptor is assigned exactly once in the static block and used by the tracing calls
	 * of its matching member.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0; // constructor-execution: com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation()()

	private static final JoinPoint.StaticPart ajc$tjp_1; // method-execution: _init(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation, java.util.ArrayList)

	private static final JoinPoint.StaticPart ajc$tjp_2; // method-execution: _invoke(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation, java.util.HashMap)

	private static final JoinPoint.StaticPart ajc$tjp_3; // method-execution: execute(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation, java.util.HashMap, com.ibm.ccd.content.interfaces.IItem)

	private static final JoinPoint.StaticPart ajc$tjp_4; // method-execution: getReturnType(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation)()

	private static final JoinPoint.StaticPart ajc$tjp_5; // method-execution: getJava(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation)()

	private static final JoinPoint.StaticPart ajc$tjp_6; // method-execution: getImports(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemStatusOperation)()
	
}

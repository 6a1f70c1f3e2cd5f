/*
 * Script operation that yields the size of an item set. _init keeps the first argument operation
 * as the operand. At run time _invoke evaluates that operand against the context map, casts the
 * result to IItemSet and passes both to the static execute, which delegates to
 * ScriptOperationsCatalog.getItemSetSize. getJava builds a Java source expression that calls the
 * same static execute with the operand's own Java text, so evaluating the operation and running
 * the built text both reach one routine. getReturnType and getImports supply the declared result
 * type name and the import set, and each member reports its entry, return or failure to tracing
 * aspects through the static join-point descriptors.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetItemSetSizeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetItemSetSizeOperation.class.getName());
	/**
	 * Operand whose result supplies the item set; it stays null until _init runs, and while null
	 * _invoke passes a null item set to execute.
	 */
	protected IOperation	m_iopItemSet;

	public GenGetItemSetSizeOperation() { 
		// Here and below the before and after-returning tracing calls run only when
		// WPCAllTracing.ajc$if_1() returns true; with tracing off, only those guarded calls are
		// skipped.
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		m_iopItemSet = null; 
	}

	/**
	 * Takes the item-set operation from index 0 and ignores any later entries. An empty list
	 * throws IndexOutOfBoundsException, and a first entry that is not an IOperation throws
	 * ClassCastException; both pass through the two handlers and reach the caller unchanged.
	 */
	protected void _init(ArrayList	al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				m_iopItemSet = (IOperation)	al.get(0);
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
	 * The operand is evaluated again on every call, so the item set comes fresh from hmContext
	 * each time and is not cached between calls.
	 */
	protected Object _invoke(HashMap	hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				IItemSet itemset = null;
				// The operand gets the same context map; a result that is not an IItemSet makes
				// the cast throw ClassCastException.
				if (m_iopItemSet != null) itemset = (IItemSet)m_iopItemSet.invoke(hmContext);
				Object metho$tmp0_return$ba0b36f7 = execute(hmContext , itemset );
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$ba0b36f7, ajc$tjp_2);
				return metho$tmp0_return$ba0b36f7 ;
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
	 * Static, so the text from getJava can call it without an operation instance. It adds no logic
	 * of its own and passes both arguments unchanged to ScriptOperationsCatalog.getItemSetSize.
	 */
	public static Object execute(HashMap	hmContext,IItemSet itemset) throws AustinException {
		try {
			try {
				// A static method has no this, so the join point is built with null this and
				// target and goes to a different before hook than the instance methods use.
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, itemset));
				Object metho$tmp0_return$b4646b06 = ScriptOperationsCatalog.getItemSetSize(hmContext , itemset );
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$b4646b06, ajc$tjp_3);
				return metho$tmp0_return$b4646b06 ;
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
	 * Fixed type name reported to the interpreter; it does not depend on the operand or on the
	 * value execute actually returns.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		String metho$tmp0_return$86a17fc8 = "java.lang.Integer";
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$86a17fc8, ajc$tjp_4);
		return metho$tmp0_return$86a17fc8 ;
	}

	/**
	 * Builds the Java form of _invoke. For example, if the operand's getJava returns "s", the
	 * result is "GenGetItemSetSizeOperation.execute(hmContext ,
	 * (com.ibm.ccd.content.interfaces.IItemSet) s)".
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		// With no operand, the text null is inserted, so the built call casts null to IItemSet,
		// which matches _invoke passing a null item set.
		String itemset = m_iopItemSet==null ? "null" : m_iopItemSet.getJava();

		StringBuffer sbJava = new StringBuffer();
		// The built call names a variable hmContext, so the code it is placed into must declare a
		// variable of that name that holds the context map.
		sbJava.append("GenGetItemSetSizeOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.IItemSet) " + itemset + ")");
		String metho$tmp0_return$06c3cf4c = sbJava.toString();
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$06c3cf4c, ajc$tjp_5);
		return metho$tmp0_return$06c3cf4c ;
	}

	/**
	 * Returns the base class's import set without adding anything; the built expression writes
	 * IItemSet with its full package name.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		HashSet hs = super.getImports();
		HashSet metho$tmp0_return$23f8ba0f = hs;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(metho$tmp0_return$23f8ba0f, ajc$tjp_6);
		return metho$tmp0_return$23f8ba0f ;
	}
	
	// join point descriptors for the tracing aspects
	static {
		try {
			// Looks up this class by its own name; a ClassNotFoundException is wrapped in
			// ExceptionInInitializerError, so class initialisation fails.
			Factory factory = new Factory("GenGetItemSetSizeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "", "", ""), 29);
			// The first makeMethodSig argument carries the modifiers and matches each declaration:
			// "4" for protected, "9" for public static, "1" for public.
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItemSet:", "hmContext:itemSet:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "", "", "", "java.lang.String"), 68);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "", "", "", "java.lang.String"), 73);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation", "", "", "", "java.util.HashSet"), 85);
		} catch(ClassNotFoundException e) { throw new ExceptionInInitializerError(e); }
	}

	/**
	 * Each descriptor field is assigned once in the static block above and passed to
	 * Factory.makeJP or to the after hooks of its matching member.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0; // constructor-execution: com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation()()

	private static final JoinPoint.StaticPart ajc$tjp_1; // method-execution: _init(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation, java.util.ArrayList)

	private static final JoinPoint.StaticPart ajc$tjp_2; // method-execution: _invoke(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation, java.util.HashMap)

	private static final JoinPoint.StaticPart ajc$tjp_3; // method-execution: execute(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation, java.util.HashMap, com.ibm.ccd.content.interfaces.IItemSet)

	private static final JoinPoint.StaticPart ajc$tjp_4; // method-execution: getReturnType(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation)()

	private static final JoinPoint.StaticPart ajc$tjp_5; // method-execution: getJava(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation)()

	private static final JoinPoint.StaticPart ajc$tjp_6; // method-execution: getImports(com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetSizeOperation)()
	
}

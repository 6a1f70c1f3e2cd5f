/*
 * Evaluates three operand operations (an item, an attribute path string and a value) and passes
 * their results, with the script's context, writer and stats, to
 * ScriptOperationsItem.setCtgItemAttrib, returning whatever it returns. _init stores the operands
 * from list positions 0 to 2, and _invoke evaluates them against the shared context map before
 * calling the static execute. getJava and getImports produce Java source text that calls the same
 * execute, so interpreted and generated code end in the same call. Every method reports entry and
 * return to the WPC tracing hooks when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetCtgItemAttribOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSetCtgItemAttribOperation.class.getName());
	/**
	 * Operand that yields the item; _invoke casts its result to IItem, so any other result type
	 * raises ClassCastException.
	 */
	protected IOperation m_iopItem;
	/**
	 * Operand that yields the attribute path; its result is cast to String.
	 */
	protected IOperation m_iopSItemAttribPath;
	/**
	 * Operand that yields the value to set; its result is passed on as a plain Object.
	 */
	protected IOperation m_iopValue;
	static Class cachedClass;
	/**
	 * Static join point descriptors like this one are built once in the static block and passed to
	 * the tracing hooks so each report names the method it came from.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	public GenSetCtgItemAttribOperation() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
		// Until _init runs, all three operands stay null, and _invoke would then call execute with
		// a null item, path and value.
		m_iopItem = null;
		m_iopSItemAttribPath = null;
		m_iopValue = null;
	}
	private static final JoinPoint.StaticPart jpInit;
	@Override
	protected void _init(ArrayList al)
	throws AustinException {
		// The inner catch reports a failure to the tracing hook only when tracing is on; the outer
		// catch then sees the same rethrown exception and reports it to WPCAllExceptionTracing
		// every time.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
				}
				// Operand order is fixed: 0 is the item, 1 the path, 2 the value. A list shorter
				// than three elements makes get throw IndexOutOfBoundsException, while a null
				// element is stored as is and skipped later.
				m_iopItem = (IOperation)al.get(0);
				m_iopSItemAttribPath = (IOperation)al.get(1);
				m_iopValue = (IOperation)al.get(2);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	private static final JoinPoint.StaticPart jpInvoke;
	@Override
	protected Object _invoke(HashMap hmContext)
	throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));
				}
				// Operands are evaluated in order (item, path, value), so any side effects they
				// have happen in that order; a null operand leaves its argument null instead of
				// failing.
				IItem item = null;
				if(m_iopItem != null) {
					item = (IItem)m_iopItem.invoke(hmContext) ;
				}
				String sItemAttribPath = null;
				if(m_iopSItemAttribPath != null) {
					sItemAttribPath = (String)m_iopSItemAttribPath.invoke(hmContext) ;
				}
				Object value = null;
				if(m_iopValue != null) {
					value = (Object)m_iopValue.invoke(hmContext) ;
				}
				// The result of execute is returned unchanged, after the afterReturning hook has
				// seen it.
				Object oRet = execute(hmContext,  item, sItemAttribPath, value) ;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, jpInvoke);
				}
				return oRet;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	private static final JoinPoint.StaticPart jpExecute;
	/**
	 * Static, so the Java text from getJava can call it directly with only a context map and three
	 * arguments, without an operation instance.
	 */
	public static Object execute(HashMap hmContext,  IItem item, String sItemAttribPath, Object value)
	throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] {hmContext, item, sItemAttribPath, value}));
				}
				// Context, writer and stats all come from the same map under ScriptContextEnum
				// keys; a missing key gives null from HashMap.get, and a null map throws
				// NullPointerException here.
				AustinContext ctx =  (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db) ;
				Writer wrn =  (Writer)hmContext.get(ScriptContextEnum.WRN_ENUM.db) ;
				ScriptStats sStats = (ScriptStats)hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
				// The setting itself happens in ScriptOperationsItem.setCtgItemAttrib; this method
				// adds only context lookup and tracing around it.
				Object oRet = ScriptOperationsItem.setCtgItemAttrib( hmContext,  item, sItemAttribPath, value, ctx, wrn, sStats) ;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, jpExecute);
				}
				return oRet;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	private static final JoinPoint.StaticPart jpGetReturnType;
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
		}
		// No return type is declared for this operation: the result is always null.
		String oRet = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, jpGetReturnType);
		}
		return oRet;
	}
	private static final JoinPoint.StaticPart jpGetJava;
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
		}
		String oRet = null;
		// A missing operand is written as the literal text null, which still compiles as a cast
		// argument such as (String) null.
		String m_item = "null";
		if(m_iopItem != null) {
			m_item = m_iopItem.getJava();
		}
		String m_sItemAttribPath = "null";
		if(m_iopSItemAttribPath != null) {
			m_sItemAttribPath = m_iopSItemAttribPath.getJava();
		}
		String m_value = "null";
		if(m_iopValue != null) {
			m_value = m_iopValue.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// For operands whose getJava gives a, b and c, this builds
		// GenSetCtgItemAttribOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem)
		// a, (String) b, (Object) c), so the generated code must have a variable named hmContext
		// in scope.
		sb.append("GenSetCtgItemAttribOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.IItem) " + m_item + ", " + "(String) " + m_sItemAttribPath + ", " + "(Object) " + m_value + ")") ;
		oRet = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, jpGetJava);
		}
		return oRet;
	}
	private static final JoinPoint.StaticPart jpGetImports;
	@Override
	@SuppressWarnings("all")
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
		}
		// Adds four entries to the set from the superclass; as a HashSet it keeps one copy of any
		// name that is already present.
		HashSet oRet = super.getImports();
		oRet.add("com.ibm.ccd.element.common.*");
		oRet.add("com.ibm.ccd.serialized.common.*");
		oRet.add("com.ibm.ccd.common.util.Checks");
		oRet.add("com.ibm.ccd.common.enums.gen.*");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRet, jpGetImports);
		}
		return oRet;
	}
	static {
		try {
			// Builds the descriptor for each traced member once, at class load; the numeric
			// arguments and modifier strings are kept exactly as given.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenSetCtgItemAttribOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation"));
			jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "", "", ""), 37);
			jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 44);
			jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
			jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:java.lang.Object:", "hmContext:item:sItemAttribPath:value:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 73);
			jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "", "", "", "java.lang.String"), 95);
			jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "", "", "", "java.lang.String"), 100);
			jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemAttribOperation", "", "", "", "java.util.HashSet"), 116);
		} catch(Throwable t) {
			// Any failure here escapes the static initializer, so the JVM reports it as
			// ExceptionInInitializerError and the class cannot be used.
			throw GenSetCtgItemAttribOperation.<RuntimeException>rethrow(t);
		}
		
	}
	
	/**
	 * Because T is erased, the cast is unchecked and the original throwable is thrown unchanged,
	 * checked or not, without being declared; the RuntimeException return type only lets callers
	 * write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}

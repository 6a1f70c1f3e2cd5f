/*
 * Looks up one row of an Excel sheet inside the interpreter. _init takes two child operations from
 * its argument list, the first yielding the sheet and the second the row index. _invoke evaluates
 * both against the shared context map and passes the results to the static execute, which returns
 * sheet.getRowInSheet(rowIndex). getJava renders that same execute call as Java source by
 * embedding each child's own getJava text, so a tree of operations can be emitted as code instead
 * of interpreted. The two child fields are the only instance state; until _init runs they stay
 * null, which _invoke passes on as null arguments and getJava writes as the literal null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获得的关于Excel的GetExcelRowOperation操作类
 */
public class GenGetExcelRowOperation extends COperation {

	/**
	 * 日志
	 */
	private static Logger logger = Logger.getLogger(GenGetExcelRowOperation.class.getName()) ;

	/**
	 * 操作对象ExcelSheet对象的Operation对象
	 */
	protected IOperation m_iopSheet = null;

	/**
	 * 操作对象Excel行索引的Operation对象
	 */
	protected IOperation m_iopRowIndex = null;

	/** Class关联的类信息 */
	static Class classRef = null;

	/** 构造方法 */
	public GenGetExcelRowOperation() {
		// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_0, this, this));
	}

	/**
	 * _init
	 * 
	 * @param al
	 *            ArrayList
	 * 
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The outer catch runs for every exception whether tracing is on or not, so
		// WPCAllExceptionTracing sees each failure; the inner catch adds the non-sensitive trace
		// only when WPCAllTracing.ajc$if_1() is true.
		try {
			try {
				// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_1, this, this, al));
				// Position matters: index 0 must hold the sheet-producing operation and index 1
				// the row-index operation. A list with fewer than two elements throws
				// IndexOutOfBoundsException, and an element that is not an IOperation throws
				// ClassCastException; both are traced and rethrown unchanged.
				m_iopSheet = (IOperation) al.get(0);
				m_iopRowIndex = (IOperation) al.get(1);
				// Reached only if both assignments succeed, so a failed _init is traced as a throw
				// and never as a return.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_1);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, ajc$tjp_1);
				// Rethrowing the same object keeps its type and stack trace for the caller after
				// it has been recorded.
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * _invoke
	 * 
	 * @param hmContext
	 *            hm
	 * @return Object
	 * @throws AustinException
	 *             异常
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				IExcelsheet sheet = null;
				// The sheet child runs before the row-index child, both with the same context map;
				// a missing child leaves its argument null instead of failing here, and a child
				// returning something other than an IExcelsheet fails on the cast.
				if (null != m_iopSheet) sheet = (IExcelsheet) m_iopSheet.invoke(hmContext);
				Integer rowIndex = null;
				// The row-index child must return an Integer or null; for example a child yielding
				// the Integer 3 passes 3 straight through to execute.
				if (null != m_iopRowIndex) rowIndex = (Integer) m_iopRowIndex.invoke(hmContext);

				Object __returnResult = null;
				// Going through the static execute keeps interpreted evaluation on the same call
				// that getJava writes into generated code.
				__returnResult = GenGetExcelRowOperation.execute(hmContext, sheet, rowIndex);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							__returnResult, ajc$tjp_2);
				return __returnResult;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, ajc$tjp_2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * 硬编码执行
	 * 
	 * @param hmContext
	 *            Context
	 * @param sheet
	 *            IExcelsheet
	 * @param rowIndex
	 *            Integer
	 * @return IExcelRow
	 * @throws AustinException
	 *             异常
	 */
	public static Object execute(HashMap hmContext, IExcelsheet sheet, Integer rowIndex)
			throws AustinException {
		try {
			try {
				// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					// execute is static, so the join point is built with no this or target and
					// carries the three arguments packed into an array.
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, sheet, rowIndex }));
				}
				IExcelRow __returnResult = null;
				// The row lookup is left entirely to the sheet. With a null sheet, which _invoke
				// passes when it has no sheet child, this line throws NullPointerException, and
				// both catch blocks trace it and rethrow it.
				__returnResult = sheet.getRowInSheet(rowIndex);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							__returnResult, ajc$tjp_3);
				return __returnResult;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, ajc$tjp_3);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * 返回operation的return值类型
	 * 
	 * @return String
	 */
	public String getReturnType() {
		// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_4, this, this));
		// No type name is reported; the method returns null and the after-returning trace records
		// that null.
		String __returnResult = null;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					__returnResult, ajc$tjp_4);
		return __returnResult;
	}

	/**
	 * 获得opreation执行代码
	 * 
	 * @return String
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_5, this, this));
		// A missing child is written as the literal null so the generated call still has all three
		// arguments in place.
		String sheetJava = (m_iopSheet == null) ? "null" : m_iopSheet.getJava();
		String rowIndexJava = (m_iopRowIndex == null) ? "null" : m_iopRowIndex
				.getJava();
		StringBuffer sb = new StringBuffer();
		// Example: if the sheet child's getJava gives s and there is no row-index child, the
		// result is GenGetExcelRowOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelsheet) s, (java.lang.Integer) null); the
		// emitted text expects a variable named hmContext where it is placed.
		sb.append("GenGetExcelRowOperation.execute(hmContext , " + "(com.ibm.ccd.common.excel.interfaces.IExcelsheet) "
				+ sheetJava + ", (java.lang.Integer) " + rowIndexJava + ")");
		String __returnResult = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					__returnResult, ajc$tjp_5);
		return __returnResult;
	}

	/**
	 * 获得opreation执行代码中需要的import列表
	 * 
	 * @return HashSet
	 */
	public HashSet getImports() {
		// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_6, this, this));
		// No entries are added here; the casts written by getJava spell out fully qualified type
		// names, and the superclass set is returned as it is.
		HashSet h = super.getImports();
		HashSet __returnResult = h;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					__returnResult, ajc$tjp_6);
		return __returnResult;
	}

	static {
		// Builds the static join-point descriptors once when the class loads, one per traced
		// member, and every tracing call in this class hands one of them to Factory.makeJP or
		// directly to an after hook.
		try {
			Factory factory = new Factory("GenGetExcelRowOperation.java",
					Class
							.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation"));
			ajc$tjp_0 = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"", "", ""), 29);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"java.util.ArrayList:", "al:",
											"com.ibm.ccd.common.error.AustinException:", "void"), 34);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"java.util.HashMap:", "hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 45);
			ajc$tjp_3 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"execute",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelsheet:java.lang.Integer:",
											"hmContext:sheet:rowIndex:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 59);
			ajc$tjp_4 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"", "", "", "java.lang.String"), 76);
			ajc$tjp_5 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"", "", "", "java.lang.String"), 81);
			ajc$tjp_6 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelRowOperation",
											"", "", "", "java.util.HashSet"), 95);
		} catch (Throwable e) {
			// A failure while building them, such as Class.forName not finding the class, is
			// rethrown unchecked, so class initialization fails instead of leaving the descriptors
			// unset.
			throw rethrow(e);
		}
	}

	/**
	 * Descriptors in order: the constructor, _init, _invoke, execute, getReturnType, getJava and
	 * getImports, each assigned exactly once in the static block above.
	 */
	private final static JoinPoint.StaticPart ajc$tjp_0;

	private final static JoinPoint.StaticPart ajc$tjp_1;

	private final static JoinPoint.StaticPart ajc$tjp_2;

	private final static JoinPoint.StaticPart ajc$tjp_3;

	private final static JoinPoint.StaticPart ajc$tjp_4;

	private final static JoinPoint.StaticPart ajc$tjp_5;

	private final static JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Because T is inferred at the call site, Java's type checking lets any Throwable, checked
	 * ones included, leave without a throws clause; the method always throws and never returns,
	 * and its return type exists only so callers can write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}

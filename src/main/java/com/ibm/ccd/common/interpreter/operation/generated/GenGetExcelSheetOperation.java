/*
 * Fetches one sheet from an Excel workbook inside the interpreter. _init takes two child
 * operations from its argument list, the first yielding the workbook and the second a sheet
 * identifier. _invoke evaluates both against the shared context map and hands them to the static
 * execute, which returns book.getExcelSheet(sheetId). getJava writes that same execute call as
 * Java source built from the children's getJava text, so the operation can be emitted as code
 * instead of interpreted. The two child fields are the only instance state and stay null until
 * _init runs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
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
 * 获得的关于Excel的GetExcelSheetOperation操作类
 */
public class GenGetExcelSheetOperation extends COperation {

	/**
	 * 日志
	 */
	private static Logger logger = Logger.getLogger(GenGetExcelSheetOperation.class
			.getName());

	/** 对象操作的对象的Operation对象 */
	protected IOperation m_iopBook = null;

	/** 对象片id操作的对象的Operation对象 */
	protected IOperation m_iopSheetId = null;

	/** Class关联的类信息 */
	static Class classRef = null;

	/** 构造方法 */
	public GenGetExcelSheetOperation() {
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
		// Two catch layers: the inner one reports to the non-sensitive tracer only when tracing is
		// enabled, and the outer one reports every exception to WPCAllExceptionTracing before
		// rethrowing it.
		try {
			try {
				// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_1, this, this, al));
				// Index 0 must be the workbook operation and index 1 the sheet-identifier
				// operation; fewer than two elements throws IndexOutOfBoundsException and a wrong
				// element type throws ClassCastException, each traced and then rethrown.
				m_iopBook = (IOperation) al.get(0);
				m_iopSheetId = (IOperation) al.get(1);
				// The after-returning trace fires only when both fields were assigned without
				// error.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_1);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
							e, ajc$tjp_1);
				// The original exception is rethrown unchanged so callers see its real type.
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
				IExcelBook book = null;
				// The workbook child is evaluated first, then the identifier child, with the same
				// context map; a missing child leaves the value null, and a workbook child
				// returning anything other than an IExcelBook fails on the cast.
				if (null != m_iopBook) book = (IExcelBook) m_iopBook.invoke(hmContext);
				Object sheetId = null;
				// The identifier is kept as a plain Object with no cast, so whatever the child
				// returns reaches execute untouched and the workbook alone decides how to read it.
				if (null != m_iopSheetId) sheetId = m_iopSheetId.invoke(hmContext);

				Object __returnResult = null;
				// Delegating to the static execute keeps interpreted runs and the code produced by
				// getJava on the same call.
				__returnResult = GenGetExcelSheetOperation.execute(hmContext,
						book, sheetId);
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
	 * 执行方法
	 * 
	 * @param hmContext
	 *            Context
	 * @param book
	 *            IExcelBook
	 * @param sheetId
	 *            Object
	 * @return Object
	 * @throws AustinException
	 *             异常
	 */
	public static Object execute(HashMap hmContext, IExcelBook book, Object sheetId)
			throws AustinException {
		try {
			try {
				// 这里添加了自定义的Tracing，AOP工具的结果，不需要修改。
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					// Being static, execute gets a join point with no this or target; its three
					// arguments travel in an array.
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, book, sheetId }));
				}
				IExcelsheet __returnResult = null;
				// The workbook resolves the identifier itself. A null book, as _invoke passes when
				// it has no workbook child, throws NullPointerException here, which both catch
				// blocks trace and rethrow.
				__returnResult = book.getExcelSheet(sheetId);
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
		// No return type name is supplied; the result is null and is traced as such.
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
		// Absent children become the literal null so the emitted call keeps its three-argument
		// shape.
		String bookJava = (m_iopBook == null) ? "null" : m_iopBook.getJava();
		String sheetIdJava = (m_iopSheetId == null) ? "null" : m_iopSheetId.getJava();
		StringBuffer sb = new StringBuffer();
		// Example: with a workbook child rendering as b and an identifier child rendering as id,
		// the result is GenGetExcelSheetOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelBook) b, (java.lang.Object) id), which
		// expects a variable named hmContext in scope where it is used.
		sb.append("GenGetExcelSheetOperation.execute(hmContext , "
				+ "(com.ibm.ccd.common.excel.interfaces.IExcelBook) " + bookJava
				+ ", (java.lang.Object) " + sheetIdJava + ")");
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
		// The superclass import set is returned without additions; the casts in getJava already
		// use fully qualified names.
		HashSet h = super.getImports();
		HashSet __returnResult = h;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					__returnResult, ajc$tjp_6);
		return __returnResult;
	}

	static {
		// Creates one static join-point descriptor per traced member at class load; the tracing
		// calls in the methods above pass these to Factory.makeJP or straight to the after hooks.
		try {
			Factory factory = new Factory("GenGetExcelSheetOperation.java",
					Class
							.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation"));
			ajc$tjp_0 = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"", "", ""), 29);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"java.util.ArrayList:", "al:",
											"com.ibm.ccd.common.error.AustinException:", "void"), 34);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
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
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelBook:java.lang.Object:",
											"hmContext:book:sheetId:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 59);
			ajc$tjp_4 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"", "", "", "java.lang.String"), 76);
			ajc$tjp_5 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"", "", "", "java.lang.String"), 81);
			ajc$tjp_6 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetExcelSheetOperation",
											"", "", "", "java.util.HashSet"), 95);
		} catch (Throwable e) {
			// If building a descriptor fails, for instance when Class.forName cannot find the
			// class, the error is rethrown unchecked and class initialization fails.
			throw rethrow(e);
		}
	}

	/**
	 * Descriptors in order: the constructor, _init, _invoke, execute, getReturnType, getJava and
	 * getImports, each set once in the static block.
	 */
	private final static JoinPoint.StaticPart ajc$tjp_0;

	private final static JoinPoint.StaticPart ajc$tjp_1;

	private final static JoinPoint.StaticPart ajc$tjp_2;

	private final static JoinPoint.StaticPart ajc$tjp_3;

	private final static JoinPoint.StaticPart ajc$tjp_4;

	private final static JoinPoint.StaticPart ajc$tjp_5;

	private final static JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * T is inferred at the call site, so any Throwable, checked or not, can be thrown without a
	 * throws clause; the method never returns normally, and its RuntimeException return type only
	 * allows the form throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}

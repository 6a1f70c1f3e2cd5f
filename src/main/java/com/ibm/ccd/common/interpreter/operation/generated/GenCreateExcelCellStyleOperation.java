/*
 * Wraps cell-style creation on a spreadsheet book as an interpreter operation with a single child
 * operation that yields the book. _init takes that child from its argument list. _invoke evaluates
 * it with the context map and passes the result to the static execute, which rejects a null book
 * and otherwise returns the book's new style. getJava emits the equivalent call as source text
 * built from the child's own source, and getImports adds the style interface to the parent's
 * import set. Tracing hooks surround each member and fire only when the tracing guard reports
 * true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//Creates a new cell style in an Excel book
public class GenCreateExcelCellStyleOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenCreateExcelCellStyleOperation.class.getName());

	/**
	 * Child operation that produces the IExcelBook; it stays null from construction until _init
	 * runs.
	 */
	protected IOperation m_iopBook;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Prepares the static join-point descriptions once when the class loads. There is one each for
	 * the constructor, _init, _invoke, execute, getReturnType, getJava and getImports, in that
	 * order.
	 */
	static
	{
		Factory factory = new Factory("GenCreateExcelCellStyleOperation.java", GenCreateExcelCellStyleOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "", "", ""), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelBook:", "hmContext:book:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "", "", "", "java.lang.String"), 84);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "", "", "", "java.lang.String"), 89);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellStyleOperation", "", "", "", "java.util.HashSet"), 101);
	}

	public GenCreateExcelCellStyleOperation()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopBook = null;
	}
	
	/**
	 * Only the first list entry is read, and any extra entries are ignored. An empty list throws
	 * IndexOutOfBoundsException and a non-IOperation entry throws ClassCastException.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try {
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				m_iopBook = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			} catch (Exception ex1) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex1, ajc$tjp_1);
				}
				throw ex1;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				// If _init never ran or stored a null child, the book stays null and execute
				// throws an AustinException rather than failing on a null call.
				IExcelBook book = null;
				if (m_iopBook != null){
					// A child result that is not an IExcelBook throws ClassCastException here,
					// before execute runs.
					book = (IExcelBook) m_iopBook.invoke(hmContext);
				}
				Object ret_1617582718 = execute(hmContext, book);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret_1617582718, ajc$tjp_2);
				}
				return ret_1617582718;
			} catch (Exception ex1) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex1, ajc$tjp_2);
				}
				throw ex1;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Static so that the source text from getJava can call it without an operation instance.
	 * Because of this, its join point carries no this or target.
	 */
	public static Object execute (HashMap hmContext, IExcelBook book )
	 throws AustinException
	{
		try {
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, book));
				}
				if (book == null) {
					throw new AustinException("ExcelBook::createExcelCellStyle was called on a null ExcelBook object");
				}
				// Whatever the book returns, including null, is passed back unchecked as the
				// result.
				IExcelCellStyle excelCellStyle = book.createExcelCellStyle();
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(excelCellStyle, ajc$tjp_3);
				}
				return excelCellStyle;
			} catch (Exception ex1) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex1, ajc$tjp_3);
				}
				throw ex1;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Returns null on every call; only the tracing hooks do any work.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		String ret_61831304 = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret_61831304, ajc$tjp_4);
		}
		return ret_61831304;
	}

	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// With a child that renders as b, the result is
		// GenCreateExcelCellStyleOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelBook) b). A missing child becomes the literal
		// null, which execute rejects when the text runs. The text also assumes a variable named
		// hmContext is in scope where it is placed.
		String bookJava = "null";
		if(m_iopBook != null) bookJava = m_iopBook.getJava();
		StringBuffer sbCommand = new StringBuffer();
		sbCommand.append("GenCreateExcelCellStyleOperation.execute(hmContext " + ", ");
		sbCommand.append("(com.ibm.ccd.common.excel.interfaces.IExcelBook) " + bookJava + ")");
		String ret = sbCommand.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_5);
		}
		return ret;
	}

	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Adds the style interface name to the set the parent returns and hands back that same
		// set.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.common.excel.interfaces.IExcelCellStyle");
		HashSet ret_440200541 = imports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret_440200541, ajc$tjp_6);
		}
		return ret_440200541;
	}

}

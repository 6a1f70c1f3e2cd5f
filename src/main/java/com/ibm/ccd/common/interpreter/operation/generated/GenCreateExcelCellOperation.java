/*
 * Wraps cell creation on a spreadsheet row as an interpreter operation with two child operations:
 * one yields the row and one yields the column index. _init stores the children from its argument
 * list. _invoke evaluates them against the shared context map and hands the results to the static
 * execute, which checks them and asks the row for a new cell. getJava renders the same call as
 * Java source text built from the children's own source, and getImports extends the parent's
 * import set with the two spreadsheet interfaces. Each member is wrapped in tracing hooks that
 * fire only when the tracing guard reports true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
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

//Creates a cell in an Excel row at the given column index
public class GenCreateExcelCellOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenCreateExcelCellOperation.class.getName());

	/**
	 * Child operation that produces the IExcelRow. It is null until _init sets it, and _invoke
	 * skips evaluating it while it is null.
	 */
	protected IOperation m_iopRow;
	/**
	 * Child operation that produces the Integer column index, taken by _init from the second list
	 * entry.
	 */
	protected IOperation m_iopIndex;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Builds one static join-point description per traced member when the class loads, in the
	 * order constructor, _init, _invoke, execute, getReturnType, getJava, getImports. The tracing
	 * calls below pass these so the aspects can report which member ran.
	 */
	static
	{
		Factory factory = new Factory("GenCreateExcelCellOperation.java", GenCreateExcelCellOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "", "", ""), 33);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelRow:java.lang.Integer:", "hmContext:row:index:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "", "", "", "java.lang.String"), 98);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "", "", "", "java.lang.String"), 103);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExcelCellOperation", "", "", "", "java.util.HashSet"), 117);
	}

	public GenCreateExcelCellOperation()
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopRow = null;
		m_iopIndex = null;
	}
	
	/**
	 * Expects at least two entries: entry 0 is the row operation and entry 1 is the index
	 * operation. A shorter list throws IndexOutOfBoundsException and a non-IOperation entry throws
	 * ClassCastException; the catches below report either one and rethrow it.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try {
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				m_iopRow = (IOperation) al.get(0);
				m_iopIndex = (IOperation) al.get(1);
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
				// The row is evaluated before the index, so any effect the row operation has on
				// the context happens first. A missing child leaves its value null, which execute
				// rejects with an AustinException.
				IExcelRow row = null;
				if (m_iopRow != null){
					row = (IExcelRow) m_iopRow.invoke(hmContext);
				}
				Integer index = null;
				if (m_iopIndex != null){
					// Throws ClassCastException if the child yields anything other than an
					// Integer.
					index = (Integer) m_iopIndex.invoke(hmContext);
				}
				Object ret_1617582718 = execute(hmContext, row, index);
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
	 * Static so that the source text produced by getJava can call it directly. The null checks
	 * turn a missing row or index into an AustinException before the row is touched.
	 */
	public static Object execute (HashMap hmContext, IExcelRow row, Integer index )
	 throws AustinException
	{
		try {
			try{
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, row, index}));
				}
				if (row == null) {
					throw new AustinException("ExcelRow::createExcelCell was called on a null ExcelRow object");
				}
				if (index == null) {
					throw new AustinException("Excelsheet::createExcelCell was called with a null index");
				}
				// Narrowing to short keeps only the low 16 bits: 3 stays 3, 65539 also becomes 3,
				// and 32768 becomes -32768.
				short shortIndex = (short) index.intValue();
				IExcelCell excelCell = row.createExcelCell(shortIndex);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(excelCell, ajc$tjp_3);
				}
				return excelCell;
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
	 * Returns null on every call; only the tracing hooks around it do any work.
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
		// A missing child is rendered as the literal text null. With children rendering as r and
		// i, the result is GenCreateExcelCellOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelRow) r, (java.lang.Integer) i). The emitted
		// text refers to a variable named hmContext, so it only works where that name is in scope.
		String rowJava = "null";
		if(m_iopRow != null) rowJava = m_iopRow.getJava();
		String indexJava = "null";
		if(m_iopIndex != null) indexJava = m_iopIndex.getJava();
		StringBuffer sbCommand = new StringBuffer();
		sbCommand.append("GenCreateExcelCellOperation.execute(hmContext " + ", ");
		sbCommand.append("(com.ibm.ccd.common.excel.interfaces.IExcelRow) " + rowJava + ", ");
		sbCommand.append("(java.lang.Integer) " + indexJava + ")");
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
		// Adds the row and cell interface names to the set obtained from the parent and returns
		// that same set.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.common.excel.interfaces.IExcelRow");
		imports.add("com.ibm.ccd.common.excel.interfaces.IExcelCell");
		HashSet ret_440200541 = imports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret_440200541, ajc$tjp_6);
		}
		return ret_440200541;
	}

}

/*
 * Wraps setting a style on a spreadsheet cell as an interpreter node. _init stores two child
 * operations, and _invoke evaluates them against the context map, casts the results to IExcelCell
 * and IExcelCellStyle, and passes them to the static execute. execute checks both arguments and
 * then calls setExcelStyle on the cell. getJava renders the same call as Java source text from the
 * children's getJava output. The children are set in _init and read by _invoke and getJava. Each
 * method reports entry, return and exception to tracing hooks whenever WPCAllTracing.ajc$if_1() is
 * true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public  class GenSetExcelStyleOperation  extends COperation {

	private static Logger logger = Logger.getLogger(GenSetExcelStyleOperation.class.getName());

    /**
     * Child producing the target cell; while it is null, execute throws the null-cell
     * AustinException.
     */
    protected  IOperation m_iopCell;

    /**
     * Child producing the style to apply; while it is null, execute throws the null-style
     * AustinException.
     */
    protected  IOperation m_iopCellStyle;

	/**
	 * Created once in the static block; each traced call below builds its per-call join point from
	 * one of these.
	 */
	private static final JoinPoint.StaticPart JP_CONSTRUCTOR;
	private static final JoinPoint.StaticPart JP_INIT;
	private static final JoinPoint.StaticPart JP_INVOKE;
	private static final JoinPoint.StaticPart JP_EXECUTE;
	private static final JoinPoint.StaticPart JP_GET_RETURN_TYPE;
	private static final JoinPoint.StaticPart JP_GET_JAVA;
	private static final JoinPoint.StaticPart JP_GET_IMPORTS;

	static
	{
	try {
		// Class.forName can throw a checked ClassNotFoundException, which the catch rethrows
		// unchecked.
		Factory factory = new Factory("GenSetExcelStyleOperation.java",
				Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation"));
		JP_CONSTRUCTOR = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation", "", "", ""), 29);
		JP_INIT = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		JP_INVOKE = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				45);
		// "9" encodes public static in java.lang.reflect.Modifier bits, matching execute's
		// declaration.
		JP_EXECUTE = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation",
				"java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCell:com.ibm.ccd.common.excel.interfaces.IExcelCellStyle:",
				"hmContext:cell:cellStyle:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
		JP_GET_RETURN_TYPE = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation", "", "", "",
				"java.lang.String"), 90);
		JP_GET_JAVA = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation", "", "", "",
				"java.lang.String"), 95);
		JP_GET_IMPORTS = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetExcelStyleOperation", "", "", "",
				"java.util.HashSet"), 109);
	} catch (Throwable t) {
		// The throw keyword ends this path abruptly, which lets the final static fields above
		// count as definitely assigned.
		throw sneakyThrow(t);
	}
	}

	public GenSetExcelStyleOperation() 
	{
super();

	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_CONSTRUCTOR, this, this));
	}

		m_iopCell = null;
		m_iopCellStyle = null;
	}

	protected void _init( java.util.ArrayList al) throws AustinException 
	{
	// Nested catches: the inner one reports to the per-method hook only when tracing is on, and
	// the outer one always reports to WPCAllExceptionTracing and then rethrows the same exception.
	try {
	try {

	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_INIT, this, this, al));
	}
		// al must hold IOperation objects at index 0 and 1; a shorter list throws
		// IndexOutOfBoundsException and a wrong type throws ClassCastException.
		m_iopCell = (IOperation) al.get(0);
		m_iopCellStyle = (IOperation) al.get(1);
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_INIT);
	}

return;} 
catch(java.lang.Exception e) {
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, JP_INIT);
	}
throw e;}
} catch(java.lang.Exception e) {
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;}
} // _init	

	protected Object _invoke( java.util.HashMap hmContext) throws AustinException 
	{
	try {
	try {

	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_INVOKE, this, this, hmContext));
	}
		Object o = null;
		IExcelCell cell = null;
		// Evaluated cell first, then style, against the same context map; an absent child leaves
		// its argument null, and execute then rejects it.
		if( m_iopCell != null)
		{
			o = m_iopCell.invoke(hmContext);
			cell = (IExcelCell)o;
			o = null;
		}
		IExcelCellStyle cellStyle = null;
		if( m_iopCellStyle != null)
		{
			// A child result that is not an IExcelCellStyle throws ClassCastException here, before
			// execute is reached.
			o = m_iopCellStyle.invoke(hmContext);
			cellStyle = (IExcelCellStyle)o;
			o = null;
		}
		Object retObject = execute(hmContext , cell , cellStyle );
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObject, JP_INVOKE);
	}

return retObject ;} 
catch(java.lang.Exception e) {
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, JP_INVOKE);
	}
throw e;}
} catch(java.lang.Exception e) {
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;}
} // _invoke

	public static Object execute(	java.util.HashMap hmContext, 
	IExcelCell cell, 
	IExcelCellStyle cellStyle
	 	) throws AustinException 
	{
	try {
	try {

	if (WPCAllTracing.ajc$if_1()) {
		// Static method, so the join point has null this and target and carries the three
		// arguments as an array.
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
				Factory.makeJP(JP_EXECUTE, null, null, new Object[] { hmContext, cell, cellStyle }));
	}
		// The cell is checked before the style, so when both are null the caller sees the cell
		// message, and setExcelStyle is never reached.
		if (cell == null)
		{
			throw new AustinException("cell::setExcelStyle was called on a null ExcelCell object");
		}
		if (cellStyle == null)
		{
			throw new AustinException("cell::setExcelStyle was called with a null ExcelCellStyle");
		}
		else
		{
			// Only reached when both arguments are non-null.
			cell.setExcelStyle(cellStyle);
		}

		// Always returns null; the operation's effect is the style change on the cell.
		Object retObject = null;
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObject, JP_EXECUTE);
	}

return retObject ;} 
catch(java.lang.Exception e) {
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, JP_EXECUTE);
	}
throw e;}
} catch(java.lang.Exception e) {
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
throw e;}
	}

	public String getReturnType(){
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_GET_RETURN_TYPE, this, this));
	}

	// Always null.
	String ret = null;
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, JP_GET_RETURN_TYPE);
	}

return  ret;
	}

	public String getJava()
	{
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_GET_JAVA, this, this));
	}

		String arglist = null;
		// "null" is the fallback text, so a missing child becomes the Java null literal in the
		// output.
		String parm1 = "null";
		String parm2 = "null";

		if(m_iopCell != null)
			parm1 = m_iopCell.getJava();
		if(m_iopCellStyle != null)
			parm2 = m_iopCellStyle.getJava();

		StringBuffer sb = new StringBuffer();
		// With a cell child rendering as c and no style child, this yields
		// "GenSetExcelStyleOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCell) c,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) null)". When run, that call throws
		// the null-style AustinException from execute.
		sb.append(	"GenSetExcelStyleOperation.execute(hmContext ," +
					" (com.ibm.ccd.common.excel.interfaces.IExcelCell) " + parm1 + 
					", (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + parm2 + ")");

		arglist = sb.toString();
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arglist, JP_GET_JAVA);
	}

return arglist;
	}

	public HashSet getImports()
	{
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(JP_GET_IMPORTS, this, this));
	}

		// The base set is returned as it is, with no imports added here.
		HashSet hsImports = super.getImports();
	if (WPCAllTracing.ajc$if_1()) {
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, JP_GET_IMPORTS);
	}

return hsImports;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure turns the cast into a no-op, so any checked or unchecked throwable leaves
		// unchanged and the method never returns normally.
		throw (T) thrown;
	}
}

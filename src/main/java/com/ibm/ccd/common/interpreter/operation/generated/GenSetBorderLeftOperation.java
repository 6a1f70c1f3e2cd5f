/*
 * Implements an interpreter operation that sets the left border of an Excel cell style. _init
 * stores two child operations from its argument list. _invoke evaluates them against the shared
 * context map and hands the results to the static execute, which checks both for null before
 * calling setBorderLeft on the style. getJava emits a source expression that calls execute
 * directly with the children's own Java text. _init, _invoke and execute each wrap their bodies in
 * two try blocks that report a thrown exception to the tracing helpers at the bottom and rethrow
 * it unchanged.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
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

public class GenSetBorderLeftOperation extends COperation   
{

	private static Logger logger = Logger.getLogger(GenSetBorderLeftOperation.class.getName());
	/**
	 * Child operation whose result, cast to IExcelCellStyle, is the style to change; set from the
	 * first element given to _init.
	 */
	protected IOperation m_iopCellStyle;
	/**
	 * Child operation yielding the border String; set from the second element given to _init.
	 */
	protected IOperation m_iopBorder;
static Class loadedClass;

	public GenSetBorderLeftOperation()
	{
		// start logging
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, constructorTjp);
		// Both children stay null until _init runs; if _invoke runs first, execute receives nulls
		// and throws.
		m_iopCellStyle = null;
		m_iopBorder = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
// The inner handler reports the failure against this method's join point only when tracing is on.
// The outer one always reports it to exception tracing. Both rethrow, so the caller sees the
// original exception.
try{
try{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, initTjp, al);

		// The list must hold at least two entries in this order. A shorter list makes get throw
		// IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException; both
		// pass through the handlers below.
		m_iopCellStyle = (IOperation)(IOperation)al.get(0);
	
		m_iopBorder = (IOperation)(IOperation)al.get(1);
	
		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058$afterReturning(initTjp);
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733$afterThrowing(fault, initTjp);
	// Rethrowing the Exception-typed variable compiles with only AustinException declared, because
	// Java's precise rethrow sees that only AustinException or unchecked exceptions can reach
	// here.
	throw fault;
}
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26$afterThrowing(fault);
	throw fault;
}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
try{
try{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, invokeTjp, hmContext);

    	// The style operand is evaluated before the border operand, both against the same context
    	// map. A null operand leaves its value null rather than skipping the call, so the null
    	// checks in execute raise the error.
    	IExcelCellStyle cellStyle = null;
		if(m_iopCellStyle != null)
    	{
			cellStyle = (IExcelCellStyle)m_iopCellStyle.invoke(hmContext);
    	}

		String border = null;
		if(m_iopBorder != null)
    	{
			// A result that is not a String fails this cast with ClassCastException before execute
			// runs.
			border = (String)m_iopBorder.invoke(hmContext);
    	}
		// Whatever execute returns, null on success, becomes this operation's result.
		Object ret_5875 = execute(hmContext, cellStyle, border);

		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(ret_5875, invokeTjp);

		return ret_5875;
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733$afterThrowing(fault, invokeTjp);
	throw fault;
}
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26$afterThrowing(fault);
	throw fault;
}
	}

	/**
	 * Static so the expression built by getJava can call it without an operation instance. It
	 * validates both arguments, applies the border and returns null; hmContext is only passed on
	 * to tracing here.
	 */
	public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String border) throws AustinException
	{
try{
try{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162$before(executeTjp, hmContext, cellStyle, border);

		// The style is checked first, so when both arguments are null the message names the style.
		if(cellStyle == null)
		{
			throw new AustinException("cellStyle::setBorderLeft was called on a null " +
				"ExcelCellStyle object");
		}

		if(border == null)
		{
			throw new AustinException("cellStyle::setBorderLeft was called with a " +
				"null border " + "String ");
		}
	
		cellStyle.setBorderLeft(border);
	
		Object ret_91781 = null;

		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(ret_91781, executeTjp);

		return ret_91781;
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733$afterThrowing(fault, executeTjp);
	throw fault;
}
}
catch(Exception fault){
	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26$afterThrowing(fault);
	throw fault;
}
	}

	public String getReturnType()
	{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, getReturnTypeTjp);

		// No return type name is reported; callers get null.
		String ret_24959 = null;

		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(ret_24959, getReturnTypeTjp);

		return ret_24959;
	}

	public String getJava()
	{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, getJavaTjp);

		
		String javaString00 = null;
		
		String javaString01 = null;


		// A missing child becomes the literal null in the generated source, which then fails
		// execute's checks at run time.
		if(m_iopCellStyle == null)
		{
			javaString00 = "null";		
		}
		else
		{
			javaString00 = m_iopCellStyle.getJava();		
		}
		if(m_iopBorder == null)
		{
			javaString01 = "null";		
		}
		else
		{
			javaString01 = m_iopBorder.getJava();		
		}
		StringBuffer javaStringBuffer = new StringBuffer();
		// With child texts a and b this yields GenSetBorderLeftOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) a, (java.lang.String) b). The
		// casts give each child expression the parameter type execute declares, and the
		// surrounding generated code must have a variable named hmContext in scope.
		javaStringBuffer.append("GenSetBorderLeftOperation.execute(hmContext "
			 + ", " 
			 + "(com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) "
			 + javaString00
			 + ", " 
			 + "(java.lang.String) "
			 + javaString01
			 + ")");
		String javaString = javaStringBuffer.toString();

		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(javaString, getJavaTjp);
			return javaString;
	}

	public HashSet getImports()
	{
    	asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(this, getImportsTjp);

		// Returns the base class's set unchanged; the cast types in getJava are written fully
		// qualified.
		HashSet hs = super.getImports();

		// finish the logger
		asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(hs, getImportsTjp);
		return hs;
	}

private static final JoinPoint.StaticPart constructorTjp;
private static final JoinPoint.StaticPart initTjp;
private static final JoinPoint.StaticPart invokeTjp;
private static final JoinPoint.StaticPart executeTjp;
private static final JoinPoint.StaticPart getReturnTypeTjp;
private static final JoinPoint.StaticPart getJavaTjp;
private static final JoinPoint.StaticPart getImportsTjp;

static {
		// Builds each method's join point description once at class load. Any failure is wrapped
		// in RuntimeException, which makes class initialization fail.
		try {
			Factory factory = new Factory("GenSetBorderLeftOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation"));
			constructorTjp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "", "", ""), 29);
			initTjp  = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
			invokeTjp  = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
			executeTjp  = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCellStyle:java.lang.String:", "hmContext:cellStyle:border:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
                        getReturnTypeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "", "", "", "java.lang.String"), 90);
                        getJavaTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "", "", "", "java.lang.String"), 95);
                        getImportsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetBorderLeftOperation", "", "", "", "java.util.HashSet"), 109);
		}
	catch (Throwable t) {
		throw new RuntimeException(t);
	}
}
// Runs the tracing before-advice for an instance join point when tracing is enabled.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(Object ajcThis, JoinPoint.StaticPart tjp) {
if(WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajcThis,Factory.makeJP(tjp,ajcThis,ajcThis));
}
}
// Same as above for a join point with one argument.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e$before(Object ajcThis, JoinPoint.StaticPart tjp, Object arg) {
if(WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(ajcThis,Factory.makeJP(tjp,ajcThis,ajcThis,arg));
}
}
// Runs the tracing before-advice for the static execute join point when tracing is enabled.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162$before(JoinPoint.StaticPart tjp, Object hmContext, Object cellStyle, Object border) {
if(WPCAllTracing.ajc$if_1()) {
	// execute is static, so the join point gets null for this and target, and its three arguments
	// as an array.
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjp,null,null,new Object[]{hmContext,cellStyle,border}));
}
}
// Runs the tracing after-returning advice for a void method when tracing is enabled.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058$afterReturning(JoinPoint.StaticPart tjp) {
if(WPCAllTracing.ajc$if_1()) {
	// Unlike the other advice calls, this passes only the static join point part, with no instance
	// or value.
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjp);
}
}
// Runs the tracing after-returning advice with the returned value when tracing is enabled.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed$afterReturning(Object _temp, JoinPoint.StaticPart tjp) {
if(WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_temp,tjp);
}
}
// Runs the tracing after-throwing advice when tracing is enabled.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733$afterThrowing(Exception throwable, JoinPoint.StaticPart tjp) {
if(WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(throwable,tjp);
}
}
// Always reports the exception to the exception tracing aspect.
private static void asajc_invoke$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26$afterThrowing(Exception throwable) {
	// Called from each outer catch, so exception tracing happens whatever ajc$if_1 returns.
	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
}
}

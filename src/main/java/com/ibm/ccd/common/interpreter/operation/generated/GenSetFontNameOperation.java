/*
 * Sets the font name on a spreadsheet cell font as one step of an interpreter. _init stores two
 * child operations, and _invoke evaluates both against a shared context map, casts the results to
 * a cell font and a String, and hands them to the static execute method. execute rejects null
 * arguments, calls setFontName, and returns null. getJava renders the same step as Java source
 * text that calls execute. Every method reports entry, return and failure to the tracing aspects,
 * and those reports are guarded by WPCAllTracing.ajc$if_1().
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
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

public class GenSetFontNameOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenSetFontNameOperation.class.getName());
	/**
	 * Child operation whose result is the target font; if it is still null at invoke time, execute
	 * receives a null font and throws.
	 */
	protected IOperation m_iopCellFont;
	protected IOperation m_iopFontName;
	/**
	 * The static parts are built once when the class loads, so every traced method can pass its
	 * own part to Factory.makeJP without rebuilding a signature on each call.
	 */
	private static final JoinPoint.StaticPart constructorTjp;
	private static final JoinPoint.StaticPart initTjp;
	private static final JoinPoint.StaticPart invokeTjp;
	private static final JoinPoint.StaticPart executeTjp;
	private static final JoinPoint.StaticPart getReturnTypeTjp;
	private static final JoinPoint.StaticPart getJavaTjp;
	private static final JoinPoint.StaticPart getImportsTjp;

	static {
		Factory factory = new Factory("GenSetFontNameOperation.java", GenSetFontNameOperation.class);
		constructorTjp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "", "", ""), 29);
		initTjp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		invokeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
		executeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCellFont:java.lang.String:", "hmContext:cellFont:fontName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
		getReturnTypeTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "", "", "", "java.lang.String"), 90);
		getJavaTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "", "", "", "java.lang.String"), 95);
		getImportsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetFontNameOperation", "", "", "", "java.util.HashSet"), 109);
	}

	/**
	 * Both children start null, so _init must run before _invoke can do anything but throw the
	 * null-font exception.
	 */
	public GenSetFontNameOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorTjp, this, this));
		}
		m_iopCellFont = null;
		m_iopFontName = null;
	}
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initTjp, this, this, al));
				}
				// The list must hold at least two elements, with the font operation at index 0 and
				// the name operation at index 1; a shorter list throws IndexOutOfBoundsException,
				// any extra elements are ignored, and an element that is not an IOperation throws
				// ClassCastException.
				m_iopCellFont = (IOperation)(IOperation)al.get(0);
				m_iopFontName = (IOperation)(IOperation)al.get(1);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initTjp);
				}
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initTjp);
				}
				throw(e);
			}
		} catch(Exception e) {
			// Runs for every exception whether or not tracing is enabled, so the exception-tracing
			// aspect sees failures even when method tracing is off; the exception is then rethrown
			// unchanged.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw(e);
		}
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeTjp, this, this, hmContext));
				}
				// The children are evaluated in order, font first and then name, each with the
				// same context map; a child that returns something other than a cell font fails
				// the cast before execute is reached.
				IExcelCellFont cellFont = m_iopCellFont != null ? (IExcelCellFont)m_iopCellFont.invoke(hmContext) : null;
				String fontName = m_iopFontName != null ? (String)m_iopFontName.invoke(hmContext) : null;
				// execute returns null on success, so _invoke yields null whenever it completes
				// normally.
				Object object = execute(hmContext ,cellFont, fontName);
				/* Tracer: Success*/ if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, invokeTjp);
				}
				return(/* Tracer: object returned*/object);
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeTjp);
				}
				throw(e);
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw(e);
		}
	}
	/**
	 * Static so that the text built by getJava can call it without an instance; hmContext is used
	 * only for tracing here.
	 */
	public static Object execute(HashMap hmContext ,IExcelCellFont cellFont, String fontName) throws AustinException {
		try {
			try {
				/*Tracer*/ if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeTjp, null, null, new Object[] { hmContext ,cellFont, fontName }));
				}
				// The font is checked first, so when both arguments are null the message names the
				// font.
				if(cellFont == null) {
						throw new AustinException("ExcelCellFont::setFontName was called on a null ExcelCellFont object");
				}
				if(fontName == null) {
						throw new AustinException("ExcelCellFont::setFontName was called with a null font name String ");
				}
				cellFont.setFontName(fontName);
				/*Tracer: Success*/ if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, executeTjp);
				}
				return( null);
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeTjp);
				}
				throw(e);
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw(e);
		}
	}
	/**
	 * Always returns null, since setting a font name produces no value.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeTjp, this, this));
		}
		String returnType = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, getReturnTypeTjp);
		}
		return(returnType);
	}
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaTjp, this, this));
		}
		// A missing child is rendered as the literal null, so the generated call passes null and
		// execute throws at run time. For example, children rendering as f and "Arial" give
		// GenSetFontNameOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) f, (java.lang.String) "Arial"),
		// which needs a variable named hmContext in scope.
		String cellFont = m_iopCellFont == null ? "null" : m_iopCellFont.getJava();
		String fontName = m_iopFontName == null ? "null" : m_iopFontName.getJava();
		StringBuffer sb = new StringBuffer();
		// The casts use fully qualified type names, so the generated text does not rely on imports
		// for IExcelCellFont or String.
		sb.append("GenSetFontNameOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) ").append(cellFont).append(", (java.lang.String) ").append(fontName).append(")");
		String java = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaTjp);
		}
		return(java);
	}
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsTjp, this, this));
		}
		// Adds no imports of its own and returns the set supplied by COperation.
		HashSet imports = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsTjp);
		}
		return(imports);
	}
}

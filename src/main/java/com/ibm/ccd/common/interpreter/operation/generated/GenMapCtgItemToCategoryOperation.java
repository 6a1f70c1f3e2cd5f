/*
 * Adapts a scripting operation that maps an item to a category: the interpreter passes in
 * sub-operations, and this class evaluates them against a context map. _init stores two required
 * sub-operations and an optional third from the argument list. _invoke evaluates them and passes
 * the results to the static execute method. execute reads error writers, the current line, the
 * category delimiter and statistics from the same map and hands everything to
 * ScriptOperationsItem.mapCtgItemToCategory. getJava and getImports describe the same call as Java
 * source text, and every method reports entry, return and exceptions to the tracing aspects when
 * tracing is enabled.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenMapCtgItemToCategoryOperation extends COperation {
	private static Logger logger = Logger
			.getLogger(GenMapCtgItemToCategoryOperation.class.getName());
	/**
	 * Each sub-operation is null until _init runs; _invoke turns a null operation into a null
	 * argument rather than failing.
	 */
	protected IOperation m_iopItem;
	protected IOperation m_iopCategory;
	protected IOperation m_iopBAddToPicture;

	public GenMapCtgItemToCategoryOperation() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint , this, this));
		m_iopItem = null;
		m_iopCategory = null;
		m_iopBAddToPicture = null;
	}

	/**
	 * The list must hold at least two elements or get(1) throws IndexOutOfBoundsException. The
	 * third element, the add-to-picture flag operation, is optional and stays null when absent. A
	 * non-IOperation element fails with ClassCastException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				// Before-advice runs only while the WPCAllTracing guard is true, so an untraced
				// call builds no join point object.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint , this, this, al));
				m_iopItem = (IOperation) al.get(0);
				m_iopCategory = (IOperation) al.get(1);
				if (al.size() > 2)
					m_iopBAddToPicture = (IOperation) al.get(2);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, initJoinPoint);
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Arguments are evaluated in a fixed order against one shared context map: item, then
	 * category, then flag. A sub-operation with side effects sees earlier ones already applied.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint , this, this, hmContext));
				// The cast fails with ClassCastException if the sub-operation yields something
				// other than an IItem.
				IItem item = (m_iopItem != null) ? (IItem) m_iopItem
						.invoke(hmContext) : null;
				ICategory category = (m_iopCategory != null) ? (ICategory) m_iopCategory
						.invoke(hmContext) : null;
				Boolean bAddToPicture = (m_iopBAddToPicture != null) ? (Boolean) m_iopBAddToPicture
						.invoke(hmContext) : null;
				Object return_ = execute(hmContext, item, category, bAddToPicture);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, invokeJoinPoint);
				return return_;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, invokeJoinPoint);
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Static so that the Java text built by getJava can call it directly with already-evaluated
	 * arguments. Only hmContext has to be non-null here.
	 */
	public static Object execute(HashMap hmContext, IItem item,
			ICategory category, Boolean bAddToPicture) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint , null, null, new Object[] { hmContext, item, category, bAddToPicture }));
				// Every context value is looked up by its ScriptContextEnum db key. A missing key
				// simply gives null, which is passed on to mapCtgItemToCategory.
				java.io.Writer err = (java.io.Writer) hmContext
						.get(ScriptContextEnum.ERR_ENUM.db);
				java.io.Writer errLines = (java.io.Writer) hmContext
						.get(ScriptContextEnum.ERR_LINES_ENUM.db);
				java.lang.String sOriginalLine = (java.lang.String) hmContext
						.get(ScriptContextEnum.LINE_ENUM.db);
				java.lang.String sCatDelimiter = (java.lang.String) hmContext
						.get(ScriptContextEnum.CAT_DELIMITER_ENUM.db);
				com.ibm.ccd.common.interpreter.util.ScriptStats stats = (com.ibm.ccd.common.interpreter.util.ScriptStats) hmContext
						.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
				// The result comes from mapCtgItemToCategory unchanged; this method adds nothing
				// beyond reading the context and tracing.
				Object return_ = ScriptOperationsItem.mapCtgItemToCategory(
						hmContext, item, category, bAddToPicture, err, errLines,
						sOriginalLine, sCatDelimiter, stats);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, executeJoinPoint);
				return return_;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, executeJoinPoint);
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint , this, this));
		// Reports no return type name; the value handed back is always null.
		String return_ = null;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, getReturnTypeJoinPoint);
		return return_;
	}

	/**
	 * Builds a Java expression equivalent to _invoke, nesting each sub-operation's own Java text.
	 * For example, if the item operation's text is "a" and the other two are null, the result is
	 * "GenMapCtgItemToCategoryOperation.execute(hmContext , (IItem) a, (ICategory) null, (Boolean)
	 * null)".
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint , this, this));
		// A missing sub-operation becomes the literal text null, which keeps the argument count of
		// the generated call at four.
		String sItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();
		String sCategory = (m_iopCategory == null) ? "null" : m_iopCategory
				.getJava();
		String sBAddToPicture = (m_iopBAddToPicture == null) ? "null"
				: m_iopBAddToPicture.getJava();
		StringBuffer sbReturn = new StringBuffer();
		sbReturn
				.append("GenMapCtgItemToCategoryOperation.execute(hmContext , (IItem) "
						+ sItem
						+ ", (ICategory) "
						+ sCategory
						+ ", (Boolean) " + sBAddToPicture + ")");
		String return_ = sbReturn.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, getJavaJoinPoint);
		return return_;
	}

	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint , this, this));
		// The set from the superclass gets these three class names added. Names already present
		// collapse because it is a HashSet. The returned set is the same one the superclass
		// returned, not a copy made here.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.IItem");
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		hs.add("com.ibm.ccd.connectivity.common.DataImporter");
		HashSet return_ = hs;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, getImportsJoinPoint);
		return return_;
	}
	static Class cachedClass;

	/**
	 * Static join-point descriptors are created once at class load and then shared by every call
	 * and every instance, so tracing a call needs no new signature.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint ;
	private static final JoinPoint.StaticPart initJoinPoint ;
	private static final JoinPoint.StaticPart invokeJoinPoint ;
	private static final JoinPoint.StaticPart executeJoinPoint ;
	private static final JoinPoint.StaticPart getReturnTypeJoinPoint ;
	private static final JoinPoint.StaticPart getJavaJoinPoint ;
	private static final JoinPoint.StaticPart getImportsJoinPoint ;

	static {
		try {
			// The Factory is tied to this class through Class.forName. If the class cannot be
			// found, the catch below is reached.
			Factory factory = new Factory("GenMapCtgItemToCategoryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "", "", ""), 35);
			initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
			invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 58);
			// The modifier string differs from the instance methods because execute is static.
			// Accordingly, its before-advice above is given null for this and target.
			executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:", "hmContext:item:category:bAddToPicture:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 74);
			getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "", "", "", "java.lang.String"), 100);
			getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "", "", "", "java.lang.String"), 105);
			getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenMapCtgItemToCategoryOperation", "", "", "", "java.util.HashSet"), 121);
		} catch(Throwable ex) {
			// Any failure while building the descriptors is rethrown without wrapping, so class
			// initialization aborts and the class cannot be used.
			throw rethrow(ex);
		}
	}

	// Rethrows the throwable unchanged, bypassing checked-exception rules.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

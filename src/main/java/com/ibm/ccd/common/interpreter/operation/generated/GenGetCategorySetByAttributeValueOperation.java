/*
 * A script-interpreter operation that finds a category set by attribute value, built from up to
 * four child operations: a category tree, an attribute path, an attribute value and an optional
 * read-only flag. _init stores the children from an argument list and must run before _invoke or
 * getJava, or every argument comes out as null. _invoke evaluates each child against the context
 * map and hands the results to the static execute. execute takes the database context from the map
 * and delegates to ScriptOperationsCategory.getCategorySetByAttributeValue. getJava writes that
 * same execute call as Java source text, and each method reports entry, return and exceptions to
 * the tracing aspects when tracing is enabled.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategorySetByAttributeValueOperation extends COperation {
	static Class class$0;
	/**
	 * Static join point descriptors for the tracing aspects, one per traced member: tjp_0 the
	 * constructor, tjp_1 _init, tjp_2 _invoke, tjp_3 execute, tjp_4 getReturnType, tjp_5 getJava,
	 * tjp_6 getImports.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;

	private static final JoinPoint.StaticPart ajc$tjp_6;

	static {
		// Any Throwable while building the descriptors or the logger, such as a
		// ClassNotFoundException from Class.forName, goes through rethrow$ unchanged, so class
		// initialization fails with the original error.
		try {
			Factory factory = new Factory(
					"GenGetCategorySetByAttributeValueOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation"));
			ajc$tjp_0 = factory.makeSJP(
					"constructor-execution",
					factory.makeConstructorSig(
							"1",
							"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation",
							"", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation",
					"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation",
					"java.util.HashMap:", "hmContext:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 58);

			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation",
					"java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.String:java.lang.Object:java.lang.Boolean:",
					"hmContext:ctr:attribPath:attribValue:bReadOnly:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.Object"), 76);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation", "", "",
					"", "java.lang.String"), 93);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation", "", "",
					"", "java.lang.String"), 98);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig(
					"1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByAttributeValueOperation", "", "",
					"", "java.util.HashSet"), 116);
			logger = Logger.getLogger(GenGetCategorySetByAttributeValueOperation.class.getName());
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	//--------------------------------------------------------------------
	// local protected class members
	//--------------------------------------------------------------------
	protected IOperation m_iopCtr;

	/**
	 * These fields and m_iopCtr above hold the child operations from _init argument positions 0 to
	 * 3; each is evaluated lazily per _invoke rather than once.
	 */
	protected IOperation m_iopAttribPath;

	protected IOperation m_iopAttribValue;

	/**
	 * Stays null when _init gets only three arguments; _invoke then passes a null Boolean and
	 * getJava writes the literal null.
	 */
	protected IOperation m_iopBReadOnly;

	//--------------------------------------------------------------------
	// Construction / Initialization
	//--------------------------------------------------------------------

	/**
	 * Constructor for GenGetCategorySetByAttributeValueOperation.
	 */
	public GenGetCategorySetByAttributeValueOperation() {
		super();
		// Before-advice runs only when WPCAllTracing.ajc$if_1() holds; every traced method below
		// follows the same guard for before, after-returning and after-throwing advice.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_0, this, this));
		}

		// Starting from null means an operation used before _init evaluates every argument as null
		// instead of failing.
		m_iopCtr = null;
		m_iopAttribPath = null;
		m_iopAttribValue = null;
		m_iopBReadOnly = null;

	}

	/**
	 * Method _init
	 * 
	 * @param al
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException { 
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(ajc$tjp_1, this, this, al));
				}

				// Precondition: the list holds at least three IOperation elements; fewer raise
				// IndexOutOfBoundsException and a wrong element type raises ClassCastException,
				// both leaving through the catch blocks below. For example, a three-element list
				// leaves m_iopBReadOnly null, and a fifth element is ignored.
				m_iopCtr = (IOperation) al.get(0);
				m_iopAttribPath = (IOperation) al.get(1);
				m_iopAttribValue = (IOperation) al.get(2);

				if (al.size() > 3) {
					m_iopBReadOnly = (IOperation) al.get(3);

				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception e) {
				// On failure the inner catch reports to the non-sensitive tracing aspect only when
				// tracing is on, then rethrows. The outer catch reports every exception to the
				// exception-tracing aspect, so with tracing on one failure is reported twice.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	/**
	 * Method _invoke
	 * 
	 * @param hmContext
	 * @return Object
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
									Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}

				com.ibm.ccd.content.interfaces.ICategoryTree ctr = null;
				String attribPath = null;
				java.lang.Object attribValue = null;
				java.lang.Boolean bReadOnly = null;

				// Children run in the fixed order tree, path, value, flag; an exception in one
				// skips the later ones and execute, and a child returning the wrong type fails at
				// its cast.
				if (m_iopCtr != null)
					ctr = (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopCtr.invoke(hmContext);

				if (m_iopAttribPath != null)
					attribPath = (String) m_iopAttribPath.invoke(hmContext);

				if (m_iopAttribValue != null)
					attribValue = (java.lang.Object) m_iopAttribValue.invoke(hmContext);

				if (m_iopBReadOnly != null)
					bReadOnly = (java.lang.Boolean) m_iopBReadOnly.invoke(hmContext);

				// Routing through the static execute gives interpreted calls and the Java text
				// from getJava the same code path.
				Object result = execute(hmContext, ctr, attribPath, attribValue, bReadOnly);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}

				throw (e);
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	/**
	 * Static entry point used both by _invoke and by source produced by getJava; being static, its
	 * join point carries null for this and target and records all five arguments.
	 */
	public static Object execute(HashMap hmContext, ICategoryTree ctr, String attribPath, Object attribValue,
			Boolean bReadOnly) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null, new Object[] { hmContext, ctr, attribPath, attribValue, bReadOnly }));
				}

				// hmContext must not be null. A missing db entry yields a null context, which is
				// passed on unchanged.
				AustinContext cxt = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// The delegate's result is returned as is, with no cast, so callers get whatever
				// type ScriptOperationsCategory produces.
				Object result = ScriptOperationsCategory.getCategorySetByAttributeValue(hmContext, ctr, attribPath,
						attribValue, bReadOnly, cxt);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}

				throw (e);
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}
	/*
	 *
	 * Returns an string telling the return type of the function
	 *@return     a string telling the return type of the function.
	 */

	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_4, this, this));
		}

		// Both the value reported to the after-returning advice and the value returned are null.
		String resultValue = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultValue,
							ajc$tjp_4);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_5, this, this));
		}

		// Each child renders its own Java expression; an absent child becomes the literal text
		// null, so the call always has all four argument slots.
		String ctr = m_iopCtr == null ? "null" : m_iopCtr.getJava();
		String attribPath = m_iopAttribPath == null ? "null" : m_iopAttribPath.getJava();
		String attribValue = m_iopAttribValue == null ? "null" : m_iopAttribValue.getJava();
		String bReadOnly = m_iopBReadOnly == null ? "null" : m_iopBReadOnly.getJava();

		// With children rendering a, b and c and no flag, the result is
		// GenGetCategorySetByAttributeValueOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICategoryTree) a, (String) b, (Object) c, (Boolean)
		// null). The text refers to a variable named hmContext, which must be in scope where it is
		// used.
		StringBuffer retVal = new StringBuffer();
		retVal.append("GenGetCategorySetByAttributeValueOperation.execute");
		retVal.append("(hmContext ");
		retVal.append(", (com.ibm.ccd.content.interfaces.ICategoryTree) ").append(ctr);
		retVal.append(", (String) ").append(attribPath);
		retVal.append(", (Object) ").append(attribValue);
		retVal.append(", (Boolean) ").append(bReadOnly);
		retVal.append(")");
		String result = retVal.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
							ajc$tjp_5);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	public HashSet getImports() {

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_6, this, this));
		}

		// Adds the category tree interface name to the set returned by COperation.getImports and
		// returns that same set object; a HashSet keeps a name only once, so a name already
		// present is not added again.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((HashSet) hs,
					ajc$tjp_6);
		}
		return hs;
	}

	// Rethrows any throwable from the static initializer without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so a checked Throwable can leave
		// the static block without a throws clause. The RuntimeException return type exists only
		// so the caller can write throw, and it never actually returns.
		throw (T) thrown;
	}

	/**
	 * Set once in the static initializer; because this declaration has no initializer of its own,
	 * that assignment is not overwritten even though the field is declared after the block.
	 */
	private static Logger logger;
}

/*
 * Turns a script call into a category-view lookup by name. _init stores up to three argument
 * operations from a list. _invoke evaluates each of them against the script context map and passes
 * the values to the static execute, which takes the db context from the map and hands off to
 * ScriptOperationsCtgview.getCtgViewByName. getJava builds a Java call to that same execute from
 * each argument's own Java source, and getImports lists the packages that source needs. _init must
 * run before _invoke or getJava; until then every argument counts as absent.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgViewByNameOperation extends COperation {
	static {
		try {
			Factory factory = new Factory("GenGetCtgViewByNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "", "", ""), 35);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:java.lang.String:java.lang.String:", "hmContext:container:sViewName:sViewType:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 77);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "", "", "", "java.lang.String"), 95);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "", "", "", "java.lang.String"), 100);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgViewByNameOperation", "", "", "", "java.util.HashSet"), 116);
			logger = Logger.getLogger(GenGetCtgViewByNameOperation.class.getName());
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@SuppressWarnings("unchecked")
	private static /* synthetic */ <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
	private static Logger logger;

	/**
	 * Argument operations filled in by _init; a null field means that argument was not supplied,
	 * which yields a null value in _invoke and the literal null in getJava.
	 */
	protected IOperation m_iopContainer = null;

	protected IOperation m_iopSViewName = null;

	protected IOperation m_iopSViewType = null;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	public GenGetCtgViewByNameOperation() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	@Override

	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				// The container argument is required, since get(0) on an empty list throws
				// IndexOutOfBoundsException; a list of two operations sets container and view name
				// and leaves the view type null, and elements past the third are ignored.
				m_iopContainer = (IOperation) al.get(0);
				if (al.size() > 1) {
					m_iopSViewName = (IOperation) al.get(1);
				}
				if (al.size() > 2) {
					m_iopSViewType = (IOperation) al.get(2);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
				}
				throw ex;
			}
		} catch (Exception ex) {
			// The outer catch always reports to exception tracing, whether or not per-method
			// tracing is on, and then rethrows the same exception unchanged.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	@Override

	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				// Arguments are evaluated in order (container, name, type) against the same
				// context map, so side effects of earlier operations are visible to later ones; a
				// value of the wrong type fails the cast with ClassCastException.
				IContainer container = null;
				if (m_iopContainer != null) {
					container = (IContainer) m_iopContainer.invoke(hmContext);
				}
				String sViewName = null;
				if (m_iopSViewName != null) {
					sViewName = (String) m_iopSViewName.invoke(hmContext);
				}
				String sViewType = null;
				if (m_iopSViewType != null) {
					sViewType = (String) m_iopSViewType.invoke(hmContext);
				}
				// Delegates to the static execute so that interpreted runs and the Java produced
				// by getJava follow the same path.
				Object returnObj = execute(hmContext, container, sViewName, sViewType);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, ajc$tjp_2);
				}
				return returnObj;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	/**
	 * Static so that generated source can call it without an instance; hmContext must be non-null,
	 * because the db lookup dereferences it.
	 */
	public static Object execute(HashMap hmContext, IContainer container, String sViewName, String sViewType) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					Object[] args = new Object[] { hmContext, container, sViewName, sViewType };
					// A static method has no this or target, so the join point carries nulls for
					// both and only the argument array.
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, args));
				}
				Object returnElement = null;
				// The database context comes from the map under the CTX_ENUM.db key; if that key
				// is absent, null is passed on to the lookup.
				AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				returnElement = ScriptOperationsCtgview.getCtgViewByName(hmContext, container, sViewName, sViewType, db);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnElement, ajc$tjp_3);
				}
				return returnElement;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
				}
				throw ex;
			}
		} catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Always null; no return type is declared for this operation.
		String returnType = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
		}
		return returnType;
	}

	/**
	 * Method to get Java source for this operation.
	 * 
	 * @return <code>String</code> containing Java source for this operation.
	 */
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// The string "null" stands in for each absent argument so that the emitted call still
		// lists all three parameters; for example, a container operation whose Java is c, with no
		// other arguments, gives GenGetCtgViewByNameOperation.execute(hmContext , (IContainer) c,
		// (String) null, (String) null).
		String sourceContainer = "null";
		String sourceSViewName = "null";
		String sourceSViewType = "null";
		if (m_iopContainer != null) {
			sourceContainer = m_iopContainer.getJava();
		}
		if (m_iopSViewName != null) {
			sourceSViewName = m_iopSViewName.getJava();
		}
		if (m_iopSViewType != null) {
			sourceSViewType = m_iopSViewType.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The emitted expression relies on a variable named hmContext being in scope where the
		// generated code is placed, and the casts restore the static types that execute expects.
		sb.append("GenGetCtgViewByNameOperation.execute(hmContext , (IContainer) " + sourceContainer + ", (String) " + sourceSViewName + ", (String) " + sourceSViewType + ")");
		String returnJava = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnJava, ajc$tjp_5);
		}

		return returnJava;
	}

	/**
	 * Method to get imports required by this operation.
	 * 
	 * @return <code>HashSet</code> containing String representations of imports for use by this operation.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Adds to the parent's set rather than replacing it; the HashSet drops any package the
		// parent already listed.
		HashSet hsImports = super.getImports(); // from parent first.
		// These packages let the emitted source resolve IContainer and the enum types that the
		// generated code may use.
		hsImports.add("com.ibm.ccd.element.interfaces.*");
		hsImports.add("com.ibm.ccd.common.enums.gen.*");
		hsImports.add("com.ibm.ccd.content.common.*");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, ajc$tjp_6);
		}
		return hsImports;
	}
}

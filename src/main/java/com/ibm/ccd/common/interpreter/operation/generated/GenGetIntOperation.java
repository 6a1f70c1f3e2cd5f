/*
 * Implements an interpreter operation that reads one integer column from a search result set.
 * _init takes two child operations from its argument list. _invoke evaluates both against the
 * shared context map and passes their values to the static execute, which calls getInt and boxes
 * the result. getJava renders the same call as source text built from the children's own getJava
 * output, and getImports adds the result-set type to the parent's import set. When tracing is on,
 * each member reports its entry to the tracing aspects, the methods also report return values, and
 * _init, _invoke and execute report thrown exceptions.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

public class GenGetIntOperation extends COperation {

	private static Logger logger;

	/**
	 * Child operation whose result is cast to SearchResultSet in _invoke; _init sets it from the
	 * first list element, and it stays null until then.
	 */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSearchResultSet;
	/**
	 * Child operation whose result is cast to Integer and used as the column index; _init sets it
	 * from the second list element.
	 */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopColumnIndex;

	/**
	 * Static join-point descriptors, one per traced member, built once in the static initializer
	 * and passed to the tracing aspects so each trace record names its member: 0 the constructor,
	 * 1 _init, 2 _invoke, 3 execute, 4 getReturnType, 5 getJava, 6 getImports.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

	static {
		try {
			// The factory builds each descriptor from a signature made of a modifier code, member
			// name, declaring class, parameter types, parameter names, thrown types and return
			// type.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenGetIntOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation.class);
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:", "hmContext:searchResultSet:columnIndex:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "", "", "", "java.lang.String"), 76);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "", "", "", "java.lang.String"), 81);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation", "", "", "", "java.util.HashSet"), 95);
			logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetIntOperation.class.getName());
		} catch (Throwable ajc$initFailureCause) {
			throw ajc$initFailureCause;
		}
	}

	public GenGetIntOperation() {
		super();
		// The before advice runs only when the tracing check returns true; otherwise the
		// constructor just clears both children.
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Both children start null; _invoke then passes null arguments instead of failing, and
		// execute fails on them.
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;
	}

	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
		try {
			java.util.ArrayList argList = al;
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, argList));
				}
				// Positions are fixed: element 0 is the result-set operand and element 1 the
				// column-index operand. A list shorter than two throws IndexOutOfBoundsException,
				// and an element that is not an IOperation throws ClassCastException; both pass
				// through the handlers below. Extra elements are ignored.
				m_iopSearchResultSet = ((com.ibm.ccd.common.interpreter.interfaces.IOperation) (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(0));
				m_iopColumnIndex = ((com.ibm.ccd.common.interpreter.interfaces.IOperation) (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(1));
				// After-returning is traced only when both assignments succeeded.
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (java.lang.Exception ajc$processed_ex) {
				// The inner handler reports the exception to the non-sensitive tracer only when
				// tracing is on, then rethrows it unchanged.
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$processed_ex, ajc$tjp_1);
				}
				throw ajc$processed_ex;
			}
		} catch (java.lang.Exception ajc$postprocess_ex) {
			// The outer handler runs for every exception whether or not tracing is on. A failure
			// is therefore always reported to the exception tracer, and with tracing on it is also
			// reported to the non-sensitive tracer, before it leaves the method.
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$postprocess_ex);
			throw ajc$postprocess_ex;
		}
	}

	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
		try {
			java.util.HashMap context = hmContext;
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, context));
				}
				// Both children are evaluated with the same context map, result set first, then
				// column index. A missing child gives a null argument rather than an error here. A
				// child result of the wrong type throws ClassCastException.
				com.ibm.ccd.search.query.SearchResultSet searchResultSet = (m_iopSearchResultSet != null ? ((com.ibm.ccd.search.query.SearchResultSet) m_iopSearchResultSet.invoke(hmContext)) : null);
				java.lang.Integer columnIndex = (m_iopColumnIndex != null ? ((java.lang.Integer) m_iopColumnIndex.invoke(hmContext)) : null);
				java.lang.Object result;
				// result and resultCopy refer to the same object; resultCopy is the value handed
				// to the after-returning trace.
				java.lang.Object resultCopy = result = execute(hmContext, searchResultSet, columnIndex);
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_2);
				}
				return result;
			} catch (java.lang.Exception ajc$processed_ex) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$processed_ex, ajc$tjp_2);
				}
				throw ajc$processed_ex;
			}
		} catch (java.lang.Exception ajc$postprocess_ex) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$postprocess_ex);
			throw ajc$postprocess_ex;
		}
	}

	/**
	 * Static, so the source text from getJava can call it directly without an operation instance.
	 */
	public static java.lang.Object execute(java.util.HashMap hmContext, com.ibm.ccd.search.query.SearchResultSet searchResultSet, java.lang.Integer columnIndex) throws com.ibm.ccd.common.error.AustinException {
		try {
			java.util.HashMap map = hmContext;
			com.ibm.ccd.search.query.SearchResultSet resultSetCopy = searchResultSet;
			java.lang.Integer indexCopy = columnIndex;
			try {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					// This form of before advice takes no target because execute is static; the
					// three arguments go in as an array.
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] { map, resultSetCopy, indexCopy }));
				}
				java.lang.Integer result;
				// Reads the column through SearchResultSet.getInt and boxes it. For example, a
				// columnIndex of 3 whose cell holds 42 returns Integer 42. A null result set or
				// null columnIndex throws NullPointerException, which the handlers below trace and
				// rethrow.
				java.lang.Integer resultCopy = result = new java.lang.Integer(searchResultSet.getInt(columnIndex.intValue()));
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_3);
				}
				return result;
			} catch (java.lang.Exception ajc$processed_ex) {
				if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
					com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$processed_ex, ajc$tjp_3);
				}
				throw ajc$processed_ex;
			}
		} catch (java.lang.Exception ajc$postprocess_ex) {
			com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$postprocess_ex);
			throw ajc$postprocess_ex;
		}
	}

	public java.lang.String getReturnType() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Always returns null, and the after-returning trace receives that null as well.
		java.lang.String result = null;
		java.lang.Object resultCopy = null;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_4);
		}
		return result;
	}

	public java.lang.String getJava() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
		}
		// An unset child is rendered as the literal text null, so the rendered call still has two
		// arguments.
		java.lang.String searchResultSetJava = (m_iopSearchResultSet == null ? "null" : m_iopSearchResultSet.getJava());
		java.lang.String columnIndexJava = (m_iopColumnIndex == null ? "null" : m_iopColumnIndex.getJava());
		java.lang.StringBuffer sb = new java.lang.StringBuffer();
		// With children rendering as rs and idx, the result is
		// GenGetIntOperation.execute(hmContext , (SearchResultSet) rs, (Integer) idx). The text
		// relies on a variable named hmContext being in scope wherever it is placed, and the casts
		// match execute's parameter types.
		sb.append("GenGetIntOperation.execute(hmContext ");
		sb.append(", ");
		sb.append("(SearchResultSet) ");
		sb.append(searchResultSetJava);
		sb.append(", ");
		sb.append("(Integer) ");
		sb.append(columnIndexJava);
		sb.append(")");
		java.lang.String result = sb.toString();
		java.lang.String resultCopy = result;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_5);
		}
		return result;
	}

	public java.util.HashSet getImports() {
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Adds to the set returned by the superclass and returns that same set object. Because it
		// is a HashSet, adding a name that is already present leaves it unchanged.
		java.util.HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.search.query.SearchResultSet");
		java.util.HashSet result = hs;
		java.util.HashSet resultCopy = hs;
		if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
			com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_6);
		}
		return result;
	}
}

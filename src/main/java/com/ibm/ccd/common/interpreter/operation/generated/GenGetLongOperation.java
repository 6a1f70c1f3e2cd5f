/*
 * Wraps the reading of one long column from a SearchResultSet as an interpreter operation that can
 * run directly or emit equivalent Java source. _init takes two child operations from the argument
 * list. _invoke evaluates them against the shared context map and passes the result set and column
 * index to the static execute, which boxes the long value. getJava builds a source call to that
 * same execute from the children's own generated code, and getImports adds the result-set type
 * that this code names. When the tracing flag is on, each method reports entry, return and failure
 * to the tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetLongOperation extends COperation{
	private static Logger logger;
	/**
	 * Static join-point descriptors, one per traced member, with suffixes 0 to 6 matching the
	 * constructor, _init, _invoke, execute, getReturnType, getJava and getImports in that order;
	 * they are built once in the static block and reused on every traced call.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Child operations set by _init and null until then; both are evaluated again on every
	 * _invoke, so the result set and index are recomputed per call rather than cached.
	 */
	protected IOperation m_iopSearchResultSet;
	protected IOperation m_iopColumnIndex;
	static {
		// If Class.forName on this class's own name fails, the ClassNotFoundException becomes an
		// ExceptionInInitializerError, so the class cannot load.
		try {
			Factory factory = new Factory(
					"GenGetLongOperation.java",
					Class
							.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation"));
			ajc$tjp_0 = factory
					.makeSJP(
							"constructor-execution",
							factory
									.makeConstructorSig(
											"1",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"", "", ""), 31);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_init",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"java.util.ArrayList:",
											"al:",
											"com.ibm.ccd.common.error.AustinException:",
											"void"), 36);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"4",
											"_invoke",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"java.util.HashMap:",
											"hmContext:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 47);
			ajc$tjp_3 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"execute",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:",
											"hmContext:searchResultSet:columnIndex:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.Object"), 61);
			ajc$tjp_4 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getReturnType",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"",
											"",
											"",
											"java.lang.String"), 76);
			ajc$tjp_5 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getJava",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"",
											"",
											"",
											"java.lang.String"), 81);
			ajc$tjp_6 = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"1",
											"getImports",
											"com.ibm.ccd.common.interpreter.operation.generated.GenGetLongOperation",
											"",
											"",
											"",
											"java.util.HashSet"), 95);
			logger = Logger.getLogger(GenGetLongOperation.class.getName());
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public GenGetLongOperation() {
		{
			if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
								this, Factory.makeJP(ajc$tjp_0, this, this));
			// Both operands start as null, so getJava before _init emits the text null for each,
			// and _invoke passes nulls to execute.
			m_iopSearchResultSet = null;
			m_iopColumnIndex = null;
		}
	}
	@Override
	protected void _init(ArrayList arguments) throws AustinException {
		try {
			// The inner handler reports a failure to the non-sensitive tracer only when tracing is
			// on; the outer handler reports every exception to the exception tracer regardless of
			// the flag. Both rethrow the same exception, so callers see it unchanged.
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_1, this, this,arguments));
				// Argument order matters: index 0 is the result-set operation and index 1 the
				// column-index operation. A list with fewer than two entries throws
				// IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException;
				// both pass through the handlers below and are rethrown.
				m_iopSearchResultSet = ((IOperation) (IOperation) arguments.get(0));
				m_iopColumnIndex = ((IOperation) (IOperation) arguments.get(1));
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_1);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_1);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			// Rethrowing the caught Exception still fits the AustinException clause, because the
			// try body can throw only AustinException or unchecked exceptions.
			throw e;
		}
	}
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this,
									Factory.makeJP(ajc$tjp_2, this, this,hmContext));
				// A null operand yields a null argument here rather than an error, so the failure
				// surfaces only inside execute. Each child's result must be a SearchResultSet and
				// an Integer respectively, or the cast throws ClassCastException.
				com.ibm.ccd.search.query.SearchResultSet searchResultSet = m_iopSearchResultSet == null ? null
						: (com.ibm.ccd.search.query.SearchResultSet) m_iopSearchResultSet
								.invoke(hmContext);
				java.lang.Integer columnIndex = m_iopColumnIndex == null ? null
						: (java.lang.Integer) m_iopColumnIndex.invoke(hmContext);

				// execute is public and static so that the code emitted by getJava can call it
				// with the same arguments this path computes.
				Object ajc$tva = execute(hmContext, searchResultSet, columnIndex);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									ajc$tva, ajc$tjp_2);
				return ajc$tva;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.search.query.SearchResultSet searchResultSet,
			java.lang.Integer columnIndex) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(ajc$tjp_3, null, null,
											new Object[] { hmContext,
													searchResultSet, columnIndex }));
				// The column index goes to getLong exactly as passed, so columnIndex 3 reads
				// column 3 with no offset applied. A null searchResultSet or null columnIndex
				// throws NullPointerException here, which is reported and rethrown.
				Object ajc$tva = new Long(
						searchResultSet.getLong(columnIndex.intValue()));
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									ajc$tva, ajc$tjp_3);
				return ajc$tva;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_3);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_4, this, this));
		// No computation happens here; the tracer still receives null as the return value.
		String ajc$tva = null;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							ajc$tva, ajc$tjp_4);
		return ajc$tva;
	}
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_5, this, this));
		// A missing operand contributes the text "null", so the emitted call still parses but
		// passes null into execute.
		String m_iopSearchResultSetStr = m_iopSearchResultSet == null ? "null"
				: m_iopSearchResultSet.getJava();
		String m_iopColumnIndexStr = m_iopColumnIndex == null ? "null"
				: m_iopColumnIndex.getJava();
		// Java source text that calls execute() with the operands' generated code
		StringBuffer sb = new StringBuffer();
		// With operand code rs and idx, the result is GenGetLongOperation.execute(hmContext ,
		// (SearchResultSet) rs, (Integer) idx). The emitted text needs a variable named hmContext
		// in scope wherever it is placed.
		sb
				.append("GenGetLongOperation.execute(hmContext , (SearchResultSet) ")
				.append(m_iopSearchResultSetStr)
				.append(", (Integer) ")
				.append(m_iopColumnIndexStr).append(")");
		String ajc$tva = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							ajc$tva, ajc$tjp_5);
		return ajc$tva;
	}
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_6, this, this));
		// Adds to whatever set the superclass returns, so imports it already lists are kept, and a
		// duplicate entry leaves the HashSet unchanged. The SearchResultSet import is needed
		// because the getJava text casts to that simple name.
		HashSet set = super.getImports();
		set.add("com.ibm.ccd.search.query.SearchResultSet");
		HashSet ajc$tva = set;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							ajc$tva, ajc$tjp_6);
		return ajc$tva;
	}

}

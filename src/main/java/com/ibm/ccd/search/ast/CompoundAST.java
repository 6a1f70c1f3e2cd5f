/*
 * Represents two search query trees joined by a set operator, and builds SQL by combining the SQL
 * of the two children. Callers pass in both child nodes and an operator code, which is compared
 * against sym.OP_INTERSECT and sym.OP_UNION. getSql asks the left child and then the right child
 * for SQL text and joins them with the operator keyword. getSqlColumnTypes checks that both
 * children report the same column types and returns the left ones. Validation, the container
 * lookup and the SQL-only test all delegate to the children, mostly to the left one. Each public
 * member runs tracing calls only when WPCAllTracing.ajc$if_1() returns true, using join point
 * descriptors built once in the static block.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.SqlColumnType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * There are no setters for the children, but m_op is package-private, so code in the same package
 * can still change the operator after construction.
 */
public class CompoundAST implements ISearchAST {
	/**
	 * Left operand: its SQL comes first in getSql, and it alone supplies the container and the
	 * SQL-only flag.
	 */
	private ISearchAST m_lhs = null;
	/**
	 * Right operand: its SQL follows the operator keyword, and its column types must match the
	 * left side's position by position.
	 */
	private ISearchAST m_rhs = null;
	/**
	 * Only sym.OP_INTERSECT and sym.OP_UNION produce an operator keyword. Any other value is
	 * reported by its number in error messages. The -1 start value is always overwritten by the
	 * constructor.
	 */
	int m_op = -1;

	/**
	 * Stores the given nodes and code without checking them, so a null child shows up only later,
	 * when a method calls into it.
	 */
	public CompoundAST(ISearchAST lhs, ISearchAST rhs, int op) {
		// The entry trace receives the arguments, with op boxed, before any field is assigned.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_0, this, this,
											new Object[] { lhs, rhs, Conversions.intObject(op) }));
		}

		m_lhs = lhs;
		m_rhs = rhs;
		m_op = op;
	}
	public ISearchAST getLhs() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_1, this, this));
		}

		// The value is held in a local so that the exit trace reports exactly what is returned.
		ISearchAST lhs = m_lhs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							lhs, ajc$tjp_1);
		}
		return lhs;
	}
	public ISearchAST getRhs() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_2, this, this));
		}

		ISearchAST rhs = m_rhs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							rhs, ajc$tjp_2);
		}
		return rhs;
	}
	public int getOp() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_3, this, this));
		}

		// The value is boxed with Conversions.intObject only for the trace; callers receive the
		// primitive.
		int op = m_op;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.intObject(op), ajc$tjp_3);
		}
		return op;
	}

	/**
	 * Neither calls the visitor nor passes it to the children; only the entry and exit traces run.
	 */
	public void accept(ISearchNodeVisitor visitor) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_4, this, this, visitor));
		}

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_4);
		}
	}

	public void validate() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_5, this, this));
		}

		// The left side is validated before the right, so an exception from the left means the
		// right side is never checked.
		m_lhs.validate();
		m_rhs.validate();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_5);
		}
	}
	public IContainer getContainer() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_6, this, this));
		}

		// there is a risk here as either side of the compound query could have a
		// container hanging off the query.
		//
		// we should validate but this should not be done during the AST building.
		IContainer container = m_lhs.getContainer();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							container, ajc$tjp_6);
		}
		return container;
	}
	public boolean isOnlySqlBased() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_7, this, this));
		}

		// Only the left-hand side decides whether the compound query is SQL based.
		boolean onlySqlBased = m_lhs.isOnlySqlBased();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(onlySqlBased), ajc$tjp_7);
		}
		return onlySqlBased;
	}
	public String getSql(ISearchDataSource datasource, String sqlInitializer) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_8, this, this, datasource, sqlInitializer));
		}

		// Both children get the same data source and initializer, left first, and both are asked
		// before any operator check runs.
		String sqlLhs = m_lhs.getSql(datasource, sqlInitializer);
		String sqlRhs = m_rhs.getSql(datasource, sqlInitializer);
		StringBuffer buf = new StringBuffer();
		// Operator text is added only when both sides produced output, so an unsupported
		// operator raises SearchQueryUnsupportedException only when both SQL strings are non-empty.
		// With an empty left side, the right SQL follows a bare newline and no set operator.
		if (sqlLhs != null && sqlLhs.length() >= 0) {
			buf.append(sqlLhs);
		}

		// Example: left "select A", right "select B" and m_op equal to sym.OP_UNION build "select
		// A\n  union\nselect B". If the right side is empty, the result is just "select A" and
		// m_op is never examined.
		if (buf.length() > 0 && sqlRhs != null && sqlRhs.length() > 0) {
			switch (m_op) {
			case sym.OP_INTERSECT:
				buf.append("\n");
				buf.append("  intersect");
				break;
			case sym.OP_UNION:
				buf.append("\n");
				buf.append("  union");
				break;
			// The exception message carries the numeric operator code, so the caller can see which
			// unsupported value was used.
			default:
				throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY, new Object[] { Integer.valueOf(m_op) }), "",
						null);
			}
		}
		// The newline puts the right SQL on its own line after the operator keyword.
		if (sqlRhs != null && sqlRhs.length() > 0) {
			buf.append("\n");
			buf.append(sqlRhs);
		}
		// If both sides return null or empty text, the result is the empty string rather than
		// null.
		String sql = buf.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							sql, ajc$tjp_8);
		}
		return sql;
	}
	public SqlColumnType[] getSqlColumnTypes() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory
									.makeJP(ajc$tjp_9, this, this));
		}

		// The left types are fetched first; the right side is asked only when the left array is
		// non-empty.
		SqlColumnType[] lhsSqlTypes = m_lhs.getSqlColumnTypes();
		if (lhsSqlTypes != null && lhsSqlTypes.length > 0) {
			SqlColumnType[] rhsSqlTypes = m_rhs.getSqlColumnTypes();
			// A length mismatch, a type mismatch, or an empty or null array on either side all
			// throw the same SearchQueryGenerationException with the operator code, so callers
			// cannot tell which check failed.
			if (rhsSqlTypes != null && rhsSqlTypes.length > 0) {
				// both sides must have the same number and types of columns
				// for the union or intersection to occur
				if (lhsSqlTypes.length != rhsSqlTypes.length)
					throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[] { Integer.valueOf(m_op) }), "",
							null);
				else {
					// The comparison is positional: left [T1, T2] against right [T1, T2] passes,
					// while [T1, T2] against [T2, T1] throws at index 0.
					for (int i = 0; i < lhsSqlTypes.length; i++) {
						if (!lhsSqlTypes[i].equals(rhsSqlTypes[i]))
							throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
									ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[] { Integer.valueOf(m_op) }),
									"", null);
					}

					// The exit trace runs only on this success path; every throw skips it.
					if (WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
										lhsSqlTypes, ajc$tjp_9);
					}
					// The left array itself is returned, since both sides have just been shown to
					// hold equal types in the same order.
					return lhsSqlTypes;
				}
			} else {
				throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
						ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[] { Integer.valueOf(m_op) }), "", null);
			}
		} else {
			throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[] { Integer.valueOf(m_op) }), "", null);
		}
	}

	/**
	 * There is one static descriptor per traced member: index 0 is the constructor and 1 through 9
	 * are the methods in declaration order. All instances share them.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	static {
		Factory ajc$tjp_factory;
		try {
			// The factory is tied to this class by name. A ClassNotFoundException becomes an
			// ExceptionInInitializerError, so the class fails to load instead of running without
			// descriptors.
			ajc$tjp_factory = new Factory("CompoundAST.java", Class
					.forName("com.ibm.ccd.search.ast.CompoundAST"));
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
		// Each descriptor records the member kind, modifiers, declaring type, parameter types and
		// names, and return type as colon-separated strings, and each is passed into the matching
		// member's trace calls.
		ajc$tjp_0 = ajc$tjp_factory.makeSJP("constructor-execution",
				ajc$tjp_factory.makeConstructorSig("1",
						"com.ibm.ccd.search.ast.CompoundAST",
						"com.ibm.ccd.search.ast.ISearchAST:com.ibm.ccd.search.ast.ISearchAST:int:",
						"lhs:rhs:op:", ""), 45);
		ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "getLhs",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"com.ibm.ccd.search.ast.ISearchAST"), 52);
		ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "getRhs",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"com.ibm.ccd.search.ast.ISearchAST"), 57);
		ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "getOp",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"int"), 62);
		ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig(
						"1",
						"accept",
						"com.ibm.ccd.search.ast.CompoundAST",
						"com.ibm.ccd.search.ast.ISearchNodeVisitor:",
						"visitor:", "", "void"), 67);
		ajc$tjp_5 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "validate",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"void"), 71);
		ajc$tjp_6 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "getContainer",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"com.ibm.ccd.element.interfaces.IContainer"), 77);
		ajc$tjp_7 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "isOnlySqlBased",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"boolean"), 82);
		ajc$tjp_8 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig(
						"1",
						"getSql",
						"com.ibm.ccd.search.ast.CompoundAST",
						"com.ibm.ccd.search.ast.ISearchDataSource:java.lang.String:",
						"datasource:sqlInitializer:", "",
						"java.lang.String"), 87);
		ajc$tjp_9 = ajc$tjp_factory.makeSJP("method-execution", ajc$tjp_factory
				.makeMethodSig("1", "getSqlColumnTypes",
						"com.ibm.ccd.search.ast.CompoundAST", "", "", "",
						"[Lcom.ibm.ccd.search.sql.SqlColumnType;"), 125);
	}
}

package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.util.SearchUtils;

public class JoinCompoundPredicate extends CompoundPredicate {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private ISqlPredicate m_objectJoinPredicates;
    private ISqlPredicate m_JoinPrefixPredicate;
    private ISqlPredicate m_JoinRestPredicate;

    private JoinClauseTypeEnum m_joinClauseTypeEnum;

    /**
     * Constructor
     *
     * @param lhs - the left hand side operand of the compound predicate
     * @param op - the comparison operator of the compound predicate
     * @param rhs - the right hand side operand of the compound predicate
     */
    public JoinCompoundPredicate(ISearchPredicate lhs, int op, ISearchPredicate rhs) {
        super(lhs, op, rhs);
        // Parts start unset, so toSQL skips each one until its setter is called.
        m_objectJoinPredicates = null;
        m_JoinPrefixPredicate = null;
        m_JoinRestPredicate = null;
    }

    /**
     * @description - setter for member variable m_joinClauseTypeEnum
     * @parm - JoinClauseEnum joinClauseEnum
     */
    public void setJoinClauseType(JoinClauseTypeEnum joinClauseEnum) {
        m_joinClauseTypeEnum = joinClauseEnum;
    }

    /**
     * @description - getter for member variable m_joinClauseTypeEnum
     * @parm - none
     */
    public JoinClauseTypeEnum getJoinClauseType() {
        return m_joinClauseTypeEnum;
    }

    /**
     * @description - setter for member variable m_objectJoinPredicates The
     * 'non-relational-join' predicates
     * @parm - ISqlPredicate sqlPredicate
     */
    public void setObjectJoinPredicates(ISqlPredicate sqlPredicate) {
        m_objectJoinPredicates = sqlPredicate;
    }

    /**
     * @description - getter for member variable m_objectJoinPredicates The
     * 'non-relational-join' predicates
     * @parm - none
     */
    public ISqlPredicate getObjectJoinPredicates() {
        return m_objectJoinPredicates;
    }

    /**
     * @description - setter for member variable m_JoinPrefixPredicate
     * @parm - ISqlPredicate sqlPredicate
     */
    public void setJoinPrefixPredicate(ISqlPredicate sqlPredicate) {
        m_JoinPrefixPredicate = sqlPredicate;
    }

    /**
     * @description - getter for member variable m_JoinPrefixPredicate
     * @parm - none
     */
    public ISqlPredicate getJoinPrefixPredicate() {
        return m_JoinPrefixPredicate;
    }

    /**
     * @description - setter for member variable m_JoinRestPredicate
     * @parm - ISqlPredicate sqlPredicate
     */
    public void setJoinRestPredicate(ISqlPredicate sqlPredicate) {
        m_JoinRestPredicate = sqlPredicate;
    }

    /**
     * @description - getter for member variable m_JoinRestPredicate
     * @parm - none
     */
    public ISqlPredicate getJoinRestPredicate() {
        return m_JoinRestPredicate;
    }

    /**
     * @description - builds the SQL text from the prefix, object join and rest predicates
     * @parm - none
     */
    public String toSQL() {

        // Parts are emitted in a fixed order: prefix, object join, then rest. Each unset part is
        // skipped, so with none set the result is an empty string.
        StringBuffer sb = new StringBuffer("");

        if (m_JoinPrefixPredicate != null) {
            sb.append("\n" + m_JoinPrefixPredicate.toSQL());
        }

        if (m_objectJoinPredicates != null) {
            sb.append("\n    " + m_objectJoinPredicates.toSQL());
        }

        // The rest predicate is emitted only when this node has a left operand and no right one;
        // with a right operand it is dropped even if set. It is joined with "and" to whatever came
        // before.
        if (m_lhs != null && m_rhs == null && m_JoinRestPredicate != null) {
            sb.append("\n     and " + m_JoinRestPredicate.toSQL());
        }

        return sb.toString();
    }

    /* (non-Javadoc)
	 * @see CompoundPredicate#accept(ISearchNodeVisitor)
     */
    @Override
    public void accept(ISearchNodeVisitor visitor) {

        // Post-order walk: left subtree, then right subtree if present, then this node. The left
        // operand must be non-null; only the right one may be absent.
        m_lhs.accept(visitor);
        if (m_rhs != null) {
            m_rhs.accept(visitor);
        }
        visitor.visit(this);
    }

    /* (non-Javadoc)
	 * @see CompoundPredicate#toString()
     */
    @Override
    public String toString() {
        return toString(0);
    }

    /* (non-Javadoc)
	 * @see CompoundPredicate#toString(int)
     */
    @Override
    public String toString(int depth) {

        // Only join compound children switch the layout to multi-line. Plain compound children are
        // still indented one level deeper, but the operator stays on the same line.
        boolean lhsOrRhsIsCompound = m_lhs instanceof JoinCompoundPredicate || m_rhs instanceof JoinCompoundPredicate;

        return (new StringBuilder())
                .append(SearchUtils.getToStringDepthOffset(depth))
                .append("(")
                .append((m_lhs instanceof CompoundPredicate) ? ((CompoundPredicate) m_lhs).toString(depth + 1) : m_lhs.toString())
                .append(lhsOrRhsIsCompound ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ")
                .append(SearchUtils.convertOpToString(m_op))
                .append(lhsOrRhsIsCompound ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ")
                .append((m_rhs != null) ? (m_rhs instanceof CompoundPredicate) ? ((CompoundPredicate) m_rhs).toString(depth + 1) : m_rhs.toString() : "").append(")").toString();
    }

}

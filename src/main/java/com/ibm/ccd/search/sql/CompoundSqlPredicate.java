/*
 * Joins two ISqlPredicate subtrees with one boolean operator and builds the SQL text by calling
 * toSQL on both sides, recursing down the tree.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.search.parser.sym;

public class CompoundSqlPredicate implements ISqlPredicate {
    public static final String copyright = "Licensed " +
                                           "Material - Property of Example Corp , 5724-I68. " +
                                           "Copyright Example Corp. 2000, 2007 - All " +
                                           "Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP " +
                                           "Schedule Contract with Example Corp.";

    ISqlPredicate m_lhs;
    int op;
    ISqlPredicate m_rhs;

    public CompoundSqlPredicate(ISqlPredicate lhs, 
                                int op, 
                                ISqlPredicate rhs) {
        m_lhs = lhs;
        this.op = op;
        m_rhs = rhs;
    }

    public String toSQL() {
        String ret;
        // 19 is the "and" operator; anything else joins with "or"
        if (op == sym.OP_AND) {
            // Neither side is parenthesized here, because an or child wraps itself in the other
            // branch; so and(a, or(b, c)) renders as a, newline, "and ((b)", newline, "or (c))"
            // and keeps its grouping.
            ret = new StringBuilder(String.valueOf(m_lhs.toSQL())).append("\n     and ").append(m_rhs.toSQL()).toString();
        } else {
            // Both sides and the whole are wrapped because SQL and binds tighter than or; without
            // the outer pair, an or nested under an and would regroup with its neighbours.
            ret = new StringBuilder("((").append(m_lhs.toSQL()).append(")\n      or (").append(m_rhs.toSQL()).append("))").toString();
        }
        return ret;
    }
}

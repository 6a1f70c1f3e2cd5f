/*
 * Wraps a ready-made SQL condition string as a leaf in a tree of ISqlPredicate nodes, and toSQL
 * hands it back with no quoting, parenthesizing or checking.
 */
package com.ibm.ccd.search.sql;

public class AtomicSqlPredicate implements ISqlPredicate {
    public static final String copyright = "Licensed " +
                                           "Material - Property of Example Corp , 5724-I68. " +
                                           "Copyright Example Corp. 2000, 2007 - All " +
                                           "Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP " +
                                           "Schedule Contract with Example Corp.";

    /**
     * Emitted verbatim by toSQL, so a null passed to the constructor comes back as null.
     */
    String m_sqlStr;

    public AtomicSqlPredicate(String sqlStr) {
        m_sqlStr = sqlStr;
    }

    public String toSQL() {
        return m_sqlStr;
    }
}

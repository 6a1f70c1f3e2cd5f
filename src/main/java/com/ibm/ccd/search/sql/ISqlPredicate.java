package com.ibm.ccd.search.sql;

/**
 * A predicate of a WHERE clause that gives its own SQL text.
 */
public interface ISqlPredicate {

    /**
     * Returns the SQL text of this predicate alone.
     */
    public String toSQL();
}

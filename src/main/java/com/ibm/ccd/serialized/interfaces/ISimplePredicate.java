package com.ibm.ccd.serialized.interfaces;

/**
 * A predicate of a parsed serialized search query, before it is turned into position path
 * predicates. The constants are the filter options of a location or category filter, beside the
 * level numbers (0 and up); options are compared by reference.
 */
public interface ISimplePredicate {

    /**
     * Options are negative so they never clash with a level, which is 0 or more.
     */
    public static final Integer LEVEL_ALL = Integer.valueOf(-1);

    /**
     * Options are Integer objects compared by reference; a new Integer with the same value would
     * not match.
     */
    public static final Integer SUBTREE = Integer.valueOf(-2);

    public static final Integer NOSUBTREE = Integer.valueOf(-3);

    public static final Integer UNASSIGNED = Integer.valueOf(-4);

    public static final Integer NOUNASSIGNED = Integer.valueOf(-5);
}

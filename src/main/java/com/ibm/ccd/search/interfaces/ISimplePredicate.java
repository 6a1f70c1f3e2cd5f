package com.ibm.ccd.search.interfaces;

/**
 * A simple predicate of a search query, evaluated in Java on the values of an entry.
 */
public interface ISimplePredicate {
}

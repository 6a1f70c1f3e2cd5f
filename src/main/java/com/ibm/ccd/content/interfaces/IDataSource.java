package com.ibm.ccd.content.interfaces;

/**
 * A source of the data of a context, set on the context to stand in for the database; a search
 * uses it when it is an <code>ISearchDataSource</code>.
 */
public interface IDataSource {
}

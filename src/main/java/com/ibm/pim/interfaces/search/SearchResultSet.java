/*
 * Declares access to search results. next returns a boolean, size returns an int, and getMetaData
 * returns an array of SearchColumnType with the same signature as SearchQuery.getMetaData. Typed
 * getters read one value by an int column index. Only the typed getters declare
 * PIMSearchException; the navigation and metadata calls declare just the internal and
 * authorization exceptions.
 */
package com.ibm.pim.interfaces.search;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMSearchException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.Date;

/**
 * The result rows of a search query.
 */
public interface SearchResultSet
{
    SearchQuery getQuery() throws PIMInternalException, PIMAuthorizationException;

    SearchColumnType[] getMetaData() throws PIMInternalException, PIMAuthorizationException;

    /**
     * The getters take only a column index and no row, so the row they read is whichever one the
     * result set holds at the time of the call.
     */
    boolean next() throws PIMInternalException, PIMAuthorizationException;

    int size() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Some getters return PIM objects (Catalog, Category, Hierarchy, Item, Spec) and others return
     * primitives, Date or String, so a column can hold a PIM object rather than a plain value.
     */
    boolean getBoolean(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Catalog getCatalog(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Category getCategory(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Date getDate(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    double getDouble(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    float getFloat(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Hierarchy getHierarchy(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    int getInt(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Item getItem(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    long getLong(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    Spec getSpec(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;

    String getString(int columnIndex) throws PIMSearchException, PIMInternalException, PIMAuthorizationException;
}

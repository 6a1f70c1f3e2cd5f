/*
 * Declares a cursor over the rows a SearchQuery returned. next returns a boolean, moveCursor and
 * resetCursor reposition, and typed getters read one column by index. getSearchQuery links back to
 * the query and its column types.
 */
package com.ibm.pim.search;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMSearchException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.Spec;
import java.util.Date;

/**
 * The rows that a search query returned.
 */
public interface SearchResultSet
{
    SearchQuery getSearchQuery();

    boolean next();

    int size();

    /**
     * Each typed getter declares PIMSearchException; the matching SearchQuery.ColumnType, read
     * through getSearchQuery().getColumnTypes(), tells which getter fits a column.
     */
    boolean getBoolean(int columnIndex) throws PIMSearchException;

    Catalog getCatalog(int columnIndex) throws PIMSearchException;

    Category getCategory(int columnIndex) throws PIMSearchException;

    Date getDate(int columnIndex) throws PIMSearchException;

    double getDouble(int columnIndex) throws PIMSearchException;

    float getFloat(int columnIndex) throws PIMSearchException;

    Hierarchy getHierarchy(int columnIndex) throws PIMSearchException;

    int getInt(int columnIndex) throws PIMSearchException;

    Item getItem(int columnIndex) throws PIMSearchException;

    long getLong(int columnIndex) throws PIMSearchException;

    Spec getSpec(int columnIndex) throws PIMSearchException;

    String getString(int columnIndex) throws PIMSearchException;

    /**
     * Unlike next, the repositioning methods declare PIMSearchException.
     */
    void moveCursor(int rowIndex) throws PIMSearchException;

    void resetCursor() throws PIMSearchException;
}

package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Where a search finds the objects named in its query and runs its SQL.
 */
public interface ISearchDataSource extends IDataSource {

    public IQuery getQuery(String sqlQueryString);

    /**
     * Returns the number of rows that the query selects.
     */
    public int getCount(IQuery sqlQuery);

    public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery searchQuery);

    /**
     * Specs are found by id or by name; TextPath looks them up by name and treats null as not
     * found.
     */
    public ISpec getSpec(int specId);

    public ISpec getSpec(String specName);

    /**
     * Returns the node of the spec at the attribute path; occurrence indexes in the path are
     * ignored.
     */
    public INode getNode(String specName, String attrPath);

    public ICategoryTree getCategoryTree(String name);

    public ICategoryTree getCategoryTree(int categoryTreeId);

    /**
     * Gives the light form of the category tree, looked up by category tree id.
     */
    public LightCategoryTree getLightCategoryTree(int ctrId);

    public ICatalog getCatalog(int catalogId);

    public ICatalog getCatalog(String name);

    /**
     * Lookup tables are found by id only.
     */
    public ILookupTable getLookupTable(int iLkpid);

    /**
     * Collaboration areas are found by container name only.
     */
    public ICollaborationArea getCollaborationArea(String containerName);

    public ICategory getCategory(int categoryId);

    public IItem getItem(int itemId);

    /**
     * Returns an iterator over the entries whose ids the SQL selects: items for type 1,
     * categories for type 2.
     */
    public IEntryIterator getEntityIterator(String idsDynSql, int entityType);
}

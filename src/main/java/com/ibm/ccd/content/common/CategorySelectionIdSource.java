/*
 * Supplies category ids for an entry selection to callers that page through them, by running the
 * selection's SQL on the current thread's database context. getIds fetches a start-to-end window,
 * either with the selection's own SQL or, when a sort order is set, with a query from
 * buildSortedQuery, which picks a builder from the inherited node id. size counts the same
 * selection once and caches the result in _size. The name-path and level queries join category
 * rows with path or attribute rows valid at the container's version, keeping only ids the
 * selection SQL returns.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntrySelection;

class CategorySelectionIdSource extends AbstractEntryIdSource
{

    /**
     * Cached count, where -1 means not yet computed; a null selection SQL yields 0 without storing
     * it, so that case is checked again on every call.
     */
    private int _size;

    /**
     * Selection whose SQL, top-with clause, container and type feed every query built here.
     */
    private IEntrySelection _selection;

    CategorySelectionIdSource(IEntrySelection selection)
    {
        // The container comes from the selection, so a null selection fails here.
        super(selection.getContainer());
        _size = -1;
        _selection = selection;
    }

    public int[] getIds(int start, int end)
        throws AustinException
    {
        int asInt[];
        String selection_sql = _selection.toSql(false);
        // A null selection SQL means nothing to fetch, so an empty array is returned without a
        // database call.
        if(selection_sql == null)
            asInt = new int[0];
        else
            if(_sortOrder != SortingOrderEnum.UNDEFINED_ENUM)
            {
                // The builder returns a pair: element 0 is the leading top-with clause and element
                // 1 the query body; both go to newQuery with the start/end window.
                String aSortedQuery[] = buildSortedQuery(selection_sql);
                // Int1DProcessor collects the single id column of each returned row into an int
                // array.
                asInt = (int[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(aSortedQuery[0], aSortedQuery[1], start, end).execute(Int1DProcessor.inst(true));
            } else
            {
                // With no sort order the selection's own top-with clause and SQL are used
                // unchanged, so rows come back in whatever order that SQL gives.
                asInt = (int[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(_selection.getTopWithClause(), selection_sql, start, end).execute(Int1DProcessor.inst(true));
            }

        return asInt;
    }

    public int size()
    {
        int index;
        if(_size == -1)
        {
            String selection_sql = _selection.toSql(true);
            // The count text is the top-with clause placed directly before the selection SQL, the
            // same shape getIds sends as two parts.
            String selection_count = selection_sql == null ? null : _selection.getTopWithClause() + selection_sql;
            if(selection_count == null)
                index = 0;
            else
            {
                IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(selection_count);
                query.getCountQuery();
                // The count is the first element of the one-column result; storing it in _size
                // lets later calls skip the database.
                _size = ((int[])query.getCountQuery().execute(Int1DProcessor.inst()))[0];
                index = _size;
            }

        } else
        {
            index = _size;
        }
        return index;
    }

    public String[] buildSortedQuery(String sSelectionSql)
        throws AustinException
    {

        // These defaults stand when _nodeId matches none of the cases below, for example -1 or
        // -102, so the unsorted selection SQL is returned.
        String aResult[] = new String[2];
        aResult[0] = _selection.getTopWithClause();
        aResult[1] = sSelectionSql;
        // -104 sorts by level, -101 by name path, non-negative node ids by that node's value
        if(_nodeId == -104)
            aResult[1] = buildQuerySortedByLevel(sSelectionSql);
        else
        if(_nodeId == -101)
        {
            aResult[1] = buildQuerySortedByNamePath(sSelectionSql);
        } else
        if(_nodeId >= 0)
            aResult = buildQuerySortedByNode(sSelectionSql);

        return aResult;
    }

    public String buildQuerySortedByNamePath(String sSelectionSql)
        throws AustinException
    {

        // A category may have several full paths in the tree; the correlated MIN subquery keeps
        // only rows holding the smallest path. UPPER makes the order case-insensitive, and DESC is
        // appended only for DESCENDING_ENUM, so every other order sorts ascending.
        return "\n SELECT CAT_ID AS id, CFP_FULL_PATH AS value\n FROM TCTG_CAT_CATEGORY, TCTG_CFP_CAT_FULL_PATHS cfp1\n WHERE CAT_CONTAINER_ID = " + _selection.getContainer().getId() + "\n" + " AND   CAT_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + " AND   CAT_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + " AND   CFP_CAT_TREE_ID = " + _selection.getContainer().getId() + "\n" + " AND   CFP_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + " AND   CFP_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + " AND   CAT_ID = CFP_CATEGORY_ID" + "\n" + " AND   CFP_FULL_PATH_TYPE = 'PATH_FULL_PATH'" + "\n" + " AND   CAT_ID IN (" + sSelectionSql + ")" + "\n" + " AND   CFP_FULL_PATH =" + "\n" + " ( SELECT MIN(CFP_FULL_PATH)" + "\n" + "   FROM TCTG_CFP_CAT_FULL_PATHS cfp2" + "\n" + "   WHERE cfp1.CFP_CATEGORY_ID = cfp2.CFP_CATEGORY_ID" + "\n" + "   AND   cfp2.CFP_CAT_TREE_ID = " + _selection.getContainer().getId() + "\n" + "   AND   cfp2.CFP_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + "   AND   cfp2.CFP_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + "   AND   cfp2.CFP_FULL_PATH_TYPE = 'PATH_FULL_PATH' )" + "\n" + " ORDER BY UPPER(CFP_FULL_PATH)" + "\n" + (_sortOrder != SortingOrderEnum.DESCENDING_ENUM ? "" : " DESC ");
    }

    public String buildQuerySortedByLevel(String sSelectionSql)
        throws AustinException
    {

        // Same shape as the name-path query, but sorting on the LEVEL system attribute, again
        // keeping only rows with the smallest value per category.
        return "\n SELECT CAT_ID AS id, CSA_VALUE AS value\n FROM TCTG_CAT_CATEGORY, TCTG_CSA_CAT_SYS_ATTR csa1\n WHERE CAT_CONTAINER_ID = " + _selection.getContainer().getId() + "\n" + " AND   CAT_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + " AND   CAT_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + " AND   CSA_CAT_TREE_ID = " + _selection.getContainer().getId() + "\n" + " AND   CSA_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + " AND   CSA_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + " AND   CAT_ID = CSA_CATEGORY_ID" + "\n" + " AND   CSA_NAME = 'LEVEL'" + "\n" + " AND   CAT_ID IN (" + sSelectionSql + ")" + "\n" + " AND   CSA_VALUE =" + "\n" + " ( SELECT MIN(CSA_VALUE)" + "\n" + "   FROM TCTG_CSA_CAT_SYS_ATTR csa2" + "\n" + "   WHERE csa1.CSA_CATEGORY_ID = csa2.CSA_CATEGORY_ID" + "\n" + "   AND   csa2.CSA_CAT_TREE_ID = " + _selection.getContainer().getId() + "\n" + "   AND   csa2.CSA_VERSION_ID <= " + _selection.getContainer().getVersionId() + "\n" + "   AND   csa2.CSA_NEXT_VERSION_ID >= " + _selection.getContainer().getVersionId() + "\n" + "   AND   csa2.CSA_NAME = 'LEVEL')" + "\n" + " ORDER BY UPPER(CSA_VALUE)" + "\n" + (_sortOrder != SortingOrderEnum.DESCENDING_ENUM ? "" : " DESC ");
    }

    public String[] buildQuerySortedByNode(String sSelectionSql)
        throws AustinException
    {

        String aResult[] = new String[2];
        AustinContext ctx = AustinContext.getCurrentContext();
        // The top-with clause is built from the column chosen for the node type, the node id,
        // company id, container id and version, the selection SQL and the type's database null
        // value; the boolean is true unless the selection covers the entire category tree, and the
        // temporary name uses the selection's hash code.
        aResult[0] = SQLConstJava.getQueryCatSelIdSrcSortedByNodeTopWithClause(DBTypeUtility.getColumnNameForType(SessionBeanEnum.CATTREE_ENUM, _nodeType), _nodeId + "", ctx.getCompanyId() + "", _selection.getContainer().getId() + "", _selection.getContainer().getVersionId() + "", !SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM.db.equals(_selection.getType()), sSelectionSql, DBTypeUtility.getDbNullValueForType(_nodeType), _selection.getTopWithClause(), "TEMP_" + _selection.hashCode());
        // VARCHAR2 values are sorted through UPPER(value) so text orders case-insensitively, while
        // other types sort by their raw value.
        aResult[1] = SQLConstJava.getQueryCatSelIdSrcSortedByNode(DBTypeUtility.getColumnNameForType(SessionBeanEnum.CATTREE_ENUM, _nodeType), _nodeId + "", ctx.getCompanyId() + "", _selection.getContainer().getId() + "", _selection.getContainer().getVersionId() + "", !SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM.db.equals(_selection.getType()), sSelectionSql, DBTypeUtility.getDbNullValueForType(_nodeType), _nodeType != DbTypeEnum.VARCHAR2_ENUM ? "value" : "UPPER(value)", _sortOrder != SortingOrderEnum.DESCENDING_ENUM ? "" : " DESC ");
        return aResult;
    }

    public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";
    private static Logger logger;

    static
    {
        logger = Logger.getLogger(CategorySelectionIdSource.class.getName());
    }

}

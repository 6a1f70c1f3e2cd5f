/*
 * Adapts a lower-level search result set to the public SearchResultSet API by forwarding cursor
 * moves and typed column reads to the wrapped set. Each getter rejects a negative column index and
 * then reads the value. Getters for catalogs, categories, hierarchies and items also check a
 * permission on the owning catalog or hierarchy before building an API object bound to the stored
 * context. Failures are translated into distinct exceptions with localized messages: a bad index,
 * a type mismatch, a NullPointerException during the read (reported as an undefined value), and
 * any other internal error. The query is kept so type-mismatch messages can name the column's
 * declared type, looked up by a one-based column index.
 */
package com.ibm.ccd.api.search;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.exceptions.SearchResultInvalidIndexException;
import com.ibm.ccd.search.exceptions.SearchResultInvalidTypeException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMSearchException;
import com.ibm.pim.common.exceptions.PIMUndefinedValueException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.search.SearchQuery;
import com.ibm.pim.search.SearchResultSet;
import com.ibm.pim.spec.Spec;

import java.util.Date;

public class SearchResultSetImpl implements SearchResultSet {

    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    /**
     * Context handed to every API wrapper built from a column value, such as CatalogImpl,
     * HierarchyImpl, ItemImpl and the spec objects.
     */
    private DefaultContextImpl m_ctx;
    
    /**
     * Returned by getSearchQuery and read in the type-mismatch branches, where its column type
     * list supplies the type the column actually holds.
     */
    private SearchQuery m_searchQuery;

    /**
     * Wrapped result set that owns the cursor; every read, move and reset in this class delegates
     * to it.
     */
    private com.ibm.ccd.search.query.SearchResultSet m_resultSet;

    public SearchResultSetImpl(
            DefaultContextImpl ctx, 
            SearchQuery searchQuery, 
            com.ibm.ccd.search.query.SearchResultSet searchResultSet) {
        // References are stored as given and no argument is checked here.
        m_ctx = ctx; 
        m_searchQuery = searchQuery;
        m_resultSet = searchResultSet;
    }
    
    /**
     * @see com.ibm.pim.search.SearchResultSet#getSearchQuery()
     */
    public SearchQuery getSearchQuery() {
        return m_searchQuery;
    }

    public boolean next() {
        // The false start value is never returned on failure, because the catch block always
        // throws.
        boolean result = false;
        try {
            // The wrapped call can throw the checked AustinException, which is rethrown as an
            // unchecked PIMInternalException carrying a generic unexpected-error message with the
            // original as cause.
            result = m_resultSet.next();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
    }

    public int size() {
        // The -1 only satisfies definite assignment; it is never returned, because a failed size
        // call always ends in the thrown PIMInternalException.
        int result = -1;
        try {
            result = m_resultSet.size();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getBoolean(int)
     */
    public boolean getBoolean(int columnIndex)
            throws PIMSearchException {
        boolean result = false;
        // Only negative indexes are rejected here, so 0 still reaches the wrapped set; this check
        // runs before the try block, so whatever it throws is not translated below.
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            result = m_resultSet.getBoolean(columnIndex);
        }  catch (SearchResultInvalidIndexException e) {
            // The helper always throws, so execution never falls through to return the default
            // false after a bad index.
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex, 
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(),
                    SearchQuery.ColumnType.BOOL.toString(), 
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        } catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae);
        }         
        
        // Reached only when the read succeeded, since every catch branch either throws directly or
        // calls a helper that always throws.
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getCatalog(int)
     */
    public Catalog getCatalog(int columnIndex)
            throws PIMSearchException {
        Catalog result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // The column's existence and catalog type are checked before the catalog is fetched,
            // so a wrong column fails with the index or type branch below before any access check.
            m_resultSet.validateTypeAndIndex(SqlColumnType.CATALOG, columnIndex);

            ICatalog ctg =  m_resultSet.getCatalog(columnIndex);
            // Listing permission is checked against the catalog's object group before the wrapper
            // is built, so no Catalog object is returned unless this call completes.
            APIUtils.checkAccess(Permission.CATALOG_LIST, ctg.getObjectGroupId());
            result = new CatalogImpl(m_ctx, ctg);
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex, 
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(),
                    SearchQuery.ColumnType.CATALOG.toString(), 
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae);
        }         
        return result;
    }
    
    /**
     * Always throws and never returns normally, despite the void type; the message argument is the
     * index as text, so index 7 is passed as "7".
     */
    protected void throwSearchResultInvalidIndexException(int columnIndex)
            throws PIMSearchException {
        Object[] messageArgs = new Object[1];
        messageArgs[0] = columnIndex+"";
        throw new PIMSearchException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_INDEX, messageArgs));
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getCategory(int)
     */
    public Category getCategory(int columnIndex)
            throws PIMSearchException {
        Category result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // Unlike getCatalog, no separate validateTypeAndIndex call is made, so index and type
            // errors come from this read itself.
            ICategory wpcCategory =  m_resultSet.getCategory(columnIndex);

            // The hierarchy wrapper is built from the category's own tree; its base tree then
            // supplies the object group for the permission check.
            HierarchyImpl apiHierarchy = new HierarchyImpl(m_ctx, wpcCategory.getCategoryTree());
            ICategoryTree ctgTree = apiHierarchy.getBaseHierarchy();
            
            // The category is only wrapped after the caller is confirmed to have node-view
            // permission on the containing hierarchy.
            APIUtils.checkAccess(
                    Permission.HIERARCHY_VIEW_HIERARCHY_NODES, ctgTree.getObjectGroupId()
            );
            // The same hierarchy wrapper used for the access check is passed to the category, so
            // it is not built a second time.
            result = new CategoryImpl(m_ctx , apiHierarchy, wpcCategory);
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex, 
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(), 
                    SearchQuery.ColumnType.CATEGORY.toString(), 
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * Always throws, keeping the NullPointerException as the cause so the original stack trace
     * survives the translation.
     */
    protected void convertToPIMUndefinedValueException(int columnIndex, NullPointerException ae) throws PIMUndefinedValueException {
        Object[] messageArgs = new Object[1];
        messageArgs[0] = columnIndex+"";
        throw new PIMUndefinedValueException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN, messageArgs), ae);
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getDate(int)
     */
    public Date getDate(int columnIndex)
            throws PIMSearchException {
        Date result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // A java.util.Date is returned as the wrapped set provides it; no conversion happens
            // in this layer.
            result =  m_resultSet.getDate(columnIndex);
            
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex,
                    m_searchQuery.getColumnTypes().get(columnIndex -1).toString(),
                    SearchQuery.ColumnType.DATE.toString(),
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getDouble(int)
     */
    public double getDouble(int columnIndex)
            throws PIMSearchException {
        double result = 0;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            result =  m_resultSet.getDouble(columnIndex);

        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            // Numeric reads report NUMBER as the requested type, whatever the primitive width,
            // through the shared helper.
            convertToPIMSearchExceptionForNumber(
                    columnIndex,
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getFloat(int)
     */
    public float getFloat(int columnIndex)
            throws PIMSearchException {
        float result = 0;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            result =  m_resultSet.getFloat(columnIndex);

        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            // Same translation as getDouble: a float read from a non-numeric column reports NUMBER
            // as the expected type.
            convertToPIMSearchExceptionForNumber(
                    columnIndex,
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }
                 
        return result;
    }

    /*
     * Throws a PIMSearchException naming the column, the type it holds
     * and the type that was requested.
     */
    protected void convertToPIMSearchException(
            int columnIndex, 
            String columnTypeInUse, 
            String targetColumnType,
            SearchResultInvalidTypeException ae) throws PIMSearchException{
        // Three message arguments: the index as text, the type the column holds, and the type the
        // caller asked for.
        Object[] messageArgs = new Object[3];
        messageArgs[0] = columnIndex+"";
        messageArgs[1] = columnTypeInUse;
        messageArgs[2] = targetColumnType;
        throw new PIMSearchException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLUMN_TYPE, messageArgs),ae);
    }
     
    /**
     * Shared by getDouble, getFloat, getInt and getLong, so every numeric getter builds the same
     * mismatch message; like the other branches it subtracts one from the index to find the
     * declared type.
     */
    protected void convertToPIMSearchExceptionForNumber(
            int columnIndex,
            SearchResultInvalidTypeException ae)  throws PIMSearchException {
        convertToPIMSearchException(
                columnIndex,
                m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(), 
                SearchQuery.ColumnType.NUMBER.toString(),
                ae);
    }
    
    /**
     * @see com.ibm.pim.search.SearchResultSet#getHierarchy(int)
     */
    public Hierarchy getHierarchy(int columnIndex)
            throws PIMSearchException {
        Hierarchy result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // The column is confirmed to exist and to hold a hierarchy before the tree is read for
            // its object group.
            m_resultSet.validateTypeAndIndex(SqlColumnType.HIERARCHY, columnIndex);
            ICategoryTree ctgTree =  m_resultSet.getHierarchy(columnIndex);
            // Listing permission is checked on the tree's object group before any Hierarchy is
            // handed back.
            APIUtils.checkAccess(Permission.HIERARCHY_LIST, ctgTree.getObjectGroupId());
            // The wrapper is built from the column's integer value read through getInt, not from
            // ctgTree, so the column is read a second time here.
            result = new HierarchyImpl(m_ctx, m_resultSet.getInt(columnIndex));
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex,
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(), 
                    SearchQuery.ColumnType.HIERARCHY.toString(),
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getInt(int)
     */
    public int getInt(int columnIndex)
            throws PIMSearchException {
        int result = 0;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // An int read from a non-numeric column goes through the shared NUMBER mismatch helper
            // below.
            result = m_resultSet.getInt(columnIndex);
            
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchExceptionForNumber(columnIndex, ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        } catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae);            
        }
        
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getItem(int)
     */
    public Item getItem(int columnIndex)
            throws PIMSearchException {

        Item result = null;   
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            IItem wpcItem =  m_resultSet.getItem(columnIndex); 
            // The item's catalog is looked up by the item's catalog id to find the object group
            // needed for the item-view permission check.
            CatalogImpl apiCatalog = new CatalogImpl(m_ctx, wpcItem.getCatalogId());
            ICatalog ctg = apiCatalog.getBaseCatalog(); 
            APIUtils.checkAccess(Permission.CATALOG_VIEW_ITEMS, ctg.getObjectGroupId());

            // Built only after CATALOG_VIEW_ITEMS is confirmed for the item's catalog.
            result = new ItemImpl(m_ctx, wpcItem);
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex, 
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(), 
                    SearchQuery.ColumnType.ITEM.toString(),
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae);
        }       
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getLong(int)
     */
    public long getLong(int columnIndex)
            throws PIMSearchException {
        long result = 0;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // As with getInt, a long read from a non-numeric column reports NUMBER as the
            // requested type.
            result = m_resultSet.getLong(columnIndex);
            
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchExceptionForNumber(columnIndex, ae);           
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae);            
        } 
      
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getSpec(int)
     */
    public Spec getSpec(int columnIndex)
            throws PIMSearchException {
        Spec result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            ISpec wpcSpec =  m_resultSet.getSpec(columnIndex);
            // Turning the internal spec into an API Spec is left to
            // SpecManagerImpl.getSpecImplObj, bound to the stored context.
            result = SpecManagerImpl.getSpecImplObj(m_ctx, wpcSpec);

        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (SearchResultInvalidTypeException ae) {
            convertToPIMSearchException(
                    columnIndex, 
                    m_searchQuery.getColumnTypes().get(columnIndex - 1).toString(), 
                    SearchQuery.ColumnType.SPEC.toString(),
                    ae);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#getString(int)
     */
    public String getString(int columnIndex)
            throws PIMSearchException {
        String result = null;
        APIUtils.checkParameterForNegative(columnIndex, "columnIndex");
        try {
            // There is no type-mismatch branch here; apart from an invalid index, any
            // AustinException from this read becomes a PIMInternalException.
            result = m_resultSet.getString(columnIndex);
            
        } catch (SearchResultInvalidIndexException e) {
            throwSearchResultInvalidIndexException(columnIndex);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  catch (NullPointerException ae) {
            convertToPIMUndefinedValueException(columnIndex, ae); 
        }         
        return result;
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#moveCursor(int)
     */
    public void moveCursor(int rowIndex) throws PIMSearchException {
        // Row indexes follow the same rule as column indexes: negatives are rejected before the
        // wrapped set is touched.
        APIUtils.checkParameterForNegative(rowIndex, "rowIndex");
        
        boolean moveSuccess = m_resultSet.moveCursor(rowIndex);
        // A failed move is reported as an unchecked PIMInternalException rather than the declared
        // PIMSearchException.
        if (moveSuccess == false) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET));
        }    
    }

    /**
     * @see com.ibm.pim.search.SearchResultSet#resetCursor()
     */
    public void resetCursor() throws PIMSearchException {
        // Delegates directly with no exception translation; the position after the reset is
        // whatever the wrapped set's reset leaves.
        m_resultSet.reset();
        
    }

}

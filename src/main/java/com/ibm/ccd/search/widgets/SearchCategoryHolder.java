package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.EntireCategoryTreeEntrySelection;
import com.ibm.ccd.content.common.StaticCategorySelection;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * A Search Holder implementation specific for Categories. Please see
 * com.ibm.ccd.search.widgets.SearchEntryHolder for background info on what a
 * search holder is responsible for.
 */
public class SearchCategoryHolder extends SearchEntryHolder
{
    //attributes
    public static final String copyright = "Licensed Material - Property of Example Vendor "
            + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users"
            + " Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Example Vendor.";

    //constants
    public static final String SORT_BY_LEVEL = "_SortByLevel";

    public static final String SORT_BY_PATH = "_SortByPath";

    private static Logger logger = Logger.getLogger(SearchCategoryHolder.class
            .getName());


    /*
     * Constructs a new Search Category Holder.  
     */
    public SearchCategoryHolder()
    {
        super();
    }

    /*
     * Saving a category search as a static selection is not supported.
     */
    @Override
    protected void saveAsStaticSelection(
                    ArraySearchResultIdSource resultIdSource)
    {
        // throw a runtime exception since this method should never be called.
        throw new RuntimeException(AustinContext.getCurrentContext()
                        .getMessage(
                                        ResourceList.SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC));
    }

    /* 
     * Saving a category search as a dynamic selection is not supported.
     */
    @Override
    protected void saveAsDynamicSelection(String sExprQuery)
    {
        throw new RuntimeException(AustinContext.getCurrentContext()
                        .getMessage(
                                        ResourceList.SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC));
    }

    /*
     * Constructs and returns a IEntry object with some phony content for the purposes 
     * of creating an search criterion form with valid field descriptors.
     */
    @Override
    protected IEntry buildSearchEntry() throws AustinException
    {
        // The cast requires the container to be an ICategoryTree. The returned category only
        // supplies field descriptors for the criterion form.
        return ((ICategoryTree) getContainer()).newCategoryWithoutParents("",
                        "");
    }

    /*
     * Constructs the worklist that will populate the search records subviewible that 
     * we will display the results records with.
     */
    @Override
    protected IWorkEntryList buildWorkList() throws AustinException
    {
        return new CategoryWorkEntryList(getContainer());
    }

    /*
     * Constructs the worklist for the specified IEntryIdSource.  
     */
    @Override
    protected IWorkEntryList buildWorkList(IEntryIdSource idSource)
                    throws AustinException
    {
        return new CategoryWorkEntryList(getContainer(), idSource);
    }

    /*
     * Constructs and returns an AbstractCollection of search space entry selections 
     * which represent all searchable sub-spaces that members in this collection 
     * are in.  
     */
    @Override
    protected AbstractCollection getBaseSearchSpaces()
                    throws AustinException
    {
        ArrayList sels = new ArrayList();
        // A single selection spans the whole category tree, so a category search always has
        // exactly one base space.
        sels.add(new EntireCategoryTreeEntrySelection(
                        (ICategoryTree) getContainer()));
        return sels;
    }

    /*
     * Constructs a entry selection (search use) from a work list. 
     */
    @Override
    protected IEntrySelection buildSearchSpace(IWorkEntryList workList,
                    String name) throws AustinException
    {
        // The variable is typed as IEntrySelection but cast back to StaticCategorySelection,
        // because addCategoryIds is only available on the concrete class.
        IEntrySelection selectionToSave = new StaticCategorySelection(
                        (ICategoryTree) getContainer(), name);
        ((StaticCategorySelection) selectionToSave).addCategoryIds(workList
                        .getEntryIds());
        return selectionToSave;
    }

    /*
     * Returns "category" for retrieving the desired records from element index
     * distinguished for search types 
     */
    @Override
    protected String buildSelectClause()
    {

        return "category";

    }

    /* 
     * Returns the "from" clause for hierarchy search:
     */
    @Override
    protected String buildFromClause()
    {
        // The container name is placed inside single quotes in the hierarchy(...) expression.
        return "hierarchy('" + StringUtils.escapeSqlExact(getContainer().getName()) + "')";
    }

    /*
     * Returns the "where" clause for creating the perliminary exprQuery for search.
     * this where clause is ( general criteria ) and ( clause filtering out the root node )
     */
    @Override
    protected String buildWhereClause()
    {
        String sWhereClasue = super.buildWhereClause();
        String sWhereSubclasue = this.buildClauseToFilterOutRootNode();
        
        // Joins the two clauses with "and" only when both are non-empty, e.g. "x = 1" and
        // "category.pk != 'R'" give "x = 1 and category.pk != 'R'". When the general clause is
        // null or empty, the root filter is returned alone, and that may itself be null.
        if( null != sWhereClasue && sWhereClasue.length() > 0 )
        {
            if( null != sWhereSubclasue && sWhereSubclasue.length() > 0 )
            {
                sWhereClasue = sWhereClasue + " and " + sWhereSubclasue;
            }
        }
        else
            sWhereClasue = sWhereSubclasue;

        return sWhereClasue;
    }
    
    /*
     * Return a clause that will filter out the root node
     */
    protected String buildClauseToFilterOutRootNode()
    {
        // filter out the root node. 
        IContainer container = this.getContainer();
        // Non-category containers get no root filter; null tells buildWhereClause to leave the
        // general clause unchanged.
        if( false == container instanceof ICategoryTree )
            return null;

        // A CategoryTree is filtered by its root category's code; any other ICategoryTree is
        // filtered by the container name. The value is escaped with escapeSqlExact because it is
        // placed inside single quotes.
        String sSubClause =
        "category.pk != '"
            + ( ( container instanceof CategoryTree ) 
              ? StringUtils.escapeSqlExact(((CategoryTree)container).getRootCategory(true).getCode())
              : StringUtils.escapeSqlExact(this.getContainer().getName()) )
            + "'";

        return sSubClause;
    
    }

    @Override
    protected String buildOrderbyClause()
    {
        String s = null;
        // Only the two SORT_BY constants are handled here, and any other sort key falls back to
        // the superclass ordering. For example, SORT_BY_LEVEL gives " order by category.level"
        // followed by the direction.
        if (this.getSortNodePath().equals(SORT_BY_LEVEL))
        {
            s = " order by category"
                            + ".level" + this.getDirectionForOrderbyClause();
        }
        else if (this.getSortNodePath().equals(SORT_BY_PATH))
        {
            s = " order by category" + ".path" + this.getDirectionForOrderbyClause();
        }
        else
        {
            s = super.buildOrderbyClause();
        }
        
        return s;
    
    }
    
    /*
     * Saving on selection is not supported for categories.
     */
    @Override
    public boolean isSaveOnSelectionSupported()
    {
        return false;
    }

    /*
     * Backgrond search supported for category is false
     */
    @Override
    public boolean isBackgroundSearchSupported()
    {
        return false;
    }
}

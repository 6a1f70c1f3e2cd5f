/*
 * Collects entry search criteria, turns them into a query string, runs that query and hands the
 * results to a work list holder; subclasses supply the select and from clauses, the dummy search
 * entry, the work lists, the search spaces and the saving of results as selections. Criteria in
 * m_setCriteria feed buildQueryString, getQueryStringAndResultIdSource executes the query (with a
 * second query for entries without a category when needed), and updateWorklistAndPane pushes the
 * result onto m_stackSelections and chooses the pane. The stack starts from the base search spaces
 * on each container change, and m_intersectWith trims it so that its top scopes the next query.
 * The container, active pane and search view properties drive rebuilding of the dummy search
 * entry, and saveSearchSettings stores the sort and node criteria per template and user.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.web.webactions.gen.CategoryDataEntryWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCategoryTreeInDataEntryScreenWA;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchJobUtils;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.LocationNodeSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.NodeSearchCriteria;
import com.ibm.ccd.search.widgets.util.SearchResultSetUtils;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Holds mutable state that its calls share: the criteria set, the selection stack, and flags that
 * query building sets and query execution reads right after.
 */
public abstract class SearchEntryHolder extends WorkEntryHolder {

    public static final String copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Save modes read by runSearchInForeground and runSearchInBackground; m_saveMode starts at 0,
     * so a new holder is in DO_NOT_SAVE until setSaveMode is called.
     */
    public static final int DO_NOT_SAVE = 0; 
    public static final int SAVE_AS_STATIC = 1;
    public static final int SAVE_AS_DYNAMIC = 2;
    
    /**
     * Serves two roles: as m_nResultPane it lets the match count pick the pane in
     * updateWorklistAndPane, and as a sort node id passed to pushSelection it leaves the id
     * source's sort parameters untouched.
     */
    public static final int    BASED_ON_MATCHES           = -1;
    /**
     * Sentinel for m_sortNodePath meaning no order by clause and no sort column in the select
     * clause.
     */
    public static final String NO_SORT                    = "_NoSort";

    /**
     * Counter property bumped on every clearSearch, so each clear publishes a value different from
     * the last.
     */
    public static final IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED = new IWidget.PropertyName("criteriaCleared"); 
    /**
     * Holds the same Stack object as m_stackSelections; it is set again with IWidget.FORCE after
     * each change to the stack's contents.
     */
    public static final IWidget.IPropertyName PROPERTY_SELECTIONS_STACK = new IWidget.PropertyName("selectionsStack");
    /**
     * Pulled from the work list holder in _init; each change reaches setPropertyContainer through
     * _setProperty.
     */
    public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
    /**
     * Pulled from the work list holder in _init; each change reaches setPropertyActivePane through
     * _setProperty.
     */
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
    /**
     * Template id; its changes are forwarded to the work list holder, and bookmarkSearch and
     * isTemplateLoaded read it.
     */
    public static final IWidget.IPropertyName PROPERTY_SEARCH_ATTR_GROUP_ID = new IWidget.PropertyName("searchAttrGroupId");
    
    /**
     * Built lazily by updateSearchEntry and dropped by clearSearch and setPropertySearchView so
     * that the next update builds a fresh one; saveSearchSettings and cutCopyCategories read it.
     */
    protected     IEntry    m_dummySearchEntry = null;
    
    /**
     * Base search spaces from getBaseSearchSpaces sit at the bottom and each search pushes its
     * result selection on top; getSqlInitializer trims the stack and scopes the next query to its
     * top when more than one entry remains.
     */
    protected Stack<IEntrySelection>             m_stackSelections = new Stack<IEntrySelection>();
    /**
     * Insertion order is kept, and it is the order in which criteria contribute their clauses to
     * the where clause.
     */
    protected Set<AbstractEntrySearchCriteria>   m_setCriteria     = new LinkedHashSet<AbstractEntrySearchCriteria>();
    
    protected boolean m_bDescending    = false;
    /**
     * buildQueryString treats any value other than ANY as the INTERSECT form, while
     * getQueryStringAndResultIdSource runs the unassigned-entries query for any value other than
     * ALL.
     */
    protected String  m_sSearchByCategorySelection = "ANY"; // Possible values are ANY, ALL
    /**
     * 1 or 2 select that pane directly; BASED_ON_MATCHES lets the match count decide.
     */
    protected int m_nResultPane = 1; // Indicates which result pane to show
    
    private   int     m_nCriteriaCleared = 0;
    /**
     * Index into m_stackSelections of the selection to search within; the default 0 trims the
     * stack down to its bottom entry, so no SQL initializer is used.
     */
    private   int     m_intersectWith    = 0;
    /**
     * Stays -1 until the active pane property arrives; the property handlers refresh the search
     * entry only while it is 0.
     */
    private   int     m_iActivePane = -1;

    /**
     * Incremented in createQueryForCriterion for each category restriction processed; above 1 it
     * makes later restrictions join with or, and above 0 it triggers the serialized-search
     * messages in buildOrderbyClause.
     */
    private int m_iCategoryRestrictionsSpecified = 0; // This variable tracks the number of Category restrictions specified in a search.
   
    private   boolean m_runInBackground = false;
    private   int m_saveMode;
    private   String m_selectionName;
    /**
     * Set while a where clause is built, when an included category restriction includes unassigned
     * entries and is not a location tree; non-null, it adds the sort column in buildQueryString
     * and makes getQueryStringAndResultIdSource run the second query. Only
     * resetCriterionWithIncludeUnassigned sets it back to null.
     */
    private   CategoryRestrictionSearchCriteria criterionWithIncludeUnassigned;

    /**
     * Set by each ANY-mode buildQueryString and read right after by
     * getQueryStringAndResultIdSource to choose between a sorted merge and a plain append.
     */
    private   boolean m_bSortAttributeIncludedInSelect; // Description: Indicates whether the sort attribute needs to be included in the select clause in the query. 

    /**
     * clearSearch raises m_isStartingClearSearch while it runs and leaves m_isInClearSearch true
     * until clearIsInClearSearch is called.
     */
    private boolean m_isInClearSearch        = false;
    private boolean m_isStartingClearSearch  = false;
    
    /**
     * Set only through the container property; getObjectForQueryString needs it to be non-null,
     * and so does saveSearchSettings outside a workflow work list.
     */
    protected IContainer    m_container;
    protected String m_sortNodePath;
    
    /**
     * Starts with no sort, so buildOrderbyClause emits nothing until setSortNodePath is called.
     */
    public SearchEntryHolder() {
        m_sortNodePath    = NO_SORT; 
    }

    /**
     * The single-selection overloads reuse the selection's id source and pass sortNodeId -1, which
     * equals BASED_ON_MATCHES and so keeps whatever sort the id source already has.
     */
    public IWorkEntryList pushSelection( ISelection selection ) throws AustinException {
        IEntryIdSource idSource = (IEntryIdSource)selection.getIdSource();
        String sName = selection.getName();
        
        return pushSelection( idSource, sName, true, -1 );
    }

    public IWorkEntryList pushSelection( IEntrySelection selection) throws AustinException {
        IEntryIdSource idSource = (IEntryIdSource)selection.getIdSource();
        String sName = selection.getName();

        return pushSelection( idSource, sName, true, -1 );
   }
    
    /**
     * Only this overload lets the caller choose the sort node and direction.
     */
    public IWorkEntryList pushSelection( IEntrySelection selection, boolean bDescending, int sortNodeId ) throws AustinException {
        IEntryIdSource idSource = (IEntryIdSource)selection.getIdSource();
        String sName = selection.getName();

        return pushSelection( idSource, sName, bDescending, sortNodeId );
    }
    
    public IWorkEntryList pushSelection( IEntrySelection selection, String sName ) throws AustinException {
        IEntryIdSource idSource = (IEntryIdSource)selection.getIdSource();

        return pushSelection( idSource, sName, true, -1 );
    }
    
    /**
     * Sorts the id source, builds a work list from it, wraps that list as a named search space and
     * pushes it, so the returned list and the new stack top describe the same result.
     */
    public IWorkEntryList pushSelection( IEntryIdSource idSource, String sName, boolean bDescending, int sortNodeId ) throws AustinException {
        // A non-negative id sorts by that node with the DB type of its basic type, any other
        // negative id except -1 sets a null type, and -1 leaves sorting alone.
        if ( sortNodeId != BASED_ON_MATCHES ) {
            idSource.setSortParameters( 
                    sortNodeId,
                    sortNodeId >= 0? DBTypeUtility.getDbTypeForBasicType( Node.getNodeTypeById( sortNodeId ) ) : null, 
                    bDescending? SortingOrderEnum.DESCENDING_ENUM : SortingOrderEnum.ASCENDING_ENUM );
        }
        
        IWorkEntryList workList = buildWorkList( idSource );
        // The size is appended only when the list is non-empty: a name of Search with 12 entries
        // becomes Search[12], and with 0 entries stays Search.
        IEntrySelection selectionToSave = buildSearchSpace( workList, sName + (workList.size() >0?"["+workList.size()+"]" : "") );
        m_stackSelections.push( selectionToSave );
        setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections, IWidget.FORCE );
        
        return workList;
    }

    /**
     * Only sets the list; the active pane is chosen separately in updateWorklistAndPane.
     */
    public void setWorkListOnWorkListHolder(IWorkEntryList workList) {
        WorkListHolder wWorkListHolder = getWorkListHolder();
        wWorkListHolder.setProperty( WorkListHolder.PROPERTY_WORKLIST, workList );
    }
    
    public IContainer getContainer() {
        return m_container;
    }

    /**
     * Counts only criteria whose isIncluded is true.
     */
    public int countCriteria() {
        return getIncludedCriteria().size();
    }

    /**
     * Returns a new ordered set on each call, so changing it leaves m_setCriteria untouched.
     */
    public Set<AbstractEntrySearchCriteria> getIncludedCriteria() {
        Set<AbstractEntrySearchCriteria> includedCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
        
        for (Iterator iter = m_setCriteria.iterator();iter.hasNext();) {
            AbstractEntrySearchCriteria _criteria =  (AbstractEntrySearchCriteria)iter.next();

            if (_criteria.isIncluded())
                includedCriteria.add(_criteria);
        }
        
    	return includedCriteria;
    }
    
    
    /**
     * Returns the live set, excluded criteria included; changes made through it affect later
     * queries.
     */
    public Set<AbstractEntrySearchCriteria> getCriteriaSet() {
    	return m_setCriteria;
    }
    
    /**
     * The LinkedHashSet ignores an element that is equal to one already present; a new criterion
     * goes to the end and so to the end of its part of the where clause.
     */
    public void addCriteria( AbstractEntrySearchCriteria criteria ) throws AustinException {
        m_setCriteria.add( criteria );
    }

    /**
     * Keeps every criterion that is not a NodeSearchCriteria, in its original order; the kept ones
     * are copied to a new set and then written back into the same set object, so references
     * obtained from getCriteriaSet stay current.
     */
    public void clearCriteriaSet() {
        
        Set<AbstractEntrySearchCriteria> newSetCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
        Iterator iter = m_setCriteria.iterator();
        while(iter.hasNext()) {
          Object c = iter.next();
          if (!(c instanceof NodeSearchCriteria)) {
              newSetCriteria.add( (AbstractEntrySearchCriteria) c );
          }
        }
        m_setCriteria.clear();
        m_setCriteria.addAll(newSetCriteria);
    }

    public void setDirection( boolean bDescending ) {
        m_bDescending = bDescending;
    }

    public void setSearchByCategory( String sSearchByCategorySelection ) {
        m_sSearchByCategorySelection = sSearchByCategorySelection;
    }

    public String getSearchByCategory() {
        return m_sSearchByCategorySelection;
    }

    public void setSortNodePath( String sortNodePath ) {
        m_sortNodePath = sortNodePath;
    }

    public void setResultPane( int nResultPane ) {
        m_nResultPane = nResultPane;
    }

    /**
     * Hook for subclasses; at this level no search counts as too large.
     */
    protected boolean isSearchTooLargeForForeground() throws AustinException {
		return false;
	}
    
    public void setRunInBackground( boolean value ) {
        m_runInBackground = value;
    }
    
    /**
     * Runs the query now, pushes and shows the result, saves it when requested and returns the
     * match count; saving happens only with at least one match, and DO_NOT_SAVE skips both kinds.
     */
    public int runSearchInForeground() {
    	
    	Object[] queryStringAndResultIdSource = getQueryStringAndResultIdSource();    	
    	String sExprQuery = (String)queryStringAndResultIdSource[0];
    	ArraySearchResultIdSource resultIdSource = (ArraySearchResultIdSource)queryStringAndResultIdSource[1];
    	int iMatches = resultIdSource.size();

    	// Pushes the result as a new selection and sets the work list and active pane before any
    	// saving happens.
    	updateWorklistAndPane(resultIdSource, iMatches);

        /*
        * Save results as a static or dynamic selection if user requested
        * */
           
        if ( ( iMatches > 0 ) && ( this.isSaveModeDoNotSave() == false ) ) {
           // Static saving receives the matched ids; dynamic saving receives only the query
           // string.
           if (this.isSaveModeStatic()) {
              saveAsStaticSelection(resultIdSource);
           } else if (this.isSaveModeDynamic()) {
              saveAsDynamicSelection(sExprQuery);
           }
        }
        return iMatches;
    }
    
    /**
    * Builds and executes the search query.
    * 
    * @return the query string and the result id source
    */ 

   public Object[] getQueryStringAndResultIdSource() {
       
    	// getSqlInitializer runs first because it trims the selection stack; buildQueryString then
    	// sets criterionWithIncludeUnassigned and m_bSortAttributeIncludedInSelect, which the
    	// branches below read.
    	String sSqlInitializer = getSqlInitializer();
        String sExprQuery = buildQueryString();

        // Execute search 
        SearchQuery query = null;

        try {
			query = new SearchQuery(sExprQuery, sSqlInitializer);
		} 
        catch (SearchException se) {
        	// SearchException is rethrown unchanged so the generic catch does not wrap it; any
        	// other failure becomes a LocalizedException carrying the query text.
        	throw se;
        }
        catch (Exception e) {
	    	throw new LocalizedException( 
	                AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_ERROR_IN_SEARCH, new Object[]{ sExprQuery } ),
	                ResourceList.SEARCH_INFO_ERROR_IN_QUERY, new Object[]{ sExprQuery }, e );        	
        }
        
        ArraySearchResultIdSource resultIdSource = null;
        
        
        // When a restriction includes unassigned entries in ANY mode, a second query, built
        // without that restriction and limited to entries with no category, finds them, and the
        // two results are combined.
        if (criterionWithIncludeUnassigned != null && !getSearchByCategory().equals( "ALL" )) {

            SearchQuery secondQuery = null;
            String sSecondQuery = buildQueryStringForCategoryRestrictionsIncludeUnassigned();
            try {
                secondQuery = new SearchQuery(sSecondQuery, sSqlInitializer);
            } 
            catch (SearchException se) {
                throw se;
            }
	        catch (Exception e) {
		    	throw new LocalizedException(
		                AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_ERROR_IN_SEARCH, new Object[]{ sSecondQuery } ),
		                ResourceList.SEARCH_INFO_ERROR_IN_QUERY, new Object[]{ sExprQuery }, e );        	
	        }
            
            // With the sort column in both selects, the two result sets are merged on it so the
            // combined list keeps one order; the modifier is -1 for descending and 1 for
            // ascending.
            if ( m_bSortAttributeIncludedInSelect ) {
                
                SearchResultSet qrs = query.execute();
                SearchResultSet qrs2 = secondQuery.execute();

                SqlColumnType[] metadata = qrs.getMetaData();
                int modifierBasedOnSortOrder = ( m_bDescending )?-1:1; // Apply this modifier to the values of the sort_attribute.

                // The shape checks here pass true where executeSearchQuery passes false, as these
                // rows carry the extra sort column; entry-id-only rows merge with false,
                // item-and-location rows with true.
                if ( SearchResultSetUtils.hasOnlyEntryIds( getContainer(), qrs, true ) ) {
                    resultIdSource = SearchResultSetUtils.mergeResultSetsWhilePreservingSortOrder( getContainer(), qrs, qrs2, metadata, false, modifierBasedOnSortOrder);                
                }
                else if ( SearchResultSetUtils.hasItemAndLocationIds( qrs, true ) ) {
                    resultIdSource = SearchResultSetUtils.mergeResultSetsWhilePreservingSortOrder( getContainer(), qrs, qrs2, metadata, true, modifierBasedOnSortOrder);                
                }
                else {
                    throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_UNEXPECTED_RESULT_SET ) );
                }
            }
            else {
                // Without a sort column the unassigned entries are appended after the main results
                // rather than interleaved.
                resultIdSource = executeSearchQuery(getContainer(), query);                
                
                ArraySearchResultIdSource secondResultIdSource = executeSearchQuery( getContainer(), secondQuery );                
                resultIdSource.append( secondResultIdSource.getSearchResults() );
            }
        }
        else {
            resultIdSource = executeSearchQuery(getContainer(), query);
        }
        
        return new Object[]{sExprQuery, resultIdSource};
    }
    /**
     * With m_intersectWith in range, pops until that index is the top: a stack of 4 with
     * m_intersectWith 1 is popped twice, leaving 2. The top's SQL scopes the search only when more
     * than one entry remains; with the default 0 the stack drops to its base entry and null is
     * returned. An out-of-range index leaves the stack as it is.
     */
    private String getSqlInitializer(){
    	if(getIntersectWith()>=0 && getIntersectWith()<m_stackSelections.size()){
    	   while (getIntersectWith() < m_stackSelections.size() - 1)
               m_stackSelections.pop();
    	}
        
        String sSqlInitializer = null;
        if ( m_stackSelections.size() > 1 ) {
           IEntrySelection selectionToSearchWithin = m_stackSelections.peek();
           sSqlInitializer = selectionToSearchWithin.toSql(false);
        }
        return sSqlInitializer;
    }

    /**
     * Builds the same scope and query string as the foreground path and hands them, with the
     * selection name, to a scheduled job instead of executing them.
     */
    public void runSearchInBackground() {
    	String sSqlInitializer = getSqlInitializer(); 
        String sExprQuery = buildQueryString();
        String typeOfSearch;
        // Any mode other than static, DO_NOT_SAVE included, is labelled as a dynamic selection.
        if(isSaveModeStatic())
        	typeOfSearch = "static selection";
        else
        	typeOfSearch = "dynamic selection";
        
        SearchJobUtils.buildAndScheduleJobForBackgroundSearch(sExprQuery, sSqlInitializer, getSelectionName(), typeOfSearch);
    }

    /**
     * Pushes the result under the localized general-search name, shows it in the work list holder,
     * then picks the pane.
     */
    protected void updateWorklistAndPane( ArraySearchResultIdSource resultIdSource, int iMatches) {

        IWorkEntryList workList = pushSelection( resultIdSource, AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_GENERAL_SEARCH ) );
        setWorkListOnWorkListHolder(workList);
        
        int resultPane = 0;
        // && binds tighter than ||: pane 2 when m_nResultPane is 2, or when it is BASED_ON_MATCHES
        // with more than one match; otherwise pane 1 if anything matched, else 0. With
        // BASED_ON_MATCHES, 1 match gives 1 and 5 give 2; with pane 1 and no matches, 0.
        if ( ( m_nResultPane == BASED_ON_MATCHES ) && ( iMatches > 1 ) || ( m_nResultPane == 2 ) ) {
            resultPane = 2;
        }
        else if ( iMatches > 0 )
        {
            resultPane = 1;
        }
        getWorkListHolder().setProperty( WorkListHolder.PROPERTY_ACTIVE_PANE, resultPane );
    }

    /**
     * Passes -1 as the sort node, so the order the result set already has is kept.
     */
    private IWorkEntryList pushSelection( ArraySearchResultIdSource resultIdSource, String sName ) {
        IWorkEntryList workList = pushSelection( resultIdSource, sName, true, -1 );
        
        return workList;
    }

    /**
     * Executes the query and converts the rows into an id source by their shape, entry ids only or
     * item plus location ids; any other shape raises a RuntimeException with a localized message.
     */
    public static ArraySearchResultIdSource executeSearchQuery(IContainer container, SearchQuery query) {
        
        ArraySearchResultIdSource resultIdSource;
        SearchResultSet qrs = query.execute();
        
        // Build an IdSource from the query result set
        if ( SearchResultSetUtils.hasOnlyEntryIds( container, qrs, false ) ) {
            resultIdSource = SearchResultSetUtils.convertItemOnlyResultSetToIdSource(qrs, container);
        }
        else if ( SearchResultSetUtils.hasItemAndLocationIds( qrs, false ) ) {
            resultIdSource = SearchResultSetUtils.convertItemAndLocationResultSetToIdSource(qrs, container);
        }
        else {
            throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_UNEXPECTED_RESULT_SET ) );
        }
        
        return resultIdSource;
    }
    
    public IEntry getDummySearchEntry() {
        return m_dummySearchEntry;
    }

    /**
     * The dummy entry is nulled before updateSearchEntry so that a fresh one is built.
     * NodeSearchCriteria are removed, every other criterion stays but is cleared, and the cleared
     * counter is bumped after the rebuild so listeners see the emptied state.
     */
    public void clearSearch() throws AustinException {
        
        m_isStartingClearSearch = true;
        m_dummySearchEntry = null;
        
        clearCriteriaSet();
        
        Iterator i = m_setCriteria.iterator();
        while ( i.hasNext() ) {
            AbstractEntrySearchCriteria criteria = (AbstractEntrySearchCriteria)i.next();
            criteria.clear();
        }
        
        updateSearchEntry();
        notifyCriteriaCleared();
        // The flags change only after every step above has completed.
        m_isStartingClearSearch = false;
        m_isInClearSearch = true;
        
    }
    
    public boolean isInClearSearch() {
        return m_isInClearSearch;
    }
    
    public boolean isStartingClearSearch() {
        return m_isStartingClearSearch;
    }
    
    public void clearIsInClearSearch() {
        m_isInClearSearch = false;
    }

    /**
     * Saves the settings only when a template id other than the default value is set.
     */
    public void bookmarkSearch(){
        int tpl_id   = getPropertyAsInt( PROPERTY_SEARCH_ATTR_GROUP_ID );
        if (tpl_id!=Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE)
            saveSearchSettings(tpl_id);
        
    }
    
    /**
     * Never for lookup-table containers. Otherwise the request's doit action decides: the
     * catalog-in-data-entry search shows the button when there is no back link or when the back
     * link points at the catalog console, each other listed action shows it, and any other action
     * does not.
     */
    public boolean shouldRenderBookmarkButton(){
        boolean result=false;
        IWidget tw = getTopWidget();
        if (m_container!=null && m_container.isLookupTable() ){
            result = false;
        }
        else {
            String doit = tw.getPropertyAsString(new IWidget.PropertyName("$fromRequest$doit"));
            if (doit.equals(SearchCatalogInDataEntryScreenWA.DOIT)){
                String sBackLink = tw.getPropertyAsString(new IWidget.PropertyName("$fromRequest$sBackLink"));            
                if (sBackLink==null || sBackLink.length()==0)
                    result = true;
                else{
                int submenu = 115;
                AustinContext ctx = AustinContext.getCurrentContext();
                String title = ctx.getMessage(ResourceList.COMMON_INFO_CATALOG_CONSOLE); 
                
                // Back links to the console begin with the URL of submenu 115, then ||, the
                // localized catalog console title and || again; a prefix match on that string is
                // what the check below uses.
                String ctgConsoleMatcher = Tools.getURL( submenu ) + "||" + title + "||";
    
                              
                if (sBackLink.startsWith(ctgConsoleMatcher))
                    result = true;
                }
            }   
            else if ( doit.equals(SearchCategoryTreeInDataEntryScreenWA.DOIT) || doit.equals(RichSearchInWorkflowStepWA.DOIT) ||
                    doit.equals(ModifyCategorySelectionInDataEntryScreenWA.DOIT) || doit.equals(CategoryDataEntryWA.DOIT) || doit.equals(EditColAreaItemsWA.DOIT) ||
                    doit.equals(EditColAreaItemWA.DOIT) || doit.equals(EditCategoryInDataEntryScreenWA.DOIT) || doit.equals(ModifyItemInDataEntryScreenWA.DOIT)
            )
            result = true;
        }
        return result;
    }
    
    /**
     * A template counts as loaded only when its id is positive.
     */
    public boolean isTemplateLoaded() {
        return ( getPropertyAsInt( PROPERTY_SEARCH_ATTR_GROUP_ID ) > 0 );
    }

    @Override
    protected void _init() throws Exception {
    	// The stack property receives the same Stack object, so later pushes change the published
    	// value in place; the two pulls keep the container and active pane in step with the work
    	// list holder and reach the handlers in _setProperty.
    	super._init();
    	setProperty( PROPERTY_CONTAINER, null );
    	setProperty( WorkEntryHolder.PROPERTY_WORKENTRY, new WorkEntry() );
    	setProperty( WorkEntryHolder.PROPERTY_SEARCH_MODE, true );
    	setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections );
    	setProperty( PROPERTY_CRITERIA_CLEARED, m_nCriteriaCleared, IWidget.CANCEL );
    	pullPropertyFromWidget( PROPERTY_CONTAINER, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER );
        pullPropertyFromWidget( PROPERTY_ACTIVE_PANE, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE );
    }
    
    
    @Override
    protected void _setProperty( IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f ) throws Exception {

    	// The base class stores the value first, then the matching handler reacts; any other
    	// property needs no extra work at this level.
    	super._setProperty( pn, oValue, f );
    	
    	if ( pn.equals( PROPERTY_CONTAINER ) ) {
    		setPropertyContainer( oValue );
    	} else if ( pn.equals( WorkEntryHolder.PROPERTY_SEARCH_VIEW ) ) {
    	    setPropertySearchView();
    	} else if (pn.equals( PROPERTY_ACTIVE_PANE ) ) {
    	    setPropertyActivePane( oValue );
    	} else if (pn.equals( PROPERTY_SEARCH_ATTR_GROUP_ID ) ) {
    	    setPropertySearchAttrGroupId();
    	}
    }

    /**
     * Forwards the template id to the work list holder with FORCE.
     */
    protected void setPropertySearchAttrGroupId() {
        int iAttrGroupId = getPropertyAsInt( PROPERTY_SEARCH_ATTR_GROUP_ID );
        m_wWorkListHolder.setProperty( WorkListHolder.PROPERTY_SEARCHTEMPLATEID, iAttrGroupId, IWidget.FORCE );
    }
    
    /**
     * Entering pane 0 refreshes the dummy search entry; other panes only record the value.
     */
    protected void setPropertyActivePane( Object oValue ) {
        m_iActivePane = extractInt( oValue );
        if ( m_iActivePane == 0 )
            updateSearchEntry();
    }
    
    /**
     * Dropping the dummy entry lets the next update build it against the new view; if pane 0 is
     * not active, the rebuild waits until it is.
     */
    protected void setPropertySearchView() {
        m_dummySearchEntry = null;
        if ( m_iActivePane == 0 )
            updateSearchEntry();
    }

    /**
     * A new container makes the selection stack obsolete, so resetStack rebuilds the base work
     * list and spaces before the entry refresh.
     */
    protected void setPropertyContainer( Object oValue ) {
        m_container = (IContainer)oValue;
        resetStack();        
        if ( m_iActivePane == 0 )
            updateSearchEntry();
    }

    /**
     * Stores the sort and the node criteria for one company, container, template and user in two
     * tables; the container id is the collaboration area's for a workflow work list, else the
     * current container's.
     */
    protected void saveSearchSettings( int tpl_id){
        AustinContext ctx = AustinContext.getCurrentContext();
        int cmp_id = ctx.getCompanyId();
        int usr_id = ctx.getSecurityContext().getUserId();
        int ctr_id = -1;
    
        if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
            ctr_id = ((WorkflowWorkListHolder)m_wWorkListHolder).getCollaborationArea().getId();
        }
        else {
            ctr_id = m_container.getId();
        }
        
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
    
        // The sort row needs the dummy entry to resolve the sort path to a node; an unknown path
        // stores node id -1 and the direction is A or D. The row is inserted when none exists for
        // the key, else updated.
        IEntry dse = getDummySearchEntry();
        if (dse!=null){
            INode node = dse.getNode(m_sortNodePath);       
            int node_id = node!=null?node.getId():-1;
            char sort_ord = m_bDescending==false?'A':'D';
    
            GenCtgTssTemplateSearchSort sortRec = new GenCtgTssTemplateSearchSort(cmp_id,ctr_id,tpl_id,usr_id,node_id,sort_ord);
    
    
            GenCtgTssTemplateSearchSort recs[] = GenCtgTssTemplateSearchSortTable.getByCmpCtgTplUsr(idbContext, cmp_id, ctr_id, tpl_id, usr_id);
    
            if (recs==null || recs.length==0)
                GenCtgTssTemplateSearchSortTable.insert(idbContext, sortRec);
            else
                GenCtgTssTemplateSearchSortTable.updateAll(idbContext, sortRec);
        }
        // Criteria rows are replaced wholesale: every old row for the key is deleted, then one row
        // is inserted per NodeSearchCriteria, included or excluded, marked Y or N; other criterion
        // types are not stored.
        GenCtgTsdTemplateSearchDataTable.delByCmpCtgTplUsr(idbContext, cmp_id, ctr_id, tpl_id, usr_id);
        
        for( Iterator iter = m_setCriteria.iterator(); iter.hasNext() ;) {
            ISearchCriteria criteria = (ISearchCriteria)iter.next();
            if ( criteria instanceof NodeSearchCriteria ) {
                INode node = ((NodeSearchCriteria)criteria).getNode();
                int node_id = node!=null? node.getId():-1;
                char included = criteria.isIncluded()?'Y':'N';
                char negated = criteria.isNegated()?'Y':'N';
                // Override is Y only for a LocationNodeSearchCriteria whose isOverride is true.
                char override = 'N';
                if (criteria instanceof LocationNodeSearchCriteria &&
                        ((LocationNodeSearchCriteria)criteria).isOverride()) 
                    override = 'Y';
                int operator_id = criteria.getPredicate().num;
                String values[] = ((NodeSearchCriteria)criteria).getValues();
                    
                // Value type R marks a relationship and keeps the second value, L a lookup with an
                // empty second value, D a present second value; otherwise the type is blank and
                // the second value empty.
                String value_1 = values[0];
                String value_2 = new String("");
                char value_1_type = ' ';
                if (((NodeSearchCriteria)criteria).isRelationship()){
                    value_2 = values[1];
                    value_1_type = 'R';
                }
                else if (((NodeSearchCriteria)criteria).isLookup()){
                    value_1_type = 'L';
                }       
                else if (values[1]!=null){
                    value_2 = values[1];
                    value_1_type = 'D';
                }
                GenCtgTsdTemplateSearchData dataRec = new GenCtgTsdTemplateSearchData(cmp_id, ctr_id, tpl_id, usr_id, node_id, included, override, negated, operator_id, value_1_type, value_1, value_2);
                GenCtgTsdTemplateSearchDataTable.insert(idbContext, dataRec);               
            }
          }
        
        
    }
    
    /**
     * Subclass hooks for saving results, building the dummy entry, building work lists from the
     * base or from an id source, listing the base search spaces, and wrapping a work list as a
     * named search space.
     */
    protected abstract void saveAsStaticSelection(ArraySearchResultIdSource resultIdSource);
    protected abstract void saveAsDynamicSelection(String sExprQuery);
    protected abstract IEntry buildSearchEntry( )  throws AustinException ;
    protected abstract IWorkEntryList buildWorkList() throws AustinException;
    protected abstract IWorkEntryList buildWorkList( IEntryIdSource idSource ) throws AustinException;
    protected abstract AbstractCollection getBaseSearchSpaces() throws AustinException;
    protected abstract IEntrySelection buildSearchSpace( IWorkEntryList workList,  String sSpaceName ) throws AustinException;
    
    /**
     * Pre-increment gives a new value on every call, so the property always changes.
     */
    private void notifyCriteriaCleared() {
        setProperty( PROPERTY_CRITERIA_CLEARED, ++m_nCriteriaCleared );
    }
    
    /**
     * Does nothing without a search view or a container. Builds the dummy entry once with all
     * attributes enabled, adds the view's category specs as secondary specs unless it is the
     * system view, then sets it as the work entry and as the entry property.
     */
    protected void updateSearchEntry() throws AustinException {
        if (getSearchView()==null) 
            return;

        // If there is no container yet, the right pane has not been
        // initialized, so the dummy search entry is not updated.
        if ( getContainer() == null ) {
            return;
        }

        if ( m_dummySearchEntry == null ) {
            m_dummySearchEntry = buildSearchEntry();
            m_dummySearchEntry.setEnabledForAllAttributes(true);
        }

        ICtgView ctgView = getSearchView();
        // If this view is the system view, then we do not add any specs currently. 
        if (!ctgView.isSystemView()){
          // Add specs from the search view to the dummy search entry
          Set hsCatSpecs = ctgView.getCatSpecs();
          for (Iterator it = hsCatSpecs.iterator(); it.hasNext();) {
              m_dummySearchEntry.addSecondarySpec( (ISpec)it.next() );
          }
       } // end if
        
        getWorkEntry().setEntry(m_dummySearchEntry);
        setProperty( WorkEntryHolder.PROPERTY_ENTRY, m_dummySearchEntry );
    }
    
    /**
     * The stack is cleared first, then the base work list is shown and the base search spaces are
     * appended in iteration order, so the last of them becomes the top.
     */
    public void resetStack() throws AustinException {
        WorkListHolder wWorkListHolder = getWorkListHolder();
        m_stackSelections.clear();
    
        wWorkListHolder.setProperty( WorkListHolder.PROPERTY_WORKLIST, buildWorkList() );
        
        m_stackSelections.addAll( getBaseSearchSpaces() );
        setProperty( PROPERTY_SELECTIONS_STACK, m_stackSelections, IWidget.FORCE );
    }

    
    /**
     * This method builds the full query string from the select, from, where
     * and order by clauses. Each search criterion converts itself to its part
     * of the query.
     * @return the query string
     */
    protected String buildQueryString() throws AustinException
    {
        
        // Sets criterionWithIncludeUnassigned and m_bSortAttributeIncludedInSelect as side
        // effects, which getQueryStringAndResultIdSource reads afterwards.
        StringBuffer sb = new StringBuffer();

        String sSelectClause = "select " + buildSelectClause();
        String sFromClause   = " from " + buildFromClause();
        
        // ANY yields one query with the category restrictions or-joined; any other value yields
        // one query per selected category path joined with INTERSECT, so an entry must match all
        // of them.
        if ( getSearchByCategory().equals( "ANY" ) ) {
            
        	String sWhereClause  = buildWhereClause();
        	String str = "";
        	Set setCriteria = getCriteriaSet();
    		Iterator it = setCriteria.iterator();

    		while (it.hasNext())
    		{
    			try
    			{
    				// Only the first NodeSearchCriteria of FLAG type with non-empty search data
    				// triggers the rewrite, after which the loop stops; a criterion that is not a
    				// NodeSearchCriteria fails the cast, the empty catch absorbs it, and the loop
    				// moves on.
    				AbstractEntrySearchCriteria criteria = (AbstractEntrySearchCriteria) it.next();
    				INode node = ((NodeSearchCriteria)criteria).getNode();
    				String data = criteria.getSearchData();
    				BasicTypeEnum type = node.getBasicType();
    				
    				if ((type.num == BasicTypeEnum.FLAG) && !"".equals(data)){
    					// Each ' and ' part containing ! together with true or false gets an
    					// is-null alternative through addOrClause, so entries with no flag value
    					// also satisfy the negated test.
    					String []arr = sWhereClause.split(" and ");
    		        	for ( int i=0; i<arr.length; i++ ) {
    		        		if ( arr[i].indexOf("!") != -1 ){
    		        			if ( arr[i].indexOf("true") != -1 || arr[i].indexOf("false") != -1 ) {
    		        					arr[i] = addOrClause(arr[i]);
    		        			}
    		        		}	
    		        	}
    		        	// Rejoining adds ' and ' after each part, and cutting at the last 'and'
    		        	// drops the final one but keeps a space: parts a and b['f'] != true become
    		        	// 'a and (b['f'] != true or b['f'] is null) '.
    		        	for ( int i=0; i<arr.length; i++ )
    		        		str += arr[i] + " and ";
    					str = str.substring(0, str.lastIndexOf("and"));
    					sWhereClause = str;
    					break;
    				}
    			}
    			catch (Exception e) {}
    		}
        	
        	if ( sWhereClause != null && sWhereClause.length() > 0 )
                sWhereClause = " where " + sWhereClause; 
            
        	// Generate query if editable category restriction is involved and sorting is involved.
            if ((criterionWithIncludeUnassigned != null) && !(getSortNodePath().equals(NO_SORT))) {
                // The sort column is added to the select only when the unassigned-entries query
                // will run, so both result sets carry it for the ordered merge.
                m_bSortAttributeIncludedInSelect = true;
                sSelectClause = sSelectClause + ", " + getObjectForQueryString() + "['" + getSortNodePath() + "']";
            }
            else {
                m_bSortAttributeIncludedInSelect = false;
            }

            sb.append( sSelectClause );
            sb.append( sFromClause );
            sb.append( sWhereClause );
            sb.append( buildOrderbyClause() );
        
        } else {

            // Restrictions with paths A and B, and with path C, give three clauses, each a full
            // select joined by INTERSECT, followed by a single order by at the end.
            ArrayList<StringBuffer> bufs = buildWhereClausesForInAllSelectedCategories(false);
            
            sb.append( sSelectClause );
            sb.append( sFromClause );
            StringBuffer whereClause = bufs.get(0);
            if ( whereClause.length() > 0 ) {
                sb.append( " where " );
                sb.append(bufs.get(0));
            }
            int nbrOfWhereClauses = bufs.size(); 
            
            // Note that INTERSECT operator(s) are placed between two sql strings each with their own selectClause, fromClause and whereClause. 
            
            for ( int i = 1; i < nbrOfWhereClauses; i++ ) {
                sb.append(" INTERSECT ");
                sb.append( sSelectClause );
                sb.append( sFromClause );
                whereClause = bufs.get(i);
                if ( whereClause.length() > 0 ) {
                    sb.append( " where " );
                    sb.append(bufs.get(i));
                }
            }
            sb.append( buildOrderbyClause() );
        }
        
        String result = sb.toString();
        
        return result;
        
    }
    
    // wrap the selected node as ('node selected' or 'node' is null);
    protected String addOrClause(String s) throws AustinException {
    	// Wraps a predicate with an is-null test on the expression ending at its last ]:
    	// item['p/f'] != true becomes (item['p/f'] != true or item['p/f'] is null).
    	int index = s.lastIndexOf("]");
    	String substr = s.substring( 0, index + 1);
    	return "(" + s + " or " + substr + " is null" + ")";
    }
    
    
    /**
     * This method builds a query string for the items without any category,
     * used when a category restriction includes unassigned items.
     * @return the query string
     */
    private String buildQueryStringForCategoryRestrictionsIncludeUnassigned() throws AustinException
    {
        // Uses the same select, from and order by as the main query so the two result sets line
        // up, but its where clause leaves out the include-unassigned restriction and requires that
        // the entry have no category.
        StringBuffer sb = new StringBuffer();

        String sSelectClause = "select " + buildSelectClause();
        String sFromClause   = " from " + buildFromClause();

        // Generate query if editable category restriction is involved and sorting is involved.
        if ((criterionWithIncludeUnassigned != null) &&  !(getSortNodePath().equals(NO_SORT))) { 
            sSelectClause = sSelectClause + ", " + getObjectForQueryString() + "['" + getSortNodePath() + "']";
        }

        sb.append( sSelectClause );
        sb.append( sFromClause );

        // Passing true leaves out the include-unassigned restriction; the other criteria still
        // apply, and when there are none only the no-category test remains.
        String sWhereClause  = buildWhereClause( true );
        if ( sWhereClause != null && sWhereClause.length() > 0 ) {
            sWhereClause = " where " + sWhereClause;
            sWhereClause += " and not exists item.category";
        }  
        else { 
            sWhereClause = " where not exists item.category";
        }
        sb.append(sWhereClause);
        sb.append( buildOrderbyClause() );

        String result = sb.toString();
        
        return result;
    }

    protected String buildWhereClause() {
        return buildWhereClause(false);
    }
    
    /**
     * Category restrictions come first inside one pair of parentheses, then the other criteria are
     * and-ed on. With restrictions R1 and R2, a node criterion N and the counter starting at 0: R1
     * gives (R1), R2 raises the counter to 2 and adds or (R2), wrapping gives ((R1) or (R2)), and
     * N adds and N.
     */
    private String buildWhereClause(boolean bSkipUnassignedCategoryRestrictions) {
        StringBuffer sb = new StringBuffer();
        boolean bExistingConstraints = false;

        Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
        Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();

        Set[] criteriaSet = splitCriteria(getIncludedCriteria());
        
        // Category restrictions come first in the query string:
        //      - first, we process all the category restriction criteria 
        //      - second, we process all other criteria 
        
        categoryRestrictionCriteria = criteriaSet[0];
        nonCategoryRestrictionCriteria = criteriaSet[1];
       
        bExistingConstraints = createQuery(bSkipUnassignedCategoryRestrictions, sb,
                bExistingConstraints, categoryRestrictionCriteria);

        // Enclose the category restrictions in parentheses so the where clause is evaluated in a sensible manner.
        if (bExistingConstraints){
            sb.insert(0,"(");
            sb.append(")");
        }
        
        bExistingConstraints = createQuery(bSkipUnassignedCategoryRestrictions, sb,
                bExistingConstraints, nonCategoryRestrictionCriteria);

        String result = sb.toString();
        
        return result;
    }
    
    /**
     * Builds one where clause per selected category path of each category restriction, each and-ed
     * with the shared clause of all other criteria; the path index restarts at 0 for each
     * restriction and is set back to -1 after each use.
     */
    private ArrayList<StringBuffer> buildWhereClausesForInAllSelectedCategories(boolean bSkipUnassignedCategoryRestrictions) {
        Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
        Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();

        Set[] criteriaSet = splitCriteria(getIncludedCriteria());
        categoryRestrictionCriteria = criteriaSet[0];
        nonCategoryRestrictionCriteria = criteriaSet[1];

        // The other criteria start with no prior constraint, so their clause has no leading
        // joiner.
        StringBuffer sbNonCategoryRestriction = new StringBuffer();

        // Build one sql statement to be used for non-category restrictions which is to be 'and'-ed to 
        // each query. 
        createQuery(bSkipUnassignedCategoryRestrictions, sbNonCategoryRestriction,
                false, nonCategoryRestrictionCriteria);

        ArrayList<StringBuffer> bufs = new ArrayList<StringBuffer>();

        Iterator<AbstractEntrySearchCriteria> it = categoryRestrictionCriteria.iterator();
        
        // For each category restriction specified in the search criteria ...
        while(it.hasNext())
        {
        	CategoryRestrictionSearchCriteria criteria = (CategoryRestrictionSearchCriteria)it.next();

        	// For each category path selected in the search criterion
        	// create the complete query string and add it to the arraylist.
	        List selectedCategoryPaths = criteria.getSelectedCategoriesPaths();
	        int i = 0;
	        Iterator it2 = selectedCategoryPaths.iterator();
	        while (it2.hasNext()) {
	            String s = (String)it2.next();
	            StringBuffer sb = new StringBuffer();
	            if (criteria != null) {
	                createQueryForCriterion(bSkipUnassignedCategoryRestrictions, sb,
	                		false, criteria, i);
		            // Reset the path index. We don't know if next criterion needs it.
	                criteria.setIndexOfCategoryPathToGenerateQuery(-1);
	            }
                // A path clause q is already parenthesised by createQueryForCriterion; with other
                // criteria N it becomes ((q)) and (N), and without them it stays (q).
                if (sbNonCategoryRestriction.length() > 0)
                {
                    // must enclose category restriction criteria in parentheses and "and" it  
                    sb.insert(0,"(");
                    sb.append(")");
                    sb.append(" and ");
                    sb.append( "(" + sbNonCategoryRestriction.toString() + ")" );
                }
                bufs.add(sb);
                i += 1;
	        }
        }
        return bufs;
    } 

    
    /**
     * Returns two ordered sets, index 0 the category restrictions and index 1 everything else,
     * each keeping the input order.
     */
    private Set[] splitCriteria(Set<AbstractEntrySearchCriteria> criteria) {
        Set<AbstractEntrySearchCriteria> categoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();
        Set<AbstractEntrySearchCriteria> nonCategoryRestrictionCriteria = new LinkedHashSet<AbstractEntrySearchCriteria>();

        for( Iterator iter = criteria.iterator(); iter.hasNext() ; ) {
            AbstractEntrySearchCriteria _criteria = (AbstractEntrySearchCriteria)iter.next();
            if ( _criteria instanceof CategoryRestrictionSearchCriteria ) {
                categoryRestrictionCriteria.add((CategoryRestrictionSearchCriteria)_criteria);
            }
            else {
                nonCategoryRestrictionCriteria.add(_criteria);
            }
        }

        return new Set[]{categoryRestrictionCriteria, nonCategoryRestrictionCriteria};
    }
    
    private boolean createQuery(boolean bSkipUnassignedCategoryRestrictions,
            StringBuffer sb, boolean bExistingConstraints, Set includedCriteria) {
		return createQuery(bSkipUnassignedCategoryRestrictions, sb, bExistingConstraints,
				includedCriteria, -1);
	}

    /**
     * Appends each criterion's clause and returns whether the buffer now holds a constraint, so
     * calls can be chained; afterwards the path index is set back to -1 only when the last
     * criterion is a category restriction.
     */
    private boolean createQuery(boolean bSkipUnassignedCategoryRestrictions,
            StringBuffer sb, boolean bExistingConstraints, Set includedCriteria,
            int indexToSelectedCategoryPath) {
		
		// Initialize variable to hold reference to last criteria processed. Used post loop to unset index.
		AbstractEntrySearchCriteria criteria = null;
		
		// For each sub-criterion in the group of one kind of criteria, Construct a full query string.
		for (Iterator iter = includedCriteria.iterator(); iter.hasNext();)
		{
			criteria = (AbstractEntrySearchCriteria)iter.next();
			bExistingConstraints = createQueryForCriterion(bSkipUnassignedCategoryRestrictions, sb,
					bExistingConstraints, criteria, indexToSelectedCategoryPath);
		}

		// Reset the path index. We don't know if next criterion needs it.
		if ( criteria != null && criteria instanceof CategoryRestrictionSearchCriteria ) {
		    ((CategoryRestrictionSearchCriteria)criteria).setIndexOfCategoryPathToGenerateQuery(-1);
		}
		return bExistingConstraints;
	}

    
    /**
     * Every category restriction bumps m_iCategoryRestrictionsSpecified, including ones that are
     * then skipped or yield an empty query.
     */
    private boolean createQueryForCriterion(boolean bSkipUnassignedCategoryRestrictions, StringBuffer sb,
			boolean bExistingConstraints, AbstractEntrySearchCriteria criteria, int indexToSelectedCategoryPath) {
        boolean isCRSC;
        if (isCRSC = criteria instanceof CategoryRestrictionSearchCriteria)
            m_iCategoryRestrictionsSpecified++;

        // Do not add any unassigned category restriction clause(s)
        // if the flag is set to true AND this condition is met.
        boolean bCriterionIsUnassignedCategoryRestrictions = criteria instanceof CategoryRestrictionSearchCriteria && ((CategoryRestrictionSearchCriteria)criteria).includeUnassigned() && !((CategoryRestrictionSearchCriteria)criteria).isLocationTree();
        // Skipped only when both hold: the caller asked to skip, and the criterion is a category
        // restriction that includes unassigned entries outside a location tree.
        if (!bSkipUnassignedCategoryRestrictions || !bCriterionIsUnassignedCategoryRestrictions)
        {
    		// If an index is given, tell CategoryRestrictionSearchCriteria to generate the query for this path index.
    		if (indexToSelectedCategoryPath != -1 && isCRSC)
    			((CategoryRestrictionSearchCriteria)criteria).setIndexOfCategoryPathToGenerateQuery(indexToSelectedCategoryPath);
            // A null or empty query adds nothing and leaves bExistingConstraints unchanged.
            String sQuery = criteria.getQuery();
             // Skip criteria that produce an empty query
            if ( sQuery != null && sQuery.length() > 0 ) {
                if ( bExistingConstraints ) {
                    // A category restriction after an existing constraint joins with or once more
                    // than one has been counted; everything else joins with and.
                    if ( criteria instanceof CategoryRestrictionSearchCriteria && m_iCategoryRestrictionsSpecified > 1 ) {
                        sb.append( " or " ); 
                    }
                    else {
                        sb.append( " and " );
                    }
                }
    
                // Each Category Search criterion has its own conditional sql clause. If more than
                // one exists, we join them with an 'or' else with an 'and'.
                if (criteria instanceof CategoryRestrictionSearchCriteria) {
                    // Each restriction's clause is parenthesised so its inner operators stay
                    // grouped under the surrounding or.
                    sb.append("(");
                    sb.append( sQuery );
                    sb.append(")");
                }
                else {
                    sb.append( sQuery );
                }
                bExistingConstraints = true;
                
                // Remember the criterion that includes unassigned items.
                if (bCriterionIsUnassignedCategoryRestrictions)
                        criterionWithIncludeUnassigned = (CategoryRestrictionSearchCriteria)criteria;
            }
        }
		return bExistingConstraints;
	}

	/**
	 * Empty with NO_SORT; otherwise an order by on item or category indexed by the sort path with
	 * asc or desc, so a catalog sorted descending on path p gives ' order by item['p'] desc'. When
	 * category restrictions were counted and the search is non-SQL, extraMessages receives two
	 * localized messages and the clause is still returned.
	 */
	protected String buildOrderbyClause() {
        String result = "";
        
        if (!(getSortNodePath().equals(NO_SORT))){
        	if ((m_iCategoryRestrictionsSpecified > 0) && (isNonSQLSearch())) {
                extraMessages = new Object[] {
                        AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1),
                        AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2)
                };
        	}
            result = " order by " + getObjectForQueryString() + "['" + getSortNodePath() + "']"+getDirectionForOrderbyClause();
        }
        return result;
    }
    
    protected String getDirectionForOrderbyClause() {
        return m_bDescending ? " desc" :" asc";
    }

    /**
     * item for catalog containers and category for any other container type; a container must be
     * set.
     */
    protected String getObjectForQueryString() {
        return getContainer().getContainerType().num == ContainerTypeEnum.CATALOG ? "item" : "category";
    }
    
    protected abstract String buildSelectClause();
    protected abstract String buildFromClause();


    /**
     * Parses each id and looks up its category, setting aside those that cannot hold items because
     * the tree keeps items on leaves and the category has children. The accepted categories' spec
     * ids are gathered, the dummy item is moved or added to those categories, and entry nodes of
     * newly added specs are populated. Returns the rejected categories; the dummy entry is
     * refreshed either way.
     */
    public HashSet cutCopyCategories( ICategoryTree ctr, ArrayList alSelectedCategoriesIds, boolean bCut ) throws AustinException {
        
        HashSet hsSpecIds = new HashSet();
        HashSet hsInvalidCategories = new HashSet();
        ArrayList alSelectedCategories = new ArrayList();

        for ( int i = 0; i < alSelectedCategoriesIds.size(); i++ ) {
            int catId = Checks.checkCategoryId( ((String)alSelectedCategoriesIds.get( i ) ) );
            ICategory cat =  ctr.getCategory( catId );
            
            if ( ctr.itemsOnlyOnLeaves() && cat.hasChildren() ) {
                hsInvalidCategories.add( cat );
            }
            else {
                alSelectedCategories.add( cat );
                hsSpecIds.addAll( cat.getItemSpecIds() );
            }
        }

        IEntry entry = getDummySearchEntry();
        if ( entry instanceof IItem ) {
            IItem item = (IItem)entry;

            if ( item.canRecategorize() ) {

                // New spec ids are computed before recategorizing, while the item still lists its
                // old category specs: gathered {3, 7} minus existing {7} leaves {3}.
                MultiTypeList lNewSpecIds = new MultiTypeList();
                lNewSpecIds.addAll( hsSpecIds );
                lNewSpecIds.removeAll( item.getCategorySpecIdsList() );
                
                // Cut replaces the item's categories within this tree; copy adds to them.
                if ( bCut )
                    item.recategorizeToCategoriesWithinCtr( ctr, alSelectedCategories );
                else
                    item.addToCategoryMapAndCCMCategories( alSelectedCategories );

                Iterator iNewSpecIdIterator = lNewSpecIds.iterator();
                while ( iNewSpecIdIterator.hasNext() ) {
                    int iNewSpecId = ((Integer)iNewSpecIdIterator.next() ).intValue();
                    
                    ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iNewSpecId);
                    // Only spec nodes already present on the item are populated; a missing node is
                    // passed over.
                    EntryPopulator entryPopulator = new EntryPopulator( false, false, false, false, true, true );
                    EntryNode specEntryNode = item.getEntryNode( spec + "/");
                    if ( specEntryNode != null ) {
                        entryPopulator.populateEntryNode( specEntryNode );
                    }
                }

            }
        }
        updateSearchEntry();
        
        return hsInvalidCategories;
        
    }
    
    /**
     * True as soon as one included criterion is a location criterion or a node criterion on a
     * non-indexed node; excluded criteria are ignored, and an empty set gives false.
     */
    public boolean isNonSQLSearch() {
        boolean bNonSQLSearch = false;

        Set setCriteria = getCriteriaSet();
        Iterator it = setCriteria.iterator();
        while (it.hasNext())
        {
            AbstractEntrySearchCriteria criteria = (AbstractEntrySearchCriteria) it.next();
        
            if (!(criteria.isIncluded())) {
                continue;
            }
            boolean bNonSQLCriteria = criteria instanceof LocationNodeSearchCriteria || ( criteria instanceof NodeSearchCriteria && !( (NodeSearchCriteria)criteria).getNode().isIndexed() );

            if ( bNonSQLCriteria ) {
                bNonSQLSearch = true;
                break;
            }
        }        
        return bNonSQLSearch;
    }

    /**
     * Expects DO_NOT_SAVE, SAVE_AS_STATIC or SAVE_AS_DYNAMIC; any other value makes all three
     * checks below false.
     */
    public void setSaveMode(int saveMode) {
       m_saveMode = saveMode;
    }

    public boolean isSaveModeDoNotSave()
    {
       return (m_saveMode == DO_NOT_SAVE);
    }
    
    public boolean isSaveModeStatic()
    {
       return (m_saveMode == SAVE_AS_STATIC);
    }
    
    public boolean isSaveModeDynamic()
    {
       return (m_saveMode == SAVE_AS_DYNAMIC);
    }
    
    public void setSelectionName(String selectionName) {
       m_selectionName = selectionName;
    }

    public String getSortNodePath() {
        return m_sortNodePath;
    }

    public String getSelectionName() {
       return m_selectionName;
    }
    
    public abstract boolean isSaveOnSelectionSupported();
    public abstract boolean isBackgroundSearchSupported();
    
    public boolean isSearchInBackgroundSelected() {
    	return m_runInBackground;
    }
    
    public int getIntersectWith() {
        return m_intersectWith;
    }

    /**
     * Index of the stack entry to search within next; getSqlInitializer pops the stack down to it
     * when it is in range.
     */
    public void setIntersectWith(int intersectWith) {
        m_intersectWith = intersectWith;
    }

    /**
     * Until this is called, getQueryStringAndResultIdSource keeps running the unassigned-entries
     * query in ANY mode once a criterion has been remembered.
     */
    protected void resetCriterionWithIncludeUnassigned()
    {
    	criterionWithIncludeUnassigned = null;
    }

}

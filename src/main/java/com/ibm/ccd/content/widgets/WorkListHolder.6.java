package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;

/**
 * The WorkListHolder widget holds structures relating the worklist;<br/>
 * Holds the worklist, its size, the window start, end and active elements.<br/>
 * Exposes script functions for operating over the current selected window.<br/> 
 */
public class WorkListHolder extends AbstractWidget
{
	private static Logger logger;
	
    static public final IPropertyName PROPERTY_CONTAINER;
    static public final IPropertyName PROPERTY_COLLABORATION_AREA;
    static public final IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION;
	
    static public final IPropertyName PROPERTY_WORKLIST;
    static public final IPropertyName PROPERTY_WORKLIST_SIZE;
    static public final IPropertyName PROPERTY_WINDOW;
    static public final IPropertyName PROPERTY_ACTIVE_INDEX;
    static public final IPropertyName PROPERTY_WINDOW_HOLDERS;
    static public final IPropertyName PROPERTY_ACTIVE_HOLDER;
	
    static public final IPropertyName PROPERTY_VIEWNAME;
    static public final IPropertyName PROPERTY_SEARCHTEMPLATEID;
    
    static public final IPropertyName PROPERTY_SINGLE_VIEW;
    static public final IPropertyName PROPERTY_LOCATION_VIEW;
    static public final IPropertyName PROPERTY_MULTI_VIEW;
    static public final IPropertyName PROPERTY_SEARCH_VIEW;
    static public final IPropertyName PROPERTY_ACTIVE_PANE;
    
    static public final IWidgetName   WIDGET_WWORKENTRYHOLDER;
    
    /**
     * Should entries be saved before switching panes
     */
    static public boolean MUST_SAVE_BEFORE_SWITCHING;
    
    
    protected IWorkEntryList        m_workList;
    protected int                   m_windowStart;
    protected int                   m_windowEnd;
    protected int                   m_activeIndex;
    protected ArrayList             m_alWindowWorkEntryHolders; // WorkEntryHolder
    
    protected ICtgView              m_multiView;
    protected ICtgView              m_singleView;
    protected ICtgView              m_locationView;
    protected ICtgView              m_searchView;
    protected ICollaborationArea    m_collaborationArea;
    protected String                m_editOption;
    protected IContainer 			m_container;
    
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception 
    {
        if ( pn.equals(PROPERTY_WORKLIST) ) 
        {
            m_workList = (IWorkEntryList)oValue;
            if ( m_workList != null )
            {
                // The size is set before the window is built, because the size handler reads
                // m_workList to reshape the window.
                setProperty(PROPERTY_WORKLIST_SIZE,m_workList.size());
                
            	//drop marked new entries
            	dropMarkedNew();
            	flushWorkList();
            	// The first window starts at zero and is at most one multi-row page long. An empty
            	// list gives the window 0..0.
            	setWindow(0,Math.min(getSettingMultiRows(),m_workList.size()));
            	// Passing false loads the views without a second flush, since the list was just
            	// flushed above.
            	this.fetchViews(false);
            	// Setting the container resets the view name and the search template id (-1),
            	// which triggers fetchViews(true) a second time.
            	setProperty(PROPERTY_CONTAINER,m_workList.getContainer());
                // The holders are rebuilt last, so they pick up the window and the views set
                // above.
                updateWorkEntryHolders();
            }
        }
        else if ( pn.equals(PROPERTY_WORKLIST_SIZE) ) 
        {
            if ( m_workList != null )
            {
            	//should not set the worklistSize property directly
        		//change the window instead to update size of window
            	int windowSize = this.getWindowEnd()-this.getWindowStart();
            	// When the list shrinks, the end is clamped to the new size and the start is
            	// pulled back to keep the width. With width 10, end 30 and size 25, the window
            	// becomes 15..25.
            	int newEnd = Math.min(m_workList.size(),this.getWindowEnd());
            	// The start is floored at zero for lists shorter than the old window width.
            	int newStart = Math.max(0, newEnd-windowSize); // don't go before zero.       		
            	setWindow(newStart,newEnd);
            }
        }
        else if ( pn.equals(PROPERTY_WINDOW) )
        {
            int newStart = getWindowStart();
            int newEnd = getWindowEnd();
            int listSize = (m_workList == null) ? 0 : m_workList.size();
            // if incorrect value, set it to a safe state.
            if ( ( newStart < 0 ) ||
                    ( newStart > newEnd ) ||
                    ( newEnd > listSize ) )
            {
            	// An out-of-range request falls back to the current start and end fields. Those
            	// fields are only assigned in the else branch, so they still hold the last
            	// accepted window.
            	setWindow(m_windowStart,m_windowEnd);
            }
            else
            {
                m_windowStart = newStart;
                m_windowEnd = newEnd;
                //if the active index is outside the new window - move it into the window
            	if ((m_activeIndex < m_windowStart) || (m_activeIndex >= m_windowEnd) )
	            {
            		// This goes through setProperty rather than a plain assignment, so the active
            		// holder property is updated as well.
            		setProperty(PROPERTY_ACTIVE_INDEX,m_windowStart);
	            }
	            if ( m_workList != null )
	                updateWorkEntryHolders();
            }
        }
        else if ( pn.equals(PROPERTY_ACTIVE_INDEX) )
        {
            m_activeIndex = extractInt(oValue);
            int windowSize = m_windowEnd - m_windowStart;
            //if outside of the window
            if ((windowSize > 0) && 
            		((m_activeIndex < m_windowStart) || (m_activeIndex >= m_windowEnd) ))
            	{
            	    //Set window start & end
            	    //Start: window size times the number of whole windows that fit before this index
            	    int newWindowStart = ((m_activeIndex/windowSize) * windowSize);
            	    // The end is clamped to the list size, so the last window may be shorter. With
            	    // a window of 10 and active index 23 on a 25-entry list, the window becomes
            	    // 20..25.
            	    int newWindowEnd = Math.min(m_workList.size(),((m_activeIndex/windowSize + 1) * windowSize)); 
            	    //Setting the window causes the setting of the active selection within that window
            	    setWindow(newWindowStart, newWindowEnd);
            	} 
            	else
            	{
            		// This branch is reached when the index is inside the window or the window is
            		// empty.
            		setProperty(PROPERTY_ACTIVE_HOLDER, getWorkEntryHolder(m_activeIndex));
            	}
        }
        else if ( ( pn.equals(PROPERTY_VIEWNAME) ) ||
        		( pn.equals(PROPERTY_SEARCHTEMPLATEID) ) )
        {
            this.fetchViews(true);
        }
        else if ( pn.equals(PROPERTY_SINGLE_VIEW) )
        {
        	m_singleView = (ICtgView)oValue;
        }
        else if ( pn.equals(PROPERTY_LOCATION_VIEW) )
        {
        	m_locationView = (ICtgView)oValue;
        }
        else if ( pn.equals(PROPERTY_MULTI_VIEW) )
        {
        	m_multiView = (ICtgView)oValue;
        }
        else if ( pn.equals(PROPERTY_SEARCH_VIEW) )
        {
        	m_searchView = (ICtgView)oValue;
        }
        else if ( pn.equals(PROPERTY_CONTAINER) )
        {
        	m_container = (IContainer)oValue;
            // Each of these setProperty calls re-enters this method and refreshes the views
            // through fetchViews(true).
            setProperty(PROPERTY_VIEWNAME, getDefaultCtgViewName((IContainer)oValue));
            setProperty(PROPERTY_SEARCHTEMPLATEID, -1);
        }
        else if ( pn.equals(PROPERTY_COLLABORATION_AREA) )
        {
            // A null value is ignored, so the previous collaboration area is kept.
            if(oValue != null)
                m_collaborationArea = (ICollaborationArea)oValue;
        }
        else if ( pn.equals(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION) )
        {
            // Only String values are accepted. Anything else leaves the edit option unchanged.
            if(oValue != null && oValue instanceof String)
                m_editOption = (String)oValue;
        }
        else if ( pn.equals(PROPERTY_ACTIVE_PANE) )
        {
            // Without forced saving, holders refresh in place. With it, the views are refetched so
            // the attribute groups match the newly active pane.
            if (!MUST_SAVE_BEFORE_SWITCHING)
            {
            	for (int i = 0; i < m_alWindowWorkEntryHolders.size(); i++)
            	{
            		((WorkEntryHolder)m_alWindowWorkEntryHolders.get(i)).refreshIfStateChanged();
            	}
            }
            else
            {
                if ( m_workList != null )
                	this.fetchViews(true);
            }
        }
    }

    /**
     * manage properties set from inside model pages (from wworkentryholder in particular).
    * @param sModifiedPath the path modified.
    * @throws Exception
    */
   @Override
   protected void _onchange(String sModifiedPath) throws Exception
    {
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
        // Only changes coming from this window's holders count as list changes. Other widgets'
        // paths are ignored.
        if ( m_alWindowWorkEntryHolders.contains(wSource) )
        {
        	notifyListChanged();
        }
   }
    
    /**
    * This method fetches all the views needed for this WorkList (CTEdit)
    * @throws AustinException
    */
    protected void fetchViews(boolean flushWorkList) throws AustinException
    {
        //it is possible to do a fetch views when list not loaded yet
    	if (m_workList != null)
    	{
	    	String this_function = "WorkListHolder::fetchViews";
	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
	        
	    	IContainer container = m_workList.getContainer();
	        String sViewName = getPropertyAsString(PROPERTY_VIEWNAME);
	        int iSearchTemplateId = getPropertyAsInt(PROPERTY_SEARCHTEMPLATEID);
	        
	        ICtgView singleEditView = null;
	        ICtgView locationEditView = null;
	        ICtgView multiEditView = null;
	        ICtgView searchView = null;
	
	        // start with the core attribute groups of the container
	        int[] iAttrGroupIds = new int[] { container.getDefaultCoreAttributeGroupId(), container.getUserDefinedCoreAttributeGroupId() };
	        // This resets the groups to the core ones, so groups from an earlier fetch are dropped
	        // before the views add their own.
	        container.setAttributeGroupsToProcess(iAttrGroupIds);
	        AustinContext currentContext = AustinContext.getCurrentContext();
	        // Type number 0 takes the item views, including location. Any other type takes the
	        // category views, and its location view stays null.
	        if ( container.getContainerType().num == 0 )
	        {
	            singleEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
	            locationEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
	            searchView = currentContext.getCtgViewMgr().getById(container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.ITEM_RICH_SEARCH_ENUM, 0), true);
	            multiEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM, 0));
	        }
	        else
	        {
	            // Category does not need location tab.
	            singleEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM, 0));
	            searchView = currentContext.getCtgViewMgr().getById(container, iSearchTemplateId, new CtgSubView(CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM, 0), true);
	            multiEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, 0));
	        }
	        
	        String this_sub_function = "WorkListHolder::fetchViews::AttributeGroups";
	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_sub_function);
	        
	        int activePane = getPropertyAsInt(PROPERTY_ACTIVE_PANE);
	        
	        // With forced saving, only the active pane's view adds attribute groups. Panes 1, 2
	        // and 0 are single edit, multi edit and search respectively. Without forced saving,
	        // every view adds its groups.
	        boolean bAddForSingleEdit = !MUST_SAVE_BEFORE_SWITCHING || activePane == 1;
	        boolean bAddForMultiEdit = !MUST_SAVE_BEFORE_SWITCHING || activePane == 2;
	        boolean bAddForSearch = !MUST_SAVE_BEFORE_SWITCHING || activePane == 0;
	        
	     // add the attribute groups of the views in use to the groups to process.
	        if ((singleEditView != null) && bAddForSingleEdit)
	            container.addToAttributeGroupsToProcess(singleEditView.getListofAttrGroupIds());
	        if ((multiEditView != null) && bAddForMultiEdit)
	            container.addToAttributeGroupsToProcess(multiEditView.getListofAttrGroupIds());
	        if ((searchView != null) && bAddForSearch)
	            container.addToAttributeGroupsToProcess(searchView.getListofAttrGroupIds());
	
	        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_sub_function);
	        
        // The flush follows the attribute group setup, so reloaded entries include the groups
        // chosen above.
        if (flushWorkList)
        {
        	refreshMarkedNew();
        	flushWorkList();
        }
	     
	        // The views are published only after the container and list are ready. Setting a view
	        // property only stores it.
	        setProperty(PROPERTY_SINGLE_VIEW, singleEditView);
	        setProperty(PROPERTY_LOCATION_VIEW, locationEditView);
	        setProperty(PROPERTY_SEARCH_VIEW, searchView);
	        setProperty(PROPERTY_MULTI_VIEW, multiEditView);
	        
	        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    	}
    }	
    /**
     * Build the window, allocating the appropriate WWorkEntryHolder of the window of rows as necessary by size this
     * of window is able to load all information required to perform final operation
     * @return true if everything is loaded false otherwise
     */
    protected boolean updateWorkEntryHolders()
    {
        int cWorkEntryHolders = m_alWindowWorkEntryHolders.size();
        int cDesiredWorkEntryHolders = m_windowEnd - m_windowStart;
        // inform worklist of fetch details for items currently being displayed.
        m_workList.setFetchWindowSize(cDesiredWorkEntryHolders);
        m_workList.setFetchWindowStart(m_windowStart);
        
        
        
        // delete from the end what is not needed anymore
        int diff = cWorkEntryHolders - cDesiredWorkEntryHolders;
        if ( diff > 0 )
        {
            // Holders are removed from the end, so the indexes of the kept holders still match
            // their relative positions.
            for ( int cWorkInWindow = cWorkEntryHolders-1 ; cWorkInWindow >= cDesiredWorkEntryHolders ; cWorkInWindow--)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.remove(cWorkInWindow);
                wWorkEntryHolder.delete();
            }
        }
        
        // update all the holders still being displayed.
        for ( int cWorkInWindow = 0 ; cWorkInWindow < cDesiredWorkEntryHolders ; cWorkInWindow++)
        {
            int oActualIndex = cWorkInWindow + m_windowStart;
            
            // create new holder
            while ( cWorkInWindow >= m_alWindowWorkEntryHolders.size() )
                m_alWindowWorkEntryHolders.add(buildWorkEntryHolder(m_alWindowWorkEntryHolders.size()));
            
            // update that work entry
            WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.get(cWorkInWindow);
            
            IWorkEntry wentry = null;
            try {
                 wentry = m_workList.get(oActualIndex);
            } catch (RuntimeException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS, new Object[] {e}), e);
                // The failure is logged and then rethrown, wrapped as an AustinException.
                throw new AustinException(e);
            }
            
            // check for valid window, only valid windows can be updated into a holder
            if (!wentry.isMarkedNew() && wentry.getId() == -1)
            {
                return false;
            }
            updateWorkEntryHolder(wWorkEntryHolder, wentry, oActualIndex, cWorkInWindow);
        }
        setProperty(PROPERTY_WINDOW_HOLDERS, ScriptUtils.buildHashMapFromArray(m_alWindowWorkEntryHolders));
        // FORCE publishes the active holder even when the same holder object is set again.
        setProperty(PROPERTY_ACTIVE_HOLDER, this.getWorkEntryHolder(m_activeIndex),IWidget.FORCE);
        return true;
    }
    
	/**
     * Create a new workEntryHolder Widget
     * @param absoluteIndex absolute index
     * @return a new widget
     */
    protected WorkEntryHolder buildWorkEntryHolder(int absoluteIndex)
    {
        // Fetching WWorkEntryHolder to be synchronized 
        WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)buildWidget(new WidgetName(WIDGET_WWORKENTRYHOLDER,""+absoluteIndex));
        // The back-reference and the sync listener route the holder's changes to _onchange.
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER, this);
        wWorkEntryHolder.addSyncListener(this);
        return wWorkEntryHolder;
    }
    
    /**
     * Update a given workEntryHolder with the new content.
     * @param wWorkEntryHolder
     * @param workEntry The new workEntry
     * @param absoluteIndex absolute index
     * @param relativeIndex relative index
     */
    protected void updateWorkEntryHolder(WorkEntryHolder wWorkEntryHolder, IWorkEntry workEntry, int absoluteIndex, int relativeIndex)
    {
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_ABSOLUTE_INDEX, absoluteIndex);
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_RELATIVE_INDEX, relativeIndex);    
        // The entry is set last with FORCE, so the holder already has its indexes when it reacts.
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_WORKENTRY, workEntry,IWidget.FORCE); // propagate immediately
    }
}

/*
 * Keeps a list of work entries behind a paged window for the edit screens, with one
 * WorkEntryHolder child widget for each row in the window. Position and paging live in widget
 * properties: _setProperty checks each new value, copies it into the int fields, moves the active
 * index into the window and rebuilds the row holders through updateWorkEntryHolders. Actions on
 * marked entries (save, delete, clone, macro, checkout, revert) first call computeActionStartEnd,
 * which picks a range from the active pane and stores it in m_actionStart and m_actionEnd. They
 * then call the work list and bump the list-changed counter through notifyListChanged. Setting the
 * work list property drops marked new entries, flushes the list, opens the first page and fetches
 * the catalog views.
 */
package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.HashSet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.api.extensionpoints.EntryPreviewFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.MacroEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AbstractSaveEntryProcessor;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import java.util.Iterator;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.CheckOutEntryProcessor;
import com.ibm.ccd.element.common.TypeConversionException;
import java.util.Collections;
import java.util.Comparator;

/**
 * The window is the half-open range of list positions that has holder widgets. The action range is
 * the range of positions that mark-based operations touch. Both are plain fields, so a method that
 * reads m_actionStart or m_actionEnd relies on an earlier call to computeActionStartEnd(true).
 */
public class WorkListHolder extends AbstractWidget
{

	public static final String copyright =  "Licensed Material - Property of Example Corp , " 
		+ "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(WorkListHolder.class.getName());
 
	
	/**
	 * Pane numbers are compared against the PROPERTY_ACTIVE_PANE value. _init sets that value to
	 * -1, and computeActionStartEnd then treats the whole list as the action range. addNewEntries
	 * and fetchViews compare against the literals 0, 1 and 2 rather than these names.
	 */
	public static final int RICH_SEARCH_PANE = 0;
	public static final int SINGLE_EDIT_PANE = 1;
	public static final int MULTI_EDIT_PANE	 = 2;

	/**
	 * Read once when the class loads; Boolean.valueOf gives true only for the text "true" in any
	 * letter case. When true, fetchViews loads only the attribute groups of the active pane's
	 * view, and switching panes refetches views and flushes the list.
	 */
	static public boolean MUST_SAVE_BEFORE_SWITCHING = Boolean.valueOf(Configuration.getValue("must_save_before_switching_single_multi_edit", "false")).booleanValue();

	/**
	 * Read once when the class loads, with "true" used when the configuration gives no other
	 * value.
	 */
	static public boolean MUST_SAVE_BEFORE_PAGING = Boolean.valueOf(Configuration.getValue("must_save_before_paging_entries", "true")).booleanValue();

	/**
	 * After an entry is run through a step, should the EntryPreview refresh the entry? 
	 */
	static public final boolean ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN = Boolean.valueOf(com.ibm.ccd.common.util.Configuration.getValue("entrypreview_refresh_entries_post_run", "true")).booleanValue();
			
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("collaborationArea");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION = new IWidget.PropertyName("editOption");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST = new IWidget.PropertyName("workList");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW = new IWidget.PropertyName("window");

	/**
	 * Setting this to a position outside the current window moves the window to the page holding
	 * that position. Setting it to a position inside the window only republishes the active
	 * holder.
	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX = new IWidget.PropertyName("activeIndex");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS = new IWidget.PropertyName("windowHolders");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_HOLDER = new IWidget.PropertyName("activeHolder");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED = new IWidget.PropertyName("listChanged");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED = new IWidget.PropertyName("refreshCalled");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REFRESH_BEING_PROCESSED = new IWidget.PropertyName("refreshBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REVERT_BEING_PROCESSED = new IWidget.PropertyName("revertBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_SAVE_BEING_PROCESSED = new IWidget.PropertyName("saveBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_HTML_ELT_SINGLE_EDIT_STATE = new IWidget.PropertyName("htmlEltSinglEditState");

	/**
	 * Property name in the widget library
	 */
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME = new IWidget.PropertyName("viewName");
	
	/**
	 * Property name in the widget library
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCHTEMPLATEID = new IWidget.PropertyName("searchTemplateId");

	/**
	 * These four view properties are set together at the end of fetchViews, and _setProperty
	 * copies each one into its matching field.
	 */
	public static final IWidget.IPropertyName PROPERTY_SINGLE_VIEW = new IWidget.PropertyName("singleView");
	public static final IWidget.IPropertyName PROPERTY_LOCATION_VIEW = new IWidget.PropertyName("locationView");
	public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW = new IWidget.PropertyName("multiView");
	public static final IWidget.IPropertyName PROPERTY_SEARCH_VIEW = new IWidget.PropertyName("searchView");

	/**
	 * A value of 1 or 2 narrows the action and visible ranges to the active entry or the window. A
	 * value of 0 selects the search view in getApplicableView.
	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
	/**
	 * Read by getCategoryForAdd. It is the default parent for addNewEntries and the entry whose
	 * permission is checked for entries that are still new.
	 */
	public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD = new IWidget.PropertyName("categoryForAdd");

	public static final IWidget.IPropertyName PROPERTY_DISABLE_STEP_BUTTONS = new IWidget.PropertyName("disableStepButtons");

	/**
	 * Template for the row holder widgets. buildWorkEntryHolder appends the slot number to this
	 * name for each holder.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER = new 
	IWidget.WidgetName("wWorkEntryHolder", "WEH", "content/WorkEntryHolder");

	/**
	 * notifyListChanged increments this and publishes it as a string, so every list change gives
	 * the property a value it has not had before.
	 */
	protected int m_nListChanged = 0;

    /**
     * refreshWindow increments this and publishes it in the same way, under
     * PROPERTY_REFRESH_CALLED.
     */
    protected int m_nRefreshCalled = 0;
	protected int m_nBulkAddCalled;
	
	/**
	 * Worklist to work with in this pane.
	 */
	protected IWorkEntryList m_workList;
	/**
	 * Half-open: position m_windowEnd itself is not shown. These fields change only in the
	 * PROPERTY_WINDOW branch of _setProperty, after the requested range has passed its bounds
	 * check.
	 */
	protected int m_windowStart;
	protected int m_windowEnd;
	/**
	 * A value of -1 means no entry is active. That value makes getWorkEntryHolder return null, so
	 * the active holder property is published as null.
	 */
	protected int m_activeIndex;
	
	/**
	 * Start index for actions with this pane.
	 */
	protected int m_actionStart;
	
	/**
	 * End index for actions with this pane.
	 */
	protected int m_actionEnd;
	/**
	 * Slot i holds the WorkEntryHolder for list position m_windowStart + i. After a complete
	 * updateWorkEntryHolders run, its size equals the window width.
	 */
	protected ArrayList m_alWindowWorkEntryHolders;
	protected ICtgView m_multiView;
	protected ICtgView m_singleView;
	protected ICtgView m_locationView;
	protected ICtgView m_searchView;
	protected ICollaborationArea m_collaborationArea;
	protected String	m_editOption;
	protected IContainer m_container;
	
	/**
	 * Work entries registered through addProcessing. Because this is a set, registering the same
	 * entry twice keeps a single member, and one removeProcessing clears it.
	 */
	protected HashSet m_hsEntriesProcessing;
	
	/**
	 * Builds a holder with no work list and an empty window.
	 */
	public WorkListHolder()
	{
		super();
		m_workList = null;
		m_windowStart = 0;
		m_windowEnd = 0;
		// An empty window of (0,0) and no active entry until a work list is set.
		m_activeIndex = -1;
		m_actionStart = 0;
		m_actionEnd = 0;
		m_alWindowWorkEntryHolders = new ArrayList();
		m_hsEntriesProcessing = new HashSet();
	}

	/**
	 * Quick status listing of worklist contents.
	 * 
	 * @return A string consisting of 4 items, separated by colons, corresonding to 
	 *  	   new:dirty:failed:processing, or null if there is no worklist.
	 */
	@Override
	public String statusMessage(){
		
		IWorkEntryList workList = getWorkList();
		
		String status = null;
		final String STATUS_SEPARATOR = ":";
		
		if (workList != null){
			int cNew = 0;
			int cModified = 0;
			int cFailed = 0;
			int cProcessing = 0;
			
			// The range is computed without being stored, so this status query leaves
			// m_actionStart and m_actionEnd unchanged; here it only feeds the debug log.
			int[] aActionWindow = computeActionStartEnd(false);
			int[] aVisibleChunk = computeVisibleChunk();
			
			int nActionStart = aActionWindow[0];
			int nActionEnd = aActionWindow[1];
			int nVisibleStart = aVisibleChunk[0];
			int nVisibleEnd = aVisibleChunk[1];
			
			logger.debug("nActionStart=" + nActionStart + ", nActionEnd=" + nActionEnd +
					", nVisibleStart=" + nVisibleStart + ", nVisibleEnd=" + nVisibleEnd);
			
			int cSizeWorkList = workList.size();
			
			// Walks the entire list and skips the visible chunk. Example: in the multi-edit pane
			// with window (20,40) and 50 entries, positions 0-19 and 40-49 are counted, which is
			// 30 entries. In the search pane the visible chunk is (0,0), so every entry is
			// counted.
			for (int i = 0; i < cSizeWorkList; i++){
				IWorkEntry workEntry = workList.shallowGet(i);
				
				// Skip anything that's currently visible.
				if (i >= nVisibleStart && i < nVisibleEnd){
					continue;
				}
				
				// Entries that are missing or in an unknown state
				// are counted as processing.
				if (workEntry == null || workEntry.getState() == null){
					cProcessing++;
					continue;
				} 
				
				int state = workEntry.getState().num;
				
				// The new flag is tested before the state, so a new entry that is also dirty
				// counts only as new. Entries whose state matches none of the branches, such as
				// synced ones, are counted nowhere.
				if (workEntry.isMarkedNew()){
					cNew++;
				} 

				// All others should be tracked based on state.
				else if (state == WorkEntryStateEnum.DIRTY_ENUM.num){
					cModified++;
				} else if (state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM.num ||
						   state == WorkEntryStateEnum.SAVE_FAILED_ENUM.num){
					cFailed++;
				} else if (state == WorkEntryStateEnum.PROCESSING_ENUM.num){ 
					cProcessing++;
				}
			}
			
			// Example result: two new entries, one modified, none failed and three processing give
			// "2:1:0:3".
			status = cNew + STATUS_SEPARATOR + cModified + STATUS_SEPARATOR + cFailed + STATUS_SEPARATOR
					 + cProcessing;
		}
		
		return status;
	}
	
	/**
	 * Move the entries in the state specified to the front of the list.
	 * 
	 * @param sState Name of the state to move to the front.
	 */
	public void moveToFront(String sState) throws AustinException{
				
		// A null state name throws NullPointerException at the first comparison. An unknown name
		// reorders nothing, but the window is still reset below.
		if (sState.equals("DB_SYNC") || 
				sState.equals("DIRTY") ||
				sState.equals("PROCESSING") ||
				sState.equals("NEW")){
			
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue(sState));
			
		} else if (sState.equals("FAILED")){
			
			// FAILED covers two enum states, so both are moved to the front in two calls,
			// save-failed first and then validation-failed.
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue("SAVE_FAILED"));
			
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue("VALIDATION_FAILED"));
			
		} else if (sState.equals("SELECTED")){
			m_workList.moveMarkedToFront();
		}
		
		// The window returns to position 0 and keeps its width, clipped to the list size. Example:
		// window (40,60) on a list of 45 becomes (0,20); on a list of 10 it becomes (0,10).
		setWindow(0, Math.min(m_workList.size(), 
				getWindowEnd() - getWindowStart()));
		setProperty(PROPERTY_ACTIVE_INDEX, 0);
		// The order of entries changed under the window, so the holders must be rebuilt even when
		// the window range is unchanged.
		updateWorkEntryHolders();	
		notifyListChanged();
	}
	
	/**
	 * Get the category to use for adding entries.
	 * 
	 * @return The category stored in the category-for-add property.
	 */
	public ICategory getCategoryForAdd(){
		return (ICategory) getProperty(PROPERTY_CATEGORY_FOR_ADD);
	}
	
	/**
	 * Add a certain number of new entries to the list with the category
	 * for adding as parent.
	 * 
	 * @param cToAdd Number of entries to add.
	 */	
	public void addNewEntries(int cToAdd) throws AustinException{
		addNewEntries(cToAdd, getCategoryForAdd());
	}
	
	/**
	 * Add a certain number of new entries with the IEntry parent specified.
	 * 
	 * @param cToAdd Number of entries to add.
	 * @param parentEntry Parent entry to use in validation.
	 */
	public void addNewEntries(int cToAdd, IEntry parentEntry) 
			throws AustinException{
		
		// If working in pane 2, clear all marks first.
		if (getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 2){
			// Pane 2 is the multi-edit pane. Every position loses its mark before the add, so
			// mark-based actions that follow see no earlier selection.
			int cSizeBefore = m_workList.size();
			m_workList.clearMarked(0, cSizeBefore);
		}
		
		// A null parent gives an empty parent list rather than a list holding null.
		ArrayList alParentEntries = new ArrayList();
		if (parentEntry != null){
			alParentEntries.add(parentEntry);
		}
		
		addNewEntries(cToAdd, alParentEntries);
	}
	
	/**
	 * Add a certain number of new entries with a certain set of parent
	 * entries.
	 * 
	 * @param cToAdd Number of entries to add.
	 * @param alParentEntries Parent entries to use in validation.  This
	 * 						  array represents a parent multi-tree.  For
	 * 						  example, if you wanted to add 2 new Slot4 entries 
	 * 						  and you have a Slot4 parent and a Slot3 parent, 
	 * 						  you would use:  { slot4, slot3 }.
	 */
	public void addNewEntries(int cToAdd, ArrayList alParentEntries) throws AustinException{
		
		// Zero or negative counts change nothing and send no notification.
		if (cToAdd > 0){
			int cSizeBefore = m_workList.size();
			m_workList.addNewEntries(cToAdd, alParentEntries);
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			// The active index and the window jump to the first new entry. Example: with 45
			// entries, 3 added and 20 rows per page, the active index becomes 45 and the window
			// becomes (45,48).
			setProperty(PROPERTY_ACTIVE_INDEX, cSizeBefore);
			setWindow(cSizeBefore, Math.min(m_workList.size(), 
					cSizeBefore + getSettingMultiRows()));
			notifyListChanged();
		}
	}
	
	/**
	 * Count the number of marked entries in the list.
	 * 
	 * @return Number of marked entries in the action range, 0 if there is no worklist.
	 */
	public int countMarked(){
		
		// Stores the action range as a side effect. With no work list the range is (0,0) or based
		// on the pane, and the count is 0.
		computeActionStartEnd();
		int count = 0;
		
		if (m_workList != null){
			count = m_workList.countMarked(m_actionStart, m_actionEnd);
		}
		
		return count;
	}
	
	/**
	 * Clone the marked entries in the list.
	 * 
	 * @param bCloneSubEntries Whether to clone subentries as well.
	 */
	public void cloneMarked(boolean bCloneSubEntries) throws AustinException{
		
		// The size before the call is how cloning is detected. Only when the list grew do the
		// window and active index jump to the first clone, as in addNewEntries.
		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.cloneMarked(m_actionStart, m_actionEnd, bCloneSubEntries);
		
		if (cSizeBefore < m_workList.size()){
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			setProperty(PROPERTY_ACTIVE_INDEX, cSizeBefore);
			setWindow(cSizeBefore, Math.min(m_workList.size(), 
					cSizeBefore + getSettingMultiRows()));
			notifyListChanged();
		}
	}
	
	/**
	 * Remove all marked entries from the list.
	 */
	public void dropMarked() throws AustinException{
		
		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.dropMarked(m_actionStart, m_actionEnd);
		
		// Setting the size property clips the window to the shorter list and keeps its width.
		// Example: window (40,50) with 5 entries dropped becomes (35,45).
		if (cSizeBefore > m_workList.size()){
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			updateWorkEntryHolders();
			notifyListChanged();
		}
	}
	
	/**
	 * Remove all marked new entries from the list.
	 */
	public void dropMarkedNew() throws AustinException{
		
		int cSizeBefore = m_workList.size();
		// Covers the whole list in every pane. Setting a new work list calls this so that unsaved
		// new rows from an earlier list are not carried over.
		m_workList.dropMarkedNew(0, cSizeBefore);
		
		if (cSizeBefore > m_workList.size()){
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			updateWorkEntryHolders();
			notifyListChanged();
		}
	}
	
	/**
	 * Remove all entries in the entry set specified from the list.
	 * 
	 * @param entriesToDrop Set of entries to remove.
	 */
	public void dropEntrySet(IEntrySet entriesToDrop) 
			throws AustinException{
		
		// Null or empty sets return at once. Removal is limited to the action range, and a
		// notification is sent only if the list shrank.
		if (entriesToDrop != null && !entriesToDrop.isEmpty() &&
				entriesToDrop.getSize() >= 1){
			
			int cSizeBefore = m_workList.size();
			computeActionStartEnd();
			m_workList.dropEntrySet(entriesToDrop, m_actionStart, m_actionEnd);
			
			if (cSizeBefore > m_workList.size()){
				setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
				updateWorkEntryHolders();
				notifyListChanged();
			}
		}
	}
	
	/**
	 * Refresh all of the marked new entries in the list.
	 */
	public void refreshMarkedNew() throws AustinException{
		
		// Covers the whole list and leaves holders and listeners alone. fetchViews follows this
		// call with flushWorkList, which rebuilds the holders.
		int cSizeBefore = m_workList.size();
		m_workList.refreshMarkedNew(0, cSizeBefore);
	}
	
    public boolean areMarkedClonable() throws AustinException {
        this.computeActionStartEnd();
        return this.m_workList.areMarkedClonable(this.m_actionStart, this.m_actionEnd);
    }
    
    /**
     * Returns whatever message the work list gives for the marked entries in the action range.
     */
    public String getMarkedDeletableMessage() throws AustinException {
        this.computeActionStartEnd();
        return this.m_workList.areMarkedDeletable(this.m_actionStart, this.m_actionEnd);
    }
    
    /**
     * Runs the delete inside a database transaction. It commits only when the call returns and
     * collected no validation errors. Errors or an exception roll back and log the collected
     * errors, and in every case the list size, holders and listeners are refreshed afterwards.
     */
    public void deleteMarked() throws AustinException {
        this.computeActionStartEnd();
        boolean success = false;
        final EntryValidationErrors invalidAttrs = new EntryValidationErrors();
        // Passed to the work list with the error collector, so the delete can stop at its first
        // invalid entry.
        final boolean failFast = true;
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
            this.m_workList.deleteMarked(this.m_actionStart, this.m_actionEnd, invalidAttrs, failFast);
            // Collected errors skip the commit, leave success false and so lead to the rollback in
            // the finally block.
            if (!invalidAttrs.hasErrors()) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                success = true;
            }
        }
        catch (AustinException ex) {
            WorkListHolder.logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_DELETE), ex);
            throw ex;
        }
        finally {
            // anything short of a clean delete is rolled back; the list is refreshed either way
            if (!success) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                WorkListHolder.logger.warn(MessageUtils.getWarnMessage(ResourceList.CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY, new Object[] { invalidAttrs }));
            }
            this.setProperty(WorkListHolder.PROPERTY_WORKLIST_SIZE, this.m_workList.size());
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
    }
    
    /**
     * Queues the marked entries in the action range and runs the script on them through a macro
     * processor. The script's output goes to standard output and its errors and warnings to
     * Const.SYSTEM_ERR_PW. When nothing is queued, nothing runs and null is returned.
     */
    public String runMacroOnMarked(final String sScriptPath, final HashMap hmInputParams) throws AustinException {
        String sError = null;
        this.computeActionStartEnd();
        final HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputParams);
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out, true));
        hmContext.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
        hmContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
        final int size = this.m_workList.queueMarkedEntries(this.m_actionStart, this.m_actionEnd);
        if (size > 0) {
            final IEntryProcessor processor = this.buildMacroProcessor(sScriptPath, hmContext);
            // only a synchronous run can report the macro's last error
            if (this.executeSynchronously(size)) {
                // Small batches at or below the user's sync threshold run in this thread, which
                // allows the last error to be read.
                processor.processEntries(null, null, true, true);
                // The cast requires buildMacroProcessor, including any override, to return a
                // MacroEntryProcessor.
                sError = ((MacroEntryProcessor)processor).getLastError();
            }
            else {
                EntryProcessorEngine.run(processor);
            }
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        return sError;
    }
    
    /**
     * Runs the script directly in this thread and returns its output as a string captured through
     * a StringWriter. The context carries the work list, the active index, the view name, the
     * container and the marked entries of the action range. completePreviewHmContext then adds the
     * keys for item or category lists.
     */
    public String previewMarked(final String sScriptPath, final HashMap hmInputParams) throws AustinException {
        this.computeActionStartEnd();
        AustinContext.getCurrentContext();
        final Script sc = ScriptUtils.getScript(sScriptPath);
        final StringWriter outWriter = new StringWriter();
        final PrintWriter out = new PrintWriter(outWriter);
        final HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.INPUTS_ENUM.db, hmInputParams);
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
        hmContext.put(ScriptContextEnum.WORK_ENTRY_LIST_ENUM.db, this.m_workList);
        hmContext.put(ScriptContextEnum.WORK_ENTRY_INDEX_ENUM.db, new Integer(this.m_activeIndex));
        hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, this.getPropertyAsString(WorkListHolder.PROPERTY_VIEWNAME));
        hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, this.m_workList.getContainer());
        hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, this.m_workList.getMarkedEntries(this.m_actionStart, this.m_actionEnd));
        this.completePreviewHmContext(hmContext);
        sc.setExitPoint(hmContext, new EntryPreviewFunctionArgumentsImpl());
        sc.run(hmContext);
        // Controlled by the class-level configuration flag. When it is off, changes the script
        // made to entries are not pushed to the holders or listeners.
        if (WorkListHolder.ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN) {
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        return outWriter.toString();
    }
    
    public void cutCopyStandAloneSpecsForMarked(final ArrayList alSelectedSpecsIds, final boolean bCut) throws AustinException {
        this.computeActionStartEnd();
        // The holders are rebuilt so that rows in the window show the moved specs. The
        // list-changed counter is not bumped here or in the two similar methods below.
        this.m_workList.cutCopyStandAloneSpecsForMarked(this.m_actionStart, this.m_actionEnd, alSelectedSpecsIds, bCut);
        this.updateWorkEntryHolders();
    }
    
    public void cutCopySubEntrySpecsForMarked(final ArrayList alSelectedSpecsIds, final boolean bCut, final boolean bAddToChildren, final boolean bAddToCousins, final ArrayList alContainerIds) throws AustinException {
        this.computeActionStartEnd();
        this.m_workList.cutCopySubEntrySpecsForMarked(this.m_actionStart, this.m_actionEnd, alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins, alContainerIds);
        this.updateWorkEntryHolders();
    }
    
    public HashSet cutCopyCategoriesForMarked(final ICategoryTree ctr, final ArrayList alSelectedCategoriesIds, final boolean bCut) throws AustinException {
        this.computeActionStartEnd();
        // The returned set comes straight from the work list and holds the categories it could not
        // apply.
        final HashSet hsInvalidCategories = this.m_workList.cutCopyCategoriesForMarked(this.m_actionStart, this.m_actionEnd, ctr, alSelectedCategoriesIds, bCut);
        this.updateWorkEntryHolders();
        return hsInvalidCategories;
    }
    
    public boolean saveMarked(final boolean skipValidation) throws AustinException {
        // Not forced: the user's sync threshold decides between running in this thread and running
        // in the background.
        return this.saveMarked(skipValidation, false);
    }
    
    public boolean saveMarked(final boolean skipValidation, final boolean forceSynchronous) throws AustinException {
        boolean result = true;
        this.computeActionStartEnd();
        // The returned size is the number of entries queued. With none queued the method returns
        // true without building a processor.
        final int size = this.m_workList.queueMarkedEntries(this.m_actionStart, this.m_actionEnd);
        if (size > 0) {
            final IEntryProcessor processor = this.buildSaveProcessor(this.m_workList, this.m_actionStart, this.m_actionEnd, skipValidation);
            // forceSynchronous bypasses the threshold check. The result is the processor's or the
            // engine's outcome.
            if (forceSynchronous || this.executeSynchronously(size)) {
                result = processor.processEntries(null, null, true, true);
            }
            else {
                result = EntryProcessorEngine.run(processor);
            }
            this.updateWorkEntryHolders();
            this.notifyListChanged();
        }
        return result;
    }

    // -----------------------------------------------
    // Exposed API
    // -----------------------------------------------

    // relationship friendly setColumn function
    public void setColumn(String sAttribPath, String sNewValue, INode node) throws AustinException
    {
        // Walks the whole list, not the action range. Only marked entries get the new value.
        for (int index = 0; index < m_workList.size(); index++)
        {
            IWorkEntry we = m_workList.shallowGet(index);
            if (!we.isMarked())
            {
                continue;
            }

            IEntry entry = null;
            AustinContext.getCurrentContext();
            // Inside the window the value goes through the row's holder, so read-only attributes
            // are skipped and the holder sees the change. Outside the window the value is written
            // with no read-only check and no holder.
            if (index >= m_windowStart && index < m_windowEnd)
            {
                // Update if entry is not read only
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get(index - m_windowStart);
                if (!wWorkEntryHolder.isReadOnly(sAttribPath))
                {
                    // get loads the full entry, while the shallowGet above is only enough to read
                    // the mark.
                    we = m_workList.get(index);
                    entry = we.getEntry();
                    // Relationship attributes take a "catalog/primary key" text, which
                    // setValueForRelationship turns into an item id.
                    if (BasicTypeEnum.RELATIONSHIP_ENUM.equals(node.getBasicType()))
                    {
                        setValueForRelationship(entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get(index));
                    }
                    else
                    {
                        WorkEntryHolder.setEntryNodeValue(entry, sAttribPath, sNewValue, wWorkEntryHolder, m_workList.get(index));
                    }
                }
            }
            else
            {
                we = m_workList.get(index);
                entry = we.getEntry();

                if (BasicTypeEnum.RELATIONSHIP_ENUM.equals(node.getBasicType()))
                {
                    setValueForRelationship(entry, sAttribPath, sNewValue, null, m_workList.get(index));
                }
                else
                {
                    WorkEntryHolder.setEntryNodeValue(entry, sAttribPath, sNewValue, null, m_workList.get(index));
                }
            }
        }

        // check for marked entries and commit them
        int iNoOfEntries = countMarked();
        // countMarked recomputes and stores the action range, so the count covers only marked
        // entries in that range. saveEntries is true only above the user's save threshold, 100 by
        // default. Example: with 150 marked the entries are saved at once; with 50 they stay dirty
        // and are only redisplayed.
        if (iNoOfEntries > 0)
        {
            // persist any changes
            if (saveEntries(iNoOfEntries))
            {
                // saveMarked refreshes the holders and listeners itself when it saves anything.
                saveMarked(false);
            }
            else
            {
                // update work entry holders
                updateWorkEntryHolders();

                // notify changed list
                notifyListChanged();
            }
        }
    }

    // functions for manipulating the work list
    public void flushWorkList() throws AustinException
    {
        m_workList.flush();
        // updateWorkEntryHolders returns false while a windowed entry is neither new nor loaded
        // (id -1). Each pass flushes again and resets the size, which clips the window, until
        // every windowed entry is valid.
        while (!updateWorkEntryHolders())
        {
            m_workList.flush();
            setProperty(WorkListHolder.PROPERTY_WORKLIST_SIZE, m_workList.size());
        }

        notifyListChanged();

    }

    public void unMarkOutsideWindow()
    {
        for (int i = 0; i < m_workList.size(); i++)
        {
            if (i < m_windowStart || i >= m_windowEnd)
            {
                // Uses shallowGet, since setting a mark does not need the entry loaded.
                m_workList.shallowGet(i).setMarked(false);
            }
        }
    }

    /**
     * Returns the absolute positions of marked entries in ascending order. Inside the window the
     * mark is read from the holder's own work entry; outside it, from the list. setMarkedIndices
     * takes this list to restore the marks.
     */
    MultiTypeList getMarkedIndices()
    {
        MultiTypeList alIndices = new MultiTypeList();
        for (int i = 0; i < m_workList.size(); i++)
        {
            if (i >= m_windowStart && i < m_windowEnd)
            {
                // Slot number is position minus window start. Example: with window (20,40),
                // position 25 is slot 5.
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) m_alWindowWorkEntryHolders.get(i - m_windowStart);
                if (wWorkEntryHolder.getWorkEntry().isMarked())
                {
                    alIndices.addInt(i);
                }
            }
            else
            {
                if (m_workList.shallowGet(i).isMarked())
                {
                    alIndices.addInt(i);
                }
            }
        }
        return alIndices;
    }

    /**
     * Only sets marks and never clears them, so positions not listed keep their current marks.
     * Every listed position must be below the list size.
     */
    void setMarkedIndices(MultiTypeList alIndices)
    {
        boolean bChanged = false;
        for (int i = 0; i < alIndices.size(); i++)
        {
            int iPos = alIndices.getInt(i);
            // entries in state 7 are never marked
            if (m_workList.shallowGet(iPos).getState().num == WorkEntryStateEnum.PROCESSING)
            {
                continue;
            }
            if (!m_workList.shallowGet(iPos).isMarked())
            {
                // Listeners are told only if at least one entry goes from unmarked to marked.
                // Re-marking entries that are already marked sends nothing.
                bChanged = true;
            }

            if (iPos >= m_windowStart && iPos < m_windowEnd)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) 
                                                            m_alWindowWorkEntryHolders.get(iPos - m_windowStart);

                wWorkEntryHolder.setMarked(true);
                // refresh the holder so it follows the new mark
                wWorkEntryHolder.refreshIfStateChanged();
            }
            else
            {
                m_workList.shallowGet(iPos).setMarked(true);
            }

        }

        if (bChanged)
        {
            notifyListChanged();
        }
    }

    public void markAll(boolean bMarked, boolean bNotJustWindow)
    {
        boolean bChanged = false;
        // Example: with window (20,40) and bNotJustWindow false, positions 20 to 39 are changed;
        // with true, every position in the list is changed. A notification goes out only if some
        // mark actually flips.
        int iStart = (bNotJustWindow) ? 0 : m_windowStart;
        int iEnd = (bNotJustWindow) ? m_workList.size() : m_windowEnd;
        for (int i = iStart; i < iEnd; i++)
        {
            // entries in state 7 are never marked
            if (m_workList.shallowGet(i).getState().num == WorkEntryStateEnum.PROCESSING)
            {
                continue;
            }
            if (m_workList.shallowGet(i).isMarked() != bMarked)
            {
                bChanged = true;
            }

            if (i >= m_windowStart && i < m_windowEnd)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) 
                                                            m_alWindowWorkEntryHolders.get(i - m_windowStart);
                wWorkEntryHolder.setMarked(bMarked);
                // refresh the holder so it follows the new mark
                wWorkEntryHolder.refreshIfStateChanged();
            }
            else
            {
                m_workList.shallowGet(i).setMarked(bMarked);
            }

        }

        if (bChanged)
        {
            notifyListChanged();
        }
    }

    // Macros
    // ----------------

    // Helper functions to build macro and save processors
    protected void completePreviewHmContext(HashMap hmContext)
    {
        // Item lists get the item set, the catalog and, inside a workflow step, the workflow and
        // location variables. Any other list is given to the script as a category tree.
        if (m_workList instanceof ItemWorkEntryList)
        {
            // Set the items context variable to an item set built from the work list's marked entries.
            IEntrySet entrySet = m_workList.getMarkedEntries(m_actionStart, m_actionEnd);
            // Wrapped as a one-element array. The cast requires the marked entry set of an item
            // list to be an IItemSet.
            hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[] { (IItemSet) entrySet });

            // we also need to set the current catalog container in the script context
            hmContext.put(ScriptContextEnum.CURRENT_CATALOG_ENUM.db, m_workList.getContainer());

            // if we are a workflowed step, we need to set workflow/location script context variables too
            if (this instanceof WorkflowWorkListHolder)
            {
                WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) this;
                IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
                ICollaborationArea collaborationArea = wflWorkListHolder.getCollaborationArea();
                AbstractEntry.initScriptContextForWorkflowAndLocation(hmContext, stepAtPath, collaborationArea, null, -1);
            }
        }
        else
        {
            hmContext.put(ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM.db, m_workList.getContainer());
        }

    }

    protected IEntryProcessor buildMacroProcessor(String sScriptPath, HashMap hmContext) throws AustinException
    {
        // Reads the stored action range, so callers compute it first; runMacroOnMarked does this
        // before building.
        return new MacroEntryProcessor(m_workList, m_actionStart, m_actionEnd, sScriptPath, hmContext, null, null);
    }

    protected AbstractSaveEntryProcessor buildSaveProcessor(IWorkEntryList workEntryList, int start, int end,
                                                            boolean skipValidation) throws AustinException
    {
        // Item lists get an item save processor and other lists a category save processor. Both
        // use the aggregate update action over the given range.
        if (workEntryList instanceof ItemWorkEntryList)
        {
            return new ItemSaveEntryProcessor(workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation);
        }
        else
        {
            return new CategorySaveEntryProcessor(workEntryList, start, end, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, skipValidation);
        }

    }

    // -----------------------------------------------
    // Internal methods
    // -----------------------------------------------

    @Override
    protected void _init() throws Exception
    {
        // The window is emptied before the work list and size are cleared, so the window handler
        // checks (0,0) against an empty list.
        setWindow(0, 0);
        setProperty(PROPERTY_CONTAINER, null);
        setProperty(PROPERTY_WORKLIST, null);
        setProperty(PROPERTY_WORKLIST_SIZE, 0);
        setProperty(PROPERTY_ACTIVE_INDEX, -1);
        setProperty(PROPERTY_VIEWNAME, "[System Default]");
        setProperty(PROPERTY_SEARCHTEMPLATEID, -1);
        setProperty(PROPERTY_ACTIVE_PANE, -1);
        setProperty(PROPERTY_SINGLE_VIEW, null);
        setProperty(PROPERTY_LOCATION_VIEW, null);
        setProperty(PROPERTY_MULTI_VIEW, null);
        setProperty(PROPERTY_SEARCH_VIEW, null);
        setProperty(PROPERTY_WINDOW_HOLDERS, null);
        setProperty(PROPERTY_ACTIVE_HOLDER, null);
        setProperty(PROPERTY_CATEGORY_FOR_ADD, null);
        // Publishes the current counter values, so a later increment is always a new value for
        // listeners.
        setProperty(PROPERTY_LIST_CHANGED, m_nListChanged, IWidget.CANCEL);
        setProperty(PROPERTY_REFRESH_CALLED, m_nRefreshCalled, IWidget.CANCEL);
    }
    
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception 
    {
        if ( pn.equals(PROPERTY_WORKLIST) ) 
        {
            // The steps below run in order: publish the size, drop unsaved new rows, flush until
            // the window loads, open the first page, fetch views and set the container. Setting
            // the container resets the view name and search template, and each of those goes back
            // through the view branch below.
            m_workList = (IWorkEntryList)oValue;
            if ( m_workList != null )
            {
                setProperty(PROPERTY_WORKLIST_SIZE,m_workList.size());
                
            	//drop marked new entries
            	dropMarkedNew();
            	flushWorkList();
            	// The first page is rows-per-page wide but never larger than the list. Example: 20
            	// rows per page with 12 entries gives (0,12).
            	setWindow(0,Math.min(getSettingMultiRows(),m_workList.size()));
            	this.fetchViews(false);
            	setProperty(PROPERTY_CONTAINER,m_workList.getContainer());
                updateWorkEntryHolders();
            }
        }
        else if ( pn.equals(PROPERTY_WORKLIST_SIZE) ) 
        {
            // The value passed in is ignored. The window is recomputed from the list's real size,
            // keeping its width and not going below 0.
            if ( m_workList != null )
            {
            	//should not set the worklistSize property directly
        		//change the window instead to update size of window
            	int windowSize = this.getWindowEnd()-this.getWindowStart();
            	int newEnd = Math.min(m_workList.size(),this.getWindowEnd());
            	// Example: window (40,60) on a list that now has 50 entries gives newEnd 50 and
            	// newStart 30. On a list of 10 it gives newEnd 10 and newStart max(0,-10)=0.
            	int newStart = Math.max(0, newEnd-windowSize); // don't go before zero.       		
            	setWindow(newStart,newEnd);
            }
        }
        else if ( pn.equals(PROPERTY_WINDOW) )
        {
            // The range is read back by parsing the map that setWindow just stored.
            int newStart = getWindowStart();
            int newEnd = getWindowEnd();
            int listSize = (m_workList == null) ? 0 : m_workList.size();
            // if incorrect value, set it to a safe state.
            if ( ( newStart < 0 ) ||
                    ( newStart > newEnd ) ||
                    ( newEnd > listSize ) )
            {
            	// An out-of-range request puts back the last accepted window, which passes the
            	// check on re-entry. Example: with 45 entries a request for (40,60) fails because
            	// 60 > 45, and the previous window stays.
            	setWindow(m_windowStart,m_windowEnd);
            }
            else
            {
                m_windowStart = newStart;
                m_windowEnd = newEnd;
                //if the active index is outside the new window - move it into the window
            	if ((m_activeIndex < m_windowStart) || (m_activeIndex >= m_windowEnd) )
	            {
            		// The active entry follows the window to its first row. On an empty window the
            		// active index becomes the start, and its holder is null.
            		setProperty(PROPERTY_ACTIVE_INDEX,m_windowStart);
	            }
	            if ( m_workList != null )
	                updateWorkEntryHolders();
            }
        }
        else if ( pn.equals(PROPERTY_ACTIVE_INDEX) )
        {
            // The window fields were already updated by the window branch, so this range check
            // sees the new window.
            m_activeIndex = extractInt(oValue);
            int windowSize = m_windowEnd - m_windowStart;
            //if outside of the window
            if ((windowSize > 0) && 
            		((m_activeIndex < m_windowStart) || (m_activeIndex >= m_windowEnd) ))
            	{
            	    //Set window start & end
            	    //Start: window size times the number of whole windows that fit before this index
            	    int newWindowStart = ((m_activeIndex/windowSize) * windowSize);
            	    // The window moves to the page that holds the index. Example: with width 20
            	    // and active index 45, the window becomes (40,60), clipped to (40,50) on a
            	    // list of 50. The window branch then keeps 45 as active, since it now falls
            	    // inside.
            	    int newWindowEnd = Math.min(m_workList.size(),((m_activeIndex/windowSize + 1) * windowSize)); 
            	    //Setting the window causes the setting of the active selection within that window
            	    setWindow(newWindowStart, newWindowEnd);
            	} 
            	else
            	{
            		// Inside the window, or with an empty window, only the active holder is
            		// republished; outside the window, getWorkEntryHolder gives null.
            		setProperty(PROPERTY_ACTIVE_HOLDER, getWorkEntryHolder(m_activeIndex));
            	}
        }
        else if ( ( pn.equals(PROPERTY_VIEWNAME) ) ||
        		( pn.equals(PROPERTY_SEARCHTEMPLATEID) ) )
        {
            // A change of view name or search template refetches every view and flushes the list.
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
            // A new container resets to the container's default view and no search template, so
            // each container opens with its own default.
            setProperty(PROPERTY_VIEWNAME, getDefaultCtgViewName((IContainer)oValue));
            setProperty(PROPERTY_SEARCHTEMPLATEID, -1);
        }
        else if ( pn.equals(PROPERTY_COLLABORATION_AREA) )
        {
            // Null is ignored, so the collaboration area cannot be cleared through this property.
            if(oValue != null)
                m_collaborationArea = (ICollaborationArea)oValue;
        }
        else if ( pn.equals(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION) )
        {
            if(oValue != null && oValue instanceof String)
                m_editOption = (String)oValue;
        }
        else if ( pn.equals(PROPERTY_ACTIVE_PANE) )
        {
            // Without must-save, views already load the attribute groups of all panes, so the rows
            // only redraw. With must-save, only the old pane's groups were loaded, so the views
            // are fetched again and the list is flushed.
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
        // Only changes made inside this holder's own row widgets bump the list-changed counter.
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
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
	    	// Start and end calls on the performance log bracket the whole fetch and the
	    	// attribute-group step.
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
	        // The groups to process start again from the two core groups. This drops groups added
	        // for views in an earlier fetch.
	        container.setAttributeGroupsToProcess(iAttrGroupIds);
	        AustinContext currentContext = AustinContext.getCurrentContext();
	        // Catalogs get item edit, location, rich search and bulk edit views. Category trees
	        // get category edit, hierarchy search and category bulk edit views and no location
	        // view.
	        if ( container.getContainerType().num == ContainerTypeEnum.CATALOG )
	        {
	            singleEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
	            locationEditView = currentContext.getCtgViewMgr().getByName(container, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
	            // The search view is looked up by template id, not by view name; _init and a
	            // container change set that id to -1.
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
	        
	        // Example: with must-save on and pane 2 active, only the multi-edit view's groups are
	        // added. With must-save off, all three are added. The location view's groups are never
	        // added.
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
	        
        // The refresh and flush run after the attribute groups are settled, so loaded entries are
        // fetched again with the new groups.
        if (flushWorkList)
        {
        	refreshMarkedNew();
        	flushWorkList();
        }
	     
	        // Views are published only after any flush, and each one goes through _setProperty
	        // into its field.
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
        // The fetch window hints are given to the list before any get, so it can load the shown
        // range.
        int cWorkEntryHolders = m_alWindowWorkEntryHolders.size();
        int cDesiredWorkEntryHolders = m_windowEnd - m_windowStart;
        // inform worklist of fetch details for items currently being displayed.
        m_workList.setFetchWindowSize(cDesiredWorkEntryHolders);
        m_workList.setFetchWindowStart(m_windowStart);
        
        
        
        // delete from the end what is not needed anymore
        int diff = cWorkEntryHolders - cDesiredWorkEntryHolders;
        if ( diff > 0 )
        {
            // Extra holders are removed from the end and deleted, so slot numbers of the remaining
            // holders do not change.
            for ( int cWorkInWindow = cWorkEntryHolders-1 ; cWorkInWindow >= cDesiredWorkEntryHolders ; cWorkInWindow--)
            {
                WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.remove(cWorkInWindow);
                wWorkEntryHolder.delete();
            }
        }
        
        // update all the holders still being displayed.
        for ( int cWorkInWindow = 0 ; cWorkInWindow < cDesiredWorkEntryHolders ; cWorkInWindow++)
        {
            // Absolute position of this slot. Missing slots are created with their slot number as
            // the name suffix, so a holder is reused when the window pages.
            int oActualIndex = cWorkInWindow + m_windowStart;
            
            // create new holder
            while ( cWorkInWindow >= m_alWindowWorkEntryHolders.size() )
                m_alWindowWorkEntryHolders.add(buildWorkEntryHolder(m_alWindowWorkEntryHolders.size()));
            
            // update that work entry
            WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder)m_alWindowWorkEntryHolders.get(cWorkInWindow);
            
            IWorkEntry wentry = null;
            try {
                 // AustinException is thrown here from a method with no throws clause, so it must
                 // be unchecked. The runtime error is logged and wrapped.
                 wentry = m_workList.get(oActualIndex);
            } catch (RuntimeException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS, new Object[] {e}), e);
                throw new AustinException(e);
            }
            
            // check for valid window, only valid windows can be updated into a holder
            if (!wentry.isMarkedNew() && wentry.getId() == -1)
            {
                // An entry that is not new and has id -1 is not loaded. The method stops early and
                // leaves later slots and the published holder map as they were; flushWorkList
                // keeps flushing until this no longer happens.
                return false;
            }
            updateWorkEntryHolder(wWorkEntryHolder, wentry, oActualIndex, cWorkInWindow);
        }
        // Holders are published only after every slot is updated. The active holder is forced out
        // even when unchanged, and it is null when the active index is outside the window.
        setProperty(PROPERTY_WINDOW_HOLDERS, ScriptUtils.buildHashMapFromArray(m_alWindowWorkEntryHolders));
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
        // The back-reference and sync listener let row changes reach this holder's _onchange.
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
        // Both indices are set before the work entry, so when the forced work entry property takes
        // effect the holder already knows its position.
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_ABSOLUTE_INDEX, absoluteIndex);
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_RELATIVE_INDEX, relativeIndex);    
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_WORKENTRY, workEntry,IWidget.FORCE); // propagate immediately
    }

    protected void notifyListChanged() {
        // Pre-increment and string form: a counter at 4 publishes "5".
        this.setProperty(PROPERTY_LIST_CHANGED, "" + ++this.m_nListChanged);
    }

    protected boolean sortInPage()
    throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // A missing setting falls back to "true" through checkString. Any value other than exactly
        // "true" sorts the whole list.
        return "true".equals(StringUtils.checkString(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "true"));
    }

    protected boolean executeSynchronously(int iNoOfEntries)
    throws AustinException {
        boolean bSync = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The default threshold of 1 means a single entry is processed in this thread and two or
        // more go to the background engine.
        int iThreshold = StringUtils.checkInt(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);
        if (iNoOfEntries <= iThreshold) {
            bSync = true;
        }
        return bSync;
    }

    protected boolean saveEntries(int iNoOfEntries)
    throws AustinException {
        boolean bSaveEntries = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Strictly greater than the threshold: with the default of 100, 101 marked entries are
        // saved and 100 are not.
        int iThreshold = StringUtils.checkInt(currentContext.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
        if (iNoOfEntries > iThreshold) {
            bSaveEntries = true;
        }
        return bSaveEntries;
    }

    protected String getDefaultCtgViewName(IContainer container)
    throws AustinException {
        // Same text as _init uses, kept when the container has no default view stored.
        String sDefaultCtgViewName = "[System Default]";
        AustinContext context = AustinContext.getCurrentContext();
        GenSecCviCtgView ctgView = context.getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
        if (ctgView != null) {
            sDefaultCtgViewName = ctgView.getViewName();
        }
        return sDefaultCtgViewName;
    }

    protected boolean isActionAllowedForEntrySet(IEntrySet entries, int objectActionId)
    throws AustinException {
        IEntry currentEntry;
        // Every entry must pass. Null entries are skipped, an empty set gives true, and the loop
        // stops at the first refusal.
        boolean bResult = true;
        Iterator itrEntries = entries.getIterator();
        boolean isNewEntry = false;
        boolean bCurrentPermissionCheckedResult = false;
        while (itrEntries.hasNext()) {
            currentEntry = (IEntry)itrEntries.next();
            if (currentEntry == null) continue;
            isNewEntry = currentEntry.isNew();
            AustinContext.getCurrentContext();
            if (isNewEntry) {
                // new entries are checked against the category they will be added to
                ICategory categoryForAdd = this.getCategoryForAdd();
                // New entries have no stored rights, so the category for add is checked instead.
                // Without one the action is refused.
                bCurrentPermissionCheckedResult = categoryForAdd != null ? CtgView.doesEntryHaveAccess(categoryForAdd, objectActionId) : false;
            } else {
                bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(currentEntry, objectActionId);
            }
            bResult = bResult && bCurrentPermissionCheckedResult;
            if (!bResult) break;
        }
        return bResult;
    }

    protected boolean isActionAllowedForActionableEntries(int objectActionId)
    throws AustinException {
        boolean bResult = false;
        // No list or an empty list means nothing can be acted on, so the result is false.
        if (this.m_workList != null && this.m_workList.size() != 0) {
            this.computeActionStartEnd(false);
            boolean bCurrentPermissionCheckedResult = false;
            // The single-edit pane checks only the active holder's entry. Other panes check every
            // entry, marked or not, between m_actionStart and m_actionEnd.
            if (this.getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 1) {
                WorkEntryHolder wWorkEntryHolder = this.getWorkEntryHolder(this.getActiveIndex());
                if (wWorkEntryHolder != null) {
                    IEntry entry = wWorkEntryHolder.getEntry();
                    if (entry != null) {
                        AustinContext.getCurrentContext();
                        if (entry.isNew()) {
                            ICategory categoryForAdd = this.getCategoryForAdd();
                            if (categoryForAdd != null) {
                                bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(categoryForAdd, objectActionId);
                            }
                        } else {
                            bCurrentPermissionCheckedResult = CtgView.doesEntryHaveAccess(entry, objectActionId);
                        }
                    }
                }
            } else {
                IEntrySet entries = this.m_workList.getEntries(this.m_actionStart, this.m_actionEnd);
                bCurrentPermissionCheckedResult = this.isActionAllowedForEntrySet(entries, objectActionId);
            }
            bResult = bCurrentPermissionCheckedResult;
        } else {
            bResult = false;
        }
        return bResult;
    }

    public IEntry getMarkedEntryForHierarchyMapping() {
        IEntry oReturn = null;
        // Uses the stored action range without recomputing it. Returns null when nothing is
        // marked.
        IEntrySet markedEntries = this.m_workList.getMarkedEntries(this.m_actionStart, this.m_actionEnd);
        Iterator itrMarkedEntries = markedEntries.getIterator();
        if (itrMarkedEntries.hasNext()) {
            oReturn = (IEntry)markedEntries.getIterator().next();
        }
        return oReturn;
    }

    @Override
    protected boolean doesRenderItself() {
        return false;
    }

    public String summarizeCounts() {
        // Computes and stores the action range, then counts only marked entries in it.
        int[] actionWindow = this.computeActionStartEnd();
        return this.summarizeCounts(actionWindow);
    }

    protected String summarizeCounts(int[] aActionWindow) {
        int cFailed;
        int cNew;
        int cModified;
        String sString = null;
        IWorkEntryList workList = this.getWorkList();
        if (workList != null) {
            cNew = 0;
            cModified = 0;
            cFailed = 0;
            int nActionStart = aActionWindow[0];
            int nActionEnd = aActionWindow[1];
            // The loop also stops at the list size, so a range that runs past the end of the list
            // is cut short.
            for (int i = nActionStart; i < nActionEnd && i < workList.size(); ++i) {
                IWorkEntry curEntry = workList.shallowGet(i);
                if (curEntry == null || !curEntry.isMarked()) continue;
                int state = curEntry.getState().num;
                // As in statusMessage, new takes priority over dirty. Other states are not
                // counted.
                if (curEntry.isMarkedNew()) {
                    ++cNew;
                    continue;
                }
                if (state == WorkEntryStateEnum.DIRTY_ENUM.num) {
                    ++cModified;
                    continue;
                }
                if (state != WorkEntryStateEnum.VALIDATION_FAILED_ENUM.num && state != WorkEntryStateEnum.SAVE_FAILED_ENUM.num) continue;
                ++cFailed;
            }
            // Null here means nothing unsaved, which differs from the overload below, where no
            // counts give an empty string.
            if (cNew + cModified + cFailed != 0) {
                sString = this.summarizeCounts(cNew, cModified, cFailed);
            }
        }
        return sString;
    }

    public String summarizeCounts(int cNew, int cModified, int cFailed) {
        // Lists the header plus one line, split by "\n", for each nonzero count. Example: 2 new
        // and 1 failed give the header, a new-entries line and a failed line.
        String sRet = "";
        if (cNew + cModified + cFailed > 0) {
            AustinContext context = AustinContext.getCurrentContext();
            sRet = context.getMessage(ResourceList.CONTENT_INFO_HAVE_UNSAVED_WORK);
            if (cNew >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_NEW_ENTRIES, new Object[]{"" + cNew});
            }
            if (cModified >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES, new Object[]{"" + cModified});
            }
            if (cFailed >= 1) {
                sRet = sRet + "\n" + context.getMessage(ResourceList.CONTENT_INFO_FAILED_ENTRIES, new Object[]{"" + cFailed});
            }
        }
        return sRet;
    }
	

    public IWorkEntryList getWorkList()
    {
        return m_workList;
    }

    public int getWorkListSize()
    {
        // Zero without a list, so callers need no null check.
        return (m_workList == null) ? 0 : m_workList.size();
    }

    public int getActiveIndex()
    {
        return m_activeIndex;
    }

    /**
     * The window is kept in PROPERTY_WINDOW as a map of strings under "0" (start) and "1"
     * (exclusive end), the form MultiPagerWidget uses; _onchange checks it and moves it into
     * m_windowStart and m_windowEnd.
     */
    public void setWindow(int windowStart, int windowEnd)
    {
        // Both bounds are stored as strings. Example: setWindow(20,40) stores {"0":"20","1":"40"},
        // which the window branch of _setProperty then checks.
        HashMap hm = new HashMap();
        hm.put("0", ""+windowStart);
        hm.put("1", ""+windowEnd);
        setProperty(PROPERTY_WINDOW, hm);
    }

    public int getWindowStart()
    {
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        // Reads the property map, not the fields, so it returns the requested value while
        // _setProperty is still checking it. It returns 0 before any window is set.
        return (hm != null ? extractInt(hm.get("0")) : 0);
    }

    public int getWindowEnd()
    {
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        return (hm != null ? extractInt(hm.get("1")) : 0);
    }

    /**
     * Holder of the entry at list position index; only positions inside the window have one.
     */
    public WorkEntryHolder getWorkEntryHolder(int index)
    {
        if (index < m_windowStart || index >= m_windowEnd)
            return null;
        // Example: with window (20,40), index 25 gives slot 5, and index 40 gives null.
        return (WorkEntryHolder) m_alWindowWorkEntryHolders.get(index - m_windowStart);
    }

    /**
     * Rows per multi-edit page: the user setting, else the configuration value, else 20.
     */
    public static int getSettingMultiRows() throws AustinException
    {
        String sMultiRows = StringUtils.checkString(
                                StringUtils.checkString(
                                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                                            UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
                                            TableRowsPerPageEnum.MULTI_EDIT_ENUM.db),
                                    Configuration.getValue(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db)),
                            "20" );
        // A setting that is not a whole number makes parseInt throw NumberFormatException.
        return Integer.parseInt( sMultiRows );
    }

    /**
     * Range [start, end) of list positions on screen: the window in the multi-edit pane, the
     * active entry in the single-edit pane, none otherwise.
     */
    protected int[] computeVisibleChunk()
    {
        int[] aRet = new int[2];
        int activePane = getPropertyAsInt(PROPERTY_ACTIVE_PANE);
        if (activePane == MULTI_EDIT_PANE)
        {
            aRet[0] = m_windowStart;
            aRet[1] = m_windowEnd;
        }
        else if (activePane == SINGLE_EDIT_PANE)
        {
            aRet[0] = m_activeIndex;
            aRet[1] = m_activeIndex + 1;
        }
        // The search pane and pane -1 leave the chunk at (0,0), so nothing is treated as visible.
        return aRet;
    }

    /**
     * Range [start, end) of list positions that actions on marked entries work on: the active
     * entry in the single-edit pane, the window in the multi-edit pane, the whole list otherwise.
     */
    public int[] computeActionStartEnd()
    {
        return computeActionStartEnd(true);
    }

    /**
     * @param bKeep also keep the range in m_actionStart and m_actionEnd
     */
    public int[] computeActionStartEnd(boolean bKeep)
    {
        int[] aRet = new int[2];
        int activePane = getPropertyAsInt(PROPERTY_ACTIVE_PANE);
        // Example: in the single-edit pane with active index 7 the range is (7,8); with active
        // index -1 it is (-1,0).
        if (activePane == SINGLE_EDIT_PANE)
        {
            aRet[0] = m_activeIndex;
            aRet[1] = m_activeIndex + 1;
        }
        else if (activePane == MULTI_EDIT_PANE)
        {
            aRet[0] = m_windowStart;
            aRet[1] = m_windowEnd;
        }
        else
        {
            // Outside both edit panes the whole list is the range, and (0,0) without a list.
            aRet[0] = 0;
            aRet[1] = (m_workList == null) ? 0 : m_workList.size();
        }
        if (bKeep)
        {
            m_actionStart = aRet[0];
            m_actionEnd = aRet[1];
        }
        return aRet;
    }

    public IContainer getContainer()
    {
        return m_container;
    }

    public ICtgView getSingleView()
    {
        return m_singleView;
    }

    public ICtgView getMultiView()
    {
        return m_multiView;
    }

    /**
     * The view of the pane being shown: the multi edit view, the search view or the single edit
     * view.
     */
    public ICtgView getApplicableView()
    {
        // Pane -1 and the single-edit pane both get the single edit view.
        int activePane = getPropertyAsInt(PROPERTY_ACTIVE_PANE);
        if (activePane == MULTI_EDIT_PANE)
            return m_multiView;
        if (activePane == RICH_SEARCH_PANE)
            return m_searchView;
        return m_singleView;
    }

    /**
     * The holders of the entries in the window, in window order.
     */
    public WorkEntryHolder[] getWorkEntryHolders()
    {
        // Returns a new array, so later changes to the window do not change it.
        return (WorkEntryHolder[]) m_alWindowWorkEntryHolders.toArray(new WorkEntryHolder[m_alWindowWorkEntryHolders.size()]);
    }

    public void addProcessing(IWorkEntry workEntry)
    {
        // Paired with removeProcessing; areEntriesProcessing is true while any registered entry is
        // left.
        m_hsEntriesProcessing.add(workEntry);
    }

    public void removeProcessing(IWorkEntry workEntry)
    {
        m_hsEntriesProcessing.remove(workEntry);
    }

    public boolean areEntriesProcessing()
    {
        return !m_hsEntriesProcessing.isEmpty();
    }

    /**
     * The number of entries in each state, over the whole list or over the action range; null
     * without a work list.
     */
    public HashMap getWorklistStateCounts(boolean bWholeList)
    {
        if (m_workList == null)
            return null;
        // The whole list by default. Otherwise the stored action range is recomputed and used.
        int iStart = 0;
        int iEnd = m_workList.size();
        if (!bWholeList)
        {
            computeActionStartEnd();
            iStart = m_actionStart;
            iEnd = m_actionEnd;
        }
        HashMap hmCounts = new HashMap();
        for (int i = iStart; i < iEnd; i++)
        {
            IWorkEntry workEntry = m_workList.shallowGet(i);
            if (workEntry == null || workEntry.getState() == null)
                continue;
            // Keys are state enum values. States with no entries have no key, and entries with a
            // missing state are left out.
            Integer count = (Integer) hmCounts.get(workEntry.getState());
            hmCounts.put(workEntry.getState(), Integer.valueOf(count == null ? 1 : count.intValue() + 1));
        }
        return hmCounts;
    }

    /**
     * Refreshes the state of the entries from the database and redisplays the window.
     */
    public void refreshWindow() throws AustinException
    {
        // The list state is refreshed before the holders are rebuilt, so each holder compares
        // against the new state when it redraws.
        m_workList.refreshState();
        updateWorkEntryHolders();
        for (int i = 0; i < m_alWindowWorkEntryHolders.size(); i++)
        {
            ((WorkEntryHolder) m_alWindowWorkEntryHolders.get(i)).refreshIfStateChanged();
        }
        // Bumps the refresh counter as well as the list counter, so listeners can tell a refresh
        // from other changes.
        setProperty(PROPERTY_REFRESH_CALLED, "" + ++m_nRefreshCalled);
        notifyListChanged();
    }

    /**
     * Reverts the marked entries in the action range to their saved state.
     */
    public void revertMarked() throws AustinException
    {
        computeActionStartEnd();
        // Covers marked entries in the action range; the holders are rebuilt so rows show the
        // saved values.
        m_workList.revertMarked(m_actionStart, m_actionEnd);
        updateWorkEntryHolders();
        notifyListChanged();
    }

    /**
     * Checks the marked entries in the action range out to the collaboration area of this holder.
     */
    public void checkout() throws AustinException
    {
        computeActionStartEnd();
        int size = m_workList.queueMarkedEntries(m_actionStart, m_actionEnd);
        if (size > 0)
        {
            // Only runs when something was queued, and it uses the same sync threshold as saving.
            // The collaboration area is whatever PROPERTY_COLLABORATION_AREA last set.
            IEntrySet entrySet = m_workList.getMarkedEntriesForProcessing(m_actionStart, m_actionEnd);
            IEntryProcessor processor = new CheckOutEntryProcessor(m_workList, m_actionStart, m_actionEnd, entrySet, m_collaborationArea);
            if (executeSynchronously(size))
            {
                processor.processEntries(null, null, true, true);
            }
            else
            {
                EntryProcessorEngine.run(processor);
            }
            updateWorkEntryHolders();
            notifyListChanged();
        }
    }

    /**
     * Sorts the entries of the page, or of the whole list when the user sorts all, by the value
     * of the given attribute.
     */
    public void sort(String sAttribPath, final boolean bAscending) throws AustinException
    {
        boolean bSortInPage = sortInPage();
        // Sorting in page touches only the window; otherwise the whole list is reordered.
        int iStart = bSortInPage ? m_windowStart : 0;
        int iEnd = bSortInPage ? m_windowEnd : m_workList.size();
        ArrayList alWorkEntries = new ArrayList(iEnd - iStart);
        final HashMap hmValues = new HashMap();
        for (int i = iStart; i < iEnd; i++)
        {
            // Entries are fully loaded so their attribute values can be read.
            IWorkEntry workEntry = m_workList.get(i);
            alWorkEntries.add(workEntry);
            Object value = null;
            try
            {
                // Each value is read once and cached by work entry, so the comparator reads no
                // attributes.
                value = workEntry.getEntry().getGlobalAttribute(sAttribPath);
            }
            catch (AustinException e)
            {
                // attributes the entry does not have sort as empty
            }
            hmValues.put(workEntry, value);
        }
        Collections.sort(alWorkEntries, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                Object v1 = hmValues.get(o1);
                Object v2 = hmValues.get(o2);
                int res;
                // Nulls come first when ascending. Same-class Comparable values use compareTo, and
                // anything else compares as text, ignoring case. Example: Integer 10 against text
                // "9" compares "10" with "9", so 10 comes first.
                if (v1 == null || v2 == null)
                    res = (v1 == null) ? ((v2 == null) ? 0 : -1) : 1;
                else if (v1 instanceof Comparable && v1.getClass().equals(v2.getClass()))
                    res = ((Comparable) v1).compareTo(v2);
                else
                    res = v1.toString().compareToIgnoreCase(v2.toString());
                // Descending negates the result, so nulls come last. Collections.sort is stable,
                // so equal values keep their order.
                return bAscending ? res : -res;
            }
        });
        for (int i = 0; i < alWorkEntries.size(); i++)
        {
            // Sorted entries are written back into the same range; positions outside it are
            // untouched.
            m_workList.set(iStart + i, (IWorkEntry) alWorkEntries.get(i));
        }
        updateWorkEntryHolders();
        notifyListChanged();
    }

    /**
     * Sets a relationship attribute from a "catalog name/primary key" value; a related item that
     * cannot be found is stored as an invalid relationship.
     */
    protected void setValueForRelationship(IEntry entry, String sAttribPath, String sNewValue, WorkEntryHolder wWorkEntryHolder,
            IWorkEntry workEntry) throws AustinException
    {
        String sItmId = null;
        // Splits at the first "/". Example: "Parts/12/A" gives catalog "Parts" and key "12/A".
        // Null or text with no "/" leaves the item id null, and the attribute is set to null.
        int catalogIndex = (sNewValue == null) ? -1 : sNewValue.indexOf("/");
        if (catalogIndex >= 0)
        {
            String sCtgName = sNewValue.substring(0, catalogIndex);
            String sItmPk = sNewValue.substring(catalogIndex + 1);
            ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
            // An unknown catalog name gives -1, which also leaves the id null.
            int ctgId = catalogMgr.getCatalogIdByName(sCtgName);
            if (ctgId != -1)
            {
                INode pkNode = catalogMgr.getSpecById(catalogMgr.getCatalogSpecById(ctgId)).getPrimaryKeyNode();
                BasicTypeEnum type = pkNode.getBasicType();
                // number keys are looked up in the database format
                if (type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
                {
                    try
                    {
                        // Number and currency keys are parsed with the user's locale and stored in
                        // Number.toString form. A key that does not parse is kept as typed.
                        Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sItmPk, AustinContext.getCurrentContext().getLocaleContext().getLocale());
                        if (nm != null)
                            sItmPk = nm.toString();
                    }
                    catch (TypeConversionException tce)
                    {
                        // the key is looked up as entered
                    }
                }
                entry.setRelationType(type.num);
                // Number keys with both total and fraction digits use the fraction digits as
                // precision; other keys use the node's precision.
                if (type == BasicTypeEnum.NUMBER_ENUM && pkNode.hasTotalDigits() && pkNode.hasFractionDigits())
                    entry.setRelationPrecision(pkNode.getFractionDigits());
                else
                    entry.setRelationPrecision(pkNode.getPrecision());
                RelatedEntry relEntry = null;
                // An empty key is not looked up, so it ends up as an invalid relationship.
                if (!sItmPk.equals(""))
                {
                    relEntry = entry.getRelatedEntryFromDB(sItmPk, sCtgName);
                    if (relEntry != null)
                        entry.addRelatedEntryInfo(relEntry);
                }
                // A found item gives its id. Otherwise the value is a marker that holds the
                // catalog name and key, split by "|".
                sItmId = (relEntry != null) ? String.valueOf(relEntry.getItemId()) : "INVALID RELATIONSHIP SPECIFIED|" + sCtgName + "|" + sItmPk;
            }
        }
        // Goes through the same setter as plain attributes, with the holder null outside the
        // window.
        WorkEntryHolder.setEntryNodeValue(entry, sAttribPath, sItmId, wWorkEntryHolder, workEntry);
    }
}

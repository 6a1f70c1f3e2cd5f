package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import java.util.ArrayList;

/**
 * Base class for any pane that can display a list of work entries.
 */
public class WorkListHolder extends AbstractWidget{
	

	private static Logger logger;
	
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX;
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;
	public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD;
	
	/**
	 * Worklist to work with in this pane.
	 */
	protected IWorkEntryList m_workList;
	
	/**
	 * Start index for actions with this pane.
	 */
	protected int m_actionStart;
	
	/**
	 * End index for actions with this pane.
	 */
	protected int m_actionEnd;
	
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
			
			// The window computed here is only logged, and the counts below do not depend on it.
			int[] aActionWindow = computeActionStartEnd(false);
			int[] aVisibleChunk = computeVisibleChunk();
			
			int nActionStart = aActionWindow[0];
			int nActionEnd = aActionWindow[1];
			int nVisibleStart = aVisibleChunk[0];
			int nVisibleEnd = aVisibleChunk[1];
			
			logger.debug("nActionStart=" + nActionStart + ", nActionEnd=" + nActionEnd +
					", nVisibleStart=" + nVisibleStart + ", nVisibleEnd=" + nVisibleEnd);
			
			int cSizeWorkList = workList.size();
			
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
				
				// A new mark wins over state, so a new entry that is also dirty or failed counts
				// only as new.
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
			
			// Entries in any other state are skipped, so the four counts can add up to less than
			// the entries outside the visible chunk. Example: 3 new, 1 dirty, 0 failed, 2
			// processing gives "3:1:0:2".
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
				
		// Only these names reach the state lookup. Any other name (besides FAILED and SELECTED)
		// moves nothing, but the window, active index and listeners are still reset below.
		if (sState.equals("DB_SYNC") || 
				sState.equals("DIRTY") ||
				sState.equals("PROCESSING") ||
				sState.equals("NEW")){
			
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue(sState));
			
		} else if (sState.equals("FAILED")){
			
			// Both failure states are moved, and validation failures go last, so they end up ahead
			// of save failures at the front.
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue("SAVE_FAILED"));
			
			m_workList.moveToFront(
					WorkEntryStateEnum.getEnumFromStrValue("VALIDATION_FAILED"));
			
		} else if (sState.equals("SELECTED")){
			// Marks are not tied to a state, so selection has its own move rather than a state
			// lookup.
			m_workList.moveMarkedToFront();
		}
		
		// Keep the current window height, but never let the window run past the list end. Example:
		// window 10..30 on a 12-entry list gives 0..12.
		setWindow(0, Math.min(m_workList.size(), 
				getWindowEnd() - getWindowStart()));
		setProperty(PROPERTY_ACTIVE_INDEX, 0);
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
			// Clears marks across the whole list, not just the action range.
			int cSizeBefore = m_workList.size();
			m_workList.clearMarked(0, cSizeBefore);
		}
		
		ArrayList alParentEntries = new ArrayList();
		// With no parent, an empty list is passed on rather than null.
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
		
		// Zero or a negative count does nothing and sends no list-changed notice.
		if (cToAdd > 0){
			int cSizeBefore = m_workList.size();
			m_workList.addNewEntries(cToAdd, alParentEntries);
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			// New entries are appended, so the old size is the index of the first new entry.
			setProperty(PROPERTY_ACTIVE_INDEX, cSizeBefore);
			// Show the added rows, starting at the first new one and at most one multi-row page
			// tall. Example: 8 entries plus 3 added with 5 rows per page gives window 8..11.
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
		
		// Fills m_actionStart and m_actionEnd, which the count below reads.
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
		
		int cSizeBefore = m_workList.size();
		computeActionStartEnd();
		m_workList.cloneMarked(m_actionStart, m_actionEnd, bCloneSubEntries);
		
		// Only refresh properties and notify listeners when cloning actually grew the list.
		if (cSizeBefore < m_workList.size()){
			setProperty(PROPERTY_WORKLIST_SIZE, m_workList.size());
			// Clones are appended, so the first clone sits at the old size.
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
		
		// Only publish the new size and notify listeners when something was really removed.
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
		// Unlike dropMarked, this works over the whole list, not just the action range.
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
		
		// Null or empty sets leave the list and listeners untouched.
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
		
		int cSizeBefore = m_workList.size();
		// The list size is not republished and listeners are not notified, so refreshing must not
		// change the list length.
		m_workList.refreshMarkedNew(0, cSizeBefore);
	}
	
}

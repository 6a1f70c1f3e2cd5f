/*
 * Holds one work entry and its entry for an editing widget, and decides which attributes the user
 * may edit. Setting the work entry through _setProperty sets the entry, runs the lock check and
 * publishes the marked flag and state. Edits go through setEntryNodeValue, which converts
 * localized input, stores it, marks the work entry dirty and raises a per-node change property.
 * The read-only checks combine workflow reservation, step membership, container permissions, entry
 * state, locks and view editability. The work entry must be set before markDirty, setMarked or
 * initEntryLockStatus run, because they dereference it.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WorkEntryHolder extends AbstractWidget
{
   public static final String copyright ="Licensed Material - Property of Example Vendor "
   + ", 5724-I68. "
   + "Copyright Example Vendor Ltd. 2000, 2007 - All Rights Reserved. "
   + "US Government Users Restricted Rights - "
   + "Use, duplication or disclosure restricted by GSA ADP Schedule "
   + "Contract with Example Vendor Ltd.";

   /**
    * Used only when a typed value cannot be converted.
    */
   private static Logger logger = Logger.getLogger(WorkEntryHolder.class.getName());
    
   /**
    * Highlight kinds. getHighlightType returns the Integer stored at index 2 of the highlighted
    * array, or -1 when nothing is highlighted.
    */
   public static final int HIGHLIGHT_SEARCH = 0;
   public static final int HIGHLIGHT_ERROR = 1;
   /**
    * Property keys for this widget. _init gives most of them initial values, and _setProperty
    * reacts to the work entry, entry and work list holder keys. PROPERTY_HIGHLIGHTED holds an
    * Object[] of {Integer tab, String node path, Integer highlight type}.
    * PROPERTY_ENTRYNODE_CHANGED also serves as the prefix of the per-node names built by
    * getPropertyForEntryNode.
    */
   public static final IPropertyName PROPERTY_WORKLIST_HOLDER    = new PropertyName("workListHolder");
   public static final IPropertyName PROPERTY_WORKENTRY          = new PropertyName("workEntry");
   public static final IPropertyName PROPERTY_WORKENTRY_STATE    = new PropertyName("workEntryState");
   public static final IPropertyName PROPERTY_WORKENTRY_MARKED   = new PropertyName("workEntryMarked");
   public static final IPropertyName PROPERTY_ENTRY              = new PropertyName("entry");
   public static final IPropertyName PROPERTY_ENTRYNODE_CHANGED  = new PropertyName("entryNodeChanged");
   public static final IPropertyName PROPERTY_RELATIVE_INDEX     = new PropertyName("relativeIndex");
   public static final IPropertyName PROPERTY_ABSOLUTE_INDEX     = new PropertyName("absoluteIndex");
   public static final IPropertyName PROPERTY_SINGLE_VIEW        = new PropertyName("singleView");
   public static final IPropertyName PROPERTY_LOCATION_VIEW      = new PropertyName("locationView");
   public static final IPropertyName PROPERTY_MULTI_VIEW         = new PropertyName("multiView");
   public static final IPropertyName PROPERTY_SEARCH_VIEW        = new PropertyName("searchView");
   public static final IPropertyName PROPERTY_SEARCH_MODE        = new PropertyName("bSearchMode");
   public static final IPropertyName PROPERTY_WORKLIST_SIZE      = new PropertyName("worklistSize");
   public static final IPropertyName PROPERTY_HIGHLIGHTED        = new PropertyName("highlighted");
   
   /**
    * Set only through setWorkListHolder when PROPERTY_WORKLIST_HOLDER changes. It stays null until
    * then, so getApplicableView needs it set first.
    */
   protected WorkListHolder   m_wWorkListHolder;
   protected Object[] extraMessages;

   /**
    * Incremented by each notifyEntryChanged call, so every notification sets a value different
    * from the previous one.
    */
   private int m_nEntryNodeChanged;
   private IWorkEntry m_workEntry;
   private IEntry m_entry;
   /**
    * The two reservation flags are refreshed only by getActiveLockingInfo, and the locked flag and
    * error list only by initEntryLockStatus.
    */
   private boolean m_isEntryReserved;
   private boolean m_isEntryReservedByAnotherUser;
   private List    m_entryLockingErrs;
   private boolean m_isEntryLocked;
   /**
    * Shared by all instances and looked up by attribute path to give a Locale; an unknown path
    * yields null.
    */
   private static HashMap m_hmLocFakeAttribPath = new HashMap();
   /**
    * Scroll position per tab, handed out by getHmTabsScrollPosition for callers to read and fill.
    */
   protected Map m_hmTabsScrollPosition;
   // stable UID for each entry node, handed out in order of first request
   private HashMap m_hmEntryNodeUIDs;
   
   private boolean multiEdit; 
   /**
    * Both maps are created here, so getHmTabsScrollPosition and getUID never meet a null map.
    */
   public WorkEntryHolder(){
	   m_wWorkListHolder = null;
	   extraMessages = null;
		   m_nEntryNodeChanged = 0;
		   m_workEntry = null;
		   m_entry = null;
		   m_isEntryReserved = false;
		   m_isEntryReservedByAnotherUser = false;
		   m_entryLockingErrs = null;
		   m_isEntryLocked = false;
		   m_hmTabsScrollPosition = new HashMap();
		   m_hmEntryNodeUIDs = new HashMap();
		   multiEdit = false;
   }
   
	public boolean isMultiEdit() {
		return multiEdit;
	}
	public void setMultiEdit(boolean multiEdit) {
		this.multiEdit = multiEdit;
	}
   
	/**
	 * Reads index 0 of the highlighted array; -1 means no highlight is set.
	 * getHighlihtedEntryNodePath reads index 1 the same way.
	 */
	public int getHighlightedTabIndex()
	{
	    int nTab=-1;
	    Object[] aoHighlighted = (Object[])getProperty(PROPERTY_HIGHLIGHTED);
	    if (aoHighlighted!=null) {
	        nTab = ((Integer)aoHighlighted[0]).intValue(); 
	    }
	    return nTab;
	}

	public String getHighlihtedEntryNodePath()
	{
	    String sPath = null;
	    Object[] aoHighlighted = (Object[])getProperty(PROPERTY_HIGHLIGHTED);
	    if (aoHighlighted!=null) {
	        sPath = (String)aoHighlighted[1]; 
	    }
	    return sPath;
	}
	
	public int getHighlightType()
	{
	    int nHighlightType = -1;
	    Object[] aoHighlighted = (Object[])getProperty(PROPERTY_HIGHLIGHTED);
	    if (aoHighlighted!=null)
	    {
	        nHighlightType = ((Integer)aoHighlighted[2]).intValue();
	    }
	    return nHighlightType;
	}
	
   /**
    * Delegates to the work list holder, which must already be set.
    */
   public ICtgView getApplicableView() {
	  return m_wWorkListHolder.getApplicableView(); 
   }

   /**
    * A node seen for the first time gets the map's current size as its UID. The first node gets
    * "0", the next "1", and repeat requests return the stored value. Entries are never removed, so
    * each number is handed out once.
    */
   public String getUID(EntryNode entryNode) {
		  Integer UID = (Integer) m_hmEntryNodeUIDs.get(entryNode);
		  if (UID == null) {
			  UID = new Integer(m_hmEntryNodeUIDs.size());	
			  m_hmEntryNodeUIDs.put(entryNode,UID);
		  }
		  return UID + "";
   }

   /**
    * Same as getUID(EntryNode), for a node: the UIDs come from the same map.
    */
   public String getUID(INode node) {
		  // Because both overloads share one map and counter, an INode requested after two
		  // EntryNodes gets "2".
		  Integer UID = (Integer) m_hmEntryNodeUIDs.get(node);
		  if (UID == null) {
			  UID = new Integer(m_hmEntryNodeUIDs.size());	
			  m_hmEntryNodeUIDs.put(node,UID);
		  }
		  return UID + "";
   }
   
   /**
    * Category common attributes never count as the display name. Otherwise the node at the path is
    * compared by id with the container's display attribute. A path with no node gives false.
    */
   public static boolean isCategoryDisplayName(IEntry entry, String sAttribPath) {
		if(isCategoryCommonAttribute(sAttribPath))
		{
			return false;
		}
		else
		{
			INode node = entry.getNode(sAttribPath);
			if(node != null && entry.getContainer().getDisplayAttribute().getId() == node.getId())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * @param sAttribPath the attribute path to check
	 * @return true if attribute path is a Category common attribute
	 */
	public static boolean isCategoryCommonAttribute(String sAttribPath) {
		// True exactly when the path matches the db name of a CategoryCommonAttrsEnum value.
		if(CategoryCommonAttrsEnum.getEnumFromDbName(sAttribPath) != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
   
   public static Locale getLocaleFromFakeAttribPath(String sAttribPath) {
		return (Locale) m_hmLocFakeAttribPath.get(sAttribPath);
   }

	
	
	/**
	 * The overloads without a mark flag pass true, so a change also sets the work entry's marked
	 * flag.
	 */
	public boolean setEntryNodeValue(String sAttribPath, Object newValue) throws AustinException {
		return setEntryNodeValue(sAttribPath, newValue, true);
	}

	public boolean setEntryNodeValue(String sAttribPath, Object newValue, boolean mark) throws AustinException {
		return setEntryNodeValue(m_entry, sAttribPath, newValue, this, m_workEntry, mark);
	}

	public static boolean setEntryNodeValue(IEntry entry, String sAttribPath, Object newValue, WorkEntryHolder workEntryHolder, IWorkEntry workEntry) throws AustinException {
		return setEntryNodeValue(entry, sAttribPath, newValue, workEntryHolder, workEntry, true);
	}
	
	/**
	 * The node is resolved from the master node by path. The node-level overload does the
	 * conversion and store, and on a change this method marks dirty and notifies again with the
	 * same node looked up once more. A path with no node returns false and changes nothing.
	 */
	private static boolean setEntryNodeValue(IEntry entry, String sAttribPath, Object newValue, WorkEntryHolder workEntryHolder, IWorkEntry workEntry, boolean mark) throws AustinException {
		boolean bChanged = false;
		EntryNode modifiedEntryNode = entry.getMasterNode();
		bChanged = setEntryNodeValue(entry.getMasterNode().getEntryNode(sAttribPath),newValue,workEntryHolder,workEntry,mark);
		modifiedEntryNode = entry.getMasterNode().getEntryNode(sAttribPath);
		if (bChanged) {
			if (workEntryHolder != null) {
				workEntryHolder.markDirty(mark);
				workEntryHolder.notifyEntryChanged(modifiedEntryNode);
			} else if (workEntry != null) {
				workEntry.markEntryDirty();
			}
		}
		return bChanged;
	}
	
	public boolean setEntryNodeValue(EntryNode entryNode, Object newValue) throws AustinException {
		return setEntryNodeValue(entryNode,newValue,this,m_workEntry);
	}
     
	private static boolean setEntryNodeValue(EntryNode entryNode, Object newValue, WorkEntryHolder workEntryHolder, IWorkEntry workEntry) throws AustinException {
		return setEntryNodeValue(entryNode,newValue,workEntryHolder,workEntry,true);
	}
	
	/**
	 * Core setter, and the only overload that converts input. A null node returns false.
	 */
	private static boolean setEntryNodeValue(EntryNode entryNode, Object newValue, WorkEntryHolder workEntryHolder, IWorkEntry workEntry, boolean mark) throws AustinException {

		if (entryNode == null) {
			return false;
		} else {
			Object convertedValue;
			try {
				// Nodes used in search keep the raw input. All other nodes convert it from the
				// user's localized format.
				if (entryNode.getUsedInSearch()) {
					convertedValue = newValue; // search input is taken as entered
				} else {
					convertedValue = G11NHelper.convertLocalizedDataInput(entryNode, newValue);
				}
			} catch (TypeConversionException e) {
				// On a failed conversion the node is queued for validation and the rejected text
				// is recorded on it. The holder is marked dirty, but no change notification is
				// raised and false is returned.
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE, new Object[] {newValue}), e);
				entryNode.getEntryNodeManager().addToEntryNodesToValidate(entryNode);
				entryNode.setFailedTypeConversionLastSetAttempt(newValue+"");
				if( workEntryHolder!=null)
				{
					workEntryHolder.markDirty(mark);
				}
				return false;
			} 
			
			// a result of 1 means the value was changed
			int res = entryNode.setValue(convertedValue);
			// Without a holder, only the work entry is marked dirty. With neither a holder nor a
			// work entry, the value is stored but nothing is flagged.
			if (res == 1) {
				if( workEntryHolder!=null)
				{
					workEntryHolder.markDirty(mark);
					workEntryHolder.notifyEntryChanged(entryNode);
				} else if (workEntry != null) {
					workEntry.markEntryDirty();
				}
			}
			return (res == 1);
		}
	}
	
   /**
    * An entry belongs to a collaboration area exactly when its work list holder is a
    * WorkflowWorkListHolder.
    */
   public boolean isCollaborationAreaEntry() {
	 return(m_wWorkListHolder instanceof WorkflowWorkListHolder);
   }
   
   public List getLockingErrs() {
		return (m_entryLockingErrs);
	}
   
   /**
    * Besides returning the lock info, this refreshes m_isEntryReserved and
    * m_isEntryReservedByAnotherUser for the current user and step. It returns null, leaving the
    * flags as they were, when there is no work entry, the holder is not a workflow holder or no
    * collaboration area is set.
    */
   public GenWflCelCollEntryLock getActiveLockingInfo() throws AustinException{
		GenWflCelCollEntryLock	lockInfo = null;
		
			IWorkEntry we = this.getWorkEntry();
			if (we != null) {
				int entryId = we.getId();
			
				if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
					WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
					ICollaborationArea colArea = (ICollaborationArea) wflWorkListHolder
							.getProperty(WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
					if ( colArea != null) {
						IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
						m_isEntryReserved = colArea.isEntryReserved(entryId,stepAtPath);
						m_isEntryReservedByAnotherUser = colArea.isEntryReservedByAnotherUser(entryId, 
								      stepAtPath,
									  AustinContext.getCurrentContext().getSecurityContext().getUserId());
						lockInfo = colArea.getEntryLockInfo(entryId,stepAtPath);
						
					}
				}		
			}
		return lockInfo;
		
	}
   
   public boolean isEntryReserved() { return m_isEntryReserved; }
   public boolean isEntryReservedByAnotherUser() {  return m_isEntryReservedByAnotherUser; }
   public boolean isEntryLocked() {  return m_isEntryLocked; }
   public Object[] getExtraMessages() { return this.extraMessages; }
	
	/**
	 * Parent path and level are always read-only, and a path with no entry node is read-only.
	 * Every other path is decided by the node overload. enAttr is non-null here because
	 * isCategoryCommonAttribute already matched the path.
	 */
	public boolean isReadOnly(String sAttribPath) {
		boolean bReadOnly = true;
		// category common attribute paths are handled separately
		if(m_entry instanceof ICategory && isCategoryCommonAttribute(sAttribPath))
		{
			// get the common attribute for that path
			CategoryCommonAttrsEnum enAttr = CategoryCommonAttrsEnum.getEnumFromDbName(sAttribPath);
			
			// based on attribute return readonly or not
			switch(enAttr.num)
			{
				case CategoryCommonAttrsEnum.PARENT_PATH:
				case CategoryCommonAttrsEnum.LEVEL:
				{
					bReadOnly = true;
					break;
				}
				default:
				{
					EntryNode entryNode = m_entry.getEntryNode(sAttribPath);
					if (null == entryNode) 
					{
						//invalid attribute
						bReadOnly = true;
					}
					else
					{
						bReadOnly = isReadOnly( entryNode );
					}
					break;
				}
			}
		}
		else
		{
			EntryNode entryNode = m_entry.getEntryNode(sAttribPath);
			if (null == entryNode) //invalid attribute
			{
				bReadOnly = true;
			}
			else
			{
				bReadOnly = isReadOnly( entryNode );
			}
		}
		return bReadOnly;
	}
	
	
	/**
	 * Collects this widget's state for the static check: the new flag from the work entry (false
	 * without one), the published state string and the lock flag from initEntryLockStatus.
	 */
	public boolean isReadOnly(EntryNode entryNode) throws AustinException {
		m_entry.getContainer().isCollaborationArea();
		boolean bNew = (m_workEntry != null) ? m_workEntry.isMarkedNew() : false;
		return isReadOnly(m_entry, getPropertyAsString(PROPERTY_WORKENTRY_STATE), m_wWorkListHolder, bNew, m_isEntryLocked, entryNode);
	}
	
	/**
	 * The view is the multi view when the holder's active pane is 2, and the single view
	 * otherwise. In a workflow, a new entry stays new only for nodes whose ids are in the step's
	 * node id list. If the step reserves entries, a non-new entry the user has not reserved is
	 * read-only at once. If the step does not reserve entries, reservation by another user is
	 * ignored.
	 */
	private static boolean isReadOnly(IEntry entry, String state, WorkListHolder workListHolder, boolean bNew, boolean bIsEntryLocked, EntryNode entryNode) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean isNew = bNew;
		ICtgView view = (workListHolder != null) ? workListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE) == 2 ? workListHolder.getMultiView() : workListHolder.getSingleView() : null;
		ICollaborationArea ca = (workListHolder != null) ? ((ICollaborationArea) workListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA)) : null;
		boolean bIsEntryReservedByAnotherUser = false;
		if(workListHolder != null && workListHolder instanceof WorkflowWorkListHolder) {
			int entryId = entry.getId();
			WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) workListHolder;

			if ( ca != null) {
				IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
				AbstractStep wflStep = (AbstractStep)stepAtPath.getStep();

				if( (wflStep != null) && ( isNew) ) {
					int curNodeId = entryNode.getNode().getId();
					ArrayList alNodeIds = wflStep.getNodeIds();
					isNew = alNodeIds.contains( new Integer( curNodeId) );
				}
				
				// First get the lock status of this entry
				
				bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entryId, 
					      stepAtPath,	ctx.getSecurityContext().getUserId());
				
				if((wflStep != null) && (wflStep.getReserveEntriesFlag()) && (!isNew) && (!ca.isEntryReserved(entryId, stepAtPath))) {
					return true;
				} else {
					if((wflStep != null) && !wflStep.getReserveEntriesFlag()) {
						bIsEntryReservedByAnotherUser = false;
					}
					return isReadOnly(entry, state, workListHolder, view, ca, isNew, bIsEntryLocked, bIsEntryReservedByAnotherUser, entryNode);
				}
			} else {
				return isReadOnly(entry, state, workListHolder, view, ca, isNew, bIsEntryLocked, bIsEntryReservedByAnotherUser, entryNode);
			}
		} else  {
			return isReadOnly(entry, state, workListHolder, view, ca, isNew, bIsEntryLocked, bIsEntryReservedByAnotherUser, entryNode);
		}
	}
	
	/**
	 * Static path-based variant with the same rules as the instance isReadOnly(String): parent
	 * path, level and unknown paths are read-only, and every other path goes to the node-based
	 * check.
	 */
	public static boolean isReadOnly(IEntry entry, String sState, WorkListHolder workListHolder, ICtgView view, ICollaborationArea ca, boolean bNew, boolean bIsEntryLocked, boolean bIsEntryReservedByAnotherUser, String sAttribPath) throws AustinException {
		boolean bReadOnly = true;
		// category common attribute paths are handled separately
		if(entry instanceof ICategory && isCategoryCommonAttribute(sAttribPath))
		{
			// get the common attribute for that path
			CategoryCommonAttrsEnum enAttr = CategoryCommonAttrsEnum.getEnumFromDbName(sAttribPath);
			
			// based on attribute return readonly or not
			switch(enAttr.num)
			{
				case CategoryCommonAttrsEnum.PARENT_PATH:
				case CategoryCommonAttrsEnum.LEVEL:
				{
					bReadOnly = true;
					break;
				}
				default:
				{
					EntryNode entryNode = entry.getEntryNode(sAttribPath);
					if (null == entryNode) 
					{
						//invalid attribute
						bReadOnly = true;
					}
					else
					{
						bReadOnly = isReadOnly( entry, sState, workListHolder, view, ca, bNew, bIsEntryLocked,
								bIsEntryReservedByAnotherUser, entryNode );
					}
					break;
				}
			}
		}
		else
		{
			EntryNode entryNode = entry.getEntryNode(sAttribPath);
			if (null == entryNode) //invalid attribute
			{
				bReadOnly = true;
			}
			else
			{
				bReadOnly = isReadOnly( entry, sState, workListHolder, view, ca, bNew, bIsEntryLocked,
						bIsEntryReservedByAnotherUser, entryNode );
			}
		}
		return bReadOnly;
	}
	
	
	/**
	 * A null entry is always read-only. Containers with id -1 and lookup tables skip permission
	 * checks. Catalogs need the catalog modify permission or member access on the entry, and a new
	 * entry may instead use access on the category it is added to. Category trees need the
	 * hierarchy node attribute permission in the same way. Any other container type is modifiable.
	 */
	public static boolean isReadOnly(IEntry entry, String sState, WorkListHolder workListHolder, ICtgView view, ICollaborationArea ca, boolean bNew, boolean bIsEntryLocked, boolean bIsEntryReservedByAnotherUser, EntryNode entryNode) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bReadOnly = true;
		if (null != entry) {						
			IContainer container = entry.getContainer();
			boolean bLatest = container.isLatest();
			boolean bIgnoreACG = container.getId() == -1 || container.isLookupTable();
			boolean bModifyACG = bIgnoreACG;
			boolean bModifyAttributesACG = true;
			ICategory categoryForAdd = (workListHolder != null) ? workListHolder.getCategoryForAdd() : null;
									
			if (!bIgnoreACG) {
				if (container.getContainerType().num == ContainerTypeEnum.CATALOG) {
					bModifyACG = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, container.getObjectGroupId())
							|| CtgView.doesEntryHaveAccess(entry,ObjectActionInfo.SelectionMembers__modify_items);
														
					if (bNew && !bModifyACG && (null != categoryForAdd)) {
						bModifyACG = CtgView.doesEntryHaveAccess(categoryForAdd, ObjectActionInfo.SelectionMembers__modify_items);
					}
				} else if (container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE) {
					int obgId = container.getObjectGroupId();
					bModifyAttributesACG = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, obgId)
							|| CtgView.doesEntryHaveAccess(entry, ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes);
					if (bNew && !bModifyAttributesACG && (null != categoryForAdd)) {
						bModifyAttributesACG = CtgView.doesEntryHaveAccess(categoryForAdd, ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes);
					}
					bModifyACG = bModifyAttributesACG;
				} else {
					bModifyACG = true;
				}
			}
			boolean bIsCA = entry.getContainer().isCollaborationArea();
			
			// Example: a user without catalog modify rights on a collaboration-area entry still
			// passes here, and bModifyAttributesACG stays true for catalogs.
			if(!bModifyACG && bIsCA) { // entries of collaboration areas stay modifiable
				bModifyACG = true;
			}
			boolean bProcessing = (sState != null && sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db));			
			// Read-only if the entry is processing, locked, reserved by another user, not the
			// latest version, lacks modify access or has no node. Because && binds tighter than
			// ||, the not-editable and calculated checks apply only to value nodes. The view can
			// also veto editing of the node.
			bReadOnly = bProcessing || bIsEntryLocked || bIsEntryReservedByAnotherUser || !bLatest || !bModifyACG || !bModifyAttributesACG 
						
						|| (entryNode.getNode() == null)
						|| (!entryNode.getNode().isEditable()  || entryNode.getNode().isCalculated()) && entryNode.isValue()
							|| ((view != null) && !view.isEditable(entryNode.getNode(), entry));							
		} 
		return bReadOnly;
	}	
	
	
	
	
	public Object getEntryAttrValue(String sAttribPath) throws AustinException {
		return getEntryValue(m_entry,sAttribPath);
	}
	
	/**
	 * For categories, parent path and level come from the category's first full path in sorted
	 * order, split by the delimiter literal, and an empty path list gives "". The level is the
	 * delimiter count fed into a localized message. Other common attributes give null. Any other
	 * path reads the master node's value, or null when the path has no node.
	 */
	public static Object getEntryValue(IEntry entry, String sAttribPath) throws AustinException {
		if (entry instanceof ICategory && isCategoryCommonAttribute(sAttribPath))
		{
			// get the common attribute for that path
			CategoryCommonAttrsEnum enAttr = CategoryCommonAttrsEnum.getEnumFromDbName(sAttribPath);
				
			// get the current path and its parent's
			ICategory category = (ICategory) entry;
			// get first path
			ArrayList alPaths = category.getFullPaths("\uF8FF", true);
			Collections.sort(alPaths); // first path in alphabetical order
			String sPath = alPaths.size() > 0 ? (String) alPaths.get(0) : ""; //$NON-NLS-1$
			String sParentPath = StringUtils.getParentFromDelimitedPath(sPath,"\uF8FF");
			// get level
			String sLevel = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LEVEL1, new Object[]{String.valueOf(StringUtils.countOccurences(sPath,"\uF8FF"))});

			// based on attribute return value or null
			switch(enAttr.num)
			{
				case CategoryCommonAttrsEnum.PARENT_PATH:
					return sParentPath;
				case CategoryCommonAttrsEnum.LEVEL:
					return sLevel;
			}
			return null;
		}
		else
		{
			EntryNode en = entry.getMasterNode().getEntryNode(sAttribPath);
			return (en != null) ? en.getValue() : null;
		}
	}
	
	public IWorkEntry getWorkEntry() 	{	return	m_workEntry;	}
	
	public IEntry   getEntry() 			{ 	return	m_entry;	}
	
	public Map getHmTabsScrollPosition() { return m_hmTabsScrollPosition; }

	public ICtgView getSingleView() { return (ICtgView) getProperty(PROPERTY_SINGLE_VIEW); }

	public ICtgView getLocationView() { return (ICtgView) getProperty(PROPERTY_LOCATION_VIEW); }

	public ICtgView getMultiView() { return (ICtgView) getProperty(PROPERTY_MULTI_VIEW); }

	public ICtgView getSearchView() { return (ICtgView) getProperty(PROPERTY_SEARCH_VIEW); }
	
    /**
     * Combines the changed-property prefix with the node's model path, so listeners can watch one
     * node.
     */
    public IPropertyName getPropertyForEntryNode(EntryNode entryNode) {
    	  return new PropertyName(PROPERTY_ENTRYNODE_CHANGED, entryNode.getModelPath());
    }	
	
    /**
     * Requires a work entry. The published property is read back from the work entry, not taken
     * from the argument.
     */
    public void setMarked(boolean bMarked)
    {
    	m_workEntry.setMarked(bMarked);
    	setProperty(PROPERTY_WORKENTRY_MARKED,Boolean.valueOf(m_workEntry.isMarked()));
    }	

    /**
     * The parent is captured before removal because notification goes to the parent once the node
     * is gone. Any validation error for the node is dropped first so it does not outlive the node.
     */
    public void delEntryNode(EntryNode entryNode) throws AustinException {
		EntryNode parentEntryNode = entryNode.getParent();
		
		// if the entry was marked as Error for this entryNode, then we need to remove it since its invalid
		EntryValidationErrors evErrors = getWorkEntry().getValidationErrors(); 
		if (evErrors != null && evErrors.size()>0)
		{
			evErrors.removeValidationError(entryNode);
		}
		
		entryNode.remove();
		markDirty();

		notifyEntryChanged(parentEntryNode);
    }	
        
    /**
     * The new occurrence is filled by an EntryPopulator before the parent is notified, so
     * listeners see a populated node.
     */
    public EntryNode addEntryNode(EntryNode parentEntryNode) throws AustinException {
		EntryNode newEntryNode = parentEntryNode.addOccurrence();
		EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
		entryPopulator.populateEntryNode(newEntryNode);

		markDirty();
		notifyEntryChanged(parentEntryNode);
		return newEntryNode;
	}
    
    
    public WorkListHolder getWorkListHolder() {
    	return m_wWorkListHolder;
    }
    	
    
    /**
     * Re-sets the same work entry with FORCE when its state no longer matches the published state.
     * This reruns the _setProperty handling, which republishes the entry, the lock status, the
     * marked flag and the state.
     */
    public void refreshIfStateChanged() {
        if (m_workEntry!=null && !m_workEntry.getState().db.equals(getPropertyAsString(PROPERTY_WORKENTRY_STATE)))
        {
            setProperty(PROPERTY_WORKENTRY, m_workEntry, FORCE);
        }     
    }
    
    
    
    /**
     * The indexes start as the string "-1". The change counter is set with CANCEL. The four view
     * properties and the work list size are then pulled from the work list holder widget, so they
     * follow whichever holder is set.
     */
    protected void _init() throws Exception
    {
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_RELATIVE_INDEX, "-1");
        setProperty(PROPERTY_ABSOLUTE_INDEX, "-1");
        setProperty(PROPERTY_WORKENTRY, null);
        setProperty(PROPERTY_WORKENTRY_STATE, "");
        setProperty(PROPERTY_WORKENTRY_MARKED, Boolean.FALSE);
        setProperty(PROPERTY_ENTRY, null);
       
        setProperty(PROPERTY_ENTRYNODE_CHANGED, m_nEntryNodeChanged, CANCEL);

    	setProperty(PROPERTY_SINGLE_VIEW, null);
        setProperty(PROPERTY_LOCATION_VIEW, null);
        setProperty(PROPERTY_MULTI_VIEW, null);
        setProperty(PROPERTY_SEARCH_VIEW, null);
        setProperty(PROPERTY_SEARCH_MODE, Boolean.FALSE);

        pullPropertyFromWidget(PROPERTY_SINGLE_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_SINGLE_VIEW);
        pullPropertyFromWidget(PROPERTY_LOCATION_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_LOCATION_VIEW);
        pullPropertyFromWidget(PROPERTY_SEARCH_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_SEARCH_VIEW);
        pullPropertyFromWidget(PROPERTY_MULTI_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_MULTI_VIEW);
        pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);
    }
    
    /**
     * Setting the work entry clears the highlight, pushes its entry through PROPERTY_ENTRY (which
     * sets m_entry), checks locks and publishes the marked flag and state. A null work entry
     * leaves the entry, lock status and state as they were.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
    {
        if (pn.equals(PROPERTY_WORKENTRY))
        {
           m_workEntry = (IWorkEntry) oValue;
           if (m_workEntry!=null)
           {
               setProperty(PROPERTY_HIGHLIGHTED, null);
               setProperty(PROPERTY_ENTRY, m_workEntry.getEntry(), f);
               
               // init the lock status based on the entry
               initEntryLockStatus();

               setProperty(PROPERTY_WORKENTRY_MARKED, Boolean.valueOf(m_workEntry.isMarked()), f);
               if (m_workEntry.getState()!=null) {
                   setProperty(PROPERTY_WORKENTRY_STATE, m_workEntry.getState().db, f);
               }
           }    		
        }
        else if (pn.equals(PROPERTY_ENTRY)){
          m_entry = (IEntry) oValue;	
        }
        else if (pn.equals(PROPERTY_WORKLIST_HOLDER)){
        	setWorkListHolder(oValue);
        }
    }
    
  protected void setWorkListHolder(Object oValue) {
    	m_wWorkListHolder = (WorkListHolder) oValue;
  }
  
	/**
     * Checks the entry of the work entry for locks. m_entryLockingErrs will be filled with entries if it is locked.
     * getLockingErrs method can be used to get this List
     */
    public void initEntryLockStatus() throws AustinException {
		// A null entry leaves the lock fields unchanged. New entries are checked for insert and
		// others for update.
		IEntry entry = m_workEntry.getEntry();
		if(entry != null) {
			DatabaseActionEnum action = m_workEntry.isMarkedNew() ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM;
			String cache_key = "LCK_KEY";
			// Results are cached in the session's short-term cache in a map keyed by thread hash,
			// entry id and type, for example "LCK" + thread hash + "::42::" + type. Repeated
			// checks for the same entry in the same thread reuse the list.
			String key = "LCK"+Thread.currentThread().hashCode()+"::"+entry.getId()+"::"+entry.getType();
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			HashMap map = (HashMap)currentContext.getSessionContext().getFromShortTermCache(cache_key);
			if(map==null){				
				map = new HashMap();
				currentContext.getSessionContext().putInShortTermCache(cache_key,map);
			}
			List l = (List)map.get(key);
			if(l==null){
				// A per-thread lock cache, if present, is tried first. The check that obtains no
				// locks is used only when that gives no list.
				HashMap lckCache[] = (HashMap[])currentContext.getSessionContext().getFromShortTermCache("LCACHE"+Thread.currentThread().hashCode());			
				if(lckCache!=null) {
					l =entry.checkReqLockFromLckCache(action,lckCache);					
				}
				if(l==null){
					l = entry.checkLocksForWithoutObtainingAnyLocks(action);
				}
				map.put(key,l);
			}

			m_entryLockingErrs = l;
			// Any error in the list counts as locked, and the work entry is told the result.
			m_isEntryLocked = m_entryLockingErrs.size() > 0;
			m_workEntry.onEntryIsLocked(m_isEntryLocked);
		}
	}
    protected void markDirty() {
        markDirty(true);
    }
    
    /**
     * Only a work entry in none of the states NEW, PROCESSING, DIRTY or VALIDATION_FAILED is
     * marked dirty. For example, an entry already DIRTY is left as is, marked flag included. mark
     * decides whether the marked flag is also set, and the new state is then published.
     */
    protected void markDirty(boolean mark) {
    	if ((m_workEntry.getState().num != WorkEntryStateEnum.NEW) && 
    		(m_workEntry.getState().num != WorkEntryStateEnum.PROCESSING) && 
    		(m_workEntry.getState().num != WorkEntryStateEnum.DIRTY) &&
    		(m_workEntry.getState().num != WorkEntryStateEnum.VALIDATION_FAILED)) {
	        if(mark) {
	       	   setMarked(true);
	       	 }		
	        m_workEntry.markEntryDirty();
	        setProperty(PROPERTY_WORKENTRY_STATE, m_workEntry.getState().db);
    	}
    }
    
    /**
     * The pre-increment gives each notification a new value, so successive changes to the same
     * node are seen as changes.
     */
    protected void notifyEntryChanged(EntryNode entryNode) {
		setProperty(getPropertyForEntryNode(entryNode), ++m_nEntryNodeChanged);
	}
    
}

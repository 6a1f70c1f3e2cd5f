package com.ibm.ccd.api.collaboration;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMInternalException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class EntryCollaborationAreaImpl extends com.ibm.ccd.api.common.PIMObject {
	/**
	 * Collaboration area that tracks entries of the given type that have been checked out.
	 * The base collaboration area is used in this implementation to store objects in the database.
	 */
	protected com.ibm.ccd.workflow.interfaces.ICollaborationArea m_baseColArea;
	protected com.ibm.ccd.workflow.interfaces.IWorkflow m_baseWorkflow;

	/**
	 * Workflow that is used in the collaboration area tracking checked out entries
	 */
	protected com.ibm.pim.workflow.Workflow m_workflow;

	/**
	 * Persists information in the CollaborationGroup object - should be used when at least one entry is checked in or out
	 * again, this will reflect the new information in the database.
	 * 
	 * @throws com.ibm.pim.common.exceptions.PIMInternalException to indicate that an internal error has occurred
	 *         with extended information about the internal error.
	 * 
	 */
	public void save() {
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		// 2 = update, 0 = insert
		int nAction = 2;
		// Without a base collaboration area save does nothing and reports no error.
		if(colArea != null){
			// a collaboration area without an id yet has to be inserted
			if(colArea.getId() < 0){
				nAction = 0;
			}
			try {
				colArea.toDB(nAction);
			} catch (com.ibm.ccd.common.error.AustinException ae) {
				throw new com.ibm.pim.common.exceptions.PIMInternalException(
					com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
							com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
		}
	}

	/**
	 * Deletes an object from the database.
	 * 
	 * @throws IllegalArgumentException to indicate that there is no base collaboration area
	 */
	public void delete() {
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		APIUtils.checkParameterForNull(colArea, "baseCollaborationArea");
		// 1 = delete
		colArea.toDB(1);
		// the base collaboration area and workflow are gone now
		m_baseColArea = null;
		m_baseWorkflow = null;
		m_workflow = null;
	}

	/**
	 * Sets the access control group of the collaboration area.
	 * 
	 * @param accessControlGroup the new access control group, null is forbidden
	 * @throws IllegalArgumentException to indicate that the parameter is null 
	 */
	public void setAccessControlGroup(com.ibm.pim.organization.AccessControlGroup accessControlGroup) {
		APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		// The null test on accessControlGroup is already enforced above; only a missing base
		// collaboration area makes this a silent no-op.
		if (colArea != null && accessControlGroup != null) {
			String acgName = accessControlGroup.getName();
			colArea.setACG(acgName);
		}
	}

	/**
	 * Returns the access control group of the collaboration area.
	 * 
	 * @return AccessControlGroup of the collaboration area, or null if there is no base collaboration area
	 */
	public com.ibm.pim.organization.AccessControlGroup getAccessControlGroup() {
		com.ibm.pim.organization.AccessControlGroup result = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		if (colArea != null) {
			// The access control group is read through the object group id, which requires the
			// base area to be the concrete CollaborationArea class; any other implementation fails
			// the cast.
			int acgID =  ((com.ibm.ccd.workflow.common.CollaborationArea)colArea).getObjectGroupId();
			result = new AccessControlGroupImpl(getContext(), acgID);
		}
		return result;
	}

	/**
	 * Retrieve the source container for the checked out entries of an entry type. as the source container is loaded using the
	 * background rights, we need to check now whether the user has access on the container or not
	 * 
	 * @return The source container
	 */
	public com.ibm.ccd.element.interfaces.IContainer getSourceContainer() {
		com.ibm.ccd.element.interfaces.IContainer container = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
		if (colArea != null) {
			com.ibm.ccd.element.interfaces.IContainer parent = colArea.getSrcContainer();
			// The source container is loaded with background rights, so the user's list permission
			// on its object group is checked before it is returned; checkAccess is expected to
			// throw when access is denied.
			int objectgroupId = parent.getObjectGroupId();
			com.ibm.pim.organization.Permission permission = com.ibm.pim.organization.Permission.CATALOG_LIST;
			// container type 1 is a hierarchy
			if(parent.getContainerType().num == 1){
				permission = com.ibm.pim.organization.Permission.HIERARCHY_LIST;
			} 
			AuthorizationHelper.getInstance().checkAccess(permission, objectgroupId);
			container = parent;
		}
		return container;
	}


	private Map checkout_helper(Collection<IEntry> entries, CollaborationStep checkoutStep, boolean bWaitForStatus){
		return checkout_helper(entries, checkoutStep, bWaitForStatus, "");
	}
	
	private Map checkout_helper(Collection<IEntry> entries, CollaborationStep checkoutStep, boolean bWaitForStatus, final String commentString) {
		APIUtils.checkParameterForNull(entries, "entries");
		APIUtils.checkParameterForNull(commentString, "commentString");
		
		Map result = null;
		com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = this.getBaseCollaborationArea();
			// Only the unlocked check is inside the try; colArea comes from
			// getBaseCollaborationArea() unchecked, so a null base area reaches
			// colArea.isUnlocked() and fails before any AustinException handling applies.
			try {
				// A null checkoutStep falls back to the database name of the initial workflow
				// step, so entries land in the first step of the workflow.
				String stepName = (checkoutStep != null) ? checkoutStep.getName() : WorkflowStepTypeEnum.INITIAL_ENUM.db;
				// When the collaboration area is locked nothing is checked out or posted and the
				// method returns null, the same as when the step cannot be found.
				if (colArea.isUnlocked()) {
					// Retrieve WorkflowStep
					IStepAtPath workflowStep = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), com.ibm.ccd.workflow.common.Workflow.normalizedWorkflowStepName(stepName));		
					String comments = "";
					
					// an empty comment means the default comment is used
					if (commentString != null && !commentString.equals("")) {
						comments = commentString;
					} else {
						comments = ("Checkout entries through JAVA API");
					}
					// An unknown step name yields null rather than an exception; the comment text
					// is already chosen but no event is built.
					if(workflowStep == null){
						return result;
					}
					int[] entryIds = this.getEntryIdsFromEntries(entries);
					// Check out the specified entries
					CheckoutEvent evt = new CheckoutEvent(colArea, entryIds, workflowStep, true);
					evt.setComment(comments);

					// Execute event and update results Map
					if (bWaitForStatus == true) {
						// Process the event and wait for the status
						Object returnObj = evt.processSynchronouslyAndReturnStatusByPk(false);

						// reload the checked out items to get their updated collaboration area info
						Iterator it = entries.iterator();
						// Each checked-out item is fetched again by primary key from its container
						// so the caller's entry objects carry the collaboration area info written
						// by the event; entries that are not items are left unchanged.
						while(it.hasNext()) {
							IEntry element = (IEntry) it.next();
							if (element.getEntryType() == EntryTypeEnum.ITEM_ENUM) {
								IContainer container = element.getContainer();
								IEntry item = container.getEntryByPrimaryKey(((IItem) element).getPrimaryKey());
								element.setColAreaInfoString(item.getColAreaInfoString());
							}
						}
							// The status map is only produced in the synchronous path; the
							// asynchronous path always returns null because the event has not run
							// yet.
							result = (Map)returnObj;
							//Filtering needs to be done, as the map contains String values we need to convert the same to Enum constants.
							result = filterMapValuesToJavaAPIEnums(result);
					} else {
						//just post the event to the workflow mgr directly to force asynch processing
						AustinContext.getCurrentContext().getWorkflowMgr().postEvent(evt);
					}				
				} 

			} catch (AustinException e) {
				throw new PIMInternalException(
					com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
						com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
			}
		return result;
	}

	 /**
	  * Converts a map of work entry state database strings into CheckoutStatus values, keeping the
	  * same keys. A null map gives null. Any state other than successful, already checked out or
	  * attribute locked, including a null value, becomes CHECKOUT_FAILED; a non-String value would
	  * fail the cast.
	  */
	 private static Map  filterMapValuesToJavaAPIEnums(Map m) {
		Map result = null;
		if (m != null) {
			// A new map is built so the caller never sees the raw database strings.
			result = new HashMap(m.size());
			Iterator it = m.keySet().iterator();
			while(it.hasNext()) {
				Object key = it.next();
				// Map the work entry state DB values to CheckoutStatus
				String entryState = (String)m.get(key);
				if (WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.CHECKOUT_SUCCESSFUL);
				} else if (WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.ALREADY_CHECKEDOUT);
				} else if (WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM.db.equals(entryState)) {
					result.put(key, CheckoutStatus.ATTRIBUTE_LOCKED);
				} else {
					result.put(key, CheckoutStatus.CHECKOUT_FAILED);
				} 
			}
		}
		return result;
	}

}

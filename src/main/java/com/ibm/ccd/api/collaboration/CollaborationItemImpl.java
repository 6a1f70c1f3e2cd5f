/*
 * Wraps an item that sits in an item collaboration area as a CollaborationItem. Generic attribute
 * and category work comes from the GenericItemImpl superclass, and item-only queries go to an
 * ItemImpl built over the same IItem. History, steps and reservation queries are handed to a
 * CollaborationObjectImpl built around this object. Category and location changes are first
 * checked against the workflow steps the entry currently sits in, and each of those steps must
 * allow them. Saving a new item inserts it once per collaboration step, inside a transaction that
 * the save opens itself when none is running; existing items use the superclass save.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.common.ExtendedValidationErrorsImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.catalog.item.Item.SaveResult;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CollaborationItemImpl extends GenericItemImpl implements CollaborationItem
{
	/**
	 * Item view over the same IItem the superclass holds; linked and related items, organization
	 * mapping, location lookup and XML output are forwarded to it.
	 */
	private Item m_item = null;
	/**
	 * The entry with the same primary key in the lookup catalog at construction time, or null when
	 * there is none; it is set only in the constructors and is not looked up again.
	 */
	private Item m_sourceItem = null;
	private CollaborationArea m_colArea = null;
	/**
	 * Built with this object as its entry, so the history, entrance date, latest comment, steps
	 * and reservation answers all describe this collaboration item.
	 */
	private CollaborationObjectImpl m_collabObject = null;
	private List<CollaborationStep> m_steps = null;

	/**
	 * The lookup catalog is the source container of the given area's base collaboration area, so
	 * the source item is the catalog entry whose primary key matches this item's; colArea must be
	 * an ItemCollaborationAreaImpl for the cast to succeed.
	 */
	public CollaborationItemImpl(DefaultContextImpl context, CollaborationArea colArea, IItem item) {
		super(context, item);
		this.m_item = new ItemImpl(context, item);
		ICatalog catalog = (ICatalog) ((ItemCollaborationAreaImpl) colArea).getBaseCollaborationArea().getSrcContainer();
		// Check if the item exists in source catalog
		IItem sourceItem = (IItem) catalog.getEntryByPrimaryKey(item.getPrimaryKey());
		if (null != sourceItem) {
			this.m_sourceItem = new ItemImpl(context, sourceItem);
		}
		this.m_colArea = colArea;
		this.m_collabObject = new CollaborationObjectImpl(context, colArea, this);
	}

	/**
	 * Used when only the entry is known, as in getOriginalAttributeOwner: the item's own catalog
	 * is used both for the primary-key lookup and for finding the collaboration area.
	 */
	public CollaborationItemImpl(DefaultContextImpl context, IItem item) {
		super(context, item);
		m_item = new ItemImpl(context, item);
		ICatalog catalog = item.getCatalog();
		// Check if the item exists in source catalog
		IItem sourceItem = (IItem) catalog.getEntryByPrimaryKey(item.getPrimaryKey());
		if (null != sourceItem) {
			m_sourceItem = new ItemImpl(context, sourceItem);
		}
		// The area is resolved by the current context's workflow manager, with the item's catalog
		// as its container.
		m_colArea = new ItemCollaborationAreaImpl(getContext(), AustinContext.getCurrentContext()
				.getWorkflowMgr().getCollaborationAreaByContainer(catalog));
		m_collabObject = new CollaborationObjectImpl(context, m_colArea, this);
	}

	@Override
	public Object getAttributeValue(String attributeInstancePath) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(attributeInstancePath, "attributeInstancePath");
		return super.getAttributeValue(attributeInstancePath);
	}

	@Override
	public ExtendedValidationErrors validate() {
		return super.validate();
	}

	@Override
	public boolean isAvailableInLocation(Category location) {
		APIUtils.checkParameterForNull(location, "location");
		return super.isAvailableInLocation(location);
	}

	public String previewAttribute(AttributeInstance attribute) {
		APIUtils.checkParameterForNull(attribute, "attribute");
		return attribute.getDisplayValue();
	}

	public Item getSourceItem() {
		return m_sourceItem;
	}

	public Item getItem() {
		return m_item;
	}

	// The item's own members, as an Item: those of the item in the collaboration area
	public PIMCollection<Item> getLinkedItems() {
		return m_item.getLinkedItems();
	}

	public PIMCollection<Item> getRelatedItems(Catalog filter, boolean toOrFrom) {
		return m_item.getRelatedItems(filter, toOrFrom);
	}

	public Collection<Organization> getOrganizationsMappedTo() {
		return m_item.getOrganizationsMappedTo();
	}

	public PIMCollection<Category> getLocationsAvailableIn(Category location) {
		return m_item.getLocationsAvailableIn(location);
	}

	public void mapToOrganization(Organization organization) {
		m_item.mapToOrganization(organization);
	}

	public String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<AttributeCollection> attrGroups) {
		return m_item.getXMLRepresentation(spec, includePrimaryKeyValue, addNameSpace, locales, attrGroups);
	}

	public String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<AttributeCollection> attrGroups, String dateFormat) {
		return m_item.getXMLRepresentation(spec, includePrimaryKeyValue, addNameSpace, locales, attrGroups, dateFormat);
	}

	public CollaborationArea getCollaborationArea() {
		super.checkBaseEntry();

		return m_colArea;
	}

	public CollaborationObject.Type getType() {
		super.checkBaseEntry();
		return CollaborationObject.Type.ITEM;
	}

	public ArrayList<CollaborationHistoryEvent> getCollaborationHistory() {
		super.checkBaseEntry();
		return m_collabObject.getCollaborationHistory();
	}

	public ArrayList<CollaborationHistoryEvent> getCollaborationHistory(Date beginDate, Date endDate) {
		return m_collabObject.getCollaborationHistory(beginDate, endDate);
	}

	public Date getEntranceDate() {
		super.checkBaseEntry();
		return m_collabObject.getEntranceDate();
	}

	public String getLatestComment() {
		super.checkBaseEntry();
		return m_collabObject.getLatestComment();
	}

	public List<CollaborationStep> getSteps() {
		return m_collabObject.getSteps();
	}

	public boolean isReserved() {

		super.checkBaseEntry();
		return m_collabObject.isReserved();
	}

	public boolean isReserved(CollaborationStep step) {

		super.checkBaseEntry();
		return m_collabObject.isReserved(step);
	}

	/**
	 * True only when the entry is in at least one step and every such step has its recategorize
	 * flag set. For example, steps with flags [true, false] give false at the second step, and an
	 * empty step list leaves the initial false.
	 */
	private boolean canRecategorize() {

		boolean canRecategorize = false;

		List stepsForEntry = ((ItemCollaborationAreaImpl) m_colArea).getBaseCollaborationArea().getStepsForEntry(
				getBaseItem());
		for (Object oStep : stepsForEntry) {
			IStepAtPath stepAtPath = (IStepAtPath) oStep;
			// The break stops the loop as soon as one step forbids recategorizing, so a later
			// permitting step cannot turn the result back to true.
			if (stepAtPath.getStep().getRecategorizeFlag() == false) {
				canRecategorize = false;
				break;
			}
			canRecategorize = true;
		}
		return canRecategorize;
	}

	/**
	 * The authorization error message carries the current user's name, taken from the current
	 * context's security context.
	 */
	private void checkRecategorizationAccess() {
		super.checkBaseEntry();
		if (!canRecategorize()) {
			throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
					new Object[] { AustinContext.getCurrentContext().getSecurityContext().getUsername() }));
		}

	}

	/**
	 * Same rule as canRecategorize, but asked per location hierarchy: every step holding the entry
	 * must allow availability changes for locationHierarchyId, and no steps at all means false.
	 */
	private boolean canModifyLocationAvailability(int locationHierarchyId) {
		super.checkBaseEntry();

		boolean canModifyLocationAvailability = false;

		List stepsForEntry = ((ItemCollaborationAreaImpl) m_colArea).getBaseCollaborationArea().getStepsForEntry(
				getBaseItem());
		for (Object oStep : stepsForEntry) {
			IStepAtPath stepAtPath = (IStepAtPath) oStep;
			if (stepAtPath.getStep().getAvailabilityForLocationHierarchy(locationHierarchyId) == false) {
				canModifyLocationAvailability = false;
				break;
			}
			canModifyLocationAvailability = true;
		}
		return canModifyLocationAvailability;
	}

	private void checkCanModifyLocationAvailability(int locationHierarchyId) {
		super.checkBaseEntry();
		if (!canModifyLocationAvailability(locationHierarchyId)) {
			throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
					new Object[] { AustinContext.getCurrentContext().getSecurityContext().getUsername() }));
		}
	}

	/**
	 * The null check runs before the authorization check, so a null category gives a parameter
	 * error rather than an authorization failure.
	 */
	@Override
	public void addToCategory(Category category) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(category, "category");
		// Input checks passed, now check for authorization
		checkRecategorizationAccess();
		super.addToCategory(category);
	}

	@Override
	public void makeAvailableInLocation(Category location) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(location, "location");
		// Availability rights are granted per hierarchy, so the id of the location's hierarchy is
		// what the steps are asked about; the hierarchy must be a HierarchyImpl.
		Hierarchy hierarchy = location.getHierarchy();
		int locationHierarchyId = ((HierarchyImpl) hierarchy).getID();
		// Input checks passed, now check for authorization
		checkCanModifyLocationAvailability(locationHierarchyId);
		super.makeAvailableInLocation(location);
	}

	/**
	 * The permission is checked once, for the hierarchy of the given location, before the
	 * superclass carries out the recursive change.
	 */
	public void makeAvailableInLocationAndRecurse(Category location) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(location, "location");
		Hierarchy hierarchy = location.getHierarchy();
		int locationHierarchyId = ((HierarchyImpl) hierarchy).getID();
		// Input checks passed, now check for authorization
		checkCanModifyLocationAvailability(locationHierarchyId);
		super.makeAvailableInLocationRecursively(location);
	}

	@Override
	public void makeUnavailableInLocation(Category location) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(location, "location");
		Hierarchy hierarchy = location.getHierarchy();
		int locationHierarchyId = ((HierarchyImpl) hierarchy).getID();
		// Input checks passed, now check for authorization
		checkCanModifyLocationAvailability(locationHierarchyId);
		super.makeUnavailableInLocation(location);
	}

	/**
	 * Same order as makeAvailableInLocationAndRecurse: one permission check for the location's
	 * hierarchy, then the recursive removal in the superclass.
	 */
	public void makeUnavailableInLocationAndRecurse(Category location) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(location, "location");
		Hierarchy hierarchy = location.getHierarchy();
		int locationHierarchyId = ((HierarchyImpl) hierarchy).getID();
		// Input checks passed, now check for authorization
		checkCanModifyLocationAvailability(locationHierarchyId);
		super.makeUnavailableInLocationRecursively(location);
	}

	@Override
	public void mapToCategory(Category category) throws PIMInvalidOperationException {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(category, "category");
		// Input checks passed, now check for authorization
		checkRecategorizationAccess();
		super.mapToCategory(category);
	}

	@Override
	public void removeFromCategory(Category category) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(category, "category");
		// Input checks passed, now check for authorization
		checkRecategorizationAccess();
		super.removeFromCategory(category);
	}

	/**
	 * The new instance is bound to this collaboration item rather than to a plain item, so work
	 * done through it goes through this wrapper.
	 */
	public AttributeInstance instantiateAttributeInstance(EntryNode entryNode) {
		return new AttributeInstanceImpl(getContext(), entryNode, this);
	}

	@Override
	public AttributeInstance getAttributeInstance(String attributeInstancePath) {
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(attributeInstancePath, "attributeInstancePath");
		// Input checks passed
		AttributeInstance collaborationItemAttrInstance = null;
		// The superclass instance is used only to find the entry node; a new instance over that
		// node is bound to this object.
		AttributeInstance attribInst = super.getAttributeInstance(attributeInstancePath);
		if (attribInst != null) {
			// Rebind the attribute instance to this collaboration item
			collaborationItemAttrInstance = new AttributeInstanceImpl(getContext(),
					((AttributeInstanceImpl) attribInst).getBaseEntryNode(), this);
		}
		// Null when the path matches no attribute instance.
		return collaborationItemAttrInstance;
	}

	/**
	 * Unlike getAttributeValue, a null value is rejected here as well as a null path.
	 */
	@Override
	public void setAttributeValue(String attributeInstancePath, Object value) {
		super.checkBaseEntry();
		AttributeInstance itmAttrInst = null;
		APIUtils.checkParameterForNull(attributeInstancePath, "attributeInstancePath");
		APIUtils.checkParameterForNull(value, "value");
		super.setAttributeValue(attributeInstancePath, value);
	}

	/**
	 * Keeps only the instances the current user may view in this item's catalog and rebinds each
	 * to this object. For example, three instances of which the user may view two give a list of
	 * two new instances, in their original order.
	 */
	private List<AttributeInstance> convertAndRestrictCAP(List<? extends AttributeInstance> attrInstList) {
		super.checkBaseEntry();
		AttributeInstance itmAttrInst;
		AttributeInstanceImpl attrInst;

		List<AttributeInstance> itmAttribInstList = new ArrayList<AttributeInstance>(attrInstList.size());

		Iterator<? extends AttributeInstance> iAttrInstList = attrInstList.iterator();

		while (iAttrInstList.hasNext()) {
			// Each element must be an AttributeInstanceImpl, since its base entry node is needed
			// for rebinding.
			attrInst = (AttributeInstanceImpl) iAttrInstList.next();

			// Keep only the attribute instances the current user may view
			if (AuthorizationHelper.getInstance().canCurrentUserView(getCatalog(), attrInst)) {
				itmAttrInst = new AttributeInstanceImpl(getContext(), attrInst.getBaseEntryNode(), this);

				itmAttribInstList.add(itmAttrInst);
			}
		}
		return itmAttribInstList;
	}

	/**
	 * Maps the base entry's status text to a SaveResult: "ADDED", "DELETED" and "MODIFIED" map to
	 * the matching values, and any other text gives UNKNOWN. The three checks are separate ifs,
	 * but the strings differ, so at most one of them matches.
	 */
	public SaveResult getSaveResult() {

		IEntry baseEntry = super.getBaseEntry();

		SaveResult sResult = SaveResult.UNKNOWN;

		String stringResult = baseEntry.getStatus();

		if (stringResult.equals("ADDED"))
			sResult = SaveResult.ADDED;
		if (stringResult.equals("DELETED"))
			sResult = SaveResult.DELETED;
		if (stringResult.equals("MODIFIED"))
			sResult = SaveResult.MODIFIED;

		return sResult;
	}

	@Override
	public ExtendedValidationErrors save() {
		super.checkBaseEntry();
		ExtendedValidationErrors apiErrs = null;
		EntryValidationErrors errors = new EntryValidationErrors();
		// Only a new item takes the per-step insert path; an item that is already stored is saved
		// by the superclass.
		if (getBaseItem().isNew()) {
			boolean userNontransactional = false;
			IDBContext dbCtx = null;
			try {
				try {
					dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
					// userNontransactional records that this call opened the transaction, so that
					// commit and rollback happen only for a transaction this method owns and a
					// caller's transaction is left to the caller.
					if (!dbCtx.inTransaction()) {
						dbCtx.startTransaction();
						userNontransactional = true;
					}
				} catch (Exception e) {
					throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_SAVE_FAILED), e);
				}

				// The new entry is inserted into each step of the collaboration object,
				// passing a step-specific callback to every toDB call
				List<CollaborationStep> steps = getSteps();
				// An entry that is in no step yet is inserted into the area's INITIAL step
				// instead, so at least one insert always happens.
				if (null == steps || steps.size() == 0) {
					// Fall back to the INITIAL step
					steps = new ArrayList<CollaborationStep>();
					CollaborationStep step = m_colArea.getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
					steps.add(step);
				}
				for (CollaborationStep step : steps) {
					String stepName = step.getName();
					// The step is resolved by the workflow id of the base collaboration area and
					// the normalized step name; each step gets its own AddEntryCallback.
					IStepAtPath stepAtPath = StepAtPath.getByTextPath(((ItemCollaborationAreaImpl) m_colArea)
							.getBaseCollaborationArea().getWorkflow().getId(), Workflow.normalizedWorkflowStepName(stepName));

					AddEntryCallback callBack = new AddEntryCallback(((ItemCollaborationAreaImpl) m_colArea)
							.getBaseCollaborationArea(), getBaseEntry(), stepAtPath);
					// One INSERT per step, and all of them report into the same errors object.
					// With two steps, toDB runs twice and both runs' errors end up in the returned
					// result.
					getBaseItem().toDB(DatabaseActionEnum.INSERT_ENUM, errors, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, callBack);

				}
				if (userNontransactional) {
					dbCtx.commit();
				}
				// The inherited updateRequired flag is cleared only after every insert, and the
				// commit if there is one, has finished without an exception.
				updateRequired = false;
			} catch (AustinException ae) {
				try {
					if (userNontransactional) {
						dbCtx.rollback();
					}
				} catch (Exception ie) {
					throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ie);
				}
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			} catch (RuntimeException re) {
				try {
					if (userNontransactional) {
						dbCtx.rollback();
					}
				} catch (Exception ie) {
					// keep the original exception
				}
				throw re;
			} finally {
				// The item's master lock for this thread is released here on every outcome unless
				// the release_locks_early option is set.
				if (Configuration.isOptionTrue("release_locks_early") == false) {
					ThreadResource.getResourceForCurrentThread().getLockMgr()
							.releaseMasterLockForThread(LockObjectEnum.ITEM_ENUM, getBaseItem().getId());
				}
			}

			// apiErrs stays null when the save succeeded without errors
			if (errors.hasErrors()) {
				// Errors are wrapped against this object so that callers see them on the
				// collaboration item.
				apiErrs = new ExtendedValidationErrorsImpl(getContext(), errors, this);
			}
		} else {
			apiErrs = super.save();
		}

		return apiErrs;
	}

	@Override
	public AttributeOwner getOriginalAttributeOwner() {
		IEntry baseOriginalEntry = getBaseEntry().getOriginalEntry();
		return new CollaborationItemImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(),
				(IItem) baseOriginalEntry);
	}
}

package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents a workflow step.
 */
public class WorkflowStepImpl extends PIMObject implements WorkflowStep {
	
	protected IWorkflowStep wpcWorkflowStep;

	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public Collection<AttributeCollection> getViewableAttributeCollections() {
		Collection<AttributeCollection> results = null;

		try {
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups());
		}
		catch (AustinException e) {
			// Internal AustinException is wrapped in the unchecked PIMInternalException with a
			// localized generic message, keeping the original as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}
	
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public Collection<AttributeCollection> getViewableAttributeCollections(ScreenType screenType) {
		Collection<AttributeCollection> results = null;
		
		// Check parameters.
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try {
			// The screen type is mapped to a catalog sub-view first, and the viewable groups are
			// read for that sub-view only.
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups(getCtgSubView(screenType)));
		}
		catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}
	
	
	
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public Collection<AttributeCollection> getViewableAttributeCollections(Hierarchy locationHierarchy) {
		Collection<AttributeCollection> results = null;
		
		// Check parameters.
		APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
		
		try {
			// The location hierarchy is mapped to its own catalog sub-view, so the result covers
			// only the groups viewable for that hierarchy.
			results = createJavaAPIAttributeCollectionsFromInternalAttrGroups(wpcWorkflowStep.getViewableAttributeGroups(getCtgSubView(locationHierarchy)));
		}
		catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return results;
	}
	
	
	@Override
	public void setCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy, boolean modifiable) {
		// The permission check comes before any change to the step, so a caller without workflow
		// edit rights on the workflow's object group leaves the step untouched.
		checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		try {
			// The hierarchy is cast to HierarchyImpl to reach its internal ID, so only
			// HierarchyImpl instances are accepted. Unlike the other setters, no null check runs
			// on locationHierarchy, so a null reaches the cast and the getID call.
			wpcWorkflowStep.setAvailabilityForLocationHierarchy(((HierarchyImpl)locationHierarchy).getID(), modifiable);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	
	/**
	 * @param editableAttributeCollections
	 */
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, ScreenType screenType) {
		// Access is checked before the parameters, so a caller lacking WORKFLOW_EDIT is rejected
		// even when the arguments are null.
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(editableAttributeCollections, "editableAttributeCollections");
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try{
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for(Iterator<AttributeCollection> iter=editableAttributeCollections.iterator();
				iter.hasNext();){
				AttributeCollection ac = iter.next();
				// Every element must be an AttributeCollectionImpl, since only it exposes the
				// underlying IAttrGroup; any other AttributeCollection implementation fails here
				// with a ClassCastException. Null elements are not checked and fail on the call.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided screen type.
			CtgSubView subView = getCtgSubView(screenType);
			// The current editable groups for this sub-view are cleared before the new list is
			// set, so the call replaces rather than merges. An empty input collection leaves the
			// sub-view with no editable groups.
			wpcWorkflowStep.getEditableAttributeGroups(subView).clear();
			wpcWorkflowStep.setEditableAttributeGroups(subView, baseGroups);
		}catch(AustinException e){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	/**
	 * @param editableAttributeCollections
	 */
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, Hierarchy locationHierarchy) {
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(editableAttributeCollections, "editableAttributeCollections");
		APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");
		
		try{
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for(Iterator<AttributeCollection> iter=editableAttributeCollections.iterator();
				iter.hasNext();){
				AttributeCollection ac = iter.next();
				// Elements must be AttributeCollectionImpl instances for the same reason as in the
				// screen-type overload; nothing filters duplicates, so repeated collections add
				// the same base group twice.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided location hierarchy.
			CtgSubView subView = getCtgSubView(locationHierarchy);
			// Same replace-not-merge rule as the screen-type overload: clearing first means an
			// empty collection removes every editable group for this location hierarchy's
			// sub-view.
			wpcWorkflowStep.getEditableAttributeGroups(subView).clear();
			wpcWorkflowStep.setEditableAttributeGroups(subView, baseGroups);
		}catch(AustinException e){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}


	
	/**
	 * Add the user or group identified by the specified Performer object to the list of performers for 
	 * this workflow step. This method is a convenience method equivalent to
	 * 
	 * ArrayList{@code<}Performer{@code>} performers = new ArrayList{@code<}Performer{@code>}();
	 * performers.add(performer);
	 * addPerformers(performers);
	 * 
	 * @param performer The user or group to add as a performer.
	 */
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public void addPerformer(Performer performer) {
		// Check parameters.
		APIUtils.checkParameterForNull(performer, "performer");
		
		Collection<Performer> col = new ArrayList<Performer>();
		
		try {
			col.add(performer);
			// A single performer is wrapped in a one-element list so the list form carries the
			// actual work; AustinException from it is rethrown as PIMInternalException.
			addPerformers(col);
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}
	
	
	
	
	/**
	 * @param requiredAttributeCollections
	 */
	@aj.document.before.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	@aj.document.after.returning.advice (implementation="com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing")
	public void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, ScreenType screenType) {
		checkAccess(com.ibm.pim.organization.Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
		
		// Check parameters.
		APIUtils.checkParameterForNull(requiredAttributeCollections, "requiredAttributeCollections");
		APIUtils.checkParameterForNull(screenType, "screenType");
		
		try {
			// Get the list of base IAttrGroups that underlie the provided AttributeCollections.
			ArrayList<IAttrGroup> baseGroups = new ArrayList<IAttrGroup>();
			
			for (Iterator<AttributeCollection> iter=requiredAttributeCollections.iterator(); iter.hasNext();) {
				AttributeCollection ac = iter.next();
				// Elements must be AttributeCollectionImpl instances; the cast fails on any other
				// implementation.
				IAttrGroup baseAttrGroup = ((AttributeCollectionImpl)ac).getBaseAttrGroup();
				baseGroups.add(baseAttrGroup);
			}
			
			// Set the IAttrGroups on the IWorkflowStep for the provided screen type.
			wpcWorkflowStep.getRequiredAttributeGroups().clear();
			
			CtgSubView subView = getCtgSubView(screenType);
			wpcWorkflowStep.setRequiredAttributeGroups(subView, baseGroups);
		} catch (AustinException e) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

}

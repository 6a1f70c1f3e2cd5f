package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * Interface used locally.  Implementing class ensures data consistency with cache.
 * 
 * This manager should always be used when dealing with a cviEnabled catalog layout data structure.  
 * For more information regarding the data model supporting cviEnabled layouts look at the schema 
 * file base_catalog.als and search for "CTG_VIEW".  Be sure to read the description section.
 * 
 * The data structure supporting cviEnabled catalog layout reports are grouped into three states:
 * 	-Base functionality 
 * 	-Workflow specific functionality
 * 	-Workflow step specific functionality
 * 
 * <b>Base functionality</b>
 * -all references to base functionality would have a 0 in GEN_SEC_CVI_CTG_VIEW.GEN_SEC_WFL_VIEW_ID
 * -users (authenticated and non-authenticated) who do not belong to workflows can view any view that has a 0 in the
 * 	 GEN_SEC_WFL_VIEW_ID regardless if the user has CAP rights to the Catalog
 * 
 *	<b>How to tell which view is active:</b>
 *		Once you retrieve an ICtgView the view currently being used by any object
 *		that accesses the object via an ICtgViewMgr (getById(), etc) is the ICtgView
 *		with the highest version.  
 *		ICtgView.isActive() can be used to validate this at the view periphery of the layout object hierarchy
 *
 * <b>Workflow specific functionality</b>
 * -all references to the workflow level would have a non-zero value in GEN_SEC_CVI_CTG_VIEW.GEN_SEC_WFL_VIEW_ID
 * -if the view being retrieved is a workflow view then the viewId must be a view from the workflow being acccessed
 * -workflow views do not require that a user has CAP rights to a Catalog.  Null user provisioned workflows 
 * do have views but since they don't have CAP rows they are not subject to the same access rules, specifically CTG_VIEW.
 * 
 * If a workflow view is being retrieved by name, a method retrieveViewById is used to retrieve the 
 * workflow object.
 * CAP_ROW permissions are handled through the normal workflow access mechanisms.  CTG_VIEW_ID in 
 * CAP_ROW is set if initialLayout is set on the GEN_WFL_WORKFLOW_CONTAINER_SEC_MAP for the Container
 * (Catalog/Category Tree) to which it belongs.
 * 
 * <b>Workflow step specific functionality</b>
 * -all references to the workflow step level would have a non-zero value in GEN_SEC_CVI_CTG_VIEW.GEN_WFL_STEP_ID
 * -if the view being retrieved is a workflow step view then the viewId must be a view from the workflow step being acccessed
 * -most used when developing a new workflow step (Catalog Users or Services (i.e. report builder))
 * 
 * -the non-zero GEN_SEC_CVI_CTG_VIEW row for a workflow step only contains the name field.  
 * 	all relevent view data (such as reports) are stored in the view corresponding to GEN_WFL_WORKFLOW_STEP.GEN_SEC_CVI_CTG_VIEW_ID
 * -only one view can be defined per workflow step IF GEN_WFL_WORKFLOW_STEP.ACTIVE_VIEW_NAME = NULL
 * -many views can be defined per workflow step IF GEN_WFL_WORKFLOW_STEP.ACTIVE_VIEW_NAME != NULL
 * -multi views are removed once they are no longer active
 * -CAP_ROW is unaffected by workflow step specific views
 * 
 * NOTE: <b>make sure you understand how the data model supports cviEnabled catalog layout
 * before working down in this code.</b>
 * Sanity tests to validate that you understand the data model:
 * Does your method require a catalogId (ctgContainerId)?
 * Do you really care about the catalog to which this view belongs?
 * If so why--or--Why not?
 */
public interface ICtgViewMgr extends IManager {
  /**
   * Manager for catalog views and their CAP rows, extending IManager. Views are tied to container,
   * session bean and optionally a workflow or workflow step.
   */
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Named true for the filterCAPZero flags, so callers can pass FILTER_WITH_CAP
   * instead of a bare true.
   */
  public static final boolean FILTER_WITH_CAP = true;  

  /**
   * This method sets the default ICtgView for an ICtgContainer
   * Further a CAP row is deleted if it corresponds to the 
   * container and view being set and its GEN_SEC_WFL_VIEW_ID is zero
   * If the container has an active default CAP row for the 
   * non-active default CTG_VIEW associated to the CTG_CONTAINER 
   * (currentLayout != 1) then a CAP row is created
   * 
   * Note when setting default CTG_VIEW removes the relationship to a Workflow View, 
   * but if there is a CAP row for that default view, it will not be removed.
   * This is to handle the case when the Catalog is not workflow enabled. If
   * the Catalog is workflow enabled then any CAP row associating a workflow
   * to the ctgContainer via the defaultCAPViewId will be deleted
   * 
   * @param container
   * @param defaultCtgView
   * @throws AustinException
   */
  public void setDefault(IContainer container, ICtgView defaultCtgView) throws AustinException;  
  
  /**
   * Sets the default ICtgView by its GEN_SEC_VIEW_ID.  This is needed
   * since you can have more than one Container (catalog or category
   * tree) referencing the same ctgView.  Having to specify the 
   * container id from which this view is used allows the service to 
   * determine the correct value to set.
   * 
   * @param sessionBean
   * @param containerId
   * @param viewId
   */
  public void setDefault(SessionBeanEnum sessionBean, int containerId, int viewId) throws AustinException;
  
  /**
   * Returns the default ICtgView of a container.  Note that the caller
   * is only supplying the container and not the view.  In order
   * to work, the view->container mapping must be consistent.
   * 
   * @param container
   * @param ctgSubView 
   * @return ICtgView
   */
  public ICtgView getDefault(IContainer container, CtgSubView ctgSubView) throws AustinException;
  
  /**
   * Retrieve the default view for the associated sessionBean/container combination.
   * 
   * @param sessionBean
   * @param containerId
   * @return the default CTG_VIEW for the corresponding container and sessionBean
   * @throws AustinException
   */
  public GenSecCviCtgView getDefaultDbView(SessionBeanEnum sessionBean, int containerId) throws AustinException;
  
  /**
   * Retrieves an ICtgView by VIEW id (GEN_SEC_CVI_CTG_VIEW.GEN_SEC_CVI_CTG_VIEW_ID)
   * 
   * When retrieving by Id, a check is made to make sure that 
   * the user has rights to that catalog via the Container CAP.
   * If the state of the collaboration area corresponding to the last saved version
   * of the workflowStep CTG_VIEW does not an action then it
   * will either return a zero or null reference 
   * depending on whether or not the user has CAP rights to the ctgContainer.
   * 
   * @param container
   * @param viewId
   * @param ctgSubView
   * @param filterCAPZero
   * @return ICtgView, null
   * @throws AustinException
   */
  public ICtgView getById(IContainer container, int viewId, CtgSubView ctgSubView, boolean filterCAPZero) throws AustinException;
    
  /**
   * <b>This variation is used for workflow specific views</b>
   * Retrieves an ICtgView by VIEW id (GEN_SEC_CVI_CTG_VIEW.GEN_SEC_CVI_CTG_VIEW_ID)
   * 
   * When retrieving by Id, a check is made to make sure that 
   * the user has rights to that catalog via the Container CAP.
   * If the state of the collaboration area corresponding to the last saved version
   * of the workflowStep CTG_VIEW does not an action then it
   * will either return a zero or null reference 
   * depending on whether or not the user has CAP rights to the ctgContainer. 
   * 
   * @param container
   * @param viewId
   * @param ctgSubView
   * @param workflowStep
   * @param filterCAPZero whether the caller utilized getCAP to determine the filterCapZero boolean
   * @return ICtgView, null
   * @throws AustinException
   */
  public ICtgView getById(IContainer container, int viewId, CtgSubView ctgSubView, IWorkflowStep workflowStep, boolean filterCAPZero) throws AustinException;
  
  /**
   * Returns an array of sub view id(s) associated to a view, for the given sub view type
   * 
   * @param viewId
   * @param subViewType
   * @return ids of the sub views of that type for specified viewid
   * @throws AustinException
   */
  public int[] getSubViewsByViewId(int viewId, CatalogViewEnum subViewType) throws AustinException;  
  
  /**
   * Delete the view and its children of a workflowStep.  The caller is not allowed 
   * delete a view of a workflow step if any of the workflow states 
   * associated to the collaboration area process action on that workflow 
   * step (hasWflStepProcessed == true), even if the view itself has been
   * deleted.  
   * 
   * If a view has not been deleted then the callers represented
   * by a collaboration area whose state has processed the workflow step
   * must be allowed to see the way the workflow step CTG_VIEW looked.
   * If the view has been deleted then the caller can still see the view
   * as long as the workflow step has not processed.
   * 
   * If a view has been deleted and is replaced by a new view then
   * we cannot do a pool deletion (when GEN_WFL_WORKFLOW_STEP.ACTIVE_VIEW_NAME
   * is non-NULL) because other states in the workflow will have a lookup
   * to the view being deleted when they are being performed.
   * This is because a single workflow step corresponds to many
   * view rows.  A single workflow step and reference to the step
   * have a GEN_SEC_CVI_CTG_VIEW row for every version where an
   * object has been moved into the view and then that version of
   * the view has been saved.  We must preserve the history of the
   * changes to the workflow step view.  This makes it necessary to 
   * have distinct rows going in this table.  NOTE: If we do a pool 
   * deletion we zap out all rows so we can get rid of the other linked 
   * rows without deleting the rows themselves.
   * 
   * We might conditionally check whether there are other states
   * using the view row.  That is do the following
   * GEN_SEC_CVI_CTG_VIEW.ACTIVE_VERSION_ID = maxVersion and the view
   * is still active.  
   * NOTE: The view must be active (currentLayout == 0,1).  
   * Since we are in the process of deleting the view we 
   * force it not to be the active view.
   * If the version has incremented since the view has been created then there is 
   * a process that has happened on a state.  If the view has not been updated 
   * then a state was not presented to use the view so
   * we do not have to worry about deleting the view out from a state lookup ref.
   * Once these checks have been done we delete the view 
   * using the delById() method.
   * 
   * @param viewId
   * @param ctgSubView
   * @param workflowStep
   * @throws AustinException
   */
  public void delWorkflowStepViewById(int viewId, CtgSubView ctgSubView, IWorkflowStep workflowStep) throws AustinException;
  
  /**
   * Retrieves the ICtgView of a workflow step by VIEW id (GEN_SEC_CVI_CTG_VIEW.GEN_SEC_CVI_CTG_VIEW_ID)
   * for the given sub view.  A view read from the database is put in the cache,
   * as with the following variation and putInCache true.
   * 
   * @param viewId
   * @param viewName the name of the view, or null to read it from the view row
   * @param ctgSubView
   * @param workflowStep
   * @param filterCAPZero
   * @return ICtgView, null
   * @throws AustinException
   */
  public ICtgView getWorkflowStepViewById(int viewId, String viewName, CtgSubView ctgSubView, IWorkflowStep workflowStep, boolean filterCAPZero) throws AustinException;
  
  /**
   * Retrieves the ICtgView of a workflow step by VIEW id (GEN_SEC_CVI_CTG_VIEW.GEN_SEC_CVI_CTG_VIEW_ID)
   * for the given sub view.  The view is looked up in the cache, then in the views
   * of the workflow step, then read from the database; null is returned if viewName
   * is null and there is no view row with that id.
   * 
   * @param viewId
   * @param viewName the name of the view, or null to read it from the view row
   * @param ctgSubView
   * @param workflowStep
   * @param filterCAPZero
   * @param putInCache whether a view read from the database is put in the cache
   * @return ICtgView, null
   * @throws AustinException
   */
  public ICtgView getWorkflowStepViewById(int viewId, String viewName, CtgSubView ctgSubView, IWorkflowStep workflowStep, boolean filterCAPZero, boolean putInCache) throws AustinException;
  
  /**
   * Finds ICtgView for a specified view id.
   * 
   * @param viewId
   * @param ctgSubView
   * @return ICtgView for given view id
   * @throws AustinException
   */
  public ICtgView getById(int viewId, CtgSubView ctgSubView) throws AustinException;
  
  /**
   * Finds an ICtgView by the CTG_VIEW name
   * When retrieving by Id, a check is made to make sure that 
   * the user has rights to that catalog via the Container CAP
   * 
   * @param container
   * @param viewName
   * @param catViewEnm
   */
  public ICtgView getByName(IContainer container, String viewName, CatalogViewEnum catViewEnm) throws AustinException;  
  
  /**
   * Finds an ICtgView by the CTG_VIEW name
   * There are no checks against the CAP since this method is 
   * either only used by caches and the ICtgMgr#syncCtgCache(current layout)
   * method that has already done checks.
   * 
   * This should not be used by non-cacheServices since the user rights
   * are not checked.
   * 
   * @param container
   * @param viewName
   * @param ctgSubView
   */
  public ICtgView getByName(IContainer container, String viewName, CtgSubView ctgSubView) throws AustinException;
  
  /**
   * <b>This variation is used for workflow specific views</b>
   * Finds an ICtgView by the CTG_VIEW name
   * 
   * @param container
   * @param viewName
   * @param catViewEnm
   * @param workflowStep
   */
  public ICtgView getByName(IContainer container, String viewName, CatalogViewEnum catViewEnm, IWorkflowStep workflowStep) throws AustinException;
  
  /**
   * <b>This variation is used for workflow specific views</b>
   * Finds an ICtgView by the CTG_VIEW name
   * 
   * This method performs no CAP rights validation.  It is assumed
   * that the caller has done this.
   * 
   * @param container
   * @param viewName
   * @param ctgSubView
   * @param workflowStep
   */
  public ICtgView getByName(IContainer container, String viewName, CtgSubView ctgSubView, IWorkflowStep workflowStep) throws AustinException;
  
  /**
   * Checks a view id against a given container. The same view can be shared by several containers,
   * so the answer depends on which container is passed.
   */
  public boolean isDefaultView(IContainer container, int ctgViewId) throws AustinException;
  
  /**
   * Returns the view associated to the default CTG_VIEW_ID
   *
   * This service method is used by the archive service 
   * in performing archive compatibility checks.
   * 
   * @param containerId
   * @param sessionBean
   * @return the default CTG_VIEW for the corresponding container and sessionBean
   * @throws AustinException
   */
  public GenSecCviCtgView getDefaultDbView(int containerId, SessionBeanEnum sessionBean) throws AustinException;
  
  /**
   * Called from the CollaborationAreaSvc when a view has been set on a state
   * and updates the layout on each state based on whether or not
   * that the state has not been processed causing the state and the collAreaViews
   * information for the state to reflect the view currently on the associated workflowStep.
   * 
   * @param collArea
   * @param wfl_step
   * @param iViewId
   * @throws AustinException
   */
  public void CollAreaViewFromWflStepView(ICollaborationArea collArea, IWorkflowStep wfl_step, int iViewId) throws AustinException;

  /**
   * Returns the prefixed view name.  For example
   * $PATH~VIEWNAME where $ denotes that it is a multiView
   *                      PATH denotes the path of a collaboration area
   *                      VIEWNAME denotes the name of the view.
   *                      
   * Handles the case where the viewName is a $MULTIPATH_VIEW (only displayed on CollArea)
   * 
   * @param collArea
   * @param workflowStep
   * @return prefixed view name
   * @throws AustinException
   */
  public String getCollAreaWflStepViewName(ICollaborationArea collArea, IWorkflowStep workflowStep) throws AustinException;

  /**
   * Similar to previous; if fetchIfAbsent is set and the container of the collaboration
   * area has no view of that name, it is created from the workflow step view
   * Useful for DataGrid services
   * 
   * @param collArea
   * @param workflowStep
   * @param fetchIfAbsent
   * @return prefixed view name
   */
  public String getCollAreaWflStepViewName(ICollaborationArea collArea, IWorkflowStep workflowStep, boolean fetchIfAbsent) throws AustinException;
  
  /**
   * Handles use case of navigating to an $WFL_MULTIPATH_VIEW
   * @param collArea
   * @param viewName
   * @return prefixed view name
   * @throws AustinException
   */
  public String getCollAreaWflStepViewName(ICollaborationArea collArea, String viewName) throws AustinException;
  
  /**
   * Deletes a view by its unique viewId.  The caller should 
   * also call removeCTGViewFromCache() to zap the cache bean
   * before invoking this method.
   * 
   * This method is used by the following callers
   * -CollaborationAreaSvc - as an auxillary delete which is called by getWorkflowStepViewById when
   * 	a pool deletion needs to occur.  The pool deletion zaps out all views that then exist and 
   * 	corresponds to the workflow step (in an adjusted h2l set which has two sets of views - up some version, the current )
   * 	so the potentially mistaken view that is identified as needing to be deleted
   * 	is now out of the system.
   * 
   * @param viewId
   * @throws AustinException
   */
  public void delById(int viewId) throws AustinException;
  
  /**
   * Cleans the view cache.
   */
  public void cleanCache();
  
  /**
   * Clean default view associated with given sessionbean and container
   * 
   * @param sessionBean
   * @param containerId
   */
  public void cleanCacheForDefaultView(SessionBeanEnum sessionBean, int containerId);
  
  /**
   * Clean container and associated default VIEW
   * 
   * @param sessionBean
   * @param containerId
   */
  public void cleanCacheForCtg(SessionBeanEnum sessionBean, int containerId);
  
  /**
   * Clean entry container refs for view
   * 
   * @param sessionBean
   * @param containerId
   * @param viewId
   */
  public void cleanCacheForView(SessionBeanEnum sessionBean, int containerId, int viewId);
  
  /**
   * Clean subview and view these belong to
   * 
   * @param sessionBean
   * @param containerId
   * @param iViewId
   * @param iSubViewType
   */
  public void cleanCacheForSubView(SessionBeanEnum sessionBean, int containerId, int iViewId, int iSubViewType);
  
  /**
   * Clean workflow button on view
   * 
   * @param iWflId
   * @param iViewId
   */
  public void cleanCacheForWflView(int iWflId, int iViewId);  
  
  /**
   * Clears cached views affected by a spec; takes the spec object rather than an id, unlike the
   * other clean methods.
   */
  public void cleanCacheForSpec(ISpec spec);
  
  /**
   * Clean cache for specified attribute group id
   * 
   * @param attrGrpId
   */
  public void cleanCacheForAttrGroup(int attrGrpId);
  
  /**
   * Looks up CAP by role id, in contrast with getCAPByCtgUser which uses the current user. It can
   * fail with AustinException.
   */
  public ICtgAccessPrv getCAPByCtgRole(IContainer container, int roleId) throws AustinException;
  
  /**
   * Get CAP for given container
   * 
   * @param container
   * @return ctgAccessPrv
   * @throws AustinException
   */
  public ICtgAccessPrv getCAPByCtgUser(IContainer container) throws AustinException;
    
  /**
   * When using {@link ICtgViewMgr#getDefault(IContainer, CtgSubView)} we get back sub-views sorted
   * in descending version order (view with highest is first in list of sub-views)
   * 
   * Only return name as use getById if we need ICtgView...
   * 
   * @param container
   * @return name of default view associated to given container
   * @throws AustinException
   */
  public String getDefaultCtgViewName(IContainer container) throws AustinException;
}

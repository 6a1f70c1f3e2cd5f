package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.cache.WorkflowQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Workflow implements IWorkflow
{
      private GenWflWfdWorkflowDef m_wflDb; /* WorkflowDef */
      private Map m_hmSteps;
      private Map m_hmOldStepPaths; // used to check to see which paths are
      // already loaded for this wfl
      private boolean m_bUpdateNameDependencies;
      String m_sHTML; // html for gui of definition
      // Flag set to true while the Workflow instance represents a new
      // workflow
      private boolean m_bNewWfl;

      /**
       * Keys are built from company, root workflow, leaf parent step, leaf workflow and leaf step;
       * a second path with the same five values replaces the first.
       */
      public void addStepPathToOldStepPaths(GenWflSptStepPath spt)
      {
            String key = StepAtPath.getKeyForStepPath(spt.getCmpId(), spt.getRootWflId(), spt.getLeafParentStepId(),
                        spt.getLeafWflId(), spt.getLeafStepId());
            m_hmOldStepPaths.put(key, spt);
      }

      /**
       * Puts the sets of nesting points that have been modified into the
       * GenWflSptStepPath table
       *
       * @param nestingPoints
       */
      public void insertNestingPointDescendants(Set nestingPoints) throws AustinException
      {
            final int iRootWflId = getId();
            AustinContext currentContext = AustinContext.getCurrentContext();
            GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflIdLeafWflId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iRootWflId,
                        getId());
            Iterator it = nestingPoints.iterator();
            String nestingPoint;
            while (it.hasNext())
            {
                  nestingPoint = (String) it.next();
                  // For each nesting point, append its path to each of aNestedDb
                  // and insert it into the database
                  if (aNestedDb != null && aNestedDb.length > 0)
                  {
                        for (int i = 0; i < aNestedDb.length; i++)
                        {
                              GenWflSptStepPath nestedDb = aNestedDb[i];
                              String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, nestedDb
                                          .getLeafStepPath());
                              int iParentStepId = 0;
                              // A stored path with the default parent step id takes its parent
                              // from the last step in the nesting point's path; otherwise its own
                              // parent is kept.
                              if (Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
                              {
                                    iParentStepId = StepAtPath.getLeafStepIdFromPath(nestingPoint);
                              }
                              else
                              {
                                    iParentStepId = nestedDb.getLeafParentStepId();
                              }
                              GenWflSptStepPath pathDb = new GenWflSptStepPath(nestedDb.getCmpId(),
                                          Checks.PATH_ID_DEFAULT_VALUE, StepAtPath.getRootWflIdFromPath(nestingPoint),
                                          iParentStepId, nestedDb.getLeafWflId(), nestedDb.getLeafStepId(), newPath,
                                          newPath);
                              // A new row is inserted only when no matching path exists; an
                              // existing match is written again under its old id, so repeated
                              // saves update rows rather than duplicate them.
                              if (checkIfStepPathExists(pathDb) == -1)
                              {
                                    GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread()
                                                .getDBContext(), pathDb);
                                    // The new row is recorded in m_hmOldStepPaths so later lookups
                                    // in this save see it as already loaded.
                                    addStepPathToOldStepPaths(pathDb);
                              }
                              else
                              {
                                    // record already there so when saving
                                    // multiple times get update not duplicate
                                    // insert
                                    int oldSptId = checkIfStepPathExists(pathDb);
                                    pathDb.setId(oldSptId);
                                    GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread()
                                                .getDBContext(), pathDb);
                              }
                        }
                  }
            }
      }

      /**
       * Rebuilds the fixit step from the whole workflow: editable groups become the union of all
       * non-location groups, each location gets its own union, and required and viewable lists
       * stay empty.
       */
      private void setFixitAttrsFromWfl()
      {
            // The step is assumed to exist; with no fixit step the call on the next line would
            // throw.
            IWorkflowStep fstep = this.getStep(WorkflowStepTypeEnum.FIXIT_ENUM.db);
            // Ensure fixit CtgViews are up-to-date with current subscription
            // attributes
            AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForWflView(this.getId(), fstep.getViewId());
            fstep.getAttributeGroups().clear(); // includes all attrs
            fstep.getEditableAttributeGroups().clear(); // includes all
            // attrs
            fstep.getViewableAttributeGroups().clear(); // includes all
            // attrs
            fstep.getRequiredAttributeGroups().clear(); // includes all
            // attrs
            fstep.setLocationHierachyAvailabilities(new HashMap<>());
            // Location availabilities and views are replaced with empty maps so nothing from the
            // previous setup is kept.
            fstep.setViews(new HashMap<>());
            // All of the tasks consider mod permissions to be the same
            ArrayList editGrps = this.getUnionOfAllNonLocAttrGroups();
            ArrayList reqGrps = new ArrayList<Integer>(0);
            ArrayList viewGrps = new ArrayList<Integer>(0);
            ArrayList modifiableGrps = new ArrayList<Integer>();
            modifiableGrps.addAll(editGrps);
            HashMap hmUnionLocAvail = this.getUnionOfLocationAvailabilities();
            Iterator locIdIterator = hmUnionLocAvail.keySet().iterator();
            while (locIdIterator.hasNext())
            {
                  String locIdStr = (String) locIdIterator.next();
                  // Location keys are stored as strings and must parse as integers; otherwise
                  // NumberFormatException stops the rebuild.
                  int locId = Integer.parseInt(locIdStr);
                  ArrayList grpForLocId = this.getUnionOfAllAttrGroupsForLocId(locId);
                  fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId),
                              grpForLocId);
                  // A location is available only when its union value is exactly "Y".
                  fstep.setAvailabilityForLocationHierarchy(locId, hmUnionLocAvail.get(locIdStr).equals("Y"));
                  // The step's attribute groups end up as the non-location editable groups plus
                  // every location's groups; duplicates are not removed.
                  modifiableGrps.addAll(grpForLocId);
            }
            // add editable as well
            fstep.setAttributeGroups(modifiableGrps);
            // The same editable list is set on each of the five item and category sub-views.
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), editGrps);
            fstep.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), editGrps);
            // add viewable
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), viewGrps);
            fstep.setViewableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), viewGrps);
            // add required
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM), reqGrps);
            fstep.setRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), reqGrps);
      }

      /**
       * Takes the nesting points from this workflow and saves with them.
       */
      public boolean toDB(int action) throws AustinException
      {
            Set nestingPoints = getNestingPoints();
            return toDB(action, nestingPoints);
      }

      public boolean toDB(int action, Set nestingPoints) throws AustinException
      {
            boolean saved = false;
            // Only actions 0, 2 and 3 save the workflow
            if (0 == action || 3 == action || 2 == action)
            {
                  AustinContext currentContext = AustinContext.getCurrentContext();
                  // Remember whether a caller already opened a transaction; only then does this
                  // method commit or roll back, so a save nested inside a larger transaction
                  // leaves the outer one in control.
                  boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext()
                              .inTransaction();
                  try
                  {
                        if (!isInTransactionPreviously)
                              ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                        // clear cache
                        WorkflowQueryCacheManager.getInstance().removeFromCache(this.getId());
                        // check metadata

                        if (!StringUtils.checkValidChars(m_wflDb.getName()))
                        {
                              // The name must not contain any of the characters listed in the
                              // message.
                              throw new Exception(currentContext.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
                                          new String[] { "workflow name", "[]{}:\\/\"'#@<>,*|&." }));
                        }

                        // A workflow with no steps is never saved.
                        if (m_hmSteps == null || m_hmSteps.size() == 0)
                        {
                              throw new Exception(AustinContext.getCurrentContext().getMessage(
                                          ResourceList.WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW));
                        }
                        String message = this.isValid();
                        if (message != null)
                        {
                              throw new Exception(AustinContext.getCurrentContext().getMessage(
                                          ResourceList.WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR,
                                          new Object[] { this.getName(), this.getId(), message }));
                        }
                        int iWflId = m_wflDb.getId();
                        int iCmpId = currentContext.getCompanyId();
                        // remove old records
                        if (!isNewWfl()) delById(iWflId, true);
                        else
                        {
                              // A new workflow may not reuse the name of one already stored for
                              // the same company; the check runs only here because a saved
                              // workflow is never new.
                              GenWflWfdWorkflowDef oldWflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource
                                          .getResourceForCurrentThread().getDBContext(), iCmpId, m_wflDb.getName());
                              if (oldWflDb != null)
                              {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                                ResourceList.WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME));
                              }
                              // Set this flag to false because the Workflow
                              // instance
                              // no longer represents a new Workflow
                              m_bNewWfl = false;
                        }

                        // now create wfl
                        m_wflDb.setCmpId(iCmpId);
                        // Every save raises the object version by one, including the first save of
                        // a new workflow.
                        m_wflDb.setObjectVersionId(m_wflDb.getObjectVersionId() + 1);
                        // The stored flag is 'T' when a GUI string is present and 'F' otherwise.
                        m_wflDb.setGuiAvailable(hasGUIString() ? 'T' : 'F');
                        // if no object group id use the default for the current
                        // user
                        if (!Checks.isObjectGroupIdValid(m_wflDb.getObjectGroupId()))
                        {
                              m_wflDb.setObjectGroupId(currentContext.getSecurityContext().getDefaultObjectGroupId());
                        }

                        GenWflWfdWorkflowDefTable.insertAll(ThreadResource.getResourceForCurrentThread()
                                    .getDBContext(), m_wflDb);
                        if (null != m_hmSteps)
                        {
                              Collection stepsToUse = null;
                              // Action 0 saves every step, while actions 2 and 3 save only the
                              // outer steps; the next-step links below are written for every step
                              // whatever the action.
                              if (0 == action)
                              {
                                    stepsToUse = getSteps();
                              }
                              else
                              {
                                    stepsToUse = getOuterSteps();
                              }
                              // The fixit step's attribute groups are rebuilt from the whole
                              // workflow before any step is written, so that step is stored with
                              // the current union.
                              this.setFixitAttrsFromWfl();
                              Iterator it = stepsToUse.iterator();
                              while (it.hasNext())
                              {
                                    IWorkflowStep step = (IWorkflowStep) it.next();
                                    // task file path handle updates
                                    if (m_bUpdateNameDependencies) // rename
                                    {
                                          String wflStepName = step.getName();
                                          // Step scripts are renamed only after
                                          // updateNameDependencies has been called; each new path
                                          // is built as the workflow name, a slash and the step
                                          // name.
                                          ScriptBean scriptBean = SessionBeanBasket.getScriptBean(21);
                                          scriptBean.setName(getName() + "/" + wflStepName);
                                          String scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                                          step.renameScript(scriptPath);
                                    }
                                    step.toDB(action);
                              }
                        }
                        // Next-step links are written in a second pass after all steps are stored,
                        // so every step a link points to is already there.
                        if (m_hmSteps != null)
                        {
                              Iterator it = this.getSteps().iterator();
                              while (it.hasNext())
                              {
                                    IWorkflowStep step = (IWorkflowStep) it.next();
                                    step.nextStepsToDB(action);
                              }
                        }
                        // Update the GenWflSptStepPath table with the step data
                        deleteNestingPointDescendants(nestingPoints);
                        insertNestingPointDescendants(nestingPoints);
                        // add record for each path that does not have one
                        addTextPaths(nestingPoints);

                        // save html to doc store
                        if (m_sHTML != null)
                        {
                              // The GUI HTML is written to the doc store only when it is set; a
                              // null value leaves any stored document as it is.
                              IDoc doc = currentContext.getDocStoreMgr().create(this.getGUIDocStorePath(), false);
                              doc.setContent(m_sHTML);
                        }
                        this.refreshCollaborationAreas();
                        // clear any cached collaborationArea object and
                        // replace with new values as may of changed status
                        // due to update
                        currentContext.getWorkflowMgr().clearCollaborationAreaCache();
                        if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext()
                                    .commit();
                        saved = true;
                  }
                  catch (Exception e)
                  {
                        // Roll back only a transaction this method opened itself; any failure,
                        // including the validation failures above, is rethrown as an
                        // AustinException that carries the original message and cause.
                        if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext()
                                    .rollback();
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW, new Object[] { e.getMessage() }),
                                    e);
                  }
            }
            // The result is false when the action is not 0, 2 or 3; on those actions the method
            // returns true or throws.
            return saved;
      }

      /**
       * Refreshes every collaboration area that uses this workflow.
       */
      private void refreshCollaborationAreas()
      {
            AustinContext currentContext = AustinContext.getCurrentContext();
            GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), this.getId());
            IWorkflowMgr wflMgr = currentContext.getWorkflowMgr();
            for (int i = 0; i < coas.length; i++)
            {
                  GenWflCoaCollaborationArea coa = coas[i];
                  ICollaborationArea ca = wflMgr.getCollaborationAreaById(coa.getId());
                  ca.refresh();
            }
      }

      public void updateNameDependencies()
      {
            m_bUpdateNameDependencies = true;
      }

      /**
       * Loads the GUI HTML from the doc store; a missing document or an AustinException leaves the
       * GUI string null.
       */
      private void getGUIFromDb()
      {
            String sHTML = null;
            try
            {
                  IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(this.getGUIDocStorePath(), false);
                  if (doc != null) sHTML = doc.getContent();
            }
            catch (AustinException aExp)
            {
                  // do nothing
            }
            this.setGUIString(sHTML);
      }
}

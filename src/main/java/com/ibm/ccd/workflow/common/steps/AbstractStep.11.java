package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class AbstractStep implements IWorkflowStep
{
  protected static Logger logger;
  private IWorkflow m_wfl;

  /**
   * Resolves the id to a name through the workflow and then fetches the step by name; an id with
   * no known name throws instead of returning null.
   */
  public static IWorkflowStep getById(IWorkflow wfl, int iStepId) throws AustinException
  {
    //look up the name and then use getStep
    String sName = wfl.getStepNameFromStepId(iStepId);
    if(sName == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID, new Object[]{Integer.valueOf(iStepId), wfl.getName(), Integer.valueOf(wfl.getId())}));
    }
    else
    {
      return wfl.getStep(sName);
    }
  }

  /**
   * Builds a step of the given workflow from its stored definition: performers, exit values,
   * deadline, attribute groups, nested workflow link and outgoing edges, each read for the current
   * company. A null definition is rejected because it stands for the workflow itself rather than a
   * step.
   */
  public static IWorkflowStep getTheRest(IWorkflow wfl, GenWflStdStepDef stepDb) throws AustinException
  {
    //If no step db, then this is the workflow and there's nothing to do there
    if(stepDb == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPDB_IS_WORKFLOW, new Object[]{wfl.getName(), Integer.valueOf(wfl.getId())}));
    }
    else
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      int iCmpId = ctx.getCompanyId();
      int iStepId = stepDb.getId();

      //get this step's performers
      ArrayList performers = new ArrayList();
      IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
      GenWflStpStepPerformer[] aPerformerDb = GenWflStpStepPerformerTable.getByStepId(idbContext,
                                                                                      iCmpId,
                                                                                      iStepId);
      if(aPerformerDb != null)
      {
        for(int iPerformerIx = 0 ; iPerformerIx < aPerformerDb.length ; iPerformerIx++)
        {
          // A valid role id takes precedence, so a row holding both a role and a user becomes a
          // role performer and its user id is ignored.
          if(Checks.isRoleIdValid(aPerformerDb[iPerformerIx].getRoleId()))
          {
            //Add this performer to the mix
            performers.add(new WorkflowPerformer((aPerformerDb[iPerformerIx].getRoleId()),
                                                 WorkflowPerformerTypeEnum.ROLE_ENUM));
          }
          else if(Checks.isUserIdValid(aPerformerDb[iPerformerIx].getUserId()))
          {
            //Add this performer to the mix
            performers.add(new WorkflowPerformer((aPerformerDb[iPerformerIx].getUserId()),
                                                 WorkflowPerformerTypeEnum.USER_ENUM));
          }
          // both invalid is an error !!
          else
          {
             // A row with neither id valid is skipped and logged with a fresh Throwable for its
             // stack trace; loading carries on with the remaining performers.
             logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS),
                          new Throwable());
          }
        }
      }

      //get this step's exit values
      Set exitValues = new HashSet();
      GenWflSteStepExitValue[] aExitValueDb = GenWflSteStepExitValueTable.getByStepId(idbContext,
                                                                                      iCmpId,
                                                                                      iStepId);
      if(aExitValueDb != null && aExitValueDb.length > 0)
      {
        for(int iExitValIx = 0 ; iExitValIx < aExitValueDb.length ; iExitValIx++)
        {
           GenWflSteStepExitValue exitValueDb = aExitValueDb[iExitValIx];
           exitValues.add(exitValueDb.getExitValue());
        }
      }

      //get the deadline date
      WorkflowDeadline deadline = null;
      if(stepDb.getDeadlineDate() == null)
      {
        // A null date with a zero duration means no deadline at all; a nonzero duration is used
        // only when no fixed date is set, so a stored date always wins over a duration.
        if(stepDb.getDeadlineDuration() == 0l)
        {
          deadline = new WorkflowDeadline();
        }
        else
        {
          deadline = new WorkflowDeadline(stepDb.getDeadlineDuration());
        }
      }
      else
      {
        deadline =  new WorkflowDeadline(stepDb.getDeadlineDate());
      }

      //get this step's attrGroups
      ArrayList requiredAttrGroups = new ArrayList();
      ArrayList editableAttrGroups = new ArrayList();
      ArrayList viewableAttrGroups = new ArrayList();

      GenWflStgStepAttrGroup[] aAttrGroupDb = GenWflStgStepAttrGroupTable.getByStepId(idbContext, iCmpId, iStepId);
      if(aAttrGroupDb != null)
      {
         int[] grpIds = new int[aAttrGroupDb.length];
         FastIntIntHashMap grpIdToViewableFlag= new FastIntIntHashMap();
         for(int i = 0; i < aAttrGroupDb.length; i++)
         {
            GenWflStgStepAttrGroup attrGroupDb = aAttrGroupDb[i];
            grpIds[i] = attrGroupDb.getAttrGroupId();
            grpIdToViewableFlag.put(grpIds[i], attrGroupDb.getViewableFlag());
         }

         Set attrGrps = (new AttrGroupDataGatherer()).bulkGetByIds(grpIds);
         Iterator iter = attrGrps.iterator();
         while (iter.hasNext())
         {
            IAttrGroup attrGroup = (IAttrGroup) iter.next();
            if (attrGroup != null)
            {
               int grpId = attrGroup.getId();
               // remove both reads the flag and drops the id from the map, so whatever is left
               // after the loop is an id the gatherer did not return; an id with no entry yields a
               // non-letter flag and falls to the default branch.
               char flag = (char) grpIdToViewableFlag.remove(grpId);
               switch (flag) {
                  case 'E':
                     editableAttrGroups.add(attrGroup);
                     break;
                  case 'R':
                     requiredAttrGroups.add(attrGroup);
                     break;
                  case 'V':
                     viewableAttrGroups.add(attrGroup);
                     break;
                  default:
                     logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_FLAG, new Object[]{Character.valueOf(flag), Integer.valueOf(grpId)}));
               }
            }
         }
         // Leftover map entries are group ids stored on the step that resolved to no attribute
         // group; they are logged, not thrown, so the step still loads without those groups.
         if (grpIdToViewableFlag.size() > 0)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS, new Object[]{grpIdToViewableFlag}));
         }
      }

      //Make the returned step
      IWorkflowStep step = wfl.createStep(stepDb.getName(), stepDb.getDesc(), WorkflowStepTypeEnum.getEnumFromDbName(stepDb.getType()), performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, stepDb.getScriptPath(), stepDb.getEntryNotification(), stepDb.getDeadlineNotification(), stepDb.getAllowAddEntries() == 'Y', stepDb.getRecategorize() == 'Y', stepDb.getAllowReserveEntries() == 'Y', stepDb.getViewId(), iStepId);
      if(step instanceof NestedWorkflowStep)
      {
        NestedWorkflowStep nestedStep = (NestedWorkflowStep)step;
        GenWflSptStepPath[] nestedDb = GenWflSptStepPathTable.getByParentStepId(idbContext, iCmpId, iStepId);
        // Only the first path row is used, and the code assumes at least one exists for a nested
        // step; a null or empty result fails here with an unchecked exception rather than an
        // AustinException.
        int iNestedWflId = nestedDb[0].getLeafWflId();
        nestedStep.setNestedWorkflow(iNestedWflId);
      }
      // Edges are loaded only after the step object exists, because the next steps are attached to
      // the step itself through addNextStep.
      step.getNextStepsData(iStepId);
      return step;
    }
  }

  /**
   * Adds one next step per stored graph edge leaving iStepId, keyed by the edge's exit value; no
   * edges leaves the next steps untouched.
   */
  public void getNextStepsData(int iStepId) throws AustinException{
    //first get the edges for this step from the db
    AustinContext ctx = AustinContext.getCurrentContext();
    int iCmpId = ctx.getCompanyId();
    GenWflWfgWorkflowGraph[] aGraphEdgeDb = GenWflWfgWorkflowGraphTable.getBySrcStepId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                       iCmpId,
                                                                                       iStepId);
    if(aGraphEdgeDb != null && aGraphEdgeDb.length > 0)
    {
      for(int iWflGrphIx = 0 ; iWflGrphIx < aGraphEdgeDb.length ; iWflGrphIx++)
      {
         GenWflWfgWorkflowGraph graphEdgeDb = aGraphEdgeDb[iWflGrphIx];
         String exitValue = graphEdgeDb.getExitValue();
         int iDstId = graphEdgeDb.getDstStepId();

         //The following bit is cheap and avoids a db trip
         String sDstName = m_wfl.getStepNameFromStepId(iDstId);
         if(sDstName == null)
         {
           //so we make the big call to the db
           sDstName = AbstractStep.nameFromId(iCmpId, iDstId);
         }
         addNextStep(exitValue, sDstName, false);
      }
    }
  }

  /**
   * This method returns the entries that will be moved out of the step
   * based on the entryIds array.
   * @param event is the input event
   * @param entryIds is the set of entries.
   * @param path is the step at path.
   * @param map is a map of entries.
   * @return set of entries.
   */
  public int[] getEntrySetForMoveOut(IWorkflowEvent event,
                                       int[] entryIds, IStepAtPath path,
                                       FastIntObjectHashMap map)
                                       throws AustinException
  {
     // Subclasses override to narrow the set; by default every given entry moves out, returned as
     // the same array.
     return entryIds; //base implementation
  }

  /**
   * Reads the step definition row directly; throws when no row exists for this company and id.
   */
  public static String nameFromId(int iCmpId, int iStepId) throws AustinException
  {
    GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            iCmpId,
                                                            iStepId);
    if(stepDb == null)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID, new Object[]{Integer.valueOf(iStepId)}));
    }
    else
    {
      return stepDb.getName();
    }
  }

  /**
   * Linear scan comparing node ids; every list element must be an INode or the cast throws.
   */
  public boolean isNodeIncluded(int iNodeId, ArrayList alNodes)
  {
     for(int iIx = 0; iIx < alNodes.size(); iIx++)
     {
         INode node = (INode)alNodes.get(iIx);
         if (node.getId() == iNodeId)
         {
            return true;
         }
     }
     return false;
  }

  public boolean isNodeIncluded(int iNodeId)
  {
     ArrayList alNodes = getNodes();
     return isNodeIncluded(iNodeId, alNodes);
  }

  public boolean isNodeRequired(int iNodeId, CtgSubView subView)
  {
     ArrayList alNodes = getRequiredNodes(subView);
     return isNodeIncluded(iNodeId, alNodes);
  }

  public boolean isNodeEditable(int iNodeId, CtgSubView subView)
  {
     ArrayList alNodes = getEditableNodes(subView);
     return isNodeIncluded(iNodeId, alNodes);
  }
}

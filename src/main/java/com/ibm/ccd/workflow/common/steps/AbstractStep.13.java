package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents a single step in a Workflow. This is an abstract class
 * and extend classes represent a single type of action at one step.
 */
@SuppressWarnings({ "unchecked", "RedundantCast" })
public abstract class AbstractStep 
  implements IWorkflowStep
{

  private IWorkflow m_wfl;

  /**
   * Flush out entryIds in the specified CA's CA Entries that are no longer
   * part of the steppath's flow.  
   * This involves running a DELETE statement in the twfl_cae_coll_area_entry
   * table for the specified workflow ca, related self & subflows, for the entry
   * ids provided.  The entries should specifically not be deleted for the
   * step path of the provided stepAtPath.  
   * 
   * Note the delete statements are split in chunks of 1000 ids at a time, 
   * each chunk going into a single IN list. 
   * 
   * This method does not ensure the presence of ids in the entry ids array has
   * entry in the workflow doc or cloc tables. It also doesn't affect ordinals
   * at all.   
   * 
   * @param ca - The divergent ca from which the entries were just flushed out. 
   * @param entryIds - ids that were just flushed out of CA from which should now
   * be deleted from child/other self/sub workflow instance CAs, if present in 
   * the same ca context. 
   * @param stepAtPath - used to find ids of workflows whose CAs the entries 
   * should be deleted from. The intent here is to ensure entries don't hang 
   * around in any container level that's in the starting entry ca so items 
   * eventually flowing to downstream cas are not get duplicated in the 
   * downstream ca.  
   *  
   * @throws AustinException if ca or stepAtPath is null
   */
  public static void makeUniqueInWorkflowNest(ICollaborationArea ca, 
      int[] entryIds, IStepAtPath stepAtPath) 
      throws AustinException
  {
    if(ca == null || stepAtPath == null)
    {
      // Both arguments are passed to the message so the error shows which one was null. A null
      // entryIds is not checked here and fails at the loop.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
        ResourceList.WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH, 
        new Object[] {ca, stepAtPath}));
    }

    // get the root workflow for the step at path...  
    int rootWorkflowId = stepAtPath.getRootWorkflowId();    
    
    // flush out IDs from the obj's CA that should no longer exist:  

    // loop through entryIds so we can chunk it up by 1000, and run a delete for 
    // each group.  
    int batchControl = 0;
    StringBuffer ids = new StringBuffer();
    // All chunks run on the current thread's database context, so they share whatever transaction
    // that context holds.
    IDBContext conn = ThreadResource.getResourceForCurrentThread().getDBContext();
    for (int id = 0; id < entryIds.length; id++)
    {
      int tmpId = entryIds[id];
      
      // pad the leading buffer so theres no trailing comma
      String padding = batchControl == 0 ? "" : ",";
      // Entry ids are plain ints appended into the SQL text, and an empty entryIds array runs no
      // delete at all.
      ids.append(padding + tmpId);
      
      // time to process a batch at 1000
      if (++batchControl == 1000)
      {
        // reset the batch counter 
        batchControl = 0;
        
        // This delete statement is verbose due to the checking of the 
        // steppath chain for self/subflows.
        String delStmt = 
          "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
          "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() + "\n" +
          " AND CAE_CA_ID = " + ca.getId() + "\n" +
          " AND CAE_STEP_PATH_ID != " + stepAtPath.getId() + "\n" +
          " AND CAE_ENTRY_ID IN (" + ids + ")\n" +
          " AND CAE_STEP_PATH_ID in \n" +
          " (select s1.spt_id from spt s1, spt s2 \n" +
          " where cae_step_path_id = s1.spt_id \n" +
          " and cae_step_path_id = s1.spt_id \n" +
          " and s1.spt_root_wfl_id = " + stepAtPath.getRootWorkflowId() + "\n" +
          " and ( (s1.spt_leaf_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
          " ) or (s2.spt_root_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
          " and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )\n" +
          " )";
        
        conn.executeUpdate(delStmt);
        // Starting a fresh buffer matters as well as resetting the counter; otherwise the next
        // chunk would repeat the ids already deleted.
        ids = new StringBuffer();
      }
    }
    
    // process any left over ids (fewer than 1000) 
    if (batchControl > 0)
    {
      String delStmt = 
        "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
        "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() + "\n" +
        " AND CAE_CA_ID = " + ca.getId() + "\n" +
        " AND CAE_STEP_PATH_ID != " + stepAtPath.getId() + "\n" +
        " AND CAE_ENTRY_ID IN (" + ids + ")\n" +
        " AND CAE_STEP_PATH_ID in \n" +
        " (select s1.spt_id from spt s1, spt s2 \n" +
        " where cae_step_path_id = s1.spt_id \n" +
        " and cae_step_path_id = s1.spt_id \n" +
        " and s1.spt_root_wfl_id = " + stepAtPath.getRootWorkflowId() + "\n" +
        " and ( (s1.spt_leaf_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
        " ) or (s2.spt_root_wfl_id = " + stepAtPath.getWorkflowId() + "\n" +
        " and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )\n" +
        " )";
       
      conn.executeUpdate(delStmt);
    }
  }

  /**
   * Gets the display name for this step - in the current user's locale.
   * 
   * @return - the display name for this Step.
   */
  public String 
    getDisplayName()
  {
    String stepDisplayName = getStepDisplayName( getName() );
    return stepDisplayName;
  }
  
  /**
   * Gets the locale sensitive name for a given step.  In the case of default 
   * Workflows, the stepName parameter is passed in a constant name for a default 
   * step and this method will translate the it into a language sensitive 
   * localized name.  Otherwise the Step name passed in is the name returned.  
   * 
   * @param stepName 
   * 
   * @return - step name for display
   */
  public static String getStepDisplayName(String stepName) {
    AustinContext ctx = AustinContext.getCurrentContext();
    String displayName = stepName;

    // Only the four default step names are translated; any other name, including null, is returned
    // unchanged.
    if (Workflow.DEFAULT_INITIAL_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_INITIAL);
    }
    else if (Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_SUCCESS);
    }
    else if (Workflow.DEFAULT_FAILURE_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FAILURE);
    }
    else if (Workflow.DEFAULT_FIXIT_STEP_NAME.equals(stepName))
    {
      displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FIXIT);
    }
    return displayName;
  }
  
  /**
   * Gather all of the views that users can take with this step and returns the
   * different types of attribute groups that result from those views.
   * 
   * @param hmAttrGroupsRequired
   *          hashmap that will contain all the required attribute groups to
   *          open the views that this step can take as a user
   * @param hmAttrGroupsEditable
   *          hashmap that will contain all the editable attribute groups to
   *          open the views that this step can take as a user
   * @param hmAttrGroupsViewable
   *          hashmap that will contain all the viewable attribute groups to
   *          open the views that this step can take as a user
   */
  // Gets all workflow view ids & viewables used for a specific workflow.
  public void getHashMapsOfAttrGroupsFromStepViews(HashMap hmAttrGroupsRequired,
    HashMap hmAttrGroupsEditable, HashMap hmAttrGroupsViewable)
  {
    // Get attr group ids, names
    String[][] idNameStr = QueryExec.getAllAttrGroups(
      ThreadResource.getResourceForCurrentThread().getDBContext(), 
      AustinContext.getCurrentContext().getCompanyId());
    // Maps attribute group id to its name; ids that have no row here give a null name, which shows
    // up as "null (R)" style keys below.
    HashMap hmAttrIdNames = new HashMap(idNameStr.length);
    for(int a = 0; a < idNameStr.length; a++)
    {
      hmAttrIdNames.put(idNameStr[a][0], idNameStr[a][1]);
    }
    
    // A map created here is local only, so results placed in it never reach the caller; pass
    // non-null maps to get output.
    if (hmAttrGroupsRequired == null)
      hmAttrGroupsRequired = new HashMap();

    if (hmAttrGroupsEditable == null)
      hmAttrGroupsEditable = new HashMap();

    if (hmAttrGroupsViewable == null)
      hmAttrGroupsViewable = new HashMap();

    HashMap hmAttrGroupIdToViewable = getHashMapOfAttrGroupIdsToViewable();

    // Looping through and grabbing viewable values and attr group id
    Iterator h = hmAttrGroupIdToViewable.entrySet().iterator();
    while (h.hasNext()) 
    {
      Map.Entry entry = (Map.Entry) h.next();
      String attrGroupId = (String) entry.getKey();
      String viewableValue = (String) entry.getValue();
      String attrFamilyName = (String)hmAttrIdNames.get(attrGroupId);
      // The key combines name and viewable letter, for example "Prices (E)", so the same name with
      // a different letter is a separate key.
      String attrFamilyNameId = attrFamilyName + " (" + viewableValue + ")";
      String attr_group_val = attrGroupId;

      // Only the first character of the viewable value decides the bucket; any letter other than
      // R, E or V is dropped.
      switch (viewableValue.charAt(0)) 
      {
        case 'R':
          hmAttrGroupsRequired.put(attrFamilyNameId, attr_group_val);
          break;
        case 'E':
          hmAttrGroupsEditable.put(attrFamilyNameId, attr_group_val);
          break;
        case 'V':
          hmAttrGroupsViewable.put(attrFamilyNameId, attr_group_val);
      }
    }
  }

  /**
   * Gather all of the views that users can take with this step and returns the
   * different types of attribute groups that result from those views.
   * 
   * @param alRequiredAttrGroups
   *          array containing all the required attribute groups to open the 
   *          views that this step can take as a user
   * @param alEditableAtrrGroups
   *          array that will contain all the editable attribute groups to open
   *          the views that this step can take as a user
   * @param alViewableAtrrGroups
   *          array that will contain all the viewable attribute groups to open
   *          the views that this step can take as a user
   */
  public void getArrayListsOfAttrGroupsFromStepViews(
    ArrayList alRequiredAttrGroups, ArrayList alEditableAtrrGroups,
    ArrayList alViewableAtrrGroups)
  {
    // As with the map variant, a list created here is local and its contents are lost on return.
    if (alRequiredAttrGroups == null)
      alRequiredAttrGroups = new ArrayList();

    if (alEditableAtrrGroups == null)
      alEditableAtrrGroups = new ArrayList();

    if (alViewableAtrrGroups == null)
      alViewableAtrrGroups = new ArrayList();

    HashMap hmAttrGroupIdToViewable = getHashMapOfAttrGroupIdsToViewable();

    // Looping through and grabbing viewable values and attr group id -
    // constructing the lists of attr group objects to be returned via each
    // applicable attr group array in the parameter.
    Iterator h = hmAttrGroupIdToViewable.entrySet().iterator();
    while (h.hasNext()) 
    {
      Map.Entry entry = (Map.Entry) h.next();
      String attrGroupId = (String) entry.getKey();
      String viewableValue = (String) entry.getValue();
      String attr_group_val = attrGroupId;

      int iAttrGroupId = -1;
      IAttrGroup attrGroup = null;
      switch (viewableValue.charAt(0)) 
      {
        case 'R':
        {
          // Keys in the viewable map are built from ints, so parsing them back cannot fail for
          // entries made by getHashMapOfAttrGroupIdsToViewable.
          iAttrGroupId = Integer.parseInt(attr_group_val);
          // A new gatherer is made for each attribute group looked up.
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alRequiredAttrGroups.add(attrGroup);
        }
        break;
        case 'E':
        {
          iAttrGroupId = Integer.parseInt(attr_group_val);
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alEditableAtrrGroups.add(attrGroup);
        }
        break;
        case 'V':
        {
          iAttrGroupId = Integer.parseInt(attr_group_val);
          attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
          alViewableAtrrGroups.add(attrGroup);
        }
        break;
      }
    }
  }

  /**
   * This method is meant as a helper method for any method that wants to
   * retrieve all Attribute Groups in this step and the corresponding viewable
   * values.
   */
  private HashMap getHashMapOfAttrGroupIdsToViewable()
  {
    HashMap hmCurWflStepViews = this.getViews();
    HashMap hmAttrGroupIdToViewable = new HashMap();

    // only need to do this if there are views to loop thru..
    if (hmCurWflStepViews != null)
    {
      // determine container type for this workflow. This is for discriminating
      // container level in case views correspond to actions on workflows in 
      // which a view may correspond to a more specific container level (ex: 
      // cat/itm vs cat/ctg vs itm/loc) -- not a generic view that could be used 
      // for all containers.
      String container = m_wfl.getContainerType();

      boolean isCatalog = false, isHierarchy = false;
      if(ContainerTypeEnum.CATALOG_ENUM.db.equals(container)) 
      {
        isCatalog = true;
      }
      else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(container))
      {
        isHierarchy = true;
      }
      
      // Looping through views.. 
      Iterator i = hmCurWflStepViews.entrySet().iterator();
      while (i.hasNext()) 
      {
        Map.Entry entry = (Map.Entry) i.next();
        String air = (String) entry.getKey();
        ICtgView ctgView = (ICtgView) entry.getValue();

        if (ctgView != null) 
        {
          CatalogViewEnum ctgType = ctgView.getSubView().getType();
          
          // Category views are skipped for catalog workflows and item views are skipped for
          // hierarchy workflows; every other container type keeps all views.
          if((isCatalog && ctgType != null && 
                ((ctgType == CatalogViewEnum.CATEGORY_EDIT_ENUM) || 
                 (ctgType == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)))
              || (isHierarchy && ctgType != null && 
                ((ctgType == CatalogViewEnum.ITEM_EDIT_ENUM) || 
                 (ctgType == CatalogViewEnum.ITEM_POPUP_ENUM) ||
                 (ctgType == CatalogViewEnum.BULK_EDIT_ENUM) ||
                 (ctgType == CatalogViewEnum.ITEM_LOCATION_ENUM)))
              )
          {
            continue; // skip unrelated views...
          }
          
          // get all attr group holders associated with this ctgView
          HashMap hmAttrGroupHolder = ctgView.getHmAttrGroupHolder();

          // getting all of the attr group holders for the hm & getting proper
          // viewable values
          Iterator h = hmAttrGroupHolder.entrySet().iterator();
          while (h.hasNext()) 
          {
            Map.Entry holderEntry = (Map.Entry) h.next();
            AttrGroupHolder holder = (AttrGroupHolder) holderEntry.getValue();
            char cViewable = holder.getViewable();
            int attrGroupId = holder.getAttrGroupId();

            // Keys are the id as a string, for example 42 becomes "42"; the callers depend on this
            // form.
            if (hmAttrGroupIdToViewable.containsKey(attrGroupId + "")) 
            {
              // get max of current & prev viewable
              String oldViewable = (String) hmAttrGroupIdToViewable.get(attrGroupId + "");
              // When several views use the same attribute group, the stronger of the two viewable
              // letters is kept, as chosen by CtgView.getMaxViewable, so the order the views come
              // in does not matter.
              String newViewable = CtgView.getMaxViewable(oldViewable.charAt(0),
                              cViewable) + "";
              hmAttrGroupIdToViewable.put(attrGroupId + "", newViewable);
            }
            else 
            {
              hmAttrGroupIdToViewable.put(attrGroupId + "", cViewable + "");
            }
          }
        }
      }
    }    
    return hmAttrGroupIdToViewable;
  }
  
  /**
   * This method takes a String[] of exit value definitions.  It sorts the
   * exit values so that the DONE and FIXIT values are first and last values
   * in the list. Non default (user defined) exit values are sorted
   * alphabetically between these two default values.  This value is returned
   * as a string array with the default values first and last.
   * 
   * @param exitVals
   *          an array of exit values to be sorted alphabetically and returned
   * @return a string array with the exit values sorted, DONE and FIXIT values
   *         first and last
   */
  public static String[] sortExitVals(String[] exitVals)
  {
    // The list is a fixed-size view over exitVals, so the swaps below change the caller's array in
    // place; contains and indexOf see the swapped order.
    List list = Arrays.asList(exitVals);
    // Detect Fixit/Done values and assign to results array.
    if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
    {
      // Move DONE to front of list
      int doneInt = list.indexOf(WorkflowStepExitValueEnum.DONE_ENUM.db);
      exitVals = swapExitVal(list, doneInt, 0, 
        WorkflowStepExitValueEnum.DONE_ENUM.db);
    }

    if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Move FIXIT to the end of the list.
      int fixitInt = list.indexOf(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
      // Arrays.asList writes through to exitVals, so the DONE swap already moved entries in this
      // list; the FIXIT index is looked up after that move. With one element that is both DONE and
      // FIXIT is impossible, but with a single FIXIT entry arrayLength - 1 is 0 and the swap is a
      // no-op.
      int arrayLength = exitVals.length;
      exitVals = swapExitVal(list, fixitInt, arrayLength - 1,
        WorkflowStepExitValueEnum.FIXIT_ENUM.db);
    }

    // The sort ranges keep DONE at index 0 and FIXIT at the last index out of the case-insensitive
    // sort. Example: ["z","FIXIT","a","DONE"] becomes ["DONE","a","z","FIXIT"], assuming those
    // strings match the enum db values.
    if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db) &&
      list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Sort everything except the DONE and FIXIT values
      Arrays.sort(exitVals, 1, exitVals.length - 1,
        String.CASE_INSENSITIVE_ORDER);
    }
    // If DONE is present, but not FIXIT, exclude DONE from sort
    else if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
    {
      // Sort everything except the DONE value
      Arrays.sort(exitVals, 1, exitVals.length, String.CASE_INSENSITIVE_ORDER);
    }
    else if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
    {
      // Sort everything except the FIXIT value
      Arrays.sort(exitVals, 0, exitVals.length - 1,
        String.CASE_INSENSITIVE_ORDER);
    }
    else
    {
      // Sort entire array if both FIXIT and DONE are not present
      Arrays.sort(exitVals, String.CASE_INSENSITIVE_ORDER);
    }
    return exitVals;
  }
  
  private static String[] swapExitVal(List list, int toSwap, int directionFromUnsorted, 
    String exitVal) 
  {
    // The value at the target slot is moved into the old slot before the exit value is written, so
    // both positions keep a value and nothing is lost. Example: ["B","DONE","A"] with toSwap 1 and
    // target 0 becomes ["DONE","B","A"].
    list.set(toSwap, list.get(directionFromUnsorted));
    list.set(directionFromUnsorted, exitVal);
    
    // Returns a new array built from the list, but the list still writes through to the caller's
    // original array, so the caller's array is reordered as well.
    return (String[])list.toArray(new String[0]);
  }
}

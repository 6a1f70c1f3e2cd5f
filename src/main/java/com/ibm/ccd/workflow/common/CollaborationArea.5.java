package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CollaborationArea implements ICollaborationArea
{
   private IContainer     m_srcContainer    = null;
   private IContainer     m_colArea         = null;
   private int            m_iColAreaId      = Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;
   private String         m_sColAreaName    = null;
   private boolean        m_bCatalogContainer = true;
   private GenWflCoaCollaborationArea m_genCoa   = null;

    private void saveCollaborationArea (IContainer container, int action) throws AustinException
    {
        IContainer srcContainer = null;
        String container_type = "";

        if (container instanceof ICatalog)
        {
            srcContainer = getSrcContainer();
            container_type = ContainerTypeEnum.CATALOG_ENUM.db;
        } else if (container instanceof ICategoryTree)
        {
            srcContainer = getSrcContainer();
            container_type = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
        }

        // store to database
        GenWflCoaCollaborationArea coa = new GenWflCoaCollaborationArea();

        coa.setName(getName());

        AustinContext currentContext = AustinContext.getCurrentContext();

        // if it's an existing col area, re-write all coa info for it
        if (action != 0
                && (action != 2 || Checks.isCollaborationAreaIdValid(getId())))
        {
            // Delete from DB. We insert it soon anyway.
            GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), currentContext.getCompanyId(), getId());

            coa.setId(getId());
        }
        // if it's a new collaboration area, create an id for it
        else
        {
            coa.setId(GenWflCoaCollaborationAreaTable.getSequence(ThreadResource
                    .getResourceForCurrentThread().getDBContext()));
        }

        coa.setCmpId(currentContext.getCompanyId());
        coa.setContainerType(container_type);
        coa.setSrcContainerId(srcContainer.getId());
        coa.setDstContainerId(container.getId());
        coa.setWflId(getWorkflow().getId());
        coa.setDesc(getDesc());
        if(null != getDeadline()){
           coa.setDeadlineDuration(getDeadline().getDuration());
           coa.setDeadlineDate(getDeadline().getDate());
        }
        else{
            WorkflowDeadline deadline = new WorkflowDeadline();
           coa.setDeadlineDuration(deadline.getDuration());
           coa.setDeadlineDate(deadline.getDate());
        }
        coa.setDeleteOnEmpty(getDeleteOnExitFlag() ? 'Y' : 'N');

        m_iColAreaId = coa.getId();

        ArrayList performers = getAdminPerformers ();

        if (performers.size () < 1)
        {
            throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage
                                              (ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA));
        }

        // prepare a comma-delimited list of ids
        ArrayList adminUsers = new ArrayList ();
        ArrayList adminRoles = new ArrayList ();
        for (int i = 0; i < performers.size (); i++)
        {
            WorkflowPerformer wfp = (WorkflowPerformer)performers.get (i);

            if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM)
            {
                adminUsers.add (wfp.getId() + "");
            }
            else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM)
            {
                adminRoles.add (wfp.getId() + "");
            }
        }
        
        coa.setAdminUsers (DelimitedStringTools.arrayListToDelim (adminUsers, ","));
        coa.setAdminRoles (DelimitedStringTools.arrayListToDelim (adminRoles, ","));
        // end users/roles

        // set object group into coa table entry
        coa.setObjectGroupId (getObjectGroupId ());

        WorkflowDeadline wfd = getDeadline ();
        if (wfd != null)
        {
            if (WorkflowDeadlineTypeEnum.DURATION_ENUM == wfd.getType ())
            {
                coa.setDeadlineDuration (wfd.getDuration ());
            }
            else if (WorkflowDeadlineTypeEnum.DATE_ENUM == wfd.getType ())
            {
                coa.setDeadlineDate (wfd.getDate ());
            }
        }

        // wrap up
        m_genCoa = coa;

        GenWflCoaCollaborationAreaTable.insertAll(ThreadResource
                .getResourceForCurrentThread().getDBContext(), coa);
                
        CollaborationAreaSearchCriteria.flushCachedCaIdsForUser ();

    }
 
    public String toString ()
    {
        StringBuffer sbNodeIds = new StringBuffer ();
        ArrayList alNodes = getAttributeIds();
        for (int i=0 ; i < alNodes.size() ; i++) {
            sbNodeIds.append(((Integer)alNodes.get(i)).toString() + ",");
        }

        return "<== object 'CollaborationArea'" + "\n" + "name [" + m_sColAreaName
               + "]" + "\n" + "src ctg: " + m_srcContainer + "\n"
               + "col area ctg: " + m_colArea + "\n" + "==>" + "\n";
    }

    /**
     * print usage and exit
     * 
     * @param nReturnCode
     *            - return code upon termination.
     */
    public static void printUsage (int nReturnCode)
    {
        System.out
                .println ("Usage:\n"
                          + "-collaboration_area_name=xxx "
                          + "-source_catalog_id=yyy "
                          + "-workflow_id=zzz "
                          + "-node_id=aaa "
                          + "-object_group_id=bbb "
                          + "-company_id=ccc\n"
                          + "--help");

        System.exit (nReturnCode);
    }

    // add the col area id to all the attribute groups
    public void addColAreaInfoGroups(IAttributes attributes)
    {

        ArrayList alGroups = getAttributeGroupIds();
        String sCaId = getId() + "";

        if (alGroups.size() == 0)
        {
            attributes.addToValues(Checks.NODE_ID_DEFAULT_VALUE + "", sCaId);
            return;
        }
        for (int i = 0; i < alGroups.size(); i++)
        {
            String groupId = (String) alGroups.get(i);
            if (groupId != null)
            {
                attributes.setValue(groupId, sCaId);
            }
        }

        // "-3" marks recategorization by a step
        if (this.getWorkflow().canAnyStepRecategorize())
        {
            attributes.setValue("-3", sCaId);
        }
    }

    public boolean isAlreadyCheckedOut(IAttributes attributes)
    {
        Set hsNodeIds = attributes.getAllNames();
        if (hsNodeIds.size() == 0) { return false; }

        Iterator i = hsNodeIds.iterator();
        while (i.hasNext())
        {
            String nodeId = (String) i.next();
            String caId = attributes.getValue(nodeId);

            if (caId.equals(getId() + ""))
            {
                return true; // ok, already checked out
            }
        }

        return false;
    }

    public boolean isAnyAttributeLocked(IAttributes attributes)
    {
        Set hsNodeIds = attributes.getAllNames();

        if ((hsNodeIds.contains(Checks.NODE_ID_DEFAULT_VALUE + "") && 
              attributes.getValue(Checks.NODE_ID_DEFAULT_VALUE + "").equals(getId() + "")) ||
              (getWorkflow().canAnyStepRecategorize() && hsNodeIds.contains("-3"))) 
        {
            return true;
        }
        else 
        { return isAnyNodeCheckedOut(hsNodeIds); }
    }

    public boolean isAnyNodeCheckedOut(Set hsNodeIds)
    {
        return isAnyNodeCheckedOut(hsNodeIds, getLeafAttributeIds(false));
    }

    public static boolean isAnyNodeCheckedOut(Set hsNodeIds, ArrayList alNodeIds)
    {
        for (int i = 0; i < alNodeIds.size(); i++)
        {
            String nodeId = ((Integer) alNodeIds.get(i)).toString();
            if (hsNodeIds.contains(nodeId)) { return true; // this one was checked out
            }
        }

        return false;
    }

    /**
     * 
     * @param caCtgId
     *            - collaboration area category id
     * @param newEntryId
     *            - newly created entry id
     * @param srcCtgId
     *            - src container id
     * @param srcEntryId
     *            - src entry id
     */
    public void insertIntoCem(int caCtgId, int newEntryId,
                                     int srcCtgId, int srcEntryId)
            throws AustinException
    {
        String this_function = "CollaborationArea::insertIntoCem";
        IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
        iPerfLog.beginIteration(this_function);

        GenWflCemCollEntryMapping cam = new GenWflCemCollEntryMapping(
                getCompanyId(), caCtgId, newEntryId, srcCtgId, srcEntryId);

        // insert into data base
        GenWflCemCollEntryMappingTable.insert(ThreadResource
                .getResourceForCurrentThread().getDBContext(), cam);
        
        iPerfLog.endIteration(this_function);
    }

    public IEntry getEntryInStepForPk(IStepAtPath stepAtPath, String pk)
            throws AustinException
    {
        AustinContext.getCurrentContext();
        IQuery query;
        if(isContainerTypeCatalog()) 
        {
      	   query =  QueryExec.getCollabEntryIdForPrimaryKeyAtStepQ(
                  ThreadResource.getResourceForCurrentThread().getDBContext(), 
                  getId(), 
                  stepAtPath.getPathDb().getId(),
                  pk);
        }
        else 
        {
           query =  QueryExec.getCollabEntryIdForPrimaryKeyAtStepCategoryQ(
              ThreadResource.getResourceForCurrentThread().getDBContext(), 
              getId(), 
              stepAtPath.getPathDb().getId(),
              pk);
        }
        Int1DProcessor processor = (Int1DProcessor)Int1DProcessor.inst();
        int[] result = (int[])query.execute(processor);
        if (result.length == 1) { 
            //if the col_area_entries are only the one we look for - return this one
            int entryId = result[0];
            if (getContainerType() == ContainerTypeEnum.CATALOG_ENUM) 
            {
                return Item.getByIdVersion((ICatalog)getContainer(),entryId,getVersionId());
            }
            else {
                return Category.getById((CategoryTree)getContainer(),entryId);
            }
            
        }
        else { 
            return null;
        }
    }
    
    /**
     * Find all the entries in a step.
     * 
     * @param stepAtPath
     * @return IEntrySet
     * @throws AustinException
     */
    public IEntrySet getAllEntriesInStep(IStepAtPath stepAtPath)
            throws AustinException
    {

        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable
                .getByCaStepPathId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(),
                                   getCompanyId(), getId(),
                                   stepAtPath.getPathDb().getId());
        if (m_bCatalogContainer == true)
        {
            int[] itemIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                itemIds[i] = cae[i].getEntryId();
            }

            return new ItemSet((ICatalog) getContainer(), itemIds, false);
        }
        else
        {
            int[] entryIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                entryIds[i] = cae[i].getEntryId();
            }

            return new CategorySet((ICategoryTree) getContainer(), entryIds,
                    false);
        }
    }

    /**
     * Find all the steps for an entry.
     * 
     * @param entry
     * @return List containing appropriate steps
     */
    public List getStepsForEntry(IEntry entry) throws AustinException
    {

        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable
                .getByCaEntryId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(),
                                getCompanyId(), getId(), entry.getId());

        List stepAtPathList = new ArrayList(cae.length);

        for (int i = 0; i < cae.length; i++)
        {
            IStepAtPath stepAtPath = StepAtPath.getById(cae[i]
                    .getStepPathId());
            stepAtPathList.add(stepAtPath);
        }

        return stepAtPathList;
    }


    public IEntrySet getAllEntries() throws AustinException
    {
        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());

        if (m_bCatalogContainer == true)
        {
            int[] itemIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                itemIds[i] = cae[i].getEntryId();
            }

            return new ItemSet((ICatalog) getContainer(), itemIds, false);
        }
        else
        {
            int[] entryIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                entryIds[i] = cae[i].getEntryId();
            }

            return new CategorySet((ICategoryTree) getContainer(), entryIds,
                    false);
        }
    }

    /**
     * Returns a total number of items/categories in the collaboration area
     * across all steps.
     * 
     * @return int - number of items
     */
    public int getAllEntriesCount() throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        return QueryExec.getCaEntryCount(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                                         currentContext.getCompanyId(),
                                         getId());
    }

    /**
     * Returns a total number of items/categories in the collaboration area in a
     * given step.
     * 
     * @return int - number of items
     */
    public int getStepEntriesCount(IStepAtPath stepAtPath)
            throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        return QueryExec.getCaStepEntryCount(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                                             currentContext.getCompanyId(),
                                             getId(),
                                             stepAtPath.getPathDb().getId());
    }

    public IItemSet getEntriesInStepByAttribute (String stepAtPath,
                                                        String node_path,
                                                        String node_value,
                                                        String sort_node_path,
                                                        boolean ascending,
                                                        int start_index,
                                                        int end_index)
        throws AustinException
    {
       IStepAtPath step = StepAtPath.getByTextPath (getWorkflow ().getId (),
                                                    stepAtPath);
       INode node = this.getSpec ().getINode (node_path);
       INode sort_node = node;
       if (!node_path.equals (sort_node_path))
       {
           sort_node = this.getSpec ().getINode (sort_node_path);
       }
       ICatalog ctg = ((ICatalog) getContainer ());

       if (null != node && null != step && null != ctg)
       {
           String defaultValue = node.getDefaultValue (); 
           DbTypeEnum type = DBTypeUtility.getDbTypeForBasicType (node.getBasicType ());
           String[][] res;
           switch (type.num)
           {
              case 1:
                 res = QueryExec.getEntriesInStepByAttributeNumber (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                 node.getId (),
                                                                 Double.parseDouble (defaultValue),
                                                                 ctg.getId (),
                                                                 getId (),
                                                                 step.getId (),
                                                                 getCompanyId (),
                                                                 getCompanyId (),
                                                                 ctg.getId (),
                                                                 sort_node.getId (),
                                                                 getCompanyId ());
                 break;
              case 2:
                 res = QueryExec.getEntriesInStepByAttributeNumber (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                 node.getId (),
                                                                 Long.parseLong (defaultValue),
                                                                 ctg.getId (),
                                                                 getId (),
                                                                 step.getId (),
                                                                 getCompanyId (),
                                                                 getCompanyId (),
                                                                 ctg.getId (),
                                                                 sort_node.getId (),
                                                                 getCompanyId ());
                 break;
              case 3:
                 // varchar2
                 res = QueryExec.getEntriesInStepByAttributeVarchar2 (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                      node.getId (),
                                                                      defaultValue.toUpperCase (),
                                                                      ctg.getId (),
                                                                      getId (),
                                                                      step.getId (),
                                                                      getCompanyId (),
                                                                      getCompanyId (),
                                                                      ctg.getId (),
                                                                      sort_node.getId (),
                                                                      getCompanyId ());
                 break;
              case 4: 
                 {
                     DbTypeEnum sort_node_type = DBTypeUtility.getDbTypeForBasicType (sort_node.getBasicType ());
                     String sort_field_name = "";
                     switch (sort_node_type.num)
                     {
                        case 3:
                           sort_field_name += "ATTRS.ITA_VALUE_STRING";
                           break;
                        case 4:
                           sort_field_name += "ATTRS.ITA_VALUE_DATE";
                           break;
                        default:
                           sort_field_name += "ATTRS.ITA_VALUE_NUMERIC";
                           break;
                     }
                     
                     String sql = "\nSELECT ITEMS.ITEM_ID, " + sort_field_name + "\n" +
                                  "FROM TCTG_ITA_ITEM_ATTRIBUTES ATTRS" + "\n" +
                                  "RIGHT OUTER JOIN  (" + "\n" +
                                  "\tSELECT ITA_ITEM_ID ITEM_ID" + "\n" +
                                  "       \tFROM TCTG_ITA_ITEM_ATTRIBUTES" + "\n" +
                                  "\t\tWHERE ITA_NODE_ID = " + node.getId () + "\n" +
                                  "\t\tAND ITA_VALUE_DATE = " +
                                                 DBConst.getTimestampBindStr(escapeSqlLiteral(node_value)) + "\n" +
                                  "       \tAND ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
                                  "\t\tAND ITA_VERSION_ID <= 999999999      " + "\n" +
                                  "\t    AND ITA_CATALOG_ID = " + ctg.getId () + "\n" +
                                  "       \tAND ITA_ITEM_ID IN ( " + "\n" +
                                  "       \t\tSELECT CAE_ENTRY_ID  " + "\n" +
                                  "\t     \t\tFROM TWFL_CAE_COLL_AREA_ENTRY" + "\n" +
                                  "           \t\tWHERE CAE_CA_ID = " + getId () + "\n" +
                                  "           \t\tAND CAE_STEP_PATH_ID = " + step.getId () + "\n" +
                                  "\t\t\t\tAND  CAE_CMP_ID = " + getCompanyId () + ") " + "\n" +
                                  "\t\tAND ITA_COMPANY_ID= " + getCompanyId () + "\n" +
                                  "\t) ITEMS" + "\n" +
                                  "ON  ATTRS.ITA_ITEM_ID = ITEMS.ITEM_ID " + "\n" +
                                  "AND ATTRS.ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
                                  "AND ATTRS.ITA_VERSION_ID <= 999999999     " + "\n" +
                                  "AND ATTRS.ITA_CATALOG_ID = " + ctg.getId () + "\n" +
                                  "AND ATTRS.ITA_NODE_ID = " + sort_node.getId () + "\n" +
                                  "AND ATTRS.ITA_COMPANY_ID= " + getCompanyId () + "\n" +
                                  "ORDER BY " + sort_field_name;
                     res = ThreadResource.getResourceForCurrentThread ().getDBContext ().executeQuery (sql);
                 }
                 break;
              default:
                 throw new AustinException ();
           }
           
           // reverse the list if necessary
           if (!ascending)
           {
               for (int i = 0, end = res.length - 1; i < res.length / 2; i++, end--)
               {
                   String temp = res[i][0];
                   res[i][0] = res[end][0];
                   res[end][0] = temp;
               }
           }
           
           // If the range is invalid, don't crash - ignore the problem
           int start = start_index < 0 ? 0 : start_index; 
           int end = end_index > res.length || end_index < 0 ? res.length : end_index; 
           int[] ids = new int[Math.max (end - start, 0)];
           for (int i = start, array_ptr = 0; i < end && array_ptr < end - start; i++, array_ptr++)
           {
               ids[array_ptr] = Integer.parseInt (res[i][0]);
           }
           return new ItemSet (ctg, ids, false);
       }
       return null;
    }
    
    private static String escapeSqlLiteral(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Will retrieve the names of all collaboration areas for the user.
     * 
     * @return a String array with the names of all corresponding collaboration areas
     */
    public static String[] getColAreaNamesForUser ()
    {
        return getColAreaNamesForUser (true);
    }

    
}

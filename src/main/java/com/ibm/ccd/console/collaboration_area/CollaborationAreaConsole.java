/*
 * Renders a web console of collaboration areas, one table row per area, and can delete an area
 * before rendering. The constructor reads three display checkboxes from the request and folds them
 * into a steps choice from 1 to 8. That choice adds one steps search criterion and also decides
 * which workflow step rows appear in each area's step table. initialize must run before
 * processTrigoObjectSet, which bulk-loads catalog, container, object group and workflow definition
 * names for the whole page into id-keyed maps. processTrigoObject then reads those maps for each
 * row and appends per-area container ids to the JavaScript buffer returned by getExtraJavaScript.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.view.ColAreaStepsTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console for collaboration areas; its eight columns are kept aligned by position across the
 * headers, the sort and search arrays, the row data and the row arguments.
 */
public class CollaborationAreaConsole extends AbstractConsole {
    
    public static final String copyright =
        "Licensed Material - Property of IBM "
            + ", "
            + "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    
    private static Logger logger = Logger.getLogger(CollaborationAreaConsole.class.getName());
    
    /**
     * Maps a collaboration area id to a HashSet of catalog object actions; it is filled in
     * processTrigoObjectSet and read through getColAreaPrivileges.
     */
    private FastIntObjectHashMap m_colAreaPrivilegesMap;
    /**
     * Script text built up while rows are processed; for each area it records a container id under
     * srcCatalogs or srcCtrs.
     */
    private StringBuffer m_sExtraJavaScript;
    
    private boolean m_bShowLockIcon;
    private boolean m_bIsObjectViewable;
    /**
     * Encodes the three hide flags as a value from 1 to 8 (see recomputeStepsChoice);
     * getBasicSearchCriterions and processTrigoObject both switch on it.
     */
    private int m_iStepsChoice;
    private boolean m_bHideEmptyCA;
    private boolean m_bHideEmptySteps;
    private boolean m_bHideInaccessibleSteps;
    /**
     * Stays null until a row's id matches the col_area_id request parameter.
     */
    private GenWflCoaCollaborationArea m_selectedColArea;
    
    private String itemsTableHeader;
    private String[] ms_aColumnHeaders;
    private BackLink m_backLink;
    /**
     * Id-to-name maps for catalogs, containers and object groups, plus id-to-definition for
     * workflows, all loaded in processTrigoObjectSet for the current page of rows.
     */
    private FastIntObjectHashMap m_ctgIdName;
    private FastIntObjectHashMap m_ctrIdName;
    private FastIntObjectHashMap m_wfdIdObject;
    private FastIntObjectHashMap m_obgIdName;
    
    /**
     * 
     * @param request request object
     * @param out out object
     * @param iSubMenu sub menu constant
     */
    
    public CollaborationAreaConsole(
        HttpServletRequest request,
        JspWriter out,
        int iSubMenu) {
        super(request, out, iSubMenu);
        m_colAreaPrivilegesMap = null;
        m_bShowLockIcon = false;
        m_bIsObjectViewable = false;
        m_iStepsChoice = 1;
        m_bHideEmptyCA = false;
        m_bHideEmptySteps = false;
        m_bHideInaccessibleSteps = false;
        m_selectedColArea = null;
        
        itemsTableHeader = null;
        ms_aColumnHeaders = null;
        m_backLink = null;
        m_ctgIdName = null;
        m_ctrIdName = null;
        m_wfdIdObject = null;
        m_obgIdName = null;
        
        m_iStepsChoice = StringUtils.checkInt(m_request.getParameter("steps_choice"), 1);
        String colAreaDisplayChoice1 = StringUtils.checkString(m_request.getParameter("display_choice1"), "");
        String colAreaDisplayChoice2 = StringUtils.checkString(m_request.getParameter("display_choice2"), "");
        String colAreaDisplayChoice3 = StringUtils.checkString(m_request.getParameter("display_choice3"), "");
        // Declares the two lookup objects that processTrigoObject fills with one entry per area.
        m_sExtraJavaScript = new StringBuffer("srcCatalogs = new Object(); srcCtrs = new Object();");
        // Each flag is true only when its parameter equals the exact checkbox value; a missing
        // parameter becomes "" and leaves the flag false.
        m_bHideEmptySteps = colAreaDisplayChoice1.equals("cb_hide_empty_steps");
        m_bHideInaccessibleSteps =
            colAreaDisplayChoice2.equals("cb_hide_inaccessible_steps");
        m_bHideEmptyCA = colAreaDisplayChoice3.equals("cb_hide_empty_ca");
        // Derives m_iStepsChoice from the three flags just read; every branch assigns it.
        recomputeStepsChoice();
        m_colAreaPrivilegesMap = new FastIntObjectHashMap();
    }
    
    
    public void initialize() throws AustinException {
        super.initialize();
        
        //Also initialize hashMaps which we be used.
        m_ctgIdName = new FastIntObjectHashMap();
        m_ctrIdName = new FastIntObjectHashMap();
        m_wfdIdObject = new FastIntObjectHashMap();
        m_obgIdName = new FastIntObjectHashMap();
        
        String sDoit = getStringParameter("doit", "");
        
        AustinContext currentContext = AustinContext.getCurrentContext();
        
        // The delete action runs before any row is built, so the listing that follows no longer
        // shows a deleted area.
        if (sDoit.equals("delete_col_area")) {
            // The default of -1 covers a missing or non-numeric radio value; the validity check
            // then skips the delete entirely.
            int iColAreaId = StringUtils.checkInt(m_request.getParameter("radio_coa_id"), -1);
            if (Checks.isCatalogIdValid(iColAreaId)) {
                ICollaborationArea cur_col_area = currentContext.getWorkflowMgr().getCollaborationAreaById(iColAreaId);
                boolean bIsUserAdmin = cur_col_area.isUserAdmin(currentContext.getSecurityContext().getUsername());
                boolean bHasItems = cur_col_area.hasEntries();
                String sRes = "";
                // Deletion needs the user to be an admin of the area and the area to hold no
                // entries.
                if(bIsUserAdmin && !bHasItems) {
                    // The delete runs in its own transaction: it commits on success and rolls back
                    // on any exception, and cleanUp in the finally block runs in both cases.
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    try {
                        cur_col_area.toDB(DatabaseActionEnum.DELETE);
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                        sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY);
                    } catch(Exception e) {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA);
                        e.printStackTrace();
                    } finally {
                        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                    }                        
                } else {
                    // The has-items message takes priority, so a non-admin who picks an area with
                    // entries is told it cannot be deleted, not that they lack admin rights.
                    if(bHasItems) {
                        sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED);
                    } else {
                        sRes = currentContext.getMessage(ResourceList.CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT);
                    }
                }                 
                try{
                    // The result message is written straight to the page output ahead of the
                    // console table; a write failure is rethrown wrapped in AustinException.
                    m_out.println(UtilBean.showResult(sRes));
                }catch(IOException e){            	    
                    throw new AustinException(e);
                }                    
            }
        }
        
        m_bShowLockIcon = StringUtils.checkBoolean(currentContext.getSecurityContext().getUserSettingValue(
            UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE"), false);
        
        // Decides whether processTrigoObject shows the access control group name as a link or as
        // plain escaped text.
        m_bIsObjectViewable = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
    }
    
    
    /**
     * Maps the flags to a code: 1 for none, 2 to hide empty steps, 3 to hide inaccessible steps, 4
     * for both, plus 4 when empty areas are hidden. For example, hiding inaccessible steps and
     * empty areas gives 3 + 4 = 7.
     */
    private void recomputeStepsChoice() {
        
        if (m_bHideEmptySteps) {
            
            if (m_bHideInaccessibleSteps) {
                
                if (m_bHideEmptyCA) {
                    m_iStepsChoice = 8;
                    
                } else {
                    m_iStepsChoice = 4;
                }
                
            } else {
                
                if (m_bHideEmptyCA) {
                    m_iStepsChoice = 6;
                    
                } else {
                    m_iStepsChoice = 2;
                }
            }
            
        } else {
            
            if (m_bHideInaccessibleSteps) {
                
                if (m_bHideEmptyCA) {
                    m_iStepsChoice = 7;
                    
                } else {
                    m_iStepsChoice = 3;
                }
                
            } else {
                
                if (m_bHideEmptyCA) {
                    m_iStepsChoice = 5;
                    
                } else {
                    m_iStepsChoice = 1;
                }
            }
        }
        
    }
    
    
    /**
     * Returns a String array which contains the titles of the columns names to be displayed in the items table header.
     */
    
    public String[] getColumnHearders() {
        
        // Builds the headers once per instance and caches them in the current context's language.
        // The eight entries are in the same order as the cells filled by processTrigoObject.
        AustinContext currentContext = AustinContext.getCurrentContext();
        
        // The step-details header is cached on its own because it is reused as the last column
        // title.
        if (itemsTableHeader == null) {
            itemsTableHeader =
                new StringBuilder().append(
                    currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_STEP_DETAILS)).toString();
        }
        
        if (ms_aColumnHeaders == null) {
            ms_aColumnHeaders =
                new String[] {
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_SELECT)).toString(),
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_TYPE)).toString(),
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_NAME)).toString(),
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_DESCRIPTION)).toString(),
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_SOURCE)).toString(),
                    
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_WORKFLOW)).toString(),
                    
                    new StringBuilder().append(
                        currentContext.getMessage(ResourceList.WORKFLOW_INFO_HEADER_ACG)).toString(), itemsTableHeader };
        }
        // The length of this array (8) sets the size of every row array in processTrigoObject.
        return ms_aColumnHeaders;
    }
    
    
    //  These variables are used to access column id's without relying on the order of columns.
    private static final int[] ms_aSortingColumnEnumInts =
        new int[] {
        0, 17, 15, 16, 18, 19, 6, 0 };
    
    
    /**
     * Returns a int array which includes the list of available columns for sorting.
     */
    
    public int[] getSortColumns() {
        return (ms_aSortingColumnEnumInts);
    }
    
    
    /**
     * Returns the column index of the default sort column.
     */
    
    public int getDefaultSortColumn() {
        // A sort enum value taken from ms_aSortingColumnEnumInts, not an index into it.
        return 15;
    }
    
    
    /**
     * One entry per column, by index, matching the header order used for sorting.
     */
    private static final int[] ms_aSearchColumnEnumInts =
        new int[] {
        0, 0, 24, 25, 27, 28, 6, 0
    };
    
    /**
     * Returns a int array which includes the list of available columns for searching.
     */
    
    public int[] getSearchColumns() {
        return (ms_aSearchColumnEnumInts);
    }
    
    
    /**
     * Returns the list of default programmed Search Criterions in a List. Programmed Criterions cannot be removed by users.
     */
    public List getBasicSearchCriterions() {
        
    	// Holds at most one access criterion and exactly one steps criterion.
    	List basicSearchCriterionList = new ArrayList();
    	
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Non-admins only see areas whose object group grants them the list action. The group ids
        // are joined with commas, with -1 as the fallback search data.
        if (!m_bIsAdmin) {
            int iObjectActionId = ObjectActionInfo.CollaborationArea__list;
            MultiTypeList objectGroupIdList =
                currentContext.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
            String sDelimitedObjectGroupIds =
                StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
            CollaborationAreaSearchCriteria searchCriterion =
                new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, true);
            searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
            searchCriterion.setSearchData(sDelimitedObjectGroupIds);
            basicSearchCriterionList.add(searchCriterion);
        }
        
        // ALL_STEPS is the default criterion, kept for choice 1 and for any value outside 2 to 8;
        // each case below replaces it with the criterion for its choice.
        CollaborationAreaSearchCriteria searchCriterion =
            new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM, true);
        
        switch (m_iStepsChoice) {
            
            case 2: {
                searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            case 3: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            case 4: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(
                        ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            // Choices 5 to 8 are the only ones that hide empty areas, and they do it only through
            // this criterion; processTrigoObject filters their steps the same way as choices 1 to
            // 4.
            case 5: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_HIDE_EMTPY_CA_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            case 6: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            case 7: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(
                        ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            case 8: {
                searchCriterion =
                    new CollaborationAreaSearchCriteria(
                        ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA_ENUM, true);
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
                
            default: {
                basicSearchCriterionList.add(searchCriterion);
                break;
            }
        }
        
        return basicSearchCriterionList;
    }
    
    
    /**
     * Creates and returns a ISearchCriteria object for the specified parameters
     */
    
    public ISearchCriteria getSearchCriterion(
        ConsoleSearchCriteriaEnum enSearchType,
        boolean bNegateSearchFunction,
        SearchPredicateEnum enSearchPredicate,
        String sSearchString) {
        // The search string goes to setSearchData with a true flag, unlike the programmed
        // criteria, which use the single-argument form.
        CollaborationAreaSearchCriteria searchCriteria = new CollaborationAreaSearchCriteria(enSearchType);
        searchCriteria.setNegated(bNegateSearchFunction);
        searchCriteria.setPredicate(enSearchPredicate);
        searchCriteria.setSearchData(sSearchString, true);
        return searchCriteria;
    }
    
    
    /**
     * Creates and returns a ISortCriteria object for the specified parameters
     */
    
    public ISortCriteria getSortCriteria(
        ConsoleSortingCriteriaEnum enSortType,
        SortingOrderEnum enSortOrder) {
        return new CollaborationAreaSortCriteria(true, enSortType, enSortOrder);
    }
    
    
    /**
     * Creates and returns an ITrigoObjectSet object for the specified list of integer indexes of the current row ids pulled from the database.
     */
    
    public ITrigoObjectSet getTrigoObjectSet(final int[] aIdList) {
        // The false flag is passed through to the set as given.
        return new CollaborationAreaSet(aIdList, false);
    }
    
    
    /**
     * 
     * Processes the data from the the set of Objects that represent the current row data.
     */
    
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) throws AustinException {
        //Let's add all of the col areas to our list to iterate through.
        ArrayList colAreas = new ArrayList();
        // Copies the iterator into a list so the areas can be walked three times below.
        Iterator colAreaIterator = trigoObjectSet.getIterator();
        while (colAreaIterator.hasNext()) {
            GenWflCoaCollaborationArea colArea =
                (GenWflCoaCollaborationArea) colAreaIterator.next();
            colAreas.add(colArea);
        }
        
        // store the catalog object actions for each collaboration area
        Iterator colAreaIterator1 = colAreas.iterator();
        while (colAreaIterator1.hasNext()) {
            GenWflCoaCollaborationArea colArea =
                (GenWflCoaCollaborationArea) colAreaIterator1.next();
            // Every area gets its own HashSet holding the same full list of catalog object
            // actions, whatever the area. A repeated area id just replaces its entry.
            ArrayList allObjectActionsForColAreas =
                (ArrayList) ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog).clone();
            //a set is a list that does not contain duplicates
            HashSet objectActionSet = new HashSet();
            objectActionSet.addAll(allObjectActionsForColAreas);
            m_colAreaPrivilegesMap.put(colArea.getId(), objectActionSet);
        }
        
        ArrayList alCtgIds = new ArrayList();
        ArrayList alCtrIds = new ArrayList();
        ArrayList alWfdIds = new ArrayList();
        ArrayList alObgIds = new ArrayList();
        
        Iterator colAreaIterator2 = colAreas.iterator();
        while (colAreaIterator2.hasNext()) {
            GenWflCoaCollaborationArea colArea =
                (GenWflCoaCollaborationArea) colAreaIterator2.next();
            // Ids are collected as strings for the IN clauses. Catalog source ids are kept apart
            // from container source ids, and areas sharing a container add the same id twice.
            int iSrcContainerId = colArea.getSrcContainerId();
            //Collect the id of the source container
            boolean bIsContainerTypeCatalog = colArea.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db);
            if (bIsContainerTypeCatalog) {
                alCtgIds.add(iSrcContainerId + "");
            } else {
                alCtrIds.add(iSrcContainerId + "");
            }
            alWfdIds.add(colArea.getWflId() + "");
            alObgIds.add(colArea.getObjectGroupId() + "");
        }
        
        AustinContext currentContext = AustinContext.getCurrentContext();
        
        // Each lookup query runs only when ids were collected and is limited to the current
        // company. The IN predicate is built by fixInStatementMaxExpression, and HmIntStrProcessor
        // turns the rows into an id-to-name map that replaces the previous one.
        if (alCtgIds.size() > 0) {
            String queryString =
                " select ctg_id, ctg_name from ctg\n" + " where ctg_company_id = "
                    + currentContext.getCompanyId() + "\n" + " AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("ctg_id in", alCtgIds, false);
            IQuery q = new Query(queryString);
            m_ctgIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
        } else {
            m_ctgIdName = new FastIntObjectHashMap();
        }
        
        if (alCtrIds.size() > 0) {
            String queryString =
                " select ctr_id, ctr_name from ctr\n" + " where ctr_company_id = "
                    + currentContext.getCompanyId() + "\n" + " AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("ctr_id in", alCtrIds, false);
            IQuery q = new Query(queryString);
            m_ctrIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
        } else {
            m_ctrIdName = new FastIntObjectHashMap();
        }
        
        if (alObgIds.size() > 0) {
            String queryString =
                " select obg_id, obg_name from obg\n" + " where obg_company_id = "
                    + currentContext.getCompanyId() + "\n" + " AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("obg_id in", alObgIds, false);
            IQuery q = new Query(queryString);
            m_obgIdName = (FastIntObjectHashMap) q.execute(HmIntStrProcessor.inst());
        } else {
            m_obgIdName = new FastIntObjectHashMap();
        }
        
        // Whole workflow definition rows are loaded because processTrigoObject needs each one's
        // name and description.
        if (alWfdIds.size() > 0) {
            
            String queryString =
                " select * from wfd\n" + " where wfd_cmp_id = "
                    + currentContext.getCompanyId() + "\n" + " AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("wfd_id in", alWfdIds, false);
            IQuery q = new Query(queryString);
            GenWflWfdWorkflowDef[] wfd = (GenWflWfdWorkflowDef[]) q.execute(GenWflWfdWorkflowDefTable.inst());
            // Definitions are added to the map created in initialize rather than replacing it, so
            // entries from earlier calls stay. That map must exist, so initialize has to run
            // before this method.
            for (int x = 0; x < wfd.length; x++) {
                m_wfdIdObject.put(wfd[x].getId(), wfd[x]);
            }
        } else {
            m_wfdIdObject = new FastIntObjectHashMap();
        }
        
    }
    
    
    /**
     * Creates and returns a String array that contains the Data for each column for a specified object.
     */

    public String[] processTrigoObject(Object trigoObject, int i) throws AustinException {
        // Expects the objects iterated by processTrigoObjectSet; a different type fails the cast.
        GenWflCoaCollaborationArea colArea = (GenWflCoaCollaborationArea) trigoObject;
        // The array holds one cell per header (8). A null area returns it with all cells null.
        String[] aRowData = new String[getColumnHearders().length];
        
        if (colArea != null) //it should not be null!
        {
            int iColAreaId = colArea.getId();
            
            AustinContext currentContext = AustinContext.getCurrentContext();
            
            // An area-level performer counts as a performer on every step. The flag is also passed
            // to the step table.
            boolean bIsUserPerformerForColArea =
                CollaborationArea.isUserPerformer(currentContext.getSecurityContext().getUsername(), iColAreaId);
            
            // The destination container id is stored under the area id in one of the two script
            // objects, with -1 in the other. For example, catalog area 12 with destination 40
            // gives srcCatalogs[12] = 40 and srcCtrs[12] = -1.
            boolean bIsContainerTypeCatalog = colArea.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db);
            int iContainerId = colArea.getDstContainerId();
            
            if (bIsContainerTypeCatalog) {
                m_sExtraJavaScript.append("\nsrcCatalogs[" + iColAreaId + "] = " + iContainerId + ";");
                m_sExtraJavaScript.append("\nsrcCtrs[" + iColAreaId + "] = -1;");
            } else {
                m_sExtraJavaScript.append("\nsrcCatalogs[" + iColAreaId + "] = -1;");
                m_sExtraJavaScript.append("\nsrcCtrs[" + iColAreaId + "] = " + iContainerId + ";");
            }

            int iColumn = 0;
            boolean bIsChecked = false;
            // The row whose id equals col_area_id gets a checked radio and becomes the selected
            // area; if several rows match, the last one processed wins.
            if (iColAreaId == getIntParameter("col_area_id", -1)) {
                bIsChecked = true;
                m_selectedColArea = colArea;
            }
            aRowData[iColumn++] =
                "<input type=radio name=radio_coa_id value=\'" + iColAreaId + "\'"
                    + ((bIsChecked) ? " checked" : "") + ">";
            
            if (bIsContainerTypeCatalog) {
                aRowData[iColumn++] = currentContext.getImageString(10747, -1, -1, "absmiddle");
            } else {
                aRowData[iColumn++] = currentContext.getImageString(10748, -1, -1, "absmiddle");
            }
            
            String sLockStatus = "";
            
            EditColAreaWA editColAreaWA = new EditColAreaWA(iColAreaId);
            // The description is HTML-escaped for the tooltip. When it is empty, the escaped area
            // name is used instead.
            String sDesc = StringUtils.checkString(StringUtils.escapeForHTML(colArea.getDesc()), StringUtils.escapeForHTML(colArea.getName()));
            String sDisplayStr = editColAreaWA.getSubmit(colArea.getName());
            
            String sViewGUIButton =
                UtilBean.getSubmitButtonJS(
                    currentContext.getImage(6229),
                    currentContext.getMessage(ResourceList.CONSOLE_INFO_VIEW_GUI),
                    "onclick=\'view_ca_gui(" + iColAreaId + "); return false\'",
                    true, null);
            
            // The escaped description becomes the tooltip on the name link.
            sDisplayStr = "<map title=\"" + sDesc + "\">" + sDisplayStr + "</map>";
            
            // The name cell is a nested table: the name link on the left, a spacer, the lock
            // status, and the view button on the right.
            aRowData[iColumn++] =
                "<table cellpadding=0 cellspacing=0 width='100%'><tr><td width=100% align=left>" + sDisplayStr + "</td>"
                    + "<td>&nbsp;</td>" + "<td>" + sLockStatus + "</td>"
                    + "<td align=right>" + sViewGUIButton + "</td>" + "</table>";
            
            aRowData[iColumn++] = StringUtils.escapeForHTML(colArea.getDesc());
            
            // The source name comes from the catalog or container map, chosen by container type. A
            // name that is missing from the map or empty gives an empty cell.
            int iSrcContainerId = colArea.getSrcContainerId();
            String sSrcContainerName;
            if (bIsContainerTypeCatalog) {
                sSrcContainerName = (String) m_ctgIdName.get(iSrcContainerId);
            } else {
                sSrcContainerName = (String) m_ctrIdName.get(iSrcContainerId);
            }
            
            if (sSrcContainerName != null && (!sSrcContainerName.equals(""))) {
                aRowData[iColumn++] = StringUtils.escapeForHTML(sSrcContainerName);
            } else {
                aRowData[iColumn++] = "";
            }
            
            int iWflInstId = colArea.getWflId();
            
            // If the workflow definition was not loaded, the name stays "-" and the cell shows the
            // WORKFLOW_INFO_NONE message instead of a link.
            GenWflWfdWorkflowDef wfd = (GenWflWfdWorkflowDef) m_wfdIdObject.get(iWflInstId);
            String sWflInstName = "-";
            if (wfd != null) {
                sWflInstName = wfd.getName();
            }
            EditWorkflowWA editWflWA = new EditWorkflowWA(iWflInstId, sWflInstName);
            
            if (wfd != null) {
                // The workflow's escaped description is used as the tooltip, falling back to the
                // workflow name when it is empty.
                sDesc = StringUtils.checkString(StringUtils.escapeForHTML(wfd.getDesc()), sWflInstName);
                sDisplayStr = editWflWA.getSubmit(sWflInstName);
                sDisplayStr = "<map title=\"" + sDesc + "\">" + sDisplayStr + "</map>";
                
            } else {
                sDisplayStr = currentContext.getMessage(ResourceList.WORKFLOW_INFO_NONE);
            }
            aRowData[iColumn++] = sDisplayStr;
            
            EditObjectGroupWA editObjectGroup = new EditObjectGroupWA(colArea.getObjectGroupId());
            String sObgName = (String) m_obgIdName.get(colArea.getObjectGroupId());
            
            // The three branches write the same column; the index advances once, after the
            // if-else.
            if (sObgName != null) {
                
                if (m_bIsObjectViewable) {
                    aRowData[iColumn] = editObjectGroup.getSubmit(sObgName);
                } else {
                    aRowData[iColumn] = StringUtils.escapeForHTML(sObgName);
                }
            } else {
                aRowData[iColumn] = currentContext.getMessage(ResourceList.CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE);
            }
            
            // iColumn is now 7, the step details column, which every remaining branch writes.
            iColumn++;
            
            // Each result row describes one step: index 0 holds the step path id, 1 the step name
            // used for sorting, 3 the step type and 6 the item count as text (a non-numeric count
            // is read as 0).
            String[][] res =
                QueryExec.getColAreaEntriesCountInSteps(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(), iColAreaId, currentContext.getCompanyId(), iWflInstId);
            if ((res == null) || (res.length < 1)) {
                aRowData[iColumn] = "-";
                
            } else {
                
                ArrayList al_res = new ArrayList(res.length);
                
                // Choices 1, 2, 5 and 6 ignore who performs a step. Choices 2 and 6 drop every
                // step with zero items. Choices 1 and 5 drop a step with zero items only if it is
                // an initial, success, failure, nested workflow or fixit step. For example, under
                // choice 1 an empty fixit step is dropped but an empty ordinary step is kept.
                switch (m_iStepsChoice) {
                    case 1:
                    case 2:
                    case 5:
                    case 6: {
                        
                        for (int j = 0; j < res.length; j++) {
                            
                            String sStepType = res[j][3];
                            int iItemCount = StringUtils.checkInt(res[j][6], 0);
                            
                            if ((m_iStepsChoice == 2 || m_iStepsChoice == 6) && (iItemCount == 0)) {
                                continue;
                            }
                            if ((m_iStepsChoice == 1 || m_iStepsChoice == 5) && (iItemCount == 0)) {
                                if ((sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db))
                                    || (sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db))
                                    || (sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db))
                                    || (sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db))
                                    || (sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db))) {
                                    continue;
                                    
                                }
                            }
                            
                            al_res.add(res[j]);
                        }
                        
                        // Sorts by step name in the current locale before the rows replace res.
                        Collections.sort(al_res, resultsComparator);
                        
                        res = (String[][]) al_res.toArray(new String[0][3]);
                        
                        // When filtering removed every step the cell shows "-" and the table at
                        // the end is skipped.
                        if (res.length == 0) {
                            aRowData[iColumn] = "-";
                        }
                        break;
                    }
                        
                    // Choices 3, 4, 7 and 8 keep only steps the user performs, either through the
                    // whole area or through the individual step.
                    case 3:
                    case 4:
                    case 7:
                    case 8: {
                        
                        for (int j = 0; j < res.length; j++) {
                            
                            String sStepPathId = res[j][0];
                            int iStepPathId = Checks.checkStepId(sStepPathId);
                            String sStepType = res[j][3];
                            int iItemCount = StringUtils.checkInt(res[j][6], 0);
                            
                            boolean bIsUserPerformer =
                                bIsUserPerformerForColArea
                                    ||
                                    AbstractStep.isUserPerformer(currentContext.getSecurityContext().getUsername(),
                                        iStepPathId);
                            
                            // Choices 4 and 8 drop every empty step. Choices 3 and 7 drop an empty
                            // step only when displayStepOnlyIfHasItems is true for its type.
                            if ((m_iStepsChoice == 4 || m_iStepsChoice == 8) && (iItemCount == 0)) {
                                continue;
                            }
                            
                            if ((m_iStepsChoice == 3 || m_iStepsChoice == 7) && (iItemCount == 0)) {
                                if (displayStepOnlyIfHasItems(sStepType)) {
                                    continue;
                                }
                            }
                            
                            // Automated steps are never listed under these choices, even for an
                            // area-level performer. For example, an automated step holding 5 items
                            // is dropped.
                            if (sStepType.equals(WorkflowStepTypeEnum.AUTOMATED_ENUM.db)) {
                                bIsUserPerformer = false;
                            }
                            
                            if (bIsUserPerformer) {
                                al_res.add(res[j]);
                            }
                        }
                        
                        Collections.sort(al_res, resultsComparator);
                        
                        res = (String[][]) al_res.toArray(new String[0][3]);
                        
                        if (res.length == 0) {
                            aRowData[iColumn] = "-";
                        }
                        break;
                    }
                    // Any other choice leaves res unfiltered and unsorted, so all step rows reach
                    // the table.
                    default: {
                    }
                }
                if (res.length > 0) {
                    
                    // m_backLink is whatever setBackLink last set and is null if it was never
                    // called.
                    ColAreaStepsTable colAreaStepsTable = new ColAreaStepsTable(iColAreaId, bIsUserPerformerForColArea, m_backLink);
                    
                    aRowData[iColumn] = colAreaStepsTable.getView(res);
                }
                
            }
        }
        return aRowData;
    }
    
    
    /**
     * True for initial, success, failure, nested workflow and fixit steps, the same five types
     * checked inline in processTrigoObject; for these, empty steps are filtered out.
     */
    static public boolean displayStepOnlyIfHasItems(String sStepType) {
        if (sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)
            || sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)
            || sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db)
            || sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)
            || sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)) {
            return true;
        }
        return false;
    }
    
    
    // orders step rows by step name, using the current locale
    Comparator resultsComparator = new Comparator() {
        public boolean equals(Object ob1, Object ob2) {
            return (compare(ob1, ob2) == 0) ? true : false;
        }
        
        
        // Compares the step names (index 1), uppercased, with the locale's collator; for example
        // "approve" against "Review" compares "APPROVE" with "REVIEW" and gives a negative value.
        // A null row gives -1 whichever side it is on. An exception is logged, and the value
        // already reached (normally -1) is returned, because the sort cannot throw.
        public int compare(Object ob1, Object ob2) {
            int iReturnVal = -1;
            try {
                String[] res_obj1 = (String[]) ob1;
                String[] res_obj2 = (String[]) ob2;
                if (res_obj1 == null) {
                    return iReturnVal;
                }
                if (res_obj2 == null) {
                    return iReturnVal;
                }
                String sArr1 = res_obj1[1].toUpperCase();
                String sArr2 = res_obj2[1].toUpperCase();
                iReturnVal = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(sArr1, sArr2);
            } catch (Exception ae) {
                // we can't throw from sort!
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING), ae);
            }
            return iReturnVal;
        }
    };
    
    
    /**
     * Returns the extra attributes for each column cell of the row of the specified object.
     */
    
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        // Eight attribute strings, one per column. The type column gets a context-menu handler
        // with the area id; for example, id 12 gives showContextMenu(12).
        return new String[] {
            "", "nowrap oncontextmenu='showContextMenu("
            + ((GenWflCoaCollaborationArea) trigoObject).getId() + ")'", "nowrap", "", "", "nowrap", "", "" };
    }
    
    
    /**
     * Only valid after the rows have been processed, because processTrigoObject sets it.
     */
    public GenWflCoaCollaborationArea getSelectedColArea() {
        return m_selectedColArea;
    }
    
    
    /**
     * Empty until processTrigoObjectSet has run.
     */
    public FastIntObjectHashMap getColAreaPrivileges() {
        return m_colAreaPrivilegesMap;
    }
    
    
    public void setHideEmptyStepsFlag(boolean bHideEmptySteps) {
        // Each setter recomputes the steps choice so it stays consistent with all three flags.
        m_bHideEmptySteps = bHideEmptySteps;
        recomputeStepsChoice();
    }
    
    
    public void setHideInaccessibleStepsFlag(boolean bHideInaccessibleSteps) {
        m_bHideInaccessibleSteps = bHideInaccessibleSteps;
        recomputeStepsChoice();
    }
    
    
    public void setbHideEmptyCAFlag(boolean bHideEmptyCA) {
        m_bHideEmptyCA = bHideEmptyCA;
        recomputeStepsChoice();
    }
    
    
    public void setBackLink(BackLink back_link) {
        m_backLink = back_link;
    }
    
    
    /**
     * Returns pairs of parameter name and value which are passed back when clicking on any object name.
     */
    
    public String[][] getConsoleParameters() {
        // doit is sent back empty, so following a link never repeats the delete. The display
        // choices are passed through so the same filters apply on the next page.
        return new String[][] {
            { "doit", "" }, { "display_choice1", getStringParameter("display_choice1", "") },
            { "display_choice2", getStringParameter("display_choice2", "") },
            { "display_choice3", getStringParameter("display_choice3", "") }, { "col_area_id", "@COL_AREA_ID@" },
            { "catalog_id", "@CTG_ID@" } };
    }
    
    
    public StringBuffer getExtraJavaScript() {
        // Returns the live buffer, so its content covers only the rows processed so far.
        return m_sExtraJavaScript;
    }

}

package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * The actual class file that extends the abstract class of console
 * to provide implementation for fill event for its console.
 */
public class CatalogConsole extends AbstractConsole
{
    /**
     * The copyright.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    /**
     * The logger that will be used by the whole class
     */
    private static Logger logger = Logger.getLogger(CatalogConsole.class.getName());

    /**
     * The hash map indexed by catalog id and with
     * privileges list on the catalog objects.
     */
    private Map m_catalogPrivilegesMap;

    /**
     * Contains the catalog ids to indicate which catalogs
     * have children.
     */
    private StringBuffer m_sbCatalogsWithChildren;
    /**
    * The catalog views of the company.
    */

    private GenSecCviCtgView[] m_aViews = null;

    private GenSecCduDefaultViewUser[] m_aDefaultViews = null;

    private HashMap m_objectIdToDefaultViewMap = null;

    private boolean m_bShowLockIcon = false;

    private boolean m_bIsObjectViewable = false;

    private ICatalog m_selectedCatalog = null;
    
    /**
     * The column headers to be used to display header for the console.
     */
    private String[] ms_aColumnHeaders = null;
    /**
     * The search columns supported by this console.
     */
    private final static int[] ms_aSearchColumnEnumInts = {
        0,
        1,
        2,
        3,
        0,
        6,
        0,
                                                     };
    /**
     * The sort columns supported by this console.
     */
    private final static int[] ms_aSortingColumnEnumInts = {
        0,
        3,
        4,
        5,
        0,
        6,
        0,
                                                     };

    /**
     * The constructor which has to be custom created for each console.
     * @see AbstractConsole#AbstractConsole(HttpServletRequest, JspWriter, int)
     */
    public CatalogConsole(HttpServletRequest request, JspWriter out, int iSubMenu)
    {
        // The superclass sets up the request, writer and company and user ids used throughout this
        // class.
        super(request, out, iSubMenu);

        m_catalogPrivilegesMap = null;
        m_sbCatalogsWithChildren = new StringBuffer();
    }

    /**
     * Does some initialization on the classes member data.
     * @throws AustinException When writing the result of setting the default view fails.
     */
    public void initialize() throws AustinException
    {
        super.initialize();

        // The privileges map is recreated on every initialize, so entries from an earlier cycle
        // never remain.
        m_catalogPrivilegesMap = new HashMap();
        String sDoit = getStringParameter("doit","");
        int iViewId = getIntParameter("viewid",-1);
        int iSelectedCatalogId = getIntParameter("catalog_id",-1);
        AustinContext austinContext = AustinContext.getCurrentContext();

        // "def_view" stores the user's default view for the catalog in its own transaction before
        // the view lists below are loaded, so the new default already shows in this same request.
        if("def_view".equals(sDoit))
        {
            String sRes = "";

            // set default view
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try
            {
                austinContext.getCtgViewMgr().setDefault(SessionBeanEnum.CTG_ENUM,iSelectedCatalogId,iViewId);
                // A view id of -1 means the system default view, so a different confirmation
                // message is shown.
                if(iViewId != -1)
                {
                    sRes = austinContext.getMessage(ResourceList.CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY);
                }
                else
                {
                    sRes = austinContext.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY);
                }
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            catch (Exception ex)
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW,new Object[]{new Integer(m_iCompanyId),new Integer(m_iUserId),new Integer(iSelectedCatalogId)}),ex);
                // On failure the transaction is rolled back and an error message replaces the
                // success text; the result is still written out below.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                sRes = austinContext.getMessage(ResourceList.CONTENT_ERROR_ERROR_SETTING_DEFAULT_VIEW);
            }
            finally
            {
                // The cleanup runs on both success and failure, so the DB context is released
                // before the view queries further down reuse it.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
            try
            {
                m_out.println(UtilBean.showResult(sRes));
            }
            catch (IOException e)
            {
                // The result is written straight to the page; an IOException is wrapped so the
                // caller only has to handle AustinException.
                throw new AustinException(e);
            }
        }

        m_aViews = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),m_iCompanyId);

        m_aDefaultViews = GenSecCduDefaultViewUserTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(),m_iCompanyId,m_iUserId);

        m_objectIdToDefaultViewMap = new HashMap();
        if(m_aDefaultViews != null)
        {
            // map the user's catalog default views by catalog id
            for(int i=0;i<m_aDefaultViews.length;++i)
            {
                GenSecCduDefaultViewUser defaultView = m_aDefaultViews[i];
                // Only entries of the catalog object type are kept; entries for other object types
                // belonging to the same user are skipped.
                if(defaultView != null && SessionBeanEnum.CTG_ENUM.db.equals(defaultView.getObjectType()))
                {
                    // Keyed by the catalog id as an Integer, which is the form the lookup in
                    // processTrigoObject uses.
                    m_objectIdToDefaultViewMap.put(new Integer(defaultView.getObjectId()), defaultView);
                }
            }
        }

        // see if the user wants to see the lock on objects that they can not edit
        m_bShowLockIcon = StringUtils.checkBoolean(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db,"DEFAULT_INSTANCE"),false);

        // This is the page-level access that decides whether an object group name is rendered as a
        // link or as plain text.
        m_bIsObjectViewable = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
    }

    /**
     * Returns the column headers for the console.
     * @return Headers to used by the console.
     */
    public String[] getColumnHearders()
    {
        // The headers are built once per instance in the current context's language; the array
        // length also sets the row width in processTrigoObject.
        if (ms_aColumnHeaders == null)
        {
            AustinContext austinContext = AustinContext.getCurrentContext();

            ms_aColumnHeaders = new String[]{
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_GENERAL_SELECT),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_ACG_NAME),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_SPEC),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_PRIMARY_HIERARCHY),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_SECONDARY_HIERARCHIES),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_ACG),
                                                  austinContext.getMessage(ResourceList.COMMON_INFO_VIEWS)
                                             };
        }
        return ms_aColumnHeaders;
    }

    /**
     * Returns the sort columns for this console.
     * @return columns The columns that are supported sort columns.
     */
    public int[] getSortColumns()
    {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * Returns the default sort column for this console.
     * @return colum The colum that will be used by default as the sort column.
     */
    public int getDefaultSortColumn()
    {
        // Has to be one of the sort column values listed in ms_aSortingColumnEnumInts.
        return 3;
    }

    /**
     * Returns the search columns for this console.
     * @return columns The columns that are supported for search of this
     * console.
     */
    public int[] getSearchColumns()
    {
        return ms_aSearchColumnEnumInts;
    }

    /**
     * Returns the basic search criteria that are used in every search for this
     * console. All the basic search criteria are and'ed in the order it is
     * present in the list.
     * @return searchCriterions A list of search criterions.
     */
    public List getBasicSearchCriterions()
    {
        List basicSearchCriterionList = new ArrayList();
        AustinContext austinContext = AustinContext.getCurrentContext();

        if(m_bIsAdmin == false)
        {
            // determine the object groups that the user has access
            // to view catalogs for selection
            int iObjectActionId = ObjectActionInfo.Catalog__list;

            MultiTypeList objectGroupIdList = austinContext.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
            // When the user has no object group with list access, the list is empty and "-1" is
            // used, so the IN predicate matches no real group instead of being left empty.
            String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList,","),"-1");

            // Non-admins only see catalogs in object groups that grant the list action; admins get
            // the unrestricted default criterion in the else branch.
            CatalogSearchCriteria searchCriterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM,Const.MAX_VERSION);
            searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
            searchCriterion.setSearchData(sDelimitedObjectGroupIds);
            basicSearchCriterionList.add(searchCriterion);
        }
        else
        {
            CatalogSearchCriteria searchCriterion = new CatalogSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM,Const.MAX_VERSION);
            basicSearchCriterionList.add(searchCriterion);
        }

        return basicSearchCriterionList;
    }

    /**
     * Returns an instance of the search criterion for this console.
     * @param enSearchType The type of search.
     * @param bNegateSearchFunction Indicates if the search function
     * needs to be negated.
     * @param enSearchPredicate The search predicate to use.
     * @param sSearchString The search string representing the data
     * to be searched for.
     * @return iSearchCriterion The search criterion.
     */
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
    										  boolean bNegateSearchFunction,
                                              SearchPredicateEnum enSearchPredicate,
                                              String sSearchString)
    {
        CatalogSearchCriteria searchCriteria = new CatalogSearchCriteria(enSearchType);
        searchCriteria.setNegated(bNegateSearchFunction);
        searchCriteria.setPredicate(enSearchPredicate);
        // The second argument sets a flag on the search data; the basic criteria use the
        // single-argument form without it.
        searchCriteria.setSearchData(sSearchString, true);
        return searchCriteria;
    }

    /**
     * Returns an instance of the sort criteria for this console.
     * @param enSortType Type of sort column.
     * @param enSortOrder Sort order to be used to do the sort.
     * @return iSortCriteria The criteria used to sort the console.
     */
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
    {
        // The same 999999999 value is passed as in the basic search criteria.
        return new CatalogSortCriteria(Const.MAX_VERSION, enSortType, enSortOrder);
    }

    /**
     * Gets the trigo object set - basically a collection of objects.
     * @param aIdList The list of id's to be used to fill the trigo object set.
     * @return trigoObjectSet The object set that represents the list of
     * id's that represent the catalogs.
     */
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList)
    {
        return new CatalogSet(aIdList, false);
    }

    /**
     * If an object set requires additional processing for the specific console
     * then the following method will be invoked. 
     * @param trigoObjectSet The object set that is to be processed.
     * @throws AustinException Exception
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)throws AustinException
    {
        Iterator catalogIterator = trigoObjectSet.getIterator();

        while (catalogIterator.hasNext())
        {
            ICatalog catalog = (ICatalog)catalogIterator.next();

            // The shared action list is cloned before entries are removed, so the pruning for one
            // catalog never changes the list seen by the next catalog or by other callers.
            ArrayList allObjectActionsForCatalogs = (ArrayList) ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog).clone();
            
            int iCatalogObjectGroupId = catalog.getObjectGroupId();
            
            // get this objects object group, then loop through all actions
            // for this object type, and check with that object group.
            for (Iterator iterator = allObjectActionsForCatalogs.iterator(); iterator.hasNext();)
            {
                int iObjectActionId = ((Integer) iterator.next()).intValue();
                // Each action is checked against this catalog's own object group, so two catalogs
                // in different groups can end up with different privilege sets.
                if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(iObjectActionId,iCatalogObjectGroupId) == false)
                {
                    iterator.remove();
                }
            }

            HashSet objectActionSet = new HashSet();
            objectActionSet.addAll(allObjectActionsForCatalogs);
            // Keyed by the catalog id as a String, not an Integer; lookups must use the same form
            // or they will miss.
            m_catalogPrivilegesMap.put(catalog.getId()+"",objectActionSet);
        }
    }

    /**
     * Processes the turgo object and creates a row to display the search
     * results. Also, the iIndex variable is used to access the arguments
     * for row attributes within the array.
     * @param iIndex The position in the list where the row arguments exist.
     * @param trigoObject The trigoObject that is being processed.
     * @return sRow The row information inserted based on this class.
     * @throws AustinException When an error occurs in this method.
     */
    public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException
    {
        ICatalog catalog = (ICatalog)trigoObject;
        int iColumn = 0;
        // If the catalog is null, an all-null row of full width is returned instead of null.
        String[] aRowData = new String[getColumnHearders().length];
        
        if(catalog != null)
        {
            try
            {
                String sCatalogName = catalog.getName();
                int iCatalogId = catalog.getId();
                
                if(catalog.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db) != null && 
                   catalog.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db).size() > 0)
                {
                    // Every id gets a leading "|", so catalogs 5 and 9 build "|5|9"; the buffer is
                    // never reset and keeps growing across every row rendered by this instance.
                    m_sbCatalogsWithChildren.append("|").append(catalog.getId());
                }
                
                // determine if the selection of this catalog is set    
                boolean bIsChecked = false;
                // The catalog_id request parameter decides which radio button is checked; if
                // several rows match, the last one rendered becomes the selected catalog.
                if(iCatalogId == getIntParameter("catalog_id",-1))
                {
                    bIsChecked = true;
                    m_selectedCatalog = catalog;
                }
                
                // Each radio value carries the catalog id, so the selection posts back as
                // radio_ctg_id.
                String radioButton = "<input type=radio name=radio_ctg_id value='" + iCatalogId + "'" + (bIsChecked ? " checked" : "") + ">";
                aRowData[iColumn++] = radioButton;
                String sLockStatus = "";
                AustinContext austinContext = AustinContext.getCurrentContext();

                // determine if the object is locked
                if(m_bShowLockIcon)
                {
                    // The lock lookup is only done when the user setting asks for lock icons,
                    // which saves a lock manager call for each row otherwise.
                    if(ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATALOG_ENUM,iCatalogId) == true)
                    {
                        // build the lock icon
                        sLockStatus = austinContext.getImage(6236).toString(-1,-1,"absmiddle") + "<input name=ctg_lock_" + iCatalogId + " type=hidden>";
                    }
                }
                String sCtgName = "<table width='100%' border=0 cellspacing=0><tr><td width='100%' nowrap>" + StringUtils.escapeForHTML(sCatalogName) + "</td><td>" + sLockStatus + "</td></tr></table>";
                aRowData[iColumn++] = sCtgName;

                // setup the navigation for the specs
                int iSpecId = catalog.getSpecId();
                ViewSpecWA viewSpecWA = new ViewSpecWA(catalog.getSpecId(),SpecTypeEnum.PRIMARY_SPEC_ENUM.toString());
                aRowData[iColumn++] = viewSpecWA.getSubmit(austinContext.getCatalogMgr().getSpecNameById(iSpecId));

                // setup the navigation for the primary hierarchy
                ICategoryTree catTree = catalog.getPrimaryCategoryTree();

                // A catalog without a primary hierarchy shows the "none selected" message; the
                // column index is still advanced once after the branch.
                if(catTree == null)
                {
                    aRowData[iColumn] = austinContext.getMessage(ResourceList.COMMON_INFO_GENERAL_NONE_SELECTED);
                }
                else
                {
                    // determine if the object is locked
                    sLockStatus = "";

                    if(m_bShowLockIcon)
                    {
                        if(ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATEGORY_TREE_ENUM,catTree.getId()) == true)
                        {
                            // build the lock icon
                            sLockStatus = austinContext.getImage(6236).toString(-1,-1,"absmiddle");
                        }
                    }
                    
                    aRowData[iColumn] = "<table border=0 cellspacing=0 cellpadding=0 width='100%'><tr><td nowrap>";
                    aRowData[iColumn] += new EditCategoryTreeWA(catTree.getId()).getSubmit(catTree.getName());
                    aRowData[iColumn] += "</td><td align='right'>" + sLockStatus + "&nbsp;</td>";
                    aRowData[iColumn] += "</tr></table>";
                }
                iColumn++;

                // setup the data for the secondary hierarchies
                ArrayList secondaryTreeList = catalog.getCategoryTreeList();

                // A size of 1 means only the primary hierarchy is present, so "none selected" is
                // shown.
                if(secondaryTreeList.size() > 1)
                {
                    StringBuffer sbSecondaryTreeData = new StringBuffer();
                    ICategoryTree tree;

                    sbSecondaryTreeData.append("<table border=0 cellspacing=0 cellpadding=0 width='100%'>\n");

                    // the # of hierarchies to include is the list length - 1.. since it includes one primary hierarchy
                    for(int j = secondaryTreeList.size() - 1; j >= 1; --j)
                    {
                        tree = (ICategoryTree)secondaryTreeList.get(j);
                        if(tree != null)
                        {
                            // determine if the object is locked
                            sLockStatus = "";

                            if(m_bShowLockIcon)
                            {
                                if(ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATEGORY_TREE_ENUM,tree.getId()) == true)
                                {
                                    // build the lock icon
                                    sLockStatus = austinContext.getImage(6236).toString(-1,-1,"absmiddle");
                                }
                            }
                            
                            sbSecondaryTreeData.append("<tr><td nowrap>");
                            sbSecondaryTreeData.append(new EditCategoryTreeWA(tree.getId()).getSubmit(tree.getName()));
                            sbSecondaryTreeData.append("</td><td align='right'>" + sLockStatus + "&nbsp;</td>");
                            sbSecondaryTreeData.append("</tr><tr><td colspan=3 height=1><img src='/images/newlook/spacer.gif' width='1' height='1'></td></tr>");
                        }
                    }
                    sbSecondaryTreeData.append("</table>\n");
                    aRowData[iColumn] = sbSecondaryTreeData.toString();
                }
                else
                {
                    aRowData[iColumn] = austinContext.getMessage(ResourceList.COMMON_INFO_GENERAL_NONE_SELECTED);
                }
                iColumn++;

                // build the object group navigation information
                EditObjectGroupWA editObjectGroupWA = new EditObjectGroupWA(catalog.getObjectGroupId());

                String sObjectGroupName = null;
                // A failed lookup is treated like a missing group, and the cell falls back to the
                // "no access control" message.
                try
                {
                    GenSecObgObjectGroup objectGroup = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),editObjectGroupWA.getObgId());
                    if(objectGroup != null)
                    {
                        sObjectGroupName = objectGroup.getName();
                    }
                }
                catch(Exception e)
                {
                    // ignore if we cannot find the object group
                }

                if(sObjectGroupName != null)
                {
                    if(m_bIsObjectViewable)
                    {
                        aRowData[iColumn] = editObjectGroupWA.getSubmit(sObjectGroupName);
                    }
                    else
                    {
                        aRowData[iColumn] = StringUtils.escapeForHTML(sObjectGroupName);
                    }
                }
                else
                {
                    aRowData[iColumn] = austinContext.getMessage(ResourceList.COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE);
                }
                iColumn++;

                // build the data for the Views column
                ArrayList aViewNames = new ArrayList();
                ArrayList aViewIds = new ArrayList();
                // The system default is always the first option, with value "-1" to match the
                // default-view handling in initialize.
                aViewNames.add(austinContext.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
                aViewIds.add("-1");
                // Only views whose object id and object type both match this catalog are offered;
                // views are loaded for the whole company in initialize.
                if(m_aViews.length != 0)
                {
                    // setup the data for the catalog's views
                    for(int viewIndex = 0; viewIndex < m_aViews.length; viewIndex++)
                    {
                        if((m_aViews[viewIndex].getObjectId() == iCatalogId) && (SessionBeanEnum.CTG_ENUM.db.equals(m_aViews[viewIndex].getObjectType())))
                        {
                            String sViewName = m_aViews[viewIndex].getViewName();
                            int iViewId = m_aViews[viewIndex].getViewId();
                            aViewNames.add(sViewName);
                            aViewIds.add(iViewId + "");
                        }
                    }
                }

                // The control name includes the row index so each row's select box is unique
                // within the form.
                SelectInputCtrl selectViewCtrl = new SelectInputCtrl("select_view_" + iIndex,(String[])aViewNames.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),(String[])aViewIds.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));

                // obtain the current form
                Form form = new Form(m_consoleTable.getTableBeanFormName());

                // add select box to form
                form.addCtrl(selectViewCtrl);

                // add event handler to select box
                selectViewCtrl.addJSEventHandler(0,new JSEventHandler("view_sel('" + iCatalogId + "', this.options[this.selectedIndex].text, this.options[this.selectedIndex].value)"));

                // determine which view is the default
                GenSecCduDefaultViewUser defaultView = (GenSecCduDefaultViewUser)m_objectIdToDefaultViewMap.get(new Integer(iCatalogId));
                // With no stored default, the select shows the system default entry "-1".
                selectViewCtrl.setValue(defaultView != null ? defaultView.getViewId() + "" : "-1");

                if(defaultView != null && SessionBeanEnum.CTG_ENUM.db.equals(defaultView.getObjectType()))
                {
                    // The edit link is only added when the user may edit views in the catalog's
                    // object group; it reads the selected view's name and id from the select box
                    // at click time.
                    if(austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__edit_catalog_views,catalog.getObjectGroupId()) == true)
                    {
                        // add the view link if the user may edit the catalog views
                        EditCatalogViewWA editViewWA = new EditCatalogViewWA(sCatalogName,"",-1,3);
                        editViewWA.setViewname(new Exp("(function () {var ctrl = " + selectViewCtrl.getJSHandle() + ";" + "return ctrl.options[ctrl.selectedIndex].text;})()"));

                        // set the viewid for the selected view id
                        editViewWA.setViewid(new Exp(selectViewCtrl.getJSHandle() + ".value"));
                        aRowData[iColumn++] = ("<table border=0 cellspacing=0 cellpadding=0><tr><td>" + selectViewCtrl + "</td><td>" + editViewWA.getSubmit(true) + "</td></tr></table>");
                    }
                    else
                    {
                        aRowData[iColumn++] = selectViewCtrl.toString();
                    }
                }
                else
                {
                    aRowData[iColumn++] = selectViewCtrl.toString();
                }
            }
            catch(Exception e)
            {
                // Any failure while building the row drops the whole row by returning null; the
                // message takes the catalog id, since the catalog is known to be non-null here.
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_CATALOG, new Object[]{catalog.getId()}),e);
                return null;
            }
        }
        return aRowData;
    }

    /**
     * Gets the argument for the row that can be used to re-create
     * each row in the catalog.
     * @param trigoObject The trigo object for which the row arguments
     * need to be generated.
     * @return aRowArguments The row arguments.
     */
    public String[] getRowArgumentsForTrigoObject(Object trigoObject)
    {
         // Eight attributes, one per rendered column plus one extra; the second attaches the
         // context menu for this catalog id, which the cast requires to be an ICatalog.
         return new String[] {"","nowrap oncontextmenu='showContextMenu(" + ((ICatalog)trigoObject).getId() + ")'","nowrap","","","nowrap","",""};
    }

    /**
     * Returns the selected catalog
     * @return the catalog whose id matches the catalog_id parameter, or null
     */
    public ICatalog getSelectedCatalog()
    {
        return m_selectedCatalog;
    }

    /**
     * returns the catalog to privileges map
     * @return the map of catalog id to the set of permitted object actions
     */
    public Map getCatalogPrivileges()
    {
        return m_catalogPrivilegesMap;
    }

    /**
     * Gets the catalogs with children
     * @return the "|" separated ids of catalogs that have child catalogs
     */
    public StringBuffer getCatalogsWithChildren()
    {
        return m_sbCatalogsWithChildren;
    }

    /**
     * Returns the console parameters and their placeholders.
     */
    public String[][] getConsoleParameters()
    {
        // Maps the catalog_id request parameter to its placeholder token.
        return new String[][]{{"catalog_id","@CTG_ID@"}};
    }
}

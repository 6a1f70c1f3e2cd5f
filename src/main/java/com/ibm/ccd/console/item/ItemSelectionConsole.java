/*
 * Implements a web console page that lists item selections, deletes one on request, and renders
 * each listed selection as one HTML table row. initialize handles a pending "del_sel" request
 * inside a database transaction. It also records whether the user may view access control groups,
 * which later decides how the group column is drawn. The base console asks for headers, search and
 * sort columns, criteria and the id set, then calls processTrigoObject once per row. Every per-row
 * array has five entries, so the header, row-argument, search and sort arrays must stay aligned by
 * column.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditSelectionItemsWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class ItemSelectionConsole extends AbstractConsole {

    public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private static Logger logger = Logger.getLogger(ItemSelectionConsole.class.getName());
    
    /**
     * Set once in initialize from the page access check; processTrigoObject reads it to choose
     * between a clickable group link and plain escaped text.
     */
    private boolean m_bViewObjectGroup;

    /**
     * Rebuilt and overwritten on each getColumnHearders call, so it holds whatever localized
     * headers were built most recently.
     */
    private String[] ms_aColumnHeaders = null;
    /**
     * Per-column cell arguments, identical for every row; only the fifth, options column gets
     * "nowrap" so its buttons stay on one line.
     */
    private final static String[] ms_aRowArguments = { "", "", "", "", "nowrap" };
    
    // search types per column: selection name, none, catalog name, ACG name, none
    private final static int[] ms_aSearchColumnEnumInts = { 17, 0, 1, 6, 0 };
    // sort types per column: selection name, then none
    private final static int[] ms_aSortingColumnEnumInts = { 9, 0, 0, 0, 0 };

    public ItemSelectionConsole(HttpServletRequest request, JspWriter out, int iSubMenu) {
        super(request, out, iSubMenu);
    }

    /**
     * The base initialize runs first, since this override depends on the current context and
     * request parameters being available.
     */
    public void initialize() throws AustinException {
        super.initialize();

        AustinContext austinContext = AustinContext.getCurrentContext();
        m_bViewObjectGroup = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);

        String sDoit = getStringParameter("doit", "");

        // A deletion runs only when the request carries doit=del_sel; any other value, or none,
        // leaves initialize with nothing more to do.
        if ("del_sel".equals(sDoit)) {
            String sResutText = "";
            // The transaction is opened before the try so that the commit, the rollback in the
            // catch and cleanUp in the finally all act on it.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
                // A missing or unparsable id gives -1, which is passed to getSelectionById
                // unchanged.
                int iSelectionId = getIntParameter("selection_id", -1);
                ISelection selection = austinContext.getCatalogMgr().getSelectionById(iSelectionId);
                // When no selection is found, nothing is deleted, the commit still runs and an
                // empty result text is printed.
                if (null != selection) {
                    int iUpdateResult = selection.delete(true);
                    // A result of zero or more counts as success; a negative result reports that
                    // the selection could not be deleted. In both cases the name is HTML-escaped
                    // before it goes into the message.
                    if (iUpdateResult >= 0)
                        sResutText += austinContext.getMessage(ResourceList.CONSOLE_INFO_SELECTION_DELETED, new Object[] { StringUtils.escapeForHTML(selection.getName()) });
                    else
                        sResutText += austinContext.getMessage(ResourceList.CONSOLE_INFO_SELECTION_COULD_NOT_DELETED, new Object[] { StringUtils.escapeForHTML(selection.getName()) });
                }
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                m_out.println(UtilBean.showResult(sResutText));
            }
            catch (Exception e) {
                // Any exception from the lookup, the delete, the commit or the result output rolls
                // the transaction back and prints an error page fragment.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                try {
                    m_out.println(UtilBean.showError(austinContext.getMessage(ResourceList.COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE), e));
                }
                catch (IOException e1) {
                    // An IOException while printing the error is wrapped, so it leaves initialize
                    // as an AustinException.
                    throw new AustinException(e1);
                }
            }
            finally {
                // cleanUp runs after a commit and after a rollback alike.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }
    }
    
    /**
     * Called once per row by processTrigoObject, so the five message lookups repeat for every
     * rendered row.
     */
    public String[] getColumnHearders() {

        AustinContext austinContext = AustinContext.getCurrentContext();

        // build id/name array for console
        ms_aColumnHeaders = new String[] { austinContext.getMessage(ResourceList.CONSOLE_INFO_SELECTION_NAME),
                              austinContext.getMessage(ResourceList.CONSOLE_INFO_SELECTION_TYPE),
                              austinContext.getMessage(ResourceList.CONSOLE_INFO_CATALOG_VERSION),
                              austinContext.getMessage(ResourceList.CONSOLE_INFO_ACG),
                              austinContext.getMessage(ResourceList.CONSOLE_INFO_OPTIONS) };
        return ms_aColumnHeaders;
    }

    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * Returns the same value as the first entry of ms_aSortingColumnEnumInts, the only sortable
     * column.
     */
    public int getDefaultSortColumn() {
        // sort by selection name
        return 9;
    }

    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }

    public List getBasicSearchCriterions() {

        List basicSearchCriterionList = new ArrayList();

        AustinContext austinContext = AustinContext.getCurrentContext();
        // Administrators receive one unrestricted criterion. Other users are limited to selections
        // whose object group grants them the list action.
        if (!m_bIsAdmin) {
        	int iObjectActionId = ObjectActionInfo.Selection__list;
            MultiTypeList objectGroupIdList = austinContext.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);
            // The user's object group ids become one comma-separated string, such as "3,7,12",
            // with "-1" given to checkString as the fallback value.
            String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");

            ItemSelectionSearchCriteria searchCriterion = new ItemSelectionSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM);
            searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
            searchCriterion.setSearchData(sDelimitedObjectGroupIds);
            basicSearchCriterionList.add(searchCriterion);
        }
        else {
            ItemSelectionSearchCriteria searchCriterion = new ItemSelectionSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM);
            basicSearchCriterionList.add(searchCriterion);
        }
        return basicSearchCriterionList;
    }

    /**
     * The negation flag and predicate from the console search form are passed straight through.
     * Unlike the basic criterion, the search string is set with the extra true argument.
     */
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {

        ItemSelectionSearchCriteria searchCriteria = new ItemSelectionSearchCriteria(enSearchType);
        searchCriteria.setNegated(bNegateSearchFunction);
        searchCriteria.setPredicate(enSearchPredicate);
        searchCriteria.setSearchData(sSearchString, true);
        return searchCriteria;
    }

    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        return new ItemSelectionSortCriteria(enSortType, enSortOrder);
    }

    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
        return new ItemSelectionSet(aIdList, false);
    }

    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
    }
    
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        return ms_aRowArguments;
    }
    
    public String[] processTrigoObject(Object trigoObject, int iIndex) {
    	
        // Each row object is a String array read by ItemSelectionSet column index constants. A
        // null row yields an array of five nulls.
        String[] selection =  (String[]) trigoObject;
        String[] aRowData = new String[getColumnHearders().length];
        int iColumn = 0;

        if (selection != null) {
            try {
                // Ids that do not parse become -1, which is then passed to the access checks.
                int iObjectGroupId = StringUtils.checkInt(selection[ItemSelectionSet.SEL_OBJECT_GROUP_ID], -1);
                int iCatalogObjectGroupId = StringUtils.checkInt(selection[ItemSelectionSet.CTG_OBJECT_GROUP_ID], -1);

                String sSelName = selection[ItemSelectionSet.SEL_SELECTION_NAME];
                String sTxt = StringUtils.escapeForHTML(sSelName);
                AustinContext austinContext = AustinContext.getCurrentContext();
                // The name becomes a link if the user may view the items either through the
                // catalog's group or through the selection's own group. Without either, the cell
                // shows only the escaped name.
                if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, iCatalogObjectGroupId)
                    || austinContext.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, iObjectGroupId)) {
                    int iCtgId = StringUtils.checkInt(selection[ItemSelectionSet.SEL_CATALOG_ID], -1);
                    int iSelId = StringUtils.checkInt(selection[ItemSelectionSet.SEL_SELECTION_ID], -1);
                    // Both the catalog id and the selection id must have parsed before a link is
                    // built; otherwise the escaped name stays.
                    if (-1 != iCtgId && -1 != iSelId) {
                        // Get Selection item
                        ISelection l_objselection = austinContext.getCatalogMgr().getSelectionById(iSelId, true);
                        //If selection is workflow selection
                        if (l_objselection != null && l_objselection.getContainer() != null &&  l_objselection.getContainer().isCollaborationArea()) {
                        	//Get collaboration Area Id
                        	int li_CaId = austinContext.getWorkflowMgr().getCollaborationAreaByContainer(l_objselection.getContainer()).getId();
                        	//Edit workflow selection
                        	DynamicSelectionEditForWorkflowStepWA editSelectionWA = new DynamicSelectionEditForWorkflowStepWA(li_CaId, iSelId, -1, -1, "");
                            // A selection whose container is a collaboration area is opened
                            // through the workflow-step edit action, keyed by the collaboration
                            // area found for that container.
                            sTxt = editSelectionWA.getSubmit(sSelName);
                        }else {
                        	//Edit normal selection  
                            EditSelectionItemsWA editSelectionWA = new EditSelectionItemsWA(iCtgId, iSelId);
                            sTxt = editSelectionWA.getSubmit(sSelName);
                        }
                    }
                }
                aRowData[iColumn] = sTxt;
                iColumn++;

                // The stored type name is converted to its enum, and that enum's string form is
                // shown.
                SelectionTypeEnum selEnum = SelectionTypeEnum.getEnumFromDbName(selection[ItemSelectionSet.SEL_SELECTION_TYPE]);
                aRowData[iColumn] = selEnum.toString();
                iColumn++;

                // The cell shows the catalog name and its version, for example "Products
                // (Spring)". When the version name is null, the localized latest-version message
                // fills the parentheses.
                aRowData[iColumn] =
                        StringUtils.escapeForHTML(selection[ItemSelectionSet.CTG_NAME])
                                + " ("
                                + (selection[ItemSelectionSet.VER_NAME] != null ? StringUtils.escapeForHTML(selection[ItemSelectionSet.VER_NAME])
                                : austinContext.getMessage(ResourceList.CONSOLE_INFO_SELECTION_LATEST_VERSION)) + ")";
                iColumn++;

                // get "Selection Control Group" object group
                EditObjectGroupWA objWA = new EditObjectGroupWA(iObjectGroupId);
                String sObjectGroupName = null;
                // A failed group lookup is swallowed. It leaves the name null, so the row still
                // renders and the cell shows the no-access-control message.
                try {
                    GenSecObgObjectGroup objectGroup = GenSecObgObjectGroupTable.getById(
                            ThreadResource.getResourceForCurrentThread().getDBContext(), objWA.getObgId());
                    if (null != objectGroup)
                        sObjectGroupName = objectGroup.getName();
                }
                catch (Exception e) {
                    // using try/catch to continue execution in the event of error.
                }
                if (sObjectGroupName != null) {
                    if (m_bViewObjectGroup) {
                        aRowData[iColumn] = objWA.getSubmit(sObjectGroupName);
                    }
                    else {
                        aRowData[iColumn] = StringUtils.escapeForHTML(sObjectGroupName);
                    }
                }
                else {
                    aRowData[iColumn] = austinContext.getMessage(ResourceList.CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE);
                }
                iColumn++;

                // action buttons
                String sEditButton = "";
                String sPreviewButton = "";
                String sDeleteButton = "";
                String sEditAllButton = "";

                //
                // edit
                if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule, iObjectGroupId)) {
                    sEditButton =
                            UtilBean.getSubmitButtonJS(austinContext.getImage(1586),
                                    austinContext.getMessage(ResourceList.CONSOLE_INFO_EDIT_THIS_SELECTION),
                                    "onclick=\"submitSelectionsForm('edit', '" + selection[ItemSelectionSet.SEL_SELECTION_TYPE] + "', '"
                                            + selection[ItemSelectionSet.SEL_SELECTION_ID] + "', '" + selection[ItemSelectionSet.SEL_CATALOG_ID] + "', '"
                                            + selection[ItemSelectionSet.SEL_VERSION_ID] + "'); return false\"", true, null);

                }
                else {
                    // disabled edit image
                    sEditButton = austinContext.getImageString(9617, 27, 1, 0);
                }

                //
                // preview
                if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, iCatalogObjectGroupId)
                		|| austinContext.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, iObjectGroupId)) {
                    sPreviewButton =
                            UtilBean.getSubmitButtonJS(austinContext.getImage(1598),
                                    austinContext.getMessage(ResourceList.CONSOLE_INFO_PREVIEW_THIS_SELECTION),
                                    "onclick=\"catPreviewForm('" + selection[ItemSelectionSet.SEL_SELECTION_ID] + "'); return false;\"", true, null);
                }

                //
                // delete
                if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, iObjectGroupId)) {
                    // The name is HTML-escaped before it is passed into the localized JavaScript
                    // message for the confirm dialog.
                    String selNameEscaped = StringUtils.escapeForHTML(selection[ItemSelectionSet.SEL_SELECTION_NAME]);
                    sDeleteButton =
                            UtilBean.getSubmitButtonJS(austinContext.getImage(1581),
                                    austinContext.getMessage(ResourceList.CONSOLE_INFO_DELETE_THIS_SELECTION),
                                    "onclick=\"bDelete = window.confirm('"
                                            + austinContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_DELETE_CONFIRM, new Object[] { selNameEscaped })
                                            + "'); if (bDelete != false) { submitSelectionDelete('" + selection[ItemSelectionSet.SEL_SELECTION_ID]
                                            + "'); return false; } else {}\"", true, null);
                }

                // combine buttons
                aRowData[iColumn] = "<table border=0 cellspacing=0 cellpading=0><tr><td>" + sPreviewButton + "</td><td>" + sEditButton + "</td><td>" + sDeleteButton
                        + "</td></tr></table>";
            }
            catch (Exception e) {
                // Any failure while building the row is logged with the selection id, and null is
                // returned for that row instead of a partly filled array.
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_ITEM_SELECTION,
                                new Object[] { selection[ItemSelectionSet.SEL_SELECTION_ID] }), e);

                return null;
            }
        }

        return aRowData;
    }
}

/*
 * Drives the console page that lists attribute collections. When initialize sees a delete request,
 * it removes the collections whose ids were posted and writes a result message to the JSP output.
 * The other methods supply the table's headers, its sort and search column enums, and the criteria
 * and object-set factories the base console uses. processTrigoObject turns each raw row (id, name,
 * description) into HTML cells. Each row's checkbox is named del_grp_ids, so submitting the table
 * with doit=del feeds those ids back into the next initialize.
 */
package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * This class is the controlling class for the attribute collection console.
 */
public class AttrCollectionConsole extends AbstractConsole {
    public AttrCollectionConsole(HttpServletRequest request, JspWriter out, int iSubMenu) {
        super(request, out, iSubMenu);
    }
    // function that initializes what ever the console needs to do by default; deletes the selected collections on request
    @Override
    public void initialize() throws AustinException {
        super.initialize();
        // Only the value "del" starts a deletion; a missing parameter falls back to "" and just
        // runs the base initialization.
        String doit = getStringParameter("doit", "");
        if (null != doit && doit.equals("del")) {
            String del_grp_ids[] = m_request.getParameterValues("del_grp_ids");
            // The transaction is opened before the loop so that all the requested deletions are
            // committed or rolled back together.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
                AustinContext austinContext = AustinContext.getCurrentContext();
                try {
                    // If no checkbox was ticked, the parameter array is null and the loop is
                    // skipped. The empty batch is still committed and reported as a success.
                    for (int i = 0; del_grp_ids != null && i < del_grp_ids.length; i++) {
                        String id = del_grp_ids[i];
                        AttrGroupDataGatherer datagatherer = new AttrGroupDataGatherer();
                        boolean succ = datagatherer.delete(Integer.parseInt(id));
                        // A false result is turned into an exception so the catch below undoes the
                        // whole batch. For example, with ids 3 and 7 where 7 is still in use, the
                        // earlier deletion of 3 is rolled back as well.
                        if (!succ) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONSOLE_ERROR_ATTRIBUTE_COLLECTION_STILL_IN_USE));
                        }
                    }
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    m_out.println(UtilBean.showResult(austinContext.getMessage(ResourceList.ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTIONS)));
                } catch (AustinException ex) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                    m_out.println(UtilBean.showResult(austinContext.getMessage(ResourceList.ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTIONS)));
                }
            } catch (IOException e) {
                throw new AustinException(e);
            }
        }
    }
    /**
     * Implements method from superclass.
     */
    @Override
    public String[] getColumnHearders() {
        // Headers are built lazily, once per console instance, from localized messages. The first
        // header is empty because that column holds the checkboxes.
        if (ms_aColumnHeaders == null) {
            AustinContext austinContext = AustinContext.getCurrentContext();
            ms_aColumnHeaders = new String[] {
                    "",
                    austinContext.getMessage(ResourceList.COMMON_INFO_ACG_NAME),
                    austinContext.getMessage(ResourceList.COMMON_INFO_ACG_DESCRIPTION)};
        }
        return ms_aColumnHeaders;
    }
    /**
     * Implements method from superclass.
     */
    @Override
    public String[] getColumnHeadersExtraData() {
        // The first entry is a select-all checkbox that sets every del_grp_ids box to its own
        // checked state.
        return ms_aColumnHeadersExtraData;
    }
    /**
     * Implements method from superclass.
     */
    @Override
    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public int getDefaultSortColumn() {
        // This value equals the second entry of ms_aSortingColumnEnumInts, so the default sort
        // uses the first column after the checkbox column.
        return 26;
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public List getBasicSearchCriterions() {
        List<ISearchCriteria> categories = new ArrayList<ISearchCriteria>();
        // The basic search offers one criterion, built from DEFAULT_ALL_ENUM.
        ISearchCriteria sc = new AttrCollectionSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM);
        categories.add(sc);
        return categories;
    }
    /**
     * Creates a new ISearchCriteria object for a search on this console.
     */
    @Override
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
                                              boolean bNegateSearchFunction,
                                              SearchPredicateEnum enSearchPredicate,
                                              String sSearchString) {
        // The criterion copies the caller's negation flag, predicate and search string as given.
        AttrCollectionSearchCriteria criteria = new AttrCollectionSearchCriteria(enSearchType);
        criteria.setNegated(bNegateSearchFunction);
        criteria.setPredicate(enSearchPredicate);
        criteria.setSearchData(sSearchString, true);
        return criteria;
    }
    /**
     * Creates a new ISortCriteria object for a sort on this console.
     */
    @Override
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
                                         SortingOrderEnum enSortOrder) {
        return new AttrCollectionSortCriteria(enSortType, enSortOrder);
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {

        return new AttrCollectionSet(aIdList, false);
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        // Returns null; rows are built in processTrigoObject instead.
        return null;
    }
    /**
     * Implements method from superclass. Subclasses may override.
     */
    @Override
    public String[] processTrigoObject(Object trigoObject, int iTrigoObjectCounter) {
        String[] currentRow = (String [] ) trigoObject;

        // The row is sized from the header count, giving three cells: checkbox, name and
        // description.
        String rowData [] = new String[getColumnHearders().length];
        int iColumn = 0;

        // A null row yields an array of null cells rather than null.
        if (currentRow == null) {
            return rowData;
        }
        try {
            String sName = currentRow[1];
            // The id is read from index 0, with -1 given as the fallback to StringUtils.checkInt.
            int iID = StringUtils.checkInt(currentRow[0],-1);
            String disabled = "";

            // A name containing "[*]" gets a disabled checkbox. Per HTML, a disabled input is
            // never submitted, so that collection cannot be posted for deletion.
            if (sName.indexOf("[*]") != -1 ) {
                disabled = "disabled";
            }
            rowData[iColumn]  = "<input type=checkbox " + disabled +" name='del_grp_ids' value='" + iID + "'>";
            ++iColumn;
            EditAttributeGroupWA grp = new EditAttributeGroupWA(iID);
            // The name cell is the edit-attribute-group action for this id, labelled with the
            // name.
            rowData[iColumn] = grp.getSubmit(sName);
            ++iColumn;
            // A null description becomes "" and is HTML-escaped before it goes into the table.
            rowData[iColumn] = StringUtils.escapeForHTML(StringUtils.checkString(currentRow[2], ""));
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_ATTRIBUTE_COLLECTION,
                new Object[] {currentRow[0]}), e);
            // Any failure, such as a row shorter than three entries or a null name, logs the row's
            // id and returns null instead of a partly filled row.
            rowData = null;
        }

        return rowData;
    }
    private String[] ms_aColumnHeaders;
    private final static String [] ms_aColumnHeadersExtraData = {
        "<input type=checkbox onclick='set_all_checkboxes(document.table_bean_form.del_grp_ids, " +
        "this.checked)'>",
                "", "", ""
    };
    // enums for sorting and searching columns; the first column holds the checkboxes
    private final static int [] ms_aSearchColumnEnumInts = {
        0,
        44,
        46
    };
    /**
     * Entries line up with the table columns, with 0 in the checkbox column.
     */
    private final static int [] ms_aSortingColumnEnumInts = {
        0,
        26,
        1
    };
    private static Logger logger  = Logger.getLogger(AttrCollectionConsole.class.getName());
}

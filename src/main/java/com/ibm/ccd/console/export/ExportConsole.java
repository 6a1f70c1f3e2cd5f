/*
 * Runs the export management console. initialize reads the "doit" action and the checked export
 * ids, then runs or deletes those exports and prints one result message for each kind of outcome.
 * The console framework then asks it for column headers, search and sort columns, basic search
 * criteria, and one thirteen-cell HTML row per export record built by processTrigoObject. The
 * row-argument, search, sort and header arrays each hold thirteen entries that line up by column
 * index with the cells processTrigoObject fills. getBasicSearchCriterions stores the chosen
 * catalog and category tree ids, which getChosenCatalog, getChosenCategoryTree and
 * getConsoleParameters later return, so those reads only see request values after it has run.
 */
package com.ibm.ccd.console.export;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.per.modules.ApprovalModule;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.feed.FeedConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Object representing the export management console.
 */

public class ExportConsole extends AbstractConsole {

    /**
     * Public constant holding the license notice; nothing in this class reads it.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
	    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	    "by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Static logger shared by all instances; processTrigoObject uses it only to report a row that
	 * failed to render.
	 */
	private static Logger logger = Logger.getLogger(FeedConsole.class.getName());

    /**
     * Catalog id chosen through the request, assigned in getBasicSearchCriterions; it stays at
     * Java's default 0 until that runs, and getConsoleParameters echoes it back as syn_ctg_id.
     */
    private int m_iChosenCatalogId;
    /**
     * Category tree id chosen through the request, assigned in getBasicSearchCriterions alongside
     * the catalog id and echoed back as syn_ctr_id by getConsoleParameters.
     */
    private int m_iChosenCategoryTreeId;

    /**
     * Column headers.
     */
    private String[] ms_aColumnHeaders;

    /**
     * Parameters to be used in the HTML column.
     */
    private static String[] ms_aRowArguments =
        {"align=left",
        "align=left",
        "align=left",
        "",
        "",
        "align=left",
        "",
        "align=left",
        "",
        "align=left",
        "align=left",
        "",
        ""};

    /**
     * Search.
     */
    private static final int ms_aSearchColumnEnumInts[] =
        {0,                                     	// selection checkbox
         0,                                     	// export type image
         12,                                     	// exportName
         0,                                         // catalogSelection
         0,                                         // version
         0,                                         // attribute map
         0,                                         // export spec
         0,                                         // scipts
         0,                                         // category tree
         0,                                         // job status
         0,                                         // request status
         0,                                         // alerts
         0};                                        // distributions

    /**
     * A nonzero entry marks a column as sortable, so only the export type image and export name
     * columns are sortable. The 8 returned by getDefaultSortColumn equals the value stored here
     * for the export name column.
     */
    private static final int ms_aSortingColumnEnumInts[] =
        {0,                                     	// selection checkbox
         2,                                     	// export type image
         8,                                     	// exportName
         0,                                         // catalogSelection
         0,                                         // version
         0,                                         // attribute map
         0,                                         // export spec
         0,                                         // scipts
         0,                                         // category tree
         0,                                         // job status
         0,                                         // request status
         0,                                         // alerts
         0};                                        // distributions

    /**
     * Values of the doit parameter.
     */
    public static String sGO = "go_sel";
    /**
     * initialize compares the doit parameter with these: sGO runs every checked export and sRM
     * deletes every checked export.
     */
    public static String sRM = "rm_sel";

     /**
      * The headers start as null so getColumnHearders builds them on first use with the messages
      * of the context current at that time.
      */
     public ExportConsole(HttpServletRequest request, JspWriter out,
                int iSubMenu) {
        super(request, out, iSubMenu);
        ms_aColumnHeaders = null;
    }

    /**
     * Initializes the console and runs or deletes the selected exports.
     */
    public void initialize() throws AustinException {
        super.initialize();

        String sDoit = getStringParameter("doit", "");

        // Each row's checkbox posts its export id under syn_checkbox. aExportId stays null when
        // nothing is checked, and then neither the run branch nor the delete branch does anything.
        String [] sExportId =  m_request.getParameterValues("syn_checkbox");
        int[] aExportId = null;
        if (sExportId != null) {
            aExportId = new int[sExportId.length];
            for (int i = 0; i < sExportId.length; i++)
                aExportId[i] = Checks.checkSyndicationId(sExportId[i]);
        }

        try {
            AustinContext context = AustinContext.getCurrentContext();

            if (sGO.equals(sDoit) && aExportId != null) {
                // Guard against running the same submission twice. The previously stored magic
                // number (or "???" when none is stored) is compared with the submitted one, and
                // the submitted one is saved first. Example: the first post carries 42, the stored
                // value is "???", they differ, and the exports run; posting 42 again finds 42
                // stored, so nothing runs.
                String sOldExportMagicNumber = StringUtils.checkString(PersistUtils.getParameter(null, null, "magic_number"), "???");
                String sNewExportMagicNumber = getStringParameter("magic_number", "");
                PersistUtils.saveParameter(null, "magic_number", sNewExportMagicNumber);

                if (!sOldExportMagicNumber.equals(sNewExportMagicNumber)) {

                    int iSuccess = 0;
                    int iFailure = 0;
                    int iFailedJobsPending = 0;

                    // Successfully started job information
                    int[] aExportJobId = new int[aExportId.length];
                    // Slot i is filled only when export i started; slots for exports that failed
                    // or were pending keep Java's default 0.
                    int[] aExportScheduleId = new int[aExportId.length];

                    for (int i = 0; i < aExportId.length; i++) {
                        // canRunSyndication does its own export and request lookups before any
                        // transaction is opened. An export it rejects is counted as pending and
                        // never reaches runNow.
                        int iExpId = aExportId[i];

						// check whether the export's request allows another run
						if (canRunSyndication(iExpId)) {

	                        // Each export gets its own transaction, so a failure rolls back only
	                        // that export's request reset. The finally block cleans up the DB
	                        // context on every iteration.
	                        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	                        try {
	                        	// reset the export's request before running it again
	                            GenCtgSynSyndication dbExport = GenCtgSynSyndicationTable.getById(
	                            		ThreadResource.getResourceForCurrentThread().getDBContext(),
	                            		context.getSecurityContext().getEffCmpId(), iExpId);

	                            if (dbExport != null) {

	                                // The linked request is reset before the run: requester,
	                                // request date, NEW status, cleared response fields, and a
	                                // "generation started" text. It is written back inside the
	                                // same transaction as the run.
	                                int iRequestId = dbExport.getRequestId();
	                                if (Checks.isRequestIdValid(iRequestId)) {

	                                	// This call's result is used without a null check, unlike
	                                	// the lookup in canRunSyndication.
	                                	GenAppReqRequest dbRequest = GenAppReqRequestTable.getById(
	                                			ThreadResource.getResourceForCurrentThread().getDBContext(),
	                                			context.getSecurityContext().getEffCmpId(), iRequestId);
	                                	dbRequest.setRequesterId(context.getSecurityContext().getUserId());
	                                	dbRequest.setRequestDate(new java.util.Date());
	                                	dbRequest.setRequestTxt(null);
	                                	dbRequest.setResponseTxt(null);
	                                	dbRequest.setResponseDate(null);
	                                	dbRequest.setStatus(RequestStatusEnum.NEW_ENUM.db);
	                                	String sRequestTxt = context.getMessage(
	                                			ResourceList.CONNECTIVITY_INFO_GENERATION_OF_CATALOG_EXPORT_STARTED);
	                                	dbRequest.setRequestTxt(sRequestTxt);
	                                	GenAppReqRequestTable.updateAll(ThreadResource.getResourceForCurrentThread().getDBContext(), dbRequest);
	                                }
	                            }

	                            Syndication export = Syndication.getById(iExpId);

	                            // runNow returns the schedule id. The commit comes after it, so
	                            // the request reset is kept only when scheduling did not throw.
	                            int iScheduleId = export.runNow();
	                            ThreadResource.getResourceForCurrentThread().getDBContext().commit();

	                            aExportJobId[i] = dbExport.getJobId();
	                            aExportScheduleId[i] = iScheduleId;
	                            iSuccess++;
	                        } catch (Exception e) {
	                            // Any exception rolls back this export's changes and counts it as
	                            // a failure. Its id in aExportId is overwritten with the value
	                            // checkSyndicationId returns for null, and the loop continues with
	                            // the next export.
	                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	                            iFailure++;
	                            aExportId[i] = Checks.checkSyndicationId(null);
	                        } finally {
	                            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	                        }
						}
						else {
							++iFailedJobsPending;
						}
                    }

                    // Started, failed and pending exports are each reported separately, with a
                    // singular or plural message. Example: three checked exports with two started
                    // and one pending print the multi-job "scheduled" message with 2 and the
                    // single "pending" message.
                    if (iSuccess > 0) {
                        if (iSuccess == 1)
                            m_out.println(UtilBean.showResult(context.getMessage(ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY)));
                        else
                            m_out.println(UtilBean.showResult(context.getMessage(ResourceList.SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY, new Object[] {String.valueOf(iSuccess)})));
                    }
                    if (iFailure > 0) {
                        if (iFailure == 1)
                            m_out.println(UtilBean.showResult(context.getMessage(ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN)));
                        else
                            m_out.println(UtilBean.showResult(iFailure + context.getMessage(ResourceList.SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN, new Object[] {String.valueOf(iFailure)})));
                    }
                    if (iFailedJobsPending > 0) {
                    	if (iFailedJobsPending == 1)
                            m_out.println(UtilBean.showResult(context.getMessage(ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING)));
                        else
                            m_out.println(UtilBean.showResult(iFailedJobsPending + context.getMessage(ResourceList.SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING, new Object[] {String.valueOf(iFailedJobsPending)})));
                    }
                }
            }

            // Deletion does not go through the magic-number guard. Each id is deleted on its own,
            // and a failure is counted without stopping the loop.
            if (sRM.equals(sDoit) && aExportId != null) {
                int iSuccess = 0;
                int iFailure = 0;

                for (int i = 0; i < aExportId.length; i++) {
                    int iExportId = aExportId[i];

                    try {
                        Syndication.deleteById(iExportId);

                        iSuccess++;
                    } catch (Exception e) {
                        iFailure++;
                        aExportId[i] = Checks.checkSyndicationId(null);
                    }
                }

                // Singular message for one deletion, otherwise the plural message with the count
                // filled in; failures below follow the same pattern.
                if (iSuccess > 0)
                    m_out.println(UtilBean.showResult(iSuccess == 1 ? context.getMessage(ResourceList.CONNECTIVITY_INFO_ONE_EXPORT_DELETED) : context.getMessage(ResourceList.CONNECTIVITY_INFO_MULTI_EXPORTS_DELETED, new Object[] {String.valueOf(iSuccess)})));
                if (iFailure > 0)
                    m_out.println(UtilBean.showResult(iFailure == 1 ? context.getMessage(ResourceList.CONNECTIVITY_INFO_ONE_EXPORT_CANNOT_DELETE) : context.getMessage(ResourceList.CONNECTIVITY_INFO_MULTI_EXPORTS_CANNOT_DELETE, new Object[] {String.valueOf(iFailure)})));
            }
        } catch (Exception e) {
            // Any exception from either action, including one from printing a result, reaches the
            // caller wrapped in an AustinException.
            throw new AustinException(e);
        }
    }

    /**
     * Returns column headers.
     */
    public String[] getColumnHearders() {
        // Built once per instance. The entry order must match the cell order in
        // processTrigoObject, because that method sizes each row from this array's length.
        if (ms_aColumnHeaders == null) {
        	AustinContext context = AustinContext.getCurrentContext();
        	ms_aColumnHeaders = new String[] {
                    "",
                    context.getMessage(5418, null),
                    context.getMessage(ResourceList.CONTENT_INFO_IMPORT_NAME_FIELD_TXT, null) + "",
                    context.getMessage(5419, null),
                    context.getMessage(5420, null),
                    context.getMessage(5421, null),
                    context.getMessage(5422, null),
                    context.getMessage(5423, null),
                    context.getMessage(5424, null),
                    context.getMessage(5425, null),
                    context.getMessage(5426, null),
                    context.getMessage(5427, null),
                    context.getMessage(5428, null)
                    };
        }

        return ms_aColumnHeaders;
    }

    /**
     * Where to make columns clickable, and which values to display in the
     * drop-down for sorting.
     *
     * @see com.ibm.ccd.console.common.AbstractConsole#getSortColumns()
     */
    public int[] getSortColumns() {
        // Handed to the framework as is; an index matches a header position.
        return ms_aSortingColumnEnumInts;
    }

    public int getDefaultSortColumn() {
        // Sorting uses 8 when the user has chosen no sort column.
        return 8;
    }

    /**
     * Which columns are searchable. 0 = not searchable
     */
    public int[] getSearchColumns() {
        // Only the export name column has a nonzero entry, so it is the only searchable column.
        return ms_aSearchColumnEnumInts;
    }

    /**
     * Returns the basic search criteria, restricted to the chosen catalog or
     * category tree if one was given.
     */
    public List getBasicSearchCriterions() {
    	// The syn_-prefixed parameter wins; ctg_id is read only when it is missing or yields an
    	// invalid id. The category tree below uses the same fallback with ctr_id.
    	m_iChosenCatalogId = Checks.checkCatalogId(this.getStringParameter("syn_ctg_id", null));
    	if (!Checks.isCatalogIdValid(m_iChosenCatalogId))
    		m_iChosenCatalogId = Checks.checkCatalogId(this.getStringParameter("ctg_id", null));

    	m_iChosenCategoryTreeId = Checks.checkCategoryTreeId(this.getStringParameter("syn_ctr_id", null));
    	if (!Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId))
    		m_iChosenCategoryTreeId = Checks.checkCategoryTreeId(this.getStringParameter("ctr_id", null));

        List basicSearchCriterionList = new ArrayList();
        AustinContext context = AustinContext.getCurrentContext();

        // Non-admins only see exports in object groups that grant the Catalog export action. The
        // group ids are joined with commas and replaced by "-1" when the join is empty, so the IN
        // predicate always gets a value.
        if (!m_bIsAdmin) {

            // Required permissions to perform action
            int iObjectActionId = ObjectActionInfo.Catalog__export;

            //Get the list of objectgroupids that supports the object action
            MultiTypeList objectGroupIdList =
            		context.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);

            //Convert the object group id array list into a comma delimited string
            String sDelimitedObjectGroupIds = StringUtils.checkString(
                    DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");

            ExportSearchCriteria expSearchCriteria = null;

            // A chosen catalog takes precedence over a chosen category tree. With neither chosen,
            // the criterion covers every accessible export.
            if (Checks.isCatalogIdValid(m_iChosenCatalogId)) {
            	expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_EXPORTS_ENUM, Const.MAX_VERSION);
            	expSearchCriteria.setChosenCatalogId(m_iChosenCatalogId);
            }
            else if (Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId)) {
            	expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS_ENUM, Const.MAX_VERSION);
            	expSearchCriteria.setChosenCategoryTreeId(m_iChosenCategoryTreeId);
            }
            else
            	expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, Const.MAX_VERSION);
            expSearchCriteria.setPredicate(SearchPredicateEnum.IN_ENUM);
            expSearchCriteria.setSearchData(sDelimitedObjectGroupIds);
            basicSearchCriterionList.add(expSearchCriteria);

        } else {
            // Admins get no object-group filter. Criterion types follow the same catalog, then
            // category tree, then all order.
            ExportSearchCriteria expSearchCriteria = null;

            if (Checks.isCatalogIdValid(m_iChosenCatalogId)) {
                expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.ALL_CATALOG_EXPORTS_ENUM, Const.MAX_VERSION);
                expSearchCriteria.setChosenCatalogId(m_iChosenCatalogId);
            }
            else if (Checks.isCategoryTreeIdValid(m_iChosenCategoryTreeId)) {
                expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_EXPORTS_ENUM, Const.MAX_VERSION);
                expSearchCriteria.setChosenCategoryTreeId(m_iChosenCategoryTreeId);
            }
            else
                expSearchCriteria = new ExportSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);
            basicSearchCriterionList.add(expSearchCriteria);
        }

        return basicSearchCriterionList;
    }

    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
            boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {
        // Built for a user-entered search; unlike the basic criteria, it is created without a
        // version argument.
        ExportSearchCriteria criteria = new ExportSearchCriteria(enSearchType);
        criteria.setNegated(bNegateSearchFunction);
        criteria.setPredicate(enSearchPredicate);
        criteria.setSearchData(sSearchString, true);
        return criteria;
    }

    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
            SortingOrderEnum enSortOrder) {
        // Sorting always runs against the latest version via Const.MAX_VERSION.
        return new ExportSortCriteria(Const.MAX_VERSION, enSortType, enSortOrder);
    }

    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {
        // Wraps the ids of the current page into an ExportSet, whose members arrive one by one in
        // processTrigoObject.
        return new ExportSet(aIdList, false);
    }

    /**
     * Does nothing with the loaded set.
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) {
    }

   /**
     * Returns parameters to be used in the HTML column.
     */
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
        // Every row gets the same alignment attributes, one entry per column.
        return ms_aRowArguments;
    }

    public String[] processTrigoObject(Object trigoObject, int iIndex) {
        GenCtgSynSyndication dbExport = (GenCtgSynSyndication) trigoObject;
        // One cell per header, with iColumn advancing once per column. Adding a column therefore
        // means adding a header, a row argument, a search entry and a sort entry too.
        String[] aRowData = new String[getColumnHearders().length];
        int iColumn = 0;

        if (dbExport != null) {

        	try {
        		int iExportId = dbExport.getSyndicationId();
        		int iJobId = dbExport.getJobId();

        		// Defaults to an empty array, so the running check below is false when the export
        		// has no valid job.
        		RunningInfo[] aJobRunningInfo =  new RunningInfo[0];
        		String sDisabled = "";

        		if (Checks.isJobIdValid(iJobId))
        			aJobRunningInfo = JobStatus.getRunningByJobId(iJobId);
        		boolean bJobRunning = aJobRunningInfo.length > 0;

        		AustinContext context = AustinContext.getCurrentContext();
        		// The checkbox is disabled while a run of the export's job is in progress, or
        		// while its request is RUNNING or PENDING. The message text is placed inside the
        		// input tag.
        		if (bJobRunning)
        			sDisabled = context.getMessage(ResourceList.CONTENT_INFO_DISABLED);

        		// check if a job may already be running
        		int iRequestId = dbExport.getRequestId();

        		GenAppReqRequest dbRequest = null;
        		RequestStatusEnum enRequestStatus = null;
        		if (Checks.isRequestIdValid(iRequestId)) {

        			dbRequest = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
        					context.getSecurityContext().getEffCmpId(), iRequestId);
        			enRequestStatus = RequestStatusEnum.getEnumFromDbName(dbRequest.getStatus());
        		}

        		if (dbRequest != null && enRequestStatus != null) {
        			// disable the checkbox while the request is in one of these states
        			if (enRequestStatus.num == RequestStatusEnum.RUNNING ||
        					enRequestStatus.num == RequestStatusEnum.PENDING)
        				sDisabled = context.getMessage(ResourceList.CONTENT_INFO_DISABLED);
        		}

        		// checkbox
                aRowData[iColumn] = "<input type='checkbox' name='syn_checkbox' value='" +
                                iExportId + "' " + sDisabled + ">";
                iColumn++;

                // Image
                SyndicationTypeEnum enExportType =
                    SyndicationTypeEnum.getEnumFromDbName(dbExport.getType());
                // One icon per full or differential content or image export type; any other type
                // shows its raw db name instead of an icon.
                switch (enExportType.num) {
                case SyndicationTypeEnum.CONTENT_ALL:
                    aRowData[iColumn] =
                        context.getImageString(6261, -1, -1, "absmiddle");
                    break;
                case SyndicationTypeEnum.CONTENT_DIFF_VERS:
                    aRowData[iColumn] =
                        context.getImageString(6262, -1, -1, "absmiddle");
                    break;
                case SyndicationTypeEnum.CONTENT_DIFF_SYND:
                    aRowData[iColumn] =
                        context.getImageString(6263, -1, -1, "absmiddle");
                    break;
                case SyndicationTypeEnum.IMAGES_ALL:
                    aRowData[iColumn] =
                        context.getImageString(6264, -1, -1, "absmiddle");
                    break;
                case SyndicationTypeEnum.IMAGES_DIFF_VERS:
                    aRowData[iColumn] =
                        context.getImageString(6265, -1, -1, "absmiddle");
                    break;
                case SyndicationTypeEnum.IMAGES_DIFF_SYND:
                    aRowData[iColumn] =
                    	context.getImageString(6266, -1, -1, "absmiddle");
                    break;
                default:
                    aRowData[iColumn] = "&nbsp;" + enExportType.db;
                }
                iColumn++;

                // export name
                aRowData[iColumn] =
                        StringUtils.escapeForHTML(dbExport.getName());

                // Encoding information
                String sCharset = dbExport.getCharsetName();
                // The encoding line is added to the name cell only when a charset is set and
                // differs from the default download charset.
                if (sCharset.length() != 0 && !sCharset.equals(Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE)) {
                	aRowData[iColumn] += " <br>" + context.getMessage(ResourceList.WORKFLOW_INFO_ENCODING, new String[] {sCharset});
                }

                iColumn++;

                ICatalog catalog = null;

                GenCtgSelSelection dbSelection = null;

                // catalog selection
                int iSelectionId = dbExport.getSelectionId();
                // An export without a valid selection id gets an in-memory selection named with
                // the "entire catalog" message, so the cell still reads "catalog: selection".
                if (!Checks.isSelectionIdValid(iSelectionId))
                    dbSelection = new GenCtgSelSelection(context.getCompanyId(),
                            dbExport.getCatalogId(), -1,
                            context.getMessage(ResourceList.COMMON_INFO_ENTIRE_CATALOG),
                            Checks.checkSelectionId(null),
                            SelectionTypeEnum.ENTIRECATALOG_ENUM.db,
                            GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE, "N", -1);
                else
                    dbSelection = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    		context.getCompanyId(), iSelectionId);

                // Defaults passed to the attribute map button when the object map gives no valid
                // source spec.
                int iCatalogId = Checks.CATALOG_ID_DEFAULT_VALUE;
                int iSourceObjectId = Checks.checkSpecId(null);
                StringBuffer rowData = new StringBuffer();

                // iCatalogId keeps its default when no selection record is found, and then catalog
                // stays null.
                if (dbSelection != null) {
                	iCatalogId = dbExport.getCatalogId();
                    catalog = context.getCatalogMgr().getCatalogById(iCatalogId);
                    GenCtgObmObjectMap dbObjectMap =
                    		GenCtgObmObjectMapTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    				context.getCompanyId(), dbExport.getSpecMapId(), Const.MAX_VERSION, Const.MAX_VERSION);

                    if (dbObjectMap != null) {
                    	int iSrcObjectId = dbObjectMap.getSrcObjectId();
                    	if (Checks.isSpecIdValid(iSrcObjectId))
                    		iSourceObjectId = iSrcObjectId;
                    }

                    String sCollabArea = "";
                    if (catalog.isCollaborationArea())
                        sCollabArea = context.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA);

                    rowData.append(
                            StringUtils.escapeForHTML(catalog.getName())+sCollabArea+
                            context.getMessage(ResourceList.WORKFLOW_INFO_COLON)+ " ");
                    rowData.append(
                            StringUtils.escapeForHTML(dbSelection.getSelectionName()));
                }

                // Differential
				if (enExportType.num == SyndicationTypeEnum.CONTENT_DIFF_VERS
						|| enExportType.num == SyndicationTypeEnum.CONTENT_DIFF_SYND) {
					// For content differential exports, each character of the diff types string is
					// a DiffTypeEnum db name. The display names are joined with the colon message
					// plus a space, so two characters give "first: second" inside the items
					// message.
					rowData.append("<br>");
					StringBuffer str = new StringBuffer();
					char[] diffTypes = dbExport.getDiffTypes().toCharArray();
					boolean first = true;

					for (int j = 0; j < diffTypes.length; j++) {
						if (!first) {
							str.append(context.getMessage(ResourceList.WORKFLOW_INFO_COLON));
							str.append(" ");
						}
						else {
						    first = false;
						}
						str.append(DiffTypeEnum.getEnumFromDbName(diffTypes[j] + "").toString());
					}
					rowData.append(context.getMessage(ResourceList.WORKFLOW_INFO_ITEMS,
							new String[] {str.toString()}));
				}
                aRowData[iColumn++] = rowData.toString();

                // Version Description.
                rowData = new StringBuffer();
                // Full exports show one version. Differential exports show the second version
                // above the first. objectType defaults to "CTG" and is replaced by the first field
                // of the first row that getVerObjectType returns for the second version.
                String sVersionLink = context.getCatalogMgr().getVersionDisplayName(catalog, dbExport.getVersionId());
                String objectType = "CTG";
                switch (enExportType.num) {
                case SyndicationTypeEnum.CONTENT_ALL:
                case SyndicationTypeEnum.IMAGES_ALL:
                    rowData.append(sVersionLink);
                    break;
                case SyndicationTypeEnum.CONTENT_DIFF_VERS:
                case SyndicationTypeEnum.CONTENT_DIFF_SYND:
                case SyndicationTypeEnum.IMAGES_DIFF_VERS:
                case SyndicationTypeEnum.IMAGES_DIFF_SYND:
                	String[][] vLatest = QueryExec.getVerObjectType(
                			ThreadResource.getResourceForCurrentThread().getDBContext(), context.getCompanyId(),
                			dbExport.getVersionId2());
                	if(vLatest != null && vLatest.length > 0) {
                		objectType = vLatest[0][0];
                	}
        			String sVersionOther = context.getCatalogMgr().getVersionDisplayName(catalog, dbExport.getVersionId2(), objectType);
        			rowData.append(sVersionOther);
        			rowData.append("<br>");
        			rowData.append(sVersionLink);

        			break;
                default:
                	rowData.append(sVersionLink);
                	break;
                }

                aRowData[iColumn++] = rowData.toString();

                // attribute map and export specification
                aRowData[iColumn++] = UtilBean.getSubmitButtonJS(context.getImage(1612),
                		"onClick='submit_ctg_mkt_map_form(" + dbExport.getSpecMapId() +
                		", " + iCatalogId + "," + iSourceObjectId + "," + dbExport.getMktplaceSpecId() + "); return false'", true, null);

	            String sExportSpecName = context.getCatalogMgr().getSpecNameById(dbExport.getMktplaceSpecId());
	            aRowData[iColumn++] = "<a href='' onClick='submit_view_spec_form(\"" + dbExport.getMktplaceSpecId() + "\"); return false'>" +
	            	StringUtils.escapeForHTML(sExportSpecName) + "</a>";


	            // Scripts
                // Make the names js and html safe
                String sScriptName = dbExport.getFileType();
                // Names placed inside onClick are escaped for JavaScript and then for HTML, while
                // link text is escaped for HTML only.
                ScriptTypeEnum enScriptType = Syndication.mapSyndicationTypeToScriptType(enExportType);
                String sParamsDocPath = dbExport.getParamsDocPath();
                String sParamsDocName = StringUtils.getNameFromPath(StringUtils.checkString(sParamsDocPath, ""));

                String sInputSpecId = Integer.toString(Checks.SPEC_ID_DEFAULT_VALUE);
                // With a params document, its input spec id attribute is passed to the params
                // link. Without one, the name is blanked, so only the script link is shown.
                IDoc paramDoc = context.getDocStoreMgr().get(sParamsDocPath, false);
                if (paramDoc != null) {
                    sInputSpecId = paramDoc.getAttribute(
                            DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db);
                }
                else {
                	// no params doc found: show no params link
                	sParamsDocName = "";
                }

                aRowData[iColumn++] = "<a href='' onClick='submit_view_script_form(\"" +
                    StringUtils.escapeForHTMLNoPreserve(StringUtils.escapeForJS(sScriptName)) +
                    "\", \"" + enScriptType.num + "\"); return false'>" +
                    	StringUtils.escapeForHTML(sScriptName) + "</a>" +
                    	("".equals(sParamsDocName)?"":(" / <a href='' onClick='submit_view_params_form(\"" + StringUtils.escapeForHTMLNoPreserve(StringUtils.escapeForJS(sParamsDocPath)) + "\",\"" +
                        sInputSpecId + "\"); return false'>" + StringUtils.escapeForHTML(sParamsDocName) + "</a>"));

                //catalog tree
                ICategoryTree categoryTree = null;
                // The export's own category tree is used when its id is valid, otherwise the
                // catalog's primary tree. The cell shows the N/A message when no tree with a valid
                // id results.
                if (Checks.isCategoryTreeIdValid(dbExport.getCatTreeId()))
                        categoryTree = catalog.getCategoryTree(dbExport.getCatTreeId());
                else
                        categoryTree = catalog.getPrimaryCategoryTree();

                if (categoryTree != null && Checks.isCategoryTreeIdValid(categoryTree.getId())) {
                    	aRowData[iColumn] = "<a href='' onClick='submit_ctr_edit_form(\"" +
                    	categoryTree.getId() +"\"); return false'>" + StringUtils.escapeForHTML(categoryTree.getName()) + "</a>";
                }
                else {
                    	aRowData[iColumn] = context.getMessage(ResourceList.COMMON_INFO_NA);
                }
                iColumn++;

                // Job status
                ButtonList buttonList = new ButtonList();
				// Job status buttons appear only for a valid job id and reuse the running info
				// read at the top; otherwise the cell is an empty string.
				if (Checks.isJobIdValid(iJobId))
					buttonList.addButton(JobStatus.getHTMLforJob(iJobId,
							aJobRunningInfo));
                aRowData[iColumn++] = buttonList.toString();

                // Request cell: N/A without a request, "-" while the request is NEW, otherwise a
                // status image button that opens the request detail. The cell stays null when no
                // image exists for the status.
                if (!Checks.isRequestIdValid(iRequestId))
                    aRowData[iColumn] = context.getMessage(ResourceList.COMMON_INFO_NA);
                else {
        			if (dbRequest != null && enRequestStatus != null) {
        				if (enRequestStatus.num == RequestStatusEnum.NEW) {
        					aRowData[iColumn] = "-";
        				} else  {
        					MessageBundle.Image image = ApprovalModule.getStatusImage(enRequestStatus);
        					if (image != null) {
        						aRowData[iColumn] = UtilBean.getSubmitButtonJS(image,
        								"onClick='submit_request_detail_form(\"" +
        								iRequestId + "\"); return false'", true, null);
        					}
        				}
        			}
                }
                iColumn++;

                // alerts
                aRowData[iColumn++] = Alerts.checkAlert(EventXML.eventName[EventXML.DB_TO_MKT], "synid", java.lang.Integer.toString(iExportId));

                // Distributions
    	        Distribution distributionList[];
    	        DistributionGroup distributionGroupList[];
    	        distributionList = Distribution.getByIdList(dbExport.getDistributions());
    	        distributionGroupList = DistributionGroup.getByIdList(dbExport.getDistributionGroups());
                rowData = new StringBuffer();
    	        // Distributions are listed before distribution groups; each entry renders its own
    	        // edit link through the named script function, and null distributions are skipped.
    	        for (int j=0; j<distributionList.length; j++) {
    	        	if (distributionList[j] != null)
    	        		rowData.append(distributionList[j].getHtmlDisplayString("submit_edit_distribution"));
    	        }
    	        for(int j=0; j<distributionGroupList.length; j++) {
    	        	rowData.append(distributionGroupList[j].getHtmlDisplayString("submit_edit_distribution_group"));
    	        }
                aRowData[iColumn++] = rowData.toString();
            } catch (Exception e) {
            	// Any failure while building the row is logged with the export id, and null is
            	// returned instead of a partial row.
            	logger.error(MessageUtils.getErrorMessage(ResourceList.CONSOLE_ERROR_ERROR_PROCESSING_EXPORT, new Object[] {Integer.valueOf(dbExport.getSyndicationId())}), e);
            	aRowData = null;
            }

        }
        return aRowData;
    }

    /**
     * Checks whether the export may be run now: it has no request, or its
     * request is not in the state that blocks another run.
     * @param iExportId
     */
    private boolean canRunSyndication(int iExportId) throws AustinException {
    	// Returns false when the export record is missing, when its request record or status
    	// cannot be found, or when the request status is RUNNING. It returns true when the export
    	// has no valid request id or its request is in any other status.
    	boolean bReturn = false;
        AustinContext context = AustinContext.getCurrentContext();

    	GenCtgSynSyndication dbExport = GenCtgSynSyndicationTable.getById(
    			ThreadResource.getResourceForCurrentThread().getDBContext(),
    			context.getSecurityContext().getEffCmpId(), iExportId);

    	if (dbExport != null) {
            int iRequestId = dbExport.getRequestId();
            if (!Checks.isRequestIdValid(iRequestId))
            	bReturn = true;
            else {
                String sStatus = null;

    			GenAppReqRequest dbRequest = GenAppReqRequestTable.getById(
    					ThreadResource.getResourceForCurrentThread().getDBContext(),
    					context.getSecurityContext().getEffCmpId(), iRequestId);
    			if (dbRequest != null) {
    				sStatus = dbRequest.getStatus();
    				RequestStatusEnum enRequestStatus = RequestStatusEnum.getEnumFromDbName(sStatus);
    				if (enRequestStatus != null) {
    					if (enRequestStatus.num != RequestStatusEnum.RUNNING)
    						bReturn = true;
    					else
    						bReturn = false;
    				}
    			}
            }
    	}
		return bReturn;
    }

    /**
     * Zero until getBasicSearchCriterions has stored an id for this instance.
     */
    public int getChosenCatalog() {
        return m_iChosenCatalogId;
    }

    /**
     * Zero until getBasicSearchCriterions has stored an id for this instance.
     */
    public int getChosenCategoryTree() {
        return m_iChosenCategoryTreeId;
    }

    /**
     * Passed along with the console's own requests. syn_ctg_id and syn_ctr_id are the parameters
     * getBasicSearchCriterions reads first, so the chosen catalog or tree carries over to the next
     * page.
     */
    public String[][] getConsoleParameters() {
        return new String[][] {
                {"sequence", "1"},
                {"syn_ctg_id", String.valueOf(m_iChosenCatalogId)},
                {"syn_ctr_id", String.valueOf(m_iChosenCategoryTreeId)}};
    }
}

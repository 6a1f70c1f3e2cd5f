package com.ibm.ccd.console.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class JobConsole extends AbstractConsole {

    public static final String copyright = "Licensed Material - Property of Acme Vendor "
	    + ", 5724-I68. Copyright Acme Vendor 2000, 2007"
	    + " - All Rights Reserved. US Government Users "
	    + "Restricted Rights - Use, duplication or disclosure"
	    + " restricted by GSA ADP Schedule Contract with Acme Vendor.";

    private static Logger logger = Logger.getLogger(JobConsole.class.getName());

    /** the job console table headers */
    private String[] ms_aColumnHeaders = null;

    /** the search column codes */
    private static final int[] ms_aSearchColumnEnumInts = new int[] {

	29, 23, 0, 0, };

    /** the sort column codes */
    private static final int[] ms_aSortingColumnEnumInts = new int[] {

	20, 1, 0, 0, };

    /**
     * This is set by getBasicSearchCriterions.
     */
    private boolean m_bCanViewAllJobs;

    /**
     * This is filled by processTrigoObjectSet and exposed through getButtons.
     */
    ButtonList m_buttonList;

    /**
     * Constructor
     * 
     * Initializes the buttonlist.
     * 
     * @param request
     *                The embedded request
     * @param out
     *                A JspWriter
     * @param iSubMenu
     *                The submenu associated with the console.
     */
    public JobConsole(HttpServletRequest request, JspWriter out, int iSubMenu) {
	super(request, out, iSubMenu);
	ms_aColumnHeaders = null;
	m_buttonList = new ButtonList();
    }

    @Override
    public void initialize() throws AustinException {
	super.initialize();

	final String sDoit = getStringParameter("doit", "");
	// A request without job_id falls back to the table's default id. That default is then passed
	// to stopAllSchedules or delById unchanged.
	final int iJobId = getIntParameter("job_id",
		GenSchScjJobTable.JOB_ID_DEFAULT_VALUE);

	AustinContext wpc = AustinContext.getCurrentContext();
	// Some internal commands may be invoked here
	// wrapped with a try catch to swallow any thrown exception
	try {
	    // Only "disable" and "delete" do anything. They are the two values that
	    // submit_job_action_form in getJS puts into the doit field. Any other value, including the
	    // empty default, leaves the page unchanged.
	    if (sDoit.equals("disable")) {
		try {
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .useTransaction();
		    // The number of schedules stopped fills the success message's placeholder. For
		    // example, 3 gives the message with "3".
		    final int count = Job.stopAllSchedules(iJobId);
		    m_out.println(UtilBean
			    .showResult(wpc
				    .getMessage(
					    ResourceList.SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED,
					    new Object[] { String.valueOf(count) })));
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .commit();
		}
		catch (AustinException we) {
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .rollback();
		    m_out
			    .println(UtilBean
				    .showResult(wpc
					    .getMessage(ResourceList.SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE)));
		}
	    }
	    else if (sDoit.equals("delete")) {
		try {
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .useTransaction();
		    Job.delById(iJobId);
		    m_out.println(UtilBean
			    .showResult(wpc
				    .getMessage(ResourceList.SCHEDULER_INFO_JOB_DELETED)));
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .commit();

		}
		catch (AustinException we) {
		    ThreadResource.getResourceForCurrentThread().getDBContext()
			    .rollback();
		    m_out
			    .println(UtilBean
				    .showResult(wpc
					    .getMessage(ResourceList.SCHEDULER_INFO_ERROR_DELETING_JOB)));
		}

	    }
	}
	catch (Exception e) {
	    UtilBean
		    .showError(wpc
			    .getMessage(ResourceList.SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS));
	}

    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getColumnHearders()
     */
    @Override
    public String[] getColumnHearders() {
	// The headers are built on first use from the current context's messages and then reused for
	// this instance. The constructor clears them, so each console resolves its own.
	if (null == ms_aColumnHeaders) {
	    AustinContext wpc = AustinContext.getCurrentContext();
	    ms_aColumnHeaders = new String[] {
		    wpc
			    .getMessage(ResourceList.CONSOLE_INFO_CREATED_BY), // Created By
		    wpc
			    .getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION), // Description
		    wpc
			    .getMessage(ResourceList.CONSOLE_INFO_SCHEDULE_INFO), // Schedule Info
		    wpc.getMessage(ResourceList.CONSOLE_INFO_ACTION), // Action
	    };
	}
	return ms_aColumnHeaders;
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getSortColumns()
     */
    @Override
    public int[] getSortColumns() {
	return ms_aSortingColumnEnumInts;
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getDefaultSortColumn()
     */
    @Override
    public int getDefaultSortColumn() {
	// This matches the first entry of ms_aSortingColumnEnumInts.
	return 20;
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getSearchColumns()
     */
    @Override
    public int[] getSearchColumns() {
	return ms_aSearchColumnEnumInts;
    }

    /**
     * Gets the basic search criteria: all jobs if the user may view the
     * company's jobs, otherwise only the jobs created by the current user.
     * 
     * @return the list of basic search criteria
     */
    @Override
    public List getBasicSearchCriterions() {
	List basicSearchCriterionList = new ArrayList();
	AustinContext wpc = AustinContext.getCurrentContext();
	// m_bCanViewAllJobs is written only here, so it reflects the last call to this method.
	m_bCanViewAllJobs = wpc.getSecurityContext().hasAccess(
		ObjectActionInfo.Scheduler__view_company_jobs);
	if (m_bCanViewAllJobs) {
	    JobSearchCriteria searchCriterion = null;
	    searchCriterion = new JobSearchCriteria(
		    ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);
	    basicSearchCriterionList.add(searchCriterion);
	}
	else {
	    JobSearchCriteria searchCriterion = null;
	    // Without the company-wide view right, results are limited to jobs whose creator id
	    // exactly equals the current user id. The id is compared as a number.
	    searchCriterion = new JobSearchCriteria(
		    ConsoleSearchCriteriaEnum.CREATED_BY_USERID_ENUM,
		    Const.MAX_VERSION);
	    searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
	    searchCriterion.setSearchData(m_iUserId + "");
	    searchCriterion.setNumeric(true);
	    basicSearchCriterionList.add(searchCriterion);
	}
	return basicSearchCriterionList;
    }

    /**
     * Gets a search criterion based on a search type, predicate and search data
     * string.
     * 
     * @param enSearchType
     *                the type of search to use
     * @param bNegateSearchFunction
     *                true if the function should be logically negated
     * @param enSearchPredicate
     *                the predicate to use (ex., exact, starts with, contains,
     *                etc...).
     * @param sSearchString
     *                the data to include in the predicate
     * @return a search criterion based on the parameters
     */
    @Override
    public ISearchCriteria getSearchCriterion(
	    ConsoleSearchCriteriaEnum enSearchType,
	    boolean bNegateSearchFunction,
	    SearchPredicateEnum enSearchPredicate, String sSearchString) {

	JobSearchCriteria searchCriteria = new JobSearchCriteria(enSearchType);
	searchCriteria.setPredicate(enSearchPredicate);
	searchCriteria.setSearchData(sSearchString, true);
	searchCriteria.setNegated(bNegateSearchFunction);
	return searchCriteria;
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getSortCriteria(com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum,
     *      com.ibm.ccd.common.enums.gen.SortingOrderEnum)
     */
    @Override
    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType,
	    SortingOrderEnum enSortOrder) {
	return new JobSortCriteria(enSortType, enSortOrder);
    }

    /**
     * @see com.ibm.ccd.console.common.AbstractConsole#getTrigoObjectSet(int[])
     */
    @Override
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList) {

	return new JobSet(aIdList, false);

    }

    /**
     * Adds the button leading to the schedule status search page.
     */
    @Override
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
	    throws AustinException {

	AustinContext wpc = AustinContext.getCurrentContext();
	// Each call appends the schedule-status button to the console-wide list returned by
	// getButtons.
	m_buttonList.addButton(UtilBean.getSubmitButtonJS(wpc.getMap(10012),
		wpc
			.getMessage(ResourceList.SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE),
		"onClick='document.search_stat_form.submit(); return false'",
		true, null));
    }

    /**
     * Handle specific display logic
     * 
     * @see com.ibm.ccd.console.common.AbstractConsole#processTrigoObject
     */
    @Override
    public String[] processTrigoObject(Object trigoObject, int iIndex)
	    throws AustinException {

	// A null object yields a row of nulls that is as long as the header array.
	Job job = (Job) trigoObject;
	String[] aRowData = new String[getColumnHearders().length];
	int iColumn = 0;
	if (job != null) {

	    int iJobId = job.getJobId();
	    boolean bRecurring = job.getRecurring() == 'R';

	    // Cells are filled in header order: created by, description, schedule info, action. Keep
	    // this order in step with getColumnHearders and getRowArgumentsForTrigoObject.
	    aRowData[iColumn++] = UtilBean.displayUser(job.getUserId());
	    // The description is HTML-escaped before it goes inside the link text.
	    aRowData[iColumn++] = "<a href='' onClick='submit_job_detail_form(\""
		    + iJobId + "\"); return false;'>" + StringUtils.escapeForHTMLNoPreserve(job.getDescription())
		    + " </a>";

	    ButtonList blAction = new ButtonList();
	    AustinContext wpc = AustinContext.getCurrentContext();
	    blAction
		    .addButton(JobStatus
			    .getHTMLforJob(iJobId, wpc
				    .getMessage(ResourceList.SCHEDULER_INFO_VIEW_JOB_INFO)));

	    // Only recurring jobs ('R') get the update-schedule button. The action buttons always come
	    // in this order: view info, update, delete, disable, run progress.
	    if (bRecurring) {
		blAction
			.addButton(UtilBean
				.getSubmitButtonJS(
					wpc.getImage(1574),
					"onClick='submit_update_schedule(\"" + iJobId + "\"); return false'",
					true, null));
	    }

	    blAction
		    .addButton(UtilBean
			    .getSubmitButtonJS(
				    wpc.getImage(1581), wpc
					    .getMessage(ResourceList.SCHEDULER_INFO_DELETE_JOB),
				    "onClick='submit_job_action_form(\""
					    + iJobId
					    + "\", \"delete\"); return false'",
				    true, null));

	    Schedule[] schs = job.getSchedules();
	    int nbSchedules = schs.length;
	    boolean schEnabled = false;
	    // The loop stops at the first schedule whose enabled flag is 'E'. One enabled schedule is
	    // enough to offer the disable action.
	    for (int sc = 0; sc < schs.length; sc++) {
		Schedule schedule = schs[sc];
		if (schedule.getEnabled() == 'E') {
		    schEnabled = true;
		    break;
		}
	    }

	    // The schedule column links to the schedule list only when at least one schedule exists.
	    // The disable button also needs the job to be recurring and at least one schedule to be
	    // enabled. For example, a recurring job with 3 schedules, one of them 'E', gets a link
	    // reading 3 and a disable button. With no schedules it gets plain text and no disable
	    // button.
	    if (nbSchedules > 0) {
		aRowData[iColumn++] = "<a href='' onClick='submit_view_schedules_form(\""
			+ iJobId
			+ "\"); return false;'>"
			+ wpc
				.getMessage(ResourceList.SCHEDULER_INFO_ASSOCIATED_SCHEDULES, new Object[] { String.valueOf(nbSchedules) })
			+ " </a>";

		if (bRecurring && schEnabled) {
		    blAction
			    .addButton(UtilBean
				    .getSubmitButtonJS(
					    wpc.getImage(1533),
					    wpc.getMessage(ResourceList.SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES),
					    "onClick='submit_job_action_form(\""
						    + iJobId
						    + "\", \"disable\"); return false'",
					    true, null));

		}
	    }
	    else
		aRowData[iColumn++] = wpc
			.getMessage(ResourceList.SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES);

	    // The run-progress button is built with no schedule id and no index. It is always the last
	    // action.
	    SchRunProgressForJobWA wa = new SchRunProgressForJobWA(iJobId,
		    Checks.checkScheduleId(null), Checks.checkScheduleIndex(null));
	    blAction.addButton(wa.getSubmit(true));
	    // The action column is filled last, after every button has been added.
	    aRowData[iColumn++] = blAction.toString();
	}
	return aRowData;
    }

    /**
     * This method should be overriden to return an empty String array where
     * each item is the row argument for the column at its position in the table
     * or null if none are needed. If a specific column or the whole job table
     * needs row arguments then those should be returned here. Common row
     * arguments are colspan, rowspan, width and onclick event handler.
     * 
     * @param trigoObject
     *                the trigobject represented by the row
     * @return A list of row arguments which will get evaluated later
     */
    @Override
    public String[] getRowArgumentsForTrigoObject(Object trigoObject) {
	// There is one entry per header column, in the same order. An empty string adds no argument to
	// that cell.
	return new String[] { // No work for every column
	"", // Created By
		"", // Description
		"", // Schedule Info
		"", // Action
	};
    }

    public ButtonList getButtons() {
	return m_buttonList;
    }

    public StringBuffer getJS() {
	StringBuffer js = new StringBuffer("\n");
	js.append("<script language=\"JavaScript\">\n");
	js.append("\n");
	js.append("function submit_change_user()\n");
	js.append("{\n");
	js.append("    var f = document.change_user_form;\n");
	js.append("    f.submit();\n");
	js.append("    return false;\n");
	js.append("}\n");
	js.append("\n");
	js.append("function submit_update_schedule(id)\n");
	js.append("{\n");
	js.append("    var f = document.update_schedule_form;\n");
	js.append("    f.job_id.value = id;\n");
	js.append("    f.submit();\n");
	js.append("    return false;\n");
	js.append("}\n");
	js.append("\n");
	js.append("function submit_job_action_form(id, action)\n");
	js.append("{\n");
	// The table form must have job_id and doit fields, because initialize reads them after submit.
	js.append("    var f = document." + getTableFormName() + ";\n");
	js.append("    f.job_id.value = id;\n");
	js.append("    f.doit.value = action;\n");
	js.append("    var confirmMsg='';");
	js.append("    if(action=='disable'){\n");
	AustinContext wpc = AustinContext.getCurrentContext();
	// The confirmation text depends on the action. For an action other than disable or delete it
	// stays empty.
	js
		.append("         confirmMsg='"
			+ wpc
				.getMessage(ResourceList.SCHEDULER_INFO_CONFIRM_ACTION_DISABLE)
			+ "';\n");
	js.append("     }else if(action=='delete'){\n");
	js.append("         confirmMsg='"
		+ wpc
			.getMessage(ResourceList.SCHEDULER_INFO_CONFIRM_ACTION_DELETE)
		+ "';\n");
	js.append("     }\n");
	// Cancelling the confirmation stops the form from being submitted.
	js.append("    if (!confirm(confirmMsg))\n");
	js.append("    {\n");
	js.append("        return false;\n");
	js.append("    }\n");
	js.append("    f.submit();\n");
	js.append("    return false;\n");
	js.append("}\n");
	js.append("\n");
	js.append("function submit_view_schedules_form(id)\n");
	js.append("{\n");
	js.append("    var f = document.view_schedules_form;\n");
	js.append("    f.job_id.value = id;\n");
	js.append("    f.submit();\n");
	js.append("    return false;\n");
	js.append("}\n");
	js.append("\n");
	js.append("</script>\n");
	js.append("\n");

	return js;
    }
}

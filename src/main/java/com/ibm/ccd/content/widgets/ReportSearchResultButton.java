package com.ibm.ccd.content.widgets;

import com.ibm.ccd.api.extensionpoints.RichSearchReportFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

/**
 * ReportSearchResultButton Class
 */
public class ReportSearchResultButton extends WorkListActionWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger
			.getLogger(ReportSearchResultButton.class.getName());

	/** Constant for the Report Search Result dialog. */
	public static final IWidget.IWidgetName WIDGET_WREPORTSEARCHRESULT = new IWidget.WidgetName(
			"wReportSearchResult", "RSR", "content/ReportSearchResultPopup"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** Constants for the wPopup. */
	public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName(
			"wPopup", "POP", "rendering/PopupWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** Content for button. */
	public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName(
			"wButton", "BUT", "rendering/ButtonWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** Report dialog. */
	private ReportSearchResultPopup wReportSearchResult;

	/** Popup widget. */
	private PopupWidget wPopup;

	/** Button widget. */
	private ButtonWidget wButton;

	/**
	 * Constructor.
	 */
	public ReportSearchResultButton() {

	} // End constructor

	/**
	 * Widget initialization
	 */
	protected void _init() throws Exception {
		// The report dialog is built only when the button is clicked, so the popup starts without
		// dialog content.
		wReportSearchResult = null;

		wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
		wButton.setProperty(ButtonWidget.PROPERTY_LABEL,
				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_GENERATE_REPORT));
		wButton
				.setProperty(
						ButtonWidget.PROPERTY_TOOLTIP,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.CONTENT_INFO_GENERATEREPORTIT));
		wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E"); //$NON-NLS-1$
		wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt"); //$NON-NLS-1$

		wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		setWorkListActionWidget(wButton); // Let the base class know which widget triggers the action

		wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
		wPopup.setContent(" "+AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_CATEGORIES), wReportSearchResult,
				wButton);

		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "150");
		// The popup is modal while the report dialog is open.
		wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);

		super._init();

	} // End _init
	
	protected void _render(Writer out) throws Exception {
		wPopup.render(out, this);
	}

	/**
	 * Change event handler. Handles the completion of the report dialog and
	 * passes clicks on the Button on to the base class.
	 */
	protected void _onchange(String sModifiedPath) throws Exception {
		// Events from the report dialog are handled first and end the method, so they never reach
		// the button check or the base class.
		if (this.wReportSearchResult != null) {
			IWidget.IPropertyName sRelPath = this.wReportSearchResult
					.computeRelativePath(sModifiedPath);
			if (sRelPath
					.equals(ReportSearchResultPopup.PROPERTY_DONE)) {
				String ok = this.wReportSearchResult
						.getPropertyAsString(ReportSearchResultPopup.PROPERTY_BUTTON_CLICKED);
				// Any other button value, e.g. Cancel, discards the dialog; the next click builds
				// a new one in applyAction.
				if (ok != null && ok.equals("Done")) { //$NON-NLS-1$
					String background = this.wReportSearchResult
							.getPropertyAsString(ReportSearchResultPopup.PROPERTY_BACKGROUND_CHECKED);
					// The background flag is compared case-insensitively; only "True" submits a
					// job, any other value runs the script directly.
					if (background.equalsIgnoreCase("True")) { //$NON-NLS-1$
						processReportRequest(true);
					} else {
						processReportRequest(false);
					}
				} else {
					wReportSearchResult.delete();
					wReportSearchResult = null;
				}
				return;
			}
		}

		IWidget.IPropertyName sRelPath = this.wButton.computeRelativePath(sModifiedPath);
		// Only button clicks go to the base class, which is expected to call applyAction.
		if (sRelPath.equals(ButtonWidget.PROPERTY_CLICKED)) {
			super._onchange(sModifiedPath);
		}
	}

	/**
	 * Event handler invoked when the user clicks on the Button.
	 */
	protected void applyAction() throws Exception {
		// A new dialog is built on every click, and the popup's content is replaced so it shows
		// that dialog.
		this.wReportSearchResult = (ReportSearchResultPopup) buildWidget(WIDGET_WREPORTSEARCHRESULT);
		// If the user chooses the Done or Cancel button
		this.wReportSearchResult.addAsyncListenerForProperty(this,
					ReportSearchResultPopup.PROPERTY_DONE);
		wPopup.setContent(" "+AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_CATEGORIES), this.wReportSearchResult,
				wButton);
	}

	
	protected String buildAlertMsgForInvalidWorkList() throws Exception {
		return null;
	}
	
	/**
	 * Invoked from _onchange upon completion with submitAsJob parameter.
	 * If submitAsJob is true, then the report request is submitted as a job.
	 * If submitAsJob is false, then the report script is run directly.
	 * Afterwards the report dialog is rebuilt.
	 * @param submitAsJob boolean flag
	 */
	private void processReportRequest(boolean submitAsJob) {
		WorkListHolder m_wWorkListHolder = getWorkListHolder();
		// An empty or missing work list produces no report and leaves the dialog unchanged.
		if (m_wWorkListHolder != null
				&& m_wWorkListHolder.getWorkListSize() > 0) {
			String selectedScript = wReportSearchResult
					.getPropertyAsString(ReportSearchResultPopup.PROPERTY_SCRIPT_SELECTED);
			String docName = getDocName(".xls"); //$NON-NLS-1$
			String viewName = (String) m_wWorkListHolder
					.getProperty(WorkListHolder.PROPERTY_VIEWNAME);
			Schedule sch = null;
			if (submitAsJob) { // i.e. run as a job
				sch = submitAsJob(m_wWorkListHolder, selectedScript, docName,
						viewName);
			} else {
				boolean reportRan = runAsScript(m_wWorkListHolder,
						selectedScript, docName, viewName);
				//no need to go further
				if (!reportRan) { 
					// When the script could not be fetched or there were no entries, the current
					// dialog is left as it is.
					return;
				}
			}
			
			// reset the wReportResults to avoid any state information being
			// persisted across requests
			wReportSearchResult.delete();
			// The dialog is replaced by a fresh one after every report so that no selections carry
			// over to the next request; the new dialog is then given the report file name and, for
			// jobs, the schedule id.
			wReportSearchResult = null;
			wReportSearchResult = (ReportSearchResultPopup) buildWidget(WIDGET_WREPORTSEARCHRESULT);
			// If the user chooses the Done or Cancel button
			wReportSearchResult
					.addAsyncListenerForProperty(this,
							ReportSearchResultPopup.PROPERTY_DONE);
			wReportSearchResult.setProperty(
					ReportSearchResultPopup.PROPERTY_XLS_FILENAME, docName);
			wPopup.setContent(" "+AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_INFO_CATEGORIES),
					wReportSearchResult, wButton);

			// sch is non-null here because submitAsJob returned it on this path.
			if (submitAsJob) { 
				//prime the dialog's state to show background mode
				wReportSearchResult.setProperty(
						ReportSearchResultPopup.PROPERTY_BACKGROUND_CHECKED,
						"True");
				wReportSearchResult
						.setProperty(
								ReportSearchResultPopup.PROPERTY_SCHEDULE_ID,
								sch.getScheduleId());
			}
		} else {
			System.err
					.println("Information [ReportSearchResultButton]: The search result set was empty. No report was generated."); //$NON-NLS-1$
			return;
		}

	} //End processReportRequest
	
	/**
	 * Create a script instance from the selection, prepare the script's 
	 * execution context and parameters and execute the script. 
	 * @param m_wWorkListHolder
	 * @param selectedScript
	 * @param docName
	 * @return true if the report script was executed; false otherwise
	 */
	private boolean runAsScript(WorkListHolder m_wWorkListHolder,
			String selectedScript, String docName, String viewName) {
		Script sc = null;
		boolean result = true;
		try {
			sc = ScriptUtils.getScript("/scripts/report/" //$NON-NLS-1$
					+ selectedScript);
		} catch (AustinException e) {
			System.err
					.println("Exception [ReportSearchResultButton]: Error encountered while attempting to fetch the search result report script."); //$NON-NLS-1$
			System.err.println(e.toString());
			return false;
		}
		HashMap hmContext = new HashMap();
		hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db,
				m_wWorkListHolder.getContainer());
		hmContext
				.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName);
		hmContext.put(ScriptContextEnum.DOC_NAME_ENUM.db, docName);
		IEntrySet entrySet = getEntrySet(m_wWorkListHolder);
		// getEntrySet returns null only for a missing holder or an empty work list; no script runs
		// then.
		if (entrySet == null) {
			System.err
					.println("Information [ReportSearchResultButton]: The search result set was empty. No report was generated."); //$NON-NLS-1$
			return false;
		} else {
			hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db,
					entrySet);
		}
		RichSearchReportFunctionArgumentsImpl rsrfa = new RichSearchReportFunctionArgumentsImpl();
		// The exit point is set on the context before run so the script receives the report
		// arguments.
		sc.setExitPoint(hmContext, rsrfa);
		sc.run(sc.getScriptPath(), hmContext);
		return result;
	}

	/**
	 * Create a job instance from the selection and submit it asynchronously. 
	 * If there are more entries in the worklist than allowed by the user's
	 * search result report threshold setting, then only that many entries
	 * will be included in the report. A temporary file will be created to
	 * persist the list of entry ids to be passed onto the job.
	 * @param m_wWorkListHolder
	 * @param selectedScript
	 * @param docName
	 * @return Schedule instance for the recently submitted job
	 */
	private Schedule submitAsJob(WorkListHolder m_wWorkListHolder,
			String selectedScript, String docName, String viewName) {
		IAttributes attribs = new Attributes();
		AustinContext ctx = AustinContext.getCurrentContext();
		attribs.addToValues("report_script_path", "/scripts/report/" //$NON-NLS-1$ //$NON-NLS-2$
				+ selectedScript);
		attribs.addToValues("current_container", m_wWorkListHolder //$NON-NLS-1$
				.getContainer().getName());
		attribs.addToValues("view_name", viewName); //$NON-NLS-1$
		attribs.addToValues("doc_name", docName); //$NON-NLS-1$
		int nbrEntries = applyThreshold(m_wWorkListHolder);
		IWorkEntryList wel = m_wWorkListHolder.getWorkList();
		// Only the first nbrEntries ids, in work list order, are joined with "|" so the job covers
		// the same entries as a direct run.
		String entryIds = DelimitedStringTools.arrayListToDelim(wel
				.getEntryIds(), "|", 0, nbrEntries - 1); //$NON-NLS-1$
		String entryIdsFileName = getDocName(".tmp");
		// The id list goes into a doc-store document and only its name is put in the job
		// attributes.
		IDoc doc = ctx.getDocStoreMgr().create(entryIdsFileName);
		doc.setContent(entryIds);
		attribs.addToValues("entryIds_filename", entryIdsFileName);
		String msg = AustinContext.getCurrentContext().getMessage(
				ResourceList.SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB)
				+ "-" + new Date(); //$NON-NLS-1$
		//create a job instance with immediate schedule and submit
		Job job = new Job(ExecutableEnum.SEARCHREPORT_ENUM, msg, ctx
				.getSecurityContext().getUserId(), ctx.getSecurityContext()
				.getEffCmpId(), attribs, 'N');
		Schedule sch = new Schedule(job.getId(), msg,
				ScheduleTypeEnum.IMMEDIATE_ENUM);
		// The schedule is attached before insertToDb so it is stored together with the job.
		job.addSchedule(sch);
		job.insertToDb();

		return sch;
	}

	/**
	 * Utility method for generating a unique report name with the required
	 * document extension e.g.*.xls
	 * @return a unique report name
	 */
	private String getDocName(String fileExtension) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String username = ctx.getSecurityContext().getUsername();
		boolean newDocFound = false;
		int maxTrials = 1000;
		int trialCount = 0;
		String docName = null;
		// Date.toString() changes only once per second, so retries within the same second build
		// the same name; the loop ends when the doc store has no document under the name or after
		// 1000 tries, and the last name built is returned either way.
		while (!newDocFound && trialCount < maxTrials) {
			String sDate = new Date().toString();
			// Example: "/temp_reports/" + username + "/Search Result Report - " + the date text +
			// ".xls"; the same pattern with ".tmp" names the entry id file for jobs.
			docName = "/temp_reports/" + username //$NON-NLS-1$
					+ "/Search Result Report - " + sDate + fileExtension; //$NON-NLS-1$
			IDoc document = null;
			IDocStoreMgr docMan = ctx.getDocStoreMgr();
			document = docMan.get(docName, false);
			newDocFound = (document == null);
			trialCount++;
		}
		return docName;
	}

	/**
	 * Get the IEntrySet that will be included in the report
	 * @param wlh
	 * @return IEntrySet
	 */
	private IEntrySet getEntrySet(WorkListHolder wlh) {
		ItemSet entrySet = null;
		if (wlh == null) {
			return entrySet;
		}
		int nbrEntries = wlh.getWorkListSize();
		if (nbrEntries > 0) {
			nbrEntries = applyThreshold(wlh);
			IWorkEntryList wel = wlh.getWorkList();
			// The set holds at most the threshold number of entries, taken from the start of the
			// work list.
			int[] entryIds = new int[nbrEntries];
			for (int i = 0; i < nbrEntries; i++) {
				IWorkEntry workEntry = wel.get(i);
				entryIds[i] = workEntry.getId();
			}
			// The container is cast to ICatalog, so this holder must wrap a catalog.
			ICatalog catalog = (ICatalog) wlh.getContainer();
			boolean readOnly = true;
			entrySet = new ItemSet(catalog, entryIds, readOnly);
		} else {
			entrySet = null;
		}
		return entrySet;
	}

	/**
	 * Apply a filter on the worklist entries to render only a limited set of
	 * workentries to be included in the report based on the user's threshold
	 * preference value. If the preference is set to No Limit then an
	 * unrestricted count of the workenrties will be returned.
	 * @param m_wWorkListHolder
	 * @return The number of set of workentries to be included in the report
	 */
	private int applyThreshold(WorkListHolder m_wWorkListHolder) {
		int nbrEntries = m_wWorkListHolder.getWorkListSize();
		int threshold = getSearchResultReportThreshold();
		// -1 means no limit. Otherwise the smaller of threshold and size is used, e.g. 2500
		// entries with threshold 1000 gives 1000, and 300 entries gives 300.
		if (threshold != -1) {
			if (threshold < nbrEntries) {
				nbrEntries = threshold;
			}
		}
		return nbrEntries;
	}

	/**
	 * Returns the upper limit on the number of entries to be included in the
	 * report as set by the user's preference. If the preference is set to No
	 * Limit, then -1 is retured.
	 * @return The threshold value.
	 */
	private int getSearchResultReportThreshold() throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		String currentSetting = ctx.getSecurityContext()
				.getUserSettingValue(
						UserSettingEnum.SEARCH_RESULT_REPORT_THRESHHOLD_ENUM.db,
						"DEFAULT_INSTANCE"); //$NON-NLS-1$
		// "1000" is the threshold used whenever checkString does not keep the stored setting.
		currentSetting = StringUtils.checkString(currentSetting, "1000"); //$NON-NLS-1$
		int retValue;
		// The no-limit choice is stored as the localized message text, so it is recognized only
		// when it equals the message in the current locale; any other non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		if (currentSetting.equals(ctx.getMessage(ResourceList.COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT))) {
			retValue = -1;
		} else {
			retValue = Integer.parseInt(currentSetting);
		}
		return retValue;
	}

} // End class ReportSearchResultButton

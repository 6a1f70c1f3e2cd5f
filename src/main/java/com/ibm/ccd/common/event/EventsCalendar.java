package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPref;
import com.ibm.ccd.common.gendb.GenEvtCcpCalendarCmpPrefTable;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerParParams;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.CalendarBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;

public class EventsCalendar {

	public static final java.lang.String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	/**
	 * View types for getEvents: detail fills cells with event links, summary fills them with a
	 * group color.
	 */
	public static final int DETAIL_VIEW = 0;

	public static final int SUMMARY_VIEW = 1;
	/**
	 * Event names left out of the user selection form, filled once in the static block.
	 */
	public static HashSet non_fired_events = null;

	private int m_company_id;

	private int m_user_id;

	private int m_day = 1;

	/**
	 * Month is zero-based, as in Calendar.MONTH, so 0 is January.
	 */
	private int m_month = 0;

	private int m_year = 2000;

	private int m_subMenu;

	private DateUtils du;

	public EventsCalendar(int subMenu) {
		this(subMenu, 1, 0, 2000);
	}

	public EventsCalendar(int subMenu, int month, int year) {
		this(subMenu, 1, month, year);
	}

	/**
	 * Constructor for EventsCalendar.
	 * 
	 */
	public EventsCalendar(int subMenu, int day, int month, int year) {
		// Get the user and company ids from the austin context.
		AustinContext austin_context = AustinContext.getCurrentContext();
		this.m_company_id = austin_context.getCompanyId();
		this.m_user_id = austin_context.getSecurityContext().getUserId();

		// Initialize the menu and date information.
		m_subMenu = subMenu;
		m_day = day;
		m_month = month;
		m_year = year;

		// Create a date utility object.
		du = new DateUtils();
	}

	/**
	 * Method setDay.
	 * @param new_day
	 */
	public void setDay(int new_day) {
		m_day = new_day;
	}

	/**
	 * Method setMonth.
	 * @param new_month
	 */
	public void setMonth(int new_month) {
		m_month = new_month;
	}

	/**
	 * Method setYear.
	 * @param new_year
	 */
	public void setYear(int new_year) {
		m_year = new_year;
	}

	/**
	 * Method getDay.
	 * @return int
	 */
	public int getDay() {
		return m_day;
	}

	/**
	 * Method getMonth.
	 * @return int
	 */
	public int getMonth() {
		return m_month;
	}

	/**
	 * Method getYear.
	 * @return int
	 */
	public int getYear() {
		return m_year;
	}

	/**
	 * Method localize.
	 * @param msg
	 * @return String
	 */
	public String localize(String msg) {
		AustinContext austin_context = AustinContext.getCurrentContext();
		String strCheckLocale = austin_context.getLocaleContext().getLocale()
				.toString();
		return StringUtils.getLocalizedMsg(strCheckLocale, msg, "~~")
	;
	}

	/**
	 * Method getUserPreference
	 * @return ArrayList
	 * @throws AustinException
	 */
	public ArrayList getUserPreference() throws AustinException {
		ArrayList al = new ArrayList();

		// Get the id of the user's latest page.
		GenPerPagPages[] page_list = GenPerPagPagesTable.getByUser(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				this.m_company_id, this.m_user_id);
		// The last page returned is taken as the latest. A user with no pages, or a page with no
		// instances, has no preferences, so an empty list is returned.
		if (page_list.length == 0)
			return al;
		int latest_page_id = page_list[page_list.length - 1].getPageId();

		// Get the instance ids on that page.
		String[][] instance_ids = QueryExec.getInstanceIdByPageId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				this.m_company_id, latest_page_id);
		if (instance_ids.length == 0)
			return al;

		// For each event group, grab the selected events from the preferences
		// table.
		for (int x = 0; x < EventXML.groupsAbbr.length; x++) {
			// The display name group abbreviation + "_events" matches the check box names written
			// by getUserEventsSelectionForm.
			GenPerParParams[] params = GenPerParParamsTable.getByDisplayName(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					this.m_company_id,
					Integer.parseInt(instance_ids[instance_ids.length - 1][0]),
					EventXML.groupsAbbr[x] + "_events");
			for (int y = 0; y < params.length; y++)
				al.add(params[y]);

		}

		// Return the preference list.
		return al;
	}

	/**
	 * Method setCompanyPreference
	 * @param selected_events
	 * @throws AustinException
	 */
	public void setCompanyPreference(String[] selected_events)
			throws AustinException {
		// First, delete the preference settings to avoid having
		// to check existance of records
		// before deletion/update.
		ArrayList old_preferences = getCompanyPreference();
		// find the preferences that does not occur in the new preferences
		HashSet old_cmp_events = new HashSet();
		// The old company list must be read before delByCompanyId runs below. Otherwise the set of
		// dropped events would always be empty.
		for (int k = 0; k < old_preferences.size(); k++)
			old_cmp_events.add(old_preferences.get(k));

		for (int j = 0; j < selected_events.length; j++)
			old_cmp_events.remove(selected_events[j]);

		String next;
		// The delete in the update clause runs after each next() assignment. User parameters whose
		// value is an event no longer chosen for the company are removed.
		for (Iterator iterator = old_cmp_events.iterator(); iterator.hasNext(); GenPerParParamsTable
				.delByParamValue(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), this.m_company_id, next))
			next = (String) iterator.next();

		// All company rows are dropped and the selected ones inserted again, so no check is needed
		// for rows that already exist.
		GenEvtCcpCalendarCmpPrefTable
				.delByCompanyId(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), this.m_company_id);

		// Loop through each element in the String array, creating a row with
		// the selected preference and inserting that row.
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useBatch();
		// Inserts are batched and only written at commitBatch. An empty selected_events leaves the
		// company with no preferences.
		for (int x = 0; x < selected_events.length; x++) {
			GenEvtCcpCalendarCmpPref row = new GenEvtCcpCalendarCmpPref(
					this.m_company_id, selected_events[x]);
			GenEvtCcpCalendarCmpPrefTable
					.insert(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), row);
		}
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.commitBatch();
		return;
	}

	/**
	 * Method getCompanyPreference
	 * @return ArrayList
	 * @throws AustinException
	 */
	public ArrayList getCompanyPreference() throws AustinException {
		ArrayList al = new ArrayList();

		// Get the current company preferences.
		GenEvtCcpCalendarCmpPref[] company_events_rec = GenEvtCcpCalendarCmpPrefTable
				.getByCompanyId(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), this.m_company_id);

		// Create the arraylist of event names.
		for (int k = 0; k < company_events_rec.length; k++)
			al.add(company_events_rec[k].getEventName());

		// Return the array of the event names.
		return al;
	}

	/**
	 * Method getEvents
	 * @param view_type
	 * @param event_names
	 * @return String[]
	 * @throws AustinException
	 */
	public String[] getEvents(int view_type, ArrayList event_names)
			throws AustinException {
		// Index is the day of the month (1 to 31), so 32 slots are needed and slot 0 is never
		// written. Filling with "" makes days that are never visited render as empty cells, not
		// "null".
		String[] eventsDisplay = new String[32];
		java.util.Arrays.fill(eventsDisplay, "");
		// A new calendar holds today, and only year, month and day are overwritten. Days before
		// m_day are never queried, so the loop covers m_day to the end of m_month.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.set(Calendar.YEAR, m_year);
		calendar.set(Calendar.MONTH, m_month);
		calendar.set(Calendar.DAY_OF_MONTH, m_day);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// Create an 'in' list of the all the events.
		String events_in_paren = "";
		// With no event names, return before the query is built so an empty IN list is never
		// formed.
		if (event_names.size() == 0) {
			return eventsDisplay;
		}
		;
		// Each name is quoted separately, giving a list such as 'A','B' for the IN clause of the
		// query.
		events_in_paren = events_in_paren + quoteLiteral(event_names.get(0));
		for (int x = 1; x < event_names.size(); x++)
			events_in_paren += "," + quoteLiteral(event_names.get(x));

		// Build the two dates from the month and year that was passed in.
		while (calendar.get(Calendar.MONTH) == m_month) {
			// The query range is one day: this day to the next, written as day-month-year with a
			// 1-based month. For example, month index 0 day 31 gives start "31-1-<year>" and end
			// "1-2-<year>".
			String start_timestamp = calendar.get(Calendar.DAY_OF_MONTH) + "-"
					+ (calendar.get(Calendar.MONTH) + 1) + "-"
					+ calendar.get(Calendar.YEAR);
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			String end_timestamp = calendar.get(Calendar.DAY_OF_MONTH) + "-"
					+ (calendar.get(Calendar.MONTH) + 1) + "-"
					+ calendar.get(Calendar.YEAR);
			// Step back so the loop still works on the day the range started from; the real
			// advance is at the end of the loop.
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			String stmt = SQLConstJava.getEventsQryStr(this.m_company_id,
					this.m_user_id, start_timestamp, end_timestamp,
					events_in_paren);

			// Run the query.
			String[][] res = ThreadResource.getResourceForCurrentThread()
					.getDBContext().executeQuery(stmt);

			// Place the data into the array string.
			if (res.length > 0) {
				// Result columns are used as: [0] the id passed to showEvtDetails, [1] the DB
				// timestamp, [2] the event name looked up through EventXML.getEventId.
				if (view_type == DETAIL_VIEW) {
					eventsDisplay[currentDay] = "<br><font size='-2'>";
					for (int j = 0; j < res.length; j++) {
						Date dbDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(
								res[j][1]);

						eventsDisplay[currentDay] += (("<font color='red'>" 
								+ 
									ThreadResource.getResourceForCurrentThread().getDateContext().formatTimeOnly4UI(dbDate) 
								+ "</font>&nbsp;-&nbsp;<a href='' onclick=\"showEvtDetails(") 
										+ res[j][0] + "); return false\">" 
										+ AustinContext.getCurrentContext().getMessage(
												ResourceList.getId(EventXML.eventDesc[EventXML.getEventId(res[j][2])])) 
										+ "</a><br>");
						;
					}
					eventsDisplay[currentDay] += "</font>";
				} else if (view_type == SUMMARY_VIEW) {
					HashSet hs = new HashSet();
					for (int resultIndex = 0; resultIndex < res.length; resultIndex++)
						hs.add(EventXML.eventGroup[EventXML
								.getEventId(res[resultIndex][2])]);

					// Events from more than one group share colors[0], the "multiple groups"
					// legend color.
					if (hs.size() > 1) {
						eventsDisplay[currentDay] = Const.colors[0];
					} else {
						String group = EventXML.eventGroup[EventXML
								.getEventId(res[0][2])];
						// A single group maps to colors[h + 1]. A group not found in
						// EventXML.groups keeps index 0 and looks like multiple groups.
						// Const.colors needs at least groups.length + 1 entries.
						int color_index = 0;
						int h = 0;
						for (; h < EventXML.groups.length; h++)
							if (EventXML.groups[h].equals(group)) {
								color_index = h + 1;
								break;
							}

						// The indexes here must match those used in displayLegend.
						eventsDisplay[currentDay] = Const.colors[color_index];
					}
				}
			} else {
				eventsDisplay[currentDay] = "";
			}
			// continue with the next day.
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		}

		return eventsDisplay;

	}

	/**
	 * Method displayEventsCalendar
	 * @param event_names
	 * @return String
	 * @throws AustinException
	 */
	public String displayEventsCalendar(ArrayList event_names)
			throws AustinException {
		StringBuffer sb = new StringBuffer(1000);
		AustinContext au_context = AustinContext.getCurrentContext();

		sb.append(au_context.getGUIContext().getLook().startParagraph(
				m_subMenu, getDisplayName(1), -1));
		sb.append(getCalendarTableDetail(event_names));
		sb.append(au_context.getGUIContext().getLook().endParagraph());
		// Return the HTML.
		return (sb.toString());
	}

	/**
	 * Method getCalendarTableDetail
	 * @param event_names
	 * @return String
	 * @throws AustinException
	 */
	public String getCalendarTableDetail(ArrayList event_names)
			throws AustinException {

		StringBuffer sb = new StringBuffer(1000);

		AustinContext au_context = AustinContext.getCurrentContext();
		String js = 
			"<script language='JavaScript'>\n"
			+ "  var win_evt_details = null;\n"
			+ "  function showEvtDetails(alo_id) {\n"
			+ "        var f = document.tailLog;\n"
			+ "        win_evt_details = openTrigoPopupWin(\""+ Tools.getURL(313)+ "?alo_id=\"+ alo_id+ \"\");\n"
			+ "  }\n"
			+ "  function closeEvtDetails() {\n"
			+ "     if (win_evt_details != null && !win_evt_details.closed)\n"
			+ "        win_evt_details.close();\n" + "  }\n" + "</script>\n";

		// showEvtDetails must be on the page, because DETAIL_VIEW cells call it from their links.
		sb.append(js);
		CalendarBean cal = new CalendarBean(m_subMenu);
		sb.append(cal.CalendarTableDetail(this.m_month, this.m_year,
				getEvents(DETAIL_VIEW, event_names)));

		// Return the string buffer.
		return sb.toString();

	}

	/**
	 * Method getCalendarTableSummary.
	 * 
	 * @param show_detail
	 *           True if the detail view icon is shown for each monthly calendar.
	 * @param months_to_show
	 *           Number of months to show calendars for.
	 * @param event_names
	 *           The names of the events that are to be shown.
	 * @return A string with the HTML.
	 * @throws AustinException
	 */
	public String getCalendarTableSummary(boolean show_detail,
			int months_to_show, ArrayList event_names) throws AustinException {
		int min_to_show = months_to_show;
		StringBuffer temp_sb = new StringBuffer(1000);

		// Create the calendar bean.
		CalendarBean cal = new CalendarBean(m_subMenu);

		// Create a temporary calendar set to the calendar's month and year.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, m_month);
		calendar.set(Calendar.YEAR, m_year);

		temp_sb.append("<table border='0'>");
		temp_sb.append("<tr valign='top'>");
		// Each pass renders the month held in m_month/m_year, then moves that month on by one. For
		// example, m_month 11 and 3 months renders 11, 0 and 1, with the year going up at the
		// wrap.
		for (int x = 0; x < min_to_show; x++) {
			temp_sb.append("<td>");
			temp_sb.append(cal.CalendarTableSummary(this.m_month, this.m_year,
					getEvents(SUMMARY_VIEW, event_names)));
			temp_sb.append("</td>\n");

			if (show_detail) {
				temp_sb.append("<td>");
				// The button copies the month and year of the calendar beside it into the
				// month_detail form, with doit set to 1.
				temp_sb.append(UtilBean
						.getSubmitButtonJS(
								(AustinContext.getCurrentContext()).getMap(2111),
								"onclick='document.month_detail.month.value = "
										+ this.m_month + ";"
										+ "document.month_detail.year.value = "
										+ this.m_year + ";"
										+ " document.month_detail.doit.value=1;"
										+ " if (document.month_detail.onsubmit()) { document.month_detail.submit()};"
										+ " return false'", true));
				temp_sb.append("</td>\n");
			}

			// Add so we can run it again.
			calendar.add(Calendar.MONTH, 1);
			this.setMonth(calendar.get(Calendar.MONTH));
			this.setYear(calendar.get(Calendar.YEAR));

		}

		// Restores m_month and m_year to the first month shown, so the caller's object is
		// unchanged after rendering.
		calendar.add(Calendar.MONTH, -min_to_show);
		this.setMonth((calendar.get(Calendar.MONTH)));
		this.setYear((calendar.get(Calendar.YEAR)));
		temp_sb.append("<td width=100%></td>");

		temp_sb.append("<td align='right'>");
		temp_sb.append(this.displayLegend());
		temp_sb.append("</td>");
		temp_sb.append("</tr>");
		temp_sb.append("</table>\n");

		// Return the result of the month calendar(s).
		return temp_sb.toString();

	}

	/**
	 * Method displayLegend
	 * @return String
	 */
	public String displayLegend() {
		AustinContext austin_context = AustinContext.getCurrentContext();
		String headerColor = austin_context.getGUIContext().getColorScheme(
				austin_context.getPageColorScheme(m_subMenu)).getC3();

		String s = "";
		s += "<table>\n<tr bgcolor=" + headerColor + ">\n"
				+ "<td colspan='2'>\n"
				+ "<div align='center'><font size='-1'>"
				+ austin_context.getMessage(
						ResourceList.COMMON_INFO_CALENDAR_LEGEND, null)
				+ "</font></div>" 
				+ "</td>\n" 
				+ "</tr>\n" 
				+ "<tr>\n"
				+ "<tr>" + "<td bgcolor=" + Const.colors[0] + ">\n"
				+ "<font size='-2'>&nbsp;&nbsp;&nbsp;&nbsp;</font>" 
				+ "</td>\n"
				+ "<td nowrap>\n"
				+ "<font size='-2'>"
				+ austin_context.getMessage(
						ResourceList.COMMON_INFO_MULTIPLE_GROUPS, null)
				+ "</font>" 
				+ "</td>\n" 
				+ "</tr>\n";
		// Legend row i + 1 uses colors[i + 1] for groups[i], matching the summary coloring. Row 0
		// covers multiple groups.
		for (int i = 0; i < EventXML.groups.length; i++)
			s += "<tr><td bgcolor=" + Const.colors[i + 1] + ">\n"
					+ "<font size='-2'>&nbsp;&nbsp;&nbsp;&nbsp;</font>"
					+ "</td>\n" + "<td nowrap>\n"
					+ "<font size='-2'>"
					+ EventXML.groups[i] + "</font>" 
					+ "</td>\n"
					+ "</tr>\n";

		s += "</tr>\n</table>\n";
		return s;
	}

	/**
	 * Method getDisplayName
	 * @param months_to_show
	 * @return String
	 * @throws AustinException
	 */
	public String getDisplayName(int months_to_show) throws AustinException {

		// Set up a string for the summary label above the graph.
		if (months_to_show > 1) {
			// The modulo keeps the index in 0..11 across a year end. For example, m_month 11 and 3
			// months names months[11] to months[1]. The year shown is always the starting year.
			return ((AustinContext.getCurrentContext())
					.getMessage(
							ResourceList.COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS,
							new Object[] {
									/* 0 */
									du.months[(this.m_month + 12) % 12],
									/* 1 */
									du.months[(this.m_month + months_to_show
											- 1 + 12) % 12],
									/* 2 */
									m_year + ""
							}));

		} else {
			// Zero or negative month counts reset day, month and year to today as a side effect
			// before the title is built.
			if (months_to_show < 1) {
				GregorianCalendar cal = new GregorianCalendar();
				this.setDay(cal.get(Calendar.DAY_OF_MONTH));
				this.setMonth(cal.get(Calendar.MONTH));
				this.setYear(cal.get(Calendar.YEAR));
			}
			return ((AustinContext.getCurrentContext()).getMessage(
					ResourceList.COMMON_INFO_COMPANY_ACTIVITY_HISTORY,
					new Object[] {
							/* 0 */
							du.months[this.m_month],
							/* 1 */
							m_year + ""
					}));
		}
	}

	/**
	 * Method displayEventCalendarSummary
	 * @param show_detail
	 *           True if the detail view icon is shown for each monthly calendar.
	 * @param months_to_show
	 *           Number of months to show calendars for.
	 * @param event_names
	 *           The names of the events that are to be shown.
	 * @return Returns an HTML string with one or more monthly calendars.
	 *         Each one represents the month information for the month.
	 *         The month name and year is in the header of the calendar. If the
	 *         'show_detail' is true, then a 'details' button is placed beside
	 *         each of the calendars which represents a link to the details view
	 *         calendar.
	 * @throws AustinException
	 */

	public String displayEventCalendarSummary(boolean show_detail,
			int months_to_show, ArrayList event_names) throws AustinException {
		StringBuffer sb = new StringBuffer(1000);
		AustinContext au_context = AustinContext.getCurrentContext();

		// The title is built before getCalendarTableSummary runs, so it uses the starting month
		// (or today's, after the reset in getDisplayName).
		sb.append(au_context.getGUIContext().getLook().startParagraph(
				m_subMenu, getDisplayName(months_to_show), -1));
		sb.append(getCalendarTableSummary(show_detail, months_to_show,
				event_names));
		sb.append(au_context.getGUIContext().getLook().endParagraph());
		// Return the HTML.
		return (sb.toString());

	}

	public String getUserEventsSelectionForm(String formName, int action)
			throws AustinException {
		ArrayList selected_events_rec = getUserPreference();
		HashSet selected_events = new HashSet();
		// Only the parameter values (event names) are kept, for lookup when check boxes are
		// marked.
		for (int k = 0; k < selected_events_rec.size(); k++)
			selected_events.add(((GenPerParParams)
					selected_events_rec.get(k)).getParamValue());

		return getUserEventsSelectionForm(
				selected_events, formName, action);
	}

	public String getUserEventsSelectionForm(HashSet selectedEvents,
			String formName, int action) throws AustinException {
		StringBuffer sb = new StringBuffer();
		// View ids match what setupForSubmit copies into doit: 1 for one month, 3 for three
		// months.
		String view_ids[] = { "1", "3" };
		AustinContext austin_context = AustinContext.getCurrentContext();
		String view_names[] = {
				austin_context.getMessage(
						ResourceList.COMMON_INFO_ONE_MONTH),
				austin_context.getMessage(
						ResourceList.COMMON_INFO_THREE_MONTH) 
		};

		String s, t;

		String ymdSequence = DateGlobalizationHelper.getYMDSeq(austin_context.getLocaleContext().getLocale());

		// On submit, the hidden month, year and doit fields written below are filled from the
		// drop-downs.
		s = "<script src='/js/includefiles/js/tools_js_include.jsp'></script><script src='/js/tools.js'></script>\n"
				+ "<script language='JavaScript'> \n"
				+ "function setupForSubmit() { \n"
				+ "    var f = document." + formName + "; \n"
				+ "    f.month.value = getSelectedValue(f.drop_month).value; \n"
				+ "    f.year.value = getSelectedValue(f.drop_year).value; \n"
				+ "    f.doit.value = getSelectedValue(f.drop_view).value; \n"
				+ "\n"
				+ "    return true; \n"
				+ "} \n"
				+ "</script> \n";

		sb.append(s);
		s = "<input type=hidden name=month value='" + this.m_month + "'> \n"
				+ "<input type=hidden name=year value='" + this.m_year
				+ "'> \n" + "<input type=hidden name=doit value='" + action
				+ "'> \n";
		sb.append(s);
		sb.append(((AustinContext.getCurrentContext()).getGUIContext()
				.getLook().startParagraph(
						m_subMenu,
						austin_context
								.getMessage(
										ResourceList.COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY), -1)));
		s = "<table border=0> \n" + "    <tr> \n"
				+ "        <td>"+austin_context.getMessage(
						ResourceList.COMMON_INFO_VIEW)+"</td> \n";
		sb.append(s);
		s = "        <td>"
				+ UtilBean.dropDown("drop_view", view_ids, view_names, ""
						+ action, "", false) + "</td> \n";
		sb.append(s);
		s = "    </tr> \n" + "    <tr> \n";
		sb.append(s);

		// Continue with month and year date specific fields.
		for (int i = 0; i < 3; i++) {
			// Only the first three characters of the locale sequence are read. Any letter other
			// than Y or M adds no field, so no day drop-down is shown.
			if (ymdSequence.charAt(i) == 'Y') {
				s = "        <td>"
						+ austin_context
								.getMessage(
										ResourceList.COMMON_INFO_AUSTINBEANS_YEAR) + "</td> \n";
				sb.append(s);
				s = "        <td>"
						+ UtilBean.dropDown("drop_year", DateUtils.years,
								DateUtils.years, "" + this.m_year, "")
						+ "</td> \n";
				sb.append(s);
			} else if (ymdSequence.charAt(i) == 'M') {
				s = "        <td>"
						+ austin_context
								.getMessage(
										ResourceList.COMMON_INFO_AUSTINBEANS_MONTH) + "</td> \n";
				sb.append(s);
				s = "        <td>"
						+ UtilBean.dropDown("drop_month", DateUtils.monthIds,
								du.months, "" + this.m_month, "", false)
						+ "</td> \n";
				sb.append(s);
			}
		}
		// An unset time zone setting becomes "" before the enum lookup.
		t = StringUtils.checkString(austin_context
				.getSecurityContext()
				.getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
		String desTimezone = TimezoneEnum.getEnumFromDbName(t).toString();
		String timezoneName = "" + austin_context.getMessage(
				ResourceList.COMMON_INFO_TIMEZONE)
				;
		s = "<td>" + timezoneName + "</td> \n"
				+ "<td> " + desTimezone + "</td>\n";
		sb.append(s);

		// Close the date row and the table.
		s = "    </tr> \n" + "</table><br><br> \n";
		sb.append(s);



		// Get the current company preferences.
		ArrayList company_events_rec = getCompanyPreference();
		// get the event names from the company preferences list
		HashSet cmp_events = new HashSet();
		for (int k = 0; k < company_events_rec.size(); k++)
			cmp_events.add(company_events_rec.get(k));

		for (int x = 0; x < EventXML.groups.length; x++) {
			int counter = 0;
			boolean first = true;
			String group_name = EventXML.groups[x];

			for (int y = 0; y < EventXML.eventGroup.length; y++) {
				// An event is offered only when the company has enabled it and it is not in
				// non_fired_events.
				if (EventXML.eventGroup[y].equals(group_name)
						&& cmp_events.contains(EventXML.eventName[y])
						&& !non_fired_events.contains(EventXML.eventName[y])) {
					// On the first shown event of a group, add the group's
					// select-all check box and open the table.
					if (first == true) {
						// Each group's select-all box is written once, before its first shown
						// event. A group with no shown events gets neither the box nor a table.
						if (EventXML.groups[x].indexOf("Import") != -1)
							sb
									.append(UtilBean
											.getAllCheckBox(
													austin_context
															.getMessage(
																	ResourceList.COMMON_INFO_SELECT_ALL_IMPORT_EVENTS),
													EventXML.groupsAbbr[x]
															+ "_events"));
						else if (EventXML.groups[x].indexOf("Export") != -1)
							sb
									.append(UtilBean
											.getAllCheckBox(
													austin_context
															.getMessage(
																	ResourceList.COMMON_INFO_SELECT_ALL_EXPORT_EVENTS),
													EventXML.groupsAbbr[x]
															+ "_events"));
						else if (EventXML.groups[x]
								.indexOf("Product Manager") != -1)
							sb
									.append(UtilBean
											.getAllCheckBox(
													austin_context
															.getMessage(
																	ResourceList.COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS),
													EventXML.groupsAbbr[x]
															+ "_events"));
						else if (EventXML.groups[x].indexOf("Workflow") != -1)
							sb
									.append(UtilBean
											.getAllCheckBox(
													austin_context
															.getMessage(
																	ResourceList.COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS),
													EventXML.groupsAbbr[x]
															+ "_events"));
						else if (EventXML.groups[x].indexOf("Util") != -1)
							sb.append(UtilBean.getAllCheckBox(austin_context
									.getMessage(
											ResourceList.COMMON_INFO_SELECT_ALL_UTIL_EVENTS),
									EventXML.groupsAbbr[x] + "_events"));

						sb.append("<br>");
						sb.append("<table>\n");
						first = false;
					}

					// For every second item, open a table row.
					if ((counter % 2) == 0) {
						sb.append("<tr>\n");
					}

					String eventDisplayName = austin_context
							.getMessage(ResourceList
									.getId(EventXML.eventDesc[y]));
					// Create a check box for the event, marking it if it is
					// selected in the preferences.
					if (selectedEvents
							.contains(EventXML.eventName[y]))
						sb
								.append("<td><input type=checkbox name="
										+ EventXML.groupsAbbr[x]
										+ "_events value="
										+ EventXML.eventName[y]
										+ " checked></td><td width=240>"
										+ eventDisplayName + "</td>\n");
					else
						sb
								.append("<td><input type=checkbox name="
										+ EventXML.groupsAbbr[x]
										+ "_events value="
										+ EventXML.eventName[y]
										+ "></td><td width=240>"
										+ eventDisplayName + "</td>\n");

					// Close the row after every second item.
					if ((counter % 2) == 1)
						sb.append("</tr>\n");
					// Two events go in each table row: an even counter opens a row and an odd
					// counter closes it.
					counter = counter + 1;
				}
			}
			if (first == false) {
				sb.append("</table><br>\n");
			}
		}

		sb.append(austin_context.getGUIContext().getLook().endParagraph());
		return sb.toString();
	}

	/**
	 * Wraps the value in single quotes and doubles any inner single quote, so O'Neil becomes
	 * 'O''Neil'. A null value becomes the text 'null'.
	 */
	private static String quoteLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	public static void main(String[] args) {
	}

	static {
		non_fired_events = new HashSet();
		non_fired_events.add("BASIC_SEL_MODIFIED");
		non_fired_events.add("ERROR_CTG_FILE_TO_DB_UPLOADED");
		non_fired_events.add("PROMOTION_MODIFIED");
		non_fired_events.add("ISSUE_ADDED");
		non_fired_events.add("ISSUE_COMMENT_ADDED");
		non_fired_events.add("ISSUE_MODIFIED");
		non_fired_events.add("ISSUE_RESOLVED");
		non_fired_events.add("ROLE_PRV_MODIFIED");
		non_fired_events.add("ALERT_SUBSCRIBED");
	}
}

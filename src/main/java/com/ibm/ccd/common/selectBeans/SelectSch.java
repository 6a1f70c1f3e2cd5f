/*
 * Renders the schedule-selection step of a select-bean page as HTML table fragments and handles
 * its submission. getBefore, getCurrent and getAfter each build and return a new StringBuffer.
 * getCurrent shows the current schedule, then builds a select form that posts back to this bean's
 * url and an edit form that posts to a separate tools URL. The script for both forms is placed
 * ahead of the table in the returned buffer. doSelect only records the request through the
 * inherited setRequest.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.scheduler.common.Schedule;

import javax.servlet.http.HttpServletRequest;

public class SelectSch extends ISelectBeanAdapter {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	@SuppressWarnings("unused")
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSch.java#1 $";
	@SuppressWarnings("unused")
	private static final String cvsTagName = "$Name$";

	/**
	 * Schedule to describe; getCurrent shows "-" when it is null.
	 */
	private Schedule m_schedule;

	private boolean editOnly;

	public SelectSch(Schedule sch, boolean editOnly) {
		this.m_schedule = null;
		this.editOnly = false;

		this.setAustinContext();
		this.m_schedule = sch;
		this.editOnly = false;
		// Prefix is inherited adapter state naming this bean; SelectSchType sets its own value the
		// same way.
		this.prefix = "sch";
	}

	public StringBuffer getBefore() {

		StringBuffer sb = new StringBuffer("\n<table> <tr>\n");
		sb.append("<td>Select Schedule</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	public StringBuffer getAfter() {
		StringBuffer sb = new StringBuffer("\n<table> <tr>\n");
		sb.append("<td>Schedule Information: <b>"
				+ this.m_schedule.explainSchedule() + "</b></td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		StringBuffer sb = new StringBuffer("\n<table> <tr>\n");
		StringBuffer js = new StringBuffer(
				"<script language=\"JavaScript\">\n");

		String selectFormName = "select_schedule";
		String editScheduleFormName = "edit_schedule";

		// Select form posts back to this bean's url with getSelectBeanString and nextSequence, so
		// submitting it continues the select-bean flow.
		FormMapping fmSelect = new FormMapping(this.url,
				getSelectBeanString(), this.nextSequence, null);
		String curreSch = (this.m_schedule != null) ? this.m_schedule
				.explainSchedule() : "-";
		sb.append("<td nowrap>Schedule Information: <b>" + curreSch
				+ "</b></td>\n");

		String altEdit = "";
		// Form body is the back-link fields from newBackLinks followed by a submit button whose
		// alt text is empty and whose label is the localized select message.
		String selectAdd = this.newBackLinks.getIntoForm()
				+ "<td>"
				+ UtilBean.getSubmitButton(AustinContext
						.getCurrentContext().getImage(1822), altEdit,
						selectFormName,
						true,
						AustinContext.getCurrentContext().getMessage(
								ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>\n";
		sb.append(fmSelect.getHTMLFrom(selectFormName, selectAdd));
		js.append(fmSelect.getJS(selectFormName, selectFormName));

		sb.append("<td width=100%></td>\n");

		// Edit form uses -1 as its sequence and a tools URL instead of this bean's url.
		FormMapping fmEdit = new FormMapping(
				Tools.getURL(235), editScheduleFormName, -1,
				null);
		String editAlt = "Edit Schedule";
		String editAdd = this.newBackLinks.getIntoForm()
				+ "<td>"
				+ UtilBean.getSubmitButton(AustinContext
						.getCurrentContext().getImage(1586), editAlt,
						editScheduleFormName, true, null) + "</td>\n";
		sb.append(fmEdit.getHTMLFrom(editScheduleFormName, editAdd));
		// Select form's name is passed as the second argument, linking the edit form's script to
		// the select form.
		js.append(fmEdit.getJS(editScheduleFormName, selectFormName));

		sb.append("</tr></table>\n");
		js.append("</script>\n");
		// Script block is closed before the table is appended, so the returned buffer holds the
		// script first and then the HTML.
		js.append(sb);

		return js;
	}

	/**
	 * Only stores the request; the schedule is left unchanged.
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
	}
}

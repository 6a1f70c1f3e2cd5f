/*
 * Drop-down step that lets the user pick a schedule's type and writes the choice back into the
 * Schedule. getCurrent fills the inherited drop-down state (preselected value, option lists, form
 * mapping) from ScheduleTypeEnum and the schedule's current type, then hands rendering to
 * DropDownSelectBean. doSelect reads the posted sch_type value and sets the type, and getAfter
 * reports the chosen type through a localized message.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;

import javax.servlet.http.HttpServletRequest;

public class SelectSchType extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	@SuppressWarnings("unused")
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSchType.java#1 $";
	@SuppressWarnings("unused")
	private static final String cvsTagName = "$Name$";

	/**
	 * One name serves as the prefix, the form mapping field and the request parameter read in
	 * doSelect, so these three stay in step.
	 */
	private static final String SEL_SCH_TYPE = "sch_type";

	private Schedule m_schedule;

	public SelectSchType(Schedule sch) throws AustinException {
		super(sch);

		this.m_schedule = sch;
		this.prefix = SEL_SCH_TYPE;
	}

	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {

		// Current type's db name becomes the preselected option.
		this.initialValue = StringUtils.checkString(this.m_schedule
				.getSchTypeEnum().db, "");
		// Sorting is off, so options keep enum order and values stay paired with their texts by
		// index.
		this.sort = false;
		this.fmSelect = new FormMapping(this.url, getSelectBeanString(),
				this.nextSequence,
				new String[] { "", SEL_SCH_TYPE });

		// Option values are db names, which doSelect turns back into an enum with
		// getEnumFromDbName.
		this.selectValues = ScheduleTypeEnum.getDbNames();
		this.selectTxts = ScheduleTypeEnum.getStrValues();
		return super.getCurrent(request);
	}

	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		this.m_schedule.setSchType(ScheduleTypeEnum
				.getEnumFromDbName(request.getParameter(SEL_SCH_TYPE)));
	}

	public StringBuffer getAfter() {
		StringBuffer sb = new StringBuffer("<table> <tr>\n");
		// Selected type's toString fills the parameter of the localized message.
		sb.append("<td>"
				+ AustinContext.getCurrentContext().getMessage(
						ResourceList.COMMON_INFO_SELECTED_PARAM,
						new Object[] { this.m_schedule.getSchTypeEnum()
								.toString() }) + "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}
}

/*
 * Renders an HTML form with year, month and day dropdowns for a DateBean and writes the posted
 * choice back into that bean. getCurrent fills the form from the bean's date, or from the current
 * time when the bean has none, in the user's time zone and in the locale's year-month-day order.
 * doSelect later reads the same sel_ fields from the request, applies each one present onto a
 * calendar in that zone, and stores the result with setDate. getAfter gives the confirmation text
 * once a date has been chosen.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DateBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.util.Calendar;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * class that makes html for selecting a date
 */
public class SelectDate extends SelectNamedBean {
    
        public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - "
        + "All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with IBM Corp.";
    
        private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDate.java#1 $";
        private static final String cvsTagName = "$Name$";

    /**
     * Holds the same bean that is passed to the superclass, kept with its DateBean type so date
     * methods can be called without a cast.
     */
    private DateBean m_date = null;

    /**
     * constructor.
     * 
     * @param date
     *            date bean to select a date for
     */
    public SelectDate(DateBean date) {
        super(date);
        m_date = date;
        // The prefix ends with the bean's which-string, so it differs between date beans whose
        // which-strings differ.
        prefix = "date" + date.getWhichString();

    }

    /**
     * Builds the list of minute values from 5 to 59.
     * 
     * @return String[]
     */
    private static String[] getMinuteList() {
        // Holds 55 entries: index i stores i + 5, so index 0 holds "5" and index 54 holds "59".
        String[] MINUTE = new String[55];
        for (int i = 0; i < MINUTE.length; i++) {
            // The int addition runs before the string concatenation, so the values come out
            // unpadded, for example "5" rather than "05".
            MINUTE[i] = i + 5 + "";
        }
        return (MINUTE);
    }
    
    /**
     * gets the select user StringBuffer All okay buttons etc. that the user can
     * use.
     * 
     * @return StringBuffer contains form with button, dropdowns, etc. that the
     *         user can use
     * @throws AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        Calendar cal = Calendar.getInstance();
        // Uses the same user time zone as doSelect, so a date is shown and stored in one zone.
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread()
                .getDateContext().getUserJavaTimezone());
        // A bean without a date falls back to the current moment, so the dropdowns then preselect
        // today.
        Date dbDate = (m_date.getDate() == null ? new Date() : m_date.getDate());
        cal.setTime(dbDate);
        StringBuffer table = new StringBuffer(200);
        // The onsubmit handler always returns true, so the form posts without any check on the
        // client side.
        String jsCheck = "return true;";
        table.append("\n<table>\n");
        table.append("<form method=post name=\"sel_sch_details_form\" action=\""
                + this.url + "\" onsubmit='" + jsCheck + "'>\n");
        // The hidden doit field carries this bean's select string, and doSelect reads the chosen
        // source type under that same name.
        table.append("<input type=hidden name=\"doit\" value=\""
                + this.getSelectBeanString() + "\">\n");
        table.append("<input type=hidden name=\"sequence\" value=\"" + this.nextSequence + "\">\n");
        table.append(this.currentBackLinks.getIntoForm() + "\n");
        table.append("<tr> <td>\n ")
                .append(getCurrentSelectMsg(this.bean.getType(), false))
                .append(" </td> <td> <table> <tr> ");
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The locale's sequence string decides the order of the three dropdowns, for example "DMY"
        // puts the day first.
        String ymdSequence = DateGlobalizationHelper.getYMDSeq(currentContext
                .getLocaleContext().getLocale());
        // Reads the first three characters of the sequence; any character other than Y, M or D
        // adds no cell.
        for (int i = 0; i < 3; i++) { // length=3.
            if (ymdSequence.charAt(i) == 'Y') {
                table
                        .append("<td>")
                        .append(
                                currentContext
                                        .getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_YEAR))
                        .append("</td> \n")
                        .append(
                                "<td> "
                                        + UtilBean
                                                .dropDown("sel_year",
                                                        DateUtils
                                                                .getYearNumbers(),
                                                        DateUtils
                                                                .getYearNumbers(),
                                                        cal.get(cal.YEAR) + "",
                                                        "") + "</td>\n");

            } else if (ymdSequence.charAt(i) == 'M') {
                // The month is preselected with the calendar's zero-based value, so March
                // preselects "2". doSelect passes the posted value straight back to cal.set, so
                // the two methods agree on this numbering.
                table
                        .append("<td>")
                        .append(
                                currentContext
                                        .getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_MONTH))
                        .append("</td> \n")
                        .append(
                                "<td> "
                                        + UtilBean
                                                .dropDown("sel_month",
                                                        DateUtils.monthIds,
                                                        DateUtils
                                                                .getMonthNames(),
                                                        (cal.get(cal.MONTH))
                                                                + "", "", false)
                                        + "</td>\n");
            } else if (ymdSequence.charAt(i) == 'D') {
                table.append("<td>")
                        .append(currentContext.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_DATE))
                        .append("</td> \n")
                        .append("<td> "
                                + UtilBean.dropDown("sel_day", DateUtils.getDayNumbers(),
                                        DateUtils.getDayNumbers(), (cal.get(cal.DATE)) + "", "", false)
                                + "</td>\n");
            }
        }

        // The user's time zone setting is shown only as text and is not posted; doSelect takes its
        // zone from the thread's date context instead.
        String timezone = currentContext.getSecurityContext().getUserSettingValue(
                UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE");
        timezone = StringUtils.checkString(timezone, "");
        // The stored setting, with an empty-string default, is turned into its enum and shown by
        // that enum's display string.
        String desTimezone = TimezoneEnum.getEnumFromDbName(timezone).toString();
        String timezoneName = currentContext.getMessage(ResourceList.COMMON_INFO_TIMEZONE) +"";
        table.append("<td>").append(timezoneName).append("</td> \n").append(
                "<td> " + desTimezone + "</td>\n");

        table.append( "</td> </tr> </table> \n</td> \n");
        table.append( "");
        // The select button submits the form by its name, sel_sch_details_form, which matches the
        // name given when the form was opened.
        table.append("<td>")
                .append(
                        UtilBean.getSubmitButton(currentContext.getImage(1592), "sel_sch_details_form",
                                true, currentContext.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)))
                .append("</td>");

        table.append(" </tr>");
        table.append("\n </form>");
        table.append("</table>\n");
        return (table);
    }

    /**
     * Builds the message shown after a date has been selected.
     * 
     * @return StringBuffer with the html table
     */
    public StringBuffer getAfter() {
        StringBuffer table = new StringBuffer(
                "\n<table> <tr><td>\n");
        // Uses the bean's type and name to build the message that confirms the selection.
        table.append(getAfterMsg(m_date.getType(), m_date.getName()));
        table.append("</td></tr></table>\n");
        return (table);
    }

    /**
     * Reads the selected date fields from the request and stores the date.
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        this.setRequest(request);
        // The calendar starts at the current moment, so any field missing from the request keeps
        // the value it has now, such as the current hour and minute.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread()
                .getDateContext().getUserJavaTimezone());

        // Each field becomes -1 when checkInt does not yield a number, and -1 means the field is
        // left unchanged. Only sel_year, sel_month and sel_day are written by getCurrent's form.
        int hour = StringUtils.checkInt(request.getParameter("sel_hour"), -1);
        int minute = StringUtils.checkInt(request.getParameter("sel_minute"),
                -1);
        int date = StringUtils.checkInt(request.getParameter("sel_day"), -1);
        int month = StringUtils.checkInt(request.getParameter("sel_month"), -1);
        int year = StringUtils.checkInt(request.getParameter("sel_year"), -1);
        int dayofweek = StringUtils.checkInt(request
                .getParameter("sel_dayofweek"), -1);

        // Calendar set calls are only worked out when getTime runs, so setting year, month and day
        // in turn causes no rollover in between. An out-of-range mix is still handled leniently:
        // day 31 with April gives May 1.
        if (-1 != year) {
            cal.set(cal.YEAR, year);
        }
        if (-1 != month) {
            cal.set(cal.MONTH, month);
        }
        if (-1 != date) {
            cal.set(cal.DATE, date);
        }
        if (-1 != hour) {
            cal.set(cal.HOUR_OF_DAY, hour);
        }
        if (-1 != minute) {
            cal.set(cal.MINUTE, minute);
        }
        if (-1 != dayofweek) {
            cal.set(cal.DAY_OF_WEEK, dayofweek);
        }
        // The result overwrites the bean's date, which both getCurrent and getAfter read
        // afterwards.
        m_date.setDate(cal.getTime());

    }

}

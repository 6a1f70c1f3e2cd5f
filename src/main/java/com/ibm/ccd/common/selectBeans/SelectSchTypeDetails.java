/*
 * Renders and processes the scheduler step that picks when a Schedule runs. getBefore, getCurrent
 * and getAfter each return an HTML fragment: a heading, a form whose selectors depend on the
 * schedule type, and the schedule's own explanation. The form posts sel_year, sel_month, sel_day,
 * sel_dayofweek, sel_hour and sel_minute, which doSelect reads into a calendar in the user's time
 * zone and stores back on the same Schedule. getCurrent prefills the selectors from the schedule's
 * stored time, or from the current moment when none is stored.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.icu.util.Calendar;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class SelectSchTypeDetails extends ISelectBeanAdapter {

    public static final String  copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
    
	/**
	 * Shared by every step: getCurrent and getAfter read it and doSelect writes its time.
	 * getCurrent, getAfter and doSelect dereference it without a null check, so a null schedule
	 * fails there.
	 */
	private Schedule m_schedule = null;
    private boolean editOnly = false;
    
	/**
	 * ctor 
	 * @param sch
	 * @param editOnly not used, the field always starts as false
	 */
	public SelectSchTypeDetails(Schedule sch, boolean editOnly) {
		super();
        setAustinContext();
		m_schedule = sch;
        this.editOnly = false;
        prefix="sch_details";
	}

    @Override
    public StringBuffer getBefore() {
    	// Heading row holding only the localized instruction text; it has no schedule-dependent
    	// content.
    	StringBuffer sb = new StringBuffer("\n<table> <tr>\n"); //$NON-NLS-1$
        sb.append("<td>" + AustinContext.getCurrentContext( ).getMessage( ResourceList.SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS ) + "</td>\n" ); //$NON-NLS-1$
        sb.append("</tr></table>\n"); //$NON-NLS-1$
        return sb;
    }

    /**
     * return an array of minute strings from 5 to 59.
     * @return an array of minute strings
     */
    private static String[] getMinuteList(){
    	// Fifty-five slots hold the values 5 through 59, so slot 0 gets "5" and slot 54 gets "59".
    	// The same array serves as both option ids and labels for the minute selector of
    	// minute-based schedules.
    	String[] minutes = new String[55];
    	for(int i=0; i<minutes.length;i++){
			minutes[i] = "" + (5 + i); //$NON-NLS-1$
    	}
    	return minutes;
    }
    
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        Calendar cal = Calendar.getInstance();
        // The user's time zone is applied before the time is set, so the prefilled fields show the
        // user's wall-clock values; doSelect reads the posted fields in the same zone.
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread().getDateContext().getUserJavaTimezone());
        Date curDate;
        if(null == m_schedule.getTimeInfo ()){
           curDate = new Date();
        } else {
            curDate = m_schedule.getTimeInfo();
        }
            
        cal.setTime( curDate );
        StringBuffer sb = new StringBuffer(200);

        sb.append("<script language=\"JavaScript\">"); //$NON-NLS-1$

        // Client-side check run on submit. It reads the chosen month and day; with a null argument
        // it also reads the year selector, otherwise it uses the given year. Example: day 31 with
        // month 3 gives maxDays 30, so an alert shows and returning false cancels the submit.
        sb.append("function checkIfDateCorrect(year) { "); //$NON-NLS-1$
        sb.append("    var f = document.sel_sch_details_form;"); //$NON-NLS-1$
        sb.append("    var month = getSelectedValue(f.elements[\"sel_month\"]).value;"); //$NON-NLS-1$
        sb.append("    var day = getSelectedValue(f.elements[\"sel_day\"]).value;"); //$NON-NLS-1$

        sb.append("    if (year == null) { "); //$NON-NLS-1$
        sb.append("       year = getSelectedValue(f.elements[\"sel_year\"]).value;"); //$NON-NLS-1$
        sb.append("    }"); //$NON-NLS-1$
        sb.append("    var maxDays = getCurMaxDays(month, year);"); //$NON-NLS-1$

        sb.append("    if (day > maxDays)"); //$NON-NLS-1$
        sb.append("        {"); //$NON-NLS-1$
        sb.append("         alert(\"Selected Date Invalid: There are only \" + maxDays + \" days in this month.\");"); //$NON-NLS-1$
        sb.append("            return false;"); //$NON-NLS-1$
        sb.append("        }"); //$NON-NLS-1$
        sb.append("    return true;"); //$NON-NLS-1$
        sb.append("}"); //$NON-NLS-1$

        // Months are zero-based as in Calendar.MONTH: 3, 5, 8 and 10 get 30 days, 1 gets 28 or 29,
        // and the rest get 31. For month 1 a year divisible by 4 gives 29, so year 2024 gives 29
        // and 2023 gives 28.
        sb.append("function getCurMaxDays(month, year) {"); //$NON-NLS-1$
        sb.append("    if (month == 3 || month == 5 || month == 8 || month == 10)"); //$NON-NLS-1$
        sb.append("        return 30;"); //$NON-NLS-1$
        sb.append("    if (month != 1)"); //$NON-NLS-1$
        sb.append("        return 31;"); //$NON-NLS-1$
        sb.append("    if ((year % 4) == 0)"); //$NON-NLS-1$
        sb.append("        return 29;"); //$NON-NLS-1$
        sb.append("    return 28;"); //$NON-NLS-1$
        sb.append("}"); //$NON-NLS-1$
        sb.append("</script>"); //$NON-NLS-1$

        ScheduleTypeEnum schType = m_schedule.getSchTypeEnum();

        // Only one-time and yearly schedules validate the date. One-time renders a year selector,
        // so it passes null; yearly renders none, so the year of the prefilled time is embedded as
        // a string literal.
        String jsCheck = "return true;"; //$NON-NLS-1$
        if (ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) {
            jsCheck = "return checkIfDateCorrect(null);"; //$NON-NLS-1$
        };
        if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType)) {
            jsCheck = "return checkIfDateCorrect(\"" + cal.get(Calendar.YEAR)  + "\");"; //$NON-NLS-1$ //$NON-NLS-2$
        };
        
        sb.append("\n<table>\n"); //$NON-NLS-1$
        // onsubmit returns the jsCheck result, so false blocks posting to the inherited url. The
        // hidden doit and sequence fields and the back links carry the select bean's state into
        // the next request.
        sb.append("<form method=post name=\"sel_sch_details_form\" action=\"" + url + "\" onsubmit='" + jsCheck + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$ //$NON-NLS-5$
        sb.append( "<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        sb.append( "<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        sb.append(currentBackLinks.getIntoForm() + "\n"); //$NON-NLS-1$

        AustinContext currentContext = AustinContext.getCurrentContext( );
        sb.append("<tr> <td>\n " + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SELECT_TIME ) + "</td> <td> <table> <tr> "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        if (ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)) {
            // Weekly schedules get a weekday selector prefilled from Calendar.DAY_OF_WEEK;
            // doSelect reads its value back as sel_dayofweek.
            sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_DAY_OF_WEEK ) + "</td> \n" + "<td> " + "<td> " + 
                  UtilBean.dropDown ("sel_dayofweek", DateUtils.dayIds, new DateUtils().days, cal.get(Calendar.DAY_OF_WEEK) + "", "", false)  +
                    "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$
        };
        // the year, month and day selectors follow the locale's date order
        String ymdSequence = DateGlobalizationHelper.getYMDSeq (currentContext.getLocaleContext().getLocale());
        // Each of the three letters picks one selector, and any letter other than Y or M falls
        // through to the day branch. The schedule type filters them: year only for one-time, month
        // for yearly and one-time, day of month for yearly, one-time and monthly.
        for (int i = 0; i < 3; i++) {
        	if (ymdSequence.charAt(i) == 'Y') {
                if (ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) {
                    sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_YEAR ) + "</td> \n" + "<td> " + UtilBean.dropDown("sel_year", DateUtils.getYearNumbers(), DateUtils.getYearNumbers(), cal.get(Calendar.YEAR) + "", ""  ) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else if (ymdSequence.charAt(i) == 'M') {
                if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) {
            		// The month default comes from Calendar.MONTH and is zero-based, which matches
            		// the month numbers the script tests.
            		sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_MONTH ) + "</td> \n" + "<td> " + UtilBean.dropDown("sel_month", DateUtils.monthIds, DateUtils.getMonthNames(), cal.get(Calendar.MONTH) + "", "", false) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                }
            } else {
                if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType) || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType)) {
                    sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_DATE ) + "</td> \n" + "<td> " + UtilBean.dropDown("sel_day", DateUtils.getDayNumbers(), DateUtils.getDayNumbers(), cal.get(Calendar.DATE) + "", "", false ) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
        }

        // The hour selector is shown for yearly, monthly, one-time, daily and weekly schedules;
        // minute and hourly schedules get none.
        if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType) || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType) || ScheduleTypeEnum.DAILY_ENUM.equals(schType) || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)) {
            sb.append( "<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SELECT_HOUR ) + " </td> \n" + "<td> " + UtilBean.dropDown("sel_hour", DateUtils.getHourNumbers(), DateUtils.getHourNumbers(), cal.get(Calendar.HOUR_OF_DAY) + "", "", false ) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType) || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType) || ScheduleTypeEnum.DAILY_ENUM.equals(schType)
               || ScheduleTypeEnum.MINUTE_ENUM.equals(schType) || ScheduleTypeEnum.HOURLY_ENUM.equals(schType) || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)) {

            // Minute schedules offer 5 to 59 from getMinuteList; the other listed types use
            // DateUtils.getMinuteNumbers.
            if (ScheduleTypeEnum.MINUTE_ENUM.equals(schType)) {
            	sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SELECT_MINUTE ) + "</td> \n" + "<td> " + UtilBean.dropDown("sel_minute", getMinuteList(), getMinuteList(), cal.get(Calendar.MINUTE) + "", "", false ) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            else {
                sb.append("<td>" + currentContext.getMessage( ResourceList.SCHEDULER_INFO_SELECT_MINUTE ) + "</td> \n" + "<td> " + UtilBean.dropDown("sel_minute", DateUtils.getMinuteNumbers(), DateUtils.getMinuteNumbers(), cal.get(Calendar.MINUTE) + "", "", false ) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }

		// The user's time zone setting is read with DEFAULT_INSTANCE as the default and an
		// empty-string fallback, then mapped through TimezoneEnum for display. It is shown as text
		// only and is not posted with the form.
		String timezone =  StringUtils.checkString(currentContext.getSecurityContext()
                .getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE"), "");	 //$NON-NLS-1$ //$NON-NLS-2$
		String desTimezone = TimezoneEnum.getEnumFromDbName(timezone).toString();
		String timezoneName = "";
		timezoneName=currentContext.getMessage( ResourceList.COMMON_INFO_TIMEZONE );
		sb.append("<td>" + timezoneName + "</td> \n" + "<td> " + desTimezone+ "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$     
	   sb.append("</td> </tr> </table> \n</td> \n"); //$NON-NLS-1$

		// The submit button targets the form by the name sel_sch_details_form, the same name the
		// script reads through document.sel_sch_details_form.
		sb.append("<td>" + UtilBean.getSubmitButton(  currentContext.getImage( 1592 ), "sel_sch_details_form", true, currentContext.getMessage( ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT ) ) + "</td>"); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append (" </tr>"); //$NON-NLS-1$
        sb.append("\n </form>"); //$NON-NLS-1$
        sb.append("</table>\n"); //$NON-NLS-1$
        return sb;
    }

    @Override
    public StringBuffer getAfter() {
    	StringBuffer sb = new StringBuffer("\n<table> <tr><td>\n"); //$NON-NLS-1$
        // Shows the schedule's own description below the form, reflecting whatever time doSelect
        // last stored.
        sb.append( m_schedule.explainSchedule() );
        sb.append("</td></tr></table>\n"); //$NON-NLS-1$
        return sb;
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException{
        setRequest(request);
      
        // Calendar.getInstance starts at the current moment, so any field the form did not post
        // keeps today's value.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread().getDateContext().getUserJavaTimezone());
        
        // -1 is the default given to checkInt and serves as the "not posted" marker; each later
        // set is skipped for -1. Example: a daily schedule posts only sel_hour and sel_minute, so
        // year, month and date stay at today's.
        int hour  = StringUtils.checkInt( request.getParameter("sel_hour"), -1 );
        int minute = StringUtils.checkInt( request.getParameter("sel_minute"), -1 );
        int date = StringUtils.checkInt( request.getParameter("sel_day"), -1 );
        int month = StringUtils.checkInt( request.getParameter("sel_month"), -1 );
        int year = StringUtils.checkInt( request.getParameter("sel_year"), -1 );
        int dayofweek = StringUtils.checkInt( request.getParameter("sel_dayofweek"), -1 ); 
        if( -1 != year ){
            cal.set( Calendar.YEAR, year);
        };
        if( -1 != month ){
            // The posted month is zero-based, as the prefill from Calendar.MONTH was.
            cal.set( Calendar.MONTH, month );
        };
        if (-1 != date) {
            cal.set( Calendar.DATE, date );
        };
        if( -1 != hour ){
            cal.set( Calendar.HOUR_OF_DAY, hour );
        };
        if( -1 != minute ){
            cal.set(Calendar.MINUTE, minute );
        };
        if (-1 != dayofweek) {
        	// The weekday is set last; Calendar resolves the date from the most recently set
        	// fields, so for weekly schedules the chosen weekday within the current week decides
        	// the day.
        	cal.set(Calendar.DAY_OF_WEEK, dayofweek);
        }

        // The selected time is stored for every type first; the recurring types below then
        // overwrite it.
        m_schedule.setTimeInfo(cal.getTime());
        ScheduleTypeEnum schType = m_schedule.getSchTypeEnum();
        // recurring schedules store their next run time instead of the selected time
        if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType) ||
        		ScheduleTypeEnum.DAILY_ENUM.equals(schType) || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)) {
	        // The next run is computed from the current moment rather than from the calendar, and
	        // it replaces the value stored above.
	        java.util.Date dFirst = m_schedule.nextRunningTime(new Date());
	        m_schedule.setTimeInfo(dFirst);
        } else  
        	m_schedule.setTimeInfo(cal.getTime());
    }
}

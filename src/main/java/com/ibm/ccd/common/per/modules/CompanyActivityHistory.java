package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.EventsCalendar;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.customization.common.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * The module for recording a company user's events history.
 * 
 */
public class CompanyActivityHistory
  implements UserModule
{
  /**  Constant for displaying copyright  */
  public static final String copyright = "Licensed Material - Property of Example Corp " +
      ", 5724-I68. Copyright Example Corp. 2000, 2007 " +
      "- All Rights Reserved." +
      " " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with Example Corp.";
      
  /** Standard CVS Header. @ccd.security.ignore */
  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/per/modules/CompanyActivityHistory.java#1 $";

  /** @ccd.security.ignore */
  private static final String cvsTagName = "$Name:  $";


  /**
   * public Constructor.
   */
  public CompanyActivityHistory() {
    super();
  }

  /**
   * Get the HTML for an event option form.
   * 
   * @param formName the form name parameter
   * @param params
   * @return the HTML for a company's event option form
   * @throws AustinException
   */
  public String getParamFormHTML(final String formName, final HashMap params)
    throws AustinException
  {

    // The values arrive as strings, and Integer.parseInt throws NumberFormatException if one is
    // not numeric. A doit of -1 means the parameter was absent, and the current month is shown.
    int subMonu, action, month, year;
    subMonu = Integer.parseInt(ModuleTools.getParamVal(params, "__subMenu__","1"));
    action = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));

    month = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
    year = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));    
    // when looking at this month
    if (action == -1) {
      Calendar today = new GregorianCalendar();
      // Calendar.MONTH is zero-based (0 is January), so month stays zero-based here and is shifted
      // only when it is displayed.
      month = today.get(java.util.Calendar.MONTH);
      year = today.get(java.util.Calendar.YEAR);
    }
    EventsCalendar ec = new EventsCalendar(subMonu, month, year);
    return ec.getUserEventsSelectionForm("per_form", action);
  }


  /**
   * Get the non-parameter HTML (like a status) for a company's event log.)
   * 
   * @param request the HTTP request with details about the requested log
   * @param params 
   * @return the HTML for a company's event log
   * @throws AustinException
   */
  public String getModuleHTML(final HttpServletRequest request, final HashMap params)
    throws AustinException
  {
    final AustinContext ctx = AustinContext.getCurrentContext();
    int subMonu, action, month, year;
    subMonu = Integer.parseInt(ModuleTools.getParamVal(params, "__subMenu__", "1"));
    String remoteId = ModuleTools.getParamVal(params, "__effCmpId__", "default");
    Checks.checkCompanyId(remoteId);
    action = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));
    month = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
    year = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));

    ArrayList event_names = new ArrayList();
    // Selected events come from one multi-valued parameter per group, named by the group
    // abbreviation plus "_events". All groups are merged into one list.
    for (int i=0; i<EventXML.groups.length; i++) {
      String abbr = EventXML.groupsAbbr[i] + "_events";
      ArrayList events = ModuleTools.getParamValues(params, abbr); 
      event_names.addAll(events);
    }

    // when looking at this month
    if (action == -1) {
      Calendar today = new GregorianCalendar();
      month = today.get(java.util.Calendar.MONTH);
      year = today.get(java.util.Calendar.YEAR);
      // Setting action to 1 sends the current-month request to the detail view below.
      action = 1;
    }
    EventsCalendar ec = new EventsCalendar(subMonu, month, year);
    String content;
    // If the request selects no events, the company's saved preference list is used instead.
    if (event_names.size() == 0) {
      event_names = ec.getCompanyPreference();
    }
    // If the list is still empty, there is nothing to show, so a not-configured message is
    // returned in place of a calendar.
    if (event_names.size() == 0) {
      String msg = ctx.getMessage(ResourceList.COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED,
                                  new Object[] { Tools.getURL(314)});
      return msg;
    }
    
    // An action above 1 is the number of months to summarise. An action of 1 shows a single month
    // in detail.
    if (action > 1) {
      content = ec.getCalendarTableSummary(false, action, event_names);
    }
    else {
      content = ec.getCalendarTableDetail(event_names);
    }
    return content;
  }

  /**
   * Get the human readable name for this module
   *
   * @param params
   * @return The company's human readable name event history
   */
  public String getModuleName(final HashMap params)
    throws AustinException
  {
    
    final AustinContext ctx = AustinContext.getCurrentContext();
    int action, month, year;
    new DateUtils();
    action = Integer.parseInt(ModuleTools.getParamVal(params, "doit", "-1"));
    month = Integer.parseInt(ModuleTools.getParamVal(params, "month", "0"));
    year = Integer.parseInt(ModuleTools.getParamVal(params, "year", "0"));
    String msg;
    String dateSequence =
        DateGlobalizationHelper.getYMDSeq(AustinContext.getCurrentContext()
            .getLocaleContext().getLocale());
    
    // when specifying month range
    if (action > 1) {
      final String fromTitle;
      final String toTitle;

      // The locale's year-month-day sequence decides whether the year comes before or after the
      // month in the title.
      if (dateSequence.indexOf('Y') < dateSequence.indexOf('M')) {
        // Adding 1 gives the one-based first month, and adding action gives the last month of the
        // range. For example, month 0 with action 3 gives a title from month 1 to month 3.
        fromTitle = year + "-" + (month + 1);
        toTitle = year + "-" + (month + action);
      }
      else {
        fromTitle = (month + 1) + "-" + year;
        toTitle = (month + action) + "-" + year;
      }

      final String content = fromTitle + " -- " + toTitle;
      msg = ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME,
                           new Object[] { content});
    }

    // when looking at this month
    else {
      if (action == -1) {
        Calendar today = new GregorianCalendar();
        month = today.get(java.util.Calendar.MONTH);
        year = today.get(java.util.Calendar.YEAR);
        action = 1;
      }

      final String fromTitle;

      if (dateSequence.indexOf('Y') < dateSequence.indexOf('M')) {
        fromTitle = year + "-" + (month + 1);
      }
      else {
        // The month is shifted from zero-based to one-based here too, so month 0 is shown as 1.
        fromTitle = (month + 1) + "-" + year;
      }

      String content = fromTitle;
      msg = ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME,
                           new Object[] { content});    
    }
    return msg;
  }

  /**
   * Clean up the instance data of this class. Typically used for caching classes.
   *
   * @param params The HTTP parameters
   */
  public void cleanUpInstance(final HashMap params) throws AustinException {}
}

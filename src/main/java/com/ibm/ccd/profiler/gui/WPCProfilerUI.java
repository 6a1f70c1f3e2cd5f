/*
 * Builds the HTML for a one-row bar of five profiler tab buttons: admin, event, queue manager,
 * scheduler and workflow. The constructor keeps the request and context. getTabsHTML takes each
 * label from the context's messages, wraps it in a button from UtilBean, and renders the buttons
 * through a TableBean bound to the request.
 */
package com.ibm.ccd.profiler.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCNonSensitive;

import javax.servlet.http.HttpServletRequest;

@WPCNonSensitive
/**
 *
 * The Austin Profiler
 */
public class WPCProfilerUI {

    HttpServletRequest request;
    AustinContext ctx;

    public WPCProfilerUI(HttpServletRequest request, AustinContext ctx) {
        this.request = request;
        this.ctx = ctx;

    }

    public String getTabsHTML(String serviceName, int submenu) {

        //tabs label Strings
        String sAdminText = ctx.getMessage(ResourceList.PROFILER_INFO_ADMIN);
        // Each button's onclick calls switchTab with its own quoted key, which is the only thing
        // that tells the five buttons' actions apart.
        String btnAdmin = UtilBean.getSubmitButtonJS(sAdminText, "onclick='switchTab(\"admin\")'; return false;", true, "");

        String sEventText = ctx.getMessage(ResourceList.PROFILER_INFO_EVENT);
        String btnEvent = UtilBean.getSubmitButtonJS(sEventText, "onclick='switchTab(\"event\")'; return false;", true, "");

        String sQMgrText = ctx.getMessage(ResourceList.PROFILER_INFO_QUEUE_MANAGER);
        String btnQueueMgr = UtilBean.getSubmitButtonJS(sQMgrText, "onclick='switchTab(\"queuemgr\")'; return false;", true, "");

        String sSchedulerText = ctx.getMessage(ResourceList.PROFILER_INFO_SCHEDULER);
        String btnScheduler = UtilBean.getSubmitButtonJS(sSchedulerText, "onclick='switchTab(\"scheduler\")'; return false;", true, "");

        String sWorkflowText = ctx.getMessage(ResourceList.PROFILER_INFO_WORKFLOW);
        String btnWorkflow = UtilBean.getSubmitButtonJS(sWorkflowText, "onclick='switchTab(\"workflow\")'; return false;", true, "");

        //build the table and add the buttons
        //the 5 is columns
        TableBean tabTable = new TableBean(request, submenu, "", 5, null, null);
        //the 5 is the same columns as above
        String[] row = new String[5];
        // The array order sets the left-to-right tab order, and its length must stay equal to the
        // column count given to TableBean.
        row[0] = btnAdmin;
        row[1] = btnEvent;
        row[2] = btnQueueMgr;
        row[3] = btnScheduler;
        row[4] = btnWorkflow;

        // Only this one row is added, so the rendered table is just the tab bar.
        tabTable.addRow(row);

        return tabTable.displayTable();
    }
}

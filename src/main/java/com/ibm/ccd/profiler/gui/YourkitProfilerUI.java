/*
 * Renders a profiler status table with localized headers for profile type and status and no data
 * rows. The constructor keeps the request and context, which getProfilerStatusTable uses for the
 * header text and the TableBean.
 */
package com.ibm.ccd.profiler.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCNonSensitive;

import javax.servlet.http.HttpServletRequest;

@WPCNonSensitive
/**
 *
 * The Yourkit Profiler
 */
public class YourkitProfilerUI {
    
    HttpServletRequest request;
    AustinContext ctx;
    public YourkitProfilerUI(HttpServletRequest request, AustinContext ctx) {
        this.request = request;
        this.ctx = ctx;
    }
    
    
    /**
     * The two headers match the column count of 2 passed to TableBean, and the table is rendered
     * with no rows added.
     */
    public String getProfilerStatusTable(int subMenu) {    
        
        //the headers used
        String[] headers = new String[2];
        headers[0] = ctx.getMessage(ResourceList.PROFILER_INFO_HEADER_PROFILE_TYPE);
        headers[1] = ctx.getMessage(ResourceList.PROFILER_INFO_HEADER_STATUS);
        
        //build the table with the headers and no rows yet
        TableBean table = new TableBean(request, subMenu, "", 2, headers, null);
        
        return table.displayTable();
        
    }
}

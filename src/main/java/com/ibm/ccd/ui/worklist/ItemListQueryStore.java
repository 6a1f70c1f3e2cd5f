/*
 * Serves the items of one collaboration area step as comment-filtered JSON for a browser data
 * store. GET and POST both go to doProcess. It reads the URL-decoded colAreaName and caStepName
 * parameters, restores the PIM context kept in the session under "ctx", looks up the area and
 * step, and writes one JSON object per item. Errors are printed to standard output rather than
 * returned, so the client then gets an empty or partial items list.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the Item List servlet.
 * It returns the items of a collaboration area step
 * (given by the colAreaName and caStepName parameters)
 * as comment-filtered JSON.
 */
public class ItemListQueryStore extends HttpServlet implements Servlet {

	private static final long serialVersionUID = 1L;
	private Context ctx = null;
	
    /**
     * Default constructor. 
     */
    public ItemListQueryStore() {
        super();
    }   	
	
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doProcess(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doProcess(request, response);
    }

    private void doProcess(HttpServletRequest request, HttpServletResponse response)
                    throws IOException, ServletException {
        response.setContentType("text/json-comment-filtered");
        PrintWriter out = response.getWriter();
        String colAreaName = null;
        String caStepName = null;
        if (request.getParameter("colAreaName") != null) {
			// The one-argument URLDecoder.decode uses the platform default character encoding.
			colAreaName = URLDecoder.decode(request.getParameter("colAreaName"));
		}
        if (request.getParameter("caStepName") != null) {
        	caStepName = URLDecoder.decode(request.getParameter("caStepName"));
		}
        
        JSONObject jo = new JSONObject();
        // identifier and label both point at each item's "pim" field, which holds the item's
        // primary key.
        jo.put("identifier", "pim");
        jo.put("label", "pim");

        JSONObject joItem = new JSONObject();
        JSONArray jaItems = new JSONArray();

        //Refresh the ctx from the session
        Context ctx = null;
        try {
            // The session's context is made current on this thread before PIMContextFactory is
            // asked for it. If that fails, ctx stays null and the items list comes back empty.
            AustinContext.setCurrentContext((AustinContext) request.getSession().getAttribute("ctx"));
            ctx = PIMContextFactory.getCurrentContext();
        } catch (Exception e) {
            System.out.println("ItemListQueryStore getCurrentContext:" + e.getMessage());
        }
        //Do the query and put the items in the array
        try {
			// A missing context, colAreaName or caStepName, or an unknown area or step, leaves colStep null.
			CollaborationStep colStep = null;
			if (ctx != null && colAreaName != null && caStepName != null) {
				CollaborationArea colArea = ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
				colStep = colArea != null ? colArea.getStep(caStepName) : null;
			}
			Collection items = colStep != null ? colStep.getContents() : null;
			if (items != null && items.size() > 0) {
				CollaborationItem aItem = null;
				for (Iterator iter = items.iterator(); iter.hasNext();) {
					Object o = iter.next();
					aItem = (CollaborationItem) o;
					joItem = new JSONObject();
		
					joItem.put("pim", aItem.getPrimaryKey());
					joItem.put("itemDesc", aItem.getDisplayName());
					// The date is formatted as month/day/year with a 12-hour clock and an AM/PM
					// marker. A missing date becomes an empty string.
					joItem.put("dateCreated", aItem.getEntranceDate() != null ? new SimpleDateFormat("MM/dd/yyyy h:mm a").format(aItem.getEntranceDate()) : "");
					// Holds the user name of whoever reserved the item in this step, or an empty
					// string when the item is not reserved there.
					joItem.put("reservedBy", aItem.isReserved(colStep) ? colStep.getUserWhoReserved(aItem).getUserName() : "");
					joItem.put("comment", aItem.getLatestComment() != null ? aItem.getLatestComment() : "");
		
					jaItems.add(joItem);
				}
			}
		} catch (PIMAuthorizationException e) {
			// Items added before the exception stay in jaItems, so the response can hold a partial
			// list.
			System.out.println("PIMAuthorizationException:"+e.getMessage());
		}
        
        jo.put("items",jaItems);     
        String jsonString = jo.serialize(true);
        out.write("/*"+jsonString+"*/");
        

        return;
    }

}

/*
 * Serves, on GET or POST, the step names of one collaboration area, chosen by the caName request
 * parameter, as JSON for a client-side data store. Both handlers hand off to doProcess, which
 * looks up the area through the current PIM context, builds one item per step and writes the whole
 * object inside a block comment.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class WorkflowStepsQueryStore
 */
public class WorkflowStepsQueryStore extends HttpServlet implements Servlet {
       
    private static final long serialVersionUID = 1L;

    public WorkflowStepsQueryStore() {
        super();
    }
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doProcess(request,response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        doProcess(request,response);
    }
    
    /**
     * GET and POST both end here: the area's step names as a comment-filtered JSON item store. Any
     * exception is caught and only printed to the console, and the steps listed so far are written.
     */
    private void doProcess(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// get request variables
		//--------------------------------------
    	response.setContentType("text/json-comment-filtered");
    	
    	String caName = null;
		if (request.getParameter("caName")!=null){
	        caName = request.getParameter("caName");
		}
		
		// The identifier entry names abbreviation as the key field of each item, and every item
		// below stores the step name there, so step names act as the item keys.
		JSONObject topJsonObj = new JSONObject();
		topJsonObj.put("identifier", "abbreviation");
		JSONArray itemsArr = new JSONArray();
        try {
	        Context ctx = PIMContextFactory.getCurrentContext();
	        
			CollaborationArea ca = ctx.getCollaborationAreaManager().getCollaborationArea(caName);
			// The step list is raw, so each element is cast to CollaborationStep, and its name
			// fills all three item fields.
			List caSteps = ca.getSteps();
			Iterator i = caSteps.iterator();
			while (i.hasNext()) {
				CollaborationStep step = (CollaborationStep)i.next();
				JSONObject itemJsonObj = new JSONObject();
				itemJsonObj.put("abbreviation", step.getName());
				itemJsonObj.put("label", step.getName());
				itemJsonObj.put("name", step.getName());
				itemsArr.add(itemJsonObj);
			}
		}catch(Exception e) {
	        System.out.println("PIMContextFactory.getCurrentContext exception:"+e.getMessage());
		}
		topJsonObj.put("items", itemsArr);
		response.getWriter().write("/*" + topJsonObj.serialize(true) + "*/");
    }
}

package com.ibm.ccd.ui.worklist;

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

	private Context ctx = null;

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
     * GET and POST both end here. Any exception is caught and only printed to the console, so the
     * caller then gets an empty body with the content type already set.
     */
    private void doProcess(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// get request variables
		//--------------------------------------
    	response.setContentType("text/json-comment-filtered");
    	
    	// Stays null when the request has no caName parameter, and is passed on as null in that
    	// case.
    	String caName = null;
		if (request.getParameter("caName")!=null){
	        caName = request.getParameter("caName");
		}
		
        try {
	        ctx = PIMContextFactory.getCurrentContext();
	        
			// If no collaboration area is returned, the getSteps call below throws and lands in
			// the catch block.
			CollaborationArea ca = ctx.getCollaborationAreaManager().getCollaborationArea(caName);
			List caSteps = ca.getSteps();
			Iterator i = caSteps.iterator();
			while (i.hasNext()) {
				CollaborationStep step = (CollaborationStep)i.next();
			}
		}catch(Exception e) {
	        System.out.println("PIMContextFactory.getCurrentContext exception:"+e.getMessage());
		}
    }
}

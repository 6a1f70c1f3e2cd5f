/*
 * Answers GET and POST alike with the names of every collaboration area visible to the session's
 * context, serialized as a JSON item store wrapped in a block comment. The request's session
 * supplies the context, which is bound to the current thread before the PIM context is read.
 * Failures are printed to standard output rather than reported, so the response body is always
 * written.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WorkflowsQueryStore extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public WorkflowsQueryStore() {
		super();
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doProcess(request, response);
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse
	 *      response)
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		doProcess(request, response);
	}

	/**
	 * Writes the names of all collaboration areas as a comment-filtered JSON
	 * item store.
	 */
	private void doProcess(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType("text/json-comment-filtered");
		PrintWriter out = response.getWriter();
		JSONObject topJsonObj = new JSONObject();
		// The identifier names the key each item must carry; every item below sets "abbreviation",
		// "label" and "name" to the same area name.
		topJsonObj.put("identifier", "abbreviation");
		JSONArray itemsArr = new JSONArray();
		Context ctx = null;
		try {
			// Expects an AustinContext under the session attribute "ctx"; if it is absent or of
			// another type the exception is logged and ctx stays null.
			AustinContext.setCurrentContext((AustinContext) request
					.getSession().getAttribute("ctx"));
			ctx = PIMContextFactory.getCurrentContext();
		} catch (Exception e) {
			System.out.println("WorkflowsQueryStore getCurrentContext:"
					+ e.getMessage());
		}
		try {
			// With a null ctx this throws, the catch below logs it, and the response carries an
			// empty items array.
			CollaborationAreaManager manager = ctx.getCollaborationAreaManager();
			Iterator iterator;
			Collection allCAs = manager.getCollaborationAreas();
			CollaborationArea colArea = null;
			if (allCAs != null && allCAs.size() > 0) {
				iterator = allCAs.iterator();
				while (iterator.hasNext()) {
					JSONObject itemJsonObj = new JSONObject();
					colArea = (CollaborationArea) iterator.next();
					String caName = colArea.getName();
					itemJsonObj.put("abbreviation", caName);
					itemJsonObj.put("label", caName);
					itemJsonObj.put("name", caName);
					itemsArr.add(itemJsonObj);
				}
			}
		} catch (Exception e) {
			System.out.println("Exception:" + e.getMessage());
		}
		// Added even when no areas were found, so clients always receive an "items" key.
		topJsonObj.put("items", itemsArr);
		String topJsonObjStr = topJsonObj.serialize(true);
		// The surrounding comment markers match the comment-filtered content type set at the
		// start.
		out.write("/*" + topJsonObjStr + "*/");
	}


}

/*
 * Renders and reads back an HTML page for setting the timeout and approvers of each step of one
 * workflow instance. The constructor takes the workflow bean, or the one in the session basket if
 * none is given, and derives the bean prefix from it. getCurrent writes JavaScript and a form with
 * one table row per step, keyed by the step's position in getSteps. doSelect walks the same step
 * list and reads the submitted fields by those same position-based names. getUserNamesString turns
 * a comma-separated id list into quoted user names for display.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectWorkflowDetails extends ISelectBeanAdapter {

	private static final String			cvsHeader				= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectWorkflowDetails.java#1 $";
	private static final String			cvsTagName				= "$Name$";

	/**
	 * Workflow instance whose steps are listed; both getCurrent and doSelect read its steps from
	 * here.
	 */
	WorkflowInstanceBean				m_wflInstBean;

	boolean								m_bShowNew				= true;

	/**
	 * Menu id handed unchanged to TableBean when the steps table is built.
	 */
	private int							subMenu					= -1;

	private HttpServletRequest			request					= null;

	/**
	 * A null wfl falls back to the session's workflow instance bean; if that is also null, the
	 * prefix line below throws a NullPointerException.
	 */
	public SelectWorkflowDetails(WorkflowInstanceBean wfl, HttpServletRequest request, int subMenu) throws AustinException
	{
		m_wflInstBean = wfl;

		this.subMenu = subMenu;
		this.request = request;

		if (m_wflInstBean == null) {
			m_wflInstBean = SessionBeanBasket.getWorkflowInstanceBean();
		}

		// The prefix joins fixed text with the bean's getWhichString value.
		prefix = "wfl_details" + m_wflInstBean.getWhichString();
	}

	@Override
	public StringBuffer getBefore() {
		StringBuffer strBuf = new StringBuffer();

		strBuf.append("\n<table border=0>\n");
		strBuf.append("<tr><td>Select Workflow Details.</td></tr>\n");
		strBuf.append("</table>\n");

		return strBuf;
	}

	// Returns the user name in single quotes, or an empty string if the user is unknown
	public String getUserName(int userId) throws AustinException
	{
		// The lookup uses the database context bound to the current thread, so it needs a thread
		// resource to be set up. For example, a user found with name bob yields 'bob' with the
		// quotes.
		GenSecScuUser cur_user =
				GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
		String user_name = "";
		if (cur_user != null)
			user_name = "'" + cur_user.getUsername() + "'";
		return user_name;
	}

	// Converts a comma separated list of user ids into a comma separated list of user names
	public String getUserNamesString(String userIds) throws AustinException
	{
		String userNames = "";
		// The first token is handled apart so the result has no leading comma, and empty tokens
		// are skipped. A token that is not an integer makes Integer.parseInt throw
		// NumberFormatException. Example: "3,7" with users a and b gives 'a','b'; if user 3 is
		// unknown, getUserName returns "" and the result is ,'b'.
		AustinTokenizer atok = new AustinTokenizer(userIds, ',');

		if (atok.hasMoreTokens()) {
			String tok = atok.nextToken();
			System.out.println("tok = " + tok);
			if (tok != null && !tok.equals(""))
				userNames = getUserName(Integer.parseInt(tok));
		}

		while (atok.hasMoreTokens()) {
			String tok = atok.nextToken();
			System.out.println("tok = " + tok);
			if (tok != null && !tok.equals(""))
				userNames += "," + getUserName(Integer.parseInt(tok));
		}
		
		return userNames;
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
	{
		StringBuffer strBuf = new StringBuffer();

		// A missing doit2 parameter becomes an empty string; it is echoed back into a hidden field
		// of the form.
		String doit2 = StringUtils.checkString(request.getParameter("doit2"), "");

		IWorkflow wflInst = m_wflInstBean.getBean();
		wflInst.getId();
		IWorkflow wfl = wflInst;
		wfl.getId();

		// Used as the title of the steps table.
		String viewName = "Workflow details for: " + wfl.getName();

        strBuf.append(
		"");

		strBuf.append("<script language=\"JavaScript\">\n");
		strBuf.append("function save_wfl_details() {\n   var f = document.sel_wfl_details_form;\n   f.submit();\n}\n");
		strBuf.append("</script>\n");

		// Supplies the localized approver message and the button images used below.
		AustinContext userContext = AustinContext.getCurrentContext();

		// Script for opening the approver selection window, taking over its result and checking the form
		strBuf.append("<script language=\"JavaScript\">\n"
				+ "var win_appr = null;\n\n"
				+ "function openWflWin(step) {\n"
				+ "    var f = document.sel_wfl_details_form ;\n"
				+ "    var ids = '';\n"
				+ "    for (var i = 0; i < f.length; i++) {\n"
				+ "        var e = f.elements[i];\n"
				+ "        if (e.type == \"hidden\") {"
				+ "            if (e.name == \"APPROVER_IDS_\" + step) {"
				+ "                ids = e.value;\n"
				+ "                break;\n"
				+ "            }\n"
				+ "        }\n"
				+ "    }\n    "
				+ "    win_appr = openTrigoPopupWin('" + Tools.getURL(283) + "?step=' + step + '&ids=' + ids);\n"
				+ "}\n"
				+ "\n"
				+ "function closeWin() {\n"
				+ "    if (win_appr != null && !win_appr.closed)\n"
				+ "        win_appr.close();\n"
				+ "}\n"
				+ "\n"
				+ "function postRes(step, ids, names) {\n"
				+ "    var f = document.sel_wfl_details_form;\n"
				+ "    for (var i = 0; i < f.length; i++) {\n"
				+ "        var e = f.elements[i];\n"
				+ "        var appr_names = \"APPROVER_\" + step;\n"
				+ "        if (appr_names == e.name) {\n"
				+ "            e.value = names;\n"
				+ "            e.focus();\n"
				+ "        }\n"
				+ "        var appr_ids = \"APPROVER_IDS_\" + step;\n"
				+ "        if (appr_ids == e.name)\n"
				+ "            e.value = ids;\n"
				+ "    }\n"
				+ "closeWin();\n"
				+ "}\n"
				+ "\n" 
				+ "function check_wfl_form() {\n" 
				+ "    var f = document.sel_wfl_details_form ;\n"
				+ "    var s = '';\n"
				+ "    for (var i = 0; i < f.length; i++) {\n"
				+ "        var e = f.elements[i];\n"
				+ "        if (e.type == \"text\") {"
				+ "            if (e.name.indexOf(\"APPROVER_\") == 0) {"
				+ "                s += checkText(e, '" + userContext.getMessage(ResourceList.WORKFLOW_INFO_APPROVERS) + "');\n"
				+ "            }\n"
				+ "            if (e.name.indexOf(\"TIMEOUT_\") == 0) {"
				+ "                s += checkInt(e, 'Timeout');\n"
				+ "            }\n"
				+ "        }\n"
				+ "    }\n"
				+ "    return true;\n"
				+ "}\n" 
				+ "</script>\n");
		
		// request value is escaped before it is written into the attribute
		String safeDoit2 = doit2.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
		// The form name must stay sel_wfl_details_form, since every script above finds the form by
		// that name.
		strBuf.append("<form name=sel_wfl_details_form onsubmit='return check_wfl_form()'><input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
		strBuf.append("<input type=hidden name=\"doit2\" value=\"" + safeDoit2 + "\">\n");
		
        // Appended inside the form element, before the steps table.
        strBuf.append(
		currentBackLinks.getIntoForm() + "\n");

        
		// Five headers match the column count of 5 given to TableBean and the five cells filled
		// per row.
		String[] headers = new String[]{"Step#", "Step Name", "Step Type", "TimeOut (in seconds)", "Approvers"};

		TableBean tableBean = new TableBean(request, subMenu, viewName, 5, headers, null, "");

		String[] cols = new String[5];
		// The loop index is the step number in every field name; null steps are skipped but still
		// use up an index. Example: steps A, null, C give rows 0 and 2.
		ArrayList al_steps = new ArrayList(wfl.getSteps());
		for (int i=0; i < al_steps.size(); i++) {
			IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
			if (wsd != null) {
				int wsd_id = i;
				String wsd_name = wsd.getName();
				String attr_name_timeout = "TIMEOUT_" + wsd_name;
				String attr_name_approvers = "APPROVER_" + wsd_name;

				// doSelect rebuilds these exact names from the same index, so both loops must see
				// getSteps in the same order.
				String timeOutAttribId = "TIMEOUT_" + wsd_id;
				String appAttribId = "APPROVER_" + wsd_id;
				String appAttribIdsName = "APPROVER_IDS_" + wsd_id;

				String timeOutAttribValue = "";
				String appAttribValue = "";
				String attr_timeout = null;
				String attr_approvers = null;
				String appAttribIdsValue = "";

				if (attr_approvers != null)
					appAttribValue = getUserNamesString(appAttribIdsValue);

				cols[0] = wsd_id + "";
				cols[1] = wsd_name;
				// The step type column shows the type's db value.
				cols[2] = wsd.getStepType().db;
				cols[3] = "<input class=\"form\" type=textfield size=20 name='" + timeOutAttribId +
							"' value='" + timeOutAttribValue + "'>";

				// The approver text field blurs on focus, so it is filled only by postRes, which
				// writes the names into APPROVER_i and the ids into APPROVER_IDS_i. The button
				// calls openWflWin with the row index, and return false keeps it from submitting
				// the form.
				cols[4] = "<input class=\"form\" type=textfield size=20 name='" + appAttribId +
							"' onfocus='blur()' value=\"" + appAttribValue + "\">" +
							"<input type=hidden size=20 name='" + appAttribIdsName + "' value='" +
							appAttribIdsValue + "'>" +
							// button that opens the approver selection window
							UtilBean.getSubmitButtonJS(userContext.getImage(1611),
													"onclick=\'openWflWin(\"" + wsd_id + "\", \"" +
													appAttribIdsValue + "\"); return false\'",
													true, null);
				

				tableBean.addRow(cols);
				// A fresh array for each row means the array passed to addRow is never written
				// again.
				cols = new String[5];
			}

		}

		strBuf.append(tableBean.displayTable());

		strBuf.append("<br>\n");

		// save_wfl_details calls form.submit() directly, and in browsers that does not fire the
		// onsubmit handler, so check_wfl_form does not run on this path.
		strBuf.append(UtilBean.getSubmitButtonJS(userContext.getImage(1591), "Save Workflow details",
												 "onclick=\'save_wfl_details(); return false\'", true, null));
		strBuf.append("</form>\n");

		return strBuf;
	}

	@Override
	public StringBuffer getAfter()
	{
		StringBuffer strBuf = new StringBuffer();

		// Fixed text shown after the selection is done.
		String after = "Done " + "Selecting " + "Workflow details";

		strBuf.append(after);

		return strBuf;
	}

	@Override
	public void doSelect(javax.servlet.http.HttpServletRequest request) throws com.ibm.ccd.common.error.AustinException
	{
		// Stores the request through the adapter before the fields are read.
		setRequest(request);

		IWorkflow newWflInstance = m_wflInstBean.getBean();
		IWorkflow wfl = newWflInstance;

		// The same index order as getCurrent maps each step to TIMEOUT_i and APPROVER_IDS_i; a
		// missing parameter becomes an empty string.
		ArrayList al_steps = new ArrayList(wfl.getSteps());
		for (int i=0; i < al_steps.size(); i++) {
			IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
			if (wsd != null) {
				int wsd_id = i;

				String timeOutAttribId = "TIMEOUT_" + wsd_id;
				String appAttribId = "APPROVER_" + wsd_id;
				String appAttribIdsName = "APPROVER_IDS_" + wsd_id;


				String attr_timeout = StringUtils.checkString(request.getParameter(timeOutAttribId), "");
				String attr_approvers = StringUtils.checkString(request.getParameter(appAttribIdsName), "");
				String wsd_name = wsd.getName();
			}
		}

	}

	// Sets the showNew attribute
	public void setShowNew(boolean val)
	{
		// Sets the m_bShowNew flag, which starts as true.
		m_bShowNew = val;
	}

}

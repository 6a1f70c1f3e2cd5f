/*
 * Renders the HTML for picking diff types and stores the choice made. getBefore and getAfter wrap
 * a message in a one-row table. getCurrent emits a script block and then a form whose button opens
 * a popup, and whose hidden and visible fields hold the chosen ids and names. doSelect copies
 * those posted fields back into the shared DiffTypeBean, which getCurrent and getAfter later read.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectDiffType extends ISelectBeanAdapter {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68."
			+ " Copyright Acme Software Inc. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Acme Software Inc.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDiffType.java#1 $";
	private static final String cvsTagName = "$Name$";

	/** company id. set in getCurrent() */
	private int company_id = -1;
	/**
	 * Shared with the caller: doSelect writes diff_type_names and diff_type_ids here, and the
	 * render methods read them, so it must be non-null before any of them runs.
	 */
	private DiffTypeBean diff = null;
	/**
	 * When true, the generated postRes also calls closeWin, so the popup closes once a choice is
	 * posted back.
	 */
	private boolean close = false;

	public SelectDiffType(DiffTypeBean diff, boolean close) {
		super();
		setAustinContext();
		this.diff = diff;
		this.close = close;
		prefix = "diff_type";
	}

	public StringBuffer getBefore() {
		// note: print only message in table here, since 'select...' button is
		// in form.
		StringBuffer retHTML = new StringBuffer();
		retHTML.append("\n<table border=0><tr>\n");
		retHTML.append("<td>" + getBeforeMsg(diff.getType()) + "</td>\n");
		retHTML.append("</tr></table>\n");
		return retHTML;
	}

	/**
	 * Also records the company id from the current context as a side effect. The result is the
	 * script followed by the table, so the functions exist before the buttons that call them.
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		AustinContext austinContext = AustinContext.getCurrentContext();
		company_id = austinContext.getCompanyId();

		StringBuffer retHTML = new StringBuffer();
		retHTML.append("\n<table border=0><tr>\n");

		// java script
		StringBuffer useJS = new StringBuffer();
		// postRes(ids, names) fills the two form fields. The names box blurs on focus, so the user
		// cannot type into it and it changes only through postRes. check_diff_type_form lets the
		// form submit only when checkText on the names field returns an empty string.
		useJS
				.append("")
				.append(
						"<script language=\"JavaScript\">\n"
								+ "var win_diff = null;\n"
								+ "\n"
								+ "function openDiffTypeWin() {\n"
								+ "\t\twin_diff = openTrigoPopupWin('"
								+ com.ibm.ccd.common.menu.Tools.getURL(163)
								+ "');\n" + "}\n" + "\n" + "function closeWin() {\n"
								+ "\tif (win_diff != null && !win_diff.closed)\n\t\twin_diff.close();\n" + "}\n"
								+ "\n" + "function postRes(ids, names) {\n"
								+ "\tvar f = document.select_diff_type_form;\n"
								+ "\tf.diff_type_names.value = names;\n" + "\tf.diff_type_ids.value = ids;\n"
								+ "\tf.diff_type_names.focus();\n" + (close ? "closeWin();\n" : "") + "}\n"
								+ "\n"
								+ "function check_diff_type_form() {\n"
								+ "\tvar f = document.select_diff_type_form;\n" + "\tvar s = ''\n"
								+ "\t\t+ checkText(f.diff_type_names, '"
								+ austinContext.getMessage(ResourceList.CONTENT_INFO_DIFF_TYPES) + "');\n"
								+ "\tif (s == '')\n" + "\t\treturn true;\n" + "\tshowFormError(s);\n"
								+ "\treturn false;\n" + "}\n" + "</script>\n");

		// select diff type button and message
		StringBuffer getHTML = new StringBuffer();
		getHTML.append("<form method=post name=select_diff_type_form onsubmit='return check_diff_type_form()'>\n");
		getHTML.append("<input type=hidden name=doit value=sel_diff_type>\n");
		// Posted back with the form so the request can be tied to the sequence value shown here.
		getHTML.append("<input type=hidden name=sequence value='" + nextSequence + "'>\n");
		// The hidden ids and the visible names travel together and are the two parameters doSelect
		// reads.
		getHTML.append("<input type=hidden name=diff_type_ids value=\"" + escapeAttribute(diff.diff_type_ids) + "\">\n");
		getHTML
				.append("<td nowrap>"
						+ getCurrentSelectMsg(diff.getType(), false)
						+ " <input class=\"form\" type=textfield size=50 name=diff_type_names onfocus='blur()' value=\""
						+ escapeAttribute(diff.diff_type_names) + "\"></td>\n");
		// The onclick returns false, so this button opens the popup instead of submitting the
		// form.
		getHTML.append("<td>"
				+ UtilBean.getSubmitButtonJS(austinContext.getImage(1611),
						"onclick='openDiffTypeWin(); return false'", true, null) + "</td>");
		getHTML.append("<td>"
				+ UtilBean.getSubmitButton(austinContext.getImage(1822),
						"select_diff_type_form", true, austinContext
								.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>");
		// The back links are written before the closing form tag, so they sit inside the form and
		// are posted with it.
		getHTML.append(currentBackLinks.getIntoForm() + "</form>\n");

		retHTML.append(getHTML);
		retHTML.append("</tr></table>\n");

		useJS.append(retHTML);
		return useJS;
	}

	public StringBuffer getAfter() {
		// note: print only message in table here, since 'select...' button is
		// in form.
		StringBuffer retHTML = new StringBuffer();
		retHTML.append("\n<table border=0><tr>\n");
		// The names are escaped before getAfterMsg places them in the page.
		retHTML.append("<td>" + getAfterMsg(diff.getType(), escapeAttribute(diff.diff_type_names)) + "</td>\n");
		retHTML.append("</tr></table>\n");
		return retHTML;
	}

	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		// A missing parameter is replaced by the "" fallback, so both fields end up as strings
		// rather than null.
		diff.diff_type_names = StringUtils.checkString(request.getParameter("diff_type_names"), "");
		diff.diff_type_ids = StringUtils.checkString(request.getParameter("diff_type_ids"), "");
	}

	// escapes a request-derived value for use in HTML text or inside a double-quoted HTML attribute
	private static String escapeAttribute(String value) {
		// A null input stays null; concatenated into the HTML above, it prints as the text "null".
		if (value == null) {
			return null;
		}
		// The & replacement must run first; if it ran later it would re-escape the entities
		// produced by the other replacements, e.g. a quote would end up as "&amp;quot;". Single
		// quotes are left as is, so the result belongs only inside double-quoted attributes or
		// text.
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}

}

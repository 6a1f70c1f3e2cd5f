/*
 * Renders a one-field selection form whose markup, form name, target URL and button text all come
 * from the wrapped InputBean. getBefore and getAfter wrap the bean's before and after strings in
 * one-cell tables. getCurrent returns a validation script followed by the posting form, both in
 * one buffer.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectInputBean extends ISelectBeanAdapter {

	/**
	 * Constants defined for cvs revision information.
	 **/
	public static final String copyright =
		"Licensed Material - Property of Example Corp" + " , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectInputBean.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Every getter dereferences this, so it must be set before anything is rendered.
	 */
	protected InputBean bean;

	/**
	 * Leaves the bean null and skips setAustinContext, so a subclass using this constructor must
	 * assign the bean itself.
	 */
	protected SelectInputBean() {
		this.bean = null;
	}

	public SelectInputBean(InputBean bean) {
		this.bean = null;
		setAustinContext();
		this.bean = bean;
	}

	@Override
	public StringBuffer getBefore() {
		return (new StringBuffer("<table><tr><td>" + bean.getBeforeString()
				+ "</td></tr></table>\n"));
	}

	@Override
	public StringBuffer getAfter() {
		return (new StringBuffer("<table><tr><td>" + bean.getAfterString()
				+ "</td></tr></table>\n"));
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		String sSelectFormName = bean.getFormName();
		String url = bean.getActionURL();
		String doit = bean.getDoitValue();
		String inputField = bean.getInputField();
		String js_body = bean.getJavaScriptBody();
		MessageBundle.Map buttonTxt = bean.getButtonText();
		BackLink current_back_links = bean.getCurrentBackLinks();
		// Stays empty when there is no request; otherwise the posted doit2 is sent back in the
		// form so it survives the round trip.
		String doit2 = "";
		if (request != null)
			doit2 = request.getParameter("doit2");
		// the request value is written into an HTML attribute
		if (doit2 != null)
			doit2 = doit2.replace("&", "&amp;").replace("\"", "&quot;")
					.replace("<", "&lt;").replace(">", "&gt;");

		StringBuffer sbForm = new StringBuffer(5000);
		StringBuffer sbJS = new StringBuffer(5000);

		sbJS.append("<script language=\"JavaScript\">\n");
		// The function is named after the form, so several such forms on one page get distinct
		// validators; onsubmit below calls it by the same name.
		sbJS.append("function check_" + sSelectFormName + "() {\n");
		sbJS.append(" var f = document." + sSelectFormName + ";\n");
		sbJS.append(" var s = \"\";\n");
		// The inserted body is meant to collect error text in s. If s stays empty the post goes
		// ahead; any text goes to showFormError and cancels the submit.
		sbJS.append(StringUtils.checkString(js_body, ""));
		sbJS.append("    if (s == \"\")\n");
		sbJS.append("       return true;\n");
		sbJS.append("\t showFormError(s);\n");
		sbJS.append("\t return false;\n");
		sbJS.append("}\n");
		sbJS.append("</script>\n\n");

		sbForm.append("<table border=0><tr>\n");
		sbForm.append("<form method=post name=\"" + sSelectFormName
				+ "\" action=\"" + url + "\" onsubmit='return check_"
				+ sSelectFormName + "()'>\n");
		sbForm.append(current_back_links.getIntoForm());
		sbForm.append("<input type=hidden name=doit value=\"" + doit + "\">\n");
		sbForm.append("<input type=hidden name=\"doit2\" value=\"" + doit2
				+ "\">\n");
		sbForm.append("<input type=hidden name=sequence value="
				+ nextSequence + ">\n");

		sbForm.append("<td>"+ inputField + "</td>");
		sbForm.append("<td nowrap>\n");
		sbForm.append(UtilBean.getSubmitButton(buttonTxt, sSelectFormName, true)+"</td>\n");
		sbForm.append("</form>\n");
		sbForm.append("</tr>\n</table>\n\n");

		// The script comes first, so check_ is defined before the form that calls it.
		sbJS.append(sbForm);

		return sbJS;

	}
}

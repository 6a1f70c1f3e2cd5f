/*
 * Shows a locale picker that lets the user choose a subset of the available locales and stores the
 * choice in a shared StringBean. getCurrent renders the picker with the current selection marked.
 * doSelect later reads the submitted choice from the request into that bean and keeps the request.
 * getAfter then displays the chosen locales, or a message when none are chosen. Both locale
 * strings are turned into sets by LocaleUtils.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class SelectLocales extends ISelectBeanAdapter {

	public static final String copyright =
		"Licensed Material - Property of Example Corp" + " , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Example Corp.";


	private String m_all_locales;
	/**
	 * Holds the current selection: it is read when rendering and overwritten by doSelect.
	 */
	private StringBean m_locales;
	private boolean m_useUserLocales;

	public static final boolean USE_USER_LOCALES = true;
	public static final boolean USE_COMPANY_LOCALES = false;


	/**
	 * Defaults to USE_USER_LOCALES, which is true.
	 */
	public SelectLocales(String all_locales, StringBean locales) {
		this(all_locales,locales,USE_USER_LOCALES);
	}

	public SelectLocales(String all_locales, StringBean locales, boolean useUserLocales) {
		setAustinContext();
		m_locales = locales;
		prefix = "display_locales";
		m_all_locales = all_locales;
		m_useUserLocales = useUserLocales;
	}


	@Override
	public StringBuffer getBefore() {
		StringBuffer sb = new StringBuffer("\n<table> <tr>\n");
		String str= AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECT_LOCALES);
		sb.append("<td>" +str + "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	@Override
	public StringBuffer getAfter() {
		StringBuffer sb = new StringBuffer("\n<table> <tr>\n");
		String str= AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_LOCALES_SELECTED);
		sb.append("<td>" +str + "</td>\n");
		sb.append("</tr></table>\n");
		try {
			String currentLocaleStrings = m_locales.getName();
			// A name of at least two characters, such as "en", counts as a selection. Null, empty
			// or one-character names keep the no-locales message. Any exception is swallowed, and
			// because sb is replaced only after the call returns, the message table is returned in
			// that case.
			if(currentLocaleStrings != null && currentLocaleStrings.length() > 1) {
				sb = new StringBuffer((LocaleUtils.getLocaleDisplayControl(m_locales.getName())));
			}
		} catch(Exception e) {}
		return sb;
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

		String formName = "select_locale_form";

		StringBuffer html = new StringBuffer();

		Set all_locales = LocaleUtils.getLocalesFromCSVLocaleString(m_all_locales);

		String selected_names = m_locales.getName();
		Set selected_locales = LocaleUtils.getLocalesFromCSVLocaleString(selected_names);

		// The form has no action or method, so by HTML defaults it submits by GET to the current
		// page.
		html.append("<form name='" + formName + "'>");
		html.append("<input type=hidden name=doit value='" + getSelectBeanString() + "'>");
		// The sequence sent is one past the current value.
		html.append("<input type=hidden name=sequence value='" + (sequence+1) + "'>");
		html.append(currentBackLinks.getIntoForm());
		html.append("<table>");

		AustinContext context = AustinContext.getCurrentContext();

		html.append("<tr><td>");
		html.append(LocaleUtils.getLocaleSelectionControl(
				all_locales, selected_locales,formName));
		html.append("</td></tr>");
		html.append("<tr><td><center>");
		// The onclick handler submits the form itself and returns false, so the button's default
		// action does not also fire.
		html.append(UtilBean.getSubmitButtonJS(context.getImage(1592),
				"","onclick='document."+formName+".submit(); return false;'",true,
				context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)));
		html.append("</center></td></tr>\n");
		html.append("</table>");
		html.append("</form>");

		return html;

	}

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		String selected_locales = LocaleUtils.getSelectedLocales(request);
		// Replaces the whole previous selection with the submitted one rather than merging them.
		m_locales.setName(selected_locales);
		setRequest(request);
	}

}

package com.ibm.ccd.ui.homepage;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.ui.infrastructure.dispatcher.AsyncEnabled;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is used to remember the quicklinks status bar and welcome note status on the home page.
 * 
 */
public class RememberStatusOfTitlePane implements RequestResponseEnabled, AsyncEnabled {

	HttpServletRequest request;
	HttpServletResponse response;
	/**
	 * Never reassigned, so the async response body is always this empty string.
	 */
	String responseContent = "";

	public RememberStatusOfTitlePane() {
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getContentType() {
		return "json";
	}

	public String getResponseContent() {
		return responseContent;
	}

	/**
	 * This method stores the quicklinks status bar and welcome note status on the home page
	 * in the session and in the user settings.
	 * 
	 * @return always null
	 * @throws Exception
	 */
	public String rememberHomePageTitleStatus() throws Exception {
		System.out.println("RememberStatusOfTitlePane.rememberHomePageTitleStatus() QuickLinksStatusBarStatus " + request.getParameter("QuickLinksStatusBarStatus"));
		System.out.println("RememberStatusOfTitlePane.rememberHomePageTitleStatus() HomePageStatusBar " + request.getParameter("HomePageStatusBar"));
		// Session keys differ from the request parameter names; an absent parameter is stored as
		// null.
		request.getSession().setAttribute("QuickLinksStatusBar", request.getParameter("QuickLinksStatusBarStatus"));
		request.getSession().setAttribute("HomePageStatusBar", request.getParameter("HomePageStatusBar"));
		// A session without "ctx" fails on the settings writes below, after both session
		// attributes are already set.
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
		AustinContext.setCurrentContext(ctx);
		// Both settings are written under the "DEFAULT_INSTANCE" instance with the raw parameter
		// text.
		ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.NEW_HOMEPAGE_QUICK_LINKS_ENUM.db, "DEFAULT_INSTANCE",
				request.getParameter("QuickLinksStatusBarStatus"));
		ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.NEW_HOMEPAGE_WELCOME_NOTE_ENUM.db, "DEFAULT_INSTANCE",
				request.getParameter("HomePageStatusBar"));

		return null;
	}
}

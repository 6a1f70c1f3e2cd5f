/*
 * Builds the HTML and JavaScript for a page action that creates a new workflow: a form posting
 * command DOIT with action code ACTION, a JavaScript function named JS_FCT_NAME, and links or
 * buttons that call that function. Both constructors set the icon and the localized tooltip from
 * the current context. Every submit string ends in "return
 * newworkflow_webaction(document.newworkflow_webaction_form);", so the form from getForm and the
 * function from getJSAction must both be on the page before a link is clicked; getFormAndJS writes
 * both together.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class NewWorkflowWA extends WebAction
{
	//------Generated variables-----
	public static final String FORM_NAME = "newworkflow_webaction_form";
	public static final String JS_FCT_NAME = "newworkflow_webaction";
	public static String DOIT = "new_wfl";
	public static int ACTION = 279;
	private static String ALT = "Create New Workflow";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWWORKFLOW";

	private static String BUTTON_STRING = "null";
	private static String TARGET = null;

	public NewWorkflowWA()
	{
		//------Generated code------------------------
		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(1609));
		
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public NewWorkflowWA(HttpServletRequest request)
	{
		//------Generated code------------------------
		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(1609));
		
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}
	
	//------Generated code------------------------
	public String getJsSubmit()
	{
		// return a javascript submit string
		String js = (getConfirm() != null ?  "if(!confirm('" + getConfirm() + "')" + ")return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");";
		return js;   
	}

	public String getSubmit(boolean bButton)
	{
		// Uses the object's own image map. When _tabIdx is 32768, no tabindex attribute is
		// written.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, 
				(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ?  "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ?  "if(!confirm('" + getConfirm() + "')" + ")return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"",
			bButton, _btnStr);
	}

	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		// Same markup as the other overload, but with the image map supplied by the caller.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, 
					(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ?  "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ?  "if(!confirm('" + getConfirm() + "')" + ")return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"",
			bButton, _btnStr);
	}

	public String getSubmit(String text)
	{
		// Writes a plain anchor around the given text instead of an image button. Runs of spaces
		// in the text are kept through StringUtils.preserveSpaceRuns.
		return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
		" oncontextmenu=\"" + (getContextMenu() != null ?  "'" + getContextMenu() + "'" : "") +
		"\" onclick=\"" + (getConfirm() != null ?  "if(!confirm('" + getConfirm() + "')" + ")return false;" : "") +
		"return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\">" +
		StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	//------Generated code------------------------
	public static String getForm(BackLink bl)
	{
		// The empty array adds no extra form fields. The static TARGET, which is null, is used as
		// the target.
		return WebAction.getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	public static String getForm(BackLink bl, String target)
	{
		// Uses the caller's target in place of TARGET.
		return WebAction.getForm(new String[0], FORM_NAME, DOIT, ACTION, target, bl);
	}

	public static String getJSAction()
	{
		return WebAction.getJSAction(new String[0], JS_FCT_NAME);
	}

	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(new String[0], JS_FCT_NAME, setUpBackLink);
	}

	public static String getFormAndJS(BackLink bl)
	{
		// Puts the form first and then the JavaScript function, so one call gives everything the
		// submit strings need.
		return getForm(bl) + getJSAction(new String[0], JS_FCT_NAME);
	}
	
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction(new String[0], JS_FCT_NAME, jsSubmitFunction);
	}
	
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(new String[0], JS_FCT_NAME, setUpBackLink);
	}
}

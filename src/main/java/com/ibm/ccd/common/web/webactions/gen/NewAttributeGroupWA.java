/*
 * Builds the HTML and JavaScript for the create-attribute-group web action. The pieces are a form
 * named FORM_NAME carrying DOIT and ACTION, a script function named JS_FCT_NAME that submits it,
 * and buttons or links whose click handler calls that function with the form. The submit markup
 * only works on a page that also contains the form and function, which getFormAndJS, or getForm
 * plus getJSAction, produce. The constructors set the icon and tooltip from the current context.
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

public class NewAttributeGroupWA extends WebAction
{
	public static final String FORM_NAME = "newattributegroup_webaction_form";;
	public static final String JS_FCT_NAME = "newattributegroup_webaction";
	
	/**
	 * DOIT and ACTION are written into the form by both getForm overloads.
	 */
	public static String DOIT = "new";;
	public static int ACTION = 346;;
	private static String ALT = "Create New Attribute Group";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWATTRIBUTEGROUP";
	private static String BUTTON_STRING = "null";
	/**
	 * A null TARGET is the default; getForm(bl, target) passes its own target instead.
	 */
	private static String TARGET = null;
	
	/**
	 * The tooltip is looked up through ALT_MSG_ID in the current context's messages.
	 */
	public NewAttributeGroupWA()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1609));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}
	
	public NewAttributeGroupWA(HttpServletRequest request)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1609));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * With a confirm message set, cancelling the dialog returns false before the submit function
	 * runs.
	 */
	public String getJsSubmit()
	{
		return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
				+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");";
	}
	
	@Override
	public String getSubmit(boolean bButton)
	{
		// A tab index of 32768 means no tabindex attribute; for example, _tabIdx 3 yields
		// "tabindex=3 ".
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
				+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""
				+ (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ");\"", bButton, _btnStr);
	}
	
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		// Same as the overload above, except that it uses the caller's image map instead of
		// _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
				+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""
				+ (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ");\"", bButton, _btnStr);
	}
	
	@Override
	public String getSubmit(java.lang.String text)
	{
		// The onclick returns the submit function's result, which the anchor uses in place of
		// following its empty href.
		return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
				+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""
				+ (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}
	
	public static String getForm(BackLink bl)
	{
		return WebAction.getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl);
	}
	
	public static String getForm(BackLink bl, String target)
	{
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
		// Appends the inherited script generator's output to the form, using this action's
		// function name.
		return getForm(bl) + NewAttributeGroupWA.getJSAction(new String[0], JS_FCT_NAME);
	}
	
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		// jsSubmitFunction is handed to the inherited generator alongside the function name.
		return getForm(bl) + NewAttributeGroupWA.getJSAction(new String[0], JS_FCT_NAME, jsSubmitFunction);
	}
	
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + NewAttributeGroupWA.getJSAction(new String[0], JS_FCT_NAME, setUpBackLink);
	}
}

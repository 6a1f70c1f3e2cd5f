/*
 * Builds the HTML and JavaScript for a web action that deletes one lookup table, identified by an
 * integer id. An instance holds the id, given directly or read from the request, and its submit
 * methods render a button, image link or text link. The onclick of each can ask for confirmation
 * first, then calls the generated JavaScript function with the form and the id. The static helpers
 * emit the matching form, posted with the "delete" verb and action code 315, and that JavaScript
 * function, both keyed by the single lkp_id parameter.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class LookupTableDeleteWA extends WebAction {
	public static final String FORM_NAME = "lookuptabledelete_webaction_form";
	public static final String JS_FCT_NAME = "lookuptabledelete_webaction";
	public static String DOIT = "delete";
	public static int ACTION = 315;

	private static String ALT = "Delete Lookup Table";
	private static String ALT_MSG_ID = "WEBACTION_" +"ALT_INFO_LOOKUPTABLEDELETE";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;
	private static final String LKP_ID_PARAM_NAME = "lkp_id";
	/**
	 * The literal id used in every generated call, unless an expression has been stored under
	 * lkp_id in _expMap.
	 */
	private int _lkpId;

	/**
	 * Creates the action for the given lookup table id.
	 */
	public LookupTableDeleteWA(final int lkpId) {
		_lkpId = lkpId;
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1581));
		// The tooltip is looked up through the message id, so the localized text, not ALT, becomes
		// the alt.
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Creates the action from the request's lookup table id parameter,
	 * falling back to -1 when it is missing or not a number.
	 */
	public LookupTableDeleteWA(HttpServletRequest request) {
		// An id of -1 is not rejected here; it is written into the generated call as "-1".
		_lkpId = StringUtils.checkInt(request.getParameter(LKP_ID_PARAM_NAME), -1);
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1581));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getLkpId() {return _lkpId;}
	public void setLkpId(final int lkpId) {_lkpId = lkpId;}
	/**
	 * An expression stored here wins over the int id in every submit string, and setLkpId(int)
	 * does not remove it.
	 */
	public void setLkpId(final Exp lkpId) {_expMap.put(LKP_ID_PARAM_NAME, lkpId);}


	public String getJsSubmit() {
		// With no confirm text and id 7, this yields "return
		// lookuptabledelete_webaction(document.lookuptabledelete_webaction_form,7);". The id or
		// expression text passes through escapeForJS before insertion.
		return ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get("lkp_id") == null) ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get("lkp_id") == null ? ("" + _lkpId) : _expMap.get("lkp_id").toString())
				+ ((_expMap.get("lkp_id") == null) ? "" : "")
			+ ");";
	}

	@Override
	public String getSubmit(boolean bButton) {
		// A tab index of 32768 means no tabindex attribute; with 3 the attributes start with
		// "tabindex=3 ". The onclick string is built the same way as in getJsSubmit.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt
			, ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "")
			+ " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " +
			"onclick=\""
			+ ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get("lkp_id") == null) ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get("lkp_id") == null ? ("" + _lkpId) : _expMap.get("lkp_id").toString())
				+ ((_expMap.get("lkp_id") == null) ? "" : "")
			+ ");\"", bButton, _btnStr);
	}

	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		// Same markup as the other button form, but drawn with the caller's image map instead of
		// the instance's.
		return UtilBean.getSubmitButtonJS(imgMap, _alt
			,((_tabIdx != 32768) ?("tabindex=" + _tabIdx + " ") : "")
			+ " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " +
			"onclick=\""
			+ ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get("lkp_id") == null) ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get("lkp_id") == null ? ("" + _lkpId) : _expMap.get("lkp_id").toString())
				+ ((_expMap.get("lkp_id") == null) ? "" : "")
			+ ");\"", bButton, _btnStr);
	}

	@Override
	public String getSubmit(String text) {
		// The anchor has an empty href, so whether the page navigates depends on the value the
		// onclick returns. Runs of spaces in the link text are kept by preserveSpaceRuns.
		return "<a href=''"
			+ ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "")
			+ " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " +
			"onclick=\""
			+ ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			"return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get("lkp_id") == null) ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get("lkp_id") == null ? ("" + _lkpId) : _expMap.get("lkp_id").toString())
				+ ((_expMap.get("lkp_id") == null) ? "" : "")
			+ ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * The form's field list and the JavaScript function's parameter list both use lkp_id, so the
	 * id passed in the call lands in the posted field.
	 */
	public static String getForm(BackLink bl) {return getForm(new String[] {LKP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);}
	public static String getForm(BackLink bl, String target) {return getForm(new String[] {LKP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);}
	public static String getJSAction() {return getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME);}
	public static String getJSAction(boolean setUpBackLink) {return getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);}
	/**
	 * The form comes first and the function second, and the form uses the default target.
	 */
	public static String getFormAndJS(BackLink bl) {return getForm(bl) + getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME);}
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {return getForm(bl) + getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);}
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {return getForm(bl) + getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);}
}

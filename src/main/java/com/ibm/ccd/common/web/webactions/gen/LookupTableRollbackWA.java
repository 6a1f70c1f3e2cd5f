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

/**
 * This web action posts the rollback command for a lookup table, identified by ctgVerId and
 * lkpTableName. It submits through the hidden form FORM_NAME, driven by the JavaScript function
 * JS_FCT_NAME.
 */
public class LookupTableRollbackWA extends WebAction {

	public static final String FORM_NAME = "lookuptablerollback_webaction_form";

	public static final String JS_FCT_NAME = "lookuptablerollback_webaction";

	public static String DOIT = "rollback";
	public static int ACTION = 319;
	private static String ALT = "Rollback to this version";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEROLLBACK";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;

	private static final String CTG_VER_ID_PARAM_NAME = "ctg_ver_id";
	private static final String LKP_TABLE_NAME_PARAM_NAME = "lkp_table_name";

	private int _ctgVerId;
	private String _lkpTableName;

	/**
	 * Constructs a new LookupTableRollback webaction with the indicated values for the
	 * final parameters.
	 *
	 * @param ctgVerId The ctgVerId for the webaction.
	 * @param lkpTableName The lkpTableName for the webaction.
	 */ 
	public LookupTableRollbackWA(int ctgVerId, String lkpTableName) {
	
		_ctgVerId = ctgVerId;
		_lkpTableName = lkpTableName;

		// The icon and alt text are read from the current AustinContext, so construction depends
		// on that context being available.
		AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1585));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Constructs a new LookupTableRollback webaction with values for the final parameters
	 * set from the appropriate request parameters if possible.
	 *
	 * @param request The HttpServletRequest for the webaction.
	 */ 
	public LookupTableRollbackWA(HttpServletRequest request) {
	
		// -1 and an empty string are passed as the defaults for the two request parameters.
		_ctgVerId = StringUtils.checkInt(request.getParameter(CTG_VER_ID_PARAM_NAME), -1);
		_lkpTableName = StringUtils.checkString(request.getParameter(LKP_TABLE_NAME_PARAM_NAME), "");

		AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1585));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Returns the ctgVerId for this webaction.
	 *
	 * @return The ctgVerId for this webaction.
	 */ 
	public int getCtgVerId() {
	
		return _ctgVerId;
	}
	
	/**
	 * Sets the ctgVerId for this webaction to the indicated value.
	 *
	 * @param ctgVerId The ctgVerId for this webaction.
	 */ 
	public void setCtgVerId(int ctgVerId) {
	
		_ctgVerId = ctgVerId;
	}

	/**
	 * The Exp is stored in _expMap and leaves _ctgVerId unchanged. From then on, every markup
	 * method emits the expression instead of the number.
	 */
	public void setCtgVerId(Exp ctgVerId) {
	
		_expMap.put(CTG_VER_ID_PARAM_NAME, ctgVerId);
	}
	
	/**
	 * Returns the lkpTableName for this webaction.
	 *
	 * @return The lkpTableName for this webaction.
	 */ 
	public String getLkpTableName() {
	
		return _lkpTableName;
	}
	
	/**
	 * Sets the lkpTableName for this webaction to the indicated value.
	 *
	 * @param lkpTableName The lkpTableName for this webaction.
	 */ 
	public void setLkpTableName(String lkpTableName) {
	
		_lkpTableName = lkpTableName;
	}

	/**
	 * The Exp is stored in _expMap and leaves _lkpTableName unchanged. Markup then emits the
	 * expression unquoted instead of the escaped name.
	 */
	public void setLkpTableName(Exp lkpTableName) {
	
		_expMap.put(LKP_TABLE_NAME_PARAM_NAME, lkpTableName);
	}
	
	/**
	 * Returns the javascript for the webaction.
	 *
	 * @return The javascript for the webaction.
	 */ 
	public String getJsSubmit() {
	
		// A value set through an Exp overrides the plain field and is written unquoted as a
		// JavaScript expression. Without one, ctgVerId is written as a bare number and
		// lkpTableName is HTML-escaped, then JS-escaped and wrapped in single quotes. For example,
		// 42 and "A" give "return
		// lookuptablerollback_webaction(document.lookuptablerollback_webaction_form,42,'A');". The
		// confirm prompt, when set, is placed before the call as given.
		return (getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "") 
		+ "return " + JS_FCT_NAME + "(" 
		+ "document" 
		+ "." 
		+ FORM_NAME 
		+ "," 
		+ (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? new StringBuilder().append(_ctgVerId).toString() : _expMap.get(CTG_VER_ID_PARAM_NAME).toString())) + (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") 
		+ "," 
		+ (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_lkpTableName)).toString() : _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())) + (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") 
		+ ");";
	}

	/**
	 * Returns the submit button markup for this webaction using the indicated options.
	 *
	 * @param bButton True if a button style should be used, false if an anchor style should be used.
	 * @return The submit button markup for this webaction using the indicated options.
	 */ 
	@Override
	public String getSubmit(boolean bButton) {
	
		// The onclick body must stay identical to getJsSubmit() and the other getSubmit overloads.
		// A tabindex attribute is written only when _tabIdx is not 0x08000. The oncontextmenu
		// attribute is left empty when there is no context menu.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, 
			(_tabIdx != 0x08000 ? "tabindex=" : "") + (_tabIdx != 0x08000 ? _tabIdx : "") + (_tabIdx != 0x08000 ? " " : "") + 
			" oncontextmenu=\"" + (getContextMenu() != null ? "'" : "") + (getContextMenu() != null ? getContextMenu() : "") + (getContextMenu() != null ? "'" : "") + "\" onclick=\"" +
			(getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "") 
			+ "return " + JS_FCT_NAME + "(" 
			+ "document" 
			+ "." 
			+ FORM_NAME 
			+ "," 
			+ (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? new StringBuilder().append(_ctgVerId).toString() : _expMap.get(CTG_VER_ID_PARAM_NAME).toString())) + (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") 
			+ "," 
			+ (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_lkpTableName)).toString() : _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())) + (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") 
			+ ");\"", bButton, _btnStr);
	}

	/**
	 * Returns an HTML image map based on the provided image map with this web action applied to it.
	 *
	 * @param imgMap The provided image map.
	 * @param bButton The button flag passed on to the markup.
	 * @return An HTML image map based on the provided image map with this web action applied to it.
	 */ 
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
	
		// This is the same markup as getSubmit(boolean), except that it uses the caller's image
		// map instead of _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, 
			(_tabIdx != 0x08000 ? "tabindex=" : "") + (_tabIdx != 0x08000 ? _tabIdx : "") + (_tabIdx != 0x08000 ? " " : "") + 
			" oncontextmenu=\"" + (getContextMenu() != null ? "'" : "") + (getContextMenu() != null ? getContextMenu() : "") + (getContextMenu() != null ? "'" : "") + "\" onclick=\"" +
			(getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "") 
			+ "return " + JS_FCT_NAME + "(" 
			+ "document" 
			+ "." 
			+ FORM_NAME 
			+ "," 
			+ (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? new StringBuilder().append(_ctgVerId).toString() : _expMap.get(CTG_VER_ID_PARAM_NAME).toString())) + (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") 
			+ "," 
			+ (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_lkpTableName)).toString() : _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())) + (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") 
			+ ");\"", bButton, _btnStr);
	}

	/**
	 * Returns the markup for the submit link based on the provided text and various webaction attributes.
	 *
	 * @param text The provided text.
	 * @return The markup for the submit link based on the provided text and various webaction attributes.
	 */ 
	@Override
	public String getSubmit(String text) {
	
		// The link text is passed through preserveSpaceRuns so that runs of spaces survive in
		// HTML. All behaviour comes from the onclick handler on the anchor.
		return "<a href=" 
			+ "''"
			+ (_tabIdx != 0x08000 ? "tabindex=" : "") + (_tabIdx != 0x08000 ? _tabIdx : "") + (_tabIdx != 0x08000 ? " " : "") + 
			" oncontextmenu=\"" + (getContextMenu() != null ? "'" : "") + (getContextMenu() != null ? getContextMenu() : "") + (getContextMenu() != null ? "'" : "") + "\" onclick=\"" +
			(getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "") 
			+ "return " + JS_FCT_NAME + "(" 
			+ "document" 
			+ "." 
			+ FORM_NAME 
			+ "," 
			+ (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? new StringBuilder().append(_ctgVerId).toString() : _expMap.get(CTG_VER_ID_PARAM_NAME).toString())) + (_expMap.get(CTG_VER_ID_PARAM_NAME) == null ? "" : "") 
			+ "," 
			+ (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(_lkpTableName)).toString() : _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())) + (_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "") 
			+ ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * Returns the HTML form for this webaction with a BackLink if applicable.
	 *
	 * @param bl The BackLink for the form.
	 * @return The HTML form for this webaction.
	 */
	public static String getForm(BackLink bl) {
	
		// The parameter names must keep this order, ctg_ver_id then lkp_table_name, in every form
		// and JS helper. The generated call passes its arguments in the same order.
		return WebAction.getForm(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/**
	 * Returns the HTML form for this webaction with a BackLink if applicable.
	 *
	 * @param bl The BackLink for the form.
	 * @param target The target for the form.
	 * @return The HTML form for this webaction.
	 */
	public static String getForm(BackLink bl, String target) {
	
		// This is the same as getForm(BackLink), except that the caller's target replaces the
		// default TARGET of null.
		return WebAction.getForm(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/**
	 * Returns the Javascript function for this webaction.
	 *
	 * @return The javascript function for the webaction.
	 */
	public static String getJSAction() {
	
		return WebAction.getJSAction(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME);
	}
	
	/**
	 * Returns the Javascript function for this webaction.
	 *
	 * @param setUpBackLink Whether the back link should be set up.
	 * @return The javascript function for the webaction.
	 */
	public static String getJSAction(boolean setUpBackLink) {
		
		return WebAction.getJSAction(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}
	
	/**
	 * Returns the HTML form and the Javascript function for this webaction.
	 *
	 * @param bl The BackLink for the form.
	 * @return The HTML form and the javascript function for this webaction.
	 */
	public static String getFormAndJS(BackLink bl) {
	
		// The form and its script are emitted together, so the page gets both the hidden form and
		// the function that fills and submits it.
		return getForm(bl)
			+ getJSAction(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME);
	}

	/**
	 * Returns the HTML form and the Javascript function for this webaction.
	 *
	 * @param bl The BackLink for the form.
	 * @param jsSubmitFunction Javascript submit function name.
	 * @return The HTML form and the Javascript function for this webaction.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		
			return getForm(bl)
				+ getJSAction(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}
	
	/**
	 * The setUpBackLink flag is handed on to the inherited getJSAction together with the same
	 * parameter-name order.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		
			return getForm(bl) + getJSAction(new String[] {CTG_VER_ID_PARAM_NAME, LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}
}

/*
 * Builds the browser-side pieces of a web action that submits a collaboration area id, a workflow
 * step id and an edit option. An instance holds the three values, set either directly or read from
 * an incoming request. It renders them as arguments to a JavaScript call, either as a script
 * string, a submit button or a link. The static methods emit the matching hidden form and
 * JavaScript function, both named by FORM_NAME and JS_FCT_NAME, which a page includes once so the
 * rendered calls have something to invoke.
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

public class EditColAreaItemsWA extends WebAction {

	/**
	 * The rendered calls pass this name as document.FORM_NAME, and it must match the form written
	 * by getForm.
	 */
	public final static String FORM_NAME = "editcolareaitems_webaction_form";
	public final static String JS_FCT_NAME = "editcolareaitems_webaction";
	public static String DOIT = "edit_col_area_items";
	/**
	 * Passed to the inherited getForm together with DOIT to identify the action; both are plain
	 * mutable statics, so changing them affects every later form this class renders.
	 */
	public static int ACTION = 287;
	private static String ALT = "Edit Col. Area Items";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCOLAREAITEMS";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;

	/**
	 * Request parameter names, also used as keys into the inherited _expMap and as the field names
	 * handed to getForm and getJSAction.
	 */
	private final static String CA_ID_PARAM_NAME = "ca_id";
	private final static String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
	private final static String EDIT_OPTION_PARAM_NAME = "edit_option";

	private int _caId;
	private int _wflStepId;
	private String _editOption;

	/**
	 * Sets the fields directly and loads the icon (image number 1586) and the localized alt text
	 * from the current context, so a current AustinContext must exist when this runs.
	 */
	public EditColAreaItemsWA (int caId, int wflStepId, String editOption) {
		_caId = caId;
		_wflStepId = wflStepId;
		_editOption = editOption;
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Reads the three values back from a submitted request, with -1 as the fallback given to
	 * checkInt for both ids and an empty string as the fallback for the edit option; it then sets
	 * the same icon and alt text as the other constructor.
	 */
	public EditColAreaItemsWA (HttpServletRequest request) {
		_caId = StringUtils.checkInt(request.getParameter(CA_ID_PARAM_NAME),-1);
		_wflStepId = StringUtils.checkInt(request.getParameter(WFL_STEP_ID_PARAM_NAME),-1);
		_editOption = StringUtils.checkString(request.getParameter(EDIT_OPTION_PARAM_NAME),"");
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getCaId() {
		return _caId;
	}
	public void setCaId(int caId) {
		_caId = caId;
	}
	/**
	 * Registers an expression under the parameter name; once present, the submit builders render
	 * the expression's toString() instead of the int field, and the field setter no longer affects
	 * output.
	 */
	public void setCaId(Exp caId) {
		_expMap.put(CA_ID_PARAM_NAME, caId);
	}

	public int getWflStepId() {
		return _wflStepId;
	}
	public void setWflStepId(int wflStepId) {
		_wflStepId = wflStepId;
	}
	public void setWflStepId(Exp wflStepId) {
		_expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
	}

	public String getEditOption() {
		return _editOption;
	}
	public void setEditOption(String editOption) {
		_editOption = editOption;
	}
	/**
	 * An expression set here is emitted without the surrounding single quotes that a literal edit
	 * option gets, so the expression text must itself be valid JavaScript.
	 */
	public void setEditOption(Exp editOption) {
		_expMap.put(EDIT_OPTION_PARAM_NAME, editOption);
	}

	/**
	 * Returns script text without any HTML attribute wrapper, suitable for an onclick handler. If
	 * getConfirm() is non-null, a confirm prompt runs first and aborts on cancel. For example,
	 * with caId 5, wflStepId 12, edit option all, no confirm and no expressions, the result is
	 * return editcolareaitems_webaction(document.editcolareaitems_webaction_form,5,12,'all'); for
	 * plain values the escapes leave unchanged.
	 */
	public String getJsSubmit() {
		StringBuffer ret = new StringBuffer();
		if (getConfirm() != null) {
			ret.append("if(!confirm('").append(getConfirm()).append("'))return false;");
		}
		ret.append("return ")
			.append(JS_FCT_NAME)
			.append("(document.").append(FORM_NAME)
			.append(","
				).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
				 .append(StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null  ? ""+_caId : _expMap.get(CA_ID_PARAM_NAME).toString())
				).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
			.append(","
				).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
				 .append(StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null  ? ""+_wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
				).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
			.append(","
				).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
				 .append(StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME) == null  ? StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get(EDIT_OPTION_PARAM_NAME).toString())
				).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
			.append(");");
		// A literal edit option is HTML-escaped and then JS-escaped inside single quotes, while
		// the ids are converted with ""+ and only JS-escaped.
		return ret.toString();
	}

	/**
	 * Builds the same JavaScript call as getJsSubmit but inside onclick and oncontextmenu
	 * attributes, then hands them to UtilBean with the instance's image map, alt text and button
	 * string. A _tabIdx of 32768 leaves out the tabindex attribute.
	 */
	@Override
	public String getSubmit(boolean bButton) {
        return UtilBean.getSubmitButtonJS(_imageMap, _alt,
			new StringBuffer()
		.append(_tabIdx == 32768 ? "" : "tabindex="+_tabIdx+" ")
		.append(" oncontextmenu=\"").append(getContextMenu() != null ? "'"+getContextMenu()+"'" : "").append("\"")
		.append(" onclick=\"").append(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
		.append("return ").append(JS_FCT_NAME)
		.append("(document.").append(FORM_NAME)
		.append(","
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null  ? ""+_caId : _expMap.get(CA_ID_PARAM_NAME).toString())
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null  ? ""+_wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME) == null  ? StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get(EDIT_OPTION_PARAM_NAME).toString())
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
		.append(");\"")
		.toString(), bButton, _btnStr);
	}

	/**
	 * Identical to the other getSubmit except the caller supplies the image map instead of the
	 * inherited _imageMap.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        return UtilBean.getSubmitButtonJS(imgMap, _alt,
			new StringBuffer()
		.append(_tabIdx == 32768 ? "" : "tabindex="+_tabIdx+" ")
		.append(" oncontextmenu=\"").append(getContextMenu() != null ? "'"+getContextMenu()+"'" : "").append("\"")
		.append(" onclick=\"").append(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
		.append("return ").append(JS_FCT_NAME)
		.append("(document.").append(FORM_NAME)
		.append(","
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null  ? ""+_caId : _expMap.get(CA_ID_PARAM_NAME).toString())
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null  ? ""+_wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME) == null  ? StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get(EDIT_OPTION_PARAM_NAME).toString())
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
		.append(");\"")
		.toString(), bButton, _btnStr);
	}

	/**
	 * Renders an anchor with an empty href whose onclick returns the result of the JavaScript
	 * call, followed by the link text. The text goes through preserveSpaceRuns rather than an HTML
	 * escape, so markup in it reaches the page as is.
	 */
	@Override
	public String getSubmit(String text) {
		return new StringBuffer()
		.append("<a href=''")
		.append(_tabIdx == 32768 ? "" : "tabindex="+_tabIdx+" ")
		.append(" oncontextmenu=\"").append(getContextMenu() != null ? "'"+getContextMenu()+"'" : "").append("\"")
		.append(" onclick=\"").append(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
		.append("return ").append(JS_FCT_NAME)
		.append("(document.").append(FORM_NAME)
		.append(","
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null  ? ""+_caId : _expMap.get(CA_ID_PARAM_NAME).toString())
			).append(_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null  ? ""+_wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
			).append(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "")
		.append(","
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
			 .append(StringUtils.escapeForJS(_expMap.get(EDIT_OPTION_PARAM_NAME) == null  ? StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get(EDIT_OPTION_PARAM_NAME).toString())
			).append(_expMap.get(EDIT_OPTION_PARAM_NAME) == null ? "'" : "")
		.append(");\">")
		.append(StringUtils.preserveSpaceRuns(text))
		.append("</a>")
		.toString();
	}

	/**
	 * Uses TARGET, which is null here, as the form target. The three names appear in the same
	 * order as the arguments that the submit methods pass to JS_FCT_NAME.
	 */
	public static String getForm (BackLink bl) {
		return getForm(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			},
			FORM_NAME, DOIT, ACTION, TARGET, bl
		);
	}

	/**
	 * Same as the one-argument form except that the caller chooses the target.
	 */
	public static String getForm (BackLink bl, String target) {
		return getForm(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			},
			FORM_NAME, DOIT, ACTION, target, bl
		);
	}

	public static String getJSAction () {
		return WebAction.getJSAction(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			}, JS_FCT_NAME
		);
	}

	/**
	 * Forwards setUpBackLink to the inherited getJSAction; otherwise the same as the no-argument
	 * version.
	 */
	public static String getJSAction (boolean	setUpBackLink) {
		return WebAction.getJSAction(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			}, JS_FCT_NAME,
			setUpBackLink
		);
	}

	/**
	 * Concatenates the form HTML from getForm(bl), which uses the null TARGET, with the JavaScript
	 * function, so a page can include both with one call.
	 */
	public static String getFormAndJS (BackLink bl) {
		return getForm(bl) + getJSAction(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			}, JS_FCT_NAME
		);
	}

	/**
	 * Passes jsSubmitFunction through to the inherited getJSAction alongside the usual names and
	 * function name.
	 */
	public static String getFormAndJS (BackLink bl, String jsSubmitFunction) {
		return getForm(bl) + getJSAction(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			}, JS_FCT_NAME, jsSubmitFunction
		);
	}

	/**
	 * Combines the form with the JavaScript built using the setUpBackLink flag.
	 */
	public static String getFormAndJS (BackLink bl, boolean	setUpBackLink) {
		return getForm(bl) + getJSAction(
			new String[]{
				CA_ID_PARAM_NAME,
				WFL_STEP_ID_PARAM_NAME,
				EDIT_OPTION_PARAM_NAME
			}, JS_FCT_NAME, setUpBackLink
		);
	}
}

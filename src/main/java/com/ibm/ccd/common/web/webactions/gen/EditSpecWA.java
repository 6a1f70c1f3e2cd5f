/*
 * Builds the HTML and JavaScript pieces that let a page fire the "edit" web action for one spec,
 * which is identified by a numeric id and a type string. An instance takes its id and type from
 * constructor arguments or from the specid and spec_type request parameters. The getSubmit and
 * getJsSubmit methods turn those values into a call to the editspec_webaction script function on
 * the editspec_webaction_form form. The static getForm, getJSAction and getFormAndJS methods
 * produce that form and function through the WebAction helpers, using the same two parameter names
 * in the same order as the call's arguments. Expressions stored by the Exp setters in the
 * inherited _expMap take precedence over the plain fields when the call is built.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Web action whose instance state is one spec id and spec type. The inherited _expMap, _imageMap,
 * _alt, _tabIdx and _btnStr fields feed the markup built here.
 */
public class EditSpecWA extends WebAction {

	/**
	 * Action name passed to WebAction.getForm with ACTION. Both are public and not final, so code
	 * elsewhere can change them, and every later form then uses the new values.
	 */
	public static String DOIT = "edit";

	public static int ACTION = 98;

	private static String ALT = "Edit Spec";

	/**
	 * Resource key looked up through ResourceList.getId; both constructors turn it into the
	 * localized alt text.
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITSPEC";

	private static String BUTTON_STRING = "null";

	/**
	 * Nothing in this class assigns this field again, so the one-argument getForm always passes
	 * null as the form target.
	 */
	private static String TARGET = null;

	public static final String FORM_NAME = "editspec_webaction_form";

	public static final String JS_FCT_NAME = "editspec_webaction";

	/**
	 * The same name is used for the request parameter read in the request constructor, the Exp key
	 * in _expMap, and the first field of the generated form and function. Changing it in one place
	 * only would break the link between them.
	 */
	private static final String SPECID_PARAM_NAME = "specid";

	/**
	 * Second parameter name. Its position after SPECID_PARAM_NAME in every name array must match
	 * the argument order of the generated editspec_webaction call.
	 */
	private static final String SPEC_TYPE_PARAM_NAME = "spec_type";

	/**
	 * The following fields are set by the constructor, either from
	 * the request, or from the other constructor parameters.
	 */

	private int _specid;

	/**
	 * Spec type. The request constructor sets it from spec_type with "" passed as the fallback.
	 * setSpecType can store any string, including null.
	 */
	private String _specType;

	/**
	 * Constructor
	 * 
	 * @param specid
	 *		
	 * @param specType
	 *		
	 */
	public EditSpecWA(int specid, String specType) {
		// Entry advice runs only when WPCAllTracing.ajc$if_1() is true, so the join point object
		// is built only while tracing is on. Every method below uses the same guard.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint0, this, this, Conversions.intObject(specid), specType));
		}
		// The fields are stored first. The icon and alt text that follow do not depend on them.
		this._specid = specid;
		this._specType = specType;
		// The current AustinContext is used without a null check, so a context must be active when
		// either constructor runs.
		AustinContext ctx = AustinContext.getCurrentContext();
		// The icon comes from the context by numeric image id. This is the same id in both
		// constructors, so every instance shows the same image.
		this.setIcon(ctx.getImage(1586));
		// The alt text is resolved from ALT_MSG_ID in the current context's messages. The ALT
		// constant is not used here.
		this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Constructor
	 * 
	 * @param request
	 *            The HttpServletRequest
	 */
	public EditSpecWA(HttpServletRequest request) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint1, this, this, request));
		}
		// The raw specid request parameter goes through Checks.checkSpecId, and its result becomes
		// the int id.
		_specid	= Checks.checkSpecId(request.getParameter(SPECID_PARAM_NAME));
		// The spec_type parameter is passed through StringUtils.checkString, with "" as the
		// fallback value.
		_specType	= StringUtils.checkString(request.getParameter(SPEC_TYPE_PARAM_NAME), "");
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon(ctx.getImage(1586));
		this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/* Getters, setters, and internal support */
	public int getSpecid() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint2, this, this));
		}
		// Both locals get the same value. result is handed to the return advice and specid is
		// returned, so tracing never changes what the caller gets.
		int specid;
		int result = (specid = _specid);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), tracePoint2);
		}
		return specid;
	}

	/**
	 * Sets the specid parameter.
	 * 
	 * @param specid
	 */
	public void setSpecid(int specid) {
		// Only the plain field changes. An Exp stored earlier under specid in _expMap still
		// overrides this value in every generated call.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint3, (Object) this, (Object) this, (Object) Conversions.intObject(specid)));
		}
		this._specid = specid;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tracePoint3);
		}
	}

	/**
	 * Stores an expression that the submit methods write as script instead of the literal _specid.
	 */
	public void setSpecid(Exp specid) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint4, this, this, specid));
		}
		// The key is SPECID_PARAM_NAME. The submit builders look this key up to decide between the
		// expression and the field.
		_expMap.put(SPECID_PARAM_NAME, specid);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tracePoint4);
		}
	}

	public String getSpecType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint5, this, this));
		}
		String specType;
		String result = (specType = _specType);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint5);
		}
		return specType;
	}

	/**
	 * Sets the spec_type parameter.
	 * 
	 * @param specType
	 */
	public void setSpecType(String specType) {
		// As with setSpecid(int), an Exp stored under spec_type still takes precedence over this
		// value.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint6, this, this, specType));
		}
		this._specType = specType;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tracePoint6);
		}
	}

	/**
	 * Stores an expression that is written unquoted, so the browser evaluates it instead of
	 * reading a fixed string.
	 */
	public void setSpecType(Exp specType) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint7, this, this, specType));
		}
		// Keyed by SPEC_TYPE_PARAM_NAME, which is the key the submit builders check before quoting
		// the type.
		_expMap.put(SPEC_TYPE_PARAM_NAME, specType);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tracePoint7);
		}
	}

	/**
	 * Returns only the script that getSubmit puts inside an onclick attribute, without any element
	 * around it. Example: id 42, type ITEM, no confirm text and no Exp entries give return
	 * editspec_webaction(document.editspec_webaction_form,42,'ITEM'); as long as the escapes leave
	 * those characters unchanged.
	 */
	public String getJsSubmit() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint8, this, this));
		}
		String jsSubmit;
		// When getConfirm() is not null, a confirm prompt comes first and returns false if the
		// user cancels. The id is never quoted. The type is wrapped in single quotes only when no
		// Exp is stored for it, and in that case it is HTML-escaped first and then JS-escaped.
		// When an Exp is stored, its toString() text is JS-escaped and inserted bare.
		String result = (jsSubmit = ""
				+ (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
				+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SPECID_PARAM_NAME) != null ? _expMap.get(SPECID_PARAM_NAME).toString() : "" + _specid)) + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + "," + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + StringUtils.escapeForJS((_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? _expMap.get(SPEC_TYPE_PARAM_NAME).toString() : "" + StringUtils.escapeForHTMLNoPreserve(_specType))) + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + ");");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint8);
		}
		return jsSubmit;
	}

	/**
	 * Builds a button or image link through UtilBean.getSubmitButtonJS, using the inherited image
	 * map, alt text, bButton and _btnStr. The extra attribute string carries tabindex,
	 * oncontextmenu and the same onclick call as getJsSubmit.
	 */
	@Override
	public String getSubmit(boolean bButton) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint9, (Object) this, (Object) this, (Object) Conversions.booleanObject(bButton)));
		}
		String submitButtonJS;
		// tabindex is written only when _tabIdx differs from 32768. Otherwise the attribute is
		// omitted. The context menu value is single-quoted inside oncontextmenu, and the attribute
		// is left empty when getContextMenu() is null.
		String result = (submitButtonJS = UtilBean.getSubmitButtonJS(_imageMap, _alt, ""
                + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
                + " oncontextmenu=\""
                + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
                + "\" onclick=\""
                + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
				+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SPECID_PARAM_NAME) != null ? _expMap.get(SPECID_PARAM_NAME).toString() : "" + _specid)) + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + "," + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + StringUtils.escapeForJS((_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? _expMap.get(SPEC_TYPE_PARAM_NAME).toString() : "" + StringUtils.escapeForHTMLNoPreserve(_specType))) + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + ");\"", bButton, _btnStr));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint9);
		}
		return submitButtonJS;
	}

	/**
	 * Same output as getSubmit(boolean), except that the caller's imgMap replaces the inherited
	 * _imageMap. _alt and _btnStr are still taken from this instance.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint10, this, this, imgMap, Conversions.booleanObject(bButton)));
		}
		String submitButtonJS;
		// The onclick text is the same as in the other submit builders. Any change to the argument
		// quoting has to be repeated in all of them.
		String result = (submitButtonJS = UtilBean.getSubmitButtonJS(imgMap, _alt, ""
                + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
                + " oncontextmenu=\""
                + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
                + "\" onclick=\""
                + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
				+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SPECID_PARAM_NAME) != null ? _expMap.get(SPECID_PARAM_NAME).toString() : "" + _specid)) + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + "," + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + StringUtils.escapeForJS((_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? _expMap.get(SPEC_TYPE_PARAM_NAME).toString() : "" + StringUtils.escapeForHTMLNoPreserve(_specType))) + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + ");\"", bButton, _btnStr));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint10);
		}
		return submitButtonJS;
	}

	/**
	 * Produces an anchor element instead of a button. The link text goes through
	 * StringUtils.preserveSpaceRuns and is placed after the onclick attribute closes.
	 */
	@Override
	public String getSubmit(String text) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tracePoint11, this, this, text));
		}
		String submitLink;
		// The tabindex, context menu and confirm parts follow the same conditions as in
		// getSubmit(boolean). The call ends with ");\"> so the anchor's opening tag closes before
		// the text.
		String result = (submitLink = "<a href=''"
            + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
            + " oncontextmenu=\""
            + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
            + "\" onclick=\""
            + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SPECID_PARAM_NAME) != null ? _expMap.get(SPECID_PARAM_NAME).toString() : "" + _specid)) + (_expMap.get(SPECID_PARAM_NAME) != null ? "" : "") + "," + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + StringUtils.escapeForJS((_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? _expMap.get(SPEC_TYPE_PARAM_NAME).toString() : "" + StringUtils.escapeForHTMLNoPreserve(_specType))) + (_expMap.get(SPEC_TYPE_PARAM_NAME) != null ? "" : "'") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint11);
		}
		return submitLink;
	}

	/**
	 * Produces the hidden form the onclick call submits, using the fixed form name, DOIT, ACTION
	 * and the always-null TARGET. The BackLink is passed on unchanged.
	 */
	public static String getForm(BackLink bl) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint12, null, null, bl));
		}
		String form;
		// The name array lists specid first and spec_type second, matching the argument order in
		// the generated call.
		String result = (form = WebAction.getForm(new String[] {SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint12);
		}
		return form;
	}

	/**
	 * Same as getForm(BackLink), except that the caller chooses the form target instead of the
	 * null default.
	 */
	public static String getForm(BackLink bl, String target) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint13, null, null, bl, target));
		}
		String form;
		String result = (form = WebAction.getForm(new String[] {SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint13);
		}
		return form;
	}

	/**
	 * Produces the editspec_webaction script function from the same two parameter names, through
	 * the inherited WebAction.getJSAction.
	 */
	public static String getJSAction() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint14, null, null));
		}
		String jsAction;
		// If this array's order differed from getForm's, the function would fill the form fields
		// in the wrong order.
		String result = (jsAction = WebAction.getJSAction(new String[] {SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, JS_FCT_NAME));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint14);
		}
		return jsAction;
	}

	/**
	 * Same as getJSAction(), with the setUpBackLink flag passed through to the WebAction helper.
	 */
	public static String getJSAction(boolean setUpBackLink) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint15, (Object) null, (Object) null, (Object) Conversions.booleanObject(setUpBackLink)));
		}
		String jsAction;
		String result = (jsAction = WebAction.getJSAction(new String[] {SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, JS_FCT_NAME, setUpBackLink));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint15);
		}
		return jsAction;
	}

	/**
	 * Joins the one-argument form with the script function. The BackLink goes only to the form
	 * part.
	 */
	public static String getFormAndJS(BackLink bl) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint16, null, null, bl));
		}
		String formAndJS;
		// This getJSAction takes a name array, and none of this class's overloads do, so the call
		// resolves to the inherited static WebAction method.
		String result = (formAndJS = getForm(bl) + getJSAction(new String[]{SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, JS_FCT_NAME));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint16);
		}
		return formAndJS;
	}

	/**
	 * Like getFormAndJS(BackLink), but jsSubmitFunction is passed to the three-argument
	 * WebAction.getJSAction together with the names and function name.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint17, null, null, bl, jsSubmitFunction));
		}
		String formAndJS;
		String result = (formAndJS = getForm(bl) + getJSAction(new String[]{SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint17);
		}
		return formAndJS;
	}

	/**
	 * Form plus script function, with setUpBackLink passed to the WebAction helper instead of a
	 * submit function name.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tracePoint18, null, null, bl, Conversions.booleanObject(setUpBackLink)));
		}
		String formAndJS;
		// getForm(bl) always uses the null TARGET, so this variant cannot choose a form target.
		String result = (formAndJS = getForm(bl) + getJSAction(new String[]{SPECID_PARAM_NAME, SPEC_TYPE_PARAM_NAME}, JS_FCT_NAME, setUpBackLink));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tracePoint18);
		}
		return formAndJS;
	}

	/**
	 * Static join point descriptions, one per traced constructor or method. Each is passed to
	 * Factory.makeJP or to the return advice by the method that owns it.
	 */
	private static final JoinPoint.StaticPart tracePoint0;
	private static final JoinPoint.StaticPart tracePoint1;
	private static final JoinPoint.StaticPart tracePoint2;
	private static final JoinPoint.StaticPart tracePoint3;
	private static final JoinPoint.StaticPart tracePoint4;
	private static final JoinPoint.StaticPart tracePoint5;
	private static final JoinPoint.StaticPart tracePoint6;
	private static final JoinPoint.StaticPart tracePoint7;
	private static final JoinPoint.StaticPart tracePoint8;
	private static final JoinPoint.StaticPart tracePoint9;
	private static final JoinPoint.StaticPart tracePoint10;
	private static final JoinPoint.StaticPart tracePoint11;
	private static final JoinPoint.StaticPart tracePoint12;
	private static final JoinPoint.StaticPart tracePoint13;
	private static final JoinPoint.StaticPart tracePoint14;
	private static final JoinPoint.StaticPart tracePoint15;
	private static final JoinPoint.StaticPart tracePoint16;
	private static final JoinPoint.StaticPart tracePoint17;
	private static final JoinPoint.StaticPart tracePoint18;

	static {
		// Runs when the class is initialized, before any constructor or static method, so every
		// tracePoint is set before a traced call reads it.
		try {
			// The Factory is tied to this class by its fully qualified name. If Class.forName
			// fails, initialization stops through the catch below.
			Factory factory = new Factory("EditSpecWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.EditSpecWA"));
			// Constructor join points record modifier "1", the parameter types and the parameter
			// names as colon-separated strings. The static methods below use modifier "9".
			tracePoint0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "int:java.lang.String:", "specid:specType:", ""), 56);
			tracePoint1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 63);
			tracePoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 107);
			tracePoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "java.lang.String:", "text:", "", "java.lang.String"), 111);
			tracePoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 115);
			tracePoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 118);
			tracePoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "", "", "", "java.lang.String"), 121);
			tracePoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 124);
			tracePoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 127);
			tracePoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 130);
			tracePoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 133);
			tracePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecid", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "", "", "", "int"), 71);
			tracePoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecid", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "int:", "specid:", "", "void"), 74);
			tracePoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecid", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.web.webactions.Exp:", "specid:", "", "void"), 78);
			tracePoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecType", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "", "", "", "java.lang.String"), 83);
			tracePoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecType", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "java.lang.String:", "specType:", "", "void"), 86);
			tracePoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecType", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "com.ibm.ccd.common.web.webactions.Exp:", "specType:", "", "void"), 90);
			tracePoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "", "", "", "java.lang.String"), 97);
			tracePoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditSpecWA", "boolean:", "bButton:", "", "java.lang.String"), 103);
		} catch (Throwable thrown) {
			// The failure is rethrown as it is, without wrapping. Because it leaves a static
			// initializer, the JVM raises ExceptionInInitializerError for anything that is not an
			// Error.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable, checked or not, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates unchanged.
		// The RuntimeException return type only lets the caller write throw sneakyThrow(...).
		throw (T) thrown;
	}

}

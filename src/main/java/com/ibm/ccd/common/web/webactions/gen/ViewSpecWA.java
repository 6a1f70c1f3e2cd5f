/*
 * Builds the markup and JavaScript for a "view spec" web action, which carries a spec id and a
 * spec type. An instance gets its values from its constructor arguments, from the request
 * parameters "specid" and "spec_type", or from Exp objects stored in the inherited _expMap. Its
 * getSubmit and getJsSubmit methods emit a call to the viewspec_webaction function on the
 * viewspec_webaction_form form. The static getForm, getJSAction and getFormAndJS methods emit that
 * form and function, and the page needs both for the generated onclick code to work.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class ViewSpecWA extends WebAction{
	public static final String FORM_NAME = "viewspec_webaction_form";	 
	public static final String JS_FCT_NAME = "viewspec_webaction";
	
	/**
	 * Passed to WebAction.getForm together with ACTION by both getForm overloads.
	 */
	public static String DOIT = "view";
	public static int ACTION = 98;
	private static String ALT = "View Spec";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWSPEC";
	private static String BUTTON_STRING = "null";
	
	/**
	 * Stays null here, so getForm(BackLink) passes a null target, while getForm(BackLink, String)
	 * passes the caller's target.
	 */
	private static String TARGET = null;
	private static final String SPECID_PARAM_NAME =  "specid";
	private static final String SPEC_TYPE_PARAM_NAME =  "spec_type";
	
	private int _specid;
	private String _specType;
	
	/**
	 * Both constructors set the same icon and alt text and differ only in where the spec id and
	 * spec type come from.
	 */
	public ViewSpecWA(int specid, String specType){
		_specid = specid;
		_specType = specType;
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon( ctx.getImage(1589) );
		this.setAlt( ctx.getMessage(ResourceList.getId(ALT_MSG_ID)) );
	}
	/**
	 * Reads the two fields from the request parameters; the spec type is passed through
	 * StringUtils.checkString with "" as its fallback argument.
	 */
	public ViewSpecWA(HttpServletRequest request){
		_specid = Checks.checkSpecId( request.getParameter(SPECID_PARAM_NAME) );
		_specType = StringUtils.checkString(request.getParameter(SPEC_TYPE_PARAM_NAME), "");
		
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon( ctx.getImage(1589) );
		this.setAlt( ctx.getMessage(ResourceList.getId(ALT_MSG_ID)) );
	}
	
	public int getSpecid() {
		return _specid;
	}
	public void setSpecid(int specid) {
		this._specid = specid;
	}
	/**
	 * Once an Exp is stored under "specid", the generated JavaScript uses its toString() and
	 * ignores the int value, so setSpecid(int) no longer changes the output.
	 */
	public void setSpecid(Exp specid) {
		_expMap.put(SPECID_PARAM_NAME, specid);
	}
	public String getSpecType() {
		return _specType;
	}
	public void setSpecType(String specType) {
		this._specType = specType;
	}
	/**
	 * A stored Exp replaces _specType in the output and is written without quotes, while the plain
	 * string is HTML-escaped, JS-escaped and put in single quotes.
	 */
	public void setSpecType(Exp specType) {
		_expMap.put(SPEC_TYPE_PARAM_NAME, specType);
	}
	
	/**
	 * Returns only the script body, prefixed by a confirm guard that returns false when
	 * getConfirm() is non-null. For example, with id 42, type X, no confirm and no Exp, the result
	 * is return viewspec_webaction(document.viewspec_webaction_form,42,'X');
	 */
	public String	getJsSubmit() {
		return (this.getConfirm() != null ? ("if(!confirm('" + this.getConfirm()  + "'))return false;") : "") +
			"return " + JS_FCT_NAME + "(document."+FORM_NAME+","+
					(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+StringUtils.escapeForJS(_expMap.get(SPECID_PARAM_NAME) == null ? "" + _specid : _expMap.get(SPECID_PARAM_NAME).toString())+(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+","+

				(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+StringUtils.escapeForJS(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_specType) : _expMap.get(SPEC_TYPE_PARAM_NAME).toString())+(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+
 ");"  ;
	}
	
	/**
	 * Hands UtilBean.getSubmitButtonJS an attribute string built from the same call as
	 * getJsSubmit. A tabindex attribute is added for any _tabIdx other than 32768, and
	 * oncontextmenu is always written, empty when no context menu is set.
	 */
	public String getSubmit(boolean bButton) {
		return UtilBean.getSubmitButtonJS(_imageMap, _alt,

			(_tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "") +
			// Always include the oncontextmenu with or without an outside JavaScript function
			" oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "") + "\""+
			" onclick=\"" + (getConfirm() != null ? ("if(!confirm('" + getConfirm()  + "'))return false;") : "") +
			"return " + JS_FCT_NAME + "(document."+FORM_NAME+","+
					(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+StringUtils.escapeForJS(_expMap.get(SPECID_PARAM_NAME) == null ? "" + _specid : _expMap.get(SPECID_PARAM_NAME).toString())+(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+","+

				(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+StringUtils.escapeForJS(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_specType) : _expMap.get(SPEC_TYPE_PARAM_NAME).toString())+(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+
 ");\""
			,bButton, _btnStr);
	}
	/**
	 * Same as getSubmit(boolean) but uses the caller's image map instead of _imageMap.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		return UtilBean.getSubmitButtonJS(imgMap, _alt,

			(_tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "") +
			// Always include the oncontextmenu with or without an outside JavaScript function
			" oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "") + "\""+
			" onclick=\"" + (getConfirm() != null ? ("if(!confirm('" + getConfirm()  + "'))return false;") : "") +
			"return " + JS_FCT_NAME + "(document."+FORM_NAME+","+
					(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+StringUtils.escapeForJS(_expMap.get(SPECID_PARAM_NAME) == null ? "" + _specid : _expMap.get(SPECID_PARAM_NAME).toString())+(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+","+

				(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+StringUtils.escapeForJS(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_specType) : _expMap.get(SPEC_TYPE_PARAM_NAME).toString())+(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+
 ");\""
			,bButton, _btnStr);
	}
	/**
	 * Wraps the same onclick code in an anchor instead of a button, and passes the link text
	 * through StringUtils.preserveSpaceRuns.
	 */
	public String getSubmit(String text) {
		return "<a href=''"+
		(_tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "") +
		// Always include the oncontextmenu with or without an outside JavaScript function
		" oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "") + "\""+
		" onclick=\"" + (getConfirm() != null ? ("if(!confirm('" + getConfirm()  + "'))return false;") : "") +
			"return " + JS_FCT_NAME + "(document."+FORM_NAME+","+
					(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+StringUtils.escapeForJS(_expMap.get(SPECID_PARAM_NAME) == null ? "" + _specid : _expMap.get(SPECID_PARAM_NAME).toString())+(_expMap.get(SPECID_PARAM_NAME) == null ? "" : "")+","+

				(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+StringUtils.escapeForJS(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_specType) : _expMap.get(SPEC_TYPE_PARAM_NAME).toString())+(_expMap.get(SPEC_TYPE_PARAM_NAME) == null ? "'" : "")+
 ");\">"+StringUtils.preserveSpaceRuns(text)+"</a>" ;
	}
	
	/**
	 * The field names must match the two parameter names the request constructor reads, or a
	 * submitted form won't fill the new action.
	 */
	public static String getForm(BackLink bl) {
		return WebAction.getForm(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , FORM_NAME, DOIT, ACTION, TARGET, bl);
	}
	public static String getForm(BackLink bl, String target) {
		return WebAction.getForm(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , FORM_NAME, DOIT, ACTION, target, bl);
	}
	/**
	 * Emits the viewspec_webaction function with the same two parameters, in the order used by the
	 * generated calls.
	 */
	public static String getJSAction(){
		return WebAction.getJSAction(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , JS_FCT_NAME);
	}
	public static String getJSAction(boolean setUpBackLink) {
		return WebAction.getJSAction(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , JS_FCT_NAME, setUpBackLink);
	}
	/**
	 * Emits the form with a null target and then the function, so one call supplies everything the
	 * onclick code refers to.
	 */
	public static String getFormAndJS(BackLink bl){
		return
		getForm(bl)+
		getJSAction(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , JS_FCT_NAME);
	}
	/**
	 * The extra argument goes to WebAction.getJSAction, and the form still uses the null TARGET.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		return
		getForm(bl)+
		getJSAction(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , JS_FCT_NAME, jsSubmitFunction);
	}
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		return
		getForm(bl)+
		getJSAction(new String[]{
				SPECID_PARAM_NAME,
				SPEC_TYPE_PARAM_NAME,
	} , JS_FCT_NAME, setUpBackLink);
	}
	
}

/*
 * Renders a web action that submits a hidden form carrying a single catalogid parameter through a
 * generated JavaScript function. The static methods emit that form and function, using the same
 * one-entry parameter list. The instance methods emit the onclick markup for a button or a link
 * that calls the function. The catalog id written into that call comes from an expression stored
 * in _expMap when one was set, and otherwise from the int field.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class NewCtgAccessPrvWA extends WebAction {
	public static final String FORM_NAME = "newctgaccessprv_webaction_form"; //$NON-NLS-1$
	public static final String JS_FCT_NAME = "newctgaccessprv_webaction"; //$NON-NLS-1$
	/**
	 * Passed with ACTION to WebAction.getForm as the form's action identifiers.
	 */
	public static String DOIT = "new_access";
	public static int ACTION = 62;
	private static String ALT = /*NLS*/"";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;
	
	
	
	/* 		Key of the HashMap (_expMap) holding the expression
	 *		set through setCatalogid(Exp); also the request parameter name.
	 */
	private static final String CATALOGID_PARAM_NAME = "catalogid";  	
	
				
	/**
	 * Used only while no expression is stored under CATALOGID_PARAM_NAME in _expMap.
	 */
	private int _catalogid;  	


	public NewCtgAccessPrvWA(int catalogid) {
		/*** Constructor ***/
		
		_catalogid = catalogid;
		
		// setIcon must run before getIcon().getAlt() on the next lines, so the alt text is taken
		// from the icon just set.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1609));
		setAlt(getIcon().getAlt());
	}
	
	/**
	 * Reads catalogid from the request, passing -1 to checkInt as the fallback value.
	 */
	public NewCtgAccessPrvWA(HttpServletRequest request) {
		/*** Constructor ***/
		_catalogid = (StringUtils.checkInt(request.getParameter(CATALOGID_PARAM_NAME), -1));
		
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1609));
		setAlt(getIcon().getAlt());	
	}

	public int getCatalogid() {
		return _catalogid;
	}
	
	public void setCatalogid(int catalogid) {
		_catalogid = catalogid;
	}

	/**
	 * Once an expression is stored here, every submit method writes its toString() into the call
	 * in place of _catalogid, and setCatalogid(int) does not remove it.
	 */
	public void setCatalogid(Exp catalogid) {
		 _expMap.put(CATALOGID_PARAM_NAME, catalogid);
	}

	
	/**
	 * With catalogid 7 and no confirm text, this returns return
	 * newctgaccessprv_webaction(document.newctgaccessprv_webaction_form,7); and a non-null confirm
	 * text prefixes a check that returns false when the user cancels.
	 */
	public String getJsSubmit() {
		StringBuffer sbTmp = new StringBuffer((getConfirm()!=null? "if(!confirm('" + getConfirm() + "'))return false;" : ""));
		sbTmp.append("return ").append(NewCtgAccessPrvWA.JS_FCT_NAME).append("(document.").append(NewCtgAccessPrvWA.FORM_NAME);
		sbTmp.append(",").append( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()));
		sbTmp.append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(");");
		return sbTmp.toString();
	}
	
	@Override
	public String getSubmit(boolean bButton) {/*** Button ***/
		// The tabindex attribute is emitted only when _tabIdx is not 32768.
		StringBuffer sbTmp = new StringBuffer((_tabIdx != 32768?"tabindex=" + _tabIdx + " ":""));
		sbTmp.append(" oncontextmenu=\"");
		sbTmp.append(getContextMenu()!=null? "'" + getContextMenu() + "'" : "");
		sbTmp.append("\" onclick=\"");
		sbTmp.append(getConfirm()!=null? "if(!confirm('" + getConfirm() + "'))return false;" : "");
		sbTmp.append("return ").append(NewCtgAccessPrvWA.JS_FCT_NAME).append("(document.").append(NewCtgAccessPrvWA.FORM_NAME);
		sbTmp.append(",").append( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()));
		sbTmp.append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(");\"");
		// Hands the built oncontextmenu and onclick attributes to UtilBean along with this
		// action's own image map, alt text and button string.
		return UtilBean.getSubmitButtonJS(_imageMap , _alt, sbTmp.toString(), bButton, _btnStr);
	}
			
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {/*** Button ***/
		StringBuffer sbTmp = new StringBuffer((_tabIdx != 32768?"tabindex=" + _tabIdx + " ":""));
		sbTmp.append(" oncontextmenu=\"");
		sbTmp.append(getContextMenu()!=null? "'" + getContextMenu() + "'" : "");
		sbTmp.append("\" onclick=\"");
		sbTmp.append(getConfirm()!=null? "if(!confirm('" + getConfirm() + "'))return false;" : "");
		sbTmp.append("return ").append(NewCtgAccessPrvWA.JS_FCT_NAME).append("(document.").append(NewCtgAccessPrvWA.FORM_NAME);
		sbTmp.append(",").append( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()));
		sbTmp.append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sbTmp.append(");\"");
		return UtilBean.getSubmitButtonJS(imgMap , _alt, sbTmp.toString(), bButton, _btnStr);
	}		
			
	@Override
	public String getSubmit(String text) {
		StringBuffer sb = new StringBuffer();
		sb.append("<a href=''").append(_tabIdx != 32768?"tabindex=" + _tabIdx + " ":"");
		sb.append(" oncontextmenu=\"");
		sb.append(getContextMenu()!=null? "'" + getContextMenu() + "'" : "");
		sb.append("\" onclick=\"");
		sb.append(getConfirm()!=null? "if(!confirm('" + getConfirm() + "'))return false;" : "");
		sb.append("return ").append(NewCtgAccessPrvWA.JS_FCT_NAME).append("(document.").append(NewCtgAccessPrvWA.FORM_NAME);
		sb.append(",").append( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()));
		sb.append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "");
		sb.append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
		return sb.toString();
	}

	

	/**
	 * Uses the class's TARGET value as the form target.
	 */
	public static String getForm(BackLink bl) {
		return getForm(bl, TARGET);
	}
		
	/**
	 * Both the form and the JS action list only catalogid, so the function's argument matches the
	 * form's field. A new parameter has to be added to every such array in this class.
	 */
	public static String getForm(BackLink bl, String target) {
		return WebAction.getForm(
			new String[]{
				CATALOGID_PARAM_NAME,
			}, 
			FORM_NAME, DOIT, ACTION, target, bl);	
	}
	
	public static String getJSAction() {
		return WebAction.getJSAction(
				new String[]{
				CATALOGID_PARAM_NAME,
			}, 
			JS_FCT_NAME);
	}
	
	public static String getJSAction(boolean setUpBackLink) {
		return WebAction.getJSAction(
				new String[]{
				CATALOGID_PARAM_NAME,
			}, 
			JS_FCT_NAME, setUpBackLink);
	}
	
	/**
	 * Returns the form markup followed by the JavaScript function that fills and submits it.
	 */
	public static String getFormAndJS(BackLink bl) {
		return getForm(bl) +
			getJSAction(
					new String[]{
					CATALOGID_PARAM_NAME,
				}, 
				JS_FCT_NAME);
	}
	
	/**
	 * Same as getFormAndJS(BackLink), but passes jsSubmitFunction on to getJSAction.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		return getForm(bl) +
				getJSAction(
						new String[]{
						CATALOGID_PARAM_NAME,
					}, 
					JS_FCT_NAME, jsSubmitFunction);
	}

	/**
	 * Same as getFormAndJS(BackLink), but passes setUpBackLink on to getJSAction.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		return getForm(bl) +
				getJSAction(
						new String[]{
						CATALOGID_PARAM_NAME,
					}, 
					JS_FCT_NAME, setUpBackLink);
	}
}

/*
 * Renders the markup for a web action that posts a form with a single catalogid field to phase
 * "new_access", action 63. An instance holds the catalog id, which comes from a constructor
 * argument, from the request's catalogid parameter, or from an Exp put in the inherited _expMap.
 * It writes that id into the onclick script of a button, image link or text link. The static
 * helpers render the named form and the JavaScript function that this script calls, so a page
 * needs getFormAndJS, or getForm plus getJSAction, before any of these links can work.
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

/**
 * This class is used to generate the "Create New"
 * web action.
 */
public class NewCtrAccessPrvWA extends WebAction {
    // Fields specific to this web action
    
    // Form Name
    public static final String FORM_NAME = "newctraccessprv_webaction_form";
    // Javascript function name
    public static final String JS_FCT_NAME = "newctraccessprv_webaction";

    // The phase for this web action
    public static String DOIT = "new_access";

    // The action
    public static int ACTION = 63;

    // The alt for this web action
    private static String ALT = "";

    // Use an implicit button
    private static String BUTTON_STRING = "null";

    // Default target for the form
    private static String TARGET = null;

    //parameters
    private static final String CATALOGID_PARAM_NAME = "catalogid";
    /**
     * Catalog id written as the second argument of the JavaScript call; it is ignored while an Exp
     * for catalogid sits in _expMap.
     */
    private int _catalogid;

    
    /**
     * The icon is image 1609 of the current context and the alt is read back from it, so setAlt
     * has to follow setIcon.
     */
    public NewCtrAccessPrvWA(int catalogid) {
        _catalogid = catalogid;
    	AustinContext aC = AustinContext.getCurrentContext();

        // Setup the default icon and alt
        setIcon(aC.getImage( 1609 )); 
		setAlt(this.getIcon().getAlt());
    }

    public NewCtrAccessPrvWA(HttpServletRequest req) {
    	// Passes -1 to StringUtils.checkInt as the fallback value for the catalogid parameter.
    	_catalogid = StringUtils.checkInt(req.getParameter(CATALOGID_PARAM_NAME), -1);
        AustinContext aC = AustinContext.getCurrentContext();

        // Setup the default icon and alt
        setIcon(aC.getImage( 1609 )); 
		setAlt(this.getIcon().getAlt());
    }

    public int getCatalogid() { return _catalogid; }
    public void setCatalogid(int catalogid) { _catalogid = catalogid; }
    /**
     * Once an expression is stored under the catalogid key, every render method here uses its
     * toString() in place of the int field.
     */
    public void setCatalogid(Exp catalogid) { _expMap.put(CATALOGID_PARAM_NAME, catalogid); }

    /**
     * Returns bare script: with no confirm text and catalog id 42 it is return
     * newctraccessprv_webaction(document.newctraccessprv_webaction_form,42); a confirm message
     * adds a leading check that returns false when declined, stopping the submit.
     */
    public String getJsSubmit() {
	    return "" + 
        (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
        "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? ("" + this._catalogid) : _expMap.get(CATALOGID_PARAM_NAME).toString()) + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + ");";
	}
    
    /**
     * Wraps the same script in an onclick attribute for UtilBean.getSubmitButtonJS, with the
     * inherited image map, alt and button string; a _tabIdx of 32768 leaves out the tabindex
     * attribute.
     */
    @Override
    public String getSubmit(boolean button) {
        return UtilBean.getSubmitButtonJS(
            _imageMap, _alt, 
            "" + (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
            (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" +
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." +
            FORM_NAME + "," + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? ("" + this._catalogid) : _expMap.get(CATALOGID_PARAM_NAME).toString()) + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + ");" + "\"",
	        button,_btnStr);
    }

    /**
     * Same as getSubmit(boolean), but it draws the given image link instead of _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink i,boolean button) {
        return UtilBean.getSubmitButtonJS(
            i, _alt, 
            "" + (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
            (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" +
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." +
            FORM_NAME + "," + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? ("" + this._catalogid) : _expMap.get(CATALOGID_PARAM_NAME).toString()) + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + ");" + "\"",
	        button,_btnStr);
    }
	
	/**
	 * Text link whose onclick returns the submit script's result, with msg passed through
	 * StringUtils.preserveSpaceRuns as the link text.
	 */
	@Override
	public String getSubmit(String msg) {
        return "<a href=\'\'" +
            (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
	        (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" + 
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." + 
			FORM_NAME + "," + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? ("" + this._catalogid) : _expMap.get(CATALOGID_PARAM_NAME).toString()) + ( _expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "" ) + ");\">" + StringUtils.preserveSpaceRuns(msg) + "</a>";  
	}

    /**
     * The field list holds only catalogid, and the form goes to the default TARGET, which is null.
     */
    public static String getForm(BackLink b) {
		return WebAction.getForm(new String[] {
		        CATALOGID_PARAM_NAME,
		    }, FORM_NAME, DOIT, ACTION, TARGET,
			    b);
	}

    /**
     * The caller's target replaces TARGET.
     */
    public static String getForm(BackLink b, String target) {
		return WebAction.getForm(new String[] {
		        CATALOGID_PARAM_NAME,
		    }, FORM_NAME, DOIT, ACTION, target,
			    b);
	}

    /**
     * Script for JS_FCT_NAME, built from the one parameter name; every submit script calls this
     * function.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] {
		        CATALOGID_PARAM_NAME,
		    }, JS_FCT_NAME);
	}
	
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] {
		        CATALOGID_PARAM_NAME,
		    }, JS_FCT_NAME, setUpBackLink);
	}
	
	/**
	 * Form first, then its script, in one string ready to embed.
	 */
	public static String getFormAndJS(BackLink b) {
		return NewCtrAccessPrvWA.getForm(b) + 
		    NewCtrAccessPrvWA.getJSAction();
	}
	
	/**
	 * The script is built with jsSubmitFunction passed to WebAction.getJSAction.
	 */
	public static String getFormAndJS(BackLink b,String jsSubmitFunction) {
		return NewCtrAccessPrvWA.getForm(b) + 
		    WebAction.getJSAction(new String[] {
		        CATALOGID_PARAM_NAME,
		    }, JS_FCT_NAME, jsSubmitFunction);
	}
	
	public static String getFormAndJS(BackLink b,boolean setUpBackLink) {
		return NewCtrAccessPrvWA.getForm(b) + 
		    NewCtrAccessPrvWA.getJSAction(setUpBackLink);
	}
}

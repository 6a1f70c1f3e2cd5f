/*
 * Renders the markup for a web action that posts a form with no fields to phase "new", action 213.
 * Icon, alt, confirm text, context menu and tab index shape the onclick script of a button, image
 * link or text link. The static helpers render the named form and the JavaScript function that
 * this script calls, and a page needs both for the links to work.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to generate the "Create New"
 * web action.
 */
public class NewObjectGroupWA extends WebAction {
    // Fields specific to this web action
    
    // Form Name
    public static final String FORM_NAME = "newobjectgroup_webaction_form";
    // Javascript function name
    public static final String JS_FCT_NAME = "newobjectgroup_webaction";

    // The phase for this web action
    public static String DOIT = "new";

    // The action
    public static int ACTION = 213;

    // The alt for this web action
    private static String ALT = "";

    // Use an implicit button
    private static String BUTTON_STRING = "null";

    // Default target for the form
    private static String TARGET = null;

    /**
     * The icon is image 1609 of the current context and the alt is read back from it, so setAlt
     * must follow setIcon.
     */
    public NewObjectGroupWA() {
    	AustinContext aC = AustinContext.getCurrentContext();

        // Setup the default icon and alt
        setIcon(aC.getImage( 1609 )); 
		setAlt(this.getIcon().getAlt());
    }

    /**
     * The request is not read, because this action carries no parameters; setup matches the
     * no-argument constructor.
     */
    public NewObjectGroupWA(HttpServletRequest req) {
        AustinContext aC = AustinContext.getCurrentContext();

        // Setup the default icon and alt
        setIcon(aC.getImage( 1609 )); 
		setAlt(this.getIcon().getAlt());
    }


    /**
     * With no confirm text this yields return
     * newobjectgroup_webaction(document.newobjectgroup_webaction_form); a confirm message adds a
     * leading check that returns false when declined.
     */
    public String getJsSubmit() {
	    return "" + 
        (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
        "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");";
	}
    
    /**
     * Wraps the script in onclick for UtilBean.getSubmitButtonJS; a _tabIdx of 32768 leaves out
     * the tabindex attribute.
     */
    @Override
    public String getSubmit(boolean button) {
        return UtilBean.getSubmitButtonJS(
            _imageMap, _alt, 
            "" + (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
            (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" +
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." +
            FORM_NAME + ");" + "\"",
	        button,_btnStr);
    }

    /**
     * Same, but with the given image link in place of the inherited _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink i,boolean button) {
        return UtilBean.getSubmitButtonJS(
            i, _alt, 
            "" + (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
            (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" +
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." +
            FORM_NAME + ");" + "\"",
	        button,_btnStr);
    }
	
	/**
	 * Text link variant, with msg passed through StringUtils.preserveSpaceRuns as the link text.
	 */
	@Override
	public String getSubmit(String msg) {
        return "<a href=\'\'" +
            (_tabIdx == 32768?"":"tabindex="+_tabIdx+" ") + " oncontextmenu=\"" +
	        (getContextMenu() == null? "" : "\'" + getContextMenu() + "\'" ) + "\" onclick=\"" + 
            (getConfirm() == null? "" : "if(!confirm(\'" + getConfirm() + "\'))return false;" ) +
            "return " + JS_FCT_NAME + "(document." + 
			FORM_NAME + ");\">" + StringUtils.preserveSpaceRuns(msg) + "</a>";  
	}

    /**
     * With an empty field list the form posts only DOIT and ACTION, to the null default TARGET.
     */
    public static String getForm(BackLink b) {
		return WebAction.getForm(new String[] {
		    }, FORM_NAME, DOIT, ACTION, TARGET,
			    b);
	}

    /**
     * The caller's target replaces TARGET.
     */
    public static String getForm(BackLink b, String target) {
		return WebAction.getForm(new String[] {
		    }, FORM_NAME, DOIT, ACTION, target,
			    b);
	}

    /**
     * Script for JS_FCT_NAME with no parameter names.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] {
		    }, JS_FCT_NAME);
	}
	
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] {
		    }, JS_FCT_NAME, setUpBackLink);
	}
	
	/**
	 * Form followed by its script, in one string.
	 */
	public static String getFormAndJS(BackLink b) {
		return NewObjectGroupWA.getForm(b) + 
		    NewObjectGroupWA.getJSAction();
	}
	
	/**
	 * The script is built with jsSubmitFunction passed to WebAction.getJSAction.
	 */
	public static String getFormAndJS(BackLink b,String jsSubmitFunction) {
		return NewObjectGroupWA.getForm(b) + 
		    WebAction.getJSAction(new String[] {
		    }, JS_FCT_NAME, jsSubmitFunction);
	}
	
	/**
	 * setUpBackLink is forwarded to getJSAction.
	 */
	public static String getFormAndJS(BackLink b,boolean setUpBackLink) {
		return NewObjectGroupWA.getForm(b) + 
		    NewObjectGroupWA.getJSAction(setUpBackLink);
	}
}

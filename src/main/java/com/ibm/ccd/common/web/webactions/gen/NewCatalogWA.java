/*
 * Produces the HTML and JavaScript for a web action whose hidden form posts action code 88.
 * Instances render the clickable control (image button, button or link), and its onclick may ask
 * for confirmation before calling the script function with the form. Static helpers emit that form
 * and script, and the control's call only resolves on a page that also includes them, for example
 * through getFormAndJS.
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

public class NewCatalogWA extends WebAction {

    /**
     * Submit markup calls JS_FCT_NAME with document.FORM_NAME, so both names must match what
     * getForm and getJSAction emit.
     */
    public static final String FORM_NAME = "newcatalog_webaction_form";
    public static final String JS_FCT_NAME = "newcatalog_webaction";

    /**
     * DOIT and ACTION are public and non-final, so reassigning them changes every form emitted
     * afterwards.
     */
    public static String DOIT = "null";
    public static int ACTION = 88;
    private static String ALT = "Create New Catalog";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWCATALOG";
    private static String BUTTON_STRING = "null";
    /**
     * With TARGET null, getForm(bl) passes no target, while getForm(bl, target) overrides it.
     */
    private static String TARGET = null;

    /**
     * Requires a current AustinContext; the alt text is looked up through ALT_MSG_ID.
     */
    public NewCatalogWA() {
        AustinContext context = AustinContext.getCurrentContext();

        setIcon(context.getImage(1609));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * The request is not read; the result matches the no-argument constructor.
     */
    public NewCatalogWA(HttpServletRequest request) {
        AustinContext context = AustinContext.getCurrentContext();

        setIcon(context.getImage(1609));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public String getJsSubmit() {
        // With confirm text "Sure?" this yields "if(!confirm('Sure?'))return false;return
        // newcatalog_webaction(document.newcatalog_webaction_form);".
        return (((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");");
    }

    @Override
    public String getSubmit(boolean bButton) {
        // A _tabIdx of 32768 omits the tabindex attribute, and oncontextmenu holds the quoted menu
        // text or stays empty.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt,
            (((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"") + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") + "\" onclick=\"" + ((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\""), bButton, _btnStr);
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same markup, but uses the caller's image map instead of _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt,
            (((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"") + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") + "\" onclick=\"" + ((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\""), bButton, _btnStr);
    }

    @Override
    public String getSubmit(String text) {
        // The onclick returns the function's result, so false stops the link from navigating.
        return ("<a href=''" + ((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"") + " oncontextmenu=\"" + ((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") + "\" onclick=\"" + ((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>");
    }

    public static String getForm(BackLink bl) {
        // The empty array adds no extra form fields.
        return getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(BackLink bl, String target) {
        return getForm(new String[0], FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction() {
        return getJSAction(new String[0], JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink) {
        // setUpBackLink is passed straight to getJSAction.
        return getJSAction(new String[0], JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl) {
    // Emits the form first, then the script.
    return getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl) + getJSAction(new String[0], JS_FCT_NAME);
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
// jsSubmitFunction is handed to getJSAction unchanged.
return getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl) + getJSAction(new String[0], JS_FCT_NAME, jsSubmitFunction);
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
return getForm(new String[0], FORM_NAME, DOIT, ACTION, TARGET, bl) + getJSAction(new String[0], JS_FCT_NAME, setUpBackLink);
    }
}

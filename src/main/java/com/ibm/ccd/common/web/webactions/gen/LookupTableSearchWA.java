/*
 * Renders one web action that sends a ctg_id value to the JavaScript function
 * lookuptablesearch_webaction along with the form lookuptablesearch_webaction_form. An instance
 * holds the id either as an int, set from the constructor, the request or setCtgId(int), or as an
 * Exp stored in the inherited _expMap. Its getJsSubmit and getSubmit methods emit onclick code
 * that calls that function with document.<form> and the id. The static getForm, getJSAction and
 * getFormAndJS methods emit the form and the function that this onclick code names, so a page must
 * contain their output for a rendered button or link to work.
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

// Package: com.ibm.ccd.common.web.webactions.gen
public class LookupTableSearchWA extends WebAction {
    /**
     * Action code handed to WebAction.getForm; it is not final, so reassigning it changes every
     * form rendered afterwards.
     */
    public static int ACTION = 129;
    public static final String FORM_NAME = "lookuptablesearch_webaction_form";
    public static final String JS_FCT_NAME = "lookuptablesearch_webaction";
    /**
     * Passed with ACTION to WebAction.getForm by both getForm overloads.
     */
    public static String DOIT = "search_catalog_in_data_entry";
    private static String ALT = "Search Selected Lookup Table";
    /**
     * Resolved through ResourceList.getId and the current context's getMessage to set the alt text
     * in both constructors.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLESEARCH";
    private static String BUTTON_STRING = "null";
    /**
     * getForm(BackLink) passes this null target; getForm(BackLink, String) passes the caller's
     * target instead.
     */
    private static String TARGET = null;

    // param: ctg_id    isExp: false  className: int
    private static final String CTG_ID_PARAM_NAME = "ctg_id";
    /**
     * Written into the onclick call only while no Exp is stored under ctg_id in _expMap.
     */
    private int _ctgId;
    
    public int getCtgId ( ) {
        return _ctgId;
    } // getCtgId
    
    public void setCtgId ( int ctgId ) {
        _ctgId = ctgId;
    } // setCtgId
    
    /**
     * Stores the expression instead of the int; _ctgId keeps its old value, so getCtgId does not
     * reflect this call, but rendering uses the Exp from now on.
     */
    public void setCtgId( Exp ctgId) {
        _expMap.put(CTG_ID_PARAM_NAME, ctgId);
    }
    
    public LookupTableSearchWA ( int ctgId ) {
        this._ctgId = ctgId;
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1572));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }   

    public LookupTableSearchWA(HttpServletRequest request) {
        // -1 is handed to checkInt as the fallback value for the ctg_id request parameter.
        _ctgId = StringUtils.checkInt(request.getParameter(LookupTableSearchWA.CTG_ID_PARAM_NAME), -1);
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1572));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    // Returns the JavaScript that submits the form named FORM_NAME.
    public String getJsSubmit() {
        StringBuilder sb = new StringBuilder();
        String confirmText = getConfirm();
        // A non-null confirm text makes the handler return false when the user cancels, so the
        // form function is never called.
        sb.append(confirmText!=null ? "if(!confirm('" + confirmText + "'))return false;" : "");
        sb.append("return ").append(JS_FCT_NAME).append("(document.");
        sb.append(FORM_NAME).append(",").append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"");
        // The Exp's toString wins over _ctgId when present; either way the value is escaped for
        // JS. With no Exp and _ctgId 42 the result reads return
        // lookuptablesearch_webaction(document.lookuptablesearch_webaction_form, followed by the
        // escaped 42 and a closing parenthesis and semicolon.
        sb.append(StringUtils.escapeForJS(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? ""+ _ctgId : _expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME).toString()));
        sb.append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"").append(");");
        return sb.toString();

    }
    
    @Override
    public String getSubmit(boolean bButton) {                                                                                                                                                                  
        // Builds the attribute string for UtilBean.getSubmitButtonJS with _imageMap and _alt:
        // tabindex is added only when _tabIdx is not 32768, oncontextmenu wraps a non-null context
        // menu in single quotes and is left empty otherwise, and onclick carries the same call as
        // getJsSubmit.
        return UtilBean.getSubmitButtonJS (_imageMap, _alt, 
                 new StringBuilder()
                 .append(  _tabIdx != 32768 ? "tabindex=" + _tabIdx + " ": "")
                 .append(" oncontextmenu=\"").append(getContextMenu()!=null ? "'" + getContextMenu() + "'" :"")
                 .append("\" onclick=\"")
                 .append(getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                 .append("return ").append(JS_FCT_NAME).append("(document.")
                 .append(FORM_NAME).append(",").append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                 .append(StringUtils.escapeForJS(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? ""+ _ctgId : _expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME).toString()))
                 .append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                 .append(");\"")
                 .toString(),
                 bButton, _btnStr);
    } // getSubmit
 
    /**    
     * Returns a submission button based on an user defined image map.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {                                                                                                                                                                  
        // Same attributes as the other button overload, but the caller's image map replaces
        // _imageMap.
        return UtilBean.getSubmitButtonJS (imgMap, _alt, 
                new StringBuilder()
                .append(  _tabIdx != 32768 ? "tabindex=" + _tabIdx + " ": "")
                .append(" oncontextmenu=\"").append(getContextMenu()!=null ? "'" + getContextMenu() + "'" :"")
                .append("\" onclick=\"")
                .append(getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                .append("return ").append(JS_FCT_NAME).append("(document.")
                .append(FORM_NAME).append(",").append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                .append(StringUtils.escapeForJS(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? ""+ _ctgId : _expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME).toString()))
                .append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                .append(");\"")
                .toString(),
                bButton, _btnStr);
    } // getSubmit
    
     @Override
     public String getSubmit(String text) {
        // Emits an anchor with an empty href whose onclick returns the form function's result, so
        // a false result stops the browser following the link; the link text goes through
        // preserveSpaceRuns.
        return new StringBuilder()
                .append("<a href=''")
                .append( _tabIdx != 32768 ? "tabindex=" + _tabIdx + " ": "")  
                .append(" oncontextmenu=\"").append(getContextMenu()!=null ? "'" + getContextMenu() + "'" :"")
                .append("\" onclick=\"")
                .append(getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
                .append("return ").append(JS_FCT_NAME).append("(document.")
                .append(FORM_NAME).append(",").append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                .append(StringUtils.escapeForJS(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? ""+ _ctgId : _expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME).toString()))
                .append(_expMap.get(LookupTableSearchWA.CTG_ID_PARAM_NAME)==null ? "" :"")
                .append(");\">")
                .append(StringUtils.preserveSpaceRuns(text))
                .append("</a>")
                .toString();
    } // getSubmit
    
    /**
     * Every form lists ctg_id as its single parameter name, matching the single argument passed by
     * the onclick code.
     */
    public static String getForm(BackLink bl) {
        return WebAction.getForm(new String[]{CTG_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    } // getForm
    
    public static String getForm(BackLink bl, String target) {
        return WebAction.getForm(new String[]{CTG_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    } // getForm
    
    /**
     * Emits the function lookuptablesearch_webaction that the onclick handlers call.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[]{CTG_ID_PARAM_NAME}, JS_FCT_NAME);
    } // getJSAction
    
    /**
     * setUpBackLink is passed through to WebAction.getJSAction unchanged.
     */
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[]{CTG_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    } // getJSAction
    
    // Returns the form followed by its JavaScript action.
    public static String getFormAndJS(BackLink bl) {
        // Concatenates getForm(bl) with the JavaScript action, so the form markup comes first.
        return new StringBuilder()
        .append(getForm(bl))
        .append(WebAction.getJSAction(new String[]{CTG_ID_PARAM_NAME}, JS_FCT_NAME))
        .toString();
    } // getFormAndJS
    
    /**
     * Uses the caller's jsSubmitFunction when building the action script; the form part is the
     * same as the other overloads.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        return new StringBuilder()
        .append(getForm(bl))
        .append(WebAction.getJSAction(new String[]{CTG_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction))
        .toString();
    } // getFormAndJS
    
    /**
     * Like getFormAndJS(BackLink), but forwards setUpBackLink to the script builder.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        return new StringBuilder()
        .append(getForm(bl))
        .append(WebAction.getJSAction(new String[]{CTG_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink))
        .toString();
    } // getFormAndJS

} // class

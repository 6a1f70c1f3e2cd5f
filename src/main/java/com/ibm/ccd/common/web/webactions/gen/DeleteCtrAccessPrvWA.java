/*
 * Renders a delete action for a ctr id and role id pair as an HTML button, image or link whose
 * onclick calls a generated JavaScript function, and supplies the static hidden form and that
 * function, which carry both values. Each instance holds the two ids as ints, and an Exp stored
 * under the same parameter name in the inherited _expMap takes precedence over the int when markup
 * is built. The onclick code refers to document.FORM_NAME and JS_FCT_NAME, so the page must also
 * contain the output of getForm and getJSAction, or of getFormAndJS.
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
 * Web action to delete a ctr access privilege of a role.
 */
public class DeleteCtrAccessPrvWA extends WebAction {
    /**
     * The form name is used both by getForm and by every generated onclick, so both sides always
     * refer to the same form.
     */
    public final static String FORM_NAME = "deletectraccessprv_webaction_form";
    public final static String JS_FCT_NAME = "deletectraccessprv_webaction";

    /**
     * DOIT and ACTION are only passed through to WebAction.getForm with the form.
     */
    public static String DOIT = "delete_ctr_access_prv";
    public static int ACTION = 70;

    private static String ALT = "";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;

    /**
     * Each parameter name has three uses: the query-string key read by the request constructor,
     * the _expMap key, and a field name given to getForm and getJSAction, always in ctr-then-role
     * order.
     */
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    private static final String ROLE_ID_PARAM_NAME = "role_id";

    private int _ctrId;
    private int _roleId;

    /**
     * constructor
     */
    public DeleteCtrAccessPrvWA(int ctrId, int roleId){
        _ctrId = ctrId;
        _roleId = roleId;
        // The icon comes from the current AustinContext, and the alt text is copied from that
        // icon.
        AustinContext austinCont = AustinContext.getCurrentContext();
        setIcon( austinCont.getImage(1581));
        setAlt(getIcon().getAlt());
    }

    /**
     * constructor - initialize all variables that were provided in the query string
     */
    public DeleteCtrAccessPrvWA(HttpServletRequest request){
       // -1 is passed to StringUtils.checkInt as the fallback value for the ctr id read from the
       // request.
       _ctrId = StringUtils.checkInt(request.getParameter(CTR_ID_PARAM_NAME),-1);
       _roleId = StringUtils.checkInt(request.getParameter(ROLE_ID_PARAM_NAME),-1);
       AustinContext austinCont = AustinContext.getCurrentContext();
       setIcon( austinCont.getImage(1581));
       setAlt(getIcon().getAlt());
    }



    /** returns the ctr id **/
    public int getCtrId() { return _ctrId; }

    /** sets the ctr id**/
    public void setCtrId(int ctrId) { _ctrId = ctrId; }
    /** sets the ctr id as an expression
     */
    public void setCtrId(Exp ctrId)
    { _expMap.put(CTR_ID_PARAM_NAME,ctrId); }


    /** returns the role id **/
    public int getRoleId() { return _roleId; }

    /** sets the role id**/
    public void setRoleId(int roleId) { _roleId = roleId; }
    /** sets the role id as an expression
     */
    public void setRoleId(Exp roleId)
    { _expMap.put(ROLE_ID_PARAM_NAME,roleId); }


   /** returns the JavaScript code for the onClick event of <A HREF> or <BUTTON>
     */
    public String getJsSubmit()
    {
        // When getConfirm() returns non-null, a confirm guard is placed first, so cancelling
        // returns false before the action function runs.
        String setup = "";
        if(getConfirm()!=null) {
            setup = "if(!confirm('"+getConfirm()+"'))return false;";}
        // With no confirm text, no expressions, ctr id 5 and role id 3, the result is "return
        // deletectraccessprv_webaction(document.deletectraccessprv_webaction_form,5,3);". A stored
        // Exp replaces its int with its escaped toString().
        return setup+ "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+_ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+","+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(ROLE_ID_PARAM_NAME)==null ? ""+_roleId : _expMap.get(ROLE_ID_PARAM_NAME).toString())+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+");";
    }

    /** returns the HTML code for submit button with an icon button image
     */
    @Override
    public String getSubmit(boolean bButton)
    {
        // A _tabIdx of 32768 adds no tabindex attribute, and any other value adds one. The onclick
        // is built the same way as in getJsSubmit, then handed with _imageMap, _alt and _btnStr to
        // UtilBean.getSubmitButtonJS.
        return UtilBean.getSubmitButtonJS(_imageMap,_alt,(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+((getContextMenu()!=null) ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""+((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+_ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+","+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(ROLE_ID_PARAM_NAME)==null ? ""+_roleId : _expMap.get(ROLE_ID_PARAM_NAME).toString())+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+");\"",bButton,_btnStr);
    }
    /** return HTML code for Submit Image
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap,boolean bButton)
    {
            // Builds the same onclick and attributes as the other button overload, but uses the
            // caller's image map instead of _imageMap.
            return UtilBean.getSubmitButtonJS(imgMap,_alt,(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+((getContextMenu()!=null) ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""+((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+_ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+","+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(ROLE_ID_PARAM_NAME)==null ? ""+_roleId : _expMap.get(ROLE_ID_PARAM_NAME).toString())+(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+");\"",bButton,_btnStr);
    }
    /** return HTML link with the given text
     */
    @Override
    public String getSubmit(String text)
    {
            // The anchor's href is empty, and the onclick returns the action function's result.
            // The link text is passed through StringUtils.preserveSpaceRuns before it is placed
            // inside the anchor.
            return "<a href=''"+((_tabIdx!=32768)?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+((getContextMenu()!=null) ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""+((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+_ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())+(( _expMap.get(CTR_ID_PARAM_NAME)==null)?"":"")+","
                    +(( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+StringUtils.escapeForJS(_expMap.get(ROLE_ID_PARAM_NAME)==null ? ""+_roleId : _expMap.get(ROLE_ID_PARAM_NAME).toString())+
                         (( _expMap.get(ROLE_ID_PARAM_NAME)==null)?"":"")+");\">"+StringUtils.preserveSpaceRuns(text)+"</a>" ;
    }


    // Processing calls to get HTML <FORM> blocks
    public static String getForm(BackLink bl)
    { return WebAction.getForm(new String[]{CTR_ID_PARAM_NAME,ROLE_ID_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET,bl); }
    /**
     * Uses the caller's target instead of the class default TARGET, which is null.
     */
    public static String getForm(BackLink bl,String target)
    { return WebAction.getForm(new String[]{CTR_ID_PARAM_NAME,ROLE_ID_PARAM_NAME},FORM_NAME,DOIT,ACTION,target,bl); }
    /**
     * The generated function takes the fields in the same ctr-then-role order in which the submit
     * renderers pass their two arguments.
     */
    public static String getJSAction() { return WebAction.getJSAction(new String[]{CTR_ID_PARAM_NAME,ROLE_ID_PARAM_NAME},JS_FCT_NAME); }
    public static String getJSAction(boolean setUpBackLink) { return WebAction.getJSAction(new String[]{CTR_ID_PARAM_NAME,ROLE_ID_PARAM_NAME},JS_FCT_NAME,setUpBackLink); }
    /**
     * Joins the form and the action function, so one call provides everything the onclick handlers
     * refer to.
     */
    public static String getFormAndJS(BackLink bl) {return getForm(bl)+getJSAction();}
    /**
     * Uses the inherited getJSAction overload with a caller-supplied submit function, while the
     * form stays the default one from getForm(bl).
     */
    public static String getFormAndJS(BackLink bl,String jsSubmitFunction) {return getForm(bl)+getJSAction(new String[]{CTR_ID_PARAM_NAME,ROLE_ID_PARAM_NAME},JS_FCT_NAME,jsSubmitFunction);}
    /**
     * Passes setUpBackLink on to getJSAction, while the form is built as in getForm(bl).
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {return getForm(bl)+getJSAction(setUpBackLink);}

}

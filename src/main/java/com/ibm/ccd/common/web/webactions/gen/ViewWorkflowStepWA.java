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
 * web action to redirect to the view workflow step page 
**/
public class ViewWorkflowStepWA extends WebAction {

    /**
     * The form and function names below are also written out as literals inside getJsSubmit and
     * every getSubmit overload. A rename has to be made in all of those places, or the generated
     * onclick calls a form and function that the page does not define.
     */
    public static final String FORM_NAME = "viewworkflowstep_webaction_form"; // HTML form name

    public final static String JS_FCT_NAME = "viewworkflowstep_webaction"; // JS function name

    /**
     * DOIT and ACTION identify this action in the form built by getForm. Both are static but not
     * final, so reassigning either one changes every form built afterwards.
     */
    public static String DOIT = "view_wfl_step"; // action parameter value

    public static int ACTION = 282; // action id
    //---- action parameters ----//
    private int _wflId;

    private String _wflName;

    private String _wflStepId;

    private String _wflStepName;
    //---- constants ----//
    private static String ALT = "View Workflow Step";

    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP";

    private static String BUTTON_STRING = "null";

    /**
     * getForm(BackLink) always passes this null target. Use getForm(BackLink, String) to give a
     * target.
     */
    private static String TARGET = null;
    //---- keys ----//
    private static final String WFL_ID_PARAM_NAME = "wfl_id";

    private static final String WFL_NAME_PARAM_NAME = "wfl_name";

    private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";

    private static final String WFL_STEP_NAME_PARAM_NAME = "wfl_step_name";

    /** 
     * from caller's perspective create this taking any params
     * @param wflId the workflow ID 
     * @param wflName the name of the workflow 
     * @param wflStepId the workflow step ID 
     * @param wflStepName the name of the workflow step 
    **/
    public ViewWorkflowStepWA(int wflId, String wflName, String wflStepId, String wflStepName) {
        super();

        _wflId = wflId;
        _wflName = wflName;
        _wflStepId = wflStepId;
        _wflStepName = wflStepName;

        // This needs a current AustinContext. The alt text is looked up through ALT_MSG_ID, not
        // taken from ALT.
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1589));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    } //ViewWorkflowStepWA(int, String, String, String)

    /** 
     * from JSP side pass in inexact get request - will attempt to pull out params  Surround with a try catch block to be safe!
     * @param request the http request 
    **/
    public ViewWorkflowStepWA(HttpServletRequest request) {
        super();

        // -1 and "" are the defaults handed to StringUtils for the four parameters, so the rest of
        // the class works with these values when the request gives none.
        _wflId = StringUtils.checkInt(request.getParameter(WFL_ID_PARAM_NAME), -1);
        _wflName = StringUtils.checkString(request.getParameter(WFL_NAME_PARAM_NAME), "");
        _wflStepId = StringUtils.checkString(request.getParameter(WFL_STEP_ID_PARAM_NAME), "");
        _wflStepName = StringUtils.checkString(request.getParameter(WFL_STEP_NAME_PARAM_NAME), "");

        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1589));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    } //ViewWorkflowStepWA(HttpServletRequest)

    /** 
     * Gets the workflow ID 
     * @return the workflow ID 
    **/
    public int getWflId() {
        return _wflId;
    } //getWflId()

    /** 
     * Sets the workflow ID 
     * @param wflId the workflow ID 
    **/
    public void setWflId(int wflId) {
        _wflId = wflId;
    } //setWflId(int)

    /** 
     * sets the workflow ID expression 
     * @param wflId the workflow ID expression 
    **/
    public void setWflId(Exp wflId) {
        // Once an expression is stored under this key, it takes precedence over the plain field in
        // every generated call. setWflId(int) does not remove it.
        _expMap.put(WFL_ID_PARAM_NAME, wflId);
    } //setWflId(Exp)

    /** 
     * Gets the name of the workflow 
     * @return the name of the workflow 
    **/
    public String getWflName() {
        return _wflName;
    } //getWflName()

    /** 
     * Sets the name of the workflow 
     * @param wflName the name of the workflow 
    **/
    public void setWflName(String wflName) {
        _wflName = wflName;
    } //setWflName(String)

    /** 
     * sets the name of the workflow expression 
     * @param wflName the name of the workflow expression 
    **/
    public void setWflName(Exp wflName) {
        // Same rule as setWflId(Exp): an expression stored here hides the plain name in the
        // generated calls.
        _expMap.put(WFL_NAME_PARAM_NAME, wflName);
    } //setWflName(Exp)

    /** 
     * Gets the workflow step ID 
     * @return the workflow step ID 
    **/
    public String getWflStepId() {
        return _wflStepId;
    } //getWflStepId()

    /** 
     * Sets the workflow step ID 
     * @param wflStepId the workflow step ID 
    **/
    public void setWflStepId(String wflStepId) {
        _wflStepId = wflStepId;
    } //setWflStepId(String)

    /** 
     * sets the workflow step ID expression 
     * @param wflStepId the workflow step ID expression 
    **/
    public void setWflStepId(Exp wflStepId) {
        _expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
    } //setWflStepId(Exp)

    /** 
     * Gets the name of the workflow step 
     * @return the name of the workflow step 
    **/
    public String getWflStepName() {
        return _wflStepName;
    } //getWflStepName()

    /** 
     * Sets the name of the workflow step 
     * @param wflStepName the name of the workflow step 
    **/
    public void setWflStepName(String wflStepName) {
        _wflStepName = wflStepName;
    } //setWflStepName(String)

    /** 
     * sets the name of the workflow step expression 
     * @param wflStepName the name of the workflow step expression 
    **/
    public void setWflStepName(Exp wflStepName) {
        _expMap.put(WFL_STEP_NAME_PARAM_NAME, wflStepName);
    } //setWflStepName(Exp)

    /** 		
     * retrieve the javascript function to invoke this webaction 		
     * @return the javascript function to invoke this webaction 		
    **/
    public String getJsSubmit() {
        // This builds the call as form, wfl_id, wfl_name, wfl_step_id, wfl_step_name, the same
        // order as the parameter array given to getJSAction. The id is always emitted unquoted as
        // a JS number. The three strings taken from fields are HTML-escaped, then JS-escaped, and
        // wrapped in single quotes. An expression from _expMap gets no quotes and only JS
        // escaping, so its text is evaluated as script. For example, with wflId 12 and no
        // expressions the call starts
        // viewworkflowstep_webaction(document.viewworkflowstep_webaction_form,12,' and each name
        // follows in quotes. If a confirm message is set and the user declines it, the handler
        // returns false before the action function runs.
        return (
            ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
            + "return " + "viewworkflowstep_webaction" + "("
            + "document." + "viewworkflowstep_webaction_form"
            + ","
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_ID_PARAM_NAME) == null) ? (""+_wflId) : _expMap.get(WFL_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + ","
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflName)) : _expMap.get(WFL_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepId)) : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepName)) : _expMap.get(WFL_STEP_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + ");"
        );
    } //getJsSubmit()

    /** 
     * retrieve the button editor which calls the javascript method to use this webaction
     * @param bButton boolean whether this should display as a button or image 
     * @return the button/image editor which calls the javascript method to use this webaction 
    **/
    @Override
    public String getSubmit(boolean bButton) {
        // 32768 marks an unset tab index; any other value adds a tabindex attribute. The onclick
        // body is the same call that getJsSubmit builds, so an argument change has to be copied
        // into all four builders. The image comes from _imageMap and the label from _btnStr.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt,
            ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
            + " oncontextmenu=\""
            + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "" )
            + "\" onclick=\""
            + ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
            + "return " + "viewworkflowstep_webaction" + "("
            + "document." + "viewworkflowstep_webaction_form"
            + ","
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_ID_PARAM_NAME) == null) ? (""+_wflId) : _expMap.get(WFL_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + ","
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflName)) : _expMap.get(WFL_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepId)) : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepName)) : _expMap.get(WFL_STEP_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + ");\""
            , bButton, _btnStr);
    } //getSubmit(boolean)

    /** 
     * retrieve the html image which calls the javascript method to use this webaction
     * @param imgMap the image to use 
     * @param bButton boolean whether this should display as a button or image 
     * @return the html image which calls the javascript method to use this webaction 
    **/
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same handler as getSubmit(boolean), but drawn with the given image map instead of
        // _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt,
            ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
            + " oncontextmenu=\""
            + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "" )
            + "\" onclick=\""
            + ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
            + "return " + "viewworkflowstep_webaction" + "("
            + "document." + "viewworkflowstep_webaction_form"
            + ","
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_ID_PARAM_NAME) == null) ? (""+_wflId) : _expMap.get(WFL_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + ","
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflName)) : _expMap.get(WFL_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepId)) : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepName)) : _expMap.get(WFL_STEP_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + ");\""
            , bButton, _btnStr);
    } //getSubmit(ImageMapLink, boolean)

    /** 
     * retrieve the html anchor which calls the javascript method to use this webaction
     * @param text the text to use 
     * @return the html anchor which calls the javascript method to use this webaction 
    **/
    @Override
    public String getSubmit(String text) {
        // The anchor's onclick returns the action's result, so the click on the empty href is
        // cancelled only when that result is false. The text passes through preserveSpaceRuns and
        // gets no other escaping here.
        return "<a href=''"
            + ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
            + " oncontextmenu=\""
            + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "" )
            + "\" onclick=\""
            + ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
            + "return " + "viewworkflowstep_webaction" + "("
            + "document." + "viewworkflowstep_webaction_form"
            + ","
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_ID_PARAM_NAME) == null) ? (""+_wflId) : _expMap.get(WFL_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_ID_PARAM_NAME) == null) ? "" : "")
            + ","
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflName)) : _expMap.get(WFL_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_NAME_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepId)) : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null) ? "'" : "")
            + ","
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + StringUtils.escapeForJS((_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? (""+StringUtils.escapeForHTMLNoPreserve(_wflStepName)) : _expMap.get(WFL_STEP_NAME_PARAM_NAME).toString())
            + ( (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null) ? "'" : "")
            + ");\">"
            + StringUtils.preserveSpaceRuns(text)
            + "</a>";
    } //getSubmit(String)

    /** 
     * Retrieves the Html Form for this action 
     * @param bl the back link to use 
     * @return the Html Form for this action 
    **/
    public static String getForm(BackLink bl) {
        // The field names are listed in the same order the generated JS call passes its arguments;
        // reordering one side alone mismatches the values.
        return WebAction.getForm( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    } //getForm(BackLink)

    /** 
     * Retrieves the Html Form for this action 
     * @param bl the back link to use 
     * @param target link target 
     * @return the Html Form for this action 
    **/
    public static String getForm(BackLink bl, String target) {
        // Identical to getForm(BackLink) except that the caller supplies the target instead of the
        // default null.
        return WebAction.getForm( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
    } //getForm(BackLink, String)

    /** 
     * Retrieves the Javascript Function for this action
     * @return the Javascript Function for this action
    **/
    public static String getJSAction() {
        // The function is named JS_FCT_NAME and takes the same four parameters in the same order
        // as getForm.
        return WebAction.getJSAction( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, JS_FCT_NAME );		
    } //getJSAction()

    /** 
     * Retrieves the Javascript Function for this action 
     * @param setUpBackLink Whether or not to set up the back link 
     * @return the Javascript Function for this action 
    **/
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, JS_FCT_NAME, setUpBackLink );		
    } //getJSAction(boolean)

    /** 
     * Retrieves the Html Form for this action, as well as the Javascript Function for this action
     * @param bl the back link to use 
     * @return the Html Form for this action, as well as the Javascript Function for this action
    **/
    public static String getFormAndJS(BackLink bl) {
        // The form comes first and uses the default null target, followed by the JS function for
        // the same parameter list.
        return getForm(bl) + getJSAction( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, JS_FCT_NAME );
    } //getFormAndJS(BackLink)

    /** 
     * Retrieves the Html Form for this action, as well as the Javascript Function for this action
     * @param bl the back link to use 
     * @param jsSubmitFunction this is called if this link (back or next) is pressed, after setup up
     * @return the Html Form for this action, as well as the Javascript Function for this action
    **/
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        // jsSubmitFunction is passed through to the generated function unchanged.
        return getForm(bl) + getJSAction( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction );
    } //getFormAndJS(BackLink, String)

    /** 
     * Retrieves the Html Form for this action, as well as the Javascript Function for this action
     * @param bl the back link to use 
     * @param setUpBackLink Whether or not to set up the back link 
     * @return the Html Form for this action, as well as the Javascript Function for this action
    **/
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        // setUpBackLink is passed through to the generated function; the form part is the same as
        // in getFormAndJS(BackLink).
        return getForm(bl) + getJSAction( new String[]{ WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME }, JS_FCT_NAME, setUpBackLink );
    } //getFormAndJS(BackLink, boolean)

} //ViewWorkflowStepWA

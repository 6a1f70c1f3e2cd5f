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

/**
 * A web action used to execute web-based operations (state-modifying, searches, etc.).
 */
public class SearchCategoryTreeInDataEntryScreenWA extends WebAction {
    
    /**
     * The form and the JavaScript call must use this same name. Every submit string refers to
     * document.FORM_NAME.
     */
    public static final String FORM_NAME = "searchcategorytreeindataentryscreen_webaction_form";
    /**
     * Name of the function emitted by getJSAction. Each submit string calls it, so renaming it
     * breaks pages that include the old script.
     */
    public static final String JS_FCT_NAME = "searchcategorytreeindataentryscreen_webaction";
    /**
     * Operation code for the searchCategoryTreeInDataEntryScreen action
     */
    public static String DOIT = "search_category_tree_in_data_entry";
    /**
     * Sent with DOIT by getForm. It differs from the catalog search action's 129.
     */
    public static int ACTION = 130;
    private static String ALT = "Search Hierarchy";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN";
    private static String BUTTON_STRING = "null";
    /**
     * A null target is what getForm(BackLink) passes. getForm(BackLink, String) lets the caller
     * choose one.
     */
    private static String TARGET = null;
    /**
     * The same names serve as request parameter names, _expMap keys, and the order of the field
     * array. All three must stay the same.
     */
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    private static final String GROUP_ID_PARAM_NAME = "group_id";
    
    private int _ctrId;
    private int _groupId;
    
    /**
     * Creates a new webAction which can be used
     * @param ctrId a numeric id of the hierarchy (tree of categories) to search attributes in
     * @param groupId a numeric id of the attribute group which contains used attributes
     */
    public SearchCategoryTreeInDataEntryScreenWA(
            
            int ctrId,
            
            int groupId
    ) {
        
        // These ints are rendered into the JavaScript call unless an Exp under the same key is
        // placed in _expMap.
        _ctrId = ctrId;
        
        _groupId = groupId;
        
        AustinContext ctx = AustinContext.getCurrentContext();
        // The image index and alt message are the same as in the request constructor, so both
        // creation paths look alike.
        setIcon(ctx.getImage(1572));
        
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    /**
     * Creates a new webAction from an httpRequest object.
     * @param request the HttpServletRequest object coming from the current web request
     */
    public SearchCategoryTreeInDataEntryScreenWA(HttpServletRequest request) {
        
        
        // Each parameter is converted through Checks instead of being parsed directly, and both
        // ids are set before the icon is assigned.
        _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
        
        
        _groupId = Checks.checkSearchAttrGroupId(request.getParameter(GROUP_ID_PARAM_NAME));
        
        
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1572));
        
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    /**
     * A numeric id of the hierarchy (tree of categories) to search attributes in.
     */
    public int getCtrId(){
        return _ctrId;
    }
    public void setCtrId(int ctr_id){
        _ctrId = ctr_id;
    }
    public void setCtrId(Exp ctr_id){
        // While this Exp is stored under "ctr_id", its toString() is rendered instead of _ctrId,
        // and setCtrId(int) no longer affects the output.
        _expMap.put("ctr_id",ctr_id);
    }
    
    /**
     * A numeric id of the attribute group which contains used attributes.
     */
    public int getGroupId(){
        return _groupId;
    }
    public void setGroupId(int group_id){
        _groupId = group_id;
    }
    public void setGroupId(Exp group_id){
        // While this entry exists, the rendered group argument comes from the Exp, and
        // setGroupId(int) has no visible effect.
        _expMap.put("group_id",group_id);
    }
    
    /**
     * The arguments are the form and then ctr_id and group_id, matching the field array order in
     * getForm and getJSAction. For example, with ids 3 and 7 and nothing else set, the result is
     * "return
     * searchcategorytreeindataentryscreen_webaction(document.searchcategorytreeindataentryscreen_webaction_form,3,7);".
     * If a confirm message is set, a prefix returns false on cancel before the call is made.
     */
    public String getJsSubmit(){
        return (
                (getConfirm() != null)? "if(!confirm('"+getConfirm()+"'))return false;" : ""
        )+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
        
        +(_expMap.get("ctr_id")==null? "" : "")
        +StringUtils.escapeForJS(_expMap.get("ctr_id")==null? ""+_ctrId : _expMap.get("ctr_id").toString())
        +(_expMap.get("ctr_id")==null? "" : "")+","
        
        
        +(_expMap.get("group_id")==null? "" : "")
        +StringUtils.escapeForJS(_expMap.get("group_id")==null? ""+_groupId : _expMap.get("group_id").toString())
        +(_expMap.get("group_id")==null? "" : "")+");";
    }
    
    /**
     * Uses the instance's image map. The tabindex is left out when _tabIdx equals 32768
     * (Short.MAX_VALUE + 1). The onclick returns the function's result so the click can be
     * stopped.
     */
    public String getSubmit(boolean bButton) {
        return UtilBean.getSubmitButtonJS(_imageMap,
                _alt,
                (_tabIdx == Short.MAX_VALUE + 1? "" : "tabindex="+_tabIdx+" ")
                +" oncontextmenu=\""+(getContextMenu()!= null?"'"+getContextMenu()+"'":"")
                +"\" "+"onclick=\""+(
                        
                        (getConfirm() != null)?
                            "if(!confirm('"+getConfirm()+"'))return false;" :
                            ""
)+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
                
                +(_expMap.get("ctr_id")==null? "" : "")
                +StringUtils.escapeForJS(_expMap.get("ctr_id")==null? ""+_ctrId : _expMap.get("ctr_id").toString())
                +(_expMap.get("ctr_id")==null? "" : "")+","
                
                
                +(_expMap.get("group_id")==null? "" : "")
                +StringUtils.escapeForJS(_expMap.get("group_id")==null? ""+_groupId : _expMap.get("group_id").toString())
                +(_expMap.get("group_id")==null? "" : "")+");\"", bButton,_btnStr);
    }
    
    /**
     * Identical to getSubmit(boolean) apart from the image map, which the caller supplies here.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton){
        return UtilBean.getSubmitButtonJS(imgMap,
                _alt,
                (_tabIdx == Short.MAX_VALUE + 1? "" : "tabindex="+_tabIdx+" ")
                +" oncontextmenu=\""+(getContextMenu()!= null?"'"+getContextMenu()+"'":"")
                +"\" "+"onclick=\""+(
                        
                        (getConfirm() != null)?
                            "if(!confirm('"+getConfirm()+"'))return false;" :
                            ""
)+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
                
                +(_expMap.get("ctr_id")==null? "" : "")
                +StringUtils.escapeForJS(_expMap.get("ctr_id")==null? ""+_ctrId : _expMap.get("ctr_id").toString())
                +(_expMap.get("ctr_id")==null? "" : "")+","
                
                
                +(_expMap.get("group_id")==null? "" : "")
                +StringUtils.escapeForJS(_expMap.get("group_id")==null? ""+_groupId : _expMap.get("group_id").toString())
                +(_expMap.get("group_id")==null? "" : "")+");\"", bButton,_btnStr);
    }
    
    
    /**
     * Text link with an empty href, so the click handler is what drives the action.
     * preserveSpaceRuns keeps runs of spaces in the text visible.
     */
    public String getSubmit(String text) {
        return "<a href='"
        +"'"+(_tabIdx == Short.MAX_VALUE + 1? "" : "tabindex="+_tabIdx+" ")
        +" oncontextmenu=\""+(getContextMenu()!= null?"'"+getContextMenu()+"'":"")
        +"\" "+"onclick=\""+(
                
                (getConfirm() != null)?
                    "if(!confirm('"+getConfirm()+"'))return false;" :
                    ""
)+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
        
        +(_expMap.get("ctr_id")==null? "" : "")
        +StringUtils.escapeForJS(_expMap.get("ctr_id")==null? ""+_ctrId : _expMap.get("ctr_id").toString())
        +(_expMap.get("ctr_id")==null? "" : "")+","
        
        
        +(_expMap.get("group_id")==null? "" : "")
        +StringUtils.escapeForJS(_expMap.get("group_id")==null? ""+_groupId : _expMap.get("group_id").toString())
        +(_expMap.get("group_id")==null? "" : "")+");\">"
        +StringUtils.preserveSpaceRuns(text)+"</a>";
    }
    
    /**
     * Generates a form needed by the web action.
     * This means that you have to include the generated form somewhere in the page in order to
     * use it.
     * @param backLink The backLink to attach to this web action
     * @return a string containing the generated form.
     */
    public static String getForm(BackLink backLink){
        // The field array order must match the argument order used by the submit methods.
        return WebAction.getForm(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET,backLink);
    }
    
    /**
     * Generates a form needed by the web action.
     * This means that you have to include the generated form somewhere in the page in order to
     * use it.
     * @param backLink The backLink to attach to this web action
     * @param target the target of the form
     * @return a string containing the generated form.
     */
    public static String getForm(BackLink backLink,String target){
        return WebAction.getForm(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},FORM_NAME,DOIT,ACTION,target,backLink);
    }
    
    /**
     * Generates the JavaScript function needed by the web action.
     * This means that you have to include the generated javascript somewhere in the page in order to
     * use it.
     * @return a string containing the generated javascript
     */
    public static String getJSAction(){
        // Must list the same fields, in the same order, as getForm, so the function writes each
        // argument into the right field.
        return WebAction.getJSAction(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},JS_FCT_NAME);
    }
    
    /**
     * Generates the JavaScript function needed by the web action.
     * This means that you have to include the generated javascript somewhere in the page in order to
     * use it.
     * @param setUpBackLink whether the back link should be set up
     * @return a string containing the generated javascript
     */
    public static String getJSAction(boolean setUpBackLink){
        return WebAction.getJSAction(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},JS_FCT_NAME,setUpBackLink);
    }
	
    /**
     * Generates the web action form and its JavaScript function in a single string.
     * This is just an helper method. It basically calls : getForm() + getJSAction()
     * @param backLink The backLink to attach to this web action
     * @return a string containing the generated form and javascript
     */
    public static String getFormAndJS(BackLink backLink){
        // Uses the inherited getJSAction(String[], String), which gives the same script as
        // getJSAction().
        return getForm(backLink)+getJSAction(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},JS_FCT_NAME);
    }
	
    /**
     * Generates the web action form and its JavaScript function in a single string.
     * This is just an helper method. It basically calls : getForm() + getJSAction()
     * @param backLink The backLink to attach to this web action
     * @param jsSubmitFunction the JavaScript submit function to use
     * @return a string containing the generated form and javascript
     */
    public static String getFormAndJS(BackLink backLink, String jsSubmitFunction){
        return getForm(backLink)+getJSAction(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},JS_FCT_NAME,jsSubmitFunction);
    }
	
    /**
     * Generates the web action form and its JavaScript function in a single string.
     * This is just an helper method. It basically calls : getForm() + getJSAction()
     * @param backLink The backLink to attach to this web action
     * @param setUpBackLink whether the back link should be set up
     * @return a string containing the generated form and javascript
     */
    public static String getFormAndJS(BackLink backLink, boolean setUpBackLink){
        return getForm(backLink)+getJSAction(new String[]{CTR_ID_PARAM_NAME,GROUP_ID_PARAM_NAME},JS_FCT_NAME,setUpBackLink);
    }
    
    
    
}

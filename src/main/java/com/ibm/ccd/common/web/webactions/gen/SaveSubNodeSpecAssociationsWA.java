/*
 * Renders a "save associations" control that passes a spec id and a node id to a page-level
 * JavaScript function, and rebuilds those ids from a submitted request. Each instance holds the
 * two ids as ints, or as expressions in _expMap that take their place. The submit methods build an
 * onclick call to JS_FCT_NAME with the named form and both ids. The static helpers emit that form
 * and function, so a page must include their output for the generated call to find them.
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

public class SaveSubNodeSpecAssociationsWA extends WebAction {
    
	public static final String FORM_NAME = "savesubnodespecassociations_webaction_form";
    public static final String JS_FCT_NAME = "savesubnodespecassociations_webaction";
    /**
     * Action verb and numeric action code that the static getForm helpers pass to
     * WebAction.getForm along with the field names and target.
     */
    public static String DOIT = "save";
    public static int ACTION = 102;
    private static String ALT = "Save Associations";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SAVESUBNODESPECASSOCIATIONS";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;
    /**
     * Request parameter names, used both to read ids in the request constructor and as the field
     * list for the generated form and JavaScript, so the two sides must keep the same names.
     */
    private static final String SPEC_ID_PARAM_NAME = "spec_id";
    private static final String NODE_ID_PARAM_NAME = "node_id";

    private int _specId;
    private int _nodeId;

    /**
     * Takes the ids directly and sets the icon and localized alt text from the current
     * AustinContext.
     */
    public SaveSubNodeSpecAssociationsWA(int specId, int nodeId) {
        super();
        _specId = specId;
        _nodeId = nodeId;
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1591));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Reads both ids from the request parameters, passing the raw strings through Checks to get
     * int values.
     */
    public SaveSubNodeSpecAssociationsWA(HttpServletRequest request) {
        super();
        _specId = Checks.checkSpecId(request.getParameter(SPEC_ID_PARAM_NAME));
        _nodeId = Checks.checkNodeId(request.getParameter(NODE_ID_PARAM_NAME));
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1591));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public int getSpecId() { return _specId; }
    public void setSpecId(int specId) { _specId = specId; }
    /**
     * Stores an expression instead of a number; while set, the rendered JavaScript uses its
     * toString() in place of the int field.
     */
    public void setSpecId(Exp specId) { _expMap.put(SPEC_ID_PARAM_NAME, specId); }

    public int getNodeId() { return _nodeId; }
    public void setNodeId(int nodeId) { _nodeId = nodeId; }
    public void setNodeId(Exp nodeId) { _expMap.put(NODE_ID_PARAM_NAME, nodeId); }


    /*
    == Begin Standard code for this module =========
     */
    
    public String getJsSubmit() {
        // Builds an optional confirm guard, then a call to JS_FCT_NAME with the form and both ids,
        // each escaped for JavaScript. With specId 5, nodeId 7, no expressions and no confirm,
        // this yields return
        // savesubnodespecassociations_webaction(document.savesubnodespecassociations_webaction_form,5,7);
        // The conditional empty strings around each argument add nothing in either case.
        return ((getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
            +"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null? _specId+"" : _expMap.get(SPEC_ID_PARAM_NAME).toString())+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null? _nodeId+"" : _expMap.get(NODE_ID_PARAM_NAME).toString())+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+");");
    }

    
    @Override
    public String getSubmit(boolean bButton) {
        // A tab index of 32768 counts as unset and emits no tabindex attribute; the same call as
        // getJsSubmit is wrapped in an onclick attribute and handed to UtilBean.getSubmitButtonJS
        // with the instance image map, alt text, button flag and button string.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, 
                    (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")+" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""+" onclick=\""
                    +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                    +"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null? _specId+"" : _expMap.get(SPEC_ID_PARAM_NAME).toString())+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null? _nodeId+"" : _expMap.get(NODE_ID_PARAM_NAME).toString())+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+");\"", bButton, _btnStr
        );
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same markup as the other button overload, except that the caller's image map replaces
        // the instance one.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, 
                    (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")+" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""+" onclick=\""
                    +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                    +"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null? _specId+"" : _expMap.get(SPEC_ID_PARAM_NAME).toString())+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null? _nodeId+"" : _expMap.get(NODE_ID_PARAM_NAME).toString())+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+");\"", bButton, _btnStr
        );
    }

    @Override
    public String getSubmit(String text) {
        // Builds a plain anchor with an empty href whose onclick returns the JavaScript call; the
        // link text goes through preserveSpaceRuns before being inserted.
        return "<a href=''"+(_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")+" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""+" onclick=\""
            +(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
            +"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(SPEC_ID_PARAM_NAME)==null? _specId+"" : _expMap.get(SPEC_ID_PARAM_NAME).toString())+(_expMap.get(SPEC_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(NODE_ID_PARAM_NAME)==null? _nodeId+"" : _expMap.get(NODE_ID_PARAM_NAME).toString())+(_expMap.get(NODE_ID_PARAM_NAME)==null?"":"")+");\">"+StringUtils.preserveSpaceRuns(text)+"</a>";
    }

    /**
     * Uses the class TARGET, which is null here, while the overload below lets the caller choose
     * the target.
     */
    public static String getForm(BackLink bl) { return WebAction.getForm(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);}

    public static String getForm(BackLink bl, String target) { return WebAction.getForm(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);}

    /**
     * Emits the JavaScript function that the submit markup calls, with the same two field names as
     * the form.
     */
    public static String getJSAction() { return WebAction.getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, JS_FCT_NAME);}

    public static String getJSAction(boolean setUpBackLink) { return WebAction.getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);}

    /**
     * Concatenates the form and its JavaScript function so one call emits everything the submit
     * markup needs on the page.
     */
    public static String getFormAndJS(BackLink bl) { return getForm(bl)+getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, JS_FCT_NAME);}

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {return getForm(bl)+ getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);}

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) { return getForm(bl)+getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);}
    
    /*
    == End Standard code for this module =========
     */
    
    
}

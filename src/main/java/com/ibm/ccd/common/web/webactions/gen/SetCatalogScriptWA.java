/*
 * Builds a clickable web action that submits a script name and a script type to the server through
 * a hidden HTML form, tagged with the command string DOIT and the action code ACTION. An instance
 * gets its two values either from explicit arguments or from the request parameters it reads.
 * Either value can instead be bound to an Exp, which the generated click handler emits unquoted in
 * place of the literal. The static helpers render the hidden form and the JavaScript function that
 * every generated onclick calls. A page must include their output, through getForm and getJSAction
 * or through getFormAndJS, for the call to find its form.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class SetCatalogScriptWA extends WebAction
{

    // form name
    public static final String FORM_NAME = "setcatalogscript_webaction_form";


    /**
     * Client-side function name that every onclick string calls; it must stay equal to the name
     * passed to getJSAction so the generated call resolves.
     */
    public static final String JS_FCT_NAME = "setcatalogscript_webaction";


    // constants

    public static String DOIT = "set_catalog_script";


    /**
     * Action code written into the hidden form by getForm together with DOIT.
     */
    public static int ACTION = 111;


    private static String ALT = "Set Catalog Script";


    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SETCATALOGSCRIPT";


    private static String BUTTON_STRING = "null";


    /**
     * Form target used by the one-argument getForm; the two-argument overload replaces it with the
     * caller's value.
     */
    private static String TARGET = null;


    /**
     * These parameter names are also the keys in _expMap, and getForm and getJSAction repeat the
     * same literals as field names, so renaming one means renaming all of them.
     */
    private static final String SCRIPT_NAME_PARAM_NAME = "script_name";

    private static final String SCRIPT_TYPE_PARAM_NAME = "script_type";

    // member data members
    private String _scriptName;
     private String _scriptType;
     
     /**
      * Icon and alt text come from the current AustinContext, so a context must be current on the
      * calling thread when the action is built.
      */
     public SetCatalogScriptWA(String scriptName, String scriptType)
     {
         this._scriptName = scriptName;
           this._scriptType = scriptType;
           AustinContext ac = AustinContext.getCurrentContext();
         setIcon(ac.getImage(1586));
         setAlt(ac.getMessage(ResourceList.getId(ALT_MSG_ID)));
     }
     
     /**
      * Reads both values from the request parameters named by the constants, passing "" to
      * checkString as the fallback.
      */
     public SetCatalogScriptWA(HttpServletRequest request)
     {
         this._scriptName = StringUtils.checkString(request.getParameter(SCRIPT_NAME_PARAM_NAME), "");
           this._scriptType = StringUtils.checkString(request.getParameter(SCRIPT_TYPE_PARAM_NAME), "");
           AustinContext ac = AustinContext.getCurrentContext();
         setIcon(ac.getImage(1586));
         setAlt(ac.getMessage(ResourceList.getId(ALT_MSG_ID)));
     }
     
    public String getScriptName()
    {
        return _scriptName;
    }

    public void setScriptName(String scriptName)
    {
        this._scriptName = scriptName;
    }

    /**
     * Stores the expression under the parameter name in _expMap; while present it replaces
     * _scriptName in every generated call, and the String setter does not remove it.
     */
    public void setScriptName(Exp scriptName)
    {
        _expMap.put(SCRIPT_NAME_PARAM_NAME, scriptName);
    }

    public String getScriptType()
    {
        return _scriptType;
    }

    public void setScriptType(String scriptType)
    {
        this._scriptType = scriptType;
    }

    public void setScriptType(Exp scriptType)
    {
        _expMap.put(SCRIPT_TYPE_PARAM_NAME, scriptType);
    }

     // get the javascript for executing a set catalog script action
    public String getJsSubmit()
    {
        // For each argument, a missing Exp means the literal is HTML-escaped, then JS-escaped and
        // wrapped in single quotes; a present Exp is JS-escaped and left unquoted. Example with no
        // confirm, no Exp, name abc and type t: return
        // setcatalogscript_webaction(document.setcatalogscript_webaction_form,'abc','t'); A
        // non-null getConfirm() prefixes a confirm() guard that returns false on cancel.
        return "" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," 
        + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptName) : _expMap.get(SCRIPT_NAME_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + "," 
        + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptType) : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + ");";
    }
    

    // get the JavaScript onSubmit that executes a set catalog script action
    @Override
    public String getSubmit(boolean bButton)
    {
         // Emits the same call as getJsSubmit, but inside an onclick attribute, so it ends with a
         // closing double quote. The tabindex attribute is written only when _tabIdx differs from
         // 32768, and oncontextmenu is left empty when getContextMenu() is null. The result is
         // rendered with this action's own _imageMap.
         return UtilBean.getSubmitButtonJS(_imageMap, _alt, ("" + ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," 
        + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptName) : _expMap.get(SCRIPT_NAME_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + "," 
        + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptType) : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + ");\""), bButton, _btnStr);
    }


    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
         // Same markup as the other getSubmit, but renders with the caller's image map instead of
         // _imageMap.
         return UtilBean.getSubmitButtonJS(imgMap, _alt, ("" + ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," 
        + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptName) : _expMap.get(SCRIPT_NAME_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + "," 
        + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptType) : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + ");\""), bButton, _btnStr);
    }


    @Override
    public String getSubmit(String text)
    {
        // Renders a plain anchor instead of a button; the link text passes through
        // preserveSpaceRuns, and the onclick carries the same call and confirm guard.
        return "<a href=''" + ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," 
        + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptName) : _expMap.get(SCRIPT_NAME_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + "," 
        + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_scriptType) : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "'" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }


    public static String getForm(com.ibm.ccd.common.selectBeans.BackLink bl)
    {
        // The field-name array must match SCRIPT_NAME_PARAM_NAME and SCRIPT_TYPE_PARAM_NAME and
        // stay in the argument order the onclick call uses.
        return WebAction.getForm(new String[] {"script_name","script_type"}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }


    public static String getForm(com.ibm.ccd.common.selectBeans.BackLink bl,String target)
    {
        return WebAction.getForm(new String[] {"script_name","script_type"}, FORM_NAME, DOIT, ACTION, target, bl);
    }


    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[] {"script_name","script_type"}, JS_FCT_NAME);
    }


    public static String getJSAction(boolean setUpBackLink)
    {
        // Same as getJSAction(), with setUpBackLink forwarded to the base class.
        return WebAction.getJSAction(new String[] {"script_name","script_type"}, JS_FCT_NAME ,setUpBackLink);
    }


    public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl)
    {
        // Returns the hidden form followed by the client function in one string, ready to place
        // once on a page.
        return getForm(bl)+getJSAction(new String[] {"script_name","script_type"}, JS_FCT_NAME);
    }


    public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl,String jsSubmitFunction)
    {
        // Passes jsSubmitFunction through to the base getJSAction along with the field names and
        // function name.
        return getForm(bl)+getJSAction(new String[] {"script_name","script_type"}, JS_FCT_NAME, jsSubmitFunction);
    }


    public static String getFormAndJS(com.ibm.ccd.common.selectBeans.BackLink bl,boolean setUpBackLink)
    {
        return getForm(bl)+getJSAction(new String[] {"script_name","script_type"}, JS_FCT_NAME, setUpBackLink);
    }
}

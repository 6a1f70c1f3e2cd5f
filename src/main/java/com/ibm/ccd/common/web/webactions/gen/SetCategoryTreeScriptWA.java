/*
 * Builds a clickable web action that submits two string values, a script name and a type, through
 * a generated HTML form and JavaScript function. Values come either from the constructor arguments
 * or from request parameters, and each can instead be bound to an Exp stored in the inherited
 * _expMap. The submit methods check that map first. The instance methods emit markup that calls
 * the JavaScript function with the form and both values. The static methods emit that form and
 * function, so a page needs the static output as well as an instance's submit markup for the call
 * to resolve.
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

public class SetCategoryTreeScriptWA extends WebAction
{
    // Used by this class
    public static final String FORM_NAME = "setcategorytreescript_webaction_form";
    /**
     * The JavaScript function that getJSAction defines and that the submit markup calls as return
     * <name>(form, scriptName, type).
     */
    public static final String JS_FCT_NAME = "setcategorytreescript_webaction";
    /**
     * Passed with ACTION into WebAction.getForm, so that the posted form identifies this action.
     */
    public static String DOIT = "set_ctr_script";
    public static int ACTION = 113;

    private static String ALT = "Set Entry Build Script for this Hierarchy";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT";
    private static String BUTTON_STRING = "null";
    /**
     * Null target, used by the one-argument getForm.
     */
    private static String TARGET = null;

    /**
     * Names the request parameter read by the request constructor. It is also a hidden field name
     * in getForm and the key for an Exp override in _expMap.
     */
    private static final String SCRIPT_NAME_PARAM_NAME = "script_name";
    private static final String TYPE_PARAM_NAME = "type";
    private String _scriptName;
    private String _type;

    /**
     * Constructor requiring arguments for each parameter.
     *
     * @param scriptName
     * @param type
     */
    public SetCategoryTreeScriptWA(String scriptName, String type)
    {
        this._scriptName = scriptName;
        this._type = type;
        // Both constructors resolve the icon and alt text from the current context at construction
        // time, so a context must be current when an instance is created.
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Constructor that retrieves parameters from a request.  Missing
     * parameters become empty strings.
     *
     * @param request Parameters will be retrieved from this HttpServletRequest.
     */
    public SetCategoryTreeScriptWA(HttpServletRequest request)
    {
        // checkString falls back to the empty string, so a request without script_name or type
        // yields "" rather than null.
        this._scriptName = StringUtils.checkString(request.getParameter(SCRIPT_NAME_PARAM_NAME), "");
        this._type = StringUtils.checkString(request.getParameter(TYPE_PARAM_NAME), "");
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Retrieve the value of the 'script_name' parameter.
     *
     * @return The value, or null if none.
     */
    public String getScriptName()
    {
        return _scriptName;
    }

    /**
     * Set the value of the 'script_name' parameter.
     *
     * @param scriptName
     */
    public void setScriptName(String scriptName)
    {
        this._scriptName = scriptName;
    }

    /**
     * Set the value of the 'script_name' parameter.
     *
     * @param scriptName EXPRESSION
     */
    public void setScriptName(Exp scriptName)
    {
        // The string field stays unchanged, but while this key is in _expMap every submit method
        // emits the expression instead of that field.
        _expMap.put(SCRIPT_NAME_PARAM_NAME, scriptName);
    }

    /**
     * Retrieve the value of the 'type' parameter.
     *
     * @return The value, or null if none.
     */
    public String getType()
    {
        return _type;
    }

    /**
     * Set the value of the 'type' parameter.
     *
     * @param type
     */
    public void setType(String type)
    {
        this._type = type;
    }

    /**
     * Set the value of the 'type' parameter.
     *
     * @param type EXPRESSION
     */
    public void setType(Exp type)
    {
        _expMap.put(TYPE_PARAM_NAME, type);
    }

    /**
     * Returns only the onclick JavaScript, with no HTML attributes around it, for callers that
     * place it themselves.
     */
    public String getJsSubmit()
    {
        StringBuilder sb = new StringBuilder();

        // When a confirmation message is set, the script returns false before submitting if the
        // user cancels the dialog.
        if(getConfirm() != null)
            sb.append("if(!confirm('").append(getConfirm()).append("'))return false;");

        // For a plain value, the field is HTML-escaped and then JS-escaped and wrapped in single
        // quotes. For an Exp, its toString is only JS-escaped and emitted unquoted, so it runs as
        // JavaScript. Example with scriptName "s1", type "t" and no Exp: return
        // setcategorytreescript_webaction(document.setcategorytreescript_webaction_form,'s1','t');
        sb.append("return ").
        append(JS_FCT_NAME).
        append("(").
        append("document.").
        append(FORM_NAME).
        append(",").
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_scriptName)) : StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())).
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
        append(",").
        append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
        append(_expMap.get(TYPE_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_type)) : StringUtils.escapeForJS(_expMap.get(TYPE_PARAM_NAME).toString())).
        append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
        append(");");

        return sb.toString();
    }

    @Override
    public String getSubmit(boolean bButton)
    {
        StringBuilder sb = new StringBuilder();
        // A tabindex attribute appears only when _tabIdx differs from 32768. The onclick body
        // repeats the getJsSubmit logic, but here it sits inside a double-quoted HTML attribute
        // that the final append closes.
        sb.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "").
           append(" oncontextmenu=\"").append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\" onclick=\"").
        append(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "").
        append("return ").
        append(JS_FCT_NAME).
        append("(").
        append("document.").
        append(FORM_NAME).
        append(",").
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_scriptName)) : StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())).
        append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
        append(",").
        append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
        append(_expMap.get(TYPE_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_type)) : StringUtils.escapeForJS(_expMap.get(TYPE_PARAM_NAME).toString())).
        append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
        append(");\"");
        // Hands the attribute string to UtilBean together with this instance's image map, alt text
        // and button string. bButton is passed through to choose the rendering.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, sb.toString(), bButton, _btnStr);
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
       StringBuilder sb = new StringBuilder();
       // Identical to the other getSubmit overload except that the image map comes from the
       // caller.
       sb.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "").
          append(" oncontextmenu=\"").append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\" onclick=\"").
       append(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "").
       append("return ").
       append(JS_FCT_NAME).
       append("(").
       append("document.").
       append(FORM_NAME).
       append(",").
       append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
       append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_scriptName)) : StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())).
       append(_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "").
       append(",").
       append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
       append(_expMap.get(TYPE_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_type)) : StringUtils.escapeForJS(_expMap.get(TYPE_PARAM_NAME).toString())).
       append(_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "").
       append(");\"");
       return UtilBean.getSubmitButtonJS(imgMap, _alt, sb.toString(), bButton, _btnStr);
    }
    @Override
    public String getSubmit(String text)
    {
        // Renders the action as an anchor whose onclick runs the same confirm-then-call script.
        // The link text passes through preserveSpaceRuns, and the parameter values are escaped as
        // in getJsSubmit.
        return ("<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
            (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " +
            JS_FCT_NAME + "(" +
            "document." +
            FORM_NAME + "," +
            (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_scriptName)) : StringUtils.escapeForJS(_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())) + (_expMap.get(SCRIPT_NAME_PARAM_NAME) == null ? "'" : "") + "," +
            (_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "") + (_expMap.get(TYPE_PARAM_NAME) == null ? StringUtils.escapeForJS("" + StringUtils.escapeForHTMLNoPreserve(_type)) : StringUtils.escapeForJS(_expMap.get(TYPE_PARAM_NAME).toString())) + (_expMap.get(TYPE_PARAM_NAME) == null ? "'" : "") + ");\">" +
            (StringUtils.preserveSpaceRuns(text)) + "</a>");
    }

    /**
     * Get a simple form for this WebAction.
     *
     * @param bl
     */
    public static String getForm(BackLink bl)
    {
        // The field-name order here must match the argument order of the generated JavaScript
        // call, script name first and then type.
        return WebAction.getForm(new String[]{SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Get a simple form for this WebAction.
     *
     * @param bl
     * @param target Form target.
     */
    public static String getForm(BackLink bl, String target)
    {
        // Same form as above, but its target comes from the caller instead of the null TARGET.
        return WebAction.getForm(new String[]{SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Get javascript for setting form parameters and submitting a WebAction
     * form.
     */
    public static String getJSAction()
    {
        // Generates the JavaScript function that copies its two arguments into the form fields and
        // submits the form.
        return WebAction.getJSAction(new String[]{SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME}, JS_FCT_NAME);
    }

    /**
     *
     * @param setUpBackLink
     */
    public static String getJSAction(boolean setUpBackLink)
    {
        // Passes setUpBackLink through to the shared generator, which controls back-link setup in
        // the emitted script.
        return WebAction.getJSAction(new String[]{SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl)
    {
        // Form markup followed by its default submit script, ready to place once on a page.
        return getForm(bl) + getJSAction();
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        // Uses the inherited three-argument getJSAction with a caller-supplied submit function
        // name in place of the default script.
        return getForm(bl) + getJSAction(new String[]
                  {
                      SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME
                  }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     *
     * @param bl
     * @param setUpBackLink
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        // Same as the one-argument version, but setUpBackLink is forwarded to the script
        // generator.
        return getForm(bl) + getJSAction(setUpBackLink);
    }
}

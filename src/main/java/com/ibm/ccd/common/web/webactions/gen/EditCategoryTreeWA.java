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
 * This WebAction is used to submit to the edit category tree action.
 * 
 */
public class EditCategoryTreeWA extends WebAction {

    /**
     * The submit scripts look up the form by this name through "document.", so it must match the
     * name written by getForm.
     */
    public static final String FORM_NAME = "editcategorytree_webaction_form";
    /**
     * Javascript function name used for the 'edit category tree' action.
     */
    public static final String JS_FCT_NAME = "editcategorytree_webaction";
    /**
     * DOIT and ACTION are not final. Assigning to either changes every form that getForm builds
     * afterwards.
     */
    public static String DOIT = "edit";
    public static int ACTION = 113;

    private static String ALT = "Edit Hierarchy";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATEGORYTREE";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;

    // Request parameter holding the category tree id
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    /**
     * Rendered into the submit call only while no expression is registered under
     * CTR_ID_PARAM_NAME.
     */
    private int _ctrId;

    /**
     * Creates a WebAction that is to be used on an Category tree screen.
     * 
     * @param ctrId
     *            The category tree id.
     */
    public EditCategoryTreeWA(int ctrId) {
        _ctrId = ctrId;
        AustinContext ctx = AustinContext.getCurrentContext();
        // Both constructors set the same icon and localized alt text; only the source of the id
        // differs.
        setIcon(ctx.getImage(1586));
        // Description
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Creates a WebAction that is to be used on a category tree screen.
     * 
     * @param request
     *            The request that holds the information regarding the category tree
     */
    public EditCategoryTreeWA(HttpServletRequest request) {
        // The id comes from the ctr_id request parameter, the same name the generated form
        // submits.
        _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1586));
        // Description
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Returns the category tree id.
     * 
     * @return Returns the category tree id.
     */
    public int getCtrId() {
        return this._ctrId;
    }

    /**
     * Sets the category tree id.
     * 
     * @param ctrId
     *            The category tree id.
     */
    public void setCtrId(int ctrId) {
        this._ctrId = ctrId;
    }

    /**
     * Sets the category tree exp.
     * 
     * @param ctrId
     *            The category tree exp.
     */
    public void setCtrId(Exp ctrId) {
        // Once an expression is stored here, every rendered submit uses it instead of _ctrId.
        // Calling setCtrId(int) afterwards does not remove it.
        this._expMap.put(CTR_ID_PARAM_NAME, ctrId);
    }

    /**
     * Returns the javascript to invoke this web action
     * 
     * @return The javascript code invoking the web action.
     */
    public String getJsSubmit() {
        // Builds, for ctrId 42 and no confirm text, "return
        // editcategorytree_webaction(document.editcategorytree_webaction_form,42);". An expression
        // registered under ctr_id replaces the 42 with its toString(). The value is escaped for
        // JavaScript because it lands inside a script.
        return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))" + "return false;" : "")
                + "return "
                + JS_FCT_NAME
                + "(document."
                + FORM_NAME
                + ","
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null
                		? ((Integer)_ctrId).toString() : _expMap.get(CTR_ID_PARAM_NAME).toString())
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + ");";
    }

    /**
     * Returns the full "submit" HTML tag that will execute the web action.
     * 
     * @param bButton
     *            Whether the web action will be presented as a button or a link.
     * 
     * @return The full "submit" HTML tag that will execute the web action.
     */
    @Override
    public String getSubmit(boolean bButton) {
        // The onclick body must stay the same as getJsSubmit() so that buttons, links and direct
        // script calls submit the same argument. When _tabIdx is 32768, no tabindex attribute is
        // written.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx != 32768
                ? ("tabindex=" + _tabIdx + " ")
                : "")
                + " oncontextmenu=\""
                + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
                + "\""
                + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))" + "return false;" : "")
                + "return "
                + JS_FCT_NAME
                + "(document."
                + FORM_NAME
                + ","
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null
                		? ((Integer)_ctrId).toString() : _expMap.get(CTR_ID_PARAM_NAME).toString())
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + ");" + "\"", bButton, _btnStr);
    }

    /**
     * Returns the full "submit" HTML tag that will execute the web action.
     * 
     * @param imgMap
     *            Name of the image to use
     * @param bButton
     *            Whether the web action will be presented as a button or a link.
     * 
     * @return The full "submit" HTML tag that will execute the web action.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same markup as getSubmit(boolean), except that the caller's image map replaces
        // _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx != 32768
                ? ("tabindex=" + _tabIdx + " ")
                : "")
                + " oncontextmenu=\""
                + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
                + "\""

                + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))" + "return false;" : "")
                + "return "
                + JS_FCT_NAME
                + "(document."
                + FORM_NAME
                + ","
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null
                		? ((Integer)_ctrId).toString() : _expMap.get(CTR_ID_PARAM_NAME).toString())
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + ");"
                + "\"", bButton, _btnStr);
    }

    /**
     * Returns the full "submit" HTML tag that will execute the web action.
     * 
     * @param text
     *            Text encapsulated with the anchor tag
     * 
     * @return The full "submit" HTML tag that will execute the web action.
     */
    @Override
    public String getSubmit(String text) {
        // A plain anchor that uses the same onclick call as the button forms. The link text goes
        // through preserveSpaceRuns, so runs of spaces stay visible.
        return "<a href=''"
                + (_tabIdx != 32768
                        ? ("tabindex=" + _tabIdx + " ")
                        : "")
                + " oncontextmenu=\""
                + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
                + "\""

                + " onclick=\""
                + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))" + "return false;" : "")
                + "return "
                + JS_FCT_NAME
                + "(document."
                + FORM_NAME
                + ","
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null
                		? ((Integer)_ctrId).toString() : _expMap.get(CTR_ID_PARAM_NAME).toString())
                + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                + ");"
                + "\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    /**
     * Returns the HTML form statement used by any Web Action to submit.
     * 
     * @param bl
     *            The back link to set up in the form,
     * 
     * @return The HTML form statement used by any Web Action to submit.
     */
    public static String getForm(BackLink bl) {
        // The single field name here, the one in getJSAction, and the single argument passed in
        // the submit scripts must line up. The script function fills the form field by that
        // position. TARGET is null, so this overload passes no form target.
        return WebAction.getForm(new String[] { CTR_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Returns the HTML form statement used by any Web Action to submit.
     * 
     * @param bl
     *            The back link to set up in the form,
     * @param target
     *            the form opener target
     * 
     * @return The HTML form statement used by the webaction.
     */
    public static String getForm(BackLink bl, String target) {
        // Same as getForm(BackLink), but the caller chooses the target the form opens in.
        return WebAction.getForm(new String[] { CTR_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Get the JS action used by multiple web actions.
     * 
     * @return The JS action used by multiple web actions.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] { CTR_ID_PARAM_NAME }, JS_FCT_NAME);
    }

    /**
     * Get the JS action used by multiple web actions.
     * 
     * @param setUpBackLink
     *            to determine if the back link has to be set up.
     * @return The JS action used by multiple web actions.
     */
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] { CTR_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Returns both the form and JS action.
     * 
     * @param bl
     *            the back link
     * @return The form and the JS action.
     */
    public static String getFormAndJS(BackLink bl) {
        // Emits the form first and the script function after it, with the same field list and
        // function name that getJSAction() uses.
        return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME }, JS_FCT_NAME);
    }

    /**
     * Returns both the form and JS action.
     * 
     * @param bl
     *            the back link
     * @param jsSubmitFunction
     *            the javascript submit function
     * @return The form and the JS action.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Returns both the form and JS action.
     * 
     * @param bl
     *            the back link
     * @param setUpBackLink
     *            to determine if the back link has to be set up.
     * @return The form and the JS action.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }

}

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
 * Web action that submits the edit_col_area_item form with three ids: ca_id, wfl_step_id and
 * entry_id. Every submit variant below passes them in that order, which must match the order of
 * the name arrays given to getForm and getJSAction.
 */
public class EditColAreaItemWA extends WebAction {
    public static String DOIT = "edit_col_area_item";
    public static final String FORM_NAME =
            "editcolareaitem_webaction_form";

    public static final String JS_FCT_NAME =
            "editcolareaitem_webaction";
    
    public static int ACTION = 287;
    private static String ALT = "Edit Col. Area Item";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCOLAREAITEM";
    private static String BUTTON_STRING = "null";
    
    private static String TARGET = null;

    private static final String CA_ID_PARAM_NAME = "ca_id";
    private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
    private static final String ENTRY_ID_PARAM_NAME = "entry_id";

    private int _caId;
    private int _wflStepId;
    private int _entryId;

    /**
     * @param request The request to init EditColAreaItemWA with.
     */
    public EditColAreaItemWA(final HttpServletRequest request) {
        // Each id read from the request gets -1 as the fallback passed to checkInt, so a missing
        // or malformed parameter leaves -1 rather than failing construction.
        _caId = StringUtils.checkInt(request.getParameter(CA_ID_PARAM_NAME),
                -1);
        _wflStepId = StringUtils.checkInt(request.getParameter
                (WFL_STEP_ID_PARAM_NAME), -1);
        _entryId = StringUtils.checkInt(request.getParameter(ENTRY_ID_PARAM_NAME), -1);

        final AustinContext curContext = AustinContext.getCurrentContext();
        setIcon(curContext.getImage(1586));
        setAlt(curContext.getMessage(ResourceList
                .getId(ALT_MSG_ID)));
    }

    /**
     * @param caId The ca ID of the <code>EditColAreaItemWA</code>
     * @param wflStepId The workflow step ID of the <code>EditColAreaItemWA</code>
     * @param entryId Entry ID
     */
    public EditColAreaItemWA(final int caId, final int wflStepId, final int entryId) {
        _caId = caId;
        _wflStepId = wflStepId;
        _entryId = entryId;

        final AustinContext curContext = AustinContext.getCurrentContext();
        setIcon(curContext.getImage(1586));
        setAlt(curContext.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * @return the current caId value.
     */
    public int getCaId() {
        return _caId;
    }

    /**
     * @param caId the new caId value.
     */
    public void setCaId(final int caId) {
        _caId = caId;
    }

    /**
     * @param caId the new caId value.
     */
    public void setCaId(final Exp caId) {
        // Once an expression is stored here, the submit scripts use its text instead of _caId, and
        // later int setters no longer change what is rendered.
        _expMap.put(CA_ID_PARAM_NAME, caId);
    }

    /**
     * @return the current wflStepId value.
     */
    public int getWflStepId() {
        return _wflStepId;
    }

    /**
     * @param wflStepId the new wflStepId value.
     */
    public void setWflStepId(final int wflStepId) {
        _wflStepId = wflStepId;
    }

    /**
     * @param wflStepId the new wflStepId value.
     */
    public void setWflStepId(final Exp wflStepId) {
        // Stored expressions take precedence over _wflStepId in every generated submit call.
        _expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
    }

    /**
     * @return Entry ID
     */
    public int getEntryId() {
        return _entryId;
    }

    /**
     * @param entryId Entry ID
     */
    public void setEntryId(final int entryId) {
        _entryId = entryId;
    }

    /**
     * @param entryId Entry ID
     */
    public void setEntryId(final Exp entryId) {
        // Stored expressions take precedence over _entryId in every generated submit call.
        _expMap.put(ENTRY_ID_PARAM_NAME, entryId);
    }

    /**
     * @return the JS necessary to submit the webaction.
     */
    public String getJsSubmit() {
        // Builds the onclick body. When a confirm message is set, cancelling returns false and the
        // form is not submitted. Each argument is the stored expression if one exists, else the
        // int field, passed through escapeForJS. For example, ids 5, 12 and 7 with no confirm and
        // no expressions call
        // editcolareaitem_webaction(document.editcolareaitem_webaction_form,5,12,7).
        return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null
                        ? "" + _caId : _expMap.get(CA_ID_PARAM_NAME).toString()) +
                (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null
                        ? "" + _wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString()) +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(ENTRY_ID_PARAM_NAME) == null
                        ? "" + _entryId : _expMap.get(ENTRY_ID_PARAM_NAME).toString()) +
                (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") + ");";
    }

    /**
     * @param bButton Whether to make this an html button.
     * @return this will return the html submit link.
     */
    @Override
    public String getSubmit(final boolean bButton) {
        // Same call as getJsSubmit, wrapped in an onclick attribute. A tab index of 32768 is
        // treated as unset and leaves out the tabindex attribute. The context menu value is
        // written into oncontextmenu inside single quotes, and the attribute is empty when none is
        // set.
        String str = UtilBean.getSubmitButtonJS(_imageMap, _alt,
                (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ") +
                        " oncontextmenu=\"" +
                        (getContextMenu() != null ? ("'" + getContextMenu()
                                + "'") : "") + "\" onclick=\"" +
                        (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                        "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                        (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null
                                ? "" + _caId : _expMap.get(CA_ID_PARAM_NAME).toString()) +
                        (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") + "," +
                        (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null
                                ? "" + _wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString()) +
                        (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") + "," +
                        (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(ENTRY_ID_PARAM_NAME) == null
                                ? "" + _entryId : _expMap.get(ENTRY_ID_PARAM_NAME).toString()) +
                        (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") + ");" +
                        "\"", bButton, _btnStr);
        return str;
    }

    /**
     * @param imgMap The image map to use.
     * @param bButton Whether to make this an html button.
     * @return this will return the html submit link.
     */
    @Override
    public String getSubmit(final MessageBundle.ImageMapLink imgMap,
            final boolean bButton) {
        // Identical to the other button variant except that the caller's image map is used instead
        // of _imageMap.
        String str = UtilBean.getSubmitButtonJS(imgMap, _alt,
                (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ") +
                        " oncontextmenu=\"" +
                        (getContextMenu() != null ? ("'" + getContextMenu()
                                + "'") : "") + "\" onclick=\"" +
                        (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                        "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                        (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null
                                ? "" + _caId : _expMap.get(CA_ID_PARAM_NAME).toString()) +
                        (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") + "," +
                        (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null
                                ? "" + _wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString()) +
                        (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") + "," +
                        (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") +
                        StringUtils.escapeForJS(_expMap.get(ENTRY_ID_PARAM_NAME) == null
                                ? "" + _entryId : _expMap.get(ENTRY_ID_PARAM_NAME).toString()) +
                        (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") + ");" +
                        "\"", bButton, _btnStr);
        return str;
    }

    /**
     * @param text text to link with.
     * @return this will return the html submit link.
     */
    @Override
    public String getSubmit(final String text) {
        // Plain anchor version. Runs of spaces in the link text are kept through
        // preserveSpaceRuns, and the onclick returns the action's result.
        String str = "<a href=''" +
                (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ") +
                " oncontextmenu=\"" +
                (getContextMenu() != null ? ("'" + getContextMenu() + "'") :
                        "") + "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(CA_ID_PARAM_NAME) == null
                        ? "" + _caId : _expMap.get(CA_ID_PARAM_NAME).toString()) +
                (_expMap.get(CA_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null
                        ? "" + _wflStepId : _expMap.get(WFL_STEP_ID_PARAM_NAME).toString()) +
                (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") +
                StringUtils.escapeForJS(_expMap.get(ENTRY_ID_PARAM_NAME) == null
                        ? "" + _entryId : _expMap.get(ENTRY_ID_PARAM_NAME).toString()) +
                (_expMap.get(ENTRY_ID_PARAM_NAME) == null ? "" : "") + ");" +
                "\">" + StringUtils.preserveSpaceRuns(text) + "</a>";

        return str;
    }

    /**
     * @return the html form for the EditColAreaItemWA webaction.
     * @param bl backlink.
     */
    public static String getForm(final BackLink bl) {
        // TARGET is null, so this form is built without a caller-chosen target. Use the overload
        // below to submit elsewhere.
        return WebAction.getForm(
                new String[] { CA_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME,
                        ENTRY_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION,
                TARGET, bl);
    }

    /**
     * @return the html form for the EditColAreaItemWA webaction.
     * @param target The target to submit to.
     * @param bl backlink.
     */
    public static String getForm(final BackLink bl, final String target) {
        return WebAction.getForm(
                new String[] { CA_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME,
                        ENTRY_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION,
                target, bl);
    }

    /**
     * @return the JS necessary to submit the webaction.
     */
    public static String getJSAction() {
        // Emits the editcolareaitem_webaction function that fills the three fields by position.
        // Reordering this array without changing the submit scripts would put values into the
        // wrong fields.
        return WebAction.getJSAction(
                new String[] { CA_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME,
                        ENTRY_ID_PARAM_NAME }, JS_FCT_NAME);
    }

    /**
     * this will return the JS necessary to submit the webaction.
     * 
     * @param setUpBackLink Whether to set up a backlink or not.
     * @return this will return the JS necessary to submit the webaction.
     */
    public static String getJSAction(final boolean setUpBackLink) {
        return WebAction.getJSAction(
                new String[] { CA_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME,
                        ENTRY_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * @return the html form and JavaScript for the EditColAreaItemWA
     *         webaction.
     * @param bl backlink.
     */
    public static String getFormAndJS(final BackLink bl) {
        // Form plus script in one string. The form comes first, so the script is emitted after the
        // form it names.
        return getForm(bl) +
                WebAction.getJSAction(
                        new String[] { CA_ID_PARAM_NAME,
                                WFL_STEP_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME },
                        JS_FCT_NAME);
    }

    /**
     * @param jsSubmitFunction The JS function to submit
     * @param bl backlink.
     * @return this will return the html form and JavaScript for the EditColAreaItemWA
     * webaction.
     */
    public static String getFormAndJS(final BackLink bl, final String jsSubmitFunction) {
        // Passes a caller-chosen JS submit function through to the generated script. The form
        // still uses the null TARGET.
        return getForm(
                bl) +
            WebAction.getJSAction(
                new String[] { CA_ID_PARAM_NAME,
                    WFL_STEP_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME }, 
                JS_FCT_NAME,
                jsSubmitFunction);
    }

    /**
     * @return the html form and JavaScript for the EditColAreaItemWA
     *         webaction.
     * @param bl backlink.
     * @param setUpBackLink Whether to set up a backlink or not.
     */
    public static String getFormAndJS(final BackLink bl,
        final boolean setUpBackLink) {
        // Like the single-argument version, but tells the generated script whether to set up a
        // backlink.
        return getForm(bl) +
                WebAction.getJSAction(
                    new String[] { CA_ID_PARAM_NAME,
                            WFL_STEP_ID_PARAM_NAME, ENTRY_ID_PARAM_NAME }, 
                    JS_FCT_NAME, setUpBackLink);
    }
}

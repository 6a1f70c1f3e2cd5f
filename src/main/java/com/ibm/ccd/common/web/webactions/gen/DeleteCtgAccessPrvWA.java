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
 * This class was generated.<br><br>
 * Delete Category Access Privilege web action.
 * 
 * @generated
 */
public class DeleteCtgAccessPrvWA
        extends WebAction {

    /**
     * @generated
     */
    public static final String FORM_NAME = "deletectgaccessprv_webaction_form";

    /**
     * @generated
     */
    public static final String JS_FCT_NAME = "deletectgaccessprv_webaction";

    /**
     * This is the doit action for this webaction.
     * @generated
     */
    public static String DOIT = "delete_ctg_access_prv";

    /**
     * This is the action value for this webaction.
     * @generated
     */
    public static int ACTION = 69;

    /**
     * Alt for the web action.
     * @generated
     */
    private static String ALT = "";

    /**
     * Button string for the web action.
     * @generated
     */
    private static String BUTTON_STRING = "null";

    /**
     * Target location used by getForm(BackLink).
     * @generated
     */
    private static String TARGET = null;

    /**
     * @generated
     */
    private static final String CTG_ID_PARAM_NAME = "ctg_id";

    /**
     * @generated
     */
    private static final String ROLE_ID_PARAM_NAME = "role_id";

    /**
     * @generated
     */
    private int _ctgId;

    /**
     * @generated
     */
    private int _roleId;

    /**
     * @generated
     */
    public DeleteCtgAccessPrvWA(int ctgId, int roleId) {

        _ctgId = ctgId;
        _roleId = roleId;

        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1581));
        setAlt(getIcon().getAlt());
    }

    /**
     * @generated
     */
    public DeleteCtgAccessPrvWA(HttpServletRequest request) {

        _ctgId = StringUtils.checkInt(request.getParameter(CTG_ID_PARAM_NAME), -1);
        _roleId = StringUtils.checkInt(request.getParameter(ROLE_ID_PARAM_NAME), -1);

        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1581));
        setAlt(getIcon().getAlt());
    }

    /**
     * For param: ctg_id
     * @generated
     */
    public int getCtgId() {
        return _ctgId;
    }

    /**
     * For param: ctg_id
     * @generated
     */
    public void setCtgId(int ctgId) {
        _ctgId = ctgId;
    }

    /**
     * For param: ctg_id
     * @generated
     */
    public void setCtgId(Exp ctgId) {
        _expMap.put(CTG_ID_PARAM_NAME, ctgId);
    }

    /**
     * For param: role_id
     * @generated
     */
    public int getRoleId() {
        return _roleId;
    }

    /**
     * For param: role_id
     * @generated
     */
    public void setRoleId(int roleId) {
        _roleId = roleId;
    }

    /**
     * For param: role_id
     * @generated
     */
    public void setRoleId(Exp roleId) {
        _expMap.put(ROLE_ID_PARAM_NAME, roleId);
    }

    /**
     * Get the JS
     * @generated
     */
    public String getJsSubmit() {
        return "" + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
                + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null ? "" + _ctgId
                        : _expMap.get(CTG_ID_PARAM_NAME).toString()))
                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + ","
                + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS((_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" + _roleId
                        : _expMap.get(ROLE_ID_PARAM_NAME).toString()))
                + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "") + ");";
    }

    /**
     * Get a button for this action
     * @generated
     */
    @Override
    public String getSubmit(boolean bButton) {
        return UtilBean
                .getSubmitButtonJS(_imageMap, _alt,
                        "" + (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ") + " " + "oncontextmenu=\""
                                + (getContextMenu() == null ? "" : "'" + getContextMenu() + "'") + "\" "
                                + "onclick=\"" + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
                                + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
                                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")
                                + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null ? "" + _ctgId
                                        : _expMap.get(CTG_ID_PARAM_NAME).toString()))
                                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + "," + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "")
                                + StringUtils.escapeForJS((_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" + _roleId
                                        : _expMap.get(ROLE_ID_PARAM_NAME).toString()))
                                + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "") + ");\"",
                        bButton, _btnStr);
    }

    /**
     * Get a button for this action
     * @generated
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        return UtilBean
                .getSubmitButtonJS(
                        imgMap,
                        _alt,
                        ""
                                + (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ")
                                + " "
                                + "oncontextmenu=\""
                                + (getContextMenu() == null ? "" : "'" + getContextMenu() + "'")
                                + "\" "
                                + "onclick=\""
                                + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
                                + "return "
                                + JS_FCT_NAME
                                + "(document."
                                + FORM_NAME
                                + ","
                                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")
                                + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null ? "" + _ctgId : _expMap.get(CTG_ID_PARAM_NAME)
                                        .toString()))
                                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + ","
                                + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "")
                                + StringUtils.escapeForJS((_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" + _roleId : _expMap.get(ROLE_ID_PARAM_NAME)
                                        .toString())) + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "") + ");\"", bButton, _btnStr);
    }

    /**
     * Get a href for this action (using given text)
     * @generated
     */
    @Override
    public String getSubmit(String text) {
        return "" + "<a href=''" + (_tabIdx == 32768 ? "" : "tabindex=" + _tabIdx + " ") + " " + "oncontextmenu=\""
                + (getContextMenu() == null ? "" : "'" + getContextMenu() + "'") + "\" " + "onclick=\""
                + (getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;") + "return " + JS_FCT_NAME
                + "(document." + FORM_NAME + "," + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null ? "" + _ctgId : _expMap.get(CTG_ID_PARAM_NAME).toString()))
                + (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + "," + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "")
                + StringUtils.escapeForJS((_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" + _roleId : _expMap.get(ROLE_ID_PARAM_NAME).toString()))
                + (_expMap.get(ROLE_ID_PARAM_NAME) == null ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    /**
     * Get a form for this action
     * @generated
     */
    public static String getForm(BackLink bl) {
        String[] theParams = { CTG_ID_PARAM_NAME, ROLE_ID_PARAM_NAME };
        return WebAction.getForm(theParams, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Get a form for this action
     * @generated
     */
    public static String getForm(BackLink bl, String target) {
        String[] theParams = { CTG_ID_PARAM_NAME, ROLE_ID_PARAM_NAME };
        return WebAction.getForm(theParams, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Get jsaction for this action
     * @generated
     */
    public static String getJSAction() {
        String[] theParams = { CTG_ID_PARAM_NAME, ROLE_ID_PARAM_NAME };
        return WebAction.getJSAction(theParams, JS_FCT_NAME);
    }

    /**
     * Get jsaction for this action
     * @generated
     */
    public static String getJSAction(boolean setUpBackLink) {
        String[] theParams = { CTG_ID_PARAM_NAME, ROLE_ID_PARAM_NAME };
        return WebAction.getJSAction(theParams, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Get a form and jsaction for this action
     * @generated
     */
    public static String getFormAndJS(BackLink bl) {
        String result = getForm(bl);
        result += getJSAction();
        return result;
    }

    /**
     * Get a form and jsaction for this action
     * @generated
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        String result = getForm(bl);
        result += getJSAction(new String[] { CTG_ID_PARAM_NAME, ROLE_ID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
        return result;
    }

    /**
     * Get a form and jsaction for this action
     * @generated
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        String result = getForm(bl);
        result += getJSAction(setUpBackLink);
        return result;
    }
}

/*
 * Describes a "modify item" request as five integer parameters (catalog, item, version, category
 * tree, active tab) and renders the HTML and JavaScript that submit it. An instance is built from
 * literal values or parsed from a servlet request. Each parameter can be overridden by an Exp
 * stored in the inherited _expMap under the parameter's name, and that Exp wins when markup is
 * rendered. The instance methods emit an onclick call to JS_FCT_NAME that passes
 * document.FORM_NAME and the five values. The static getForm and getJSAction methods emit the
 * shared form and that function, so both must be on the page for the onclick to reach them.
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

/**
 * Request descriptor for modifying an item in the catalog.
 *
 */
public class ModifyItemWA extends WebAction {

    // web action identification
    public static final String FORM_NAME = "modifyitem_webaction_form";
    /** JavaScript function that submits the modify item request. */
    public static final String JS_FCT_NAME = "modifyitem_webaction";
    /**
     * DOIT and ACTION are handed to WebAction.getForm together with FORM_NAME and the target, in
     * both getForm overloads.
     */
    public static String DOIT = "modify_item";
    public static int ACTION = 128;
    private static String ALT = "Modify Item";
    /**
     * Both constructors resolve this key through ResourceList.getId and then
     * AustinContext.getMessage to get the alt text.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYITEM";
    private static String BUTTON_STRING = "null";
    /**
     * getForm(BackLink) passes this null target unchanged, while getForm(BackLink, String) uses
     * the caller's target in its place.
     */
    private static String TARGET = null;


    // parameter names
    private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
    /**
     * Each name serves three roles: request parameter read by the request constructor, hidden
     * field name in getForm and getJSAction, and key into _expMap for Exp overrides. Renaming one
     * changes all three.
     */
    private static final String ITEM_ID_PARAM_NAME = "item_id";  // item to modify
    private static final String VERSION_ID_PARAM_NAME = "version_id";  // versionId of selected item
    private static final String CTR_ID_PARAM_NAME = "ctr_id";  // category tree
    private static final String ACTIVE_TAB_PARAM_NAME = "active_tab";

    // parameter values
    private int _catalogId;
    /**
     * Each int field holds the literal value rendered only when _expMap has no Exp under the
     * matching parameter name.
     */
    private int _itemId;
    private int _versionId;
    private int _ctrId;
    private int _activeTab;

    /**
     * Constructs a new <CODE>ModifyItemWA</CODE> using the supplied parameters.
     */
    public ModifyItemWA(int catalogId, int itemId, int versionId, int ctrId, int activeTab) {
        // Values are stored exactly as given. Unlike the request constructor, no Checks or
        // StringUtils conversion is applied here.
        _catalogId = catalogId;
        _itemId = itemId;
        _versionId = versionId;
        _ctrId = ctrId;
        _activeTab = activeTab;

        // The icon is looked up by a fixed numeric image id and the alt text by message key. Both
        // constructors repeat these two steps, so instances look the same whichever way they were
        // built.
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1586));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Constructs a new <CODE>ModifyItemWA</CODE> using the parameters in the request .
     */
    public ModifyItemWA(HttpServletRequest request) {
        // Each raw parameter string is passed to the Checks method for its kind of id.
        // getParameter yields null for a parameter that is absent from the request.
        _catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
        _itemId = Checks.checkItemId(request.getParameter(ITEM_ID_PARAM_NAME));
        _versionId = Checks.checkVersionId(request.getParameter(VERSION_ID_PARAM_NAME));
        _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
        // Active tab is parsed by StringUtils.checkInt, with -1 supplied as the fallback argument.
        _activeTab = StringUtils.checkInt(request.getParameter(ACTIVE_TAB_PARAM_NAME), -1);

        // Icon and alt text are set exactly as in the other constructor.
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1586));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Gets the parameter value.
     */
    public int getCatalogId() { return _catalogId; }

    /**
     * Sets the parameter value.
     */
    public void setCatalogId(int catalogId) { _catalogId = catalogId; }

    /**
     * Sets the parameter value to be computed at request time
     */
    public void setCatalogId(Exp catalogId) { _expMap.put(CATALOG_ID_PARAM_NAME, catalogId); }

    /**
     * Gets the parameter value.
     */
    public int getItemId() { return _itemId; }

    /**
     * Sets the parameter value.
     */
    public void setItemId(int itemId) { _itemId = itemId; }

    /**
     * Sets the parameter value to be computed at request time
     */
    public void setItemId(Exp itemId) { _expMap.put(ITEM_ID_PARAM_NAME, itemId); }

    /**
     * Gets the parameter value.
     */
    public int getVersionId() { return _versionId; }

    /**
     * Sets the parameter value.
     */
    public void setVersionId(int versionId) { _versionId = versionId; }

    /**
     * Sets the parameter value to be computed at request time
     */
    public void setVersionId(Exp versionId) { _expMap.put(VERSION_ID_PARAM_NAME, versionId); }

    /**
     * Gets the parameter value.
     */
    public int getCtrId() { return _ctrId; }

    /**
     * Sets the parameter value.
     */
    public void setCtrId(int ctrId) { _ctrId = ctrId; }

    /**
     * Sets the parameter value to be computed at request time
     */
    public void setCtrId(Exp ctrId) { _expMap.put(CTR_ID_PARAM_NAME, ctrId); }

    /**
     * Gets the parameter value.
     */
    public int getActiveTab() { return _activeTab; }

    /**
     * Sets the parameter value.
     */
    public void setActiveTab(int activeTab) { _activeTab = activeTab; }

    /**
     * Sets the parameter value to be computed at request time
     */
    public void setActiveTab(Exp activeTab) { _expMap.put(ACTIVE_TAB_PARAM_NAME, activeTab); }

    /**
     * Returns an <B>onclick</B> JavaScript event handler
     * that submits the appropriate request.
     */
    public String getJsSubmit() {
        // Builds an onclick body. If getConfirm() is non-null, a confirm() prefix returns false
        // when the user cancels. Otherwise the handler returns the result of JS_FCT_NAME called
        // with the form and five values in fixed order. Each value is the mapped Exp's toString()
        // if present, else the int in decimal, and either is passed through escapeForJS. Values
        // are not quoted, so Exp text is written as JavaScript source. Example with 5, 42, 0, 7,
        // -1 and no confirm: "return
        // modifyitem_webaction(document.modifyitem_webaction_form,5,42,0,7,-1);".
        return  (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "") +
                "return " +
                JS_FCT_NAME + "(document." +
                FORM_NAME + "," +
                (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()) + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" + _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString()) + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + "," +
                (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" + _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) + (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
                ");";
    }

    /**
     * Returns the Submit  HTML-formatted string.
     */
    @Override
    public String getSubmit(boolean bButton) {
        // Builds the attribute string for UtilBean.getSubmitButtonJS, which also receives the
        // inherited _imageMap, _alt and _btnStr. A tabindex attribute is written only when _tabIdx
        // differs from 32768; for example, 3 gives "tabindex=3 ". The oncontextmenu attribute is
        // always written, holding the quoted menu text or nothing. The onclick body matches
        // getJsSubmit, wrapped in double quotes.
        return UtilBean.getSubmitButtonJS(_imageMap,
                                          _alt,
                                          (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                                          " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                                          (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "") +
                                          "return " +
                                           JS_FCT_NAME + "(document." +
                                           FORM_NAME + "," +
                                           (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()) + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" + _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString()) + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" + _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) + (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
                                           ");\"",
                                          bButton,
                                          _btnStr);
    }

    /**
     * Returns the Submit HTML-formatted string.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same attribute string as getSubmit(boolean), but the image map comes from the caller
        // instead of the inherited _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap,
                                          _alt,
                                          (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                                          " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                                          (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "") +
                                          "return " +
                                           JS_FCT_NAME + "(document." +
                                           FORM_NAME + "," +
                                           (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()) + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" + _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString()) + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" + _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) + (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
                                           ");\"",
                                          bButton,
                                          _btnStr);
    }

    /**
     * Returns the Submit  HTML-formatted string.
     */
    @Override
    public String getSubmit(String text) {
        // Renders a text link instead of a button. The same tabindex, oncontextmenu and onclick
        // pieces follow the empty href. The caller's text goes through
        // StringUtils.preserveSpaceRuns before it is placed between the anchor tags.
        return "<a href=''"  + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                                          " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                                          (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "") +
                                          "return " +
                                           JS_FCT_NAME + "(document." +
                                           FORM_NAME + "," +
                                           (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString()) + (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" + _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString()) + (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + "," +
                                           (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" + _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) + (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
                                           ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    /**
     * Returns the HTML-formatted string containing a form with an
     * empty hidden field for each WebAction input parameter.<br>
     * The form is configured to return to the  specified <CODE>BackLink</CODE>.
     */
    public static String getForm(BackLink bl) {
        // Emits a form named FORM_NAME with one hidden field per parameter name, configured with
        // DOIT, ACTION, the null TARGET and the back link. It is static because every instance's
        // onclick refers to the same document.FORM_NAME, so one form per page serves them all. The
        // name order here matches the order in which values are passed in the onclick strings, so
        // keep the two aligned.
        return WebAction.getForm(new String[] {
                                                CATALOG_ID_PARAM_NAME,
                                                ITEM_ID_PARAM_NAME,
                                                VERSION_ID_PARAM_NAME,
                                                CTR_ID_PARAM_NAME,
                                                ACTIVE_TAB_PARAM_NAME
                                              }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Returns the HTML-formatted string containing a form with an
     * empty hidden field for each WebAction input parameter.<br>
     * The form is configured to return to the  specified <CODE>BackLink</CODE>.
     */
    public static String getForm(BackLink bl, String target) {
        // Identical to getForm(BackLink) except the caller's target replaces TARGET.
        return WebAction.getForm(new String[] {
                                                CATALOG_ID_PARAM_NAME,
                                                ITEM_ID_PARAM_NAME,
                                                VERSION_ID_PARAM_NAME,
                                                CTR_ID_PARAM_NAME,
                                                ACTIVE_TAB_PARAM_NAME
                                              }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Returns a JavaScript function that submits the ModifyItemWA request.<br>
     * Assumes that {@link #getForm(BackLink)} was placed in the HTML above it.
     */
    public static String getJSAction() {
        // Emits the JavaScript function named JS_FCT_NAME that the onclick strings call. It is
        // built from the same five names in the same order as the form fields and the onclick
        // arguments.
        return WebAction.getJSAction(new String[] {
                                                    CATALOG_ID_PARAM_NAME,
                                                    ITEM_ID_PARAM_NAME,
                                                    VERSION_ID_PARAM_NAME,
                                                    CTR_ID_PARAM_NAME,
                                                    ACTIVE_TAB_PARAM_NAME
                                                  }, JS_FCT_NAME);
    }

    /**
     * Returns a JavaScript function that submits the request.
     */
    public static String getJSAction(boolean setUpBackLink) {
        // Same as getJSAction(), but setUpBackLink is forwarded to the WebAction overload that
        // takes it.
        return WebAction.getJSAction(new String[] {
                                                    CATALOG_ID_PARAM_NAME,
                                                    ITEM_ID_PARAM_NAME,
                                                    VERSION_ID_PARAM_NAME,
                                                    CTR_ID_PARAM_NAME,
                                                    ACTIVE_TAB_PARAM_NAME
                                                  }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Returns the HTML string returned by {@link #getForm(BackLink)} followed by
     * the JavaScript function that submits the ModifyItemWA request. <br>
     * The form is configured to return to the specified <CODE>BackLink</CODE>.
     */
    public static String getFormAndJS(BackLink bl) {
        // Concatenates the form and the submit function in one string. It calls the inherited
        // static getJSAction(String[], String) with the same names and function name that
        // getJSAction() uses.
        return getForm(bl) + getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, CTR_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME);
    }

    /**
     * Returns the HTML string returned by {@link #getForm(BackLink)} followed by
     * the JavaScript function that submits the ModifyItemWA request. <br>
     * The form is configured to return to the  specified <CODE>BackLink</CODE>.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        // Like getFormAndJS(BackLink), but jsSubmitFunction is forwarded as the third argument of
        // the inherited getJSAction overload.
        return getForm(bl) + getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, CTR_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Returns the HTML string returned by {@link #getForm(BackLink)} followed by
     * the JavaScript function that submits the request.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        // Produces the same output as getForm(bl) followed by getJSAction(setUpBackLink), with the
        // name array written out inline.
        return getForm(bl) + getJSAction(new String[] {
                                                        CATALOG_ID_PARAM_NAME,
                                                        ITEM_ID_PARAM_NAME,
                                                        VERSION_ID_PARAM_NAME,
                                                        CTR_ID_PARAM_NAME,
                                                        ACTIVE_TAB_PARAM_NAME
                                                      }, JS_FCT_NAME, setUpBackLink);
    }
}

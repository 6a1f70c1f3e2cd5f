/*
 * Builds the HTML and JavaScript for an edit-category action that carries four integer parameters:
 * ctr_id, category_id, version_id and active_tab. An instance is built either from explicit values
 * or from an incoming request, and it takes its icon and localized alt text from the current
 * AustinContext. It then renders a button, image link or text link whose onclick calls the
 * JavaScript function JS_FCT_NAME, passing the form FORM_NAME and the four values. The static
 * getForm and getJSAction methods emit that form and function through WebAction, so a page must
 * include their output for the onclick to resolve. Any parameter can be replaced by an Exp, which
 * then takes precedence over the int field.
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
 *  Web Action class for EditCategoryInDataEntryScreen.
 */


public class EditCategoryInDataEntryScreenWA extends WebAction {
    // Public Constants
    public static final String FORM_NAME = "editcategoryindataentryscreen_webaction_form";
    /**
     * Name of the function that every onclick string below calls; it is also the name handed to
     * WebAction.getJSAction, so both sides stay in step through this one constant.
     */
    public static final String JS_FCT_NAME = "editcategoryindataentryscreen_webaction";
    /**
     * DOIT and ACTION are handed to WebAction.getForm together with the parameter names when the
     * form is emitted.
     */
    public static String DOIT = "view_category";
    public static int ACTION = 130;

    // Private Constants
    private static String ALT = "Edit this Category";
    /**
     * Resolved through ResourceList.getId and AustinContext.getMessage in both constructors to set
     * the localized alt text.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATEGORYINDATAENTRYSCREEN";
    private static String BUTTON_STRING = "null";
    /**
     * The one-argument getForm passes this null target; callers that need a specific target use
     * getForm(bl, target) instead.
     */
    private static String TARGET = null;

    // Parameter Names
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    /**
     * These names serve as the request keys read by the request constructor, the keys of _expMap
     * overrides, and the field names given to getForm and getJSAction.
     */
    private static final String CATEGORY_ID_PARAM_NAME = "category_id";
    private static final String VERSION_ID_PARAM_NAME = "version_id";
    private static final String ACTIVE_TAB_PARAM_NAME = "active_tab";

    // Fields
    private int _ctrId;
    private int _categoryId;
    private int _versionId;
    private int _activeTab;

    /**
     *    Constructor with a parameter for every Web Action Parameter
     *
     * @param ctrId Parameter: ctr_id
     * @param categoryId Parameter: category_id
     * @param versionId Parameter: version_id
     * @param activeTab Parameter: active_tab
     */
    public  EditCategoryInDataEntryScreenWA(int ctrId, int categoryId, int versionId, int activeTab)
	{
		_ctrId = ctrId;
		_categoryId = categoryId;
		_versionId = versionId;
		_activeTab = activeTab;


		// Both constructors need a current AustinContext here, since the icon and alt text are
		// looked up from it right after the fields are set.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

    /**
	 * Constructor accepting a HttpServletRequest Object
	 *
	 * @param request 	HttpServletRequest
	 */
	public EditCategoryInDataEntryScreenWA(HttpServletRequest request)
	{
		// ctr_id, category_id and version_id each go through their own Checks helper, while
		// active_tab is parsed by StringUtils.checkInt with -1 given as the fallback value.
		_ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
		_categoryId = Checks.checkCategoryId(request.getParameter(CATEGORY_ID_PARAM_NAME));
		_versionId = Checks.checkVersionId(request.getParameter(VERSION_ID_PARAM_NAME));
		_activeTab = StringUtils.checkInt(request.getParameter(ACTIVE_TAB_PARAM_NAME), -1);

		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getCtrId() {
		return _ctrId;
	}

	public void setCtrId(int ctrId) {
		_ctrId = ctrId;
	}

	/**
	 * Stores an Exp under the parameter name in _expMap. Every render method checks the map before
	 * the int field, so once an Exp is set, setCtrId(int) no longer changes the output. The other
	 * three Exp setters work the same way.
	 */
	public void setCtrId(Exp ctrId) {
		_expMap.put(CTR_ID_PARAM_NAME, ctrId);
	}

	public int getCategoryId() {
		return _categoryId;
	}

	public void setCategoryId(int categoryId) {
		_categoryId = categoryId;
	}

	public void setCategoryId(Exp categoryId) {
		_expMap.put(CATEGORY_ID_PARAM_NAME, categoryId);
	}

	public int getVersionId() {
		return _versionId;
	}

	public void setVersionId(int versionId) {
		_versionId = versionId;
	}

	public void setVersionId(Exp versionId) {
		_expMap.put(VERSION_ID_PARAM_NAME, versionId);
	}

	public int getActiveTab() {
		return _activeTab;
	}

	public void setActiveTab(int activeTab) {
		_activeTab = activeTab;
	}

	public void setActiveTab(Exp activeTab) {
		_expMap.put(ACTIVE_TAB_PARAM_NAME, activeTab);
	}

    public String getJsSubmit()
    {
		// Returns only the onclick JavaScript, with no markup around it. For each parameter, the
		// Exp in _expMap is used if present; otherwise the int field is converted to a string, and
		// either way the value is passed through StringUtils.escapeForJS. For example, with no
		// Exps, no confirm and values 5, 12, 3, -1, the result is "return
		// editcategoryindataentryscreen_webaction(document.editcategoryindataentryscreen_webaction_form,"
		// followed by the escaped "5","12","3","-1" and ");". A non-null confirm adds a prefix
		// that returns false when the user declines.
		return (
		(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		"return " + JS_FCT_NAME +
		"(document." + FORM_NAME +
        "," +

(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CTR_ID_PARAM_NAME) == null ?
        _ctrId + "" :
        _expMap.get(CTR_ID_PARAM_NAME).toString()) +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") +","+

(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CATEGORY_ID_PARAM_NAME) == null ?
        _categoryId + "" :
        _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") +","+

(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(VERSION_ID_PARAM_NAME) == null ?
        _versionId + "" :
        _expMap.get(VERSION_ID_PARAM_NAME).toString()) +(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") +","+

(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(ACTIVE_TAB_PARAM_NAME) == null ?
        _activeTab + "" :
        _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) +(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
		");"
		);
    }


    @Override
    public String getSubmit(boolean bButton)
    {
		// A tabindex attribute is emitted only when _tabIdx differs from 32768. The context menu
		// value is wrapped in single quotes inside oncontextmenu, and an empty attribute is
		// written when it is null. The onclick body matches getJsSubmit but sits inside double
		// quotes. _imageMap, _alt and _btnStr come from WebAction and go to
		// UtilBean.getSubmitButtonJS along with bButton.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")+
		" oncontextmenu=\"" + (getContextMenu() != null ? "'"+ getContextMenu() +"'" : "") + "\""+
		" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
        "return " + JS_FCT_NAME +
		"(document." + FORM_NAME +
        "," +
        
(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CTR_ID_PARAM_NAME) == null ?
        _ctrId + "" :
        _expMap.get(CTR_ID_PARAM_NAME).toString()) +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CATEGORY_ID_PARAM_NAME) == null ?
        _categoryId + "" :
        _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(VERSION_ID_PARAM_NAME) == null ?
        _versionId + "" :
        _expMap.get(VERSION_ID_PARAM_NAME).toString()) +(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(ACTIVE_TAB_PARAM_NAME) == null ?
        _activeTab + "" :
        _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) +(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
		");\""
		,bButton,_btnStr);
    }


	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		// Same output as getSubmit(boolean), except that the caller's imgMap replaces the
		// instance's _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")+
		" oncontextmenu=\"" + (getContextMenu() != null ? "'"+ getContextMenu() +"'" : "") + "\""+
		" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
        "return " + JS_FCT_NAME +
		"(document." + FORM_NAME +
        "," +
        
(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CTR_ID_PARAM_NAME) == null ?
        _ctrId + "" :
        _expMap.get(CTR_ID_PARAM_NAME).toString()) +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CATEGORY_ID_PARAM_NAME) == null ?
        _categoryId + "" :
        _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(VERSION_ID_PARAM_NAME) == null ?
        _versionId + "" :
        _expMap.get(VERSION_ID_PARAM_NAME).toString()) +(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(ACTIVE_TAB_PARAM_NAME) == null ?
        _activeTab + "" :
        _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) +(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
		");\""
		,bButton,_btnStr);
	}


	@Override
	public String getSubmit(String text) {
		// Builds an anchor with an empty href, so the click behaviour comes from the onclick;
		// declining the confirm returns false, which cancels the link's default action. The link
		// text is passed through StringUtils.preserveSpaceRuns, and the same argument-building
		// rules as getJsSubmit apply.
		return "<a href=''" +
		((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")+
		" oncontextmenu=\"" + (getContextMenu() != null ? "'"+ getContextMenu() +"'" : "") + "\""+
		" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		"return " + JS_FCT_NAME +
		"(document." + FORM_NAME +
        "," +
        
(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CTR_ID_PARAM_NAME) == null ?
        _ctrId + "" :
        _expMap.get(CTR_ID_PARAM_NAME).toString()) +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(CATEGORY_ID_PARAM_NAME) == null ?
        _categoryId + "" :
        _expMap.get(CATEGORY_ID_PARAM_NAME).toString()) +(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(VERSION_ID_PARAM_NAME) == null ?
        _versionId + "" :
        _expMap.get(VERSION_ID_PARAM_NAME).toString()) +(_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") +","+
        
(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(
        _expMap.get(ACTIVE_TAB_PARAM_NAME) == null ?
        _activeTab + "" :
        _expMap.get(ACTIVE_TAB_PARAM_NAME).toString()) +(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "") +
		");\">" +
		StringUtils.preserveSpaceRuns(text)+"</a>";
	}

	/**
     *    Web Action Form method.
     *
     * @param bl BackLink
     *
     * @return html for form HTML Tag
     */
	public static String getForm(BackLink bl) {
		// The four parameter names appear in the same order in every array in this class and in
		// the argument order of the onclick strings; when a parameter is added or removed, keep
		// all of them aligned.
		return WebAction.getForm(new String[] {CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME}, FORM_NAME,DOIT,ACTION, TARGET, bl);
	}


	/**
     *    Web Action Form method, overwriting the Target.
     *
     * @param bl BackLink
     * @param target target of the form
     *
     * @return html for form HTML Tag
     */
	public static String getForm(BackLink bl, String target) {
		// Identical to getForm(bl) except that the caller's target replaces TARGET.
		return WebAction.getForm(new String[] {CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
	}



    /**
     *    JavaScript method to build a URL and call the WebController
	 *
     */
	public static String getJSAction() {
		// Emits the JS_FCT_NAME function for the four parameters, which the onclick strings above
		// call.
		return WebAction.getJSAction(new String[] {CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME},JS_FCT_NAME);
	}


    /**
     *    JavaScript method to build a URL and call the WebController
	 *
     */
	public static String getJSAction(boolean setUpBackLink) {
		// Same as getJSAction() but passes setUpBackLink through to WebAction.getJSAction.
		return WebAction.getJSAction(new String[] {CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
	}


    /**
     *    Combined Web Action Form and JavaScript method
	 *
     * @param bl BackLink
     *
     * @return html for form HTML Tag
     */
	public static String getFormAndJS(BackLink bl) {
		// Concatenates the form markup followed by the script, giving a page both targets that the
		// onclick strings reference.
		return getForm(bl) +  getJSAction();
	}

	/**
     *    Combined Web Action Form and JavaScript method
	 *
     * @param bl BackLink
     * @param jsSubmitFunction overwrite the JavaScript method to build a URL and call the WA Controller
     *
     * @return html for form HTML Tag
     */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		// Uses the form from getForm(bl) but passes jsSubmitFunction to the inherited
		// three-argument getJSAction in place of the default script.
		return getForm(bl) +  getJSAction(new String[] {CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}


     /**
     *    Combined Web Action Form and JavaScript method
	 *
     * @param bl BackLink
     * @param setUpBackLink whether the JavaScript sets up the BackLink
     *
     * @return html for form HTML Tag
     */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		// Same as getFormAndJS(bl) but forwards setUpBackLink to getJSAction(boolean).
		return getForm(bl) +  getJSAction(setUpBackLink);
	}


}

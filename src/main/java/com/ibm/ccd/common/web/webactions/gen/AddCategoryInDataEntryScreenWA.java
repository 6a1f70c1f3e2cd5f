/*
 * Describes one clickable page action that posts a category tree id, a parent id and a quantity to
 * a fixed server action. Instances hold the three values, either as ints or as Exp expressions
 * kept in the inherited _expMap, and render them as onclick code that calls a generated JavaScript
 * function. The static methods emit the hidden form and that function. Both must be on the page
 * for a rendered button or link to work, because the onclick refers to them by FORM_NAME and
 * JS_FCT_NAME. The argument order in the onclick must match the order of parameter names given to
 * the static helpers.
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

public class AddCategoryInDataEntryScreenWA extends WebAction {

	/**
	 * The onclick code reaches the hidden form from getForm as document plus this name, so the two
	 * must always agree.
	 */
	public static final String FORM_NAME = "addcategoryindataentryscreen_webaction_form";
	public static final String JS_FCT_NAME = "addcategoryindataentryscreen_webaction";
	/**
	 * Sent in the form's hidden doit field, while ACTION selects the post URL through
	 * Tools.getURL.
	 */
	public static String DOIT = "new_category";
	public static int ACTION = 130;

	private static String ALT = "Add Category";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_ADDCATEGORYINDATAENTRYSCREEN";
	private static String BUTTON_STRING = "null";
	/**
	 * Null here makes getForm(BackLink) write no target attribute, so the post loads in the
	 * current window.
	 */
	private static String TARGET = null;

	/**
	 * These three names are used as request parameter names, hidden input names and _expMap keys.
	 * Their order, ctr_id, add_parent_id, quantity, is the order of arg0 to arg2 in the generated
	 * function.
	 */
	private static final String CTR_ID_PARAM_NAME = "ctr_id";
	private static final String ADD_PARENT_ID_PARAM_NAME = "add_parent_id";
	private static final String QUANTITY_PARAM_NAME = "quantity";
	
	private int _ctrId;
	private int _addParentId;
	private int _quantity;

	/**
	 * Construct WebAction with given arguments.
	 */
	public AddCategoryInDataEntryScreenWA(int ctrId, int addParentId, int quantity) {
		_ctrId = ctrId;
		_addParentId = addParentId;
		_quantity = quantity;

		// Icon and alternative text come from the current AustinContext, so construction needs
		// such a context to exist.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getMap(7878));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Construct WebAction with own request.
	 * The standard parameters are used to initialize. Unknown parameters are here not set.
	 */
	public AddCategoryInDataEntryScreenWA(HttpServletRequest request) {
		{
			// Each value is read from the request and checked; quantity gets -1 as the fallback
			// passed to checkInt.
			_ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
			_addParentId = Checks.checkCategoryId(request.getParameter(ADD_PARENT_ID_PARAM_NAME));
			_quantity = StringUtils.checkInt(request.getParameter(QUANTITY_PARAM_NAME), -1);
		}

		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getMap(7878));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getCtrId() {
		return _ctrId;
	}

	public void setCtrId(int ctrId) {
		_ctrId = ctrId;
	}

	/**
	 * Stores an expression whose text replaces the int value in the rendered onclick. Setting the
	 * int later does not remove it, so the expression keeps priority.
	 */
	public void setCtrId(Exp ctrId) {
		_expMap.put(CTR_ID_PARAM_NAME, ctrId);
	}

	public int getAddParentId() {
		return _addParentId;
	}

	public void setAddParentId(int addParentId) {
		_addParentId = addParentId;
	}

	public void setAddParentId(Exp addParentId) {
		_expMap.put(ADD_PARENT_ID_PARAM_NAME, addParentId);
	}

	public int getQuantity() {
		return _quantity;
	}

	public void setQuantity(int quantity) {
		_quantity = quantity;
	}

	public void setQuantity(Exp quantity) {
		_expMap.put(QUANTITY_PARAM_NAME, quantity);
	}

	/**
	 * Builds only the click code: an optional confirm guard, then a call passing the form and the
	 * three values. Each value comes from its Exp if one is set, else from its int field, and is
	 * escaped for JavaScript. Example: ctrId 5, addParentId 12, quantity 1 and no confirm give a
	 * call whose arguments after the form are built from 5, 12 and 1, in that order.
	 */
	public String getJsSubmit() {
		return
			(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			"return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME) == null ) ? ("" + _ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString()) + ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null ) ? ("" + _addParentId) : _expMap.get(ADD_PARENT_ID_PARAM_NAME).toString()) + ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(QUANTITY_PARAM_NAME) == null ) ? ("" + _quantity) : _expMap.get(QUANTITY_PARAM_NAME).toString()) + ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") 
			+ ");";
	}

	/**
	 * @param bButton true for button, false for link
	 * @return <a href...>
	 */
	public String getSubmit(boolean bButton) {
		// Wraps the same click code in a button or image link from UtilBean. The tabindex is
		// emitted only after setTabIndex has moved _tabIdx off INVALID_TAB_INDEX, and a null
		// context menu leaves oncontextmenu empty.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt,
			((_tabIdx != INVALID_TAB_INDEX) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " + "onclick=\"" +
			(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			"return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME) == null ) ? ("" + _ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString()) + ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null ) ? ("" + _addParentId) : _expMap.get(ADD_PARENT_ID_PARAM_NAME).toString()) + ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(QUANTITY_PARAM_NAME) == null ) ? ("" + _quantity) : _expMap.get(QUANTITY_PARAM_NAME).toString()) + ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") 
			+ ");\"",
		bButton, _btnStr);
	}

	/**
	 * @param imgMap imgMap to use for link.
	 * @param bButton true for button, false for link
	 * @return <a href...>
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		// Same as getSubmit(boolean), except that the given icon is used in place of _imageMap,
		// which is left unchanged.
		return UtilBean.getSubmitButtonJS(imgMap, _alt,
			((_tabIdx != INVALID_TAB_INDEX) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " + "onclick=\"" +
			(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			"return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME) == null ) ? ("" + _ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString()) + ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null ) ? ("" + _addParentId) : _expMap.get(ADD_PARENT_ID_PARAM_NAME).toString()) + ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(QUANTITY_PARAM_NAME) == null ) ? ("" + _quantity) : _expMap.get(QUANTITY_PARAM_NAME).toString()) + ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") 
			+ ");\"",
		bButton, _btnStr);
	}

	/**
	 * @param text
	 * @return <a href ...>
	 */
	public String getSubmit(String text) {
		// Writes the anchor directly. The generated function returns false on every path, so the
		// empty href is not followed and the form submit carries the request. The link text goes
		// through preserveSpaceRuns.
		return "<a href=''" +
			((_tabIdx != INVALID_TAB_INDEX) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" " + "onclick=\"" +
			(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			"return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME) == null ) ? ("" + _ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString()) + ((_expMap.get(CTR_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null ) ? ("" + _addParentId) : _expMap.get(ADD_PARENT_ID_PARAM_NAME).toString()) + ((_expMap.get(ADD_PARENT_ID_PARAM_NAME) == null) ? "" : "") + "," 
			+ ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(QUANTITY_PARAM_NAME) == null ) ? ("" + _quantity) : _expMap.get(QUANTITY_PARAM_NAME).toString()) + ((_expMap.get(QUANTITY_PARAM_NAME) == null) ? "" : "") 
			+ ");\">" + StringUtils.preserveSpaceRuns(text)  + "</a>";
	}

	/**
	 * Emits the hidden post form with one empty input per parameter; a non-null backlink adds its
	 * own fields.
	 */
	public static String getForm(BackLink bl) {
		return WebAction.getForm(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/**
	 * Same form, but with the caller's target; null again omits the attribute.
	 */
	public static String getForm(BackLink bl, String target) {
		return WebAction.getForm(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/**
	 * Emits the function that copies its arguments into the three inputs and submits with
	 * f.submit(), with no backlink setup.
	 */
	public static String getJSAction() {    
		return WebAction.getJSAction(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, JS_FCT_NAME);
	}

	/**
	 * With setUpBackLink true, the function calls prepare_backlink(f) before submitting.
	 */
	public static String getJSAction(boolean setUpBackLink) {    
		return WebAction.getJSAction(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}

	/**
	 * For pages that need both pieces: the form with the default target, followed by the plain
	 * function.
	 */
	public static String getFormAndJS(BackLink bl) {
		return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, JS_FCT_NAME);
	}

	/**
	 * The given code replaces the f.submit() call; null or empty keeps f.submit().
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
	}

	/**
	 * Backlink preparation in the script follows setUpBackLink, while bl only decides the extra
	 * fields in the form.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		return getForm(bl) + getJSAction(new String[] { CTR_ID_PARAM_NAME, ADD_PARENT_ID_PARAM_NAME, QUANTITY_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}

}

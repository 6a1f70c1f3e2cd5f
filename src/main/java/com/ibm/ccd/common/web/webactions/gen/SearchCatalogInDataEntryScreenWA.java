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

public class SearchCatalogInDataEntryScreenWA extends WebAction
{
	public final static String FORM_NAME = "searchcatalogindataentryscreen_webaction_form";

	public final static String JS_FCT_NAME = "searchcatalogindataentryscreen_webaction";

	public static String DOIT = "search_catalog_in_data_entry";

	public static int ACTION = 129;

	private static String ALT = "Search Catalog";

	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN";

	private static String BUTTON_STRING = "null";

	private final static String CTG_ID_PARAM_NAME = "ctg_id";

	private final static String GROUP_ID_PARAM_NAME = "group_id";

	private static String TARGET = null;

	/**
	 * When neither a setter nor the request supplies a value, 0 is rendered as the argument.
	 */
	private int _ctgId = 0;
	private int _groupId = 0;

	/** Constructor
	  * @param	The	catalog	id
	  * @param	The	group	id
	  */
	public SearchCatalogInDataEntryScreenWA(
			int						ctgId,
			int						groupId)
	{
		super();

		_ctgId		= ctgId;
		_groupId	= groupId;

		// Both constructors set the same icon and localized alt text from the current context.
		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(1572));
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/** Constructor
	  * @param	The	servlet request
	  */
	public SearchCatalogInDataEntryScreenWA(
			HttpServletRequest					request)
	{
		super();

		// Both ids come from request parameters named like the form fields, and each passes
		// through its own Checks method before being stored.
		_ctgId		= Checks.checkCatalogId(request.getParameter(CTG_ID_PARAM_NAME));
		_groupId	= Checks.checkSearchAttrGroupId(request.getParameter(GROUP_ID_PARAM_NAME));

		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(1572));
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/** getCtgId
	  * @return	The	catalog	id
	  */
	public int getCtgId()
	{
		return _ctgId;
	}

	/** setCtgId
	  * @param	the	catalog	id
	  */
	public void setCtgId(
			int					ctgId)
	{
		_ctgId = ctgId;
	}

	/** setCtgId
	  * @param	the	catalog	id	expression
	  */
	public void setCtgId(
			Exp					ctgId)
	{
		// The expression is kept apart from _ctgId, and the rendered call prefers it. Once set,
		// later setCtgId(int) calls no longer change the output, because nothing here removes the
		// map entry.
		_expMap.put(CTG_ID_PARAM_NAME, ctgId);
	}

	/** getGroupId
	  * @return	The	group	id
	  */
	public int getGroupId()
	{
		return _groupId;
	}

	/** setGroupId
	  * @param	the	group	id
	  */
	public void setGroupId(
			int					groupId)
	{
		_groupId = groupId;
	}

	/** setGroupId
	  * @param	the	group	id	expression
	  */
	public void setGroupId(
			Exp					groupId)
	{
		// As with the catalog id, a stored expression overrides _groupId in every rendered call,
		// and setGroupId(int) does not clear it.
		_expMap.put(GROUP_ID_PARAM_NAME, groupId);
	}

	/** get	javascript	submit action
	  * @return	the	javascript	submit	action
	  */
	public String getJsSubmit()
	{
		StringBuilder out = new StringBuilder();
		// The arguments follow the same order as the parameter name array passed to getForm and
		// getJSAction: catalog id first, then group id. Each argument is the expression when one
		// is stored, otherwise the int, and is escaped for JavaScript. With _ctgId 12, _groupId 0
		// and no confirm, this gives "return
		// searchcatalogindataentryscreen_webaction(document.searchcatalogindataentryscreen_webaction_form,12,0);".
		out.append((getConfirm() != null ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null) ? ("" + _ctgId) : _expMap.get(CTG_ID_PARAM_NAME).toString()) + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + "," + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? ("" + _groupId) : _expMap.get(GROUP_ID_PARAM_NAME).toString()) + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + ");");
		return out.toString();
	}

	/** get	submit	button	representation
	  * @param	The	button	or	link	indicator	(true	indicates	button)
	  * @return	the	submit	button	representation
	  */
	@Override
	public String getSubmit(
			boolean				bButton)
	{
		// A tabindex attribute is written only when _tabIdx differs from 0x8000. The onclick body
		// matches getJsSubmit, so changes to the argument order must be made in all four
		// renderers.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, (((_tabIdx != 0x8000) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + (getContextMenu() != null ?
				("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + (getConfirm() != null ?
				("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null) ? ("" + _ctgId) : _expMap.get(CTG_ID_PARAM_NAME).toString()) + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + "," + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? ("" + _groupId) : _expMap.get(GROUP_ID_PARAM_NAME).toString()) + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + ");\""), bButton, _btnStr);
	}	

	/** get	submit	button	representation
	  * @param	The	image	map	indicator
	  * @param	The	button	or	link	indicator	(true	indicates	button)
	  * @return	the	submit	button	representation
	  */
	@Override
	public String getSubmit(
			MessageBundle.ImageMapLink				imgMap,
			boolean									bButton)
	{
		// This is the same markup as the boolean overload, but it uses the given image map in
		// place of _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, (((_tabIdx != 0x8000) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + (getContextMenu() != null ?
				("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + (getConfirm() != null ?
				("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null) ? ("" + _ctgId) : _expMap.get(CTG_ID_PARAM_NAME).toString()) + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + "," + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? ("" + _groupId) : _expMap.get(GROUP_ID_PARAM_NAME).toString()) + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + ");\""), bButton, _btnStr);
	}	

	/** get	submit	link	representation
	  * @param	The	link	text
	  * @return	the	submit	link	representation
	  */
	@Override
	public String getSubmit(
			String				text)
	{
		// The click handler returns the JavaScript function's result, so the anchor's own
		// navigation depends on that value. The link text passes through preserveSpaceRuns.
		return (("<a href=''" + ((_tabIdx != 0x8000) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + (getConfirm() != null ? ("if(!confirm('" + getConfirm() + "'))return false;") : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null) ? ("" + _ctgId) : _expMap.get(CTG_ID_PARAM_NAME).toString()) + ((_expMap.get(CTG_ID_PARAM_NAME) == null) ? "" : "") + "," + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + StringUtils.escapeForJS((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? ("" + _groupId) : _expMap.get(GROUP_ID_PARAM_NAME).toString()) + ((_expMap.get(GROUP_ID_PARAM_NAME) == null) ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text)) + "</a>");
	}

	/** get	form
	  * @param	the	back	link
	  * @return	form
	  */
	public static String getForm(
			BackLink bl)
	{
		// The field names here must match the JavaScript function's parameters and the names read
		// by the request constructor. This overload uses TARGET, which is null.
		return WebAction.getForm(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/** get	form
	  * @param	the	back	link
	  * @param	the	target
	  * @return	form
	  */
	public static String getForm(
			BackLink				bl,
			String					target)
	{
		return WebAction.getForm(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/** get	javaScript defining the js function associated with this	webaction
	  * @return	The	webaction js	function
	  */
	public static String getJSAction()
	{
		// The parameter order defines the function signature that the generated onclick calls rely
		// on.
		return WebAction.getJSAction(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, JS_FCT_NAME);
	}

	/** get	javaScript defining the js function associated with this	webaction
	  * @param	The	setup back link indicator
	  * @return	The	webaction js	function
	  */
	public static String getJSAction(
			boolean					setUpBackLink)
	{
		return WebAction.getJSAction(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}

	/** get	form and	javaScript defining the js function	associated with	this webaction
	  * @param	the	back	link
	  * @return	form and	webaction js	function
	  */
	public static String getFormAndJS(
			BackLink				bl)
	{
		// The form and the function are built from the same two names, so the fields they fill
		// stay aligned.
		return (getForm(bl) + getJSAction(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, JS_FCT_NAME));
	}

	/** get	form and	javaScript defining the js function	associated with	this webaction
	  * @param	the	back	link
	  * @param	The	js	submit	function
	  * @return	form and	webaction js	function
	  */
	public static String getFormAndJS(
			BackLink				bl,
			String					jsSubmitFunction)
	{
		return (getForm(bl) + getJSAction(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction));
	}

	/** get	form and	javaScript defining the js function	associated with	this webaction
	  * @param	the	back	link
	  * @param	The	setup back link indicator
	  * @return	form and	webaction js	function
	  */
	public static String getFormAndJS(
			BackLink				bl,
			boolean					setUpBackLink)
	{
		return (getForm(bl) + getJSAction(new String[] { CTG_ID_PARAM_NAME, GROUP_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink));
	}
}

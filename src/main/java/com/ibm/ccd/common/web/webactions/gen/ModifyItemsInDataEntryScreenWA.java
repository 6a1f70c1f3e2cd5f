/*
 * Describes one page action as a set of six named parameters and turns them into HTML and
 * JavaScript. The parameters are a catalog, item ids, a version, a category tree, a category and a
 * detached flag. Instances are built from literal values or from request parameters, and each
 * value can be replaced by an Exp expression through _expMap. The instance methods render a button
 * or link whose onclick calls the JavaScript function JS_FCT_NAME on the form FORM_NAME. The
 * static methods emit that form and that function. Both sides list the same six parameter names in
 * the same order, so the values line up by position.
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

public class ModifyItemsInDataEntryScreenWA extends WebAction
{
   /**
    * The generated onclick code refers to this form as document.<FORM_NAME>, so it must match the
    * name that getForm passes to WebAction.getForm.
    */
   public static final String FORM_NAME = "modifyitemsindataentryscreen_webaction_form";

   /**
    * Name of the function that getJSAction defines and that every generated onclick calls; the two
    * must agree.
    */
   public static final String JS_FCT_NAME = "modifyitemsindataentryscreen_webaction";



	/**
	 * DOIT and ACTION are passed unchanged to WebAction.getForm by both getForm overloads.
	 */
	public static String DOIT = "edit_items";
	public static int ACTION = 129;
	private static String ALT = "Modify Items";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_MODIFYITEMSINDATAENTRYSCREEN";
	private static String BUTTON_STRING = "null";
	/**
	 * The one-argument getForm passes this null target; callers who need another target use
	 * getForm(BackLink, String).
	 */
	private static String TARGET = null;

	/**
	 * These names serve three roles: request parameter names in the request constructor, keys into
	 * _expMap, and form field names for getForm and getJSAction.
	 */
	private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
	private static final String ITEM_IDS_PARAM_NAME = "item_ids";
	private static final String VERSION_ID_PARAM_NAME = "version_id";
	private static final String CATEGORY_TREE_ID_PARAM_NAME = "category_tree_id";
	private static final String CATEGORY_ID_PARAM_NAME = "category_id";
	private static final String DETACHED_PARAM_NAME = "detached";

	/**
	 * Literal values that are rendered only while no Exp is stored under the matching key in
	 * _expMap.
	 */
	private int _catalogId;
	private String _itemIds;
	private int _versionId;
	private int _categoryTreeId;
	private int _categoryId;
	private String _detached;


	public ModifyItemsInDataEntryScreenWA(
		int catalogId,
		String itemIds,
		int versionId,
		int categoryTreeId,
		int categoryId,
		String detached)
	{
		_catalogId = catalogId;
		_itemIds = itemIds;
		_versionId = versionId;
		_categoryTreeId = categoryTreeId;
		_categoryId = categoryId;
		_detached = detached;
		// Both constructors set the same icon and the same localized alt text, looked up through
		// the current AustinContext.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public ModifyItemsInDataEntryScreenWA(HttpServletRequest request)
	{
		// Numeric ids pass through the Checks helpers. The two string parameters fall back to ""
		// when absent, so _itemIds and _detached start out non-null here.
		_catalogId = Checks.checkCatalogId( request.getParameter( CATALOG_ID_PARAM_NAME ) );
		_itemIds = StringUtils.checkString( request.getParameter( ITEM_IDS_PARAM_NAME),"");
		_versionId = Checks.checkVersionId( request.getParameter( VERSION_ID_PARAM_NAME ) );
		_categoryTreeId = Checks.checkCategoryTreeId( request.getParameter( CATEGORY_TREE_ID_PARAM_NAME ) );
		_categoryId = Checks.checkCategoryId( request.getParameter( CATEGORY_ID_PARAM_NAME ) );
		_detached = StringUtils.checkString( request.getParameter( DETACHED_PARAM_NAME),"");
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getCatalogId()
	{
		return _catalogId;
	}

	public void setCatalogId(int catalogId)
	{
		_catalogId= catalogId;
	}

	/**
	 * The Exp overloads do not touch the int or String field. They store the expression in
	 * _expMap, and a stored expression wins over the field in every generated call. Calling the
	 * plain setter later does not remove it.
	 */
	public void setCatalogId(Exp catalogId)
	{
		_expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
	}

	public String getItemIds()
	{
		return _itemIds;
	}

	public void setItemIds(String itemIds)
	{
		_itemIds= itemIds;
	}

	/**
	 * An Exp for item ids is inserted without the surrounding single quotes and without HTML
	 * escaping, unlike the literal string, so its text must already be valid JavaScript.
	 */
	public void setItemIds(Exp itemIds)
	{
		_expMap.put(ITEM_IDS_PARAM_NAME, itemIds);
	}

	public int getVersionId()
	{
		return _versionId;
	}

	public void setVersionId(int versionId)
	{
		_versionId= versionId;
	}

	public void setVersionId(Exp versionId)
	{
		_expMap.put(VERSION_ID_PARAM_NAME, versionId);
	}

	public int getCategoryTreeId()
	{
		return _categoryTreeId;
	}

	public void setCategoryTreeId(int categoryTreeId)
	{
		_categoryTreeId= categoryTreeId;
	}

	public void setCategoryTreeId(Exp categoryTreeId)
	{
		_expMap.put(CATEGORY_TREE_ID_PARAM_NAME, categoryTreeId);
	}

	public int getCategoryId()
	{
		return _categoryId;
	}

	public void setCategoryId(int categoryId)
	{
		_categoryId= categoryId;
	}

	public void setCategoryId(Exp categoryId)
	{
		_expMap.put(CATEGORY_ID_PARAM_NAME, categoryId);
	}

	public String getDetached()
	{
		return _detached;
	}

	public void setDetached(String detached)
	{
		_detached= detached;
	}

	public void setDetached(Exp detached)
	{
		_expMap.put(DETACHED_PARAM_NAME, detached);
	}

	/**
	 * Builds the bare JavaScript for running the action, without any HTML attribute wrapping, for
	 * callers that embed it in their own handlers.
	 */
	public String getJsSubmit()
	{
		// When a confirm message is set, the user must accept the dialog before the call runs. The
		// arguments follow the form in the same order as the name arrays below. The four ids are
		// emitted unquoted, and item ids and detached are quoted when literal. For example,
		// catalog 5, items "1,2", version 0, tree 3, category 7 and detached "" give return
		// modifyitemsindataentryscreen_webaction(document.modifyitemsindataentryscreen_webaction_form,5,'1,2',0,3,7,'');
		// provided the escapes leave those characters as they are.
		return	((getConfirm() != null)?"if(!confirm('" + getConfirm() + "'))return false;":"")
				+ "return "+ JS_FCT_NAME +"(document." + FORM_NAME
				+ ","
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId + "":_expMap.get(CATALOG_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(ITEM_IDS_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_itemIds) + "":_expMap.get(ITEM_IDS_PARAM_NAME).toString())
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"") 
				+ ","
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId + "":_expMap.get(VERSION_ID_PARAM_NAME).toString())
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null)?_categoryTreeId + "":_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_ID_PARAM_NAME) == null)?_categoryId + "":_expMap.get(CATEGORY_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(DETACHED_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_detached) + "":_expMap.get(DETACHED_PARAM_NAME).toString())
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"") 
				+ ");";
	}

	@Override
	public String getSubmit(boolean bButton)
	{
		// Passes this object's _imageMap, _alt, bButton and _btnStr to UtilBean.getSubmitButtonJS,
		// together with an attribute string. A tabindex is emitted only when _tabIdx differs from
		// 32768. oncontextmenu is always present, quoted or empty. onclick carries the same
		// confirm-and-call code as getJsSubmit, closed by a double quote.
		return UtilBean.getSubmitButtonJS(_imageMap,_alt
			,((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"") +
			" oncontextmenu=\""+ 
			((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") +
			"\" onclick=\""+ 
			((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") +
			"return "+ JS_FCT_NAME +"(document." + FORM_NAME
				+ ","
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId + "":_expMap.get(CATALOG_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(ITEM_IDS_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_itemIds) + "":_expMap.get(ITEM_IDS_PARAM_NAME).toString())
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"") 
				+ ","
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId + "":_expMap.get(VERSION_ID_PARAM_NAME).toString())
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null)?_categoryTreeId + "":_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_ID_PARAM_NAME) == null)?_categoryId + "":_expMap.get(CATEGORY_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(DETACHED_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_detached) + "":_expMap.get(DETACHED_PARAM_NAME).toString())
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"") 
			+ ");\""
			,bButton, _btnStr);
	}

	/**
	 * Identical to getSubmit(boolean) except that the caller supplies the image map in place of
	 * _imageMap.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		return UtilBean.getSubmitButtonJS(imgMap,_alt
			,((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"") +
			" oncontextmenu=\""+ 
			((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") +
			"\" onclick=\""+ 
			((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") +
			"return "+ JS_FCT_NAME +"(document." + FORM_NAME
				+ ","
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId + "":_expMap.get(CATALOG_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(ITEM_IDS_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_itemIds) + "":_expMap.get(ITEM_IDS_PARAM_NAME).toString())
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"") 
				+ ","
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId + "":_expMap.get(VERSION_ID_PARAM_NAME).toString())
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null)?_categoryTreeId + "":_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_ID_PARAM_NAME) == null)?_categoryId + "":_expMap.get(CATEGORY_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(DETACHED_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_detached) + "":_expMap.get(DETACHED_PARAM_NAME).toString())
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"") 
			+ ");\""
			,bButton, _btnStr);
	}

	@Override
	public String getSubmit(String text)
	{
		// Renders an anchor instead of a button, with the same tabindex rule and onclick code as
		// the other getSubmit overloads. The visible text passes through
		// StringUtils.preserveSpaceRuns, and the onclick returns the action function's result.
		return "<a href=''" 
			+((_tabIdx != 32768)?("tabindex=" + _tabIdx + " "):"")
			+" oncontextmenu=\""+ 
			((getContextMenu() != null)?("'" + getContextMenu() + "'"):"") +
			"\" onclick=\""+ 
			((getConfirm() != null)?("if(!confirm('" + getConfirm() + "'))return false;"):"") +
			"return "+ JS_FCT_NAME +"(document." + FORM_NAME
				+ ","
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME) == null)?_catalogId + "":_expMap.get(CATALOG_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(ITEM_IDS_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_itemIds) + "":_expMap.get(ITEM_IDS_PARAM_NAME).toString())
				+ (_expMap.get(ITEM_IDS_PARAM_NAME) == null ? "'":"") 
				+ ","
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME) == null)?_versionId + "":_expMap.get(VERSION_ID_PARAM_NAME).toString())
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null)?_categoryTreeId + "":_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_TREE_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"")
				+ StringUtils.escapeForJS((_expMap.get(CATEGORY_ID_PARAM_NAME) == null)?_categoryId + "":_expMap.get(CATEGORY_ID_PARAM_NAME).toString())
				+ (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "":"") 
				+ ","
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"")
				+ StringUtils.escapeForJS((_expMap.get(DETACHED_PARAM_NAME) == null)?StringUtils.escapeForHTMLNoPreserve(_detached) + "":_expMap.get(DETACHED_PARAM_NAME).toString())
				+ (_expMap.get(DETACHED_PARAM_NAME) == null ? "'":"") 
				+ ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * Emits the hidden form that the generated calls target, with one field per name in this
	 * array, posted with DOIT and ACTION and the default TARGET.
	 */
	public static String getForm(BackLink bl )
	{
		return WebAction.getForm(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		}, FORM_NAME,DOIT,ACTION,TARGET,bl);
	}

	/**
	 * Same form as getForm(BackLink), but submitted to the given target.
	 */
	public static String getForm(BackLink bl, String target)
	{
		return WebAction.getForm(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},FORM_NAME,DOIT,ACTION,target,bl);
	}

	/**
	 * Emits the definition of JS_FCT_NAME. Its parameters follow this array's order, so reordering
	 * it without changing the argument order in getJsSubmit and the getSubmit overloads would send
	 * values to the wrong fields.
	 */
	public static String getJSAction()
	{
		return WebAction.getJSAction(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},JS_FCT_NAME);
	}

	/**
	 * Same function definition, with setUpBackLink passed through to WebAction.getJSAction.
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},JS_FCT_NAME, setUpBackLink);
	}

	/**
	 * Concatenates the form from getForm(bl), with the default target, and the function
	 * definition, so a page gets both pieces in one call.
	 */
	public static String getFormAndJS(BackLink bl )
	{
		return getForm(bl) + getJSAction(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},JS_FCT_NAME);
	}

	/**
	 * Like getFormAndJS(BackLink), but passes jsSubmitFunction to the JavaScript generator along
	 * with the parameter names and function name.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction )
	{
		return getForm(bl) + getJSAction(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},JS_FCT_NAME ,jsSubmitFunction);
	}

	/**
	 * Like getFormAndJS(BackLink), but passes setUpBackLink to the JavaScript generator.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink )
	{
		return getForm(bl) + getJSAction(new String[]{
			 CATALOG_ID_PARAM_NAME
			,ITEM_IDS_PARAM_NAME
			,VERSION_ID_PARAM_NAME
			,CATEGORY_TREE_ID_PARAM_NAME
			,CATEGORY_ID_PARAM_NAME
			,DETACHED_PARAM_NAME
		},JS_FCT_NAME, setUpBackLink);
	}

}

/*
 * Renders a web action that carries four integer values (selected category, ctg id, ctr id and
 * version id) to the server through a named hidden form and a generated JavaScript function. An
 * instance takes the values from its constructor arguments, or parses them from request
 * parameters. When an Exp is registered for a parameter in the inherited _expMap, the renderers
 * print that Exp instead of the int. The instance renderers emit an onclick call that passes the
 * four values, and the static getForm/getJSAction/getFormAndJS methods emit the form and function
 * that receive them. Both sides list the parameters in the same fixed order, which must stay
 * aligned.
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

public class CategoryDataEntryWA extends WebAction{

	public final static String FORM_NAME    = "categorydataentry_webaction_form";
	public final static String JS_FCT_NAME  = "categorydataentry_webaction";
	/**
	 * DOIT and ACTION are handed to WebAction.getForm together with FORM_NAME, so every form this
	 * class renders submits this pair.
	 */
	public static String  DOIT       = "get_categories";
	public static   int  ACTION     = 130;
	private static String  ALT        = "Browse all categories in a category";
	private static String  ALT_MSG_ID = "WEBACTION_ALT_INFO_CATEGORYDATAENTRY";
	private static String BUTTON_STRING  = "null";
	/**
	 * Null target used by the single-argument getForm; getForm(BackLink, String) lets the caller
	 * supply one instead.
	 */
	private static String    TARGET     = null;
	//Parameters Attributes
	private final static String SELECTED_CATEGORY_PARAM_NAME = "selected_category";
	/**
	 * These names serve as request parameter names in the request constructor, as form field
	 * names, and as _expMap keys. getJsSubmit and both getSubmit(boolean) overloads look up the
	 * keys as string literals rather than through these constants, so renaming a constant means
	 * changing those literals too.
	 */
	private final static String CTG_ID_PARAM_NAME = "ctg_id";
	private final static String CTR_ID_PARAM_NAME = "ctr_id";
	private final static String VERSION_ID_PARAM_NAME = "version_id";
	//Shared vars
	private int _selectedCategory;
	/**
	 * These values are used by the renderers only while no Exp is registered in _expMap under the
	 * matching parameter name.
	 */
	private int _ctgId;
	private int _ctrId;
	private int _versionId;

	/**
	 * The icon and alt text are fetched from AustinContext.getCurrentContext(), so a current
	 * context must exist whenever either constructor runs.
	 */
	public CategoryDataEntryWA(int selectedCategory, int ctgId, int ctrId, int versionId)
	{
		super();
		this._selectedCategory = selectedCategory;
		this._ctgId = ctgId;
		this._ctrId = ctrId;
		this._versionId = versionId;
		AustinContext ctx = AustinContext.getCurrentContext() ;
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * -1 is given to StringUtils.checkInt as the fallback for each of the four parameters. A
	 * request that lacks a value therefore yields that default rather than failing construction.
	 */
	public CategoryDataEntryWA(HttpServletRequest request)
	{
		super();
		this._selectedCategory = StringUtils.checkInt(request.getParameter(SELECTED_CATEGORY_PARAM_NAME), -1);
		this._ctgId = StringUtils.checkInt(request.getParameter(CTG_ID_PARAM_NAME), -1);
		this._ctrId = StringUtils.checkInt(request.getParameter(CTR_ID_PARAM_NAME), -1);
		this._versionId = StringUtils.checkInt(request.getParameter(VERSION_ID_PARAM_NAME), -1);
		AustinContext ctx = AustinContext.getCurrentContext() ;
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public int getSelectedCategory()
	{
		return _selectedCategory;
	}

	public void setSelectedCategory(int selectedCategory)
	{
		this._selectedCategory = selectedCategory;
	}

	/**
	 * Only the Exp is stored; _selectedCategory keeps its old value. getSelectedCategory still
	 * returns the int, but rendering prints the Exp's toString().
	 */
	public void setSelectedCategory(Exp selectedCategory)
	{
		_expMap.put(SELECTED_CATEGORY_PARAM_NAME, selectedCategory);
	}

	public int getCtgId()
	{
		return _ctgId;
	}

	public void setCtgId(int ctgId)
	{
		this._ctgId = ctgId;
	}

	/**
	 * For example, after setCtgId(5) and then setCtgId(exp), getCtgId() returns 5 while the
	 * rendered call passes exp.toString() as its second argument.
	 */
	public void setCtgId(Exp ctgId)
	{
		_expMap.put(CTG_ID_PARAM_NAME, ctgId);
	}

	public int getCtrId()
	{
		return _ctrId;
	}

	public void setCtrId(int ctrId)
	{
		this._ctrId = ctrId;
	}

	public void setCtrId(Exp ctrId)
	{
		_expMap.put(CTR_ID_PARAM_NAME, ctrId);
	}

	public int getVersionId()
	{
		return _versionId;
	}

	public void setVersionId(int versionId)
	{
		this._versionId = versionId;
	}

	public void setVersionId(Exp versionId)
	{
		_expMap.put(VERSION_ID_PARAM_NAME, versionId);
	}

	/**
	 * Returns a bare script statement for use outside an HTML attribute. With values 3, 7, -1 and
	 * 2, no Exp and no confirm text, it yields "return
	 * categorydataentry_webaction(document.categorydataentry_webaction_form,3,7,-1,2);". Each
	 * value goes through StringUtils.escapeForJS before it is appended.
	 */
	public String getJsSubmit(){
		// When a confirm message is set, the call is preceded by a guard that returns false if the
		// user cancels, so the form function never runs in that case.
		StringBuffer buff=new StringBuffer(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"");
		buff.append("return "+JS_FCT_NAME+"(document."+FORM_NAME+",");
		buff.append(_expMap.get("selected_category")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("selected_category")==null?_selectedCategory+"":_expMap.get("selected_category").toString())))
				.append(_expMap.get("selected_category")==null?"":"");
		buff.append(",");
		buff.append(_expMap.get("ctg_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctg_id")==null?_ctgId+"":_expMap.get("ctg_id").toString())))
				.append(_expMap.get("ctg_id")==null?"":"");
		buff.append(",");
		buff.append(_expMap.get("ctr_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctr_id")==null?_ctrId+"":_expMap.get("ctr_id").toString())))
				.append(_expMap.get("ctr_id")==null?"":"");
		buff.append(",");
		buff.append(_expMap.get("version_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("version_id")==null?_versionId+"":_expMap.get("version_id").toString())))
				.append(_expMap.get("version_id")==null?"":"");
		buff.append(");");
		return buff.toString();
	}

	/**
	 * Builds HTML attribute text rather than a bare statement. It holds an optional tabindex (left
	 * out when _tabIdx is 32768), an oncontextmenu and an onclick, and passes the result to
	 * UtilBean.getSubmitButtonJS with this action's own _imageMap, _alt and _btnStr.
	 */
	@Override
	public String getSubmit(boolean bButton){
		StringBuffer buff=new StringBuffer((_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'" :"")+"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":""));
		buff.append("return "+JS_FCT_NAME+"(document."+FORM_NAME+",");
		buff.append(_expMap.get("selected_category")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("selected_category")==null?_selectedCategory+"":_expMap.get("selected_category").toString())))
				.append(_expMap.get("selected_category")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("ctg_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctg_id")==null?_ctgId+"":_expMap.get("ctg_id").toString())))
				.append(_expMap.get("ctg_id")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("ctr_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctr_id")==null?_ctrId+"":_expMap.get("ctr_id").toString())))
				.append(_expMap.get("ctr_id")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("version_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("version_id")==null?_versionId+"":_expMap.get("version_id").toString())))
				.append(_expMap.get("version_id")==null?"":"");
		// Closes the onclick attribute opened in the buffer's initial text; the attribute string
		// is malformed without it.
		buff.append(");\"");
		return UtilBean.getSubmitButtonJS(_imageMap,_alt,buff.toString(),bButton,_btnStr);
	}

	/**
	 * Same markup as getSubmit(boolean), except that the caller's image map replaces _imageMap in
	 * the final UtilBean call.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton){
		StringBuffer buff=new StringBuffer((_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'" :"")+"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":""));
		buff.append("return "+JS_FCT_NAME+"(document."+FORM_NAME+",");
		buff.append(_expMap.get("selected_category")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("selected_category")==null?_selectedCategory+"":_expMap.get("selected_category").toString())))
				.append(_expMap.get("selected_category")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("ctg_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctg_id")==null?_ctgId+"":_expMap.get("ctg_id").toString())))
				.append(_expMap.get("ctg_id")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("ctr_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("ctr_id")==null?_ctrId+"":_expMap.get("ctr_id").toString())))
				.append(_expMap.get("ctr_id")==null?"":"");		buff.append(",");
		buff.append(_expMap.get("version_id")==null?"":"")
				.append(StringUtils.escapeForJS((_expMap.get("version_id")==null?_versionId+"":_expMap.get("version_id").toString())))
				.append(_expMap.get("version_id")==null?"":"");
		buff.append(");\"");
		return UtilBean.getSubmitButtonJS(imgMap,_alt,buff.toString(),bButton,_btnStr);
	}

	/**
	 * Produces an anchor whose onclick runs the same call and returns its result. The link text is
	 * passed through StringUtils.preserveSpaceRuns and is not escaped for JavaScript.
	 */
	@Override
	public String getSubmit(String text){
		return "<a href=''"
				+ (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\""
				+ (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
				+ "\" onclick=\""
				+ (getConfirm() != null ? "if(!confirm('" + getConfirm()
						+ "'))return false;" : "") + "return "
				+ JS_FCT_NAME
				+ "(document."
				+ FORM_NAME
				+ ","
				+ (_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? _selectedCategory
								+ "" : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString()))
				+ (_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS((_expMap.get(CTG_ID_PARAM_NAME) == null ? _ctgId
								+ "" : _expMap.get(CTG_ID_PARAM_NAME).toString()))
				+ (_expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME) == null ? _ctrId
								+ "" : _expMap.get(CTR_ID_PARAM_NAME).toString()))
				+ (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME) == null ? _versionId
								+ "" : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
				+ (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "") + ");\">"
				+ StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * Field names are listed in the same order as the arguments in the rendered onclick call, so
	 * the form fields line up with the function's parameters.
	 */
	public static String getForm(BackLink bl){
		return WebAction.getForm(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, FORM_NAME, DOIT, ACTION,TARGET, bl);
	}

	/**
	 * Identical to getForm(BackLink) except for the caller-chosen target.
	 */
	public static String getForm(BackLink bl ,String target){
		return WebAction.getForm(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, FORM_NAME, DOIT, ACTION, target, bl);
	}


	/**
	 * Emits the JavaScript function named JS_FCT_NAME that the onclick markup calls. Its parameter
	 * order must match the order of values in getSubmit and getJsSubmit.
	 */
	public static String getJSAction(){
		return WebAction.getJSAction(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, JS_FCT_NAME);
	}

	/**
	 * setUpBackLink is passed unchanged to the base WebAction.getJSAction.
	 */
	public static String getJSAction(boolean setUpBackLink){
		return WebAction.getJSAction(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, JS_FCT_NAME , setUpBackLink);
	}

	/**
	 * Concatenates the form from getForm(bl) with the function from the inherited static
	 * getJSAction, giving one block that a page can embed once before rendering any of the links.
	 */
	public static String getFormAndJS(BackLink bl) {
		return 
		getForm(bl) + 
		getJSAction(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, JS_FCT_NAME);
	}

	/**
	 * jsSubmitFunction is forwarded to the base getJSAction; this class does not read it.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		return 
		getForm(bl) + 
		getJSAction(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, JS_FCT_NAME, jsSubmitFunction);
	}

	/**
	 * Same pairing as getFormAndJS(BackLink), with setUpBackLink forwarded to the base
	 * getJSAction.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		return 
		getForm(bl) + 
		getJSAction(new String[]{
			SELECTED_CATEGORY_PARAM_NAME,
			CTG_ID_PARAM_NAME,
			CTR_ID_PARAM_NAME,
			VERSION_ID_PARAM_NAME}
		, JS_FCT_NAME, setUpBackLink);
	}



}

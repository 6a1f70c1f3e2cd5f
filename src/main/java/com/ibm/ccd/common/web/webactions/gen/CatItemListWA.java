/*
 * Builds a web action that submits a hidden form to list the items of a category, carrying five
 * integer ids: selected category, ctg, selection, ctr and version. The ids come from the first
 * constructor's arguments, from request parameters, or from the int setters; the Exp setters
 * instead store an expression in _expMap under the parameter name. getJsSubmit and the three
 * getSubmit overloads emit a call JS_FCT_NAME(document.FORM_NAME, id1..id5) whose arguments follow
 * the same order as the name arrays handed to the static getForm and getJSAction helpers. The page
 * must contain that form and JS function for a rendered button or link to do anything.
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

/**
 * WebAction that browses all items in a category.
 */
public class CatItemListWA extends WebAction {

	/**
	 * Name of the form element; the generated onclick code reaches it as document.<FORM_NAME>, and
	 * getForm passes the same name to WebAction.getForm, so both must stay equal.
	 */
	public static final String FORM_NAME = "catitemlist_webaction_form";
	/**
	 * JavaScript function called from every generated onclick and emitted by the getJSAction
	 * helpers; renaming it in one place only breaks the link between button and script.
	 */
	public static final String JS_FCT_NAME = "catitemlist_webaction";
	/**
	 * Passed to WebAction.getForm together with ACTION; both are non-final statics, so reassigning
	 * either changes every form produced afterwards.
	 */
	public static String DOIT = "get_items";
	public static int ACTION = 127;
	private static String ALT = "Browse all items in a category";
	/**
	 * Resource key resolved through ResourceList.getId and then AustinContext.getMessage in both
	 * constructors to set the alt text.
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_CATITEMLIST";
	private static String BUTTON_STRING = "null";
	/**
	 * Form target used by getForm(BackLink); the getForm(BackLink, String) overload lets the
	 * caller supply one instead.
	 */
	private static String TARGET = null;
	/**
	 * The five parameter names serve as request parameter names in the request constructor, as
	 * keys in _expMap, and as field names given to the form and JS helpers.
	 */
	private static final String SELECTED_CATEGORY_PARAM_NAME = "selected_category";
	private static final String CTG_ID_PARAM_NAME = "ctg_id";
	private static final String SELECTION_ID_PARAM_NAME = "selection_id";
	private static final String CTR_ID_PARAM_NAME = "ctr_id";
	private static final String VERSION_ID_PARAM_NAME = "version_id";
	/**
	 * Literal id values rendered when no Exp is stored under the matching parameter name in
	 * _expMap.
	 */
	private int _selectedCategory;
	private int _ctgId;
	private int _selectionId;
	private int _ctrId;
	private int _versionId;

	/**
	 * Stores the ids as given, then sets icon image 1586 and the localized alt text;
	 * AustinContext.getCurrentContext() must return a context, because its result is used right
	 * away.
	 */
	public CatItemListWA(int selectedCategory, int ctgId, int selectionId, int ctrId, int versionId) {
		super();
		this._selectedCategory = selectedCategory;
		this._ctgId = ctgId;
		this._selectionId = selectionId;
		this._ctrId = ctrId;
		this._versionId = versionId;

		AustinContext context = AustinContext.getCurrentContext();
		
		this.setIcon(context.getImage(1586));
		this.setAlt(context.getMessage(ResourceList.getId(CatItemListWA.ALT_MSG_ID)));
	}

	/**
	 * Reads each id from its request parameter, handing -1 to StringUtils.checkInt as the default,
	 * then sets the same icon and alt text as the other constructor.
	 */
	public CatItemListWA(HttpServletRequest request) {
		super();
		this._selectedCategory = StringUtils.checkInt(request
				.getParameter(SELECTED_CATEGORY_PARAM_NAME), -1);
		this._ctgId = StringUtils.checkInt(
				request.getParameter(CTG_ID_PARAM_NAME), -1);
		this._selectionId = StringUtils.checkInt(request
				.getParameter(SELECTION_ID_PARAM_NAME), -1);
		this._ctrId = StringUtils.checkInt(
				request.getParameter(CTR_ID_PARAM_NAME), -1);
		this._versionId = StringUtils.checkInt(request
				.getParameter(VERSION_ID_PARAM_NAME), -1);

		AustinContext context = AustinContext.getCurrentContext();
		
		this.setIcon(context.getImage(1586));
		this.setAlt(context.getMessage(ResourceList.getId(CatItemListWA.ALT_MSG_ID)));
		
	}
	
	public int getSelectedCategory() {
		return this._selectedCategory;
	}
	
	/**
	 * Changes only the int field; if an Exp was stored for selected_category, the rendered output
	 * still uses the Exp.
	 */
	public void setSelectedCategory(int selectedCategory) {
		this._selectedCategory = selectedCategory;
	}
	/**
	 * Stores an expression that replaces the int value in all generated JavaScript; its toString()
	 * text is inserted as the argument, so it runs as script rather than as a literal number. An
	 * int set later does not remove it.
	 */
	public void setSelectedCategory(Exp selectedCategory) {
		this._expMap.put(SELECTED_CATEGORY_PARAM_NAME, selectedCategory);
	}
	public int getCtgId() {
		return this._ctgId;
	}
	
	/**
	 * Like the other int setters, has no visible effect once setCtgId(Exp) has put an entry under
	 * ctg_id.
	 */
	public void setCtgId(int ctgId) {
		this._ctgId = ctgId;
	}
	public void setCtgId(Exp ctgId) {
		this._expMap.put(CTG_ID_PARAM_NAME, ctgId);
	}
	public int getSelectionId() {
		return this._selectionId;
	}
	
	public void setSelectionId(int selectionId) {
		this._selectionId = selectionId;
	}
	public void setSelectionId(Exp selectionId) {
		this._expMap.put(SELECTION_ID_PARAM_NAME, selectionId);
	}
	public int getCtrId() {
		return this._ctrId;
	}
	
	public void setCtrId(int ctrId) {
		this._ctrId = ctrId;
	}
	public void setCtrId(Exp ctrId) {
		this._expMap.put(CTR_ID_PARAM_NAME, ctrId);
	}
	public int getVersionId() {
		return this._versionId;
	}
	
	public void setVersionId(int versionId) {
		this._versionId = versionId;
	}
	public void setVersionId(Exp versionId) {
		this._expMap.put(VERSION_ID_PARAM_NAME, versionId);
	}

	/**
	 * Returns the bare JavaScript statement without HTML wrapping. A confirm prompt, when set,
	 * comes first and returns false if declined. For each id the Exp's toString() is used when
	 * present, otherwise the int field, and each value goes through escapeForJS. Example with no
	 * Exp and ids 5, 3, -1, 7, 0: "return
	 * catitemlist_webaction(document.catitemlist_webaction_form,5,3,-1,7,0);".
	 */
	public String getJsSubmit() {
		return new StringBuilder()
			.append((this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : ""))
        	.append("return ")
        	.append(JS_FCT_NAME).append("(")
        	.append("document.").append(FORM_NAME)
        	.append(",")
        	.append((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : ""))
        	.append(StringUtils.escapeForJS((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" + this._selectedCategory : this._expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())))
        	.append((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : ""))
        	.append(",")
        	.append((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : ""))
        	.append(StringUtils.escapeForJS((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" + this._ctgId : this._expMap.get(CTG_ID_PARAM_NAME).toString())))
        	.append((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : ""))
        	.append(",")
        	.append((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : ""))
        	.append(StringUtils.escapeForJS((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" + this._selectionId : this._expMap.get(SELECTION_ID_PARAM_NAME).toString())))
        	.append((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : ""))
        	.append(",")
        	.append((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : ""))
        	.append(StringUtils.escapeForJS((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" + this._ctrId : this._expMap.get(CTR_ID_PARAM_NAME).toString())))
        	.append((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : ""))
        	.append(",")
        	.append((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : ""))
        	.append(StringUtils.escapeForJS((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" + this._versionId : this._expMap.get(VERSION_ID_PARAM_NAME).toString())))
        	.append((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : ""))
		.append(");")
		.toString();
	}

	/**
     * Gives the HTML code to submit the action 
     *     @param bButton use button style (or link)
     *     @return HTML code to submit the action
     */
    @Override
    public String getSubmit(boolean bButton){

        // Hands _imageMap, _alt, an attribute string, bButton and _btnStr to
        // UtilBean.getSubmitButtonJS. A tabindex attribute is added only when _tabIdx is not
        // 32768. The oncontextmenu attribute is always written, empty when there is no context
        // menu. The onclick body builds the same call as getJsSubmit, so changes to the argument
        // order must be made in all four builders.
        return UtilBean.getSubmitButtonJS(this._imageMap, this._alt,
							((this._tabIdx != 32768) ? ("tabindex=" + this._tabIdx + " ") : "") +
						" oncontextmenu=\"" + (this.getContextMenu() != null ? ("'" + this.getContextMenu() + "'") : "") + "\"" +
            " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") 
        		+ "return " + JS_FCT_NAME + "(document." + FORM_NAME
                    + "," + ((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? ""+this._selectedCategory : this._expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) +  (this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTG_ID_PARAM_NAME) == null ? ""+this._ctgId : this._expMap.get(CTG_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? ""+this._selectionId : this._expMap.get(SELECTION_ID_PARAM_NAME).toString())) +  (this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTR_ID_PARAM_NAME) == null ? ""+this._ctrId : this._expMap.get(CTR_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+this._versionId : this._expMap.get(VERSION_ID_PARAM_NAME).toString())) +  (this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : ""))
                    + ");\"", bButton, _btnStr);
    }

    /**
     * Gives the HTML code to submit the action 
     * 
     * @param imgMap ImageMapLink to use as the button
     * @param bButton use button style (or link)
     * @return HTML code to submit the action
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton){

        // Same attribute and onclick construction as getSubmit(boolean), but renders with the
        // caller's image map instead of _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, this._alt,
							((this._tabIdx != 32768) ? ("tabindex=" + this._tabIdx + " ") : "") +
						" oncontextmenu=\"" + (this.getContextMenu() != null ? ("'" + this.getContextMenu() + "'") : "") + "\"" +
            " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") 
        		+ "return " + JS_FCT_NAME + "(document." + FORM_NAME
                    + "," + ((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? ""+this._selectedCategory : this._expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) +  (this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTG_ID_PARAM_NAME) == null ? ""+this._ctgId : this._expMap.get(CTG_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? ""+this._selectionId : this._expMap.get(SELECTION_ID_PARAM_NAME).toString())) +  (this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTR_ID_PARAM_NAME) == null ? ""+this._ctrId : this._expMap.get(CTR_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+this._versionId : this._expMap.get(VERSION_ID_PARAM_NAME).toString())) +  (this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : ""))
                    + ");\"", bButton, _btnStr);
    }

    /**
	 * Gives the HTML code to submit the action 
	 * 
	 * @param text the text to use as a link 
	 * @return HTML code to submit the action
	 */
	@Override
	public String getSubmit(String text){
		
		// Writes a raw anchor instead of using UtilBean. Because onclick returns the function's
		// result, a false return, including a declined confirm, stops the browser from following
		// the link. The link text is passed through StringUtils.preserveSpaceRuns before it is
		// placed inside the anchor.
		return "<a href=''" + 
			(this._tabIdx != 32768 ? "tabindex=" + this._tabIdx + " " : "") + 
			" oncontextmenu=\"" + (this.getContextMenu() != null ? ("'" + this.getContextMenu() + "'") : "") + "\"" +
            " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") 
        		+ "return " + JS_FCT_NAME + "(document." + FORM_NAME
                    + "," + ((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? ""+this._selectedCategory : this._expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) +  (this._expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTG_ID_PARAM_NAME) == null ? ""+this._ctgId : this._expMap.get(CTG_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTG_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? ""+this._selectionId : this._expMap.get(SELECTION_ID_PARAM_NAME).toString())) +  (this._expMap.get(SELECTION_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(CTR_ID_PARAM_NAME) == null ? ""+this._ctrId : this._expMap.get(CTR_ID_PARAM_NAME).toString())) +  (this._expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")) + "," //NOI18N
                    + ((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "")+ StringUtils.escapeForJS((this._expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+this._versionId : this._expMap.get(VERSION_ID_PARAM_NAME).toString())) +  (this._expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : ""))
                    + ");\">"
			+ StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * Emits the hidden form for this action with TARGET as its target; the name array must keep
	 * the argument order used by the onclick builders.
	 */
	public static String getForm(BackLink bl){
        return WebAction.getForm(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},
        		FORM_NAME, DOIT, ACTION, TARGET, bl);
    }
    /**
     * Same as getForm(BackLink), but the form uses the given target instead of TARGET.
     */
    public static String getForm(BackLink bl, String target){
        return WebAction.getForm(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},
        		FORM_NAME, DOIT, ACTION, target , bl);
    }
    /**
     * Emits the JS function named JS_FCT_NAME for the five parameter names, in the same order as
     * the arguments in the generated calls.
     */
    public static String getJSAction(){
    	return WebAction.getJSAction(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME}, JS_FCT_NAME);
    }
    /**
     * Same as getJSAction() but forwards setUpBackLink to WebAction.getJSAction.
     */
    public static String getJSAction(boolean setUpBackLink){
    	return WebAction.getJSAction(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
    }
    /**
     * Concatenates the form markup from getForm(bl) with the JS function, producing the same
     * output as getForm(bl) + getJSAction().
     */
    public static String getFormAndJS(BackLink bl){
    	return getForm(bl) + getJSAction(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},JS_FCT_NAME);
    }
    /**
     * Like getFormAndJS(BackLink), but forwards jsSubmitFunction to the inherited getJSAction
     * overload.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction){
    	return getForm(bl) + getJSAction(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},JS_FCT_NAME, jsSubmitFunction);
    }
    /**
     * Like getFormAndJS(BackLink), but forwards setUpBackLink, matching getForm(bl) +
     * getJSAction(setUpBackLink).
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink){
    	return getForm(bl) + getJSAction(new String[]{SELECTED_CATEGORY_PARAM_NAME
        	,CTG_ID_PARAM_NAME
        	,SELECTION_ID_PARAM_NAME
        	,CTR_ID_PARAM_NAME
        	,VERSION_ID_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
    }

}

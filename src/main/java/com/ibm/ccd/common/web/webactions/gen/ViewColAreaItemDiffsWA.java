/*
 * Holds five values (a source catalog id, a col area id, a source item id, a col area item id and
 * a step path) and renders them as HTML and JavaScript that invokes this web action from a page.
 * The values come either from the first constructor's arguments or, in the second constructor,
 * from the incoming request's parameters. The getSubmit overloads and getJsSubmit each emit a call
 * to the JS_FCT_NAME function on the form document.FORM_NAME, passing the five values in a fixed
 * order. The static getForm, getJSAction and getFormAndJS helpers produce that form and function
 * from the same five parameter names plus DOIT and ACTION. A value set through an Exp setter is
 * stored in the inherited _expMap and is emitted in place of the literal field.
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
 * Web Action to view_col_area_item_diffs.  
 * 
 */

public class ViewColAreaItemDiffsWA
    extends WebAction
{
	
	/**
	 * Builds the action from values the caller already has, with no validation. The icon and alt
	 * text are set the same way as in the request constructor.
	 */
	public ViewColAreaItemDiffsWA(int srcCatalogId, int colAreaId, int srcItemId, int colAreaItemId, String stepPath)
	{
	
		// These fields are the literal fallbacks. Each one is emitted only while _expMap has no
		// entry under the matching parameter name.
		_srcCatalogId = srcCatalogId;
    	_colAreaId = colAreaId;
    	_srcItemId = srcItemId;
    	_colAreaItemId = colAreaItemId;
    	_stepPath = stepPath;

    	
        // The alt text is looked up through ResourceList from ALT_MSG_ID, so it comes from the
        // current context's messages, not from the ALT constant.
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1584));
        setAlt(ctx.getMessage(ResourceList.getId(ViewColAreaItemDiffsWA.ALT_MSG_ID)));
	}
	
	
	
    /**
     * Rebuilds the action from a submitted request, reading the same parameter names that getForm
     * lists. This lets the form the helpers generate round-trip into an equal action.
     */
    public ViewColAreaItemDiffsWA(HttpServletRequest request)
    {
        _srcCatalogId = Checks.checkCatalogId(request.getParameter(SRC_CATALOG_ID_PARAM_NAME));
    	// The col area id goes through the same catalog-id check as the source catalog id, while
    	// both item ids use the item-id check.
    	_colAreaId = Checks.checkCatalogId(request.getParameter(COL_AREA_ID_PARAM_NAME));
    	_srcItemId = Checks.checkItemId(request.getParameter(SRC_ITEM_ID_PARAM_NAME));
    	_colAreaItemId = Checks.checkItemId(request.getParameter(COL_AREA_ITEM_ID_PARAM_NAME));
    	// The step path is the only value not passed through an id check. It is handed to
    	// checkString together with an empty-string fallback argument.
    	_stepPath = StringUtils.checkString(request.getParameter(STEP_PATH_PARAM_NAME), "");

        // The context is fetched again here because this constructor does not share setup code
        // with the first one.
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1584));
        setAlt(ctx.getMessage(ResourceList.getId(ViewColAreaItemDiffsWA.ALT_MSG_ID)));
    }

    
    
    /**
     * Every generated call refers to document.<FORM_NAME>, and getForm is given this name. A page
     * that uses getSubmit or getJsSubmit therefore also needs that form rendered.
     */
    static public final String FORM_NAME = "viewcolareaitemdiffs_webaction_form";
    /**
     * This is the name of the JavaScript function emitted by getJSAction and called by every
     * onclick and getJsSubmit string.
     */
    static public final String JS_FCT_NAME = "viewcolareaitemdiffs_webaction";

    private int _srcCatalogId;
    private int _colAreaId;
    private int _srcItemId;
    private int _colAreaItemId;
    private String _stepPath;
    


    public int getSrcCatalogId(){
        return _srcCatalogId;
    }
    /**
     * Storing an int only matters while no Exp is registered for this parameter. Nothing shown
     * here removes a map entry, so once an Exp is set it keeps overriding this value.
     */
    public void setSrcCatalogId(final int srcCatalogId){
        _srcCatalogId = srcCatalogId;
    }
    
    /**
     * The Exp is keyed by the request parameter name. Its toString() text is placed into the
     * generated JavaScript unquoted, so it is evaluated on the client rather than sent as a fixed
     * number.
     */
    public void setSrcCatalogId(final Exp srcCatalogId){
        _expMap.put(SRC_CATALOG_ID_PARAM_NAME,      srcCatalogId);
    }


    public int getColAreaId(){
        return _colAreaId;
    }
    /**
     * Like the other int setters, this stores the fallback used only when no Exp for col_area_id
     * is in _expMap.
     */
    public void setColAreaId(final int colAreaId){
        _colAreaId = colAreaId;
    }
    
    /**
     * Stores an Exp under col_area_id, which takes precedence over _colAreaId in all rendered
     * output.
     */
    public void setColAreaId(final Exp colAreaId){
        _expMap.put(COL_AREA_ID_PARAM_NAME,      colAreaId);
    }

    public int getSrcItemId(){
        return _srcItemId;
    }
    public void setSrcItemId(final int srcItemId){
        _srcItemId = srcItemId;
    }
    
    /**
     * Stores an Exp under src_item_id, which then replaces _srcItemId in every rendered call.
     */
    public void setSrcItemId(final Exp srcItemId){
        _expMap.put(SRC_ITEM_ID_PARAM_NAME,      srcItemId);
    }

    public int getColAreaItemId(){
        return _colAreaItemId;
    }
    public void setColAreaItemId(final int colAreaItemId){
        _colAreaItemId = colAreaItemId;
    }
    
    /**
     * Stores an Exp under col_area_item_id, which then replaces _colAreaItemId in every rendered
     * call.
     */
    public void setColAreaItemId(final Exp colAreaItemId){
        _expMap.put(COL_AREA_ITEM_ID_PARAM_NAME,      colAreaItemId);
    }

    public String getStepPath(){
        return _stepPath;
    }
    /**
     * The literal step path set here is HTML-escaped, then JS-escaped and wrapped in single quotes
     * when rendered.
     */
    public void setStepPath(final String stepPath){
        _stepPath = stepPath;
    }
    
    /**
     * An Exp step path is emitted without the surrounding quotes or HTML escaping that a literal
     * gets.
     */
    public void setStepPath(final Exp stepPath){
        _expMap.put(STEP_PATH_PARAM_NAME,      stepPath);
    }

    
    /**
     * Returns JavaScript required to perform the action manually.
     * @return   a String containing JavaScript to perform the action
     */
    public String getJsSubmit()
    {
        // the step path is quoted only when it is a literal value, not an expression
        return  ((this.getConfirm() == null) ? "" : "if(!confirm('" + this.getConfirm() + "'))return false;") +
        "return " + JS_FCT_NAME +
            "(document." + FORM_NAME + 
            "," + 
                    (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" + _srcCatalogId : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" + _srcItemId : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" + _colAreaItemId : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_stepPath) : _expMap.get(STEP_PATH_PARAM_NAME).toString()) + (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") +
            ");";
    }
    
	/**
     * Returns the Action link, or submit image, as an HTML string
     * @return   HTML string for the current action.
     */
    @Override
    public String getSubmit(final boolean bButton)
    {
        // Example with no Exps or confirm, ids 5, 7, 12, 40 and step path Step1: the onclick body
        // is "return
        // viewcolareaitemdiffs_webaction(document.viewcolareaitemdiffs_webaction_form,5,7,12,40,'Step1');".
        // A non-null confirm message is prepended as an if(!confirm(...))return false; guard, so
        // cancelling skips the call. A tabindex attribute is added only when _tabIdx differs from
        // 32768. The inherited _imageMap, _alt and _btnStr select how UtilBean draws the button.
        return  UtilBean.getSubmitButtonJS(_imageMap,  _alt,
                ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((this.getContextMenu() == null) ? "" : "'" + this.getContextMenu() + "'" ) + "\" onclick=" +
                "\"" + ((this.getConfirm() == null) ? "" : "if(!confirm('" + this.getConfirm() + "'))return false;") +
                "return " + JS_FCT_NAME +
                    "(document." + FORM_NAME + 
                    "," + 
                            (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" + _srcCatalogId : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" + _srcItemId : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" + _colAreaItemId : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_stepPath) : _expMap.get(STEP_PATH_PARAM_NAME).toString()) + (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") +
                    ");\"",
                bButton, _btnStr);
    }

	/**
     * Returns the Action link, or submit image, as an HTML string
     * @return   HTML string for the current action.
     */
    @Override
    public String getSubmit(final MessageBundle.ImageMapLink imgMap, final boolean bButton)
    {
        // This builds the same onclick and attributes as the single-argument getSubmit. The only
        // difference is that the caller's image map replaces _imageMap, so one action can be drawn
        // with different images.
        return  UtilBean.getSubmitButtonJS(imgMap,  _alt,
                ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((this.getContextMenu() == null) ? "" : "'" + this.getContextMenu() + "'" ) + "\" onclick=" +
                "\"" + ((this.getConfirm() == null) ? "" : "if(!confirm('" + this.getConfirm() + "'))return false;") +
                "return " + JS_FCT_NAME +
                    "(document." + FORM_NAME + 
                    "," + 
                            (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" + _srcCatalogId : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" + _srcItemId : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" + _colAreaItemId : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                            (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_stepPath) : _expMap.get(STEP_PATH_PARAM_NAME).toString()) + (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") +
                    ");\"",
                bButton, _btnStr);
                    
    }
    
    /**
     * Returns HTML to perform this action from an Href link or image
     * @return   HTML string to perform this action
     */
    @Override
    public String getSubmit(final String text){
        // Wraps the same onclick call in an anchor instead of a button. The link text goes through
        // preserveSpaceRuns, so runs of spaces in the caller's text are kept in the output.
        return "<a href=''" + ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((this.getContextMenu() == null) ? "" : "'" + this.getContextMenu() + "'" ) + "\" onclick=" +
        "\"" + ((this.getConfirm() == null) ? "" : "if(!confirm('" + this.getConfirm() + "'))return false;") +
        "return " + JS_FCT_NAME +
            "(document." + FORM_NAME +
            "," +
                    (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" + _srcCatalogId : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" + _srcItemId : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" + _colAreaItemId : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null ? "" : "") + "," +
                    (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_stepPath) : _expMap.get(STEP_PATH_PARAM_NAME).toString()) + (_expMap.get(STEP_PATH_PARAM_NAME) == null ? "'" : "") +
            ");\">" +
            StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    
    /**
     * Returns HTML Form and javascript to perform this webaction
     * @return   HTML string to gen form and javascript to perform this action
     */
    static public String getForm(final BackLink bl)
    {
        // The five names are listed in the same order as the arguments the getSubmit methods pass
        // to JS_FCT_NAME, so keep these lists and those calls in step. The default TARGET is used
        // here.
        return getForm( new String[] {
        	SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
        	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME},
                FORM_NAME, DOIT, ACTION,
                TARGET, bl );
    }
    /**
     * Returns HTML Form and javascript to perform this webaction
     * @return   HTML string to gen form and javascript to perform this action
     */
    static public String getForm(final BackLink bl, final String target)
    {
        // Identical to getForm(bl) except that the caller chooses the form target instead of
        // TARGET.
        return getForm( new String[] {
        	SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
        	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME},
                FORM_NAME, DOIT, ACTION,
                target, bl );
    }
    
    /**
     * Returns JavaScript to perform this webaction
     * @return   HTML string containing javascript for the perform this action
     */
    static public String getJSAction()
    {
        // Produces the JS_FCT_NAME function for the same five parameter names, without the form.
        return getJSAction( new String[] {
        		SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
            	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME },
                JS_FCT_NAME);
    }

    /**
     * Returns JavaScript to perform this webaction
     * @return   HTML string containing javascript for the perform this action
     */
    static public String getJSAction( boolean setUpBackLink)
    {
        // Same as getJSAction() but forwards setUpBackLink to the inherited builder.
        return getJSAction( new String[] {
        	SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
        	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME },
                JS_FCT_NAME,
                setUpBackLink );
    }

    /**
     * Returns Form and Java Script to perform this WebAction
     * @return   HTML string containing form and javascript to perform this action
     */
    static public String getFormAndJS(final BackLink bl)
    {
        // Concatenates the form (with the default target) and the function, giving everything a
        // page needs for the generated calls to resolve.
        return getForm(bl) +
                getJSAction( new String[] {
                		SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
                    	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME },
                        JS_FCT_NAME);
    }

    /**
     * Returns Form and Java Script to perform this WebAction
     * @return   HTML string containing form and javascript to perform this action
     */
    static public String getFormAndJS(final BackLink bl, final String jsSubmitFunction)
    {
        // The extra jsSubmitFunction is forwarded only to the JavaScript builder. The form part is
        // the same as getForm(bl).
        return getForm(bl) +
                getJSAction( new String[] {
                		SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
                    	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME },
                        JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * Returns Form and Java Script to perform this WebAction
     * @return   HTML string containing form and javascript to perform this action
     */
    static public String getFormAndJS(final BackLink bl, boolean setUpBackLink)
    {
        // Forwards setUpBackLink to the JavaScript part only, again with the default-target form.
        return getForm(bl) +
                getJSAction( new String[] {
                		SRC_CATALOG_ID_PARAM_NAME , COL_AREA_ID_PARAM_NAME ,SRC_ITEM_ID_PARAM_NAME , 
                    	COL_AREA_ITEM_ID_PARAM_NAME , STEP_PATH_PARAM_NAME },
                        JS_FCT_NAME,
                        setUpBackLink);
    }

    
    /**
     * DOIT and ACTION are passed to every getForm call, so they identify this action in the
     * submitted form.
     */
    public static String DOIT="view_col_area_item_diffs";
    public static int ACTION=134;
    private static String ALT="View Workflow Step Differences";
    /**
     * This message id is resolved in both constructors to produce the alt text.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS";
    private static String BUTTON_STRING="null";
    /**
     * This null target is what getForm(bl) and all getFormAndJS overloads use. Only getForm(bl,
     * target) overrides it.
     */
    private static String TARGET=null;
    /**
     * These names serve three purposes: request parameter keys in the request constructor, keys
     * into _expMap, and form field names passed to getForm and getJSAction.
     */
    private static final String SRC_CATALOG_ID_PARAM_NAME = "src_catalog_id";
    private static final String COL_AREA_ID_PARAM_NAME = "col_area_id";
    private static final String SRC_ITEM_ID_PARAM_NAME = "src_item_id";
    private static final String COL_AREA_ITEM_ID_PARAM_NAME = "col_area_item_id";
    private static final String STEP_PATH_PARAM_NAME = "step_path";

}

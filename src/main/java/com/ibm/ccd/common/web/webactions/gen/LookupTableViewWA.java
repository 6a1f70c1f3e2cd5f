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
 * Web action that submits the name of a lookup table to be viewed.
 **/
public class LookupTableViewWA extends WebAction
{

	/**
	 * The submit script refers to document.lookuptableview_webaction_form, so getForm must write a
	 * form with exactly this name.
	 */
	public static final String FORM_NAME = "lookuptableview_webaction_form";

	/* javascript function name of the webaction */
	public static final String JS_FCT_NAME = "lookuptableview_webaction";
	/**
	 * DOIT and ACTION are public and not final. Changing them alters every form that getForm
	 * writes afterwards.
	 */
	public static String DOIT = "view";        // cmd to pass in doit param
	public static int ACTION = 319;  // action number
	private static String ALT = "View Lookup Table";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEVIEW";
	private static String BUTTON_STRING = "null";
	// message "button"String for the submit button image
	private static String TARGET = null;

	/**
	 * Request param for lookup table name
	 */
	private static final String LKP_TABLE_NAME_PARAM_NAME =
	    "lkp_table_name" ;
	
	/**
	 * This stays null when the name constructor is given null. Without an Exp, the submit builders
	 * escape this value directly.
	 */
	private String _lkpTableName = null ;

	// constructor for a given lookup table name
	public LookupTableViewWA(String lkpTableName)
	{
		// call super type constructor
		super() ;

		// set the constant data
		_lkpTableName = lkpTableName ;

		// Get the AustinContext
		AustinContext ctx = AustinContext.getCurrentContext() ;

		// configure the icon and alt
		// alt message is from the included property.
		setIcon(ctx.getImage(1589)) ;
		// Both constructors set the same icon and alt, so an action rebuilt from a request renders
		// like one built from a name.
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID))) ;
	}

	/**
	 * Constructor to allow creation of this web action when
	 * values are coming from parameters in a request obj.
	 *
	 * @param request - This is the jsp request obj with things in it.
	 */
	public LookupTableViewWA(HttpServletRequest request)
	{
		// call super type constructor
		super() ;

		// A request without lkp_table_name gives the checkString result for null, with an empty
		// string as its fallback.
		_lkpTableName = StringUtils.checkString(
		    request.getParameter(LKP_TABLE_NAME_PARAM_NAME), "" ) ;
		// Get the AustinContext
		AustinContext ctx = AustinContext.getCurrentContext() ;

		// configure the icon and alt
		// alt message is from the included property.
		setIcon(ctx.getImage(1589)) ;
		// This uses the same icon and alt lookup as the name constructor.
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID))) ;

	}

	/**
	 * Return the lookup table name contained in this web action
	 * 
	 * @return String
	 */
	public String getLkpTableName()
	{
		return _lkpTableName ;
	}

	/**
	 * Set the lookup table name to be contained in the webAction
	 * 
	 * @param lkpTableName The lkpTableName to set
	 */
	public void setLkpTableName(String lkpTableName)
	{
		this._lkpTableName = lkpTableName;
	}

	/**
	 * Calls the correct function to set the input Exp as an object that
	 * will be placed in the page to pass in the value.
	 * Setting an expression takes precedence over the value.
	 * 
	 * @param lkpTableName
	 *            The lkpTableName to set
	 */
	public void setLkpTableName(Exp lkpTableName)
	{
        // The Exp is stored under the request parameter key. While an entry exists, every submit
        // builder emits the expression instead of _lkpTableName. The String setter does not remove
        // it, so the expression keeps precedence.
        _expMap.put(LKP_TABLE_NAME_PARAM_NAME , lkpTableName) ;  
	}

	/**
	 * This returns the javascript code that needs to be added to an html
	 * element to submit this element.
	 *
	 * @return javascript string
	 */
	public String getJsSubmit()
	{

		/*
		 * it should look like this.. (unless its a text link)
		 * if(!confirm('are you sure?')) return false;
		 * return doModifyForm(document.theModifyForm, 'somevalue');
		 */

		return    ((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
		+ "return " + JS_FCT_NAME +
		"(document." + FORM_NAME + "," +

		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +
			StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null)
			    ?  "" + StringUtils.escapeForHTMLNoPreserve(_lkpTableName)
				: _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString()) +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +
		");" ;

	}

	/**
	 * This returns the html object that will submit this form.
	 * It will make a button with either the icon or the alt,
	 * depending on the value of bButton
	 *
	 * @param bButton - true if you want the button, false if you
	 *                  want it as a text link.
	 * @return htmlString
	 */
	@Override
	public String getSubmit(boolean bButton)
	{
		// The name goes through escapeForHTMLNoPreserve, then escapeForJS, and is wrapped in
		// single quotes as a JS string literal. An Exp set under the same key replaces it and is
		// written without quotes, so it is evaluated as script at click time. The tabindex
		// attribute is written only when _tabIdx is not 32768.
		return UtilBean.getSubmitButtonJS(this._imageMap, _alt,
		// the tabindex attr
		((_tabIdx != 32768)? "tabindex=" + _tabIdx + " " : "") +
		// the rt click attr
		" oncontextmenu=\"" + (getContextMenu()!=null?"'" + getContextMenu() + "'":"") + "\" " +
		// the onclick beginning
		"onclick=\"" +
		// the confirm message if one
		((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		// now we have a return statement
		"return " + JS_FCT_NAME +
		"(document." + FORM_NAME + "," +

		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") + 
		StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null)
		    ?  "" + StringUtils.escapeForHTMLNoPreserve(_lkpTableName)
			: _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString()) +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +

		// close that out, close the html element

		");\"", bButton, _btnStr) ;

	}

	/**
	 * This returns the html object that will submit this form.
	 * It will make a button with either the icon or the alt string.
	 *
	 * @param img - the MessageBundle.ImageMapLink object representing
	 *              the resource for this image from the MessageBundle.
	 * @param bButton - true if you want the button, false if you
	 *                  want it as a text link.
	 * @return htmlString
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink img, boolean bButton)
	{
		// This builds the same onclick as getSubmit(boolean), but uses the caller's image resource
		// instead of this action's _imageMap.
		return UtilBean.getSubmitButtonJS(img, _alt,
		// the tabindex attr
		((_tabIdx != 32768)? "tabindex=" + _tabIdx + " " : "") +
		// the rt click attr
		" oncontextmenu=\"" + (getContextMenu()!=null?"'" + getContextMenu() + "'":"") + "\" " +
		// the onclick beginning
		"onclick=\"" +
		// the confirm message if one
		((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		// now we have a return statement
		"return " + JS_FCT_NAME +
		"(document." + FORM_NAME + "," +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +  
		StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null)
		    ?  "" + StringUtils.escapeForHTMLNoPreserve(_lkpTableName)
			: _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString()) +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +
		// close that out, close the html element

		");\"", bButton, _btnStr) ;

	}

	/**
	 * This returns the html object that will submit this form
	 * as a text link.
	 *
	 * @param text is a link text to show instead of the image or alt string.
	 * @return htmlString
	 */
	@Override
	public String getSubmit(String text)
	{
		// This is a text link form of the same onclick call. The confirm text, when set, is placed
		// inside single quotes in a confirm() call, and submission stops if it is declined.
		return "<a href=''" +
		// the tabindex attr
		((_tabIdx != 32768)? "tabindex=" + _tabIdx + " " : "") +
		// the rt click attr
		" oncontextmenu=\"" + (getContextMenu()!=null?"'" + getContextMenu() + "'":"") + "\" " +
		// the onclick beginning
		"onclick=\"" +
		// the confirm message if one
		((getConfirm() != null) ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		// now we have a return statement
		"return " + JS_FCT_NAME +
		"(document." + FORM_NAME + "," +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +  
		StringUtils.escapeForJS((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null)
		    ?  "" + StringUtils.escapeForHTMLNoPreserve(_lkpTableName)
			: _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString()) +
		((_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null) ? "'" : "") +
		// close that out, close the html element
		");\">" + StringUtils.preserveSpaceRuns(text) + "</a>" ;

	}

	/**
	 * returns the full tags for the form object that would allow this
	 * form to be submitted by a search backlink.
	 *
	 * @param bl - the BackLink object to use to build the form
	 *             and add the extra fields for it.
	 *
	 * @return String FullHTMLFormElement
	 */
	public static String getForm(BackLink bl)
	{

		// TARGET is passed as it stands; use getForm(BackLink, String) to choose a frame or
		// window. The field list must match the one given to getJSAction so the script fills the
		// field the form declares.
		return WebAction.getForm( new String[]{LKP_TABLE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl) ;
	}

	/**
	 * returns the full tags for the form object that would allow this
	 * form to be submitted by a search backlink.
	 *
	 * @param bl - the BackLink object to use to build the form
	 *             and add the extra fields for it.
	 *
	 * @param target String Frame/Window to be used when processing the
	 *  result of the search
	 *
	 * @return String FullHTMLFormElement
	 */
	public static String getForm(BackLink bl, String target)
	{
		// This is the same form as getForm(BackLink), with a caller-chosen target.
		return WebAction.getForm( new String[]{LKP_TABLE_NAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl) ;
	}

	/**
	 * returns the default / common js stuff that is output to the page
	 * for the webaction to work / 'submit'
	 *
	 * @return String HTML with the js
	 */
	public static String getJSAction()
	{
		// This writes the function named JS_FCT_NAME that takes the form and one value for
		// lkp_table_name.
		return WebAction.getJSAction(new String[]{LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME) ;
	}

	/**
	 * returns the default / common js stuff that is output to the page
	 * for the webaction to work / 'submit'
	 *
	 * @param setUpBackLink If true sets backLink on current page so it will
	 * be used on the receiving page when create back link jsp exit is hit
	 *
	 * @return String HTML with the js
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		// This is the same script as getJSAction(); setUpBackLink is passed on to WebAction.
		return WebAction.getJSAction(new String[]{LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink) ;
	}

	/**
	 * returns the full tags for the form object that would allow this
	 * form to be submitted by a search backlink.
	 *
	 * @param bl - the BackLink object to use to build the form
	 *             and add the extra fields for it.
	 *
	 * @return String HTML
	 */
	public static String getFormAndJS(BackLink bl)
	{
		// The form is emitted before the script; both use the same single-field list.
		return getForm(bl) +
		getJSAction(new String[]{LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME) ;
	}

	/**
	 * returns the full tags for the form object that would allow this
	 * form to be submitted by a search backlink.
	 *
	 * @param bl - the BackLink object to use to build the form
	 *             and add the extra fields for it.
	 *
	 * @param jsSubmitFunction String Name of function to use instead of our
	 * set up function.
	 *
	 * @return String HTML
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		// jsSubmitFunction is passed on to WebAction alongside JS_FCT_NAME.
		return getForm(bl) +
		getJSAction(new String[]{LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction) ;
	}

	/**
	 * returns the full tags for the form object that would allow this
	 * form to be submitted by a search backlink.
	 *
	 * @param bl - the BackLink object to use to build the form
	 *             and add the extra fields for it.
	 *
	 * @param setUpBackLink If true sets backLink on current page so it will
	 * be used on the receiving page when create back link jsp exit is hit
	 *
	 * @return String HTML
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		// This is the same as getFormAndJS(BackLink), with the backlink flag passed on.
		return getForm(bl) +
		getJSAction(new String[]{LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink) ;
	}

}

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
 * Web action for editing an object group.
 */
public class EditObjectGroupWA extends WebAction
{
	/**
	 * Name of the Form generated for this Web Action
	 */
	public static final String FORM_NAME = "editobjectgroup_webaction_form";

	/**
	 * Name of the Javascript function to create this action
	 */
	public static final String JS_FCT_NAME = "editobjectgroup_webaction";

	/**
	 * Action verb and code sent with every form built by getForm.
	 */
	public static String DOIT = "edit";
	public static int ACTION = 213;

	private static String ALT = "";

	private static String BUTTON_STRING = "null";

	/**
	 * A null target is what getForm(bl) passes; getForm(bl, target) supplies its own instead.
	 */
	private static String TARGET = null;

	/**
	 * Name of the object group id parameter (might contain an expression in
	 * string or object form)
	 */
	private static final String OBG_ID_PARAM_NAME = "obg_id";

	private int _obgId;

	public EditObjectGroupWA(int obgId)
	{
		_obgId = obgId;
		AustinContext ctx = AustinContext.getCurrentContext();
		// The icon is set before setAlt because the alt text is read back from that icon.
		setIcon(ctx.getImage(1586));
		setAlt(getIcon().getAlt());
	}

	public EditObjectGroupWA(HttpServletRequest request)
	{
		// -1 is the fallback handed to checkInt for the obg_id request parameter.
		_obgId = StringUtils.checkInt(request.getParameter(OBG_ID_PARAM_NAME),
				-1);
		AustinContext ctx = AustinContext.getCurrentContext();
		// Same icon and alt order as the int constructor.
		setIcon(ctx.getImage(1586));
		setAlt(getIcon().getAlt());
	}

	public int getObgId()
	{
		int rval = _obgId;
		return rval;
	}

	public void setObgId(int obgId)
	{
		_obgId = obgId;
	}

	public void setObgId(Exp obgId)
	{
		// Stored under the same key as the form parameter, so every generated call uses the
		// expression text instead of the int id.
		_expMap.put(OBG_ID_PARAM_NAME, obgId);
	}

	// JavaScript that calls the action function with the form and the object group id
	// (an expression when one was set, otherwise the plain id).
	public String getJsSubmit()
	{
		// An Exp stored by setObgId(Exp) takes precedence over _obgId, and setObgId(int) never
		// removes it, so once an expression is set the plain id is ignored. If a confirm text is
		// set, declining it returns false before the action function is called.
		String evtJS =
				((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
				+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
				+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" ) 
				+ StringUtils.escapeForJS( _expMap.get(OBG_ID_PARAM_NAME)!= null ? _expMap.get(OBG_ID_PARAM_NAME).toString() : _obgId+""  )
				+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
				+ ");";
		return evtJS;
	}

	// Automatically generated method for displaying the link associated
	// to this Element.
	@Override
	public String getSubmit(boolean bButton)
	{
		// This must build the same call as getJsSubmit; the three getSubmit overloads repeat it
		// and have to be kept in step.
		String evtJS = 
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ StringUtils.escapeForJS( _expMap.get(OBG_ID_PARAM_NAME) != null ? _expMap.get(OBG_ID_PARAM_NAME).toString() : _obgId+""  )
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ ");" ;
		
		// A _tabIdx of 32768 leaves out the tabindex attribute; any other value is written as is.
		String link = com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS( _imageMap,_alt,
				(_tabIdx!=32768?"tabindex="+_tabIdx+" " : "" )
				+ " " + "oncontextmenu=\""
				+ (getContextMenu()!=null?("'"+getContextMenu()+"'") : "")
				+ "\" onclick=\""
				+ evtJS + "\"", bButton,_btnStr );				
		return link ;		
	}
	
	// Automatically generated method for displaying the link associated
	// to this Element.
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		String evtJS = 
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ StringUtils.escapeForJS( _expMap.get(OBG_ID_PARAM_NAME) != null ? _expMap.get(OBG_ID_PARAM_NAME).toString() : _obgId+""  )
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ ");" ;
		
		String link = com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS( imgMap,_alt,
				(_tabIdx!=32768?"tabindex="+_tabIdx+" " : "" )
				+ " " + "oncontextmenu=\""
				+ (getContextMenu()!=null?("'"+getContextMenu()+"'") : "")
				+ "\" onclick=\""
				+ evtJS + "\"", bButton,_btnStr );				
		return link ;		
	}
	
	// Automatically generated method for displaying the link associated
	// to this Element.
	@Override
	public String getSubmit(String text)
	{
		String evtJS = 
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
			+ "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ StringUtils.escapeForJS( _expMap.get(OBG_ID_PARAM_NAME) != null ? _expMap.get(OBG_ID_PARAM_NAME).toString() : _obgId+""  )
			+ ( _expMap.get(OBG_ID_PARAM_NAME)!=null?"":"" )
			+ ");" ;
		
		// With an empty href, the onclick result decides navigation: false from a declined confirm
		// cancels the click.
		String link = "<a href=''" + ( _tabIdx!=32768?"tabindex="+_tabIdx+" " : "" )
										+ " " + "oncontextmenu=\""
										+ (getContextMenu()!=null?("'"+getContextMenu()+"'") : "")
				                        + "\" onclick=\""
				                        + evtJS + "\">" + StringUtils.preserveSpaceRuns(text) + "</a>" ;	
		return link ;		
	}

	// Static methods for including the web action and its javascript
	// within its own page.

	/**
	 * Generate a Action Form at the current location.
	 * 
	 * @param bl
	 *            the BackLink currently in use for this page (may be null).
	 * @return a String containing the HTML code to create this form.
	 */
	public static String getForm(BackLink bl)
	{
		// The parameter list must match the one given to getJSAction, so the form fields and the
		// JavaScript function agree on obg_id.
		return WebAction.getForm(new String[] { OBG_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/**
	 * Generate a Action Form with an action on the specified target.
	 * 
	 * @param bl
	 *            the BackLink currently in use for this page (may be null).
	 * @param target
	 *            the anchor on which to link the form on execution.
	 * @return a String containing the HTML code to create this form.
	 */
	public static String getForm(BackLink bl, String target)
	{
		return WebAction.getForm(new String[] { OBG_ID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
	}


	/**
	 * Generate JavaScript to inline in the current page for this web action.
	 * 
	 * @return the JavaScript code included within the generated form above to
	 *         generate a correct Action object.
	 */
	public static String getJSAction(){
		return getJSAction(new String[]{ OBG_ID_PARAM_NAME }, JS_FCT_NAME);
	}
	
	/**
	 * Generate JavaScript to inline in the current page for this web action.
	 *
	 *	@param				setUpBackLink	passed on to the generic JavaScript generation
	 * @return the JavaScript code included within the generated form above to
	 *         generate a correct Action object.
	 */
	public static String getJSAction(boolean setUpBackLink){
		return getJSAction(new String[]{ OBG_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}
	
	/**
	 * Generate a form and JavaScript containing a Action object.
	 * 
	 * @param bl
	 *            the WebAction's type-specific backlink. May be null of the
	 *            form method is to be used from a page not containing any back
	 *            links.
	 * @return the complete HTML code to generate the form and the associated
	 *         JavaScript.
	 */
	public static String getFormAndJS(BackLink bl ){
		String rval = getForm(bl);
		 // Equivalent to getForm(bl) followed by getJSAction().
		 rval += getJSAction(new String[]{ OBG_ID_PARAM_NAME }, JS_FCT_NAME);
		 return rval;
	}
	
	/**
	 * Generate a form and JavaScript containing a Action object.
	 * 
	 * @param bl
	 *            the WebAction's type-specific backlink. May be null of the
	 *            form method is to be used from a page not containing any back
	 *            links.
	 * 
	 * @param  jsSubmitFunction	function to be called when the webaction is submitted. Useful to call a function
	 *                          after the submit (f.e. display a loading div). This function has to return true. 
	 * @return the complete HTML code to generate the form and the associated
	 *         JavaScript.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction ){
		String rval = getForm(bl);
		 // jsSubmitFunction is passed on unchanged to the generic JavaScript generation.
		 rval += getJSAction(new String[]{ OBG_ID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
		 return rval;
	}	
	
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		String rval = getForm(bl);
		 // setUpBackLink is passed on unchanged, as in getJSAction(boolean).
		 rval += getJSAction(new String[]{ OBG_ID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
		 return rval;
	}
	
}

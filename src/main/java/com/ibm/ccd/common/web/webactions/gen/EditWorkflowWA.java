/*
 * Builds the HTML and JavaScript for a web action that posts a workflow id and name to the server
 * through a hidden form. An instance is built either from explicit values or from the wfl_id and
 * wfl_name request parameters, and it takes its icon and localized alt text from the current
 * context. The render methods emit a link or button whose onclick calls a page-level JavaScript
 * function with the form and the two values. The static getForm and getJSAction methods emit that
 * form and function, so a page needs both the instance markup and the static markup. Exp values
 * stored in the inherited _expMap take precedence over the plain fields.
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

public class EditWorkflowWA extends WebAction {

	public static final String FORM_NAME = "editworkflow_webaction_form";

	public static final String JS_FCT_NAME = "editworkflow_webaction";

	/**
	 * Command sent with the form by getForm; it is public and non-final, and the static block
	 * assigns it.
	 */
	public static String DOIT;

	/**
	 * Numeric action code passed to WebAction.getForm together with DOIT.
	 */
	public static int ACTION;

	private static String ALT;

	private static String ALT_MSG_ID;

	private static String BUTTON_STRING;

	/**
	 * Stays null here, so getForm(bl) passes a null target, while getForm(bl, target) uses the
	 * caller's value instead.
	 */
	private static String TARGET;

	private static final String WFL_ID_PARAM_NAME = "wfl_id";

	private static final String WFL_NAME_PARAM_NAME = "wfl_name";

	private int _wflId;

	private String _wflName;

	static {
		ACTION = 279;
		BUTTON_STRING = "null";
		DOIT = "edit_wfl";
		ALT = "Edit Workflow";
		ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITWORKFLOW";
		TARGET = null;
	}

	public EditWorkflowWA(int wflId, String wflName) {

		_wflId = wflId;
		_wflName = wflName;

		// get images
		AustinContext ctx = AustinContext.getCurrentContext();
		// Icon and alt text come from the current context, so a context must be active when either
		// constructor runs.
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public EditWorkflowWA(HttpServletRequest request) {

		// Both parameters are read with fallbacks, -1 for the id and an empty string for the name.
		_wflId = StringUtils.checkInt(request
				.getParameter(WFL_ID_PARAM_NAME), -1);
		_wflName = StringUtils.checkString(request
				.getParameter(WFL_NAME_PARAM_NAME), "");
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Getter of the property <tt>wflId</tt>
	 * 
	 * @return Returns the wflId.
	 */
	public int getWflId() {

		return _wflId;
	}

	/**
	 * Setter of the property <tt>wflId</tt>
	 * 
	 * @param wflId The wflId to set.
	 */
	public void setWflId(int wflId) {

		_wflId = wflId;
	}

	/**
	 * Set the Exp object
	 */
	public void setWflId(Exp wflId) {

		// Storing an Exp makes every render method emit its toString() in place of _wflId, and the
		// plain field is then ignored.
		_expMap.put(WFL_ID_PARAM_NAME, wflId);
	}

	/**
	 * Getter of the property <tt>wflName</tt>
	 * 
	 * @return Returns the wflName.
	 */
	public String getWflName() {

		return _wflName;
	}

	/**
	 * Setter of the property <tt>wflName</tt>
	 * 
	 * @param wflName The wflName to set.
	 */
	public void setWflName(String wflName) {

		_wflName = wflName;
	}

	/**
	 * Set the Exp object
	 */
	public void setWflName(Exp wflName) {

		// When an Exp is stored, it is emitted as a raw JavaScript expression, with no quotes and
		// no HTML escaping.
		_expMap.put(WFL_NAME_PARAM_NAME, wflName);
	}

	/**
	 * Javascript submit a form using a non-form link
	 * 
	 * @return Returns the jSScript
	 */
	public String getJsSubmit() {

		// Example with confirm null, no Exp values, id 5 and name Order, assuming the escapes
		// leave these plain values unchanged: the result is return
		// editworkflow_webaction(document.editworkflow_webaction_form,5,'Order');
		String retval = "";

		// If confirm is not null
		if (getConfirm() != null) {
			// When the dialog is cancelled, the handler returns false, so the action function is
			// never called.
			retval += "if(!confirm('" + getConfirm() + "'))return false;";
		}

		retval += "return " + JS_FCT_NAME + "(document." + FORM_NAME
				+ "," + (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "");

		retval += StringUtils.escapeForJS((_expMap.get(WFL_ID_PARAM_NAME) == null ? ("" + _wflId)
				: _expMap.get(WFL_ID_PARAM_NAME).toString()));

		retval += (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ",";
		// The quote is added only for a literal name, because an Exp must stay executable code.
		retval += (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "");

		// The literal name is HTML-escaped first and then JavaScript-escaped.
		retval += StringUtils.escapeForJS((_expMap.get(WFL_NAME_PARAM_NAME) == null ? StringUtils
				.escapeForHTMLNoPreserve(_wflName)
				: _expMap.get(WFL_NAME_PARAM_NAME).toString()));

		retval += (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "");
		retval += ");";

		return retval;
	}

	/**
	 * Render the Submit Button
	 * 
	 * @see WebAction#getSubmit(boolean)
	 */
	@Override
	public String getSubmit(boolean bButton) {

        String tab;
        // The value 32768 works as the "no tab index" marker, and no tabindex attribute is emitted
        // for it.
        if ( _tabIdx != 32768 ) {
          tab = "tabindex=" + _tabIdx + " ";
        }
        else {
          tab = "";
        }

		// The onclick body is built exactly as in getJsSubmit, and it is passed with the inherited
		// image map, alt text and button string to UtilBean.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, tab
 +" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
 "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+
 "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ","
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_ID_PARAM_NAME) == null)) ? ("" + _wflId)
								: _expMap.get(WFL_ID_PARAM_NAME).toString())
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_NAME_PARAM_NAME) == null)) ? StringUtils
								.escapeForHTMLNoPreserve(_wflName)
								: _expMap.get(WFL_NAME_PARAM_NAME).toString())
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ");\"",
				bButton, _btnStr);
	}

	/**
	 * Render the Submit Button
	 * 
	 * @see WebAction#getSubmit(com.ibm.ccd.common.locale.MessageBundle.ImageMapLink,
	 *      boolean)
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {

        String tab;
        if ( _tabIdx != 32768 ) {
          tab = "tabindex=" + _tabIdx + " ";
        }
        else {
          tab = "";
        }

		// This is the same as the button variant above, except that the caller's image map
		// replaces _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, tab
 +" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
 "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+
 "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ","
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_ID_PARAM_NAME) == null)) ? ("" + _wflId)
								: _expMap.get(WFL_ID_PARAM_NAME).toString())
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_NAME_PARAM_NAME) == null)) ? StringUtils
								.escapeForHTMLNoPreserve(_wflName)
								: _expMap.get(WFL_NAME_PARAM_NAME).toString())
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ");\"",
				bButton, _btnStr);
	}

	/**
	 * Render the Submit Button
	 * 
	 * @see WebAction#getSubmit(java.lang.String)
	 */
	@Override
	public String getSubmit(String text) {
        String tab;
        if ( _tabIdx != 32768 ) {
          tab = "tabindex=" + _tabIdx + " ";
        }
        else {
          tab = "";
        }

		// This renders a plain anchor with an empty href, and the returned value of the action
		// function decides whether the link is followed; the visible text only goes through
		// preserveSpaceRuns.
		return "<a href=''" + tab +" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
        "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")+ 
       "return " + JS_FCT_NAME
				+ "(document." + FORM_NAME + ","
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_ID_PARAM_NAME) == null)) ? ("" + _wflId)
								: _expMap.get(WFL_ID_PARAM_NAME).toString())
				+ (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils
						.escapeForJS(((_expMap.get(WFL_NAME_PARAM_NAME) == null)) ? StringUtils
								.escapeForHTMLNoPreserve(_wflName)
								: _expMap.get(WFL_NAME_PARAM_NAME).toString())
				+ (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}

	/**
	 * Create the form
	 * 
	 * @return Returns the form
	 */
	public static String getForm(BackLink bl) {

		// The field order (id, then name) must match the argument order produced by the render
		// methods and getJSAction.
		return WebAction.getForm(new String[] { WFL_ID_PARAM_NAME,
				WFL_NAME_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/**
	 * This is the same form, but posted to the given target.
	 */
	public static String getForm(BackLink bl, String target) {

		return WebAction.getForm(new String[] { WFL_ID_PARAM_NAME,
				WFL_NAME_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
	}

	public static String getJSAction() {

		// The JavaScript function takes the same field names in the same order, so each argument
		// fills the matching hidden field.
		return WebAction.getJSAction(new String[] { WFL_ID_PARAM_NAME,
				WFL_NAME_PARAM_NAME }, JS_FCT_NAME);
	}

	/**
	 * The flag is forwarded unchanged to WebAction.getJSAction.
	 */
	public static String getJSAction(boolean setUpBackLink) {

		return WebAction.getJSAction(new String[] { WFL_ID_PARAM_NAME,
				WFL_NAME_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}

	/**
	 * Create the form and the <code>js script</code>
	 * 
	 * @return Returns the form and javascript
	 */
	public static String getFormAndJS(BackLink bl) {
		// The form and its submit function are emitted together, so a page can place the action's
		// support markup with one call.
		return getForm(bl)
				+ getJSAction(new String[] { WFL_ID_PARAM_NAME,
						WFL_NAME_PARAM_NAME }, JS_FCT_NAME);
	}

	/**
	 * The custom function name is forwarded to the inherited getJSAction along with the field
	 * list.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		return getForm(bl)
				+ getJSAction(new String[] { WFL_ID_PARAM_NAME,
						WFL_NAME_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
	}

	/**
	 * This combines getForm(bl) with getJSAction and forwards the back-link flag.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		return getForm(bl)
				+ getJSAction(new String[] { WFL_ID_PARAM_NAME,
						WFL_NAME_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
	}

}

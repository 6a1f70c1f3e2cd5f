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
 * Web action that submits the form FORM_NAME through the JavaScript function JS_FCT_NAME with four
 * values, always in this order: category tree name, view name, view id, sequence. The field arrays
 * given to getForm and getJSAction use the same order, so a new parameter must go at the same
 * position in every array and in every generated call.
 */
public class EditCategoryTreeViewWA
	extends
		WebAction
{
	public static final String FORM_NAME = "editcategorytreeview_webaction_form";

	public static final String JS_FCT_NAME = "editcategorytreeview_webaction";

	public static String DOIT = "edit_view";

	public static int ACTION = 66;

	private static String ALT = "Edit Selected View";

	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATEGORYTREEVIEW";

	private static String BUTTON_STRING = "null";

	private static String TARGET = null;

	private static final String CATEGORY_TREE_NAME_PARAM_NAME = "category_tree_name";

	private static final String VIEWNAME_PARAM_NAME = "viewname";

	private static final String VIEWID_PARAM_NAME = "viewid";

	private static final String SEQUENCE_PARAM_NAME = "sequence";

	private String _categoryTreeName;

	private String _viewname;

	private int _viewid;

	private int _sequence;

	/**
	 * Both constructors set the same icon and alt text; keep them in step when either one changes.
	 */
	public EditCategoryTreeViewWA(String categoryTreeName, String viewname,
			int viewid, int sequence)
	{
		_categoryTreeName = categoryTreeName;
		_viewname = viewname;
		_viewid = viewid;
		_sequence = sequence;

		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * Rebuilds the action from a submitted request. The fallbacks passed in are an empty string
	 * for the two names and -1 for viewid and sequence.
	 */
	public EditCategoryTreeViewWA(HttpServletRequest request)
	{
		_categoryTreeName = StringUtils.checkString(request
				.getParameter(CATEGORY_TREE_NAME_PARAM_NAME), "");
		_viewname = StringUtils.checkString(request
				.getParameter(VIEWNAME_PARAM_NAME), "");
		_viewid = StringUtils.checkInt(request.getParameter(VIEWID_PARAM_NAME),
				-1);
		_sequence = StringUtils.checkInt(request
				.getParameter(SEQUENCE_PARAM_NAME), -1);

		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(1586));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	/**
	 * @return Returns the categoryTreeName.
	 */
	public String getCategoryTreeName()
	{
		return _categoryTreeName;
	}

	/**
	 * @param categoryTreeName The categoryTreeName to set.
	 */
	public void setCategoryTreeName(String categoryTreeName)
	{
		_categoryTreeName = categoryTreeName;
	}

	/**
	 * @param categoryTreeName The categoryTreeName to set.
	 */
	public void setCategoryTreeName(Exp categoryTreeName)
	{
		// An Exp stored here wins over the string field in every generated call. Calling
		// setCategoryTreeName(String) afterwards does not remove it; the same holds for the other
		// Exp setters.
		_expMap.put(CATEGORY_TREE_NAME_PARAM_NAME, categoryTreeName);
	}

	/**
	 * @return Returns the viewname.
	 */
	public String getViewname()
	{
		return _viewname;
	}

	/**
	 * @param viewname The viewname to set.
	 */
	public void setViewname(String viewname)
	{
		_viewname = viewname;
	}

	/**
	 * @param viewname The viewname to set.
	 */
	public void setViewname(Exp viewname)
	{
		_expMap.put(VIEWNAME_PARAM_NAME, viewname);
	}

	/**
	 * @return Returns the viewid.
	 */
	public int getViewid()
	{
		return _viewid;
	}

	/**
	 * @param viewid The viewid to set.
	 */
	public void setViewid(int viewid)
	{
		_viewid = viewid;
	}

	/**
	 * @param viewid The viewid to set.
	 */
	public void setViewid(Exp viewid)
	{
		_expMap.put(VIEWID_PARAM_NAME, viewid);
	}

	/**
	 * @return Returns the sequence.
	 */
	public int getSequence()
	{
		return _sequence;
	}

	/**
	 * @param sequence The sequence to set.
	 */
	public void setSequence(int sequence)
	{
		_sequence = sequence;
	}

	/**
	 * @param sequence The sequence to set.
	 */
	public void setSequence(Exp sequence)
	{
		_expMap.put(SEQUENCE_PARAM_NAME, sequence);
	}

	/**
	 * This method returns JavaScript function to do a submit to this actions
	 * I.e., a confirm Msg, if <code>_confirmMsg</code> is set and a call to
	 * <code>getJSAction()</code>
	 * @return JavaScript to do a submit to this Web Action.
	 */
	public String getJsSubmit()
	{
		String strret = "";
		// The confirm test comes first, so declining the dialog returns false before the form
		// function is called.
		if (getConfirm() != null)
			strret += "if(!confirm('" + getConfirm() + "'))return false;";

		// Each argument comes from _expMap when an Exp is set for it, otherwise from the field. A
		// string field is HTML-escaped, then JS-escaped, then put in single quotes. An Exp is only
		// JS-escaped and left unquoted, so its text runs as a JavaScript expression in the
		// browser. The int fields are written without quotes. For example, a tree "T", a view "V",
		// viewid 12 and sequence -1 give "return
		// editcategorytreeview_webaction(document.editcategorytreeview_webaction_form,'T','V',12,-1);".
		strret += "return " + JS_FCT_NAME + "(" + "document." + FORM_NAME
				+ "," + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_categoryTreeName) + ""
					: _expMap.get(CATEGORY_TREE_NAME_PARAM_NAME).toString()) + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWNAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_viewname) + ""
					: _expMap.get(VIEWNAME_PARAM_NAME).toString()) + (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWID_PARAM_NAME) == null
					? _viewid + ""
					: _expMap.get(VIEWID_PARAM_NAME).toString()) + (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") +","
				+ (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null
					? _sequence + ""
					: _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ ");";

		return strret;
	}

	/**
	 * This method returns JavaScript function to do a submit to this actions
	 * I.e., a confirm Msg, if <code>_confirmMsg</code> is set and a call to
	 * <code>getJsSubmit()</code>
	 * @param bButton If the caller wants to return Button
	 * @return JavaScript to do a submit to this Web Action.
	 */
	public String getSubmit(boolean bButton)
	{
		// Builds the same call as getJsSubmit, but inside a double-quoted onclick attribute. The
		// two getSubmit overloads and getJsSubmit repeat this argument building, so a change to
		// one must be copied to the others. A tabindex attribute is written only when _tabIdx is
		// not 32768.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, ((
				(_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
				+ " oncontextmenu=\""
				+ ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "")
				+ "\" onclick=\""
				+ ((getConfirm() != null)
					? "if(!confirm('"
						+ getConfirm()
						+ "'))return false;"
					: "") +
				"return " + JS_FCT_NAME + "(" + "document." + FORM_NAME + ","
				+ (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_categoryTreeName) + ""
					: _expMap.get(CATEGORY_TREE_NAME_PARAM_NAME).toString()) + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWNAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_viewname) + ""
					: _expMap.get(VIEWNAME_PARAM_NAME).toString()) + (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWID_PARAM_NAME) == null
					? _viewid + ""
					: _expMap.get(VIEWID_PARAM_NAME).toString()) + (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") +","
				+ (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null
					? _sequence + ""
					: _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ ");\""), bButton, _btnStr);
	}

	/**
	 * This method returns JavaScript function to do a submit to this actions
	 * I.e., a confirm Msg, if <code>_confirmMsg</code> is set and a call to
	 * <code>getJsSubmit()</code>
	 * @param imgMap Image to be used for this method
	 * @param bButton If the caller wants to return Button
	 * @return JavaScript to do a submit to this Web Action.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		// Identical to getSubmit(boolean), except that the caller supplies the image map instead
		// of _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, ((
				(_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "")
				+ " oncontextmenu=\""
				+ ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "")
				+ "\" onclick=\""
				+ ((getConfirm() != null)
					? "if(!confirm('"
						+ getConfirm()
						+ "'))return false;"
					: "") +
				"return " + JS_FCT_NAME + "(" + "document." + FORM_NAME + ","
				+ (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_categoryTreeName) + ""
					: _expMap.get(CATEGORY_TREE_NAME_PARAM_NAME).toString()) + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWNAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_viewname) + ""
					: _expMap.get(VIEWNAME_PARAM_NAME).toString()) + (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") +","
				+ (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWID_PARAM_NAME) == null
					? _viewid + ""
					: _expMap.get(VIEWID_PARAM_NAME).toString()) + (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") +","
				+ (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null
					? _sequence + ""
					: _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ ");\""), bButton, _btnStr);
	}

	/**
	 * This method returns JavaScript function to do a submit to this actions
	 * I.e., a confirm Msg, if <code>_confirmMsg</code> is set and a call to
	 * <code>getJsSubmit()</code>
	 * @param text Label to be used for this method
	 * @return JavaScript to do a submit to this Web Action.
	 */
	public String getSubmit(String text)
	{
		// Renders a link instead of a button. The onclick is built the same way as in
		// getSubmit(boolean), and the label text is passed through preserveSpaceRuns.
		return
				"<a href=''" + ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" +
				((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
				((getConfirm() != null) ? "if(!confirm('" +
						getConfirm() + "'))return false;" : "") +
				"return " + JS_FCT_NAME + "(" + "document." + FORM_NAME + "," + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_categoryTreeName) + ""
					: _expMap.get(CATEGORY_TREE_NAME_PARAM_NAME).toString()) + (_expMap.get(CATEGORY_TREE_NAME_PARAM_NAME) == null ? "'" : "") +"," + (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWNAME_PARAM_NAME) == null
					? StringUtils.escapeForHTMLNoPreserve(_viewname) + ""
					: _expMap.get(VIEWNAME_PARAM_NAME).toString()) + (_expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") +"," + (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(VIEWID_PARAM_NAME) == null
					? _viewid + ""
					: _expMap.get(VIEWID_PARAM_NAME).toString()) + (_expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") +"," + (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "")
				+ StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null
					? _sequence + ""
					: _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") +");\">" +
					StringUtils.preserveSpaceRuns(text) +
				"</a>";
	}

	static public String getForm(BackLink bl)
	{
		// Passes the class default TARGET, which is null. The overload that takes a target passes
		// the caller's value instead.
		return WebAction.getForm(
				new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
				FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	// override the abstract TARGET definition
	static public String getForm(BackLink bl, String target)
	{
		return WebAction.getForm(
				new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
				FORM_NAME, DOIT, ACTION, target, bl);
	}

	static public String getJSAction()
	{
		return WebAction.getJSAction(
				new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
				JS_FCT_NAME);
	}

	static public String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(
				new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
				JS_FCT_NAME, setUpBackLink);
	}

	static public String getFormAndJS(BackLink bl)
	{
		// The field list and function name here must match those given to getForm, so that the
		// emitted script fills the fields of the form written just before it.
		return getForm(bl) + getJSAction(
			new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
			JS_FCT_NAME);
	}

	static public String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction(
			new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
			JS_FCT_NAME, jsSubmitFunction);
	}


	static public String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(
			new String[]{CATEGORY_TREE_NAME_PARAM_NAME,VIEWNAME_PARAM_NAME,VIEWID_PARAM_NAME,SEQUENCE_PARAM_NAME},
			JS_FCT_NAME, setUpBackLink);
	}
}

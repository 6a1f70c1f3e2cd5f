/*
 * Builds the HTML and JavaScript for a web action that posts five values (ca_id, selection_id,
 * wfl_step_id, group_id, edit_option) through one shared form. The static getForm, getJSAction and
 * getFormAndJS methods emit that form and a named JavaScript function for a page. Each instance
 * then renders a button, image, link or bare statement that calls the function with its own
 * values. A value comes from its field unless an Exp has been stored under the same parameter name
 * in the inherited _expMap, in which case the Exp's text is used instead. Every rendered call
 * passes its arguments in the same order as the parameter-name arrays in the static methods.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class DynamicSelectionEditForWorkflowStepWA extends WebAction
{
	/**
	 * Name of the form that getForm writes and that every rendered call reaches as
	 * document.<FORM_NAME>.
	 */
	public static final String FORM_NAME = "dynamicselectioneditforworkflowstep_webaction_form";
	/**
	 * Name of the JavaScript function that getJSAction emits and that every rendered onclick
	 * calls.
	 */
	public static final String JS_FCT_NAME = "dynamicselectioneditforworkflowstep_webaction";

	/**
	 * DOIT and ACTION are passed with the form by getForm.
	 */
	public static String DOIT = "dynamic_selection_edit_for_workflow_step";
	public static int ACTION = 287;
	private static String ALT = "";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;
	/**
	 * These parameter names are the request keys read by the request constructor, the keys into
	 * _expMap, and the ordered field list given to the inherited form and JS builders.
	 */
	private static final String CA_ID_PARAM_NAME = "ca_id";
	private static final String SELECTION_ID_PARAM_NAME = "selection_id";
	private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
	private static final String GROUP_ID_PARAM_NAME = "group_id";
	private static final String EDIT_OPTION_PARAM_NAME = "edit_option";

	private int _caId;
	private int _selectionId;
	private int _wflStepId;
	private int _groupId;
	private String _editOption;

	/**
	 * Builds an action from known values; the icon comes from the current context and its alt text
	 * becomes the action's alt.
	 */
	public DynamicSelectionEditForWorkflowStepWA(int caId, int selectionId, int wflStepId, int groupId, String editOption)
	{
            _caId = caId;
            _selectionId = selectionId;
            _wflStepId = wflStepId;
            _groupId = groupId;
            _editOption = editOption;
            AustinContext context = AustinContext.getCurrentContext();
            setIcon (context.getImage (1572));
            setAlt (getIcon().getAlt());
    }

    /**
     * Rebuilds an action from a posted request; for the three plain ids, -1 is the fallback value
     * given to checkInt, the selection id goes through Checks.checkSelectionId, and edit_option
     * falls back to an empty string.
     */
    public DynamicSelectionEditForWorkflowStepWA(HttpServletRequest request)
	{
        _caId = StringUtils.checkInt(request.getParameter(CA_ID_PARAM_NAME), -1);
        _selectionId = Checks.checkSelectionId(request.getParameter(SELECTION_ID_PARAM_NAME));
        _wflStepId = StringUtils.checkInt(request.getParameter(WFL_STEP_ID_PARAM_NAME), -1);
        _groupId = StringUtils.checkInt(request.getParameter(GROUP_ID_PARAM_NAME), -1);
        _editOption = StringUtils.checkString(request.getParameter(EDIT_OPTION_PARAM_NAME), "");

        AustinContext context = AustinContext.getCurrentContext();

		setIcon (context.getImage (1572));
		setAlt (getIcon().getAlt());
	}

	/**
	 * @return the caId
	 */
	public int getCaId()
	{
        return _caId;
	}

	/**
	 * @param caId the caId to set
	 */
	public void setCaId(int caId)
	{
        _caId = caId;
    }

	/**
	 * Stores an expression under ca_id; from then on every rendered call emits the expression's
	 * text in place of _caId. A later setCaId(int) still changes the field, but the map entry is
	 * used first.
	 */
	public void setCaId(Exp caId)
	{
        _expMap.put(CA_ID_PARAM_NAME, caId);
    }

	/**
	 * @return the selectionId
	 */
	public int getSelectionId()
	{
        return _selectionId;
    }

	/**
	 * @param selectionId the selectionId to set
	 */
	public void setSelectionId(int selectionId)
	{
        _selectionId = selectionId;
    }

	/**
	 * Same override rule as setCaId(Exp): the stored expression is used in place of _selectionId.
	 */
	public void setSelectionId(Exp selectionId)
	{
		_expMap.put(SELECTION_ID_PARAM_NAME, selectionId);
    }

	/**
	 * @return the wflStepId
	 */
	public int getWflStepId()
	{
        return _wflStepId;
	}

	/**
	 * @param wflStepId the wflStepId to set
	 */
	public void setWflStepId(int wflStepId)
	{
        _wflStepId = wflStepId;
    }

	/**
	 * Same override rule: the stored expression is used in place of _wflStepId.
	 */
	public void setWflStepId(Exp wflStepId)
	{
		_expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
    }

	/**
	 * @return the groupId
	 */
	public int getGroupId()
	{
        return _groupId;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(int groupId)
	{
        _groupId = groupId;
    }

	/**
	 * Same override rule: the stored expression is used in place of _groupId.
	 */
	public void setGroupId(Exp groupId)
	{
		_expMap.put(GROUP_ID_PARAM_NAME, groupId);
    }

	/**
	 * @return the editOption
	 */
	public String getEditOption()
	{
        return _editOption;
	}

	/**
	 * @param editOption the editOption to set
	 */
	public void setEditOption(String editOption)
	{
        _editOption = editOption;
    }

	/**
	 * Same override rule. Unlike the literal edit option, the expression's text is not wrapped in
	 * quotes.
	 */
	public void setEditOption(Exp editOption)
	{
		_expMap.put(EDIT_OPTION_PARAM_NAME, editOption);
    }

	/**
	 * @return the JavaScript statement that submits this WebAction
	 */
	public String getJsSubmit()
	{
        // When a confirm message is set, the statement first asks the user and returns false on
        // cancel, so the form is not submitted.
        String confirm = getConfirm();

        String jsSubmit = (confirm != null) ? "if(!confirm('" + confirm + "'))return false;" : "";

        jsSubmit += "return ";

        jsSubmit += JS_FCT_NAME;
        jsSubmit += "(document.";
        jsSubmit += FORM_NAME;
        jsSubmit += ",";

        // Numeric values are written as bare literals; the empty-string appends around them add
        // nothing.
        Object objCaId  = _expMap.get(CA_ID_PARAM_NAME);
        jsSubmit += objCaId    == null ? "" : "";
        jsSubmit += StringUtils.escapeForJS(objCaId    == null ?    Integer.toString(_caId)    : objCaId   .toString());
        jsSubmit += objCaId    == null ? "" : "";
        jsSubmit += ",";
        Object objSelectionId  = _expMap.get(SELECTION_ID_PARAM_NAME);
        jsSubmit += objSelectionId    == null ? "" : "";
        jsSubmit += StringUtils.escapeForJS(objSelectionId    == null ?    Integer.toString(_selectionId)    : objSelectionId   .toString());
        jsSubmit += objSelectionId    == null ? "" : "";
        jsSubmit += ",";
        Object objWflStepId  = _expMap.get(WFL_STEP_ID_PARAM_NAME);
        jsSubmit += objWflStepId    == null ? "" : "";
        jsSubmit += StringUtils.escapeForJS(objWflStepId    == null ?    Integer.toString(_wflStepId)    : objWflStepId   .toString());
        jsSubmit += objWflStepId    == null ? "" : "";
        jsSubmit += ",";
        Object objGroupId  = _expMap.get(GROUP_ID_PARAM_NAME);
        jsSubmit += objGroupId    == null ? "" : "";
        jsSubmit += StringUtils.escapeForJS(objGroupId    == null ?    Integer.toString(_groupId)    : objGroupId   .toString());
        jsSubmit += objGroupId    == null ? "" : "";
        jsSubmit += ",";
        Object objEditOption  = _expMap.get(EDIT_OPTION_PARAM_NAME);
        // Only the literal edit option is quoted. It is HTML-escaped and then JS-escaped so that
        // it survives inside the quoted argument. Example: caId 5, selectionId 12, wflStepId 3,
        // groupId -1, editOption "all", no confirm and no expressions give "return
        // dynamicselectioneditforworkflowstep_webaction(document.dynamicselectioneditforworkflowstep_webaction_form,5,12,3,-1,'all');".
        jsSubmit += objEditOption    == null ? "'" : "";
        jsSubmit += StringUtils.escapeForJS(objEditOption    == null ?    "" + StringUtils.escapeForHTMLNoPreserve(_editOption)    : objEditOption   .toString());
        jsSubmit += objEditOption    == null ? "'" : "";
        jsSubmit += ");";
        return jsSubmit;
	}

	/**
	 * Get HTML to do a submit, as an img or a button.
	 */
	@Override
	public String getSubmit(boolean bButton)
	{
        // Collects the tag attributes; the click handler is the same call that getJsSubmit builds,
        // placed inside a double-quoted onclick attribute.
        String attributes = "";
        // 32768 marks an unset tab index
        attributes += (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        attributes += " oncontextmenu=\"";
        // The context menu text, if any, goes into oncontextmenu wrapped in single quotes.
        attributes += (getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
        attributes += "\" onclick=\"";
        String confirm = getConfirm();
        attributes += (confirm != null ? "if(!confirm('" + confirm + "'))return false;" : "");
        attributes += "return ";
        attributes += JS_FCT_NAME;
        attributes += "(document.";
        attributes += FORM_NAME;
        attributes += ",";
        // Arguments follow the order ca_id, selection_id, wfl_step_id, group_id, edit_option,
        // which must match the arrays given to getForm and getJSAction.
        Object objCaId = _expMap.get(CA_ID_PARAM_NAME);
        attributes += (objCaId == null ? "" : "");
        attributes += StringUtils.escapeForJS(objCaId == null ? Integer.toString(_caId) : objCaId.toString());
        attributes += (objCaId == null ? "" : "");
        attributes += ",";
        Object objSelectionId = _expMap.get(SELECTION_ID_PARAM_NAME);
        attributes += (objSelectionId == null ? "" : "");
        attributes += StringUtils.escapeForJS(objSelectionId == null ? Integer.toString(_selectionId) : objSelectionId.toString());
        attributes += (objSelectionId == null ? "" : "");
        attributes += ",";
        Object objWflStepId = _expMap.get(WFL_STEP_ID_PARAM_NAME);
        attributes += (objWflStepId == null ? "" : "");
        attributes += StringUtils.escapeForJS(objWflStepId == null ? Integer.toString(_wflStepId) : objWflStepId.toString());
        attributes += (objWflStepId == null ? "" : "");
        attributes += ",";
        Object objGroupId = _expMap.get(GROUP_ID_PARAM_NAME);
        attributes += (objGroupId == null ? "" : "");
        attributes += StringUtils.escapeForJS(objGroupId == null ? Integer.toString(_groupId) : objGroupId.toString());
        attributes += (objGroupId == null ? "" : "");
        attributes += ",";
        Object objEditOption = _expMap.get(EDIT_OPTION_PARAM_NAME);
        attributes += (objEditOption == null ? "'" : "");
        attributes += StringUtils.escapeForJS(objEditOption == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : objEditOption.toString());
        attributes += (objEditOption == null ? "'" : "");
        // The closing quote ends the onclick attribute; UtilBean then renders either a button or
        // an image from the instance's image map, alt text and button string.
        attributes += ");\"";
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, attributes, bButton, _btnStr);
	}

	/**
	 * Same output as getSubmit(boolean), except that the caller's image map replaces the
	 * instance's _imageMap.
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		String attributes = "";
		// Same tab-index rule as the other getSubmit variants.
		attributes += (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
		attributes += " oncontextmenu=\"";
		attributes += (getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
		attributes += "\" onclick=\"";
		String confirm = getConfirm();
		attributes += (confirm != null ? "if(!confirm('" + confirm + "'))return false;" : "");
		attributes += "return ";
		attributes += JS_FCT_NAME;
		attributes += "(document.";
		attributes += FORM_NAME;
		attributes += ",";
		// The literal keys here equal the *_PARAM_NAME constants, so expressions set through the
		// Exp setters are found.
		Object objCaId = this._expMap.get("ca_id");
		attributes += (objCaId == null ? "" : "");
		attributes += StringUtils.escapeForJS(objCaId == null ? Integer.toString(this._caId) : objCaId.toString());
		attributes += (objCaId == null ? "" : "");
		attributes += ",";
		Object objSelectionId = this._expMap.get("selection_id");
		attributes += (objSelectionId == null ? "" : "");
		attributes += StringUtils.escapeForJS(objSelectionId == null ? Integer.toString(this._selectionId) : objSelectionId.toString());
		attributes += (objSelectionId == null ? "" : "");
		attributes += ",";
		Object objWflStepId = this._expMap.get("wfl_step_id");
		attributes += (objWflStepId == null ? "" : "");
		attributes += StringUtils.escapeForJS(objWflStepId == null ? Integer.toString(this._wflStepId) : objWflStepId.toString());
		attributes += (objWflStepId == null ? "" : "");
		attributes += ",";
		Object objGroupId = this._expMap.get("group_id");
		attributes += (objGroupId == null ? "" : "");
		attributes += StringUtils.escapeForJS(objGroupId == null ? Integer.toString(this._groupId) : objGroupId.toString());
		attributes += (objGroupId == null ? "" : "");
		attributes += ",";
		Object objEditOption = this._expMap.get("edit_option");
		attributes += (objEditOption == null ? "'" : "");
		attributes += StringUtils.escapeForJS(objEditOption == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._editOption) : objEditOption.toString());
		attributes += (objEditOption == null ? "'" : "");
		attributes += ");\"";
		// The caller's image map is passed where the other variant passes _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap, _alt, attributes, bButton, _btnStr);
	}

	/**
	 * Hyperlink to do a submit.
	 *
	 * @param	text	the text portion of the &lt;a&gt; tag
	 */
	@Override
	public String getSubmit(String text)
	{
        // Builds an anchor whose onclick returns the result of the submit function, and the text
        // is placed inside the anchor after preserveSpaceRuns.
        String link = "";
        link += "<a href=''";
        link += (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        link += " oncontextmenu=\"";
        link += (getContextMenu() != null ? "'" + getContextMenu() + "'" : "");
        link += "\" onclick=\"";
        String confirm = getConfirm();
        link += (confirm != null ? "if(!confirm('" + confirm + "'))return false;" : "");
        link += "return ";
        link += JS_FCT_NAME;
        link += "(document.";
        link += FORM_NAME;
        link += ",";
        Object objCaId = _expMap.get(CA_ID_PARAM_NAME);
        link += (objCaId == null ? "" : "");
        link += StringUtils.escapeForJS(objCaId == null ? Integer.toString(_caId) : objCaId.toString());
        link += (objCaId == null ? "" : "");
        link += ",";
        Object objSelectionId = _expMap.get(SELECTION_ID_PARAM_NAME);
        link += (objSelectionId == null ? "" : "");
        link += StringUtils.escapeForJS(objSelectionId == null ? Integer.toString(_selectionId) : objSelectionId.toString());
        link += (objSelectionId == null ? "" : "");
        link += ",";
        Object objWflStepId = _expMap.get(WFL_STEP_ID_PARAM_NAME);
        link += (objWflStepId == null ? "" : "");
        link += StringUtils.escapeForJS(objWflStepId == null ? Integer.toString(_wflStepId) : objWflStepId.toString());
        link += (objWflStepId == null ? "" : "");
        link += ",";
        Object objGroupId = _expMap.get(GROUP_ID_PARAM_NAME);
        link += (objGroupId == null ? "" : "");
        link += StringUtils.escapeForJS(objGroupId == null ? Integer.toString(_groupId) : objGroupId.toString());
        link += (objGroupId == null ? "" : "");
        link += ",";
        Object objEditOption = _expMap.get(EDIT_OPTION_PARAM_NAME);
        link += (objEditOption == null ? "'" : "");
        link += StringUtils.escapeForJS(objEditOption == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : objEditOption.toString());
        link += (objEditOption == null ? "'" : "");
        // The anchor text is added after the opening tag is closed; preserveSpaceRuns is applied
        // to it, but no other escaping is done here.
        link += ");\">";
        link += StringUtils.preserveSpaceRuns(text);
        link += "</a>";
        return link;
	}

	/**
	 * @param bl back link object to save the form name in
	 * @return the HTML form tag for the WebAction
	 */
	public static String getForm(BackLink bl)
	{
        // Uses the default TARGET, which is null; use getForm(BackLink, String) to post into a
        // named target. The back link object receives the form name.
        String form = WebAction.getForm(
				new String[] { CA_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME,WFL_STEP_ID_PARAM_NAME,GROUP_ID_PARAM_NAME,EDIT_OPTION_PARAM_NAME },
				FORM_NAME, DOIT, ACTION, TARGET, bl);
        return form;
	}

	public static String getForm(BackLink bl, String target)
	{
		// Same form as getForm(BackLink) but posted to the caller's target.
		String form = WebAction.getForm(
				new String[] {CA_ID_PARAM_NAME, SELECTION_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, GROUP_ID_PARAM_NAME, EDIT_OPTION_PARAM_NAME },
				FORM_NAME, DOIT, ACTION, target, bl);
		return form;
	}

	public static String getJSAction()
	{
		// The function takes the form followed by the five values in this order; changing the
		// order here requires the same change in every rendered call.
		String jsAction = WebAction.getJSAction(
				new String[] { CA_ID_PARAM_NAME, SELECTION_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, GROUP_ID_PARAM_NAME,		EDIT_OPTION_PARAM_NAME },
				JS_FCT_NAME);
		return jsAction;
	}

	/**
	 * get the JavaScript function that causes this WebAction to happen
	 *
	 * @param	setUpBackLink	if true, the JavaScript automatically sets
	 *	up the back link on the web action form
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		// Passes setUpBackLink through, so the generated function can also fill in the back link
		// on the form.
		String jsAction = WebAction.getJSAction(new String[] {CA_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME,WFL_STEP_ID_PARAM_NAME,GROUP_ID_PARAM_NAME,EDIT_OPTION_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
		return jsAction;
	}

	public static String getFormAndJS(BackLink bl)
	{
		// Emits the form and its submit function together, so one call prepares a page for any
		// number of rendered actions of this type.
		String formAndJS = getForm(bl) +
				getJSAction(
				new String[] {CA_ID_PARAM_NAME, SELECTION_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, GROUP_ID_PARAM_NAME, EDIT_OPTION_PARAM_NAME}, JS_FCT_NAME);
		return formAndJS;
	}

	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		// Same as getFormAndJS(BackLink), with the caller's submit function name handed to the JS
		// builder.
		String formAndJS = getForm(bl) +
				getJSAction(
				new String[] {CA_ID_PARAM_NAME, SELECTION_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, GROUP_ID_PARAM_NAME, EDIT_OPTION_PARAM_NAME},
				JS_FCT_NAME, jsSubmitFunction);
		return formAndJS;
	}

	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		// Same as getFormAndJS(BackLink), with setUpBackLink controlling whether the function sets
		// up the back link.
		String formAndJS = getForm(bl) +
				getJSAction(
				new String[] {CA_ID_PARAM_NAME, SELECTION_ID_PARAM_NAME, WFL_STEP_ID_PARAM_NAME, GROUP_ID_PARAM_NAME, EDIT_OPTION_PARAM_NAME},
				JS_FCT_NAME, setUpBackLink);
		return formAndJS;
	}
}

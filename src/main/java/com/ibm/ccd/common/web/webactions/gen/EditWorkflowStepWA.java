/*
 * Describes one "edit workflow step" web action and renders it as HTML and JavaScript: a hidden
 * form, the JavaScript function that fills and submits it, and buttons or links whose onclick
 * calls that function with four values. An instance gets the workflow id, workflow name, step id
 * and step name in one of two ways: from constructor arguments, or from the request parameters the
 * form posts back. The same four parameter names therefore tie the rendering side to the receiving
 * side. Any value can be replaced by an Exp stored in the inherited _expMap under its parameter
 * name, and the submit builders then emit that expression instead of the literal field. The
 * onclick code calls the form and function by the names the static getForm, getJSAction and
 * getFormAndJS methods hand to WebAction, so a page needs their output as well. Every member is
 * wrapped in AspectJ tracing calls that run only while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>This class implements a webaction 
 * for:</p>
 * <ul>
 * <li>editing a workflow step</li>
 * </ul>
 * 
 * <p>Class EditWorkflowStepWA</p>
 */
public class EditWorkflowStepWA extends com.ibm.ccd.common.web.webactions.WebAction {
	/** constant for the form in the html for the web action */
	public static final String FORM_NAME = "editworkflowstep_webaction_form";
	/** constant for the JavaScript function to call for the web action */
	public static final String JS_FCT_NAME = "editworkflowstep_webaction";
	/** DoIt constant for the web action */
	public static String DOIT = "edit_wfl_step";
	/** ACTION constant for this web action */
	public static int ACTION = 282;
	/** ALT text for this web action */
	private static String ALT = "Edit Workflow Step";
	/** Message id of the ALT text for this web action */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITWORKFLOWSTEP";
	/** Button string literal if a button format is selected */
	private static String BUTTON_STRING = "null";
	/** the TARGET frame to submit to */
	private static String TARGET = null;
	/** Request parameter names */
	private static final String WFL_ID_PARAM_NAME = "wfl_id";
	/**
	 * Together with WFL_ID_PARAM_NAME above, these names are the form fields, the request keys
	 * read by the request constructor and the keys of Exp overrides in _expMap. The submit
	 * builders also read _expMap through the literal strings "wfl_id", "wfl_name", "wfl_step_id"
	 * and "wfl_step_name", so renaming a constant means updating those literals too. Otherwise the
	 * null check and the toString lookup would use different keys.
	 */
	private static final String WFL_NAME_PARAM_NAME = "wfl_name";
	private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
	private static final String WFL_STEP_NAME_PARAM_NAME = "wfl_step_name";
	/* private members */
	private int _wflId;
	/**
	 * Literal values used when no Exp override is stored. The submit builders write _wflId
	 * unquoted and wrap the three strings in single quotes.
	 */
	private String _wflName;
	private String _wflStepId;
	private String _wflStepName;
	/**
	 * Construct this object from the given values.
	 */
	public EditWorkflowStepWA(int wflId, String wflName, String wflStepId, 
                              String wflStepName) {
		// Reports constructor entry with the four arguments in an Object array. The int is boxed
		// through Conversions.intObject because the tracer takes Objects, and the guard skips
		// building the array and join point while tracing is off.
		if (WPCAllTracing.ajc$if_1()) {
			Object[] args = new Object[4];
			args[0] = Conversions.intObject(wflId);
			args[1] = wflName;
			args[2] = wflStepId;
			args[3] = wflStepName;
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_CTOR_VALUES, this, this, args));
		}
		// Stores the values exactly as passed. Nothing here checks them for null or range.
		_wflId = wflId;
		_wflName = wflName;
		_wflStepId = wflStepId;
		_wflStepName = wflStepName;
		//init the default icon_info and default alt attributes
		AustinContext context = AustinContext.getCurrentContext();
		// Both constructors set the same default icon and localized alt text from the current
		// context. getCurrentContext() must return a context at this point, otherwise the getImage
		// call throws a NullPointerException. setIcon and setAlt can override these defaults
		// afterwards.
		this.setIcon(context.getImage(1586));
		this.setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}
	/**
	 * Construct this object from the request.
	 */
	public EditWorkflowStepWA(HttpServletRequest request) {
		// Traces entry with the request as the only argument, so no parameter values are captured
		// here.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_CTOR_REQUEST, this, this, request));
		}
		// Reads back the values the hidden form posts. A missing wfl_id falls back to -1, the
		// default passed to StringUtils.checkInt, and a missing string parameter falls back to the
		// empty string passed to checkString. Only the request is consulted; no Exp entries are
		// created.
		_wflId = StringUtils.checkInt(request.getParameter(WFL_ID_PARAM_NAME), -1);
		_wflName = StringUtils.checkString(request.getParameter(WFL_NAME_PARAM_NAME), "");
		_wflStepId = StringUtils.checkString(request.getParameter(WFL_STEP_ID_PARAM_NAME), "");
		_wflStepName = StringUtils.checkString(request.getParameter(WFL_STEP_NAME_PARAM_NAME), "");
		//init the default icon_info and default alt attributes
		AustinContext context = AustinContext.getCurrentContext();
		this.setIcon(context.getImage(1586));
		this.setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}
	/**
	 * getWflId, a getter for _wflId.
	 */
	public int getWflId() {
		// Before-advice for a no-argument getter; the join point carries this object as both this
		// and target.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_WFL_ID, this, this));
		}
		// Copied into a local so the after-returning trace reports exactly the value that is
		// returned.
		int wflId = _wflId;
		if (WPCAllTracing.ajc$if_1()) {
			// Getters use the after-returning variant that takes the result, boxed here because it
			// is an int, plus the static join point.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(wflId), JP_GET_WFL_ID);
		}
		return wflId;
	}
	/**
	 * setWflId, a setter for _wflId.
	 */
	public void setWflId(int wflId) {
		// The new value is boxed and sent with the before trace.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_ID_INT, this, this, Conversions.intObject(wflId)));
		}
		// Sets the literal id only. If setWflId(Exp) stored an expression earlier, the submit
		// builders still emit that expression, because they check _expMap before looking at
		// _wflId.
		_wflId = wflId;
		if (WPCAllTracing.ajc$if_1()) {
			// Void setters use the after-returning variant that takes only the join point, since
			// there is no result to report.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_ID_INT);
		}
	}
	/**
	 * setWflId, a setter for _wflId.
	 */
	public void setWflId(Exp wflId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_ID_EXP, this, this, wflId));
		}
		// Stores the expression under the wfl_id key and leaves _wflId unchanged. From then on
		// every submit builder writes the JS-escaped wflId.toString() where the number would go.
		// No shown method removes the entry, so a later setWflId(int) does not take effect in the
		// rendered call.
		_expMap.put(WFL_ID_PARAM_NAME, wflId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_ID_EXP);
		}
	}
	/**
	 * getWflName, a getter for _wflName.
	 */
	public String getWflName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_WFL_NAME, this, this));
		}
		// Local copy so the traced and returned values are the same reference.
		String wflName = _wflName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					wflName, JP_GET_WFL_NAME);
		}
		return wflName;
	}
	/**
	 * setWflName, a setter for _wflName.
	 */
	public void setWflName(String wflName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_NAME_STRING, this, this, wflName));
		}
		// Like setWflId(int), this has no effect on rendered submit code while a wfl_name Exp is
		// present in _expMap.
		_wflName = wflName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_NAME_STRING);
		}
	}
	/**
	 * setWflName, a setter for _wflName.
	 */
	public void setWflName(Exp wflName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_NAME_EXP, this, this, wflName));
		}
		// With an Exp stored, the builders drop both the surrounding single quotes and the HTML
		// escaping for this value. Only the expression's toString() is JS-escaped, so it is
		// emitted as JavaScript code rather than a string literal.
		_expMap.put(WFL_NAME_PARAM_NAME, wflName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_NAME_EXP);
		}
	}
	/**
	 * getWflStepId, a getter for _wflStepId.
	 */
	public String getWflStepId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_WFL_STEP_ID, this, this));
		}
		// Returns the literal step id even when an Exp for wfl_step_id is stored; the getter never
		// consults _expMap.
		String wflStepId = _wflStepId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					wflStepId, JP_GET_WFL_STEP_ID);
		}
		return wflStepId;
	}
	/**
	 * setWflStepId, a setter for _wflStepId.
	 */
	public void setWflStepId(String wflStepId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_STEP_ID_STRING, this, this, wflStepId));
		}
		// Applies only to the literal step id; a wfl_step_id entry in _expMap still takes
		// precedence when submit code is built.
		_wflStepId = wflStepId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_STEP_ID_STRING);
		}
	}
	/**
	 * setWflStepId, a setter for _wflStepId.
	 */
	public void setWflStepId(Exp wflStepId) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_STEP_ID_EXP, this, this, wflStepId));
		}
		// Replaces the quoted, HTML-escaped step id in the generated call with the unquoted,
		// JS-escaped toString() of the expression.
		_expMap.put(WFL_STEP_ID_PARAM_NAME, wflStepId);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_STEP_ID_EXP);
		}
	}
	/**
	 * getWflStepName, a getter for _wflStepName.
	 */
	public String getWflStepName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_WFL_STEP_NAME, this, this));
		}
		// Like the other getters, this reports and returns the field value and ignores any Exp
		// override.
		String wflStepName = _wflStepName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					wflStepName, JP_GET_WFL_STEP_NAME);
		}
		return wflStepName;
	}
	/**
	 * setWflStepName, a setter for _wflStepName.
	 */
	public void setWflStepName(String wflStepName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_STEP_NAME_STRING, this, this, wflStepName));
		}
		// Overridden in rendering by a wfl_step_name Exp, if one is stored.
		_wflStepName = wflStepName;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_STEP_NAME_STRING);
		}
	}
	/**
	 * setWflStepName, a setter for _wflStepName.
	 */
	public void setWflStepName(Exp wflStepName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_SET_WFL_STEP_NAME_EXP, this, this, wflStepName));
		}
		// Final value in the generated argument list. It is handled like the name and step id:
		// unquoted and only JS-escaped when an Exp is present.
		_expMap.put(WFL_STEP_NAME_PARAM_NAME, wflStepName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JP_SET_WFL_STEP_NAME_EXP);
		}
	}
	/**
	 * getJsSubmit.
	 * Returns the JavaScript that needs to be executed on submit, ie, the part after the "onclick="
	 */
	public String getJsSubmit() {
		// When getConfirm() returns text, the string below starts with if(!confirm('text'))return
		// false; so cancelling the dialog ends the handler before the function is called. The
		// confirm text is placed inside single quotes as given.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_JS_SUBMIT, this, this));
		}
		// Builds the onclick body: the optional confirm guard, then a call to JS_FCT_NAME with the
		// form and the four values in parameter order. For each value the code checks _expMap
		// first. If an Exp is stored, its toString() is JS-escaped and written bare. Otherwise the
		// field is used, and each string field is HTML-escaped, then JS-escaped, then quoted.
		// Example: id 7, name A, step id s1, step name Step, no confirm, no Exp, with the escapes
		// leaving such plain values as they are, gives return
		// editworkflowstep_webaction(document.editworkflowstep_webaction_form,7,'A','s1','Step');
		String jsSubmit = ((getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
			                          "return " + JS_FCT_NAME + "(document." + FORM_NAME + 
			                          ","+(_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_ID_PARAM_NAME) == null ? ""+_wflId : _expMap.get("wfl_id").toString()) +
									  (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","+(_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflName) : _expMap.get("wfl_name").toString()) +
									  (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepId) : _expMap.get("wfl_step_id").toString()) +
									  (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepName) : _expMap.get("wfl_step_name").toString()) +
									  (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
			                          ");");
		if (WPCAllTracing.ajc$if_1()) {
			// Reports the finished JavaScript string together with the join point.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					jsSubmit, JP_GET_JS_SUBMIT);
		}
		return jsSubmit;
	}
	/**
	 * getSubmit.
	 * @return java.lang.String: returns the html for the submit button
	 */
	@Override
	public String getSubmit(boolean bButton) {
		// The boolean argument is boxed through Conversions.booleanObject for the tracer.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_SUBMIT_BOOLEAN, this, this, Conversions.booleanObject(bButton)));
		}
		// Repeats the onclick body of getJsSubmit inline instead of calling it. Argument order,
		// quoting and escaping must therefore be kept identical in getJsSubmit and all three
		// getSubmit overloads. The attribute string gets tabindex=N only when _tabIdx is not
		// 32768. It always gets an oncontextmenu attribute, which holds the quoted
		// getContextMenu() value or is left empty, followed by the double-quoted onclick.
		// UtilBean.getSubmitButtonJS combines this with the stored image map, the alt text, the
		// bButton flag and _btnStr.
		String submit = UtilBean.getSubmitButtonJS(
                            /*ImageMapLink*/ _imageMap,
                            /*String alt text*/ _alt,
                            /*String att*/       (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")                                                    +" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")+"\" onclick=\""+
                                      (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                                      "return " + JS_FCT_NAME + "(document." + FORM_NAME + 
			                          ","+(_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_ID_PARAM_NAME) == null ? ""+_wflId : _expMap.get("wfl_id").toString()) +
									  (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","+(_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflName) : _expMap.get("wfl_name").toString()) +
									  (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepId) : _expMap.get("wfl_step_id").toString()) +
									  (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepName) : _expMap.get("wfl_step_name").toString()) +
									  (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
                                      ");"+"\"",
                                       bButton,
							           _btnStr);
		if (WPCAllTracing.ajc$if_1()) {
			// Reports the complete button HTML returned by UtilBean.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					submit, JP_GET_SUBMIT_BOOLEAN);
		}
		return submit;
	}
	/**
	 * getSubmit.
	 * @return java.lang.String: returns the html for the submit button
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_SUBMIT_IMAGE_MAP, this, this, imgMap, Conversions.booleanObject(bButton)));
		}
		// Differs from getSubmit(boolean) only in passing the caller's imgMap instead of
		// _imageMap. One action can thus be drawn with another icon without changing the stored
		// one.
		String submit = UtilBean.getSubmitButtonJS(
                            /*ImageMapLink*/ imgMap,
                            /*String alt text*/ _alt,
                            /*String att*/       (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")                                                    +" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")+"\" onclick=\""+
                                      (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                                      "return " + JS_FCT_NAME + "(document." + FORM_NAME + 
			                          ","+(_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_ID_PARAM_NAME) == null ? ""+_wflId : _expMap.get("wfl_id").toString()) +
									  (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","+(_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflName) : _expMap.get("wfl_name").toString()) +
									  (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepId) : _expMap.get("wfl_step_id").toString()) +
									  (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
									  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepName) : _expMap.get("wfl_step_name").toString()) +
									  (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
                                      ");"+"\"",
                                       bButton,
							           _btnStr);
		if (WPCAllTracing.ajc$if_1()) {
			// Traced with its own join point so it can be told apart from the boolean-only
			// overload.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					submit, JP_GET_SUBMIT_IMAGE_MAP);
		}
		return submit;
	}
	/**
	 * getSubmit.
	 * @return java.lang.String: returns the html for a submit link showing the given text
	 */
	@Override
	public String getSubmit(String text) {
		if (WPCAllTracing.ajc$if_1()) {
			// Traces entry with the link text as the only argument.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(JP_GET_SUBMIT_TEXT, this, this, text));
		}
		// Renders the action as an anchor with an empty href whose onclick returns the result of
		// the confirm guard or the function call. The tabindex, oncontextmenu and onclick content
		// are the same as in the button variants. A false return from onclick keeps the browser
		// from following the href. The link text goes through preserveSpaceRuns before it is
		// placed between the tags.
		String html = "<a href=''"+
		              (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")                                                    +" oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")+"\" onclick=\""+
		              (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
		              "return " + JS_FCT_NAME + "(document." + FORM_NAME + 
			          ","+(_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") +
                      com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_ID_PARAM_NAME) == null ? ""+_wflId : _expMap.get("wfl_id").toString()) +
				      (_expMap.get(WFL_ID_PARAM_NAME) == null ? "" : "") + ","+(_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") +
					  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflName) : _expMap.get("wfl_name").toString()) +
					  (_expMap.get(WFL_NAME_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") +
					  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepId) : _expMap.get("wfl_step_id").toString()) +
					  (_expMap.get(WFL_STEP_ID_PARAM_NAME) == null ? "'" : "") + ","+(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
					  com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? ""+com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_wflStepName) : _expMap.get("wfl_step_name").toString()) +
					  (_expMap.get(WFL_STEP_NAME_PARAM_NAME) == null ? "'" : "") +
		              ");\">"+com.ibm.ccd.common.util.StringUtils.preserveSpaceRuns(text)+"</a>";
		// Reports the generated anchor HTML.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					html, JP_GET_SUBMIT_TEXT);
		}
		return html;
	}
	/**
	 * getForm, builds a form of hidden parameters for this webaction.
	 * @return String
	 */
	public static String getForm(BackLink bl) {
		if (WPCAllTracing.ajc$if_1()) {
			// Static methods use the before-advice variant that takes only a join point, built
			// with null for both this and target.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_FORM, null, null, bl));
		}
		// Same order as the values the submit builders pass and as the lists in getJSAction and
		// getFormAndJS. When adding or reordering a parameter, all of them must change together.
		String[] paramNames = { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME};
		// Uses the static TARGET, which is null in this class, along with FORM_NAME, DOIT and
		// ACTION. Every form built by this overload therefore carries the same do-it string and
		// action number. DOIT and ACTION are not final, so a change to them affects all forms
		// built afterwards.
		String form = WebAction.getForm(paramNames, FORM_NAME, DOIT, ACTION, TARGET, bl);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					form, JP_GET_FORM);
		}
		return form;
	}
	/**
	 * getForm, builds a form of hidden parameters for this webaction.
	 * @return String
	 */
	public static String getForm(BackLink bl, String target) {
		if (WPCAllTracing.ajc$if_1()) {
			// Both arguments are recorded in the trace, including the caller's target.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_FORM_TARGET, null, null, bl, target));
		}
		String[] paramNames = { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME};
		// Same as getForm(BackLink), except the caller's target replaces TARGET.
		String form = WebAction.getForm(paramNames, FORM_NAME, DOIT, ACTION, target, bl);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					form, JP_GET_FORM_TARGET);
		}
		return form;
	}
	/**
	 * getJSAction, this fct returns the JS function definition for this web action.
	 * @return String
	 */
	public static String getJSAction() {
		if (WPCAllTracing.ajc$if_1()) {
			// Traced with no arguments, since this overload takes none.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_JS_ACTION, null, null));
		}
		String[] paramNames = { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME};
		// WebAction builds the function definition from the parameter list and the function name.
		// The name has to stay JS_FCT_NAME, because every generated onclick calls the function by
		// that name.
		String jsAction = WebAction.getJSAction(paramNames, JS_FCT_NAME);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					jsAction, JP_GET_JS_ACTION);
		}
		return jsAction;
	}
	/**
	 * getJSAction, this fct returns the JS function definition for this web action.
	 * @return String
	 */
	public static String getJSAction(boolean setUpBackLink) {
		if (WPCAllTracing.ajc$if_1()) {
			// The flag is boxed for the tracer before the call.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_JS_ACTION_BOOLEAN, null, null, Conversions.booleanObject(setUpBackLink)));
		}
		String[] paramNames = { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME};
		// Passes setUpBackLink unchanged to the three-argument WebAction helper; the parameter
		// list is the same as in getJSAction().
		String jsAction = WebAction.getJSAction(paramNames, JS_FCT_NAME, setUpBackLink);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					jsAction, JP_GET_JS_ACTION_BOOLEAN);
		}
		return jsAction;
	}
	/**
	 * getFormAndJS, builds a form of hidden parameters for this webaction
	 * and the js action for this web action.
	 * @return String
	 */
	public static String getFormAndJS(BackLink bl) {
		// Records the BackLink argument before the concatenation below.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_FORM_AND_JS, null, null, bl));
		}
		// Joins getForm(bl), which always uses the default TARGET, with the function definition
		// from the inherited WebAction helper. That helper is what gets called here, because this
		// class declares no getJSAction(String[], String). The array repeats the getForm list and
		// must keep the same order.
		String formAndJS = (getForm(bl) + getJSAction(/*param names*/ 
                                         new String[] { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                                        WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME},
                                                       /*JS Function name*/
                                                       JS_FCT_NAME));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					formAndJS, JP_GET_FORM_AND_JS);
		}
		return formAndJS;
	}
	/**
	 * getFormAndJS, builds a form of hidden parameters for this webaction
	 * and the js action for this web action.
	 * @return String
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_FORM_AND_JS_TARGET, null, null, bl, jsSubmitFunction));
		}
		// Passes jsSubmitFunction as the third argument of the WebAction helper. The form part
		// still comes from getForm(bl), so the caller cannot choose a target through this
		// overload.
		String formAndJS = (getForm(bl) + getJSAction(/*param names*/ 
                                 new String[] { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                                WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME},
                                                       /*JS Function name*/
                                                       JS_FCT_NAME, jsSubmitFunction));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					formAndJS, JP_GET_FORM_AND_JS_TARGET);
		}
		return formAndJS;
	}
	/**
	 * getFormAndJS, builds a form of hidden parameters for this webaction
	 * and the js action for this web action.
	 * @return String
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(JP_GET_FORM_AND_JS_BOOLEAN, null, null, bl, Conversions.booleanObject(setUpBackLink)));
		}
		// Gives the same string as getForm(bl) + getJSAction(setUpBackLink), since both call the
		// WebAction helper with identical arguments; only the tracing differs.
		String formAndJS = (getForm(bl) + getJSAction(/*param names*/ 
                                                         new String[] { WFL_ID_PARAM_NAME, WFL_NAME_PARAM_NAME, 
                                                                        WFL_STEP_ID_PARAM_NAME, WFL_STEP_NAME_PARAM_NAME},
                                                       /*JS Function name*/
                                                       JS_FCT_NAME, setUpBackLink));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					formAndJS, JP_GET_FORM_AND_JS_BOOLEAN);
		}
		return formAndJS;
	}
	/** tracing join points of the members of this class */
	private static final JoinPoint.StaticPart JP_CTOR_VALUES;
	/**
	 * One static join point per traced constructor or method, filled in by the static block. Each
	 * is passed to the before and after-returning calls so a trace entry names its member.
	 */
	private static final JoinPoint.StaticPart JP_CTOR_REQUEST;
	private static final JoinPoint.StaticPart JP_GET_WFL_ID;
	private static final JoinPoint.StaticPart JP_SET_WFL_ID_INT;
	private static final JoinPoint.StaticPart JP_SET_WFL_ID_EXP;
	private static final JoinPoint.StaticPart JP_GET_WFL_NAME;
	private static final JoinPoint.StaticPart JP_SET_WFL_NAME_STRING;
	private static final JoinPoint.StaticPart JP_SET_WFL_NAME_EXP;
	private static final JoinPoint.StaticPart JP_GET_WFL_STEP_ID;
	private static final JoinPoint.StaticPart JP_SET_WFL_STEP_ID_STRING;
	private static final JoinPoint.StaticPart JP_SET_WFL_STEP_ID_EXP;
	private static final JoinPoint.StaticPart JP_GET_WFL_STEP_NAME;
	private static final JoinPoint.StaticPart JP_SET_WFL_STEP_NAME_STRING;
	private static final JoinPoint.StaticPart JP_SET_WFL_STEP_NAME_EXP;
	private static final JoinPoint.StaticPart JP_GET_JS_SUBMIT;
	private static final JoinPoint.StaticPart JP_GET_SUBMIT_BOOLEAN;
	private static final JoinPoint.StaticPart JP_GET_SUBMIT_IMAGE_MAP;
	private static final JoinPoint.StaticPart JP_GET_SUBMIT_TEXT;
	private static final JoinPoint.StaticPart JP_GET_FORM;
	private static final JoinPoint.StaticPart JP_GET_FORM_TARGET;
	private static final JoinPoint.StaticPart JP_GET_JS_ACTION;
	private static final JoinPoint.StaticPart JP_GET_JS_ACTION_BOOLEAN;
	private static final JoinPoint.StaticPart JP_GET_FORM_AND_JS;
	private static final JoinPoint.StaticPart JP_GET_FORM_AND_JS_TARGET;
	private static final JoinPoint.StaticPart JP_GET_FORM_AND_JS_BOOLEAN;
	static {
		try {
			// Class.forName loads this same class by name, and the Factory combines it with the
			// file name to build the signatures below.
			Factory factory = new Factory("EditWorkflowStepWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA"));
			// Each makeSJP call pairs a kind, constructor-execution or method-execution, with a
			// signature. The signature lists modifier flags, the member name, the declaring type,
			// colon-terminated parameter types and names, and for methods the return type. It must
			// match the member it traces, or the trace entries report the wrong signature.
			JP_CTOR_VALUES = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "int:java.lang.String:java.lang.String:java.lang.String:", "wflId:wflName:wflStepId:wflStepName:", ""), 60);
			JP_CTOR_REQUEST = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 69);
			// Assignment order does not need to follow the field declarations. Java only requires
			// that each final field is assigned exactly once before the block finishes.
			JP_SET_WFL_STEP_ID_EXP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflStepId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.web.webactions.Exp:", "wflStepId:", "", "void"), 110);
			JP_GET_WFL_STEP_NAME = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWflStepName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "java.lang.String"), 115);
			JP_SET_WFL_STEP_NAME_STRING = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflStepName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "java.lang.String:", "wflStepName:", "", "void"), 118);
			JP_SET_WFL_STEP_NAME_EXP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflStepName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.web.webactions.Exp:", "wflStepName:", "", "void"), 122);
			JP_GET_JS_SUBMIT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "java.lang.String"), 129);
			JP_GET_SUBMIT_BOOLEAN = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "boolean:", "bButton:", "", "java.lang.String"), 135);
			JP_GET_SUBMIT_IMAGE_MAP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 139);
			JP_GET_SUBMIT_TEXT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "java.lang.String:", "text:", "", "java.lang.String"), 143);
			JP_GET_FORM = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 147);
			JP_GET_FORM_TARGET = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 150);
			JP_GET_WFL_ID = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWflId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "int"), 79);
			JP_GET_JS_ACTION = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "java.lang.String"), 153);
			JP_GET_JS_ACTION_BOOLEAN = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 156);
			JP_GET_FORM_AND_JS = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 159);
			JP_GET_FORM_AND_JS_TARGET = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 162);
			JP_GET_FORM_AND_JS_BOOLEAN = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 165);
			// If any of these calls throws, the remaining fields stay unassigned and the catch
			// below propagates the failure out of class initialization.
			JP_SET_WFL_ID_INT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "int:", "wflId:", "", "void"), 82);
			JP_SET_WFL_ID_EXP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.web.webactions.Exp:", "wflId:", "", "void"), 86);
			JP_GET_WFL_NAME = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWflName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "java.lang.String"), 91);
			JP_SET_WFL_NAME_STRING = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "java.lang.String:", "wflName:", "", "void"), 94);
			JP_SET_WFL_NAME_EXP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflName", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "com.ibm.ccd.common.web.webactions.Exp:", "wflName:", "", "void"), 98);
			JP_GET_WFL_STEP_ID = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWflStepId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "", "", "", "java.lang.String"), 103);
			JP_SET_WFL_STEP_ID_STRING = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWflStepId", "com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA", "java.lang.String:", "wflStepId:", "", "void"), 106);
		} catch (Throwable e) {
			// The catch has to end by throwing rather than completing normally, or the final
			// fields above would not be definitely assigned and the class would not compile.
			// rethrow's RuntimeException return type lets it be written as a throw statement.
			throw rethrow(e);
		}
	}
	/**
	 * Rethrows the given throwable unchanged, without wrapping checked exceptions.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site and the cast is erased at run time.
		// The original throwable therefore leaves unchanged, checked or not, without the declared
		// RuntimeException ever being created.
		throw (T) thrown;
	}
}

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

@SuppressWarnings("rawtypes")
public class ViewJobInforationWA extends WebAction {

// local constants

	public static final String FORM_NAME = "viewjobinforation_webaction_form";
	public static final String JS_FCT_NAME = "viewjobinforation_webaction";


	// Internal station back link
	public static String DOIT = "view";
	public static int ACTION = 241;

	// Default common menu stuff
	private static String ALT = "Compare Schedules";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWJOBINFORATION";
	private static String BUTTON_STRING = "Compare Schedules";
	private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION";

	// Default target for the form action
	private static String TARGET = null;

	// Parameters names
	private static final String JOB_ID_PARAM_NAME = "job_id";


// local variables

	// Parameter declarations
	private int _jobId;

//constructor for int
	public ViewJobInforationWA(int jobId) {
		super();
		
		// Nothing here checks the id; whatever int is given is emitted as is.
		_jobId = jobId;
		// Setup default menu
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon(ctx.getImage(1500));
		this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
		this.setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
	}

//constructor for HttpServletRequest
	public ViewJobInforationWA(HttpServletRequest request) {
		super();
		
		// This reads the same "job_id" parameter name that getForm declares as its field.
		_jobId = Checks.checkJobId(request.getParameter(JOB_ID_PARAM_NAME));
		// Setup default menu
		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon(ctx.getImage(1500));
		this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
		this.setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
	}

public int getJobId(){
		return _jobId;
	}

	/**
	 * This does not remove an expression set by setJobId(Exp), so that expression is still what
	 * the submit code emits.
	 */
	public void setJobId(int jobId){
		this._jobId = jobId;
	}

	public void setJobId(Exp jobId){
		// The expression is kept under the same "job_id" key that the form and JS helpers declare.
		// It is rendered as text in place of the int.
		this._expMap.put(JOB_ID_PARAM_NAME, jobId);
	}



// generic accessors
public String getJsSubmit() {
		// An Exp stored by setJobId(Exp) always wins over the int id, and the escaped text becomes
		// the single call argument. Both inner conditionals yield an empty string either way. With
		// no Exp and _jobId 42 the result is "return
		// viewjobinforation_webaction(document.viewjobinforation_webaction_form,42);".
		return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
				+ (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"")+ StringUtils.escapeForJS(((_expMap.get(JOB_ID_PARAM_NAME) == null ? ""+_jobId  : _expMap.get(JOB_ID_PARAM_NAME).toString()))) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"") + ");";
	}

	@Override
	public String getSubmit(boolean bButton)
	{
		// A _tabIdx of 32768 emits no tabindex attribute. A set confirm text makes a cancel return
		// false before the submit function runs.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""+(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
				+ (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"")+ StringUtils.escapeForJS(((_expMap.get(JOB_ID_PARAM_NAME) == null ? ""+_jobId  : _expMap.get(JOB_ID_PARAM_NAME).toString()))) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"") + ");\"",
				bButton, _btnStr);
	}

	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""+(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
				+ (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"")+ StringUtils.escapeForJS(((_expMap.get(JOB_ID_PARAM_NAME) == null ? ""+_jobId  : _expMap.get(JOB_ID_PARAM_NAME).toString()))) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"") + ");\"",
				bButton, _btnStr);
	}

	@Override
	public String getSubmit(String text)
	{
		// The onclick return value decides whether the empty href is followed. It carries the same
		// argument rules as getJsSubmit.
		return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\""+(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","
				+ (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"")+ StringUtils.escapeForJS(((_expMap.get(JOB_ID_PARAM_NAME) == null ? ""+_jobId  : _expMap.get(JOB_ID_PARAM_NAME).toString()))) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "":"") + ");\">"
				+ StringUtils.preserveSpaceRuns(text)
				+ "</a>";
	}

// Java script methods templates

	/**
	 * Compare Schedules - Compare Schedules
	 * @param bl
	 * @return Form declaration
	 */
public static String getForm(BackLink bl){
		// The form and the JS function are both built from this one-name array, so the form field
		// and the function argument line up. Adding a parameter means changing every such array
		// and every submit builder together.
		return WebAction.getForm(new String[] {JOB_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/**
	 * Compare Schedules - Compare Schedules
	* @param bl
	* @param target
	 * @return Form declaration
	 */
public static String getForm(BackLink bl, String target){
		return WebAction.getForm(new String[] {JOB_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/**
	 * Compare Schedules - Compare Schedules
	 * Simple JS function to submit data
	 * No back link
	 * @return Java script declaration
	 */
public static String getJSAction(){
		return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME}, JS_FCT_NAME);
	}

	/**
	 * Compare Schedules - Compare Schedules
	 * Simple JS function to submit data
	 * @return Java script declaration
	 * @param setUpBackLink
	 */
public static String getJSAction(boolean setUpBackLink){
		return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

	/**
	 * Compare Schedules - Compare Schedules
	* FORM + JS function to submit data
	* @param bl
	 * @return get Form + JS declaration
	 */
public static String getFormAndJS(BackLink bl){
		// The form always uses the default null target here, and getForm(bl, target) is not used.
		return getForm(bl) + WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME},JS_FCT_NAME);
	}

	/**
	 * Compare Schedules - Compare Schedules
	* FORM + JS function to submit data
	* @param bl
	* @param jsSubmitFunction
	 * @return get Form + JS declaration
	 */
public static String getFormAndJS(BackLink bl, String jsSubmitFunction){
		return getForm(bl) + WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME},JS_FCT_NAME, jsSubmitFunction);
	}

	/**
	 * Compare Schedules - Compare Schedules
	* FORM + JS function to submit data
	* @param bl
	* @param setUpBackLink
	 * @return get Form + JS declaration
	 */
public static String getFormAndJS(BackLink bl, boolean setUpBackLink){
		return getForm(bl) + WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
	}

}

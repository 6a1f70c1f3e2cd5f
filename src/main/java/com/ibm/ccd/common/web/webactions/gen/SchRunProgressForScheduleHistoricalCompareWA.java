/*
 * Builds a clickable web action, as an image button or a text link, that calls a page-level
 * JavaScript function with a job id, a schedule id and a schedule index, plus the static form and
 * script markup that the click refers to by name. Instances take the three integers either from
 * the caller or from request parameters checked by Checks. Every render method builds the same
 * call, and for each parameter an Exp set in _expMap replaces the integer field's value. The
 * static helpers list the parameter names in the same order as the call's arguments, so the form
 * fields and the arguments stay paired.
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

public class SchRunProgressForScheduleHistoricalCompareWA
extends WebAction
{
	public static final String FORM_NAME = "schrunprogressforschedulehistoricalcompare_webaction_form";
	public static final String JS_FCT_NAME = "schrunprogressforschedulehistoricalcompare_webaction";

	/**
	 * Action code and numeric id that getForm places in the emitted form.
	 */
	public static String DOIT = "for_schedule_historical_compare";
	public static int ACTION = 247;

	private static String ALT = "Compare Schedules";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE";
	private static String BUTTON_STRING = "Compare Schedules";
	private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE";
	/**
	 * Default target for getForm(BackLink); getForm(BackLink, String) passes the caller's target
	 * instead.
	 */
	private static String TARGET = null;

	/**
	 * These three names are used at once as request parameter names, _expMap keys and form field
	 * names, so renaming one without the others breaks parsing or the override lookup.
	 */
	private static final String JOB_ID_PARAM_NAME =
		"job_id";

	private static final String SCHEDULE_ID_PARAM_NAME =
		"schedule_id";

	private static final String SCHEDULE_INDEX_PARAM_NAME =
		"schedule_index";

	private int _jobId;

	private int _scheduleId;

	private int _scheduleIndex;

	/**
	 * Takes the values as given, without the Checks validation that the request constructor
	 * applies. Icon, tooltip and button label come from the current AustinContext, so a context
	 * must be set up for the calling thread.
	 */
	public SchRunProgressForScheduleHistoricalCompareWA( int jobId, int scheduleId, int scheduleIndex ) {
		super( );

		_jobId = jobId;
		_scheduleId = scheduleId;
		_scheduleIndex = scheduleIndex;

		AustinContext context = AustinContext.getCurrentContext( );

		this.setIcon( context.getImage( 1500 ) );
		this.setAlt(
			context.getMessage(
				ResourceList.getId( ALT_MSG_ID ) ) );
		this.setBtnStr(
			context.getMessage(
				ResourceList.getId( BUTTON_STRING_MSG_ID ) ) );
	}

	/**
	 * Reads each value from the request parameter of the matching name and passes it through its
	 * Checks method. What happens on a missing or malformed parameter is decided there.
	 */
	public SchRunProgressForScheduleHistoricalCompareWA( HttpServletRequest request ) {
		super( );

		_jobId =
			Checks.checkJobId(
				(request.getParameter( JOB_ID_PARAM_NAME )) );

		_scheduleId =
			Checks.checkScheduleId(
				(request.getParameter( SCHEDULE_ID_PARAM_NAME )) );

		_scheduleIndex =
			Checks.checkScheduleIndex(
				(request.getParameter( SCHEDULE_INDEX_PARAM_NAME )) );

		AustinContext context = AustinContext.getCurrentContext( );

		this.setIcon( context.getImage( 1500 ) );
		this.setAlt(
			context.getMessage(
				ResourceList.getId( ALT_MSG_ID ) ) );
		this.setBtnStr(
			context.getMessage(
				ResourceList.getId( BUTTON_STRING_MSG_ID ) ) );
	}

	public int getJobId( ) {
		return _jobId;
	}

	public void setJobId( int jobId ) {
		_jobId = jobId;
	}

	/**
	 * Stores an expression rather than a number: the int field keeps its old value and getJobId
	 * still returns it, but the render methods use this expression's toString in the JavaScript
	 * call.
	 */
	public void setJobId( Exp jobId ) {
		_expMap.put( JOB_ID_PARAM_NAME, jobId );
	}

	public int getScheduleId( ) {
		return _scheduleId;
	}

	public void setScheduleId( int scheduleId ) {
		_scheduleId = scheduleId;
	}

	/**
	 * Same override rule as setJobId(Exp): only rendering sees the expression.
	 */
	public void setScheduleId( Exp scheduleId ) {
		_expMap.put( SCHEDULE_ID_PARAM_NAME, scheduleId );
	}

	public int getScheduleIndex( ) {
		return _scheduleIndex;
	}

	public void setScheduleIndex( int scheduleIndex ) {
		_scheduleIndex = scheduleIndex;
	}

	/**
	 * Same override rule as setJobId(Exp), for the schedule index.
	 */
	public void setScheduleIndex( Exp scheduleIndex ) {
		_expMap.put( SCHEDULE_INDEX_PARAM_NAME, scheduleIndex );
	}

	/**
	 * Returns bare script for an onclick handler. When getConfirm is non-null, a confirm dialog
	 * runs first and a cancel returns false. Then it calls JS_FCT_NAME with the form object and
	 * three arguments, each taken from _expMap when present, else from the int field as a decimal
	 * string, and always passed through escapeForJS. For example, job 12, schedule 3, index 0,
	 * with no Exp and no confirm, gives the form reference followed by the escaped "12", "3" and
	 * "0".
	 */
	public String getJsSubmit( ) {
		return ( getConfirm( ) != null ? "if(!confirm('" + getConfirm( ) + "'))return false;" : "" ) +
				"return " + JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( JOB_ID_PARAM_NAME ) == null ? (Integer)(_jobId) + "" : _expMap.get( JOB_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? (Integer)(_scheduleId) + "" : _expMap.get( SCHEDULE_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? (Integer)(_scheduleIndex) + "" : _expMap.get( SCHEDULE_INDEX_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + ");";
	}

	/**
	 * Wraps the same confirm-and-call script in an onclick attribute. The tabindex attribute is
	 * left out when _tabIdx equals 32768. oncontextmenu holds the quoted getContextMenu value, or
	 * is empty when that is null. UtilBean.getSubmitButtonJS combines these with the stored image
	 * map, alt text and button label, and bButton selects its output form.
	 */
	@Override
	public String getSubmit( boolean bButton ) {
		return UtilBean.getSubmitButtonJS( _imageMap, _alt,
				( _tabIdx != 32768
					? "tabindex=" + _tabIdx + " "
					: "" ) +
				" oncontextmenu=\"" + (getContextMenu( ) != null ? "'" + getContextMenu( ) + "'" : "") +
				"\" onclick=\"" +
				( getConfirm( ) != null
					? "if(!confirm('" + getConfirm( ) + "'))return false;"
					: "" ) +
				"return " + JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( JOB_ID_PARAM_NAME ) == null ? (Integer)(_jobId) + "" : _expMap.get( JOB_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? (Integer)(_scheduleId) + "" : _expMap.get( SCHEDULE_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? (Integer)(_scheduleIndex) + "" : _expMap.get( SCHEDULE_INDEX_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + ");\"",
				bButton, _btnStr );
	}

	/**
	 * Identical to getSubmit(boolean) except that the image map comes from the caller instead of
	 * _imageMap.
	 */
	@Override
	public String getSubmit( MessageBundle.ImageMapLink imgMap, boolean bButton ) {
		return UtilBean.getSubmitButtonJS( imgMap, _alt,
				( _tabIdx != 32768
					? "tabindex=" + _tabIdx + " "
					: "" ) +
				" oncontextmenu=\"" + (getContextMenu( ) != null ? "'" + getContextMenu( ) + "'" : "") +
				"\" onclick=\"" +
				( getConfirm( ) != null
					? "if(!confirm('" + getConfirm( ) + "'))return false;"
					: "" ) +
				"return " + JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( JOB_ID_PARAM_NAME ) == null ? (Integer)(_jobId) + "" : _expMap.get( JOB_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? (Integer)(_scheduleId) + "" : _expMap.get( SCHEDULE_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? (Integer)(_scheduleIndex) + "" : _expMap.get( SCHEDULE_INDEX_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + ");\"",
				bButton, _btnStr );
	}

	/**
	 * Renders the action as an anchor with an empty href whose onclick holds the same script as
	 * the button forms. The link text goes through preserveSpaceRuns so that runs of spaces
	 * survive in HTML.
	 */
	@Override
	public String getSubmit( String text ) {
		return "<a href=''" +
				( _tabIdx != 32768
					? "tabindex=" + _tabIdx + " "
					: "" ) +
				" oncontextmenu=\"" + (getContextMenu( ) != null ? "'" + getContextMenu( ) + "'" : "") +
				"\" onclick=\"" +
				( getConfirm( ) != null
					? "if(!confirm('" + getConfirm( ) + "'))return false;"
					: "" ) +
				"return " + JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( JOB_ID_PARAM_NAME ) == null ? (Integer)(_jobId) + "" : _expMap.get( JOB_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( JOB_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? (Integer)(_scheduleId) + "" : _expMap.get( SCHEDULE_ID_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_ID_PARAM_NAME ) == null ? "" : "") +
			"," + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + StringUtils.escapeForJS( _expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? (Integer)(_scheduleIndex) + "" : _expMap.get( SCHEDULE_INDEX_PARAM_NAME ).toString( ) ) + (_expMap.get( SCHEDULE_INDEX_PARAM_NAME ) == null ? "" : "") + ");\">" +
				StringUtils.preserveSpaceRuns( text ) +
				"</a>";
	}

	/**
	 * Emits the form that the onclick script reaches as document.FORM_NAME, with one field per
	 * parameter name, DOIT, ACTION, the default TARGET and the back link.
	 */
	public static String getForm( BackLink bl ) {
		return WebAction.getForm( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl );
	}

	public static String getForm( BackLink bl, String target ) {
		return WebAction.getForm( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl );
	}

	/**
	 * Emits the JS_FCT_NAME function that takes the three values in the listed order. The render
	 * methods call it, so it belongs on the same page as the form.
	 */
	public static String getJSAction( ) {
		return WebAction.getJSAction( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, JS_FCT_NAME );
	}

	/**
	 * Same as getJSAction(), but lets the caller pass setUpBackLink on to WebAction.getJSAction.
	 */
	public static String getJSAction( boolean setUpBackLink ) {
		return WebAction.getJSAction( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, JS_FCT_NAME, setUpBackLink );
	}

	/**
	 * Appends the form built with the default target to the script for the same name list, so one
	 * call supplies both pieces that a rendered action needs.
	 */
	public static String getFormAndJS( BackLink bl ) {
		return getForm( bl ) +
				getJSAction( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, JS_FCT_NAME );
	}

	/**
	 * Passes the caller's jsSubmitFunction to the script builder along with the usual names and
	 * function name.
	 */
	public static String getFormAndJS( BackLink bl, String jsSubmitFunction ) {
		return getForm( bl ) +
				getJSAction( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction );
	}

	/**
	 * Same pairing of form and script, with setUpBackLink forwarded to the script builder.
	 */
	public static String getFormAndJS( BackLink bl, boolean setUpBackLink ) {
		return getForm( bl ) +
				getJSAction( new String [] { JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME }, JS_FCT_NAME, setUpBackLink );
	}
}

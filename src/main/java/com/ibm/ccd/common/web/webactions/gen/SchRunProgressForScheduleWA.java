/*
 * Renders the HTML and JavaScript for a page action that passes three integers to a JavaScript
 * function: a job ID, a schedule ID and a schedule index. The values come either from the int
 * constructor or from request parameters that are checked by Checks. Any of the three can be
 * replaced by an Exp stored in the inherited _expMap, and when markup is rendered that Exp wins
 * over the int field. The instance methods getJsSubmit and the three getSubmit variants emit a
 * call of the form JS_FCT_NAME(form, job, schedule, index). The static getForm and getJSAction
 * methods emit the matching form and function from PARAMS, in the same order. Both outputs must be
 * on the same page for the rendered call to work.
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
 * Web action for the {@code SchRunProgressForSchedule web action}.  It can be used with a Exp object.
 * This allows the job ID, the schedule ID and the schedule index to be specified by expressions.
 */
public class SchRunProgressForScheduleWA extends WebAction {

    /**
     * Rendered only when _expMap has no Exp under JOB_ID_PARAM_NAME; setJobId(Exp) leaves this
     * value unchanged.
     */
    private int _jobId;
    private int _scheduleId;
    private int _scheduleIndex;

    /**
     * Constructor
     * @param jobId - Job ID for the Run.
     * @param scheduleId - Schedule ID.
     * @param scheduleIndex - Schedule Index.
     */
    public SchRunProgressForScheduleWA(int jobId, int scheduleId, int scheduleIndex) {
        _jobId = jobId;
        _scheduleId = scheduleId;
        _scheduleIndex = scheduleIndex;

        // Both constructors read the current AustinContext, so one must be bound to the thread.
        // The icon, the alt text and the button label are all fetched from it once, at
        // construction.
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1498));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
        setBtnStr(context.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
    }


    /**
     * Constructor
     * @param request - HttpServletRequest object with job progress parameters;
     */
    public SchRunProgressForScheduleWA(HttpServletRequest request) {
        // Each parameter is read by the same name constant that PARAMS puts into the form, so a
        // renamed constant changes both sides together. Each value is converted by its own Checks
        // method.
        _jobId         = Checks.checkJobId(request.getParameter(JOB_ID_PARAM_NAME));
        _scheduleId    = Checks.checkScheduleId(request.getParameter(SCHEDULE_ID_PARAM_NAME));
        _scheduleIndex = Checks.checkScheduleIndex(request.getParameter(SCHEDULE_INDEX_PARAM_NAME));

        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1498));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
        setBtnStr(context.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
    }


    /**
     * Returns the JobId.
     * @return - The JobId.
     */
    public int getJobId() {
        return _jobId;
    }

    /**
     * Set the jobId
     * @param jobId - The Job ID to set.
     */
    public void setJobId(int jobId) {
        _jobId = jobId;
    }

    /**
     * Set the jobId to an Exp
     * @param jobId - Exp representing jobId to set.
     */
    public void setJobId(Exp jobId) {
        // Stores the expression in the inherited _expMap, where it takes precedence over _jobId
        // when markup is rendered. A later setJobId(int) does not remove it.
        _expMap.put(JOB_ID_PARAM_NAME, jobId);
    }

    /** public get method for the _scheduleId
     * @return - The Schedule ID for the progress compare.
     */
    public int getScheduleId() {
        return _scheduleId;
    }

    /** public set method for the schedule ID.
     * @param scheduleId  - The schedule ID for the compare progress.
     */
    public void setScheduleId(int scheduleId) {
        _scheduleId = scheduleId;
    }

    /** public set method for the schedule ID.
     * @param scheduleId  - The schedule ID for the compare progress.
     */
    public void setScheduleId(Exp scheduleId) {
        // Once an Exp is stored here, _scheduleId is ignored by all four rendering methods.
        _expMap.put(SCHEDULE_ID_PARAM_NAME, scheduleId);
    }


    /** public get method for the _scheduleIndex
     * @return - The schedule index for the compare progress.
     */
    public int getScheduleIndex() {
        return _scheduleIndex;
    }


    /** public set method for the index for the compare progress.
     * @param scheduleIndex  - The schedule index for the compare progress.
     */
    public void setScheduleIndex(int scheduleIndex) {
        _scheduleIndex = scheduleIndex;
    }

    /** public set method for the index for the compare progress.
     * @param scheduleIndex  - The schedule index for the compare progress.
     */
    public void setScheduleIndex(Exp scheduleIndex) {
        // Same precedence rule: once an Exp is stored here, _scheduleIndex is no longer rendered.
        _expMap.put(SCHEDULE_INDEX_PARAM_NAME, scheduleIndex);
    }

    public String getJsSubmit() {
        // Returns only the script body, with no HTML attribute around it. For jobId 5, scheduleId
        // 7, index 2, no confirm text and no Exps, the result is "return
        // schrunprogressforschedule_webaction(document.schrunprogressforschedule_webaction_form,5,7,2);".
        // When a confirm text is set, a confirm() guard comes first and returns false if the user
        // cancels. Each argument, whether an int or an Exp's toString, is passed through
        // escapeForJS.
        return    (getConfirm()!=null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                  + "return "+JS_FCT_NAME+"(document."+FORM_NAME+","
                  + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")
                  + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null ? _jobId+"" : _expMap.get(JOB_ID_PARAM_NAME).toString())
                  + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")+","
                  + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")
                  + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? _scheduleId+"" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())
                  + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")+","
                  + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")
                  + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? _scheduleIndex+"" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())
                  + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")+");";
    }

    @Override
    public String getSubmit(boolean bButton) {
        // Builds the same call as getJsSubmit, but wrapped in an onclick attribute inside double
        // quotes. The result is handed to UtilBean together with this instance's _imageMap, _alt
        // and _btnStr. A tabindex attribute is added only when _tabIdx is not 32768, and the
        // context-menu value is wrapped in single quotes when present.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")
                                          + " oncontextmenu=\""+(getContextMenu() !=null ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""
                                          + (getConfirm() !=null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                                          + "return "+JS_FCT_NAME+"(document."+FORM_NAME+","
                                          + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null ? _jobId+"" : _expMap.get(JOB_ID_PARAM_NAME).toString())
                                          + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")+","
                                          + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? _scheduleId+"" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())
                                          + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")+","
                                          + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? _scheduleIndex+"" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())
                                          + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")+");\"", bButton, _btnStr);
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Identical to the previous method, except that the caller-supplied image map replaces
        // _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")
                                          + " oncontextmenu=\""+(getContextMenu() !=null ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""
                                          + (getConfirm() !=null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                                          + "return "+JS_FCT_NAME+"(document."+FORM_NAME+","
                                          + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null ? _jobId+"" : _expMap.get(JOB_ID_PARAM_NAME).toString())
                                          + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")+","
                                          + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? _scheduleId+"" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())
                                          + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")+","
                                          + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")
                                          + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? _scheduleIndex+"" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())
                                          + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")+");\"", bButton, _btnStr);
    }

    @Override
    public String getSubmit(String text) {
        // Renders a plain anchor instead of a button, with an empty href. The onclick returns the
        // JavaScript function's result, so the link's default navigation depends on that return
        // value. The link text passes through preserveSpaceRuns before the closing tag.
        return "<a href=''"
        + (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "")
        + " oncontextmenu=\""+(getContextMenu() !=null ? "'"+getContextMenu()+"'" : "")+"\" onclick=\""
        + (getConfirm() !=null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        + "return "+JS_FCT_NAME+"(document."+FORM_NAME+","
        + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")
        + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null ? _jobId+"" : _expMap.get(JOB_ID_PARAM_NAME).toString())
        + (_expMap.get(JOB_ID_PARAM_NAME)==null ? "" : "")+","
        + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")
        + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? _scheduleId+"" : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString())
        + (_expMap.get(SCHEDULE_ID_PARAM_NAME)==null ? "" : "")+","
        + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")
        + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? _scheduleIndex+"" : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())
        + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null ? "" : "")+");\">"
        + StringUtils.preserveSpaceRuns(text)+"</a>";
    }

    /** public method to create the form for the web action.
     * @return String object with the web action form.
     */
    public static  String getForm(BackLink bl) {
        // Uses the class constant TARGET, which is null here, as the form target.
        return getForm(bl,TARGET);
    }

    public static  String getForm(BackLink bl, String target) {
        // Passes PARAMS, FORM_NAME, DOIT and ACTION, so the generated form has the field names and
        // form name that the rendered onclick calls expect.
        return WebAction.getForm(PARAMS,FORM_NAME,DOIT,ACTION,target,bl);
    }

    public static  String getJSAction() {
        // Emits the JavaScript function named JS_FCT_NAME, which every getSubmit variant and
        // getJsSubmit call by that name.
        return WebAction.getJSAction(PARAMS,JS_FCT_NAME);
    }

    public static  String getJSAction(boolean setUpBackLink) {
        // The flag is forwarded unchanged to the inherited getJSAction overload.
        return WebAction.getJSAction(PARAMS,JS_FCT_NAME,setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl) {
        // Combines the form and the function in one string, which is the pair a page needs before
        // any rendered action can submit.
        return getForm(bl)+getJSAction();
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        // The extra string is passed as the third argument of the inherited three-argument
        // getJSAction; the form part is the same as in getForm(bl).
        return getForm(bl)+getJSAction(PARAMS,JS_FCT_NAME,jsSubmitFunction);
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        // Same as getFormAndJS(bl), but the back-link flag is forwarded to getJSAction.
        return getForm(bl)+getJSAction(setUpBackLink);
    }

    // private constants.
    private static final String JOB_ID_PARAM_NAME = "job_id";
    /**
     * Both the request constructor and the rendering code use these names as keys, so changing one
     * changes both the parameter read and the _expMap lookup.
     */
    private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
    private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";

    /**
     * This order of job, schedule and index must match the argument order in the rendered calls,
     * because the form and the function are generated from this array.
     */
    private static final String[] PARAMS = {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME};

    /**
     * These names appear literally in the generated markup, so any change must stay consistent
     * with the form and function already emitted on a page.
     */
    public static final String FORM_NAME    = "schrunprogressforschedule_webaction_form";
    public static final String JS_FCT_NAME  = "schrunprogressforschedule_webaction";

    // static constants.
    public static String DOIT = "for_schedule";
    /**
     * DOIT and ACTION are public, static and not final, so any code can reassign them. A
     * reassignment affects every form generated afterwards by getForm.
     */
    public static int ACTION = 247;
    /**
     * This key and BUTTON_STRING_MSG_ID are resolved through ResourceList.getId and the context's
     * getMessage in both constructors.
     */
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE";
    private static String ALT = "Compare Schedules";
    private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE";
    private static String BUTTON_STRING = "Compare";
    private static String TARGET = null;
}

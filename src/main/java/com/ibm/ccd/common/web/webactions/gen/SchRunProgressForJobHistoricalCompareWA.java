/*
 * Builds the markup and JavaScript for a "Compare Jobs" web action that posts a job id, schedule
 * id and schedule index. An instance holds those three values in one of two ways: as plain ints
 * set through a constructor or setter, or as Exp objects placed in the inherited _expMap. The
 * render methods write a call to the page's JS function, using the Exp text when one is registered
 * and the int otherwise. The static methods emit the shared form and JS function that those calls
 * target, so a page needs both outputs with matching field names.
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
 * Web action that submits a job, schedule and schedule index for the historical job compare.
 */
public class SchRunProgressForJobHistoricalCompareWA extends WebAction {
   /**
    * Name of the HTML form that getForm emits; every submit snippet passes it as document.<name>,
    * so both sides must use the same value.
    */
   public static final String FORM_NAME = "schrunprogressforjobhistoricalcompare_webaction_form";
   /**
    * JS function name given to getJSAction and called by getJsSubmit and by each getSubmit
    * variant.
    */
   public static final String JS_FCT_NAME = "schrunprogressforjobhistoricalcompare_webaction";

   /**
    * DOIT and ACTION are handed to WebAction.getForm along with the field names. They are public
    * and non-final, so a reassignment changes every form built afterward.
    */
   public static String DOIT = "for_job_historical_compare";
   public static int ACTION = 247;
   private static String ALT = "Compare Jobs";
   private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE";
   private static String BUTTON_STRING = "Compare Jobs";
   private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE";
   /**
    * The one-argument getForm passes this null TARGET, while the two-argument overload takes the
    * target from the caller instead.
    */
   private static String TARGET = null;

   /**
    * These three names serve as both the form fields and the keys of _expMap. The request
    * constructor reads the same names as literals, so a rename must be made there too.
    */
   private static final String JOB_ID_PARAM_NAME = "job_id";
   private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
   private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";

   private int _jobId;
   private int _scheduleId;
   private int _scheduleIndex;

   public SchRunProgressForJobHistoricalCompareWA(int jobId, int scheduleId, int scheduleIndex ) {
      _jobId = jobId;
      _scheduleId = scheduleId;
      _scheduleIndex = scheduleIndex;

      // Both constructors set icon image 1499 and look up the alt text and button label by message
      // id, so the ALT and BUTTON_STRING literals are not what gets shown.
      AustinContext ctx =  AustinContext.getCurrentContext();
      setIcon(ctx.getImage(1499));
      setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }

   public SchRunProgressForJobHistoricalCompareWA( HttpServletRequest request) {
      _jobId = Checks.checkJobId(request.getParameter("job_id"));
      _scheduleId = Checks.checkScheduleId(request.getParameter("schedule_id"));
      _scheduleIndex = Checks.checkScheduleIndex(request.getParameter("schedule_index"));

      AustinContext ctx =  AustinContext.getCurrentContext();
      setIcon(ctx.getImage(1499));
      setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }

   public int getJobId() {
      return _jobId;
   }
   public void setJobId(int jobId) {
      _jobId = jobId;
   }
   /**
    * Stores an expression instead of a number. Once it is set, the render methods use its toString
    * text for this argument and ignore _jobId, even if setJobId(int) is called later.
    */
   public void setJobId(Exp jobId) {
      _expMap.put(JOB_ID_PARAM_NAME, jobId);
   }
   public int getScheduleId() {
      return _scheduleId;
   }
   public void setScheduleId(int scheduleId) {
      _scheduleId = scheduleId;
   }
   public void setScheduleId(Exp scheduleId) {
      _expMap.put(SCHEDULE_ID_PARAM_NAME, scheduleId);
   }
   public int getScheduleIndex() {
      return _scheduleIndex;
   }
   public void setScheduleIndex(int scheduleIndex) {
      _scheduleIndex = scheduleIndex;
   }
   public void setScheduleIndex(Exp scheduleIndex) {
      _expMap.put(SCHEDULE_INDEX_PARAM_NAME, scheduleIndex);
   }

   /**
    * Builds the onclick body on its own. With no confirm text and no Exp values, jobId 7,
    * scheduleId 3 and scheduleIndex 0 become the escaped texts "7", "3" and "0", passed in that
    * order after document.<FORM_NAME> to the JS function. With a confirm message set, a confirm()
    * guard comes first and returns false when the user cancels.
    */
   public String getJsSubmit() {
      return (getConfirm()==null?"":("if(!confirm('"+getConfirm()+"'))return false;"))+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null?_jobId+"":_expMap.get(JOB_ID_PARAM_NAME).toString())+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?_scheduleId+"":_expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?_scheduleIndex+"":_expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+");";
   }

   @Override
   public String getSubmit(boolean bButton) {
      // Wraps the same call as getJsSubmit in an onclick attribute. A tabindex attribute is added
      // unless _tabIdx equals 32768, and oncontextmenu stays empty when no context menu is set.
      // UtilBean then renders the button with the instance's image map, alt text and label.
      return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx==32768 ? "" : "tabindex=" + _tabIdx + " ") + " oncontextmenu=\""+((getContextMenu()==null)?"":("\'"+getContextMenu()+"\'"))+"\" onclick=\""+(getConfirm()==null?"":("if(!confirm('"+getConfirm()+"'))return false;"))+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null?_jobId+"":_expMap.get(JOB_ID_PARAM_NAME).toString())+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?_scheduleId+"":_expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?_scheduleIndex+"":_expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+");\"", bButton, _btnStr);
   }

   @Override
   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
      // Produces the same markup as getSubmit(boolean), except that the supplied image map
      // replaces _imageMap.
      return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx==32768 ? "" : "tabindex=" + _tabIdx + " ") + " oncontextmenu=\""+((getContextMenu()==null)?"":("\'"+getContextMenu()+"\'"))+"\" onclick=\""+(getConfirm()==null?"":("if(!confirm('"+getConfirm()+"'))return false;"))+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null?_jobId+"":_expMap.get(JOB_ID_PARAM_NAME).toString())+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?_scheduleId+"":_expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?_scheduleIndex+"":_expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+");\"", bButton, _btnStr);
   }

   @Override
   public String getSubmit(String text) {
      // Renders a text link instead of a button. The link text goes through preserveSpaceRuns, and
      // onclick returns the JS function's result.
      return "<a href=''"+(_tabIdx==32768 ? "" : "tabindex=" + _tabIdx + " ") + " oncontextmenu=\""+((getContextMenu()==null)?"":("\'"+getContextMenu()+"\'"))+"\" onclick=\""+(getConfirm()==null?"":("if(!confirm('"+getConfirm()+"'))return false;"))+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME)==null?_jobId+"":_expMap.get(JOB_ID_PARAM_NAME).toString())+(_expMap.get(JOB_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?_scheduleId+"":_expMap.get(SCHEDULE_ID_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_ID_PARAM_NAME)==null?"":"")+","+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?_scheduleIndex+"":_expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString())+(_expMap.get(SCHEDULE_INDEX_PARAM_NAME)==null?"":"")+");\">"+StringUtils.preserveSpaceRuns(text)+"</a>";
   }

   public static String getForm(BackLink backLink) {
      // The submit snippets pass their values by position as job id, schedule id, then schedule
      // index, so this field array should keep that same order.
      return WebAction.getForm(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, backLink);
   }

   public static String getForm(BackLink backLink, String target) {
      return WebAction.getForm(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, backLink);
   }

   public static String getJSAction() {
      return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME);
   }

   public static String getJSAction(boolean setUpBackLink) {
      return WebAction.getJSAction(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
   }

   public static String getFormAndJS(BackLink backLink) {
      // Emits the form with the default target followed by the JS function, so one call supplies
      // everything the submit snippets reference.
      return getForm(backLink)+getJSAction(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME);
   }

   public static String getFormAndJS(BackLink backLink, String jsSubmitFunction) {
      // Hands jsSubmitFunction on to getJSAction together with the field names and JS_FCT_NAME.
      return getForm(backLink)+getJSAction(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
   }

   public static String getFormAndJS(BackLink backLink, boolean setUpBackLink) {
      // Same as the other overloads, but forwards setUpBackLink to getJSAction, so a caller can
      // choose the back-link behaviour while still getting the form with its default target.
      return getForm(backLink)+getJSAction(new String[] {JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
   }

}

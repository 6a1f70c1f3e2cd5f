/*
 * Builds the HTML and JavaScript that submit a form carrying three values: a job id, a schedule id
 * and a schedule index. An instance is made either from plain ints or by checking the same three
 * parameters read from an incoming request. Both constructors set the icon, alt text and button
 * label from the current context. Each value can be replaced by an Exp stored in the inherited
 * _expMap, and the rendering methods prefer that Exp over the int field. The static helpers emit
 * the matching form and JavaScript function that the generated onclick code calls, passing the
 * static DOIT, ACTION and TARGET values.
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

public class SchRunProgressForJobWA extends WebAction {
   /**
    * The rendering and form methods below spell out this form name and the JS function name as
    * literals instead of reading these constants, so a rename has to change every copy.
    */
   public static final String FORM_NAME = "schrunprogressforjob_webaction_form";
   public static final String JS_FCT_NAME = "schrunprogressforjob_webaction";
   /**
    * DOIT and ACTION are public and non-final, and are assigned in the static block at the end.
    * getForm reads them on each call, so reassigning them changes every form built afterwards.
    */
   public static String DOIT;
   public static int ACTION;
   private static String ALT;
   private static String ALT_MSG_ID;
   private static String BUTTON_STRING;
   private static String BUTTON_STRING_MSG_ID;
   private static String TARGET;
   /**
    * The request constructor, the Exp setters and the renderers use the literal strings "job_id",
    * "schedule_id" and "schedule_index" rather than these constants.
    */
   private static final String JOB_ID_PARAM_NAME = "job_id";
   private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
   private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";
   private int _jobId;
   private int _scheduleId;
   private int _scheduleIndex;

   /**
    * Keeps the three ints as given with no validation, then loads the label texts through message
    * ids.
    */
   public SchRunProgressForJobWA(int jobId, int scheduleId, int scheduleIndex) {
      this._jobId = jobId;
      this._scheduleId = scheduleId;
      this._scheduleIndex = scheduleIndex;
      // ALT_MSG_ID and BUTTON_STRING_MSG_ID are already set here, because the static block runs
      // when the class is initialized, before any instance exists.
      AustinContext ctx = AustinContext.getCurrentContext();
      this.setIcon(ctx.getImage(1498));
      this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      this.setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }

   public SchRunProgressForJobWA(HttpServletRequest request) {
      // Each raw request string goes through its own Checks method before it is stored. These are
      // the same names that getForm declares, so a round trip through the form fills this
      // constructor.
      this._jobId = Checks.checkJobId(request.getParameter("job_id"));
      this._scheduleId = Checks.checkScheduleId(request.getParameter("schedule_id"));
      this._scheduleIndex = Checks.checkScheduleIndex(request.getParameter("schedule_index"));
      AustinContext ctx = AustinContext.getCurrentContext();
      this.setIcon(ctx.getImage(1498));
      this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      this.setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }

   public int getJobId() {
      return this._jobId;
   }

   public void setJobId(int jobId) {
      this._jobId = jobId;
   }

   /**
    * Stores the expression in _expMap under the parameter name. From then on the renderers emit
    * its toString() instead of the int, and a later setJobId(int) does not remove it.
    */
   public void setJobId(Exp jobId) {
      this._expMap.put("job_id", jobId);
   }

   public int getScheduleId() {
      return this._scheduleId;
   }

   public void setScheduleId(int scheduleId) {
      this._scheduleId = scheduleId;
   }

   public void setScheduleId(Exp scheduleId) {
      this._expMap.put("schedule_id", scheduleId);
   }

   public int getScheduleIndex() {
      return this._scheduleIndex;
   }

   public void setScheduleIndex(int scheduleIndex) {
      this._scheduleIndex = scheduleIndex;
   }

   public void setScheduleIndex(Exp scheduleIndex) {
      this._expMap.put("schedule_index", scheduleIndex);
   }

   /**
    * Builds the onclick body without the surrounding HTML. For each parameter it takes the Exp
    * text if one is mapped, otherwise the int field, and passes it through escapeForJS. With jobId
    * 12, scheduleId 3, index 0, no Exps and no confirm text, it yields return
    * schrunprogressforjob_webaction(document.schrunprogressforjob_webaction_form,12,3,0);
    */
   public String getJsSubmit() {
      return (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + "schrunprogressforjob_webaction" + "(document." + "schrunprogressforjob_webaction_form" + "," + ((this._expMap.get("job_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("job_id") == null) ? this._jobId + "" : this._expMap.get("job_id").toString()) + ((this._expMap.get("job_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_id") == null) ? this._scheduleId + "" : this._expMap.get("schedule_id").toString()) + ((this._expMap.get("schedule_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_index") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_index") == null) ? this._scheduleIndex + "" : this._expMap.get("schedule_index").toString()) + ((this._expMap.get("schedule_index") == null) ? "" : "") + ");";
   }

   public String getSubmit(boolean bButton) {
      // Wraps the same call string as getJsSubmit in an onclick attribute and hands it to UtilBean
      // together with the instance's image map, alt text and button label. A tabindex attribute is
      // added only when _tabIdx differs from 32768. The context menu text, when set, is quoted
      // inside oncontextmenu.
      return UtilBean.getSubmitButtonJS(this._imageMap, this._alt, (this._tabIdx != 32768 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + "schrunprogressforjob_webaction" + "(document." + "schrunprogressforjob_webaction_form" + "," + ((this._expMap.get("job_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("job_id") == null) ? this._jobId + "" : this._expMap.get("job_id").toString()) + ((this._expMap.get("job_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_id") == null) ? this._scheduleId + "" : this._expMap.get("schedule_id").toString()) + ((this._expMap.get("schedule_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_index") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_index") == null) ? this._scheduleIndex + "" : this._expMap.get("schedule_index").toString()) + ((this._expMap.get("schedule_index") == null) ? "" : "") + ");\"", bButton, this._btnStr);
   }

   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
      // Identical to the previous overload except that the caller's image map replaces
      // this._imageMap.
      return UtilBean.getSubmitButtonJS(imgMap, this._alt, (this._tabIdx != 32768 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + "schrunprogressforjob_webaction" + "(document." + "schrunprogressforjob_webaction_form" + "," + ((this._expMap.get("job_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("job_id") == null) ? this._jobId + "" : this._expMap.get("job_id").toString()) + ((this._expMap.get("job_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_id") == null) ? this._scheduleId + "" : this._expMap.get("schedule_id").toString()) + ((this._expMap.get("schedule_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_index") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_index") == null) ? this._scheduleIndex + "" : this._expMap.get("schedule_index").toString()) + ((this._expMap.get("schedule_index") == null) ? "" : "") + ");\"", bButton, this._btnStr);
   }

   public String getSubmit(String text) {
      // Renders a hyperlink instead of a button. It uses the same tabindex, context menu, confirm
      // and call logic, and the visible text passes through preserveSpaceRuns.
      return "<a href=''" + (this._tabIdx != 32768 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + "schrunprogressforjob_webaction" + "(document." + "schrunprogressforjob_webaction_form" + "," + ((this._expMap.get("job_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("job_id") == null) ? this._jobId + "" : this._expMap.get("job_id").toString()) + ((this._expMap.get("job_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_id") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_id") == null) ? this._scheduleId + "" : this._expMap.get("schedule_id").toString()) + ((this._expMap.get("schedule_id") == null) ? "" : "") + "," + ((this._expMap.get("schedule_index") == null) ? "" : "") + StringUtils.escapeForJS((this._expMap.get("schedule_index") == null) ? this._scheduleIndex + "" : this._expMap.get("schedule_index").toString()) + ((this._expMap.get("schedule_index") == null) ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
   }

   public static String getForm(BackLink bl) {
      // Declares the three parameter names in the same order as the arguments the generated
      // onclick passes. It uses the class's static TARGET, which the static block leaves null.
      return WebAction.getForm(new String[]{"job_id", "schedule_id", "schedule_index"}, "schrunprogressforjob_webaction_form", DOIT, ACTION, TARGET, bl);
   }

   public static String getForm(BackLink bl, String target) {
      // Same form, but the caller's target replaces the static TARGET.
      return WebAction.getForm(new String[]{"job_id", "schedule_id", "schedule_index"}, "schrunprogressforjob_webaction_form", DOIT, ACTION, target, bl);
   }

   public static String getJSAction() {
      // Produces the JavaScript function named by the onclick strings above, bound to the same
      // three parameter names.
      return WebAction.getJSAction((String[])(new String[]{"job_id", "schedule_id", "schedule_index"}), "schrunprogressforjob_webaction");
   }

   public static String getJSAction(boolean setUpBackLink) {
      return WebAction.getJSAction((String[])(new String[]{"job_id", "schedule_id", "schedule_index"}), "schrunprogressforjob_webaction", setUpBackLink);
   }

   public static String getFormAndJS(BackLink bl) {
      // Concatenates the default form with the inherited JS action builder. The other two
      // overloads forward either a custom submit function name or the back-link flag.
      return getForm(bl) + getJSAction((String[])(new String[]{"job_id", "schedule_id", "schedule_index"}), "schrunprogressforjob_webaction");
   }

   public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
      return getForm(bl) + getJSAction((String[])(new String[]{"job_id", "schedule_id", "schedule_index"}), "schrunprogressforjob_webaction", jsSubmitFunction);
   }

   public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
      return getForm(bl) + getJSAction((String[])(new String[]{"job_id", "schedule_id", "schedule_index"}), "schrunprogressforjob_webaction", setUpBackLink);
   }

   static {
      // These assignments set the action routing values and the message ids that the constructors
      // pass to ResourceList.getId. The constructors read the label text through those ids rather
      // than through the plain ALT and BUTTON_STRING strings.
      DOIT = "for_job";
      ACTION = 247;
      ALT = "Compare Jobs";
      ALT_MSG_ID = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB";
      BUTTON_STRING = "Compare";
      BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB";
      TARGET = null;
   }
}

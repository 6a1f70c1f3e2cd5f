/*
 * Builds the form, JavaScript function and clickable submit markup for one web action that carries
 * three integer parameters: a job id, a schedule id and a schedule index. An instance gets these
 * values either directly from its caller or by reading and checking them from an HTTP request.
 * Each value can instead be set as an Exp in the inherited _expMap, and that Exp then takes the
 * place of the int field in every generated call. The instance methods write a call to the
 * function named by JS_FCT_NAME, passing the form and then the three values in job, schedule id,
 * schedule index order; the static methods give the form and function the parameter names in that
 * same order.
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

public class SchRunProgressForScheduleCurrentCompareWA
   extends WebAction
{
   public static final String FORM_NAME =
      "schrunprogressforschedulecurrentcompare_webaction_form";
   public static final String JS_FCT_NAME =
      "schrunprogressforschedulecurrentcompare_webaction";
   /**
    * Both getForm overloads pass DOIT and ACTION to WebAction.getForm, so the form produced by
    * either overload carries these values.
    */
   public static String DOIT                      = "for_schedule_current_compare";
   public static int ACTION                       = 247;
   private static String ALT                      = "Compare Schedules";
   private static String ALT_MSG_ID               = "WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE";
   private static String BUTTON_STRING            = "Compare Schedules";
   private static String BUTTON_STRING_MSG_ID     = "WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE";
   /**
    * Only the one-argument getForm uses this null target; the two-argument overload passes its own
    * target instead.
    */
   private static String TARGET                   = null;

   /******************
    * CONSTANTS      *
    ******************/
   private static final String JOB_ID_PARAM_NAME = "job_id";
   /**
    * These names serve three roles: request parameter keys in the request constructor, _expMap
    * lookup keys in the submit builders, and field names handed to the static form and JS helpers.
    */
   private static final String SCHEDULE_ID_PARAM_NAME = "schedule_id";
   private static final String SCHEDULE_INDEX_PARAM_NAME = "schedule_index";

   /******************
    * WEBACTION PARAMS MEMBERS     *
    ******************/
   private int _jobId;
   private int _scheduleId;
   private int _scheduleIndex;


   /******************
    * CONSTRUCTORS       *
    ******************/
   public SchRunProgressForScheduleCurrentCompareWA(int jobId, int scheduleId, int scheduleIndex)
   {
      // Stores the parameters as given, with no range checks.
      _jobId = jobId;
      _scheduleId = scheduleId;
      _scheduleIndex = scheduleIndex;

      // Both constructors read icon, alt text and button label from the current AustinContext, so
      // a context must be current on this thread when either one runs.
      AustinContext ctx = AustinContext.getCurrentContext();
      setIcon(ctx.getImage(1500));
      setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }


   public SchRunProgressForScheduleCurrentCompareWA(final HttpServletRequest request)
   {
      // Each raw request string goes through its own Checks method to become the int field.
      _jobId = Checks.checkJobId(request.getParameter(JOB_ID_PARAM_NAME));
      _scheduleId = Checks.checkScheduleId(request.getParameter(SCHEDULE_ID_PARAM_NAME));
      _scheduleIndex = Checks.checkScheduleIndex(request.getParameter(SCHEDULE_INDEX_PARAM_NAME));

      AustinContext ctx = AustinContext.getCurrentContext();
      setIcon(ctx.getImage(1500));
      setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
      setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
   }



   /******************
    * WEBACTION PARAMS GETTERS / SETTERS    *
    ******************/
   /** Job ID parameter. */
   public int getJobId()
   {
      return _jobId;
   }

   /** Job ID parameter. */
   public void setJobId(int jobId)
   {
      _jobId = jobId;
   }
   public void setJobId(Exp jobId)
   {
      // The literal key matches JOB_ID_PARAM_NAME, which the submit builders use for lookup. If
      // either one changes alone, this Exp is no longer found and the int field is emitted
      // instead.
      _expMap.put("job_id", jobId);
   }

   /** Schedule ID parameter. */
   public int getScheduleId()
   {
      return _scheduleId;
   }

   /** Schedule ID parameter. */
   public void setScheduleId(int scheduleId)
   {
      _scheduleId = scheduleId;
   }
   public void setScheduleId(Exp scheduleId)
   {
      // Must stay equal to SCHEDULE_ID_PARAM_NAME for the same lookup reason.
      _expMap.put("schedule_id", scheduleId);
   }

   /** Schedule index parameter. */
   public int getScheduleIndex()
   {
      return _scheduleIndex;
   }

   /** Schedule index parameter. */
   public void setScheduleIndex(int scheduleIndex)
   {
      _scheduleIndex = scheduleIndex;
   }
   public void setScheduleIndex(Exp scheduleIndex)
   {
      // Must stay equal to SCHEDULE_INDEX_PARAM_NAME for the same lookup reason.
      _expMap.put("schedule_index", scheduleIndex);
   }


   /******************
    * WEBACTION OVERRIDE METHODS       *
    ******************/
   public String getJsSubmit()
   {
      // Each argument is the Exp's toString when one is mapped, otherwise the int field, and it
      // passes through escapeForJS either way. For example, with no confirm text and no Exps,
      // values 5, 7 and 0 yield "return
      // schrunprogressforschedulecurrentcompare_webaction(document.schrunprogressforschedulecurrentcompare_webaction_form,5,7,0);".
      // With confirm text set, a confirm guard that returns false on cancel comes first.
      return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
         "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
         (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" + _jobId : _expMap.get(JOB_ID_PARAM_NAME).toString()) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" + _scheduleId : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" + _scheduleIndex : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + ");";
   }
   @Override
   public String getSubmit(boolean bButton)
   {
      // A _tabIdx of 32768 is the value for which no tabindex attribute is written. The same call
      // string as getJsSubmit is wrapped in oncontextmenu and onclick attributes and handed to
      // UtilBean along with this action's own _imageMap, alt text and button label.
      return UtilBean.getSubmitButtonJS(_imageMap,
                                        _alt,
                                        (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
         (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" + _jobId : _expMap.get(JOB_ID_PARAM_NAME).toString()) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" + _scheduleId : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" + _scheduleIndex : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + ");\"",
                                        bButton,
                                        _btnStr);
   }


   /**
    * Used by some UI elements that allow for the use of icon images.
    * This will simply create a UI component using the ImageMapLink and
    * handle the onclick method.
    * @see com.ibm.ccd.common.locale.MessageBundle.ImageMapLink
    */
   @Override
   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
   {
      // Same attribute string as the boolean-only overload, but uses the caller's image map in
      // place of _imageMap.
      return UtilBean.getSubmitButtonJS(imgMap,
                                        _alt,
                                        (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
         (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" + _jobId : _expMap.get(JOB_ID_PARAM_NAME).toString()) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" + _scheduleId : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" + _scheduleIndex : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + ");\"",
                                        bButton,
                                        _btnStr);
   }


   /*
    * This submit option is when a WebAction is to be encapsulated in a &lt;a href&gt;.&nbsp; The text passed in
    * has its space runs preserved and is surrounded by the appropriate href and /href tags.&nbsp; Any
    * other data encapsulation is the responsibility of the caller.
    */
   @Override
   public String getSubmit(String text)
   {
      // The tabindex, oncontextmenu and onclick attributes follow href='' directly. The link text
      // runs through preserveSpaceRuns but gets no other escaping, so any other encoding is left
      // to the caller.
      return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + 
         (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(JOB_ID_PARAM_NAME) == null ? "" + _jobId : _expMap.get(JOB_ID_PARAM_NAME).toString()) + (_expMap.get(JOB_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" + _scheduleId : _expMap.get(SCHEDULE_ID_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_ID_PARAM_NAME) == null ? "" : "") + "," +
         (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" + _scheduleIndex : _expMap.get(SCHEDULE_INDEX_PARAM_NAME).toString()) + (_expMap.get(SCHEDULE_INDEX_PARAM_NAME) == null ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";         
   }


   /******************
    * WEBACTION GETTER STATICS       *
    ******************/


   public static String getForm(BackLink bl)
   {
      // The array order fixes the form field order, and it matches the argument order that the
      // submit builders emit.
      return WebAction.getForm(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
   }

   public static String getForm(BackLink bl, String target)
   {
      // Same as the overload above, except that the caller's target replaces TARGET.
      return WebAction.getForm(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
   }

   public static String getJSAction()
   {
      // Produces the script function named JS_FCT_NAME that the onclick strings call, with the
      // same three parameter names.
      return WebAction.getJSAction(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME);
   }

   public static String getJSAction(boolean setUpBackLink)
   {
         // Passes setUpBackLink through to the inherited helper, which decides what it does.
         return WebAction.getJSAction(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
   }




   public static String getFormAndJS(BackLink bl)
   {
      // The unqualified call with an array and a name resolves to the inherited static
      // WebAction.getJSAction, because this class declares no such overload. The form comes first
      // and the function text is appended after it.
      return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME);
   }

   public static String getFormAndJS(BackLink bl,
                                     String jsSubmitFunction)
   {
         // jsSubmitFunction is passed unchanged to the inherited helper, together with the same
         // parameter names and function name.
         return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
   }

   public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
   {
         // Uses the one-argument getForm, so the form always has the default null TARGET here.
         return getForm(bl) + getJSAction(new String[]{JOB_ID_PARAM_NAME, SCHEDULE_ID_PARAM_NAME, SCHEDULE_INDEX_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
   }


}

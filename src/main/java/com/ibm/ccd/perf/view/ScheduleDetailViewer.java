/*
 * Renders HTML fragments for the scheduler's run-performance pages. Each run is a series of
 * MAX_ENTRIES timings, one per percentage from 0% to 100%. The public getRunProgressComparision
 * entry reads the "doit" mode and first deletes any profiles ticked in the delete_this checkboxes.
 * It then loads run rows and per-percentage averages through QueryExec, optionally merges one
 * selected or live run into them with doSkipMerge, and hands the flat array to the private table
 * builder, which expects rows grouped by percentage with one row per run in each group. The
 * getRunProgressInfo, chart and appendScheduleDetails methods show a single run's timing array as
 * a table against averages, as two bar charts or as a compact tracker, and getDebugLog returns a
 * run's stored debug log as HTML text.
 */
package com.ibm.ccd.perf.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable;
import com.ibm.ccd.common.jspTools.HTMLBarChart;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleWA;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.util.Arrays;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds no instance state; every method is static and reads the current AustinContext and the
 * thread's database context on each call.
 */
public class ScheduleDetailViewer {

   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private static Logger logger = Logger.getLogger(ScheduleDetailViewer.class.getName());

   /**
    * Rows per run, one for each whole percentage from 0% through 100%, so result arrays are only
    * usable when their length is a multiple of this; for example, 3 runs give 303 rows.
    */
   public final static int MAX_ENTRIES = 101;
   /**
    * Cells per tracker row in appendScheduleDetails; 101 / 25 = 4 rows cover 1% to 100%, with 0%
    * shown on its own row before them.
    */
   public final static int MAX_COLS_FOR_PERCENT_TRACKER_ROW = 25;
   /**
    * Values of the "doit" request parameter that choose the view, written back into a hidden field
    * so the form resubmits in the same mode. Plain modes list stored runs, historical modes put
    * one stored run first, and current modes put the running job's live progress first.
    */
   private final static String DOIT_FOR_JOB = "for_job";
   private final static String DOIT_FOR_SCHEDULE = "for_schedule";
   private final static String DOIT_FOR_JOB_HISTORICAL_COMPARE = "for_job_historical_compare";
   private final static String DOIT_FOR_SCHEDULE_HISTORICAL_COMPARE = "for_schedule_historical_compare";
   private final static String DOIT_FOR_JOB_CURRENT_COMPARE = "for_job_current_compare";
   private final static String DOIT_FOR_SCHEDULE_CURRENT_COMPARE = "for_schedule_current_compare";
     
   /**
    * Call the correct method depending on the detail requested.
    * 
    * @param request
    * @param subMenu
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressComparision(HttpServletRequest request, int subMenu) throws AustinException 
   {
      // StringUtils.checkString normalizes the raw parameter before dispatch; a mode matching none
      // of the constants ends at the no-information message.
      String doit = StringUtils.checkString(request.getParameter("doit"));
      return getRunProgressComparision(request, subMenu, doit);
   }

   /**
    * Return a comparison of run progress numbers.
    * 
    * @param request
    * @param subMenu
    * @param doit
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressComparision(HttpServletRequest request, int subMenu, String doit) throws AustinException 
   {
      // Every branch that renders a comparison follows the same steps: read the ids from the
      // mode's web action, fetch all stored runs plus averages for the job or schedule, optionally
      // merge one extra run in front of each percentage group, then render through the private
      // overload. The output is a form named delete_form around the table and hidden fields,
      // followed by the scroller and the button list.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // Defaults that Checks gives for a null input; they are kept for the hidden fields only when
      // no branch overwrites them from a web action.
      int iJobId = Checks.checkJobId(null);
      int iSchId = Checks.checkScheduleId(null);
      int iSchIndex = Checks.checkScheduleIndex(null);
      
      // Set only by the branches that render a compare view; other branches leave the nav buttons
      // off and these strings empty.
      boolean bShowNavButtons = false;
      String sJobCompareButton = "";
      String sScheduleCompareButton = "";

      StringBuffer sbReturnVal = new StringBuffer();
      ButtonList buttonList = new ButtonList();
      BackLink bl = new BackLink(request);
      buttonList.addButton(bl);

      // Deletion runs before any mode is handled, so the table rendered below already leaves out
      // the removed runs.
      String [] deleteScheduleIndexes = request.getParameterValues("delete_this");
      if (deleteScheduleIndexes != null && deleteScheduleIndexes.length > 0) 
      {
         boolean bDeleteResult = deleteScheduleProfiles(deleteScheduleIndexes);
         if (bDeleteResult) 
         {
            sbReturnVal.append(UtilBean.showResult(ctx.getMessage(ResourceList.SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE)));
         }
         else 
         {
            sbReturnVal.append(UtilBean.showError(ctx.getMessage(ResourceList.SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE)));
         }
      }
      
      // Display numbers that have been recorded without doing "COMPARE"
      sbReturnVal.append ("<form method=post name=delete_form action='" + Tools.getURL(subMenu) + "' onSubmit='return true;'>");

      if (doit.equals(DOIT_FOR_JOB))
      {
          // requested info for a specific job
         
         // first check if schedule index is not 0.  If it is a previous run is not being compared
         if (Checks.isScheduleIndexValid(request.getParameter("schedule_index")))
         {
            // A valid schedule_index means one stored run was picked, so the request is handled as
            // a historical compare. The early return drops what was built here, and the nested
            // call processes delete_this again; a profile lookup that now returns null counts as
            // deleted.
            return getRunProgressComparision(request, subMenu, DOIT_FOR_JOB_HISTORICAL_COMPARE);
         }
         else
         {
            // first get information for all previous runs
            SchRunProgressForJobWA wa = new SchRunProgressForJobWA(request);
            iJobId = wa.getJobId();
            iSchId = wa.getScheduleId();
            iSchIndex = wa.getScheduleIndex();
            
            // Flat array of every stored run of the job in the layout the table builder expects;
            // the averages come back as one row per percentage, read from column 0.
            String [][] allrunsresults = QueryExec.getSchProgressByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);
            String [][] resultavgs = QueryExec.getSchProgressAvgByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);
            
            // false: every run gets its own column, with a header compare link and a delete
            // checkbox, and the average sits in column 1.
            sbReturnVal.append (getRunProgressComparision(request, subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB), allrunsresults, resultavgs, false));
         }
      }
      else if (doit.equals(DOIT_FOR_SCHEDULE))
      {
         // requested info for a specific schedule
         
         if (Checks.isScheduleIndexValid(request.getParameter("schedule_index")))
         {
            return getRunProgressComparision(request, subMenu, DOIT_FOR_SCHEDULE_HISTORICAL_COMPARE);
         }
         else
         {
            // get information for all previous runs
            SchRunProgressForScheduleWA wa = new SchRunProgressForScheduleWA(request);
            iJobId = wa.getJobId();
            iSchId = wa.getScheduleId();
            iSchIndex = wa.getScheduleIndex();

            String [][] allrunsresults = QueryExec.getSchProgressBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
            String [][] resultavgs = QueryExec.getSchProgressAvgBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
            
            sbReturnVal.append (getRunProgressComparision(request, subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE), allrunsresults, resultavgs, false));
            
         }
      }
      else if (doit.equals(DOIT_FOR_JOB_HISTORICAL_COMPARE))
      {
         // requested info for a specific job vs previous run
         SchRunProgressForJobHistoricalCompareWA wa = new SchRunProgressForJobHistoricalCompareWA(request);
         iJobId = wa.getJobId();
         iSchId = wa.getScheduleId();
         iSchIndex = wa.getScheduleIndex();
         
         // get information for all previous runs
         String [][] allrunsresults = QueryExec.getSchProgressByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);
         String [][] resultavgs = QueryExec.getSchProgressAvgByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);

         // Rows of the single stored run chosen by schedule_index; doSkipMerge needs at least
         // MAX_ENTRIES of them to put one in front of each percentage group.
         String [][] runresults = QueryExec.getSchProgressBySchIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchIndex);            
         
         // Sized for the merged result, but replaced by runresults when either side is empty. With
         // no stored runs only the selected run is shown; with an empty selected run the result is
         // empty and the table gets no data rows.
         String [][] allresults = new String [allrunsresults.length + runresults.length][5];
         
         if (allrunsresults.length > 0 && runresults.length > 0)
         {
            doSkipMerge(allrunsresults, runresults, allresults);            
         }
         else
         {
            allresults = runresults;
         }
         
         sbReturnVal.append (getRunProgressComparision(request, 
                                                       subMenu, 
                                                       ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB), 
                                                       allresults, 
                                                       resultavgs, 
                                                       true));
         
         // The job-runs button is a plain image and label because this view already lists job
         // runs; the other button switches to the schedule view for the same ids.
         bShowNavButtons = true;
         sJobCompareButton = "<table border=0><tr><td>" + ctx.getImageString(1499) + "</td><td>" + ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_JOB_RUNS) + "</td></tr></table>";
         sScheduleCompareButton = new SchRunProgressForScheduleHistoricalCompareWA(iJobId, iSchId, iSchIndex).getSubmit(true);

      }
      else if (doit.equals(DOIT_FOR_SCHEDULE_HISTORICAL_COMPARE))
      {
         // requested info for a specific schedule vs previous run
         SchRunProgressForScheduleHistoricalCompareWA wa = new SchRunProgressForScheduleHistoricalCompareWA(request);
         iJobId = wa.getJobId();
         iSchId = wa.getScheduleId();
         iSchIndex = wa.getScheduleIndex();
         
         // get information for all previous runs
         String [][] allrunsresults = QueryExec.getSchProgressBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
         String [][] resultavgs = QueryExec.getSchProgressAvgBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
         
         String [][] runresults = QueryExec.getSchProgressBySchIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchIndex);            
         
         String [][] allresults = new String [allrunsresults.length + runresults.length][5];
         
         if (allrunsresults.length > 0 && runresults.length > 0)
         {
            doSkipMerge(allrunsresults, runresults, allresults);            
         }
         else
         {
            allresults = runresults;
         }
         
         sbReturnVal.append (getRunProgressComparision(request, 
                                                       subMenu, 
                                                       ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE), 
                                                       allresults, 
                                                       resultavgs, 
                                                       true));
         
         bShowNavButtons = true;
         // Mirror of the job branch: here the job button navigates, and the schedule button is
         // only a label.
         sJobCompareButton = new SchRunProgressForJobHistoricalCompareWA(iJobId, iSchId, iSchIndex).getSubmit(true);
         sScheduleCompareButton = "<table border=0><tr><td>" + ctx.getImageString(1500) + "</td><td>" + ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS) + "</td></tr></table>";
      }
      else if (doit.equals(DOIT_FOR_JOB_CURRENT_COMPARE))
      {
         // first check if schedule index is not 0.  If it is a previous run is not being compared
         if (Checks.isScheduleIndexValid(request.getParameter("schedule_index")))
         {
            return getRunProgressComparision(request, subMenu, DOIT_FOR_JOB_HISTORICAL_COMPARE);
         }
         else
         {
            // button that resubmits the detail form
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(10008),"onClick='document.detail_form.submit(); return false'",true));
            
            SchRunProgressForJobCurrentCompareWA wa = new SchRunProgressForJobCurrentCompareWA(request);
            iJobId = wa.getJobId();
            iSchId = wa.getScheduleId();
            iSchIndex = wa.getScheduleIndex();
            
            // Only the first RunningInfo entry's start time is used. A job with no running
            // entries, or without the extended info, gets the not-running message and no nav
            // buttons.
            RunningInfo [] ri = JobStatus.getRunningByJobId(iJobId);
            RunningInfoPlus rip = JobStatus.getRunningInfoPlusByJobId(iJobId);
            
            if (ri != null && ri.length > 0 && rip != null)
            {
               // get information for all previous runs
               String [][] allrunsresults = QueryExec.getSchProgressByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);
               String [][] resultavgs = QueryExec.getSchProgressAvgByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);

               String sStartTime = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForDB(ri[0].getStartTime());
               // Live per-percentage timings of the running job, turned into rows of the same
               // five-column shape as stored rows.
               int [] schDetails = rip.getSchDetail();            
               
               // Always MAX_ENTRIES rows, so the emptiness test below depends only on the stored
               // runs; rows past the end of schDetails keep null cells.
               String [][] runresults = new String [MAX_ENTRIES][5];
               doFormatAsRunResultArray(runresults, schDetails, sStartTime, iSchId);

               String [][] allresults = new String [allrunsresults.length + runresults.length][5];
               
               if (allrunsresults.length > 0 && runresults.length > 0)
               {
                  doSkipMerge(allrunsresults, runresults, allresults);            
               }
               else
               {
                  allresults = runresults;
               }
               
               // true: the live run takes column 1 and is compared with the job's stored runs.
               sbReturnVal.append (getRunProgressComparision(request, 
                                                             subMenu, 
                                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT), 
                                                             allresults, 
                                                             resultavgs, 
                                                             true));
               
               bShowNavButtons = true;
               sJobCompareButton = "<table border=0><tr><td>" + ctx.getImageString(1499) + "</td><td>" + ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_JOB_RUNS) + "</td></tr></table>";
               sScheduleCompareButton = new SchRunProgressForScheduleCurrentCompareWA(iJobId, iSchId, iSchIndex).getSubmit(true);
            }
            else
            {
               sbReturnVal.append(UtilBean.showResult(ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING)));
            }
         }
      }
      else if (doit.equals(DOIT_FOR_SCHEDULE_CURRENT_COMPARE))
      {
         // first check if schedule index is not 0.  If it is a previous run is not being compared
         if (Checks.isScheduleIndexValid(request.getParameter("schedule_index")))
         {
            return getRunProgressComparision(request, subMenu, DOIT_FOR_SCHEDULE_HISTORICAL_COMPARE);
         }
         else
         {
            // button that resubmits the detail form
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(10008),"onClick='document.detail_form.submit(); return false'",true));
            
            SchRunProgressForScheduleCurrentCompareWA wa = new SchRunProgressForScheduleCurrentCompareWA(request);
            iJobId = wa.getJobId();
            iSchId = wa.getScheduleId();
            iSchIndex = wa.getScheduleIndex();
            
            RunningInfo [] ri = JobStatus.getRunningByJobId(iJobId);
            RunningInfoPlus rip = JobStatus.getRunningInfoPlusByJobId(iJobId);
            
            // Liveness is read by the job id even in the schedule view; stored runs and averages
            // below come from the schedule.
            if (ri != null && ri.length > 0 && rip != null)
            {
               // get information for all previous runs
               String [][] allrunsresults = QueryExec.getSchProgressBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
               String [][] resultavgs = QueryExec.getSchProgressAvgBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);

               String sStartTime = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateForDB(ri[0].getStartTime());
               int [] schDetails = rip.getSchDetail();            
               
               String [][] runresults = new String [MAX_ENTRIES][5];
               doFormatAsRunResultArray(runresults, schDetails, sStartTime, iSchId);

               String [][] allresults = new String [allrunsresults.length + runresults.length][5];
               
               if (allrunsresults.length > 0 && runresults.length > 0)
               {
                  doSkipMerge(allrunsresults, runresults, allresults);            
               }
               else
               {
                  allresults = runresults;
               }
               
               sbReturnVal.append (getRunProgressComparision(request, 
                                                             subMenu, 
                                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE), 
                                                             allresults, 
                                                             resultavgs, 
                                                             true));
               
               bShowNavButtons = true;
               sJobCompareButton = new SchRunProgressForJobCurrentCompareWA(iJobId, iSchId, iSchIndex).getSubmit(true);
               sScheduleCompareButton = "<table border=0><tr><td>" + ctx.getImageString(1500) + "</td><td>" + ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS) + "</td></tr></table>";
            }
            else
            {
               sbReturnVal.append(UtilBean.showResult(ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING)));
            }
         }
      }
      else
      {
         sbReturnVal.append(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_AVAILABLE));
      }
           
      if (bShowNavButtons)
      {
         // Each nav button calls a page script with the ids quoted as strings; they are ints, so
         // the quoting needs no escaping.
         buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1494), "onClick='submit_schedule_run_info(\"" + iJobId + "\", \"" + iSchId + "\", \"" + iSchIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART)));
         buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1495), "onClick='submit_schedule_run_perf_info(\"" + iJobId + "\", \"" + iSchId + "\", \"" + iSchIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE)));
         buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1496), "onClick='submit_schedule_run_debug_info(\"" + iJobId + "\", \"" + iSchId + "\", \"" + iSchIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT)));
         buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1497), "onClick='submit_schedule_run_progress_info(\"" + iJobId + "\", \"" + iSchId + "\", \"" + iSchIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE)));
         buttonList.addButton(sJobCompareButton);
         buttonList.addButton(sScheduleCompareButton);
      }
      
      // doit comes from the request, so it is escaped before going into the attribute; the numeric
      // ids are written as they are.
      sbReturnVal.append("<input type=hidden name=doit value='" + escapeAttribute(doit) + "'>");
      sbReturnVal.append("<input type=hidden name=job_id value='" + iJobId + "'>");
      sbReturnVal.append("<input type=hidden name=schedule_id value='" + iSchId + "'>");
      sbReturnVal.append("<input type=hidden name=schedule_index value='" + iSchIndex + "'>");
      
      sbReturnVal.append(bl.getIntoForm());
      sbReturnVal.append("</form>");
      
      sbReturnVal.append("<p>");
      // The scroller is built from the same button list and placed before the list itself.
      sbReturnVal.append(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
      sbReturnVal.append(buttonList.toString());
      
      return sbReturnVal.toString();
   }   

   // Escapes a value for use inside a quoted HTML attribute.
   private static String escapeAttribute(String value)
   {
      // & must be replaced first: in "a<b" the < becomes &lt;, and escaping & afterwards would
      // turn that into &amp;lt;.
      return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
   }
   
   // Interleaves the single run's rows with the rows of all previous runs, percentage by percentage.
   private static void doSkipMerge(String[][] allrunsresults, String[][] runresults, String[][] allresults) 
   {
       // With n = allrunsresults.length / MAX_ENTRIES stored runs, each group of n rows gets the
       // matching runresults row placed in front of it, giving groups of n + 1. For n = 2:
       // allresults[0] = runresults[0], [1..2] = allrunsresults[0..1], then [3] = runresults[1],
       // [4..5] = allrunsresults[2..3], ending at 303 rows. runresults needs at least MAX_ENTRIES
       // rows, and allresults must hold both arrays.
       int iNoOfRuns = allrunsresults.length / MAX_ENTRIES;
       int j = 0;
       // The step of length / MAX_ENTRIES only lines up with percentage groups when the division
       // is exact.
       if (allrunsresults.length % MAX_ENTRIES != 0)
       {
           // Rows that cannot be grouped are kept in order so the display can log its error.
           System.arraycopy(runresults, 0, allresults, 0, runresults.length);
           System.arraycopy(allrunsresults, 0, allresults, runresults.length, allrunsresults.length);
           return;
       }

       // i moves in steps of n through allrunsresults while j counts groups, so i + j = j * (n +
       // 1) is where group j starts in the output.
       for(int i=0;i<allrunsresults.length;i=i+iNoOfRuns)
       {
           System.arraycopy(runresults, j, allresults, (i+j), 1);
           System.arraycopy(allrunsresults, i, allresults, (i+j+1), iNoOfRuns);
           j = j+1;
       }
   }

   /**
    * Writes one row per entry of schDetails in the column order of stored rows: the timing, the
    * schedule id, the schedule index that Checks.checkScheduleIndex returns for null, the run's
    * start time, and an empty end time. A null schDetails leaves runresults unchanged, and
    * schDetails must not be longer than runresults.
    */
   private static void doFormatAsRunResultArray(String[][] runresults, int[] schDetails, String sStartTime, int iSchId) 
   {
      if (schDetails != null)
      {
         for (int index = 0;index<schDetails.length;index++) 
         {
             runresults[index][0] = "" + schDetails[index]; 
             runresults[index][1] = "" + iSchId; 
             runresults[index][2] = "" + Checks.checkScheduleIndex(null); 
             runresults[index][3] = sStartTime; 
             runresults[index][4] = ""; 
         }
      }
   }
   
   /**
    * Return a header for box for each run.
    * 
    * @param result
    * @return String
    * @throws AustinException
    */
   private static String displayHeaderFromResultArray(String[] result, boolean bShowCompare) throws AustinException 
   {
      // Builds one run's column header from its row. Start and end come from columns 3 and 4 as
      // database dates and are formatted for the user, with spaces turned into <br> so date and
      // time stack in a narrow column. With bShowCompare the header also links to submitDetailForm
      // with the schedule id and index from columns 1 and 2.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      StringBuffer sb = new StringBuffer();
      sb.append(ctx.getMessage(ResourceList.SCHEDULER_INFO_START));               
      sb.append("<br>");
      sb.append(StringUtils.replaceString(ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(result[3]), true), " ", "<br>"));
      sb.append("<br>");
      sb.append(ctx.getMessage(ResourceList.SCHEDULER_INFO_END));               
      sb.append("<br>");
      sb.append(StringUtils.replaceString(ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(result[4]), true), " ", "<br>"));
      
      if (bShowCompare)
      {
         sb.append("<br>");
         sb.append("<a href='' onclick='submitDetailForm(");
         sb.append(result[1]);
         sb.append(",");
         sb.append(result[2]);
         sb.append("); return false;'>[&lt;&middot;&middot;&nbsp;" + ctx.getMessage(ResourceList.SCHEDULER_INFO_COMPARE) + "]</a>");
         sb.append("<br>");
         sb.append("");
      }
      
      return sb.toString();
   }

   /**
    * Create and display results table.
    * 
    * @param request
    * @param subMenu
    * @param sTitle
    * @param results
    * @param averages
    * @param bCompare
    * @return String
    * @throws AustinException
    */
   private static String getRunProgressComparision(HttpServletRequest request, int subMenu, String sTitle, String[][] results, String[][] averages, boolean bCompare) throws AustinException 
   {
      // Expects results grouped by percentage: with n = results.length / MAX_ENTRIES, rows p*n to
      // p*n+n-1 hold percentage p for runs 0 to n-1, and rows 0 to n-1 also supply the headers.
      // With bCompare, run 0 is the merged extra run: it goes in column 1 with a header but no
      // compare link or delete box, the average moves to column 2, and the other runs fill columns
      // 3 onward.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      int iNoOfRuns = results.length / MAX_ENTRIES;
      // The two fixed columns are percentage and average, so run index k lands at column k + 2; in
      // compare mode run 0 is placed by hand in column 1 and the loops start at 1.
      int iIncrement = 2;
      int iNoOfColumns = iNoOfRuns + iIncrement;
      String[] row = new String [iNoOfColumns];
      
      row[0] = ctx.getMessage(ResourceList.SCHEDULER_INFO_PERCENT);
      if (bCompare)
      {
         // With no runs the row has only two cells, so the average header is written only when a
         // run exists; row[2] would otherwise be out of range.
         row[1] = (iNoOfRuns > 0 ? displayHeaderFromResultArray(results[0], false) : "");
         if (iNoOfRuns > 0)
         {
            row[2] = ctx.getMessage(ResourceList.SCHEDULER_INFO_AVG);
         }
      }
      else
      {
         row[1] = ctx.getMessage(ResourceList.SCHEDULER_INFO_AVG);
      }
      
      // Header for each remaining run, with a compare link that passes that run's ids.
      for (int index=bCompare?1:0;index<iNoOfRuns;index++) 
      {
         row[index+iIncrement] = displayHeaderFromResultArray(results[index], true);
      }
      TableBean table = new TableBean(request, subMenu, sTitle, row.length, row, null);
      table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN));
     
      // Rows left over beyond whole runs; for example, 205 rows leave 3, and the table then gets
      // no data rows.
      int iDogLeggedRows = results.length % MAX_ENTRIES;
    
      // All three error paths only log, leaving the table with its header and no data rows.
      if (results.length == 0) 
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_ABORTING));
      }
      else
      if (iDogLeggedRows != 0) 
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_NO_EXACT_RESULTS, new Object[] {Integer.valueOf(results.length), Integer.valueOf(MAX_ENTRIES)}));
      }
      else 
      {
         // Only display the rows when there is an average for every percentage.
         if (averages.length == MAX_ENTRIES) 
         {
            // The first data row holds the delete controls: a submit button for delete_form in the
            // percentage column, the select-all box in the average column (column 2 in compare
            // mode, with column 1 blank), and one checkbox per stored run whose value is that
            // run's schedule index from column 2.
            row[0] = UtilBean.getSubmitButton(ctx.getImage(1582),"delete_form", true, null);
            if (bCompare) 
            {
               row[1] = "";
               row[2] = "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_ALL) + "</b>" + "<input type=checkbox name=select_all onClick='set_all_checkboxes(document.delete_form.delete_this, document.delete_form.select_all.checked)'>";
            }
            else 
            {
               row[1] = "<b>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_ALL) + "</b>" + "<input type=checkbox name=select_all onClick='set_all_checkboxes(document.delete_form.delete_this, document.delete_form.select_all.checked)'>";
            }
            
            // Starting at 1 in compare mode leaves the merged run without a checkbox.
            for (int index = bCompare?1:0;index<iNoOfRuns;index++) 
            {
               row[index+iIncrement] = "<input type=checkbox name=delete_this value='" + results[index][2] + "' onClick='check_all_checkboxes_state(document.delete_form.select_all, document.delete_form.delete_this)'>";
            }
            table.addRow(row);
            
            // Example with n = 3 in compare mode: for 40% the marker is 120, so column 1 shows
            // results[120][0], column 3 shows results[121][0] and column 4 shows results[122][0],
            // with averages[40][0] in bold in column 2.
            for (int iPercent=0; iPercent<MAX_ENTRIES; iPercent++) 
            {
               int iArrayMarker = iPercent * iNoOfRuns;
               
               // Column 0 switches from the delete button to the percentage label for the data
               // rows.
               row[0] = iPercent + "%";
               if (bCompare)
               {
                  row[1] = results[iArrayMarker][0];
                  row[2] = "<b>" + averages[iPercent][0] + "</b>";
               }
               else
               {
                  row[1] = "<b>" + averages[iPercent][0] + "</b>";
               }
               
               for (int index = bCompare?1:0;index<iNoOfRuns;index++) 
               {
                  row[index+iIncrement] = results[iArrayMarker+index][0];
               }
               table.addRow(row);
            }
         }
         else 
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_AVERAGES_RETURNED, new Object[] {Integer.valueOf(averages.length), Integer.valueOf(MAX_ENTRIES)}));
         }
      }
      
      return (table.displayTable());
   }

   /**
    * Delete all schedule index values on supplied list.
    * 
    * @param deleteScheduleIndexes
    * @return boolean
    * @throws AustinException
    */
   private static boolean deleteScheduleProfiles(String [] deleteScheduleIndexes) throws AustinException 
   {
      // Deletes in the given order and stops at the first failure. Later indexes are left alone,
      // and earlier ones stay deleted because each profile is committed on its own. Each entry
      // goes through Checks.checkScheduleIndex first. An empty array returns true.
      boolean bReturnVal = true;
      
      int iCount = 0;
      while (bReturnVal && iCount < deleteScheduleIndexes.length) 
      {
         int iSchIndex = Checks.checkScheduleIndex(deleteScheduleIndexes[iCount]);
         bReturnVal = bReturnVal && deleteScheduleProfile(iSchIndex);
         iCount++;
      }
      return bReturnVal;
   }

   /**
    * Delete specified schedule profile.
    * 
    * @param iSchIndex
    * @return boolean
    * @throws AustinException
    */
   private static boolean deleteScheduleProfile(int iSchIndex) throws AustinException  
   {
      // Returns true both on success and when there is nothing to delete: an index that Checks
      // rejects, or a profile lookup that returns null. Only an exception during the delete steps
      // returns false.
      boolean bReturnVal = true;
      AustinContext ctx = AustinContext.getCurrentContext();
      
      if (Checks.isScheduleIndexValid(iSchIndex)) 
      {
         GenPfmPsiProfileScheduleInfo genPsi = GenPfmPsiProfileScheduleInfoTable.getByScheduleIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex);
         if (genPsi != null) 
         {
            try 
            {
               // The debug log document is deleted first, then the detail rows, then the profile
               // row, all before one commit.
               ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
               ctx.getDocStoreMgr().delete(genPsi.getDebugLogPath());
               GenPfmPsdScheduleDetailTable.delByScheduleIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex);
               GenPfmPsiProfileScheduleInfoTable.delByScheduleIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex);
               ThreadResource.getResourceForCurrentThread().getDBContext().commit();
               bReturnVal = true;
            }
            catch (Exception e) 
            {
               // Rolls back the database context; the false result then stops the remaining
               // deletions in deleteScheduleProfiles.
               ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
               logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE,new Object[] {Integer.valueOf(iSchIndex)}), e);
               bReturnVal = false;
            }
         }
      }
      return bReturnVal;
   }

   /**
    * Return the percentage tracker for a given run of given scheduler.
    * 
    * @param request
    * @param subMenu
    * @param iJobId
    * @param iSchId
    * @param aiSchInfo
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressInfo(HttpServletRequest request, int subMenu, int iJobId, int iSchId, int[] aiSchInfo) throws AustinException 
   {
      // Lays out one run as MAX_ENTRIES rows: the percentage, this run's timing, and the job and
      // schedule averages for that percentage. An average array of the wrong length is replaced by
      // one whose rows all read "0". A null aiSchInfo gives a table with no rows, and any other
      // length than MAX_ENTRIES is logged and also gives no rows.
      AustinContext ctx = AustinContext.getCurrentContext();

      String [] row = {
              ctx.getMessage(ResourceList.SCHEDULER_INFO_PERCENT_COMPLETE), 
              ctx.getMessage(ResourceList.SCHEDULER_INFO_DURATION_START_TIME), 
              ctx.getMessage(ResourceList.SCHEDULER_INFO_AVG_DURATION_JOB_RUN), 
              ctx.getMessage(ResourceList.SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN)
      };
      TableBean table = new TableBean(request, subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS), row.length, row, null);
      table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND));
      String[][] resultavgsForJob = QueryExec.getSchProgressAvgByJobId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), ctx.getCompanyId(), iJobId);
      String[][] resultavgsForSchedule = QueryExec.getSchProgressAvgBySchId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iSchId);
      // The same one-element array is shared by every filled row and is only read below.
      String[] emptyArray = {"0"};
      
      if (resultavgsForJob.length != MAX_ENTRIES) 
      {
          resultavgsForJob = new String[MAX_ENTRIES][1];
          Arrays.fill(resultavgsForJob, emptyArray);
      }
      
      if (resultavgsForSchedule.length != MAX_ENTRIES) 
      {
          resultavgsForSchedule = new String[MAX_ENTRIES][1];
          Arrays.fill(resultavgsForSchedule, emptyArray);
      }      
      
      if (aiSchInfo != null) 
      {
         if (aiSchInfo.length == MAX_ENTRIES) 
         {
             for (int index = 0; index < MAX_ENTRIES; index++) 
             {
                 row[0] = index + "%";
                 row[1] = "" + aiSchInfo[index];
                 row[2] = resultavgsForJob[index][0];
                 row[3] = resultavgsForSchedule[index][0];
                 table.addRow(row);
             }
         }
         else 
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE,new Object[] {Integer.valueOf(aiSchInfo.length), Integer.valueOf(MAX_ENTRIES)}));
         }
      }
      return table.displayTable();
   }

   /**
    * Return the percentage tracker for a given run of given scheduler.
    * 
    * @param request
    * @param subMenu
    * @param iJobId
    * @param iSchId
    * @param iSchIndex
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressInfo(HttpServletRequest request, int subMenu, int iJobId, int iSchId, int iSchIndex) throws AustinException
   {
      // Loads the stored timings for the schedule index and delegates; iJobId and iSchId only
      // choose which averages are shown.
      AustinContext ctx = AustinContext.getCurrentContext();
      return getRunProgressInfo(request, subMenu, iJobId, iSchId, QueryExec.getSchDetailBySchIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex));
   }

   /**
    * Return a chart showing the performance of the scheduled run - Time on Y axis.
    * 
    * @param request
    * @param subMenu
    * @param aiSchInfo
    * @return String
    */
   public static String getRunProgressInfoChartTimeOnY(HttpServletRequest request, int subMenu, int[] aiSchInfo) 
   {
      // aiSchInfo must not be null, because its length is read directly; getRunProgressInfoChart
      // checks for null before calling. Any length other than MAX_ENTRIES is logged and leaves the
      // one-column table empty.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      String sTableTitle = ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_GRAPH);
      
      TableBean table = new TableBean(request, subMenu, sTableTitle, 1, null, null);
      table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND));
      
      if (aiSchInfo.length != MAX_ENTRIES) 
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE,new Object[] {Integer.valueOf(aiSchInfo.length), Integer.valueOf(MAX_ENTRIES)}));
      }
      else 
      {
         table.addRow(new String[] { getBarChartTimeOnY(aiSchInfo) });
      }
      return table.displayTable();
   }

   /**
    * Return a chart showing the performance of the scheduled run - Time on X axis.
    * 
    * @param request
    * @param subMenu
    * @param aiSchInfo
    * @return String
    */
   public static String getRunProgressInfoChartTimeOnX(HttpServletRequest request, int subMenu, int[] aiSchInfo) 
   {
      // Same checks and table as the time-on-Y chart; only the chart built from the data differs.
      AustinContext ctx = AustinContext.getCurrentContext();
      
      String sTableTitle = ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_GRAPH);
      
      TableBean table = new TableBean(request, subMenu, sTableTitle, 1, null, null);
      table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND));
      
      if (aiSchInfo.length != MAX_ENTRIES) 
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE,new Object[] {Integer.valueOf(aiSchInfo.length), Integer.valueOf(MAX_ENTRIES)}));
      }
      else 
      {
         table.addRow(new String[] { getBarChartTimeOnX(aiSchInfo) });
      }
      return table.displayTable();
   }

   /**
    * Return a chart showing the performance of the scheduled run - Time on Y axis.
    * 
    * @param aiSchInfo
    * @return String
    */
   public static String getBarChartTimeOnY(int[] aiSchInfo) 
   {
      // Bar i is the time taken to reach i%. A zero after 0% is drawn at the previous bar's height
      // so it does not drop to the axis, while its label still shows the recorded value. For
      // timings 0, 120, 0, 300 the bars are 0, 120, 120, 300 and the third label reads 0%->2% =
      // 0ms. The array needs at least MAX_ENTRIES values.
      String[] asLabel = new String[MAX_ENTRIES];
      int[] anTime = new int[MAX_ENTRIES];
      
      for (int i=0; i<MAX_ENTRIES; i++) 
      {
         anTime[i] = aiSchInfo[i]==0 && i>0 ? anTime[i-1] : aiSchInfo[i];
         asLabel[i] = "0%->" + i + "% = " + aiSchInfo[i] + "ms";
      }
      return HTMLBarChart.drawVerticalBars(anTime,4,240,asLabel);
   }

   /**
    * Return a chart showing the performance of the scheduled run - Time on X axis.
    * 
    * @param aiSchInfo
    * @return String
    */
   public static String getBarChartTimeOnX(int[] aiSchInfo) 
   {
      // Turns the data into percentage reached over time. The map is keyed by time and kept
      // sorted, and a repeated time keeps the highest percentage because later puts overwrite
      // earlier ones.
      TreeMap tm = new TreeMap();

      for (int i=0; i<MAX_ENTRIES; i++) 
      {
         tm.put(new Integer(aiSchInfo[i]),new Integer(i));
      }
      // The largest recorded time is the end of the time axis; the loop splits 0 to lastTime into
      // MAX_ENTRIES integer steps.
      int lastTime = ((Integer)tm.lastKey()).intValue();
      Integer time;
      Integer percent;
      int[] anPercent = new int[MAX_ENTRIES];
      String[] asLabel = new String[MAX_ENTRIES];
      
      for (int i=0; i<MAX_ENTRIES; i++) 
      {
         // For non-negative times, the threshold i*lastTime/101 never exceeds lastTime, so a key
         // at or above it always exists, and its percentage is the progress reached by then. With
         // lastTime = 1010 and step 50, the threshold is 500, and the bar shows the percentage
         // stored under the first time of at least 500.
         time = (Integer)(tm.tailMap(new Integer(i*lastTime/MAX_ENTRIES)).firstKey());
         percent = (Integer)(tm.get(time));
         // Bar 0 is forced to 0%, while its label still shows the percentage that was looked up.
         anPercent[i] = i==0 ? 0 : percent.intValue();
         asLabel[i] = i*lastTime/MAX_ENTRIES + "ms -> " + percent + "%";
      }
      return HTMLBarChart.drawVerticalBars(anPercent,4,240,asLabel);
   }

   /**
    * Return charts showing the performance of the scheduled run.
    * 
    * @param request
    * @param subMenu
    * @param aiSchInfo
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressInfoChart(HttpServletRequest request, int subMenu, int[] aiSchInfo) throws AustinException 
   {
      // A null array gives an empty string instead of two empty tables; otherwise the time-on-X
      // chart goes left of the time-on-Y chart with a spacer cell between them.
      if (aiSchInfo != null) 
      {
         StringBuffer sbCharts = new StringBuffer(1000);

         sbCharts.append("<table border=0 width='100%'><tr><td>");
         sbCharts.append(getRunProgressInfoChartTimeOnX(request, subMenu, aiSchInfo));
         sbCharts.append("</td><td>&nbsp;</td><td>");
         sbCharts.append(getRunProgressInfoChartTimeOnY(request, subMenu, aiSchInfo));
         sbCharts.append("</td></tr></table>");
         
         return sbCharts.toString();
      }
      else
      {
         return "";
      }
   }

   /**
    * Return charts showing the performance of the scheduled run.
    * 
    * @param request
    * @param subMenu
    * @param iSchIndex
    * @return String
    * @throws AustinException
    */
   public static String getRunProgressInfoChart(HttpServletRequest request, int subMenu, int iSchIndex) throws AustinException 
   {
      // Loads the run's timings by schedule index and delegates to the array overload, which
      // returns an empty string if the lookup gives null.
      AustinContext ctx = AustinContext.getCurrentContext();
      return getRunProgressInfoChart(request, subMenu, QueryExec.getSchDetailBySchIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex));
   }

   /**
    * Adds performance information to the given tables, or logs an error if the data does not cover every percentage.
    * 
    * @param table
    * @param chartTableTimeOnX
    * @param chartTableTimeOnY
    * @param aiSchInfo
    */
   public static void appendScheduleDetails(TableBean table, TableBean chartTableTimeOnX, TableBean chartTableTimeOnY, int[] aiSchInfo) 
   {
      // Appends to tables the caller owns. The first row holds only the 0% time, followed by four
      // header and row pairs of 25 cells each for 1%-25%, 26%-50%, 51%-75% and 76%-100%, plus one
      // chart row in each chart table spanning two columns. For j = 2 and index 1 the cell is 1 +
      // 2 * 25 = 51%.
      if (aiSchInfo != null && aiSchInfo.length == MAX_ENTRIES) 
      {
         String[] header = new String[MAX_COLS_FOR_PERCENT_TRACKER_ROW];
         String[] row = new String[MAX_COLS_FOR_PERCENT_TRACKER_ROW];
         Arrays.fill(row, "");
         row[0] = aiSchInfo[0] + ""; 
         table.addRow(row);
         int iCurrPercent; 
         // 101 / 25 is 4 by integer division, and since 4 × 25 = 100 the rows end exactly at 100%.
         int iMaxRowIndex = MAX_ENTRIES / MAX_COLS_FOR_PERCENT_TRACKER_ROW;
         
         for (int j=0; j<iMaxRowIndex; j++) 
         {
            for (int index = 1; index <= MAX_COLS_FOR_PERCENT_TRACKER_ROW; index++) 
            {
               iCurrPercent = index + (j * MAX_COLS_FOR_PERCENT_TRACKER_ROW);
               header[index-1] = iCurrPercent + "%";
               row[index-1] = aiSchInfo[iCurrPercent] + "";
            }
            table.addHeader(header);
            table.addRow(row);
         }
         // Both charts are drawn from the same array, each in a cell two columns wide.
         chartTableTimeOnX.addRow(new String[] { getBarChartTimeOnX(aiSchInfo) }, new String[] { "colspan=2" });
         chartTableTimeOnY.addRow(new String[] { getBarChartTimeOnY(aiSchInfo) }, new String[] { "colspan=2" });
      }
      else 
      {
         // A null array is reported as length 0, and the tables are left unchanged.
         logger.error(MessageUtils.getErrorMessage(ResourceList.SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE,new Object[] {Integer.valueOf(aiSchInfo == null ? 0 : aiSchInfo.length), Integer.valueOf(MAX_ENTRIES)}));
      }
   }

   /**
    * Add performance information to a given table.
    * 
    * @param table
    * @param chartTableTimeOnX
    * @param chartTableTimeOnY
    * @param iSchIndex
    * @throws AustinException
    */
   public static void appendScheduleDetails(TableBean table, TableBean chartTableTimeOnX, TableBean chartTableTimeOnY, int iSchIndex) throws AustinException 
   {
      // Fetches the stored timings for the index and delegates; a null or wrongly sized result is
      // logged by the array overload.
      AustinContext ctx = AustinContext.getCurrentContext();
      appendScheduleDetails(table, chartTableTimeOnX, chartTableTimeOnY, QueryExec.getSchDetailBySchIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex));
   }

   /**
    * Returns the debug_log for the schedule profile corresponding to the given schedule index.
    * 
    * @param iSchIndex
    * @return String
    * @throws AustinException
    */
   public static String getDebugLog(int iSchIndex) throws AustinException 
   {
      // Returns the stored debug log with each newline followed by a <br> tag for display. The
      // no-debug-log message is returned instead when the profile is missing, its path is empty,
      // or the document's content is empty.
      String sReturnVal = null;
      AustinContext ctx = AustinContext.getCurrentContext();
      GenPfmPsiProfileScheduleInfo genPsi = GenPfmPsiProfileScheduleInfoTable.getByScheduleIndex(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iSchIndex);
      if (genPsi != null) 
      {
         String sDocPath = StringUtils.checkString(genPsi.getDebugLogPath(), "");
         if (!"".equals(sDocPath)) 
         {
            // The path is known to be non-empty here, so it is passed to the document store
            // directly.
            IDoc doc = ctx.getDocStoreMgr().get(sDocPath);
            sReturnVal = StringUtils.replaceString(doc.getContent(), "\n", "<br>\n");
            if ("".equals(sReturnVal)) 
            {
               sReturnVal = ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_DEBUG_LOG);
            }
         }
         else 
         {
            sReturnVal = ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_DEBUG_LOG);
         }
      }
      else 
      {
         sReturnVal = ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_DEBUG_LOG);
      }
      return sReturnVal;
   }
}

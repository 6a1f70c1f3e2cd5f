package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.interfaces.IRemoteScheduler;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;

import java.util.ArrayList;
import java.util.List;

/**
 * This class retrieves the running status of jobs from every scheduler in the system. In order to
 * minimize the network traffic, it caches the results from the scheduler and only calls the
 * schedulers when the cached data has timed out.
 */

public class JobStatus
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/JobStatus.java#1 $";
  private static final String cvsTagName = "$Name:  $";


  //
  // Logger instance for this class.
  private static Logger logger = Logger.getLogger(JobStatus.class.getName());

  // The m_cached is quite simple. It signals whether the cache is in place or not.
  // Anyone who alters the status should set this to false.
  protected static boolean m_cached = false;
  // The m_cacheTime holds the time at which the cache was last filled.
  protected static long m_cacheTime = 0L;
  
  // The status variable contains the data from the schedulers.
  protected static RunningInfo[] m_status;

  /**
   * Update the status data
   */
  public static RunningInfo[] _updateStatus()
  {
    // The result starts empty before any remote call, so if lookup or a scheduler call throws, the
    // caller gets an empty array rather than the previous data. In that case m_cached and
    // m_cacheTime are left unchanged, so the next read tries again.
    RunningInfo[] result = RunningInfo.EMPTY_ARRAY;
    try {
      // A null list of service names skips the refresh entirely. The result then stays empty and
      // m_cached keeps its old value.
      ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
      if (alSvcFullNames != null)
     {
     List alRunningInfo = new ArrayList();
      // Every registered service is examined, and only those whose type string equals the
      // scheduler enum's non-localized name are queried. Other service types are skipped.
      for (int i=0; i<alSvcFullNames.size();i++ )
      {
        String sSvcFullName = (String)alSvcFullNames.get(i);
        SvcProxy proxy = new SvcProxy(sSvcFullName);
        if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
        {
          // Get the scheduler
          IRemoteSvc svc = proxy.getSvc();
          if (svc!=null)
          {
          RunningInfo[] aRunningInfo = ((IRemoteScheduler)svc).getRunningInfo();
          if (aRunningInfo!=null)
          {
            for  (int j=0; j<aRunningInfo.length; j++)
            {
              // Only non-null entries that report isValid() are kept. This lets the filters below
              // read jobId, scheduleId and companyId without null checks.
              if (aRunningInfo[j]!=null && aRunningInfo[j].isValid())
              {
                alRunningInfo.add(aRunningInfo[j]);
              }

            }
          }
          } // if (svc!=null)
        } // if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
      } // for (int i=0; i<alSvcFullNames.size();i++ )

        // synchronized update to status array
        synchronized (JobStatus.class)
        {
          // The complete result is built first and then published with a single reference write.
          // Readers work on the array handed to them and never see a partial or emptied one.
          result = (RunningInfo[])alRunningInfo.toArray(RunningInfo.EMPTY_ARRAY);
          m_status = result;
        }
        // The cache is marked valid only after m_status holds the complete merged result from
        // every scheduler. A partial result is never marked as cached.
        m_cached = true;
        m_cacheTime = System.currentTimeMillis();
     }
    }
    catch(Exception ae)
    {
      logger.warn(MessageUtils.getWarnMessage(ResourceList.SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA), ae);
    }
    return(result);
  }

  /**
   * Return the running information for this job ID
   * @param iJobId Job Id
   * @return RunningInfoPlus object
   */
  public static RunningInfoPlus getRunningInfoPlusByJobId(int iJobId)
  {
    // Unlike the running-status lookups, this one always asks the schedulers directly and never
    // uses the cache.
    RunningInfoPlus rip = null;
    try {
      ArrayList alSvcFullNames = RMIUtils.findSvcFullNames();
      if (alSvcFullNames != null)
      {
      for (int i=0; i<alSvcFullNames.size();i++ )
      {
        String sSvcFullName = (String)alSvcFullNames.get(i);
        SvcProxy proxy = new SvcProxy(sSvcFullName);
        if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
        {
          // Get the scheduler
          IRemoteSvc svc = proxy.getSvc();
          if (svc!=null)
          {
          // The loop stops at the first scheduler that knows the job. Schedulers are asked in the
          // order findSvcFullNames returns them. If none know the job, or an exception stops the
          // scan, the result is null.
          rip = ((IRemoteScheduler)svc).getRunningInfoPlusByJobId(iJobId);
          if (rip != null)
          {
            break;
          }
          else
          {
            // Clearing rip here keeps a miss from one scheduler from being mistaken for a hit.
            // Only a non-null answer ends the search.
            rip = null;
          }
          } // if (svc!=null)
        } // if (AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString().equals(proxy.getType()))
      } // for (int i=0; i<alSvcFullNames.size();i++ )
      }
    }
    catch(Exception ae)
    {
      // The exception is logged and not rethrown. Callers cannot tell a failure apart from a job
      // that is not running, since both return null.
      logger.warn(MessageUtils.getWarnMessage(ResourceList.SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS), ae);
    }
    return(rip);
  }


  /**
   *  Cache up the running information
   */
  protected static RunningInfo[] getCached()
  {
    // If the data is cached and younger than 50 ms, use it.
    if (m_cached &&
        (System.currentTimeMillis()-m_cacheTime) < 50)
        return(m_status);
    else
    // The cache data has not been set or alternatively the data has aged.
    // Update it.
      return(_updateStatus());
  }

  /**
   * Force a refresh of the status data
   */
  public static void forceRefresh()
  {
    // clearing m_cached forces an update on the next read.
    m_cached = false;
  }

  /*
   * Create a job status object
   */
  public JobStatus()
  {
  }

  /**
   * return all running processes associated with the job id
   */
  public static RunningInfo[] getRunningByJobId(int jobId)
  {
    // The result is always a new array, possibly of length zero, and never null. Callers may
    // modify it without touching the cache.
    ArrayList al = new ArrayList();
    RunningInfo[] status = getCached();
    // This reads the array returned by getCached(), so another thread's refresh cannot swap
    // the array under this loop.
    for (int r=0;r<status.length;r++)
      if (status[r].jobId == jobId)
        al.add(status[r]);
    return (RunningInfo[])al.toArray(new RunningInfo[0]);
  }

  /**
   * return all running processes associated with the schedule id
   */
  public static RunningInfo[] getRunningBySchId(int schId)
  {
    ArrayList al = new ArrayList();
    RunningInfo[] status = getCached();
    for (int r=0;r<status.length;r++)
      if (status[r].scheduleId == schId)
        al.add(status[r]);
    return (RunningInfo[])al.toArray(new RunningInfo[0]);
  }

  /**
   * return all running processes associated with specified user id and company id
   */
  public static RunningInfo[] getRunningByUserCmpId(int userId, int companyId)
  {
    ArrayList al = new ArrayList();
    RunningInfo[] status = getCached();
    for (int r=0;r<status.length;r++)
      if (companyId == status[r].companyId &&
          (userId == -1 || status[r].userId == userId))
        al.add(status[r]);
    return (RunningInfo[])al.toArray(new RunningInfo[0]);
  }

  /**
   * Given a back link, create an html component that has the appropriate links
   */
  public static String getJobForm(BackLink bl)
  {
    StringBuffer sb = new StringBuffer(100);

    // The form names and hidden field names here must match the names used by the JavaScript
    // helpers below, which look them up as document.<form>.<field>.
    sb.append("<form method=post name=job_detail_form action=\""+Tools.getURL(241)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    // doit=view opens the job detail in view mode
    sb.append("<input type=hidden name=doit value='view'>");
    // Each form carries its own copy of the back link's fields. Whichever form is submitted, the
    // target page can still return to the caller.
    sb.append(bl.getIntoForm());
    sb.append("</form>");


    sb.append("<form method=post name=job_run_form action=\""+Tools.getURL(304)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_job_detail_form(id) {");
    sb.append("    var f = document.job_detail_form;");
    sb.append("    f.job_id.value = id;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("function submit_job_run_form(id) {");
    sb.append("    var f = document.job_run_form;");
    sb.append("    f.job_id.value = id;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    // form behind the View JobRun button
    sb.append("<form method=post name=view_running_form action=\""+Tools.getURL(303)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append("<input type=hidden name=sch_id value=''>");
    // doit=view opens the job detail in view mode
    sb.append("<input type=hidden name=doit value='view'>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_view_running(id, job_id) {");
    sb.append("    var f = document.view_running_form;");
    sb.append("    f.sch_id.value = id;");
    sb.append("    f.job_id.value = job_id;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    sb.append("<form method=post name=schedule_run_info_form action=\""+Tools.getURL(242)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append("<input type=hidden name=sch_id value=''>");
    sb.append("<input type=hidden name=sch_index value=''>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_schedule_run_info(job_id, sch_id, sch_index) {");
    sb.append("    var f = document.schedule_run_info_form;");
    sb.append("    f.job_id.value = job_id;");
    sb.append("    f.sch_id.value = sch_id;");
    sb.append("    f.sch_index.value = sch_index;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    sb.append("<form method=post name=schedule_run_perf_info_form action=\""+Tools.getURL(243)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append("<input type=hidden name=sch_id value=''>");
    sb.append("<input type=hidden name=sch_index value=''>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_schedule_run_perf_info(job_id, sch_id, sch_index) {");
    sb.append("    var f = document.schedule_run_perf_info_form;");
    sb.append("    f.job_id.value = job_id;");
    sb.append("    f.sch_id.value = sch_id;");
    sb.append("    f.sch_index.value = sch_index;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    sb.append("<form method=post name=schedule_run_debug_info_form action=\""+Tools.getURL(244)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append("<input type=hidden name=sch_id value=''>");
    sb.append("<input type=hidden name=sch_index value=''>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_schedule_run_debug_info(job_id, sch_id, sch_index) {");
    sb.append("    var f = document.schedule_run_debug_info_form;");
    sb.append("    f.job_id.value = job_id;");
    sb.append("    f.sch_id.value = sch_id;");
    sb.append("    f.sch_index.value = sch_index;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    sb.append("<form method=post name=schedule_run_progress_info_form action=\""+Tools.getURL(245)+"\">");
    sb.append("<input type=hidden name=job_id value=''>");
    sb.append("<input type=hidden name=sch_id value=''>");
    sb.append("<input type=hidden name=sch_index value=''>");
    sb.append(bl.getIntoForm());
    sb.append("</form>");

    sb.append("<script language=\"JavaScript\">");
    sb.append("function submit_schedule_run_progress_info(job_id, sch_id, sch_index) {");
    sb.append("    var f = document.schedule_run_progress_info_form;");
    sb.append("    f.job_id.value = job_id;");
    sb.append("    f.sch_id.value = sch_id;");
    sb.append("    f.sch_index.value = sch_index;");
    sb.append("    f.submit();");
    sb.append("    return false;");
    sb.append("}");
    sb.append("</script>");

    // The schedule_id field starts with no value attribute. It is filled only by
    // submit_stop_schedule_form.
    sb.append("\n<form method=post name=kill_schedule_form action='"+Tools.getURL(246)+"'>");
    sb.append("\n<input type=hidden name=schedule_id>");
    sb.append(bl.getIntoForm());
    sb.append("\n</form>");
    sb.append("\n<script language=\"JavaScript\">");
    sb.append("\nfunction submit_stop_schedule_form(schedule_id) {");
    // The confirmation text comes from the current context's locale and is placed inside a
    // double-quoted JavaScript string. A double quote in the message would end that string early.
    AustinContext ctx = AustinContext.getCurrentContext();
    // ask the user to confirm before stopping the schedule
    sb.append("\n    if (!confirm(\""+ctx.getMessage(ResourceList.SCHEDULER_INFO_STOP_RUNNING_SCHEDULE)+"\"))");
    // Cancelling the confirmation returns before the form is filled in, so nothing is submitted.
    sb.append("\n      return;");
    sb.append("\n    var f = document.kill_schedule_form;");
    sb.append("\n    f.schedule_id.value = schedule_id;");
    sb.append("\n    f.submit();");
    sb.append("\n    return false;");
    sb.append("\n}");
    sb.append("</script>");

    String html = sb.toString();
    return(html);
  }

  /**
   * Get a link-like component for the job
   * @param jobId Job Id
   * @param alt not used
   * @return A link-like component for the job
   */
  public static String getHTMLforJob(int jobId, String alt)
  {
    // This goes through the shared cache, so the answer can be up to 50 ms old.
    RunningInfo[] ri = getRunningByJobId(jobId);
      return getHTMLforJob(jobId, ri);
  }

  /**
   * A link-like component for a job
   * @param jobId Job Id of the job
   * @param ri RunningInfo object
   * @return HTML String for this job
   */
  public static String getHTMLforJob(int jobId, RunningInfo[] ri)
  {
    StringBuffer sb = new StringBuffer(100);
    AustinContext ctx = AustinContext.getCurrentContext();
      // Only the first entry's percentDone is shown, even when the job has several running
      // instances. For example, entries at 40% and 75% display as 40%.
      if (ri.length>0)
        sb.append(UtilBean.getSubmitButtonJS(ctx.getImage(1510),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_RUNNING_NOW)
                                                            + ri[0].percentDone + "%" + ctx.getMessage(ResourceList.CONTENT_INFO_COMPLETE),
                                             "onClick='submit_view_running(-1, "+jobId+"); return false'",
                                             true,
                                             null));
      else
        sb.append(UtilBean.getSubmitButtonJS(ctx.getImage(1511),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING_NOW),
                                             "onClick='submit_view_running(-1, "+jobId+"); return false'",
                                             true,
                                             null));

    String html = sb.toString();
    return(html);
  }
}

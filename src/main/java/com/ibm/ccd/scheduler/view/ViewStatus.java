/*
 * Builds HTML table rows for running and completed schedule runs and hands each row to a
 * TableBean. Each status entry looks up its Schedule, then that schedule's Job, through caches
 * held by the instance, so a non-null result for a repeated id is fetched only once. Both row
 * builders fill the same five columns with the same widths: action buttons with a job link, the
 * schedule description and creator, the times, the status, and then either progress or the return
 * value. If one entry throws, its row is skipped and the loop moves on to the next entry.
 */
package com.ibm.ccd.scheduler.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.Date;
import java.util.HashMap;

/*
 * Formats running and completed schedule information as html rows
 * 	of a table.
 * Uses information from ScheduleStatus, RunningInfo, Schedule and Job.
 */
public class ViewStatus {
    public static final String copyright =
		    "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007"
		+ " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication"
		+ " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// Caches keyed by the id as a string
	private HashMap m_sch_cache;
	/**
	 * Neither map is ever cleared, so a ViewStatus keeps showing schedules and jobs as they were
	 * when first looked up.
	 */
	private HashMap m_job_cache;

	public ViewStatus() {
		m_sch_cache = new HashMap();
		m_job_cache = new HashMap();
	}

	/**
	 * Returns the cached Schedule if present, otherwise calls Schedule.getById and stores the
	 * result. Integer.toString(42) and 42+"" both give the key "42", so store and lookup agree. A
	 * null result is stored but reads back as a miss, so it is fetched again.
	 */
	private Schedule getCachedSchedule(int id) throws AustinException{
		Object temp = m_sch_cache.get(id+"");
		if(temp!=null){
			return (Schedule)temp;
		}
		else{
			Schedule s = Schedule.getById(id);
			m_sch_cache.put(Integer.toString(id), s);
			return s;
		}
	}
	/**
	 * Same lookup-then-store pattern as getCachedSchedule, for jobs keyed by job id.
	 */
	private Job getCachedJob(int id) throws AustinException{
		Object temp = m_job_cache.get(id+"");
		if(temp!=null){
			return (Job)temp;
		}
		else{
			Job s = Job.getById(id);
			m_job_cache.put(Integer.toString(id), s);
			return s;
		}
	}	

	/**
	 * Replaces the five HTML-special characters with entities so that descriptions cannot break
	 * the markup or the quoted onClick attributes, e.g. "a<b" becomes "a&lt;b". Null passes
	 * through as null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Adds one row per RunningInfo. The same row array is refilled for each entry before it is
	 * passed to addRow.
	 */
	public void showRunningStatus(TableBean table, RunningInfo[] running) {
		String[]    row 	  = new String[5];
		String[] rowargs = {"width=\"30%\"", "width=\"15%\"", "width=\"25%\"","width=\"8%\"","width=\"22%\""};
		
		
		// Declared outside the try so the catch message can print them.
		Schedule m_sch = null;
		Job m_job = null;
		
		for (int nofstats = 0; nofstats < running.length; nofstats++) {
			try{
				m_sch = getCachedSchedule(running[nofstats].getScheduleId());
				m_job = getCachedJob(m_sch.getJobId());
				int iCol=0;
               
				// First column: a nested table with a run-info button and a stop button stacked in
				// one cell, then a link to the job detail form. Here the run-info index comes from
				// Checks.checkScheduleIndex(null), not from a status entry.
				row[iCol++] = "<table border=0 cellspacing=0 cellpadding=2>"
                                  + "<tr><td>"
                                  +"<table border=0 cellspacing=0 cellpadding=2>"
                                  +"<tr><td>"
                                  + UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1579),
                                                            "onClick='submit_schedule_run_info(\"" 
                                                            + m_job.getJobId() + "\", \"" + m_sch.getScheduleId() + "\", \""
                                                            + Checks.checkScheduleIndex(null)
                                                            + "\"); return false;'",true,null)
                                  + "<td>"
                                  + "</tr>"
                                  + "<tr>"
                                  + "<td>"
                                  + UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1512),
                                                           "onClick='submit_stop_schedule_form(\"" 
                                                           + m_sch.getScheduleId()+ "\"); return false;'",true,null)
                                  +"<td>"
                                  + "</tr>"
                                  +"</table>"
                                  +"</td>"
                                  +"<td width=5>&nbsp;</td>"
                                  +"<td>"
                                  + "<a href='' onClick='submit_job_detail_form(\"" 
                                  + m_job.getJobId() + "\"); return false;'>" 
                                  + escapeHtml(m_job.getDescription()) + " </a>"
                                  +"</td>"
                                  +"</tr>"
                                  +"</table>";
                // checkString gets the escaped schedule description and, as the alternative, the
                // localized none-given message, followed by the creator's display name.
                row[iCol++] = StringUtils.checkString(escapeHtml(m_sch.getDescription()),AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_NONE_GIVEN))+"<br>" +
                				AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY_COLON).toString()
                            + UtilBean.displayUser(m_sch.getUserId());
                // The "last update" time is new Date(), i.e. the moment this page is built, not a
                // time stored on the run.
                row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_START_TIME)
                                                   + ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(running[nofstats].getStartTime(),true) + "<br>" 
                                                   + AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_LAST_UPDATE).toString() 
                                                   + ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(new Date(),true);
                                        
				// Running rows always show the fixed running label, and the last column shows
				// progress instead of a return value.
				row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_RUNNING);
               row[iCol++] = UtilBean.displayPercentComplete(running[nofstats].getPercentDone());
		
				// The row is added only after all five columns are built, so an exception anywhere
				// above drops the whole row.
				table.addRow(row, rowargs);
			}
			catch(Exception e){
				System.out.println("error with jobstatus\nsch: "+m_sch+"\njob: "+m_job+"\n");
			}
		}
	}
	
	/**
	 * Adds one row per completed run. When viewall is false, runs whose return value contains
	 * NO_DISPLAY_REQUIRED are left out.
	 */
	public void showCompletedStatus(TableBean table,
										 ScheduleStatus[] completedStats, 
										 boolean viewall) throws AustinException
	{
		String[]    row 	  = new String[5];
		// Widths of table columns
		String[] rowargs = {"width=\"30%\"", "width=\"15%\"", "width=\"25%\"","width=\"8%\"","width=\"22%\""};
		
		for (int nofstats = 0; nofstats < completedStats.length; nofstats++) {
			// Reset for every entry, unlike in showRunningStatus.
			Schedule m_sch = null;
			Job m_job = null;
			
			try{
				m_sch = getCachedSchedule(completedStats[nofstats].getScheduleId());
				m_job = getCachedJob(m_sch.getJobId());
				int iCol=0;
				
				// Unlike the running view, there is a single button, and it passes the run's own
				// schedule index.
				row[iCol++] = "<table border=0 cellspacing=0 cellpadding=2><tr><td>" + 
				UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1579),
                        "onClick='submit_schedule_run_info(\"" 
                                + m_job.getJobId() + "\", \"" 
                                + m_sch.getScheduleId() + "\", \"" 
                                + completedStats[nofstats].getScheduleIndex() 
                                + "\"); return false;'",true,null)
                                + "</td><td width=5>&nbsp;</td><td>" 
                                + "<a href='' onClick='submit_job_detail_form(\"" 
                                + m_job.getJobId() + "\"); return false;'>" 
                                + escapeHtml(m_job.getDescription()) + " </a></td></tr></table>";
				
				row[iCol++] = StringUtils.checkString(escapeHtml(m_sch.getDescription()),AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_NONE_GIVEN))
                            +"<br>"+ AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY_COLON).toString()
                            + UtilBean.displayUser(m_sch.getUserId());
				row[iCol++] = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_START_TIME)
                + ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(completedStats[nofstats].getStartTime(),true) + "<br>" 
                + AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_COMPLETION_TIME).toString() 
                + ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(completedStats[nofstats].getCompletionTime(),true); 
				
				row[iCol++] = completedStats[nofstats].getStatusEnum().toString();
               // A return value starting with '/' is a doc store path whose content is shown
               String temp = completedStats[nofstats].getReturnValue();
               // A null return value becomes empty, which matches neither branch below and shows
               // an empty cell.
               if(temp==null) temp="";
               String retval = temp;
               if(temp.length()>0 && temp.charAt(0)=='/'){
                 // A value starting with '/' is used whole as the doc store path, and that
                 // document's content replaces it.
                 retval = AustinContext.getCurrentContext().getDocStoreMgr().get(temp).getContent();
               }else if(temp.indexOf("/job_summary",1)!=-1){
              	 // For text followed by a job summary path, e.g. "Done /job_summary": indexOf
              	 // gives 5, and substring(0,4) is "Done", which drops the character just before
              	 // the path. The path is taken from the first '/'.
              	 retval = temp.substring(0,temp.indexOf("/job_summary")-1);
              	 retval = retval.concat(" ");
                 // If the summary document's content is empty, the localized no-return-value
                 // message is shown instead.
                 retval = retval.concat (StringUtils.checkString (AustinContext.getCurrentContext().getDocStoreMgr().get(temp.substring(temp.indexOf("/"))).getContent(),AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_RETURN_VALUE)));
               }
              // The marker is removed from the displayed text. The check below uses retval, so a
              // marker inside doc store content counts too.
              row[iCol++] = StringUtils.replaceString(retval,"NO_DISPLAY_REQUIRED","");

              // Rows carrying the marker appear only when viewall is true.
              if(retval.indexOf("NO_DISPLAY_REQUIRED") < 0 || viewall){
			    table.addRow(row, rowargs);
              }
			}
			catch(Exception e){
				// Any failure on one entry, including a doc store lookup, is printed and that row
				// is skipped. The loop carries on with the next entry.
				e.printStackTrace();
			}
		}
	}
}

package com.ibm.ccd.scheduler.common;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * Provides a structure to hold the running information about a scheduled job.
 * </p>
 */
public class RunningInfo implements Serializable {
   
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/RunningInfo.java#1 $";
   private static final String cvsTagName = "$Name$";
   public static final String copyright = 
      "Licensed Material - Property of Example Vendor. Copyright Example Vendor 2000, 2007 - All Rights Reserved." + 
      " Use, duplication or disclosure " +
      "restricted by contract with Example Vendor.";

   /**
    * Shared zero-length array; it holds no elements, so callers can reuse it without copying.
    */
   static public final RunningInfo[] EMPTY_ARRAY = new RunningInfo[0];
   
   // The index of the thread that is executing the job
   protected int threadIndex;
   // The schedule Id
   protected int scheduleId;
   // The Job Id
   protected int jobId;
   // the name of the currently running job
   protected String m_sJobName;
   // Overall percent completed of job
   protected int percentDone;
   // The time that this job was started
   protected Date startTime;
   // The owner of the job
   protected int userId;
   // The company of the owner of the job
   protected int companyId;
   // The service short name for the job
   protected String m_sSvcShortName;
   
   /**
    * RunningInfo constructor.
    */
   public RunningInfo(String sSvcShortName, int index, int sid, int jid, String sJobName, int pdone, Date stime, int uid, int cmpid) {
      // Initialize with invalid info
      threadIndex = 0;
      // The arguments below overwrite all of these defaults, so an id stays -1 only when the
      // caller passes -1.
      scheduleId = -1;
      jobId = -1;
      m_sJobName = "<unknown>";
      percentDone = 0;
      startTime = null;
      userId = -1;
      companyId = -1;
      m_sSvcShortName = null;
      
      threadIndex = index;
      scheduleId= sid;
      jobId = jid;
      m_sJobName = sJobName;
      m_sSvcShortName = sSvcShortName;
      percentDone = pdone;
      startTime = stime;
      userId = uid;
      companyId = cmpid;
   }
   
   // Valid only when user, company, job and schedule ids are all set
   boolean isValid() {
      // -1 marks an unset id, and 0 counts as valid. Thread index, percent done, name and start
      // time are not checked.
      if (userId == -1 || companyId == -1 || jobId == -1 || scheduleId == -1)
         return false;
      else
         return true;
   }
   
   public String getSvcShortName() {
      return m_sSvcShortName;
   }
   
   public int getThreadIndex() {
      return threadIndex;
   }
   
   public int getScheduleId() {
      return scheduleId;
   }
   
   public int getJobId() {
      return jobId;
   }
   
   public String getJobName() {
      return m_sJobName;
   }
   
   public int getPercentDone() {
      return percentDone;
   }
   
   /**
    * Returns the stored Date itself, so changing it changes this object's start time.
    */
   public Date getStartTime() {
      return startTime;
   }
   
   public int getUserId() {
      return userId;
   }
   
   public int getCompanyId() {
      return companyId;
   }
   /**
    * A public method to return a string representation of the object
    * @return A string representation of the object
    */

   public String toString() {
      // Starts with Object.toString output, which is the class name and hash code. The first field
      // follows "[" on the same line.
      return "(" + super.toString() + ") [" +
            "  threadIndex: " + threadIndex + "\n" +
            "  scheduleId: " + scheduleId + "\n" +
            "  jobId: " + jobId + "\n" +
            "  percentDone: " + percentDone + "\n" +
            "  startTime: " + startTime + "\n" +
            "  userId: " + userId + "\n" +
            "  companyId: " + companyId + "\n" +
            "  jobname: " + m_sJobName + "\n" +
            "  SvcShortName: " + m_sSvcShortName + "\n" +
      "]\n";
   }
}

package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.io.Serializable;

/**
 * Only the values taken from the perf log are kept, not the log itself, so every field is an array
 * or a string and can be serialized.
 */
public class RunningInfoPlus implements Serializable {
   
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/RunningInfoPlus.java#1 $";

   /**
    * The CVS name tag
    */
   private static final String cvsTagName = "$Name:  $";

   public static final String copyright = 
      "Licensed Material - Property of Example Vendor. Copyright Example Vendor 2000, 2007 - All Rights Reserved." + 
      " Use, duplication or disclosure " +
      "restricted by contract with Example Vendor.";

   // The Job Id of the running schedule
   protected int m_iJobId;
   
   // The Schedule ID of the running schedule
   protected int m_iSchId;
   
   /*
    * Detailed schedule progress information
    */
   protected int[] m_aiSchDetail;
   
   /*
    * Detailed debug log 
    */
   protected String  m_sDebugLog;
   
   // Detailed processor information
   protected String[][] m_sPerfInfo;
   
   /**
    * Constructor for creating a new instance of the object that represents info about a running
    * schedule.
    * 
    * @param iJobId  The job id of the running schedule
    * @param iSchId  The schedule id of the running schedule
    * @param pl      The in-progress perf log for the running schedule
    */
   public RunningInfoPlus(int iJobId, int iSchId, IPerfLog pl) {
      
      // set the job id
      m_iJobId = iJobId;
      
      // set the schedule id
      m_iSchId = iSchId;
      
      // pl must not be null. Without a schedule perf log, the progress and debug log fields stay
      // null and their getters return null.
      if (pl.getSchedulePerfLog() != null) {
         // set the schedule progress information
         this.m_aiSchDetail = pl.getSchedulePerfLog().getPercentCompleteTracker();

         // set the detailed debug log
         this.m_sDebugLog = StringUtils.replaceString(pl.getSchedulePerfLog().getDebugLog(), "\n", "<br>\n");
      }

      // Capture the processor perf information.
      m_sPerfInfo = pl.dumpInProgress();
   }
   
   /**
    * The Job Id of the running schedule
    * 
    * @return int  Job Id Value
    */
   public int getJobId() {
      return this.m_iJobId;
   }

   /**
    * The Schedule ID of the running schedule
    * 
    * @return int  Schedule ID
    */
   public int getScheduleId() {
      return this.m_iSchId;
   }

   /**
    * Detailed schedule progress information
    * 
    * @return int [] Schedule progress information
    */
   public int [] getSchDetail() {
      // Returns the stored array itself, not a copy, and getPerfInfo does the same.
      return this.m_aiSchDetail;
   }
   
   /**
    * Detailed debug log 
    * 
    * @return String Detailed Debug Info
    */
   public String getDebugLog() {
      return this.m_sDebugLog;
   }
   
   /**
    * Detailed processor information
    * 
    * @return String [][] Detailed Processor Information
    */
   public String [][] getPerfInfo() {
      return this.m_sPerfInfo;
   }
   
}

/*
 * Collects export/import progress messages, each stamped with the current thread's user-formatted
 * date. The constructor checks the current service type once. Under the scheduler, messages go to
 * the thread's schedule perf log and an optional progress object receives percentages; otherwise
 * they accumulate in an in-memory buffer that getDebugLog returns. Callers set the number of
 * object types, then wrap each type in logStartAction and a success or failure end call. The end
 * calls advance the completed count that the percentages are computed from, and only the success
 * call stops the shared timer.
 */
package com.ibm.ccd.envexpimp.utils;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.util.Date;

public class ExportImportLogger {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Fixed at construction; it selects the destination for every message and gates all progress
     * updates.
     */
    private boolean m_bUseSchedLog; 
    private int totalObjTypes;
    /**
     * Object types finished so far, whether they succeeded or failed; it forms the whole-number
     * part of the progress calculation.
     */
    private int expimpObjCount;
    private IProgress progress;
    private AustinTimer timer;
    /**
     * Created only outside the scheduler and left null otherwise, so it is read only in branches
     * where the scheduler flag is false.
     */
    protected StringBuffer m_sbDebugLog;
    
    // Scheduler runs write to the schedule perf log; everything else buffers in memory
    public ExportImportLogger() {
       m_bUseSchedLog = false;
       if (AdminSvcTypeEnum.SCHEDULER_ENUM.str.equals(SvcUtils.getCurrentSvcType()))
       {
          m_bUseSchedLog = true;
       }
       else
       {
          m_sbDebugLog = new StringBuffer();
       }
       this.timer = new AustinTimer();
       this.totalObjTypes = 0;
       this.expimpObjCount = 0;
    }
    
    public ExportImportLogger(IProgress im_progress) {
       // Delegating first sets the sink choice, timer and counters before the progress object is
       // stored.
       this();
       this.progress = im_progress;
    }

    public void setTotalObjType(int total_objtypes){
       this.totalObjTypes = total_objtypes;
    }

    public void logMessage(String message) {
       
       StringBuffer sb = new StringBuffer();
        // Every line starts with the formatted current date followed by three spaces.
        sb.append(ThreadResource.getResourceForCurrentThread() 
              .getDateContext().formatDateAsUserSpecified(new Date(), true));
        sb.append("   ");
        sb.append(message);
        if (m_bUseSchedLog)
       {
          IPerfLog iperfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
          ISchedulePerfLog schperfLog = iperfLog.getSchedulePerfLog();
          schperfLog.logDebug(sb.toString());
       }
       else
       {
          // A newline follows each message, so the buffer reads back one message per line.
          m_sbDebugLog.append(sb);
          m_sbDebugLog.append("\n");
       }
    }
    
    public String getDebugLog() {
       if (m_bUseSchedLog)
       {
          // Reads from the current thread's schedule perf log at call time rather than from this
          // object.
          IPerfLog iperfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
          return iperfLog.getSchedulePerfLog().getDebugLog();
       }
       else
       {
          return m_sbDebugLog.toString();
       }
    }
    
    // Logs a message prefixed with "current of total" and updates the progress percentage
    public void logMessage(String sMessage, int currentCount, int totalCount) {
       
       if (m_bUseSchedLog && progress != null) {
          // Adds the current type's fraction done to the completed count, then scales to a percent
          // of all types. For example, with 4 types, 1 completed and 50 of 200 done: (0.25 + 1) *
          // 100 / 4 = 31.25, which truncates to 31.
          int i_load = (int)((currentCount / (float)totalCount + expimpObjCount) * 100 / (float)totalObjTypes);
          // Caps the value so the progress object never receives more than 100.
          if (i_load > 100) i_load = 100;
          progress.setPercentCompleted(i_load);
       }

       // Both counts are left-padded to width 8 so the prefixes line up in columns.
       logMessage(AustinContext.getCurrentContext().getInfoMessage(
                ResourceList.ENVEXPIMP_INFO_X_OF_N, new Object[] {
                      StringUtils.padLeft("" + currentCount, 8, ' '),
                      StringUtils.padLeft("" + totalCount, 8, ' '), })
                + sMessage);
    }
    
    public void logStartAction(String sActionType) {
       // Update status -- pct complete = 0
       if (m_bUseSchedLog && expimpObjCount == 0 && progress != null)
          progress.setPercentCompleted(0);
       
       logMessage(AustinContext.getCurrentContext().getInfoMessage(
             ResourceList.ENVEXPIMP_INFO_STARTED)
             + sActionType);
          // Started after the start message is logged; logSuccessEndAction stops it to report the
          // elapsed milliseconds.
          timer.start();
    }
    
    public void logSuccessEndAction(String sActionType) {
       AustinContext ctx = AustinContext.getCurrentContext();
       // Incremented before the percentage is computed, so this type counts as done; 2 of 4 types
       // gives 50.
       expimpObjCount++;
       if (m_bUseSchedLog && progress != null) {
          int i_load = ((int)(expimpObjCount / (float)totalObjTypes * 100));
          if (i_load > 100) i_load = 100;
          progress.setPercentCompleted(i_load);
       }
       String message = ctx
       .getInfoMessage(ResourceList.ENVEXPIMP_INFO_COMPLETED)
       + sActionType
       + ctx.getMessage(ResourceList.WORKFLOW_INFO_COLON)
       + ctx.getInfoMessage(
                ResourceList.ENVEXPIMP_INFO_TIME_TAKEN_IN_MILLIS,
                new Object[] { new Long(this.timer.stop()) });
       logMessage(message);
    }

    public void logFailedEndAction(String sActionType) {
       logMessage(AustinContext.getCurrentContext().getInfoMessage(
             ResourceList.ENVEXPIMP_INFO_FAILED)
             + sActionType);
       // A failure still counts toward completion but sets no percentage and leaves the timer
       // running.
       expimpObjCount++;
    }
    
    public void logError(String sError) {
       logMessage(AustinContext.getCurrentContext().getInfoMessage(
             ResourceList.ENVEXPIMP_INFO_ERROR)
             + sError);
    }
 
    public void logInfo(String sInfo) {
       logMessage(AustinContext.getCurrentContext().getInfoMessage(
             ResourceList.ENVEXPIMP_INFO_INFO)
             + sInfo);
    }

}

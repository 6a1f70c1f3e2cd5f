package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedules;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;

/**
 * Class to hold the information on completed schedules
 *
 */
public class ScheduleStatus extends GenSchSccCompletedschedules {

     public static final String copyright =
         "Licensed Material - Property of Example Corp , 5724-I68. " +
         "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/ScheduleStatus.java#1 $";



    private static final String cvsTagName = "$Name$";

    /**
     * This has zero length, so one instance can be shared by all callers.
     */
    public static final ScheduleStatus[] EMPTY_ARRAY = new ScheduleStatus[0];

    /**
     * Default constructor
     */
    public ScheduleStatus() {
        super();
    }

  /**
   * Full constructor
   *
   * @param scheduleId  scheduleId
   * @param scheduleIndex  scheduleIndex
   * @param returnValue  returnValue
   * @param status  status
   * @param startTime  startTime
   * @param completionTime  completionTime
   * @param companyId  companyId
   * @param userId  userId
   */
  public ScheduleStatus(int scheduleId, int scheduleIndex, String returnValue, ScheduleStatusEnum status, Date startTime, Date completionTime, int companyId, int userId) {

    // Only the first character of the enum's db field is stored, so status must not be null.
    super(scheduleId, scheduleIndex, returnValue, status.db.charAt(0), startTime, completionTime, companyId, userId);
  }

  /**
   * Constructor from generated db object
   *
   * @param scc  scc
   */
  public ScheduleStatus(GenSchSccCompletedschedules scc) {

    super(scc.getScheduleId(), scc.getScheduleIndex(), scc.getReturnValue(), scc.getStatus(), scc.getStartTime(), scc.getCompletionTime(), scc.getCompanyId(), scc.getUserId());
  }

    /**
     * Sets the return value.
     *
     * @param returnValue  the return value.
     */
    @Override
    public void setReturnValue(String returnValue) {

        // overly long values are cut
        if( returnValue != null && returnValue.length() > 4000 ) {
            // A value longer than 4000 characters is cut to its first 3990; e.g. 5000 characters
            // become 3990, while exactly 4000 are kept whole. A null value passes through
            // unchanged.
            returnValue = returnValue.substring( 0, 3990 );
        }
        super.setReturnValue(returnValue);

    }

    /**
     * Returns the schedule status enum value of the "status".
     *
     * @return  the scheduleStatusEnum status value
     */
    public ScheduleStatusEnum getStatusEnum() {

        // Reverses the constructor's mapping: the stored status character is looked up again as a
        // one-character db name.
        return ScheduleStatusEnum.getEnumFromDbName(String.valueOf(getStatus()));
    }

    /**
     * Sets the task status.  The enum's db field is stored.
     * @param status  the status to set
     */
    public void setStatus(ScheduleStatusEnum status) {

        setStatus(status.db.charAt(0));
    }

    /**
     * method to insert the object to DB
     *
     * @return the schedule index of the inserted object
     * @throws AustinException
     */
    public int insertToDb() throws com.ibm.ccd.common.error.AustinException {

        int resUpd;

        // cut the return value if it is too long
        setReturnValue(getReturnValue());

        // A fresh sequence value is drawn only when the current index fails the check; a valid
        // index set by the caller is inserted as is.
        if (!Checks.isScheduleIndexValid(getScheduleIndex())) {

            setScheduleIndex(GenSchSccCompletedschedulesTable.getSequence (ThreadResource.getResourceForCurrentThread().getDBContext ()) );
        }

        resUpd = GenSchSccCompletedschedulesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), this);

        // Zero inserted rows counts as failure; the message carries the schedule id, not the
        // index.
        if (resUpd == 0) {

            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS, new Object[] {new Integer(getScheduleId())}));
        }

        return getScheduleIndex();
    }

    /**
     * Method to delete the object to DB
     *
     * @throws AustinException
     */
    public void delete() throws com.ibm.ccd.common.error.AustinException {


        int resUpd;

        // Rows are matched by schedule id and index, so only this run's status row is removed; the
        // schedule's other runs stay. Nothing removed raises an exception.
        resUpd = Query.executeUpdate("DELETE FROM tsch_scc_completedschedules WHERE scc_schedule_id = ? AND scc_schedule_index = ?",
                                     new Object[] {new Integer(getScheduleId()), new Integer(getScheduleIndex())});

        if (resUpd == 0) {

            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS, new Object[] {new Integer(getScheduleId())}));
        }

    }


    /**
    * Static methood to delete all ScheduleStatus objects for a scheduleid
    *
    * @param scheduleId
    * @throws AustinException
    */
    public static void delByScheduleId (int scheduleId) throws com.ibm.ccd.common.error.AustinException {

        // Unlike delete(), the removed row count is ignored, so a schedule without rows passes
        // silently.
        GenSchSccCompletedschedulesTable.delByScheduleId (ThreadResource.getResourceForCurrentThread().getDBContext(), scheduleId);
    }


    /**
     * Reads all task statuses from db
     *
     * @param userId  userId
     * @param cmpId  cmpId
     * @param status  status
     * @param from  from date
     * @param to  to date
     * @return ScheduleStatus[] array of task statuses read from db
     * @throws AustinException
     */
    public static ScheduleStatus[] getScheduleStatus(int userId, int cmpId, ScheduleStatusEnum status, Date from, Date to) throws AustinException {

        ScheduleStatus[] stats = null;

        // Both bounds go through the same formatter, with false for the lower and true for the
        // upper bound; keep that pairing when changing the range.
        String from_str = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBTimestamp(from, false);
        String to_str = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBTimestamp(to, true);

        String[][] res;


        // A userId of -1 drops the user filter and a null status drops the status filter, giving
        // four query variants.
        if (userId == -1) { // no user filter

            if (status == null) {

                res = QueryExec.sccGetByCmpIdNostatus (ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, from_str, to_str);

            } else {

            res = QueryExec.sccGetByCmpId (ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, status.db.charAt(0), from_str, to_str);

            }

        } else {

            if (status == null) {

                res = QueryExec.sccGetByUserCmpIdNostatus (ThreadResource.getResourceForCurrentThread().getDBContext(), userId, cmpId, from_str, to_str);

            } else {

                res = QueryExec.sccGetByUserCmpId (ThreadResource.getResourceForCurrentThread().getDBContext(), userId, cmpId, status.db.charAt(0), from_str, to_str);

            }
        }


        // A null query result gives null, not EMPTY_ARRAY; zero rows give an empty array.
        if (res != null) {

            GenSchSccCompletedschedules scc = null;
            stats = new ScheduleStatus[res.length];

            for (int x = 0; x < res.length; x++) {

                // Columns are read in the order id, index, return value, status, start,
                // completion, company, user. Null columns fall back to the table defaults, and the
                // status keeps only its first character.
                scc = new GenSchSccCompletedschedules (Checks.checkScheduleId(res[x][0]),
                        (res[x][1] == null) ? GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE:Integer.parseInt(res[x][1]),
                        (res[x][2] == null) ? GenSchSccCompletedschedulesTable.RETURN_VALUE_DEFAULT_VALUE :res[x][2],
                        (res[x][3] == null) ? GenSchSccCompletedschedulesTable.STATUS_DEFAULT_VALUE:res[x][3].charAt(0),
                        (res[x][4] == null) ? GenSchSccCompletedschedulesTable.START_TIME_DEFAULT_VALUE
                                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(res[x][4]),
                        (res[x][5] == null) ? GenSchSccCompletedschedulesTable.COMPLETION_TIME_DEFAULT_VALUE
                                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(res[x][5]),
                        Checks.checkCompanyId(res[x][6]), Checks.checkUserId(res[x][7])
                        );

                stats[x] = new ScheduleStatus (scc);
            }
        }

        return stats;

    }


    /**
     * Returns the schedule which was executed the last for the jobid and also within the company in the context
     *
     * @param jobId
     * @return the last run, or null if there is none
     * @throws AustinException
     */
    public static ScheduleStatus getLastRunByJobId (int jobId) throws com.ibm.ccd.common.error.AustinException {

        ScheduleStatus lastRun = null;

        AustinContext ctx = AustinContext.getCurrentContext ();

        // The arguments follow the query's parameter order: job id, company twice, job id,
        // company. The company always comes from the current context.
        String[][] ret = QueryExec.getLastRunForJob (ThreadResource.getResourceForCurrentThread().getDBContext(), jobId, ctx.getCompanyId (), ctx.getCompanyId (), jobId, ctx.getCompanyId ());


        // Only the first row is used, so the query's ordering decides which run counts as the
        // last.
        if (ret != null && ret.length > 0) {

            // No null defaults here: a null numeric column makes Integer.parseInt throw
            // NumberFormatException.
            lastRun = new ScheduleStatus(Integer.parseInt (ret[0][0]), Integer.parseInt (ret[0][1]),
                                         ret[0][2], ScheduleStatusEnum.getEnumFromDbName(ret[0][3]),
                                         ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret [0][4]),
                                         ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret [0][5]),
                                         Integer.parseInt (ret[0][6]), Integer.parseInt(ret[0][7]));
        }

        return lastRun;
    }


    /**
     * Returns the last executed status for the schedule id within the company in the context
     *
     * @param schId
     * @return the last run, or null if there is none
     * @throws AustinException
     */
    public static ScheduleStatus getLastRunByScheduleId (int schId) throws com.ibm.ccd.common.error.AustinException {

        ScheduleStatus lastRun = null;

        AustinContext ctx = AustinContext.getCurrentContext ();

        // The parameter order is schedule id, company twice, schedule id; only the first returned
        // row is used.
        String[][] ret = QueryExec.getLastRunForSchedule (ThreadResource.getResourceForCurrentThread().getDBContext(), schId, ctx.getCompanyId (), ctx.getCompanyId (), schId);


        if (ret != null && ret.length > 0) {

            lastRun = new ScheduleStatus(Integer.parseInt (ret[0][0]), Integer.parseInt (ret[0][1]),
                                         ret[0][2], ScheduleStatusEnum.getEnumFromDbName(ret[0][3]),
                                         ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret [0][4]),
                                         ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(ret [0][5]),
                                         Integer.parseInt (ret[0][6]), Integer.parseInt(ret[0][7]));
        }

        return lastRun;
    }


    /**
     * Returns an array of status for scheduleid
     *
     * @param schId
     * @return the statuses, or null if none were read
     * @throws AustinException
     */
    public static ScheduleStatus[] getById (int schId) throws com.ibm.ccd.common.error.AustinException {

        ScheduleStatus[] stats = null;

        GenSchSccCompletedschedules[] scc = GenSchSccCompletedschedulesTable.getByScheduleIdOrdered (ThreadResource.getResourceForCurrentThread().getDBContext(), schId);

        // A null result from the table gives null rather than an empty array.
        if (scc != null) {

            stats = new ScheduleStatus[scc.length];

            for (int i = 0; i < scc.length; i++) {

                stats[i] = new ScheduleStatus(scc[i]);
            }
        }

        return stats;
    }


    /**
     * Returns a single status object for the combination
     *
     * @param schId
     * @param schIndex
     * @return the status, or null if not found
     * @throws com.ibm.ccd.common.error.AustinException
     */
    public static ScheduleStatus getByIdIndex (int schId, int schIndex) throws com.ibm.ccd.common.error.AustinException {

        ScheduleStatus status = null;

        GenSchSccCompletedschedules scc = GenSchSccCompletedschedulesTable.getByScheduleIdIndex (ThreadResource.getResourceForCurrentThread().getDBContext(), schId, schIndex);

        // Null is returned when no row matches the id and index pair.
        if (scc != null) status = new ScheduleStatus(scc);

        return status;
    }

}

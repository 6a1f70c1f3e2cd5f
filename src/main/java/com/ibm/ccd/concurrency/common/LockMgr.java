/*
 * Coordinates master (write) and slave (read) locks on entities through rows in a shared lock
 * table, reached via the current thread's DB context, so the database is the authority on who
 * holds what. Each instance stamps the rows it writes with the thread name and JVM id it captured
 * at construction. It also keeps an in-memory set of slave lock keys it has already inserted, so
 * repeat requests skip the database. The synchronous acquire methods poll the single-try methods
 * every WAIT_POLL_TIME milliseconds until WAIT_MAX_TIME is reached. Most methods borrow a fresh
 * connection from the DB context and hand it back in a finally block, while the release and
 * cleanup methods run updates keyed by thread, JVM, transaction id or entity.
 */
package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenUtlLckLock;
import com.ibm.ccd.common.gendb.GenUtlLckLockTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * ****************************************************************************
 * This is the default implementation of ILockMgr. This implementation uses the
 * DB as the synchronization authority.
 * ***************************************************************************
 */
public class LockMgr
        implements ILockMgr
{
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/concurrency/common/LockMgr.java#2 $";
    private static final String cvsTagName = "$" + "Name$";

    private static Logger logger = Logger.getLogger(LockMgr.class.getName());

    /**
     * Values written to and matched against the lock type column: MASTER_DB_VALUE marks a write
     * lock row and SLAVE_DB_VALUE a read lock row. getDBValueForLockType and
     * putLockInfoForObjsInCache translate LockInfo types into these.
     */
    private static final String MASTER_DB_VALUE = "M";
    private static final String SLAVE_DB_VALUE = "S";


    /**
     * Used in the thread and JVM positions for a row held by no thread. initForEntity inserts an
     * unheld master row with it in both columns, the master release queries receive it twice as
     * their leading parameters, and the cache query drops rows whose thread and JVM both equal it.
     */
    public static final String DEFAULT_RESOURCE_ID = "-1";

    /*
    * Interval between two attempts while waiting for a lock, in milliseconds
    */
    public static final int WAIT_POLL_TIME =
            Integer.parseInt(Configuration.getValue("wait_poll_time", "1000"));
    /*
    * Maximum time to wait for a lock when acquiring synchronously, in
    * milliseconds
    */
    public static final int WAIT_MAX_TIME =
            Integer.parseInt(Configuration.getValue("wait_max_time", "60000"));


    /**
     * Captured when the instance is built, not at each call, so every row this instance writes or
     * matches carries the creating thread's name. A call made from another thread still acts under
     * that original name.
     */
    String m_threadName;
    /**
     * Copied from ResourceRegistrar at construction; together with m_threadName it identifies this
     * owner in every parameter array below, which lets several JVMs share one lock table.
     */
    String m_jvmId;
    /*
	* Keys of the slave locks this lock manager already holds, so the same
	* slave lock is only inserted once.
	*/
    Set m_mySlaveLocks = new HashSet();

    /**
     * Captures the owner identity once; the slave-lock key set starts empty and is filled only by
     * acquireSlaveLock.
     */
    public LockMgr()
    {
        m_threadName = FuzaoThread.getCurrentThreadName();
        m_jvmId = ResourceRegistrar.m_jvmId;
    }

    /**
     * *************************************************************************
     * Indicate whether the slave lock is applicable on this entityType
     * ************************************************************************
     */
    private static final boolean isSlaveLockable(LockObjectEnum entityType)
    {
        boolean retVal = true; // the default
        // Items, categories and category paths take no slave locks. acquireSlaveLock refuses them
        // at once, and acquireMasterLock uses the query variant named for ignoring slaves when
        // given them. Every other type is slave-lockable.
        switch (entityType.num) {
            case LockObjectEnum.ITEM:
            case LockObjectEnum.CATEGORY:
            case LockObjectEnum.PATHS_FOR_CATEGORY:
                retVal = false;
                break;
            default:
                retVal = true;
        }
        return retVal;
    }

    /**
     * *************************************************************************
     * @param sleepTime
     *            how long we need to put a thread to sleep, in milliseconds
     * ************************************************************************
     */
    private void wait(int sleepTime)
    {
        try {
            // An interruption is only logged at debug level and swallowed, so the polling loops
            // carry on with their next attempt straight away instead of aborting.
            Thread.sleep(sleepTime);
        } catch (InterruptedException ex) {
            // to be graceful, do no throw any exception here
            logger.debug("wait for acquireLock is interrupted...");
        }
    }

    /**
     * *************************************************************************
     * See {@link #acquireMasterLock(LockObjectEnum, int, boolean, boolean)}. Throws
     * exception by default.
     * ************************************************************************
     */
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId,
                                     boolean synchronize)
            throws AustinException
    {
        // Delegates with exceptionOnFail set, so a synchronous request that runs out of time
        // throws an AustinException rather than returning false.
        return acquireMasterLock(entityType, entityId, synchronize, true);
    }

    /**
     * *************************************************************************
     * If obtaining a lock is synchronous, this method attempts to acquire a lock
     * up to the period of time specified by <code>WAIT_MAX_TIME</code>. If the
     * lock cannot be obtained in that time, an exception is thrown when
     * exceptionOnFail is set, otherwise false is returned.
     *
     * @param entityType
     * @param entityId
     * @param synchronize
     * @param exceptionOnFail
     * @throws AustinException
     * ************************************************************************
     */
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId,
                                     boolean synchronize, boolean exceptionOnFail)
            throws AustinException
    {
        boolean acquired = false;
        try {
            // The first attempt happens before any wait; when synchronize is false its result is
            // returned directly and no timeout can occur.
            acquired = acquireMasterLock(entityType, entityId);

            if (synchronize) {
                // cnt counts the attempts made so far. The loop gives up once cnt * WAIT_POLL_TIME
                // reaches WAIT_MAX_TIME; with the defaults 1000 and 60000 that is at cnt 60, which
                // means 60 attempts and 59 one-second sleeps, plus query time. If the poll time is
                // not below the maximum, only the first attempt is made.
                int cnt = 1;
                while (!acquired) {
                    if (cnt * WAIT_POLL_TIME >= WAIT_MAX_TIME) {
                        if (exceptionOnFail) {
                            throw new AustinException("acquireMasterLock failed.");
                        }
                        else {
                            return false;
                        }
                    }
                    cnt++;
                    if (logger.isDebugEnabled()) {
                        logger.debug(
                                Thread.currentThread().getName()
                                        + ", 4-arg acquireMasterLock, waiting for acquiring master lock: "
                                        + entityId);
                    }
                    //  Wait, then try to acquire the lock again.
                    wait(WAIT_POLL_TIME);
                    // Each retry is a full single attempt with its own connection, so no
                    // connection is held while sleeping.
                    acquired = acquireMasterLock(entityType, entityId);
                }
            }
        } catch (Throwable e) {
            // Rethrows what escaped, mainly the timeout exception above; the single attempt
            // catches its own AustinExceptions and reports them as false.
            throw e;
        }
        return acquired;
    }

    /**
     * *************************************************************************
     * Tries once to acquire the master lock in the DB. It fails if the lock is
     * held elsewhere and does not wait.
     *
     * @param entityType
     * @param entityId
     * @return whether the lock was acquired
     * ************************************************************************
     */
    public boolean acquireMasterLock(LockObjectEnum entityType, int entityId)
    {
        boolean acquired = false;
        Connection conn = null;
        try {
            AustinContext.getCurrentContext();
            // Uses a separate connection from the thread's DB context for the lock update. It is
            // handed back in the finally block whether the attempt succeeds, fails or throws.
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();
            int resUpd = 0;

            // These thirteen strings and the two ints feed the named query. Their order must match
            // that query's placeholders, and the same arrays also serve the other query variant
            // and the error log below, so a reordering here affects all three.
            String[] asParams = { m_threadName, m_jvmId,
                    entityType.db, MASTER_DB_VALUE, m_threadName, m_jvmId,
                    DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, entityType
                    .db, SLAVE_DB_VALUE,
                    m_threadName, m_jvmId, m_jvmId };
            int[] aiParams = { entityId, entityId };
            try {
                // Slave-lockable types use the query whose parameters include SLAVE_DB_VALUE, so
                // slave rows can take part in the decision. Items, categories and paths use the
                // variant named for ignoring slaves.
                boolean isSlaveLockable = isSlaveLockable(entityType);
                if (isSlaveLockable) {
                    resUpd = Query.executeUpdate(QueryXML.ACQUIRE_MASTER_LOCK,
                            aiParams, asParams, conn);
                }
                else {
                    resUpd = Query.executeUpdate(
                            QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, aiParams,
                            asParams, conn);
                }
                if (logger.isDebugEnabled()) {
                    logger.debug(
                            Thread.currentThread().getName()
                                    + ", 2-arg acquireMasterLock for "
                                    + entityType.db + "/" + entityId
                                    + ", got lock=" + (resUpd > 0));
                    // A failed attempt also logs the caller's stack trace at debug level, so a
                    // blocked caller can be traced.
                    if (resUpd <= 0) {
                        logger.debug(StringUtils.getStackTrace());
                    }
                }
                // Zero rows updated can mean the lock is held elsewhere or that no row exists to
                // update. Only the second case is an error. Because isSlaveLocked and
                // isMasterLocked return true when their own check fails, a failed check never
                // raises this error. When it is raised, the outer catch turns it into a logged
                // false.
                if (resUpd == 0) {
                    // Nothing was updated; fail if there is no lock row at all
                    boolean lockRowExists;
                    if (isSlaveLockable) {
                        lockRowExists = isSlaveLocked(entityType, entityId);
                    }
                    else {
                        lockRowExists = isMasterLocked(entityType, entityId);
                    }
                    if (!lockRowExists) {
                        logger.error(MessageUtils.getErrorMessage(
                                ResourceList.CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK,
                                new Object[] { entityType.db,
                                        Integer.valueOf(entityId) }));
                        throw new AustinException(AustinContext.getCurrentContext()
                                .getErrorMessage(ResourceList.CONCURRENCY_ERROR_TRIED_TO_ACQUIRE_A_LOCK));
                    }
                }
            } catch (SQLException se) {
                // Prints to standard error as well as logging the query name and the parameters of
                // the variant that actually ran. The SQLException is then wrapped, so the outer
                // catch converts it into a false result.
                se.printStackTrace();
                if (isSlaveLockable(entityType)) {
                    logger.logDBError(QueryXML.ACQUIRE_MASTER_LOCK,
                            QueryExec.getParamsAsStringArray(QueryXML.ACQUIRE_MASTER_LOCK, aiParams, asParams));
                }
                else {
                    logger.logDBError(QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE,
                            QueryExec.getParamsAsStringArray(QueryXML.ACQUIRE_MASTER_LOCK_IGNORE_SLAVE, aiParams, asParams));
                }
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
            }
            // Only a positive update count means acquired. A zero that passed the row check above
            // means the row exists but another owner holds it.
            acquired = (resUpd > 0);
        } catch (AustinException ae) {
            // Every AustinException from this attempt, including the missing-row case, ends as
            // false rather than an exception. The polling callers therefore keep retrying until
            // their timeout.
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK,
                    new Object[] { entityType.db, Integer.valueOf(entityId) }), ae);
            acquired = false;
        } finally {
            try {
                // conn is still null if getNewConnection threw, and it is passed to
                // releaseNewConnection as it is. A failure to release is logged, not thrown, so it
                // cannot replace the returned result.
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .releaseNewConnection(conn);
            } catch (AustinException ae) {
                logger.error(MessageUtils
                        .getErrorMessage(ResourceList.CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION),
                        ae);
            }
        }
        return acquired;
    }


    /*
    * If obtaining a slave lock is synchronous, this acquires a lock
    * up to the period of time specified by WAIT_MAX_TIME.
    * If the lock cannot be obtained in that time, an Exception will be thrown.
    */
    public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId,
                                    boolean synchronize)
            throws AustinException
    {
        // Same polling as acquireMasterLock: with the defaults, at most 60 attempts and 59
        // one-second sleeps. Running out of time always throws here, because there is no
        // exceptionOnFail choice.
        boolean acquired = acquireSlaveLock(entityType, entityId);

        // For types that are not slave-lockable each attempt returns false at once, so a
        // synchronous call waits out the full timeout and then throws.
        if (synchronize) {
            int cnt = 1;
            while (!acquired) {
                if (cnt * WAIT_POLL_TIME >= WAIT_MAX_TIME) {
                    throw new AustinException(AustinContext.getCurrentContext().
                            getErrorMessage(ResourceList.CONCURRENCY_ERROR_ACQUIRESLAVELOCK_FAILED));
                }
                cnt++;
                wait(WAIT_POLL_TIME);
                acquired = acquireSlaveLock(entityType, entityId);
            }
        }
        return acquired;
    }

    /**
     * *************************************************************************
     * Tries once to acquire the slave lock by inserting a slave lock row. It
     * fails if a master lock exists and does not wait.
     *
     * @param entityType
     * @param entityId
     * @return whether the lock was acquired
     * ************************************************************************
     */
    public boolean acquireSlaveLock(LockObjectEnum entityType, int entityId)
    {
        // Refused before touching the key set or the DB; callers see a plain false.
        if (!isSlaveLockable(entityType)) {
            return false;
        }
        String slaveLockKey = getSlaveLockKey(entityType, entityId);
        // A key already in m_mySlaveLocks means this instance inserted the row earlier and has not
        // cleared the set since, so no second row is written. Only releaseLocksForThread and
        // releaseLocksForJVM clear the set.
        if (m_mySlaveLocks.contains(slaveLockKey)) {
            return true;
        }
        else {
            Connection conn = null;
            boolean acquired = false;
            try {
                // The pre-check needs no connection. If a master lock is reported, or the check
                // itself fails (isMasterLocked then returns true), the method gives up without
                // inserting. The finally block still runs, with conn still null.
                if (isMasterLocked(entityType, entityId)) {
                    return false;
                }
                else {
                    conn = ThreadResource.getResourceForCurrentThread()
                            .getDBContext()
                            .getNewConnection();
                    // Insert a slave lock row first, then check for a master
                    // lock; if one exists, remove the inserted row again and fail.
                    int[] aiParams = new int[] { entityId };
                    // Insert parameters are the type, the slave marker, the owner thread and JVM,
                    // and an empty trailing string, with only the entity id as an int.
                    // initForEntity passes the same query a second int, 0.
                    String[] asParams = new String[] { entityType.db,
                            SLAVE_DB_VALUE,
                            m_threadName, m_jvmId, "" };
                    try {
                        // The insert's update count is not examined; success is decided by the
                        // master check that follows.
                        Query.executeUpdate(
                                QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams,
                                asParams,
                                conn);
                    } catch (SQLException se) {
                        logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_INSERT,
                                QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams));
                        throw new AustinException(AustinContext.getCurrentContext().
                                getErrorMessage(ResourceList.
                                CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
                    }

                    // The key is recorded locally only after a second check finds no master, so
                    // the set never claims a slave lock that lost a race with a master taken
                    // between the pre-check and the insert.
                    if (!isMasterLocked(entityType, entityId)) {
                        m_mySlaveLocks.add(slaveLockKey);
                        acquired = true;
                    }
                    else {
                        // The delete is given the entity id, type, slave marker, thread and JVM,
                        // the same values used for the insert minus the empty trailing string.
                        aiParams = new int[] { entityId };
                        asParams = new String[] { entityType.db,
                                SLAVE_DB_VALUE,
                                m_threadName, m_jvmId };
                        // Be aggressive and release the lock if we failed
                        try {
                            Query.executeUpdate(
                                    QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID,
                                    aiParams, asParams, conn);
                        } catch (SQLException se) {
                            logger.logDBError(
                                    QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID,
                                    QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID,
                                            aiParams,
                                            asParams));
                            throw new AustinException(AustinContext.getCurrentContext().
                                    getErrorMessage(ResourceList.
                                    CONCURRENCY_ERROR_UPDATE_FAILED_OPERATION_ROLLED_BACK), se);
                        }
                        acquired = false;
                    }
                }
            } catch (AustinException ae) {
                // A failed insert or delete is logged and reported as false, never thrown, just as
                // in the single-try master acquire.
                logger.error(
                        MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK,
                                new Object[] { entityType.db, Integer.valueOf(entityId) }), ae);
                acquired = false;
            } finally {
                try {
                    // Runs for every path past the pre-check, including its early return, so
                    // releaseNewConnection may receive null.
                    ThreadResource.getResourceForCurrentThread()
                            .getDBContext()
                            .releaseNewConnection(conn);
                } catch (AustinException ae) {
                    logger.error(
                            MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION),
                            ae);
                }
            }
            return acquired;
        }
    }

    /**
     * *************************************************************************
     * @param entityType
     * @param entityId
     * @return String
     * ***********************************************************
     */
    private String getSlaveLockKey(LockObjectEnum entityType, int entityId)
    {
        // The key is the enum number, a colon and the id; for example, type number 3 and id 42
        // give "3:42". acquireSlaveLock and isSlaveLocked both build it here, so the local set is
        // consulted the same way by both.
        String slaveLockKey =
                entityType.num + ":" + entityId;
        return slaveLockKey;
    }

    /**
     * *************************************************************************
     * Tries once to acquire the lock described by lockInfo, without waiting.
     * ************************************************************************
     */
    public boolean acquireLock(LockInfo lockInfo)
    {
        // No waiting. With synchronize false, neither the slave nor the master path can reach its
        // timeout exception.
        return acquireLock(lockInfo, false);
    }

    /**
     * *************************************************************************
     * Acquires the slave or master lock described by lockInfo and records the
     * result in it.
     * ************************************************************************
     */
    public boolean acquireLock(LockInfo lockInfo, boolean synchronize)
            throws AustinException
    {
        boolean gotLock = false;
        // READ_LOCK maps to a slave lock and WRITE_LOCK to a master lock. Any other type is only
        // logged and leaves gotLock false.
        switch (lockInfo.getLockType()) {
            case LockInfo.READ_LOCK:
                gotLock = acquireSlaveLock(lockInfo.getEntityType(),
                        lockInfo.getEntityId(), synchronize);
                break;
            case LockInfo.WRITE_LOCK:
                gotLock = acquireMasterLock(lockInfo.getEntityType(),
                        lockInfo.getEntityId(), synchronize);
                break;
            default:
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE,
                        new Object[] { Integer.valueOf(lockInfo.getLockType()) }));
        }
        // The outcome is written back on every normal return, failures included, so callers can
        // read it from lockInfo. A timeout exception escapes before this line and leaves the flag
        // untouched.
        lockInfo.setAcquired(gotLock);
        return gotLock;
    }

    /**
     * *************************************************************************
     * Release this thread's master locks on the categories and their paths
     *
     * @param categoryIds
     * @throws AustinException
     *             ************************************************************
     */
    public void releaseCategoryMasterLocksForCurrentThread(
            int[] categoryIds)
            throws AustinException
    {
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();

            // The two parameter sets differ only in object type: one targets the category's master
            // row, the other the PATHS_FOR_CATEGORY row with the same id. Both are limited to this
            // thread and JVM and lead with the unheld-id pair.
            String[] asParams = new String[] { DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID, LockObjectEnum.CATEGORY_ENUM.db,
                    MASTER_DB_VALUE, m_threadName, m_jvmId };
            String[] asParams2 = new String[] { DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID, LockObjectEnum.PATHS_FOR_CATEGORY_ENUM.db,
                    MASTER_DB_VALUE, m_threadName, m_jvmId };
            int[] aiParams = new int[0];
            try {
                // Each id costs two updates on the same connection. An empty array only opens and
                // releases a connection. An SQL failure stops the loop, so ids before it have been
                // processed and later ones have not.
                for (int i = 0; i < categoryIds.length; i++) {
                    int entityId = categoryIds[i];
                    aiParams = new int[] { entityId };
                    Query.executeUpdate(
                            QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                            aiParams, asParams,
                            conn);
                    // now release the paths lock for this category as well
                    Query.executeUpdate(
                            QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                            aiParams, asParams2,
                            conn);
                }
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_CATEGORY_MASTER_LOCKS_FOR_CURRENT_THREAD), se);
            }
        } finally {
            // The connection goes back even when an update failed, before the wrapped exception
            // reaches the caller.
            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }


    /**
     * *************************************************************************
     * Release Item Lock
     *
     * @param itemIds
     * @throws AustinException
     *             ************************************************************
     */
    public void releaseItemMasterLocksForCurrentThread(int[] itemIds)
            throws AustinException
    {
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();

            // Same release query and parameter layout as the category method, with the item type
            // and a single update per id.
            String[] asParams = new String[] { DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID, LockObjectEnum.ITEM_ENUM.db,
                    MASTER_DB_VALUE, m_threadName, m_jvmId };
            int[] aiParams = new int[0];
            try {
                for (int i = 0; i < itemIds.length; i++) {
                    int entityId = itemIds[i];
                    aiParams = new int[] { entityId };
                    Query.executeUpdate(
                            QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                            aiParams, asParams,
                            conn);
                }
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_ITEM_MASTER_LOCKS_FOR_CURRENT_THREAD), se);
            }
        } finally {
            // conn stays null if getNewConnection threw; in that case nothing is handed back.
            if (conn != null) {
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .releaseNewConnection(conn);
            }
        }
    }


    /*
    * Returns true if this lock manager already holds the slave lock or the DB
    * reports a slave lock; also true when the check fails.
    */
    public boolean isSlaveLocked(LockObjectEnum entityType, int entityId)
    {
        try {
            String key = getSlaveLockKey(entityType, entityId);
            // The local set answers first, so a slave lock this instance inserted counts as locked
            // without a query.
            if (m_mySlaveLocks.contains(key)) {
                return true;
            }
            else {
                // Otherwise the DB is asked with the slave marker, this owner's thread and JVM,
                // and the unheld-id pair. QueryExec.isLocked decides which rows qualify, and any
                // returned row means locked.
                String[][] res = QueryExec.isLocked(
                        ThreadResource.getResourceForCurrentThread()
                                .getDBContext(), entityId,
                        entityType.db, SLAVE_DB_VALUE,
                        m_threadName, m_jvmId, DEFAULT_RESOURCE_ID,
                        DEFAULT_RESOURCE_ID);
                return res.length > 0;
            }
        } catch (Exception ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED,
                    new Object[] { entityType.db, Integer.valueOf(entityId) }), ae);
            return true;
        }
    }

    public void releaseMasterLockForThread(LockObjectEnum entityType,
                                           int entityId)
            throws AustinException
    {
        // Performs the same per-entity release as the category and item methods, but for one
        // entity of any type.
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();

            // The leading unheld-id pair, then type, master marker, thread and JVM; the entity id
            // is the only int.
            String[] asParams = new String[] { DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID, entityType.db,
                    MASTER_DB_VALUE, m_threadName, m_jvmId };
            int[] aiParams = new int[] { entityId };
            try {
                Query.executeUpdate(
                        QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                        aiParams, asParams,
                        conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCK_FOR_ENTITY_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_MASTER_LOCK_FOR_THREAD), se);
            }
        } finally {
            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }

    // Releases all slave and master locks held by this thread in this JVM.
    public void releaseLocksForThread()
            throws AustinException
    {
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();
            // Slave rows of this thread and JVM are handled first. The local key set is cleared
            // only after that update succeeds; if it throws, the set is kept and the master step
            // is never reached.
            String[] asParams = new String[] { SLAVE_DB_VALUE, m_threadName,
                    m_jvmId };
            int[] aiParams = null;
            try {
                Query.executeUpdate(QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM, aiParams,
                        asParams, conn);
                m_mySlaveLocks.clear();
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM,
                        QueryExec.getParamsAsStringArray(
                                QueryXML.RELEASE_SLAVE_LOCKS_FOR_THREAD_JVM,
                                aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD), se);
            }

            // Master rows follow on the same connection, with the unheld-id pair leading as in the
            // other master releases. No entity id is given, so every master row of this owner is
            // covered.
            asParams = new String[] { DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID,
                    MASTER_DB_VALUE, m_threadName, m_jvmId };
            aiParams = null;
            try {
                Query.executeUpdate(
                        QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM,
                        aiParams, asParams,
                        conn);
            } catch (SQLException se) {
                logger.logDBError(
                        QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_THREAD), se);
            }
        } finally {
            // The caller's stack is logged at debug level, except when the stack text contains
            // heartBeat or performMaintenanceForInactiveJVMs, which keeps those recurring callers
            // out of the log.
            if (logger.isDebugEnabled()) {
                String stack = StringUtils.getStackTrace();
                if (stack.indexOf("heartBeat") < 0
                        && stack.indexOf("performMaintenanceForInactiveJVMs")
                        < 0) {
                    logger.debug(Thread.currentThread().getName()
                            + ", releaseLocksForThread"
                            + ", STACK=" + stack);
                }
            }
            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }

    /**
     * Acts on the JVM id passed in rather than this instance's own, and matches no thread, so
     * every thread's rows for that JVM are covered.
     */
    public void releaseLocksForJVM(String jvmId)
            throws AustinException
    {
        // Log each stale lock of the JVM before removing them
        GenUtlLckLock[] lcks = GenUtlLckLockTable.getByJvmId(
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext(), jvmId);
        // The rows are read and logged one by one before the connection is opened, so the log
        // lists what the two updates below were given to act on.
        for (int i = 0; i < lcks.length; i++) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED,
                    new Object[] { lcks[i].toString() }));
        }
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();
            // Slave rows for that JVM go first; only the lock type and the JVM id are passed.
            String[] asParams = new String[] { SLAVE_DB_VALUE, jvmId };
            int[] aiParams = null;
            try {
                int resUpd = Query.executeUpdate(
                        QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID,
                        aiParams, asParams, conn);
                // m_mySlaveLocks is cleared whichever jvmId was given, once the slave update
                // succeeds.
                m_mySlaveLocks.clear();
                logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET,
                        new Object[] { String.valueOf(resUpd) }));
            } catch (SQLException se) {
                logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID,
                        QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM), se);
            }

            // Master rows come next, with the unheld-id pair leading as in releaseLocksForThread
            // but without a thread name.
            asParams = new String[] { DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID,
                    MASTER_DB_VALUE, jvmId };

            aiParams = null;
            try {
                int resUpd = Query.executeUpdate(
                        QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM, aiParams,
                        asParams, conn);
                logger.info(MessageUtils.getInfoMessage(ResourceList.CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET,
                        new Object[] { String.valueOf(resUpd) }));
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCKS_FOR_JVM, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASE_LOCKS_FOR_JVM_0), se);
            }
        } finally {

            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }

    /*
    * Returns true if the DB reports a master lock; also true when the check
    * fails.
    */
    public boolean isMasterLocked(LockObjectEnum entityType, int entityId)
    {
        try {
            // Unlike isSlaveLocked there is no local cache, so every call queries the DB. It
            // passes this owner's thread and JVM so QueryExec.isLocked can decide which rows
            // count.
            String[][] res = QueryExec.isLocked(
                    ThreadResource.getResourceForCurrentThread()
                            .getDBContext(), entityId,
                    entityType.db, MASTER_DB_VALUE,
                    m_threadName, m_jvmId, DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID);
            return res.length > 0;
        } catch (AustinException ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED,
                    new Object[] { entityType.db, Integer.valueOf(entityId) }), ae);
            return true;
        }
    }

    public boolean isLocked(LockInfo lockInfo)
    {
        // Reports rather than acquires, yet still writes the result into lockInfo's acquired flag.
        // An unknown lock type is logged and gives false.
        boolean isLocked = false;
        switch (lockInfo.getLockType()) {
            case LockInfo.READ_LOCK:
                isLocked = isSlaveLocked(lockInfo.getEntityType(),
                        lockInfo.getEntityId());
                break;
            case LockInfo.WRITE_LOCK:
                isLocked = isMasterLocked(lockInfo.getEntityType(),
                        lockInfo.getEntityId());
                break;
            default:
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE,
                        new Object[] { Integer.valueOf(lockInfo.getLockType()) }));
        }
        lockInfo.setAcquired(isLocked);

        return isLocked;
    }

    /*
    * Puts a LockInfo for each object id into the cache, marked as acquired when
    * the DB holds such a lock for another thread or JVM.
    */
    public boolean putLockInfoForObjsInCache(int lockType,
                                             LockObjectEnum entityType,
                                             int[] objIds,
                                             HashMap lockCache)
    {
        // Null or empty ids, a null cache and an unknown lock type all return false without
        // touching the cache.
        if (objIds == null || objIds.length == 0) {
            return false;
        }

        boolean cacheWasPopulated = false;
        if (lockCache == null) {
            // Do not know where to put the locks -- skip
            return false;
        }
        ArrayList[] lockList = null;

        String lockTypeStr = null;

        // Translates the LockInfo type into the column value used in the SQL below, the same
        // mapping as getDBValueForLockType, but logging instead of throwing.
        switch (lockType) {
            case LockInfo.READ_LOCK:
                lockTypeStr = SLAVE_DB_VALUE;
                break;
            case LockInfo.WRITE_LOCK:
                lockTypeStr = MASTER_DB_VALUE;
                break;
            default:
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_UNKNOWN_LOCK_TYPE,
                        new Object[] { Integer.valueOf(lockType) }));
        }
        if (lockTypeStr == null) {
            // Invalid lock type passed in. Skip the rest!
            return false;
        }

        try {
            // lockList is indexed by position in objIds, and each batch writes only its own range
            // of positions.
            lockList = new ArrayList[objIds.length];
            // Account for inclause expression limit by iterating in a loop, 1000 per
			// block
            int blockSize = 1000;
            int startIdx = 0;
            int endIdx = objIds.length;
            // Batches hold at most 1000 ids. With 2500 ids, the batches cover positions 0-999,
            // 1000-1999 and 2000-2499; endIdx is clipped to the array length in the first and last
            // batch.
            if (endIdx > blockSize) {
                endIdx = blockSize;
            }
            // Iterate blocks of objectIds not to submit more than 1000 ids at a
			// time
            boolean allProcessed = false;
            while (allProcessed != true) {
                String objIdsStr = "";
                // Builds a comma list, so ids 7, 8 and 9 become "7,8,9". The ids are ints and go
                // into the SQL text directly.
                for (int i = startIdx; i < endIdx; i++) {
                    objIdsStr = objIdsStr + objIds[i];
                    if (i + 1 < endIdx) {
                        objIdsStr = objIdsStr + ",";
                    }
                }
                // The type values and owner names are written into the text, and single quotes in
                // the thread and JVM names are doubled so they stay inside their literals. The
                // first owner clause keeps rows not held by this thread and JVM, and the second
                // drops rows whose thread and JVM are both the unheld id.
                String sql =
                        "SELECT lck_object_id \n"
                                + "  FROM tutl_lck_lock \n"
                                + " WHERE lck_object_id in (" + objIdsStr + ")\n"
                                + "   AND lck_object_type = '" + entityType.db + "' \n"
                                + "   AND lck_type        = '" + lockTypeStr + "' \n"
                                + "   AND (lck_thread_id != '" + m_threadName.replace("'", "''")
                                + "' OR lck_jvm_id != '" + m_jvmId.replace("'", "''") + "' )\n"
                                + "   AND (lck_thread_id != '"
                                + DEFAULT_RESOURCE_ID
                                + "' OR lck_jvm_id != '"
                                + DEFAULT_RESOURCE_ID + "' )\n";
                IQuery qry = ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .newQuery(sql);
                int[] resObjIds = null;

                // The result is cast to an int array holding the object id of each matching row.
                resObjIds = (int[])qry.execute(
                        Int1DProcessor.inst());

                // A null result skips the batch, so none of its ids enter the cache and
                // cacheWasPopulated is not set by it.
                if (resObjIds != null) {
                    lockList = new ArrayList[objIds.length];
                    // Iterate the original list, stuff it to the hashmap first
                    for (int pos = startIdx; pos < endIdx; pos++) {
                        // Every id in the batch enters the cache first, marked not acquired, as a
                        // one-element list keyed by its Integer id. An existing cache entry for
                        // the same id is replaced.
                        LockInfo lockInfo = new LockInfo(objIds[pos], entityType, lockType);
                        lockInfo.setAcquired(false);
                        ArrayList lockInfoList = new ArrayList(1);
                        lockInfoList.add(lockInfo);
                        lockList[pos] = lockInfoList;
                        lockCache.put(new Integer(objIds[pos]), lockInfoList);
                        cacheWasPopulated = true;
                    }
                    // Now look through all objects in findings, set locks in cache to
					// true
                    for (int resIdx = 0; resIdx < resObjIds.length; resIdx++) {
                        // Each returned id is compared with the batch positions until the first
                        // match, which costs up to batch size times result count comparisons per
                        // batch.
                        for (int objIdx = startIdx; objIdx < endIdx; objIdx++) {
                            if (objIds[objIdx] == resObjIds[resIdx]) {
                                ((LockInfo)lockList[objIdx].get(0)).setAcquired(true);
                                break;
                            }
                        }
                    }
                }
                // Determine if this has to be repeated for next batch
                if (endIdx < objIds.length) {
                    startIdx += blockSize;
                    endIdx += blockSize;
                    if (endIdx > objIds.length) {
                        endIdx = objIds.length;
                    }
                }
                else {
                    allProcessed = true;
                }
            }
        } catch (AustinException ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_METHOD_FAILED,
                    new Object[] { Integer.valueOf(objIds.length) }), ae);
            lockList = null;
        }

        return cacheWasPopulated;
    }


    public boolean isLockInitialized(LockObjectEnum entityType, int entityId,
                                     boolean createLocked)
    {
        // A lock row must exist before it can be acquired; inserting it is a
        // different codepath from acquiring it
        String[][] res = QueryExec.isLockInitialized(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                entityId, entityType.db, MASTER_DB_VALUE);
        return res.length > 0;
    }


    /*
    * Acquires the master lock if its row already exists, otherwise inserts the
    * master lock row, held by this thread when createLocked is set.
    */
    public void initForEntity(LockObjectEnum entityType, int entityId,
                              boolean createLocked)
            throws AustinException
    {

        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();
            // With an existing row and createLocked false, the master lock is tried once and the
            // outcome ignored. With createLocked true, it polls and may throw when the wait runs
            // out.
            if (isLockInitialized(entityType, entityId, createLocked)) {
                // Acquire it
                acquireMasterLock(entityType, entityId, createLocked);
            }
            else {
                String[] asParams;
                // Lock does not exist need to insert a record
                if (createLocked) {
                    asParams = new String[] { entityType.db,
                            MASTER_DB_VALUE,
                            m_threadName, m_jvmId, "" };
                } else {
                    asParams = new String[] { entityType.db,
                            MASTER_DB_VALUE,
                            DEFAULT_RESOURCE_ID, DEFAULT_RESOURCE_ID, "" };
                }
                // The entity id and 0 are passed as int parameters to the insert query that
                // acquireSlaveLock also uses.
                int[] aiParams = new int[] { entityId, 0 };
                try {
                    Query.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT,
                            aiParams,
                            asParams, conn);
                } catch (SQLException se) {
                    // A failed insert is not rethrown: it is logged, and with createLocked the
                    // method falls back to polling for the master lock, which throws on timeout.
                    // Without createLocked the failure ends here.
                    logger.logDBError(QueryXML.GEN_UTL_LCK_LOCK_INSERT,
                            QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_INSERT,
                                    aiParams, asParams));
                    logger.debug("Could not insert an entry lck for " + entityType.db + "/" + entityId
                            + ". Probably because of a unique constraint violation which would happen if an item/category was deleted and then added");
                    if (createLocked) {
                        acquireMasterLock(entityType, entityId, true);
                    }
                }
            }
        } finally {
            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }

    /**
     * *************************************************************************
     * Deletes the lock records of the passed in entityId and entityType. It is
     * intended to be used by the application when the object is no longer being
     * used. {@link #cleanupForEntities(LockObjectEnum, int[])} removes lists of
     * entities in one shot.
     *
     * @param entityType
     * @param entityId
     * @throws AustinException
     *             ********************************************
     */
    public void cleanupForEntity(LockObjectEnum entityType, int entityId)
            throws AustinException
    {
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .getNewConnection();

            // Only type and id are passed, with no lock type or owner, and the local slave key set
            // is left as it is.
            String[] asParams = new String[] { entityType.db };
            int[] aiParams = new int[] { entityId };
            try {
                Query.executeUpdate(
                        QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE,
                        aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(
                        QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE,
                        QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_CLEANUPFORENTITY), se);
            }
        } finally {
            ThreadResource.getResourceForCurrentThread()
                    .getDBContext()
                    .releaseNewConnection(conn);
        }
    }

    public void cleanupForEntities(LockObjectEnum entityType,
                                   int[] entityIds)
            throws AustinException
    {
        // An empty array returns without a query. Otherwise a single DELETE is built as text.
        if (entityIds.length > 0) {
            try {
                // The id condition comes from DelimitedStringTools.fixInStatementMaxExpression.
                // The statement runs through the DB context directly rather than on a separately
                // obtained connection.
                String query = "\nDELETE FROM TUTL_LCK_LOCK \n "
                        + "WHERE "
                        + DelimitedStringTools.fixInStatementMaxExpression(
                        " LCK_OBJECT_ID IN ", entityIds, false)

                        + "\n"
                        + "  AND LCK_OBJECT_TYPE = '"
                        + entityType.db
                        + "'";
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .executeUpdate(query);
            } catch (AustinException ae) {
                // The error log reuses the single-entity query name and passes the whole id array
                // as its int parameters.
                String[] asParams = new String[] { entityType.db };
                int[] aiParams = entityIds;
                logger.logDBError(
                        QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE,
                        QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams));
                throw
                        new AustinException(AustinContext.getCurrentContext().
                                getErrorMessage(ResourceList.
                                CONCURRENCY_ERROR_DELETE_FAILED_CLEANUPFORENTITIES), ae);
            }
        }
    }

    private String getDBValueForLockType(int lockType)
    {
        // An unknown type throws here, rather than being logged and skipped as in acquireLock and
        // isLocked.
        switch (lockType) {
            case LockInfo.WRITE_LOCK:
                return MASTER_DB_VALUE;
            case LockInfo.READ_LOCK:
                return SLAVE_DB_VALUE;
            default:
                // The method has no throws clause, which Java allows only because AustinException
                // is unchecked; setTxCountForLock lets it propagate the same way.
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.CONCURRENCY_ERROR_INVALID_VALUE_FOR_LOCK_TYPE,
                        new Object[] { Integer.valueOf(lockType) }));
        }
    }


    /*
    * Stores the transaction id on the lock row held by this thread and marks
    * the DB context to release locks when the transaction ends.
    */
    public void setTxCountForLock(int txId, LockInfo info)
    {
        Connection conn = null;
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try {
            conn = idbContext.getNewConnection();
            // The flag on the thread's DB context is set before the update runs, so it stays set
            // even if the update or getDBValueForLockType then fails.
            idbContext.setReleaseLocksOnTransactionEnd(true);
            int[] aiParams = new int[] { info.getEntityId() };
            // txId is sent as text first. In this array the JVM id comes before the thread name,
            // the reverse of the other parameter arrays, and the order must match the query's
            // placeholders.
            String[] asParams = new String[] { txId + "",
                    info.getEntityType().db, // Entity Type
                    getDBValueForLockType(info.getLockType()), // Lock type,
                    m_jvmId,
                    m_threadName };
            try {
                Query.executeUpdate(
                        QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL,
                        aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(
                        QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL,
                        QueryExec.getParamsAsStringArray(QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_SETTXIDFORLOCK), se);
            }
        } finally {
            idbContext.releaseNewConnection(conn);
        }
    }

    /**
     * *************************************************************************
     * Release the master locks for this thread on this JVM in this transaction.
     *
     * @throws AustinException
     *             *********************************************
     */
    public void releaseMasterLocksForThreadAndTxId(int txId)
    {
        Connection conn = null;
        try {
            conn = ThreadResource.getResourceForCurrentThread().getDBContext().getNewConnection();
            int[] aiParams = null;
            // Same layout as the master step of releaseLocksForThread, with txId appended as text,
            // the same form setTxCountForLock writes. No entity id is passed.
            String[] asParams = new String[] { DEFAULT_RESOURCE_ID,
                    DEFAULT_RESOURCE_ID,
                    MASTER_DB_VALUE, m_threadName, m_jvmId, txId + "" };
            try {
                Query.executeUpdate(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX,
                        aiParams, asParams, conn);
            } catch (SQLException se) {
                logger.logDBError(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM_TX,
                        QueryExec.getParamsAsStringArray(QueryXML.RELEASE_MASTER_LOCKS_FOR_THREAD_JVM,
                                aiParams, asParams));
                throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.
                        CONCURRENCY_ERROR_UPDATE_FAILED_RELEASELOCKSFORTHREADANDTXID), se);
            }
        } finally {
            // Applies the same stack filter as releaseLocksForThread, and also logs txId so each
            // release can be matched to its transaction.
            if (logger.isDebugEnabled()) {
                String stack = StringUtils.getStackTrace();
                if (stack.indexOf("heartBeat") < 0
                        && stack.indexOf("performMaintenanceForInactiveJVMs")
                        < 0) {
                    logger.debug(Thread.currentThread().getName()
                            + ", releaseMasterLocksForThreadAndTxId"
                            + ", txId=" + txId
                            + ", STACK=" + stack);
                }
            }
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
        }
    }
}

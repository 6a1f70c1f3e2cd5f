package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Connection manager with no per-thread pool bookkeeping. Registration calls are accepted and
 * ignored, and every connection comes straight from the broker.
 */
public class LiteDBManager extends AbstractDBManager {

    /** The copyright notice */
    public static final String copyright = "Licensed Material - Property of Examplesoft "
    + "\u002C " + "5724-I68" + "\u002E "
    + "Copyright Examplesoft"
    + "\u002E " + "2000" + "\u002C " + "2007"
    + " - All Rights Reserved. "
    + "US Government Users Restricted Rights - "
    + "Use" + "\u002C duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Examplesoft" + "\u002E";

    public LiteDBManager() {
        super();
    }

    /**
     * <p>
     * Returns true if the specified thread is registered with the pool
     * </p>
     * 
     * @param sThreadName the name of the thread
     * 
     * @return boolean
     */
    public boolean isThreadRegistered(String sThreadName) {
        // Always true, since no thread registry is kept here.
        return true;
    } /* END isThreadRegistered() */

    /**
     * <p>
     * Register the thread with the pool, the flag 'bBlock' indicates whether
     * the caller is going to block if there is not connection in the pool
     * available for this thread
     * </p>
     * 
     * @param sThreadName the name of the thread
     * @param sPoolName the name of the pool
     * @param bBlock indicator for blocking
     */
    public void registerThreadWithPool(String sThreadName, String sPoolName,
                                            boolean bBlock) {
        // No-op, so bBlock has no effect: getConnection never waits for a connection to be freed.
        return;
    } /* END registerThreadWithPool() */

    /**
     * <p>
     * Frees all the connections allocated for the specified thread
     * </p>
     * 
     * @param sThreadName name of a thread
     */
    public void freeAllConnectionsForThread(String sThreadName) {
        return;
    } /* END freeAllConnectionsForThread() */

    /**
     * <p>
     * Unregister a thread
     * </p>
     * 
     * @param sThreadName name of a thread
     */
    public void unregisterThreadWithPool(String sThreadName) {
        return;
    } /* END unregisterThreadWithPool() */

    /**
     * <p>
     * Return a count of threads this is were registered and/or blocking on
     * connections to be freed
     * </p>
     * 
     * @return integer
     */
    public int getRegisteredThreadCount() {
        // Always zero, as no thread is ever recorded.
        return 0;
    } /* END getRegisteredThreadCount() */

    /**
     * <p>
     * Allocate a connection on behalf of this thread from the broker
     * </p>
     * 
     * @return Connection
     */
    public Connection getConnection() throws AustinException {
        Connection conn = null;

        // A null reply from the broker is logged with the calling thread's name and the current
        // status, then raised as AustinException, so callers never receive null.
        conn = m_broker.getConnection();
        if (conn == null) {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE,
                    new Object[] { Thread.currentThread().getName(),
                                   _getStatus() });
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }
        return conn;
    } /* END getConnection() */

    /**
     * <p>
     * Free a connection
     * </p>
     * 
     * @param conn the connection
     */
    public void closeConnection(Connection conn) {
        // A null connection is ignored and nothing is handed back to the broker.
        if (conn != null) {
            try {
                // A connection returned outside auto-commit mode still holds uncommitted work. It
                // is rolled back and put back into auto-commit before reaching the broker, and the
                // RuntimeException then reports the misuse to the caller. If rollback or
                // setAutoCommit fails, the SQLException is only logged and no RuntimeException is
                // thrown.
                if (! conn.getAutoCommit()) {
                    ErrorMessage errMsg = MessageUtils.getErrorMessage(
                            ResourceList.COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE);
                    logger.error(errMsg);
                    // rollback the changes
                    conn.rollback();
                    // reset the connection to auto commit mode
                    conn.setAutoCommit(true);
                    throw new RuntimeException(errMsg.toString());
                }
            }
            catch (SQLException sqlExc) {
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION),
                        sqlExc);
            }
            finally {
                // Runs on every path, including the RuntimeException above, so the broker always
                // gets the connection back.
                m_broker.freeConnection(conn);
            }
        }
    } /* END closeConnection() */
} /* END LiteDBManager */

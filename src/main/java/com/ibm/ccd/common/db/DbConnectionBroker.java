package com.ibm.ccd.common.db;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.pool.ObjectPool;

public class DbConnectionBroker {

    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. \u00ef\u00bf\u00bd Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * The default time to block waiting for a connection. <BR>
     * Default set to 20 seconds.
     */
    public static final long DefaultBlockTime = 20000l;

    /**
     * The default time between eviction runs.
     * Default set to 20 seconds
     */
    public static final long DefaultTimeBetweenEvictionRuns = 20000l;

    /**
     * The JDBC driver class name.
     */
    private String driverClassName;

    /**
     * The JDBC URL to the database
     */
    private String url;

    /**
     * The username used to access the database
     */
    private String username;

    /**
     * The password used to access the database
     */
    private String password;

    /**
     * Maximum number of connections to be kept available.
     */
    private int maxConns;

    /**
     * Minimum number of connections to be kept available.
     */
    private int minConns;

    /**
     * Maximum time in milliseconds that a connection may be checked out from
     * the pool.
     */
    private long maxConnTime;
    
    /**
     * The amount of time to wait between runs of the idle reaper thread.
     */
    private long timeBetweenEvictionRuns;

    /**
     * The Object Pool that holds the active connections.
     */
    private ObjectPool connectionPool;
    
    /**
     * The Connection Factory that is needed to create the Poolable Connection
     * Factory.
     */
    private ConnectionFactory connectionFactory;

    /**
     * The Database driver for the pooling connections
     */
    private PoolingDriver driver;

    /**
     * The URI for the pool of connections.  Used for fetching the connections
     */
    private String poolURI;

    /**
     * Fast fail flag that is set to true to cause getConnection() to fail
     * immediately if the connection pool is closed or closing.
     */
    private boolean closed;
    
    /**
     * The level of logging to log the debug messages.
     */
    private int logLevel;

    /**
     * The logger for the class.
     */
    private static Logger logger = Logger.getLogger(DbConnectionBroker.class.getName());

    /**
     * Levels of messages logged by the Logger
     */
    public static final int LOG_NONE = 0;
    public static final int LOG_ERROR = 1;
    public static final int LOG_WARNING = 2;
    public static final int LOG_INFO = 3;
    public static final int LOG_DEBUG = 4;
    
    /**
     * Creates the database connection broker using the parameters specified
     * and the default time between eviction runs.
     * 
     * @param driverClassName The class for the Database JDBC driver
     * @param url The URL for the database
     * @param username The username to login to the database
     * @param password The password to login to the database
     * @param minConns The minimum number of connections to maintain
     * @param maxConns The maximum number of connections.  If all of the
     * connections are in use, then the caller will be blocked for the
     * DefaultBlockTime.
     * @param logFileString Not used.
     * @param maxConnTime The maximum time in days that a connection is
     * allowed to be checked out before being returned to the pool.
     * @param appendToLogs Not used.
     * @param logLevel The level of logging; LOG_INFO or higher logs the
     * parameters used.
     * @throws DbPoolException
     */
    public DbConnectionBroker(String driverClassName, String url, String username, String password,
            int minConns, int maxConns, String logFileString,
            double maxConnTime, boolean appendToLogs, int logLevel) throws DbPoolException {
        this(driverClassName, url, username, password, minConns, maxConns, logFileString, maxConnTime,
                appendToLogs, logLevel, DefaultTimeBetweenEvictionRuns);
    }

    /**
     * Creates the database connection broker using the parameters specified.
     * 
     * @param timeBetweenEvictionRuns The time in milliseconds between eviction
     * runs; a negative value selects DefaultTimeBetweenEvictionRuns.
     * @throws DbPoolException
     */
    public DbConnectionBroker(String driverClassName, String url, String username, String password,
            int minConns, int maxConns, String logFileString,
            double maxConnTime, boolean appendToLogs, int logLevel,
            long timeBetweenEvictionRuns) throws DbPoolException {
        this.closed = false;

        this.driverClassName = driverClassName;
        this.url = url;
        this.username = username;
        this.password = password;
        this.minConns = minConns;
        this.maxConns = maxConns;
        // Converts days to milliseconds; for example, 0.5 days gives 0.5 × 86,400,000 = 43,200,000
        // ms. The cast to long drops any fraction of a millisecond.
        this.maxConnTime = (long) (maxConnTime * 24 * 60 * 60 * 1000);

        // Set the default for the time between eviction runs
        if (timeBetweenEvictionRuns < 0) {
            this.timeBetweenEvictionRuns = DefaultTimeBetweenEvictionRuns;
        } else {
            this.timeBetweenEvictionRuns = timeBetweenEvictionRuns;
        }

        // Output all of the parameters used
        if (logLevel >= LOG_INFO) {
            // maxConnTime appears here already converted to milliseconds.
            logger.info(MessageUtils.getInfoMessage(
                    ResourceList.COMMON_INFO_INITIALIZING_DATABASE_CONNECTION_BROKER,
                    new Object[] { this.driverClassName, this.url,
                            this.username, this.minConns, this.maxConns,
                            this.maxConnTime, this.timeBetweenEvictionRuns }));
        }

        /*
         * The broker internally creates and uses its own pooling database
         * driver. The DriverManager transparently handles connecting to and
         * shutting down this driver
         */
        setupDriver();
        // The driver and pool must exist before the pool can be filled, so setupDriver runs first.
        initializePool();

        if (logger.isInfoEnabled()) {
            logger.info(MessageUtils.getInfoMessage(
                    ResourceList.COMMON_INFO_DATABASE_CONNECTION_BROKER_INITIALIZATION_COMPLETE));
        }
    }

    /**
     * Loads the JDBC driver, creates the connection pool and registers it
     * with the pooling driver.
     */
    private void setupDriver() throws DbPoolException {
        try {
            Class.forName(driverClassName);
            // The pool name comes from this broker's toString(). The same name is registered with
            // the driver further down, so poolURI resolves to this broker's own pool.
            poolURI = "jdbc:apache:commons:dbcp:" + getPoolName();
            if (logger.isInfoEnabled()) {
                logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_CONNECTION_POOL_URI,
                        new Object[] { poolURI }));
            }
            // (byte) 1 blocks the caller when the pool is exhausted
            connectionPool = new RoundRobinObjectPool(null, maxConns, (byte) 1, DefaultBlockTime, minConns, 0,
                    false, true, timeBetweenEvictionRuns, -1, maxConnTime, false);
            // The factory keeps the database credentials. The poolable factory built from it
            // creates every connection that connectionPool holds.
            connectionFactory = new DriverManagerConnectionFactory(url, username, password);
            // The poolable connection factory attaches itself to the pool
            new CustomPoolableConnectionFactory(connectionFactory, connectionPool, null, null, false, true);
            // Loading the PoolingDriver class registers it with DriverManager. It has to happen
            // before the getDriver lookup below, which matches on the bare dbcp URL prefix.
            Class.forName("org.apache.commons.dbcp.PoolingDriver");
            driver = (PoolingDriver) DriverManager.getDriver("jdbc:apache:commons:dbcp:");
            // From here on, DriverManager.getConnection(poolURI) draws from connectionPool. If the
            // name differed from the one in poolURI, no pool would be found.
            driver.registerPool(getPoolName(), connectionPool);
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new DbPoolException(e.getMessage());
        }
    }

    /**
     * Fills the pool with the minimum number of connections, retrying on
     * failure.
     */
    private void initializePool() throws DbPoolException {
        boolean success = false;
        // There are 30 attempts with a 10-second sleep after each failure, so giving up takes
        // about 300 seconds.
        int attempts = 30;
        // currConns survives across attempts. A retry resumes at the connection that failed
        // instead of adding minConns connections again.
        int currConns = 0;
        int attempt = 0;
        for (attempt = 0; attempt < attempts; attempt++) {
            try {
                // When minConns is zero or less, nothing is added and the first attempt succeeds.
                for (int j = currConns; j < minConns; j++) {
                    connectionPool.addObject();
                    currConns++;
                }
                success = true;
                break;
            } catch (Exception e) {
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_CREATING_CONNECTION,
                        new Object[] { String.valueOf(attempt + 1), String.valueOf(attempts),
                                String.valueOf(currConns + 1), e.getMessage() }));
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e1) {
                }
            }
        }
        // This is reached only after every attempt failed. Connections created before the failure
        // stay in the pool.
        if (!success) {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GETTING_CONNECTION);
            logger.error(errMsg);
            throw new DbPoolException(errMsg.toString());
        }
    }

    /**
     * Returns a connection from the pool, or null if the broker is closed or
     * no connection could be obtained.
     */
    public Connection getConnection() {
        // The broker fails fast with null instead of blocking once close has started. Callers must
        // handle a null result.
        if (closed) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CONNECTION_BROKER_CLOSED));
            return null;
        }
        Connection conn = null;
        try {
            // When the pool is exhausted, this call blocks for up to DefaultBlockTime (20 s). If
            // no connection frees up, a SQLException follows and null is returned.
            conn = DriverManager.getConnection(poolURI);
        } catch (SQLException sqe) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GETTING_CONNECTION), sqe);
            // Both a closed broker and a failed checkout yield null rather than an exception.
            return null;
        }
        if (logger.isDebugEnabled()) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_HANDING_OUT_CONNECTION,
                    new Object[] { getConnectionId(conn) }));
        }
        return conn;
    }

    /**
     * Returns the connection to the pool.
     */
    public boolean freeConnection(Connection conn) {
        boolean rc = false;
        try {
            // The connection is the pooling driver's guard around the pooled connection: closing it
            // hands the pooled connection back to connectionPool. It returns true only when that
            // succeeded.
            conn.close();
            rc = true;
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FREEING_CONNECTION), e);
        }
        if (logger.isDebugEnabled()) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_FREED_CONNECTION,
                    new Object[] { getConnectionId(conn) }));
        }
        return rc;
    }

    public int getConnectionId(Connection conn) {
        // The identity hash code is used only to tag log messages.
        return conn.hashCode();
    }

    public int getSize() {
        // The total counts checked-out connections plus idle ones held by the pool.
        return connectionPool.getNumActive() + connectionPool.getNumIdle();
    }

    public int getUseCount() {
        // Counts only connections currently checked out, the value that close waits to reach zero.
        return connectionPool.getNumActive();
    }

    /**
     * Closes the broker, waiting up to the given timeout in milliseconds for
     * active connections to be returned; a timeout of zero or less waits
     * until all of them are returned.
     */
    public void close(long timeout) throws DbPoolException {
        // Set first so that getConnection refuses new checkouts while close waits for active
        // connections to drain.
        closed = true;
        int useCount = getUseCount();
        if (logger.isInfoEnabled()) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_ACTIVE_CONNECTIONS,
                    new Object[] { String.valueOf(useCount), String.valueOf(timeout) }));
        }
        long startTime = System.currentTimeMillis();
        // The count is polled every 500 ms. A timeout of zero or less waits without limit.
        // useCount keeps the last observed count, which decides the error below.
        while ((useCount = getUseCount()) > 0
                && (timeout <= 0 || System.currentTimeMillis() - startTime < timeout)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }
        try {
            // The pool is closed even when connections are still checked out. The error for those
            // connections is thrown only afterwards.
            connectionPool.close();
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CLOSING_CONNECTION_POOL));
        }
        // This is reachable only when the timeout expired with connections still active.
        if (useCount > 0) {
            String message = "Connection Broker shutdown error. " + useCount + " connection(s) still active.";
            ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST,
                    new Object[] { String.valueOf(useCount) });
            logger.error(errMsg);
            throw new DbPoolException(errMsg.toString());
        }
        if (logger.isInfoEnabled()) {
            logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_DATABASE_CONNECTION_BROKER_CLOSED));
        }
    }

    private String getPoolName() {
        return toString();
    }

    public String getPoolStats() {
        return "Active: " + connectionPool.getNumActive() + ", Available: " + connectionPool.getNumIdle();
    }
}

package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.pool.KeyedObjectPoolFactory;
import org.apache.commons.pool.ObjectPool;

/**
 * CustomPoolableConnectionFactory is a wrapper around PoolableConnectionFactory
 * that adds extra connection validation and serializes connection creation.
 */
public class CustomPoolableConnectionFactory extends PoolableConnectionFactory {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Create a new <code>CustomPoolableConnectionFactory</code>.
     * 
     * @param connFactory
     *            the <code>ConnectionFactory</code> from which to obtain base <code>Connection</code>s
     *            (must not be <code>null</code>)
     * @param pool
     *            the <code>ObjectPool</code> in which to pool those <code>Connection</code>s
     * @param stmtPoolFactory
     *            the {@link KeyedObjectPoolFactory} to use to create keyed object pools for pooling <code>PreparedStatement</code>s, or <code>null</code> to disable
     *            <code>PreparedStatement</code> pooling
     * @param validationQuery
     *            a query to use to {@link #validateObject validate} <code>Connection</code>s
     * @param defaultReadOnly
     *            the default "read only" setting for borrowed <code>Connection</code>s
     * @param defaultAutoCommit
     *            the default "auto commit" setting for returned <code>Connection</code>s
     */
    public CustomPoolableConnectionFactory(ConnectionFactory connFactory, ObjectPool pool, KeyedObjectPoolFactory stmtPoolFactory, String validationQuery, boolean defaultReadOnly,
                    boolean defaultAutoCommit) {
        // All arguments pass through unchanged; transaction isolation is left at the base class
        // default.
        super(connFactory,                // ConnectionFactory connFactory,
              pool,                       // ObjectPool pool,
              stmtPoolFactory,            // KeyedObjectPoolFactory stmtPoolFactory,
              validationQuery,            // String validationQuery,
              defaultReadOnly,            // boolean defaultReadOnly,
              defaultAutoCommit);         // boolean defaultAutoCommit
              
    }

    /**
     * Create a new <code>CustomPoolableConnectionFactory</code>.
     * 
     * @param connFactory
     *            the <code>ConnectionFactory</code> from which to obtain base <code>Connection</code>s
     *            (must not be <code>null</code>)
     * @param pool
     *            the <code>ObjectPool</code> in which to pool those <code>Connection</code>s
     * @param stmtPoolFactory
     *            the {@link KeyedObjectPoolFactory} to use to create keyed object pools for pooling <code>PreparedStatement</code>s, or <code>null</code> to disable
     *            <code>PreparedStatement</code> pooling
     * @param validationQuery
     *            a query to use to {@link #validateObject validate} <code>Connection</code>s
     * @param defaultReadOnly
     *            the default "read only" setting for borrowed <code>Connection</code>s
     * @param defaultAutoCommit
     *            the default "auto commit" setting for returned <code>Connection</code>s
     * @param defaultTransactionIsolation
     *            the default "Transaction Isolation" setting for returned <code>Connection</code>s
     */
    public CustomPoolableConnectionFactory(ConnectionFactory connFactory, ObjectPool pool, KeyedObjectPoolFactory stmtPoolFactory, String validationQuery, boolean defaultReadOnly,
                    boolean defaultAutoCommit, int defaultTransactionIsolation) {
        // The isolation value is passed through unchecked and should be one of the Connection
        // TRANSACTION_* constants.
        super(connFactory,                // ConnectionFactory connFactory,
              pool,                       // ObjectPool pool,
              stmtPoolFactory,            // KeyedObjectPoolFactory stmtPoolFactory,
              validationQuery,            // String validationQuery,
              defaultReadOnly,            // boolean defaultReadOnly,
              defaultAutoCommit,          // boolean defaultAutoCommit
              defaultTransactionIsolation);
    }

    /**
     * Validates objects returned from calls to {@link #makeObject}
     * 
     * @param conn
     *            the (in this case, JDBC) connection to validate
     * @throws SQLException
     *             if validation fails
     */
    @Override
    public synchronized void validateConnection(Connection conn) throws SQLException {
        // The base check runs first, and any SQLException it throws ends validation before the
        // extra checks. The method is synchronized on this factory, so validations through one
        // factory never overlap.
        super.validateConnection(conn);
        // clear any warnings
        conn.clearWarnings();

        // now create and then close a statement
        conn.createStatement().close();

        // Creating and closing a statement makes the driver use the connection, so a dead
        // connection either throws above or reports itself closed here.
        if (conn.isClosed()) {
            throw new SQLException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_VALIDATION_FAILED_SINCE_CONNECTION_IS));
        } // end if
    }

    /**
     * Creates an object using the factory's {@link ConnectionFactory},
     * serialized on the DriverManager class.
     */
    @Override
    public Object makeObject() throws Exception {
        // Exceptions from the base makeObject propagate unchanged, and the lock is released when
        // they do.
        Object retObj;
        // The lock is the DriverManager class object, not this factory. Connection creation is
        // therefore serialized across every factory instance and any other code that locks the
        // same class.
        synchronized (DriverManager.class) {
            retObj = super.makeObject();
        }
        return retObj;
    }
}

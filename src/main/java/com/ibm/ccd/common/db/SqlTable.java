package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;

import java.sql.Connection;
import java.text.MessageFormat;

/**
 *  A database table that is created from a DDL template and can be dropped again.
 */
public class SqlTable extends SqlEntity {

    public final static String copyright =
        "Licensed Material - Property of Northwind Systems , 5724-I68. " +
        "Copyright Northwind Systems 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Systems.";

    // ------------------------------- Fields --------------------------------

    private static Logger logger = Logger.getLogger(SqlTable.class.getName());

    /** Access model is temporary (single thread); the table lock size is altered on create. */ 
    public static final int TEMP_SINGLE_THREAD_ACCESS = 0;
    /** Access model is not temporary (concurrent access by multiple threads). */
    public static final int NOT_TEMP_CONCURRENT_MULTIPLE_THREAD_ACCESS = 1;
    
    /** The name of the table to create. */
    private String _tableName;
	
    /** The sql string used to create the table. */
    private String _createSql;

    // --------------------------- Public Constructor ---------------------------

    /**
     * Constructor.
     *
     * @param tableName the name of the table to create
     * @param createSql the sql string used to create the table
     */
    public SqlTable(String tableName, String createSql) {
        AustinContext ctx = AustinContext.getCurrentContext();
        if (ctx == null || tableName == null || createSql == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_CTX_TABLENAME,
                    new Object[] { ctx, tableName, createSql }));
        }
        this._tableName = tableName;
		// MessageFormat replaces {0} in the template with the table name, so "CREATE TABLE {0} (ID
		// INT)" with "T1" gives "CREATE TABLE T1 (ID INT)". Single quotes in the template are
		// MessageFormat escapes and must be doubled to reach the SQL.
		this._createSql = MessageFormat.format(createSql, new Object[] { tableName });
    }

    // --------------------------- Public Methods ------------------------------

    // Inherit Javadoc
    public String getName() {
        return _tableName;
    }

    // Inherit Javadoc
    public void create(boolean createOrReplace) throws AustinException {
        // The default access type skips the lock-size change.
        create(createOrReplace, NOT_TEMP_CONCURRENT_MULTIPLE_THREAD_ACCESS);
    }
    
    /**
     * Create the resource
     * @param createOrReplace  if true, attempt to create or replace an existing object
     * @param tableAccessType  the access model for the table; TEMP_SINGLE_THREAD_ACCESS
     * also alters the table lock size after creation.
     * 
     * @throws AustinException
     */
    public void create(boolean createOrReplace, int tableAccessType) throws AustinException {
    	if (_tableName == null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_TABLENAME_NOT, new Object[]{this}));
        // If createOrReplace is false, a failed create is logged as an error and thrown.
        // If it is true, the failure is logged as a warning and the table is dropped
        // and created again; only a failure of that second attempt is thrown.
        AustinContext ctx = AustinContext.getCurrentContext();
        // The statement was formatted once in the constructor, so the retry runs exactly the same
        // DDL.
        String createSql = _createSql;
        try {
            executeDDL(createSql);
        } catch (Exception e) {
            if (!createOrReplace) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_TABLE,
                                        new Object[] {getName(), Boolean.valueOf(createOrReplace)}), e);
                throw new AustinException(e);
            } else {
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE,
                        new Object[] {_tableName}), e);
                // try to drop the table and recreate it
                try {
                    // drop() here does not tolerate a missing table, so a failed drop is caught
                    // below and reported as a create failure.
                    drop();
                    createSql = _createSql;
                    executeDDL(createSql);
                }
                catch (Exception me) {
                	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_TABLE,
                            new Object[] {getName(), Boolean.valueOf(createOrReplace)}), me);
                	throw new AustinException(me);
                }
            }
        }
        
		// Runs only after a successful create; a failure here throws while the newly created table
		// stays in place.
		try {
			String alterTableLockSizeStr = SQLConstJava.alterTableLockSizeStr(_tableName);
			if (tableAccessType == TEMP_SINGLE_THREAD_ACCESS) {
				// A null or empty statement means no lock-size change is issued, even for
				// temporary tables.
				if (alterTableLockSizeStr != null && !"".equals(alterTableLockSizeStr))
					executeDDL(alterTableLockSizeStr);
			}
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ALTERING_TABLE_LOCKSIZE,
                    new Object[] {_tableName}), e);
			throw new AustinException(e);
		}
    }

    // Inherit Javadoc
    public boolean drop() throws AustinException {
        return drop(false);
    }

    // Inherit Javadoc
    public boolean drop(boolean dropIfExists) throws AustinException {
		if (_tableName == null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_TABLENAME_NOT, new Object[]{this}));
        boolean returnCode = false;
        // With dropIfExists true, any AustinException from the drop is swallowed and false is
        // returned, not only a missing table; other exceptions always propagate.
        try {
            String dropSql = DBConst.getDropTableStr(_tableName);
            executeDDL(dropSql);
            returnCode = true;
        } catch (AustinException e) {
            if (!dropIfExists) {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DROPPING_TABLE), e);
                throw e;
            }
        }
        return returnCode;
    }

    // Inherit Javadoc
    public String toString(){
        StringBuffer sb = new StringBuffer();
        // Output spans three lines, e.g. "[[id: ...]", "[_tableName: T1]" and "[_createSql:
        // ...]]".
        sb.append("[[id: ").append(super.toString()).append("]").append("\n");
        sb.append("[_tableName: ").append(_tableName).append("]").append("\n");    
        sb.append("[_createSql: ").append(_createSql).append("]]");

        return sb.toString();
    }

	/**
	 * Utility method to execute a ddl (e.g. create or drop) statement.
	 * @param stmt the ddl statement
	 */	
    static public void executeDDL(String stmt) throws AustinException {
        // Each statement runs on its own new connection from the current thread's context, and
        // that connection is released in the finally block even when the update fails.
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        Connection conn = null;
        String errorMsg = "";
        try {
            conn = dbCtx.getNewConnection();
            DBContext.executeUpdate(conn, stmt, errorMsg);
        } finally {
            if (conn != null) dbCtx.releaseConnection(conn);
        }
    }
}

/*
 * Declares the database-access contract that context implementations provide. It covers
 * transaction control (the useTransaction overloads, commit and rollback with optional tags, a
 * forced commit), batched updates, and plain or id-based SQL queries and updates. It also covers
 * stored procedure calls, connection borrowing, and a stack of object query caches. Queries come
 * back as string grids and updates as int results. Connections come in two acquire/release pairs,
 * getConnection with releaseConnection and getNewConnection with releaseNewConnection.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;

public interface IDBContext extends IManager {
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Implicitly static and final with a literal value, so it is a compile-time constant inlined
	 * into classes that use it; changing it means recompiling them.
	 */
	public static final int NOT_IN_TX = -1;
	
	public abstract void setLogUseDBContext(boolean flag);

	public abstract void useTransaction();

	public abstract void useTransaction(boolean bUseTransaction);

	public abstract void useTransaction(boolean bUseTransaction, boolean bRecycle);

	/**
	 * The overloads that take a name return a String, while the unnamed ones return nothing.
	 */
	public abstract String useTransaction(String name);

	public abstract String useTransaction(String name, boolean bUseTransaction);

	public abstract String useTransaction(String name, boolean bUseTransaction,
			boolean bRecycle);

	public abstract boolean getUseBatch();

	public abstract void useBatch();

	public abstract void commitBatch() throws AustinException;

	public abstract int executeUpdate(String sql) throws AustinException;

	public abstract int executeUpdate(String sql, String sError)
			throws AustinException;

	/**
	 * The type codes and parameter values are separate parallel arrays, so the signature itself
	 * does not make their lengths match.
	 */
	public abstract int executeUpdate(int id, int intParamTypes[],
			String objParams[]) throws AustinException;

	public abstract int executeUpdate(int id, int intParamTypes[],
			String objParams[], String sError) throws AustinException;

	public abstract int executeUpdate(int id, int intParamTypes[],
			String objParams[], Object objFieldTypes[], String sError)
			throws AustinException;

	/**
	 * Each row is an array of column values as strings, so callers convert numeric or date columns
	 * themselves.
	 */
	public abstract String[][] executeQuery(String sql) throws AustinException;

	/**
	 * Only the rows from startRow up to end (a row index, not a count) are returned; the result is
	 * a grid of strings, one inner array per row.
	 */
	public abstract String[][] executeQuery(String sql, int startRow,
			int end) throws AustinException;

	public abstract String[][] executeQuery(String sql, String sError)
			throws AustinException;

	public abstract String[][] executeQuery(String sql, int startRow,
			int end, String sError) throws AustinException;

	public abstract String[][] executeQuery(int id, int intParamTypes[],
			String objParams[]) throws AustinException;

	public abstract String[][] executeQuery(int id, int intParamTypes[],
			String objParams[], String sError) throws AustinException;

	public abstract StoredProcRes executeStoredProc(int id, String params[])
			throws AustinException;

	public abstract StoredProcRes executeStoredProc(int id, String params[],
			String sError) throws AustinException;

	public abstract java.sql.Connection getConnection() throws AustinException;

	/**
	 * Unlike releaseNewConnection, this release is not declared to throw AustinException.
	 */
	public abstract void releaseConnection(java.sql.Connection conn);

	public abstract void commit() throws AustinException;

	/**
	 * Commit is declared to throw AustinException and rollback is not, so callers must handle a
	 * failed commit but not a failed rollback.
	 */
	public abstract void rollback();

	public abstract void commit(String tag) throws AustinException;

	public abstract void rollback(String tag);

	public abstract void commitForce() throws AustinException;

	/**
	 * ISessionContext declares the same cleanUp() signature, so a class implementing both
	 * interfaces supplies one method that serves both.
	 */
	public abstract void cleanUp();

	public abstract boolean isReady();

	public abstract boolean inTransaction();

	public abstract IQuery newQuery(int id, int intParamTypes[],
			String objParams[]);

	public abstract IQuery newQuery(int id, int intParamTypes[],
			String objParams[], Object objFieldTypes[]);

	public abstract IQuery newQuery(String sql, byte binary[], int cmpID,
			int docID);

	public abstract IQuery newQuery(String sql);

	public abstract IQuery newQuery(String sql, int startRow, int end);

	public abstract IQuery newQuery(String topWithClause, String sStatement, int startRow,
			int end);

	public abstract java.sql.Connection getNewConnection()
			throws AustinException;

	public abstract void releaseNewConnection(java.sql.Connection conn)
			throws AustinException;

	public abstract IDBContextStateView stateView();

	public abstract void setDoNotLog(boolean flag);

	public abstract void startTransaction();

	/**
	 * The push/pop pair works on caches as a stack, and getCurrentRootObjectCache is a separate
	 * accessor.
	 */
	public abstract void pushObjectQueryCache(ObjectQueryCache objectcache);

	public abstract ObjectQueryCache popObjectQueryCache();

	public abstract ObjectQueryCache getCurrentRootObjectCache();

	public abstract void setReleaseLocksOnTransactionEnd(boolean flag);

	public abstract int getTXCount();

	public abstract void startDirtyTransactionMonitoring();

	public abstract void endDirtyTransactionMonitoring(boolean flag);

	/**
	 * @param val  true to keep the current transaction from being completed
	 */
	public abstract void setPreventTxnCompletionFlag(boolean val);

	/**
	 * @return boolean value - true while transaction completion is prevented
	 */
	public abstract boolean getPreventTxnCompletionFlag();
}

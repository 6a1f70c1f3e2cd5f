package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.Connection;

/**
 * Hands out database connections and keeps track of the threads registered with its pools.
 *
 * @see DBManagerInstance
 */
public interface DBManager
{
	/**
	 * Gets a connection for the current thread.
	 */
	public Connection getConnection() throws AustinException;

	/**
	 * Gives a connection back.
	 */
	public void closeConnection(Connection conn);

	/**
	 * Registers a thread with the named pool; bBlock tells whether it waits for a free connection.
	 */
	public void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock);

	/**
	 * Takes the same thread name that was given to registerThreadWithPool.
	 */
	public void unregisterThreadWithPool(String sThreadName);

	/**
	 * Threads are keyed by name, not by Thread object.
	 */
	public boolean isThreadRegistered(String sThreadName);

	/**
	 * Frees every connection held by the thread.
	 */
	public void freeAllConnectionsForThread(String sThreadName);

	public int getRegisteredThreadCount();

	/**
	 * @return an HTML report of the pools and their connections
	 */
	public String getStatus();
}

/*
 * Keeps a registry of named pools, each capping how many connections its callers may hold at once,
 * while the connections themselves come from and go back to the shared broker in
 * AbstractDBManager. getConnectionPool creates a pool on first use, reading its cap from
 * configuration and adding it to a JVM-wide total. The process exits when the cap is missing or
 * the total passes the JVM limit. getConnection counts a connection out, either waiting on the
 * pool's monitor or failing at once, and freeConnection returns it to the broker and decrements
 * the count, waking waiting threads.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ConnectionPool {

	// Instance variables
	private String m_connectionPoolName;
	/**
	 * Connections handed out by this pool and not yet freed; the acquire paths keep it at or below
	 * m_maxConnections and decrementUsedConnections clamps it at 0.
	 */
	private int m_usedConnections;
	/**
	 * Cap read once in the constructor; it also counts toward m_totalConnectionsAcrossPools.
	 */
	private int m_maxConnections;

	// The Map of connection pool names to their ConnectionPools
	private static Map m_nameToPool = Collections.synchronizedMap(new HashMap());
	/**
	 * Sum of the caps of every pool created so far; it only grows, because pools are never
	 * removed.
	 */
	private static int m_totalConnectionsAcrossPools = 0;

	public static final String DEFAULT_POOL_NAME = "default";

	/**
	 * Runs during class initialization, after m_nameToPool is set, so the default pool's
	 * configuration is checked as soon as the class loads.
	 */
	public static final ConnectionPool DEFAULT_CONNECTION_POOL = getConnectionPool(DEFAULT_POOL_NAME);

	/**
	 * Synchronized on the class, so the lookup and put are atomic and each name maps to exactly
	 * one pool.
	 */
	public static synchronized ConnectionPool getConnectionPool(String sPoolName) {
		ConnectionPool connectionPool = (ConnectionPool)m_nameToPool.get(sPoolName);
		
		if (connectionPool == null) {
			// the connection pool for this name does not exist, create it
			connectionPool = new ConnectionPool(sPoolName);
			getNameToPool().put(sPoolName, connectionPool);
		}
		
		return connectionPool;
	}
	
	// Initialize this connection pool
	private ConnectionPool(String sPoolName) {
		this.setConnectionPoolName(sPoolName);

		this.setUsedConnections(0); // no connections are used yet

		// For pool "default" the key is "db_maxConnection" plus the service type plus "_default";
		// 0 is the fallback passed to checkInt, and any result of 0 or less ends the process
		// below.
		final String sMaxConnName = "db_maxConnection" + AbstractDBManager.m_sSvcType;
		this.setMaxConnections(StringUtils.checkInt(Configuration.getValue(sMaxConnName + "_" + sPoolName), 0));

		if (getMaxConnections() <= 0) {
			String msg = "for pool '" + sPoolName + "': could not find " + sMaxConnName + "_" + sPoolName + " in com.ibm.ccd.common.properties";
			AbstractDBManager.logError(msg);
			System.exit(1);
		} else {
			// Make sure we haven't exceeded the max connections for the JVM
			synchronized(ConnectionPool.class) {
				// Example: a JVM limit of 20 with pools capped at 10 and 15 gives a total of 25 on
				// the second pool, so its construction exits the process.
				setTotalConnectionsAcrossPools(getM_totalConnectionsAcrossPools() + m_maxConnections);
				if (getM_totalConnectionsAcrossPools() > AbstractDBManager.getMaxConnectionsForJVM()) {
					String msg = "for pool '" + sPoolName + "': " + sMaxConnName + " needs to be increased in com.ibm.ccd.common.properties !!";
					AbstractDBManager.logError(msg);
					System.exit(1);
				}
			}
		}
	}

	private boolean isConnectionAvailable() {
		return this.m_usedConnections < this.m_maxConnections;
	}

	public String getConnectionPoolName() {
		return this.m_connectionPoolName;
	}

	public void setConnectionPoolName(String connectionPoolName) {
		this.m_connectionPoolName = connectionPoolName;
	}

	public int getUsedConnections() {
		return this.m_usedConnections;
	}

	public void setUsedConnections(int usedConnections) {
		this.m_usedConnections = usedConnections;
	}

	public int getMaxConnections() {
		return this.m_maxConnections;
	}

	public void setMaxConnections(int maxConnections) {
		this.m_maxConnections = maxConnections;
	}

	/**
	 * Returns a reference to the connection pool map
	 * @return a reference to the connection pool map
	 */
	public static Map getNameToPool() {
		return m_nameToPool;
	}

	public static int getM_totalConnectionsAcrossPools() {
		return m_totalConnectionsAcrossPools;
	}

	public static void setTotalConnectionsAcrossPools(int m_totalConnectionsAcrossPools) {
		ConnectionPool.m_totalConnectionsAcrossPools = m_totalConnectionsAcrossPools;
	}

	/**
	 * More frees than acquires would drive the count negative; it is logged and reset to 0, and
	 * waiters are woken only on a normal decrement.
	 */
	public synchronized void decrementUsedConnections() {
		this.m_usedConnections--;
		if (m_usedConnections < 0) {
			String msg = "for pool '" + getConnectionPoolName() + "': iUsed = " + getUsedConnections() + ".";
			AbstractDBManager.logError(msg);
			setUsedConnections(0);
		} else {
			// notify threads waiting for a connection
			notifyAll();
		}
	}

	/**
	 * Never returns null: a null from either path becomes an AustinException naming the thread,
	 * the mode and the manager status.
	 */
	Connection getConnection(ThinPoolDBManager.ThreadInfo threadInfo) {
		Connection conn = null;

		if(threadInfo.isBlock()){
			conn = getConnectionBlocking(conn, threadInfo); 
		}else{
			conn = getConnectionNonBlocking(conn);
		}
		
		if (conn == null) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_GET_CONN_FOR_THREAD, new Object[] {Thread.currentThread().getName(), threadInfo.isBlock() ? "blocking" : "non-blocking", DBManagerInstance.getInstance().getStatus()}));
		}
		return conn;
	}

	private Connection getConnectionBlocking(Connection conn, ThinPoolDBManager.ThreadInfo threadInfo) {
		while (true) {
			// Checked on every pass so a thread whose own connections already equal the cap gets
			// an exception instead of waiting for frees only it could make.
			throwIllegalConnectionAcquisitionAttemptIfCurrentThreadHasAllConnections();
			boolean brokerReturnedNull = false;
			
			synchronized(this) {
				// Checking availability and incrementing under one lock stops two threads from
				// both taking the last slot.
				if (isConnectionAvailable()) {
					conn = AbstractDBManager.m_broker.getConnection();
					if (conn == null) {
						String nullConnMsgBlocking = "for pool '" + getConnectionPoolName() + "': could not get connection (conn == null) while blocking for thread '" + Thread.currentThread().getName() + "'.";
						AbstractDBManager.logError(nullConnMsgBlocking);
						brokerReturnedNull = true;
					} else {
						setUsedConnections(getUsedConnections() + 1);
					}
				}
			}
	
			if (conn != null) {
				return conn;
			}
	
			try {
				synchronized(this) {
					threadInfo.setDateBlocked(new Date());
					threadInfo.setCurrentlyBlocked(true);
					// Availability is checked again under the lock, so a free that happened after
					// the first block skips the wait; after a null from the broker the thread
					// waits for the next free.
					if (brokerReturnedNull || !isConnectionAvailable()) {
						wait();
					}
				}
			} catch (InterruptedException e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_WAITING_FOR_CONN, new Object[] {DBManagerInstance.getInstance().getStatus()}));
			} finally {
				threadInfo.setCurrentlyBlocked(false);
			}
		}
	}

	private void throwIllegalConnectionAcquisitionAttemptIfCurrentThreadHasAllConnections() {
		ThinPoolDBManager dbManager = (ThinPoolDBManager)DBManagerInstance.getInstance();
		List allConnectionInfos = dbManager.getAllConnectionInfosForThread(Thread.currentThread().getName());
		if (allConnectionInfos.size() == getMaxConnections()) {
			throw new IllegalConnectionAcquisitionAttempt(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM, new Object[] {getMaxConnections(), Thread.currentThread().getName()}));
		}
	}

	/**
	 * Returns null when the pool is full or the broker gives none; getConnection turns that into
	 * an exception.
	 */
	private synchronized Connection getConnectionNonBlocking(Connection conn) {
		if (isConnectionAvailable()) {
			conn = AbstractDBManager.m_broker.getConnection();
			if (conn == null) {
				String nullConnMsgNonBlock = "for pool '" + getConnectionPoolName() + "': could not get connection in non block mode for thread '" + Thread.currentThread().getName() + "'.";
				AbstractDBManager.logError(nullConnMsgNonBlock);
			} else {
				setUsedConnections(getUsedConnections() + 1);
			}
		}
		return conn;
	}

	public void freeConnection(Connection conn) {
		// A null connection is ignored and leaves the count unchanged.
		if (conn != null) {
			try {
				// A connection freed mid-transaction is rolled back and set back to auto-commit
				// before the broker takes it, and the caller then gets a RuntimeException.
				if (conn.getAutoCommit() == false) {
					AbstractDBManager.logError("Freed connection in non auto-commit mode");
					ThinPoolDBManager dbManager = (ThinPoolDBManager)DBManagerInstance.getInstance();
					List allConnectionInfos = dbManager.getAllConnectionInfosForThread(Thread.currentThread().getName());
					for (Iterator iterator=allConnectionInfos.iterator(); iterator.hasNext();) {
						ThinPoolDBManager.ConnectionInfo connectionInfo = (ThinPoolDBManager.ConnectionInfo)iterator.next();
						if (connectionInfo.m_connection == conn) {
							AbstractDBManager.logError("Thread info for open tx is " + connectionInfo.m_threadInfo);
						}
					}
					conn.rollback();
					conn.setAutoCommit(true);
					throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FREED_CONNECTION_IN_NON));
				}
			} catch (SQLException e) {
				AbstractDBManager.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
			} finally {
				// Runs even when the RuntimeException or an SQLException occurs, so the connection
				// always goes back and the used count stays in step.
				AbstractDBManager.m_broker.freeConnection(conn);
				decrementUsedConnections();
			}
		}
	}


	/**
	 * Returns an array of all the available connection pools
	 * @return an array of all the available connection pools
	 */
	public static ConnectionPool[] getAllPools() {
		// Copies the pools into a new array, so callers can iterate without holding the map.
		return (ConnectionPool[])m_nameToPool.values().toArray(new ConnectionPool[m_nameToPool.size()]);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ConnectionPool");
		buf.append("{");
		buf.append("m_connectionPoolName='");
		buf.append(this.m_connectionPoolName);
		buf.append('\'');
		buf.append(", m_usedConnections=");
		buf.append(this.m_usedConnections);
		buf.append(", m_maxConnections=");
		buf.append(this.m_maxConnections);
		buf.append('}');
		return buf.toString();
	}
}

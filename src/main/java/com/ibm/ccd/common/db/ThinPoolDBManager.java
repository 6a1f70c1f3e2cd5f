package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ReentrantCollections;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Thin pool database manager: allows threads to grab their own connection pool as necessary.
 * There are 3 pieces of information:
 * <ol>
 * <li> A registered thread
 * <li> A pool used to spawn connections
 * <li> A block parameter specifying if the read of 2 in the get need to block (or we error out)
 * </ol>
 * The default is implicit. When asking for a connection, a thread either uses the registered
 * pool or is registered with the default pool.
 */
public class ThinPoolDBManager extends AbstractDBManager {
  public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. " +
                                         "Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. US Government" +
                                         " Users Restricted Rights - Use, duplication or disclosure" +
                                         " restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

  /** Maps a thread name to the thread info */
  private static Map m_threadNameToThreadInfo = ReentrantCollections.synchronizedMap(new HashMap(500));

  /** registered connections an oracle information only */
  private static Set m_registeredConnections = Collections.synchronizedSet(new HashSet(500));

  /** Maps a connection to the conn info */
  protected static Map m_connectionToConnectionInfo = Collections.synchronizedMap(new HashMap(500));

  /**
   * Returns the current number of registered threads.
   * @return the current number of registered threads.
   */
  @Override
  public int getRegisteredThreadCount() {
    return m_threadNameToThreadInfo.size();
  }

  /**
   * Returns true if a thread called <code>sThreadName</code> is registered.
   */
  @Override
  public boolean isThreadRegistered(String sThreadName) {
    return m_threadNameToThreadInfo.containsKey(sThreadName);
  }

  /**
   * Registers a thread <code>sThreadName</code> with pool <code>sPoolName</code>
   * and set the block parameter to <code>bBlock</code>.
   */
  @Override
  public void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock) {
    ConnectionPool connectionPool = ConnectionPool.getConnectionPool(sPoolName);
    ThreadInfo threadInfo = new ThreadInfo(sThreadName, connectionPool, bBlock);
    // Re-registering replaces the earlier entry, so the new pool wins; the clash is only logged.
    ThreadInfo oldThreadInfo = (ThreadInfo)m_threadNameToThreadInfo.put(sThreadName, threadInfo);
    if (oldThreadInfo != null) {
      logWarn("thread '" + sThreadName + "' trying to register with pool '" + sPoolName + "'" +
              " but it already registed with pool '" + oldThreadInfo.getConnectionPool().getConnectionPoolName() + "'");
    }
  }

  /**
   * Unregisters a thread <code>sThreadName</code>
   */
  @Override
  public void unregisterThreadWithPool(String sThreadName) {
    // 1) Free up all connections for that thread
    freeAllConnectionsForThread(sThreadName);
    // 2) Remove thread info from the list
    ThreadInfo oldThreadInfo = (ThreadInfo)m_threadNameToThreadInfo.remove(sThreadName);
    // Freeing has already run, so connections held under this name are released even when the name
    // was never registered.
    if (oldThreadInfo == null) {
      logWarn("trying to unregister thread '" + sThreadName + "' but it has never been registered.");
    }
  }

  /**
   * Returns the thread info for the current thread.
   */
  private ThreadInfo getThreadInfo() {
    return getThreadInfo(Thread.currentThread().getName());
  }

  /**
   * Returns the thread info corresponding to thread <code>sThreadName</code>.
   */
  private ThreadInfo getThreadInfo(String sThreadName) {
    ThreadInfo threadInfo = null;
    // A null name is never put in the map; it falls through to DEFAULT_THREAD_INFO.
    if (sThreadName != null) {
      threadInfo = (ThreadInfo)m_threadNameToThreadInfo.get(sThreadName);
      if (threadInfo == null) {
        logError("Thread '" + sThreadName + "' not registered with any thread info." +
                 " Registering with default pool");
        // An unregistered thread is registered with the "default" pool without blocking. It is
        // logged once, because later lookups find the entry.
        registerThreadWithPool(sThreadName, "default", false);
        // Reads back the entry that registerThreadWithPool just stored.
        threadInfo = (ThreadInfo)m_threadNameToThreadInfo.get(sThreadName);
      }
    }
    if (threadInfo == null) {
      threadInfo = ThreadInfo.DEFAULT_THREAD_INFO;
    }
    return threadInfo;
  }

  /**
   * Gets a connection for the current thread from the thread's pool and registers it.
   * @return Connection a connection
   */
  @Override
  public Connection getConnection() {
    ThreadInfo threadInfo;
    Connection connection;
    ConnectionPool connectionPool;

    threadInfo = getThreadInfo();
    connectionPool = threadInfo.getConnectionPool();
    connection = connectionPool.getConnection(threadInfo);
    // Every connection handed out must be tracked here; otherwise closeConnection cannot find it
    // and throws.
    registerConnection(connectionPool, connection, threadInfo);

    return connection;
  }

  /**
   * Returns a connection to its pool and stops tracking it. A null connection is only warned
   * about. A connection that is not tracked throws, which includes one already closed or already
   * freed by freeAllConnectionsForThread.
   */
  @Override
  public void closeConnection(Connection conn) {
    if (conn == null) {
      logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_NULL_CONNECTION));
    } else {
      ConnectionInfo connectionInfo = (ConnectionInfo)m_connectionToConnectionInfo.remove(conn);
      if (connectionInfo == null) {
        // The map entry is removed before this check, so a second close of the same connection
        // always reaches this throw.
        throw new RuntimeException(
          MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_THREADS_SHARING_CONNECTION).toString());
      }
      String sThreadName = connectionInfo.m_threadInfo.getThreadName();
      // A close from a thread other than the holder is only logged; the connection is still freed.
      if (!sThreadName.equals(Thread.currentThread().getName())) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_CONNECTION, new Object[] {connectionInfo, sThreadName}));
      }
      // If the holder is no longer registered, this lookup registers it with the "default" pool as
      // a side effect; its result is not needed.
      getThreadInfo(sThreadName);

      ConnectionPool connectionPool = connectionInfo.m_threadInfo.getConnectionPool();
      connectionPool.freeConnection(conn);
    }
  }

  /**
   * Returns every connection held by thread <code>sThreadName</code> to its pool
   * and removes it from the registered connections.
   */
  @Override
  public void freeAllConnectionsForThread(String sThreadName) {
    // Iterating a Collections.synchronizedMap view requires holding the map's own lock, so no
    // other thread can add or remove a connection while this loop runs.
    synchronized (m_connectionToConnectionInfo) {
      Iterator i = m_connectionToConnectionInfo.values().iterator();
      while (i.hasNext()) {
        ConnectionInfo connectionInfo = (ConnectionInfo)i.next();
        String threadHoldingConn = connectionInfo.m_threadInfo.getThreadName();
        if (threadHoldingConn.equals(sThreadName)) {
          // The pool comes from the ThreadInfo saved with the connection, so a connection taken
          // before the thread re-registered still goes back to the pool it came from.
          connectionInfo.m_threadInfo.getConnectionPool().freeConnection(connectionInfo.m_connection);
          // Removal goes through the iterator; removing from the map directly inside the loop
          // would throw ConcurrentModificationException.
          i.remove();
        }
      }
    }
  }

  /**
   * Get information about all connection for a thread name
   * @param sThreadName Thread name
   * @return List of ConnectionInfo
   */
  public List getAllConnectionInfosForThread(String sThreadName) {
    List all = new ArrayList();
    // Holds the map's lock for the same reason as in freeAllConnectionsForThread; the returned
    // list is a copy that can be used after the lock is released.
    synchronized (m_connectionToConnectionInfo) {
      Iterator i = m_connectionToConnectionInfo.values().iterator();
      while (i.hasNext()) {
        ConnectionInfo connectionInfo = (ConnectionInfo)i.next();
        String threadHoldingConn = connectionInfo.m_threadInfo.getThreadName();
        if (threadHoldingConn.equals(sThreadName)) {
          all.add(connectionInfo);
        }
      }
    }
    return all;
  }

  /**
   * Appends the status of all pools, registered threads and connections as HTML.
   * @return StringBuffer
   */
  @Override
  protected StringBuffer _getStatus() {
    // Pool, thread and connection sections are appended after whatever the superclass status
    // already holds.
    StringBuffer sb = super._getStatus();

    // Obtain all the connection pools.
    ConnectionPool[] connectionPools = ConnectionPool.getAllPools();
    int connectionPoolSize = connectionPools.length;

    sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_POOL_STATUS));
    sb.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE,new Object[]{String.valueOf(connectionPoolSize)}));
    sb.append("\n");

    // With no pools, only the heading and a size of 0 are written, and no table.
    if (connectionPoolSize != 0) {
      sb.append("<table border=1>"); //For formatting purposes
      sb.append("<tr>"); //For formatting purposes
      sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
      sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_USED) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_MAX) + "</b></td>");
      sb.append("</tr>\n"); //For formatting purposes
      for (int i = 0; i < connectionPools.length; i++) {
        ConnectionPool connectionPool = connectionPools[i];
        sb.append("<tr>"); //For formatting purposes
        sb.append("<td>" + connectionPool.getConnectionPoolName() + "</td>");
        sb.append("<td>" + connectionPool.getUsedConnections() + "</td>");
        sb.append("<td>" + connectionPool.getMaxConnections() + "</td>");
        // Repeats the name, used and max values in a fixed-format HTML comment, which the browser
        // does not display.
        sb.append("\n<!-- #trigo_ops#db_pool_status# name: " + connectionPool.getConnectionPoolName() + ", used: " + connectionPool.getUsedConnections() + ", max: " + connectionPool.getMaxConnections() + ", -->\n");
        sb.append("</tr>\n"); //For formatting purposes
      }
      sb.append("</table>\n");
    }
    sb.append("</li><br>\n");

    ThreadInfo[] threadInfos = getAllThreadInfos();
    int threadInfosSize = threadInfos.length;
    sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_THREAD_STATUS));
    sb.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE,new Object[]{String.valueOf(threadInfosSize)}));
    sb.append("\n");

    if (threadInfosSize != 0) {
      sb.append("<table border=1>"); //For formatting purposes
      sb.append("<tr>"); //For formatting purposes
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATED) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_POOL) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_BLOCK) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_BLOCKED) + "</b></td>");
      sb.append("</tr>\n"); //For formatting purposes
      for (int i = 0; i < threadInfos.length; i++) {
        ThreadInfo threadInfo = threadInfos[i];
        String sThreadName = threadInfo.getThreadName();
        boolean bCurrentlyBlocked = threadInfo.isCurrentlyBlocked();
        sb.append("<tr>"); //For formatting purposes
        sb.append("<td>" + sThreadName + "</td>");
        sb.append("<td>" + threadInfo.getDateCreated() + "</td>");
        sb.append("<td>" + threadInfo.getConnectionPool().getConnectionPoolName() + "</td>");
        sb.append("<td>" + threadInfo.isBlock() + "</td>");
        // The blocked date is shown only while the thread is currently blocked.
        sb.append("<td>" + bCurrentlyBlocked + (bCurrentlyBlocked ? (", since " + threadInfo.getDateBlocked()) : "") + "</td>");
        sb.append("</tr>\n"); //For formatting purposes
      }
      sb.append("</table>\n");
    }
    sb.append("</li><br>\n");

    ConnectionInfo[] connectionInfos = getAllConnectionInfos();
    int connectionInfoSize = connectionInfos.length;
    sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_CONNECTION_STATUS));
    sb.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE,new Object[]{String.valueOf(connectionInfoSize)}));
    sb.append("\n");

    if (connectionInfoSize != 0) {
      sb.append("<table border=1>"); //For formatting purposes
      sb.append("<tr>"); //For formatting purposes
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ID) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_HELD_BY) + "</b></td>");
      sb.append("<td><b>" +  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SINCE) + "</b></td>");
      sb.append("</tr>\n"); //For formatting purposes
      for (int i = 0; i < connectionInfos.length; i++) {
        ConnectionInfo connectionInfo = connectionInfos[i];
        // String concatenation turns a null connection into the text "null" instead of throwing.
        String sConnName = "" + connectionInfo.m_connection;

        sb.append("<tr>"); //For formatting purposes
        sb.append("<td>" + sConnName + "</td>");
        sb.append("<td>" + connectionInfo.m_iConnId + "</td>");
        sb.append("<td>" + connectionInfo.m_threadInfo.getThreadName() + "</td>");
        sb.append("<td>" + connectionInfo.m_dDate + "</td>");
        sb.append("</tr>\n"); //For formatting purposes
      }
      sb.append("</table>\n");
    }
    sb.append("</li>\n");

    return sb;
  }

  /**
   * Takes an array snapshot so the status page can loop over it without holding the map lock.
   */
  private ConnectionInfo[] getAllConnectionInfos() {
    return (ConnectionInfo[])m_connectionToConnectionInfo.values().toArray(new ConnectionInfo[m_connectionToConnectionInfo.size()]);
  }

  private static ThreadInfo[] getAllThreadInfos() {
    return (ThreadInfo[])m_threadNameToThreadInfo.values().toArray(new ThreadInfo[m_threadNameToThreadInfo.size()]);
  }

  /**
   * Records which thread holds the given connection.
   * @param connectionPool ConnectionPool
   * @param conn Connection
   * @param threadInfo ThreadInfo
   */
  static void registerConnection(ConnectionPool connectionPool, Connection conn, ThreadInfo threadInfo) {
    ConnectionInfo connectionInfo = new ConnectionInfo(conn, threadInfo);
    // Tracking the same connection a second time overwrites the earlier holder and date; it is
    // only logged.
    Object oldOne = m_connectionToConnectionInfo.put(conn, connectionInfo);
    if (oldOne != null) {
      logError("for pool '" + connectionPool.getConnectionPoolName() + "':" +
               " got conn '" + conn + "' twice.");
    }
    synchronized(m_registeredConnections) {
      if (m_registeredConnections.add(conn) && "db2".equalsIgnoreCase("oracle") ) {
          try {
              CallableStatement _tempStmt = conn.prepareCall("call DBMS_APPLICATION_INFO.SET_CLIENT_INFO(?)");
              _tempStmt.setString(1, AustinContext.serviceBindString);
              _tempStmt.execute();
          } catch (Exception e) {
              throw new AustinException(e);
          }
      }
    }
  }

  /**
   * Registration record for one thread name: the pool it draws from, whether it blocks, and its
   * blocked state with a date. Only the blocked state and blocked date can change after
   * construction.
   */
  static class ThreadInfo {
    /**
     * Used for a null thread name. It is never stored in the thread map, so it is never listed in
     * the status.
     */
    public final static ThreadInfo DEFAULT_THREAD_INFO = new ThreadInfo(
      "Unknown Thread", ConnectionPool.DEFAULT_CONNECTION_POOL, false
    );

    private final ConnectionPool m_connectionPool;
    private final boolean m_block;
    private boolean m_currentlyBlocked = false;
    private final String m_threadName;
    private Date m_dateBlocked;
    private Date m_dateCreated;

    public ThreadInfo(String sThreadName, ConnectionPool connectionPool, boolean bBlock) {
      m_connectionPool = connectionPool;
      m_block = bBlock;
      m_threadName = sThreadName;
      m_dateCreated = new Date();
    }

    public ConnectionPool getConnectionPool() {
      return m_connectionPool;
    }

    public boolean isBlock() {
      return m_block;
    }

    public boolean isCurrentlyBlocked() {
      return m_currentlyBlocked;
    }

    public Date getDateBlocked() {
      return m_dateBlocked;
    }

    public Date getDateCreated() {
      return m_dateCreated;
    }

    public String getThreadName() {
      return m_threadName;
    }

    public void setDateBlocked(Date dateBlocked) {
      m_dateBlocked = dateBlocked;
    }

    public void setCurrentlyBlocked(boolean currentlyBlocked) {
      m_currentlyBlocked = currentlyBlocked;
    }

    @Override
    public String toString() {
      return "ThreadInfo{" +
        "m_connectionPool=" + m_connectionPool +
        ", m_block=" + m_block +
        ", m_currentlyBlocked=" + m_currentlyBlocked +
        ", m_dateBlocked=" + m_dateBlocked +
        ", m_dateCreated=" + m_dateCreated +
        ", m_threadName='" + m_threadName + '\'' +
        '}';
    }
  }

  /**
   * Snapshot taken when a connection is handed to a thread. It holds the holder's ThreadInfo
   * object rather than its name, so the original pool stays reachable after re-registration.
   */
  static class ConnectionInfo {
    final int m_iConnId;
    final Date m_dDate;
    final Connection m_connection;
    final ThreadInfo m_threadInfo;

    public ConnectionInfo(Connection conn, ThreadInfo threadInfo) {
      m_dDate = new Date();
      // The id is fetched once from m_broker when the record is built, and is not refreshed.
      m_iConnId = m_broker.getConnectionId(conn);
      m_connection = conn;
      m_threadInfo = threadInfo;
    }

    @Override
    public String toString() {
      return "ConnectionInfo{" +
          "m_iConnId=" + m_iConnId +
          ", m_dDate=" + m_dDate +
          ", m_connection=" + m_connection +
          ", m_threadInfo=" + m_threadInfo +
          '}';
    }
  }

  /**
   * Returns the number of used connections in the current thread's pool.
   */
  public int getUsedConnections () {
    // Looking up the pool registers the current thread with the "default" pool if it is not yet
    // registered.
    ConnectionPool connectionPool = this.getConnectionPoolForCurrentThread();
    return connectionPool.getUsedConnections();
  }

  /**
   * Returns the number of used connections in the pool of thread <code>threadName</code>.
   */
  public int getUsedConnectionsForThreadsPool (String threadName) {
    // Querying by name has the same side effect: an unknown thread name gets registered with the
    // "default" pool.
    ConnectionPool connectionPool = this.getConnectionPoolForThread(threadName);
    return connectionPool.getUsedConnections();
  }
  /**
   * Returns the maximum number of connections of the current thread's pool.
   */
  public int getMaxConnections () {
    ConnectionPool connectionPool = this.getConnectionPoolForCurrentThread();
    return connectionPool.getMaxConnections();
  }

  /**
   * Returns the maximum number of connections of the pool of thread <code>threadName</code>.
   */
  public int getMaxConnectionsForThreadsPool (String threadName) {
    // Same side effect as getUsedConnectionsForThreadsPool: an unknown name is registered with the
    // "default" pool.
    ConnectionPool connectionPool = this.getConnectionPoolForThread(threadName);
    return connectionPool.getMaxConnections();
  }

  /**
   * Returns the ConnectionPool object for the current thread
   * @return ConnectionPool for the current thread
   */
  private ConnectionPool getConnectionPoolForCurrentThread () {
    ThreadInfo threadInfo = this.getThreadInfo();
    return threadInfo.getConnectionPool();
  }

  /**
   * Returns the ConnectionPool object for the a thread
   * @param threadName
   * @return ConnectionPool for the given thread
   */
  private ConnectionPool getConnectionPoolForThread (String threadName) {
    ThreadInfo threadInfo = this.getThreadInfo(threadName);
    return threadInfo.getConnectionPool();
  }
}

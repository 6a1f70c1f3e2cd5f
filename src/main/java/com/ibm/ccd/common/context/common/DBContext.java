package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContextStateView;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Provides database context in terms of database transaction.  Use this
 * class as 'connectionless API'.
 */
public class DBContext implements IDBContext
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   //logger name for logging of scripts usage of DBContext
   private static String DB_LOGGER_FOR_SCRIPT = "dbcontext";

   
   private static Logger logger = Logger.getLogger(DBContext.class.getName());        
   private static Logger loggerForScript = Logger.getLogger(DB_LOGGER_FOR_SCRIPT);
   private static final int m_iBATCH_QUERY_ID = -1;
   private static final int m_iBATCH_RETURN_VALUE = 1;
   
   /** Flag indicates to use a transaction or not */
   private boolean m_bUseTransaction = false;
   private boolean m_bUseBatch = false;
   private Connection m_connTx = null;

   // These two flags are used to decide if the transaction needs to be
   // completed
   private boolean m_dbUpdatedSinceTxnStart = false;
   private boolean m_bIncompleteDBTxn = false;
   private boolean m_bPreventTxnCompletion = false;
   
   // Used to count depth of dirty transaction monitoring. This makes the
   // monitoring re-entrant while still working correctly.
   private int m_dirtyTransactionMonitoringDepth = 0;

   
   // Number of transactions performed in this JVM for this instance of DBContext
   private static int jvmTxCounter = 0; //static
   private int m_txCount = -1;         //not static
   
   private boolean m_releaseLocksOnTransactionEnd; 
   
   /** A map of the batch parameters */
   private HashMap m_hmBatchParams = null;
   
   /**
    * Controls whether JDBC batching can be used at all.
    * By default it is turned on.
    * 
    * configuration value: use_jdbc_batch:[true]|false
    */
   private static final boolean USE_JDBC_BATCH =
      StringUtils.checkBoolean(Configuration.getValue("use_jdbc_batch"),true);
   
   // flag for logging the usage of DBContext by scripts
   private boolean m_LogUseDBContext = false;
   // Name of the TX to commit for validation in commit, rollback etc.
   private String m_currentTXname = null;
   private boolean m_doNotLog = false;

   /**
    * Stack of objectQueryCache
    */
   private List m_rootObjectCacheStack = new ArrayList();     

   /**
    * Static instance method that will retrieve an instance of this class.
    */
   public static DBContext getNewDBContext()
   {
      return new DBContext();
   }
   
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#useTransaction()
    */
   public void useTransaction()
   {
      useTransaction(null);
   }
   
   /**
    * 
    * @see com.ibm.ccd.common.context.common.DBContext#useTransaction(boolean)
    */      
   public void useTransaction(boolean bUseTransaction)
   {      
      // Opens a non-recycled transaction only when the argument is true.
      useTransaction(null, bUseTransaction, false);
   }

   /**
    * 
    * @see com.ibm.ccd.common.context.common.DBContext#useTransaction(boolean)
    */      
   public void useTransaction(boolean bUseTransaction, boolean bRecycle)
   {      
      useTransaction(null, bUseTransaction, bRecycle);
   }   
   
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#useTransaction(String)
    */
   public String useTransaction(String txName)
   {      
      return useTransaction(txName, true, false);
   }
   
   /**
    * 
    * @see com.ibm.ccd.common.context.common.DBContext#useTransaction(boolean)
    */      
   public String useTransaction(String txName,
                               boolean bUseTransaction)
   {      
      return useTransaction(txName, bUseTransaction, false);
   }

   /**
    * 
    * @see com.ibm.ccd.common.context.common.DBContext#useTransaction(boolean)
    */      
   public String useTransaction(String txName,
                                boolean bUseTransaction, 
                                boolean bRecycle)
   {      
      return useTransactionInternal(txName, bUseTransaction, bRecycle);
   }   
   
   private String useTransactionInternal(String txName, 
                                         boolean bUseTransaction,
                                         boolean bRecycle)
   {
      // A recycle request while a transaction is already open keeps the current connection and
      // name; nothing is reset and null is returned even if a name was passed.
      if(bUseTransaction && m_bUseTransaction && bRecycle) return null;
      
      if (m_currentTXname != null)
      {
         checkTXName(txName, "useTransaction");
         // Just prepare to take a new transaction name. Otherwise checkTXName will 
         // complain that the new transaction name is not equal with the old one.
         m_currentTXname = null;
      }

      // cleanUp rolls back any open transaction and releases its connection before a new one is
      // taken, so calling useTransaction mid-transaction discards uncommitted work rather than
      // nesting.
      cleanUp();
      m_bUseTransaction = bUseTransaction;
      m_currentTXname = txName;
      
      if( m_bUseTransaction )
      {
         try
         {
            m_connTx = getNewConnection();
            m_connTx.setAutoCommit(false);
            
            m_txCount = getNextTxCountForJVM();
            if (m_currentTXname != null) {
               // The returned name gets the connection hash and JVM counter appended, e.g. "load"
               // becomes "load::12345:7"; callers must pass this full string to commit or rollback
               // or checkTXName logs a mismatch.
               m_currentTXname += "::" + m_connTx.hashCode() + ":" + m_txCount;
            }
         }
         catch(Exception e)
         {
            // On failure the context stays flagged as transactional with no connection, so later
            // getConnection calls throw until a new useTransaction or rollback resets it.
            releaseTxConn();
            logger.warn(MessageUtils.getWarnMessage(
                           ResourceList.COMMON_WARN_TX_CONSTRUCTOR),
                        e);
         }         
      }
      
     
      
      // These flags are reset even when no transaction is used, so dirty-transaction monitoring
      // always starts clean after this call.
      m_dbUpdatedSinceTxnStart = false;     
      m_bIncompleteDBTxn = false;
      m_dirtyTransactionMonitoringDepth = 0;
      return m_currentTXname;
   }
      
   // call for scripts using DBContext methods
   public void setLogUseDBContext(boolean logit)
   {
      m_LogUseDBContext = logit; 
   }
 
   public void logDBContextCall()
   {
      if (m_LogUseDBContext && !m_doNotLog)   // if tagged, log msg at time of call  
      {
         Throwable t = new Exception("Exception to show DBContext usage by script");
         loggerForScript.debug("TEST",t);
      }
   }
   
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#getUseBatch()
    */
   public boolean getUseBatch()
   {
      return m_bUseBatch;
   }

   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#useBatch()
    */
   public void useBatch()
   {
      useBatch(true);
   }

   // Controls the flag of using batch
   private void useBatch(boolean bUseBatch)
   {
      // The perf-log batch group is opened only on the first switch into batch mode; commitBatch
      // closes it, so the two must stay paired.
      if( !m_bUseBatch && bUseBatch && USE_JDBC_BATCH)
         ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("DB::BatchGroup");
      
      if(!USE_JDBC_BATCH && bUseBatch) {
         logger.debug("Will not useBatch: JDBC batching support disabled");
      }
      m_bUseBatch = bUseBatch && USE_JDBC_BATCH;
      
      
      
      // Turning batching off drops every queued statement without running it.
      if( !bUseBatch ) m_hmBatchParams = null;
   }
/**
    * Puts a batch query into internal storage.  It will be executed when 'commit' is called.
    * 
    * @return Always returns the dummy value 1.
    */
   protected int executeUpdateBatch(int iStatement, 
                                      int[] aiParams, 
                                      String[] asParams)
   {
      //lazy load hashmap for batching
      if( null==m_hmBatchParams ) m_hmBatchParams = new HashMap();
      
      // Statements are grouped by statement id; the dynamic-SQL group uses id -1, so real
      // statement ids must never be -1.
      ArrayList alBatchParams = (ArrayList)m_hmBatchParams.get(new Integer(iStatement));
      
      if (alBatchParams == null)
      {
         alBatchParams = new ArrayList();
         m_hmBatchParams.put(new Integer(iStatement), 
                             alBatchParams);
      }

      // Each entry holds the integer and string parameter arrays as given; they are read back only
      // at commit, so callers must not reuse and change those arrays before then.
      alBatchParams.add(new Object[] { aiParams, asParams });
      
      // The real row count is unknown until the batch runs, so callers in batch mode must not rely
      // on this value.
      return m_iBATCH_RETURN_VALUE;
   }

   /**
    * Returns the number of updated rows if the connection exists.
    * @throws AustinException
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeUpdate(int, int[], String[])
    */
   public int executeUpdate (int        stmtId, 
                             int[]      aiParams, 
                             String[]   asParams)
   throws AustinException
   {
      return executeUpdate(stmtId, aiParams, asParams, "");
   }
   
   /**
    * Returns the number of updated rows if the connection exists.
    * @throws AustinException
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeUpdate(int, int[], String[])
    */
   public int executeUpdate (int iStatement, 
                             int[] aiParams, 
                             String[] asParams,
                             String sError)
   throws AustinException
   {
      // Only this overload and the dynamic-SQL one honour batch mode; the overload taking Object
      // parameters always executes at once.
      if (m_bUseBatch)
         return executeUpdateBatch(iStatement, aiParams, asParams);
      
      return executeUpdateCommon(iStatement,
                                 aiParams,
                                 asParams,
                                 null,
                                 sError);
   }
   
   /**
    * Returns the number of updated rows if the connection exists.
    * @throws AustinException
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeUpdate(int, int[], String[])
    */
   public int executeUpdate (int        stmtId, 
                             int[]      aiParams, 
                             String[]   asParams,
                             Object[]   aoParams,
                             String     sError) 
   throws AustinException
   {
      return executeUpdateCommon(stmtId, aiParams, asParams, aoParams, sError);
   }

   /**
    * The common executeUpdate shared by all executeUpdate methods
    * @throws AustinException
    */
   private int executeUpdateCommon (int        stmtId,       // The statement to be executed
                                    int[]      aiParams,     // The integer parameters
                                    String[]   asParams,     // The string parameters
                                    Object[]   aoParams,     // The other type parameters
                                    String     sError)       // The error message to seen by user
   throws AustinException
   {
      Connection conn = null;
      try
      {
         conn = getConnection();
         int result = 0;         
         result = executeUpdate( conn, stmtId, aiParams, asParams, aoParams, sError );
         // Set only after a successful update, so a failed call leaves the monitoring flag as it
         // was.
         m_dbUpdatedSinceTxnStart = true;
         return result;
      }
      catch (RuntimeException re)
      {
         throw re;
      }
      finally
      {
         // In a transaction releaseConnection leaves the shared connection open; outside one it
         // closes the connection fetched for this call.
         if (conn != null) releaseConnection(conn);
      }
   }
   
   
   /**
    * Returns the number of updated rows if the connection exists.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeUpdate(String)
    * 
    * @param sStatement    The statement to be executed.
    * 
    * @return    Number of updated rows if the connection exists.
    * 
    * @throws AustinException
    */
   public int executeUpdate(String sStatement)
   throws AustinException
   {
      return executeUpdate(sStatement, "");
   }
   
   /**
    * Returns the number of updated rows if the connection exists.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeUpdate(String)
    * 
    * @param sStatement    The statement to be executed.
    * @param sError        The error message to seen by user, if any.
    * 
    * @return    Number of updated rows if the connection exists.
    * 
    * @throws AustinException
    */
   public int executeUpdate(String sStatement, String sError)
   throws AustinException
   {
      if (m_bUseBatch)
         return executeUpdateBatch(m_iBATCH_QUERY_ID, 
                                   null, 
                                   new String[] { sStatement });
      
      Connection conn = null;
      try
      {
         conn = getConnection();
         
         int result = 0;         
         result = executeUpdate(conn, sStatement, sError);
         
         m_dbUpdatedSinceTxnStart = true;
         
         return result;
      }
      finally
      {
         if (conn != null) releaseConnection(conn);
      } 
   }
   
   /**
    * Executes a database update with named parameters or a
    * connection and does error handling.
    *
    * @param theConn   The connection.
    * @param stmtId    The statement ID.
    * @param aiParams  An integer array of parameters.
    * @param asParams  A string array of parameters.
    * @param sError    Error to be logged.
    *
    * @return  Number of updated rows to be returned.
    *
    * @throws AustinException
    */
   public static int executeUpdate (Connection theConn, 
                                    int        stmtId,
                                    int[]      aiParams,
                                    String[]   asParams,
                                    String     sError)
   throws AustinException
   {
      return executeUpdate (theConn, stmtId, aiParams, asParams, null, sError); 
   }
   
   
   /**
    * Executes a database update with named parameters or a
    * connection and does error handling.
    *
    * @param theConn   The connection.
    * @param stmtId    The statement ID.
    * @param aiParams  An integer array of parameters.
    * @param asParams  A string array of parameters.
    * @param aoParams  An Object array of parameters.
    * @param sError    Error to be logged.
    *
    * @return  Number of updated rows to be returned.
    *
    * @throws AustinException
    */
   private static int executeUpdate(Connection theConn,
                                   int stmtId,
                                   int[] aiParams,
                                   String[] asParams,
                                   Object[] aoParams,
                                   String sError)
   throws AustinException
   {

      try
      {
         // Failures are logged with the statement id and parameters, and the user-facing message
         // is the localized text with sError appended.
         return Query.executeUpdate(stmtId, aiParams, asParams, aoParams, theConn);
      }
      catch (SQLException e)
      {
         e.printStackTrace();
         
         logger.logDBError(stmtId,
                           QueryExec.getParamsAsStringArray(stmtId, aiParams, asParams));
         
         String exp = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UPDATE_FAILED);
         throw new AustinException(exp + sError, e);
      }
   }
   
   /**
    * Executes a database update with a connection and does error handling.
    *
    * @param theConn   The connection.
    * @param sStatement The query statement.
    * @param sError    Error to be logged.
    *
    * @return  Number of updated rows to be returned.
    *
    * @throws AustinException
    */
   public static int executeUpdate(Connection theConn,
                                   String sStatement,
                                   String sError)
   throws AustinException
   {
      try
      {
         return Query.executeUpdate(sStatement, theConn);
      }
      catch (SQLException e)
      {
         logger.logDBError(sStatement);
         String exp = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UPDATE_FAILED);
         throw new AustinException(exp + sError, e);
      }
   }
   
   /**
    * Creates a query for a statement ID and its parameters.
    *
    * @param stmtId   The statement ID.
    * @param aiParams An integer array of parameters.
    * @param asParams A String array of parameters.
    *
    * @return The new Query.
    */
   public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams)
   {
      return new Query(stmtId, aiParams, asParams, null);
   }
   
   public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams)
   {
      return new Query(stmtId, aiParams, asParams, aoParams);
   }
      
   /**
    * Creates a query for a statement with byte data as parameter.
    *
    * @param statement The statement.
    * @param byteParam The byte data parameter.
    * @param cmpID     The company ID.
    * @param docID     The document ID.
    *
    * @return The new Query.
    */
   public IQuery newQuery(String statement, byte[] byteParam, 
                          int cmpID, int docID)
   {
      return new Query(statement, byteParam, cmpID, docID);
   }
   
   /**
    * Creates a query for a dynamic statement.
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#newQuery(String dynQuery)
    * 
    * @param sStatement    The statement.
    *
    * @return The new Query.
    */
   public IQuery newQuery(String sStatement)
   {
     return new Query(sStatement);
   }

   /**
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#newQuery(java.lang.String, int, int)
    */ 
   public IQuery newQuery(String sStatement,
                              int start,
                              int end)
      {
   	    IQuery q = newQuery(sStatement);
   	    return q.getRangeQuery(start, end);
      }
   
   /**
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#newQuery(java.lang.String, int, int)
    */ 
   public IQuery newQuery(String topWithClause,
                              String sStatement,
                              int start,
                              int end)
      {

      return new Query(topWithClause,
                       sStatement,
                       start,
                       end);
      }
   

   /**
    * Executes a database query with a connection and does error handling.
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeQuery(int, int[], String[])
    * 
    * @param iStatement    The statement to be executed.
    * @param aiParams      The integer parameters.
    * @param asParams      The String parameters.
    *
    * @return Query result in a 2D String array.
    * 
    * @throws AustinException
    */
   public String[][] executeQuery (int        iStatement, 
                                   int[]      aiParams, 
                                   String[]   asParams)
   throws AustinException
   {
      return (String[][])newQuery(iStatement, aiParams, asParams).execute();
   }
   
   /**
    * Executes a database query with a connection and does error handling.
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeQuery(int, int[], String[], String)
    * 
    * @param iStatement    The statement to be executed.
    * @param aiParams      The integer parameters.
    * @param asParams      The String parameters.
    * @param sError        The error message for user, if any.
    *
    * @return Query result in a 2D String array.
    * 
    * @throws AustinException
    */
   public String[][] executeQuery (int        iStatement, 
                                   int[]      aiParams, 
                                   String[]   asParams,
                                   String     sError)
   throws AustinException
   {
      IQuery   q = newQuery(iStatement, aiParams, asParams);
      q.setErrMsg(sError);
      return (String[][])q.execute();
   }

   /**
    * Executes a database query with a connection and does error handling.
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeQuery(String)
    * 
    * @param sStatement    The statement to be executed.
    * 
    * @return Query result in a 2D String array.
    * 
    * @throws AustinException
    */
   public String[][] executeQuery (String sStatement) 
   throws AustinException
   {
      return (String[][])newQuery(sStatement).execute();
   }
   
   /**
    * Executes a database query with a connection and does error handling.
    *
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#executeQuery(String, String)
    * 
    * @param sStatement    The statement to be executed.
    * @param sError        The error message for user, if any.
    * 
    * @return Query result in a 2D String array.
    * 
    * @throws AustinException
    */
   public String[][] executeQuery (String sStatement, String sError) 
   throws AustinException
   {
      IQuery   q = newQuery(sStatement);
      q.setErrMsg(sError);
      return (String[][])q.execute();
   }
   
   public String[][] executeQuery(String sStatement,
                                  int start,
                                  int end)
   throws AustinException
   {
      return (String[][])newQuery(sStatement, start, end).execute();
   }
   
   public String[][] executeQuery(String sStatement,
                                  int start,
                                  int end,
                                  String sError)
   throws AustinException
   {
      IQuery q = newQuery(sStatement, start, end);
      q.setErrMsg(sError);
      return (String[][])q.execute();
   }
   
   /**
    * Calls a stored procedure with a connection and does error handling.
    *
    * @param stmtId    The statement ID.
    * @param asParams  The String parameters.
    * 
    * @return The result of the stored procedure.
    * 
    * @throws AustinException
    */
   public StoredProcRes executeStoredProc(int stmtId,
                                          String[] asParams)
   throws AustinException
   {
      return executeStoredProc(stmtId, asParams, "");
   }
   
   /**
    * Calls a stored procedure with a connection and does error handling.
    *
    * @param stmtId    The statement ID.
    * @param asParams  The String parameters.
    * @param sError    The error message for user, if any.
    * 
    * @return The result of the stored procedure.
    * 
    * @throws AustinException
    */
   public StoredProcRes executeStoredProc(int stmtId,
                                          String[] asParams,
                                          String sError)
   throws AustinException
   {
      Connection conn = null;

      try
      {
         conn = getConnection();
         // getConnection may throw before conn is set, so the finally block can pass null to
         // releaseConnection.
         return Query.executeStoredProc(stmtId, asParams, conn);
      }
      catch (SQLException e)
      {
         logger.logDBError(stmtId, QueryExec.getParamsAsStringArray(stmtId, null, asParams));
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_STORED_PROC_FAILED), e);
      }
      finally
      {
         releaseConnection(conn);
      }
   }
   
   /**
    * Causes the commit of a database transaction and cleans up
    * associated transaction resources.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#commit()
    * 
    * @throws AustinException
    */   
   public void commit()
   throws AustinException
   {
      commit (null);
   }

   /**
    * Causes the commit of a database transaction and cleans up
    * associated transaction resources. A diagnostic is logged if the
    * transaction name does not match the current one.
    * m_bUseBatch is set to false once commit is issued.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#commit(String)
    * 
    * @throws AustinException
    */   
   public void commit(String txName)
   throws AustinException
   {
      // If one part of a two-part DB transaction was done, do not
      // allow the transaction to be committed and report the case
	   if (m_bIncompleteDBTxn)
	   {	      
		   throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CANNOT_COMMIT_TRANSACTION));
	   }
	   // If completion of the transaction is prevented,
	   // refuse to commit the transaction
	   if(m_bPreventTxnCompletion && m_bUseTransaction)
	   {      
		   throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED));
	   }
	   try
	   {
		   if (m_currentTXname != null)
		   {
              checkTXName(txName, "commit");
              // Just prepare to take a new transaction name. Otherwise checkTXName will 
              // complain that the new transaction name is not equal with the old one.
              m_currentTXname = null;
		   }
		   try
		   {
			   // Queued batch statements run first on the transaction connection so they are
			   // included in the same commit.
			   commitBatch();			
			   commitTx();
			   m_bUseTransaction = false;
		   }
		   catch (SQLException e)
		   {
			   throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_COMMIT), e);
		   }
		   finally
		   {
			   // cleanUp rolls back and releases the connection; after a successful commit there
			   // is nothing left to undo, and after a failed one the partial work is discarded.
			   cleanUp();
		   }
	   }
	   finally {
		  // Locks tied to this transaction's count are released whether the commit succeeded or
		  // failed.
		  if(m_txCount != -1) 
			  postTransaction();
		  m_dbUpdatedSinceTxnStart = false;	   
		  m_bIncompleteDBTxn = false;
	   }
    }   
   
   /**
    * Clears the flags that block completion of the transaction and commits.
    */
   public void commitForce()
   throws AustinException
   {
      // Both blocking flags are cleared, so this commits even after a failed monitored action or
      // an explicit prevention.
      m_bIncompleteDBTxn = false;
      m_bPreventTxnCompletion = false;
      
      commit();
   }

   private void postTransaction() {
	   // Must run before m_txCount is reset, since locks are released by that transaction count.
	   releaseLocks();
	   m_txCount = -1;		  
   }
   
   private void commitTx() throws SQLException
   {
      if (m_bUseTransaction && null != m_connTx) 
      {
	 m_connTx.commit();
      }
   }
   
   /**
    * Iterates over the dynamic batch array and executes all the 
    * dynamic SQL statements on the input connection.
    * 
    * @param theConn   The connection to commit the dynamic SQL statements to.
    * 
    * @throws AustinException
    */   
   private void commitDynamicBatch(Connection theConn)
   throws AustinException
   {
      // Only the id -1 group holds dynamic SQL; each entry stores the statement text as the first
      // element of its string array.
      ArrayList   alDynamicBatch = (ArrayList)m_hmBatchParams.get(new Integer(m_iBATCH_QUERY_ID));
      if (null == alDynamicBatch) return;
      
      Statement   stmtBatch = null;
      try
      {
         try
         {
            stmtBatch = theConn.createStatement();
         }
         catch (SQLException e)
         {
            throw new AustinException(e);
         }
         
         String   sDynamicSQL = null;
         int      batchSize = alDynamicBatch.size();
         for (int i = 0; i < batchSize; i++)
         {
            sDynamicSQL = ((String[])((Object[])alDynamicBatch.get(i))[1])[0];
            try
            {
               stmtBatch.addBatch(sDynamicSQL);
            }
            catch (SQLException e)
            {
               throw new AustinException(AustinContext
                                         .getCurrentContext()
                                         .getErrorMessage(ResourceList.COMMON_ERROR_ADDING_BATCH_QUERY, 
                                                          new Object[] { sDynamicSQL }), e);
            }
         }
         
         // executeBatch is skipped for an empty group, but the statement is still created and
         // closed.
         if (batchSize > 0)
         {
            try
            {
               stmtBatch.executeBatch();
            }
            catch (SQLException e)
            {
               throw new AustinException(AustinContext
                                         .getCurrentContext()
                                         .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), e);
            }
         }
      }
      catch (AustinException e)
      {
         //throw the exception up the stack
         throw e;
      }
      finally
      {
         //finally close the statement
         if (null != stmtBatch)
         {
            try{ stmtBatch.close(); }catch(Exception e){ }
         }
      }
   }
   
   /**
    * Iterates over the prepared statement batch array and executes all the 
    * SQL statements on the input connection.
    * 
    * @param theConn   The connection to commit the prepared SQL statements to.
    * 
    * @throws AustinException If the query was not added for batching.
    */   
   private void commitPrepBatch(Connection theConn)
   throws AustinException
   {
      

      //iterate through each batch of insert/update/delete statements
      int iStatement;
      Integer intStatement;
      ArrayList alBatchParams;
      PreparedStatement psStmt = null;
      int[] aiParams;
      String[] asParams;
      Object[] params;
      Iterator i;
      
      // Groups run in hash-map order, so the order of statements across different statement ids is
      // not the order they were queued.
      i = m_hmBatchParams.keySet().iterator();
      while(i.hasNext()) {
         intStatement = (Integer)i.next();
         iStatement = intStatement.intValue();
         
         //ignore the dynamic queries
         if (iStatement == m_iBATCH_QUERY_ID) continue;         
         
         alBatchParams = (ArrayList)m_hmBatchParams.get(intStatement);
         psStmt = null;
         try
         {
            try
            {
               psStmt = Query.getStatement(iStatement, theConn);
               // The prepared statement may come from a cache, so stale batch entries are cleared
               // before new ones are added.
               psStmt.clearBatch();
            }
            catch (SQLException e)
            {
               throw new AustinException(e);
            }

            //populate batch statement
            int batchSize = alBatchParams.size(), j;
            for (j = 0; j < batchSize; j++)
            {
               params = (Object[])alBatchParams.get(j);
               aiParams = (int[])params[0];
               asParams = (String[])params[1];
               
               try
               {
                  Query.populateStmt(psStmt, aiParams, asParams, null, iStatement);                  
                  psStmt.addBatch();
               }
               catch (SQLException e)
               {
            	  IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(iStatement, aiParams, asParams);
                  logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_BATCH,
                                                            new Object[] 
                                                            { q }), e);
                  
                  throw new AustinException(AustinContext
                                            .getCurrentContext()
                                            .getErrorMessage(ResourceList.COMMON_ERROR_ADDING_BATCH_QUERY2), e);
               }
            }

            if (batchSize > 0)
            {
               if(logger.isDebugEnabled())
               {
                  logger.debug("About to execute the following statements in a batch update");
                  
                  for (j = 0; j < batchSize; j++)
                  {
                     params = (Object[])alBatchParams.get(j);
                     aiParams = (int[])params[0];
                     asParams = (String[])params[1];
                     
                     logger.debug("Statement [" + j + "]:\n" + (new Query(iStatement,aiParams, asParams)));
                  }
               }
               
               try
               {
                  psStmt.executeBatch();
               }
               catch(BatchUpdateException bue)
               {
                  // Drivers often put the cause of a batch failure in the chained exception, so
                  // that one is reported when present.
                  SQLException sqle = bue.getNextException();
                  
                  if (sqle == null)
                  {                     
                     logger.error(MessageUtils
                                  .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH,
                                                   new Object[]{ QueryXML.QueryName[iStatement] }), bue);
                     
                     throw new AustinException(AustinContext
                                               .getCurrentContext()
                                               .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), bue);
                  }
                  else
                  {
                     logger.error(MessageUtils
                                  .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH,
                                                   new Object[]{ QueryXML.QueryName[iStatement] }), sqle);
                     
                     throw new AustinException(AustinContext
                                               .getCurrentContext()
                                               .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), sqle);
                  }
               }
               catch(SQLException e)
               {
                  logger.error(MessageUtils
                               .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH,
                                                new Object[]{ QueryXML.QueryName[iStatement] }), e);
               
                  throw new AustinException(AustinContext
                                            .getCurrentContext()
                                            .getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), e);
               }
            }
         }
         finally
         {
            //finally free up resources
            if (null != psStmt)
            {
               try
               {
                  // The batch is cleared before closing so a failure mid-batch leaves no entries
                  // on a reused statement.
                  psStmt.clearBatch();
                  psStmt.close();
               }
               catch(Exception e){
                  System.out.println("Caught exception clearing batch: " + e.getMessage());
               }
            }
         }
      }
   }
   
   /**
    * Executes all pending batched statements and cancels the batch afterwards.
    * 
    * @throws AustinException
    */   
   public void commitBatch()
   throws AustinException
   {
      Connection theConn = null;
      try
      {
         // Nothing was ever queued, so no connection is taken and batch mode is left unchanged.
         if (null == m_hmBatchParams) return;
         
         theConn = getConnection();
         if( m_bUseBatch ) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("DB::CommitBatch");
         }
         
         //first run the dynamic sql batch
         commitDynamicBatch(theConn);
         
         //then run the prepared statement batch
         commitPrepBatch(theConn);
         

         // Both perf-log iterations are ended only on success; on failure they stay open.
         if( m_bUseBatch ) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("DB::CommitBatch");
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("DB::BatchGroup");
         }
      }
      finally
      {
         releaseConnection( theConn );
         
         //always cancel the batch upon final commit attempt
         cancelBatch();
      }
   }
   
   /**
    * Cancels the batch pending transactions. This method is so that it could be 
    * called at any time to release the batch transactions pending from this context.
    */
   private void cancelBatch()
   {
      useBatch(false);
   }

   /**
    * Causes the rollback of a database transaction.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#rollback()
    * 
    */
   public void rollback()
   {
	   rollback(null);
   }


   /**
    * Causes the rollback of a database transaction. A diagnostic is logged if the
    * transaction name does not match the one given to useTransaction.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#rollback(String)
    * 
    */
   public void rollback(String txName)
   {
      // If completion of the transaction is prevented,
      // refuse to roll back the transaction
      if(m_bPreventTxnCompletion && m_bUseTransaction)
      {      
         throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED));
      }
      
      try
      {
         if((m_bUseTransaction) && (null != m_connTx)) {
            if (m_currentTXname != null)
            {
               checkTXName(txName, "rollback");
               // Just prepare to take a new transaction name. Otherwise checkTXName will 
               // complain that the new transaction name is not equal with the old one.
               m_currentTXname = null;
            }
            // Rollback errors are ignored so the connection is still released and the state reset.
            try{m_connTx.rollback();}catch(SQLException e) {/*Eat it.*/}      
         }
         
         releaseTxConn();
         
         cancelBatch();
         m_connTx = null;
         m_bUseTransaction = false;       
      }
	   finally {
		   if(m_txCount != -1) 
			   postTransaction();
		   m_dbUpdatedSinceTxnStart = false;
		   m_bIncompleteDBTxn = false;
	   }
   }

   /**
    * Returns the transaction connection when a transaction is used, otherwise
    * a new connection from Austin's database manager.
    * 
    * @return The JDBC connection
    * 
    * @throws AustinException
    */
   public Connection getConnection() throws AustinException
   {
      Connection conn;
      
      if(m_bUseTransaction)
      {
         if(m_connTx == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NO_CONNECTION_PRESENT_FOR_DATABASE));
         
         conn = m_connTx;
      }
      
      else
         conn = getNewConnection();
      
      return conn;
   }
   
   /**
    * Releases the connection.
    * 
    * @param conn    The connection to be released.
    */
   public void releaseConnection(Connection conn)
   {
      try
      {
         // Outside a transaction every connection is closed; inside one only connections in
         // auto-commit mode are, which keeps the transaction connection open.
         if( !m_bUseTransaction || (conn != null && conn.getAutoCommit()))
            DBManagerInstance.getInstance().closeConnection(conn);
      }
      catch(Exception e)
      {
         logger.warn(MessageUtils
                     .getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_CLOSE_CONNECTION), e); 
      }
   }
   
   /**
    * Used to release thread specific resources.  To be called between tasks, to insure
    * that resources are not passed between them.
    */
   public void cleanUp()
   {
      //release transaction specific variables and roll back.
      rollback();

      //release thread specific resources
      if( ResourceRegistrar.m_jvmId.equals("default_javaruntime") )
      {
         try
         {
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
         }
         catch(Exception e)
         {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_RELEASE_LOCKS),e);
         }
      }
   }

   
   
   private void releaseTxConn()
   {
      if(m_connTx == null)
         return;
      
      try
      {
         // Auto-commit is restored before the connection goes back to the manager; the finally
         // block closes it and clears the field even if this throws.
         m_connTx.setAutoCommit(true);
      }
      catch(SQLException e)
      {

         throw new AustinException(e);
      }
      finally
      {
         DBManagerInstance.getInstance().closeConnection(m_connTx);
         m_connTx = null;
      }
   }
   
   /**
    * Tells if the database context has been initialized.
    * 
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#isReady()
    * 
    * @return True if the context has a connection or if transaction is not used.
    */
   public boolean isReady()
   {
      if(m_bUseTransaction)
         return (m_connTx != null);
      else
         return true;
   }
   
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#inTransaction()
    */
   public boolean inTransaction()
   {
      return m_bUseTransaction;
   }
 
   /**
    * Get a brand new connection from the db manager.
    * 
    * @return The new connection retrieved from the DB Manager.
    * 
    * @throws AustinException
    */
   public Connection getNewConnection()
   throws AustinException
   {
      return DBManagerInstance.getInstance().getConnection();
   }
   
   /**
    * Release a connection obtained via getNewConnection().
    * 
    * @param conn    The new connection to be released.
    */
   public void releaseNewConnection(Connection conn)
   throws AustinException
   {
      DBManagerInstance.getInstance().closeConnection(conn);
   }
   
   /**
    * Returns a view of the internal state of the dbcontext.
    * Only supported view is currently a string view.
    * @return IDBContextStateView
    */
   public IDBContextStateView stateView()
   {
      return new StateView();
   }
   
   /**
    * View of the inner state of a DBContext.
    *
    */
   private class StateView implements IDBContextStateView
   {
      /**
       * @see java.lang.Object#toString()
       */
      public String toString()
      {
         String StringToReturn = "String view is broken.";
         
         //just use string concat for now.
         String connTxToString = "";
         String connTxAutoCommit = "";
         try{
            // Only the connection hash is printed so the view can be matched with the suffix that
            // useTransaction adds to transaction names.
            connTxToString = (m_connTx!=null ? (m_connTx.hashCode()+"")
                                                                                    : "[null m_connTx]");
                                                                       connTxAutoCommit = (m_connTx!=null ? m_connTx.getAutoCommit()+""
                                                                          : "[null m_connTx]");
                                                                       
                                                                       StringToReturn = "InnerState for DBContext [" + DBContext.this.hashCode() + "] {\n" +
                                                                          "  m_bUseTransaction: " + m_bUseTransaction + "\n" +
                                                                          "  m_bUseBatch: " + m_bUseBatch + "\n" +
                                                                          "m_txCount:" + m_txCount + "\n" + 
                                                                          "  m_connTx: " + connTxToString +
                                                                          "  (autocommit: " + connTxAutoCommit + "\n" +
                                                                          "}\n";         
         }catch(SQLException e)
                                                                       {
                                                                          StringToReturn = e + "";
                                                                       }
                                                                       
         return StringToReturn;
                                                                    }

                                                                 }
                                                                 
                                                                 public interface DBContextRunnable
                                                                 {
                                                                    Object run(IDBContext dbContext);
                                                                 }
                                                                 
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#setDoNotLog()
    */
   public void setDoNotLog(boolean flag)
   {
      m_doNotLog = flag;
   }
   
   /**
    * @see com.ibm.ccd.common.context.interfaces.IDBContext#startTransaction()
    */
   public void startTransaction()
{
   // Does nothing if a transaction is already open, so nested callers share the outer transaction.
   if(!m_bUseTransaction) {
      useTransaction(true, true);
   }
}

//When the parameter txName equals to m_currentTxName, no problem
//if we have a txname there, it had better match that passed on the commit, rollback etc call
//if those named txs don't match provide a diag message
//genuine protocol errors, like issuing commit with no named tx when useTransaction made one
//can't be detected by this check!
//As long as calls are balanced then the names should match though. 
private void checkTXName(String txName, String operationid) {
   // A mismatch only logs a debug stack trace under the script logger; the operation still goes
   // ahead.
   if(!m_currentTXname.equals(txName)) {
      try {
         throw new Exception(AustinContext.getCurrentContext().getMessage(
         ResourceList.COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION));
      } catch (Exception e) {
         if(txName != null) {
            loggerForScript.debug("Warning, initiating " + 
            operationid + " with current named tx \"" +
            m_currentTXname +
            "\" using tx name \"" +
            txName + "\"",
            e);
         }
         else {
            loggerForScript.debug("Warning, initiating " +
            operationid + " with current named tx \"" +
            m_currentTXname +
            "\" without a tx ",            
            e);
         }
      }
   }
}   



/**
    * Push a transaction root's cache onto the stack.
    */
   public void pushObjectQueryCache(ObjectQueryCache workflowRoc)
   {
      m_rootObjectCacheStack.add(workflowRoc);
   }

   /**
   * Pop the most recently executing transaction root's cache.
   * @return ObjectQueryCache
   */
  public ObjectQueryCache popObjectQueryCache()
  {
     // Throws IndexOutOfBoundsException when the stack is empty, so pushes and pops must be
     // balanced.
     return (ObjectQueryCache)m_rootObjectCacheStack.remove(m_rootObjectCacheStack.size()-1);
  }

   /**
   * Get the most recently executing transaction root's cache.
   * @return ObjectQueryCache
   */
  public ObjectQueryCache getCurrentRootObjectCache()
  {
     if (m_rootObjectCacheStack.isEmpty()) return null;
     return (ObjectQueryCache)m_rootObjectCacheStack.get(m_rootObjectCacheStack.size()-1);
  }
   
   private void releaseLocks() {
      //release DB locks
      if (m_releaseLocksOnTransactionEnd) {
         ILockMgr lckMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
         // Only locks recorded under this transaction's count are released, and only when
         // requested for this transaction; the request is cleared afterwards.
         lckMgr.releaseMasterLocksForThreadAndTxId(m_txCount);
         m_releaseLocksOnTransactionEnd = false;
      }
   }
	
	private static synchronized int getNextTxCountForJVM() {
		// Synchronized because the counter is shared by all contexts in the JVM; it starts at 0
		// and wraps on overflow.
		return jvmTxCounter++;
	}	
	
	public int getTXCount() {
		return m_txCount;
	}	
 
	public void setReleaseLocksOnTransactionEnd(boolean val) {
		m_releaseLocksOnTransactionEnd = val ;
	}	
	
	/**
	 * Monitors db updates to dirty the transaction. Allows for real 
	 * transaction wrappers for the use of the db context
	 */
	public void endDirtyTransactionMonitoring(boolean actionFailed)
	{
	    // A failure counts as incomplete only if something was written since monitoring started,
	    // so a failed read-only action can still be committed.
	    if(m_dbUpdatedSinceTxnStart && actionFailed)                  
        {
           m_bIncompleteDBTxn = true;
        }
		// Nothing stops the depth going below zero if end is called without a matching start.
		m_dirtyTransactionMonitoringDepth--;
	}
	
	public void startDirtyTransactionMonitoring()
	{
		// Use a counter to control the behavior only from one caller only, even if it is reentrent
		if((++m_dirtyTransactionMonitoringDepth) == 1) {
			m_bIncompleteDBTxn = false;
			m_dbUpdatedSinceTxnStart = false;
		}
	}
	
	public boolean getPreventTxnCompletionFlag()
	{
		return m_bPreventTxnCompletion;
	}

	/**
	 * Used as an escape hatch. If there was an exception in a call to the DB further calls
	 * are rejected if this is not first set to false.
	 */
	public void setPreventTxnCompletionFlag( boolean bPreventTxnCompletion )
	{
		m_bPreventTxnCompletion = bPreventTxnCompletion;
	}
	
	/**
	 * Used to run some work in a new DBContext, optionally within a named transaction.
	 * 
	 * Does not clean up anything other than the runnable and an optional named transaction.
	 * 
	 * @param dbcr The work to run with the new DBContext.
	 * @param transactionName Null if no new transaction, otherwise the name of the transaction to use.
	 * @return null by default, otherwise anything returned by the runnable.
	 */
	public static Object runInNewDBContext(DBContextRunnable dbcr, String transactionName) {
		ThreadResource currentThreadResource = ThreadResource.getResourceForCurrentThread();
		
		IDBContext dbc = currentThreadResource.pushNewDBContext();
		
		String fullTransactionName = transactionName;
		Object result = null;
		
		if(transactionName != null) {
			// The full suffixed name is kept because commit must be given exactly what
			// useTransaction returned.
			fullTransactionName = dbc.useTransaction(transactionName);
		}
		
		try {			
			// If run throws, the new context is popped without commit or rollback, so any open
			// transaction is left to whoever cleans that context up.
			result = dbcr.run(dbc);
			
			if(fullTransactionName != null) {
				dbc.commit(fullTransactionName);
			}
		}
		finally {
			// Popping in finally restores the caller's context even when the work or the commit
			// fails.
			currentThreadResource.popDBContext();
		}
		
		return result;
	}
}

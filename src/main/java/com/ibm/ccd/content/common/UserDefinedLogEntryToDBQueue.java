package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.Writer;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Queues user defined log entries into batched DELETE and INSERT
 * statements and writes them to the database.
 */
public class UserDefinedLogEntryToDBQueue extends AbstractToDbQueue {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	// Stores the container level information related to the user defined log.
	UserDefinedLog m_udl;

	// Performance Metrics
	// Total time spent inserting logs into database.
	int m_totalTimeFlushingDataToDb;

	// Prepared statements to perform DML operations for the UserDefinedLogs
	PreparedStatement m_insertRealUleStmt;
	PreparedStatement m_deleteRealUleStmt;

	private int _insertRealUleStmtSize;
	private int _deleteRealUleStmtSize;

	private static Logger m_logger = Logger.getLogger(UserDefinedLogEntryToDBQueue.class.getName());

	private static final int BATCH_SIZE = 10000;



	/**
	 * Constructor for UserDefinedLogEntryToDBQueue.
	 * 
	 * @param udl  UserDefinedLog.
	 */
	public UserDefinedLogEntryToDBQueue(UserDefinedLog udl) throws AustinException
	{
		// Stays null until the argument is checked, and buildUdlStmts() prepares nothing while it
		// is null.
		m_udl = null;
		m_totalTimeFlushingDataToDb = 0;
		_insertRealUleStmtSize = 0;
		_deleteRealUleStmtSize = 0;

		if (udl == null){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE));
		}

		// Only runtime exceptions reach this handler, which closes any statements already prepared
		// before rethrowing.
		try{
			// Associate this queue with this user defined log so that this queue knows
			// where and to which table this queue should add data.
			m_udl = udl;

			// Create a statement which sort of represents the connection
			try{
				_tempStmt = getConnectionForPreparedStatements().createStatement();
			}
			catch(SQLException e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT), e);
			}

			// Construct the prepared statement in order to issue DML SQL Statements
			buildUdlStmts();
		} catch(RuntimeException e){
			cleanup();
			throw e;
		}
	}


	/**
	 * Get the UserDefinedLog.
	 * 
	 * @return UserDefinedLog.
	 */
	public UserDefinedLog getUserDefinedLog(){
		return m_udl;
	}


	/**
	 * Creates prepared statement for INSERT and DELETE DMLs for
	 * user defined log entries to the database.
	 *
	 * @throws  AustinException
	 */
	protected void buildUdlStmts() throws AustinException
	{
		try{
			if (m_udl != null){
				// Table and sequence names from the log are joined into the SQL text; only the row
				// values are bound as parameters.
				m_insertRealUleStmt = getConnectionForPreparedStatements().prepareStatement(
												" INSERT INTO " + m_udl._containerLogTableName +
												" VALUES ( " + DBConst.getSequenceNextvalStr(m_udl._containerLogSequenceName) + ", " +
												" ? " + ", " +
												"         ?, " +
												"         ?, " +
												"         ?, " +
												"         ?  " +
												"        ) ");

				m_deleteRealUleStmt = getConnectionForPreparedStatements().prepareStatement(
												" DELETE FROM " + m_udl._containerLogTableName + "  WHERE ule_container_id = ? " +
												"    AND ule_entry_id = ? "
											);
			}
		}
		catch(SQLException e) {
			throw new AustinException(e);
		}
	}


	/**
	 * Queues the user defined log entry to the database queue and
	 * flushes the batches once they reach the batch size.
	 *
	 * @param  entry  Entry to add.
	 *
	 * @throws AustinException
	 */
	public void addEntry(GenCtgUleUserLogEntry entry) throws AustinException
	{
		// No entry may be queued once toDB() has run or the queue has been cleaned up.
		if (_toDbInvoked || _didCleanup)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_CALL_ADDENTRY, new Object[]{getConnectionForPreparedStatements()}));
		}

		int queuedCntBase = queuedCnt;
		queuedCnt += queueToDB(entry);

		// Prevent out of memory condition by controlling when we flush out
		// the batches.
		if (_insertRealUleStmtSize >= BATCH_SIZE|| _deleteRealUleStmtSize >= BATCH_SIZE){
			try {
				flushBatches();
			}
			catch (SQLException e){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH), e);
			}

		}
	}

	/**
	 * Executes and commits the delete and insert batches.
	 * 
	 * @throws SQLException
	 */
	private void flushBatches() throws SQLException{
		
		String thisFunction = "UserDefinedLogEntryToDBQueue::flushBatches";
		
		getPerfLog().beginIteration(thisFunction);
		AustinTimer timer = new AustinTimer();
		timer.start();

		if(m_udl != null){
			// We must perform the deletes first so they are not removed from the inserted
			// records

			// Set to execute to the database those DELETEs that were added to the batch from an addBatch call.
			getPerfLog().beginIteration(thisFunction + "::" + "m_deleteRealUleStmt");
			// Deletes are executed and committed before inserts run. The DELETE matches on the
			// same container id and entry id that the INSERT writes, so running it after the
			// inserts would remove the rows just added. If the insert batch then fails, the
			// deletes stay committed.
			m_deleteRealUleStmt.executeBatch();
			m_deleteRealUleStmt.clearBatch();
			_deleteRealUleStmtSize = 0;
			getPerfLog().endIteration(thisFunction + "::" + "m_deleteRealUleStmt");

			getConnectionForPreparedStatements().commit();

			// Set to execute to the database those INSERTs that were added to the batch from an addBatch call.
			getPerfLog().beginIteration(thisFunction + "::" + "m_insertRealUleStmt");
			m_insertRealUleStmt.executeBatch();
			m_insertRealUleStmt.clearBatch();
			_insertRealUleStmtSize = 0;
			getPerfLog().endIteration(thisFunction + "::" + "m_insertRealUleStmt");

			// Commit the inserts.
			getConnectionForPreparedStatements().commit();
		}

		timer.stop();
		// Time accumulates across all flushes and is reported in milliseconds by toDB().
		m_totalTimeFlushingDataToDb += timer.getDiff();

		// End the performance log for Execute Batch
		getPerfLog().endIteration(thisFunction);


	}

	/**
	 * Adds the entry to the insert batch and, unless the log is a running log,
	 * a delete of the existing row to the delete batch. Called only from addEntry.
	 * 
	 * @param  entry    GenCtgUleUserLogEntry.
	 *
	 * @return int     returns the number of entries added to the insert batch.
	 */
	private int queueToDB(GenCtgUleUserLogEntry entry) throws AustinException
	{
		// Number of entries added to the insert batch.
		int addedAttrCount = 0;

		try {

			// A running log only appends. No delete is queued, so several rows with the same
			// container id and entry id can build up.
			if (!getUserDefinedLog().getRunningLog()){

				int n;

				n=1;
				m_deleteRealUleStmt.setInt(n++, entry.getContainerId()); 
				m_deleteRealUleStmt.setInt(n++, entry.getEntryId());
				m_deleteRealUleStmt.addBatch();
				_deleteRealUleStmtSize++;

			}

			int n = 1;
			// The sequence value fills the first column, so the bound values must follow the
			// table's remaining column order: date, container id, entry id, log text, multi-row
			// order.
			m_insertRealUleStmt.setDate(n++, new Date(entry.getDate().getTime()));
			m_insertRealUleStmt.setInt(n++, entry.getContainerId());
			m_insertRealUleStmt.setInt(n++, entry.getEntryId());
			m_insertRealUleStmt.setString(n++, entry.getLog());
			m_insertRealUleStmt.setInt(n++, entry.getMultiRowOrder());
			m_insertRealUleStmt.addBatch();
			_insertRealUleStmtSize++;

			addedAttrCount++;
		}
		catch(Exception e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH), e);
		}

		// Return the number of items processed.
		return addedAttrCount;
	}


	/**
	 * Flushes the remaining batches to the database and cleans up the queue.
	 *
	 * @param  err   Writer for errors.
	 *
	 * @throws AustinException
	 */
	public void toDB(Writer err) throws AustinException
	{
		if (_toDbInvoked || _didCleanup) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_CALL_TODB, new Object[]{getConnectionForPreparedStatements()}));
		}
		// The flag is set before flushing, so a failed flush still blocks further addEntry and
		// toDB calls. On failure, cleanup is skipped and the caller must call release().
		_toDbInvoked = true;

		try {
			flushBatches();
		}
		catch (SQLException e){
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH), e);
		}
		
		cleanup();

		logMessage("UserDefinedLogEntryToDBQueue::Total time flushing data to the database :" + m_totalTimeFlushingDataToDb + " ms ");
	}


	/**
	 * Cleans up the queue.
	 * 
	 * @throws AustinException
	 */
	@Override
	public void release() throws AustinException
	{
		cleanup();
	}

	
	/**
	 * Cleans up the queue.
	 * 
	 * @throws AustinException
	 */
	private void cleanup() throws AustinException{
		
		// Repeated calls return at once, so calling release() after toDB() does nothing more.
		if (_didCleanup){
			return;
		}

		try {
			if (m_deleteRealUleStmt != null){ m_deleteRealUleStmt.close(); }
			if (m_insertRealUleStmt != null){ m_insertRealUleStmt.close(); }
		} catch (SQLException e) {
			throw new AustinException(e);
		} finally {
			super.release();
			_didCleanup = true;

		}
	}
}

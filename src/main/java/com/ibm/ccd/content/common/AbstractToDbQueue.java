/*
 * Base class for queues that write to the database. It caches one connection from the current
 * thread's DB context and runs update SQL through that context or through a subclass-provided
 * statement. Each update is timed, wrapped in a perf-log begin/end iteration, and reported through
 * logMessage. logMessage echoes each line to stderr and, when one exists, to the thread's schedule
 * perf log. Subclasses set the queue id, progress and temp statement that these helpers read.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AdminAPIWrapper;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

/**
 * An abstract class to be base class for all the To-DB type Queue .
 */

abstract public class AbstractToDbQueue {
	/**
	 * Starts with nothing queued, no to-DB run and no cleanup done; the connection is fetched
	 * later, on first demand.
	 */
	public AbstractToDbQueue() {
		_timer = new AustinTimer();
		queuedCnt = 0;
		_toDbInvoked = false;
		_didCleanup = false;
	}

	/**
	 * Caches the first connection obtained and returns that same one on every later call from this
	 * instance.
	 */
	Connection getConnectionForPreparedStatements() {
		if (_con == null) {
			_con = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
		}
		return _con;
	}

	IPerfLog getPerfLog() {
		return ThreadResource.getResourceForCurrentThread().getPerfLog();
	}

	/**
	 * Goes through the getter, so a connection is fetched if none was cached, and returns it to
	 * the DB context that issued it.
	 */
	void release() throws AustinException {
		Connection con = getConnectionForPreparedStatements();
		if (con != null){
			ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(con);
		}
	}

	/**
	 * With queue id 7 and progress at 40, the fallback format reads "[Queue7]: {0} [Completed
	 * 40]". Without progress the figure is 0.
	 */
	void logMessage(Object message) {
		String outputMessageFormt = "[Queue" + this._masterQueueId + "]: {0}";
		String defaultOutputMessageFormat = "[Queue" + this._masterQueueId + "]: {0} [Completed" + " " + (this._progress == null ? 0 : this._progress.getPercentCompleted()) + "]";
		String schedulePergLogMessageFormat = " + [ " + this._masterQueueId + " ] {0}";
		logMessage(message, outputMessageFormt, defaultOutputMessageFormat, schedulePergLogMessageFormat);
	}

	void logMessage(Object message,String outputMessageFormt, String defaultOutputMessageFormat, String schedulePergLogMessageFormat) {
		AustinTokenizer tok = null;
		try {
			// If message is null, toString throws here. The warning is logged, tok stays null, and
			// the fallback format prints "null".
			tok = new AustinTokenizer(message.toString(), "\n");
		} catch (Exception e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[]{message}), e);
		}
		if (tok != null) {

			// Splitting on newlines gives each line its own "[QueueN]: " prefix, so multi-line
			// text stays labelled.
			while (tok.hasMoreTokens()) {
				Object nextToken = tok.nextToken();
				System.err.println(MessageFormat.format(outputMessageFormt, nextToken));
				if( ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null)
						ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug(MessageFormat.format(schedulePergLogMessageFormat, nextToken));
			}
		} else {
			System.err.println(MessageFormat.format(defaultOutputMessageFormat, message));
			if( ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null)
				ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug(MessageFormat.format(schedulePergLogMessageFormat, message));
		}
	}

	/**
	 * Defaults to the thread's shared DB context and no query echo.
	 */
	int executeAndReportUpdate(String query, String function_name, String message) throws AustinException {
		return executeAndReportUpdate(query, function_name, message, false);
	}

	int executeAndReportUpdate(String query, String function_name, String message, boolean useTempConnection) throws AustinException {

		return executeAndReportUpdate(query, function_name, message, useTempConnection, false);
	}

	/**
	 * Returns the update count from whichever path ran. If the update throws, the timer stop,
	 * result log and endIteration are all skipped.
	 */
	int executeAndReportUpdate(String query, String function_name, String message, boolean useTempConnection, boolean logQuery) throws AustinException {
		if (logQuery)
			logMessage("\n" + query + "\n");
		String perf_log_message = function_name + " - " + message;
		int resUpd = -1;
		_timer.start();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perf_log_message);
		if (useTempConnection == false)
			resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		else {
			try {
				// This path needs _tempStmt to be set by the subclass beforehand. An SQLException
				// is rethrown wrapped in AustinException.
				resUpd = _tempStmt.executeUpdate(query);
			}  catch (SQLException e) {
				throw new AustinException(e);
			}
		}
		_timer.stop();
		// The localized detail message receives the row count as text and the elapsed
		// milliseconds.
		logMessage(message + 
				AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG_DETAILS, new Object[] {
						resUpd + "", new Long(_timer.getDiff()) }));
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perf_log_message);
		return resUpd;
	}

	private int executeAnalyzeAndReportUpdate(String query, String function_name, String message, boolean useTempConnection) throws AustinException {
		return executeAnalyzeAndReportUpdate(query, function_name, message, useTempConnection, false);
	}

	private int executeAnalyzeAndReportUpdate(String query, String function_name, String message, boolean useTempConnection,
			boolean logQuery) throws AustinException {
		int resultUpdate = -1;
		// the database type is fixed when the class is built
		if ("db2".equalsIgnoreCase("oracle")){
			resultUpdate = executeAndReportUpdate(query, function_name, message, useTempConnection, logQuery);
		} else if ("db2".equalsIgnoreCase("db2")) {
			if (logQuery)
				logMessage("\n" + query + "\n");
			String perf_log_message = function_name + " - " + message;
			int resUpd = -1;
			_timer.start();
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perf_log_message);
			// The wrapper runs the SQL itself. The finally block logs its output even when runSQL
			// throws, so the failure text still reaches the logs.
			AdminAPIWrapper apiWrp = new AdminAPIWrapper(query);
			try{
				resUpd = apiWrp.runSQL();
			}  catch (AustinException e) {
				throw e;
			}finally{
				logMessage(apiWrp.getOutputString());
			}
			_timer.stop();
			logMessage( message + " - Rows affected [" + resUpd + "] - Time taken [" + _timer.getDiff() + "] ms" );
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perf_log_message);
			resultUpdate = resUpd;
		}
		return resultUpdate;
	}

	Connection _con;
	/**
	 * Statement used only when useTempConnection is true.
	 */
	Statement _tempStmt;
	AustinTimer _timer;
	IProgress _progress;
	/**
	 * Label placed in every log line this class writes.
	 */
	int _masterQueueId;
	int queuedCnt;
	boolean _toDbInvoked;
	boolean _didCleanup;

	/**
	 * Used only to warn when a message cannot be split into lines.
	 */
	private static Logger logger = Logger.getLogger(AbstractToDbQueue.class.getName());
}

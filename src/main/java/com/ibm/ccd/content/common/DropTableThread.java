/*
 * Drops a set of temporary tables on a separate thread, identified in logs and output by an id.
 * Each non-null table is dropped in turn and timed; a failed drop is logged as an error, while a
 * successful one prints its name and elapsed milliseconds to standard error. A Throwable from any
 * drop ends the loop and is logged once with the id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.db.SqlEntity;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;

class DropTableThread extends FuzaoThread {

	public static final String copyright = "Licensed Material - Property of Example , "
			+ "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * private data
	 */
	private SqlEntity[] m_tempTables;
	private String m_id = "none";

	private static Logger logger = Logger.getLogger(DropTableThread.class.getName());

	/**
	 * @param id
	 * @param tempTables
	 */
	public DropTableThread(String id, SqlEntity[] tempTables) {
		// The thread name embeds the id so the work can be traced to its caller.
		super("drop temp table for id: " + id, "system", true);
		this.m_tempTables = tempTables;
		this.m_id = id;
	}

	/**
	 * Drop table thread
	 * 
	 * 
	 */
	public void fuzaoRun() {

		AustinTimer t = new AustinTimer();
		try {
			if (this.m_tempTables != null) {
				for (int i = 0; i < this.m_tempTables.length; i++) {
					if (this.m_tempTables[i] != null) {

						// The timer restarts for each table, so getDiff covers only that drop.
						t.start(); // start timer
						if (!this.m_tempTables[i].drop(true)) {
							t.stop();
							logger
									.error(MessageUtils
											.getErrorMessage(
													ResourceList.CONTENT_ERROR_FAILED_TO_DROP_TABLE,
													new Object[] { this.m_tempTables[i] }));
						} else {
							t.stop();
							System.err.println("["
									+ this.m_id
									+ "] dropped table "
									+ this.m_tempTables[i].getName()
									+ " - Time taken [" + t.getDiff() + "] ms");
						}

					}
				}
				// The count is the array length, so null entries and failed drops are included;
				// three slots with one null still print 3.
				System.err
						.println("[" + this.m_id + "] "
								+ this.m_tempTables.length + " temp tables deleted");
			}
		} catch (Throwable ge) {
			logger
					.error(
							MessageUtils
									.getErrorMessage(
											ResourceList.CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID,
											new Object[] { this.m_id }), ge);
		}
	}
}

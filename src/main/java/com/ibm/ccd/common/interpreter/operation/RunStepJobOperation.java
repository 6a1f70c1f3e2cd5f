/*
 * Schedules a one-time run of an existing import or export job and records that run against a
 * collaboration area step for each entry in an entry set. _init keeps six required argument
 * operations and an optional username. _invoke evaluates them, resolves the step-at-path id within
 * the area's workflow, finds the job id through the feed (IMPORT) or syndication (EXPORT) named
 * jobName, and picks the user id. It then attaches a new schedule to the job, saves the job, and
 * inserts one step-job row per entry carrying the schedule id. Any exception inside that block is
 * logged and turned into Boolean.FALSE.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class RunStepJobOperation extends COperation {

	//
	// Class Constants
	//

	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: /cvs/repo/com/ibm/ccd/common/src/java/com/ibm/ccd/common/interpreter/operation/Attic/RunStepJobOperation.java,v 1.1.2.1 2003/07/11 23:45:28 devuser Exp $";
	private static final String cvsTagName = "$Name:  $";
	//
	// Class Variables   -- messages are logged to the CollaborationArea logger
	//
	protected static Logger logger = Logger.getLogger(CollaborationArea.class
			.getName());

	/**
	 * Matched with equals against the job type argument, so the match is case-sensitive; any other
	 * value leaves jobId at -1.
	 */
	private static final String IMPORT_JOB_TYPE = "IMPORT";
	private static final String EXPORT_JOB_TYPE = "EXPORT";

	//
	// Instance Variables
	//
	protected IOperation m_iopColAreaObj;
	protected IOperation m_iopEntrySetObj;
	protected IOperation m_iopStepPathObj;
	protected IOperation m_iopJobNameObj;
	protected IOperation m_iopJobTypeObj;
	protected IOperation m_iopDateObj;
	protected IOperation m_iopUsernameObj;
	/**
	 * After _init this is the argument list passed in, held by reference rather than copied.
	 */
	protected java.util.ArrayList alParams;

	/**
	 *  Default Constructor
	 */
	public RunStepJobOperation() {
		m_iopUsernameObj = null;
		alParams = new java.util.ArrayList();
	}

	/**
	 *  _init reads the operation arguments; the username is optional
	 *
	 *  @param al      the argument operations.
	 *  @exception  AustinException
	 */
	public void _init(java.util.ArrayList al) throws AustinException {
		m_iopColAreaObj = (IOperation) al.get(0);
		m_iopEntrySetObj = (IOperation) al.get(1);
		m_iopStepPathObj = (IOperation) al.get(2);
		m_iopJobNameObj = (IOperation) al.get(3);
		m_iopJobTypeObj = (IOperation) al.get(4);
		m_iopDateObj = (IOperation) al.get(5);
		// Any argument beyond the seventh is ignored.
		if (al.size() > 6)
			m_iopUsernameObj = (IOperation) al.get(6);
		alParams = al;
	}

	/**
	 *  _invoke method from COperation
	 *
	 *  @param hmContext      the script context.
	 *  @return      Boolean.TRUE on success, Boolean.FALSE on failure.
	 *  @exception  AustinException
	 */
	protected Object _invoke(java.util.HashMap hmContext)
			throws com.ibm.ccd.common.error.AustinException {

		//------------------------------------------------------------
		// Get input colAreaObj, stepPath, and entrySet
		//------------------------------------------------------------
		ICollaborationArea colArea = (ICollaborationArea) m_iopColAreaObj
				.invoke(hmContext);
		// This runs before the try block, so a null area or a failing argument here propagates as
		// an exception instead of returning FALSE.
		int caId = colArea.getId();
		AustinContext ctx = (AustinContext) getVariable(hmContext,
				ScriptContextEnum.CTX_ENUM.db);
		IEntrySet entrySet = (IEntrySet) m_iopEntrySetObj.invoke(hmContext);

		//------------------------------------------------------------
		// Get step at path id
		//------------------------------------------------------------
		String stepPath = (String) m_iopStepPathObj.invoke(hmContext);
		// The step path is resolved within the area's workflow, and the resulting id goes onto
		// every step-job row.
		IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea
				.getWorkflow().getId());
		int stepPathId = stepAtPath.getId();

		//------------------------------------------------------------
		// Get job name, job type, start date, username
		//------------------------------------------------------------
		String jobName = (String) m_iopJobNameObj.invoke(hmContext);
		String jobType = (String) m_iopJobTypeObj.invoke(hmContext);
		java.util.Date jobDate = (java.util.Date) m_iopDateObj
				.invoke(hmContext);
		// With no seventh argument userName stays null, which later selects the job's own user.
		String userName = (m_iopUsernameObj == null) ? null
				: (String) m_iopUsernameObj.invoke(hmContext);

		//------------------------------------------------------------
		// Schedule the job and insert a collaboration area step job
		// row for each entry object.
		//------------------------------------------------------------
		int userId=-1;

		try {

			GenCtgFeeFeed feedDb = null;
			GenCtgSynSyndication synDb = null;
			int jobId=-1;
			// A null jobType throws NullPointerException here, which the catch below turns into
			// FALSE.
			if (jobType.equals(IMPORT_JOB_TYPE)) { //lookup feed by name and get its load job id
				feedDb = GenCtgFeeFeedTable.getByName(
						ThreadResource.getResourceForCurrentThread()
								.getDBContext(), ctx.getCompanyId(), jobName);
				// If the feed lookup yields null, this call fails inside the try and the operation
				// returns FALSE.
				jobId = feedDb.getLoadJobId();
			} else if (jobType.equals(EXPORT_JOB_TYPE)) { //lookup syndication by name and get its job id
				synDb = GenCtgSynSyndicationTable
						.getByName(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), ctx.getCompanyId(), jobName);
				jobId = synDb.getJobId();
			}

			// resolve the user id: the job's user unless a username was given
			Job job = Job.getById(jobId);
			if (userName == null) {
				userId = job.getUserId();
			} else {
				GenSecScuUser genScu = GenSecScuUserTable
						.getByUserCompany(ThreadResource
								.getResourceForCurrentThread()
								.getDBContext(), userName, ctx.getCompanyId());
				if (genScu == null) {
					// Thrown inside the try, so the catch logs it and the caller receives FALSE
					// rather than this exception.
					throw new AustinException(AustinContext
							.getCurrentContext().getErrorMessage(
									ResourceList.COMMON_ERROR_UNKNOWN_USERNAME,
									new Object[] { userName }));
				}
				userId = genScu.getUserId();
			}

			// Ties the schedule to the step path; for example, path Review gives
			// ColAreaStepJob_Review.
			String desc = "ColAreaStepJob_" + stepPath;
			// Passes -1 first, jobDate in two positions, the one-time schedule type, the company
			// and the resolved user id.
			GenSchSchSchedule schDb = new GenSchSchSchedule(-1, jobDate, desc,
					ScheduleTypeEnum.ONE_TIME_ENUM.db, jobId, jobDate, ctx
							.getCompanyId(), userId,
					'E');

			Schedule sch = new Schedule(schDb);
			// The schedule is added before insertToDb so that it is saved together with the job.
			job.addSchedule(sch);
			job.insertToDb();

			// Read after the job is saved; every step-job row below stores this id.
			int schId = sch.getScheduleId();

			java.util.Iterator it = entrySet.getIterator();

			// One row per entry; an empty entry set still schedules the job, inserts no rows and
			// returns TRUE.
			while (it.hasNext()) {
				IEntry entry = (IEntry) it.next();
				int entryId = entry.getId();

				GenWflCsjCollAreaStepJob csj = new GenWflCsjCollAreaStepJob(
						ctx.getCompanyId(), caId, entryId, stepPathId, jobId,
						jobName, jobType, jobDate, schId);
				GenWflCsjCollAreaStepJobTable
						.insert(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), csj);
			}

		} catch (Exception e) {
			// The error goes both to standard error and to the CollaborationArea logger, and is
			// reported to the caller only as FALSE.
			e.printStackTrace(System.err);
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
					e);
			return Boolean.FALSE;
		}

		return Boolean.TRUE;

	}
}

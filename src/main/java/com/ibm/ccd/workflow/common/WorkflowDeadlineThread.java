package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkflowDeadlineThread extends FuzaoThread
{

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = null;

	/**
	 * Indicates the thread has stopped running
	 */
	private boolean m_done = false;

	/**
	 * Set to false by pleaseStop() - this is how we tell the thread to stop polling
	 */
	private boolean m_keepRunning = true;

	/**
	 * Exit value used when the corresponding schedule completed successfully.
	 */
	public static final String JOB_SUCCESSFUL_EXIT_VALUE = "JOB_SUCCESSFUL";

	/**
	 * Exit value used when the corresponding schedule did not complete successfully.
	 */
	public static final String JOB_FAILED_EXIT_VALUE = "JOB_FAILED";

	/**
	 * Separator between the parts of the compound key used to group timed out entries.
	 */
	public static final String KEY_SEPARATOR = "::";

	/**
	 * Number of milliseconds to sleep between two polls
	 * 
	 */
	public static final int wePollTime;

	/**
	 * Asks this thread to stop after the current poll.
	 */
	public void pleaseStop()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		// The flag is written under the object's lock. The loop only notices it after the current
		// pass and sleep finish.
		synchronized (this) {
			m_keepRunning = false;
		}
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_0);
	}

	/**
	 * Determines whether this thread is still running or not.
	 * 
	 * @return True if the thread is alive, false otherwise.
	 */
	public boolean isRunning()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_1, this, this));
		// Reports the thread as running until m_done is set.
		boolean running = !m_done;
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
				Conversions.booleanObject(running), ajc$tjp_1);
		return running;
	}

	/**
	 * WorkflowDeadlineThread constructor
	 */
	public WorkflowDeadlineThread()
	{
		// The thread is registered under the name "wfl_completion" for the "system" user.
		super("wfl_completion", "system", true);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_2, this, this));
		m_done = false;
		m_keepRunning = true;
	}

	/**
	 * Main loop: periodically processes timed out entries and completed jobs.
	 */
	public void fuzaoRun()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_3, this, this));
		logger.debug("WorkflowDeadlineThread fuzaoRun");
		AustinContext.getCurrentContext();
		// Each pass runs in its own transaction, so timeout events and completed-job deletions
		// from one poll commit together, or all roll back if either step throws.
		while (m_keepRunning) {
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			try {
				// get current timeout entries
				// save entryIds and stepPathIds (timedout and deadline) in a hashtable
				GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable
						.getByDeadline(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), new Date(System.currentTimeMillis()));
				// When no entry has passed its deadline, only completed jobs are processed.
				if ((cae != null) && (cae.length > 0))
				{
					processTimeoutEntries(cae);
				}

				processCompletedJobs();

				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			try {
				// The thread sleeps after every pass, including failed ones, so a persistent error
				// is retried at most once per poll interval.
				Thread.sleep(wePollTime);
			}
			catch (InterruptedException e) {
				// An interrupt is only logged. The loop keeps running until pleaseStop clears
				// m_keepRunning.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}
		}
		m_done = true;
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
	}

	/**
	 * Posts EndStep events for finished scheduled jobs and deletes their CSJ rows.
	 */
	private void processCompletedJobs() throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_4, this, this));
				AustinContext ctx = AustinContext.getCurrentContext();
				String[][] res = QueryExec.getCaCompletedStepJobs(ThreadResource
						.getResourceForCurrentThread().getDBContext());
				if ((res != null) && (res.length > 0))
				{
					for (int j = 0; j < res.length; j++)
					{
						try
						{
							// An unparsable company or schedule id becomes -1 instead of throwing.
							int companyId = StringUtils.checkInt(res[j][0], -1);
							int schId = StringUtils.checkInt(res[j][1], -1);
							Schedule m_sch = Schedule.getById(schId);
							// Only the first character of the status column is compared. An empty
							// status string throws here, and that lands in the catch below.
							char status = res[j][2].charAt(0);
							String returnValue = res[j][3];
							logger.debug("processCompletedJobs, j=" + j + ", companyId=" + companyId + ", schId=" + schId + ", status=" + status + ", returnValue=" + returnValue);
							// Each completed-job row can belong to a different company, so the
							// effective company is switched before its CSJ rows are read.
							ctx.getSecurityContext().setEffCmpId(companyId);

							GenWflCsjCollAreaStepJob[] csjEntries = GenWflCsjCollAreaStepJobTable
									.getByScheduleId(ThreadResource.getResourceForCurrentThread()
											.getDBContext(), companyId, schId);
							if (csjEntries.length > 0)
							{
								logger.debug("processCompletedJobs, found " + csjEntries.length +
										" CSJ rows for schedule=" + m_sch);
								/**
								 * Calculate the exitValue based on the status.
								 */
								String exitValue = null;
								// Any status other than completed is reported as JOB_FAILED.
								if (status != ScheduleStatusEnum.COMPLETED_ENUM.db.charAt(0)) {
									exitValue = WorkflowDeadlineThread.JOB_FAILED_EXIT_VALUE;
								}
								else {
									exitValue = WorkflowDeadlineThread.JOB_SUCCESSFUL_EXIT_VALUE;
								}
								logger.debug("processCompletedJobs, found status=" +
										status + ", returnValue=" + returnValue +
										", exitValue=" + exitValue);
								/* The CSJ entries for the same ca and stepJob will have the same caId, stepPathId */
								int caId = csjEntries[0].getCaId();
								ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);
								int iStepAtPathId = csjEntries[0].getStepPathId();
								GenWflSptStepPath stepAtPathDb = GenWflSptStepPathTable.getById(ThreadResource
										.getResourceForCurrentThread().getDBContext(), companyId, iStepAtPathId);
								IStepAtPath stepAtPath = null;
								// set up for the case that collaborationArea and/or workflow and step
								// information were deleted.
								if (stepAtPathDb != null) {
									stepAtPath = new StepAtPath(stepAtPathDb);

									/*
									 * From the multiple CsjCollAreaStepJob entries associated with the scheduleId of the running job, find out the entries still in the collaboration area.
									 */
									FastIntArrayList alEntryIds = new FastIntArrayList();
									// Only entries that still have a mapping in the collaboration
									// area are kept for the EndStep event.
									for (int i = 0; i < csjEntries.length; i++)
									{
										GenWflCsjCollAreaStepJob csj = csjEntries[i];
										int entryId = csj.getEntryId();
										GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource
												.getResourceForCurrentThread().getDBContext(), companyId, caId, entryId);
										// see if any of the ca's entries matches the entry in
										// the running job
										boolean stillInCa = false;
										if (cem != null) {
											stillInCa = true;
										}
										if (stillInCa) {
											alEntryIds.add(entryId);
										}
										else {
											logger.debug("processCompletedJobs, ignoring csj for Entry that is no longer in the collaboration area, csj=" + csj);
										}
									}
									logger.debug("processCompletedJobs, Entry ids still in collaboration area are =" + alEntryIds);
									int numEntries = alEntryIds.size();
									// do not send end step if the entries in the job are no longer in the ca. and just delete the
									// GenWflCsjCollAreaStepJob entries.
									if (numEntries > 0) {
										try
										{
											if ((alEntryIds == null) || (alEntryIds.size() == 0))
											{
												logger.debug("processCompletedJobs, got null or empty entrySet for stepPath id=" + iStepAtPathId + " for caId=" + caId + ", schId=" + schId + ", skipping and deleting " + csjEntries.length + " corresponding CSJ rows");
												// delete the CSJ rows of this schedule
												GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource
														.getResourceForCurrentThread().getDBContext(), companyId, schId);
												continue;
											}
											String pathAsText = stepAtPath.getPathAsText();
											logger.debug("processCompletedJobs, entrySet[0].exitValue(" + pathAsText + ")=" + exitValue);

											/** add a comment about schedule status and return value, send EndStep to CA Workflow Engine */
											String comment = "Schedule status=" + status + ", return value=" + returnValue;
											// state the event
											int[] entryIds = alEntryIds.toNativeArray();
											// The same step path is passed as both the current
											// step and the target step. The comment records the
											// schedule status and return value.
											EndStepEvent endEvt = new EndStepEvent(ca, entryIds, comment, stepAtPath, stepAtPath, null);

											// call back to CA Workflow Engine
											ctx.getWorkflowMgr().postEvent(endEvt);
											logger.debug("processCompletedJobs generates EndStepEvent=" + endEvt);
										}
										catch (Throwable t) {
											logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
											// keep the CSJ rows of this schedule, so that it is tried again next time
											continue;
										}
									}
									// delete the CSJ rows of this schedule
									GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource
											.getResourceForCurrentThread().getDBContext(), companyId, schId);
								}
								else {
									logger.debug("processCompletedJobs, got nonexistent stepPath id=" + iStepAtPathId + " for caId=" + caId + ", schId=" + schId + ", skipping and deleting " + csjEntries.length + " corresponding CSJ rows");
									// delete the CSJ rows of this schedule
									GenWflCsjCollAreaStepJobTable.delByScheduleId(ThreadResource
											.getResourceForCurrentThread().getDBContext(), companyId, schId);
								}
							}
						}
						catch (Exception e) {
							e.printStackTrace();
							// only this row is skipped; its CSJ rows stay and it is tried again next time
						}
					}
				}
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
				// Rethrown so that fuzaoRun rolls back the transaction.
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Groups the timed out entries and posts one timeout EndStep event per group.
	 */
	private void processTimeoutEntries(GenWflCaeCollAreaEntry[] cae)
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_5, this, this, cae));
		// map of string of companyId, ca id, step path id, deadline step id
		// key to arraylist of entryids with the same stepid/deadline combination
		HashMap hmCaEntries = new HashMap();
		for (int i = 0; i < cae.length; i++)
		{
			int entryId = cae[i].getEntryId();
			int iTimedOutStepAtPathId = cae[i].getStepPathId();
			int iDeadlineStepAtPathId = cae[i].getDeadlineStepPathId();
			int companyId = cae[i].getCmpId();
			int caId = cae[i].getCaId();
			// Entries are grouped by company, collaboration area, timed-out step path and deadline
			// step path, so that one EndStep event covers all of them. For example, company 3,
			// area 12, step path 40 and deadline path 41 give the key "3::12::40::41".
			String key = companyId + KEY_SEPARATOR + caId + KEY_SEPARATOR + iTimedOutStepAtPathId + KEY_SEPARATOR + iDeadlineStepAtPathId;
			FastIntArrayList alEntryIds = null;
			if (hmCaEntries.containsKey(key)) {
				alEntryIds = (FastIntArrayList) hmCaEntries.get(key);
			}
			else {
				alEntryIds = new FastIntArrayList();
			}
			alEntryIds.add(entryId);
			// put the key and arraylist with the new element in the hashmap
			hmCaEntries.put(key, alEntryIds);
		}
		// One event is posted per group. An AustinException in one group is printed and skipped,
		// so the remaining groups are still processed.
		Iterator i = hmCaEntries.entrySet().iterator();
		while (i.hasNext()) {
			try
			{
				Map.Entry mapEntry = (Map.Entry) i.next(); // the key/value pair
				String key = (String) mapEntry.getKey(); // key like this: companyId +KEY_SEPARATOR +
				// caId +KEY_SEPARATOR +iTimedOutStepAtPathId +KEY_SEPARATOR
				// +iDeadlineStepAtPathId
				FastIntArrayList alEntryIds = (FastIntArrayList) mapEntry.getValue(); // values of entryId

				// parse the key into its component pieces
				StringTokenizer st = new StringTokenizer(key, KEY_SEPARATOR);
				int companyId = Checks.checkCompanyId(st.nextToken());
				int caId = Checks.checkCatalogId(st.nextToken());
				int iTimedOutStepAtPathId = Checks.checkStepId(st.nextToken());
				int iDeadlineStepAtPathId = Checks.checkStepId(st.nextToken());
				AustinContext ctx = AustinContext.getCurrentContext();
				// The effective company is set for each group before the area lookup, because one
				// poll can return entries from several companies.
				ctx.getSecurityContext().reallySetEffCmpId(companyId);
				ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);

				// check for null or no entries
				if ((alEntryIds == null) || (alEntryIds.size() == 0))
				{
					logger.debug("processTimeoutEntries, got null or empty entrySet for stepPath id=" + iTimedOutStepAtPathId + " for caId=" + caId + ", no EndStepEvent will be generated");
					continue;
				}
				GenWflSptStepPath timedOutStepAtPathDb = GenWflSptStepPathTable.getById(ThreadResource
						.getResourceForCurrentThread().getDBContext(), companyId, iTimedOutStepAtPathId);
				if (timedOutStepAtPathDb == null)
				{
					logger.debug("WorkflowEngine.processTimeoutEntries sees bad iTimedOutStepAtPathId=" + iTimedOutStepAtPathId);
					continue;
				}
				IStepAtPath timedOutStepAtPath = new StepAtPath(timedOutStepAtPathDb);
				if (timedOutStepAtPath == null)
				{
					logger.debug("WorkflowEngine.processTimeoutEntries sees bad timedOutStepAtPathDb=" + timedOutStepAtPathDb);
					continue;
				}

				/*
				 * If timed out step is the "FixIt" step, we don't do anything.
				 */
				IWorkflowStep timedOutStep = timedOutStepAtPath.getStep();
				IWorkflow wfl = ca.getWorkflow();
				int iFixitStepId = wfl.getFixitStep().getId();
				// Entries that time out on the FixIt step get no timeout event.
				if (iFixitStepId == timedOutStep.getId())
				{
					continue;
				}

				// The deadline step path is only looked up when it differs from the default path
				// id. Otherwise the event carries a null deadline step.
				GenWflSptStepPath deadlineStepAtPathDb = (Checks.PATH_ID_DEFAULT_VALUE != iDeadlineStepAtPathId ?
						GenWflSptStepPathTable.getById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), companyId, iDeadlineStepAtPathId) : null);
				IStepAtPath deadlineStepAtPath = (deadlineStepAtPathDb != null ? new StepAtPath(deadlineStepAtPathDb)
						: null);
				// state the event
				int[] entryIds = alEntryIds.toNativeArray();
				// The exit value is TIMEOUT, and the deadline step path id is also set on the
				// event.
				IWorkflowEvent evt = new EndStepEvent(ca, entryIds, "", timedOutStepAtPath, deadlineStepAtPath, null, WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
				/**
				 * Tag the EndStep Event with the deadlineStepPathId
				 */
				((EndStepEvent) evt).setDeadlineStepAtPathId(iDeadlineStepAtPathId);
				logger.debug("WorkflowEngine.processTimeoutEntries, evt=" + evt + ",iDeadlineStepAtPathId=" + iDeadlineStepAtPathId);

				// post the event
				ctx.getWorkflowMgr().postEvent(evt);
			}
			catch (AustinException e) {
				e.printStackTrace();
			}
		}
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
	}

	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;
	static
	{
		Factory localFactory;
		try {
			localFactory = new Factory("WorkflowDeadlineThread.java", Class.forName("com.ibm.ccd.workflow.common.WorkflowDeadlineThread"));
		}
		catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}

		ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "pleaseStop", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "", "", "", "void"), 61);

		ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isRunning", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "", "", "", "boolean"), 69);

		ajc$tjp_2 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "", "", ""), 75);

		ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "fuzaoRun", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "", "", "", "void"), 82);

		ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "processCompletedJobs", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 131);

		ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "processTimeoutEntries", "com.ibm.ccd.workflow.common.WorkflowDeadlineThread", "[Lcom.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;:", "cae:", "", "void"), 306);

		logger = Logger.getLogger(WorkflowDeadlineThread.class.getName());
		// The poll interval is read once when the class loads and defaults to 5000 ms. A
		// non-numeric setting throws NumberFormatException, so the class fails to initialize.
		wePollTime = Integer.parseInt(Configuration.getValue("wfl_engine_poll_time", "5000"));
	}
}

/*
 * Runs an import, export or report job immediately from the command line and waits for it to
 * finish. main parses the arguments and initializes the context for a company and user. It then
 * resolves the job id through the per-type lookup helpers and inserts an immediate Schedule. After
 * that it polls schedule status every master poll interval until a run is recorded. It prints and
 * exits with 0 when the job's last run completed, 1 otherwise, and -1 when setup or lookup fails.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.report.interfaces.IReport;

import java.util.HashMap;

/**
 * This class implements a main method to run an import job, export job or
 * report immediately by given job name.
 * 
 */
public class RunJob {
	public static final String copyright = 
	    "Licensed Material - Property of Example Corp , 5724-I68. " + 
	    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - " +
	    "Use, duplication or disclosure restricted by GSA ADP Schedule " + 
	    "Contract with Example Corp.";
	
	public RunJob() {
		/* empty */
	}

	/**
	 * Looks up the feed by name and returns its load job id. When no feed matches, it prints a
	 * localized error and ends the process with status -1, so callers never receive -1 from here.
	 */
	private static int getImportJobId(String sJobName) {
		Feed feed = Feed.getByName(sJobName);
		int id = -1;

		if (feed == null) {
			AustinContext ctx = AustinContext.getCurrentContext();
			System.err.println(ctx.getMessage(
				ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB, 
				new Object[] { sJobName }));
			System.exit(id);
		} else {
			id = feed.getLoadJobId();
		}

		return id;
	}

	/**
	 * Follows the same pattern for syndications, returning the id of the syndication's job or
	 * exiting with -1.
	 */
	private static int getExportJobId(String sJobName) {
		Syndication syn = Syndication.getByName(sJobName);
		int id = -1;

		if (syn == null) {
			AustinContext ctx = AustinContext.getCurrentContext();
			System.err.println(ctx.getMessage(
				ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB, 
				new Object[] { sJobName }));
			System.exit(id);
		} else {
			id = syn.getJob().getId();
		}

		return id;
	}

	/**
	 * Follows the same pattern for reports, found through the context's report manager.
	 */
	private static int getReportJobId(AustinContext ctx, String sJobName) {
		IReport rpt = ctx.getReportMgr().getReportByName(sJobName);
		int id = -1;

		if (rpt == null) {
			System.err.println(ctx.getMessage(
				ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB, 
				new Object[] { sJobName }));
			System.exit(id);
		} else {
			id = rpt.getJobId();
		}

		return id;
	}

	/**
	 * Type matching ignores case. An unrecognized type leaves the default id, which main then
	 * rejects through Checks.isJobIdValid. sJobType must be non-null.
	 */
	private static int getJobIdFromJobNameType(String sJobName, String sJobType) {
		int id = Checks.JOB_ID_DEFAULT_VALUE;

		if (sJobType.equalsIgnoreCase("import")) {
			id = getImportJobId(sJobName);
		} else if (sJobType.equalsIgnoreCase("export")) {
			id = getExportJobId(sJobName);
		} else if (sJobType.equalsIgnoreCase("report")) {
			id = getReportJobId(AustinContext.getCurrentContext(), sJobName);
		}

		return id;
	}

	public static void main(String[] argv) {
		HashMap hmParameters = TestUtils.parseInputParameters(argv);

		String sJobName = (String) hmParameters.get("job_name");
		String sJobType = (String) hmParameters.get("job_type");
		String sCmpCode = StringUtils.checkString(
			(String) hmParameters.get("company_code"), "trigo");
		String sUserName = StringUtils.checkString(
			(String) hmParameters.get("username"), "Admin");
		String sDebug = StringUtils.checkString(
			(String) hmParameters.get("debug"), "off");
		// Debug output is on only when the debug value equals "on", in any letter case.
		boolean bDebug = sDebug.equalsIgnoreCase("on");
		int returnCode = -1;

		AustinContext ctx = AustinContext.getCurrentContext();

		try {
			// The context is initialized first because every later message and the report lookup
			// read from it. On failure the locale is reset to the default so the error message can
			// still be rendered.
			ctx.initializedContext(sCmpCode, sUserName);
		} catch (AustinException ae) {
			ctx.getLocaleContext().setLocale(Const.DEFAULT_LOCALE);
			System.out.println(ctx.getMessage(
				ResourceList.COMMON_INFO_INVALID_USR_OR_CMP));
			System.exit(returnCode);
		}

		// This check follows context setup so that the usage text comes out localized.
		if (sJobName == null || sJobType == null) {
			System.out.println(ctx.getMessage(
				ResourceList.SCHEDULER_INFO_RUN_JOB_USAGE));
			System.exit(returnCode);
		}

		int nJobId = getJobIdFromJobNameType(sJobName, sJobType);
		if (!Checks.isJobIdValid(nJobId)) {
			System.err.println(ctx.getMessage(
				ResourceList.SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE, 
				new Object[] { sJobName, sJobType }));
			System.exit(returnCode);
		}

		// Inserting an IMMEDIATE schedule hands execution to the scheduler; this process only
		// watches for the result.
		Schedule sch = new Schedule(nJobId, 
			"RunJob::" + sJobName, ScheduleTypeEnum.IMMEDIATE_ENUM);
		sch.insertToDb();
		ScheduleStatus schStatus = null;
		int nScheduleId = sch.getScheduleId();

		if (bDebug) {
			System.out.println(ctx.getMessage(
				ResourceList.SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE,
				new Object[] { String.valueOf(nJobId), 
					String.valueOf(nScheduleId) }));
		}

		// Checking once before the loop means a run that was already recorded skips sleeping
		// entirely.
		schStatus = ScheduleStatus.getLastRunByScheduleId(nScheduleId);

		try {
			int nLoopCount = 0;

			// Poll until a run has been recorded for the new schedule
			while (schStatus == null) {
				Thread.sleep(Scheduler.MASTER_POLL_TIME);
				schStatus = ScheduleStatus.getLastRunByScheduleId(nScheduleId);

				if (bDebug) {
					// The elapsed time shown is loop count times poll time divided by 1000, using
					// integer division. With a 5000 ms poll, the third pass prints 15.
					nLoopCount++;
					System.out.println(ctx.getMessage(
						ResourceList.SCHEDULER_INFO_SECE, 
						new Object[] { 
							( nLoopCount * Scheduler.MASTER_POLL_TIME / 1000L )
							+ "" }));
				}
			}

			if (bDebug) {
				System.out.println(ctx.getMessage(
					ResourceList.SCHEDULER_INFO_JOB_COMPLETED));
			}

			// The outcome is read from the job's last run, not the schedule's. Any status other
			// than COMPLETED counts as failure.
			schStatus = ScheduleStatus.getLastRunByJobId(nJobId);

			if (schStatus.getStatusEnum() == ScheduleStatusEnum.COMPLETED_ENUM) {
				returnCode = 0;
			} else {
				returnCode = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			returnCode = 1;
		}

		// The code is printed to stdout as well, so callers reading output rather than exit status
		// still see it.
		System.out.println(returnCode);
		System.exit(returnCode);
	}
}

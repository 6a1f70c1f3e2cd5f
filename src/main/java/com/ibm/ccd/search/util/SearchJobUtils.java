package com.ibm.ccd.search.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

public class SearchJobUtils {
	/**
	 * Default constructor.
	 */
	public SearchJobUtils() {

	};

	/**
	 * This method builds a background search job and schedules it.
	 * 
	 * @param queryString
	 *            the search query
	 * @param sqlInitializer
	 *            the SQL initializer
	 * @param selectionName
	 *            name of the selection to create
	 * @param selectionType
	 *            type of the selection to create
	 * @return Schedule
	 */
	public static Schedule buildAndScheduleJobForBackgroundSearch(
			String queryString, String sqlInitializer,
			String selectionName, String selectionType) {
		// pack up the data needed for the background search
		IAttributes attributes = new Attributes();
		attributes.addToValues("query_str", queryString);
		attributes.addToValues("sql_initializer",
				sqlInitializer);
		attributes.addToValues("new_selection_name",
				selectionName);
		attributes.addToValues("new_selection_type",
				selectionType);

		// create the job and add its schedule
		AustinContext cx = AustinContext.getCurrentContext();
		// The job and schedule names are the localized search-expression label followed by the raw
		// query text.
		String jobName = cx
				.getMessage(ResourceList.CONTENT_INFO_SEARCH_EXPRESSION)
				+ queryString;
		// The job carries the current user's id and effective company id from the security
		// context, plus the packed search attributes.
		Job searchJob = new Job(ExecutableEnum.SEARCH_ENUM, jobName, cx
				.getSecurityContext().getUserId(), cx.getSecurityContext()
				.getEffCmpId(), attributes, 'R');
		// The schedule is keyed by the job's id, so the job must be constructed first. The
		// IMMEDIATE type runs it without a set time.
		Schedule schedule = new Schedule(searchJob.getId(), jobName,
				ScheduleTypeEnum.IMMEDIATE_ENUM);
		// The schedule is attached before insertToDb is called on the job.
		searchJob.addSchedule(schedule);
		searchJob.insertToDb();

		// The caller receives the schedule, not the job.
		return schedule;
	}
};

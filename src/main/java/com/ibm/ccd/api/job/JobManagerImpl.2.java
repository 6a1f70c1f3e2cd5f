package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.scheduler.common.ScheduleOperations;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.job.ScheduleStatus;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * JobManagerImpl implements PIM Job Manager APIs.
 * 
 */
public class JobManagerImpl extends AbstractManager implements JobManager {
	
	/**
	 * Creates a native schedule for the job and returns its API wrapper; job, type and a non-empty
	 * name are required.
	 */
	private Schedule createScheduleInternal(com.ibm.pim.job.Job job, String scheduleName, Schedule.Type scheduleType, 
			Date startTime) {

		APIUtils.checkParameterForNull(job, "job");
		APIUtils.checkParameterForNull(scheduleType, "scheduleType");
		APIUtils.checkParameterForNullOrEmpty(scheduleName, "scheduleName");

		com.ibm.pim.job.Schedule schedule = null;
		Date currentTime = new Date();
		if (startTime != null) {
			// A start time earlier than now is rejected; a null start time means run from now.
			if (startTime.before(currentTime)) {
				throw new PIMInternalException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID,
								new Object[] { startTime }), null);
			}
		}
		else {
			// setup default next running time.
			startTime = currentTime;
		}

		try {
			// search for the native job
			int jobId = getNativeJobByDescriptioin(job.getDescription())
					.getJobId();
			// An invalid job id here means no native job has this description.
			if (!Checks.isJobIdValid(jobId)) {
				throw new PIMInternalException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_JOB_NOT_FOUND), null);
			}
			ScheduleTypeEnum nativeScheduleType = ScheduleTypeEnum.IMMEDIATE_ENUM;
			switch (scheduleType) {
			case IMMEDIATE:
				nativeScheduleType = ScheduleTypeEnum.IMMEDIATE_ENUM;
				break;
			case ONE_TIME:
				nativeScheduleType = ScheduleTypeEnum.ONE_TIME_ENUM;
				break;
			case DAILY:
				nativeScheduleType = ScheduleTypeEnum.DAILY_ENUM;
				break;
			case MONTHLY:
				nativeScheduleType = ScheduleTypeEnum.MONTHLY_ENUM;
				break;
			case HOURLY:
				nativeScheduleType = ScheduleTypeEnum.HOURLY_ENUM;
				break;
			case MINUTE:
				nativeScheduleType = ScheduleTypeEnum.MINUTE_ENUM;
				break;
			case WEEKLY:
				nativeScheduleType = ScheduleTypeEnum.WEEKLY_ENUM;
				break;
			case YEARLY:
				nativeScheduleType = ScheduleTypeEnum.YEARLY_ENUM;
				break;
			// Reached only for a Schedule.Type value not mapped above; the IMMEDIATE default
			// before the switch is always overwritten or abandoned.
			default:
				throw new UnsupportedOperationException(AustinContext
						.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED,
								new Object[] { "createSchedule" }), null);
			}
			int scheduleId = ScheduleOperations.scheduleJob(jobId, scheduleName,
					nativeScheduleType, startTime);
			schedule = new ScheduleImpl(getContext(), scheduleId);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return schedule;
	}


	@Override
	public Collection<Schedule> searchSchedules(String jobDescription,
			ScheduleStatus.Type statusType, Date startDate,
			Date endDate, String creatorName, String creatorCompanyName) {
		// Equal start and end dates are accepted; only a start after the end is rejected.
		if (startDate!=null && endDate!=null && startDate.after(endDate)){
			throw new IllegalArgumentException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE,new Date[] { startDate , endDate}));
		}
		Collection<com.ibm.pim.job.Job> jobs = new ArrayList<com.ibm.pim.job.Job>();
		// A null or empty description searches all jobs; an unknown description yields an empty
		// result instead of an error.
		if (jobDescription != null && !jobDescription.isEmpty()) {
			com.ibm.pim.job.Job  job = getJob(jobDescription);
			if (job!=null){
			 jobs.add(job);
			}
		} else {
			jobs = getJobs();
		}

		Collection<Schedule> schedules = new ArrayList<Schedule>();
		for (com.ibm.pim.job.Job job: jobs){
			schedules.addAll(searchSchedules(job, statusType ,startDate,endDate,creatorName,creatorCompanyName));
		}

		return schedules;
	}
	
    private Collection<Schedule> searchSchedules(com.ibm.pim.job.Job job, ScheduleStatus.Type statusType, Date startDate, Date endDate, String creatorName, String creatorCompanyName) throws PIMInternalException, PIMAuthorizationException {
    	//get all schedules of specified job
         Collection<Schedule> schedules = job.getSchedules();
         // Results are copied into a separate list so filtering can remove from it while iterating
         // the job's own collection unchanged.
         Collection<Schedule> retSchedules = new ArrayList<Schedule>();
         Iterator<Schedule> iterator = schedules.iterator();
         while(iterator.hasNext()){
         	Schedule schedule = iterator.next();
         	retSchedules.add(schedule);
         }
         
         
         iterator = schedules.iterator();

         while(iterator.hasNext()){
         	Schedule schedule = iterator.next();
         	if (statusType!=null){
         		boolean isStatusConform = false;
         		List<ScheduleStatus> statusHistory = schedule.getHistory();
         		// A schedule with no history has never run, which is the only way NOT_STARTED
         		// matches without a history entry of that type.
         		if (statusHistory.isEmpty() && statusType == ScheduleStatus.Type.NOT_STARTED) {
         			isStatusConform = true;
         		}
         		// running schedule must be in progress
         		int runCompletionPercentage = schedule.getLatestRunCompletionPercentage();
         		
         		// Any completion percentage from 0 to 100 counts as RUNNING, so a schedule whose
         		// latest run finished at 100 still matches; a negative value means no run in
         		// progress.
         		if ( runCompletionPercentage>=0 && runCompletionPercentage<= 100 && statusType == ScheduleStatus.Type.RUNNING) {
        			isStatusConform = true;
         		}
         		// Otherwise the status matches if any past entry has the requested type, not only
         		// the latest one.
         		for (ScheduleStatus scheduleStatus : statusHistory) {
         			if (scheduleStatus.getType() == statusType) {
         				isStatusConform = true;
         				break;
         			}
         		}
         		if (!isStatusConform) {
         			// Each rejected schedule is removed and skipped, so later filters never re-add
         			// or inspect it.
         			retSchedules.remove(schedule);
         			continue;
         		}
         	}
         	
         	User creator = schedule.getCreator();
         	// An empty creator name or company name means no filter on that field.
         	if (creatorName != null && creatorName.length() > 0 && !creatorName.equals(creator.getUserName())) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	if (creatorCompanyName != null && creatorCompanyName.length() > 0 && !creatorCompanyName.equals(creator.getCompany().getName())) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	Date scheduleTime = schedule.getStartTime();
         	// The date window is skipped when filtering for NOT_STARTED, so schedules due later
         	// still match; for every other status, a start time outside [startDate, endDate] drops
         	// the schedule.
         	if (startDate != null && startDate.after(scheduleTime) && statusType != ScheduleStatus.Type.NOT_STARTED) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         	if (endDate != null && endDate.before(scheduleTime) && statusType != ScheduleStatus.Type.NOT_STARTED) {
         		retSchedules.remove(schedule);
         		continue;
         	}
         	
         }
         
         return retSchedules;
    	
    }
	
}

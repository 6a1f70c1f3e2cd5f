/*
 * Wraps one scheduler-side schedule, loaded by id when the object is built, behind the public
 * Schedule interface. Getters read that held object and wrap what it returns (job, statuses,
 * creator) in API types, while setters and save, delete, stop change or act on it. The type and
 * enabled codes are mapped to API values by explicit comparisons. Each checked AustinException is
 * rethrown as PIMInternalException with a localized unexpected-error message and the original as
 * cause.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.scheduler.common.ScheduleOperations;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.job.ScheduleStatus;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * ScheduleImpl implements com.ibm.pim.job.Schedule
 */
public class ScheduleImpl extends PIMObject implements Schedule
{	
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * implementation of an austin schedule.
     */
	private com.ibm.ccd.scheduler.common.Schedule schedule;

	/**
	 * Fetches the schedule once, here, and every later method uses this one held instance.
	 */
	public ScheduleImpl(DefaultContextImpl context, int id) throws PIMInternalException {
		super(context, id);
        
		//get schedule
		schedule = null;
		try {
			schedule = com.ibm.ccd.scheduler.common.Schedule.getById(id);
		} catch (AustinException ae) {
					
			// The message text comes from the current context's resource list, and the
			// AustinException is kept as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}		
	}

	public ScheduleImpl(DefaultContextImpl context, com.ibm.ccd.scheduler.common.Schedule schedule) throws PIMInternalException  {
		// Only the passed schedule's id is used, so the held instance is the one getById returns,
		// not the argument itself.
		this(context, schedule.getScheduleId());
	}

	/**
	 * {@inheritDoc}
	 */
	public Job getJob() {
		
		try {
			// A new JobImpl bound to this wrapper's context is built on every call.
			return new JobImpl(this.getContext(), schedule.getJob());
		}  catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
	  return schedule.getDescription();
    }

	/**
	 * {@inheritDoc}
	 */
	public Date getNextRunningTime() {
		return schedule.getNextRunningTime();
	}

	/**
	 * {@inheritDoc}
	 */
	public ScheduleStatus getLatestCompletedStatus() {
		try {
			com.ibm.ccd.scheduler.common.ScheduleStatus latestCompletedStatus = schedule.getLatestCompletedStatus();
			// A schedule with no completed run yields null rather than an exception.
			if (latestCompletedStatus == null) {
				return null;
			}
			return new ScheduleStatusImpl(latestCompletedStatus);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<ScheduleStatus> getHistory() {
		try {
			// A fresh list is built on each call, so callers can change it without touching the
			// schedule. An empty status array gives an empty list, and the order follows the array
			// from getStatus.
			List<ScheduleStatus> reqdStatuses = new ArrayList<ScheduleStatus>();
			com.ibm.ccd.scheduler.common.ScheduleStatus[] Statuses = schedule.getStatus();
			for (int i = 0; i < Statuses.length; i++) {
				reqdStatuses.add(new ScheduleStatusImpl(Statuses[i]));
			}
			return reqdStatuses;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Date getStartTime() {
		try {
			// The start time is taken from getTimeInfo.
			return schedule.getTimeInfo();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public Type getType() {
		// The null start value is never returned, because every branch below either assigns a type
		// or throws.
		Type reqdType = null;
		// map the scheduler's numeric schedule type onto the API type
		if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.DAILY) {
			reqdType = Type.DAILY;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.HOURLY) {
			reqdType = Type.HOURLY;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.IMMEDIATE) {
			reqdType = Type.IMMEDIATE;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.MINUTE) {
			reqdType = Type.MINUTE;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.MONTHLY) {
			reqdType = Type.MONTHLY;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.ONE_TIME) {
			reqdType = Type.ONE_TIME;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.WEEKLY) {
			reqdType = Type.WEEKLY;
		} else if (schedule.getSchTypeEnum().num == ScheduleTypeEnum.YEARLY) {
			reqdType = Type.YEARLY;
		} else {
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[]{"Schedule.Type"}), null);
		}
		return reqdType;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getEnabled() {
		boolean enabled = false;
		// The flag is a character code. 'E' maps to true, 'D' maps to false, and any other
		// character throws UnsupportedOperationException.
		if (schedule.getEnabled() == 'E') {
			enabled = true;
		} else if (schedule.getEnabled() == 'D') {
			enabled = false;
		} else {
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[]{"Schedule.Type"}), null);
		}
		return enabled;
	}

	/**
	 * {@inheritDoc}
	 */
	public void save() {
		try {
			// Persists the held schedule, including values changed through the setters, by calling
			// insertToDb.
			schedule.insertToDb();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void delete() {
		try {
			// Removes the schedule through the scheduler object. This wrapper still holds the
			// instance afterwards.
			schedule.delete();
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void setEnabled(boolean isEnabled) {
		try {
			if (isEnabled){
				// Writes the same 'E' and 'D' codes that getEnabled reads, so setEnabled(true)
				// followed by getEnabled() returns true.
				schedule.setEnabled('E');
			}else{
				schedule.setEnabled('D');
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void setNextRunningTime(Date nextRunningTime) {
		//check that date is not null
		APIUtils.checkParameterForNull(nextRunningTime, "nextRunningTime");
		//check that date is after current date
		Date today = new Date();
		// The check runs before the schedule is touched and compares against the current time to
		// the millisecond. For example, at 10:00:00.000 a time of 09:59 is rejected with its value
		// in the message, while a time equal to now passes.
		if (nextRunningTime.before(today)){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID,new Object[]{nextRunningTime}), null);
		}
		try {
			schedule.setNextRunningTime(nextRunningTime);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLatestRunCompletionPercentage() {
		try {
			// The percentage is queried by schedule id on each call, and nothing is cached here.
			return ScheduleOperations.queryJobCompletionPercentage(schedule.getScheduleId()); 	
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void stop() {
		try {
			// The stop request goes through ScheduleOperations by schedule id rather than through
			// the held object.
			ScheduleOperations.stopJob(schedule.getScheduleId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public User getCreator() {
		 
		try {
			// The creator comes from the schedule's user id and is wrapped as a UserImpl in this
			// wrapper's context.
			int creatorId = schedule.getUserId();
			return new UserImpl(this.getContext(), creatorId);
		}  catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getParameterNames() {
        // Created new collection via the constructor that takes a collection
		try{
			IAttributes parameters=schedule.getScheduleParams();
			Set allNames = parameters.getAllNames();
			// The names are copied into a new list, so the caller's collection is independent of
			// the parameter attributes. Its order follows the set's iteration order.
			return new ArrayList<String>(allNames);
		}
		catch (AustinException ae){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public String getParameterValue(String parameterName) {
		// The name must be non-null and non-empty before any lookup happens.
		APIUtils.checkParameterForNullOrEmpty(parameterName, "parameterName");
		APIUtils.checkParameterForNull(parameterName, "parameterName");		
		try{
			IAttributes parameters=schedule.getScheduleParams();
			// The value is read from the schedule's parameter attributes.
			return parameters.getValue(parameterName);
		}
		catch (AustinException ae){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void setParameterValue(String parameterName, String parameterValue) {
		// Both the name and the value must be non-null and non-empty, so an empty string can never
		// be stored as a value through this method.
		APIUtils.checkParameterForNullOrEmpty(parameterName, "parameterName");
		APIUtils.checkParameterForNull(parameterName, "parameterName");		
		APIUtils.checkParameterForNullOrEmpty(parameterValue, "parameterValue");
		APIUtils.checkParameterForNull(parameterValue, "parameterValue");
		try{
			// The parameter is set on the held schedule, and save is what persists it.
			schedule.setScheduleParam(parameterName, parameterValue);
		
		}catch (AustinException ae){
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}	           

}

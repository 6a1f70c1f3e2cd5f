/*
 * Adapts a scheduler-side schedule status record to the public ScheduleStatus interface, reading
 * each value from the wrapped record on every call. getType maps the status enum's numeric code
 * onto the API's Type constants, and the other getters pass the record's values straight through.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.job.ScheduleStatus;

import java.util.Date;

public class ScheduleStatusImpl implements ScheduleStatus {

	/**
	 * Not null-checked by the constructor, so a null record only fails once a getter dereferences
	 * it.
	 */
	private com.ibm.ccd.scheduler.common.ScheduleStatus scheduleStatus;

	public ScheduleStatusImpl(com.ibm.ccd.scheduler.common.ScheduleStatus scheduleStatus) {
		this.scheduleStatus = scheduleStatus;
	}

	public Type getType() {
		Type statusType;
		if (scheduleStatus.getStatusEnum().num == ScheduleStatusEnum.COMPLETED) {
			statusType = Type.COMPLETED;
		} else if (scheduleStatus.getStatusEnum().num == ScheduleStatusEnum.NOTSTARTED) {
			statusType = Type.NOT_STARTED;
		} else if (scheduleStatus.getStatusEnum().num == ScheduleStatusEnum.RUNNING) {
			statusType = Type.RUNNING;
		} else if (scheduleStatus.getStatusEnum().num == ScheduleStatusEnum.SYSTEM) {
			statusType = Type.SYSTEM_ERROR;
		} else if (scheduleStatus.getStatusEnum().num == ScheduleStatusEnum.ERROR) {
			statusType = Type.ERROR_COMPLETING;
		} else {
			// Any status code without a branch above throws, so a new scheduler status needs its
			// own mapping here.
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { "ScheduleStatus" }), null);
		}
		return statusType;
	}

	public String getReturnValue() {
		return scheduleStatus.getReturnValue();
	}

	public Date getEndTime() {
		// The API's end time is the scheduler's completion time.
		return scheduleStatus.getCompletionTime();
	}

	public Date getStartTime() {
		return scheduleStatus.getStartTime();
	}

	public int getRunIndex() {
		return scheduleStatus.getScheduleIndex();
	}

}

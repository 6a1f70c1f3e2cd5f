package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParams;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParamsTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class Schedule extends GenSchSchSchedule 
							implements INamed
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. " +
   	"Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " +
  	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	
	/** Empty array of schedules */
	public static final Schedule[] EMPTY_ARRAY = new Schedule[0];
	
	/**
	 * Statuses retrieved from Db
	 */
	protected ArrayList m_status;
	
	/**
	 * the caching flag
	 */
	protected boolean m_statusCached;
	
	/**
	 * the Job associated with this Schedule
	 */
	protected Job m_job;
	
	/**
	 * the caching flag
	 */
	protected boolean m_jobCached;
	
	/**
	 * because a schedule cannot have run times less than
	 * this number of minutes apart, this value must 
     * always be positive
	 */
	private static final int MIN_TIME_DIFFERENCE = 5;
	
	/**
	 * the Schedule's currently-referenced params.
	 */
	protected IAttributes m_scheduleParams;
	
	/**
	 * whether or not the schedule params have been cached.
	 */
	protected boolean m_bScheduleParamsCached;
	
	public static final char ENABLED = 'E';
	public static final char DISABLED = 'D';
	
	/**
	 * used for computing next run time.
	 */
	protected Calendar m_calendar;
	
	// static type
	public String getType()
	{
		return AvailableBeanTypes.TYPE_SCHEDULE;
	}

	// Implementation of INamed
	public String getName()
	{
		return getDescription();
	}

	/**
	 * Returns the Job that this Schedule is attached to. The job is
	 * cached after the first database retrieval.
	 * 
	 * @return
	 * @throws AustinException
	 */
	public Job getJob() throws AustinException
	{
		Job result = null;
		if (m_jobCached)
		{
			result = m_job;
		}
		else
		{
			result = _getJob();
		}
		return result;
	}

	/**
	 * Returns the actual Job that this Schedule is attached to. Always
	 * retrieves this data from the database.
	 * 
	 * @return
	 * @throws AustinException
	 */
	public Job _getJob() throws AustinException
	{
		// Only a positive id is looked up. Otherwise the current m_job (initially null) is
		// returned and the cache flag stays false, so the next getJob() tries again.
		if (getScheduleId() > 0)
		{
			m_job = Job.getById(this.getJobId());	
			m_jobCached = true;
		}
		return m_job;
	}
	
	public Schedule()
	{
		m_statusCached = false;
		m_jobCached = false;
		m_bScheduleParamsCached = false;
		m_calendar = Calendar.getInstance();
		m_calendar.setTimeZone(ThreadResource.getResourceForCurrentThread()
                            .getDateContext().getUserJavaTimezone());
	}
	
	public Schedule(GenSchSchSchedule sch)
	{
		super(sch.getScheduleId(), 
				sch.getNextRunningTime(), 
				sch.getDescription(), 
				sch.getSchType(), 
				sch.getJobId(), 
				sch.getTimeInfo(), 
				sch.getCompanyId(), 
				sch.getUserId(), 
				sch.getEnabled());
		m_statusCached = false;
		m_jobCached = false;
		m_bScheduleParamsCached = false;
		m_calendar = Calendar.getInstance();
		m_calendar.setTimeZone(ThreadResource.getResourceForCurrentThread()
                            .getDateContext().getUserJavaTimezone());
		
		// m_calendar only exists after super(...) returns, so it is synced to the copied time info
		// here. A null time info leaves it at the current time.
		if (getTimeInfo() != null)
			m_calendar.setTime(getTimeInfo());	
	}
	
	/**
	 * Constructor for a Schedule with a given time of execution
	 * 
	 * @param jobId
	 * @param desc
	 * @param type
	 * @param date time of execution 
	 */
	public Schedule(int jobId, String desc, ScheduleTypeEnum type, Date date)
	{
		// -1 is a placeholder id. insertToDb draws a real id from the sequence when
		// Checks.isScheduleIdValid rejects the current one.
		super(-1, //scheduleId 
					new Date(), //nextRunningTime
					desc, //description
					type.db, //schtype 
					jobId, //jobId
					new Date(),
					AustinContext.getCurrentContext().getCompanyId(), 
					AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                    ENABLED);
		m_statusCached = false;
		m_jobCached = false;
		m_bScheduleParamsCached = false;
		m_calendar = Calendar.getInstance();
		m_calendar.setTimeZone(ThreadResource.getResourceForCurrentThread()
						.getDateContext().getUserJavaTimezone());
		
		// This has to come before nextRunningTime(date), because that method reads hour(),
		// minute() and the other fields from m_calendar, and setTimeInfo refreshes them.
		setTimeInfo(date);
		setNextRunningTime(nextRunningTime(date));	
	}

	/**
	 * Constructor for a Schedule using the current time as the time of execution
	 * @param jobId
	 * @param desc
	 * @param type
	 */
	public Schedule(int jobId, String desc, ScheduleTypeEnum type)
	{
		this(jobId, desc, type, new Date());
	}
	
	/**
	 * Returns the statuses of this schedule, taken from the cache
	 * if requested and available
	 */
	public ScheduleStatus[] getStatus(boolean cached) throws AustinException
	{
		ScheduleStatus[] result = null;
		if (m_statusCached && cached)
		{
			// Each call returns a new array, so callers cannot alter the cached list through it.
			result = (ScheduleStatus[])m_status.toArray(new ScheduleStatus[0]);
		}
		else
		{
			result = _getStatus();
		}
		return result;
	}
	
	/**
	 * Returns the statuses of this schedule, taken from the cache
	 * if available
	 */
	public ScheduleStatus[] getStatus() throws AustinException
	{
		return getStatus(true);
	}
	
	/**
	 * The internal version of getStatus() which always forces retrieval
	 * from the database
	 */
	protected ScheduleStatus[] _getStatus() throws AustinException
	{
		ScheduleStatus[] result = null;
		// The cache is marked filled even when the id is not positive, so an unsaved schedule
		// caches an empty list.
		m_status = new ArrayList();
		m_statusCached = true;
		if (getScheduleId() > 0)
		{
			ScheduleStatus[] stats = ScheduleStatus.getById(getScheduleId());
			for (int i = 0; i < stats.length; i++)
			{
				m_status.add(stats[i]);
			}
		}
		result = (ScheduleStatus[])m_status.toArray(new ScheduleStatus[0]);
		return result;
	}
	
	/**
	 * Returns the first status retrieved for this schedule, or null
	 * if there are none
	 */
	public ScheduleStatus getLatestCompletedStatus() throws AustinException
	{
		// Returns the first element in the order ScheduleStatus.getById supplies it, or null when
		// there is none.
		ScheduleStatus result = null;
		if (!m_statusCached)
		{
			_getStatus();
		}
		if (m_status != null && m_status.size() > 0)
		{
			result = (ScheduleStatus)m_status.get(0);
		}	
		return result;
	}
	
	/**
	 * Returns the ScheduleTypeEnum associated with this schedule
	 */
	public ScheduleTypeEnum getSchTypeEnum()
	{
		ScheduleTypeEnum result = null;
		// Returns null when the stored db value matches no ScheduleTypeEnum.
		ScheduleTypeEnum frmDb = ScheduleTypeEnum.getEnumFromDbName(super
				.getSchType());
		if (frmDb != null)
		{
			result = frmDb;
		}
		return result;
	}
	
	/**
	 * Sets the db value in this Schedule represented by the ScheduleTypeEnum
	 * provided 
	 */
	public void setSchType(ScheduleTypeEnum type)
	{
		super.setSchType(type.db);
	}

	/**
	 * explainSchedule()
	 * Returns a human-readable string describing the interval of this schedule
	 * 
	 * 
	 * @return String 
	 */
	public String explainSchedule()
	{
		// An unknown type becomes -1 and falls to the default message.
		int type = 0;
		String result = "";
		if(this.getSchTypeEnum()!=null){
			type = getSchTypeEnum().num;
		}
		else{
			type = -1; //invalid schedule type
		};

		AustinContext ctx = AustinContext.getCurrentContext();
		switch (type)
		{
			//immediate schedule type
			case ScheduleTypeEnum.IMMEDIATE:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_IMMEDIATE_RUN, null);
				break;
			
			//onetime schedule type
			case ScheduleTypeEnum.ONE_TIME:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_ONE_TIME_RUN,
					new Object[] { ThreadResource.getResourceForCurrentThread()
									.getDateContext().formatDateAsUserSpecified(getTimeInfo(), true)});
				break;

			//minutely_run
			case ScheduleTypeEnum.MINUTE:
				// The minutely and hourly texts both take the minute field of the time info, read
				// in the user's time zone.
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_MINUTELY_RUN,
					new Object[] { "" + minute()});
				break;

			//hourly_run
			case ScheduleTypeEnum.HOURLY:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_HOURLY_RUN,
					new Object[] { "" + minute()});
				break;

			//daily_run
			case ScheduleTypeEnum.DAILY:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_DAILY_RUN,
					new Object[] { prettyDate(hour(), minute()) });
				break;

			//weekly_runs
			case ScheduleTypeEnum.WEEKLY:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_WEEKLY_RUN,
					new Object[] { prettyDate(hour(), minute()), prettyDayOfWeek(dayOfWeek()) });
				break;

			//monthly_run
			case ScheduleTypeEnum.MONTHLY:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_MONTHLY_RUN,
					new Object[] {
						prettyDate(hour(), minute()), day() + ""});
				break;

			//yearly_run
			case ScheduleTypeEnum.YEARLY:
				result = ctx.getMessage(
					ResourceList.SCHEDULER_INFO_YEARLY_RUN,
					new Object[]
					{ prettyDate(hour(), minute()), day() + "", prettyMonth(month()) });
				break;

			//Unknown/Undefined Type
			default: {
				result = ctx.getMessage(ResourceList.SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE, null);
				}
		}
		return result;
	}

	/**
	 * inserts this schedule into the database if the primary key is invalid,
	 * otherwise updates it
	 */
	public void insertToDb() throws AustinException 
	{
		// The next running time is computed from the database clock, not the JVM clock.
		// dbTime[0][0] is the first cell of the returned result.
		String[][] dbTime = QueryExec.getCurrentDbTime(ThreadResource
				.getResourceForCurrentThread().getDBContext());
		Date currentDbTime = ThreadResource.getResourceForCurrentThread()
				.getDateContext().dateFromDB(dbTime[0][0]);
		this.setNextRunningTime(nextRunningTime(currentDbTime));

		AustinContext currentContext = AustinContext.getCurrentContext();
		// -1 for company or user means not set, so the current context fills it in.
		if (this.getCompanyId() == -1)
		{
			this.setCompanyId(currentContext.getCompanyId());
		}
		if (this.getUserId() == -1)
		{
			this.setUserId(currentContext.getSecurityContext().getUserId());
		}

		int resUpd = -1;
		if (!Checks.isScheduleIdValid(getScheduleId()))
		{
			int schedule_id = GenSchSchScheduleTable
					.getSequence(ThreadResource.getResourceForCurrentThread()
							.getDBContext());
			this.setScheduleId(schedule_id);

			resUpd = GenSchSchScheduleTable
					.insertAll(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), this);
		}
		else
		{
			resUpd = GenSchSchScheduleTable.update(ThreadResource
					.getResourceForCurrentThread().getDBContext(), this);
		}

		// Params are replaced wholesale: every stored row for this schedule is deleted, then the
		// cached set is written back. A param removed in memory therefore disappears from the
		// database.
		delScheduleParamsFromDb();
		insertScheduleParamsToDb();

		// This runs after the params are written, so they are saved even when the schedule row
		// insert or update affected no rows.
		if (resUpd == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED));
		}
	}

    private void delScheduleParamsFromDb() throws AustinException {
        GenSchSspScheduleParamsTable.delByScheduleId(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), getCompanyId(), getScheduleId());
    }
    
    private void insertScheduleParamsToDb() throws AustinException
    {
        // Each name maps to a list of values, and every value becomes its own row. A multi-valued
        // param yields several rows.
        HashMap hmAttribs = getScheduleParams().getAll();
        
        Iterator itName = hmAttribs.keySet().iterator();
        
        while(itName.hasNext()) {
            String name = (String) itName.next();
            
            ArrayList al = (ArrayList)hmAttribs.get(name);
            
            for(int x = 0; x < al.size(); x++) {
                GenSchSspScheduleParams ssp = new GenSchSspScheduleParams(
                        getScheduleId(),
                        getCompanyId(),
                        name,
                    (String)al.get(x));
                
                int resUpd = GenSchSspScheduleParamsTable.insert(
                        ThreadResource
                        .getResourceForCurrentThread()
                        .getDBContext(), ssp);
                
                // The first failed insert throws. Rows already inserted in this loop are not
                // removed here.
                if(resUpd == 0)
                {
                    throw new AustinException(
                        AustinContext.getCurrentContext()
                            .getErrorMessage(
                                ResourceList.SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS));
                }
            }

        }    
        
    }
    
	/**
	 * enables or disable a schedule.
	 * @param sch_id
	 * @param end
	 * @throws AustinException
	 */
	public static void enableDisableSchedule(int sch_id, char end)
			throws AustinException
	{
		// Only the id and the enabled flag are filled in on this bare row for the update. Pass
		// ENABLED or DISABLED.
		GenSchSchSchedule sch = new GenSchSchSchedule();
		sch.setEnabled(end);
		sch.setScheduleId(sch_id);
		GenSchSchScheduleTable.updEnabledDisabled(ThreadResource.getResourceForCurrentThread().getDBContext(), sch);
	}
	
	/**
	 * returns the schedule with the associated id
	 */
	public static Schedule getById(int sch_id) throws AustinException
	{
		GenSchSchSchedule currSch = null;
		Schedule result = null;
		try
		{
			currSch = (GenSchSchScheduleTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					sch_id));
			if (currSch == null)
			{
				AustinContext ctx = AustinContext.getCurrentContext();
				throw new AustinException(ctx.getErrorMessage(
						ResourceList.SCHEDULER_ERROR_SCHEDULE_NOT_FOUND,
						new Object[] {sch_id + ""}));
			}
			
			result = new Schedule(currSch);
			result.setScheduleId(currSch.getScheduleId());

		}
		catch (AustinException ae)
		{
			// Every AustinException raised here, including the not-found one above, is wrapped as
			// the cause of a retrieve error.
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB),
					ae);
		}
		
		return result;

	}
	
	/**
	 * deletes this schedule, its statuses and its params from the database.
	 * @throws AustinException
	 */
	public void delete() throws AustinException
	{
		// Statuses and params are removed before the schedule row itself.
		ScheduleStatus.delByScheduleId(getScheduleId());
        
        GenSchSspScheduleParamsTable.delByScheduleId(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(),
                getScheduleId());
		
		int resUpd = GenSchSchScheduleTable.delById(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				this.getScheduleId());
		if (resUpd == 0)
		{
			AustinContext currCtx = AustinContext.getCurrentContext();
			throw new AustinException(currCtx.getErrorMessage(
					ResourceList.SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED,
					new Object[] {Integer.valueOf(this.getScheduleId())}));
		}
	}
	
	/**
	 * computes the nextRunningTime from the current database time and
	 * records it, disabling one-time and immediate schedules
	 * @throws AustinException
	 */
	public void updateNextRunningTime() throws AustinException
	{
		Date currentDbTime = null;
		try
		{
			String[][] dbTime = QueryExec.getCurrentDbTime(ThreadResource
					.getResourceForCurrentThread().getDBContext());
			currentDbTime = ThreadResource.getResourceForCurrentThread()
					.getDateContext().dateFromDB(dbTime[0][0]);
			this.setNextRunningTime(nextRunningTime(currentDbTime));

			// One-time and immediate schedules are disabled once their run is recorded. Their next
			// running time is just the time info, so left enabled they would stay due.
			if ((ScheduleTypeEnum.ONE_TIME_ENUM == this.getSchTypeEnum())
					|| (ScheduleTypeEnum.IMMEDIATE_ENUM == this
							.getSchTypeEnum()))
			{
				this.setEnabled(DISABLED);
			}
			GenSchSchScheduleTable
					.updTypeNextRunningTime(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							this);

		}
		catch (AustinException ae)
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.SCHEDULER_ERROR_TIME_UPDATE),
					ae);
		}
	}	

	/**
	 * retrieves the next Schedule that can be run, checking enabled
	 * immediate schedules first
	 * 
	 */
	public static Schedule getNextRunnableSchedule() throws AustinException
	{
		// Enabled immediate schedules are checked first. The general runnable query is used only
		// when none exists.
		Schedule result = null;

        // force a refresh of job status:
        JobStatus.forceRefresh();
        
		// first check for any schedules with a schtype of
		// immediate. These should be given first crack at anything
		GenSchSchSchedule[] schedules = GenSchSchScheduleTable
				.getByScheduleType(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						ScheduleTypeEnum.IMMEDIATE_ENUM.db, ENABLED);

		result = _processNextRunnableSchedule(schedules);

		if (result == null)
		{
			IQuery query = QueryExec.getNextRunnableScheduleQ(ThreadResource
					.getResourceForCurrentThread().getDBContext());
			schedules = (GenSchSchSchedule[]) query
					.execute(GenSchSchScheduleTable.inst());

			result = _processNextRunnableSchedule(schedules);
		}

		return result;
	}

	private static Schedule _processNextRunnableSchedule(
			GenSchSchSchedule[] schedules)
	{
		Schedule result = null;

		// take the first schedule found, if any
		if (schedules != null && schedules.length > 0)
		{
			GenSchSchSchedule sch = schedules[0];
			result = new Schedule(sch);
		}

		return result;
	}

	/**
	 * m_calendar is kept in step with the time info so the hour(), minute() and similar helpers
	 * reflect it. A null value is stored but the calendar is left unchanged.
	 */
	@Override
	public void setTimeInfo(Date timeInfo)
	{
		m_timeInfo = timeInfo;
		if (timeInfo != null)
			m_calendar.setTime(timeInfo);
	}
	
	/**
	 * Returns the Date associated with the next running time of this Schedule.
	 * The next running time returned is either:
	 * <ul>
	 * <li>The date/time that this Schedule is set to run, for schedule types
	 * that have a single date/time for running (IMMEDIATE_ENUM, ONE_TIME_ENUM) 
	 * <li>startTime plus the schedule's minute value, but at least 5 minutes (MINUTE_ENUM)
	 *  <li>Not later than 1-hour in the future (HOURLY_ENUM)
	 * </ul>
	 */
	public Date nextRunningTime(Date startTime)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(startTime);
        // The zone is set after setTime, so the instant is kept and every field set below is read
        // and written in the user's time zone.
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread()
                .getDateContext().getUserJavaTimezone());
        
		// Requires a schedule type that ScheduleTypeEnum recognises; getSchTypeEnum() returns null
		// for any other stored value. The case numbers match the ones used in explainSchedule().
		switch (getSchTypeEnum().num)
		{
//	 immediate schedule type
			case ScheduleTypeEnum.IMMEDIATE:
//	 onetime schedule type
			case ScheduleTypeEnum.ONE_TIME:
				return getTimeInfo();

//	 minutely_run
			case ScheduleTypeEnum.MINUTE:
				// The interval in minutes is the minute field of the time info, never less than
				// MIN_TIME_DIFFERENCE. Minute 2 gives start + 5 minutes; minute 15 gives start +
				// 15.
				int cur = minute();
				if (cur < MIN_TIME_DIFFERENCE)
				{
					cur = MIN_TIME_DIFFERENCE;
				}
				cal.add(Calendar.MINUTE, cur);
				return cal.getTime();

//	 hourly_run
			case ScheduleTypeEnum.HOURLY:
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MINUTE, minute());
				// The slot must fall strictly after startTime. With startTime 10:40 and minute 30,
				// 10:30 is not later, so the result is 11:30.
				if (cal.getTime().compareTo(startTime) <= 0)
				{
					cal.add(Calendar.HOUR_OF_DAY, 1);
				}
				return cal.getTime();

//	 daily_run
			case ScheduleTypeEnum.DAILY:
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.HOUR_OF_DAY, hour());
				cal.set(Calendar.MINUTE, minute());
				if (cal.getTime().compareTo(startTime) <= 0)
				{
					cal.add(Calendar.DATE, 1);
				}
				return cal.getTime();

//	 weekly_runs
			case ScheduleTypeEnum.WEEKLY:
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.HOUR_OF_DAY, hour());
				cal.set(Calendar.MINUTE, minute());
				// This walks forward at most six days to the wanted weekday. The check below adds
				// a week only when that day, at that time, is not after startTime.
				while (cal.get(Calendar.DAY_OF_WEEK) != dayOfWeek())
				{
					cal.add(Calendar.DATE, 1);
				}
				if (cal.getTime().compareTo(startTime) <= 0)
				{
					cal.add(Calendar.DATE, 7);
				}
				return cal.getTime();

//	 monthly_run
			case ScheduleTypeEnum.MONTHLY:
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.DATE, day());
				cal.set(Calendar.HOUR_OF_DAY, hour());
				cal.set(Calendar.MINUTE, minute());
				if (cal.getTime().compareTo(startTime) <= 0)
				{
					cal.add(Calendar.MONTH, 1);
				}
				return cal.getTime();

//	 yearly_run
			case ScheduleTypeEnum.YEARLY:
				cal.set(Calendar.SECOND, 0);
				// month() is 0-based, as Calendar.MONTH expects.
				cal.set(Calendar.MONTH, month());
				cal.set(Calendar.DATE, day());
				cal.set(Calendar.HOUR_OF_DAY, hour());
				cal.set(Calendar.MINUTE, minute());
				if (cal.getTime().compareTo(startTime) <= 0)
				{
					cal.add(Calendar.YEAR, 1);
				}
				return cal.getTime();
			//Unknown/Undefined Type
			default: return null;
		}
	}

//	friendly methods for inspecting the time_info Date info.

	protected int year()
	{
		return m_calendar.get(Calendar.YEAR);
	}

	protected int month()
	{
		return m_calendar.get(Calendar.MONTH);
	}

	protected int dayOfWeek()
	{
		return m_calendar.get(Calendar.DAY_OF_WEEK);
	}
	
	protected int day()
	{
		return m_calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	protected int hour()
	{
		return m_calendar.get(Calendar.HOUR_OF_DAY);
	}

	protected int minute()
	{
		return m_calendar.get(Calendar.MINUTE);
	}

//	helper methods used for understanding weekly and monthly runs.

	/**
	 * @param month 0-11
	 */
	private String prettyMonth(int month)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("MMMM", AustinContext
				.getCurrentContext().getLocaleContext().getLocale());
		Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread()
                .getDateContext().getUserJavaTimezone());
        
        cal.set(Calendar.MONTH, month);
		return formatter.format(cal.getTime());
	}


	private String prettyDayOfWeek(int dayOfWeek)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("EEEE", AustinContext
				.getCurrentContext().getLocaleContext().getLocale());
		Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread()
                .getDateContext().getUserJavaTimezone());
        
        // dayOfWeek uses Calendar.DAY_OF_WEEK numbering.
        cal.set(Calendar.DAY_OF_WEEK, dayOfWeek);
		return formatter.format(cal.getTime());
	}

	private String prettyDate(int hour, int minute)
	{
		return ThreadResource.getResourceForCurrentThread().
					getDateContext().formatTimeOnly4UI(getTimeInfo());		
	}

	/**
	 * Get a string array, where each element is the html string used to contents of each day
	 * in the month
	 * @param month the number of the month whose activity is being represented
	 * @param year the year of that month
	 * @return the string array
	 * @throws AustinException
	 */
	public String[] getActivityString(int month, int year)
			throws AustinException
	{
		// Indexed by day of month 1..31. Index 0, and any day past the month's length, stays null.
		String[] activities = new String[32];

//		 block: sets up some data that will be reused in the method.
		Calendar calCurrentMonth = new GregorianCalendar();
		calCurrentMonth.set(Calendar.YEAR, year);
		calCurrentMonth.set(Calendar.MONTH, month);
		calCurrentMonth.set(Calendar.DATE, 1);
		// This tracks the midnight that ends the day being drawn; it starts at day 2, 00:00 while
		// the loop is on day 1.
		Calendar calCurrentMonthEOD = new GregorianCalendar();
		calCurrentMonthEOD.set(Calendar.HOUR_OF_DAY, 0);
		calCurrentMonthEOD.set(Calendar.MINUTE, 0);
		calCurrentMonthEOD.set(Calendar.YEAR, year);
		calCurrentMonthEOD.set(Calendar.MONTH, month);
		calCurrentMonthEOD.set(Calendar.DATE, 2);

		calCurrentMonth.get(Calendar.MONTH);
		int currentDay = calCurrentMonth.get(Calendar.DATE);
		Date next = nextRunningTime(calCurrentMonth.getTime());
		Calendar calNextTime = Calendar.getInstance();
		calNextTime.setTime(next);

//		 while still in the same month as when we started, generate a string
//		 representation of what the schedule does each day.
		while (calCurrentMonth.get(Calendar.MONTH) == month)
		{
			activities[currentDay] = "<br><font size='-2'>";
//			 if the schedule could run on a day in question
			if (calCurrentMonthEOD.getTime().compareTo(getTimeInfo()) >= 0)
			{
				AustinContext currentContext = AustinContext
						.getCurrentContext();
				// Hourly, minutely and daily schedules are shown on every eligible day. Weekly,
				// monthly and yearly ones need the next run computed from the 1st to fall in this
				// month.
				if (getSchTypeEnum() == ScheduleTypeEnum.HOURLY_ENUM)
				{
					activities[currentDay] += currentContext.getMessage(
							ResourceList.SCHEDULER_INFO_HOURLY_ACTIVITY,
							new Object[] {"" + minute()});
				}
				else if (getSchTypeEnum() == ScheduleTypeEnum.MINUTE_ENUM)
				{
					activities[currentDay] += currentContext.getMessage(
							ResourceList.SCHEDULER_INFO_MINUTELY_ACTIVITY,
							new Object[] {"" + minute()});
				}
				else if (getSchTypeEnum() == ScheduleTypeEnum.DAILY_ENUM)
				{
					activities[currentDay] += currentContext.getMessage(
							ResourceList.SCHEDULER_INFO_OTHER_ACTIVITY,
							new Object[] { prettyDate(hour(), minute())});
				}
// 			 other schedules are only shown when their next run falls in this month
				else if (calNextTime.get(Calendar.MONTH) == month
						&& calNextTime.get(Calendar.YEAR) == year)
				{
					// A weekly schedule marks every day in the month that shares the next run's
					// weekday. Other types mark only the day of the next run.
					if (getSchTypeEnum() == ScheduleTypeEnum.WEEKLY_ENUM
							&& calCurrentMonth.get(Calendar.DAY_OF_WEEK) == calNextTime
									.get(Calendar.DAY_OF_WEEK))
					{
						activities[currentDay] += currentContext.getMessage(
								ResourceList.SCHEDULER_INFO_OTHER_ACTIVITY,
								new Object[]
								{ prettyDate(hour(), minute())});
					}
					else if (calNextTime.get(Calendar.DATE) == currentDay)
					{
						activities[currentDay] += currentContext
								.getMessage(
										ResourceList.SCHEDULER_INFO_OTHER_ACTIVITY,
										new Object[]
										{ prettyDate(hour(), minute())});
					}
				}
			}

			activities[currentDay] += "</font>";
			calCurrentMonth.add(Calendar.DATE, 1);
			calCurrentMonthEOD.add(Calendar.DATE, 1);
			currentDay = calCurrentMonth.get(Calendar.DATE);
		}

		return activities;
	}
	
    public IAttributes getScheduleParams() throws AustinException 
    {
        IAttributes result = null;
        if(m_bScheduleParamsCached) {
            result = m_scheduleParams;
        }
        else {
            result = _getScheduleParams();
        }
        return result;
    }

    private IAttributes _getScheduleParams() throws AustinException
    {
        // Starts from an empty set, so a schedule with an invalid id gets empty params rather than
        // null.
        setScheduleParams(new Attributes());
        
        if(com.ibm.ccd.common.util.Checks.isScheduleIdValid(getScheduleId())) {
            GenSchSspScheduleParams[] ssp = GenSchSspScheduleParamsTable
                .getByScheduleId(
                        ThreadResource.getResourceForCurrentThread()
                        .getDBContext(),
                        getScheduleId());

            for(int i = 0; i < ssp.length; i++) {
                m_scheduleParams.addToValues(ssp[i].getParamName(), ssp[i].getParamValue());
            }
        }
        
        // setScheduleParams above set the cached flag, so this returns the freshly filled
        // m_scheduleParams instead of recursing.
        return getScheduleParams();
    }
	
    /**
     * Marks the params as cached, so later reads return this object and never reload from the
     * database.
     */
    public IAttributes setScheduleParams(IAttributes params) {
        m_scheduleParams = params;
        
        m_bScheduleParamsCached = true;
        
        return m_scheduleParams;
    }
	   
	public void setScheduleParam(String name, String value) throws AustinException
	{
	   getScheduleParams().setValue(name, value);
	}
	
	public void addScheduleParam(String name, String value) throws AustinException
	{
	   getScheduleParams().addToValues(name, value);
	}
	
	
}

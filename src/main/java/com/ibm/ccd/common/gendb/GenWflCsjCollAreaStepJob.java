package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Class reperesenting the GEN_WFL_CSJ_COLL_AREA_STEP_JOB table.
 */
public class GenWflCsjCollAreaStepJob implements Cloneable
{
	// Attributes
	protected int    m_cmpId;
	protected int    m_caId;
	protected int    m_entryId;
	protected int    m_stepPathId;
	protected int    m_jobId;
	protected String m_jobName;
	protected String m_jobType;
	protected Date   m_jobDate;
	protected int    m_scheduleId;

	/**
	 * Default Constructor for GEN_WFL_CSJ_COLL_AREA_STEP_JOB table class.
	 */
	public GenWflCsjCollAreaStepJob()
	{
		// Initialize member fields to bogus values
		m_cmpId       = -1;
		// Every id starts at -1 to mark it as unset, and the date stays null until a caller sets
		// it.
		m_caId        = -1;
		m_entryId     = -1;
		m_stepPathId  = -1;
		m_jobId       = -1;
		m_jobName     = "";
		m_jobType     = "";
		m_jobDate     = null;
		m_scheduleId  = -1;
	}
	
	/**
	 * Constructor for GEN_WFL_CSJ_COLL_AREA_STEP_JOB table class.
	 * 
	 * @param cmpId
	 * @param caId
	 * @param entryId
	 * @param stepPathId
	 * @param jobId
	 * @param jobName
	 * @param jobType
	 * @param jobDate
	 * @param scheduleId
	 */
	public GenWflCsjCollAreaStepJob( int cmpId, int caId, int entryId, int stepPathId, int jobId, String jobName, String jobType, Date jobDate, int scheduleId )
	{
		// Initialize member fields to bogus values
		m_cmpId       = -1;
		m_caId        = -1;
		m_entryId     = -1;
		m_stepPathId  = -1;
		m_jobId       = -1;
		m_jobName     = "";
		m_jobType     = "";
		m_jobDate     = null;
		m_scheduleId  = -1;
		
		m_cmpId = cmpId;
		m_caId = caId;
		m_entryId = entryId;
		m_stepPathId = stepPathId;
		m_jobId = jobId;
		// A null name becomes an empty string before the 200-character check. The setters below do
		// not do this and pass null straight to checkStringLength.
		m_jobName = StringUtils.checkStringLength((jobName == null) ? "" : jobName, 200);
		m_jobType = StringUtils.checkStringLength((jobType == null) ? "" : jobType, 200);
		// The Date reference is stored as given, not copied, so a caller who later changes that
		// Date also changes this row's value.
		m_jobDate = jobDate;
		m_scheduleId = scheduleId;
	}
	
	/**
	 * Access to CMP_ID database column.
	 * @return int
	 */
	public int getCmpId()
	{ return m_cmpId; }
	
	/**
	 * Set CMP_ID database column.
	 * @param cmpId int
	 */
	public void setCmpId( int cmpId )
	{
		m_cmpId = cmpId;
	}
	
	/**
	 * Access to CA_ID database column.
	 * @return int
	 */
	public int getCaId()
	{ return m_caId; }
	
	/**
	 * Set CA_ID database column.
	 * @param caId int
	 */
	public void setCaId( int caId )
	{
		m_caId = caId;
	}
	
	/**
	 * Access to ENTRY_ID database column.
	 * @return int
	 */
	public int getEntryId()
	{ return m_entryId; }
	
	/**
	 * Set ENTRY_ID database column.
	 * @param entryId int
	 */
	public void setEntryId( int entryId )
	{
		m_entryId = entryId;
	}
	
	/**
	 * Access to STEP_PATH_ID database column.
	 * @return int
	 */
	public int getStepPathId()
	{ return m_stepPathId; }
	
	/**
	 * Set STEP_PATH_ID database column.
	 * @param stepPathId int
	 */
	public void setStepPathId( int stepPathId )
	{
		m_stepPathId = stepPathId;
	}
	
	/**
	 * Access to JOB_ID database column.
	 * @return int
	 */
	public int getJobId()
	{ return m_jobId; }
	
	/**
	 * Set JOB_ID database column.
	 * @param jobId int
	 */
	public void setJobId( int jobId )
	{
		m_jobId = jobId;
	}
	
	/**
	 * Access to JOB_NAME database column.
	 * @return String
	 */
	public String getJobName()
	{ return m_jobName; }
	
	/**
	 * Set JOB_NAME database column.
	 * @param jobName String
	 */
	public void setJobName( String jobName )
	{ m_jobName = StringUtils.checkStringLength(jobName, 200); }
	
	/**
	 * Access to JOB_TYPE database column.
	 * @return String
	 */
	public String getJobType()
	{ return m_jobType; }
	
	/**
	 * Set JOB_TYPE database column.
	 * @param jobType String
	 */
	public void setJobType( String jobType )
	{ m_jobType = StringUtils.checkStringLength(jobType, 200); }
	
	/**
	 * Access to JOB_DATE database column.
	 * @return Date
	 */
	public Date getJobDate()
	{ return m_jobDate; }
	
	/**
	 * Set JOB_DATE database column.
	 * @param jobDate Date
	 */
	public void setJobDate( Date jobDate )
	{ m_jobDate = jobDate; }

	/**
	 * Access to SCHEDULE_ID database column.
	 * @return int
	 */
	public int getScheduleId()
	{ return m_scheduleId; }
	
	/**
	 * Set SCHEDULE_ID database column.
	 * @param scheduleId int
	 */
	public void setScheduleId( int scheduleId )
	{
		m_scheduleId = scheduleId;
	}
	
    /**
     * Returns a string representation of the object. In general, the toString method returns a string that "textually 
     * represents". The result should be a concise but informative representation that is easy for a person to read
     * <br><b>Note:</b> The toString method for object GenWflCsjCollAreaStepJob returns a multiline string containing
     * the values of all its member fields.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		
		// Output spans several lines, one field per line, and is wrapped in <== and ==> markers.
		buffer.append( "<== object 'GenWflCsjCollAreaStepJob'\n" );
		buffer.append( "    m_cmpId = '" + m_cmpId + "'\n" );
		buffer.append( "    m_caId = '" + m_caId + "'\n" );
		buffer.append( "    m_entryId = '" + m_entryId + "'\n" );
		buffer.append( "    m_stepPathId = '" + m_stepPathId + "'\n" );
		buffer.append( "    m_jobId = '" + m_jobId + "'\n" );
		buffer.append( "    m_jobName = '" + m_jobName + "'\n" );
		buffer.append( "    m_jobType = '" + m_jobType + "'\n" );
		// A null date prints as 'null'. Any other date uses Date.toString, which is in the JVM's
		// default time zone.
		buffer.append( "    m_jobDate = '" + m_jobDate+ "'\n" );
		buffer.append( "    m_scheduleId = '" + m_scheduleId + "'\n" );
		buffer.append( "==>\n" );
		
		return buffer.toString();
	}

    /**
     * Creates and returns a copy of this object.
     * @return Object
     * @throws CloneNotSupportedException
     */
	public Object clone()
		throws CloneNotSupportedException
	{
		// Object.clone makes a shallow copy, so the copy and the original share the same mutable
		// Date in m_jobDate; changing it through one changes it for both. Because the class
		// implements Cloneable, this call does not throw.
		return super.clone();
	}
	
	/**
	 * A zero-length array has no elements that can be replaced, so this one instance can be shared
	 * by every caller that needs an empty result.
	 */
	public static final GenWflCsjCollAreaStepJob[] EMPTY_ARRAY = new GenWflCsjCollAreaStepJob[ 0 ];
}

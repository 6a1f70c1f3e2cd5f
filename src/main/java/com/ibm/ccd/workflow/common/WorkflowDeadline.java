package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.Date;

public class WorkflowDeadline
{
	public static final String         copyright = 
          "Licensed Material - Property of IBM "
		+ ", 5724-I68. "
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * indicates how the deadline is represented:
	 *   a relative duration or an absolute date
   */
	private WorkflowDeadlineTypeEnum m_deadlineType = null;
	
	/**
	 * the absolute deadline date
	 */
	Date m_deadlineDate = null;
	
	/**
	 * the relative deadline
	 */
	long m_deadlineDuration = 0L; // 0L milliseconds
		
	public WorkflowDeadline()
	{
		// A new instance starts as a zero-length duration, which isSet() reports as not set.
		unset();
	}
	
	/**
	 * creates a WorkflowDeadline with a type, but no value
	 * @param type
	 */
	public WorkflowDeadline(WorkflowDeadlineTypeEnum type)
	{
		// With no value given, isSet() stays false until a date or a positive duration is
		// assigned.
		m_deadlineType = type;
		m_deadlineDate = null;
		m_deadlineDuration = 0L; // 0L milliseconds
	}
	
	/**
	 * contains a step @ path id and date, that can be used to describe a deadline
	 * for the id, Checks.PATH_ID_DEFAULT_VALUE that means the deadline does not
	 * uniquely map to an id
	 */
	public static class StepAtPathIdAndDate
	{
		/**
		 *  if a deadline uniquely maps to a step @ path entry, the id of this row is recorded here.
		 *  else, Checks.PATH_ID_DEFAULT_VALUE is the value, and this deadline can not uniquely be
		 *  associated with an active step
		 */
		private int m_stepAtPathId = Checks.PATH_ID_DEFAULT_VALUE;
		private Date m_date = null;
		
		public StepAtPathIdAndDate()
		{
		}
		
		public StepAtPathIdAndDate(int iStepAtPathId, Date date)
		{
		  m_stepAtPathId = iStepAtPathId;
		  m_date = date;
	  }
		
		public void setId(int id) {m_stepAtPathId = id;}		
		public int getId() {return m_stepAtPathId;}	
		
		public void setDate(Date date){m_date = date;}
		public Date getDate(){return m_date;}
		
	}// StepAtPathIdAndDate
	
	/**
	 * 
	 * @param ca
	 * @param stepAtPath
	 * @return a StepAtPathIdAndDate, that uniquely identifies this deadline
	 * with a step path id, if it can be identified with exactly one step @ path.
	 * 
	 */
	public static StepAtPathIdAndDate effectiveDeadline(ICollaborationArea ca, IStepAtPath stepAtPath) throws AustinException
	{
		StepAtPathIdAndDate val = null;
		Date soonestDate = null;

		// check the ca
		if (null != ca)
		{
			if (null != ca.getDeadline())
			{
				// Any date found in the step hierarchy that is strictly earlier replaces this one,
				// even when this one is null.
				soonestDate = ca.getDeadline().effectiveDeadline();
				val = new StepAtPathIdAndDate(Checks.PATH_ID_DEFAULT_VALUE, soonestDate);
			}// deadline
		}// ca
		
		// check stepAtPath heirarchy
		if (null == stepAtPath)
		{
			// With no step path, the result is null or the area's deadline tagged with the default
			// path id.
			return val; // degenerate case
		}
		else
		{
			IStepAtPath sap = stepAtPath;
			int pathDepth = sap.pathDepth();

			while (0 < pathDepth)
			{
				// The return value is ignored here.
				sap.getIdPath();
				Date date = sap.getStep().getDeadline().effectiveDeadline();
				
				// The first non-null date is taken over the area's deadline. When both are null,
				// val becomes an object holding a null date and the current step's id.
				if (null == soonestDate)
				{
					soonestDate = date;
					val = new StepAtPathIdAndDate(sap.getId(), soonestDate);
				}
				else if (null != date && 0 > date.compareTo(soonestDate))
				{
					soonestDate = date;
					val.setDate(date);
					val.setId(sap.getId());
				}

				// Only paths of depth two or more have a parent to climb to. Depth one ends the
				// walk after this step is checked.
				if (2 <= pathDepth)
				{
					sap = sap.getParent();
					pathDepth = sap.pathDepth();
				}
				else
				{
					pathDepth = 0;
				}					
			}// while heirarchy
		}// stepAtPath
		
		return val;
	}
	
	/**
	 * return the absolute deadline date
	 * @return
	 */
	public Date effectiveDeadline() throws AustinException
	{
		if (!this.isSet())
		{
			return null;// deadline is not set 
		}
		
		if (WorkflowDeadlineTypeEnum.DURATION_ENUM == this.getType())
		{
			// A negative duration is rejected. Zero never reaches this point, because isSet()
			// returns false for zero.
			if (0L > this.getDuration())
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_NEGATIVE_DURATION,
	          new Object[] {Long.valueOf(this.getDuration())}));
			}// bad duration
			else
			{
				// Example: a duration of 3600000 yields a date one hour after now.
			  return new Date(System.currentTimeMillis() + this.getDuration());
			}// good duration
		}// duration
		else
		{
			return this.getDate();
		}// date
	}
	
	/**
	 * create an absolute date instance
	 * @param date
	 */
	public WorkflowDeadline(Date date)
	{
		setType(WorkflowDeadlineTypeEnum.DATE_ENUM);
		m_deadlineDate = date;
		m_deadlineDuration = 0L; // 0L milliseconds
	}
	
	/**
	 * creates a relative deadline
	 * @param duration (long, milliseconds)
	 */
	public WorkflowDeadline(long duration)
	{
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = duration;
		m_deadlineDate = null;
	}
	
	/**
	 * sets the deadline to a duration (relative value)
	 * @param duration, in milliseconds
	 */
	public void set(long duration)
	{
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = duration;
		m_deadlineDate = null;
	}
	
	/**
	 * sets the deadline to a date (absolute value)
	 * @param date
	 */
	public void set(Date date)
	{
		setType(WorkflowDeadlineTypeEnum.DATE_ENUM);
		m_deadlineDate = date;
		m_deadlineDuration = 0L; // 0L milliseconds
	}
	
	/**
	 * Unset is stored as the duration type with 0 ms, not as a null type. This keeps getType()
	 * non-null for toString().
	 */
	public void unset()
	{
		setType(WorkflowDeadlineTypeEnum.DURATION_ENUM);
		m_deadlineDuration = 0L; // 0L milliseconds
		m_deadlineDate = null;
	}
	
	/**
	 * A date deadline counts as set only with a non-null date. A duration counts only when
	 * strictly positive.
	 */
	public boolean isSet()
	{
		if (WorkflowDeadlineTypeEnum.DATE_ENUM == this.getType() 
		 && null != this.getDate() )
		{
			return true;
		}
		else if (WorkflowDeadlineTypeEnum.DURATION_ENUM == this.getType() 
		 && 0L < this.getDuration())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/************** getters/setters ************/
		public WorkflowDeadlineTypeEnum getType(){return m_deadlineType;}
	public Date getDate(){return m_deadlineDate;}
	public long getDuration(){return m_deadlineDuration;}
	
	public void setType(WorkflowDeadlineTypeEnum type){m_deadlineType = type;}
	public void setDate(Date date){m_deadlineDate = date;}
	public void setDuration(long duration) {m_deadlineDuration = duration;}	
	
	@Override
	public String toString()
	{
		// This throws when the type is null, which is possible through the type constructor or
		// setType(null).
		return "<== object 'WorkflowDeadline'\n"
			+ "type: [" + getType().db + "]\n"
			+ "date: " + getDate() + "\n"
			+ "duration: " + getDuration() + "\n"
		  + "==>\n";
	}
}// ends com.ibm.ccd.workflow.common.WorkflowDeadline

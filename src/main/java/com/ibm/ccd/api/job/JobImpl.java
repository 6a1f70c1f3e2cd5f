/*
 * Wraps a scheduler-level job record in the public Job API and delegates every read and write to
 * the held scheduler job. It translates that job's raw values into API types: single-character
 * recurrence flags, executable codes, schedule arrays and parameter attributes. Setters change the
 * held job only in memory and raise the inherited updateRequired flag only when the new value
 * differs. save() writes to the database only when this object is not yet persisted or that flag
 * is set, so setter changes are lost unless save() follows. Checked AustinException failures from
 * the scheduler layer are rethrown as PIMInternalException with the localized
 * unexpected-internal-error message.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.CtgToDb;
import com.ibm.ccd.connectivity.common.DbToMkt;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.content.common.DeleteCtr;
import com.ibm.ccd.report.common.ReportExe;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Executable;
import com.ibm.pim.job.Job;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.User;
import com.ibm.pim.utils.CharSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class JobImpl extends PIMObject implements Job {

	/**
	 * The scheduler job that all accessors and setters delegate to; each constructor assigns it,
	 * and setters mutate this shared instance in place before save() persists it.
	 */
	protected com.ibm.ccd.scheduler.common.Job job = null;
    
	public static final String copyright = "Licensed Material - Property of "
                                         + "Sample Vendor , 5724-I68. Copyright Sample Vendor Inc. "
                                         + "2000, 2007 - All Rights Reserved. US "
                                         + "Government Users Restricted Rights - "
                                         + "Use, duplication or disclosure restricted "
                                         + "by GSA ADP Schedule Contract with Sample Vendor Inc.";
	
    /**
     * Loads the scheduler job for the given id immediately, so a failed lookup surfaces here as
     * PIMInternalException rather than later on first use; the id is also passed to the base
     * object before the lookup runs.
     */
    public JobImpl(DefaultContextImpl context, int id) throws PIMInternalException {
    	super(context, id);
    	try
		{
			job = com.ibm.ccd.scheduler.common.Job.getById(id);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

    }

    /**
     * Wraps an already loaded scheduler job without touching the database; the id given to the
     * base object is read from that job, so the argument must be non-null.
     */
    public JobImpl(DefaultContextImpl context, com.ibm.ccd.scheduler.common.Job job) {
    	super(context, job.getId());
    	this.job = job;
    }
    
	/**
	 * Returns the held scheduler job itself rather than a copy, so changes made through it bypass
	 * this wrapper's updateRequired tracking and are written by save() only if some setter or a
	 * not-yet-persisted state also triggers it.
	 */
	public com.ibm.ccd.scheduler.common.Job getBaseJob() {
		return job;
	}
	
	public String getDescription() {
		return job.getDescription();
	}

	public void setDescription(String description) throws PIMInternalException {
		// Null or empty input is rejected before comparing.
		APIUtils.checkParameterForNullOrEmpty(description, "description");
		// The comparison ignores case, so changing only letter case, for example from "nightly" to
		// "Nightly", neither updates the job nor marks it for saving.
		if(!description.equalsIgnoreCase(job.getDescription()))
		{
			job.setDescription(description);
			updateRequired = true;
		}
	}

	public Executable getExecutable() {
		ExecutableImpl exe =null;
		// The stored executable is a code string that is matched, ignoring case, against the db
		// value of each supported ExecutableEnum constant, and a fresh executable object of the
		// matching kind is wrapped on every call.
		String bjexe = job.getExecutable();

		// A job with no stored executable code yields null rather than an exception.
		if(bjexe!=null ){
			if(bjexe.equalsIgnoreCase(ExecutableEnum.CTGTODB_ENUM.db))
			{
				exe = new ExecutableImpl(new CtgToDb()) ;
			}
			else if(bjexe.equalsIgnoreCase(ExecutableEnum.DBTOMKT_ENUM.db))
			{
				exe = new ExecutableImpl(new DbToMkt()) ;
			}
			else if(bjexe.equalsIgnoreCase(ExecutableEnum.CATALOGTOCATALOGEXPORT_ENUM.db))
			{
				exe = new ExecutableImpl(new CatalogToCatalogExport()) ;
			}
			else if(bjexe.equalsIgnoreCase(ExecutableEnum.REPORTEXE_ENUM.db))
			{
				exe = new ExecutableImpl(new ReportExe());
			}
			else if(bjexe.equalsIgnoreCase(ExecutableEnum.CATALOG_DELETE_ENUM.db))
			{
				exe = new ExecutableImpl(new CatalogDelete());
			}
			else if(bjexe.equalsIgnoreCase(ExecutableEnum.CTR_DELETE_ENUM.db))
			{
				exe = new ExecutableImpl(new DeleteCtr());
			}
			else
			{
				// Any code outside the six handled kinds throws UnsupportedOperationException with
				// "Job" as the message argument, so adding a new executable kind needs a new
				// branch here.
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { "Job" }), null);
			}
		}		
		
		return exe;
	}

	/**
	 * Returns whether or not this job is recurring.
	 * @return true if the job is marked recurring, false if it is marked not recurring
	 */
	public boolean getRecurring(){
		boolean recurring = false;
		// The scheduler stores recurrence as a single character: 'R' maps to true, 'N' to false,
		// and any other character throws UnsupportedOperationException instead of defaulting.
		if (job.getRecurring() == 'R') {
			recurring = true;
		} else if (job.getRecurring() == 'N') {
			recurring = false;
		} else {
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { "Job" }), null);
		}
		return recurring;
	}
	
	/**
	 * Sets whether or not this job is recurring; the job is marked for update when the value changes.
	 * @param isRecurring true for recurring, false for not recurring
	 */
	public void setRecurring(boolean isRecurring) {
		try {
			// Reads the current flag through getRecurring first, so a job whose stored flag is
			// neither 'R' nor 'N' throws before anything changes; when the requested value already
			// matches, nothing is written and the update flag stays as it was.
			if (getRecurring() != isRecurring) {
				if (isRecurring) {
					job.setRecurring('R');
				} else {
					job.setRecurring('N');
				}
				// Marks the change so that the next save() call writes it.
				updateRequired = true;
			}
		} catch (com.ibm.ccd.common.error.AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public Collection<Schedule> getSchedules(){
		Collection<Schedule> schedules = new ArrayList<Schedule>();
		try
		{
			// Each call rereads the schedules from the held job and wraps them in new ScheduleImpl
			// objects carrying this object's context.
			com.ibm.ccd.scheduler.common.Schedule[] theSchedules = job.getSchedules();
			// A null or empty array gives an empty list, so callers always receive a collection
			// and never null.
			if (theSchedules != null && theSchedules.length > 0)
			{
				for (int i = 0; i < theSchedules.length; i++)
				{
					schedules.add(new ScheduleImpl( getContext(), theSchedules[i]));
				}
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return schedules;	
	}

	public void save() {		
		try
		{
			// insertToDb is used both for a first write and for writing pending changes; a
			// persisted object with no pending change is skipped entirely.
			if (!persisted() || updateRequired) 
			{
			    job.insertToDb();
			    // Cleared only after a successful write, so if insertToDb fails the flag stays set
			    // and a later save() tries again.
			    updateRequired = false;
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public void delete() {				
		try
		{
			// Deletes by the held job's id through the static scheduler call; this wrapper keeps
			// its held job object and its update flag unchanged.
			com.ibm.ccd.scheduler.common.Job.delById(job.getId());
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public User getCreator() {
		UserImpl user = null;
		int creatorId;
		
		try
		{
			// The creator is looked up by the stored user id, and a new UserImpl with this
			// object's context is built on every call.
			creatorId = job.getUserId();
			user  = new UserImpl(this.getContext(), creatorId);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return user;
	}
	
	public Schedule getLastRunSchedule(){
		// j holds the best schedule index seen so far and k the array position of the chosen
		// schedule.
		int i, j, k;
		ScheduleImpl lastRunSchedule=null;
		
		try{
			com.ibm.ccd.scheduler.common.Schedule[] schedules = job.getSchedules();
			// With no schedules the method returns null.
			if (schedules.length>0){
				// choose the schedule whose latest completed status has the highest schedule index
				com.ibm.ccd.scheduler.common.ScheduleStatus scheduleStatus = schedules[0].getLatestCompletedStatus();
				if (scheduleStatus!=null)
					j = scheduleStatus.getScheduleIndex();
				else
					j = 0;

				k = 0;
			
				for (i=0; i<schedules.length; i++) {
					com.ibm.ccd.scheduler.common.ScheduleStatus status = schedules[i].getLatestCompletedStatus();
					// While the reference status exists, only schedules that also have a completed
					// status compete, and a strictly higher index wins; with indices 3, none and 5
					// the loop keeps k at 0, skips position 1, then moves to position 2 because 5
					// is greater than 3.
					if (scheduleStatus!=null && status !=null) {
						if (status.getScheduleIndex() > j) {
							j = status.getScheduleIndex();
							k = i;
						}
					} else {
						// When the first schedule has no completed status, k is set on every pass,
						// so the last schedule in the array is chosen; for example statuses none,
						// 4 and 2 return the schedule at position 2.
						if (scheduleStatus==null) {
							k=i;
						}
						// Updates j from any status met in this branch.
						if (status!=null) j = status.getScheduleIndex();
					}		
				}
			
				lastRunSchedule=new ScheduleImpl( getContext(), schedules[k]);
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return lastRunSchedule;
	}

	public List<String> getParameterNames(){
		List<String> parameterNames=null;
		IAttributes	 parameters;

		try 
		{
			// Each call rereads the parameter attributes from the held job.
			parameters = job.getParams();
			Set names = parameters.getAllNames();
			// Copies the name set into a new list, so the order follows the set's iteration order
			// and callers can change the list without affecting the job.
			parameterNames = new ArrayList<String>(names);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return parameterNames;
	}
	
	public String getParameterValue(String parameterName){
		String parameterValue=null;
		IAttributes	 parameters;

		try 
		{
			parameters = job.getParams();
			// The value comes straight from the job's parameter attributes, and each call rereads
			// them from the held job.
			parameterValue = parameters.getValue(parameterName);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return parameterValue;
	}
	
	public void setParameterValue(String parameterName, String parameterValue){
		// Both name and value must be non-null and non-empty before the job is touched.
		APIUtils.checkParameterForNullOrEmpty(parameterName, "parameterName");
		APIUtils.checkParameterForNull(parameterName, "parameterName");
		APIUtils.checkParameterForNullOrEmpty(parameterValue, "parameterValue");
		APIUtils.checkParameterForNull(parameterValue, "parameterValue");
		try 
		{
			// The comparison ignores case, so an existing value of "abc" is left in place when
			// "ABC" is set; when the parameter has no current value, equalsIgnoreCase(null)
			// returns false and the new value is stored.
			if (!parameterValue.equalsIgnoreCase(getParameterValue(parameterName) ))
			{
				// Only the in-memory parameter changes here; the new value reaches the database
				// when save() runs.
				job.setParam(parameterName, parameterValue);
				updateRequired = true;
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return;
	}

	/**
	 * Convenience method to map a WPC charset name to the CharSet enum.
     *
	 * @param m_type WPC's charset type represented as a String
	 * @return the matching CharSet enum, or null if the name is not known
	 * @see com.ibm.pim.utils.CharSet
	 */	
	protected CharSet convertWPCCharSetTypeToCharSetEnum(String m_type)
	{
		CharSet cSet = null;

		// Names are matched exactly and with case, so "utf-8" matches nothing; names containing
		// hyphens map to constants without them, for example "ISO-2022-JP" to ISO_2022_JP and
		// "UTF-8" to UTF8. A null argument throws NullPointerException at the first equals call.
		if (m_type.equals("ASCII")) { cSet = com.ibm.pim.utils.CharSet.ASCII; } 
		else if (m_type.equals("Big5")) { cSet = com.ibm.pim.utils.CharSet.Big5; }
		else if (m_type.equals("Big5_HKSCS")) { cSet = com.ibm.pim.utils.CharSet.Big5_HKSCS; }
		else if (m_type.equals("Cp037")) { cSet = com.ibm.pim.utils.CharSet.Cp037; }
		else if (m_type.equals("Cp273")) { cSet = com.ibm.pim.utils.CharSet.Cp273; }
		else if (m_type.equals("Cp277")) { cSet = com.ibm.pim.utils.CharSet.Cp277; }
		else if (m_type.equals("Cp278")) { cSet = com.ibm.pim.utils.CharSet.Cp278; }
		else if (m_type.equals("Cp280")) { cSet = com.ibm.pim.utils.CharSet.Cp280; }
		else if (m_type.equals("Cp284")) { cSet = com.ibm.pim.utils.CharSet.Cp284; }
		else if (m_type.equals("Cp285")) { cSet = com.ibm.pim.utils.CharSet.Cp285; }
		else if (m_type.equals("Cp297")) { cSet = com.ibm.pim.utils.CharSet.Cp297; }
		else if (m_type.equals("Cp420")) { cSet = com.ibm.pim.utils.CharSet.Cp420; }
		else if (m_type.equals("Cp424")) { cSet = com.ibm.pim.utils.CharSet.Cp424; }
		else if (m_type.equals("Cp437")) { cSet = com.ibm.pim.utils.CharSet.Cp437; }
		else if (m_type.equals("Cp500")) { cSet = com.ibm.pim.utils.CharSet.Cp500; }
		else if (m_type.equals("Cp737")) { cSet = com.ibm.pim.utils.CharSet.Cp737; }
		else if (m_type.equals("Cp775")) { cSet = com.ibm.pim.utils.CharSet.Cp775; }
		else if (m_type.equals("Cp838")) { cSet = com.ibm.pim.utils.CharSet.Cp838; }
		else if (m_type.equals("Cp850")) { cSet = com.ibm.pim.utils.CharSet.Cp850; }
		else if (m_type.equals("Cp852")) { cSet = com.ibm.pim.utils.CharSet.Cp852; }
		else if (m_type.equals("Cp855")) { cSet = com.ibm.pim.utils.CharSet.Cp855; }
		else if (m_type.equals("Cp856")) { cSet = com.ibm.pim.utils.CharSet.Cp856; }
		else if (m_type.equals("Cp857")) { cSet = com.ibm.pim.utils.CharSet.Cp857; }
		else if (m_type.equals("Cp858")) { cSet = com.ibm.pim.utils.CharSet.Cp858; }
		else if (m_type.equals("Cp860")) { cSet = com.ibm.pim.utils.CharSet.Cp860; }
		else if (m_type.equals("Cp861")) { cSet = com.ibm.pim.utils.CharSet.Cp861; }
		else if (m_type.equals("Cp862")) { cSet = com.ibm.pim.utils.CharSet.Cp862; }
		else if (m_type.equals("Cp863")) { cSet = com.ibm.pim.utils.CharSet.Cp863; }
		else if (m_type.equals("Cp864")) { cSet = com.ibm.pim.utils.CharSet.Cp864; }
		else if (m_type.equals("Cp865")) { cSet = com.ibm.pim.utils.CharSet.Cp865; }
		else if (m_type.equals("Cp866")) { cSet = com.ibm.pim.utils.CharSet.Cp866; }
		else if (m_type.equals("Cp868")) { cSet = com.ibm.pim.utils.CharSet.Cp868; }
		else if (m_type.equals("Cp869")) { cSet = com.ibm.pim.utils.CharSet.Cp869; }
		else if (m_type.equals("Cp870")) { cSet = com.ibm.pim.utils.CharSet.Cp870; }
		else if (m_type.equals("Cp871")) { cSet = com.ibm.pim.utils.CharSet.Cp871; }
		else if (m_type.equals("Cp874")) { cSet = com.ibm.pim.utils.CharSet.Cp874; }
		else if (m_type.equals("Cp875")) { cSet = com.ibm.pim.utils.CharSet.Cp875; }
		else if (m_type.equals("Cp918")) { cSet = com.ibm.pim.utils.CharSet.Cp918; }
		else if (m_type.equals("Cp921")) { cSet = com.ibm.pim.utils.CharSet.Cp921; }
		else if (m_type.equals("Cp922")) { cSet = com.ibm.pim.utils.CharSet.Cp922; }
		else if (m_type.equals("Cp930")) { cSet = com.ibm.pim.utils.CharSet.Cp930; }
		else if (m_type.equals("Cp933")) { cSet = com.ibm.pim.utils.CharSet.Cp933; }
		else if (m_type.equals("Cp935")) { cSet = com.ibm.pim.utils.CharSet.Cp935; }
		else if (m_type.equals("Cp937")) { cSet = com.ibm.pim.utils.CharSet.Cp937; }
		else if (m_type.equals("Cp939")) { cSet = com.ibm.pim.utils.CharSet.Cp939; }
		else if (m_type.equals("Cp942")) { cSet = com.ibm.pim.utils.CharSet.Cp942; }
		else if (m_type.equals("Cp942C")) { cSet = com.ibm.pim.utils.CharSet.Cp942C; }
		else if (m_type.equals("Cp943")) { cSet = com.ibm.pim.utils.CharSet.Cp943; }
		else if (m_type.equals("Cp943C")) { cSet = com.ibm.pim.utils.CharSet.Cp943C; }
		else if (m_type.equals("Cp948")) { cSet = com.ibm.pim.utils.CharSet.Cp948; }
		else if (m_type.equals("Cp949")) { cSet = com.ibm.pim.utils.CharSet.Cp949; }
		else if (m_type.equals("Cp949C")) { cSet = com.ibm.pim.utils.CharSet.Cp949C; }
		else if (m_type.equals("Cp950")) { cSet = com.ibm.pim.utils.CharSet.Cp950; }
		else if (m_type.equals("Cp964")) { cSet = com.ibm.pim.utils.CharSet.Cp964; }
		else if (m_type.equals("Cp970")) { cSet = com.ibm.pim.utils.CharSet.Cp970; }
		else if (m_type.equals("Cp1006")) { cSet = com.ibm.pim.utils.CharSet.Cp1006; }
		else if (m_type.equals("Cp1025")) { cSet = com.ibm.pim.utils.CharSet.Cp1025; }
		else if (m_type.equals("Cp1026")) { cSet = com.ibm.pim.utils.CharSet.Cp1026; }
		else if (m_type.equals("Cp1046")) { cSet = com.ibm.pim.utils.CharSet.Cp1046; }
		else if (m_type.equals("Cp1097")) { cSet = com.ibm.pim.utils.CharSet.Cp1097; }
		else if (m_type.equals("Cp1098")) { cSet = com.ibm.pim.utils.CharSet.Cp1098; }
		else if (m_type.equals("Cp1112")) { cSet = com.ibm.pim.utils.CharSet.Cp1112; }
		else if (m_type.equals("Cp1122")) { cSet = com.ibm.pim.utils.CharSet.Cp1122; }
		else if (m_type.equals("Cp1123")) { cSet = com.ibm.pim.utils.CharSet.Cp1123; }
		else if (m_type.equals("Cp1124")) { cSet = com.ibm.pim.utils.CharSet.Cp1124; }
		else if (m_type.equals("Cp1140")) { cSet = com.ibm.pim.utils.CharSet.Cp1140; }
		else if (m_type.equals("Cp1141")) { cSet = com.ibm.pim.utils.CharSet.Cp1141; }
		else if (m_type.equals("Cp1142")) { cSet = com.ibm.pim.utils.CharSet.Cp1142; }
		else if (m_type.equals("Cp1143")) { cSet = com.ibm.pim.utils.CharSet.Cp1143; }
		else if (m_type.equals("Cp1144")) { cSet = com.ibm.pim.utils.CharSet.Cp1144; }
		else if (m_type.equals("Cp1145")) { cSet = com.ibm.pim.utils.CharSet.Cp1145; }
		else if (m_type.equals("Cp1146")) { cSet = com.ibm.pim.utils.CharSet.Cp1146; }
		else if (m_type.equals("Cp1147")) { cSet = com.ibm.pim.utils.CharSet.Cp1147; }
		else if (m_type.equals("Cp1148")) { cSet = com.ibm.pim.utils.CharSet.Cp1148; }
		else if (m_type.equals("Cp1149")) { cSet = com.ibm.pim.utils.CharSet.Cp1149; }
		else if (m_type.equals("Cp1250")) { cSet = com.ibm.pim.utils.CharSet.Cp1250; }
		else if (m_type.equals("Cp1251")) { cSet = com.ibm.pim.utils.CharSet.Cp1251; }
		else if (m_type.equals("Cp1252")) { cSet = com.ibm.pim.utils.CharSet.Cp1252; }
		else if (m_type.equals("Cp1253")) { cSet = com.ibm.pim.utils.CharSet.Cp1253; }
		else if (m_type.equals("Cp1254")) { cSet = com.ibm.pim.utils.CharSet.Cp1254; }
		else if (m_type.equals("Cp1255")) { cSet = com.ibm.pim.utils.CharSet.Cp1255; }
		else if (m_type.equals("Cp1256")) { cSet = com.ibm.pim.utils.CharSet.Cp1256; }
		else if (m_type.equals("Cp1257")) { cSet = com.ibm.pim.utils.CharSet.Cp1257; }
		else if (m_type.equals("Cp1258")) { cSet = com.ibm.pim.utils.CharSet.Cp1258; }
		else if (m_type.equals("Cp1381")) { cSet = com.ibm.pim.utils.CharSet.Cp1381; }
		else if (m_type.equals("Cp1383")) { cSet = com.ibm.pim.utils.CharSet.Cp1383; }
		else if (m_type.equals("Cp33722")) { cSet = com.ibm.pim.utils.CharSet.Cp33722; }
		else if (m_type.equals("EUC_CN")) { cSet = com.ibm.pim.utils.CharSet.EUC_CN; }
		else if (m_type.equals("EUC_JP")) { cSet = com.ibm.pim.utils.CharSet.EUC_JP; }
		else if (m_type.equals("EUC_JP_LINUX")) { cSet = com.ibm.pim.utils.CharSet.EUC_JP_LINUX; }
		else if (m_type.equals("EUC_KR")) { cSet = com.ibm.pim.utils.CharSet.EUC_KR; }
		else if (m_type.equals("EUC_TW")) { cSet = com.ibm.pim.utils.CharSet.EUC_TW; }
		else if (m_type.equals("GBK")) { cSet = com.ibm.pim.utils.CharSet.GBK; }
		else if (m_type.equals("GB18030")) { cSet = com.ibm.pim.utils.CharSet.GB18030; }
		else if (m_type.equals("ISO-2022-JP")) { cSet = com.ibm.pim.utils.CharSet.ISO_2022_JP; }
		else if (m_type.equals("ISO-2022-KR")) { cSet = com.ibm.pim.utils.CharSet.ISO_2022_KR; }
		else if (m_type.equals("ISO8859_1")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_1; }
		else if (m_type.equals("ISO8859_2")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_2; }
		else if (m_type.equals("ISO8859_3")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_3; }
		else if (m_type.equals("ISO8859_4")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_4; }
		else if (m_type.equals("ISO8859_5")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_5; }
		else if (m_type.equals("ISO8859_6")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_6; }
		else if (m_type.equals("ISO8859_7")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_7; }
		else if (m_type.equals("ISO8859_8")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_8; }
		else if (m_type.equals("ISO8859_9")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_9; }
		else if (m_type.equals("ISO8859_13")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_13; }
		else if (m_type.equals("ISO8859_15_FDIS")) { cSet = com.ibm.pim.utils.CharSet.ISO8859_15_FDIS; }
		else if (m_type.equals("JIS0201")) { cSet = com.ibm.pim.utils.CharSet.JIS0201; }
		else if (m_type.equals("JIS0208")) { cSet = com.ibm.pim.utils.CharSet.JIS0208; }
		else if (m_type.equals("JIS0212")) { cSet = com.ibm.pim.utils.CharSet.JIS0212; }
		else if (m_type.equals("Johab")) { cSet = com.ibm.pim.utils.CharSet.Johab; }
		else if (m_type.equals("KOI8_R")) { cSet = com.ibm.pim.utils.CharSet.KOI8_R; }
		else if (m_type.equals("MS874")) { cSet = com.ibm.pim.utils.CharSet.MS874; }
		else if (m_type.equals("MS932")) { cSet = com.ibm.pim.utils.CharSet.MS932; }
		else if (m_type.equals("MS936")) { cSet = com.ibm.pim.utils.CharSet.MS936; }
		else if (m_type.equals("MS949")) { cSet = com.ibm.pim.utils.CharSet.MS949; }
		else if (m_type.equals("MS950")) { cSet = com.ibm.pim.utils.CharSet.MS950; }
		else if (m_type.equals("MacArabic")) { cSet = com.ibm.pim.utils.CharSet.MacArabic; }
		else if (m_type.equals("MacCentralEurope")) { cSet = com.ibm.pim.utils.CharSet.MacCentralEurope; }
		else if (m_type.equals("MacCroatian")) { cSet = com.ibm.pim.utils.CharSet.MacCroatian; }
		else if (m_type.equals("MacCyrillic")) { cSet = com.ibm.pim.utils.CharSet.MacCyrillic; }
		else if (m_type.equals("MacDingbat")) { cSet = com.ibm.pim.utils.CharSet.MacDingbat; }
		else if (m_type.equals("MacGreek")) { cSet = com.ibm.pim.utils.CharSet.MacGreek; }
		else if (m_type.equals("MacHebrew")) { cSet = com.ibm.pim.utils.CharSet.MacHebrew; }
		else if (m_type.equals("MacIceland")) { cSet = com.ibm.pim.utils.CharSet.MacIceland; }
		else if (m_type.equals("MacRoman")) { cSet = com.ibm.pim.utils.CharSet.MacRoman; }
		else if (m_type.equals("MacRomania")) { cSet = com.ibm.pim.utils.CharSet.MacRomania; }
		else if (m_type.equals("MacSymbol")) { cSet = com.ibm.pim.utils.CharSet.MacSymbol; }
		else if (m_type.equals("MacThai")) { cSet = com.ibm.pim.utils.CharSet.MacThai; }
		else if (m_type.equals("MacTurkish")) { cSet = com.ibm.pim.utils.CharSet.MacTurkish; }
		else if (m_type.equals("MacUkraine")) { cSet = com.ibm.pim.utils.CharSet.MacUkraine; }
		else if (m_type.equals("SJIS")) { cSet = com.ibm.pim.utils.CharSet.SJIS; }
		else if (m_type.equals("TIS620")) { cSet = com.ibm.pim.utils.CharSet.TIS620; }
		else if (m_type.equals("UnicodeBig")) { cSet = com.ibm.pim.utils.CharSet.UnicodeBig; }
		else if (m_type.equals("UnicodeBigUnmarked")) { cSet = com.ibm.pim.utils.CharSet.UnicodeBigUnmarked; }
		else if (m_type.equals("UnicodeLittle")) { cSet = com.ibm.pim.utils.CharSet.UnicodeLittle; }
		else if (m_type.equals("UnicodeLittleUnmarked")) { cSet = com.ibm.pim.utils.CharSet.UnicodeLittleUnmarked; }
		else if (m_type.equals("UTF-8")) { cSet = com.ibm.pim.utils.CharSet.UTF8; }
		else if (m_type.equals("UTF-16")) { cSet = com.ibm.pim.utils.CharSet.UTF16; }

		// Stays null for any name not listed above, so callers must handle null rather than expect
		// an exception.
		return cSet;
	}
	
}

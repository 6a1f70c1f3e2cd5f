/*
 * Represents a scheduler job: a row in the job table plus its name/value parameters and its
 * schedules, each kept in its own table and loaded lazily into in-memory fields on first access.
 * getParams and getSchedules return the cached copies once loaded, while the underscore variants
 * reload them using the current thread's database context. setParam, addParam and addSchedule
 * change only memory until insertToDb writes the job row, then one parameter row per value, then
 * each schedule. Static helpers look jobs up by id, company or user, resolve a job id from a named
 * object, disable a job's schedules and delete a whole job.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSchScpParams;
import com.ibm.ccd.common.gendb.GenSchScpParamsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.element.interfaces.ITrigoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/*
 * A job is a set of parameters that get passed to an executable, together with the
 * schedules that dictate when the executable runs. The job parameters are stored in
 * the scp_params table, the schedules in the schedule table.
 */

public class Job extends GenSchScjJob implements ITrigoObject {
   static public final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/Job.java#1 $";
   private static final String cvsTagName = "$Name:  $";

   /**
    * Parameter name under which the run-on-service value is kept among the job's parameters.
    */
   public static final String RUN_ON_SVC_PARAM_NAME = "RUN_ON_SVC";
   
   /**
    * In-memory parameter set; meaningful only while m_paramsCached is true, which setParams sets.
    */
   protected IAttributes jobParams; 
   protected boolean m_paramsCached; 
   /**
    * In-memory schedule list; filled by _getSchedules and appended to by addSchedule, valid while
    * m_schedulesCached is true.
    */
   protected ArrayList jobSchedules; 
   protected boolean m_schedulesCached; 

   /**
    * Values of the recurring flag; addSchedule refuses a second schedule only when the flag is
    * NON_RECURRING.
    */
   public static final char RECURRING = 'R';
   public static final char NON_RECURRING = 'N';
   
   public Job() {
      super(); 
      m_paramsCached = false; 
      m_schedulesCached = false;
   }

   public Job(ExecutableEnum executable, String description, int userId, int companyId, 
         IAttributes params, char recurring) {
      // The id passed is -1, so _getParams and _getSchedules skip the database until a real id is
      // set; insertToDb assigns one when the id fails Checks.isJobIdValid.
      super(-1, description, userId, executable.db, companyId, recurring);
      m_paramsCached = false; 
      m_schedulesCached = false;
      // Setting params marks them cached, so the parameter table is never read for them; with null
      // params the first getParams does that read.
      if (params != null) {
         setParams(params);
      }
   }
   public Job(ExecutableEnum executable, String desc, int userId, int companyId) {
      this(executable,desc, userId, companyId,null,RECURRING);
   }
   public Job(ExecutableEnum executable, String desc, int userId, int companyId, char recurring) {
      this(executable,desc, userId, companyId,null,recurring);
   }

   /**
    * The row's job id is not carried over here; getById and the list lookups call setJobId
    * afterwards.
    */
   public Job(GenSchScjJob scj){
      this(ExecutableEnum.getEnumFromDbName(scj.getExecutable()), scj.getDescription(), scj.getUserId(),
            scj.getCompanyId(), scj.getRecurring());
   }

   /**
    * This interface can be used to get the type name of the business object
    */
   public String getType(){
      String messageCopy;
      // Returns a localized message from the current context rather than a fixed string.
      return messageCopy = AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_TDB);
   }

   /**
    * This interface can be used to get the displayable name of the business object
    */
   public String getName(){
      String nameCopy;
      // The displayable name is just the numeric id, so job 42 is named "42".
      return nameCopy = Integer.toString(getId());
   }
   
   /**
    * This interface can be used to get the business object primary ID
    */
   public int getId(){
      int idCopy;
      return idCopy = getJobId();
   }
   
   /**
    * Returns the script context type of a job.
    */ 
   public ScriptContextEnum getScriptContextType(){
      ScriptContextEnum contextTypeCopy;
      return contextTypeCopy = ScriptContextEnum.CURRENT_JOB_ENUM;
   }

   public String getRunOnSvc() {
      String valueCopy;
      // Reading the value may load all parameters from the database on first use.
      return valueCopy = getParams().getValue(RUN_ON_SVC_PARAM_NAME);
   }
   
   public void setRunOnSvc(String sRunOnSvc) {
      // Check it....
      String sRS = StringUtils.checkString(sRunOnSvc, null);
      // When the check yields null the parameter is removed rather than stored, so a later
      // getRunOnSvc finds no value.
      if ( sRS == null ) {
         // Nothing to set, so delete it...
         getParams().deleteAttribute(RUN_ON_SVC_PARAM_NAME);
      }
      else {
         setParam(RUN_ON_SVC_PARAM_NAME, sRunOnSvc);
      }
   }
  
   /**
    * Returns the company id of the current context.
    */
   @Override
   public int getCompanyId(){
      int companyIdCopy;
      // The stored company column is not used here; the current context's company is returned, and
      // insertToDb writes that value into each parameter row.
      return companyIdCopy = AustinContext.getCurrentContext().getCompanyId();
   }
   
   public String getAttributeValue(String attr_name)
   throws AustinException  {
      return "";
   } 

   public void setAttributeValue(String attr_name, String value) 
   throws AustinException {
   } 

   public ExecutableEnum getExecutableEnum() {
      ExecutableEnum executableEnumCopy;
      // Maps the stored database name back to its enum.
      return executableEnumCopy = ExecutableEnum.getEnumFromDbName(super.getExecutable());
   }
   
   // Does nothing; the executable is set through setExecutable(ExecutableEnum).
   @Override
   public void setExecutable(String executable) {
   }
   
   public void setExecutable(ExecutableEnum exe) {
      // Stores the enum's db name through the parent setter, since the String override above
      // ignores its argument.
      super.setExecutable(exe.db);
   }

   public IAttributes getParams()
   throws AustinException {

      IAttributes params;
      // Cached params are returned without a database read, even if rows changed after they were
      // loaded.
      if (m_paramsCached) {
         return params = jobParams; 
      }
      else {
         return params = _getParams(); 
      }
   }
   
   public IAttributes _getParams()
   throws AustinException {

      IAttributes params;
      // Installing an empty set first marks the cache as filled, so the getParams call at the end
      // returns this set instead of calling back here; a job with id 0 or below keeps it empty.
      this.setParams(new Attributes());
      if ( m_jobId > 0 ) {
         GenSchScpParams[] scpParams = GenSchScpParamsTable.getByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               m_jobId);

         for (int i = 0; i < scpParams.length; i++ ) {
            // addToValues keeps repeated names, so a name stored in several rows ends up with
            // several values.
            this.jobParams.addToValues( scpParams[i].getParamName(), scpParams[i].getParamValue() );
         }
      }

      return params = getParams();
   }
   
   public IAttributes setParams(IAttributes params){
      IAttributes result;
      // Replaces the whole parameter set by reference and marks it cached, so getParams stops
      // reading the database.
      jobParams = params;
      m_paramsCached = true;
      return result = params;
   }
   
   public void setParam(String name, String value)
   throws AustinException{
      // setValue replaces any value under the name, while addParam below appends another; each
      // value is later saved as its own row.
      getParams().setValue(name, value);
   }
   
   public void addParam(String name, String value)
   throws AustinException{
      getParams().addToValues(name, value);
   }

   public Schedule[] getSchedules()
   throws AustinException {

      if (m_schedulesCached) {
         // toArray copies the list into a new array, so changing the returned array does not
         // change the cached schedules.
         return (Schedule[])jobSchedules.toArray(Schedule.EMPTY_ARRAY);
      }
      return _getSchedules();
   }

   public Schedule[] _getSchedules()
   throws AustinException {

      // The cache is reset and flagged before loading; rows are read only for a job with a
      // positive id, so an unsaved job yields an empty array.
      jobSchedules = new ArrayList();
      m_schedulesCached = true;

      GenSchSchSchedule[] schRows;
      if (this.getJobId() > 0) {
         schRows = GenSchSchScheduleTable.getByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               m_jobId);
         for (int i = 0; i < schRows.length; i++) {
            jobSchedules.add(new Schedule(schRows[i]));
         }
      }
      return (Schedule[]) jobSchedules.toArray(Schedule.EMPTY_ARRAY);
   }

   /** 
    * Adds a schedule to this job. Fails if the job is non-recurring and already has a
    * schedule, if the job is currently running, or if an enabled immediate schedule
    * is already pending.
    * 
    * @param toAdd
    * @throws AustinException
    */
   public void addSchedule(Schedule toAdd)
   throws AustinException {

      // The checks run in order and the first that holds throws, leaving the schedule list
      // unchanged.
      if (getSchedules() == null ) {
         this.jobSchedules = new ArrayList(); 
         m_schedulesCached = true;
      }
      else if (getSchedules().length > 0 && this.getRecurring() == NON_RECURRING) {
         throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB, null));
      }

      RunningInfo[] currentlyRunning = JobStatus.getRunningByJobId(this.getJobId());

      if ( currentlyRunning != null && currentlyRunning.length > 0 ) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING,null));
      }

      Schedule[] schedules = this.getSchedules();

      // Any enabled immediate schedule blocks every new schedule, whatever the new one's type; 'E'
      // marks enabled, as stopAllSchedules writes 'D' for disabled.
      for (int i = 0; i < schedules.length; i++) {
         if ( 'E' == schedules[i].getEnabled()
            && ScheduleTypeEnum.IMMEDIATE_ENUM == schedules[i].getSchTypeEnum()
            ) {
            throw new AustinException(
                  AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY, null)); 
         }
      }

      // The schedule joins only the in-memory list; insertToDb later sets the job id again and
      // saves it, which matters when the job had no id yet.
      toAdd.setJobId(this.getJobId());
      jobSchedules.add(toAdd);
   }


   /**
    * Disables all schedules of a job.
    * 
    * @param job_id
    * @return the number of updated schedules
    * @throws AustinException
    */
   public static int stopAllSchedules(int job_id) 
   throws AustinException {

      int result;
      // The row object is only a template carrying the new flag and the job id for a bulk update;
      // cached schedules held by any Job instance are not touched.
      GenSchSchSchedule sch = new GenSchSchSchedule();

      sch.setEnabled('D');
      sch.setJobId(job_id);

      return result = GenSchSchScheduleTable.updEnabledDisabledByJobId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            sch);
   }

   /**
    * Appends each from entry onto the matching to entry in place, turning null entries into ""
    * first; for to = {"a", null} and from = {"b", "c"} the result is {"ab", "c"}, and null arrays
    * or differing lengths leave to unchanged.
    */
   private void mergeArrays(String[] to, String[] from)
   {

      if (to != null && from != null)
      {
         if (from.length == to.length)
         {
            for (int i = 0; i < from.length; i++)
            {
               if (to[i] == null){
                  to[i] = "";
               }
               to[i] += from[i];
            }
         }
      }
   }

   public String[] getScheduledActivityString(int month, int year) throws AustinException{
      String[] result;
      // 32 slots are returned, each starting empty; a schedule's activity array is merged in only
      // when it also has 32 entries.
      String[] activities = new String[32];

      for (int i = 0; i < activities.length; i++){
         activities[i] = "";
      }

      Schedule[] schedules = getSchedules();

      if (schedules != null){
         for (int i = 0; i < schedules.length; i++){
            String[] tmp = schedules[i].getActivityString(month, year);
            mergeArrays(activities, tmp);
         }

      }
      return result = activities;
   }
   /**
    * Deletes a job together with its schedules and parameters.
    * 
    * @param job_id
    * @throws AustinException
    */
   public static void delById(int job_id)
   throws AustinException {

      // An invalid id, or an id with no job row, returns without error.
      if (Checks.isJobIdValid(job_id)) {
         int resUpd = 0; 

         Job j = getById (job_id);
         if (j != null) {
            // Schedules are deleted first, each through its own delete, before the job and
            // parameter rows.
            Schedule[] schedules = j.getSchedules();
            for (int i = 0; i < schedules.length; i++) {
               schedules[i].delete();
            }

            resUpd = GenSchScjJobTable.delById(
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  job_id);

            resUpd += GenSchScpParamsTable.delByJobId(
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  job_id);

            // The counts of deleted job and parameter rows are summed, so the error is raised only
            // when neither delete removed anything.
            if ( resUpd == 0 ) {
               AustinContext ctx = AustinContext.getCurrentContext();
               throw new AustinException (ctx.getErrorMessage(ResourceList.SCHEDULER_ERROR_FAILED_JOB_DELETE, new Object[]{""+job_id}));
            }
         }
      }
   }

   private static int getFeedJobId(String sJobName){
      int result;
      // Looks up the named feed and returns the id of its load job.
      Feed feed = Feed.getByName(sJobName);
      return result = feed.getLoadJobId();
   }

   private static int getSyndicationJobId(String sJobName){
      int result;
      // Looks up the named syndication and returns the id of its job.
      Syndication syn = Syndication.getByName(sJobName);
      return result = syn.getJob().getId();
   }

   private static int getCatToCatJobID(String sJobName){
      int result;
      // Looks up the named catalog-to-catalog export and returns the id of its job.
      CatalogToCatalogExport cat2cat = CatalogToCatalogExport.getByName(sJobName);
      return result = cat2cat.getJob().getId();
   }

   private static int getReportEXEJobID(String sJobName){
      int result;
      // Looks up the named report through the context's report manager and returns its job id.
      AustinContext ctx = AustinContext.getCurrentContext();
      return result = ctx.getReportMgr().getReportByName(sJobName).getJobId();
   }

   /**
    * Returns the id of the job with the given name and executable type. 
    */
   public static int getJobIdFromJobNameType(String sJobName, String sJobType){
      int result;
      int jobId = Checks.JOB_ID_DEFAULT_VALUE;
      
      // Only four executable types are matched, by case-insensitive comparison with entries of
      // ExecutableEnum.dbNames; any other type returns Checks.JOB_ID_DEFAULT_VALUE.
      if (sJobType.equalsIgnoreCase(ExecutableEnum.dbNames[0])){
         jobId = getFeedJobId(sJobName);
      }
      else if (sJobType.equalsIgnoreCase(ExecutableEnum.dbNames[2])){
         jobId = getSyndicationJobId(sJobName);
      }
      else if (sJobType.equalsIgnoreCase(ExecutableEnum.dbNames[15])){
         jobId = getReportEXEJobID(sJobName);
      }
      else if (sJobType.equalsIgnoreCase(ExecutableEnum.dbNames[17])){
         jobId = getCatToCatJobID(sJobName);
      }
      return result = jobId;
   }
   /**
    * Saves a new job to the database or replaces an existing one together with its
    * parameters, then saves its schedules. 
    *
    */
   public void insertToDb()
   throws AustinException{
      int resUpd = 0, job_id = 0; 

      // A job without a valid id gets a fresh one from the job sequence; an existing job is
      // rewritten by deleting its job and parameter rows and inserting them again.
      if (!Checks.isJobIdValid(getJobId())) {
         job_id = GenSchScjJobTable.getSequence(
               ThreadResource.getResourceForCurrentThread().getDBContext());
         setJobId(job_id);
      }
      else {
         resUpd = GenSchScjJobTable.delById(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               getJobId());

         // A zero count means no job row had this id, so the rewrite stops before any parameter
         // rows are touched.
         if ( resUpd == 0 ) {
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM));  
         }

         // Load the params into memory before their rows are deleted
         getParams();
         int storedParamCount = GenSchScpParamsTable.getByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               getJobId()).length;
         resUpd = GenSchScpParamsTable.delByJobId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               getJobId());

         // The delete must remove at least one row when parameter rows are stored; an existing job
         // with no stored parameters is accepted.
         if ( resUpd == 0 && storedParamCount > 0 ) {
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE));  
         }
      }

      // Inserts the job row under the id set above, whether newly drawn or kept from the deleted
      // row.
      resUpd = GenSchScjJobTable.insertAll(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            this);

      if ( resUpd == 0 ) {
         throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_JOB_INSERT_FAILED));
      }

      // Store the new job params

      HashMap hmAttribs = getParams().getAll();
      // getAll maps each name to a list of values; each value becomes one parameter row, so a name
      // with three values gives three rows.
      Iterator itName = hmAttribs.keySet().iterator();

      while ( itName.hasNext() ) {
         String name  = (String) itName.next();
         ArrayList al = (ArrayList) hmAttribs.get(name);
         for ( int x = 0; x < al.size(); x++ ) {
            GenSchScpParams scp = new GenSchScpParams(
                  getJobId(), 
                  getCompanyId(), 
                  name, 
                  (String)al.get(x));

            resUpd = GenSchScpParamsTable.insert(
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  scp);
            if ( resUpd == 0 ) {
               throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED));
            }
         }
      }

      // Schedules are saved last, after the job row exists, each given the job's current id so
      // schedules added before an id was assigned point at it.
      Schedule[] sch = getSchedules();
      for (int i = 0; i < sch.length; i++) {
         sch[i].setJobId(getJobId());
         sch[i].insertToDb();
      }
   }
   

   
   /**
    * This method will retrieve a single Job by id.
    */
   public static Job getById(int job_id) 
   throws AustinException {
      
      Job result;
      Job job;
      try {
         GenSchScjJob scj = GenSchScjJobTable.getById(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               job_id);
         // A missing row gives null rather than an exception; the id is set separately because the
         // Job(GenSchScjJob) constructor leaves it at -1.
         if (scj != null) {
            job = new Job (scj);
            job.setJobId(scj.getJobId());
            result = job;  
         }
         else{
            result = job = null;
         }
      }
      catch (AustinException e) {
         // Any AustinException from the read is replaced by a generic retrieval error.
         AustinContext ctx = AustinContext.getCurrentContext();
         throw new AustinException (ctx.getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB, null));
      } 
      return result;
   }
   
   /**
    * This method retrieves a list of Jobs associated by company and user id. 
    */
   public static Job[] getJobsByUserCmpId(int uid, int cmp_id) 
   throws AustinException {
         
      Job[] result;
      Job[] jobs;
      try {
      GenSchScjJob[] scj = GenSchScjJobTable.getByUserCmpId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            uid, cmp_id);
      // Each row becomes a Job with its id copied; no matching rows give an empty array.
      jobs = new Job[scj.length];
      for (int i = 0; i < scj.length; i++) {
         jobs[i] =  new Job(scj[i]);
         jobs[i].setJobId(scj[i].getJobId());
      }
      }
      catch (AustinException e) {
         AustinContext ctx = AustinContext.getCurrentContext();
         throw new AustinException (ctx.getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB, null));
         }
      return result = jobs;
   }

   /**
    * This method retrieves a list of Jobs associated by company id. 
    */
   public static Job[] getJobsByCmpId(int cmp_id) 
   throws AustinException {

      Job[] result;
      Job[] jobs;
      try {
      GenSchScjJob[] scj = GenSchScjJobTable.getByCmpId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            cmp_id);
      // Same conversion as above, filtered by company only; a failure reports the company id in
      // its message.
      jobs = new Job[scj.length];
      for (int i = 0; i < scj.length; i++) {
         jobs[i] =  new Job(scj[i]);
         jobs[i].setJobId(scj[i].getJobId());

      }
      }
      catch (AustinException e) {
         AustinContext ctx = AustinContext.getCurrentContext();
         throw new AustinException (ctx.getErrorMessage(ResourceList.SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY, new Object[]{Integer.valueOf(cmp_id)}));
      }
      return result = jobs;
   }
   
}

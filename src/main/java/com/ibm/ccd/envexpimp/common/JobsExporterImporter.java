/*
 * Moves the current company's scheduled jobs between the database and an XML document, together
 * with their schedules, schedule parameters and completed runs. _export reads the company's jobs
 * and filters them by the requested names. For each match, writeToXML writes a job element and
 * calls exportSchedulesForThisJob once per schedule. _import walks the job elements and passes
 * each to buildSchedulesFromXML, which resolves the creating user, checks the action mode against
 * whether the job already exists, and then deletes, creates or reuses the job before inserting its
 * schedules and completed runs. Jobs that cannot be imported yet are recorded as pending, and
 * importPendingObjects later reruns _import restricted to those descriptions; expimpLogger is
 * assigned by each entry point and shared by every helper.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedules;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParams;
import com.ibm.ccd.common.gendb.GenSchSspScheduleParamsTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class JobsExporterImporter extends AbstractExporterImporter
   
{
    
   public static final String copyright = "Licensed Material - Property of "
           + "IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights "
           + "Reserved. US Government Users Restricted Rights - Use, "
           + "duplication or disclosure restricted by GSA ADP Schedule Contract "
           + "with IBM Corp.";
   private static Logger logger = Logger.getLogger(JobsExporterImporter.class.getName());
   
   /**
    * Element names used in the XML document; XML_TYPE names each job element and is also the key
    * under which jobs are kept in the pending-object container.
    */
   private static final String XML_TYPES         = "Jobs";
   private static final String XML_TYPE          = ExportTypeEnum.JOBS_ENUM.db;
   private static final String XML_NEXTRUNTIME   = "NextRunningTime";
   private static final String XML_DESC          = "Description";
   private static final String XML_ACTION        = "Action";
   private static final String XML_RUNTIME       = "TimeWhenRan";
   private static final String XML_USER          = "User";
   private static final String XML_CREATEDBY     = "CreatedBy";
   private static final String XML_SCHTYPE       = "ScheduleType";
   private static final String XML_SCHEDULESLIST = "SchedulesList";
   private static final String XML_SCHEDULE      = "Schedule";
   private static final String XML_JOBEXE        = "Executable";
   private static final String XML_PARAM         = "SchParameters";
   private static final String XML_PARAMNAME     = "Name";
   private static final String XML_PARAMVALUE    = "Value";
   private static final String XML_JOBPARAMS     = "JobParameters";
   private static final String XML_JOBPARAM      = "Param";
   /**
    * Same tag text as XML_PARAMVALUE; the two are read under different parents (Param inside
    * JobParameters versus SchParameters), so they do not clash.
    */
   private static final String XML_JOBPARAMVALUE = "Value";
   private static final String XML_EXPIREDSCH    = "ExpiredSchedules";
   private static final String XML_EXPIREDSTATUS = "Status";
   private static final String XML_STARTTIME     = "StartTime";
   private static final String XML_ENDTIME       = "CompletionTime";
   private static final String XML_RETURNVALUE   = "ReturnValue";
   private static final String XML_ISJOBRECURRING   = "Recurring";
   private static final String XML_SCHENABLED       = "Enabled";
   
   /**
    * Assigned at the start of _import, _export and importPendingObjects; the private helpers log
    * through it, so they rely on one of those entry points having run first.
    */
   private ExportImportLogger	expimpLogger;
   /**
    * Denominator of the progress messages logged by writeToXML; _export sets it to the number of
    * jobs when exporting all, otherwise to the number of requested names.
    */
   private int					iTotalCount;
   
   /**
    * While null, _import is in a first pass and handles every job node; once importPendingObjects
    * fills it, _import only handles the listed descriptions and no longer adds new pending
    * entries.
    */
   private ArrayList m_alPendingObj;   
    
    public JobsExporterImporter()
    {
        iTotalCount = 0;
        m_alPendingObj = null;
    }
    
    /**
     * return the XML type for this object
     * 
     * @return xmlType
     */
    protected String getExportImportType()
    {
        return XML_TYPES;
    }
    
    
    /**
     * return the XML type for this object
     * 
     * @return xmlType
     */
    protected String getEntityType()
    {
        return XML_TYPE;
    }
      
    /*
     * Imports the jobs found under the given root node; jobs that cannot be
     * imported yet are added to the pending objects.
     */
    
    protected  void _import(AustinNode anRoot ,ExportImportLogger impLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = impLogger;
        String sJobDesc   = null;
        
        // Only job elements directly under the root are read; each is handled independently, so
        // one failing job does not stop the rest.
        AustinNode[] jobNodes = anRoot.getNodes(XML_TYPE);
        for (int i = 0; i < jobNodes.length; i++)
            {
                 sJobDesc = jobNodes[i].getValue(XML_DESC,false);
                
                // On the first pass every node is processed; on a retry only nodes whose
                // description was recorded as pending are processed, and all others are skipped.
                if(m_alPendingObj == null || m_alPendingObj.contains(sJobDesc))
                {                
                    // False means the job could not be imported now, for example a missing
                    // creating user, an action mode that does not fit the job's existence, an
                    // unsupported executable type or a failed delete.
                    boolean bSchedulesExported = buildSchedulesFromXML(jobNodes[i]);
                    if (bSchedulesExported)
                    {
                        // On a retry, a job that now succeeds is removed from the pending
                        // container, matched by file name and description, so later retries do not
                        // process it again.
                        if(m_alPendingObj != null)
                        {
                            m_envPendingObjects.removeObjectFromList(XML_TYPE,
                                        new PendingImportObjInfo(m_sFileName, sJobDesc));        
                        }
                        
                        // A missing action defaults to CREATE_OR_UPDATE, the same default
                        // buildSchedulesFromXML applies, so the logged message matches the mode
                        // actually used; progress is i+1 of jobNodes.length, e.g. the third of
                        // five nodes logs 3 of 5.
                        String sActionMode = StringUtils.checkString(jobNodes[i].getValue(XML_ACTION,false),"CREATE_OR_UPDATE"); 
                        int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
                        expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{StringUtils.removeHTML(jobNodes[i].getValue(XML_DESC))}),i+1, jobNodes.length);
                    }
                    else 
                    {
                        // Only the first pass records failures; during a retry a job that fails
                        // again simply stays in the container under its existing entry.
                        if(m_alPendingObj == null) 
                        {                                    
                            m_envPendingObjects.addObject(XML_TYPE,
                                            new PendingImportObjInfo(m_sFileName, sJobDesc));
                        }
                    }   
                }         
            }
    }


    /**
     * returns true if the job node was processed successfully.
     * For the job node, enumerates its schedules.
     * 
     * 
     * @param jobNode
     */
    private boolean buildSchedulesFromXML(AustinNode jobNode)
    {
    	
        AustinContext ctx   = AustinContext.getCurrentContext();
        // Placeholder that is always replaced by the found user's id, because the method returns
        // before using it when no user is found.
        int userId          = -99;
        String jobDesc      = jobNode.getValue(XML_DESC,false);
        // Same tag text as XML_CREATEDBY; this is the user name written by writeToXML on export.
        String userName     = jobNode.getValue("CreatedBy",false);
        String executableType = null;
        boolean success;
        
        String actionMode = StringUtils.checkString(jobNode.getValue(XML_ACTION,false),"CREATE_OR_UPDATE");
        
        GenSecScuUser genUser = null;
        // The user named "trigo_root" is looked up under company id 1; every other creator is
        // looked up in the current company.
        if (!userName.equals("trigo_root")) {
            genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), userName, ctx.getCompanyId());
        } else {
            genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), userName, 1);
        }
        // Without a matching user the job cannot be owned, so it is reported and left for a
        // pending retry.
        if (genUser == null)
        {
            expimpLogger.logError(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB,
                    new Object[] { userName }).toString());
            return false;
        }
        else userId = genUser.getUserId();
        
        executableType = jobNode.getValue(XML_JOBEXE,false);
                            
        GenSchScjJob scj = null;
        // Looks up an existing job by its description within the current company; the result
        // decides which action modes are allowed below.
        scj = GenSchScjJobTable.getByJobDescCmpId(
                ThreadResource.getResourceForCurrentThread()
                .getDBContext(), 
                ctx.getCompanyId(),jobDesc);
                
        // Mode rules: an existing job rejects CREATE. A missing job rejects DELETE and UPDATE, and
        // accepts CREATE_OR_UPDATE only for the IMPORTCOMPANYENV executable. So a missing job of
        // another type is created only under CREATE.
        if(scj != null)
        {
            if(actionMode.equals("CREATE"))
            {                
                expimpLogger.logError(ctx.getErrorMessage(
                    ResourceList.
                         ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                                    new Object[]{jobDesc}).toString());
                return false;
            }
        }
        else 
        {
            if(!executableType.equals(ExecutableEnum.IMPORTCOMPANYENV_ENUM.db) && 
                                                 (actionMode.equals("CREATE_OR_UPDATE")))
            {
                expimpLogger.logError(ctx.getErrorMessage(
                       ResourceList.ENVEXPIMP_ERROR_CREATE_UNSUPPORTED_FOR_JOB_TYPE, new String[] {executableType}).toString());
                return false;
            }
            if(actionMode.equals("DELETE"))
            {                
                expimpLogger.logError(ctx.getErrorMessage(
                     ResourceList.
                            ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                                        new Object[]{jobDesc}).toString());
                return false;
            }
            if(actionMode.equals("UPDATE"))
            {                
                expimpLogger.logError(ctx.getErrorMessage(
                      ResourceList.
                            ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                                        new Object[]{jobDesc}).toString());
                return false;
            }
        }
        
        // A DELETE reaches this point only when scj was found, because a missing job in DELETE
        // mode has already returned false; the delete runs in its own transaction and the method
        // returns without touching schedules.
        if(actionMode.equals("DELETE"))
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
            try
            {
                Job.delById(scj.getJobId());
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                success = true;
            }
            catch (Exception e) 
            {
                // The catch path rolls back, so whatever the failed delete already wrote is
                // undone; cleanUp in finally runs on both paths.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                expimpLogger.logError(ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_DELETING_JOB));
                success = false;
            }
            finally 
            {	                
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
            return success;
        }     

        Job job = null;
        //if the job is not found create a new one and insert into database ..
         if (scj == null)
        {
            
            // Each Param element becomes one attribute: its name is read through "@name" and its
            // Value children form the value list, skipping nulls; e.g. a Param named x with Values
            // a and b gives x -> [a, b].
            IAttributes jobAttrs = new Attributes();
                // get any job parameters
            AustinNode[] jobParamNodes = jobNode.getNodes(
                    XML_JOBPARAMS + "/" + XML_JOBPARAM, false);
            for (int i = 0; jobParamNodes != null
                    && i < jobParamNodes.length; i++)
            {
                String attribName = jobParamNodes[i].getValue("@name");
                ArrayList attribValues = new ArrayList();
                AustinNode[] valueNodes = jobParamNodes[i].getNodes(
                        XML_JOBPARAMVALUE, false);
                for (int j = 0; valueNodes != null && j < valueNodes.length; j++)
                {
                    String value = valueNodes[j].getValue();
                    if (value != null) attribValues.add(value);
                }
                jobAttrs.setValues(attribName, attribValues);
            }
            
            // The executable is mapped from its db name and the first character of Recurring
            // becomes the job's recurring flag; the job is inserted before its schedules because
            // they need its job id.
            job = new Job(ExecutableEnum.getEnumFromDbName(jobNode.getValue(
                    XML_JOBEXE)), jobDesc, userId, ctx.getCompanyId(), jobAttrs, jobNode.getValue(
                    "Recurring").charAt(0));
            job.insertToDb();
        }
        else
            //Otherwise the job exists in the database, load it by its id
        {
            // For an existing job nothing from the node is written to the job itself or its
            // parameters; only the schedules listed below are added to it.
            job = Job.getById(scj.getJobId());
        }   
                

        
        //add the relevant schedules for the job
        AustinNode[] schedulesLists = jobNode.getNodes(XML_SCHEDULESLIST, false);
        
        if(schedulesLists != null)
        {
            AustinNode[] scheduleNodes = schedulesLists[0].getNodes(XML_SCHEDULE,false);
            for(int i=0; scheduleNodes != null && i<scheduleNodes.length; ++i) 
            {
                
                // The pattern matches the Date.toString text written on export, with the US locale
                // so day and month names parse; parse with a ParsePosition returns null instead of
                // throwing when the text does not match.
                SimpleDateFormat dateformat = new SimpleDateFormat(DateUtils.JAVA_TOSTRING, java.util.Locale.US);
                Date nextRunningTime = dateformat.parse(scheduleNodes[i].getValue(XML_NEXTRUNTIME),
                                                    new ParsePosition(0));
                Date timeInfo       = dateformat.parse(scheduleNodes[i].getValue(XML_RUNTIME),
                                                    new ParsePosition(0));
                
                // The schedule is owned by the job's CreatedBy user and linked to the job id; the
                // User element written on export is not read here.
                GenSchSchSchedule genSch = new GenSchSchSchedule(-1,
                        nextRunningTime, scheduleNodes[i].getValue(XML_DESC),
                        scheduleNodes[i].getValue(XML_SCHTYPE), 
                        job.getJobId(), timeInfo, ctx.getCompanyId(), 
                        userId, scheduleNodes[i].getValue(XML_SCHENABLED).charAt(0));
                // Inserting first gives the schedule the id that its completed-run records below
                // are linked to.
                Schedule sch         = new Schedule(genSch);
                sch.insertToDb();
                
                //now, if expired schedules exist for this schedule,
                //add them as well
                AustinNode[] expiredNodes = scheduleNodes[i].getNodes(XML_EXPIREDSCH,false);
                if(expiredNodes != null)
                {
                 
                    for(int j=0; j<expiredNodes.length; ++j) 
                    {
                        Date expStartTime = dateformat.parse(expiredNodes[j].getValue(XML_STARTTIME),
                                                new ParsePosition(0));
                        Date expCompletionTime = dateformat.parse(expiredNodes[j].getValue(XML_ENDTIME),
                                                new ParsePosition(0));
                     
                        ScheduleStatus expiredSch = new ScheduleStatus(sch.getScheduleId(), -1,
                                 expiredNodes[j].getValue(XML_RETURNVALUE), 
                                 ScheduleStatusEnum.getEnumFromDbName(expiredNodes[j].getValue(XML_EXPIREDSTATUS)),
                                 expStartTime,expCompletionTime,
                                 ctx.getCompanyId(),genUser.getUserId());
                        expiredSch.insertToDb();
                    }               
                }
            }
        }
        // Reached for CREATE, UPDATE and CREATE_OR_UPDATE, including when the node has no
        // schedules at all.
        return true;
    
    }
    
    /*
     * Exports the jobs of the current company that are selected by objectNames.
     */
    protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger)
        throws AustinException 
    {
        AustinContext ctx   = AustinContext.getCurrentContext();
        expimpLogger = expLogger;
        // Starts true and is cleared only when writeToXML succeeds for at least one job, so it
        // stays true when nothing was written.
        abortXML = true; 
        
        String sActionMode = null;
        GenSchScjJob[] scjs = null;
        int i               = 0;
        try 
        {
            // A "*" entry selects every job of the company, all exported with the action mode
            // given for "*".
            boolean bExportAll = ObjNameAndActionMode.contains(objectNames,"*");
         // retrieve the jobs
            scjs = GenSchScjJobTable.getByCmpId(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(),  ctx.getCompanyId());
            int nCurrentCount = 1;
            // E.g. exporting all of 7 jobs gives 7; requesting 3 names gives 3, even if only 2 of
            // them match a job.
            iTotalCount = (bExportAll) ? scjs.length : objectNames.size();
            // A company without jobs only logs an info message and writes nothing.
            if(scjs.length == 0 || scjs == null)
            {
                expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_SCHEDULED_JOBS).toString());
                return;
            }
    	    
            if(bExportAll)
            {
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,"*");
            }
            ArrayList alValidJobDesc = new ArrayList();
            
            // iterate over the jobs and export the selected ones
            for (i = 0; i < scjs.length; i++)
            {       
                // Requested names are compared with the description after HTML removal, while
                // alValidJobDesc records the raw description.
                if(bExportAll || ObjNameAndActionMode.contains(objectNames,StringUtils.removeHTML(scjs[i].getDescription())))
                {
                    alValidJobDesc.add(scjs[i].getDescription());
                    if(!bExportAll)
                    {
                        // With an explicit list, each job uses the action mode given for its own
                        // name.
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,StringUtils.removeHTML(scjs[i].getDescription()));
                    }                    
                    
                    //write to xml ....
                    
                    if(writeToXML(writer, scjs[i], nCurrentCount++, sActionMode))
                    {
                        abortXML = false;
                    }
                }
            }
            // After the loop, each requested name that matched no job is reported as an error;
            // this is skipped when exporting all.
            if(!bExportAll)
            {
                Iterator itDesc = objectNames.iterator(); 
                while(itDesc.hasNext()) 
                 {
                    String sJobDescription = (String) ((ObjNameAndActionMode)itDesc.next()).getObjName();
                    if(!alValidJobDesc.contains(sJobDescription))
                    {
                        expimpLogger.logError("Job with description "+sJobDescription+" not found ");
                    }
                 }      
            }                
            
        }
        catch (Exception e) 
        {
            // Reports the job at index i, the one being handled when the exception was thrown.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_JOBS, 
            		new Object[] {StringUtils.removeHTML(scjs[i].getDescription())}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_JOBS, 
            		new Object[] {StringUtils.removeHTML(scjs[i].getDescription())}), e);
        }        
    }

    /**
     * Writes info from the recordset to file writer
     * 
     * @param writer
     * @param scj
     * @param iCurrentCount
     * @param sActionMode
     * @return boolean true if the job was written
     */
    private boolean  writeToXML(Writer writer, GenSchScjJob scj, int iCurrentCount, String sActionMode)
    {
        boolean success;
        AustinContext ctx   = AustinContext.getCurrentContext();
        String scjName = scj.getDescription();
       
        
        try {
	        String sExeType = scj.getExecutable();
            // Jobs whose executable is not IMPORTCOMPANYENV can be exported only in modes other
            // than CREATE and DELETE; the rejection returns before anything is written, so no
            // partial element is produced.
            if(!sExeType.equals(ExecutableEnum.IMPORTCOMPANYENV_ENUM.db))
            {
                if (sActionMode.equals("CREATE"))
                {
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.
                                ENVEXPIMP_ERROR_CREATE_MODE_UNSUPPORTED_FOR_JOB_TYPE,
                                            new Object[]{sExeType}).toString());
                    return false;
                }
                if(sActionMode.equals("DELETE"))
                {                
                    expimpLogger.logError(ctx.getErrorMessage(
                            ResourceList.
                            ENVEXPIMP_ERROR_DELETE_MODE_UNSUPPORTED_FOR_JOB_TYPE,
                                        new Object[]{sExeType}).toString());
                    return false;
                }
            }                       
            
            // Opens the job element with its CDATA description, the creator's user name, the
            // action mode and the executable type, which import reads back by the same names.
            writeGroupHeader(writer, XML_TYPE);
            writeEntityAttributeWithCDATA(writer, XML_DESC, scjName);
            
            GenSecScuUser user_profile = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), scj.getUserId());  
            writeEntityAttribute(writer, XML_CREATEDBY, user_profile.getUsername());
            writeEntityAttribute(writer, XML_ACTION, sActionMode);
            writeEntityAttribute(writer, XML_JOBEXE, sExeType);
            
            // A DELETE element carries only these identifying fields, which is all
            // buildSchedulesFromXML needs to find and delete the job.
            if(!sActionMode.equals("DELETE"))
            {
                writeEntityAttribute(writer, XML_ISJOBRECURRING, String.valueOf(scj.getRecurring()));
                
                // Job parameters are written only in CREATE mode; import reads them only when it
                // creates a job that does not exist yet.
                if (sActionMode.equals("CREATE"))
                {
                    Job jobRecord = null;
                    IAttributes jobParams = null;
                                    
                    jobRecord = Job.getById(scj.getJobId());
                    jobParams = jobRecord.getParams();

                            // write job params if any
                    
                   if (jobParams != null)
                    {
                        writeGroupHeader(writer, XML_JOBPARAMS);
                        // Each parameter name becomes a Param element whose stored values, cast to
                        // String, are written as separate Value entries, matching what import
                        // rebuilds.
                        HashMap hmParams = jobParams.getAll();
                        Iterator keyIterator = hmParams.keySet().iterator();
                        while(keyIterator.hasNext()) 
                        {
                            String sName = (String) keyIterator.next();
                            writeGroupHeader(writer,XML_JOBPARAM,sName);
                            ArrayList alValue = (ArrayList) hmParams.get(sName);
                            for(int j=0;j<alValue.size();j++) 
                            {
                                writeEntityAttribute(writer, XML_JOBPARAMVALUE, (String)alValue.get(j));
                            }
                            writeGroupFooter(writer, XML_JOBPARAM);
                        }  
                        writeGroupFooter(writer, XML_JOBPARAMS);
                    }
                }                
                
                
                
                 // get schedules for this job
                GenSchSchSchedule[] schs = GenSchSchScheduleTable.getByJobId(ThreadResource.getResourceForCurrentThread()
             	        .getDBContext(), scj.getJobId());

                // The SchedulesList element is written only when the job has at least one
                // schedule; import accepts a job without it.
                if (schs != null && schs.length >= 1)
                {
                    writeGroupHeader(writer, XML_SCHEDULESLIST);
                    for (int j = 0; j < schs.length; j++)
                    {                 
                        exportSchedulesForThisJob(writer, schs[j], StringUtils.removeHTML(scjName));
                    }
                    writeGroupFooter(writer, XML_SCHEDULESLIST);
                }
            }            
            
            writeGroupFooter(writer, XML_TYPE);
            // The success message depends on the action mode and shows progress as iCurrentCount
            // of iTotalCount.
            int msgIndex = getMessageIndexForExportInActionMode(sActionMode); 
            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{StringUtils.removeHTML(scjName)}),iCurrentCount, iTotalCount); 
            success = true;
    	}
    	catch (Exception e) {
    	    // Any exception while writing this job is logged with its description and makes the
    	    // method return false, so _export does not count it as written.
    	    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_JOB, 
    	    		new Object[] {StringUtils.removeHTML(scjName)}).toString());
    	    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_JOB, 
    	    		new Object[] {StringUtils.removeHTML(scjName)}), e);
    		success = false;
    	}    	
        return success;        
    }
    
    
    
    /**
     * Writes one Schedule element: its fields, then each parameter as SchParameters, then each
     * completed run as ExpiredSchedules, and finally the closing tag. A failure in the first block
     * is logged with the schedule name and the completed runs are still written; a failure in the
     * second block is logged with the job name.
     */
    private void exportSchedulesForThisJob(Writer writer,
            GenSchSchSchedule sch, String scjName)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String schName = null;
        GenSchSspScheduleParams[] ssp = null;
        try
        {
            writeGroupHeader(writer, XML_SCHEDULE);
            Date date = sch.getTimeInfo();
            schName = sch.getDescription();
            
            writeEntityAttribute(writer, XML_DESC, schName);
            writeEntityAttribute(writer, XML_SCHTYPE, sch.getSchType());
            // Dates are written with Date.toString, which is the text import parses with the
            // DateUtils.JAVA_TOSTRING pattern.
            writeEntityAttribute(writer, XML_NEXTRUNTIME,
                    sch.getNextRunningTime().toString());
            writeEntityAttribute(writer, XML_RUNTIME, date.toString());
            writeEntityAttribute(writer, XML_SCHENABLED,
                    ""+sch.getEnabled()); 
            GenSecScuUser user_profile = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), sch.getUserId());
            // The schedule owner's user name is looked up by its user id and written as User.
            writeEntityAttribute(writer, XML_USER, user_profile.getUsername());
            
            // get any parameters
            ssp = GenSchSspScheduleParamsTable.getByScheduleId(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), sch.getScheduleId());
            for (int i = 0; i < ssp.length && ssp != null; i++)
            {
                writeGroupHeader(writer, XML_PARAM);
                writeEntityAttribute(writer, XML_PARAMNAME, ssp[i].getParamName());
                writeEntityAttribute(writer, XML_PARAMVALUE, ssp[i].getParamValue());
                writeGroupFooter(writer, XML_PARAM);
            }
            
        }
        catch (Exception e)
        {
            expimpLogger.logError(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_EXPORTING_SCHEDULE,
                    new Object[]
                    { schName }).toString());
            logger.error(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_EXPORTING_SCHEDULE,
                    new Object[]
                    { schName }), e);
        }
            
        GenSchSccCompletedschedules[] schCompleted = null;
        try 
        {	        

            // Completed-run rows of this schedule as returned by getByScheduleIdLatest; each is
            // written with its return value in CDATA, since that text is written verbatim.
            schCompleted = GenSchSccCompletedschedulesTable.getByScheduleIdLatest(ThreadResource.getResourceForCurrentThread()
                            .getDBContext(),sch.getScheduleId());
	           
            // write the completed runs of this schedule
            for (int i = 0; i < schCompleted.length && ssp != null; i++)
            {
                writeGroupHeader(writer, XML_EXPIREDSCH);
                writeEntityAttributeWithCDATA(writer, XML_RETURNVALUE,schCompleted[i].getReturnValue());
                writeEntityAttribute(writer, XML_STARTTIME, 
                        schCompleted[i].getStartTime().toString());
                writeEntityAttribute(writer, XML_ENDTIME, 
                        schCompleted[i].getCompletionTime().toString());
                // Import turns this text back into a status with
                // ScheduleStatusEnum.getEnumFromDbName, so the written form has to be the status's
                // db name.
                writeEntityAttribute(writer, XML_EXPIREDSTATUS, 
                        String.valueOf(schCompleted[i].getStatus()));
                writeGroupFooter(writer, XML_EXPIREDSCH);
            }
            // The Schedule element is closed here, after its completed runs, inside the second try
            // block.
            writeGroupFooter(writer, XML_SCHEDULE);
        }
        catch(Exception e)
        {
            expimpLogger.logError(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE,
                    new Object[]
                    { scjName }).toString());
            logger.error(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE,
                    new Object[]
                    { scjName }), e);
        }
 
        
    }
    
    /**
     * Command-line driver: company_code selects the company and function chooses export, which
     * writes all jobs to ./schedules.xml, or import, which reads ./jobs.xml; it exits with status
     * 1 on every path.
     */
    public static void main(String[] args) throws AustinException
    {
    
        Writer writer = null;
        AustinNode anRoot=null;
        AustinReader reader;
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String companyCode = StringUtils.checkString((String) hmParameters
                .get("company_code"));
        String function = StringUtils
                .checkString((String) hmParameters.get("function"));
        // The context must be initialized first, because every method reads the company, messages
        // and database through the current context.
        AustinContext
                .getInitializedContext(companyCode, "Admin");
        JobsExporterImporter sch = new JobsExporterImporter();
        ExportImportLogger expLogger = new ExportImportLogger();
        try
        {
        	if(function.equals("export")) {
    	        // The writer is closed after the export, so data held in the buffer reaches the
    	        // file before System.exit.
    	        writer = new BufferedWriter(new AustinWriter("./schedules.xml"));
    	        ArrayList alObjects = new ArrayList();
    	        // "*" makes _export select every job of the company.
    	        alObjects.add("*");
    	        System.out.println(" ...........Export Started");
    	        sch._export(writer, alObjects, expLogger);
    	        writer.close();
        	}
            if(function.equals("import")) 
    	    {
    	    	// The import file's root element is passed to _import, which reads the job
    	    	// elements directly beneath it.
    	    	reader = new AustinReader("./jobs.xml");
    	    	anRoot = new AustinNode(XMLUtils
    	                .read(reader, false).getDocumentElement());
    	    	System.out.println(" ...........Import Started");
    	    	sch._import(anRoot, expLogger);
    	    }
        }
        catch (Exception e)
        {
            System.out.println("the error was generated and caught: " + e);
            e.printStackTrace();
        }

        System.exit(1);
        
    }
    
    /**
     * Retries the jobs left pending by an earlier _import: it collects their descriptions into
     * m_alPendingObj, which switches _import into retry mode, reads the file, and runs _import on
     * it again.
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) 
    											throws AustinException {
    	 
    	expimpLogger    = impLogger;
    	
    	try {

	      	Iterator it = pendingObjects.getObjIterator(XML_TYPE);

	      	// With no pending jobs of this type the iterator is null and nothing is read or
	      	// imported.
	      	if(it != null)  {        	    
		        m_alPendingObj = new ArrayList();
        
		        String sFileName = null;
		        int nCount = 0;
		        while(it.hasNext()) 
		        {
		            PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
		            
		            m_alPendingObj.add(pendingObjInfo.sObjName);
		            
		            // The file path comes from the first pending entry only; every listed
		            // description is then looked up in that one file.
		            if(nCount == 0)
		            {
		                sFileName = pendingObjInfo.sFilePath;
		            }
		            nCount++;
		        }
		        
		        AustinReader reader = new AustinReader(sFileName);
		        AustinNode anRoot = new AustinNode(XMLUtils
		                .read(reader, false).getDocumentElement());
		        _import(anRoot,impLogger);
	      	}
    	}
       catch (IOException ie) 
	       {
	           AustinContext ctx = AustinContext.getCurrentContext();
	           expimpLogger.logError(ctx.getErrorMessage(
	               ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS, 
	               	new Object[] {XML_TYPE}).toString());
	           logger.error(ctx.getErrorMessage(
	               ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS, 
	               new Object[] {XML_TYPE}), ie);
	       }   
    	
    }    
    
    /**
     * Returns null, so jobs report no dependent objects for export.
     */
    public List getDependentsForExport(String sObjType, Object sACGName)
    {
        return null;
    } 
   
    /**
     * Returns null, so jobs report no dependent objects for import.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        return null;
    } 
}

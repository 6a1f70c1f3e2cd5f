package com.ibm.ccd.report.common;

import com.ibm.ccd.api.extensionpoints.ReportGenerateFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class Report implements com.ibm.ccd.report.interfaces.IReport
{
    // definition of the copyright variable
    public final static String copyright = "Licensed Material - Property of "
            + "Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/common/Report.java#2 $";

    private static final String cvsTagName = "$Name:  $";

    private static Logger logger = Logger.getLogger(Report.class.getName());

    /**
     * The instance of Report Instance Record
     */
    protected GenRptRpiReportInstance m_genRpi;

    /**
     * The Path to the report script.
     */
    protected String m_sReportScriptPath;

    /**
     * The Path to the Parameter File name
     */
    protected String m_sReportParamsPath;

    /**
     * Report Destination Name
     */
    protected String m_sDestinationName;

    /**
     * Specification Id of the Report
     */
    protected int m_nReportSpecId;

    /**
     * true if the report is valid: the script file for
     * the report exists
     */
    protected boolean m_bValid;

    /**
     * Constructor
     * 
     * @param genRpi
     *            the report instance record
     * @param sDestinationName
     *            the DestinationName
     * @pre sDestinationName is the DestinationName
     * @pre genRpi is the Report instance record
     */
    public Report(GenRptRpiReportInstance genRpi, String sDestinationName)
    {
        // The report stays invalid unless the script document is found. On failure the params path
        // stays null and the spec id stays 0.
        m_bValid = false;
        AustinContext ctx = AustinContext.getCurrentContext();

        try
        {
            m_genRpi = genRpi;
            m_sDestinationName = sDestinationName;
            // The report type names the script file directly under the report scripts directory.
            m_sReportScriptPath = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + genRpi.getType();

            IDoc docScript = ctx.getDocStoreMgr().get(m_sReportScriptPath, false);
            if (docScript != null)
            {
                // A missing or non-numeric spec id attribute falls back to
                // Checks.SPEC_ID_DEFAULT_VALUE.
                m_nReportSpecId = StringUtils.checkInt(
                        docScript.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db),
                        Checks.SPEC_ID_DEFAULT_VALUE);
                String sSpecName = docScript.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db);
                // The params file is keyed by spec name and report name. Spec "S" and report "R"
                // give INPUT_PARAMS_DIR + "S/R".
                m_sReportParamsPath = DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str + sSpecName + "/" + genRpi.getName();
                m_bValid = true;
            }
        }
        catch (AustinException ae)
        {
            // An AustinException leaves the object invalid instead of failing construction.
            m_bValid = false;
        }
    }

    /**
     * Get the path to the Script file.
     * 
     * @return the path to the Report Script.
     */
    public String getScriptPath()
    {
        return m_sReportScriptPath;
    }

    /**
     * Get the path to the Parameters file.
     * 
     * @return the fully qualified path to the Report Parameter file.
     */
    public String getParamsPath()
    {
        return m_sReportParamsPath;
    }

    /**
     * Get the Type of this Report Instance
     * 
     * @return the type of this Report Instance.
     */
    public String getType()
    {
        return m_genRpi.getType();
    }

    /**
     * Get the Name of this Report
     * 
     * @return the name of this Report.
     */
    public String getName()
    {
        return m_genRpi.getName();
    }

    /**
     * Get the Job Id of this Report
     * 
     * @return the Job Id of this Report.
     */
    public int getJobId()
    {
        return m_genRpi.getJobId();
    }

    /**
     * Get the Destination Id of this Report
     * 
     * @return the destination Id of this Report
     */
    public int getDestinationId()
    {
        return m_genRpi.getDestinationId();
    }

    /**
     * Get the Destination Name of this Report
     * 
     * @return the destination name of this Report.
     */
    public String getDestinationName()
    {
        return m_sDestinationName;
    }

    /**
     * Get the Specification Id of this Report
     * 
     * @return the Specification id of this Report'
     */
    public int getSpecId()
    {
        return m_nReportSpecId;
    }

    /**
     * Get the Report Id of this Report
     * 
     * @return the Report id of this Report'
     */
    public int getId()
    {
        return m_genRpi.getReportInstanceId();
    }

    /**
     * Delete this instance of Report record fron the database
     * 
     * @throws AustinException
     *             if a database cannot be handled.
     */
    public void delete() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int jobId = getJobId();
        // The job goes first, then the params document, then the instance record that holds the
        // job id and report id.
        Job.delById(jobId);
        ctx.getDocStoreMgr().delete(getParamsPath());

        // Delete its associated Report.Instrance Record
        ThreadResource ctxt = ThreadResource.getResourceForCurrentThread();

        GenRptRpiReportInstanceTable.delById(ctxt.getDBContext(), ctx.getCompanyId(), getId());
    }

    /**
     * Instance creation method - insert action. Will not check if the
     * report already exists.
     * 
     * @throws AustinException
     *             if we cannot insert it into the database
     */
    public void insert() throws AustinException
    {
        insert(false);
    }

    /**
     * Instance creation method - insert action
     * 
     * @param checkIfExists
     *            true If it needs to check if this report exists
     * @throws AustinException
     *             if we cannot insert it into the database
     */
    public void insert(boolean checkIfExists) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The duplicate-name check runs only on request. insert() skips it.
        if (checkIfExists)
        {
            // Check if Report Name Exists
            ThreadResource ctxt = ThreadResource.getResourceForCurrentThread();
            GenRptRpiReportInstance grri = GenRptRpiReportInstanceTable.getByName(ctxt.getDBContext(), ctx
                    .getCompanyId(), m_genRpi.getName());
            if (grri != null)
            {
                throw new AustinException(ctx.getErrorMessage(ResourceList.REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS));
            }
        }

        // insert report instance
        m_genRpi.setReportInstanceId(GenRptRpiReportInstanceTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext()));
        int jobId = createJob();
        // The job id is stored on the record before insertAll, so the inserted row references the
        // job.
        m_genRpi.setJobId(jobId);

        IDoc doc = ctx.getDocStoreMgr().create(getParamsPath(), false);
        // An existing charset attribute is kept. Only a missing one gets the default.
        if (doc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db) == null)
            doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
        doc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, "" + getSpecId());
        // The params document starts empty. The spec id is stored as its decimal string.
        doc.setContent("");

        GenRptRpiReportInstanceTable
                .insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genRpi);
    }

    /**
     * Creates the job
     * 
     * @return the job Id
     * @throws AustinException
     */
    protected int createJob() throws AustinException
    {
        IAttributes at = new Attributes();
        // The job carries the report instance id, so m_genRpi must already have its sequence id.
        at.addToValues("report_id", m_genRpi.getReportInstanceId());
        AustinContext ctx = AustinContext.getCurrentContext();
        Job job = new Job(ExecutableEnum.REPORTEXE_ENUM, getJobDescription(getName()), ctx.getSecurityContext()
                .getUserId(), ctx.getCompanyId(), at, 'R');
        job.insertToDb();
        return job.getJobId();
    }

    /**
     * Creates a job description for this report (locale dependent)
     * 
     * @param reportName
     *            the name of our report
     * @return the job description
     */
    public static final String getJobDescription(String reportName)
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.REPORT_INFO_JOB_DESCRIPTION,
                new Object[] { reportName });
    }

    /**
     * Schedules this report to be run now
     * 
     * @return the the schedule Id
     * @throws AustinException
     */
    public int scheduleNow() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        Job job = Job.getById(getJobId());
        // The new schedule runs immediately. Its id is read only after job.insertToDb().
        Schedule sch = new Schedule(-1, ctx.getMessage(ResourceList.REPORT_INFO_SCHEDULE_MESSAGE, null),
                ScheduleTypeEnum.IMMEDIATE_ENUM);
        job.addSchedule(sch);
        job.insertToDb();
        return sch.getScheduleId();
    }

    /**
     * Adds the documents linked in the given return value to the list.
     */
    private ArrayList extractDocsFromReturnValue(String returnValue, ArrayList al)
    {
        // Only the first "<a href" is handled per call. The rest of the text is handled by the
        // recursive call.
        int index = returnValue.indexOf("<a href");
        System.out.println("Report.extractDocsFromReturnValue() --- The index is :" + index);
        if (index != -1)
        {// Ifthe link exists
            // The path runs from a fixed offset after the link start to the first "'>" in the
            // remaining text.
            String toFetch = returnValue.substring(index + 70, returnValue.indexOf("'>"));
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(toFetch, false);
            al.add(doc);
            // The next pass starts at "</a>", so each link is fetched once and the documents keep
            // their order of appearance.
            returnValue = returnValue.substring(returnValue.indexOf("</a>"));
            System.out.println("Report.extractDocsFromReturnValue()---- returnvalue has been truncated = " + returnValue
                    + " call recursively");
            // Recursion depth equals the number of links in the return value.
            extractDocsFromReturnValue(returnValue, al);
        }
        return al;
    }

    /**
     * Returns the documents produced by the last execution of this report
     * 
     * @return the documents, or null if the report has not run
     */
    public Object[] viewLastExecutedReport()
    {
        int jobId = getJobId();
        System.out.println("Report.viewLastExecutedReport()+++++jobId is " + jobId);
        // Only the most recent run is looked at.
        ScheduleStatus sStatus = ScheduleStatus.getLastRunByJobId(jobId);
        ArrayList aDocs = null;
        if (sStatus != null)
        {
            String returnValue = sStatus.getReturnValue();
            System.out.println("Report.viewLastExecutedReport()++++ - since sStatus is not null  + return value "
                    + returnValue);

            ArrayList al = new ArrayList();
            al = this.extractDocsFromReturnValue(returnValue, al);

            System.out.println("Report.viewLastExecutedReport()++++ the size of the doc[]" + al.size());

            aDocs = al;
        }
        // Null means the report has never run. A run without links gives an empty array.
        return (aDocs == null ? null : aDocs.toArray());
    }

    /**
     * Runs this report and generates the output files
     * 
     * @param progress
     *            to report progress
     * @return an array of documents
     */
    public IDoc[] generate(IProgress progress)
    {
        IDoc docs[] = null;
        try
        {
            System.out.println("------- Report.generate() - ++++ getScriptPath =  " + this.getScriptPath());
            AustinContext ctx = AustinContext.getCurrentContext();
            Script script = ScriptUtils.getScript(getScriptPath());
            HashMap hmContext = new HashMap();
            // Saved parameters are read into the context first, and the entries set below take
            // their place on a name clash.
            ScriptUtils.readParamsDoc(getParamsPath(), hmContext);

            System.out.println("Report.generate()----- Calling new script filereport.outScriptContextEnum.OUT_ENUM.db ---"
                    + ScriptContextEnum.OUT_ENUM.db);
            // The output file is registered under the OUT key before the script runs, so the
            // script can write to it.
            ScriptFileTools.newScriptFile(hmContext, ScriptContextEnum.OUT_ENUM.db, "report.out");
            hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, progress);
            hmContext.put(ScriptContextEnum.CTX_ENUM.db, ctx);
            // The exit point is set on the same context map the script then runs with.
            script.setExitPoint(hmContext, new ReportGenerateFunctionArgumentsImpl());
            script.run(getScriptPath(), hmContext);
            // Save all the Generated Files
            docs = saveGeneratedFiles(hmContext);
        }
        catch (AustinException ae)
        {
            ae.printStackTrace();
            // AustinException is passed on unchanged. Any other exception yields null, so callers
            // must handle a null result.
            throw ae;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            docs = null;
        }
        return docs;
    }

    /**
     * Save the generated files to the location specified by the destination of
     * the report.
     * 
     * @param hmContext
     * @return the IDocs that have been generated.
     * @throws AustinException
     */
    protected IDoc[] saveGeneratedFiles(HashMap hmContext) throws AustinException
    {
        System.out.println("Report.saveGeneratedFiles()+++ include the name of the report in the dir name :"
                + this.getName());
        try
        {
            // This keeps the last six digits of the millisecond clock (0 to 999999). 1700000123456
            // gives 123456, which is appended to the date-time to keep runs within the same second
            // in separate directories.
            long nTime = (System.currentTimeMillis()) % 1000000;

            String sDirPath = DirectoriesEnum.REPORTS_DIR_ENUM.str
                    + ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds()
                    + nTime + "/";

            return ScriptFileTools.saveFilesToDocStore(hmContext, sDirPath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Every failure, including an AustinException, leaves here wrapped in a new
            // AustinException.
            throw new AustinException(e);
        }
    }
}

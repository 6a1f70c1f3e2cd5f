package com.ibm.ccd.content.common;

import com.ibm.ccd.api.extensionpoints.CatalogToCatalogExportFunctionArgumentsImpl;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;

/**
 * This Java Object represents a Catalog--to--Catalog Export,
 * and complements the GenCtgCceCtlgCtlgExport Object.
 * It keeps a REFERENCE to a Specification Map (the Spec Map ID is stored in the GenCtgCceCtlgCtlgExport Object).
 * @see com.ibm.ccd.content.interfaces.ISpecMap
 * @see com.ibm.ccd.content.interfaces.ICatalog
 *
 *  <br><br>
 *	Internally handles Job creation using the Scheduler commands.
 *  <br>
 *	The runNow method adds an immediate Schedule to the Job to perform the Export action.
 *
 */
public class CatalogToCatalogExport implements IProgress, IExecutable {

	/**
	 * This represents the Catalog--to--Catalog Export
	 *
	 */
	private GenCtgCceCtlgCtlgExport m_genExport;

	/**
	 * This represents the Job associated with this Catalog--to--Catalog Export
	 */
	private Job m_job;

	private static Logger logger = Logger.getLogger(CatalogToCatalogExport.class.getName());

	public static final String copyright =
        "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.";


    public GenCtgCceCtlgCtlgExport getGenExport()
    {
        return m_genExport;
    }

    public Job getJob()
    {
        return m_job;
    }

    public void setJob(Job job)
    {
        m_job = job;
    }


	public CatalogToCatalogExport() {
		super();
	}


	/**
	 *	Builds this Export from an existing Row in the Database
	 */
	public CatalogToCatalogExport(GenCtgCceCtlgCtlgExport genExport) {
		super();
		m_genExport = genExport;
		m_job = null;// to be built on request
	}

	/**
	 * Retrieves a Catalog--to--Catalog Export from the Database
	 */
	public static CatalogToCatalogExport getById(int exportId) throws AustinException {

		// Requires a current context, since the lookup is scoped to its company.
		AustinContext ctx = AustinContext.getCurrentContext();

		// RETRIEVE the GenCtgCceCtlgCtlgExport for this Export
		CatalogToCatalogExport export =
			new CatalogToCatalogExport(
				GenCtgCceCtlgCtlgExportTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(),
					exportId));

		// RETRIEVE the Job for this Export
		export.setJob(Job.getById(export.getGenExport().getJobId()));

		return export;
	}

	/**
	 * This method retrieves a Catalog--to--Catalog Export from the Database using the Export name
	 * 	@param		sExportName		the name of the CatalogToCatalogExport
	 *	@return		the export, or null if none is found
	 *
	 */
	public static CatalogToCatalogExport getByName(String sExportName)
	throws AustinException
	{

		AustinContext ctx = AustinContext.getCurrentContext();

		// RETRIEVE the GenCtgCceCtlgCtlgExport for this Export
		GenCtgCceCtlgCtlgExport export =
			GenCtgCceCtlgCtlgExportTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(),
				sExportName);
		// No matching row in the current company gives null; in that case no job lookup is made.
		if (export == null)
			return null;

		// BUILD the CatalogToCatalogExport for this Export
		CatalogToCatalogExport new_export = new CatalogToCatalogExport(export);

        // RETRIEVE the Job for this Export
        new_export.setJob(Job.getById(new_export.getGenExport().getJobId()));

		return new_export;
	}

	/**
	 * Delete a Catalog--to--Catalog Export from the DB
	 * by handing over the id of the export
	 * 	@param	exportId
	 *	@see	com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport
	 *
	 */
	public static void deleteById(int exportId) throws AustinException
    {
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgCceCtlgCtlgExport genExport =
			GenCtgCceCtlgCtlgExportTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(),
				exportId);
		// The row is read before anything is deleted, so the catalog ids stay available for the
		// audit message after both the job and the row are removed.
		Job.delById(genExport.getJobId());
		GenCtgCceCtlgCtlgExportTable.delById(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(),
			exportId);

		// audit log
		ICatalog sourceCtg = ctx.getCatalogMgr().getCatalogById(genExport.getSrcCatalogId());
		String sourceCtgName;
		// A catalog that no longer exists is named with a "not available" message, so the audit
		// entry is still written.
		if ( sourceCtg != null )
		    sourceCtgName = sourceCtg.getName();
		else
		    sourceCtgName = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		ICatalog destCtg = ctx.getCatalogMgr().getCatalogById(genExport.getDestCatalogId());
		String destCtgName;
		if ( destCtg != null )
		    destCtgName = destCtg.getName();
		else
		    destCtgName = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		Enqueue.enQueueCatalogToCatalogExportDeleted(AuditLog.getFormattedXMLForMessages(
				"CONNECTIVITY_INFO_SYNDICATION_DELETED", 
				new Object[] {sourceCtgName + " - " + destCtgName}),
				sourceCtgName, destCtgName);

	}

	/**
	 * Insert the CtlgCceCtlgCtlgExport IN THE DB
	 *
	 * 	@throws		AustinException
	 *
	 */
	public void insert() throws AustinException
    {
		// By default a new id is drawn from the sequence.
		insert(B_AFTER);
	}

	/**
	 * 	Insert method for inserting a new row into the database
	 * 	@param bGetNextSequence - B_AFTER means go and get the next id from the sequence
	 *
	 */
	public void insert(boolean bGetNextSequence) throws AustinException
    {

		AustinContext ctx = AustinContext.getCurrentContext();

		// With false, the caller must already have set the id. The id must be set before setupJob,
		// because the job's "export_id" attribute is read from it.
		if (bGetNextSequence)
			m_genExport.setId(
				GenCtgCceCtlgCtlgExportTable.getSequence(
					ThreadResource.getResourceForCurrentThread().getDBContext()));

		// insert the job
		// ------------------
		m_job = setupJob();
		// The job row goes in first so that its id can be stored on the export row.
		m_job.insertToDb();

		// populate the job_id
		// -------------------
		m_genExport.setJobId(m_job.getJobId());

		// insert the export row
		// -----------------------------------------------------
		GenCtgCceCtlgCtlgExportTable.insertAll(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_genExport);

		// audit log
		ICatalog sourceCtg = ctx.getCatalogMgr().getCatalogById(m_genExport.getSrcCatalogId());
		String sourceCtgName;
		if ( sourceCtg != null )
		    sourceCtgName = sourceCtg.getName();
		else
		    sourceCtgName = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		ICatalog destCtg = ctx.getCatalogMgr().getCatalogById(m_genExport.getDestCatalogId());
		String destCtgName;
		if ( destCtg != null )
		    destCtgName = destCtg.getName();
		else
		    destCtgName = ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		Enqueue.enQueueCatalogToCatalogExportAdded(AuditLog.getFormattedXMLForMessages(
				"CONNECTIVITY_INFO_SYNDICATION_ADDED", 
				new Object[] {sourceCtgName + " - " + destCtgName}),
				sourceCtgName, destCtgName);

	}

	/**
	 * This method set up the Job object that need to be inserted in the DB <br>
	 * CATALOGTOCATALOGEXPORT_ENUM is set as Job type
	 *
	 */
	public Job setupJob() throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		IAttributes at = new Attributes();

		// This is the one parameter that execute later requires, per getRequiredParams.
		at.addToValues("export_id", m_genExport.getId());

		// translating the catalog ids of the export to catalog names
		String job_desc = ctx.getMessage(
								ResourceList.CONNECTIVITY_INFO_SYNDICATION_SUMMARY,
								new Object[] {	m_genExport.getName(), 
												ctx.getCatalogMgr().getCatalogById(m_genExport.getSrcCatalogId()).getName(), 
												ctx.getCatalogMgr().getCatalogById(m_genExport.getDestCatalogId()).getName()});

		Job job = new Job(
					ExecutableEnum.CATALOGTOCATALOGEXPORT_ENUM,
					job_desc,
					ctx.getSecurityContext().getUserId(),
					ctx.getCompanyId(),
					at,
			//attributes related to this particular export
					'R');

		return job;
	}


	/**
	 * This methods run the job immediately
	 * @return		int scheduleId
	 *
	 */
	public int runNow() throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();

		// The schedule is created with id -1, and its id is read from it after the job is saved.
		Schedule s =
			new Schedule(
				-1,
				ctx.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_SYNDICATION, null),
				ScheduleTypeEnum.IMMEDIATE_ENUM);

		// m_job must already be set, through insert, getById or getByName.
		m_job.addSchedule(s);
		m_job.insertToDb();
		return s.getScheduleId();
	}

	/**
	 * Converts the CatalogCatalogExportType to the appropriate ScriptType
	 */
	public static ScriptTypeEnum mapExportTypeToScriptType(CatalogCatalogExportTypeEnum enExportType) {

		ScriptTypeEnum enReturnValue;

		// Only type number 0 maps to a script type; every other value gives null.
		switch (enExportType.num) {
			case CatalogCatalogExportTypeEnum.CONTENT_ALL :
				enReturnValue = ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM;
				break;

			default :
				enReturnValue = null;
				break;
		}

		return enReturnValue;
	}

	protected CatalogToCatalogExport m_export = null;

	protected ICatalog srcCtg, dstCtg;

	protected ISpecMap specMap;

	protected ISelection sel;

	protected String m_sReturnValue = null;


	private int _progress;
	protected static final boolean B_AFTER = true;

	protected String result = "";

	protected int updatedRows = 0;

	protected long startTime;


	//	Getting the progess of this process


	public int getPercentCompleted() {
		return _progress;
	}
	public void setPercentCompleted( int n ) {
		_progress = n;
		// The schedule perf log may be absent, for example when not running under the scheduler,
		// so it is updated only when present.
		if (null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog())
		    ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(_progress);
	}
	public int getProgress() {
		return getPercentCompleted();
	}


	/**
	 * Parameters required by the job
	 */
	public String[] getRequiredParams() {
		return new String[] { "export_id" };
	}



	//  Stopping the process
	//
	public boolean _kill() {
		// Returning false means this process cannot be stopped once started.
		return false;
	}


	/**
	 * (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
	 */
	public String[] getAddedParams() {
		return new String[]{};
	}


	/**
	 * (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getDescription()
	 */
	public String getDescription() {
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONSOLE_INFO_MASS_UPDATE);
	}


	/**
	 * (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
	 */
	public boolean execute(HashMap parameters) throws com.ibm.ccd.common.error.AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        AustinContext ctx = currentContext;

        boolean returnValue = true;

        // Only the number of parameters is compared. A map with one unrelated key passes, and
        // export_id is then read as null.
        if (parameters.size() < getRequiredParams().length)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NOT_ENOUGH_PARAMETERS));
        }

        startTime = System.currentTimeMillis();




        // The export id falls back to the value from Checks.checkSyndicationId when the parameter
        // is missing or not a number.
        int exportId = StringUtils.checkInt((String) parameters.get("export_id"),
                                            Checks.checkSyndicationId(null));

        m_export = getById(exportId);
        //----------------------
        // GETTING CATALOGS
        //----------------------

        srcCtg = currentContext.getCatalogMgr().getCatalogById(m_export.getGenExport().getSrcCatalogId());

        dstCtg = currentContext.getCatalogMgr().getCatalogById(m_export.getGenExport().getDestCatalogId());

        logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS, new Object[]{m_export.getGenExport()}));

        String scriptPath = StringUtils.checkString(m_export.getGenExport().getScriptPath());
        String sScriptName = StringUtils.getNameFromPath(scriptPath);
        // A blank script name, or the literal "-1", means no script was configured. In that case a
        // default script that copies every item of the source into the destination is generated
        // and saved before the main run.
        if ("".equals(sScriptName) || "-1".equals(sScriptName))
        {
            // If script path is blank, then create a default syndication script.
            boolean bSuccess = true;
            try
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

                sScriptName = srcCtg.getName() + " to " + dstCtg.getName();

                // The default script is written only when nothing exists at the configured path.
                // Otherwise scriptPath keeps its configured value and that document is loaded
                // later.
                if (currentContext.getDocStoreMgr().get(scriptPath, false) == null)
                {
                    // The generated name is "<source> to <destination>" under the export scripts
                    // directory. For source "A" and destination "B" the name is "A to B".
                    scriptPath =  DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.toString() + sScriptName;

                    String s = "destination_catalog = getDestinationCatalog();"
                             + "forEachCtgItem(srcItem)"
                             + "{"
                             + "    if (null != srcItem)"
                             + "    {"
                             + "        destItem = buildCtgItem(destination_catalog.getCtgName());"
                             + "        destItem.setCtgItemMappedAttribs(srcItem);"
                             + "        destItem.moveCtgItemToCategories(srcItem.getCtgItemAllCategories());"
                             + "        destItem.saveCtgItem();"
                             + "    }"
                             + "}";

                    boolean bEnableHotSpot = false;

                    // Save the script compiled version.
                    ScriptCache.getInstance().buildScript(s, bEnableHotSpot, null, scriptPath, true);

                    IDoc docScript = currentContext.getDocStoreMgr().create(scriptPath, false);

                    docScript.setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, Integer.toString(srcCtg.getId()));
                    docScript.setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString(srcCtg.getId()));
                    docScript.setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db, Integer.toString(dstCtg.getId()));
                    docScript.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
                    docScript.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
                    docScript.setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "yes");
                    docScript.setContent(s);
                }

                // This commit belongs to a separate, earlier transaction. The generated script
                // survives even if the export itself later fails and rolls back.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                bSuccess = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT), e);
                bSuccess = false;
            }
            finally
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }

            // A failure to generate the script is reported only through m_sReturnValue. The method
            // still returns true here.
            if (bSuccess == false)
            {
                // Return message and exit if something bad happened.
                m_sReturnValue = ctx.getMessage(ResourceList.CONTENT_INFO_FAILED);
                return true;
            }
        }






        String paramsPath = StringUtils.checkString(m_export.getGenExport().getParamsDocPath());
        // The company comes from the export row, so the security check and catalog updates that
        // follow run under the export's own company.
        currentContext.getSecurityContext().setCompanyId(m_export.getGenExport().getCompanyId());

        //this flag will be set to true when the transaction succeds
        //if not, then the modifications made during the transactions won't have happened
        boolean transactionSucceded = false;
        try
        {
            // The catalogs are checked here, inside the try, so a missing catalog sets a failure
            // message and returns false; the finally block then rolls back and cleans up. The
            // default-script branch above already dereferences both catalogs before this check.
            if (null == srcCtg || null == dstCtg)
            {
                m_sReturnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_FAILED);
                logger.info(MessageUtils.getInfoMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_FAILED));
                return false;
            }



            //check for access rights on the dest catalog
            int obgId = dstCtg.getObjectGroupId();
            int oac_id  = ObjectActionInfo.Catalog__modify_items;

            // The user needs modify-items access on the destination catalog's object group; the
            // source catalog is not checked.
            if( !currentContext.getSecurityContext().hasAccess( oac_id, obgId ))
            {
                m_sReturnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE);
                logger.info(currentContext.getInfoMessage(ResourceList.SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE));
                return false;
            }


            specMap = currentContext.getCatalogMgr().getSpecMapById(m_export.getGenExport().getSpecMapId());

            // Perform everything as one transaction
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // The lock on the destination catalog is taken after the transaction starts. If it is
            // refused, the method returns false without touching the catalog.
            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireSlaveLock(LockObjectEnum.CATALOG_ENUM, dstCtg.getId()))
            {
                m_sReturnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_CATALOG_IN_USE);
                return false;
            }
            // One version is recorded before the update and another after it. Both are inside the
            // same transaction, so they commit or roll back together with the item changes.
            currentContext.getCatalogMgr().insertNewVersion(dstCtg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON, null));


            // Retrieve the mass update script and update the catalog
            Script script = null;
            try
            {
                // Any load failure is wrapped with the script path and caught by the outer
                // handler. That handler reports it as an invalid script.
                script = Script.getScriptFromDocstore( null, scriptPath, true);
            }
            catch(Exception e)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_GET_THE_MASS, new Object[]{scriptPath}),e);
            }

            //------------------------
            //  Updating catalog
            //------------------------

            if (Checks.isSelectionIdValid(m_export.getGenExport().getSrcSelectionId()))
            {
                sel =
                    currentContext.getCatalogMgr().getSelectionById(
                        srcCtg,
                        m_export.getGenExport().getSrcSelectionId());
            }
            else
            {
                sel = new EntireCatalogSelection(srcCtg);
            }

            logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_CALLING_UPDATECATALOG, new Object[]{paramsPath}));
            m_sReturnValue = updateCatalog(paramsPath, script);
            logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_DONE_WITH_UPDATECATALOG));

            // The field is set directly, so the perf log is not told about the final 100 percent.
            _progress = 100;

            currentContext.getCatalogMgr().insertNewVersion(
                dstCtg,
                CtgVersionEnum.AGGREGATE_UPDATE_ENUM.db,
                currentContext.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON));

            transactionSucceded = true;


        }
        catch (Exception e)
        {

            //set the return value to failed(which will mean the transaction will be rolledback because of the check that is made in the finally block
            e.printStackTrace();
            // Every exception, including security or lock problems thrown as exceptions, ends here
            // as "script invalid" with a false return.
            transactionSucceded = false;
            m_sReturnValue = ctx.getMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID);
            logger.info(MessageUtils.getInfoMessage(ResourceList.SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID));
            return false;
        }
        finally
        {
            try
            {
                if (transactionSucceded)
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                }
                else
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                }
            }
            catch (Exception de)
            {
                // failures while completing the transaction are ignored
            }
            finally
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }

        return returnValue;
    }

	/**
	 * (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
	 */
	public String getReturnValue() {
		// Until execute sets a result, a "processing" message is returned.
		return null == m_sReturnValue ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) : m_sReturnValue;
	}

	/**
	 * Save the errors and warnings to a directory
	 */
	private String saveErrorsAndWarnings(HashMap hmContext) throws AustinException {

		//--------------------------------
		// CREATE DIRECTORY TO STORE FILES
		//--------------------------------
		String basePath = DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str + "catalog-update/"+
	    						ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds()+ "/";

		//-----------------------------
		// WRITE ERRORS AND WARNINGS
		//-----------------------------
		int obgId = dstCtg.getObjectGroupId();
		// Errors are saved under the destination catalog's object group.
		ScriptLog.saveErrAndWrn(hmContext, basePath,obgId);

		//--------------------------------
		// STORE FILE IN THE DOC STORE
		//--------------------------------
		ScriptFileTools.saveFilesToDocStore(hmContext, basePath);

		return basePath;
	}

	/**
	 * Get the status after update
	 * @param stats
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private String getResultStr(ScriptStats stats, String basePath)
			throws UnsupportedEncodingException
	{
		StringBuffer sbMessage = new StringBuffer("<ul>");

		AustinContext currentContext = AustinContext.getCurrentContext();

		// No item was processed
		if (stats.getItemsProcessedCnt() == 0)
		{
			sbMessage.append("<li>").append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_PROCESSED)).append("</li>");
		}
		// More than one item was processed
		else
		{
			sbMessage.append("<li>").append(
								currentContext.getMessage(ResourceList.CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED,
															new Object[] {"<b>" + String.valueOf(stats.getItemsProcessedCnt()) + "</b>"})).append("</li>");
		}
		// No item was added
		if (stats.getItemsAddedCnt() == 0)
		{
			sbMessage.append("<li>").append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED)).append("</li>");
		}
		// More than one item was added
		else
		{
			sbMessage.append("<li>").append(currentContext.getMessage(
										ResourceList.CONTENT_INFO_MORE_ITEMS_ADDED,
										new Object[] {"<b>" + String.valueOf(stats.getItemsAddedCnt()) + "</b>"}))
										.append("</li>");
		}
		// No item was modified
		if (stats.getItemsModifiedCnt() == 0)
		{
			sbMessage.append("<li>").append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_MODIFIED)).append("</li>");
		}
		// More than one item was modified
		else
		{
			sbMessage.append("<li>").append(currentContext.getMessage(
										ResourceList.CONTENT_INFO_MORE_ITEMS_MODIFIED,
										new Object[] {"<b>" + String.valueOf(stats.getItemsModifiedCnt()) + "</b>"}))
														.append("</li>");
		}
		// No items failed validation
		if (stats.getFailedValidationCnt() == 0)
		{
			sbMessage.append("<li>")
						.append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_ITEM_FAILED_VALIDATION))
						.append("</li>");
		}
		// More than one items failed validation
		else
		{
			sbMessage.append("<li>").append(currentContext.getMessage(
										ResourceList.CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION,
										new Object[] {"<b>" + String.valueOf(stats.getFailedValidationCnt()) + "</b>"}))
														.append("</li>");
		}

		// Warnings and errors are appended after the list items but before the closing </ul>.
		return "" + sbMessage.toString() + stats.getWarningMsg(basePath) + stats.getErrorMsg(basePath) + "</ul>";
	}

	/**
	 * Builds the context (HashMap)
	 * @return HashMap
	 * @throws AustinException
	 */
	private HashMap buildCatalogScriptContext(ItemMergeSet m_mergeSet,
												String paramsPath,
												 ScriptStats stats)
			throws AustinException {

		HashMap hmContext = new HashMap();

		AustinContext ctx = AustinContext.getCurrentContext();

		//Hashmap for the script context
		//------------------------
		// READ INPUT PARAMETERS
		//------------------------

		ScriptUtils.readParamsDoc(paramsPath, hmContext);

		//-----------------------------------
		// ADD THE PROGRESS BAR TO THE CONTEXT
		//-----------------------------------
		hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, this);

		//-----------------------------------
		// ADD THE SCRIPT_STATS TO THE CONTEXT
		//-----------------------------------
		hmContext.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);

		//---------------------------------------------
		// ADD THE ITEM_MERGE_SET TO THE CONTEXT
		//---------------------------------------------
		hmContext.put(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db, m_mergeSet);

		//---------------------------------
		// ADD THE CATALOG TO THE CONTEXT
		//---------------------------------
		hmContext.put(ScriptContextEnum.CTG_ENUM.db, srcCtg);
		//Source catalog
		hmContext.put(ScriptContextEnum.SOURCE_CATALOG_ENUM.db, srcCtg);
		//Destination catalog
		hmContext.put(ScriptContextEnum.DESTINATION_CATALOG_ENUM.db, dstCtg);
		//---------------------------------
		// ADD THE SPECMAP TO THE CONTEXT
		//---------------------------------
		hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db, specMap);
		//---------------------------------
		// ADD THE ITEMS TO THE CONTEXT
		//---------------------------------
		IItemSet[] itemSet = { sel.getItemSet(true)};

		hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, itemSet);

		//---------------------------------
		// ADD THE ACTION TO THE CONTEXT
		//---------------------------------
		hmContext.put(ScriptContextEnum.ACTION_ENUM.db, new Integer(6));


		//------------------------------------
		// ADD ERRORS AND WARNINGS TO CONTEXT
		//------------------------------------
		ScriptLog.addErrAndWrn(hmContext);

		//------------------------------------
		// ADD STDOUT TO THE CONTEXT
		//------------------------------------
		hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out, true));

		return hmContext;
	}

	/**
	 * Flow to be called from the job
	 * @param paramsPath
	 * @param script
	 * @return
	 * @throws AustinException
	 */
	private String updateCatalog(String paramsPath, Script script) throws AustinException {

        boolean transactionSucceded = false;         //this flag will be set to true when the transaction succeds
                                                     //if not, then the modifications will be rolled back
		try
		{
			String basePath = "";
			ScriptStats stats = new ScriptStats();
			AustinContext ctx = AustinContext.getCurrentContext();
			// The merge set writes into the destination catalog and reports progress back to this
			// object.
			ItemMergeSet m_mergeSet = new ItemMergeSet(dstCtg, 6, this,stats, new PrintWriter(System.out, true), new PrintWriter(System.out, true), null);
			try
			{
				HashMap context = buildCatalogScriptContext(m_mergeSet, paramsPath, stats);
				ScriptLog.addErrAndWrn(context);

				try
				{
				    script.setExitPoint(context,new CatalogToCatalogExportFunctionArgumentsImpl());
					// This keeps the script from committing or rolling back the transaction
					// itself. Completion stays with updateCatalog and execute.
					script.preventTxnCompletion(true);
					script.run("CatalogToCatalogExport", context);

					String closeMergeSetStr = "CatalogToCatalogExport::updateCatalog-close-merge-set";
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( closeMergeSetStr );
					// The merge set is closed only when the script ran without throwing. After a
					// script error the collected changes are not flushed.
					m_mergeSet.closeSet();
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( closeMergeSetStr );
				}
				catch (com.ibm.ccd.common.error.AustinException e)
				{
					Writer err = (Writer) COperation.getVariable(context, ScriptContextEnum.ERR_ENUM.db);
					ScriptLog.writeError(stats, err, "","Update Failed "+e.getMessage());
				}
				catch (java.lang.Exception e)
				{
					Writer err = (Writer) COperation.getVariable(context, ScriptContextEnum.ERR_ENUM.db);
					ScriptLog.writeError(stats, err, "", "Update Failed: FATAL ERROR");
				}

				logger.info(MessageUtils.getInfoMessage(ResourceList.CONTENT_INFO_DONE_RUNNING_SCRIPT));

				basePath = saveErrorsAndWarnings(context);


			}
			catch (com.ibm.ccd.common.error.AustinException ae)
			{
				throw ae;
			}
            transactionSucceded = true;             //if we get here, then we can commit...
			// transactionSucceded is set before the outcome string is built. An exception while
			// building it is caught below, but the finally block still commits.
			return constructOutcomeString(stats, basePath);
        }
        catch (Exception e)
        {
            transactionSucceded = false;
            throw new AustinException(e);
        }
        finally
        {
            // This commit or rollback happens inside the transaction opened by execute, which also
            // commits it once the version is recorded.
            if (transactionSucceded)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			else
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
        }
	}

    private String constructOutcomeString(ScriptStats stats, String basePath) throws AustinException, UnsupportedEncodingException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The result of this call is not used.
        UtilBean.getSubmitButtonJS(ctx.getImage(1598),
                "onclick=\"catPreviewForm"+startTime+"('" + sel.getId()+ "'); return false;\"",
                true,
                null);
        int selection_id = sel.getId();

        StringBuffer sbMessage = new StringBuffer();
        sbMessage.append("<table border=0><tr><td>");
        sbMessage.append(AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_MASS_RESULTS));
        sbMessage.append(getResultStr(stats, basePath));
        sbMessage.append("</td></tr></table>");
        StringBuffer sbJS = new StringBuffer("");

        // Function and form names carry startTime as a suffix, so several results can share one
        // page without clashing. For example, startTime 1234 gives catPreviewForm1234 and
        // cat_preview_form1234.
        sbJS.append("<script language=\"JavaScript\">\n");
        // The preview function and form are emitted only for a valid selection id. The
        // entire-catalog selection presumably fails this check, so no preview is offered for it.
        if (Checks.isSelectionIdValid(selection_id))
        {
            sbJS.append("function catPreviewForm" + startTime + "(selectionId)\n {\n");
            sbJS.append("   var formObj = document.cat_preview_form" + startTime + ";\n");
            sbJS.append("   formObj.selection_id.value = selectionId;\n");
            sbJS.append("   formObj.submit();\n");
            sbJS.append("   return true;\n");
            sbJS.append("}\n");
        }
        sbJS.append("\n");
        sbJS.append("\n");
        sbJS.append("</script>\n\n");
        sbMessage.append(sbJS);
        sbMessage.append("\n");

        if (Checks.isSelectionIdValid(selection_id))
        {
            sbMessage.append("<form method=\"post\" action=\"" + Tools.getURL(143) + "\" name=cat_preview_form" + startTime + " >\n");
            sbMessage.append("<input type=hidden name=selection_id value=\"" + sel.getId() + "\">\n");
            sbMessage.append("</form>\n");
        }
        sbMessage.append("\n");
        return sbMessage.toString();
    }


	/**
	 * Main for some testing
	 */
	public static void main(String[] argv) {
		// With no arguments or "--help", the usage is printed and the JVM exits before any
		// parsing.
		if (argv.length < 1 || "--help".equals(argv[0]))
		{
			printUsage(0);
		}
		TestUtils.parseInputParameters(argv);
	}

	/**
	 * A static method which prints the usage on the screen and exits with the given code
	 */
	public static void printUsage(int nReturnCode) {
		System.out.println(
			"Usage:\n"
				+ "-username=xxx "
				+ "-password=yyy "
				+ "-company_code=zzz\n"
				+ "-catalog_id=aaa  "
				+ "-script_path=ccc\n"
				+ "--help");
		// This ends the whole JVM with the given code.
		System.exit(nReturnCode);
	}

}

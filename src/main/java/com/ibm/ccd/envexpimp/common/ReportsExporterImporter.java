package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.report.interfaces.IReport;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** 
 * Only export/basic import is done in this class. 
 * Pending imports are handled by this class as well.
 */
public class ReportsExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(
		ReportsExporterImporter.class.getName() ); 

	/**
	* Export/import type name for reports.
	*/
	private final static String XML_TYPES = "Reports";
	private static final String XML_TYPE = ExportTypeEnum.REPORTS_ENUM.db;
	private static final String XML_REPORTNAME = "Name";
	private static final String XML_ACTION = "Action";
	private static final String XML_REPORTTYPE = "Type";
	private static final String XML_DISTNAME = "DistributionName";

	private ExportImportLogger expimpLogger; 
	private ArrayList alPendingObjList = null;
	int nTotalCount = 0;
	int count = 1;

	public ReportsExporterImporter()
	{
	}

	protected String getExportImportType()
	{
		return XML_TYPES;
	}
	
	protected String getEntityType()
	{
		return XML_TYPE;
	}
	
	/**
	 * _import - This method does reports import from xml file
	*/
	protected void _import( AustinNode anRoot, ExportImportLogger impLogger ) 
		throws AustinException
	{
		expimpLogger = impLogger;
		
		AustinNode[] aan = anRoot.getNodes( XML_TYPE ); 
		String sReportName = null; 
		int nCurrCount = 1; 
		int nTotalCount = 0; 
		
		if (alPendingObjList != null) 
			nTotalCount = alPendingObjList.size(); 
		else
			nTotalCount = aan.length; 
		
		// All report nodes are scanned; pending imports filter them by name
		for(int i=0; i < aan.length; i++)
		{
			sReportName = aan[i].getValue(XML_REPORTNAME);

			if (alPendingObjList != null) 
			{
				// Names are matched exactly; a pending name that never appears in the file is
				// silently never retried.
				if (!alPendingObjList.contains(sReportName)) 
					continue; 
			}
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
				"Reports Import: " + "[" + sReportName + "]");
			// The counter advances only for nodes that pass the pending filter, so progress reads
			// 1..N against the pending-list size rather than the node count.
			if(buildReportsFromXML(aan[i], nCurrCount++, nTotalCount))
			{
				//This is a pending import operation
				if (alPendingObjList != null)
				{
					//If sucessfully imported, remove from env pending object
					m_envPendingObjects.removeObjectFromList(ExportTypeEnum.REPORTS_ENUM.db, 
					new PendingImportObjInfo("filename is not important", sReportName)); 	
				}
			}
			else
			{
				//if not pending operation call then mark the object pending.
				//if it is pending, then no need of marking it, already
				//it is in pending state.
				if (alPendingObjList == null) 
				{
					// Only a first-time import records a failure; during a pending retry a failed
					// report already stays in the pending list.
					m_envPendingObjects.addObject(ExportTypeEnum.REPORTS_ENUM.db,
						new PendingImportObjInfo(m_sFileName, sReportName));	
				}
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
				"Report Import: " + "[" + sReportName + "]");
		}
    }

	/**
	 * buildReportsFromXML - This API is responsible for building
	 * reports from the reports xml.
	*/
	private boolean buildReportsFromXML(AustinNode aan, 
		int nCurrentCount, int nTotalCount)
	{
		boolean bRet = false;
		AustinContext ctx = AustinContext.getCurrentContext();

		String sReportName = aan.getValue(XML_REPORTNAME);
		String sActionMode = 
			StringUtils.checkString(aan.getValue(XML_ACTION, false),
			"CREATE_OR_UPDATE");
		
		IReport rpt = null;
		boolean bIsNew = false;
		
		try	
		{
			rpt = 
				ctx.getReportMgr().getReportByName(sReportName);
		}
		catch(Exception e)
		{ }
		finally
		{
			// A lookup that throws is treated the same as a missing report, so the entry is
			// handled as a new report.
			if (rpt == null) //If report does not exist, it is new
				bIsNew = true;
		}

		if (rpt != null)
		{
			//Report exists and action mode is create
			if (sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
					new Object[] { sReportName} ).toString());
				return false; 
			}

			//Report exists and action mode is create_or_update 
			if (sActionMode.equals("CREATE_OR_UPDATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED,
					new Object[] { sReportName} ).toString());
				return false; 
			}
		}
		else //Report does not exist
		{
			if (sActionMode.equals("DELETE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
					new Object[] { sReportName} ).toString());
				return false; 
			}
		}

		// Reaching here with DELETE guarantees rpt is non-null, because DELETE of a missing report
		// returned above.
		if (sActionMode.equals("DELETE"))
		{
			try 
			{
				int nReportId = rpt.getId();
				ctx.getReportMgr().delReportById(nReportId);
				bRet = true;
			}
			catch (Exception e)
			{
				expimpLogger.logError(ctx.getMessage(ResourceList.REPORTS_ERROR_COULD_NOT_DELETE_REPORT));
				bRet = false; 
			}
			return bRet; 
		}

		String sDistribution = aan.getValue(XML_DISTNAME);
		try
		{
			Distribution distribution = 
				Distribution.getByName(sDistribution);
			if (distribution == null)
			{
				expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT,
					new Object[] { sDistribution }).toString());
				return false; 
			}

			// The script path is the report scripts directory followed by the report Type value,
			// so Type must name a script stored there.
			String sReportScriptPath = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + 
				aan.getValue(XML_REPORTTYPE);
			IDoc docScript = ctx.getDocStoreMgr().get(sReportScriptPath, false);
			if (docScript == null)
			{
				expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT,
					new Object[] { sReportScriptPath }).toString());
				return false; 
			}

			// The -1 arguments are passed as they stand for the instance fields that the report
			// manager fills on insert.
			GenRptRpiReportInstance genRpi = new GenRptRpiReportInstance(
				ctx.getCompanyId(),
				-1,
				aan.getValue(XML_REPORTTYPE),
				sReportName,
				distribution.getDistributionId(),
				-1);

			IReport report = ctx.getReportMgr().buildReport(genRpi, sDistribution);
			if (bIsNew)
			{
				report.insert();
			}
			else
			{
				rpt.delete();
				report.insert();
			}

			int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
			expimpLogger.logMessage(
				ctx.getMessage(msgIndex, new Object[] { sReportName }), 
					nCurrentCount, nTotalCount);
			return true; 
		}
		catch(Exception e)
		{
			expimpLogger.logFailedEndAction(sReportName); 
		}

		// Reached only when an exception occurred, so this is always false.
		return bRet; 
	}

	/**
	 * _export - This method does reports export into the output stream (writer).
	 *
	 * @param writer - Writer to write to
	 * @param objectNames - Collection of the names of the Reports to export
	 * @param expLogger - Logger to log export actions into
	 */
	protected void _export( Writer writer, 
							Collection objectNames, 
							ExportImportLogger expLogger )
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;

		try
		{
			boolean bExportAll = 
				ObjNameAndActionMode.contains(objectNames, "*");

			IReport[] rpts = null; 
			String sReportName = null; 
			String sActionMode = null; 
			int msgIndex = 0; 
			// Stays true unless at least one report is written, telling the caller the XML output
			// has no entries.
			abortXML = true; 

			if (bExportAll == false)
			{
				List objList = (List) objectNames;
				ObjNameAndActionMode objNameAndMode = null; 
				// Named export assumes objectNames is a List of ObjNameAndActionMode; another
				// collection type fails the casts and lands in the outer catch.
				nTotalCount = objectNames.size();
	
				for (int i = 0; i < nTotalCount; i++)
				{
					 objNameAndMode = (ObjNameAndActionMode) (objList.get(i));

					 sReportName = (String) objNameAndMode.getObjName();
					 sActionMode = objNameAndMode.getActionMode();

					 IReport report = null; 
					 // There is no catch here, so a lookup exception still logs an invalid name in
					 // finally and then aborts the whole export loop.
					 try
					 { 
					 	report = ctx.getReportMgr().getReportByName(
									sReportName);
	
					 }
					 finally
					 { 
						if (report == null)
						{
							expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_INVALID_REPORT_NAME, 
								new Object[] { sReportName }).toString());
						}
					 }

					if (report != null && writeToXML(writer, report, nTotalCount, i, sActionMode))
					{
						abortXML = false;
						msgIndex = getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, 
							new Object[] { sReportName }), i, nTotalCount);
					}
				}
			}

			else
			{
		 		rpts = ctx.getReportMgr().getAllReports();

             	if (rpts == null || rpts.length == 0)
             	{
	            	expimpLogger.logInfo(
						ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_REPORTS_DEFINED).toString());
             	}
             	else
		 		{	
					nTotalCount = rpts.length;
					sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");

					for (int i = 0; i < nTotalCount; i++)
					{
						// count is an instance field that is never reset, so a second export on
						// the same object continues numbering from the previous run.
						if (writeToXML(writer, rpts[i], nTotalCount, count, sActionMode))
						{
							abortXML = false;
							msgIndex = getMessageIndexForExportInActionMode(sActionMode);
							expimpLogger.logMessage(ctx.getMessage(msgIndex, 
								new Object[] { rpts[i].getName() }), count++, nTotalCount);
						}
					}
		 		}
			}
		}
		catch(Exception e)
		{
			expimpLogger.logFailedEndAction(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORTS).toString());
			logger.error(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORTS), e);
		}
	}

	/**
	 * writeToXML - This method writes to the XML
	*/
	private boolean writeToXML(Writer writer, 
							   IReport rpt, 
							   int iTotalCount, 
							   int iCurrentCount, 
							   String sActionMode)
	{
		boolean bRet = false;
		try
		{
			writeGroupHeader(writer, XML_TYPE); // BEGIN report

			String sReportName = rpt.getName();
			writeEntityAttribute(writer, XML_REPORTNAME, sReportName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			// DELETE entries carry only name and action, because import of a delete needs no type
			// or distribution.
			if (!sActionMode.equals("DELETE"))
			{
				writeEntityAttribute(writer, XML_REPORTTYPE, rpt.getType());
				writeEntityAttribute(writer, XML_DISTNAME, rpt.getDestinationName());
			}
		
			writeGroupFooter(writer, XML_TYPE); // END report 

			bRet = true;
		}
		catch(Exception e)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logFailedEndAction(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORT,
				new Object[] { rpt.getName() }).toString());
			logger.error(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_EXPORTING_REPORT,
				new Object[] { rpt.getName() }), e);

			// failed export 
			bRet = false; 
		}

		return bRet; 
	}

	/**
	 * importPendingObjects 
	 * @param pendingObjects - A list of objects that have already
	 * failed the import in the past 
	 * @param impLogger - Logger used to log the import errors/info
	 */
	public void importPendingObjects( EnvObjectContainer pendingObjects, 
									  ExportImportLogger impLogger )
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		try
		{
			AustinNode anRoot = null;
			AustinReader reader = null;

			expimpLogger = impLogger;

			Iterator objIterator = 
				pendingObjects.getObjIterator(ExportTypeEnum.REPORTS_ENUM.db);
			if (objIterator == null)
			{
				return;
			}

			int nCount = 0;
			alPendingObjList = new ArrayList();
			String sFileName = null; 

			while (objIterator.hasNext()) 
			{
				PendingImportObjInfo pendingImportObjInfo = 
					(PendingImportObjInfo) objIterator.next();

				// Every pending name is collected, but only the first entry's file is read, so all
				// pending reports are assumed to come from that one file.
				alPendingObjList.add(pendingImportObjInfo.sObjName); 

				if (nCount == 0)
				{
					sFileName = pendingImportObjInfo.sFilePath;
					nCount++;
				}
			}

			// Setting alPendingObjList above switches _import into pending mode, where it filters
			// by name and removes successes.
			reader = new AustinReader(sFileName);
			anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		}
		catch(IOException ioe)
		{
			expimpLogger.logError(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS).toString());
			logger.error(ctx.getErrorMessage(
				ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS), ioe);
		}
	}

    public static void main(String [] args) throws AustinException
    {
    	Writer writer = null;
    	AustinNode anRoot = null;
    	HashMap hmParameters = TestUtils.parseInputParameters(args);
    	
    	String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"));
    	String function = StringUtils.checkString((String)hmParameters.get("function"));

    	AustinContext.getInitializedContext(companyCode, "Admin");
    	
    	ReportsExporterImporter report = new ReportsExporterImporter();
    	ExportImportLogger expLogger = new ExportImportLogger();
    	
		try
		{
			if(function.equals("export"))
			{
				writer = new BufferedWriter(new AustinWriter("./report.xml"));
				
				ArrayList alObjects = new ArrayList();
				alObjects.add("*");
				
				report._export(writer, alObjects, expLogger);
				writer.close();
			}
			
			if(function.equals("import"))
			{
				AustinReader reader = new AustinReader("report.xml");
				anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
				
				report._import(anRoot, expLogger);
			}
		}
		catch(Exception e)
		{
			System.out.println("the error was generated and caught: " + e );
			e.printStackTrace();
		}
		
        // Exits with status 1 whether or not the run succeeded.
        System.exit(1);
    }

	/**
	 * getDependentsForExport - This method returns a List of distributions 
	 * for the corresponding report.
	 * 
	 * @param sObjType Object type
	 * @param sReportName Name of the report for which distributions are required
	 */
    public List getDependentsForExport(String sObjType, Object sReportName)
	{
		ArrayList alDependencies = new ArrayList();
		AustinContext ctx = AustinContext.getCurrentContext();
		IReport rpt = ctx.getReportMgr().getReportByName(
			sReportName.toString());
		// A report name that does not exist makes rpt null and yields an empty list.
		if (rpt == null)
			return alDependencies;
		String sDistName = rpt.getDestinationName();
		Set distSet = new ArraySet();
		distSet.add(sDistName);
		alDependencies.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, distSet));
    	return alDependencies;
    }
    
	/**
	 * getDependentsForImport - This method returns a List of distributions 
	 * for the corresponding List of reportnames in the report xml.
	 * 
	 * @param sType from the import.xml for this export type
	 * @param sName from the import.xml for this export type 
	 * @param sPath file location of the xml
	 */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
	{
		ArrayList alDependentObjs = new ArrayList();
		Set disSet = new ArraySet();
		
		AustinReader reader = new AustinReader((String)sPath);
		
		// A file that cannot be opened has already thrown its IOException to the caller.
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes( XML_TYPE ); 

		String sReportName = null;
		for (int i = 0; aan != null && i < aan.length; i++) {
			AustinNode an = aan[i];
			sReportName = aan[i].getValue(XML_REPORTNAME);

			if (sName.equals(sReportName)) {
				String sDistribution = an.getValue(XML_DISTNAME);
				disSet.add(sDistribution);
			}
		}
	
		// A report with no matching node yields an empty list instead of an empty distribution
		// entry.
		if (disSet.size() > 0){
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, disSet));
		}
			
		return alDependentObjs;
	}
}

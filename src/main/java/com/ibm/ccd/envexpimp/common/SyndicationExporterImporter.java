/*
 * Exports the current company's syndication records to XML and imports them back, turning stored
 * ids into names on the way out and resolving those names to ids on the way in. _export reads the
 * syndication rows and filters them by the requested names, and writeSyndicationToXML writes one
 * element per syndication. _import walks those elements and hands each to buildSyndicationFromXML,
 * which either deletes an existing syndication or looks up every referenced object and inserts a
 * new one in a transaction. During a normal import, failed syndications are recorded as pending;
 * importPendingObjects later rereads their file and retries only those names through the same
 * _import path. The two getDependents methods list the objects a syndication needs, read from the
 * database for export and from the XML file for import.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class provides the infrastructure for export & import of the
 * <strong>Syndications</strong> object that appear under the
 * <strong>Operational</strong> of CCD.
 */
public class SyndicationExporterImporter extends AbstractExporterImporter
{
	/**
	 * Class-wide logger that receives stack traces from unexpected failures, while expimpLogger
	 * carries the messages shown for the export or import run.
	 */
	private static Logger logger = Logger
			.getLogger(SyndicationExporterImporter.class.getName());

	private static final String XML_EXPORTS = "Syndication";			// must read 'Syndication' and not 'Syndications'

	// entity types
	private static final String XML_EXPORT = ExportTypeEnum.EXPORTS_ENUM.db;

	// entity attributes
	private static final String XML_ACTION = "Action";
	/**
	 * Element names written by writeSyndicationToXML and read back by buildSyndicationFromXML and
	 * getDependentsForImport, so renaming one stops files written under the old name from being
	 * read.
	 */
	private static final String XML_DESTINATION_SPEC = "DestinationSpec";
	private static final String XML_CATALOG_NAME = "CatalogName";
	private static final String XML_CATALOG_VERSION = "CatalogVersion";
	private static final String XML_CATALOG_VERSION2 = "CatalogVersion2";
	private static final String XML_DIFF_TYPES = "DiffTypes";
	private static final String XML_CATALOG_GROUP_ITEMS = "CatalogGroupItems";
	private static final String XML_CATALOG_GROUP_ITEMS_TYPE = "CatalogGroupItemsType";
	private static final String XML_HIERARCHY_NAME = "HierarchyName";
	private static final String XML_SYNDICATION_TYPE = "SyndicationType";
	private static final String XML_CHARSET_NAME = "CharsetName";
	private static final String XML_SPEC_MAPPING = "SpecMapping";
	private static final String XML_DISTRIBUTION_GROUPS = "DistributionGroups";
	private static final String XML_DISTRIBUTION_GROUP_NAME = "DistributionGroupName";
	private static final String XML_DISTRIBUTIONS = "Distributions";
	private static final String XML_DISTRIBUTION_NAME = "DistributionName";
	private static final String XML_CATALOG_EXPORT_SCRIPT_PATH = "CatalogExportScriptPath";
	private static final String XML_APPROVING_AUTHORITY = "ApprovingAuthority";
	private static final String XML_APPROVER_NAME = "ApproverName";
	private static final String XML_REQUEST_TYPE = "RequestType";
	private static final String XML_REQUEST_STATUS = "RequestStatus";
	private static final String XML_FILE_TYPE = "FileType";
	private static final String XML_PARAMS_DOC_PATH = "ParamsDocPath";

	
	/**
	 * Instance of logger to be used by EnvExpImpMgr
	 */
	private ExportImportLogger expimpLogger;

	/**
	 * Names of syndications to retry, or null during a normal import. importPendingObjects fills
	 * it, which makes _import skip every other syndication and stop queueing failures; nothing in
	 * this class sets it back to null, so later _import calls on the same instance stay in pending
	 * mode.
	 */
	private ArrayList alPendingObjList = null;

	@Override
	protected String getExportImportType()
	{
		return XML_EXPORTS;
	}

	@Override
	protected String getEntityType()
	{
		return XML_EXPORT;
	}

	/**
	 * @see AbstractExporterImporter#importPendingObjects(EnvObjectContainer,
	 *      ExportImportLogger)
	 */
	@Override
	public void importPendingObjects(EnvObjectContainer pendingObjects,
			ExportImportLogger impLogger) throws AustinException
	{
		// Obtained before the try so the catch block can build its error messages.
		AustinContext ctx = AustinContext.getCurrentContext();

		try
		{
			// Assigned first so the error logging in the catch block has a logger even when
			// reading the pending container fails.
			this.expimpLogger = impLogger;

			// get the pending syndications
			Iterator iter = pendingObjects
					.getObjIterator(ExportTypeEnum.EXPORTS_ENUM.db);

			// No pending syndications were registered, so nothing is retried and the pending list
			// stays null.
			if (iter == null)
			{
				return;
			}

			// Creating the list switches _import into pending mode, where only the names collected
			// below are processed.
			alPendingObjList = new ArrayList();

			String sFileName = null;
			PendingImportObjInfo pendingImportObjInfo;
			// Each entry adds its name, but sFileName keeps only the path of the last entry, so
			// every pending syndication is looked up in that single file.
			while (iter.hasNext())
			{
				pendingImportObjInfo = (PendingImportObjInfo) iter.next();
				alPendingObjList.add(pendingImportObjInfo.sObjName);
				sFileName = pendingImportObjInfo.sFilePath;
			}

			// Reached when the iterator had no entries or the last entry carried no path.
			if (sFileName == null)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND).toString());
				return;
			}

			// anRoot is the root element of the file
			AustinReader reader = new AustinReader(sFileName);
			// Parses the whole file and wraps its document element, the same root shape that
			// _import expects.
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false)
					.getDocumentElement());

			// _import reads alPendingObjList set above and removes each syndication that now
			// imports from the pending container.
			_import(anRoot, impLogger);
		}
		catch (Exception e)
		{
			// Any failure, including an XML parse error, is written to both loggers and not
			// rethrown, so the caller's run continues.
			expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS).toString());
			logger.error(ctx
					.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS), e);
		}

	}// ~ importPendingObjects

	/**
	 * Imports the syndications found under the given root node. When pending
	 * objects are being imported, only those syndications are processed;
	 * otherwise syndications that fail are added to the pending list.
	 */
	@Override
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger)
			throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		this.expimpLogger = impLogger;

		// Each child element named by XML_EXPORT is one syndication in the form written by
		// writeSyndicationToXML.
		AustinNode aan[] = anRoot.getNodes(XML_EXPORT);
		String sSynName = null;

		// Progress counter that advances only on success and is reported against aan.length; with
		// 5 elements and one failure, the last message reads 4 of 5. In pending mode the total
		// still counts every element in the file.
		int nCurrCount = 1;
		for (int i = 0; i < aan.length; i++)
		{
			sSynName = aan[i].getValue("@name", false, true);

			// check if required for pending objects.
			if (alPendingObjList == null
					|| alPendingObjList.contains(sSynName))
			{
				// beginIteration and endIteration bracket each processed syndication in the
				// thread's performance log with the same label, so the two calls must stay paired.
				ThreadResource.getResourceForCurrentThread().getPerfLog()
						.beginIteration("Syndication Import: [" + sSynName + "]");

				// On success in pending mode, the name leaves the pending container so it is not
				// retried again.
				if (buildSyndicationFromXML(aan[i]))
				{
					// object was added so remove from pending list.
					if (alPendingObjList != null)
					{
						m_envPendingObjects.removeObjectFromList(
								ExportTypeEnum.EXPORTS_ENUM.db,
								new PendingImportObjInfo("filename is not important",
										sSynName));
					}

					// A missing Action defaults to CREATE_OR_UPDATE, the same default
					// buildSyndicationFromXML uses, and picks which success message is logged.
					String sActionMode = StringUtils.checkString(aan[i]
							.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
					int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSynName }), nCurrCount++, aan.length);
				}
				else
				{
					// Only a normal import queues a failure, together with the current file name,
					// for a later importPendingObjects call; in pending mode a failed name simply
					// stays in the container.
					if (alPendingObjList == null)
					{
						m_envPendingObjects.addObject(
								ExportTypeEnum.EXPORTS_ENUM.db,
								new PendingImportObjInfo(m_sFileName, sSynName));
					}
				}

				ThreadResource.getResourceForCurrentThread().getPerfLog()
						.endIteration("Syndication Import: [" + sSynName + "]");
			}

		}

	}// ~ _import

	/**
	 * This method exports Syndications objects from CCD to an XML file.
	 * 
	 * @param writer
	 *            A Writer for the XML file
	 * @param colNames
	 *            Specify the object names to be exported. Note, it can contain
	 *            "*"
	 * @param expLogger
	 *            Write the processing messages on to this logger
	 * @throws AustinException
	 */
	@Override
	protected void _export(Writer writer, Collection colNames,
			ExportImportLogger expLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		this.expimpLogger = expLogger;

		// abortXML stays true unless at least one syndication is written successfully, including
		// when no syndications exist and the method returns early.
		abortXML = true;

		// A '*' entry means every syndication of the company, all written with the single action
		// mode taken from that entry.
		boolean bExportAll = ObjNameAndActionMode.contains(colNames, "*");
		String sSyndicationName = null;
		String sActionMode = null;

		// if exporting all syndications, get the action mode once, else get
		// action mode during loop
		if (bExportAll)
		{
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
					colNames, "*");
		}
		
		// Buffer will be used to store valid objects
		ArrayList alValidObjs = new ArrayList();

		// Reads all syndication rows of the current company at once; requested names are matched
		// against them in memory.
		GenCtgSynSyndication[] aCtgSyndications = GenCtgSynSyndicationTable
				.getByCompany(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), ctx.getCompanyId());

		// check if atleast one syndication defined. If not, warn.
		if (aCtgSyndications != null && aCtgSyndications.length == 0
				|| aCtgSyndications == null)
		{
			// A null or empty result ends the export with an info message and leaves abortXML
			// true.
			expimpLogger.logInfo(ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_NO_SYNDS_DEFINED).toString());
			return;
		}

		// Progress total is every row for '*', otherwise the number of requested names, which
		// counts names that match no syndication; asking for 3 names of which 1 is unknown gives
		// messages 1 of 3 and 2 of 3.
		int nTotalCount = bExportAll ? aCtgSyndications.length : colNames
				.size();
		int nCurrCount = 1;

		for (int i = 0; i < aCtgSyndications.length; i++)
		{
			sSyndicationName = aCtgSyndications[i].getName();

			// if not all syndications, then only export if the name exists in
			// the colNames
			if (!bExportAll)
			{
				// Matched names are recorded so the loop after this one can report requested names
				// that matched nothing; each match also takes its own action mode.
				if (ObjNameAndActionMode.contains(colNames, sSyndicationName))
				{
					alValidObjs.add(sSyndicationName);

					sActionMode = ObjNameAndActionMode
							.getActionModeForObjectName(colNames,
									sSyndicationName);
				}
				else
				{
					continue;
				}
			}

			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.beginIteration("Syndication Export: [" + sSyndicationName + "]");

			// A failed write is logged and the loop goes on with the next syndication; the opening
			// element may already be on the writer when the failure happens.
			if (writeSyndicationToXML(writer, aCtgSyndications[i],
					sActionMode))
			{
				int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
				expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSyndicationName }), nCurrCount++, nTotalCount);

				abortXML = false;
			}
			else
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_EXPORTING_SYND,
						new Object[] { sSyndicationName }).toString());
			}

			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.endIteration("Syndication Export: [" + sSyndicationName + "]");
		}

		// report all syndications that were not a valid object name
		if (!bExportAll)
		{
			// colNames holds ObjNameAndActionMode entries, so each is unwrapped to its name before
			// it is checked against alValidObjs.
			Iterator it = colNames.iterator();
			while (it.hasNext())
			{
				sSyndicationName = (String) ((ObjNameAndActionMode) it.next())
						.getObjName();

				if (!alValidObjs.contains(sSyndicationName))
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_INVALID_SYND_NAME,
							new Object[]
							{ sSyndicationName }).toString());
				}
			}
		}

	}

	/**
	 * This method returns a boolean to indicate whether the syndication export
	 * was successful or not.
	 * 
	 * @param writer
	 *            the writer to write out the xml.
	 * @param ctgSyndication
	 *            the GenCtgSynSyndication object (db object) of the
	 *            syndication.
	 * @param sActionMode
	 *            the action mode written for the syndication
	 * @return Returns <code>true</code> if export was successful, else
	 *         returns <code>false</code>
	 */
	private boolean writeSyndicationToXML(Writer writer,
			GenCtgSynSyndication ctgSyndication, String sActionMode)
	{
		boolean bSuccess = false;

		// A null row returns false before anything is written.
		if (ctgSyndication == null)
		{
			return false;
		}

		try
		{
			String sSynName = ctgSyndication.getName();

			// Write the syndication name to the xml file.
			writeGroupHeader(writer, XML_EXPORT, sSynName);

			// Action is written first; for DELETE nothing else follows, because
			// buildSyndicationFromXML needs only the name to find and delete the syndication.
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			if (!sActionMode.equals("DELETE"))
			{
				String sSynDstSpec = null;
				String sSynCtgName = null;
				String sSynCtgVersion = null;
				String sSynCtgVersion2 = null;
				String sSynDiffTypes = null;
				String sSynCtgGroupItems = null;
				String sSynCtgGroupItemsType = null;
				String sSynHierarchyName = null;
				String sSynType = null;
				String sSynCharsetName = null;
				String sSynSpecMapping = null;

				String sSynReqType = null;
				String sSynReqApproverUserName = null;
				String sSynReqStatus = null;

				AustinContext ctx = AustinContext.getCurrentContext();
				// The ids stored in the row are turned into names below; buildSyndicationFromXML
				// resolves the same names back to ids in the target company.
				ICatalogMgr ctgMgr = ctx.getCatalogMgr();

				// Get Catalog and Destination Specification
				ICatalog ctg = ctgMgr.getCatalogById(ctgSyndication
						.getCatalogId());
				sSynDstSpec = ctgMgr.getSpecById(
						ctgSyndication.getMktplaceSpecId()).getName();

				// Get Catalog Name
				sSynCtgName = ctg.getName();

				// Get Catalog Version #1
				GenCtgVerVersion ctgVer = ctgMgr.getVerByIdForObject(ctg,
						ctgSyndication.getVersionId());
				sSynCtgVersion = null;

				// A first version that cannot be found ends this syndication with a logged error
				// and false.
				if(ctgVer == null){
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID, new Object[] {new Integer(ctgSyndication.getVersionId())}).toString());
					return false;
				}
				// A version of the latest type is written as the text 'Latest Version', which
				// import maps to Const.MAX_VERSION instead of searching versions by name.
				if (CtgVersionEnum.LATEST_VERSION_ENUM.db.equals(ctgVer.getType()))
				{
					sSynCtgVersion = "Latest Version";
				}
				else
				{
					sSynCtgVersion = ctgVer.getName();
				}

				// Get Catalog Version #2; only compare syndication types have
				// a second version
				sSynCtgVersion2 = null;
				sSynDiffTypes = null;
				int nSynVersionId2;
				// The numeric enum value decides what is exported: values 1 and 2 keep the second
				// version and the stored diff types, 4 and 5 keep the second version with empty
				// diff types, and any other type gets the no-version value from
				// Checks.checkVersionId(null) and empty diff types.
				switch (SyndicationTypeEnum
						.getEnumFromDbName(ctgSyndication.getType()).num)
				{
					case 1:
					case 2:
						nSynVersionId2 = ctgSyndication.getVersionId2();
						sSynDiffTypes = ctgSyndication.getDiffTypes();
						break;
					case 4:
					case 5:
						nSynVersionId2 = ctgSyndication.getVersionId2();
						sSynDiffTypes = "";
						break;
					default:
						nSynVersionId2 = Checks.checkVersionId(null);
						sSynDiffTypes = "";
				}

				// Only a real second version id is looked up; unlike the first, the second version
				// is written by its name even when it is of the latest type.
				if (nSynVersionId2 != Checks.checkVersionId(null))
				{
					ctgVer = ctgMgr.getVerByIdForObject(ctg,
							ctgSyndication.getVersionId2());
					
					if(ctgVer == null){
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID, new Object[] {new Integer(ctgSyndication.getVersionId2())}).toString());
						return false;
					}
					
					sSynCtgVersion2 = ctgVer.getName();
				}

				// Special fix to handle the ALL_ENUM xml string where toString
				// returns an empty string (but the DIff... enum db val is not
				// empty)
				if (sSynDiffTypes.equals(DiffTypeEnum.ALL_ENUM.toString()))
				{
					sSynDiffTypes = DiffTypeEnum.ALL_ENUM.db;
				}

				// Get Selection Group
				sSynCtgGroupItems = null;
				sSynCtgGroupItemsType = null;
				// An invalid selection id stands for the whole catalog; the literal 'Entire
				// catalog' written here is the value buildSyndicationFromXML tests to skip the
				// selection lookup.
				boolean bIsSelectionIdValid = Checks.isSelectionIdValid(ctgSyndication.getSelectionId());
				if (!bIsSelectionIdValid)
				{
					sSynCtgGroupItems = "Entire catalog";
					sSynCtgGroupItemsType = SelectionTypeEnum.ENTIRECATALOG_ENUM.db;
				}
				else
				{
					GenCtgSelSelection genSelection = GenCtgSelSelectionTable
							.getById(ThreadResource.getResourceForCurrentThread()
									.getDBContext(), ctx.getCompanyId(),
									ctgSyndication.getSelectionId());
					sSynCtgGroupItems = genSelection.getSelectionName();
					sSynCtgGroupItemsType = genSelection.getSelectionType();
				}
				
				// Check if catalog is lookuptable, if not then Get
				// Hierarchy Name
				if (!ctg.isLookupTable())
				{
					sSynHierarchyName = ctgMgr.getCategoryTreeById(
							ctgSyndication.getCatTreeId()).getName();
				}

				sSynType = ctgSyndication.getType();

				// charset name
				sSynCharsetName = ctgSyndication.getCharsetName();
				// Only an empty string is replaced by Const.CHARSET_VALUE; a null charset passes
				// through unchanged.
				if ("".equals(sSynCharsetName))
				{
					sSynCharsetName = Const.CHARSET_VALUE;
				}

				sSynSpecMapping = ctgMgr.getSpecMapById(
						ctgSyndication.getSpecMapId()).getName();

				// distribution
				Distribution[] aDistributionList = Distribution
						.getByIdList(ctgSyndication.getDistributions());

				// distribution Group
				DistributionGroup[] aDistributionGroupList = DistributionGroup
						.getByIdList(ctgSyndication.getDistributionGroups());

				// Catalog Export Script Path
				String sSynCtgExpScriptPath = ctgSyndication.getScriptPath();

				// Requesting Authority
				int nRequestId = ctgSyndication.getRequestId();
				// Approver details are exported only when the row has a valid request id;
				// otherwise the approver name stays null and no ApprovingAuthority group is
				// written.
				if (Checks.isRequestIdValid(nRequestId))
				{
					GenAppReqRequest request = null;
					// If the request lookup throws, request is still null, so the finally block
					// logs the error and its return false replaces that exception. If only the
					// user lookup throws, request is set and the exception goes on to the catch
					// blocks below, or out of this method when it is neither an IOException nor an
					// AustinException.
					try
					{
						request = GenAppReqRequestTable.getById(
								ThreadResource.getResourceForCurrentThread()
										.getDBContext(), ctx
										.getSecurityContext().getEffCmpId(),
								nRequestId);
						sSynReqApproverUserName = GenSecScuUserTable.getById(
								ThreadResource.getResourceForCurrentThread()
										.getDBContext(),
								request.getApproverId()).getUsername();

					}
					finally
					{
						if (request == null)
						{
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND).toString());
							return false;
						}
					}
					sSynReqType = request.getType();
					sSynReqStatus = request.getStatus();
				}

				String sSynFileType = ctgSyndication.getFileType();

				// params doc path
				String sSynParamsDocPath = ctgSyndication.getParamsDocPath();

				// Writing starts only after every lookup above has succeeded; the optional
				// elements (second version, diff types, hierarchy, distributions, groups,
				// approver, params doc path) are written only when they hold a value.
				writeEntityAttribute(writer, XML_DESTINATION_SPEC, sSynDstSpec);
				writeEntityAttribute(writer, XML_CATALOG_NAME, sSynCtgName);
				writeEntityAttribute(writer, XML_CATALOG_VERSION, sSynCtgVersion);
				if (sSynCtgVersion2 != null)
				{
					writeEntityAttribute(writer, XML_CATALOG_VERSION2, sSynCtgVersion2);
				}
				if (sSynDiffTypes != null
						&& !sSynDiffTypes
								.equals(""))
				{
					writeEntityAttribute(writer, XML_DIFF_TYPES, sSynDiffTypes);
				}
				writeEntityAttribute(writer, XML_CATALOG_GROUP_ITEMS, sSynCtgGroupItems);
				writeEntityAttribute(writer, XML_CATALOG_GROUP_ITEMS_TYPE, sSynCtgGroupItemsType);
				if (!ctg.isLookupTable())
				{
					writeEntityAttribute(writer, XML_HIERARCHY_NAME, sSynHierarchyName);
				}

				writeEntityAttribute(writer, XML_SYNDICATION_TYPE, sSynType);
				writeEntityAttribute(writer, XML_CHARSET_NAME, sSynCharsetName);
				writeEntityAttribute(writer, XML_SPEC_MAPPING, sSynSpecMapping);

				// Each distribution becomes a DistributionName entry inside one Distributions
				// group; a null or empty list omits the group, which import reads as no
				// distributions.
				if (aDistributionList != null
						&& aDistributionList.length != 0)
				{
					writeGroupHeader(writer, XML_DISTRIBUTIONS);
					for (int i = 0; i < aDistributionList.length; i++)
					{
						writeEntityAttribute(writer,
								XML_DISTRIBUTION_NAME,
								aDistributionList[i].getName());
					}
					writeGroupFooter(writer, XML_DISTRIBUTIONS);
				}

				if (aDistributionGroupList != null
						&& aDistributionGroupList.length != 0)
				{
					writeGroupHeader(writer, XML_DISTRIBUTION_GROUPS);
					for (int i = 0; i < aDistributionGroupList.length; i++)
					{
						writeEntityAttribute(writer,
								XML_DISTRIBUTION_GROUP_NAME,
								aDistributionGroupList[i].getDistributionGroupName());
					}
					writeGroupFooter(writer, XML_DISTRIBUTION_GROUPS);
				}


				writeEntityAttribute(writer, XML_CATALOG_EXPORT_SCRIPT_PATH,
						sSynCtgExpScriptPath);

				// The ApprovingAuthority group is written only when an approver name was found,
				// and its presence on import makes buildSyndicationFromXML insert a new request.
				if (sSynReqApproverUserName != null)
				{
					writeGroupHeader(writer, XML_APPROVING_AUTHORITY);
					writeEntityAttribute(writer, XML_APPROVER_NAME, sSynReqApproverUserName);
					writeEntityAttribute(writer, XML_REQUEST_TYPE, sSynReqType);
					writeEntityAttribute(writer, XML_REQUEST_STATUS, sSynReqStatus);
					writeGroupFooter(writer, XML_APPROVING_AUTHORITY);
				}

				writeEntityAttribute(writer, XML_FILE_TYPE, sSynFileType);

				if (sSynParamsDocPath != null && sSynParamsDocPath.length() != 0)
				{
					writeEntityAttribute(writer, XML_PARAMS_DOC_PATH, sSynParamsDocPath);
				}

			}

			// Closes the element opened by writeGroupHeader; in DELETE mode it directly follows
			// the Action attribute.
			writeGroupFooter(writer, XML_EXPORT);

			bSuccess = true;

		}
		catch (IOException ioe)
		{
			// Write and lookup failures both come back as false, so _export logs
			// ENVEXPIMP_ERROR_EXPORTING_SYND and moves on to the next syndication.
			bSuccess = false;
		}
		catch (AustinException ae)
		{
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * This method builds a Syndication from the information present in the
	 * xmlNode.
	 * 
	 * @param an
	 *            the xmlNode that represents a syndication
	 * @return Returns <code>true</code> if syndication was imported
	 *         successfully, else returns <code>false</code>
	 */
	private boolean buildSyndicationFromXML(AustinNode an)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		boolean bSuccess = false;

		String sSynName = null;
		String sActionMode = null;

		GenCtgSynSyndication genSyn = null;
		try
		{
			// The name read here is the same one _import used to decide whether this element is
			// processed.
			sSynName = an.getValue("@name", false, true);

			sActionMode = StringUtils.checkString(an
					.getValue(XML_ACTION, false),
					"CREATE_OR_UPDATE");

			// Check action mode
			genSyn = GenCtgSynSyndicationTable
					.getByName(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), ctx.getCompanyId(), sSynName);
			// An existing syndication with CREATE or CREATE_OR_UPDATE is refused, because updates
			// are not supported, and a missing one with DELETE is refused. Existing plus DELETE is
			// deleted below; any other combination falls through to the creation steps.
			if (genSyn != null)
			{
				if (sActionMode
						.equals("CREATE"))
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
							new Object[] { sSynName }).toString());
					return false;
				}
				else if (sActionMode
						.equals("CREATE_OR_UPDATE"))
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED,
							new Object[] { sSynName }).toString());
					return false;
				}

			}
			else if (sActionMode
					.equals("DELETE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
						new Object[] { sSynName }).toString());
				return false;
			}
		}
		catch (Exception e)
		{
			// A failed lookup or read here is logged without details and returns false, which puts
			// the syndication on the pending list during a normal import.
			expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_SYND).toString());
			return false;
		}

		// genSyn is non-null here, because DELETE on a missing syndication has already returned
		// false.
		if (sActionMode.equals("DELETE"))
		{
			try
			{
				// Deletion runs in its own transaction, with commit on success, rollback on
				// failure, and cleanUp in the finally block on both paths.
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.startTransaction();

				Syndication.deleteById(genSyn.getSyndicationId());

				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			}
			catch (Exception e)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
				expimpLogger.logError("Error deleting Syndication");
				return false;
			}
			finally
			{
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.cleanUp();
			}

			return true;
		}

		String sSynDstSpec = null;
		String sSynCtgName = null;
		String sSynCtgVersionName = null;
		String sSynCtgVersionName2 = null;
		String sSynDiffTypes = null;
		String sSynCtgGroupItems = null;
		String sSynCtgGroupItemsType = null;
		String sSynHierarchyName = null;
		String sSynType = null;
		String sSynCharsetName = null;
		String sSynSpecMapping = null;
		String sSynCtgExpScriptPath = null;

		AustinNode anSynDistribution = null;
		// Id lists are built from names, each id followed by '|'.
		StringBuffer sbSynDistributionList = new StringBuffer("");
		AustinNode anSynDistributionGroup = null;
		StringBuffer sbSynDistributionGroupList = new StringBuffer("");

		AustinNode anSynApprovAuth = null;
		String sSynApproverUserName = null;
		String sSynReqType = null;
		String sSynReqStatus = null;

		String sSynFileType = null;

		String sSynParamsDocPath = null;

		try
		{
			// Required elements are read with the single-argument getValue; optional ones pass
			// false as the second argument and are checked for null afterwards.
			sSynDstSpec = an.getValue(XML_DESTINATION_SPEC);
			sSynCtgName = an.getValue(XML_CATALOG_NAME);
			sSynCtgVersionName = an.getValue(XML_CATALOG_VERSION);

			// get the optional nodes
			sSynCtgVersionName2 = an.getValue(XML_CATALOG_VERSION2, false);

			sSynDiffTypes = an.getValue(XML_DIFF_TYPES, false);

			// Missing diff types become an empty string before they reach the GenCtgSynSyndication
			// constructor.
			if (sSynDiffTypes == null)
			{
				sSynDiffTypes = "";
			}

			sSynCtgGroupItems = an.getValue(XML_CATALOG_GROUP_ITEMS);
			sSynCtgGroupItemsType = an.getValue(XML_CATALOG_GROUP_ITEMS_TYPE);

			sSynHierarchyName = an.getValue(XML_HIERARCHY_NAME, false);
			sSynType = an.getValue(XML_SYNDICATION_TYPE);
			sSynCharsetName = an.getValue(XML_CHARSET_NAME);
			sSynSpecMapping = an.getValue(XML_SPEC_MAPPING);

			// get the optional nodes

			anSynDistribution = an.getNode(XML_DISTRIBUTIONS, false);
			anSynDistributionGroup = an.getNode(XML_DISTRIBUTION_GROUPS, false);

			// Get list of distribution names imported from XML file and find
			// distribution by name, get the distribution id and concatenate
			// them as expected by SyndicationManager.createSyndication

			if (anSynDistribution != null)
			{
				// Every listed distribution must exist in the target; the first unknown name logs
				// an error and fails the whole syndication. Names with ids 12 and 7 give '12|7|',
				// trailing separator included.
				AustinNode[] anSynDistributionName = anSynDistribution
						.getNodes(XML_DISTRIBUTION_NAME);
				Distribution distro = null;
				for (int i = 0; i < anSynDistributionName.length; i++)
				{
					distro = Distribution.getByName(anSynDistributionName[i]
							.getValue());
					if (distro == null)
					{
						expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND,
								new Object[] { anSynDistributionName[i]
										.getValue() }).toString());
						return false;
					}
					sbSynDistributionList
							.append(distro.getDistributionId() + "|");
				}
			}

			// Get list of distribution groups imported from XML file and find
			// distribution by name, get the distribution group id and
			// concatenate them as expected by SyndicationManager.createSyndication

			if (anSynDistributionGroup != null)
			{
				// Distribution groups follow the same rule, producing a '|'-terminated list of
				// group ids, or an empty string when the group element is absent.
				AustinNode[] anSynDistributionGroupName = anSynDistributionGroup
						.getNodes(XML_DISTRIBUTION_GROUP_NAME);
				DistributionGroup distro = null;
				for (int i = 0; i < anSynDistributionGroupName.length; i++)
				{
					distro = DistributionGroup
							.getByName(anSynDistributionGroupName[i]
									.getValue());
					if (distro == null)
					{
						expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND,
								new Object[] { anSynDistributionGroupName[i]
										.getValue() }).toString());
						return false;
					}
					sbSynDistributionGroupList.append(distro
							.getDistributionGroupId()
							+ "|");
				}
			}

			sSynCtgExpScriptPath = an.getValue(XML_CATALOG_EXPORT_SCRIPT_PATH);
			// The approver group is optional; when present, all three of its values are read as
			// required children.
			anSynApprovAuth = an.getNode(XML_APPROVING_AUTHORITY, false);
			if (anSynApprovAuth != null)
			{
				sSynApproverUserName = anSynApprovAuth
						.getValue(XML_APPROVER_NAME);
				sSynReqType = anSynApprovAuth.getValue(XML_REQUEST_TYPE);
				sSynReqStatus = anSynApprovAuth.getValue(XML_REQUEST_STATUS);
			}
			sSynFileType = an.getValue(XML_FILE_TYPE);

			sSynParamsDocPath = an.getValue(XML_PARAMS_DOC_PATH, false);

			// A missing params doc path is stored as an empty string, matching what the export
			// omits when the path is empty.
			if (sSynParamsDocPath == null)
			{
				sSynParamsDocPath = "";
			}

		}
		catch (Exception e)
		{
			expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_SYND).toString());
			return false;
		}

		// start a connection
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();

		// initialize variables

		// Company
		int cmpId = -1;
		// destination specification ID
		int nSynDstSpecId = -1;
		// Catalog ID
		int nSynCtgId = -1;
		// Spec Mapping ID
		int nSynSpecMapId = -1;
		// Catalog Version ID (defaults to the latest version)
		int nSynCtgVersionId = Const.MAX_VERSION;
		// Second Catalog Version ID
		int nSynCtgVersionId2 = Checks.checkVersionId(null);
		// Hierachy ID
		int nSynHierarchyId = -1;
		// Syndication Group ID
		int nSynCtgGroupItemsId = Checks.checkSelectionId(null);
		
		// bVer1 starts false because the first version must always be resolved; bVer2 starts true
		// and is cleared only when a second version name is given, so an absent second version
		// needs no lookup.
		boolean bVer1 = false;					// flag used to determine if we need to report an error.
		boolean bVer2 = true;					// flag used to determine if we need to report an error.
		
		// WorkFlow Request ID
		int nSynRequestId = Checks.checkRequestId(null);

		// Approver User ID
		int nSynApproverUserId = -1;
		
		GenCtgVerVersion[] aSynVersion = null;
		
		// The request insert and the syndication insert below are followed by one commit, and the
		// catch rolls back on any Exception; the early returns in this block skip both commit and
		// rollback, and only the finally cleanUp runs.
		try
		{
			ICatalogMgr ctgMgr = ctx.getCatalogMgr();

			// fetch the object Ids (required for insert).

			cmpId = ctx.getCompanyId();
			// The three lookups run in order, so inside the catch the first id still at -1 names
			// the object that failed; if the spec map lookup throws, the spec and catalog ids are
			// already set and only nSynSpecMapId is -1.
			try
			{
				nSynDstSpecId = ctgMgr.getSpecByName(sSynDstSpec, cmpId)
						.getId();
				nSynCtgId = ctgMgr.getCatalogIdByName(sSynCtgName);
				nSynSpecMapId = ctgMgr.getSpecMapByName(sSynSpecMapping)
						.getId();

			}
			catch (Throwable ex)
			{
				// Report the object that could not be found so that we get a
				// better error message.
				if (nSynDstSpecId == -1)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND,
							new Object[] { sSynDstSpec }).toString());
					return false;
				}
				else if (nSynCtgId == -1)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND,
							new Object[] { sSynCtgName }).toString());
					return false;
				}
				else if (nSynSpecMapId == -1)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND,
							new Object[] { sSynSpecMapping }).toString());
					return false;
				}
				throw ex;
			}

			// Repeats the checks for lookups that return -1 without throwing.
			if (nSynDstSpecId == -1)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND,
						new Object[] { sSynDstSpec }).toString());
				return false;
			}
			else if (nSynCtgId == -1)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND,
						new Object[] { sSynCtgName }).toString());
				return false;
			}
			else if (nSynSpecMapId == -1)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND,
						new Object[] { sSynSpecMapping }).toString());
				return false;
			}
			
			// only set 2nd ver in DB if found (non null)
			if (sSynCtgVersionName2 != null){
				bVer2 = false;				// 2nd version given, so it must be found.
			}
			
			// here we loop through the Version objects of the Catalog related
			// to this Syndication to get the auto-inc object ID.
			if (sSynCtgVersionName.equals("Latest Version"))
			{
				// 'Latest Version' needs no search and maps straight to Const.MAX_VERSION.
				nSynCtgVersionId = Const.MAX_VERSION;
				bVer1 = true;
			}
			
			if (sSynCtgVersionName2 != null && sSynCtgVersionName2.equals("Latest Version"))
			{
				nSynCtgVersionId2 = Const.MAX_VERSION;
				bVer2 = true;
			}
			
			// Versions of the catalog with object type 'CTG' are scanned only when a name still
			// needs resolving, and both names are matched in one pass. For a first name 'v3' and
			// no second name, bVer2 is already true and the scan stops at the row named 'v3'.
			if (!bVer1 || !bVer2)
			{
				aSynVersion = GenCtgVerVersionTable
						.getByObjectIdType(
								ThreadResource.getResourceForCurrentThread()
										.getDBContext(), cmpId, nSynCtgId,
								"CTG");
				for (int i = 0; i < aSynVersion.length; i++)
				{
					if (!bVer1 && aSynVersion[i].getName().equals(sSynCtgVersionName))
					{
						nSynCtgVersionId = aSynVersion[i].getId();
						bVer1 = true;
					}
					
					if (!bVer2 && aSynVersion[i].getName().equals(sSynCtgVersionName2))
					{
						nSynCtgVersionId2 = aSynVersion[i].getId();
						bVer2 = true;
					}
					
					if (bVer1 && bVer2)
						break;
				}
			}
			
			// check if version-1 was not found, report the error
			if (!bVer1)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND,
						new Object[] { sSynCtgVersionName }).toString());
				return false;
			}
			
			// check if version-2 was not found, report the error
			if (!bVer2)
			{
				expimpLogger.logError(ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND,
						new Object[] { sSynCtgVersionName2 }).toString());
				return false;
			}

			// a hierarchy is only given for regular catalogs, not for lookup
			// tables.
			if (sSynHierarchyName != null)
			{
				// Check Hierarchy name
				try
				{
					// A hierarchy is resolved only when the element was present; lookup tables
					// export none, which keeps nSynHierarchyId at -1.
					nSynHierarchyId = ctgMgr
							.getCategoryTreeIdByName(sSynHierarchyName);
				}
				catch (Throwable ex)
				{
					// nSynHierarchyId is still -1 whenever the lookup threw, so this branch logs
					// the missing hierarchy and returns false.
					if (nSynHierarchyId == -1)
					{
						expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND,
								new Object[] { sSynHierarchyName }).toString());
						return false;
					}
					throw ex;
				}

				// CheckIds
				if (nSynHierarchyId == -1)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND,
							new Object[] { sSynHierarchyName }).toString());
					return false;
				}
			}

			// Check Synd Group Items Name
			if (!sSynCtgGroupItems
					.equals("Entire catalog"))
			{
				// 'Entire catalog' keeps the no-selection id from Checks.checkSelectionId(null);
				// any other name must match a selection with the same name and type in this
				// company.
				GenCtgSelSelection genSelection = GenCtgSelSelectionTable
						.getByNameType(ThreadResource
								.getResourceForCurrentThread().getDBContext(),
								cmpId, sSynCtgGroupItems,
								sSynCtgGroupItemsType);
				if (genSelection == null)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND,
							new Object[] { sSynCtgGroupItems }).toString());
					return false;
				}
				nSynCtgGroupItemsId = genSelection.getSelectionId();
			}

			// Check Approver User Name
			if (anSynApprovAuth != null)
			{
				// The approver must be a user of this company; a null result and a throw before
				// secUser is set both log ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND and return
				// false.
				GenSecScuUser secUser = null;
				try
				{
					secUser = GenSecScuUserTable
							.getByUserCompany(
									ThreadResource
											.getResourceForCurrentThread()
											.getDBContext(),
									sSynApproverUserName, cmpId);
					nSynApproverUserId = secUser.getUserId();
				}
				catch (Throwable ex)
				{
					if (secUser == null)
					{
						expimpLogger.logError(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND,
								new Object[] { sSynApproverUserName })
								.toString());
						return false;
					}
					throw ex;
				}
				if (secUser == null)
				{
					expimpLogger.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND,
							new Object[] { sSynApproverUserName }).toString());
					return false;
				}
			}	
			
			// A new approval request row gets its id from GenAppReqRequestTable.getSequence, and
			// that id is stored on the syndication; without an approver group, nSynRequestId keeps
			// the value from Checks.checkRequestId(null).
			if (anSynApprovAuth != null)
			{
				GenAppReqRequest req = new GenAppReqRequest();
				req.setApproverId(nSynApproverUserId);
				req.setStatus(sSynReqStatus);
				req.setType(sSynReqType);
				req.setCmpId(ctx.getCompanyId());

				nSynRequestId = GenAppReqRequestTable.getSequence(ThreadResource
						.getResourceForCurrentThread().getDBContext());
				req.setId(nSynRequestId);

				GenAppReqRequestTable
						.insertAll(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), req);
			}
			
			// construct the gensyn object
			genSyn = new GenCtgSynSyndication(ctx.getCompanyId(), Checks
					.checkSyndicationId(null), sSynType, nSynDstSpecId,
					sSynCtgExpScriptPath, sSynFileType, nSynCtgId,
					nSynSpecMapId, nSynCtgVersionId, nSynHierarchyId,
					nSynCtgVersionId2, sSynDiffTypes, nSynCtgGroupItemsId,
					Checks.checkJobId(null), sbSynDistributionList.toString(),
					sbSynDistributionGroupList.toString(), nSynRequestId,
					sSynCharsetName, sSynParamsDocPath, sSynName);

			// use the Syndication class object
			Syndication syn = new Syndication(genSyn);

			// Inserts the row built above, whose syndication id and job id come from
			// Checks.checkSyndicationId(null) and Checks.checkJobId(null); the constructor takes
			// many ints and Strings in a fixed order that the compiler cannot check, so a swapped
			// argument still compiles.
			syn.insert(true);

			// commit
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();

			bSuccess = true;
		}
		catch (Exception e)
		{
			// Rollback covers an already inserted request row as well as the syndication insert;
			// the error goes only to the class logger, not to expimpLogger.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.rollback();
			bSuccess = false;
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INSERTING_SYNDS),e);
		}
		finally
		{
			// cleanUp runs on every path after useTransaction, including the early returns for
			// unresolved names.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
		}

		return bSuccess;
	}

	/*
	 * Returns the objects (catalog or lookup table, hierarchy, spec, spec
	 * mapping, distributions, distribution groups, selection and approver)
	 * the named syndication depends on for export.
	 */
	public List getDependentsForExport(String sObjType, Object sSynName)
	{
		ArrayList alDependents = new ArrayList();

		AustinContext ctx = AustinContext.getCurrentContext();

		// sSynName may be any object, and its toString() is the name looked up; an unknown name
		// returns an empty list.
		GenCtgSynSyndication syn = GenCtgSynSyndicationTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), sSynName.toString());

		if (syn != null)
		{
			// CATALOG
			ICatalogMgr ctgMgr = ctx.getCatalogMgr();

			ICatalog ctg = ctgMgr.getCatalogById(syn.getCatalogId());

			// Get Catalog
			String sSynCtgName = ctg.getName();

			// check if the catalog is a regular catalog, if yes check
			// hierarchy + catalog, else check lkpTable.
			if (!ctg.isLookupTable())
			{
				// A regular catalog adds itself and its hierarchy as dependents; a lookup table is
				// reported under the lookup table type, with no hierarchy.
				Set ctgSet = new ArraySet();
				ctgSet.add(sSynCtgName);
				alDependents.add(new ObjTypeAndNames(
						ExportTypeEnum.CATALOG_ENUM.db, ctgSet));

				// HIERARCHY
				// Check Hierarchy name
				String sSynHierarchyName = null;
				// The finally block adds the hierarchy only when its name was read; a failure in
				// getCategoryTreeById or getName still reaches the caller after the finally block
				// runs.
				try
				{
					sSynHierarchyName = ctgMgr.getCategoryTreeById(
							syn.getCatTreeId()).getName();
				}
				finally
				{
					if (sSynHierarchyName != null)
					{
						Set hierSet = new ArraySet();
						hierSet.add(sSynHierarchyName);
						alDependents.add(new ObjTypeAndNames(
								ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
					}
				}
			}
			else
			{
				Set lkpSet = new ArraySet();
				lkpSet.add(sSynCtgName);
				alDependents.add(new ObjTypeAndNames(
						ExportTypeEnum.LOOKUPTABLE_ENUM.db, lkpSet));
			}

			// SPEC
			// Get Destination Specification
			String sSynDstSpec = ctgMgr.getSpecById(syn.getMktplaceSpecId())
					.getName();
			// The destination spec lookup has no guard, so a failure there propagates and none of
			// the later dependents are added.
			Set specSet = new ArraySet();
			specSet.add(sSynDstSpec);
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db,
					specSet));

			// SPEC MAPPING
			String sSynSpecMapping = null;

			// Same try/finally pattern as the hierarchy: the spec map is added only when its name
			// was read, and a failure still propagates.
			try
			{
				sSynSpecMapping = ctgMgr.getSpecMapById(syn.getSpecMapId())
						.getName();
			}
			finally
			{
				if (sSynSpecMapping != null)
				{
					Set mapSet = new ArraySet();
					mapSet.add(sSynSpecMapping);
					alDependents.add(new ObjTypeAndNames(
							ExportTypeEnum.MAPS_ENUM.db, mapSet));
				}
			}
			
			// distribution
			Distribution[] aDistributionList = Distribution.getByIdList(syn
					.getDistributions());

			// All distributions go into one set, so a repeated name is reported once.
			if (aDistributionList != null && aDistributionList.length != 0)
			{
				Set distSet = new ArraySet();
				for (int i = 0; i < aDistributionList.length; i++)
				{
					distSet.add(aDistributionList[i].getName());

				}
				alDependents.add(new ObjTypeAndNames(
						ExportTypeEnum.DISTRIB_ENUM.db, distSet));
			}

			// distribution Group
			DistributionGroup[] aDistributionGroupList = DistributionGroup
					.getByIdList(syn.getDistributionGroups());

			if (aDistributionGroupList != null
					&& aDistributionGroupList.length != 0)
			{
				Set distGrpSet = new ArraySet();
				for (int i = 0; i < aDistributionGroupList.length; i++)
				{
					distGrpSet.add(aDistributionGroupList[i].getName());
				}

				alDependents.add(new ObjTypeAndNames(
						ExportTypeEnum.DISTRIB_GROUP_ENUM.db, distGrpSet));
			}

			// Check Synd Group Items Name
			boolean bIsSelectionIdValid = Checks.isSelectionIdValid(syn.getSelectionId());
			// A selection is a dependent only when the syndication does not cover the entire
			// catalog.
			if (bIsSelectionIdValid)
			{
				GenCtgSelSelection genSelection = GenCtgSelSelectionTable
						.getById(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), ctx.getCompanyId(), syn
								.getSelectionId());
				String sSynCtgGroupItems = genSelection.getSelectionName();
				Set selSet = new ArraySet();
				selSet.add(sSynCtgGroupItems);
				alDependents.add(new ObjTypeAndNames(
						ExportTypeEnum.SELECTION_ENUM.db, selSet));
			}

			// Requesting Authority
			int nRequestId = syn.getRequestId();
			// The approver user is a dependent only for a valid request id, and, like the
			// hierarchy, it is added in a finally block so it appears only when the name was read.
			if (Checks.isRequestIdValid(nRequestId))
			{
				String sSynReqApproverUserName = null;

				try
				{
					GenAppReqRequest request = null;

					request = GenAppReqRequestTable.getById(
							ThreadResource.getResourceForCurrentThread()
									.getDBContext(), ctx.getSecurityContext()
									.getEffCmpId(), nRequestId);
					sSynReqApproverUserName = GenSecScuUserTable.getById(
							ThreadResource.getResourceForCurrentThread()
									.getDBContext(), request.getApproverId())
							.getUsername();
				}
				finally
				{
					if (sSynReqApproverUserName != null)
					{
						Set userSet = new ArraySet();
						userSet.add(sSynReqApproverUserName);
						alDependents.add(new ObjTypeAndNames(
								ExportTypeEnum.USERS_ENUM.db, userSet));
					}
				}
			}

		}

		// Each entry pairs one export type with its set of names, in the order catalog or lookup
		// table, hierarchy, spec, spec map, distributions, groups, selection, user.
		return alDependents;
	}

	/*
	 * Returns the objects (spec, catalog, hierarchy, spec mapping,
	 * distributions and distribution groups) the named syndication in the
	 * given file depends on for import.
	 */
	public List getDependentsForImport(String sType, String sName,
			Object sPath) throws IOException
	{
		// Unlike getDependentsForExport, this reads only the XML file, so it works before any of
		// the named objects exist in the target company.
		ArrayList alDependentObjs = new ArrayList();

		Set specSet = new ArraySet();
		Set catSet = new ArraySet();
		Set hieSet = new ArraySet();
		Set specMapSet = new ArraySet();
		Set disSet = new ArraySet();
		// There is one set per dependency type; because names go into sets, a distribution listed
		// twice is reported once.
		Set disGrpSet = new ArraySet();

		// get the root element of the file
		AustinReader reader = new AustinReader((String) sPath);
		// A file that cannot be opened has already thrown its IOException to the caller.
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false)
				.getDocumentElement());

		// BEFORE ANYTHING,
		// EXTRACT FROM THE EXPORTED XMLFILE.. VALUES THAT ARE UNIQUE TO THAT
		// COMPANY AMD NOT KNOWN PRIOR TO IMPORTING
		AustinNode aan[] = anRoot.getNodes(XML_EXPORT);
		String sSynName = null;

		// aan is checked for null before the loop, although _import iterates the result of the
		// same call without that check.
		if (aan != null)
		{
			for (int i = 0; i < aan.length; i++)
			{
				AustinNode an = aan[i];

				sSynName = aan[i].getValue("@name", false, true);
				// Only elements whose name equals sName contribute; several elements with that
				// name merge their dependencies into the same sets.
				if (sName.equals(sSynName))
				{
					String sSynDstSpec = an.getValue(XML_DESTINATION_SPEC);

					specSet.add(sSynDstSpec);

					String sSynCtgName = an.getValue(XML_CATALOG_NAME);
					catSet.add(sSynCtgName);

					// The hierarchy is optional because lookup table syndications are exported
					// without one.
					String sSynHierarchyName = an.getValue(XML_HIERARCHY_NAME,
							false);
					if (sSynHierarchyName != null)
					{
						hieSet.add(sSynHierarchyName);
					}

					String sSynSpecMapping = an.getValue(XML_SPEC_MAPPING);
					specMapSet.add(sSynSpecMapping);

					AustinNode anSynDistribution = an.getNode(
							XML_DISTRIBUTIONS, false);

					if (anSynDistribution != null)
					{
						AustinNode[] anSynDistributionName = anSynDistribution
								.getNodes(XML_DISTRIBUTION_NAME);
						for (int j = 0; j < anSynDistributionName.length; j++)
						{
							disSet.add(anSynDistributionName[j].getValue());
						}
					}

					AustinNode anSynDistributionGroup = an.getNode(
							XML_DISTRIBUTION_GROUPS, false);

					if (anSynDistributionGroup != null)
					{
						AustinNode[] anSynDistributionGroupName = anSynDistributionGroup
								.getNodes(XML_DISTRIBUTION_GROUP_NAME);
						for (int j = 0; j < anSynDistributionGroupName.length; j++)
						{
							disGrpSet.add(anSynDistributionGroupName[j]
									.getValue());
						}
					}

				}
			}
		}

		// Empty sets are skipped, so a syndication with no hierarchy, distributions or groups
		// yields only spec, catalog and spec map entries, and an unmatched name yields an empty
		// list.
		if (specSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.SPEC_ENUM.db, specSet));
		}
		if (catSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.CATALOG_ENUM.db, catSet));
		}
		if (hieSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.HIERARCHY_ENUM.db, hieSet));
		}
		if (specMapSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.MAPS_ENUM.db, specMapSet));
		}
		if (disSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.DISTRIB_ENUM.db, disSet));
		}
		if (disGrpSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(
					ExportTypeEnum.DISTRIB_GROUP_ENUM.db, disGrpSet));
		}

		// The approver and the selection are not part of this list, although
		// getDependentsForExport reports them.
		return alDependentObjs;
	}

}

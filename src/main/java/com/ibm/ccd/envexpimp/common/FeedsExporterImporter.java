/*
 * Moves feed definitions between environments as XML: export writes one element per feed, and
 * import rebuilds feeds from those elements. Export either walks the named feeds or every feed of
 * the company. Each feed is written into a buffer first, and the buffer is copied to the output
 * only when the element is complete. Import reads each feed element and checks its action mode
 * against whether the feed already exists. It then resolves every referenced object by name,
 * deletes any old feed and creates the new one. Feeds that fail are recorded as pending;
 * importPendingObjects later reruns _import over only those names, sharing the instance's logger
 * and pending-name list.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.setup.FeedCreator;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Supplies the group and entity names, the per-feed read and write steps, and dependency lists;
 * the base class drives the overall export and import. Each public or protected entry point stores
 * the logger it receives in expimpLogger before calling the private helpers, which log through
 * that field.
 */
public class FeedsExporterImporter extends AbstractExporterImporter {

	public static final String copyright = "Licensed Material - Property of Acme "
	+ ", 5724-I68. "
	+ "Copyright Acme Ltd. "
	+ "2000, 2007 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or "
	+ "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	private static Logger logger = Logger.getLogger(FeedsExporterImporter.class.getName());
	/**
	 * Group name returned by getExportImportType, while XML_TYPE names each per-feed element and
	 * is also the entity type key used for pending objects.
	 */
	private static final String XML_TYPES = "Feeds";
	private static final String XML_TYPE = ExportTypeEnum.FEEDS_ENUM.db;
	private static final String XML_NAME = "Name";
	private static final String XML_ACTION = "Action";
	private static final String XML_CHARSET = "CharSet";
	private static final String XML_FEEDTYPE = "FeedType";
	private static final String XML_SPECNAME = "SpecName";
	private static final String XML_SPECMAP = "SpecMap";
	private static final String XML_CTGNAME = "CatalogName";
	private static final String XML_CTRTREE = "CatTreeName";
	private static final String XML_SYMANTIC = "Semantic";
	
	private static final String XML_DOCSTOREPATH = "DocStorePath";
	private static final String XML_DATASOURCE = "DataSource";
	private static final String XML_ACG = "AccessControl";
	private static final String XML_SCRIPTPATH = "ScriptPath";

	private static final String XML_WORKFLOWSTEPPATH = "WorkFlowStepPath";
	private static final String XML_COLLABAREA = "CollabArea";
	private static final String XML_USERNAME = "ApprovalUserName";
	private static final String XML_FEEDFILEPATH="FeedFilePath";
	private static final String XML_FEEDFILENAME="FeedFileName";
	private static final String XML_ZIPKEEPPATH="ZIPKeepPathFeed";
	private static final String XML_ZIPDOCSTOREPATH="ZIPDocStorePath";
	private static final String XML_ZIPFILEACTION="ZIPFileAction";

	/**
	 * Total used in export progress messages; it is set per export run from the requested names or
	 * the number of feeds found.
	 */
	private int iTotalCount = 0;
	/**
	 * Assigned at the start of _import, importPendingObjects and _export; buildFeedsFromXML and
	 * writeToXML dereference it, so they must only run after one of those entry points.
	 */
	private ExportImportLogger expimpLogger; 
	/**
	 * Null during a first import, so every element is processed and failures are queued as
	 * pending. When importPendingObjects fills it, _import handles only the listed feed names and
	 * removes each success from the pending container.
	 */
	private ArrayList alPendingObjList = null;

	/**
	 * Constructor
	 */
	public FeedsExporterImporter() {
		super();		
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getExportImportType()
	 */
	protected String getExportImportType() {
		return XML_TYPES;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getEntityType()
	 */
	protected String getEntityType() {
		return XML_TYPE;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_import(com.ibm.ccd.common.util.AustinNode, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		try {
			expimpLogger= impLogger;
			// All feed elements under the root; an element's position has no effect on how it is
			// handled.
			AustinNode[] aan = anRoot.getNodes(XML_TYPE);
			int nCurrCount = 1;
			int nTotalCount = 0;
			String sFeedName = null;

			// Progress total: in pending mode it is the number of pending names, so with 3 pending
			// feeds in a file of 10 the messages run up to "of 3".
			if (alPendingObjList != null) {
				nTotalCount = alPendingObjList.size();
			} else{
				nTotalCount = aan.length;
			}
			
			for (int i = 0; i < aan.length; i++) {
				sFeedName = aan[i].getValue(XML_NAME);
				// First pass imports every element; a pending pass skips any element whose Name is
				// not in the pending list.
				if (alPendingObjList == null || alPendingObjList.contains(sFeedName)) {
				    // Begin and end iteration are paired by the same label, so the perf log
				    // brackets exactly one feed per iteration.
				    ThreadResource.getResourceForCurrentThread().getPerfLog()
				         .beginIteration("Feeds Import: [" + sFeedName + "]");
					if (buildFeedsFromXML(aan[i])) {
						// A feed that succeeds in pending mode is taken off the pending container
						// so it is not retried again.
						if (alPendingObjList != null) {
							m_envPendingObjects.removeObjectFromList(ExportTypeEnum.FEEDS_ENUM.db, 
									new PendingImportObjInfo("filename is not important",  sFeedName));
						}
						// A missing Action element defaults to CREATE_OR_UPDATE, matching the
						// default used inside buildFeedsFromXML so the message reflects the mode
						// actually applied.
						String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
						int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
						// nCurrCount advances only on success, so progress numbers count imported
						// feeds, not elements read.
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sFeedName}), nCurrCount++, nTotalCount);
					} else if (alPendingObjList == null){
						m_envPendingObjects.addObject(ExportTypeEnum.FEEDS_ENUM.db, 
								new PendingImportObjInfo(m_sFileName, sFeedName));
					}
					ThreadResource.getResourceForCurrentThread().getPerfLog()
		             .endIteration("Feeds Import: [" + sFeedName + "]");
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop, so feeds after the failing one are not imported; the
			// error is logged and not rethrown.
			expimpLogger.logFailedEndAction(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_FEEDS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_FEEDS), e);
		}
	}

	/**
	 * Returns true once a feed is deleted or created and false on any rejection, after logging the
	 * reason. A missing feed with DELETE is rejected, as is an existing feed with CREATE or
	 * CREATE_OR_UPDATE. Any other mode on an existing feed replaces it, and every non-DELETE mode
	 * on a missing feed creates it.
	 */
	private boolean buildFeedsFromXML(AustinNode an) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String sImportName = an.getValue(XML_NAME, false);
		String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION,false), "CREATE_OR_UPDATE");
		Feed existingfeed = null;
		try{
			// A failed lookup returns false without an entry in the export/import log; only a
			// stack trace is printed.
			existingfeed = Feed.getByName(sImportName);
		}
		catch(AustinException e)
		{
			e.printStackTrace();
			return false;
		}

		if (existingfeed == null) {
			if (sActionMode.equals("DELETE")) {
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] { sImportName }).toString());
				return false;
			}
		} else {														// existingfeed != null
			if (sActionMode.equals("CREATE_OR_UPDATE")) {
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_OBJECT_EXISTS_UPDATE_NOT_SUPPORTED, new Object[] {sImportName}).toString());
				return false;

			} else if (sActionMode.equals("CREATE")) {
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[] { sImportName }).toString());
				return false;
			}
		}
		// Reaching DELETE here implies the feed exists, because DELETE on a missing feed already
		// returned.
		if ("DELETE".equals(sActionMode)) {
			try {
				Feed.deleteById(existingfeed.getFeedId()); 
				return true;
			} catch (Exception e) {
				expimpLogger.logError("Error deleting Feeds");
				return false;
			}
		} else {
				
			// Only the REPLACE-style action can reach here with an existing feed (CREATE_OR_UPDATE
			// and CREATE were rejected above), and the old feed is deleted only after every
			// dependency has been found, just before the new one is built.
			 
			try {
				// Values read with the false flag may be null when the element is absent; FeedType
				// below is read with the single-argument form.
				String sCharsetName = an.getValue(XML_CHARSET, false);
				Boolean bIsCollaborationArea = false;
				String sWflStepPath = an.getValue(XML_WORKFLOWSTEPPATH, false);
				String sParamsDocPath = an.getValue(XML_DOCSTOREPATH, false);
				String sCatalogName = an.getValue(XML_CTGNAME, false);
				String sCategoryTreeName = an.getValue(XML_CTRTREE, false);
				String sFileSpecName = readFileSpecAttribute(an.getNode(XML_SPECNAME, false));
				String sImportSemantic = an.getValue(XML_SYMANTIC, false);
				String sZipFileAction = an.getValue(XML_ZIPFILEACTION, false);
				String sZipDocStorePath = an.getValue(XML_ZIPDOCSTOREPATH, false);
				String sZipKeepPath = an.getValue(XML_ZIPKEEPPATH, false);

				String sImportType = an.getValue(XML_FEEDTYPE);
				// Boolean.valueOf(String) yields false for null or any text other than "true" in
				// any case, so a missing CollabArea element means no collaboration area.
				bIsCollaborationArea = Boolean.valueOf(an.getValue(XML_COLLABAREA, false));
				String sApproverUserName = an.getValue(XML_USERNAME, false);
				
				// now create the extra attributes
				boolean isColArea = false;
				IAttributes extraAttribs = new Attributes ();
				// params_doc_path is always set, even to null, while the three ZIP attributes are
				// set together only when a ZIPFileAction is present, mirroring the export side.
				extraAttribs.setValue ( "params_doc_path", sParamsDocPath );
				if( sZipFileAction != null ){
					//set the attributes if and only if ZIPFileAction is specified
					extraAttribs.setValue ( ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db, sZipKeepPath );
					extraAttribs.setValue ( ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db, sZipDocStorePath );
					extraAttribs.setValue ( ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db, sZipFileAction );
				}

				if(bIsCollaborationArea != null){
					isColArea = bIsCollaborationArea;
				}
				// Only for a collaboration area with a step path: item feeds take the area name
				// from the catalog name, category tree feeds take it from the hierarchy name, and
				// any other type uses an empty name.
				if( isColArea && sWflStepPath != null){
					String colAreaName = "";
					if ( sImportType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db) ) {						
						colAreaName = sCatalogName;
					}else if ( sImportType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) ){
						colAreaName = sCategoryTreeName;
					}	
					// The area's workflow id anchors the textual step path; StepAtPath then yields
					// the path form passed to FeedCreator, which export turns back into text
					// through getByIdPath and getPathAsText.
					GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread ().getDBContext (), ctx.getCompanyId (), colAreaName);		
					int wflId = coa.getWflId();
					StepAtPath stepAtPath =  new StepAtPath ( sWflStepPath, wflId);
					sWflStepPath = stepAtPath.getPath ();			
				}

				//see if we need to generate the importscript - only if a file spec was specified
				//and no script was specified
				String sScriptName = an.getValue(XML_SCRIPTPATH, false);


				String sSourceName = an.getValue(XML_DATASOURCE, false);
				// Spec map and file spec names come back from their nodes with the generated
				// marker appended when the node is default-flagged, so the marker checks below see
				// them.
				String sSpecMapName = readSpecMapAttribute(an.getNode(XML_SPECMAP, false));
				// The access control node is read with the single-argument getNode, so this
				// element is treated as required, unlike the optional ones above.
				String sACGName = readAcgAttribute( an.getNode(XML_ACG) );
				ISpec spec = null;
				ISpecMap specMap = null;
				
	
				//if file spec name atribute is improted...
				if(sFileSpecName != null )
				{
					//see if it is a generated file spec
					if( sFileSpecName.indexOf( ExpImpConstants.GEN_DURING_FEED_TXT ) != -1 )
					{
						//look to see if the file spec exists, if not, create it
						IMutableSpec genFileSpec = ctx.getCatalogMgr().getMutableSpecByName( sFileSpecName, ctx.getCompanyId());
						// A generated file spec that is missing is created with a root node of the
						// same name at order 0 and one child named dummy, then inserted. An
						// existing generated spec is reused unchanged.
						if ( genFileSpec == null )
						{
							genFileSpec = ctx.getCatalogMgr().newSpec();
							genFileSpec.setName( sFileSpecName);
							genFileSpec.setType( SpecTypeEnum.FILE_SPEC_ENUM.db);
							genFileSpec.setCompanyId( ctx.getCompanyId() );
							genFileSpec.setAttributeValue( SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db );
							//create a root node named same as spec
							IMutableNode root = genFileSpec.newNode( sFileSpecName);
							root.setNodeType( NodeTypeEnum.TYPE_ENUM);
							root.setOrder( 0);
							IMutableNode dummy = genFileSpec.newNode( sFileSpecName + "/dummy" );
							dummy.setNodeType( NodeTypeEnum.TYPE_ENUM);
							
							// The insert happens before script generation, so the lookup by name
							// below can find a spec created here.
							genFileSpec.toDB( DatabaseActionEnum.INSERT);
							spec = (ISpec)genFileSpec;
						}
					}
					else
					{
						//see if it exists in the db
						spec = ctx.getCatalogMgr().getSpecByName( sFileSpecName, ctx.getCompanyId());
						// A non-generated file spec must already exist in the company; otherwise
						// the feed is rejected before anything is deleted.
						if( spec == null )
						{
							expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED, 
									new Object[] {sFileSpecName}).toString());
							return false;
						}
					}
				}

				// A default import script is generated only when the XML names no script path but
				// does name a file spec.
				if( sScriptName == null && sFileSpecName !=null )
				{
					ISpec scriptSpec = ctx.getCatalogMgr().getSpecByName(sFileSpecName, ctx.getCompanyId() );
					GenerateImportScript gen = new GenerateImportScript(scriptSpec);
					sScriptName = gen.generateDefault();
				}

				if( sSpecMapName != null )
				{
					// A spec map name carrying the generated marker is passed on to FeedCreator
					// without a lookup; any other name must resolve.
					if( sSpecMapName.indexOf( ExpImpConstants.GEN_DURING_FEED_TXT ) != -1 )
					{
						// generated spec maps are not looked up
					}
					else
					{	
						specMap = ctx.getCatalogMgr().getSpecMapByName(sSpecMapName);
						if( specMap == null )
						{
							expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED, 
									new Object[] {sSpecMapName}).toString());
							return false;
						}
					}
				}
	
				// The access group is looked up even when its name is null, and a missing group
				// rejects the feed.
				GenSecObgObjectGroup genAcgs = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread ().getDBContext (), sACGName, ctx.getCompanyId ());

				if (genAcgs==null) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED, new Object[] { sACGName }).toString());
					return false; 
				}
	
				DbContainer genCtr;
				// The hierarchy and catalog are checked only when their names are given; the
				// lookup results are not used afterwards.
				if( sCategoryTreeName != null )
				{
					genCtr  = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread ().getDBContext (), ctx.getCompanyId(), sCategoryTreeName);
					if( genCtr == null )
					{
						expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED, 
								new Object[] {sCategoryTreeName}).toString());
						return false;
					}
				}
				if(sCatalogName !=null )
				{
					if( ctx.getCatalogMgr().getCatalogByName( sCatalogName ) == null )
					{
						expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED, 
								new Object[] {sCatalogName}).toString());
						return false;
					}
				}
	
				if(sApproverUserName !=null )
				{
					GenSecScuUser genApprover = GenSecScuUserTable.getByUserCompany( ThreadResource.getResourceForCurrentThread ().getDBContext (),sApproverUserName, ctx.getCompanyId());
					if( genApprover == null )
					{
						expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED, 
								new Object[] {sApproverUserName}).toString());
						return false;
					}
				}
	
				// A data source lookup is done for every non-delete import; a null or empty result
				// rejects the feed.
				GenCtgDsoDataSource[] dss = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),sSourceName);
				if((dss==null)||(dss.length < 1))
				{
					expimpLogger.logError(ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED, 
							new Object[] {sSourceName}).toString());
					return false;
				}

				// The old feed is deleted only after every reference above has resolved, so a
				// missing dependency leaves it intact. If the delete fails, no new feed is
				// created.
				try {
					if (existingfeed != null){
						Feed.deleteById(existingfeed.getFeedId());
					}
				} catch (AustinException e1) {
					e1.printStackTrace();
					return false;
				}
	
				// The feed is created through FeedCreator; the instance is not kept, which is why
				// the new feed is looked up again by name below.
				new FeedCreator(sImportName, sImportType, sImportSemantic, sSourceName, 
						sFileSpecName, sCatalogName, sSpecMapName, sCategoryTreeName,
						sScriptName, sApproverUserName, sCharsetName, null, extraAttribs,
						 sACGName, sWflStepPath, true);
			
				
				// A fetched-file record is stored for the new feed only when the export wrote a
				// FeedFileName, pairing that name with the FeedFilePath value.
				if(an.getValue(XML_FEEDFILENAME,false)!=null )
				{
						Feed newfeed = Feed.getByName(sImportName);
						Aggregation.storeFtfForFeed(newfeed.getFeedId(),
								StringUtils.getNameFromPath(an.getValue(XML_FEEDFILENAME)), an.getValue(XML_FEEDFILEPATH));
						
				}

				return true;
			} catch (Exception e) {
				// Any failure while resolving or creating the feed is logged under the feed name
				// and returns false, which the caller queues as pending on a first pass.
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_FEED, new Object[] { sImportName }).toString());
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_FEED, new Object[] { sImportName }), e);
				
				
				return false;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#importPendingObjects(com.ibm.ccd.envexpimp.common.EnvObjectContainer, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			expimpLogger= impLogger;
			// A null iterator means no feeds are pending, and nothing is imported.
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.FEEDS_ENUM.db);
			if (i != null ) {
				// Filling this list switches _import into pending mode for this instance.
				alPendingObjList = new ArrayList();
				int nCount = 0;
				String sFileName = null;
				while (i.hasNext()) {
					PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo) i.next();
					alPendingObjList.add(pendingImportObjInfo.sObjName);
					// Only the first entry's file path is kept, so every pending feed is read from
					// that one file.
					if (nCount == 0) {
						sFileName = pendingImportObjInfo.sFilePath;
						nCount++;
					}
				}
				AustinReader reader = new AustinReader(sFileName);
				// Parses the whole file and hands its root to _import, which filters elements by
				// the pending names.
				AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
				_import(anRoot, impLogger);
			}
		} catch (IOException ioe) {
			// Only IOException from reading the file is handled here; errors inside _import are
			// handled there.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_export(java.io.Writer, java.util.Collection, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		int nCurrentCount = 1;

		try{
			String sActionMode = null;

			// bExportAll => export all feeds in the repository
			boolean bExportAll = ObjNameAndActionMode.contains(objectNames, "*");
			// abortXML stays true unless at least one feed element is actually written.
			abortXML = true;
			if (!bExportAll) {
				// In this branch the collection must be a List of ObjNameAndActionMode, since
				// entries are cast by index.
				iTotalCount = objectNames.size();
				List lSource = (List) objectNames;
				for (int i = 0; i < iTotalCount; i++) {
					ObjNameAndActionMode objCollabName = (ObjNameAndActionMode) lSource.get(i);
					String sFeedName = (String) objCollabName.getObjName();
					sActionMode = objCollabName.getActionMode();
					// An unknown feed name is logged and skipped but still counts toward
					// iTotalCount, so progress may end below the total.
					GenCtgFeeFeed genFeeds = GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sFeedName);
					if (genFeeds == null) {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_FEED_NAME, new Object[] {sFeedName}).toString());
						continue;
					}
					Feed feed = Feed.getByName(sFeedName);
					// Progress counts only feeds whose element was written; the message index
					// depends on the feed's action mode.
					if (writeToXML(writer, feed, sActionMode)) {
						abortXML = false;
						int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {feed.getName()}), nCurrentCount++, iTotalCount);
					}
				}
			} else {
				// The action mode attached to "*" applies to every exported feed.
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
				GenCtgFeeFeed[] genFeeds = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
				// With no feeds defined, only an info message is logged and no feed element is
				// written.
				if ((genFeeds == null) || (genFeeds.length == 0)) {
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_FEEDS_DEFINED).toString());
				} else {
					iTotalCount = genFeeds.length;
					Feed feed = null;

					for (int i = 0; i < genFeeds.length; i++) {
						feed = Feed.getByName(genFeeds[i].getName());
						if (writeToXML(writer, feed, sActionMode)) {
							abortXML = false;
							int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
							expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {feed.getName()}), nCurrentCount++, iTotalCount);
						}
					}
				}
			}
		}catch (Exception e) {
			// Any exception stops the export of the remaining feeds and is logged, not rethrown.
			expimpLogger.logFailedEndAction(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_FEEDS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_FEEDS), e);
		}
	}

	/**
	 * Writes one feed element. For DELETE only the name and action are written, because import
	 * needs nothing else to delete. When the approver cannot be resolved, or anything throws,
	 * false is returned and nothing is written to the writer.
	 */
	private boolean writeToXML(Writer writer, Feed feed, String sActionMode) {
		AustinContext ctx = AustinContext.getCurrentContext();
		Writer target = writer;
		// The parameter is redirected to a StringWriter so the element builds in memory; the real
		// writer receives it only after the footer is written.
		writer = new StringWriter();

		try {
			writeGroupHeader(writer, XML_TYPE);
			writeEntityAttribute(writer, XML_NAME, feed.getName());
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			if (! "DELETE".equals(sActionMode)) {
				IAttributes extraAttribs = feed.getAttributes();
				// A request id of -1 means the feed has no approval request. Otherwise, the
				// approver's user name is found through the request's approver id.
				if (feed.getRequestId() != -1) { //check for user name

					GenAppReqRequest wflReq = null;
					GenSecScuUser genApprover = null;
					try {
						wflReq = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), feed.getRequestId());
						int nApproverId = wflReq.getApproverId();
						genApprover = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), nApproverId);
					} finally {
						// A missing request or user logs an error and returns false, so the
						// buffered element is discarded.
						if ( (wflReq == null) || (genApprover == null) ) {
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER).toString());
							return false;
						}
						writeEntityAttribute(writer, XML_USERNAME, genApprover.getUsername());
					}
				}

				String paramsDocPath = extraAttribs.getValue( "params_doc_path" );
				String sZip_keep_path = extraAttribs.getValue( ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db );
				String sZip_docstore_path = extraAttribs.getValue(ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db);
				String sZip_file_action = extraAttribs.getValue(ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db);
				// The ZIP keep path, store path and action are written together only when an
				// action exists, matching the import rule.
				if (sZip_file_action!= null) {
					writeEntityAttribute(writer, XML_ZIPKEEPPATH , sZip_keep_path);
					writeEntityAttribute(writer, XML_ZIPDOCSTOREPATH , sZip_docstore_path);
					writeEntityAttribute(writer, XML_ZIPFILEACTION , sZip_file_action);
				}

				// The document store path is written only when it is non-empty, so import then
				// sets params_doc_path to null.
				if ( !StringUtils.isEmpty( paramsDocPath ) )
				{ writeEntityAttribute(writer, XML_DOCSTOREPATH, paramsDocPath);}

				// derive names to output from the ids
				int spcId = feed.getFileSpecId();
				String spcName = null;
				if ( Checks.isSpecIdValid ( spcId ) ) {
					spcName = ctx.getCatalogMgr().getSpecById ( spcId ).getName ();
				}
				int ctgId = feed.getCtgId();
				String ctgName = null;
				if ( Checks.isCatalogIdValid ( ctgId ) ) {
					ctgName = ctx.getCatalogMgr().getCatalogById ( ctgId ).getName ();
				}
				int ctrId = feed.getCtrId();
				String ctrName = null;
				if ( Checks.isCategoryTreeIdValid ( ctrId ) ) {
					ctrName = ctx.getCatalogMgr().getCategoryTreeById ( ctrId ).getName ();
				}
				int spmId = feed.getSpecMapId();
				// The spec map is looked up without a validity check; a null result simply omits
				// the element.
				ISpecMap spm = ctx.getCatalogMgr().getSpecMapById ( spmId );
				String spmName = null;
				if ( spm != null ) {
					spmName = spm.getName ();
				}
				String wflStepPath = extraAttribs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db); 
				// A stored step path is exported as text, together with CollabArea true, only when
				// it still resolves to a step. Import then needs the catalog or hierarchy name to
				// find the collaboration area.
				if ( !StringUtils.isEmpty( wflStepPath )) {
					IStepAtPath step = StepAtPath.getByIdPath(wflStepPath);
					if( step != null ) {
						wflStepPath = step.getPathAsText();
						writeEntityAttribute(writer, XML_COLLABAREA, "true");
						writeEntityAttribute(writer, XML_WORKFLOWSTEPPATH, wflStepPath);
					}
				}
				if( !StringUtils.isEmpty( spcName ) )	
					writeFileSpecAttribute(writer, XML_SPECNAME, spcName );
				if( !StringUtils.isEmpty( ctgName ) )
				writeEntityAttribute(writer, XML_CTGNAME, ctgName);
				if( !StringUtils.isEmpty( ctrName ) )
				writeEntityAttribute(writer, XML_CTRTREE, ctrName);
				if( !StringUtils.isEmpty( spmName ) )
				writeSpecMapAttribute(writer, XML_SPECMAP, spmName);
				// Feed type, semantics and charset are always written; import reads FeedType with
				// the required form.
				writeEntityAttribute(writer, XML_FEEDTYPE, feed.getFeedType());
				writeEntityAttribute(writer, XML_SYMANTIC, feed.getFeedSemantics());
				writeEntityAttribute(writer, XML_CHARSET, feed.getCharsetName());
				String sScriptPath = feed.getScriptPath();
				if(!StringUtils.isEmpty(sScriptPath)) {
				  writeEntityAttribute(writer, XML_SCRIPTPATH, sScriptPath);
				}

				// The access group name is always written, so import can resolve it with the
				// required node lookup.
				writeAcgAttribute(writer, XML_ACG, GenSecObgObjectGroupTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), feed.getObjectGroupId()).getName() );
				writeEntityAttribute(writer, XML_DATASOURCE, feed.getDsource().get(DataSourceEnum.SOURCE_NAME_ENUM.db));

				// Filename

				GenCtgFtfFetchedFiles[] fetchfile = GenCtgFtfFetchedFilesTable.getByFeedId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), feed.getFeedId());
				for (int l=0; l<fetchfile.length; l++) {
				    writeEntityAttribute(writer, XML_FEEDFILENAME, Aggregation.getLatestFileForFeed(feed.getFeedId()));
				    writeEntityAttribute(writer, XML_FEEDFILEPATH, fetchfile[l].getDocStorePath());
				  					    
				}
				
			}
			writeEntityFooter(writer);
			// Only a completed element reaches the real writer, so an exception before this line
			// leaves the output untouched.
			target.write(writer.toString());
			return true;
		} catch (Exception e) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_FEED, new Object[] { feed.getName() }).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_FEED, new Object[] { feed.getName() }), e);
		}
		return false;
	}
	
	protected void writeSpecMapAttribute(Writer writer, String sName, String sSpecMap) throws IOException
	{
		// Everything from the first marker onward is dropped. For example, "Orders" followed by
		// the marker is written with value="Orders" and the default flag, and reading it back
		// appends the marker again.
		int index = sSpecMap.indexOf( ExpImpConstants.GEN_DURING_FEED_TXT );
		if( index != -1  )
		{
			writer.write("<" + sName + " isDefault=\"true\" " +
				"value=\"" + sSpecMap.substring( 0, index ) + "\"/>\n");
		}
		else
			writeEntityAttribute(writer, sName, sSpecMap);
	}
	
	protected String readSpecMapAttribute( AustinNode an )
	{
		// An absent element yields null, which import treats as no spec map. A default-flagged
		// node returns its value attribute plus the marker, and any other node returns its text.
		if( an == null )
			return( null );
			
		if( "true".equals( an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
			return( an.getValue( "@value") + ExpImpConstants.GEN_DURING_FEED_TXT );
		else
			return( an.getValue()); 
	}
		
	/**
	 * Writes a file spec name; a generated file spec is written as a
	 * default flag with the name up to the generated marker.
	 */
	protected void writeFileSpecAttribute(Writer writer, String sName, String sFileSpec) throws IOException
	{
		// Same truncation rule as spec maps: the name up to the first marker goes in the value
		// attribute with the default flag.
		int index = sFileSpec.indexOf( ExpImpConstants.GEN_DURING_FEED_TXT );
		if( index != -1 )
		{
			writer.write("<" + sName + " isDefault=\"true\" " +
				"value=\"" + sFileSpec.substring( 0, index ) + "\"/>\n");
		}
		else
			writeEntityAttribute(writer, sName, sFileSpec);
	}
	/**
	 * Reads a file spec name; a default-flagged node gets the generated marker appended.
	 */
	protected String readFileSpecAttribute( AustinNode an )
	{
		// A null node gives null, meaning no file spec. A flagged node restores the marker so
		// import recognises a generated spec.
		if( an == null )
			return( null );
			
		if( "true".equals( an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
			return( an.getValue( "@value") + ExpImpConstants.GEN_DURING_FEED_TXT );
		else
			return( an.getValue()); 
	}
	
	/**
	 * main() for testing
	 */
	public static void main(String[] args) throws AustinException {
		AustinNode anRoot = null;
		Writer writer = null;
		// Expects company_code and function parameters. The context is opened for that company as
		// Admin before any lookup runs.
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String companyCode = StringUtils.checkString((String) hmParameters .get("company_code"));
		String function = StringUtils.checkString((String) hmParameters.get("function"));

		AustinContext.getInitializedContext (companyCode, "Admin");
		FeedsExporterImporter source = new FeedsExporterImporter();
		ExportImportLogger expLogger = new ExportImportLogger();
    	try{
    		if(function.equals("export"))
    		{	
    			writer = new BufferedWriter(new AustinWriter("./feeds.xml"));
    			ArrayList alObjects = new ArrayList();
    			// The single "*" entry exports every feed to ./feeds.xml, which the import branch
    			// reads back.
    			alObjects.add("*");
    			System.out.println(" ...........Export Started");
    			source._export(writer, alObjects, expLogger);
    			writer.close();
    		}
    		if(function.equals("import"))
    		{
    			AustinReader reader = new AustinReader("./feeds.xml" );
    			anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
    			System.out.println(" ...........Import Started");
    
    			source._import(anRoot,expLogger);
    		}
    	}
    	catch(Exception e){
    		System.out.println("the error was generated and caught: " + e);
    		e.printStackTrace();
    	}
    	// The process always exits with status 1, whether the run succeeded or failed.
    	System.exit(1);
    }

	/**
	 * Lists, per object type, a one-name set for each object the feed references: file spec, spec
	 * map, catalog, hierarchy, access group and approver. The access group entry is always added;
	 * the others depend on valid ids or a found object.
	 */
	public  List getDependentsForExport(String sObjType, Object sFeedName){
		AustinContext ctx = AustinContext.getCurrentContext();
		List dependents = new ArrayList();
		Feed feed = Feed.getByName(sFeedName.toString());
		Set sName = null;
		int specId = feed.getFileSpecId();
		if ( Checks.isSpecIdValid ( specId ) ) {
			String specName = ctx.getCatalogMgr().getSpecNameById ( specId );
			sName = new ArraySet();
			sName.add(specName);
			dependents.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, sName));
		}
		int specMapId = feed.getSpecMapId();
		ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById ( specMapId );
		String specMapName = null;
		if ( specMap != null ) {
			specMapName = specMap.getName();
			sName = new ArraySet();
			sName.add(specMapName);
			dependents.add(new ObjTypeAndNames(ExportTypeEnum.MAPS_ENUM.db, sName));
		}
		int ctgId = feed.getCtgId();
		String ctgName = null;
		if ( Checks.isCatalogIdValid ( ctgId ) ) {
			ctgName = ctx.getCatalogMgr().getCatalogById ( ctgId ).getName ();
			sName = new ArraySet();
			sName.add(ctgName);
			dependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, sName));
		}
		int ctrId = feed.getCtrId();
		String ctrName = null;
		if ( Checks.isCategoryTreeIdValid ( ctrId ) ) {
			ctrName = ctx.getCatalogMgr().getCategoryTreeById ( ctrId ).getName ();
			sName = new ArraySet();
			sName.add(ctrName);
			dependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, sName));
		}
		String acgName = GenSecObgObjectGroupTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), feed.getObjectGroupId()).getName();
		sName = new ArraySet();
		sName.add(acgName);
		dependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, sName));
		// Unlike writeToXML, an approver that cannot be resolved is simply left out here instead
		// of failing.
		if (feed.getRequestId() != -1) { //check for user name
			GenAppReqRequest wflReq = null;
			GenSecScuUser genApprover = null;
			try {
				wflReq = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), feed.getRequestId());
				if (wflReq != null) {
					int nApproverId = wflReq.getApproverId();
					genApprover = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), nApproverId);
				}
			} finally {
				if ((genApprover != null)) {
					String userName = genApprover.getUsername();
					sName = new ArraySet();
					sName.add(userName);
					dependents.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db, sName));
				}
			}
		}
		return dependents;
	}
	
	/**
	 * Reads the export file at sPath and gathers, from every feed element whose Name equals sName,
	 * the names each element refers to. One set is kept per type, so repeated names collapse to
	 * one entry.
	 */
	public  List getDependentsForImport(String sType, String sName, Object sPath) throws IOException { 
		List alDependentObjs = new ArrayList();
		Set catSet = new ArraySet();
		Set catTreeSet = new ArraySet();
		Set specSet = new ArraySet();
		Set userSet = new ArraySet();
		Set dsSet = new ArraySet();
		Set smSet = new ArraySet();
		Set acgSet = new ArraySet();
		AustinReader reader = new AustinReader((String)sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_TYPE);
		String sFeedName = null;
		String sCatalogName = null;
		String sCategoryTreeName = null;
		String sFileSpecName = null;
		String sApproverUserName = null;
		String sSourceName = null;
		String sSpecMapName = null;
		String sACGName = null;
		// Each matching element adds to the sets, so several elements with the same feed name
		// merge their dependencies.
		if(aan!=null){
			for (int i = 0; i < aan.length; i++) { 
				AustinNode an = aan[i];
				sFeedName = aan[i].getValue(XML_NAME);
				if(sName.equals(sFeedName)){
					sCatalogName = an.getValue(XML_CTGNAME, false);
					if(sCatalogName != null)
						catSet.add(sCatalogName);
					sCategoryTreeName = an.getValue(XML_CTRTREE, false);
					if(sCategoryTreeName != null)
						catTreeSet.add(sCategoryTreeName);
					// File spec and spec map names pass through the read helpers, so a generated
					// name carries its marker just as the import itself sees it.
					sFileSpecName = readFileSpecAttribute(an.getNode(XML_SPECNAME, false));
					if(sFileSpecName != null)
						specSet.add(sFileSpecName);
					sApproverUserName = an.getValue(XML_USERNAME, false);
					if(sApproverUserName != null)
						userSet.add(sApproverUserName);
					sSourceName = an.getValue(XML_DATASOURCE, false);
					if(sSourceName != null)
						dsSet.add(sSourceName);
					sSpecMapName = readSpecMapAttribute(an.getNode(XML_SPECMAP, false));
					if(sSpecMapName != null)
						smSet.add(sSpecMapName);
					sACGName = readAcgAttribute( an.getNode(XML_ACG) );
					if(sACGName != null)
						acgSet.add(sACGName);
				}
			}
		}
		// Only non-empty sets are returned, in the order catalog, hierarchy, spec, user, data
		// source, spec map and access group.
		if(catSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, catSet));
		 
		if(catTreeSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, catTreeSet));
		 
		if(specSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
		 
		if(userSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db, userSet));
		 
		if(dsSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.DATASOURCE_ENUM.db, dsSet));
		 
		if(smSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.MAPS_ENUM.db, smSet));
		 
		if(acgSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));

		return alDependentObjs;
	}
	
}

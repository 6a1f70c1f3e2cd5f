package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.FileEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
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
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Execute the DB To Marketplace Syndication process and posts the output to the Catalog
 */
public class DbToMkt implements IExecutable
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsTagName = "$Name:  $";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/DbToMkt.java#2 $";

	public static final String sSYNDICATION_PENDING = "and is <b>pending approval</b>";

	private static Logger logger = Logger.getLogger(DbToMkt.class.getName());

	/**
	 * Full HTML outcome text built by recordEvent; execute appends it to the approval request
	 * text, so recordEvent must run before the request is updated.
	 */
	protected String m_completeOutcomeString = null;
	/**
	 * Summary message for the job, set on each early failure path, by recordEvent after
	 * generation, and by the exception handler; getReturnValue uses a generic processing message
	 * while it is still null.
	 */
	protected String m_sReturnValue = null;

	/**
	 * Stays null until execute obtains the catalog generator, so both progress queries report 0
	 * before generation starts.
	 */
	protected IProgress m_progress = null;
	/**
	 * Syndication loaded at the start of execute and read again by recordEvent and by the
	 * exception handler for its request id.
	 */
	protected Syndication m_syn = null;

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
	 */
	public String[] getRequiredParams()
	{
		// execute reads this key from the parameter map and parses it as an integer syndication
		// id.
		return new String[]{"syn_id"};
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
	 */
	public String [] getAddedParams() 
	{
		return new String[0];
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getDescription()
	 */
	public String getDescription()
	{
		return 	AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE);	
	}

	/**
	 * Returns 0 before execute has assigned the generator; afterwards it reads the percentage
	 * while holding the progress object's own lock, so the read is serialized with any other code
	 * that synchronizes on that object.
	 */
	public int getProgress()
	{

		if ( m_progress == null )
		{
			return 0;
		}

		int percentCompleted;

		synchronized ( m_progress )
		{
			percentCompleted = m_progress.getPercentCompleted();
		}

		return percentCompleted;
	}


	/**
	 * Always reports false, so a running export cannot be stopped through this call.
	 */
	public boolean _kill()
	{
		return false;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#getReturnValue()
	 */
	public String getReturnValue()
	{
		// Each call creates a new doc-store document whose name ends in the current time in
		// milliseconds, writes the summary into it and returns the document path, not the text;
		// execute calls it once to attach the summary to the file entry, and every further call
		// adds another document.
		IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create( "/job_summary/job" + System.currentTimeMillis(), false );
		if( null == m_sReturnValue )
			doc.setContent( AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) );
		else
			doc.setContent( m_sReturnValue);
		return doc.getPath();
	}


	/**
	 * Same value as getProgress but read without taking the lock on the progress object.
	 */
	public int getPercentCompleted()
	{
		return ( ( null == m_progress )? 0: m_progress.getPercentCompleted() ) ;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
	 */
	public boolean execute(HashMap parameters) throws AustinException
	{
		// Values of the option_when_import_running input: the default lets a differential export
		// run while imports are going on and records the lowest running import version, while
		// ERROR_OUT stops the export instead.
		final String PICK_MIN_IMPORT_VER = "PICK_MIN_IMPORT_VER";

		final String ERROR_OUT = "ERROR_OUT";

		// Only rejects an empty map; a map without "syn_id" still passes and the id falls back to
		// the default that Checks.checkSyndicationId(null) gives.
		if ( parameters.size() < 1 )
		{
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NOT_ENOUGH_PARAMETERS) );
		}

		// Performance-log region for the preparation work; it is closed just before the generator
		// runs, and a second region under another name covers the work after generation.
		String sIteration = "DbToMkt::execute-before-calling-CatalogGenerator::generate";
		AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin(sIteration);

		// Parse the syndication id
		int iSynId = StringUtils.checkInt( (String)parameters.get("syn_id"), Checks.checkSyndicationId(null));

		//name of the catalog
		String catalogName = "";
		//name of the syndication
		String syndicationName = "";

		try
		{
			// syndicationName is filled only when the record and its generated row exist;
			// otherwise the audit messages below carry an empty syndication name.
			m_syn = Syndication.getById( iSynId);
			if(m_syn!=null && m_syn.getGenSyn()!=null){
				syndicationName = m_syn.getGenSyn().getName();
			}
			// The catalog is fetched at the version stored on the syndication; a null result ends
			// the run with false after logging and queueing an export-failed audit whose catalog
			// name is "Unknown".
			ICatalog ctg = currentContext.getCatalogMgr().getCatalogByIdVersion( m_syn.getGenSyn().getCatalogId(), m_syn.getGenSyn().getVersionId() );						

			//the catalog could not be found
			if(null == ctg)
			{
				m_sReturnValue = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED); 
				logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED));
				//Enqueue message to log a audit message
				Enqueue.enQueueExportFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED"),String.valueOf(currentContext.getCompanyId()),"Unknown",syndicationName );
				return false;								
			}
			// Export rights are checked for the catalog's object group with the catalog-export
			// action; without them the run ends with false and an audit entry naming the catalog.
			int obgId= ctg.getObjectGroupId();
			int oac_id = ObjectActionInfo.Catalog__export;
		
			//check if user has rights to export
			if(! ( currentContext.getSecurityContext().hasAccess(oac_id,obgId)) )
			{
				m_sReturnValue = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT);
				logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT));
				//fetch the name of the catalog
				catalogName = ctg.getName();
				//Enqueue message to log a audit message
				Enqueue.enQueueExportFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT"),String.valueOf(currentContext.getCompanyId()),catalogName,syndicationName );
				return false;							
			}

			// This is the current Syndication version, also used to fetch the version of the spec
			GenCtgVerVersion genCurrentSyndVer = currentContext.getCatalogMgr().getVerByIdForObject(ctg, m_syn.getGenSyn().getVersionId());

			// Stays at the default unless the params document's inputs hold
			// option_when_import_running equal to ERROR_OUT, compared ignoring case.
			String option_when_import_running = PICK_MIN_IMPORT_VER; //default
			//minRunningImportVerId will get set to the min version id of any on-going imports for differential exports 
			int minRunningImportVerId = Const.MAX_VERSION;

			//get the option when import is running
			HashMap hmContext = new HashMap();
			// The params document is optional; when a path is set, readParamsDoc fills hmContext
			// and the inputs map is taken from it under the INPUTS key.
			String sParamsDocPath = m_syn.getGenSyn().getParamsDocPath();
			if ((null != sParamsDocPath)
					&& !"".equals(sParamsDocPath))
			{
				ScriptUtils.readParamsDoc( sParamsDocPath, hmContext );
				HashMap inputs= (HashMap)hmContext.get(ScriptContextEnum.INPUTS_ENUM.db);
				String synOption=(String)inputs.get("option_when_import_running");
				if((null != synOption) && !"".equals(synOption) && synOption.equalsIgnoreCase(ERROR_OUT) ){
					option_when_import_running = ERROR_OUT;
				}
			}

			// Asks for the lowest version of this catalog's rollback-type versions for the
			// company; an empty result or a first value of zero or less means no import is
			// running.
			IQuery q = QueryExec.getMinVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), ctg.getId(), ctg.getType()+"_ROLLBACK");
			int[] res = (int[])q.execute( Int1DProcessor.inst() );
			if ((res == null) || (res.length <= 0) || (res[0] <= 0)){
				//don't do any special processing; proceed with differential export
			}else{
				//if one or more imports are running, and the option_when_import_running = ERROR_OUT,
				// then do not proceed with the differential export.
				if(option_when_import_running.equals(ERROR_OUT)) {
					// With ERROR_OUT and an import running, the run returns false before any new
					// version is inserted or any transaction is started.
					m_sReturnValue = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT);
					logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT));
					//Enqueue message to log a audit message
					Enqueue.enQueueExportFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT"),String.valueOf(currentContext.getCompanyId()),"Unknown",syndicationName );
					return false;							
				}
				//find minimum running import version id
				for(int i=0;i<res.length;i++){
					if(res[0] > 0){
						if(res[0] < minRunningImportVerId){
							minRunningImportVerId = res[0];
						}
					}
				}
			}

			ICategoryTree ctr = null;
			//if 'latest' version is selected, create a new version entity.
			if( ctg.isLatest() )
			{
				// A catalog marked latest gets a new syndication version, and the catalog is
				// re-fetched at that version so later spec and item lookups use it;
				// genCurrentSyndVer then names the new version, which becomes the end of the
				// difference and the value written back as version_id_2.
				genCurrentSyndVer = currentContext.getCatalogMgr().insertNewVersion(ctg, CtgVersionEnum.SYNDICATION_ENUM.db, currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_EXPORT_ON, new Object[] {StringUtils.getNameFromPath( m_syn.getGenSyn().getScriptPath() ), "{0}" }));
				//re-fetch the catalog for resetting the version id.
				ctg = currentContext.getCatalogMgr().getCatalogByIdVersion( m_syn.getGenSyn().getCatalogId(), genCurrentSyndVer.getId());				
			}

			// An unset or invalid category-tree id falls back to the catalog's primary category
			// tree.
			if (!Checks.isCategoryTreeIdValid(m_syn.getGenSyn().getCatTreeId())){
				ctr = ctg.getPrimaryCategoryTree();
			} else {
				ctr = ctg.getCategoryTree( m_syn.getGenSyn().getCatTreeId() );
			}

			//if the category tree selected is latest version, create a new version
			if((null != ctr) && ctr.isLatest() ){
				// A latest category tree also gets a new syndication version; the returned version
				// is not kept.
				currentContext.getCatalogMgr().insertNewVersion(ctr, CtgVersionEnum.SYNDICATION_ENUM.db, currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_SYNDICATION_ON, null)); 
			}

			// Opens the transaction that the approval or distribution branch commits and the
			// exception handler rolls back; cleanUp in the finally block runs in either case.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			// The marketplace spec is read at the current syndication version, which may be the
			// one just inserted.
			ISpec spec = currentContext.getCatalogMgr().getSpecByIdVersion( m_syn.getGenSyn().getMktplaceSpecId(), genCurrentSyndVer.getId() );
			ISpecMap spec_map = currentContext.getCatalogMgr().getSpecMapById( m_syn.getGenSyn().getSpecMapId() );
			
			IItemSet syndItemSetDelItems = null;
			IItemSet syndItemSet;
			// Without a valid selection id the whole catalog's item set is used; otherwise the
			// selection is resolved against the current catalog version.
			if( !Checks.isSelectionIdValid( m_syn.getGenSyn().getSelectionId() )){
				ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Fetching ItemSet for Catalog" );
				syndItemSet = ctg.getItemSet( true );
				ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Fetching ItemSet for Catalog" );
			} else {
				ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Fetching ItemSet for Selection" );
				ISelection sel = currentContext.getCatalogMgr().getSelectionById( ctg, m_syn.getGenSyn().getSelectionId());
				syndItemSet = currentContext.getCatalogMgr().getItemSet( sel, true );
				ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Fetching ItemSet for Selection" );
			}

			// The newest version of the difference range is the current syndication version.
			GenCtgVerVersion genEndVer = genCurrentSyndVer;

			// version_id_2 may name a version of a different object type, so its type is read from
			// the first result row, with CTG when no row comes back, and the start version is
			// looked up with that type.
			String objectType = "CTG";
			String[][] result = QueryExec.getVerObjectType( ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), m_syn.getGenSyn().getVersionId2() );
			if ((result != null) && (result.length > 0)){
				objectType = result[0][0];
			}
			
			GenCtgVerVersion genStartVer = currentContext.getCatalogMgr().getVerByIdForObject(ctg,m_syn.getGenSyn().getVersionId2(), objectType);
			// When no start version is found, an empty GenCtgVerVersion is used, so its default id
			// is passed as the start of the difference.
			if ( genStartVer == null ){
				genStartVer = new GenCtgVerVersion();
			}

			SyndicationTypeEnum enSyndType = SyndicationTypeEnum.getEnumFromDbName( m_syn.getGenSyn().getType() );

			// Diff types are held in one string and each type is chosen when its db code appears
			// anywhere in it; the ALL code chooses all four.
			String sDiffTypes = m_syn.getGenSyn().getDiffTypes();

			HashMap hmDiffStatus = new HashMap();

			// syndication types 1 and 2 work on the differences between two catalog versions
			if( enSyndType.num == SyndicationTypeEnum.CONTENT_DIFF_VERS 
					|| enSyndType.num == SyndicationTypeEnum.CONTENT_DIFF_SYND ){
				
				// Only the two content-difference types take this branch; it narrows the item set
				// to changed items and fills hmDiffStatus, which the generator receives, with item
				// id to difference status for each chosen type.
				ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Doing additional processing for differences" );

				ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Doing additional processing for added, modified, unchanged" );
				CatalogVersionBean startVerBean = new CatalogVersionBean( genStartVer.getId(), "" );
				CatalogVersionBean endVerBean = new CatalogVersionBean( genEndVer.getId(), "" );
				// Differences are computed for the catalog between the start and end version ids.
				ICatalogDifferences ctgDiff = currentContext.getCatalogMgr().getCatalogDifferences( ctg, startVerBean, endVerBean );

				ArrayList diffItemsIds = new ArrayList();
				
				boolean bDiffTypeAll = sDiffTypes.indexOf(DiffTypeEnum.ALL_ENUM.db) >= 0;

				// Add Additional processing of syndItemSet for ADDED/MODIFIED and UNCHANGED
				if( bDiffTypeAll
						|| (sDiffTypes.indexOf(DiffTypeEnum.ADDED_ENUM.db) >= 0)) 
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Calculating Added Items" );
					// For each chosen type the items map is merged into hmDiffStatus and its keys
					// are added to the id list; a type that is not chosen contributes nothing.
					hmDiffStatus.putAll( ctgDiff.getItems(DiffTypeEnum.ADDED_ENUM ) );
					diffItemsIds.addAll( ctgDiff.getItems( DiffTypeEnum.ADDED_ENUM ).keySet() );
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Calculating Added Items" );
				}

				if( bDiffTypeAll
						|| (sDiffTypes.indexOf(DiffTypeEnum.MODIFIED_ENUM.db) >= 0)) 
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Calculating Modified Items" );
					hmDiffStatus.putAll( ctgDiff.getItems(DiffTypeEnum.MODIFIED_ENUM ) );
					diffItemsIds.addAll(	ctgDiff.getItems( DiffTypeEnum.MODIFIED_ENUM )	.keySet() );
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Calculating Modified Items" );
				}

				if( bDiffTypeAll
						|| (sDiffTypes.indexOf(DiffTypeEnum.UNCHANGED_ENUM.db) >= 0)) 
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Calculating Unchanged Items" );
					hmDiffStatus.putAll( ctgDiff.getItems(DiffTypeEnum.UNCHANGED_ENUM ) );
					diffItemsIds.addAll( ctgDiff.getItems( DiffTypeEnum.UNCHANGED_ENUM ).keySet() );
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Calculating Unchanged Items" );
				}
				
				// Intersect the diff item ids with the ids found in the ctg/selection
				ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Intersecting Ctg/Selection With Diff Items" );
				// Keeps only ids that are both in the catalog or selection and in the chosen
				// differences; for example ids {1,2,3,4} with added {2,9} and modified {4} give
				// {2,4}, dropping 9 as outside the selection, and the item set is rebuilt from
				// those ids.
				MultiTypeList syndItemSetItemIds = new MultiTypeList();
				int[] ids = syndItemSet.getIdSource().getIds();
				for (int i=0; i<ids.length;i++){
					syndItemSetItemIds.addInt( ids[i] );
				}
				syndItemSetItemIds.retainAll( diffItemsIds );
				// overwrite the syndItemSet variable
				syndItemSet = currentContext.getCatalogMgr().getItemSet( ctg, syndItemSetItemIds.toArrayInt(), true);
				ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Intersecting Ctg/Selection With Diff Items" );
				ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Doing additional processing for added, modified, unchanged" );
				
				// Deleted items are absent from the end version, so they are fetched from the
				// catalog at the start version and kept in a separate item set.
				if( bDiffTypeAll
						|| (sDiffTypes.indexOf(DiffTypeEnum.DELETED_ENUM.db) >= 0)) {
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Doing additional processing for deleted" );

					// If there is a selection, you are interested only in deleted items in the selection
					
					ICatalog ctgOlderVersion = currentContext.getCatalogMgr().getCatalogByIdVersion( ctg.getId() , genStartVer.getId() );
					
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Calculating Deleted Items" );
					hmDiffStatus.putAll( ctgDiff.getItems(DiffTypeEnum.DELETED_ENUM ) );
					MultiTypeList syndItemSetDelItemIds = new MultiTypeList( ctgDiff.getItems( DiffTypeEnum.DELETED_ENUM ).keySet() ); 
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Calculating Deleted Items" );

					MultiTypeList syndItemSetOlderVersionItemIds;
					// Without a selection all deleted ids are used; with one, only ids in the
					// selection as it stood at the older version remain, so an old selection {5,6}
					// with deleted {6,7} gives {6}.
					if( !Checks.isSelectionIdValid( m_syn.getGenSyn().getSelectionId() )){
						syndItemSetOlderVersionItemIds = syndItemSetDelItemIds;
					} else {
						ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Fetching ItemSet for Selection at Older Version" );
						ISelection selOlderVersion = currentContext.getCatalogMgr().getSelectionById( ctgOlderVersion, m_syn.getGenSyn().getSelectionId());
						IItemSet syndItemSetOlderVersion = currentContext.getCatalogMgr().getItemSet( selOlderVersion, true );
						ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Fetching ItemSet for Selection at Older Version" );
						
						ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Intersecting Selection At Older Version With Deleted Items" );
						syndItemSetOlderVersionItemIds = new MultiTypeList();
						
						int[] idsOld = syndItemSetOlderVersion.getIdSource().getIds();
						for (int i=0; i<idsOld.length;i++){
							syndItemSetOlderVersionItemIds.addInt( idsOld[i] );
						}
						syndItemSetOlderVersionItemIds.retainAll( syndItemSetDelItemIds );
						ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Intersecting Ctg/Selection At Older Version With Deleted Items" );
					}
					
					ThreadResource.getResourceForCurrentThread().getPerfLog().begin( "Fetching the ItemSet for Items at Older Version" );
					syndItemSetDelItems = currentContext.getCatalogMgr().getItemSet(ctgOlderVersion, syndItemSetOlderVersionItemIds.toArrayInt(), true );
					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Fetching the ItemSet for Items at Older Version" );

					ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Doing additional processing for deleted" );
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().end( "Doing additional processing for differences" );
			}
			
			// The generator receives one item set, or two when deleted items were collected, with
			// the current items first.
			IItemSet[] aSyndItemSets = null;
			if (syndItemSetDelItems == null) {
				aSyndItemSets = new IItemSet[] { syndItemSet };
			} else {
				aSyndItemSets = new IItemSet[] { syndItemSet, syndItemSetDelItems };
			}
			
			// The generator gets the catalog, tree, item sets, spec, spec map, script and params
			// paths, charset, version range and difference statuses, and it also serves as the
			// progress source.
			ICatalogGenerator gen = currentContext.getCatalogMgr().getCatalogGenerator(
						ctg,
						ctr, 
						aSyndItemSets,
						spec, spec_map,
						m_syn.getGenSyn().getScriptPath(), m_syn.getGenSyn().getParamsDocPath(), 
						m_syn.getGenSyn().getCharsetName(), genStartVer, genEndVer, hmDiffStatus
		    );

			ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);

			// Assigned just before generate so progress queries from other threads follow the
			// generation.
			m_progress = gen;
			gen.setSyndicationName(syndicationName);
			// aDocs can be null; later steps check for that before using it.
			IDoc[] aDocs = gen.generate();

			sIteration = "DbToMkt::execute-after-calling-CatalogGenerator::generate";
			ThreadResource.getResourceForCurrentThread().getPerfLog().begin( sIteration );

			//if this is a differential export, set version_id_2 of the current export to
			//either the current version of the catalog, or the minimum version of the imports running.
			if( enSyndType.num == SyndicationTypeEnum.CONTENT_DIFF_SYND
					|| enSyndType.num == SyndicationTypeEnum.IMAGES_DIFF_SYND)
			{
				// For differential syndication types, version_id_2 becomes the start of the next
				// run: with a current version of 80 and a running import at 57 it is set to 57,
				// and with no import running (still MAX_VERSION) it is set to 80.
				GenCtgSynSyndication genSyn = m_syn.getGenSyn();
				if ((minRunningImportVerId < Const.MAX_VERSION) && (minRunningImportVerId < genCurrentSyndVer.getId())  ) {
					genSyn.setVersionId2( minRunningImportVerId );
				} else {
					genSyn.setVersionId2( genCurrentSyndVer.getId());
				}
				GenCtgSynSyndicationTable.updVersionId2ById( ThreadResource.getResourceForCurrentThread().getDBContext(), genSyn );
			}

			// The generator decides whether the approval workflow is bypassed; together with a
			// valid request id this picks the approval or the direct distribution route below.
			boolean bBypassApprovalWorkflow = gen.getBypassApprovalWorkflow();

			try
			{
				// recordEvent sets both outcome fields; an encoding failure is only printed and
				// the export carries on, leaving them unset.
				recordEvent( m_syn.getGenSyn().getName(), ctg.getName(), spec.getName(), gen.getStats(), gen.getDirPath(), aDocs, bBypassApprovalWorkflow, syndItemSet.getSize() );
			}
			catch ( UnsupportedEncodingException e )
			{
				e.printStackTrace();
			}

			// Record a file entry for the generated catalog
			HashMap hmFileAttributes = new HashMap();
			hmFileAttributes.put( FileEnum.ATTR_TYPE_ENUM.db,
					FileEnum.TYPE_GENERATED_CATALOG_ENUM.db );
			int sFileId =
				FileEntry.create( hmFileAttributes );
			hmFileAttributes.put(FileEnum.ATTR_MKTPLACE_ID_ENUM.db, spec.getCompanyId()+"");
			hmFileAttributes.put(FileEnum.ATTR_MKTPLACE_SPEC_NAME_ENUM.db, spec.getName());
			hmFileAttributes.put(FileEnum.ATTR_SYNDICATION_TYPE_ENUM.db, enSyndType.db);
			try{
				hmFileAttributes.put( "Files", Tools.getDocURL( gen.getDirPath() ) );
			} catch ( UnsupportedEncodingException e){
				e.printStackTrace();
			}
			hmFileAttributes.put( FileEnum.ATTR_SUMMARY_ENUM.db, getReturnValue());
			hmFileAttributes.put( FileEnum.ATTR_SCRIPT_PATH_ENUM.db, m_syn.getGenSyn().getScriptPath());
			FileEntry.update( sFileId, hmFileAttributes);

			// Approval route: the request stores its parameters as flattened key/values with one
			// docpath per document, each document becomes visible to the approver, status is set
			// to pending, the change is committed and an approval event is queued, while
			// distribution waits for sendCompletionMessages.
			if ( Checks.isRequestIdValid( m_syn.getGenSyn().getRequestId() ) && !bBypassApprovalWorkflow )
			{
				// Update the request object with all kvps
				GenAppReqRequest wflReq = GenAppReqRequestTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), m_syn.getGenSyn().getRequestId() );
				IAttributes at = new Attributes();
				at.addToValues( "ver_id", Integer.toString( genCurrentSyndVer.getId() ) );
				at.addToValues( "distribution_group_ids", m_syn.getGenSyn().getDistributionGroups() );
				at.addToValues( "distribution_ids", m_syn.getGenSyn().getDistributions() );
				at.addToValues( "catalog_name",  ctg.getName() );
				at.addToValues( "spec_name", spec.getName() );
				at.addToValues( "user_id", Integer.toString(currentContext.getSecurityContext().getUserId()) );
				if ( null != aDocs)
				{
					for ( int i = 0; i < aDocs.length; i++ )
					{
						at.addToValues( "docpath", aDocs[i].getPath() );
						aDocs[i].setAttribute( DocAttrsEnum.DOCUMENT_PERMISSION_ENUM, Integer.toString( wflReq.getApproverId() )); //make the current approver able to see this
					}
				}
				wflReq.setParams( at.flatten() );
				wflReq.setRequestDate( new Date() );
				wflReq.setRequesterId( currentContext.getSecurityContext().getUserId() );
				wflReq.setCmpId(currentContext.getCompanyId());
				wflReq.setStatus(RequestStatusEnum.PENDING_ENUM.db);
				String txt = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED) + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL)+"<br>"+m_completeOutcomeString;
				wflReq.setRequestTxt(txt);

				GenAppReqRequestTable.updateInfo( ThreadResource.getResourceForCurrentThread().getDBContext(), wflReq );

				ThreadResource.getResourceForCurrentThread().getDBContext().commit();

				String evtTxt= currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED) + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PENDING_APPROVAL_BY, new Object[]{UtilBean.displayUser(wflReq.getApproverId())}) +"<br>" ;
				Enqueue.enQueueApprovalRequest(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED_PENDING_APPROVAL_BY",new Object[]{"<![CDATA["+(UtilBean.displayUser( wflReq.getApproverId()))+"]]>"}),
						String.valueOf(currentContext.getCompanyId()), String.valueOf(wflReq.getApproverId()));
			}
			else
			{
				// Direct route: the transaction is committed first, then any generated documents
				// go to the syndication's distributions and distribution groups.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				if ( null != aDocs )
					QueueManager.handleOutBound( aDocs, m_syn.getGenSyn().getDistributions(), m_syn.getGenSyn().getDistributionGroups(), currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_EXPORT_GENERATED_FILES,new Object[]{m_syn.getGenSyn().getName(),ctg.getName(),SpecTypeEnum.MKT_SPEC_ENUM.toString(), spec.getName()}) );				
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().end( sIteration );
		}

		catch(AustinException e)
		{
			// On AustinException the transaction is rolled back, the request is reset to new,
			// which commits on its own, and a failure audit is queued before the error text is
			// built.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			logger.error( MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e );
			resetAppRequestStatus( m_syn.getGenSyn().getRequestId() );
			Enqueue.enQueueExportFailed(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT",new Object[]{syndicationName,catalogName}), String.valueOf(currentContext.getCompanyId()),catalogName,syndicationName);
	
			// The return text joins the generic export error with the exception message and the
			// message of its source throwable, or an empty string when there is none.
			StringBuffer sb = new StringBuffer( currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT) ).append("\n");
			
			// retrieve the source exception
			Throwable t = e.getSourceThrowable();
			String errorMessage = t != null ? t.getMessage() : "";
			sb.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_MESSAGE2,new String[]{e.getMessage(),errorMessage}));
	
			m_sReturnValue = sb.toString();
			return false;
		}
		finally {
			// Runs on every exit from the try block, including the early false returns.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		return true;
	}

	/**
	 * Looks up the request for the current company; when it exists its parameters are cleared by
	 * flattening empty attributes, its status goes back to new with an error text, and the change
	 * is committed here; a missing request changes nothing.
	 */
	public static void resetAppRequestStatus(int wflReqId) throws AustinException
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenAppReqRequest wflReq = GenAppReqRequestTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(),currentContext.getCompanyId(),wflReqId);
		if ( null != wflReq )
		{
			IAttributes at = new Attributes();
			wflReq.setParams( at.flatten() );
			wflReq.setRequestDate( new Date() );	
			wflReq.setStatus( RequestStatusEnum.NEW_ENUM.db);
			String txt = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT);
			wflReq.setRequestTxt(txt);

			GenAppReqRequestTable.updateInfo( ThreadResource.getResourceForCurrentThread().getDBContext(), wflReq );

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
	}

	/**
	 * Reads the parameters that execute stored on an approved request: each docpath document has
	 * its permission attribute cleared and is sent alone to the stored distributions and groups,
	 * then each ver_id version is renamed "Verified Syndication", with an unparsable id falling
	 * back to ID_DEFAULT_VALUE; no commit is made here.
	 */
	public static void sendCompletionMessages( GenAppReqRequest wflReq ) throws AustinException
	{
		IAttributes at = Attributes.unflatten( wflReq.getParams() );
		ArrayList generatedFiles = at.getValues( "docpath" );
		int size = 0;
		if ( null != generatedFiles )
			size = generatedFiles.size();
		for ( int i = 0; i < size; i++ )
		{
			String sPath = (String)generatedFiles.get(i);
			IDoc[] aDocs = new IDoc[1];
			
			AustinContext currentContext = AustinContext.getCurrentContext();
			
			aDocs[0] = currentContext.getDocStoreMgr().get( sPath );
			aDocs[0].setAttribute( DocAttrsEnum.DOCUMENT_PERMISSION_ENUM, null ); //set as 'no one sees it'

			QueueManager.handleOutBound( aDocs, at.getValue("distribution_ids"), at.getValue("distribution_group_ids"), null );
		}
		//mark the syndication versions as verified
		ArrayList verIds = at.getValues( "ver_id" );
		size = 0;
		if ( null != verIds )
			size = verIds.size();
		for ( int i = 0; i < size; i++ )
		{
			GenCtgVerVersion ver = new GenCtgVerVersion();
			ver.setId( StringUtils.checkInt((String)verIds.get(i) , GenCtgVerVersionTable.ID_DEFAULT_VALUE) );
			ver.setName( "Verified Syndication");
			GenCtgVerVersionTable.updById( ThreadResource.getResourceForCurrentThread().getDBContext(), ver );
		}
	}

	protected void recordEvent( String sSynName, String sCtgName, String sSpecName, ScriptStats stats, String sDirPath, IDoc[] aDocs, boolean bBypassApprovalWorkflow, int noOfItemsSyndicated ) throws AustinException, UnsupportedEncodingException
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		// The full outcome is always built; the return value is either the approval message with
		// the request id and link, or that same outcome when no approval applies.
		m_completeOutcomeString = constructOutcomeString( sSynName, sCtgName, sSpecName, stats, sDirPath, aDocs );
		if ((Checks.isRequestIdValid( m_syn.getGenSyn().getRequestId() ) && !bBypassApprovalWorkflow ))
		{
			m_sReturnValue = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW,
							new Object[]{sCtgName, sSpecName, Tools.getURL(305), (""+m_syn.getGenSyn().getRequestId())});
		}
		else
		{
			m_sReturnValue = m_completeOutcomeString;
		}

		// The audit event carries the return value unconverted and, as the item count, the size of
		// the main item set, so deleted items passed separately are not counted.
		Enqueue.enQueueDbToMkt(AuditLog.getFormattedXMLForMessagesNoConvert(m_sReturnValue), String.valueOf(m_syn.getGenSyn().getSyndicationId()),String.valueOf(currentContext.getCompanyId()), sCtgName, String.valueOf(noOfItemsSyndicated));
	}

	/**
	 * Builds an HTML message with a link to the output folder and one list entry per document,
	 * then appends the stats' warning and error text and closes the list; a null aDocs gives the
	 * export error text instead of links.
	 */
	protected String constructOutcomeString( String sSynName, String sCtgName, String sSpecName, ScriptStats stats, String sDirPath, IDoc[] aDocs ) throws AustinException, UnsupportedEncodingException
	{
		StringBuffer sbMessage = new StringBuffer();
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		if ( null != aDocs )
		{
			// The folder path is URL-encoded in the configured charset before being added to the
			// doc-store page address.
			sbMessage.append( currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_OUTCOME_STATEMENT, new String[] {sSynName,  currentContext.getPageURL(321) + "?docstore_selected_path=" + URLEncoder.encode(sDirPath, Const.CHARSET_VALUE) })).append("<ul>");
			// Sorts aDocs by path in ascending order in place, so the caller's array is reordered
			// too; paths "b" and "a" become "a" then "b".
			for ( int i = 0; i < aDocs.length; i++ )
			{
				for ( int j = i; j < aDocs.length; j++ )
				{
					if ( aDocs[i].getPath().compareTo( aDocs[j].getPath() ) > 0 )
					{
						IDoc doc = aDocs[i];
						aDocs[i] = aDocs[j];
						aDocs[j] = doc;
					}
				}
			}
			for ( int i = 0; i < aDocs.length; i++ )
			{
				String sPath =Tools.getDocURL( aDocs[i].getPath() );
				sbMessage.append("<li><a href='" + sPath + "' target=_new>" + StringUtils.getNameFromPath( aDocs[i].getPath() ) + "</a>");
			}
		}
		else
		{
			
			sbMessage.append(currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT)).append( "<ul>");
		}

		return sbMessage.toString() + stats.getWarningMsg(sDirPath) + stats.getErrorMsg(sDirPath) + "</ul>" ;
	}

	/**
	 * Command-line entry: it validates the user for the company, turns a syndication name into its
	 * id (the name wins when both are given) and runs execute; any exception is printed, and after
	 * a 30 second pause the process exits with status 1.
	 */
	public static void main(String[] argv)
	{
		if ((argv.length < 1) || ("--help".equals(argv[0])))
			printUsage(0);

		HashMap hmParameters = TestUtils.parseInputParameters( argv );

		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try
		{
			String sUserName = (String)hmParameters.get( "username" );
			String sPassword = (String)hmParameters.get( "password" );
			String sCompanyCode = (String)hmParameters.get( "company_code" );

			String sSynId = (String)hmParameters.get( "syndication_id" );
			String sSyndicationName = (String)hmParameters.get("syndication_name");

			if ( null == sUserName
					|| null == sPassword
					|| null == sCompanyCode || (null == sSynId && null == sSyndicationName ))
				printUsage(0);

			if (!currentContext.getSecurityContext().validate( sUserName, sPassword, sCompanyCode ))
			{
				System.out.println("Invalid user provided [" + sUserName + " @ " + sCompanyCode + "]");
				throw new Exception();
			}

			if (sSyndicationName != null){
				sSynId ="" + GenCtgSynSyndicationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getSecurityContext().getEffCmpId(), sSyndicationName).getSyndicationId();
			}
			
			System.out.println("Running as [" + sUserName + " @ " + sCompanyCode + "]");

			DbToMkt exe = new DbToMkt();
			HashMap hmExeParameters = new HashMap();
			hmExeParameters.put( "syn_id", sSynId );
			exe.execute(hmExeParameters);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		try {
			Thread.sleep(30000);
		} catch(InterruptedException ex) {
	    }
		System.exit( 1 );
	}	

	/**
	 * Prints usage and ends the JVM with the given code; the text lists only -syndication_id,
	 * though main also accepts -syndication_name.
	 */
	public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage:\n" +
			"-username=xxx -password=yyy -company_code=zzz\n" +
			"-syndication_id=aaa\n" +
			"--help");
		System.exit( nReturnCode );		
	}

}

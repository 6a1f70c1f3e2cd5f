/*
 * Static entry points that let scripts create, load and run data imports (feeds) and create and
 * run exports (syndications). Overloads that take hmContext and a context wrap typed overloads,
 * catching exceptions and returning a status object instead of throwing. The typed overloads read
 * settings from an optional HashMap under fixed string keys, fill in defaults, and hand everything
 * to FeedCreator or SyndicationCreator. Company id, catalog manager and database context come from
 * the context and resources bound to the current thread, so these methods must run on a thread
 * that has them set up.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.setup.FeedCreator;
import com.ibm.ccd.common.setup.SyndicationCreator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

import java.util.HashMap;

/**
 * This class contains the methods invoked from the Operation language
 * for the feed operators.
 */
public class ScriptOperationsImport {   

	public static final String copyright =
		 "Licensed Material - Property of Acme Soft , 5724-I68." +
		 " Copyright Acme Soft 2000, 2007" +
		 " - All Rights Reserved. " +
		 "US Government Users Restricted Rights - Use, duplication" +
		 " or disclosure restricted by GSA ADP Schedule Contract " +
		 "with Acme Soft.";
	
	private static Logger logger = Logger.getLogger(ScriptOperationsImport.class.getName());

	public ScriptOperationsImport() {
	}
	
	/**
	 * Creates a dataImport records
	 * @param sImportName import name
	 * @param sImportType import type
	 * @param sSourceName source name
	 * @param sFileSpecName filespec name
	 * @param sCatalogName catalog name
	 * @param sSpecMapName specmap name
	 * @param sCategoryTreeName category tree name
	 * @param sScriptName import script name
	 * @param sACGName aggregation cleaning group name
	 * @param optionalArgs hashMap containing optional arguments
	 * @param persistFeed boolean isPersist 
	 */
	public static Feed createImport( String sImportName, 
			                         String sImportType,
			                         String sSourceName,
			                         String sFileSpecName,  
			                         String sCatalogName,
			                         String sSpecMapName,
			                         String sCategoryTreeName,
			                         String sScriptName,
			                         String  sACGName,
			                         HashMap optionalArgs,
			                         boolean persistFeed) {

		// The context is taken from the current thread rather than from a parameter; it supplies
		// the company id for the collaboration-area lookup and the catalog manager for default
		// script generation.
		AustinContext ctx = AustinContext.getCurrentContext();
		Feed currentFeed;
		FeedCreator feed = null;

		String sCharsetName = null;
		Boolean bIsCollaborationArea = Boolean.FALSE;
		String sWflStepPath = null;
		String sParamsDocPath = null;
		String sImportSemantic = null;
		String sApproverUserName = null;
		
		// A missing key leaves its variable null, and a value of the wrong type fails the cast
		// with a ClassCastException.
		if (optionalArgs != null){
			sCharsetName = (String) optionalArgs.get("sCharsetName");
			// An absent key replaces the FALSE default with null, which is why the flag is
			// null-checked before unboxing.
			bIsCollaborationArea = (Boolean) optionalArgs.get("bIsCollaborationArea");
			sWflStepPath = (String) optionalArgs.get("sWflStepPath");
			sParamsDocPath = (String) optionalArgs.get("sParamsDocPath");
			sImportSemantic = (String) optionalArgs.get("sImportSemantic");
			sApproverUserName = (String) optionalArgs.get("sApproverUserName");
		}
		
		boolean isColArea = false;
		if (bIsCollaborationArea != null){
			isColArea = bIsCollaborationArea.booleanValue();
		}

		// Only when both the collaboration-area flag and a step path are given is the path
		// resolved against the area's workflow. The area name is the catalog for item feeds and
		// the category tree for category tree feeds; any other type leaves it as the empty string.
		if (isColArea == true && sWflStepPath != null ){
			String colAreaName = "";

			if (sImportType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db)) {			
				colAreaName = sCatalogName;
			} else if (sImportType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)) {			
				colAreaName = sCategoryTreeName;
			}

			GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.
			getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), colAreaName);

			int wflId = coa.getWflId();

			// The resolved path from StepAtPath replaces the caller's path, and the resolved path
			// is what reaches FeedCreator.
			StepAtPath stepAtPath = new StepAtPath(sWflStepPath, wflId);
			sWflStepPath = stepAtPath.getPath();

		}

		// With a null or empty script name, a default import script is generated from the spec
		// named by sFileSpecName, and its result becomes the script name.
		if (sScriptName == null || sScriptName.length() <= 0){
			ISpec spec = ctx.getCatalogMgr().getSpecByName(sFileSpecName, ctx.getCompanyId());    
			GenerateImportScript gen = new GenerateImportScript(spec);
			sScriptName = gen.generateDefault();
		}

		// Building the FeedCreator creates the import; persistFeed decides whether it is stored.
		feed = new FeedCreator(sImportName,
				sImportType, 
				sImportSemantic,
				sSourceName,
				sFileSpecName,
				sCatalogName,
				sSpecMapName,
				sCategoryTreeName,
				sScriptName,
				sApproverUserName,
				sCharsetName,
				sParamsDocPath,
				null,
				sACGName,
				sWflStepPath,
				persistFeed);
		// The message goes to standard error once the constructor returns without throwing.
		System.err.println("The dataImport <"+ sImportName +
		"> was created successfully");
		// The feed is taken from the creator, so it is returned whether or not it was persisted.
		currentFeed = feed.getCurrentFeed();		
		return currentFeed;
	}

	/**
	 * Creates a dataImport records
	 * @param optionalArgs - this object will have all the optional parameters
	 */
    public static Object createImport( HashMap hmContext,
                                       String sImportName, 
                                       String sImportType,
                                       String sSourceName,
                                       String sFileSpecName,  
                                       String sCatalogName,
                                       String sSpecMapName,
                                       String sCategoryTreeName,
                                       String sScriptName,
                                       String  sACGName,
                                       HashMap optionalArgs,
                                       AustinContext ctx) {
		// Scripts always persist the import. The created Feed is dropped, and the script gets
		// "Done" or "Error :" followed by the exception text.
		boolean persistFeed = true;
		try {	
			ScriptOperationsImport.createImport(sImportName, sImportType, sSourceName, sFileSpecName,
					sCatalogName, sSpecMapName, sCategoryTreeName, sScriptName, sACGName, optionalArgs, persistFeed);
			return "Done";
		} catch (Exception e) {
			e.printStackTrace(System.err);
			return "Error :" + e;
		}
	}

    public static Object loadImport(HashMap hmContext, String sImportName, String sPath, 
                                 AustinContext ctx) {

		try {
			// The stored file name is the text after the last slash, so "/data/in/items.csv" gives
			// "items.csv". A path without a slash gives lastIndexOf -1, so the whole path is used.
			String sFileName = sPath.substring(sPath.lastIndexOf("/") + 1);			
			Feed feed = Feed.getByName(sImportName);
			Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName,
					sPath);
			System.out.println("+++ Loaded feed file <" + sPath + "> for <" + sImportName + ">");
			return "Done"; 	
		} catch (Throwable e) {
			System.out.println("--- Failed to load feed file <" + sPath + "> for <" + sImportName + ">");
			e.printStackTrace();
			return "Error"; 	
		}
	}
    
    public static Object startAggregationByName(HashMap hmContext, String sName, String sDocPath, 
                                   AustinContext ctx) {
    	
    	// The feed row is found by company id and name. Its load job id then drives
    	// Aggregation.loadProcess with the given document path. Unlike the other script wrappers,
    	// exceptions here are not caught.
    	GenCtgFeeFeed feed = GenCtgFeeFeedTable.getByName(
                ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sName);
    	int job_id = feed.getLoadJobId();
    	String loadResult = Aggregation.loadProcess(job_id,
                sDocPath, null);
		return loadResult;
	}
    
	/**
	 * wrapper para el create export se llama desde el script
	 */
	public static Object createExport(
			HashMap hmContext,
			String marketSpecName,
			String catalogName,
			String specMapName,
			String exportScriptName,
			String syndicationName,
			HashMap optionalArgs,
			AustinContext ctx) {

		// Scripts create exports with both catalog versions set to 0 and always persist them,
		// returning "Done" or "Error :" plus the exception text.
		try {
			int ctgVersion1 = 0;
			int ctgVersion2 = 0;
			boolean persistSyndication = true;
            createExport(marketSpecName, catalogName, specMapName,
					exportScriptName, syndicationName,
					optionalArgs, ctgVersion1, ctgVersion2, persistSyndication);

			return "Done";		
		} catch (Exception e) {
			e.printStackTrace(System.err);
			return "Error :" + e;
		}
	}

	public static Syndication createExport(
			String marketSpecName,
			String catalogName,
			String specMapName,
			String exportScriptName,
			String syndicationName,
			HashMap optionalArgs,
			int catalogVersion1,
			int catalogVersion2,
			boolean persistSyndication) {

		AustinContext.getCurrentContext();
		Syndication currentSyndication = null;
		
		String approverUserName = null;
		String charsetName = null;
		String distributionName = null;
		String distributionGroupName = null;
		String selectionName = null;
		String synType = null;
		String diffType = null;
		
		String sParamsDocPath = null;
		
		// These keys differ from the import keys: they have no "s" prefix, except sParamsDocPath.
		if (optionalArgs != null){
			approverUserName = (String) optionalArgs.get("approverUserName");
			charsetName = (String) optionalArgs.get("charsetName");
			distributionName = (String) optionalArgs.get("distributionName");
			distributionGroupName = (String) optionalArgs.get("distributionGroupName");
			selectionName = (String) optionalArgs.get("selectionName");
			synType = (String) optionalArgs.get("synType");
			diffType = (String) optionalArgs.get("diffType");
			sParamsDocPath = (String) optionalArgs.get("sParamsDocPath");
		}
		
		// synType goes through StringUtils.checkString with the content-all type's db name as the
		// fallback value, and the result is mapped to its enum by db name.
		SyndicationTypeEnum synTypeEnum = SyndicationTypeEnum
				.getEnumFromDbName(StringUtils.checkString(synType,
						SyndicationTypeEnum.CONTENT_ALL_ENUM.db));

		SyndicationCreator exportCreator =
			new SyndicationCreator(marketSpecName,
					catalogName,
					specMapName,
					exportScriptName,
					approverUserName,
					charsetName,
					sParamsDocPath,
					syndicationName,
					distributionName,
					distributionGroupName,
					selectionName,
					synTypeEnum,
					diffType,
					catalogVersion1,
					catalogVersion2,
					persistSyndication);  


		System.err.println("The Export <" + syndicationName
					+ "> was created successfully");

		// A persisted export is read back by name. Otherwise the in-memory syndication held by the
		// creator is returned.
		if (persistSyndication) {
			currentSyndication = Syndication
			.getByName(syndicationName);
		} else {
			currentSyndication = exportCreator
			.getCurrentSyndication();
		}

		return currentSyndication;
	}  

	/**
	 * Returns TRUE after starting the named export at once, and FALSE when no export has that
	 * name.
	 */
	public static Object startExportByName(HashMap hmContext, String sName, AustinContext ctx) {
		Syndication syn = Syndication.getByName(sName);
		if (syn != null) {
			syn.runNow();
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	/**
	 * Clears the item merge set variable in the script context. Inside an aggregation it also sets
	 * the thread's database context prevent-transaction-completion flag to false. Always returns
	 * null.
	 */
	public static Object disableBatchProcessingForItems(HashMap hmContext) {
		boolean isInAggregation = ScriptUtils.isInAggregation(hmContext);
		COperation.setVariable(hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db, null);
		if(isInAggregation) {
			ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(false);
		}
		return null;
	}


}

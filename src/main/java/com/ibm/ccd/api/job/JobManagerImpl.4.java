package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsImport;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.DataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Job manager implementation; creates and looks up import jobs.
 */
public class JobManagerImpl extends AbstractManager implements JobManager {

	/**
	 * Creates a new item import into the given item collaboration area.
	 * 
	 * @param importName
	 * @param dataSource 
	 * @param fileSpec
	 * @param itemCollabArea 
	 * @param workflowStepPath 
	 * @param optionalArgs
	 * @throws IllegalArgumentException if an optional argument has the wrong type
	 */
	public ItemImport createItemImport(String importName, DataSource dataSource,
			FileSpec fileSpec, ItemCollaborationArea itemCollabArea,
			String workflowStepPath,
			Map<Import.OptionalArguments, Object> optionalArgs) {

		String docStorePathToScript = null;
		String feedFilePath =null;
		AccessControlGroup activeAcg = null;
		SpecMap activeSpecMap = null;
		HashMap	intOptAgrs = null;
		 
		try {
			APIUtils.checkParameterForNullOrEmpty(importName, "importName");
			APIUtils.checkParameterForNull(dataSource, "dataSource");
			APIUtils.checkParameterForNull(fileSpec, "fileSpec");
			APIUtils.checkParameterForNull(itemCollabArea, "itemCollabArea");
			APIUtils.checkParameterForNullOrEmpty(workflowStepPath, "workflowStepPath");

			// A category collaboration area is rejected here, because this method always creates
			// an item feed.
			if (itemCollabArea.getType() == CollaborationObject.Type.CATEGORY)
				throw new PIMInternalException(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR,
								new String[] {
										"ITEM"
								}));

			if(optionalArgs!=null){
				
				// The internal map is built before the other optional arguments are checked, so a
				// wrong CHARSET, PARAMS_DOCPATH, IMPORT_SEMANTICS or APPROVER_USER type fails
				// first; when optionalArgs is null the map stays null and the workflow step path
				// is never put into it.
				intOptAgrs = populateImportInternalOptAgrs(optionalArgs, true, workflowStepPath);
				
				// accessControlGroup optional argument
				Object optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof AccessControlGroup))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "ACCESSCONTROLGROUP"} ));						
					else 
						activeAcg = (AccessControlGroup) optionalARGObj;
				}
					
				// specMap optional argument
				optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.SPECMAP);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof SpecMap))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "SPECMAP"} ));					
					else
						activeSpecMap = (SpecMap) optionalARGObj;			
				}	
					
				// DOCSTOREPATH_TO_SCRIPT optional argument
				optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof String))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "DOCSTOREPATH_TO_SCRIPT"} ));					
					else{
						docStorePathToScript = (String) optionalARGObj;
					}									
				}
				
				// FEEDFILE_PATH optional argument
			  optionalARGObj = optionalArgs
				.get(Import.OptionalArguments.FEEDFILE_PATH);
				if (optionalARGObj != null) {
					if (!(optionalARGObj instanceof String))
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
										ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
										new Object[] { "FEEDFILE_PATH"} ));
					else 
						feedFilePath = (String) optionalARGObj;
				}
						
			}
			
	        // Absent optional arguments are passed as null names; the feed is created before the
	        // feed file is stored, because storing needs its feed id.
	        Feed feed = ScriptOperationsImport.createImport(importName, FeedTypeEnum.ITEM_FEED_ENUM.db,
	        		dataSource.getName(), fileSpec.getName(), itemCollabArea.getName(), 
	        		activeSpecMap==null?null:activeSpecMap.getName(), null, docStorePathToScript==null?null:docStorePathToScript,
	        		activeAcg==null?null:activeAcg.getName(), intOptAgrs, false);
	        
	        // store the feed file under its base name
	        if (feedFilePath != null) {
	        	// Keeps only the text after the last '/', so "a/b/feed.csv" gives "feed.csv"; with
	        	// no '/' lastIndexOf is -1 and the whole path is kept.
	        	String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/")+1);
	        	// Runs after the feed exists, so if storing fails with an AustinException the feed
	        	// has already been created.
	        	Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);
	        }
	        
			return new ItemImportImpl (getContext(), feed);
			
		
		} catch (AustinException ae) {
			// Every AustinException from validation, feed creation or file storing is rethrown as
			// PIMInternalException with the cause kept; IllegalArgumentException from the type
			// checks passes through unchanged.
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
	}

	/**
	 * Converts the API optional arguments into the internal optional argument map.
	 */
	private HashMap populateImportInternalOptAgrs(
			Map optionalArgs, boolean isCollArea, String strWflStepPath) {
		// Keys are the internal names the import layer reads; a key is only put when its argument
		// is given, so missing options are simply absent from the map.
		HashMap intOptArgs = new HashMap();
		
		//charset optional argument
		Object optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.CHARSET);
		if (optionalARGObj != null) {
			if (!(optionalARGObj instanceof CharSet))
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
								new Object[] { "CHARSET"} ));					
			else
				intOptArgs.put("sCharsetName",
						convertJAPICharSetEnumToWPCCharSetStr((CharSet) optionalARGObj));		
		}
		
		// Callers in this class always pass true, so the collaboration area flag is always set
		// here.
		if(isCollArea) {
			intOptArgs.put("bIsCollaborationArea", Boolean.TRUE);
		}
		
		// add work flow step
		if(strWflStepPath != null) {
			intOptArgs.put("sWflStepPath", strWflStepPath);
		}

		
		// PARAMS_DOCPATH optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.PARAMS_DOCPATH);
		if (optionalARGObj != null) {
			if (!(optionalARGObj instanceof String))
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
						new Object[] { "PARAMS_DOCPATH"} ));						
			else 
				intOptArgs.put("sParamsDocPath",
					 					(String) optionalARGObj);
		}
		
		
		//IMPORT_SEMANTICS optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.IMPORT_SEMANTICS);
		if (optionalARGObj != null) {
			if (!(optionalARGObj instanceof ItemImport.ImportSemantics))
					throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
							new Object[] { "IMPORT_SEMANTICS" } ));
			else
				intOptArgs.put("sImportSemantic",
						convertAPIImportSemanticsToInternalType((ItemImport.ImportSemantics) optionalARGObj));
		} 
		
		//APPROVER_USER optional argument
		optionalARGObj = optionalArgs
		.get(Import.OptionalArguments.APPROVER_USER);
		if (optionalARGObj != null) {
				// Only the user name is stored, not the User object.
				if (!(optionalARGObj instanceof User)) {
					throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
						new Object[] { "APPROVER_USER" } ));
				}
				else
					intOptArgs.put("sApproverUserName",
						((User) optionalARGObj).getUserName());
		} 
		
		// Never null; holds at least the collaboration area flag when isCollArea is true.
		return intOptArgs;
	}

	
	/**
	 * Returns the item or category import with the given name, or null if none exists.
	 */
	public Import getImport(String importName) {
		
		try {
			APIUtils.checkParameterForNullOrEmpty(importName, "importName");
			
			Feed importFeed = Feed.getByName(importName);
			
			// An item feed maps to ItemImportImpl and a category tree feed to CategoryImportImpl;
			// a feed of any other type gives null, just as a missing name does.
			return ((importFeed)==null?null:
						(importFeed.getFeedType().equals(FeedTypeEnum.ITEM_FEED_ENUM.db)?new ItemImportImpl(getContext(), importFeed):
							(importFeed.getFeedType().equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)? new CategoryImportImpl(getContext(), importFeed):null))
						);	
				
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
	}
	
	/**
	 * Returns all imports of the current company.
	 */
	public Collection<Import> getImports() {
		
		GenCtgFeeFeed[] importArr;
		Collection<Import> importCollection = new ArrayList<Import>();
		try {
			// The lookup is scoped to the company of the current context, so imports of other
			// companies are never returned.
			importArr = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());
			for (int i=0; i < importArr.length ; i++) {
				// Each entry is wrapped as a plain ImportImpl whatever its feed type, unlike
				// getImport, which builds the item or category subtype.
				importCollection.add( new ImportImpl(getContext(),new Feed(importArr[i])) );
			}

			// An empty collection, never null, when the company has no feeds.
			return importCollection;
			
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		
	}
}

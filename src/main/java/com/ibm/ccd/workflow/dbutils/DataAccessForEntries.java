/*
 * Static helpers that read and write the database rows linking collaboration-area entries (items
 * or categories) to workflow steps, to their source entries, and to the source entries'
 * collab_info text. CAE rows hold per-step state: a counter kept as decimal text in the data
 * field, a deadline, and an availability flag. CEM rows map a collab-area entry id to its source
 * entry id. Most methods take the company id from the current AustinContext and the DB context
 * from the current thread's ThreadResource, and build SQL text whose IN lists come from
 * DelimitedStringTools. Several reads use FOR UPDATE, so a caller can lock rows first
 * (selectForUpdateCAE, acquireITMLockForEntry, the CEM selects) and then update them; a catalog
 * flag or the container type picks the item or category tables.
 */
package com.ibm.ccd.workflow.dbutils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no instance state: apart from the constructor, every member is static and works only on
 * its arguments, the thread's DB context and the current AustinContext.
 */
@SuppressWarnings("rawtypes")
public class DataAccessForEntries
{
   private static Logger logger = Logger.getLogger(DataAccessForEntries.class.getName());

   public DataAccessForEntries()
   {
      super();
   }

   /**
    * Sentinel returned by getCounterCAE when the row is null or belongs to another company, so
    * callers can tell "no counter" apart from a parse failure, which throws instead.
    */
   public static final int COULD_NOT_BE_READ = -99999;

   /**
    * Values of the CAE available column. checkAllowEntryToLeaveStep lets an entry leave only when
    * the flag is TT or FT, and insertEntryIntoCAE writes TF for every new row, so a freshly
    * inserted entry cannot leave its step until the flag is changed.
    */
   public static final char TT = 'P';
   public static final char TF = 'Y';
   public static final char FT = 'R';
   public static final char FF = 'N';

 	/* getCounterCAE()
 	 * Takes: a genwflcaecollareaentry
 	 * Does: reads the counter from the data field of the genwflcaecollareaentry and returns it
 	 * Returns: the counter, or COULD_NOT_BE_READ if the cae is null or belongs to another company
 	 * Error checking includes having a valid cmpId
 	 * Non-private because it's a utility for anyone to get a counter
 	 */
 	public static int getCounterCAE(GenWflCaeCollAreaEntry cae){
 		AustinContext ctx = AustinContext.getCurrentContext();
 		int caeCounter = COULD_NOT_BE_READ;
 		if(cae != null){
 			// A row of another company is not an error here; it falls through to the sentinel.
 			if(cae.getCmpId() == ctx.getCompanyId()){
 				try{
 					// The data field must hold a plain decimal int, e.g. "3" gives 3. Any parse
 					// failure, including null data, becomes an AustinException carrying only the
 					// localized message.
 					caeCounter = Integer.parseInt(cae.getData());
 				}catch (Throwable t){
 					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_READ_CAE_COUNTER));
 				}
 			}
 		}
 		return caeCounter;
 	}

 	/*
 	 * delete the given CAE row from the database
 	 */
 	public static boolean deleteEntryFromCAE(GenWflCaeCollAreaEntry cae){
 		AustinContext ctx = AustinContext.getCurrentContext();
 		int companyId = ctx.getCompanyId();
 		boolean ok = false;
 		if(cae != null){
 			if(cae.getCmpId() == ctx.getCompanyId()){
 				IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 				// Company, CA, step path and entry id form the full key of a CAE row. The result
 				// is true only when exactly one row was deleted, so an already-missing row gives
 				// false.
 				int numDel = GenWflCaeCollAreaEntryTable.delByCaStepPathIdEntryId(dbContext, companyId, cae.getCaId(), cae.getStepPathId(), cae.getEntryId());
 				if(numDel == 1){
 					ok = true;
 				}
 			}
 		}
 		return ok;
 	}

 	/*
 	 * Use the table's select for update by primary key
 	 * Takes: caId, entryId, stepId
 	 * Does: returns cae row for update
 	 */
 	public static GenWflCaeCollAreaEntry selectForUpdateCAE(int caId, int entryId, int iStepAtPathId){
 		AustinContext ctx = AustinContext.getCurrentContext();
 		GenWflCaeCollAreaEntry cae = null;
 		try{
 			// With FOR UPDATE the row stays locked until the current transaction ends. The table
 			// call takes the step path id before the entry id, which is the reverse of this
 			// method's parameter order.
 			cae = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(ThreadResource.getResourceForCurrentThread().getDBContext(),
 																																					ctx.getCompanyId(), caId,
 																																					iStepAtPathId, entryId);
 		}catch (AustinException ae){
 			throw ae;
 		}
 		return cae;
 	}

 	//add the given amount to the counter on the given cae.
 	//use addAmountToCounterInCAE(cae, 1) for "incrementing" the counter
 	public static boolean addAmountToCounterInCAE(GenWflCaeCollAreaEntry cae, int amountToAdd){
 		AustinContext ctx = AustinContext.getCurrentContext();
 		boolean ok = false;
 		if(cae != null){
 			if(cae.getCmpId() == ctx.getCompanyId()){
 				// Read-modify-write on the in-memory row: data "4" with amountToAdd 2 becomes "6",
 				// and the data field is written back. Taking the row from selectForUpdateCAE keeps
 				// it locked between the read and the write. Non-numeric data throws
 				// NumberFormatException here, unlike getCounterCAE, which wraps the failure.
 				int counter = Integer.parseInt(cae.getData());
 				cae.setData(""+(counter + amountToAdd));
 				GenWflCaeCollAreaEntryTable.updateData(ThreadResource.getResourceForCurrentThread().getDBContext(), cae);
 				ok = true;
 			}
 		}
 		return ok;
 	}

 	/*
 	 * update the collab_info string in the Item or Category row for an entry
 	 */
 	public static void updateCollabInfoInITMCAT(int srcContainerId, boolean bCatalogContainer, int srcEntryId,
 			String flattenedGroups) {
 		
 		AustinContext ctx = AustinContext.getCurrentContext();
 		int companyId = ctx.getCompanyId();
 		// Only the current version row (Const.MAX_VERSION) is changed; the flag picks the item
 		// table or the category table.
 		if (bCatalogContainer) {
 			QueryExec.updateItmCollabInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), flattenedGroups, companyId,
 					srcContainerId, srcEntryId, Const.MAX_VERSION);
 		} else {
 			QueryExec.updateCatCollabInfo(ThreadResource.getResourceForCurrentThread().getDBContext(), flattenedGroups, companyId,
 					srcContainerId, srcEntryId, Const.MAX_VERSION);
 		}

 	}

 	/*
 	 * insert the newly cloned Item or Category into the database
 	 */
 	public static void insertClonedEntryIntoITMCAT(IEntry sourceEntry, IEntry clonedEntry, boolean bCatalogContainer,
 			EntryValidationErrors invalidAttrs, IWorkflowCallback workflowCallback) {
 		boolean saveFailed = false;
 		int ret = 0;
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("checkOutEntry::toDb");
 		if (bCatalogContainer) {
 			// An item is inserted as a new row. A non-zero return code or any recorded validation
 			// error counts as a failed save.
 			ret = ((IItem) clonedEntry).toDB(DatabaseActionEnum.INSERT_ENUM, invalidAttrs,
 					SaveEventTypeEnum.CA_WORKFLOW_ENUM, workflowCallback);
 			if (ret != 0 || invalidAttrs.size() > 0) {
 				saveFailed = true;
 			}
 		} else {
 			// A category is not inserted on its own. The callback's updateDB runs first, the clone
 			// takes the source entry's primary key, and the whole category tree is saved with
 			// UPDATE. Because the tree save's return value is not read, only validation errors
 			// mark it as failed.
 			workflowCallback.updateDB();
 			clonedEntry.setPrimaryKey(sourceEntry.getPrimaryKeyValue().toString());
 			((ICategory) clonedEntry).getCategoryTree().toDB(DatabaseActionEnum.UPDATE, invalidAttrs,
 					SaveEventTypeEnum.CA_WORKFLOW_ENUM);
 			if (invalidAttrs.size() > 0) {
 				saveFailed = true;
 			}
 		}
 		// invalidAttrs is filled by the save calls above, and its string form becomes the
 		// exception text.
 		if (saveFailed) {
 			AustinException ae = new AustinException("invalid attrs: " + invalidAttrs);
 			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ATTRS), ae);
 			throw ae;
 		}
 		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("checkOutEntry::toDb");
 	}

 	/*
 	 * delete the given array of cloned entry ids from the work / drop CA for the given companyId and caId
 	 */
	public static void deleteEntriesFromCAE(int companyId, int caId, int[] caEntryIds){
 		String lf = "\n";
 		// Removes every CAE row of these entries in the CA, across all step paths. No matching
 		// rows is not an error, since the update count is not checked.
 		String query = lf+"DELETE FROM TWFL_CAE_COLL_AREA_ENTRY "+lf+
 				" WHERE CAE_CMP_ID = "+companyId+lf+
 				"   AND CAE_CA_ID = "+caId+lf+
 				"   AND "+ DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", caEntryIds, false);
 		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		dbContext.executeUpdate(query);
 	}

 	/*
 	 * delete the given array of cloned entry ids from the entry mapping tables for the work / drop CA for the given companyId and caId
 	 */
	public static void deleteEntriesFromCAECEM(int companyId, int caId, int[] caEntryIds){
		// The CAE rows are removed first, then the CEM mapping rows for the same collab-area entry
		// ids.
		DataAccessForEntries.deleteEntriesFromCAE(companyId, caId, caEntryIds);

 		String lf = "\n";
 		String query = lf+"DELETE FROM TWFL_CEM_COLL_ENTRY_MAPPING "+lf+
 				" WHERE CEM_CMP_ID = "+companyId+lf+
 				"   AND CEM_CA_ID = "+caId+lf+
 				"   AND "+ DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", caEntryIds, false);
 		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		dbContext.executeUpdate(query);
 	}

 	/*
 	 * delete the given entry ids from the weeNewEvent table
 	 */
 	public static void deleteEntriesFromWeeNewEvents(int eventId, int[] caEntryIds) {
 		// Removes only event-entry rows whose event is still NEW and is not eventId, so the event
 		// being processed keeps its own rows. The filter uses the entry id and event status only.
 		String query = "\nDELETE FROM TWFL_WEE_WORKFLOW_EVENT_ENTRY \n WHERE "+DelimitedStringTools
 				.fixInStatementMaxExpression(" WEE_ENTRY_ID IN ", caEntryIds, false)+"\n"
 				+" AND exists (select * from TWFL_WFE_WORKFLOW_EVENT where wfe_id = wee_event_id"+"\n"+
 				" and wfe_id != "+eventId+"\n"+
 				" and wfe_event_status = 'NEW')";
 		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		dbContext.executeUpdate(query);
 	}

 	public static void deleteCollabInfoFromSrcITMCAT(int companyId, ICollaborationArea ca, IContainer srcContainer, int[] srcEntryIds)
 	{
 		// A null or empty id list does nothing.
 		if(srcEntryIds != null && srcEntryIds.length != 0){

        // The read picks its table from srcContainer's type, while the write-back below uses
        // ca.isContainerTypeCatalog(); the two must agree or the update targets the other table.
        boolean bCatalogContainer =
           (srcContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);

 			String[][] strRes = null;
 			// Reads with FOR UPDATE so the rows stay locked until the collab info is written back.
 			// A failing query is logged at debug level and the exception is rethrown.
 			try{
 				strRes = getCollabInfoFromSrcITMCAT(companyId, srcContainer.getId(), bCatalogContainer, srcEntryIds, true);
 			}catch (AustinException e){
 				if(logger.isDebugEnabled()){
 					logger.debug(Thread.currentThread().getName()+", DataAccessForEntries.deleteCollabInfoFromSrcITMCAT, failed to select collab_info's for src entryIds"+
 											", getCollabInfoFromSrcITMCAT query threw Exception"+
 											", srcEntryIds.length="+srcEntryIds.length+", exception="+e);
 				}
 				throw e;
 			}

 			// An empty result is turned into an empty array, so the map stays empty; every
 			// requested id is still processed below.
 			if(!(strRes == null || strRes.length < 1)){
 			}else{
 				// got nothing back

 				if(logger.isDebugEnabled()){
 					logger.debug("DataAccessForEntries.deleteCollabInfoFromSrcITMCAT, getCollabInfoFromSrcITMCAT query succeeded, "+
 											"but got no collab_info's for src entryIds, srcEntryIds.length="+srcEntryIds.length);
 				}
 				strRes = new String[0][];
 			}

 			//	process the source entryIds we're removing from this CA
 			// first pulls out the entryIds which were in the list, thanks to the "IN (ids)" clause
 			Map hmEntryIdToCollabInfo = new HashMap(strRes.length);
 			for(int rowIdx = 0; rowIdx < strRes.length; rowIdx++){
 				String[] row = strRes[rowIdx];
 				String entryId = row[0];
 				String collabInfo = row[1];
 				hmEntryIdToCollabInfo.put(entryId, collabInfo);
 			}

 			// Go through all entries removing the coll area info from the ITM table.
 			for(int entryIdx = 0; entryIdx < srcEntryIds.length; entryIdx++){
 				int entryId = srcEntryIds[entryIdx];
 				// The lookup key is the decimal text of the id, which matches column 0. An id with
 				// no selected row yields null, and that null is passed to Attributes.unflatten as
 				// it is.
 				String strAttributes = (String)hmEntryIdToCollabInfo.get(""+entryId);
 				IAttributes attributes = Attributes.unflatten(strAttributes);
 				// This CA's groups are stripped from the attributes, and the flattened remainder
 				// is written to the entry's current row, with one UPDATE per entry.
 				delColAreaInfo(attributes, ca);
 				updateCollabInfoInITMCAT(srcContainer.getId(), ca.isContainerTypeCatalog(), entryId, attributes.flatten(true));
 			}
 		}
 	}

 	/** get the ITM/CAT collab_info attributes string
 	 * @param srcEntryId the entry we're looking for
 	 */
 	public static String getCollabInfoFromSrcITMCAT(int companyId, int srcContainerId,
 		 boolean bCatalogContainer, int srcEntryId, boolean forUpdate)
 	{
 		// Item and Category each build the collab-area query; with forUpdate the selected row is
 		// locked.
 		IQuery query=null;
 		if(bCatalogContainer){
 			query = Item.getCollabAreaQuery(companyId, srcContainerId, srcEntryId, forUpdate);
 		}else{
 			query = Category.getCollabAreaQuery(companyId, srcContainerId, srcEntryId, forUpdate);
 		}

        query.setErrMsg("Failed to get collab_info for entryId.");

        // String1DProcessor yields a one-dimensional String array, and only its first element is
        // used.
        String[] strRes = (String[]) query.execute(String1DProcessor.inst());

 		if(!(strRes == null || strRes.length < 1)){
 		}else{
 			// got nothing back, log a debug statement
 			if(logger.isDebugEnabled()){
 				logger.debug("DataAccessForEntries.getCollabInfoFromSrcITMCAT, "+
 					"Failed to select collab_info's for src entryId");
 			}
 		}

 		// No row yields an empty string rather than null, so a missing entry is not reported as an
 		// error.
 		String info = ((strRes!=null && strRes.length>=1)
 									   ?strRes[0]
 									   :"");
 		return info;
 	}

 	//get the collab area info strings for the given entry id array
 	public static String[][] getCollabInfoFromSrcITMCAT(int companyId, int srcContainerId,
 	 		boolean bCatalogContainer, int[] srcEntryIds, boolean forUpdate){
 		// Stays null when no ids are given; otherwise it is whatever the query returns, which may
 		// itself be null or empty.
 		String[][] rowsOut = null;
 		if(srcEntryIds != null && srcEntryIds.length >= 1){
 			String query;
 			if(bCatalogContainer){
 				// Only the live version is read: rows whose version range covers Const.MAX_VERSION
 				// (VERSION_ID <= MAX and NEXT_VERSION_ID >= MAX), within this container and
 				// company. forUpdate appends FOR UPDATE so the rows stay locked.
 				query = "\nSELECT ITM_ID, ITM_COLLAB_INFO FROM TCTG_ITM_ITEM "+"\n"+
 						" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", srcEntryIds, false)+"\n"+
 						"   AND ITM_NEXT_VERSION_ID >= "+Const.MAX_VERSION+"\n"+
 						"   AND ITM_VERSION_ID <= "+Const.MAX_VERSION+"\n"+
 						"   AND ITM_CONTAINER_ID = "+srcContainerId+"\n"+
 						"   AND ITM_COMPANY_ID = "+companyId+(forUpdate?" FOR UPDATE":" ");
 			}else{
 				query = "\nSELECT CAT_ID, CAT_COLLAB_INFO FROM TCTG_CAT_CATEGORY "+"\n"+
 						" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" CAT_ID IN ", srcEntryIds, false)+"\n"+
 						"   AND CAT_NEXT_VERSION_ID >= "+Const.MAX_VERSION+"\n"+
 						"   AND CAT_VERSION_ID <= "+Const.MAX_VERSION+"\n"+
 						"   AND CAT_CONTAINER_ID = "+srcContainerId+"\n"+
 						"   AND CAT_COMPANY_ID = "+companyId+(forUpdate?" FOR UPDATE":" ");
 			}

	    if(logger.isDebugEnabled()){
	      logger.debug("DataAccessForEntries. getCollabInfoFromSrcITMCAT, query="+query);
	    }
			IQuery qry = new Query(query);
			qry.setErrMsg("Failed to get collab_info for entryIds.");
	        // Each row is {entry id, collab_info}, both as strings, in the column order of the
	        // SELECT.
	        String[][] strRes = (String[][]) qry.execute(String2DProcessor.inst());
	        if(strRes == null || strRes.length < 1){
	  			if(logger.isDebugEnabled()){
	  				logger.debug("DataAccessForEntries.getCollabInfoFromSrcITMCAT, "+
	  					"Failed to select collab_info's for src entryIds");
	  			}
	        }
	 		rowsOut = strRes;
 		}
 		return rowsOut;
 	}

 	/*
 	 * remove all index search results on the given CA for the given entryIds
 	 */
 	public static void deleteEntriesFromSearchResults(ICollaborationArea ca, int companyId, int[] srcEntryIds){
 		String lf = "\n";
 		// Only search-result rows stored under the CA's own container id with selection id -1 are
 		// removed; moveCloneItems uses the same -1 filter when it moves these rows.
 		String query = lf+"DELETE FROM TCTG_ESR_ENTRY_SEARCH_RESULT "+lf+
 						" WHERE ESR_COMPANY_ID = "+companyId+lf+
 						"   AND ESR_CTG_ID = "+ca.getContainer().getId()+lf+
 						"   AND ESR_SEL_ID = "+(-1)+lf+
 						"   AND "+ DelimitedStringTools.
 								 fixInStatementMaxExpression(" ESR_ENTRY_ID IN ", srcEntryIds, false);
 		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		dbContext.executeUpdate(query);
 	}

 	// lock the CEM rows of the given ca entry ids in the given CA
 	public static boolean selectForUpdateEntryIdsFromCEM(int[] caEntryIds, ICollaborationArea ca){
 		boolean found = false;
 		int caId = ca.getId();
 		// Locks this CA's CEM rows for the ids. The result is true when at least one row with at
 		// least one column came back.
 		int[][] res = selectEntriesInCEM(caEntryIds, caId, true);
 		if(res != null && res.length > 0 && res[0].length > 0){
 			found = true;
 		}
 		return found;
 	}

 	//lock the CEM rows of the source entries of the given ca entry ids, returns true if any rows were found
 	public static boolean getSrcEntryIdsForUpdateFromCEM(int[] caEntryIds, AustinContext ctx, ICollaborationArea ca){
 		boolean found = false;
 		// Works in two steps: the source ids are read from this CA's CEM rows without locking, and
 		// then every CEM row of those source ids is locked in any CA of the company, because
 		// selectSrcEntriesInCEM has no CA filter. When no source ids are found, null flows through
 		// and the result is false.
 		int[] srcEntryIds = getSrcEntryIdsFromCEM(caEntryIds, ca, false);
 		int[][] res = selectSrcEntriesInCEM(srcEntryIds, ctx, true);
 		if(res != null && res.length > 0 && res[0].length > 0){
 			found = true;
 		}
 		return found;
 	}

 	//get the source entry ids for the given entry ids, ca entry ids without a source entry id are omitted
 	public static int[] getSrcEntryIdsFromCEM(int[] caEntryIds, ICollaborationArea ca, boolean forUpdate){
 		// Stays null when the CA has no CEM rows for these ids; otherwise it is an array, possibly
 		// empty.
 		int[] srcEntryIds = null;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("getSrcEntryIdsFromCEM");
 		int caId = ca.getId();
 		int[][] res = selectEntriesInCEM(caEntryIds, caId, forUpdate);
 		if(res != null){
 			FastIntArrayList alSrcEntryIds = new FastIntArrayList();
 			// A source id equal to the container type's default id marks a row with no source, and
 			// such rows are skipped. For example, rows [[10,55],[11,default]] give [55].
 			int defaultEntryId = ca.isContainerTypeCatalog() ? Checks.ITEM_ID_DEFAULT_VALUE : Checks.CATEGORY_ID_DEFAULT_VALUE;
 			for(int idx = 0; idx < res.length; idx++){
 				int[] row = res[idx];
 				// Column 1 is CEM_SRC_ENTRY_ID, following the column order of the SELECT in
 				// selectEntriesInCEM.
 				int srcEntryId = row[1];
 				if(srcEntryId != defaultEntryId){
 					alSrcEntryIds.add(srcEntryId);
 				}
 			}
 			srcEntryIds = alSrcEntryIds.toNativeArray();
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("getSrcEntryIdsFromCEM");
 		}
 		return srcEntryIds;
 	}

 	//caEntryId is a Item.id or Category.id, return true if it's in the CEM for the given coll area
 	public static boolean isEntryIdInCEM(int caEntryId, ICollaborationArea ca){
 		boolean exists = false;
		IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
		iPerfLog.beginIteration("isEntryIdInCEM");

 		int caId = ca.getId();
 		int[] caEntryIds = {caEntryId};
 		boolean forUpdate = false;
 		// selectEntriesInCEM returns non-null only when at least one row exists, so a null check
 		// is enough.
 		int[][] res = selectEntriesInCEM(caEntryIds, caId, forUpdate);
 		if(res != null){
 			exists = true;
 		}
		iPerfLog.endIteration("isEntryIdInCEM");
 		return exists;
 	}

 	//get all the CEM rows for the given caentryids for the given collab area
 	public static int[][] selectEntriesInCEM(int[] caEntryIds, int caId, boolean forUpdate){
 		// Returns null for null or empty input and when no row matches, and never returns an empty
 		// array.
 		int[][] rowsOut = null;
 		if(caEntryIds != null && caEntryIds.length > 0){
 			AustinContext ctx = AustinContext.getCurrentContext();
 			// Each row is {ca entry id, src entry id}. With forUpdate the matched CEM rows stay
 			// locked.
 			String query = "\nSELECT CEM_CA_ENTRY_ID, CEM_SRC_ENTRY_ID FROM TWFL_CEM_COLL_ENTRY_MAPPING "+"\n"+
 										" WHERE CEM_CMP_ID = "+ctx.getCompanyId()+"\n"+
 										"   AND CEM_CA_ID = "+caId+"\n"+
 										"   AND "+DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", caEntryIds, false)+(
 										forUpdate?" FOR UPDATE":" ");
 			IQuery qry = new Query(query);
 			qry.setErrMsg("Failed to get entryIds from cem.");
 			int[][] res = (int[][]) qry.execute(Int2DProcessor.inst());
 			if(res != null && res.length >= 1){
 				rowsOut = res;
 			}else{
 	 			logger.debug("DataAccessForEntries.selectEntriesInCEM: No rows returned for the CEM select query.");
 			}
 		}else{
 			logger.debug("DataAcessForEntries.selectEntriesInCEM: No entries passed for the query");
 		}
 		return rowsOut;
 	}

 	//get all the CEM rows for the given source entry ids of the current company
 	public static int[][] selectSrcEntriesInCEM(int[] srcEntryIds, AustinContext ctx, boolean forUpdate){
 		int[][] rowsOut = null;
 		if(srcEntryIds != null && srcEntryIds.length > 0){
 			// There is no CA filter, so this matches CEM rows of any collaboration area in the
 			// company that map from these source ids.
 			String query = "\nSELECT CEM_CA_ENTRY_ID, CEM_SRC_ENTRY_ID FROM TWFL_CEM_COLL_ENTRY_MAPPING "+"\n"+
 										" WHERE CEM_CMP_ID = "+ctx.getCompanyId()+"\n"+
 										"   AND "+DelimitedStringTools.fixInStatementMaxExpression(" CEM_SRC_ENTRY_ID IN ", srcEntryIds, false)+(
 										forUpdate?" FOR UPDATE":" ");
 			IQuery qry = new Query(query);
 			qry.setErrMsg("Failed to get entryIds from cem.");
 			int[][] res = (int[][]) qry.execute(Int2DProcessor.inst());
 			if(res != null && res.length > 0 && res[0].length > 0){
 				if(logger.isDebugEnabled())
 					logger.debug ("DataAccessForEntries.selectSrcEntriesInCEM, got "+res.length+" rows for the CEM src entry rows select query.");

 				rowsOut = res;
 			}else{
 	 			logger.debug("DataAccessForEntries.selectSrcEntriesInCEM, no rows returned for the CEM src entry rows select query.");
 			}
 		}else{
 			logger.debug(" DataAccessForEntries:selectSrcEntriesInCEM, No src entry ids passed in ");
 		}
 		return rowsOut;
 	}

 	/*
 	 * delete the content objects for the given entry ids in the given collab area, calls deleteItems() or deleteCategories()
 	 */
 	public static void deleteEntriesFromCaContainer(int[] caEntryIds, ICollaborationArea ca){
 		// The CA's container type decides which content tables the rows are removed from.
 		if(ca.isContainerTypeCatalog()){
 			deleteItems(caEntryIds, ca);
 		}else{
 			deleteCategories(caEntryIds, ca);
 		}
 	}

 	// itemIds, the item ids
 	// ca, used to find container id for queries
 	private static void deleteItems(int[] itemIds, ICollaborationArea ca){
 		// The name is used only as the perf-log iteration label.
 		String this_function = "DropEvent::deleteItems";
 		IPerfLog perfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
 		perfLog.beginIteration(this_function);
 		int containerId = ca.getContainer().getId();
 		AustinContext ctx = AustinContext.getCurrentContext();
 		int companyId = ctx.getCompanyId();

 		// ITM_Id is item.primarykey and container.primarykey = container.id
 		perfLog.beginIteration("DeleteFromICM");
 		// Removes the item's category map rows first, then the item rows, attributes and details,
 		// and finally its lock rows. No version filter is used, so all versions of each item go.
 		String query = "\nDELETE FROM TCTG_ICM_ITEM_CATEGORY_MAP "+"\n"+
 				" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" ICM_ITEM_ID IN ", itemIds, false)+"\n"+
 				"   AND ICM_CATALOG_ID = "+containerId;
 		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		idbContext.executeUpdate(query);
 		perfLog.endIteration("DeleteFromICM");
 		
 		perfLog.beginIteration("DeleteFromITM");
 		query = "\nDELETE FROM TCTG_ITM_ITEM "+"\n"+
 				" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", itemIds, false)+"\n"+
 				"   AND ITM_CONTAINER_ID = "+containerId+"\n"+
 				"   AND ITM_COMPANY_ID = "+companyId;
 		idbContext.executeUpdate(query);
 		perfLog.endIteration("DeleteFromITM");

 		// ITM_Id is item.primarykey and container.primarykey = container.id
 		perfLog.beginIteration("DeleteFromITA");
 		query = "\nDELETE FROM TCTG_ITA_ITEM_ATTRIBUTES "+"\n"+
 				" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" ITA_ITEM_ID IN ", itemIds, false)+"\n"+
 				"   AND ITA_CATALOG_ID = "+containerId;
 		idbContext.executeUpdate(query);
 		perfLog.endIteration("DeleteFromITA");

 		// ITM_Id is item.primarykey and container.primarykey = container.id
 		perfLog.beginIteration("DeleteFromITD");
 		query = "\nDELETE FROM TCTG_ITD_ITEM_DETAIL "+"\n"+
 				" WHERE "+DelimitedStringTools.fixInStatementMaxExpression(" ITD_ITEM_ID IN ", itemIds, false)+"\n"+
 				"   AND ITD_CONTAINER_ID = "+containerId+"\n"+
 				"   AND ITD_COMPANY_ID = "+companyId;
 		idbContext.executeUpdate(query);
 		perfLog.endIteration("DeleteFromITD");

 		// delete all the master lock rows for the deleted items
 		ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
 		// Lock-manager rows for the removed items are cleared so no lock entries remain that point
 		// at them.
 		lockMgr.cleanupForEntities(LockObjectEnum.ITEM_ENUM, itemIds);

 		perfLog.endIteration(this_function);
 	}
 
 	private static void deleteCategories(int[] categoryIds, ICollaborationArea ca
 	){
 		// categoryIds are the primaryKey/id of categories
 		ICategorySet categorySet = (ICategorySet)AbstractEntrySet.getEntrySet(ca.getContainer(), categoryIds);
 		int[] deletedIds = new int[categoryIds.length];
 		int didIdx = 0;
 		for (Iterator it = categorySet.getIterator(); it.hasNext();) {
 			ICategory category = (ICategory) it.next();
 			// The first category met that still has children ends the whole method (the return
 			// below). Categories deleted in earlier iterations stay deleted, but the final
 			// container save and the lock cleanup are skipped.
 			if (!category.hasChildren()) {
 				int[] parentIds = category.getParentIds().toArrayInt();
 				ICategoryTree ctr = category.getCategoryTree();
 				// The root id and the parent ids are read before the delete, while the category is
 				// still in the tree.
 				int rootCategoryId = ctr.getRootCategory().getId();
 				try{
 					// A failed delete is swallowed and its id is not recorded, so didIdx counts
 					// only successful deletes.
 					category.delete();
 					deletedIds[didIdx++] = category.getId();
 				}catch(AustinException ae){
 					// some issue with it
 				}

				// The tree is saved after each deletion, so the parent checks below see the
				// updated tree.
				ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);

 				if (parentIds != null && parentIds.length > 0) {
 					for (int idx = 0; idx < parentIds.length; idx++) {
 						int parentCategoryId = parentIds[idx];
 						// make sure we are not trying to delete all top level categories
 						if (rootCategoryId != parentCategoryId) {
 							// we need to make sure the parent is not used in another cae instance
 							int[] aiParams = {ca.getId(), parentCategoryId};
 							// The query runs with params {caId, parentId}; any returned row means
 							// the parent is checked out in another CAE instance, and the parent is
 							// then kept.
 							IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().
 							newQuery(QueryXML.IS_CHECKED_OUT_CATEGORY, aiParams, null);
 							qry.setErrMsg("Failed to find out if the category is a checked out category or not: " + parentCategoryId);
 							int[] res = (int[])qry.execute(Int1DProcessor.inst());
 							if(res == null || res.length <= 0){
 								// okay, it is not in another cae instance
 								ICategory parentCategory = ctr.getCategory(parentCategoryId);
 								// A parent that still has children is kept and reported on
 								// standard output. Only one level of parents is examined;
 								// grandparents are never checked.
 								if(parentCategory.hasChildren()){
 									System.out.println("parentCategory: "+parentCategory.getName()+" has children");
 								}else{
 									try{
 										// A parent's delete failure is ignored, and the parent id
 										// is never added to deletedIds, so its lock rows are not
 										// cleared here.
 										parentCategory.delete();
 									}catch(AustinException ae){
 										// whatever the exception is, we don't care here, keep going on
 									}
				 					ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
 								}
 							}
 						}
 					}
 				}
 			}else{
 				// stop here, without saving the container or cleaning up the lock rows
 				return;
 			}
 		}
 		// The CA's container is cast to a category tree and saved once more after all deletions.
 		ICategoryTree ctr = (ICategoryTree) ca.getContainer();
 		ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
 		deleteMasterLockRows(deletedIds, didIdx);

 	}

 	// delete all the master lock rows for the entities in the deleted count
 	private static void deleteMasterLockRows(int[] deletedIds, int didIdx){
 		// didIdx is the number of filled slots. The copy drops the unused tail, e.g. deletedIds
 		// [7,9,0] with didIdx 2 gives [7,9]; both the category locks and the category-path locks
 		// are then cleared.
 		if(didIdx > 0){
 			int[] lckdelIds = new int[didIdx];
 			System.arraycopy(deletedIds, 0, lckdelIds, 0, didIdx);
 			ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
 			lockMgr.cleanupForEntities(LockObjectEnum.CATEGORY_ENUM, lckdelIds);
 			lockMgr.cleanupForEntities(LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, lckdelIds);
 		}
 	}
 	
 	private static void delColAreaInfo(IAttributes attributes, ICollaborationArea ca
 	){

 		// When the CA has attribute groups, each group id is removed as an attribute key. Without
 		// groups, only the value equal to this CA's id under the NODE_ID_DEFAULT_VALUE key is
 		// removed.
 		ArrayList alGroupIds = ca.getAttributeGroupIds();
 		if(alGroupIds.size() != 0){
 			for(int idx = 0; idx < alGroupIds.size(); idx++){
 				String groupId = (String)alGroupIds.get(idx);
 				attributes.deleteAttribute(groupId);
 			}
 			if(ca.getWorkflow().canAnyStepRecategorize()){
 				// note: the workflow has this flag turned on but when the
 				// entry arrives at a step, the step may not have the flag
 				// turned on. In that case, we won't know about it
 				// which is OK because the recategorize will be removed when
 				// we delete all the collab info groups. Eventually this
 				// should be a 'step recategorize flag'
 				attributes.deleteAttribute("-3");
 			}
 		}else{
 			attributes.deleteValue(""+Checks.NODE_ID_DEFAULT_VALUE,
 																										 ""+ca.getId());
 		}
 	}
 	

 	public static int[] getStepPathIdForEntryInCAE(int entryID){

 		// There is no company or CA filter, so this returns the step path id of every CAE row for
 		// this entry id; when no row exists it returns null, not an empty array.
 		String query = "\nSELECT CAE_STEP_PATH_ID FROM TWFL_CAE_COLL_AREA_ENTRY "+"\n"+
 				" WHERE CAE_ENTRY_ID = "+entryID;
 		
 		IQuery qry = new Query(query);
 		qry.setErrMsg("Failed to get collab_info for entryIds.");
         int[] ids = (int[]) qry.execute(Int1DProcessor.inst());
         
        if(!(ids != null && ids.length > 0)){
        	  logger.debug("Entry is not in a step. CAE_ENTRY_ID="+entryID);
        	ids = null;
 		}

 		return ids;
 	}

 	
 	public static int[] removeEntryIdsIfAlreadyInStep( int stepAtPathId, int companyId, int caId, int[]entryIds){

 		// Finds which of the given ids already have a CAE row at this step path in this CA.
 		String query = "\nSELECT CAE_ENTRY_ID FROM TWFL_CAE_COLL_AREA_ENTRY "+"\n"+
 				" WHERE CAE_CMP_ID = "+companyId+"\n"+
 				"   AND CAE_CA_ID = "+caId+"\n"+
 				"   AND CAE_STEP_PATH_ID = "+stepAtPathId+"\n"+
 				"   AND "+DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", entryIds, false);
 		
 		IQuery qry = new Query(query);
 		qry.setErrMsg("Failed to get entryIds which already exists in the step.");
         int[] res = (int[]) qry.execute(Int1DProcessor.inst());
        // Each returned id removes its first occurrence from the list, e.g. [4,5,6] with rows [5]
        // gives [4,6]. When nothing matches, the input array itself is returned.
        if(res != null && res.length > 0){
        	FastIntArrayList alEntryIds = new FastIntArrayList(entryIds);
        	for(int idx = 0; idx < res.length; idx++){
        		int entryId = res[idx];
        		int index = alEntryIds.indexOf(entryId);
        		if(index >= 0)
        			alEntryIds.remove(index);
        	}
        	entryIds = alEntryIds.toNativeArray();
  			
 		}
        return entryIds;
 	}
 	
 	public static void insertEntryIntoCAE(int entryId, IStepAtPath stepAtPath, ICollaborationArea ca){
 		IWorkflowStep destStep = stepAtPath.getStep();
 		int destStepAtPathId = stepAtPath.getPathDb().getId();
 		// When no effective deadline exists, the deadline step path id falls back to
 		// PATH_ID_DEFAULT_VALUE and the date is null.
 		WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(ca, stepAtPath);
 		int deadlineStepAtPathId = idDate != null ? idDate.getId() : Checks.PATH_ID_DEFAULT_VALUE;
 		java.util.Date deadline = idDate != null ? idDate.getDate() : null;

 		// The destination step decides the initial data text, i.e. the counter start.
 		String caeData = CollaborationArea.caeRowInitialData(destStep);
 		AustinContext ctx = AustinContext.getCurrentContext();
 		int companyId = ctx.getCompanyId();
 		int caId = ca.getId();
 		GenWflCaeCollAreaEntry caeRow = null;
 		caeRow =
 			new GenWflCaeCollAreaEntry(companyId, caId, entryId
 																, destStepAtPathId, deadlineStepAtPathId, deadline
 																, caeData
 																, TF //Item is default available state
 																, -1);
 		// Inserted with availability TF, so checkAllowEntryToLeaveStep returns false for this row
 		// until the flag changes.
 		GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeRow);
 	}

 	public static void updateDeadlineForEntryInCAE(int entryId, IStepAtPath stepAtPath, ICollaborationArea ca){
 		stepAtPath.getStep();
 		int destStepAtPathId = stepAtPath.getPathDb().getId();
 		WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(ca, stepAtPath);
 		// With no effective deadline this becomes null, and the stored deadline is then cleared.
 		java.util.Date deadline = idDate != null ? idDate.getDate() : null;
 		int caId = ca.getId();
 		AustinContext ctx = AustinContext.getCurrentContext();
 		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		// Only an existing row at this exact step path is changed; when the row is missing,
 		// nothing is written and nothing is logged.
 		GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(idbContext,
 																	ctx.getCompanyId(), caId, destStepAtPathId, entryId);
 		if(caeDb != null){
 			caeDb.setDeadline(deadline);
 			GenWflCaeCollAreaEntryTable.updateDeadline(idbContext, caeDb);
 			logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_UPDATED_DEADLINE, new Object[]{deadline, stepAtPath}));
 		}
 	}
 	
 	public static boolean checkAllEntriesInStep(int[] entryIds, int stepAtPathId){
 		boolean result = true;
 		// A stepAtPathId of -1 skips the check and returns true, as does an empty id array.
 		if(stepAtPathId != -1){
 			// The loop does not stop at the first miss, and each id costs one query.
 			for (int idx = 0; idx < entryIds.length; idx++) {
 				if(!isEntryInStep(entryIds[idx], stepAtPathId)){
 					result = false;
 				}
 			}
 		}
 		return result;
 	}
 	
 	public static boolean isEntryInStep(int entryId, int stepAtPathId){
 		boolean result = false;
 		// Any of the entry's CAE rows matching the step path counts. The lookup has no CA filter,
 		// so rows in other collaboration areas count too.
 		int stepPathIdArr[] =  getStepPathIdForEntryInCAE(entryId);
 		if(stepPathIdArr != null){
 			for(int i = 0; i < stepPathIdArr.length; i++){
 					if(stepPathIdArr[i] == stepAtPathId){
 						result = true;
 						break;
 					}
 			}
 		}
 		return result;
 	}

 	/*
 	 * move the given cloned entries from one collab area to another collab area
 	 */
 	public static void moveCloneItems(int[] cloneEntryIds, ICollaborationArea sourceCA, ICollaborationArea destCA) {
 		// Moves item clones only: the source container is cast to ICatalog below, and the updates
 		// below touch only the item tables.
 		IContainer sourceCloneContainer = sourceCA.getContainer();
 		IContainer destCloneContainer = destCA.getContainer();
 		int sourceCloneContainerID = sourceCloneContainer.getId();
 		int destCloneContainerID = destCloneContainer.getId();
 		AustinContext ctx = AustinContext.getCurrentContext();

		//update srcEntryIds collabinfo
		int[] srcEntryIds = DataAccessForEntries.getSrcEntryIdsFromCEM(cloneEntryIds, sourceCA, false);
		// The source CA's groups are stripped from each source item, and then the item's groups
		// are passed to destCA.addColAreaInfoGroups, flattened, set on the in-memory item and
		// written to its current row.
		if(srcEntryIds != null && srcEntryIds.length > 0){
			ICatalog srcCatalog = (ICatalog) sourceCA.getSrcContainer();
			DataAccessForEntries.deleteCollabInfoFromSrcITMCAT(sourceCA.getCompanyId(), sourceCA, srcCatalog, srcEntryIds);
			// Add this collab area to the original in the master catalog
			for (int idx = 0; idx < srcEntryIds.length; idx++) {
				IItem srcItem = srcCatalog.getItemById(srcEntryIds[idx]);
				IAttributes checkedOutGroups = srcItem.getColAreaInfoGroups();
				destCA.addColAreaInfoGroups( checkedOutGroups );
				String flattenedGroups = checkedOutGroups.flatten(true);
				srcItem.setColAreaInfoString(flattenedGroups);
				updateCollabInfoInITMCAT(srcCatalog.getId(), true, srcItem.getId(), flattenedGroups);
			}
		}
		
 		// update container id inside items
 		String query = "\nUPDATE TCTG_ITM_ITEM \n" +
 						"  SET ITM_CONTAINER_ID = " + destCloneContainerID + " \n" +
		 				"WHERE ITM_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
 						"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITM_ID IN ", cloneEntryIds, false) + "\n" +
 						"  AND ITM_CONTAINER_ID = " + sourceCloneContainerID + "\n" +
 						"  AND ITM_NEXT_VERSION_ID = " + Const.MAX_VERSION;
 		// Only current rows (NEXT_VERSION_ID = MAX_VERSION) still in the source container are
 		// moved; the attribute and detail updates below use the same filter.
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

 		// update the container id inside the attributes
 		query = "\nUPDATE TCTG_ITA_ITEM_ATTRIBUTES \n" +
					"  SET ITA_CATALOG_ID = " + destCloneContainerID + " \n" +
 					"WHERE ITA_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
 					"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITA_ITEM_ID IN ", cloneEntryIds, false) + "\n" +
 					"  AND ITA_CATALOG_ID = " + sourceCloneContainerID + "\n" +
 					"  AND ITA_NEXT_VERSION_ID = " + Const.MAX_VERSION;
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

 		// update the container id on the itd
 		query = "\nUPDATE TCTG_ITD_ITEM_DETAIL \n" +
					"  SET ITD_CONTAINER_ID = " + destCloneContainerID + " \n" +
 					"WHERE ITD_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
 					"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ITD_ITEM_ID IN ", cloneEntryIds, false) + "\n" +
 					"  AND ITD_CONTAINER_ID = " + sourceCloneContainerID + "\n" +
 					"  AND ITD_NEXT_VERSION_ID = " + Const.MAX_VERSION;
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

 		// move the entries' CEM rows over to the destination collab area
 		query = "\nUPDATE TWFL_CEM_COLL_ENTRY_MAPPING \n" +
					"  SET CEM_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA \n" +
					"  WHERE COA_DST_CONTAINER_ID = " +  destCloneContainerID + ")" + "\n" +
				 "  WHERE CEM_CMP_ID = " + ctx.getCompanyId() + "\n" + 
 						"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CEM_CA_ENTRY_ID IN ", cloneEntryIds, false) + "\n" +
 						"  AND CEM_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA WHERE COA_DST_CONTAINER_ID = " + sourceCloneContainerID + ")";
 		// Both CA ids are resolved by looking up the collaboration area whose destination
 		// container id matches. Each of these scalar subqueries must return at most one row, or
 		// the statement fails.
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

 		// delete the entries' CAE rows of the source collab area
 		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY\n" +
 					"  WHERE CAE_CMP_ID = " + ctx.getCompanyId() + "\n" + 
 						"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" CAE_ENTRY_ID IN ", cloneEntryIds, false) + "\n" +
 						"  AND CAE_CA_ID = (SELECT COA_ID FROM TWFL_COA_COLLABORATION_AREA WHERE COA_DST_CONTAINER_ID = " + sourceCloneContainerID + ")";
 		// Removes the entries' CAE rows of the source CA for every step, before new rows are
 		// inserted for the destination.
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

 		// insert the entries into the initial step of the destination collab area
 		IStepAtPath initialStepAtPath = DataAccessForEntries.getInitialStepAtPathForCollabArea(destCA);
 		// Each entry gets a new CAE row at the destination's initial step, with its effective
 		// deadline and the TF flag.
 		for(int idx = 0; idx < cloneEntryIds.length; idx++){
 			DataAccessForEntries.insertEntryIntoCAE(cloneEntryIds[idx], initialStepAtPath, destCA);
 		}

 		// move the item category mappings over to the destination container
 		query = "\nUPDATE TCTG_ICM_ITEM_CATEGORY_MAP \n" +
					"  SET ICM_CATALOG_ID = " + destCloneContainerID + " \n" +
 					"  WHERE ICM_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
 					"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ICM_ITEM_ID IN ", cloneEntryIds, false) + "\n" +
 					"  AND ICM_CATALOG_ID = " + sourceCloneContainerID + "\n" +
 					"  AND ICM_NEXT_VERSION_ID = " + Const.MAX_VERSION;
 		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
 		// Only current category map rows under the source container are moved.
 		idbContext.executeUpdate(query);

 		// move the entries over to the destination collab area entry search results table
 		query = "\nUPDATE TCTG_ESR_ENTRY_SEARCH_RESULT \n" +
 					"  SET ESR_CTG_ID = " + destCloneContainerID + "\n" +
 					"WHERE ESR_COMPANY_ID = " + ctx.getCompanyId() + "\n" +
 						"  AND " + DelimitedStringTools.fixInStatementMaxExpression(" ESR_ENTRY_ID IN ", cloneEntryIds, false) + "\n" +
 					"  AND ESR_SEL_ID = " + (-1) + "\n" +
 					"  AND ESR_CTG_ID = " + sourceCloneContainerID;
 		// Uses the same selection id -1 filter as deleteEntriesFromSearchResults.
 		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
 	}

 	/*
 	 * get the initial step/path object of the given collab area
 	 */
 	public static IStepAtPath getInitialStepAtPathForCollabArea(ICollaborationArea destCA){
 		IWorkflow wfl = destCA.getWorkflow();
 		IWorkflowStep step = wfl.getInitialStep();
 		// The path is the root path with the workflow's initial step as its single child.
 		return StepAtPath.getByIdPath(StepAtPath.getChildPath(StepAtPath.getRootPath(), step));
 	}
 	
 	public static boolean checkAllowEntryToLeaveStep(AustinContext ctx, int entryId, ICollaborationArea ca, IStepAtPath stepAtPath){
 		boolean allowToLeave = false;

 		GenWflCaeCollAreaEntry caeByStepPathAndEntryId = GenWflCaeCollAreaEntryTable.
 																				getByCaStepPathIdEntryId(
 																						ThreadResource.getResourceForCurrentThread().getDBContext(),
 																						ctx.getCompanyId(),
 																						ca.getId(), stepAtPath.getId(), entryId);
 		// With no CAE row for the entry at this step, the entry may not leave.
 		if(caeByStepPathAndEntryId==null)
 			return allowToLeave;

 		char available = caeByStepPathAndEntryId.getAvailable();
 		// Only the TT and FT flags allow leaving; TF, as written by insertEntryIntoCAE, and FF do
 		// not.
 		if(available == TT || available == FT)
 			allowToLeave = true;
 		return allowToLeave;
 	}

	public static boolean acquireITMLockForEntry(AustinContext ctx, int entryId,
			IContainer container) {
		// The lock comes from the FOR UPDATE select, and the returned collab_info is ignored. Only
		// an AustinException sets the result to false, so an entry with no current row still
		// returns true.
		boolean gotIt = true;
		boolean bCatalogContainer = container
				.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		try {
			DataAccessForEntries.getCollabInfoFromSrcITMCAT(
					ctx.getCompanyId(), container.getId(), bCatalogContainer,
					entryId, true);
		} catch (AustinException e) {
			gotIt = false;
			if (logger.isDebugEnabled()) {
				logger
						.debug(Thread.currentThread().getName()
								+ ", DataAccessForEntries.acquireITMLockForEntry failed to select for update ITM/CAT row"
								+ ", entry=[" + entryId + "]" + ", exception="
								+ e);
			}
		}
		return gotIt;
	}

}

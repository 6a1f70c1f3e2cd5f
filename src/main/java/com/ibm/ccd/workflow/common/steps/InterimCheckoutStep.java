/*
 * Refreshes collaboration-area entries from their mapped source entries when they move out of this
 * step. For each entry id, a mapping-table row gives the source entry id. The step's node ids are
 * passed to the copy from source onto the collaboration entry, which is then saved and given an
 * interim-checkout status on the event. Catalog areas are handled as items saved one by one; any
 * other area is handled as categories saved through their category tree.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class InterimCheckoutStep extends AutomatedStep {
	
	/*-- CVS Constants --*/
   public static final String copyright =
   "Licensed Material - Property of ExampleSoft , 5724-I68. " +
   "Copyright ExampleSoft Inc. 2000, 2007 - All Rights Reserved. US Government " +
   "Users Restricted Rights - Use, duplication or disclosure restricted " +
   "by GSA ADP Schedule Contract with ExampleSoft Inc.";
   private static final String cvsHeader =
   "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/InterimCheckoutStep.java#2 $";
   private static final String cvsTagName =
   "$Name$";
   /*-----------------*/

	/**
	 * Creates the step with the given name for the given workflow.
	 */
	public InterimCheckoutStep(IWorkflow wfl,
         String name) throws AustinException
	{
		super(wfl, name);
	}
	
	/**
	 * Returns entryIds exactly as passed, so every entry moves out whatever happened to it. A null
	 * or empty array skips all database work. Any missing mapping row or save error throws
	 * AustinException and stops the loop part way.
	 */
	public int[] getEntrySetForMoveOut(
			IWorkflowEvent evt,
			int[] entryIds,
			IStepAtPath stepAtPath,
			FastIntObjectHashMap hmEntryIdToExitValue
			) throws AustinException {

		ICollaborationArea ca = null;
		ArrayList alNodes = null;
		IEntrySet entrySet = null;
		IContainer ctg=null;
		IContainer srcCtg=null;  // source
		
		Iterator it = null;
		boolean useChangedEntryNodes = false;
		ca = evt.getCollaborationArea();
        // The node ids belong to this step, not to the event, so every entry is copied for the
        // same set of nodes.
        alNodes = this.getNodeIds();
        ctg = ca.getContainer();
        srcCtg = ca.getSrcContainer(); // source
        // Only the item branch sets this; -1 from toDB is treated as "not modified".
        int ret = -1;
        if ( entryIds !=null && entryIds.length !=0 ){
    		// Entries are loaded from the collaboration container; source entries come from srcCtg
    		// below.
    		entrySet = AbstractEntrySet.getEntrySet(ctg, entryIds);
    		it = entrySet.getIterator();
    		while (it.hasNext()) {
	        	IEntry entry = (IEntry) it.next();
	        	// The row is keyed by company, collaboration area and entry id, and holds the id
	        	// of the source entry to copy from.
	        	GenWflCemCollEntryMapping genWflCem = 
					GenWflCemCollEntryMappingTable.getByCaEntryId(
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							ca.getCompanyId(), ca.getId(), entry.getId());
				// Entries earlier in the loop have already been passed to toDB and had a status
				// posted before this throw.
				if (genWflCem == null) {
        			Object params[] = {Integer.valueOf(entry.getId())}; 
        			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_FIND_A_ROW_IN_CEM, params));
				}
	        	// get the EntryType: item/ctgory
	        	if(ca.isContainerTypeCatalog()){	                 
	        		IItem item = (IItem) entry;
	        		IItem srcItem = null;
	        		// The default id means no source item is mapped, so the entry is left
	        		// untouched and gets no status.
	        		if( genWflCem.getSrcEntryId() != com.ibm.ccd.common.util.Checks.ITEM_ID_DEFAULT_VALUE){
						srcItem = ((ICatalog) srcCtg).getItemById(genWflCem.getSrcEntryId());
						// A mapped source item that no longer exists is only logged at debug
						// level; no status is posted and the loop goes on.
						if (srcItem == null) {
							AbstractStep.logger.debug("srcEntry: " + genWflCem.getSrcEntryId() + " not found.");
						}else{
							try {
				                EntryValidationErrors invalidAttribs = new EntryValidationErrors();                
				                item.copyAttributesWithLocationsFromSource(srcItem, alNodes, useChangedEntryNodes);
				                ret = item.toDB(DatabaseActionEnum.UPDATE_ENUM, invalidAttribs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
								// For example, toDB returning -1 posts FAILED, while any other
								// value, such as 0, posts SUCCESSFUL.
								if(ret == -1){
									AbstractStep.logger.debug("CA item : " + item.getId() + " not modified.");
									evt.postEntryStatus(item.getId() , WorkEntryStateEnum.INTERIM_CHECKOUT_FAILED_ENUM);
								}else{
									evt.postEntryStatus(item.getId(), WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCESSFUL_ENUM);
								}
								
							} catch (AustinException e) {
								AbstractStep.logger.error(
	                    				MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
	                    				e);
		                        // Wrapping and rethrowing ends the loop, so later entries are
		                        // neither copied nor given a status.
		                        throw new AustinException(
		                        		AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION),e);
							}
						}
					}
	        	} else {  // if it is a category 
	        		// Any container that is not a catalog is cast as a category tree here and at
	        		// srcCtg below.
	        		ICategory ctgory = (ICategory)entry;       
	                ICategory srcCtgory = null;             
	                if(genWflCem.getSrcEntryId() != com.ibm.ccd.common.util.Checks.CATEGORY_ID_DEFAULT_VALUE) // only when a source category is mapped
					{                
	                	// get category from the source category tree
						srcCtgory = ((ICategoryTree)srcCtg).getCategory(genWflCem.getSrcEntryId());                     
	                    // A missing source category is skipped with no log and no status, unlike
	                    // the item branch.
	                    if(srcCtgory == null){
	                    	continue;
	                    }
	                    try {
		                    EntryValidationErrors invalidAttribs = new EntryValidationErrors();                    
		                    ctgory.copyAttributesWithLocationsFromSource(srcCtgory, alNodes, useChangedEntryNodes);
		                    // The category is marked before the save, which goes through its whole
		                    // category tree rather than the category itself.
		                    ctgory.markForAttribUpdate();
							// The return value is not checked, so SUCCESSFUL is posted whenever
							// the save does not throw.
							ctgory.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, invalidAttribs, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
							evt.postEntryStatus(ctgory.getId(), WorkEntryStateEnum.INTERIM_CHECKOUT_SUCCESSFUL_ENUM);
						} catch (AustinException e) {
							AbstractStep.logger.error(
                    				MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                    				e);
	                        throw new AustinException(
	                        		AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_CATEGORY),e);
						}
					}                                   
	                                
	        	}
			}
    	}
		return entryIds;
		
	}
}

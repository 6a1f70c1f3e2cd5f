/*
 * Static adapters that let script code build, query and change work-entry lists and their entries,
 * taking the script's context map first and always returning an Object. Where a list operation has
 * no result the adapter returns null, and primitive results are boxed into Integer or Boolean. A
 * list is made by newWorkEntryList; then work entries are read, added, removed or marked by index;
 * and the marked range is either saved through an entry processor run by EntryProcessorEngine or
 * collected as an entry set.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.AbstractWorkEntryList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryProcessorEngine;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.HashMap;
import java.util.Map;

/**
 * Every operation is a static method, so callers invoke them without holding an instance.
 */
public class ScriptOperationsWorklist {

	private static Logger logger = Logger.getLogger(ScriptOperationsWorklist.class.getName());

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. " //$NON-NLS-1$
		+ "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    public ScriptOperationsWorklist() {
    }

    // worklist operations

    public static Object newWorkEntryList( HashMap hmContext, Object ctgOrSelection, Integer sortingNodeId, String sortingOrder, AustinContext ctx) {
        // The concrete list type follows the runtime type of ctgOrSelection; the catalog test
        // comes first, then the category tree test.
        AbstractWorkEntryList workEntryList = null;
        // A catalog gives an item list over that catalog, with no sorting applied.
        if (ctgOrSelection instanceof com.ibm.ccd.content.interfaces.ICatalog) {
            ItemWorkEntryList itemWorkEntryList = null;
            itemWorkEntryList = new ItemWorkEntryList((ICatalog) ctgOrSelection);
            workEntryList = itemWorkEntryList;
        } else if (ctgOrSelection instanceof com.ibm.ccd.content.interfaces.ICategoryTree) {
            // A category tree gives a category list; sortingNodeId and sortingOrder are ignored
            // here as well.
            CategoryWorkEntryList categoryWorkEntryList = null;
            categoryWorkEntryList = new CategoryWorkEntryList((ICategoryTree) ctgOrSelection);
            workEntryList = categoryWorkEntryList;
        } else { // selection
            // sort
            IEntryIdSource entryIdSource = (IEntryIdSource) ((ISelection) ctgOrSelection).getIdSource();
            // Any other object is cast to ISelection, and a non-selection fails with
            // ClassCastException. The sort is set only when the order and the node id are both
            // non-null and the id is not -1, so passing -1 leaves the id source's order untouched.
            if (sortingOrder != null && sortingNodeId != null && sortingNodeId.intValue() != -1) {
                // The node's basic type is turned into a database column type so that the id
                // source can sort on that node's values.
                BasicTypeEnum columnType = Node.getNodeTypeById(sortingNodeId);
                entryIdSource.setSortParameters( sortingNodeId, DBTypeUtility.getDbTypeForBasicType(columnType), SortingOrderEnum.getEnumFromDbName(sortingOrder));
            }
            // The selection's items are listed from this id source, so its sort applies to them.
            workEntryList = new ItemWorkEntryList(((ISelection) ctgOrSelection).getContainer(), entryIdSource);
        }
        // Either branch returns the list typed as AbstractWorkEntryList.
        return workEntryList;
    }

    public static Object getWorkEntryAt( HashMap hmContext, IWorkEntryList workList, Integer index) {
        return workList.get(index);
    }


    public static Object getWorkEntryListSize( HashMap hmContext, IWorkEntryList workList) {
        // The size is boxed because script callers receive Objects.
        return new Integer(workList.size());
    }

    public static Object syncWorkEntryAt( HashMap hmContext, IWorkEntryList workList, Integer index) {
        workList.sync(index);
        return null;
    }

    public static Object saveMarkedEntries( HashMap hmContext, IWorkEntryList workList, Integer start, Integer end, ICollaborationArea colArea, String path, String comment, AustinContext ctx) {
        IEntryProcessor entryProcessor = null;
        // With start 0 and end 3, the entries at indexes 0, 1 and 2 are saved.
        int nStart = start.intValue(); //first entry to be saved (inclusive)
        int nEnd = end.intValue(); // last entry to be saved (exclusive)
        // Saving through a workflow step needs both a path and a collaboration area. If either is
        // null, an item processor is built with no area, step or comment, even when the list holds
        // categories.
        if (path!=null && colArea!=null) {
        	IStepAtPath stepAtPath = new StepAtPath(path, colArea.getWorkflow().getId());
        	// The type of the area's container picks the processor: a catalog gives item saving,
        	// and anything else gives category saving.
        	if (colArea.isContainerTypeCatalog()) {
        		entryProcessor = new ItemSaveEntryProcessor(workList, nStart, nEnd, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, colArea, stepAtPath, comment, false);
        	} else {
        		entryProcessor = new CategorySaveEntryProcessor(workList, nStart, nEnd, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, colArea, stepAtPath, comment, false);
        	}
        } else {
        	entryProcessor = new ItemSaveEntryProcessor(workList, nStart, nEnd, DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, false);
        }
        // The processor built above only takes effect once the engine runs it, and the adapter
        // returns null whatever the outcome.
        EntryProcessorEngine.run(entryProcessor);
        return null;
    }

    public static Object getMarkedEntries( HashMap hmContext, IWorkEntryList workList, Integer start, Integer end, AustinContext ctx) {
        IEntrySet entrySet = null;
        // A range is used only when both bounds are given. If either is null, the whole list is
        // scanned, so a list of size 5 gives the range 0 to 5.
        if (start != null && end != null) {
        	entrySet = workList.getMarkedEntries(start.intValue(), end.intValue());
        } else {
        	entrySet = workList.getMarkedEntries(0, workList.size());
        }
        return entrySet;
    }

 	public static Object getEntryFromWorkEntry( HashMap hmContext, IWorkEntry workEntry) {
		return workEntry.getEntry();
	}

    public static Object getWorkEntryState( HashMap hmContext, IWorkEntry workEntry, AustinContext ctx) {
        // The state reaches the script as the enum's string form, not as the enum itself.
        return workEntry.getState().toString();
    }

    public static Object isWorkEntryMarked( HashMap hmContext, IWorkEntry workEntry) {
		// The mark flag is boxed into a Boolean for the script.
		return new Boolean(workEntry.isMarked());
    }

    public static Object isWorkEntryMarkedNew( HashMap hmContext, IWorkEntry workEntry) {
		return new Boolean(workEntry.isMarkedNew());
    }

    public static Object setWorkEntryMarked( HashMap hmContext, IWorkEntry workEntry, Boolean mark) {
    	workEntry.setMarked(mark);
    	return null;
    }

    public static Object markWorkEntryDirty( HashMap hmContext, IWorkEntry workEntry) {
		workEntry.markEntryDirty();
		return null;
    }

    public static Object getIndexesOfEntriesHavingState( HashMap hmContext, IWorkEntryList workList, String state) {
        Map result = null; 
        // An unrecognised state name yields an empty map rather than an error.
        WorkEntryStateEnum e = WorkEntryStateEnum.getEnumFromDbName(state);
        if (e == null) {
        	result = new HashMap();
        } else {
	        MultiTypeList indexes = workList.getIndexesOfEntriesHavingState(e);
	        if (indexes!=null) {
		        int size = indexes.size();
		        //convert to hashmap keyed by position
				result = new HashMap(size);
		        for (int i=0; i<size; i++) {
		        	// The keys are the positions in the result as strings. For example, matching
		        	// indexes [4, 7] become {"0": 4, "1": 7}.
		        	result.put("" + i, indexes.get(i)); //$NON-NLS-1$
		        }
	        } else {
	        	result = new HashMap();
	        }
		 }
		return result;
    }

	public static Object addWorkEntry( HashMap hmContext, IWorkEntryList workList, Integer index, IWorkEntry workEntry){
    	// Calling intValue on a null index throws NullPointerException before the list is touched.
    	workList.add(index.intValue(), workEntry);
		return null;
    }

	public static Object removeWorkEntry( HashMap hmContext, IWorkEntryList workList, Integer index){
		workList.remove(index);
		return null;
    }

	public static Object newWorkEntry( HashMap hmContext, IEntry entry, Boolean markAsNew) {
		IWorkEntry workEntry = null;
    	// A null markAsNew is treated as false, so the new work entry is not marked new.
    	if(markAsNew != null) {
			workEntry = new WorkEntry(entry, markAsNew.booleanValue());
    	}else {
    		workEntry = new WorkEntry(entry, false);
    	}
		return workEntry;
    }

}

package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISequence;
import java.util.HashMap;

/**
 * Script-facing helpers for selections, hierarchies and sequences. Each takes an unused ctx map
 * and returns Object, so results are boxed or null.
 */
public class ScriptOperationsCatalog {

	/**
	 * getSelectionName
	 * 
	 * Get the name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection.
	 * @return The Name of the Selection ISelection. 
	 */
	public static Object getSelectionName(HashMap ctx, ISelection selection) {
		
		String selectionName = null;
		
		// Get the selection name.
		selectionName = selection.getName();

		return selectionName;
	}
			
	/**
	 * setSelectionName
	 * 
	 * Set the name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param strSelName:
	 * 			The name of the selection.
	 * @return null
	 */
	public static Object setSelectionName(HashMap ctx, ISelection selection, String strSelName) {
		
		selection.setName(strSelName);
		
		return null;
	}

	/**
	 * setSelectionAccessControlGroupName
	 * 
	 * Set the Access Control Group name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param accessConGroupName:
	 * 			The name of the ACG.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return null
	 */
	public static Object setSelectionAccessControlGroupName(HashMap ctx, ISelection selection, 
			String accessConGroupName, AustinContext austinContext) {
		
		// Get the object group for the name specified.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(), accessConGroupName, austinContext.getCompanyId());
		
		// An unknown group name is ignored silently, so callers cannot tell from the result
		// whether the group was applied.
		if (obg == null) {
			// Not found: the selection is left unchanged.
		} else {		
			selection.setObjectGroupId(obg.getId());
		}
		
		return null;
	}
		
	/**
	 * getSelectionAccessControlGroupName
	 * 
	 * Get the name of the access control group applied to a ISelection object.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return The name of the access control group, or null if it was not found. 
	 */
	public static Object getSelectionAccessControlGroupName(HashMap ctx, ISelection selection, AustinContext austinContext) {
		
		String retAccessConGroupName = null;
		
		// try to get the access control group
		int objectGroupId = selection.getObjectGroupId();
		
		// The id is taken as stored on the selection; a lookup that finds no group gives null
		// rather than an error.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), objectGroupId);
		
		if ( obg == null )
		{
			// Not found: null is returned.
		}
		else
		{
			retAccessConGroupName = obg.getName();
		}
		
		return retAccessConGroupName;
	}

	/**
	 * addEntryToSelection
	 * 
	 * Add an entry to a selection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection to add the entry to. 
	 * @param entry:
	 * 			The entry to add.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return null
	 */
	public static Object addEntryToSelection(HashMap ctx, ISelection selection, IEntry entry, AustinContext austinContext) {
		
		// Only static selections take explicit entries.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			
			// Add selection entry dependent on type
			if (EntryTypeEnum.ITEM_ENUM.db.equals(entry.getEntryType().db)) {
				((StaticSelection)selection.getSelection()).addItemId(entry.getId());
			} else {
				((StaticSelection)selection.getSelection()).addCategoryId(entry.getId());
			}
		}
		
        return null;
	}

	/**
	 * hasAccessToPrivilegeForEntry
	 * 
	 * Does the current user have the specified access privilege for the entry?
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param entry:
	 * 			The entry.
	 * @param privilege:
	 * 			The name of the privilege.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return Boolean: whether the entry is accessible for the privilege
	 */
	public static Object hasAccessToPrivilegeForEntry(HashMap ctx, IEntry entry, String privilege, 
			AustinContext austinContext) {
		
		boolean hasAccess = false;
		
		// A null entry is reported as having no access instead of failing.
		if (entry == null) {
			return Boolean.FALSE;
		} else {
			
			// The privilege name is turned into an action id; the entry check then also applies
			// the access control groups of selections.
			int oac_id = ObjectActionInfo.getObjectActionId(privilege);
			
			hasAccess = entry.isAccessibleAfterFilteredWithSelectionACGs(oac_id);
		}
		
        return new Boolean(hasAccess);
	}

	/**
	 * getHierarchyNodeSetForSelection
	 * 
	 * Get the hierarchy node set for a static selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return the hierarchy node set, or null if there is none 
	 */
	public static Object getHierarchyNodeSetForSelection(HashMap ctx, ISelection selection, AustinContext austinContext) {
		
		CategorySet catSet = null;
		
		// Only static selections carry a category tree; every other type returns null.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			
		StaticSelection sel = (StaticSelection)selection.getSelection();
		
		ICategoryTree catTree = (sel == null) ? null : sel.getCategoryTree();
		// A non-static selection, a missing static selection or one without a tree all leave
		// catSet null, so callers must handle null for any of these cases.
		if ((sel == null) || (catTree == null)) {
			// No hierarchy: null is returned.
		} else
		{
			// The list is read again from the selection rather than from sel; both refer to the
			// same object here. Each category id becomes one node of the set over catTree, so 3
			// ids give a set of 3 nodes.
			MultiTypeList catList = ((StaticSelection)selection.getSelection()).getCategoryIds();
			catSet = new CategorySet(catTree, catList.toArrayInt(), false);
		}
		
	}
	
	return catSet;
	}

	/**
	 * getSelectionHierarchy
	 * 
	 * get the hierarchy for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return The hierarchy of a static selection, or null otherwise. 
	 */
	public static Object getSelectionHierarchy(HashMap ctx, ISelection selection) {
		
		ICategoryTree catTree = null;
		
		// Non-static selections give null rather than failing.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			catTree = ((StaticSelection)selection.getSelection()).getCategoryTree();
		} 

		return catTree;
	}

	/**
	 * setSelectionHierarchy
	 * 
	 * Set the hierarchy for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param catTree:
	 * 			ICategoryTree catTree
	 * @return null
	 */
	public static Object setSelectionHierarchy(HashMap ctx, ISelection selection, ICategoryTree catTree) {
		
		// Calls on non-static selections do nothing.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			((StaticSelection)selection.getSelection()).setCategoryTree( catTree );
		} 
		 
		return null;
	}

	/**
	 * getSelectionHierarchyNodeCount
	 * 
	 * Get the number of hierarchy nodes for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return The number of category ids of the selection, 0 if the selection is null. 
	 */
	public static Object getSelectionHierarchyNodeCount(HashMap ctx, ISelection selection) {
		
		int catCount = 0;
		
		if (selection  != null) {
			// The cast assumes a static selection; unlike the other hierarchy methods there is no
			// type check, so any other selection type fails with a ClassCastException rather than
			// returning 0.
			MultiTypeList catList = ((StaticSelection)selection.getSelection()).getCategoryIds();
			catCount = catList.size();
		}
		return new Integer(catCount);
	}

	/**
	 * getItemSetForSelection
	 * 
	 * Gets itemset for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return itemset as a IItemSet instance 
	 */
	public static Object getItemSetForSelection(HashMap ctx, ISelection selection) {
		
		// The false argument is passed through unchanged to the selection's item set lookup.
		IItemSet retItemSet = selection.getItemSet(false);

        return retItemSet;
	}

	/**
	 * getSequenceByName
	 * 
	 * Gets a sequence by name.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param sSeqName:
	 * 			The name of the sequence
	 * @param austinContext:
	 * 			austinContext instance
	 * @return The Sequence, or null if there was an error. 
	 */
	public static Object getSequenceByName(HashMap ctx, String sSeqName, AustinContext austinContext) {
		
		ISequence seq = null;
		try {
			// Lookup errors are swallowed, so null means either no such sequence or a failed
			// lookup.
			seq = austinContext.getCatalogMgr().getSequenceByName(sSeqName);
		} catch (AustinException e) {
			// Lookup failed: null is returned.
		}
		
        return seq;
	}

	/**
	 * getSequenceCurrentValue
	 * 
	 * Returns the current value of the sequence
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seq:
	 * 			The sequence. 
	 * @return The current value of the sequence as a String. 
	 */
	public static Object getSequenceCurrentValue(HashMap ctx, ISequence seq) {
		
        // Concatenating with an empty string turns the number into its decimal text, for example
        // 42 becomes "42".
        return "" + seq.getCurrentValue();
	}

	/**
	 * getSequenceNextValue
	 * 
	 * Returns the next value of the sequence
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seq:
	 * 			The sequence. 
	 * @return The next value of the sequence as a String. 
	 */
	public static Object getSequenceNextValue(HashMap ctx, ISequence seq) {
		
        // Each call advances the sequence, so calling it twice uses up two values.
        return "" + seq.getNextValue();
	}

	/**
	 * setSequenceValueForMigration
	 * 
	 * Sets the value of a sequence, starting the sequence first if it does not exist.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seqName:
	 * 			The name of the sequence. 
	 * @param objName:
	 * 			The object name used when the sequence is started.
	 * @param objType:
	 * 			The object type used when the sequence is started.
	 * @param newValue:
	 * 			The new value.
	 * @param austinContext:
	 * 			austinContext
	 * @return null 
	 */
	public static Object setSequenceValueForMigration(HashMap ctx, String seqName, String objName, String objType,
			Integer newValue, AustinContext austinContext) {
		
		// A missing sequence is created first and then looked up again, so the value can be set in
		// one call whether or not the sequence already existed.
		ISequence seq = Sequence.getSequenceByName(seqName);
		if ( seq == null )
		{
			Sequence.startSequenceForMigration(seqName, objName, objType);	
			// If starting the sequence did not make it findable by name, seq is still null and the
			// next line throws.
			seq = Sequence.getSequenceByName(seqName);
		}
				
		// newValue must not be null; unboxing it throws before the sequence is changed.
		seq.setSequenceValueForMigration(newValue.intValue());
		
		return null;
	}

	/**
	 * getCtgItemIdByPrimaryKey
	 * 
	 * Returns the Id of the Catalog Item based on the PrimaryKey.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param ctgOrCatItem:
	 * 			The Catalog/CatalogItem
	 * @param primaryKey:
	 * 			The PrimaryKey of the Ctg/CtgItem which ID we need to return. 
	 * @return Integer: the ItemId of the Ctg/CtgItem. 
	 *  
	 */
	public static Object getCtgItemIdByPrimaryKey(HashMap ctx, ICatalog ctgOrCatItem, String primaryKey) {
		
		// The id comes straight from the catalog lookup and is boxed for the script caller.
		return (new Integer(ctgOrCatItem.getItemIdByPrimaryKey(primaryKey)));
	}
	
}

package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeChanges;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.exceptions.PIMInternalException;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the implementation class of AttributeChanges interface to get the attribute changes. 
 */
public class AttributeChangesImpl implements AttributeChanges {

	// contains data describing the changes for comparison between two entry nodes.
	// Comparator is one entry and comparatee is the other entry.
	protected EntryChangedData m_entryChanges; 
	
	// associated entry object whose attributes are changed
	protected AttributeOwner m_comparatee;
	
	// entry to be compared with <code>m_comparatee</code>
	protected AttributeOwner m_comparator;

	// flag description: <code>true</code> if comparison has
	// to be performed along time dimension;
	// <code>false</code> if it is a plain comparison between 
	// two entries.
	protected boolean m_isComparisonInTimeDimension; 


	/**
	 * Contructor that takes comparator, comparatee and entry changed data 
	 * @param comparator comparator entry.
	 * @param comparatee comparatee entry.
	 * @entryChanges entry changed data
	 */
	public AttributeChangesImpl(AttributeOwner comparator, AttributeOwner comparatee, EntryChangedData entryChanges) {
		m_comparator = comparator;
		m_comparatee = comparatee;
		m_entryChanges = entryChanges;
		// A plain comparison between two entries returns the attribute instances as they are on
		// each owner, with no audit values substituted.
		m_isComparisonInTimeDimension = false;
	}
	
	
	/**
	 * Contructor that takes comparator, and entry changed data
	 * @param comparator comparator entry.
	 * @entryChanges entry changed data
	 */
	public AttributeChangesImpl(AttributeOwner comparator, EntryChangedData entryChanges) {
		m_comparator = comparator;
		// In this mode the comparatee is the comparator's own original owner, so comparator must
		// not be null here or this line throws a NullPointerException.
		m_comparatee = comparator.getOriginalAttributeOwner();
		m_entryChanges = entryChanges;
		// Only this constructor sets the flag, and only with it set does getAttributeInstances
		// replace live values with the old or new values recorded in the EntryChangedData.
		m_isComparisonInTimeDimension = true;
	}
	
	
	// ****************************************************************************************************
	//                             Public methods to get attributes changes 
	// ****************************************************************************************************

	
	/**
	 * Retrieves list of newly added attributes between the entry on which the 
	 * getAttributeChanges method is called and the entry passed as a parameter.
	 * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getNewlyAddedAttributes().iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
     * 
	 * @return list of newly added attribute instances between the two entries. It can be empty 
	 * if no new attribute has been added. The attribute instances may belong to a grouping 
	 * attribute definition or non-grouping attribute definition.
	 */
	public List <?extends AttributeInstance> getNewlyAddedAttributes() {
		// Added attributes exist only on the new side, so their paths come from the new entry and
		// are resolved on the comparator with new values.
		List <EntryPath> addedEntryPaths = getEntryChangedData().getAddedAttributeEntryPathsNewEntry(null);
		List<?extends AttributeInstance> attributeInstList=getAttributeInstances(true, addedEntryPaths, true);
		return attributeInstList;
	}
	
	
	/**
	 * Retrieves list of deleted attributes between the entry on which the getAttributeChanges 
	 * method is called and the entry passed as a parameter.
	  * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getDeletedAttributes().iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
	 * @return list of deleted attribute instances between the two entries. It can be empty 
	 * if no attribute has been deleted. The deleted attribute instances may belong to a grouping 
	 * attribute definition or non-grouping attribute definition.
	 */
	public List <?extends AttributeInstance> getDeletedAttributes() {
		// Deleted attributes no longer exist on the comparator, so their paths come from the old
		// entry and are resolved on the comparatee with old values.
		List <EntryPath> deleteAttrInstPathList = getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(null);
		List<?extends AttributeInstance> attributeInstList=getAttributeInstances(false, deleteAttrInstPathList, false);
		return attributeInstList;
	}
	
	
	/**
	 * Retrieves list of all modified attributes from the entry on which the getAttributeChanges 
	 * method is called based on the old attribute values.
	 * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getModifiedAttributesWithOldData().iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
	 * @return list of modified attribute instances between the two entries. It can be empty if 
	 * no attribute has been modified. The modified attribute instances may belong to a grouping 
	 * attribute definition or non-grouping attribute definition.
	 */
	public List <?extends AttributeInstance> getModifiedAttributesWithOldData() {
		// The old side of a modification is read from the comparatee using its old-entry paths.
		List <EntryPath> ePathOfModifiedAttributesWithOldDataArray = getEntryChangedData().getModifiedAttributeEntryPathsOldEntry(null);
		List<?extends AttributeInstance> attributeInstList=getAttributeInstances(false, ePathOfModifiedAttributesWithOldDataArray, false);
		return attributeInstList;
	}
	
	
	/**
	 * Retrieves list of all modified attributes from the entry on which the getAttributeChanges 
	 * method is called based on the new attribute values. 
	 * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getModifiedAttributesWithNewData().iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
	 * @return list of modified attribute instances between the two entries. It can be empty if 
	 * no attribute has been modified. The modified attribute instances may belong to a grouping 
	 * attribute definition or non-grouping attribute definition.
	 */
	public List <?extends AttributeInstance> getModifiedAttributesWithNewData() {
		// The new side of a modification is read from the comparator using its new-entry paths.
		List <EntryPath> ePathOfModifiedAttributesWithNewDataArray = getEntryChangedData().getModifiedAttributeEntryPathsNewEntry(null);
		List<?extends AttributeInstance> attributeInstList=getAttributeInstances(true, ePathOfModifiedAttributesWithNewDataArray, true);
		return attributeInstList;
	}
	
	
	/**
	 * This is an overloaded method of getNewlyAddedAttributes() method. Retrieves list of newly added 
	 * attributes between the entry on which the getAttributeChanges method is called and the entry passed 
	 * as a parameter at leaf level only. Here leaf level means list of attribute instances below which 
	 * there are no attribute instances.  Passing true for getting list of only leaf level attributes, 
	 * but passing false will result list of all the attributes at each level.
	 * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getNewlyAddedAttributes(bool).iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
	 * @param onlyLeafLevelAttributes true to retrieve only leaf level attributes.
	 * @return list of newly added attribute instances between the two entries for which 
	 * attributes are newly added depending on parameter passed. 
	 * It can be empty if no new attribute has been added. The attribute instances 
	 * may belong to a grouping attribute definition or non-grouping attribute definition.
	 */
	public List <?extends AttributeInstance> getNewlyAddedAttributes(boolean onlyLeafLevelAttributes) {
		// The leaf-level flag only narrows the path list. Resolving the paths to instances works
		// exactly as in the no-argument version.
		List <EntryPath> addedEntryPaths = getEntryChangedData().getAddedAttributeEntryPathsNewEntry(null, onlyLeafLevelAttributes);
		List <?extends AttributeInstance> attributeInstList=getAttributeInstances(true, addedEntryPaths, true);
		return attributeInstList;
	}
	
	
	/**
	 * This is an overloaded method of getDeletedAttributes() method. Retrieves list of deleted attributes 
	 * between the entry on which the getAttributeChanges method is called and the entry passed as a parameter 
	 * at leaf level only. Here leaf level means list of attribute instances below which there are no attribute 
	 * instances. Passing true for getting list of only leaf level attributes, but passing false will result 
	 * list of all the attributes at each level.
	 * <p>To iterate applicable bit of code for example, the code:
	 * <code><pre>
	 * for (Iterator iter = entryClone.getDeletedAttributes(bool).iterator(); iter.hasNext(); )
     * { 
     *     AttributeInstances attrInst = (AttributeInstances)iter.next(); 
	 *     // Rest of the code goes here. 
     * }
	 * </pre></code>
	 * @param onlyLeafLevelAttributes true to retrieve only leaf level attributes.
	 * @return list of deleted attribute instances between the two entries for which 
	 * attributes are deleted depending on parameter passed. 
	 * It can be empty if no attribute is deleted. The attribute instances 
	 * may belong to a grouping attribute definition or non-grouping 
	 * attribute definition.
	 */
	public List <?extends AttributeInstance> getDeletedAttributes(boolean onlyLeafLevelAttributes) {
		List <EntryPath> deleteAttrInstPathList = getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(null, onlyLeafLevelAttributes);
		//Here passing false becoz it will get value from Old Entry--
		List <?extends AttributeInstance> attributeInstList=getAttributeInstances(false, deleteAttrInstPathList, false);
		return attributeInstList;
	}
	

	// ****************************************************************************************************
	//       protected method to get attributes for the input list of entry paths 
	// ****************************************************************************************************
	
	/**
	 * Returns list of attribute instances for the input entry path list.
	 * @param isOnComparator true if attribute instance list has to be fetched from comparator.
	 *                                            false if attribute instance list has to be fetched from comparatee.
	 * @param entryPathList list of entry paths whoses attribute instances has to be fetched
	 * @param isToRetrieveNewValue true if to get new value; false if to get old value
	 * @return list of attribute instances for the input entry path list
	 */
	protected List<? extends AttributeInstance> getAttributeInstances(boolean isOnComparator, List<EntryPath> entryPathList, boolean isToRetrieveNewValue) {
		// Both owners are cast to GenericEntryImpl, so owners of any other type fail with a
		// ClassCastException.
		GenericEntryImpl owner = null;
		if(isOnComparator)	
			owner =(GenericEntryImpl) getComparatorOwner();
		else
			owner =(GenericEntryImpl) getComparateeOwner();

		List <AttributeInstance> returnList = null;
		
		try {
			// A null entryPathList throws a NullPointerException here, and it is not caught below.
			int len = entryPathList.size();
			
			//if the list size is zero, return an empty list
			returnList = new ArrayList<AttributeInstance>(len);
			
			EntryChangedData entryChangeData = getEntryChangedData();
			
			for (int i = 0; i < len; i++){
				EntryPath entryPath = entryPathList.get(i);
				AttributeInstanceImpl attrInst = (AttributeInstanceImpl)owner.getAttributeInstance(entryPath.getAttrPath());
				
				// Grouping attributes and plain comparisons skip this block, so the live instance
				// from the owner is added unchanged.
				if ((attrInst == null || !attrInst.getAttributeDefinition().getType().equals(AttributeDefinition.Type.GROUPING)) && m_isComparisonInTimeDimension) 
				{
					Object auditValue = null;
					
					if (isToRetrieveNewValue) 
						auditValue = entryChangeData.getValueForNewEntry(entryPath);
					else
						auditValue = entryChangeData.getValueForOldEntry(entryPath);
					
					boolean isAttrDeleted = (attrInst==null);

					EntryNode entryNode = owner.getEntryNode(entryPath.getAttrPath(), false, true);
					
					// An UnsetObject recorded for the path means the attribute had no value on
					// that side, so the instance is built with a null value.
					if ((auditValue instanceof com.ibm.ccd.serialized.common.UnsetObject)) {
						attrInst = new AttributeInstanceImpl(null, entryPath, isAttrDeleted, owner, entryNode);
					}
					else {
						// For relationship attributes the recorded value is cast to Integer and
						// used as an item id, so any other value type fails here with a
						// ClassCastException.
						if(attrInst != null && attrInst.getAttributeDefinition().getType() == AttributeDefinition.Type.RELATIONSHIP)
						{
							AustinContext ctx = AustinContext.getCurrentContext();
							String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),ctx.getCompanyId(),
								(Integer)auditValue, Const.MAX_VERSION, Const.MAX_VERSION);
							// The third column of the first result row gives the catalog name, and
							// the item is then loaded from that catalog so the instance holds an
							// ItemImpl and not the raw id.
							String catalogName = dbRes[0][2];
							ICatalog catalog = ctx.getCatalogMgr().getCatalogByName(catalogName);
							IItem catalogItem = catalog.getItemById((Integer) auditValue);
							// The wrapped item takes the base context of the live instance found
							// on the owner for this path.
							ItemImpl item = new ItemImpl(attrInst.getBaseContext(),catalogItem);
							attrInst = new AttributeInstanceImpl(item, entryPath, isAttrDeleted, owner, entryNode);
						}
						else
							attrInst = new AttributeInstanceImpl(auditValue, entryPath, isAttrDeleted, owner, entryNode);
					}
				}
				// Every path adds exactly one element, so the result keeps the order of
				// entryPathList and index i of the result matches index i of the input.
				returnList.add(attrInst);
			}
		}
		catch (AustinException ae) {
			// Only AustinException is wrapped into the unchecked PIMInternalException, and the
			// message is always the generic internal error. Other runtime exceptions, such as
			// casts failing on an unexpected owner or value type, pass through unchanged.
			throw new PIMInternalException(AustinContext.getCurrentContext().
					 					   getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return returnList;
	}
	

	
	// ****************************************************************************************************
	//                        Methods to get the owners 
	// ****************************************************************************************************

	
	public AttributeOwner getComparatorOwner() {
		// The owner is checked on every call and is never returned once its base entry has gone.
		checkOwners();
		return m_comparator;
	}
	
	
	public AttributeOwner getComparateeOwner() {
		checkOwners();
		return m_comparatee;
	}
	
	
	// ****************************************************************************************************
	//                        Other protected methods 
	// ****************************************************************************************************

	
	/**
	 * Checks whether <code>m_comparator</code> and <code>m_comparatee</code> are still accessible.
	 * If either of them is null, or the base entry of either of them is null, then this 
	 * method throws new PIMInternalException to the caller.
	 * @throws PIMInternalException
	 */
	protected void checkOwners() {
		// This guard runs on every owner or change-data access, including the accesses made inside
		// getAttributeInstances.
		if (m_comparator==null || m_comparatee==null) {
			throw new PIMInternalException(AustinContext.getCurrentContext().
										   getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
		// Check if getBaseEntry is still non null for both owners.
		if (((GenericEntryImpl)m_comparator).getBaseEntry() == null || ((GenericEntryImpl)m_comparatee).getBaseEntry() == null) {
			
			// Once either base entry is gone, all three fields are cleared. Every later call then
			// fails at the null check above, so the object stays unusable for good.
			m_comparator=null;
			m_comparatee=null;
			m_entryChanges=null;
			throw new PIMInternalException(AustinContext.getCurrentContext().
										   getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
	}
	
	
	/**
	 * Gets the stored EntryChangedData instances.
	 * @return An instance of EntryChangedData.
	 */
	protected EntryChangedData getEntryChangedData() {
		// Every public getter reaches the change data through here, so each one checks first that
		// both owners and their base entries are still present.
		checkOwners();
		return m_entryChanges;
	}

} //End of the class.

package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTreeFactory;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

 /**
 * Class IEntry describes an entry structure used to house the data
 * gathered for the population of an attribute for the specific
 * object. For instance, for a category's entry, you would put
 * all of the contents necessary to fill out one form instance
 * on a data-entry jsp screen.
 * This interface is implemented by beans representing
 * the following Austin object : Category/Location/Taxonomy/Organization.
 *
 * The entry has a many to one relation to a container (i.e. a category
 * location, etc).
 *
 * In additon to what is defined for ITrigoObject, there is also an ability to get settings
 * from the bean. The bean does not match a db known fields
 * and these method will return correctly initialized values.
 *
 * One additional method added for error checking allows one to validate the bean
 * by calling the validate method.
 */
public interface IEntry extends ITrigoObject, IVersioned, ISimpleEntry, ICachedNodeProvider,  ILightCategoryTreeFactory
{
  String copyright =
    "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd." ;

  /**
   * When bAvoidUniqueSeqAttrs is true, the unique attribute values of the clone are cleared and
   * the validation errors are copied to it; the second form makes the clone in newContainer.
   */
  public abstract IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs);

  public abstract IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer newContainer);

  public abstract EntryTypeEnum getEntryType();

  // Returns the primary key without throwing an exception when it is not yet available.
  public abstract String getPrimaryKeyWithoutThrowingException();

  public abstract OrderingElementType getOrderingElementType();

  /**
   * Returns the container associated with this entry.
   * Multiple entries can be associated to one container using many to one relation.
   */
  public abstract IContainer getContainer();

  /**
   * Sets the container for this entry.
   * Changes are not recorded in the database until the entry is saved.
   */
  public abstract void setContainer(IContainer container);

  /**
   * Returns the container id associated with this entry.
   */
  public abstract int getContainerId();

  /**
   * @return List of specs or an empty ArrayList not null
   */
  public abstract ArrayList getSpecsDefiningMyAttrs();

  /**
   * Returns array list of attribute string paths (attribute group + grouping nodes + attribute)
   * associated to all of the primary and secondary specs on this entry.
   * Takes into account the overrides that you can set on each secondary spec.
   */
  public abstract ArrayList getOrderedAttributePathList();

  /**
   * Returns array list of attribute names associated to all of the primary and secondary specs
   * on this entry.  Takes into account the overrides that you can set on each secondary spec.
   * The order of values follows that of the spec/node heirarchy.
   */
  public abstract ArrayList getOrderedAttributeList();

  /**
   * Returns array list of attribute names associated to all of the primary and secondary specs
   * on this entry.  Takes into account the overrides that you can set on each secondary spec.
   * The order of values follows that of the spec/node heirarchy.
   */
  public abstract ArrayList getOrderedAttributeNodeList();

  /**
   * Returns the list of EntryNodes representing all attributes in the spec/node heirarchy.
   * Similar to getOrderedAttributeNodeList except there are no primary keys and each entry
   * only has the one attribute.
   */
  public abstract ArrayList getOrderedFlatEntryNodes();

  /**
   * Same flat node list as getOrderedFlatEntryNodes, kept to primary or secondary specs only.
   */
  public abstract ArrayList getOrderedFlatPrimaryEntryNodes();

  public abstract ArrayList getOrderedFlatSecondaryEntryNodes();

  /**
   * Returns messages from script invocations during data entry.
   * A script can invoke an alert function to send messages to the user.
   * Those messages are captured and placed in a StringBuffer that can be
   * retrieved using this method.
   */
  public abstract StringBuffer getScriptResults();

  /**
   * Returns the organizations associated to this entry.
   * For a category or location this might represent the list of sno organizations
   * that have access to the entries for that container.
   */
  public abstract ArrayList getOrganizations();

  public abstract void setStatus(String status);

  public abstract String getStatus();

  /**
   * Obtains attributes by path.  A Global value is a value obtained using a path
   * that does not contain a grouping node.
   */
  public abstract Object getGlobalAttribute(String attr);

  public abstract ArrayList getAttributeValuesUsingPath(String attributePath);

  /**
   * When clone is true, the value is copied so script edits do not touch the entry.
   */
  public abstract Object getGlobalValueUsingPathForScriptOperation(String attributePath, boolean clone);

  // Called only from IEntryBase to adjust value if necessary
  public abstract Object getLookupTableSafeValue(EntryNode id, Object value);

  public abstract HashMap getRelatedItemInfo(Object oItemId);

  // This method will set the attribute value however it will
  // throw an exception whenever the type cast fails. This notifies
  // the the user that the setter has failed and hopefully
  // also results in the user not performing the operation whose purpose is to save the
  // data (ie save or validate for latter calls)
  public abstract void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
    String attributePath,
    Object value);

  /**
   * Returns an int result code; the constants below name the possible codes.
   */
  public abstract int setGlobalAttribute(String attr, Object value);

  public abstract boolean setGlobalAttributeValueUsingPathFromScript(String attributePath, Object value);

  public abstract void setLocationAttributeValueUsingPathFromScript(ICategory area, String attributePath, Object value);

  public abstract void deleteAttributeValueUsingPath(String attributePath);

  /**
   * The second form checks the given object action instead of the one for the entry type.
   */
  public abstract boolean isAccessibleAfterFilteredWithSelectionACGs();
  public abstract boolean isAccessibleAfterFilteredWithSelectionACGs(int objectActionId);

  /**
   * Location entry nodes are never included, whatever includeLocationEnryNodes says;
   * getUnionOfAttributes passes its includeLocations flag on to it.
   */
  public abstract TreeSet getAllEntryNodeSet(boolean includeLocationEnryNodes);

  public abstract ArraySet getUnionOfAttributes(IEntry entry, boolean includeLocations);

  public abstract void mergeAttributes(Set tsNew, Set mergedTreeSet);

  /**
   * Save and change result codes; getSaveResult returns one. The value 6 is not used.
   */
  public static final int UNKNOWN = -1;
  public static final int ADDED = 0;
  public static final int DELETED = 1;
  public static final int MODIFIED = 2;
  public static final int NOCHANGE = 3;
  public static final int NOT_FOUND = 4;
  public static final int LOCKED = 5;
  public static final int VALIDATION_ERROR = 7;

  /**
   * If enabled == true, each attribute value for this entry will contain enabled nodes in
   * the IEntrySet serializable set.  If enabled == false, each attribute value for this entry
   * will be set to null in the IEntrySet serializable set.
   *
   * @param enabled
   */
  public abstract void setEnabledForAllAttributes(boolean enabled);

  /**
   * Adds a single state listener to this entry
   * @param listener the listener to add
   */
  public abstract void addStateListener(IEntryStateListener listener);

  public abstract IEntryStateListener getSingleStateListener();

  public abstract Set getListeners();

  public abstract void setSingleStateListener(IEntryStateListener listener);

  public abstract void setListeners(Set listeners);

  /**
   * The notify methods tell state listeners about save, validation and workflow events;
   * success is passed on to the listeners' onEntrySaved.
   */
  public abstract void notifySaved(boolean success);

  public abstract void notifySaved(boolean success, boolean flushEventId);

  public abstract void notifyValidated(EntryValidationErrors validationErrors);

  public abstract void notifyDoneProcessing();

  public abstract void notifyEventSubmitted(int eventId);

  public abstract void notifyFailedLeaveStep();

  public abstract void notifyEnteredStep();

  /**
   * Checked out means the entry is held in a collaboration area; the attribute form tests one spec
   * node.
   */
  public abstract boolean isCheckedOut();

  public abstract boolean isAttributeCheckedOut(int specNodeId);

  public abstract IAttributes getColAreaInfoNodes();

  public abstract IAttributes getColAreaInfoGroups();

  public abstract String getColAreaInfoString();

  public abstract void setColAreaInfoGroups(IAttributes aGroups);

  public abstract void setColAreaInfoString(String groupString);

  public abstract ArrayList getEntryToEntryMaps();

  public abstract void updateColAreaInfoFromDb();

  public abstract Map getExitValuesMap();

  public abstract void setExitValuesMap(Map exitValues);

  public abstract String getExitValue(String stepPath);

  public abstract void setExitValue(String stepPath, String value);

  /**
   * Checks lock needs against the lock cache; the method after it reports conflicts without taking
   * any lock.
   */
  public abstract ArrayList checkReqLockFromLckCache(DatabaseActionEnum actionEnum, HashMap[] lckCache1);

  public abstract List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum actionEnum);

  public abstract LockObjectEnum getLockEntityType();

  public abstract boolean isReserved();

  /**
   * reserve and release switch the state read by isReserved.
   */
  public abstract void reserve();

  public abstract void release();

  public abstract IEntrySet getRelatedEntries(
    RelationshipDirectionEnum dir,
    IContainer relatedContainer,
    MapTypeEnum relationType);

  /**
   * Nodes changed since load; isEntryNodeChangeable decides whether a node may still change.
   */
  public abstract Set getChangedEntryNodes();

  public abstract boolean isEntryNodeChangeable(EntryNode entryNode);

  /**
   * The entry as it was before edits; call hasOriginalEntry first, since one may not exist.
   */
  public abstract IEntry getOriginalEntry();

  public abstract boolean hasOriginalEntry();

  public abstract int getSaveResult();

  /**
   * Validates the contents of the entry.
   *
   * @return true if the entry is considered valid per the container's settings, false if not
   */
  public abstract boolean validate(EntryValidationErrors validationErrors);

  /**
   * Validates the entry for the given workflow step. 
   * @param wfStep The step for which to validate.
   * @return true if valid for specified step; otherwise (validation error occurred) we return false
   */
  public abstract boolean validate(IWorkflowStep wfStep, EntryValidationErrors validationErrors);

  /**
   * getPrimaryKeyValue returns the typed value; setPrimaryKey takes it as a string and returns
   * whether it was accepted.
   */
  public abstract Object getPrimaryKeyValue();

  public abstract boolean setPrimaryKey(String valueInCorrectTypeAsString);

  /**
   * Gets the default locale from the container and calls getDisplayValueForLocale (Locale) on this.
   *
   * @return default display value for this entry
   */
  public abstract String getDisplayValueForLocale();

  /**
   * Returns a string value that is valid with respect to the input requirements for
   * the "display attribute".
   *
   * @return value of string as defined by the display attribute
   */
  public abstract String getDisplayValueForLocale(Locale locale);

  /**
   * Locales the entry holds values for; display values come from these.
   */
  public abstract Set getValidLocaleSet();

  public abstract void setValidLocaleSet(Set validLocales);

  public abstract boolean isNew();

  public abstract void setLocationAttribute (IEntry location, String path, Object value) ;

  /**
   * When create is true, missing location nodes are made instead of returned as null.
   */
  public abstract EntryNode getLocationRootEntryNode (IEntry location, boolean create) ;

  public abstract EntryNode getLocationEntryNode (IEntry location, String path, boolean create) ;

  /**
   * Returns whether the spec was added; removeSecondarySpec mirrors it.
   */
  public abstract boolean addSecondarySpec (ISpec spec) ;

  public abstract EntryNode getEntryNode (String path) ;

  public abstract void prepareForAttributeUpdate (INode attribute, Object value) ;

  public abstract IAttrGroupDataGatherer getAttrGroupDataGatherer();

  public abstract EntryNodeManager getEntryNodeManager();

  /**
   * return entry as comma delimited encoded string of attributes of this entry.
   * Ouput format:
   * <code>
   * "{spec}9{nodeid}4acg"|"attributeNode.attributeName1",...orderedValues...|"attributeNode.attributeName2",...orderedValues...
   * </code>
   * for a attribute. ie multiple number of values, particular in case of repeatable attributes.
   *
   * @return String representation of entry in pipe-delimited comma separated values string
   */
  public abstract String getPipeDelimitedCSVRepresentationPrefix();

  /**
   * emptyValue tells whether the attributes without a value are written too.
   */
  public abstract String getPipeDelimitedCSVRepresentation(boolean emptyValue);

  public abstract String getXMLRepresentation();
  
  /**
   * getSerializedFormToPersist is the form written on save and may differ from getSerializedForm.
   */
  public abstract byte[] getSerializedForm();

  public abstract byte[] getSerializedFormToPersist();

  public abstract EntryPathManager getEntryPathManager();

  public abstract RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree();

  /**
   * Notifies the web client or like that someone else has changed the entry in serialized form.
   */
  public abstract void notifyUpdate();
  
  public abstract void copyEntryToEntryMaps(IEntry entry);

  public abstract void copyAttributesWithFailedTypeConversion(IEntry entry);

  /**
   * When useChangedEntryNodes is true and the container validates, only the entry nodes changed
   * in the source since its last save are copied.
   */
  public abstract void copyAttributesPerLocationAvailabilities(
    ICollaborationArea newArea,
    HashMap locationMap,
    IEntry entry,
    ArrayList alIntNodeIds,
    List paths,
    boolean useChangedEntryNodes);

  /**
   * These three copy variants differ only in whose location values win: the source, the target, or
   * a merge of both.
   */
  public abstract void copyAttributesWithLocationsFromSource(
    IEntry entry,
    ArrayList alIntNodeIds,
    boolean useChangedEntryNodes);

  public abstract void copyAttributesWithLocationsFromTarget(
    IEntry entry,
    ArrayList alIntNodeIds,
    boolean useChangedEntryNodes);

  public abstract void copyAttributesMergingLocations(
    IEntry entry,
    ArrayList alIntNodeIds,
    boolean useChangedEntryNodes);

  public abstract String readableToString();

  public abstract boolean removeSecondarySpec (ISpec spec) ;

  public abstract ArrayList getChildrenForSpecDrivenDisplay(EntryNode node);

  public abstract boolean allowDraftsToBeSaved();

  /**
   * Removes a single state listener from this entry
   * @param listener the listener to remove
   */
  public abstract void removeStateListener(IEntryStateListener listener);

  /**
   * Forces the next save to store a draft even when validation would block it.
   */
  public abstract void setForceSaveAsDraft(boolean forceSaveAsDraft);

  public abstract EntryChangedData getEntryChangedDataSinceLastSave();
  
  public abstract void setRelationType (int type);
  
  public abstract int getRelationType ();

  public abstract void setRelationPrecision (int precision);
  
  /**
   * Getter paired with setRelationPrecision.
   */
  public abstract int getRelationPrecsion ();
  
  /**
   * Call this after the secondary specs change so the model matches the spec list.
   */
  public abstract void syncModelForChangesInSpecsDefiningMyAttrs ();
  
  public abstract String getEntryXMLRepresentation (ISpec currentSpec, 
                                           boolean includePrimaryKeyValue, 
                                           boolean addNameSpace, 
                                           String dateFormat, 
                                           Collection cLocales, 
                                           Collection cAttrGroups) throws AustinException ;
  
  // Records and Caches related entry information retrieved from database
  public abstract RelatedEntry getRelatedEntryInfo(int relatedEntryId);
  
  public abstract void addRelatedEntryInfo(RelatedEntry relatedEntry);
  
  /**
   * Reads from the database, unlike getRelatedEntryInfo, which reads from the cache.
   */
  public abstract RelatedEntry getRelatedEntryFromDB(String relatedItmPk, String ctgName);
  
  public abstract void setRelationshipInfo(HashMap<String, RelatedEntry> relatedEntries);

  /**
   * Marks relationship info as loaded so it is not read again.
   */
  public abstract void setRelationshipPopulated(boolean relationshipPopulated);
  
  public abstract Object getAttributeValueAdjustingForAPIUsage (EntryPath entryPath);

  public abstract long getLastModifiedTimeMillis();
    
}

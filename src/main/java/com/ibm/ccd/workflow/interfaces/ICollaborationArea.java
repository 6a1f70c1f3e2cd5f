package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: Represents a <class>CollaborationArea</class> unit.
 */
public interface ICollaborationArea extends IUnique
{
  public final static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

  /**
   * A "locked" collaboration area is exclusively accessible, with the 
   * following exceptions:
   * <p>1. The username matches the collaboration area creator;
   * <p>2. The username matches the collaboration area owner;
   * <p>3. The lock has expired.
   * <p>Notes: 
   * <br>1. Other username's are granted read - but not write - access 
   *        AND only to entries that have been sent to those users as 
   *        work for them
   */
  public final static char LOCKED = 'Y';

  /**
   * An "unlocked" collaboration area is accessible to anyone that has 
   * permission to use each entry, using the credentials that he/she presents.
   */
  public final static char UNLOCKED = 'N';

  
  /**
   * Collaboration-area model: metadata, locking, admin performers, entry reservation per step
   * path, and entry movement through the attached workflow.
   */
  public String getDesc();
  public String getName();
  public int getId();
  public void setId(int id);
  public int getCompanyId();
  public boolean getAddEntriesAllowedFlag();
  public boolean getDeleteOnExitFlag();
  public boolean canCheckoutEntries() throws com.ibm.ccd.common.error.AustinException;
  public IWorkflow getWorkflow();
  public IContainer getContainer();
  public String getContainerTypeString();
  public boolean isContainerTypeCatalog();
  /** The source for this collaboration area, if the container type is of a category tree or list type. */
  public IContainer getSrcContainer();
  /** @return ArrayList of java.lang.String */
  public ArrayList getAttributeIds();
  
  /**
   * When forceRefresh is true, any cached attribute id list is bypassed and read again.
   */
  public ArrayList getAttributeIds(boolean forceRefresh);
  public ArrayList getAttributeGroupIds();
  public int getObjectGroupId();

  public void setName(String newvalue) throws com.ibm.ccd.common.error.AustinException;
  public void setDesc(String newvalue) throws com.ibm.ccd.common.error.AustinException;
  public void setAddEntriesAllowedFlag(boolean newvalue);
  public void setDeleteOnExitFlag(boolean newvalue);
  public void setContainer(IContainer newvalue) throws com.ibm.ccd.common.error.AustinException;
  public void setWorkflow(IWorkflow newvalue);
  /** The source for this collaboration area, if the container type is of a category tree or list type. */
  public void setSrcContainer(IContainer newvalue) throws com.ibm.ccd.common.error.AustinException;
  public void setObjectGroupId(int objgroupid);

  /**
   * Sets the access control group of this collaboration area from its string form.
   */
  public void setACG(String acgString);

  //--
  //--ACL support
  //--

  /**
   * This method initializes the administrator users and roles for this collab area.
   *
   * The users and roles are processed and filtered into separate lists . A third list is constructed
   * to hold the performers (a union of users and roles)
   *
   * @param performers the administrator performers
   * @param performerType the type of the passed in performers
   *
   * It is okay to pass null, in that case it will not over-ride the values read from db
   */
  public void setAdminPerformers(ArrayList performers, WorkflowPerformerTypeEnum performerType);

  /**
   * @return the administrator performers of this collab area
   */
  public ArrayList getAdminPerformers();
  /**
   * Admin roles and users are the two filtered lists built by setAdminPerformers;
   * getAdminPerformers holds their union.
   */
  public ArrayList getAdminRoles();
  public ArrayList getAdminUsers();

  /**
   * Tells whether the given user is one of this collaboration area's administrators.
   */
  public boolean isUserAdmin(String userName);
  /**
   * Tells whether the given role is one of this collaboration area's administrators.
   */
  public boolean isRoleAdmin(String roleName);

  /**
   * Convenience method to check lock as of now.
   * @return true if the collaboration area is not locked,
   *    AND if the lock is owned by another user, then that
   *    lock has expired.
   */
  public boolean isUnlocked() throws com.ibm.ccd.common.error.AustinException;

  /**
   * MUST run on the super user's behalf to avoid lock problems.
   * <p>set the lock to LOCKED
   */
  public boolean lock();

  /**
   * MUST run on the super user's behalf to avoid lock problems.
   * <p>set the lock to UNLOCKED
   */
  public boolean unlock();

  /**
   * Returns true if at least one entry in the collaboration area has been checked out.
   * @return True iff at least one entry in the collaboration area is checked out.
   */
  public boolean hasEntries() throws com.ibm.ccd.common.error.AustinException;

  /** sets the deadline for the collaboration area
   * @param dl <com.ibm.ccd.workflow.common.WorkflowDeadline> */
  public void setDeadline( WorkflowDeadline dl );

  /**
   * gets the deadline for the collaboration area
   * @return <com.ibm.ccd.workflow.common.WorkflowDeadline> */
  public WorkflowDeadline getDeadline();

  /**
   * Checks whether the passed in entries are reserved.
   * @param entryIds The array of ids of entries to be checked.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.
   * @return HashMap with passed in entries as True or False, indicating if it is reserved or not.
   */
  public HashMap areEntriesReserved( int[] entryIds, IStepAtPath stepDefnPath );

  /**
   * Checks whether the passed in entry is reserved.
   * @param entryId The id of the entry to be checked.
   * @return True if entry is reserved in this collaboration area, false otherwise.
   */
  public boolean isEntryReserved( int entryId );

  /**
   * Checks whether the passed in entry is reserved for a particular step.
   * @param entryId The id of the entry to be checked.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.  If null, will check in this collaboration area.
   * @return True if entry is reserved in a particular step, false otherwise.
   */
  public boolean isEntryReserved( int entryId, IStepAtPath stepDefnPath );

  /**
   * Checks whether the passed in entry is reserved for a particular step by a particular user.
   * @param entryId The id of the entry to be checked.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.
   * @param userId The user ID.
   * @return True if entry is reserved in particular step, false otherwise.
   */
  public boolean isEntryReserved( int entryId, IStepAtPath stepDefnPath, int userId );

  /**
   * Checks whether the passed in entry is reserved for a particular step by someone other than a particular user.  If stepDefnPath. is null, will check any step.
   * @param entryId The id of the entry to be checked.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.  If null, will check in this collaboration area.
   * @param userId The user ID.
   * @return True if entry is reserved in particular step, false otherwise.
   */
  public boolean isEntryReservedByAnotherUser( int entryId, IStepAtPath stepDefnPath, int userId );

  /**
 * Determines whether the passed in entry is available for reservation, based on its reservation status.
 * @param entryId The id of the entry to be checked.
 * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.  If null, will check in this collaboration area.
 * @param userId The user ID.
 * @return True iff it is okay for a particular user to reserve a particular item, i.e. iff it not reserved by someone other than the authenticated user.
 */
  public boolean canUserReserveEntry( int entryId, IStepAtPath stepDefnPath, int userId );

  /**
 * Determines whether the passed in entry is available for release.
 * Only occurs for this entry if reserved by a user that mataches the specified user.
 * @param entryId The id of the entry to be checked.
 * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.  If null, will check in this collaboration area.
 * @param userId The user ID.
 * @return True iff not currently reserved.
 */
  public boolean canUserReleaseEntry( int entryId, IStepAtPath stepDefnPath, int userId );

  /**
   * Retrieves list of entries that are reserved out of passed in array.
   * @param entryIds The array of ids of entries to be checked.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.
   * @param userId The user ID.
   * @return int[] of entryIds passed in that are reserved for the specified stepDefnPath that belong to this collaboration area.
   */
  public int[] getReservedEntries( int[] entryIds, IStepAtPath stepDefnPath, int userId );

  /**
   * @param entryIds
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.
   * @return the ids of the passed in entries that are reserved.
   */
  public int[] getReservedEntries( int[] entryIds, IStepAtPath stepDefnPath );

  /** Retrieves list of entries that are reserved in a particular step.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.
   * @return the ids of the reserved entries. */
  public int[] getReservedEntries( IStepAtPath stepDefnPath ) throws AustinException;

  /**
   * Flushes the is entry reserved status in the cache for the associated entry id and step defn path.
   * @param entryId The id of the entry to be flushed.
   * @param stepDefnPath Optional - path of step in workflow definition containing template step. Only for Work List Items.  If null, will check in this collaboration area.
   */
  public void flushIsEntryReservedStatusInCache( int entryId, IStepAtPath stepDefnPath );

  /**
   * Retrieves the wfl_cel_collab_entry_lock database entry for particular entryId and stepDefnPath
   * @param entryId The entry id.
   * @param stepDefnPath Optional - Path of step in workflow definition containing template step
   * @return GenWflCelCollEntryLock The db object associated with the requested entryId and stepDefnPath.
   */
  public GenWflCelCollEntryLock getEntryLockInfo( int entryId, IStepAtPath stepDefnPath );

  /**
   * Post event to move entries to the next step in the workflow.
   *  If not in the PostEventStepAction, but in a Java script or Windows applet/HCL,
   *   this would need to be run as super user.
   * @param entryIds
   */
  public void postEventOnMoveEntriesToStep( FastIntArrayList entryIds ) throws AustinException;

  /**
   * Post event to move entries to a particular step in the workflow.
   * Note that this does not do any reservation operations, it is assumed that has already been done.
   * If not in the PostEventStepAction, but in a Java script or Windows applet/HCL,
   *  this would need to be run as super user.
   * @param entryIds
   * @param WflToStepPath The step path to move them to.
   */
  public void postEventOnMoveEntriesToStep( FastIntArrayList entryIds, IStepAtPath WflToStepPath ) throws AustinException;

  /**
   * update the collabarea_id, lock info and workflow step path of the src entry passed in.
   * @param srcEntry the src entry whose data collabArea info is to be updated. */
  public boolean updateSrcEntryCollabInfo( IEntry srcEntry ) throws AustinException;

  /**
   * does a targeted check out of the specified entry.
   * @param caEntry the collaboration area entry to check the src entry out into.
   * @param srcEntry the src entry to be checked out (we need its itemId and locale id). */
  public boolean targetedCheckout( IEntry caEntry, IEntry srcEntry ) throws AustinException;

  /**
   * as targettedCheckout( ) above, but with the last parameter controlling whether the collab info
   * of the src entry is also updated first.
   * @param setCollabInfo if true then updateSrcEntryCollabInfo is called for the src entry first, and the check out fails if it is already checked out. */
  public boolean targetedCheckout( IEntry caEntry, IEntry srcEntry, boolean setCollabInfo ) throws AustinException;

  /**
   * Adds entry to wfl.
   * @param caEntryId The id of the entry in the collaboration area.
   * @param srcEntryId The id of the source entry it is checked out from.
   * @param WflToStepPath The fully qualified workflow step path for the workflow step.
   */
  public void addEntryToStepAtPath( int caEntryId, int srcEntryId, IStepAtPath WflToStepPath ) throws AustinException;

  /**
   * Adds entry to wfl.
   * @param caEntryId The id of the entry in the collaboration area.
   * @param srcEntryId The id of the source entry it is checked out from.
   * @param WflToStepPaths An array of the fully qualified workflow step paths for each workflow step it should be added to.
   */
  public void addEntryToStepAtPaths( int caEntryId, int srcEntryId, IStepAtPath[] WflToStepPaths ) throws AustinException;

  /**
   * Adds entry to wfl as root collaboration entry, along with children if in category tree..
   * @param caEntryId The id of the entry in the collaboration area.
   * @param srcEntryId The id of the source entry it is checked out from.
   */
  public void addEntryToStepAtPath( int caEntryId, int srcEntryId ) throws AustinException;

  /** Inserts a record into wfl_cem_coll_entry_mapping mapping the collaboration area entry to its source entry.
   * @param caCtgId  The id of the collaboration area.
   * @param newEntryId The id of the entry in the collaboration area.
   * @param srcCtgId  The id of the source container.
   * @param srcEntryId The id of the source entry.
   */
  public void insertIntoCem( int caCtgId, int newEntryId, int srcCtgId, int srcEntryId ) throws AustinException;

  /** returns the IEntrySet containing the src entries of the passed in caEntries.
   * @param caEntries the collaboration area entries
   * @param newCaEntries not filled: the set of the entries that have no src entry yet is not passed back through it
   * @return IEntrySet with entries populated with the elements of src entries set.
   */
  public IEntrySet getSrcEntries( IEntrySet caEntries, IEntrySet newCaEntries ) throws com.ibm.ccd.common.error.AustinException;

  /**
   * Persists this collaboration area for the given action, a DatabaseActionEnum number.
   */
  public void toDB(int action) throws AustinException;

  /** 
   * @param stepDefnPath the path of the step at the root of the desired sub-path under the workflow.
   * @return a IEntrySet containing the IEntry s in/under the collab area's workflow step enclosed by the stepPath. */
  public IEntrySet getAllEntriesInStep( IStepAtPath stepDefnPath ) throws AustinException;

  /** Returns the step/collabNode object (both places the items can be) in which the passed in itsm id is located
   * @param ent The ent whose step list is to be retrieved.
   * @return (ArrayList of IWorkflowStep) or (ArrayList of ?) the step defn path for each instance of an iItem within this CollaborationArea.
   */
  public List getStepsForEntry( IEntry ent ) throws AustinException;

  /** Returns a count of all items in this collaboration area, regardless of whether they are checked out to the user or not.
   *  This is useful for providing context-level information to a user.
   */
  public int getAllEntriesCount() throws AustinException;

  /** Returns a count of all items in the passed in stepdefn path
   */
  public int getStepEntriesCount( IStepAtPath stepDefnPath ) throws AustinException;

  /** refreshes the collaboration area from database.
   */
  public void refresh() throws AustinException;
  /**
   * Returns every entry in this collaboration area across all steps, as getAllEntriesCount counts
   * them.
   */
  public IEntrySet getAllEntries() throws AustinException;

  /**
   * is this step allowed to modify availabilities or not
   * @param id
   * @return <code>true</code> if availabilitiesd can be modified, <code>false</code> otherwise
   */
  public boolean canModifyAvailabilities(int id );

  /**
   * @param locHierId the location hierarchy id
   * @return the spec associated with this collab area and id
   */
  public ISpec getSpecForLocationHierarchy(int locHierId );

  /**
   * splits the passed in nodes into three lists - alllowedNodes, nodesNotHavingAvail, alreadyExistingNodes
   * @param locationHierarchyAvailabilities
   * @param alNodeIds
   * @return HashMap of the split node lists
   */
  public HashMap splitNodeSetByModifyAvailability( HashMap locationHierarchyAvailabilities, ArrayList alNodeIds );

  /**
   * Same as <c>getAllEntriesInStep(IStepAtPath)</c>, except:
   * <ol>
   * <li> takes attribute/value specification and sort attribute;
   * <li> returns IItemSet, which can be cached.
   *
   * @param node_path path of the attribute to match
   * @param node_value the attribute value to match
   * @param sort_node_path path of the attribute to sort by
   * @param ascending true to sort ascending, false for descending
   * @param startIndex Index to start counting items from, inclusive.  First item=0.
   * @param end_index Index to stop at, exclusive, or negative for all.
   *
   * @return IItemSet containing the IEntries in/under the collab area's workflow step enclosed by the stepPath.
   *         Note that these items are loaded as a batch, and thus the IItemSet is considered "final" (it can
   *         be cached).
   */
  public IItemSet getEntriesInStepByAttribute(String stepDefnPath,
		                                  String node_path,
                                          String node_value,
                                          String sort_node_path,
                                          boolean ascending,
                                          int startIndex,
                                       int end_index
                                     ) throws AustinException;

  /** Adds the attribute and attribute group IDs related to this collaboration area to the attrIds and attrGroupIds in.
   * @param in IAttributes containing at least workflowId and collabAreaId.
   */
  public void addColAreaInfoGroups(IAttributes in);

  /** Given an IAttributes, checks if the item has already been checked out by the user.
   * @param in IAttributes containing domObject, objStatus.
   * @return boolean true if already checked out, false otherwise.
   */
  public boolean isAlreadyCheckedOut(IAttributes in);

  /** Given an IAttributes, checks to see if there are any locked attributes.
   * @param in IAttributes containing workflowId, collabAreaId, currentStep, domObject.
   * @return boolean true if any attribute are locked due to current user not having permission to check-out.
   */
  public boolean isAnyAttributeLocked(IAttributes in);

  /**
   * Logs the errors into in-memory data structures
   * @param ent The Entry that the errors belong to.
   * @param errsForEnt The key is the ConnNode, with (id, objClass, objName) context information.  The value is an Errors object containing Errors for the particular ConnNode.
   */
  public void logErrors(IEntry ent, EntryValidationErrors errsForEnt);


  /** Returns the XML for the items in the given step.
   */
  public String getItemsXMLInStep(String stepName, ArrayList itemSet, ArrayList alAttrPaths, String dateFormat);

  /** as getItemsXMLInStep(String, ArrayList, ArrayList, String) above but with the entry count of the step given
   */
  public String getItemsXMLInStep(String stepName, ArrayList itemSet, int searchItemsCount, ArrayList alAttrPaths, String dateFormat);

    /**
     * @param stepPath
     * @param sEntryAttribute
     * @param sEntryValue
     * @param startIndex
     * @param end
     */
    public HashMap getItemSetByAttrValue(String stepPath,
                                         String sEntryAttribute,
                                         String sEntryValue,
                                         int startIndex,
                                         int end
                                        );

    
  /**
   *
   * @param stepPath
   * @param sEntryAttribute
   * @param sEntryValue
   * @param sSortBy
   * @param isAscending
   */
  public HashMap getItemSetByAttrValue(
                                           String stepPath, 
                                           String sEntryAttribute, 
                                           String sEntryValue,
                                           String sSortBy, 
                                           boolean isAscending
                                     );

    
  /**
   *
   * @param stepPath
   * @param sEntryAttribute
   * @param sEntryValue
   */
  public  HashMap getItemSetByAttrValue(String stepPath,
                                        String sEntryAttribute,
                                        String sEntryValue
                                       );

  /**
   *
   * @param stepPath
   * @param sEntryAttribute
   * @param sEntryValue
   * @param sSortBy
   * @param isAscending
   * @param startIndex
   * @param end
   * @param categoryPKList
   */
  public  HashMap getItemSetByAttrValue(String stepPath,
                                        String sEntryAttribute,
                                        String sEntryValue,
                                        String sSortBy,
                                        boolean isAscending,
                                        int startIndex,
                                        int end,
                                        String categoryPKList
                                       );

  /**
   *
   * @param stepPath
   * @param selectionString
   * @param sSortBy
   * @param isAscending
   * @param startIndex
   * @param endIdx
   */
  public  HashMap getItemSet(String stepPath,String selectionString,String sSortBy,boolean isAscending,int startIndex,int endIdx);

  
  /**
   * For the given attribute path and value and role, lists the workflow steps together with their entry counts.
   */
  public ArrayList getStepsAndCountForAttributeValueAndRole(String attributePath,
                                                            String value,
                                                            String roleName
                                                          );
    
    
    /**
     * Returns ArrayList of ArrayList strings.  Each inner ArrayList a stepPath name
     */
    public ArrayList getWflStepsForUser(String userName);
    
    /**
     * Returns ArrayList of ArrayList strings.  Each inner ArrayList a stepPath name
     */
    public ArrayList getWflStepsForUser();

    /**
     * Returns ArrayList of ArrayList strings.  Each inner ArrayList a stepPath name
     */
    public ArrayList getWflStepsForRole(String roleName);
    
    
    /**  
     *
     * @param stepsAndCount String[] {step name, entry count} per step
     */
    public String getAccessibleStepsInfoInXML(ArrayList stepsAndCount);
      
    /**
     * 
     * @param attributePath
     * @param value
     */
    public ArrayList getStepsAndCountForAttributeValueAndUser( String attributePath, String value);
    
    /**
     * Marks the entry as just reserved or released, so the next isEntryReserved check for it
     * does not take the cached status.
     */
    public void setReservedOrReleased(int entry_id);
    
    /**
     * Fills this collaboration area view from the given workflow step.
     */
    public void CollAreaViewFromWflStepView(IWorkflowStep wflStep);
    
}

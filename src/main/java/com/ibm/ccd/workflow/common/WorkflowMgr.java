package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.dbutils.DataAccessForStatus;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**********************************************************************
 * FILE NAME: WorkflowMgr.java
 *
 * This class exists for invoking methods related to WORKFLOW.
 *
 * This is NOT an abstract class.
 *
 * @see AustinContext
 */

public class WorkflowMgr implements IWorkflowMgr {

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - " +
         "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +
         "restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/WorkflowMgr.java#2 $";
  private static final String cvsTagName = "$Name$";		// Tag Name

  static Logger m_logger = Logger.getLogger (WorkflowMgr.class.getName ());

  //The key to the container maps is (container_type + container_id)
  private HashMap m_hmSrcContainerIdType;  //Gives {ca1,...,cak}  (Multiple colAreas can have the same source container)
  private HashMap m_hmDstContainerIdType;  //Gives ca (per container there is only one ca)
  /**
   * Id keys are the decimal string of the int id; for example, id 42 is stored under "42". Lookups
   * must build the key the same way.
   */
  private HashMap m_hmCaId;             // key is ca.getId()
  /**
   * When two areas share a name, the one cached later replaces the earlier entry.
   */
  private HashMap m_hmCaName;              // key is ca.getName()

  /**
   * The poll interval and the poll count together set the timeout. If either changes, the total
   * wait and the timeout message change with it.
   */
  private static final int SYNCHRONOUS_WF_EVENT_POLL_INTERVAL = 1000;         // Units are milliseconds
  private static final int SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS = 600;      // 10 minute timeout

  /**
   * When the event could not be posted, the id is -1 and the status is ERROR_ENUM.
   */
  public static class WorkflowEventStatusAndIdPair {
    public WorkflowEventStatusAndIdPair (WorkflowEventStatusEnum eventStatus, int eventId ) {
      m_eventStatus = eventStatus;
      m_eventId     = eventId;
    }
    public WorkflowEventStatusEnum getStatus () {
      return m_eventStatus;
    }
    public int getId () {
      return m_eventId;
    }
    private WorkflowEventStatusEnum m_eventStatus;
    private int m_eventId = -1;
  }

  /**************************************************************************
   * Constructor.
   **************************************************************************/
  public WorkflowMgr () {
    m_hmSrcContainerIdType = new HashMap ();
    m_hmDstContainerIdType = new HashMap ();
    m_hmCaId               = new HashMap ();
    m_hmCaName             = new HashMap ();
  }  //WorkflowMgr


  /**************************************************************************
   * This method is called to clear the collaboration area cache.
   **************************************************************************/
  public void clearCollaborationAreaCache () {
    // All four maps are cleared together so that they stay consistent with each other.
    m_hmSrcContainerIdType.clear();
    m_hmDstContainerIdType.clear();
    m_hmCaId.clear();
    m_hmCaName.clear();
  }


  /**************************************************************************
   * This method is used to place a collaboration area in the cache.
   **************************************************************************/
  private void cacheCollaborationArea (ICollaborationArea ca) {
    // A null area is not cached, so a failed lookup goes to the database again on the next call.
    if (ca != null) {
      IContainer container = ca.getContainer();

      //Construct key for this specific collaboration area
      String ct = String.valueOf(container.getType()) + container.getId();

      //Put the collaboration area (or array depending on map) in the map
      //using the appropriate key
      m_hmDstContainerIdType.put(ct, ca);

      // The key is built the same way as in getCollaborationAreaById and uncacheCollaborationArea.
      m_hmCaId.put (ca.getId() + "", ca);

      m_hmCaName.put (ca.getName(), ca);
    }
  }


  /**************************************************************************
   * This method is used to place the collaboration areas in the cache.
   **************************************************************************/
  private void cacheCollaborationArea (ICollaborationArea ca[]) {
    // A null or empty array is not cached, so a source container with no collaboration areas is
    // looked up in the database on every call.
    if (ca != null && ca.length != 0) {
      // The key is built from the first element's source container. All elements are expected to
      // share that source container, as they do when the array comes from getBySrcContainer.
      IContainer container = ca[0].getSrcContainer();

      //Construct key for this specific collaboration area
      String ct = String.valueOf(container.getType()) + container.getId();

      //Put the collaboration area (or array depending on map) in the map
      //using the appropriate key
      m_hmSrcContainerIdType.put(ct, ca);

      // Each member is also cached under its own destination container, id and name, so single
      // lookups hit the cache after one source-container lookup.
      for (int idx = 0; idx < ca.length; idx++) {
        cacheCollaborationArea (ca[idx]);
      }
    }
  }

  /**************************************************************************
   * This method is used to remove collaboration area from the cache. It must
   * be called when anything changes in WORKFLOW
   **************************************************************************/
  public void uncacheCollaborationArea (ICollaborationArea ca) {
    // All four maps are updated together so that no lookup path returns an area the others have
    // dropped.
    if (ca != null) {
      IContainer dstContainer = ca.getContainer();
      IContainer srcContainer = ca.getSrcContainer();

      // The source-container entry maps to the whole array for that source container. Removing it
      // drops every sibling area from that map, and the next source lookup reloads them all.
      m_hmDstContainerIdType.remove (String.valueOf(dstContainer.getType()) + dstContainer.getId());
      m_hmSrcContainerIdType.remove (String.valueOf(srcContainer.getType()) + srcContainer.getId());
      m_hmCaId.remove (ca.getId() + "" );
      m_hmCaName.remove( ca.getName() );
    }
  }


  /**************************************************************************
   * Determines whether a user is supposed to be able to use a given workflow
   * activity.
   *
   * @param userName         the user name of the user
   * @param usersAndOrRoles  a list of WorkflowPerformer objects listing all the
   *                         entities that can use that workflow activity
   *
   * @return <code>true</code> if the user is permissioned to use that
   *         workflow activity, else <code>false</code>.
   * @see WorkflowPerformer
   **************************************************************************/
  public boolean isUserPermissioned (String userName,
                                     ArrayList usersAndOrRoles) {
    //Check for this user and grab the pertinent information
    String CACHE_KEY = "WorkflowMgr::isUserPermissioned::" + userName;
    AustinContext ctx = AustinContext.getCurrentContext();
    // The key holds the method name and the user name, so entries for different users in one
    // session do not collide.
    GenSecScuUser user = (GenSecScuUser)(ctx.getSessionContext().getFromShortTermCache(CACHE_KEY));
    if (user == null) {
      // The user is looked up by name within the current context's company only.
      user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext() , userName, ctx.getCompanyId());
      ctx.getSessionContext().putInShortTermCache(CACHE_KEY, user);
    }
    // A lookup result of null is stored as well, but reading null cannot be told apart from a
    // miss, so an unknown user is queried again on each call.
    if (user == null) {
      return false;
    }
    else {
      // The user's own company id is passed on, not the context's.
      return isUserPermissioned (user.getUserId(), user.getCompanyId(), usersAndOrRoles);
    }
  }


  /**************************************************************************
   * Determines whether the given user has permission to use a given workflow
   * activity, either directly or through one of the user's roles.
   *
   * @param iUserId          the id of the user
   * @param iCompanyId       the id of the user's company
   * @param usersAndOrRoles  a list of WorkflowPerformer objects listing all the
   *                         entities that can use that workflow activity
   *
   * @return <code>true</code> if the user is permissioned to use that
   *         workflow activity, else <code>false</code>.
   **************************************************************************/
  public boolean isUserPermissioned (int iUserId, int iCompanyId,
                                     ArrayList usersAndOrRoles) {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Role entries that are null are skipped when the names are collected.
    GenSecRolRole[] roles = ctx.getSecurityContext().getRolesForUser(iUserId, iCompanyId);
    ArrayList userRoleNames = new ArrayList(roles.length);
    for (int i=0;i<roles.length;i++) {
      if (roles[i]!=null) {
        userRoleNames.add(roles[i].getRoleName());
      }
    }
      for (int i=0;i<usersAndOrRoles.size();i++) {
          WorkflowPerformer wfprf = (WorkflowPerformer) usersAndOrRoles.get(i);
          if (wfprf!=null) {
              // Type 0 matches the performer's id against the user id, and type 1 matches the
              // performer's role name against the user's role names. Other types and null
              // performers never grant access. The first match returns true, and an empty list
              // gives false.
              switch (wfprf.getType().num) {
                  case 0:
                      //A user
                      if (wfprf.getId()==iUserId) {
                          return true;
                      }
                      break;
                  case 1:
                      //A role .. check whether user has that role
                      if (userRoleNames.contains(wfprf.getRoleName())) {
                          return true;
                      }
                      break;
              }
          }
      }
      return false;
  }


  /**************************************************************************
   * Determines whether the given role has permission to use a given workflow
   * activity.
   *
   * @param roleName    the role name
   * @param roles       a list of WorkflowPerformer objects listing all the
   *                    entities that can use that workflow activity
   *
   * @return <code>true</code> if the role is permissioned to use that
   *         workflow activity, else <code>false</code>.
   **************************************************************************/
  public boolean isRolePermissioned (String roleName, ArrayList roles) {
    WorkflowPerformer wfprf = null;

    int rsize = roles.size();
    for (int idx = 0; idx < rsize; idx++) {
      wfprf = (WorkflowPerformer) roles.get(idx);
      // The performer's type is not checked here. With Objects.equals, a null roleName matches any
      // performer whose role name is null. Unlike the overload above, elements must not be null.
      if (Objects.equals(wfprf.getRoleName(), roleName)) {
        return true;
      }
    }
    return false;
  }



  /**************************************************************************
   * Creates a new transient instance of a Workflow definition.
   *
   * @return the newly created transient IWorkflow
   * @throws AustinException
   *
   * @see IWorkflow
   **************************************************************************/
  public IWorkflow newWorkflow ( ) throws AustinException {
    return new Workflow ();
  }

  /**************************************************************************
   * Creates a new transient instance of a catalog Workflow definition and
   * assigns its name.
   *
   * @param wflName the name of the workflow
   * @return the newly created transient IWorkflow
   * @throws AustinException
   * @see IWorkflow
   **************************************************************************/
  public IWorkflow newWorkflow (String wflName) throws AustinException {
    // When no type is given, the workflow is made for catalog containers.
    return new Workflow (wflName, ContainerTypeEnum.CATALOG_ENUM);
  }


  /**************************************************************************
   * Creates a new transient instance of a Workflow definition and assigns
   * its name and type.
   *
   * @param wflName    the name of the workflow
   * @param type    the container type for which this workflow is made
   * @return the newly created transient IWorkflow
   * @throws AustinException
   *
   * @see IWorkflow
   **************************************************************************/
  public IWorkflow newWorkflow (String wflName, ContainerTypeEnum type)
    throws AustinException {
    return new Workflow (wflName, type);
  }

  /**************************************************************************
   * Returns an IWorkflow definition by its name.
   *
   * @param sName   the name of the wfl
   * @return the workflow
   *
   * @see IWorkflow
   **************************************************************************/
  public IWorkflow getWorkflowByName (String sName) {
    return Workflow.getByName (sName);
  }

  /**************************************************************************
   * Returns an IWorkflow definition by its id.
   *
   * @param iId   the id of the wfl
   * @return the workflow
   *
   * @see IWorkflow
   **************************************************************************/
  public IWorkflow getWorkflowById (int iId) {
    return Workflow.getById (iId);
  }

  /**************************************************************************
   * Deletes an existing instance of a workflow from the database.
   *
   * @param sName   the name of the workflow
   * @throws AustinException
   **************************************************************************/
  public void delWorkflowByName (String sName) throws AustinException {
    Workflow.delByName (sName);
  }

  /**************************************************************************
   * Deletes an existing instance of a workflow from the database.
   *
   * @param iId  the id of the workflow
   * @throws AustinException
   **************************************************************************/
  public void delWorkflowById (int iId) throws AustinException {
    Workflow.delById (iId);
  }


  /**************************************************************************
   * Deletes a workflow that has no collaboration areas, in its own
   * transaction, and then deletes its script directory in the docstore.
   * A workflow that still has collaboration areas is not deleted.
   *
   * @param   iId the id of the workflow to be deleted
   * @return info message describing the result
   **************************************************************************/
  public String cleanUpWorkflowById (int iId) {
    // iId must name an existing workflow, since the result is used directly.
    IWorkflow wfl = this.getWorkflowById(iId);
    boolean bHasColAreas = wfl.hasCollaborationAreas();
    String sRes = "";
    AustinContext ctx = AustinContext.getCurrentContext ();

    if (!bHasColAreas) {
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      try {
        // The name is read before the delete because it is needed afterwards for the docstore
        // path.
        String wflName = wfl.getName();
        ctx.getWorkflowMgr ().delWorkflowById (iId);

        // The delete is committed before the docstore cleanup, so a docstore failure below cannot
        // undo it. The inner catch only logs.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        sRes = ctx.getMessage (ResourceList.WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY);

        //Delete script directory in docstore
        try {
          // For a workflow named "Approve" this is "/scripts/workflow/Approve".
          String wflScriptRootPath       = "/scripts/workflow/" + wflName;
          IDocStoreMgr dsm = ctx.getDocStoreMgr ();
          String[] arrSubTree = dsm.getSubTree (wflScriptRootPath);
          // Each path returned by getSubTree is deleted in the order it was returned.
          for (int idx = 0; idx < arrSubTree.length; idx++) {
            dsm.delete (arrSubTree[idx]);
          }

        } catch (Exception e) {
          // Note the error and proceed
          m_logger.error (MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID,
                                                      new Object[] {Integer.valueOf (iId)}), e);
        } //end try..catch

      } catch (Exception e) {
        // Reached when the delete or the commit fails. The transaction is rolled back and the
        // caller gets a generic error message instead of an exception.
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        sRes = ctx.getMessage (ResourceList.WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED);
        m_logger.error (MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW), e);
      } finally {
        // Runs after both success and failure, so the transaction context opened above is always
        // cleaned up.
        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      } //end try
    } else if (bHasColAreas) {
      // A workflow that still has collaboration areas is left untouched, and no transaction is
      // started for it.
      sRes = ctx.getMessage( ResourceList.WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED);
    }
    return sRes;
  }


  /**************************************************************************
   * Creates a new transient Collaboration Area.
   *
   * @return  ICollaborationArea   a new transient Collaboration Area
   * @throws  AustinException
  **************************************************************************/
  public ICollaborationArea newCollaborationArea() throws AustinException {
    return new CollaborationArea();
  }  //newCollab


  /**************************************************************************
   * Creates a new transient Collaboration Area only in memory.
   *
   * @param   sColAreaName          name of the CollabArea
   * @param   wfl                   IWorkflow definition object to use in the CollabArea
   * @param   srcContainer          source container for the call
   * @return  ICollaborationArea    the ICollaborationArea object
   * @throws  AustinException
   *
   * @see ICollaborationArea, IWorkflow, IContainer
   **************************************************************************/
  public ICollaborationArea newCollaborationArea (String sColAreaName, IWorkflow wfl, IContainer srcContainer)
    throws AustinException {
    return new CollaborationArea (sColAreaName, wfl, srcContainer);
  }  //newCollabArea


  /**************************************************************************
   * Find collab area by its id.
   *
   * @param id      The id of the collab we want to get.
   * @return  ICollaborationArea  the collab area
   * @throws  AustinException
   *
   * @see ICollaborationArea, IWorkflow, IContainer
   **************************************************************************/
  public ICollaborationArea getCollaborationAreaById (int id) throws AustinException {
    //Try to find it in cache.
    ICollaborationArea ca = (ICollaborationArea) m_hmCaId.get (id + "");
    if (ca == null) {
      //Not found. Let's get it from database and cache it.
      ca = CollaborationArea.getById (id);
      // A database miss returns null, and null is not cached.
      cacheCollaborationArea (ca);
    }

    return ca;
  }

  /**************************************************************************
   * Find collab area by its container.
   *
   * @param   container   The container of the collab we want to get.
   * @return  ICollaborationArea  the collab area
   * @throws  AustinException
   *
   * @see ICollaborationArea, IWorkflow, IContainer
   **************************************************************************/
  public ICollaborationArea getCollaborationAreaByContainer (IContainer container) throws AustinException {
    //Try to find it in cache.
    ICollaborationArea ca = (ICollaborationArea) m_hmDstContainerIdType.get (String.valueOf(container.getType()) + container.getId());
    if (ca == null) {
      //Not found. Let's get it from database and cache it.
      ca = CollaborationArea.getByContainer (container);
      cacheCollaborationArea( ca );
    }

    return ca;
  }

  /**************************************************************************
   * Find collab area by its source container.
   *
   * @param   container   The source container of the collab we want to get.
   * @return  ICollaborationArea[]  the array of collab areas associated to the source container
   * @throws  AustinException
   *
   * @see ICollaborationArea, IWorkflow, IContainer
   **************************************************************************/
  public ICollaborationArea[] getCollaborationAreasBySrcContainer (IContainer container) throws AustinException {
    //Try to find it in cache.
    ICollaborationArea[] ca = (ICollaborationArea[]) m_hmSrcContainerIdType.get (String.valueOf(container.getType()) + container.getId());
    if (ca == null) {
      //Not found. Let's get it from database and cache it.
      ca = CollaborationArea.getBySrcContainer (container);
      cacheCollaborationArea( ca );
    }

    return ca;
  }

  /**************************************************************************
   * Find a  Collaboration Area by its name, using the cache.
   *
   * @param   sColAreaName name of the CollabArea
   * @return  ICollaborationArea
   * @throws  AustinException
   **************************************************************************/
  public ICollaborationArea getCollaborationAreaByName (String sColAreaName)
     throws AustinException {
     return getCollaborationAreaByName(sColAreaName, true);
  }


  /**************************************************************************
   * Find a  Collaboration Area by its name.
   *
   * @param   sColAreaName name of the CollabArea
   * @param   useCache     whether the cache is read and filled
   * @return  ICollaborationArea
   * @throws  AustinException
   **************************************************************************/
  public ICollaborationArea getCollaborationAreaByName (String sColAreaName, boolean useCache)
    throws AustinException {

    ICollaborationArea ca = null;

    // With useCache false the cache is neither read nor filled, and any entry already cached is
    // left in place.
    if (useCache) {
      //Try to find it in cache.
      ca = (ICollaborationArea) m_hmCaName.get (sColAreaName);
    }
    if (ca == null) {
      //Not found or not using cached copy. Let's get it from database and cache it.
      ca = CollaborationArea.getByName (sColAreaName);
      if (useCache) {
        cacheCollaborationArea( ca );
      }
    }

    return ca;
  }


  /**************************************************************************
   * Retrieves  the workflow objects accessible by a company, having the provided
   * object group ids
   *
   * @param company_id  the id of the workflow object owner company
   * @param delimObgIds the delimited object group id list
   * @param isAdmin true if admin mode is enabled (no group filtering)
   * @return  an array of workflow company ids/ids/names/obgIds
   * @throws AustinException
   **************************************************************************/
  public static String[][] getWflAccessibleByCompany (int company_id, String delimObgIds, boolean isAdmin)
  throws AustinException {

    //Security filter based on the table twfl_wfd_workflow_def (groups filtering)
    final String GET_WFL_ACCESSIBLE_BY_COMPANY_NON_ADMIN =
      "\nSELECT wfd_cmp_id," +
      "\n       wfd_id," +
      "\n       wfd_name," +
      "\n       wfd_object_group_id" +
      "\n  FROM twfl_wfd_workflow_def" +
      "\n WHERE wfd_cmp_id = " + company_id +
      "\n   AND wfd_object_group_id in (" + delimObgIds + ")";


    final String GET_WFL_ACCESSIBLE_BY_COMPANY_ADMIN =
      "\nSELECT wfd_cmp_id," +
      "\n       wfd_id," +
      "\n       wfd_name," +
      "\n       wfd_object_group_id" +
      "\n  FROM twfl_wfd_workflow_def" +
      "\n WHERE wfd_cmp_id = " + company_id;


    // In admin mode delimObgIds is ignored and every row of the company is returned. Otherwise
    // delimObgIds is placed verbatim inside IN (...), so it must be a non-empty comma-separated id
    // list.
    String GET_WFL_ACCESSIBLE_BY_COMPANY = (isAdmin) ? GET_WFL_ACCESSIBLE_BY_COMPANY_ADMIN : GET_WFL_ACCESSIBLE_BY_COMPANY_NON_ADMIN;

    // Each row holds company id, id, name and object group id, all as strings.
    return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery (GET_WFL_ACCESSIBLE_BY_COMPANY);
  }

  /**************************************************************************
   * Retrieves  the collaboration area objects accessible by a company, having
   * the provided object group ids
   *
   * @param company_id  the id of the collaboration area object owner company
   * @param delimObgIds the delimited object group id list
   * @param isAdmin true if admin mode is enabled (no group filtering)
   * @return  an array of collaboration area company ids/ids/names/obgIds
   * @throws AustinException
   **************************************************************************/
  public static String[][] getColAreaAccessibleByCompany (int company_id, String delimObgIds, boolean isAdmin)
  throws AustinException {

    //Security filter based on the table twfl_coa_collaboration_area (groups filtering)
    final String GET_COA_ACCESSIBLE_BY_COMPANY_NON_ADMIN =
      "\nSELECT coa_cmp_id," +
      "\n       coa_id," +
      "\n       coa_name," +
      "\n       coa_object_group_id" +
      "\n  FROM twfl_coa_collaboration_area" +
      "\n WHERE coa_cmp_id = " + company_id +
      "\n   AND coa_object_group_id in (" + delimObgIds + ")";

    final String GET_COA_ACCESSIBLE_BY_COMPANY_ADMIN =
      "\nSELECT coa_cmp_id," +
      "\n       coa_id," +
      "\n       coa_name," +
      "\n       coa_object_group_id" +
      "\n  FROM twfl_coa_collaboration_area" +
      "\n WHERE coa_cmp_id = " + company_id;


    // This is chosen the same way as in getWflAccessibleByCompany: delimObgIds is ignored in admin
    // mode and must be a non-empty list otherwise.
    String GET_COA_ACCESSIBLE_BY_COMPANY = (isAdmin) ? GET_COA_ACCESSIBLE_BY_COMPANY_ADMIN : GET_COA_ACCESSIBLE_BY_COMPANY_NON_ADMIN;

    return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery (GET_COA_ACCESSIBLE_BY_COMPANY);
  }

  /**************************************************************************
   * Posts a new event into the queue.
   *
   * @param evt IWorkflowEvent object describing the event
   * @return int  the new event identifier or -1 if cannot post this event
   * @throws  AustinException
   * @see     ICollaborationArea, IWorkflow, IWorkflowEvent, IContainer
   **************************************************************************/
  public int postEvent (IWorkflowEvent evt) throws AustinException {
    if (m_logger.isDebugEnabled()) {
      m_logger.debug(Thread.currentThread().getName() + ", WorkflowMgr: Posting event " + evt);
    }
    // Returns the new event id, or -1 if the event could not be posted.
    return WorkflowEventPersistenceManager.saveNewWorkflowEventToDb(evt);
  }

  public WorkflowEventStatusAndIdPair postEventAndWaitForEventCompletion(IWorkflowEvent evt) {

    // A transaction must be in progress before calling this method

    IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();


    // The caller must already be in a transaction; without one the method throws before anything
    // is posted.
    if (!context.inTransaction()) {
      throw new AustinException(AustinContext.getCurrentContext().
        getErrorMessage(ResourceList.WORKFLOW_ERROR_POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A));
    } else {
      WorkflowEventStatusEnum eventStatus = WorkflowEventStatusEnum.ERROR_ENUM;
      int id_of_posted_event = postEvent(evt);

      // commit the event post so that the service can change the WF Event Status
      context.setDoNotLog(true);
      // Committing makes the posted event visible to the service that processes it, which
      // otherwise could not change its status while this transaction is open. Everything the
      // caller did earlier in the same transaction is committed here as well.
      context.commit();
      // A new transaction is opened at once, so the caller is still in a transaction when this
      // method returns, as it was on entry.
      context.useTransaction();
      context.setDoNotLog(false);

      // now wait for the service to change the event status

      if (id_of_posted_event != -1) {
        // Blocks the calling thread for up to SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS polls of
        // SYNCHRONOUS_WF_EVENT_POLL_INTERVAL each, 600 × 1000 ms = 600000 ms.
        eventStatus = waitForEventToComplete(id_of_posted_event);
      }

      return new WorkflowEventStatusAndIdPair(eventStatus, id_of_posted_event);
    }
  } // END postEventAndWaitForEventCompletion(IWorkflowEvent evt)


  private WorkflowEventStatusEnum waitForEventToComplete(int eventId) {

    // Only true if the event status wasn't changed to DONE or ERROR within SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS loops
    boolean btimedOut = true;
    WorkflowEventStatusEnum eventStatus = WorkflowEventStatusEnum.ERROR_ENUM;


    // Each pass sleeps before reading the status, so even an event that finishes at once costs at
    // least one interval, 1000 ms.
    for (int idx = 0; idx < SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS; idx++) {

      //Wait for the specified time
      try {
        Thread.sleep(SYNCHRONOUS_WF_EVENT_POLL_INTERVAL);
      } catch (InterruptedException ex) {
        // An interrupt ends the wait with an AustinException. Nothing here changes the event, so
        // it may still complete later.
        throw new AustinException(AustinContext.getCurrentContext()
          .getErrorMessage(ResourceList.WORKFLOW_ERROR_THREAD_SLEEP_FAILED_WHILE_WAITING), ex);
      }

      // Get the WF Event status
      eventStatus = DataAccessForStatus.getEventStatus(eventId);

      if (m_logger.isDebugEnabled()) {
        m_logger.debug(Thread.currentThread().getName() + ", WorkflowMgr: Wait loop : eventStatus "
          + eventStatus.db);
      }


      // If the event is done or in error, break out of the loop
      if (   (eventStatus.db.equals(WorkflowEventStatusEnum.DONE_ENUM.db) )
          || (eventStatus.db.equals(WorkflowEventStatusEnum.ERROR_ENUM.db)) ) {
        btimedOut = false;

        break;
      }

    } // END for (int idx = 0; idx < SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS; idx++)

    // Reached only if all 600 polls saw neither DONE nor ERROR. The message argument is the total
    // wait in milliseconds, 1000 × 600 = 600000.
    if (btimedOut == true) {

      throw new AustinException(AustinContext.getCurrentContext()
        .getErrorMessage(ResourceList.WORKFLOW_ERROR_TIMED_OUT_WAITING_FOR_SYNCHRONOUS,
                         new Object[] {Integer.valueOf (SYNCHRONOUS_WF_EVENT_POLL_INTERVAL * SYNCHRONOUS_WF_EVENT_NUMBER_OF_POLLS)}));

    } // END if (btimedOut == true)

    // Because a timeout throws, the value returned here always has the db code of DONE or ERROR.
    return eventStatus;


  } // END waitForEventToComplete(int eventId)

}

/***********************************END***OF***FILE***WorkflowMgr.java************/

package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.ArrayList;
import java.util.HashMap;

public class CollaborationArea implements ICollaborationArea
{
	private String m_sColAreaName = null;
	private String m_sColAreaDesc = null;
	private ArrayList m_adminUsers = null;
	private ArrayList m_adminRoles = null;

	private WorkflowDeadline m_wflDeadline = null;
	private boolean		 	 m_bCatalogContainer = true;
    private int              m_objGroupId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;

    public ArrayList getAdminPerformers() {
        ArrayList al_adminUsersRoles = new ArrayList();
        if (m_adminUsers != null) al_adminUsersRoles.addAll(m_adminUsers);
        if (m_adminRoles != null) al_adminUsersRoles.addAll(m_adminRoles);
        return al_adminUsersRoles;
    }

    public ArrayList getAdminRoles() {
        return m_adminRoles;
    }

    public ArrayList getAdminUsers() {
        return m_adminUsers;
    }

    public boolean isUserAdmin(final String userName)
    {
        return AustinContext.getCurrentContext().getWorkflowMgr()
        		.isUserPermissioned(userName, getAdminPerformers());
	}

    public boolean isRoleAdmin(final String roleName) 
    {
        return AustinContext.getCurrentContext().getWorkflowMgr()
        		.isRolePermissioned(roleName, getAdminRoles());
    }

    public boolean isUnlocked()
    throws AustinException
    {
        char c = getGenCoa().getIsLocked();
    	boolean val = (c != 'Y');
    	logger.debug("c = " + c + ", isUnlocked = " + val);
    	return val;
    }

    public boolean lock()
    {
        return updateIsLocked('Y');
    }

    public boolean unlock()
    {
        return updateIsLocked('N');
    }

    private boolean updateIsLocked(char lock)
    {
        try
        {
            getGenCoa().setIsLocked(lock);
            GenWflCoaCollaborationAreaTable.updateIsLocked(ThreadResource.getResourceForCurrentThread()
            		.getDBContext(), new GenWflCoaCollaborationArea(
                            getCompanyId(), getId(), "", "", "", -1, -1, -1, "", "", null, -1L, lock, 'N', -1));
            return true;
        }
        catch (AustinException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isUserPerformer( String userName, int colAreaId)
    	throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), ctx.getCompanyId(), colAreaId);

        return isUserPerformer(userName, coa);
    }

    public static boolean isUserPerformer(final String userName, final GenWflCoaCollaborationArea coa) throws AustinException
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      ArrayList performers = new ArrayList();
      ArrayList adminIds = new ArrayList();

        String users = coa.getAdminUsers();

        if (null != users && !users.equals(""))
        {
            adminIds = Separator.split(users, ",");

            for (int i = 0; i < adminIds.size(); i++)
            {
                performers.add(new WorkflowPerformer(Checks.checkUserId(
                            (String) adminIds.get(i)),
                        WorkflowPerformerTypeEnum.USER_ENUM));
            }
        }

        String roles= coa.getAdminRoles();
        if (null != roles && !roles.equals(""))
        {
            adminIds = Separator.split(roles, ",");

            for (int i = 0; i < adminIds.size(); i++)
            {
                performers.add(new WorkflowPerformer(Checks.checkRoleId(
                            (String) adminIds.get(i)),
                        WorkflowPerformerTypeEnum.ROLE_ENUM));
            }
        }

        return ctx.getWorkflowMgr().isUserPermissioned(userName, performers);
    }

    
    public void setDeadline( WorkflowDeadline wfd)
    {
        m_wflDeadline = wfd;
    }

    public WorkflowDeadline getDeadline()
    {
        return m_wflDeadline;
    }

    public void setName(final String sName) throws AustinException
    {		
    	if(!StringUtils.checkValidChars(sName))
    		throw new AustinException(
    				AustinContext.getCurrentContext().getErrorMessage(
    									ResourceList.COMMON_ERROR_INVALID_NAME, 
    									new String[]{"collaboration area", "[]{}:\\/\"\'#@<>,*|"}));
    	m_sColAreaName = sName;
    }

    public void setDesc(final String sDesc) throws AustinException
    {
        m_sColAreaDesc = sDesc;
    }

    public String getDesc()
    {
        return m_sColAreaDesc;
    }

    public String getType()
    {
        return SessionBeanEnum.COLLABORATION_AREA_ENUM.db;
    }

    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM;
    }


    public void setObjectGroupId(int obgId) 
    {
        m_objGroupId = obgId;
    }

    public void setACG(final String sACGName)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), sACGName, currentContext.getCompanyId());
        if (obg==null)
        	throw new AustinException(AustinContext.getCurrentContext()
    	    	        .getErrorMessage(ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST, new Object[]{sACGName}));

        setObjectGroupId(obg.getId());
    }

    public int getVersionId()
    {
        return getContainer().getVersionId();
    }

    public void setEntryBuildScript(final String sScriptName)
    {
        // no entry build script is kept for a collaboration area
    }


    public String getEntryBuildScriptName()
        throws AustinException
    {
        return null;
    }

    public Script getEntryBuildScript()
    throws AustinException
	{
	    return null;
	}

    public IEntrySet getEntrySet()
    throws AustinException
	{
	    return getContainer().getEntrySet();
	}


    public ArrayList getSecondaryNodes()
            throws AustinException
    {
        return new ArrayList();
    }

    public SessionBeanEnum getTypeEnum()
    {
        return getContainer().getTypeEnum();
    }

    public ISpec getSpec()
    throws AustinException
    {
        return getContainer().getSpec();
    }

    public boolean canCheckoutEntries() throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        boolean canCheckOut = 
           currentContext.getSecurityContext().hasAccess(ObjectActionInfo.CollaborationArea__checkout_entries,
                	getObjectGroupId()) 
                || isUserAdmin(currentContext.getSecurityContext().getUsername());

	     return canCheckOut;
    }

    public void postEventOnMoveEntriesToStep(
            FastIntArrayList caEntries)
            throws AustinException
    {
        IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),
        												  		Workflow.DEFAULT_INITIAL_STEP_NAME);
        postEventOnMoveEntriesToStep(caEntries, stepAtPath);
    }

    public void postEventOnMoveEntriesToStep(
            FastIntArrayList caEntries,
            IStepAtPath stepAtPath)
            throws AustinException
    {
        if (caEntries.size() > 0) {
            int[] entryIds = caEntries.toNativeArray();

            BeginStepEvent evt = new BeginStepEvent(this, entryIds, "",
                    null, stepAtPath);
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "CollaborationArea checkout, posting BeginStepEvent evt ="
                        + evt);
            }
            AustinContext.getCurrentContext().getWorkflowMgr()
                    .postEvent(evt);
        }

    }

    public HashMap areEntriesReserved(
            int[] entryIds,
            IStepAtPath stepAtPath)
    {
        HashMap hmEntryStatus = new HashMap(entryIds.length);

        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];
            boolean bIsReserved = false;
            try {
                bIsReserved = this.isEntryReserved(entryId, stepAtPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hmEntryStatus.put(entryId + "", new Boolean(bIsReserved));
        }

        return hmEntryStatus;
    }

    public boolean isEntryReserved(int entry_id, IStepAtPath stepAtPath)
    {
        int ca_id = getId();
        int cnt = -1;
        Boolean result = null;
        try {
            int step_path_id = stepAtPath.getId();
            String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entry_id + "::" + step_path_id;
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (m_reservedOrReleased.contains(entry_id)) {
                m_reservedOrReleased.remove(entry_id);
            }
            else {
                result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
            }
            if ( result == null )
            {
                cnt = QueryExec.getColAreaEntryLockedCountInStep(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), currentContext.getCompanyId(), ca_id, entry_id, step_path_id);
                result = new Boolean (cnt >= 1);
                currentContext.getSessionContext().putInShortTermCache(key, result);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    public boolean isEntryReserved(int entry_id)
    {
        int ca_id = getId();
        int cnt = -1;

        String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entry_id;
        Boolean result = null;
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (m_reservedOrReleased.contains(entry_id)) {
                m_reservedOrReleased.remove(entry_id);
            } else {
                result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
            }
            if ( result == null )
            {
                cnt = QueryExec.getColAreaEntryLockedCount(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), currentContext.getCompanyId(), ca_id, entry_id);
                result = new Boolean (cnt >= 1);
                currentContext.getSessionContext().putInShortTermCache(key, result);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }


    /**
     *
     * private method to check the current collaboration entry's reserve status for a given user id
	 * @param entryId
	 *            The entry id
	 * @param stepAtPath
	 *            The step path
	 * @param userId
	 * 			  the user id (the current user id or another user id depending on input param bMatchUser)
	 * @param bMatchUser
	 * 			  boolean value to indicate if intend to check userId match (true)
	 * 			  or mismatch (false)
	 * @return boolean
	 * 			  true indicates userId match or mismatch with entry reserving user
	 * 			  false otherwise
     */
    private boolean checkEntryReserveStatusForUser(int entryId, IStepAtPath stepAtPath, int userId, boolean bMatchUser)
    {
        if (isEntryReserved(entryId, stepAtPath))
        {
            GenWflCelCollEntryLock cel = getEntryLockInfo(entryId, stepAtPath);
            if (null == cel) {
                return false;
            }
            int lockUserId = cel.getUserId();
            if (bMatchUser) {
                if (userId == lockUserId) {
                    return true;
                }
            } else {
                if (userId != lockUserId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isEntryReservedByAnotherUser(int entryId, IStepAtPath stepAtPath, int userId)
    {
        return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, false);
    }

    public boolean isEntryReserved(int entryId, IStepAtPath stepAtPath, int userId)
    {
        return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, true);
    }

    public boolean canUserReleaseEntry(int entryId, IStepAtPath stepAtPath, int userId)
    {
        GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), userId);
        if (null == user) {
        	return false;
        }
		return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, true)
			|| (this.isUserAdmin(user.getUsername()) && this.isEntryReserved(entryId, stepAtPath));
    }

    public boolean canUserReserveEntry(int entryId, IStepAtPath stepAtPath, int userId)
    {
        if (isEntryReserved(entryId, stepAtPath)) {
            return false;
        }
        return true;
    }

    public int[] getReservedEntries(IStepAtPath stepAtPath) 
    	throws AustinException
    {

        GenWflCaeCollAreaEntry[] aCae = GenWflCaeCollAreaEntryTable.
        		getByCaStepPathId(ThreadResource.getResourceForCurrentThread().
        				getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId());

        ArrayList alReservedEntries = new ArrayList();
        for (int i = 0; i < aCae.length; i++) {
            if (Checks.isLockIdValid(aCae[i].getLockId())) {
                alReservedEntries.add(aCae[i]);
            }
        }
        aCae = (GenWflCaeCollAreaEntry[])(GenWflCaeCollAreaEntry[]) alReservedEntries
                .toArray(new GenWflCaeCollAreaEntry[0]);
        int[] entryIds = new int[aCae.length];
        for (int i = 0; i < aCae.length; i++) {
            entryIds[i] = aCae[i].getEntryId();
        }

        return entryIds;
    }


    public int[] getReservedEntries(
            int[] entryIds,
            IStepAtPath stepAtPath)
    {
        int[] reservedEntrySet = null;
        FastIntArrayList reservedEntryIds = new FastIntArrayList();
        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];

            if (isEntryReserved(entryId, stepAtPath)) {
                reservedEntryIds.add(entryId);
            }
        }
        if (reservedEntryIds.size() > 0) {
            reservedEntrySet = reservedEntryIds.toNativeArray();
        }

        return reservedEntrySet;
    }

    public int[] getReservedEntries(int[] entryIds, IStepAtPath stepAtPath, int userId)
    {
        int[] reservedEntrySet = null;

        FastIntArrayList reservedEntryIds = new FastIntArrayList();
        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];

            if (isEntryReserved(entryId, stepAtPath, userId)) {
                reservedEntryIds.add(entryId);
            }
        }
        if (reservedEntryIds.size() > 0) {
            reservedEntrySet = reservedEntryIds.toNativeArray();
        }

        return reservedEntrySet;
    }


    public void flushIsEntryReservedStatusInCache(int entryId, IStepAtPath stepAtPath)
    {
        int ca_id = getId();
        int step_path_id = stepAtPath.getId();

        String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entryId + "::" + step_path_id;
        String key2 ="IS_ENTRY_RESERVED::" + ca_id + "::" + entryId;

        AustinContext currentContext = AustinContext.getCurrentContext();
        currentContext.getSessionContext().flushShortTermCacheByKey(key);
        currentContext.getSessionContext().flushShortTermCacheByKey(key2);
    }

    public GenWflCelCollEntryLock getEntryLockInfo(int entry_id, IStepAtPath stepAtPath)
    {

        int ca_id = getId();
        GenWflCelCollEntryLock cel = null;

        int step_path_id = stepAtPath.getId();
        String key = "GET_ENTRY_LOCKINFO::" + ca_id + "::" + entry_id + "::" + step_path_id;
        AustinContext currentContext = AustinContext.getCurrentContext();

        cel = (GenWflCelCollEntryLock) currentContext.getSessionContext().getFromShortTermCache(key);
        if ( cel == null )
        {
            cel = GenWflCelCollEntryLockTable.getByEntryStep(ThreadResource.getResourceForCurrentThread().
            		getDBContext(), currentContext.getCompanyId(), ca_id, CatalogTypeEnum.COLLABORATION_AREA_ENUM.db,
            				entry_id, step_path_id);
            if (cel == null)
            {
                cel = new GenWflCelCollEntryLock();
            }
            currentContext.getSessionContext().putInShortTermCache(key, cel);
        }

        return cel;
    }
    
    /**
     * Add this collaboration area's collab info groups to the source entry's collab info.
     * 
     * @param srcEntry the source entry to update
     * @return false if the entry is already checked out, true otherwise
     * @throws AustinException 
     */
    public boolean updateSrcEntryCollabInfo(IEntry srcEntry) 
    throws AustinException
    {
	    IAttributes checkedOutNodes = srcEntry.getColAreaInfoNodes();
	    IAttributes checkedOutGroups = srcEntry.getColAreaInfoGroups();
		if (isAlreadyCheckedOut(checkedOutNodes))
	    	return false;
		
	    addColAreaInfoGroups(checkedOutGroups);
	    String collabInfo = checkedOutGroups.flatten(true);
	    srcEntry.setColAreaInfoString(collabInfo);
	    return true;    	    	
    }

    public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry) 
    	throws AustinException
    {
    	// By default, we assume the updateSrcEntryCollabInfo(...) method is called before calling this method
    	return targetedCheckout(caEntry, srcEntry, false);    	
    }
    
    public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry, boolean setCollabInfo) 
    	throws AustinException
    {
        try
        {
        	IContainer ctg = getContainer();
        	IContainer srcCtg = getSrcContainer();
        	if (null == ctg || null == srcCtg || null == caEntry || null == srcEntry )
        		throw new AustinException
    			(AustinContext.getCurrentContext().getErrorMessage(
    					ResourceList.WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG, 
    					new Object[]{ctg, srcCtg, caEntry, srcEntry}));
        	
            int srcCtgId = srcCtg.getId();
            
            if (setCollabInfo) {
		    	// check source entry to see if it is already checked out
		    	// add collaboration area to src item's collab info 
	            boolean notAlreadyCheckedOut = updateSrcEntryCollabInfo(srcEntry);
                if (!notAlreadyCheckedOut) {
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT,
                                    new Object[] {Integer.valueOf(srcEntry.getId())}));
                }  
            }

            // reset collab info for ca_entry
            caEntry.setColAreaInfoString("");

            // get collab_info from src item and write it to the src item row
            String collabInfo = srcEntry.getColAreaInfoString();
            // quotes are doubled so the value stays inside the SQL string literal
            String sqlCollabInfo = (collabInfo == null) ? null : collabInfo.replace("'", "''");

            String query = "";
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (m_bCatalogContainer) {
                query =
                "\nUPDATE TCTG_ITM_ITEM " +
                  "\n  SET ITM_COLLAB_INFO = " + "'" + sqlCollabInfo + "' " +
                "\n" +
                "WHERE ITM_COMPANY_ID = " + currentContext.getCompanyId() +
                "\n" + "  AND ITM_ID = " + srcEntry.getId() +
                "\n" + "  AND ITM_CONTAINER_ID = " + srcCtgId +    //THIS IS THE SOURCE CONTAINER, NOT THE CA
                "\n" + "  AND ITM_NEXT_VERSION_ID = " + 999999999;
            } else {
                query =
                "\nUPDATE TCTG_CAT_CATEGORY " +
                  "\n  SET CAT_COLLAB_INFO = " + "'" + sqlCollabInfo + "' " +
                "\n" +
                "WHERE CAT_COMPANY_ID = " + currentContext.getCompanyId() +
                "\n" + "  AND CAT_ID = " + srcEntry.getId() +
                "\n" + "  AND CAT_CONTAINER_ID = " + srcCtgId +    //THIS IS THE SOURCE CONTAINER, NOT THE CA
                "\n" + "  AND CAT_NEXT_VERSION_ID = " + 999999999;
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

            GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.
            		getByCaEntryId(ThreadResource.getResourceForCurrentThread().
            				getDBContext(), getCompanyId(), getId(), caEntry.getId());

            if (cem != null) {
                cem.setSrcEntryId(srcEntry.getId());
                GenWflCemCollEntryMappingTable.updateSrcEntryId(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), cem);
            } else {
                insertIntoCem(this.getId(), caEntry.getId(), srcCtg.getId(), srcEntry.getId());
            }

        }
        catch (AustinException e)
        {
            return false;
        }
        return true;
    }
        
	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());
	private FastIntHashSet m_reservedOrReleased = new FastIntHashSet();
}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CtgView implements ICtgView {

	private static Logger logger;

	private static HashMap s_hmSelectionIdToRolePrivMap;

	/**
	 *<p>
	 * 
	 * checks to see if we allow access to entries in a collaboration area container
	 * 
	 *</p>
	 * 
	 * @param int entryId
	 * @param int objectActionId
	 * @param int versionId
	 * @param boolean isItem
	 * @param int containerId
	 * 
	 * @return boolean
	 * 
	 * @throws AustinException
	 */
	public static boolean doesEntryHaveAccess(
		int entryId,
		int objectActionId,
		int versionId,
		boolean isItem,
		int containerId)
		throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		boolean rtn = false;
		if (isItem) {
			String rs_1[][] = QueryExec.isCtgCollaborationArea(ThreadResource.getResourceForCurrentThread().getDBContext(), containerId);
			if (rs_1 != null && rs_1.length > 0 && StringUtils.checkInt(rs_1[0][0], -1) == 1) {
				rtn = true;
				//we are hard coding the permissions in this case.
			}
			else {
				HashMap hmPrivilegesForEntry = CtgView.entryAccessPrivileges(containerId, Checks.CATEGORY_TREE_ID_DEFAULT_VALUE,	isItem,	entryId,	versionId);
				Boolean boolValue = (Boolean)hmPrivilegesForEntry.get(new Integer(objectActionId));
				if (boolValue == null) {
					boolValue = Boolean.FALSE;
				}
				rtn = boolValue;
			}
		}
		else {
			String rs_1[][] = QueryExec.isCtrCollaborationArea(ThreadResource.getResourceForCurrentThread().getDBContext(), containerId);
			if (rs_1 != null && rs_1.length > 0 && StringUtils.checkInt(rs_1[0][0], -1) == 1) {
				rtn = true; //hard coding the permissions.
			}
			else {
				HashMap hmPrivilegesForEntry =
					CtgView.entryAccessPrivileges(
						Checks.CATALOG_ID_DEFAULT_VALUE,
						containerId,
						isItem,
						entryId,
						versionId);
				Boolean boolValue = (Boolean)hmPrivilegesForEntry.get(new Integer(objectActionId));
				if (boolValue == null) {
					boolValue = Boolean.FALSE;
				}
				rtn = boolValue;
			}
		}

		return rtn;

	}
	
	/**
	 * Retrieves the ACG permissions for a given Category object,
	 * using the static selections of the category and its parents
	 * @param ctgId
	 * @param ctrId
	 * @param entry_id
	 * @param pdia_assoc_id
	 * @return HashMap containing the Permissions for a given Category
	 * @throws AustinException
	 */
	public static HashMap entryAccessPrivilegesForCategoryRecursive(int ctgId, int ctrId, int entry_id, int pdia_assoc_id) throws AustinException {

		List selection_objects = Category.getStaticSelectionIdListForCategoriesRecursive(entry_id, ctrId);
		

		HashMap map = entryAccessPrivileges(ctgId, ctrId, selection_objects);
		return map;

	}
	
	/**
	 * Retrieves the ACG permissions for an item or a category
	 * @param ctgId
	 * @param ctrId
	 * @param isItem
	 * @param entry_id
	 * @param versionId
	 * @return HashMap containing the Permissions for the given entry
	 * @throws AustinException
	 */
	public static HashMap entryAccessPrivileges(int ctgId, int ctrId, boolean isItem, int entry_id, int versionId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		List selection_objects = null;
	    if(isItem){
		    selection_objects = Item.getStaticSelectionIdListForItems(entry_id, versionId);
		}
		else{
		    selection_objects = Category.getStaticSelectionIdListForCategories(entry_id);
		}
		HashMap rtn = entryAccessPrivileges(ctgId, ctrId, selection_objects);
		return rtn;

	}
	
	public static HashMap entryAccessPrivileges(int ctgId, int ctrId, List selection_ids) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		HashMap hmObjectActionToBoolean = new HashMap();
		
		ArrayList al_object_action_ids = ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);
		int al_object_action_ids_size = al_object_action_ids.size();
		
		Boolean defaultPriv = Boolean.FALSE;
		if(ctx.getSecurityContext().isAdmin()){
			defaultPriv = Boolean.TRUE;
		}
		
		for(int j = 0; j < al_object_action_ids_size; j++)
		{
			Integer objectActionId = (Integer)al_object_action_ids.get(j);
			hmObjectActionToBoolean.put(objectActionId, defaultPriv);
		}

		if(selection_ids == null || selection_ids.size() == 0 || ctx.getSecurityContext().isAdmin()) {
			return hmObjectActionToBoolean;
		}

		int user_id = ctx.getSecurityContext().getUserId();
		GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(user_id, ctx.getCompanyId());
		Set userRoles = new HashSet();
		for (int roleIndex = 0; roleIndex < roles.length; roleIndex++) {
			userRoles.add(new Integer(roles[roleIndex].getRoleId()));
		}
		
		Iterator selection_id_iterator = selection_ids.iterator();
		while(selection_id_iterator.hasNext()){
			Integer selection_id = (Integer)(selection_id_iterator.next());
			HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView.getSelectionACGCache().get(selection_id);
			SelectionContainerInfo containerInfo = (SelectionContainerInfo) CtgView.getSelectionACGCacheContainerInfo().get(selection_id);

			if(hmRoleIdToPrivilegeMap != null 
				&& hmRoleIdToPrivilegeMap.size() != 0 
				&& containerInfo != null)
			{ //Set if prevelege map is not empty.

				boolean validSelectionContainerInfo = true;
				if (Checks.isCatalogIdValid(ctgId)) {
					if (containerInfo.getCtgId() != ctgId)
						validSelectionContainerInfo = false;
				}
				if (Checks.isCategoryIdValid(ctrId)) {
					if (containerInfo.getCtrId() != ctrId)
						validSelectionContainerInfo = false;
				}
			
				if (!validSelectionContainerInfo)
					continue;
				
				Iterator roleEntriesIterator = hmRoleIdToPrivilegeMap.entrySet().iterator();
				while (roleEntriesIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)roleEntriesIterator.next();
					Integer role_id = (Integer)entry.getKey();
					if(userRoles.contains(role_id))
					{
						HashMap hmObjectActionToBooleanForRole = (HashMap)entry.getValue();
						for(int j = 0; j < al_object_action_ids_size; j++)
						{
							Integer objectActionId = (Integer)al_object_action_ids.get(j);
							Boolean privelegeForRole = (Boolean)hmObjectActionToBooleanForRole.get(objectActionId);
							
							if(privelegeForRole == null)
									privelegeForRole = Boolean.FALSE; //Set default if boolean failed to find anything
							Boolean combinedPrivelege = (Boolean)hmObjectActionToBoolean.get(objectActionId);
							
							if(combinedPrivelege == null)
								combinedPrivelege = Boolean.FALSE; //Set default if boolean failed to find anything
							
							hmObjectActionToBoolean.put(objectActionId, privelegeForRole || combinedPrivelege);
						}
					
					}
				}
				
			}
		}//end while loop to iterate over selections

		return hmObjectActionToBoolean;
	}
	
	/**
	 * Return a set of selection ids for which the user has permission to do an action
	 * @param int ctgId
	 * @param int ctrId -- pass an invalid id if it is not applicable
	 * @param int oacId
	 * @return
	 * @throws AustinException
	 */
	public static Set getSelectionsWithPrivelege(int ctgId,int ctrId, int oacId) throws AustinException 
	{
		Set sSelectionIdsWithPrivelege = new HashSet();

		AustinContext ctx = AustinContext.getCurrentContext();
		int user_id = ctx.getSecurityContext().getUserId();
		GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(user_id, ctx.getCompanyId());
		int roles_size = roles.length;
		ArrayList roles_list = new ArrayList();
		for(int role_counter = 0; role_counter < roles_size; role_counter++)
			roles_list.add(new Integer(roles[role_counter].getRoleId()));
		
		Iterator selection_id_iterator = CtgView.getSelectionACGCache().keySet().iterator();
		while(selection_id_iterator.hasNext()){
			Integer selection_id = (Integer)(selection_id_iterator.next());
			HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView.getSelectionACGCache().get(selection_id);
			SelectionContainerInfo containerInfo = (SelectionContainerInfo) CtgView.getSelectionACGCacheContainerInfo().get(selection_id);
			
			boolean validSelectionContainerInfo = true;
			if (Checks.isCatalogIdValid(ctgId)) {
				if (containerInfo.getCtgId() != ctgId) {
					validSelectionContainerInfo = false;
				}
			}
			if (Checks.isCategoryIdValid(ctrId)) {
				if (containerInfo.getCtrId() != ctrId) {
					validSelectionContainerInfo = false;
				}
			}
			
			if (!validSelectionContainerInfo) {
				continue;
			}

			Iterator keySetIterator = hmRoleIdToPrivilegeMap.keySet().iterator();
			while(keySetIterator.hasNext()){
				Integer role_id = (Integer)(keySetIterator.next());
				if(roles_list.contains(role_id)){
					HashMap hmObjectActionToBooleanForRole = (HashMap) hmRoleIdToPrivilegeMap.get(role_id);
					Boolean bol = (Boolean)hmObjectActionToBooleanForRole.get(new Integer(oacId));
					
					if(bol == null)
						bol = Boolean.FALSE;
					
					if(bol && !sSelectionIdsWithPrivelege.contains(selection_id)){
						sSelectionIdsWithPrivelege.add(selection_id);
					}
				}
			}
		}
		
		return sSelectionIdsWithPrivelege;	
	}
	

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			String user_names[] = { "a", "b" };

			for (int i = 0; i < user_names.length; i++) {

				//get a context from a company named "acme" and a user named "a" in acme
				AustinContext ctx = AustinContext.getInitializedContext("acme", user_names[i]);

				ICatalog ctg = ctx.getCatalogMgr().getCatalogByName("master ctg");

				IItem entry_obj_1 = (IItem)ctg.getEntryByPrimaryKey("1");

				IItem entry_obj_2 = (IItem)ctg.getEntryByPrimaryKey("2");

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	//returns MAX(cViewable1, cViewable2) with 'R' above 'E'; default return value is 'V'
	public static char getMaxViewable(char cViewable1, char cViewable2) {
		char rtn = 'V';
		if ((cViewable1 == 'R') || (cViewable2 == 'R')) {
			rtn = 'R';
		} else if ((cViewable1 == 'E') || (cViewable2 == 'E')) {
			rtn = 'E';
		}
		
		return rtn;
	}
	
}

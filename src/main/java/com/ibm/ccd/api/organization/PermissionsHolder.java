package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.pim.organization.Permission;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * This object acts as an intermediary between object permissions and the object for which these permissions
 * are held. This object should be instantiated by a class that wishes to hold non-committed object permissions
 * (such as AssetClass objects). On execution of the object's save method, save of this object should be invoked
 * by the owning object as well. 
 */
@SuppressWarnings("rawtypes")
public class PermissionsHolder<X extends PIMObject, Y extends PIMObject> {
	/** This object owns this permissions holder */
	private X owningObject;
    /** The hashmap of all roles permissions. The first level Map assigns a permission-holding map 
     * ({@code  {Boolean, Set<Permission>}}) to an object (Y) */
    private HashMap<Y, HashMap<Boolean, Set<Permission>>> rolePermissions;

	/**
     * Constructor for PermissionsHolder.
     * @param owningObject The object that will be owning the permission objects for which this object acts as 
     * an intermediary.
     */	
    PermissionsHolder(X owningObject) {
        this.rolePermissions = new HashMap<Y, HashMap<Boolean, Set<Permission>>>();
        this.owningObject = owningObject;
    }
    
    /**
     * Update the non-committed representation of this object's related permissions regarding the object
     * passed as a parameter.
     * @param object object to which the permissions refer
     * @param permissions a Set of Permission objects
     * @param setOn if the permissions are set or revoked by the owning object
     */
	@SuppressWarnings({"unchecked"})
    void grantOrRevokePermissions(Y object, Set<Permission> permissions, boolean setOn) {
    	// initially set HashMap for object type if not already present
    	if (rolePermissions.get(object) == null) {
    		rolePermissions.put(object, new HashMap<Boolean, Set<Permission>>());
    	}
    	// get the inner Map 
    	HashMap<Boolean, Set<Permission>> permissionList = rolePermissions.get(object);
    	// if other set exists, remove the permission from it
    	if (permissionList.get(!setOn) != null) {
          // Removing these from the opposite pending set keeps the granted and revoked sets
          // disjoint, so a permission is never both granted and revoked. The set removed from is
          // a copy held here, so no caller's set is changed.
          permissionList.get(!setOn).removeAll(permissions);
          // it may be beneficial to check if setOn map becomes empty and remove map entry
    	}
    	// add the permissions to the inner map's pending set for the corresponding key
    	if (permissionList.get(setOn) == null) {
    		permissionList.put(setOn, new HashSet<Permission>());
    	}
    	permissionList.get(setOn).addAll(permissions); 
    }


	/**
	 * This method should be invoked after the owning object's save() method in order to commit permissions changes
	 * to the DB. It iterates all roles keys set in PermissionsHolder representation, obtains the non-committed list 
	 * of permissions and writes them to the DB.
	 */
	void save() {
    	for (Y object : rolePermissions.keySet()) {
            int acgId, roleId;
            // When the owner is an access control group, the keys are roles; otherwise the owner
            // is the role and each key supplies the group id.
            if (owningObject instanceof AccessControlGroupImpl) {
            	acgId = owningObject.getID();
            	roleId = object.getID();
            } else {
            	acgId = object.getID();
            	roleId = owningObject.getID();
            }
        	// retrieve permissions for role-object couple
        	Set<Permission> permissions = getPermissionList(object); 
	        GenSecOacObjectAction[] newOac = new GenSecOacObjectAction[permissions.size()];
	        GenSecOacObjectAction[] allOac = ObjectActionInfo.getObjectActions();
	        int j = 0; 
	        for (int i = 0; i < allOac.length; i++) {
	        	int oacId = allOac[i].getId();
	            String oacName = ObjectActionInfo.getObjectActionName(oacId);
        		// Only object actions that map to a Permission in the set are written, in the
        		// order returned by getObjectActions().
        		if (getPermission(oacName) != null && permissions.contains(getPermission(oacName))) {
	        		newOac[j] = allOac[i];
	        		j++;
	        	}
	        }
        	AustinContext.getCurrentContext().getSecurityContext().replaceObjectActionsForRole(
        			AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), roleId, newOac, acgId);
        	AustinContext.getCurrentContext().getSecurityContext().updateObjectTypesForObjectGroup(
        			AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), newOac, acgId);
    	}
    	// Pending changes are dropped only after every entry has been written, because
    	// getPermissionList above still needs them. Later reads then see only the stored state.
    	rolePermissions.clear();
	}


    /**
     * Returns a non-committed representation of the object's permissions as a Permission set.
     * @param object An object for which the permissions are held
     * @return a modified (if necessary) permission list for the given object
     */
    @SuppressWarnings("unchecked")
	Set<Permission> getPermissionList(Y object) {
        int acgId, roleId;
        // This uses the same owner/key mapping as save(), so reads and writes address the same
        // role and group pair.
        if (owningObject instanceof AccessControlGroupImpl) {
        	acgId = owningObject.getID();
        	roleId = object.getID();
        } else {
        	acgId = object.getID();
        	roleId = owningObject.getID();
        }
        Set<Permission> permissions = EnumSet.<Permission>noneOf(Permission.class);
        GenSecOacObjectAction[] currentOac = AustinContext.getCurrentContext().getSecurityContext().getObjectTypeActionsForRole(roleId, acgId);
        for (int i = 0; i < currentOac.length; i++) {
        	int oacId = currentOac[i].getId();
            String oacName = ObjectActionInfo.getObjectActionName(oacId);
            // Object actions with no Permission mapping are ignored.
            if (getPermission(oacName) != null) {
            	permissions.add(getPermission(oacName));
            }
        }
    	// Committed permissions are read first; pending revokes are then removed and pending
    	// grants added.
    	if (!(rolePermissions.isEmpty()) && rolePermissions.get(object) != null && !(rolePermissions.get(object).isEmpty())) {
        	if (rolePermissions.get(object).get(false) != null) permissions.removeAll(rolePermissions.get(object).get(false));
        	if (rolePermissions.get(object).get(true) != null) permissions.addAll(rolePermissions.get(object).get(true)); 
    	}
		return permissions;
    }

	/**
	 * This method returns a set of all objects related to the permission set held by this object.
	 * @return a set of Y type PIM objects
	 */
	Set<Y> getRelatedObjects() {
    	Set<Y> related;
    	// check if there is a permissionList and if yes, use the keySet whose iterator only services remove
    	if (!(rolePermissions.isEmpty())) {
    		// This is the live key view, so it reflects later grants and revokes and becomes empty
    		// after save().
    		related = rolePermissions.keySet();
    	} else { 
    		related = new HashSet<Y>();
    	}
		return related;
	}

    /**
     * Returns the Permission object related to the objectAction name passed as parameter.
     * @param objectAction object action name string
     * @return Permission element related to object action
     */
    private Permission getPermission(String objectAction) {
        // This gives null for action names missing from the map, and callers check for that.
        return AuthorizationHelper.objectActionToPermissionMap.get(objectAction);
    }

	
}

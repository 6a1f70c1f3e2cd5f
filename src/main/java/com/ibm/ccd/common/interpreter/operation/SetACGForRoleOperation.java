/*
 * Script operation that gives a role the named privileges for an access control group. _init
 * stores three sub-operations, and _invoke evaluates them and passes the results to the static
 * execute. getJava emits a call to that same execute, so generated Java and interpreted scripts
 * share one path. execute checks the caller's permission, looks up the group within the caller's
 * company, merges the role's system-wide actions with actions built from the privilege names, and
 * writes them for the role and group.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class SetACGForRoleOperation extends COperation {

	public final static String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	private static Logger logger = Logger
			.getLogger(SetACGForRoleOperation.class.getName());

	/**
	 * These stay null until _init runs, and both _invoke and getJava dereference them, so _init
	 * must come first.
	 */
	IOperation m_iopRole; // GenSecRolRole
	IOperation m_iopACGName; // String 
	IOperation m_iopPrivs; // ArrayList
	

	public SetACGForRoleOperation() {
		m_iopRole = null;
		m_iopACGName = null;
		m_iopPrivs = null; 
	}
	
	
	protected void _init(ArrayList al) throws AustinException
	{
		// Argument positions are fixed as role, group name, then privilege map; a list shorter
		// than three throws IndexOutOfBoundsException.
		m_iopRole       = (IOperation)al.get(0);
		m_iopACGName    = (IOperation)al.get(1);
		m_iopPrivs      = (IOperation)al.get(2);
	}
	
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		AustinContext ctx  = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		GenSecRolRole  role       = (GenSecRolRole)  m_iopRole.invoke(hmContext);
		String              acgName    = (String)         m_iopACGName.invoke(hmContext);
		// The privilege argument must evaluate to a HashMap, which ScriptUtils turns into the list
		// of privilege-name strings that buildAccess reads.
		ArrayList           alPrivs = ScriptUtils.buildArrayListFromHashMap( (HashMap)         m_iopPrivs.invoke(hmContext ));
		
		return execute(hmContext, role, acgName, alPrivs );
	}
	

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("SetACGForRoleOperation.execute(hmContext, ");
		sb.append("(GenSecRolRole)" + m_iopRole.getJava() + ", ");
		sb.append("(String)" + m_iopACGName.getJava() + ", ");
		
		// adjust for parameter type
		sb.append("ScriptUtils.buildArrayListFromHashMap((HashMap)" + m_iopPrivs.getJava() + "))");
		
		return sb.toString();
	}

	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

	
	public String getReturnType()
	{
		// The generated call's value is typed Boolean, and the null that execute returns fits that
		// slot.
		return "java.lang.Boolean";
	}



	/**
	 * Execute the operation.
	 * @param role the role
	 * @param acgName the ACG to be effective for the role
	 * @param alPrivs Collection of privileges for the ACG
	 */
	public static Object execute(HashMap hmContext,
								 GenSecRolRole role,
								 String acgName,
								 ArrayList alPrivs
								 ) throws AustinException
	{		
		// The permission check runs before the group lookup, so an unauthorized caller gets the
		// not-authorized error even when the group name is unknown.
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		
		// Does this caller have Security__modify_roles_access privilege?
		if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_PERFORM)
					);
        
       	int effCmpId = ctx.getCompanyId();

       	// The lookup is scoped to the caller's company id; an unknown name gives null and an error
       	// quoting acgName.
       	GenSecObgObjectGroup  sosg = GenSecObgObjectGroupTable.getByName( ThreadResource.getResourceForCurrentThread()
					.getDBContext(), acgName, ctx.getCompanyId() );
		
		if (sosg == null)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST, new Object[]{acgName}));
		
		int iOBGId = sosg.getId();
		
		// Get any object actions for this role that are applicable system wide
		
		GenSecOacObjectAction[]      object_actions;
		// The role's system-wide actions go first in the merged list, so they are passed to the
		// replace call together with the newly built ones.
		object_actions = ctx.getSecurityContext().getSystemWideObjectTypeActionsForRole(role.getRoleId());
		
		ArrayList alObjectActions = new ArrayList(object_actions.length);
		alObjectActions.addAll(Arrays.asList(object_actions));
		
		GenSecOacObjectAction[]      current_object_actions;
		current_object_actions = buildAccess(alPrivs);
		alObjectActions.addAll(Arrays.asList(current_object_actions));
		
		try {
			// If this conversion threw, the catch only prints, and object_actions would keep just
			// the system-wide actions.
			object_actions = (GenSecOacObjectAction[])alObjectActions.toArray(new GenSecOacObjectAction[0]);
		} catch (Exception e) {
			e.printStackTrace(); // this wont happen
		}
		
		// set the objects actions for the role and also set the object group types
		ctx.getSecurityContext().replaceObjectActionsForRole(effCmpId, role.getRoleId(), object_actions, iOBGId);
		ctx.getSecurityContext().updateObjectTypesForObjectGroup(effCmpId, object_actions, iOBGId);
		
		return null;   // expected return type is Boolean for Action scripts
		
	}



	/**
	 * Each name is mapped to an id and then to an action; names that throw a RuntimeException or
	 * map to null are skipped, so ["A", "bad", "B"] yields two actions. Duplicate names stay
	 * duplicated.
	 */
	static GenSecOacObjectAction[]  buildAccess(ArrayList alPrivs)
	{
		ArrayList alObjectActions = new ArrayList(alPrivs.size());
		
		for (int j=0; j < alPrivs.size(); j++) {
			
			String priv_name = (String)alPrivs.get(j);
			
			GenSecOacObjectAction oac=null;
			
			try {
				oac = ObjectActionInfo.getObjectAction(
					   ObjectActionInfo.getObjectActionId(priv_name));
			}
			catch (RuntimeException ex) {
				ex.printStackTrace();
			}
			
			if ( oac != null )
				alObjectActions.add(oac);
		
		}
		
		return (GenSecOacObjectAction[])alObjectActions.toArray(new GenSecOacObjectAction[0]);
		
	}

}

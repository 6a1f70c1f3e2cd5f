/*
 * Script operation that gives a role a set of object actions on a named access control group,
 * optionally minus some excluded actions. _init stores the operand operations, and _invoke
 * evaluates them against the script context and passes the results to the static execute method.
 * execute checks that the caller may modify roles and finds the group by name within the company.
 * It then builds the action list, replaces the role's actions on that group, and updates the
 * group's object types. getJava emits source code that calls the same execute, so interpreted and
 * generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GenSetAllAccessControlGroupForRoleOperation extends COperation {
	private static Logger logger = 
		Logger.getLogger(GenSetAllAccessControlGroupForRoleOperation.class.getName());
	/**
	 * Operand operations set by _init and evaluated again on every _invoke; the exclusions operand
	 * stays null when the script omits it.
	 */
	protected IOperation m_iopRole = null;
	protected IOperation m_iopSACGName = null;
	protected IOperation m_iopPrivExclusions = null;

	public GenSetAllAccessControlGroupForRoleOperation() {
		super();
		
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		// At least two operands are required; with fewer, ArrayList.get throws before any field is
		// set.
		m_iopRole = (IOperation)al.get(0);
		m_iopSACGName = (IOperation)al.get(1);
		// The third operand is optional; leaving it null makes execute grant every object action.
		if (al.size() > 2) {
			m_iopPrivExclusions = (IOperation)al.get(2);
		}
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Operands are evaluated in order role, group name, exclusions, and an absent operand
		// becomes a null argument.
		GenSecRolRole role =
			m_iopRole != null ? (GenSecRolRole)m_iopRole.invoke(hmContext) : null;
		String sACGName = 
			m_iopSACGName != null ? (String)m_iopSACGName.invoke(hmContext) : null;
		HashMap privExclusions =
			m_iopPrivExclusions != null ? (HashMap)m_iopPrivExclusions.invoke(hmContext) : null;
		return execute(hmContext, role, sACGName, privExclusions);
	}
	/**
	 * Static so the code emitted by getJava can call it without an operation instance.
	 */
	public static Object execute(HashMap hmContext, GenSecRolRole role, String sACGName, HashMap privExclusions) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// The permission check runs before any lookup, so an unauthorized caller learns nothing
		// about the group.
		if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
			throw new AustinException("User not authorized to perform set ACG for role.");
		}
		// The same company id scopes the group lookup and both security updates.
		int effCmpId = ctx.getCompanyId();
		GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sACGName, ctx.getCompanyId());
		int iOBGId = -1;
		if (acg != null) {
			iOBGId = acg.getId();		
		} else {
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST,new Object[]{sACGName}));
		}
		// Without exclusions, or with an empty map, every object action is granted; "ALL" grants none.
		Set oacIds = new HashSet();
		if (privExclusions == null) {
			oacIds.addAll(ObjectActionInfo.getObjectActionIds());
		} else if (!"ALL".equals(privExclusions.get("0"))) {
			oacIds.addAll(ObjectActionInfo.getObjectActionIds());
			// Keys are ignored and each value must be a String; e.g. with action ids {1,2,3} and
			// one excluded name whose id is 2, the set becomes {1,3}.
			for (Iterator it = privExclusions.values().iterator(); it.hasNext();) {
				String oacName = (String) it.next();
				oacIds.remove(new Integer(ObjectActionInfo.getObjectActionId(oacName)));
			}
			
		}
		// The array has exactly the set's size, and its order follows HashSet iteration, not id
		// order.
		GenSecOacObjectAction[] finalList = new GenSecOacObjectAction[oacIds.size()];
		int i = 0;
		for (Iterator it = oacIds.iterator(); it.hasNext();i++) {
			Integer oacId = (Integer) it.next();
			finalList[i] = ObjectActionInfo.getObjectAction(oacId);
		}
		// Both updates receive the same list and group id; with "ALL" the list is empty.
		ctx.getSecurityContext().replaceObjectActionsForRole(effCmpId, role.getRoleId(), finalList, iOBGId);
		ctx.getSecurityContext().updateObjectTypesForObjectGroup(effCmpId, finalList, iOBGId);
		return null;
		
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {
		// Matches execute, which always returns null.
		return null;
	}
	public String getJava() {
		// A missing operand is emitted as the literal null, so the generated call always passes
		// four arguments.
		String role = m_iopRole == null ? "null" : m_iopRole.getJava();
		String sACGName = m_iopSACGName == null ? "null" : m_iopSACGName.getJava();
		String privExclusions = m_iopPrivExclusions == null ? "null" : m_iopPrivExclusions.getJava();
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenSetAllAccessControlGroupForRoleOperation.execute(hmContext , (GenSecRolRole) ");
		sb.append(role);	
		sb.append(", (String) ");
		sb.append(sACGName);
		sb.append(", (HashMap) ");
		sb.append(privExclusions);
		sb.append(")");
		return sb.toString();
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	public HashSet getImports() {
		// Adds the packages the emitted execute call and its casts refer to, so the generated
		// source compiles.
		HashSet results = super.getImports();
		results.add("com.ibm.ccd.common.enums.gen.*");
		results.add("com.ibm.ccd.common.error.*");
		results.add("com.ibm.ccd.common.gendb.*");
		results.add("com.ibm.ccd.common.security.*");
		results.add("com.ibm.ccd.common.util.*");
		results.add("com.ibm.ccd.common.logger.*");
		results.add("com.ibm.ccd.common.locale.*");
		return results;
	}

}

/*
 * Looks up an access control group by name within the current company and collects the names of
 * the object actions a given role holds on it, returned as a map converted from that list. _init
 * stores the two argument operations, _invoke evaluates them against the script context and passes
 * the results to the static execute, and getJava emits the same execute call as Java source. Any
 * exception during the lookup is printed, not rethrown.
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
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAccessControlGroupPrivsForRoleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetAccessControlGroupPrivsForRoleOperation.class.getName());
	protected IOperation m_iopRole, m_iopAcgName;

	public GenGetAccessControlGroupPrivsForRoleOperation() {
		m_iopRole = null;
		m_iopAcgName = null;
	}

	/**
	 * _init
	 * 
	 * @param al
	 *            ArrayList
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Arguments are positional: role first, group name second; a list shorter than two throws.
		m_iopRole = (IOperation) al.get(0);
		m_iopAcgName = (IOperation) al.get(1);
	}

	/**
	 * _invoke
	 * 
	 * @param hmContext
	 *            HashMap
	 * @throws AustinException
	 * @return Object
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing argument operation yields null instead of being invoked.
		GenSecRolRole role = (GenSecRolRole) (m_iopRole == null ? null : m_iopRole.invoke(hmContext));
		String acgName = (String) (m_iopAcgName == null ? null : m_iopAcgName.invoke(hmContext));
		return execute(hmContext, role, acgName);
	}

	/**
	 * execute
	 * 
	 * @param hmContext
	 *            HashMap
	 * @param role
	 *            GenSecRolRole
	 * @param acgName
	 *            String
	 * @throws AustinException
	 * @return Object
	 */
	public static Object execute(HashMap hmContext, GenSecRolRole role, String acgName) throws AustinException {
		// The context map must hold the database context under this key, or the try block fails.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		ArrayList alPrivs = new ArrayList();

		try {
			ctx.getSecurityContext().getCompanyId();
			GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(
					ThreadResource.getResourceForCurrentThread().getDBContext(), acgName, ctx.getCompanyId());
			// An unknown group name leaves the list empty, so an empty map is returned rather than
			// null.
			if (acg != null) {
				int iOBGId = acg.getId();
				GenSecOacObjectAction[] objectActions = ctx.getSecurityContext().getObjectTypeActionsForRole(
						role.getRoleId(), iOBGId);
				alPrivs = new ArrayList(objectActions.length);
				for (int i = 0; i < objectActions.length; i++) {
					GenSecOacObjectAction objectAction = objectActions[i];
					String priv = objectAction.getName();
					alPrivs.add(priv);
				}
			}
		} catch (Exception e) {
			// If a failure happens partway through the loop, the privileges gathered so far are
			// still returned.
			e.printStackTrace();
		}
		HashMap hmRoles = StringUtils.convertArrayListToHashMap(alPrivs);
		return hmRoles;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String srole = (m_iopRole == null ? "null" : m_iopRole.getJava());
		String sacgName = (m_iopAcgName == null ? "null" : m_iopAcgName.getJava());
		StringBuffer sb = new StringBuffer();
		// The emitted call refers to a variable named hmContext, so the generated method around it
		// must declare one.
		sb.append("GenGetAccessControlGroupPrivsForRoleOperation.execute(hmContext , (GenSecRolRole) " + srole + ", (String) " + sacgName + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The wildcard import lets the GenSecRolRole cast in the emitted code compile.
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}

/*
 * Script operation that takes a role from a child operation, finds the user-role mapping rows for
 * that role's id, loads each mapped user by id, and returns the users as a HashMap built by
 * ScriptUtils. _init stores the child operation, and _invoke evaluates it against the script
 * context and passes the result to the static execute. getJava emits source that calls the same
 * execute, so interpreted and generated scripts share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUsersFromRoleOperation extends COperation {
private static Logger logger = Logger.getLogger(GenGetUsersFromRoleOperation.class.getName());

	/**
	 * Child operation whose result, cast to GenSecRolRole, supplies the role on each invoke; it is
	 * taken from the first init argument.
	 */
	protected IOperation m_iopRole;


	public GenGetUsersFromRoleOperation () {
		super();

		m_iopRole = null;
	}

	protected void _init (ArrayList al) throws AustinException {

		// Only the first argument is read; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopRole = (IOperation)al.get(0);

	}

	protected Object _invoke (HashMap hmContext) throws AustinException {

		GenSecRolRole _role = null;

		// When no role operation was set, execute receives a null role.
		if (m_iopRole != null) {
			_role = (GenSecRolRole)m_iopRole.invoke(hmContext);
		}

		Object _return = execute(hmContext
				, _role
		);

		return _return;
	}


	public static Object execute (HashMap hmContext
			, GenSecRolRole role
	) throws AustinException {

		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		ctx.getSecurityContext().getEffCmpId();




int role_id          = role.getRoleId();

		
		GenSecUrmUserRoleMap[] urms
					= GenSecUrmUserRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),
							role_id
					);

		// One slot per mapping row, filled in the order the table returned the rows.
		GenSecScuUser[] users = new GenSecScuUser[urms.length];
		int user_id = 0;
		for (int u = 0; u < urms.length; u++) {
			user_id = urms[u].getUserId();
			// Each user needs its own lookup, so three mapping rows mean three user queries, all
			// on the current thread's DB context.
			users[u] = (GenSecScuUser)GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
			
		}

		HashMap hm = ScriptUtils.buildHashMapFromArray(users);
		
		Object _return = hm;

		return _return;
	}

	public String getReturnType () {
		String _returnType = null;

		return _returnType;
	}

	public String getJava () {

		// A missing child operation is written as the literal null, so the emitted call keeps its
		// two-argument form.
		String m_iopRole_getJava = (null == m_iopRole ? "null" : m_iopRole.getJava());

		StringBuffer sb = new StringBuffer();

		// The emitted text mirrors _invoke by casting the child expression to GenSecRolRole before
		// handing it to execute.
		sb.append("GenGetUsersFromRoleOperation.execute(hmContext "
				+ ", (GenSecRolRole) " + m_iopRole_getJava
				+ ")");

		return sb.toString();
	}

	public HashSet getImports () {
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.common.gendb.*");

		return hs;
	}

}

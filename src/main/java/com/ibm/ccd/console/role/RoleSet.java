package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Set of roles.
 * <p>
 * 
 */
public class RoleSet extends AbstractTrigoObjectSet {
	
	/**
	 * Variable containing copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of Examplesoft "
		+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007"
		+ " - All Rights Reserved. US Government Users Restricted Rights"
		+ " - Use, duplication or disclosure restricted by GSA ADP Schedule"
		+ " Contract with Examplesoft Inc.";
	/* Pick up logger for this class */
	private static Logger logger = Logger.getLogger(RoleSet.class.getName());
	
	// ***********************************************************************
	// ************************* DATA MEMBERS (SERVER SIDE ONLY) *************
	// ***********************************************************************

	private Set m_roleIdSet;
	
	// ***********************************************************************
	// ************************* CONSTRUCTOR ********************************
	// ***********************************************************************

	/**
	 * Constructor.
	 * 
	 * @param aRoleIds
	 *            Array of role IDs for roles in the set.
	 * @param bReadOnly
	 *            Whether the set is read-only.
	 */
	public RoleSet(int aRoleIds[], boolean bReadOnly) throws AustinException {
		
		// some variables	
		m_roleIdSet = null;

		// store
		setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aRoleIds);
	}

	/**
	 * Populate a Map of role IDs and the corresponding role objects.
	 * 
	 * @param sDelimitedRoleIds
	 *            Comma delimited string of role IDs.
	 * 
	 * @return A Map of the role objects.
	 */
	private Map populateGenRolMap(String sDelimitedRoleIds) throws AustinException {
		
		String sQuery;
		IQuery roleQuery;
		Map genRolMap;
		
		sQuery = "\n" +
			"  SELECT tsec_rol_role.* \n" +
			"  FROM tsec_rol_role\n" +
			"  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("rol_role_id in", sDelimitedRoleIds, false) +
			"\n" +
			"  AND rol_company_id = " + AustinContext.getCurrentContext().getCompanyId();

		roleQuery = new Query(sQuery);
		genRolMap = (Map)roleQuery.execute(new GetGenRolByIdProcessor());
		
		return genRolMap;
	}
	
	/**
	 * Populate a Map of role IDs and the corresponding number of users
	 * associated with the role . The Map will not include entries for roles
	 * with no user associated with them.
	 * 
	 * @param sDelimitedRoleIds
	 *            Comma delimited string of role IDs.
	 * 
	 * @return A Map of Integers that represents the number of Users of a role
	 *         in the String sDelimitedRoleIds. The role ID will be the key to
	 *         the Map.
	 */
	private Map populateGenNumberOfUsersMap(String sDelimitedRoleIds)
		throws AustinException {
		
		/*Get number of Users for each role*/
		String sQuery;
		IQuery roleQuery;
		Map numberOfUsersMap;
		
		sQuery = "\n" +
			"   SELECT urm_role_id, COUNT( DISTINCT urm_user_id ) \n" +
			"     FROM tsec_urm_user_role_map, tsec_scu_user\n" +
			"    WHERE " + DelimitedStringTools.fixInStatementMaxExpression("urm_role_id in", sDelimitedRoleIds, false) +
			"\n" +
			"      AND scu_company_id = " + AustinContext.getCurrentContext().getCompanyId() + "\n" +
			"      AND urm_user_id = scu_user_id " + "\n" +
			// the reserved user id is not counted
			"      AND urm_user_id != " + StringUtils.escapeSqlExact("-100001") + "\n" +
			" GROUP BY urm_role_id ";
		roleQuery = new Query(sQuery);
		numberOfUsersMap = (Map)roleQuery.execute(new GetGenNumberOfUsersByRolIdProcessor());
		
		return numberOfUsersMap;
	}

	/**
	 * Load specified objects in set.
	 * 
	 * @param iStart
	 *            Starting index for objects to be loaded.
	 * @param iEnd
	 *            Ending index for objects to be loaded.
	 * 
	 * @throws AustinException
	 *             If the roles cannot be loaded.
	 */
	@Override
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
		
		int aIds[] = null;
		RoleObject role = null;
		// NOTE: Since genRolMap is a Map, it will remove duplicate keys.
		Map genRolMap;
		// Map of role id (String) -> num of Users (Integer)
		Map numberOfUsersMap;
		String sId;
		String sDelimitedRoleIds;
		Integer iNumberOfUsers;

		// get ids
		aIds = m_idSource.getIds(iStart, iEnd);
		// For example, IDs {4, 7, 9} become "4,7,9"; both queries below reuse this one string, so
		// they ask about the same roles.
		sDelimitedRoleIds = DelimitedStringTools.arrayToDelim(aIds, ",");

		// For each role id, get its role object
		genRolMap = populateGenRolMap(sDelimitedRoleIds);

		// For each role id, get the number of Users associated with them
		numberOfUsersMap = populateGenNumberOfUsersMap(sDelimitedRoleIds);

		// For each role object, we get the associated number of Users
		// and stuff them into the RoleObject

		// create objects (from data)
		m_trigoObjectArray = new RoleObject[aIds.length];

		for (int i = 0; i < aIds.length; i++) {
			// Map keys are the role IDs as decimal strings, so each int ID is converted the same
			// way before lookup.
			sId = "" + aIds[i];
			// If an ID has no row for the current company, role is null and its
			// number of Users is not set.
			role = (RoleObject)genRolMap.get(sId);

			// Note: numberOfUsersMap may not contain any value for sId
			iNumberOfUsers = (Integer)numberOfUsersMap.get(sId);
			// Note: If iNumberOfUsers is null, set it to 0. Otherwise unbox
			// and set the value.
			if (role != null) {
				role.setNumberOfUsers((iNumberOfUsers == null) ? 0 : iNumberOfUsers.intValue());
			}
			m_trigoObjectArray[i] = role;
		}
	}

	// ***********************************************************************
	// ********************* INSTANCE UTILITY METHODS
	// *****************************
	// ***********************************************************************

	/**
	 * Returns a String representation of this object.
	 * 
	 * @return A String representation of this object.
	 */
	@Override
	public String toString() {

		StringBuffer sbBuffer;
		Iterator iterator;
		RoleObject role;

		// init
		sbBuffer = new StringBuffer("");

		try {
			// The closing bracket comes after the listed roles, so the size and every role appear
			// inside one bracket pair.
			sbBuffer.append("RoleSet: size[" + getSize());
			// get iterator
			iterator = getIterator();
			// loop
			while (iterator.hasNext()) {
				role = (RoleObject)iterator.next();
				sbBuffer.append("\n" + role);
			}
			sbBuffer.append("]");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sbBuffer.toString();
	}

}

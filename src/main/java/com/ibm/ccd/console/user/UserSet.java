package com.ibm.ccd.console.user;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserSet extends AbstractTrigoObjectSet {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(UserSet.class.getName());

	private Set m_userIdSet;

	/**
	 * The order of aUserIds fixes the order of the users in this set.
	 */
	public UserSet(int[] aUserIds, boolean bReadOnly) throws AustinException {
		m_userIdSet = null;
		this.setReadOnly(bReadOnly);
		m_idSource = new ArrayIdSource(aUserIds);
	}

	/*
	 * Loads the users of the current company whose ids are in the given
	 * comma separated list, keyed by user id.
	 */
	private Map populateGenScuMap(String sDelimitedUserIds) throws AustinException {

		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("\n SELECT tsec_scu_user.* ")
		.append("\n   FROM tsec_scu_user")
		.append("\n  WHERE ").append(DelimitedStringTools.fixInStatementMaxExpression("scu_user_id in", sDelimitedUserIds, false))
		.append("\n").
		append("    AND scu_company_id = ").append(AustinContext.getCurrentContext().getCompanyId());

		String sUsersQuery = sqlBuilder.toString();

		IQuery query = new Query(sUsersQuery);
		Map map = (Map)query.execute(new GetGenScuByIdProcessor());

		return map;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.common.AbstractTrigoObjectSet#fetchTrigoObjects(int, int)
	 */
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

		// Only the ids for this range are loaded, so large sets are read in slices.
		int aIds[] = m_idSource.getIds(iStart, iEnd);

		//Now get object for the current set of ids. Get them from the db or whatever method is in place
		String sDelimitedUserIds = DelimitedStringTools.arrayToDelim(aIds, ",");

		//let call "populateGenScuMap" which return a Map
		Map userIdToUserMap = populateGenScuMap(sDelimitedUserIds);

		//now go back and populate the array, in the proper ordinal order
		m_trigoObjectArray = new User[aIds.length];
		// Slots follow aIds exactly; a duplicate id gets the same User twice, and an id with no
		// matching row is left null.
		for (int i = 0; i < aIds.length; i++) {
			// The lookup key is the decimal string of the id, so the map must be keyed by strings,
			// not integers.
			String sId = "" + aIds[i];
			m_trigoObjectArray[i] = userIdToUserMap.get(sId);
		}

	}

	public String toString() {
		StringBuffer sbBuffer = new StringBuffer("");
		try {
			sbBuffer.append("UserSet: size[").append(this.getSize());
			for (Iterator it = this.getIterator(); it.hasNext();) {
				User user = (User) it.next();
				sbBuffer.append("\n").append(user);
			}
			sbBuffer.append("]");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sbBuffer.toString();
	}
}

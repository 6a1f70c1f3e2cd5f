/*
 * Pairs a catId with a ctrId in final fields, and hashes and compares by catId alone.
 */
package com.ibm.ccd.element.common;

/**
 * Simple tuple object to hold <catId,ctrId> information
 */
@SuppressWarnings({"unchecked"})
public class CatIdCtrId {
	public static final String copyright = "Licensed Material - Property of Sample Co. , 5724-I68. "
			+ "Copyright Sample Co. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Co.";

	public final int catId;
	public final int ctrId;

	public CatIdCtrId(int catId, int ctrId) {
		this.catId = catId;
		this.ctrId = ctrId;
	}

	@Override
	public int hashCode() {
		// Matches equals, so equal pairs share a hash: (5,1) and (5,9) both hash to 5.
		return catId;
	}

	// equality is decided by catId alone
	@Override
	public boolean equals(Object o) {
		// A null or non-CatIdCtrId argument fails instanceof and returns false.
		if (o instanceof CatIdCtrId) {
			CatIdCtrId otherId = (CatIdCtrId) o;
			if (otherId.catId == catId) {
				return true;
			} 
		} 
		return false;
	}
}

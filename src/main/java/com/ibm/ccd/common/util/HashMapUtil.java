/*
 * Copies a map's String keys and values into two parallel arrays when constructed, so entry i of
 * the keys array pairs with entry i of the values array.
 */
package com.ibm.ccd.common.util;

import java.util.HashMap;

/** Utilities of the Hash Map type
 */
public class HashMapUtil
{

	/** Copyright
     *
     */
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, "
        + "duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with Examplesoft Inc.";

    /** CVS header
     *
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/HashMapUtil.java#1 $"; //$NON-NLS$
    private static final String cvsTagName = "$Name:  $"; //$NON-NLS$

	HashMap hm;
	String[] keys;
	String[] vals;

	/**
	 * Constructor
	 */
	public HashMapUtil(HashMap hm) {
		this.hm = hm;
		// Both arrays are sized and filled once here, so later changes to the map do not show in
		// them.
		keys = new String[hm.size()];
		vals = new String[hm.size()];
		int index = 0;
		for (Object key : hm.keySet()) {
			// Each key and value is cast to String, so a non-String entry throws
			// ClassCastException.
			vals[index] = (String) hm.get( key );
			keys[index] = (String) key;
			index++;
		}

	}

	/**
	 * Returns the stored array itself, so edits by the caller are seen by later calls.
	 */
	public String[] getKeysArray() {
		return keys;
	}

	public String[] getValuesArray() {
		return vals;
	}
}

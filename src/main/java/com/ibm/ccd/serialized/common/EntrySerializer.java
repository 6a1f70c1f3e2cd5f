package com.ibm.ccd.serialized.common;

/**
 * Entry serializer.
 */
public class EntrySerializer {
	// Class Variables
	public static final String copyright =
		"Licensed Material - Property of IBM , "
			+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

   

	/**
	 * Sets nothing, since the class has no instance fields.
	 */
	public EntrySerializer() {
	}

	
}

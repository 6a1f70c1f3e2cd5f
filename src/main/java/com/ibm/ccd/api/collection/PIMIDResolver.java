package com.ibm.ccd.api.collection;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;

/**
 * Interface used by PIMObjectIterators to locate the objects in a type,
 * category tree, etc.
 */
public interface PIMIDResolver
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68." +
		" Copyright IBM Corp. 2000, 2007 - All Rights Reserved." + 
		" US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Get the PIMObject with the given ID or null if it can't be found.
	 * 
	 * @param objID The ID of the object to locate.
	 * @return the PIMObject with the given ID.
	 * @throws PIMInternalException
	 */
	PIMObject getByID(int objID) throws PIMInternalException;
	
	/**
	 * Callers need a Context here. PIMObjectIterator only uses getByID, and it treats a null
	 * result from getByID as an ID to skip.
	 */
	Context getContext();
}

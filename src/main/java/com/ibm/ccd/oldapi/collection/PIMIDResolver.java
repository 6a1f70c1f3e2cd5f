package com.ibm.ccd.oldapi.collection;

import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMInternalException;

/**Interface for an object that resolves IDs to objects.*/
public interface PIMIDResolver 
{
	/**
	 * Interface fields are implicitly public, static and final, so every class implementing this
	 * interface inherits this constant without declaring it.
	 */
	static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
	 "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
	 "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Resolve the given ID and return the object.  If no object can be resolved
	 * for the ID, then null is returned.
	 * @param id The ID to resolve to an object.
	 * @return The object represented by the given ID, or null if that cannot occur.
	 */
	PIMObject getByID(int id) throws PIMInternalException;
	
	/**Returns the context to be used by this resolver.*/
	DefaultContextImpl getContext();
}

package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.spec.LookupSpecImpl;
import com.ibm.ccd.oldapi.specnode.SpecNodeImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.lookuptable.LookupTableEntry;

/**
 * Represent a PIM lookup table entry.
 */

public class LookupTableEntryImpl extends PIMObject implements LookupTableEntry
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private String m_key = null;
	private LookupSpecImpl m_spec = null;
	private ILookupTable.ILkpValues m_val = null;

	
	/**
	 * This constructor sets up the internal representation of the Lookup Table Entry 
	 * object.
	 * @param context the default context.
	 * @param key string representation of the key.
	 * @param val the values of the entry.
	 * @param lookSpec the spec of the lookup table.
	 * @throws PIMInternalException
	 */
	public LookupTableEntryImpl(DefaultContextImpl context, String key, ILookupTable.ILkpValues val, LookupSpecImpl lookSpec)
		throws PIMInternalException
	{
        // val must not be null, because its item ID becomes this object's ID.
        super(context, val.getItemId());
        m_key = new String(key);
        m_spec = lookSpec;
        m_val = val;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.interfaces.lookuptable.LookupTableEntry#getKey()
	 */
	public String getKey()
	{
        return m_key;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.interfaces.lookuptable.LookupTableEntry#getValues()
	 */
	public String[] getValues()
	{
	    return m_val.getStringArray();
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.interfaces.lookuptable.LookupTableEntry#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String path) throws PIMInternalException, PIMAuthorizationException
	{
	    // The path must name a node in the lookup spec. Otherwise specNode is null and the getID
	    // call throws NullPointerException.
	    SpecNodeImpl specNode = (SpecNodeImpl)m_spec.getSpecNodeByPath(path);
	    int attrNodeId = specNode.getID();
        return m_val.getValueForNodeId(attrNodeId);
	}
}

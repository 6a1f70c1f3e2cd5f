package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.spec.LookupSpecImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.lookuptable.LookupTable;
import com.ibm.pim.interfaces.lookuptable.LookupTableEntry;
import com.ibm.pim.interfaces.spec.LookupSpec;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lookup Table
 */
public class LookupTableImpl extends PIMObject implements LookupTable
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 0000-X00. " +
			"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private ILookupTable m_lookuptable;
    private LookupSpecImpl m_spec;

    /**
     * Creates the lookup table
     */
    private void createLookupTable()
    {
        // the lookup table may not be created yet
        if (m_lookuptable == null)
            m_lookuptable = this.getContext().getBaseContext().getLkpMgr().getById(this.getID());
    }
    

    /**
     *  Constructs a LookupTableImpl object with the default
     * context and the given id.
     *
     * @param id Lookup Table id
     */
    public LookupTableImpl(DefaultContextImpl context, int id) throws PIMInternalException, PIMAuthorizationException
    {
        super(context, id);

        // Starting null makes the first createLookupTable() call fetch the table.
        m_lookuptable = null;
        m_spec = null;
        // getSpec() resolves the table through the context and getID(), so it must run after
        // super() has set both. It caches the spec that every entry built here shares.
        m_spec = (LookupSpecImpl)getSpec();
    }

    
    /**
     * get an lookuptable entry by key.  The key must be unique.
     * 
     * @return a lookuptable entry for the key.  If no entry exists,
     * 	a null will be returned.
     */
    public  LookupTableEntry getLookupTableEntryByKey(java.lang.String key) throws PIMInternalException, PIMAuthorizationException	
    {
        LookupTableEntry rc = null;
        try
        {
        	createLookupTable();

			ILookupTable.ILkpValues val =  m_lookuptable.getValuesForKey(key);

			// A null value set means the key has no entry, so null is returned instead of an
			// entry.
			if (val != null)
                rc = new LookupTableEntryImpl(getContext(), key ,val, m_spec);
        }
        catch (AustinException e)
        {
            // Backend AustinExceptions are rethrown as PIMInternalException with a localized
            // message, keeping the cause.
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return rc;	
    }	


    /**
     * get all entries of this lookuptable
     * 
     * @return an ArrayList of LookupTableEntry entries
     */
    
    public ArrayList getAllLookupTableEntrys() throws PIMInternalException, PIMAuthorizationException
    {
    	LookupTableEntry[] rc = null;
        ArrayList list = new ArrayList();
        try
        {
        	createLookupTable();

                String [] arrayKeys = m_lookuptable.getKeys();

				// If there are no keys, the array is empty and an empty list is returned.
				rc = new LookupTableEntry[arrayKeys.length];
	            for (int i = 0; i < arrayKeys.length; i++)
	            {
	               ILookupTable.ILkpValues val = m_lookuptable.getValuesForKey(arrayKeys[i]);
	               rc[i] = new LookupTableEntryImpl(getContext(), arrayKeys[i], val, m_spec);
	            }
				// The list keeps the order that getKeys() returned.
				list.addAll(Arrays.asList(rc));
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return list;	
    }	


    /**
     * retrieve the lookup table's spec
     *
     * @return the spec for this lookup table
     */
    public LookupSpec getSpec() throws PIMInternalException, PIMAuthorizationException
    {
        ISpec tempSpec = null;
        LookupSpec rc = null;
        try
        {
        	createLookupTable();

        	tempSpec = m_lookuptable.getSpec();

            // If the table has no spec, null is returned, and the constructor then stores null in
            // m_spec.
            if (tempSpec != null)
                rc = new LookupSpecImpl(getContext(), tempSpec);
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return rc;
    }
    

}

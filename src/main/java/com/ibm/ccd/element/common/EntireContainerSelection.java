package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

/**
 * Entry selection on entire container.
 */
public abstract class EntireContainerSelection extends AbstractEntrySelection
{

    public static final String copyright =  "Licensed Material - Property of IBM" //$NON-NLS-1$
    + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
    + "US Government Users Restricted Rights - " //$NON-NLS-1$
    + "Use, duplication or disclosure restricted " //$NON-NLS-1$
    + "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
	public EntireContainerSelection()
	{
		super();
	}//EntireContainerSelection()

	/**
	 * Returns the entry set of the container.
	 */
	public ITrigoObjectSet getObjectSet() throws AustinException
	{
		// Selects every entry in the container with no filtering. An AustinException from either
		// call passes to the caller.
		return getContainer().getEntrySet();
	}//getObjectSet()

	/**
	 * Returns an empty string.
	 * 
	 * {@inheritDoc}
	 */
	public String getTopWithClause() throws AustinException
	{
		// Always returns an empty string, never null.
		return "";
	}//getTopWithClause()

}//EntireContainerSelection

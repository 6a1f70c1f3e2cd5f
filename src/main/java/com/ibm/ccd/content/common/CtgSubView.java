package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.CatalogViewEnum;

/**
 * This class represents a catalog sub-view, identified by its type and id.
 **/

public class CtgSubView
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp.";

	//
	// Public constants
	//
	
    public static final int		DEFAULT_ID			= 0;
	//
	// Private data
	//
    CatalogViewEnum m_subViewType;
    /**
     * Any int is stored as given, and no range is checked, so negative ids are kept.
     */
    int m_subViewId;
    
	//
	// Constructor(s)
	//
    /**
     * Constructor for the class.
     *
     * @param  subViewType type of sub-view object
     * @param  subViewId Id of sub-view object
     */
	public CtgSubView( CatalogViewEnum 	subViewType, int subViewId )
	{
	    m_subViewType = subViewType;
	    m_subViewId = subViewId;
	}
	
    /**
     * Constructor for the class.
     *
     * @param  subViewType type of sub-view object
     */
	public CtgSubView( CatalogViewEnum subViewType )
	{
		// A sub-view given only its type gets the id DEFAULT_ID, which is 0.
		this( subViewType, DEFAULT_ID );
	}
	
	public CatalogViewEnum getType()
	{
		return m_subViewType;
	}
	
	public int getId()
	{
		return m_subViewId;
	}
	
	public void setType( CatalogViewEnum subViewType )
	{
	    m_subViewType = subViewType;
	}
	
	public void setId( int subViewId )
	{
	    m_subViewId = subViewId;
	}

    /**
     	 * ******************************************************
     	 * Returns a string representation of the object.
     	 *
     	 * @return a string representation of the object.
     	 * ******************************************************
     	 */
     	@Override
     	public String toString()
     	{
     		StringBuffer    sbRes;
     
     		// 1000 is only the starting capacity, and the buffer grows if the output is longer.
     		sbRes = new StringBuffer(1000);
     		sbRes.append( "CtgSubView [" );
     		// A null type, which the constructors and setType both accept, makes this line throw
     		// NullPointerException.
     		sbRes.append( "  type: [" + m_subViewType.db + "], " );
     		sbRes.append( "  id: [" + m_subViewId + "]" );
     		sbRes.append( "]" );
     
     		return sbRes.toString();
     	}
    
}

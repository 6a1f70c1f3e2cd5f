/*
 * Builds node search criteria for location attributes: getLeftOperand wraps the inherited object
 * reference and path in a bracketed location key, and getExtraPredicate limits matches to the
 * named location hierarchy. The override flag changes the key form each time getLeftOperand runs.
 */
package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

public class LocationNodeSearchCriteria extends NodeSearchCriteria
{
    public static final String copyright = "Licensed Material - Property of Example Vendor, 0000-000. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
	private String m_sLocationTreeName;

    /**
     * False from construction; when true, getLeftOperand uses the override form of the location
     * key.
     */
    private boolean m_bOverride;

	public LocationNodeSearchCriteria(IContainer container, INode node, String sLocationTreeName)
	{
		super(container, node);
		m_sLocationTreeName = sLocationTreeName;
        m_bOverride = false;
	}
    
    public void setOverride(boolean b)
    {
        m_bOverride = b;
    }
    
    public boolean isOverride()
    {
        return m_bOverride;
    }

	public String getQuery()
	{
		return super.getQuery();
	}

	protected String getLeftOperand()
	{
	    StringBuffer sbLocationObjectBaseOperand = new StringBuffer();
	    sbLocationObjectBaseOperand.append(getObjectForQueryString());
	    sbLocationObjectBaseOperand.append("['location");
	    // With path x this gives ['location.override:x'] when override is set, otherwise
	    // ['location:x'].
	    sbLocationObjectBaseOperand.append(isOverride()?".override":"");
        sbLocationObjectBaseOperand.append(":");
        sbLocationObjectBaseOperand.append(getPath());
	    sbLocationObjectBaseOperand.append("']");
		return sbLocationObjectBaseOperand.toString();
	}

	protected String getExtraPredicate()
	{
		// The tree name is escaped with escapeSqlExact before quoting, and the trailing " and "
		// leaves the predicate open for a following condition.
		return getObjectForQueryString() + ".location.hierarchy.name = " + "'" + StringUtils.escapeSqlExact(m_sLocationTreeName) + "' and ";
	}
	
    public boolean isLocationSearchCriteria()
    {
        return true;
    }
}

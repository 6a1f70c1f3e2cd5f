/*
 * Holds one attribute row for an entry as plain mutable fields: company, container, entry and node
 * ids, a numeric and a string value, and a version id paired with a next version id. Each string
 * value is passed through StringUtils.checkStringLength with a limit of 900, both in the setter
 * and in the full constructor.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntEtaEntryAttributes implements Cloneable
{
	/**
	 * A shared zero-length array; it has no slots, so sharing it cannot expose mutable state.
	 */
	public static final GenCntEtaEntryAttributes[] EMPTY_ARRAY = new GenCntEtaEntryAttributes[0];	
	protected int m_companyId =      		   -1;
	protected int m_containerId =      		   -1;
	protected int m_entryId =      		   -1;
	protected int m_nodeId =      		   -1;
	/**
	 * Double.MIN_VALUE is the smallest positive double, not the most negative one, so this default
	 * is slightly above zero.
	 */
	protected double m_valueNumeric =      		   Double.MIN_VALUE;
	protected String m_valueString =      		   "";
	protected int m_versionId =      		   -1;
	protected int m_nextVersionId =      		   -1;

	public int getCompanyId()       
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public int getContainerId()       
	{
		return m_containerId;
	}

	public void setContainerId(int containerId)
	{
		m_containerId = containerId;
	}

	public int getEntryId()       
	{
		return m_entryId;
	}

	public void setEntryId(int entryId)
	{
		m_entryId = entryId;
	}

	public int getNodeId()       
	{
		return m_nodeId;
	}

	public void setNodeId(int nodeId)
	{
		m_nodeId = nodeId;
	}

	public double getValueNumeric()       
	{
		return m_valueNumeric;
	}

	public void setValueNumeric(double valueNumeric)
	{
		m_valueNumeric = valueNumeric;
	}

	public String getValueString()       
	{
		return m_valueString;
	}

	public void setValueString(String valueString)
	{
		// Uses the same 900 limit as the full constructor, but unlike the constructor it does not
		// replace null with an empty string before the check.
		m_valueString = StringUtils.checkStringLength (valueString, 900);
	}

	public int getVersionId()       
	{
		return m_versionId;
	}

	public void setVersionId(int versionId)
	{
		m_versionId = versionId;
	}

	public int getNextVersionId()       
	{
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId)
	{
		m_nextVersionId = nextVersionId;
	}
	/**
	 * Default constructor
	 **/
	public GenCntEtaEntryAttributes(){}

	/**
	 * Constructor with all possible arguments
	 **/
	public GenCntEtaEntryAttributes(int companyId , int containerId , int entryId , int nodeId , double valueNumeric , String valueString , int versionId , int nextVersionId)		 
	{		
		m_companyId = companyId;
		m_containerId = containerId;
		m_entryId = entryId;
		m_nodeId = nodeId;
		m_valueNumeric = valueNumeric;
		// Null is mapped to an empty string before the length check, so this constructor never
		// passes null to checkStringLength.
		m_valueString = StringUtils.checkStringLength(  (null==valueString?"":valueString)  , 900);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}	
	
	/**
	 * The class implements Cloneable, so Object.clone copies every field; the String reference is
	 * shared, which is harmless because strings are immutable.
	 */
	public Object clone() throws CloneNotSupportedException  {
		return super.clone();
	}
	

    public String toString() {
        // 1024 is only the starting capacity; the builder grows if a long string value needs more
        // room.
        StringBuilder sb = new StringBuilder(1024);
        sb.append("<== object 'GenCntEtaEntryAttributes'\n");
        sb.append("    m_companyId = '" + m_companyId + "'\n");		
        sb.append("    m_containerId = '" + m_containerId + "'\n");		
        sb.append("    m_entryId = '" + m_entryId + "'\n");		
        sb.append("    m_nodeId = '" + m_nodeId + "'\n");		
        sb.append("    m_valueNumeric = '" + m_valueNumeric + "'\n");		
        sb.append("    m_valueString = '" + m_valueString + "'\n");		
        sb.append("    m_versionId = '" + m_versionId + "'\n");		
        sb.append("    m_nextVersionId = '" + m_nextVersionId + "'\n");		
        sb.append("==>\n");
        return sb.toString();
    }
    	
}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDisDsaDstAttributes implements Cloneable
{
	// Shared empty array instance
	public static final GenDisDsaDstAttributes[] EMPTY_ARRAY = new GenDisDsaDstAttributes[0];

	// Attributes
	protected int m_companyId;
	protected int m_distributionId;
	protected int m_nodeId;
	protected String m_value;

	// Constructor
	public GenDisDsaDstAttributes()
	{

		// Without arguments, each id is -1 and the value is empty.
		this.m_companyId = -1;
		this.m_distributionId = -1;
		this.m_nodeId = -1;
		this.m_value = "";
	}

	// Constructor with parameters
	public GenDisDsaDstAttributes(int companyId, int distributionId, int nodeId, String value)
	{

		this.m_companyId = -1;
		this.m_distributionId = -1;
		this.m_nodeId = -1;
		this.m_value = "";
		this.m_companyId = companyId;
		this.m_distributionId = distributionId;
		this.m_nodeId = nodeId;
		// Null becomes an empty string before the 3000 length check, so a value built here starts
		// out non-null.
		this.m_value = StringUtils.checkStringLength(value == null ? "" : value, 3000);
	}

	// Get methods
	public int getCompanyId()
	{

		return m_companyId;
	}

	// Set methods
	public void setCompanyId(int companyId)
	{

		this.m_companyId = companyId;
	}

	// Get methods
	public int getDistributionId()
	{

		return m_distributionId;
	}

	// Set methods
	public void setDistributionId(int distributionId)
	{

		this.m_distributionId = distributionId;
	}

	// Get methods
	public int getNodeId()
	{

		return m_nodeId;
	}

	// Set methods
	public void setNodeId(int nodeId)
	{

		this.m_nodeId = nodeId;
	}

	// Get methods
	public String getValue()
	{

		return m_value;
	}

	// Set methods
	public void setValue(String value)
	{

		// Unlike the constructor, null is passed to checkStringLength unchanged, with the same
		// 3000 limit.
		this.m_value = StringUtils.checkStringLength(value, 3000);
	}

	/*
	 * Provide the attributes of the GenDisDsaDstAttributes object info to the caller in a String representation.
	 */
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("<== object 'GenDisDsaDstAttributes'\n");
		buf.append("    ").append("m_companyId = '").append(m_companyId).append("'").append("\n");
		buf.append("    ").append("m_distributionId = '").append(m_distributionId).append("'").append("\n");
		buf.append("    ").append("m_nodeId = '").append(m_nodeId).append("'").append("\n");
		buf.append("    ").append("m_value = '").append(m_value).append("'").append("\n");
		buf.append("==>\n");
		return buf.toString();
	}

	/*
	 * Clone method: Create a shallow copy of this GenDisDsaDstAttributes object.
	 */
	public Object clone()
	     throws CloneNotSupportedException
	{

		// Because the class implements Cloneable, super.clone copies all four fields; the copy
		// shares the String, which is harmless since Strings are immutable.
		return super.clone();
	}

}

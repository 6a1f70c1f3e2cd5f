package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgReaRelationAttributes implements Cloneable
{
	/**
	 * A zero-length array has no elements to change, so this one instance can be shared by every
	 * caller.
	 */
	public static final GenCtgReaRelationAttributes EMPTY_ARRAY[] = new GenCtgReaRelationAttributes[0];

	protected int m_companyId;

	protected int m_relationId;

	protected String m_name;

	protected String m_value;

	protected int m_versionId;

	protected int m_nextVersionId;

	/**
	 * Creates a GenCtgReaRelationAttributes with default initial values
	 */
	public GenCtgReaRelationAttributes()
	{
		// Ids start at -1 and strings at "" rather than null.
		m_companyId = -1;
		m_relationId = -1;
		m_name = "";
		m_value = "";
		m_versionId = -1;
		m_nextVersionId = -1;
	}

	/**
	 * Creates a GenCtgReaRelationAttributes with the specified initial values
	 * 
	 * @param companyId      The initial companyId value
	 * @param relationId     The initial relationId value
	 * @param name           The initial name string
	 * @param value          The initial value string
	 * @param versionId      The initial versionId value
	 * @param nextVersionId  The initial nextVersionId value
	 */
	public GenCtgReaRelationAttributes(int companyId, int relationId, String name, String value, int versionId, int nextVersionId)
	{
		m_companyId = -1;
		m_relationId = -1;
		m_name = "";
		m_value = "";
		m_versionId = -1;
		m_nextVersionId = -1;

		m_companyId = companyId;
		m_relationId = relationId;
		// Null name or value becomes "" before the length check, so this constructor never stores
		// null. The limits of 100 and 800 must match those in setName and setValue.
		m_name = StringUtils.checkStringLength((name != null) ? name : "", 100);
		m_value = StringUtils.checkStringLength((value != null) ? value : "", 800);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	/**
	 * Returns the companyId value
	 * 
	 * @return The companyId value
	 */
	public int getCompanyId()
	{
		int retValue = m_companyId;

		return retValue;
	}

	/**
	 * Sets the companyId value
	 * 
	 * @param companyId  The new companyId value
	 */
	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	/**
	 * Returns the relationId value
	 * 
	 * @return The relationId value
	 */
	public int getRelationId()
	{
		int retValue = m_relationId;

		return retValue;
	}

	/**
	 * Sets the relationId value
	 * 
	 * @param relationId  The new relationId value
	 */
	public void setRelationId(int relationId)
	{
		m_relationId = relationId;
	}

	/**
	 * Returns the name value
	 * 
	 * @return The name string
	 */
	public String getName()
	{
		String retValue = m_name;

		return retValue;
	}

	/**
	 * Sets the name value
	 * 
	 * @param name  The new name string
	 */
	public void setName(String name)
	{
		// Unlike the constructor, this passes name to checkStringLength as given, with no
		// null-to-"" step first. Keep the limit at 100 to match the constructor.
		m_name = StringUtils.checkStringLength(name, 100);
	}

	/**
	 * Returns the value value
	 * 
	 * @return The value string
	 */
	public String getValue()
	{
		String retValue = m_value;

		return retValue;
	}

	/**
	 * Sets the value value
	 * 
	 * @param value  The new value string
	 */
	public void setValue(String value)
	{
		// Passes value through without the constructor's null-to-"" step. Keep the limit at 800 to
		// match the constructor.
		m_value = StringUtils.checkStringLength(value, 800);
	}

	/**
	 * Returns the versionId value
	 * 
	 * @return The versionId value
	 */
	public int getVersionId()
	{
		int retValue = m_versionId;

		return retValue;
	}

	/**
	 * Sets the versionId value
	 * 
	 * @param versionId  The new versionId value
	 */
	public void setVersionId(int versionId)
	{
		m_versionId = versionId;
	}

	/**
	 * Returns the nextVersionId value
	 * 
	 * @return The nextVersionId value
	 */
	public int getNextVersionId()
	{
		int retValue = m_nextVersionId;

		return retValue;
	}

	/**
	 * Sets the nextVersionId value
	 * 
	 * @param nextVersionId  The new nextVersionId value
	 */
	public void setNextVersionId(int nextVersionId)
	{
		m_nextVersionId = nextVersionId;
	}

	/**
	 * Returns the String representation of this GenCtgReaRelationAttributes object
	 * 
	 * @return The String representation of the object
	 */
	@Override
	public String toString()
	{
		StringBuilder retValue = new StringBuilder();

		retValue.append("<== object 'GenCtgReaRelationAttributes'\n");
		retValue.append("    m_companyId = '").append(m_companyId).append("'\n");
		retValue.append("    m_relationId = '").append(m_relationId).append("'\n");
		retValue.append("    m_name = '").append(m_name).append("'\n");
		retValue.append("    m_value = '").append(m_value).append("'\n");
		retValue.append("    m_versionId = '").append(m_versionId).append("'\n");
		retValue.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
		retValue.append("==>\n");

		return retValue.toString();
	}

	/**
	 * Creates a copy of this GenCtgReaRelationAttributes object
	 * 
	 * @return The copy of the object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// This is a field-by-field copy. That is enough here because the fields are ints and
		// immutable Strings, so the copy shares no changeable state with the original.
		Object retValue = super.clone();

		return retValue;
	}

}

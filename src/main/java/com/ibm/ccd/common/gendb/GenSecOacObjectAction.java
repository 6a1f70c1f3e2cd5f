package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object for a row of object actions. Strings are held within fixed lengths of 60, 200, 1
 * and 1.
 */
public class GenSecOacObjectAction implements Cloneable
{

	/**
	 * This is the default constructor for this class.
	 */
    public GenSecOacObjectAction()
    {}

	/**
	 * This constructor can be used to create a fully initialized instance
	 * of this class.
	 * @param id - int
	 * @param name - String
	 * @param desc - String
	 * @param objectTypeId - int
	 * @param companyType - String
	 * @param defaultObg - String
	 */
	public GenSecOacObjectAction (int id, String name, String desc, int objectTypeId, String companyType,
	String defaultObg)
	{
		m_id = id;
		// Null inputs become "" before the length check, so the constructor never stores null.
		m_name = StringUtils.checkStringLength(null == name ? "" : name, 60);
		m_desc = StringUtils.checkStringLength(null == desc ? "" : desc, 200);
		m_objectTypeId = objectTypeId;
		m_companyType = StringUtils.checkStringLength(null == companyType ? "" : companyType, 1);
		m_defaultObg = StringUtils.checkStringLength(null == defaultObg ? "" : defaultObg, 1);
	}

	/**
	 * Get id.
	 * @returns int
	 */
	public int getId()
	{
		return m_id;
	}


	/**
	 * Set id.
	 * @param id
	 */
	public void setId(int id)
	{
		m_id = id;
	}


	/**
	 * Get name.
	 * @returns String
	 */
	public String getName()
	{
		return m_name;
	}


	/**
	 * Set name.
	 * @param name
	 */
	public void setName(String name)
	{
		// Unlike the constructor, the setters pass null straight to checkStringLength without
		// mapping it to "".
		m_name = name;
		m_name = StringUtils.checkStringLength(m_name, 60);
	}


	/**
	 * Get desc.
	 * @returns String
	 */
	public String getDesc()
	{
		return m_desc;
	}


	/**
	 * Set desc.
	 * @param desc
	 */
	public void setDesc(String desc)
	{
		m_desc = desc;
		m_desc = StringUtils.checkStringLength(m_desc, 200);
	}


	/**
	 * Get objectTypeId.
	 * @returns int
	 */
	public int getObjectTypeId()
	{
		return m_objectTypeId;
	}


	/**
	 * Set objectTypeId.
	 * @param objectTypeId
	 */
	public void setObjectTypeId(int objectTypeId)
	{
		m_objectTypeId = objectTypeId;
	}


	/**
	 * Get companyType.
	 * @returns String
	 */
	public String getCompanyType()
	{
		return m_companyType;
	}


	/**
	 * Set companyType.
	 * @param companyType
	 */
	public void setCompanyType(String companyType)
	{
		m_companyType = companyType;
		m_companyType = StringUtils.checkStringLength(m_companyType, 1);
	}


	/**
	 * Get defaultObg.
	 * @returns String
	 */
	public String getDefaultObg()
	{
		return m_defaultObg;
	}


	/**
	 * Set defaultObg.
	 * @param defaultObg
	 */
	public void setDefaultObg(String defaultObg)
	{
		m_defaultObg = defaultObg;
		m_defaultObg = StringUtils.checkStringLength(m_defaultObg, 1);
	}

	/**
	 * String representation
	 * @returns String.
	 */
	public String toString()
	{
		return "<== object 'GenSecOacObjectAction'\n" +
			"    m_id = '" + m_id + "'\n" +
			"    m_name = '" + m_name + "'\n" +
			"    m_desc = '" + m_desc + "'\n" +
			"    m_objectTypeId = '" + m_objectTypeId + "'\n" +
			"    m_companyType = '" + m_companyType + "'\n" +
			"    m_defaultObg = '" + m_defaultObg + "'\n" +
			"==>\n";
	}

    /**
     * Clone this instance.
     * @returns Object.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // This is a shallow copy, but every field is an int or an immutable String, so the copy
        // shares no mutable state.
        return super.clone();
    }

    /**
     * This is a shared zero-length array, usable as a typed toArray argument or as an empty
     * result.
     */
    public static final GenSecOacObjectAction[] EMPTY_ARRAY = new GenSecOacObjectAction[]{};

	// Fields, protected so subclasses can access them.
	protected int m_id = -1;
	protected String m_name = "";
	protected String m_desc = "";
	protected int m_objectTypeId = -1;
	protected String m_companyType = "";
	protected String m_defaultObg = "";
}

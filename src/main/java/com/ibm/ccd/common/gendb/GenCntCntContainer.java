package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This is a value holder for company, id, name, type, object group and container type. Cloneable
 * is implemented so that clone() can make a copy.
 */
public class GenCntCntContainer implements Cloneable 
{

    /***************************************************************************
     * Member Variables
     **************************************************************************/

    public static final GenCntCntContainer[] EMPTY_ARRAY = new GenCntCntContainer[0];

    protected int m_companyId;

    protected int m_id;

    protected String m_name;

    protected String m_type;

    protected int m_objectGroupId;

    protected String m_containerType;


    /***************************************************************************
     * Constructors 
     **************************************************************************/
    /**
     * Constructs a new default <code>GenCntCntContainer</code> instance.
     */
    public GenCntCntContainer()
    {
        // When no value is given, the int fields default to -1 and the string fields default to
        // empty strings rather than null. The full constructor starts from the same defaults.
        m_companyId       = -1;
        m_id              = -1;
        m_name            = "";
        m_type            = "";
        m_objectGroupId   = -1;
        m_containerType   = "";
    }

    /**
     * Constructs a new <code>GenCntCntContainer</code> instance.
     */
    public GenCntCntContainer(int companyId, int id, String name, 
                    String type, int objectGroupId, String containerType)
    {
        m_companyId       = -1;
        m_id              = -1;
        m_name            = "";
        m_type            = "";
        m_objectGroupId   = -1;
        m_containerType   = "";
        m_companyId       = companyId;
        m_id              = id;
        // A null name or type becomes an empty string before it reaches
        // StringUtils.checkStringLength, so the length check never gets a null from here. Name and
        // type share the limit of 100.
        m_name            = StringUtils.checkStringLength(((name == null) ? "" : name), 100);
        m_type            = StringUtils.checkStringLength(((type == null) ? "" : type), 100);
        m_objectGroupId   = objectGroupId;
        // The container type has a limit of 128 rather than the 100 used for name and type. The
        // matching setter uses the same limit, so both paths must change together.
        m_containerType   = StringUtils.checkStringLength(((containerType == null) ? "" : containerType), 128);
    }

    /***************************************************************************
     * Public Methods
     **************************************************************************/

    /**
     * Returns the 'company_id' attribute.
     *
     * @return  Returns the 'company_id' attribute.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
     * Sets the 'company_id' attribute.
     *
     * @param   companyId The m_companyId like to set.
     */
    public void setCompanyId(int companyId)
    {
        // set the member value
        m_companyId = companyId;
    }

    /**
     * Returns the 'id' attribute.
     *
     * @return  Returns the 'id' attribute.
     */
    public int getId()
    {
        return m_id;
    }

    /**
     * Sets the 'id' attribute.
     *
     * @param   id The m_id like to set.
     */
    public void setId(int id)
    {
        // set the member value
        m_id = id;
    }

    /**
     * Returns the 'name' attribute.
     *
     * @return  Returns the 'name' attribute.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets the 'name' attribute.
     *
     * @param   name The m_name like to set.
     */
    public void setName(String name)
    {
        // set the member value
        m_name = StringUtils.checkStringLength(name, 100);
    }

    /**
     * Returns the 'type' attribute.
     *
     * @return  Returns the 'type' attribute.
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Sets the 'type' attribute.
     *
     * @param   type The m_type like to set.
     */
    public void setType(String type)
    {
        // set the member value
        m_type = StringUtils.checkStringLength(type, 100);
    }

    /**
     * Returns the 'object_group_id' attribute.
     *
     * @return  Returns the 'object_group_id' attribute.
     */
    public int getObjectGroupId()
    {
        return m_objectGroupId;
    }

    /**
     * Sets the 'object_group_id' attribute.
     *
     * @param   objectGroupId The m_objectGroupId like to set.
     */
    public void setObjectGroupId(int objectGroupId)
    {
        // set the member value
        m_objectGroupId = objectGroupId;
    }

    /**
     * Returns the 'container_type' attribute.
     *
     * @return  Returns the 'container_type' attribute.
     */
    public String getContainerType()
    {
        return m_containerType;
    }

    /**
     * Sets the 'container_type' attribute.
     *
     * @param   containerType The m_containerType like to set.
     */
    public void setContainerType(String containerType)
    {
        // set the member value
        m_containerType = StringUtils.checkStringLength(containerType, 128);
    }

    /**
     * Returns a string representation of the oject.
     *
     * @return  String representation of the oject.
     */
    @Override
    public String toString()
    {
        // The output is one line per field, with each value in single quotes, between opening and
        // closing markers.
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("<== object 'GenCntCntContainer'\n");
        stringBuffer.append("    m_companyId = '").append(m_companyId).append("'\n");
        stringBuffer.append("    m_id = '").append(m_id).append("'\n");
        stringBuffer.append("    m_name = '").append(m_name).append("'\n");
        stringBuffer.append("    m_type = '").append(m_type).append("'\n");
        stringBuffer.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n");
        stringBuffer.append("    m_containerType = '").append(m_containerType).append("'\n");
        stringBuffer.append("==>\n");
        return stringBuffer.toString();
    }
    
    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Cloneable is implemented, so super.clone() returns a field-by-field copy rather than
        // throwing. All fields are ints or immutable Strings, so the copy shares no mutable state
        // with the original.
        return super.clone();
    }
}

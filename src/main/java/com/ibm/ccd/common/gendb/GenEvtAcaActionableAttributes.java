package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The class contain attribute information pertinent to the actionable data of a incident
 */
public class GenEvtAcaActionableAttributes implements Cloneable
{
    /**
     * Unique ID for this actionable incident 
     */
    protected int m_actionableId;

    /**
     * the component ID associated with the actionable incident
     */
    protected int m_cmpId;

    /**
     * Actionable data name
     */
    protected String m_name;
    
    /**
     * Actionable data value
     */
    protected String m_value;

    /**
     * Empty array of GenEvtAcaActionableAttributes objects. 
     */
    public static final GenEvtAcaActionableAttributes[] EMPTY_ARRAY = new GenEvtAcaActionableAttributes[0];

    /**
     * Construct empty object, initialize all fields to 'default'
     * or 'not initialized' value.
     */
    public GenEvtAcaActionableAttributes ()
    {
        // Initialize all fields to 'not initialized' value.
        m_actionableId = -1;

        m_cmpId = -1;

        m_name = "";

        m_value = "";
    }

    /**
     * Initializing constructor.
     * 
     * @param actionableId - int value for the actionable ID.
     * @param cmpId - int value for the component ID.
     * @param name - String value for the data name
     * @param value - String value for the data value.
     */
    public GenEvtAcaActionableAttributes (int actionableId, int cmpId, String name, String value)
    {
        m_actionableId = -1;

        m_cmpId = -1;

        m_name = "";

        m_value = "";

        m_actionableId = actionableId;

        m_cmpId = cmpId;

        if (name == null)
        {
            name = "";
        }

        // Null is turned into an empty string first, so an object built here never holds a null
        // name; the name then goes through the same length limit of 100 as setName, so change both
        // together.
        m_name = StringUtils.checkStringLength(name, 100);

        if (value == null)
        {
            value = "";
        }

        // The value goes through the same length limit of 3000 as setValue, so change both
        // together.
        m_value = StringUtils.checkStringLength(value, 3000);
    }
    
    /**
     * Get the actionable ID of the actionable data associated with a incident
     * 
     * @return int 
     */
    public int getActionableId()
    {
        return m_actionableId;
    }
    
    /**
     * Set the actionable ID of the actionable data associated with a incident
     * 
     * @param actionableId - int
     */
    public void setActionableId(int actionableId)
    {
        m_actionableId = actionableId;
    }
    
    /**
     * Get the component ID associated with the actionable data
     * 
     * @return int
     */
    public int getCmpId()
    {
        return m_cmpId;
    }
    
    /**
     * Set the component ID associated with the actionable data
     * 
     * @param cmpId - int
     */
    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }
    
    /**
     * Get the name associated with the actionable data 
     * 
     * @return String
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Set the name associated with the actionable data
     * 
     * @param name - String
     */
    public void setName(String name)
    {
        // Unlike the initializing constructor, this setter does not map null to an empty string
        // before the length check.
        m_name = StringUtils.checkStringLength(name, 100);
    }
    
    /**
     * Get the value associated with the actionable data
     * 
     * @return String
     */
    public String getValue()
    {
        return m_value;
    }
    
    /**
     * Set the value associated with the actionable data
     * 
     * @param value - String
     */
    public void setValue(String value)
    {
        // Unlike the initializing constructor, this setter does not map null to an empty string
        // before the length check.
        m_value = StringUtils.checkStringLength(value, 3000);
    }
    
    /**
     * Returns the string information pertinent to the actionable information associated with the incident.
     * 
     * @return String - string information for the actionable information
     */
    @Override
    public String toString ()
    {
        StringBuilder dbgStr = new StringBuilder();

        // The dump prints the whole value, which can be up to 3000 characters after the length
        // check, so it can be long in logs.
        dbgStr.append("<== object 'GenEvtAcaActionableAttributes'").append("\n")
                .append("    m_actionableId = '").append(m_actionableId).append("'").append("\n")
                .append("    m_cmpId = '").append(m_cmpId).append("'").append("\n")
                .append("    m_name = '").append(m_name).append("'").append("\n")
                .append("    m_value = '").append(m_value).append("'").append("\n")
                .append("==>").append("\n");

        return dbgStr.toString();
    }

    /**
     * Clones the object
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // The field copy from Object.clone is enough here, because the fields are ints and
        // immutable Strings, so the clone shares no mutable state with the original.
        Object obj = super.clone();
        return obj;
    }
}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Holds one parameter's display name and value for a company's service instance; the constructor
 * and setters cap both strings at the same lengths.
 */
public class GenPerParParams implements java.lang.Cloneable
{

	/**
	 * The company identifier.
	 */
	protected int    m_companyId;
	
	/**
	 * The identifier of this service instance.
	 */
	protected int    m_instanceId;
	
	/**
	 * The name used to describe the parameter.
	 */
	protected String m_displayName;
	
	/**
	 * The value assigned to this parameter for the service instance.
	 */
	protected String m_paramValue;
    
    /**
     * Constructs and initializes an instance of type GenPerParParams.
     */
    public GenPerParParams( )
    {
        // Ids start at -1 and strings empty, so a default instance has no null fields.
        m_companyId = -1;
        m_instanceId = -1;
        m_displayName = "";
        m_paramValue = "";
    }

    public GenPerParParams(
        int companyId,
        int instanceId,
        String displayName,
        String paramValue
    )
    {   
        m_companyId = -1;
        m_instanceId = -1;
        m_displayName = "";
        m_paramValue = "";
        // Set fields with filtering for length based on column sizes
        m_companyId = companyId;
        m_instanceId = instanceId;
        // Null becomes an empty string before the length check, so the check never receives null
        // here.
        if (null == displayName)
        {
            displayName = "";
        }
        // Keep the 100 and 1000 limits in step with the setters, which apply the same limits.
        m_displayName = StringUtils.checkStringLength(displayName, 100);
        if (null == paramValue)
        {
            paramValue = "";
        }
        m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
    } // GenPerParParams


    /**
     * Accessor for m_companyId.
     * 
     * @return The value for m_companyId.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }
    
    /**
     * Mutator for m_companyId.
     * 
     * @param companyId The new value.
     */
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }
    
    /**
     * Accessor for m_instanceId.
     * 
     * @return The value for m_instanceId.
     */
    public int getInstanceId()
    {
        return m_instanceId;
    }
    
    /**
     * Mutator for m_instanceId.
     * 
     * @param instanceId The new value.
     */
    public void setInstanceId(int instanceId)
    {
        m_instanceId = instanceId;
    }
    
    /**
     * Accessor for m_displayName.
     * 
     * @return The value for m_displayName.
     */
    public String getDisplayName()
    {
        return m_displayName;
    }
    
    /**
     * Mutator for m_displayName.
     * 
     * @param displayName The new value. It should not be null.
     */
    public void setDisplayName(String displayName)
    {
        // Set fields with filtering for length based on column sizes
        m_displayName = StringUtils.checkStringLength(displayName, 100);
    }
    
    /**
     * Accessor for m_paramValue.
     * 
     * @return The value for m_paramValue.
     */
    public String getParamValue()
    {
        return m_paramValue;
    }
    
    /**
     * Mutator for m_paramValue.
     * 
     * @param paramValue The new value. It should not be null.
     */
    public void setParamValue(String paramValue)
    {
        // Set fields with filtering for length based on column sizes
        m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
    }    
    
    /**
     * Returns a name/value dump of the contents of this instance.
     *
     * @return String The name/value pairs describing the contents.
     */
    public String toString()
    {
        // Values are quoted so that empty strings still show in the dump.
        return
            "<== object 'GenPerParParams'\n" + 
            "    m_companyId = '" + m_companyId + "'\n" + 
            "    m_instanceId = '" + m_instanceId + "'\n" + 
            "    m_displayName = '" + m_displayName + "'\n" + 
            "    m_paramValue = '" + m_paramValue + "'\n" +
            "==>\n"; 

    }   // toString
    
    
    /**
     * Generic clone method. This purely delegates to the base class.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            // Works because the class implements Cloneable; the copy shares the String references
            // and copies the ints, and Strings cannot change under either instance.
            return super.clone();
        }
        catch ( Exception exception )
        {
            throw exception;
        }
    }    
    
    /**
     * Holds no elements, so one shared instance can stand for every empty result.
     */
    public static final GenPerParParams[]   EMPTY_ARRAY = new GenPerParParams[ 0 ];

} // GenPerParParams

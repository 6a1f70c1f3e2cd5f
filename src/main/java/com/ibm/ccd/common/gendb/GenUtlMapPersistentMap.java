package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <p>
 * <b>Description:</b><br>  
 * Value object for a persistent map entry (company id, key, value).
 * </p>
 * <p>
 * Method list:
 * </p>
 * <pre>
 *  public &lt;get/set&gt;(&lt;name&gt;) : Getters &amp; Setters
 * </pre>
 */

public class GenUtlMapPersistentMap implements Cloneable
{
    
    // ========================================
    // Constructors
    // ========================================
    
    /**
     * No-arg constructor required by the JavaBean standard
     */
    public GenUtlMapPersistentMap()
    {
    }

    /**
     * Constructs a GenUtlMapPersistentMap object given all the primitive/String values.
     * A null key or value is stored as an empty string.
     *
     * @param companyId  
     * @param key  
     * @param value  
     */
    public GenUtlMapPersistentMap(int companyId,String key,String value)
    {
        // A negative company id is stored as given. Only the strings are normalised.
        m_companyId = companyId;
        // A null key or value becomes an empty string before the length check, with a limit of
        // 1000 characters for the key and 3000 for the value.
        m_key = StringUtils.checkStringLength((null==key?"":key),1000);
        m_value = StringUtils.checkStringLength((null==value?"":value),3000);
    }

    // ========================================
    // Properties
    // ========================================
    
    /**
     *  @return This returns the value for the field m_companyId
     */            
    public int getCompanyId()
    {
        return m_companyId;
    }
    
    /**
     *  Sets the value for the field m_companyId.
     *  @param companyId The companyId to set for the field m_companyId
     */    
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }
    
    /**
     *  @return This returns the value for the field m_key
     */            
    public String getKey()
    {
        return m_key;
    }
    
    /**
     *  Sets the value for the field m_key.
     *  @param key The key to set for the field m_key
     */    
    public void setKey(String key)
    {
        // Unlike the constructor, the setters pass null straight to checkStringLength without
        // turning it into an empty string first.
        m_key = StringUtils.checkStringLength(key,1000);
    }
    
    /**
     *  @return This returns the value for the field m_value
     */            
    public String getValue()
    {
        return m_value;
    }
    
    /**
     *  Sets the value for the field m_value.
     *  @param value The value to set for the field m_value
     */    
    public void setValue(String value)
    {
        m_value = StringUtils.checkStringLength(value,3000);
    }
    
    // ========================================                   
    // Other Properties
    // ======================================== 
        
    /**
     * This is an equivalent to the 'GenUtlMapPersistentMap[0]' object.
     * You should use this instead of creating a 'new GenUtlMapPersistentMap[0]'.
     */
    public static final GenUtlMapPersistentMap[] EMPTY_ARRAY = new GenUtlMapPersistentMap[0];

    // ========================================
    // Private Properties
    // ========================================
    
    /**
     * The company id.
     */
    protected int m_companyId = -1;
    
    /**
     * The map key.
     */
    protected String m_key = "";
    
    /**
     * The map value.
     */
    protected String m_value = "";

    
    // ========================================
    // Overriden Methods
    // ========================================
            
    /** Creates a String representation of this very GenUtlMapPersistentMap object. */
        @Override
        public String toString()
        {
        // The key and value are printed in full, up to 1000 and 3000 characters.
        return "<== object 'GenUtlMapPersistentMap'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_key = '" + m_key + "'\n" +
            "    m_value = '" + m_value + "'\n" +
            "==>\n";
        }
            
    /**
     * Implements the interface Cloneable so that we can create a copy of a previously created GenUtlMapPersistentMap.
     * The copy will contain the data from the original.
     */
    @Override
    public Object clone()
    throws CloneNotSupportedException
    {
            // Object.clone makes a shallow copy. That is enough here because the fields are an int
            // and immutable Strings.
            return super.clone();
    }

}

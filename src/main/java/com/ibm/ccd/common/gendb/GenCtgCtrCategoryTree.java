/*
 * Holds one category tree record as five plain values (company id, id, name and type, plus object
 * group id), read and written through getters and setters. Name and type go through
 * StringUtils.checkStringLength with a limit of 100, both in the five-argument constructor and in
 * their setters. The no-argument constructor keeps the field defaults of -1 and "". toString
 * renders all five values for display, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCtrCategoryTree implements Cloneable
{

    /**
     * Shared zero-length array; since it has no elements, it can be handed out from many places
     * without making new arrays.
     */
    public final static GenCtgCtrCategoryTree [] EMPTY_ARRAY = new GenCtgCtrCategoryTree[0];
    
    //The data that needed to be saved
    protected  int m_companyId = -1;
    protected  int m_id = -1;
    protected  String m_name = "";
    protected  String m_type = "";
    protected  int m_objectGroupId = -1;
    
    //Constructor
    public GenCtgCtrCategoryTree(){ super(); }

    //Constructor
    public GenCtgCtrCategoryTree(int companyId, int id, String name, String type, int objectGroupId)
    {
        super();
        m_companyId = companyId;
        m_id = id;
        // Null becomes "" before the length check here, so an object built with this constructor
        // starts with non-null strings.
        m_name = StringUtils.checkStringLength( (null==name? "" : name), 100 );
        m_type = StringUtils.checkStringLength( (null==type? "" : type), 100 );
        m_objectGroupId = objectGroupId;
    }
    
    public int getCompanyId() {return m_companyId;}
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    
    public int getId() {return m_id;}
    public void setId(int id) { m_id = id; }
    
    public String getName() {return m_name;}
    /**
     * Unlike the constructor, this setter passes null straight to the length check.
     */
    public void setName(String name)
        { m_name = StringUtils.checkStringLength( name, 100 ); }
    
    public String getType() {return m_type;}
    public void setType(String type)
        { m_type = StringUtils.checkStringLength( type, 100 ); }
    
    public int getObjectGroupId() {return m_objectGroupId;}
    public void setObjectGroupId(int objectGroupId) { m_objectGroupId = objectGroupId; }
    

    // =================================================================
    //	Description: Returns a String of all assigned data
    // =================================================================
    public String toString()
    {
        return "<== object 'GenCtgCtrCategoryTree'\n"
        + "    m_companyId = '" + m_companyId + "'\n"
        + "    m_id = '" + m_id + "'\n"
        + "    m_name = '" + m_name + "'\n"
        + "    m_type = '" + m_type + "'\n"
        + "    m_objectGroupId = '" + m_objectGroupId + "'\n"        
        + "==>\n";
    }
    
    // =================================================================
    // Desc: Clones this object
    // =================================================================
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies each field, and since they are ints and immutable Strings, the copy
        // shares no changeable state with this object.
        return super.clone();
    }

    
}

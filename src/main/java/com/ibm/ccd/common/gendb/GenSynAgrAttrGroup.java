package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The GenSynAgrAttrGroup class is an instance representation for a row in the
 * TSYN_AGR_ATTR_GROUP table.
 *
 * The object maintains the field/column set that is located in the table.
 * To assist with naming collisions "m_" is prefixed to the attribute name.
 */
//------------------------------------------------------------------------------
public class GenSynAgrAttrGroup
implements Cloneable
{
    /**
     * Static section providing with GenSynAgrAttrGroup.EMPTY_ARRAY
     */
    public final static GenSynAgrAttrGroup[] EMPTY_ARRAY = new GenSynAgrAttrGroup[0];

    /**
     * * interface section
     */
    protected int 
        m_attrGroupId =
        -1;
    /**
     * -1 marks an id that has not been set, the same value the table class uses for NULL ids.
     */
    protected int 
        m_cmpId =
        -1;
    protected String m_attrGroupName = "";

    /**
     * Create a GenSynAgrAttrGroup object using default values
     */
    public GenSynAgrAttrGroup() {
    }

    /**
     * * Constructor with interface section specified
     */
    public GenSynAgrAttrGroup(int attrGroupId, int cmpId, String attrGroupName) {
        m_attrGroupId = attrGroupId;
        m_cmpId = cmpId;
        // A null name is stored as an empty string, and the length is checked against 100
        // characters.
        m_attrGroupName =StringUtils.checkStringLength(  
            ( (null == attrGroupName) ? "" : attrGroupName), 100);
    }

    public int getAttrGroupId() {
        return m_attrGroupId;
    }
    
    public void setAttrGroupId(int attrGroupId) {
        m_attrGroupId = attrGroupId;
    }
    
    public int getCmpId() {
        return m_cmpId;
    }
    
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }
    
    public String getAttrGroupName() {
        return m_attrGroupName;
    }
    
    public void setAttrGroupName(String attrGroupName) {
        // Unlike the constructor, null is passed straight to checkStringLength without being
        // mapped to an empty string first.
        m_attrGroupName = StringUtils.checkStringLength(attrGroupName, 100);
    }
    public String toString() {
        StringBuilder sb =
            new StringBuilder("<== object 'GenSynAgrAttrGroup'\n");
        sb.append("    m_attrGroupId = '").append(m_attrGroupId).append(
        "'\n");
        sb.append("    m_cmpId = '").append(m_cmpId).append("'\n");
        sb.append("    m_attrGroupName = '").append(m_attrGroupName).append(
        "'\n");
        sb.append("==>\n");
        return sb.toString();
    }
    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow. The String field is shared, which is harmless because strings are
        // immutable.
        return super.clone();
    }
}

/*
 * Holds one attribute group row as plain fields, one per database column, with ids defaulting to
 * -1 and text to empty strings. The full constructor and the text setters pass each string through
 * StringUtils.checkStringLength with a per-field limit of 420, 100 or 3000 characters. toString
 * renders the fields as a labelled multi-line block, and clone copies them field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgAtgAttrGroup  implements Cloneable
{
/*-----------------------------------------------------------------
* Empty array of this class.
*----------------------------------------------------------------*/
public final static GenCtgAtgAttrGroup[] EMPTY_ARRAY = new GenCtgAtgAttrGroup[0];

/*-----------------------------------------------------------------
* protected attributes
*   - one attribute per database column.
*----------------------------------------------------------------*/
protected int m_id = -1;
/**
 * Both ids start at -1, and the no-argument constructor leaves them there until a setter or the
 * full constructor assigns them.
 */
protected int m_companyId = -1;
protected String m_name = "";
protected String m_type = "";
protected String m_description = "";

/*-----------------------------------------------------------------
* constructor methods.
*----------------------------------------------------------------*/
public GenCtgAtgAttrGroup()
{
    super();
}


    public GenCtgAtgAttrGroup (
        int id, 
        int companyId, 
        String name, 
        String type, 
        String description)
    {
        super();
        m_id = id;
        m_companyId = companyId;
        // A null argument becomes an empty string before the length check, so the check always
        // receives a non-null string here.
        m_name = StringUtils.checkStringLength(null == name ? "" : name, 420);
        m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
        m_description = StringUtils.checkStringLength(null == description ? "" : description, 3000);
    }


    public int getId (){ return m_id; }
    public void setId (int id){ m_id = id; }


    public int getCompanyId (){ return m_companyId; }
    public void setCompanyId (int companyId){ m_companyId = companyId; }


    public String getName (){ return m_name; }
    /**
     * Unlike the constructor, the setters hand the value to the check without replacing null.
     */
    public void setName (String name){ m_name = StringUtils.checkStringLength(name, 420); }


    public String getType (){ return m_type; }
    public void setType (String type){ m_type = StringUtils.checkStringLength(type, 100); }


    public String getDescription (){ return m_description; }
    public void setDescription (String description){ m_description = StringUtils.checkStringLength(description, 3000); }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Each field is wrapped in single quotes on its own line, so an empty name prints as
        // m_name = ''.
        sb.append(new StringBuilder()
            .append("<== object 'GenCtgAtgAttrGroup'\n")
            .append("    m_id = '").append(m_id).append("'\n")
            .append("    m_companyId = '").append(m_companyId).append("'\n")
            .append("    m_name = '").append(m_name).append("'\n")
            .append("    m_type = '").append(m_type).append("'\n")
            .append("    m_description = '").append(m_description).append("'\n")
            .append("==>\n")
            .toString());
        return sb.toString();
    }


    @Override
    public Object clone() throws CloneNotSupportedException
    {
    	// Object.clone copies each field, which it allows because the class implements Cloneable;
    	// the copy shares the same string objects.
    	return super.clone();
    }

}

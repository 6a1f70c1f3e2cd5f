/*
 * Holds one workflow definition: a cmp id, its own id, a name, a description, a container type, a
 * one-character GUI flag, and an object group and version id. Text fields pass through
 * StringUtils.checkStringLength with limits of 200 for the name and container type and 3000 for
 * the description. They are checked in both the full constructor and the setters. toString prints
 * every field on its own line, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflWfdWorkflowDef implements Cloneable
{
	/**
	 * A zero-length array has no elements to change, so one instance serves all callers.
	 */
	public static final GenWflWfdWorkflowDef EMPTY_ARRAY [] = new GenWflWfdWorkflowDef[0];

	
	protected int m_cmpId;
	protected int m_id;
	protected String m_name;
	protected String m_desc;
	protected String m_containerType;
	protected char m_guiAvailable;
	protected int m_objectGroupId;
	protected int m_objectVersionId;
    public GenWflWfdWorkflowDef()
	{
        // Every int field starts at -1, the strings start empty, and the GUI flag starts at the
        // null character.
        m_cmpId = -1;
        m_id = -1;
		m_name ="";
		m_desc ="";
		m_containerType ="";
		m_guiAvailable ='\0';
        m_objectGroupId = -1;
        m_objectVersionId = -1;
	}

    public GenWflWfdWorkflowDef(int cmpId, int id, String name, String desc, String containerType, char guiAvailable, int objectGroupId, int objectVersionId)
	{
        m_cmpId = cmpId;
        m_id = id;
		// Each string argument swaps null for the empty string before its length check. A null
		// name therefore reaches checkStringLength as "" with limit 200.
		m_name = StringUtils.checkStringLength(null==name ? "" : name,200);
		m_desc = StringUtils.checkStringLength(null==desc ? "" : desc,3000);
		m_containerType = StringUtils.checkStringLength(null==containerType ? "" : containerType,200);
		// The char is stored as given, and no set of allowed values is checked here.
		m_guiAvailable = guiAvailable;
        m_objectGroupId = objectGroupId;
        m_objectVersionId = objectVersionId;
	}

    public int getCmpId()
	{
	    return m_cmpId;
	}
	
    public void setCmpId(int cmpId)
	{
	    m_cmpId = cmpId;
	}

    public int getId()
	{
	    return m_id;
	}
	
    public void setId(int id)
	{
	    m_id = id;
	}

    public String getName()
	{
	    return m_name;
	}
	
    public void setName(String name)
	{
	    // The setter hands the name straight to checkStringLength with the same 200 limit that the
	    // constructor uses.
	    m_name = StringUtils.checkStringLength(name,200);
	}

    public String getDesc()
	{
	    return m_desc;
	}
	
    public void setDesc(String desc)
	{
	    // The description limit of 3000 matches the one used in the constructor.
	    m_desc = StringUtils.checkStringLength(desc,3000);
	}

    public String getContainerType()
	{
	    return m_containerType;
	}
	
    public void setContainerType(String containerType)
	{
	    m_containerType = StringUtils.checkStringLength(containerType,200);
	}

    public char getGuiAvailable()
	{
	    return m_guiAvailable;
	}
	
    public void setGuiAvailable(char guiAvailable)
	{
	    m_guiAvailable = guiAvailable;
	}

    public int getObjectGroupId()
	{
	    return m_objectGroupId;
	}
	
    public void setObjectGroupId(int objectGroupId)
	{
	    m_objectGroupId = objectGroupId;
	}

    public int getObjectVersionId()
	{
	    return m_objectVersionId;
	}
	
    public void setObjectVersionId(int objectVersionId)
	{
	    m_objectVersionId = objectVersionId;
	}
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
		sb.append("<== object 'GenWflWfdWorkflowDef'\n");
		sb.append("    m_cmpId = '").append(m_cmpId).append("'\n");
		sb.append("    m_id = '").append(m_id).append("'\n");
		sb.append("    m_name = '").append(m_name).append("'\n");
		sb.append("    m_desc = '").append(m_desc).append("'\n");
		sb.append("    m_containerType = '").append(m_containerType).append("'\n");
		// A null-character flag prints as that raw character between the quotes, not as a visible
		// symbol.
		sb.append("    m_guiAvailable = '").append(m_guiAvailable).append("'\n");
		sb.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n");
		sb.append("    m_objectVersionId = '").append(m_objectVersionId).append("'\n");
		sb.append("==>\n");
		return sb.toString();
    }
    
    public Object clone() throws CloneNotSupportedException 
    {
        // The ints and the char are copied by value and the Strings are immutable, so the clone
        // changes independently of its source.
        return super.clone();
    }
}

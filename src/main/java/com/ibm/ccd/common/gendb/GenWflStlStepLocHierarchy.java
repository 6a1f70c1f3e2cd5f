/*
 * Holds one record of three int ids (cmpId, stepId, locHierarchyId) and a char modifyAvailability
 * flag, read and written through plain getters and setters. Both constructors start from the same
 * defaults. toString gives a readable dump, and clone gives an independent copy.
 */
package com.ibm.ccd.common.gendb;

public class GenWflStlStepLocHierarchy implements Cloneable
{
    /**
     * A shared zero-length array; having no elements, it can be handed out without copying.
     */
    public static final GenWflStlStepLocHierarchy[] EMPTY_ARRAY = new GenWflStlStepLocHierarchy[0];

    protected int m_cmpId;

    protected int m_stepId;

    protected int m_locHierarchyId;

    protected char m_modifyAvailability;

    public GenWflStlStepLocHierarchy()
    {
        // The defaults are -1 for each id and the NUL character for the flag.
        m_cmpId = -1;
        m_stepId = -1;
        m_locHierarchyId = -1;
        m_modifyAvailability = '\0';
    }

    public GenWflStlStepLocHierarchy(int cmpId, int stepId, int locHierarchyId, char modifyAvailability)
    {
        // The defaults are written first and then overwritten, so every field ends up with its
        // argument.
        m_cmpId = -1;
        m_stepId = -1;
        m_locHierarchyId = -1;
        m_modifyAvailability = '\0';
        m_cmpId = cmpId;
        m_stepId = stepId;
        m_locHierarchyId = locHierarchyId;
        m_modifyAvailability = modifyAvailability;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public int getStepId()
    {
        return m_stepId;
    }

    public void setStepId(int stepId)
    {
        m_stepId = stepId;
    }

    public int getLocHierarchyId()
    {
        return m_locHierarchyId;
    }

    public void setLocHierarchyId(int locHierarchyId)
    {
        m_locHierarchyId = locHierarchyId;
    }

    public char getModifyAvailability()
    {
        return m_modifyAvailability;
    }

    public void setModifyAvailability(char modifyAvailability)
    {
        m_modifyAvailability = modifyAvailability;
    }

    @Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
        // Writes a header line, then one line per field with the value in single quotes, for
        // example "    m_cmpId = '5'", then a closing marker.
        builder.append("<== object 'GenWflStlStepLocHierarchy'").append("\n");
        builder.append("    m_cmpId = '").append(m_cmpId).append("'").append("\n");
        builder.append("    m_stepId = '").append(m_stepId).append("'").append("\n");
        builder.append("    m_locHierarchyId = '").append(m_locHierarchyId).append("'").append("\n");
        builder.append("    m_modifyAvailability = '").append(m_modifyAvailability).append("'").append("\n");
        builder.append("==>").append("\n");
        return builder.toString();
    }
    
    @Override
	public Object clone() throws CloneNotSupportedException
    {
        // The class implements Cloneable, so Object.clone copies the fields. All of them are
        // primitives, so the copy shares no state with the original.
        Object obj = super.clone();
        return obj;
    }
}

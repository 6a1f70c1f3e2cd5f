/*
 * Holds one preferences record as six mutable integer fields (company, instance, page, module,
 * order, minimized), with getters and setters, a constructor that fills all six, a multi-line text
 * dump and a field-by-field copy through clone.
 */
package com.ibm.ccd.common.gendb;

/**
* This class represents a record of the preferences table.
*
*/

public class GenPerPrfPreferences implements Cloneable {

    /**
     * A zero-length array has no slots to change, so this one instance can be shared wherever an
     * empty result is returned.
     */
    public static final GenPerPrfPreferences [] EMPTY_ARRAY = new GenPerPrfPreferences[0];

    /**
     * Each field starts at -1, so a record from the no-argument constructor reads -1 until its
     * setter runs, and that default looks the same as a stored -1.
     */
    protected int m_companyId = -1;

    public int getCompanyId() {

        return m_companyId;

    }

    public void setCompanyId(int companyId) {

        this.m_companyId = companyId;

    }

    protected int m_instanceId = -1;

    public int getInstanceId() {

        return m_instanceId;

    }

    public void setInstanceId(int instanceId) {

        this.m_instanceId = instanceId;

    }

    protected int m_pageId = -1;

    public int getPageId() {

        return m_pageId;

    }

    public void setPageId(int pageId) {

        this.m_pageId = pageId;

    }

    protected int m_moduleId = -1;

    public int getModuleId() {

        return m_moduleId;

    }

    public void setModuleId(int moduleId) {

        this.m_moduleId = moduleId;

    }

    protected int m_order = -1;

    public int getOrder() {

        return m_order;

    }

    public void setOrder(int order) {

        this.m_order = order;

    }

    protected int m_minimized = -1;

    public int getMinimized() {

        return m_minimized;

    }

    public void setMinimized(int minimized) {

        this.m_minimized = minimized;

    }

    public GenPerPrfPreferences ()
    {
    }

    /**
     * All six arguments are plain ints, so swapping two, such as pageId and moduleId, still
     * compiles.
     */
    public GenPerPrfPreferences (int companyId,int instanceId,int pageId,int moduleId,int order,int minimized)
    {

        this.m_companyId = companyId;

        this.m_instanceId = instanceId;

        this.m_pageId = pageId;

        this.m_moduleId = moduleId;

        this.m_order = order;

        this.m_minimized = minimized;

    }

    /**
     * For order 3 the block holds the line "    m_order = '3'", between the opening and closing
     * marker lines.
     */
    public String toString()
    {

        StringBuilder sb = new StringBuilder();

        sb.append("<== object 'GenPerPrfPreferences'\n");

        sb.append("    m_companyId = '").append(m_companyId).append("'\n");

        sb.append("    m_instanceId = '").append(m_instanceId).append("'\n");

        sb.append("    m_pageId = '").append(m_pageId).append("'\n");

        sb.append("    m_moduleId = '").append(m_moduleId).append("'\n");

        sb.append("    m_order = '").append(m_order).append("'\n");

        sb.append("    m_minimized = '").append(m_minimized).append("'\n");

        sb.append("==>\n");

        return sb.toString();

    }

    public Object clone() throws CloneNotSupportedException
    {
        // Implementing Cloneable keeps Object.clone from throwing, and since every field is a
        // primitive the copy shares no state with the original.
        return super.clone();
    }

}

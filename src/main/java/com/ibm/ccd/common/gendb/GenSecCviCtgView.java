/*
 * A mutable value holder for one record made of a company id, an object id, an object type, a view
 * name and a view id. Both constructors start every field at -1 or the empty string. The parameter
 * constructor turns null strings into empty ones, then passes them through
 * StringUtils.checkStringLength with limits 100 and 256, which the setters also apply. toString
 * prints each field quoted on its own line, and clone makes a field-by-field copy through
 * Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecCviCtgView implements Cloneable
{
    // members
    protected int m_companyId;
    protected int m_objectId;
    protected String m_objectType;
    protected String m_viewName;
    protected int m_viewId;

    // default constructor
    public GenSecCviCtgView()
    {
        m_companyId = -1;
        m_objectId = -1;
        m_objectType = "";
        m_viewName = "";
        m_viewId = -1;
    }

    // parameter constructor
    public GenSecCviCtgView(int companyId,
                            int objectId,
                            String objectType,
                            String viewName,
                            int viewId)
    {
        m_companyId = -1;
        m_objectId = -1;
        m_objectType = "";
        m_viewName = "";
        m_viewId = -1;

        m_companyId = companyId;
        m_objectId = objectId;

        // Null becomes empty before the length check, so the constructor never stores a null type
        // or name.
        if (objectType == null) {
            objectType = "";
        }
        m_objectType = StringUtils.checkStringLength(objectType, 100);

        if (viewName == null) {
            viewName = "";
        }
        m_viewName = StringUtils.checkStringLength(viewName, 256);

        m_viewId = viewId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getObjectId()
    {
        return m_objectId;
    }

    public void setObjectId(int objectId)
    {
        m_objectId = objectId;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

    public void setObjectType(String objectType)
    {
        // Same 100 limit as the constructor, but a null argument reaches checkStringLength
        // unchanged.
        m_objectType = StringUtils.checkStringLength(objectType, 100);
    }

    public String getViewName()
    {
        return m_viewName;
    }

    public void setViewName(String viewName)
    {
        m_viewName = StringUtils.checkStringLength(viewName, 256);
    }

    public int getViewId()
    {
        return m_viewId;
    }

    public void setViewId(int viewId)
    {
        m_viewId = viewId;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenSecCviCtgView'\n");
        sb.append("    m_companyId = '").append(m_companyId).append("'\n");
        sb.append("    m_objectId = '").append(m_objectId).append("'\n");
        sb.append("    m_objectType = '").append(m_objectType).append("'\n");
        sb.append("    m_viewName = '").append(m_viewName).append("'\n");
        sb.append("    m_viewId = '").append(m_viewId).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Strings are copied by reference, and since they are immutable neither copy can alter the
        // other's values.
        return super.clone();
    }

    /**
     * A single shared zero-length array can be returned repeatedly instead of allocating a new
     * empty array each time.
     */
    public static final GenSecCviCtgView[] EMPTY_ARRAY = new GenSecCviCtgView[0];
}

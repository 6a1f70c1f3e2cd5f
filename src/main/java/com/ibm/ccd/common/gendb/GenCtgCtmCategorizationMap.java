/*
 * Holds seven plain fields: five int ids and two strings, a name and a default file attribute. The
 * no-arg constructor sets every int to -1 and both strings to empty. The full constructor and the
 * two string setters pass each string through StringUtils.checkStringLength with a limit of 300.
 * toString lists every field, and clone copies them field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Entity-type class which implements the 'GenCtgCtmCategorizationMap'
 * business object.
 */
public class GenCtgCtmCategorizationMap implements Cloneable
{
    /**
     * A zero-length array has no elements to change, so this one instance can serve wherever an
     * empty array of this type is returned.
     */
    public static final GenCtgCtmCategorizationMap[] EMPTY_ARRAY = new GenCtgCtmCategorizationMap[0];
    protected int m_companyId;
    protected int m_categmapId;
    protected String m_categmapName;
    protected int m_filespecId;
    protected int m_cattreeId;
    protected String m_deffileAttr;
    protected int m_objectGroupId;

    /**
     * Starts with no null fields, since both strings begin as empty rather than null.
     */
    public GenCtgCtmCategorizationMap() {
        this.m_companyId = -1;
        this.m_categmapId = -1;
        this.m_categmapName = "";
        this.m_filespecId = -1;
        this.m_cattreeId = -1;
        this.m_deffileAttr = "";
        this.m_objectGroupId = -1;
    }

    public GenCtgCtmCategorizationMap(
        int companyId,
        int categmapId,
        String categmapName,
        int filespecId,
        int cattreeId,
        String deffileAttr,
        int objectGroupId)
    {
        this.m_companyId = companyId;
        this.m_categmapId = categmapId;
        // A null name becomes an empty string before the length check, so checkStringLength is
        // never handed null from this constructor.
        this.m_categmapName = StringUtils.checkStringLength((
            null == categmapName? "":categmapName), 300);
        this.m_filespecId = filespecId;
        this.m_cattreeId = cattreeId;
        this.m_deffileAttr = StringUtils.checkStringLength((
            null == deffileAttr? "":deffileAttr), 300);
        this.m_objectGroupId = objectGroupId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }


    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getCategmapId()
    {
        return m_categmapId;
    }


    public void setCategmapId(int categmapId)
    {
        m_categmapId = categmapId;
    }

    public String getCategmapName()
    {
        return m_categmapName;
    }


    public void setCategmapName(String categmapName)
    {
        // Unlike the constructor, no null-to-empty substitution happens here; the argument goes
        // straight to checkStringLength with the same 300 limit.
        m_categmapName = StringUtils.checkStringLength(categmapName, 300);
    }

    public int getFilespecId()
    {
        return m_filespecId;
    }


    public void setFilespecId(int filespecId)
    {
        m_filespecId = filespecId;
    }

    public int getCattreeId()
    {
        return m_cattreeId;
    }


    public void setCattreeId(int cattreeId)
    {
        m_cattreeId = cattreeId;
    }

    public String getDeffileAttr()
    {
        return m_deffileAttr;
    }


    public void setDeffileAttr(String deffileAttr)
    {
        // As in setCategmapName, a null argument reaches checkStringLength unchanged.
        m_deffileAttr = StringUtils.checkStringLength(deffileAttr, 300);
    }

    public int getObjectGroupId()
    {
        return m_objectGroupId;
    }


    public void setObjectGroupId(int objectGroupId)
    {
        m_objectGroupId = objectGroupId;
    }

    public String toString()
    {
         // Each field appears as name = 'value' on its own line between the markers; a default
         // instance shows, for example, m_companyId = '-1' and m_categmapName = ''.
         return "<== object 'GenCtgCtmCategorizationMap'\n" +
            "    " + "m_companyId = '" + m_companyId + "'\n" +
            "    " + "m_categmapId = '" + m_categmapId + "'\n" +
            "    " + "m_categmapName = '" + m_categmapName + "'\n" +
            "    " + "m_filespecId = '" + m_filespecId + "'\n" +
            "    " + "m_cattreeId = '" + m_cattreeId + "'\n" +
            "    " + "m_deffileAttr = '" + m_deffileAttr + "'\n" +
            "    " + "m_objectGroupId = '" + m_objectGroupId + "'\n" +
            "==>\n";
    }

    /**
    * Returns a shallow copy of this object.
    */
    public Object clone() throws CloneNotSupportedException
    {
        // Because the class implements Cloneable, Object.clone copies all seven fields instead of
        // throwing, and both String fields are shared with the original.
        return super.clone();
    }

}

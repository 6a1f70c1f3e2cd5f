/*
 * Carries one attribute value of one item: company, catalog, item and node ids, a numeric value,
 * two strings, a version id pair and an occurrence id. The constructor and the two string setters
 * send each string through StringUtils.checkStringLength with a limit of 4000, and the constructor
 * first swaps null for "". Every other setter stores its argument unchecked, so the object holds
 * whatever the caller last set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object for one row of item attribute values. Integer ids default to -1, and the numeric
 * value defaults to Double.MIN_VALUE, which the table writes as NULL.
 */
public class GenCtgItaItemAttributes implements Cloneable
{
    /**
     * Shared zero-length array that callers can return when there are no rows instead of
     * allocating a new one; having no elements, it cannot be changed.
     */
    public static final GenCtgItaItemAttributes EMPTY_ARRAY [] = {};
    
    protected int m_companyId = -1;
    protected int m_catalogId = -1;
    protected int m_itemId = -1;
    protected int m_nodeId = -1;
    /**
     * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one,
     * so 0.0 and negative numbers stay distinct from this default, while a stored value equal to
     * it cannot be told apart from unset.
     */
    protected double m_valueNumeric = Double.MIN_VALUE;
    /**
     * Both strings start as "", so a new object returns "" rather than null from their getters.
     */
    protected String m_valueString = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected int m_occurrenceId = -1;
    protected String m_valueStringIgnorecase = "";

    public GenCtgItaItemAttributes()
    {
    }

    public GenCtgItaItemAttributes(
        int companyId,
        int catalogId,
        int itemId,
        int nodeId,
        double valueNumeric,
        String valueString,
        int versionId,
        int nextVersionId,
        int occurrenceId,
        String valueStringIgnorecase)
    {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_nodeId = nodeId;
        m_valueNumeric = valueNumeric;
        // A null string is stored as "" before the length check; the setters pass null on.
        m_valueString = StringUtils.checkStringLength((null == valueString ? "" : valueString), 4000);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_occurrenceId = occurrenceId;
        // Same null handling and 4000 limit as the value string; the two strings are checked
        // separately and nothing here derives one from the other.
        m_valueStringIgnorecase = StringUtils.checkStringLength((null == valueStringIgnorecase ? "" : valueStringIgnorecase), 4000);
    }

    public int getCompanyId() { return(m_companyId); }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }

    public int getCatalogId() { return(m_catalogId); }
    public void setCatalogId(int catalogId) { this.m_catalogId = catalogId; }

    public int getItemId() { return(m_itemId); }
    public void setItemId(int itemId) { this.m_itemId = itemId; }

    public int getNodeId() { return(m_nodeId); }
    public void setNodeId(int nodeId) { this.m_nodeId = nodeId; }

    public double getValueNumeric() { return(m_valueNumeric); }
    public void setValueNumeric(double valueNumeric) { this.m_valueNumeric = valueNumeric; }

    public String getValueString() { return(m_valueString); }
    public void setValueString(String valueString) { this.m_valueString = StringUtils.checkStringLength(valueString, 4000); }

    public int getVersionId() { return(m_versionId); }
    public void setVersionId(int versionId) { this.m_versionId = versionId; }

    public int getNextVersionId() { return(m_nextVersionId); }
    public void setNextVersionId(int nextVersionId) { this.m_nextVersionId = nextVersionId; }

    public int getOccurrenceId() { return(m_occurrenceId); }
    public void setOccurrenceId(int occurrenceId) { this.m_occurrenceId = occurrenceId; }

    public String getValueStringIgnorecase() { return(m_valueStringIgnorecase); }
    public void setValueStringIgnorecase(String valueStringIgnorecase) { this.m_valueStringIgnorecase = StringUtils.checkStringLength(valueStringIgnorecase, 4000); }

    /**
     * Concatenation prints the numeric default as 4.9E-324, so an unset numeric value shows as
     * '4.9E-324', and a null string shows as 'null'.
     */
    public String toString() {
        return(
            "<== object 'GenCtgItaItemAttributes'\n" +
            "    m_companyId = '" + m_companyId + "'\n"  +
            "    m_catalogId = '" + m_catalogId + "'\n"  +
            "    m_itemId = '" + m_itemId + "'\n"  +
            "    m_nodeId = '" + m_nodeId + "'\n"  +
            "    m_valueNumeric = '" + m_valueNumeric + "'\n"  +
            "    m_valueString = '" + m_valueString + "'\n"  +
            "    m_versionId = '" + m_versionId + "'\n"  +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n"  +
            "    m_occurrenceId = '" + m_occurrenceId + "'\n"  +
            "    m_valueStringIgnorecase = '" + m_valueStringIgnorecase + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value, so the
     * clone shares no mutable state.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Works only because the class implements Cloneable; without it Object.clone would throw
        // CloneNotSupportedException.
        return (super.clone());
    }
}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Value object for one value of tctg_tmt_test_multi_row. The value string is kept whole: the
 * table splits a long one into rows of 3000 characters and sets the row order of each. The
 * numeric value defaults to Double.MIN_VALUE, which the table writes as NULL; the row order
 * defaults to -1, the mark of a value that is not split.
 */
public class GenCtgTmtTestMultiRow implements Cloneable
{
    /**
     * The array has length zero and cannot hold anything, so one shared instance serves as every
     * empty result.
     */
    public static final GenCtgTmtTestMultiRow EMPTY_ARRAY [] = {};
    
    protected int m_companyId = -1;
    protected int m_catalogId = -1;
    protected int m_itemId = -1;
    protected int m_nodeId = -1;
    protected String m_type = "";
    protected double m_valueNumeric = Double.MIN_VALUE;
    protected String m_valueString = "";
    protected Date m_valueDate = null;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected int m_order = -1;
    protected int m_parentOrder = -1;
    /**
     * The constructor never sets this field, so it stays -1 until setRowOrder is called.
     */
    protected int m_rowOrder = -1;

    public GenCtgTmtTestMultiRow()
    {
    }

    public GenCtgTmtTestMultiRow(
        int companyId,
        int catalogId,
        int itemId,
        int nodeId,
        String type,
        double valueNumeric,
        String valueString,
        Date valueDate,
        int versionId,
        int nextVersionId,
        int order,
        int parentOrder)
    {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_nodeId = nodeId;
        // A null string is stored as "" before the length check; the setters pass null on.
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_valueNumeric = valueNumeric;
        // Only the null mapping applies here: the string is never cut, however long it is.
        m_valueString = (null == valueString ? "" : valueString);
        // The Date is stored as passed, so the caller and this object share the same mutable
        // instance.
        m_valueDate = valueDate;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_order = order;
        m_parentOrder = parentOrder;
    }

    public int getCompanyId() { return(m_companyId); }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }

    public int getCatalogId() { return(m_catalogId); }
    public void setCatalogId(int catalogId) { this.m_catalogId = catalogId; }

    public int getItemId() { return(m_itemId); }
    public void setItemId(int itemId) { this.m_itemId = itemId; }

    public int getNodeId() { return(m_nodeId); }
    public void setNodeId(int nodeId) { this.m_nodeId = nodeId; }

    public String getType() { return(m_type); }
    /**
     * The type keeps the limit of 100 in the setter as well; the value string has no limit at
     * either entry point.
     */
    public void setType(String type) { this.m_type = StringUtils.checkStringLength(type, 100); }

    public double getValueNumeric() { return(m_valueNumeric); }
    public void setValueNumeric(double valueNumeric) { this.m_valueNumeric = valueNumeric; }

    public String getValueString() { return(m_valueString); }
    public void setValueString(String valueString) { this.m_valueString = valueString; }

    public Date getValueDate() { return(m_valueDate); }
    /**
     * Stores and returns the Date reference itself, so a change to it shows through every holder.
     */
    public void setValueDate(Date valueDate) { this.m_valueDate = valueDate; }

    public int getVersionId() { return(m_versionId); }
    public void setVersionId(int versionId) { this.m_versionId = versionId; }

    public int getNextVersionId() { return(m_nextVersionId); }
    public void setNextVersionId(int nextVersionId) { this.m_nextVersionId = nextVersionId; }

    public int getOrder() { return(m_order); }
    public void setOrder(int order) { this.m_order = order; }

    public int getParentOrder() { return(m_parentOrder); }
    public void setParentOrder(int parentOrder) { this.m_parentOrder = parentOrder; }

    /**
     * The only way to set the row order, which the constructor does not take.
     */
    public int getRowOrder() { return(m_rowOrder); }
    public void setRowOrder(int rowOrder) { this.m_rowOrder = rowOrder; }

    public String toString() {
        return(
            "<== object 'GenCtgTmtTestMultiRow'\n" +
            "    m_companyId = '" + m_companyId + "'\n"  +
            "    m_catalogId = '" + m_catalogId + "'\n"  +
            "    m_itemId = '" + m_itemId + "'\n"  +
            "    m_nodeId = '" + m_nodeId + "'\n"  +
            "    m_type = '" + m_type + "'\n"  +
            "    m_valueNumeric = '" + m_valueNumeric + "'\n"  +
            "    m_valueString = '" + m_valueString + "'\n"  +
            "    m_valueDate = '" + m_valueDate + "'\n"  +
            "    m_versionId = '" + m_versionId + "'\n"  +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n"  +
            "    m_order = '" + m_order + "'\n"  +
            "    m_parentOrder = '" + m_parentOrder + "'\n"  +
            "    m_rowOrder = '" + m_rowOrder + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value except
     * the dates, which the copy shares.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return (super.clone());
    }
}

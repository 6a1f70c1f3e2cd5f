/*
 * Holds one row of usage data: a company id, a date, a data-type label and an integer value. It
 * has getters and setters, a multi-line text dump and a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenUsrUsrUsageReport implements Cloneable
{
    protected int m_companyId;
    protected Date m_date;
    protected String m_dataType;
    protected int m_value;

    public static final GenUsrUsrUsageReport[] EMPTY_ARRAY = new GenUsrUsrUsageReport[0];

    /**
     * Unset state: both ints are -1, the date is null and the label is empty.
     */
    public GenUsrUsrUsageReport()
    {
        m_companyId = -1;
        m_date = null;
        m_dataType = "";
        m_value = -1;
    }

    public GenUsrUsrUsageReport(int companyId, Date date, String dataType, int value)
    {
        m_companyId = -1;
        m_date = null;
        m_dataType = "";
        m_value = -1;
        m_companyId = companyId;
        m_date = date;
        // A null label becomes "" before StringUtils.checkStringLength applies the limit of 100.
        m_dataType = StringUtils.checkStringLength(((dataType) == null ? ("") : (dataType)), 100);
        m_value = value;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public Date getDate()
    {
        return m_date;
    }

    public void setDate(Date date)
    {
        m_date = date;
    }

    public String getDataType()
    {
        return m_dataType;
    }

    public void setDataType(String dataType)
    {
        // Unlike the constructor, this setter passes a null argument to checkStringLength as null.
        m_dataType = StringUtils.checkStringLength(dataType, 100);
    }

    public int getValue()
    {
        return m_value;
    }

    public void setValue(int value)
    {
        m_value = value;
    }

    @Override
    public String toString()
    {
        String textout = "<== object 'GenUsrUsrUsageReport'\n";
        textout += "    m_companyId = '" + m_companyId + "'\n";
        // String concatenation prints a null date as the text null.
        textout += "    m_date = '" + m_date + "'\n";
        textout += "    m_dataType = '" + m_dataType + "'\n";
        textout += "    m_value = '" + m_value + "'\n";
        textout += "==>\n";
        return textout;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies fields one by one, so the copy shares the same Date object as this
        // one.
        return super.clone();
    }
}

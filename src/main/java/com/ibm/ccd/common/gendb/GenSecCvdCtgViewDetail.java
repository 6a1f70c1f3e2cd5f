package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This object represents a DB table's values
 */

public class GenSecCvdCtgViewDetail implements Cloneable
{
    public static final GenSecCvdCtgViewDetail[] EMPTY_ARRAY = new GenSecCvdCtgViewDetail[0];

    protected int m_companyId = -1;

    protected int m_viewId = -1;

    protected int m_attrGroupId = -1;

    protected String m_subViewType = "";

    protected int m_subViewId = -1;

    protected char m_viewable = '\u0000';

    protected int m_order = -1;


    public GenSecCvdCtgViewDetail()
    {
        // intentionally left blank
    }

    public GenSecCvdCtgViewDetail(int companyId,
                                  int viewId,
                                  int attrGroupId,
                                  String subViewType,
                                  int subViewId,
                                  char viewable,
                                  int order
                                  )
    {
        this.m_companyId = companyId;
        this.m_viewId = viewId;
        this.m_attrGroupId = attrGroupId;
        // GenSecCvdCtgViewDetail.m_subViewType is a varchar(100).  checkStringLength will
        // ensure that the string length is no longer.
        this.m_subViewType = StringUtils.checkStringLength(null == subViewType ? "" : subViewType, 100);
        this.m_subViewId = subViewId;
        this.m_viewable = viewable;
        this.m_order = order;
    }

    public int getCompanyId()
    {
        return this.m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        this.m_companyId = companyId;
    }

    public int getViewId()
    {
        return this.m_viewId;
    }

    public void setViewId(int viewId)
    {
        this.m_viewId = viewId;
    }

    public int getAttrGroupId()
    {
        return this.m_attrGroupId;
    }

    public void setAttrGroupId(int attrGroupId)
    {
        this.m_attrGroupId = attrGroupId;
    }

    public String getSubViewType()
    {
        return this.m_subViewType;
    }

    public void setSubViewType(String subViewType)
    {
        // SubViewType is varchar(100),  checkStringLength will ensure that it's no longer than 100
        // characters
        this.m_subViewType = StringUtils.checkStringLength(subViewType, 100);
    }

    public int getSubViewId()
    {
        return this.m_subViewId;
    }

    public void setSubViewId(int subViewId)
    {
        this.m_subViewId = subViewId;
    }

    public char getViewable()
    {
        return this.m_viewable;
    }

    public void setViewable(char viewable)
    {
        this.m_viewable = viewable;
    }

    public int getOrder()
    {
        return this.m_order;
    }

    public void setOrder(int order)
    {
        this.m_order = order;
    }


    public String toString()
    {
        return ("<== object 'GenSecCvdCtgViewDetail'\n" +
                "    m_companyId = '" + this.m_companyId + "'\n" +
                "    m_viewId = '" + this.m_viewId + "'\n" +
                "    m_attrGroupId = '" + this.m_attrGroupId + "'\n" +
                "    m_subViewType = '" + this.m_subViewType + "'\n" +
                "    m_subViewId = '" + this.m_subViewId + "'\n" +
                "    m_viewable = '" + this.m_viewable + "'\n" +
                "    m_order = '" + this.m_order + "'\n" +
                "==>\n"
               );
    }

    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

} // End class GenSecCvdCtgViewDetail

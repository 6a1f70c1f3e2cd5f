/*
 * Holds one docstore audit entry (company id, user id, document path, type and date) with getters
 * and setters; the constructor and the setters both pass path and type through
 * StringUtils.checkStringLength with limits of 1000 and 128.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenDocDadDocstoreAudit implements Cloneable
{
    /**
     * Shared zero-length array; with no elements, callers cannot change its contents.
     */
    public static final GenDocDadDocstoreAudit[] EMPTY_ARRAY = {};

    /**
     * Through the no-argument constructor, both ids stay -1, path and type stay empty, and the
     * date stays null.
     */
    protected int  m_cmpId	 = -1;
    protected int  m_userId	 = -1;
    protected String m_docPath = "";
    protected String m_type = "";
    protected Date m_date = null;


    public GenDocDadDocstoreAudit()
    {
    }

    public GenDocDadDocstoreAudit(int cmpId, int userId,String docPath,String type, Date date)
    {
        m_cmpId = cmpId;
        m_userId = userId;
	// A null path or type becomes "" before the length check; the setters pass their argument on
	// without this step.
	m_docPath = StringUtils.checkStringLength(null == docPath ? "" : docPath,1000);
	m_type = StringUtils.checkStringLength(null == type ? "" : type,128);
      	m_date = date;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int userId)
    {
        m_userId = userId;
    }

    public String getDocPath()
    {
        return m_docPath;
    }

    public void setDocPath(String docPath)
    {
        m_docPath = StringUtils.checkStringLength(docPath,1000);
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = StringUtils.checkStringLength(type,128);
    }

    public Date getDate()
    {
        return m_date;
    }

    public void setDate(Date date)
    {
        m_date = date;
    }

    public String toString()
    {
        return  "<== object 'GenDocDadDocstoreAudit'\n" +
                "    m_cmpId = '" + m_cmpId + "'\n" +
                "    m_userId = '" + m_userId + "'\n" +
                "    m_docPath = '" + m_docPath + "'\n" +
                "    m_type = '" + m_type + "'\n" +
                "    m_date = '" + m_date + "'\n" +
                "==>\n";
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share one Date instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}

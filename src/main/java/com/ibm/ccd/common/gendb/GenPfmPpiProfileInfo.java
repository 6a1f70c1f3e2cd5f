/*
 * Carries one profile record keyed by company, user and profile id, with a name, a long start time
 * and a Date, as a mutable bean with getters, setters, a diagnostic toString and a clone. The ids
 * and the start time default to -1, the name to an empty string and the date to null. Both the
 * constructor and the setter pass the name through StringUtils.checkStringLength with a limit of
 * 128.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenPfmPpiProfileInfo
    implements Cloneable
{

    public GenPfmPpiProfileInfo()
    {
    }

    /**
     * A null profileName becomes "" before the length check, while the Date reference is stored as
     * passed, so later changes to that Date object show through getDate.
     */
    public GenPfmPpiProfileInfo(int companyId, int userId, int profileId, String profileName, long startTime, Date date)
    {
        m_companyId = companyId;
        m_userId = userId;
        m_profileId = profileId;
        m_profileName = StringUtils.checkStringLength(null == profileName ? "" : profileName, 128);
        m_startTime = startTime;
        m_date = date;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int userId)
    {
        m_userId = userId;
    }

    public int getProfileId()
    {
        return m_profileId;
    }

    public void setProfileId(int profileId)
    {
        m_profileId = profileId;
    }

    public String getProfileName()
    {
        return m_profileName;
    }

    public void setProfileName(String profileName)
    {
        // Unlike the constructor, this passes a null name to the length check unchanged, so what
        // is stored for null depends on StringUtils.
        m_profileName = StringUtils.checkStringLength(profileName, 128);
    }

    public long getStartTime()
    {
        return m_startTime;
    }

    public void setStartTime(long startTime)
    {
        m_startTime = startTime;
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
        // An unset m_date is appended by StringBuilder as the text 'null'.
        return (new StringBuilder()).append("<== object 'GenPfmPpiProfileInfo'\n    m_companyId = '").append(m_companyId).append("'\n").append("    m_userId = '").append(m_userId).append("'\n").append("    m_profileId = '").append(m_profileId).append("'\n").append("    m_profileName = '").append(m_profileName).append("'\n").append("    m_startTime = '").append(m_startTime).append("'\n").append("    m_date = '").append(m_date).append("'\n").append("==>\n").toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies the m_date reference, so the clone and this instance share one Date
        // object; the String name is immutable and needs no copy.
        return super.clone();
    }

    /**
     * Shared zero-length array for empty results of this type.
     */
    public static final GenPfmPpiProfileInfo EMPTY_ARRAY[] = new GenPfmPpiProfileInfo[0];
    protected int m_companyId = -1;
    protected int m_userId = -1;
    protected int m_profileId = -1;
    protected String m_profileName = "";
    protected long m_startTime = -1L;
    protected Date m_date = null;

    
}

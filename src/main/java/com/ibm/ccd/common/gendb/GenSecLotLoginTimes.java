package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Class to hold table data.
 */
public class GenSecLotLoginTimes
implements Cloneable
{
    /**
     * Immutable empty array, of the same type as the array returned
     * from query processor. Usable for example to initialize arrays in 'catch' clauses.
     * Usage 'GenSecLotLoginTimes[] myArrayOfGenSecLotLoginTimes = GenSecLotLoginTimes.EMPTY_ARRAY;';
     */
    public static final GenSecLotLoginTimes[] EMPTY_ARRAY = new GenSecLotLoginTimes[0];


    /**
     * Defaults are -1 for ids, null for dates and empty strings for text, so no field starts null
     * except the dates.
     */
    protected int m_sessionId = -1; // -1;
    protected int m_userId = -1; // -1;
    protected int m_companyId = -1; // -1;
    protected Date m_loginTime = null; // null;
    protected Date m_logoutTime = null; // null;
    protected String m_logoutMethod = ""; // "";
    protected String m_serviceName = ""; // "";


    /**
     * Default no args constructor, will set the values with the 'default' values.
     */
    public GenSecLotLoginTimes()
    {
        // Default values were set in the definition level, no need to reset them here.
    }


    /**
     * Constructor initializing all members from the table.
     *
     * @param sessionId
     * @param userId
     * @param companyId
     * @param loginTime
     * @param logoutTime
     * @param logoutMethod
     * @param serviceName
     */
    public GenSecLotLoginTimes(int sessionId, int userId, int companyId, Date loginTime, Date logoutTime, String logoutMethod, String serviceName)

    {
        m_sessionId = sessionId;
        m_userId = userId;
        m_companyId = companyId;
        m_loginTime = loginTime;
        m_logoutTime = logoutTime;
        // A null argument becomes "" before the length check, so the constructor never stores null
        // for these fields; limits are 1 and 100 characters.
        m_logoutMethod = StringUtils.checkStringLength((null == logoutMethod ? "" : logoutMethod), 1);
        m_serviceName = StringUtils.checkStringLength((null == serviceName ? "" : serviceName), 100);
    }

    /**
     * Get m_sessionId.
     *
     * @return int
     */

    public int getSessionId()
    {
        return m_sessionId;
    }


    /**
     * Set m_sessionId.
     *
     * @param sessionId
     */

    public void setSessionId(int sessionId)

    {
        m_sessionId = sessionId;
    }



    /**
     * Get m_userId.
     *
     * @return int
     */

    public int getUserId()
    {
        return m_userId;
    }


    /**
     * Set m_userId.
     *
     * @param userId
     */

    public void setUserId(int userId)

    {
        m_userId = userId;
    }



    /**
     * Get m_companyId.
     *
     * @return int
     */

    public int getCompanyId()
    {
        return m_companyId;
    }


    /**
     * Set m_companyId.
     *
     * @param companyId
     */

    public void setCompanyId(int companyId)

    {
        m_companyId = companyId;
    }



    /**
     * Get m_loginTime.
     *
     * @return Date
     */

    public Date getLoginTime()
    {
        return m_loginTime;
    }


    /**
     * Set m_loginTime.
     *
     * @param loginTime
     */

    public void setLoginTime(Date loginTime)

    {
        m_loginTime = loginTime;
    }



    /**
     * Get m_logoutTime.
     *
     * @return Date
     */

    public Date getLogoutTime()
    {
        return m_logoutTime;
    }


    /**
     * Set m_logoutTime.
     *
     * @param logoutTime
     */

    public void setLogoutTime(Date logoutTime)

    {
        m_logoutTime = logoutTime;
    }



    /**
     * Get m_logoutMethod.
     *
     * @return String
     */

    public String getLogoutMethod()
    {
        return m_logoutMethod;
    }


    /**
     * Set m_logoutMethod.
     *
     * @param logoutMethod
     */

    public void setLogoutMethod(String logoutMethod)

    {
        // Unlike the constructor, the setter passes the argument to checkStringLength as given,
        // with no replacement of null by "".
        m_logoutMethod = StringUtils.checkStringLength(logoutMethod, 1);
    }



    /**
     * Get m_serviceName.
     *
     * @return String
     */

    public String getServiceName()
    {
        return m_serviceName;
    }


    /**
     * Set m_serviceName.
     *
     * @param serviceName
     */

    public void setServiceName(String serviceName)

    {
        // Same 100-character limit as the constructor, but null is not replaced by "" here.
        m_serviceName = StringUtils.checkStringLength(serviceName, 100);
    }



    /**
     * toString() for debugging purposes.
     */
    public String toString()
    {
        // Each value is quoted so empty strings show up in the output.
        return "<== object 'GenSecLotLoginTimes'\n"
        + "    m_sessionId = '" + m_sessionId + "'\n"
     + "    m_userId = '" + m_userId + "'\n"
     + "    m_companyId = '" + m_companyId + "'\n"
     + "    m_loginTime = '" + m_loginTime + "'\n"
     + "    m_logoutTime = '" + m_logoutTime + "'\n"
     + "    m_logoutMethod = '" + m_logoutMethod + "'\n"
     + "    m_serviceName = '" + m_serviceName + "'\n"
     + "==>\n";
    }

    /**
     * Clone.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        // Shallow copy: both Date fields are shared with the original.
        return super.clone();
    }
}

package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * Class to hold table data.
 */
public class GenSecLogUseractivity
implements Cloneable
{
    /**
     * Immutable empty array, of the same type as the array returned
     * from query processor. Usable for example to initialize arrays in 'catch' clauses.
     * Usage 'GenSecLogUseractivity[] myArrayOfGenSecLogUseractivity = GenSecLogUseractivity.EMPTY_ARRAY;';
     */
    public static final GenSecLogUseractivity[] EMPTY_ARRAY = new GenSecLogUseractivity[0];


    /**
     * Fields start at -1, or null for the date, so an object built by the no-args constructor
     * carries the same values processRecord gives for NULL columns.
     */
    protected int m_userId = -1; // -1;
    protected int m_companyId = -1; // -1;
    protected int m_pageId = -1; // -1;
    protected Date m_date = null; // null;


    /**
     * Default no args constructor, will set the values with the 'default' values.
     */
    public GenSecLogUseractivity()
    {
        // Default values were set in the definition level, no need to reset them here.
    }


    /**
     * Constructor initializing all members from the table.
     *
     * @param userId
     * @param companyId
     * @param pageId
     * @param date
     */
    public GenSecLogUseractivity(int userId, int companyId, int pageId, Date date)

    {
        // Values are stored as given; the Date is held by reference, so later changes to the
        // caller's Date show through here.
        m_userId = userId;
        m_companyId = companyId;
        m_pageId = pageId;
        m_date = date;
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
     * Get m_pageId.
     *
     * @return int
     */

    public int getPageId()
    {
        return m_pageId;
    }


    /**
     * Set m_pageId.
     *
     * @param pageId
     */

    public void setPageId(int pageId)

    {
        m_pageId = pageId;
    }



    /**
     * Get m_date.
     *
     * @return Date
     */

    public Date getDate()
    {
        return m_date;
    }


    /**
     * Set m_date.
     *
     * @param date
     */

    public void setDate(Date date)

    {
        m_date = date;
    }



    /**
     * toString() for debugging purposes.
     */
    public String toString()
    {
        // Multi-line debug text; each value is quoted so an empty string is visible.
        return "<== object 'GenSecLogUseractivity'\n"
        + "    m_userId = '" + m_userId + "'\n"
     + "    m_companyId = '" + m_companyId + "'\n"
     + "    m_pageId = '" + m_pageId + "'\n"
     + "    m_date = '" + m_date + "'\n"
     + "==>\n";
    }

    /**
     * Clone.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        // Shallow copy: the clone shares the same Date instance as the original.
        return super.clone();
    }
}

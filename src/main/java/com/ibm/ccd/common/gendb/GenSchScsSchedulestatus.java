package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * This class represents a single row of table <b>tsch_scs_schedulestatus</b>,
 * this class name is in convention (as of
 * <code>gen_table_info.company_tablename</code>) as
 * <code>GenSchScsSchedulestatus</code>.
 * <p>
 * Handler class for table <b>tsch_scs_schedulestatus</b> is
 * <code>GenSchScsSchedulestatusTable</code>.
 * 
 */
public class GenSchScsSchedulestatus implements Cloneable { // $codepro.audit.disable
    // fieldJavadoc

    /** Empty array of this class. */
    public final static GenSchScsSchedulestatus[] EMPTY_ARRAY = new GenSchScsSchedulestatus[0];

    /**
     * Default constructor, initializes object with default values for all
     * columns.
     */
    public GenSchScsSchedulestatus() {
    }

    /**
     * For initialization with given values for all columns.
     * 
     * @param scheduleId initialization value for field
     *            <code>m_scheduleId</code> (mapped to column
     *            <code>scs_schedule_id</code>)
     * @param percentDone initialization value for field
     *            <code>m_percentDone</code> (mapped to column
     *            <code>scs_percent_done</code>)
     * @param userId initialization value for field <code>m_userId</code>
     *            (mapped to column <code>scs_user_id</code>)
     * @param companyId initialization value for field <code>m_companyId</code>
     *            (mapped to column <code>scs_company_id</code>)
     * @param startTime initialization value for field <code>m_startTime</code>
     *            (mapped to column <code>scs_start_time</code>)
     * @param updateTime initialization value for field
     *            <code>m_updateTime</code> (mapped to column
     *            <code>scs_update_time</code>)
     */
    public GenSchScsSchedulestatus(int scheduleId, int percentDone, int userId,
            int companyId, Date startTime, Date updateTime) {
        // The values are stored as given, with no range checks; percentDone is not limited to
        // 0..100. The Date references are kept, not copied, so later changes to the caller's Date
        // objects show through.
        m_scheduleId = scheduleId;
        m_percentDone = percentDone;
        m_userId = userId;
        m_companyId = companyId;
        m_startTime = startTime;
        m_updateTime = updateTime;
    }

    /** Mapped to column
     * <code>scs_schedule_id</code>. */
    protected int m_scheduleId = -1;

    /** Mapped to column
     * <code>scs_percent_done</code>. */
    protected int m_percentDone = -1;

    /** Mapped to column
     * <code>scs_user_id</code>. */
    protected int m_userId = -1;

    /** Mapped to column
     * <code>scs_company_id</code>. */
    protected int m_companyId = -1;

    /** Mapped to column
     * <code>scs_start_time</code>. */
    protected Date m_startTime = null;

    /** Mapped to column
     * <code>scs_update_time</code>. */
    protected Date m_updateTime = null;

    /**
     * Returns value of column <code>scs_schedule_id</code> i.e.
     * <code>m_scheduleId</code> (scs_schedule_id : <code>integer</code>).
     * 
     * @return Required <code>value</code>.
     */
    public int getScheduleId() {
        return m_scheduleId;
    }

    /**
     * Assigns/updates value for column <code>scs_schedule_id</code> i.e.
     * <code>m_scheduleId</code> (scs_schedule_id : <code>integer</code>).
     * 
     * @param scheduleId Value which is to be assigned to
     *            <code>scs_schedule_id</code>
     */
    public void setScheduleId(int scheduleId) {
        m_scheduleId = scheduleId;
    }

    /**
     * Returns value of column <code>scs_percent_done</code> i.e.
     * <code>m_percentDone</code> (scs_percent_done : <code>integer</code>).
     * 
     * @return Required <code>value</code>.
     */
    public int getPercentDone() {
        return m_percentDone;
    }

    /**
     * Assigns/updates value for column <code>scs_percent_done</code> i.e.
     * <code>m_percentDone</code> (scs_percent_done : <code>integer</code>).
     * 
     * @param percentDone Value which is to be assigned to
     *            <code>scs_percent_done</code>
     */
    public void setPercentDone(int percentDone) {
        m_percentDone = percentDone;
    }

    /**
     * Returns value of column <code>scs_user_id</code> i.e.
     * <code>m_userId</code> (scs_user_id : <code>integer</code>).
     * 
     * @return Required <code>value</code>.
     */
    public int getUserId() {
        return m_userId;
    }

    /**
     * Assigns/updates value for column <code>scs_user_id</code> i.e.
     * <code>m_userId</code> (scs_user_id : <code>integer</code>).
     * 
     * @param userId Value which is to be assigned to <code>scs_user_id</code>
     */
    public void setUserId(int userId) {
        m_userId = userId;
    }

    /**
     * Returns value of column <code>scs_company_id</code> i.e.
     * <code>m_companyId</code> (scs_company_id : <code>integer</code>).
     * 
     * @return Required <code>value</code>.
     */
    public int getCompanyId() {
        return m_companyId;
    }

    /**
     * Assigns/updates value for column <code>scs_company_id</code> i.e.
     * <code>m_companyId</code> (scs_company_id : <code>integer</code>).
     * 
     * @param companyId Value which is to be assigned to
     *            <code>scs_company_id</code>
     */
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    /**
     * Returns value of column <code>scs_start_time</code> i.e.
     * <code>m_startTime</code> (scs_start_time : <code>datetime year to
     * second</code>).
     * 
     * @return Required <code>value</code>.
     */
    public Date getStartTime() {
        // The stored reference is returned, not a copy; changing it alters this object.
        return m_startTime;
    }

    /**
     * Assigns/updates value for column <code>scs_start_time</code> i.e.
     * <code>m_startTime</code> (scs_start_time : <code>datetime year to
     * second</code>).
     * 
     * @param startTime Value which is to be assigned to
     *            <code>scs_start_time</code>
     */
    public void setStartTime(Date startTime) {
        // The reference is stored without copying, so a Date changed by the caller afterwards
        // alters this row too.
        m_startTime = startTime;
    }

    /**
     * Returns value of column <code>scs_update_time</code> i.e.
     * <code>m_updateTime</code> (scs_update_time : <code>datetime year to
     * second</code>).
     * 
     * @return Required <code>value</code>.
     */
    public Date getUpdateTime() {
        return m_updateTime;
    }

    /**
     * Assigns/updates value for column <code>scs_update_time</code> i.e.
     * <code>m_updateTime</code> (scs_update_time : <code>datetime year to
     * second</code>).
     * 
     * @param updateTime Value which is to be assigned to
     *            <code>scs_update_time</code>
     */
    public void setUpdateTime(Date updateTime) {
        m_updateTime = updateTime;
    }

    /**
     * Returns <code>String</code> containing formatted output of this
     * instance.
     * 
     * @return <code>String</code> containing formatted output of this
     *         instance.
     */
    
    public String toString() {
        // Every field is wrapped in quotes, so empty or null values stay visible in logs.
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenSchScsSchedulestatus'\n");
        sb.append("    m_scheduleId = '").append(m_scheduleId).append("'\n");
        sb.append("    m_percentDone = '").append(m_percentDone).append("'\n");
        sb.append("    m_userId = '").append(m_userId).append("'\n");
        sb.append("    m_companyId = '").append(m_companyId).append("'\n");
        sb.append("    m_startTime = '").append(m_startTime).append("'\n");
        sb.append("    m_updateTime = '").append(m_updateTime).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }

    /**
     * Returns a shallow copy (<code>Object.clone()</code>) of this object.
     * 
     * @return Shallow copy (<code>Object.clone()</code>Java primitive)
     *         clone of this object.
     * 
     * @throws CloneNotSupportedException there will never ever be a
     *             <code>CloneNotSupportedException</code> object thrown.
     *             everything in this class is cloneable.
     */
    
    public Object clone() throws CloneNotSupportedException {
        // This copy is shallow: the clone and the original share the same Date objects, so
        // changing one's startTime or updateTime through Date setters shows in both. Assigning a
        // new Date through a setter does not.
        return super.clone();
    }
}

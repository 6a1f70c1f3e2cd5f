/*
 * Holds one queued message record as a plain value object: four integer ids, several status, path
 * and info strings, and three timestamps. The full constructor and each string setter pass the
 * value through StringUtils.checkStringLength with a per-field limit of 20, 40, 100, 1000 or 2000,
 * while int and Date fields are stored as given. Getters return the stored values directly,
 * toString renders every field in a multi-line block, and clone yields a shallow copy of all
 * fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenQueMsgMessage implements Cloneable {

    /**
     * The integer ids start at -1 when an instance is built with the no-argument constructor, and
     * keep that value until a setter or the full constructor assigns one.
     */
    protected int m_msgId = -1;
    protected int m_cmpId = -1;
    protected int m_userId = -1;
    protected int m_queueId = -1;
    /**
     * String fields start as empty strings rather than null, so the getters on a default instance
     * return "" for them.
     */
    protected String m_processable = "";
    protected String m_status = "";
    protected String m_docPath = "";
    protected String m_protocolRspPath = "";
    protected String m_appRspPath = "";
    /**
     * Date fields start null, and their getters return null until a Date is set.
     */
    protected Date m_arrivalTime = null;
    protected String m_arrivalInfo = "";
    protected Date m_sendPickupTime = null;
    protected Date m_syncCompletionTime = null;
    protected String m_syncStatusType = "";
    protected String m_syncStatus = "";

    /**
     * Shared zero-length array; because it has no elements it cannot be altered, so this one
     * instance can serve every caller that needs an empty result.
     */
    public static final GenQueMsgMessage[] EMPTY_ARRAY = new GenQueMsgMessage[0];

    /**
     * Default Instance Constructor.
     */
    public GenQueMsgMessage() {
    }

    /**
     * Instance Constructor.
     */
    public GenQueMsgMessage(
        int msgId, int cmpId, int userId, int queueId, String processable,
        String status, String docPath, String protocolRspPath, String appRspPath,
        Date arrivalTime, String arrivalInfo, Date sendPickupTime, Date syncCompletionTime,
        String syncStatusType, String syncStatus
    ) {
        m_msgId = msgId;
        m_cmpId = cmpId;
        m_userId = userId;
        m_queueId = queueId;
        // Each string argument is replaced by "" when null before its length check, so
        // checkStringLength always receives a non-null string here; for example, a null
        // processable is checked as "" against the limit 20.
        m_processable = StringUtils.checkStringLength(
            null == processable ? "" : processable, 20
        );
        m_status = StringUtils.checkStringLength(
            null == status ? "" : status, 40
        );
        m_docPath = StringUtils.checkStringLength(
            null == docPath ? "" : docPath, 1000
        );
        m_protocolRspPath = StringUtils.checkStringLength(
            null == protocolRspPath ? "" : protocolRspPath, 1000
        );
        m_appRspPath = StringUtils.checkStringLength(
            null == appRspPath ? "" : appRspPath, 1000
        );
        // Dates are stored by reference, not copied, so later changes to the caller's Date object
        // show through getArrivalTime and the other Date getters.
        m_arrivalTime = arrivalTime;
        m_arrivalInfo = StringUtils.checkStringLength(
            null == arrivalInfo ? "" : arrivalInfo, 100
        );
        m_sendPickupTime = sendPickupTime;
        m_syncCompletionTime = syncCompletionTime;
        m_syncStatusType = StringUtils.checkStringLength(
            null == syncStatusType ? "" : syncStatusType, 20
        );
        // Sync status gets the widest limit, 2000, while the other strings use limits between 20
        // and 1000; the same limits appear in the matching setters below.
        m_syncStatus = StringUtils.checkStringLength(
            null == syncStatus ? "" : syncStatus, 2000
        );
    }

    /*
     * Getter Methods.
     *
     * @return     The appropriate member value(s).
     */

    public int getMsgId() {
        return m_msgId;
    }

    public int getCmpId() {
        return m_cmpId;
    }

    public int getUserId() {
        return m_userId;
    }

    public int getQueueId() {
        return m_queueId;
    }

    public String getProcessable() {
        return m_processable;
    }

    public String getStatus() {
        return m_status;
    }

    public String getDocPath() {
        return m_docPath;
    }

    public String getProtocolRspPath() {
        return m_protocolRspPath;
    }

    public String getAppRspPath() {
        return m_appRspPath;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this instance's
     * arrival time as well.
     */
    public Date getArrivalTime() {
        return m_arrivalTime;
    }

    public String getArrivalInfo() {
        return m_arrivalInfo;
    }

    public Date getSendPickupTime() {
        return m_sendPickupTime;
    }

    public Date getSyncCompletionTime() {
        return m_syncCompletionTime;
    }

    public String getSyncStatusType() {
        return m_syncStatusType;
    }

    public String getSyncStatus() {
        return m_syncStatus;
    }

    /*
     * Setter Methods.
     *
     */

    public void setMsgId(int aVal) {
        m_msgId = aVal;
    }

    public void setCmpId(int aVal) {
        m_cmpId = aVal;
    }

    public void setUserId(int aVal) {
        m_userId = aVal;
    }

    public void setQueueId(int aVal) {
        m_queueId = aVal;
    }

    /**
     * Unlike the constructor, the setters hand the argument to checkStringLength as given, without
     * mapping null to "", so whatever that method does with null applies here; the limit, 20,
     * matches the constructor's.
     */
    public void setProcessable(String aVal) {
        m_processable = StringUtils.checkStringLength(aVal, 20);
    }

    public void setStatus(String aVal) {
        m_status = StringUtils.checkStringLength(aVal, 40);
    }

    public void setDocPath(String aVal) {
        m_docPath = StringUtils.checkStringLength(aVal, 1000);
    }

    public void setProtocolRspPath(String aVal) {
        m_protocolRspPath = StringUtils.checkStringLength(aVal, 1000);
    }

    public void setAppRspPath(String aVal) {
        m_appRspPath = StringUtils.checkStringLength(aVal, 1000);
    }

    /**
     * Date setters store the reference directly with no length or null check.
     */
    public void setArrivalTime(Date aVal) {
        m_arrivalTime = aVal;
    }

    public void setArrivalInfo(String aVal) {
        m_arrivalInfo = StringUtils.checkStringLength(aVal, 100);
    }

    public void setSendPickupTime(Date aVal) {
        m_sendPickupTime = aVal;
    }

    public void setSyncCompletionTime(Date aVal) {
        m_syncCompletionTime = aVal;
    }

    public void setSyncStatusType(String aVal) {
        m_syncStatusType = StringUtils.checkStringLength(aVal, 20);
    }

    public void setSyncStatus(String aVal) {
        m_syncStatus = StringUtils.checkStringLength(aVal, 2000);
    }

    /**
     * toString - Provide a string representation of values from the vo.
     *
     * @return     A string representation of values from the vo.
     */
    public String toString() {
        // Each field is written as a name = 'value' line between an opening header line and a
        // closing ==> line; a null Date prints as the text null, because StringBuilder.append
        // writes that text for a null reference.
        StringBuilder toStringBuf;

        toStringBuf = new StringBuilder();

        toStringBuf.append("<== object 'GenQueMsgMessage'\n");
        toStringBuf.append("    m_msgId = '");
        toStringBuf.append(m_msgId);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_cmpId = '");
        toStringBuf.append(m_cmpId);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_userId = '");
        toStringBuf.append(m_userId);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_queueId = '");
        toStringBuf.append(m_queueId);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_processable = '");
        toStringBuf.append(m_processable);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_status = '");
        toStringBuf.append(m_status);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_docPath = '");
        toStringBuf.append(m_docPath);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_protocolRspPath = '");
        toStringBuf.append(m_protocolRspPath);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_appRspPath = '");
        toStringBuf.append(m_appRspPath);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_arrivalTime = '");
        toStringBuf.append(m_arrivalTime);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_arrivalInfo = '");
        toStringBuf.append(m_arrivalInfo);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_sendPickupTime = '");
        toStringBuf.append(m_sendPickupTime);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_syncCompletionTime = '");
        toStringBuf.append(m_syncCompletionTime);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_syncStatusType = '");
        toStringBuf.append(m_syncStatusType);
        toStringBuf.append("'\n");

        toStringBuf.append("    m_syncStatus = '");
        toStringBuf.append(m_syncStatus);
        toStringBuf.append("'\n");

        toStringBuf.append("==>\n");
        return toStringBuf.toString();
    }

    /*
     * Returns a shallow copy of this object.
     *
     * @return The new cloned object.
     */
    public Object clone()
           throws CloneNotSupportedException {
        // Object.clone copies each field's value, so the clone shares the same Date objects as the
        // original: mutating a Date through one instance shows in the other, while calling a
        // setter on one instance replaces only that instance's field.
        return super.clone();
    }

}

/*
 * Holds one heartbeat record: a JVM id, the heartbeat time and a JVM type string. It has getters
 * and setters, a text dump and a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenUtlJhbJvmHeartbeat implements Cloneable
{
    protected String m_jvmId;
    protected Date m_heartbeat;
    protected String m_jvmType;

    /**
     * A zero-length array that every caller shares; it has no slots, so nothing can change it.
     */
    public static final GenUtlJhbJvmHeartbeat[] EMPTY_ARRAY = new GenUtlJhbJvmHeartbeat[0];

    public GenUtlJhbJvmHeartbeat()
    {
        m_jvmId = "";
        m_heartbeat = null;
        m_jvmType = "";
    }

    public GenUtlJhbJvmHeartbeat(String jvmId, Date heartbeat, String jvmType)
    {
        // The defaults are set first, then each argument replaces its default.
        m_jvmId = "";
        m_heartbeat = null;
        m_jvmType = "";
        // A null id or type becomes "" and then goes through StringUtils.checkStringLength with a
        // limit of 200.
        m_jvmId = StringUtils.checkStringLength(((jvmId) == null ? ("") : (jvmId)), 200);
        m_heartbeat = heartbeat;
        m_jvmType = StringUtils.checkStringLength(((jvmType) == null ? ("") : (jvmType)), 200);
    }

    public String getJvmId()
    {
        return m_jvmId;
    }

    public void setJvmId(String jvmId)
    {
        // The setters skip the null-to-empty step, so a null argument reaches checkStringLength
        // directly.
        m_jvmId = StringUtils.checkStringLength(jvmId, 200);
    }

    public Date getHeartbeat()
    {
        return m_heartbeat;
    }

    public void setHeartbeat(Date heartbeat)
    {
        m_heartbeat = heartbeat;
    }

    public String getJvmType()
    {
        return m_jvmType;
    }

    public void setJvmType(String jvmType)
    {
        m_jvmType = StringUtils.checkStringLength(jvmType, 200);
    }

    @Override
    public String toString()
    {
        String textout = "<== object 'GenUtlJhbJvmHeartbeat'\n";
        textout += "    m_jvmId = '" + m_jvmId + "'\n";
        textout += "    m_heartbeat = '" + m_heartbeat + "'\n";
        textout += "    m_jvmType = '" + m_jvmType + "'\n";
        textout += "==>\n";
        return textout;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies fields one by one, so the clone shares the heartbeat Date with the
        // original.
        return super.clone();
    }
}

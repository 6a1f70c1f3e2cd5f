/*
 * Holds one record linking company, role, object and cap ids with an object type string, as a
 * mutable bean with a getter and setter per field. Without constructor arguments, each id starts
 * at -1 and the type at "". The type passes through StringUtils.checkStringLength with a limit of
 * 100 in both the full constructor and its setter. toString prints each field on its own quoted
 * line, and clone returns a shallow field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecCmaCapRoleObjectMap implements java.lang.Cloneable {
    /**
     * An empty array<br>
     * can be given to save new object creation
     */
    public static final GenSecCmaCapRoleObjectMap[] EMPTY_ARRAY = new GenSecCmaCapRoleObjectMap[0];

    /**
     * The -1 defaults remain in place until the full constructor or a setter overwrites them.
     */
    protected int m_companyId = -1;

    protected int m_roleId = -1;

    protected int m_objectId = -1;

    protected String m_objectType = "";

    protected int m_capId = -1;

    public GenSecCmaCapRoleObjectMap() {
    }

    public GenSecCmaCapRoleObjectMap(int companyId_, int roleId_, int objectId_,
                                     String objectType_, int capId_) {
        m_companyId = companyId_;
        m_roleId = roleId_;
        m_objectId = objectId_;
        // Null becomes "" here first, so the 100-limit check always receives a non-null string
        // from this constructor.
        m_objectType = StringUtils.checkStringLength(null==objectType_?"":objectType_, 100);
        m_capId = capId_;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int val) {
        m_companyId = val;
    }

    public int getRoleId() {
        return m_roleId;
    }

    public void setRoleId(int val) {
        m_roleId = val;
    }

    public int getObjectId() {
        return m_objectId;
    }

    public void setObjectId(int val) {
        m_objectId = val;
    }

    public String getObjectType() {
        return m_objectType;
    }

    public void setObjectType(String val) {
        // This setter hands val to the 100-limit check directly, without the null-to-"" step the
        // constructor applies.
        m_objectType = StringUtils.checkStringLength(val, 100);
    }

    public int getCapId() {
        return m_capId;
    }

    public void setCapId(int val) {
        m_capId = val;
    }

    public String toString() {
        // For example, role 5 and cap 9 appear as "    m_roleId = '5'" and "    m_capId = '9'",
        // each followed by a newline, before the closing "==>".
        StringBuffer b = new StringBuffer();
        b.append("<== object 'GenSecCmaCapRoleObjectMap'\n");
        b.append("    m_companyId = '").append(m_companyId).append("'\n");
        b.append("    m_roleId = '").append(m_roleId).append("'\n");
        b.append("    m_objectId = '").append(m_objectId).append("'\n");
        b.append("    m_objectType = '").append(m_objectType).append("'\n");
        b.append("    m_capId = '").append(m_capId).append("'\n");
        b.append("==>\n");
        return b.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Since each field is an int or an immutable String, the field-by-field copy from
        // super.clone shares no mutable state with the original.
        return super.clone();
    }

}

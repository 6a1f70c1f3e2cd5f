/*
 * Holds one record of five values as a mutable bean with a getter and setter for each: company,
 * user, object and view ids, plus an object type string. The no-argument constructor leaves each
 * id at -1 and the type empty, while the full constructor sets all five. The type string passes
 * through StringUtils.checkStringLength with a limit of 900 in both the full constructor and its
 * setter. toString renders the fields as a multi-line block, and clone copies them field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecCduDefaultViewUser implements java.lang.Cloneable {
    /**
     * An empty array<br>
     * can be given to save new object creation
     */
    public static final GenSecCduDefaultViewUser[] EMPTY_ARRAY = new GenSecCduDefaultViewUser[0];

    /**
     * Each id field starts at -1, so an object built with the no-argument constructor reports -1
     * for every id until a setter assigns one.
     */
    protected int m_companyId = -1;

    protected int m_userId = -1;

    protected int m_objectId = -1;

    protected String m_objectType = "";

    protected int m_viewId = -1;

    public GenSecCduDefaultViewUser() {
    }

    public GenSecCduDefaultViewUser(int companyId_, int userId_, int objectId_,
                                    String objectType_, int viewId_) {
        m_companyId = companyId_;
        m_userId = userId_;
        m_objectId = objectId_;
        // A null type is replaced by "" before the length check against 900.
        m_objectType = StringUtils.checkStringLength(null==objectType_?"":objectType_, 900);
        m_viewId = viewId_;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int val) {
        m_companyId = val;
    }

    public int getUserId() {
        return m_userId;
    }

    public void setUserId(int val) {
        m_userId = val;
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
        // Unlike the constructor, val reaches the length check without first replacing null with
        // "".
        m_objectType = StringUtils.checkStringLength(val, 900);
    }

    public int getViewId() {
        return m_viewId;
    }

    public void setViewId(int val) {
        m_viewId = val;
    }

    public String toString() {
        // For example, company 3 and user 7 produce lines such as "    m_companyId = '3'", placed
        // between the opening "<== object" line and the closing "==>".
        StringBuffer b = new StringBuffer();
        b.append("<== object 'GenSecCduDefaultViewUser'\n");
        b.append("    m_companyId = '").append(m_companyId).append("'\n");
        b.append("    m_userId = '").append(m_userId).append("'\n");
        b.append("    m_objectId = '").append(m_objectId).append("'\n");
        b.append("    m_objectType = '").append(m_objectType).append("'\n");
        b.append("    m_viewId = '").append(m_viewId).append("'\n");
        b.append("==>\n");
        return b.toString();
    }

    /**
     * super.clone copies each field, and the fields are ints plus an immutable String, so the copy
     * shares no mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}

package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

import java.util.ArrayList;

/**
 * An LdapOperation represents an Ldap operation type, such as a 
 * a change, add, delete, modify, modrdn, or moddn.  Additional
 * details may be included.
 * 
 */
public class LdapOperation implements ILdapObject
{
    private String m_type = null;
    private String control = null;
    private ArrayList details = new ArrayList();
    /**
     * @return the operation type.
     */
    public String getOperationType()
        { return m_type; }

    /**
     * @return the additional details.
     */
    public ArrayList getDetails()
        { return details; }

    /**
     * Add additional details to this operation.
     */
    public void addDetail(String detail)
        { details.add(detail); }

    /**
     * Returns the same value as getOperationType.
     */
    public String getM_type() {
        return m_type;
    }
    /**
     * set the operation type of this ldap operation.
     * @param m_type
     */
    public void setOperationType(String m_type) {
        this.m_type = m_type;
    }
    /**
     * set the control for this ldap operation
     * @param control
     */
    public void setControl(String control) {
        this.control = control;
    }
    public String getControl() {
        return control;
    }


	/** 
     * Convert an LDAP Operation into a String representation according to
     * the given formatter.
     * 
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of an LDAP 
     *                  Operation.
     */
    public String formatFor(LdapFormatter f)
        {return f.format(this); }

    /**
     * Throws NullPointerException while the type is unset; the control is added directly after the
     * type with no separator.
     */
    public String toString()
    {

        return LdapOperation.class.getName() + "[" + m_type.toString() + 
            control + "]";
    }
}

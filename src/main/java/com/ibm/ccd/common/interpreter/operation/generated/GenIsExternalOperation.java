/*
 * Reports whether an LDAP attribute is external for the script interpreter. A single child
 * operation supplies the attribute: _invoke evaluates it against the context map and hands the
 * result to the static execute. getJava emits source calling that same execute, with the attribute
 * expression cast to its fully qualified type.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsExternalOperation extends COperation
{

    protected IOperation m_iopAttribute;

    private static Logger logger = Logger.getLogger(GenIsExternalOperation.class
            .getName());

    public GenIsExternalOperation()
    {
        m_iopAttribute = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first element of the argument list is used, and an empty list makes
        // ArrayList.get throw IndexOutOfBoundsException.
        m_iopAttribute = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        LdapAttribute _attribute = m_iopAttribute != null ? (LdapAttribute) m_iopAttribute
                .invoke(hmContext) : null;

        return execute(hmContext, _attribute);
    }

    public static Object execute(HashMap hmContext, LdapAttribute _attribute)
            throws AustinException
    {
        // A null attribute, including the null produced when no child operation is set, makes this
        // call throw NullPointerException.
        return _attribute.isExternal() ? Boolean.TRUE : Boolean.FALSE;

    }

    public String getReturnType()
    {
        return null;

    }

    public String getJava()
    {
        // A missing child is written as the literal null, matching how _invoke passes null.
        String _attribute = m_iopAttribute == null ? "null" : m_iopAttribute
                .getJava();

        StringBuffer text = new StringBuffer();
        text.append("GenIsExternalOperation.execute(hmContext "
                + ", (com.ibm.ccd.ldap.LdapAttribute) " + _attribute + ")");

        return text.toString();
    }

    public HashSet getImports()
    {
        // The emitted cast spells out com.ibm.ccd.ldap.LdapAttribute in full, so no import beyond
        // the base set is added.
        HashSet hs = super.getImports();

        return hs;
    }

}

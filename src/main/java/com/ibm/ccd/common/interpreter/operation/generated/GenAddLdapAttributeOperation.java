package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.HashSet;

/**
 * Interpreter operation that adds an attribute to an LDAP entry. Both arguments come from
 * parameter operations that are evaluated at run time.
 */
public class GenAddLdapAttributeOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenAddLdapAttributeOperation.class.getName());

    protected IOperation m_iopEntry;                       /* parameter */
    protected IOperation m_iopAttribute;                       /* parameter */

    public GenAddLdapAttributeOperation()
    {
        super();
        m_iopEntry = null;
        m_iopAttribute = null;
    }

    /**
     * de-serialize any parameter elements of the operation.
     *
     *@param  al                      the parameter operations
     *@exception  AustinException  Failure to parse.
     */
    protected void _init(java.util.ArrayList al) throws AustinException
    {
        // Parameter order is fixed: index 0 is the entry and index 1 is the attribute, matching
        // execute and getJava. A list with fewer than two elements throws
        // IndexOutOfBoundsException.
        m_iopEntry = (IOperation)(IOperation)al.get(0);
        m_iopAttribute = (IOperation)(IOperation)al.get(1);
    }


    /**
     * Evaluate the "_init()" parameters against the context and pass
     * their results to "execute(...)".
     *
     *@param hmContext          the interpreter context
     *@return the Object returned by "execute(...)"
     *@exception  AustinException if a parameter or execute fails
     */
    protected java.lang.Object _invoke(java.util.HashMap hmContext) throws AustinException
    {
        // The entry is evaluated before the attribute. An unset parameter operation gives a null
        // argument rather than failing here.
        LdapEntry entry = (com.ibm.ccd.ldap.LdapEntry)(m_iopEntry != null ? m_iopEntry.invoke(hmContext) : null);
        LdapAttribute attribute = (com.ibm.ccd.ldap.LdapAttribute)(m_iopAttribute != null ? m_iopAttribute.invoke(hmContext) : null);
        return execute(hmContext, entry, attribute);// Generated call
    }

    /**
     * Static so that code emitted by getJava can call it directly. A null entry throws
     * NullPointerException. Always returns null.
     */
    public static java.lang.Object execute(java.util.HashMap hmContext, LdapEntry entry, LdapAttribute attribute) throws AustinException
    {     
        // Generated code
        entry.addAttribute(attribute);
        return null;
    }

    public String getReturnType()
    {
        return null;
    }

    /**
     * generate the java-equivalent code for this Operation
     *
     *@return  The java value
     */
    public String getJava()
    {
        String sEntry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
        String sAttribute = (m_iopAttribute == null ? "null" : m_iopAttribute.getJava());
        StringBuffer sb = new StringBuffer();
        // For parameter snippets "e" and "a" this emits
        // GenAddLdapAttributeOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) e,
        // (com.ibm.ccd.ldap.LdapAttribute) a). The surrounding code must declare hmContext.
        sb.append("GenAddLdapAttributeOperation.execute(hmContext" + " , " + "(com.ibm.ccd.ldap.LdapEntry) " +  sEntry + ", (com.ibm.ccd.ldap.LdapAttribute) " +  sAttribute + ")");
        return sb.toString();
    }

    /**
     * return the set of imports that this Operation needs to execute.
     *
     *@return The set of imports
     */
    public java.util.HashSet getImports()
    {
       // Adds nothing to the inherited set, since the casts in getJava use fully qualified names.
       HashSet hsImports = super.getImports();
       return ( hsImports);
    }

}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapEntrySet;

import java.util.HashSet;

/**
 * Interpreter operation that adds an entry to an LDAP entry set. Both arguments come from
 * parameter operations that are evaluated at run time.
 */
public class GenAddLdapEntryOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenAddLdapEntryOperation.class.getName());

    protected IOperation m_iopEntrySet;                       /* parameter */
    protected IOperation m_iopEntry;                       /* parameter */

    public GenAddLdapEntryOperation()
    {
        super();
        m_iopEntrySet = null;
        m_iopEntry = null;
    }

    /**
     * de-serialize any parameter elements of the operation.
     *
     *@param  al                      the parameter operations
     *@exception  AustinException  Failure to parse.
     */
    protected void _init(java.util.ArrayList al) throws AustinException
    {
        // Parameter order is fixed: index 0 is the entry set and index 1 is the entry, matching
        // execute and getJava. A list with fewer than two elements throws
        // IndexOutOfBoundsException.
        m_iopEntrySet = (IOperation)(IOperation)al.get(0);
        m_iopEntry = (IOperation)(IOperation)al.get(1);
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
        // The entry set is evaluated before the entry. An unset parameter operation gives a null
        // argument rather than failing here.
        LdapEntrySet entrySet = (com.ibm.ccd.ldap.LdapEntrySet)(m_iopEntrySet != null ? m_iopEntrySet.invoke(hmContext) : null);
        LdapEntry entry = (com.ibm.ccd.ldap.LdapEntry)(m_iopEntry != null ? m_iopEntry.invoke(hmContext) : null);
        return execute(hmContext, entrySet, entry);// Generated call
    }

    /**
     * Static so that code emitted by getJava can call it directly. A null entry set throws
     * NullPointerException. Always returns null.
     */
    public static java.lang.Object execute(java.util.HashMap hmContext, LdapEntrySet entrySet, LdapEntry entry) throws AustinException
    {     
        // Generated code
        entrySet.addEntry(entry);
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
        String sEntrySet = (m_iopEntrySet == null ? "null" : m_iopEntrySet.getJava());
        String sEntry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
        StringBuffer sb = new StringBuffer();
        // For snippets "s" and "e" this emits GenAddLdapEntryOperation.execute(hmContext ,
        // (com.ibm.ccd.ldap.LdapEntrySet) s, (com.ibm.ccd.ldap.LdapEntry) e). The surrounding code
        // must declare hmContext.
        sb.append("GenAddLdapEntryOperation.execute(hmContext" + " , " + "(com.ibm.ccd.ldap.LdapEntrySet) " +  sEntrySet + ", (com.ibm.ccd.ldap.LdapEntry) " +  sEntry + ")");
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

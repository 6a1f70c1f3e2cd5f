/*
 * Implements a script operation that creates a user account from up to twelve operand
 * sub-operations. _init takes those operands by position from the parsed data. _invoke evaluates
 * each one against the script context and passes the results to the static execute method. execute
 * fills in defaults for missing optional values and delegates to SecurityUtils.createUser,
 * returning the resulting user record. getJava renders the same call as Java source text, and
 * getImports supplies the package imports that this text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A CCD generate operation class.
 *
 */
public class GenCreateUserOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenCreateUserOperation.class.getName());

    // ---------------------------------------------------------------------
    // Constructor ...
    // ---------------------------------------------------------------------

    /**
     * GenCreateUserOperation Constructor.
     *
     */
    public GenCreateUserOperation()
    {
        // Every operand starts out absent, and _init replaces them; the four trailing optional
        // operands stay null when the parse data has fewer than twelve entries.
        this.m_iopUsername = null;
        this.m_iopFirstname = null;
        this.m_iopLastname = null;
        this.m_iopEmail = null;
        this.m_iopEnabled = null;
        this.m_iopPassword = null;
        this.m_iopRoles = null;
        this.m_iopOrganization = null;
        this.m_iopEncryptPassword = null;
        this.m_iopEnableLdap = null;
        this.m_iopNameAttr = null;
        this.m_iopServerUrl = null;
    }

    // ---------------------------------------------------------------------
    // Public methods ...
    // ---------------------------------------------------------------------

    /**
     * Initialize the operation from parsed operation data.
     *
     * @param aParseData A list of data parsed from an operation.
     *
     * @exception com.ibm.ccd.common.error.AustinException
     */
    @Override
    protected void _init(ArrayList aParseData)
        throws AustinException
    {
        // Positions 0 to 7 are read without a size check, so the parse data must hold at least
        // eight entries or get throws IndexOutOfBoundsException.
        this.m_iopUsername = (IOperation)aParseData.get(0);
        this.m_iopFirstname = (IOperation)aParseData.get(1);
        this.m_iopLastname = (IOperation)aParseData.get(2);
        this.m_iopEmail = (IOperation)aParseData.get(3);
        this.m_iopEnabled = (IOperation)aParseData.get(4);
        this.m_iopPassword = (IOperation)aParseData.get(5);
        this.m_iopRoles = (IOperation)aParseData.get(6);
        this.m_iopOrganization = (IOperation)aParseData.get(7);

        // Positions 8 to 11 are optional and are taken only while the list is long enough; for
        // example, a list of size 10 sets the encrypt-password and LDAP-enable operands but leaves
        // the name attribute and server URL null.
        if (aParseData.size() > 8)
        {
            this.m_iopEncryptPassword = (IOperation)aParseData.get(8);
        }
        if (aParseData.size() > 9)
        {
            this.m_iopEnableLdap = (IOperation)aParseData.get(9);
        }
        if (aParseData.size() > 10)
        {
            this.m_iopNameAttr = (IOperation)aParseData.get(10);
        }
        if (aParseData.size() > 11)
        {
            this.m_iopServerUrl = (IOperation)aParseData.get(11);
        }
    }

    /**
     * Invoke the operation.
     *
     * @param aContext The script context.
     *
     * @return Object
     *
     * @exception com.ibm.ccd.common.error.AustinException
     */
    @Override
    protected Object _invoke(HashMap aContext)
        throws AustinException
    {
        // Each value below stays null unless its operand exists, so a missing operand reaches
        // execute as null rather than raising an error here.
        Object o = null;

        // ---------------------------------------------------------------------
        // Evaluate input parameters.
        // ---------------------------------------------------------------------
        String username = null;
        String firstname = null;
        String lastname = null;
        String email = null;
        Boolean enabled = null;
        String password = null;
        HashMap roles = null;
        ICategory organization = null;
        Boolean encryptPassword = null;
        Boolean enableLdap = null;
        String nameAttr = null;
        String serverUrl = null;

        // Operands are evaluated in parse order, from username through server URL, and each result
        // is cast to the type execute expects; a result of another type fails with
        // ClassCastException.
        if (this.m_iopUsername != null)
        {
            username = (String)this.m_iopUsername.invoke(aContext);
        }
        if (this.m_iopFirstname != null)
        {
            firstname = (String)this.m_iopFirstname.invoke(aContext);
        }
        if (this.m_iopLastname != null)
        {
            lastname = (String)this.m_iopLastname.invoke(aContext);
        }
        if (this.m_iopEmail != null)
        {
            email = (String)this.m_iopEmail.invoke(aContext);
        }
        if (this.m_iopEnabled != null)
        {
            enabled = (Boolean)this.m_iopEnabled.invoke(aContext);
        }
        if (this.m_iopPassword != null)
        {
            password = (String)this.m_iopPassword.invoke(aContext);
        }
        if (this.m_iopRoles != null)
        {
            // Roles arrive as a HashMap and are converted into a list only inside execute.
            roles = (HashMap)this.m_iopRoles.invoke(aContext);
        }
        if (this.m_iopOrganization != null)
        {
            organization = (ICategory)this.m_iopOrganization.invoke(aContext);
        }
        if (this.m_iopEncryptPassword != null)
        {
            encryptPassword = (Boolean)this.m_iopEncryptPassword.invoke(aContext);
        }
        if (this.m_iopEnableLdap != null)
        {
            enableLdap = (Boolean)this.m_iopEnableLdap.invoke(aContext);
        }
        if (this.m_iopNameAttr != null)
        {
            nameAttr = (String)this.m_iopNameAttr.invoke(aContext);
        }
        if (this.m_iopServerUrl != null)
        {
            serverUrl = (String)this.m_iopServerUrl.invoke(aContext);
        }

        // The instance path and generated Java code both end up in the same static execute, so any
        // behaviour change there applies to both.
        o = GenCreateUserOperation.execute(aContext, username, firstname, lastname, email, enabled, password, roles, organization, encryptPassword, enableLdap, nameAttr, serverUrl);

        return (o);
    }

    /**
     * Create a user with the given attributes.
     *
     * @param aContext The script context.
     * @param aUsername
     * @param aFirstname
     * @param aLastname
     * @param aEmail
     * @param aEnabled
     * @param aPassword
     * @param aRoles
     * @param aOrganization
     * @param aEncryptPassword
     * @param aEnableLdap     
     * @param aNameAttr       
     * @param aServerUrl      
     *
     * @return Object
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * 
     */
    public static Object execute(HashMap aContext,
                                 String aUsername,
                                 String aFirstname,
                                 String aLastname,
                                 String aEmail,
                                 Boolean aEnabled,
                                 String aPassword,
                                 HashMap aRoles,
                                 ICategory aOrganization,
                                 Boolean aEncryptPassword,
                                 Boolean aEnableLdap,
                                 String aNameAttr,
                                 String aServerUrl)
        throws AustinException
    {
        // ---------------------------------------------------------------------
        // Get the current script execution context.
        // ---------------------------------------------------------------------
        AustinContext acCurrent = (AustinContext)aContext.get(ScriptContextEnum.CTX_ENUM.db);

        // Defaults are applied only to the optional values: a null LDAP flag becomes false, a null
        // name attribute or server URL becomes an empty string, and a null encrypt flag becomes
        // true. The enabled flag has no default, so it must be non-null when execute is called.
        GenSecScuUser user = SecurityUtils.createUser(aUsername,
                                                      aPassword,
                                                      aFirstname,
                                                      aLastname,
                                                      aEmail,
                                                      null,
                                                      null,
                                                      null,
                                                      aEnabled.booleanValue(),
                                                      (aEnableLdap == null ? false : aEnableLdap.booleanValue()),
                                                      (aNameAttr == null ? "" : aNameAttr),
                                                      (aServerUrl == null ? "" : aServerUrl),
                                                      aOrganization,
                                                      ScriptUtils.buildArrayListFromHashMap(aRoles),
                                                      (aEncryptPassword == null ? true : aEncryptPassword.booleanValue()),
                                                      true);

        // The created GenSecScuUser is returned as a plain Object, which is how the interpreter
        // receives the operation's result.
        return (user);
    }

    /**
     * Get the return type for the operation.
     *
     * @return Returns the return type for the operation.
     */
    @Override
    public String getReturnType()
    {
        String ret = null;

        return (ret);
    }

    /**
     * Get the java that represents the operation.
     *
     * @return Java for the operation.
     */
    @Override
    public String getJava()
    {
        // An absent operand is rendered as the literal text null, so the generated call passes a
        // Java null in that argument position, just as _invoke does.
        String username = (this.m_iopUsername == null ? "null" : this.m_iopUsername.getJava());
        String firstname = (this.m_iopFirstname == null ? "null" : this.m_iopFirstname.getJava());
        String lastname = (this.m_iopLastname == null ? "null" : this.m_iopLastname.getJava());
        String email = (this.m_iopEmail == null ? "null" : this.m_iopEmail.getJava());
        String enabled = (this.m_iopEnabled == null ? "null" : this.m_iopEnabled.getJava());
        String password = (this.m_iopPassword == null ? "null" : this.m_iopPassword.getJava());
        String roles = (this.m_iopRoles == null ? "null" : this.m_iopRoles.getJava());
        String organization = (this.m_iopOrganization == null ? "null" : this.m_iopOrganization.getJava());
        String encryptPassword = (this.m_iopEncryptPassword == null ? "null" : this.m_iopEncryptPassword.getJava());
        String enableLdap = (this.m_iopEnableLdap == null ? "null" : this.m_iopEnableLdap.getJava());
        String nameAttr = (this.m_iopNameAttr == null ? "null" : this.m_iopNameAttr.getJava());
        String serverUrl = (this.m_iopServerUrl == null ? "null" : this.m_iopServerUrl.getJava());

        StringBuffer sb = new StringBuffer();
        // The generated call refers to a variable named hmContext, so the surrounding generated
        // code must have a context map with that name in scope.
        sb.append("GenCreateUserOperation.execute(hmContext ");
        // Each argument is prefixed with a cast that matches execute's parameter type; for
        // example, a username operand rendering as "jdoe" in quotes yields the fragment , (String)
        // "jdoe" after the context argument.
        sb.append(", (String) " + username);
        sb.append(", (String) " + firstname);
        sb.append(", (String) " + lastname);
        sb.append(", (String) " + email);
        sb.append(", (Boolean) " + enabled);
        sb.append(", (String) " + password);
        sb.append(", (HashMap) " + roles);
        sb.append(", (ICategory) " + organization);
        sb.append(", (Boolean) " + encryptPassword);
        sb.append(", (Boolean) " + enableLdap);
        sb.append(", (String) " + nameAttr);
        sb.append(", (String) " + serverUrl);                
        // The argument order here must match execute's parameter list exactly, because the
        // generated text is compiled as a direct call.
        sb.append(")");

        return (sb.toString());
    }

    /**
     * Get the set of import statements for all the classes that implement the operation.
     *
     * @return Returns the set of import statements for all the classes that implement the operation.
     */
    @Override
    public HashSet getImports()
    {
        // Imports from the superclass are kept, and these are added on top; since the result is a
        // HashSet, packages that are already present are not duplicated.
        HashSet hs = super.getImports();

        // These packages cover the types that execute's signature and body name, such as
        // ScriptContextEnum, AustinException, GenSecScuUser, SecurityUtils, HashMap and ICategory.
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.common.error.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.common.security.*");
        hs.add("com.ibm.ccd.common.util.*");
        hs.add("java.util.*");
        hs.add("com.ibm.ccd.content.interfaces.*");

        return (hs);
    }

    // ---------------------------------------------------------------------
    // Members ...
    // ---------------------------------------------------------------------

    protected IOperation m_iopUsername;
    /**
     * These fields hold the operands in parse-data order, from username at position 0 to server
     * URL at position 11; a null field means the operand was not supplied.
     */
    protected IOperation m_iopFirstname;
    protected IOperation m_iopLastname;
    protected IOperation m_iopEmail;
    protected IOperation m_iopEnabled;
    protected IOperation m_iopPassword;
    protected IOperation m_iopRoles;
    protected IOperation m_iopOrganization;
    protected IOperation m_iopEncryptPassword;
    protected IOperation m_iopEnableLdap;
    protected IOperation m_iopNameAttr;
    protected IOperation m_iopServerUrl;
}

/*
 * Holds one security user record as seventeen fields: three ints and fourteen strings. Every
 * string field has a maximum length, and each string-taking constructor argument or setter passes
 * its value through StringUtils.checkStringLength with that field's limit, storing whatever that
 * call returns. The no-argument constructor fills every field with a default, and the full
 * constructor fills them from arguments. The getters return the stored values unchanged, toString
 * prints them all, and clone makes a field-by-field copy. No call order is required between these
 * methods.
 */
package com.ibm.ccd.common.gendb;

/**
 * Container class for a security user record.
 */
public class GenSecScuUser implements Cloneable
{
    /**
     * The three int fields (this one, m_companyId and m_logFlag) start at -1 in both constructors,
     * and their setters store any int without a check.
     */
    protected int m_userId;
    /**
     * m_active and m_ldapFlag are the only fields with a length limit of 1. Both the full
     * constructor and the setters pass them to checkStringLength with that limit.
     */
    protected String m_active;
    protected String m_username;
    /**
     * Checked against a limit of 32, which is far shorter than the 400 allowed for m_username.
     * Note that toString prints this value like every other field.
     */
    protected String m_password;
    protected String m_firstName;
    protected String m_lastName;
    protected int m_companyId;
    protected String m_userPhone;
    protected String m_userAddress;
    protected String m_userEmail;
    protected String m_userTitle;
    protected String m_userFax;
    protected int m_logFlag;
    protected String m_ldapFlag;
    protected String m_notifyEmail;
    /**
     * m_ldapEntryDn (limit 750) and m_ldapSvrUrl (limit 800) have the largest limits in the class.
     */
    protected String m_ldapEntryDn;
    protected String m_ldapSvrUrl;

    /**
     * Constructs a GenSecScuUser object with default values.
     */
    public GenSecScuUser()
    {
        // After this constructor no String field is null and every int field is -1. Code that
        // builds an object this way and sets only some fields still gets empty strings for the
        // rest, not nulls.
        m_userId = -1;
        m_active = "";
        m_username = "";
        m_password = "";
        m_firstName = "";
        m_lastName = "";
        m_companyId = -1;
        m_userPhone = "";
        m_userAddress = "";
        m_userEmail = "";
        m_userTitle = "";
        m_userFax = "";
        m_logFlag = -1;
        m_ldapFlag = "";
        m_notifyEmail = "";
        m_ldapEntryDn = "";
        m_ldapSvrUrl = "";
    }

    /**
     * Constructs a GenSecScuUser object and initializes the object values to the given values. Null strings are replaced by empty strings.
     */
    public GenSecScuUser(
        int userId,
        String active,
        String username,
        String password,
        String firstName,
        String lastName,
        int companyId,
        String userPhone,
        String userAddress,
        String userEmail,
        String userTitle,
        String userFax,
        int logFlag,
        String ldapFlag,
        String notifyEmail,
        String ldapEntryDn,
        String ldapSvrUrl
    )
    {
        // Starts from the same defaults as the no-argument constructor. Each of these values is
        // then replaced below from the matching argument.
        m_userId = -1;
        m_active = "";
        m_username = "";
        m_password = "";
        m_firstName = "";
        m_lastName = "";
        m_companyId = -1;
        m_userPhone = "";
        m_userAddress = "";
        m_userEmail = "";
        m_userTitle = "";
        m_userFax = "";
        m_logFlag = -1;
        m_ldapFlag = "";
        m_notifyEmail = "";
        m_ldapEntryDn = "";
        m_ldapSvrUrl = "";
        // Every assignment below goes through this local reference to the object under
        // construction. Writing to user.m_x is the same as writing to this.m_x.
        GenSecScuUser user = this;
        user.m_userId = userId;
        // Each string argument follows three steps: store it, replace null with "", then apply
        // checkStringLength with the field's limit. Because the null step comes first,
        // checkStringLength is never given null here. For example, active = null becomes "" and
        // then checkStringLength("", 1).
        user.m_active = active;
        if(user.m_active == null)
            user.m_active = "";
        user.m_active = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_active , 1);
        user.m_username = username;
        if(user.m_username == null)
            user.m_username = "";
        // Same pattern with a limit of 400. For example, username = null is stored as the result
        // of checkStringLength("", 400).
        user.m_username = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_username , 400);
        user.m_password = password;
        if(user.m_password == null)
            user.m_password = "";
        user.m_password = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_password , 32);
        user.m_firstName = firstName;
        if(user.m_firstName == null)
            user.m_firstName = "";
        user.m_firstName = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_firstName , 100);
        user.m_lastName = lastName;
        if(user.m_lastName == null)
            user.m_lastName = "";
        user.m_lastName = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_lastName , 100);
        // The int arguments are copied as given, with no null step and no length limit. A caller
        // can pass -1 to keep the default meaning.
        user.m_companyId = companyId;
        user.m_userPhone = userPhone;
        if(user.m_userPhone == null)
            user.m_userPhone = "";
        user.m_userPhone = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_userPhone , 20);
        user.m_userAddress = userAddress;
        if(user.m_userAddress == null)
            user.m_userAddress = "";
        user.m_userAddress = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_userAddress , 200);
        user.m_userEmail = userEmail;
        if(user.m_userEmail == null)
            user.m_userEmail = "";
        user.m_userEmail = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_userEmail , 100);
        user.m_userTitle = userTitle;
        if(user.m_userTitle == null)
            user.m_userTitle = "";
        user.m_userTitle = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_userTitle , 40);
        user.m_userFax = userFax;
        if(user.m_userFax == null)
            user.m_userFax = "";
        user.m_userFax = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_userFax , 20);
        // logFlag is stored without any range check, so any int, negative or positive, is kept.
        user.m_logFlag = logFlag;
        user.m_ldapFlag = ldapFlag;
        if(user.m_ldapFlag == null)
            user.m_ldapFlag = "";
        user.m_ldapFlag = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_ldapFlag , 1);
        user.m_notifyEmail = notifyEmail;
        if(user.m_notifyEmail == null)
            user.m_notifyEmail = "";
        user.m_notifyEmail = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_notifyEmail , 40);
        user.m_ldapEntryDn = ldapEntryDn;
        if(user.m_ldapEntryDn == null)
            user.m_ldapEntryDn = "";
        user.m_ldapEntryDn = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_ldapEntryDn , 750);
        user.m_ldapSvrUrl = ldapSvrUrl;
        if(user.m_ldapSvrUrl == null)
            user.m_ldapSvrUrl = "";
        // This is the last field filled. The order of these blocks does not matter, because no
        // field's value depends on another field.
        user.m_ldapSvrUrl = com.ibm.ccd.common.util.StringUtils.checkStringLength(user.m_ldapSvrUrl , 800);
    }

    /**
     * Returns user_id.
     * 
     * @return user_id.
     */
    public int getUserId()
    {
        // Returns the stored int, which is -1 if the no-argument constructor was used and no
        // setter was called since.
        return m_userId;
    }

    /**
     * Set user_id.
     * 
     * @param userId
     *
     * user_id.
     *
     */
    public void setUserId(int userId)
    {
        // Stores the value directly. Unlike the string setters, there is no check to pass through.
        m_userId = userId;
    }

    /**
     * Returns active.
     * 
     * @return active.
     */
    public String getActive()
    {
        return m_active;
    }

    /**
     * Set active.
     * 
     * @param active
     *
     * active.
     *
     */
    public void setActive(String active)
    {
        // Unlike the full constructor, this setter does not turn null into "" first. The argument
        // goes straight to checkStringLength, so the result for null depends on that method alone.
        // The same holds for every string setter below.
        m_active = active;
        // The field is assigned twice: first the raw argument, then the checked result. Only the
        // checked result remains once the method returns.
        m_active = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_active , 1);
    }

    /**
     * Returns username.
     * 
     * @return username.
     */
    public String getUsername()
    {
        return m_username;
    }

    /**
     * Set username.
     * 
     * @param username
     *
     * username.
     *
     */
    public void setUsername(String username)
    {
        m_username = username;
        // Uses the same 400 limit as the full constructor, so a username is held to the same
        // length whichever way it is set.
        m_username = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_username , 400);
    }

    /**
     * Returns password.
     * 
     * @return password.
     */
    public String getPassword()
    {
        return m_password;
    }

    /**
     * Set password.
     * 
     * @param password
     *
     * password.
     *
     */
    public void setPassword(String password)
    {
        m_password = password;
        // Uses the same limit of 32 as the constructor. The two paths must keep matching limits,
        // or an object's accepted values will depend on how it was built.
        m_password = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_password , 32);
    }

    /**
     * Returns first_name.
     * 
     * @return first_name.
     */
    public String getFirstName()
    {
        return m_firstName;
    }

    /**
     * Set first_name.
     * 
     * @param firstName
     *
     * first_name.
     *
     */
    public void setFirstName(String firstName)
    {
        m_firstName = firstName;
        m_firstName = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_firstName , 100);
    }

    /**
     * Returns last_name.
     * 
     * @return last_name.
     */
    public String getLastName()
    {
        return m_lastName;
    }

    /**
     * Set last_name.
     * 
     * @param lastName
     *
     * last_name.
     *
     */
    public void setLastName(String lastName)
    {
        m_lastName = lastName;
        m_lastName = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_lastName , 100);
    }

    /**
     * Returns company_id.
     * 
     * @return company_id.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
     * Set company_id.
     * 
     * @param companyId
     *
     * company_id.
     *
     */
    public void setCompanyId(int companyId)
    {
        // Stored as given. The only -1 in play is the constructor default.
        m_companyId = companyId;
    }

    /**
     * Returns user_phone.
     * 
     * @return user_phone.
     */
    public String getUserPhone()
    {
        return m_userPhone;
    }

    /**
     * Set user_phone.
     * 
     * @param userPhone
     *
     * user_phone.
     *
     */
    public void setUserPhone(String userPhone)
    {
        m_userPhone = userPhone;
        // Phone and fax share a limit of 20 here and in the constructor.
        m_userPhone = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_userPhone , 20);
    }

    /**
     * Returns user_address.
     * 
     * @return user_address.
     */
    public String getUserAddress()
    {
        return m_userAddress;
    }

    /**
     * Set user_address.
     * 
     * @param userAddress
     *
     * user_address.
     *
     */
    public void setUserAddress(String userAddress)
    {
        m_userAddress = userAddress;
        m_userAddress = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_userAddress , 200);
    }

    /**
     * Returns user_email.
     * 
     * @return user_email.
     */
    public String getUserEmail()
    {
        return m_userEmail;
    }

    /**
     * Set user_email.
     * 
     * @param userEmail
     *
     * user_email.
     *
     */
    public void setUserEmail(String userEmail)
    {
        m_userEmail = userEmail;
        // Limit 100, matching the constructor and the first and last name fields.
        m_userEmail = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_userEmail , 100);
    }

    /**
     * Returns user_title.
     * 
     * @return user_title.
     */
    public String getUserTitle()
    {
        return m_userTitle;
    }

    /**
     * Set user_title.
     * 
     * @param userTitle
     *
     * user_title.
     *
     */
    public void setUserTitle(String userTitle)
    {
        m_userTitle = userTitle;
        // Limit 40, the same as m_notifyEmail.
        m_userTitle = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_userTitle , 40);
    }

    /**
     * Returns user_fax.
     * 
     * @return user_fax.
     */
    public String getUserFax()
    {
        return m_userFax;
    }

    /**
     * Set user_fax.
     * 
     * @param userFax
     *
     * user_fax.
     *
     */
    public void setUserFax(String userFax)
    {
        m_userFax = userFax;
        m_userFax = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_userFax , 20);
    }

    /**
     * Returns log_flag.
     * 
     * @return log_flag.
     */
    public int getLogFlag()
    {
        return m_logFlag;
    }

    /**
     * Set log_flag.
     * 
     * @param logFlag
     *
     * log_flag.
     *
     */
    public void setLogFlag(int logFlag)
    {
        // Stored as given, like the other int setters.
        m_logFlag = logFlag;
    }

    /**
     * Returns ldap_flag.
     * 
     * @return ldap_flag.
     */
    public String getLdapFlag()
    {
        return m_ldapFlag;
    }

    /**
     * Set ldap_flag.
     * 
     * @param ldapFlag
     *
     * ldap_flag.
     *
     */
    public void setLdapFlag(String ldapFlag)
    {
        m_ldapFlag = ldapFlag;
        // Limit 1, as for m_active.
        m_ldapFlag = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_ldapFlag , 1);
    }

    /**
     * Returns notify_email.
     * 
     * @return notify_email.
     */
    public String getNotifyEmail()
    {
        return m_notifyEmail;
    }

    /**
     * Set notify_email.
     * 
     * @param notifyEmail
     *
     * notify_email.
     *
     */
    public void setNotifyEmail(String notifyEmail)
    {
        m_notifyEmail = notifyEmail;
        m_notifyEmail = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_notifyEmail , 40);
    }

    /**
     * Returns ldap_entry_dn.
     * 
     * @return ldap_entry_dn.
     */
    public String getLdapEntryDn()
    {
        return m_ldapEntryDn;
    }

    /**
     * Set ldap_entry_dn.
     * 
     * @param ldapEntryDn
     *
     * ldap_entry_dn.
     *
     */
    public void setLdapEntryDn(String ldapEntryDn)
    {
        m_ldapEntryDn = ldapEntryDn;
        // Limit 750, matching the constructor.
        m_ldapEntryDn = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_ldapEntryDn , 750);
    }

    /**
     * Returns ldap_svr_url.
     * 
     * @return ldap_svr_url.
     */
    public String getLdapSvrUrl()
    {
        return m_ldapSvrUrl;
    }

    /**
     * Set ldap_svr_url.
     * 
     * @param ldapSvrUrl
     *
     * ldap_svr_url.
     *
     */
    public void setLdapSvrUrl(String ldapSvrUrl)
    {
        m_ldapSvrUrl = ldapSvrUrl;
        // Limit 800, the highest in the class and matching the constructor.
        m_ldapSvrUrl = com.ibm.ccd.common.util.StringUtils.checkStringLength(m_ldapSvrUrl , 800);
    }

    /**
     * Returns this object state as a string.
     * 
     * @return This object state as a string.
     */
    public String toString()
    {
        // Builds one line per field, in declaration order, each formatted as "    name = 'value'".
        // The output opens with a header naming GenSecScuUser and closes with "==>". Ints are
        // appended as decimal text, so a default prints as '-1', and an empty string prints as ''.
        return new StringBuilder("<== object 'GenSecScuUser'\n    m_userId = '").append(m_userId).append("'\n").append("    m_active = '").append(m_active).append("'\n").append("    m_username = '").append(m_username).append("'\n").append("    m_password = '").append(m_password).append("'\n").append("    m_firstName = '").append(m_firstName).append("'\n").append("    m_lastName = '").append(m_lastName).append("'\n").append("    m_companyId = '").append(m_companyId).append("'\n").append("    m_userPhone = '").append(m_userPhone).append("'\n").append("    m_userAddress = '").append(m_userAddress).append("'\n").append("    m_userEmail = '").append(m_userEmail).append("'\n").append("    m_userTitle = '").append(m_userTitle).append("'\n").append("    m_userFax = '").append(m_userFax).append("'\n").append("    m_logFlag = '").append(m_logFlag).append("'\n").append("    m_ldapFlag = '").append(m_ldapFlag).append("'\n").append("    m_notifyEmail = '").append(m_notifyEmail).append("'\n").append("    m_ldapEntryDn = '").append(m_ldapEntryDn).append("'\n").append("    m_ldapSvrUrl = '").append(m_ldapSvrUrl).append("'\n").append("==>\n").toString();
    }

    /**
     * Returns a clone of this object.
     * 
     * @return A clone of this object.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        Object obj;
        try
        {
            // Object.clone makes a shallow copy that shares the same String references, which are
            // immutable in Java. Because the class implements Cloneable, this call does not throw
            // CloneNotSupportedException for this class.
            obj = super.clone();
        }
        catch(Exception ex)
        {
            // Rethrows the caught exception unchanged. Since the try block can only throw
            // CloneNotSupportedException or unchecked exceptions, the method's throws clause
            // covers this rethrow.
            throw ex;
        }
        // The result is declared as Object, so a caller must cast it to GenSecScuUser.
        return obj;
    }

    /**
     * A shared zero-length array. With no elements, it has no contents that can be changed, so the
     * same instance can be returned or passed wherever an empty GenSecScuUser array is needed.
     */
    public static final GenSecScuUser EMPTY_ARRAY[] = new GenSecScuUser[0];
}

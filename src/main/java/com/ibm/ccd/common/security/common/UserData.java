package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * The User Data Class . It stores user info.
 * 
 *  
 */
public class UserData implements IUserData
{
    /** Copyright statement */
    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Examplesoft Corp.";

    private static Logger logger = Logger.getLogger( UserData.class.getName() );

    /**
     * Starts with whatever Checks gives for a null id until setUserId is called.
     */
    private int user_id = Checks.checkUserId(null);

    /**
     * String fields default to "" rather than null so toString and callers see text before any
     * setter runs; setters may still store null.
     */
    private String active = "";

    private String ldapFlag = "";

    private String username = "";

    private String password = "";

    private String first_name = "";

    private String last_name = "";

    /**
     * The home company and the effective company (effCmpId) are kept apart; both start at the
     * table's default id.
     */
    private int company_id = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;

    private String company_name = "";

    private String company_code = "";

    private String company_dir = "";

    private String user_title = "";

    private String user_email = "";

    private String user_phone = "";

    private String user_fax = "";

    private String user_address = "";

    private String notify_email = "";

    private String loginString = "";
    
    private String ldapEntryDn = ""; 
    
    private String ldapSvrUrl = "";

    /**
     * Starts at the Checks default until setLogFlag is called.
     */
    private int log_flag = Checks.USER_LOG_FLAG_DEFAULT_VALUE;

    private int effCmpId = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;

    private String eff_company_name = "";

    private String eff_company_code = "";

    private String eff_company_dir = "";

    // false until set through setValid
    private boolean valid = false;

    /**
     * Gets the User's userId.
     * 
     * @return the userId associated with the UserData.
     */
    public int getUserId()
    {
        return user_id;
    }

    /**
     * Gets the User's userTitle.
     * 
     * @return the userTitle associated with the UserData.
     */
    public String getUserTitle()
    {
        return user_title;
    }

    /**
     * Gets the User's user email address.
     * 
     * @return the user email address associated with the UserData.
     */
    public String getUserEmail()
    {
        return user_email;
    }

    /**
     * Gets the User's user phone number.
     * 
     * @return the user phone number associated with the UserData.
     */
    public String getUserPhone()
    {
        return user_phone;
    }

    /**
     * Gets the User's user fax number.
     * 
     * @return the user fax number associated with the UserData.
     */
    public String getUserFax()
    {
        return user_fax;
    }

    /**
     * Gets ldapFlag for this user.
     * 
     * @return the ldapFlag associated with the UserData.
     */
    public String getLdapFlag()
    {
        return ldapFlag;
    }
    

    /**
     * Gets address for this user.
     * 
     * @return the userAddress associated with the UserData.
     */
    public String getUserAddress()
    {
        return user_address;
    }

    /**
     * Gets the Username for this user.
     * 
     * @return the username associated with the UserData.
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * Gets the UserData's user password.
     * 
     * @return the password associated with the UserData.
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Gets the UserData's user first name.
     * 
     * @return the first name associated with the UserData.
     */
    public String getFirstName()
    {
        return first_name;
    }

    /**
     * Gets the UserData's user last name.
     * 
     * @return the lastName associated with the UserData.
     */
    public String getLastName()
    {
        return last_name;
    }

    /**
     * Gets the UserData's user "log" flag.
     * 
     * @return the log_flag associated with the UserData.
     */
    public int getLogFlag()
    {
        return log_flag;
    }

    /**
     * Gets the UserData's user company id.
     * 
     * @return the company id associated with the UserData.
     */
    public int getCompanyId()
    {
        return company_id;
    }

    /*
     * Gets the effective company id
     */
    public int getEffCmpId()
    {
        return effCmpId;
    }

    /**
     * Gets the UserData's effective company name.
     * 
     * @return the effective company name associated with the UserData.
     */
    public String getEffCmpName()
    {
        return eff_company_name;
    }

    /**
     * Gets the UserData's effective company code.
     * 
     * @return the effective company code associated with the UserData.
     */
    public String getEffCmpCode()
    {
        return eff_company_code;
    }

    /**
     * Gets the UserData's effective company directory.
     * 
     * @return the effective company directory associated with the UserData.
     */
    public String getEffCompanyDir()
    {
        return eff_company_dir;
    }

    /**
     * Gets the UserData's user companyName.
     * 
     * @return the companyName associated with the UserData.
     */
    public String getCompanyName()
    {
        return company_name;
    }

    /**
     * Gets the UserData's user companyCode.
     * 
     * @return the companyCode associated with the UserData.
     */
    public String getCompanyCode()
    {
        return company_code;
    }

    /**
     * Gets the UserData's user companyDir.
     * 
     * @return the companyDir associated with the UserData.
     */
    public String getCompanyDir()
    {
        return company_dir;
    }

    /**
     * Gets the UserData's user notifyEmail.
     * 
     * @return the notifyEmail associated with the UserData.
     */
    public String getNotifyEmail()
    {
        return notify_email;
    }
    
    /**
     * Gets the ldap entrydn for this user.
     * 
     * @return the ldapEntryDn associated with the UserData.
     */
    public String getLdapEntryDn()
    {
        return ldapEntryDn;
    }
    
    /**
     * Gets the ldap server url for this user.
     * 
     * @return the ldapServerUrl associated with the UserData.
     */
    public String getLdapServerUrl()
    {
        return ldapSvrUrl;
    }
    
    /**
     * Get all of the organization IDs associated with this UserData
     * 
     * @param versionId Version to retrieve organizations for
     * @return List of int arrays of length 2. The first value is the
     * organization id, the second is the category tree id
     */
    public List getOrganizationIdsAndTrees(int versionId)
    {
        // Container -1 and equal lower and upper version bounds restrict the result to this user's
        // links at exactly versionId.
        String res[][] = QueryExec
            .getDstEntriesForSrcEntry(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), 
                getUserId(), -1, versionId, versionId);

        List orgs = new ArrayList(res.length);

        for (int i=0; i<res.length; i++)
        {
            String[] row = res[i];
            // Both columns arrive as text; a non-numeric value throws NumberFormatException.
            int categoryId = Integer.parseInt(row[0]);
            int ctrId = Integer.parseInt(row[1]);

            // Order within each pair is fixed: index 0 is the organization (category) id, index 1
            // the category tree id.
            int[] result = new int[] {categoryId, ctrId};
            
            orgs.add(result);
        }

        // Empty when the user has no links at that version.
        return orgs;
    }

    /**
     * Sets the user's userId.
     */
    public void setUserId(int user_id)
    {
        this.user_id = user_id;
    }

    /**
     * Sets the user's activeFlag.
     */
    public void setActive(String active)
    {
        this.active = active;
    }

    /**
     * Sets the user's ldapFlag.
     */
    public void setLdapFlag(String ldapFlag)
    {
        this.ldapFlag = ldapFlag;
    }
    
    /**
     * Sets the user's username.
     */
    public void setUsername(String username)
    {
        this.username = username;
    }

    /**
     * Sets the user's user password.
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * Sets the user's first name.
     */
    public void setFirstName(String first_name)
    {
        this.first_name = first_name;
    }

    /**
     * Sets the user's lastName.
     */
    public void setLastName(String last_name)
    {
        this.last_name = last_name;
    }

    /**
     * Sets the user's companyId.
     */
    public void setCompanyId(int company_id)
    {
        this.company_id = company_id;
    }

    /**
     * Sets the user's companyName.
     */
    public void setCompanyName(String company_name)
    {
        this.company_name = company_name;
    }

    /**
     * Sets the user's companyCode.
     */
    public void setCompanyCode(String company_code)
    {
        this.company_code = company_code;
    }

    /**
     * Sets the user's companyDir.
     */
    public void setCompanyDir(String company_dir)
    {
        this.company_dir = company_dir;
    }

    /**
     * Sets the user's log_flag.
     */
    public void setLogFlag(int log_flag)
    {
        this.log_flag = log_flag;
    }

    /**
     * Sets the user's userTitle.
     */
    public void setUserTitle(String user_title)
    {
        this.user_title = user_title;
    }

    /**
     * Sets the user's user email address.
     */
    public void setUserEmail(String user_email)
    {
        this.user_email = user_email;
    }

    /**
     * Sets the user's user phone number.
     */
    public void setUserPhone(String user_phone)
    {
        this.user_phone = user_phone;
    }

    /**
     * Sets the user's user fax number.
     */
    public void setUserFax(String user_fax)
    {
        this.user_fax = user_fax;
    }

    /**
     * Sets the user's address.
     */
    public void setUserAddress(String user_address)
    {
        this.user_address = user_address;
    }

    /**
     * Sets the user's notifyEmail.
     */
    public void setNotifyEmail(String notify_email)
    {
        this.notify_email = notify_email;
    }
    
    /**
     * Sets the user's ldap entrydn
     */
    public void setLdapEntryDn(String LdapEntryDn)
    {
        this.ldapEntryDn = LdapEntryDn;
    }
    
    public void setLdapServerUrl(String ldapSvrUrl)
    {
        this.ldapSvrUrl = ldapSvrUrl;
    }

    /*
     * Sets the effective company id
     */
    public void setEffCmpId(int effCmpId)
    {
        this.effCmpId = effCmpId;
    }

    /**
     * Sets the user's effective company name.
     */
    public void setEffCmpName(String eff_company_name)
    {
        this.eff_company_name = eff_company_name;
    }

    /**
     * Sets the user's effective company code.
     */
    public void setEffCmpCode(String eff_company_code)
    {
        this.eff_company_code = eff_company_code;
    }

    /**
     * Sets the user's effective company directory.
     */
    public void setEffCmpDir(String eff_company_dir)
    {
        this.eff_company_dir = eff_company_dir;
    }

    /**
     * Gets the valid flag of this user data.
     * 
     * @return true if marked valid
     * 
     */
    public boolean isValid()
    {
        return valid;
    }

    /**
     * Sets the valid flag of this user data.
     * 
     * @param valid new value of the flag
     */
    public void setValid(boolean valid)
    {
        this.valid = valid;
    }

    /**
     * Gets the value of the given flag to determine if the corresponding notification flag is turned on or not
     * 
     * @param flag notification flag
     * @return true if flagged
     */
    public boolean isNotificationOn(int flag)
    {
        // Each call writes an entering and an exiting debug message whose text is looked up
        // through the current context's resources.
        logger.debug(AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD, new Object[] { String.valueOf(flag) }));
        // notification bits to test against
        int f = 3;

        // Any overlap counts: flag 2 or 6 gives true, flag 4 or 8 gives false, and 0 is always
        // false.
        if ((flag & f) != 0)
        {
            logger.debug(AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD, new Object[] { "true" }));
            return true;
        }

        logger.debug(AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD, new Object[] { "false" }));
        return false;

    }

    /**
     * Prints the UserData fields.
     * 
     * @return the UserData field data.
     */
    public String toString()
    {
        // The output masks the password field.
        StringBuffer strBuf = new StringBuffer("");

        strBuf.append("{ user_id = " + user_id);
        strBuf.append(", active = " + active);
        strBuf.append(", username = " + username);
        strBuf.append(", password = ********");
        strBuf.append(", first_name = " + first_name);
        strBuf.append(", last_name = " + last_name);
        strBuf.append(", company_id = " + company_id);
        strBuf.append(", company_name = " + company_name);
        strBuf.append(", company_code = " + company_code);
        strBuf.append(", company_dir = " + company_dir);
        strBuf.append(", user_email = " + user_email);
        strBuf.append(", user_phone = " + user_phone);
        strBuf.append(", user_fax = " + user_fax);
        strBuf.append(", user_address = " + user_address);
        strBuf.append(", notify_email = " + notify_email);
        strBuf.append(", effCmpId = " + effCmpId);
        strBuf.append(", eff_company_name = " + eff_company_name);
        strBuf.append(", eff_company_code = " + eff_company_code);
        strBuf.append(", eff_company_dir = " + eff_company_dir);
        strBuf.append(", valid = " + valid);
        // last_name is followed by fields in a fixed order; ldapFlag, login string and the LDAP
        // entry and URL fields are not printed.
        strBuf.append(", log_flag = " + log_flag + " }\n");
        return strBuf.toString();
    }
}

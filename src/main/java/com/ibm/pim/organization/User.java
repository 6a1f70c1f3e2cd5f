/*
 * Declares a user as a Performer with profile getters and setters, a company, organizations,
 * roles, an enabled flag, LDAP settings and values keyed by UserSetting.
 */
package com.ibm.pim.organization;

import com.ibm.pim.collection.PIMCollection;

import java.util.Collection;
import java.util.List;

/**
 * A user of the company, with its profile, roles, organizations and settings.
 */
public interface User extends Performer
{
    String getUserName();

    void setUserName(String name);

    String getFirstName();

    void setFirstName(String name);

    String getLastName();

    void setLastName(String name);

    String getEmail();

    void setEmail(String email);

    String getAddress();

    void setAddress(String address);

    String getPhone();

    void setPhone(String phone);

    String getFax();

    void setFax(String fax);

    String getTitle();

    void setTitle(String title);

    /**
     * Write-only: this interface has no matching getter for the password.
     */
    void setPassword(String password);

    Company getCompany();

    Collection<Organization> getOrganizations();

    PIMCollection<Role> getRoles();

    /**
     * Takes a List while getRoles returns a PIMCollection, so the read result cannot be passed
     * back here without converting it.
     */
    void setRoles(List<Role> roles);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isLdapEnabled();

    void setLdapEnabled(boolean enabled);

    String getLdapEntryDn();

    void setLdapEntryDn(String dn);

    String getLdapServerUrl();

    void setLdapServerUrl(String server);

    String getUserSettingValue(UserSetting setting);

    void setUserSettingValue(UserSetting setting, String value);

    void save();
}

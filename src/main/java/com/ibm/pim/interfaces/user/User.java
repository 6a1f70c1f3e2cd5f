/*
 * Declares a user by user name and company name, both as strings.
 */
package com.ibm.pim.interfaces.user;

/**
 * A user.
 */
public interface User
{
    String getUserName();

    String getUserCompany();
}

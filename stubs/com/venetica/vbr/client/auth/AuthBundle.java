/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A user name and password to log on with.
 */
package com.venetica.vbr.client.auth;

public class AuthBundle {

    private final String userName;
    private final String password;

    public AuthBundle(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}

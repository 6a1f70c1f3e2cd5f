/*
 * Stand-in for the sign-on part of the content repository bridge client, which no registry
 * serves and whose server cannot be had here. The credential a signed-on user holds for one
 * repository.
 */
package com.venetica.vbr.sso;

import com.venetica.vbr.client.auth.AuthBundle;

public class RepositoryLoginCredential {

    private final AuthBundle authBundle;

    public RepositoryLoginCredential(AuthBundle authBundle) {
        this.authBundle = authBundle;
    }

    public AuthBundle getAuthBundle() {
        return authBundle;
    }
}

/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The single sign-on service at a URL: a URL that is
 * missing or not a URI cannot be located (NamingException). Signing on hands the given user name
 * and password on as the credential for every repository; the repositories then refuse the logon
 * (see Repository).
 */
package com.venetica.vbr.client.sso;

import com.venetica.vbr.client.auth.AuthBundle;
import com.venetica.vbr.sso.FailedLoginException;
import com.venetica.vbr.sso.ISSOSubject;
import com.venetica.vbr.sso.RepositoryLoginCredential;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;

import javax.naming.NamingException;

public class SSOService {

    public SSOService(String url) throws NamingException {
        try {
            if (url == null || !new URI(url.trim()).isAbsolute()) {
                throw new NamingException("No sign-on service URL: " + url);
            }
        } catch (URISyntaxException e) {
            throw new NamingException("Not a sign-on service URL: " + url);
        }
    }

    public ISSOSubject retrieveCredentials(final AuthBundle credentials) throws FailedLoginException, RemoteException {
        if (credentials == null || credentials.getUserName() == null) {
            throw new FailedLoginException("No user to sign on");
        }
        return new ISSOSubject() {
            public RepositoryLoginCredential getRepositoryLoginCredential(String repositoryId) {
                return new RepositoryLoginCredential(credentials);
            }
        };
    }
}

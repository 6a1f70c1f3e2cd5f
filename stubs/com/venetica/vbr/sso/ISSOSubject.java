/*
 * Stand-in for the sign-on part of the content repository bridge client, which no registry
 * serves and whose server cannot be had here. A signed-on user, holding a credential per
 * repository.
 */
package com.venetica.vbr.sso;

public interface ISSOSubject {

    RepositoryLoginCredential getRepositoryLoginCredential(String repositoryId) throws AuthenticationException;
}

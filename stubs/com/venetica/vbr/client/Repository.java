/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A repository as a User sees it. With no server to
 * reach, every logon is refused with a LogonException, so the repository stays logged off and
 * each of its other calls fails with NotLoggedOnException.
 */
package com.venetica.vbr.client;

import com.venetica.vbr.client.auth.AuthBundle;

import java.io.InputStream;
import java.rmi.RemoteException;

public class Repository {

    private final String id;

    Repository(String id) {
        this.id = id;
    }

    public void encryptedLogon(AuthBundle credentials) throws LogonException, RemoteException {
        throw new LogonException("No content repository server is available: logon of "
                + (credentials == null ? "no user" : "user " + credentials.getUserName()) + " to repository " + id
                + " refused");
    }

    public boolean getIsLoggedOn() {
        return false;
    }

    public void logoff() {
        // never logged on, so nothing to end
    }

    private NotLoggedOnException notLoggedOn() {
        return new NotLoggedOnException("Repository " + id + " is not logged on");
    }

    public RepositoryProfile getRepositoryProfile() throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public ItemClass getItemClassByName(String name) throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public Content createContent(ItemClass itemClass) throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public InputStream getNativeContentAsStream(String itemId, String versionId) throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public RepoItem getRepoItem(RepoItemHandle handle) throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public Content getContent(String itemId, String versionId) throws NotLoggedOnException {
        throw notLoggedOn();
    }

    public DataMap getDataMapByName(String name) throws NotLoggedOnException {
        throw notLoggedOn();
    }
}

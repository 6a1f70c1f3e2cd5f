/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The handle of an item version, read from and
 * written as its URN "vbr:/<repository id>/<item id>/<version id>/<part>", for example
 * "vbr:/REPO1/item.A1001/1/CONTENT". A string of another form is an IllegalArgumentException.
 */
package com.venetica.vbr.client;

public class RepoItemHandle {

    private static final String SCHEME = "vbr:/";

    private final String repositoryId;
    private final String itemId;
    private final String versionId;
    private final String part;

    public RepoItemHandle(String urn) {
        if (urn == null || !urn.startsWith(SCHEME)) {
            throw new IllegalArgumentException("Not a repository item URN: " + urn);
        }
        String rest = urn.substring(SCHEME.length());
        int first = rest.indexOf('/');
        int last = rest.lastIndexOf('/');
        int version = last < 0 ? -1 : rest.lastIndexOf('/', last - 1);
        if (first <= 0 || version <= first + 1 || last <= version + 1 || last == rest.length() - 1) {
            throw new IllegalArgumentException("Not a repository item URN: " + urn);
        }
        repositoryId = rest.substring(0, first);
        itemId = rest.substring(first + 1, version);
        versionId = rest.substring(version + 1, last);
        part = rest.substring(last + 1);
    }

    public String getRepositoryID() {
        return repositoryId;
    }

    public String getItemID() {
        return itemId;
    }

    public String getVersionID() {
        return versionId;
    }

    public RepoItemHandle getCopyWithNewVersionID(String newVersionId) {
        return new RepoItemHandle(SCHEME + repositoryId + "/" + itemId + "/" + newVersionId + "/" + part);
    }

    public String getURN() {
        return SCHEME + repositoryId + "/" + itemId + "/" + versionId + "/" + part;
    }

    public String toString() {
        return getURN();
    }
}

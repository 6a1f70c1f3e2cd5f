/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A content item, one version of it.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

import java.util.Date;

public interface Content {

    void setName(String name);

    Property getPropertyByName(String name);

    void saveNewFromByteArray(String fileName, byte[] bytes, String folderId) throws VeniceBridgeException;

    RepoItemHandle getHandle();

    String getDefaultFileName();

    int getVersionCount() throws VeniceBridgeException;

    Content getVersion(int index) throws VeniceBridgeException;

    String getVersionID();

    Date getRevisionDate();
}

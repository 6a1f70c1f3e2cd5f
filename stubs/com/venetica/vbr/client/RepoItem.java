/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. An item with its property values.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

public interface RepoItem {

    int getPropertyCount();

    Property getProperty(int index);

    PropertyDescription getPropertyDescription(int index);
}

/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. What a repository can do.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

public interface RepositoryProfile {

    boolean getCanCreateContent();

    boolean getCanListContentClasses();

    boolean getUsesVersions();
}

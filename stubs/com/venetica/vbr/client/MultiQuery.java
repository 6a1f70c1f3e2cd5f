/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A query over several repositories.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

public interface MultiQuery {

    void addRepository(Repository repository) throws VeniceBridgeException;

    void setDataMapInUseName(String dataMapName);

    void setIncludeMimeTypes(boolean include);

    void setIncludeItemNames(boolean include);

    void addSelectionProperties(String commaSeparatedNames);

    void setSelectionCriteria(String criteria);

    IResultSet execItemQuery(int maxRows) throws VeniceBridgeException;
}

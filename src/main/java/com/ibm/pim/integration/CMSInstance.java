/*
 * Wraps a session with a content management system; logon and logoff bracket the session. Content
 * is named by CMSContentURN objects, built from a string by getCMSContentURN or returned by
 * addContent, and those URNs are passed to the read and lookup methods. Search results come back
 * as the content client library's IResultSet, and reverse lookups find the items and categories
 * that link to a URN.
 */
package com.ibm.pim.integration;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * A session with the content management system: search, add and read content, and find the items
 * and categories that link to it.
 */
public interface CMSInstance
{
    void logon();

    void logoff();

    IResultSet search(String dataMapName, String query);

    IResultSet search(String dataMapName, String[] selectedRepos, String query);

    /**
     * Stores the file in the named repository under fileName with the given metadata map and
     * returns the URN of the new content.
     */
    CMSContentURN addContent(String repositoryName, File file, String fileName, Map<String, String> metadataAttributes);

    CMSContentURN getCMSContentURN(String URN);

    Content getContentIntegratorContentObject(CMSContentURN URN);

    InputStream getURNContent(CMSContentURN URN);

    Map<String, String> getContentProperties(CMSContentURN URN);

    String getRepositoryNameFromURN(CMSContentURN URN);

    Map<String, String> getMetaDataAttributes(String repositoryName);

    Map<String, String> getDataMapProperties();

    /**
     * Results are grouped by catalog, each with the items that link to the URN.
     */
    Map<Catalog, PIMCollection<Item>> getItemsLinkedToUrn(CMSContentURN urn);

    Map<Hierarchy, PIMCollection<Category>> getCategoriesLinkedToThisUrn(CMSContentURN urn);
}

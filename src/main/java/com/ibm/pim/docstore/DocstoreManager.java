/*
 * Entry point to the document store. It creates and persists documents by path, optionally with an
 * access control group. It also looks up documents and directories by path or from the root.
 */
package com.ibm.pim.docstore;

import com.ibm.pim.organization.AccessControlGroup;

/**
 * Creates and finds documents of the document store.
 */
public interface DocstoreManager
{
    Document createAndPersistDocument(String documentPath);

    Document getDocument(String documentPath);

    Document getDocument(String documentPath, boolean forceSync);

    Document createAndPersistDocument(String documentPath, AccessControlGroup accessControlGroup);

    Directory getDirectory(String directoryPath);

    Directory getRootDirectory();

    String getManagerName();
}

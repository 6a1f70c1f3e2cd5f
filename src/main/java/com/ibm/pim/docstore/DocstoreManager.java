package com.ibm.pim.docstore;

/**
 * Creates and finds documents of the document store.
 */
public interface DocstoreManager
{
    Document createAndPersistDocument(String documentPath);

    Document getDocument(String documentPath);

    Document getDocument(String documentPath, boolean forceSync);
}

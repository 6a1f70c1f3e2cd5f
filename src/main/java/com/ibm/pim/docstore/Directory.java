/*
 * Reads one directory of the document store: its path, its documents and its child directories.
 * getDocument also has a form that takes a forceSync flag.
 */
package com.ibm.pim.docstore;

import com.ibm.pim.collection.PIMCollection;
import java.util.Collection;

/**
 * A directory of the document store.
 */
public interface Directory
{
    Document getDocument(String name);

    Document getDocument(String name, boolean forceSync);

    String getPath();

    Collection<Directory> getSubDirectories();

    PIMCollection<Document> getDocuments();
}

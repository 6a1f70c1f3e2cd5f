/*
 * Declares import, or reading of an ImportList, from either a Document or a document path string.
 */
package com.ibm.pim.utils;

import com.ibm.pim.docstore.Document;

/**
 * Imports parts of a company environment.
 */
public interface EnvironmentImporter
{
    String importEnvironment(Document document);

    String importEnvironment(String documentPath);

    ImportList getImportList(Document document);

    ImportList getImportList(String documentPath);
}

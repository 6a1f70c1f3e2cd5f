package com.ibm.pim.extensionpoints;

import com.ibm.pim.docstore.Document;

import java.io.PrintWriter;
import java.util.Collection;

/**
 * The arguments of a distribution function: the documents to distribute.
 */
public interface DistributionFunctionArguments extends FunctionArguments
{
    /**
     * A plain Collection, so its type promises no order of documents.
     */
    Collection<Document> getDocuments();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}

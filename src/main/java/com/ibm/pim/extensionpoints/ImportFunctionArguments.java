package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.hierarchy.Hierarchy;

import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * The arguments of an import function: the feed file to read and the catalog or hierarchy it is imported into.
 */
public interface ImportFunctionArguments extends FunctionArguments
{
    Catalog getCatalog();

    Hierarchy getHierarchy();

    /**
     * The feed file arrives as text through this reader.
     */
    BufferedReader getInput();

    /**
     * There is no warnings writer here, unlike most argument sets. Only output and errors are
     * given.
     */
    PrintWriter getOutput();

    PrintWriter getErrors();
}

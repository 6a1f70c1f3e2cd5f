package com.ibm.pim.extensionpoints;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of a preview function run on the entries of a hierarchy.
 */
public interface CategoryPreviewFunctionArguments extends FunctionArguments
{
    PIMCollection<Category> getCategories();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of an entry build function: the item or category that is built.
 */
public interface EntryBuildFunctionArguments extends FunctionArguments
{
    /**
     * Per the class comment, the built entry is an item or a category, so both getters are
     * offered.
     */
    Item getItem();

    Category getCategory();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;

import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after an item is saved.
 */
public interface PostItemSaveFunctionArguments extends FunctionArguments
{
    Item getItem();

    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}

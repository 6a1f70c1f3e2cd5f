package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.system.PIMWriter;

import java.io.PrintWriter;

/**
 * The arguments of a catalog export function: the items to export and the output they are written to.
 */
public interface CatalogExportFunctionArguments extends FunctionArguments
{
    Catalog getCatalog();

    Hierarchy getHierarchy();

    PIMCollection<Item> getItems();

    /**
     * A PIMWriter, not a PrintWriter like getErrors(), so the two cannot be used interchangeably.
     */
    PIMWriter getOutput();

    PrintWriter getErrors();
}

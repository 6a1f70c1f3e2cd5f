package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;

import java.io.PrintWriter;

/**
 * The arguments of a catalog to catalog export function: the items of the source catalog to copy into the destination catalog.
 */
public interface CatalogToCatalogExportFunctionArguments extends FunctionArguments
{
    Catalog getSourceCatalog();

    Catalog getDestinationCatalog();

    PIMCollection<Item> getItems();

    /**
     * Here output is a PrintWriter, unlike the PIMWriter of
     * CatalogExportFunctionArguments.getOutput().
     */
    PrintWriter getOutput();

    PrintWriter getErrors();
}

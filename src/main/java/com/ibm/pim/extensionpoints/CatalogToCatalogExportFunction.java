package com.ibm.pim.extensionpoints;

/**
 * A catalog to catalog export function written in Java.
 */
public interface CatalogToCatalogExportFunction
{
    /**
     * Copies the items from getItems() of the arguments into the destination catalog.
     */
    void catalogToCatalogExport(CatalogToCatalogExportFunctionArguments arguments);
}

package com.ibm.pim.extensionpoints;

/**
 * A catalog export function written in Java.
 */
public interface CatalogExportFunction
{
    /**
     * Results go to the writers in the arguments, since the method itself returns nothing.
     */
    void catalogExport(CatalogExportFunctionArguments arguments);
}

package com.ibm.pim.job;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.SpecMap;

/**
 * An import of items into a catalog.
 */
public interface ItemImport extends Import
{
    /**
     * How the imported items change the catalog.
     */
    public enum ImportSemantics
    {
        /**
         * Ordinals follow declaration order. UPDATE is 0.
         */
        UPDATE, REPLACE, DELETE;
    }

    Catalog getCatalog();

    FileSpec getFileSpec();

    SpecMap getSpecMap();

    ImportSemantics getSemantics();
}

package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads catalog rows into a map from catalog id to catalog.
 */
class GetGenCtgByIdProcessor implements IRsProcessor {

    /**
     * Constructor.
     */
    GetGenCtgByIdProcessor(){
    }

    /**
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet resultSet) throws AustinException, SQLException {
        final String abstractProcessName = "CatalogSet::GetGenCtgByIdProcessor::ReadingResultSet";

        Map catalogIdToCatalogMap;

        // Start the performance log iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(abstractProcessName);

        catalogIdToCatalogMap = new HashMap();
        // Iterate over the Catalogs.
        while (resultSet.next())
        {
            DbContainer catalog;

            // Build the catalog record from the current row.
            catalog = ((GenCtgCtgCatalogTable) GenCtgCtgCatalogTable.inst()).processRecord(resultSet);
            if (catalog == null)
            {
              continue;
            }

            // Keyed by the id as a String; a later row with the same id replaces the earlier
            // catalog.
            catalogIdToCatalogMap.put(String.valueOf(catalog.getId()), catalog);
        } // End Iteration of Catalogs

        // End the performance log iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(abstractProcessName);

        // An empty map is returned when no row yields a catalog.
        return catalogIdToCatalogMap;
    }

}

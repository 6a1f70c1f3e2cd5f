package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads catalog attribute rows into a map from catalog id to the list of its attributes.
 */
class GetGenCaaByCtgIdProcessor implements IRsProcessor {

    /**
     * Constructor.
     */
    GetGenCaaByCtgIdProcessor(){
    }

    /**
     * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
     */
    public Object process(ResultSet resultSet) throws AustinException, SQLException {
        final String abstractProcessName = "CatalogSet::GetGenCaaByCtgIdProcessor::ReadingResultSet";

        Map catalogIdToAttributesMap;

        // Start the performance log iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(abstractProcessName);

        catalogIdToAttributesMap = new HashMap();
        // Iterate over the Catalog Attributes.
        while (resultSet.next())
        {
            GenCtgCaaCatalogAttributes catalogsAttributes;
            ArrayList             aCatalogAttributes;
            String                sCatalogId;

            // Build the attribute record from the current row.
            catalogsAttributes = ((GenCtgCaaCatalogAttributesTable) GenCtgCaaCatalogAttributesTable.inst()).processRecord(resultSet);
            if (catalogsAttributes == null)
            {
              continue;
            }

            // Get the list of attributes already collected for this catalog.
            sCatalogId        = String.valueOf(catalogsAttributes.getCatalogId());
            // Rows for one catalog need not be adjacent; the list is found by id and grows in
            // result-set order.
            aCatalogAttributes = (ArrayList)catalogIdToAttributesMap.get(sCatalogId);

            if (aCatalogAttributes==null) {
              aCatalogAttributes = new ArrayList();

              // Associate the list with the catalog id.
              catalogIdToAttributesMap.put(sCatalogId, aCatalogAttributes);
            }

            // Add the Catalog Attribute to the catalog's list.
            aCatalogAttributes.add(catalogsAttributes);
        } // End Iteration of Attributes

        // End the performance log iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(abstractProcessName);

        // The map is empty, not null, when the result set has no usable rows.
        return catalogIdToAttributesMap;
    }

}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a singleton result set processor that keeps no state between calls, so the shared
 * instance can be reused.
 */
class GetCfpByCategoryIdProcessor implements IRsProcessor {
    private static IRsProcessor _inst = new GetCfpByCategoryIdProcessor();

    /**
     * Gets the singleton instance of the GetCfpByCategoryIdProcessor class.
     * 
     * @return inst - the singleton instance of the GetCfpByCategoryIdProcessor class
     */
    public static IRsProcessor inst() {
        return (_inst);
    }

    /**
     * Constructor for the GetCfpByCategoryIdProcessor object
     */
    private GetCfpByCategoryIdProcessor() {
    }

    /**
     * Process the result set for the category full paths
     * 
     * @param rs
     *            result set
     * @return an object which in this case is a HashMap keyed by the category id whose value is an ArrayList of
     *         category full paths
     * @exception AustinException
     *                the exception thrown by a method
     * @exception SQLException
     *                the exception thrown by a method
     */
    public Object process(final ResultSet rs) throws AustinException, SQLException {
        final String this_function = "ItemSet::GetCfpByCategoryIdProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        HashMap hm = new HashMap();
        // process the result set for the category full paths.  There can be multiple category full paths for a
        // single category so save them in an array for later processing.
        while (rs.next()) {
            GenCtgCfpCatFullPaths cs = GenCtgCfpCatFullPathsTable.processRecord(rs);
            // Keys are the decimal string of the category id, so callers must look up with a
            // String, not a number.
            String categoryIdStr = new StringBuilder(String.valueOf(cs.getCategoryId())).toString();
            // Get the existing array list for the category id.
            ArrayList alist = (ArrayList) (hm.get(categoryIdStr));
            if (alist == null) {
                // The list starts with capacity 1 and grows when a category has several full
                // paths.
                alist = new ArrayList(1);
            }
            alist.add(cs);
            // Putting the list back on every row only re-stores the existing mapping; the map
            // changes only when a new list is created.
            hm.put(categoryIdStr, alist);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        // Values are record objects in result set order. An empty result set returns an empty map,
        // not null.
        return hm;
    }
}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/*
 * The GetCSMProcessor class is a singleton class and implements IRsProcessor interface.<br>
 * This class processes the result set into a map from each id in the first column
 * to the list of ids in the second column.
 */
class GetCSMProcessor implements IRsProcessor {
    /*
     * Stores the instance of the GetCSMProcessor class.
     */
	private static IRsProcessor _inst = new GetCSMProcessor();

	/*
     * Constructor for the GetCSMProcessor class.
     */
    GetCSMProcessor() {

    }

    /*
     * method to return gets the singleton instance of the GetCSMProcessor class.
     * @return inst  Returns the singleton instance of the GetCSMProcessor class.
     */
    public static IRsProcessor inst() {
        // The shared instance holds no state between calls, so one instance serves all callers.
        return (_inst);
    }

    /**
     * Returns a HashMap keyed by the first column whose values are ArrayLists
     * of the second column values.
     */
    public Object process(final ResultSet rs) throws AustinException,
            SQLException {

        // The same label must be passed to beginIteration and endIteration in the per-thread
        // performance log.
        final String this_function = "ItemSet::GetCSMProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                this_function);
        String sCategoryId;
        String sProductId;
        HashMap hm = new HashMap();
        // Rows are grouped by the first column. Second-column values keep result set order, and
        // duplicates are kept. An empty result set yields an empty map.
        while (rs.next()) {
            sCategoryId = rs.getString(1);
            sProductId = rs.getString(2);
            // Get the existing array list for the category id.
            ArrayList alist = (ArrayList) (hm.get(sCategoryId));
            // Only the first row of a category stores a new list; later rows append to that same
            // stored list.
            if (alist == null) {
                alist = new ArrayList();
                hm.put(sCategoryId, alist);
            }
            alist.add(sProductId);
        }
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                this_function);
        return hm;
    }
}

/*
 * Turns each row of a four-column result set into a RelatedEntry and returns them all in an
 * ArrayList, in row order. One shared instance is built when the class loads and handed out by
 * inst(); process keeps its values in locals, so calls share no per-row state.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This singleton processes a result set and returns a collection of RelatedEntries.
 *
 */
class RelatedEntryResultsetProcessor implements IRsProcessor {

    private static final int ID_DEFAULT_VALUE = 0;

    /* Default values for primary key columns */
    private static final String PRIMARY_KEY_DEFAULT_VALUE = null;

    /* Default values for numeric columns */
    double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;

    // Singleton

    private static RelatedEntryResultsetProcessor _inst;

    public static IRsProcessor inst() {
        return _inst;
    }

    static {
        _inst = new RelatedEntryResultsetProcessor();
    }

    private RelatedEntryResultsetProcessor() {
    }

    // Local Methods

    public Object process(ResultSet rs) throws AustinException, SQLException {
        RelatedEntry relEntry = null;
        int itemId = 0;
        String itmPk = "";
        int iCtgId = 0;
        String ctgName = "";
        ArrayList results = new ArrayList();

        while (rs.next()) {
            // ITEM_ID
            itemId = rs.getInt(1);
            // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL; in both
            // cases the id ends up 0.
            if ((itemId == 0) && (rs.wasNull())) {
                itemId = ID_DEFAULT_VALUE;
            }

            // ITEM_PK
            itmPk = rs.getString(2);
            // A NULL key or category name stays null, so RelatedEntry can receive null for either.
            if (itmPk == null) {
                itmPk = PRIMARY_KEY_DEFAULT_VALUE;
            }

            // ITEM_CATEGORY_ID
            iCtgId = rs.getInt(3);
            if ((iCtgId == 0) && (rs.wasNull())) {
                iCtgId = ID_DEFAULT_VALUE;
            }

            // ITEM_CATEGORY_NM
            ctgName = rs.getString(4);
            if (ctgName == null) {
                ctgName = PRIMARY_KEY_DEFAULT_VALUE;
            }

            // Create the related entry
            relEntry = new RelatedEntry(itemId, itmPk, iCtgId, ctgName);
            results.add(relEntry);
        } // while (rs.next()) loop

        // An empty result set yields an empty list, not null.
        return results;
    }
}

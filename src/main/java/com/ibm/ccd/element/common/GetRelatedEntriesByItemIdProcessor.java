/*
 * Turns a related-entries query result into a two-level map. The outer key is the source entry id
 * from column 8 as a string, the inner key is the related item id as a string, and each value is a
 * RelatedEntry built by processRecord. process walks the rows, and processRecord reads columns 1
 * to 7 of each one. When a row carries a node id, processRecord looks up that node through the
 * catalog map given to the constructor; the node's basic type decides whether the display value
 * comes from the string or the numeric column.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

class GetRelatedEntriesByItemIdProcessor implements IRsProcessor {

    /**
     * Catalogs are looked up by the catalog id from column 7, turned into a string, so this map
     * must hold every catalog id that appears on a row with a node id.
     */
    HashMap<String, ICatalog> hmCtgNameToCatalog = null;

    private static final int ID_DEFAULT_VALUE = 0;
    private static final String PRIMARY_KEY_DEFAULT_VALUE = null;
    /**
     * Numeric value used when column 3 is SQL NULL; as the smallest positive double it would
     * display as 4.9E-324.
     */
    private static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;

    public GetRelatedEntriesByItemIdProcessor(HashMap<String, ICatalog> hmCtgs) {
        hmCtgNameToCatalog = hmCtgs;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException {
        HashMap<String, RelatedEntry> hmRelatedEntries = null;
        HashMap<String, HashMap<String, RelatedEntry>> hmSrcEntryIdToRelatedEntries =
            new HashMap<String, HashMap<String, RelatedEntry>>();
        while (rs.next()) {
            RelatedEntry relEntry = processRecord(rs);
            int iSrcEntryId = rs.getInt(8);
            // A SQL NULL source entry id reads as 0, so such rows are grouped under the key "0".
            if (iSrcEntryId == 0) {
                iSrcEntryId = (rs.wasNull() ? 0 : iSrcEntryId);
            }
            hmRelatedEntries =
                hmSrcEntryIdToRelatedEntries.get(String.valueOf(iSrcEntryId));
            if (hmRelatedEntries == null) {
                hmRelatedEntries = new HashMap<String, RelatedEntry>();
            }
            // Within one source entry, a repeated item id replaces the earlier entry. Example:
            // rows (item 5, source 10), (item 6, source 10), (item 5, source 11) give {"10": {5,
            // 6}, "11": {5}}.
            hmRelatedEntries.put(String.valueOf(relEntry.getItemId()),
                                 relEntry);
            hmSrcEntryIdToRelatedEntries.put(String.valueOf(iSrcEntryId),
                                             hmRelatedEntries);
        }
        return hmSrcEntryIdToRelatedEntries;
    }

    private RelatedEntry processRecord(ResultSet rs) throws SQLException {
        int itemId =
            rs.getInt(1);
        if (itemId == 0) {
            itemId = (rs.wasNull() ? 0 : itemId);
        }
        String itmPk =
            rs.getString(2);
        if (itmPk == null) {
            itmPk = PRIMARY_KEY_DEFAULT_VALUE;
        }

        String strValueNumeric =
            rs.getString(3);
        // Column 3 holds the numeric value as text, so "12.5" becomes 12.5; a non-numeric string
        // throws NumberFormatException.
        double valueNumeric = (strValueNumeric == null)
            ? VALUE_NUMERIC_DEFAULT_VALUE
            : Double.parseDouble(strValueNumeric);
        String valueString =
            rs.getString(4);
        if (valueString == null) {
            valueString = PRIMARY_KEY_DEFAULT_VALUE;
        }
        String nodeId =
            rs.getString(5);
        if (nodeId == null) {
            nodeId = (rs.wasNull() ? PRIMARY_KEY_DEFAULT_VALUE : nodeId);
        }

        String ctgName =
            rs.getString(6);
        if (ctgName == null) {
            ctgName = PRIMARY_KEY_DEFAULT_VALUE;
        }
        int iCtgId =
            rs.getInt(7);
        if (iCtgId == 0) {
            iCtgId = (rs.wasNull() ? 0 : iCtgId);
        }

        String displayValue = "";
        // Only rows with a node id get a display value; otherwise it stays empty. The node id must
        // parse as an integer.
        if (nodeId != PRIMARY_KEY_DEFAULT_VALUE) {
            INode node =
                hmCtgNameToCatalog.get(String.valueOf(iCtgId)).getSpec().getINode(Integer.parseInt(nodeId));
            DbTypeEnum nodeDBType =
                DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
            // db type 3 shows the string column, all others the numeric one
            if (nodeDBType.num == DbTypeEnum.VARCHAR2) {
                displayValue = valueString;
            } else {
                displayValue = String.valueOf(valueNumeric);
            }
        }

        return new RelatedEntry(itemId, itmPk, iCtgId, ctgName, displayValue);

    }

}

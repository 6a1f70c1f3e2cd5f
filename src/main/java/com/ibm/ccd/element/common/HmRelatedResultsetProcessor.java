/*
 * Reads a result set of related entries into one map from item id, as a string, to a RelatedEntry
 * built from columns 1 to 4: item id, primary key, catalog id and catalog name. inst() hands out a
 * single shared instance. The instance keeps no per-call state, so the one object serves every
 * caller.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

class HmRelatedResultsetProcessor implements IRsProcessor{
    private static final int ID_DEFAULT_VALUE = 0;
    private static final String PRIMARY_KEY_DEFAULT_VALUE = null;
    private static HmRelatedResultsetProcessor _inst = new HmRelatedResultsetProcessor();
    
    public static IRsProcessor inst() {
        return _inst;
    }

    private HmRelatedResultsetProcessor(){
        super();
    }
    
    public Object process(ResultSet rs)throws AustinException, SQLException{
        int itemId;
        String itmPk;
        int iCtgId;
        String ctgName;
        String displayValue = "";
        HashMap<String, RelatedEntry> hmRelatedEntries = new HashMap<String, RelatedEntry>();
        
        while (rs.next()) {
            // A SQL NULL item id or catalog id reads as 0.
            itemId = rs.getInt(1);
            if (itemId == 0){
                itemId =(rs.wasNull() ? 0 : itemId); 
            }
            itmPk = rs.getString(2);
            if (itmPk == null) {
                itmPk = PRIMARY_KEY_DEFAULT_VALUE;
            }
            iCtgId = rs.getInt(3);
            if (iCtgId == 0){
                iCtgId =(rs.wasNull() ? 0 : iCtgId); 
            }
            ctgName = rs.getString(4);
            if (ctgName == null) {
                ctgName = PRIMARY_KEY_DEFAULT_VALUE;
            }
            // The display value is always empty here, and a later row with the same item id
            // replaces the earlier entry.
            hmRelatedEntries.put(String.valueOf(itemId), new RelatedEntry(itemId, itmPk, iCtgId, ctgName, displayValue));
        }
        return hmRelatedEntries;
    }

}

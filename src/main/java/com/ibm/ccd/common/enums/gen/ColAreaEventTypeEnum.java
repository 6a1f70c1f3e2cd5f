/*
 * Defines a fixed set of eleven collaboration-area event types, each pairing a stored name, a
 * message index for its localized label and an integer code. A static block builds the instances
 * from three parallel arrays and fills two lookup maps, so stored names and integer codes resolve
 * back to the same shared instances. Labels are fetched through the current context on each call,
 * and they feed both the drop-down control and the lookup from a displayed label.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ColAreaEventTypeEnum extends com.ibm.ccd.common.enums.Enum {
    
    /**
     * Each code doubles as the position of its instance in enums, so these constants must stay a
     * gap-free run from 0 to 10.
     */
    public static final int ENDSTEP = 0;
    public static final int BEGINSTEP = 1;
    public static final int CHECKIN = 2;
    public static final int INTERIMCHECKIN = 3;
    public static final int CHECKOUT = 4;
    public static final int DROP = 5;
    public static final int SAVEENTRY = 6;
    public static final int FAILEDCHECKIN = 7;
    public static final int RESERVE_ACTIVE_LOCK = 8;
    public static final int RELEASE_ACTIVE_LOCK = 9;
    public static final int MOVETOOTHERCOLLABORATIONAREA = 10;

    public static final ColAreaEventTypeEnum ENDSTEP_ENUM;
    public static final ColAreaEventTypeEnum BEGINSTEP_ENUM;
    public static final ColAreaEventTypeEnum CHECKIN_ENUM;
    public static final ColAreaEventTypeEnum INTERIMCHECKIN_ENUM;
    public static final ColAreaEventTypeEnum CHECKOUT_ENUM;
    public static final ColAreaEventTypeEnum DROP_ENUM;
    public static final ColAreaEventTypeEnum SAVEENTRY_ENUM;
    public static final ColAreaEventTypeEnum FAILEDCHECKIN_ENUM;
    public static final ColAreaEventTypeEnum RESERVE_ACTIVE_LOCK_ENUM;
    public static final ColAreaEventTypeEnum RELEASE_ACTIVE_LOCK_ENUM;
    public static final ColAreaEventTypeEnum MOVETOOTHERCOLLABORATIONAREA_ENUM;
    
    /**
     * The arrays enums, dbNames, strIndices and intValues are parallel: position i in each
     * describes the same event type.
     */
    private static final ColAreaEventTypeEnum[] enums;
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    public static final String[] dbNames;
    public static final int[] strIndices;
    public static final int[] intValues;
    
    static {
        dbNames = new String[] {"ENDSTEP", "BEGINSTEP", "CHECKIN", "INTERIMCHECKIN", "CHECKOUT", "DROP", "SAVEENTRY", "FAILEDCHECKIN", "RESERVE_ACTIVE_LOCK", "RELEASE_ACTIVE_LOCK", "MOVETOOTHERCOLLABORATIONAREA"}; 
        // Message indices passed to the context's getMessage to obtain each type's label.
        strIndices = new int[] {10515, 10514, 10516, 10517, 10518, 10519, 10520, 10521, 10522, 10523, 10524}; 
        intValues = new int[] {ENDSTEP, BEGINSTEP, CHECKIN, INTERIMCHECKIN, CHECKOUT, DROP, SAVEENTRY, FAILEDCHECKIN, RESERVE_ACTIVE_LOCK, RELEASE_ACTIVE_LOCK, MOVETOOTHERCOLLABORATIONAREA};

        // create the enumerated values
        enums = new ColAreaEventTypeEnum[] {
            new ColAreaEventTypeEnum(dbNames[0], strIndices[0], intValues[0]),
            new ColAreaEventTypeEnum(dbNames[1], strIndices[1], intValues[1]),
            new ColAreaEventTypeEnum(dbNames[2], strIndices[2], intValues[2]),
            new ColAreaEventTypeEnum(dbNames[3], strIndices[3], intValues[3]),
            new ColAreaEventTypeEnum(dbNames[4], strIndices[4], intValues[4]),
            new ColAreaEventTypeEnum(dbNames[5], strIndices[5], intValues[5]),
            new ColAreaEventTypeEnum(dbNames[6], strIndices[6], intValues[6]),
            new ColAreaEventTypeEnum(dbNames[7], strIndices[7], intValues[7]),
            new ColAreaEventTypeEnum(dbNames[8], strIndices[8], intValues[8]),
            new ColAreaEventTypeEnum(dbNames[9], strIndices[9], intValues[9]),
            new ColAreaEventTypeEnum(dbNames[10], strIndices[10], intValues[10])
            };

        // initialize the enums
        
        ENDSTEP_ENUM = enums[ENDSTEP];
        // Each lookup works only because the constant equals the position of its instance, for
        // example enums[1] holds BEGINSTEP.
        BEGINSTEP_ENUM = enums[BEGINSTEP];
        CHECKIN_ENUM = enums[CHECKIN];
        INTERIMCHECKIN_ENUM = enums[INTERIMCHECKIN];
        CHECKOUT_ENUM = enums[CHECKOUT];
        DROP_ENUM = enums[DROP];
        SAVEENTRY_ENUM = enums[SAVEENTRY];
        FAILEDCHECKIN_ENUM = enums[FAILEDCHECKIN];
        RESERVE_ACTIVE_LOCK_ENUM = enums[RESERVE_ACTIVE_LOCK];
        RELEASE_ACTIVE_LOCK_ENUM = enums[RELEASE_ACTIVE_LOCK];
        MOVETOOTHERCOLLABORATIONAREA_ENUM = enums[MOVETOOTHERCOLLABORATIONAREA];

        // initialize the enum maps following the creation of the enums
        dbNameToEnum = new HashMap();
        // Integer codes are stored under their decimal string, so CHECKOUT sits under the key "4".
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            // A repeated name would overwrite the earlier entry, so names must stay distinct for
            // every instance to be reachable.
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    
    /**
     * A private constructor means the instances built in the static block are the only ones that
     * exist.
     */
    private ColAreaEventTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        // A null value means the control is built without calling setValue.
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Localized labels and stored names are passed as two arrays aligned by position, both in
        // declaration order.
        SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            dropDown.setValue(value);
        }
        return dropDown;
    }
    
    public static final ColAreaEventTypeEnum[] getEnums() {
        // Returns the shared static array itself, not a copy.
        return enums;
    }
    
    public static final String[] getDbNames() {
        return dbNames;
    }
    
    public static final int[] getIntValues() {
        return intValues;
    }
    
    public static final ColAreaEventTypeEnum getEnumFromDbName(String dbName) {
        // Returns null for any name not listed in dbNames.
        return (ColAreaEventTypeEnum)dbNameToEnum.get(dbName);
    }
    
    public static final ColAreaEventTypeEnum getEnumFromIntValue(int intValue) {
        // Builds the same string key used when the map was filled, so an input of 10 yields
        // MOVETOOTHERCOLLABORATIONAREA_ENUM and any value outside 0 to 10 yields null.
        return (ColAreaEventTypeEnum)intValueToEnum.get("" + intValue);
    }
    
    public static final String[] getStrValues() {
        // Labels are looked up on every call rather than cached, so they follow the current
        // context's messages.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }
    
    public static final ColAreaEventTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Scans in array order and returns the first type whose label exactly equals strName, with
        // case-sensitive matching.
        for (int i = 0; i < strIndices.length; i++) {
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        // Reached only when no label matched, and strName is passed as the error message argument.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }
}

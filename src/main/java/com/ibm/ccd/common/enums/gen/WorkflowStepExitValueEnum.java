/*
 * Defines a fixed set of ten workflow step exit values, each tying a stored name, a localized
 * message index and an integer code together. A static initializer builds the instances from three
 * parallel arrays and fills two lookup maps, so those arrays must stay the same length and in the
 * same order. Values can be looked up by stored name, by integer code, or by localized display
 * text resolved through the current context. The drop-down factory pairs display texts with stored
 * names to build a select control.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class WorkflowStepExitValueEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the only instances are the ten built by the static initializer.
     */
    private WorkflowStepExitValueEnum( String dbName, int nlsIndex,  int intValue ) {
        super( dbName, nlsIndex, intValue );
    }

    //<editor-fold defaultstate="collapsed" desc="newDropDown">
       
    public static final SelectInputCtrl newDropDown( String name ) {
        // Passing null leaves the control without a preset selection.
        return newDropDown( name, null );
    }

    public static final SelectInputCtrl newDropDown( String name, String value ) {
        // Option labels come from getStrValues and option values from getDbNames. Both follow the
        // same index order, so label i always belongs to stored name i.
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        if( null != value ) {
            ctrl.setValue( value );
        }
        return ctrl;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getEnumsArray">

    public static final WorkflowStepExitValueEnum[] getEnums() {
        // Returns the backing array itself, so writing into it changes what every later caller
        // sees.
        return enums;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getDbNamesArray">
    public static final String [] dbNames =
    {
        "SUCCESS",
        "FAILURE",
        "APPROVED",
        "REJECTED",
        "DONE",
        "TIMEOUT",
        "CHECKIN",
        "DROP",
        "FIXIT",
        "REMOVE"
    };

    public static final String[] getDbNames() {
        // Like getEnums, this hands out the public array itself rather than a copy.
        return dbNames;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getIntValuesArray">
    // message resource indices of the localized display names
    public static final int [] strIndices =
    {
        10551,
        10552,
        10553,
        10554,
        10555,
        10556,
        10557,
        10558,
        10559,
        10560
    };
    /**
     * Each code equals its index in enums, so DROP = 7 selects enums[7], whose stored name is
     * "DROP".
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;
    public static final int DONE = 4;
    public static final int TIMEOUT = 5;
    public static final int CHECKIN = 6;
    public static final int DROP = 7;
    public static final int FIXIT = 8;
    public static final int REMOVE = 9;

    /**
     * Lookups by code go through intValueToEnum, not array position. Codes must still be unique,
     * because a repeated code would overwrite an earlier map entry.
     */
    public static final int[] intValues =
    {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9
    };

    public static final int[] getIntValues() {
        return intValues;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Enum Members">
    private static final WorkflowStepExitValueEnum[] enums;

    public static final WorkflowStepExitValueEnum SUCCESS_ENUM;

    public static final WorkflowStepExitValueEnum FAILURE_ENUM;

    public static final WorkflowStepExitValueEnum APPROVED_ENUM;

    public static final WorkflowStepExitValueEnum REJECTED_ENUM;

    public static final WorkflowStepExitValueEnum DONE_ENUM;

    public static final WorkflowStepExitValueEnum TIMEOUT_ENUM;

    public static final WorkflowStepExitValueEnum CHECKIN_ENUM;

    public static final WorkflowStepExitValueEnum DROP_ENUM;

    public static final WorkflowStepExitValueEnum FIXIT_ENUM;

    public static final WorkflowStepExitValueEnum REMOVE_ENUM;

    /**
     * Raw maps, which is why both lookup methods cast their result.
     */
    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    static {

        // Entry i must use index i of all three arrays; shifting one array would pair names with
        // the wrong texts and codes.
        enums =
        new WorkflowStepExitValueEnum[]
        {
            new WorkflowStepExitValueEnum( dbNames[0], strIndices[0], intValues[0] ), // SUCCESS
            new WorkflowStepExitValueEnum( dbNames[1], strIndices[1], intValues[1] ), // FAILURE
            new WorkflowStepExitValueEnum( dbNames[2], strIndices[2], intValues[2] ), // APPROVED
            new WorkflowStepExitValueEnum( dbNames[3], strIndices[3], intValues[3] ), // REJECTED
            new WorkflowStepExitValueEnum( dbNames[4], strIndices[4], intValues[4] ), // DONE
            new WorkflowStepExitValueEnum( dbNames[5], strIndices[5], intValues[5] ), // TIMEOUT
            new WorkflowStepExitValueEnum( dbNames[6], strIndices[6], intValues[6] ), // CHECKIN
            new WorkflowStepExitValueEnum( dbNames[7], strIndices[7], intValues[7] ), // DROP
            new WorkflowStepExitValueEnum( dbNames[8], strIndices[8], intValues[8] ), // FIXIT
            new WorkflowStepExitValueEnum( dbNames[9], strIndices[9], intValues[9] ) // REMOVE
        };

        // These named handles are aliases of the array slots, not separate instances.
        SUCCESS_ENUM = enums[0];
        FAILURE_ENUM = enums[1];
        APPROVED_ENUM = enums[2];
        REJECTED_ENUM = enums[3];
        DONE_ENUM = enums[4];
        TIMEOUT_ENUM = enums[5];
        CHECKIN_ENUM = enums[6];
        DROP_ENUM = enums[7];
        FIXIT_ENUM = enums[8];
        REMOVE_ENUM = enums[9];

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // The loop runs to dbNames.length, so enums and intValues must be at least that long or
        // class initialization fails.
        for( int i=0; i< dbNames.length; i++ ) {
            dbNameToEnum.put( dbNames[i], enums[i] );
            // Codes are keyed by their decimal string, so 7 is stored under "7";
            // getEnumFromIntValue builds its key the same way.
            intValueToEnum.put( "" + intValues[i], enums[i] );
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getEnumFromDbName">
    public static final WorkflowStepExitValueEnum getEnumFromDbName( String dbName ) {
        // An unknown name, or null, yields null rather than an exception.
        return (WorkflowStepExitValueEnum)dbNameToEnum.get( dbName );
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getEnumFromIntValue">
    public static final WorkflowStepExitValueEnum getEnumFromIntValue( int intValue ) {
        // For example, 4 becomes key "4" and returns DONE_ENUM, while 10 matches no key and
        // returns null.
        return (WorkflowStepExitValueEnum)intValueToEnum.get( "" + intValue );
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getStrValues">
    public static final String[] getStrValues() {

        // The display texts depend on the current context, so results may differ between contexts.
        AustinContext ctx = AustinContext.getCurrentContext();

        String[] strValues = new String[strIndices.length];

        for ( int i = 0; i < strIndices.length; i++ ) {
            // A new array is built on every call, in strIndices order.
            strValues[i] = ctx.getMessage( strIndices[i], null );
        }

        return strValues;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getEnumFromStrValue">
    public static final WorkflowStepExitValueEnum getEnumFromStrValue( String strName ) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();

        for ( int i = 0; i < strIndices.length; i++ ) {
            // Exact, case-sensitive comparison against each localized text; the first match in
            // index order wins.
            if ( ctx.getMessage( strIndices[i], null ).equals( strName ) ) {
                return enums[i];
            }
        }

        // When no text matches, an exception is thrown whose message is filled with the requested
        // string.
        throw new AustinException( ctx.getErrorMessage (ResourceList.COMMON_ERROR_NO_STRING_FOUND , new Object[]{strName} ));
    }
    //</editor-fold>

}

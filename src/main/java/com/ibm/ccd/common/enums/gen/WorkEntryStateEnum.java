/*
 * Defines a closed set of 67 work-entry states as shared objects, each carrying a database name, a
 * non-localized string and an integer. The integer equals the state's position in the tables, and
 * the two strings are the same text. Three parallel tables, indexed the same way, feed everything.
 * The static initializer walks them by index to build three lookup maps, so a state can be found
 * from either string or from its integer. Static fields run their initializers top to bottom in
 * textual order, so the order must stay: tables, public instances, the instance array, then the
 * block that fills the maps. Callers use the static getters and finders, or build a select control
 * that lists every state.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance stands for one state. The class is final and its constructor private, so the 67
 * static fields below are the only instances this class creates. The finders return those same
 * shared objects and never build new ones.
 */
public final class WorkEntryStateEnum extends NonLocalizedEnum {

    // **************************************************************************************************************
    //                                                VALUE TABLES
    // **************************************************************************************************************


    public static final String[] dbNames = new String[] {
        "DIRTY",
        "VALIDATION_FAILED",
        "ENTRY_LOCKED",
        "ENTRY_CEM_LOCKED",
        "SUBEVENT_ERROR",
        "SAVE_FAILED",
        "DB_SYNC",
        "PROCESSING",
        "NEW",
        "ENDSTEP_SUCCESSFUL",
        "ENDSTEP_FAILED",
        "ENDSTEP_ABANDONED_ACQUIRE_LOCK",
        "ENDSTEP_SUCCEEDED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_DUE_TO_DEPENDANT",
        "RESERVE_SUCCESSFUL",
        "RESERVE_FAILED",
        "RESERVE_ABANDONED_ACQUIRE_LOCK",
        "RESERVE_SUCCEEDED_ACQUIRE_LOCK",
        "RESERVE_FAILED_ACQUIRE_LOCK",
        "RESERVE_FAILED_DUE_TO_DEPENDANT",
        "ALREADY_RESERVED",
        "RELEASE_SUCCESSFUL",
        "RELEASE_FAILED",
        "RELEASE_ABANDONED_ACQUIRE_LOCK",
        "RELEASE_SUCCEEDED_ACQUIRE_LOCK",
        "RELEASE_FAILED_ACQUIRE_LOCK",
        "RELEASE_FAILED_DUE_TO_DEPENDANT",
        "AND_APPROVAL_ABANDONED_ACQUIRE_LOCK",
        "AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK",
        "AND_APPROVAL_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_SUCCESSFUL",
        "CHECKOUT_FAILED",
        "ALREADY_CHECKEDOUT",
        "CHECKED_OUT_TO_RECAT_ALLOWING_COLLAB_AREA",
        "CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_DUE_TO_DEPENDANT",
        "INTERIM_CHECKOUT_SUCCESSFUL",
        "INTERIM_CHECKOUT_FAILED",
        "INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "LOCKED",
        "ATTRIBUTE_LOCKED",
        "MOVEOUT_FAILED",
        "WITH_HIERARCHY_MAPPINGS",
        "WITHOUT_HIERARCHY_MAPPINGS",
        "INTERIM_CHECKIN_SUCCESSFUL",
        "INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "INTERIM_CHECKIN_FAILED_VALIDATION",
        "CHECKIN_SUCCESSFUL",
        "CHECKIN_FAILED_ACQUIRE_LOCK",
        "CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "CHECKIN_FAILED_VALIDATION",
        "DROP_SUCCESSFUL",
        "DROP_ABANDONED_ACQUIRE_LOCK",
        "DROP_SUCCEEDED_ACQUIRE_LOCK",
        "DROP_FAILED_ACQUIRE_LOCK",
        };

    /**
     * Holds the same strings as dbNames, entry for entry and in the same order. The two tables
     * feed different maps, dbNameToEnum from dbNames and strValueToEnum from this one, and
     * newDropDown passes both. Editing an entry here without the matching entry in dbNames would
     * make getEnumFromDbName and getEnumFromStrValue disagree for that state.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "DIRTY",
        "VALIDATION_FAILED",
        "ENTRY_LOCKED",
        "ENTRY_CEM_LOCKED",
        "SUBEVENT_ERROR",
        "SAVE_FAILED",
        "DB_SYNC",
        "PROCESSING",
        "NEW",
        "ENDSTEP_SUCCESSFUL",
        "ENDSTEP_FAILED",
        "ENDSTEP_ABANDONED_ACQUIRE_LOCK",
        "ENDSTEP_SUCCEEDED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_ACQUIRE_LOCK",
        "ENDSTEP_FAILED_DUE_TO_DEPENDANT",
        "RESERVE_SUCCESSFUL",
        "RESERVE_FAILED",
        "RESERVE_ABANDONED_ACQUIRE_LOCK",
        "RESERVE_SUCCEEDED_ACQUIRE_LOCK",
        "RESERVE_FAILED_ACQUIRE_LOCK",
        "RESERVE_FAILED_DUE_TO_DEPENDANT",
        "ALREADY_RESERVED",
        "RELEASE_SUCCESSFUL",
        "RELEASE_FAILED",
        "RELEASE_ABANDONED_ACQUIRE_LOCK",
        "RELEASE_SUCCEEDED_ACQUIRE_LOCK",
        "RELEASE_FAILED_ACQUIRE_LOCK",
        "RELEASE_FAILED_DUE_TO_DEPENDANT",
        "AND_APPROVAL_ABANDONED_ACQUIRE_LOCK",
        "AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK",
        "AND_APPROVAL_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_SUCCESSFUL",
        "CHECKOUT_FAILED",
        "ALREADY_CHECKEDOUT",
        "CHECKED_OUT_TO_RECAT_ALLOWING_COLLAB_AREA",
        "CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_ACQUIRE_LOCK",
        "CHECKOUT_FAILED_DUE_TO_DEPENDANT",
        "INTERIM_CHECKOUT_SUCCESSFUL",
        "INTERIM_CHECKOUT_FAILED",
        "INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK",
        "LOCKED",
        "ATTRIBUTE_LOCKED",
        "MOVEOUT_FAILED",
        "WITH_HIERARCHY_MAPPINGS",
        "WITHOUT_HIERARCHY_MAPPINGS",
        "INTERIM_CHECKIN_SUCCESSFUL",
        "INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "INTERIM_CHECKIN_FAILED_VALIDATION",
        "CHECKIN_SUCCESSFUL",
        "CHECKIN_FAILED_ACQUIRE_LOCK",
        "CHECKIN_ABANDONED_ACQUIRE_LOCK",
        "CHECKIN_SUCCEEDED_ACQUIRE_LOCK",
        "CHECKIN_NO_SOURCE_ITEM_TO_LOCK",
        "CHECKIN_FAILED_NULL_SOURCE_ENTRY",
        "CHECKIN_FAILED_VALIDATION",
        "DROP_SUCCESSFUL",
        "DROP_ABANDONED_ACQUIRE_LOCK",
        "DROP_SUCCEEDED_ACQUIRE_LOCK",
        "DROP_FAILED_ACQUIRE_LOCK",
        };

    /**
     * Each entry equals its own index, 0 through 66. The instances below read from this table:
     * DIRTY_ENUM gets intValues[0] = 0 and DROP_FAILED_ACQUIRE_LOCK_ENUM gets intValues[66] = 66.
     * A new state must be appended at the next index here and at that same index in every other
     * table, so that position i means one state throughout.
     */
    public static final int[] intValues = new int[] {
        0, // DIRTY
        1, // VALIDATION_FAILED
        2, // ENTRY_LOCKED
        3, // ENTRY_CEM_LOCKED
        4, // SUBEVENT_ERROR
        5, // SAVE_FAILED
        6, // DB_SYNC
        7, // PROCESSING
        8, // NEW
        9, // ENDSTEP_SUCCESSFUL
        10, // ENDSTEP_FAILED
        11, // ENDSTEP_ABANDONED_ACQUIRE_LOCK
        12, // ENDSTEP_SUCCEEDED_ACQUIRE_LOCK
        13, // ENDSTEP_FAILED_ACQUIRE_LOCK
        14, // ENDSTEP_FAILED_DUE_TO_DEPENDANT
        15, // RESERVE_SUCCESSFUL
        16, // RESERVE_FAILED
        17, // RESERVE_ABANDONED_ACQUIRE_LOCK
        18, // RESERVE_SUCCEEDED_ACQUIRE_LOCK
        19, // RESERVE_FAILED_ACQUIRE_LOCK
        20, // RESERVE_FAILED_DUE_TO_DEPENDANT
        21, // ALREADY_RESERVED
        22, // RELEASE_SUCCESSFUL
        23, // RELEASE_FAILED
        24, // RELEASE_ABANDONED_ACQUIRE_LOCK
        25, // RELEASE_SUCCEEDED_ACQUIRE_LOCK
        26, // RELEASE_FAILED_ACQUIRE_LOCK
        27, // RELEASE_FAILED_DUE_TO_DEPENDANT
        28, // AND_APPROVAL_ABANDONED_ACQUIRE_LOCK
        29, // AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK
        30, // AND_APPROVAL_FAILED_ACQUIRE_LOCK
        31, // CHECKOUT_SUCCESSFUL
        32, // CHECKOUT_FAILED
        33, // ALREADY_CHECKEDOUT
        34, // CHECKED_OUT_TO_RECAT_ALLOWING_COLLAB_AREA
        35, // CHECKOUT_ABANDONED_ACQUIRE_LOCK
        36, // CHECKOUT_SUCCEEDED_ACQUIRE_LOCK
        37, // CHECKOUT_FAILED_ACQUIRE_LOCK
        38, // CHECKOUT_FAILED_DUE_TO_DEPENDANT
        39, // INTERIM_CHECKOUT_SUCCESSFUL
        40, // INTERIM_CHECKOUT_FAILED
        41, // INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK
        42, // INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK
        43, // INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK
        44, // LOCKED
        45, // ATTRIBUTE_LOCKED
        46, // MOVEOUT_FAILED
        47, // WITH_HIERARCHY_MAPPINGS
        48, // WITHOUT_HIERARCHY_MAPPINGS
        49, // INTERIM_CHECKIN_SUCCESSFUL
        50, // INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK
        51, // INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK
        52, // INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK
        53, // INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK
        54, // INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY
        55, // INTERIM_CHECKIN_FAILED_VALIDATION
        56, // CHECKIN_SUCCESSFUL
        57, // CHECKIN_FAILED_ACQUIRE_LOCK
        58, // CHECKIN_ABANDONED_ACQUIRE_LOCK
        59, // CHECKIN_SUCCEEDED_ACQUIRE_LOCK
        60, // CHECKIN_NO_SOURCE_ITEM_TO_LOCK
        61, // CHECKIN_FAILED_NULL_SOURCE_ENTRY
        62, // CHECKIN_FAILED_VALIDATION
        63, // DROP_SUCCESSFUL
        64, // DROP_ABANDONED_ACQUIRE_LOCK
        65, // DROP_SUCCEEDED_ACQUIRE_LOCK
        66, // DROP_FAILED_ACQUIRE_LOCK
        };

    // **************************************************************************************************************
    //                                            PUBLICLY ACCESSABLE CONSTANTS
    // **************************************************************************************************************

    public static final int DIRTY = 0;
    /**
     * These plain ints restate intValues instead of reading from it. SAVE_FAILED = 5 matches
     * SAVE_FAILED_ENUM only while intValues[5] is 5. As compile-time constants they can serve as
     * switch case labels, and they are copied into calling classes when those classes are
     * compiled.
     */
    public static final int VALIDATION_FAILED = 1;
    public static final int ENTRY_LOCKED = 2;
    public static final int ENTRY_CEM_LOCKED = 3;
    public static final int SUBEVENT_ERROR = 4;
    public static final int SAVE_FAILED = 5;
    public static final int DB_SYNC = 6;
    public static final int PROCESSING = 7;
    public static final int NEW = 8;
    public static final int ENDSTEP_SUCCESSFUL = 9;
    public static final int ENDSTEP_FAILED = 10;
    public static final int ENDSTEP_ABANDONED_ACQUIRE_LOCK = 11;
    public static final int ENDSTEP_SUCCEEDED_ACQUIRE_LOCK = 12;
    public static final int ENDSTEP_FAILED_ACQUIRE_LOCK = 13;
    public static final int ENDSTEP_FAILED_DUE_TO_DEPENDANT = 14;
    public static final int RESERVE_SUCCESSFUL = 15;
    public static final int RESERVE_FAILED = 16;
    public static final int RESERVE_ABANDONED_ACQUIRE_LOCK = 17;
    public static final int RESERVE_SUCCEEDED_ACQUIRE_LOCK = 18;
    public static final int RESERVE_FAILED_ACQUIRE_LOCK = 19;
    public static final int RESERVE_FAILED_DUE_TO_DEPENDANT = 20;
    public static final int ALREADY_RESERVED = 21;
    public static final int RELEASE_SUCCESSFUL = 22;
    public static final int RELEASE_FAILED = 23;
    public static final int RELEASE_ABANDONED_ACQUIRE_LOCK = 24;
    public static final int RELEASE_SUCCEEDED_ACQUIRE_LOCK = 25;
    public static final int RELEASE_FAILED_ACQUIRE_LOCK = 26;
    public static final int RELEASE_FAILED_DUE_TO_DEPENDANT = 27;
    public static final int AND_APPROVAL_ABANDONED_ACQUIRE_LOCK = 28;
    public static final int AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK = 29;
    public static final int AND_APPROVAL_FAILED_ACQUIRE_LOCK = 30;
    public static final int CHECKOUT_SUCCESSFUL = 31;
    public static final int CHECKOUT_FAILED = 32;
    public static final int ALREADY_CHECKEDOUT = 33;
    /**
     * The Java name of this constant is longer than the string stored at index 34, which is
     * CHECKED_OUT_TO_RECAT_ALLOWING_COLLAB_AREA. The string finders match only that stored text.
     * Passing the text of this constant's own name to getEnumFromDbName or getEnumFromStrValue
     * therefore returns null.
     */
    public static final int CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA = 34;
    public static final int CHECKOUT_ABANDONED_ACQUIRE_LOCK = 35;
    public static final int CHECKOUT_SUCCEEDED_ACQUIRE_LOCK = 36;
    public static final int CHECKOUT_FAILED_ACQUIRE_LOCK = 37;
    public static final int CHECKOUT_FAILED_DUE_TO_DEPENDANT = 38;
    public static final int INTERIM_CHECKOUT_SUCCESSFUL = 39;
    public static final int INTERIM_CHECKOUT_FAILED = 40;
    public static final int INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK = 41;
    public static final int INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK = 42;
    public static final int INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK = 43;
    public static final int LOCKED = 44;
    public static final int ATTRIBUTE_LOCKED = 45;
    public static final int MOVEOUT_FAILED = 46;
    public static final int WITH_HIERARCHY_MAPPINGS = 47;
    public static final int WITHOUT_HIERARCHY_MAPPINGS = 48;
    public static final int INTERIM_CHECKIN_SUCCESSFUL = 49;
    public static final int INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK = 50;
    public static final int INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK = 51;
    public static final int INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK = 52;
    public static final int INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK = 53;
    public static final int INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY = 54;
    public static final int INTERIM_CHECKIN_FAILED_VALIDATION = 55;
    public static final int CHECKIN_SUCCESSFUL = 56;
    public static final int CHECKIN_FAILED_ACQUIRE_LOCK = 57;
    public static final int CHECKIN_ABANDONED_ACQUIRE_LOCK = 58;
    public static final int CHECKIN_SUCCEEDED_ACQUIRE_LOCK = 59;
    public static final int CHECKIN_NO_SOURCE_ITEM_TO_LOCK = 60;
    public static final int CHECKIN_FAILED_NULL_SOURCE_ENTRY = 61;
    public static final int CHECKIN_FAILED_VALIDATION = 62;
    public static final int DROP_SUCCESSFUL = 63;
    public static final int DROP_ABANDONED_ACQUIRE_LOCK = 64;
    public static final int DROP_SUCCEEDED_ACQUIRE_LOCK = 65;
    public static final int DROP_FAILED_ACQUIRE_LOCK = 66;

    // **************************************************************************************************************
    //                                     ENUM FACTORY DEFINITIONS GO HERE
    // **************************************************************************************************************

    public static final WorkEntryStateEnum DIRTY_ENUM = new WorkEntryStateEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]);
    /**
     * Each instance takes its three values from the tables at one shared index. Instance 1 gets
     * VALIDATION_FAILED, VALIDATION_FAILED and 1. These declarations read the tables, so they must
     * stay below them; otherwise those arrays are not set when these lines run.
     */
    public static final WorkEntryStateEnum VALIDATION_FAILED_ENUM = new WorkEntryStateEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]);
    public static final WorkEntryStateEnum ENTRY_LOCKED_ENUM = new WorkEntryStateEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]);
    public static final WorkEntryStateEnum ENTRY_CEM_LOCKED_ENUM = new WorkEntryStateEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]);
    public static final WorkEntryStateEnum SUBEVENT_ERROR_ENUM = new WorkEntryStateEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]);
    public static final WorkEntryStateEnum SAVE_FAILED_ENUM = new WorkEntryStateEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]);
    public static final WorkEntryStateEnum DB_SYNC_ENUM = new WorkEntryStateEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]);
    public static final WorkEntryStateEnum PROCESSING_ENUM = new WorkEntryStateEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]);
    public static final WorkEntryStateEnum NEW_ENUM = new WorkEntryStateEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]);
    public static final WorkEntryStateEnum ENDSTEP_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]);
    public static final WorkEntryStateEnum ENDSTEP_FAILED_ENUM = new WorkEntryStateEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]);
    public static final WorkEntryStateEnum ENDSTEP_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]);
    public static final WorkEntryStateEnum ENDSTEP_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]);
    public static final WorkEntryStateEnum ENDSTEP_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]);
    public static final WorkEntryStateEnum ENDSTEP_FAILED_DUE_TO_DEPENDANT_ENUM = new WorkEntryStateEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]);
    public static final WorkEntryStateEnum RESERVE_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]);
    public static final WorkEntryStateEnum RESERVE_FAILED_ENUM = new WorkEntryStateEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]);
    public static final WorkEntryStateEnum RESERVE_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]);
    public static final WorkEntryStateEnum RESERVE_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]);
    public static final WorkEntryStateEnum RESERVE_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]);
    public static final WorkEntryStateEnum RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM = new WorkEntryStateEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]);
    public static final WorkEntryStateEnum ALREADY_RESERVED_ENUM = new WorkEntryStateEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]);
    public static final WorkEntryStateEnum RELEASE_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]);
    public static final WorkEntryStateEnum RELEASE_FAILED_ENUM = new WorkEntryStateEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]);
    public static final WorkEntryStateEnum RELEASE_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]);
    public static final WorkEntryStateEnum RELEASE_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]);
    public static final WorkEntryStateEnum RELEASE_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]);
    public static final WorkEntryStateEnum RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM = new WorkEntryStateEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]);
    public static final WorkEntryStateEnum AND_APPROVAL_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]);
    public static final WorkEntryStateEnum AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]);
    public static final WorkEntryStateEnum AND_APPROVAL_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]);
    public static final WorkEntryStateEnum CHECKOUT_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]);
    public static final WorkEntryStateEnum CHECKOUT_FAILED_ENUM = new WorkEntryStateEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]);
    public static final WorkEntryStateEnum ALREADY_CHECKEDOUT_ENUM = new WorkEntryStateEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]);
    /**
     * Built from slot 34, so it carries the shorter stored string with the int 34. Code that
     * matches on strings must use that stored text, not the field name.
     */
    public static final WorkEntryStateEnum CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM = new WorkEntryStateEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]);
    public static final WorkEntryStateEnum CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]);
    public static final WorkEntryStateEnum CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]);
    public static final WorkEntryStateEnum CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]);
    public static final WorkEntryStateEnum CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM = new WorkEntryStateEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]);
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]);
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_FAILED_ENUM = new WorkEntryStateEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]);
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]);
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]);
    public static final WorkEntryStateEnum INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]);
    public static final WorkEntryStateEnum LOCKED_ENUM = new WorkEntryStateEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]);
    public static final WorkEntryStateEnum ATTRIBUTE_LOCKED_ENUM = new WorkEntryStateEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]);
    public static final WorkEntryStateEnum MOVEOUT_FAILED_ENUM = new WorkEntryStateEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]);
    public static final WorkEntryStateEnum WITH_HIERARCHY_MAPPINGS_ENUM = new WorkEntryStateEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]);
    public static final WorkEntryStateEnum WITHOUT_HIERARCHY_MAPPINGS_ENUM = new WorkEntryStateEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM = new WorkEntryStateEnum(dbNames[53], nonLocalizedStrValues[53], intValues[53]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM = new WorkEntryStateEnum(dbNames[54], nonLocalizedStrValues[54], intValues[54]);
    public static final WorkEntryStateEnum INTERIM_CHECKIN_FAILED_VALIDATION_ENUM = new WorkEntryStateEnum(dbNames[55], nonLocalizedStrValues[55], intValues[55]);
    public static final WorkEntryStateEnum CHECKIN_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[56], nonLocalizedStrValues[56], intValues[56]);
    public static final WorkEntryStateEnum CHECKIN_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[57], nonLocalizedStrValues[57], intValues[57]);
    public static final WorkEntryStateEnum CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[58], nonLocalizedStrValues[58], intValues[58]);
    public static final WorkEntryStateEnum CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[59], nonLocalizedStrValues[59], intValues[59]);
    public static final WorkEntryStateEnum CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM = new WorkEntryStateEnum(dbNames[60], nonLocalizedStrValues[60], intValues[60]);
    public static final WorkEntryStateEnum CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM = new WorkEntryStateEnum(dbNames[61], nonLocalizedStrValues[61], intValues[61]);
    public static final WorkEntryStateEnum CHECKIN_FAILED_VALIDATION_ENUM = new WorkEntryStateEnum(dbNames[62], nonLocalizedStrValues[62], intValues[62]);
    public static final WorkEntryStateEnum DROP_SUCCESSFUL_ENUM = new WorkEntryStateEnum(dbNames[63], nonLocalizedStrValues[63], intValues[63]);
    public static final WorkEntryStateEnum DROP_ABANDONED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[64], nonLocalizedStrValues[64], intValues[64]);
    public static final WorkEntryStateEnum DROP_SUCCEEDED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[65], nonLocalizedStrValues[65], intValues[65]);
    /**
     * Index 66 is the last slot in every table. A state added after this one takes index 67 in
     * dbNames, nonLocalizedStrValues and intValues. It also needs its own field here and an entry
     * at the end of serialableEnums, or the static block's loop will read past the end of that
     * array.
     */
    public static final WorkEntryStateEnum DROP_FAILED_ACQUIRE_LOCK_ENUM = new WorkEntryStateEnum(dbNames[66], nonLocalizedStrValues[66], intValues[66]);

    /**
     * Lists the instances in index order, so serialableEnums[i] is the object built from slot i.
     * The static block pairs element i with dbNames[i], intValues[i] and nonLocalizedStrValues[i]
     * by position only. Reordering this list without reordering the tables would map each string
     * and number to the wrong state. getEnums returns this array object itself.
     */
    private static final WorkEntryStateEnum serialableEnums[] = {
        DIRTY_ENUM,
        VALIDATION_FAILED_ENUM,
        ENTRY_LOCKED_ENUM,
        ENTRY_CEM_LOCKED_ENUM,
        SUBEVENT_ERROR_ENUM,
        SAVE_FAILED_ENUM,
        DB_SYNC_ENUM,
        PROCESSING_ENUM,
        NEW_ENUM,
        ENDSTEP_SUCCESSFUL_ENUM,
        ENDSTEP_FAILED_ENUM,
        ENDSTEP_ABANDONED_ACQUIRE_LOCK_ENUM,
        ENDSTEP_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        ENDSTEP_FAILED_ACQUIRE_LOCK_ENUM,
        ENDSTEP_FAILED_DUE_TO_DEPENDANT_ENUM,
        RESERVE_SUCCESSFUL_ENUM,
        RESERVE_FAILED_ENUM,
        RESERVE_ABANDONED_ACQUIRE_LOCK_ENUM,
        RESERVE_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        RESERVE_FAILED_ACQUIRE_LOCK_ENUM,
        RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM,
        ALREADY_RESERVED_ENUM,
        RELEASE_SUCCESSFUL_ENUM,
        RELEASE_FAILED_ENUM,
        RELEASE_ABANDONED_ACQUIRE_LOCK_ENUM,
        RELEASE_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        RELEASE_FAILED_ACQUIRE_LOCK_ENUM,
        RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM,
        AND_APPROVAL_ABANDONED_ACQUIRE_LOCK_ENUM,
        AND_APPROVAL_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        AND_APPROVAL_FAILED_ACQUIRE_LOCK_ENUM,
        CHECKOUT_SUCCESSFUL_ENUM,
        CHECKOUT_FAILED_ENUM,
        ALREADY_CHECKEDOUT_ENUM,
        CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM,
        CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM,
        CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
        CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM,
        INTERIM_CHECKOUT_SUCCESSFUL_ENUM,
        INTERIM_CHECKOUT_FAILED_ENUM,
        INTERIM_CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM,
        INTERIM_CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM,
        INTERIM_CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        LOCKED_ENUM,
        ATTRIBUTE_LOCKED_ENUM,
        MOVEOUT_FAILED_ENUM,
        WITH_HIERARCHY_MAPPINGS_ENUM,
        WITHOUT_HIERARCHY_MAPPINGS_ENUM,
        INTERIM_CHECKIN_SUCCESSFUL_ENUM,
        INTERIM_CHECKIN_FAILED_ACQUIRE_LOCK_ENUM,
        INTERIM_CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM,
        INTERIM_CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        INTERIM_CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM,
        INTERIM_CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM,
        INTERIM_CHECKIN_FAILED_VALIDATION_ENUM,
        CHECKIN_SUCCESSFUL_ENUM,
        CHECKIN_FAILED_ACQUIRE_LOCK_ENUM,
        CHECKIN_ABANDONED_ACQUIRE_LOCK_ENUM,
        CHECKIN_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        CHECKIN_NO_SOURCE_ITEM_TO_LOCK_ENUM,
        CHECKIN_FAILED_NULL_SOURCE_ENTRY_ENUM,
        CHECKIN_FAILED_VALIDATION_ENUM,
        DROP_SUCCESSFUL_ENUM,
        DROP_ABANDONED_ACQUIRE_LOCK_ENUM,
        DROP_SUCCEEDED_ACQUIRE_LOCK_ENUM,
        DROP_FAILED_ACQUIRE_LOCK_ENUM,
        };

    /**
     * Maps a database name to its instance. It is filled once during class initialization and
     * afterwards only read, by getEnumFromDbName. The map is raw-typed, so get returns Object and
     * each finder casts the result.
     */
    private static Map dbNameToEnum;
    /**
     * Keys are the decimal text of each int value, such as "34", not Integer objects. Any code
     * that reads this map must build its keys the same way getEnumFromIntValue does, or every
     * lookup misses.
     */
    private static Map intValueToEnum;
    /**
     * Maps the non-localized string to its instance. Those strings equal the dbNames entries, so
     * this map ends up holding the same key and instance pairs as dbNameToEnum.
     */
    private static Map strValueToEnum;

    static {
        // This block reads serialableEnums and all three tables, so it must stay below their
        // declarations. Static initializers run in textual order, and this block depends on them
        // having run first.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // dbNames.length bounds the loop, so intValues and serialableEnums must have at least that
        // many entries. A shorter one would throw ArrayIndexOutOfBoundsException and fail class
        // initialization. If two dbNames entries were ever equal, HashMap.put would keep only the
        // instance at the later index.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], serialableEnums[i]);
            // Concatenating with an empty string turns the int into its decimal text. intValues[2]
            // = 2 is therefore stored under the key "2", pointing at ENTRY_LOCKED_ENUM.
            intValueToEnum.put(intValues[i]+"", serialableEnums[i]);
        }

        strValueToEnum = new HashMap();
        // Also bounded by dbNames.length, so nonLocalizedStrValues needs at least as many entries
        // as dbNames. Its duplicates, if any, follow the same last-index-wins rule as the first
        // loop.
        for (int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], serialableEnums[i]);
        }
    }

    // **************************************************************************************************************
    //                                                  CONSTRUCTOR
    // **************************************************************************************************************

    private WorkEntryStateEnum(String dbName, String nonLocalizedStrValue, int intValue) {

        // Passes the three values to NonLocalizedEnum unchanged. Being private, this constructor
        // is reached only from the 67 static field initializers above.
        super(dbName, nonLocalizedStrValue, intValue);
    }

    // **************************************************************************************************************
    //                                                  STATIC METHODS
    // **************************************************************************************************************

    public static final SelectInputCtrl newDropDown(String name) {

        // Delegates with a null value, which makes the two-argument overload skip setValue. The
        // control keeps whatever selection its constructor gives it.
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {

        // getStrValues and getDbNames return the shared tables in index order, so the control's
        // two lists line up position by position. Because those tables hold equal strings, each
        // pair is the same text, for example DIRTY with DIRTY.
        SelectInputCtrl rtnVal = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue. A non-null value is passed straight through and is not
        // checked against the tables here.
        if (value != null) rtnVal.setValue(value);

        return rtnVal;
    }

    public static final WorkEntryStateEnum[] getEnums() {

        // Returns the internal array itself, not a copy. A caller that writes into it changes what
        // later callers of getEnums see. The lookup maps were already built, so the finders are
        // not affected by such writes.
        return serialableEnums;
    }

    public static final String[] getDbNames() {

        // Returns the same array object as the public dbNames field. Writing into it after class
        // initialization does not update dbNameToEnum, so a lookup by the new string would return
        // null.
        return dbNames;
    }

    public static final int[] getIntValues() {

        // Each entry equals its index, so getIntValues()[i] is the int carried by getEnums()[i].
        // The array is shared, not copied.
        return intValues;
    }

    /**
     * The result can be null, so callers must check it before use.
     */
    public static final WorkEntryStateEnum getEnumFromDbName(String dbName) {

        // Looks the string up in dbNameToEnum with String equality. An unknown string, a different
        // letter case such as "dirty", or a null argument all return null rather than throwing.
        return (WorkEntryStateEnum) dbNameToEnum.get(dbName);
    }

    public static final WorkEntryStateEnum getEnumFromIntValue(int intValue) {

        // Builds the same decimal-text key the static block stored. getEnumFromIntValue(8) looks
        // up "8" and returns NEW_ENUM. A value outside 0 to 66, such as -1 or 67, finds no key and
        // returns null.
        return (WorkEntryStateEnum) intValueToEnum.get(intValue+"");
    }

    public static final String[] getStrValues() {

        // Returns the shared nonLocalizedStrValues array, not a copy. newDropDown reads the
        // control's list through this method, so writes into the array would change the options of
        // dropdowns built afterwards.
        return nonLocalizedStrValues;
    }

    public static final WorkEntryStateEnum getEnumFromStrValue(String strName) {

        // Looks the string up in strValueToEnum. The stored strings equal dbNames, so for any
        // input this returns the same instance as getEnumFromDbName, and null for unknown or null
        // input.
        return (WorkEntryStateEnum) strValueToEnum.get(strName);
    }
}

/*
 * Defines a fixed set of 53 user-setting keys, each tying a stored name, a message id for its
 * localized text and an integer code, all of which sit at the same position in three parallel
 * arrays. Class initialization builds one instance per position, exposes each through a named
 * constant, and then fills two lookup maps keyed by stored name and by integer code. Callers find
 * a setting by stored name, integer code or localized text, or get a select control listing every
 * setting. Localized text is resolved through the current AustinContext on each call, never
 * cached.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances come only from the private constructor, so the entries of enums are the only
 * UserSettingEnum objects, and code can compare them with == once they are looked up through any
 * of the getters.
 */
public final class UserSettingEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Each integer code equals its own position in dbNames, strIndices, intValues and enums, which
     * is what lets enums[TIMEZONE] and the other _ENUM constants index straight into the array; a
     * new setting must take the next free number and be appended at that same position in all four
     * arrays.
     */
    public static final int TIMEZONE = 0;
    public static final int DATETIMEOUTPUTFORMAT = 1;
    public static final int DATETIMEINPUTFORMAT = 2;
    public static final int DISPLAYOPTION = 3;
    public static final int DISPLAY_LOOK = 4;
    public static final int FULL_SCREEN = 5;
    public static final int TOOLBAR_POS = 6;
    public static final int LOCALE = 7;
    public static final int ALERT_EMAIL_NOTIFY = 8;
    public static final int LOGO_NAME = 9;
    public static final int SPEC_DISPLAY_TYPE = 10;
    public static final int ATTRIB_DISPLAY_TYPE = 11;
    public static final int USE_DATA_ENTRY = 12;
    public static final int SHOW_LOADING = 13;
    public static final int SPEC_DISPLAY_FANCY = 14;
    public static final int LAST_SAVED_CATEGORY_TREE = 15;
    public static final int TABLE_ROWS_PER_PAGE = 16;
    public static final int MULTIVALUED_ATTRIBUTE_DISPLAY = 17;
    public static final int GROUPED_ATTRIBUTE_DISPLAY = 18;
    public static final int SPEC_ATTRIBUTE_DISPLAY = 19;
    public static final int TEXT_FIELD_THRESHHOLD = 20;
    public static final int BASE_FONT_SIZE = 21;
    public static final int MULTIEDIT_DROPDOWN_THRESHHOLD = 22;
    public static final int SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 23;
    public static final int MULTIEDIT_SORT_IN_PAGE = 24;
    public static final int SORT_ITEM_LIST_BY_DEFAULT = 25;
    public static final int ITEM_CATEGORY_DISPLAY_LOCALE = 26;
    public static final int RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 27;
    public static final int USE_ONE_ITEM_LIST = 28;
    public static final int DATAENTRY_SYNC_THRESHOLD = 29;
    public static final int DATAENTRY_SAVE_THRESHOLD = 30;
    public static final int SHOW_LOCK_ICON_ON_CONSOLES = 31;
    public static final int SHOW_UOM_BROWSER = 32;
    public static final int HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 33;
    public static final int HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 34;
    public static final int HIDE_EMPTY_CAS_ON_CA_CONSOLE = 35;
    public static final int ALWAYS_DISPLAY_HELP_TEXT = 36;
    public static final int TRIGO_APPLICATIONS_AS_START_PAGE = 37;
    public static final int REMEMBERED_CATEGORY_TREE_ID = 38;
    public static final int HIDE_LEFT_NAV_PANE = 39;
    public static final int NEW_SINGLE_EDIT_SCREEN = 40;
    public static final int SHOW_CATEGORY_SPECS_MULTI_EDIT = 41;
    public static final int EXPAND_MULTI_EDIT_DROP_DOWNS = 42;
    public static final int ITEM_SEARCH_ATTRIBUTE = 43;
    public static final int CATEGORY_SEARCH_ATTRIBUTE = 44;
    public static final int SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 45;
    public static final int SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 46;
    public static final int SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 47;
    public static final int SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 48;
    public static final int SEARCH_RESULT_REPORT_THRESHHOLD = 49;
    public static final int MULTIEDIT_WORKFLOW_ENTRIES_LEAVE = 50;
    public static final int NEW_HOMEPAGE_QUICK_LINKS = 51;
    /**
     * The highest code is 52 and every array holds 53 entries, so the valid codes run from 0 to 52
     * with no gaps.
     */
    public static final int NEW_HOMEPAGE_WELCOME_NOTE = 52;

    /**
     * Stored names in code order; these strings become the keys of dbNameToEnum and the option
     * values handed to newDropDown, so changing one breaks lookup of any value saved under the old
     * name.
     */
    public static final String[] dbNames = {
        "TIMEZONE", "DATETIMEOUTPUTFORMAT", "DATETIMEINPUTFORMAT", "DISPLAYOPTION", "DISPLAY_LOOK", 
        "FULL_SCREEN", "TOOLBAR_POS", "LOCALE", "ALERT_EMAIL_NOTIFY", "LOGO_NAME", 
        "SPEC_DISPLAY_TYPE", "ATTRIB_DISPLAY_TYPE", "USE_DATA_ENTRY", "SHOW_LOADING", "SPEC_DISPLAY_FANCY", 
        "LAST_SAVED_CATEGORY_TREE", "TABLE_ROWS_PER_PAGE", "MULTIVALUED_ATTRIBUTE_DISPLAY", "GROUPED_ATTRIBUTE_DISPLAY", "SPEC_ATTRIBUTE_DISPLAY", 
        "TEXT_FIELD_THRESHHOLD", "BASE_FONT_SIZE", "MULTIEDIT_DROPDOWN_THRESHHOLD", "SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS", "MULTIEDIT_SORT_IN_PAGE", 
        "SORT_ITEM_LIST_BY_DEFAULT", "ITEM_CATEGORY_DISPLAY_LOCALE", "RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE", "USE_ONE_ITEM_LIST", "DATAENTRY_SYNC_THRESHOLD", 
        "DATAENTRY_SAVE_THRESHOLD", "SHOW_LOCK_ICON_ON_CONSOLES", "SHOW_UOM_BROWSER", "HIDE_EMPTY_STEPS_ON_CA_CONSOLE", "HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE", 
        "HIDE_EMPTY_CAS_ON_CA_CONSOLE", "ALWAYS_DISPLAY_HELP_TEXT", "TRIGO_APPLICATIONS_AS_START_PAGE", "REMEMBERED_CATEGORY_TREE_ID", "HIDE_LEFT_NAV_PANE", 
        "NEW_SINGLE_EDIT_SCREEN", "SHOW_CATEGORY_SPECS_MULTI_EDIT", "EXPAND_MULTI_EDIT_DROP_DOWNS", "ITEM_SEARCH_ATTRIBUTE", "CATEGORY_SEARCH_ATTRIBUTE", 
        "SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT", "SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT", "SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION", "SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION", "SEARCH_RESULT_REPORT_THRESHHOLD", 
        "MULTIEDIT_WORKFLOW_ENTRIES_LEAVE", "NEW_HOMEPAGE_QUICK_LINKS", "NEW_HOMEPAGE_WELCOME_NOTE"
    };

    /**
     * Message ids passed to AustinContext.getMessage to get each setting's localized text, matched
     * by position rather than sorted: position 12 (USE_DATA_ENTRY) holds 1453 while position 14
     * holds 1446, so the entries must not be reordered independently of the other arrays.
     */
    public static final int[] strIndices = {
        1434, 1435, 1436, 1437, 1438, 1439, 1440, 1441, 1442, 1443, 
        1444, 1445, 1453, 1454, 1446, 1447, 1449, 1451, 1452, 1450, 
        1455, 1456, 1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 
        1465, 1467, 1466, 1468, 1469, 1470, 1471, 1472, 1448, 1473, 
        1474, 1475, 1476, 1477, 1478, 1479, 1482, 1480, 1481, 1483, 
        1484, 1485, 1486
    };

    /**
     * Repeats the code constants in position order, so intValues[i] == i for every i; the static
     * block keys intValueToEnum from this array.
     */
    public static final int[] intValues = {
        TIMEZONE, DATETIMEOUTPUTFORMAT, DATETIMEINPUTFORMAT, DISPLAYOPTION, DISPLAY_LOOK, 
        FULL_SCREEN, TOOLBAR_POS, LOCALE, ALERT_EMAIL_NOTIFY, LOGO_NAME, 
        SPEC_DISPLAY_TYPE, ATTRIB_DISPLAY_TYPE, USE_DATA_ENTRY, SHOW_LOADING, SPEC_DISPLAY_FANCY, 
        LAST_SAVED_CATEGORY_TREE, TABLE_ROWS_PER_PAGE, MULTIVALUED_ATTRIBUTE_DISPLAY, GROUPED_ATTRIBUTE_DISPLAY, SPEC_ATTRIBUTE_DISPLAY, 
        TEXT_FIELD_THRESHHOLD, BASE_FONT_SIZE, MULTIEDIT_DROPDOWN_THRESHHOLD, SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS, MULTIEDIT_SORT_IN_PAGE, 
        SORT_ITEM_LIST_BY_DEFAULT, ITEM_CATEGORY_DISPLAY_LOCALE, RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE, USE_ONE_ITEM_LIST, DATAENTRY_SYNC_THRESHOLD, 
        DATAENTRY_SAVE_THRESHOLD, SHOW_LOCK_ICON_ON_CONSOLES, SHOW_UOM_BROWSER, HIDE_EMPTY_STEPS_ON_CA_CONSOLE, HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE, 
        HIDE_EMPTY_CAS_ON_CA_CONSOLE, ALWAYS_DISPLAY_HELP_TEXT, TRIGO_APPLICATIONS_AS_START_PAGE, REMEMBERED_CATEGORY_TREE_ID, HIDE_LEFT_NAV_PANE, 
        NEW_SINGLE_EDIT_SCREEN, SHOW_CATEGORY_SPECS_MULTI_EDIT, EXPAND_MULTI_EDIT_DROP_DOWNS, ITEM_SEARCH_ATTRIBUTE, CATEGORY_SEARCH_ATTRIBUTE, 
        SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT, SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT, SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION, SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION, SEARCH_RESULT_REPORT_THRESHHOLD, 
        MULTIEDIT_WORKFLOW_ENTRIES_LEAVE, NEW_HOMEPAGE_QUICK_LINKS, NEW_HOMEPAGE_WELCOME_NOTE
    };

    /**
     * Java runs static initializers in source order, so this array is built only after the three
     * parallel arrays above exist; moving it above them would make every constructor call here
     * read null arrays and fail class loading.
     */
    private static final UserSettingEnum[] enums = {
        new UserSettingEnum(dbNames[0], strIndices[0], intValues[0]), 
        new UserSettingEnum(dbNames[1], strIndices[1], intValues[1]), 
        new UserSettingEnum(dbNames[2], strIndices[2], intValues[2]), 
        new UserSettingEnum(dbNames[3], strIndices[3], intValues[3]), 
        new UserSettingEnum(dbNames[4], strIndices[4], intValues[4]), 
        new UserSettingEnum(dbNames[5], strIndices[5], intValues[5]), 
        new UserSettingEnum(dbNames[6], strIndices[6], intValues[6]), 
        new UserSettingEnum(dbNames[7], strIndices[7], intValues[7]), 
        new UserSettingEnum(dbNames[8], strIndices[8], intValues[8]), 
        new UserSettingEnum(dbNames[9], strIndices[9], intValues[9]), 
        new UserSettingEnum(dbNames[10], strIndices[10], intValues[10]), 
        new UserSettingEnum(dbNames[11], strIndices[11], intValues[11]), 
        new UserSettingEnum(dbNames[12], strIndices[12], intValues[12]), 
        new UserSettingEnum(dbNames[13], strIndices[13], intValues[13]), 
        new UserSettingEnum(dbNames[14], strIndices[14], intValues[14]), 
        new UserSettingEnum(dbNames[15], strIndices[15], intValues[15]), 
        new UserSettingEnum(dbNames[16], strIndices[16], intValues[16]), 
        new UserSettingEnum(dbNames[17], strIndices[17], intValues[17]), 
        new UserSettingEnum(dbNames[18], strIndices[18], intValues[18]), 
        new UserSettingEnum(dbNames[19], strIndices[19], intValues[19]), 
        new UserSettingEnum(dbNames[20], strIndices[20], intValues[20]), 
        new UserSettingEnum(dbNames[21], strIndices[21], intValues[21]), 
        new UserSettingEnum(dbNames[22], strIndices[22], intValues[22]), 
        new UserSettingEnum(dbNames[23], strIndices[23], intValues[23]), 
        new UserSettingEnum(dbNames[24], strIndices[24], intValues[24]), 
        new UserSettingEnum(dbNames[25], strIndices[25], intValues[25]), 
        new UserSettingEnum(dbNames[26], strIndices[26], intValues[26]), 
        new UserSettingEnum(dbNames[27], strIndices[27], intValues[27]), 
        new UserSettingEnum(dbNames[28], strIndices[28], intValues[28]), 
        new UserSettingEnum(dbNames[29], strIndices[29], intValues[29]), 
        new UserSettingEnum(dbNames[30], strIndices[30], intValues[30]), 
        new UserSettingEnum(dbNames[31], strIndices[31], intValues[31]), 
        new UserSettingEnum(dbNames[32], strIndices[32], intValues[32]), 
        new UserSettingEnum(dbNames[33], strIndices[33], intValues[33]), 
        new UserSettingEnum(dbNames[34], strIndices[34], intValues[34]), 
        new UserSettingEnum(dbNames[35], strIndices[35], intValues[35]), 
        new UserSettingEnum(dbNames[36], strIndices[36], intValues[36]), 
        new UserSettingEnum(dbNames[37], strIndices[37], intValues[37]), 
        new UserSettingEnum(dbNames[38], strIndices[38], intValues[38]), 
        new UserSettingEnum(dbNames[39], strIndices[39], intValues[39]), 
        new UserSettingEnum(dbNames[40], strIndices[40], intValues[40]), 
        new UserSettingEnum(dbNames[41], strIndices[41], intValues[41]), 
        new UserSettingEnum(dbNames[42], strIndices[42], intValues[42]), 
        new UserSettingEnum(dbNames[43], strIndices[43], intValues[43]), 
        new UserSettingEnum(dbNames[44], strIndices[44], intValues[44]), 
        new UserSettingEnum(dbNames[45], strIndices[45], intValues[45]), 
        new UserSettingEnum(dbNames[46], strIndices[46], intValues[46]), 
        new UserSettingEnum(dbNames[47], strIndices[47], intValues[47]), 
        new UserSettingEnum(dbNames[48], strIndices[48], intValues[48]), 
        new UserSettingEnum(dbNames[49], strIndices[49], intValues[49]), 
        new UserSettingEnum(dbNames[50], strIndices[50], intValues[50]), 
        new UserSettingEnum(dbNames[51], strIndices[51], intValues[51]), 
        new UserSettingEnum(dbNames[52], strIndices[52], intValues[52])
    };

    /**
     * These constants read from enums and therefore must stay below its declaration; each one is
     * the same object the lookup methods return for that setting.
     */
    public static final UserSettingEnum TIMEZONE_ENUM = enums[TIMEZONE];
    public static final UserSettingEnum DATETIMEOUTPUTFORMAT_ENUM = enums[DATETIMEOUTPUTFORMAT];
    public static final UserSettingEnum DATETIMEINPUTFORMAT_ENUM = enums[DATETIMEINPUTFORMAT];
    public static final UserSettingEnum DISPLAYOPTION_ENUM = enums[DISPLAYOPTION];
    public static final UserSettingEnum DISPLAY_LOOK_ENUM = enums[DISPLAY_LOOK];
    public static final UserSettingEnum FULL_SCREEN_ENUM = enums[FULL_SCREEN];
    public static final UserSettingEnum TOOLBAR_POS_ENUM = enums[TOOLBAR_POS];
    public static final UserSettingEnum LOCALE_ENUM = enums[LOCALE];
    public static final UserSettingEnum ALERT_EMAIL_NOTIFY_ENUM = enums[ALERT_EMAIL_NOTIFY];
    public static final UserSettingEnum LOGO_NAME_ENUM = enums[LOGO_NAME];
    public static final UserSettingEnum SPEC_DISPLAY_TYPE_ENUM = enums[SPEC_DISPLAY_TYPE];
    public static final UserSettingEnum ATTRIB_DISPLAY_TYPE_ENUM = enums[ATTRIB_DISPLAY_TYPE];
    public static final UserSettingEnum USE_DATA_ENTRY_ENUM = enums[USE_DATA_ENTRY];
    public static final UserSettingEnum SHOW_LOADING_ENUM = enums[SHOW_LOADING];
    public static final UserSettingEnum SPEC_DISPLAY_FANCY_ENUM = enums[SPEC_DISPLAY_FANCY];
    public static final UserSettingEnum LAST_SAVED_CATEGORY_TREE_ENUM = enums[LAST_SAVED_CATEGORY_TREE];
    public static final UserSettingEnum TABLE_ROWS_PER_PAGE_ENUM = enums[TABLE_ROWS_PER_PAGE];
    public static final UserSettingEnum MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM = enums[MULTIVALUED_ATTRIBUTE_DISPLAY];
    public static final UserSettingEnum GROUPED_ATTRIBUTE_DISPLAY_ENUM = enums[GROUPED_ATTRIBUTE_DISPLAY];
    public static final UserSettingEnum SPEC_ATTRIBUTE_DISPLAY_ENUM = enums[SPEC_ATTRIBUTE_DISPLAY];
    public static final UserSettingEnum TEXT_FIELD_THRESHHOLD_ENUM = enums[TEXT_FIELD_THRESHHOLD];
    public static final UserSettingEnum BASE_FONT_SIZE_ENUM = enums[BASE_FONT_SIZE];
    public static final UserSettingEnum MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM = enums[MULTIEDIT_DROPDOWN_THRESHHOLD];
    public static final UserSettingEnum SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM = enums[SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS];
    public static final UserSettingEnum MULTIEDIT_SORT_IN_PAGE_ENUM = enums[MULTIEDIT_SORT_IN_PAGE];
    public static final UserSettingEnum SORT_ITEM_LIST_BY_DEFAULT_ENUM = enums[SORT_ITEM_LIST_BY_DEFAULT];
    public static final UserSettingEnum ITEM_CATEGORY_DISPLAY_LOCALE_ENUM = enums[ITEM_CATEGORY_DISPLAY_LOCALE];
    public static final UserSettingEnum RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM = enums[RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE];
    public static final UserSettingEnum USE_ONE_ITEM_LIST_ENUM = enums[USE_ONE_ITEM_LIST];
    public static final UserSettingEnum DATAENTRY_SYNC_THRESHOLD_ENUM = enums[DATAENTRY_SYNC_THRESHOLD];
    public static final UserSettingEnum DATAENTRY_SAVE_THRESHOLD_ENUM = enums[DATAENTRY_SAVE_THRESHOLD];
    public static final UserSettingEnum SHOW_LOCK_ICON_ON_CONSOLES_ENUM = enums[SHOW_LOCK_ICON_ON_CONSOLES];
    public static final UserSettingEnum SHOW_UOM_BROWSER_ENUM = enums[SHOW_UOM_BROWSER];
    public static final UserSettingEnum HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM = enums[HIDE_EMPTY_STEPS_ON_CA_CONSOLE];
    public static final UserSettingEnum HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM = enums[HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE];
    public static final UserSettingEnum HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM = enums[HIDE_EMPTY_CAS_ON_CA_CONSOLE];
    public static final UserSettingEnum ALWAYS_DISPLAY_HELP_TEXT_ENUM = enums[ALWAYS_DISPLAY_HELP_TEXT];
    public static final UserSettingEnum TRIGO_APPLICATIONS_AS_START_PAGE_ENUM = enums[TRIGO_APPLICATIONS_AS_START_PAGE];
    public static final UserSettingEnum REMEMBERED_CATEGORY_TREE_ID_ENUM = enums[REMEMBERED_CATEGORY_TREE_ID];
    public static final UserSettingEnum HIDE_LEFT_NAV_PANE_ENUM = enums[HIDE_LEFT_NAV_PANE];
    public static final UserSettingEnum NEW_SINGLE_EDIT_SCREEN_ENUM = enums[NEW_SINGLE_EDIT_SCREEN];
    public static final UserSettingEnum SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM = enums[SHOW_CATEGORY_SPECS_MULTI_EDIT];
    public static final UserSettingEnum EXPAND_MULTI_EDIT_DROP_DOWNS_ENUM = enums[EXPAND_MULTI_EDIT_DROP_DOWNS];
    public static final UserSettingEnum ITEM_SEARCH_ATTRIBUTE_ENUM = enums[ITEM_SEARCH_ATTRIBUTE];
    public static final UserSettingEnum CATEGORY_SEARCH_ATTRIBUTE_ENUM = enums[CATEGORY_SEARCH_ATTRIBUTE];
    public static final UserSettingEnum SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM = enums[SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT];
    public static final UserSettingEnum SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM = enums[SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT];
    public static final UserSettingEnum SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION_ENUM = enums[SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION];
    public static final UserSettingEnum SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION_ENUM = enums[SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION];
    public static final UserSettingEnum SEARCH_RESULT_REPORT_THRESHHOLD_ENUM = enums[SEARCH_RESULT_REPORT_THRESHHOLD];
    public static final UserSettingEnum MULTIEDIT_WORKFLOW_ENTRIES_LEAVE_ENUM = enums[MULTIEDIT_WORKFLOW_ENTRIES_LEAVE];
    public static final UserSettingEnum NEW_HOMEPAGE_QUICK_LINKS_ENUM = enums[NEW_HOMEPAGE_QUICK_LINKS];
    public static final UserSettingEnum NEW_HOMEPAGE_WELCOME_NOTE_ENUM = enums[NEW_HOMEPAGE_WELCOME_NOTE];

    /**
     * Maps each stored name to its instance, giving getEnumFromDbName a hash lookup instead of a
     * scan over dbNames.
     */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keys are the decimal string of the integer code, for example "16" for TABLE_ROWS_PER_PAGE,
     * so lookups must build the key the same way with ""+intValue.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Runs once when the class loads, after both maps and enums exist; duplicate names or
        // codes would let a later entry silently replace an earlier one in the map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The int is turned into a String before use as a key; getEnumFromIntValue rebuilds
            // the key the same way, so the two lines must change together.
            intValueToEnum.put(""+intValues[i], enums[i]);
        }
    }

    /**
     * Passes the stored name, message id and integer code to the superclass unchanged; being
     * private, it is called only from the enums initializer.
     */
    private UserSettingEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }
    
    /**
     * Same as the two-argument form with a null value, so no value is set on the new control.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Builds the control from two fresh parallel arrays, the localized texts from getStrValues and
     * the stored names, both in code order, so the texts reflect the current context's messages at
     * call time.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl select = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue and leaves the control exactly as its constructor built it.
        if (value != null)
            select.setValue(value);
        return select;
    }

    /**
     * Returns the array the lookups use itself, in code order, so getEnums()[i] is the setting
     * whose code is i.
     */
    public static final UserSettingEnum[] getEnums() {
        return enums;
    }

    /**
     * Returns the same array object the class holds rather than a copy, in code order.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }
    public static final int[] getIntValues() {
        return intValues;
    }
               
    /**
     * Returns null for a name not in dbNames, including null itself, since HashMap.get gives null
     * for an absent key; matching is case-sensitive, so "timezone" does not find TIMEZONE_ENUM.
     */
    public static final UserSettingEnum getEnumFromDbName(String dbName) {
        return (UserSettingEnum) dbNameToEnum.get(dbName);
    }
    
    /**
     * Rebuilds the string key and returns null for codes outside 0 to 52; for example
     * getEnumFromIntValue(16) looks up "16" and returns TABLE_ROWS_PER_PAGE_ENUM.
     */
    public static final UserSettingEnum getEnumFromIntValue(int intValue) {
        return (UserSettingEnum) intValueToEnum.get(""+intValue);
    }    

    /**
     * Resolves every message id through the context current on this thread at call time, so the
     * same call can give different text for different contexts; a new array is built on each call.
     */
    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] result = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Position i of the result pairs with dbNames[i], for example result[16] comes from
            // message id 1449 and belongs to TABLE_ROWS_PER_PAGE, which keeps texts and stored
            // names aligned in newDropDown.
            result[i] = ctx.getMessage(strIndices[i], null);
        }
        return result;
    }

    /**
     * Reverse of getStrValues: scans the settings in code order, resolving each message id through
     * the current context and comparing it with strName, so the cost grows with the number of
     * settings and the match depends on the active context's messages.
     */
    public static final UserSettingEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        UserSettingEnum result;
        for (int i = 0; i < strIndices.length; i++) {
            result = enums[i];
            String strValue = ctx.getMessage(strIndices[i], null);
            // Exact, case-sensitive comparison called on the resolved text, so a null strName
            // never matches and ends in the exception below; if two settings resolve to the same
            // text, the one with the lower code is returned.
            if (strValue.equals(strName)) {
                return result;
            }
        }

        // Reached only after every setting has been checked without a match; the error text is
        // built by the context from the no-string-found message with strName as its single
        // argument.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));

    }

}

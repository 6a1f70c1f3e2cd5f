/*
 * Defines a closed set of 62 schema facet constants, each pairing a stored name, a message index
 * for its localized label and an integer code equal to its position. Three parallel arrays are
 * combined by position into the instance array. The int constants and the named instance fields
 * are read from that array, and a static block then fills two lookup maps. Lookups by stored name
 * or by integer code return null when nothing matches. Lookup by localized label scans the current
 * context's messages instead and throws when none match. The drop-down builders pair those
 * localized labels with stored names by position.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Final with a private constructor, so the instances built in the array below are the only ones
 * this class creates, and every lookup hands back one of those same objects.
 */
public final class SchemaFacetEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Stored names, one per facet. The position of each entry is that facet's index into the other
     * two arrays, the instance array and the int constants, so inserting or reordering an entry
     * means changing all of them in step.
     */
    public static final String[] dbNames = {
        "CATEGORY_DELIMITER", // 0
        "DEFAULT_VALUE", // 1
        "DEFAULT_VALUE_RULE", // 2
        "DURATION", // 3
        "ENCODING", // 4
        "LINK_TO_CATALOG", // 5
        "MAXLENGTH", // 6  
        "MAX_EXCLUSIVE", // 7
        "MAX_INCLUSIVE", // 8  
        "MAX_OCCURRENCE", // 9
        "MINLENGTH", // 10
        "MIN_EXCLUSIVE", // 11
        "MIN_INCLUSIVE", // 12
        "MIN_OCCURRENCE", // 13
        "NAME", // 14
        "NUMBER_ENUMERATION", // 15
        "PATTERN", // 16
        "PRECISION", // 17    
        "SCALE", // 18
        "STRING_ENUMERATION", // 19
        "TYPE", // 20
        "WHITESPACE", // 21
        "VALIDATION_RULE", // 22
        "VALUE_RULE", // 23
        "NON_PERSISTED_ATTRIBUTE_RULE", // 24
        "STRING_ENUMERATION_RULE", // 25
        "EDITABLE", // 26
        "UNIQUE", // 27
        "LOOKUP_TABLE", // 28
        "SEQUENCE_NAME", // 29
        "SEQUENCE_INCREMENT", // 30
        "SEQUENCE_START", // 31
        "GROUP", // 32
        "DATE_FORMAT", // 33
        "TIMEZONE_DEFAULT", // 34
        "NUMBER_FORMAT", // 35
        "BIDI_TYPEOFTEXT", // 36
        "BIDI_ORIENTATION", // 37
        "BIDI_SWAP", // 38
        "BIDI_NUMSHAPES", // 39
        "BIDI_TEXTSHAPES", // 40
        "LOCALE", // 41
        "LANGUAGE_CODE", // 42
        "COUNTRY_CODE", // 43
        "VARIANT_CODE", // 44
        "LOCALIZED", // 45
        "LOCALE_IDENTIFIER", // 46
        "LOCALE_NODE", // 47
        "DISPLAY_NAME", // 48
        "HELP_URL", // 49
        "HIDDEN", // 50
        "NON_PERSISTED", // 51
        "OCCURRENCES_TO_DISPLAY", // 52
        "CASCADE", // 53
        "INDEXED", // 54
        "CURRENCY", // 55
        "DATEONLY", // 56    
        "EXCEL_DATE_FORMAT", // 57
        "SINGLE_LINE_STRING", // 58
        "TOTAL_DIGITS", // 59
        "FRACTION_DIGITS", // 60
        "SEQUENCE_SEQUENTIAL" // 61
    };

    /**
     * Message indices for each facet's display label, passed to the current context's getMessage
     * by getStrValues and getEnumFromStrValue. They are matched by position, not computed from it:
     * most run one above the previous entry, but EDITABLE at position 26 takes 8210 and UNIQUE at
     * 27 takes 8209.
     */
    public static final int[] strIndices = {
        8183, // 0
        8184, // 1
        8185, // 2
        8186, // 3
        8187, // 4
        8188, // 5
        8189, // 6
        8190, // 7
        8191, // 8
        8192, // 9
        8193, // 10
        8194, // 11
        8195, // 12
        8196, // 13
        8197, // 14
        8198, // 15
        8199, // 16
        8200, // 17
        8201, // 18
        8202, // 19
        8203, // 20
        8204, // 21
        8205, // 22
        8206, // 23
        8207, // 24
        8208, // 25
        8210, // 26
        8209, // 27
        8211, // 28
        8212, // 29
        8213, // 30
        8214, // 31
        8215, // 32
        8216, // 33
        8217, // 34
        8218, // 35
        8219, // 36
        8220, // 37
        8221, // 38
        8222, // 39
        8223, // 40
        8224, // 41
        8225, // 42
        8226, // 43
        8227, // 44
        8228, // 45
        8229, // 46
        8230, // 47
        8231, // 48
        8232, // 49
        8233, // 50
        8234, // 51
        8235, // 52
        8236, // 53
        8237, // 54
        8238, // 55
        8239, // 56
        8240, // 57
        8241, // 58
        8242, // 59
        8243, // 60
        8244 // 61
    };

    /**
     * Integer codes, each equal to its position; for example, SCALE is 18 at position 18.
     * getEnumFromIntValue goes through the map built from these values, not through array
     * indexing, so lookups follow the values stored here.
     */
    public static final int[] intValues = {
        0, // 0
        1, // 1
        2, // 2
        3, // 3
        4, // 4
        5, // 5
        6, // 6
        7, // 7
        8, // 8
        9, // 9
        10, // 10
        11, // 11
        12, // 12
        13, // 13
        14, // 14
        15, // 15
        16, // 16
        17, // 17
        18, // 18
        19, // 19
        20, // 20
        21, // 21
        22, // 22
        23, // 23
        24, // 24
        25, // 25
        26, // 26
        27, // 27
        28, // 28
        29, // 29
        30, // 30
        31, // 31
        32, // 32
        33, // 33
        34, // 34
        35, // 35
        36, // 36
        37, // 37
        38, // 38
        39, // 39
        40, // 40
        41, // 41
        42, // 42
        43, // 43
        44, // 44
        45, // 45
        46, // 46
        47, // 47
        48, // 48
        49, // 49
        50, // 50
        51, // 51
        52, // 52
        53, // 53
        54, // 54
        55, // 55
        56, // 56
        57, // 57
        58, // 58
        59, // 59
        60, // 60
        61 // 61
    };

    /**
     * Combines the three arrays by position into the instances. It has to stay declared after
     * them, because static fields initialize in source order and these arrays are not compile-time
     * constants. Placed earlier, the constructor calls would read null arrays and throw while the
     * class is being initialized.
     */
    private static final SchemaFacetEnum[] enums = {
        new SchemaFacetEnum(dbNames[0], strIndices[0], intValues[0]),
        new SchemaFacetEnum(dbNames[1], strIndices[1], intValues[1]),
        new SchemaFacetEnum(dbNames[2], strIndices[2], intValues[2]),
        new SchemaFacetEnum(dbNames[3], strIndices[3], intValues[3]),
        new SchemaFacetEnum(dbNames[4], strIndices[4], intValues[4]),
        new SchemaFacetEnum(dbNames[5], strIndices[5], intValues[5]),
        new SchemaFacetEnum(dbNames[6], strIndices[6], intValues[6]),
        new SchemaFacetEnum(dbNames[7], strIndices[7], intValues[7]),
        new SchemaFacetEnum(dbNames[8], strIndices[8], intValues[8]),
        new SchemaFacetEnum(dbNames[9], strIndices[9], intValues[9]),
        new SchemaFacetEnum(dbNames[10], strIndices[10], intValues[10]),
        new SchemaFacetEnum(dbNames[11], strIndices[11], intValues[11]),
        new SchemaFacetEnum(dbNames[12], strIndices[12], intValues[12]),
        new SchemaFacetEnum(dbNames[13], strIndices[13], intValues[13]),
        new SchemaFacetEnum(dbNames[14], strIndices[14], intValues[14]),
        new SchemaFacetEnum(dbNames[15], strIndices[15], intValues[15]),
        new SchemaFacetEnum(dbNames[16], strIndices[16], intValues[16]),
        new SchemaFacetEnum(dbNames[17], strIndices[17], intValues[17]),
        new SchemaFacetEnum(dbNames[18], strIndices[18], intValues[18]),
        new SchemaFacetEnum(dbNames[19], strIndices[19], intValues[19]),
        new SchemaFacetEnum(dbNames[20], strIndices[20], intValues[20]),
        new SchemaFacetEnum(dbNames[21], strIndices[21], intValues[21]),
        new SchemaFacetEnum(dbNames[22], strIndices[22], intValues[22]),
        new SchemaFacetEnum(dbNames[23], strIndices[23], intValues[23]),
        new SchemaFacetEnum(dbNames[24], strIndices[24], intValues[24]),
        new SchemaFacetEnum(dbNames[25], strIndices[25], intValues[25]),
        new SchemaFacetEnum(dbNames[26], strIndices[26], intValues[26]),
        new SchemaFacetEnum(dbNames[27], strIndices[27], intValues[27]),
        new SchemaFacetEnum(dbNames[28], strIndices[28], intValues[28]),
        new SchemaFacetEnum(dbNames[29], strIndices[29], intValues[29]),
        new SchemaFacetEnum(dbNames[30], strIndices[30], intValues[30]),
        new SchemaFacetEnum(dbNames[31], strIndices[31], intValues[31]),
        new SchemaFacetEnum(dbNames[32], strIndices[32], intValues[32]),
        new SchemaFacetEnum(dbNames[33], strIndices[33], intValues[33]),
        new SchemaFacetEnum(dbNames[34], strIndices[34], intValues[34]),
        new SchemaFacetEnum(dbNames[35], strIndices[35], intValues[35]),
        new SchemaFacetEnum(dbNames[36], strIndices[36], intValues[36]),
        new SchemaFacetEnum(dbNames[37], strIndices[37], intValues[37]),
        new SchemaFacetEnum(dbNames[38], strIndices[38], intValues[38]),
        new SchemaFacetEnum(dbNames[39], strIndices[39], intValues[39]),
        new SchemaFacetEnum(dbNames[40], strIndices[40], intValues[40]),
        new SchemaFacetEnum(dbNames[41], strIndices[41], intValues[41]),
        new SchemaFacetEnum(dbNames[42], strIndices[42], intValues[42]),
        new SchemaFacetEnum(dbNames[43], strIndices[43], intValues[43]),
        new SchemaFacetEnum(dbNames[44], strIndices[44], intValues[44]),
        new SchemaFacetEnum(dbNames[45], strIndices[45], intValues[45]),
        new SchemaFacetEnum(dbNames[46], strIndices[46], intValues[46]),
        new SchemaFacetEnum(dbNames[47], strIndices[47], intValues[47]),
        new SchemaFacetEnum(dbNames[48], strIndices[48], intValues[48]),
        new SchemaFacetEnum(dbNames[49], strIndices[49], intValues[49]),
        new SchemaFacetEnum(dbNames[50], strIndices[50], intValues[50]),
        new SchemaFacetEnum(dbNames[51], strIndices[51], intValues[51]),
        new SchemaFacetEnum(dbNames[52], strIndices[52], intValues[52]),
        new SchemaFacetEnum(dbNames[53], strIndices[53], intValues[53]),
        new SchemaFacetEnum(dbNames[54], strIndices[54], intValues[54]),
        new SchemaFacetEnum(dbNames[55], strIndices[55], intValues[55]),
        new SchemaFacetEnum(dbNames[56], strIndices[56], intValues[56]),
        new SchemaFacetEnum(dbNames[57], strIndices[57], intValues[57]),
        new SchemaFacetEnum(dbNames[58], strIndices[58], intValues[58]),
        new SchemaFacetEnum(dbNames[59], strIndices[59], intValues[59]),
        new SchemaFacetEnum(dbNames[60], strIndices[60], intValues[60]),
        new SchemaFacetEnum(dbNames[61], strIndices[61], intValues[61])
    };

    /**
     * Compile-time int constants, usable as switch labels. Each equals the position of its facet
     * in the arrays above and also picks the matching instance below: CATEGORY_DELIMITER, 0,
     * selects the instance built from dbNames[0], strIndices[0] and intValues[0].
     */
    public static final int CATEGORY_DELIMITER = 0;

    public static final int DEFAULT_VALUE = 1;

    public static final int DEFAULT_VALUE_RULE = 2;

    public static final int DURATION = 3;

    public static final int ENCODING = 4;

    public static final int LINK_TO_CATALOG = 5;

    public static final int MAXLENGTH = 6;

    public static final int MAX_EXCLUSIVE = 7;

    public static final int MAX_INCLUSIVE = 8;

    public static final int MAX_OCCURRENCE = 9;

    public static final int MINLENGTH = 10;

    public static final int MIN_EXCLUSIVE = 11;

    public static final int MIN_INCLUSIVE = 12;

    public static final int MIN_OCCURRENCE = 13;

    public static final int NAME = 14;

    public static final int NUMBER_ENUMERATION = 15;

    public static final int PATTERN = 16;

    public static final int PRECISION = 17;

    public static final int SCALE = 18;

    public static final int STRING_ENUMERATION = 19;

    public static final int TYPE = 20;

    public static final int WHITESPACE = 21;

    public static final int VALIDATION_RULE = 22;
    
    public static final int VALUE_RULE = 23;
    
    public static final int NON_PERSISTED_ATTRIBUTE_RULE = 24;
    
    public static final int STRING_ENUMERATION_RULE = 25;
    
    public static final int EDITABLE = 26;
    
    public static final int UNIQUE = 27;
    
    public static final int LOOKUP_TABLE = 28;
    
    public static final int SEQUENCE_NAME = 29;
    
    public static final int SEQUENCE_INCREMENT = 30;
    
    public static final int SEQUENCE_START = 31;
    
    public static final int GROUP = 32;
    
    public static final int DATE_FORMAT = 33;
    
    public static final int TIMEZONE_DEFAULT = 34;
        
    public static final int NUMBER_FORMAT = 35;

    public static final int BIDI_TYPEOFTEXT = 36;

    public static final int BIDI_ORIENTATION = 37;
    
    public static final int BIDI_SWAP = 38;
    
    public static final int BIDI_NUMSHAPES = 39;
    
    public static final int BIDI_TEXTSHAPES = 40;
    
    public static final int LOCALE = 41;
    
    public static final int LANGUAGE_CODE = 42;
    
    public static final int COUNTRY_CODE = 43;
    
    public static final int VARIANT_CODE = 44;
    
    public static final int LOCALIZED = 45;
    
    public static final int LOCALE_IDENTIFIER = 46;
    
    public static final int LOCALE_NODE = 47;
    
    public static final int DISPLAY_NAME = 48;
 
    public static final int HELP_URL = 49;

    public static final int HIDDEN = 50;
    
    public static final int NON_PERSISTED = 51;
    
    public static final int OCCURRENCES_TO_DISPLAY = 52;
    
    public static final int CASCADE = 53;
    
    public static final int INDEXED = 54;
    
    public static final int CURRENCY = 55;
 
    public static final int DATEONLY = 56;
 
    public static final int EXCEL_DATE_FORMAT = 57;
 
    public static final int SINGLE_LINE_STRING = 58;
 
    public static final int TOTAL_DIGITS = 59;
    
    public static final int FRACTION_DIGITS = 60;
        
    /**
     * Highest code. The arrays hold 62 entries, so a new facet would take 62 and need entries
     * appended to all three arrays and to the instance array.
     */
    public static final int SEQUENCE_SEQUENTIAL = 61;
    
    /**
     * Named handles onto the shared instances, read from enums through the constants above. They
     * rely on enums being initialized earlier in the class, and each is the same object that the
     * lookups below return for that facet.
     */
    public static final SchemaFacetEnum CATEGORY_DELIMITER_ENUM = enums[CATEGORY_DELIMITER];

    public static final SchemaFacetEnum DEFAULT_VALUE_ENUM = enums[DEFAULT_VALUE];

    public static final SchemaFacetEnum DEFAULT_VALUE_RULE_ENUM = enums[DEFAULT_VALUE_RULE];

    public static final SchemaFacetEnum DURATION_ENUM = enums[DURATION];

    public static final SchemaFacetEnum ENCODING_ENUM = enums[ENCODING];

    public static final SchemaFacetEnum LINK_TO_CATALOG_ENUM = enums[LINK_TO_CATALOG];

    public static final SchemaFacetEnum MAXLENGTH_ENUM = enums[MAXLENGTH];

    public static final SchemaFacetEnum MAX_EXCLUSIVE_ENUM = enums[MAX_EXCLUSIVE];

    public static final SchemaFacetEnum MAX_INCLUSIVE_ENUM = enums[MAX_INCLUSIVE];

    public static final SchemaFacetEnum MAX_OCCURRENCE_ENUM = enums[MAX_OCCURRENCE];

    public static final SchemaFacetEnum MINLENGTH_ENUM = enums[MINLENGTH];

    public static final SchemaFacetEnum MIN_EXCLUSIVE_ENUM = enums[MIN_EXCLUSIVE];

    public static final SchemaFacetEnum MIN_INCLUSIVE_ENUM = enums[MIN_INCLUSIVE];

    public static final SchemaFacetEnum MIN_OCCURRENCE_ENUM = enums[MIN_OCCURRENCE];

    public static final SchemaFacetEnum NAME_ENUM = enums[NAME];

    public static final SchemaFacetEnum NUMBER_ENUMERATION_ENUM = enums[NUMBER_ENUMERATION];

    public static final SchemaFacetEnum PATTERN_ENUM = enums[PATTERN];

    public static final SchemaFacetEnum PRECISION_ENUM = enums[PRECISION];

    public static final SchemaFacetEnum SCALE_ENUM = enums[SCALE];

    public static final SchemaFacetEnum STRING_ENUMERATION_ENUM = enums[STRING_ENUMERATION];

    public static final SchemaFacetEnum TYPE_ENUM = enums[TYPE];

    public static final SchemaFacetEnum WHITESPACE_ENUM = enums[WHITESPACE];

    public static final SchemaFacetEnum VALIDATION_RULE_ENUM = enums[VALIDATION_RULE];
    
    public static final SchemaFacetEnum VALUE_RULE_ENUM = enums[VALUE_RULE];
    
    public static final SchemaFacetEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[NON_PERSISTED_ATTRIBUTE_RULE];
    
    public static final SchemaFacetEnum STRING_ENUMERATION_RULE_ENUM = enums[STRING_ENUMERATION_RULE];
    
    public static final SchemaFacetEnum EDITABLE_ENUM = enums[EDITABLE];
    
    public static final SchemaFacetEnum UNIQUE_ENUM = enums[UNIQUE];
    
    public static final SchemaFacetEnum LOOKUP_TABLE_ENUM = enums[LOOKUP_TABLE];    
    
    public static final SchemaFacetEnum SEQUENCE_NAME_ENUM = enums[SEQUENCE_NAME];
    
    public static final SchemaFacetEnum SEQUENCE_INCREMENT_ENUM = enums[SEQUENCE_INCREMENT];
    
    public static final SchemaFacetEnum SEQUENCE_START_ENUM = enums[SEQUENCE_START];
    
    public static final SchemaFacetEnum GROUP_ENUM = enums[GROUP];

    public static final SchemaFacetEnum DATE_FORMAT_ENUM = enums[DATE_FORMAT];

    public static final SchemaFacetEnum TIMEZONE_DEFAULT_ENUM = enums[TIMEZONE_DEFAULT];
    
    public static final SchemaFacetEnum NUMBER_FORMAT_ENUM = enums[NUMBER_FORMAT];
    
    public static final SchemaFacetEnum BIDI_TYPEOFTEXT_ENUM = enums[BIDI_TYPEOFTEXT];
    
    public static final SchemaFacetEnum BIDI_ORIENTATION_ENUM = enums[BIDI_ORIENTATION];
    
    public static final SchemaFacetEnum BIDI_SWAP_ENUM = enums[BIDI_SWAP];
    
    public static final SchemaFacetEnum BIDI_NUMSHAPES_ENUM = enums[BIDI_NUMSHAPES];
    
    public static final SchemaFacetEnum BIDI_TEXTSHAPES_ENUM = enums[BIDI_TEXTSHAPES];
    
    public static final SchemaFacetEnum LOCALE_ENUM = enums[LOCALE];
    
    public static final SchemaFacetEnum LANGUAGE_CODE_ENUM = enums[LANGUAGE_CODE];
    
    public static final SchemaFacetEnum COUNTRY_CODE_ENUM = enums[COUNTRY_CODE];
    
    public static final SchemaFacetEnum VARIANT_CODE_ENUM = enums[VARIANT_CODE];
    
    public static final SchemaFacetEnum LOCALIZED_ENUM = enums[LOCALIZED];

    public static final SchemaFacetEnum LOCALE_IDENTIFIER_ENUM = enums[LOCALE_IDENTIFIER];

    public static final SchemaFacetEnum LOCALE_NODE_ENUM = enums[LOCALE_NODE];

    public static final SchemaFacetEnum DISPLAY_NAME_ENUM = enums[DISPLAY_NAME];

    public static final SchemaFacetEnum HELP_URL_ENUM = enums[HELP_URL];

    public static final SchemaFacetEnum HIDDEN_ENUM = enums[HIDDEN];

    public static final SchemaFacetEnum NON_PERSISTED_ENUM = enums[NON_PERSISTED];

    public static final SchemaFacetEnum OCCURRENCES_TO_DISPLAY_ENUM = enums[OCCURRENCES_TO_DISPLAY];

    public static final SchemaFacetEnum CASCADE_ENUM = enums[CASCADE];

    public static final SchemaFacetEnum INDEXED_ENUM = enums[INDEXED];

    public static final SchemaFacetEnum CURRENCY_ENUM = enums[CURRENCY];

    public static final SchemaFacetEnum DATEONLY_ENUM = enums[DATEONLY];

    public static final SchemaFacetEnum EXCEL_DATE_FORMAT_ENUM = enums[EXCEL_DATE_FORMAT];

    public static final SchemaFacetEnum SINGLE_LINE_STRING_ENUM = enums[SINGLE_LINE_STRING];

    public static final SchemaFacetEnum TOTAL_DIGITS_ENUM = enums[TOTAL_DIGITS];

    public static final SchemaFacetEnum FRACTION_DIGITS_ENUM = enums[FRACTION_DIGITS];

    public static final SchemaFacetEnum SEQUENCE_SEQUENTIAL_ENUM = enums[SEQUENCE_SEQUENTIAL];
    
    /**
     * Raw map from stored name to instance. It is filled only by the static block below, which
     * runs after these field initializers because it comes later in the source.
     */
    private static Map dbNameToEnum = new HashMap();

    /**
     * Keyed by the decimal string of each code rather than by a boxed Integer, so every read must
     * build its key the same way, as getEnumFromIntValue does.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Walks the arrays by position with the length of dbNames as the bound, so intValues and
        // enums must be at least as long. A repeated stored name or code would let the later entry
        // overwrite the earlier one in its map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // For code 5 the key becomes "5", which maps to LINK_TO_CATALOG_ENUM.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }

    /**
     * Private, so only the array initializer above creates instances; all three values go straight
     * to the superclass constructor.
     */
    private SchemaFacetEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * This method creates a new drop down ctrl with all the facet values
     * 
     * @param name name of the ctrl
     * @return the ctrl
     */
    public static final SelectInputCtrl newDropDown(String name) {
        // Passes a null value, so the two-argument form skips setValue and the control is returned
        // as constructed.
        return newDropDown(name, null);
    }

    /**
     * This method creates a new drop down ctrl with all the facet values
     * 
     * @param name name of the ctrl
     * @param value initial/current value of the ctrl (db name)
     * @return the ctrl
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels come from getStrValues and option values from getDbNames, both in array order, so
        // the label at each position belongs to the facet whose stored name sits at the same
        // position. Labels follow the current context's messages, while the option values stay
        // stored names.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the control exactly as the constructor built it, instead of passing
        // null on to setValue.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the class's own array, not a copy, so writing into it changes what later callers of
     * this method and of getEnumFromStrValue receive.
     */
    public static final SchemaFacetEnum[] getEnums() {
        return enums;
    }

    /**
     * Returns the shared public array itself, which newDropDown hands straight to the control as
     * its option values; writes into it would change those values.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }

    /**
     * Also the shared array itself. The code map was filled from its contents when the class was
     * initialized, so later writes into it do not change what getEnumFromIntValue finds.
     */
    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * Exact, case-sensitive match on the stored name. An unknown or null name yields null rather
     * than an exception, so callers must check the result.
     */
    public static final SchemaFacetEnum getEnumFromDbName(String dbName) {
        return (SchemaFacetEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Builds the same string key as the static block, so 18 becomes "18" and finds SCALE_ENUM. An
     * unknown code such as 62 or -1 returns null.
     */
    public static final SchemaFacetEnum getEnumFromIntValue(int intValue) {
        return (SchemaFacetEnum) intValueToEnum.get("" + intValue);
    }

    public static final String[] getStrValues() {
        // Labels come from whichever context is current at the time of the call, so calls made
        // under different contexts can return different text.
        AustinContext ctx = AustinContext.getCurrentContext();
        // A fresh array on every call, in the same order as dbNames, so position i holds the label
        // of the facet at position i.
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Nothing is cached: every call makes one message lookup per facet, 62 in all.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    /**
     * Reverse lookup from a display label. Messages are fetched and compared one at a time in
     * array order, and the first facet whose label equals strName is returned. If two facets
     * shared a label, only the one at the lower position could ever be found.
     */
    public static final SchemaFacetEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            String displayName = ctx.getMessage(strIndices[i], null);
            // The comparison is exact and case-sensitive, and a null strName never matches, so it
            // ends in the exception below.
            if (displayName.equals(strName)) {
                return enums[i];
            }
        }
        // Unlike the stored-name and code lookups, a miss here throws. The error text comes from
        // the current context, with strName as its only argument.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
    }

}

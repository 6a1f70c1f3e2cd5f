/*
 * Defines a fixed set of 29 script-type values. Each value is one row across parallel arrays: a
 * message index for its display text, a database name, an int value, and a ScriptTypeEnum object
 * built from those three. Row i in every array describes the same value, and each int constant
 * equals its own row position, so enums[CONSTANT] picks the matching object. A static block fills
 * two hash maps for lookup by database name or by int value. Lookup by display text instead walks
 * the message indices through the current AustinContext, and newDropDown pairs the localized texts
 * with the database names in a select control.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are created only inside this class, one per array row, and callers reach them through
 * the *_ENUM constants or the static lookup methods.
 */
public final class ScriptTypeEnum extends com.ibm.ccd.common.enums.Enum
{
    /**
     * Hands the three row values to the base Enum; every call in the enums array passes the same
     * index i into all three source arrays.
     */
    private ScriptTypeEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }

    /**
     * Returns the enums array field itself in row order, so position i lines up with dbNames[i]
     * and intValues[i].
     */
    public static final ScriptTypeEnum []getEnums()
    {
        return enums;
    }

    public static final String []getDbNames()
    {
        return dbNames;
    }

    public static final int []getIntValues()
    {
        return intValues;
    }

    /**
     * Reads the map filled by the static block; for example "REPORT" gives the object at row 17,
     * while any name not in dbNames, including null, gives null.
     */
    public static final ScriptTypeEnum getEnumFromDbName(String dbName)
    {
        return (ScriptTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * The map is keyed by the decimal string of the int, so 10 becomes "10" and returns the
     * PO_EXPORT object; any int outside 0 to 28 gives null.
     */
    public static final ScriptTypeEnum getEnumFromIntValue(int intValue)
    {
        return (ScriptTypeEnum)intValueToEnum.get("" + intValue);
    }

    /**
     * Resolves every message index through the current context on each call, so the texts follow
     * that context and a new array is built every time.
     */
    public static final String []getStrValues()
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Keeps row order, so strValues[i] is the text for dbNames[i], which newDropDown relies
        // on.
        String []strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++)
        {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    /**
     * Compares strName with each localized text in row order and returns the first row whose text
     * is exactly equal, case included.
     */
    public static final ScriptTypeEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i++)
        {
            // Texts are fetched one at a time from the context on every call, so the search cost
            // grows with the number of rows.
            String strValue = ctx.getMessage(strIndices[i], null);

            if (strValue.equals(strName) )
            {
                return enums[i];
            }
        }

        // Reached when no row matched, including when strName is null, since equals(null) is
        // false; strName is passed as the message parameter.
        Object parms[] = { strName };
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, parms));
    }

    /**
     * Same as the two-argument form with no value set on the control.
     */
    public static final SelectInputCtrl newDropDown(final String name)
    {
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(final String name, final String value)
    {
        // Labels come from getStrValues and option values from getDbNames, paired by position, so
        // the shown text and the submitted database name belong to the same row.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // The value is set on the control only when non-null; with null the control keeps whatever
        // it starts with.
        if (value != null)
        {
            ctrl.setValue(value);
        }

        return ctrl;
    }

    /*
     * Enumeration Values
     */

    public static final int CTG_IMPORT                 = 0;
    /**
     * These constants, starting at CTG_IMPORT = 0, each equal their row position in the arrays
     * below, which the enums[...] initializers and the int lookup depend on; a new value needs the
     * next number and a new row appended to all four arrays in the same place.
     */
    public static final int CTG_EXPORT                 = 1;
    public static final int CTG_DIFF_EXPORT            = 2;
    public static final int CATALOG                    = 3;
    public static final int CATEGORY_TREE              = 4;
    
    public static final int ENTRY_PREVIEW              = 5;
    public static final int CATALOG_PREVIEW            = 6;
    public static final int ENTRY_BUILD                = 7;
    public static final int ENTRY_MACRO                = 8;
    
    public static final int PO_IMPORT                  = 9;
    public static final int PO_EXPORT                  = 10;
    public static final int PO_STATUS_UPDATE_IMPORT    = 11;

    public static final int IMG_EXPORT                 = 12;
    public static final int IMG_DIFF_EXPORT            = 13;
    public static final int CTR_IMPORT                 = 14;
    public static final int LKP_IMPORT                 = 15;
    public static final int DISTRIBUTION               = 16;
    public static final int REPORT                     = 17;
    public static final int WBS                        = 18;
    public static final int TRIGGER                    = 19;
    public static final int SECURE_TRIGGER             = 20;
    public static final int WORKFLOW_STEP              = 21;
    public static final int QMSG_PROCESSOR             = 22;
    public static final int CTLG_CTLG_EXPORT           = 23;
    public static final int TRIGO_APP                  = 24;
    public static final int LOGIN                      = 25;
    public static final int LOGOUT                     = 26;
    public static final int LDAP_USR_FETCH             = 27;
    public static final int SEARCH_RESULT_REPORT       = 28;

    /*
     * Enumeration Members
     */
    // String Values (message indices)
    public static final int []strIndices =
    {
        1189,
        1154,
        1168,
        1210,
        1231,
        1217,
        1224,
        1238,
        1245,
        1140,
        1133,
        1147,
        1175,
        1182,
        1196,
        1203,
        1252,
        1259,
        1301,
        1266,
        1273,
        1280,
        1294,
        1161,
        1287,
        1308,
        1315,
        1322,
        1329,
    };

    // db names
    public static final String []dbNames =
    {
        "CTG_IMPORT",
        "CTG_EXPORT",
        "CTG_DIFF_EXPORT",
        "CATALOG",
        "CATEGORY_TREE",
        
        "ENTRY_PREVIEW",
        "CATALOG_PREVIEW",
        "ENTRY_BUILD",
        "ENTRY_MACRO",
        
        "PO_IMPORT",
        "PO_EXPORT",
        "PO_STATUS_UPDATE_IMPORT",
        "IMG_EXPORT",
        "IMG_DIFF_EXPORT",
        "CTR_IMPORT",
        "LKP_IMPORT",
        "DISTRIBUTION",
        "REPORT",
        "WBS",
        "TRIGGER",
        "SECURE_TRIGGER",
        "WORKFLOW_STEP",
        "QMSG_PROCESSOR",
        "CTLG_CTLG_EXPORT",
        "TRIGO_APP",
        "LOGIN",
        "LOGOUT",
        "LDAP_USR_FETCH",
        "SEARCH_RESULT_REPORT",
    };

    // int values
    public static final int []intValues =
    {
        CTG_IMPORT,
        CTG_EXPORT,
        CTG_DIFF_EXPORT,
        CATALOG,
        CATEGORY_TREE,
        
        ENTRY_PREVIEW,
        CATALOG_PREVIEW,
        ENTRY_BUILD,
        ENTRY_MACRO,
        
        PO_IMPORT,
        PO_EXPORT,
        PO_STATUS_UPDATE_IMPORT,
        IMG_EXPORT,
        IMG_DIFF_EXPORT,
        CTR_IMPORT,
        LKP_IMPORT,
        DISTRIBUTION,
        REPORT,
        WBS,
        TRIGGER,
        SECURE_TRIGGER,
        WORKFLOW_STEP,
        QMSG_PROCESSOR,
        CTLG_CTLG_EXPORT,
        TRIGO_APP,
        LOGIN,
        LOGOUT,
        LDAP_USR_FETCH,
        SEARCH_RESULT_REPORT,
    };

    // enums
    private static final ScriptTypeEnum []enums =
    {
        new ScriptTypeEnum(dbNames[0], strIndices[0], intValues[0]),
        new ScriptTypeEnum(dbNames[1], strIndices[1], intValues[1]),
        new ScriptTypeEnum(dbNames[2], strIndices[2], intValues[2]),
        new ScriptTypeEnum(dbNames[3], strIndices[3], intValues[3]),
        new ScriptTypeEnum(dbNames[4], strIndices[4], intValues[4]),
        new ScriptTypeEnum(dbNames[5], strIndices[5], intValues[5]),
        new ScriptTypeEnum(dbNames[6], strIndices[6], intValues[6]),
        new ScriptTypeEnum(dbNames[7], strIndices[7], intValues[7]),
        new ScriptTypeEnum(dbNames[8], strIndices[8], intValues[8]),
        new ScriptTypeEnum(dbNames[9], strIndices[9], intValues[9]),
        new ScriptTypeEnum(dbNames[10], strIndices[10], intValues[10]),
        new ScriptTypeEnum(dbNames[11], strIndices[11], intValues[11]),
        new ScriptTypeEnum(dbNames[12], strIndices[12], intValues[12]),
        new ScriptTypeEnum(dbNames[13], strIndices[13], intValues[13]),
        new ScriptTypeEnum(dbNames[14], strIndices[14], intValues[14]),
        new ScriptTypeEnum(dbNames[15], strIndices[15], intValues[15]),
        new ScriptTypeEnum(dbNames[16], strIndices[16], intValues[16]),
        new ScriptTypeEnum(dbNames[17], strIndices[17], intValues[17]),
        new ScriptTypeEnum(dbNames[18], strIndices[18], intValues[18]),
        new ScriptTypeEnum(dbNames[19], strIndices[19], intValues[19]),
        new ScriptTypeEnum(dbNames[20], strIndices[20], intValues[20]),
        new ScriptTypeEnum(dbNames[21], strIndices[21], intValues[21]),
        new ScriptTypeEnum(dbNames[22], strIndices[22], intValues[22]),
        new ScriptTypeEnum(dbNames[23], strIndices[23], intValues[23]),
        new ScriptTypeEnum(dbNames[24], strIndices[24], intValues[24]),
        new ScriptTypeEnum(dbNames[25], strIndices[25], intValues[25]),
        new ScriptTypeEnum(dbNames[26], strIndices[26], intValues[26]),
        new ScriptTypeEnum(dbNames[27], strIndices[27], intValues[27]),
        new ScriptTypeEnum(dbNames[28], strIndices[28], intValues[28]),
    };

    /*
     * Enumeration Objects
     */
    public static final ScriptTypeEnum CTG_IMPORT_ENUM                  = enums[CTG_IMPORT];
    /**
     * Each object is taken from enums by its constant, which works only because the constant
     * equals that row's position; enums is declared above, so it is already built when these
     * initializers run.
     */
    public static final ScriptTypeEnum CTG_EXPORT_ENUM                  = enums[CTG_EXPORT];
    public static final ScriptTypeEnum CTG_DIFF_EXPORT_ENUM             = enums[CTG_DIFF_EXPORT];
    public static final ScriptTypeEnum CATALOG_ENUM                     = enums[CATALOG];
    public static final ScriptTypeEnum CATEGORY_TREE_ENUM               = enums[CATEGORY_TREE];
    
    public static final ScriptTypeEnum ENTRY_PREVIEW_ENUM       = enums[ENTRY_PREVIEW];
    public static final ScriptTypeEnum CATALOG_PREVIEW_ENUM     = enums[CATALOG_PREVIEW];
    public static final ScriptTypeEnum ENTRY_BUILD_ENUM         = enums[ENTRY_BUILD];
    public static final ScriptTypeEnum ENTRY_MACRO_ENUM         = enums[ENTRY_MACRO];
    
    public static final ScriptTypeEnum PO_IMPORT_ENUM                   = enums[PO_IMPORT];
    public static final ScriptTypeEnum PO_EXPORT_ENUM                   = enums[PO_EXPORT];
    public static final ScriptTypeEnum PO_STATUS_UPDATE_IMPORT_ENUM     = enums[PO_STATUS_UPDATE_IMPORT];

    public static final ScriptTypeEnum IMG_EXPORT_ENUM                  = enums[IMG_EXPORT];
    public static final ScriptTypeEnum IMG_DIFF_EXPORT_ENUM             = enums[IMG_DIFF_EXPORT];
    public static final ScriptTypeEnum CTR_IMPORT_ENUM                  = enums[CTR_IMPORT];
    public static final ScriptTypeEnum LKP_IMPORT_ENUM                  = enums[LKP_IMPORT];
    public static final ScriptTypeEnum DISTRIBUTION_ENUM                = enums[DISTRIBUTION];
    public static final ScriptTypeEnum REPORT_ENUM                      = enums[REPORT];
    public static final ScriptTypeEnum WBS_ENUM                         = enums[WBS];
    public static final ScriptTypeEnum TRIGGER_ENUM                     = enums[TRIGGER];
    public static final ScriptTypeEnum SECURE_TRIGGER_ENUM              = enums[SECURE_TRIGGER];
    public static final ScriptTypeEnum WORKFLOW_STEP_ENUM               = enums[WORKFLOW_STEP];
    public static final ScriptTypeEnum QMSG_PROCESSOR_ENUM              = enums[QMSG_PROCESSOR];
    public static final ScriptTypeEnum CTLG_CTLG_EXPORT_ENUM            = enums[CTLG_CTLG_EXPORT];
    public static final ScriptTypeEnum TRIGO_APP_ENUM                   = enums[TRIGO_APP];
    public static final ScriptTypeEnum LOGIN_ENUM                       = enums[LOGIN];
    public static final ScriptTypeEnum LOGOUT_ENUM                      = enums[LOGOUT];
    public static final ScriptTypeEnum LDAP_USR_FETCH_ENUM              = enums[LDAP_USR_FETCH];
    public static final ScriptTypeEnum SEARCH_RESULT_REPORT_ENUM        = enums[SEARCH_RESULT_REPORT];

    /**
     * Keyed by database name; the static block below fills it, and it runs after these
     * declarations because static initializers run in textual order.
     */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keys are the int value as a decimal string, not an Integer, so getEnumFromIntValue must
     * build its key the same way.
     */
    private static Map intValueToEnum = new HashMap();
    static
    {
        // Loops to dbNames.length, so it relies on all parallel arrays having that same length; if
        // two rows shared a name or an int, the later row would replace the earlier one in the
        // map.
        for (int i=0; i<dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }

}

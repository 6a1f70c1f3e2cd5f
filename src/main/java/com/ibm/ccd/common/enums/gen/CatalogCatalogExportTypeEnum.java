/*
 * Defines a fixed set of export-type values, here one, each built from the same position in three
 * parallel arrays: a database name, a message index and an int value. A static block indexes the
 * values by database name and by int value rendered as text, so lookups by either key are map
 * reads that return null when nothing matches. Display labels are not stored; they are resolved
 * from the current context's messages on each call. Both the drop-down builder and the reverse
 * lookup from a label rely on that resolution.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CatalogCatalogExportTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * The three arrays are read by position, so enums[i] takes element i of each; they must keep
     * the same length and order.
     */
    public static final String[] dbNames = new String[]{"CONTENT_ALL"};
    public static final int[] strIndices = new int[]{5630};
    public static final int[] intValues = new int[]{0};

    private static final CatalogCatalogExportTypeEnum[] enums = {
            new CatalogCatalogExportTypeEnum(dbNames[0], strIndices[0], intValues[0])
    };

    /**
     * Matches intValues[0], so getEnumFromIntValue(CONTENT_ALL) returns CONTENT_ALL_ENUM.
     */
    public static final int CONTENT_ALL = 0;

    public static final CatalogCatalogExportTypeEnum CONTENT_ALL_ENUM = enums[0];

    /**
     * Declared before the static block so it is already created when that block, which runs later
     * in textual order, fills it.
     */
    private static Map dbNameToEnum = new HashMap();
    // Keyed by the int value rendered as a string.
    private static Map intValueToEnum = new HashMap();

    static {
        // For i = 0 this maps "CONTENT_ALL" and "0" to CONTENT_ALL_ENUM; a repeated key would keep
        // only the later value.
        for (int i = 0; i < CatalogCatalogExportTypeEnum.dbNames.length; i++) {
            CatalogCatalogExportTypeEnum.dbNameToEnum.put(CatalogCatalogExportTypeEnum.dbNames[i], CatalogCatalogExportTypeEnum.enums[i]);
            CatalogCatalogExportTypeEnum.intValueToEnum
                    .put(CatalogCatalogExportTypeEnum.intValues[i] + "", CatalogCatalogExportTypeEnum.enums[i]);
        }
    }

    // -- Constructors -- /////////////////////////////////////////////////////

    private CatalogCatalogExportTypeEnum(final String dbName, final int strIndex, final int intValue) {
        super(dbName, strIndex, intValue);
    }

    // -- Methods -- //////////////////////////////////////////////////////////

    public static final SelectInputCtrl newDropDown(final String name) {
        return CatalogCatalogExportTypeEnum.newDropDown(name, null);
    }

    /**
     * Labels come from getStrValues and option values from getDbNames, so a submitted value can be
     * passed to getEnumFromDbName.
     */
    public static final SelectInputCtrl newDropDown(final String name, final String value) {
        final SelectInputCtrl ctrl =
                new SelectInputCtrl(name, CatalogCatalogExportTypeEnum.getStrValues(), CatalogCatalogExportTypeEnum.getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    // -- Accessors -- ////////////////////////////////////////////////////////

    public static final CatalogCatalogExportTypeEnum[] getEnums() {
        return CatalogCatalogExportTypeEnum.enums;
    }

    public static final String[] getDbNames() {
        return CatalogCatalogExportTypeEnum.dbNames;
    }

    public static final int[] getIntValues() {
        return CatalogCatalogExportTypeEnum.intValues;
    }

    public static final CatalogCatalogExportTypeEnum getEnumFromDbName(final String dbName) {
        // Unknown names give null rather than an exception.
        return (CatalogCatalogExportTypeEnum) CatalogCatalogExportTypeEnum.dbNameToEnum.get(dbName);
    }

    public static final CatalogCatalogExportTypeEnum getEnumFromIntValue(final int intValue) {
        // The int is turned into text to match the map keys, so 0 looks up "0".
        return (CatalogCatalogExportTypeEnum) CatalogCatalogExportTypeEnum.intValueToEnum.get(intValue + "");
    }

    public static final String[] getStrValues() {
        final AustinContext ctx = AustinContext.getCurrentContext();
        final String[] strValues = new String[CatalogCatalogExportTypeEnum.strIndices.length];
            for (int i = 0; i < CatalogCatalogExportTypeEnum.strIndices.length; i++) {
            // Uses the same order as strIndices, so label i belongs to enums[i].
            strValues[i] = ctx.getMessage(CatalogCatalogExportTypeEnum.strIndices[i], null);
        }
        return strValues;
    }

    public static final CatalogCatalogExportTypeEnum getEnumFromStrValue(final String strName) throws AustinException {
        final AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < CatalogCatalogExportTypeEnum.strIndices.length; i++) {
            // Needs an exact match with the resolved label, so a null strName matches nothing and
            // ends in the exception below.
            if (ctx.getMessage(CatalogCatalogExportTypeEnum.strIndices[i], null).equals(strName)) {
                return CatalogCatalogExportTypeEnum.enums[i];
            }
        }

        // The error text includes the label that was searched for.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
}

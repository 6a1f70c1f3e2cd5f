/*
 * Defines a fixed set of eight table-size settings as instances of the shared Enum base class,
 * each built from one db name, one message index and one int value. The static block creates the
 * instances, binds the named constants and fills two hash maps for lookup by db name or by int
 * value. Display strings are never stored: getStrValues, newDropDown and getEnumFromStrValue ask
 * the current AustinContext for them on every call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class TableRowsPerPageEnum
        extends com.ibm.ccd.common.enums.Enum
{
    /**
     * The three arrays are parallel: entry i of dbNames, strIndices and intValues together
     * describe enums[i], so adding or reordering a setting means changing all three and the
     * constructor list in the static block.
     */
    public static final String [] dbNames =
    {
        /* 00 */ "table_rows_per_page_specs_console",
        /* 01 */ "table_rows_per_page_scripts_console",
        /* 02 */ "table_rows_per_page_item_set",
        /* 03 */ "table_rows_per_page_multi_edit",
        /* 04 */ "table_rows_per_page_alerts_display",
        /* 05 */ "table_rows_per_page_lookup_table",
        /* 06 */ "table_rows_per_page_textarea_rows",
        /* 07 */ "table_rows_per_page_textarea_cols",
    };
    /**
     * Each index is passed to AustinContext.getMessage to fetch the label shown for the matching
     * db name.
     */
    public static final int [] strIndices =
    {
        /* 00 */ 1344,
        /* 01 */ 1345,
        /* 02 */ 1346,
        /* 03 */ 1347,
        /* 04 */ 1348,
        /* 05 */ 1349,
        /* 06 */ 1350,
        /* 07 */ 1351,
    };
    /**
     * The values equal their positions, and the int constants below repeat them, so SPECS_CONSOLE
     * both indexes enums and matches intValues[0].
     */
    public static final int [] intValues =
    {
        /* 00 */ 0,
        /* 01 */ 1,
        /* 02 */ 2,
        /* 03 */ 3,
        /* 04 */ 4,
        /* 05 */ 5,
        /* 06 */ 6,
        /* 07 */ 7,
    };
    /**
     * getEnums hands out this array itself, so callers share it with the lookups below.
     */
    private static final TableRowsPerPageEnum [] enums;
    public static final int SPECS_CONSOLE = 0;
    public static final int SCRIPTS_CONSOLE = 1;
    public static final int ITEM_SET = 2;
    public static final int MULTI_EDIT = 3;
    public static final int ALERTS_DISPLAY = 4;
    public static final int LOOKUP_TABLE = 5;
    public static final int TEXTAREA_ROWS = 6;
    public static final int TEXTAREA_COLS = 7;
    public static final TableRowsPerPageEnum SPECS_CONSOLE_ENUM;
    public static final TableRowsPerPageEnum SCRIPTS_CONSOLE_ENUM;
    public static final TableRowsPerPageEnum ITEM_SET_ENUM;
    public static final TableRowsPerPageEnum MULTI_EDIT_ENUM;
    public static final TableRowsPerPageEnum ALERTS_DISPLAY_ENUM;
    public static final TableRowsPerPageEnum LOOKUP_TABLE_ENUM;
    public static final TableRowsPerPageEnum TEXTAREA_ROWS_ENUM;
    public static final TableRowsPerPageEnum TEXTAREA_COLS_ENUM;

    /**
     * Both maps are raw and keyed by String; intValueToEnum uses the int turned into text, so 3 is
     * stored under "3".
     */
    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    static
    {
        enums = new TableRowsPerPageEnum[]
        {
            new TableRowsPerPageEnum(dbNames[0], strIndices[0], intValues[0]),
            new TableRowsPerPageEnum(dbNames[1], strIndices[1], intValues[1]),
            new TableRowsPerPageEnum(dbNames[2], strIndices[2], intValues[2]),
            new TableRowsPerPageEnum(dbNames[3], strIndices[3], intValues[3]),
            new TableRowsPerPageEnum(dbNames[4], strIndices[4], intValues[4]),
            new TableRowsPerPageEnum(dbNames[5], strIndices[5], intValues[5]),
            new TableRowsPerPageEnum(dbNames[6], strIndices[6], intValues[6]),
            new TableRowsPerPageEnum(dbNames[7], strIndices[7], intValues[7]),
        };
        // These reads must come after enums is built, since each constant is taken from it by
        // position.
        SPECS_CONSOLE_ENUM = enums[SPECS_CONSOLE];
        SCRIPTS_CONSOLE_ENUM = enums[SCRIPTS_CONSOLE];
        ITEM_SET_ENUM = enums[ITEM_SET];
        MULTI_EDIT_ENUM = enums[MULTI_EDIT];
        ALERTS_DISPLAY_ENUM = enums[ALERTS_DISPLAY];
        LOOKUP_TABLE_ENUM = enums[LOOKUP_TABLE];
        TEXTAREA_ROWS_ENUM = enums[TEXTAREA_ROWS];
        TEXTAREA_COLS_ENUM = enums[TEXTAREA_COLS];

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // The loop is bounded by dbNames but also reads intValues and enums, so all three must
        // have the same length or class loading fails with an index error.
        for (int i=0; i<dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // getEnumFromIntValue builds its key the same way, so the two conversions must stay in
            // step.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }




    /**
     *  <p>Constructor for TableRowsPerPageEnum</p>
     */
    private TableRowsPerPageEnum(String dbNameARG,
                                  int strIndexARG,
                                  int intValueARG)
    {
        // The constructor is private, so only the static block makes instances; equality checks
        // can compare references.
        super(dbNameARG,
              strIndexARG,
              intValueARG);
    }



    /**
     *
     * newDropDown
     * <p>Build a new Select DropDown with all the TableRowsPerPageEnum Values</p>
     * @param nameARG
     * @return SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown(String nameARG)
    {
        // A null value leaves the control without a value set.
        return newDropDown(nameARG,
                           null);
    }



    /**
     *
     * newDropDown
     * <p>Build a new Select DropDown with all the TableRowsPerPageEnum Values</p>
     * @param nameARG
     * @param valueARG
     * @return SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown(String nameARG,
                                       String valueARG)
    {
        // Labels and db names come from arrays in the same order, so entry i of each describes the
        // same setting.
        SelectInputCtrl select = new SelectInputCtrl(nameARG,
                                         getStrValues(),
                                         getDbNames());
        if (valueARG != null)
        {
            // The value is applied only when given; a null keeps whatever the control starts with.
            select.setValue(valueARG);
        }

        return select;
    }





    /**
     *
     * getEnums
     * <p>Get Array of ALL the TableRowsPerPageEnums</p>
     * @return TableRowsPerPageEnum[]
     */
    public static final TableRowsPerPageEnum [] getEnums()
    {
        return enums;
    }



    /**
     *
     * getDbNames
     * <p>Get Array of ALL the TableRowsPerPageEnums DB names</p>
     * @return String[]
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }



    /**
     *
     * getIntValues
     * <p>Get Array of ALL the TableRowsPerPageEnums Int Values</p>
     * @return int[]
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }



    /**
     *
     * getEnumFromDbName
     * <p>Get TableRowsPerPageEnum from the DB Name String</p>
     * @return TableRowsPerPageEnum
     */
    public static final TableRowsPerPageEnum getEnumFromDbName(String dbNameARG)
    {
        // Unknown names, and null, give null rather than an exception.
        return (TableRowsPerPageEnum)dbNameToEnum.get(dbNameARG);
    }



    /**
     *
     * getEnumFromIntValue
     * <p>Get TableRowsPerPageEnum from the Int Value</p>
     * @return TableRowsPerPageEnum
     */
    public static final TableRowsPerPageEnum getEnumFromIntValue(int intValueARG)
    {
        // For example 5 becomes "5" and returns LOOKUP_TABLE_ENUM; anything outside 0 to 7 returns
        // null.
        return (TableRowsPerPageEnum)intValueToEnum.get(intValueARG + "");
    }



    /**
     *
     * getStrValues
     * <p>Get Array of ALL the TableRowsPerPageEnums String Values</p>
     * @return String[]
     */
    public static final String[] getStrValues()
    {
        // The labels are looked up again on each call, so they follow whatever the current context
        // returns at that moment.
        AustinContext context = AustinContext.getCurrentContext();
        int m=strIndices.length;
        String[] strValues = new String[m];
        for (int i=0;i<m;i++)
        {
            strValues[i] = context.getMessage(strIndices[i],
                                              null);
        }
        return strValues;
    }



    /**
     *
     * getEnumFromStrValue
     * <p>Get TableRowsPerPageEnum from the String Value</p>
     * @return TableRowsPerPageEnum
     * @throws AustinException
     *              Throws an exception if the enum is not found.
     */
    public static final TableRowsPerPageEnum getEnumFromStrValue(String strNameARG)
            throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        for (int i=0;i<strIndices.length;i++)
        {
            String messageName = context.getMessage(strIndices[i],
                                                    null);
            // The search runs in array order, so if two labels were equal the earlier entry would
            // win.
            if (messageName.equals(strNameARG))
            {
                return enums[i];
            }
        }
        // Unlike the db-name and int lookups, a miss here throws, with the searched string passed
        // into the error message.
        throw new AustinException( context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                                                           new Object[]{strNameARG}));
    }

}

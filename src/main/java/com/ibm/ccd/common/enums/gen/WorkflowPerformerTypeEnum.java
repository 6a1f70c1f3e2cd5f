/*
 * Defines a fixed two-member enumeration, USER and ROLE, built from three parallel arrays of
 * database name, message index and int value, with a lookup by each of these. The static
 * initializer builds the instances in array order and fills two hash maps, one keyed by db name
 * and one by the int value written as a string. Display labels are fetched from the current
 * AustinContext on each call, so the label and drop-down methods need a current context.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class WorkflowPerformerTypeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * The values for the dbName field
     */
    public final static String[] dbNames = {"USER",
        "ROLE"
    };

    /**
     * Message indices that the current context's getMessage turns into display labels; entry i
     * pairs with dbNames[i] and intValues[i].
     */
    public final static int[] strIndices = {10543
        ,10544
    };

    public final static int[] intValues = {0,
        1
    };

    /**
     * Instances in array order, so USER (0) and ROLE (1) are also their indices here.
     */
    private final static WorkflowPerformerTypeEnum[] enums;

    public final static int USER = 0;

    public final static int ROLE = 1;

    public final static WorkflowPerformerTypeEnum USER_ENUM;

    public final static WorkflowPerformerTypeEnum ROLE_ENUM;

    // Maps for db name and int values
    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    static {
        // Relies on the parallel arrays above being assigned first, which textual order of static
        // initialization guarantees.
        enums = new WorkflowPerformerTypeEnum[]{new WorkflowPerformerTypeEnum(
            dbNames[0], strIndices[0], intValues[0])
            , new WorkflowPerformerTypeEnum(dbNames[1], strIndices[1],
            intValues[1])
        };

        USER_ENUM = enums[0];
        ROLE_ENUM = enums[1];

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are strings, so 1 is stored as "1", and getEnumFromIntValue must build its key
            // the same way.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
    }

    private WorkflowPerformerTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name,null);
    }

    /**
     * Options show localized labels but submit db names; a non-null value preselects an option by
     * db name.
     */
    public static final SelectInputCtrl newDropDown(String name,String value) {
        SelectInputCtrl siCtrl =
            new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value!=null) {
            siCtrl.setValue(value);
        }
        return siCtrl;
    }

    public static final WorkflowPerformerTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final WorkflowPerformerTypeEnum getEnumFromDbName(
        String dbName) {
        // Returns null when no entry matches, for example for "GROUP".
        return (WorkflowPerformerTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final WorkflowPerformerTypeEnum getEnumFromIntValue(
        int intValue) {
        return (WorkflowPerformerTypeEnum) intValueToEnum.get(intValue+"");
    }

    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    public static final WorkflowPerformerTypeEnum getEnumFromStrValue(
        String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Linear match on localized labels; a null strName never matches and ends in the
            // exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
                return enums[i];
        }
        throw new AustinException(ctx.getErrorMessage(
            ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }

}

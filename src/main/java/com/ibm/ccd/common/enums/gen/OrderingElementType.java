/*
 * Defines a fixed two-member enumeration in which each member carries a database code, a message
 * index for a localized label and an int value, all held in parallel arrays by position. Static
 * maps built when the class loads find a member from its database code or its int value. Label
 * lookups instead go through the current context's messages on each call. The dropdown factories
 * pair those localized labels with the database codes, so a selected option yields a code that
 * getEnumFromDbName resolves.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class OrderingElementType extends Enum {   
    
    /**
     * Position i in dbNames, strIndices and intValues describes the same member, so the three
     * arrays must keep the same length and order.
     */
    public static final String[] dbNames = {
		"CC",
        "CI"
    };
    
    public static final int[] strIndices = {
		5727,
        5728
    };

    public static final int[] intValues = {
		0,
        1
    };

    private static final OrderingElementType[] enums;    

    static {
        // Static initializers run in textual order, so this block must stay above the constants
        // and maps below, which read from enums.
        enums = new OrderingElementType[] {
		    new OrderingElementType(dbNames[0], strIndices[0], intValues[0])
			, new OrderingElementType(dbNames[1], strIndices[1], intValues[1])
        };
    }

    /**
     * These match intValues, so passing CATEGORY_ITEM (1) to getEnumFromIntValue yields
     * CATEGORY_ITEM_ENUM.
     */
    public final static int CATEGORY_CATEGORY = 0;    // category
    public final static int CATEGORY_ITEM = 1;    // item
    
    public static final OrderingElementType CATEGORY_CATEGORY_ENUM = enums[0];    // category
    public static final OrderingElementType CATEGORY_ITEM_ENUM = enums[1];    // item


    private static Map dbNameToEnum;
    // keyed by the string form of the int value
    private static Map intValueToEnum;
    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The key is the decimal string, so 1 becomes "1"; getEnumFromIntValue builds its
            // lookup key the same way.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    
    private OrderingElementType(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * For creating a dropdown list control.
     */
    public static final SelectInputCtrl newDropDown(String name)  {
       return newDropDown(name, null);
    }	

    /**
     * For creating a dropdown list control.
     */	
    public static final SelectInputCtrl newDropDown(String name, String value) {
       // The control shows the localized labels and submits the db codes, which line up because
       // both arrays use the same order.
       SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
       if (value != null) {
           ctrl.setValue(value);
       }
       return ctrl;
    }

    public static final OrderingElementType[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }
    
    public static final OrderingElementType getEnumFromDbName(String dbName) 
                                        {
        // An unknown code, including null, gives null rather than an exception.
        return (OrderingElementType) dbNameToEnum.get(dbName);
    }
    
    public static final OrderingElementType getEnumFromIntValue(int intValue) 
                                        {
        return (OrderingElementType) intValueToEnum.get("" + intValue);
    }

    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Each call resolves the labels through the current context, so they follow that
            // context's messages.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    public static final OrderingElementType getEnumFromStrValue(String strName)  
                                                               throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Scans the localized labels in order and returns the first exact, case-sensitive
            // match.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        // Reached only when no label matched, and the error message includes the requested string.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }    
}

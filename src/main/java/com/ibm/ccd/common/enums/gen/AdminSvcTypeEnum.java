/*
 * Defines six admin service type constants, each built from the same index of three parallel
 * arrays holding a database name, a string value and an integer code. A static initializer then
 * fills lookup maps from each of those keys back to its constant. The newDropDown factories build
 * a select control from the string values and database names, optionally preselecting one.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class AdminSvcTypeEnum extends NonLocalizedEnum
{
    /**
     * Private, so the six instances in enums are the only ones.
     */
    private AdminSvcTypeEnum(String dbName, String strValue, int intValue)
    {
       super(dbName,strValue,intValue);
    }

    public final static SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }

    public final static SelectInputCtrl newDropDown(String name, String value)
    {
        // The string values and database names line up index by index, so each option pairs the
        // two entries of one constant.
        SelectInputCtrl ctrl = new SelectInputCtrl(name,getStrValues(), getDbNames());
        // A null value leaves the control without a preset selection.
        if ( value != null)
        {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public final static  String []    dbNames = { "admin","eventprocessor","queuemanager","scheduler","appsvr","workflowengine" };
    public final static  String [] nonLocalizedStrValues = { "admin","eventprocessor","queuemanager","scheduler","appsvr","workflowengine" };
    public final static  int          []    intValues = { 0,1,2,3,4,5 };
    /**
     * Each instance takes element i of all three arrays, so the arrays must keep equal length and
     * matching order.
     */
    private static final AdminSvcTypeEnum []    enums = { new AdminSvcTypeEnum(dbNames[0],nonLocalizedStrValues[0],intValues[0]),
									                   new AdminSvcTypeEnum(dbNames[1],nonLocalizedStrValues[1],intValues[1]),
									                   new AdminSvcTypeEnum(dbNames[2],nonLocalizedStrValues[2],intValues[2]),
									                   new AdminSvcTypeEnum(dbNames[3],nonLocalizedStrValues[3],intValues[3]),
									                   new AdminSvcTypeEnum(dbNames[4],nonLocalizedStrValues[4],intValues[4]),
									                   new AdminSvcTypeEnum(dbNames[5],nonLocalizedStrValues[5],intValues[5]) };

    /**
     * These codes double as indexes into enums and equal the matching intValues entries, e.g.
     * SCHEDULER = 3 selects enums[3] with database name "scheduler".
     */
    public static final int ADMIN = 0;
    public static final int EVENTPROCESSOR = 1;
    public static final int QUEUEMANAGER = 2;
    public static final int SCHEDULER = 3;
    public static final int APPSVR = 4;
    public static final int WORKFLOWENGINE = 5;


    public static final AdminSvcTypeEnum ADMIN_ENUM = enums[ ADMIN ];
    public static final AdminSvcTypeEnum EVENTPROCESSOR_ENUM = enums[ EVENTPROCESSOR ];
    public static final AdminSvcTypeEnum QUEUEMANAGER_ENUM = enums[ QUEUEMANAGER ];
    public static final AdminSvcTypeEnum SCHEDULER_ENUM = enums[ SCHEDULER ];
    public static final AdminSvcTypeEnum APPSVR_ENUM = enums[ APPSVR ];
    public static final AdminSvcTypeEnum WORKFLOWENGINE_ENUM = enums[ WORKFLOWENGINE ];
    /**
     * Static initializers run in textual order, so the arrays and enums already exist when the
     * block below fills these maps.
     */
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    private static Map strValueToEnum;

    static {
        for (int i=0; i<dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Integer codes are stored as decimal strings, and getEnumFromIntValue builds the same
            // key, e.g. 4 becomes "4" and maps to APPSVR_ENUM.
            intValueToEnum.put(""+intValues[i],enums[i]);
        }
        strValueToEnum = new HashMap();
        for (int i=0; i<dbNames.length; i++) {
            strValueToEnum.put( nonLocalizedStrValues[ i ] ,enums[i]);
        }
   }

   public static final AdminSvcTypeEnum[] getEnums() {
       // Returns the shared array itself, so writes by a caller are seen by every later caller.
       return enums;
   }

   public static final String[] getDbNames() {
       return dbNames;
   }

   public static final int[] getIntValues() {
       return intValues;
   }

   public static final AdminSvcTypeEnum getEnumFromDbName(String dbName) {
       // An unknown or null name finds no entry and yields null.
       return (AdminSvcTypeEnum)dbNameToEnum.get(dbName);
   }

   public static final AdminSvcTypeEnum getEnumFromIntValue(int intValue) {
       return (AdminSvcTypeEnum)intValueToEnum.get(""+intValue);
   }

   public static final String[] getStrValues() {
       return nonLocalizedStrValues;
   }

   public static final AdminSvcTypeEnum getEnumFromStrValue(String strName) {
       return (AdminSvcTypeEnum)strValueToEnum.get(strName);
   }

}

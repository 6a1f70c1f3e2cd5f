/*
 * Defines twelve fixed administrative command values, each carrying a database name, a
 * non-localized display string and an int code taken from the same position in three parallel
 * arrays. The int constants double as indexes into the private instance array, so each *_ENUM
 * field is the instance at that position. Static blocks then fill lookup maps so callers can
 * resolve an instance from a database name, int code or display string. A factory builds a
 * drop-down control from the same arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The private constructor means the only instances are the twelve held in enums.
 */
public final class AdminCmdEnum extends NonLocalizedEnum {
   public static final String[] dbNames = new String[] {"start", "stop",
      "stop_thread", "abort", "status", "status_for_cmd_line", "check", "unbind",
      "rmi_status", "start_local", "stop_local",
      "check_rmi_status_before_script_execution"};

   public static final String[] nonLocalizedStrValues = new String[] {"start",
      "stop", "stop_thread", "abort", "status", "status_for_cmd_line", "check",
      "unbind", "rmi_status", "start_local", "stop_local",
      "check_rmi_status_before_script_execution"};

   public static final int[] intValues = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
      10, 11};

   /**
    * Entry i takes element i from each of the three arrays, so their orders must stay aligned.
    */
   private static final AdminCmdEnum[] enums = new AdminCmdEnum[] {
      new AdminCmdEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
      new AdminCmdEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
      new AdminCmdEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
      new AdminCmdEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
      new AdminCmdEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
      new AdminCmdEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
      new AdminCmdEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
      new AdminCmdEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
      new AdminCmdEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
      new AdminCmdEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
      new AdminCmdEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
      new AdminCmdEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11])};

   private AdminCmdEnum(String dbName, String nonLocalizedStrValue,
         int intValue) {
      super(dbName, nonLocalizedStrValue, intValue);
   }

   /**
    * These codes serve as indexes into enums, e.g. STATUS = 4 selects enums[4], built from
    * "status".
    */
   public static final int START = 0;

   public static final int STOP = 1;

   public static final int STOP_THREAD = 2;

   public static final int ABORT = 3;

   public static final int STATUS = 4;

   public static final int STATUS_FOR_CMD_LINE = 5;

   public static final int CHECK = 6;

   public static final int UNBIND = 7;

   public static final int RMI_STATUS = 8;

   public static final int START_LOCAL = 9;

   public static final int STOP_LOCAL = 10;

   public static final int CHECK_RMI_STATUS_BEFORE_SCRIPT_EXECUTION = 11;

   /**
    * Static fields initialize in textual order, so enums must stay above these reads or they would
    * all be null.
    */
   public static final AdminCmdEnum START_ENUM = enums[START];

   public static final AdminCmdEnum STOP_ENUM = enums[STOP];

   public static final AdminCmdEnum STOP_THREAD_ENUM = enums[STOP_THREAD];

   public static final AdminCmdEnum ABORT_ENUM = enums[ABORT];

   public static final AdminCmdEnum STATUS_ENUM = enums[STATUS];

   public static final AdminCmdEnum STATUS_FOR_CMD_LINE_ENUM = enums[STATUS_FOR_CMD_LINE];

   public static final AdminCmdEnum CHECK_ENUM = enums[CHECK];

   public static final AdminCmdEnum UNBIND_ENUM = enums[UNBIND];

   public static final AdminCmdEnum RMI_STATUS_ENUM = enums[RMI_STATUS];

   public static final AdminCmdEnum START_LOCAL_ENUM = enums[START_LOCAL];

   public static final AdminCmdEnum STOP_LOCAL_ENUM = enums[STOP_LOCAL];

   public static final AdminCmdEnum CHECK_RMI_STATUS_BEFORE_SCRIPT_EXECUTION_ENUM = enums[CHECK_RMI_STATUS_BEFORE_SCRIPT_EXECUTION];

   /**
    * Each map is declared before the static block that fills it; an initializer placed after the
    * block would replace the filled map with an empty one.
    */
   private static Map dbNameToEnum = new HashMap();

   private static Map intValueToEnum = new HashMap();

   static {
      // The bound is dbNames.length, so the other arrays must be at least as long.
      for (int i = 0; i < dbNames.length; i++) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // keyed by the string form of the int value
         intValueToEnum.put(intValues[i] + "", enums[i]);
      }
   }

   private static Map strValueToEnum = new HashMap();

   static {
      for (int i = 0; i < dbNames.length; i++) {
         strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }
   }

   public static final SelectInputCtrl newDropDown(String name) {
      // Passes null so setValue is skipped.
      return newDropDown(name, null);
   }

   public static final SelectInputCtrl newDropDown(String name, String value) {
      // Position i of both arrays describes the same command, so labels and values stay paired.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(),
            getDbNames());
      if (value != null) {
         ctrl.setValue(value);
      }
      return ctrl;
   }

   public static final AdminCmdEnum[] getEnums() {
      // The array itself is returned, not a copy, so writes into it change what every caller sees.
      return enums;
   }

   public static final String[] getDbNames() {
      return dbNames;
   }

   public static final int[] getIntValues() {
      return intValues;
   }

   public static final AdminCmdEnum getEnumFromDbName(String dbName) {
      // Unknown names find no key and return null.
      return (AdminCmdEnum)dbNameToEnum.get(dbName);
   }

   public static final AdminCmdEnum getEnumFromIntValue(int intValue) {
      // The int is turned into the same string form used as the key, e.g. 8 becomes "8" and yields
      // RMI_STATUS_ENUM; 12 returns null.
      return (AdminCmdEnum)intValueToEnum.get(intValue + "");
   }

   public static final String[] getStrValues() {
      return nonLocalizedStrValues;
   }

   public static final AdminCmdEnum getEnumFromStrValue(String strName) {
      // The display strings currently match the database names, so this gives the same result as
      // getEnumFromDbName for these values.
      return (AdminCmdEnum)strValueToEnum.get(strName);
   }
}

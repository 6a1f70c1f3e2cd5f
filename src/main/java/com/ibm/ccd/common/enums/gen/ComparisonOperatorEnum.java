/*
 * Defines a fixed set of six comparison operators, each with a database name, a non-localized
 * string value and an int code, plus lookups from any of the three back to the operator object. A
 * static initializer first builds one AspectJ JoinPoint.StaticPart per traced member, then builds
 * the six instances and fills three HashMaps from parallel arrays. Every public method, and the
 * constructor, calls a before hook and, for methods, an afterReturning hook on
 * WPCAllNonSensitiveTracing, but only when WPCAllTracing.ajc$if_1() is true. The newDropDown
 * methods feed the string values and database names into a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The constructor is private and is only called from the static block, so the class creates
 * exactly six instances.
 */
public final class ComparisonOperatorEnum extends NonLocalizedEnum {
   /**
    * The three public arrays are parallel: index i of dbNames, nonLocalizedStrValues and intValues
    * together describe one operator, so they must keep the same length and order.
    */
   public static final String[] dbNames = new String[]{"LT", "LE", "GT", "GE", "EQ", "NE"};
   public static final String[] nonLocalizedStrValues = new String[]{"LT", "LE", "GT", "GE", "EQ", "NE"};
   /**
    * Each code equals its array index and matches the int constant of the same name below, so
    * enums[GE] is GE_ENUM.
    */
   public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5};
   /**
    * Holds the six instances in the same index order as the parallel arrays.
    */
   private static final ComparisonOperatorEnum[] enums;
   public static final int LT = 0;
   public static final int LE = 1;
   public static final int GT = 2;
   public static final int GE = 3;
   public static final int EQ = 4;
   public static final int NE = 5;
   public static final ComparisonOperatorEnum LT_ENUM;
   public static final ComparisonOperatorEnum LE_ENUM;
   public static final ComparisonOperatorEnum GT_ENUM;
   public static final ComparisonOperatorEnum GE_ENUM;
   public static final ComparisonOperatorEnum EQ_ENUM;
   public static final ComparisonOperatorEnum NE_ENUM;
   /**
    * The three maps are assigned once in the static block and only read afterwards.
    */
   private static Map dbNameToEnum;
   /**
    * Keyed by the int code turned into a String, not by an Integer, so lookups must build the key
    * the same way.
    */
   private static Map intValueToEnum;
   /**
    * Holds the same keys as dbNameToEnum, because the two string arrays have equal contents.
    */
   private static Map strValueToEnum;
   /**
    * Each StaticPart describes one traced member and is passed to Factory.makeJP whenever that
    * member's tracing hook runs.
    */
   private static final JoinPoint.StaticPart jpConstructor;
   private static final JoinPoint.StaticPart jpNewDropDownName;
   private static final JoinPoint.StaticPart jpNewDropDownNameValue;
   private static final JoinPoint.StaticPart jpGetEnums;
   private static final JoinPoint.StaticPart jpGetDbNames;
   private static final JoinPoint.StaticPart jpGetIntValues;
   private static final JoinPoint.StaticPart jpGetEnumFromDbName;
   private static final JoinPoint.StaticPart jpGetEnumFromIntValue;
   private static final JoinPoint.StaticPart jpGetStrValues;
   private static final JoinPoint.StaticPart jpGetEnumFromStrValue;

   static {
      // The kind strings and signature descriptors must match each member's real parameter types
      // and names, since they are what the tracing hooks receive.
      Factory factory = new Factory("ComparisonOperatorEnum.java", ComparisonOperatorEnum.class);
      jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
      jpNewDropDownName = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
      jpNewDropDownNameValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
      jpGetEnums = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;"), 88);
      jpGetDbNames = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "", "", "", "[Ljava.lang.String;"), 92);
      jpGetIntValues = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "", "", "", "[I"), 96);
      jpGetEnumFromDbName = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum"), 100);
      jpGetEnumFromIntValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum"), 104);
      jpGetStrValues = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "", "", "", "[Ljava.lang.String;"), 115);
      jpGetEnumFromStrValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum", "java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum"), 119);
   }

   static {
      // built after the join points above, since the constructor is traced
      enums = new ComparisonOperatorEnum[]{new ComparisonOperatorEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ComparisonOperatorEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new ComparisonOperatorEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new ComparisonOperatorEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new ComparisonOperatorEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new ComparisonOperatorEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])};
      // The named constants alias array entries, so LT_ENUM == enums[0] and both refer to one
      // object.
      LT_ENUM = enums[0];
      LE_ENUM = enums[1];
      GT_ENUM = enums[2];
      GE_ENUM = enums[3];
      EQ_ENUM = enums[4];
      NE_ENUM = enums[5];
      // A HashMap holds an entry only if put was called, so an unknown key yields null from the
      // lookup methods.
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();

      // The loop bound assumes all three arrays are at least as long as dbNames.
      for(int i = 0; i < dbNames.length; ++i) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // Prepending "" to the int gives its decimal string, so intValues[3] is stored under the
         // key "3".
         intValueToEnum.put("" + intValues[i], enums[i]);
      }

      strValueToEnum = new HashMap();

      // This loop is also bounded by dbNames.length, which holds only while nonLocalizedStrValues
      // has the same length.
      for(int i = 0; i < dbNames.length; ++i) {
         strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }

   }

   /**
    * The super call must come first by Java rules, so the traced arguments are logged after the
    * base fields are set.
    */
   private ComparisonOperatorEnum(String dbName, String str, int intValue) {
      super(dbName, str, intValue);
      // The tracing block is skipped entirely when the guard is false, so no JoinPoint or argument
      // array is allocated then.
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpConstructor;
         Object[] args = new Object[]{dbName, str, Conversions.intObject(intValue)};
         // Conversions.intObject boxes the int so it fits in the Object[] argument list.
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, args));
      }

   }

   /**
    * Returns a drop-down with no value set, because it delegates with a null value.
    */
   public static final SelectInputCtrl newDropDown(String name) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpNewDropDownName, (Object)null, (Object)null, name));
      }

      // The two-argument overload runs its own before and afterReturning hooks, so one call here
      // produces two nested traces.
      SelectInputCtrl ctrl = newDropDown(name, (String)null);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)ctrl, jpNewDropDownName);
      }

      return ctrl;
   }

   /**
    * Builds the control from the shared string value and database name arrays; value is applied
    * only when it is not null.
    */
   public static final SelectInputCtrl newDropDown(String name, String value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpNewDropDownNameValue, (Object)null, (Object)null, name, value));
      }

      // getStrValues() and getDbNames() are called through the traced getters, so each adds its
      // own trace entries.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      if (value != null) {
         ctrl.setValue(value);
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)ctrl, jpNewDropDownNameValue);
      }

      return ctrl;
   }

   /**
    * Returns the shared static array itself, not a copy.
    */
   public static final ComparisonOperatorEnum[] getEnums() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnums, (Object)null, (Object)null));
      }

      // Reading the field into a local lets the afterReturning hook log the exact object returned.
      ComparisonOperatorEnum[] result = enums;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnums);
      }

      return result;
   }

   /**
    * Returns the shared public dbNames array itself, not a copy.
    */
   public static final String[] getDbNames() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetDbNames, (Object)null, (Object)null));
      }

      String[] result = dbNames;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetDbNames);
      }

      return result;
   }

   /**
    * Returns the shared public intValues array itself, not a copy.
    */
   public static final int[] getIntValues() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetIntValues, (Object)null, (Object)null));
      }

      int[] result = intValues;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIntValues);
      }

      return result;
   }

   /**
    * Matching is exact and case-sensitive, so "lt" finds nothing and the result is null.
    */
   public static final ComparisonOperatorEnum getEnumFromDbName(String dbName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromDbName, (Object)null, (Object)null, dbName));
      }

      // A null dbName also returns null, because no null key is ever stored.
      ComparisonOperatorEnum result = (ComparisonOperatorEnum)dbNameToEnum.get(dbName);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromDbName);
      }

      return result;
   }

   /**
    * Out-of-range codes such as 6 or -1 return null rather than throwing.
    */
   public static final ComparisonOperatorEnum getEnumFromIntValue(int intValue) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromIntValue, (Object)null, (Object)null, Conversions.intObject(intValue)));
      }

      // The key must be built as a String to match the map; getEnumFromIntValue(3) looks up "3"
      // and returns GE_ENUM.
      ComparisonOperatorEnum result = (ComparisonOperatorEnum)intValueToEnum.get("" + intValue);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromIntValue);
      }

      return result;
   }

   /**
    * Returns the shared public nonLocalizedStrValues array itself, not a copy.
    */
   public static final String[] getStrValues() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetStrValues, (Object)null, (Object)null));
      }

      String[] result = nonLocalizedStrValues;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetStrValues);
      }

      return result;
   }

   /**
    * With the current arrays this returns the same object as getEnumFromDbName for the same
    * string, but it reads the separate strValueToEnum map.
    */
   public static final ComparisonOperatorEnum getEnumFromStrValue(String strName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromStrValue, (Object)null, (Object)null, strName));
      }

      // An unmatched or null strName yields null, and the afterReturning hook still runs with that
      // null.
      ComparisonOperatorEnum result = (ComparisonOperatorEnum)strValueToEnum.get(strName);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromStrValue);
      }

      return result;
   }
}

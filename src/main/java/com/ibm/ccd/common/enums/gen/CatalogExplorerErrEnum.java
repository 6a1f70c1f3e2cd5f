/*
 * Defines a fixed set of two error values, each carrying a database name, a display string and an
 * int code, and lets callers list them, look them up by any of the three keys, or build a
 * drop-down control from them. The parallel arrays give the values. A first static block builds
 * tracing descriptors, the field initializers then create the instances, and a later static block
 * fills three lookup maps from the arrays. Every public method and the constructor report entry
 * and result to a tracing aspect, but only while its enabling check returns true.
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
 * Instances exist only as the two public constants, because the constructor is private.
 */
public final class CatalogExplorerErrEnum
  extends NonLocalizedEnum
{
  /**
   * Keys are database names, int codes stored as strings, and display strings; each value is one
   * of the enum instances.
   */
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  private static Map strValueToEnum = new HashMap();

  // Static join points used by the tracing aspect
  private static final JoinPoint.StaticPart constructorJoinPoint;
  private static final JoinPoint.StaticPart newDropDownJoinPoint;
  private static final JoinPoint.StaticPart newDropDownWithValueJoinPoint;
  private static final JoinPoint.StaticPart getEnumsJoinPoint;
  private static final JoinPoint.StaticPart getDbNamesJoinPoint;
  private static final JoinPoint.StaticPart getIntValuesJoinPoint;
  private static final JoinPoint.StaticPart getEnumFromDbNameJoinPoint;
  private static final JoinPoint.StaticPart getEnumFromIntValueJoinPoint;
  private static final JoinPoint.StaticPart getStrValuesJoinPoint;
  private static final JoinPoint.StaticPart getEnumFromStrValueJoinPoint;

  /**
   * This block must come before the field initializers: the constructor uses the constructor
   * descriptor, so it has to be assigned before any instance is built.
   */
  static
  {
    try
    {
      // The factory takes the class object, and each descriptor records a member's name, parameter
      // types and return type for the tracing aspect.
      Factory factory = new Factory("CatalogExplorerErrEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum"));
      constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
      newDropDownJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
      newDropDownWithValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
      getEnumsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum;"), 64);
      getDbNamesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "", "", "", "[Ljava.lang.String;"), 68);
      getIntValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "", "", "", "[I"), 72);
      getEnumFromDbNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum"), 76);
      getEnumFromIntValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum"), 80);
      getStrValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "", "", "", "[Ljava.lang.String;"), 91);
      getEnumFromStrValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum", "java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum"), 95);
    }
    catch (Throwable thrown)
    {
      // Calling this through a throw statement tells the compiler the block cannot finish
      // normally, so each final descriptor counts as assigned without a catch-all default.
      throw rethrow(thrown);
    }
  }

  /**
   * These three arrays line up by index: position i in each describes the same value, and all of
   * them must keep the same length.
   */
  public static final String[] dbNames = { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
  public static final String[] nonLocalizedStrValues = { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
  public static final int[] intValues = { 0, 1 };
  public static final int E_ITEM_DELETE_FAILED = 0;
  /**
   * Each constant is built from the same index in every array, so index 0 yields database name,
   * string and code for the delete failure.
   */
  public static final CatalogExplorerErrEnum E_ITEM_DELETE_FAILED_ENUM = new CatalogExplorerErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]);
  public static final int E_ITEM_VALIDATION_ERRORS = 1;
  public static final CatalogExplorerErrEnum E_ITEM_VALIDATION_ERRORS_ENUM = new CatalogExplorerErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]);
  /**
   * The order must match the arrays, since the later static block pairs enums[i] with dbNames[i],
   * nonLocalizedStrValues[i] and intValues[i].
   */
  private static final CatalogExplorerErrEnum[] enums = { E_ITEM_DELETE_FAILED_ENUM, E_ITEM_VALIDATION_ERRORS_ENUM };
  
  /**
   * Stores the three values through the superclass first, then passes them to the tracing hook,
   * with the int boxed into the argument array.
   */
  private CatalogExplorerErrEnum(String dbName, String str, int intValue)
  {
    super(dbName, str, intValue);
    if (WPCAllTracing.ajc$if_1()) {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      Object[] args = new Object[] { dbName, str, Conversions.intObject(intValue) };
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this, args));
    }
  }
  
  /**
   * Returns the shared internal array itself, not a copy, so any change a caller makes to an
   * element is seen by every later caller.
   */
  public static final CatalogExplorerErrEnum[] getEnums()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumsJoinPoint, null, null));
    }
    CatalogExplorerErrEnum[] result = enums;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumsJoinPoint);
    }
    return result;
  }
  
  /**
   * Like getEnums, returns the shared dbNames array itself.
   */
  public static final String[] getDbNames()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getDbNamesJoinPoint, null, null));
    }
    String[] result = dbNames;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDbNamesJoinPoint);
    }
    return result;
  }
  
  public static final int[] getIntValues()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getIntValuesJoinPoint, null, null));
    }
    int[] result = intValues;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getIntValuesJoinPoint);
    }
    return result;
  }
  
  /**
   * An exact-match lookup. A name that is not present returns null and does not throw, and a null
   * name also returns null because no null key is ever stored.
   */
  public static final CatalogExplorerErrEnum getEnumFromDbName(String dbName)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromDbNameJoinPoint, null, null, dbName));
    }
    CatalogExplorerErrEnum result = (CatalogExplorerErrEnum)dbNameToEnum.get(dbName);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromDbNameJoinPoint);
    }
    return result;
  }
  
  /**
   * The int is turned into its decimal string before the lookup, matching how the map was filled:
   * 1 becomes "1" and finds the validation-errors value, while 7 returns null.
   */
  public static final CatalogExplorerErrEnum getEnumFromIntValue(int intValue)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromIntValueJoinPoint, null, null, Conversions.intObject(intValue)));
    }
    CatalogExplorerErrEnum result = (CatalogExplorerErrEnum)intValueToEnum.get(String.valueOf(intValue));
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromIntValueJoinPoint);
    }
    return result;
  }
  
  /**
   * Returns the shared nonLocalizedStrValues array itself.
   */
  public static final String[] getStrValues()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getStrValuesJoinPoint, null, null));
    }
    String[] result = nonLocalizedStrValues;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getStrValuesJoinPoint);
    }
    return result;
  }
  
  /**
   * Keys here are the display strings. They are currently identical to the database names, so both
   * lookups give the same answer for the same text.
   */
  public static final CatalogExplorerErrEnum getEnumFromStrValue(String strName)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromStrValueJoinPoint, null, null, strName));
    }
    CatalogExplorerErrEnum result = (CatalogExplorerErrEnum)strValueToEnum.get(strName);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromStrValueJoinPoint);
    }
    return result;
  }
  
  /**
   * This block runs after the instance fields above it, in source order, so enums is already
   * filled when the maps are built. If it were moved above those fields, it would fail with a
   * NullPointerException.
   */
  static
  {
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Codes are stored under their string form, so every lookup must convert the int the same
      // way.
      intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
    }
    // This loop is bounded by dbNames.length, so it depends on nonLocalizedStrValues and enums
    // being the same length. A duplicate string would leave only the last matching value in the
    // map.
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }
  
  /**
   * Delegates with a null value, so the new control gets no setValue call. Tracing fires twice:
   * once here and once in the two-argument overload.
   */
  public static final SelectInputCtrl newDropDown(String name)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownJoinPoint, null, null, name));
    }
    SelectInputCtrl result = newDropDown(name, null);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, newDropDownJoinPoint);
    }
    return result;
  }
  
  /**
   * Builds a fresh control on each call from the display strings and database names, then
   * preselects value only if one is given.
   */
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownWithValueJoinPoint, null, null, name, value));
    }
    // The two array getters each fire their own tracing hooks too, and the control receives the
    // shared arrays they return.
    SelectInputCtrl localSelectInputCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // A null value skips setValue entirely, so whatever initial selection the control chooses
    // stays in place.
    if (value != null) {
      localSelectInputCtrl.setValue(value);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localSelectInputCtrl, newDropDownWithValueJoinPoint);
    }
    return localSelectInputCtrl;
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast is never checked at run time, so the original throwable, checked or not,
    // is thrown unchanged and never wrapped.
    throw (T) thrown;
  }
}

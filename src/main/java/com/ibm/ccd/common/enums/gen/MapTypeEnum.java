/*
 * Defines a fixed set of six map-type values, each pairing a stored database code, a message index
 * for its display label and an integer value, built from parallel arrays. Static initializers
 * create the instances first and then index them by code and by integer in hash maps. Label work
 * resolves messages through the current context on every call. The dropdown helpers feed those
 * labels and the codes into a select control.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for the map type values
 */

public final class MapTypeEnum extends com.ibm.ccd.common.enums.Enum {

  /**
   * The three arrays are parallel: position i in each describes the same instance, so entries must
   * be added, removed or reordered together.
   */
  public static final String[] dbNames = {
    "IIM" ,
    "IOM" ,
    "ICM" ,
    "CCM" ,
    "COM" ,
    "UOM",        };

  public static final int[] strIndices = {
    8143 ,
    8144 ,
    8145 ,
    8146 ,
    8147 ,
    8148,        };

  public static final int[] intValues = {
   0 ,
   1 ,
   2 ,
   3 ,
   4 ,
   5 };

  private static final MapTypeEnum[] enums;
  static {
    // This block must run before the *_ENUM fields and the lookup maps below, since static
    // initializers run in textual order and both read from enums.
    enums = new MapTypeEnum[] {
      new MapTypeEnum(dbNames[0], strIndices[0], intValues[0]) ,
      new MapTypeEnum(dbNames[1], strIndices[1], intValues[1]) ,
      new MapTypeEnum(dbNames[2], strIndices[2], intValues[2]) ,
      new MapTypeEnum(dbNames[3], strIndices[3], intValues[3]) ,
      new MapTypeEnum(dbNames[4], strIndices[4], intValues[4]) ,
      new MapTypeEnum(dbNames[5], strIndices[5], intValues[5]) };
  }

  /**
   * These constants equal the array positions and the intValues, e.g. COM is 4 and COM_ENUM is
   * enums[4] with intValue 4.
   */
  public static final int IIM = 0;
  public static final int IOM = 1;
  public static final int ICM = 2;
  public static final int CCM = 3;
  public static final int COM = 4;
  public static final int UOM = 5;

  public static final MapTypeEnum IIM_ENUM = enums[0];
  public static final MapTypeEnum IOM_ENUM = enums[1];
  public static final MapTypeEnum ICM_ENUM = enums[2];
  public static final MapTypeEnum CCM_ENUM = enums[3];
  public static final MapTypeEnum COM_ENUM = enums[4];
  public static final MapTypeEnum UOM_ENUM = enums[5];



  private static Map dbNameToEnum;
  private static Map intValueToEnum;
  static {
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Keys are the decimal string of the int value, e.g. "3" for CCM, so getEnumFromIntValue
      // must build the same string form.
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }

  private MapTypeEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  /**
   * Static utility method to create a new dropdown from this enum
   */
  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name, null);
  }

  /**
   * Static utility method to create a new dropdown with a specific value
   *   set from this enum
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
    // Labels go first and codes second, so the control shows message text while its values are the
    // database codes.
    SelectInputCtrl result = new SelectInputCtrl(name, getStrValues(),
                                                getDbNames());
    if (value != null) {
      result.setValue(value);
    }
    return result;
  }

  public static final MapTypeEnum[] getEnums() {
    // Returns the shared array itself, not a copy.
    return MapTypeEnum.enums;
  }

  public static final String[] getDbNames() {
    return MapTypeEnum.dbNames;
  }

  public static final int[] getIntValues() {
    return MapTypeEnum.intValues;
  }

  public static final MapTypeEnum getEnumFromDbName(String dbName) {
    // An unknown code, or null, finds no entry and yields null.
    return (MapTypeEnum) dbNameToEnum.get(dbName);
  }

  public static final MapTypeEnum getEnumFromIntValue(int intValue) {
    // An unknown value such as 9 yields null.
    return (MapTypeEnum) intValueToEnum.get("" + intValue);
  }

  public static final String[] getStrValues() {
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int ii = 0; ii < strIndices.length; ii++) {
      // Resolved on each call, so the labels follow whichever context is current when called.
      strValues[ii] = ctx.getMessage(strIndices[ii], null);
    }
    return strValues;
  }

  public static final MapTypeEnum getEnumFromStrValue(String strName) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    for (int ii = 0; ii < strIndices.length; ii++) {
      // Compares freshly resolved labels in array order and returns the first match.
      if (ctx.getMessage(strIndices[ii], null).equals(strName)) {
        return enums[ii];
      }
    }
    // No label matched, so the error message carries strName as its argument.
    throw new AustinException(ctx.getErrorMessage(
                                    (ResourceList.COMMON_ERROR_NO_STRING_FOUND),
                                     new Object[] {strName}));
  }


}

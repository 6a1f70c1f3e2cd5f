/*
 * Defines a fixed set of two attribute-group types, each carrying a database name, a non-localized
 * string and an int code. The three parallel arrays are matched by position to build the
 * instances, and the static block indexes those instances by each key. The lookup methods and the
 * drop-down helper then read these shared tables.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class AttributeGroupTypeEnum
  extends NonLocalizedEnum
{
  public static final String[] dbNames = { "GENERAL", "SEARCH_TEMPLATE" };
  public static final String[] nonLocalizedStrValues = { "GENERAL", "SEARCH_TEMPLATE" };
  public static final int[] intValues = { 0, 1 };
  /**
   * The three arrays must be declared above this line, because static initializers run in textual
   * order and they would still be null here.
   */
  private static final AttributeGroupTypeEnum[] enums = { new AttributeGroupTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new AttributeGroupTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]) };
  /**
   * These codes match intValues and the positions in enums.
   */
  public static final int GENERAL = 0;
  public static final int SEARCH_TEMPLATE = 1;
  public static final AttributeGroupTypeEnum GENERAL_ENUM = enums[0];
  public static final AttributeGroupTypeEnum SEARCH_TEMPLATE_ENUM = enums[1];
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  private static Map strValueToEnum = new HashMap();
  
  /**
   * The maps above are already created when this block runs. Int keys are stored as strings, so
   * code 1 becomes key "1".
   */
  static
  {
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      String intValueStr = "" + intValues[i];
      intValueToEnum.put(intValueStr, enums[i]);
    }
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }
  
  private AttributeGroupTypeEnum(String dbName, String nonLocalizedStrValue, int intValue)
  {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }
  
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    // Options show the string values and use the database names as their values.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }
  
  /**
   * This returns the shared array itself, so any writes into it change what every caller sees.
   */
  public static final AttributeGroupTypeEnum[] getEnums()
  {
    return enums;
  }
  
  public static final String[] getDbNames()
  {
    return dbNames;
  }
  
  public static final int[] getIntValues()
  {
    return intValues;
  }
  
  /**
   * An unknown or null name returns null.
   */
  public static final AttributeGroupTypeEnum getEnumFromDbName(String dbName)
  {
    return (AttributeGroupTypeEnum)dbNameToEnum.get(dbName);
  }
  
  public static final AttributeGroupTypeEnum getEnumFromIntValue(int intValue)
  {
    // The code is turned into the same string key the static block built, so 1 finds
    // SEARCH_TEMPLATE_ENUM.
    return (AttributeGroupTypeEnum)intValueToEnum.get("" + intValue);
  }
  
  public static final String[] getStrValues()
  {
    return nonLocalizedStrValues;
  }
  
  public static final AttributeGroupTypeEnum getEnumFromStrValue(String strName)
  {
    return (AttributeGroupTypeEnum)strValueToEnum.get(strName);
  }
}

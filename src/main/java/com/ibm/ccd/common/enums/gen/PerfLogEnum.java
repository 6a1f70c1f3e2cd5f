/*
 * Models a fixed set of five performance-log statistics, each with a database name, a message
 * index for its localized label and an integer code. Position i in the parallel arrays describes
 * the same instance. A static block fills two lookup maps for database names and integer codes,
 * while label lookups ask the current context for messages on each call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class PerfLogEnum
  extends com.ibm.ccd.common.enums.Enum
{
  public static final String[] dbNames = { "MIN_ELAPSED_TIME", "MAX_ELAPSED_TIME", "AVG_ELAPSED_TIME", "STDDEV_ELAPSED_TIME", "COUNT" };
  public static final int[] strIndices = { 9460, 9461, 9462, 9463, 9464 };
  public static final int[] intValues = { 0, 1, 2, 3, 4 };
  /**
   * Each instance takes element i of the three arrays above, so those arrays must stay equal in
   * length and order. The int constants below equal these positions.
   */
  private static final PerfLogEnum[] enums = { new PerfLogEnum(dbNames[0], strIndices[0], intValues[0]), new PerfLogEnum(dbNames[1], strIndices[1], intValues[1]), new PerfLogEnum(dbNames[2], strIndices[2], intValues[2]), new PerfLogEnum(dbNames[3], strIndices[3], intValues[3]), new PerfLogEnum(dbNames[4], strIndices[4], intValues[4]) };
  public static final int MIN_ELAPSED_TIME = 0;
  public static final int MAX_ELAPSED_TIME = 1;
  public static final int AVG_ELAPSED_TIME = 2;
  public static final int STDDEV_ELAPSED_TIME = 3;
  public static final int COUNT = 4;
  public static final PerfLogEnum MIN_ELAPSED_TIME_ENUM = enums[0];
  public static final PerfLogEnum MAX_ELAPSED_TIME_ENUM = enums[1];
  public static final PerfLogEnum AVG_ELAPSED_TIME_ENUM = enums[2];
  public static final PerfLogEnum STDDEV_ELAPSED_TIME_ENUM = enums[3];
  public static final PerfLogEnum COUNT_ENUM = enums[4];
  /**
   * Created here so the map exists before the static block at the end runs, since static
   * initializers run in textual order.
   */
  private static Map dbNameToEnum = new HashMap();
  // keyed by the decimal string form of the int value
  private static Map intValueToEnum = new HashMap();
  
  private PerfLogEnum(String dbName, int strIndex, int intValue)
  {
    super(dbName, strIndex, intValue);
  }
  
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }
  
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    // Labels come from the current context and are paired by position with the database names.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }
  
  public static final PerfLogEnum[] getEnums()
  {
    // Returns the shared array itself, so a caller's writes affect every user.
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
  
  public static final PerfLogEnum getEnumFromDbName(String dbName)
  {
    // An unknown name yields null.
    return (PerfLogEnum)dbNameToEnum.get(dbName);
  }
  
  public static final PerfLogEnum getEnumFromIntValue(int intValue)
  {
    // Builds a decimal string to match the map keys, so 2 looks up "2". An unknown code yields
    // null.
    return (PerfLogEnum)intValueToEnum.get("" + intValue);
  }
  
  public static final String[] getStrValues()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      strValues[i] = ctx.getMessage(strIndices[i], null);
    }
    return strValues;
  }
  
  public static final PerfLogEnum getEnumFromStrValue(String strName)
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // The first matching label wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {
        return enums[i];
      }
    }
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
  }
  
  static
  {
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      intValueToEnum.put("" + intValues[i], enums[i]);
    }
  }
}

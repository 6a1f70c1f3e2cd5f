package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * When a schedule is used, the type defines what to use to find the next desired date.
 */
public final class ScheduleTypeEnum extends com.ibm.ccd.common.enums.Enum {

  // Database names (the mapping of the enum values to the actual values used at the database level)
  public static final String[] dbNames = { "I", "O", "N", "H", "D", "W", "M", "Y" };

  // String index values - used for i18n, and as the unique identifiers for each enumeration
  public static final int[] strIndices = { 
    9727,
    9726,
    9728,
    9729,
    9730,
    9731,
    9732,
    9733
  };
  
  // Values
  public static final int[] intValues = { 0, 1, 2, 3, 4, 5, 6, 7 };
  
  // Integer assignments for each type
  public static final int IMMEDIATE = 0;
  /**
   * Each constant equals both its index in enums and its entry in intValues; for example, DAILY =
   * 4 matches enums[4] and intValues[4].
   */
  public static final int ONE_TIME = 1;
  public static final int MINUTE = 2;
  public static final int HOURLY = 3;
  public static final int DAILY = 4;
  public static final int WEEKLY = 5;
  public static final int MONTHLY = 6;
  public static final int YEARLY = 7;
  
  // Private initializer to create the instances
  private static final ScheduleTypeEnum[] enums = {
      new ScheduleTypeEnum(dbNames[0], strIndices[0], intValues[0]),
      new ScheduleTypeEnum(dbNames[1], strIndices[1], intValues[1]),
      new ScheduleTypeEnum(dbNames[2], strIndices[2], intValues[2]),
      new ScheduleTypeEnum(dbNames[3], strIndices[3], intValues[3]),
      new ScheduleTypeEnum(dbNames[4], strIndices[4], intValues[4]),
      new ScheduleTypeEnum(dbNames[5], strIndices[5], intValues[5]),
      new ScheduleTypeEnum(dbNames[6], strIndices[6], intValues[6]),
      new ScheduleTypeEnum(dbNames[7], strIndices[7], intValues[7])
  };
  
  // Public access to instances
  public static final ScheduleTypeEnum IMMEDIATE_ENUM = enums[0];
  /**
   * The indexes here must match the integer constants above.
   */
  public static final ScheduleTypeEnum ONE_TIME_ENUM = enums[1];
  public static final ScheduleTypeEnum MINUTE_ENUM = enums[2];
  public static final ScheduleTypeEnum HOURLY_ENUM = enums[3];
  public static final ScheduleTypeEnum DAILY_ENUM = enums[4];
  public static final ScheduleTypeEnum WEEKLY_ENUM = enums[5];
  public static final ScheduleTypeEnum MONTHLY_ENUM = enums[6];
  public static final ScheduleTypeEnum YEARLY_ENUM = enums[7];

  // Maps for lookups
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  static {
    // Index i ties dbNames, strIndices, intValues and enums together, so all four arrays must keep
    // the same length and order.
    for (int i=0; i<dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Integer keys are stored as strings, so lookups must build the key the same way; for
      // example, 4 becomes "4" and maps to DAILY_ENUM.
      intValueToEnum.put(intValues[i] + "", enums[i]);
    }
  }
  
  /*
   * Private constructor.
   */
  private ScheduleTypeEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }
  
  /**
   * Gets a dropdown.
   * 
   * @param name Name of the drop (the label)
   */
  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name, null);
  }

  /**
   * Gets a dropdown with a default selected value.
   * 
   * @param name Name of the drop (the label)
   * @param value Selected value (for presentation of default value).
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
    // Labels and database names are parallel, so label i is shown and dbNames[i] is submitted.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // A null value leaves the control's own default selection in place.
    if (value != null) ctrl.setValue(value); 
    return ctrl;
  }
  
  /**
   * Gets the actual enumeration values in an array.
   */
  public static final ScheduleTypeEnum[] getEnums() {
    // The shared array is returned, so a caller changing it changes it for every user of the
    // class.
    return enums;
  }
  
  /**
   * Gets the database names for each type.
   */
  public static final String[] getDbNames() {
    return dbNames;
  }
  
  /**
   * Gets all the int values for each enum.
   */
  public static final int[] getIntValues() {
    return intValues;
  }
  
  /**
   * Gets the enum for a specific database name.
   * 
   * @param dbName Name of the database to get the enum for.
   */
  public static final ScheduleTypeEnum getEnumFromDbName(String dbName) {
    // This returns null for an unknown name, and the match is case-sensitive.
    return (ScheduleTypeEnum)dbNameToEnum.get(dbName);
  }
  
  /**
   * Gets the enum for a specific integer value.
   * 
   * @param intValue Used to retrieve the enumeration information.
   */
  public static final ScheduleTypeEnum getEnumFromIntValue(int intValue) {
    // This returns null for any value outside 0 to 7.
    return (ScheduleTypeEnum)intValueToEnum.get(intValue + "");
  }
  
  /**
   * Retrieves an array of string values that are suitable for presentation for each schedule type.
   */
  public static final String[] getStrValues() {
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] values = new String[strIndices.length];
    for (int i=0; i<strIndices.length; i++) {
      // Labels come from the current context's locale, in the same order as enums.
      values[i] = ctx.getMessage(strIndices[i], null);
    }
    return values;
  }
  
  /**
   * Looks up the enumeration for a specific string value.
   * 
   * @param strName Name to lookup the enum for.
   * @throws AustinException If no enum matches the value.
   */
  public static final ScheduleTypeEnum getEnumFromStrValue(String strName) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    for (int i=0; i<strIndices.length; i++) {
      // This only matches text in the current context's locale, and the first equal label wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {
        return enums[i];
      }
    }
    
    // Throw a no enum found for this one
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName } ));
  }
}

package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration
 */

public final class ObjectGroupEnum
    extends com.ibm.ccd.common.enums.Enum {

  /** Well-known values      */
  public static final int DEFAULT = 0;

  /** The properties of each enum value, in a list      */
  /**
   * To add an enum value, change dbNames and strIndices.
   */
  public static final String dbNames[] = {
    "Default",
  };

  /**
   * This is an array of strIndices mapped into db enum value.  Note, value
   * and number of strIndices have to match.
   */
  public static final int strIndices[] = {
    1129,
  };
  /**
   * This is an array of the integer values of the enum values, one per
   * db name.
   */
  public static final int intValues[] = new int[dbNames.length];

  /**
   * Storage for all the enum values.  This array is populated during
   * class load.
   */
  private static final ObjectGroupEnum enums[] =
     { new ObjectGroupEnum(dbNames[0], strIndices[0], intValues[0]) };

  /** Convenience shortcut for the default enum value     */
  public static final ObjectGroupEnum DEFAULT_ENUM = enums[DEFAULT];

  /** Index the enum values by their db name     */
  private static Map dbNameToEnum = new HashMap();

  /** Index the enum values by their integer value     */
  private static Map intValueToEnum = new HashMap();

  static {
    // Index the enum values by db name and integer value at class load
    for (int i = 0; i < dbNames.length; i++) {
      // This block depends on declaration order: enums and both maps are initialized above it, so
      // they are already filled when it runs. Moving it higher would leave them null.
      dbNameToEnum.put(dbNames[i], enums[i]);
      // The key is the decimal string of the int value, such as "0" for DEFAULT.
      // getEnumFromIntValue must build the key the same way, or lookups will miss.
      intValueToEnum.put((new Integer(intValues[i])).toString(), enums[i]);
    }
  }

  /**
   * enum constructor; leave private
   */
  private ObjectGroupEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  //////////////////////////////////////////////////////////////////////
  // Drop down box

  /**
   * This method builds a single-select drop down box for the enumeration
   * with no value selected.
   *
   * @param name                    The name of the drop down box.
   *
   * @return                        The drop down widget.
   */
   public static final SelectInputCtrl newDropDown(String name) {    
    // Passing null means no entry is preselected.
    return newDropDown(name, null);
  }

  /**
   * We support drop downs with a default value.
   *
   * @param string name             The name of the widget
   * @param string value            The value selected
   * @return SelectInputCtrl
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
    // The labels and db names are passed as parallel arrays, so index i of each must describe the
    // same enum value.
    SelectInputCtrl ctrl =
        new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }

  //////////////////////////////////////////////////////////////////////
  // Static methods

  /**
   * This method returns the list of all enum values.
   *
   * @return                        The list of all enum values.
   */
  public static final ObjectGroupEnum[] getEnums() {
    return enums;
  }

  /**
   * This method returns an array containing the enum database name values.
   *
   * @return                        The array containing the enum database
   *                                name values.
   */
  public static final String[] getDbNames() {
    return dbNames;
  }

  /**
   * This method returns an array containing the enum integer name values.
   *
   * @return                        The array containing the enum integer
   *                                name values.
   */
  public static final int[] getIntValues() {
    return intValues;
  }

  /**
   * This method is used to get an enum constant given the database name
   * of the enum.
   *
   * @param dbName    The database name of the enum constant to get.
   *
   * @return          The enum constant associated with the specified
   *                  database name.
   */
  public static final ObjectGroupEnum getEnumFromDbName(String dbName) {
    // An unknown db name gives null, not an exception.
    return (ObjectGroupEnum) dbNameToEnum.get(dbName);
  }

  /**
   * This method is used to get an enum constant given the integer value
   * of the enum.
   *
   * @param intValue  The integer value of the enum constant to get.
   *
   * @return          The enum constant associated with the specified
   *                  integer value.
   */
  public static final ObjectGroupEnum getEnumFromIntValue(int intValue) {
    // The int is turned into the same string key used at class load. An unmatched value gives
    // null.
    return (ObjectGroupEnum)
      intValueToEnum.get(new Integer(intValue).toString());
  }

  /**
   * This method returns an array of strings of the names associated
   * with each of the enum values.  This is to be used to present the
   * enum values to the user for display and selection purposes.
   *
   * @return   The array of strings of the names associated with each
   *           of the enum values, in the order of the enum values.
   */
  public static final String[] getStrValues() {
    AustinContext ctx = AustinContext.getCurrentContext();
    String values[] = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      // Labels are resolved through the current context each time this is called, so they follow
      // that context's messages. They keep the same order as dbNames.
      values[i] = ctx.getMessage(strIndices[i], null);
    }
    return values;
  }

  /**
   * This method is used to get an enum constant given the string value
   * of the enum.  Note, the intValue is a reference, the string value is
   * what will be presented to the user.
   *
   * @param strName   The string value of the enum constant to get.
   *
   * @return          The enum constant associated with the specified
   *                  string value.
   */
  public static final ObjectGroupEnum getEnumFromStrValue(
  String strName) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      // This compares against the resolved display text, so the name must match the current
      // context's message exactly. The first match wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {
        return enums[i];
      }
    }
    // Unlike the db-name and int lookups, a miss here throws instead of returning null.
    throw new AustinException(ctx.getErrorMessage(
      ResourceList.COMMON_ERROR_NO_STRING_FOUND,
        new Object[] {strName}));
  }

}

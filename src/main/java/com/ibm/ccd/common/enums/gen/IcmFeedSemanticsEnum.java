/*
 * Defines a single-constant enumeration whose one entry links a database code, an integer value
 * and a message index for a localized label. The static arrays are parallel by position, and the
 * enums array is built from position 0 of each. A static block then fills two lookup maps, keyed
 * by database name and by the integer as a string. The localized labels are resolved through the
 * current AustinContext on every call, and they feed both the drop-down builder and the reverse
 * lookup by label.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class IcmFeedSemanticsEnum extends com.ibm.ccd.common.enums.Enum {
  //All constants and strings are listed above the constructor.
  public static final int[] strIndices = { 4743 };
  /**
   * Entries at the same index in strIndices, dbNames, intValues and enums describe one constant,
   * so any new constant must be added at the same position in all four.
   */
  public static final String[] dbNames = { "U" };
  public static final int[] intValues = { 0 };

  //All enums are listed here.
  public static final int FEED_UPDATE = 0;

  private static final IcmFeedSemanticsEnum[] enums = { new IcmFeedSemanticsEnum(dbNames[0], strIndices[0], intValues[0]) };

  public static final IcmFeedSemanticsEnum FEED_UPDATE_ENUM = enums[FEED_UPDATE];

  // Our constructor and methods
  private static Map dbNameToEnum = null;
  private static Map intValueToEnum = null;

  private IcmFeedSemanticsEnum(String p_dbName, int p_strIndex, int p_intValue) {
    super(p_dbName, p_strIndex, p_intValue);
  }

  public static final SelectInputCtrl newDropDown(String inName) {
    return newDropDown(inName, null);
  }

  /**
   * Labels come from getStrValues and submitted values from getDbNames, so selecting the label at
   * index i submits dbNames[i].
   */
  public static final SelectInputCtrl newDropDown(String inName, String initVal) {
    SelectInputCtrl newDropDown = new SelectInputCtrl(inName, getStrValues(), getDbNames());
    if (initVal != null) {
      newDropDown.setValue(initVal);
    }
    return newDropDown;
  }

  public static final IcmFeedSemanticsEnum[] getEnums() {
    return enums;
  }

  public static final String[] getDbNames() {
    return (String[]) dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  public static final IcmFeedSemanticsEnum getEnumFromDbName(String dbName) {
    return (IcmFeedSemanticsEnum) dbNameToEnum.get(dbName);
  }

  public static final IcmFeedSemanticsEnum getEnumFromIntValue(int intVal) {
    // The int is turned into a string key to match the static block, so 0 becomes "0" and returns
    // FEED_UPDATE_ENUM; an unknown value gets null from the map.
    return (IcmFeedSemanticsEnum) intValueToEnum.get(intVal + "");
  }

  public static final String[] getStrValues() {
    AustinContext contxt = AustinContext.getCurrentContext();

    String[] result = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      result[i] = contxt.getMessage(strIndices[i], null);
    }
    return result;
  }

  /**
   * This scans the labels in index order and returns the first exact, case-sensitive match; if
   * nothing matches, it throws rather than returning null.
   */
  public static final IcmFeedSemanticsEnum getEnumFromStrValue(String strName) throws AustinException {
    AustinContext contxt = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++) {
      if (contxt.getMessage(strIndices[i], null).equals(strName)) {
        return enums[i];
      }
    }
    throw new AustinException(contxt.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
  }

  /*
   * This initializer section processes the static lists
   */
  static {
    // This block runs after the `= null` initializers above because it comes later in the source,
    // so the maps it builds are not overwritten.
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();

    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      intValueToEnum.put(intValues[i] + "", enums[i]);
    }
  }
}

/*
 * Defines a closed set of four values, each holding a database name, a message index and an int
 * value. Three parallel arrays are indexed by the int constants, and the instances and both lookup
 * maps are built from them, so a new value must sit at the same position in each. Lookups by
 * database name or int value use maps filled once at class initialization, while label lookups
 * resolve message indices through the current context on every call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SpecEntryType extends com.ibm.ccd.common.enums.Enum {
  public static final String[] dbNames = {"SRC_OBJECT_ID", "SRC_ENTRY_NAME", "DST_OBJECT_ID", "DST_ENTRY_NAME" };
  public static final int[] strIndices = {8259, 8260, 8261, 8262 };
  public static final int[] intValues = {0, 1, 2, 3 };

  public static final int SRC_OBJECT_ID = 0;
  public static final int SRC_ENTRY_NAME = 1;
  public static final int DST_OBJECT_ID = 2;
  public static final int DST_ENTRY_NAME = 3;

  /**
   * Entry i is built from index i of all three arrays, so its position must equal the matching int
   * constant.
   */
  private static final SpecEntryType[] enums = {
    new SpecEntryType(dbNames[SRC_OBJECT_ID], strIndices[SRC_OBJECT_ID], intValues[SRC_OBJECT_ID]),
    new SpecEntryType(dbNames[SRC_ENTRY_NAME], strIndices[SRC_ENTRY_NAME], intValues[SRC_ENTRY_NAME]),
    new SpecEntryType(dbNames[DST_OBJECT_ID], strIndices[DST_OBJECT_ID], intValues[DST_OBJECT_ID]),
    new SpecEntryType(dbNames[DST_ENTRY_NAME], strIndices[DST_ENTRY_NAME], intValues[DST_ENTRY_NAME]),
  };

  public static final SpecEntryType SRC_OBJECT_ID_ENUM = enums[SRC_OBJECT_ID];
  public static final SpecEntryType SRC_ENTRY_NAME_ENUM = enums[SRC_ENTRY_NAME];
  public static final SpecEntryType DST_OBJECT_ID_ENUM = enums[DST_OBJECT_ID];
  public static final SpecEntryType DST_ENTRY_NAME_ENUM = enums[DST_ENTRY_NAME];

  private static Map dbNameToEnum = null;
  private static Map intValueToEnum = null;

  static {
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();

    // int values are keyed by their string form
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      intValueToEnum.put(intValues[i]+"", enums[i]);
    }
  }

  private SpecEntryType(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name, null);
  }

  public static final SelectInputCtrl newDropDown(String name, String value) {
    // Labels and database names share index order, so the option showing label i submits
    // dbNames[i].
    SelectInputCtrl ctrl = new SelectInputCtrl(name, SpecEntryType.getStrValues(), SpecEntryType.getDbNames());

    if (value != null) ctrl.setValue(value);

    return ctrl;
  }

  public static final SpecEntryType[] getEnums() {
    return enums;
  }

  public static final String[] getDbNames() {
    return dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  public static final SpecEntryType getEnumFromDbName(String dbName) {
    // Returns null for a name not in dbNames.
    return (SpecEntryType) dbNameToEnum.get(dbName);
  }

  public static final SpecEntryType getEnumFromIntValue(int intValue) {
    // Converts the int the same way the keys were built, so 2 becomes "2" and gives
    // DST_OBJECT_ID_ENUM; an unknown value gives null.
    return (SpecEntryType) intValueToEnum.get(intValue+"");
  }

  public static final String[] getStrValues() {
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] ret = new String[strIndices.length];

    for (int i = 0; i < strIndices.length; i++) ret[i] = ctx.getMessage(strIndices[i], null);

    return ret;
  }

  public static final SpecEntryType getEnumFromStrValue(String strName) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();

    for (int i = 0; i < strIndices.length; i++) {
      // Compares against labels in the current context's locale, so a label from another locale
      // matches nothing and reaches the exception.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) return enums[i];
    }

    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
  }
}

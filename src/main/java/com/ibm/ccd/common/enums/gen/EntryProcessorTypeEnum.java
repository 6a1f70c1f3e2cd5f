/*
 * Defines a fixed set of five entry processor types (item save, item macro, category save,
 * category macro and check out) as instances that carry a database name, a message index and an
 * int value. Three parallel arrays, filled in the first static block, hold these attributes by
 * position. Later static blocks build the instances from them, bind the public constants, and
 * index them in lookup maps. Callers look types up by database name, int value or display string,
 * or build a drop-down whose display text is fetched from the current context.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class EntryProcessorTypeEnum extends com.ibm.ccd.common.enums.Enum {
  
  /**
   * These three arrays are parallel: position i describes one entry, and the int constants below
   * double as indexes into them, so each constant must equal its own position.
   */
  public static final String[] dbNames;
  public static final int[] strIndices;
  public static final int[] intValues;
  //******************************************************************************************
  // Begin programmer edits.
  //******************************************************************************************
  
  public static final int ITEM_SAVE = 0;
  public static final int ITEM_MACRO = 1;
  public static final int CATEGORY_SAVE = 2;
  public static final int CATEGORY_MACRO = 3;
  public static final int CHECK_OUT = 4;
  
  //******************************************************************************************
  // End programmer edits.
  //******************************************************************************************

  public static final EntryProcessorTypeEnum ITEM_SAVE_ENUM;
  public static final EntryProcessorTypeEnum ITEM_MACRO_ENUM;
  public static final EntryProcessorTypeEnum CATEGORY_SAVE_ENUM;
  public static final EntryProcessorTypeEnum CATEGORY_MACRO_ENUM;
  public static final EntryProcessorTypeEnum CHECK_OUT_ENUM;

  static {
    
    //******************************************************************************************
    // Begin programmer edits.
    //******************************************************************************************
    dbNames = new String[] {"ITEM_SAVE", "ITEM_MACRO", "CATEGORY_SAVE", "CATEGORY_MACRO", "CHECK_OUT"};
    // Each entry is a message index resolved through the current context whenever display text is
    // needed, so no display string is stored here.
    strIndices = new int[] {8134, 8135, 8136, 8137, 8138};
    // Built from the constants, so intValues[i] equals i for every entry.
    intValues = new int[] {ITEM_SAVE, ITEM_MACRO, CATEGORY_SAVE,CATEGORY_MACRO, CHECK_OUT};
    //******************************************************************************************
    // End programmer edits.
    //******************************************************************************************
  }

  /**
   * Private, so the five instances made below are the only ones and can be compared by reference.
   */
  private EntryProcessorTypeEnum(String dbName,
                                 int strIndex,
                                 int intValue) {
    super(dbName, strIndex, intValue);
  }
    
  private static final EntryProcessorTypeEnum[] enums;
  
  static {
    // Static initializers run in textual order, so this block must stay after the one that fills
    // the arrays or it would read nulls.
    enums = new EntryProcessorTypeEnum[] {
                                          new EntryProcessorTypeEnum(dbNames[ITEM_SAVE], strIndices[ITEM_SAVE], intValues[ITEM_SAVE]),
                                          new EntryProcessorTypeEnum(dbNames[ITEM_MACRO], strIndices[ITEM_MACRO], intValues[ITEM_MACRO]),
                                          new EntryProcessorTypeEnum(dbNames[CATEGORY_SAVE], strIndices[CATEGORY_SAVE], intValues[CATEGORY_SAVE]),
                                          new EntryProcessorTypeEnum(dbNames[CATEGORY_MACRO], strIndices[CATEGORY_MACRO], intValues[CATEGORY_MACRO]),
                                          new EntryProcessorTypeEnum(dbNames[CHECK_OUT], strIndices[CHECK_OUT], intValues[CHECK_OUT])
                                        };
  }
                
  /**
   * Filled once in the static block below and only read after that.
   */
  private static Map dbNameToEnum;
  private static Map intValueToEnum;
  
  static {
    //******************************************************************************************
    // Begin programmer edits.
    //******************************************************************************************
    
    ITEM_SAVE_ENUM = enums[ITEM_SAVE];
    ITEM_MACRO_ENUM = enums[ITEM_MACRO];
    CATEGORY_SAVE_ENUM = enums[CATEGORY_SAVE];
    CATEGORY_MACRO_ENUM = enums[CATEGORY_MACRO];
    CHECK_OUT_ENUM = enums[CHECK_OUT];
   
    //******************************************************************************************
    // End programmer edits.
    //******************************************************************************************
    
    dbNameToEnum = new HashMap();
    // int values are keyed by their string form
    intValueToEnum = new HashMap();
    // Indexes enums by dbNames.length, which relies on both arrays having the same length and
    // order.
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put (dbNames[i], enums[i]);
      // An int of 3 is stored under the key "3"; the lookup by int builds its key the same way.
      intValueToEnum.put (intValues[i] + "", enums[i]);
    }
  }

  //********************************
  // API Methods
  //********************************

  public static final SelectInputCtrl newDropDown(String name) {
    // A null value skips setValue, leaving the control's own default selection.
    return newDropDown(name, null);
  }
  
  public static final SelectInputCtrl newDropDown(String name, String value) {
    // Display strings and database names are passed in the same order, so each label lines up with
    // its name.
    SelectInputCtrl selectDD = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      selectDD.setValue(value);
    }
    return selectDD;
  }
  
  public static final EntryProcessorTypeEnum[] getEnums() {
    return enums;
  }
  
  public static final String [] getDbNames() {
    return dbNames;
  }  
   
  public static final int[] getIntValues() {
    return intValues;
  }

  /**
   * Yields null for an unknown name, and for null, since no null key is stored.
   */
  public static final EntryProcessorTypeEnum getEnumFromDbName(String dbName) {
    return (EntryProcessorTypeEnum)dbNameToEnum.get(dbName);
  }

  public static final EntryProcessorTypeEnum getEnumFromIntValue(int intValue) {
    // For example, 4 becomes "4" and returns CHECK_OUT_ENUM, while 7 finds no key and returns
    // null.
    return (EntryProcessorTypeEnum)intValueToEnum.get(intValue + "");
  }

  /**
   * Resolved again on every call from the current context, so two contexts may see different text.
   */
  public static final String[] getStrValues() {
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] strVals = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++) {
      strVals[i] = ctx.getMessage(strIndices[i], null);
    }
    return strVals;
  }

  /**
   * Scans in array order, resolving each message and comparing it exactly and case-sensitively
   * with strName, so the first match wins; if nothing matches it throws an error built from
   * COMMON_ERROR_NO_STRING_FOUND, with strName as its argument.
   */
  public static final EntryProcessorTypeEnum getEnumFromStrValue(String strName)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    for (int i = 0; i < strIndices.length; i++)
    {
      String strVal = ctx.getMessage(strIndices[i], null);
      if (strVal.equals(strName))
      {
        return enums[i];
      }
    }

    Object[] args = new Object[] {strName};
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, args));
  }

}

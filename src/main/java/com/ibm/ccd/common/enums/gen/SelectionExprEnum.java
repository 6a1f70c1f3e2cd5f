/*
 * Defines the sixteen operators and keywords of selection expressions, each described by three
 * parallel tables: its db name, its written form and its int value. The enums array is built from
 * those tables index by index, and the named int and *_ENUM constants point into it. The static
 * block then fills three lookup maps, so a value can be found by any of the three forms; a lookup
 * of anything not in the tables returns null.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The operators and literal keywords of selection expressions. The non-localized string of each
 * is how it is written in an expression.
 */
public final class SelectionExprEnum
  extends NonLocalizedEnum
{
  /**
   * Entry i of dbNames, nonLocalizedStrValues and intValues describes the same value, so changing
   * one table without the others mismatches the enums and the maps.
   */
  public static final String[] dbNames = {
    "AND", "OR", "NOT", "BEGINSWITH",
    "ENDSWITH", "CONTAINS", "ISEMPTY", "EQ",
    "NE", "LT", "LE", "GT",
    "GE", "TRUE", "FALSE", "NULL"
  };
  /**
   * The written form differs from the db name for the text operators and comparisons: BEGINSWITH
   * is written "BEGINS WITH" and EQ is written "=".
   */
  public static final String[] nonLocalizedStrValues = {
    "AND", "OR",
    "NOT", "BEGINS WITH",
    "ENDS WITH", "CONTAINS",
    "IS EMPTY", "=",
    "<>", "<",
    "<=", ">",
    ">=", "TRUE",
    "FALSE", "NULL"
  };
  public static final int[] intValues = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
  /**
   * Static fields initialize in textual order, so this array must come after the three tables it
   * reads.
   */
  private static final SelectionExprEnum[] enums = {
    new SelectionExprEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
    new SelectionExprEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
    new SelectionExprEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
    new SelectionExprEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
    new SelectionExprEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
    new SelectionExprEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
    new SelectionExprEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
    new SelectionExprEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
    new SelectionExprEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
    new SelectionExprEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
    new SelectionExprEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
    new SelectionExprEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
    new SelectionExprEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
    new SelectionExprEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
    new SelectionExprEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
    new SelectionExprEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15])
  };
  /**
   * Each int constant equals its enum's index in enums, so EQ is 7 and enums[7] is EQ_ENUM.
   */
  public static final int AND = 0;
  public static final int OR = 1;
  public static final int NOT = 2;
  public static final int BEGINSWITH = 3;
  public static final int ENDSWITH = 4;
  public static final int CONTAINS = 5;
  public static final int ISEMPTY = 6;
  public static final int EQ = 7;
  public static final int NE = 8;
  public static final int LT = 9;
  public static final int LE = 10;
  public static final int GT = 11;
  public static final int GE = 12;
  public static final int TRUE = 13;
  public static final int FALSE = 14;
  public static final int NULL = 15;
  public static final SelectionExprEnum AND_ENUM = enums[0];
  public static final SelectionExprEnum OR_ENUM = enums[1];
  public static final SelectionExprEnum NOT_ENUM = enums[2];
  public static final SelectionExprEnum BEGINSWITH_ENUM = enums[3];
  public static final SelectionExprEnum ENDSWITH_ENUM = enums[4];
  public static final SelectionExprEnum CONTAINS_ENUM = enums[5];
  public static final SelectionExprEnum ISEMPTY_ENUM = enums[6];
  public static final SelectionExprEnum EQ_ENUM = enums[7];
  public static final SelectionExprEnum NE_ENUM = enums[8];
  public static final SelectionExprEnum LT_ENUM = enums[9];
  public static final SelectionExprEnum LE_ENUM = enums[10];
  public static final SelectionExprEnum GT_ENUM = enums[11];
  public static final SelectionExprEnum GE_ENUM = enums[12];
  public static final SelectionExprEnum TRUE_ENUM = enums[13];
  public static final SelectionExprEnum FALSE_ENUM = enums[14];
  public static final SelectionExprEnum NULL_ENUM = enums[15];
  /**
   * These maps must keep their initializers above the static block, or they would still be null
   * when it fills them.
   */
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  private static Map strValueToEnum = new HashMap();
  
  static
  {
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Keys are decimal strings, so 7 is stored under "7"; getEnumFromIntValue builds the same
      // form.
      String intValueStr = "" + intValues[i];
      intValueToEnum.put(intValueStr, enums[i]);
    }
    // Walks nonLocalizedStrValues by the length of dbNames, which holds while both tables are the
    // same length.
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }
  
  private SelectionExprEnum(String dbName, String nonLocalizedStrValue, int intValue)
  {
    super(dbName, nonLocalizedStrValue, intValue);
  }
  
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }
  
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    // The written forms and db names go in the same order, so entry i of each belongs to one
    // value; a non-null value then becomes the current selection.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }
  
  /**
   * Returns the shared array itself, so writes into it change what every caller sees; getDbNames,
   * getIntValues and getStrValues do the same.
   */
  public static final SelectionExprEnum[] getEnums()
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
  
  public static final SelectionExprEnum getEnumFromDbName(String dbName)
  {
    return (SelectionExprEnum)dbNameToEnum.get(dbName);
  }
  
  public static final SelectionExprEnum getEnumFromIntValue(int intValue)
  {
    // An int outside 0 to 15 matches no key and gives null.
    return (SelectionExprEnum)intValueToEnum.get("" + intValue);
  }
  
  public static final String[] getStrValues()
  {
    return nonLocalizedStrValues;
  }
  
  public static final SelectionExprEnum getEnumFromStrValue(String strName)
  {
    // Matches the written form exactly, so "BEGINS WITH" gives BEGINSWITH_ENUM while "BEGINSWITH"
    // gives null.
    return (SelectionExprEnum)strValueToEnum.get(strName);
  }
}

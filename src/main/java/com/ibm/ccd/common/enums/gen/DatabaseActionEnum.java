package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Static enumerator definition for DatabaseAction values.
 */
public final class DatabaseActionEnum extends com.ibm.ccd.common.enums.Enum {
  /**
   * These four arrays are parallel, so entry i of dbNames, strIndices, intValues and enums must
   * describe the same action. Add or reorder entries in all four together.
   */
  public static final String[] dbNames = { "INSERT", "DELETE", "UPDATE", "REPLACE", "D", "R", "U", "AGGREGATE_UPDATE", "X", "CCE" };
  public static final int[] strIndices = { 4705,4706,4707,4708,4709,4710,4711,4713,4712,4714 };
  public static final int[] intValues = { 0,1,2,3,4,5,6,7,8,9 };
  private static final DatabaseActionEnum[] enums = {
    new DatabaseActionEnum(dbNames[0],strIndices[0], intValues[0]),
    new DatabaseActionEnum(dbNames[1],strIndices[1], intValues[1]),
    new DatabaseActionEnum(dbNames[2],strIndices[2], intValues[2]),
    new DatabaseActionEnum(dbNames[3],strIndices[3], intValues[3]),
    new DatabaseActionEnum(dbNames[4],strIndices[4], intValues[4]),
    new DatabaseActionEnum(dbNames[5],strIndices[5], intValues[5]),
    new DatabaseActionEnum(dbNames[6],strIndices[6], intValues[6]),
    new DatabaseActionEnum(dbNames[7],strIndices[7], intValues[7]),
    new DatabaseActionEnum(dbNames[8],strIndices[8], intValues[8]),
    new DatabaseActionEnum(dbNames[9],strIndices[9], intValues[9])
  };
  /**
   * Each constant must equal the position of its action in enums and intValues, because the _ENUM
   * fields below index enums with it. For example, AGGREGATE_UPDATE = 7 selects dbNames[7],
   * "AGGREGATE_UPDATE".
   */
  public static final int INSERT = 0;
  public static final int DELETE = 1;
  public static final int UPDATE = 2;
  public static final int REPLACE = 3;
  public static final int FEED_DELETE = 4;
  public static final int FEED_REPLACE = 5;
  public static final int FEED_UPDATE = 6;

  public static final int AGGREGATE_UPDATE = 7;
  public static final int FEED_UNKNOWN = 8;
  public static final int CATALOG_TO_CATALOG_EXPORT = 9;
  
  
  /**
   * enums is declared above these fields, so it is already built when they read from it.
   */
  public static final DatabaseActionEnum INSERT_ENUM = enums[INSERT];
  public static final DatabaseActionEnum DELETE_ENUM = enums[DELETE];
  public static final DatabaseActionEnum UPDATE_ENUM = enums[UPDATE];
  public static final DatabaseActionEnum REPLACE_ENUM = enums[REPLACE];
  public static final DatabaseActionEnum FEED_DELETE_ENUM = enums[FEED_DELETE];
  public static final DatabaseActionEnum FEED_REPLACE_ENUM = enums[FEED_REPLACE];
  public static final DatabaseActionEnum FEED_UPDATE_ENUM = enums[FEED_UPDATE];
  public static final DatabaseActionEnum AGGREGATE_UPDATE_ENUM = enums[AGGREGATE_UPDATE];
  public static final DatabaseActionEnum FEED_UNKNOWN_ENUM = enums[FEED_UNKNOWN];
  public static final DatabaseActionEnum CATALOG_TO_CATALOG_EXPORT_ENUM = enums[CATALOG_TO_CATALOG_EXPORT];
  

  private static Map dbNameToEnum;
  private static Map intValueToEnum;

  static
  {
    // populate maps for lookups based on db names and int values
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();
    for(int i=0;i<dbNames.length;i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Keys are the decimal string of the int, such as 7 → "7". getEnumFromIntValue must build
      // its key the same way.
      intValueToEnum.put(intValues[i]+"", enums[i]);
    }
  }

  /**
   * Private constructor for static DatabaseAction objects.
   */
  private DatabaseActionEnum(String dbName, int strIndex, int intValue)
  {
    super(dbName, strIndex, intValue);
  }


  /**
   * Returns a SelectInputCtrl filled with the displayable names and the identifier Strings.
   * 
   * @param name The form field name.
   * @return The filled SelectInputCtrl.
   */
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }

  /**
   * Returns a SelectInputCtrl with the given value selected.
   * 
   * @param name The form field name.
   * @param value The form field value.
   * @return The filled SelectInputCtrl.
   */
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    // Option labels are the display messages and option values are dbNames, paired by index.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // With a null value, no selection is set on the control.
    if(value != null)
    {
      ctrl.setValue(value);
    }
    
    return ctrl;
  }

  /**
   * Returns an array containing all instances of Enumerator values.
   * 
   * @return The array of Enum values.
   */
  public static final DatabaseActionEnum[] getEnums()
  {
    // This returns the shared array itself, so any write to it is seen by every later caller. The
    // same holds for getDbNames and getIntValues.
    return enums;
  }

  /**
   * Returns the identifier String array.
   * 
   * @return The identifier String array.
   */
  public static final String[] getDbNames()
  {
    return dbNames;
  }

  /**
   * Returns integer values array.
   * 
   * @return The integer values array.
   */
  public static final int[] getIntValues()
  {
    return intValues;
  }

  /**
   * Returns the enum based on the dbName that was passed in.
   * 
   * @param dbName - The dbName we are trying to fetch the enum for
   *            
   * @return Matching enum or a null if none is found
   */
  public static final DatabaseActionEnum getEnumFromDbName (String dbName)
  {
    // An unknown name or a null name gives null, not an exception.
    return (DatabaseActionEnum)dbNameToEnum.get(dbName);
  }

  /**
   * Returns the enum based on the intValue that was passed in.
   * 
   * @param intValue - The int value we are trying to find the enum for
   * 
   * @return Matching enum or a null if none is found
   */
  public static final DatabaseActionEnum getEnumFromIntValue (int intValue)
  {
    return (DatabaseActionEnum)intValueToEnum.get(intValue+"");
  }

  /**
   * Returns the String array filled with all displayable names.
   * 
   * @return The filled String array.
   */
  public static final String[] getStrValues()
  {
    // Display names come from the current context on every call and are never cached.
    AustinContext ctx = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for(int i = 0; i < strIndices.length; i++)
    {
      strValues[i] = ctx.getMessage(strIndices[i], null);
    }

    return strValues;
  }


  /**
   * returns enum based on the string passed in by doing an
   * equals() on the strings of the enums.
   * 
   * @param strName is the string used to determine the enum
   * @return enum corresponding to the strName passes in
   * @throws AustinException if no enum matches the given string
   */
  public static final DatabaseActionEnum getEnumFromStrValue (String strName) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    for(int i = 0; i < strIndices.length; i++)
    {
      // This does an exact, case-sensitive match against the resolved display text, not against
      // dbNames.
      if(ctx.getMessage(strIndices[i], null).equals(strName))
      {
        return enums[i];
      }
    }
    // A null strName or text with no match ends up here.
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName} ));
  }

}

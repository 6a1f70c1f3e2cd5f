package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Data source type enumeration types
 */
public final class DataSourceTypeEnum extends com.ibm.ccd.common.enums.Enum {

  //--- Constants ---//

  public static final int PULL_FTP = 0;

  /**
   * Each constant is also the index into dbNames, strIndices, intValues and enums. The values must
   * stay 0-based and contiguous, and those arrays must keep the same order.
   */
  public static final int PULL_DB = 1;

  public static final int PUSH_WWW = 2;

  public static final int DOC_STORE = 3;

  public static final int STAGING_AREA = 4;

  //--- "Protected" List of Enums ---//

  public static final DataSourceTypeEnum PULL_FTP_ENUM;

  public static final DataSourceTypeEnum PULL_DB_ENUM;

  public static final DataSourceTypeEnum PUSH_WWW_ENUM;

  public static final DataSourceTypeEnum DOC_STORE_ENUM;

  public static final DataSourceTypeEnum STAGING_AREA_ENUM;

  //--- Class variables ---//

  /** A list of names for the enumeration */
  public static final String[] dbNames = {
    "PULL_FTP",                             //DataSourceTypeEnum.PULL_FTP
    "PULL_DB",                              //DataSourceTypeEnum.PULL_DB
    "PUSH_WWW",                             //DataSourceTypeEnum.PUSH_WWW
    "DOC_STORE",                            //DataSourceTypeEnum.DOC_STORE
    "STAGING_AREA",                         //DataSourceTypeEnum.STAGING_AREA
  };

  /** Message manager string indices */
  public static final int[] strIndices = {
    4700,                                   //DataSourceTypeEnum.PULL_FTP
    4701,                                   //DataSourceTypeEnum.PULL_DB
    4702,                                   //DataSourceTypeEnum.PUSH_WWW
    4703,                                   //DataSourceTypeEnum.DOC_STORE
    4704,                                   //DataSourceTypeEnum.STAGING_AREA
  };

  /** An integer version of the enums */
  public static final int[] intValues = {
    0,                                      //DataSourceTypeEnum.PULL_FTP
    1,                                      //DataSourceTypeEnum.PULL_DB
    2,                                      //DataSourceTypeEnum.PUSH_WWW
    3,                                      //DataSourceTypeEnum.DOC_STORE
    4,                                      //DataSourceTypeEnum.STAGING_AREA
  };

  /** The "private" list of enums */
  private static final DataSourceTypeEnum[] enums;

  /** The dbname -> enumeration mapping map */
  private static Map dbNameToEnum;

  /** The integer value -> enumeration mapping map */
  private static Map intValueToEnum;

  //--- Class initialization ---//

  /** Initializes the enums array and establishes the constants */
  static {
    // Build the enums array
    enums = new DataSourceTypeEnum[] {
      new DataSourceTypeEnum(dbNames[PULL_FTP], strIndices[PULL_FTP], intValues[PULL_FTP]),
      new DataSourceTypeEnum(dbNames[PULL_DB], strIndices[PULL_DB], intValues[PULL_DB]),
      new DataSourceTypeEnum(dbNames[PUSH_WWW], strIndices[PUSH_WWW], intValues[PUSH_WWW]),
      new DataSourceTypeEnum(dbNames[DOC_STORE], strIndices[DOC_STORE], intValues[DOC_STORE]),
      new DataSourceTypeEnum(dbNames[STAGING_AREA], strIndices[STAGING_AREA], intValues[STAGING_AREA])
    };

    // Build the constants
    PULL_FTP_ENUM = enums[PULL_FTP];
    // The constants are picked by array position, so they depend on the enums array following the
    // order of the constants.
    PULL_DB_ENUM = enums[PULL_DB];
    PUSH_WWW_ENUM = enums[PUSH_WWW];
    DOC_STORE_ENUM = enums[DOC_STORE];
    STAGING_AREA_ENUM = enums[STAGING_AREA];

    // Build lookup map(s)
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();
    // The loop runs over dbNames.length, so enums and intValues need at least that many entries.
    for(int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Keys are decimal strings (3 becomes "3"), so every lookup must convert with
      // Integer.toString as well, or it will never match.
      intValueToEnum.put(Integer.toString(intValues[i]), enums[i]);
    }
  }

  //--- Constructors ---//

  /**
   * Enum constructor (private - use PULL_FTP_ENUM, PULL_DB_ENUM, etc. constants)
   * @param dbName The database name of the enum
   * @param strIndex The String Manager index
   * @param intValue An integer representation of the enum
   */
  private DataSourceTypeEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  //--- Public methods ---//

  /**
   * Creates and returns a SelectInputCtrl representing this enum
   * @param name The name of the select input
   * @return A SelectInputCtrl containing the values for this enum
   */
  public static final SelectInputCtrl newDropDown(String name) {
    // A null value means no default selection is set.
    return(newDropDown(name, null));
  }

  /**
   * Creates and returns a SelectInputCtrl representing this enum
   * @param name The name of the select input
   * @param value The value to be selected by default
   * @return A SelectInputCtrl containing the values for this enum
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
    // Build a SelectInputCtrl object to return
    SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());

    // Set the default value if passed in
    if (value != null) {
      // The value is set only when one is given. Otherwise the control keeps its own default
      // selection.
      dropDown.setValue(value);
    }

    // Return
    return(dropDown);
  }

  /**
   * Returns a list of enums for this enum object
   * @return A list of enums (of this enum type)
   */
  public static final DataSourceTypeEnum[] getEnums() {
    // The shared array itself is returned, so writing into it changes what every caller sees.
    return(enums);
  }

  /**
   * Returns a list of DB names for this enum object
   * @return A list of enum names
   */
  public static final String[] getDbNames() {
    // This same array is passed to the drop-down as its option values, so those values are the db
    // names.
    return(dbNames);
  }

  /**
   * Returns a list of int values for this enum object
   * @return A list of enum (int) values
   */
  public static final int[] getIntValues() {
    // The shared array itself is returned, not a copy.
    return(intValues);
  }

  /**
   * Returns an enum instance matching a particular DB name.
   * @param dbName The db name of the enum desired
   * @return The enum instance matching the specified name, or
   *         null if no match was found
   */
  public static final DataSourceTypeEnum getEnumFromDbName(String dbName) {
    // A name not in dbNames gives null. The match is exact and case-sensitive.
    return((DataSourceTypeEnum)dbNameToEnum.get(dbName));
  }

  /**
   * Returns an enum instance matching a particular int value.
   * @param intValue The int value of the enum desired
   * @return The enum instance matching the specified value, or
   *         null if no match was found
   */
  public static final DataSourceTypeEnum getEnumFromIntValue(int intValue) {
    // Any value outside 0 to 4, including a negative one, gives null rather than an exception.
    return((DataSourceTypeEnum)intValueToEnum.get(Integer.toString(intValue)));
  }

  /**
   * Returns a list of String values for this enum object
   * @return A list of enum display values
   */
  public static final String[] getStrValues() {
    // Get the context (our locale)
    AustinContext ctx = AustinContext.getCurrentContext();

    // Loop through all the enums and gather string values
    String[] strValues = new String[strIndices.length];
    for(int i = 0; i < strIndices.length; i++) {
      // The output follows the order of strIndices, so entry i is the display text of enums[i].
      strValues[i] = ctx.getMessage(strIndices[i], null);
    }

    // Return
    return(strValues);
  }

  /**
   * Returns an enum instance matching a particular display name
   * @param strName The String version of the name of the enum wanted
   * @return The enum instance matching the specified name
   * @throws AustinException If no enum matching the desired name is found
   */
  public static final DataSourceTypeEnum getEnumFromStrValue(String strName) throws AustinException {
    // Get the context (our locale)
    AustinContext ctx = AustinContext.getCurrentContext();

    // Search for matching entry
    for(int i = 0; i < strIndices.length; i++) {
      // Display strings come from the current context's locale, so a name from another locale will
      // not match. If two entries share a message, the first one wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {
        return(enums[i]);
      }
    }

    // Didn't find it - time to throw exception
    throw new AustinException(
      ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                          new java.lang.Object[] { strName }));
  }
}

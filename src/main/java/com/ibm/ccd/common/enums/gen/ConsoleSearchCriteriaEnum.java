/*
 * Defines a fixed set of 51 search-criterion values, each holding a database name, a non-localized
 * string and an int code taken from three parallel arrays at the same index. The static block at
 * the end fills three lookup maps from those arrays, so a value can be found by database name, by
 * int code or by string. Each lookup returns null for any key not in the set. The drop-down
 * factory builds a SelectInputCtrl from the string and database-name arrays and can preselect a
 * value.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers compare and look up instances rather than create them: the class is final and its only
 * instances are the ones held in enums.
 */
public final class ConsoleSearchCriteriaEnum
  extends NonLocalizedEnum
{
  /**
   * Position i here matches position i in nonLocalizedStrValues, intValues and enums. The static
   * block loops over this array's length to fill the maps, so every parallel array must have at
   * least as many entries.
   */
  public static final String[] dbNames = { "DEFAULT_ALL", "CATALOG_NAME", "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "USER_ACCESSIBLE", "ROLE_ACCESSIBLE", "ACG_NAME", "FEED_NAME", "USER_ACCESSIBLE_CATALOG_FEEDS", "USER_ACCESSIBLE_CATEGORY_TREE_FEEDS", "ALL_CATALOG_FEEDS", "ALL_CATEGORY_TREE_FEEDS", "EXPORT_NAME", "USER_ACCESSIBLE_CATALOG_EXPORTS", "USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS", "ALL_CATALOG_EXPORTS", "ALL_CATEGORY_TREE_EXPORTS", "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "USER_FOR_ROLE", "ROLE_NAME", "DESCRIPTION", "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME", "WORKFLOW_NAME", "CREATED_BY", "CREATED_BY_USERID", "INFORMATION", "ACTION", "ALL_STEPS", "ALL_STEPS_HIDE_EMTPY_CA", "STEPS_WITH_ITEMS", "STEPS_WITH_ITEMS_HIDE_EMTPY_CA", "STEPS_WITH_ME_AS_PERFORMER", "STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA", "STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER", "STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA", "STEPS_WITH_ROLE_AS_PERFORMER", "RULE_NAME", "CONTAINER_NAME", "ATTRIBUTE_COLLECTION_NAME", "ATTRIBUTE_COLLECTION_TYPE", "ATTRIBUTE_COLLECTION_DESCRIPTION", "LOOKUP_TABLE_NAME", "LOOKUP_TABLE_SPEC", "STEP_ITEMS_RESERVEDBY", "STEP_ITEMS_BY_ENTRYATTRIBVALUE" };
  /**
   * Holds exactly the same strings in the same order as dbNames. The string map and the
   * database-name map therefore end up with identical keys, and a lookup through either returns
   * the same instance.
   */
  public static final String[] nonLocalizedStrValues = { "DEFAULT_ALL", "CATALOG_NAME", "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "USER_ACCESSIBLE", "ROLE_ACCESSIBLE", "ACG_NAME", "FEED_NAME", "USER_ACCESSIBLE_CATALOG_FEEDS", "USER_ACCESSIBLE_CATEGORY_TREE_FEEDS", "ALL_CATALOG_FEEDS", "ALL_CATEGORY_TREE_FEEDS", "EXPORT_NAME", "USER_ACCESSIBLE_CATALOG_EXPORTS", "USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS", "ALL_CATALOG_EXPORTS", "ALL_CATEGORY_TREE_EXPORTS", "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "USER_FOR_ROLE", "ROLE_NAME", "DESCRIPTION", "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME", "WORKFLOW_NAME", "CREATED_BY", "CREATED_BY_USERID", "INFORMATION", "ACTION", "ALL_STEPS", "ALL_STEPS_HIDE_EMTPY_CA", "STEPS_WITH_ITEMS", "STEPS_WITH_ITEMS_HIDE_EMTPY_CA", "STEPS_WITH_ME_AS_PERFORMER", "STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA", "STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER", "STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA", "STEPS_WITH_ROLE_AS_PERFORMER", "RULE_NAME", "CONTAINER_NAME", "ATTRIBUTE_COLLECTION_NAME", "ATTRIBUTE_COLLECTION_TYPE", "ATTRIBUTE_COLLECTION_DESCRIPTION", "LOOKUP_TABLE_NAME", "LOOKUP_TABLE_SPEC", "STEP_ITEMS_RESERVEDBY", "STEP_ITEMS_BY_ENTRYATTRIBVALUE" };
  /**
   * Each code equals its own index, 0 through 50, which is what lets the int constants below
   * double as indexes into enums. A new entry must keep this by taking the next number.
   */
  public static final int[] intValues = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50 };
  /**
   * Must come after the three arrays because static fields initialize in textual order; placed
   * above them, it would read null arrays and fail during class loading. Entry i is built from
   * index i of each array, so enums[7] gets FEED_NAME, FEED_NAME and 7.
   */
  private static final ConsoleSearchCriteriaEnum[] enums = { new ConsoleSearchCriteriaEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ConsoleSearchCriteriaEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new ConsoleSearchCriteriaEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new ConsoleSearchCriteriaEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new ConsoleSearchCriteriaEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new ConsoleSearchCriteriaEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new ConsoleSearchCriteriaEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new ConsoleSearchCriteriaEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new ConsoleSearchCriteriaEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new ConsoleSearchCriteriaEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new ConsoleSearchCriteriaEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]), new ConsoleSearchCriteriaEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]), new ConsoleSearchCriteriaEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]), new ConsoleSearchCriteriaEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]), new ConsoleSearchCriteriaEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]), new ConsoleSearchCriteriaEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]), new ConsoleSearchCriteriaEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]), new ConsoleSearchCriteriaEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]), new ConsoleSearchCriteriaEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]), new ConsoleSearchCriteriaEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]), new ConsoleSearchCriteriaEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]), new ConsoleSearchCriteriaEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]), new ConsoleSearchCriteriaEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]), new ConsoleSearchCriteriaEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]), new ConsoleSearchCriteriaEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]), new ConsoleSearchCriteriaEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]), new ConsoleSearchCriteriaEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]), new ConsoleSearchCriteriaEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]), new ConsoleSearchCriteriaEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]), new ConsoleSearchCriteriaEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]), new ConsoleSearchCriteriaEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]), new ConsoleSearchCriteriaEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]), new ConsoleSearchCriteriaEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]), new ConsoleSearchCriteriaEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]), new ConsoleSearchCriteriaEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]), new ConsoleSearchCriteriaEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]), new ConsoleSearchCriteriaEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]), new ConsoleSearchCriteriaEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]), new ConsoleSearchCriteriaEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]), new ConsoleSearchCriteriaEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]), new ConsoleSearchCriteriaEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]), new ConsoleSearchCriteriaEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]), new ConsoleSearchCriteriaEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]), new ConsoleSearchCriteriaEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]), new ConsoleSearchCriteriaEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]), new ConsoleSearchCriteriaEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]), new ConsoleSearchCriteriaEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]), new ConsoleSearchCriteriaEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]), new ConsoleSearchCriteriaEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]), new ConsoleSearchCriteriaEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]), new ConsoleSearchCriteriaEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]) };
  /**
   * Compile-time int constants, so they can serve as case labels. Each equals the index of its
   * entry, e.g. USER_NAME = 18 and enums[18] has database name USER_NAME.
   */
  public static final int DEFAULT_ALL = 0;
  public static final int CATALOG_NAME = 1;
  public static final int CATALOG_SPEC_NAME = 2;
  public static final int PRIMARY_CATEGORY_TREE_NAME = 3;
  public static final int USER_ACCESSIBLE = 4;
  public static final int ROLE_ACCESSIBLE = 5;
  public static final int ACG_NAME = 6;
  public static final int FEED_NAME = 7;
  public static final int USER_ACCESSIBLE_CATALOG_FEEDS = 8;
  public static final int USER_ACCESSIBLE_CATEGORY_TREE_FEEDS = 9;
  public static final int ALL_CATALOG_FEEDS = 10;
  public static final int ALL_CATEGORY_TREE_FEEDS = 11;
  public static final int EXPORT_NAME = 12;
  public static final int USER_ACCESSIBLE_CATALOG_EXPORTS = 13;
  public static final int USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS = 14;
  public static final int ALL_CATALOG_EXPORTS = 15;
  public static final int ALL_CATEGORY_TREE_EXPORTS = 16;
  public static final int SELECTION_NAME = 17;
  public static final int USER_NAME = 18;
  public static final int USER_FIRSTNAME = 19;
  public static final int USER_LASTNAME = 20;
  public static final int USER_FOR_ROLE = 21;
  public static final int ROLE_NAME = 22;
  public static final int DESCRIPTION = 23;
  public static final int COLLABORATION_AREA_NAME = 24;
  public static final int COLLABORATION_AREA_DESC = 25;
  public static final int COLLABORATION_AREA_TYPE = 26;
  public static final int SOURCE_CONTAINER_NAME = 27;
  public static final int WORKFLOW_NAME = 28;
  public static final int CREATED_BY = 29;
  public static final int CREATED_BY_USERID = 30;
  public static final int INFORMATION = 31;
  public static final int ACTION = 32;
  public static final int ALL_STEPS = 33;
  public static final int ALL_STEPS_HIDE_EMTPY_CA = 34;
  public static final int STEPS_WITH_ITEMS = 35;
  public static final int STEPS_WITH_ITEMS_HIDE_EMTPY_CA = 36;
  public static final int STEPS_WITH_ME_AS_PERFORMER = 37;
  public static final int STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA = 38;
  public static final int STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER = 39;
  public static final int STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA = 40;
  public static final int STEPS_WITH_ROLE_AS_PERFORMER = 41;
  public static final int RULE_NAME = 42;
  public static final int CONTAINER_NAME = 43;
  public static final int ATTRIBUTE_COLLECTION_NAME = 44;
  public static final int ATTRIBUTE_COLLECTION_TYPE = 45;
  public static final int ATTRIBUTE_COLLECTION_DESCRIPTION = 46;
  public static final int LOOKUP_TABLE_NAME = 47;
  public static final int LOOKUP_TABLE_SPEC = 48;
  public static final int STEP_ITEMS_RESERVEDBY = 49;
  public static final int STEP_ITEMS_BY_ENTRYATTRIBVALUE = 50;
  /**
   * Named handles onto the shared instances, each read from enums at the same index as the
   * matching int constant, so ROLE_NAME_ENUM is enums[22] with int code 22. They must stay below
   * enums in the file so the array exists when they are read.
   */
  public static final ConsoleSearchCriteriaEnum DEFAULT_ALL_ENUM = enums[0];
  public static final ConsoleSearchCriteriaEnum CATALOG_NAME_ENUM = enums[1];
  public static final ConsoleSearchCriteriaEnum CATALOG_SPEC_NAME_ENUM = enums[2];
  public static final ConsoleSearchCriteriaEnum PRIMARY_CATEGORY_TREE_NAME_ENUM = enums[3];
  public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_ENUM = enums[4];
  public static final ConsoleSearchCriteriaEnum ROLE_ACCESSIBLE_ENUM = enums[5];
  public static final ConsoleSearchCriteriaEnum ACG_NAME_ENUM = enums[6];
  public static final ConsoleSearchCriteriaEnum FEED_NAME_ENUM = enums[7];
  public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATALOG_FEEDS_ENUM = enums[8];
  public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATEGORY_TREE_FEEDS_ENUM = enums[9];
  public static final ConsoleSearchCriteriaEnum ALL_CATALOG_FEEDS_ENUM = enums[10];
  public static final ConsoleSearchCriteriaEnum ALL_CATEGORY_TREE_FEEDS_ENUM = enums[11];
  public static final ConsoleSearchCriteriaEnum EXPORT_NAME_ENUM = enums[12];
  public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATALOG_EXPORTS_ENUM = enums[13];
  public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS_ENUM = enums[14];
  public static final ConsoleSearchCriteriaEnum ALL_CATALOG_EXPORTS_ENUM = enums[15];
  public static final ConsoleSearchCriteriaEnum ALL_CATEGORY_TREE_EXPORTS_ENUM = enums[16];
  public static final ConsoleSearchCriteriaEnum SELECTION_NAME_ENUM = enums[17];
  public static final ConsoleSearchCriteriaEnum USER_NAME_ENUM = enums[18];
  public static final ConsoleSearchCriteriaEnum USER_FIRSTNAME_ENUM = enums[19];
  public static final ConsoleSearchCriteriaEnum USER_LASTNAME_ENUM = enums[20];
  public static final ConsoleSearchCriteriaEnum USER_FOR_ROLE_ENUM = enums[21];
  public static final ConsoleSearchCriteriaEnum ROLE_NAME_ENUM = enums[22];
  public static final ConsoleSearchCriteriaEnum DESCRIPTION_ENUM = enums[23];
  public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_NAME_ENUM = enums[24];
  public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_DESC_ENUM = enums[25];
  public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_TYPE_ENUM = enums[26];
  public static final ConsoleSearchCriteriaEnum SOURCE_CONTAINER_NAME_ENUM = enums[27];
  public static final ConsoleSearchCriteriaEnum WORKFLOW_NAME_ENUM = enums[28];
  public static final ConsoleSearchCriteriaEnum CREATED_BY_ENUM = enums[29];
  public static final ConsoleSearchCriteriaEnum CREATED_BY_USERID_ENUM = enums[30];
  public static final ConsoleSearchCriteriaEnum INFORMATION_ENUM = enums[31];
  public static final ConsoleSearchCriteriaEnum ACTION_ENUM = enums[32];
  public static final ConsoleSearchCriteriaEnum ALL_STEPS_ENUM = enums[33];
  public static final ConsoleSearchCriteriaEnum ALL_STEPS_HIDE_EMTPY_CA_ENUM = enums[34];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_ENUM = enums[35];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM = enums[36];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ME_AS_PERFORMER_ENUM = enums[37];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ME_AS_PERFORMER_HIDE_EMTPY_CA_ENUM = enums[38];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_ENUM = enums[39];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_AND_ME_AS_PERFORMER_HIDE_EMTPY_CA_ENUM = enums[40];
  public static final ConsoleSearchCriteriaEnum STEPS_WITH_ROLE_AS_PERFORMER_ENUM = enums[41];
  public static final ConsoleSearchCriteriaEnum RULE_NAME_ENUM = enums[42];
  public static final ConsoleSearchCriteriaEnum CONTAINER_NAME_ENUM = enums[43];
  public static final ConsoleSearchCriteriaEnum ATTRIBUTE_COLLECTION_NAME_ENUM = enums[44];
  public static final ConsoleSearchCriteriaEnum ATTRIBUTE_COLLECTION_TYPE_ENUM = enums[45];
  public static final ConsoleSearchCriteriaEnum ATTRIBUTE_COLLECTION_DESCRIPTION_ENUM = enums[46];
  public static final ConsoleSearchCriteriaEnum LOOKUP_TABLE_NAME_ENUM = enums[47];
  public static final ConsoleSearchCriteriaEnum LOOKUP_TABLE_SPEC_ENUM = enums[48];
  public static final ConsoleSearchCriteriaEnum STEP_ITEMS_RESERVEDBY_ENUM = enums[49];
  public static final ConsoleSearchCriteriaEnum STEP_ITEMS_BY_ENTRYATTRIBVALUE_ENUM = enums[50];
  /**
   * Created empty here and filled by the static block, keyed by database name. This initializer
   * runs before that block because it appears earlier in the file.
   */
  private static Map dbNameToEnum = new HashMap();
  /**
   * Keyed by the decimal string of the int code rather than by an Integer, so every lookup must
   * convert its argument the same way.
   */
  private static Map intValueToEnum = new HashMap();
  /**
   * Left unassigned here and created in the static block after the other two maps are filled; it
   * is non-null once class initialization completes.
   */
  private static Map strValueToEnum;
  
  /**
   * Passes the three values to NonLocalizedEnum unchanged and is called only from the enums
   * initializer.
   */
  private ConsoleSearchCriteriaEnum(String dbName, String strValue, int intValue)
  {
    super(dbName, strValue, intValue);
  }
  
  /**
   * Delegates with a null value, so the control is built without any preselection call.
   */
  public static final SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }
  
  /**
   * Passes the string array and then the database-name array to the SelectInputCtrl constructor;
   * since both hold the same strings, each option's two texts match. A null value skips setValue
   * and leaves the control's own initial selection. Any non-null value, even one not in the list,
   * is passed through as given.
   */
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    SelectInputCtrl drop = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      drop.setValue(value);
    }
    return drop;
  }
  
  /**
   * Elements are in int-code order, so element i is the instance with int code i, e.g. element 0
   * is DEFAULT_ALL_ENUM.
   */
  public static final ConsoleSearchCriteriaEnum[] getEnums()
  {
    return enums;
  }
  
  /**
   * Same order as getEnums, so index i names the database value of element i.
   */
  public static final String[] getDbNames()
  {
    return dbNames;
  }
  
  /**
   * Values run 0 to 50 in index order, matching getEnums position for position.
   */
  public static final int[] getIntValues()
  {
    return intValues;
  }
  
  /**
   * Plain HashMap lookup: an unknown name, a name in different case, or null gives null rather
   * than an exception. For example, "CATALOG_NAME" returns CATALOG_NAME_ENUM, but "catalog_name"
   * returns null.
   */
  public static final ConsoleSearchCriteriaEnum getEnumFromDbName(String dbName)
  {
    return (ConsoleSearchCriteriaEnum)dbNameToEnum.get(dbName);
  }
  
  /**
   * Turns the int into its decimal string to match how the static block stored the keys. For
   * example, 41 becomes "41" and returns STEPS_WITH_ROLE_AS_PERFORMER_ENUM, while a code outside 0
   * to 50, such as -1 or 51, returns null.
   */
  public static final ConsoleSearchCriteriaEnum getEnumFromIntValue(int intValue)
  {
    return (ConsoleSearchCriteriaEnum)intValueToEnum.get(intValue + "");
  }
  
  /**
   * Holds the same strings as getDbNames, in the same order, and supplies the first array to the
   * drop-down control.
   */
  public static final String[] getStrValues()
  {
    return nonLocalizedStrValues;
  }
  
  /**
   * Behaves like getEnumFromDbName because this map was filled from an identical array; unknown or
   * null keys return null.
   */
  public static final ConsoleSearchCriteriaEnum getEnumFromStrValue(String strName)
  {
    return (ConsoleSearchCriteriaEnum)strValueToEnum.get(strName);
  }
  
  /**
   * Runs once during class initialization, after every field above has been set, which is why
   * enums and the first two maps already exist here. Both loops use dbNames.length, so if enums or
   * another parallel array were shorter, initialization would fail with an
   * ArrayIndexOutOfBoundsException. If two entries shared a key, the later put would replace the
   * earlier one in that map.
   */
  static
  {
    // int values are keyed by their string form
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // For i = 12 this stores key "12" for EXPORT_NAME_ENUM, the same instance the first put
      // stored under "EXPORT_NAME".
      intValueToEnum.put(intValues[i] + "", enums[i]);
    }
    // Assigned only now, so getEnumFromStrValue has a map to read once initialization has
    // finished; the second loop pairs each string with the instance at the same index.
    strValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }
}

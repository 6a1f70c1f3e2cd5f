/*
 * Defines a fixed set of 32 console sorting criteria, each an instance built from the entries at
 * the same index of parallel arrays of database names, non-localized strings and int values.
 * Static initialization runs in source order: the arrays come first, then the instances, then
 * three hash maps for reverse lookup by database name, int value and string, and last the binding
 * of each named _ENUM constant to its array slot. Callers reach an instance through a named
 * constant or one of the lookups. They can also build a drop-down control whose options show the
 * strings and carry the database names as tags.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * An enum type that provides all the possible criteria for sorting results in Console
 * These values DO NOT need to be localized.
 * 
 */
public final class ConsoleSortingCriteriaEnum extends NonLocalizedEnum {
  /**
   * Index k holds the database name of the criterion whose int value is k. The static lookup loop
   * pairs dbNames[i] with enums[i] and intValues[i], so inserting or reordering an entry needs the
   * same change in the other arrays and in the int constants.
   */
  public static final String[] dbNames               = { "UNDEFINED", "DESCRIPTION", "TYPE", "CATALOG_NAME",
      "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "ACCESS_CONTROL_GROUP_NAME", "FEED_NAME", "EXPORT_NAME",
      "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "ROLE_NAME", "ROLE_ASSIGNEDTO",
      "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME",
      "WORKFLOW_NAME", "CREATED_BY", "INFORMATION", "ACTION", "DATE", "RULE_NAME", "CONTAINER_NAME",
      "ATTRIBUTE_COLLECTION_NAME", "LOOKUP_TABLE_NAME", "SPEC_NAME", "RESERVED_BY", "ENTRY_ATTRIBUTE",
      "PENDINGTIME",};
  /**
   * Same contents and order as dbNames. It supplies the drop-down display strings and the keys of
   * the string lookup, and its loop runs to dbNames.length, so this array must be at least as long
   * as dbNames.
   */
  public static final String[] nonLocalizedStrValues = { "UNDEFINED", "DESCRIPTION", "TYPE", "CATALOG_NAME",
      "CATALOG_SPEC_NAME", "PRIMARY_CATEGORY_TREE_NAME", "ACCESS_CONTROL_GROUP_NAME", "FEED_NAME", "EXPORT_NAME",
      "SELECTION_NAME", "USER_NAME", "USER_FIRSTNAME", "USER_LASTNAME", "ROLE_NAME", "ROLE_ASSIGNEDTO",
      "COLLABORATION_AREA_NAME", "COLLABORATION_AREA_DESC", "COLLABORATION_AREA_TYPE", "SOURCE_CONTAINER_NAME",
      "WORKFLOW_NAME", "CREATED_BY", "INFORMATION", "ACTION", "DATE", "RULE_NAME", "CONTAINER_NAME",
      "ATTRIBUTE_COLLECTION_NAME", "LOOKUP_TABLE_NAME", "SPEC_NAME", "RESERVED_BY", "ENTRY_ATTRIBUTE",
      "PENDINGTIME",};

  /**
   * The constants run from 0 to 31 without gaps because the last static block uses each one
   * directly as an index into enums; for example, DATE = 23 selects enums[23], which was built
   * from dbNames[23], "DATE".
   */
  public static final int UNDEFINED = 0;
  public static final int DESCRIPTION = 1;
  public static final int TYPE = 2;
  public static final int CATALOG_NAME = 3;
  public static final int CATALOG_SPEC_NAME = 4;
  public static final int PRIMARY_CATEGORY_TREE_NAME = 5;
  public static final int ACCESS_CONTROL_GROUP_NAME = 6;
  public static final int FEED_NAME = 7;
  public static final int EXPORT_NAME = 8;
  public static final int SELECTION_NAME = 9;
  public static final int USER_NAME = 10;
  public static final int USER_FIRSTNAME = 11;
  public static final int USER_LASTNAME = 12;
  public static final int ROLE_NAME = 13;
  public static final int ROLE_ASSIGNEDTO = 14;
  public static final int COLLABORATION_AREA_NAME = 15;
  public static final int COLLABORATION_AREA_DESC = 16;
  public static final int COLLABORATION_AREA_TYPE = 17;
  public static final int SOURCE_CONTAINER_NAME = 18;
  public static final int WORKFLOW_NAME = 19;
  public static final int CREATED_BY = 20;
  public static final int INFORMATION = 21;
  public static final int ACTION = 22;
  public static final int DATE = 23;
  public static final int RULE_NAME = 24;
  public static final int CONTAINER_NAME = 25;
  public static final int ATTRIBUTE_COLLECTION_NAME = 26;
  public static final int LOOKUP_TABLE_NAME = 27;
  public static final int SPEC_NAME = 28;
  public static final int RESERVED_BY = 29;
  public static final int ENTRY_ATTRIBUTE = 30;
  public static final int PENDINGTIME = 31;

  /**
   * Listed in ascending order so that intValues[k] equals k, which keeps the int lookup map and
   * the indexing by constant consistent with each other.
   */
  public static final int[] intValues = { UNDEFINED, DESCRIPTION, TYPE, CATALOG_NAME, CATALOG_SPEC_NAME, PRIMARY_CATEGORY_TREE_NAME, ACCESS_CONTROL_GROUP_NAME, FEED_NAME, EXPORT_NAME, SELECTION_NAME, USER_NAME, USER_FIRSTNAME, USER_LASTNAME, ROLE_NAME, ROLE_ASSIGNEDTO, COLLABORATION_AREA_NAME, COLLABORATION_AREA_DESC, COLLABORATION_AREA_TYPE, SOURCE_CONTAINER_NAME, WORKFLOW_NAME, CREATED_BY, INFORMATION, ACTION, DATE, RULE_NAME, CONTAINER_NAME, ATTRIBUTE_COLLECTION_NAME, LOOKUP_TABLE_NAME, SPEC_NAME, RESERVED_BY, ENTRY_ATTRIBUTE, PENDINGTIME };
  
  /**
   * Blank finals, each assigned exactly once in the last static block, after enums has been built;
   * the compiler rejects the class if any one of them is left unassigned or assigned twice.
   */
  public static final ConsoleSortingCriteriaEnum UNDEFINED_ENUM;
  public static final ConsoleSortingCriteriaEnum DESCRIPTION_ENUM;
  public static final ConsoleSortingCriteriaEnum TYPE_ENUM;
  public static final ConsoleSortingCriteriaEnum CATALOG_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum CATALOG_SPEC_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum PRIMARY_CATEGORY_TREE_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum ACCESS_CONTROL_GROUP_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum FEED_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum EXPORT_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum SELECTION_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum USER_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum USER_FIRSTNAME_ENUM;
  public static final ConsoleSortingCriteriaEnum USER_LASTNAME_ENUM;
  public static final ConsoleSortingCriteriaEnum ROLE_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum ROLE_ASSIGNEDTO_ENUM;
  public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_DESC_ENUM;
  public static final ConsoleSortingCriteriaEnum COLLABORATION_AREA_TYPE_ENUM;
  public static final ConsoleSortingCriteriaEnum SOURCE_CONTAINER_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum WORKFLOW_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum CREATED_BY_ENUM;
  public static final ConsoleSortingCriteriaEnum INFORMATION_ENUM;
  public static final ConsoleSortingCriteriaEnum ACTION_ENUM;
  public static final ConsoleSortingCriteriaEnum DATE_ENUM;
  public static final ConsoleSortingCriteriaEnum RULE_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum CONTAINER_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum ATTRIBUTE_COLLECTION_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum LOOKUP_TABLE_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum SPEC_NAME_ENUM;
  public static final ConsoleSortingCriteriaEnum RESERVED_BY_ENUM;
  public static final ConsoleSortingCriteriaEnum ENTRY_ATTRIBUTE_ENUM;
  public static final ConsoleSortingCriteriaEnum PENDINGTIME_ENUM;
  /**
   * Declared after the three arrays because static field initializers run in textual order; if it
   * were placed earlier, these constructor calls would read arrays that are still null.
   */
  private static final ConsoleSortingCriteriaEnum[] enums = { new ConsoleSortingCriteriaEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
      new ConsoleSortingCriteriaEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
      new ConsoleSortingCriteriaEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
      new ConsoleSortingCriteriaEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
      new ConsoleSortingCriteriaEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
      new ConsoleSortingCriteriaEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
      new ConsoleSortingCriteriaEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
      new ConsoleSortingCriteriaEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
      new ConsoleSortingCriteriaEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
      new ConsoleSortingCriteriaEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
      new ConsoleSortingCriteriaEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
      new ConsoleSortingCriteriaEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
      new ConsoleSortingCriteriaEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
      new ConsoleSortingCriteriaEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
      new ConsoleSortingCriteriaEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
      new ConsoleSortingCriteriaEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
      new ConsoleSortingCriteriaEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
      new ConsoleSortingCriteriaEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
      new ConsoleSortingCriteriaEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
      new ConsoleSortingCriteriaEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
      new ConsoleSortingCriteriaEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
      new ConsoleSortingCriteriaEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
      new ConsoleSortingCriteriaEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
      new ConsoleSortingCriteriaEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
      new ConsoleSortingCriteriaEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
      new ConsoleSortingCriteriaEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
      new ConsoleSortingCriteriaEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
      new ConsoleSortingCriteriaEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
      new ConsoleSortingCriteriaEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
      new ConsoleSortingCriteriaEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
      new ConsoleSortingCriteriaEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
      new ConsoleSortingCriteriaEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]) };

  /**
   * Raw maps that are filled once in the next static block and only read after that.
   */
  private static Map dbNameToEnum;
  private static Map intValueToEnum;
  private static Map strValueToEnum;

  static {
    // Database value lookup tables
    dbNameToEnum = new HashMap();
    // Its keys are the decimal text of the int value (7 becomes "7"), so getEnumFromIntValue must
    // build its key the same way.
    intValueToEnum = new HashMap();
    // One pass builds both database lookups, with index i tying the name, the int value and the
    // instance together.
    for (int i = 0; i < dbNames.length; i++) {
      dbNameToEnum.put(dbNames[i], enums[i]);
      intValueToEnum.put(new StringBuilder().append(intValues[i]).toString(), enums[i]);
    }

    // Non-localizable string value lookup table
    strValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++) {
      strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
    }
  }

  /**
   * Private, so the 32 objects in enums are the only instances; the three values are passed
   * straight to NonLocalizedEnum.
   */
  private ConsoleSortingCriteriaEnum(String dbName, String str, int intValue) {
    super(dbName, str, intValue);
  }

  /**
   * Builds the drop-down with no preselected value by delegating with a null value.
   */
  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name, null);
  }

  /**
   * Both option arrays come from the parallel arrays, so option k shows nonLocalizedStrValues[k]
   * and carries dbNames[k] as its tag.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {

    // Note that the tags must correspond to the db values,
    // while the strings must be non-localized
    SelectInputCtrl sic = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // Only a non-null value is passed to setValue; null leaves the control with whatever selection
    // it has by default.
    if (value != null) {
      sic.setValue(value);
    }
    return sic;
  }

  /**
   * Returns the class's own array, not a copy; element k is the instance whose int value is k.
   */
  public static final ConsoleSortingCriteriaEnum[] getEnums() {

    return enums;
  }

  public static final String[] getDbNames() {
    return dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  /**
   * Matches the database name exactly, including case, so "date" finds nothing while "DATE" finds
   * DATE_ENUM. An unknown name or null returns null, since no null key is ever stored.
   */
  public static final ConsoleSortingCriteriaEnum getEnumFromDbName(String dbName) {
    return (ConsoleSortingCriteriaEnum) dbNameToEnum.get(dbName);
  }

  /**
   * Converts the int to its decimal text to match the keys stored in the static block; for
   * example, 31 becomes "31" and returns PENDINGTIME_ENUM. Any value outside 0 to 31 returns null.
   */
  public static final ConsoleSortingCriteriaEnum getEnumFromIntValue(int intValue) {
    return (ConsoleSortingCriteriaEnum) intValueToEnum.get(new StringBuilder().append(intValue).toString());
  }

  public static final String[] getStrValues() {
    return nonLocalizedStrValues;
  }

  /**
   * Matches the non-localized string exactly and returns null for an unknown one. Because these
   * strings equal the database names, this method and getEnumFromDbName return the same instance
   * for the same input.
   */
  public static final ConsoleSortingCriteriaEnum getEnumFromStrValue(String strName) {
    return (ConsoleSortingCriteriaEnum) strValueToEnum.get(strName);
  }

  static {
    // This block runs after enums is initialized because it follows that field in the source. The
    // assignment order here differs from the declaration order, but each constant simply takes the
    // slot equal to its int value; for example, TYPE_ENUM takes enums[2].
    UNDEFINED_ENUM = enums[UNDEFINED];
    DESCRIPTION_ENUM = enums[DESCRIPTION];
    CATALOG_NAME_ENUM = enums[CATALOG_NAME];
    CATALOG_SPEC_NAME_ENUM = enums[CATALOG_SPEC_NAME];
    PRIMARY_CATEGORY_TREE_NAME_ENUM = enums[PRIMARY_CATEGORY_TREE_NAME];
    ACCESS_CONTROL_GROUP_NAME_ENUM = enums[ACCESS_CONTROL_GROUP_NAME];
    TYPE_ENUM = enums[TYPE];
    FEED_NAME_ENUM = enums[FEED_NAME];
    EXPORT_NAME_ENUM = enums[EXPORT_NAME];
    SELECTION_NAME_ENUM = enums[SELECTION_NAME];
    USER_NAME_ENUM = enums[USER_NAME];
    USER_FIRSTNAME_ENUM = enums[USER_FIRSTNAME];
    USER_LASTNAME_ENUM = enums[USER_LASTNAME];
    ROLE_NAME_ENUM = enums[ROLE_NAME];
    RULE_NAME_ENUM = enums[RULE_NAME];
    ROLE_ASSIGNEDTO_ENUM = enums[ROLE_ASSIGNEDTO];
    RESERVED_BY_ENUM = enums[RESERVED_BY];
    COLLABORATION_AREA_NAME_ENUM = enums[COLLABORATION_AREA_NAME];
    COLLABORATION_AREA_DESC_ENUM = enums[COLLABORATION_AREA_DESC];
    COLLABORATION_AREA_TYPE_ENUM = enums[COLLABORATION_AREA_TYPE];
    SOURCE_CONTAINER_NAME_ENUM = enums[SOURCE_CONTAINER_NAME];
    CREATED_BY_ENUM = enums[CREATED_BY];
    WORKFLOW_NAME_ENUM = enums[WORKFLOW_NAME];
    INFORMATION_ENUM = enums[INFORMATION];
    ACTION_ENUM = enums[ACTION];
    DATE_ENUM = enums[DATE];

    CONTAINER_NAME_ENUM = enums[CONTAINER_NAME];
    ATTRIBUTE_COLLECTION_NAME_ENUM = enums[ATTRIBUTE_COLLECTION_NAME];
    LOOKUP_TABLE_NAME_ENUM = enums[LOOKUP_TABLE_NAME];
    SPEC_NAME_ENUM = enums[SPEC_NAME];
    ENTRY_ATTRIBUTE_ENUM = enums[ENTRY_ATTRIBUTE];
    // PENDINGTIME_ENUM takes enums[31], the last slot. A criterion added after it needs an entry
    // in both string arrays and in intValues, a new int constant, a new enums element and an
    // assignment here.
    PENDINGTIME_ENUM = enums[PENDINGTIME];
  }

}

/*
 * Defines a fixed set of 47 export types, each built from the same index in three parallel arrays:
 * a database name, a non-localized string value and an int value. The static block at the end
 * creates one instance per index, publishes each through a named constant, and fills three hash
 * maps so callers can look an instance up by any of the three keys. Java runs the array
 * initializers before that block because they come first in the class, and every lookup depends on
 * that order. The class can also build a selection control from the two string arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ExportTypeEnum extends NonLocalizedEnum {

   /**
    * Position matters: index i here, in nonLocalizedStrValues and in intValues describes the same
    * instance, so inserting or reordering an entry in one array alone would mismatch the instance
    * built for that index.
    */
   public static final String[] dbNames = new String[]{"COMPANY_ATTRIBUTES", "SPEC", "SUB_SPEC", "LOOKUP_TABLE_SPEC", "LOOKUP_TABLE", "PRIMARY_SPEC", "DESTINATION_SPEC", "SECONDARY_SPEC", "SCRIPT_INPUT_SPEC", "FILE_SPEC", "ACG", "ROLES", "ORG_HIERARCHY", "ORG_HIERARCHY_CONTENT", "USERS", "ATTRIBUTE_COLS", "HIERARCHY", "CATALOG", "CONTAINER_ACCESSPRV", "DOC_STORE", "WORKFLOW", "COLLABORATION_AREA", "MAPS", "DATASOURCE", "FEEDS", "INHERITANCE_RULES", "LOOKUP_TABLE_CONTENT", "HIERARCHY_CONTENT", "CATALOG_CONTENT", "HIERARCHY_MAPS", "ITEM_CATEGORY_MAPS", "JOBS", "DISTRIBUTION", "EXPORTS", "REPORTS", "HIERARCHY_VIEW", "CATALOG_VIEW", "MY_SETTINGS", "WEBSERVICE", "SELECTION", "DISTRIBUTION_GROUP", "ALERT", "QUEUE", "SEARCH_TEMPLATES", "UDL", "UDL_CONTENT", "ROLE_LOCALE_ACCESS"};
   /**
    * Holds the same strings, in the same order, as dbNames, so in this class a lookup by string
    * value and a lookup by database name resolve to the same instance.
    */
   public static final String[] nonLocalizedStrValues = new String[]{"COMPANY_ATTRIBUTES", "SPEC", "SUB_SPEC", "LOOKUP_TABLE_SPEC", "LOOKUP_TABLE", "PRIMARY_SPEC", "DESTINATION_SPEC", "SECONDARY_SPEC", "SCRIPT_INPUT_SPEC", "FILE_SPEC", "ACG", "ROLES", "ORG_HIERARCHY", "ORG_HIERARCHY_CONTENT", "USERS", "ATTRIBUTE_COLS", "HIERARCHY", "CATALOG", "CONTAINER_ACCESSPRV", "DOC_STORE", "WORKFLOW", "COLLABORATION_AREA", "MAPS", "DATASOURCE", "FEEDS", "INHERITANCE_RULES", "LOOKUP_TABLE_CONTENT", "HIERARCHY_CONTENT", "CATALOG_CONTENT", "HIERARCHY_MAPS", "ITEM_CATEGORY_MAPS", "JOBS", "DISTRIBUTION", "EXPORTS", "REPORTS", "HIERARCHY_VIEW", "CATALOG_VIEW", "MY_SETTINGS", "WEBSERVICE", "SELECTION", "DISTRIBUTION_GROUP", "ALERT", "QUEUE", "SEARCH_TEMPLATES", "UDL", "UDL_CONTENT", "ROLE_LOCALE_ACCESS"};
   /**
    * Each int value equals its own index, so enums[i] always carries intValues[i] == i; this is
    * what lets the int constants below double as array indexes.
    */
   public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46};
   /**
    * Each int constant is the index of its entry in the three arrays and in enums; for example
    * CATALOG = 17 matches dbNames[17], "CATALOG", and CATALOG_ENUM is enums[17].
    */
   public static final int COMPANYATTR = 0;
   public static final int SPEC = 1;
   public static final int SUBSPEC = 2;
   public static final int LOOKUPTBLSPEC = 3;
   public static final int LOOKUPTABLE = 4;
   public static final int PRIMARYSPEC = 5;
   public static final int DESTINATIONSPEC = 6;
   public static final int SECONDARYSPEC = 7;
   public static final int SCRIPTINPUTSPEC = 8;
   public static final int FILESPEC = 9;
   public static final int ACG = 10;
   public static final int ROLES = 11;
   public static final int ORG_HIERARCHY = 12;
   public static final int ORG_HIERARCHY_CONTENT = 13;
   public static final int USERS = 14;
   public static final int ATTR_COLS = 15;
   public static final int HIERARCHY = 16;
   public static final int CATALOG = 17;
   public static final int CONTAINERACCESSPRV = 18;
   public static final int DOCSTORE = 19;
   public static final int WORKFLOW = 20;
   public static final int COLLABAREA = 21;
   public static final int MAPS = 22;
   public static final int DATASOURCE = 23;
   public static final int FEEDS = 24;
   public static final int INHERITRULES = 25;
   public static final int LKPTBLCONTENT = 26;
   public static final int HIERCONTENT = 27;
   public static final int CTGCONTENT = 28;
   public static final int HIERARCHYMAPS = 29;
   public static final int ITEMCATEGORYMAPS = 30;
   public static final int JOBS = 31;
   public static final int DISTRIB = 32;
   public static final int EXPORTS = 33;
   public static final int REPORTS = 34;
   public static final int HIERVIEW = 35;
   public static final int CATALOGVIEW = 36;
   public static final int MYSETTINGS = 37;
   public static final int WEBSERVICE = 38;
   public static final int SELECTION = 39;
   public static final int DISTRIB_GROUP = 40;
   public static final int ALERT = 41;
   public static final int QUEUE = 42;
   public static final int SEARCH_TEMPLATES = 43;
   public static final int UDL = 44;
   public static final int UDL_CONTENT = 45;
   public static final int ROLE_LOCALE_ACCESS = 46;
   /**
    * The _ENUM constants are blank finals that the static block assigns from enums, in the same
    * index order as the int constants above.
    */
   public static final ExportTypeEnum COMPANYATTR_ENUM;
   public static final ExportTypeEnum SPEC_ENUM;
   public static final ExportTypeEnum SUBSPEC_ENUM;
   public static final ExportTypeEnum LOOKUPTBLSPEC_ENUM;
   public static final ExportTypeEnum LOOKUPTABLE_ENUM;
   public static final ExportTypeEnum PRIMARYSPEC_ENUM;
   public static final ExportTypeEnum DESTINATIONSPEC_ENUM;
   public static final ExportTypeEnum SECONDARYSPEC_ENUM;
   public static final ExportTypeEnum SCRIPTINPUTSPEC_ENUM;
   public static final ExportTypeEnum FILESPEC_ENUM;
   public static final ExportTypeEnum ACG_ENUM;
   public static final ExportTypeEnum ROLES_ENUM;
   public static final ExportTypeEnum ORG_HIERARCHY_ENUM;
   public static final ExportTypeEnum ORG_HIERARCHY_CONTENT_ENUM;
   public static final ExportTypeEnum USERS_ENUM;
   public static final ExportTypeEnum ATTR_COLS_ENUM;
   public static final ExportTypeEnum HIERARCHY_ENUM;
   public static final ExportTypeEnum CATALOG_ENUM;
   public static final ExportTypeEnum CONTAINERACCESSPRV_ENUM;
   public static final ExportTypeEnum DOCSTORE_ENUM;
   public static final ExportTypeEnum WORKFLOW_ENUM;
   public static final ExportTypeEnum COLLABAREA_ENUM;
   public static final ExportTypeEnum MAPS_ENUM;
   public static final ExportTypeEnum DATASOURCE_ENUM;
   public static final ExportTypeEnum FEEDS_ENUM;
   public static final ExportTypeEnum INHERITRULES_ENUM;
   public static final ExportTypeEnum LKPTBLCONTENT_ENUM;
   public static final ExportTypeEnum HIERCONTENT_ENUM;
   public static final ExportTypeEnum CTGCONTENT_ENUM;
   public static final ExportTypeEnum HIERARCHYMAPS_ENUM;
   public static final ExportTypeEnum ITEMCATEGORYMAPS_ENUM;
   public static final ExportTypeEnum JOBS_ENUM;
   public static final ExportTypeEnum DISTRIB_ENUM;
   public static final ExportTypeEnum EXPORTS_ENUM;
   public static final ExportTypeEnum REPORTS_ENUM;
   public static final ExportTypeEnum HIERVIEW_ENUM;
   public static final ExportTypeEnum CATALOGVIEW_ENUM;
   public static final ExportTypeEnum MYSETTINGS_ENUM;
   public static final ExportTypeEnum WEBSERVICE_ENUM;
   public static final ExportTypeEnum SELECTION_ENUM;
   public static final ExportTypeEnum DISTRIB_GROUP_ENUM;
   public static final ExportTypeEnum ALERT_ENUM;
   public static final ExportTypeEnum QUEUE_ENUM;
   public static final ExportTypeEnum SEARCH_TEMPLATES_ENUM;
   public static final ExportTypeEnum UDL_ENUM;
   public static final ExportTypeEnum UDL_CONTENT_ENUM;
   public static final ExportTypeEnum ROLE_LOCALE_ACCESS_ENUM;
   /**
    * The three lookup maps are assigned only in the static block and use raw types, so the getters
    * cast what they return; a key that is absent yields null.
    */
   private static Map dbNameToEnum;
   /**
    * Keys here are the decimal strings of the int values, such as "5", not boxed integers, so
    * lookups must build the key the same way.
    */
   private static Map intValueToEnum;
   private static Map strValueToEnum;
   /**
    * Holds every instance in index order; getEnums hands out this array object itself rather than
    * a copy.
    */
   private static final ExportTypeEnum[] enums;


   /**
    * Private, so the instances made in the static block are the only ones, and every lookup
    * returns one of those shared objects.
    */
   private ExportTypeEnum(String dbName, String strValue, int intValue) {
      super(dbName, strValue, intValue);
   }

   /**
    * Builds the control with no preselected value by passing null on to the two-argument form.
    */
   public static final SelectInputCtrl newDropDown(String name) {
      return newDropDown(name, (String)null);
   }

   /**
    * Passes the string values and the database names, in matching order, as the two arrays for the
    * control; a non-null value is handed to setValue, and null leaves the control's default
    * selection untouched.
    */
   public static final SelectInputCtrl newDropDown(String name, String value) {
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      if(value != null) {
         ctrl.setValue(value);
      }

      return ctrl;
   }

   /**
    * Returns the shared array, so a caller that writes into it changes what every later caller
    * sees.
    */
   public static final ExportTypeEnum[] getEnums() {
      return enums;
   }

   /**
    * Returns the public static array directly, not a copy.
    */
   public static final String[] getDbNames() {
      return dbNames;
   }

   public static final int[] getIntValues() {
      return intValues;
   }

   /**
    * Exact, case-sensitive match against the database names; for example "CATALOG" gives
    * CATALOG_ENUM, while "catalog", an unknown name or null gives null.
    */
   public static final ExportTypeEnum getEnumFromDbName(String dbName) {
      return (ExportTypeEnum)dbNameToEnum.get(dbName);
   }

   /**
    * Turns the int into its decimal string to match the keys stored by the static block; for
    * example 5 becomes "5" and returns PRIMARYSPEC_ENUM, while anything outside 0 to 46, such as
    * 47 or -1, returns null.
    */
   public static final ExportTypeEnum getEnumFromIntValue(int intValue) {
      return (ExportTypeEnum)intValueToEnum.get("" + intValue);
   }

   public static final String[] getStrValues() {
      return nonLocalizedStrValues;
   }

   /**
    * Same exact-match rule as the database-name lookup; since both arrays hold the same strings,
    * both lookups resolve the same names.
    */
   public static final ExportTypeEnum getEnumFromStrValue(String strName) {
      return (ExportTypeEnum)strValueToEnum.get(strName);
   }

   static {
      // Builds instance i from element i of each array; for example index 23 pairs "DATASOURCE",
      // "DATASOURCE" and 23, which DATASOURCE_ENUM then exposes.
      enums = new ExportTypeEnum[]{new ExportTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ExportTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new ExportTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new ExportTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new ExportTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new ExportTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new ExportTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new ExportTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new ExportTypeEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new ExportTypeEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new ExportTypeEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]), new ExportTypeEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]), new ExportTypeEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]), new ExportTypeEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]), new ExportTypeEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]), new ExportTypeEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]), new ExportTypeEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]), new ExportTypeEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]), new ExportTypeEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]), new ExportTypeEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]), new ExportTypeEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]), new ExportTypeEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]), new ExportTypeEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]), new ExportTypeEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]), new ExportTypeEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]), new ExportTypeEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]), new ExportTypeEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]), new ExportTypeEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]), new ExportTypeEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]), new ExportTypeEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]), new ExportTypeEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]), new ExportTypeEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]), new ExportTypeEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]), new ExportTypeEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]), new ExportTypeEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]), new ExportTypeEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]), new ExportTypeEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]), new ExportTypeEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]), new ExportTypeEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]), new ExportTypeEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]), new ExportTypeEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]), new ExportTypeEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]), new ExportTypeEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]), new ExportTypeEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]), new ExportTypeEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]), new ExportTypeEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]), new ExportTypeEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46])};
      // These assignments depend on the fixed indexes above; adding a type means extending all
      // three arrays and enums, then adding an int constant and an _ENUM field at the new index.
      COMPANYATTR_ENUM = enums[0];
      SPEC_ENUM = enums[1];
      SUBSPEC_ENUM = enums[2];
      LOOKUPTBLSPEC_ENUM = enums[3];
      LOOKUPTABLE_ENUM = enums[4];
      PRIMARYSPEC_ENUM = enums[5];
      DESTINATIONSPEC_ENUM = enums[6];
      SECONDARYSPEC_ENUM = enums[7];
      SCRIPTINPUTSPEC_ENUM = enums[8];
      FILESPEC_ENUM = enums[9];
      ACG_ENUM = enums[10];
      ROLES_ENUM = enums[11];
      ORG_HIERARCHY_ENUM = enums[12];
      ORG_HIERARCHY_CONTENT_ENUM = enums[13];
      USERS_ENUM = enums[14];
      ATTR_COLS_ENUM = enums[15];
      HIERARCHY_ENUM = enums[16];
      CATALOG_ENUM = enums[17];
      CONTAINERACCESSPRV_ENUM = enums[18];
      DOCSTORE_ENUM = enums[19];
      WORKFLOW_ENUM = enums[20];
      COLLABAREA_ENUM = enums[21];
      MAPS_ENUM = enums[22];
      DATASOURCE_ENUM = enums[23];
      FEEDS_ENUM = enums[24];
      INHERITRULES_ENUM = enums[25];
      LKPTBLCONTENT_ENUM = enums[26];
      HIERCONTENT_ENUM = enums[27];
      CTGCONTENT_ENUM = enums[28];
      HIERARCHYMAPS_ENUM = enums[29];
      ITEMCATEGORYMAPS_ENUM = enums[30];
      JOBS_ENUM = enums[31];
      DISTRIB_ENUM = enums[32];
      EXPORTS_ENUM = enums[33];
      REPORTS_ENUM = enums[34];
      HIERVIEW_ENUM = enums[35];
      CATALOGVIEW_ENUM = enums[36];
      MYSETTINGS_ENUM = enums[37];
      WEBSERVICE_ENUM = enums[38];
      SELECTION_ENUM = enums[39];
      DISTRIB_GROUP_ENUM = enums[40];
      ALERT_ENUM = enums[41];
      QUEUE_ENUM = enums[42];
      SEARCH_TEMPLATES_ENUM = enums[43];
      UDL_ENUM = enums[44];
      UDL_CONTENT_ENUM = enums[45];
      ROLE_LOCALE_ACCESS_ENUM = enums[46];
      // The maps are filled only after enums exists, because each entry stores enums[i].
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();

      int i;
      // The bound comes from dbNames alone, so the other two arrays must be at least as long, or
      // indexing them throws during class initialization. If two entries ever shared a key,
      // HashMap.put would keep the later one and the earlier instance could no longer be found by
      // that key.
      for(i = 0; i < dbNames.length; ++i) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // The empty-string concatenation turns the int into the same string key that
         // getEnumFromIntValue builds, so the stored keys run from "0" to "46".
         intValueToEnum.put("" + intValues[i], enums[i]);
      }

      // Filled in its own loop after the other two maps, with the same index pairing, so
      // strValueToEnum.get(nonLocalizedStrValues[i]) returns enums[i].
      strValueToEnum = new HashMap();

      for(i = 0; i < dbNames.length; ++i) {
         strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }

   }
}

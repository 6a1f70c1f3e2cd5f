package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * AttributePickerServerEnum dropdown
 */
@SuppressWarnings("serial")
public final class AttributePickerServerEnum extends NonLocalizedEnum {
   /* Enum properties */
   public static final String[] dbNames = {
      "INIT",
      "SEARCH",
      "SEARCH_PAGE_LIST",
      "SEARCH_PAGE_BROWSERS",
      "REFINE_SEARCH_TO_NODE",
      "BROWSE_NODE",
      "VIEW_GROUP",
      "BROWSE_NODE_FOR_GROUP",
      "GET_COMPANY_LOCALES",
      "SAVE_GROUP",
      "BROWSE_TO_NODE"
   };

   public static final String[] nonLocalizedStrValues = {
      "INIT",
      "SEARCH",
      "SEARCH_PAGE_LIST",
      "SEARCH_PAGE_BROWSERS",
      "REFINE_SEARCH_TO_NODE",
      "BROWSE_NODE",
      "VIEW_GROUP",
      "BROWSE_NODE_FOR_GROUP",
      "GET_COMPANY_LOCALES",
      "SAVE_GROUP",
      "BROWSE_TO_NODE"
   };

   public static final int[] intValues = {
      0,
      1,
      2,
      3,
      4,
      5,
      6,
      7,
      8,
      9,
      10
   };

   /**
    * Entry i is built from index i of all three arrays, so those arrays must keep the same length
    * and order. INIT_ENUM and the other constants below rely on that same index.
    */
   private static final AttributePickerServerEnum enums[] = {
      new AttributePickerServerEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
      new AttributePickerServerEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
      new AttributePickerServerEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
      new AttributePickerServerEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
      new AttributePickerServerEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
      new AttributePickerServerEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
      new AttributePickerServerEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
      new AttributePickerServerEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
      new AttributePickerServerEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
      new AttributePickerServerEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
      new AttributePickerServerEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10])
   };

   /**
    * These constants must equal the matching intValues entry and enums index, for example
    * SAVE_GROUP = 9 and enums[9].
    */
   public static final int INIT = 0;
   public static final int SEARCH = 1;
   public static final int SEARCH_PAGE_LIST = 2;
   public static final int SEARCH_PAGE_BROWSERS = 3;
   public static final int REFINE_SEARCH_TO_NODE = 4;
   public static final int BROWSE_NODE = 5;
   public static final int VIEW_GROUP = 6;
   public static final int BROWSE_NODE_FOR_GROUP = 7;
   public static final int GET_COMPANY_LOCALES = 8;
   public static final int SAVE_GROUP = 9;
   public static final int BROWSE_TO_NODE = 10;

   public static final AttributePickerServerEnum INIT_ENUM = enums[0];
   public static final AttributePickerServerEnum SEARCH_ENUM = enums[1];
   public static final AttributePickerServerEnum SEARCH_PAGE_LIST_ENUM = enums[2];
   public static final AttributePickerServerEnum SEARCH_PAGE_BROWSERS_ENUM = enums[3];
   public static final AttributePickerServerEnum REFINE_SEARCH_TO_NODE_ENUM = enums[4];
   public static final AttributePickerServerEnum BROWSE_NODE_ENUM = enums[5];
   public static final AttributePickerServerEnum VIEW_GROUP_ENUM = enums[6];
   public static final AttributePickerServerEnum BROWSE_NODE_FOR_GROUP_ENUM = enums[7];
   public static final AttributePickerServerEnum GET_COMPANY_LOCALES_ENUM = enums[8];
   public static final AttributePickerServerEnum SAVE_GROUP_ENUM = enums[9];
   public static final AttributePickerServerEnum BROWSE_TO_NODE_ENUM = enums[10];

   // Map for easy lookup
   private static Map dbNameToEnum = new HashMap();
   private static Map intValueToEnum = new HashMap();
   private static Map strValueToEnum = new HashMap();

   static {
      // Static initializers run in source order, so enums is already filled here. The other two
      // arrays are indexed by dbNames.length, so a shorter array fails class loading with an index
      // error. A duplicate key keeps the last entry.
      for (int index = 0; index < dbNames.length ; index++) {
         dbNameToEnum.put(dbNames[index], enums[index]);
         // The key is the decimal string of the int, for example "3" for SEARCH_PAGE_BROWSERS.
         // getEnumFromIntValue must build its key the same way.
         intValueToEnum.put("" + intValues[index], enums[index]);
      }

      for (int index = 0; index < dbNames.length ; index++) {
         strValueToEnum.put(nonLocalizedStrValues[index], enums[index]);
      }
   }

   /*
    * @param dbName Value for data access
    */
   private AttributePickerServerEnum(String dbName, String nonLocalizedStrValue, int intValue) {
      super(dbName, nonLocalizedStrValue, intValue);
   }

   /**
    * Returns a simple drop down holding the values of this enum
    *
    * @param name     Name of the drop down
    */
   final public static SelectInputCtrl newDropDown(String name) {
      return newDropDown(name, null);
   }

   /**
    * Returns a simple drop down holding the values of this enum
    *
    * @param name     Name of the drop down
    * @param value    String value to select
    */
   final public static SelectInputCtrl newDropDown(String name, String value) {
      // Both arrays are passed in the same index order, so item i pairs str value i with db name
      // i.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value skips setValue and leaves the control's default selection.
      if (value != null) {
         ctrl.setValue(value);
      }

      return ctrl;
   }

   /**
    * Get the values of the enums
    *
    * @return enums
    */
   final public static AttributePickerServerEnum[] getEnums() {
      // Returns the shared array itself, so any change a caller makes alters it for every user of
      // this enum.
      return enums;
   }

   /**
    * Get the data access names of the enums
    *
    * @return db names
    */
   final public static String[] getDbNames() {
      return dbNames;
   }

   /**
    * Get the int values of the enums
    *
    * @return int values
    */
   final public static int[] getIntValues() {
      return intValues;
   }

   /**
    * Get the enum from data access name of the enum
    *
    * @param dbName Data access name of the enum
    * @return enums value
    */
   final public static AttributePickerServerEnum getEnumFromDbName(String dbName) {
      // Returns null for an unknown or null name, because no null key is ever stored.
      return (AttributePickerServerEnum) dbNameToEnum.get(dbName);
   }

   /**
    * Get the enum from int value
    *
    * @param intValue Int value of the enum
    * @return enums value
    */
   final public static AttributePickerServerEnum getEnumFromIntValue(int intValue) {
      // Uses the same string key as the static block. An unused int returns null.
      return (AttributePickerServerEnum) intValueToEnum.get(intValue+"");
   }

   /**
    * Get the strValues of the enums
    *
    * @return enums
    */
   final public static String[] getStrValues() {
      return nonLocalizedStrValues;
   }

   /**
    * Get the AttributePickerServerEnum enum from strValue
    *
    * @param strName, value to pass
    * @return enums
    */
   final public static AttributePickerServerEnum getEnumFromStrValue(String strName) {
      return (AttributePickerServerEnum) strValueToEnum.get(strName);
   }

}

/*
 * Defines a fixed set of two tab attribute ordering values, each carrying a database name, a
 * non-localized string and an int code. The three parallel arrays build the instances, and the
 * static block indexes those instances by each of the three keys for lookup. The drop-down
 * factories turn the same arrays into select control options.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class TabAttrOrderEnum extends NonLocalizedEnum {

  /**
   * Entries at the same index in dbNames, nonLocalizedStrValues and intValues describe one value,
   * so the three arrays must keep the same length and order.
   */
  public static final String[] dbNames =
     new String[] {
        "SPEC_ORDER",
        "ATTR_GROUP_ORDER"
  };

  public static final String[] nonLocalizedStrValues =
     new String[] {
         "SPEC_ORDER",
         "ATTR_GROUP_ORDER"
  };

  public static final int[] intValues =
     new int[] {
         0,
         1
  };

  /**
   * These constants must match intValues, so SPEC_ORDER is 0 and ATTR_GROUP_ORDER is 1.
   */
  public static final int SPEC_ORDER = 0;
  public static final int ATTR_GROUP_ORDER = 1;


  /**
   * Built from the arrays above, which must be declared first because static fields initialize in
   * textual order.
   */
  private static final TabAttrOrderEnum[] enums =
      new TabAttrOrderEnum[] {
          new TabAttrOrderEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
          new TabAttrOrderEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
  };

  /** **********************************************************************************
   *  Enum declared values
   *********************************************************************************** */
  public static final TabAttrOrderEnum SPEC_ORDER_ENUM = enums[0];
public static final TabAttrOrderEnum ATTR_GROUP_ORDER_ENUM = enums[1];

  /**
   * Filled once by the static block below; a lookup with a key that has no entry returns null.
   */
  private static Map dbNameToEnum;
  private static Map intValueToEnum;
  private static Map strValueToEnum;

  static {
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();
      for (int i = 0; i < dbNames.length; i++) {
          dbNameToEnum.put(dbNames[i], enums[i]);
          // Keys are the decimal text of the int, so value 1 is stored under "1", and
          // getEnumFromIntValue must build its key the same way.
          intValueToEnum.put(new Integer(intValues[i]).toString(), enums[i]);
      }
      strValueToEnum = new HashMap();
      for (int i = 0; i < dbNames.length; i++) {
          strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }
  }

 /**
  * Create one of the enums.
  */
   private TabAttrOrderEnum(String dbName, String strValue, int intValue) {
      super(dbName, strValue, intValue);
   }


  /**
   * Create a select input ctrl with the options set to the enum values.
   */
public static final SelectInputCtrl newDropDown(String name) {
      return newDropDown(name, null);
   }

  /**
   * Create a select input ctrl with the options set to the enum values.
   */
public static final SelectInputCtrl newDropDown(String name, String value) {

      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value leaves the control's own default selection in place.
      if (value != null) {
          ctrl.setValue(value);
      }
      return ctrl;
   }

  /** **********************************************************************************
   *  Enum accessor methods
   *********************************************************************************** */
public static final TabAttrOrderEnum[] getEnums() {
       return enums;
   }

   public static final String[] getDbNames() {
       return dbNames;
   }

   public static final int[] getIntValues() {
       return intValues;
   }
public static final TabAttrOrderEnum getEnumFromDbName(String dbName) {
      return (TabAttrOrderEnum) dbNameToEnum.get(dbName);
   }
public static final TabAttrOrderEnum getEnumFromIntValue(int intValue) {
      // Looks up 7 as "7"; any int not listed in intValues yields null.
      return (TabAttrOrderEnum) intValueToEnum.get(new Integer(intValue).toString());
   }

public static final String[] getStrValues() {
	    return nonLocalizedStrValues;
	}
public static final TabAttrOrderEnum getEnumFromStrValue(String strName) {
	    return (TabAttrOrderEnum) strValueToEnum.get(strName);
	}


}

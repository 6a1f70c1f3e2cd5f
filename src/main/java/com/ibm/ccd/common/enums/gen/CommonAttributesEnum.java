package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CommonAttributesEnum extends com.ibm.ccd.common.enums.Enum {

  // ******************* Fields

  public static final String[] dbNames = {"SKU",
					  "PRIMARY_KEY",
					  "SHORT_DESCRIPTION",
					  "LONG_DESCRIPTION"
					  };

  public static final int[] strIndices = {5662,
					  5663,
					  5664,
					  5665
					  };

  public static final int[] intValues = {0,
					  1,
					  2,
					  3
					  };

  private static final CommonAttributesEnum[] enums;
    static {
      // Entries share one index across dbNames, strIndices and intValues, so all three arrays must
      // keep the same length and order.
      enums = new CommonAttributesEnum[] {
	new CommonAttributesEnum(dbNames[0], strIndices[0], intValues[0]),
	new CommonAttributesEnum(dbNames[1], strIndices[1], intValues[1]),
	new CommonAttributesEnum(dbNames[2], strIndices[2], intValues[2]),
	new CommonAttributesEnum(dbNames[3], strIndices[3], intValues[3])
	};
	}
  /**
   * These constants index enums and equal the matching intValues entries.
   */
  public static final int SKU = 0;

  public static final int PRIMARY_KEY = 1;

  public static final int SHORT_DESCRIPTION = 2;

  public static final int LONG_DESCRIPTION = 3;

  // ******************* Constructors

  private CommonAttributesEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  // ******************* Factory

  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name,null);
  }

  public static final SelectInputCtrl newDropDown(String name, String value) {
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null) {
      ctrl.setValue(value);
    }
    return ctrl;
  }

  // ******************* Accessors

  public static final CommonAttributesEnum[] getEnums() {
    return enums;
  }

  public static final String[] getDbNames() {
    return dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  // ******************* Helpers

// Helper method to turn a dbName into an enum Object.

  private static Map dbNameToEnum = new HashMap();

  public static final CommonAttributesEnum getEnumFromDbName(String dbName) {
    // Returns null for a name with no entry.
    return (CommonAttributesEnum)dbNameToEnum.get(dbName);
  }

// Helper method to turn an intValue into an enum Object.

  private static Map intValueToEnum = new HashMap();

  public static final CommonAttributesEnum getEnumFromIntValue(int intValue) {
    // Returns null for a value with no entry.
    return (CommonAttributesEnum)intValueToEnum.get(String.valueOf(intValue));
  }

// Helper method to turn a strValue into an enum Object.

  public static final String[] getStrValues() {
    /* Gets the current context. */
    AustinContext ctx = AustinContext.getCurrentContext();
    /* Creates an array to hold the strValues of the enums. */
    String[] strValues = new String[strIndices.length];
    /* Looks up the strValue for each enum and stores it in strValues. */
    for (int i = 0; i < strIndices.length; i++) {
      // Labels keep the index order of dbNames, which newDropDown relies on to pair each label
      // with its stored value.
      strValues[i] = ctx.getMessage(strIndices[i], null);
    }
    /* Returns strValues. */
    return strValues;
  }

  public static final CommonAttributesEnum getEnumFromStrValue(String strName) throws AustinException {
    /* Gets the current context. */
    AustinContext ctx = AustinContext.getCurrentContext();
    /* Returns the corresponding enum object if strName equals the strValue. */
    for (int i = 0; i < strIndices.length; i++) {
      // Compares against the label for the current context's locale, so the same text can match in
      // one context and not another; the first matching index wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {
	return enums[i];
      }
    }
    /* Throws an error if no strValue matches strName. */
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
  }

  // ******************* Static Init Block

  static {
// Places the enum objects into maps after all the enum objects have been created.
    for (int i=0; i < dbNames.length; i++) {
      // This block must stay below the map declarations, because static initializers run in
      // textual order; placed above them, the maps would still be null here.
      dbNameToEnum.put(dbNames[i],enums[i]);
      // Keys are decimal strings, for example 3 is stored as "3", so lookups must convert the same
      // way.
      intValueToEnum.put(String.valueOf(intValues[i]),enums[i]);
    }
  }

  // ******************* Convenience Fields
        
  public static final CommonAttributesEnum SKU_ENUM = enums[SKU];

  public static final CommonAttributesEnum PRIMARY_KEY_ENUM = enums[PRIMARY_KEY];

  public static final CommonAttributesEnum SHORT_DESCRIPTION_ENUM = enums[SHORT_DESCRIPTION];

  public static final CommonAttributesEnum LONG_DESCRIPTION_ENUM = enums[LONG_DESCRIPTION];

  

}

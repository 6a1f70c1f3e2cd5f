package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class AlertEnum extends com.ibm.ccd.common.enums.Enum {

   private AlertEnum(String dbName, int stringIndex, int intValue) {
      super(dbName, stringIndex, intValue);
   }
   
   public static final String[] dbNames = {"E", "D"};
   
   public static final int[] strIndices = {964, 965};

   /**
    * ENABLED and DISABLE are compile-time constants, so their values are inlined here even though
    * they are declared further down. If they stopped being constants, this array would hold 0s at
    * class init.
    */
   public static final int[] intValues = {AlertEnum.ENABLED,
                                          AlertEnum.DISABLE
                                           };

   /**
    * Built from the parallel arrays above, which must already be set and must stay the same length
    * and order. Entry i pairs dbNames[i], strIndices[i] and intValues[i].
    */
   private static final AlertEnum[] enums = {new AlertEnum(dbNames[0], strIndices[0], intValues[0]),
                                             new AlertEnum(dbNames[1], strIndices[1], intValues[1])
                                            };

   public static final int ENABLED = 0;
   public static final int DISABLE = 1;
   
   
   /**
    * Must stay below enums, or these would be null.
    */
   public static final AlertEnum ENABLED_ENUM = enums[0];
   public static final AlertEnum DISABLE_ENUM = enums[1];   

   private static Map dbNameToEnum = new HashMap();
   private static Map intValueToEnum = new HashMap();

   static {
      for (int i = 0; i < dbNames.length; i++) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // Keys are the int as a String, so getEnumFromIntValue must convert the same way.
         intValueToEnum.put(intValues[i] + "", enums[i]);
      }
   }

   


   /**
    *   create a dropdown menu of the enum values
    *
    *   @param dropDownMenuName  name of the dropdown menu
    *
    *   @return dropdown menu with all enum values
    */
   public static final SelectInputCtrl newDropDown(String dropDownMenuName) {
      return newDropDown(dropDownMenuName, null);
   }

   /**
    *   create a dropdown menu of the enum values and set the default value
    *
    *   @param dropDownMenuName  name of the dropdown menu
    *   @param value value to set default to
    *
    *   @return dropdown menu with all enum values and default value
    */
   public static final SelectInputCtrl newDropDown(String dropDownMenuName,
                                            String value) {

      // The displayed labels are the localized strings, while the submitted values are the db
      // names. A default value must therefore be a db name such as "E".
      SelectInputCtrl dropDown = new SelectInputCtrl(dropDownMenuName, getStrValues(), getDbNames());

      if (value != null)
         dropDown.setValue(value);

      return dropDown;
   }

   /**
    * @return an array of all enumerations in order
    */
   public static final AlertEnum[] getEnums() {
      return enums;
   }

   /**
    * @return an array of all db name in order
    */
   public static final String[] getDbNames() {
      return dbNames;
   }

   /**
    * @return an array of all int values in order
    */
   public static final int[] getIntValues() {
      return intValues;
   }

   /**
    * @return perform a "reverse-lookup" to get an enum
    * from a db name
    */
   public static final AlertEnum getEnumFromDbName(String dbName) {
      // Returns null for an unknown or null name.
      return (AlertEnum) dbNameToEnum.get(dbName);
   }

   /**
    * @return perform a "reverse-lookup" to get an enum
    * from an int value
    */
   public static final AlertEnum getEnumFromIntValue(int intValue) {
      return (AlertEnum) intValueToEnum.get(intValue + "");
   }

   /**
       *   @return   Gets all resolved string values
       */
    public static final String[] getStrValues() {

    	AustinContext ctx = AustinContext.getCurrentContext();
    	String[]  returnValue = new String[strIndices.length];
    	for (int i = 0; i < strIndices.length; i++) {
    		returnValue[i] = ctx.getMessage(strIndices[i], null);
    	}

    	return returnValue;
    }
   
   
   /**
    * @return perform a "reverse-lookup" to get an enum
    * from a str value
    */
   public static final AlertEnum getEnumFromStrValue(String strName) throws AustinException {

    	AustinContext ctx = AustinContext.getCurrentContext();
    	for (int i = 0; i < strIndices.length; i++) {
    		// Matches against text in the current context's locale, so the same string may not
    		// match in another locale.
    		if (ctx.getMessage(strIndices[i], null).equals(strName)) {
    			return enums[i];
    		}
       }
    	
    	throw new AustinException (ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND
    													, new Object[] {strName}));
    }

}

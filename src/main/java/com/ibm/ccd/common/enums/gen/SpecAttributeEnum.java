/*
 * Defines a fixed set of thirteen spec attribute values, each tying a database name, a message
 * index and an int value together by array position. The instances are built once at class load
 * from parallel arrays, and a static block then indexes them by database name and by int value.
 * Display strings are never stored; they are fetched from the current AustinContext on each call,
 * so drop-downs and reverse string lookups use that context's messages.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SpecAttributeEnum extends com.ibm.ccd.common.enums.Enum {

   private SpecAttributeEnum(String dbName, int strIndex, int intValue)
   {
      super(dbName, strIndex, intValue);
   }

   /**
    * These three arrays are parallel: entry i of each describes enums[i], so a new value must be
    * appended at the same position in all three and in enums. The message indices are not in
    * ascending order; for example, CHARSET, at position 8, uses 8246.
    */
   public static final String[] dbNames = { "DELIMITER",  "IGNORE_HEADER",  "FILE_TYPE",  "LINK_TYPE",  "LINKED_ATTRIBUTE_ID",  "MASTER_SPEC_ID",  "PRIMARY_KEY",  "TYPE",  "CHARSET",  "LOCALIZED",  "LOCALE_IDENTIFIER",  "DEFAULT_LOCALE",  "DEFAULT_CORE_GROUP" };
   public static final int[] strIndices = { 8247,  8249,  8248,  8251,  8250,  8252,  8253,  8254,  8246,  8255,  8256,  8257,  8258 };
   public static final int[] intValues = { 0,  1,  2,  3,  4,  5,  6,  7,  8,  9,  10,  11,  12 };
   /**
    * Each constant equals both its position in enums and its intValues entry; for example, CHARSET
    * = 8 selects enums[8], and getEnumFromIntValue(8) finds it.
    */
   public static final int DELIMITER = 0;
   public static final int IGNORE_HEADER = 1;
   public static final int FILE_TYPE = 2;
   public static final int LINK_TYPE = 3;
   public static final int LINKED_ATTRIBUTE_ID = 4;
   public static final int MASTER_SPEC_ID = 5;
   public static final int PRIMARY_KEY = 6;
   public static final int TYPE = 7;
   public static final int CHARSET = 8;
   public static final int LOCALIZED = 9;
   public static final int LOCALE_IDENTIFIER = 10;
   public static final int DEFAULT_LOCALE = 11;
   public static final int DEFAULT_CORE_GROUP = 12;


   /**
    * This must stay below the three arrays, because static fields initialize in text order and the
    * arrays would otherwise still be null here.
    */
   private static final SpecAttributeEnum[] enums =
   {
      new SpecAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
      new SpecAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
      new SpecAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
      new SpecAttributeEnum(dbNames[3], strIndices[3], intValues[3]),
      new SpecAttributeEnum(dbNames[4], strIndices[4], intValues[4]),
      new SpecAttributeEnum(dbNames[5], strIndices[5], intValues[5]),
      new SpecAttributeEnum(dbNames[6], strIndices[6], intValues[6]),
      new SpecAttributeEnum(dbNames[7], strIndices[7], intValues[7]),
      new SpecAttributeEnum(dbNames[8], strIndices[8], intValues[8]),
      new SpecAttributeEnum(dbNames[9], strIndices[9], intValues[9]),
      new SpecAttributeEnum(dbNames[10], strIndices[10], intValues[10]),
      new SpecAttributeEnum(dbNames[11], strIndices[11], intValues[11]),
      new SpecAttributeEnum(dbNames[12], strIndices[12], intValues[12]),
   };


   /**
    * These are the same objects that the lookup methods return, so a looked-up value is == to its
    * named constant.
    */
   public static final SpecAttributeEnum DELIMITER_ENUM = enums[0];
   public static final SpecAttributeEnum IGNORE_HEADER_ENUM = enums[1];
   public static final SpecAttributeEnum FILE_TYPE_ENUM = enums[2];
   public static final SpecAttributeEnum LINK_TYPE_ENUM = enums[3];
   public static final SpecAttributeEnum LINKED_ATTRIBUTE_ID_ENUM = enums[4];
   public static final SpecAttributeEnum MASTER_SPEC_ID_ENUM = enums[5];
   public static final SpecAttributeEnum PRIMARY_KEY_ENUM = enums[6];
   public static final SpecAttributeEnum TYPE_ENUM = enums[7];
   public static final SpecAttributeEnum CHARSET_ENUM = enums[8];
   public static final SpecAttributeEnum LOCALIZED_ENUM = enums[9];
   public static final SpecAttributeEnum LOCALE_IDENTIFIER_ENUM = enums[10];
   public static final SpecAttributeEnum DEFAULT_LOCALE_ENUM = enums[11];
   public static final SpecAttributeEnum DEFAULT_CORE_GROUP_ENUM = enums[12];


   private static Map dbNameToEnum;
   // keyed by the string form of the int value
   private static Map intValueToEnum;

   /**
    * This runs after enums is filled. A repeated name or int value would keep only the later
    * entry. Int keys are stored as strings, so 12 becomes "12".
    */
   static
   {
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();
      for (int i = 0; i < dbNames.length; i++)
      {
         dbNameToEnum.put(dbNames[i], enums[i]);
         intValueToEnum.put(intValues[i] + "", enums[i]);
      }

   }

   public static final SelectInputCtrl newDropDown(String name)
   {
      return newDropDown(name, null);
   }


   /**
    * Labels from getStrValues and names from getDbNames are passed in the same order, so entry i
    * of each belongs to one value. A null value skips setValue.
    */
   public static final SelectInputCtrl newDropDown(String name, String value)
   {
      SelectInputCtrl ret = new SelectInputCtrl(name, getStrValues(), getDbNames());
      if (value != null) ret.setValue(value);
      return ret;
   }

   /**
    * These getters return the class's own arrays rather than copies, so any change made through
    * them is seen by all callers.
    */
   public static final SpecAttributeEnum[] getEnums()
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

   /**
    * An unknown or null name gives null.
    */
   public static final SpecAttributeEnum getEnumFromDbName(String dbName)
   {
      return (SpecAttributeEnum)dbNameToEnum.get(dbName);
   }

   /**
    * The int is turned into a string to match the map's keys; an unknown value such as 13 gives
    * null.
    */
   public static final SpecAttributeEnum getEnumFromIntValue(int intValue)
   {
      return (SpecAttributeEnum)intValueToEnum.get(intValue + "");
   }

   /**
    * Messages are resolved on every call in dbNames order, so the result follows whatever context
    * is current.
    */
   public static final String[] getStrValues()
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      String[] strValues = new String[strIndices.length];
      for (int i = 0; i < strIndices.length; i++)
      {
         strValues[i] = ctx.getMessage(strIndices[i], null);
      }
      return strValues;
   }

   /**
    * Messages are checked in array order and the first equal one wins. No match, including a null
    * strName, throws an AustinException that names strName.
    */
   public static final SpecAttributeEnum getEnumFromStrValue(String strName)
      throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      for (int i = 0; i < strIndices.length; i++)
      {
         String str = ctx.getMessage(strIndices[i], null);
         if (str.equals(strName))
            return enums[i];
      }

      throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName} ));
   }
}

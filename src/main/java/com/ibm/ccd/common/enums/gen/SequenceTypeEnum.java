/*
 * Holds a fixed list of sequence types, one here, each with a database name, a message index and
 * an int value, and maps between these forms. The static block builds lookup maps from parallel
 * arrays that share index order. Display labels are resolved per call from the current context's
 * messages and feed both the drop-down and the label lookup.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SequenceTypeEnum extends com.ibm.ccd.common.enums.Enum {

   public static final int AUTO_INCREMENT_INTEGER = 0;

   public static final String[] dbNames = { "AUTO_INCREMENT_INTEGER" };

   public static final  int[] strIndices = { 8245 };

   public static final int[] intValues = { 0 };

   /**
    * Entry i is built from index i of each parallel array, so a new constant needs all four arrays
    * extended in the same order.
    */
   private static final SequenceTypeEnum[] enums = { new SequenceTypeEnum(dbNames[0], strIndices[0], intValues[0]) };

   public static final SequenceTypeEnum AUTO_INCREMENT_INTEGER_ENUM = enums[0];

   private static Map dbNameToEnum = new HashMap();

   // Keyed by the string form of the int value
   private static Map intValueToEnum = new HashMap();

   static {
      for (int index = 0; index < dbNames.length; index++) {
         dbNameToEnum.put(dbNames[index], enums[index]);
         // Int keys are stored as strings, e.g. 0 becomes "0", matching the conversion in
         // getEnumFromIntValue.
         intValueToEnum.put(String.valueOf(intValues[index]), enums[index]);
      }
   }

   private SequenceTypeEnum(String dbName, int strIndex, int intValue) {
      super(dbName, strIndex, intValue);
   }

   public static final SelectInputCtrl newDropDown(String name) {
      return newDropDown(name, null);
   }

   public static final SelectInputCtrl newDropDown(String name, String value) {
      // Labels are shown but db names are the option values, so a preselected value must be a db
      // name such as "AUTO_INCREMENT_INTEGER".
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

      if (value != null) {
         ctrl.setValue(value);
      }

      return ctrl;
   }

   public static final SequenceTypeEnum[] getEnums() {
      // Hands out the backing array itself, as do getDbNames and getIntValues.
      return enums;
   }

   public static final String[] getDbNames() {
      return dbNames;
   }

   public static final int[] getIntValues() {
      return intValues;
   }

   public static final SequenceTypeEnum getEnumFromDbName(String dbName) {
      // Yields null for an unknown name, since HashMap.get finds no entry.
      return (SequenceTypeEnum) dbNameToEnum.get(dbName);
   }

   public static final SequenceTypeEnum getEnumFromIntValue(int intValue) {
      return (SequenceTypeEnum) intValueToEnum.get(String.valueOf(intValue));
   }

   public static final String[] getStrValues() {
      // Labels come from the current context on every call, so they follow that context's
      // messages.
      AustinContext ctx = AustinContext.getCurrentContext();

      String[] strValues = new String[strIndices.length];
      for (int i = 0; i < strIndices.length; i++)
         strValues[i] = ctx.getMessage(strIndices[i], null);

      return strValues;
   }

   public static final SequenceTypeEnum getEnumFromStrValue(String strName) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      for (int i = 0; i < strIndices.length; i++) {
         // Exact, case-sensitive match; when no label matches, the exception below carries the
         // given name.
         if (ctx.getMessage(strIndices[i], null).equals(strName)) {
            return enums[i];
         }
      }
      throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
   }
}

package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum of the bidi text types (implicit and visual).
 */
public final class BidiTypeOfTextEnum extends com.ibm.ccd.common.enums.Enum {
   
   /**
    *  The list of db name String values used by this enum.
    */
   public static final String[] dbNames = new String[] { "IMPLICIT", "VISUAL" };
   /**
    *  The list of String indices used by this enum.  The array strIndices[] is populated in a parallel fashion
    *  to the String[] dbNames.  I.e., index [i] in the int[] array strIndices is the message index of the
    *  display name String that corresponds to the db name found in index [i] in the String[] array dbNames.
    */
   public static final int[] strIndices = new int[] { 987, 988 };
   /**
    *  The list of int values used by this enum.  This array is populated in a parallel fashion
    *  to the String[] dbNames and the int[] strIndices array.
    */
   public static final int[] intValues = new int[] { 0, 1 };
   
   /**
    *  An array of all enums of this type.
    */
   private static final BidiTypeOfTextEnum[] enums = new BidiTypeOfTextEnum[] 
        {
         new BidiTypeOfTextEnum(dbNames[0], strIndices[0], intValues[0]),
         new BidiTypeOfTextEnum(dbNames[1], strIndices[1], intValues[1])
   };

   /**
    *  Indices of, and direct class references to, each element in the enums[] array.
    */
   public static final int IMPLICIT = 0;
   public static final int VISUAL = 1;
   /**
    * These read enums[], so they must stay below its declaration; static fields initialize in
    * textual order, and moving them above would read a null array during class loading.
    */
   public static final BidiTypeOfTextEnum IMPLICIT_ENUM = enums[IMPLICIT];
   public static final BidiTypeOfTextEnum VISUAL_ENUM = enums[VISUAL];
   
   /**
    *  A map that is loaded with the enum based on the associated db name.
    */
   private static Map dbNameToEnum;
   
   /**
    *  A map that is loaded with the enum based on the associated int value.
    */
   private static Map intValueToEnum;
   
   /*
    *  Initialize the static variables
    */
   static {
      
      /*
       *  Initialize dbNameToEnum and intValueToEnum
       */
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();
      
      // dbNames, strIndices, intValues and enums are parallel arrays and must stay the same
      // length. A longer dbNames makes this loop index past enums and fail class initialization.
      for ( int i = 0; i < dbNames.length; i++) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // Int values are keyed as decimal strings, e.g. 1 becomes "1". getEnumFromIntValue must
         // build its key the same way or every lookup returns null.
         intValueToEnum.put("" + intValues[i], enums[i]);
      }
      
   }
   
   /**
    *  Constructs a new BidiTypeOfTextEnum object.
    *
    *  @param dbName The reference key name for this enum.
    *  @param strIndex The index of the message that is the display value for this enum.
    *  @param intValue The int value for this enum.
    */
   private BidiTypeOfTextEnum(String dbName, int strIndex, int intValue) {
      
      super(dbName, strIndex, intValue);

   }
   
   /**
    *  Returns a SelectInputCtrl for this enum.
    *
    *  @param name The name of the SelectInputCtrl.
    *  @return ctrl The SelectInputCtrl object.
    */
   public static final SelectInputCtrl newDropDown(String name) {

      return newDropDown(name, null);

   }
   
   /**
    *  Returns a SelectInputCtrl for this enum.
    *
    *  @param name The name of the SelectInputCtrl.
    *  @param value The value to select by default in the SelectInputCtrl.
    *  @return ctrl The SelectInputCtrl object.
    */
   public static final SelectInputCtrl newDropDown(String name, String value) {

      // Display labels and submitted db names are paired by index, so position i in both arrays is
      // the same enum.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

      // With a null value no item is preselected explicitly.
      if (value != null) {
         ctrl.setValue(value);
      }

      return ctrl;

   }
   
   /**
    *  Returns the array of enums.
    *
    *  @return The enums[] array.
    */
   public static final BidiTypeOfTextEnum[] getEnums() {
      
      // This is the shared array itself; callers must not write into it.
      return enums;

   }
   
   /**
    *  Returns the array of db names.
    *  
    * @return  The db names array.
    */
   public static final String[] getDbNames() {
     
     // Shared array; writing into it changes the lookups and drop-down values for every caller.
     return dbNames;
   }
   
   /**
    *  Returns the array of int values.
    *  
    * @return  The int values array.
    */
   public static final int[] getIntValues() {
     
     return intValues;
   }
   
   /**
    *  Returns the corresponding enum of this type, given the String value of their dbName.
    *
    *  @param dbName The String value of the dbName associated with this enum.
    *  @return The corresponding enum of this type.
    */
   public static final BidiTypeOfTextEnum getEnumFromDbName(String dbName) {
      
      // Returns null for a null or unknown db name; no exception is raised.
      return (BidiTypeOfTextEnum) dbNameToEnum.get(dbName);
   
   }

   /**
    *  Returns the corresponding enum of this type, given the int value of their intValue.
    *
    *  @param intValue The int value associated with this enum.
    *  @return The corresponding enum of this type.
    */
   public static final BidiTypeOfTextEnum getEnumFromIntValue(int intValue) {
      
      // Returns null for any int other than 0 or 1.
      return (BidiTypeOfTextEnum) intValueToEnum.get("" + intValue);
   
   }

   /**
    *  Returns the String values for the req. message for each enum element in enums[].
    *
    *  @return The display Strings, in the order of the enums[] array.
    */
   public static final String[] getStrValues() {
      
      AustinContext ctx = AustinContext.getCurrentContext();
      String[] strValues = new String[strIndices.length];
      
      for (int i = 0; i < strIndices.length; i++) {
         // Messages resolve through the current context on every call, so labels follow that
         // context's locale and are never cached.
         strValues[i] = ctx.getMessage(strIndices[i], null);
      }
      
      return strValues;

   }
   
   /**
    *  Returns the corresponding enum of this type, given the String value keyed by their
    * strIndex.
    *
    *  @param strName The message String keyed by their strIndex.
    *  @return The corresponding enum of this type.
    */
   public static final BidiTypeOfTextEnum getEnumFromStrValue(String strName) throws AustinException {
      
      // Get handle to current context
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // Find the corresponding enum based on the specified strName
      for (int i = 0; i < strIndices.length; i++) {
         // Matches only the display text in the current context's locale; a label from another
         // locale, or a null strName, falls through to the exception.
         if (ctx.getMessage(strIndices[i], null).equals(strName)) {
            return enums[i];
         }
      }
      
      // If no enum is found, raise an exception
      throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));

   }

}

/*
 * Defines a fixed set of sixteen container-attribute values, each tied to a database name, a
 * message index and an integer, and offers lookups and a dropdown control built from them. The
 * static initializer fills three position-matched arrays into instances, named constants and two
 * lookup maps, and every public method then only reads that shared state. Lookups run by database
 * name or integer through the maps, and by display text through a linear scan of messages resolved
 * from the current AustinContext. Each method reports entry, return and, for the text lookup,
 * thrown exceptions to the tracing aspects whenever WPCAllTracing.ajc$if_1() returns true.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are only created by the private constructor inside the static initializer, so the
 * sixteen entries of enums are the whole set, and callers reach them through the named constants
 * or the lookup methods.
 */
public final class ContainerAttributeEnum extends com.ibm.ccd.common.enums.Enum {
   /**
    * Database names, matched by position with strIndices, intValues and enums; index i of each
    * array describes the same value, so entries must be added or reordered in all four together.
    */
   public static final String[] dbNames = new String[]{"SPEC_ID", "SEQUENCE_START", "SCRIPT_NAME", "POST_SCRIPT_NAME", "PRE_SCRIPT_NAME", "POST_SAVE_SCRIPT_NAME", "ENTRY_BUILD_SCRIPT", "EBS_SOURCE_OVERRIDE", "DISPLAY_ATTRIBUTE", "CORE_ATTRIBUTE_GROUP", "USER_DEFINED_CORE_ATTRIBUTE_GROUP", "SCRIPT_RESTRICT_LOCALES", "PERSISTENCE_UDL", "PRE_SCRIPT_SOURCE_OVERRIDE", "POST_SCRIPT_SOURCE_OVERRIDE", "SCRIPT_SOURCE_OVERRIDE"};
   /**
    * Message indices passed to AustinContext.getMessage to produce each value's display text;
    * position i labels dbNames[i], even where the numbers are not in ascending order.
    */
   public static final int[] strIndices = new int[]{5666, 5673, 5667, 5669, 5668, 5670, 5671, 5672, 5674, 5675, 5676, 5677, 5678, 5679, 5681, 5680};
   /**
    * Left at all zeros until the static initializer writes 0 to 15, which makes each int value
    * equal to its array position and to the matching int constant.
    */
   public static final int[] intValues = new int[16];
   /**
    * Shared instance table, indexed by the int constants; getEnumFromStrValue reads it by the
    * position of the matching message.
    */
   private static final ContainerAttributeEnum[] enums;
   public static final int SPEC_ID = 0;
   public static final int SEQUENCE_START = 1;
   public static final int SCRIPT_NAME = 2;
   public static final int POST_SCRIPT_NAME = 3;
   public static final int PRE_SCRIPT_NAME = 4;
   public static final int POST_SAVE_SCRIPT_NAME = 5;
   public static final int ENTRY_BUILD_SCRIPT = 6;
   public static final int EBS_SOURCE_OVERRIDE = 7;
   public static final int DISPLAY_ATTRIBUTE = 8;
   public static final int CORE_ATTRIBUTE_GROUP = 9;
   public static final int USER_DEFINED_CORE_ATTRIBUTE_GROUP = 10;
   public static final int SCRIPT_RESTRICT_LOCALES = 11;
   public static final int PERSISTENCE_UDL = 12;
   public static final int PRE_SCRIPT_SOURCE_OVERRIDE = 13;
   public static final int POST_SCRIPT_SOURCE_OVERRIDE = 14;
   public static final int SCRIPT_SOURCE_OVERRIDE = 15;
   public static final ContainerAttributeEnum SPEC_ID_ENUM;
   public static final ContainerAttributeEnum SEQUENCE_START_ENUM;
   public static final ContainerAttributeEnum SCRIPT_NAME_ENUM;
   public static final ContainerAttributeEnum POST_SCRIPT_NAME_ENUM;
   public static final ContainerAttributeEnum PRE_SCRIPT_NAME_ENUM;
   public static final ContainerAttributeEnum POST_SAVE_SCRIPT_NAME_ENUM;
   public static final ContainerAttributeEnum ENTRY_BUILD_SCRIPT_ENUM;
   public static final ContainerAttributeEnum EBS_SOURCE_OVERRIDE_ENUM;
   public static final ContainerAttributeEnum DISPLAY_ATTRIBUTE_ENUM;
   public static final ContainerAttributeEnum CORE_ATTRIBUTE_GROUP_ENUM;
   public static final ContainerAttributeEnum USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM;
   public static final ContainerAttributeEnum SCRIPT_RESTRICT_LOCALES_ENUM;
   public static final ContainerAttributeEnum PERSISTENCE_UDL_ENUM;
   public static final ContainerAttributeEnum PRE_SCRIPT_SOURCE_OVERRIDE_ENUM;
   public static final ContainerAttributeEnum POST_SCRIPT_SOURCE_OVERRIDE_ENUM;
   public static final ContainerAttributeEnum SCRIPT_SOURCE_OVERRIDE_ENUM;
   /**
    * Keyed by the exact database name; lookups are case-sensitive and any other key, null
    * included, gives null.
    */
   private static Map dbNameToEnum;
   /**
    * Keyed by the decimal string of the int value rather than by an Integer, so
    * getEnumFromIntValue must convert its argument the same way.
    */
   private static Map intValueToEnum;
   /**
    * Static descriptions of each traced member, built once in the static initializer and passed to
    * the tracing aspects with each call.
    */
   private static final JoinPoint.StaticPart constructorJoinPoint;
   private static final JoinPoint.StaticPart newDropDownJoinPoint;
   private static final JoinPoint.StaticPart newDropDownWithValueJoinPoint;
   private static final JoinPoint.StaticPart getEnumsJoinPoint;
   private static final JoinPoint.StaticPart getDbNamesJoinPoint;
   private static final JoinPoint.StaticPart getIntValuesJoinPoint;
   private static final JoinPoint.StaticPart getEnumFromDbNameJoinPoint;
   private static final JoinPoint.StaticPart getEnumFromIntValueJoinPoint;
   private static final JoinPoint.StaticPart getStrValuesJoinPoint;
   private static final JoinPoint.StaticPart getEnumFromStrValueJoinPoint;

   /**
    * Private, so the set cannot grow at run time; the base Enum receives all three values and the
    * tracing hook records them.
    */
   private ContainerAttributeEnum(String dbName, int strIndex, int intValue) {
      super(dbName, strIndex, intValue);
      if(WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this, new Object[]{dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)}));
      }
   }

   /**
    * Builds the dropdown with nothing preselected by delegating with a null value.
    */
   public static final SelectInputCtrl newDropDown(String name) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownJoinPoint, (Object)null, (Object)null, name));
      }

      SelectInputCtrl dropDown = newDropDown(name, (String)null);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dropDown, newDropDownJoinPoint);
      }

      return dropDown;
   }

   /**
    * Offers every value, with labels from getStrValues and option values from getDbNames in
    * matching positions, so a preselected value is given as a database name such as "SCRIPT_NAME".
    */
   public static final SelectInputCtrl newDropDown(String name, String value) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownWithValueJoinPoint, (Object)null, (Object)null, name, value));
      }

      SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value skips setValue and leaves the control's default selection.
      if(value != null) {
         dropDown.setValue(value);
      }

      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dropDown, newDropDownWithValueJoinPoint);
      }

      return dropDown;
   }

   /**
    * Returns the shared static array itself, so element i stays the instance whose int value is i.
    */
   public static final ContainerAttributeEnum[] getEnums() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumsJoinPoint, (Object)null, (Object)null));
      }

      ContainerAttributeEnum[] result = enums;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumsJoinPoint);
      }

      return result;
   }

   /**
    * Returns the same dbNames array the lookup map and dropdown use, not a new array.
    */
   public static final String[] getDbNames() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getDbNamesJoinPoint, (Object)null, (Object)null));
      }

      String[] result = dbNames;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDbNamesJoinPoint);
      }

      return result;
   }

   /**
    * Returns the shared intValues array, holding 0 to 15 once the class is initialized.
    */
   public static final int[] getIntValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getIntValuesJoinPoint, (Object)null, (Object)null));
      }

      int[] result = intValues;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getIntValuesJoinPoint);
      }

      return result;
   }

   /**
    * Map lookup by database name; for example "PERSISTENCE_UDL" gives PERSISTENCE_UDL_ENUM, while
    * an unknown name gives null rather than an exception.
    */
   public static final ContainerAttributeEnum getEnumFromDbName(String dbName) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromDbNameJoinPoint, (Object)null, (Object)null, dbName));
      }

      ContainerAttributeEnum result = (ContainerAttributeEnum)dbNameToEnum.get(dbName);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromDbNameJoinPoint);
      }

      return result;
   }

   /**
    * Unlike getEnumFromStrValue, an unmatched int gives null instead of throwing.
    */
   public static final ContainerAttributeEnum getEnumFromIntValue(int intValue) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromIntValueJoinPoint, (Object)null, (Object)null, (Object)Conversions.intObject(intValue)));
      }

      // The key is built the way the static initializer built it: 7 becomes "7" and finds
      // EBS_SOURCE_OVERRIDE_ENUM, while 16 or -1 finds no entry and returns null.
      ContainerAttributeEnum result = (ContainerAttributeEnum)intValueToEnum.get(intValue + "");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromIntValueJoinPoint);
      }

      return result;
   }

   /**
    * Resolves labels anew on each call, so the text follows whatever messages the current context
    * supplies at that moment.
    */
   public static final String[] getStrValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getStrValuesJoinPoint, (Object)null, (Object)null));
      }

      AustinContext context = AustinContext.getCurrentContext();
      // A fresh array per call, sized and ordered like strIndices, so label i describes
      // dbNames[i].
      String[] strValues = new String[strIndices.length];

      for(int i = 0; i < strIndices.length; ++i) {
         strValues[i] = context.getMessage(strIndices[i], (Object[])null);
      }

      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, getStrValuesJoinPoint);
      }

      return strValues;
   }

   /**
    * Reverse of getStrValues: matches display text back to an instance, and throws rather than
    * returning null when nothing matches.
    */
   public static final ContainerAttributeEnum getEnumFromStrValue(String strName) throws AustinException {
      try {
         try {
            String strNameArg = strName;
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromStrValueJoinPoint, (Object)null, (Object)null, strNameArg));
            }

            AustinContext context = AustinContext.getCurrentContext();

            // Linear scan in array order, resolving each message again; if two messages resolved
            // to the same text, the lower index would win.
            for(int i = 0; i < strIndices.length; ++i) {
               // The comparison is exact and case-sensitive; a null strName never equals a
               // resolved message, so it ends in the exception below.
               if(context.getMessage(strIndices[i], (Object[])null).equals(strName)) {
                  // Position i in strIndices maps straight to enums[i] because both arrays share
                  // the same order.
                  ContainerAttributeEnum enval = enums[i];
                  if(WPCAllTracing.ajc$if_1()) {
                     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(enval, getEnumFromStrValueJoinPoint);
                  }

                  return enval;
               }
            }

            // Reached only after every message failed to match; the error message carries the
            // searched text.
            throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getEnumFromStrValueJoinPoint);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      try {
         // The Factory is bound to this class so the join-point descriptions below name it as
         // their declaring type.
         Factory factory = new Factory("ContainerAttributeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.ContainerAttributeEnum"));
         // Join points are made before any instance exists because the constructor hands
         // constructorJoinPoint to the tracing hook; building enums first would pass it as null
         // while tracing is on.
         constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
         newDropDownJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
         newDropDownWithValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
         getEnumsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ContainerAttributeEnum;"), 146);
         getDbNamesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "", "", "", "[Ljava.lang.String;"), 150);
         getIntValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "", "", "", "[I"), 154);
         getEnumFromDbNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum"), 158);
         getEnumFromIntValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum"), 162);
         getStrValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "", "", "", "[Ljava.lang.String;"), 166);
         getEnumFromStrValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.ContainerAttributeEnum"), 175);
         // intValues must be filled before enums is built, since each constructor call reads
         // intValues[i]; built the other way round, all sixteen instances would get int value 0.
         intValues[0] = 0;
         intValues[1] = 1;
         intValues[2] = 2;
         intValues[3] = 3;
         intValues[4] = 4;
         intValues[5] = 5;
         intValues[6] = 6;
         intValues[7] = 7;
         intValues[8] = 8;
         intValues[9] = 9;
         intValues[10] = 10;
         intValues[11] = 11;
         intValues[12] = 12;
         intValues[13] = 13;
         intValues[14] = 14;
         intValues[15] = 15;
         // Each instance takes position i from all three arrays, so enums[i] has int value i,
         // database name dbNames[i] and message index strIndices[i].
         enums = new ContainerAttributeEnum[]{new ContainerAttributeEnum(dbNames[0], strIndices[0], intValues[0]), new ContainerAttributeEnum(dbNames[1], strIndices[1], intValues[1]), new ContainerAttributeEnum(dbNames[2], strIndices[2], intValues[2]), new ContainerAttributeEnum(dbNames[3], strIndices[3], intValues[3]), new ContainerAttributeEnum(dbNames[4], strIndices[4], intValues[4]), new ContainerAttributeEnum(dbNames[5], strIndices[5], intValues[5]), new ContainerAttributeEnum(dbNames[6], strIndices[6], intValues[6]), new ContainerAttributeEnum(dbNames[7], strIndices[7], intValues[7]), new ContainerAttributeEnum(dbNames[8], strIndices[8], intValues[8]), new ContainerAttributeEnum(dbNames[9], strIndices[9], intValues[9]), new ContainerAttributeEnum(dbNames[10], strIndices[10], intValues[10]), new ContainerAttributeEnum(dbNames[11], strIndices[11], intValues[11]), new ContainerAttributeEnum(dbNames[12], strIndices[12], intValues[12]), new ContainerAttributeEnum(dbNames[13], strIndices[13], intValues[13]), new ContainerAttributeEnum(dbNames[14], strIndices[14], intValues[14]), new ContainerAttributeEnum(dbNames[15], strIndices[15], intValues[15])};
         // The named constants simply alias the table entries, so SPEC_ID_ENUM == enums[SPEC_ID]
         // and identity comparison between them works.
         SPEC_ID_ENUM = enums[0];
         SEQUENCE_START_ENUM = enums[1];
         SCRIPT_NAME_ENUM = enums[2];
         POST_SCRIPT_NAME_ENUM = enums[3];
         PRE_SCRIPT_NAME_ENUM = enums[4];
         POST_SAVE_SCRIPT_NAME_ENUM = enums[5];
         ENTRY_BUILD_SCRIPT_ENUM = enums[6];
         EBS_SOURCE_OVERRIDE_ENUM = enums[7];
         DISPLAY_ATTRIBUTE_ENUM = enums[8];
         CORE_ATTRIBUTE_GROUP_ENUM = enums[9];
         USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM = enums[10];
         SCRIPT_RESTRICT_LOCALES_ENUM = enums[11];
         PERSISTENCE_UDL_ENUM = enums[12];
         PRE_SCRIPT_SOURCE_OVERRIDE_ENUM = enums[13];
         POST_SCRIPT_SOURCE_OVERRIDE_ENUM = enums[14];
         SCRIPT_SOURCE_OVERRIDE_ENUM = enums[15];
         // The maps are created only after enums is complete, so every entry points at a finished
         // instance.
         dbNameToEnum = new HashMap();
         intValueToEnum = new HashMap();

         // One pass fills both maps from the same position i; with unique database names and int
         // values, each map ends with exactly sixteen entries.
         for(int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(intValues[i] + "", enums[i]);
         }
      } catch (Throwable thrown) {
         // Any failure while initializing is rethrown unchanged; writing it as a throw lets the
         // compiler see the catch path end abruptly, so the final fields count as definitely
         // assigned.
         throw rethrow(thrown);
      }

   }
}

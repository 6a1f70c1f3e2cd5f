/*
 * Defines a fixed set of five spec map type values, each pairing a database name, a message index
 * for its localized label and an integer code. A static initializer builds parallel arrays in
 * which position i describes the same value, then builds the instances from them and indexes them
 * in two lookup maps. Callers convert between instances, database names, integer codes and
 * localized labels, or build a drop-down control that shows every value. Every public method and
 * the constructor report entry and return to the non-sensitive tracing aspect whenever the tracing
 * guard is on.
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
 * Instances exist only as the five built in the static initializer, because the constructor is
 * private.
 */
public final class SpecMapType extends com.ibm.ccd.common.enums.Enum {

   /**
    * Parallel arrays: index i of dbNames, strIndices and intValues holds the fields of enums[i],
    * so the order of the four arrays must stay in step.
    */
   public static final String[] dbNames;
   public static final int[] strIndices;
   public static final int[] intValues;
   private static final SpecMapType[] enums;
   /**
    * Each int constant equals its instance's position in enums, so intValues[i] == i for all five
    * entries.
    */
   public static final int FILE_SPEC_CATALOG_SPEC_MAP = 0;
   public static final SpecMapType FILE_SPEC_CATALOG_SPEC_MAP_ENUM;
   public static final int CATALOG_SPEC_MARKET_SPEC_MAP = 1;
   public static final SpecMapType CATALOG_SPEC_MARKET_SPEC_MAP_ENUM;
   public static final int FILE_SPEC_CATALOG_MAP = 2;
   public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM;
   public static final int CATALOG_MARKET_SPEC_MAP = 3;
   public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM;
   public static final int CATALOG_CATALOG_MAP = 4;
   public static final SpecMapType CATALOG_CATALOG_MAP_ENUM;
   /**
    * Keys are database names and values are instances; it is assigned only in the static
    * initializer and not changed afterwards.
    */
   private static Map dbNameToEnum;
   /**
    * Keys are integer codes turned into strings, such as "3", so lookups must convert the int the
    * same way.
    */
   private static Map intValueToEnum;
   /**
    * Join point descriptors built once in the static initializer; each identifies one constructor
    * or method to the tracing advice.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;


   /**
    * Hands the three fields to the base Enum, then traces the call with its arguments boxed into
    * an Object array.
    */
   private SpecMapType(String dbName, int strIndex, int intValue) {
      super(dbName, strIndex, intValue);
      String nameArg = dbName;
      int indexArg = strIndex;
      int valueArg = intValue;
      // The constructor runs inside the static initializer, so ajc$tjp_0 must already be assigned
      // when the instances are created.
      if(WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = ajc$tjp_0;
         Object[] args = new Object[]{nameArg, Conversions.intObject(indexArg), Conversions.intObject(valueArg)};
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, args));
      }
   }

   /**
    * Builds a drop-down with no preset value.
    */
   public static final SelectInputCtrl newDropDown(String name) {
      String nameArg = name;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, nameArg));
      }

      // Delegates with a null value, so the two-argument overload skips setValue.
      SelectInputCtrl result = newDropDown(name, (String)null);
      SelectInputCtrl traced = result;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_1);
      }

      return result;
   }

   public static final SelectInputCtrl newDropDown(String name, String value) {
      String nameArg = name;
      String valueArg = value;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, nameArg, valueArg));
      }

      // Localized labels and database names are passed in the same index order, so entry i of each
      // describes enums[i].
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value leaves the control's default selection untouched.
      if(value != null) {
         ctrl.setValue(value);
      }

      SelectInputCtrl result = ctrl;
      SelectInputCtrl traced = ctrl;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_2);
      }

      return result;
   }

   /**
    * Returns the shared static array itself, in declaration order.
    */
   public static final SpecMapType[] getEnums() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null));
      }

      SpecMapType[] result = enums;
      SpecMapType[] traced = enums;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_3);
      }

      return result;
   }

   public static final String[] getDbNames() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null));
      }

      String[] result = dbNames;
      String[] traced = dbNames;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_4);
      }

      return result;
   }

   public static final int[] getIntValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null));
      }

      int[] result = intValues;
      int[] traced = intValues;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_5);
      }

      return result;
   }

   public static final SpecMapType getEnumFromDbName(String dbName) {
      String nameArg = dbName;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, (Object)null, (Object)null, nameArg));
      }

      // HashMap.get returns null for an unknown or null name, so callers receive null rather than
      // an exception.
      SpecMapType result = (SpecMapType)dbNameToEnum.get(dbName);
      SpecMapType traced = result;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_6);
      }

      return result;
   }

   public static final SpecMapType getEnumFromIntValue(int intValue) {
      int valueArg = intValue;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, (Object)Conversions.intObject(valueArg)));
      }

      // The int is appended to an empty string to match the String keys; for example 3 becomes
      // "3", which finds CATALOG_MARKET_SPEC_MAP_ENUM, while 7 finds nothing and returns null.
      SpecMapType result = (SpecMapType)intValueToEnum.get(intValue + "");
      SpecMapType traced = result;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_7);
      }

      return result;
   }

   public static final String[] getStrValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, (Object)null, (Object)null));
      }

      // Labels are resolved through the current context on every call, so the result follows that
      // context's messages and a new array is returned each time.
      AustinContext ac = AustinContext.getCurrentContext();
      String[] names = new String[strIndices.length];

      for(int i = 0; i < strIndices.length; ++i) {
         names[i] = ac.getMessage(strIndices[i], null);
      }

      String[] result = names;
      String[] traced = names;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_8);
      }

      return result;
   }

   /**
    * Resolves an instance from its localized label, as produced by getStrValues, and throws
    * AustinException when no label matches.
    */
   public static final SpecMapType getEnumFromStrValue(String strName) throws AustinException {
      String nameArg = strName;

      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, (Object)null, (Object)null, nameArg));
            }

            AustinContext ac = AustinContext.getCurrentContext();

            // A linear scan compares each label from the current context with strName; if strName
            // equals the message for strIndices[2], the loop stops at i = 2 and returns
            // FILE_SPEC_CATALOG_MAP_ENUM.
            for(int i = 0; i < strIndices.length; ++i) {
               if(ac.getMessage(strIndices[i], null).equals(strName)) {
                  SpecMapType result = enums[i];
                  SpecMapType traced = result;
                  if(WPCAllTracing.ajc$if_1()) {
                     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_9);
                  }

                  return result;
               }
            }

            // Reached only when no label matched; the error text is built from the current context
            // with strName as its argument.
            throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
         } catch (Exception e) {
            // The inner handler reports the exception to the non-sensitive tracing aspect only
            // when the guard is on, then rethrows it.
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
            }

            throw e;
         }
      } catch (Exception e) {
         // The outer handler reports every exception, including the one thrown above, to the
         // exception tracing aspect without checking the guard, then rethrows it.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   static {
      // The order here matters: the join point parts are built before the instances so that
      // constructor tracing has its descriptor, and the arrays are built before the instances and
      // maps that read them.
      try {
         Factory factory = new Factory("SpecMapType.java", Class.forName("com.ibm.ccd.common.enums.gen.SpecMapType"));
         // The last argument to each makeSJP call is a number stored in the join point descriptor;
         // the tracing advice receives it unchanged.
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.SpecMapType", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.SpecMapType", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.SpecMapType", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.SpecMapType", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.SpecMapType;"), 80);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.SpecMapType", "", "", "", "[Ljava.lang.String;"), 84);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.SpecMapType", "", "", "", "[I"), 88);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.SpecMapType", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.SpecMapType"), 92);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.SpecMapType", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.SpecMapType"), 96);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.SpecMapType", "", "", "", "[Ljava.lang.String;"), 100);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.SpecMapType", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.SpecMapType"), 109);
         dbNames = new String[]{"FILE_CAT_MAP", "CAT_MKT_MAP", "FILE_CATALOG_MAP", "CATALOG_MKT_MAP", "CATALOG_CATALOG_MAP"};
         strIndices = new int[]{8265, 8266, 8267, 8268, 8269};
         intValues = new int[]{FILE_SPEC_CATALOG_SPEC_MAP, CATALOG_SPEC_MARKET_SPEC_MAP, FILE_SPEC_CATALOG_MAP, CATALOG_MARKET_SPEC_MAP, CATALOG_CATALOG_MAP};
         // Each instance takes entry i of the three parallel arrays.
         enums = new SpecMapType[]{
            new SpecMapType(dbNames[0], strIndices[0], intValues[0]),
            new SpecMapType(dbNames[1], strIndices[1], intValues[1]),
            new SpecMapType(dbNames[2], strIndices[2], intValues[2]),
            new SpecMapType(dbNames[3], strIndices[3], intValues[3]),
            new SpecMapType(dbNames[4], strIndices[4], intValues[4])};
         // The named constants alias the array entries, so FILE_SPEC_CATALOG_SPEC_MAP_ENUM and
         // getEnums()[0] are the same object.
         FILE_SPEC_CATALOG_SPEC_MAP_ENUM = enums[0];
         CATALOG_SPEC_MARKET_SPEC_MAP_ENUM = enums[1];
         FILE_SPEC_CATALOG_MAP_ENUM = enums[2];
         CATALOG_MARKET_SPEC_MAP_ENUM = enums[3];
         CATALOG_CATALOG_MAP_ENUM = enums[4];
         dbNameToEnum = new HashMap();
         intValueToEnum = new HashMap();

         // Fills both maps from the parallel arrays; a repeated database name or code would
         // replace the earlier entry.
         for(int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(intValues[i] + "", enums[i]);
         }
      } catch (Throwable thrown) {
         // Any throwable from initialization is passed through ajc$throw, which rethrows the same
         // object without a checked exception declaration.
         throw ajc$throw(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException ajc$throw(Throwable thrown) throws T {
      // The unchecked cast to T is removed at run time, so the original throwable propagates
      // unchanged and the declared return value is never produced.
      throw (T) thrown;
   }
}

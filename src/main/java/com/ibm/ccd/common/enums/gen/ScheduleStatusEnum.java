/*
 * Defines a fixed set of five schedule statuses, each tying a short database code, a message index
 * and an int constant together by shared array position. The static block builds the five
 * instances and two lookup maps once. Callers then turn a database code, an int or a localized
 * label back into an instance, or build a drop-down whose labels come from the current context's
 * messages and whose values are the database codes. Every method reports entry and return to a
 * tracing aspect only when its guard check passes, using join point descriptors that the static
 * block creates before any instance.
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

public final class ScheduleStatusEnum extends com.ibm.ccd.common.enums.Enum {
   /**
    * One static join point descriptor per traced member: 0 is the constructor and 1 to 9 are the
    * static methods in the order they appear; the static block assigns all of them.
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
   public static final int COMPLETED = 0;
   public static final ScheduleStatusEnum COMPLETED_ENUM;
   /**
    * Maps each database code to its instance. Its null initializer runs before the static block
    * because it sits above it, so the block's assignment is the one that stays.
    */
   private static Map dbNameToEnum = null;
   // Keyed by the decimal string form of the int value
   private static Map intValueToEnum = null;
   /**
    * dbNames, intValues and strIndices are parallel: index i of each supplies the arguments for
    * the i-th instance, e.g. index 3 gives ERROR_ENUM with code "E" and int 3.
    */
   public static final String[] dbNames = new String[]{"C", "R", "S", "E", "N"};
   public static final int ERROR = 3;
   public static final ScheduleStatusEnum ERROR_ENUM;
   private static final ScheduleStatusEnum[] enums;
   public static final int NOTSTARTED = 4;
   public static final ScheduleStatusEnum NOTSTARTED_ENUM;
   public static final int RUNNING = 1;
   public static final ScheduleStatusEnum RUNNING_ENUM;
   public static final int SYSTEM = 2;
   public static final ScheduleStatusEnum SYSTEM_ENUM;
   public static final int[] intValues = new int[]{0, 1, 2, 3, 4};
   /**
    * Message indices that the current context resolves into the display label of each status, in
    * the same positions as dbNames.
    */
   public static final int[] strIndices = new int[]{9721, 9722, 9723, 9724, 9725};

   /**
    * Private, so the static block is the only place instances are created.
    */
   private ScheduleStatusEnum(String dbName, int strIndex, int intValue) {
      super(dbName, strIndex, intValue);
      // The guard is checked before any argument boxing, so with tracing off the constructor does
      // no extra work.
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         Object[] args = new Object[]{dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)};
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, args));
      }
   }

   public static final SelectInputCtrl newDropDown(String name) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
      }

      // Delegates with a null value, so the second overload skips setValue and the control keeps
      // its initial selection.
      SelectInputCtrl selectCtrl = newDropDown(name, null);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectCtrl, ajc$tjp_1);
      }
      return selectCtrl;
   }

   public static final SelectInputCtrl newDropDown(String name, String value) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
      }

      // Labels are localized messages and option values are the database codes, so a value meant
      // to pick the running entry would be "R".
      SelectInputCtrl selectCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      if(value != null) {
         selectCtrl.setValue(value);
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectCtrl, ajc$tjp_2);
      }
      return selectCtrl;
   }

   public static final ScheduleStatusEnum[] getEnums() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
      }
      // Returns the same array instance held in enums, ordered COMPLETED, RUNNING, SYSTEM, ERROR,
      // NOTSTARTED to match the parallel arrays.
      ScheduleStatusEnum[] result = enums;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
      }
      return result;
   }

   public static final String[] getDbNames() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
      }
      // Returns the dbNames array instance itself.
      String[] result = dbNames;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
      }
      return result;
   }

   public static final int[] getIntValues() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
      }
      int[] result = intValues;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      }
      return result;
   }

   public static final ScheduleStatusEnum getEnumFromDbName(String dbName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
      }
      // Exact, case-sensitive HashMap lookup: "E" gives ERROR_ENUM, while "e", an unknown code or
      // null gives null rather than an exception.
      ScheduleStatusEnum result = (ScheduleStatusEnum)dbNameToEnum.get(dbName);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
      }
      return result;
   }

   public static final ScheduleStatusEnum getEnumFromIntValue(int intValue) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, (Object)Conversions.intObject(intValue)));
      }
      // The int is turned into its decimal string to match the map keys: 3 becomes "3" and gives
      // ERROR_ENUM, while 5 or -1 gives null.
      ScheduleStatusEnum result = (ScheduleStatusEnum)intValueToEnum.get((new StringBuilder()).append(intValue).toString());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
      }
      return result;
   }

   public static final String[] getStrValues() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
      }
      // Labels depend on the calling thread's current context, so they are resolved on every call
      // rather than cached.
      AustinContext context = AustinContext.getCurrentContext();
      String[] strValues = new String[strIndices.length];

      for(int i = 0; i < strIndices.length; ++i) {
         strValues[i] = context.getMessage(strIndices[i], null);
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, ajc$tjp_8);
      }
      return strValues;
   }

   public static final ScheduleStatusEnum getEnumFromStrValue(String strName) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
            }
            AustinContext context = AustinContext.getCurrentContext();

            // Scans in index order and the first label that equals strName wins; e.g. if the label
            // at index 1 matches, RUNNING_ENUM is returned. The comparison is exact, so a label in
            // another language or with different case does not match.
            for(int i = 0; i < strIndices.length; ++i) {
               if(context.getMessage(strIndices[i], null).equals(strName)) {
                  ScheduleStatusEnum result = enums[i];
                  if (WPCAllTracing.ajc$if_1()) {
                     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
                  }
                  return result;
               }
            }

            // Reached when no label matches, which includes a null strName, since equals(null) is
            // false for each label.
            throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
            }
            // The caught variable is never reassigned, so Java's precise rethrow lets the method
            // declare only AustinException.
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no check runs and the original Throwable
      // propagates unchanged. The RuntimeException return type lets callers write throw
      // rethrowUnchecked(...).
      throw (T) thrown;
   }

   static {
      try {
         // Class.forName can throw the checked ClassNotFoundException, which a static initializer
         // may not let escape, hence the catch of Throwable below.
         Factory factory = new Factory("ScheduleStatusEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.ScheduleStatusEnum"));
         // The descriptors must be assigned before the instances are built below, because the
         // constructor passes ajc$tjp_0 to Factory.makeJP whenever tracing is on.
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ScheduleStatusEnum;"), 80);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "", "", "", "[Ljava.lang.String;"), 84);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "", "", "", "[I"), 88);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum"), 92);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum"), 96);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "", "", "", "[Ljava.lang.String;"), 100);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.ScheduleStatusEnum"), 109);
         // Instances are built from the same index of each parallel array, so the int constants
         // COMPLETED to NOTSTARTED equal the intValue of their matching instance.
         COMPLETED_ENUM = new ScheduleStatusEnum(dbNames[0], strIndices[0], intValues[0]);
         RUNNING_ENUM = new ScheduleStatusEnum(dbNames[1], strIndices[1], intValues[1]);
         SYSTEM_ENUM = new ScheduleStatusEnum(dbNames[2], strIndices[2], intValues[2]);
         ERROR_ENUM = new ScheduleStatusEnum(dbNames[3], strIndices[3], intValues[3]);
         NOTSTARTED_ENUM = new ScheduleStatusEnum(dbNames[4], strIndices[4], intValues[4]);
         // This order must match strIndices, because getEnumFromStrValue returns enums[i] for the
         // label it matched at index i.
         enums = new ScheduleStatusEnum[]{COMPLETED_ENUM, RUNNING_ENUM, SYSTEM_ENUM, ERROR_ENUM, NOTSTARTED_ENUM};
         dbNameToEnum = new HashMap();
         intValueToEnum = new HashMap();

         // Uses dbNames.length for all the parallel arrays, which holds because each has five
         // entries. The codes and ints are distinct, so no entry overwrites another.
         for(int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put((new StringBuilder()).append(intValues[i]).toString(), enums[i]);
         }
      } catch (Throwable thrown) {
         // Writing throw tells the compiler the block ends abruptly, so the final fields count as
         // definitely assigned. At run time, a checked or runtime failure here reaches the class's
         // first user wrapped in ExceptionInInitializerError.
         throw rethrowUnchecked(thrown);
      }
   }
}

/*
 * Defines a fixed set of nine catalog view constants, each tying a database name, a message index
 * and an int code together at one array position. The second static block fills the parallel
 * arrays, builds one instance per position and indexes the instances in two maps. Lookups by
 * database name or int code are therefore map gets, while lookup by displayed label scans the
 * message indices through the current AustinContext. newDropDown turns the labels and database
 * names into a select control. Every public method and the constructor runs AspectJ tracing only
 * when WPCAllTracing.ajc$if_1() is true, using join point descriptions that the first static block
 * prepares.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The constructor is private and only the second static block calls it, so the nine entries of
 * enums are the only instances this class creates.
 */
public final class CatalogViewEnum extends com.ibm.ccd.common.enums.Enum
{

   /**
    * Parallel arrays: position i of dbNames, strIndices and intValues all describe enums[i], so a
    * new constant has to be added at the same position in all three and in enums.
    */
   public static final String[] dbNames;
   /**
    * Message indices passed to AustinContext.getMessage to get each constant's displayed label;
    * they follow the dbNames order and are not sorted.
    */
   public static final int[] strIndices;
   /**
    * Each value equals its position, 0 through 8, so the int code, the array index and the
    * matching int constant below all agree.
    */
   public static final int[] intValues;
   private static final CatalogViewEnum[] enums;
   /**
    * These codes match positions in enums, so getEnumFromIntValue(ITEM_LIST) returns
    * ITEM_LIST_ENUM.
    */
   public static final int ITEM_EDIT = 0;
   public static final int BULK_EDIT = 1;
   public static final int ITEM_LIST = 2;
   public static final int ITEM_POPUP = 3;
   public static final int CATEGORY_EDIT = 4;
   public static final int CATEGORY_BULK_EDIT = 5;
   public static final int ITEM_RICH_SEARCH = 6;
   public static final int HIERARCHY_RICH_SEARCH = 7;
   public static final int ITEM_LOCATION = 8;
   public static final CatalogViewEnum ITEM_EDIT_ENUM;
   public static final CatalogViewEnum BULK_EDIT_ENUM;
   public static final CatalogViewEnum ITEM_LIST_ENUM;
   public static final CatalogViewEnum ITEM_POPUP_ENUM;
   public static final CatalogViewEnum CATEGORY_EDIT_ENUM;
   public static final CatalogViewEnum CATEGORY_BULK_EDIT_ENUM;
   public static final CatalogViewEnum ITEM_RICH_SEARCH_ENUM;
   public static final CatalogViewEnum HIERARCHY_RICH_SEARCH_ENUM;
   public static final CatalogViewEnum ITEM_LOCATION_ENUM;
   /**
    * Filled once during class initialisation and only read afterwards; intValueToEnum uses decimal
    * strings as keys, not Integer objects.
    */
   private static Map dbNameToEnum;
   private static Map intValueToEnum;
   /**
    * One static join point description per traced member, set by the first static block and read
    * by the constructor and the public methods.
    */
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;

   private CatalogViewEnum(String dbName, int strIndex, int intValue)
   {
      super(dbName, strIndex, intValue);
      // Tracing is checked before the join point is built, so the argument array and boxing cost
      // nothing when tracing is off.
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
             dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)
         });
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
      }
   }

   public static final SelectInputCtrl newDropDown(String name)
   {
      String s = name;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, s);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // Passing null means the two-argument form sets no value on the control.
      SelectInputCtrl selectinputctrl = newDropDown(name, null);
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_1;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectinputctrl, thisJoinPoint1);
      return selectinputctrl;
   }

   public static final SelectInputCtrl newDropDown(String name, String value)
   {
      String s = name;
      String s1 = value;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, s, s1);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // Labels and database names come in the same order, so position i pairs a displayed label
      // with its database name; labels are resolved anew for the current context on every call.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value leaves the control's own default selection untouched.
      if(value != null)
         ctrl.setValue(value);
      SelectInputCtrl selectinputctrl = ctrl;
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_2;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, thisJoinPoint1);
      return selectinputctrl;
   }

   public static final CatalogViewEnum[] getEnums()
   {
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_3, null, null);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // The shared array is returned as is, holding the instances in position order.
      CatalogViewEnum catalogViewEnums[] = enums;
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_3;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogViewEnums, thisJoinPoint1);
      return catalogViewEnums;
   }

   public static final String[] getDbNames()
   {
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_4, null, null);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      String names[] = dbNames;
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_4;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, thisJoinPoint1);
      return names;
   }

   public static final int[] getIntValues()
   {
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_5, null, null);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      int values[] = intValues;
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_5;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(values, thisJoinPoint1);
      return values;
   }

   public static final CatalogViewEnum getEnumFromDbName(String dbName)
   {
      String s = dbName;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_6, null, null, s);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // A HashMap get: an unknown name, a name differing in case, or null gives null rather than
      // an exception; "ITEM_POPUP" gives enums[3].
      CatalogViewEnum catalogViewEnum = (CatalogViewEnum)dbNameToEnum.get(dbName);
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_6;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogViewEnum, thisJoinPoint1);
      return catalogViewEnum;
   }

   public static final CatalogViewEnum getEnumFromIntValue(int intValue)
   {
      int i = intValue;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(i));
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // The int is turned into a decimal string to match the map keys; 5 becomes "5" and gives
      // CATEGORY_BULK_EDIT_ENUM, while 9 or -1 gives null.
      CatalogViewEnum catalogViewEnum = (CatalogViewEnum)intValueToEnum.get((new StringBuilder()).append(intValue).toString());
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_7;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogViewEnum, thisJoinPoint1);
      return catalogViewEnum;
   }

   public static final String[] getStrValues()
   {
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
      {
         org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_8, null, null);
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
      }
      // A new array is built on each call, so the labels reflect whichever context is current at
      // that moment.
      AustinContext ctx = AustinContext.getCurrentContext();
      String strValues[] = new String[strIndices.length];
      for(int i = 0; i < strIndices.length; i++)
         strValues[i] = ctx.getMessage(strIndices[i], null);

      String values[] = strValues;
      String tracedValues[] = strValues;
      org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_8;
      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
         com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedValues, thisJoinPoint1);
      return values;
   }

   public static final CatalogViewEnum getEnumFromStrValue(String strName)
      throws AustinException
   {
      String s = strName;
      // Two nested handlers: the inner one reports an exception to the after-throwing tracing
      // advice only when tracing is on, and the outer one always hands it to the exception tracing
      // aspect; both rethrow the same object, so the caller sees the original exception.
      try
      {
         try
         {
            if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
            {
               org.aspectj.lang.JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_9, null, null, s);
               com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(thisJoinPoint);
            }
            AustinContext ctx = AustinContext.getCurrentContext();
            // Linear scan in position order; if two indices resolved to the same label, the
            // earlier position would win.
            int j = 0;
            do
            {
                // Running past the last index without a match throws AustinException carrying the
                // no-string-found message with strName; that exception also passes through both
                // catch blocks below before leaving.
                if(j >= strIndices.length)
                    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
                       strName
                    }));
                // Exact, case-sensitive comparison of the resolved label; if the label for
                // strIndices[3] equals strName, enums[3], ITEM_POPUP_ENUM, is returned.
                if(ctx.getMessage(strIndices[j], null).equals(strName))
                {
                    CatalogViewEnum catalogViewEnum = enums[j];
                    org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint1 = ajc$tjp_9;
                    if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
                        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalogViewEnum, thisJoinPoint1);
                    return catalogViewEnum;
                }
                j++;
            } while(true);
         }
         catch(Exception exception)
         {
            org.aspectj.lang.JoinPoint.StaticPart thisJoinPoint2 = ajc$tjp_9;
            if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1())
               com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, thisJoinPoint2);
            throw exception;
         }
      }
      catch(Exception exception)
      {
         com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
         throw exception;
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable x)
       throws T {
      // The cast is unchecked, so no check happens at run time and x itself is thrown; at the call
      // site T is inferred as RuntimeException, so nothing has to be declared.
      throw (T) x;
   }

   /**
    * This block must run before the second one, because the constructor calls made there read
    * ajc$tjp_0 when tracing is on; static initializers run in textual order.
    */
   static 
   {
      Factory factory;
      try {
         // Class.forName can throw the checked ClassNotFoundException, which is why the whole
         // block is wrapped and passed to rethrow.
         factory = new Factory("CatalogViewEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.CatalogViewEnum"));

         // Each signature lists parameter types and names separated by ':' and has to match the
         // member it describes, so renaming or retyping a parameter means updating its entry here.
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);

         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);

         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);

         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.CatalogViewEnum;"), 104);

         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "", "", "", "[Ljava.lang.String;"), 108);

         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "", "", "", "[I"), 112);

         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.CatalogViewEnum"), 116);

         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.CatalogViewEnum"), 120);

         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "", "", "", "[Ljava.lang.String;"), 124);

         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.CatalogViewEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.CatalogViewEnum"), 133);

      } catch (Throwable cause) {
         // Writing throw in front of the call tells the compiler the block ends abruptly, so the
         // final join point fields are not treated as possibly unassigned.
         throw rethrow(cause);
      }
   }

   /**
    * Builds the constant tables and instances; everything below depends on dbNames, strIndices and
    * intValues having the same length of nine.
    */
   static 
   {
      dbNames = (new String[] {
         "ITEM_EDIT", "BULK_EDIT", "ITEM_LIST", "ITEM_POPUP", "CATEGORY_EDIT", "CATEGORY_BULK_EDIT", "ITEM_RICH_SEARCH", "HIERARCHY_RICH_SEARCH", "ITEM_LOCATION"
      });
      strIndices = (new int[] {
         5639, 5643, 5640, 5641, 5644, 5645, 5646, 5648, 5642
      });
      // values[0] is left at Java's default of 0, which is ITEM_EDIT's code.
      int values[] = new int[9];
      values[1] = 1;
      values[2] = 2;
      values[3] = 3;
      values[4] = 4;
      values[5] = 5;
      values[6] = 6;
      values[7] = 7;
      values[8] = 8;
      intValues = values;
      // Each constructor call runs its tracing, so with tracing on, class initialisation itself
      // produces nine constructor trace entries.
      enums = (new CatalogViewEnum[] {
         new CatalogViewEnum(dbNames[0], strIndices[0], intValues[0]), new CatalogViewEnum(dbNames[1], strIndices[1], intValues[1]), new CatalogViewEnum(dbNames[2], strIndices[2], intValues[2]), new CatalogViewEnum(dbNames[3], strIndices[3], intValues[3]), new CatalogViewEnum(dbNames[4], strIndices[4], intValues[4]), new CatalogViewEnum(dbNames[5], strIndices[5], intValues[5]), new CatalogViewEnum(dbNames[6], strIndices[6], intValues[6]), new CatalogViewEnum(dbNames[7], strIndices[7], intValues[7]), new CatalogViewEnum(dbNames[8], strIndices[8], intValues[8])
      });
      // The named constants alias the array entries, so ITEM_EDIT_ENUM and enums[0] are the same
      // object.
      ITEM_EDIT_ENUM = enums[0];
      BULK_EDIT_ENUM = enums[1];
      ITEM_LIST_ENUM = enums[2];
      ITEM_POPUP_ENUM = enums[3];
      CATEGORY_EDIT_ENUM = enums[4];
      CATEGORY_BULK_EDIT_ENUM = enums[5];
      ITEM_RICH_SEARCH_ENUM = enums[6];
      HIERARCHY_RICH_SEARCH_ENUM = enums[7];
      ITEM_LOCATION_ENUM = enums[8];
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();
      // The loop is bounded by dbNames.length, so a shorter intValues or enums array would throw
      // ArrayIndexOutOfBoundsException during class initialisation.
      for(int i = 0; i < dbNames.length; i++)
      {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // The key is the decimal string of the code; intValues[8] is 8, so "8" maps to
         // ITEM_LOCATION_ENUM.
         intValueToEnum.put((new StringBuilder()).append(intValues[i]).toString(), enums[i]);
      }

   }
}

/*
 * Defines a closed set of eleven left-pane module types, each an instance holding a database name,
 * a non-localized string and an int code. All of them are built once in the static initializer
 * from three parallel arrays, where index i of every array describes the same instance. Lookups by
 * any of the three keys go through HashMaps filled from those arrays, and newDropDown feeds the
 * string and database-name arrays into a SelectInputCtrl. The constructor and every public method
 * report entry and return to the WPCAllNonSensitiveTracing aspect, but only while
 * WPCAllTracing.ajc$if_1() is true, using join-point descriptors prepared at the top of the static
 * block.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The constructor is private and called only in the static block, so instances are created nowhere
 * else.
 */
public final class LeftPaneModuleTypeEnum extends NonLocalizedEnum {

   /**
    * Each int code equals the index of the matching entry in enums and intValues; for example
    * CATALOGEXPLORER = 8 matches enums[8] and intValues[8], so changing one means changing the
    * arrays in step.
    */
   public static final int COLAREAEXPLORER = 0;
   public static final int ALERTSMODULE = 1;
   public static final int BOOKMARKSMODULE = 2;
   public static final int DOCSTOREEXPLORER = 3;
   public static final int LASTVISITEDMODULE = 4;
   public static final int SELECTIONSMODULE = 5;
   public static final int SPECEXPLORER = 6;
   public static final int CUSTOMPAGESMODULE = 7;
   public static final int CATALOGEXPLORER = 8;
   public static final int CATEGORYTREEEXPLORER = 9;
   public static final int ORGANIZATIONEXPLORER = 10;
   public static final LeftPaneModuleTypeEnum COLAREAEXPLORER_ENUM;
   public static final LeftPaneModuleTypeEnum ALERTSMODULE_ENUM;
   public static final LeftPaneModuleTypeEnum BOOKMARKSMODULE_ENUM;
   public static final LeftPaneModuleTypeEnum DOCSTOREEXPLORER_ENUM;
   public static final LeftPaneModuleTypeEnum LASTVISITEDMODULE_ENUM;
   public static final LeftPaneModuleTypeEnum SELECTIONSMODULE_ENUM;
   public static final LeftPaneModuleTypeEnum SPECEXPLORER_ENUM;
   public static final LeftPaneModuleTypeEnum CUSTOMPAGESMODULE_ENUM;
   public static final LeftPaneModuleTypeEnum CATALOGEXPLORER_ENUM;
   public static final LeftPaneModuleTypeEnum CATEGORYTREEEXPLORER_ENUM;
   public static final LeftPaneModuleTypeEnum ORGANIZATIONEXPLORER_ENUM;
   /**
    * dbNames, nonLocalizedStrValues and intValues are parallel: all hold 11 entries, and index i
    * of each feeds enums[i]. The loops below bound both maps by dbNames.length, so the arrays must
    * stay the same length.
    */
   public static final String dbNames[];
   public static final String nonLocalizedStrValues[];
   public static final int intValues[];
   private static final LeftPaneModuleTypeEnum enums[];
   /**
    * Filled once in the static block and only read afterwards; a name with no entry gives null
    * from getEnumFromDbName.
    */
   private static Map dbNameToEnum;
   // keyed by the decimal string form of the int value
   private static Map intValueToEnum;
   private static Map strValueToEnum;
   /**
    * AspectJ static join-point descriptors, one per traced constructor or method, handed to the
    * tracing aspect together with each call's arguments or result.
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

   static {
      // These descriptors are set before any instance is built because the constructor reads
      // ajc$tjp_0 whenever tracing is on.
      Factory factory = new Factory("LeftPaneModuleTypeEnum.java", LeftPaneModuleTypeEnum.class);
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;"), 118);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "", "", "", "[Ljava.lang.String;"), 122);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "", "", "", "[I"), 126);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum"), 130);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum"), 134);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "", "", "", "[Ljava.lang.String;"), 145);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum", "java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum"), 149);
      dbNames = new String[]{"ColAreaExplorer", "AlertsModule", "BookmarksModule", "DocStoreExplorer", "LastVisitedModule", "SelectionsModule", "SpecExplorer", "CustomPagesModule", "CatalogExplorer", "CategoryTreeExplorer", "OrganizationExplorer"};
      nonLocalizedStrValues = new String[]{"ColAreaExplorer", "AlertsModule", "BookmarksModule", "DocStoreExplorer", "LastVisitedModule", "SelectionsModule", "SpecExplorer", "CustomPagesModule", "CatalogExplorer", "CategoryTreeExplorer", "OrganizationExplorer"};
      intValues = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
      // Each instance takes the entries at the same index of the three arrays; for example
      // enums[3] is built from "DocStoreExplorer", "DocStoreExplorer" and 3.
      enums = new LeftPaneModuleTypeEnum[]{new LeftPaneModuleTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new LeftPaneModuleTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new LeftPaneModuleTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new LeftPaneModuleTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), new LeftPaneModuleTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]), new LeftPaneModuleTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]), new LeftPaneModuleTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]), new LeftPaneModuleTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]), new LeftPaneModuleTypeEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]), new LeftPaneModuleTypeEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]), new LeftPaneModuleTypeEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10])};
      // The named constants alias array slots, so COLAREAEXPLORER_ENUM is the same object as
      // enums[0] and as the value stored under its keys in the maps.
      COLAREAEXPLORER_ENUM = enums[0];
      ALERTSMODULE_ENUM = enums[1];
      BOOKMARKSMODULE_ENUM = enums[2];
      DOCSTOREEXPLORER_ENUM = enums[3];
      LASTVISITEDMODULE_ENUM = enums[4];
      SELECTIONSMODULE_ENUM = enums[5];
      SPECEXPLORER_ENUM = enums[6];
      CUSTOMPAGESMODULE_ENUM = enums[7];
      CATALOGEXPLORER_ENUM = enums[8];
      CATEGORYTREEEXPLORER_ENUM = enums[9];
      ORGANIZATIONEXPLORER_ENUM = enums[10];
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();

      int i;
      // A repeated key would overwrite the earlier entry; all eleven names and codes are distinct
      // here, so each map ends up with eleven entries.
      for(i = 0; i < dbNames.length; ++i) {
         dbNameToEnum.put(dbNames[i], enums[i]);
         // Because 10 is stored under the key "10", getEnumFromIntValue must convert its argument
         // the same way before looking it up.
         intValueToEnum.put("" + intValues[i], enums[i]);
      }

      strValueToEnum = new HashMap();

      // The contents of nonLocalizedStrValues equal those of dbNames, so this map has the same
      // keys as dbNameToEnum.
      for(i = 0; i < dbNames.length; ++i) {
         strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }

   }

   /**
    * Passes the triple to NonLocalizedEnum, then, with tracing on, reports the construction with
    * its three arguments, boxing intValue through Conversions.intObject.
    */
   private LeftPaneModuleTypeEnum(String dbName, String str, int intValue) {
      super(dbName, str, intValue);
      // The join point is built only inside this check, so with tracing off no argument array or
      // boxed int is created.
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[]{dbName, str, Conversions.intObject(intValue)}));
      }
   }

   /**
    * Delegates with a null value, so setValue is never called. With tracing on, the inner overload
    * reports its own entry and return too, giving two pairs of trace events per call.
    */
   public static final SelectInputCtrl newDropDown(String name) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, name));
      }
      SelectInputCtrl ctrl = newDropDown(name, (String)null);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_1);
      }
      return ctrl;
   }

   public static final SelectInputCtrl newDropDown(String name, String value) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, name, value));
      }
      // The options come from getStrValues and getDbNames, which are traced themselves, and both
      // arrays keep their shared index order.
      SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
      // A null value skips setValue and leaves whatever selection SelectInputCtrl starts with.
      if(value != null) {
         ctrl.setValue(value);
      }

      Object result = ctrl;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
      }
      return (SelectInputCtrl)result;
   }

   /**
    * Returns the private enums array itself rather than a copy, so a caller writing into it
    * changes what every later caller sees.
    */
   public static final LeftPaneModuleTypeEnum[] getEnums() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null));
      }
      LeftPaneModuleTypeEnum[] result = enums;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
      }
      return result;
   }

   /**
    * The same shared-array rule as getEnums applies here; newDropDown also reads this array.
    */
   public static final String[] getDbNames() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, (Object)null, (Object)null));
      }
      String[] result = dbNames;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
      }
      return result;
   }

   /**
    * Returns the shared intValues array, whose entry at index i is the int code of enums[i].
    */
   public static final int[] getIntValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, (Object)null, (Object)null));
      }
      int[] result = intValues;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      }
      return result;
   }

   /**
    * The HashMap lookup is exact and case-sensitive: "CatalogExplorer" returns
    * CATALOGEXPLORER_ENUM, while "catalogexplorer" or null returns null.
    */
   public static final LeftPaneModuleTypeEnum getEnumFromDbName(String dbName) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, (Object)null, (Object)null, dbName));
      }
      LeftPaneModuleTypeEnum result = (LeftPaneModuleTypeEnum)dbNameToEnum.get(dbName);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
      }
      return result;
   }

   /**
    * Converts the int to the same decimal key used when the map was filled: 9 becomes "9" and
    * yields CATEGORYTREEEXPLORER_ENUM, while 11 or -1 finds no entry and returns null.
    */
   public static final LeftPaneModuleTypeEnum getEnumFromIntValue(int intValue) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, (Object)null, (Object)null, Conversions.intObject(intValue)));
      }
      LeftPaneModuleTypeEnum result = (LeftPaneModuleTypeEnum)intValueToEnum.get("" + intValue);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
      }
      return result;
   }

   /**
    * Returns nonLocalizedStrValues itself, the array that newDropDown passes to SelectInputCtrl
    * before the database names.
    */
   public static final String[] getStrValues() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, (Object)null, (Object)null));
      }
      String[] result = nonLocalizedStrValues;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
      }
      return result;
   }

   /**
    * Looks up strValueToEnum; since its keys match those of dbNameToEnum, the result equals
    * getEnumFromDbName for the same string, and unknown input gives null.
    */
   public static final LeftPaneModuleTypeEnum getEnumFromStrValue(String strName) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, (Object)null, (Object)null, strName));
      }
      LeftPaneModuleTypeEnum result = (LeftPaneModuleTypeEnum)strValueToEnum.get(strName);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
      }
      return result;
   }
}

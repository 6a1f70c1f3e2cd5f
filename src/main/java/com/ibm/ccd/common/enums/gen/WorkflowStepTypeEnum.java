/*
 * Defines a fixed set of seventeen workflow step types as shared instances of a common Enum base
 * class, each carrying a database name, a message index and an int value taken from three parallel
 * arrays by position. The static initializer builds the instances, binds the named constants and
 * fills two lookup maps, and every public method only reads this state. Lookups go from database
 * name, int value or localized display text back to an instance, and newDropDown builds a select
 * control that shows localized labels but submits database names. Every method reports entry,
 * return and, where thrown, exceptions to the tracing aspects when tracing is switched on.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class WorkflowStepTypeEnum extends com.ibm.ccd.common.enums.Enum {

  /**
   * Stored value for each step type; position i here, in strIndices and in intValues must describe
   * the same type, because the initializer builds enums[i] from all three at index i and the
   * dropdown pairs labels and values by position.
   */
  public static final String[] dbNames = 
  {
    "INITIAL", "FAILURE", "SUCCESS", "FIXIT", "AND_APPROVAL", "OR_APPROVAL", 
    "MODIFY", "DISPATCH", "MERGE", "GENERAL", "AUTOMATED", "WAIT", 
    "MAKE_UNIQUE", "INTERIM_CHECKOUT", "INTERIM_CHECKIN", "CONDENSER", "NESTED_WORKFLOW"
  };

  /**
   * Message keys passed to AustinContext.getMessage to get each type's display text in the current
   * context, aligned by position with dbNames.
   */
  public static final int[] strIndices = 
  {
    10561, 10562, 10563, 10565, 10566, 10567, 
    10568, 10569, 10570, 10571, 10572, 10573, 
    10574, 10575, 10576, 10577, 10578
  };

  /**
   * Numeric value of each type; each equals its own position, so intValues[i], the matching int
   * constant and the enums index agree, for example AND_APPROVAL is 4 and enums[4] was built from
   * dbNames[4].
   */
  public static final int[] intValues = 
  {
    0, 1, 2, 3, 4, 5, 
    6, 7, 8, 9, 10, 11, 
    12, 13, 14, 15, 16
  };
  /**
   * Holds the instances in the same order as the parallel arrays, so getEnumFromStrValue can
   * return enums[i] straight from a matching index.
   */
  private static final WorkflowStepTypeEnum[] enums;
  /**
   * Int constants equal to intValues entries, usable in switch statements or as arguments to
   * getEnumFromIntValue.
   */
  public static final int INITIAL = 0;
  public static final int FAILURE = 1;
  public static final int SUCCESS = 2;
  public static final int FIXIT = 3;
  public static final int AND_APPROVAL = 4;
  public static final int OR_APPROVAL = 5;
  public static final int MODIFY = 6;
  public static final int DISPATCH = 7;
  public static final int MERGE = 8;
  public static final int GENERAL = 9;
  public static final int AUTOMATED = 10;
  public static final int WAIT = 11;
  public static final int MAKE_UNIQUE = 12;
  public static final int INTERIM_CHECKOUT = 13;
  public static final int INTERIM_CHECKIN = 14;
  public static final int CONDENSER = 15;
  public static final int NESTED_WORKFLOW = 16;
  /**
   * Named handles to the shared instances, assigned from enums in the static initializer, so
   * identity comparison with these fields works against any lookup result.
   */
  public static final WorkflowStepTypeEnum INITIAL_ENUM;
  public static final WorkflowStepTypeEnum FAILURE_ENUM;
  public static final WorkflowStepTypeEnum SUCCESS_ENUM;
  public static final WorkflowStepTypeEnum FIXIT_ENUM;
  public static final WorkflowStepTypeEnum AND_APPROVAL_ENUM;
  public static final WorkflowStepTypeEnum OR_APPROVAL_ENUM;
  public static final WorkflowStepTypeEnum MODIFY_ENUM;
  public static final WorkflowStepTypeEnum DISPATCH_ENUM;
  public static final WorkflowStepTypeEnum MERGE_ENUM;
  public static final WorkflowStepTypeEnum GENERAL_ENUM;
  public static final WorkflowStepTypeEnum AUTOMATED_ENUM;
  public static final WorkflowStepTypeEnum WAIT_ENUM;
  public static final WorkflowStepTypeEnum MAKE_UNIQUE_ENUM;
  public static final WorkflowStepTypeEnum INTERIM_CHECKOUT_ENUM;
  public static final WorkflowStepTypeEnum INTERIM_CHECKIN_ENUM;
  public static final WorkflowStepTypeEnum CONDENSER_ENUM;
  public static final WorkflowStepTypeEnum NESTED_WORKFLOW_ENUM;
  /**
   * Filled once by the static initializer and only read afterwards; a key that was never put, such
   * as an unknown name, makes get return null.
   */
  private static Map dbNameToEnum;
  private static Map intValueToEnum;
  /**
   * Static join point descriptions handed to the tracing aspects, one per traced constructor or
   * method; they must exist before any instance is built.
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
   * Private, so the only instances are the seventeen created in the static initializer; the base
   * class stores the three values, then entry is traced with all three arguments.
   */
  private WorkflowStepTypeEnum(String dbName, int strIndex, int intValue)
  {
    super(dbName, strIndex, intValue);
    // Each tracing call is guarded by the same check, so with tracing off no join point or
    // argument array is built.
    if (WPCAllTracing.ajc$if_1()) {
      Object[] args = new Object[] { dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue) };
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, args));
    }
  }

  /**
   * Delegates to the two-argument form with a null value, so no option is preselected.
   */
  public static final SelectInputCtrl newDropDown(String name)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
    }
    SelectInputCtrl ctrl = newDropDown(name, null);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_1);
    }
    return ctrl;
  }

  /**
   * Builds a select control whose labels are the localized texts and whose submitted values are
   * database names, in the same order as the arrays.
   */
  public static final SelectInputCtrl newDropDown(String name, String value)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
    // A null value leaves the control's own default selection in place; any other value is passed
    // to setValue, which is expected to be a database name such as "MERGE".
    if (value != null) {
      ctrl.setValue(value);
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_2);
    }
    return ctrl;
  }

  /**
   * Returns the shared array itself, not a copy, so writing into it changes what
   * getEnumFromStrValue returns for the same index.
   */
  public static final WorkflowStepTypeEnum[] getEnums()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
    }
    WorkflowStepTypeEnum[] result = enums;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
    }
    return result;
  }

  /**
   * Returns the public dbNames array itself rather than a copy.
   */
  public static final String[] getDbNames()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
    }
    String[] result = dbNames;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    }
    return result;
  }

  /**
   * Returns the public intValues array itself rather than a copy.
   */
  public static final int[] getIntValues()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
    }
    int[] result = intValues;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    }
    return result;
  }

  /**
   * Exact, case-sensitive match against dbNames, so "MERGE" gives MERGE_ENUM while "merge" or an
   * unknown name gives null rather than an exception.
   */
  public static final WorkflowStepTypeEnum getEnumFromDbName(String dbName)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
    }
    WorkflowStepTypeEnum result = (WorkflowStepTypeEnum)dbNameToEnum.get(dbName);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
    }
    return result;
  }

  /**
   * Any int outside 0 to 16 has no key in the map and gives null; for example 4 is looked up as
   * "4" and gives AND_APPROVAL_ENUM.
   */
  public static final WorkflowStepTypeEnum getEnumFromIntValue(int intValue)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(intValue)));
    }
    // the map is keyed by the string form of the int value
    WorkflowStepTypeEnum result = (WorkflowStepTypeEnum)intValueToEnum.get(""+intValue);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
    }
    return result;
  }

  /**
   * Resolves the labels again on each call against the current context, so the result follows that
   * context's messages and is a new array each time.
   */
  public static final String[] getStrValues()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
    }
    AustinContext context = AustinContext.getCurrentContext();
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++)
      strValues[i] = context.getMessage(strIndices[i], null);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, ajc$tjp_8);
    }
    return strValues;
  }

  /**
   * Reverse lookup from display text: each label is resolved in the current context and compared
   * with strName, and the first equal label's index selects the instance; unlike the other
   * lookups, no match throws AustinException instead of returning null.
   */
  public static final WorkflowStepTypeEnum getEnumFromStrValue(String strName)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
        }
        AustinContext context = AustinContext.getCurrentContext();
        // Scans in array order, so if two types resolved to the same text the one with the lower
        // index would be returned.
        for (int i = 0; i < strIndices.length; i++) {
          String str = context.getMessage(strIndices[i], null);
          if (str.equals(strName)) {
            WorkflowStepTypeEnum result = enums[i];
            if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
            }
            return result;
          }
        }
        // Reached only after every label has been compared without a match; the message names the
        // text that was not found.
        throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
      }
      catch (Exception e)
      {
        // The inner handler reports the failure to the non-sensitive tracer only when tracing is
        // on, then rethrows the same exception unchanged.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      // The outer handler reports every exception from this method to the exception tracer
      // regardless of the tracing switch, then rethrows it again, so with tracing on a failure is
      // reported twice.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  // rethrows any throwable without declaring it, so the static initializer may call Class.forName
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Order matters here: join point parts first, because each constructor call may read ajc$tjp_0;
   * then the instances; then the named fields and maps, which read from enums.
   */
  static
  {
    try {
      // Class.forName can throw a checked exception, which a static initializer may not declare;
      // the catch below passes any throwable on through sneakyThrow.
      Factory factory = new Factory("WorkflowStepTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"));

      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);

      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;"), 152);

      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "", "", "", "[Ljava.lang.String;"), 156);

      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "", "", "", "[I"), 160);

      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"), 164);

      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"), 168);

      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "", "", "", "[Ljava.lang.String;"), 172);

      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum"), 181);

      // Sized to match the parallel arrays; adding a type needs a new entry in each array, a
      // larger size here, and another constructor call and named field.
      enums = new WorkflowStepTypeEnum[17];

      enums[0] = new WorkflowStepTypeEnum(dbNames[0], strIndices[0], intValues[0]);

      enums[1] = new WorkflowStepTypeEnum(dbNames[1], strIndices[1], intValues[1]);

      enums[2] = new WorkflowStepTypeEnum(dbNames[2], strIndices[2], intValues[2]);

      enums[3] = new WorkflowStepTypeEnum(dbNames[3], strIndices[3], intValues[3]);

      enums[4] = new WorkflowStepTypeEnum(dbNames[4], strIndices[4], intValues[4]);

      enums[5] = new WorkflowStepTypeEnum(dbNames[5], strIndices[5], intValues[5]);

      enums[6] = new WorkflowStepTypeEnum(dbNames[6], strIndices[6], intValues[6]);

      enums[7] = new WorkflowStepTypeEnum(dbNames[7], strIndices[7], intValues[7]);

      enums[8] = new WorkflowStepTypeEnum(dbNames[8], strIndices[8], intValues[8]);

      enums[9] = new WorkflowStepTypeEnum(dbNames[9], strIndices[9], intValues[9]);

      enums[10] = new WorkflowStepTypeEnum(dbNames[10], strIndices[10], intValues[10]);

      enums[11] = new WorkflowStepTypeEnum(dbNames[11], strIndices[11], intValues[11]);

      enums[12] = new WorkflowStepTypeEnum(dbNames[12], strIndices[12], intValues[12]);

      enums[13] = new WorkflowStepTypeEnum(dbNames[13], strIndices[13], intValues[13]);

      enums[14] = new WorkflowStepTypeEnum(dbNames[14], strIndices[14], intValues[14]);

      enums[15] = new WorkflowStepTypeEnum(dbNames[15], strIndices[15], intValues[15]);

      enums[16] = new WorkflowStepTypeEnum(dbNames[16], strIndices[16], intValues[16]);

      // Binds each named field to the instance at its int value's position, for example WAIT_ENUM
      // to enums[11].
      INITIAL_ENUM = enums[0];
      FAILURE_ENUM = enums[1];
      SUCCESS_ENUM = enums[2];
      FIXIT_ENUM = enums[3];
      AND_APPROVAL_ENUM = enums[4];
      OR_APPROVAL_ENUM = enums[5];
      MODIFY_ENUM = enums[6];
      DISPATCH_ENUM = enums[7];
      MERGE_ENUM = enums[8];
      GENERAL_ENUM = enums[9];
      AUTOMATED_ENUM = enums[10];
      WAIT_ENUM = enums[11];
      MAKE_UNIQUE_ENUM = enums[12];
      INTERIM_CHECKOUT_ENUM = enums[13];
      INTERIM_CHECKIN_ENUM = enums[14];
      CONDENSER_ENUM = enums[15];
      NESTED_WORKFLOW_ENUM = enums[16];

      // Both maps are keyed from the same loop index, so each type's database name and the string
      // form of its int value lead to the same instance.
      dbNameToEnum = new HashMap();
      intValueToEnum = new HashMap();
      for (int i = 0; i < dbNames.length; i++) {
        dbNameToEnum.put(dbNames[i], enums[i]);
        intValueToEnum.put(""+intValues[i], enums[i]);
      }
    }
    catch (Throwable thrown)
    {
      // The helper's return type lets this be written as a throw statement, which tells the
      // compiler the block ends here while the original throwable propagates unwrapped.
      throw sneakyThrow(thrown);
    }
  }
}

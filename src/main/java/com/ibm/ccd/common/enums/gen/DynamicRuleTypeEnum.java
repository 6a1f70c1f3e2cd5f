/*
 * Defines a fixed set of ten dynamic rule types, each tying a database name, a message key and an
 * integer code, and offers lookups by any of the three plus a drop-down control built from them.
 * The static initializer fills three parallel arrays indexed 0 to 9 and builds one instance per
 * index. It then points the named constants at those instances and fills two maps from the same
 * arrays, so index i means the same type everywhere. Lookups by database name or integer go
 * through the maps, while display text is resolved through the current AustinContext on each call.
 * The constructor and every public method report entry and return to the tracing aspects when
 * tracing is enabled.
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

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances exist only as the ten built in the static initializer, since the constructor is
 * private.
 */
public final class DynamicRuleTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * Database names in index order; position i matches strIndices[i], intValues[i] and enums[i],
     * and newDropDown uses them as option values.
     */
    public static final String[] dbNames;
    /**
     * Message keys passed to AustinContext.getMessage to get each type's display text, in the same
     * index order.
     */
    public static final int[] strIndices;
    /**
     * Integer codes, each equal to its index and to the matching int constant below.
     */
    public static final int[] intValues;
    /**
     * The single instance of each type; getEnums hands out this array itself.
     */
    private static final DynamicRuleTypeEnum[] enums;
    /**
     * Each int constant equals its position in the arrays, so VALIDATION_RULE is 3 and its
     * instance is enums[3].
     */
    public static final int DEFAULT_VALUE_RULE = 0;
    public static final int EXPRESSION = 1;
    public static final int SCRIPTLET = 2;
    public static final int VALIDATION_RULE = 3;
    public static final int VALUE_RULE = 4;
    public static final int NON_PERSISTED_ATTRIBUTE_RULE = 5;
    public static final int STRING_ENUMERATION_RULE = 6;
    public static final int AGGREGATE_UPDATE_SCRIPT = 7;
    public static final int CATALOG_SCRIPT = 8;
    public static final int SELECTION_RULE = 9;
    public static final DynamicRuleTypeEnum DEFAULT_VALUE_RULE_ENUM;
    public static final DynamicRuleTypeEnum EXPRESSION_ENUM;
    public static final DynamicRuleTypeEnum SCRIPTLET_ENUM;
    public static final DynamicRuleTypeEnum VALIDATION_RULE_ENUM;
    public static final DynamicRuleTypeEnum VALUE_RULE_ENUM;
    public static final DynamicRuleTypeEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM;
    public static final DynamicRuleTypeEnum STRING_ENUMERATION_RULE_ENUM;
    public static final DynamicRuleTypeEnum AGGREGATE_UPDATE_SCRIPT_ENUM;
    public static final DynamicRuleTypeEnum CATALOG_SCRIPT_ENUM;
    public static final DynamicRuleTypeEnum SELECTION_RULE_ENUM;
    /**
     * Maps database name to instance; filled once at class load and only read afterwards.
     */
    private static Map dbNameToEnum;
    /**
     * Keyed by the decimal string of the integer code, not by an Integer, so every lookup must
     * build its key the same way, as "" + intValue.
     */
    private static Map intValueToEnum;
    /**
     * Static join point descriptors given to the tracing aspects, one per traced member; they must
     * be made before any traced code runs.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart newDropDownNameJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart newDropDownNameValueJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getEnumsJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getDbNamesJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getIntValuesJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getEnumFromDbNameJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getEnumFromIntValueJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getStrValuesJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getEnumFromStrValueJoinPoint;

    static {
        try {
            // Join points must exist before the instances below are constructed, since the constructor is traced
            Factory factory = new Factory("DynamicRuleTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum"));
            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
            newDropDownNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
            newDropDownNameValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
            getEnumsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;"), 110);
            getDbNamesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "", "", "", "[Ljava.lang.String;"), 114);
            getIntValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "", "", "", "[I"), 118);
            getEnumFromDbNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum"), 122);
            getEnumFromIntValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum"), 126);
            getStrValuesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "", "", "", "[Ljava.lang.String;"), 130);
            getEnumFromStrValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum"), 139);
            // The three arrays are parallel: entry i of each describes the same rule type, and
            // reordering one without the others would mismatch names, labels and codes.
            dbNames = new String[]{"DEFAULT_VALUE_RULE", "EXPRESSION", "SCRIPTLET", "VALIDATION_RULE", "VALUE_RULE", "NON_PERSISTED_ATTRIBUTE_RULE", "STRING_ENUMERATION_RULE", "AGGREGATE_UPDATE_SCRIPT", "CATALOG_SCRIPT", "SELECTION_RULE"};
            strIndices = new int[]{5707, 5708, 5709, 5710, 5711, 5712, 5713, 5714, 5715, 5716};
            intValues = new int[]{DEFAULT_VALUE_RULE, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            // Each instance takes entry i of all three arrays, and the named constants then alias
            // these same objects, so comparing against a constant by identity works.
            enums = new DynamicRuleTypeEnum[]{new DynamicRuleTypeEnum(dbNames[0], strIndices[0], intValues[0]), new DynamicRuleTypeEnum(dbNames[1], strIndices[1], intValues[1]), new DynamicRuleTypeEnum(dbNames[2], strIndices[2], intValues[2]), new DynamicRuleTypeEnum(dbNames[3], strIndices[3], intValues[3]), new DynamicRuleTypeEnum(dbNames[4], strIndices[4], intValues[4]), new DynamicRuleTypeEnum(dbNames[5], strIndices[5], intValues[5]), new DynamicRuleTypeEnum(dbNames[6], strIndices[6], intValues[6]), new DynamicRuleTypeEnum(dbNames[7], strIndices[7], intValues[7]), new DynamicRuleTypeEnum(dbNames[8], strIndices[8], intValues[8]), new DynamicRuleTypeEnum(dbNames[9], strIndices[9], intValues[9])};
            DEFAULT_VALUE_RULE_ENUM = enums[0];
            EXPRESSION_ENUM = enums[1];
            SCRIPTLET_ENUM = enums[2];
            VALIDATION_RULE_ENUM = enums[3];
            VALUE_RULE_ENUM = enums[4];
            NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[5];
            STRING_ENUMERATION_RULE_ENUM = enums[6];
            AGGREGATE_UPDATE_SCRIPT_ENUM = enums[7];
            CATALOG_SCRIPT_ENUM = enums[8];
            SELECTION_RULE_ENUM = enums[9];
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();
            // Both maps are filled from the same index, so getEnumFromDbName("SCRIPTLET") and
            // getEnumFromIntValue(2) both return enums[2].
            for (int i = 0; i < dbNames.length; i++) {
                dbNameToEnum.put(dbNames[i], enums[i]);
                intValueToEnum.put("" + intValues[i], enums[i]);
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as is; Java then fails class initialization, and later uses
            // of the class fail as well.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the three values to the base Enum, then reports the construction to the tracing aspect
     * with the ints boxed; this is why constructorJoinPoint must exist before enums is built.
     */
    private DynamicRuleTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
        // Trace calls run only when WPCAllTracing.ajc$if_1() returns true; the method's result
        // does not depend on that check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this, new Object[]{dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)}));
        }
    }

    /**
     * Builds a drop-down with no preselected option by passing a null value to the two-argument
     * form.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        String name2 = name;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownNameJoinPoint, null, null, name2));
        }
        SelectInputCtrl result = newDropDown(name, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, newDropDownNameJoinPoint);
        }
        return result;
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        String name2 = name;
        String value2 = value;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownNameValueJoinPoint, null, null, name2, value2));
        }
        // Labels come from getStrValues and option values from getDbNames, both in index order, so
        // the option shown with a type's localized text carries that type's database name.
        SelectInputCtrl dropdown = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue and leaves the selection as the control sets it.
        if (value != null) {
            dropdown.setValue(value);
        }
        SelectInputCtrl traced = dropdown;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, newDropDownNameValueJoinPoint);
        }
        return dropdown;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes what later callers
     * of getEnums see.
     */
    public static final DynamicRuleTypeEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumsJoinPoint, null, null));
        }
        DynamicRuleTypeEnum[] result = enums;
        DynamicRuleTypeEnum[] traced = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getEnumsJoinPoint);
        }
        return result;
    }

    /**
     * Returns the shared dbNames array, so writes into it would also change the option values
     * newDropDown builds.
     */
    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getDbNamesJoinPoint, null, null));
        }
        String[] result = dbNames;
        String[] traced = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getDbNamesJoinPoint);
        }
        return result;
    }

    /**
     * Returns the shared intValues array; its entries equal the indices only as long as nothing
     * writes into it.
     */
    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getIntValuesJoinPoint, null, null));
        }
        int[] result = intValues;
        int[] traced = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getIntValuesJoinPoint);
        }
        return result;
    }

    /**
     * Looks up by exact, case-sensitive database name; an unknown or null name yields null rather
     * than an exception.
     */
    public static final DynamicRuleTypeEnum getEnumFromDbName(String dbName) {
        String dbName2 = dbName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromDbNameJoinPoint, null, null, dbName2));
        }
        DynamicRuleTypeEnum dynamicRuleTypeEnum = (DynamicRuleTypeEnum) dbNameToEnum.get(dbName);
        DynamicRuleTypeEnum traced = dynamicRuleTypeEnum;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getEnumFromDbNameJoinPoint);
        }
        return dynamicRuleTypeEnum;
    }

    public static final DynamicRuleTypeEnum getEnumFromIntValue(int intValue) {
        int intValue2 = intValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromIntValueJoinPoint, (Object) null, (Object) null, (Object) Conversions.intObject(intValue2)));
        }
        // Converts the code to its decimal string to match how intValueToEnum was keyed; for
        // example 7 becomes "7" and returns AGGREGATE_UPDATE_SCRIPT_ENUM, while 10 or -1 finds
        // nothing and returns null.
        DynamicRuleTypeEnum dynamicRuleTypeEnum = (DynamicRuleTypeEnum) intValueToEnum.get("" + intValue);
        DynamicRuleTypeEnum traced = dynamicRuleTypeEnum;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getEnumFromIntValueJoinPoint);
        }
        return dynamicRuleTypeEnum;
    }

    /**
     * Resolves every message key through the current context on each call and returns a fresh
     * array, so the labels follow whatever that context supplies and callers may change the result
     * freely.
     */
    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getStrValuesJoinPoint, null, null));
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] allStrs = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            allStrs[i] = ctx.getMessage(strIndices[i], (Object[]) null);
        }
        String[] traced = allStrs;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getStrValuesJoinPoint);
        }
        return allStrs;
    }

    /**
     * Reverse of getStrValues: resolves each key in index order and returns the first instance
     * whose text equals strName exactly, so if two keys resolved to the same text the lower index
     * would win.
     */
    public static final DynamicRuleTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        String strName2 = strName;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromStrValueJoinPoint, null, null, strName2));
                }
                AustinContext ctx = AustinContext.getCurrentContext();
                for (int i = 0; i < strIndices.length; i++) {
                    // The context is asked again for every comparison, so one lookup may resolve
                    // up to ten messages.
                    if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                        DynamicRuleTypeEnum traced = enums[i];
                        if (WPCAllTracing.ajc$if_1()) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getEnumFromStrValueJoinPoint);
                        }
                        return enums[i];
                    }
                }
                // Reached only when no label matches; the context builds the error text with
                // strName as its argument.
                throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getEnumFromStrValueJoinPoint);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased and never checked, and the method never returns normally; its
        // RuntimeException return type only lets the static block write throw rethrow(thrown).
        throw (T) thrown;
    }
}

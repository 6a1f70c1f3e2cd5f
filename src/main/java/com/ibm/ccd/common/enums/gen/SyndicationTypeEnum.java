/*
 * Defines a fixed set of six syndication type values, each linking a database name, a message
 * index for its display text and an integer code. It offers lookups by any of the three, plus
 * builders for a drop-down control. The static initializer builds the six instances from the
 * parallel arrays dbNames, strIndices and intValues, exposes them as named constants and fills two
 * HashMaps for lookup. Display strings are not stored; they are resolved through the current
 * AustinContext on each call, so text results depend on the caller's context. The constructor and
 * every public method report to the tracing aspect only while its guard is on.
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
 * Instances can only be created inside this class, so the six built in the static initializer are
 * the complete set and can be compared by reference.
 */
public final class SyndicationTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * Position is the shared key: entry i here, in strIndices and in intValues describes the same
     * value as enums[i], so all four arrays must keep the same length and order.
     */
    public static final String[] dbNames = new String[]{"CONTENT_ALL", "CONTENT_DIFF_VERS", "CONTENT_DIFF_SYND", "IMAGES_ALL", "IMAGES_DIFF_VERS", "IMAGES_DIFF_SYND"};
    /**
     * Message indices passed to AustinContext.getMessage to get each value's display text, in the
     * same order as dbNames.
     */
    public static final int[] strIndices = new int[]{4784, 4785, 4786, 4787, 4788, 4789};
    /**
     * Filled in the static initializer with 0 to 5, so each integer code equals its array position
     * and the matching int constant below.
     */
    public static final int[] intValues;
    /**
     * Indexed directly by getEnumFromStrValue with the position of the matching message, so its
     * order must follow strIndices.
     */
    private static final SyndicationTypeEnum[] enums;
    /**
     * Each code equals the position of its value in enums; for example IMAGES_ALL is 3, and
     * enums[3] is IMAGES_ALL_ENUM.
     */
    public static final int CONTENT_ALL = 0;
    public static final int CONTENT_DIFF_VERS = 1;
    public static final int CONTENT_DIFF_SYND = 2;
    public static final int IMAGES_ALL = 3;
    public static final int IMAGES_DIFF_VERS = 4;
    public static final int IMAGES_DIFF_SYND = 5;
    public static final SyndicationTypeEnum CONTENT_ALL_ENUM;
    public static final SyndicationTypeEnum CONTENT_DIFF_VERS_ENUM;
    public static final SyndicationTypeEnum CONTENT_DIFF_SYND_ENUM;
    public static final SyndicationTypeEnum IMAGES_ALL_ENUM;
    public static final SyndicationTypeEnum IMAGES_DIFF_VERS_ENUM;
    public static final SyndicationTypeEnum IMAGES_DIFF_SYND_ENUM;
    /**
     * Keyed by the exact database name string, so lookups are case-sensitive.
     */
    private static Map dbNameToEnum;
    /**
     * Keyed by the decimal string of the integer code rather than by an Integer, so every lookup
     * must convert the int to a string first.
     */
    private static Map intValueToEnum;
    /**
     * Static join-point descriptors, one for the constructor and one for each traced method,
     * created at the start of the static initializer and handed to the tracing aspect.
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
     * Runs only from the static initializer; after the superclass stores the three values, the
     * tracing aspect receives the arguments, with the ints boxed.
     */
    private SyndicationTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
        // The guard is checked on every call, so tracing can be switched on or off while the class
        // stays loaded.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            Object[] args = new Object[]{dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)};
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, args));
        }
    }

    /**
     * Behaves as the two-argument form with a null value, so no entry is preset.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, (Object) null, (Object) null, name);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        // The delegated call is traced as well, so one call to this overload produces two pairs of
        // trace events.
        SelectInputCtrl result = newDropDown(name, (String) null);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
        }
        return result;
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, name, value);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        // Labels come from getStrValues for the current context and pair by position with the
        // database names.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue and leaves the control's own default selection in place.
        if (value != null) {
            ctrl.setValue(value);
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_2);
        }
        return ctrl;
    }

    /**
     * Returns the shared static array itself, not a copy; writing to its elements changes what
     * later callers see.
     */
    public static final SyndicationTypeEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        SyndicationTypeEnum[] result = enums;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
    }

    /**
     * Also hands out the shared array that feeds the drop-down and the name map.
     */
    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        String[] result = dbNames;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
        }
        return result;
    }

    /**
     * Returns the shared intValues array, whose entries equal their positions.
     */
    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, (Object) null, (Object) null);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        int[] result = intValues;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        }
        return result;
    }

    /**
     * Returns null for any name not among dbNames, including a null name, because HashMap.get
     * finds no entry for it.
     */
    public static final SyndicationTypeEnum getEnumFromDbName(String dbName) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, (Object) null, (Object) null, dbName);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        SyndicationTypeEnum result = (SyndicationTypeEnum) dbNameToEnum.get(dbName);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
        }
        return result;
    }

    /**
     * For example, 2 becomes the key "2" and yields CONTENT_DIFF_SYND_ENUM; any code outside 0 to
     * 5 yields null rather than an exception.
     */
    public static final SyndicationTypeEnum getEnumFromIntValue(int intValue) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, (Object) null, (Object) null, Conversions.intObject(intValue));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        // the int-value map is keyed by the decimal string form of the value
        SyndicationTypeEnum result = (SyndicationTypeEnum) intValueToEnum.get(intValue + "");

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
        }
        return result;
    }

    /**
     * Builds a new array on each call, one message per entry of strIndices in the same order, so
     * the text follows whatever context is current at call time.
     */
    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, (Object) null, (Object) null);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        String[] values = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; ++i) {
            values[i] = ctx.getMessage(strIndices[i], (Object[]) null);
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(values, ajc$tjp_8);
        }
        return values;
    }

    /**
     * Reverses getStrValues by scanning the messages in order and returning the value at the first
     * position whose text equals strName; if two messages share the same text, the earlier
     * position wins.
     */
    public static final SyndicationTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, (Object) null, (Object) null, strName);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
                }

                AustinContext ctx = AustinContext.getCurrentContext();

                // Messages are fetched again for each position on every call, and nothing is
                // cached between calls.
                for (int i = 0; i < strIndices.length; ++i) {
                    if (ctx.getMessage(strIndices[i], (Object[]) null).equals(strName)) {
                        SyndicationTypeEnum result = enums[i];
                        if (WPCAllTracing.ajc$if_1()) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
                        }
                        return result;
                    }
                }

                // Reached only when no message matched; the error text is built from a resource
                // key with strName as its argument.
                throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_9);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }

    /**
     * The generic cast lets the static initializer rethrow any Throwable, checked ones included,
     * without wrapping or declaring it; the return type exists only so the caller can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            // These descriptors must exist before enums is built, because the constructor passes
            // ajc$tjp_0 to the tracing aspect.
            Factory factory = new Factory("SyndicationTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.SyndicationTypeEnum"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.SyndicationTypeEnum;"), 86);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "", "", "", "[Ljava.lang.String;"), 90);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "", "", "", "[I"), 94);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum"), 98);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum"), 102);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "", "", "", "[Ljava.lang.String;"), 106);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.SyndicationTypeEnum"), 115);
            // Position 0 keeps the array's default value of zero.
            int[] values = new int[6];
            values[1] = 1;
            values[2] = 2;
            values[3] = 3;
            values[4] = 4;
            values[5] = 5;
            intValues = values;
            // Built only after intValues is assigned, since each constructor call reads from it.
            enums = new SyndicationTypeEnum[]{new SyndicationTypeEnum(dbNames[0], strIndices[0], intValues[0]), new SyndicationTypeEnum(dbNames[1], strIndices[1], intValues[1]), new SyndicationTypeEnum(dbNames[2], strIndices[2], intValues[2]), new SyndicationTypeEnum(dbNames[3], strIndices[3], intValues[3]), new SyndicationTypeEnum(dbNames[4], strIndices[4], intValues[4]), new SyndicationTypeEnum(dbNames[5], strIndices[5], intValues[5])};
            // The named constants are taken by position, so they depend on the order of dbNames.
            CONTENT_ALL_ENUM = enums[0];
            CONTENT_DIFF_VERS_ENUM = enums[1];
            CONTENT_DIFF_SYND_ENUM = enums[2];
            IMAGES_ALL_ENUM = enums[3];
            IMAGES_DIFF_VERS_ENUM = enums[4];
            IMAGES_DIFF_SYND_ENUM = enums[5];
            // The maps are filled last, after every entry of enums exists; a repeated name or code
            // in the arrays would leave only the later instance in its map.
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();

            for (int i = 0; i < dbNames.length; ++i) {
                dbNameToEnum.put(dbNames[i], enums[i]);
                intValueToEnum.put(intValues[i] + "", enums[i]);
            }
        } catch (Throwable thrown) {
            // Any failure while building the tables ends class initialization abruptly, and the
            // JVM then refuses later use of the class.
            throw sneakyThrow(thrown);
        }
    }
}

/*
 * Defines a fixed set of four message-queue protocol values, each pairing a stored database name,
 * an index into the context's messages and an int code. Those three attributes sit at the same
 * position of three parallel arrays. Class initialization builds the four instances and then two
 * lookup maps, so callers can resolve an instance from its database name, its int code or its
 * display text. newDropDown builds a selection control from the display texts and database names.
 * Every public method reports entry and return to the tracing aspects when
 * WPCAllTracing.ajc$if_1() is true, using the descriptors prepared in the first static block.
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

/**
 * Final with a private constructor, so the four instances held in enums are the only ones that can
 * exist.
 */
public final class MsgQueueProtocolEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Descriptors for the constructor and each traced method, built once and handed to
     * Factory.makeJP so each traced call reuses the same signature object.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpNewDropDownName;
    private static final JoinPoint.StaticPart jpNewDropDownNameValue;
    private static final JoinPoint.StaticPart jpGetEnums;
    private static final JoinPoint.StaticPart jpGetDbNames;
    private static final JoinPoint.StaticPart jpGetIntValues;
    private static final JoinPoint.StaticPart jpGetEnumFromDbName;
    private static final JoinPoint.StaticPart jpGetEnumFromIntValue;
    private static final JoinPoint.StaticPart jpGetStrValues;
    private static final JoinPoint.StaticPart jpGetEnumFromStrValue;

    static {
        try {
            // This block must come first because static initializers run in textual order, and the
            // constructor, called while building enums below, reads jpConstructor.
            Factory factory0 = new Factory("MsgQueueProtocolEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum"));
            jpConstructor = factory0.makeSJP("constructor-execution", factory0.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
            jpNewDropDownName = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
            jpNewDropDownNameValue = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
            jpGetEnums = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;"), 74);
            jpGetDbNames = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "", "", "", "[Ljava.lang.String;"), 78);
            jpGetIntValues = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "", "", "", "[I"), 82);
            jpGetEnumFromDbName = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum"), 86);
            jpGetEnumFromIntValue = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum"), 90);
            jpGetStrValues = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "", "", "", "[Ljava.lang.String;"), 94);
            jpGetEnumFromStrValue = factory0.makeSJP("method-execution", factory0.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum"), 103);
        } catch (ClassNotFoundException e) {
            // If the class lookup fails, class initialization fails outright rather than leaving
            // the descriptors null.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Parallel arrays: position i of dbNames, strIndices and intValues describes the same value;
     * for example, position 2 is db name "HTTP" with int value 2. They must be declared before
     * enums, whose initializer reads them.
     */
    public static final String[] dbNames = new String[] { "JMS POINT-TO-POINT", "JMS PUBLISH-SUBSCRIBE", "HTTP", "HTTPS" };
    public static final int[] strIndices = new int[] { 4765, 4766, 4767, 4768 };
    public static final int[] intValues = new int[] { 0, 1, 2, 3 };

    /**
     * These serve both as array positions and as the int codes, which only holds while intValues
     * lists 0 to 3 in order.
     */
    public static final int JMS_POINT_TO_POINT = 0;
    public static final int JMS_PUBLISH_SUBSCRIBE = 1;
    public static final int HTTP = 2;
    public static final int HTTPS = 3;

    /**
     * Filled once by the second static block and only read afterwards; the key is the exact
     * database name string.
     */
    private static Map dbNameToEnum;
    // keyed by the decimal string of the int value
    private static Map intValueToEnum;

    /**
     * Passes the three attributes to the base class; the tracing call afterwards receives the int
     * arguments boxed.
     */
    private MsgQueueProtocolEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
        // Constructor tracing runs after super returns, so the traced instance already carries its
        // attributes.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this, Factory.makeJP(jpConstructor, this, this,
                                    new Object[] { dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue) }));

    }

    /**
     * Built in array order, so enums[i] matches dbNames[i], strIndices[i] and intValues[i]; every
     * lookup below relies on that alignment.
     */
    private static final MsgQueueProtocolEnum[] enums = new MsgQueueProtocolEnum[] {
            new MsgQueueProtocolEnum(dbNames[JMS_POINT_TO_POINT], strIndices[JMS_POINT_TO_POINT], intValues[JMS_POINT_TO_POINT]),
            new MsgQueueProtocolEnum(dbNames[JMS_PUBLISH_SUBSCRIBE], strIndices[JMS_PUBLISH_SUBSCRIBE], intValues[JMS_PUBLISH_SUBSCRIBE]),
            new MsgQueueProtocolEnum(dbNames[HTTP], strIndices[HTTP], intValues[HTTP]),
            new MsgQueueProtocolEnum(dbNames[HTTPS], strIndices[HTTPS], intValues[HTTPS]) };

    public static final MsgQueueProtocolEnum JMS_POINT_TO_POINT_ENUM = enums[JMS_POINT_TO_POINT];
    public static final MsgQueueProtocolEnum JMS_PUBLISH_SUBSCRIBE_ENUM = enums[JMS_PUBLISH_SUBSCRIBE];
    public static final MsgQueueProtocolEnum HTTP_ENUM = enums[HTTP];
    public static final MsgQueueProtocolEnum HTTPS_ENUM = enums[HTTPS];

    static {
        // Runs after enums exists. Both maps point to the same four instances, and a repeated db
        // name or int value would overwrite the earlier entry.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are decimal strings, for example HTTPS becomes key "3", so lookups must build
            // their key the same way.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    public static final SelectInputCtrl newDropDown(String name) {
        // Every public method follows this shape: report entry with its arguments if tracing is
        // on, compute ret$, report the returned value, then return it.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpNewDropDownName, null, null, name));
        // Delegates with a null value, which makes the two-argument form skip setValue.
        SelectInputCtrl ret$ = newDropDown(name, null);
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpNewDropDownName);
        return ret$;
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpNewDropDownNameValue, null, null, name, value));
        SelectInputCtrl ret$;
        // Display texts and database names are passed as parallel arrays, so entry i pairs the
        // message for strIndices[i] with dbNames[i]; the texts are read from the current context
        // on each call.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // setValue is only called for a non-null value.
        if (value != null)
            ctrl.setValue(value);
        ret$ = ctrl;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpNewDropDownNameValue);
        return ret$;
    }

    public static final MsgQueueProtocolEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetEnums, null, null));
        // Returns the shared array in declaration order, so an instance's index equals its int
        // value.
        MsgQueueProtocolEnum[] ret$ = enums;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetEnums);
        return ret$;
    }

    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetDbNames, null, null));
        // The same array the lookup maps were built from, in the same order.
        String[] ret$ = dbNames;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetDbNames);
        return ret$;
    }

    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetIntValues, null, null));
        int[] ret$ = intValues;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetIntValues);
        return ret$;
    }

    public static final MsgQueueProtocolEnum getEnumFromDbName(String dbName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetEnumFromDbName, null, null, dbName));
        // Exact, case-sensitive HashMap match: "HTTPS" yields HTTPS_ENUM, while "https" or any
        // unknown name yields null rather than an exception.
        MsgQueueProtocolEnum ret$ = (MsgQueueProtocolEnum) dbNameToEnum.get(dbName);
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetEnumFromDbName);
        return ret$;
    }

    public static final MsgQueueProtocolEnum getEnumFromIntValue(int intValue) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetEnumFromIntValue, null, null, Conversions.intObject(intValue)));
        // Builds the key as a decimal string to match the static block: 1 becomes "1" and yields
        // JMS_PUBLISH_SUBSCRIBE_ENUM, while 4 or -1 finds no key and returns null.
        MsgQueueProtocolEnum ret$ = (MsgQueueProtocolEnum) intValueToEnum.get(intValue + "");
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetEnumFromIntValue);
        return ret$;
    }

    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetStrValues, null, null));
        String[] ret$;
        // Messages are resolved on each call through the context current at call time, so the
        // result follows that context and is not cached.
        AustinContext context = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // A new array is built per call, and position i lines up with enums[i].
            strValues[i] = context.getMessage(strIndices[i], null);
        }
        ret$ = strValues;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing
                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            ret$, jpGetStrValues);
        return ret$;
    }

    public static final MsgQueueProtocolEnum getEnumFromStrValue(String strName)
            throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing
                            .aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(jpGetEnumFromStrValue, null, null, strName));
                AustinContext context = AustinContext.getCurrentContext();
                // Scans in array order and returns the first instance whose message equals
                // strName; if the message for strIndices[2] matches, the result is HTTP_ENUM. A
                // null strName matches nothing, since equals(null) is false.
                for (int i = 0; i < strIndices.length; i++) {
                    if (context.getMessage(strIndices[i], null).equals(strName)) {
                        MsgQueueProtocolEnum ret$ = enums[i];
                        if (WPCAllTracing.ajc$if_1())
                            WPCAllNonSensitiveTracing
                                    .aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                            ret$, jpGetEnumFromStrValue);
                        return ret$;
                    }
                }
                // Reached only when no message matched; unlike the other lookups, this one throws
                // instead of returning null.
                throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
            } catch (Exception t$) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing
                            .aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    t$, jpGetEnumFromStrValue);
                throw t$;
            }
        } catch (Exception t$) {
            // The outer handler reports every exception to WPCAllExceptionTracing whatever the
            // tracing flag, then rethrows, so with tracing on a failure reaches both handlers.
            WPCAllExceptionTracing
                    .aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t$);
            throw t$;
        }
    }
}

/*
 * Defines a closed set of six text-shape values, each carrying a database name, a message key for
 * its display label and an int code, and provides lookups between those three forms. The static
 * initializer builds the six instances from three parallel arrays and fills two hash maps, so
 * every lookup after class loading reads shared static state. Display labels are resolved through
 * the current AustinContext at call time, so newDropDown, getStrValues and getEnumFromStrValue
 * depend on the context active when they are called. Every method and the constructor report
 * arguments and results to tracing aspects when the tracing gate is open, and getEnumFromStrValue
 * also reports exceptions.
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
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final with a private constructor, so the six instances built in the static initializer are the
 * only ones of this class.
 */
public final class BidiTextShapesEnum extends com.ibm.ccd.common.enums.Enum {
    public static final BidiTextShapesEnum FINAL_ENUM;
    /**
     * Each int constant equals one instance's intValue and also its position in enums, dbNames and
     * strIndices; for example FINAL is 4 and enums[4] is FINAL_ENUM.
     */
    public static final int FINAL = 4;
    public static final int[] intValues;
    public static final BidiTextShapesEnum INITIAL_ENUM;
    public static final int INITIAL = 2;
    public static final BidiTextShapesEnum ISOLATED_ENUM;
    public static final int ISOLATED = 5;
    public static final BidiTextShapesEnum MIDDLE_ENUM;
    public static final int MIDDLE = 3;
    public static final BidiTextShapesEnum NOMINAL_ENUM;
    public static final int NOMINAL = 0;
    public static final BidiTextShapesEnum SHAPED_ENUM;
    public static final int SHAPED = 1;
    public static final String[] dbNames;
    public static final int[] strIndices;
    private static final BidiTextShapesEnum[] enums;
    /**
     * Filled once in the static initializer, mapping each entry of dbNames to the instance at the
     * same index; getEnumFromDbName reads it.
     */
    private static Map<String, BidiTextShapesEnum> dbNameToEnum;
    // Keyed by the decimal string form of the int value
    private static Map<String, BidiTextShapesEnum> intValueToEnum;
    /**
     * Static join point descriptors built with AspectJ's Factory, one per traced member: 0 for the
     * constructor and 1 to 9 for the public methods in declared order; each tracing call passes
     * the matching one.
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
     * Private, so only the static initializer creates instances; the triple goes to the base Enum
     * first, then the before-advice receives all three arguments, with the ints boxed by
     * Conversions.intObject.
     */
    private BidiTextShapesEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
        // The gate is checked before the join point is built, so when tracing is off no argument
        // array or JoinPoint object is allocated.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[]{dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)}));
        }
    }

    static {
        Class<BidiTextShapesEnum> cls = BidiTextShapesEnum.class;
        // The descriptors are created before the enums array because each constructor call passes
        // ajc$tjp_0 to the tracing aspect.
        Factory factory = new Factory("BidiTextShapesEnum.java", cls);
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.BidiTextShapesEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
        String str = "com.ibm.ccd.common.enums.gen.BidiTextShapesEnum";
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", str, "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", str, "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", str, "", "", "", "[Lcom.ibm.ccd.common.enums.gen.BidiTextShapesEnum;"), 86);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", str, "", "", "", "[Ljava.lang.String;"), 90);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", str, "", "", "", "[I"), 94);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", str, "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.BidiTextShapesEnum"), 98);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", str, "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.BidiTextShapesEnum"), 102);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", str, "", "", "", "[Ljava.lang.String;"), 106);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", str, "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.BidiTextShapesEnum"), 115);
        // The three arrays are parallel: index i of dbNames, strIndices and intValues describes
        // the same shape. All three must keep the same length and be assigned before enums is
        // built, since the constructors read them.
        dbNames = new String[]{"NOMINAL", "SHAPED", "INITIAL", "MIDDLE", "FINAL", "ISOLATED"};
        strIndices = new int[]{981, 982, 983, 984, 985, 986};
        int[] iArr = new int[6];
        iArr[0] = 0;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[5] = 5;
        intValues = iArr;
        // Instance i is built from index i of each array, so enums keeps the same order as the
        // parallel arrays.
        enums = new BidiTextShapesEnum[]{new BidiTextShapesEnum(dbNames[0], strIndices[0], intValues[0]), new BidiTextShapesEnum(dbNames[1], strIndices[1], intValues[1]), new BidiTextShapesEnum(dbNames[2], strIndices[2], intValues[2]), new BidiTextShapesEnum(dbNames[3], strIndices[3], intValues[3]), new BidiTextShapesEnum(dbNames[4], strIndices[4], intValues[4]), new BidiTextShapesEnum(dbNames[5], strIndices[5], intValues[5])};
        NOMINAL_ENUM = enums[0];
        SHAPED_ENUM = enums[1];
        INITIAL_ENUM = enums[2];
        MIDDLE_ENUM = enums[3];
        FINAL_ENUM = enums[4];
        ISOLATED_ENUM = enums[5];
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // Loops over dbNames.length, which relies on enums and intValues having at least as many
        // entries; a duplicate db name or int value would let the later instance replace the
        // earlier map entry.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int keys are stored as decimal strings, e.g. 3 becomes "3" and maps to MIDDLE_ENUM.
            intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
        }
    }

    public static final SelectInputCtrl newDropDown(String name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, (Object) null, (Object) null, (Object) name));
        }
        // Passing a null value makes the two-argument overload skip setValue, so this class sets
        // no value on the control.
        SelectInputCtrl newDropDown = newDropDown(name, null);
        SelectInputCtrl selectInputCtrl = newDropDown;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectInputCtrl, ajc$tjp_1);
        }
        return newDropDown;
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, (Object) name, (Object) value));
        }
        // Labels come from getStrValues and option values from getDbNames, paired by index;
        // position 3 pairs the label resolved from strIndices[3] with "MIDDLE".
        SelectInputCtrl selectInputCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // Only a non-null value is applied, and it is passed to setValue as given without being
        // checked against dbNames here.
        if (value != null) {
            selectInputCtrl.setValue(value);
        }
        SelectInputCtrl selectInputCtrl2 = selectInputCtrl;
        SelectInputCtrl selectInputCtrl3 = selectInputCtrl2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectInputCtrl3, ajc$tjp_2);
        }
        return selectInputCtrl2;
    }

    public static final BidiTextShapesEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object) null, (Object) null));
        }
        // Returns the array held in the enums field, in the order NOMINAL through ISOLATED.
        BidiTextShapesEnum[] bidiTextShapesEnumArr = enums;
        BidiTextShapesEnum[] bidiTextShapesEnumArr2 = bidiTextShapesEnumArr;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(bidiTextShapesEnumArr2, ajc$tjp_3);
        }
        return bidiTextShapesEnumArr;
    }

    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, (Object) null, (Object) null));
        }
        // Returns the dbNames field, in the same order as getEnums.
        String[] strArr = dbNames;
        String[] strArr2 = strArr;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strArr2, ajc$tjp_4);
        }
        return strArr;
    }

    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, (Object) null, (Object) null));
        }
        // Returns the intValues field, where each entry equals its index, 0 to 5.
        int[] iArr = intValues;
        int[] iArr2 = iArr;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iArr2, ajc$tjp_5);
        }
        return iArr;
    }

    public static final BidiTextShapesEnum getEnumFromDbName(String dbName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, (Object) null, (Object) null, (Object) dbName));
        }
        // The HashMap lookup is exact and case-sensitive; an unknown name or null yields null
        // rather than an exception, e.g. "SHAPED" gives SHAPED_ENUM but "shaped" gives null.
        BidiTextShapesEnum bidiTextShapesEnum = (BidiTextShapesEnum) dbNameToEnum.get(dbName);
        BidiTextShapesEnum bidiTextShapesEnum2 = bidiTextShapesEnum;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(bidiTextShapesEnum2, ajc$tjp_6);
        }
        return bidiTextShapesEnum;
    }

    public static final BidiTextShapesEnum getEnumFromIntValue(int intValue) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, (Object) null, (Object) null, (Object) Conversions.intObject(intValue)));
        }
        // The int is turned into its decimal string to match the stored keys; values outside 0 to
        // 5, such as 7, return null.
        BidiTextShapesEnum bidiTextShapesEnum = (BidiTextShapesEnum) intValueToEnum.get(new StringBuilder().append(intValue).toString());
        BidiTextShapesEnum bidiTextShapesEnum2 = bidiTextShapesEnum;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(bidiTextShapesEnum2, ajc$tjp_7);
        }
        return bidiTextShapesEnum;
    }

    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, (Object) null, (Object) null));
        }
        // Labels are resolved on each call from the context current at that moment, and a new
        // array is built every time, so results can differ between contexts.
        AustinContext currentContext = AustinContext.getCurrentContext();
        String[] strArr = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Entry i is the message for strIndices[i], so the result is in the same order as
            // dbNames and enums.
            strArr[i] = currentContext.getMessage(strIndices[i], null);
        }
        String[] strArr2 = strArr;
        String[] strArr3 = strArr2;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strArr3, ajc$tjp_8);
        }
        return strArr2;
    }

    public static final BidiTextShapesEnum getEnumFromStrValue(String strName) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, (Object) null, (Object) null, (Object) strName));
                }
                // Matching uses the labels resolved now, not dbNames, so a db name such as "FINAL"
                // matches only if it equals a label's text.
                AustinContext currentContext = AustinContext.getCurrentContext();
                for (int i = 0; i < strIndices.length; i++) {
                    // Linear scan with exact equals; the first matching index wins, so if two keys
                    // resolve to the same text the lower index is returned.
                    if (currentContext.getMessage(strIndices[i], null).equals(strName)) {
                        BidiTextShapesEnum bidiTextShapesEnum = enums[i];
                        BidiTextShapesEnum bidiTextShapesEnum2 = bidiTextShapesEnum;
                        if (WPCAllTracing.ajc$if_1()) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(bidiTextShapesEnum2, ajc$tjp_9);
                        }
                        return bidiTextShapesEnum;
                    }
                }
                // No label matched: the error text is built from COMMON_ERROR_NO_STRING_FOUND with
                // strName as its argument, and the exception then passes through both catch blocks
                // below.
                AustinException austinException = new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
                throw austinException;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
                }
                throw e;
            }
        } catch (Exception e2) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e2);
            throw e2;
        }
    }
}

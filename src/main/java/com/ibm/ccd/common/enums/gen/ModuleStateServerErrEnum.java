/*
 * Defines four fixed server error codes, each carrying a database name, a display string and an
 * integer, and maps any of those keys back to one shared instance. The static block builds three
 * parallel arrays, creates one instance per index from them, then fills three HashMaps keyed by
 * database name, display string and the integer's decimal text. The constructor and every public
 * static method follow the same tracing pattern: when WPCAllTracing.ajc$if_1() is true, a before
 * hook receives the join point with its arguments and an after-returning hook receives the result.
 * newDropDown feeds the string arrays into a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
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
 * The constructor is private and is called only from the static block, so exactly four instances
 * exist, and every lookup returns one of them; comparing them with == is therefore meaningful.
 */
public final class ModuleStateServerErrEnum extends NonLocalizedEnum {
    /**
     * Each constant equals the intValues entry at the same index as its name in dbNames; for
     * example, E_GENERIC is 2 and dbNames[2] is "E_GENERIC". Adding a code means extending the
     * constants, all three arrays and the enums array together.
     */
    public static final int E_OK = 0, E_GENERIC = 2, E_TIMEOUT = 3, E_UNKNOWN_METHOD = 1;
    public static final ModuleStateServerErrEnum E_GENERIC_ENUM;
    public static final ModuleStateServerErrEnum E_OK_ENUM;
    public static final ModuleStateServerErrEnum E_TIMEOUT_ENUM;
    public static final ModuleStateServerErrEnum E_UNKNOWN_METHOD_ENUM;
    public static final String[] dbNames;
    /**
     * Keyed by the exact dbNames strings; filled once in the static block and only read
     * afterwards.
     */
    private static Map dbNameToEnum;
    /**
     * Each static part records the signature of one traced member and is built once in the static
     * block, then reused by every traced call so the signature is not rebuilt per call.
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
    private static final ModuleStateServerErrEnum[] enums;
    public static final String[] nonLocalizedStrValues;
    private static Map strValueToEnum;
    public static final int[] intValues;
    /**
     * Keys are Strings, not Integers: the int is turned into its decimal text both when stored and
     * when looked up, so 3 is stored under "3".
     */
    private static Map intValueToEnum;
    static {
        try {
            // The factory and static parts are created before any instance, because each
            // constructor call reads ajc$tjp_0 whenever tracing is on.
            Factory factory = new Factory("ModuleStateServerErrEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum;"), 76);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "", "", "", "[Ljava.lang.String;"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "", "", "", "[I"), 84);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum"), 88);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum"), 92);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "", "", "", "[Ljava.lang.String;"), 103);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum", "java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.ModuleStateServerErrEnum"), 107);
            // The three arrays are parallel: index i in each describes the same code, and the
            // lookup loops below depend on that order and on equal lengths.
            dbNames = new String[] { "E_OK", "E_UNKNOWN_METHOD", "E_GENERIC", "E_TIMEOUT" };
            nonLocalizedStrValues = new String[] { "E_OK", "E_UNKNOWN_METHOD", "E_GENERIC", "E_TIMEOUT" };
            intValues = new int[] { 0, 1, 2, 3 };
            // Instance i is built from entry i of each array, so enums[1] carries
            // "E_UNKNOWN_METHOD", "E_UNKNOWN_METHOD" and 1.
            enums = new ModuleStateServerErrEnum[] { new ModuleStateServerErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new ModuleStateServerErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new ModuleStateServerErrEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), new ModuleStateServerErrEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]) };
            E_OK_ENUM = enums[0];
            E_UNKNOWN_METHOD_ENUM = enums[1];
            E_GENERIC_ENUM = enums[2];
            E_TIMEOUT_ENUM = enums[3];
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();
            // One pass fills the database-name and integer maps, each pointing at the same
            // instance from enums.
            for (int i = 0; i < dbNames.length; i++) {
                dbNameToEnum.put(dbNames[i], enums[i]);
                intValueToEnum.put(intValues[i] + "", enums[i]);
            }
            strValueToEnum = new HashMap();
            // The bound reuses dbNames.length, which holds only because nonLocalizedStrValues has
            // the same four entries.
            for (int i = 0; i < dbNames.length; i++) {
                strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
            }
        } catch (Throwable thrown) {
            // Any failure here, such as Class.forName not finding the class, leaves the class
            // uninitialized and is rethrown without wrapping it in a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    private ModuleStateServerErrEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);
        // The hook receives the three constructor arguments, with the int boxed through
        // Conversions.intObject, after the superclass has stored them.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] { dbName, str, Conversions.intObject(intValue) }));
        }
    }

    public static final SelectInputCtrl newDropDown(String name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
        }
        // Passing null as the value builds the control without calling setValue, so no entry is
        // preselected.
        SelectInputCtrl selectInputCtrl = newDropDown(name, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectInputCtrl, ajc$tjp_1);
        }
        return selectInputCtrl;
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
        }
        // Display strings go in as the second argument and database names as the third; here the
        // two arrays hold the same four strings in the same order.
        SelectInputCtrl selectInputCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue entirely, and any other value is passed to the control as
        // given, with no check against the known names.
        if (value != null) {
            selectInputCtrl.setValue(value);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectInputCtrl, ajc$tjp_2);
        }
        return selectInputCtrl;
    }

    public static final ModuleStateServerErrEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
        }
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what later callers and lookups by index see.
        ModuleStateServerErrEnum[] moduleStateServerErrEnums = enums;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(moduleStateServerErrEnums, ajc$tjp_3);
        }
        return moduleStateServerErrEnums;
    }

    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
        }
        // The same array is handed to SelectInputCtrl by newDropDown, so both see the same four
        // names.
        String[] names = dbNames;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, ajc$tjp_4);
        }
        return names;
    }

    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
        }
        // Order matches dbNames, so getIntValues()[i] is the integer of getDbNames()[i].
        int[] values = intValues;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(values, ajc$tjp_5);
        }
        return values;
    }

    public static final ModuleStateServerErrEnum getEnumFromDbName(String dbName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
        }
        // HashMap.get returns null for an unknown name and for a null argument, so callers must
        // handle null; the match is exact and case-sensitive, so "e_ok" finds nothing.
        ModuleStateServerErrEnum moduleStateServerErrEnum = (ModuleStateServerErrEnum) dbNameToEnum.get(dbName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(moduleStateServerErrEnum, ajc$tjp_6);
        }
        return moduleStateServerErrEnum;
    }

    public static final ModuleStateServerErrEnum getEnumFromIntValue(int intValue) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, (Object) null, (Object) null, (Object) Conversions.intObject(intValue)));
        }
        // The int is converted to text to match how keys were stored: 2 becomes "2" and yields
        // E_GENERIC_ENUM, while 7 finds no key and returns null.
        ModuleStateServerErrEnum moduleStateServerErrEnum = (ModuleStateServerErrEnum) intValueToEnum.get(intValue + "");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(moduleStateServerErrEnum, ajc$tjp_7);
        }
        return moduleStateServerErrEnum;
    }

    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
        }
        // The display strings are not localized and equal the database names, so
        // getEnumFromStrValue and getEnumFromDbName find the same instance for the same string.
        String[] values = nonLocalizedStrValues;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(values, ajc$tjp_8);
        }
        return values;
    }

    public static final ModuleStateServerErrEnum getEnumFromStrValue(String strName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
        }
        // The lookup is an exact, case-sensitive match on the display string and returns null when
        // nothing matches.
        ModuleStateServerErrEnum moduleStateServerErrEnum = (ModuleStateServerErrEnum) strValueToEnum.get(strName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(moduleStateServerErrEnum, ajc$tjp_9);
        }
        return moduleStateServerErrEnum;
    }

    // Rethrows any throwable unchecked, so the static initializer need not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }

}

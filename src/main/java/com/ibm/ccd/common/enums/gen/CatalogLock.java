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
 * CatalogLock is an enumeration of the catalog lock values.
 */
public final class CatalogLock extends com.ibm.ccd.common.enums.Enum
{
    // ---------------------------------------------------------------------------------------------
    // Integer constants for each value.
    // ---------------------------------------------------------------------------------------------
    /**
     * Identifies an aggregation lock.
     */
    public static final int AGGREGATION = 0;

    /**
     * Identifies a syndication lock.
     */
    public static final int SYNDICATION = 1;

    /**
     * Identifies no lock.
     */
    public static final int NONE = 2;

    // ---------------------------------------------------------------------------------------------
    // Enum objects for each value.
    // ---------------------------------------------------------------------------------------------
    /** The AGGREGATION enum. */
    public static final CatalogLock AGGREGATION_ENUM;

    /** The SYNDICATION enum. */
    public static final CatalogLock SYNDICATION_ENUM;

    /** The NONE enum. */
    public static final CatalogLock NONE_ENUM;

    // ---------------------------------------------------------------------------------------------
    // Database names for each value.
    // ---------------------------------------------------------------------------------------------
    /** The dbName array. */
    public static final String[] dbNames;

    // ---------------------------------------------------------------------------------------------
    // Message Resource IDs for each value.
    // ---------------------------------------------------------------------------------------------
    /** The strName array. */
    public static final int[] strIndices;

    // ---------------------------------------------------------------------------------------------
    // Integer values for each value.
    // ---------------------------------------------------------------------------------------------
    /** The intValue array. */
    public static final int[] intValues;

    // ---------------------------------------------------------------------------------------------
    // Enum references for all values.
    // ---------------------------------------------------------------------------------------------
    /** The enums array. */
    private static final CatalogLock[] enums;

    // ---------------------------------------------------------------------------------------------
    // Map of key database name to enum.
    // ---------------------------------------------------------------------------------------------
    /** Map from dbName to corresponding enum. */
    private static Map dbNameToEnum;

    // ---------------------------------------------------------------------------------------------
    // Map of key integer value to enum.
    // ---------------------------------------------------------------------------------------------
    /** Map from intValue to corresponding enum. */
    private static Map intValueToEnum;

    // ---------------------------------------------------------------------------------------------
    // Tracing join point descriptions for the constructor and each public method.
    // ---------------------------------------------------------------------------------------------
    private static final JoinPoint.StaticPart jpConstructor;
    /**
     * One join point per public method. Each is shared by that method's before and after trace
     * calls, so the overloads of newDropDown stay apart in traces.
     */
    private static final JoinPoint.StaticPart jpNewDropDownByName;
    private static final JoinPoint.StaticPart jpNewDropDownByNameAndValue;
    private static final JoinPoint.StaticPart jpGetEnums;
    private static final JoinPoint.StaticPart jpGetDbNames;
    private static final JoinPoint.StaticPart jpGetIntValues;
    private static final JoinPoint.StaticPart jpGetEnumFromDbName;
    private static final JoinPoint.StaticPart jpGetEnumFromIntValue;
    private static final JoinPoint.StaticPart jpGetStrValues;
    private static final JoinPoint.StaticPart jpGetEnumFromStrValue;

    // ---------------------------------------------------------------------------------------------
    // Initialize the enum values.
    // ---------------------------------------------------------------------------------------------
    static
    {
        // ---- Initialize the tracing join points (needed before any enum is constructed).
        Factory factory = new Factory("CatalogLock.java", CatalogLock.class);
        jpConstructor = factory.makeSJP("constructor-execution", factory
            .makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CatalogLock", "java.lang.String:int:int:",
                "dbName:strIndex:intValue:", ""), 15);
        jpNewDropDownByName = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogLock", "java.lang.String:", "name:",
                "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
        jpNewDropDownByNameAndValue = factory.makeSJP("method-execution",
            factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatalogLock",
                "java.lang.String:java.lang.String:", "name:value:", "",
                "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
        // Each signature string must match the method it describes. A renamed method or changed
        // parameter list needs the matching makeMethodSig arguments changed too.
        jpGetEnums = factory.makeSJP("method-execution", factory.makeMethodSig(
            "19", "getEnums", "com.ibm.ccd.common.enums.gen.CatalogLock", "", "", "",
            "[Lcom.ibm.ccd.common.enums.gen.CatalogLock;"), 68);
        jpGetDbNames = factory.makeSJP("method-execution", factory.makeMethodSig(
            "19", "getDbNames", "com.ibm.ccd.common.enums.gen.CatalogLock", "", "", "", "[Ljava.lang.String;"), 72);
        jpGetIntValues = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.CatalogLock", "", "", "", "[I"), 76);
        jpGetEnumFromDbName = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.CatalogLock", "java.lang.String:",
                "dbName:", "", "com.ibm.ccd.common.enums.gen.CatalogLock"), 80);
        jpGetEnumFromIntValue = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.CatalogLock", "int:", "intValue:",
                "", "com.ibm.ccd.common.enums.gen.CatalogLock"), 84);
        jpGetStrValues = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.CatalogLock", "", "", "",
                "[Ljava.lang.String;"), 88);
        jpGetEnumFromStrValue = factory.makeSJP("method-execution", factory
            .makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.CatalogLock", "java.lang.String:",
                "strName:", "com.ibm.ccd.common.error.AustinException:",
                "com.ibm.ccd.common.enums.gen.CatalogLock"), 97);

        // ---- Initialize the string values.
        dbNames = new String[] { "A", "S", "N" };

        // ---- Initialize the message resource IDs.
        strIndices = new int[] { 5631, 5632, 5633 };

        // ---- Initialize the integer values.
        intValues = new int[] { 0, 1, 2 };

        // ---- Create the enum values.
        enums = new CatalogLock[] { new CatalogLock(dbNames[0], strIndices[0], intValues[0]),
                                    new CatalogLock(dbNames[1], strIndices[1], intValues[1]),
                                    new CatalogLock(dbNames[2], strIndices[2], intValues[2]) };

        // ---- Reference the enum values.
        AGGREGATION_ENUM = enums[0];
        // The arrays are parallel, and the indices follow the int constants. enums[1] was built
        // from dbNames[1] "S", strIndices[1] and intValues[1] == SYNDICATION, so reordering any
        // one array breaks every lookup.
        SYNDICATION_ENUM = enums[1];
        NONE_ENUM = enums[2];

        // ---- Create the maps of database name to enum and integer value to enum.
        dbNameToEnum = new HashMap();
        // Both maps are filled only here, during class initialization. Later calls only read them,
        // and class initialization makes the entries visible to every thread that uses the class.
        intValueToEnum = new HashMap();

        // ---- Add each dbName to the map, pointing at the enum.
        for (int i = 0; i < dbNames.length; ++i)
        {
            // ---- Put each dbName and corresponding enum, and each intValue and corresponding enum.
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The integer value is stored as its decimal string, so 1 becomes the key "1" for
            // SYNDICATION_ENUM. getEnumFromIntValue must build its key the same way, with intValue
            // + "", or every lookup returns null.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Constructor. Will make logging calls.
    // ---------------------------------------------------------------------------------------------
    /**
     * CatalogLock private constructor.
     * @param dbName The database name. Key to this specific value.
     * @param strIndex The display name ID, which is the key to the message resource text.
     * @param intValue The integer value.
     */
    private CatalogLock(String dbName, int strIndex, int intValue)
    {
        // ---- Construct a super object from this unique values.
        super(dbName, strIndex, intValue);

        // ---- Trace the construction.
        if (WPCAllTracing.ajc$if_1())
        {
            // Only runs when tracing is on. The constructor is called only three times, all from
            // the static initializer, so this fires at most once per value.
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            // Primitive arguments are boxed with Conversions.intObject so the join point can carry
            // them in its Object array.
            Object[] args = new Object[] { dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue) };
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(jpConstructor, this, this, args));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Create a drop-down control with all CatalogLock values as options. It's up to the caller to
    // add any blank option.
    // ---------------------------------------------------------------------------------------------
    /**
     * Creates a drop-down control with all values as options. (No value is selected)
     * @param name Name the control.
     * @return A reference to a new drop-down control with all values as options.
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // This and target are null because the method is static. The argument passed is the
            // control name.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpNewDropDownByName, null, null, name));
        }

        // Passing null skips setValue, so no option is selected and the result matches a control
        // created without a value.
        SelectInputCtrl ctrl = newDropDown(name, null);

        // The flag is checked again instead of reusing the first result. If it changes between the
        // two checks, only one of the before/after trace entries is written.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, jpNewDropDownByName);
        }
        return ctrl;
    }

    /**
     * Creates a drop-down control with all values as options. Assigns the value.
     * @param name Name the control.
     * @param value The dbName value to set initially.
     * @return A reference to a new drop-down control with all values as options.
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // Both arguments are traced, and value may be null here.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpNewDropDownByNameAndValue, null, null, name, value));
        }

        // ---- Create the control.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

        // ---- Set the value.
        if (value != null)
        {
            // The value must be a dbName such as "A", because the options carry the dbNames as
            // values and the localized texts only as labels.
            ctrl.setValue(value);
        }

        // Traced after setValue, so the traced control already carries the initial value when one
        // was given.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl,
                    jpNewDropDownByNameAndValue);
        }

        // ---- Return a reference to the control.
        return ctrl;
    }

    // ---------------------------------------------------------------------------------------------
    // Get a list of enum values.
    // ---------------------------------------------------------------------------------------------
    public static final CatalogLock[] getEnums()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // A static method with no arguments, so only the join point is passed.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetEnums, null, null));
        }
        // This is the shared array itself. Callers must not modify it, because the ordinals and
        // parallel-array lookups depend on its order.
        CatalogLock[] result = enums;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnums);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Get a list of database names.
    // ---------------------------------------------------------------------------------------------
    public static final String[] getDbNames()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetDbNames, null, null));
        }
        // Returns the public dbNames array itself. Entries must stay unchanged, since newDropDown
        // uses them as option values and dbNameToEnum was keyed from them.
        String[] result = dbNames;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetDbNames);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Get a list of integer values.
    // ---------------------------------------------------------------------------------------------
    public static final int[] getIntValues()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetIntValues, null, null));
        }
        // Returns the public intValues array itself. Its entries must keep matching the keys
        // already placed in intValueToEnum.
        int[] result = intValues;
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIntValues);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Get the enum that corresponds to the given dbName.
    // ---------------------------------------------------------------------------------------------
    public static final CatalogLock getEnumFromDbName(String dbName)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // The raw dbName, possibly null, is traced before the lookup.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetEnumFromDbName, null, null, dbName));
        }
        // Keys are exact and case-sensitive, so only "A", "S" and "N" match. An unknown name, or
        // null, returns null rather than throwing.
        CatalogLock result = (CatalogLock)dbNameToEnum.get(dbName);
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromDbName);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Get the enum that corresponds to the given int value.
    // ---------------------------------------------------------------------------------------------
    public static final CatalogLock getEnumFromIntValue(int intValue)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // The int argument is boxed for the trace.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetEnumFromIntValue, null, null, Conversions.intObject(intValue)));
        }
        // Same string key form as the static initializer uses, so 2 looks up "2" and gives
        // NONE_ENUM. Any int other than 0, 1 or 2 returns null rather than throwing.
        CatalogLock result = (CatalogLock)intValueToEnum.get(intValue + "");
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                    jpGetEnumFromIntValue);
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Get a list of String values (Strings from the message resource file).
    // ---------------------------------------------------------------------------------------------
    public static final String[] getStrValues()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            // The trace entry is written before any message lookup, so a failure in getMessage
            // still leaves this entry.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                Factory.makeJP(jpGetStrValues, null, null));
        }

        // ---- Get the current execution context.
        AustinContext ctx = AustinContext.getCurrentContext();

        // ---- Obtain the strName text values from the message resource file, and
        // localize them.
        String[] strValues = new String[strIndices.length];

        // ---- Fill in the values localized from the message resource file.
        for (int i = 0; i < strIndices.length; ++i)
        {
            // Messages are looked up on every call and never cached, so the labels follow the
            // locale of whichever context is current for the caller.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        // The whole localized array is traced, in the same order as strIndices.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, jpGetStrValues);
        }

        // ---- Return the values.
        return strValues;
    }

    // ---------------------------------------------------------------------------------------------
    // Get the enum that corresponds to the given string value.
    // ---------------------------------------------------------------------------------------------
    public static final CatalogLock getEnumFromStrValue(String strName) throws AustinException
    {
        // Precise rethrow: throw ex compiles only because the try body throws nothing but
        // AustinException or unchecked exceptions. Adding a call that throws another checked
        // exception means the signature must change.
        try
        {
            // Matches against the text localized for the current context, using case-sensitive
            // equals. The first matching index wins. A null strName never matches and ends in the
            // AustinException below.
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(jpGetEnumFromStrValue, null, null, strName));
                }

                // ---- Get the current execution context.
                AustinContext ctx = AustinContext.getCurrentContext();

                // ---- Loop through each possible strName text value.
                for (int i = 0; i < strIndices.length; ++i)
                {
                    // ---- If the current strName text value equals the given string, we found it.
                    if (ctx.getMessage(strIndices[i], null).equals(strName))
                    {
                        // ---- Return the enum corresponding to the strName text value.
                        CatalogLock result = enums[i];
                        // The trace entry is written only on the success path. Failures are
                        // reported by the catch blocks instead.
                        if (WPCAllTracing.ajc$if_1())
                        {
                            WPCAllNonSensitiveTracing.aspectOf()
                                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                                    jpGetEnumFromStrValue);
                        }
                        // Returns from inside the loop, so later indices are never checked once a
                        // text matches.
                        return result;
                    }
                }

                // ---- If we get here, we did not find a strName text value that matched. Throw an
                // exception.
                throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                    new Object[] { strName }));
            }
            catch (Exception ex)
            {
                // Also catches the AustinException thrown just above for an unmatched name, not
                // only unexpected failures.
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex,
                            jpGetEnumFromStrValue);
                }
                // Rethrown so the outer catch also sees it. With tracing on, the same exception is
                // reported by both handlers.
                throw ex;
            }
        }
        catch (Exception ex)
        {
            // Runs whether or not WPCAllTracing.ajc$if_1() is true, so failures are always passed
            // to the exception tracing.
            WPCAllExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
}

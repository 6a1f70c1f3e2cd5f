/*
 * Defines a fixed set of seven action types, each carrying a database name, a message index and an
 * int value. Four parallel arrays, all indexed 0 to 6, hold this data, and two maps built from
 * them give lookup by database name or by int value. Localized labels are never stored: they are
 * fetched from the current AustinContext on each call, both to fill a drop-down control and to
 * match a label back to its action. Each public method and the constructor first check
 * WPCAllTracing.ajc$if_1() and, when it is true, report entry and result to the non-sensitive
 * tracing aspect.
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

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class ActionTypeEnum extends com.ibm.ccd.common.enums.Enum
{

    /**
     * Private, so the seven instances created in the static block are the only ones. The static
     * block builds them after jpConstructor is assigned, because the tracing call below uses that
     * join point.
     */
    private ActionTypeEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
        String s = dbName;
        int j = strIndex;
        int k = intValue;
        // Tracing is checked per call, so it can be on or off at run time; when it is off the
        // constructor only runs the super call.
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            // The two ints are boxed so that all three constructor arguments can go into the join
            // point's Object array.
            Object args[] = new Object[] {
                s, Conversions.intObject(j), Conversions.intObject(k)
            };
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this, args));
        }
    }

    /**
     * Returns a drop-down with nothing preselected, because it passes a null value to the
     * two-argument overload.
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        SelectInputCtrl selectinputctrl;
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            String s = name;
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpNewDropDownName, null, null, s));
        }
        // The delegated call reports its own entry and exit as well, so with tracing on a single
        // call here produces two pairs of trace events.
        selectinputctrl = newDropDown(name, null);
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectinputctrl, jpNewDropDownName);
        }
        return selectinputctrl;
    }

    /**
     * Builds a drop-down whose option labels come from getStrValues and whose option values come
     * from getDbNames. Both arrays follow the same index order, so the localized label at index 3
     * is paired with "ADD".
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        SelectInputCtrl selectinputctrl;
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            String s = name;
            String s1 = value;
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpNewDropDownNameValue, null, null, s, s1));
        }
        // The labels are looked up in the current context on every call, so the control shows the
        // language of the thread that builds it.
        selectinputctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the control's default selection in place rather than passing null to
        // setValue.
        if (value != null)
        {
            selectinputctrl.setValue(value);
        }
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(selectinputctrl, jpNewDropDownNameValue);
        }
        return selectinputctrl;
    }

    /**
     * Returns the class's own array, not a copy, so every caller shares the same seven entries in
     * int-value order.
     */
    public static final ActionTypeEnum[] getEnums()
    {
        ActionTypeEnum allEnums[];
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnums, null, null));
        }
        allEnums = ActionTypeEnum.enums;
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allEnums, jpGetEnums);
        }
        return allEnums;
    }

    /**
     * Returns the shared dbNames array itself, so a write through the result would change what
     * getDbNames and newDropDown return for every later caller.
     */
    public static final String[] getDbNames()
    {
        String names[];
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetDbNames, null, null));
        }
        names = ActionTypeEnum.dbNames;
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(names, jpGetDbNames);
        }
        return names;
    }

    /**
     * Returns the shared intValues array, whose entry at each index equals that index and the
     * matching int constant, for example ADD = 3.
     */
    public static final int[] getIntValues()
    {
        int values[];
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetIntValues, null, null));
        }
        values = ActionTypeEnum.intValues;
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(values, jpGetIntValues);
        }
        return values;
    }

    /**
     * Looks up the action by exact, case-sensitive database name. A name not in dbNames, including
     * null, gives null rather than an exception, because HashMap.get returns null for a missing
     * key.
     */
    public static final ActionTypeEnum getEnumFromDbName(String dbName)
    {
        ActionTypeEnum actiontypeenum;
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            String s = dbName;
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromDbName, null, null, s));
        }
        actiontypeenum = (ActionTypeEnum)dbNameToEnum.get(dbName);
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actiontypeenum, jpGetEnumFromDbName);
        }
        return actiontypeenum;
    }

    /**
     * The map is keyed by the decimal string of the int, so 3 becomes "3" and gives ADD_ENUM. Any
     * value outside 0 to 6 returns null.
     */
    public static final ActionTypeEnum getEnumFromIntValue(int intValue)
    {
        ActionTypeEnum actiontypeenum;
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            int i = intValue;
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromIntValue, (Object) null, (Object) null, (Object) Conversions.intObject(i)));
        }
        // The key is built the same way as in the static block, so both sides must keep the same
        // int-to-string conversion for lookups to match.
        actiontypeenum = (ActionTypeEnum)intValueToEnum.get((new StringBuilder()).append(intValue).toString());
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actiontypeenum, jpGetEnumFromIntValue);
        }
        return actiontypeenum;
    }

    /**
     * Builds a new array on every call by resolving each message index through the current
     * context. The result at index i is the label for enums[i].
     */
    public static final String[] getStrValues()
    {
        String result[];
        boolean flag = WPCAllTracing.ajc$if_1();
        if (flag) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetStrValues, null, null));
        }
        AustinContext austincontext = AustinContext.getCurrentContext();
        String strValues[] = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++)
        {
            // A null argument array is passed, so the message is fetched with no substitution
            // arguments.
            strValues[i] = austincontext.getMessage(strIndices[i], null);
        }

        result = strValues;
        boolean wpcaspect = WPCAllTracing.ajc$if_1();
        if (wpcaspect)
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, jpGetStrValues);
        }
        return result;
    }

    /**
     * Does the reverse of getStrValues: it compares strName with each localized label in index
     * order and returns the first action whose label equals it exactly. If no label matches, it
     * throws an AustinException built from the no-string-found message with strName as its
     * argument.
     */
    public static final ActionTypeEnum getEnumFromStrValue(String strName)
        throws AustinException
    {
        // The outer handler always reports the exception to the exception-tracing aspect, whether
        // or not per-call tracing is on.
        try
        {
            try
            {
                boolean flag = WPCAllTracing.ajc$if_1();
                if (flag) {
                    String s = strName;
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetEnumFromStrValue, null, null, s));
                }
                AustinContext austincontext = AustinContext.getCurrentContext();
                for (int i = 0; i < strIndices.length; i++)
                {
                    // Labels are fetched fresh for each comparison, so a match depends on the
                    // current context's locale. A label from another language finds nothing and
                    // ends in the exception below.
                    if (austincontext.getMessage(strIndices[i], null).equals(strName))
                    {
                        ActionTypeEnum actiontypeenum = enums[i];
                        boolean wpcaspect = WPCAllTracing.ajc$if_1();
                        if (wpcaspect)
                        {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(actiontypeenum, jpGetEnumFromStrValue);
                        }
                        return actiontypeenum;
                    }
                }

                throw new AustinException(austincontext.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
                    strName
                }));
            }
            catch (Exception e) {
                // The inner handler adds an after-throwing trace event only when tracing is on,
                // then rethrows. The outer handler then sees the same exception.
                boolean flag1 = WPCAllTracing.ajc$if_1();
                if (flag1) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetEnumFromStrValue);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked Throwable pass through unchanged. The declared return
        // type lets callers write throw rethrow(t), which makes their catch block end abruptly.
        throw (T) thrown;
    }

    /**
     * The int constants match intValues and the index of each entry in enums, so CHECKIN = 5
     * refers to enums[5].
     */
    public static final int CREATION = 0;
    public static final int CHECKOUT = 1;
    public static final int AGGREGATION = 2;
    public static final int ADD = 3;
    public static final int DELETION = 4;
    public static final int CHECKIN = 5;
    public static final int DROP = 6;
    /**
     * dbNames, strIndices, intValues and enums are parallel arrays, and every lookup relies on
     * entry i of each one describing the same action.
     */
    public static final String dbNames[];
    public static final int strIndices[];
    public static final int intValues[];
    private static final ActionTypeEnum enums[];
    public static final ActionTypeEnum CREATION_ENUM;
    public static final ActionTypeEnum CHECKOUT_ENUM;
    public static final ActionTypeEnum AGGREGATION_ENUM;
    public static final ActionTypeEnum ADD_ENUM;
    public static final ActionTypeEnum DELETION_ENUM;
    public static final ActionTypeEnum CHECKIN_ENUM;
    public static final ActionTypeEnum DROP_ENUM;
    /**
     * Not final, but assigned only in the static block and only read afterwards.
     */
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    /**
     * Static join-point descriptions passed with each trace event so the aspect can tell which
     * constructor or method it is reporting.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart jpConstructor;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpNewDropDownName;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpNewDropDownNameValue;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetEnums;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetDbNames;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetIntValues;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetEnumFromDbName;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetEnumFromIntValue;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetStrValues;
    private static final org.aspectj.lang.JoinPoint.StaticPart jpGetEnumFromStrValue;

    /**
     * The order of steps matters: join points first, then the data arrays, then the instances,
     * whose constructor uses jpConstructor, then the named constants and the maps, which read
     * enums.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("ActionTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.ActionTypeEnum"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
            jpNewDropDownName = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
            jpNewDropDownNameValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
            jpGetEnums = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ActionTypeEnum;"), 92);
            jpGetDbNames = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "", "", "", "[Ljava.lang.String;"), 96);
            jpGetIntValues = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "", "", "", "[I"), 100);
            jpGetEnumFromDbName = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ActionTypeEnum"), 104);
            jpGetEnumFromIntValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ActionTypeEnum"), 108);
            jpGetStrValues = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "", "", "", "[Ljava.lang.String;"), 112);
            jpGetEnumFromStrValue = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ActionTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.ActionTypeEnum"), 121);
        }
        catch (Throwable t)
        {
            // Any failure while creating the join points ends class initialization here, before
            // any data array or instance is built.
            throw rethrow(t);
        }
        dbNames = (new String[] {
            "CREATION", "CHECKOUT", "AGGREGATION", "ADD", "DELETION", "CHECKIN", "DROP"
        });
        strIndices = (new int[] {
            10498, 10499, 10500, 10501, 10502, 10503, 10504
        });
        intValues = (new int[] {
            0, 1, 2, 3, 4, 5, 6
        });
        // Each instance takes the entries at one index from the three data arrays. Adding an
        // action means extending all three arrays and this list together.
        enums = (new ActionTypeEnum[] { new ActionTypeEnum(dbNames[0], strIndices[0], intValues[0]), new ActionTypeEnum(dbNames[1], strIndices[1], intValues[1]), new ActionTypeEnum(dbNames[2], strIndices[2], intValues[2]), new ActionTypeEnum(dbNames[3], strIndices[3], intValues[3]), new ActionTypeEnum(dbNames[4], strIndices[4], intValues[4]), new ActionTypeEnum(dbNames[5], strIndices[5], intValues[5]), new ActionTypeEnum(dbNames[6], strIndices[6], intValues[6]) });
        // The named fields are the same objects as the array entries, so reference comparison
        // against them works for values returned by any lookup.
        CREATION_ENUM = enums[0];
        CHECKOUT_ENUM = enums[1];
        AGGREGATION_ENUM = enums[2];
        ADD_ENUM = enums[3];
        DELETION_ENUM = enums[4];
        CHECKIN_ENUM = enums[5];
        DROP_ENUM = enums[6];
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // Fills both maps from the same index, so each map has exactly one entry per action, keyed
        // by its database name or its decimal int value.
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put((new StringBuilder()).append(intValues[i]).toString(), enums[i]);
        }

    }
}

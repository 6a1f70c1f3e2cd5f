/*
 * Defines a one-member enumeration type whose single constant, FEED_UPDATE_ENUM, carries a
 * database code, a message index and an int value held in three index-aligned arrays. The static
 * initializer builds the tracing join points first, then the arrays, the instance and two lookup
 * maps keyed by database code and by the int value's decimal string. Static lookups resolve an
 * instance from any of its three keys, and getStrValues and newDropDown turn the message indices
 * into display text through the current AustinContext. Every public method and the constructor run
 * before and after-returning tracing advice, but only while WPCAllTracing.ajc$if_1() is true.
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

public final class ImgFeedSemanticsEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Parallel to strIndices, intValues and enums: position i of each array describes enums[i], so
     * all four must keep the same length and order.
     */
    public static final String dbNames[];
    public static final int strIndices[];
    public static final int intValues[];
    private static final ImgFeedSemanticsEnum enums[];
    /**
     * Matches intValues[0], so getEnumFromIntValue(FEED_UPDATE) returns FEED_UPDATE_ENUM.
     */
    public static final int FEED_UPDATE = 0;
    public static final ImgFeedSemanticsEnum FEED_UPDATE_ENUM;
    /**
     * Both maps are filled once in the static initializer and only read afterwards; intValueToEnum
     * is keyed by the int value's decimal string, not by a boxed Integer.
     */
    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    /**
     * Private, so instances exist only as built in the static initializer; the tracing call reads
     * constructorJp, which must already be set when the constructor runs.
     */
    private ImgFeedSemanticsEnum(String dbName, int strIndex, int intValue)
       {
        super(dbName, strIndex, intValue);
        // The same guard appears around every tracing call below, so tracing costs nothing beyond
        // this check when it is off.
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this, new Object[] {
                dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)
            }));
        }
    }

    public static final SelectInputCtrl newDropDown(String name)
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownNameJp, null, null, name));
        }
        // Passing null for the value leaves the new control without an explicit selection.
        SelectInputCtrl result = newDropDown(name, null);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, newDropDownNameJp);
        }
        return result;
    }

    public static final SelectInputCtrl newDropDown(String name, String value)
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(newDropDownNameValueJp, null, null, name, value));
        }
        // Labels come from getStrValues and option values from getDbNames; both follow the same
        // index order, so label i pairs with code i.
        SelectInputCtrl result = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the control's own default selection in place.
        if(value != null)
            result.setValue(value);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, newDropDownNameValueJp);
        }
        return result;
    }

    public static final ImgFeedSemanticsEnum[] getEnums()
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumsJp, null, null));
        }
        // Returns the shared array itself, so element writes by a caller change what every later
        // caller sees.
        ImgFeedSemanticsEnum result[] = enums;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumsJp);
        }
        return result;
    }

    public static final String[] getDbNames()
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getDbNamesJp, null, null));
        }
        String result[] = dbNames;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDbNamesJp);
        }
        return result;
    }

    public static final int[] getIntValues()
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getIntValuesJp, null, null));
        }
        int result[] = intValues;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getIntValuesJp);
        }
        return result;
    }

    public static final ImgFeedSemanticsEnum getEnumFromDbName(String dbName)
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromDbNameJp, null, null, dbName));
        }
        // Returns null for any code not stored, including null; for example "U" gives
        // FEED_UPDATE_ENUM.
        ImgFeedSemanticsEnum result = (ImgFeedSemanticsEnum)dbNameToEnum.get(dbName);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromDbNameJp);
        }
        return result;
    }

    public static final ImgFeedSemanticsEnum getEnumFromIntValue(int intValue)
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromIntValueJp, null, null, Conversions.intObject(intValue)));
        }
        // The key is built the same way as in the static initializer: 0 becomes "0" and maps to
        // FEED_UPDATE_ENUM, while any other value finds no key and yields null.
        ImgFeedSemanticsEnum result = (ImgFeedSemanticsEnum)intValueToEnum.get((new StringBuilder()).append(intValue).toString());
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromIntValueJp);
        }
        return result;
    }

    public static final String[] getStrValues()
       {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getStrValuesJp, null, null));
        }
        // Messages are looked up again on every call from the context current at that moment, so
        // results can differ between contexts and are never cached.
        AustinContext context = AustinContext.getCurrentContext();
        String strValues[] = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++)
            strValues[i] = context.getMessage(strIndices[i], null);

        String result[] = strValues;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getStrValuesJp);
        }
        return result;
    }

    /**
     * Finds the first instance whose resolved message text equals strName, and throws
     * AustinException instead of returning null when none matches.
     */
    public static final ImgFeedSemanticsEnum getEnumFromStrValue(String strName)
        throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getEnumFromStrValueJp, null, null, strName));
                }
                AustinContext context = AustinContext.getCurrentContext();
                int i = 0;
                // Works as a plain indexed loop: the break at the end of strIndices falls through
                // to the throw, and a match returns from inside.
                do
                {
                    if(i >= strIndices.length)
                        break;
                    // Each message is resolved from the context and compared with equals, so a
                    // null strName never matches and leads to the exception.
                    String iStringName = context.getMessage(strIndices[i], null);
                    if(iStringName.equals(strName))
                    {
                        ImgFeedSemanticsEnum result = enums[i];
                        if(WPCAllTracing.ajc$if_1())
                        {
                            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnumFromStrValueJp);
                        }
                        return result;
                    }
                    i++;
                } while(true);
                // Reached only after every index is checked without a match; the error message
                // receives strName as its single argument.
                throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
                    strName
                }));
            }
            catch(Exception ex)
            {
                // This inner handler reports the failure to the method tracing advice when tracing
                // is on, then rethrows the same exception unchanged.
                if(WPCAllTracing.ajc$if_1())
                {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, getEnumFromStrValueJp);
                }
                // Rethrowing the caught Exception compiles because the try body can only throw
                // AustinException or unchecked exceptions, which Java's precise rethrow lets
                // through.
                throw ex;
            }
        }
        catch(Exception ex)
        {
            // Unlike the guarded advice, the outer handler reports to exception tracing
            // unconditionally, so a failure is seen by both aspects, the inner one first.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    // Rethrows any throwable without wrapping, bypassing checked exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased to Throwable and never fails, so the original throwable escapes
        // with no wrapping; the RuntimeException return type exists only so callers can write
        // throw in front of the call.
        throw (T) thrown;
    }

    /**
     * One static join-point descriptor per traced signature; each is passed to Factory.makeJP
     * before a call and to the after-returning advice after it.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart newDropDownNameJp;
    private static final JoinPoint.StaticPart newDropDownNameValueJp;
    private static final JoinPoint.StaticPart getEnumsJp;
    private static final JoinPoint.StaticPart getDbNamesJp;
    private static final JoinPoint.StaticPart getIntValuesJp;
    private static final JoinPoint.StaticPart getEnumFromDbNameJp;
    private static final JoinPoint.StaticPart getEnumFromIntValueJp;
    private static final JoinPoint.StaticPart getStrValuesJp;
    private static final JoinPoint.StaticPart getEnumFromStrValueJp;


    // The join points are created before the enum instances, whose constructor uses them.
    static 
    {
        try
        {
// Class.forName declares a checked ClassNotFoundException, which a static initializer cannot let
// out directly, hence the catch-all and sneakyThrow around this block.
Factory factory = new Factory("ImgFeedSemanticsEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum"));
constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
newDropDownNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
newDropDownNameValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
getEnumsJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;"), 56);
getDbNamesJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "", "", "", "[Ljava.lang.String;"), 60);
getIntValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "", "", "", "[I"), 64);
getEnumFromDbNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum"), 68);
getEnumFromIntValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum"), 72);
getStrValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "", "", "", "[Ljava.lang.String;"), 76);
getEnumFromStrValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum"), 85);
            // The three arrays must be assigned before enums is built, because the constructor
            // call reads their first elements.
            dbNames = new String[] {
                "U"
            };
            strIndices = new int[] {
                4744
            };
            intValues = new int[] {
                0
            };
            // Building the instance here runs the constructor's tracing, which depends on
            // constructorJp set above.
            enums = new ImgFeedSemanticsEnum[] {
                new ImgFeedSemanticsEnum(dbNames[0], strIndices[0], intValues[0])
            };
// FEED_UPDATE_ENUM is the same object as enums[0], so identity comparisons with lookup results
// hold.
FEED_UPDATE_ENUM = enums[0];
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();
        // Iterates over dbNames.length and indexes the other arrays with the same i; a repeated
        // code or value would overwrite the earlier map entry. With the data above, one pass
        // stores "U" and "0", both mapping to FEED_UPDATE_ENUM.
        for(int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put((new StringBuilder()).append(intValues[i]).toString(), enums[i]);
        }
        }
        catch(Throwable thrown)
        {
            // A checked exception or RuntimeException thrown here reaches the JVM as an
            // ExceptionInInitializerError, while an Error passes through as is; either way the
            // class fails to initialize.
            throw sneakyThrow(thrown);
        }

    }

}

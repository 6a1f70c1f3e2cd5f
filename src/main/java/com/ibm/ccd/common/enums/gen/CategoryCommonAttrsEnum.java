/*
 * Defines a fixed set of two category attribute constants, each holding a database name, a message
 * index and an integer value taken from three parallel arrays. Static initialization builds the
 * instances from those arrays and then fills two lookup maps, so the arrays must be declared
 * before the enums array and the maps. Lookups go from a database name, an integer value or a
 * localized label back to the constant, and labels are resolved on each call through the current
 * context's messages. The drop-down builders pair those localized labels with the database names.
 * Every public method and the constructor report entry and normal return to a tracing aspect when
 * its guard is on.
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
 * The constructor is private and is only called from the enums array below, so each constant
 * exists once and can be compared by identity with PARENT_PATH_ENUM or LEVEL_ENUM.
 */
public final class CategoryCommonAttrsEnum extends com.ibm.ccd.common.enums.Enum
{
    /**
     * There is one static join point descriptor per traced member, each set once in the static
     * block below: descriptor 0 is the constructor, 1 and 2 are the drop-down builders, and 3 to 9
     * are the other public methods in their declared order.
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
    
    // join point descriptors used by the tracing advice; must be set up before the enums are created
    static {
        try {
            // Class.forName can throw a checked exception, which is why the descriptors are built
            // inside a try block.
            final Factory factory = new Factory("CategoryCommonAttrsEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum"));
            // Each descriptor records the member kind, declaring type, parameter types and names,
            // declared exceptions and return type, and the tracing advice reads them later.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum;"), 62);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "", "", "", "[Ljava.lang.String;"), 66);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "", "", "", "[I"), 70);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum"), 74);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum"), 78);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "", "", "", "[Ljava.lang.String;"), 82);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum"), 91);
        }
        catch (final Throwable t) {
            // sneakyThrow never returns normally; the throw keyword is only there so the block
            // compiles, and the original throwable propagates unchanged.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Position is the shared key: entry i here, in strIndices and in intValues all describe the
     * same constant, so the three arrays must keep the same length and order.
     */
    public static final String[] dbNames = new String[] { 
        "PARENT_PATH", 
        "LEVEL" };
    public static final int[] strIndices = new int[] { 
        5653, 
        5654 }; // message indices of the localized attribute names
    public static final int[] intValues = new int[] { 
        0, 
        1 }; // integer values of the attributes
    public static final int PARENT_PATH = 0; // constant index into strIndices, dbNames and intValues
    public static final int LEVEL = 1; // constant index into strIndices, dbNames and intValues
    /**
     * This must come after the three arrays, because static fields are initialized in textual
     * order; placed above them, dbNames[0] would run while dbNames is still null and fail. Element
     * i is the constant for index i.
     */
    private static final CategoryCommonAttrsEnum[] enums = new CategoryCommonAttrsEnum[] { 
        new CategoryCommonAttrsEnum(dbNames[0], strIndices[0], intValues[0]), 
        new CategoryCommonAttrsEnum(dbNames[1], strIndices[1], intValues[1]) };
    /**
     * These are shortcuts into enums by position; for example LEVEL_ENUM wraps LEVEL, 5654 and 1.
     */
    public static final CategoryCommonAttrsEnum PARENT_PATH_ENUM = enums[PARENT_PATH];
    public static final CategoryCommonAttrsEnum LEVEL_ENUM = enums[LEVEL];
    
    /**
     * These initializers must run before the static block below, which puts into both maps.
     */
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    
    // intValueToEnum is keyed by the string form of the int value
    static {
        // If two keys were equal, the later index would overwrite the earlier one; PARENT_PATH and
        // LEVEL, and 0 and 1, are distinct. For example, i = 1 maps LEVEL and the string 1 to
        // LEVEL_ENUM.
        for (int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuilder().append(intValues[i]).toString(), enums[i]);
        }
    }
    
    /**
     * Builds a drop-down with no preselected value by delegating with a null value; the nested
     * call is traced on its own, so with tracing on one call produces two entry and return
     * records.
     */
    public static final SelectInputCtrl newDropDown(final String name) {
        // When this guard is false, both tracing steps are skipped and the body runs the same way.
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_1, null, null, name);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        final SelectInputCtrl returnVal = newDropDown(name, null);
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_1);
        }
        return returnVal;
    }
    
    public static final SelectInputCtrl newDropDown(final String name, final String value) {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_2, null, null, name, value);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // Labels come from getStrValues in the current context's language and values from
        // getDbNames, and both arrays follow the same index order, so label i pairs with database
        // name i.
        final SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // setValue is skipped for null, so no selection is forced on the new control.
        if (value != null) {
            dropDown.setValue(value);
        }
        final SelectInputCtrl returnVal = dropDown;
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_2);
        }
        return returnVal;
    }
    
    public static final CategoryCommonAttrsEnum[] getEnums() {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_3, null, null);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // Returns the internal array itself, so callers share it rather than receive a copy.
        final CategoryCommonAttrsEnum[] returnVal = CategoryCommonAttrsEnum.enums;
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_3);
        }
        return returnVal;
    }
    
    public static final String[] getDbNames() {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_4, null, null);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // The drop-down builder uses this same array as its option values.
        final String[] returnVal = CategoryCommonAttrsEnum.dbNames;
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_4);
        }
        return returnVal;
    }
    
    public static final int[] getIntValues() {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_5, null, null);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        final int[] returnVal = CategoryCommonAttrsEnum.intValues;
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_5);
        }
        return returnVal;
    }
    
    public static final CategoryCommonAttrsEnum getEnumFromDbName(final String dbName) {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_6, null, null, dbName);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // The key must match exactly and is case-sensitive; an unknown name, or null, gives null
        // rather than an exception.
        final CategoryCommonAttrsEnum returnVal = (CategoryCommonAttrsEnum) CategoryCommonAttrsEnum.dbNameToEnum.get(dbName);
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_6);
        }
        return returnVal;
    }
    
    public static final CategoryCommonAttrsEnum getEnumFromIntValue(final int intValue) {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_7, null, null, Conversions.intObject(intValue));
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // The int is turned into its decimal string to match the keys built in the static block: 1
        // becomes the string 1 and finds LEVEL_ENUM, while 2 finds nothing and returns null.
        final CategoryCommonAttrsEnum returnVal = (CategoryCommonAttrsEnum) CategoryCommonAttrsEnum.intValueToEnum.get(new StringBuilder().append(intValue).toString());
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_7);
        }
        return returnVal;
    }
    
    public static final String[] getStrValues() {
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_8, null, null);
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
        }
        // Labels are looked up again on every call through the current context, so the result
        // follows that context's messages and is not stored here.
        final AustinContext ctx = AustinContext.getCurrentContext();
        final String[] returnVal = new String[strIndices.length];
        // Result order follows strIndices, so label i belongs to enums[i] and to dbNames[i].
        for (int i = 0; i < strIndices.length; ++i) {
            returnVal[i] = ctx.getMessage(strIndices[i], null);
        }
        final String[] returnVal2 = returnVal;
        if (WPCAllTracing.ajc$if_1()) {
            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal2, ajc$tjp_8);
        }
        return returnVal2;
    }
    
    /**
     * Works as the reverse of getStrValues: it compares strName with each localized label of the
     * current context in index order and returns the constant for the first equal one. The
     * comparison is exact and case-sensitive, so a label from another language or with different
     * case does not match.
     */
    public static final CategoryCommonAttrsEnum getEnumFromStrValue(final String strName) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_9, null, null, strName);
                    final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
                    aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jtp);
                }
                final AustinContext ctx = AustinContext.getCurrentContext();
                for (int i = 0; i < strIndices.length; ++i) {
                    if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                        final CategoryCommonAttrsEnum returnVal = CategoryCommonAttrsEnum.enums[i];
                        if (WPCAllTracing.ajc$if_1()) {
                            final WPCTracing aspectOf2 = WPCAllNonSensitiveTracing.aspectOf();
                            aspectOf2.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnVal, ajc$tjp_9);
                        }
                        return returnVal;
                    }
                }
                // Reached only when no label matched; the error message is built with strName as
                // its argument.
                throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    final WPCTracing aspectOf3 = WPCAllNonSensitiveTracing.aspectOf();
                    aspectOf3.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * The superclass receives the three values first; entry is traced only after that call
     * returns, with this instance as both this and target.
     */
    private CategoryCommonAttrsEnum(final String initdbName, final int initstrIndex, final int initintValue) {
        super(initdbName, initstrIndex, initintValue);
        if (WPCAllTracing.ajc$if_1()) {
            final JoinPoint jtp = Factory.makeJP(CategoryCommonAttrsEnum.ajc$tjp_0, this, this, new Object[] { initdbName, Conversions.intObject(initstrIndex), Conversions.intObject(initintValue) });
            final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
            aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jtp);
        }
    }
    
    // rethrows the given throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, is thrown as itself. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

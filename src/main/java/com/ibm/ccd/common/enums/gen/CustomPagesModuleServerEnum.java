/*
 * Defines a closed set of instances of a NonLocalizedEnum subtype, currently only GET_SCRIPTS,
 * each carrying a database name, a string value and an int value taken from three index-aligned
 * arrays. Static lookups map each of those keys back to its instance through HashMaps, and
 * newDropDown builds a SelectInputCtrl that lists every value. Each public method and the
 * constructor send a before-call and an after-return event to WPCAllNonSensitiveTracing, but only
 * when WPCAllTracing.ajc$if_1() returns true. Static initialization runs top to bottom: join point
 * descriptors first, then the arrays and instances, then the lookup maps.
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

public final class CustomPagesModuleServerEnum extends NonLocalizedEnum {
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_0;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_1;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_2;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_3;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_4;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_5;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_6;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_7;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_8;
    /* synthetic */ private static final JoinPoint.StaticPart ajc$tjp_9;

    // Join point descriptors must exist before the enum instances are constructed
    static {
        // Class.forName can throw the checked ClassNotFoundException, so the whole descriptor
        // setup sits in one try.
        try {
            // The factory is bound to this class, and each makeSJP call builds one reusable
            // descriptor (kind plus signature), so traced calls later pass a prebuilt static part
            // instead of rebuilding the signature each time.
            Factory factory = new Factory("CustomPagesModuleServerEnum.java",
                    Class.forName("com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum"));
            // The parameter names listed here must stay in the same order as the arguments the
            // constructor passes to Factory.makeJP: dbName, strValue, then the boxed intValue.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum",
                    "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
            // ajc$tjp_1 and ajc$tjp_2 differ only in their parameter lists, which is how a trace
            // tells the two newDropDown overloads apart.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "newDropDown",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "java.lang.String:", "name:", "",
                    "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "newDropDown",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "java.lang.String:java.lang.String:",
                    "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum",
                    "", "", "", "[Lcom.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum;"), 58);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getDbNames",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "", "", "", "[Ljava.lang.String;"), 62);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getIntValues",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "", "", "", "[I"), 66);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getEnumFromDbName",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "java.lang.String:", "dbName:", "",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum"), 70);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getEnumFromIntValue",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "int:", "intValue:", "",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum"), 74);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getStrValues",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "", "", "", "[Ljava.lang.String;"), 85);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "getEnumFromStrValue",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum", "java.lang.String:", "strName:", "",
                    "com.ibm.ccd.common.enums.gen.CustomPagesModuleServerEnum"), 89);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this outer throw is never reached, but it ends the
            // catch branch so the final descriptor fields need no assignment there. A failure here
            // escapes class initialization and surfaces as ExceptionInInitializerError unless it
            // is already an Error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The three arrays are parallel: index i in each describes the same instance enums[i], so
     * adding a value means appending to all three and to enums at the same position.
     */
    public    static final String [] dbNames               = {"GET_SCRIPTS",      };
    public    static final String [] nonLocalizedStrValues = {"GET_SCRIPTS",  };
    public    static final int    [] intValues               = { 0,};

    /**
     * GET_SCRIPTS serves both as the index into enums and as the value stored at intValues[0], so
     * the two must stay equal.
     */
    public    static final int   GET_SCRIPTS = 0;

    /**
     * Building this array runs the constructor, which needs ajc$tjp_0 from the static block above;
     * the lookup maps are still null at this point.
     */
    private static final CustomPagesModuleServerEnum enums[]  = {new CustomPagesModuleServerEnum(dbNames[0],nonLocalizedStrValues[0],intValues[0]), };

    /**
     * Indexing enums by the int constant gives callers a named handle to the same object that the
     * lookups return.
     */
    public    static final CustomPagesModuleServerEnum GET_SCRIPTS_ENUM = enums[GET_SCRIPTS]; 

  
    /**
     * The three maps stay null until the final static block runs, so any lookup made earlier in
     * class initialization would throw NullPointerException.
     */
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    private static Map strValueToEnum;

    /**
     * Being private, this constructor is called only from the enums initializer, so the set of
     * instances is fixed once the class loads.
     */
    private CustomPagesModuleServerEnum( String dbName, String strValue, int intValue ) {
        super( dbName, strValue, intValue );
        // The guard is evaluated on each call, so tracing can be toggled at runtime without
        // touching the instances.
        if(WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[] { dbName, strValue, Conversions.intObject( intValue ) }));
        }
    }

    /**
     * Delegates with a null value, so the returned control keeps its own default selection; the
     * nested call also traces itself, so a traced call records two before/after pairs.
     */
    public static final SelectInputCtrl newDropDown( String name ) {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_1, null, null, name));
        // ************************* End of logging preamble *************************
        SelectInputCtrl result = 
        newDropDown( name,null );
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_1);
        return result;
        // *************************** End of logging postamble **********************
    }


    /**
     * Passes the str values and db names in the same index order, so entry i of one list pairs
     * with entry i of the other inside the control.
     */
    public static final SelectInputCtrl newDropDown( String name, String value ) {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_2, null, null, name, value));
        // ************************* End of logging preamble *************************
        SelectInputCtrl siCtrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        // Skipping setValue on null avoids overriding the control's default with an empty
        // selection.
        if( value != null ) {
            siCtrl.setValue( value );
        }
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            siCtrl, ajc$tjp_2);
        return siCtrl;
        // *************************** End of logging postamble **********************
    }

    /**
     * Returns the internal array itself rather than a copy, so a caller that writes into it
     * changes what every later call and newDropDown see.
     */
    public static final CustomPagesModuleServerEnum [] getEnums()  {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_3, null, null));
        // ************************* End of logging preamble *************************
        CustomPagesModuleServerEnum [] result = 
        enums;
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_3);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * Same shared-array rule as getEnums: the returned array is the public dbNames field.
     */
    public static final String [] getDbNames() {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_4, null, null));
        // ************************* End of logging preamble *************************
        String [] result = 
        dbNames;
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_4);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * The returned array is the same object as the public intValues field.
     */
    public static final int [] getIntValues() {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_5, null, null));
        // ************************* End of logging preamble *************************
        int [] result = 
        intValues;
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_5);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * HashMap.get returns null for an unknown name, and also for a null name because no null key
     * is ever stored, so callers must check the result.
     */
    public static final CustomPagesModuleServerEnum getEnumFromDbName( String dbName ) {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_6, null, null, dbName));
        // ************************* End of logging preamble *************************
        CustomPagesModuleServerEnum result = 
        (CustomPagesModuleServerEnum)dbNameToEnum.get( dbName ); 
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_6);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * Keys are stored as strings, so the int is turned into text first: 0 becomes "0" and finds
     * GET_SCRIPTS_ENUM, while 5 becomes "5" and returns null.
     */
    public static final CustomPagesModuleServerEnum getEnumFromIntValue( int intValue ) {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject( intValue )));
        // ************************* End of logging preamble *************************
        CustomPagesModuleServerEnum result = 
        (CustomPagesModuleServerEnum)intValueToEnum.get( intValue+"" );
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_7);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * Feeds the display side of newDropDown; the result is the same object as the public
     * nonLocalizedStrValues field.
     */
    public static final String [] getStrValues() {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_8, null, null));
        // ************************* End of logging preamble *************************
        String [] result = 
        nonLocalizedStrValues;
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_8);
        return result;
        // *************************** End of logging postamble **********************
    }

    /**
     * Looks up by the str value rather than the db name; the two strings happen to be equal now,
     * but they sit in separate maps, so they can differ without breaking either lookup.
     */
    public static final CustomPagesModuleServerEnum getEnumFromStrValue( String strName ) {
     // ************************ Start of logging preamble ************************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(ajc$tjp_9, null, null, strName));
        // ************************* End of logging preamble *************************
        CustomPagesModuleServerEnum result = 
        (CustomPagesModuleServerEnum)strValueToEnum.get( strName );
        // ************************* Start of logging postamble **********************
        if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
            result, ajc$tjp_9);
        return result;
        // *************************** End of logging postamble **********************
    }



    static {
        {
            // This block is placed after the enums array on purpose, because static initializers
            // run in textual order and enums[i] must already exist when the maps are filled.
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();
            // HashMap.put overwrites on a duplicate key, so if two entries ever shared a db name
            // or int value, the later index would win silently.
            for (int i = 0; i < dbNames.length; i++ ) {
                dbNameToEnum.put(dbNames[i], enums[i]);
                // Appending "" turns the int into the same string form that getEnumFromIntValue
                // builds, keeping the stored key and the lookup key identical.
                intValueToEnum.put(intValues[i] + "", enums[i]);
            }

            strValueToEnum = new HashMap();
            // Bounded by dbNames.length, which relies on nonLocalizedStrValues having the same
            // length; a shorter array would throw ArrayIndexOutOfBoundsException during class
            // initialization.
            for (int i = 0; i < dbNames.length; i++ ) {
                strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and because the cast is erased at
        // runtime, the original throwable propagates unchanged without being wrapped or declared.
        throw (T) thrown;
    }

}

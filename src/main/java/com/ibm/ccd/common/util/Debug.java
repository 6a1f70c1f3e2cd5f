/*
 * Formats primitives, arrays, maps, collections and enumerations as readable strings, and writes
 * them to standard error with an optional elapsed-time and thread prefix; debugPrintln writes to
 * standard output instead. Each print overload builds its line from getPrefix plus a toStr result.
 * toStr(Object) picks the matching typed overload at run time, and the container overloads call
 * toStr on each element, so nested structures render recursively. The shared static state is the
 * start time m_lStart and the flag m_bDisplayTime: displayTime sets the flag and getPrefix reads
 * both. When WPCAllTracing.ajc$if_1() is true, each public method and the constructor report entry
 * to the tracing aspect, and each public method also reports normal return, using descriptors
 * built once in the static initializer.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Debug {
    /**
     * Builds one static join point descriptor per traced member before any method can run. Each
     * pairs a kind string with a signature made of modifier string, name, declaring class,
     * colon-terminated parameter types and names, exceptions and return type, plus an int passed
     * as the last argument.
     */
    static
    {
        try {
            // Class.forName on the class being initialized returns it without re-running this
            // block, because initialization is already in progress on this same thread.
            Factory factory = new Factory("Debug.java", Class.forName("com.ibm.ccd.common.util.Debug"));
            // The constructor takes no arguments, so its parameter type, parameter name and
            // exception lists are all empty strings.
            joinpointConstructor = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.util.Debug", "", "", ""), 25);
            // displayTime's descriptor lists its single parameter as "boolean:" named
            // "bDisplayTime:" with a void return. getPrefix's descriptor below has empty lists and
            // a String return.
            joinpointDisplayTime = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "displayTime", "com.ibm.ccd.common.util.Debug", "boolean:",
                            "bDisplayTime:", "", "void"), 38);
            joinpointGetPrefix = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getPrefix", "com.ibm.ccd.common.util.Debug", "", "", "",
                            "java.lang.String"), 43);
            // The toStr overloads share a name and are told apart only by the parameter type
            // string, such as "int:" here. Each method passes its own descriptor to both of its
            // trace calls, so a descriptor must stay paired with its overload.
            joinpointToStrInt = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "int:", "a:", "",
                            "java.lang.String"), 60);
            joinpointToStrChar = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "char:", "a:", "",
                            "java.lang.String"), 65);
            joinpointToStrBoolean = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "boolean:", "a:", "",
                            "java.lang.String"), 70);
            joinpointToStrLong = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "long:", "a:", "",
                            "java.lang.String"), 75);
            joinpointToStrDouble = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "double:", "a:", "",
                            "java.lang.String"), 80);
            joinpointToStrFloat = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "float:", "a:", "",
                            "java.lang.String"), 85);
            // toStr(Object) has its own descriptor separate from the Map, Collection, Enumeration
            // and array forms, so a dispatched call is traced twice: once under this descriptor
            // and once under the typed one it reaches.
            joinpointToStrObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "java.lang.Object:", "o:", "",
                            "java.lang.String"), 90);
            joinpointToStrMap = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "java.util.Map:", "hm:", "",
                            "java.lang.String"), 121);
            joinpointToStrCollection = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "java.util.Collection:",
                            "col:", "", "java.lang.String"), 140);
            joinpointToStrEnumeration = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "java.util.Enumeration:",
                            "fromEnum:", "", "java.lang.String"), 163);
            // Array parameter types use JVM descriptor notation: "[I" is int[], "[C" char[], "[Z"
            // boolean[], "[J" long[], "[D" double[], "[F" float[], and "[Ljava.lang.String;"
            // String[].
            joinpointToStrIntArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[I:", "aO:", "",
                            "java.lang.String"), 192);
            joinpointToStrCharArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[C:", "aO:", "",
                            "java.lang.String"), 209);
            joinpointToStrBooleanArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[Z:", "aO:", "",
                            "java.lang.String"), 226);
            joinpointToStrLongArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[J:", "aO:", "",
                            "java.lang.String"), 243);
            joinpointToStrDoubleArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[D:", "aO:", "",
                            "java.lang.String"), 260);
            joinpointToStrFloatArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[F:", "aO:", "",
                            "java.lang.String"), 277);
            joinpointToStrStringArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[Ljava.lang.String;:", "aO:",
                            "", "java.lang.String"), 294);
            joinpointToStrObjectArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "toStr", "com.ibm.ccd.common.util.Debug", "[Ljava.lang.Object;:", "aO:",
                            "", "java.lang.String"), 311);
            // The print overloads that take a description list two parameter types, such as
            // "java.lang.String:int:" with names "sDescription:a:", matching the two-argument
            // methods below.
            joinpointPrintDescInt = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "java.lang.String:int:",
                            "sDescription:a:", "", "void"), 337);
            joinpointPrintDescBoolean = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "java.lang.String:boolean:",
                            "sDescription:b:", "", "void"), 342);
            joinpointPrintDescObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug",
                            "java.lang.String:java.lang.Object:", "sDescription:o:", "", "void"), 347);
            joinpointPrintDescObjectArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug",
                            "java.lang.String:[Ljava.lang.Object;:", "sDescription:o:", "", "void"), 352);
            // The single-argument print descriptors list only the value's type, matching the
            // overloads that print without a description.
            joinpointPrintInt = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "int:", "a:", "", "void"),
                    357);
            joinpointPrintChar = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "char:", "a:", "", "void"),
                    362);
            joinpointPrintBoolean = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "boolean:", "a:", "", "void"),
                    367);
            joinpointPrintLong = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "long:", "a:", "", "void"),
                    372);
            joinpointPrintDouble = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "double:", "a:", "", "void"),
                    377);
            joinpointPrintFloat = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "float:", "a:", "", "void"),
                    382);
            joinpointPrintObject = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "java.lang.Object:", "a:", "",
                            "void"), 387);
            joinpointPrintObjectArray = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "print", "com.ibm.ccd.common.util.Debug", "[Ljava.lang.Object;:", "aO:",
                            "", "void"), 392);
            // debugPrintln's descriptor is the last one; every final descriptor field must be
            // assigned in this block, or the class does not compile.
            joinpointDebugPrintln = factory.makeSJP("method-execution",
                    factory.makeMethodSig("19", "debugPrintln", "com.ibm.ccd.common.util.Debug", "java.lang.String:",
                            "s:", "", "void"), 403);
        }
        catch(Throwable e) {
            // rethrow throws the caught Throwable itself; writing throw in front lets the compiler
            // see that this path ends abruptly, so the blank finals still count as definitely
            // assigned. The JVM reports the failure as ExceptionInInitializerError unless it is
            // already an Error.
            throw rethrow(e);
        }
    }

    /**
     * These blank finals are assigned only in the static block above. Java allows a static
     * initializer to assign a blank final declared later in the text by simple assignment, as long
     * as the block never reads it.
     */
    private static final StaticPart joinpointConstructor;
    private static final StaticPart joinpointDisplayTime;
    private static final StaticPart joinpointGetPrefix;
    private static final StaticPart joinpointToStrInt;
    private static final StaticPart joinpointToStrChar;
    private static final StaticPart joinpointToStrBoolean;
    private static final StaticPart joinpointToStrLong;
    private static final StaticPart joinpointToStrDouble;
    private static final StaticPart joinpointToStrFloat;
    private static final StaticPart joinpointToStrObject;
    private static final StaticPart joinpointToStrMap;
    private static final StaticPart joinpointToStrCollection;
    private static final StaticPart joinpointToStrEnumeration;
    private static final StaticPart joinpointToStrIntArray;
    private static final StaticPart joinpointToStrCharArray;
    private static final StaticPart joinpointToStrBooleanArray;
    private static final StaticPart joinpointToStrLongArray;
    private static final StaticPart joinpointToStrDoubleArray;
    private static final StaticPart joinpointToStrFloatArray;
    private static final StaticPart joinpointToStrStringArray;
    private static final StaticPart joinpointToStrObjectArray;
    private static final StaticPart joinpointPrintDescInt;
    private static final StaticPart joinpointPrintDescBoolean;
    private static final StaticPart joinpointPrintDescObject;
    private static final StaticPart joinpointPrintDescObjectArray;
    private static final StaticPart joinpointPrintInt;
    private static final StaticPart joinpointPrintChar;
    private static final StaticPart joinpointPrintBoolean;
    private static final StaticPart joinpointPrintLong;
    private static final StaticPart joinpointPrintDouble;
    private static final StaticPart joinpointPrintFloat;
    private static final StaticPart joinpointPrintObject;
    private static final StaticPart joinpointPrintObjectArray;
    private static final StaticPart joinpointDebugPrintln;
    /**
     * A public constant holding a license notice; no method in this class reads it.
     */
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   /* 
   * Below related to Time Display
   */

    // Display Time Related Info
     public static long m_lStart = System.currentTimeMillis();
     /**
      * getPrefix reads this flag, and within this class only displayTime writes it. Being
      * package-private, it can also be set directly from the same package. m_lStart, captured when
      * the class initializes just after the descriptors are built, is the origin for the elapsed
      * time.
      */
     static boolean m_bDisplayTime = true;  // By Default, DisplayTime

    /**
     * Every other member is static, so an instance holds no state. Constructing one only reports
     * the construction to the tracing aspect, passing the new object as both this and target.
     */
    public Debug() {
        // The guard is tested before any JoinPoint is built, so when it is false no join point
        // object is created and no aspect is looked up.
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(joinpointConstructor, this, this));
        }
    }

   /**
     * Turn Display Time on or off
     *
     * @param bDisplayTime
     */
    public static void displayTime(boolean bDisplayTime) {
        // The argument is boxed with Conversions.booleanObject because the join point carries its
        // arguments as Objects.
        boolean displayTimeValue = bDisplayTime;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointDisplayTime, (Object) null, (Object) null,  (Object) Conversions.booleanObject(displayTimeValue)));
        }
        // Takes effect on the next getPrefix call. With false, print lines carry no prefix and
        // start directly with the description or value.
        m_bDisplayTime = bDisplayTime;
        // The return trace is reached only on normal completion, so an exception from the
        // assignment path would skip it.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            joinpointDisplayTime);
        }
    }
   
    /**
     * Return Debug Prefix String
     *
     * @return String
     */
    public static String getPrefix() {
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointGetPrefix, null, null));

        }
        String result;
        // The flag is read on each call, so turning display time off or on affects every later
        // line at once.
        if (m_bDisplayTime)
        {
            long now = System.currentTimeMillis();
            // Elapsed time is the absolute difference from m_lStart, so a clock set back before
            // m_lStart still yields a nonnegative count. For example, with m_lStart 1000 and now
            // 1250 on a thread named main, the prefix is "[250 ms][main] ", and its trailing space
            // separates it from the message.
            result = new StringBuffer("[").append(Math.abs(now - m_lStart)).append(" ms]").append("[").append(Thread.currentThread().getName()).append("] ").toString();
        }
        else
        {
            // An empty prefix leaves print output as just the message when time display is off.
            result = "";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            // The built string goes to the return trace as well, so the traced result is exactly
            // what callers get.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointGetPrefix);
        }
        return result;
    }

   /*
   * Below related to Convert Basic Type to String
   */
   public static final String toStr(int a)
   {
        int intValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrInt, (Object) null, (Object) null,  (Object) Conversions.intObject(intValue)));
        }
        // Concatenating with an empty string gives the decimal form, so -42 becomes "-42". The
        // char, boolean, long, double and float overloads below work the same way with their own
        // type's string form.
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrInt);
        }
        return result;
   }
   
   
   public static final String toStr(char a)
   {
        char charValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrChar, (Object) null, (Object) null,  (Object) Conversions.charObject(charValue)));
        }        
        // A char becomes a one-character string, so 'x' gives "x", not its numeric code.
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrChar);
        }
        return result;
   }
   
   public static final String toStr(boolean a)
   {
        boolean booleanValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrBoolean, (Object) null, (Object) null,  (Object) Conversions.booleanObject(booleanValue)));
        }        
        // Gives "true" or "false".
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrBoolean);
        }
        return result;
   }
   
   public static final String toStr(long a)
   {
        long longValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrLong, (Object) null, (Object) null,  (Object) Conversions.longObject(longValue)));
        }        
        // No suffix is added, so 5L gives "5".
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrLong);
        }
        return result;
   }

   public static final String toStr(double a)
   {
        double doubleValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrDouble, (Object) null, (Object) null,  (Object) Conversions.doubleObject(doubleValue)));
        }        
        // Uses Java's double form: 2.0 gives "2.0", 1e20 gives "1.0E20", and NaN and infinities
        // give "NaN" and "Infinity".
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrDouble);
        }
        return result;
    }
    
    public static final String toStr(float a)  
    {
        float floatValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrFloat, (Object) null, (Object) null,  (Object) Conversions.floatObject(floatValue)));
        }        
        // The float form is kept, so 0.1f gives "0.1" rather than the longer digits of its widened
        // double value.
        String result = "" + a;
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrFloat);
        }
        return result;
    }
   
    public static final String toStr(Object o)  
    {
        // The entry trace receives the object as passed, before any dispatch below changes the
        // path.
        Object objectValue = o;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrObject, (Object) null, (Object) null,  (Object) objectValue));
        }
        // Dispatch to the most specific overload for the runtime type
        String result;
        // Null gives "<null>" here, so containers holding null elements render them as "<null>"
        // instead of failing on toString.
        if (o == null) {
            result = "<null>";
        } else if (o instanceof Map) {
            // Map is tested before Collection, so a class implementing both would take the map
            // layout.
            result = toStr((Map) o);
        } else if (o instanceof Collection) {
            result = toStr((Collection) o);
        } else if (o instanceof Enumeration) {
            result = toStr((Enumeration) o);
        } else if (o instanceof int[]) {
            // Primitive arrays are not Object[], so each needs its own test to reach its overload.
            // Without these tests they would fall to the arrays' default toString, a type-and-hash
            // form.
            result = toStr((int[]) o);
        } else if (o instanceof char[]) {
            result = toStr((char[]) o);
        } else if (o instanceof boolean[]) {
            result = toStr((boolean[]) o);
        } else if (o instanceof long[]) {
            result = toStr((long[]) o);
        } else if (o instanceof double[]) {
            result = toStr((double[]) o);
        } else if (o instanceof float[]) {
            result = toStr((float[]) o);
        } else if (o instanceof String[]) {
            // String[] is tested before Object[] because every String[] is also an Object[]. The
            // Object[] overload would reach the same result through its own String[] check.
            result = toStr((String[]) o);
        } else if (o instanceof Object[]) {
            // Any other reference array, such as Integer[] or int[][], takes the generic array
            // layout, whose elements come back through this method one by one.
            result = toStr((Object[]) o);
        } else {
            // Other objects use their own toString, so a String prints as its text without quotes.
            result = o.toString();
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrObject);
        }
        return result;
    }
    
    /**
     * Renders a map as a header with key and value counts, then one indented "[key] -> [value]"
     * line per entry, with both sides formatted by toStr(Object).
     */
    public static final String toStr(Map hm)
    {
        Map map = hm;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrMap, (Object) null, (Object) null,  (Object) map));
        }
        String result;
        if (hm != null) {
            // 1000 is only the starting capacity; the buffer grows for larger output.
            StringBuffer sbRes = new StringBuffer(1000);
            // For a map that keeps the Map contract, both counts equal its size. For example, a
            // map of a to 1 gives "[{key size: 1, value size: 1}\n  [a] -> [1]\n]".
            sbRes.append("[{key size: " + hm.keySet().size() + ", value size: " + hm.values().size() + "}\n");
            // Entries follow the map's own iteration order, such as insertion order for a
            // LinkedHashMap and no fixed order for a HashMap.
            Iterator i = hm.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Both key and value go through toStr(Object), so nested maps, collections and
                // arrays expand inline, and null keys or values show as <null>.
                sbRes.append("  [" + toStr(key) + "] -> [" + toStr(value) + "]\n");
            }
            sbRes.append("]");
            result = sbRes.toString();
        } else {
            // A null map gives "<null>" rather than throwing.
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrMap);
        }
        return result;
    }
    /**
     * Lists the elements after a size header, comma-separated, in the collection's iteration
     * order. For example, a list of 1, null and "x" gives "[{size: 3} 1, <null>, x]".
     */
    public static final String toStr(Collection col)
    {        
        Collection collection = col;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrCollection, (Object) null, (Object) null,  (Object) collection));
        }
        String result;
        if (col != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + col.size() + "} ");
            // bFirst suppresses the separator before the first element, so commas appear only
            // between elements. An empty collection gives "[{size: 0} ]".
            boolean bFirst = true;
            Iterator i = col.iterator();
            while (i.hasNext()) {
                if (!bFirst) {
                    sb.append(", ");
                }
                bFirst = false;
                Object var = i.next();
                // Each element is dispatched by toStr(Object), so nested containers and arrays
                // keep their own layouts inside the list.
                sb.append(toStr(var));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            // A null collection gives "<null>" rather than throwing.
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrCollection);
        }
        return result;
    }
    
    /**
     * Same comma layout as the collection form but without a size header, since an Enumeration
     * cannot report its count before it is read. Elements a and b give "[a, b]", and an empty one
     * gives "[]".
     */
    public static final String toStr(Enumeration fromEnum)
    {        
        Enumeration enumeration = fromEnum;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrEnumeration, (Object) null, (Object) null,  (Object) enumeration));
        }        
        String result;
        if (fromEnum != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[");
            boolean bFirst = true;
            // Reading advances the enumeration to its end, so it has no elements left after this
            // call. A caller that needs the elements again must obtain a fresh enumeration.
            while (fromEnum.hasMoreElements()) {
                if (!bFirst) {
                    sb.append(", ");
                }
                bFirst = false;
                Object var = fromEnum.nextElement();
                sb.append(toStr(var));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrEnumeration);
        }
        return result;
    }
   
    /**
     * Same size header and comma list as the collection form, with each element formatted by the
     * int overload; {1, 2, 3} gives "[{size: 3} 1, 2, 3]".
     */
    public static final String toStr(int[] aO)  
    {        
        int[] ints = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrIntArray, (Object) null, (Object) null,  (Object) ints));
        }        
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                // The index test plays the role of the bFirst flag used with iterators: a
                // separator precedes every element except index 0.
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            // A null array gives "<null>", the same marker the other overloads use, and this
            // applies to each typed array overload below.
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrIntArray);
        }
        return result;
    }

    /**
     * Elements print as characters, not codes, so {'h', 'i'} gives "[{size: 2} h, i]".
     */
    public static final String toStr(char[] aO)
    {
        char[] chars = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrCharArray, (Object) null, (Object) null,  (Object) chars));
        }        
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrCharArray);
        }
        return result;
    }
   
    /**
     * {true, false} gives "[{size: 2} true, false]".
     */
    public static final String toStr(boolean[] aO)
    {
        boolean[] booleans = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrBooleanArray, (Object) null, (Object) null,  (Object) booleans));
        }       
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrBooleanArray);
        }
        return result;
    }
     
    /**
     * Each element uses the long overload, so {7, -1} gives "[{size: 2} 7, -1]".
     */
    public static final String toStr(long[] aO)
   {         
       long[] longs = aO;if (WPCAllTracing.ajc$if_1()) 
       {
           WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                   joinpointToStrLongArray, (Object) null, (Object) null,  (Object) longs));
        }
        
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrLongArray);
        }
        return result;
    }
    
    /**
     * Each element uses the double overload's form, so {1, 0.5} gives "[{size: 2} 1.0, 0.5]".
     */
    public static final String toStr(double[] aO)
    { 
        double[] doubles = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrDoubleArray, (Object) null, (Object) null,  (Object) doubles));
        }      
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrDoubleArray);
        }
        return result;
    }
    
    /**
     * Elements keep the float form, so 0.1f appears as "0.1".
     */
    public static final String toStr(float[] aO)
    {
        float[] floats = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrFloatArray, (Object) null, (Object) null,  (Object) floats));
        }       
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrFloatArray);
        }
        return result;
    }
    
    /**
     * Each element call resolves to toStr(Object), so strings print as their text and null entries
     * as "<null>"; {"a", null} gives "[{size: 2} a, <null>]".
     */
    public static final String toStr(String[] aO)  
    {
        String[] strings = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrStringArray, (Object) null, (Object) null,  (Object) strings));
        }        
        String result;
        if (aO != null) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = "<null>";
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrStringArray);
        }
        return result;
    }
    
    /**
     * Formats any reference array, dispatching each element through toStr(Object).
     */
    public static final String toStr(Object[] aO)  
    {                   
        Object[] objects = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointToStrObjectArray, (Object) null, (Object) null,  (Object) objects));
        }   
        String result;
        if (aO == null) {
            result = "<null>";
        } else if (!(aO instanceof String[])) {
            StringBuffer sb = new StringBuffer(1000);
            sb.append("[{size: " + aO.length + "} ");
            for (int i = 0; i < aO.length; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                // Elements re-enter toStr(Object), so an Integer[] of 1 and 2 gives "[{size: 2} 1,
                // 2]" and nested arrays expand in place.
                sb.append(toStr(aO[i]));
            }
            sb.append("]");
            result = sb.toString();
        } else {
            result = toStr((String[]) aO);
        }
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinpointToStrObjectArray);
        }
        return result;
    }
    /** 
    * Below related to Output 
    */
    
    /**
     * Write an integer value to System.err, prefixed by sDescription.
     *
     * @param sDescription  Prefix of message.
     * @param a  int to print out.
     */
    public static final void print(String sDescription, int a) 
    {
        // The description and value are captured for the entry trace. The printed line is prefix +
        // description + " is [" + value + "]", for example "[250 ms][main] count is [3]".
        String desc = sDescription;
        int intValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintDescInt, (Object) null, (Object) null,  (Object) desc, (Object) Conversions.intObject(intValue)));
        }
        // getPrefix is called for each line, so the elapsed time reflects when this line is built.
        // A null description prints as the word null, since string concatenation converts it that
        // way.
        System.err.println(getPrefix() + sDescription + " is [" + toStr(a) + "]");
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintDescInt);
        }
    }
    
    /** 
    * Write a boolean to System.err, prefixed by sDescription.
    *
    * @param sDescription  Prefix of message.
    * @param b  boolean to print out.
    */
    public static final void print(String sDescription, boolean b) 
    {
        String desc = sDescription;
        boolean booleanValue = b;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintDescBoolean, (Object) null, (Object) null,  (Object) desc, (Object) Conversions.booleanObject(booleanValue)));
        }
        // Same layout as the int form, for example "flag is [true]" after the prefix.
        System.err.println(getPrefix() + sDescription + " is [" + toStr(b) + "]");
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintDescBoolean);
        }
    }
   
   /** 
    * Write an Object to System.err, prefixed by sDescription.
    *
    * @param sDescription  Prefix of message.
    * @param o  Object to print out.
    */
    public static final void print(String sDescription, Object o) 
    {
        String desc = sDescription;
        Object objectValue = o;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintDescObject, (Object) null, (Object) null,  (Object) desc, (Object) objectValue));
        }
        // toStr(Object) chooses the layout at run time, so a List argument prints in the
        // collection form inside the brackets.
        System.err.println(getPrefix() + sDescription + " is [" + toStr(o) + "]");
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintDescObject);
        }
    }
   
   /** 
    * Write an Object[] to System.err, prefixed by sDescription.
    *
    * @param sDescription  Prefix of message.
    * @param o  Object[] to print out.
    */
    public static final void print(String sDescription, Object[] o) 
    {
        String desc = sDescription;
        Object[] objects = o;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintDescObjectArray, (Object) null, (Object) null,  (Object) desc, (Object) objects));
        }
        // The overload is chosen at compile time: an argument whose static type is Object[] comes
        // here and uses toStr(Object[]). The same array typed as Object goes to the Object
        // overload and reaches the same layout through run-time dispatch.
        System.err.println(getPrefix() + sDescription + " is [" + toStr(o) + "]");
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintDescObjectArray);
        }
    }
   
   /** 
    * Write an integer value to System.err, prefixed by the debug prefix.
    *
    * @param a  integer to print out.
    */
    public static final void print(int a)  
    {
        int intValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintInt, (Object) null, (Object) null,  (Object) Conversions.intObject(intValue)));
        }
        // Without a description the line is just prefix plus value, for example "[250 ms][main]
        // 3", or "3" alone with time display off.
        System.err.println(getPrefix() + toStr(a));
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintInt);
        }
    }
    
    /** 
    * Write a char value to System.err, prefixed by the debug prefix.
    *
    * @param a  char to print out.
    */
    public static final void print(char a)  
    {
        char charValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintChar, (Object) null, (Object) null,  (Object) Conversions.charObject(charValue)));
        }
        // Prints the character itself after the prefix, as toStr(char) gives it.
        System.err.println(getPrefix() + toStr(a));
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintChar);
        }
    }
   
   /** 
    * Write a boolean value to System.err, prefixed by the debug prefix.
    *
    * @param a  boolean to print out.
    */
    public static final void print(boolean a)  
    {
        boolean booleanValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintBoolean, (Object) null, (Object) null,  (Object) Conversions.booleanObject(booleanValue)));
        }
        // Prints "true" or "false" after the prefix.
        System.err.println(getPrefix() + toStr(a));  
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintBoolean);
        }
    }
   
   /** 
    * Write a long value to System.err, prefixed by the debug prefix.
    *
    * @param a  long to print out.
    */
    public static final void print(long a)  
    {
        long longValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintLong, (Object) null, (Object) null,  (Object) Conversions.longObject(longValue)));
        }
        // Prints the decimal form after the prefix, with no suffix.
        System.err.println(getPrefix() + toStr(a));
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintLong);
        }
    }
    
    /** 
    * Write a double value to System.err, prefixed by the debug prefix.
    *
    * @param a  double to print out.
    */
    public static final void print(double a)  
    {
        double doubleValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintDouble, (Object) null, (Object) null,  (Object) Conversions.doubleObject(doubleValue)));
        }
        // Prints the double form after the prefix, such as "2.0".
        System.err.println(getPrefix() + toStr(a));
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintDouble);
        }
    }
    
    /** 
    * Write a float value to System.err, prefixed by the debug prefix.
    *
    * @param a  float to print out.
    */
    public static final void print(float a)  
    {
        float floatValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintFloat, (Object) null, (Object) null,  (Object) Conversions.floatObject(floatValue)));
        }
        // Prints the float form after the prefix, such as "0.1" for 0.1f.
        System.err.println(getPrefix() + toStr(a));
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintFloat);
        }
    }
    
    /** 
    * Write an Object value to System.err, prefixed by the debug prefix.
    *
    * @param a  Object to print out.
    */
    public static final void print(Object a)  
    {        
        Object objectValue = a;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintObject, (Object) null, (Object) null,  (Object) objectValue));
        } 
        // A null argument prints "<null>" after the prefix, and containers expand by their
        // run-time type.
        System.err.println(getPrefix() + toStr(a));  
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintObject);
        }
    }
    
    /** 
    * Write an Object[] value to System.err, prefixed by the debug prefix.
    *
    * @param aO  Object[] to print out.
    */
    public static final void print(Object[] aO)  
    {
        Object[] objects = aO;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointPrintObjectArray, (Object) null, (Object) null,  (Object) objects));
        }
        // The static type Object[] selects toStr(Object[]), so a String[] passed here still
        // reaches the String[] layout through that overload's check.
        System.err.println(getPrefix() + toStr(aO));           
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointPrintObjectArray);
        }
    }
    
    /** 
    * Write a string value to System.out
    *
    * @param s  String to print out.
    */
    public static final void debugPrintln(String s)  
    {
        String stringValue = s;if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(
                    joinpointDebugPrintln, (Object) null, (Object) null,  (Object) stringValue));
        }
        // Unlike the print overloads, this writes to System.out and adds no prefix, so displayTime
        // has no effect here. A null string prints as "null".
        System.out.println(s);
        if (WPCAllTracing.ajc$if_1()) 
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinpointDebugPrintln);
        }
    }

    // Rethrows any Throwable unchecked, so the static initializer can pass it on
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the Throwable is thrown as
        // is, even when it is checked. The RuntimeException return type exists only so callers can
        // write throw rethrow(e) and let the compiler treat that path as ending.
        throw (T) thrown;
    }
    
}

/*
 * Turns a Java array produced by a child operation into the HashMap that the interpreter uses as a
 * script array, either by evaluating it directly or by emitting Java source that does the same.
 * _init stores the first argument operation, _invoke evaluates that child with the context and
 * passes its value to the static execute, and getJava emits a call to execute that wraps the
 * child's own Java. getImports adds the packages that this emitted call needs. Each method reports
 * entry to the tracing aspects when WPCAllTracing.ajc$if_1() is true, and all but the constructor
 * also report their result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.reflect.impl.ReflectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Operation for node "ScriptArrayFromJavaArray".
// Returns a dynamically-created script array corresponding to a java array.
// @input (map) : java.lang.Object : The object corresponding to the java array
// @output (envelope) : SCRIPT_ARRAY : The script array corresponding to the java array
//
public  class GenScriptArrayFromJavaArrayOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
   static Class cachedClass;
   /**
    * ajc$tjp_0 through ajc$tjp_6 each describe one traced member, in the order the static block
    * builds them: constructor, _init, _invoke, execute, getReturnType, getJava, getImports.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   // join point descriptions used by the tracing aspects
   static
   {
    try
    {
        // Class.forName can throw ClassNotFoundException, which the catch below handles.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenScriptArrayFromJavaArrayOperation.java",
                Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation"));
        // The first argument of each signature is the modifier mask as java.lang.reflect.Modifier
        // bits: 1 is public, 4 is protected and 9 is public static, matching each member's
        // declaration.
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation", "", "",
                ""), 33);
        // Parameter types, parameter names and declared exceptions are each written as
        // colon-terminated lists.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "_init",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation",
                "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "_invoke",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation",
                "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                45);
        // execute is static, so its join point is built below with null for both this and target.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "execute",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation",
                "java.util.HashMap:java.lang.Object:", "hmContext:passedObject:",
                "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getReturnType",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation", "", "",
                "", "java.lang.String"), 99);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getJava",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation", "", "",
                "", "java.lang.String"), 104);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getImports",
                "com.ibm.ccd.common.interpreter.operation.generated.GenScriptArrayFromJavaArrayOperation", "", "",
                "", "java.util.HashSet"), 116);
    }
    catch (Throwable t)
    {
        // The throw lets the compiler see that the catch ends abruptly, so every final field
        // counts as assigned; any failure leaves class initialization as an
        // ExceptionInInitializerError.
        throw sneakyThrow(t);
    }
   }

   // our log
   private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger (GenScriptArrayFromJavaArrayOperation.class.getName ());
   /**
    * Child operation whose value is converted; it stays null until _init sets it, and while null
    * both _invoke and getJava treat the input as null.
    */
   protected  com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopPassedObject;

   public GenScriptArrayFromJavaArrayOperation ()
   {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        // Tracing only reports entry here; the constructor has no matching return report.
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_0 ,this ,this ));
    }
      m_iopPassedObject = null;
   }

   /**
    * al must hold at least one element, and index 0 must be an IOperation; an empty list raises
    * IndexOutOfBoundsException, a wrong type raises ClassCastException, and any further elements
    * are ignored.
    */
   protected  void _init (java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException
   {
    try
    {
    // The inner handler reports to the non-sensitive tracing aspect, and the outer one then
    // reports to the exception aspect before the exception leaves the method.
    try
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_1 ,this ,this ,al));
    }
       m_iopPassedObject  = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get (0);
       
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    }
    }
    catch (Exception e)
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1);
    }
    // Rethrowing an Exception variable compiles because e is effectively final, so only
    // AustinException or unchecked types can escape.
    throw e;
    }
    }
    catch (Exception e)
    {
        // This report is not guarded by ajc$if_1(), so exception tracing happens even when general
        // tracing is off.
        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
    }
   }

   protected  java.lang.Object _invoke (java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
   {
    try
    {
    try
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_2 ,this ,this ,hmContext));
    }
       Object passedObject  = null;
       // When _init was never called, execute receives null and returns null.
       if (m_iopPassedObject != null)
       {
           // The child is evaluated in the same context map, and its exceptions pass through both
           // catch layers.
           passedObject = m_iopPassedObject.invoke(hmContext);
       }
          
       // Interpreted runs and emitted Java both go through this one static method, so both convert
       // values the same way.
       java.lang.Object res = execute(hmContext, passedObject);
       
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,ajc$tjp_2);
    }
       return res;
    }
    catch (Exception e)
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_2);
    }
    throw e;
    }
    }
    catch (Exception e)
    {
        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
    }
   }

    /**
    * This method is responsible for providing the executeJava portion of the operation.
    */
    public static java.lang.Object execute(
           HashMap hmContext, java.lang.Object passedObject)
           throws com.ibm.ccd.common.error.AustinException
    {
    try
    {
    try
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_3 , null , null ,hmContext,passedObject));
    }
       HashMap result = null;
       // A null input gives a null result, not an empty script array.
       if (passedObject == null)
       {
           result = null;
       }
       else
       {
           // A value that is not an array, such as a String, matches neither branch below and
           // leaves result null without raising an error.
           Class c = passedObject.getClass();
           // Array covariance makes any reference-type array match, so String[]{"a","b"} or
           // int[][] arrive here; a one-dimensional primitive array such as int[]{1,2} fails this
           // test and falls to isArray().
           if (passedObject instanceof java.lang.Object[])
           {
               result = ScriptUtils.buildHashMapFromArray((java.lang.Object[])passedObject);
           }
           else if (c.isArray())
           {
               // this will pass back a java wrapper object
               Object []converted = ReflectionUtils.convertPrimitiveArray(passedObject);
               // When the converter returns null, result stays null.
               if (converted != null)
               {
                   result = ScriptUtils.buildHashMapFromArray(converted);
               }
          }
       }
          
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,ajc$tjp_3);//returning a HashMap
    }
    // The declared return type is Object, but the value is always either null or the HashMap built
    // above.
    return result;
    
    }
    catch (Exception e)
    {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_3);
    }
    throw e;
    }
    }
    catch (Exception e)
    {
        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
    }
    }

   /**
   * This method gets the java return type
   */
   public String getReturnType ()
   {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_4 ,this ,this ));
    }
       // Always returns null, and the trace call below reports a literal null rather than reading
       // result.
       String result = null;
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null,ajc$tjp_4);
    }
       return result;
   }
      
   /**
   * This method gets the java for the operation
   */
   public String getJava ()
   {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_5 ,this ,this ));
    }
       // Generate java for passed object
       String javaForPassedObject = "null";
       // With no child, the literal "null" is emitted, so the generated call passes null and
       // yields null.
       if (m_iopPassedObject != null)
       {
           javaForPassedObject = m_iopPassedObject.getJava ();
       }          
       // If the child emits x, the output is
       // GenScriptArrayFromJavaArrayOperation.execute(hmContext , (java.lang.Object) x), so the
       // generated code needs a variable named hmContext in scope.
       StringBuffer buff = new StringBuffer();
       // passed object
           buff.append("GenScriptArrayFromJavaArrayOperation.execute(hmContext , (java.lang.Object) ");
           // The cast in the emitted text makes the argument type Object whatever the child's Java
           // expression evaluates to.
           buff.append(javaForPassedObject).append(")");
       // complete the string
       String str = buff.toString();
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str,ajc$tjp_5);
    }
       return str;
   }
   /**
   * This method gets the imports for the operation
   */
   public HashSet getImports ()
   {
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this ,org.aspectj.runtime.reflect.Factory.makeJP (ajc$tjp_6 ,this ,this ));
    }
       // The set from the superclass is extended in place, and adding an entry that is already
       // present has no effect.
       HashSet imports = super.getImports(); 
       // Wildcard imports for the packages of ScriptUtils and ReflectionUtils, which execute
       // calls.
       imports.add("com.ibm.ccd.common.interpreter.util.*");
       imports.add("com.ibm.ccd.common.reflect.impl.*");
    if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() )
    {
        com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports,ajc$tjp_6);
    }
       return imports;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
       // The cast is unchecked and erased, so the original Throwable is thrown unchanged and the
       // method never returns normally.
       throw (T) thrown;
   }

}

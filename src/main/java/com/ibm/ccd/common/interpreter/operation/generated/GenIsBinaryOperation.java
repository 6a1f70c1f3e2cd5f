/*
 * Exposes a boolean test of whether an LDAP attribute is binary as a one-operand interpreter
 * operation. `_init` stores the operand, and `_invoke` evaluates it against the context map and
 * hands the `LdapAttribute` to the static `execute`. `execute` maps `isBinary()` to `Boolean.TRUE`
 * or `Boolean.FALSE`. `getJava` emits source text for the same `execute` call, using the fully
 * qualified attribute type. Each member is wrapped in tracing hooks keyed by join-point data built
 * once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation that takes one parameter whose returned object is LdapAttribute.
 */
public class GenIsBinaryOperation extends COperation
{
   /** Logger */
   private static Logger logger    = Logger.getLogger (GenIsBinaryOperation.class.getName());
   
   
   /**
    * The operand starts as null. `_init` must run first for `_invoke` or `getJava` to use a real
    * operand.
    */
   public GenIsBinaryOperation()
   {
     
     // The join point is created only inside the tracing check, so with tracing off the
     // constructor does no extra allocation.
     if( WPCAllTracing.ajc$if_1() ){
       WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.constructorJp, this, this));
     }
     
      m_iopAttribute = null;
   }
   
   /**
    * Takes element 0 of `al` as the operand and ignores the rest. An empty list or a
    * non-`IOperation` element throws, and the exception is reported and rethrown by the catches
    * below.
    */
   protected void _init (ArrayList al)
      throws AustinException
   {
    // The inner catch traces the failure only when tracing is enabled. The outer catch always
    // reports it to `WPCAllExceptionTracing`. Both rethrow the original exception.
    try {
       try {
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.initJp, this, this, al));
         }
         
         m_iopAttribute = (IOperation) al.get(0);
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenIsBinaryOperation.initJp);
         }
         }catch(Exception e){
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenIsBinaryOperation.initJp);
         }
         throw e;
        }
      }catch(Exception e){
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   
   /**
    * Evaluates the operand in the caller's context and returns the `Boolean` that `execute`
    * produces for it.
    */
   protected Object _invoke (HashMap hmContext)
      throws AustinException
   {
    try {
       try {
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.invokeJp, this, this, hmContext));
         }
         
         // A value that is not an `LdapAttribute` throws `ClassCastException` here. A missing
         // operand gives null.
         LdapAttribute attribute = m_iopAttribute != null ? (LdapAttribute) m_iopAttribute.invoke(hmContext) : null;
   Object ret5 = execute(hmContext, attribute);
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret5, GenIsBinaryOperation.invokeJp);
         }
         return ret5;
         }catch(Exception e){
         if( WPCAllTracing.ajc$if_1() ){
           WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenIsBinaryOperation.invokeJp);
         }
         throw e;
        }
      }catch(Exception e){
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   
   /**
    * Static so that generated code can call it directly. `attribute` must be non-null, because
    * `isBinary()` is called on it.
    */
   public static Object execute (HashMap hmContext, LdapAttribute attribute)
      throws AustinException
   {
  try {
     try {
       if( WPCAllTracing.ajc$if_1() ){
            // There is no instance in a static method, so this and target are passed as null.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP(GenIsBinaryOperation.executeJp, null, null, hmContext, attribute));
       }
       
       // Converts the primitive test to one of the two shared `Boolean` constants. For example, a
       // binary attribute yields `Boolean.TRUE`.
       Object ret5 = attribute.isBinary() ? Boolean.TRUE : Boolean.FALSE;
       if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret5, GenIsBinaryOperation.executeJp);
       }
       return ret5;
      }catch(Exception e){
      if( WPCAllTracing.ajc$if_1() ){
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenIsBinaryOperation.executeJp);
      }
      throw e;
     }
   }catch(Exception e){
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
   }
   }
   
   public String getReturnType(){
     if( WPCAllTracing.ajc$if_1() ){
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.getReturnTypeJp, this, this));
      }
      String g1 = null;
      if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(g1, GenIsBinaryOperation.getReturnTypeJp);
      }
      return g1;
    }
   
   /**
    * Builds source that repeats the `_invoke` call. If the operand's `getJava` returns `a`, the
    * result is `GenIsBinaryOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapAttribute) a)`.
    */
   public String getJava ()
   {
      if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.getJavaJp, this, this));
      }
      // A null operand is written as the text `null`, so the generated cast reads
      // `(com.ibm.ccd.ldap.LdapAttribute) null`.
      String attribute = m_iopAttribute == null ? "null" : m_iopAttribute.getJava ();
      StringBuffer sb = new StringBuffer();
      // The attribute type is written fully qualified, which is why `getImports` adds no package
      // of its own.
      sb.append("GenIsBinaryOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapAttribute) " + attribute + ")");
      String g1 = sb.toString();
      if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(g1, GenIsBinaryOperation.getJavaJp);
      }
      return g1;
   }
   
   /**
    * Returns the base class's import set unchanged. The fully qualified cast in `getJava` needs no
    * further import.
    */
   public HashSet getImports ()
   {
      if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenIsBinaryOperation.getImportsJp, this, this));
      }
      
      HashSet g1 = super.getImports ();
      if( WPCAllTracing.ajc$if_1() ){
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(g1, GenIsBinaryOperation.getImportsJp);
      }
      return g1;
   }
   
   /**
    * The single operand. It is written by `_init` and read by `_invoke` and `getJava`.
    */
   protected IOperation m_iopAttribute;
   static Class classCache;

   /**
    * Static join-point parts, one per traced member, built once and reused for every call.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;
   static {
      try {
         // The factory is bound to this class, found by name. `Class.forName` can fail with a
         // checked exception, which is handled below.
         Factory factory = new Factory("GenIsBinaryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "", "", ""), 29);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "java.util.HashMap:com.ibm.ccd.ldap.LdapAttribute:", "hmContext:attribute:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "", "", "", "java.lang.String"), 68);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "", "", "", "java.lang.String"), 73);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenIsBinaryOperation", "", "", "", "java.util.HashSet"), 85);
      } catch (Throwable undeclared) {
         // Rethrows the failure unwrapped past the static initializer's ban on checked exceptions.
         // The JVM then reports a non-`Error` as `ExceptionInInitializerError` and the class does
         // not load.
         throw sneakyThrow(undeclared);
      }
   }

   /** Rethrows any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so the same throwable object is thrown without
      // any wrapping or checked-exception declaration.
      throw (T) thrown;
   }
}

/*
 * Compiles a regular expression with the org.apache.regexp RE class from a pattern operand and an
 * optional integer match-flags operand. _init takes the pattern from the first argument and flags
 * from the second when present; _invoke evaluates both against the context map and passes them to
 * the static execute, which picks the RE constructor by whether flags are given. A
 * RESyntaxException is turned into an AustinException whose message comes from the AustinContext
 * held in the context map. getJava emits an equivalent execute call for generated code, and
 * getImports adds the classes that code refers to. Tracing hooks run on entry, return and
 * exception when WPCAllTracing.ajc$if_1() is true, and exceptions are rethrown unchanged.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Interpreter operation with a required pattern operand and an optional flags operand; _init must
 * run before _invoke.
 */
public class GenNewREOperation extends COperation {
   private static Logger logger;

   /**
    * Child operation yielding the pattern string; null until _init, and then execute receives a
    * null pattern.
    */
   protected IOperation m_iopPattern;
   /**
    * Child operation yielding the match flags as an Integer; it stays null when _init gets only
    * one argument, which selects the flag-less RE constructor.
    */
   protected IOperation m_iopMatchFlags;
   static Class cachedClass;
   /**
    * Static tracing descriptors, one per traced member, created once in the static initializer and
    * shared by all instances.
    */
   private static final JoinPoint.StaticPart jpConstructor;
   private static final JoinPoint.StaticPart jpInit;
   private static final JoinPoint.StaticPart jpInvoke;
   private static final JoinPoint.StaticPart jpExecute;
   private static final JoinPoint.StaticPart jpGetReturnType;
   private static final JoinPoint.StaticPart jpGetJava;
   private static final JoinPoint.StaticPart jpGetImports;

   public GenNewREOperation() {
      if (WPCAllTracing.ajc$if_1()) {
         GenNewREOperation self = this;
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(self, Factory.makeJP(jpConstructor, this, self));
      }

      // Both operands start null; only _init fills them.
      this.m_iopPattern = null;
      this.m_iopMatchFlags = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      // The inner catch reports to the per-method tracing and the outer one to the exception
      // tracing, and both rethrow the same exception object.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               ArrayList args = al;
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, args));
            }

            // An empty list makes ArrayList.get throw IndexOutOfBoundsException, which is traced
            // and rethrown; the pattern is always taken from index 0.
            this.m_iopPattern = (IOperation)((IOperation)al.get(0));
            // Flags are optional: a list of size 1 leaves m_iopMatchFlags null, a list of size 2
            // or more takes index 1, and entries past index 1 are ignored.
            if (al.size() > 1) {
               this.m_iopMatchFlags = (IOperation)((IOperation)al.get(1));
            }

            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
            }

         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               HashMap context = hmContext;
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, context));
            }

            // Both operands are evaluated on every call in pattern-then-flags order; a pattern
            // result that is not a String, or a flags result that is not an Integer, throws
            // ClassCastException.
            String pattern = this.m_iopPattern != null ? (String)this.m_iopPattern.invoke(hmContext) : null;
            Integer matchFlags = this.m_iopMatchFlags != null ? (Integer)this.m_iopMatchFlags.invoke(hmContext) : null;
            // Delegating to the static execute keeps interpreted runs and emitted Java on one
            // path.
            Object result = execute(hmContext, pattern, matchFlags);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
            }

            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Static so the expression from getJava can call it; it returns a newly compiled RE on each
    * call, or throws AustinException when the pattern does not parse.
    */
   public static Object execute(HashMap hmContext, String pattern, Integer matchFlags) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               HashMap context = hmContext;
               String patternArg = pattern;
               Integer flagsArg = matchFlags;
               // Unlike the two-argument case, the three traced arguments are passed as an
               // explicit Object array.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] {context, patternArg, flagsArg}));
            }

            // The context is fetched before compiling although it is used only on the syntax-error
            // branch; a null hmContext therefore throws NullPointerException here, before the
            // pattern is examined.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

            RE re;
            try {
               // Non-null flags are unboxed to int for the two-argument RE constructor; with null
               // flags the single-argument constructor is used, so no unboxing of null occurs.
               if (matchFlags != null) {
                  re = new RE(pattern, matchFlags);
               } else {
                  re = new RE(pattern);
               }
            } catch (RESyntaxException e) {
               // The syntax error is kept as the cause while the message is the localized text for
               // the invalid-regexp key, looked up with null arguments.
               throw new AustinException(ctx.getMessage(ResourceList.COMMON_ERROR_INVALID_REGEXP, null), e);
            }

            RE result = re;
            if (WPCAllTracing.ajc$if_1()) {
               RE traced = re;
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpExecute);
            }

            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
      }

      // The result is null on every call, and the after-returning trace receives that same null.
      String returnType = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetReturnType);
      }

      return returnType;
   }

   @Override
   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
      }

      // Each missing operand renders as the literal null; for example, pattern text "a+" in quotes
      // with no flags operand yields GenNewREOperation.execute(hmContext , (String) "a+",
      // (Integer) null).
      String pattern = this.m_iopPattern == null ? "null" : this.m_iopPattern.getJava();
      String matchFlags = this.m_iopMatchFlags == null ? "null" : this.m_iopMatchFlags.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewREOperation.execute(hmContext ");
      sb.append(", ");
      sb.append("(String) " + pattern);
      sb.append(", ");
      // The casts in the emitted text pick the String and Integer parameters of execute, so a null
      // literal still has the declared types.
      sb.append("(Integer) " + matchFlags);
      sb.append(")");
      StringBuffer buffer = sb;
      String java = buffer.toString();
      String traced = java;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetJava);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
      }

      // Extends the parent's import set with the regexp classes and ResourceList; adding a name
      // already present leaves the HashSet unchanged.
      HashSet imports = super.getImports();
      imports.add("org.apache.regexp.RE");
      imports.add("org.apache.regexp.RESyntaxException");
      imports.add("com.ibm.ccd.common.locale.ResourceList");
      HashSet result = imports;
      HashSet traced = imports;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetImports);
      }

      return result;
   }

   static {
      // Builds the tracing descriptors and the logger at class load; any Throwable is rethrown as
      // it is through sneakyThrow, so class initialization fails.
      try {
         Factory factory = new Factory("GenNewREOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation"));
         jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "", "", ""), 35);
         jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
         jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 54);
         jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "java.util.HashMap:java.lang.String:java.lang.Integer:", "hmContext:pattern:matchFlags:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 68);
         jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "", "", "", "java.lang.String"), 102);
         jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "", "", "", "java.lang.String"), 107);
         jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewREOperation", "", "", "", "java.util.HashSet"), 121);
         logger = Logger.getLogger(GenNewREOperation.class.getName());
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T has no runtime effect, so the original throwable propagates
      // unchanged; the declared RuntimeException return lets callers end the static block with
      // throw sneakyThrow(t).
      throw (T) thrown;
   }
}

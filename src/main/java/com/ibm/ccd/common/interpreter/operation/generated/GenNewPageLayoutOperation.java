/*
 * Creates a page layout object whose name comes from a child operation, either when the
 * interpreter runs it or through Java source it emits. _init stores the first argument as the name
 * operand; _invoke evaluates that operand against the context map and passes the resulting string
 * to the static execute, which builds a new PageLayout and sets its name. getJava renders a call
 * to that same execute method from the operand's own Java text, and getImports adds the PageLayout
 * class name for that emitted code. The constructor and each operation method report entry and
 * return to the tracing aspects whenever WPCAllTracing.ajc$if_1() is true; _init, _invoke and
 * execute also report exceptions before rethrowing them unchanged.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.page.common.PageLayout;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Interpreter operation with a single operand, the layout name; it must be initialised through
 * _init before _invoke can yield a named layout.
 */
public class GenNewPageLayoutOperation extends COperation {
   private static Logger logger;

   /**
    * Child operation that produces the layout name; it stays null until _init runs, and while null
    * _invoke passes a null name and getJava emits the literal null.
    */
   protected IOperation m_iopSPageLayoutName;
   static Class cachedClass;
   /**
    * Static tracing descriptors, one per traced member, built once in the static initializer and
    * shared by every instance.
    */
   private static final JoinPoint.StaticPart jpConstructor;
   private static final JoinPoint.StaticPart jpInit;
   private static final JoinPoint.StaticPart jpInvoke;
   private static final JoinPoint.StaticPart jpExecute;
   private static final JoinPoint.StaticPart jpGetReturnType;
   private static final JoinPoint.StaticPart jpGetJava;
   private static final JoinPoint.StaticPart jpGetImports;

   public GenNewPageLayoutOperation() {
      if (WPCAllTracing.ajc$if_1()) {
         GenNewPageLayoutOperation self = this;
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(self, Factory.makeJP(jpConstructor, this, self));
      }

      // Starts with no operand, so a layout built before _init would get a null name.
      this.m_iopSPageLayoutName = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      // The inner catch reports the failure to the per-method tracing and the outer catch to the
      // exception tracing; both rethrow the same exception object, so callers see the original
      // type and message.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               ArrayList args = al;
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, args));
            }

            // Only index 0 is read and extra entries are ignored; an empty list makes
            // ArrayList.get throw IndexOutOfBoundsException, and an element that is not an
            // IOperation fails the cast, both traced and rethrown by the handlers below.
            this.m_iopSPageLayoutName = (IOperation)((IOperation)al.get(0));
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

            // The operand is evaluated again on every call, so the name follows the current
            // context; a result that is not a String throws ClassCastException here.
            String sPageLayoutName = this.m_iopSPageLayoutName != null ? (String)this.m_iopSPageLayoutName.invoke(hmContext) : null;
            // Delegating to the static execute keeps interpreted runs and emitted Java on the same
            // code path.
            Object result = execute(hmContext, sPageLayoutName);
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
    * Static so that the expression emitted by getJava can call it directly; hmContext is passed
    * only to the tracing call, and a null name is handed to setName as it is.
    */
   public static Object execute(HashMap hmContext, String sPageLayoutName) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               HashMap context = hmContext;
               String layoutName = sPageLayoutName;
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, context, layoutName));
            }

            // A new PageLayout is built on each call, so two invocations return two distinct
            // objects even for the same name.
            PageLayout pageLayout = new PageLayout();
            ((IPageLayout)pageLayout).setName(sPageLayoutName);
            PageLayout result = pageLayout;
            if (WPCAllTracing.ajc$if_1()) {
               PageLayout traced = pageLayout;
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

      // For example, an operand whose Java text is "Main" in quotes yields
      // GenNewPageLayoutOperation.execute(hmContext , (String) "Main"), with the space before the
      // comma coming from the first append; a missing operand yields (String) null.
      String sPageLayoutName = this.m_iopSPageLayoutName == null ? "null" : this.m_iopSPageLayoutName.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewPageLayoutOperation.execute(hmContext ");
      sb.append(", ");
      sb.append("(String) " + sPageLayoutName);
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

      // Extends the parent's import set rather than building a new one; adding a name already
      // present leaves the HashSet unchanged.
      HashSet imports = super.getImports();
      imports.add("com.ibm.ccd.common.page.common.PageLayout");
      HashSet result = imports;
      HashSet traced = imports;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetImports);
      }

      return result;
   }

   static {
      // Builds the tracing descriptors and the logger when the class loads; any Throwable is
      // rethrown by sneakyThrow as it is, so a failure here makes class initialization fail.
      try {
         Factory factory = new Factory("GenNewPageLayoutOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation"));
         jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "", "", ""), 31);
         jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
         jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "java.util.HashMap:java.lang.String:", "hmContext:sPageLayoutName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "", "", "", "java.lang.String"), 72);
         jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "", "", "", "java.lang.String"), 77);
         jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation", "", "", "", "java.util.HashSet"), 89);
         logger = Logger.getLogger(GenNewPageLayoutOperation.class.getName());
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and has no runtime effect, so the original throwable propagates
      // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t) and
      // end the block with a throw.
      throw (T) thrown;
   }
}

/*
 * Script-interpreter operation that looks up a step entry timeout for an entry in a
 * collaboration-area step. _init binds three operand operations from an argument list, and _invoke
 * evaluates them against the context map and hands the results to the static execute. execute
 * takes the AustinContext from the map and delegates to
 * ScriptOperationsCol_area.getStepEntryTimeout. getJava renders the same execute call as Java
 * source text, and getImports adds the packages that text needs. Each method reports entry, return
 * and exceptions to tracing aspects, and _init must run before _invoke or getJava or every operand
 * stays null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetStepEntryTimeoutOperation extends COperation {
   private static Logger logger;
   /**
    * Operands filled by _init from list positions 0, 1 and 2; a null operand becomes a null
    * argument in _invoke and the literal text null in getJava.
    */
   protected IOperation m_iopColArea;
   protected IOperation m_iopEntry;
   protected IOperation m_iopStepPath;
   static Class classCache;
   /**
    * Seven join point descriptors, one for the constructor and one for each of six methods, built
    * once in the static block and passed to the tracing aspects.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   static {
      try {
         // Any failure here, including Class.forName, goes through rethrow unchecked, so the class
         // fails to initialize rather than run without descriptors.
         Factory factory = new Factory("GenGetStepEntryTimeoutOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "", "", ""), 41);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 48);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "hmContext:colArea:entry:stepPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 77);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "", "", "", "java.lang.String"), 95);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "", "", "", "java.lang.String"), 100);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepEntryTimeoutOperation", "", "", "", "java.util.HashSet"), 116);
         logger = Logger.getLogger(GenGetStepEntryTimeoutOperation.class.getName());
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public GenGetStepEntryTimeoutOperation() {
      // Before-advice runs only when the WPCAllTracing guard is true; every method below repeats
      // this guarded pattern.
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }

      // Operands stay null until _init binds them.
      this.m_iopColArea = null;
      this.m_iopEntry = null;
      this.m_iopStepPath = null;
   }

   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
            }

            // The list must hold at least three items, else get throws IndexOutOfBoundsException;
            // an item that is not an IOperation throws ClassCastException, and items past index 2
            // are ignored.
            this.m_iopColArea = (IOperation)((IOperation)al.get(0));
            this.m_iopEntry = (IOperation)((IOperation)al.get(1));
            this.m_iopStepPath = (IOperation)((IOperation)al.get(2));
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }

         } catch (Exception e) {
            // Inner handler logs to the non-sensitive trace only when tracing is on, then rethrows
            // the same exception.
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }

            throw e;
         }
      } catch (Exception e) {
         // Outer handler always reports to exception tracing, whatever the guard says, and
         // rethrows unchanged, so callers see the original exception.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }

            // Operands are evaluated in fixed order, col area, entry, then step path, against the
            // same context map; a result of another type throws ClassCastException before execute
            // is reached.
            ICollaborationArea colArea = this.m_iopColArea != null?(ICollaborationArea)this.m_iopColArea.invoke(hmContext):null;
            IEntry entry = this.m_iopEntry != null?(IEntry)this.m_iopEntry.invoke(hmContext):null;
            String stepPath = this.m_iopStepPath != null?(String)this.m_iopStepPath.invoke(hmContext):null;
            // Routing through execute keeps interpreted runs and the Java text from getJava on one
            // code path.
            Object result = execute(hmContext, colArea, entry, stepPath);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Static so the text built by getJava can call it without an operation instance; _invoke
    * reaches the same method.
    */
   public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, new Object[]{hmContext, colArea, entry, stepPath}));
            }

            // A null hmContext throws NullPointerException here; a map without the db key yields a
            // null ctx, which is passed on as is.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            // The delegate's result is traced and returned unchanged as an Object.
            Object stepEntryTimeout = ScriptOperationsCol_area.getStepEntryTimeout(hmContext, colArea, entry, stepPath, ctx);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(stepEntryTimeout, ajc$tjp_3);
            }

            return stepEntryTimeout;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public String getReturnType() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }

      // Always returns null, and the after-returning trace receives null as well.
      String returnType = null;
      Object traced = null;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_4);
      }

      return returnType;
   }

   public String getJava() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      }

      // Each operand renders its own Java text; an unset operand renders as the word null so the
      // generated call keeps all four arguments.
      String colArea = this.m_iopColArea == null?"null":this.m_iopColArea.getJava();
      String entry = this.m_iopEntry == null?"null":this.m_iopEntry.getJava();
      String stepPath = this.m_iopStepPath == null?"null":this.m_iopStepPath.getJava();
      StringBuffer sb = new StringBuffer();
      // With col area text ca, no entry operand and step path text sp, this yields
      // GenGetStepEntryTimeoutOperation.execute(hmContext , (ICollaborationArea) ca, (IEntry)
      // null, (String) sp).
      sb.append("GenGetStepEntryTimeoutOperation.execute(hmContext , (ICollaborationArea) " + colArea + ", (IEntry) " + entry + ", (String) " + stepPath + ")");
      String _java = sb.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_java, ajc$tjp_5);
      }

      return _java;
   }

   public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      }

      // Extends the superclass's set in place; adding a package already present leaves the HashSet
      // unchanged.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.workflow.interfaces.*");
      hs.add("com.ibm.ccd.workflow.common.*");
      hs.add("com.ibm.ccd.workflow.common.steps.*");
      hs.add("com.ibm.ccd.element.interfaces.*");
      hs.add("com.ibm.ccd.content.interfaces.*");
      HashSet imports = hs;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
      }

      return imports;
   }

   // Rethrows any throwable unchecked, so the static initializer may propagate checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

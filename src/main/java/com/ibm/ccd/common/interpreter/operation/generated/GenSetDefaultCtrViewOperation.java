/*
 * Script operation that sets a default view on a category tree. _init stores two child operations
 * from its argument list; _invoke evaluates each against the context map into an ICategoryTree and
 * an ICtgView, then hands them to the static execute. execute takes the AustinContext from the map
 * and delegates to ScriptOperationsCtgview.setDefaultCtrView. getJava emits Java source that calls
 * execute with the children's own generated source, and getImports adds the interface names used
 * in that source's casts. _init must run before _invoke or getJava, or both children stay null and
 * execute receives nulls.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetDefaultCtrViewOperation extends COperation {
   /**
    * Child operation whose result is cast to ICategoryTree; while null, _invoke passes a null tree
    * and getJava writes the literal null.
    */
   protected IOperation m_iopCtr;
   /**
    * Child operation whose result is cast to ICtgView; a null child is handled the same way as
    * m_iopCtr.
    */
   protected IOperation m_iopCtrView;
   private static Logger logger;
   static Class clazz;
   /**
    * Static descriptions of each traced method, built once in the static block and turned into a
    * per-call JoinPoint by Factory.makeJP only while tracing is enabled.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   // Rethrows any throwable without requiring it to be declared.
   private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public GenSetDefaultCtrViewOperation() {
      WPCTracing tracing;
      JoinPoint jp;
      // Tracing hooks run only when WPCAllTracing.ajc$if_1() is true, so a JoinPoint is not
      // created when tracing is off.
      if(WPCAllTracing.ajc$if_1()) {
         tracing = WPCAllNonSensitiveTracing.aspectOf();
         jp = Factory.makeJP(constructorJp, this, this);
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
      }

      // Both children start null until _init supplies them.
      this.m_iopCtr = null;
      this.m_iopCtrView = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      ArrayList list = al;
      WPCTracing tracing;
      JoinPoint jp;
      // The inner catch reports to method tracing only when tracing is enabled, but the outer
      // catch always reports to WPCAllExceptionTracing, so every exception reaches exception
      // tracing once before it is rethrown unchanged.
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               tracing = WPCAllNonSensitiveTracing.aspectOf();
               jp = Factory.makeJP(initJp, this, this, list);
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
            }

            // Argument 0 is the tree operation and argument 1 the view operation; a list shorter
            // than two throws IndexOutOfBoundsException and a non-IOperation element throws
            // ClassCastException, while extra elements are ignored.
            this.m_iopCtr = (IOperation)al.get(0);
            this.m_iopCtrView = (IOperation)al.get(1);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }

            return;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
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
      ICategoryTree ctr = null;
      ICtgView ctrView = null;
      HashMap map = hmContext;
      WPCTracing tracing;
      JoinPoint jp;
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               tracing = WPCAllNonSensitiveTracing.aspectOf();
               jp = Factory.makeJP(invokeJp, this, this, map);
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
            }

            // The tree is evaluated before the view against the same context map; a missing child
            // is skipped rather than invoked.
            if(this.m_iopCtr != null) {
               // A child that returns anything other than an ICategoryTree throws
               // ClassCastException here, before the view child runs.
               ctr = (ICategoryTree)this.m_iopCtr.invoke(hmContext);
            }

            if(this.m_iopCtrView != null) {
               ctrView = (ICtgView)this.m_iopCtrView.invoke(hmContext);
            }

            // The result of execute is returned unchanged, so the interpreted path and the
            // generated-Java path yield the same value.
            Object result = execute(hmContext, ctr, ctrView);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Static so that the source produced by getJava can call it directly without an instance; the
    * interpreted path reaches it through _invoke.
    */
   public static Object execute(HashMap hmContext, ICategoryTree ctr, ICtgView ctrView) throws AustinException {
      HashMap map = hmContext;
      ICategoryTree tree = ctr;
      ICtgView view = ctrView;
      WPCTracing tracing;
      JoinPoint jp;
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               tracing = WPCAllNonSensitiveTracing.aspectOf();
               // The join point has no this or target because the method is static, and the three
               // arguments are recorded for tracing.
               jp = Factory.makeJP(executeJp, (Object)null, (Object)null, new Object[]{map, tree, view});
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
            }

            // The context is looked up under ScriptContextEnum.CTX_ENUM.db; if the map has no such
            // entry, null is passed on.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            Object result = ScriptOperationsCtgview.setDefaultCtrView(hmContext, ctr, ctrView, ctx);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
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
      WPCTracing tracing;
      JoinPoint jp;
      String type;
      if(WPCAllTracing.ajc$if_1()) {
         tracing = WPCAllNonSensitiveTracing.aspectOf();
         jp = Factory.makeJP(getReturnTypeJp, this, this);
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
      }

      type = null;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(type, getReturnTypeJp);
      }

      return type;
   }

   @Override
   public String getJava() {
      WPCTracing tracing;
      JoinPoint jp;
      if(WPCAllTracing.ajc$if_1()) {
         tracing = WPCAllNonSensitiveTracing.aspectOf();
         jp = Factory.makeJP(getJavaJp, this, this);
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
      }

      // The text "null" stands in for a missing child, so the generated call passes null exactly
      // as _invoke would.
      String ctr = this.m_iopCtr == null?"null":this.m_iopCtr.getJava();
      String ctrView = this.m_iopCtrView == null?"null":this.m_iopCtrView.getJava();
      StringBuffer sb = new StringBuffer();
      // With a tree child whose getJava gives "t" and no view child, the result is
      // GenSetDefaultCtrViewOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICategoryTree) t,
      // (com.ibm.ccd.content.interfaces.ICtgView) null); the surrounding generated code must
      // define a variable named hmContext.
      sb.append("GenSetDefaultCtrViewOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr + ", (com.ibm.ccd.content.interfaces.ICtgView) " + ctrView + ")");
      String java = sb.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      WPCTracing tracing;
      JoinPoint jp;
      if(WPCAllTracing.ajc$if_1()) {
         tracing = WPCAllNonSensitiveTracing.aspectOf();
         jp = Factory.makeJP(getImportsJp, this, this);
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
      }

      // Adds to the set from COperation.getImports the two fully qualified interface names that
      // appear in the casts written by getJava.
      HashSet imports = super.getImports();
      imports.add("com.ibm.ccd.content.interfaces.ICategoryTree");
      imports.add("com.ibm.ccd.content.interfaces.ICtgView");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
      }

      return imports;
   }

   static {
      // Runs once at class load; a failing Class.forName or Factory call is rethrown unchecked
      // through ajc$rethrow, so class initialization fails instead of leaving the join-point
      // fields unset.
      try {
         Factory factory = new Factory("GenSetDefaultCtrViewOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "", "", ""), 33);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.content.interfaces.ICtgView:", "hmContext:ctr:ctrView:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "", "", "", "java.lang.String"), 81);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "", "", "", "java.lang.String"), 86);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetDefaultCtrViewOperation", "", "", "", "java.util.HashSet"), 100);
         // The logger is created last, after every join-point description has been built.
         logger = Logger.getLogger(GenSetDefaultCtrViewOperation.class.getName());
      } catch (Throwable t) {
         throw ajc$rethrow(t);
      }
   }
}

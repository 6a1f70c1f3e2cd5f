/*
 * Runs one script operation by evaluating four argument sub-operations and passing their results
 * to ScriptOperationsSearch.copySearchItemLocationTreeData. _init stores the argument
 * sub-operations from a list, and _invoke evaluates them against the script context map, casts
 * each result and hands them to the static execute method. execute looks up the AustinContext in
 * that map and forwards the call. getJava renders the same call as Java source text, and
 * getImports lists the packages that text needs. _init must run before _invoke or getJava, because
 * until then every field is null and each argument is passed or rendered as null.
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
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.ScriptSearchResultSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation node whose four fields each hold the sub-operation for one argument of execute, in
 * parameter order.
 */
public class GenCopySearchItemLocationTreeDataOperation extends COperation {
   private static Logger logger;
   protected IOperation m_iopSelection;
   protected IOperation m_iopItem;
   protected IOperation m_iopLocationTree;
   /**
    * Optional argument; stays null when _init receives only three elements, and execute then gets
    * a null append.
    */
   protected IOperation m_iopAppend;
   static Class classRef;
   /**
    * Static join point descriptions, one per traced member, built once in the static block and
    * handed to the tracing aspects on every traced call.
    */
   private static final JoinPoint.StaticPart jpConstructor;
   private static final JoinPoint.StaticPart jpInit;
   private static final JoinPoint.StaticPart jpInvoke;
   private static final JoinPoint.StaticPart jpExecute;
   private static final JoinPoint.StaticPart jpGetReturnType;
   private static final JoinPoint.StaticPart jpGetJava;
   private static final JoinPoint.StaticPart jpGetImports;

   static {
      // Any Throwable here, including the checked ClassNotFoundException from Class.forName, is
      // rethrown unchecked through sneakyThrow, so class initialisation fails instead of leaving
      // the static parts unset.
      try {
         Factory factory = new Factory("GenCopySearchItemLocationTreeDataOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation"));
         jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "", "", ""), 35);
         jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 44);
         jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 62);
         jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "java.util.HashMap:com.ibm.ccd.serialized.common.ScriptSearchResultSelection:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.Boolean:", "hmContext:selection:item:locationTree:append:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 80);
         jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "", "", "", "java.lang.String"), 97);
         jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "", "", "", "java.lang.String"), 102);
         jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenCopySearchItemLocationTreeDataOperation", "", "", "", "java.util.HashSet"), 120);
         logger = Logger.getLogger(GenCopySearchItemLocationTreeDataOperation.class.getName());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Leaves every argument sub-operation null; _init fills them later.
    */
   public GenCopySearchItemLocationTreeDataOperation() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
      }

      this.m_iopSelection = null;
      this.m_iopItem = null;
      this.m_iopLocationTree = null;
      this.m_iopAppend = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      ArrayList args = al;

      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, args));
            }

            // Precondition: the list holds at least three IOperation elements, in the order
            // selection, item, location tree, then optional append. A shorter list fails in
            // ArrayList.get with IndexOutOfBoundsException, and a wrong element type fails with
            // ClassCastException.
            this.m_iopSelection = (IOperation)al.get(0);
            this.m_iopItem = (IOperation)al.get(1);
            this.m_iopLocationTree = (IOperation)al.get(2);
            // the append argument is optional
            if(al.size() > 3) {
               // For example, a list of size 3 skips this, so m_iopAppend keeps its null.
               this.m_iopAppend = (IOperation)al.get(3);
            }

            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
            }

         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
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
      HashMap context = hmContext;

      try {
         Object returned;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, context));
            }

            // Sub-operations are evaluated in parameter order against the same context map; a null
            // field yields a null argument without any call, and a result of the wrong type throws
            // ClassCastException here.
            ScriptSearchResultSelection selection = this.m_iopSelection != null?(ScriptSearchResultSelection)this.m_iopSelection.invoke(hmContext):null;
            IItem item = this.m_iopItem != null?(IItem)this.m_iopItem.invoke(hmContext):null;
            ICategoryTree locationTree = this.m_iopLocationTree != null?(ICategoryTree)this.m_iopLocationTree.invoke(hmContext):null;
            Boolean append = this.m_iopAppend != null?(Boolean)this.m_iopAppend.invoke(hmContext):null;
            Object result;
            // The result of execute is returned unchanged; the local copy exists only so it can be
            // handed to after-return tracing.
            Object traced = result = execute(hmContext, selection, item, locationTree, append);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpInvoke);
            }

            returned = result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
            }

            throw e;
         }

         return returned;
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Public and static so that the source text built by getJava can call it directly without an
    * instance of this class.
    */
   public static Object execute(HashMap hmContext, ScriptSearchResultSelection selection, IItem item, ICategoryTree locationTree, Boolean append) throws AustinException {
      HashMap context = hmContext;
      ScriptSearchResultSelection selectionArg = selection;
      IItem itemArg = item;
      ICategoryTree treeArg = locationTree;
      Boolean appendArg = append;

      try {
         Object returned;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecute;
               // The array order matches the parameter names recorded in the jpExecute signature.
               Object[] args = new Object[5];
               args[0] = context;
               args[1] = selectionArg;
               args[2] = itemArg;
               args[3] = treeArg;
               args[4] = appendArg;
               // A static method has no this or target object, so both are passed as null.
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, null, null, args));
            }

            // The context is read from the map under ScriptContextEnum.CTX_ENUM.db; if that key is
            // missing, ctx is null and is passed on as such.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            Object result;
            // append may be null here when the optional argument was omitted in _init.
            Object traced = result = ScriptOperationsSearch.copySearchItemLocationTreeData(ctx, selection, item, locationTree, append);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpExecute);
            }

            returned = result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
            }

            throw e;
         }

         return returned;
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * The call has no declared return type here: it always returns null, and after-return tracing
    * receives null as well.
    */
   @Override
   public String getReturnType() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
      }

      String returnType = null;
      Object traced = null;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetReturnType);
      }

      return returnType;
   }

   @Override
   public String getJava() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
      }

      // Each missing sub-operation is written as the literal null, so the generated call always
      // has five arguments.
      String selection = this.m_iopSelection == null?"null":this.m_iopSelection.getJava();
      String item = this.m_iopItem == null?"null":this.m_iopItem.getJava();
      String locationTree = this.m_iopLocationTree == null?"null":this.m_iopLocationTree.getJava();
      String append = this.m_iopAppend == null?"null":this.m_iopAppend.getJava();
      StringBuffer sb = new StringBuffer();
      // Worked example: with sub-operation texts s, i and t and no append, this builds
      // GenCopySearchItemLocationTreeDataOperation.execute(hmContext ,
      // (ScriptSearchResultSelection) s, (IItem) i, (ICategoryTree) t, (Boolean) null). The text
      // refers to a variable named hmContext, so the code it is placed into must have one in
      // scope.
      sb.append((new StringBuilder("GenCopySearchItemLocationTreeDataOperation.execute(hmContext , (ScriptSearchResultSelection) ")).append(selection).append(", (IItem) ").append(item).append(", (ICategoryTree) ").append(locationTree).append(", (Boolean) ").append(append).append(")").toString());
      String java;
      String traced = java = sb.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetJava);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
      }

      // Adds to the set returned by the superclass the packages needed by the casts in getJava:
      // the wildcard covers IItem and ICategoryTree, and java.util covers HashMap. A HashSet keeps
      // only one copy of any name that is already present.
      HashSet imports = super.getImports();
      imports.add("com.ibm.ccd.content.interfaces.*");
      imports.add("com.ibm.ccd.serialized.common.ScriptSearchResultSelection");
      imports.add("java.util.*");
      HashSet result = imports;
      HashSet traced = imports;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetImports);
      }

      return result;
   }

   // rethrows any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

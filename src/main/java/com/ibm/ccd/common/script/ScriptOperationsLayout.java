/*
 * Exposes three static script operations on page layouts: look up by name, create, and save. Each
 * forwards the context map and its second argument to a matching operation class and returns that
 * class's result unchanged. Around each call, and in the constructor, a tracing aspect is invoked
 * only when WPCAllTracing.ajc$if_1() is true. The aspect gets a before call with the arguments
 * and, on normal return, an after-returning call with the result. The descriptors these calls need
 * are built once in the static initializer, before any method can run.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.operation.generated.GenGetPageLayoutByNameOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenNewPageLayoutOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSavePageLayoutOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScriptOperationsLayout 
{ 
  public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  // Tracing join points for the constructor and the three operations
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;

  /**
   * If building a descriptor fails, for example Class.forName not finding the class, the throwable
   * leaves class initialization through rethrow, so no descriptor is left null.
   */
  static
  {
    try {
        Factory factory = new Factory("ScriptOperationsLayout.java", Class.forName("com.ibm.ccd.common.script.ScriptOperationsLayout"));
        // Each descriptor pairs an execution kind with signature text. The parameter types and
        // names in the method descriptors line up with the argument arrays passed at entry below.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.script.ScriptOperationsLayout", "", "", ""), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPageLayoutByName", "com.ibm.ccd.common.script.ScriptOperationsLayout", "java.util.HashMap:java.lang.String:com.ibm.ccd.common.context.AustinContext:", "hmContext:sPageLayoutName:ctx:", "", "java.lang.Object"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newPageLayout", "com.ibm.ccd.common.script.ScriptOperationsLayout", "java.util.HashMap:java.lang.String:com.ibm.ccd.common.context.AustinContext:", "hmContext:sPageLayoutName:ctx:", "", "java.lang.Object"), 42);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "savePageLayout", "com.ibm.ccd.common.script.ScriptOperationsLayout", "java.util.HashMap:com.ibm.ccd.common.page.interfaces.IPageLayout:com.ibm.ccd.common.context.AustinContext:", "hmContext:pgl:ctx:", "", "java.lang.Object"), 51);
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  private static Logger logger = Logger.getLogger(ScriptOperationsLayout.class.getName());

  public ScriptOperationsLayout()
  {
    // Factory.makeJP sits inside the guard, so when the guard is false no join point object is
    // allocated.
    if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
  }

  /**
   * Returns whatever GenGetPageLayoutByNameOperation produces for the map and name; ctx reaches
   * only the entry trace, not the lookup.
   */
  public static  Object getPageLayoutByName (  HashMap hmContext , String sPageLayoutName , AustinContext ctx )
  {
    if (WPCAllTracing.ajc$if_1()) {
        WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
        tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, new Object[] { hmContext, sPageLayoutName, ctx }));
    }
    // If execute throws, the entry trace has already fired but the after-returning call is
    // skipped, so the trace shows an entry with no exit.
    Object result = GenGetPageLayoutByNameOperation.execute(hmContext, sPageLayoutName);
    if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
    }
    return result;
  }

  /**
   * Same shape as getPageLayoutByName, delegating to GenNewPageLayoutOperation and returning its
   * result as is.
   */
  public static  Object newPageLayout (  HashMap hmContext , String sPageLayoutName , AustinContext ctx )
  {
    if (WPCAllTracing.ajc$if_1()) {
        WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
        tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, new Object[] { hmContext, sPageLayoutName, ctx }));
    }
    Object result = GenNewPageLayoutOperation.execute(hmContext, sPageLayoutName);
    if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
    }
    return result;
  }

  /**
   * The layout object itself is part of the traced argument array, so it appears in any entry
   * trace for a save.
   */
  public static  Object savePageLayout (  HashMap hmContext , IPageLayout pgl , AustinContext ctx )
  {
    if (WPCAllTracing.ajc$if_1()) {
        WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
        tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, pgl, ctx }));
    }
    Object result = GenSavePageLayoutOperation.execute(hmContext, pgl);
    if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
    }
    return result;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked, so the original throwable, checked or not, is thrown unchanged.
    // The RuntimeException return type is never produced and only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}

/*
 * Wraps the lookup of a category's secondary specs as an interpreter operation. _init takes one
 * child operation. _invoke evaluates that child with the shared context map, casts the value to
 * ICategory and passes it to the static execute. execute reads an AustinContext from the same map
 * and calls ScriptOperationsCategory.getSecondarySpecsForCategory with the map, the category and
 * that context. getJava emits the equivalent call as Java source text. Each member reports to the
 * tracing aspects through join point parts built once at class load.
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
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The category child is set only by _init. _invoke and getJava both accept a null child, and then
 * they pass or print null instead of evaluating anything.
 */
public class GenGetSecondarySpecsForCategoryOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetSecondarySpecsForCategoryOperation.class.getName());
// PROTECTED MEMBERS

  protected IOperation m_iopCategory;
  /**
   * These seven static parts, one per traced member, are created in the static block and reused
   * for every trace of that member, so building them costs nothing per call.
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
      // Class.forName may throw a checked exception. The surrounding catch turns any such failure
      // into an unchecked throw.
      Factory factory = new Factory(
            "GenGetSecondarySpecsForCategoryOperation.java",
            Class
                  .forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory
            .makeConstructorSig("1",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                  "", "", ""), 29);
      ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "4",
                  "_init",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                  "java.util.ArrayList:", "al:",
                  "com.ibm.ccd.common.error.AustinException:", "void"), 32);
      ajc$tjp_2 = factory
            .makeSJP(
                  JoinPoint.METHOD_EXECUTION,
                  factory
                        .makeMethodSig(
                              "4",
                              "_invoke",
                              "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                              "java.util.HashMap:", "hmContext:",
                              "com.ibm.ccd.common.error.AustinException:",
                              "java.lang.Object"), 41);
      ajc$tjp_3 = factory
            .makeSJP(
                  JoinPoint.METHOD_EXECUTION,
                  factory
                        .makeMethodSig(
                              "9",
                              "execute",
                              "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                              "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategory:",
                              "hmContext:category:",
                              "com.ibm.ccd.common.error.AustinException:",
                              "java.lang.Object"), 53);
      ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getReturnType",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                  "", "", "", "java.lang.String"), 70);
      ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getJava",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                  "", "", "", "java.lang.String"), 75);
      ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getImports",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSecondarySpecsForCategoryOperation",
                  "", "", "", "java.util.HashSet"), 87);
  } catch (Throwable undeclared) {
      // Because this runs during class initialization, a rethrown non-Error throwable is reported
      // by the JVM as ExceptionInInitializerError, and the class cannot be used at all.
      throw sneakyThrow(undeclared);
  }
}

// CONSTRUCTOR

  public GenGetSecondarySpecsForCategoryOperation() {
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_0, this, this));
      }
      // The child is cleared so that _invoke and getJava see a null child until _init runs.
      m_iopCategory = null;
  }
// PROTECTED METHODS

  protected void _init(ArrayList al) throws AustinException {
      try {
            try {
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_1, this, this, al));
                  }
                  // Element 0 is the category operation, and any other elements are not read. An
                  // empty list gives IndexOutOfBoundsException and a wrong element type gives
                  // ClassCastException. Both are traced and rethrown as they are.
                  m_iopCategory = (IOperation) al.get(0);
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_1);
                  }
                  return;
            } catch (Exception ex) {
                  // The first report goes to the gated non-sensitive tracing. The exception then
                  // goes on to the outer catch.
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    ex, ajc$tjp_1);
                  }
                  throw ex;
            }
      } catch (Exception e) {
            // This report to exception tracing has no gate, so it is made for every failure,
            // whether general tracing is on or not.
            WPCAllExceptionTracing
                  .aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                        e);
            throw e;
      }
  } // of _init (ArrayList al)

  protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
            try {
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_2, this, this,
                                          hmContext));
                  }
                  ICategory category = null;
                  // The child's value has to be an ICategory, or the cast throws
                  // ClassCastException. With no child, category stays null and no child is
                  // evaluated.
                  category = m_iopCategory != null ? (ICategory) m_iopCategory
                        .invoke(hmContext) : null;
                  // Routing through the static execute means that interpretation and the text from
                  // getJava call the same code.
                  Object result = GenGetSecondarySpecsForCategoryOperation
                        .execute(hmContext, category);
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                    result, ajc$tjp_2);
                  }
                  return result;
            } catch (Exception ex) {
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    ex, ajc$tjp_2);
                  }
                  throw ex;
            }
      } catch (Exception e) {
            // A failure thrown inside execute is reported here a second time, after execute's own
            // outer catch has already reported it.
            WPCAllExceptionTracing
                  .aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                        e);
            throw e;
      }
  } // of _invoke (HashMap hmContext)

// PUBLIC METHODS

  public static Object execute(HashMap hmContext, final ICategory category)
        throws AustinException {
      try {
            try {
                  if (WPCAllTracing.ajc$if_1()) {
                        // The join point for this static method has null this and target. Its
                        // arguments are the context map and the category.
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_3, null, null,
                                          hmContext, category));
                  }
                  // The AustinContext is read from the context map under the db entry of
                  // ScriptContextEnum.CTX_ENUM. If the map has no such entry, HashMap.get returns
                  // null and ctx is passed on as null. A null map throws NullPointerException, and
                  // an entry of another type throws ClassCastException.
                  AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                  // Unlike a lookup that receives only the argument, this call receives the whole
                  // context map as well as the extracted context.
                  Object result = ScriptOperationsCategory.getSecondarySpecsForCategory(hmContext,
                        category, ctx);
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                    result, ajc$tjp_3);
                  }
                  return result;
            } catch (Exception ex) {
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    ex, ajc$tjp_3);
                  }
                  throw ex;
            }
      } catch (Exception e) {
            WPCAllExceptionTracing
                  .aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                        e);
            throw e;
      }
  } // of execute (HashMap hmContext, ICategory category)

// PUBLIC METHODS

  public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_4, this, this));
      }
      String result = null;
      // No return type is declared for this operation, so null is returned and the same null is
      // given to the after-returning trace.
      result = null;
      final String string = null;
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        string, ajc$tjp_4);
      }
      return result;
  } // of getReturnType ()

// PUBLIC METHODS

  public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_5, this, this));
      }
      // When there is no child, the literal text null takes the place of the argument expression.
      String JavaArg0 = m_iopCategory == null ? "null" : m_iopCategory
            .getJava();
      String sRet = null;
      StringBuffer stringBufferReturn = new StringBuffer();
      // For example, a child whose getJava yields C produces
      // "GenGetSecondarySpecsForCategoryOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICategory) C)". The text names hmContext, so it only
      // compiles where a variable of that name is in scope.
      stringBufferReturn
            .append(
                  "GenGetSecondarySpecsForCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) ")
            .append(JavaArg0).append(")").toString();
      sRet = stringBufferReturn.toString();
      final String string = sRet;
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        string, ajc$tjp_5);
      }
      return sRet;

  } // of getJava ()

// PUBLIC METHODS

  public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_6, this, this));
      }
      HashSet hsRet = null;
      // Only the superclass's imports are reported. The emitted cast uses a fully qualified type
      // name.
      hsRet = super.getImports();
      final HashSet hashSet = hsRet;
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        (Object) hashSet, ajc$tjp_6);
      }
      return hsRet;
  } // of getImports ()

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the given throwable is thrown unchanged without any
      // throws clause. The RuntimeException return type lets the caller write a throw statement
      // around the call.
      throw (T) thrown;
  }

} // of class

/*
 * Wraps a search-template name lookup as an interpreter operation. A parent hands it one child
 * operation, which _init stores. _invoke evaluates that child against the shared context map,
 * casts the value to a SearchAttrGroup and passes it to the static execute, which calls
 * ScriptOperationsSearch.getSearchTemplateName. getJava turns the same call into Java source text,
 * and getReturnType reports it as a String. Each method reports entry, return and failure to the
 * tracing aspects through static join point parts, and these are built once in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The single child operation is shared state: the constructor clears it, _init sets it, and
 * _invoke and getJava read it. Both readers allow it to be null and pass a null template on, so
 * _init has to run before either of them if a real template is wanted.
 */
public class GenGetSearchTemplateNameOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetSearchTemplateNameOperation.class.getName());
// PROTECTED MEMBERS

  protected IOperation m_iopSearchTemplate;
  /**
   * Holds one static join point part per traced member, seven in all: the constructor, _init,
   * _invoke, execute, getReturnType, getJava and getImports. Each is built once when the class
   * loads and is reused for every trace event of that member.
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
      // The Factory is keyed to this class, loaded by name. Class.forName throws a checked
      // exception, which is why the whole block sits inside the catch below.
      Factory factory = new Factory(
            "GenGetSearchTemplateNameOperation.java",
            Class
                  .forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory
            .makeConstructorSig("1",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                  "", "", ""), 29);
      ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "4",
                  "_init",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                  "java.util.ArrayList:", "al:",
                  "com.ibm.ccd.common.error.AustinException:", "void"), 32);
      ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "4",
                  "_invoke",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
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
                              "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                              "java.util.HashMap:com.ibm.ccd.search.common.SearchAttrGroup:",
                              "hmContext:searchTemplate:",
                              "com.ibm.ccd.common.error.AustinException:",
                              "java.lang.Object"), 53);
      ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getReturnType",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                  "", "", "", "java.lang.String"), 68);
      ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getJava",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                  "", "", "", "java.lang.String"), 73);
      ajc$tjp_6 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
            .makeMethodSig(
                  "1",
                  "getImports",
                  "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateNameOperation",
                  "", "", "", "java.util.HashSet"), 85);
  } catch (Throwable undeclared) {
      // Any failure here is rethrown unchanged but unchecked. Because this is a static
      // initializer, the JVM reports a non-Error throwable as ExceptionInInitializerError, and the
      // class does not load instead of running with unset join point parts.
      throw sneakyThrow(undeclared);
  }
}

// CONSTRUCTOR

  public GenGetSearchTemplateNameOperation() {
      // Every tracing call in this class is guarded by WPCAllTracing.ajc$if_1(), so a join point
      // object is built only when that check returns true.
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_0, this, this));
      }
      // The child stays null until _init supplies it.
      m_iopSearchTemplate = null;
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
                  // Only the first element of the argument list is read, and any further elements
                  // are ignored. An empty list throws IndexOutOfBoundsException, and an element
                  // that is not an IOperation throws ClassCastException. Either one is reported by
                  // both catch blocks and then rethrown.
                  m_iopSearchTemplate = (IOperation) al.get(0);
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_1);
                  }
                  return;
            } catch (Exception ex) {
                  // The inner catch reports the failure to the gated non-sensitive tracing and
                  // then rethrows it to the outer catch.
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    ex, ajc$tjp_1);
                  }
                  throw ex;
            }
      } catch (Exception e) {
            // The outer catch reports to exception tracing without the gate, so failures are
            // recorded even when general tracing is off.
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
                  SearchAttrGroup searchTemplate = null;
                  // The child is evaluated against the same context map this operation received.
                  // If it returns something other than a SearchAttrGroup, a ClassCastException is
                  // thrown here. If there is no child, null is passed on without evaluating
                  // anything.
                  searchTemplate = m_iopSearchTemplate != null ? (SearchAttrGroup) m_iopSearchTemplate
                        .invoke(hmContext)
                        : null;
                  // Delegating to the static execute keeps the interpreted path and the source
                  // text emitted by getJava on the same routine.
                  Object result = GenGetSearchTemplateNameOperation.execute(
                        hmContext, searchTemplate);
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
            // An exception raised inside execute has already passed through execute's own outer
            // catch, so it reaches exception tracing twice: once from execute and once here.
            WPCAllExceptionTracing
                  .aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                        e);
            throw e;
      }
  } // of _invoke (HashMap hmContext)

// PUBLIC METHODS

  public static Object execute(HashMap hmContext,
        final SearchAttrGroup searchTemplate) throws AustinException {
      try {
            try {
                  // execute is static, so the join point has no this or target and passes null for
                  // both. It carries the context map and the template as its arguments.
                  if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing
                              .aspectOf()
                              .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                    Factory.makeJP(ajc$tjp_3, null, null,
                                          hmContext, searchTemplate));
                  }
                  // The context map is used only for tracing here. The lookup receives the
                  // template alone, which may be null when no child was set.
                  Object result = ScriptOperationsSearch
                        .getSearchTemplateName(searchTemplate);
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
  } // of execute (HashMap hmContext, SearchAttrGroup searchTemplate)

// PUBLIC METHODS

  public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                  .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(ajc$tjp_4, this, this));
      }
      String result = null;
      // The declared return type is a fixed fully qualified name. The same literal is handed to
      // the after-returning trace.
      result = "java.lang.String";
      final String string = "java.lang.String";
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
      // A missing child is written as the literal text null, so the emitted cast then applies to a
      // null value.
      String JavaArg0 = m_iopSearchTemplate == null ? "null"
            : m_iopSearchTemplate.getJava();
      String sRet = null;
      StringBuffer stringBufferReturn = new StringBuffer();
      // For example, if the child's getJava returns T, the result is the text
      // "GenGetSearchTemplateNameOperation.execute(hmContext ,
      // (com.ibm.ccd.search.common.SearchAttrGroup) T)". That text uses a variable named
      // hmContext, so it compiles only where such a variable is in scope.
      stringBufferReturn
            .append(
                  "GenGetSearchTemplateNameOperation.execute(hmContext , (com.ibm.ccd.search.common.SearchAttrGroup) ")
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
      // No imports are added beyond those from COperation. The set returned by the superclass is
      // passed back as it is.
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
      // The cast to T is erased, so the original throwable is thrown as it stands while the
      // compiler treats the call as unchecked. Declaring a RuntimeException return type lets
      // callers write throw sneakyThrow(...) so the compiler sees the path end.
      throw (T) thrown;
  }

} // of class

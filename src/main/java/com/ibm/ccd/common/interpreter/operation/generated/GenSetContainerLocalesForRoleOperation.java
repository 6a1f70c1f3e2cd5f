/*
 * Wraps the setContainerLocalesForRole script operation as one node of an interpreted operation
 * tree. _init takes three child operations from a list, in container, role, locales-string order.
 * _invoke evaluates each child against the shared context map and hands the results to the static
 * execute, which fetches the database context from that map and delegates to
 * ScriptOperationsCatalog. getJava and getImports render the same call as Java source text, built
 * from the children's own getJava output. Each method reports entry, return and exceptions to the
 * tracing aspects through the join point records built in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenSetContainerLocalesForRoleOperation extends COperation
{
  private static Logger logger;
  /**
   * Child operation whose result is cast to IContainer in _invoke; stays null until _init runs.
   */
  protected IOperation m_iopContainer;

  /**
   * Child operation whose result is cast to GenSecRolRole; null means the role argument is passed
   * as null.
   */
  protected IOperation m_iopRole;

  /**
   * Child operation that must yield a String of locales, passed through to the catalog unchanged.
   */
  protected IOperation m_iopLocalesCSVString;

  /**
   * One static join point record per traced member, in order: constructor, _init, _invoke,
   * execute, getReturnType, getJava, getImports; each method passes its own record to the tracing
   * calls.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  static {
    // Any failure here, such as Class.forName not finding the class, is rethrown through
    // sneakyThrow, so class initialization fails rather than leaving the records or logger unset.
    try {
    org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory("GenSetContainerLocalesForRoleOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation"));ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "", "", ""), 33);ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:com.ibm.ccd.common.gendb.GenSecRolRole:java.lang.String:", "hmContext:container:role:localesCSVString:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 69);ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "", "", "", "java.lang.String"), 86);ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "", "", "", "java.lang.String"), 91);ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetContainerLocalesForRoleOperation", "", "", "", "java.util.HashSet"), 107);
    logger = Logger.getLogger(GenSetContainerLocalesForRoleOperation.class.getName());
    } catch (Throwable thrown) { throw sneakyThrow(thrown); }
  }

  /**
   * Clears all three children, so calling _invoke before _init makes execute receive null for
   * every argument.
   */
  public GenSetContainerLocalesForRoleOperation()
  {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));this.m_iopContainer = null;

    this.m_iopRole = null;

    this.m_iopLocalesCSVString = null;
  }

  /**
   * Reads positions 0, 1 and 2 only, so the list needs at least three elements or ArrayList.get
   * throws IndexOutOfBoundsException; an element that is not an IOperation throws
   * ClassCastException, and extra elements are ignored.
   */
  protected void _init(ArrayList al) throws AustinException {try { try {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
    this.m_iopContainer = ((IOperation)al.get(0));
    this.m_iopRole = ((IOperation)al.get(1));
    this.m_iopLocalesCSVString = ((IOperation)al.get(2));
    // Reports a normal return to the tracing aspect only when the WPCAllTracing check passes;
    // otherwise returns at once.
    if (!WPCAllTracing.ajc$if_1()) return; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); return;
    } catch (Exception exception) { if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_1); throw exception; } } catch (Exception ex) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex); throw ex;
    }
  }

  /**
   * Children are evaluated in container, role, locales order, so any side effects they have on
   * hmContext happen in that order before execute runs.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {try { try {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
    IContainer container = null;
    // A missing child yields a null argument instead of an error; a child result of the wrong type
    // throws ClassCastException here.
    if (this.m_iopContainer != null)
    {
      container = (IContainer)this.m_iopContainer.invoke(hmContext);
    }

    GenSecRolRole role = null;
    if (this.m_iopRole != null)
    {
      role = (GenSecRolRole)this.m_iopRole.invoke(hmContext);
    }

    String localesCSVString = null;
    if (this.m_iopLocalesCSVString != null)
    {
      localesCSVString = (String)this.m_iopLocalesCSVString.invoke(hmContext);
    }

    // The result of execute is returned unchanged; the inner catch reports failures to the method
    // tracer, then the outer catch reports every exception to the exception tracer before
    // rethrowing it.
    Object object = execute(hmContext, container, role, localesCSVString);
    if (!WPCAllTracing.ajc$if_1()) return object; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_2); return object;
    } catch (Exception exception) { if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_2); throw exception; } } catch (Exception ex) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex); throw ex;
    }
  }

  /**
   * Static so generated Java from getJava can call it directly with already evaluated arguments,
   * bypassing the child operations.
   */
  public static Object execute(HashMap hmContext, IContainer container, GenSecRolRole role, String localesCSVString) throws AustinException {try { try {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, container, role, localesCSVString }));
    // A map without this key gives a null context, which is still passed on to the catalog.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    Object object = ScriptOperationsCatalog.setContainerLocalesForRole(hmContext, container, role, localesCSVString, ctx);
    if (!WPCAllTracing.ajc$if_1()) return object; WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_3); return object;
    } catch (Exception exception) { if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_3); throw exception; } } catch (Exception ex) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex); throw ex;
    }
  }

  /**
   * Always returns null; the trace call receives a separate null object as the returned value.
   */
  public String getReturnType()
  {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    String str = null;
    Object object = null;if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_4); return str;
  }

  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    // Each absent child is written as the literal text null, so the generated call still has four
    // arguments.
    String container = this.m_iopContainer == null ? "null" : this.m_iopContainer.getJava();

    String role = this.m_iopRole == null ? "null" : this.m_iopRole.getJava();

    String localesCSVString = this.m_iopLocalesCSVString == null ? "null" : this.m_iopLocalesCSVString.getJava();

    StringBuffer sb = new StringBuffer();
    // With all children absent this yields
    // GenSetContainerLocalesForRoleOperation.execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.IContainer) null, (GenSecRolRole) null, (String) null),
    // where hmContext must be a variable in scope of the generated code.
    sb.append(new StringBuilder().append("GenSetContainerLocalesForRoleOperation.execute(hmContext ").append(", (com.ibm.ccd.element.interfaces.IContainer) ").append(container).append(", (GenSecRolRole) ").append(role).append(", (String) ").append(localesCSVString).append(")").toString());

    String str = sb.toString();
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_5); return str;
  }

  /**
   * Adds the two types named in the casts of getJava's output so the generated source compiles;
   * String needs no import.
   */
  public HashSet getImports()
  {if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    // Adds to the set returned by the superclass rather than to a new set, so the caller sees the
    // combined imports.
    HashSet set = super.getImports();
    set.add("com.ibm.ccd.element.interfaces.IContainer");
    set.add("com.ibm.ccd.common.gendb.GenSecRolRole");
    HashSet localHashSet1 = set; if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localHashSet1, ajc$tjp_6); return localHashSet1;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable, so the original exception propagates with its type
    // intact; the declared RuntimeException return is never produced.
    throw (T) thrown;
  }

}

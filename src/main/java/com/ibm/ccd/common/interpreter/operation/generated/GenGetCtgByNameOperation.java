/*
 * An interpreter operation that takes up to two child operations, evaluates them against a shared
 * context map, and passes their results to ScriptOperationsCatalog.getCtgByName together with two
 * values taken from that map. _init must run first to bind the children from its argument list.
 * _invoke then evaluates them and hands off to the static execute, which can also be called
 * directly. getJava emits source text that calls that same static execute, and getImports adds the
 * interface type that text refers to. Each method is wrapped in tracing hooks for entry, normal
 * return and exception, which fire only when WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgByNameOperation extends COperation
{

  private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation.class.getName());
  /**
   * Child operation whose result is cast to String and used as the name argument; it stays null
   * when _init receives an empty list.
   */
  protected IOperation m_iopSCtgName;
  /**
   * Child operation whose result is cast to Boolean for the read-only argument; it stays null when
   * _init receives fewer than two entries.
   */
  protected IOperation m_iopBReadOnly;

  public GenGetCtgByNameOperation()
  {
    super();
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
    // Both children start unset, so _invoke and getJava fall back to null for them until _init
    // binds them.
    m_iopSCtgName = null;
    m_iopBReadOnly = null;
  }

  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al));
        // Arguments are positional: index 0 is the name and index 1 is the read-only flag. Extra
        // entries are ignored, and missing ones leave the field null; for a one-element list, only
        // m_iopSCtgName is set. An element that is not an IOperation makes the cast throw, and
        // that exception passes through both catch blocks and is rethrown.
        if(al.size() > 0)
          m_iopSCtgName = (IOperation)al.get(0);
        if(al.size() > 1)
          m_iopBReadOnly = (IOperation)al.get(1);
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        return;
      }
      catch(Exception e)
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        // The original exception is rethrown after the trace hook, and the outer catch then
        // reports it to the exception-tracing aspect as well, so each failure reaches both
        // aspects.
        throw e;
      }
    }
    catch(Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        String sCtgName = null;
        Boolean bReadOnly = null;
        // Children are evaluated in order, name first and then the read-only flag, against the
        // same context map. An unset child yields null rather than an error, while a child that
        // returns a value of the wrong type makes the cast throw.
        if(m_iopSCtgName != null)
          sCtgName = (String)m_iopSCtgName.invoke(hmContext);
        if(m_iopBReadOnly != null)
          bReadOnly = (Boolean)m_iopBReadOnly.invoke(hmContext);
        // Delegating to the static execute means the interpreted path and the emitted Java path
        // both run the same code.
        Object obj = execute(hmContext, sCtgName, bReadOnly);
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_2);
        return obj;
      }
      catch(Exception e)
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        throw e;
      }
    }
    catch(Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  public static Object execute(HashMap hmContext, String sCtgName, Boolean bReadOnly)
    throws AustinException
  {
    try
    {
      try
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] {
            hmContext, sCtgName, bReadOnly
          }));
        // The context and the current catalog are read from the map under keys taken from
        // ScriptContextEnum. An absent key passes null on, while a null hmContext throws
        // NullPointerException here.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        ICatalog ctg = (ICatalog)hmContext.get(ScriptContextEnum.CTG_ENUM.db);
        // Whatever the catalog lookup returns is handed back unchanged as an Object.
        Object obj = ScriptOperationsCatalog.getCtgByName(hmContext, sCtgName, bReadOnly, ctx, ctg);
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_3);
        return obj;
      }
      catch(Exception e)
      {
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        throw e;
      }
    }
    catch(Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  public String getReturnType()
  {
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
    // This value is null in every case, so no declared return type is reported for this operation.
    String sReturnType = null;
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sReturnType, ajc$tjp_4);
    return sReturnType;
  }

  public String getJava()
  {
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
    // An unset child is rendered as the literal text null, so the emitted call always has three
    // arguments. For example, with a name child whose Java is "Books" in quotes and no flag child,
    // the output is GenGetCtgByNameOperation.execute(hmContext , (String) "Books", (Boolean)
    // null).
    String sCtgName = m_iopSCtgName != null ? m_iopSCtgName.getJava() : "null";
    String bReadOnly = m_iopBReadOnly != null ? m_iopBReadOnly.getJava() : "null";
    StringBuffer sb = new StringBuffer();
    // The emitted text expects a variable named hmContext to be in scope wherever it is placed.
    // Each argument is cast so the call matches the static execute signature.
    sb.append("GenGetCtgByNameOperation.execute(hmContext" + " , " + "(String) " + sCtgName + ", " + "(Boolean) " + bReadOnly + ")");
    String s = sb.toString();
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, ajc$tjp_5);
    return s;
  }

  public HashSet getImports()
  {
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
    // The entry is added directly to the set the superclass returns rather than to a copy. Adding
    // a name that is already present leaves the set unchanged.
    HashSet hs = super.getImports();
    Object obj = hs;
    hs.add("com.ibm.ccd.content.interfaces.ICatalog");
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
    return ((HashSet) (obj));
  }

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

  // Join point descriptors used by the tracing aspects
  static
  {
    try
    {
      // The descriptors are built once, when the class is initialized, and are only read
      // afterwards by the trace hooks in each method.
      Factory factory = new Factory("GenGetCtgByNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation"));
      // Each descriptor records the member kind, its modifiers as text, its name, its parameter
      // types and names, its declared exceptions, its return type and a position. These values are
      // fixed, so they must be kept in step with the method signatures they describe.
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "", "", ""), 31);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "java.util.HashMap:java.lang.String:java.lang.Boolean:", "hmContext:sCtgName:bReadOnly:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "", "", "", "java.lang.String"), 86);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "", "", "", "java.lang.String"), 91);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgByNameOperation", "", "", "", "java.util.HashSet"), 105);
    }
    catch(Throwable t)
    {
      // The throw keyword tells the compiler the block ends here, since rethrow never returns. Any
      // failure while building descriptors therefore surfaces as a class-initialization failure.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates as-is, even when it
    // is a checked type that the caller does not declare.
    throw (T) thrown;
  }

}

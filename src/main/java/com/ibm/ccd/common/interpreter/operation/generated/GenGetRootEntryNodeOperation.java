/*
 * Returns the root entry node for an entry that another script operation supplies. _init keeps the
 * first element of the argument list as the operand operation. On each _invoke that operand is
 * evaluated against the same context map, cast to IEntry and passed with the map to the static
 * execute, which fetches the AustinContext and delegates the lookup to
 * ScriptOperationsEntry.getRootEntryNode. getJava builds the equivalent call as source text,
 * embedding the operand's own Java text, and getImports adds the types that text refers to. Every
 * member is wrapped in the same flag-guarded tracing hooks, using the join-point parts built in
 * the static block.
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
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetRootEntryNodeOperation
  extends COperation
{
  private static Logger logger;
  /**
   * The operand that yields the entry. It stays null until _init, and both _invoke and getJava
   * treat null as "no entry" instead of failing.
   */
  protected IOperation m_iopEntry;
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart initJp;
  private static final JoinPoint.StaticPart invokeJp;
  private static final JoinPoint.StaticPart executeJp;
  private static final JoinPoint.StaticPart getReturnTypeJp;
  private static final JoinPoint.StaticPart getJavaJp;
  private static final JoinPoint.StaticPart getImportsJp;
  
  public GenGetRootEntryNodeOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    }
    
    // Set explicitly so that an operation invoked or rendered before _init takes the null path.
    m_iopEntry = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
        }
        // Precondition: the list is non-empty and its first element is an IOperation. An empty
        // list throws IndexOutOfBoundsException, a wrong type throws ClassCastException, and later
        // elements are ignored. A null first element is accepted and acts as a missing operand.
        m_iopEntry = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
        }
        
        // The operand is evaluated anew on every invocation, with the caller's context map. A
        // result that is not an IEntry throws ClassCastException. A missing operand sends a null
        // entry to execute.
        IEntry entry = m_iopEntry != null ? (IEntry)m_iopEntry.invoke(hmContext) : null;
        
        Object result = execute(hmContext, entry);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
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
   * Static so that emitted code can pass an already evaluated entry directly. A null entry is
   * forwarded unchanged to ScriptOperationsEntry.
   */
  public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, entry));
        }
        
        // No null check is made here, so a missing CTX_ENUM.db key reaches getRootEntryNode as a
        // null ctx.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Both the raw map and the extracted ctx are passed on. How the root node is found, and
        // what comes back, is decided there.
        Object rootEntryNode = ScriptOperationsEntry.getRootEntryNode(hmContext, entry, ctx);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rootEntryNode, executeJp);
        }
        return rootEntryNode;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
    }
    String myValue = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(myValue, getReturnTypeJp);
    }
    return myValue;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
    }
    // Renders the operand first so its text can be nested. If the operand's getJava returns "x",
    // the result is "GenGetRootEntryNodeOperation.execute(hmContext , (IEntry) x)". Without an
    // operand it is "(IEntry) null".
    String entryJava = m_iopEntry == null ? "null" : m_iopEntry.getJava();
    
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetRootEntryNodeOperation.execute(hmContext , (IEntry) " + entryJava + ")");
    
    String result = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
    }
    return result;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
    }
    // Adds IEntry, which the emitted (IEntry) cast needs, and EntryNode to the set inherited from
    // COperation.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    hs.add("com.ibm.ccd.serialized.common.EntryNode");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
    }
    return hs;
  }
  
  /**
   * Builds the join-point parts before the logger. Any Throwable, for example from Class.forName,
   * is rethrown unchanged, so the class fails to initialize rather than running with null parts.
   */
  static
  {
    try {
      Factory localFactory = new Factory("GenGetRootEntryNodeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation"));constructorJp = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "", "", ""), 33);initJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);invokeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);executeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:", "hmContext:entry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);getReturnTypeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "", "", "", "java.lang.String"), 75);getJavaJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "", "", "", "java.lang.String"), 80);getImportsJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRootEntryNodeOperation", "", "", "", "java.util.HashSet"), 92);
      
      logger = Logger.getLogger(GenGetRootEntryNodeOperation.class.getName());
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  // Rethrows the given throwable unchanged, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Never completes normally. The declared RuntimeException only lets callers write throw
    // rethrow(e).
    throw (T) thrown;
  }
}

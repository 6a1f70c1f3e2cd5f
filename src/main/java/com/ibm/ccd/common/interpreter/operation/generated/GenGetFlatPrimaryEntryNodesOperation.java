/*
 * Lets scripts fetch the flat primary entry nodes of an entry through the interpreter's operation
 * model. _init stores up to two child operations from the parsed argument list. _invoke evaluates
 * them against the shared context map and hands the results to the static execute, which delegates
 * to ScriptOperationsEntry.getFlatPrimaryEntryNodes. getJava emits source text that calls the same
 * execute, so interpreted and emitted code share one path. The methods report entry, exit and
 * failure to tracing aspects, gated by a switch that is checked before each hook.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;

/**
 * Each instance keeps two child operations, set once by _init and read on every _invoke and
 * getJava call.
 */
public class GenGetFlatPrimaryEntryNodesOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetFlatPrimaryEntryNodesOperation.class.getName());
  /**
   * Child operation yielding the entry; _init always takes it from the first argument.
   */
  protected IOperation m_iopEntry;
  /**
   * Optional child operation from the second argument; it stays null when only one argument is
   * given, and null is then passed downstream.
   */
  protected IOperation m_iopBSkipEmptyGrouping;
  
  public GenGetFlatPrimaryEntryNodesOperation()
  {
    // The switch is tested before each hook, so with tracing off no join point object is built.
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
    }
    // Both operands start null until _init runs; _invoke and getJava treat null as an absent
    // argument.
    this.m_iopEntry = null;
    this.m_iopBSkipEmptyGrouping = null;
  }
  
  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      // The inner catch reports to method tracing only when the switch is on, while the outer
      // catch reports every exception. With tracing on, a failure is therefore reported twice,
      // first here and then outside.
      try
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        // al must hold at least one element; an empty list makes get(0) throw
        // IndexOutOfBoundsException, which both catches report and rethrow.
        this.m_iopEntry = ((IOperation)al.get(0));
        // Only the first two arguments are read; any further ones are ignored.
        if (al.size() > 1) {
          this.m_iopBSkipEmptyGrouping = ((IOperation)al.get(1));
        }
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
        return;
      }
      catch (Exception e)
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        // Rethrowing the caught Exception compiles under the AustinException clause because e is
        // never reassigned, so Java rethrows only what the try block can throw.
        throw e;
      }
    }
    catch (Exception e)
    {
      // This runs whether or not the tracing switch is on, so every failure escaping the method is
      // recorded once more here.
      com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  @Override
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // Operands are evaluated in order, entry first, both against the same context. A result of
        // the wrong type throws ClassCastException, which is unchecked and passes through both
        // catches after being reported.
        com.ibm.ccd.element.interfaces.IEntry entry = this.m_iopEntry != null ? (com.ibm.ccd.element.interfaces.IEntry) this.m_iopEntry.invoke(hmContext) : null;
        Boolean bSkipEmptyGrouping = this.m_iopBSkipEmptyGrouping != null ? (Boolean) this.m_iopBSkipEmptyGrouping.invoke(hmContext) : null;
        // Going through the static execute keeps the interpreted result identical to what the
        // emitted call from getJava produces.
        Object result = execute(hmContext, entry, bSkipEmptyGrouping);
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception e)
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Static, so the source emitted by getJava can call it without an instance; hmContext is passed
   * through unchanged.
   */
  public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.IEntry entry, Boolean bSkipEmptyGrouping)
    throws AustinException
  {
    try
    {
      try
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          // A static method has no this or target, so the join point gets null for both plus the
          // three arguments as an array.
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, entry, bSkipEmptyGrouping }));
        }
        // The result is whatever ScriptOperationsEntry returns for this context and entry, which
        // may be null when the entry operand is absent.
        Object result = com.ibm.ccd.common.script.ScriptOperationsEntry.getFlatPrimaryEntryNodes(hmContext, entry);
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
      }
      catch (Exception e)
      {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  @Override
  public String getReturnType()
  {
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
    }
    // No type name is given here; the same null is traced and returned.
    String returnType = null;
    Object result = null;
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    }
    return returnType;
  }
  
  @Override
  public String getJava()
  {
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
    }
    // An absent operand is rendered as the literal text null, so the emitted call always has three
    // arguments.
    String entryJava = this.m_iopEntry == null ? "null" : this.m_iopEntry.getJava();
    
    String bSkipEmptyGroupingJava = this.m_iopBSkipEmptyGrouping == null ? "null" : this.m_iopBSkipEmptyGrouping.getJava();
    StringBuffer sb = new StringBuffer();
    
    // For entry Java x and no second operand this yields
    // GenGetFlatPrimaryEntryNodesOperation.execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.IEntry) x, (Boolean) null), so the emitted code must have a
    // variable named hmContext in scope.
    sb.append(new StringBuffer().append("GenGetFlatPrimaryEntryNodesOperation.execute(hmContext ").append(", (com.ibm.ccd.element.interfaces.IEntry) ").append(entryJava).append(", (Boolean) ").append(bSkipEmptyGroupingJava).append(")").toString());
    
    String java = sb.toString();
    // result only feeds the trace hook; the same string is returned.
    String result = java;
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    }
    return java;
  }
  
  @Override
  public HashSet getImports()
  {
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
    }
    // The superclass set is returned as is, with nothing added for this operation.
    HashSet imports = super.getImports();
    HashSet result = imports;
    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
    }
    return imports;
  }
  
  static
  {
    try
    {
      // The factory is bound to this class; each static part built below identifies one method to
      // the tracing calls that pass it.
      org.aspectj.runtime.reflect.Factory localFactory = new org.aspectj.runtime.reflect.Factory("GenGetFlatPrimaryEntryNodesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation"));
      
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "", "", ""), 29);
      
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
      
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 48);
      
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.lang.Boolean:", "hmContext:entry:bSkipEmptyGrouping:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 62);
      
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "", "", "", "java.lang.String"), 78);
      
      ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "", "", "", "java.lang.String"), 83);
      
      ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetFlatPrimaryEntryNodesOperation", "", "", "", "java.util.HashSet"), 97);
    }
    catch (Throwable initFailureCause)
    {
      // Any failure, such as ClassNotFoundException, leaves class initialization unwrapped through
      // rethrow, so the class cannot be used afterwards.
      throw rethrow(initFailureCause);
    }
  }
  
  // Rethrows any throwable as is, without wrapping checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // T is erased, so the cast checks nothing and the throwable propagates as itself; the
    // RuntimeException return type lets callers write throw rethrow(...) so their code ends
    // abruptly.
    throw (T) thrown;
  }
  
  /**
   * Static final join point parts, assigned once in the static block before any method runs and
   * shared by every instance.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;private static final JoinPoint.StaticPart ajc$tjp_1;private static final JoinPoint.StaticPart ajc$tjp_2;private static final JoinPoint.StaticPart ajc$tjp_3;private static final JoinPoint.StaticPart ajc$tjp_4;private static final JoinPoint.StaticPart ajc$tjp_5;private static final JoinPoint.StaticPart ajc$tjp_6;
}

/*
 * Wraps one script operation: it holds three operand operations, evaluates them against a shared
 * context map, and passes the results with the context's AustinContext to
 * ScriptOperationsCol_area.getEntryMergeState, returning whatever that call yields. _init must run
 * first to fill the operand fields from its list. Until it does, _invoke passes nulls and getJava
 * prints the word null for each operand. getJava and getImports describe the same call as Java
 * source text plus the type names it needs. Every method is wrapped in optional tracing hooks,
 * each guarded by WPCAllTracing.ajc$if_1(), with exceptions also reported to a separate
 * exception-tracing aspect.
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
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetEntryMergeStateOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetEntryMergeStateOperation.class.getName());
  /**
   * Operand yielding the collaboration area; a null operand makes _invoke pass null and getJava
   * print "null".
   */
  protected IOperation m_iopColArea;
  /**
   * Operand yielding the entry; set from index 1 of the _init list.
   */
  protected IOperation m_iopEntry;
  /**
   * Operand yielding the step path as a String; set from index 2 of the _init list.
   */
  protected IOperation m_iopStepPath;
  static Class clazz;
  private static final JoinPoint.StaticPart jpConstructor;
  private static final JoinPoint.StaticPart jpInit;
  private static final JoinPoint.StaticPart jpInvoke;
  private static final JoinPoint.StaticPart jpExecute;
  private static final JoinPoint.StaticPart jpGetReturnType;
  private static final JoinPoint.StaticPart jpGetJava;
  private static final JoinPoint.StaticPart jpGetImports;
  
  static
  {
    try
    {
      // The Factory is keyed to this class, looked up by name. If that lookup or any descriptor
      // below fails, the catch rethrows the failure and class initialisation does not complete.
      Factory localFactory = new Factory("GenGetEntryMergeStateOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation"));
      
      // Each static part below describes one traced member (kind, name, parameter types and names,
      // declared exception, return type) and is reused for every call of that member.
      jpConstructor = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "", "", ""), 35);
      


      jpInit = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
      


      jpInvoke = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
      



      jpExecute = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "hmContext:colArea:entry:stepPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 71);
      




      jpGetReturnType = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "", "", "", "java.lang.String"), 88);
      




      jpGetJava = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "", "", "", "java.lang.String"), 93);
      




      jpGetImports = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntryMergeStateOperation", "", "", "", "java.util.HashSet"), 109);
    }
    catch (Throwable localThrowable)
    {
      // sneakyThrow lets a checked Throwable leave the initializer without being declared or
      // wrapped here.
      throw sneakyThrow(localThrowable);
    }
  }
  




  public GenGetEntryMergeStateOperation()
  {
    // When this check is false, no JoinPoint is allocated and the constructor only clears the
    // operands.
    if (WPCAllTracing.ajc$if_1())
    {
      JoinPoint localJoinPoint = Factory.makeJP(jpConstructor, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
    }
    

    // Operands stay null until _init assigns them.
    this.m_iopColArea = null;
    this.m_iopEntry = null;
    this.m_iopStepPath = null;
  }
  





  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        // Tracing before and after the body is guarded by the same check, so with tracing off the
        // method only assigns fields.
        if (WPCAllTracing.ajc$if_1())
        {
          JoinPoint localJoinPoint = Factory.makeJP(jpInit, this, this, al);
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
        }
        

        // Precondition: al holds at least three IOperation elements in the order area, entry, step
        // path. A shorter list throws IndexOutOfBoundsException and a wrong element type throws
        // ClassCastException, and either is reported by both catch blocks.
        this.m_iopColArea = ((IOperation)al.get(0));
        this.m_iopEntry = ((IOperation)al.get(1));
        this.m_iopStepPath = ((IOperation)al.get(2));
        
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
        }
        return;
      }
      catch (Exception localException1)
      {
        // The inner catch reports only when tracing is on, then rethrows the same exception to the
        // outer catch.
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException1, jpInit);
        }
        
        throw localException1;
      }
    }
    catch (Exception localException2)
    {
      // The outer catch runs for every exception whether or not tracing is on. With tracing on,
      // one failure is reported twice, first by the inner hook and then here.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException2);
      throw localException2;
    }
  }
  



  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          JoinPoint localJoinPoint = Factory.makeJP(jpInvoke, this, this, hmContext);
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
        }
        
        ICollaborationArea colArea = null;
        IEntry entry = null;
        String stepPath = null;
        
        // Operands are evaluated in a fixed order (area, entry, step path) against the same
        // hmContext. A result of the wrong type throws ClassCastException before execute is
        // reached.
        colArea = this.m_iopColArea != null ? (ICollaborationArea)this.m_iopColArea.invoke(hmContext) : null;
        entry = this.m_iopEntry != null ? (IEntry)this.m_iopEntry.invoke(hmContext) : null;
        stepPath = this.m_iopStepPath != null ? (String)this.m_iopStepPath.invoke(hmContext) : null;
        

        // Delegates to the static execute, so instance and static callers share one code path.
        Object result = execute(hmContext, colArea, entry, stepPath);
        
        if (WPCAllTracing.ajc$if_1())
        {
          // The after-returning hook receives the actual result, which may be null.
          WPCTracing localWPCTracing = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint2 = jpInvoke;Object localObject1 = result;localWPCTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject1, localJoinPoint2);
        }
        
        return result;
      }
      catch (Exception localException1)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException1, jpInvoke);
        }
        
        throw localException1;
      }
    }
    catch (Exception localException2)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException2);
      throw localException2;
    }
  }
  



  /**
   * Static so that the Java text built by getJava can call it directly with already evaluated
   * arguments.
   */
  public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          // A static method has no this, so the join point is built with null this and target and
          // the four arguments in parameter order.
          WPCTracing localWPCTracing1 = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint = jpExecute;WPCTracing localWPCTracing2 = localWPCTracing1;Object[] arrayOfObject1 = new Object[4];Object[] arrayOfObject2 = arrayOfObject1;arrayOfObject2[0] = hmContext;arrayOfObject2[1] = colArea;arrayOfObject2[2] = entry;arrayOfObject2[3] = stepPath;localWPCTracing2.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(localJoinPoint, null, null, arrayOfObject1));
        }
        


        // The AustinContext is read from hmContext under the db key. If that key is absent, ctx is
        // null and is still passed on; a null hmContext fails here with NullPointerException.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The area, entry and stepPath values are handed over unchecked, so any null from _invoke
        // reaches getEntryMergeState as is.
        Object localObject1 = ScriptOperationsCol_area.getEntryMergeState(hmContext, colArea, entry, stepPath, ctx);
        
        if (WPCAllTracing.ajc$if_1())
        {
          WPCTracing localWPCTracing3 = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint2 = jpExecute;Object localObject2 = localObject1;localWPCTracing3.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject2, localJoinPoint2);
        }
        
        return localObject1;
      }
      catch (Exception localException1)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException1, jpExecute);
        }
        
        throw localException1;
      }
    }
    catch (Exception localException2)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException2);
      throw localException2;
    }
  }
  






  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      JoinPoint localJoinPoint = Factory.makeJP(jpGetReturnType, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
    }
    
    // Both result and the traced value are null, so callers always get null from this method.
    String result = null;
    
    Object localObject = null;
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing localWPCTracing = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint2 = jpGetReturnType;Object localObject1 = localObject;localWPCTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject1, localJoinPoint2);
    }
    
    return result;
  }
  





  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      JoinPoint localJoinPoint = Factory.makeJP(jpGetJava, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
    }
    
    // Each operand contributes its own Java text, or the literal word null when it is absent, so
    // nested operations render recursively.
    String colArea = this.m_iopColArea == null ? "null" : this.m_iopColArea.getJava();
    String entry = this.m_iopEntry == null ? "null" : this.m_iopEntry.getJava();
    String stepPath = this.m_iopStepPath == null ? "null" : this.m_iopStepPath.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    // Example: with operand texts ca, e and s, the result is
    // "GenGetEntryMergeStateOperation.execute(hmContext , (ICollaborationArea) ca, (IEntry) e,
    // (String) s)". The casts match the parameter types of execute.
    sb.append("GenGetEntryMergeStateOperation.execute(hmContext ,");
    
    sb.append(" (ICollaborationArea) ");
    sb.append(colArea);
    
    sb.append(", (IEntry) ");
    sb.append(entry);
    
    sb.append(", (String) ");
    sb.append(stepPath);
    
    sb.append(")");
    
    String result = sb.toString();
    
    if (WPCAllTracing.ajc$if_1())
    {
      // The hook receives the finished text, so the traced value is the same string the caller
      // gets.
      WPCTracing localWPCTracing = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint2 = jpGetJava;Object localObject1 = result;localWPCTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject1, localJoinPoint2);
    }
    
    return result;
  }
  





  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      JoinPoint localJoinPoint = Factory.makeJP(jpGetImports, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, localJoinPoint);
    }
    
    // Starts from the parent's import set and adds the interface names used by the generated call;
    // names already present are ignored by the HashSet.
    HashSet hs = super.getImports();
    
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    hs.add("com.ibm.ccd.element.interfaces.IEntrySet");
    
    HashSet localHashSet = hs;
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing localWPCTracing = WPCAllNonSensitiveTracing.aspectOf();JoinPoint.StaticPart localJoinPoint2 = jpGetImports;HashSet localHashSet1 = localHashSet;localWPCTracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localHashSet1, localJoinPoint2);
    }
    
    return localHashSet;
  }
  
  // Rethrows any throwable without wrapping it, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) so Java sees that
    // path as ending.
    throw (T)thrown;
  }
}

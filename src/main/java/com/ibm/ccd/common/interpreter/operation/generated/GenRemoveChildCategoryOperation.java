/*
 * Builds a script-interpreter operation that removes a named child category from a parent
 * category. _init takes two operand operations from a parameter list. _invoke evaluates them
 * against the context map and hands the results to the static execute, which delegates to
 * ScriptOperationsCategory.removeChildCategory. getJava and getImports describe the same call as
 * Java source text. Every member except the constructor reports entry, return and exceptions to
 * the tracing aspects, but only while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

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

public class GenRemoveChildCategoryOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenRemoveChildCategoryOperation.class.getName());
  /**
   * Operand that yields the parent category, taken from index 0 by _init. While it is null,
   * _invoke passes a null parent and getJava emits the text "null".
   */
  protected IOperation m_iopParentCat;
  /**
   * Operand that yields the child name, taken from index 1 by _init, with the same null handling
   * as the parent operand.
   */
  protected IOperation m_iopName;
  static Class cachedClass = null;
  private static final JoinPoint.StaticPart tjpConstructor;
  private static final JoinPoint.StaticPart tjpInit;
  private static final JoinPoint.StaticPart tjpInvoke;
  private static final JoinPoint.StaticPart tjpExecute;
  private static final JoinPoint.StaticPart tjpGetReturnType;
  private static final JoinPoint.StaticPart tjpGetJava;
  private static final JoinPoint.StaticPart tjpGetImports;

  // Static join point descriptors used by the tracing aspects
  static
  {
    try
    {
      // The factory is tied to the source file name and this class. Each descriptor below pairs a
      // join point kind with a member signature, giving one descriptor per traced member.
      Factory factory = new Factory("GenRemoveChildCategoryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation"));
      tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "", "", ""), 31);
      tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
      tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
      tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategory:java.lang.String:", "hmContext:parentCat:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
      tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "", "", "", "java.lang.String"), 76);
      tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "", "", "", "java.lang.String"), 81);
      tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveChildCategoryOperation", "", "", "", "java.util.HashSet"), 95);
    }
    catch (Throwable t)
    {
      // Class.forName can throw a checked exception. sneakyThrow rethrows it unchanged, so the
      // class then fails to initialize instead of running with unset descriptors.
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Both operands stay null until _init supplies them.
   */
  public GenRemoveChildCategoryOperation()
  {
 // The join point object is built only inside the guard, so tracing costs nothing when it is
 // switched off.
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpConstructor,this,this));
    this.m_iopParentCat = null;
    this.m_iopName = null;
  }
  
  @Override
  protected void _init(ArrayList a_alParameters)
    throws AustinException
  {
    // The inner catch reports to per-call tracing only when the guard is on. The outer catch
    // always reports to WPCAllExceptionTracing. Both rethrow the same exception unchanged.
    try
    {
      try
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpInit,this,this,a_alParameters));
        // Precondition: the list holds at least two IOperation elements. A shorter list throws
        // IndexOutOfBoundsException and a wrong element type throws ClassCastException; both pass
        // through the catches and reach the caller. Elements past index 1 are ignored.
        this.m_iopParentCat = ((IOperation)a_alParameters.get(0));
        this.m_iopName = ((IOperation)a_alParameters.get(1));
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
      }
      catch (Exception e)
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,tjpInit);

throw e;
      }
    }
    catch (Exception e)
    {
   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

throw e;
    }
  }
  
  @Override
  protected Object _invoke(HashMap a_hmContext)
    throws AustinException
  {
    try
    {
      try
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpInvoke,this,this,a_hmContext));
        // Operands are evaluated in order, parent first, against the same context map. A parent
        // operand returning something that is not an ICategory fails here with ClassCastException.
        ICategory parentCat = this.m_iopParentCat != null ? (ICategory)this.m_iopParentCat.invoke(a_hmContext) : null;
        String name = this.m_iopName != null ? (String)this.m_iopName.invoke(a_hmContext) : null;
        // The result of execute is returned as is, with no conversion.
        Object result = execute(a_hmContext, parentCat, name);
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,tjpInvoke);
        return result;
      }
      catch (Exception e)
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,tjpInvoke);

throw e;
      }
    }
    catch (Exception e)
    {
   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

throw e;
    }
  }
  
  /**
   * Being static, execute can be called both by _invoke and by the source text getJava produces,
   * which needs no instance. Its tracing hook is the variant that takes no target object.
   */
  public static Object execute(HashMap a_hmContext, ICategory a_iparentCat, String a_sName)
    throws AustinException
  {
    try
    {
      try
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute,null,null,new Object[]{a_hmContext,a_iparentCat,a_sName}));
        // A null parent or name is passed straight through, so how such values are handled is
        // decided by removeChildCategory.
        Object result = ScriptOperationsCategory.removeChildCategory(a_hmContext, a_iparentCat, a_sName);
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,tjpExecute);
        return result;
      }
      catch (Exception e)
      {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,tjpExecute);

throw e;
      }
    }
    catch (Exception e)
    {
   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

throw e;
    }
  }
  
  @Override
  public String getReturnType()
  {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpGetReturnType,this,this));

// The return type reported for this operation is null, and the tracing hook receives that null.
String str=null;
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null,tjpGetReturnType);
    return str;
  }
  
  @Override
  public String getJava()
  {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpGetJava,this,this));

    // Each operand contributes its own Java text. For example, operand text p and "x" produce
    // GenRemoveChildCategoryOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ICategory) p, (java.lang.String) "x"). A variable named
    // hmContext must be in scope wherever this text is placed.
    String parentCat = this.m_iopParentCat == null ? "null" : this.m_iopParentCat.getJava();
    String name = this.m_iopName == null ? "null" : this.m_iopName.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenRemoveChildCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) " + parentCat + ", (java.lang.String) " + name + ")");
    String result = sb.toString();
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,tjpGetJava);
    return result;
  }
  
  @Override
  public HashSet getImports()
  {
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(tjpGetImports,this,this));

    // The ICategory type name is added so the cast in getJava's text resolves. Because the set is
    // a HashSet, adding a name that is already present changes nothing.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.ICategory");
 if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs,tjpGetImports);
    return hs;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable escape without a throws clause. The declared
    // RuntimeException return type lets callers write throw sneakyThrow(t), but the method never
    // actually returns.
    throw (T) thrown;
  }
}

/*
 * Runs a script operation that collects a category set from a category tree at a given level, with
 * an optional read-only flag. _init must run first: it stores the child operations for the tree,
 * the level and the flag. _invoke then evaluates those child operations against the context map
 * and passes the results to the static execute. execute takes the AustinContext from the same map
 * and hands everything to ScriptOperationsCategory.getCategorySetByLevel. getJava and getImports
 * describe the same call as Java source text, and each operation method reports entry and exit to
 * tracing hooks when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategorySetByLevelOperation extends COperation {
private static Logger logger;
/**
 * Child operation whose result is cast to ICategoryTree. When it is null, _invoke passes a null
 * tree and getJava writes the text null.
 */
protected IOperation m_iopCtr;
protected IOperation m_iopLevel;
/**
 * Optional third operand. It stays null when _init gets two or fewer entries, so _invoke passes a
 * null Boolean and getJava renders "(Boolean) null".
 */
protected IOperation m_iopBReadOnly;
static Class cachedClass;
/**
 * Static join point descriptors set in the static block, one per traced method: 0 is the
 * constructor, then _init, _invoke, execute, getReturnType, getJava and getImports in that order.
 */
private static final JoinPoint.StaticPart ajc$tjp_0;
private static final JoinPoint.StaticPart ajc$tjp_1;
private static final JoinPoint.StaticPart ajc$tjp_2;
private static final JoinPoint.StaticPart ajc$tjp_3;
private static final JoinPoint.StaticPart ajc$tjp_4;
private static final JoinPoint.StaticPart ajc$tjp_5;
private static final JoinPoint.StaticPart ajc$tjp_6;

  public GenGetCategorySetByLevelOperation() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));

    // All three operands start empty; only _init fills them, so calling _invoke before _init
    // passes nulls throughout.
    m_iopCtr = null;
    m_iopLevel = null;
    m_iopBReadOnly = null;
  }

/**
 * al must hold at least two IOperation entries: index 0 is the tree and index 1 the level. Fewer
 * entries make get throw, and other element types fail the cast. A size-2 list leaves the
 * read-only operand null, a size-3 list sets it, and any further entries are ignored.
 */
protected void _init(ArrayList al) throws AustinException {
// The inner catch sends the exception to the after-throwing hook only when tracing is enabled. The
// outer catch always passes it to WPCAllExceptionTracing. Both rethrow the same exception, so the
// caller still receives the original failure.
try { try { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));

      m_iopCtr = (IOperation)al.get(0);
      m_iopLevel = (IOperation)al.get(1);
      
      if (al.size() > 2)
        m_iopBReadOnly = (IOperation)al.get(2);
        
      if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
  
  } catch (Exception e) { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1); throw e; } }
  catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; } }

protected Object _invoke(HashMap hmContext) throws AustinException {
try { try { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));

    // The operands are evaluated in order (tree, level, flag) against the same map, and each
    // result is cast. A child that returns the wrong type throws ClassCastException before execute
    // runs.
    ICategoryTree ctr = m_iopCtr!=null ? (ICategoryTree) m_iopCtr.invoke(hmContext) : null;
    Integer level = m_iopLevel!=null ? (Integer) m_iopLevel.invoke(hmContext) : null;
    Boolean bReadOnly = m_iopBReadOnly!=null ? (Boolean) m_iopBReadOnly.invoke(hmContext) : null;
    Object result = execute(hmContext, ctr, level, bReadOnly);
      if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
  
 return result; }  catch (Exception e) { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2); throw e; } }
  catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; } } 

/**
 * Static, so the text built by getJava can call it directly without an instance. Null arguments
 * are passed on unchanged, and the delegate's result is returned as is.
 */
public static Object execute(HashMap hmContext, ICategoryTree ctr, Integer level, Boolean bReadOnly) throws AustinException {
try { try { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, ctr, level, bReadOnly }));

    // When the map has no entry under CTX_ENUM.db, HashMap.get yields null and that null is what
    // the delegate receives.
    AustinContext act = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Object result = ScriptOperationsCategory.getCategorySetByLevel(hmContext, ctr, level, bReadOnly, act);
      if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
  
 return result; } catch (Exception e) { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3); throw e; } }
  catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; } } 

/**
 * Names no return type: once the tracing hooks have run, it always returns null.
 */
public String getReturnType() { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));

    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
 return null; }

public String getJava() { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));

    // A missing operand becomes the literal text null, so the generated call always has four
    // arguments.
    String ctr = m_iopCtr==null ? "null" : m_iopCtr.getJava();
    String level = m_iopLevel==null ? "null" : m_iopLevel.getJava();
    String bReadOnly = m_iopBReadOnly==null ? "null" : m_iopBReadOnly.getJava();
    StringBuffer sb = new StringBuffer();
    // For operands rendering as a and b with no flag, this produces
    // "GenGetCategorySetByLevelOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ICategoryTree) a, (Integer) b, (Boolean) null)". The
    // generated code relies on a variable named hmContext being in scope.
    sb.append("GenGetCategorySetByLevelOperation.execute(hmContext" + " , " + "(com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr + ", " +"(Integer) "+level + ", " +"(Boolean) "+bReadOnly +")" );
 String resultstr =  sb.toString(); if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultstr, ajc$tjp_5);
  
 return resultstr; } 

public HashSet getImports() { if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));

    // Adds the ICategoryTree type name to the set obtained from COperation.getImports and returns
    // that same set object rather than a new one.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.ICategoryTree"); HashSet result = hs; if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
  
 return result; }

  static { try { Factory factory = new Factory("GenGetCategorySetByLevelOperation.java",Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation"));ajc$tjp_0=factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "", "", ""), 31);ajc$tjp_1=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);ajc$tjp_2=factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 54);ajc$tjp_3=factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.Integer:java.lang.Boolean:", "hmContext:ctr:level:bReadOnly:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 70);ajc$tjp_4=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "", "", "", "java.lang.String"), 87);ajc$tjp_5=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "", "", "", "java.lang.String"), 92);ajc$tjp_6=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategorySetByLevelOperation", "", "", "", "java.util.HashSet"), 108);logger = Logger.getLogger(GenGetCategorySetByLevelOperation.class.getName()); } catch (Throwable thrown) { throw rethrow(thrown); } } private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; } }

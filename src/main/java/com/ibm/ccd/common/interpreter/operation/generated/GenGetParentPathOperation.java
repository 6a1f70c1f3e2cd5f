/*
 * Wraps a one-operand script operation that takes a path string and returns its parent path,
 * computed by StringUtils.getParentPath. _init keeps the single child operation from the argument
 * list. _invoke evaluates that child against the context map, casts the result to String and
 * passes it to the static execute, which does the work. getJava emits Java text that calls the
 * same static execute, and getReturnType and getImports describe that text. The constructor and
 * every method except rethrow$ run tracing hooks that fire only when WPCAllTracing.ajc$if_1() is
 * true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetParentPathOperation extends COperation {

  private static Logger logger;
  
  /**
   * Child operation that yields the path string. It is null until _init runs, and both _invoke and
   * getJava treat null as an absent argument.
   */
  protected IOperation m_iopS;

  /**
   * Static join-point descriptors, one per traced member. They are built once in the static
   * initializer and reused by every tracing call, so no hook rebuilds signature data.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  // tracing join points, one per traced member
  static {
    // Any failure here is rethrown unchanged through rethrow$. This includes Class.forName not
    // finding the class, so a checked exception can leave the static block without being declared.
    try {
      // Factory binds the descriptors below to this class. Each makeSJP pairs a join-point kind
      // with a signature built from the name, parameter types, parameter names, exception types
      // and return type.
      Factory factory = new Factory("GenGetParentPathOperation.java",
          Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation", "", "", ""), 31);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
          43);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation",
          "java.util.HashMap:java.lang.String:", "hmContext:s:", "com.ibm.ccd.common.error.AustinException:",
          "java.lang.Object"), 55);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation", "", "", "",
          "java.lang.String"), 70);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation", "", "", "",
          "java.lang.String"), 75);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetParentPathOperation", "", "", "",
          "java.util.HashSet"), 87);
      logger = Logger.getLogger(GenGetParentPathOperation.class.getName());
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  public GenGetParentPathOperation() {
    // The implicit COperation constructor has already run by this point. The before-hook runs only
    // when tracing is enabled.
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));

    this.m_iopS = null;
  }
  
  @Override
  protected void _init(ArrayList al) throws AustinException {
    // There are two nested try blocks. The inner one reports to the non-sensitive tracer only when
    // tracing is on, and the outer one always reports to the exception tracer. Both rethrow the
    // same exception object, so callers see it unchanged.
    try {
    try {if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al)); 

          // Only the first argument is kept and extra entries are ignored. An empty list throws
          // IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException. A
          // null element is stored as-is and later treated as a missing argument.
          this.m_iopS = (IOperation) al.get(0);
          
  // This hook is reached only when the assignment above succeeded.
  if(WPCAllTracing.ajc$if_1())WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
  } 

  catch (Exception ex)
  {
  
   if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);  throw ex; }  
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  
  }
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    try {
    try {if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext)); 

          String s;
          
          // The child is re-evaluated with the given context map on every invocation, so no result
          // is kept between calls.
          if (this.m_iopS != null)
          {
          // A child result that is not a String throws ClassCastException here. A null result
          // passes through as null.
          String p0 = (String) this.m_iopS.invoke(hmContext);
          
          s = p0;
          }
          else
          {
          s = null;
          }
          
          // Delegating to the static execute keeps interpreted evaluation on the same code that
          // the text from getJava calls.
          Object returnObj = execute ( hmContext , s );
          
  if(WPCAllTracing.ajc$if_1())WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, ajc$tjp_2);
  return returnObj;
  } 

  catch (Exception ex)
  {
  
   if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);  throw ex; }  
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  
  }
  
  /**
   * Static so that generated Java can call it directly with the context map and an
   * already-evaluated string. In this body hmContext is only handed to the tracing hook. The
   * result is whatever StringUtils.getParentPath returns for s, including when s is null.
   */
  public static Object execute ( HashMap hmContext, String s) throws AustinException {
    try {
    try {if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, s)); 
  String str = StringUtils.getParentPath(s);
  String ret=str;
if(WPCAllTracing.ajc$if_1())WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
return ret;

  }
  
  catch (Exception ex)
  {
    
 if(WPCAllTracing.ajc$if_1())    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( ex, ajc$tjp_3); throw ex; }
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  @Override
  public String getReturnType()
  {
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this)); 
    // Fixed result type name, independent of the operand. retCpy is the reference handed to the
    // tracing hook, and ret is the value returned.
    String ret = "java.lang.String"; 
    String retCpy=ret; 
if(WPCAllTracing.ajc$if_1())WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_4);
return ret;  }
  
  
  @Override
  public String getJava()
  {
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    
    // A missing child is rendered as the literal null, so the emitted call passes a cast null to
    // execute.
    String iopS = (m_iopS == null) ? "null" : m_iopS.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    
    // If the child's getJava returns x, the text is GenGetParentPathOperation.execute(hmContext ,
    // (String) x). With no child it is GenGetParentPathOperation.execute(hmContext , (String)
    // null). Either way the text relies on a variable named hmContext where it is placed.
    sb.append("GenGetParentPathOperation" + ".execute(hmContext" + " , (String) " + iopS + ")");
    
    
    
    
    String ret = sb.toString();
    String retCpy = ret;
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_5);
    return ret;
    
  }
  
  @Override
  public HashSet getImports()
  {
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    
    // Starts from the base class's import set and adds the com.ibm.ccd.common.util wildcard in
    // place. Because it is a HashSet, a repeated add leaves it unchanged.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.util.*");
    
    HashSet ret = hs; 
    HashSet retCpy = hs;
    
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_6);
    return ret;
  }
  
  /**
   * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so the
   * compiler accepts the throw and the original object is thrown at runtime. The RuntimeException
   * return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
 
}

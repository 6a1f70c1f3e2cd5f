/*
 * Wraps a one-operand script operation that takes a category and returns whatever
 * ScriptOperationsCategory.getPathValue gives for it. _init keeps the single child operation, and
 * _invoke evaluates it against the context map and casts the result to ICategory. The static
 * execute then takes the AustinContext stored in that map and delegates. getJava emits Java text
 * calling the same static execute, and getReturnType and getImports describe that text. The
 * constructor and every method except rethrow$ run tracing hooks gated by
 * WPCAllTracing.ajc$if_1(). The methods with try blocks also always report exceptions to the
 * exception tracer.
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

public class GenGetPathValueOperation extends COperation {

  private static Logger logger;
  
  /**
   * Child operation that yields the category. It stays null until _init stores the first argument,
   * and a null child means execute receives a null category.
   */
  protected IOperation m_iopCat;

  /**
   * One descriptor per traced member, built once below and shared by all calls to the tracing
   * hooks.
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
    // A checked failure such as ClassNotFoundException escapes the static block through rethrow$
    // without being wrapped first.
    try {
      Factory factory = new Factory("GenGetPathValueOperation.java",
          Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation", "", "", ""), 29);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation", "java.util.HashMap:",
          "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation",
          "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:cat:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation", "", "", "",
          "java.lang.String"), 70);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation", "", "", "",
          "java.lang.String"), 75);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetPathValueOperation", "", "", "",
          "java.util.HashSet"), 87);
      logger = Logger.getLogger(GenGetPathValueOperation.class.getName());
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  public GenGetPathValueOperation() {
    // The before-hook fires only with tracing on, and it runs after the implicit COperation
    // constructor.
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));

    this.m_iopCat = null;
  }
  
  @Override
  protected void _init(ArrayList al) throws AustinException {
    // The inner catch traces the exception only when tracing is enabled. The outer catch always
    // passes it to the exception tracer. Both rethrow the same object.
    try {
    try {if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al)); 

          // Only the first element of the list is used. An empty list throws
          // IndexOutOfBoundsException, and an element of another type throws ClassCastException.
          this.m_iopCat = (IOperation) al.get(0);
          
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

          ICategory cat;
          
          // With no child, the category is null and execute is still called with it.
          if (this.m_iopCat != null)
          {
          // The child runs with the same context map on each call. A result that is not an
          // ICategory throws ClassCastException, while null passes through.
          ICategory p0 = (ICategory) this.m_iopCat.invoke(hmContext);
          
          cat = p0;
          }
          else
          {
          cat = null;
          }
          
          // The same static execute is the target of the text that getJava builds.
          Object returnObj = execute ( hmContext , cat );
          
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
   * Static so that generated Java can call it with the context map and an already-evaluated
   * category. The category may be null here.
   */
  public static Object execute ( HashMap hmContext, ICategory cat) throws AustinException {
    try {
    try {if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, cat)); 
  // The context is looked up under ScriptContextEnum.CTX_ENUM.db. If the map has no such entry,
  // ctx is null and is passed on as null. A stored value of another type throws
  // ClassCastException.
  AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
  // The whole map, the category and the context all go to getPathValue. Its result is returned
  // untouched as an Object.
  Object obj = ScriptOperationsCategory.getPathValue(hmContext,cat,ctx);
  Object ret=obj;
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
      // Fixed result type name reported for this operation, independent of the operand. retCpy
      // goes to the tracing hook and ret is returned.
      String ret = "java.lang.String"; 
      String retCpy=ret; 
 if(WPCAllTracing.ajc$if_1())WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_4);
 return ret;  }
  
  
  @Override
  public String getJava()
  {
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    
    // An absent child becomes the literal null in the emitted text.
    String iopCat = (m_iopCat == null) ? "null" : m_iopCat.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    
    // If the child's getJava returns c, the text is GenGetPathValueOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ICategory) c). With no child it ends in
    // (com.ibm.ccd.content.interfaces.ICategory) null). The text assumes a variable named
    // hmContext where it is placed.
    sb.append("GenGetPathValueOperation" + ".execute(hmContext" + " , (com.ibm.ccd.content.interfaces.ICategory) " + iopCat + ")");
    
    
    
    
    String ret = sb.toString();
    String retCpy = ret;
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_5);
    return ret;
    
  }
  
  @Override
  public HashSet getImports()
  {
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    
    // Returns the base class's import set unchanged. The cast in getJava's text names ICategory by
    // its fully qualified name, so no import is added for that type.
    HashSet hs = super.getImports();
    
    HashSet ret = hs; 
    HashSet retCpy = hs;
    
    if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retCpy, ajc$tjp_6);
    return ret;
  }
  
  /**
   * Lets a checked Throwable be thrown undeclared. The unchecked cast to T is erased, so the
   * original object is thrown as is. The return type only allows the throw rethrow$(...) form.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
 
}

/*
 * Exposes reading a double from a search result set as an interpreter operation with two
 * arguments. _init stores two child operations, one for the result set and one for the column
 * index. _invoke evaluates them in that order against the script context map and hands both values
 * to the static execute. execute reads the column through SearchResultSet.getDouble and boxes the
 * value as a Double. getJava emits a call to the same execute, and getImports adds the
 * SearchResultSet import that the emitted casts need. As in the other generated operations,
 * tracing advice wraps each method only while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDoubleOperation extends COperation {
  
  static Class class$0;    
    
  /**
   * Join point descriptors, one per traced member in declaration order, set once in the static
   * initializer and shared by all instances.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  private static Logger logger;

  // Members
  protected IOperation m_iopSearchResultSet;
  /**
   * Child operations for the result set and the column index, filled by _init from list positions
   * 0 and 1. Both stay null until _init runs.
   */
  protected IOperation m_iopColumnIndex;
  
  // Constructor
  public GenGetDoubleOperation() {
    super();
    if (WPCAllTracing.ajc$if_1()) {
      JoinPoint jp_5 = Factory.makeJP(ajc$tjp_0, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
    }
    m_iopSearchResultSet = null;
    // Both children begin unset, so _invoke or getJava called before _init works with null values.
    m_iopColumnIndex = null;
  }
  
  /** init operation with list of objects
   * 
   * @param al
   * @throws AustinException
   */
  protected void _init(ArrayList al) throws AustinException
  {
    try {
    // The inner handler feeds the per-method tracing advice and the outer one the
    // exception-tracing aspect; each rethrows, so the caller still gets the original exception.
    try {
      if (WPCAllTracing.ajc$if_1()) {
        JoinPoint jp_4 = Factory.makeJP(ajc$tjp_1, this, this, al);
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_4);
      }
  
      m_iopSearchResultSet = (IOperation) (IOperation)al.get(0);
      // A list with only one element sets m_iopSearchResultSet and then throws
      // IndexOutOfBoundsException here, leaving the operation half initialized. A list with no
      // elements fails on the line above instead.
      m_iopColumnIndex = (IOperation) (IOperation)al.get(1);
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
      }
    }
    catch(Exception e) {
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
      }
      throw e;
    }
    }
    catch(Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
    return;
  }
  
  /** invoke the operation
   * 
   * @param hmContext
   * @return the result of execute
   * @throws AustinException
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try {
    try {
      if (WPCAllTracing.ajc$if_1()) {
        JoinPoint jp_4 = Factory.makeJP(ajc$tjp_2, this, this, hmContext);
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_4);
      }
    
      // The result-set child is evaluated before the column child, so any side effects happen in
      // that order. Its value must be a SearchResultSet or the cast throws ClassCastException.
      SearchResultSet searchResultSet = 
        (m_iopSearchResultSet != null)? 
        (SearchResultSet)m_iopSearchResultSet.invoke(hmContext):null;
      // The column child must return an Integer; a Long or a String fails the cast rather than
      // being converted.
      Integer columnIndex = 
        (m_iopColumnIndex != null)? 
        (Integer)m_iopColumnIndex.invoke(hmContext):null;
    
      // A missing child passes null for its argument, and execute does not guard against it.
      Object result = execute(hmContext, searchResultSet, columnIndex);
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
      }
      return result;
    
    }
    catch(Exception e) {
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
      }
      throw e;
    }
    }
    catch(Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /** reads a double from the given column of the search result set
   * 
   * @param hmContext
   * @param searchResultSet
   * @param columnIndex
   * @return Double of searchResultSet.getDouble(columnIndex)
   * @throws AustinException
   */
  public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex ) throws AustinException
  {
    try {
    try {
      if (WPCAllTracing.ajc$if_1()) {
        // With three arguments the array form of makeJP is used. The two nulls stand for the
        // missing this and target of a static method.
        JoinPoint jp_5 = Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, new Object[] {hmContext, searchResultSet, columnIndex});
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp_5);
      }
       
    // A null result set, or a null columnIndex when unboxed by intValue(), throws
    // NullPointerException, which both handlers record and rethrow. Otherwise the primitive from
    // getDouble(columnIndex) is boxed, so a column holding 2.5 returns the Double 2.5.
    Object result = new Double(searchResultSet.getDouble(columnIndex.intValue()));
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
    }
    return result;
    
    }
    catch(Exception e) {
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
      }
      throw e;
    }
    }
    catch(Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /** get the return type of the operation
   * 
   * @return String
   */
  public String getReturnType() 
  {
    if (WPCAllTracing.ajc$if_1()) {
      JoinPoint jp_5 = Factory.makeJP(ajc$tjp_4, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
    }
    

    // Always null, and the tracing advice records that null return.
    String result = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
    }
    return result;
  }
  
  /** return the java representation of the operation
   * 
   * @return java
   */
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      JoinPoint jp_5 = Factory.makeJP(ajc$tjp_5, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
    }
    String java;
    // The literal text null keeps the emitted call well formed when a child is missing.
    String m_iopSearchResultSetJava = "null";
    String m_iopColumnIndexJava = "null";
    if(m_iopSearchResultSet != null) {
      m_iopSearchResultSetJava = m_iopSearchResultSet.getJava() ;
    }
    if(m_iopColumnIndex != null) {
      m_iopColumnIndexJava = m_iopColumnIndex.getJava() ;
    }
    
    StringBuffer sb = new StringBuffer();
    // For children rendering as r and c, the output is GenGetDoubleOperation.execute(hmContext ,
    // (SearchResultSet) r, (Integer) c). The surrounding generated code must declare hmContext.
    sb.append("GenGetDoubleOperation.execute(hmContext , (SearchResultSet) "+m_iopSearchResultSetJava + ", (Integer) "+m_iopColumnIndexJava+")");
    java = sb.toString();
    
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
    }
    return java;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      JoinPoint jp_5 = Factory.makeJP(ajc$tjp_6, this, this);
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp_5);
    }
    HashSet myImports = super.getImports();
    // The emitted code casts to SearchResultSet, so that class is added to the set obtained from
    // the parent before it is returned. Adding a name already present has no effect because the
    // result is a set.
    myImports.add("com.ibm.ccd.search.query.SearchResultSet");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(myImports, ajc$tjp_6);
    }
    return myImports;
  }

	static {
    try {
        // A ClassNotFoundException from Class.forName cannot be declared by a static initializer,
        // so any Throwable is handed to rethrow.
        Factory factory = new Factory("GenGetDoubleOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation"));
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "", "", ""), 31);
        // The first makeMethodSig argument is the Java modifier bits: 1 is public, 4 is protected
        // and 9 is public static.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:", "hmContext:searchResultSet:columnIndex:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "", "", "", "java.lang.String"), 76);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "", "", "", "java.lang.String"), 81);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDoubleOperation", "", "", "", "java.util.HashSet"), 95);
        logger = Logger.getLogger(GenGetDoubleOperation.class.getName());
	}
	catch(Throwable thrown) {
        throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the erased T lets the original throwable escape without wrapping or
    // declaring it.
    throw (T) thrown;
  }
  
}

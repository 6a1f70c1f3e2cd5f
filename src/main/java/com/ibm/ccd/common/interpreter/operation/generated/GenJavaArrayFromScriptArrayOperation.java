/*
 * Wraps a script operation that turns a script array, held as a Map, into a typed Java array.
 * _invoke evaluates the two child operations against the context and passes the results to the
 * static execute, which hands them to ReflectionUtils. getJava emits source that calls the same
 * execute with each child's own generated Java, so interpreted and generated code reach one
 * method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class GenJavaArrayFromScriptArrayOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenJavaArrayFromScriptArrayOperation.class.getName());

  /**
   * Script Array
   */
  protected IOperation m_iopScriptArray = null;

  /**
   * Java Class name string
   */
  protected IOperation m_iopType = null;

  public GenJavaArrayFromScriptArrayOperation()
  {
    super();
  }

  @Override protected void _init(ArrayList al) throws AustinException
  {
    // Precondition: the list needs at least two entries, or get throws; index 0 supplies the array
    // and index 1 the class name.
    m_iopScriptArray = (IOperation) al.get(0);
    m_iopType = (IOperation) al.get(1);
  }

  @Override protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A missing child gives a null argument rather than an error, while a child result that is not
    // a Map or String fails this cast.
    Map arg1 = (m_iopScriptArray != null ? (Map) m_iopScriptArray.invoke(hmContext) : null);
    String arg2 = (m_iopType != null ? (String) m_iopType.invoke(hmContext) : null);
    return execute(hmContext,arg1,arg2);
  }

  /**
   * This method creates a typed java array from the specified
   * scripting environment array.
   * @param hmContext environmental context
   * @param scriptArray Script array
   * @param type Java class name string
   * @returns Returns typed Java array
   * @throws AustinException Throws exception
   */
  public static Object execute(HashMap hmContext, Map scriptArray, String type) throws AustinException
  {
    return com.ibm.ccd.common.reflect.impl.ReflectionUtils.javaArrayFromScriptArray(scriptArray,type);
  }

  @Override public String getReturnType() {
    return null;
  }

  @Override public String getJava()
  {
    String p_scriptArray = (m_iopScriptArray == null ? "null" : m_iopScriptArray.getJava());
    String p_type = (m_iopType == null ? "null" : m_iopType.getJava());

    StringBuffer sb = new StringBuffer();
    // The emitted call relies on a variable named hmContext being in scope where the generated
    // code runs.
    sb.append("GenJavaArrayFromScriptArrayOperation.execute(hmContext ");
    sb.append(", (java.util.Map) ");
    sb.append(p_scriptArray);
    sb.append(", (String) ");
    sb.append(p_type);
    sb.append(")");
    return sb.toString();
  }

  @Override public java.util.HashSet getImports()
  {
    HashSet hs = super.getImports();
    // Lets the generated source resolve ReflectionUtils by its short name.
    hs.add("com.ibm.ccd.common.reflect.impl.ReflectionUtils");
    return hs;
  }
}

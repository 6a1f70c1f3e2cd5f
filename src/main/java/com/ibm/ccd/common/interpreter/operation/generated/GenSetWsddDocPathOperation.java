package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWsddDocPathOperation extends COperation
{
  
  
  
  /**
   * Logging
   */
  @SuppressWarnings("hiding")
  private static Logger logger = Logger.getLogger(GenSetWsddDocPathOperation.class.getName());
  /**
   * Operation yielding the web service
   */
  protected IOperation m_iopWbs;
  /**
   * Operation yielding the WSDD document path
   */
  protected IOperation m_iopWsddDocPath;
  
  { // instance initializer
    m_iopWbs = null;
    m_iopWsddDocPath = null;
  }
  
  /**
   * Constructor
   */
  public GenSetWsddDocPathOperation()
  {
    super();
  }
  
  /**
   * init
   * @param al
   * @throws AustinException
   */
  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // al must hold at least two entries, the web service operand first and the path operand
    // second. A shorter list makes get throw.
    m_iopWbs = (IOperation) al.get(0);
    m_iopWsddDocPath = (IOperation) al.get(1);
  }
  
  /**
   * invoke
   * @param hmContext
   * @return
   * @throws AustinException
   */
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
        	
    // An absent operand passes null on instead of failing. An operand yielding another type throws
    // ClassCastException here.
    WebService wbs = (m_iopWbs != null) ? (WebService)m_iopWbs.invoke(hmContext) : null;
    String wsddDocPath = (m_iopWsddDocPath != null) ? (String)m_iopWsddDocPath.invoke(hmContext) : null;
    
    return GenSetWsddDocPathOperation.execute(hmContext, wbs, wsddDocPath );
  }
  
  /**
   * for dynamic code generation
   * @return the result of setting the WSDD document path
   */
  public static Object execute(HashMap hmContext, WebService wbs, String wsddDocPath) throws AustinException
  {
    // Static, so generated Java can call it without an instance. Interpreted and generated runs
    // both end here.
    return ScriptOperationsWebservices.setWsddDocPath(hmContext, wbs, wsddDocPath);
  }
  
  /**
   * Get return type
   * @return
   */
  public String getReturnType()
  {
    
    return null;
  }
  
  /**
   * get Java code to represent this element
   * @return
   */
  public String getJava()
  {
    String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
    String wsddDocPath = (m_iopWsddDocPath == null) ? "null" : m_iopWsddDocPath.getJava();
    
    StringBuffer sb = new StringBuffer();
    // Argument order and casts must match execute. A missing operand is written as the literal
    // null, and the emitted code needs a variable named hmContext in scope.
    sb.append("GenSetWsddDocPathOperation.execute(hmContext ," + " (WebService) "+ wbs + ", (String) "+ wsddDocPath + ")");
    return sb.toString();
  }
  
  /**
   * Retrieve a list of any import statements required to make on this
   * class in order to generate Java code.
   * @return - a HashSet containing a list if imports required for the generated code  
   */
  @Override
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    
    // Needed so the WebService cast in the emitted Java resolves.
    hs.add("com.ibm.ccd.connectivity.common.*");
    
    return hs;
  }
}

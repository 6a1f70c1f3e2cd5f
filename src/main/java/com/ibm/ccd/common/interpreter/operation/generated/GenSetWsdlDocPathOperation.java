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

public class GenSetWsdlDocPathOperation extends COperation
{
  
  
  
  /**
   * Logging
   */
  @SuppressWarnings("hiding")
  private static Logger logger = Logger.getLogger(GenSetWsdlDocPathOperation.class.getName());
  /**
   * Operation yielding the web service
   */
  protected IOperation m_iopWbs;
  /**
   * Operation yielding the WSDL document path
   */
  protected IOperation m_iopWsdlDocPath;
  
  { // instance initializer
    m_iopWbs = null;
    m_iopWsdlDocPath = null;
  }
  
  /**
   * Constructor
   */
  public GenSetWsdlDocPathOperation()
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
    m_iopWsdlDocPath = (IOperation) al.get(1);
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
    String wsdlDocPath = (m_iopWsdlDocPath != null) ? (String)m_iopWsdlDocPath.invoke(hmContext) : null;
    
    return GenSetWsdlDocPathOperation.execute(hmContext, wbs, wsdlDocPath );
  }
  
  /**
   * for dynamic code generation
   * @return the result of setting the WSDL document path
   */
  public static Object execute(HashMap hmContext, WebService wbs, String wsdlDocPath) throws AustinException
  {
    // Static, so generated Java can call it without an instance. Interpreted and generated runs
    // both end here.
    return ScriptOperationsWebservices.setWsdlDocPath(hmContext, wbs, wsdlDocPath);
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
    String wsdlDocPath = (m_iopWsdlDocPath == null) ? "null" : m_iopWsdlDocPath.getJava();
    
    StringBuffer sb = new StringBuffer();
    // Argument order and casts must match execute. A missing operand is written as the literal
    // null, and the emitted code needs a variable named hmContext in scope.
    sb.append("GenSetWsdlDocPathOperation.execute(hmContext ," + " (WebService) "+ wbs + ", (String) "+ wsdlDocPath + ")");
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

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsPerf;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenStopTimerOperation extends COperation{
  
  private static Logger logger = Logger.getLogger(GenStopTimerOperation.class.getName());

  /**
   * Operand operation that yields the timer
  **/
  protected IOperation m_iopTimer = null;

  static Class classRef = null;

  public GenStopTimerOperation() {
   super();
  
  }

  /**
  * _init: Initialize the operation object with its operand operation
  * @param al
  * @throws AustinException 
  **/

  protected void _init(ArrayList al) throws AustinException  
  { 

    // Only the first operand is kept. An empty list throws IndexOutOfBoundsException.
    m_iopTimer = (IOperation) al.get(0);
  }

  /**
  * _invoke: Invokes the operation with the given hashmap for its parameters
  * @param hmContext 
  * @return java.lang.Object 
  **/
  protected Object _invoke(HashMap hmContext) throws AustinException  
  { 

    // With no operand, a null timer reaches stopTimer rather than failing here.
    AustinTimer timer = ((m_iopTimer == null) ? (AustinTimer) null : (AustinTimer) m_iopTimer.invoke(hmContext));

    return execute(hmContext,timer);

  }

  /**
  * execute for a static operation 
  * @param hmContext 
  * @param timer 
  * @return java.lang.Object 
  * @throws AustinException 
  **/
  public static Object execute(HashMap hmContext,AustinTimer timer) throws AustinException  
  { 


    return ScriptOperationsPerf.stopTimer(hmContext,timer);

  }

  /**
  * getReturnType: Get the java return type for this operation 
  * @return java.lang.String 
  **/

  public String getReturnType() 
  {
    return null;
  };

  /**
  * getJava: Java code corresponding to this operation in java 
  * @return java.lang.String 
  **/

  public String getJava() 
  {
    String sTimer = ((m_iopTimer == null) ? "null" : m_iopTimer.getJava());


    StringBuffer buf = new StringBuffer();
    // The generated call must stay in step with execute's parameters. The fully qualified cast
    // makes the operand's expression type as AustinTimer.
    buf.append("GenStopTimerOperation.execute(hmContext , (com.ibm.ccd.perf.common.AustinTimer) " + sTimer + ")");
    return buf.toString();
  };

  /**
  *  getImports 
  * @return java.util.HashSet 
  **/
  public HashSet getImports() 
  {
    HashSet hs = super.getImports();


    // No imports are added beyond the base set, since the generated call names the timer type in
    // full.
    return hs;
  };
}

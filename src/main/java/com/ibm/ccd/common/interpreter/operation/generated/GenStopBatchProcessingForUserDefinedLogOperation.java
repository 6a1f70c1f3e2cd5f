package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenStopBatchProcessingForUserDefinedLogOperation extends COperation{
  
  private static Logger logger = Logger.getLogger(GenStopBatchProcessingForUserDefinedLogOperation.class.getName());

  /**
   * Operand operation that yields the user defined log
  **/
  protected IOperation m_iopUdl = null;

  static Class classRef = null;

  public GenStopBatchProcessingForUserDefinedLogOperation() {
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
    m_iopUdl = (IOperation) al.get(0);
  }

  /**
  * _invoke: Invokes the operation with the given hashmap for its parameters
  * @param hmContext 
  * @return java.lang.Object 
  **/
  protected Object _invoke(HashMap hmContext) throws AustinException  
  { 

    // With no operand, a null log is passed to execute rather than raising an error here.
    UserDefinedLog udl = ((m_iopUdl == null) ? (UserDefinedLog) null : (UserDefinedLog) m_iopUdl.invoke(hmContext));

    return execute(hmContext,udl);

  }

  /**
  * execute for a static operation 
  * @param hmContext 
  * @param udl 
  * @return java.lang.Object 
  * @throws AustinException 
  **/
  public static Object execute(HashMap hmContext,UserDefinedLog udl) throws AustinException  
  { 

    // The batch set, log queues and context are read from hmContext. A missing key yields null,
    // which is passed on unchanged.
    ItemMergeSet items_batch = (ItemMergeSet) hmContext.get(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
    HashMap udls_batched = (HashMap) hmContext.get(ScriptContextEnum.UDL_DB_QUEUES_ENUM.db);
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsUserdefinedlog.stopBatchProcessingForUserDefinedLog(hmContext,udl,items_batch,udls_batched,ctx);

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
    // An absent operand is emitted as the literal null, matching the runtime null in _invoke.
    String sUdl = ((m_iopUdl == null) ? "null" : m_iopUdl.getJava());


    StringBuffer buf = new StringBuffer();
    // The generated text must match execute's signature and expects a variable named hmContext in
    // scope. The cast lets the operand's expression compile as a UserDefinedLog.
    buf.append("GenStopBatchProcessingForUserDefinedLogOperation.execute(hmContext , (com.ibm.ccd.content.common.UserDefinedLog) " + sUdl + ")");
    return buf.toString();
  };

  /**
  *  getImports 
  * @return java.util.HashSet 
  **/
  public HashSet getImports() 
  {
    HashSet hs = super.getImports();


    // Adds the content package to the base imports of the generated source.
    hs.add("com.ibm.ccd.content.common.*");
    return hs;
  };
}

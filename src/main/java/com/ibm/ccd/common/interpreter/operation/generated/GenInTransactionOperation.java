/*
 * Script operation that reports whether the database context bound to the calling thread is inside
 * a transaction. Interpreted calls go through _invoke to the static execute, and getJava emits
 * source that calls the same execute with the script's hmContext, so both paths share one
 * implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInTransactionOperation
  extends COperation
{
  private static com.ibm.ccd.common.logger.Logger logger = Logger.getLogger(GenInTransactionOperation.class.getName());
  
  public GenInTransactionOperation() {}
  
  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
  }
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    return execute(hmContext);
  }
  
  public static Object execute(HashMap hmContext)
    throws AustinException
  {
    AustinContext db = (AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
    // The answer comes from the thread-local resource rather than from hmContext, so it reflects
    // whichever thread runs execute.
    return ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
  }
  
  @Override
  public String getReturnType() {
    return "java.lang.Boolean";
  }
  
  @Override
  public String getJava() {
    StringBuffer sb = new StringBuffer();
    
    sb.append("GenInTransactionOperation.execute(hmContext )");
    
    return sb.toString();
  }
  
  @Override
  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
}

/*
 * Returns the current user's locale to scripts, and takes no arguments. _invoke and the Java
 * emitted by getJava both call the static execute. execute reads the context stored under the db
 * key of the script context map and hands both to ScriptOperationsLocale.getUserLocale.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserLocaleOperation extends COperation
{

  private static Logger logger = Logger.getLogger(GenGetUserLocaleOperation.class.getName());

  /**
   * The operation takes no arguments, so the list is ignored.
   */
  protected void _init(ArrayList al) throws AustinException
  {
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    return execute(hmContext);
  }

  public static Object execute(HashMap hmContext) throws AustinException
  {
   // hmContext must not be null, because get is called on it directly.
   AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);  

   return   ScriptOperationsLocale.getUserLocale(hmContext , ctx);   
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    StringBuffer sb = new StringBuffer();
    // The emitted call names hmContext, so the surrounding generated code must have a variable of
    // that name in scope.
    sb.append("GenGetUserLocaleOperation.execute(hmContext )");
    return sb.toString();
  }

  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    return hs;
  }
}

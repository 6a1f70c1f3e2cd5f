/*
 * Reports whether a user is enabled in a script. At run time _invoke evaluates the user operand
 * and hands the result to the static execute. getJava emits source that calls the same execute
 * directly, so interpreted and generated code share one rule.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserEnabledOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetUserEnabledOperation.class.getName());
  protected IOperation m_iopUser;
  
  public GenGetUserEnabledOperation()
  {
    this.m_iopUser = null;
  }
  
  /**
   * Only the first argument is kept as the operand that yields the user, and any later ones are
   * ignored; an empty list makes get(0) throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    this.m_iopUser = ((IOperation)al.get(0));
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    GenSecScuUser user = null;
    // Without an operand the user stays null and is still passed to execute.
    if (this.m_iopUser != null) {
      user = (GenSecScuUser)this.m_iopUser.invoke(hmContext);
    }
    Object output = execute(hmContext, user);
    
    return output;
  }
  
  public static Object execute(HashMap hmContext, GenSecScuUser user)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    
    // A user counts as enabled when the active flag is "Y"
    Object output = null;
    // The match is exact and case-sensitive: "Y" gives true, while "y", "N" or an empty flag gives
    // false.
    output = new Boolean(user.getActive().equals("Y"));
    return output;
  }
  
  public String getReturnType()
  {
    // Unlike the String-returning user operations, no return type is declared here.
    return null;
  }
  
  // Builds the Java source for a direct call to execute()
  public String getJava()
  {
    // With no operand the emitted call passes the literal null; if the operand emits u, the result
    // is GenGetUserEnabledOperation.execute(hmContext , (GenSecScuUser) u).
    String user = this.m_iopUser == null ? "null" : this.m_iopUser.getJava();
    
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetUserEnabledOperation.execute(hmContext , (GenSecScuUser) ").append(user).append(")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    // The gendb package is added so the GenSecScuUser cast in the emitted source resolves.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.gendb.*");
    return hs;
  }
}

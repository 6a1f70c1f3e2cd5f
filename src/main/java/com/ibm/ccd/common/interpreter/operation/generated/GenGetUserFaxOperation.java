/*
 * Fetches a user's fax value in a script. _invoke evaluates the single user operand and delegates
 * to the static execute. getJava emits a direct call to that same execute, and getImports supplies
 * the package the emitted cast needs.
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

public class GenGetUserFaxOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetUserFaxOperation.class.getName());
  protected IOperation m_iopUser;
  
  public GenGetUserFaxOperation()
  {
    this.m_iopUser = null;
  }
  
  /**
   * The first list element becomes the user operand and any further elements are dropped; an empty
   * list makes get(0) throw.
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
    if (this.m_iopUser != null) {
      // The operand's result is cast unchecked, so it must evaluate to a GenSecScuUser or a
      // ClassCastException follows.
      user = (GenSecScuUser)this.m_iopUser.invoke(hmContext);
    }
    Object output = execute(hmContext, user);
    
    return output;
  }
  
  public static Object execute(HashMap hmContext, GenSecScuUser user)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    
    // The fax value is returned as the user object supplies it, with no conversion, so execute
    // needs a non-null user.
    return user.getUserFax();
  }
  
  public String getReturnType()
  {
    // This declared String type matches the value that execute returns from getUserFax.
    return "java.lang.String";
  }
  
  // Builds the Java source for a direct call to execute()
  public String getJava()
  {
    // The literal null stands in when no operand was set, so the emitted call still compiles.
    String user = this.m_iopUser == null ? "null" : this.m_iopUser.getJava();
    
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetUserFaxOperation.execute(hmContext , (GenSecScuUser) ").append(user).append(")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.gendb.*");
    return hs;
  }
}

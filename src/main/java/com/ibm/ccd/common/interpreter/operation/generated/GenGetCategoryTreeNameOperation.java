/*
 * Returns the name of a category tree to a script. _init stores the first argument operation. Each
 * _invoke evaluates that operation against the script context to get the tree, then passes the
 * tree to the static execute. execute hands the tree and the database context to
 * ScriptOperationsCategory.getCategoryTreeName. getJava emits source for the same execute call, so
 * generated code and interpreted runs share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeNameOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetCategoryTreeNameOperation.class.getName());
  protected IOperation m_iopCtr;
  
  public GenGetCategoryTreeNameOperation()
  {
    this.m_iopCtr = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Needs at least one argument; with an empty list, ArrayList.get throws
    // IndexOutOfBoundsException.
    this.m_iopCtr = ((IOperation)al.get(0));
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    ICategoryTree ctr = null;
    // If _init never ran, ctr stays null and is passed to execute unchanged.
    if (this.m_iopCtr != null) {
      ctr = (ICategoryTree)this.m_iopCtr.invoke(hmContext);
    }
    Object obj = execute(hmContext, ctr);
    return obj;
  }
  
  public static Object execute(HashMap hmContext, ICategoryTree ctr)
    throws AustinException
  {
    // The database context is read from hmContext under the CTX_ENUM.db key; any other type stored
    // there makes the cast throw ClassCastException.
    AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Object obj = ScriptOperationsCategory.getCategoryTreeName(hmContext, ctr, austinContext);
    return obj;
  }
  
  public String getReturnType()
  {
    // Declares the result type as String.
    String retval = "java.lang.String";
    return retval;
  }
  
  /** Builds the Java source that calls {@link #execute} for this operation. */
  public String getJava()
  {
    // For an argument whose source is x, the result is
    // GenGetCategoryTreeNameOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ICategoryTree) x); with no argument, x is the literal null.
    String ctrJava = "null";
    if (this.m_iopCtr != null) {
      ctrJava = this.m_iopCtr.getJava();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategoryTreeNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctrJava + ")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    // Adds nothing to the base class imports.
    HashSet hs = super.getImports();
    return hs;
  }
}

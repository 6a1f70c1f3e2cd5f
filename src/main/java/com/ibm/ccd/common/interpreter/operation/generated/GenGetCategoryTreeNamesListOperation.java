/*
 * Returns the list of category tree names, optionally filtered by a privilege string. _init keeps
 * the first argument operation if one is given. _invoke evaluates it to a String, or uses null
 * when it is absent, then calls the static execute. execute reads the database context under the
 * db key and delegates to ScriptOperationsCategory.getCategoryTreeNamesList. getJava emits source
 * for the same call, and getImports adds the packages that generated code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeNamesListOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetCategoryTreeNamesListOperation.class.getName());
  /**
   * Null means no filter was given, and that null is forwarded to getCategoryTreeNamesList.
   */
  protected IOperation m_iopFilterByPrivilege = null;
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    // The privilege filter argument is optional
    if (al.size() > 0) {
      // Only the first argument is read; any extra arguments are ignored.
      this.m_iopFilterByPrivilege = ((IOperation)al.get(0));
    }
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    String filterByPrivilege = null;
    if (this.m_iopFilterByPrivilege != null) {
      // A non-String result makes the cast throw ClassCastException; a null result passes through
      // as no filter.
      filterByPrivilege = (String)this.m_iopFilterByPrivilege.invoke(hmContext);
    }
    Object obj = execute(hmContext, filterByPrivilege);
    return obj;
  }
  
  public static Object execute(HashMap hmContext, String filterByPrivilege)
    throws AustinException
  {
    AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Object obj = ScriptOperationsCategory.getCategoryTreeNamesList(hmContext, filterByPrivilege, austinContext);
    return obj;
  }
  
  public String getReturnType()
  {
    // Returns null instead of a type name, so this operation declares no return type.
    String retval = null;
    return retval;
  }
  
  /** Builds the Java source that calls {@link #execute} for this operation. */
  public String getJava()
  {
    // With no argument the emitted text is GenGetCategoryTreeNamesListOperation.execute(hmContext
    // , (String) null).
    String filterJava = "null";
    if (this.m_iopFilterByPrivilege != null) {
      filterJava = this.m_iopFilterByPrivilege.getJava();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategoryTreeNamesListOperation.execute(hmContext , (String) " + filterJava + ")");
    
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    // These five entries join the base class imports; the HashSet does not duplicate entries that
    // are already present.
    hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
    hs.add("com.ibm.ccd.common.util.Const");
    hs.add("com.ibm.ccd.common.security.ObjectActionInfo");
    hs.add("com.ibm.ccd.common.gendb.*");
    hs.add("com.ibm.ccd.content.common.*");
    return hs;
  }
}

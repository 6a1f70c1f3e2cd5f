/*
 * Resolves the full paths of a category as a script operation. _init stores up to three argument
 * operations: category, delimiter and with-root flag. _invoke evaluates each one against the
 * context map and passes the results to execute, which delegates to
 * ScriptOperationsCategory.getFullPaths. getJava renders the same call as Java source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetFullPathsOperation
  extends COperation
{
  protected IOperation m_iopCategory;
  protected IOperation m_iopSDelimiter;
  protected IOperation m_iopBWithRoot;
  
  public GenGetFullPathsOperation()
  {
    this.m_iopCategory = null;
    this.m_iopSDelimiter = null;
    this.m_iopBWithRoot = null;
  }
  
  /**
   * The first argument is read without a size check, so an empty list throws
   * IndexOutOfBoundsException. Absent trailing arguments stay null.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    this.m_iopCategory = ((IOperation)al.get(0));
    if (al.size() > 1) {
      this.m_iopSDelimiter = ((IOperation)al.get(1));
    }
    if (al.size() > 2) {
      this.m_iopBWithRoot = ((IOperation)al.get(2));
    }
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // Unset arguments become null rather than being evaluated, and a result of the wrong type
    // fails with ClassCastException.
    ICategory category = this.m_iopCategory != null ? (ICategory)this.m_iopCategory.invoke(hmContext) : null;
    String sDelimiter = this.m_iopSDelimiter != null ? (String)this.m_iopSDelimiter.invoke(hmContext) : null;
    Boolean bWithRoot = this.m_iopBWithRoot != null ? (Boolean)this.m_iopBWithRoot.invoke(hmContext) : null;
    
    Object result = execute(hmContext , category, sDelimiter, bWithRoot);
    

    return result;
  }
  
  public static Object execute(HashMap hmContext, ICategory category, String sDelimiter, Boolean bWithRoot)
    throws AustinException
  {
	  Object result = null;
	  // The AustinContext comes from the context map under the db key. If that entry is absent, db
	  // is null.
	  AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	  result = ScriptOperationsCategory.getFullPaths(hmContext, category, sDelimiter, bWithRoot, db);	  
	  
	    return result;
  }
  
  public String getReturnType()
  {
    String result = null;
    

    return result;
  }
  
  public String getJava()
  {
    String category = this.m_iopCategory == null ? "null" : this.m_iopCategory.getJava();
    String sDelimiter = this.m_iopSDelimiter == null ? "null" : this.m_iopSDelimiter.getJava();
    String bWithRoot = this.m_iopBWithRoot == null ? "null" : this.m_iopBWithRoot.getJava();
    StringBuffer sb = new StringBuffer();
    // For a category rendering as "c" with no other arguments, this yields a call ending
    // "(ICategory) c, (String) null, (Boolean) null)". The emitted text expects a variable named
    // hmContext in scope.
    sb.append(new StringBuilder().append("GenGetFullPathsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) ").append(category).append(", (String) ").append(sDelimiter).append(", (Boolean) ").append(bWithRoot).append(")").toString());
    
    String result = sb.toString();
    
    return result;
  }
  
  public HashSet getImports()
  {
    // No imports beyond the inherited set are added.
    HashSet hs = super.getImports();
    

    return hs;
  }
  
  private static Logger logger = Logger.getLogger(GenGetFullPathsOperation.class.getName());
}

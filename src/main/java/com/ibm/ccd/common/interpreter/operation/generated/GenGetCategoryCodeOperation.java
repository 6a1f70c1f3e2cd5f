/*
 * Wraps the script operation that returns a category's code as a String, for direct execution or
 * as emitted Java source. _init takes one child operation that yields the category. _invoke
 * evaluates it and hands it to execute, which also pulls the database context from the same map
 * before delegating to ScriptOperationsCategory.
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

public class GenGetCategoryCodeOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetCategoryCodeOperation.class .getName());

  protected IOperation m_iopCat;

  public GenGetCategoryCodeOperation (  ) {
    m_iopCat = null;
  }

  protected void _init (ArrayList al) throws AustinException {
    // The list must hold at least one entry.
    m_iopCat = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    // Without a child operation the category passed on is null.
    ICategory cat = (null != m_iopCat) ? (ICategory)m_iopCat.invoke(hmContext) : null;
    return execute(hmContext, cat);
  }

  public static java.lang.Object execute(HashMap hmContext, ICategory cat) throws AustinException 
  {
    // The map must carry the context under the db key; if it is absent, get returns null and a
    // null context is passed on.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCategory.getCategoryCode(hmContext, cat, ctx);
  } 

  public String getReturnType() {
    return "java.lang.String";
  }

  // Builds the Java source text that performs this operation
  public String getJava() {
    // A missing child becomes the text null in the generated call.
    String cat = (null == m_iopCat) ? "null" : m_iopCat.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetCategoryCodeOperation.execute(hmContext , ") ;
    // The cast uses the fully qualified name, so getImports needs nothing beyond the superclass
    // set.
    sb.append("(com.ibm.ccd.content.interfaces.ICategory) ") ;
    sb.append(cat);
    sb.append(")");
    return sb.toString();
  }

  public HashSet getImports() {
     HashSet hs = super.getImports();

    return hs;
  }

}

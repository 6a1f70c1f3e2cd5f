/*
 * Runs a script operation that gets an item set for a category. The operand operations (category,
 * catalog and an optional flag) are stored by _init and evaluated by _invoke, which must run after
 * _init. The results are passed to the static execute, which hands them to ScriptOperationsCatalog
 * with the AustinContext taken from the context map. getJava emits Java source that makes the same
 * execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetItemSetForCategoryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetItemSetForCategoryOperation.class.getName());

  protected IOperation m_iopCat;
  protected IOperation m_iopCtg;
  protected IOperation m_iopB;
      
  public GenGetItemSetForCategoryOperation() {
    m_iopCat = null;
    m_iopCtg = null; 
    m_iopB = null; 
  }
  
  /**
   * Requires at least two operands, or al.get(1) throws IndexOutOfBoundsException; the third is
   * optional and m_iopB otherwise stays null.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopCat = (IOperation)al.get(0);
    m_iopCtg = (IOperation)al.get(1);
    if ( al.size() > 2 ) {
      m_iopB = (IOperation)al.get(2);
    }
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
  	// Operands are evaluated in order category, catalog, flag; an absent operand yields null, and
  	// a result of another type throws ClassCastException.
  	ICategory cat = m_iopCat != null ? (ICategory)m_iopCat.invoke(hmContext) : null;
  	ICatalog ctg = m_iopCtg != null ? (ICatalog)m_iopCtg.invoke(hmContext) : null;
  	Boolean flag = m_iopB != null ? (Boolean)m_iopB.invoke(hmContext) : null;
    return execute(hmContext, cat, ctg, flag);
  }

  public static Object execute(HashMap hmContext, ICategory cat, ICatalog ctg, Boolean b) throws AustinException {
    // The context is stored in the map under the db key of CTX_ENUM.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCatalog.getItemSetForCategory(hmContext, cat, ctg, b, ctx);
  }
  
  public String getReturnType() {
	  return null;
  }
  
  public String getJava() {
    // An absent operand becomes the literal "null", so the generated call always has four
    // arguments.
    String cat = m_iopCat == null ? "null" : m_iopCat.getJava();
    String ctg = m_iopCtg == null ? "null" : m_iopCtg.getJava();
    String flag = m_iopB == null ? "null" : m_iopB.getJava();

    // Java source of a call to execute() with the operands' code as arguments
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetItemSetForCategoryOperation.execute(hmContext ");
    sb.append(", (com.ibm.ccd.content.interfaces.ICategory) ").append(cat);
    sb.append(", (com.ibm.ccd.content.interfaces.ICatalog) ").append(ctg);
    sb.append(", (Boolean) ").append(flag);
    sb.append(")");
    return sb.toString();
  }
 
  public HashSet getImports() {
  	return super.getImports();
  }
}

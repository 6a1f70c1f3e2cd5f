/*
 * Acts as one script operation node that adds a secondary category tree to a catalog. When run, it
 * evaluates its two child operations to get the catalog and the tree. It then takes the database
 * context from the shared context map and passes all of them to
 * ScriptOperationsCatalog.addSecondaryCategoryTree. It can also emit equivalent Java source that
 * calls the static execute method.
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
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddSecondaryCategoryTreeOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenAddSecondaryCategoryTreeOperation.class.getName());
  /**
   * Child operations whose results become the catalog and tree arguments; either may be null.
   */
  protected IOperation m_iopCatalog;
  protected IOperation m_iopCategoryTree;

	public GenAddSecondaryCategoryTreeOperation()
  {
    this.m_iopCatalog = null;
    this.m_iopCategoryTree = null;
  }

  /**
   * Argument order matters: element 0 is the catalog operand and element 1 the tree operand, and a
   * list with fewer than two elements throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    this.m_iopCatalog = ((IOperation)al.get(0));
    this.m_iopCategoryTree = ((IOperation)al.get(1));
  }

  /**
   * A null child operation is not evaluated and yields a null argument rather than an error here.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICatalog catalog = null;
    if (this.m_iopCatalog != null) {
      catalog = (ICatalog)this.m_iopCatalog.invoke(hmContext);
    }
    ICategoryTree categoryTree = null;
    if (this.m_iopCategoryTree != null) {
      categoryTree = (ICategoryTree)this.m_iopCategoryTree.invoke(hmContext);
    }
    return execute(hmContext, catalog, categoryTree);
  }

  /**
   * Static so that the generated Java from getJava can call it directly with already-evaluated
   * arguments.
   */
  public static Object execute(HashMap hmContext, ICatalog catalog, ICategoryTree categoryTree) throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsCatalog.addSecondaryCategoryTree(hmContext, catalog, categoryTree, ctx);
  }

  public String getReturnType()
  {

    return null;
  }

  public String getJava()
  {
    String catalog = this.m_iopCatalog == null ? "null" : this.m_iopCatalog.getJava();
    String categorytree = this.m_iopCategoryTree == null ? "null" : this.m_iopCategoryTree.getJava();
    StringBuffer sb = new StringBuffer();

    // For example, a catalog operand emitting cat and no tree operand produce execute(hmContext ,
    // (ICatalog) cat, (ICategoryTree) null).
    sb.append(new StringBuilder().append("GenAddSecondaryCategoryTreeOperation.execute(hmContext , (ICatalog) ").append(catalog).append(", (ICategoryTree) ").append(categorytree).append(")").toString());
    return sb.toString();
  }

  /**
   * Adds the element and content packages to the parent's import set so the casts in the generated
   * code resolve.
   */
  public HashSet getImports()
  {
    HashSet hsImports = super.getImports();
    hsImports.add("com.ibm.ccd.element.interfaces.*");
    hsImports.add("com.ibm.ccd.element.common.*");
    hsImports.add("com.ibm.ccd.content.interfaces.*");
    hsImports.add("com.ibm.ccd.content.common.*");
    return hsImports;
  }
}

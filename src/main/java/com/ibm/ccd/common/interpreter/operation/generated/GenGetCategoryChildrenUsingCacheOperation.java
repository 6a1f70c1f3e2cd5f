/*
 * Wraps the script operation that returns a category's children by way of a category cache, so a
 * script can either run it directly or emit Java source for it. _init takes two child operations,
 * category first and cache second. _invoke evaluates each one against the context map and passes
 * both results to the static execute, which delegates to ScriptOperationsCategory. getJava builds
 * the matching call text from each child's own Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryChildrenUsingCacheOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetCategoryChildrenUsingCacheOperation.class .getName());

  protected IOperation m_iopCategory;
  protected IOperation m_iopCat_cache;

  public GenGetCategoryChildrenUsingCacheOperation (  ) {
    m_iopCategory = null;
    m_iopCat_cache = null;
  }

  protected void _init (ArrayList al) throws AustinException {
    // The list must hold at least two entries, because index 1 is read unconditionally.
    m_iopCategory = (IOperation) al.get(0);
    m_iopCat_cache = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    // A missing child operation yields null rather than an error, and that null is passed on to
    // execute.
    ICategory category = (null != m_iopCategory) ? (ICategory)m_iopCategory.invoke(hmContext) : null;
    ICategoryCache cat_cache = (null != m_iopCat_cache) ? (ICategoryCache)m_iopCat_cache.invoke(hmContext) : null;
    return execute(hmContext, category, cat_cache);
  }

  public static java.lang.Object execute(HashMap hmContext, ICategory category, ICategoryCache cat_cache) throws AustinException 
  {
    return ScriptOperationsCategory.getCategoryChildrenUsingCache(hmContext, category, cat_cache );
  } 

  public String getReturnType() {
    return null;
  }

  // Builds the Java source text that performs this operation
  public String getJava() {
    // A missing child becomes the literal text null, so the emitted call keeps its two-argument
    // shape.
    String category = (null == m_iopCategory) ? "null" : m_iopCategory.getJava();
    String cache    = (null == m_iopCat_cache)? "null" : m_iopCat_cache.getJava();
    StringBuffer sb = new StringBuffer();
    // The emitted text assumes a variable named hmContext is in scope, giving for example
    // execute(hmContext , (ICategory) X, (ICategoryCache) null).
    sb.append("GenGetCategoryChildrenUsingCacheOperation.execute(hmContext , ") ;
    sb.append("(ICategory) ") ;
    sb.append(category);
    sb.append(", ");
    sb.append("(ICategoryCache) ") ;
    sb.append(cache);
    sb.append(")");
    return sb.toString();
  }

  public HashSet getImports() {
     HashSet hs = super.getImports();

     // The emitted casts use the short names ICategory and ICategoryCache, which need this package
     // import to compile.
     hs.add("com.ibm.ccd.content.interfaces.*");

    return hs;
  }

}

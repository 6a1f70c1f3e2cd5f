/*
 * Runs a script step that fetches a category's parents through a category cache, as a node in an
 * interpreter tree. _init stores two child operations, and _invoke evaluates each one against the
 * shared context map. It passes both results to the static execute, which hands them to
 * ScriptOperationsCategory. getJava writes that same execute call as Java source text. _init must
 * run first, or both children stay null.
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

/** 
 * <p>Script operation that returns the parents of a category, looked up through an {@link ICategoryCache}.</p>
 *
 */
public class GenGetCategoryParentsUsingCacheOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCategoryParentsUsingCacheOperation.class.getName());

    
    protected IOperation m_iopCategory = null;
    protected IOperation m_iopCat_cache = null;

    
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // Argument positions are fixed: index 0 is the category and index 1 is the cache; a list
        // with fewer than two items makes get throw IndexOutOfBoundsException.
        m_iopCategory = (IOperation)al.get(0);
        m_iopCat_cache = (IOperation)al.get(1);
    }
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICategory category = null;
        if (m_iopCategory != null)
        {
            // A child returning some other type fails here with ClassCastException.
            category = (ICategory)m_iopCategory.invoke(hmContext);
        }
        ICategoryCache cat_cache = null;
        if (m_iopCat_cache != null)
        {
            cat_cache = (ICategoryCache)m_iopCat_cache.invoke(hmContext);
        }
        return execute(hmContext,category,cat_cache);
    }

    public GenGetCategoryParentsUsingCacheOperation()
    {
    }   

    public static Object execute(HashMap hmContext,ICategory category,ICategoryCache cat_cache) throws AustinException
    {
          return ScriptOperationsCategory.getCategoryParentsUsingCache(hmContext,category,cat_cache);
    }
    @Override
    public String getReturnType()
    {
          return null;
    }
    @Override
    public String getJava()
    {
          String imp_category = null;
          if (m_iopCategory == null)
          {
             // A missing child is written as the literal null, so the generated call still fills
             // both parameters.
             imp_category = "null";
          }
          else
          {
             imp_category = m_iopCategory.getJava();
          }
          String imp_cat_cache = null;
          if (m_iopCat_cache == null)
          {
             imp_cat_cache = "null";
          }
          else
          {
             imp_cat_cache = m_iopCat_cache.getJava();
          }

          StringBuffer sb = new StringBuffer();
          sb.append("GenGetCategoryParentsUsingCacheOperation.execute(hmContext , ");
          // With neither child set, the text is
          // GenGetCategoryParentsUsingCacheOperation.execute(hmContext , (ICategory) null,
          // (ICategoryCache) null).
          sb.append("(ICategory) " + imp_category + ", ");
          sb.append("(ICategoryCache) " + imp_cat_cache + ")");
          return sb.toString();
    }
    @Override
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
          // Needed so generated code resolves the ICategory and ICategoryCache casts.
          hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    }
}

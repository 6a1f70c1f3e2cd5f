package com.ibm.ccd.search.ast;

import java.util.List;

/**
 * Base for predicate nodes that have no children. The defaults report no Java, location or
 * spec-location attributes, and find() adds nothing, so subclasses with operands must override
 * them.
 */
public abstract class AbstractPredicate implements ISearchPredicate
{
  /**
   * Set by setOr() and only read back through isInOr(). Nothing in this class sets it on its own.
   */
  private boolean m_isOr = false;

  /**
   * To be implemented by subclasses
   * 
   * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
   */
  public void accept(ISearchNodeVisitor visitor)
  {
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchPredicate#hasJavaAttributes()
   */
  public boolean hasJavaAttributes()
  {
    return false;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchPredicate#hasSpecLocationAttribute() AbstractPredicate has no child, so returns false here.
   */
  public boolean hasSpecLocationAttribute()
  {
    return false;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchPredicate#find(com.ibm.ccd.search.ast.SearchAttribute, java.util.List) AbstractPredicate has no child, so does nothing here
   */
  public void find(SearchAttribute attr, List<ConstAttribute> results)
  {
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchPredicate#isInOr()
   */
  public boolean isInOr()
  {
    return m_isOr;
  }

  /**
   * @see com.ibm.ccd.search.ast.ISearchPredicate#setOr(boolean)
   */
  public void setOr(boolean isOr)
  {
    m_isOr = isOr;
  }
}

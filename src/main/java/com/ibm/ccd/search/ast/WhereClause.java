/*
 * Wraps one search predicate as the WHERE part of a search tree, and hands validation, attribute
 * checks, text output and visitor traversal to that predicate.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.error.AustinException;

public class WhereClause implements ISearchNode
{
  public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Every method dereferences this field, so it must be non-null once built.
   */
  private ISearchPredicate m_queryPredicate = null;
  public WhereClause(ISearchPredicate queryPredicate)
  {
    m_queryPredicate = queryPredicate;
  }
  
  public ISearchPredicate getSearchPredicate()
  {
    return m_queryPredicate;
  }
  
  /**
   * Visits the predicate's subtree before this clause, so a visitor sees the conditions first and
   * the clause itself last.
   */
  public void accept(ISearchNodeVisitor visitor) throws AustinException
  {
    m_queryPredicate.accept(visitor);
    visitor.visit(this);    
  }
  
  public boolean hasJavaAttributes()
  {
    return m_queryPredicate.hasJavaAttributes();
  }
          
  public boolean hasLocationAttributes()
  {
    return m_queryPredicate.hasLocationAttributes();
  }
          
  public String toString()
  {
    return m_queryPredicate.toString();
  }

  public void validate()
  {
    m_queryPredicate.validate();
  }
}

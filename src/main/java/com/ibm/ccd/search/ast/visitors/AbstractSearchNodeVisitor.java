/*
 * Gives an empty body to each visit overload of the search-tree visitor interface, so a subclass
 * overrides only the node types it cares about and ignores the rest. Which overload runs depends
 * on the node type that calls visit(this). The class is concrete, so a plain instance walks a tree
 * with no effect.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchNodeVisitor;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;

public class AbstractSearchNodeVisitor implements ISearchNodeVisitor
{
  public static final String copyright = "Licensed Material - Property of Example Corp, 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Each method here does nothing. A node such as the where clause walks its own children before
   * calling visit on itself, so an override handles only its own node and need not visit the
   * children.
   */
  public void visit(SearchAST searchAST) {}
  public void visit(SelectClause selectClause) {}
  public void visit(FromClause fromClause) {}
  
  public void visit(JoinClause joinClause) {}

  public void visit(WhereClause whereClause) {}
  public void visit(OrderByClause orderbyClause) {}
  public void visit(SearchAttribute searchAttribute) {}
  public void visit(NamedAttribute namedAttribute) {}
  public void visit(SpecDrivenAttribute specAttribute) {}
  public void visit(AtomicPredicate atomicPredicate) {}
  public void visit(CompoundPredicate complexPredicate) {}
  
  public void visit(JoinCompoundPredicate joinCompoundPredicate) {}
  public void visit(JoinPredicate joinPredicate) {}
  
  public void visit(ConstAttribute constAttribute) {}
  public void visit(Orderable orderable) {}
}

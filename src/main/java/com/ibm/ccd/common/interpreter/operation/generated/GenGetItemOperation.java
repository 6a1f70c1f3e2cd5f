/*
 * An interpreter operation that evaluates two child operations, one producing a search result set
 * and one a column index, and returns the item the result set gives for that index. The same step
 * can also be emitted as Java source text that calls the static execute method. Both operand
 * fields stay null until _init fills them from an argument list.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** 
 * Base class of operation generated in grammar called GetItemOperation
 */
public class GenGetItemOperation extends COperation {

  /** logger */
  @SuppressWarnings("hiding")
  private static Logger logger=Logger.getLogger(GenGetItemOperation.class.getName());

  /** operand m_iopSearchResultSet */
  protected IOperation m_iopSearchResultSet;

  /** operand m_iopColumnIndex */
  protected IOperation m_iopColumnIndex;
 

  /**
   * Constructor.
   */
  public GenGetItemOperation() {
    m_iopSearchResultSet = null;
    m_iopColumnIndex = null;
 
  }

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
protected void _init(ArrayList al) throws AustinException {
  

    // The argument list must hold at least two elements. Position 0 is the result-set operand and
    // position 1 is the column-index operand.
    m_iopSearchResultSet = (IOperation)(IOperation)al.get(0);

    m_iopColumnIndex = (IOperation)(IOperation)al.get(1);
   
  }

  /** {@inheritDoc} */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    Object objectReturn = null;

    // Kids of the operator
    SearchResultSet searchResultSet = (m_iopSearchResultSet != null) ? (SearchResultSet)m_iopSearchResultSet.invoke(hmContext) : null;
    // Child results are cast, so they must be a SearchResultSet and an Integer. A null operand
    // passes null through instead of being invoked.
    Integer iColumn = (m_iopColumnIndex != null) ? (Integer)m_iopColumnIndex.invoke(hmContext) : null;

    // Invoking the operator
    objectReturn = execute(hmContext, searchResultSet, iColumn);
    
    return objectReturn;
  }

  /**
* operation generated
* 
* @param hmContext context
* 
* @param searchResultSet (SearchResultSet)m_iopSearchResultSet
* @param columnIndex (Integer)m_iopColumnIndex
* @return (IItem) execute operation
 * @throws AustinException */
public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex) throws AustinException {
    // hmContext is not used here; it is part of the signature that the emitted Java calls.
    return searchResultSet.getItem(columnIndex);
  }
 
  /** {@inheritDoc} */
  public String getReturnType() {
   

    return null;
  }

  /** {@inheritDoc} */
  public String getJava() {
    String sAlias;

    // An absent operand is rendered as the literal text null.
    sAlias = (m_iopSearchResultSet == null)?"null":m_iopSearchResultSet.getJava();
    String parameter0 = sAlias;
    sAlias = (m_iopColumnIndex == null)?"null":m_iopColumnIndex.getJava();
    String parameter1 = sAlias;
    
    StringBuffer sb = new StringBuffer();
    
    // For children rendering as rs and 2, the result is GenGetItemOperation.execute(hmContext ,
    // (SearchResultSet) rs, (Integer) 2).
    sb.append("GenGetItemOperation.execute(");

    sb.append("hmContext");


    sb.append(" , ");

    
    sb.append("(SearchResultSet) ");

    sb.append(parameter0+"");
 


    sb.append(", ");

    
    sb.append("(Integer) ");

    sb.append(parameter1+"");
 
    sb.append(')');

    return sb.toString();
  }

  /** {@inheritDoc} */
  public HashSet getImports() {
    HashSet hsResult = super.getImports();

    // The emitted text casts to SearchResultSet, so its import is added to the inherited set.
    hsResult.add("com.ibm.ccd.search.query.SearchResultSet");
    return hsResult;
  }
}

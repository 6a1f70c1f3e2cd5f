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
*Operation to move the cursor of a search result set.
*<p>
*/
public class GenMoveCursorOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenMoveCursorOperation.class.getName());

	// operation objects
	protected IOperation m_iopSearchResultSet;
	protected IOperation m_iopPosition;

  /**
  * Constructor
  *
  */
  public GenMoveCursorOperation()
  {
    m_iopSearchResultSet = null;
    m_iopPosition = null;
  }

  /**
  * _init  
  *
  */
  protected void _init(ArrayList al) 
    throws AustinException
  {
    // Arguments are positional: index 0 yields the result set and index 1 the position, matching
    // the order of execute's parameters and the getJava output. A list shorter than two entries
    // makes ArrayList.get throw.
    m_iopSearchResultSet = (IOperation) al.get(0);
    m_iopPosition = (IOperation) al.get(1);
  }

  /**
  * invoke the method
  *
  * @param hmContext the runtime script context reference
  * @return the result of execute
  * @throws AustinException
  */
  protected Object _invoke(HashMap hmContext) 
    throws AustinException
  {
    SearchResultSet searchResultSet = null;
    Integer position = null;

    // method passed objects
    if (null != m_iopSearchResultSet) searchResultSet = (SearchResultSet)m_iopSearchResultSet.invoke(hmContext); 
    // A missing position operand leaves position null, and the cast throws ClassCastException if
    // the operand yields anything other than an Integer.
    if (null != m_iopPosition) position = (Integer)m_iopPosition.invoke(hmContext); 

    return GenMoveCursorOperation.execute(hmContext, searchResultSet, position);
  }

  /**
  * method for outside script language usage when all scripts are gen-ed
  *
  * @param hmContext the runtime script context reference
  * @param searchResultSet Parameter 0
  * @param position Parameter 1
  * @return a boolean data type
  * @throws AustinException
  */
  public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer position)     
    throws AustinException
  {
    // A null result set or position fails here with a NullPointerException. The primitive result
    // of moveCursor is boxed so it can be returned as an Object.
    return new Boolean(searchResultSet.moveCursor(position.intValue()));
  }

  /**
  * getReturnType
  *
  * @return return type as string
  */
  public String getReturnType()
  {
      return null;
  }

  /**
  * getJava
  *
  * @return operation as a Java fragment
  */
  public String getJava()
  {
    String  searchResultSet = (m_iopSearchResultSet == null ? "null" : m_iopSearchResultSet.getJava());
    String  position = (m_iopPosition == null ? "null" : m_iopPosition.getJava());

    StringBuffer sb = new StringBuffer();
    // The generated text must call execute with the same argument order and casts as _invoke, and
    // it relies on a variable named hmContext being in scope where the fragment is placed.
    sb.append("GenMoveCursorOperation.execute(hmContext , (SearchResultSet) " + searchResultSet + ", (Integer) " + position + ")");
    return sb.toString();
  }

  /**
  * getImports
  *
  * @return a HashSet of imported packages
  */
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    // Needed because the generated fragment casts to SearchResultSet by its simple name.
    hs.add("com.ibm.ccd.search.query.SearchResultSet");
    return hs;
  }
}

/*
 * Runs a script operation that rewinds a search result set. _invoke evaluates the single child
 * operation set by _init to get the set, and the static execute calls reset on it and returns
 * null. getJava emits that same execute call as Java source, and getImports adds the
 * SearchResultSet import it needs.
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

public class GenResetOperation
  extends COperation
{
	private static Logger logger = Logger.getLogger(GenResetOperation.class.getName());
  protected IOperation m_iopSearchResultSet;
  
  public GenResetOperation()
  {
    this.m_iopSearchResultSet = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Only the first entry is used; an empty list makes get(0) throw IndexOutOfBoundsException.
    this.m_iopSearchResultSet = ((IOperation)al.get(0));
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    SearchResultSet SearchResultSet = null;
    if (this.m_iopSearchResultSet != null) {
      SearchResultSet = (SearchResultSet)this.m_iopSearchResultSet.invoke(hmContext);
    }
    return execute(hmContext, SearchResultSet);
  }
  
  public static Object execute(HashMap hmContext, SearchResultSet SearchResultSet)
    throws AustinException
  {
    // No null check is made, so a missing child, which yields null in _invoke, makes this call
    // throw NullPointerException.
    SearchResultSet.reset();
    return null;
  }
  
  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    // With a child emitting rs, the output is GenResetOperation.execute(hmContext ,
    // (SearchResultSet) rs); an unset child emits null in its place.
    String SearchResultSet = "null";
    if (this.m_iopSearchResultSet != null) {
      SearchResultSet = this.m_iopSearchResultSet.getJava();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("GenResetOperation.execute(hmContext ");
    sb.append(", (SearchResultSet) ");
    sb.append(SearchResultSet);
    sb.append(")");
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.search.query.SearchResultSet");
    return imports;
  }
}

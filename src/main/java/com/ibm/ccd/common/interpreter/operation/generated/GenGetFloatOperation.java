/*
 * Reads a float from one column of a search result set, as an interpreter operation. _init takes
 * two child operations from a list, _invoke evaluates them against the context map and hands the
 * results to the static execute, and getJava emits source text that calls the same execute with
 * the children's generated Java. The children stay null until _init runs.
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

public class GenGetFloatOperation extends COperation
 {
   private static Logger logger = Logger.getLogger (GenGetFloatOperation.class.getName ());
   protected IOperation m_iopSearchResultSet;
   protected IOperation m_iopColumnIndex;

   
	/** @AustinGen */
	public GenGetFloatOperation ()
	  {
		 super ();
		 m_iopSearchResultSet = null;
		 m_iopColumnIndex = null;
		 
	  } // Done: GenGetFloatOperation

	/** @AustinGen */
	protected void _init(ArrayList al) throws AustinException
	  {
		// Children are positional: index 0 yields the result set and index 1 yields the column
		// index, so the list needs at least two entries.
		m_iopSearchResultSet = (IOperation) al.get(0);
		m_iopColumnIndex = (IOperation) al.get(1);
		 
	  } // Done: _init

	/** @AustinGen */
	protected Object _invoke (HashMap hmContext) throws AustinException
	  {
		SearchResultSet searchResultSet;
		Integer columnIndex;
		// A missing child gives a null argument instead of being invoked, and a child returning
		// another type fails the cast with ClassCastException.
		searchResultSet = (SearchResultSet) ((null == m_iopSearchResultSet)? null : m_iopSearchResultSet.invoke(hmContext));
		columnIndex = (Integer) ((null == m_iopColumnIndex)? null : m_iopColumnIndex.invoke(hmContext));
		return execute(hmContext , searchResultSet , columnIndex);
	  } // Done: _invoke

	/**   @AustinGen*/
	 public static Object execute (HashMap hmContext , SearchResultSet searchResultSet , Integer columnIndex) throws AustinException
	  {
    	// Both arguments must be non-null, since getFloat and intValue are called on them
    	// directly, and the primitive result is boxed as a Float.
    	return new Float(searchResultSet.getFloat(columnIndex.intValue()));
	  }

	/*   @AustinGen*/
	 public  String getReturnType()
	  {
         String sReturnType = null;
       	 return sReturnType;
       	 
	  }

	/**  @AustinGen*/
	  public String getJava()
	  {
		  String srchResultSetStr = (m_iopSearchResultSet == null) ? "null" : m_iopSearchResultSet.getJava();
		  String indexStr = (m_iopColumnIndex == null) ? "null" : m_iopColumnIndex.getJava();
 		
		  // Format the execute call string and return
		   StringBuffer sb = new StringBuffer() ;
	  	   // The casts mirror those in _invoke, and the emitted text expects a variable named
	  	   // hmContext in scope; children emitting rs and i give
	  	   // GenGetFloatOperation.execute(hmContext , (SearchResultSet) rs, (Integer) i).
	  	   sb.append("GenGetFloatOperation.execute(hmContext , (SearchResultSet) " )
	  	     .append(srchResultSetStr)
	  	     .append(", (Integer) " )      
	  	     .append(indexStr)
	  	     .append(")");

	  	   return sb.toString() ;
	  	} // end getJava

	  /** @AustinGen*/
	  public HashSet getImports()
	  {
	    HashSet hsImports = super.getImports();
	    // Adds the import that the emitted SearchResultSet cast needs to the parent's set.
	    hsImports.add ("com.ibm.ccd.search.query.SearchResultSet");
	    return hsImports;
	  } // getImports
 }

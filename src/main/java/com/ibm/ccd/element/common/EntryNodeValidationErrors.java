package com.ibm.ccd.element.common;

import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class makes errors available for lookup based on EntryNode.  Errors are grouped by entry node.
 */
public class EntryNodeValidationErrors
{

	public final static String copyright = "Licensed Material - Property of Example Corp "
		+ ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/EntryNodeValidationErrors.java#1 $";

	private final static String cvsTagName = "$Name$";

    private List _list;
    private Map _errorMap;
    private int _count;
    
    /**
     * Constructor.
     * @param list of errors to review.
     */
	public EntryNodeValidationErrors(List list)
	{
	    _errorMap = new HashMap();
	    _count = 0;
	    _list = list;
	    // A null list leaves the map empty and the count zero, and getErrors() then returns null.
	    if (list != null)
	    {
	        Iterator iter = list.iterator();
	        while (iter.hasNext())
	        {
	            // Every element must be a ValidationError, or this cast throws ClassCastException.
	            ValidationError err = (ValidationError)iter.next();
	            EntryNode entryNode = err.getEntryNode();
	            // Errors without an entry node stay in the full list but are neither grouped nor
	            // counted, so getErrorCount() can be lower than getErrors().size().
	            if (entryNode != null)
	            {
	                List errs;
	                // Grouping relies on EntryNode equals/hashCode; equal nodes share one list, in
	                // input order.
	                if ((errs = (List)_errorMap.get(entryNode)) == null)
	                {
	                    errs = new ArrayList();
	                    _errorMap.put(entryNode, errs);
	                }
	                errs.add(err);
	                _count++;
	            }
	        }
	    }
	}
	
	/**
	 * Get all errors.
	 * @return list of errors.  Can be null.
	 */
	public List getErrors()
	{
	    return _list;
	}
	
	/**
	 * Get errors for an entry node.
	 * @param entryNode of a node.
	 * @return list of errors.  Can be null.
	 */
	public List getErrorsFor(EntryNode entryNode)
	{
	    // Returns null, not an empty list, for a node with no errors.
	    return (List)_errorMap.get(entryNode);
	}
	
	/**
	 * Get the number of errors attached to an entry node.
	 * @return int number of errors.
	 */
	public int getErrorCount()
	{
	    return _count;
	}

}

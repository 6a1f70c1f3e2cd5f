package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.parser.QuerySchema;
import com.ibm.ccd.search.parser.QuerySchemaFunction;

public class SearchFunction implements ISearchNode {

    /** Copyright notice  **/
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68." 
        + " Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
        + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA"
        + " ADP Schedule Contract with IBM Corp.";
        

    private final QuerySchemaFunction m_fct;
    private final Object[] m_args;
    
	
    /** Create a new SearchFunction node with the provided elements.
     * 
     * @param name Name of function to be invoked.
     * @param args Array of arguments to be passed to function.
     * @throws SearchFunctionException if the function is unknown or the argument count is out of range
     */
    public SearchFunction(String name, Object[] args) throws SearchFunctionException
    {
        if (name == null)
        {
            throw new IllegalArgumentException();
        }
        if (args == null)
        {
            throw new IllegalArgumentException();
        }
        // The name is resolved through the shared QuerySchema instance. An unknown name yields
        // null, which is reported as a SearchFunctionException naming the function.
        m_fct = QuerySchema.getInstance().getFunction(name);
        if (m_fct == null)
            throw new SearchFunctionException(name);
        final int argc = args.length;
        // Both bounds are inclusive. With min 1 and max 2, one or two arguments pass and three are
        // rejected.
        if ( argc < m_fct.getMinArgCount() || argc > m_fct.getMaxArgCount() )
            throw new SearchFunctionException(m_fct);
        // The array is kept by reference, so later changes to it by the caller change this node's
        // arguments.
        m_args = args;
    }


    /** Get arguments for this function.
     * 
     * @return arguments for this function.
     */
    public Object[] getArgs()
    {
        // Returns the stored array itself, not a copy.
        return m_args;
    }


    /**
     * @return Returns the function definition.
     */
    public QuerySchemaFunction getQuerySchemaFunction()
    {
        return m_fct;
    }


	/* (non-Javadoc)
	 * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
	 */
	public void accept(ISearchNodeVisitor visitor) {
	    // Function nodes are not visited.
	}
	
	public void validate()
	{
	    // Nothing to do.
	}

}

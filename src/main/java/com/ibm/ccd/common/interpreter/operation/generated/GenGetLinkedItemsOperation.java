package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  Class:  GenGetLinkedItemsOperation
 *
 *<br><br>Script Definition:
 *<pre>
 *<br>Input            IItem
 *<br>Implementation
 *<br>
 *<br> Returns the items linked to the given IItem.
 *</pre>
 *
 */
public class GenGetLinkedItemsOperation extends COperation
{        
    private static Logger logger = Logger.getLogger(GenGetLinkedItemsOperation.class.getName());   
    /**
     * Operations used by this operation.
     */
    protected IOperation m_iopItem;	

	/**
	 * Default constructor for GenGetLinkedItemsOperation
	 */
	public GenGetLinkedItemsOperation()
	{
	    super();
		m_iopItem   = null;
	}

	/**
	 * Initializes the operation.
	 * @param operands List of IOperation objects.
	 * @throws AustinException
	 */
	@Override
	protected  void _init(ArrayList operands) throws AustinException
	{
        // Only the first operand is read. An empty list throws IndexOutOfBoundsException, and any
        // extra operands are ignored.
        m_iopItem = (IOperation) operands.get(0);	
    }

	   /**
	     * Declare the invokation for this operation.
	     * @param hmContext HashMap containing certain environment and temporary variables used by the call.
	     * @return the result of execute for the invoked operand.
	     * @throws AustinException
	     */
	    @Override
	    protected Object _invoke( HashMap hmContext ) throws AustinException
	    {
	        Object ret = null;
	        
	        // Invoke the operand with the context, then run execute on its result.
	        com.ibm.ccd.content.interfaces.IItem item = 
	             (com.ibm.ccd.content.interfaces.IItem) 
	                 (m_iopItem == null? null : ((com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext) ) );
	        // A missing operand yields a null item rather than an error. The cast above throws
	        // ClassCastException if the operand returns something other than an IItem.
	        ret = execute( hmContext ,  item);
	            
	        return ret;
	    }
	    
	/**
	 * static execute for  GenGetLinkedItemsOperation
	 * @param hmContext HashMap containing certain environment and temporary variables used by the call
	 * @param argItem This is the item whose linked items will be returned
	 * @return java.lang.Object
	 * @throws AustinException
	 */	
	public static java.lang.Object execute(java.util.HashMap hmContext
			, com.ibm.ccd.content.interfaces.IItem argItem ) throws AustinException
	{
		// hmContext must not be null. The db entry is cast to AustinContext, and if that key is
		// absent, null is passed on to getLinkedItems.
		return ScriptOperationsItem.getLinkedItems(hmContext
			,  argItem
			, (com.ibm.ccd.common.context.AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() 
	{
		return null;
	}
	
	/**
	 * Return the Java code for this operation
	 * @return String the representation of the java code.
	 */
	@Override
	public String getJava()
	{
		// The emitted source expects a variable named hmContext in scope. For an operand whose
		// Java is "x", this gives GenGetLinkedItemsOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.IItem) x). The cast keeps a bare "null" argument typed
		// as IItem.
		String strCode =    "GenGetLinkedItemsOperation"
					     + "." + "execute" 
					     + "(hmContext , " + "(com.ibm.ccd.content.interfaces.IItem) " + (m_iopItem == null? "null" : m_iopItem.getJava()) + ")";
		return strCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	@Override
	public HashSet getImports()
	{
		// Entries are added to the parent's set, so duplicates already present are dropped by the
		// HashSet.
		HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.common.gendb.*");
        hsImports.add("com.ibm.ccd.common.security.*");
        hsImports.add("com.ibm.ccd.content.interfaces.*");
        hsImports.add("com.ibm.ccd.element.common.*");
        hsImports.add("java.util.*");
    	
        return hsImports;
	}
	
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  Class:  GenGetListOfCtgViewNamesOperation
 *
 *<br><br>Script Definition:
 *<pre>
 *<br>Input            ICatalog
 *<br>Implementation
 *<br> Returns the view names of the ICatalog.
 *</pre>
 *
 */
public class GenGetListOfCtgViewNamesOperation extends COperation
{        
    private static Logger logger = Logger.getLogger(GenGetListOfCtgViewNamesOperation.class.getName());   
    /**
     * Operations used by this operation.
     */
    protected IOperation m_iopCtg;	

	/**
	 * Default constructor for GenGetListOfCtgViewNamesOperation
	 */
	public GenGetListOfCtgViewNamesOperation()
	{
	    super();
		m_iopCtg   = null;
	}

	/**
	 * Initializes the operation.
	 * @param operands List of IOperation objects.
	 * @throws AustinException
	 */
	@Override
	protected  void _init(ArrayList operands) throws AustinException
	{
        // Only the first operand is read. An empty list throws IndexOutOfBoundsException, and
        // later operands are ignored.
        m_iopCtg = (IOperation) operands.get(0);	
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
	        com.ibm.ccd.content.interfaces.ICatalog ctg = 
	             (com.ibm.ccd.content.interfaces.ICatalog) 
	                 (m_iopCtg == null? null : ((com.ibm.ccd.content.interfaces.ICatalog) m_iopCtg.invoke(hmContext) ) );
	        // With no operand, execute receives a null catalog instead of failing here. A
	        // non-ICatalog result from the operand throws ClassCastException in the cast above.
	        ret = execute( hmContext ,  ctg);
	            
	        return ret;
	    }
	    
	/**
	 * static execute for  GenGetListOfCtgViewNamesOperation
	 * @param hmContext HashMap containing certain environment and temporary variables used by the call
	 * @param argCtg This is the catalog whose view names will be returned.
	 * @return java.lang.Object
	 * @throws AustinException
	 */	
	public static java.lang.Object execute(java.util.HashMap hmContext
			, com.ibm.ccd.content.interfaces.ICatalog argCtg ) throws AustinException
	{
		// hmContext must not be null. The db entry is cast to AustinContext, and a missing entry
		// reaches getListOfCtgViewNames as null.
		return ScriptOperationsCtgview.getListOfCtgViewNames(hmContext
			,  argCtg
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
		// Generated code relies on a variable named hmContext in scope. For an operand whose Java
		// is "c", this gives GenGetListOfCtgViewNamesOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) c). The cast keeps "null" typed as ICatalog.
		String strCode =    "GenGetListOfCtgViewNamesOperation"
					     + "." + "execute" 
					     + "(hmContext , " + "(com.ibm.ccd.content.interfaces.ICatalog) " + (m_iopCtg == null? "null" : m_iopCtg.getJava()) + ")";
		return strCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	@Override
	public HashSet getImports()
	{
		// The names go into the parent's set, and the HashSet ignores any that are already
		// present.
		HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");
        hsImports.add("com.ibm.ccd.content.interfaces.ICtgView");
        hsImports.add("java.util.HashMap");
        hsImports.add("com.ibm.ccd.common.gendb.*");
        hsImports.add("com.ibm.ccd.common.enums.gen.*");        
        return hsImports;
	}
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddChildCategoryOperation extends COperation {
	
	protected IOperation m_iopParentCat;
	protected IOperation m_iopChildCat;
	
	
	private static Logger logger=Logger.getLogger(GenAddChildCategoryOperation.class.getName());
    
    /**
     * Default constructor
     */
    public GenAddChildCategoryOperation()
    {   
    	super();
    	
    	m_iopParentCat=null;
        m_iopChildCat=null;
    }
    /**
     * initialize the Operation, make sure to put all parameters in the member variables
     * @param al the argument list of the generated method
     * @throws AustinException in case of an exception
     */   
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
    	try
    	{
	    		// Argument 0 is the parent and argument 1 the child; a list shorter than two
	    		// throws IndexOutOfBoundsException.
	    		m_iopParentCat=(IOperation)((IOperation)al.get(0));
	    		m_iopChildCat=(IOperation)((IOperation)al.get(1));
    	}
		catch (Exception e)
		{
			throw e;
		}
	}
    /**
     * evaluate any operation that is the return value and call the wrapped function
     * @param hmContext the complete Context
     * @return the return value of the called function
     * @throws AustinException in case of an exception
     */   
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	try
    	{
    		// The parent is evaluated before the child, so side effects of the operand operations
    		// run in that order. A null operand operation yields a null category for
    		// addChildCategory.
    		ICategory parentCat=m_iopParentCat!=null?(ICategory)m_iopParentCat.invoke(hmContext):null;
    		ICategory childCat=m_iopChildCat!=null?(ICategory)m_iopChildCat.invoke(hmContext):null;
	    	return GenAddChildCategoryOperation.execute(hmContext,parentCat,childCat);
    	}
		catch (Exception e)
		{
			throw e;
		}
    }
    /**
	 * A public version of the method in order to be able to call it from other operations and from scripts
	 * @return the result of adding the child category
	 * @throws AustinException if something goes wrong
	 */
	public static Object execute(HashMap hmContext, ICategory parentCat , ICategory childCat) throws AustinException
	{
		try
		{
			return ScriptOperationsCategory.addChildCategory(hmContext, parentCat, childCat);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
    /**
     * returns the return type of the wrapped function call, for generating Java Code
     * @return the Java Code for the return type
     */    
    @Override
    public String getReturnType()
    {
        // This must stay in step with what addChildCategory returns, since generated code is typed
        // by it.
        return "java.lang.Boolean";
    }
    /**
     * returns the Java Code of the called function, used to generate script code
     * @return the Java Code of the called function
     */
    @Override
    public String getJava()
    {
        // A missing operand emits the literal null, matching _invoke, which passes null rather
        // than evaluating.
        String parentCatJava=m_iopParentCat==null?"null":m_iopParentCat.getJava();
        String childCatJava=m_iopChildCat==null?"null":m_iopChildCat.getJava();
        
        StringBuffer javaCode=new StringBuffer();
        // The emitted call must keep the parameter order of execute, parent then child, and the
        // casts give the generated expressions the ICategory type execute declares.
        javaCode.append("GenAddChildCategoryOperation.execute(hmContext ,")
        		.append(" (com.ibm.ccd.content.interfaces.ICategory) " + parentCatJava)
                .append(", (com.ibm.ccd.content.interfaces.ICategory) " +childCatJava)
        		.append(")");
        return(javaCode.toString());
    }
    /**
     * returns a set of import statements
     * @return the set of import statements needed to compile the script code
     */        
    @Override
    public HashSet getImports()
    {
        return super.getImports();
    }

}

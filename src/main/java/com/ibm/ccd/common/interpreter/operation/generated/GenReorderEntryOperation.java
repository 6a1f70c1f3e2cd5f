/*
 * Evaluates up to five child operation nodes against a context map and passes their results to
 * ScriptOperationsCategory.reorderEntry, or emits Java source for the same call. _init reads the
 * operands by position: parent category, catalog, entry, position, and an optional insert-before
 * flag. _invoke evaluates each operand that is present and forwards the results to the static
 * execute. getJava builds the matching call text from each operand's own getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReorderEntryOperation extends COperation
{

	protected IOperation m_iopParent = null;

	private static Logger logger = Logger.getLogger(GenReorderEntryOperation.class.getName());

	protected IOperation m_iopCtg = null;

	protected IOperation m_iopChild = null;

	protected IOperation m_iopPosition = null;

	protected IOperation m_iopBInsertBefore = null;

	public GenReorderEntryOperation()
	{
	    	super();
	        m_iopParent  = null;
	        m_iopCtg = null;
	        m_iopChild = null;
	        m_iopPosition = null;
	        m_iopBInsertBefore = null;
	    }

	protected void _init(ArrayList al) throws AustinException
	{
	    	// The list needs at least four elements, since ArrayList.get throws
	    	// IndexOutOfBoundsException for indexes 0 to 3 on a shorter list.
	    	this.m_iopParent = (IOperation) (IOperation) al.get(0);
	    	this.m_iopCtg = (IOperation) (IOperation) al.get(1);
	    	this.m_iopChild = (IOperation) (IOperation) al.get(2);
	    	this.m_iopPosition = (IOperation) (IOperation) al.get(3);
	    	// the insert-before flag is optional
	    	if  (al.size()  > 4) 
	    	{
	    		// When there is no fifth element this field stays null, so _invoke passes a null
	    		// Boolean.
	    		this.m_iopBInsertBefore = (IOperation) (IOperation) al.get(4);
	    	}
	        return ;
	    }

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
	         ICategory parent = null ;
	    	// A missing operand gives a null argument rather than an error. A value of the wrong
	    	// type fails the cast with ClassCastException.
	    	if (m_iopParent != null)
	    	{
	    		parent = (ICategory) m_iopParent.invoke(hmContext);
	    	}
	         ICatalog ctg = null ;
	    	if (m_iopCtg != null)
	    	{
	    		ctg = (ICatalog) m_iopCtg.invoke(hmContext);
	    	}
	         IEntry child = null ;
	    	if (m_iopChild != null)
	    	{
	    		child = (IEntry) m_iopChild.invoke(hmContext);
	    	}
	         Integer position = null ;
	    	if (m_iopPosition != null)
	    	{
	    		position = (Integer) m_iopPosition.invoke(hmContext);
	    	}
	         Boolean bInsertBefore = null ;
	    	if (m_iopBInsertBefore != null)
	    	{
	    		bInsertBefore = (Boolean) m_iopBInsertBefore.invoke(hmContext);
	    	}
	    	// Operands are evaluated in order (parent, catalog, entry, position, flag) before any
	    	// reordering happens.
	    	return execute(hmContext, parent, ctg, child, position, bInsertBefore);
	    }

	/**
	 * This method is static, so the generated source can call it without an instance.
	 */
	public static Object execute(HashMap hmContext, ICategory parent, ICatalog ctg, IEntry child, Integer position, Boolean bInsertBefore) throws AustinException
	{
	         return ScriptOperationsCategory.reorderEntry(hmContext, parent, ctg, child, position, bInsertBefore)
			;
	     }

	public String getReturnType()
	{
	    	return null;
	    }

	public String getJava()
	{
	        // A missing operand renders as the literal null, so the generated call always keeps
	        // five arguments.
	        String parent = this.m_iopParent == null ? "null": this.m_iopParent.getJava();
	        String ctg = this.m_iopCtg == null ? "null": this.m_iopCtg.getJava();
	        String child = this.m_iopChild == null ? "null": this.m_iopChild.getJava();
	        String position = this.m_iopPosition == null ? "null": this.m_iopPosition.getJava();
	        String bInsertBefore = this.m_iopBInsertBefore == null ? "null": this.m_iopBInsertBefore.getJava();

	        StringBuffer sb = new StringBuffer();
	    	// Each argument gets a cast to its declared type; an entry operand rendering as e
	    	// becomes "(com.ibm.ccd.element.interfaces.IEntry) e". The generated text expects a
	    	// variable named hmContext in scope.
	    	sb.append( "GenReorderEntryOperation.execute(hmContext ,"  + " (com.ibm.ccd.content.interfaces.ICategory) "  + parent + ", " +  "(com.ibm.ccd.content.interfaces.ICatalog) "  + ctg + ", " +  "(com.ibm.ccd.element.interfaces.IEntry) "  + child + ", " +  "(Integer) "  + position + ", " +  "(Boolean) "  + bInsertBefore + ")");

	    	return sb.toString();
	    }

	public HashSet getImports()
	{
	    	// Adds no imports of its own, since the casts in getJava use fully qualified names.
	    	return super.getImports();
	    }

}

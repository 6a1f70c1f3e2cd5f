package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Provides access to
 * com.ibm.ccd.common.script.ScriptOperationsCategory.getMappedCategories(
 * HashMap hmContext, com.ibm.ccd.content.interfaces.ICategory catCategory,
 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree) in the
 * interpreter.
 * 
 */
public class GenGetMappedCategoriesOperation extends COperation {
	/**
	 * Holds a description of the first vaiable that needs to be initialized for
	 * the invocation.
	 */
	protected IOperation m_iopSrcCateg;

	/**
	 * Holds a description of the second vaiable that needs to be initialized
	 * for the invocation.
	 */
	protected IOperation m_iopDstCtr;

	/**
	 * Creates an empty operation and allows it to be used by passing an
	 * ArrayList when the operation is used.
	 * 
	 * @see #_init(ArrayList)
	 */
	public GenGetMappedCategoriesOperation() {
		m_iopSrcCateg=null;
		m_iopDstCtr=null;
	}

	/**
	 * Initializes the operands of an operation that when invoked will call
	 * ScriptOperationsCategory.getMappedCategories(HashMap hmContext,
	 * com.ibm.ccd.content.interfaces.ICategory catCategory,
	 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree).
	 */

	protected void _init(ArrayList al) throws AustinException {
		// Operand order is fixed: index 0 is the category and index 1 is the category tree. A list
		// with fewer than two entries throws IndexOutOfBoundsException.
		m_iopSrcCateg = (IOperation)al.get(0);
		m_iopDstCtr = (IOperation)al.get(1);
	}

	/**
	 * Invokes ScriptOperationsCategory.getMappedCategories(HashMap hmContext,
	 * com.ibm.ccd.content.interfaces.ICategory catCategory,
	 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree).
	 */

	protected Object _invoke(HashMap hmContext)
			throws AustinException {

		ICategory catCategory = null;

		ICategoryTree ctrCategoryTree = null;

		// A missing operand is passed on as a null argument rather than failing. The category is
		// evaluated before the tree.
		catCategory = (m_iopSrcCateg != null ? (ICategory) m_iopSrcCateg
				.invoke(hmContext) : null);


		ctrCategoryTree = (m_iopDstCtr != null ? (ICategoryTree) m_iopDstCtr
				.invoke(hmContext) : null);


		// The interpreted path and the generated Java both go through execute, so they share one
		// call.
		Object oComputedObj = execute(hmContext, catCategory, ctrCategoryTree);

		return oComputedObj;
	}

	private static Logger logger = Logger
	.getLogger(GenGetMappedCategoriesOperation.class.getName());

	/**
	 * Invokes ScriptOperationsCategory.getMappedCategories(HashMap hmContext,
	 * com.ibm.ccd.content.interfaces.ICategory catCategory,
	 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree).
	 */
	public static Object execute(HashMap hmContext,
			ICategory catCategory, ICategoryTree ctrCategoryTree)
			throws AustinException {

		AustinContext ctx = null;

		// The database context is read from the script context map. If it is absent, ctx stays
		// null and is passed through unchanged.
		ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Object oComputedObj = ScriptOperationsCategory.getMappedCategories(
				hmContext, catCategory, ctrCategoryTree, ctx);
		return oComputedObj;
	}

	/**
	 * Returns the string representation of the return type.
	 */
	public String getReturnType() {
		return null;

	}

	/**
	 * Returns the java for ScriptOperationsCategory.getMappedCategories(HashMap
	 * hmContext, com.ibm.ccd.content.interfaces.ICategory catCategory,
	 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree).
	 */
	public String getJava() {


		String strCategoryJava = (m_iopSrcCateg == null ? "null" : m_iopSrcCateg.getJava());
		String strCategoryTreeJava = (m_iopDstCtr == null ? "null" : m_iopDstCtr.getJava());

		StringBuffer sb = new StringBuffer();
		// The emitted call must match execute's parameter order, and it uses a variable named
		// hmContext in the generated code. A missing operand becomes a cast literal null, just as
		// _invoke passes null.
		sb.append("GenGetMappedCategoriesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) " + strCategoryJava + ", (com.ibm.ccd.content.interfaces.ICategoryTree) " + strCategoryTreeJava + ")");
		return sb.toString();
	}

	/**
	 * Returns the imports needed for
	 * ScriptOperationsCategory.getMappedCategories(HashMap hmContext,
	 * com.ibm.ccd.content.interfaces.ICategory catCategory,
	 * com.ibm.ccd.content.interfaces.ICategoryTree ctrCategoryTree).
	 */
	public HashSet getImports() {
	    // No imports are added beyond those of the superclass.
	    HashSet hs = super.getImports();
	    return hs;
	}

}

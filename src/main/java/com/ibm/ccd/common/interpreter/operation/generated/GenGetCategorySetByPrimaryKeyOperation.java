package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that takes a category tree, a primary key and an optional read-only flag, and
 * delegates the lookup to ScriptOperationsCategory.
 */
public class GenGetCategorySetByPrimaryKeyOperation extends COperation {

	
    /** logger for this class **/
    private static Logger logger = Logger.getLogger(GenGetCategorySetByPrimaryKeyOperation.class.getName());

	protected IOperation m_iopCtr;
	protected IOperation m_iopPrimaryKey;
	protected IOperation m_iopBReadOnly;

	/**
	 * <p>
	 * Creates a new <code>GenGetCategorySetByPrimaryKeyOperation</code> instance.
	 * </p>
	 */
	public GenGetCategorySetByPrimaryKeyOperation() {
		this.m_iopCtr = null;
		this.m_iopPrimaryKey = null;
		this.m_iopBReadOnly = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {

		// At least two operands are required; with fewer, al.get throws IndexOutOfBoundsException.
		this.m_iopCtr = ( (IOperation)al.get(0) );
		this.m_iopPrimaryKey = ( (IOperation)al.get(1) );
		// the read-only flag is optional
		if(al.size() > 2) this.m_iopBReadOnly = ( (IOperation)al.get(2) );

	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// Operands are evaluated in order: tree, key, flag. An unset operand yields null, and a
		// result of the wrong type throws ClassCastException.
		ICategoryTree ctr = (this.m_iopCtr != null ? (ICategoryTree)this.m_iopCtr.invoke(hmContext) : null);
		String primaryKey = (this.m_iopPrimaryKey != null ? (String)this.m_iopPrimaryKey.invoke(hmContext) : null);
		Boolean bReadOnly = (this.m_iopBReadOnly != null ? (Boolean)this.m_iopBReadOnly.invoke(hmContext) : null);

		return execute(hmContext, ctr, primaryKey, bReadOnly);
	}

	/**
	 * Looks up the category set with the given primary key in the category
	 * tree, using the AustinContext stored in the script context.
	 * 
	 * @param hmContext
	 *            the script context.
	 * @param ctr
	 *            the category tree.
	 * @param primaryKey
	 *            the primary key.
	 * @param bReadOnly
	 *            the read-only flag, may be null.
	 * @return the result of ScriptOperationsCategory.getCategorySetByPrimaryKey.
	 * @throws AustinException
	 *             if an error is encountered in executing the method.
	 */
	public static Object execute(HashMap hmContext, ICategoryTree ctr,
			String primaryKey, Boolean bReadOnly) throws AustinException {

		// If the script context holds no entry under the db key, a null context is passed on.
		final AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCategory.getCategorySetByPrimaryKey(hmContext,
				ctr, primaryKey, bReadOnly, ctx);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	@Override
	public String getReturnType() {

		String type = null;

		return type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	@Override
	public String getJava() {

		// A missing operand is rendered as the literal null, which matches what _invoke passes.
		final String  sCtr = (this.m_iopCtr == null ? "null" : this.m_iopCtr.getJava());
		final String sPrimaryKey = (this.m_iopPrimaryKey == null ? "null" : this.m_iopPrimaryKey.getJava());
		final String sBReadOnly = (this.m_iopBReadOnly == null ? "null" : this.m_iopBReadOnly.getJava());
		
		final StringBuffer sb = new StringBuffer();
		
		// The generated call must keep the argument order and casts of execute, and it relies on a
		// variable named hmContext being in scope.
		sb.append("GenGetCategorySetByPrimaryKeyOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) ");
		sb.append(sCtr);
		sb.append(", (String) ");
		sb.append(sPrimaryKey);
		sb.append(", (Boolean) ");
		sb.append(sBReadOnly);
		sb.append(")");
		
		final String s = sb.toString();

		return s;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {

		final HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");

		return hs;
	}

}

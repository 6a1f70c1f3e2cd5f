/*
 * Looks up a category in a category tree by a delimited path, as a script interpreter operation.
 * _init takes three to five operand operations from a list, and _invoke evaluates each one that is
 * present against the context map. It then passes the results to the static execute, which
 * delegates to ScriptOperationsCategory.getCategoryByPathNoCfp. getJava writes a Java source call
 * to that same execute, so interpreted and generated code share one path, and getImports adds the
 * type names for that call. _init must run before _invoke or getJava, because both read the
 * operand fields it sets.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryByPathNoCfpOperation extends COperation {

	// ======================================================================
	// Public IOperation Methods
	// ======================================================================

	/**
	 * Default constructor.
	 */
	public GenGetCategoryByPathNoCfpOperation() {
		this.m_iopCtr = null;
		this.m_iopPath = null;
		this.m_iopDelimiter = null;
		this.m_iopBLight = null;
		this.m_iopBReadOnly = null;
	}

	// =====================================================================
	// Initialization
	// =====================================================================

	/**
	 * Initialization
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {

		// Indices 0 to 2 are read unconditionally, so a list with fewer than three entries makes
		// ArrayList.get throw IndexOutOfBoundsException.
		this.m_iopCtr = (IOperation) al.get(0);
		this.m_iopPath = (IOperation) al.get(1);
		this.m_iopDelimiter = (IOperation) al.get(2);

		// The light and read-only flags are optional: a list of size 3 leaves both null, and size
		// 4 sets only the light flag.
		if (al.size() > 3)
			this.m_iopBLight = (IOperation) al.get(3);
		if (al.size() > 4)
			this.m_iopBReadOnly = (IOperation) al.get(4);

	}

	// =====================================================================
	// Invoke
	// =====================================================================

	/**
	 * Invoke
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		ICategoryTree ctr = null;
		String path;
		String delimiter;
		Boolean bLight = null;
		Boolean bReadOnly = null;
		// An absent operand is passed on as a null argument rather than raising an error, while an
		// operand yielding the wrong type fails with ClassCastException at its cast.
		if (this.m_iopCtr != null)
			ctr = (ICategoryTree) this.m_iopCtr.invoke(hmContext);
		path = (this.m_iopPath != null ? ((String) this.m_iopPath.invoke(hmContext)) : null);
		delimiter = (this.m_iopDelimiter != null ? ((String) this.m_iopDelimiter.invoke(hmContext)) : null);
		if (this.m_iopBLight != null)
			bLight = (Boolean) this.m_iopBLight.invoke(hmContext);
		if (this.m_iopBReadOnly != null)
			bReadOnly = (Boolean) this.m_iopBReadOnly.invoke(hmContext);

		// Operands are evaluated in the order tree, path, delimiter, light, read-only before the
		// call is delegated.
		return execute(hmContext, ctr, path, delimiter, bLight, bReadOnly);

	}

	/**
	 * Static entry point shared by the interpreter and by the Java that getJava emits, adding no
	 * logic of its own.
	 */
	public static Object execute(HashMap hmContext, ICategoryTree ctr, String path, String delimiter, Boolean bLight, Boolean bReadOnly) throws AustinException {

		return ScriptOperationsCategory.getCategoryByPathNoCfp(hmContext, ctr, path, delimiter, bLight, bReadOnly);
	}

	@Override
	public String getReturnType() {

		return null;

	}

	@Override
	public String getJava() {

		String ctr = null;
		// Each missing operand is rendered as the literal null, so the generated argument list
		// always keeps five positions.
		if (this.m_iopCtr == null)
			ctr = "null";
		else
			ctr = this.m_iopCtr.getJava();

		String path = null;
		if (this.m_iopPath == null)
			path = "null";
		else
			path = this.m_iopPath.getJava();

		String delimiter = null;
		if (this.m_iopDelimiter == null)
			delimiter = "null";
		else
			delimiter = this.m_iopDelimiter.getJava();

		String bLight = null;
		if (this.m_iopBLight == null)
			bLight = "null";
		else
			bLight = this.m_iopBLight.getJava();

		String bReadOnly = null;
		if (this.m_iopBReadOnly == null)
			bReadOnly = "null";
		else
			bReadOnly = this.m_iopBReadOnly.getJava();

		StringBuffer sb = new StringBuffer();
		// For operands rendering as a, b and c with no flags, the output is
		// GenGetCategoryByPathNoCfpOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICategoryTree) a, (String) b, (String) c, (Boolean)
		// null, (Boolean) null), so the surrounding code needs a variable named hmContext in
		// scope.
		sb.append("GenGetCategoryByPathNoCfpOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.content.interfaces.ICategoryTree) "); sb.append(ctr);
		sb.append(", (String) "); sb.append(path);
		sb.append(", (String) "); sb.append(delimiter);
		sb.append(", (Boolean) "); sb.append(bLight);
		sb.append(", (Boolean) "); sb.append(bReadOnly);
		sb.append(")");
		return sb.toString();

	}

	@Override
	public HashSet getImports() {

		// Adds to the parent's import set instead of replacing it.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		imports.add("com.ibm.ccd.content.interfaces.ICategory");
		return imports;

	}

	// ======================================================================
	// Data
	// ======================================================================

	// ----- Operand operations

	protected IOperation m_iopCtr;
	protected IOperation m_iopPath;
	protected IOperation m_iopDelimiter;
	protected IOperation m_iopBLight;
	protected IOperation m_iopBReadOnly;

	// log settings
	private static Logger logger = Logger.getLogger(GenGetCategoryByPathNoCfpOperation.class.getName());
	
}

/*
 * Hands a category and a spec name to ScriptOperationsCategory.removeItemSecondarySpecFromCategory
 * as a script operation. _init stores two argument sub-operations. _invoke evaluates them against
 * the context map and passes the results to the static execute, which takes the database context
 * from that same map. getJava emits source text calling the same execute, so interpreted and
 * generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveItemSecondarySpecFromCategoryOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenRemoveItemSecondarySpecFromCategoryOperation.class
					.getName());

	protected IOperation m_iopCategory = null;

	protected IOperation m_iopSSpecName = null;

	/**
	 * Argument order is fixed: index 0 is the category operand and index 1 the spec name; a list
	 * shorter than two throws from get.
	 */
	protected void _init(ArrayList al) throws AustinException {

		m_iopCategory = (IOperation) al.get(0);

		m_iopSSpecName = (IOperation) al.get(1);

	}

	/**
	 * A missing operand is passed on as null. Results are cast, so an operand yielding another
	 * type fails with ClassCastException here.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		ICategory category = null;

		if (m_iopCategory != null) {

			category = (ICategory) m_iopCategory.invoke(hmContext);

		}

		String sSpecName = null;

		if (m_iopSSpecName != null) {

			sSpecName = (String) m_iopSSpecName.invoke(hmContext);

		}

		return execute(hmContext, category, sSpecName);

	}

	public static Object execute(HashMap hmContext, ICategory category,
			String sSpecName) throws AustinException {

		// The database context is read from the map under the db key; if it is absent, null
		// reaches the delegate.
		AustinContext db = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCategory.removeItemSecondarySpecFromCategory(
				hmContext, category, sSpecName, db);

	}

	public String getReturnType() {

		return null;

	}

	public String getJava() {

		// Absent operands become the literal text null, so with no spec-name operand the output
		// ends ", (String) null)".
		String category = "null";

		if (m_iopCategory != null) {

			category = m_iopCategory.getJava();

		}

		String sSpecName = "null";

		if (m_iopSSpecName != null) {

			sSpecName = m_iopSSpecName.getJava();

		}

		StringBuffer sb = new StringBuffer();

		sb.append("GenRemoveItemSecondarySpecFromCategoryOperation.execute(");

		sb.append("hmContext");

		sb.append(" , (");

		sb.append("com.ibm.ccd.content.interfaces.ICategory");

		sb.append(") ");

		sb.append(category);

		sb.append(", (");

		sb.append("String");

		sb.append(") ");

		sb.append(sSpecName);

		sb.append(")");

		return sb.toString();

	}

	public HashSet getImports() {

		return super.getImports();
	}

}

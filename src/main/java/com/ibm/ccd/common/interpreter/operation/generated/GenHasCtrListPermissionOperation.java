/*
 * Interprets a script call that asks whether the current context may list a given category tree,
 * and can also emit the same call as Java source. _init keeps one operand operation, and _invoke
 * evaluates it and passes the result to the static execute. The source built by getJava calls
 * execute too, so both paths reach ScriptOperationsCatalog.hasCtrListPermission.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// Method tracing is woven in by the WPC logging aspects at build time.
public class GenHasCtrListPermissionOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenHasCtrListPermissionOperation.class.getName());

	protected IOperation m_iopCtr = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is kept; an empty list makes ArrayList.get throw before the
		// field is set.
		m_iopCtr = (IOperation)(al.get(0));
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// With no operand the tree is null; a result that is not a category tree fails the cast.
		ICategoryTree ctr = (m_iopCtr == null) ? null : (com.ibm.ccd.content.interfaces.ICategoryTree)(m_iopCtr.invoke(hmContext));

		return GenHasCtrListPermissionOperation.execute(hmContext, ctr);
	}

	public static Object execute(HashMap hmContext, 
				com.ibm.ccd.content.interfaces.ICategoryTree ctr) throws AustinException {
		// The context map must already hold the AustinContext under the db key.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.hasCtrListPermission(hmContext, ctr, ctx);
	}

	@Override
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	@Override
	public String getJava() {
		String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();

		StringBuffer sb = new StringBuffer();
		// An operand whose Java is x gives execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICategoryTree) x), with the text null when no operand
		// was set.
		sb.append("GenHasCtrListPermissionOperation.execute(hmContext , " + 
			"(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr + ")");

		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		hs.add("com.ibm.ccd.common.security.ObjectActionInfo");

		return hs;
	}
}

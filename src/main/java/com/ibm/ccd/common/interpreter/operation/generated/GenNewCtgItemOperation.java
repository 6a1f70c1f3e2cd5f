/*
 * Interpreter operation that creates a new CtgItem from up to four argument operations. _init
 * stores the arguments by position, and _invoke evaluates them against the context map before
 * calling the static execute. execute takes the database context from the map and hands everything
 * to ScriptOperationsItem.newCtgItem. getJava emits Java source for the same execute call, and
 * getImports lists the imports that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** This operation creates a new CtgItem
 * 
 */
public class GenNewCtgItemOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenNewCtgItemOperation.class.getName());
	/**
	 * Argument at index 0; its result is passed through as obj.
	 */
	protected IOperation m_iopObj;
	protected IOperation m_iopBRunEntryBuildScript;
	protected IOperation m_iopBBuildNonPersisted;
	protected IOperation m_iopBBuildEmptyEntryPicture;
    
	public GenNewCtgItemOperation() {
		m_iopObj = null;
		m_iopBRunEntryBuildScript = null;
		m_iopBBuildNonPersisted = null;
		m_iopBBuildEmptyEntryPicture = null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Arguments are positional (0 obj, 1 to 3 the three flags). A shorter list leaves the
		// trailing fields null, and entries past index 3 are ignored; a list of size 2 sets only
		// m_iopObj and m_iopBRunEntryBuildScript.
		if (al.size() > 0)
			m_iopObj = (IOperation)al.get(0);
		if (al.size() > 1)
			m_iopBRunEntryBuildScript = (IOperation)al.get(1);
		if (al.size() > 2)
			m_iopBBuildNonPersisted = (IOperation)al.get(2);
		if (al.size() > 3)
			m_iopBBuildEmptyEntryPicture = (IOperation)al.get(3);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Each present argument is evaluated in index order against the same context, and an
		// absent one yields null. The next three results are cast to Boolean, so a non-Boolean
		// result throws ClassCastException.
		Object obj = m_iopObj != null ? m_iopObj.invoke(hmContext) : null;
		Boolean bRunEntryBuildScript = m_iopBRunEntryBuildScript != null ? (Boolean)m_iopBRunEntryBuildScript.invoke(hmContext) : null;
		Boolean bBuildNonPersisted = m_iopBBuildNonPersisted != null ? (Boolean)m_iopBBuildNonPersisted.invoke(hmContext) : null;
		Boolean bBuildEmptyEntryPicture = m_iopBBuildEmptyEntryPicture != null ? (Boolean)m_iopBBuildEmptyEntryPicture.invoke(hmContext) : null;
		return execute(hmContext, obj, bRunEntryBuildScript, bBuildNonPersisted, bBuildEmptyEntryPicture);
	}

	
	/** Creates a new CtgItem using the database context from hmContext
	 * @param hmContext
	 * @param obj
	 * @param bRunEntryBuildScript
	 * @param bBuildNonPersisted
	 * @param bBuildEmptyEntryPicture
	 * @return the new CtgItem
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, Object obj, Boolean bRunEntryBuildScript, Boolean bBuildNonPersisted, Boolean bBuildEmptyEntryPicture) throws AustinException {
		// The context is read from the map under the CTX_ENUM.db key; if that entry is absent,
		// null is passed on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.newCtgItem(hmContext, obj, bRunEntryBuildScript, bBuildNonPersisted, bBuildEmptyEntryPicture, ctx);
	}

	
	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// An absent argument is written as the literal null, so the generated call always has all
		// five parameters.
		String strObj = m_iopObj == null ? "null" : m_iopObj.getJava();
		String strBRunEntryBuildScript = m_iopBRunEntryBuildScript == null ? "null" : m_iopBRunEntryBuildScript.getJava();
		String strBBuildNonPersisted = m_iopBBuildNonPersisted == null ? "null" : m_iopBBuildNonPersisted.getJava();
		String strBBuildEmptyEntryPicture = m_iopBBuildEmptyEntryPicture == null ? "null" : m_iopBBuildEmptyEntryPicture.getJava();
		StringBuffer strb = new StringBuffer();
		// The emitted text refers to hmContext, so it only compiles where a variable of that name
		// is in scope. With only obj set to x, the result is:
		// GenNewCtgItemOperation.execute(hmContext , (Object) x, (Boolean) null, (Boolean) null,
		// (Boolean) null).
		strb.append("GenNewCtgItemOperation.execute(hmContext");
		strb.append(" , (Object) ").append(strObj);
		strb.append(", (Boolean) ").append(strBRunEntryBuildScript);
		strb.append(", (Boolean) ").append(strBBuildNonPersisted);
		strb.append(", (Boolean) ").append(strBBuildEmptyEntryPicture);
		strb.append(")");
		return strb.toString();
	}

	public HashSet getImports() {
		// Adds to the superclass's set rather than replacing it.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("java.util.ArrayList");
		hs.add("java.util.HashMap");
		return hs;
	}
}

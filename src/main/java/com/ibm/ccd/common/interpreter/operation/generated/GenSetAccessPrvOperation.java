/*
 * Sets an access privilege for an attribute group on an ICtgAccessPrv value from a script. _init
 * stores three child operations; _invoke evaluates them against the shared context map and hands
 * the results, along with the context object stored under the db key, to
 * ScriptOperationsCtgaccprv.setAccessPrv. getJava and getImports produce the equivalent Java call
 * text and the packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgaccprv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// //////////////////////////////////////////////////////////
// Class "GenSetAccessPrvOperation"
// ==========================================================
//
public class GenSetAccessPrvOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetAccessPrvOperation.class.getName());

	//
	// Parameters
	//
	protected IOperation m_iopCap;
	protected IOperation m_iopAttrGroupName;
	protected IOperation m_iopPermission;

	//
	// Constructor
	//
	public GenSetAccessPrvOperation() {
		super();

		m_iopCap = null;
		m_iopAttrGroupName = null;
		m_iopPermission = null;
	}

	//
	// INIT
	//
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least three operations, in the order cap, group name, permission;
		// a shorter list makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopCap = (IOperation) al.get(0);
		m_iopAttrGroupName = (IOperation) al.get(1);
		m_iopPermission = (IOperation) al.get(2);
	}

	//
	// INVOKE
	//
	protected Object _invoke(HashMap hmContext) throws AustinException {
		//
		// Calculate parameter values first
		//
		ICtgAccessPrv cap = null;
		// Parameters are evaluated in argument order, and any operation left unset is passed on as
		// null.
		if (m_iopCap != null)
			cap = (ICtgAccessPrv) m_iopCap.invoke(hmContext);

		String attrGroupName = null;
		if (m_iopAttrGroupName != null)
			attrGroupName = (String) m_iopAttrGroupName.invoke(hmContext);

		String permission = null;
		if (m_iopPermission != null)
			permission = (String) m_iopPermission.invoke(hmContext);

		Object rc = null;
		rc = GenSetAccessPrvOperation.execute(hmContext,

		cap,

		attrGroupName,

		permission);

		return rc;
	}

	//
	// EXECUTE
	//
	public static Object execute(

	HashMap hmContext,

	ICtgAccessPrv cap,

	String attrGroupName,

	String permission) throws AustinException {
		// HashMap.get yields null when the db key is absent, and that null is passed on unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCtgaccprv.setAccessPrv(

		hmContext,

		cap,

		attrGroupName,

		permission,

		ctx);
	}

	//
	// RETURN TYPE
	//
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	//
	// GET JAVA
	//
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		String result = "GenSetAccessPrvOperation.execute(hmContext ";

		// An unset operation is rendered as the literal null so the call keeps all three
		// arguments, e.g. with only cap set: "execute(hmContext , (ICtgAccessPrv) X, (String)
		// null, (String) null)".
		String cap = (m_iopCap == null) ? "null" : m_iopCap.getJava();
		String attrGroupName = (m_iopAttrGroupName == null) ? "null" : m_iopAttrGroupName.getJava();
		String permission = (m_iopPermission == null) ? "null" : m_iopPermission.getJava();

		sb.append(result + ", (ICtgAccessPrv) " + cap + ", (String) " + attrGroupName + ", (String) " + permission + ")");

		result = sb.toString();

		return result;
	}

	//
	// GET ALL "IMPORTS"
	//
	public HashSet getImports() {
		// Adds to the superclass set; the HashSet ignores duplicate entries.
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.common.util.*");

		hs.add("com.ibm.ccd.common.error.*");

		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");

		return hs;
	}

}

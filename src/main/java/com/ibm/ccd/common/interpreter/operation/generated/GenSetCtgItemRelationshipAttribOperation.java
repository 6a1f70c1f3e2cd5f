package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCtgItemRelationshipAttribOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSetCtgItemRelationshipAttribOperation.class.getName());

	//***** IOperations required for this execution
	//***** Implements the java version of this operation as: setCtgItemRelationshipAttrib
	protected IOperation m_iopItem = null;
	protected IOperation m_iopSItemAttribPath = null;
	protected IOperation m_iopRelatedItemCtg = null;
	protected IOperation m_iopSRelatedItemPrimaryKey = null;

	//***** --------------------------------------------------------------------------------------

	public GenSetCtgItemRelationshipAttribOperation() {
	}

	//***** --------------------------------------------------------------------------------------

	/**
	 * initialize the IOperation for this operation with IOperations required in the parameter list
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Positions 0 to 3 must follow the argument order of execute, and the list needs at least
		// four entries or get() throws.
		m_iopItem                   = (IOperation) al.get(0);
		m_iopSItemAttribPath        = (IOperation) al.get(1);
		m_iopRelatedItemCtg         = (IOperation) al.get(2);
		m_iopSRelatedItemPrimaryKey = (IOperation) al.get(3);
	}

	//***** --------------------------------------------------------------------------------------

	protected Object _invoke(HashMap hmContext)  throws AustinException {
		// An absent operand gives a null argument instead of an error. Operands run in argument
		// order, which matters if they have side effects.
		IItem item                   = m_iopItem                   != null ? (IItem)  m_iopItem.invoke(hmContext)                   : null;	//IItem 1readin
		String sItemAttribPath        = m_iopSItemAttribPath        != null ? (String) m_iopSItemAttribPath.invoke(hmContext)        : null;	//String 2readin
		ICatalog relatedItemCtg         = m_iopRelatedItemCtg         != null ? (ICatalog) m_iopRelatedItemCtg.invoke(hmContext)         : null;	//Catalog 3readin
		String sRelatedItemPrimaryKey = m_iopSRelatedItemPrimaryKey != null ? (String) m_iopSRelatedItemPrimaryKey.invoke(hmContext) : null;	//String 4readin

		// A result of the wrong type fails at the casts above with a ClassCastException, before
		// execute runs.
		return execute(hmContext , item, sItemAttribPath, relatedItemCtg, sRelatedItemPrimaryKey);
	}

	/**
	 * performs the operation based on the runtime arguments passed in via the parameters hmContext, item, sItemAttribPath, relatedItemCtg, sRelatedItemPrimaryKey.
	 */
	public static Object execute(HashMap hmContext, IItem item, String sItemAttribPath, ICatalog relatedItemCtg, String sRelatedItemPrimaryKey) throws AustinException {
		// Missing context entries come through as null and are passed on unchanged.
		AustinContext cic = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Writer wrn = (Writer) hmContext.get(ScriptContextEnum.WRN_ENUM.db);
		ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		//***** User editable operation section
		return ScriptOperationsItem.setCtgItemRelationshipAttrib(hmContext, item, sItemAttribPath, relatedItemCtg, sRelatedItemPrimaryKey, cic, wrn, stats);
		//***** End user editable section
	}

	//***** --------------------------------------------------------------------------------------

	public String getReturnType() {
		return null;
	}

	/**
	 * returns a string java construct for this operation based on the constants stored for this class.
	 * This consists of the getJava()'s for the properties setup here added to the original
	 */
	public String getJava() {
		//***** Load in all the possible argument replacements if they exist & are mapped in
		String s1 = m_iopItem == null ? "null" : m_iopItem.getJava();
		// An absent operand is emitted as a cast literal null, for example "(String) null",
		// matching the null that _invoke passes.
		String s2 = m_iopSItemAttribPath == null ? "null" : m_iopSItemAttribPath.getJava();
		String s3 = m_iopRelatedItemCtg == null ? "null" : m_iopRelatedItemCtg.getJava();
		String s4 = m_iopSRelatedItemPrimaryKey == null ? "null" : m_iopSRelatedItemPrimaryKey.getJava();

		//***** Construct the java statement to produce this expression
		StringBuffer sb = new StringBuffer();
		// The emitted code calls the static execute, so a variable named hmContext must be in
		// scope wherever it is inserted.
		sb.append( "GenSetCtgItemRelationshipAttribOperation.execute(hmContext ");
		// Fully qualified names let the emitted casts compile without imports. String needs none
		// because it is in java.lang.
		sb.append(", (" + com.ibm.ccd.content.interfaces.IItem.class.getName() + ") " + s1);
		sb.append(", (" + String.class.getSimpleName() + ") " + s2);
		sb.append(", (" + com.ibm.ccd.content.interfaces.ICatalog.class.getName() + ") " + s3);
		sb.append(", (" + String.class.getSimpleName() + ") " + s4);
		sb.append(")");		//variables & end of expression/operator statement

		return sb.toString();
	}

	//***** --------------------------------------------------------------------------------------
	public HashSet getImports() {
		// These entries are added to the set returned by the superclass, so they go out with its
		// imports for the emitted code.
		HashSet hs = super.getImports();	//load in any additional required use statements
		hs.add("com.ibm.ccd.content.controls.RelationshipCtrl");	//user added contents
		hs.add("com.ibm.ccd.common.util.Checks");	//user added contents
		return hs;
	}

		//***** --------------------------------------------------------------------------------------
}

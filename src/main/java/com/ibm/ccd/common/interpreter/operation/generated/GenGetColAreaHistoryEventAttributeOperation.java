package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Get the given Collection Area History attribute for a given GenCeh object.
 * Java:
 * <code>
 *   ScriptOperationsCol_area.getColAreaHistoryEventAttribute(hmContext, genCeh, attrName);
 * </code>
 *
 * This operations delegates to the Script Operation
 *  com.ibm.ccd.common.script.ScriptOperationsCol_area.getColAreaHistoryEventAttribute()
 * and returns the its result.
 *
 */

public class GenGetColAreaHistoryEventAttributeOperation extends COperation {

	static private Logger logger = Logger.getLogger(GenGetColAreaHistoryEventAttributeOperation.class.getName());
	protected IOperation m_iopGenCeh;
	protected IOperation m_iopAttrName;

	/**
	 * Default Constructor
	 */
	public GenGetColAreaHistoryEventAttributeOperation() {
 		super();
		m_iopGenCeh = null;
		m_iopAttrName = null;
	}

	/**
	 * Default initialization method for this coperation, when passed a parsed list of attributes.
	 * The first entry is the GenCeh operation, the second the attribute name operation.
	 * @param args the list of calculation objects defined by the attributes
	 * @exception AustinException a system exception
	 */
	protected void  _init(ArrayList args) throws AustinException {
		// Both entries must be present: fewer than two makes get() throw, and index 0 is always
		// the record operand and index 1 the name operand.
		m_iopGenCeh = (IOperation)args.get(0);
		m_iopAttrName = (IOperation)args.get(1);
	}

	/**
	 * _invoke
	 *
	 * Here is where we will evaluate dynamic arguments
	 *
	 * @param hmContext the context map passed to the argument operations
	 * @exception AustinException a system exception
	 * @return Object   The object that the return call would pass back to the statement
	 *
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// Define GenWflCehCollEntryHistory var that represents the javabean for this input attr
		GenWflCehCollEntryHistory genCeh = null;
		// An unset operand is passed on as a null argument rather than failing here.
		if ( (m_iopGenCeh != null) ) {
			// The operand's result is cast unchecked, so a result of another type throws
			// ClassCastException.
			genCeh = (GenWflCehCollEntryHistory)m_iopGenCeh.invoke(hmContext);
		}
		// Define String var that represents the javabean for this input attr
		String attrName = null;
		if ( (m_iopAttrName != null) ) {
			attrName = (String)m_iopAttrName.invoke(hmContext);
		}

    // Both operands are evaluated in this order before delegating, with the same context map.
    return execute(hmContext,  genCeh, attrName);
	}


	/**
	 * This is the actual code that will get run when dynamic variables are ready.
	 *
	 * @param hmContext the context map
	 * @param genCeh the collection entry history object
	 * @param attrName the name of the attribute to get
	 * @exception AustinException a system exception
	 * @return Object   The object that the return call would pass back to the statement
	 */

	public static Object execute(HashMap hmContext,  GenWflCehCollEntryHistory genCeh, String attrName) throws AustinException {

		// This is static so generated code can call it without an instance of this operation.
		return ScriptOperationsCol_area.getColAreaHistoryEventAttribute(hmContext, genCeh, attrName);

	}



	/**
	 * Returns the java data type that this object will return.
	 *
	 * @return String   Name of the java object type that will be returned
	 */

	public String getReturnType( ) {
		return "java.lang.String";
	}



	/**
	 * getJava
	 *
	 * Used to create the java that represents this coperation in java.
	 *
	 * @return java string that represents this coperation in java
	 */

	public String getJava() {

		// 1. Create the java strings that represent all the parameters in java for all the params of this operation
		// Note why the call to getJava is always null safe

		// Obtain a java string representing the m_iopGenCeh operation
		String sopGenCeh  =  (m_iopGenCeh ==  null ? "null" : m_iopGenCeh.getJava());

		// Obtain a java string representing the m_iopAttrName operation
		String sopAttrName  =  (m_iopAttrName ==  null ? "null" : m_iopAttrName.getJava());



		// 2. Creates the java string that represents the java convenient wrapper of this coperation
		StringBuffer sb = new StringBuffer();

		// Generate the convenient wrapper java line

		sb.append("GenGetColAreaHistoryEventAttributeOperation.execute(hmContext" +
					" , (GenWflCehCollEntryHistory) "  + sopGenCeh  +
					", (String) "  + sopAttrName  +
					")");



		// The generated call refers to a variable named hmContext, so the surrounding generated
		// code must declare one under that exact name. An unset operand becomes the literal null,
		// matching what _invoke passes.
		return sb.toString();
	}



	/**
	 * Returns the list of imports that will be needed to put in the generated files for this to work in java
	 * @return HashSet set of import strings
	 */

	public HashSet getImports() {

		// Typically classes that you are going to use need to be imported
		HashSet hs = super.getImports( );


		// Add all the imports to this hash set that are necessary for this class to work above and beyond any base class
		hs.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
		// Entries are fully qualified class names. The generated call names
		// GenWflCehCollEntryHistory by its simple name in a cast, so the first entry is needed for
		// it to compile.
		hs.add("com.ibm.ccd.common.util.interfaces.IAttributes");
		hs.add("com.ibm.ccd.common.util.common.Attributes");
		return hs;
	}

}

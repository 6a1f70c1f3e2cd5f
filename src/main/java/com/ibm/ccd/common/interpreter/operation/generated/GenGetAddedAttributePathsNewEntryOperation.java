package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * <p>
 * THIS IS A GENERATED CLASS. Formal name <b>AUTO generated class
 * Operation</b>.
 * </p>
 * 
 * <p>
 * Operation implemented in <i>com.ibm.ccd.common.script/ScriptOperationsEntry.
 * getAddedAttributePathsNewEntry()</i>.
 * </p>
 */

public class GenGetAddedAttributePathsNewEntryOperation extends COperation
{
    private static Logger logger = Logger
        .getLogger(GenGetAddedAttributePathsNewEntryOperation.class.getName());

	protected IOperation m_iopEcd;
	protected IOperation m_iopLocation;

	public GenGetAddedAttributePathsNewEntryOperation()
    {
        super();

		m_iopEcd = null;
		m_iopLocation = null;
    }

    /**
	 * Initialization routine. Called, after creation, to initialize context
	 * specific values. Allows setting of additional values during runtime.
	 * 
	 * @param al
	 *            arguments for initialization
     * @throws AustinException
	 */
    @SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException
    {
		// The first argument is required, and an empty list makes get(0) throw. The location
		// argument is optional and stays null when only one argument is given.
		m_iopEcd = (IOperation)al.get(0);
		if(al.size() > 1) {
			m_iopLocation = (IOperation)al.get(1);
		}
    }

    /**
	 * Translates the variables in the operation and actually executes the
	 * operation.
	 * 
	 * @param hmContext
	 *            HashMap with variable translate mappings.
     * @throws AustinException
	 */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
		// Operands are evaluated in order, entry data before location. An absent operand is not
		// invoked, and null is passed to execute in its place.
		EntryChangedData pEcd = (EntryChangedData)((m_iopEcd != null) ? m_iopEcd.invoke(hmContext) : null);
		ICategory pLocation = (ICategory)((m_iopLocation != null) ? m_iopLocation.invoke(hmContext) : null);
		return execute(hmContext, pEcd, pLocation);
    }

    /**
	 * Non-virtual user code. Always
	 * is: &lt;classname&gt;(HashMap hmContext, &lt;parameter
	 * type&gt;...&lt;parameter&gt;) ...
	 * 
	 * @param hmContext
	 * @param pEcd
	 * @param pLocation
     * @throws AustinException
	 */
    public static Object execute(HashMap hmContext,
		EntryChangedData pEcd,
		ICategory pLocation) throws AustinException
    {
		return ScriptOperationsEntry.getAddedAttributePathsNewEntry(pEcd,pLocation);
    }

    /**
	 * Gets the return type of the method.
	 */
    public String getReturnType()
    {
		return null;
    }

    /**
	 * User generated java code including method invocation
	 * GenGetAddedAttributePathsNewEntryOperation.execute().
	 */
    public String getJava()
    {
		// A missing operand is written as the literal null, so the generated source still matches
		// the three-parameter execute call.
		String strEcd = (m_iopEcd == null) ? "null" :
			m_iopEcd.getJava();
		String strLocation = (m_iopLocation == null) ? "null" :
			m_iopLocation.getJava();
        StringBuffer strBuilder = new StringBuffer("");

        // The emitted call mirrors the parameter order of execute, and the casts let a null
        // operand compile as a typed argument.
        strBuilder.append("GenGetAddedAttributePathsNewEntryOperation.execute(hmContext , (EntryChangedData) " + strEcd + ", (ICategory) " + strLocation + ")" );
        return strBuilder.toString();
    }

    /**
	 * Returns all imports needed for this operation.
	 * 
	 * @return returns a set of import strings.
	 */
    public HashSet getImports()
    {
        HashSet strImports = super.getImports();
		// These packages hold EntryChangedData and ICategory, which the generated call casts to.
		strImports.add("com.ibm.ccd.serialized.common.*");
		strImports.add("com.ibm.ccd.content.interfaces.*");
		return strImports;
    }
}

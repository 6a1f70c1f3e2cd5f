package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents the attribute setting of an object.
 * input:
 * 		iopObj - iop to evaluate to an object which is represented by a hashmap;  cannot be null;
 * 		iopAttr - iop to evaluate to an attribute of the object;  cannot be null;
 * 		iopValue - iop to evaluate to the value to be assigned to the attribute;  cannot be null;
 * results:
 * 		iopValue is set in iopObj as iopAttr.
 * exceptions:
 * 		AustinException
 *
 */
public class SetAttrOperation
	extends COperation
{
    public static final String copyright = "Licensed Material - Property of Example "
            + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights"
            + " Reserved. US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted by"
            + " GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/SetAttrOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

	IOperation m_iopObj, m_iopAttr, m_iopValue;

	public SetAttrOperation(IOperation iopObj, IOperation iopAttr, IOperation iopValue)
		throws AustinException
	{
		// Children are kept in evaluation order: object, attribute, value.
		m_alChildren = new ArrayList();
		m_alChildren.add(iopObj);
		m_alChildren.add(iopAttr);
		m_alChildren.add(iopValue);

		m_iopObj = iopObj;
		m_iopAttr = iopAttr;
		m_iopValue = iopValue;
	}

	protected  Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// The object is resolved first, so a missing target map is stored even if evaluating the
		// attribute or value then throws.
		HashMap hmObj = getHm(m_iopObj, hmContext);
		// Concatenation turns any result into a string; a null attribute becomes the key "null".
		String sObjAttr = "" + m_iopAttr.invoke(hmContext);
		Object objValue = m_iopValue.invoke(hmContext);

		if (sObjAttr != null && hmObj != null)
			hmObj.put(sObjAttr, objValue);

		// The assigned value is returned so the operation can serve as an expression.
		return objValue;
	}

	/**
	 * Resolves a variable or attribute chain to its map, storing an empty map at each missing
	 * level so nested sets create intermediate objects. An existing non-map value at any level
	 * throws ClassCastException.
	 */
	public HashMap getHm(IOperation iop, HashMap hmContext)
		throws AustinException
	{
		HashMap hmFound = null;

		if (iop instanceof GetOperation)
		{
			String sObjName = ((GetOperation)iop).getObjName();
			hmFound = (HashMap) getVariable(hmContext, sObjName);
			if (hmFound == null)
			{
				hmFound = new HashMap();
				setVariable(hmContext, sObjName, hmFound);
			}
		}
		else if (iop instanceof GetAttrOperation)
		{
			HashMap hmObj = getHm(((GetAttrOperation)iop).getObj(), hmContext);

			IOperation iopAttr = ((GetAttrOperation) iop).getAttr();

			hmFound = getHm(hmObj, "" + iopAttr.invoke(hmContext));
		}
		else
		{
			hmFound = (HashMap) iop.invoke(hmContext);
		}


		return hmFound;
	}

	public String getJava()
	{
		return "SetOperation.put(" + getHmJava(m_iopObj) + ", \"\" + " + m_iopAttr.getJava() + ", " + m_iopValue.getJava() + ")";
	}

	/**
	 * The Java text of getHm: a missing map at any level of the chain is created and stored, in
	 * the local variable itself where the variable is declared.
	 */
	private String getHmJava(IOperation iop)
	{
		if (iop instanceof GetOperation && ((GetOperation)iop).isDeclared())
			return "((HashMap) (" + iop.getJava() + " != null ? " + iop.getJava() + " : (" + iop.getJava() + " = new HashMap())))";
		if (iop instanceof GetOperation)
			return "SetAttrOperation.getHm(hmContext, \"" + ((GetOperation)iop).getObjName() + "\")";
		if (iop instanceof GetAttrOperation)
			return "SetAttrOperation.getHm(" + getHmJava(((GetAttrOperation)iop).getObj()) + ", \"\" + " + ((GetAttrOperation)iop).getAttr().getJava() + ")";
		return "((HashMap) " + iop.getJava() + ")";
	}

	/**
	 * Gives the map stored in hmObj under sAttrName, storing an empty one there first if none is.
	 */
	public static HashMap getHm(HashMap hmObj, String sAttrName)
	{
		HashMap hmFound = (HashMap) hmObj.get(sAttrName);
		if (hmFound == null)
		{
			hmFound = new HashMap();
			hmObj.put(sAttrName, hmFound);
		}
		return hmFound;
	}

}

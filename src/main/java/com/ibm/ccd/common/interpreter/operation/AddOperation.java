/*
 * Appends one or more values to a script list, which is held as a HashMap keyed by decimal string
 * indices. _init splits its arguments into the list expression and the values; _invoke evaluates
 * them in that order, puts each value under the next index and returns null, and getJava emits
 * matching put statements.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class AddOperation extends COperation{ 
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/AddOperation.java#1 $"; 
	private static final String cvsTagName = "$" + "Name$";
 

	IOperation m_ListObj;               // Evaluates to the HashMap holding the list items, keyed by index

	IOperation[] m_elements ;

	public AddOperation() 
	{
		super();
		m_ListObj = null;
	}

	/**
	 * Element 0 must be the list expression and every later element is a value to append, so an
	 * empty argument list fails on get(0).
	 */
	protected void _init(ArrayList alElements) throws AustinException 
	{
		m_ListObj = (IOperation) alElements.get(0);
		
		m_elements = new IOperation[alElements.size()-1];
		
		for(int i=1; i<alElements.size(); ++i)
			m_elements[i-1] =  (IOperation) alElements.get(i);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{

		AustinContext dbContext = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		
		HashMap clist = (HashMap) m_ListObj.invoke(hmContext);

		// The next key is the current size, so with keys "0" and "1" present the first value goes
		// under "2" and the next under "3".
		int last = clist.size();
		
		for(int i=0; i< m_elements.length; ++i)
		{
			Object o = m_elements[i].invoke(hmContext);
			clist.put(""+last, o);
			last++;
		}

		return null;
	}

	public String getJava() 
	{
		StringBuffer sb = new StringBuffer();

		String sHM = "((HashMap<String,Object>)" + m_ListObj.getJava() + "" +")";
		// The emitted key reads size() again at each put, so successive statements use successive
		// indices, as the loop counter does when interpreting.
		String sLast = "\"\" + " + sHM + ".size()";
		for(int i=0; i< m_elements.length; ++i)
		{
			String o = m_elements[i].getJava();
			sb.append(sHM + ".put(" + sLast + ", " + o + ");");
		}

		return sb.toString();
	}


}

/*
 * Formats a number as a String with at least a given count of digits before and after the decimal
 * point, using three child operations as its inputs. The work itself is done by
 * NumberUtils.reformatDouble, reached through the static execute. _invoke evaluates the children
 * against the context map and calls execute directly. getJava instead emits Java source text that
 * calls the same execute. _init has to fill the three child slots before either path can supply
 * real arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.NumberUtils;

import java.util.HashMap;
import java.util.HashSet;

public class GenReformatDoubleOperation extends COperation {

	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenReformatDoubleOperation.class.getName());

	/////////////////////////////
	// Member Variables
	/////////////////////////////
	protected IOperation m_iopOrigNumber; // original number
	protected IOperation m_iopMinDigitsBeforeDecPoint; // the minimum number of digits before the decimal point in the output
	protected IOperation m_iopMinDigitsAfterDecPoint; // the minimum number of digits after the decimal point in the output

	/////////////////////////////
	// Constructors
	/////////////////////////////
	public GenReformatDoubleOperation()
	{
		m_iopOrigNumber = null;
		m_iopMinDigitsBeforeDecPoint = null;
		m_iopMinDigitsAfterDecPoint = null;
	}

	/////////////////////////////
	// Public Methods
	/////////////////////////////
	public String getReturnType() {
		return "java.lang.String";
	}
	
	public String getJava()
	{
		// An absent child is written as the literal null, matching the null that _invoke passes
		// for the same slot.
		String origNumber = m_iopOrigNumber == null ? "null" : m_iopOrigNumber.getJava();
		String minDigitsBeforeDecPoint = m_iopMinDigitsBeforeDecPoint == null ? 
				"null" : m_iopMinDigitsBeforeDecPoint.getJava();
		String minDigitsAfterDecPoint = m_iopMinDigitsAfterDecPoint == null ? "null" : 
			m_iopMinDigitsAfterDecPoint.getJava();

		StringBuffer	ret = new StringBuffer();
		// The emitted text names a variable hmContext, so it only compiles where such a variable
		// is in scope; the casts make the call match this class's execute signature.
		ret.append("GenReformatDoubleOperation.execute(" +
				"hmContext " +
				", (Double) " + origNumber +
				", (Integer) " + minDigitsBeforeDecPoint +  
				", (Integer) " + minDigitsAfterDecPoint +  
				")");
		
		return ret.toString();
	}	

	public HashSet getImports()
	{
		// Adds no imports beyond the set returned by the superclass.
		HashSet		ret = super.getImports();
		return ret;
	}

	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		// The number is converted through ScriptUtils.getDouble, while the digit counts are cast
		// directly, so a child that returns a non-Integer raises ClassCastException.
		Double origNumber = m_iopOrigNumber == null ? 
				null : ScriptUtils.getDouble(m_iopOrigNumber.invoke(hmContext));
		Integer minDigitsBeforeDecPoint = m_iopMinDigitsBeforeDecPoint == null ? 
				null : (Integer) m_iopMinDigitsBeforeDecPoint.invoke(hmContext);
		Integer minDigitsAfterDecPoint = m_iopMinDigitsAfterDecPoint == null ? 
				null : (Integer) m_iopMinDigitsAfterDecPoint.invoke(hmContext);
		return execute(hmContext ,origNumber, minDigitsBeforeDecPoint, minDigitsAfterDecPoint);
	}
	

	public static Object execute(HashMap hmContext, Double origNumber, Integer minDigitsBeforeDecPoint, Integer minDigitsAfterDecPoint)
	throws AustinException
	{
		return NumberUtils.reformatDouble(origNumber, minDigitsBeforeDecPoint, minDigitsAfterDecPoint);
	}

	protected void _init(java.util.ArrayList al)
	throws AustinException
	{
		// Arguments are read by position (0 is the number, 1 the digits before, 2 the digits
		// after); a list with fewer than three entries throws IndexOutOfBoundsException.
		m_iopOrigNumber = (IOperation) al.get(0);
		m_iopMinDigitsBeforeDecPoint = (IOperation) al.get(1);
		m_iopMinDigitsAfterDecPoint = (IOperation) al.get(2);
	}



}

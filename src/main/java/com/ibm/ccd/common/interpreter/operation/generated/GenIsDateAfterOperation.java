package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class represents an operation equivalent to: (Date) leftDate after (Date) rightDate.
 * The returned result is a Boolean.
 * 
 */
public class GenIsDateAfterOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenIsDateAfterOperation.class.getName());
	
	protected	IOperation			m_iopDFirstDate;
	protected	IOperation			m_iopDSecondDate;
	
	public GenIsDateAfterOperation() {
		super();
		m_iopDFirstDate = null;
		m_iopDSecondDate = null;
	}	
	
	@Override
	protected void _init(ArrayList al) throws AustinException {	
		// Operand order is positional: index 0 is the date tested for being later and index 1 the
		// reference date. A list with fewer than two entries throws IndexOutOfBoundsException.
		m_iopDFirstDate = (IOperation) al.get(0);
		m_iopDSecondDate = (IOperation) al.get(1);
		
	}
	
/**
 * This binds the operand values from the current thread and calls this IOperations
 * execute() method.
 * @param	Map		Set of name->value mappings representing the current thread's local data values.
 * @returns	Object	The result of the invocation.
 * @throws	AustinException	Thrown if an invocation time error occurs.
 */	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The left operand is evaluated before the right. An absent operand becomes a null date,
		// and a result that is not a Date throws ClassCastException.
		Date dFirstDate = m_iopDFirstDate != null ? (Date)m_iopDFirstDate.invoke(hmContext) : null;
		Date dSecondDate = m_iopDSecondDate != null ? (Date)m_iopDSecondDate.invoke(hmContext) : null;
		return execute(hmContext,dFirstDate,dSecondDate);
	}

/**
 * This executes the operation, it compares the first date with second date and returns true if
 * the first date is after the second date.
 * @param	hmContext Set of name-value mappings for the expression, not an actual thread context.
 * @param	dFirstDate Date on the first operand side to be processed.
 * @param	dSecondDate Date on the second operand side to be processed.
 * @return Boolean True if dFirstDate is after dSecondDate, else false.
 * @throws AustinException Declared for operations invoked by the interpreter.
 */
	public static Object execute(HashMap hmContext,Date dFirstDate,Date dSecondDate ) throws AustinException{

		Date dLeftDate = dFirstDate;
		Date dRightDate = dSecondDate;

		// The comparison is strict, so two dates with the same millisecond value give false. A
		// null date on either side throws NullPointerException.
		return new Boolean(dLeftDate.after(dRightDate));
			
	}
	
/**
 * This method returns the return type of the operation.
 * @returns String Return type of the operation.
 */
	public String getReturnType() {
		// Must name the type that execute returns.
		return "java.lang.Boolean";
	}
    
/**
 * This method returns the java code to execute when this operation is reached in the parse tree.
 * This will also generate java code for any below operations.
 * @return String
 */
 	public String getJava()
	{	
		String sLeftValueDate = m_iopDFirstDate == null ? "null" : m_iopDFirstDate.getJava();
		String sRightValueDate = m_iopDSecondDate == null ? "null" : m_iopDSecondDate.getJava();
	    
		StringBuffer sbExpression = new StringBuffer();
		
		// The emitted call relies on a variable named hmContext being in scope where the code is
		// placed. Absent operands are written as the literal null.
		sbExpression.append("GenIsDateAfterOperation.execute(hmContext , (java.util.Date) " + sLeftValueDate + ", (java.util.Date) " + sRightValueDate + ")");
		
		return sbExpression.toString();
	}
	
/**
 * Getter for imports that are required for this Operation 
 * @see COperation#getImports()
 * @return	HashSet		Contains imports to be included in the source file.
 */	
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		return hsImports;
	}
}

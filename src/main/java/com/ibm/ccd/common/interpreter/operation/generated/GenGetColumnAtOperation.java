/*
 * Reads one column value of a JDBC ResultSet for a script. _init stores operations for the result
 * set and the column number, _invoke evaluates both against the context map, and the static
 * execute calls getObject on the row the cursor is on. getJava emits that execute call as source
 * text, and getImports adds nothing to the base set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColumnAtOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetColumnAtOperation.class.getName());

	protected IOperation m_iopRs = null;
	protected IOperation m_iopColNumber = null;
	

	public GenGetColumnAtOperation() {
                super( );
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopRs = (IOperation) al.get(0);
		// Position 0 must hold the result set and position 1 the column number. A list shorter
		// than two throws IndexOutOfBoundsException.
		m_iopColNumber = (IOperation) al.get(1);
	}

	/**
	 *
	 * _invoke
	 *	
	 * Invoke the execute method with the parameters defined in the script
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
 
		ResultSet rs;
		if (m_iopRs != null) {
			rs = (ResultSet) m_iopRs.invoke(hmContext);
		}
		else {
			rs = null;
		}
		Number colNumber;
		if (m_iopColNumber != null) {
			colNumber = (Number) m_iopColNumber.invoke(hmContext);
		}
		else {
			colNumber = null;
		}
 
// The result set is evaluated before the column number. Either one is null when its operation is
// absent.
return	this.execute (hmContext, rs, colNumber);
	}

	/**
	 *
	 * execute
	 *	
	 * The implemented method for the operation
	 */
	public static Object execute(HashMap hmContext, ResultSet rs, Number colNumber) throws AustinException {
		try {
            // JDBC columns start at 1, so a colNumber of 1 reads the first column. intValue
            // truncates, so 2.7 reads column 2. A null rs or colNumber throws
            // NullPointerException, which is not wrapped, since only SQLException is caught.
            return rs.getObject(colNumber.intValue());
        } catch (SQLException e) {
            throw new AustinException("Could not get column value for ResultSet", e);
        }
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
String m_rs = m_iopRs == null ? "null" : m_iopRs.getJava();
String m_col_number = m_iopColNumber == null ? "null" : m_iopColNumber.getJava();

StringBuffer sbExecute = new StringBuffer();
		sbExecute.append("GenGetColumnAtOperation.execute" + "(hmContext");
		sbExecute.append(" , " + "(" + "java.sql.ResultSet" +") " + m_rs);
		sbExecute.append(", " + "(" + "Number" + ") " + m_col_number);
			sbExecute.append(")");
		return sbExecute.toString();
	}

	public HashSet getImports() {
		
		HashSet hs = super.getImports();
		// No import is added because the emitted casts name java.sql.ResultSet in full and Number
		// is in java.lang.
		return hs;
	}

}

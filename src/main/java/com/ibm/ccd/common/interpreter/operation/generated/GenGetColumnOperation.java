/*
 * Reads one column value from a JDBC ResultSet. Two operand operations supply the result set and
 * the column name, and _invoke evaluates them in that order against the context map. The static
 * execute then calls getObject. getJava emits source that calls the same execute with casts to
 * ResultSet and String, so generated code behaves the same way.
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

public class GenGetColumnOperation
	extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetColumnOperation.class.getName());

	protected IOperation m_iopRs = null;
	protected IOperation m_iopColName = null;

	protected void _init(ArrayList al)
	    throws AustinException
	{
    	m_iopRs = (IOperation)al.get(0);
    	// Operand order is fixed: index 0 is the result set and index 1 the column name; a list
    	// with fewer than two entries throws.
    	m_iopColName = (IOperation)al.get(1);

	}


	protected Object _invoke(HashMap hmContext)
    	throws AustinException
	{
    	//
    	// Invoke the parameter operations
    	//
    	ResultSet rs = m_iopRs != null ? (ResultSet)m_iopRs.invoke(hmContext) : null;
    	String colName = m_iopColName != null ? (String)m_iopColName.invoke(hmContext) : null;
    	//
    	// Invoke static execution method
    	//
    	return execute(hmContext, rs, colName);
	}


	public static Object execute(HashMap hmContext, ResultSet rs, String colName)
	    throws AustinException
	{
	    // getObject reads from the row the cursor is on now, so the caller must already have
	    // advanced it; a null rs throws NullPointerException, which this catch does not handle.
	    try {
	        return rs.getObject(colName);
	    } catch (SQLException e) {
	        // SQLException is wrapped so callers see only AustinException, and the driver error is
	        // kept as the cause.
	        throw new AustinException("Could not get column value for ResultSet", e);
	    }
	}


	public String getReturnType(){
		return null;
	}


	public String getJava() {
		String rs = m_iopRs == null ? "null" : m_iopRs.getJava();
		String colName = m_iopColName == null ? "null" : m_iopColName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetColumnOperation").append(".").append("execute").append("(hmContext , (java.sql.ResultSet) ").append(rs).append(", (String) ").append(colName).append(")");
		return sb.toString();
	}


	public java.util.HashSet getImports() {
		java.util.HashSet hs = super.getImports();

		return hs;
	}
}

/*
 * Advances a result set by one row and returns the outcome as a Boolean, either when interpreted
 * or through emitted Java source. The single child operation supplies the result set, and both
 * paths end in the static execute. That method checks for a SearchResultSet first, and otherwise
 * treats the object as a JDBC ResultSet.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchResultSet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNextOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenNextOperation.class.getName());
	protected IOperation m_iopRs;

	public GenNextOperation() {
		m_iopRs = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The argument list must hold at least one entry. Its first entry is the operation that
		// yields the result set.
		m_iopRs = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object rs = ((m_iopRs != null) ? m_iopRs.invoke(hmContext) : null);
		return(GenNextOperation.execute(hmContext , rs));
	}
	public static Object execute(HashMap hmContext , Object rs) throws AustinException {
		if(rs instanceof SearchResultSet)
		{
    		return new Boolean(((SearchResultSet)rs).next());
		}
		try
		{
			boolean res = ((ResultSet)rs).next();
			// release the statement once the result set is exhausted
			if(!res)
			{
				((ResultSet)rs).getStatement().close();
			}
			return new Boolean(res);
		}
		catch(SQLException e)
		{
			// Wraps any SQLException, whether from next or from closing the statement.
			throw new AustinException("Could not increment ResultSet", e);
		}
	}
	public String getReturnType() {
		return(null);
	}
	public String getJava() {
		String strRs = ((m_iopRs == null) ? "null" : m_iopRs.getJava());
		StringBuffer sb = new StringBuffer();
		// The emitted call refers to a variable named hmContext, so the surrounding generated code
		// must declare one.
		sb.append("GenNextOperation.execute(hmContext , (Object) " + strRs + ")");
		return(sb.toString());
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Adds these packages to the parent's import set for the generated source.
		hs.add("java.sql.*");
		hs.add("com.ibm.ccd.search.query.*");
		return(hs);
	}
}

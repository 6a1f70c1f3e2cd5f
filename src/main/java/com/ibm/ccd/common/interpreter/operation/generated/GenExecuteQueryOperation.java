/*
 * Runs a SQL query as one node of the interpreter's operation tree. _init takes two child
 * operations, one for the connection and one for the SQL text, and _invoke evaluates both against
 * the context map before passing them to the static execute. getJava emits source that calls that
 * same static method, so interpreted and generated code share one execution path. The JDBC result
 * set comes back as a plain Object.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteQueryOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenExecuteQueryOperation.class.getName());
	
	protected IOperation m_iopConn = null;
	protected IOperation m_iopSql = null;
	
	public GenExecuteQueryOperation() {
		super();
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopConn = (IOperation) (IOperation) al.get(0);
		m_iopSql = (IOperation) (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Connection conn = null;
		if(m_iopConn != null) {
			conn = (Connection) m_iopConn.invoke(hmContext);
		}
		
		String sql = null;
		if(m_iopSql != null) {
			sql = (String) m_iopSql.invoke(hmContext);
		}
		
		return GenExecuteQueryOperation.execute(hmContext, conn, sql);
	}
	
	public static Object execute(HashMap hmContext, Connection conn, String sql) throws AustinException {
		try {
			// The statement stays open: the caller consumes the returned result set
			Statement st = conn.createStatement();
			return st.executeQuery(sql); 
		} catch (SQLException e) {
			throw new AustinException("Could not execute query", e);
		}
	}

	@Override
	public String getReturnType() {
		return null;
	}
	
	@Override
	public String getJava() {
		// A missing operand is written as the literal null. Operands rendering as c and q give
		// GenExecuteQueryOperation.execute(hmContext , (java.sql.Connection) c, (String) q), so
		// the generated scope must define hmContext.
		String sConn = m_iopConn == null ? "null" : m_iopConn.getJava();
		String sSql = m_iopSql == null ? "null" : m_iopSql.getJava();
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenExecuteQueryOperation.execute(hmContext , " +
				"(java.sql.Connection) " + sConn + ", (String) " + sSql + ")");
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		HashSet imports = super.getImports();
		return imports;
	}
}

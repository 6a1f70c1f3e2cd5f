/*
 * Runs a SQL update statement as one interpreter operation node. _init takes two child operations
 * for the connection and the SQL text, and _invoke evaluates both against the context map. The
 * static execute runs the SQL through a prepared statement and returns the affected row count as
 * an Integer. getJava emits a call to that same static method, so generated code behaves like the
 * interpreted node.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteUpdateOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenExecuteUpdateOperation.class.getName());
	
	protected IOperation m_iopConn = null;
	protected IOperation m_iopSql = null;
	
	public GenExecuteUpdateOperation() {
		super();
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Argument order matters: the connection comes first and the SQL second, and a list with
		// fewer than two entries throws IndexOutOfBoundsException.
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
		
		return GenExecuteUpdateOperation.execute(hmContext, conn, sql);
	}
	
	public static Object execute(HashMap hmContext, Connection conn, String sql) throws AustinException {
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			// executeUpdate returns the number of rows changed, for example 3 after an UPDATE that
			// matches three rows, or 0 for statements that return nothing. The count is boxed so
			// that it fits the Object return type.
			Integer result = new Integer(ps.executeUpdate()); 
			ps.close();
			return result;
		} catch (SQLException e) {
			// The SQL text is appended to the message so the failing statement can be identified
			// in the log.
			throw new AustinException("Could not execute update for string "+sql, e);
		}
	}

	@Override
	public String getReturnType() {
		return null;
	}
		
	@Override
	public String getJava() {
		// Null operands are emitted as the literal null, and the emitted call expects a variable
		// named hmContext in the generated code.
		String sConn = m_iopConn == null ? "null" : m_iopConn.getJava();
		String sSql = m_iopSql == null ? "null" : m_iopSql.getJava();
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenExecuteUpdateOperation.execute(hmContext , " +
				"(java.sql.Connection) " + sConn + ", (String) " + sSql + ")");
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		HashSet imports = super.getImports();
		return imports;
	}
}

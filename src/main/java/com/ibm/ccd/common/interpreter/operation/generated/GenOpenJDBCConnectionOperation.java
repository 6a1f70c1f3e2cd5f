/*
 * Opens a database connection from four child operations: driver name, database, user id and
 * password. _init binds them by list position. _invoke evaluates each one against the context,
 * casts the result to String, and passes all four through execute to Connector.openDBConnection.
 * getJava emits the same execute call as source text, built from each child's own generated Java.
 * In both paths, a null child becomes a null argument.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.db.Connector;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenOpenJDBCConnectionOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenOpenJDBCConnectionOperation.class.getName());
	protected IOperation m_iopDriverName;
	protected IOperation m_iopDatabase;
	protected IOperation m_iopUserid;
	protected IOperation m_iopPassword;

	public GenOpenJDBCConnectionOperation() {
		m_iopDriverName = null;
		m_iopDatabase = null;
		m_iopUserid = null;
		m_iopPassword = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The positions are fixed: 0 is the driver, 1 the database, 2 the user id and 3 the
		// password. A list with fewer than four entries makes get throw.
		m_iopDriverName = (IOperation) al.get(0);
		m_iopDatabase = (IOperation) al.get(1);
		m_iopUserid = (IOperation) al.get(2);
		m_iopPassword = (IOperation) al.get(3);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Each child must evaluate to a String or null, otherwise the cast throws
		// ClassCastException.
		String driverName = ((m_iopDriverName != null) ? (String) m_iopDriverName.invoke(hmContext) : null);
		String database = ((m_iopDatabase != null) ? (String) m_iopDatabase.invoke(hmContext) : null);
		String userid = ((m_iopUserid != null) ? (String) m_iopUserid.invoke(hmContext) : null);
		String password = ((m_iopPassword != null) ? (String) m_iopPassword.invoke(hmContext) : null);
		return(GenOpenJDBCConnectionOperation.execute(hmContext , driverName , database , userid , password));
	}
	public static Object execute(HashMap hmContext , String driverName , String database , String userid , String password) throws AustinException {
		return(Connector.openDBConnection(driverName, database, userid, password));
	}
	public String getReturnType() {
		return(null);
	}
	public String getJava() {
		String driverName = ((m_iopDriverName == null) ? "null" : m_iopDriverName.getJava());
		String database = ((m_iopDatabase == null) ? "null" : m_iopDatabase.getJava());
		String userid = ((m_iopUserid == null) ? "null" : m_iopUserid.getJava());
		String password = ((m_iopPassword == null) ? "null" : m_iopPassword.getJava());
		StringBuffer sb = new StringBuffer();
		// For example, if the children emit a, b, c and d, the output is
		// "GenOpenJDBCConnectionOperation.execute(hmContext , (String) a, (String) b, (String) c,
		// (String) d)". The casts match the String parameters of execute.
		sb.append("GenOpenJDBCConnectionOperation.execute(hmContext , (String) " + driverName + ", (String) " + database + ", (String) " + userid + ", (String) " + password + ")");
		return(sb.toString());
	}
	public HashSet getImports() {
		// Adds no imports beyond those the parent supplies.
		HashSet hs = super.getImports();
		return(hs);
	}
}

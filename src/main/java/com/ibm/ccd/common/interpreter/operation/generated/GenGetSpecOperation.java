/*
 * Interpreter operation that fetches the spec for one column of a search result set. _init stores
 * two operand operations. _invoke evaluates them against the context map and hands the results to
 * the static execute. getJava emits source text that calls the same execute, so interpreted and
 * generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecOperation extends COperation {
private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecOperation.class.getName());

protected IOperation m_iopSearchResultSet;
protected IOperation m_iopColumnIndex;

public GenGetSpecOperation() {
	super();
	m_iopSearchResultSet = null;
	m_iopColumnIndex = null;
}

@SuppressWarnings("unchecked")
protected void _init(ArrayList al) throws AustinException {
	// Operands are positional: index 0 is the result set and index 1 is the column index; a list
	// shorter than two throws IndexOutOfBoundsException.
	m_iopSearchResultSet = (IOperation)al.get(0);
	m_iopColumnIndex = (IOperation)al.get(1);
	return;
}

protected Object _invoke(HashMap hmContext) throws AustinException {
	SearchResultSet searchResultSet = (SearchResultSet)null;
	Integer columnIndex = (Integer)null;

	// An absent operand yields null rather than being invoked.
	if (m_iopSearchResultSet != null) {
		searchResultSet = (SearchResultSet)m_iopSearchResultSet.invoke(hmContext);
	}
	if (m_iopColumnIndex != null) {
		columnIndex = (Integer)m_iopColumnIndex.invoke(hmContext);
	}

	Object returnVal = execute(hmContext,searchResultSet, columnIndex);
	return(returnVal);
}

public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex) throws AustinException {
	Object returnObject = null;
	// searchResultSet must be non-null here; the column index is passed to it unchanged.
	ISpec isa = searchResultSet.getSpec(columnIndex);
	returnObject = isa;
	return(returnObject);
}

public String getReturnType() {
	String returnType = null;
	return(returnType);
}

public String getJava() {
	String java = null;
	// A missing operand is emitted as the literal null, mirroring _invoke; operands rendering as
	// rs and 2 give GenGetSpecOperation.execute(hmContext , (SearchResultSet) rs, (Integer) 2).
	String searchResultSetJava = (m_iopSearchResultSet == null) ? "null" : m_iopSearchResultSet.getJava();
	String columnIndexJava = (m_iopColumnIndex == null) ? "null" : m_iopColumnIndex.getJava();

	StringBuffer sb = new StringBuffer();
	sb.append("GenGetSpecOperation.execute(hmContext , (SearchResultSet) "); 
	sb.append(searchResultSetJava);
	sb.append(", (Integer) ");
	sb.append(columnIndexJava);
	sb.append(")");
	java = sb.toString();

	return(java);
}

public HashSet getImports() {
	HashSet imports = null;
	imports = super.getImports();

	// Required because the emitted cast uses the short name SearchResultSet.
	imports.add("com.ibm.ccd.search.query.SearchResultSet");
	return(imports);
}


}

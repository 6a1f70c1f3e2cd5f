/*
 * Implements a script operation that creates a data source. _init stores the child operations for
 * name, type and optional extra attributes, and _invoke evaluates them against the script context
 * map and passes the results to the static execute. execute takes the database context from that
 * map and delegates to ScriptOperationsDistribution. getJava emits the same execute call as source
 * text, and getImports adds the imports that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateDataSourceOperation extends COperation {
	private static Logger logger =
		Logger.getLogger(GenCreateDataSourceOperation.class.getName());

	protected IOperation m_iopName;
	protected IOperation m_iopType;
	protected IOperation m_iopExtraAttribs;

	public GenCreateDataSourceOperation() {
		super();
		m_iopName = null;
		m_iopType = null;
		m_iopExtraAttribs = null;
	}

	/**
	 * Needs at least two entries; a third, if present, becomes the extra-attributes operation,
	 * otherwise it stays null.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopName = (IOperation)al.get(0);
		m_iopType = (IOperation)al.get(1);
		if (al.size() > 2) {
			m_iopExtraAttribs = (IOperation)al.get(2);
		}
	}

	// invoke the execute method and pass in the parameters
	protected Object _invoke(HashMap hmContext) throws AustinException {
		String name = null;
		String type = null;
		HashMap extraAttribs = null;
		// An absent child gives a null argument; otherwise its result is cast, so a child
		// returning another type throws ClassCastException.
		name = (null==m_iopName)?null:(String)m_iopName.invoke(hmContext);
		type = (null==m_iopType)?null:(String)m_iopType.invoke(hmContext);
		extraAttribs = (null==m_iopExtraAttribs)?null:(HashMap)m_iopExtraAttribs.invoke(hmContext);
		return (Object)execute(hmContext, name, type,
			extraAttribs);
	}

	// does the real work
	public static Object execute(HashMap hmContext,
		String name,
		String type,
		HashMap extraAttribs)
		throws AustinException {
		// If the map holds no entry under CTX_ENUM.db, ctx is null and is passed on as such.
		AustinContext ctx =
			(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsDistribution.createDataSource(
			hmContext, name, type, extraAttribs, ctx);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		// Absent children render as the literal null, so the generated call keeps all three
		// arguments, for example ending in "(HashMap) null)" when there are no extra attributes.
		String jname = (null==m_iopName) ? "null" : (m_iopName.getJava());
		String jtype = (null==m_iopType) ? "null" : (m_iopType.getJava());
		String jextraAttribs = (null==m_iopExtraAttribs) ? "null" :
			(m_iopExtraAttribs.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenCreateDataSourceOperation.execute(");
		// The generated code expects a variable named hmContext in scope.
		sb.append("hmContext , (String) ");
		sb.append(jname);
		sb.append(", (String) ");
		sb.append(jtype);
		sb.append(", (HashMap) ");
		sb.append(jextraAttribs);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.common.austinBeans.DataSourceBean");
		imports.add("com.ibm.ccd.common.enums.gen.*");
		imports.add("java.util.*");
		return imports;
	}
}

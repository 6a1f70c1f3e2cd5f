/*
 * Exposes script-level creation of a search template as an interpreter operation node. _init
 * stores up to six child operations from the parsed argument list. _invoke evaluates each non-null
 * child against the same context map, casts the results and passes them to the static execute,
 * which hands them to ScriptOperationsSearch.newSearchTemplate. getJava emits that same call as
 * Java source text, and getImports lists the imports that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewSearchTemplateOperation extends COperation
{
	private final static Logger logger = Logger.getLogger(GenNewSearchTemplateOperation.class.getName());

	protected IOperation m_iopName;

	protected IOperation m_iopAttrGroups;

	protected IOperation m_iopContainer;

	protected IOperation m_iopDesc;

	protected IOperation m_iopColAreaName;

	protected IOperation m_iopStepPath;

	/**
	 * Constructor
	 */
	public GenNewSearchTemplateOperation()
	{
		super();

		//Initialize Parameters
		m_iopName = null;
		m_iopAttrGroups = null;
		m_iopContainer = null;
		m_iopDesc = null;
		m_iopColAreaName = null;
		m_iopStepPath = null;
	}

	/**
	 * The first three entries are read without a size check, so the list must hold at least three.
	 * The later ones are optional: a list of size four sets only the description and leaves
	 * colAreaName and stepPath null.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopName = (al.get(0) != null) ? (IOperation)al.get(0) : null;
		m_iopAttrGroups = (al.get(1) != null) ? (IOperation)al.get(1) : null;
		m_iopContainer = (al.get(2) != null) ? (IOperation)al.get(2) : null;
		if (al.size() > 3)
			m_iopDesc = (al.get(3) != null) ? (IOperation)al.get(3) : null;
		if (al.size() > 4)
			m_iopColAreaName = (al.get(4) != null) ? (IOperation)al.get(4) : null;
		if (al.size() > 5)
			m_iopStepPath = (al.get(5) != null) ? (IOperation)al.get(5) : null;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Children are evaluated in argument order. An absent child becomes a null argument, and a
		// child returning an unexpected type makes its cast throw ClassCastException.
		return execute(hmContext,
				(m_iopName != null) ? (String) m_iopName.invoke(hmContext) : null,
				(m_iopAttrGroups != null) ? (HashMap) m_iopAttrGroups.invoke(hmContext) : null,
				(m_iopContainer != null) ? (IContainer) m_iopContainer.invoke(hmContext) : null,
				(m_iopDesc != null) ? (String) m_iopDesc.invoke(hmContext) : null,
				(m_iopColAreaName != null) ? (String) m_iopColAreaName.invoke(hmContext) : null,
				(m_iopStepPath != null) ? (String) m_iopStepPath.invoke(hmContext) : null);
	}

	/**
	 * Creates a new search template with the database context taken from hmContext
	 */
	public static Object execute(HashMap hmContext, String name, HashMap attrGroups, IContainer container, String desc, String colAreaName, String stepPath) throws AustinException
	{
		// Expects the caller to have stored an AustinContext under the db key. If the key is
		// missing, get returns null and a null context is passed on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSearch.newSearchTemplate(ctx, name, attrGroups, container, desc, colAreaName, stepPath);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// Absent children print as the literal null, so the generated argument list keeps all six
		// positions.
		String name = (m_iopName == null) ? "null" : m_iopName.getJava();
		String attrGroups = (m_iopAttrGroups == null) ? "null" : m_iopAttrGroups.getJava();
		String container = (m_iopContainer == null) ? "null" : m_iopContainer.getJava();
		String desc = (m_iopDesc == null) ? "null" : m_iopDesc.getJava();
		String colAreaName = (m_iopColAreaName == null) ? "null" : m_iopColAreaName.getJava();
		String stepPath = (m_iopStepPath == null) ? "null" : m_iopStepPath.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted call refers to a variable named hmContext, so the surrounding generated code
		// must declare one.
		sb.append("GenNewSearchTemplateOperation.execute(hmContext "+
				", (String) "+name+
				", (HashMap) "+attrGroups+
				", (IContainer) "+container+
				", (String) "+desc+
				", (String) "+colAreaName+
				", (String) "+stepPath+")");
		return sb.toString();
	}
	public HashSet getImports() {
		// Extends the superclass's set rather than building a new one, so its imports are kept.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.AttrGroup");
		hs.add("com.ibm.ccd.element.interfaces.IContainer");
		return hs;
	}
}

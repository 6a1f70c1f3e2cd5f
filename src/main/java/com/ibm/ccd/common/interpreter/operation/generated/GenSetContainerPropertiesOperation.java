/*
 * Sets properties on a container from a script. _init takes two child operations, the container
 * and then the properties; _invoke evaluates both against the context map and passes the results
 * to the static execute. execute looks up the AustinContext in the map under CTX_ENUM.db and
 * delegates to ScriptOperationsCatalog.setContainerProperties. getJava emits Java source for the
 * same execute call, built from each child's own generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetContainerPropertiesOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenSetContainerPropertiesOperation.class.getName());

	protected IOperation m_iopContainer;
	protected IOperation m_iopProperties;

	public GenSetContainerPropertiesOperation() {
		m_iopContainer = null;
		m_iopProperties = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {	
		// Argument order is fixed: index 0 is the container and index 1 is the properties, so the
		// list needs at least two entries.
		m_iopContainer = (IOperation) al.get(0); // the container								
		m_iopProperties = (IOperation) al.get(1); // the properties
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {		
		// A missing child gives a null argument, and a child that returns another type fails the
		// cast with ClassCastException.
		IContainer container = m_iopContainer != null ? (IContainer)m_iopContainer.invoke(hmContext) : null;
		HashMap properties = m_iopProperties != null ? (HashMap)m_iopProperties.invoke(hmContext) : null;
		return execute(hmContext, container, properties );
	}
	public static Object execute(HashMap hmContext, IContainer container , HashMap properties  ) throws AustinException {		
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		return ScriptOperationsCatalog.setContainerProperties(hmContext, container , properties , ctx);			
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String strContainer = m_iopContainer == null ? "null"	: m_iopContainer.getJava();
		String strProperties = m_iopProperties == null ? "null"	: m_iopProperties.getJava();
		StringBuffer sb = new StringBuffer();
		// Example: children generating "c" and "p" give
		// "GenSetContainerPropertiesOperation.execute(hmContext , (IContainer) c, (HashMap) p)",
		// and a missing child prints the literal null.
		sb.append("GenSetContainerPropertiesOperation.execute(hmContext , (IContainer) " + strContainer + ", (HashMap) " + strProperties + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		// Adds the packages the generated call may need to the parent's import set.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
		return hs;
	}
}

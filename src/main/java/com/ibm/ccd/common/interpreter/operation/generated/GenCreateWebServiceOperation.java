/*
 * Builds and runs a script operation that creates a web service definition. _init takes child
 * operations from a positional list; _invoke evaluates each child against the script context map
 * and passes the results to the static execute, which calls WebService.createWebService and
 * returns the new object. getJava emits source text that calls the same execute method with each
 * child's own Java text, so interpreted and generated code share one entry point. The child fields
 * start as null, so _init must run before _invoke or getJava gives useful results.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * This is automatically generated code, do not modify.
 */

public class GenCreateWebServiceOperation extends COperation {

	/**
	 * Child operations, one per argument of execute and in the same order; the last three stay
	 * null when the argument list given to _init is too short to reach them.
	 */
	protected IOperation m_iopName;
	protected IOperation m_iopImplclass;
	protected IOperation m_iopDesc;
	protected IOperation m_iopWsdlDocPath;
	protected IOperation m_iopWsddDocPath;
	protected IOperation m_iopProtocol;
	protected IOperation m_iopStyle;
	protected IOperation m_iopImplScriptPath;
	protected IOperation m_iopStoreIncoming;
	protected IOperation m_iopStoreOutgoing;
	protected IOperation m_iopDeployed;
	protected IOperation m_iopAuthRequired;
	protected IOperation m_iopSkipRequestValidation;
	protected IOperation m_iopSkipResponseValidation;

	private static Logger logger = Logger.getLogger(GenCreateWebServiceOperation.class.getName());

	/**
	 * Every child starts as null until _init fills it.
	 */
	public GenCreateWebServiceOperation() {
		super();
		m_iopName = null;
		m_iopImplclass = null;
		m_iopDesc = null;
		m_iopWsdlDocPath = null;
		m_iopWsddDocPath = null;
		m_iopProtocol = null;
		m_iopStyle = null;
		m_iopImplScriptPath = null;
		m_iopStoreIncoming = null;
		m_iopStoreOutgoing = null;
		m_iopDeployed = null;
		m_iopAuthRequired = null;
		m_iopSkipRequestValidation = null;
		m_iopSkipResponseValidation = null;
	}

	/**
	 * Positions 0 to 10 are required, and al.get throws IndexOutOfBoundsException for a list of
	 * fewer than eleven entries. Positions 11 to 13 are optional; for example, a twelve-entry list
	 * sets m_iopAuthRequired but leaves both skip-validation children null.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopName = (IOperation) al.get(0);
		m_iopImplclass = (IOperation) al.get(1);
		m_iopDesc = (IOperation) al.get(2);
		m_iopWsdlDocPath = (IOperation) al.get(3);
		m_iopWsddDocPath = (IOperation) al.get(4);
		m_iopProtocol = (IOperation) al.get(5);
		m_iopStyle = (IOperation) al.get(6);
		m_iopImplScriptPath = (IOperation) al.get(7);
		m_iopStoreIncoming = (IOperation) al.get(8);
		m_iopStoreOutgoing = (IOperation) al.get(9);
		m_iopDeployed = (IOperation) al.get(10);
		if (al.size() > 11) {
			m_iopAuthRequired = (IOperation) al.get(11);
		}
		if (al.size() > 12) {
			m_iopSkipRequestValidation = (IOperation) al.get(12);
		}
		if (al.size() > 13) {
			m_iopSkipResponseValidation = (IOperation) al.get(13);
		}
	}

	/**
	 * Children are evaluated one at a time in argument order, each against the same context map,
	 * and a null child gives a null argument. Each result is cast to String or Boolean, so a child
	 * that returns another type fails with ClassCastException before execute is reached.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		String name = null;
		if(m_iopName != null)
			name = (String) m_iopName.invoke(hmContext);
		String implclass = null;
		if(m_iopImplclass != null)
			implclass = (String) m_iopImplclass.invoke(hmContext);
		String desc = null;
		if(m_iopDesc != null)
			desc = (String) m_iopDesc.invoke(hmContext);
		String wsdlDocPath = null;
		if(m_iopWsdlDocPath != null)
			wsdlDocPath = (String) m_iopWsdlDocPath.invoke(hmContext);
		String wsddDocPath = null;
		if(m_iopWsddDocPath != null)
			wsddDocPath = (String) m_iopWsddDocPath.invoke(hmContext);
		String protocol = null;
		if(m_iopProtocol != null)
			protocol = (String) m_iopProtocol.invoke(hmContext);
		String style = null;
		if(m_iopStyle != null)
			style = (String) m_iopStyle.invoke(hmContext);
		String implScriptPath = null;
		if(m_iopImplScriptPath != null)
			implScriptPath = (String) m_iopImplScriptPath.invoke(hmContext);
		Boolean storeIncoming = null;
		if(m_iopStoreIncoming != null)
			storeIncoming = (Boolean) m_iopStoreIncoming.invoke(hmContext);
		Boolean storeOutgoing = null;
		if(m_iopStoreOutgoing != null)
			storeOutgoing = (Boolean) m_iopStoreOutgoing.invoke(hmContext);
		Boolean deployed = null;
		if(m_iopDeployed != null)
			deployed = (Boolean) m_iopDeployed.invoke(hmContext);
		Boolean authRequired = null;
		if(m_iopAuthRequired != null)
			authRequired = (Boolean) m_iopAuthRequired.invoke(hmContext);
		Boolean skipRequestValidation = null;
		if(m_iopSkipRequestValidation != null)
			skipRequestValidation = (Boolean) m_iopSkipRequestValidation.invoke(hmContext);
		Boolean skipResponseValidation = null;
		if(m_iopSkipResponseValidation != null)
			skipResponseValidation = (Boolean) m_iopSkipResponseValidation.invoke(hmContext);
		
		return execute(hmContext , name , implclass , desc , wsdlDocPath , wsddDocPath , protocol , style , implScriptPath , storeIncoming , storeOutgoing , deployed , authRequired , skipRequestValidation , skipResponseValidation );
	}

	/**
	 * Static so that the text produced by getJava can call it directly with already evaluated
	 * values and the context map.
	 */
	public static Object execute(HashMap hmContext , String name , String implclass , String desc , String wsdlDocPath , String wsddDocPath , String protocol , String style , String implScriptPath , Boolean storeIncoming , Boolean storeOutgoing , Boolean deployed , Boolean authRequired , Boolean skipRequestValidation , Boolean skipResponseValidation) throws AustinException {
	
		AustinContext context = null;

	    context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// A null skip flag counts as false, so skipping request or response validation must be
		// asked for explicitly.
		boolean b_skipRequestValidation = skipRequestValidation == null ? false : skipRequestValidation.booleanValue();
		boolean b_skipResponseValidation = skipResponseValidation == null ? false : skipResponseValidation.booleanValue();
		
		// storeIncoming, storeOutgoing and deployed are unboxed here, so they must not be null or
		// a NullPointerException is thrown. authRequired is passed on as a Boolean, so a null
		// value reaches createWebService unchanged, while the two skip flags arrive as primitives
		// after the defaults above.
		WebService wbs = WebService.createWebService(name, implclass, desc, wsdlDocPath, wsddDocPath, protocol, style, implScriptPath, storeIncoming.booleanValue(), storeOutgoing.booleanValue(), deployed.booleanValue(), authRequired, b_skipRequestValidation, b_skipResponseValidation);
		
		return wbs;
	}

	public String getReturnType() {
		return null;
	}

	/**
	 * Builds a call to execute from each child's Java text, in the same order as the arguments of
	 * _invoke. A missing child becomes the literal text null, and every argument is preceded by a
	 * cast so that the emitted call matches the signature of execute. For example, with no
	 * description child the output contains ", (String) null" in the third argument position.
	 */
	public String getJava() {
		String name = "null";
		if(m_iopName != null )
			name = m_iopName.getJava();
		String implclass = "null";
		if(m_iopImplclass != null )
			implclass = m_iopImplclass.getJava();
		String desc = "null";
		if(m_iopDesc != null )
			desc = m_iopDesc.getJava();
		String wsdlDocPath = "null";
		if(m_iopWsdlDocPath != null )
			wsdlDocPath = m_iopWsdlDocPath.getJava();
		String wsddDocPath = "null";
		if(m_iopWsddDocPath != null )
			wsddDocPath = m_iopWsddDocPath.getJava();
		String protocol = "null";
		if(m_iopProtocol != null )
			protocol = m_iopProtocol.getJava();
		String style = "null";
		if(m_iopStyle != null )
			style = m_iopStyle.getJava();
		String implScriptPath = "null";
		if(m_iopImplScriptPath != null )
			implScriptPath = m_iopImplScriptPath.getJava();
		String storeIncoming = "null";
		if(m_iopStoreIncoming != null )
			storeIncoming = m_iopStoreIncoming.getJava();
		String storeOutgoing = "null";
		if(m_iopStoreOutgoing != null )
			storeOutgoing = m_iopStoreOutgoing.getJava();
		String deployed = "null";
		if(m_iopDeployed != null )
			deployed = m_iopDeployed.getJava();
		String authRequired = "null";
		if(m_iopAuthRequired != null )
			authRequired = m_iopAuthRequired.getJava();
		String skipRequestValidation = "null";
		if(m_iopSkipRequestValidation != null )
			skipRequestValidation = m_iopSkipRequestValidation.getJava();
		String skipResponseValidation = "null";
		if(m_iopSkipResponseValidation != null )
			skipResponseValidation = m_iopSkipResponseValidation.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted text names hmContext, so the generated code must have a variable of that
		// name in scope.
		sb.append("GenCreateWebServiceOperation.execute(hmContext");
		sb.append(" , (String) ").append(name).append(", (String) ").append(implclass);
		sb.append(", (String) ").append(desc).append(", (String) ").append(wsdlDocPath);
		sb.append(", (String) ").append(wsddDocPath).append(", (String) ").append(protocol);
		sb.append(", (String) ").append(style).append(", (String) ").append(implScriptPath);
		sb.append(", (Boolean) ").append(storeIncoming).append(", (Boolean) ").append(storeOutgoing);
		sb.append(", (Boolean) ").append(deployed).append(", (Boolean) ").append(authRequired);
		sb.append(", (Boolean) ").append(skipRequestValidation).append(", (Boolean) ").append(skipResponseValidation);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Extends the parent's import set with the connectivity package, so that names from that
	 * package resolve in the generated source.
	 */
	public HashSet getImports() {
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.connectivity.common.*");
		return imports;
	}
}

/*
 * Models a script function as one node in an interpreted operation tree. The same class serves as
 * a declaration that holds a body and as a call site that holds argument operations. A call site
 * reaches the declaring node's body through a definition link, which is set by clone or
 * setDefinition. A call evaluates its arguments, pushes a stack frame, binds the values as
 * variables, runs the body and takes the result from the return signal. The node also emits Java
 * source: a static method for a declaration and a method call for a call site.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FunctionOperation extends COperation {
public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/FunctionOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	String m_sFunctionName;
	ArrayList m_alArgNames;
	IOperation m_iopStmts;
	/**
	 * Stays null for a declaration and is filled by _init for a call; _invoke, getJava and
	 * getJavaOther branch on that.
	 */
	ArrayList m_alArgs;
	boolean m_bDeclaration;
	
	FunctionOperation m_fopDefinition;
	
	public FunctionOperation(String sFunctionName, ArrayList alArgNames) {
		m_alArgs = null;
		m_bDeclaration = true;
		m_fopDefinition = null;
		m_sFunctionName = sFunctionName;
		m_alArgNames = alArgNames;
	}

	public void setDefinition(FunctionOperation fop) {
		m_fopDefinition = fop;
	}

	public void setBody(IOperation iopStmts) {
		m_iopStmts = iopStmts;
		m_alChildren = new ArrayList();
		m_alChildren.add(iopStmts);
		// The node becomes its own definition, so any clone made from it later resolves its body
		// back here.
		m_fopDefinition = this;
	}

	public IOperation getBody() {
		// A clone has no statements of its own, so the lookup walks the definition chain until it
		// finds a body, and gives null if there is none.
		return (m_iopStmts != null)? m_iopStmts : ((m_fopDefinition != null)? m_fopDefinition.getBody() : null);
	}

	protected void _init(ArrayList al) throws AustinException {
		m_alArgs = al;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		if (m_alArgs == null){
			// this is a function declaration, so we do nothing
			return null;
		}

		Object objRet = null;
		// key identifying the stack frame of this call
		Object key = new Double(Math.random() * Integer.MAX_VALUE);
		// The frame is pushed before the arguments are evaluated, so argument expressions run
		// inside the new frame.
		pushStackFrame(hmContext, key);
		
		try {
			// Every argument is evaluated before any parameter is created, so one argument cannot
			// see another parameter of this same call.
			Map vars = new HashMap();
			
			int iArg;
			// Extra arguments are never evaluated, and missing ones create no variable: names (a,
			// b) called with one argument bind only a.
			for (iArg = 0; iArg < m_alArgNames.size() && iArg < m_alArgs.size(); ++iArg) {
				Object oarg = ((IOperation)m_alArgs.get(iArg)).invoke(hmContext);
				vars.put(m_alArgNames.get(iArg), oarg);
			}

			Iterator itVars = vars.entrySet().iterator();
			while(itVars.hasNext()) {
				Map.Entry nameValue = (Map.Entry)itVars.next();
				createVariable(hmContext, (String )nameValue.getKey(), nameValue.getValue());
			}
			
			getBody().invoke(hmContext);
		} catch (ReturnBreakContinueException ret) {
			if (ret.isReturn()) {
				objRet = ret.getReturnValue();
			}
		} finally {
			// Runs on every exit path, including an AustinException, so the frame stack stays
			// balanced.
			popStackFrame(hmContext, key);
		}

		return objRet;
	}

	public Object clone() {
		// The copy shares the argument-name list and has no arguments until _init supplies them.
		FunctionOperation fop = new FunctionOperation(m_sFunctionName, m_alArgNames);
		fop.setDefinition(this);
		return fop;
	}

	public String getFunctionDeclarationComment(){
		StringBuffer sb = new StringBuffer();
		sb.append(getIndentation() + "// ");
		sb.append("function " + m_sFunctionName + "(");
		for (int iArg = 0; iArg < m_alArgNames.size(); ++iArg) {
			sb.append(((iArg > 0)? ", " : "") + m_alArgNames.get(iArg));
		}
		sb.append(")");
		sb.append("\n");

		return sb.toString();
	}

	public String getJava() {
		String sJava = "";
		if (m_alArgs != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("ScriptFunction__" + m_sFunctionName + "(hmContext");
			
			int iArg;
			for (iArg = 0; iArg < m_alArgNames.size() && iArg < m_alArgs.size(); ++iArg) {
				sb.append(", " + ((IOperation)m_alArgs.get(iArg)).getJava());
			}
			// Missing arguments are padded with null: a function f(a, b, c) called with x emits
			// ScriptFunction__f(hmContext, x, null, null).
			while (iArg < m_alArgNames.size()) {
				sb.append(", null");
				++iArg;
			}
			sb.append(")");
			sJava = sb.toString();
		}
		return sJava;
	}

	public String getJavaOther() {
		String sJava = "";
		if (m_alArgs == null){
			// The indentation increase is undone before returning, so output that follows keeps
			// its level.
			getScript().incrementIndentationLevel();
			
			StringBuffer sb = new StringBuffer();
			
			sb.append("\n\n");
			sb.append(getFunctionDeclarationComment());
			sb.append(getIndentation() + "public static Object ScriptFunction__" + m_sFunctionName + "(HashMap hmContext");
			for (int iArg = 0; iArg < m_alArgNames.size(); ++iArg) {
				sb.append(", Object " + m_alArgNames.get(iArg));
			}
			sb.append(")" + " throws Exception" + "\n");
			
			printOpeningBrace(sb);
			
			// The body sits in an "if (true)" block, so javac sees the trailing return null as
			// reachable whatever the body ends with, and a path without a return gives null.
			sb.append(getIndentation() + "if (true)" + "\n");
			printOpeningBrace(sb);
			sb.append(getBody().getJava());
			printClosingBrace(sb);
			sb.append(getIndentation() + "return null;" + "\n");
			
			printClosingBrace(sb);
			
			getScript().decrementIndentationLevel();

			sJava = sb.toString();
		}
		return sJava;
	}
}

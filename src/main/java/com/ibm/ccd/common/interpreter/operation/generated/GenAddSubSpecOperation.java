/*
 * Runs a script step that adds one mutable spec to another, either by interpreting it or by
 * emitting equivalent Java source. _init stores the two operand operations, _invoke evaluates them
 * against the context map and hands the results to the static execute, and getJava builds a call
 * to that same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddSubSpecOperation extends COperation {

	// Static Fields
	private static Logger logger = Logger.getLogger(GenAddSubSpecOperation.class.getName());

	// Instance Fields
	
	protected IOperation m_iopSpec;
	protected IOperation m_iopSubSpec;
	
	
	// Constructors
	public GenAddSubSpecOperation(){
		m_iopSpec = null;
		m_iopSubSpec = null;
		
	}
	
	// Overridden Methods
	protected void _init(ArrayList al) throws AustinException{
		// Operands are taken by position, spec first and sub-spec second; ArrayList.get throws
		// IndexOutOfBoundsException if fewer than two were supplied.
		m_iopSpec = (IOperation)al.get(0);
		m_iopSubSpec = (IOperation)al.get(1);
		
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException{
		IMutableSpec spec = null;
		if (m_iopSpec != null) {
			// A result that is not an IMutableSpec fails this cast with ClassCastException, while
			// an absent operand passes null on to execute.
			spec = (IMutableSpec)m_iopSpec.invoke(hmContext);
		}
		IMutableSpec subSpec = null;
		if (m_iopSubSpec != null) {
			subSpec = (IMutableSpec)m_iopSubSpec.invoke(hmContext);
		}
		
		return execute(hmContext, spec, subSpec);
	}

	public static Object execute(HashMap hmContext, IMutableSpec spec, IMutableSpec subSpec) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsMutablespec.addSubSpec(hmContext , spec, subSpec, ctx);
	}

	//
	//	Public Methods
	//

    public String getReturnType() {
    	return null;
    }

    public String getJava() {
		// An absent operand is rendered as the literal null so the emitted call keeps both
		// arguments, e.g. no spec and a sub-spec rendering as s gives execute(hmContext ,
		// (...IMutableSpec) null, (...IMutableSpec) s).
		String spec = "null";
		if (m_iopSpec != null) {
			spec = m_iopSpec.getJava();
		}
		String subSpec = "null";
		if (m_iopSubSpec != null) {
			subSpec = m_iopSubSpec.getJava();
		}
		
    	StringBuffer sb = new StringBuffer();
    	sb.append("GenAddSubSpecOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableSpec) "+spec+", (com.ibm.ccd.element.interfaces.IMutableSpec) "+subSpec+")");
    	return sb.toString();
    }
    
    public HashSet getImports() {
    	HashSet hs = super.getImports();
    	// The wildcard is added to the parent's import set for the generated source.
    	hs.add("com.ibm.ccd.element.interfaces.*");
    	return hs;
    }
}

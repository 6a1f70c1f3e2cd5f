/*
 * Creates an attribute group from script arguments. _init takes two or three operand operations
 * (name, type, optional description), and _invoke evaluates each to a String and passes them to
 * the static execute. execute reads the context stored under the db key and delegates to
 * ScriptOperationsAttr_group.newAttrGroup. getJava emits source that calls the same execute, so
 * interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated script operation that creates a new attribute group.
 */
public class GenNewAttrGroupOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenNewAttrGroupOperation.class.getName());
	
	/**
	 * Name
	 */
	protected IOperation m_iopName = null;

	/**
	 * Type
	 */
	protected IOperation m_iopType = null;
	
	/**
	 * Description
	 */
	protected IOperation m_iopDesc = null; 
	
	
	public GenNewAttrGroupOperation(){
		super();
	}
	
	@Override
    protected void _init(ArrayList al) throws AustinException {
		// Needs at least two entries, since ArrayList.get throws on a shorter list; a third entry
		// is optional and the description otherwise stays null.
		m_iopName = (IOperation)al.get(0);
		m_iopType = (IOperation)al.get(1);
		if (al.size() > 2){
			m_iopDesc = (IOperation)al.get(2);
		}
	}

	@Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
		
		// An operand left null becomes a null argument instead of being evaluated.
		String name = null;
		if (m_iopName != null){
			name = (String)m_iopName.invoke(hmContext);
		}
		
		String type = null;
		if (m_iopType != null){
			type = (String)m_iopType.invoke(hmContext);
		}
	
		String desc = null;
		if (m_iopDesc != null){
			desc = (String)m_iopDesc.invoke(hmContext);
		}
		
		return execute(hmContext, name, type, desc);
	}
	
    public static Object execute(HashMap hmContext, String name, String type, String desc) throws AustinException {
    	// Callers must have stored the context under this key; if it is absent, null is passed on.
    	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	Object oReturn = ScriptOperationsAttr_group.newAttrGroup(hmContext, name, type, desc, ctx);
		
		return oReturn;
	}
	
	@Override
    public String getReturnType(){
		return null;
	}

	@Override
    public String getJava(){
		// A missing operand is written as the literal null so all three arguments keep their
		// positions; with no description the output ends in ", (String) null)".
		String name = (m_iopName == null ? "null" : m_iopName.getJava());
		String type = (m_iopType == null ? "null" : m_iopType.getJava());
		String desc = (m_iopDesc == null ? "null" : m_iopDesc.getJava());
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenNewAttrGroupOperation.execute(hmContext , ");
		sb.append( "(String) " + name );
		sb.append( ", (String) " + type );
		sb.append( ", (String) " + desc );
		sb.append(")");

		return sb.toString();
	}	

	@Override
    public HashSet getImports(){
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.element.common.AttrGroup");
		
		return hs;
	}	
}

/*
 * Removes an attribute, given by a path string, from an attribute group by delegating to
 * ScriptOperationsAttr_group. _init stores two child operations, _invoke evaluates them against
 * the context map, and the static execute adds the db context and makes the call. getJava emits
 * source text that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveAttributeFromAttrGroupOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenRemoveAttributeFromAttrGroupOperation.class.getName());	

    protected IOperation m_iopAttrGroup = null;
    protected IOperation m_iopAttrPath  = null;

    public GenRemoveAttributeFromAttrGroupOperation() {

       super();
	
	
	
    }
    
	/**
	 * The list must hold at least two IOperation entries, group first and path second, or get/cast
	 * throws.
	 */
	protected void _init(ArrayList al) throws AustinException {

		m_iopAttrGroup = (IOperation) al.get(0);

		m_iopAttrPath = (IOperation) al.get(1);

    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException {

		IAttrGroup attrGroup = null;

		// A missing child operation passes null instead of failing; a non-IAttrGroup result throws
		// ClassCastException.
		attrGroup = m_iopAttrGroup != null ? (IAttrGroup)m_iopAttrGroup.invoke(hmContext) : null;

		String attrPath = null;

		attrPath = m_iopAttrPath != null ? (String)m_iopAttrPath.invoke(hmContext) : null;


		// execute intrinsic logic
		return execute(hmContext, attrGroup, attrPath);

    }

	static public Object execute(HashMap hmContext, IAttrGroup attrGroup, String attrPath) throws AustinException {


		Object 		 return_value = null;	// return value		
		// If the map has no db entry, null is passed on as the admin context.
		AustinContext adminContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return_value = ScriptOperationsAttr_group.removeAttributeFromAttrGroup(hmContext, attrGroup, attrPath, adminContext);


		return return_value;

    
    }

    public String getReturnType() {
	return null;
    }
	
	public String getJava() {

		// Null children render as the literal null so the emitted call still compiles.
		String sAttrGroup = m_iopAttrGroup == null ? "null" : m_iopAttrGroup.getJava();
		String sAttrPath = m_iopAttrPath == null ? "null" : m_iopAttrPath.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenRemoveAttributeFromAttrGroupOperation.execute(hmContext ,");
		sb.append(" (com.ibm.ccd.element.interfaces.IAttrGroup) " + sAttrGroup);
		sb.append(", (String) " + sAttrPath);
		sb.append(")");
		return sb.toString();
		

	}

    public HashSet getImports() {

		// Adds to whatever set the superclass returns, alongside its imports.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}

}

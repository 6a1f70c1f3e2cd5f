/*
 * Script interpreter operation that adds a mapping between two categories in a category tree map.
 * _init stores three child operations. _invoke evaluates them against the shared context and
 * passes the results to execute. execute unwraps lazy categories and delegates to
 * ScriptOperationsCategory. getJava renders the same call as Java source text for generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.common.LazyCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddCategoryTreeMappingOperation extends COperation   {
	private static Logger logger = Logger.getLogger(GenAddCategoryTreeMappingOperation.class.getName());

	// non default constructors, fields, and methods
	protected IOperation m_iopCm = null;
	protected IOperation m_iopCateg1 = null;
	protected IOperation m_iopCateg2 = null;

	/**
	 * Expects the list in order map, first category, second category; a list shorter than three
	 * makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopCm = (IOperation) al.get(0);
		m_iopCateg1 = (IOperation) al.get(1);
		m_iopCateg2 = (IOperation) al.get(2);

	}

	/**
	 * Children are evaluated in order map, first category, second category, all with the same
	 * context; an absent child yields a null argument rather than an error.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
 
// Evaluate sub operations recursively and then call execute
		
		ICategoryTreeMap iCm = m_iopCm != null ? (ICategoryTreeMap) m_iopCm.invoke(hmContext) : null;
		ICategory iCateg1 = m_iopCateg1 != null ? (ICategory) m_iopCateg1.invoke(hmContext) : null;
		ICategory iCateg2 = m_iopCateg2 != null ? (ICategory) m_iopCateg2.invoke(hmContext) : null;
		return execute(hmContext , iCm, iCateg1, iCateg2);
				
	}
	

	public static Object execute(HashMap hmContext , com.ibm.ccd.content.interfaces.ICategoryTreeMap cm, com.ibm.ccd.content.interfaces.ICategory categ1, com.ibm.ccd.content.interfaces.ICategory categ2) throws AustinException {
		// Unwrap lazy categories, then delegate to ScriptOperationsCategory
			if (categ1 instanceof LazyCategory){
				categ1 =((LazyCategory) categ1).getCategory();
			}
			if (categ2 instanceof LazyCategory){
				categ2 =((LazyCategory) categ2).getCategory();
			}
				
		return ScriptOperationsCategory.addCategoryTreeMapping(hmContext ,  cm, categ1, categ2);
	}

	public String getReturnType() {
			return null;

	}

	/**
	 * For children rendering as a, b and c this yields an execute call on hmContext with a cast to
	 * ICategoryTreeMap and b and c cast to ICategory; absent children become the literal null.
	 */
	public String getJava() {
		String cm = m_iopCm == null ? "null" : m_iopCm.getJava();
		String categ1 = m_iopCateg1 == null ? "null" : m_iopCateg1.getJava();
		String categ2 = m_iopCateg2 == null ? "null" : m_iopCateg2.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenAddCategoryTreeMappingOperation.execute(hmContext"+
				  			" , (com.ibm.ccd.content.interfaces.ICategoryTreeMap) "+
				 			cm+","+
    							" (com.ibm.ccd.content.interfaces.ICategory) "+
 							categ1+","+
    							" (com.ibm.ccd.content.interfaces.ICategory) "+
 							categ2+
						")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet iv =  super.getImports();
		iv.add("com.ibm.ccd.content.common.LazyCategory");
		return iv;
	}

}

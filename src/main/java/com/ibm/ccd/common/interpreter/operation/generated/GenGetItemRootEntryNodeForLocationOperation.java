package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * @gentype Operation
 * @generated
 * @return Object   
 */
public class GenGetItemRootEntryNodeForLocationOperation extends COperation { 
	private static Logger logger = Logger.getLogger(GenGetItemRootEntryNodeForLocationOperation.class.getName());

	/*TEMPLATE<IMPDECLARES*/
	/*MOD>TEMPLATE<IMPDECLARES#decl_var#Item*/    
	protected IOperation m_iopItem;
	/*MOD>TEMPLATE<IMPDECLARES#decl_var#Location*/    protected IOperation m_iopLocation;
	/*MOD>TEMPLATE<IMPDECLARES#decl_var#Create*/    protected IOperation m_iopCreate;

	// Constructor
	public GenGetItemRootEntryNodeForLocationOperation() {
		/*TEMPLATE<IMPINITS*/
				/*MOD>TEMPLATE<IMPINITS#init_var#Item*/    m_iopItem = null;
		/*MOD>TEMPLATE<IMPINITS#init_var#Location*/    m_iopLocation = null;
		/*MOD>TEMPLATE<IMPINITS#init_var#Create*/    m_iopCreate = null;

	}

	protected void _init(ArrayList al) throws AustinException {
		/*TEMPLATE<IMPLOADINIT*/
		/*MOD>TEMPLATE<IMPLOADINIT#load_var#Item*/    m_iopItem = (IOperation)al.get(0);
		/*MOD>TEMPLATE<IMPLOADINIT#load_var#Location*/    m_iopLocation = (IOperation)al.get(1);
		/*MOD>TEMPLATE<IMPLOADINIT#load_var#Create*/    if(al.size() > 2) m_iopCreate = (IOperation)al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {		
		/*TEMPLATE<IMPPARMGET*/
		/*MOD>TEMPLATE<IMPPARMGET#var_type#Item*/IItem /*MOD>TEMPLATE<IMPPARMGET#var_name#Item*/ item = (m_iopItem != null ? (IItem)m_iopItem.invoke(hmContext) : null);
		/*MOD>TEMPLATE<IMPPARMGET#var_type#Location*/ICategory /*MOD>TEMPLATE<IMPPARMGET#var_name#Location*/ location = (m_iopLocation != null ? (ICategory)m_iopLocation.invoke(hmContext) : null);
		/*MOD>TEMPLATE<IMPPARMGET#var_type#Create*/Boolean /*MOD>TEMPLATE<IMPPARMGET#var_name#Create*/ create = (m_iopCreate != null ? (Boolean)m_iopCreate.invoke(hmContext) : null);



		return execute(hmContext /*TEMPLATE<IMPPARMLIST*/, /*MOD>TEMPLATE<IMPPARMLIST#param_name#Item*/item , /*MOD>TEMPLATE<IMPPARMLIST#param_name#Location*/location, /*MOD>TEMPLATE<IMPPARMLIST#param_name#Create*/create);
	}

	/**
	 * @param hmContext
	 * @return Object   
	 * @description generated method
	 */
	public static Object execute(HashMap hmContext /*TEMPLATE<EXECPARAM*/, /*MOD>TEMPLATE<EXECPARAM#var_type#Item*/ IItem /*MOD>TEMPLATE<EXECPARAM#var_name#Item*/ item ,/*MOD>TEMPLATE<EXECPARAM#var_type#Location*/ ICategory /*MOD>TEMPLATE<EXECPARAM#var_name#Location*/ location,/*MOD>TEMPLATE<EXECPARAM#var_type#Create*/ Boolean /*MOD>TEMPLATE<EXECPARAM#var_name#Create*/ create) throws AustinException {

		/*EXTPOINTDECL:*/
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		return ScriptOperationsItem.getItemRootEntryNodeForLocation(hmContext, item, location, create, ctx);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {		
		/*TEMPLATE<IMPRETURNTYPE*/
		/*MOD>TEMPLATE<IMPRETURNTYPE#return_type#eBooleanInteger*/return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava() {
		String strItem = (m_iopItem == null ? "null" : m_iopItem.getJava());
		String strLocation = (m_iopLocation == null ? "null" : m_iopLocation.getJava());
		String strCreate = (m_iopCreate == null ? "null" : m_iopCreate.getJava());

		StringBuffer sbJavaString = new StringBuffer();
		/*TEMPLATE<IMPSTRINGRETURN*/
		/*MOD>TEMPLATE<IMPSTRINGRETURN#java_getter#Item*/sbJavaString.append(", (IItem) " + strItem);
		/*MOD>TEMPLATE<IMPSTRINGRETURN#java_getter#Location*/sbJavaString.append(", (ICategory) " + strLocation);
		/*MOD>TEMPLATE<IMPSTRINGRETURN#java_getter#Create*/sbJavaString.append(", (Boolean) " + strCreate);

		return "GenGetItemRootEntryNodeForLocationOperation.execute(hmContext " +sbJavaString.toString() + ")";
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("java.util.*");

		return hs;
	}   

}

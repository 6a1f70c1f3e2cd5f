package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that resolves a CtgTab from its single argument operation and returns that
 * tab's name as a String.
 */
public class GenGetCtgTabNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgTabNameOperation.class.getName()); 

	protected IOperation m_iopTab;


	public GenGetCtgTabNameOperation() {		
		super();	
		//Initialize the nonessential member

		m_iopTab = null;
	}


	/**
	 * Only the first argument is used; an empty list makes get(0) throw, and a non-IOperation
	 * element fails the cast.
	 */
	protected void _init(ArrayList al) throws AustinException{	
			//Store the pointer to each Operation
				m_iopTab = (IOperation)al.get(0); 
	}


	//integrate the execute with the _invoke of the operation

	protected Object _invoke(HashMap hmContext) throws AustinException{
			// A missing argument operation passes a null tab on instead of failing here; a result
			// that is not a CtgTab throws ClassCastException.
			CtgTab tab= ( (m_iopTab != null) ? 
							(( CtgTab)( m_iopTab.invoke(hmContext))) 
							: null );

			return (Object)  execute(hmContext,tab);
	}

	 public static Object execute(HashMap hmContext, CtgTab tab) throws AustinException{
		// The context is read from the map under the db key; if absent, ctx is null and is still
		// passed on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return (Object)ScriptOperationsCtgview.getCtgTabName(hmContext,tab, ctx);
	}


		//Property return the return type of the operation
		public String getReturnType() {
				return "java.lang.String"; 
		}
			
		//Property return a string representation for the  opearation. 
		public String getJava() {
					// Must mirror _invoke: generated code calls the static execute with the same
					// null handling for a missing argument.
					String tab=  ( (m_iopTab == null) ? "null" : m_iopTab.getJava());

					StringBuffer sb = new StringBuffer();

					sb.append("GenGetCtgTabNameOperation.execute(hmContext , (CtgTab) " + tab + ")");

					return sb.toString();
		}	


		//provide the correct imports needed for this operation
		public HashSet getImports() {
			HashSet hs= super.getImports();
	
			
			// Added to the base imports so the generated source compiles.
			hs.add("com.ibm.ccd.common.util.*");
			hs.add("com.ibm.ccd.content.interfaces.*");
			hs.add("com.ibm.ccd.content.common.*");
			hs.add("com.ibm.ccd.element.interfaces.*");

			return hs;
		}


}

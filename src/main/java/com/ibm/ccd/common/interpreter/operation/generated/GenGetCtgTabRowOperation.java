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
 * Script operation that resolves a CtgTab from its single argument operation and returns a row
 * from it.
 */
public class GenGetCtgTabRowOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgTabRowOperation.class.getName()); 

	protected IOperation m_iopTab;


	public GenGetCtgTabRowOperation() {		
		super();	
		//Initialize the nonessential member

		m_iopTab = null;
	}


	/**
	 * Only the first argument is used; an empty list makes get(0) throw.
	 */
	protected void _init(ArrayList al) throws AustinException{	
			//Store the pointer to each Operation
				m_iopTab = (IOperation)al.get(0); 
	}


	//integrate the execute with the _invoke of the operation

	protected Object _invoke(HashMap hmContext) throws AustinException{
			// A missing argument operation yields a null tab rather than an error; a non-CtgTab
			// result fails the cast.
			CtgTab tab= ( (m_iopTab != null) ? 
							(( CtgTab)( m_iopTab.invoke(hmContext))) 
							: null );

			return (Object)  execute(hmContext,tab);
	}

	 public static Object execute(HashMap hmContext, CtgTab tab) throws AustinException{
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return (Object)ScriptOperationsCtgview.getCtgTabRow(hmContext,tab, ctx);
	}


		//Property return the return type of the operation; none is known here
		public String getReturnType() {
				// Callers must accept a null return type here, unlike the name operation's String.
				return null; 
		}
			
		//Property return a string representation for the  opearation. 
		public String getJava() {
					// Generated code routes through the static execute, so both paths behave the
					// same.
					String tab=  ( (m_iopTab == null) ? "null" : m_iopTab.getJava());

					StringBuffer sb = new StringBuffer();

					sb.append("GenGetCtgTabRowOperation.execute(hmContext , (CtgTab) " + tab + ")");

					return sb.toString();
		}	


		//provide the correct imports needed for this operation
		public HashSet getImports() {
			HashSet hs= super.getImports();
	
			
			hs.add("com.ibm.ccd.common.util.*");
			hs.add("com.ibm.ccd.content.interfaces.*");
			hs.add("com.ibm.ccd.content.common.*");
			hs.add("com.ibm.ccd.element.interfaces.*");

			return hs;
		}


}

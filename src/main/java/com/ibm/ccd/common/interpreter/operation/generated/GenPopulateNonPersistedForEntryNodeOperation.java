package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation populateNonPersistedForEntryNode. Both interpreted and generated code reach the
 * static execute, so their behaviour stays the same.
 */
public class GenPopulateNonPersistedForEntryNodeOperation extends COperation {

	/**
	 * Implementation for operation en populateNonPersistedForEntryNode.
	 * 
	 * @param hmContext the script level HashMap context
	 * @param en the EntryNode to be populated
	 * 
	 * @return boolean indicates success is true, failure is false
	 * @throws AustinException
	 */

		private static Logger logger = Logger.getLogger(GenPopulateNonPersistedForEntryNodeOperation.class.getName());
	
		// operation yielding the entry node argument
		protected IOperation m_iopEn        = null;

		//	-------------------------------------------------------------

		public GenPopulateNonPersistedForEntryNodeOperation() {
			super();
		}
			
		//	-------------------------------------------------------------

		/**
		 * _init
		 * stores the operation that yields the entry node argument.
		 * 
		 * @param al the parameter values if required
		 */
		protected void _init(final ArrayList al) throws AustinException {
			// Only element 0 is used. An empty list throws IndexOutOfBoundsException, and an
			// element that is not an IOperation throws ClassCastException.
			m_iopEn = (IOperation)al.get(0);
		}
	
		//	-------------------------------------------------------------
		
		/**
		 * OScript Operations always have HashMap as context variable 
		 * and return an object.
		 * 
		 * @param hmContext the script level HashMap context
		 * 
		 * @return Object
		 */
		protected Object _invoke(final HashMap hmContext) throws AustinException {
			EntryNode en = null;
	
			if (m_iopEn != null)
			{
				// Throws ClassCastException if the argument operation yields something other than
				// an EntryNode.
				en = (EntryNode)m_iopEn.invoke(hmContext);
			}
			
			return (execute(hmContext, en));
		}
	
		//	-------------------------------------------------------------
		
		/**
		 * OScript Operations always have HashMap as context variable 
		 * and return an object.
		 * 
		 * @param hmContext the script level HashMap context
		 * @param en the entry node subject
		 * 
		 * @return Object
		 */
		public static Object execute(final HashMap hmContext, final EntryNode en) throws AustinException {
			
			// A context map without CTX_ENUM.db hands null to populateNonPersistedForEntryNode.
			AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ScriptOperationsEntry.populateNonPersistedForEntryNode(hmContext, en, db);
		}

	  //  --------------------------------------------------------------------------------------------------------------
	 // -----------------------------------------------[ GEN OPERATION METHODS ]--------------------------------------
	//  --------------------------------------------------------------------------------------------------------------
		/**
		 * getReturnType
		 * 
		 * @return String the return type
		 */
		public String getReturnType() {
			// Type string used only by the code generator, since execute is typed Object.
			return "java.lang.Boolean";
		}
		
		//	-------------------------------------------------------
	
		/**
		 * Code Generator specific method => not called during interpretation
		 * 
		 */
		public String getJava() {
			// Without an argument operation the literal null is emitted, as _invoke then passes a
			// null entry node.
			String sJavaEn = m_iopEn == null ? "null" : m_iopEn.getJava();
	
			StringBuffer sb = new StringBuffer();
			// The generated call expects a variable named hmContext in scope. For example,
			// argument Java "n" gives
			// "GenPopulateNonPersistedForEntryNodeOperation.execute(hmContext ,
			// (com.ibm.ccd.serialized.common.EntryNode) n)".
			sb.append("GenPopulateNonPersistedForEntryNodeOperation.execute(hmContext , (com.ibm.ccd.serialized.common.EntryNode) ").append(sJavaEn).append(")");
			return sb.toString();
		}
	
		//	-------------------------------------------------------
	
		/**
		 * Code Generator specific method => not called during interpretation
		 * 
		 */
		public HashSet getImports() {
			HashSet hs = super.getImports();
	
			// Extends the superclass import set, and duplicate package names are kept once by the
			// HashSet.
			hs.add("com.ibm.ccd.element.common.*");
			hs.add("com.ibm.ccd.element.interfaces.*");
			hs.add("com.ibm.ccd.content.common.*");
			hs.add("com.ibm.ccd.content.interfaces.*");
			return hs;
		}
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation populateAllNonPersisted. Interpretation and the generated Java both go through
 * the static execute, so the two share one code path.
 */
public class GenPopulateAllNonPersistedOperation extends COperation{

	/**
	 * Implementation for operation entry populateAllNonPersisted.
	 * 
	 * @param hmContext the script level HashMap context
	 * @param entry the Entry to be populated
	 * 
	 * @return boolean indicates success is true, failure is false
	 * @throws AustinException
	 */

		private static Logger logger = Logger.getLogger(GenPopulateAllNonPersistedOperation.class.getName());
	
		// operation yielding the entry argument
		protected IOperation m_iopEntry        = null;

		//	-------------------------------------------------------------

		public GenPopulateAllNonPersistedOperation() {
			super();
		}
			
		//	-------------------------------------------------------------

		/**
		 * _init
		 * stores the operation that yields the entry argument.
		 * 
		 * @param al the parameter values if required
		 */
		protected void _init(final ArrayList al) throws AustinException {
			// Only the first parameter is read. An empty list throws IndexOutOfBoundsException,
			// and a non-IOperation element throws ClassCastException.
			m_iopEntry = (IOperation)al.get(0);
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
			IEntry iEnt = null;
	
			if (m_iopEntry != null)
			{
				// A result that is not an IEntry fails here with ClassCastException.
				iEnt = (IEntry)m_iopEntry.invoke(hmContext);
			}
			
			return (execute(hmContext, iEnt));
		}
	
		//	-------------------------------------------------------------
		
		/**
		 * OScript Operations always have HashMap as context variable 
		 * and return an object.
		 * 
		 * @param hmContext the script level HashMap context
		 * @param entry the entry subject
		 * 
		 * @return Object
		 */
		public static Object execute(final HashMap hmContext, final IEntry entry) throws AustinException {
			
			// If the context has no CTX_ENUM.db value, null is passed on as the context.
			AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ScriptOperationsEntry.populateAllNonPersisted(hmContext, entry, db);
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
			// Declared result type for the generator, while execute itself returns Object.
			return "java.lang.Boolean";
		}
		
		//	-------------------------------------------------------
	
		/**
		 * Code Generator specific method => not called during interpretation
		 * 
		 */
		public String getJava() {
			// Emits the literal null when no argument operation is set, matching _invoke, which
			// then passes a null entry.
			String sJavaEntry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
	
			StringBuffer sb = new StringBuffer();
			// The emitted call relies on a variable named hmContext in the generated code. For
			// example, argument Java "x" gives
			// "GenPopulateAllNonPersistedOperation.execute(hmContext ,
			// (com.ibm.ccd.element.interfaces.IEntry) x)".
			sb.append("GenPopulateAllNonPersistedOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ").append(sJavaEntry).append(")");
			return sb.toString();
		}
	
		//	-------------------------------------------------------
	
		/**
		 * Code Generator specific method => not called during interpretation
		 * 
		 */
		public HashSet getImports() {
			HashSet hs = super.getImports();
	
			// Adds to the superclass imports, and since this is a HashSet, repeats collapse.
			hs.add("com.ibm.ccd.element.common.*");
			hs.add("com.ibm.ccd.element.interfaces.*");
			hs.add("com.ibm.ccd.content.common.*");
			hs.add("com.ibm.ccd.content.interfaces.*");
			return hs;
		}
}

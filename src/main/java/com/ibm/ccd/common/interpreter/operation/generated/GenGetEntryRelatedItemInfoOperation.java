/*
 * Evaluates two child script operations, an entry and an item id, and passes their results to
 * ScriptOperationsEntry.getEntryRelatedItemInfo. _init must run first to take both children from
 * the argument list. _invoke then evaluates them against the shared context map and hands the
 * results to the static execute method. getJava instead emits Java source that calls execute with
 * each child's own generated source.
 */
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

public class GenGetEntryRelatedItemInfoOperation extends COperation 
		{
	private static Logger logger = Logger.getLogger(GenGetEntryRelatedItemInfoOperation.class.getName());

	protected IOperation m_iopEntry;
	protected IOperation m_iopOItemId;
	
	 
	public GenGetEntryRelatedItemInfoOperation() 
		 {	super();

		 m_iopEntry = null;
		 m_iopOItemId = null;
			}
						@Override 
	protected void _init(ArrayList al) throws AustinException 
		 {
		 // The list needs at least two elements, or ArrayList.get throws; index 0 is the entry and
		 // index 1 is the item id.
		 m_iopEntry = (IOperation) al.get(0);
		 m_iopOItemId = (IOperation) al.get(1);
		}
			@Override
	protected Object _invoke(HashMap hmContext) throws AustinException 
		  {
		  IEntry entry = null;
		  Object oItemId = null;
		  // A missing child yields a null argument instead of an error.
		  entry = (m_iopEntry !=  null) ? (IEntry) m_iopEntry.invoke(hmContext) : null ;
		  oItemId = (m_iopOItemId !=  null) ? (Object) m_iopOItemId.invoke(hmContext) : null ;
		  return execute(hmContext , entry , oItemId);  
		}

		public static Object execute(HashMap hmContext , IEntry entry , Object oItemId) throws AustinException 
		 {
		 // The db entry of the context map is cast to AustinContext and passed along.
		 AustinContext custParm = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		  return ScriptOperationsEntry.getEntryRelatedItemInfo(hmContext ,  entry, oItemId, custParm);  
		}
		 
		@Override
		public String getReturnType()
		 {
		 return null;
				} 

		@Override
		public String getJava()
		 {
		 // A missing child becomes the literal null, so the generated call still has both
		 // arguments; that code expects a variable named hmContext in scope.
		 String scriptEntry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
		 String scriptOItemId = m_iopOItemId == null ? "null" : m_iopOItemId.getJava();
		 StringBuffer sb = new StringBuffer();
		 sb.append("GenGetEntryRelatedItemInfoOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ").append(scriptEntry).append(", (Object) ").append(scriptOItemId).append(")");
		 return sb.toString();
		 }

		@Override
		public HashSet getImports()
		 {
		 // Adds two class names to the set the superclass returns, then returns that same set.
		 HashSet imports = super.getImports();
		 imports.add("com.ibm.ccd.common.db.QueryExec");
		 imports.add("com.ibm.ccd.common.util.Checks");
		 return imports;  
		}
}

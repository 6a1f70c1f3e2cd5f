/*
 * Builds a script operation that checks out an entry in a collaboration area. `_init` stores the
 * argument operations, and `_invoke` evaluates each one against the context map. The results go to
 * the static `execute`, which takes the database context from the same map and delegates to
 * `ScriptOperationsCol_area.checkOutEntry`. `getJava` and `getImports` let the same call be
 * emitted as Java source instead of interpreted.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCheckOutEntryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCheckOutEntryOperation.class.getName());

	/**
	 * Argument operations: the collaboration area and entry come from the first two list slots,
	 * while the path and wait-for-status ones stay null unless supplied.
	 */
	protected IOperation m_iopColArea = null;

	protected IOperation m_iopEntry = null;

	protected IOperation m_iopPath = null;

	protected IOperation m_iopWaitForStatus = null;

	
	public GenCheckOutEntryOperation() {
		super();
	}

	protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {
	
    		
    		// Slots 0 and 1 are read without a size check, so a list with fewer than two elements
    		// throws `IndexOutOfBoundsException`.
    		m_iopColArea = (IOperation) (IOperation) (IOperation) al.get(0);
    		m_iopEntry = (IOperation) (IOperation) (IOperation) al.get(1);
    		// The path and the wait flag are optional trailing arguments, so a two-element list
    		// leaves both null.
    		if(al.size() > 2) {
    			m_iopPath = (IOperation) (IOperation) (IOperation) al.get(2);
    		}
    		if(al.size() > 3) {
    			m_iopWaitForStatus = (IOperation) (IOperation) (IOperation) al.get(3);
    		}
    	
	}
	
	protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
	    // Arguments are evaluated in declaration order, and an absent operation yields null
	    // instead of failing; a result of the wrong type throws `ClassCastException` at the cast.
	    ICollaborationArea colArea =   m_iopColArea != null ?  (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
	IEntry entry =   m_iopEntry != null ?  (IEntry) m_iopEntry.invoke(hmContext) : null;
	Object path =   m_iopPath != null ?  m_iopPath.invoke(hmContext) : null;
	Boolean waitForStatus =   m_iopWaitForStatus != null ?  (Boolean) m_iopWaitForStatus.invoke(hmContext) : null;
	    return execute(hmContext,colArea,entry,path,waitForStatus);
	}

	 public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry, Object path, Boolean waitForStatus) throws com.ibm.ccd.common.error.AustinException {
	               		 		 				// The database context is looked up under the `db`
	               		 		 				// key; if the map lacks it, null is passed on.
	               		 		 				AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
				return ScriptOperationsCol_area.checkOutEntry(hmContext, colArea, entry, path, waitForStatus, ctx);     	}

	
	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String sColArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
		String sEntry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
		String sPath = m_iopPath == null ? "null" : m_iopPath.getJava();
		String sWaitForStatus = m_iopWaitForStatus == null ? "null" : m_iopWaitForStatus.getJava();
		StringBuffer sbReturn = new StringBuffer();
		// With argument Java `a` and `b` and no path or flag, this yields
		// `GenCheckOutEntryOperation.execute(hmContext , (ICollaborationArea) a, (IEntry) b,
		// (Object) null, (Boolean) null)`.
		sbReturn.append("GenCheckOutEntryOperation.execute(hmContext" + " , " + "(ICollaborationArea) " + sColArea + ", " + "(IEntry) " + sEntry + ", " + "(Object) " + sPath + ", " + "(Boolean) " + sWaitForStatus + ")");
		return sbReturn.toString();
	}

	public HashSet getImports() {
		// Adds the types the generated code needs to the set returned by the superclass.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.workflow.common.events.CheckoutEvent");
		hs.add("com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent");
		hs.add("com.ibm.ccd.workflow.common.Workflow");
		hs.add("com.ibm.ccd.common.context.interfaces.*");
		return hs;
	}

	

}

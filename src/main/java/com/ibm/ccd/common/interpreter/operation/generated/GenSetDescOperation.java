/*
 * Interpreter operation node that sets a web service's description. _init takes two child
 * operations from list positions 0 and 1. _invoke evaluates each child against the shared context
 * map and passes the results to the static execute, which hands them to
 * ScriptOperationsWebservices.setDesc. getJava emits an equivalent call expression from the
 * children's own generated source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDescOperation extends COperation {
	

	private static Logger logger = Logger.getLogger(GenSetDescOperation.class.getName());
	
	protected IOperation m_iopWbs;
	protected IOperation m_iopDesc;
	

	
	public GenSetDescOperation() {
		m_iopWbs = null;
		m_iopDesc = null;
	};
	
	/**
	 * The list needs at least two entries, or get throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {

		m_iopWbs = (IOperation) al.get(0);
		m_iopDesc = (IOperation) al.get(1);
		return;
	}
	
	/**
	 * The web service child runs before the description child; a null child yields a null
	 * argument, and a child result of the wrong type fails with ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		

		 
		 WebService wbs = null;
		 String desc = null;
		
	        if (m_iopWbs != null) {	        	
	    		wbs = (WebService) m_iopWbs.invoke(hmContext);
	    		
	        }
	        
	        if (m_iopDesc != null) {	        	
	    		desc = (String) m_iopDesc.invoke(hmContext);
	    		
	        }
	         
	        return execute(hmContext,wbs,desc);
	}
	

/**
 * Static, so the source emitted by getJava can call it without an instance.
 */
public static Object execute(HashMap hmContext, WebService wbs, String desc) throws AustinException {
	return ScriptOperationsWebservices.setDesc(hmContext,wbs,desc);
}

	public String getReturnType() {
	  
		return null;
	}
	
	
	public String getJava() {
		
		String wbsSrc=null;
		// A null child is emitted as the literal null, matching what _invoke passes in that case.
		wbsSrc = (m_iopWbs==null?"null":m_iopWbs.getJava());
		String descSrc=null;
		descSrc = (m_iopDesc==null?"null":m_iopDesc.getJava());
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenSetDescOperation.execute(hmContext , (WebService) " + wbsSrc + ", (String) " + descSrc + ")");
		
		return sb.toString();
	}


	 public HashSet getImports() {
	        
	        HashSet hs = super.getImports();
	        // The emitted source casts to WebService, so its package must be imported.
	        hs.add("com.ibm.ccd.connectivity.common.*");	        
	        
	   
	        return hs;
	    }

}

/*
 * Interpreter operation node that sets a web service's deployed flag. _init takes two child
 * operations from list positions 0 and 1. _invoke evaluates each child against the shared context
 * map and passes the results to the static execute, which hands them to
 * ScriptOperationsWebservices.setDeployed. getJava emits an equivalent call expression from the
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

public class GenSetDeployedOperation extends COperation {
	

	private static Logger logger = Logger.getLogger(GenSetDeployedOperation.class.getName());
	
	protected IOperation m_iopWbs;
	protected IOperation m_iopDeployed;
	

	
	public GenSetDeployedOperation() {
		m_iopWbs = null;
		m_iopDeployed = null;
	};
	
	/**
	 * The list needs at least two entries, or get throws IndexOutOfBoundsException; entries that
	 * are not IOperation fail the cast.
	 */
	protected void _init(ArrayList al) throws AustinException {

		m_iopWbs = (IOperation) al.get(0);
		m_iopDeployed = (IOperation) al.get(1);
		return;
	}
	
	/**
	 * The web service child is evaluated before the flag child, both with the same context map; a
	 * null child yields a null argument.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		

		 
		 WebService wbs = null;
		 Boolean deployed = null;
		
	        if (m_iopWbs != null) {	        	
	    		wbs = (WebService) m_iopWbs.invoke(hmContext);
	    		
	        }
	        
	        if (m_iopDeployed != null) {	        	
	    		deployed = (Boolean) m_iopDeployed.invoke(hmContext);
	    		
	        }
	         
	        return execute(hmContext,wbs,deployed);
	}
	

/**
 * Static, so the source emitted by getJava can call it without an instance.
 */
public static Object execute(HashMap hmContext, WebService wbs, Boolean deployed) throws AustinException {
	return ScriptOperationsWebservices.setDeployed(hmContext,wbs,deployed);
}

	public String getReturnType() {
	  
		return null;
	}
	
	
	public String getJava() {
		
		String wbsSrc=null;
		// With child sources "w" and "true" this builds GenSetDeployedOperation.execute(hmContext
		// , (WebService) w, (Boolean) true).
		wbsSrc = (m_iopWbs==null?"null":m_iopWbs.getJava());
		String deployedSrc=null;
		deployedSrc = (m_iopDeployed==null?"null":m_iopDeployed.getJava());
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenSetDeployedOperation.execute(hmContext , (WebService) " + wbsSrc + ", (Boolean) " + deployedSrc + ")");
		
		return sb.toString();
	}


	 public HashSet getImports() {
	        
	        HashSet hs = super.getImports();
	        // The emitted source casts to WebService, so its package must be imported.
	        hs.add("com.ibm.ccd.connectivity.common.*");	        
	        
	   
	        return hs;
	    }

}

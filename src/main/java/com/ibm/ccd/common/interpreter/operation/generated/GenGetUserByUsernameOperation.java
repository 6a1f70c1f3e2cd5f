/*
 * Looks up a user by user name, optionally within a given company code. _init stores one or two
 * argument operations, and _invoke evaluates them against the context map and passes the strings
 * to the static execute. execute falls back to the effective company code from the security
 * context in the map. getJava emits a call to that same execute, so interpreted and generated code
 * share one lookup path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserByUsernameOperation extends COperation {	
	private static Logger logger = Logger.getLogger(GenGetUserByUsernameOperation.class.getName());	
	protected IOperation m_iopSUserName;	
	protected IOperation m_iopSCmpCode;	
	
	public GenGetUserByUsernameOperation() {		
		super();		
		
		m_iopSUserName = null;		
		m_iopSCmpCode = null;		
	}	

	/**
	 * Needs at least one argument. The second one, the company code, is optional and stays null
	 * when absent.
	 */
	protected void _init(ArrayList al) throws AustinException {		
		m_iopSUserName = (IOperation) al.get(0);		
		if(al.size()>1)m_iopSCmpCode = (IOperation) al.get(1);		
	}	

	protected Object _invoke(HashMap hmContext) throws AustinException {		
		// Each argument result is cast to String, so a non-String result throws
		// ClassCastException.
		String sUserName = m_iopSUserName !=null ?  (String)m_iopSUserName.invoke(hmContext) : null;		
		String sCmpCode = m_iopSCmpCode !=null ?  (String)m_iopSCmpCode.invoke(hmContext) : null;		
		return execute(hmContext , sUserName, sCmpCode);		
	}	

	public static Object execute(HashMap hmContext , String sUserName, String sCmpCode) throws AustinException {	
		// ctx is only used in the fallback branch, when no company code was given.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);	
		if(sCmpCode != null) {			
			return SecurityUtils.getUserByName(sCmpCode,sUserName);		
		}		
		else {			    			    
			return SecurityUtils.getUserByName(ctx.getSecurityContext().getEffCmpCode(), sUserName);    			
		}		
	}	

	public String getReturnType() {		
		return null;	
	}	

	public String getJava() {		
		// A missing argument is written as the literal null, so the generated call always passes
		// both parameters.
		String sUserName = m_iopSUserName == null ? "null" : m_iopSUserName.getJava();		
		String sCmpCode = m_iopSCmpCode == null ? "null" : m_iopSCmpCode.getJava();		
		StringBuffer sb = new StringBuffer();	
		sb.append("GenGetUserByUsernameOperation.execute(hmContext , (String) ").append(sUserName).append(", (String) ").append(sCmpCode).append(")");		
		return sb.toString();	
	}	

	public HashSet getImports() {		
		// Adds the packages the generated code needs to the base class imports.
		HashSet imports = super.getImports();		
		imports.add("com.ibm.ccd.common.security.*");		
		imports.add("com.ibm.ccd.common.gendb.*");		
		return imports;	
	}	
}

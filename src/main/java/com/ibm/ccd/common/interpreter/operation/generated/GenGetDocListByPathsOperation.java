/*
 * Evaluates one script argument to a HashMap of paths and passes it to
 * ScriptOperationsDocstore.getDocListByPaths, together with the database context taken from the
 * script context. Interpreted runs go _init, then _invoke, then the static execute. Compiled
 * scripts get a call to that same execute from getJava, so both modes share one code path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * This class represents operation GetDocListByPaths
 */
public class GenGetDocListByPathsOperation extends COperation {
	// Used by logging framework
	private static Logger logger = Logger.getLogger(GenGetDocListByPathsOperation.class.getName());
	//Operation Parameter(s)
	protected IOperation m_iopSPaths = null;;

	public GenGetDocListByPathsOperation() {
		super();
	}

	
	/**
	 * Only the first list element is used, as the paths argument; an empty list makes get throw
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		int nArrayCnt = 0;
		m_iopSPaths = (IOperation) al.get(nArrayCnt++);		
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		//Evaluate Operationed parameters
		HashMap sPaths = null;
		// Without an argument operation, sPaths stays null and is passed on to execute unchanged.
		if(m_iopSPaths != null){
			// An argument that evaluates to anything other than a HashMap fails here with
			// ClassCastException.
			sPaths = (java.util.HashMap) m_iopSPaths.invoke(hmContext);
		}
		
		// Call helper function for Operation
		return execute(hmContext , sPaths);
	}
	
	/**
	 * Static so that generated Java can call it with just the context map and the already
	 * evaluated paths, without an operation instance.
	 */
	public static Object execute(HashMap hmContext , java.util.HashMap sPaths) throws AustinException{
		// Get the database context from the script context and pass it to
		// the docstore helper
		AustinContext db = (AustinContext) (hmContext.get(ScriptContextEnum.CTX_ENUM.db));
		Object m_retDoc = ScriptOperationsDocstore.getDocListByPaths(hmContext , sPaths , db);	// Call Static Mthd.
		return m_retDoc;
	}    

	public String getReturnType() {
		return null;
	}
	
	/**
	 * For an argument whose Java is x, this yields
	 * "GenGetDocListByPathsOperation.execute(hmContext , (HashMap) x)"; with no argument it yields
	 * "(HashMap) null".
	 */
	public String getJava(){
		String strSPaths = (m_iopSPaths == null) ? "null" :  m_iopSPaths.getJava();
		StringBuffer sRet = new StringBuffer();
		sRet.append("GenGetDocListByPathsOperation.execute(hmContext , (HashMap) " + strSPaths + ")");
		return sRet.toString();
	}
	
	
        /**
         * Adds the two docstore interface names to the inherited import set, presumably for
         * generated code that handles the returned documents.
         */
        public HashSet getImports(){
            HashSet hs = super.getImports();
            hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
            hs.add("com.ibm.ccd.docstore.interfaces.IDoc");
            return hs;
        }     
}

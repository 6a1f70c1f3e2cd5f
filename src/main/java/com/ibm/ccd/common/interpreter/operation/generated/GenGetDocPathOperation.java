/*
 * Evaluates one script argument to an IDoc and returns ScriptOperationsDocstore.getDocPath for it,
 * declaring java.lang.String as the result type. Like the other generated operations, _init stores
 * the argument, _invoke evaluates it, and getJava emits a call to the same static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * This class represents pre-defined operation GetDocPath 
 */
public class GenGetDocPathOperation extends COperation {
	// Used by logging framework
	private static Logger logger = Logger.getLogger(GenGetDocPathOperation.class.getName());
	//Operation Parameter(s)
	protected IOperation m_iopDoc = null;;

	public GenGetDocPathOperation() {
		super();
	}

	/**
	 * Only the first list element is taken, as the document argument; an empty list throws
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		int nArrayCnt = 0;
		m_iopDoc = (IOperation) al.get(nArrayCnt++);		
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		//Evaluate Operationed parameters
		IDoc doc = null;
		// With no argument operation, doc stays null and is handed to getDocPath as null.
		if(m_iopDoc != null){
			doc = (com.ibm.ccd.docstore.interfaces.IDoc) m_iopDoc.invoke(hmContext);
		}
		
		// Call helper function for Operation
		return execute(hmContext , doc);
	}
	
	/**
	 * Unlike the list-by-paths operation, no database context is read from hmContext here; the
	 * helper gets only the map and the document.
	 */
	public static Object execute(HashMap hmContext , com.ibm.ccd.docstore.interfaces.IDoc doc) throws AustinException{
		return ScriptOperationsDocstore.getDocPath(hmContext , doc);
	}    

	public String getReturnType() {
		return "java.lang.String";
	}
	
	/**
	 * For argument Java d, this emits "GenGetDocPathOperation.execute(hmContext ,
	 * (com.ibm.ccd.docstore.interfaces.IDoc) d)", using the fully qualified name so no extra
	 * import is needed.
	 */
	public String getJava(){
		String strDoc		 = (m_iopDoc == null) ? "null" 	:  m_iopDoc.getJava();
		StringBuffer sRet = new StringBuffer();
		sRet.append("GenGetDocPathOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + strDoc + ")");
		return sRet.toString();
	}




        public HashSet getImports(){
            HashSet hs = super.getImports();
            return hs;
        }     
}

/*
 * Copies a stored document to a new path and marks the copy for deletion after distribution. _init
 * stores two operand operations. _invoke evaluates them against the script context and passes the
 * resulting strings to the static execute. getJava emits source that calls the same execute, so
 * interpreted and generated scripts follow one path. The copy is appended to the context's
 * special-outs list when that list exists.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenWriteBinaryFileOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenWriteBinaryFileOperation.class.getName());
	
	protected IOperation m_iopSDestFileName;
	protected IOperation m_iopSOrigFilePath;
	
	public GenWriteBinaryFileOperation() {
		super();
		this.m_iopSDestFileName=null;
		this.m_iopSOrigFilePath=null;
	}

	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException{
		// Operand order is fixed: index 0 is the destination name and index 1 is the source path.
		m_iopSDestFileName = (IOperation)al.get(0);
		m_iopSOrigFilePath = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException{		
		// A missing operand gives a null string here instead of failing.
		String sDestFileName = m_iopSDestFileName!=null ? (String)m_iopSDestFileName.invoke(hmContext) : null;
		String sOrigFilePath = m_iopSOrigFilePath!=null ? (String)m_iopSOrigFilePath.invoke(hmContext) : null;
		return execute(hmContext, sDestFileName, sOrigFilePath);
	}

	public static Object execute(HashMap hmContext, String sDestFileName, String sOrigFilePath) throws AustinException{
		Object retObj = null;
		
		//get the austin context to get at the docstore path
		AustinContext austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db );
		
		//get the original doc folder
		String sDocStoreDir = (String) hmContext.get(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db );
		
		//get the SPECIAL_OUTS arraylist, if present
		ArrayList alSpecialOuts = (ArrayList)hmContext.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
				
		//copy content from orig doc to destination
		try {
				
			String sDestFilePath = null;
			
			// Without an original doc folder the name is used as the whole path. Otherwise the two
			// are joined with no separator, so "out/" + "a.bin" gives "out/a.bin" but "out" +
			// "a.bin" gives "outa.bin".
			if (sDocStoreDir == null)
			{
				sDestFilePath = sDestFileName;
			}
			else			
			{
				sDestFilePath = sDocStoreDir+sDestFileName;
			}
			
			IDoc origDoc = austinContext.getDocStoreMgr().get(sOrigFilePath); //getting doc from docstore
			
			IDoc destDoc = austinContext.getDocStoreMgr().copy(origDoc, sDestFilePath); //copy to destination
	
			destDoc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");
			
			// The copy is recorded only when the context already holds a list; no new list is
			// created.
			if (alSpecialOuts!=null)
			{
				alSpecialOuts.add(destDoc);
				setVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts); //update the special_out arraylist
			}		
		} catch (Exception e) {
			// Any failure, including a missing context entry, is rethrown as AustinException
			// wrapping the cause.
			throw new AustinException(e);
		}
		
		return retObj;
	}
					
	public String getReturnType(){
		return null;
	}
	
	public String getJava() {
		String sDestFileName = m_iopSDestFileName==null ? "null" : m_iopSDestFileName.getJava();
		String sOrigFilePath = m_iopSOrigFilePath==null ? "null" : m_iopSOrigFilePath.getJava();
		StringBuffer sb = new StringBuffer();
		// Each operand's Java text is cast to String so the generated call matches execute's
		// signature; missing operands are emitted as the literal null.
		sb.append("GenWriteBinaryFileOperation.execute(hmContext , (String) "+sDestFileName+", (String) "+sOrigFilePath+")");
		return sb.toString();
	}
	
	public HashSet getImports(){
		HashSet hs = super.getImports();
		// The parent's imports are extended with the docstore interfaces package.
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		return hs;
	}
}

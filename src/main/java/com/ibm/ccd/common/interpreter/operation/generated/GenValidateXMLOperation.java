package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* Start ValidateXML("docPath").
*/
	
public class GenValidateXMLOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenValidateXMLOperation.class.getName());
    protected IOperation m_iopDocPath;
	
	/**
	 * constructor
	 */
	public GenValidateXMLOperation () {
		super();
		m_iopDocPath = null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_init(java.util.ArrayList al)
	 */
	protected void _init (ArrayList al) throws AustinException {
		// The first argument is the docPath operand, so the list must hold at least one element.
		m_iopDocPath = (IOperation) al.get(0);
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_invoke(java.util.HashMap hmContext)
     */
    protected Object _invoke (HashMap hmContext) throws AustinException {
		// A missing operand gives a null path, which is passed to execute unchanged.
		String m_strDocPath = (String) (m_iopDocPath==null ? null : m_iopDocPath.invoke(hmContext));
		return execute(hmContext, m_strDocPath);
    }
	
	/**
	* Execute of ValidateXML
	* The general semantics of ValidateXML("docPath") is that the content of the document at docPath is checked for
	* correct XML format. The output from ValidateXML is a string with the validation errors, or a message when the
	* document is missing, empty or cannot be read. If no error is detected, success is returned.
	* <pre>
	* Success
	* Document not found 
	* Document is empty
	* Error
	* </pre>
	**/
	public static Object execute (HashMap hmContext, String docPath) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		IDoc docRet = null;
		String strRet = null;
		try {
			docRet = ctx.getDocStoreMgr().get(docPath, false);
			if (docRet == null) {
				// The returned text ends with a space, so callers comparing results must include
				// it.
				strRet = "Document not found ";
			}
			else
			{
			    String strDocContent = docRet.getContent();
			    // Content matching the empty string is reported as empty and never validated.
			    if (StringUtils.checkString(strDocContent, "").equals("")){
			    	strRet = "Document is empty";
			    }
			    else
			    {
				    StringBuffer sbError = new StringBuffer();
				    XMLUtils.validateXMLContent(strDocContent,true,true,sbError,false);
				    // Any non-empty error text is returned as is instead of "Success".
				    if ((sbError != null) && (sbError.length()>0))
				    	strRet = sbError.toString();
				    else
				    	strRet = "Success";
			    }			    
			}		    
		} 
		catch (Exception e) {strRet="Error";}
		// Any exception inside the try, including a null context, is reported only as "Error".
		return strRet;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
     */
    public String getReturnType() { return java.lang.String.class.getName(); }
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava () {
		String strDocPath = (m_iopDocPath==null ? "null" : m_iopDocPath.getJava());
		StringBuffer code = new StringBuffer();
		// The generated source calls the static execute, so compiled scripts get the same results
		// as interpreted ones; "null" stands in for a missing operand.
		code.append("GenValidateXMLOperation.execute(hmContext , (String) " + strDocPath + ")");
		return code.toString();
	}
		
	/**
	* Produces a list of required imports for this class.
	**/
	public HashSet getImports () {
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.docstore.interfaces.*");
		hsImports.add("com.ibm.ccd.docstore.util.DocUtils");
		hsImports.add("com.ibm.ccd.common.util.AustinNode");
		hsImports.add("org.w3c.dom.*");
		return hsImports;
	}
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * DO NOT EDIT.
 * 
 * OPERATION <code>ScriptOperationsDistribution.getFullHTTPResponse(
 *   hmContext, 
 *   sUrl, 
 *   hmRequestProperties, 
 *   hmParameters, 
 *   sRequestMethod, 
 *   sEncoding, 
 *   doc, 
 *   sContentType, 
 *   bGetResponseReader, 
 *   bPostUserInfo, 
 *   sDocStorePath)
 * </code>
 *
 *	
 *	
 *	This generated class holds a list of parameter operations and a method execute(....) that executes the compiled version of the method.
 */
public class GenGetFullHTTPResponseOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetFullHTTPResponseOperation.class.getName());

	protected IOperation m_iopSUrl;
	protected IOperation m_iopHmRequestProperties;
	protected IOperation m_iopHmParameters;
	protected IOperation m_iopSRequestMethod;
	protected IOperation m_iopSEncoding;
	protected IOperation m_iopDoc;
	protected IOperation m_iopSContentType;
	protected IOperation m_iopBGetResponseReader;
	protected IOperation m_iopBPostUserInfo;
	protected IOperation m_iopSDocStorePath;
	

	/**
	 * Constructor that sets all the parameters to null
	 */
	public GenGetFullHTTPResponseOperation() {
		super();
		
		m_iopSUrl = null;
		m_iopHmRequestProperties = null;
		m_iopHmParameters = null;
		m_iopSRequestMethod = null;
		m_iopSEncoding = null;
		m_iopDoc = null;
		m_iopSContentType = null;
		m_iopBGetResponseReader = null;
		m_iopBPostUserInfo = null;
		m_iopSDocStorePath = null;
	}

	/**
	 * This method acts as a constructor to the Class.
	 * This receives the list of IOperations and
	 * stores them locally as parameters.
	 * @param al - list of IOperations
	 * @throws AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		m_iopSUrl = (IOperation) al.get(0);
		m_iopHmRequestProperties = (IOperation) al.get(1);
		m_iopHmParameters = (IOperation) al.get(2);
		m_iopSRequestMethod = (IOperation) al.get(3);
		
		if (al.size()>4) {
			m_iopSEncoding = (IOperation) al.get(4);
			
		}
		if (al.size()>5) {
			m_iopDoc = (IOperation) al.get(5);
			
		}
		if (al.size()>6) {
			m_iopSContentType = (IOperation) al.get(6);
			
		}
		if (al.size()>7) {
			m_iopBGetResponseReader = (IOperation) al.get(7);
			
		}
		if (al.size()>8) {
			m_iopBPostUserInfo = (IOperation) al.get(8);
			
		}
		if (al.size()>9) {
			m_iopSDocStorePath = (IOperation) al.get(9);
			
		}
		
	}

	/**
	 * This method invokes the compiled version of the method execute(.)
	 * @param hmContext - the HashMap that stores the context data for the script.
	 * @throws AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		String sUrl = null;
		if (m_iopSUrl != null) 
			sUrl = (String)m_iopSUrl.invoke(hmContext);
		HashMap hmRequestProperties = null;
		if (m_iopHmRequestProperties != null) 
			hmRequestProperties = (HashMap)m_iopHmRequestProperties.invoke(hmContext);
		HashMap hmParameters = null;
		if (m_iopHmParameters != null) 
			hmParameters = (HashMap)m_iopHmParameters.invoke(hmContext);
		String sRequestMethod = null;
		if (m_iopSRequestMethod != null) 
			sRequestMethod = (String)m_iopSRequestMethod.invoke(hmContext);
		String sEncoding = null;
		if (m_iopSEncoding != null) 
			sEncoding = (String)m_iopSEncoding.invoke(hmContext);
		IDoc doc = null;
		if (m_iopDoc != null) 
			doc = (IDoc)m_iopDoc.invoke(hmContext);
		String sContentType = null;
		if (m_iopSContentType != null) 
			sContentType = (String)m_iopSContentType.invoke(hmContext);
		Boolean bGetResponseReader = null;
		if (m_iopBGetResponseReader != null) 
			bGetResponseReader = (Boolean)m_iopBGetResponseReader.invoke(hmContext);
		Boolean bPostUserInfo = null;
		if (m_iopBPostUserInfo != null) 
			bPostUserInfo = (Boolean)m_iopBPostUserInfo.invoke(hmContext);
		String sDocStorePath = null;
		if (m_iopSDocStorePath != null) 
			sDocStorePath = (String)m_iopSDocStorePath.invoke(hmContext);

		return execute(hmContext, 
  sUrl, 
  hmRequestProperties, 
  hmParameters, 
  sRequestMethod, 
  sEncoding, 
  doc, 
  sContentType, 
  bGetResponseReader, 
  bPostUserInfo, 
  sDocStorePath);
						
	}
		
	/**
	 * Fetches the full HTTP response through ScriptOperationsDistribution,
	 * using the context stored in hmContext.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, 
  String sUrl, 
  HashMap hmRequestProperties, 
  HashMap hmParameters, 
  String sRequestMethod, 
  String sEncoding, 
  IDoc doc, 
  String sContentType, 
  Boolean bGetResponseReader, 
  Boolean bPostUserInfo, 
  String sDocStorePath) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		
		return ScriptOperationsDistribution.getFullHTTPResponse(hmContext, sUrl, hmRequestProperties, hmParameters, sRequestMethod, sEncoding, doc, sContentType, bGetResponseReader, bPostUserInfo, sDocStorePath, ctx);
	}
	
	/**
	 * Does this Operation produce a return value?
	 * @return String
	 */
	@Override
	public String getReturnType() {
		
		return null;
	}
	
	/**
	 * Builds the Java source that calls execute(...) with
	 * the Java representation of each parameter operation.
	 * @return String - representation of this operation.
	 */
	@Override
	public String getJava()
	{
		String 
		sUrl = m_iopSUrl == null ? "null" : m_iopSUrl.getJava();
		String 
		hmRequestProperties = m_iopHmRequestProperties == null ? "null" : m_iopHmRequestProperties.getJava();
		String 
		hmParameters = m_iopHmParameters == null ? "null" : m_iopHmParameters.getJava();
		String 
		sRequestMethod = m_iopSRequestMethod == null ? "null" : m_iopSRequestMethod.getJava();
		String 
		sEncoding = m_iopSEncoding == null ? "null" : m_iopSEncoding.getJava();
		String 
		doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
		String 
		sContentType = m_iopSContentType == null ? "null" : m_iopSContentType.getJava();
		String 
		bGetResponseReader = m_iopBGetResponseReader == null ? "null" : m_iopBGetResponseReader.getJava();
		String 
		bPostUserInfo = m_iopBPostUserInfo == null ? "null" : m_iopBPostUserInfo.getJava();
		String 
		sDocStorePath = m_iopSDocStorePath == null ? "null" : m_iopSDocStorePath.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetFullHTTPResponseOperation.execute(hmContext ,"
		+ " (String) " + sUrl + ","
		+ " (HashMap) " + hmRequestProperties + ","
		+ " (HashMap) " + hmParameters + ","
		+ " (String) " + sRequestMethod + ","
		+ " (String) " + sEncoding + ","
		+ " (IDoc) " + doc + ","
		+ " (String) " + sContentType + ","
		+ " (Boolean) " + bGetResponseReader + ","
		+ " (Boolean) " + bPostUserInfo + ","
		+ " (String) " + sDocStorePath + ")");
		
		return sb.toString();	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		hs.add("com.ibm.ccd.connectivity.common.*");
		
		return hs;
	}
	

}

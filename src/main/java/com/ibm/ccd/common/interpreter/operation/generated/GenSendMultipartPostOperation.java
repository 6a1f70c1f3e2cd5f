/*
 * Sends a multipart POST from script code, with the URL, request properties, parameters, request
 * method and documents each supplied by a child operation. _invoke evaluates the five children
 * against the context map and hands their results to the static execute. execute takes the
 * database context from the map and passes everything to
 * ScriptOperationsDistribution.sendMultipartPost. getJava emits source text that calls the same
 * execute, so interpreted and generated code share one path. Until _init runs, every child is null
 * and each argument is passed as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSendMultipartPostOperation extends COperation
{
	private static Logger logger = Logger
			.getLogger(GenSendMultipartPostOperation.class.getName());

	protected IOperation m_iopSUrl;
	protected IOperation m_iopHmRequestProperties;
	protected IOperation m_iopHmParameters;
	protected IOperation m_iopSRequestMethod;
	protected IOperation m_iopHmDocs;

	public GenSendMultipartPostOperation()
	{
		m_iopSUrl = null;
		m_iopHmRequestProperties = null;
		m_iopHmParameters = null;
		m_iopSRequestMethod = null;
		m_iopHmDocs = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: the list needs at least five entries in this order, or
		// ArrayList.get throws IndexOutOfBoundsException.
		m_iopSUrl = (IOperation)al.get(0);
		m_iopHmRequestProperties = (IOperation)al.get(1);
		m_iopHmParameters = (IOperation)al.get(2);
		m_iopSRequestMethod = (IOperation)al.get(3);
		m_iopHmDocs = (IOperation)al.get(4);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// An absent child gives a null argument rather than an error. A child whose result is not
		// a String raises ClassCastException at this cast.
		String sUrl = (m_iopSUrl != null) ? (String)m_iopSUrl
				.invoke(hmContext) : null;
		HashMap hmRequestProperties = (m_iopHmRequestProperties != null) ? (HashMap)m_iopHmRequestProperties
				.invoke(hmContext) : null;
		HashMap hmParameters = (m_iopHmParameters != null) ? (HashMap)m_iopHmParameters
				.invoke(hmContext) : null;
		String sRequestMethod = (m_iopSRequestMethod != null) ? (String)m_iopSRequestMethod
				.invoke(hmContext) : null;
		HashMap hmDocs = (m_iopHmDocs != null) ? (HashMap)m_iopHmDocs
				.invoke(hmContext) : null;

		return execute(hmContext, sUrl, hmRequestProperties, hmParameters, sRequestMethod, hmDocs);
	}

	public static Object execute(HashMap hmContext, String sUrl,
			HashMap hmRequestProperties, HashMap hmParameters,
			String sRequestMethod, HashMap hmDocs) throws AustinException
	{
		// The AustinContext is looked up under the db key of the context map. If that key is
		// absent, null is passed on.
		AustinContext ctx = (AustinContext)hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsDistribution.sendMultipartPost(hmContext, sUrl,
				hmRequestProperties, hmParameters,
				sRequestMethod, hmDocs, ctx);
	}

	@Override
	public String getReturnType()
	{
		return null;
	}

	@Override
	public String getJava()
	{
		// An absent child is rendered as the literal null, which keeps the argument positions of
		// the generated call aligned.
		String sUrlJava = (m_iopSUrl == null) ? "null" : m_iopSUrl.getJava();
		String requestPropertiesJava = (m_iopHmRequestProperties == null) ? "null"
				: m_iopHmRequestProperties.getJava();
		String parametersJava = (m_iopHmParameters == null) ? "null"
				: m_iopHmParameters.getJava();
		String requestMethodJava = (m_iopSRequestMethod == null) ? "null"
				: m_iopSRequestMethod.getJava();
		String docsJava = (m_iopHmDocs == null) ? "null" : m_iopHmDocs.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted call names a variable hmContext, so the surrounding generated code must
		// declare one.
		sb.append("GenSendMultipartPostOperation.execute(" + "hmContext" + " , "
				+ "(String) " + sUrlJava + ", " + "(HashMap) "
				+ requestPropertiesJava + ", " + "(HashMap) "
				+ parametersJava + ", " + "(String) "
				+ requestMethodJava + ", " + "(HashMap) "
				+ docsJava + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Generated code needs this package in addition to the imports inherited from COperation.
		hs.add("com.ibm.ccd.connectivity.common.*");

		return hs;
	}
}

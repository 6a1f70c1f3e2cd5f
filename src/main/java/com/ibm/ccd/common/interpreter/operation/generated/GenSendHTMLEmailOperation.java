/*
 * Sends an HTML email from a script. _init binds up to six child operations from a positional
 * list. _invoke evaluates each bound child against the script context and passes the results to
 * the static execute, which reads the database context from the map and delegates to
 * ScriptOperationsDistribution.sendHTMLEmail. getJava emits source text that calls the same
 * execute method with each child's generated Java, so the interpreted and generated paths share
 * one entry point.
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

public class GenSendHTMLEmailOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSendHTMLEmailOperation.class.getName());

	protected IOperation m_iopEmailTos;
	protected IOperation m_iopEmailSubject;
	protected IOperation m_iopEmailBody;
	protected IOperation m_iopEmailAttachment;
	protected IOperation m_iopCcList;
	protected IOperation m_iopBccList;

	public GenSendHTMLEmailOperation()
	{
		super();
		m_iopEmailTos = null;
		m_iopEmailSubject = null;
		m_iopEmailBody = null;
		m_iopEmailAttachment = null;
		m_iopCcList = null;
		m_iopBccList = null;
	}

	/**
	 * Recipients, subject and body are read unconditionally, so a list with fewer than three
	 * entries throws IndexOutOfBoundsException. Attachment, cc and bcc are optional and stay null
	 * when absent; for example, a four-entry list sets the attachment but leaves cc and bcc null.
	 */
	protected void _init( ArrayList al ) throws AustinException
	{
		m_iopEmailTos = (IOperation)al.get( 0 );
		m_iopEmailSubject = (IOperation)al.get( 1 );
		m_iopEmailBody = (IOperation)al.get( 2 );
		if (al.size() > 3)
		{
			m_iopEmailAttachment = (IOperation)al.get( 3 );
		}
		if (al.size() > 4)
		{
			m_iopCcList = (IOperation)al.get( 4 );
		}
		if (al.size() > 5)
		{
			m_iopBccList = (IOperation)al.get( 5 );
		}
	}

	/**
	 * Children are evaluated in argument order, and an unbound child yields a null argument.
	 * String slots are cast, so a child returning a non-String value fails with
	 * ClassCastException, while the attachment is passed on as a plain Object.
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
		String emailTos = null;
		String emailSubject = null;
		String emailBody = null;
		Object emailAttachment = null;
		String ccList = null;
		String bccList = null;

		if (m_iopEmailTos != null)
		{
			emailTos = (String)m_iopEmailTos.invoke( hmContext );
		}
		if (m_iopEmailSubject != null)
		{
			emailSubject = (String)m_iopEmailSubject.invoke( hmContext );
		}
		if (m_iopEmailBody != null)
		{
			emailBody = (String)m_iopEmailBody.invoke( hmContext );
		}
		if (m_iopEmailAttachment != null)
		{
			emailAttachment = m_iopEmailAttachment.invoke( hmContext );
		}
		if (m_iopCcList != null)
		{
			ccList = (String)m_iopCcList.invoke( hmContext );
		}
		if (m_iopBccList != null)
		{
			bccList = (String)m_iopBccList.invoke( hmContext );
		}

		return (execute( hmContext,  (String)emailTos , (String)emailSubject , (String)emailBody , (Object)emailAttachment , (String)ccList , (String)bccList));
	}

	/**
	 * Static so that code produced by getJava can call it directly with hmContext in scope.
	 */
	public static Object execute( HashMap hmContext, String emailTos, String emailSubject, String emailBody, Object emailAttachment, String ccList, String bccList )
		throws AustinException
	{
		//  Getting values from context
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// The context is looked up under ScriptContextEnum.CTX_ENUM.db, and a missing entry passes
		// a null ctx through unchanged.
		return (ScriptOperationsDistribution.sendHTMLEmail(hmContext, emailTos, emailSubject, emailBody, emailAttachment, ccList, bccList, ctx));
	 
	}

	/**
	 * Returns null instead of a type name.
	 */
	public String getReturnType()
	{
		return null;
	}

	/**
	 * Unbound children render as the literal null, so the emitted call always has six arguments.
	 * For example, with only recipients, subject and body bound, it ends "(Object) null, (String)
	 * null, (String) null)". Each argument carries a cast matching execute's parameter type.
	 */
	public String getJava()
	{
		String smEmailTos = "null";
		if (m_iopEmailTos != null)
		{
			smEmailTos = m_iopEmailTos.getJava();
		}
		String smEmailSubject = "null";
		if (m_iopEmailSubject != null)
		{
			smEmailSubject = m_iopEmailSubject.getJava();
		}
		String smEmailBody = "null";
		if (m_iopEmailBody != null)
		{
			smEmailBody = m_iopEmailBody.getJava();
		}
		String smEmailAttachment = "null";
		if (m_iopEmailAttachment != null)
		{
			smEmailAttachment = m_iopEmailAttachment.getJava();
		}
		String smCcList = "null";
		if (m_iopCcList != null)
		{
			smCcList = m_iopCcList.getJava();
		}
		String smBccList = "null";
		if (m_iopBccList != null)
		{
			smBccList = m_iopBccList.getJava();
		}

		StringBuffer sb = new StringBuffer();
		sb.append("GenSendHTMLEmailOperation.execute(hmContext , (String) ");
		sb.append(smEmailTos);
		sb.append(", (String) ");
		sb.append(smEmailSubject);
		sb.append(", (String) ");
		sb.append(smEmailBody);
		sb.append(", (Object) ");
		sb.append(smEmailAttachment);
		sb.append(", (String) ");
		sb.append(smCcList);
		sb.append(", (String) ");
		sb.append(smBccList);
		sb.append(")");

		return(sb.toString());
	}

	/**
	 * Adds to the set returned by the parent and returns that same set.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.connectivity.common.*");
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		return (hs);
	}

}

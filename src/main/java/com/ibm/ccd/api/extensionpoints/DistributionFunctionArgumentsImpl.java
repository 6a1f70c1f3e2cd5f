/*
 * Runs a user's distribution function. run stores the script context, builds the argument mappings
 * over it, then calls distribute with this object as the function's arguments. During that call
 * the getters read the documents and the output, warning and error writers from that same context.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.extensionpoints.DistributionFunction;
import com.ibm.pim.extensionpoints.DistributionFunctionArguments;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Gives a distribution function the documents to distribute.
 */
public class DistributionFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements DistributionFunctionArguments
{
	private DefaultArgumentMappings defaultMapping;

	private DistributionFunction scriptClass;

	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement DistributionFunction.
		this.scriptClass = (DistributionFunction) scriptClass;
		this.scriptClass.distribute(this);
		return null;
	}

	/**
	 * Builds a new list on each call, wrapping each document of the context with the Java API
	 * context. When the context holds no documents, the list is empty rather than null.
	 */
	public Collection<Document> getDocuments()
	{
		Collection<Document> documents = new ArrayList<Document>();
		IDoc[] docs = (IDoc[]) hmContext.get(ScriptContextEnum.DOCS_ENUM.db);
		if (docs != null)
		{
			for (IDoc doc : docs)
			{
				documents.add(new DocumentImpl(defaultMapping.getJavaApiCtx(), doc));
			}
		}
		return documents;
	}

	public PrintWriter getOutput()
	{
		return defaultMapping.getOutput(null);
	}

	public PrintWriter getWarnings()
	{
		return defaultMapping.getWarnings(null);
	}

	public PrintWriter getErrors()
	{
		return defaultMapping.getErrors(null);
	}
}

/*
 * Loads a catalog from a document path as a node in the script interpreter. _init binds five child
 * operations by position. _invoke evaluates each bound child against the shared context map, in
 * the fixed order catalog, document path, file spec, spec map, feed type. It passes the results to
 * the static execute, which takes the database context from the map and delegates to
 * ScriptOperationsCatalog.loadCatalog. getJava and getImports produce Java source that calls
 * execute directly, so interpreted and generated scripts reach the same entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLoadCatalogOperation extends COperation
{
	// begin generated constructor


	public GenLoadCatalogOperation()
	{
	}

	// end generated constructor

	// begin generated static initializers


	static
	{
		logger						= Logger.getLogger( GenLoadCatalogOperation.class.getName ());
	}

	// end generated static initializers

	// begin generated instance initializers


	{
		m_iopCatalog								= null;
		m_iopSDocPath								= null;
		m_iopFileSpec								= null;
		m_iopSpecMap								= null;
		m_iopSFeedType								= null;
	}

	// end generated instance initializers

	// begin generated fields


	private static Logger logger;


	protected IOperation m_iopCatalog;


	protected IOperation m_iopSDocPath;


	protected IOperation m_iopFileSpec;


	protected IOperation m_iopSpecMap;


	protected IOperation m_iopSFeedType;

	// end generated fields


	protected void _init(ArrayList al) throws AustinException
	{
		// begin generated code

		m_iopCatalog			= (IOperation) al.get( 0 );
		// The list must hold at least five entries, in argument order, or get throws
		// IndexOutOfBoundsException; a null entry leaves that argument null at invoke time.
		m_iopSDocPath			= (IOperation) al.get( 1 );
		m_iopFileSpec			= (IOperation) al.get( 2 );
		m_iopSpecMap			= (IOperation) al.get( 3 );
		m_iopSFeedType			= (IOperation) al.get( 4 );

		// end generated code
	}


	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// begin generated code

		ICatalog					catalog				= null;
		String						sDocPath			= null;
		ISpec						fileSpec			= null;
		ISpecMap					specMap				= null;
		String						sFeedType			= null;

		// A child is evaluated only when bound, and an unbound child passes null. A result of the
		// wrong type fails its cast with ClassCastException.
		if ( m_iopCatalog != null )
		{
			catalog = (ICatalog) m_iopCatalog.invoke( hmContext );

		}

		if ( m_iopSDocPath != null )
		{
			sDocPath = (String) m_iopSDocPath.invoke( hmContext );

		}

		if ( m_iopFileSpec != null )
		{
			fileSpec = (ISpec) m_iopFileSpec.invoke( hmContext );

		}

		if ( m_iopSpecMap != null )
		{
			specMap = (ISpecMap) m_iopSpecMap.invoke( hmContext );

		}

		if ( m_iopSFeedType != null )
		{
			sFeedType = (String) m_iopSFeedType.invoke( hmContext );

		}

		return execute(hmContext, catalog, sDocPath, fileSpec, specMap, sFeedType);

		// end generated code
	}

	// begin generated statics


	public static Object execute(HashMap hmContext, ICatalog catalog, String sDocPath, ISpec fileSpec, ISpecMap specMap, String sFeedType)
		throws AustinException
	{
		// If the map has no entry under the db key, null is passed on as the database context.
		AustinContext				db				= (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );

		return ScriptOperationsCatalog.loadCatalog(hmContext, catalog, sDocPath, fileSpec, specMap, sFeedType, db);
	}


	public String getReturnType()
	{
		// No return type is declared, so every call yields null.
		String						returnType		= null;

		return returnType;
	}


	public String getJava()
	{
		String						catalog				= ( m_iopCatalog == null ? "null" : m_iopCatalog.getJava ());
		String						sDocPath			= ( m_iopSDocPath == null ? "null" : m_iopSDocPath.getJava ());
		String						fileSpec			= ( m_iopFileSpec == null ? "null" : m_iopFileSpec.getJava ());
		String						specMap				= ( m_iopSpecMap == null ? "null" : m_iopSpecMap.getJava ());
		String						sFeedType			= ( m_iopSFeedType == null ? "null" : m_iopSFeedType.getJava ());
		StringBuffer				sb					= new StringBuffer();

		// The emitted text refers to a variable named hmContext, which must exist where it is
		// placed. For example, with only the catalog child bound and its Java text "c", the result
		// is "GenLoadCatalogOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) c, (String) null, ...)".
		sb.append( "GenLoadCatalogOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " ).append(catalog).append( ", (String) " ).append(sDocPath).append( ", (com.ibm.ccd.element.interfaces.ISpec) " ).append(fileSpec).append( ", (com.ibm.ccd.content.interfaces.ISpecMap) " ).append(specMap).append( ", (String) " ).append(sFeedType).append(")" );
		return sb.toString();
	}


	public HashSet getImports()
	{
		HashSet						imports			=  super.getImports();

		// These imports are added to those the base class supplies, for the generated script that
		// embeds the getJava text.
		imports.add( "com.ibm.ccd.common.interpreter.generation.GenerateImportScript" );
		imports.add( "com.ibm.ccd.connectivity.common.DataImporter" );
		imports.add( "com.ibm.ccd.concurrency.common.*" );
		imports.add( "com.ibm.ccd.common.context.interfaces.*" );
		return imports;
	}

	// end generated statics
}

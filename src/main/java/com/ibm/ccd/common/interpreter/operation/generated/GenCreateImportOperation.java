/*
 * Turns a script call into a call that creates an import. _init fills ten child operations from an
 * argument list by position. _invoke evaluates each child against the context map and casts the
 * result to String, or to HashMap for the last one. It then passes those values to the static
 * execute, which hands them to ScriptOperationsImport.createImport. getJava writes the same call
 * as Java source text, and getImports lists the packages that text needs. _init should run before
 * _invoke or getJava, or every argument ends up null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsImport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* GENERATED FILE
**/
public class GenCreateImportOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenCreateImportOperation.class.getName());
	
	/**
	 * All children start null, so before _init every argument reaches createImport as null and
	 * getJava writes the literal null for each.
	 */
	public GenCreateImportOperation()
	{
		super();
		
		m_iopSImportName = null;
		m_iopSImportType = null;
		m_iopSSourceName = null;
		m_iopSFileSpecName = null;
		m_iopSCatalogName = null;
		m_iopSSpecMapName = null;
		m_iopSCategoryTreeName = null;
		m_iopSScriptName = null;
		m_iopSACGName = null;
		
		m_iopOptionalArgs = null;
		
	}
	
	/**
	 * Positions 0 to 8 must hold import name, type, source, file spec, catalog, spec map, category
	 * tree, script and ACG name, in that order. A list shorter than nine throws
	 * IndexOutOfBoundsException. An entry that is not an IOperation throws ClassCastException. A
	 * null entry gives a null argument.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopSImportName = (IOperation)al.get(0);
		m_iopSImportType = (IOperation)al.get(1);
		m_iopSSourceName = (IOperation)al.get(2);
		m_iopSFileSpecName = (IOperation)al.get(3);
		m_iopSCatalogName = (IOperation)al.get(4);
		m_iopSSpecMapName = (IOperation)al.get(5);
		m_iopSCategoryTreeName = (IOperation)al.get(6);
		m_iopSScriptName = (IOperation)al.get(7);
		m_iopSACGName = (IOperation)al.get(8);
		
		// A tenth entry is optional: with nine entries the optional map stays null, and entries
		// past the tenth are ignored.
		if(al.size() > 9)
		{
			m_iopOptionalArgs = (IOperation)al.get(9);
		}
		
	}
	
	/**
	 * Children are evaluated in field order, so side effects of earlier arguments happen first. A
	 * child that returns a non-String, or a non-HashMap for the last slot, throws
	 * ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		String sImportName = m_iopSImportName != null ? (String)m_iopSImportName.invoke( hmContext) : null;
		String sImportType = m_iopSImportType != null ? (String)m_iopSImportType.invoke( hmContext) : null;
		String sSourceName = m_iopSSourceName != null ? (String)m_iopSSourceName.invoke( hmContext) : null;
		String sFileSpecName = m_iopSFileSpecName != null ? (String)m_iopSFileSpecName.invoke( hmContext) : null;
		String sCatalogName = m_iopSCatalogName != null ? (String)m_iopSCatalogName.invoke( hmContext) : null;
		String sSpecMapName = m_iopSSpecMapName != null ? (String)m_iopSSpecMapName.invoke( hmContext) : null;
		String sCategoryTreeName = m_iopSCategoryTreeName != null ? (String)m_iopSCategoryTreeName.invoke( hmContext) : null;
		String sScriptName = m_iopSScriptName != null ? (String)m_iopSScriptName.invoke( hmContext) : null;
		String sACGName = m_iopSACGName != null ? (String)m_iopSACGName.invoke( hmContext) : null;
		HashMap optionalArgs = m_iopOptionalArgs != null ? (HashMap)m_iopOptionalArgs.invoke( hmContext) : null;
		return execute( hmContext, sImportName, sImportType, sSourceName, sFileSpecName, sCatalogName, sSpecMapName, sCategoryTreeName, sScriptName, sACGName, optionalArgs);
	}
	
	/**
	 * Static so the Java text built by getJava can call it directly with only the context map and
	 * plain values.
	 */
	public static Object execute(HashMap hmContext,String sImportName,String sImportType,String sSourceName,String sFileSpecName,String sCatalogName,String sSpecMapName,String sCategoryTreeName,String sScriptName,String sACGName,HashMap optionalArgs)
		throws AustinException
	{																	

		  // If the map has no entry under this key, ctx is null and is passed on as is.
		  AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return ScriptOperationsImport.createImport(hmContext, sImportName, sImportType, sSourceName, sFileSpecName, sCatalogName, sSpecMapName, sCategoryTreeName, sScriptName, sACGName, optionalArgs, ctx);

	}
	
	/**
	 * Tells the interpreter the result type is String, while execute returns createImport's result
	 * as a plain Object.
	 */
	public String getReturnType()
	{
		return "java.lang.String";
	}
	
	/**
	 * For example, if the first child's Java text is the expression e and no other child is set,
	 * the result is "GenCreateImportOperation.execute(hmContext , (String) e, (String) null, …,
	 * (HashMap) null)". Each argument gets a cast matching the one done in _invoke.
	 */
	public String getJava()
	{
		String sImportName = m_iopSImportName == null ? "null" : m_iopSImportName.getJava();
		String sImportType = m_iopSImportType == null ? "null" : m_iopSImportType.getJava();
		String sSourceName = m_iopSSourceName == null ? "null" : m_iopSSourceName.getJava();
		String sFileSpecName = m_iopSFileSpecName == null ? "null" : m_iopSFileSpecName.getJava();
		String sCatalogName = m_iopSCatalogName == null ? "null" : m_iopSCatalogName.getJava();
		String sSpecMapName = m_iopSSpecMapName == null ? "null" : m_iopSSpecMapName.getJava();
		String sCategoryTreeName = m_iopSCategoryTreeName == null ? "null" : m_iopSCategoryTreeName.getJava();
		String sScriptName = m_iopSScriptName == null ? "null" : m_iopSScriptName.getJava();
		String sACGName = m_iopSACGName == null ? "null" : m_iopSACGName.getJava();
		String optionalArgs = m_iopOptionalArgs == null ? "null" : m_iopOptionalArgs.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenCreateImportOperation.execute(hmContext , (String) " + sImportName+", (String) " + sImportType+", (String) " + sSourceName+", (String) " + sFileSpecName+", (String) " + sCatalogName+", (String) " + sSpecMapName+", (String) " + sCategoryTreeName+", (String) " + sScriptName+", (String) " + sACGName+", (HashMap) " + optionalArgs+")");
		return sb.toString();
	}
	
	protected IOperation m_iopSImportName;
	protected IOperation m_iopSImportType;
	protected IOperation m_iopSSourceName;
	protected IOperation m_iopSFileSpecName;
	protected IOperation m_iopSCatalogName;
	protected IOperation m_iopSSpecMapName;
	protected IOperation m_iopSCategoryTreeName;
	protected IOperation m_iopSScriptName;
	protected IOperation m_iopSACGName;
	protected IOperation m_iopOptionalArgs;
	/**
	 * Adds wildcard package imports to the parent's set, so source that contains getJava's text
	 * has these packages in scope.
	 */
	public HashSet getImports()
	{
		HashSet imports = super.getImports();
		
		imports.add("com.ibm.ccd.connectivity.common.*");
		imports.add("com.ibm.ccd.common.gendb.*");
		imports.add("com.ibm.ccd.common.setup.*");
		imports.add("com.ibm.ccd.content.interfaces.*");
		imports.add("com.ibm.ccd.element.interfaces.*");
		imports.add("com.ibm.ccd.workflow.common.steps.*");
		imports.add("com.ibm.ccd.common.interpreter.generation.*");
		
		return imports;
	}
}

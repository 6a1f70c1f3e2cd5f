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

public class GenExportCatalogOperation extends COperation {

	/* logger */
	private static Logger logger = Logger.getLogger (
		GenExportCatalogOperation.class.getName ());

	/**
	 * constructor
	 */
	public GenExportCatalogOperation () {
		m_iopCatalog = null;
		m_iopExportSpec = null;
		m_iopSpecMap = null;
	}
	
	/* initialization argument */
	protected IOperation m_iopCatalog;

	/* initialization argument */
	protected IOperation m_iopExportSpec;

	/* initialization argument */
	protected IOperation m_iopSpecMap;

	/**
	 * initializes this operation
	 *
	 * @param al initialization arguments
	 * @throws AustinException
	 */
	protected void _init (ArrayList al) throws AustinException {
		// Arguments are positional: catalog, export spec, spec map. Fewer than three throws
		// IndexOutOfBoundsException, and extras are ignored.
		m_iopCatalog = (IOperation) al.get (0);
		m_iopExportSpec = (IOperation) al.get (1);
		m_iopSpecMap = (IOperation) al.get (2);
	}

	/**
	 * invokes this operation
	 *
	 * @param hmContext content stored in the context of the script
	 * @throws AustinException
	 */
	protected Object _invoke (HashMap hmContext) throws AustinException {
		// Arguments are evaluated in declaration order; a missing operation yields a null argument
		// instead of an error.
		ICatalog catalog = m_iopCatalog == null ? null :
			(ICatalog) m_iopCatalog.invoke (hmContext);
		ISpec exportSpec = m_iopExportSpec == null ? null :
			(ISpec) m_iopExportSpec.invoke (hmContext);
		ISpecMap specMap = m_iopSpecMap == null ? null :
			(ISpecMap) m_iopSpecMap.invoke (hmContext);
		return execute (hmContext, catalog, exportSpec, specMap);
	}

	/**
	 * invokes this operation
	 *
	 * @param hmContext content stored in the context of the script
	 * @param catalog an argument
	 * @param exportSpec an argument
	 * @param specMap an argument
	 * @throws AustinException
	 */
	public static Object execute (HashMap hmContext, ICatalog catalog, ISpec
		exportSpec, ISpecMap specMap) throws AustinException {
		// The cast fails if something other than an AustinContext is stored under this key; an
		// absent entry passes null on.
		AustinContext ctx =
			(AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.exportCatalog (hmContext, catalog,
			exportSpec, specMap, ctx);
	}

	/**
	 * returns the return type of this operation
	 *
	 * @return the return type of this operation
	 */
	public String getReturnType () {
		return null;
	}

	/**
	 * returns the java code equivalent of this operation
	 *
	 * @return the java code equivalent of this operation
	 */
	public String getJava () {
		// A missing argument operation is emitted as "null", so the call always keeps three casted
		// arguments. With all three missing the result is
		// "GenExportCatalogOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog)
		// null, ...)".
		String catalog = m_iopCatalog == null ? "null" : m_iopCatalog.getJava ();
		String exportSpec = m_iopExportSpec == null ? "null" :
			m_iopExportSpec.getJava ();
		String specMap = m_iopSpecMap == null ? "null" :
			m_iopSpecMap.getJava ();
		StringBuffer sb = new StringBuffer ();
		sb.append ("GenExportCatalogOperation.execute").append ("(");
		// The emitted call names the variable "hmContext" literally, so generated code compiles
		// only where a variable of that name is in scope.
		sb.append ("hmContext").append (" ,");
		sb.append (" (com.ibm.ccd.content.interfaces.ICatalog) ")
			.append (catalog).append (",");
		sb.append (" (com.ibm.ccd.element.interfaces.ISpec) ")
			.append (exportSpec).append (",");
		sb.append (" (com.ibm.ccd.content.interfaces.ISpecMap) ")
			.append (specMap).append (")");
		return sb.toString ();
	}

	/**
	 * returns the additional imports required
	 *
	 * @return the additional imports required
	 */
	public HashSet getImports () {
		// A set, so imports already added by the superclass are not duplicated.
		HashSet al = super.getImports ();
		al.add ("com.ibm.ccd.common.interpreter.generation.GenerateExportScript");
		al.add ("com.ibm.ccd.connectivity.common.DataImporter");
		al.add ("com.ibm.ccd.connectivity.interfaces.ICatalogGenerator");
		al.add ("com.ibm.ccd.common.util.StringUtils");
		al.add ("com.ibm.ccd.common.util.Const");
		return al;
	}
}

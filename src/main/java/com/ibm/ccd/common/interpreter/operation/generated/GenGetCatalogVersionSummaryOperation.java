/*
 * Fetches a version summary for a catalog as a script operation: _init stores the single argument
 * operation, _invoke evaluates it against the context map to get the catalog, and execute passes
 * that catalog with the map's database context to ScriptOperationsCatalog. getJava writes the
 * equivalent call as Java source text.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "serial", "unused", "boxing", "rawtypes", "rawtypes"})
public class GenGetCatalogVersionSummaryOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCatalogVersionSummaryOperation.class.getName());

    // Parameters
    protected IOperation m_iopCatalog;

    
// Constructor
	public GenGetCatalogVersionSummaryOperation() {
		// Initialize the parameters
		m_iopCatalog = null;
	}

	
// Internal Operation control methods
	protected void _init(ArrayList al) throws AustinException {
		// Only the first list element is read, and it must be an IOperation; an empty list throws
		// IndexOutOfBoundsException.
		m_iopCatalog = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The argument is re-evaluated on every invocation; with no argument set, execute receives
		// a null catalog.
		ICatalog val0 = (ICatalog) (m_iopCatalog != null ? m_iopCatalog.invoke(hmContext) : null);
		return execute(hmContext, val0);
	}

	
	
// Static Logic method
	public static Object execute(HashMap hmContext, ICatalog catalog) throws AustinException {
		// The context is read from the map under the db key.
		AustinContext ctx=(AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.getCatalogVersionSummary(hmContext, catalog, ctx);
	}

	
	
// Interface method definitions
	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// A missing argument becomes the text null, giving execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) null).
		String val0 = (m_iopCatalog == null ? "null" : m_iopCatalog.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCatalogVersionSummaryOperation.execute(hmContext ");
		sb.append(", ");
		sb.append("(com.ibm.ccd.content.interfaces.ICatalog) ");
		sb.append(val0);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet h = super.getImports();
		return h;
	}
}// End of class

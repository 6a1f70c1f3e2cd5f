/*
 * Runs an environment import for a script: it creates an EnvironmentImporter, passes it the
 * file-system flag, then the current company code and the document path as parameters, runs it
 * once, and returns its debug log.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.envexpimp.common.EnvironmentImporter;

import java.util.HashMap;

public class ScriptOperationsImportenv
{
	public static final String		copyright			= "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger			logger				= Logger.getLogger(ScriptOperationsImportenv.class.getName());

	public ScriptOperationsImportenv()
	{
		super();
	}

	/**
	 * Imports an environment from the given document path for the current company.
	 * 
	 *@return the importer's debug log
	 */
	public static Object importEnv(HashMap hmContext, String sDocFilePath, boolean bFromFileSystem,
			AustinContext ctx, IProgress progress)
	{
		EnvironmentImporter envImport = new EnvironmentImporter();
		envImport.getZipFromFileSystem(bFromFileSystem);
		HashMap hmParams = new HashMap();
		// The company code comes from the caller's security context, so the import targets the
		// current user's company.
		hmParams.put("companycode", ctx.getSecurityContext().getCompanyCode());
		hmParams.put("doc_store_path", sDocFilePath);
		envImport.execute(hmParams);
		// Nothing here catches exceptions, so any error thrown by execute reaches the caller
		// instead of a log.
		return envImport.getDebugLog();
	}
}

package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of interface IEnvImporter. The import is done through the readXML method
 * of DocLoader.
 * @see com.ibm.ccd.docstore.util.DocLoader
 */
public class DocStoreImporter implements IEnvImporter
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * log writer
     *
     */
	private ExportImportLogger expimpLogger;
	
	/**
	 * Constructor.
	 */
	public DocStoreImporter(){
		
	}
	
	/**
	 * @see IEnvImporter#importEnv(ArrayList,EnvObjectContainer,ExportImportLogger)
	 */	
	public void importEnv(ArrayList alFileName,
							EnvObjectContainer hmpendingobjects,
							ExportImportLogger impLogger) throws AustinException
	{
		// get the context
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// The logger is kept in a field so later calls on this instance use the same log as this
		// import.
		expimpLogger = impLogger;

		//Path of the docstore XML file; the documents are in the FILES folder beside it.
		String sXMLName = (String)alFileName.get(0);
		// Documents are read from the FILES folder next to the XML file, so the XML and its FILES
		// folder must be kept together.
		String sLocalDocFilePath=StringUtils.getParentPath(sXMLName)+"/FILES";

		try {
			expimpLogger.logStartAction(ctx.getInfoMessage(
							ResourceList.ENVEXPIMP_INFO_IMPORT_OF,
							new Object[]{ExportTypeEnum.DOCSTORE_ENUM.db}).
					toString());
			// The whole load runs in one transaction so a failure part way through leaves no
			// partial docstore in the database.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			DocLoader docLoader = new DocLoader();
			// Hands the import logger to the loader before reading, so its messages go to the same
			// log as the start and end actions.
			docLoader.toggleExportImport(expimpLogger);
			docLoader.readXML(sLocalDocFilePath, sXMLName, Const.CHARSET_VALUE);
			// Commit only after readXML returns; any exception skips it and goes to the rollback
			// below.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			expimpLogger.logSuccessEndAction(
					ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_IMPORT_OF,
					new Object[]{ ExportTypeEnum.DOCSTORE_ENUM.db}).toString());
		}
		catch (Exception exc) {
			// Failures are rolled back, logged and rethrown, so callers see the import fail.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			exc.printStackTrace(System.err);
			expimpLogger.logFailedEndAction(ExportTypeEnum.DOCSTORE_ENUM.db);
			throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED, new Object[]{ExportTypeEnum.DOCSTORE_ENUM.db}), exc);
		} finally { 
			// Runs on both success and failure, after commit or rollback.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp(); 
		}

		return;
	}
	/**
	 * Command-line entry point. Reads the parameters "companycode" and "path"
	 * (the docstore XML file) and imports that file for the given company.
	 * Failures are printed to standard error.
	 * @param args command-line parameters
	 */
	public static void main(String[] args) {
		// Only a message is printed here; execution continues and parameters are still parsed.
		if (args.length < 1 || "--help".equals(args[0])){
			System.out.println("hey check the Usage in the code ");
			
		}
		
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String sCompanyCode = (String)hmParameters.get("companycode");
		String sRootLocalPath = (String)hmParameters.get("path");
		
		ExportImportLogger impLogger=new ExportImportLogger();
		AustinContext ctx=null;
		try{
			
			//step 1: init Austin context
	        ctx = AustinContext.getInitializedContext("trigo", "Admin");
	        // The company is chosen by code; an unknown code makes this return false rather than
	        // throw.
	        boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			
	        if (bSucc == false) {
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED_0));                           
			}
	        
			ArrayList<String> alFileName = new ArrayList<String>();
			// importEnv reads only the first list entry as the docstore XML path.
			alFileName.add(sRootLocalPath);
			DocStoreImporter docLoader = new DocStoreImporter();
			//Pass in an empty container.  The container is never used.
			docLoader.importEnv(alFileName,new EnvObjectContainer(), impLogger);
		}
		catch (Exception e)
		{
			// Errors from context setup or the import are only printed; the process still ends
			// normally.
			e.printStackTrace(System.err);
		}
	}
	
	/**
	 * @see IEnvImporter#getDependentsForImport(java.lang.String, java.lang.String, java.lang.Object)
	 */
	public List getDependentsForImport(String sType,
										String sName,
										Object sPath) {
		//No need to do anything
		return null;
	}

	
}

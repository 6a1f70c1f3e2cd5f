package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.util.DocDownloader;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Exports doc store files and directories into a DOCSTORE folder as one XML file plus the file
 * contents, following the names and action modes in the container's current type.
 */
public class DocStoreExporter implements IEnvExporter{

	public final static String copyright = 
		"Licensed Material - Property of Example Corp , 5724-I68. " +
		"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private Logger logger;
	private ExportImportLogger expimpLogger;

	
	private static final String XPATH_DOC = "Doc";
	private static final String XPATH_DOC_TYPE = "type";
	private static final String XPATH_DOC_LOCALPATH = "LocalPath";
	private static final String XPATH_DOC_ACTION = "Action";
	private static final String XPATH_DOC_CONTENT = "Content";
	private static final String XPATH_DOC_STOREPATH = "StorePath";
	private static final String XPATH_DOC_ATTRIBS = "Attribs";
	private static final String XPATH_DOC_ATTRIB = "Attrib";
	private static final String XPATH_DOC_ATTRIB_NAME = "name";
	private static final String XPATH_DOC_ATTRIB_VALUE = "value";
	
	public DocStoreExporter() {
		this.logger = Logger.getLogger(DocStoreExporter.class.getName());
		
	}
	
	/**
	 * Exports the doc store entries of the current type to an XML file under the given local path.
	 * Returns the list holding the XML file name, or null if the export failed.
	 */
	public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath, ExportImportLogger expLogger) throws AustinException 	{
		
		// The export logger is kept in a field so it can be handed to the DocDownloader and used
		// in the catch block.
		expimpLogger = expLogger;
		String[] sAllfilesFromRoot = null;
		String[] sAllfilesFromRootActionModes = null;
		
		
		ArrayList alReturnValue = new ArrayList();
		
		try	{
			
			/* Construct the name (including path) of the XML file
			 */
			String sXMLfileNameWithPath = StringUtils.concatPath(sLocalFilePath, "DOCSTORE/DOCSTORE.xml" );
			// The XML file name is added before any export work, so callers get it back even if
			// nothing is written; any exception later replaces the whole list with null.
			alReturnValue.add( sXMLfileNameWithPath );
			String sDocFilePath = StringUtils.concatPath(sLocalFilePath, "/DOCSTORE/FILES");
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logStartAction( ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString() );
			
			String currentType=envObjList.getCurrentType();
			
			List docList = envObjList.getObjList(currentType);
			
			
			
			// The whole doc store is exported only when the list holds exactly one entry and that
			// entry is "*"; a "*" mixed with other names falls through to the per-path branch
			// below.
			if( docList.size() == 1 &&  ObjNameAndActionMode.contains(docList, "*")) {
				
				// declare a new DocDownloader object
				DocDownloader docStore = new DocDownloader();
				docStore.toggleExportImport(expimpLogger);
				
				// use DocDownloader to get a file tree starting from the root directory
				sAllfilesFromRoot = docStore.getFileListUnderSubTree("/");
				
				// One action mode is looked up once and applied to every file found under the
				// root.
				String sActionMode = ObjNameAndActionMode.getActionModeForObjectName(docList,"*");
				
				if( sAllfilesFromRoot != null){
					sAllfilesFromRootActionModes =new String[sAllfilesFromRoot.length];
				}
				for( int j=0;j<sAllfilesFromRoot.length;j++)
					sAllfilesFromRootActionModes[j] = sActionMode;
				
				/*
				 * use DocDownloader to retrieve each file in the file tree and write the $path .xml files to the local disk at their
				 * proper locations. ie the local path corresponds to their "actual" location in the DocStore file system
				 */
				docStore.writeXML( sDocFilePath, sXMLfileNameWithPath, sAllfilesFromRoot,sAllfilesFromRootActionModes);
				
				expimpLogger.logSuccessEndAction( ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString() );
			}
			else	{
				//Export only mentioned subtrees and individual files.
				
				ArrayList alallFiles = new ArrayList();
				ArrayList alallFileModes = new ArrayList();
				for (Iterator itr = docList.iterator(); itr.hasNext();)	{
					// get one full document path e.g., /top/interims/notes.txt
					ObjNameAndActionMode objDocStore = (ObjNameAndActionMode) itr.next();
					String sFileOrDir = (String)objDocStore.getObjName();
					String sActionMode;
					sActionMode  = objDocStore.getActionMode();
						String sChecking = sFileOrDir;
						IDoc file = null;
						String[] dir = null;
						
						// remove a possible trailing "/" (really possible w. "/top/")
						if (sFileOrDir.endsWith("/"))
							sChecking = sFileOrDir.substring(0,sFileOrDir.length()-1);
						
						// check for a file by this name
						try {
							// A lookup failure is logged and treated as "not a file", so one bad
							// entry does not stop the loop; the directory check runs next.
							file = ctx.getDocStoreMgr().get(sChecking, false);				
						} catch (AustinException e) {
							logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FINDING_FILE, new Object[]{sChecking}),e);	
						}
						
						// if not a file, then we will check for a directory
						if (file == null) {
							try {
								dir = ctx.getDocStoreMgr().getSubTree(sChecking);			
							} catch (AustinException e) {				
								logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FINDING_DIR, new Object[]{sChecking}),e);	
							}
							
							// if not a directory either, then the path is bad
							if (dir == null || dir.length == 0) {
								logger.error( "ERROR: The path [" + sChecking+ "] not found in Doc Store");
								expimpLogger.logInfo( ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IS_NOT_A_VALID_PATH, new Object[]{sChecking}).toString() );	
							}
							else {
								
								// note: subtrees export the trees wholesale. no checks on file by file basis
								for (int i=0; i<dir.length; i++) {
									
									// Every path in the subtree inherits the action mode of the
									// entry that named the directory.
									alallFiles.add(dir[i]);
									alallFileModes.add(sActionMode);
									

								}
							}
						}
						else {						
							// A single file is added under its name as given, not the trimmed
							// lookup name.
							alallFiles.add(sFileOrDir);					
							alallFileModes.add(sActionMode);
						}
					
				
					
				}//for each doc/subTree name
				// declare a new DocDownloader object
				DocDownloader docStore = new DocDownloader();
				docStore.toggleExportImport(expimpLogger);
				
				// The two arrays are parallel: the file at index i is exported with the action
				// mode at the same index, so both must be filled in the same order and have the
				// same length.
				sAllfilesFromRoot = new String[alallFiles.size()];
				sAllfilesFromRootActionModes = new String[alallFiles.size()];
				System.arraycopy(alallFiles.toArray(), 0, sAllfilesFromRoot, 0, alallFiles.size());
				System.arraycopy(alallFileModes.toArray(), 0, sAllfilesFromRootActionModes, 0, alallFileModes.size());
				
				/*
				 * use DocDownloader to retrieve each file in the file tree and write the $path .xml files to the local disk at their
				 * proper locations. ie the local path corresponds to their "actual" location in the DocStore file system
				 */
				docStore.writeXML( sDocFilePath, sXMLfileNameWithPath, sAllfilesFromRoot, sAllfilesFromRootActionModes );
				
				expimpLogger.logSuccessEndAction( ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString() );
				
				ArrayList arrFiles = new ArrayList();
				
				for (int i =0;i< sAllfilesFromRoot.length;i++)
					arrFiles.add(sAllfilesFromRoot[i]);
				
			}//else	
		

		}//try
		catch( Exception ex )		{
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError( ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DOCSTORE).toString() );
			logger.error( ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DOCSTORE), ex );
			alReturnValue = null;
		}
		return alReturnValue;
	}

	public static void main(String argv[]) {

		// At least one argument is required; otherwise usage is printed and the process exits.
		if (argv.length<1){
			System.out.println(" --companycode=somethings & path is set in the code ");
			System.exit(0);
		}
		HashMap hmParameters = TestUtils.parseInputParameters(argv );
		String sCompanyCode = (String) hmParameters.get("companycode");
		
		AustinContext ctx = null;
		
		try {
			ctx = AustinContext.getInitializedContext("trigo", "Admin");
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			
			// An unknown company code throws, so the catch block rolls the transaction back.
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (bSucc == false){
				System.out.println("--- Unknown company code <"+sCompanyCode+">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED_0));
			}	
			
			ArrayList alEntities = new ArrayList();
			
			alEntities.add( "/scripts" );
			
			
			HashMap hmEntities = new HashMap();
			hmEntities.put( "DocStore", alEntities );
		
		}	catch( Exception e )	{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	    	e.printStackTrace(System.err);
	    }	finally	{
	    	// The context is always cleaned up and the process always exits, whether or not an
	    	// exception was thrown.
	    	ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
	    	System.exit(0);
	    	
	    }
	}

	

	/**
	 * This exporter reports no dependents for any object type.
	 */
	public List getDependentsForExport(String sObjType, Object sACGName) {
		return null;
	}
	
	
}

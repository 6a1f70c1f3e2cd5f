/*
 * Command-line tool that loads relationship content into catalogs and category trees, or unpacks a
 * zip archive into a temporary folder when the action is "unzip". For an import, main reads an XML
 * control file into ContainerVO records keyed by data file path. It then walks the pipe-separated
 * csvFilePaths and uploads each matching file to the docstore. It hands the uploaded document to
 * importCatalog or importCategoryTree according to the container type. The thread registration and
 * context are released only after every listed file has been processed.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ImportRelationshipsFor53
{
	public static final String	copyright = "Licensed Material - "
		+ "Property of Example Vendor , 5724-I68. " + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Example Vendor.";
	/**
	 * Set by main before use; holds the control file path given as --control_file.
	 */
	private static String	m_input_directory = null;
	private static String	m_control_file_path = null;
	/**
	 * Charset for reading the control file, from --encoding or Const.CHARSET_VALUE when that is
	 * absent or empty.
	 */
	private static String	m_encoding = null;

	public static void printUsage(){
		System.out.println("Usage: For importing RelationShip Content$JAVA_RT com.ibm.ccd.content.impexp.ImportRelationships \n" + 
			"--company_code=xxx\n"+
			"--control_file=yyyy\n"+
			"--csvFilePaths=zzzzz\n"+
			"[--encoding=www]\n"+
			"--help"+
			"Usage: For extracting the files into suppliers directory$JAVA_RT " + 
			"com.ibm.ccd.content.impexp.ImportRelationships \n " +
			"--company_code=xxx \n "+
			"--zipfilepath=yyy\n "+ 
			"--tempFolder=zzz");
	}

	/**
	 * Every early failure (missing company code, unknown company, missing unzip arguments, missing
	 * control file) exits with status 0, the same status used when the import throws.
	 */
	public static void main(String args[]) throws AustinException
	{
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String action = StringUtils.checkString((String)hmParameters.get("action"), "");
		String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");
		String sZipFilePath= StringUtils.checkString((String)hmParameters.get("zipfilepath"), "");
		String tempDir= StringUtils.checkString((String)hmParameters.get("tempfolder"), "");

		if (companyCode.equals("")) {
			System.err.println("FAILED: Company code not specified");
			printUsage();
			System.exit(0);
		}
		AustinContext ctx = null;
		try {
			// The context is opened as "Admin" before the action is checked, so even the unzip
			// action needs a valid company code.
			ctx = AustinContext.getInitializedContext(companyCode, "Admin");
		} catch (Exception xc) {
			System.err.println("--- Unknown company code <" + companyCode + ">");
			System.exit(0);
		}
		
		if(action.equals("unzip") && (sZipFilePath.equals("")||tempDir.equals("")))
		{
			System.err.println("FAILED: zipfile path or Temporary directory is not specified");
			printUsage();
			System.exit(0);
		}	
		else if (action.equals("unzip")){
			if(!StringUtils.isEmpty(tempDir))
			(new File(tempDir)).mkdirs();
			// Keeps only the file name after the last slash; for "/data/rel.zip" lastIndexOf gives
			// 5, so "rel.zip" is copied into tempDir, and a path with no slash gives index 0 and
			// is kept whole.
			int nIndex = sZipFilePath.lastIndexOf("/") + 1; 
			String sFilePath = StringUtils.concatPath(tempDir, sZipFilePath.substring(nIndex));
			FileUtils.copyFile(sZipFilePath, sFilePath);
			try {
				// Unzip failures are only printed, so the process still ends normally without an
				// explicit exit status.
				FileUtils.unzip(sFilePath, tempDir);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else
		{
		m_control_file_path = StringUtils.checkString((String)hmParameters.get("control_file"), "");
		String csvFilePaths = StringUtils.checkString((String)hmParameters.get("csvFilePaths"), "");
		
		// Paths are split on '|', and each token must equal an EntryDataFilePath from the control
		// file exactly or it is skipped.
		AustinTokenizer tokenizer = new AustinTokenizer(csvFilePaths, '|');
		int csvCount = tokenizer.countTokens();
		if (StringUtils.isEmpty(m_control_file_path)) {
			System.err.println("FAILED control file path not specified");
			printUsage();
			System.exit(0);
		}
		
		m_encoding = StringUtils.checkString((String)hmParameters.get("encoding"), Const.CHARSET_VALUE);
		
		
		int exitStatus = 0;
		try 
		{
			if(csvCount > 0) 
			{
				// containers described in the control file, keyed by their data file path
				HashMap hmContainers = new HashMap();
				BufferedReader bfrInput = new BufferedReader(new AustinReader(
						m_control_file_path, m_encoding));
	
				// The control file is parsed as XML, and each Container element supplies a type, a
				// hierarchy name, a data file path and an encoding.
				AustinNode root = new AustinNode(XMLUtils.read(bfrInput, false).getDocumentElement());
				AustinNode[] containers = root.getNodes("Container", false);
				if (containers != null)
				{
					for(int i=0; i<containers.length; i++) {
						String sType = containers[i].getValue("ContainerType");
						String sName = AbstractExporterImporter.readHierarchyAttribute(
								containers[i].getNode("ContainerName"));
						String sFilePath = containers[i].getValue("EntryDataFilePath");
						String sEncoding = containers[i].getValue("Encoding");

						String docstorePath = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.db + StringUtils.getNameFromPath(sFilePath);
						
						ContainerVO containerVO = new ContainerVO(sType, sName, sEncoding, sFilePath);
						// A later Container with the same EntryDataFilePath replaces the earlier
						// one in the map.
						hmContainers.put(sFilePath, containerVO);
					}
					try {
						// Registers this thread with the pool before any docstore or catalog work;
						// the finally block undoes this in reverse order.
						FuzaoThread.registerThreadWithPool("ImportRelationships", "system", true);

						while (tokenizer.hasMoreTokens()) 
						{
						
							String csvFilePath = tokenizer.nextToken();
							ContainerVO containerVO = (ContainerVO)hmContainers.get(csvFilePath);
							if (containerVO != null) {
								String docstorePath = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.db + StringUtils.getNameFromPath(containerVO.filePath);
								// The upload source is the container path prefixed with ".", so it
								// is resolved against the working directory.
								IDoc doc = ctx.getDocStoreMgr().upload("." + 
										containerVO.filePath, docstorePath, containerVO.encoding);
								HashMap hmAttribs = new HashMap();
								// Records the container's encoding as the document's charset
								// attribute so the importer reads the file with it.
								hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, containerVO.encoding);
								doc.setAttributes(hmAttribs);
								System.out.println("+++ Loaded document <" + 
										csvFilePath + "> to <" + docstorePath + ">");
	
								// Container types other than catalog or category tree are uploaded
								// but not imported.
								if (ContainerTypeEnum.CATALOG_ENUM.db.equals(containerVO.containerType)) {
									ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(containerVO.containerName);
									importCatalog(ctg, docstorePath, containerVO.encoding);
								} else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(containerVO.containerType)) {
									ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(containerVO.containerName);
									importCategoryTree(ctr, docstorePath, containerVO.encoding);
								}
							}
						}
					} finally {
						ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
						FuzaoThread.unregisterThread();
						ctx.cleanUp();
					}
				}
			} else {
				System.out.println("No RelationShip informaton to import");
			}
			// Reached also when the control file has no Container elements, so status 1 does not
			// mean anything was imported.
			exitStatus = 1;
		} catch (Exception e) {
			e.printStackTrace();
			exitStatus = 0;
		}
		System.exit(exitStatus);
	}
	}

	/**
	 * Runs the catalog relationship import script over the uploaded document, using the catalog's
	 * primary category tree and the item feed type. Any exception, including one from a null
	 * catalog returned for an unknown name, is caught and reported, so the remaining files in
	 * main's loop still get processed.
	 */
	private static void importCatalog(ICatalog ctg, String docstorePath, String encoding) {
		try {
			DataImporter dimp = new DataImporter();
			dimp.importCatalog("CONTENT_MIGRATION", 
					DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str +
						"migration_catalog_content_relationship_import.script", 
						null,
						docstorePath,
						ctg,
						ctg.getPrimaryCategoryTree(),
						null,
						6,
						"~~~~~",
						FeedTypeEnum.ITEM_FEED_ENUM,
						null);
			System.out.println("[" + ctg.getName() + "] " + 
					(ctg.isLookupTable() ? "lookup table":"catalog") + 
					" content imported");
		} catch (Exception e) {
			e.printStackTrace();
			// The null checks let this message be built even when the catalog lookup found
			// nothing.
			System.err.println("FAILED to import relationship content into " + 
					(ctg != null && ctg.isLookupTable() ? "lookup table":"catalog") + 
					" [" + (ctg == null ? null : ctg.getName()) + "]");
		}
	}

	/**
	 * Same flow as importCatalog but passes no catalog, only the tree, with the category tree feed
	 * type and the category tree script directory. Failures are printed and swallowed.
	 */
	private static void importCategoryTree(ICategoryTree ctr, String docstorePath, String encoding) {
		try {
			DataImporter dimp = new DataImporter();
			dimp.importCatalog("CONTENT_RELATIONSHIP_IMPORT", 
					DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str +
						"migration_category_tree_content_relationship_import.script", 
						null,
						docstorePath,
						null,
						ctr,
						null,
						6,
						"~~~~~",
						FeedTypeEnum.CATEGORY_TREE_FEED_ENUM,
						null);
			System.out.println("[" + ctr.getName() + 
					"] category tree relationship content imported");
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("FAILED to import relationship content into category tree [" + 
					(ctr == null ? null : ctr.getName()) + "]");
		}
	}

	
}

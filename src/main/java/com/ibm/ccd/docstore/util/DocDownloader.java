/*
 * Exports documents from the document store to a local directory and writes an XML manifest that
 * lists each document's local file name, store path, optional action and attributes. A caller gets
 * store paths from getFileListUnderSubTree and passes them to one of the writeXML overloads.
 * writeXML downloads each document, writes its Doc element and calls writeDocAttributes, which
 * uses the private lookup helpers to turn id-valued attributes into names. toggleExportImport must
 * be called before writeXML to switch file naming and progress reporting to the export/import
 * logger. main runs the same path from the command line inside one database transaction.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocLoaderTypesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Get list of packages under a DOCSTORE folder and download them 
 * into a Local machine plus create a xml file with filenames and metadata 
 */
public class DocDownloader {
	
	/**
	 * Element and attribute names of the manifest format; the writers build their tags from some
	 * of these and write others, such as Doc and Attrib, as literals.
	 */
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
	
	/**
	 * Set only by toggleExportImport and never cleared. When true, local file names get a time
	 * prefix and progress goes to expimpLogger, which must then be non-null.
	 */
	private boolean m_bImportExport = false;
	private ExportImportLogger expimpLogger = null;

	public DocDownloader() {
		super();
	}
	/**
	 * Switches this instance into export/import mode for every later writeXML call; the given
	 * logger receives per-document progress and errors.
	 */
	public void toggleExportImport(ExportImportLogger expimp) {
		m_bImportExport = true;
		this.expimpLogger = expimp;
	}

	/**
	 * get file list and download them, also creating a XML file with them and their meta data
	 * @param sRootLocalPath
	 * @param sXmlFile
	 * @param aFiles
	 * @throws Exception
	 */
	public void writeXML(String sRootLocalPath
			, String sXmlFile
			, String[] aFiles
			, String[] aActionMode
			) throws Exception 
	{
		// Creates the manifest's parent directories before AustinWriter opens the file; when
		// getParentPath gives an empty result, nothing is created.
		String parentPath = StringUtils.getParentPath(sXmlFile);
		if (!StringUtils.isEmpty(parentPath)) {		
			File dirXmlFile = new File(parentPath);
			dirXmlFile.mkdirs();
		}
		// Progress position for the export/import logger. It advances only after a successful
		// download, so with 5 files and one failure the last message reports 4 of 5.
		int counter = 1;
		BufferedWriter out = new BufferedWriter(new AustinWriter(sXmlFile));
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		out.write("<DocListXML>\n");
		// Each entry of aFiles is a store path, and aActionMode is read with the same index, so it
		// needs at least as many entries.
		for(int i = 0; i < aFiles.length; i++) {
			String sDocFileName = null;
			if (m_bImportExport) {
				// In export/import mode the local name is the current time in milliseconds, a
				// hyphen and the result of getNameFromPath for the store path.
				sDocFileName = Long.toString(System.currentTimeMillis()) 
						+ "-" + StringUtils.getNameFromPath(aFiles[i]);
			} else {
				// Otherwise the whole store path is flattened into one name: with every occurrence
				// replaced, /a/b c.txt becomes __a__b_c.txt.
				sDocFileName = StringUtils.replaceString(aFiles[i],"/","__");
				sDocFileName = StringUtils.replaceString(sDocFileName," ","_");
			}
			// The full path is used for the download, while LocalPath records only the name
			// relative to sRootLocalPath.
			String sFullDownloadedPath = StringUtils.concatPath(sRootLocalPath, sDocFileName);
			String sRelativeDownloadedPath = sDocFileName;
			// The lookup sits outside the try, so an exception from get ends the whole call rather
			// than skipping this document.
			IDoc docStore = AustinContext.getCurrentContext().getDocStoreMgr().get(aFiles[i]);
			try {
				// The download comes before any XML for the entry, so a failed download leaves no
				// Doc element for that store path.
				AustinContext.getCurrentContext().getDocStoreMgr().download(docStore, sFullDownloadedPath);
				
				out.write("\t<Doc type=\"" + DocLoaderTypesEnum.TYPE_ANY_ENUM.db + "\">\n");
				out.write("\t\t<" + XPATH_DOC_LOCALPATH + ">" + 
						StringUtils.escapeForXML(sRelativeDownloadedPath) + "</" + XPATH_DOC_LOCALPATH + ">\n");
				out.write("\t\t<" + XPATH_DOC_ACTION + ">" + aActionMode[i] + "</" + XPATH_DOC_ACTION + ">\n");
				out.write("\t\t<" + XPATH_DOC_STOREPATH + ">" + 
						StringUtils.escapeForXML(aFiles[i]) + "</" + XPATH_DOC_STOREPATH + ">\n");
				
				// A "DELETE" action gets no Attribs block; any other value, including null, gets
				// one.
				if (!"DELETE".equals(aActionMode[i])) {
					out.write("\t\t<" + XPATH_DOC_ATTRIBS + ">\n");
					writeDocAttributes(aFiles[i], out, docStore.getAttributes());		
					out.write("\t\t</" + XPATH_DOC_ATTRIBS + ">\n");
				}
				
				out.write("\t</Doc>\n");
				if (m_bImportExport) {
					// The action mode selects which localized export message is logged; the
					// message gets the store path as its argument, with the counter and total as
					// progress.
					int nExpMsgIdx = AbstractExporterImporter.getMessageIndexForExportInActionMode(
							aActionMode[i]);
					expimpLogger.logMessage(AustinContext.getCurrentContext().getMessage(nExpMsgIdx							
							, new Object[] {aFiles[i]})
							, counter++, aFiles.length);
				}
				else {
					System.out.println("+++ downloaded doc to " + sFullDownloadedPath);
				}				
			}
			catch (Exception exc) {					
				// Per-document failures are printed and, in export/import mode, also logged to
				// both loggers; the loop then continues with the next path.
				exc.printStackTrace();
				if (m_bImportExport) {
					expimpLogger.logError(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF.getIndex()
							,new Object[] {sFullDownloadedPath}));					
					logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_EXPORTING
							,new Object[] {sFullDownloadedPath})
							,exc);
				}
				System.out.println("FAILED to download doc to " + sFullDownloadedPath);
			}
		}
		// The closing tag is written after all entries, whether or not some of them failed.
		out.write("</DocListXML>\n");
		out.flush();
		out.close();
	}

	/**
	 * Same flow as the overload above, but it writes no Action element, every entry gets an
	 * Attribs block, and success is always logged with the generic exported message.
	 */
	public void writeXML(String sRootLocalPath, String sXmlFile, String[] aFiles) throws Exception {
		String parentPath = StringUtils.getParentPath(sXmlFile);
		if (!StringUtils.isEmpty(parentPath)) {		
			File dirXmlFile = new File(parentPath);
			dirXmlFile.mkdirs();
		}
		int counter = 1;
		BufferedWriter out = new BufferedWriter(new AustinWriter(sXmlFile));
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		out.write("<DocListXML>\n");
		for(int i = 0; i < aFiles.length; i++) {
			String sDocFileName = null;
			if (m_bImportExport) {
				sDocFileName = Long.toString(System.currentTimeMillis()) 
						+ "-" + StringUtils.getNameFromPath(aFiles[i]);
			} else {
				sDocFileName = StringUtils.replaceString(aFiles[i],"/","__");
				sDocFileName = StringUtils.replaceString(sDocFileName," ","_");
			}
			String sFullDownloadedPath = StringUtils.concatPath(sRootLocalPath, sDocFileName);
			String sRelativeDownloadedPath = sDocFileName;
			IDoc docStore = AustinContext.getCurrentContext().getDocStoreMgr().get(aFiles[i]);
			try {
				AustinContext.getCurrentContext().getDocStoreMgr().download(docStore, sFullDownloadedPath);
				
				out.write("\t<Doc type=\"" + DocLoaderTypesEnum.TYPE_ANY_ENUM.db + "\">\n");
				out.write("\t\t<" + XPATH_DOC_LOCALPATH + ">" + StringUtils.escapeForXML(sRelativeDownloadedPath) + "</" + XPATH_DOC_LOCALPATH + ">\n");
				out.write("\t\t<" + XPATH_DOC_STOREPATH + ">" + StringUtils.escapeForXML(aFiles[i]) + "</" + XPATH_DOC_STOREPATH + ">\n");
				out.write("\t\t<" + XPATH_DOC_ATTRIBS + ">\n");
				writeDocAttributes(aFiles[i], out, docStore.getAttributes());		
				out.write("\t\t</" + XPATH_DOC_ATTRIBS + ">\n");
				out.write("\t</Doc>\n");
				if (m_bImportExport) {
					expimpLogger.logMessage(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED.getIndex()
							, new Object[] {aFiles[i]}), counter++, aFiles.length);
				}
				else {
					System.out.println("+++ downloaded doc to " + sFullDownloadedPath);
				}				
			}
			catch (Exception exc) {					
				exc.printStackTrace();
				if (m_bImportExport) {
					expimpLogger.logError(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF.getIndex()
							, new Object[] {sFullDownloadedPath}));
					logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_EXPORTING
							, new Object[] {sFullDownloadedPath})
							, exc);
				}
				System.out.println("FAILED to download doc to " + sFullDownloadedPath);
			}
		}
		out.write("</DocListXML>\n");
		out.flush();
		out.close();
	}
	/**
	 * get list of file names (with path)
	 * @param sPath
	 * @return
	 */
	public String[] getFileListUnderSubTree(String sPath) {
		// Returns the store paths under sPath as given by the document store manager, ready to
		// pass to writeXML.
		return AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(sPath);
	}

	/**
	 * get all packages and download them locally and write a schema file
	 * @param sRootLocalPath
	 * @param sXmlFile
	 * @param aAllFiles all files with their directory path
	 */
    public void getAllfiles(String sRootLocalPath, String sXmlFile, String[] aAllFiles) {
        // Any exception from writeXML is printed and swallowed, so the caller gets no signal of
        // failure.
        try	{
            writeXML(sRootLocalPath, sXmlFile, aAllFiles);
        }
        catch (Exception exc) {
            exc.printStackTrace();
            System.out.println("FAILED to download doc to " + exc);
        }
    }
    
    /**
     * Writes one Attrib element per map entry. Keys and values must be Strings, or the cast throws
     * out of the method. A recognized attribute may be renamed, have its id value replaced by a
     * name, or be dropped by setting its name to null.
     */
    private void writeDocAttributes(String sPath, Writer out, HashMap hmAttributes) throws Exception {
		Iterator iAttribs = hmAttributes.entrySet().iterator();
    	while(iAttribs.hasNext()) {
    		Map.Entry entryMap = (Map.Entry) iAttribs.next();
    		String sAttrName = (String) entryMap.getKey();
    		String sAttrValue = (String) entryMap.getValue();
    		    		
    		// Names with no matching enum come back null and are written unchanged.
    		DocAttrsEnum attrEnum = DocAttrsEnum.getEnumFromDbName(sAttrName);
    		try {
	    		if (attrEnum != null) {
					// replace id valued attributes by their names
					switch(attrEnum.num) {
					// Each id-valued case swaps the attribute name for its name-valued counterpart
					// and resolves the id; for num 20, a value "15" is written under
					// CATALOG_NAME_ENUM's db name as the name of catalog 15.
					case 4:
						sAttrName = DocAttrsEnum.ATTR_LOOKUP_NAME_ENUM.db;
						sAttrValue = getLookupNameById(Integer.parseInt(sAttrValue));
						break;

					// Cases 6, 13 and 17 drop the attribute by clearing its name.
					case 6:
						sAttrName = null;
						break;
			
					case 11:
						sAttrName = DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db;
						sAttrValue = getSpecNameById(Integer.parseInt(sAttrValue));						
						if (sAttrValue == null) {
							// no spec name, don't output this attribute
							sAttrName = null;
						}
						break;

					case 13:
						sAttrName = null;
						break;

					case 17:
						sAttrName = null;
						break;
							
					case 20:
						sAttrName = DocAttrsEnum.CATALOG_NAME_ENUM.db;
						sAttrValue = getCatalogNameById(Integer.parseInt(sAttrValue));						
						break;
							
					case 22:
						sAttrName = DocAttrsEnum.CATEGORY_TREE_NAME_ENUM.db;
						sAttrValue = getCategoryTreeNameById(Integer.parseInt(sAttrValue));
						break;

					case 27:
						sAttrName = DocAttrsEnum.DATA_SOURCE_NAME_ENUM.db;
						sAttrValue = getDataSourceNameById(Integer.parseInt(sAttrValue));						
						break;

					case 33:
						sAttrName = DocAttrsEnum.FEED_NAME_ENUM.db;
						sAttrValue = getFeedNameById(Integer.parseInt(sAttrValue));						
						break;
							
					case 45:
						sAttrName = DocAttrsEnum.SPEC_NAME_ENUM.db;
						sAttrValue = getSpecNameById(Integer.parseInt(sAttrValue));
						break;							

					case 47:
						sAttrName = DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_NAME_ENUM.db;
						sAttrValue = getCatalogNameById(Integer.parseInt(sAttrValue));						
						break;
							
					case 49:
						sAttrName = DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_NAME_ENUM.db;
						sAttrValue = getCatalogNameById(Integer.parseInt(sAttrValue));						
						break;
	
					case 52:
						sAttrName = DocAttrsEnum.MSG_NAME_ENUM.db;
						sAttrValue = getMsgNameById(Integer.parseInt(sAttrValue));						
						break;
	
					case 54:
						// The container type is read from the same attribute map; types other than
						// catalog and category tree leave the value null.
						sAttrName = DocAttrsEnum.CONTAINER_NAME_ENUM.db;
						sAttrValue = getContainerNameById(Integer.parseInt(sAttrValue), (String) hmAttributes.get(DocAttrsEnum.CONTAINER_TYPE_ENUM.db));						
						break;
						
					default:
						break;
					}
	    		}
    		} catch (Throwable th) {
    			// Errors such as a non-numeric id from parseInt are reported here. The entry then
    			// goes on to the write step below with whatever name and value it holds at that
    			// point.
    			System.err.println("--- Skipping attribute <" + sAttrName + "> for <" 
					+ sPath + ">");
    			th.printStackTrace( System.err);
    		}

			// A null name means the attribute was dropped; a null value is passed through
			// checkString with an empty default.
			if (sAttrName != null) {
				out.write("\t\t\t<Attrib name=\"" + StringUtils.escapeForXML(sAttrName) + "\" ");
				out.write("value=\"" + StringUtils.escapeForXML(StringUtils.checkString(sAttrValue, "")) + "\"/>\n");
			}
    	}		
    }
    
    /**
     * Shared by all instances and used by writeXML to record export errors.
     */
    private static Logger logger = Logger.getLogger(DocDownloader.class.getName());
   
    private String getCatalogNameById(int id) throws Exception {
		String sName = null;
		// An id of -2 is not looked up and yields the fixed label "**All Objects**"; any other id
		// goes to the catalog manager.
		if (id == -2) {
			sName = "**All Objects**";
		}
		else {
			sName = AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(id);
		}
		return sName;
	}

	private String getCategoryTreeNameById(int id) throws Exception {
		String sName = null;
		if (id == -2) {
			sName = "**All Objects**";
		}
		else {
			sName = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeNameById(id);
		}
		return sName;
	}

	/**
	 * Resolves through the catalog manager's getCatalogNameById, like the catalog helper, but with
	 * no -2 special case.
	 */
	private String getLookupNameById(int id) throws Exception {
		return AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(id);
	}

	/**
	 * Like the data source and feed helpers below, returns null for any id, so the renamed
	 * attribute is written with an empty value.
	 */
	private String getMsgNameById(int id) {
		return null;
	}

	private String getDataSourceNameById(int id) {
		return null;
	}

	private String getFeedNameById(int id) {
		return null;
	}

	/**
	 * Used for case 11, where a null result drops the attribute, and for case 45, where a null
	 * result is written as an empty value.
	 */
	private String getSpecNameById(int id) throws Exception {
		return AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(id);
	}

	private String getContainerNameById(int id, String sType) throws Exception {
		String sName = null;
		if (id == -2) {
			sName = "**All Objects**";
		}
		else {
			// Only catalog and category tree types resolve; any other type leaves sName null.
			ContainerTypeEnum type = ContainerTypeEnum.getEnumFromDbName(sType);
			if (type == ContainerTypeEnum.CATALOG_ENUM) {
				sName = AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(id);
			}
			else if (type == ContainerTypeEnum.CATEGORY_TREE_ENUM) {
				sName = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeNameById(id);
			}
		}
		
		return sName;
	}
	
	/**
	 * @param argv
	 */
	public static void main(String[] argv) {
		// With no arguments or with --help, the usage is printed and the process exits with status
		// 0 before anything else runs.
		if (argv.length < 1  || "--help".equals(argv[0])) {
			printUsage(0);
		}
		// Parameters come from printUsage's -name=value form; subtree defaults to "/" and the
		// others may be null.
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String sCompanyCode = (String) hmParameters.get("companycode");
		String sXmlFile = (String) hmParameters.get("xmlfile");
		String sSubTree = StringUtils.checkString(hmParameters.get("subtree"), "/");
		String sRootLocalPath = (String) hmParameters.get("rootlocalpath");
		
		AustinContext ctx = null;
		try {			
			// All work runs in one transaction on this thread: it is committed after writeXML
			// returns and rolled back on any exception.
			ctx = AustinContext.getInitializedContext("trigo", "Admin"); 
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			// The effective company must be set before the store is read; an unknown code throws
			// an AustinException, which leads to the rollback.
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc) {
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.DOCSTORE_ERROR_GETSECURITYCONTEXT_FAILED));
			}

			DocDownloader dd = new DocDownloader();
			String[] fileListWithPath = dd.getFileListUnderSubTree(sSubTree);
			dd.writeXML(sRootLocalPath, sXmlFile, fileListWithPath);

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception exc) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			exc.printStackTrace( System.err);
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			// cleanUp always runs, and the process then exits with status 0 whether or not the
			// export succeeded.
			System.exit(0);
		}
	}
	
	/**
	 * Prints the accepted parameters and ends the JVM with the given code.
	 */
	private static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n" +
			"-companycode=yyy -subtree=zzz -xmlfile=aaa -rootlocalpath=ddd\n" +
			"--help");
		System.exit(nReturnCode);
	}
}

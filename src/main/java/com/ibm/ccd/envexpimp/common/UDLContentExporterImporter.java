/*
 * Moves the entries of user-defined logs between environments as an XML index plus one CSV data
 * file per log. Export reads every log of the current company, writes each log's entries to a CSV
 * file in the export file's folder, and records one XML entity per log naming the log, its
 * container and that CSV file. Import walks those entities, resolves the container and log by
 * name, and inserts the CSV rows in one transaction per file. A log that fails to import is
 * recorded as pending under a key of container type, underscore and log name; importPendingObjects
 * later re-runs _import limited to those keys. The shared m_sFileName must hold the XML file path
 * before any CSV is read or written, because CSV paths are resolved against its parent folder.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UDLContentExporterImporter extends AbstractExporterImporter
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /** logger for this class */
    private static Logger logger = Logger.getLogger(UDLContentExporterImporter.class.getName());
    
    /**
     * Constants for importing
     */
    private static final String XML_UDL_CONTENTS = "UDLContent";
    /**
     * Serves both as the XML element name of each log entity and as the object type under which
     * pending logs are listed.
     */
    private static final String XML_UDL_CONTENT = ExportTypeEnum.UDL_CONTENT_ENUM.db;
    private static final String XML_UDL_NAME = "Name";
	private static final String XML_CONTAINER_TYPE = "ContainerType";
	private static final String XML_CONTAINER_NAME = "ContainerName";
	private static final String XML_UDL_CSV_FILE_NAME = "CSVFileName";

    /** variable for Export/Import logging */
    private ExportImportLogger expimpLogger;

    /** variable for capturing pending UDL objects */
    private ArrayList alPendingObjList;
    
	/**
	 * Item id stored for an imported row whose entry key column is empty, which is what export
	 * writes when the entry's item or category could no longer be found.
	 */
	public static final int DELETED_ITEM_ID = -2;
    
    /**
     * Constructor
     */
    public UDLContentExporterImporter()
    {
        // Null marks a first import pass; importPendingObjects replaces it with the list of
        // pending keys, and _import then changes how it filters and counts.
        alPendingObjList = null;
    }

    /**
     * get the exportImport type
     * 
     * @return String import/export type
     */
    @Override
    protected String getExportImportType()
    {
        return XML_UDL_CONTENTS;
    }

    /**
     * Get the entity type.
     * 
     * @return String - the entity type
     */
    @Override
    protected String getEntityType()
    {
        return XML_UDL_CONTENT;
    }

    /**
     * Export the contents of the user defined logs.
     * 
     * @param Writer writer
     * @param Collection objectNames
     * @throws AustinException
     */
    @Override
    protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = expLogger;
        // A "*" anywhere in the requested names selects every log of the company, whatever other
        // names are listed.
        boolean bExportAll = objectNames.contains("*");
        // Stays true unless at least one log entity is written below.
        abortXML = true;
        String udlName = null;
		String containerName = null;

        // Get User Defined Logs Information
        GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
        // With no logs for the company nothing is written, not even an empty entity.
        if (udls == null || udls.length == 0)
        {
            expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_UDLS_DEFINED).toString());
            return;
        }

        // Progress total is the number of requested names, so a requested name with no matching
        // log still counts toward the total but is never reached; for example three names with two
        // matches end at 2 of 3.
        int nTotalCount = (bExportAll)? udls.length : objectNames.size();
        int nCurrCount = 1;

        try
        {
            for (int i = 0; i < udls.length; i++)
            {
            	udlName = udls[i].getName(); 
                // Logs not in the request are skipped without any message.
                if (bExportAll || objectNames.contains(udls[i].getName()))
                {
                    // Extract the information for the contents based on the ContainerType and the UDL ID:
                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("UDL Content Export: ["+udls[i].getName()+"]");
					// The log is loaded again by name and container so that its entries can be
					// read in full.
					UserDefinedLog logData = UserDefinedLog.getLogByName(udls[i].getName(), udls[i].getContainerId(), udls[i].getContainerType());

                    GenCtgUleUserLogEntry logEntries[] = logData.getEntireLogEntry();
                    // A log with no entries gets neither a CSV file nor an XML entity, so import
                    // will not see it.
                    if (logEntries == null || logEntries.length <= 0)
                    {
                        // nothing to export for this
                        expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] {udls[i].getName()}).toString());
                    }
                    else
                    {
                        // The file name is built from container type, container id and log id, so
                        // it is unique per log; for container id 12 and log id 7 it ends in
                        // _12_7_DATA.csv. Only the bare name goes into the XML, and import
                        // resolves it against its own XML file's folder.
                        String csvFilePath = udls[i].getContainerType()+"_"+udls[i].getContainerId()+"_"+udls[i].getId()+"_DATA.csv";
                        
                        // Write out the Data
						logger.debug("Exporting ["+udlName+"] data");
						// The XML entity is written only after the CSV file succeeds, so every
						// entity points at a complete data file; on failure the log is reported
						// and left out of the XML.
						if(writeUDLContentToCSV(writer, logData.getContainerType(), logData.getContainerId(), csvFilePath, logEntries))
						{
							expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[] {udls[i].getName()}).toString(), nCurrCount++, nTotalCount);
	                        writeEntityHeader(writer);
	                        writeEntityAttribute(writer, XML_UDL_NAME, udlName);
							writeEntityAttribute(writer, XML_CONTAINER_TYPE, udls[i].getContainerType());
							// The container name is stored instead of its id because ids differ
							// between environments; import looks the container up by this name.
							if(udls[i].getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
							{
								containerName = ctx.getCatalogMgr().getCatalogNameById(udls[i].getContainerId());
							}
							else
							{
								containerName = ctx.getCatalogMgr().getCategoryTreeNameById(udls[i].getContainerId());
							}
							writeEntityAttribute(writer, XML_CONTAINER_NAME, containerName);
							writeEntityAttribute(writer, XML_UDL_CSV_FILE_NAME, csvFilePath);
							writeEntityFooter(writer);
							// Marks that at least one entity was written.
							abortXML = false;
						}
						else
						{
	                        expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT, new Object[] {udls[i].getName()}).toString());
						}

                        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("UDL Content Export: ["+udls[i].getName()+"]");
                    }
                }
            }
        }
        catch (Exception ie)
        {
            // Any exception ends the loop, so logs after the failing one are not exported; the
            // error goes to both the server log and the export log.
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT), ie);
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT).toString());
        }
    }

/**
 * Helper method to write the UDL contents to a CSV file with the given file name,
 * placed next to the export file.
 * 
 * @param Writer writer - the xml export file writer
 * @param int containerType = the message container type
 * @param int containerID = the message container's id
 * @param String csvFilePath = the file name 
 * @param GenCtgUleUserLogEntry logEntries[] = the log messages to write
 * @return boolean whether or not the file was written
 */
public boolean writeUDLContentToCSV(Writer writer, int containerType, int containerID, String csvFilePath, GenCtgUleUserLogEntry logEntries[])
{
	// Only set to true once every entry row has been written; the writer is closed in either case.
	boolean bSuccess = false;
	AustinWriter dataWriter = null;
	ICatalog ctg = null;
	ICategoryTree catTree = null;
	ICategory cat = null;
	
    // The CSV sits next to the XML export file, whose path comes from m_sFileName.
    String sParentPath = StringUtils.getParentPath(m_sFileName);
    String fullPath = sParentPath+"/"+csvFilePath;

    AustinContext ctx = AustinContext.getCurrentContext();
	try
	{
		logger.debug("File PATH '"+fullPath+"'");
		dataWriter = new AustinWriter(fullPath, "UTF-8");

		// A container type of 0 takes the catalog branch; any other value takes the category tree
		// branch, both here and per row below.
		if(containerType == 0)
		{
			ctg = ctx.getCatalogMgr().getCatalogById(containerID);
		}
		else
		{
			catTree = ctx.getCatalogMgr().getCategoryTreeById(containerID);
		}
	
		// Each row has five columns: date text, entry key, category tree name, category path and
		// log text.
		for(int i = 0; i < logEntries.length; i++)
		{
			String entryPK = "";
			String catTreeName = "";
			String catPK = "";
			logger.debug("WRITING TO CSV ["+logEntries[i].getDate()+","+logEntries[i].getEntryId()+","+logEntries[i].getLog()+"] "+ ctg);
			
			// In a catalog the entry id is an item id; the item's primary key is written so import
			// can find the item in another environment, where ids differ.
			if(containerType == 0)
			{
				IItem item = ctg.getItemById(logEntries[i].getEntryId());
				// An item that cannot be found leaves the key empty, which import turns into
				// DELETED_ITEM_ID.
				if(item != null && item.getId() != Checks.ITEM_ID_DEFAULT_VALUE)
				{
					entryPK = item.getPrimaryKey();
				}
				// The category columns are filled only when the entry carries a category; they
				// name the catalog's primary category tree and the category's first full path.
				if 	(logEntries[i].getCategoryId() != Checks.CATEGORY_ID_DEFAULT_VALUE)
				{
					catTree = ctg.getPrimaryCategoryTree();
					catTreeName = catTree.getName();
					cat = catTree.getCategory(logEntries[i].getCategoryId());
					if(cat != null)
					{
						// The first of the category's full paths, joined with "/", is the one
						// export writes and import looks up with the same separator.
						catPK = (String)cat.getFullPaths("/", true).get(0);
					}
				}
			}
			else
			{
				// In a category tree the entry id is a category id, so its full path becomes the
				// entry key and the two category columns stay empty.
				cat = catTree.getCategory(logEntries[i].getEntryId());
				if(cat != null && cat.getId() != Checks.CATALOG_ID_DEFAULT_VALUE)
				{
					entryPK = (String)cat.getFullPaths("/", true).get(0);
				}
			}
			
			// Text, key, tree name and path columns are quoted, with inner quotes doubled, so a
			// comma inside them stays in its column.
			dataWriter.write(logEntries[i].getDate().toString()+","+
							 quoteCSVField(entryPK)+","+
							 quoteCSVField(catTreeName)+","+
							 quoteCSVField(catPK)+","+
							 "\""+StringUtils.replaceCharWithStr(logEntries[i].getLog(), '"', "\"\"")+"\""+
							 "\n");
		}
		
		// Reached only after the whole array has been written; an exception on any row leaves the
		// result false, though earlier rows stay in the file.
		bSuccess = true;
	}
	catch(Exception ie)
	{
		logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT), ie);
	}
	finally
	{
		// Flushing and closing in finally keeps the file handle from staying open when a row
		// fails.
		if(dataWriter != null)
		{
			dataWriter.flush();
			dataWriter.close();
		}
	}
	
	return bSuccess;
}

/**
 * Quotes a non-empty CSV field, doubling inner quotes; empty or null values are returned as is.
 */
private static String quoteCSVField(String s)
{
	// Empty values stay empty rather than becoming a pair of quotes, so import still reads them as
	// "" and applies its empty-key rules; for example a value with one inner quote, a"b, becomes
	// "a""b" with its outer quotes.
	if(s == null || s.length() == 0)
	{
		return s;
	}
	return "\""+StringUtils.replaceCharWithStr(s, '"', "\"\"")+"\"";
}
    
    /**
     * import pending Objects
     * 
     * @param EnvObjectContainer pendingObjects
     * @param ExportImportLogger impLogger
     * @throws AustinException
     */
    @Override
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            expimpLogger = impLogger;

            // Returns null when nothing of this type is pending, in which case nothing is
            // imported.
            Iterator iter = pendingObjects.getObjIterator(ExportTypeEnum.UDL_CONTENT_ENUM.db);
            PendingImportObjInfo pendingImportObjInfo;
            if (iter != null)
            {
                alPendingObjList = new ArrayList();
                int nCount = 0;
                String sFileName = null;
                // Every pending key is collected, but the XML file path is taken only from the
                // first pending entry, so all pending logs are read from that one file.
                while (iter.hasNext())
                {
                    pendingImportObjInfo = (PendingImportObjInfo) iter.next();
                    // add this alPendingObjList
                    alPendingObjList.add(pendingImportObjInfo.sObjName);
                    if (nCount == 0)
                    {
                        sFileName = pendingImportObjInfo.sFilePath;
                        nCount++;
                    }
                }
                
                // Set before _import so CSV paths are resolved against this file's folder.
                m_sFileName = sFileName;				// save this (for relative file access)
                AustinReader reader = new AustinReader(sFileName);
                AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                // With alPendingObjList now set, _import imports only the pending keys and removes
                // each one that succeeds.
                _import(anRoot, impLogger);
            }
        }
        catch (IOException ioe)
        {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT), ioe);
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT).toString());
        }
    }

/**
 * Main function for import.
 * This searches through the UDL content nodes and imports each.
 * 
 * @param AustinNode anRoot - The root node
 */
@Override
protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
{
    AustinContext ctx = AustinContext.getCurrentContext();
    expimpLogger = impLogger;

    AustinNode aan[] = anRoot.getNodes(XML_UDL_CONTENT);
    // Now import each UDL content
    String logName = null;
	String containerType = null;
    int nCurrCount = 1;
    int nTotalCount = 0;

    // On a first pass the progress total is the number of log entities; on a pending pass it is
    // the number of pending keys.
    if (alPendingObjList == null)
    {
        nTotalCount = aan.length;
    }
    else
    {
        nTotalCount = alPendingObjList.size();
    }

    for (int i = 0; i < aan.length; i++)
    {
        logName = aan[i].getValue(XML_UDL_NAME);
		containerType = aan[i].getValue(XML_CONTAINER_TYPE);

        // The key joins container type and log name, so the same log name under a catalog and
        // under a category tree stays two separate pending entries.
        if (alPendingObjList != null && !alPendingObjList.contains(containerType+ "_"+ logName))
        {
            continue;
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("UDL Import: ["+ logName +"]");
        // Container lookup, log lookup, path check and CSV insert all happen inside; any of them
        // failing yields false.
        if (buildUDLContentFromXML(aan[i]))
        {
            if (alPendingObjList != null)
            {
                // A retried log that now succeeds leaves the pending list.
                m_envPendingObjects.removeObjectFromList(ExportTypeEnum.UDL_CONTENT_ENUM.db, 
                                                        new PendingImportObjInfo("filename is not important", containerType+"_"+logName));
            }
            expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[] {logName}).toString(), nCurrCount++, nTotalCount);
        }
        else
        {
            // Only a first pass adds failures to the pending list; a failure on a pending pass is
            // logged again and left in the list.
            if (alPendingObjList == null)
            {
            m_envPendingObjects.addObject(ExportTypeEnum.UDL_CONTENT_ENUM.db, 
                                            new PendingImportObjInfo(m_sFileName, containerType+ "_"+logName));
            }
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT, new Object[] {logName}).toString());
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("UDL Import: ["+ logName +"]");
    }
}

/**
 * Helper function to build a UDL content based on an xml node and its corresponding CSV file
 * 
 * @param AustinNode an
 * @return boolean whether or not it ran correctly
 */
public boolean buildUDLContentFromXML(AustinNode an)
{
    boolean bSuccess = false;
    AustinContext ctx = AustinContext.getCurrentContext();
	String udlName = null;
    try
    {
		// get the log name and container type
		udlName = an.getValue(XML_UDL_NAME);
		String containerType = an.getValue(XML_CONTAINER_TYPE);
		String containerName = an.getValue(XML_CONTAINER_NAME);
		String csvFileName = an.getValue(XML_UDL_CSV_FILE_NAME);

		// make sure container exists by this name.
		IContainer container = null;
		// Catalogs are found by name; any other container type is looked up as a category tree by
		// name at its latest version.
		if(containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
		{
			container = ctx.getCatalogMgr().getCatalogByName(containerName);
		}
		else
		{
			container = ctx.getCatalogMgr().getCategoryTreeByNameVersion(containerName, Const.MAX_VERSION);
		}

		// A missing container is reported and returns false, so on a first pass the log becomes
		// pending and can be retried once the container exists.
		if(container == null)
		{
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL, new Object[] {containerName}).toString());
			return false;
		}
		
		// The log definition itself must already exist under the resolved container; this importer
		// only adds entries and never creates the log.
		UserDefinedLog udl = UserDefinedLog.getLogByName(udlName, container.getId(), containerType);

		// Both a null result and one with the default id count as a missing log.
		if(udl == null || udl.getId() == UserDefinedLog.ENTRY_ID_DEFAULT_VALUE)
		{
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST, new Object[] {udlName}).toString());
			return false;
		}
		
		// read and import the CSV file
		String sParentPath = StringUtils.getParentPath(m_sFileName);
		// The CSV name comes from the XML, so it is joined to the XML file's folder and then
		// checked.
		String fullPath = sParentPath+"/"+csvFileName;
		// Rejects a name that resolves outside that folder; for example "../x.csv" resolves to the
		// folder's parent and fails the check, so no file is read.
		if(!isInsideFolder(sParentPath+"/", fullPath))
		{
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_WHILE_PROCESSING_CSV, new Object[] {csvFileName}).toString());
			return false;
		}
		// Throws on any bad row, which the catch below turns into false for the whole log.
		processCSVFile(udl, fullPath);
		
        bSuccess = true;
    }
    catch (Exception ie)
    {
        logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL, new Object[] {udlName}), ie);
    }

    return bSuccess;
}

/**
 * Checks whether the given file path lies within the given folder.
 * 
 * @param String sFolder - the folder
 * @param String sFilePath - the file path
 * @return boolean whether the file is located under the folder
 */
private static boolean isInsideFolder(String sFolder, String sFilePath) throws IOException
{
	// Canonical forms resolve "..", "." and symbolic links, so the comparison is made on the real
	// locations; either call can throw IOException, which callers handle as a failure.
	File baseDir = new File(sFolder).getCanonicalFile();
	File target = new File(sFilePath).getCanonicalFile();
	// Walks up from the target's own folder, so a file directly inside sFolder or in any subfolder
	// matches, while sFolder itself does not.
	for(File f = target.getParentFile(); f != null; f = f.getParentFile())
	{
		if(f.equals(baseDir))
		{
			return true;
		}
	}
	return false;
}

/**
 * Helper function to process the CSV file for this UDL.
 * 
 * @param UserDefinedLog udl - the UDL that we are working on
 * @param String csvFilePath - The path to the CSV file
 */
public void processCSVFile(UserDefinedLog udl, String csvFilePath)
{
	AustinReader dataReader = null;
	ICatalog ctg = null;
	ICategoryTree catTree = null;
	ICategory cat = null;

	AustinContext ctx = AustinContext.getCurrentContext();
	try
	{
		// Container type 0 means a catalog, whose items are resolved by primary key; otherwise the
		// keys are category paths in the log's category tree.
		if(udl.getContainerType() == 0)
		{
			ctg = ctx.getCatalogMgr().getCatalogById(udl.getContainerId());
		}
		else
		{
			catTree = ctx.getCatalogMgr().getCategoryTreeById(udl.getContainerId());
		}

        dataReader = new AustinReader(csvFilePath);
		CSVParser parser = new CSVParser(dataReader);

		String[] data;
		String logDate;
		String logEntryID;
		String logDesc;
		String logCategoryTreeName;
		String logCategoryPath;
		int itemID;
		int categoryID;
		
		// All rows of the file are inserted in one transaction, so a single bad row leaves none of
		// the file's entries behind.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();			// insert all entries in one transaction
		
		// Rows are read until the parser returns null at end of file; an empty file inserts
		// nothing and still commits.
		while((data = parser.splitLine()) != null)
		{
			logDate = data[0];
			logEntryID = data[1];
			// Rows with more than three fields are read as date, key, tree name, category path and
			// text; shorter rows are read as date, key and text with no category.
			logCategoryTreeName = data.length > 3 ? data[2] : "";
			logCategoryPath = data.length > 3 ? data[3] : ""; 
			logDesc = data.length > 3 ? data[4] : data[2];
			itemID = Checks.ITEM_ID_DEFAULT_VALUE;
			categoryID = Checks.CATEGORY_ID_DEFAULT_VALUE;

			logger.debug("processing ["+logEntryID+"]");
			// need to determine the correct entry id based on the entry id pk
			if(udl.getContainerType() == 0)
			{
				// An empty key is what export writes for an entry whose item was gone, so it is
				// stored with DELETED_ITEM_ID instead of failing.
				if(logEntryID.equals(""))
				{
					itemID = DELETED_ITEM_ID;
				}
				else
				{
					// An unknown primary key aborts the whole file, because the exception below
					// reaches the rollback.
					itemID = ctg.getItemIdByPrimaryKey(logEntryID);
					if(itemID == Checks.ITEM_ID_DEFAULT_VALUE)
					{
						logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL,new Object[]{logEntryID}));
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL,new Object[]{logEntryID}).toString());
						throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ITEM_WITH_PK_NOT_FOUND, new Object[] {logEntryID}));
					}

					// A category is attached only when both the tree name and the path are
					// present; otherwise categoryID keeps its default value.
					if(data.length > 3 && !logCategoryTreeName.equals("") && !logCategoryPath.equals(""))
					{
						catTree = ctx.getCatalogMgr().getCategoryTreeByName(logCategoryTreeName);
						
						// look up the cat tree and cat
						if(catTree == null)
						{
							logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL,new Object[]{logCategoryTreeName}));
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL,new Object[]{logCategoryTreeName}).toString());
							throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIERARCHY_DOES_NOT_EXIST, new Object[] {logCategoryTreeName}));
						}
						
						// Paths use "/" as separator, the same one export used when writing them.
						cat = catTree.getCategoryByPath(logCategoryPath, "/");
						if(cat == null)
						{
							Object objArr[] = {logCategoryPath,logEntryID};
							logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL,objArr));
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL,new Object[]{logCategoryPath,logEntryID}).toString());
							throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATEGORY_WITH_PATH_NOT_FOUND, new Object[] {logCategoryPath}));
						}
						categoryID = cat.getId();
					}
				}
			}
			else
			{
				// As in the catalog case, an empty key stands for an entry whose category was gone
				// at export.
				if(logEntryID.equals(""))
				{
					itemID = DELETED_ITEM_ID;
				}
				else
				{
					// For a category tree log the entry is a category, so its path is resolved and
					// the category id is stored in the item id slot.
					cat = catTree.getCategoryByPath(logEntryID, "/");
					if(cat == null || cat.getId() == Checks.CATEGORY_ID_DEFAULT_VALUE)
					{
						logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL,new Object[]{logEntryID}));
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL,new Object[]{logEntryID}).toString());
						throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATEGORY_WITH_PATH_NOT_FOUND, new Object[] {logEntryID}));
					}
					itemID = cat.getId();
				}
			}
			
			// make up the log entry object
            Date dDate = DateGlobalizationHelper.parseDate(logDate, "EEE MMM dd HH:mm:ss zzz yyyy", new Locale("en", "US"), true);
			// The date text is parsed with the pattern of Java's Date.toString in US English,
			// which matches how export wrote the first column.
			logger.debug("ADDING LOG ["+logDesc+"] To ["+udl.getContainerId()+" with "+itemID+","+categoryID+"] and date ["+dDate+"]");
			// The entry is built with the default log entry id and then given a new id from the
			// log's sequence, so ids come from the target environment rather than the file.
			GenCtgUleUserLogEntry logEntry = new GenCtgUleUserLogEntry(UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE, dDate, udl.getContainerId(), itemID, logDesc, categoryID);
			logEntry.setLogEntryId(udl.getLogEntrySequence());
			udl.insertLogEntry(logEntry);
		}
		// Commits only after every row has been inserted.
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	}
	catch(Exception ie)
	{
		// Any failure, from lookups, date parsing or inserts, undoes every row of this file and is
		// rethrown as one AustinException naming the file.
		ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_PROCESSING_CSV, new Object[] {csvFilePath}), ie);
		throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_WHILE_PROCESSING_CSV, new Object[] {csvFilePath}));
	}
	finally
	{
		// Runs whether the file committed or rolled back, releasing the database handles before
		// the reader is closed.
		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();				// need to get rid of the DB access handles
		if(dataReader != null)
		{
			try
			{
				dataReader.close();
			}
			catch(IOException ie)
			{ }
		}
	}

	return;
}

public List getDependentsForExport(String sObjType, Object sUDLName)
{
        // An export of a log's content depends on the log definition with the same name, so that
        // definition is exported too.
        ArrayList alDependents = new ArrayList();
        
        // the content depends on the UDL definition of the same name
        Set udlSet = new ArraySet();
        udlSet.add(sUDLName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.UDL_ENUM.db, udlSet));
        
        return alDependents;
}

public List getDependentsForImport(String sType, String sName, Object sPath)
	throws IOException
{
    ArrayList alDependentObjs = new ArrayList();
    Set udlSet = new ArraySet();
    // The path is the XML file to be imported; an IOException while opening or reading it goes to
    // the caller.
    AustinReader reader = new AustinReader((String)sPath);
     // A file that cannot be opened has already thrown its IOException to the caller.
     AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
     AustinNode aan[] = anRoot.getNodes(XML_UDL_CONTENT);
    
    // get all UDLs that are within this content area
    if(aan != null)
    {
        // Every log name in the file is gathered into a set, so a name repeated in the file
        // becomes one dependency.
        for (int i=0; i<aan.length; i++)
        {
			String logName = aan[i].getValue(XML_UDL_NAME);
			udlSet.add(logName);
        }
    }
    // A file with no log entities returns an empty list, so no dependency is declared.
    if (udlSet.size()>0)
    {
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.UDL_ENUM.db, udlSet));
    }

    return alDependentObjs;
}
}

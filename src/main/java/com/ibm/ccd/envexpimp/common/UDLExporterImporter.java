/*
 * Exports the current company's user-defined logs as XML entities and imports them back, creating,
 * updating or deleting each one according to its action mode. Export reads every log row for the
 * company, keeps those requested by name or by "*", and writes identifying fields plus, unless the
 * mode is DELETE, the description and running-log flag. Import walks the log nodes of a parsed
 * document, resolves each container by name, checks the action mode against whether the log
 * already exists, then saves or deletes it. Entries that fail are queued as pending under the
 * current file name. importPendingObjects later fills alPendingObjList, rereads one file and
 * reruns _import limited to those names.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UDLExporterImporter extends AbstractExporterImporter 
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(UDLExporterImporter.class.getName());
    /**
     * Root element name, returned by getExportImportType.
     */
    private static final String XML_UDLS = "UserDefinedLogs";
    
    /**
     * Entity element name comes from the UDL export type's db value, the same key used when adding
     * or removing pending objects.
     */
    private static final String XML_UDL = ExportTypeEnum.UDL_ENUM.db;
    private static final String XML_UDL_NAME = "Name";
    private static final String XML_UDL_ACTION = "Action";
    private static final String XML_UDL_DESC = "Description";
    private static final String XML_CONTAINER_TYPE = "ContainerType";
    private static final String XML_CONTAINER_NAME = "ContainerName";
    private static final String XML_RUNNING_LOG = "RunningLog";
    /**
     * Assigned on entry to _export, _import and importPendingObjects; buildUDLFromXML and
     * deleteUDL read it, so they depend on one of those having run first.
     */
    private ExportImportLogger expimpLogger; 

    /**
     * Null during a normal import, so every entity in the document is handled and failures are
     * queued as pending. importPendingObjects fills it with names, which limits _import to those
     * names, removes successes from the pending set and only logs failures.
     */
    private ArrayList alPendingObjList = null;

    @Override
    protected String getExportImportType()
    {
        return XML_UDLS;
    }

    @Override
    protected String getEntityType()
    {
        return XML_UDL;
    }

    
    @Override
    protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger) throws AustinException
    {
		AustinContext ctx = AustinContext.getCurrentContext();        
		expimpLogger = expLogger;
        
        // A "*" among the requested names selects every log of the company, and the action mode
        // given for "*" then applies to all of them.
        boolean bExportAll = ObjNameAndActionMode.contains(objectNames, "*");
		// Starts true and is cleared only when an entity is written successfully, so it stays true
		// if there are no logs, no names match or every write fails.
		abortXML = true;
        String sActionMode = null;

        // All log rows of the company are read once and requested names are matched against them
        // in memory.
        GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());

		if (udls == null || udls.length == 0)
		{
			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_UDLS_DEFINED).toString());			
		}
		else
		{
 			// Progress total is every row when exporting all, otherwise the number of requested
 			// names, which can exceed what is written: asking for 3 names when only 2 logs exist
 			// reports 1 of 3, then 2 of 3.
 			int nTotalCount = 0;
    		if (bExportAll)
            {
    			nTotalCount = udls.length;
            }
    		else
            {
    			nTotalCount = objectNames.size();
            }
    		
 			// Advanced only after a successful write, so failed logs take no progress slot.
 			int nCurrCount = 1;
    		
    		if (bExportAll)
            {
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
            }

    		for (int i=0; i < udls.length; i++)
    		{
    			if (bExportAll || ObjNameAndActionMode.contains(objectNames, udls[i].getName()))
    			{
                    // When not exporting all, each log uses the action mode given for its own
                    // name.
                    if (!bExportAll)
                    {
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, udls[i].getName());
                    }

                    // The same label is built for beginIteration and endIteration so the two calls
                    // pair up.
                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("UDL Export: [" + udls[i].getName() + "]" + sActionMode);	

    				if (writeUDLToXML(writer, udls[i], sActionMode))
    				{					
            			int msgIndex = getMessageIndexForExportInActionMode(sActionMode);			
    					expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{udls[i].getName()}), nCurrCount++, nTotalCount);
    					abortXML = false;
    				}
    				else
    				{
    					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDL, new Object[]{udls[i].getName()}).toString());
    				}
    				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("UDL Export: [" + udls[i].getName() + "]" + sActionMode);
    			}
    		}
		}
    }    
     

    /**
     * Writes one log as an entity; any exception is logged with the log name and turned into
     * false, so _export can report that log and continue with the next.
     */
    public boolean writeUDLToXML(Writer writer, GenCtgUdlUserDefinedLogs udl, String sActionMode)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bSuccess = false;
        String logName = null;
        String containerName = null;
        String runningLog = null;
        
        try
        {
            logName = udl.getName();
            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_UDL_NAME, logName);
            writeEntityAttribute(writer, XML_UDL_ACTION, sActionMode);
            writeEntityAttribute(writer, XML_CONTAINER_TYPE, udl.getContainerType());
            // The container id is written as a name: a catalog type is looked up as a catalog, and
            // any other type as a category tree.
            if (udl.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
            {
               containerName = ctx.getCatalogMgr().getCatalogNameById(udl.getContainerId());
            }
            else
            {
               containerName = ctx.getCatalogMgr().getCategoryTreeNameById(udl.getContainerId());
            }
            writeEntityAttribute(writer, XML_CONTAINER_NAME, containerName);
            
            // DELETE entries carry only name, action and container; buildUDLFromXML deletes before
            // reading description or running log.
            if (!"DELETE".equals(sActionMode))
            {
                writeEntityAttribute(writer, XML_UDL_DESC, udl.getDescription());
                logger.debug("RUNNING LOG FOR ["+logName+"] is '"+udl.getRunningLog()+"'");
                // Any stored value that is not null and not "F" exports as "true": "T" gives
                // "true", while null or "F" gives "false".
                runningLog = (udl.getRunningLog() != null && !udl.getRunningLog().equals("F"))?"true":"false";
                writeEntityAttribute(writer, XML_RUNNING_LOG, runningLog );
            }

            writeEntityFooter(writer);
            bSuccess = true;
        }
        catch (Exception e)
        {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDL, new Object[]{logName}), e);
            bSuccess = false;
        }
        
        return bSuccess;
    }


    @Override
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
    {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		
        // Each node named by the entity tag is one log to import.
        AustinNode[] aan = anRoot.getNodes(XML_UDL);
        String logName = null;
        int nCurrCount = 1;
        int nTotalCount = 0;
        
        // Total is the node count on a normal run, or the pending-list size on a rerun.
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
            
            // On a rerun, nodes whose name is not in the pending list are skipped and do not
            // advance the counter.
            if (alPendingObjList == null || alPendingObjList.contains(logName))
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("UDL Import: [" + logName + "]");

                if (buildUDLFromXML(aan[i]))
                {
                    if (alPendingObjList != null)
                    {
                        // A log that succeeds on a rerun is taken off the UDL pending set.
                        m_envPendingObjects.removeObjectFromList(ExportTypeEnum.UDL_ENUM.db, new PendingImportObjInfo("filename is not important", logName));
                    }
                    
                    // A missing action defaults to CREATE_OR_UPDATE, the same default
                    // buildUDLFromXML applies, so the message matches the mode that was used.
                    String sActionMode = StringUtils.checkString(aan[i].getValue(XML_UDL_ACTION, false), "CREATE_OR_UPDATE");
    
                    int msgIndex = getMessageIndexForImportInActionMode(sActionMode);                   
                    expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{logName}), nCurrCount++, nTotalCount);
                }
                else
                {
                    // On the first pass a failure is queued with the current file so
                    // importPendingObjects can retry it from there. On a rerun the entry is only
                    // logged, so it is not queued again.
                    if (alPendingObjList == null)
                    {
                        m_envPendingObjects.addObject(ExportTypeEnum.UDL_ENUM.db, new PendingImportObjInfo(m_sFileName, logName));
                    }
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL, new Object[]{logName}).toString());
                }

                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("UDL Import: [" + logName + "]");
            }
        }
    }
    

    /**
     * Applies one entity to the database and returns true only when the requested action
     * completed. Missing containers, action modes that conflict with existence, and exceptions all
     * return false.
     */
    public boolean buildUDLFromXML(AustinNode an)
    {    	
        AustinContext ctx = AustinContext.getCurrentContext();	
        boolean bSuccess = false;
        String udlName = null;
        
        try
        {
	        udlName = an.getValue(XML_UDL_NAME);
	        String sActionMode = StringUtils.checkString(an.getValue(XML_UDL_ACTION, false), "CREATE_OR_UPDATE");	            
	        String containerType = an.getValue(XML_CONTAINER_TYPE);
	        String containerName = an.getValue(XML_CONTAINER_NAME);
	        IContainer container = null;
	        // Any type other than catalog is resolved as a category tree at Const.MAX_VERSION.
	        if (containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
	        {
	           container = ctx.getCatalogMgr().getCatalogByName(containerName);
	        }
	        else
	        {
	           container = ctx.getCatalogMgr().getCategoryTreeByNameVersion(containerName, Const.MAX_VERSION); 
	        }

	        // A missing container returns false, so _import queues the log as pending and a later
	        // rerun can succeed once the container exists.
	        if (container == null)
	        {
	            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL, new Object[]{containerName}).toString());
	            return false;
	        }
	        
            // UPDATE and DELETE require an existing log, CREATE requires that none exists, and
            // CREATE_OR_UPDATE accepts either case.
            UserDefinedLog udl = UserDefinedLog.getLogByName(udlName, container.getId(), containerType);
	        if (udl == null)
	        {
	            if ("UPDATE".equals(sActionMode))
	            {
	                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{udlName}).toString());
	    		    return false;
	            }
	            else if ("DELETE".equals(sActionMode))
	            {
	                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{udlName}).toString());
	                return false;
	            }
	        }
	        else
	        {
	            if ("CREATE".equals(sActionMode))
	            {
	            	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[]{udlName}).toString());
	            	return false;
	            }
	        }
               
            // The checks above guarantee a log exists when DELETE is reached.
            if ("DELETE".equals(sActionMode))
            {
                return deleteUDL(udl);
            }
            
	        String desc = an.getValue(XML_UDL_DESC);
	        // Only the exact string "true" turns the running-log flag on; any other value sets it
	        // off.
	        String runningLog = an.getValue(XML_RUNNING_LOG);
	        
            // An existing log keeps its name and container and only has its description and
            // running-log flag replaced.
            if (udl != null)
            {
                logger.debug("UDL ["+udlName+"] already exist updating");
                udl.setDescription(desc);
                udl.setRunningLog(runningLog.equals("true"));
                udl.toDb(2);
            }
            else
            {
                // The container type string is converted to the enum's num for the constructor.
                udl = new UserDefinedLog(udlName, container.getId(), ContainerTypeEnum.getEnumFromDbName(containerType).num, desc,runningLog.equals("true"));
                logger.debug("udl='"+udlName+"',running='"+(runningLog.equals("true"))+"'");
                udl.toDb(0);
            }
            
            bSuccess = true;
        }
        catch (Exception e)
        {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL, new Object[]{udlName}), e);
            bSuccess = false;
        }
        
        return bSuccess;
    }
    
    
    /**
     * Retries the UDL pending objects: it collects their names and reruns _import on one file with
     * the list set.
     */
    @Override
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
    {
		try
		{
			expimpLogger = impLogger;
		
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.UDL_ENUM.db);
            // No pending UDL objects: nothing is read, and alPendingObjList is left unchanged.
            if (i == null) 
            {
                return;
            }
            
            alPendingObjList = new ArrayList();
            int nCount = 0;
            String sFileName = null;
            while (i.hasNext())
            {
                PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo)i.next();
                alPendingObjList.add(pendingImportObjInfo.sObjName);

                // Only the first entry's file path is kept, and every pending name is looked up in
                // that one document.
                if (nCount == 0)
                {
                    sFileName = pendingImportObjInfo.sFilePath;
                    nCount++;
                }
            }
            
            AustinReader reader = new AustinReader(sFileName);
            AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

            _import(anRoot, impLogger);
		}
		catch (IOException ioe)
		{
		    AustinContext ctx = AustinContext.getCurrentContext();
		    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS), ioe);
		    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS).toString());
		}
    }
    
    
	/**
	 * Deletes in its own transaction: commit on success, rollback on AustinException, and cleanUp
	 * runs in every case through finally.
	 */
	private boolean deleteUDL(UserDefinedLog udl)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    try
    	{
	        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	        udl.toDb(1);
	        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
     	    expimpLogger.logMessage(ctx.getMessage(ResourceList.CONTENT_INFO_DELETED_USER_DEFINED_LOGS));   
	        return true;
    	}
    	catch (AustinException e)
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    		expimpLogger.logError(ctx.getMessage(ResourceList.CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS));	    	
    		return false;
    	}
    	finally
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    	}
	}
	

    /**
     * Each company log whose name equals the argument's toString adds one entry: a catalog with
     * its name, or a hierarchy with its category tree name.
     */
    public List getDependentsForExport(String sObjType, Object sUDLName) 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
    	ArrayList alDependents = new ArrayList();
    	GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
    	
    	for (int i=0; i < udls.length; i++)
    	{
    	    if (udls[i].getName().equals(sUDLName.toString()))
    	    {
                String sContainerName = null;

                if (udls[i].getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
                {
                    sContainerName = ctx.getCatalogMgr().getCatalogNameById(udls[i].getContainerId());
                    Set ctgSet = new ArraySet();
                    ctgSet.add(sContainerName);
                    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
                }
                else
                {
                    sContainerName = ctx.getCatalogMgr().getCategoryTreeNameById(udls[i].getContainerId());             
                    Set hierSet = new ArraySet();
                    hierSet.add(sContainerName);
                    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
                }
    	    }
    	}
    	
    	return alDependents;
    }


    /**
     * Parses the file at sPath and collects the container names of every entity whose name equals
     * sName. The type comes from the last matching node, and at most one ObjTypeAndNames is
     * returned.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        ArrayList alDependentObjs = new ArrayList();
        Set conSet = new ArraySet();
        AustinReader reader = new AustinReader((String)sPath);

        AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

        AustinNode[] aan = anRoot.getNodes(XML_UDL);
        String containerType = null;
        if (aan != null)
        {
          for (int i = 0; i < aan.length; i++)
          {
            AustinNode an = aan[i];
            String logName = aan[i].getValue(XML_UDL_NAME);
            if (sName.equals(logName))
            {
              containerType = an.getValue(XML_CONTAINER_TYPE);
              String containerName = an.getValue(XML_CONTAINER_NAME);
              conSet.add(containerName);
            }
          }
        }
        // With no matching entity the list is returned empty.
        if (conSet.size() > 0)
        {
          alDependentObjs.add(new ObjTypeAndNames(containerType, conSet));
        }
        return alDependentObjs;
    }
}

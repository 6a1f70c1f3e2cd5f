/*
 * Imports spec maps from exported XML files into the database and keeps the files that fail as
 * pending objects in a shared container so they can be retried later. importEnv reads a control
 * file that lists the XML files and passes each one to importObjects. importObjects uploads a file
 * in its own transaction, commits or rolls back, and adds the file to or removes it from the
 * container's maps list. importPendingObjects later retries everything queued there, and
 * getMsgIndexForLogging picks the success message from each file's Header/Action.
 * getDependentsForImport scans the same control file for the specs and catalogs a named map refers
 * to.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.DatabaseUploader;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class MapsImporter implements IEnvImporter
{
	private static final String XML_ACTION = "Header/Action";
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Progress log for the import, assigned only by importEnv; importPendingObjects and
	 * importObjects write to it, so importEnv must have run on this instance before they are used.
	 */
	private ExportImportLogger expimpLogger;
	private static final Logger logger = Logger.getLogger(MapsImporter.class.getName());
	/**
	 * Stays null until importPendingObjects runs; while it is null, importObjects queues failed
	 * files as pending, and once it is set, failures are no longer queued again.
	 */
	private ArrayList alPendingObj;
	
	/**
	 * Constructs a new <code>MapsImporter</code> object.
	 */
	public MapsImporter()
	{
		alPendingObj = null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.interfaces.IEnvImporter#importEnv(java.util.ArrayList, com.ibm.ccd.envexpimp.common.EnvObjectContainer, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	public void importEnv(ArrayList alFileList, EnvObjectContainer pendingobjects, ExportImportLogger expLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		this.expimpLogger = expLogger;
		int nCurrCount = 1;
		int nTotalCount = 0;
		
		// if parm is null or empty, a list of pending objects of this type is attempted to import
		if (alFileList!=null && alFileList.size()!=0)
		{			
			// Only the first entry of alFileList is read, as the control file; each of its lines
			// names one map XML file.
			expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_MAPS).toString());
			String sControlFileName = (String)alFileList.get(0);
			FileInputStream fcontrolFileReader = null;
			
			try
			{
				// The control file is read twice: the first pass only counts lines to get the
				// total shown in progress messages, and the second pass does the imports.
				fcontrolFileReader = new FileInputStream(sControlFileName);
				String sParentPath = StringUtils.getParentPath(sControlFileName);
				BufferedReader in = new BufferedReader(new InputStreamReader(fcontrolFileReader));
				String line=null;	
				
				//Calculate total number of xml files to create in the specified shipping file
				while (StringUtils.checkString(in.readLine(),"")!="")
					nTotalCount++;
				
				//Close the reader and the stream opened
				fcontrolFileReader.close();
				in.close();
				//Create them again for the actual processing
				fcontrolFileReader = new FileInputStream(sControlFileName);
				in = new BufferedReader(new InputStreamReader(fcontrolFileReader));
					
				// Each line is reduced to its file name and resolved against the control file's
				// directory, e.g. control file /exp/maps.txt with line a/b/MapX.xml loads
				// /exp/MapX.xml as map MapX.
				for (line=in.readLine();StringUtils.checkString(line,"")!="";line=in.readLine())
				{
					//Get the corresponding spec map's xml map file name
					String XMLfile =  StringUtils.getNameFromPath(line);
					String sSpecMapName = StringUtils.replaceString(XMLfile,".xml","").trim();
					// Progress is logged only for successful imports, so nCurrCount counts
					// successes against a total of all listed lines; failed files are queued as
					// pending by importObjects instead.
					if (importObjects(sParentPath + "/" + XMLfile, pendingobjects))
					{
						int msgIndex = getMsgIndexForLogging(sParentPath + "/" + XMLfile);						
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sSpecMapName}), nCurrCount++, nTotalCount);
					}
				}				
				
				expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_MAPS).toString());
			}
			catch (Exception e)
			{
				// Any exception, including a missing or unreadable control file, ends the maps
				// action as failed and is rethrown wrapped in an AustinException.
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_LOGGED),e);
				expimpLogger.logFailedEndAction(ExportTypeEnum.MAPS_ENUM.db);
				throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED, new Object[]{ExportTypeEnum.MAPS_ENUM.db}), e);
			}			
		}
		// install pending objects of specified object type
		else
			importPendingObjects(pendingobjects);
	}
	
	/**
	 * Uploads one map XML file in its own transaction and returns true only if DatabaseUploader
	 * reports success and the commit runs without an exception; on failure the file is queued in
	 * the container as pending.
	 */
	private boolean importObjects(String sFileName, EnvObjectContainer pendingobjects)
	{		
		boolean bDebug = false;
		boolean bStatus = false;    
		boolean bSuccess = false;
		String sMapName = StringUtils.replaceString(StringUtils.getNameFromPath(sFileName),".xml","").trim();
		// The transaction opened here is ended by a commit or rollback below, and the finally
		// block always calls cleanUp on the thread's database context.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		AustinContext ctx = AustinContext.getCurrentContext();
		
		try
		{
			String sEncoding = Const.CHARSET_VALUE;
			sEncoding = StringUtils.checkString(XMLDBBridgeFactory.getXMLFileEncoding(sFileName),sEncoding);
			Document doc = XMLUtils.read(new AustinReader(sFileName,sEncoding),false);
			AustinNode anRoot = new AustinNode(doc);
			// The root version attribute decides which flag set toDB gets; the file is parsed once
			// here just to read it.
			String version = anRoot.getValue("@version",false);
			
			// Error logging is switched on so that DatabaseUploader.getErrorMessage can be read
			// after a failed upload.
			DatabaseUploader.logErrors(true);
			// Files without a version or of version 5.3.0 are uploaded with the fourth flag set
			if ( version == null || version.equals("5.3.0"))
				bStatus = DatabaseUploader.toDB(sFileName,bDebug,null,true,true);
			else
				bStatus = DatabaseUploader.toDB(sFileName,bDebug,null,false,true);
				
			if (bStatus)
			{
			  ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			  // After a successful retry the file is removed from the pending maps list, matched
			  // by a PendingImportObjInfo built from the same path and map name.
			  if (pendingobjects.containsObjectsOfType(ExportTypeEnum.MAPS_ENUM.db))
			  {
					PendingImportObjInfo pendingImport = new PendingImportObjInfo(sFileName,sMapName);
					pendingobjects.removeObjectFromList(ExportTypeEnum.MAPS_ENUM.db,pendingImport);
				}
				
				bSuccess = true;
			}
			else
			{    
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				String sErrorMessage = DatabaseUploader.getErrorMessage();  
				
				// Only messages containing exp_imp are reported, without their first seven
				// characters; since that marker is seven characters long, substring(7) cannot go
				// out of range.
				if (sErrorMessage!=null && sErrorMessage.indexOf("exp_imp")!=-1)
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP, new Object[] {sMapName, sErrorMessage.substring(7,sErrorMessage.length())}).toString());
					Object[] objArr = {sMapName, sErrorMessage.substring(7,sErrorMessage.length())};
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP,objArr));
				}
				bSuccess = false;
			}
		}
		catch (Exception e)
		{    
			// Parse, I/O or upload exceptions are handled like a failed upload: rolled back,
			// logged, and the method returns false instead of throwing.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			bSuccess = false;
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_MAP,new Object[] {sMapName}),e);
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_MAP,new Object[] {sMapName}).toString());	
		} 
		finally
		{			
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			if (!bSuccess)
			{
				// A failed file is queued only before importPendingObjects has set alPendingObj,
				// so failures during the pending pass do not add duplicate entries.
				if (alPendingObj==null && alPendingObj==null && sMapName!=null && sFileName!=null)
				{
					PendingImportObjInfo pendingImport = new PendingImportObjInfo(sFileName,sMapName);
					pendingobjects.addObject(ExportTypeEnum.MAPS_ENUM.db, pendingImport);
				}
			}
		}
		return bSuccess;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.interfaces.IEnvImporter#importPendingObjects(com.ibm.ccd.envexpimp.common.EnvObjectContainer)
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects) throws AustinException
	{ 
		AustinContext ctx = AustinContext.getCurrentContext();
		// Keeps the container's pending maps list in the field, which also stops importObjects
		// from queuing new failures from now on.
		alPendingObj = (ArrayList)pendingObjects.getObjList(ExportTypeEnum.MAPS_ENUM.db);
		// The loop walks a copy, so entries that importObjects removes from the container during
		// the loop cannot shift its indices.
		ArrayList alPendingObjTemp = new ArrayList(alPendingObj);          
		
		// write to the installation log that the env installation of the specified object type has started
		expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_MAPS).toString());
		int totalCount = alPendingObjTemp.size();
		for (int i=0; alPendingObjTemp!=null && i<alPendingObjTemp.size(); i++)
		{
			PendingImportObjInfo pendingImport = (PendingImportObjInfo)alPendingObjTemp.get(i);
			// Files that fail again stay pending; i+1 is used as the progress number, so skipped
			// failures leave gaps in the count.
			if (importObjects(pendingImport.sFilePath,pendingObjects))
			{
				String sMapName = StringUtils.replaceString(StringUtils.getNameFromPath(pendingImport.sFilePath),".xml","").trim();
				int msgIndex = getMsgIndexForLogging(pendingImport.sFilePath);
				expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sMapName}),i+1, totalCount);
			}
		}
		// write to the installation log that the env installation of the specified object type has succeeded
		expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_MAPS).toString());
	}
	
	/**
	 * Reads the file's Header/Action and maps it to the resource index of the matching success
	 * message, defaulting to Create_or_Update when the element is missing or empty.
	 */
	private int getMsgIndexForLogging(String sFileName)
	{
		int index;
		try
		{
			String sEncoding = Const.CHARSET_VALUE;
			sEncoding = StringUtils.checkString(XMLDBBridgeFactory.getXMLFileEncoding(sFileName),sEncoding);
			Document doc = XMLUtils.read(new AustinReader(sFileName,sEncoding),false);
			AustinNode anRoot = new AustinNode(doc);
			String sActionMode = StringUtils.checkString(anRoot.getValue(XML_ACTION, false),"Create_or_Update");
			
			if (sActionMode.equals("Create_or_Update"))
				index = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
			else if (sActionMode.equals("Create"))
				index = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE.getIndex();
			else if (sActionMode.equals("Update"))
				index = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE.getIndex();
			else if (sActionMode.equals("Delete"))
				index = ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE.getIndex();
			else
				index = -1;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			index = -1;
		}		
		return index;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.interfaces.IEnvImporter#getDependentsForImport(java.lang.String, java.lang.String, java.lang.Object)	 
	 */
	public List getDependentsForImport(String stype, String sName, Object sPath) throws IOException
	{
		ArrayList alDependentObjs  = new ArrayList();
		Set specSet = new ArraySet();
		Set catSet = new ArraySet();
		
		int nTotalCount = 0;
		
		String sControlFileName = (String)sPath;
		FileInputStream fcontrolFileReader = null;
		
		try
		{
			fcontrolFileReader = new FileInputStream(sControlFileName);
			String sParentPath = StringUtils.getParentPath(sControlFileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(fcontrolFileReader));
			String line=null;	
			
			//Calculate total number of xml files to create in the specified shipping file
			while (StringUtils.checkString(in.readLine(),"")!="")
				nTotalCount++;
			
			//Close the reader and the stream opened
			fcontrolFileReader.close();
			in.close();
			//Create them again for the actual processing
			fcontrolFileReader = new FileInputStream(sControlFileName);
			in = new BufferedReader(new InputStreamReader(fcontrolFileReader));
			line=in.readLine();

			while (StringUtils.checkString(line,"") != "")
			{
				//Get the corresponding spec map's xml map file name
				String XMLfile = StringUtils.getNameFromPath(line);
				String sFileName = sParentPath + "/" + XMLfile;
				// The next line is read before the current file is parsed, so the loop condition
				// always tests the following entry.
				line=in.readLine();

				String sEncoding = Const.CHARSET_VALUE;
				sEncoding = StringUtils.checkString(XMLDBBridgeFactory.getXMLFileEncoding(sFileName),sEncoding);
				Document doc = XMLUtils.read(new AustinReader(sFileName,sEncoding),false);
				AustinNode anRoot = new AustinNode(doc);
				String sMapName = anRoot.getValue("Header/Name", false);
				if (sName.equals(sMapName))
				{
					String sSrcSpecName = anRoot.getValue("Header/SrcSpecName", false);
					specSet.add(sSrcSpecName);					
					String sDstSpecName = anRoot.getValue("Header/DstSpecName", false);
					catSet.add(sDstSpecName);					
				}	
			}
		}
		catch (Exception e)
		{
			// Errors are printed and not rethrown, so the caller gets whatever dependents were
			// found before the failure.
			e.printStackTrace();
		}
		
		// Each type is added only when at least one name was found, so a map with no match gives
		// an empty list.
		if (specSet.size() > 0 )
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
		if (catSet.size()>0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, catSet));
		return alDependentObjs;		
	}
}

/*
 * Exports and imports message-queue definitions as XML entities. The queue is written by its
 * logical name, action mode, description, protocol and sync script path. On export, `_export`
 * reads the company's queues from the database, picks either all of them or the requested names,
 * and writes each through `writeQueueToXML`. On import, `_import` walks the Queue nodes and
 * applies each through `buildQueueFromXML`, which creates, updates or deletes the queue. Queues
 * that fail on a first import pass are recorded as pending. `importPendingObjects` later retries
 * only those names by filling `m_alPendingObj` and calling `_import` again.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Export-Import will consider queue objects as a "super" type since
 * no other objects are related to them.
 */
/*
 * Export-Import will export and rebuild queue objects based on their name
 * (a logical name). On export all queue objects are exported in the same xml
 * file.
 */
public class QueuesExporterImporter extends AbstractExporterImporter
{
	public static final String copyright =
		"Licensed Material - Property of Example , 5724-I68. "
		+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(QueuesExporterImporter.class.getName());
    
	/**
	 * Assigned in the static block, not inline, because the queue element name comes from the
	 * export-type enum.
	 */
	private static String XML_QUEUES = null;
	private static String XML_QUEUE = null;
	private static final String XML_NAME = "Name";
	private static final String XML_ACTION = "Action";
	private static final String XML_DESCRIPTION = "Description";
	private static final String XML_PROTOCOL = "Protocol";
	private static final String XML_SCRIPT_PATH = "ScriptPath";
	
	/**
	 * Shared with the helper methods, so each entry point (`_export`, `_import`,
	 * `importPendingObjects`) must set it before anything is logged.
	 */
	private ExportImportLogger expimpLogger;
	
	/**
	 * A null value means a normal import pass. A non-null value holds the queue names still
	 * pending, and `_import` then processes only those names.
	 */
	private ArrayList m_alPendingObj;
	
	
	
	static
	{
	    XML_QUEUES = "Queues";
	    // The queue element name equals the enum's db value, so the element name and the entity
	    // type returned by `getEntityType` are the same string.
	    XML_QUEUE = ExportTypeEnum.QUEUE_ENUM.db;
	}
	
	/**
	 * Constructor.
	 */
	public QueuesExporterImporter()
	{
		m_alPendingObj = null;
	}
	
	/**
	 * Gets the entity type.
	 *
	 * @return the entity type.
	 */
	protected String getEntityType()
	{
        return XML_QUEUE;
	}
	
	/**
	 * Gets the Export-Import type.
	 *
	 * @return the Export-Import type.
	 */
	protected String getExportImportType()
	{
        return XML_QUEUES;
	}
	
	/**
	 * @see AbstractExporterImporter#_export(Writer, Collection, ExportImportLogger)
	 */
	protected void _export(Writer writer,
						   Collection colQueues,
						   ExportImportLogger expLogger)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		//general assignments
		expimpLogger = expLogger; 
		try
		{
			boolean bExportAll;
			String sQueueName = null;
			String sActionMode = null;

			// A "*" entry in the request means every queue of the company is exported with a
			// single action mode.
			bExportAll = ObjNameAndActionMode.contains(colQueues, "*");

			// Stays true unless at least one queue is written successfully below.
			abortXML = true;

			GenQueMquQueue[] genQueue = null;
            genQueue = GenQueMquQueueTable.getByCompany(
            	ThreadResource.getResourceForCurrentThread().getDBContext(), 
                ctx.getCompanyId());    
			// When the company has no queues, only an info message is logged and nothing is
			// written.
			if(genQueue == null || (genQueue != null && genQueue.length == 0 ))
			{
				expimpLogger.logInfo(ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_NO_QUEUES_DEFINED).toString());
				return;
			}
				
			//need same ActionMode for all queues to export
			if(bExportAll)
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
					colQueues, "*");

			int nTotalCount;
			int nCurrCount;
			// The progress denominator is the number of company queues for "*", otherwise the
			// number of requested names. For example, 3 requested names give the messages 1/3, 2/3
			// and 3/3 as each queue is written.
			nTotalCount = bExportAll ? genQueue.length : colQueues.size();
			nCurrCount = 1;
			for(int i = 0; i < genQueue.length; i++)
			{
				// Matching is by queue name against the requested entries, so requested names with
				// no matching queue are never written.
				if(bExportAll ||
				   ObjNameAndActionMode.contains(colQueues, genQueue[i].getName()))
				{
					sQueueName = genQueue[i].getName();
					if(!bExportAll)
					{
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
							colQueues, sQueueName);
					}

					IMsgQueue queue = ctx.getQueueMgr().getMsgQueueByName(sQueueName);
					if(queue != null)
					{
						ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_QUEUE + " Export: [" + sQueueName + "]");
						// The counter only advances when the write succeeds, so failed queues do
						// not consume a progress number.
						if(writeQueueToXML(writer, queue, sActionMode))
						{
							abortXML = false;
							int nFormatIndex = getMessageIndexForExportInActionMode(sActionMode);						
							expimpLogger.logMessage(
								ctx.getMessage(nFormatIndex, new Object[] {sQueueName}),
								nCurrCount++, nTotalCount);
						}
						queue = null;
						ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_QUEUE + " Export: [" + sQueueName + "]");
					}

				}
	
				// For an explicit list, each requested name is resolved through the queue manager,
				// and an error is logged for any name that resolves to no queue.
				if(!bExportAll)
				{
					Iterator iter = colQueues.iterator();
					while(iter.hasNext())
					{
						ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)iter.next();
						String strQueueName = (String)objNameAndMode.getObjName();
						IMsgQueue queue = null;
						try
						{
							queue = ctx.getQueueMgr().getMsgQueueByName(strQueueName);
						}
						finally
						{
							// Placed in `finally`, so the invalid-name error is logged even when
							// the lookup throws. The exception then reaches the outer catch.
							if(queue == null)
							{
								expimpLogger.logError(ctx.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_INVALID_QUEUE_NAME,
										new Object[] {strQueueName}).toString());
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any failure, including one from the database read, is logged here and not rethrown,
			// so a failed export ends quietly after logging.
			expimpLogger.logError("exporting [" + XML_QUEUES + "]");
			logger.debug("exporting [" + XML_QUEUES + "]", e);
		}
	}

	/**
	 * @see AbstractExporterImporter#_import(AustinNode, ExportImportLogger)
	 */
	protected void _import(AustinNode anRoot,
						   ExportImportLogger impLogger)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		//general assignments
		expimpLogger = impLogger; 
		
		int nTotalCount = 0;
		int nFormatIndex;
		int nCurrCount = 1;
		// Only direct Queue children of the root are read; the `false` argument is passed through
		// as given.
		AustinNode[] aan = anRoot.getNodes(XML_QUEUE, false);
		if(aan != null)
		{
			// On a retry pass the total is the number of pending names, because only those are
			// processed.
			if(m_alPendingObj != null)
				nTotalCount = m_alPendingObj.size();
			else
				nTotalCount = aan.length;
			for(int i = 0; i < aan.length; i++)
			{
				String sQueueName = aan[i].getValue(XML_NAME);

				// On a retry pass, nodes whose name is not pending are skipped entirely.
				if(m_alPendingObj == null || m_alPendingObj.contains(sQueueName))
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_QUEUE + " Import: [" + sQueueName + "]");
					if(buildQueueFromXML(aan[i], XML_QUEUE))
					{
						// A queue that succeeds on a retry pass is removed from the shared pending
						// list under this file's name.
						if(m_alPendingObj != null) 
							m_envPendingObjects.removeObjectFromList(
								XML_QUEUE, new PendingImportObjInfo(m_sFileName, sQueueName));
						// The action is read again only to choose the message format. The default
						// of CREATE_OR_UPDATE matches the one used in `buildQueueFromXML`.
						String sActionMode = StringUtils.checkString(aan[i].getValue("Action", false), "CREATE_OR_UPDATE");
						nFormatIndex = getMessageIndexForImportInActionMode(sActionMode);
						expimpLogger.logMessage(
							ctx.getMessage(nFormatIndex, new Object[] {sQueueName}),
							nCurrCount++, nTotalCount);
					}
					else
					{
						// Failures are added to the pending list only on the first pass, so a
						// retry never re-adds the names it is already working on.
						if(m_alPendingObj == null)
							m_envPendingObjects.addObject(
								XML_QUEUE, new PendingImportObjInfo(m_sFileName, sQueueName));
					}
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_QUEUE + " Import: [" + sQueueName + "]");
				}
			}
		}
		else
		{
			// A missing Queue node set is reported as an invalid queues file for `m_sFileName`.
			expimpLogger.logError(
				ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES,
						new Object[] {m_sFileName}).toString());
			expimpLogger.logError("reading Archive file");
		}
	}
	
	
	////////////////////////////////////////////////////////////////////
	//non-public methods
	////////////////////////////////////////////////////////////////////

	/**
	 * Writes a queue object to a XML file.
	 *
	 * @param writer writer object used to build the xml.
	 * @param queue the queue to write to XML.
	 * @param sActionMode the specified action mode.
	 */
	private boolean writeQueueToXML(Writer writer, IMsgQueue queue,
									String sActionMode)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		try
		{
			// The header, attributes and footer are written in this order. Any IOException
			// part-way through makes this method return false, and `_export` then counts nothing
			// for the queue.
			writeEntityHeader(writer);
			String queueName = StringUtils.checkString(queue.getName(), "");
			writeEntityAttribute(writer, XML_NAME, queueName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			// only write other attributes if it isn't a DELETE
			if (!sActionMode.equals("DELETE"))
			{
			    String queueDesc = StringUtils.checkString(queue.getDesc(), "");
			    // The protocol is stored by its enum db name, and import turns it back with
			    // `MsgQueueProtocolEnum.getEnumFromDbName`.
			    String queueProtocol = StringUtils.checkString(queue.getProtocol().db, "");
			    System.out.println("Queue Protocol is:" + queueProtocol);
			    String queueScriptPath = StringUtils.checkString(queue.getSyncScriptPath(), "");
			
			    writeEntityAttribute(writer, XML_DESCRIPTION, queueDesc);
			    writeEntityAttribute(writer, XML_PROTOCOL, queueProtocol);
			    writeEntityAttribute(writer, XML_SCRIPT_PATH, queueScriptPath);
			}
			
			writeEntityFooter(writer);
		}
		catch(IOException e)
		{
			expimpLogger.logError(
				ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_EXPORTING_QUEUE,
						new Object[] {queue.getName()}).toString());
			logger.error(
				ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_EXPORTING_QUEUE,
						new Object[] {queue.getName()}), e);
			return false;
		}
		return true;
	}
	
	/**
	 * Creates, updates or deletes a queue according to the action mode
	 * given in the XML node.
	 *
	 * @param an the <code>AustinNode</code> containing the values for a 
	 * 	single queue.
	 * @param sExportType the export type.
	 * @return true on success and false otherwise.
	 */
	private boolean buildQueueFromXML(AustinNode an, String sExportType)
	{
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		String queueName = StringUtils.checkString(an.getValue(XML_NAME), "");
		IMsgQueue queue;
		// An absent Action value is treated as CREATE_OR_UPDATE.
		String sActionMode 
			= StringUtils.checkString(an.getValue(XML_ACTION, false), 
				"CREATE_OR_UPDATE");
		queue = ctx.getQueueMgr().getMsgQueueByName(queueName);
		// These checks reject the impossible combinations: CREATE on an existing queue, and UPDATE
		// or DELETE on a missing one. CREATE_OR_UPDATE passes in both cases.
		if(queue != null)
		{
			if(sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[] {queueName}).toString());
				return false;
			}
		}
		else
		{
			if(sActionMode.equals("UPDATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] {queueName}).toString());
				return false;
			}
			if(sActionMode.equals("DELETE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] {queueName}).toString());
				return false;
			}
		}

		// Reaching DELETE here guarantees the queue exists, because the checks above reject DELETE
		// for a missing queue.
		if (sActionMode.equals("DELETE"))
		{
			try
			{
		        ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
				int queueId = queue.getQueueId();
		        // The row is removed by company and queue id inside its own transaction. Any
		        // exception rolls it back, and the `finally` always cleans up the DB context.
		        GenQueMquQueueTable.delByCompanyAndId(
		            ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    ctx.getCompanyId(), 
                    queueId);
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                return true;
			} catch (Exception e)
			{
			    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE, new Object[] {queueName}).toString());
			    return false;
			} finally
			{
			    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp(); 
			}
		}
		
		// Description, protocol and script path are read only for create or update, matching what
		// export writes for non-DELETE entries.
		String queueDesc  = StringUtils.checkString(an.getValue(XML_DESCRIPTION), "");
		String queueProtocol = StringUtils.checkString(an.getValue(XML_PROTOCOL), "");
		String queueScriptPath = StringUtils.checkString(an.getValue(XML_SCRIPT_PATH), "");
		try
		{
			// An existing queue is updated in place by its id, which keeps the id. A missing queue
			// is created from the node values.
			if(queue != null)
			{
			    int queueId = queue.getQueueId();
				queue = ctx.getQueueMgr().updateMsgQueue(queueId, queueName, 
														 queueDesc, MsgQueueProtocolEnum.getEnumFromDbName(queueProtocol), 
														 queueScriptPath);
			}
			else
			{
				queue = ctx.getQueueMgr().createMsgQueue(queueName, queueDesc, 
														 MsgQueueProtocolEnum.getEnumFromDbName(queueProtocol), queueScriptPath);
			}
            // The commit happens only if the create or update call returned without throwing. Any
            // exception is logged and reported as false, so the caller can mark the queue pending.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch(Exception e)
		{
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE, new Object[] {queueName}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_QUEUE, new Object[] {queueName}), e);
			return false;
		}
		return true;   
	}
	
	/**
	 * Imports the queue objects that are still pending. Only the pending
	 * queue names are imported, read from the file of the first pending
	 * object.
	 *
	 * @param pendingObjects the pending objects or null
	 * @param impLogger the import logger.
	 * @throws AustinException 
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects,
									 ExportImportLogger impLogger)
		throws AustinException
	{		
		expimpLogger = impLogger;
		try
		{
			// A null container, or one with no queue iterator, leaves nothing to do.
			Iterator it = (pendingObjects == null) ? null : pendingObjects.getObjIterator(XML_QUEUE);
			if(it == null)
			{
				//nothing to do here
			}
			else
			{
				// Setting this list switches `_import` into retry mode for the names collected
				// below.
				m_alPendingObj = new ArrayList();
				
				//put the queue names in an arraylist so that only the
				//pending queues are imported;
				//also, get the file path containing the queue objects.
				String sFileName = null;
				int nCount = 0;
				while(it.hasNext())
				{
					PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
					m_alPendingObj.add(pendingObjInfo.sObjName);
					// The file path is taken from the first pending entry only, so every pending
					// queue is read from that one file.
					if(nCount == 0)
						sFileName = pendingObjInfo.sFilePath;
					nCount++;
				}
				AustinReader reader = new AustinReader(sFileName);
				AustinNode anRoot = new AustinNode(
					XMLUtils.read(reader, false).getDocumentElement());
	
				// `_import` reuses the current logger and the filled pending list to process only
				// these names.
				_import(anRoot, impLogger);
				
			}	
		}
		catch(IOException e)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES, new Object[] {XML_QUEUES}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES, new Object[] {XML_QUEUES}));
		}
	}
	
	/**
	 * Queues have no related objects, so no dependents are reported for export.
	 */
	public List getDependentsForExport(String sObjType, Object sQueueName)
	{
	    return null;
	}
	
	/**
	 * Likewise, no dependents are reported for import.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath)
	{
	    return null;
	}
	
}

/*
 * Wraps one stored queue-message row and exposes its columns as typed getters and setters that
 * read and write that row object directly. Static lookups load the row by id, limited to the
 * current context's company, and return null when it is absent. Document paths stored in the row
 * are turned into documents through the current context's document store. The owning queue is
 * fetched on first use and cached, and attachments come from a separate query keyed by the message
 * id.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Date;
import java.util.Map;


public class Message implements IMessage
{
	public static final String copyright =
		"Licensed Material - Property of IBM " +
		", 5724-I68" +
		". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights" +
		" - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" +
		" with IBM Corp.";

	public Message(GenQueMsgMessage dbMessage)
	{
		m_dbMessage = dbMessage;
	}



	/**
	 * Text that does not parse, including null, is caught and printed, and the lookup then runs
	 * with an id of -1 instead of throwing.
	 */
	public static IMessage getByMsgId(String msg_id) throws AustinException
	{
		int messageId = -1;
		try
		{
			messageId = Integer.parseInt(msg_id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return getByMsgId(messageId);
	} // getByMsgId



	/**
	 * Uses the current thread's database context and the current context's company id, so a
	 * message of another company is not found even when the id matches.
	 */
	public static IMessage getByMsgId(int msg_id) throws AustinException
	{
		GenQueMsgMessage db_message_obj = GenQueMsgMessageTable.getByCompanyAndId(ThreadResource
				.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
				msg_id);

		if (null != db_message_obj)
		{
			return new Message(db_message_obj);
		}
		else
		{
			return null;
		}
	} // getByMsgId



	/**
	 * Nothing is stored on the message, so every document and queue lookup uses whatever context
	 * is current on the calling thread at call time.
	 */
	public AustinContext getContext()
	{

		return AustinContext.getCurrentContext();
	} // getContext



	//
	// Getters
	//

	public GenQueMsgMessage getDBObject()
	{

		return m_dbMessage;
	} // getDBObject



	public int getMsgId()
	{

		return getDBObject().getMsgId();
	} // getMsgId



	public int getQueueId()
	{

		return getDBObject().getQueueId();
	} // getQueueId



	/**
	 * The queue is looked up once and cached in m_queue. If the lookup throws, the stack trace is
	 * printed and null is returned. If it returns null, nothing is cached and the next call tries
	 * again.
	 */
	public IMsgQueue getQueue()
	{
		try
		{
			if (null == m_queue)
			{
				m_queue = getContext().getQueueMgr().getMsgQueueById(getDBObject().getQueueId());
			}
			return m_queue;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return m_queue;
	} // getQueue



	/**
	 * Only a stored value equal to TRUE, ignoring case, counts as true. Null or any other text
	 * gives false, matching the TRUE and FALSE strings that setProcessable writes.
	 */
	public boolean getProcessable()
	{

		return ("TRUE".equalsIgnoreCase(getDBObject().getProcessable()));
	} // getProcessable



	public MsgStatusEnum getStatus()
	{

		// Converts the stored status text back to the enum; setStatus writes the enum's db name.
		return MsgStatusEnum.getEnumFromDbName((getDBObject().getStatus()));
	} // getStatus



	public String getDocPath()
	{

		return getDBObject().getDocPath();
	} // getDocPath



	/**
	 * Unlike the response-document getters, the path is not checked for null or empty before it is
	 * passed to the document store.
	 */
	public IDoc getDoc() throws AustinException
	{

		return getContext().getDocStoreMgr().get(getDocPath());
	} // getDoc



	public int getCmpId()
	{

		return getDBObject().getCmpId();
	} // getCmpId



	public int getUserId()
	{

		return getDBObject().getUserId();
	} // getUserId



	public String getProtocolRspPath()
	{

		return getDBObject().getProtocolRspPath();
	} // getProtocolRspPath



	/**
	 * A null or empty path returns null without calling the document store, so a message with no
	 * protocol response simply has none.
	 */
	public IDoc getProtocolResponseDoc() throws AustinException
	{
		String path = getProtocolRspPath();
		if ((null == path) || (0 == path.length()))
		{
			return null;
		}
		else
		{
			return getContext().getDocStoreMgr().get(path);
		}

	} // getProtocolResponseDoc



	public String getAppRspPath()
	{

		return getDBObject().getAppRspPath();
	} // getAppRspPath



	public IDoc getAppResponseDoc() throws AustinException
	{
		String path = getAppRspPath();
		if ((null == path) || (0 == path.length()))
		{
			return null;
		}
		else
		{
			return getContext().getDocStoreMgr().get(path);
		}
	} // getAppResponseDoc

	public Date getArrivalTime()
	{

		return getDBObject().getArrivalTime();
	} // getArrivalTime



	public String getArrivalInfo()
	{

		return getDBObject().getArrivalInfo();
	} // getArrivalInfo



	public Date getSendPickupTime()
	{

		return getDBObject().getSendPickupTime();
	} // getSendPickupTime



	public Date getSyncCompletionTime()
	{

		return getDBObject().getSyncCompletionTime();
	} // getSyncCompletionTime



	public String getSyncStatusType()
	{

		return getDBObject().getSyncStatusType();
	} // getSyncStatusType



	public String getSyncStatus()
	{

		return getDBObject().getSyncStatus();
	} // getSyncStatus



	public String toString()
	{

		return getDBObject().toString();
	} // toString



	//
	// Setters
	//

	public void setMsgId(int msg_id)
	{

		getDBObject().setMsgId(msg_id);
	} // setMsgId



	public void setCmpId(int cmp_id)
	{

		getDBObject().setCmpId(cmp_id);
	} // setCmpId



	public void setUserId(int user_id)
	{

		getDBObject().setUserId(user_id);
	} // setUserId



	public void setQueueId(int queue_id)
	{

		getDBObject().setQueueId(queue_id);
	} // setQueueId



	public void setProcessable(boolean processable)
	{

		getDBObject().setProcessable((processable ? "TRUE" : "FALSE"));
	} // setProcessable



	/**
	 * A null status clears the column; otherwise the enum's db name is stored, which getStatus
	 * converts back.
	 */
	public void setStatus(MsgStatusEnum status)
	{
		if (null != status)
		{
			getDBObject().setStatus(status.db);
		}
		else
		{
			getDBObject().setStatus(null);
		}

	} // setStatus



	public void setDocPath(String doc_path)
	{

		getDBObject().setDocPath(doc_path);
	} // setDocPath



	/**
	 * Only the document's path is kept in the row; getDoc looks the document up again from that
	 * path.
	 */
	public void setDoc(IDoc doc) throws AustinException
	{
		if (null != doc)
		{
			getDBObject().setDocPath(doc.getPath());
		}
		else
		{
			getDBObject().setDocPath(null);
		}
	} // setDoc



	public void setProtocolRspPath(String protocol_rsp_path)
	{

		getDBObject().setProtocolRspPath(protocol_rsp_path);
	} // setProtocolRspPath



	public void setProtocolResponseDoc(IDoc doc) throws AustinException
	{
		if (null != doc)
		{
			getDBObject().setProtocolRspPath(doc.getPath());
		}
		else
		{
			getDBObject().setProtocolRspPath(null);
		}
	} // setProtocolResponseDoc



	public void setAppRspPath(String app_rsp_path)
	{

		getDBObject().setAppRspPath(app_rsp_path);
	} // setAppRspPath



	public void setAppResponseDoc(IDoc doc) throws AustinException
	{
		if (null != doc)
		{
			getDBObject().setAppRspPath(doc.getPath());
		}
		else
		{
			getDBObject().setAppRspPath(null);
		}
	} // setAppResponseDoc



	public void setArrivalTime(Date arrival_time)
	{

		getDBObject().setArrivalTime(arrival_time);
	} // setArrivalTime



	public void setArrivalInfo(String arrival_info)
	{

		getDBObject().setArrivalInfo(arrival_info);
	} // setArrivalInfo



	public void setSendPickupTime(Date send_pickup_time)
	{

		getDBObject().setSendPickupTime(send_pickup_time);
	} // setSendPickupTime



	public void setSyncCompletionTime(Date sync_completion_time)
	{

		getDBObject().setSyncCompletionTime(sync_completion_time);
	} // setSyncCompletionTime



	public void setSyncStatusType(String sync_status_type)
	{

		getDBObject().setSyncStatusType(sync_status_type);
	} // setSyncStatusType



	public void setSyncStatus(String sync_status)
	{

		getDBObject().setSyncStatus(sync_status);
	} // setSyncStatus

	/**
	 * Retrieve the attachments for a message.
	 *
	 * @return a Map of attachments.
	 */
	public Map getAttachments()
	{
		// The query takes no integer parameters, and the message id is passed as its only string
		// parameter, for example id 42 becomes "42". The processor turns the result rows into the
		// returned map.
		int[] aiParams = new int[0];
		String[] asParams = new String[]{getMsgId() + ""};

		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
				QueryXML.GET_MESSAGE_ATTACHMENTS, aiParams, asParams);

		return (Map) qry.execute(HmStrStrProcessor.inst());
	}


	/**
	 * Cache filled by getQueue and not cleared by setQueueId, so it can still point at the
	 * previous queue after the id changes.
	 */
	IMsgQueue m_queue;
	/**
	 * The row that every getter and setter reads or writes. The constructor stores it as given, so
	 * a null row makes those calls fail.
	 */
	GenQueMsgMessage m_dbMessage;
}

package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMessageProcessor;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * MsgQueue Class for handling Messages and Message Queue's information.
 */

public class MsgQueue implements IMsgQueue
{
    public static final String copyright = "Licensed Material - Property of IBM " +
    ", 5724-I68" +
    ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" +
    " with IBM Corp.";

	/**
	 * Send Message Overloaded method
	 */

	public IMessage sendMsgOnQueue(String docPath)
	{

		return null;
	}



	/**
	 * Send Message Overloaded method
	 */

	public IMessage sendMsgOnQueue(IDoc messageDoc)
	{

		return null;
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getQueueId()
	 */

	public int getQueueId()
	{

		return m_dbMqu.getQueueId();
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getName()
	 */

	public String getName()
	{

		return m_dbMqu.getName();
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getDesc()
	 */

	public String getDesc()
	{

		return m_dbMqu.getDesc();
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getProtocol()
	 */

	public MsgQueueProtocolEnum getProtocol()
	{

		return MsgQueueProtocolEnum.getEnumFromDbName(m_dbMqu.getProtocol());
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getSyncScriptPath()
	 */

	public String getSyncScriptPath()
	{

		return m_dbMqu.getSyncScriptPath();
	}



	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.connectivity.interfaces.IMsgQueue#getMessageProcessor()
	 */

	public IMessageProcessor getMessageProcessor()
	{

		// the same processor serves every protocol
		return new MessageProcessor();

	} // getMessageProcessor



	public GenQueQmmQueueMessageMap[] getQueueMessages()
	{

		// The internal array itself is returned, so changes by the caller show up in this queue.
		return m_queueMessags;
	}



	public GenQueQtmQueTypeMessageMap[] getTypeMessages()
	{

		return m_queueTypeMessages;
	}



	public void setName(String name)
	{

		m_dbMqu.setName(name);
	}



	public void setDesc(String desc)
	{

		m_dbMqu.setDesc(desc);
	}



	public void setProtocol(MsgQueueProtocolEnum protocol)
	{

		// The database name is stored, so a null protocol throws a NullPointerException.
		m_dbMqu.setProtocol(protocol.db);
	}



	public void setSyncScriptPath(String syncScriptPath)
	{

		m_dbMqu.setSyncScriptPath(syncScriptPath);
	}



	/**
	 * The company comes from the current context, not from any stored row, and both mapping arrays
	 * are read here only once. A null protocol fails on protocol.db.
	 */
	protected MsgQueue(int queueId, String name, String desc, MsgQueueProtocolEnum protocol, String syncScriptPath)
	{

		/* Set up a queue object which will be used for accessing this queue. */
		AustinContext ctx = AustinContext.getCurrentContext();
		m_dbMqu = new GenQueMquQueue(queueId, ctx.getCompanyId(), name, desc, protocol.db, syncScriptPath);

		/* Load up the queue-type and queue-message relationships */
		m_queueTypeMessages = GenQueQtmQueTypeMessageMapTable.getByQueueType(ThreadResource
				.getResourceForCurrentThread().getDBContext(), protocol.db);
		// Message mappings are loaded for the id given here; dbInsert does not reload them when it
		// assigns a new id.
		m_queueMessags = GenQueQmmQueueMessageMapTable.getByQueueId(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), queueId);
	} // constructor



	protected static MsgQueue getMsgQueueByName(String queueName) throws AustinException
	{
		// Names are looked up only within the current context's company.
		GenQueMquQueue mquDb = GenQueMquQueueTable.getQueueByName(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), queueName);
		if (mquDb != null)
		{
			MsgQueue mqu = new MsgQueue(mquDb.getQueueId(), mquDb.getName(), mquDb.getDesc(), MsgQueueProtocolEnum
					.getEnumFromDbName(mquDb.getProtocol()), mquDb.getSyncScriptPath());
			return mqu;
		}
		else
		{
			return null;
		}
	} // getMsgQueueByName



	protected static MsgQueue getMsgQueueById(int queueId) throws AustinException
	{
		// This lookup takes no company id, but the object built from the row is given the current
		// context's company.
		GenQueMquQueue mquDb = GenQueMquQueueTable.getQueueById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), queueId);
		if (mquDb != null)
		{
			MsgQueue mqu = new MsgQueue(mquDb.getQueueId(), mquDb.getName(), mquDb.getDesc(), MsgQueueProtocolEnum
					.getEnumFromDbName(mquDb.getProtocol()), mquDb.getSyncScriptPath());
			return mqu;
		}
		else
		{
			return null;
		}
	} // getMsgQueueById



	public void dbInsert()
	{

		// the id from the sequence is kept on this queue, so its messages go to the stored queue
		m_dbMqu.setQueueId(GenQueMquQueueTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
		GenQueMquQueueTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbMqu);
	} // dbInsert



	public void dbUpdate()
	{

		// Rows are matched by queue id, so the id must already be set, either by dbInsert or by
		// loading the queue.
		GenQueMquQueueTable.updateAllById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbMqu);
	} // dbUpdate



	/** Database object being used. */
	GenQueMquQueue m_dbMqu = null;
	/** List of direct ties of message types for this queue .*/
	GenQueQtmQueTypeMessageMap[] m_queueTypeMessages = null;
	/** List of direct ties of messages for this queue .*/
	GenQueQmmQueueMessageMap[] m_queueMessags = null;

}

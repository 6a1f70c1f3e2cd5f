/*
 * Exposes queue-manager and message operations to scripts as static functions. Each takes a
 * context map first, then script arguments, and often the current AustinContext. Most calls pass
 * straight through to the context's queue manager or to the given queue or message object, and
 * return a plain Object for the script. Queues are found by name. Messages are found by id or by
 * position counted back from a queue's end. Outbound sends pass a queue id and a document path.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.Message;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

public class ScriptOperationsQueuemgr
{
	private static Logger logger = Logger.getLogger(ScriptOperationsQueuemgr.class.getName());
	
	// ---------------------------------------------------------------------------
	public static Object qmgrGetMsgQueueByName( HashMap hmContext, String strMsgQueueName, AustinContext austinContext )  {
		return austinContext.getQueueMgr().getMsgQueueByName( strMsgQueueName );
	}
	
	// ---------------------------------------------------------------------------
	public static Object sendMsg( HashMap hmContext, IMsgQueue msgQueue, IDoc msgDoc, AustinContext austinContext )  {
		// The document is queued by reference: only the queue's id and the document's path reach
		// the queue manager, not the document object.
		return austinContext.getQueueMgr().queueOutboundMessage( msgQueue.getQueueId(), msgDoc.getPath());
	}
	
	// ---------------------------------------------------------------------------
	public static Object getMsgQueue( HashMap hmContext, IMessage msg, AustinContext austinContext ) {
		return msg.getQueue();
	}
	
	// ---------------------------------------------------------------------------
	public static Object getMsgQueueName( HashMap hmContext, IMsgQueue msgQueue ) {
		return msgQueue.getName();
	}
	
	// ---------------------------------------------------------------------------
	public static Object getMsgId( HashMap hmContext, IMessage msg, AustinContext austinContext ) {
		// Concatenating with a string hands the id back to the script as text, whatever numeric
		// type getMsgId returns.
		return msg.getMsgId() + "";
	}
	
	// ---------------------------------------------------------------------------
	public static Object getMsgDoc( HashMap hmContext, IMessage msg, AustinContext austinContext ) {
		return msg.getDoc();
	}
	public static Object setMsgDoc( HashMap hmContext, IMessage msg, IDoc doc ) {
		// Sets both the stored path and the held document object so the two views of the message's
		// document stay in step; the script gets null back.
		msg.setDocPath(doc.getPath());
		msg.setDoc(doc);
		return null;
	}
	
	// ---------------------------------------------------------------------------
	public static Object getMsgProtocolResponseDoc( HashMap hmContext, IMessage msg, AustinContext austinContext ) {
		return msg.getProtocolResponseDoc();
	}
	
	
	// ---------------------------------------------------------------------------
	public static Object getMsgAppResponse(HashMap hmContext, IMessage msg,
			AustinContext austinContext) {
		// Marks the message processable in memory, then writes its processed state through the
		// current thread's database context; nothing is returned to the script.
		msg.setProcessable(true);
		GenQueMsgMessage dbMsg = msg.getDBObject();
		GenQueMsgMessageTable.updateProcessed(ThreadResource.getResourceForCurrentThread().getDBContext(), dbMsg);
		return null;
	}

	// ---------------------------------------------------------------------------
	public static Object getMsgAppResponseDoc( HashMap hmContext, IMessage msg, AustinContext austinContext ) {
		return msg.getAppResponseDoc();
	}
	
	
	// ---------------------------------------------------------------------------
	public static Object getMsgByMsgId( HashMap hmContext, String msgId, AustinContext austinContext ) {
		return austinContext.getQueueMgr().getMsgById( msgId );
	}
	
	
	// ---------------------------------------------------------------------------
	/**
	 * Returns a message from the queue with the given name, counted back from
	 * the end of the queue's message list; returns null if the index is out of range.
	 * 
	 * @param hmContext
	 * @param strMsgQueueName
	 * @param iIndex index of the required message
	 * @param austinContext
	 */
	public static Object getMessageFromQueue( HashMap hmContext, String strMsgQueueName, Integer iIndex, AustinContext austinContext )  {
		// Stays zero only until the queue is found; any lookup failure throws before the id is
		// used below.
		int iQueueId = 0;
		
		try{
			IQueueMgr qmgr = austinContext.getQueueMgr();
			IMsgQueue msgQ = qmgr.getMsgQueueByName(strMsgQueueName);
			if(msgQ == null)
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_QUEUE_NOT_FOUND, new Object[] {strMsgQueueName})); 
			
			iQueueId = msgQ.getQueueId();
		} catch(Exception e){
			e.printStackTrace();
			throw new AustinException( e.getMessage() );
		}
		
		// The stored message rows are fetched by the queue id in string form, with both remaining
		// arguments null.
		GenQueMsgMessage [] messages = QueueManager.getMessagesFromQueue( iQueueId + "", null, null);
		
		try{
			// With 5 messages, index 1 reads messages[4], the last, and index 5 reads messages[0];
			// index 0 reads messages[5] and lands in the catch, as does any index above 5.
			return new Message(messages[ messages.length - iIndex.intValue()]); 
		} catch(ArrayIndexOutOfBoundsException e){
			return null;
		}
	}
	
	// ---------------------------------------------------------------------------
	public static Object createQueue( HashMap hmContext, String queueName, String queueDesc, String queueProtocol, String syncScriptPath, AustinContext austinContext ) {
		IMsgQueue msgQueue;
		
		// The protocol string is matched against the enum's database names before the queue is
		// created with that protocol.
		MsgQueueProtocolEnum qProtocol = MsgQueueProtocolEnum.getEnumFromDbName( queueProtocol );
		msgQueue = austinContext.getQueueMgr().createMsgQueue( queueName, queueDesc, qProtocol, syncScriptPath);
		
		return msgQueue;
	}
	
	
	// ---------------------------------------------------------------------------
	public static Object getMsgAttachments( HashMap hmContext, Message msg )  {		
				
		// Takes the concrete Message class rather than IMessage, so attachments come from that
		// implementation's getAttachments.
		return msg.getAttachments();
	}
		
}

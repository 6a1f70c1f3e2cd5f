package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;
import com.ibm.ccd.connectivity.queuemgr.EmailDaemon;
import com.ibm.ccd.connectivity.queuemgr.QueMgrDaemon;
import com.ibm.ccd.connectivity.queuemgr.QueueEntry;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.Calendar;
import java.util.Date;

public class QueueManager implements IQueueMgr {
		
	public QueueManager() {
	}
	
	public static final String copyright="Licensed Material - Property of Example Vendor " +
            ", 5724-I68. Copyright Example Vendor 2000, 2007" +
            " - All Rights Reserved. US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Vendor.";

	private static final String s_cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/QueueManager.java#1 $";
	private static final String s_cvsTagName ="$Name:  $";
	private static Logger s_logger = Logger.getLogger( com.ibm.ccd.connectivity.common.QueueManager.class.getName());
	
	/**
	 * Gets the MsgQueue associated with the specified queue name.
	 * @param queueName [Input Parameter] Specifies the MsgQueue name associated with the desired queue.
	 * @return Returns the MsgQueue associated with the given queue name, if one exists.
	 * If none exists, returns null.
	 */
	public IMsgQueue getMsgQueueByName(String queueName) throws AustinException {
		return MsgQueue.getMsgQueueByName(queueName);
	}
	
	/**
	 * Gets the MsgQueue associated with the specified queue id.
	 * @param queueId [Input Parameter] Specifies the MsgQueue id associated with the desired queue.
	 * @return Returns the MsgQueue associated with the given queue id, if one exists.
	 * If none exists, returns null.
	 */
	public IMsgQueue getMsgQueueById(int queueId) throws AustinException {
		return MsgQueue.getMsgQueueById(queueId);
	}
	
	/**
	 * Creates a message queue within the platform and returns a reference to the newly created message queue.
	 * @param queueName [Input Parameter] Specifies the name of the queue that is being created. This name must be unique among
	 * the set of message queues of the current company.
	 * @param queueDesc [Input Parameter] Specifies the description to be associated with the message queue being created.
	 * @param protocol [Input Parameter] Specifies the protocol type to be used when exchanging messages over the queue being created.
	 * @param syncScriptPath [Input Parameter] Specifies the path to the synchronous script that will be run when this queue
	 * is synchronized.
	 * @return Returns a reference to the newly created message queue.
	 */
	public IMsgQueue createMsgQueue(String queueName, String queueDesc, MsgQueueProtocolEnum protocol, String syncScriptPath) throws AustinException {
		String msg = "";
		MsgQueue retMsgQueue = null; // created MsgQueue return variable
		
		// Only begin, commit, roll back and clean up a transaction when none is active yet.
		// Otherwise the caller's transaction governs and this method must not end it, so the
		// insert commits or rolls back with the caller's work.
		boolean bTransactionOwnedHere = ! ( ThreadResource.getResourceForCurrentThread().
				getDBContext().inTransaction() );
		String txToken = null;
		if ( bTransactionOwnedHere )  // start our own transaction if none is active
			txToken = ThreadResource.getResourceForCurrentThread().
				getDBContext().useTransaction( "QueueManager.createMsgQueue" );
		
		try {
			// Check if queue name specified.
			if ("".equals(queueName)) {
				msg =  AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NO_NAME_PROVIDED);
				throw new AustinException(msg);
			}

			//Check for invalid characters in queue name
			if (!StringUtils.checkValidChars(queueName)) {
				msg =  AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR, new Object[] {"[]{}:\\/\"\'#@<>,*|"});
				throw new AustinException(msg);
			}

			// Check for duplicate Queue.  A company cannot have duplicate queue names.
			GenQueMquQueue mm = GenQueMquQueueTable.getQueueByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), queueName);
			if (mm != null) {
				msg =  AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NAME_ALREADY_EXISTS, new Object[] {queueName});
				throw new AustinException(msg);
			}

			retMsgQueue = new MsgQueue(-1, queueName, queueDesc, protocol, syncScriptPath);
			// The check above and this insert run in one transaction when it is owned here. This
			// does not by itself stop two concurrent creators from both passing the check.
			retMsgQueue.dbInsert();
			
			if (bTransactionOwnedHere)
			ThreadResource.getResourceForCurrentThread().
					getDBContext().commit( txToken );
		} catch ( Exception e ) {
			// Only the message survives in the rethrown exception. The original cause and stack
			// trace appear only in the error log below.
			msg = e.getMessage();
			if (bTransactionOwnedHere)
				ThreadResource.getResourceForCurrentThread().
						getDBContext().rollback( txToken );
			s_logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
			throw new AustinException(msg);
		} finally {
			if (bTransactionOwnedHere)
				ThreadResource.getResourceForCurrentThread().
					getDBContext().cleanUp();
		}
		return retMsgQueue;
	}

	public IMsgQueue updateMsgQueue(int queueId, String queueName, String queueDesc, MsgQueueProtocolEnum protocol, String syncScriptPath) {
		// Like createMsgQueue, this only starts, ends and cleans up its own transaction when none
		// is already active.
		boolean bTransactionOwnedHere = ! ( ThreadResource.getResourceForCurrentThread().
				getDBContext().inTransaction() );
		String txToken = null;
		if ( bTransactionOwnedHere )
			txToken = ThreadResource.getResourceForCurrentThread().
				getDBContext().useTransaction( "QueueManager.updateMsgQueue" );
		try {
			// Check if the queue with the given ID exists
			IMsgQueue mq = getMsgQueueById(queueId);				
			
			// A missing queue is only logged as a warning, and the method returns null instead of
			// throwing.
			if (mq == null) {
				if (bTransactionOwnedHere)
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback( txToken );
				s_logger.warn(MessageUtils.getWarnMessage(ResourceList.CONNECTIVITY_WARN_NO_QUEUE_WITH_ID, new Object[] {queueId}));
			} else {
				mq.setName(queueName);
				mq.setDesc(queueDesc);
				mq.setProtocol(protocol);
				mq.setSyncScriptPath(syncScriptPath);
				try {
					mq.dbUpdate();
					if (bTransactionOwnedHere)
						ThreadResource.getResourceForCurrentThread().getDBContext().commit( txToken );
					return mq;
				} catch (AustinException ae) {
					if (bTransactionOwnedHere)
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback( txToken );
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_A_QUEUE_WITH_THE_NAME, new Object[] {queueName}), ae);
				}
			}
		} finally {
			if (bTransactionOwnedHere)
				ThreadResource.getResourceForCurrentThread().
					getDBContext().cleanUp();
		}
		return null;
	}
	
	/**
	 * Lookup of message queues by a wildcarded name; not implemented.
	 * @param wildcardedQueueName [Input Parameter] Specifies a message queue name (with wildcards) to read.
	 * @return Always returns null.
	 */
	public IMsgQueue[] getMsgQueueListByName(String wildcardedQueueName) throws AustinException {
		return null;
	}
	
	/**
	 * Inactivation of the message queue associated with the specified queue name; not implemented.
	 * @param queueName [Input Parameter] Specifies the name associated with the queue to inactivate.
	 * @return Always returns 1.
	 */
	public int inactivateMsgQueue(String queueName) throws AustinException {
		return 1;
	}
	
	/**
	 * Queues an outbound message on the message queue associated with the specified queue name, and returns a reference
	 * to the newly created message object (IMessage).
	 * @param queueName [Input Parameter] Specifies the name of the queue to have the message added to for outbound transmission.
	 * @param msgDocPath [Input Parameter] Specifies the path to the message document to be queued (relative to the universal
	 * connector document storage system).
	 * @return Returns a reference to the newly created message. Returns NULL when no message queue was found
	 * with the specified queue name.
	 */
	public IMessage queueOutboundMessage(String queueName, String msgDocPath) throws AustinException {
		IMsgQueue queue = getMsgQueueByName(queueName);
		IMessage mm = null;
		
		if (queue != null) {
			// Returns null, without error, when no queue has the given name.
			mm = queueOutboundMessage(queue.getQueueId(), msgDocPath);
		}
		
		return mm;
	}
	
	/**
	 * Creates/adds a message to the specified queue.
	 * @param queueId [Input Parameter] Specifies the queue id associated with the queue for the message being created (note: this is not the queue name).
	 * @param processable [Input Parameter] Specifies whether or not the message should be marked as processable (a true value indicates that the
	 * message is processable and a false value indicates that the message is not processable).
	 * @param status [Input Parameter] Specifies the status of the message being added.
	 * @param msgDocPath [Input Parameter] Specifies a path to the document associated with the message being added.
	 * @return Returns a reference to the newly created message.
	 */
	public IMessage newMessage(int queueId, boolean processable, MsgStatusEnum status, String msgDocPath) throws AustinException {
		// The id comes from the message table sequence. Company and user are taken from the
		// current context, and arrival time is set to now. The processable flag is stored as the
		// text "TRUE" or "FALSE".
		GenQueMsgMessage msgMessage = new GenQueMsgMessage(GenQueMsgMessageTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()), AustinContext.getCurrentContext().getCompanyId(), AustinContext.getCurrentContext().getSecurityContext().getUserId(), queueId, processable == true ? "TRUE" : "FALSE", status.db, msgDocPath, null, null, new Date(), null, null, null, null, null);
		GenQueMsgMessageTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), msgMessage);
		return new Message(msgMessage);
	}

	/**
	 * Queues an outbound message on the message queue with the specified queue id, and returns a reference
	 * to the newly created message object (IMessage).
	 * @param queueId [Input Parameter] Specifies the queue id to be used for locating the message queue to have the message added to.
	 * @param msgDocPath [Input Parameter] Specifies the path to the message document to be queued (relative to the universal
	 * connector document storage system).
	 * @return Returns a reference to the newly created message.
	 */
	public IMessage queueOutboundMessage(int queueId, String msgDocPath) throws AustinException {
		// Outbound messages are always created processable with the arrived status.
		return newMessage(queueId, true, MsgStatusEnum.MSG_ARRIVED_ENUM, msgDocPath);
	}
	
	/**
	 * Returns a reference to the message with the specified message Id.
	 * @param msgId [Input Parameter] Specifies the message Id to be used for locating the message to be read.
	 * @return Returns a reference to the message with the specified message Id if found. Otherwise, returns null.
	 */
	public IMessage getMsgById(String msgId) throws AustinException {
		return Message.getByMsgId(msgId);
	}

	private static boolean s_queueMgrRunning = true;
	private static Queue documentQue;
	private static QueMgrDaemon queDaemon;
	private static Queue emailQue;
	private static EmailDaemon emailDaemon;
	
	/**
	 * Synchronized so concurrent first callers create each queue and start each daemon exactly
	 * once. Later calls find everything set and do nothing.
	 */
	private static synchronized void checkSetup(){
		if (documentQue == null)
			documentQue = new Queue();
		
		if (queDaemon == null){
			queDaemon = new QueMgrDaemon(documentQue);
			queDaemon.start();
			System.out.println("Queue Manager Daemon started");
		}
		
		if (emailQue == null)
			emailQue = new Queue();
		
		if (emailDaemon == null) {
			emailDaemon = new EmailDaemon(emailQue);
			emailDaemon.start();
			System.out.println("Email Sending Daemon started");
		}
	}

	/**
	 * Always returns true once the email is queued. Sending happens later on the email daemon
	 * thread, so send failures are not reported here.
	 */
	public static boolean sendEmail(EmailBean email) {
		checkSetup();
		emailQue.put(email);
		return true;
	}

	public static boolean handleOutBound(IDoc[] aDocs, String distributions, String distGroups, String message) {

		// User and company are read from the calling thread's context and stored in the entry. The
		// daemon that processes the entry runs on another thread.
		AustinContext ctx = AustinContext.getCurrentContext();
		
		String[] aDocStorePaths = null;
		// With null aDocs the entry carries a null path array rather than an empty one.
		if (aDocs != null){
			aDocStorePaths = new String[aDocs.length];
			for (int i=0; i<aDocs.length; i++)
				aDocStorePaths[i] = aDocs[i].getPath();
		}
		
		QueueEntry qe = new QueueEntry(ctx.getSecurityContext().getUserId(), 
											ctx.getCompanyId(), 
											distributions, 
											distGroups, 
											message,
											aDocStorePaths);
	
		checkSetup();
		documentQue.put(qe);
		// Always true. Distribution is done asynchronously by the queue manager daemon.
		return true;
	}
	
	/**
	 * Returns a list of messages in the specified queue.
	 * 
	 * @param queueIdValue  String
	 * @param fromDateValue Date
	 * @param toDateValue   Date
	 * @return GenQueMsgMessage[] matches
	 **/
	public static GenQueMsgMessage[] getMessagesFromQueue( String queueIdValue, Date fromDateValue, Date toDateValue )
	{
		StringBuffer query = new StringBuffer();
		query.append( "SELECT * FROM msg \n" );
		// Results are always limited to the current company.
		query.append( "WHERE msg_cmp_id = " + AustinContext.getCurrentContext().getCompanyId() + "\n" );
		if (queueIdValue != null && queueIdValue.trim().length() > 0)
			query.append( " AND msg_queue_id = " + Integer.parseInt(queueIdValue.trim()) + " \n" );
 		if (fromDateValue != null) {
			query.append( " AND msg_arrival_time >= " );
			query.append( SQLConstJava.formatDate(fromDateValue) );
			query.append("\n");
		}
		if (toDateValue != null) {
			// Add one day to the "To Date" value so that the full "To Date" day is included.
			Calendar cal = Calendar.getInstance();
			cal.setTime( toDateValue );
			// The upper bound is exclusive and one day past toDateValue. So arrivals throughout
			// the To Date day are included, and the next day's are not.
			cal.add(Calendar.DATE, 1);
			query.append( " AND msg_arrival_time < " );
			query.append( SQLConstJava.formatDate( cal.getTime() ) );
			query.append( " \n " );
		}
		// Newest messages first.
		query.append( " ORDER BY msg_arrival_time DESC" );
		String sQuery = query.toString();

		return GenQueMsgMessageTable.execDynQuery( ThreadResource.getResourceForCurrentThread().getDBContext(), sQuery );
	}

}

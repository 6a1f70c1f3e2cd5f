/*
 * Processes one stored queue message on a worker thread. It wraps the row in a Message, restores
 * or records the thread's context, loads the message's user data, and looks up the message's queue
 * and that queue's processor. Only a message picked up for send goes through synchronous
 * processing and the queue's optional docstore script, and is then marked sync-done. The processed
 * time stamp is written and the transaction committed. An AustinException rolls back instead, and
 * clean-up runs on every path.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IFuzaoRunnable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMessageProcessor;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.connectivity.interfaces.IQueueMgr;

import java.util.Date;
import java.util.HashMap;

public class QueueServiceRunnable implements IFuzaoRunnable {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger(QueueServiceRunnable.class.getName());

	/**
	 * Keyed by thread name and shared by every instance; a plain HashMap, so every access locks on
	 * the map itself.
	 */
	static HashMap contexts = new HashMap();

	IMessage m_msg;
	GenQueMsgMessage m_db_msg;

	/**
	 * The worker thread is registered under this name, so each message gets its own name; workers
	 * running at the same time under one name would share one registration and its connection.
	 */
	public String getRunnableName() {
		return "QueueServiceRunnable for message " + m_db_msg.getMsgId();
	}

	/**
	 * The wrapper is built on first call and then reused, so status changes from processSync and
	 * setStatus reach the same object whose DB object is later passed to updateProcessed.
	 */
	public IMessage getMessage() {
		if (m_msg == null) {
			m_msg = new Message(m_db_msg);
		}
		return m_msg;

	}

	public QueueServiceRunnable(GenQueMsgMessage msg) {
		m_msg = null;
		m_db_msg = null;
		// A null msg throws a NullPointerException here, before any field is assigned.
		System.out.println("QMR constructor " + msg.toString());
		m_db_msg = msg;
	}

	public void fuzaoRun() {
		// Only the first run on a thread name records the current context; later runs set the
		// current context to the stored one.
		synchronized (contexts) {
			AustinContext ctx = (AustinContext) contexts.get(Thread.currentThread().getName());
			if (ctx == null) {
				contexts.put(Thread.currentThread().getName(), AustinContext.getCurrentContext());
			} else {
				AustinContext.setCurrentContext(ctx);
			}
		}
		ThreadResource tr = ThreadResource.getResourceForCurrentThread();
		// The transaction opens before the try, so the commit, rollback and cleanUp below all act
		// on it.
		tr.getDBContext().useTransaction();// open a new transaction
		try {
			ISecurityContext sc = AustinContext.getCurrentContext().getSecurityContext();
			sc.setCompanyId(1);
			sc.getUserData(getMessage().getUserId(), getMessage().getCmpId());
			IQueueMgr mqm = AustinContext.getCurrentContext().getQueueMgr();
			IMsgQueue q = mqm.getMsgQueueById(getMessage().getQueueId());
			IMessageProcessor mp = q.getMessageProcessor();

			System.out.println("this.getMessage().getStatus() is [" + getMessage().getStatus() + "]");
			// Any other status skips processing and goes straight to the time stamp update and
			// commit.
			if (MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM == getMessage().getStatus()) {
				System.out.println("before processSync call");
				mp.processSync(getMessage());
				System.out.println("after processSync call");
				Script script;
				String sScriptPath = q.getSyncScriptPath();
				System.out.println("sScriptPath is [" + sScriptPath + "]");
				if (StringUtils.isEmpty(sScriptPath) == false) {
					script = Script.getScriptFromDocstore(null, sScriptPath, true);
					// The script sees the message under the key "message", and its out, error and
					// warning writers all go to the system error writer.
					HashMap ctxt = new HashMap();
					System.out.println("2 this.getMessage() is [" + this.getMessage() + "]");
					ctxt.put("message", this.getMessage());
					ctxt.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
					ctxt.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
					ctxt.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
					 script.run(sScriptPath, ctxt);
				}

				// These run only after processSync and the script return, so an exception from
				// either leaves the status unchanged.
				getMessage().setStatus(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM);
				getMessage().setSyncCompletionTime(new Date());
			}
			// update queue processed time stamp
			GenQueMsgMessageTable.updateProcessed(tr.getDBContext(), getMessage().getDBObject());

			// The commit covers the status change and the processed time stamp together.
			tr.getDBContext().commit();
		} catch (AustinException ae) {
			// Only AustinException is caught and rolled back; any other exception propagates,
			// though the finally block still runs.
			tr.getDBContext().rollback();
			System.out.println("AustinException in QueueServiceRunnable: " + ae);
			ae.printStackTrace();
		} finally {
			// This runs after a commit, after a rollback, and after an uncaught exception alike.
			tr.getDBContext().cleanUp();
			System.out.println("Done processing");
		}
	}

}

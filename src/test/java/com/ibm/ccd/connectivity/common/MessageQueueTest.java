/*
 * Sets up message queues through the queue manager's script operations and follows messages
 * through them. The first test sends a document to a queue with a sync script and reads the
 * message back. It then marks the database row as picked up, as the queue service's poll would,
 * and runs QueueServiceRunnable on that row, checking the final status, the timestamps and the
 * script's output document. The second test checks refusals for an unknown queue name and a
 * duplicate queue name. The third checks that a queue update inside the caller's transaction keeps
 * the caller's earlier work until the caller commits. The last test puts two text messages on an
 * MQ queue and gets them back in order.
 */
package com.ibm.ccd.connectivity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Date;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;

/**
 * Message queues of the connectivity part, set up through the script operations: an outbound
 * message with a document, handed to the queue service's worker; and an MQ round trip.
 */
public class MessageQueueTest
{
    @Test
    public void queuedMessageIsTakenByTheQueueServiceWorker() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // the queue's sync script, run for each processed message
        ctx.getDocStoreMgr().create("/scripts/tqOrders.wpcs").setContent(
            "o = createOtherOut(\"r\", \"UTF-8\"); o.writeln(\"synced\"); close(o, \"/feed_files/tqOrder.synced\");");
        // The queue takes the third protocol name from MsgQueueProtocolEnum.dbNames and the
        // docstore path of the script stored above.
        IMsgQueue queue = (IMsgQueue) ScriptOperationsQueuemgr.createQueue(null, "tqOrders", "orders out",
            MsgQueueProtocolEnum.dbNames[2], "/scripts/tqOrders.wpcs", ctx);
        IDoc doc = ctx.getDocStoreMgr().create("/feed_files/tqOrder.xml");
        doc.setContent("<order id=\"7\"/>");
        // The returned message's id is what later reads are checked against.
        IMessage sent = (IMessage) ScriptOperationsQueuemgr.sendMsg(null, queue, doc, ctx);

        // the newest message of the queue, read back by the queue's name
        IMessage msg = (IMessage) ScriptOperationsQueuemgr.getMessageFromQueue(null, "tqOrders", Integer.valueOf(1), ctx);
        // The newest message read back is the one just sent.
        assertEquals(sent.getMsgId(), msg.getMsgId());
        // A message just sent is in arrived status and processable.
        assertEquals(MsgStatusEnum.MSG_ARRIVED_ENUM, msg.getStatus());
        assertTrue(msg.getProcessable());
        // Both the queue and the document can be reached back from the message.
        assertEquals("tqOrders", ((IMsgQueue) ScriptOperationsQueuemgr.getMsgQueue(null, msg, ctx)).getName());
        assertEquals("<order id=\"7\"/>", ((IDoc) ScriptOperationsQueuemgr.getMsgDoc(null, msg, ctx)).getContent());

        // the service's poll hands each processable row to a worker, taken out of the processable set
        // and picked up for send; the worker's processor and the queue's script finish it
        GenQueMsgMessage row = null;
        // The processable flag is a string column, queried here as "TRUE".
        for (GenQueMsgMessage m : GenQueMsgMessageTable.getProcessable(ThreadResource.getResourceForCurrentThread().getDBContext(), "TRUE"))
        {
            // Other processable rows are skipped; only this test's message is handed on.
            if (m.getMsgId() == sent.getMsgId())
            {
                row = m;
            }
        }
        assertNotNull(row);
        row.setProcessable("FALSE");
        row.setStatus(MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM.db);
        row.setSendPickupTime(new Date());
        // The row is written with its picked-up state before the worker sees it.
        GenQueMsgMessageTable.updateProcessed(ThreadResource.getResourceForCurrentThread().getDBContext(), row);
        // The checks below read the message again by id after this call returns.
        new QueueServiceRunnable(row).fuzaoRun();
        // The message id is passed as a string.
        IMessage stored = (IMessage) ScriptOperationsQueuemgr.getMsgByMsgId(null, String.valueOf(sent.getMsgId()), ctx);
        assertFalse(stored.getProcessable());
        // The send pickup time set above is kept, and the worker adds a sync completion time.
        assertEquals(MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM, stored.getStatus());
        assertNotNull(stored.getSendPickupTime());
        assertNotNull(stored.getSyncCompletionTime());
        // The script's writeln adds the newline, and close stores the text at the path the script
        // names.
        assertEquals("synced\n", ctx.getDocStoreMgr().get("/feed_files/tqOrder.synced").getContent());
    }

    /** A message for an unknown queue is not queued; a second queue of the same name is refused. */
    @Test
    public void unknownQueueAndDuplicateNameAreRefused() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // An unknown queue name gives null here rather than an exception.
        assertNull(ctx.getQueueMgr().queueOutboundMessage("tqNoSuchQueue", "/feed_files/x.xml"));
        try
        {
            // This lookup by an unknown name throws an AustinException instead.
            ScriptOperationsQueuemgr.getMessageFromQueue(null, "tqNoSuchQueue", Integer.valueOf(1), ctx);
            fail("unknown queue");
        }
        catch (AustinException expected)
        {
        }
        // The first queue of that name is created, with no description and no script.
        ScriptOperationsQueuemgr.createQueue(null, "tqTwice", null, MsgQueueProtocolEnum.dbNames[0], null, ctx);
        try
        {
            // A second queue with the same name must throw.
            ScriptOperationsQueuemgr.createQueue(null, "tqTwice", null, MsgQueueProtocolEnum.dbNames[0], null, ctx);
            fail("duplicate queue");
        }
        catch (AustinException expected)
        {
        }
        // The refused duplicate leaves the first queue in place.
        assertNotNull(ctx.getQueueMgr().getMsgQueueByName("tqTwice"));
    }

    /** A queue updated inside the caller's transaction leaves the caller's earlier work to the caller's commit. */
    @Test
    public void aQueueUpdatedInTheCallersTransactionKeepsTheCallersWork() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        MsgQueueProtocolEnum http = MsgQueueProtocolEnum.getEnumFromDbName("HTTP");
        // Created before the transaction begins.
        IMsgQueue queue = ctx.getQueueMgr().createMsgQueue("tqUpdated", "before", http, null);
        // From here to the commit, both the new queue and the update run in one caller
        // transaction.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        ctx.getQueueMgr().createMsgQueue("tqBeforeUpdate", null, http, null);
        ctx.getQueueMgr().updateMsgQueue(queue.getQueueId(), "tqUpdated", "after", http, null);
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        // Both checks run after the caller's commit: the queue made before the update exists, and
        // the update's new description is stored.
        assertNotNull(ctx.getQueueMgr().getMsgQueueByName("tqBeforeUpdate"));
        assertEquals("after", ctx.getQueueMgr().getMsgQueueByName("tqUpdated").getDesc());
    }

    @Test
    public void mqMessagePutOnAQueueComesBack() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // A system property naming an "mq" folder under the directory TestDatabase.start returns
        // is set before the queue manager is obtained.
        System.setProperty("mq.standin.dir", new File(TestDatabase.start(), "mq").getPath());
        // The arguments are host, port, channel and queue manager name.
        MQQueueManager qm = (MQQueueManager) ScriptOperationsMq.mqGetQueueMgr(null, "localhost", "1414", "SYSTEM.DEF.SVRCONN", "TQM");
        // Each send returns a non-null result.
        assertNotNull(ScriptOperationsMq.mqSendTextMsg(null, qm, "first", "TQ.IN", null, null, ctx));
        assertNotNull(ScriptOperationsMq.mqSendTextMsg(null, qm, "second", "TQ.IN", null, null, ctx));
        // Messages come back in the order they were put: "first", then "second".
        assertEquals("first", ScriptOperationsMq.mqGetTextFromMsg(null,
            (MQMessage) ScriptOperationsMq.mqGetReceivedMsg(null, qm, "TQ.IN", null, null, ctx)));
        assertEquals("second", ScriptOperationsMq.mqGetTextFromMsg(null,
            (MQMessage) ScriptOperationsMq.mqGetReceivedMsg(null, qm, "TQ.IN", null, null, ctx)));
        // an empty queue gives no message
        assertNull(ScriptOperationsMq.mqGetReceivedMsg(null, qm, "TQ.IN", null, null, ctx));
        // Disconnect is reached only if every assertion above passes.
        ScriptOperationsMq.mqDisconnect(null, qm);
    }
}

package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.connectivity.interfaces.IMessageProcessor;

/**
 * The processor of a queue's outbound messages (every protocol): the queue service has picked the
 * message up for send; its document is read and the message goes into sync processing, after which
 * QueueServiceRunnable runs the queue's sync script and marks it done.
 */
public class MessageProcessor implements IMessageProcessor
{
  public void processSync(IMessage msg) throws AustinException
  {
    // a message whose document is gone fails here (path not found), so its transaction is rolled back
    msg.getDoc();
    // This is reached only after getDoc returns. If the document cannot be read, getDoc throws and
    // the status is never set to sync processing.
    msg.setStatus(MsgStatusEnum.MSG_SYNC_PROCESSING_ENUM);
  }
}

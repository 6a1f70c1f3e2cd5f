/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Data about an event's message: its message id.
 */
package org.eclipse.hyades.logging.events.cbe;

public class MsgDataElement {

    private String msgId;

    /** Clears the element. */
    public void init() {
        msgId = null;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}

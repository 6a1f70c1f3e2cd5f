/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. An event in the Common Base Event format: creation time,
 * severity, message, source component, situation and extended data. complete() fills what is
 * missing from the template of the factory that made the event.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.hyades.logging.core.Guid;

import java.util.ArrayList;
import java.util.List;

public class CommonBaseEvent {

    private final EventFactory factory;
    private final String globalInstanceId = Guid.generate();
    private long creationTime = System.currentTimeMillis();
    private short severity;
    private String msg;
    private MsgDataElement msgDataElement;
    private Situation situation;
    private ComponentIdentification sourceComponentId;
    private final List<ExtendedDataElement> extendedDataElements = new ArrayList<ExtendedDataElement>();

    CommonBaseEvent(EventFactory factory) {
        this.factory = factory;
    }

    public void complete() throws CompletionException {
        factory.complete(this);
    }

    public String getGlobalInstanceId() {
        return globalInstanceId;
    }

    public long getCreationTimeAsLong() {
        return creationTime;
    }

    public void setCreationTimeAsLong(long creationTime) {
        this.creationTime = creationTime;
    }

    public short getSeverity() {
        return severity;
    }

    public void setSeverity(short severity) {
        this.severity = severity;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MsgDataElement getMsgDataElement() {
        return msgDataElement;
    }

    public void setMsgDataElement(MsgDataElement msgDataElement) {
        this.msgDataElement = msgDataElement;
    }

    public Situation getSituation() {
        return situation;
    }

    public void setSituation(Situation situation) {
        this.situation = situation;
    }

    public ComponentIdentification getSourceComponentId() {
        return sourceComponentId;
    }

    public void setSourceComponentId(ComponentIdentification sourceComponentId) {
        this.sourceComponentId = sourceComponentId;
    }

    public List<ExtendedDataElement> getExtendedDataElements() {
        return extendedDataElements;
    }

    public void addExtendedDataElement(ExtendedDataElement element) {
        extendedDataElements.add(element);
    }
}

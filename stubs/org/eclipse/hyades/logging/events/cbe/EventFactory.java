/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Makes events and their parts. A factory may hold a template
 * event; complete() copies the template's source component, situation, severity and message
 * into an event where it has none, and fails with CompletionException for a factory without one.
 */
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {

    private final String name;
    private final CommonBaseEvent template;

    public EventFactory(String name, CommonBaseEvent template) {
        this.name = name;
        this.template = template;
    }

    void complete(CommonBaseEvent event) throws CompletionException {
        if (template == null) {
            throw new CompletionException("No event template for event factory " + name);
        }
        if (event.getSourceComponentId() == null) {
            event.setSourceComponentId(template.getSourceComponentId());
        }
        if (event.getSituation() == null) {
            event.setSituation(template.getSituation());
        }
        if (event.getSeverity() == 0) {
            event.setSeverity(template.getSeverity());
        }
        if (event.getMsg() == null) {
            event.setMsg(template.getMsg());
        }
    }

    public CommonBaseEvent createCommonBaseEvent() {
        return new CommonBaseEvent(this);
    }

    public ReportSituation createReportSituation() {
        return new ReportSituation();
    }

    public Situation createSituation() {
        return new Situation();
    }

    public ComponentIdentification createComponentIdentification() {
        return new ComponentIdentification();
    }

    public ExtendedDataElement createExtendedDataElement() {
        return new ExtendedDataElement();
    }

    public MsgDataElement createMsgDataElement() {
        return new MsgDataElement();
    }
}

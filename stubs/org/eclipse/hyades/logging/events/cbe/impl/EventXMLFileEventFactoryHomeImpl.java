/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. A home whose factory for a name takes its template event
 * from the resource "<name>.event.xml", looked up through the thread's context class loader and
 * then this class's. The resource holds a CommonBaseEvent element (anywhere in the document) as
 * EventFormatter writes it; its severity and msg attributes, sourceComponentId element and
 * situation element with situationType are read. A name without such a resource gets a factory
 * without a template.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EventXMLFileEventFactoryHomeImpl extends SimpleEventFactoryHomeImpl {

    protected EventFactory createEventFactory(String factoryName) {
        String resource = factoryName + ".event.xml";
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        URL url = context == null ? null : context.getResource(resource);
        if (url == null) {
            url = EventXMLFileEventFactoryHomeImpl.class.getClassLoader().getResource(resource);
        }
        if (url == null) {
            return new EventFactory(factoryName, null);
        }
        try (InputStream in = url.openStream()) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList events = dbf.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "CommonBaseEvent");
            if (events.getLength() == 0) {
                throw new IllegalArgumentException("no CommonBaseEvent element");
            }
            Element source = (Element) events.item(0);
            CommonBaseEvent template = new EventFactory(null, null).createCommonBaseEvent();
            if (source.hasAttribute("severity")) {
                template.setSeverity(Short.parseShort(source.getAttribute("severity")));
            }
            if (source.hasAttribute("msg")) {
                template.setMsg(source.getAttribute("msg"));
            }
            Element component = child(source, "sourceComponentId");
            if (component != null) {
                ComponentIdentification id = new ComponentIdentification();
                copyAttributes(component, id.getAttributes());
                template.setSourceComponentId(id);
            }
            Element situationElement = child(source, "situation");
            if (situationElement != null) {
                Situation situation = new Situation();
                situation.setCategoryName(situationElement.getAttribute("categoryName"));
                Element type = child(situationElement, "situationType");
                if (type != null) {
                    ReportSituation report = new ReportSituation();
                    copyAttributes(type, report.getAttributes());
                    situation.setSituationType(report);
                }
                template.setSituation(situation);
            }
            return new EventFactory(factoryName, template);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read event template " + url + ": " + e.getMessage(), e);
        }
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Copies the element's attributes, leaving out namespace declarations and xsi:type. */
    private static void copyAttributes(Element element, Map<String, String> into) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node a = attributes.item(i);
            if (a.getNamespaceURI() == null) {
                into.put(a.getLocalName(), a.getNodeValue());
            }
        }
    }
}

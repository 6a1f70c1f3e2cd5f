package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.util.StringUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * This class is used for the WSDD Namespace handler class.
 */
public class NamespaceHandler extends DefaultHandler {

    public static final String copyright = "Licensed Material - Property of Example Corp. "
        + "All Rights Reserved.";

    /**
     * Holds a double-quote character, so every attribute value is written inside double quotes.
     */
    public static final String SINGLE_QUOTE = "\"";
    public static final String ATTRIBUTE_ASSIGNMENT = "=";
    public static final String XMLNS = "xmlns";
    public static final String SINGLE_WHITESPACE = " ";
    public static final String OPEN_END_TAG = "</";
    public static final String CLOSE_TAG = ">";
    public static final String OPEN_START_TAG = "<";
    public static final String SOAP_ENVELOPE_PREFIX = "soapenv";
    public static final String SOAP_ENVELOPE_TAG_NAME = "Envelope";
    public static final String SOAP_BODY_TAG_NAME = "Body";

    /**
     * Created in startDocument, so that event must arrive before any prefix or element event.
     */
    protected StringBuffer accumulator;
    private NamespaceSupport namespaces;
    private boolean needNewContext;

    /**
     * Constructs an intance of the <code>NamespaceHandler</code>.
     */
    public NamespaceHandler() {
        // Made here so getXML works before any parse; startDocument replaces it so each parse
        // starts from an empty buffer.
        this.accumulator = new StringBuffer();
        this.needNewContext = true;
    }

    /**
     * Gets the XML accumulated while parsing.
     * @return <code>String</code> The result XML.
     */
    public String getXML() {
        return this.accumulator.toString();
    }

    /**
     * Starts prefix mapping.
     * @param prefix The prefix.
     * @param uri The URI.
     * @throws SAXException May throw this exception.
     */
    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        // Declare the prefix in a new context
        this.namespaces.pushContext();
        // Each mapping gets its own context, matched by one popContext in endPrefixMapping.
        // Declared prefixes never reach the output.
        this.namespaces.declarePrefix(prefix, uri);
    }

    /**
     * Ends prefix mapping.
     * @param prefix The prefix.
     * @throws SAXException May throw this exception.
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        this.namespaces.popContext();
    }

    /**
     * Starts the element and attributes.
     * @param namespaceURI The <code>namespaceURI<code> URI.
     * @param localName The <code>localName<code> name.
     * @param qualifiedName The <code>qualifiedName<code> qualified name.
     * @param attributes The <code>attributes<code>.
     * @throws SAXException May throw this exception.
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qualifiedName,
        Attributes attributes) throws SAXException {
        // Create a new context for this element
        this.namespaces.pushContext();

        // SOAP envelope elements are not written out
        if (!qualifiedName.startsWith(NamespaceHandler.SOAP_ENVELOPE_PREFIX)) {
            // Add the open bracket and element name to the accumulator
            this.accumulator.append(NamespaceHandler.OPEN_START_TAG);
            // Only the local name is written, so "ns1:item" becomes "<item". Any element whose
            // qualified name starts with "soapenv" is dropped, but its children and text are still
            // written.
            this.accumulator.append(localName);

            // Now add the attributes to the accumulator
            for (int i = 0; i < attributes.getLength(); i++) {
                this.accumulator.append(NamespaceHandler.SINGLE_WHITESPACE);
                // Local name only, so a:id="7" is written as id="7".
                this.accumulator.append(attributes.getLocalName(i));
                this.accumulator.append(NamespaceHandler.ATTRIBUTE_ASSIGNMENT);
                this.accumulator.append(NamespaceHandler.SINGLE_QUOTE);
                this.accumulator.append(StringUtils.escapeForHTMLNoPreserve(attributes.getValue(i), false));
                this.accumulator.append(NamespaceHandler.SINGLE_QUOTE);
            }

            // Add the closing bracket
            this.accumulator.append(NamespaceHandler.CLOSE_TAG);
        }
    }

    /**
     * Starts the document parsing
     */
    @Override
    public void startDocument() {
        // A fresh NamespaceSupport per document keeps contexts from an earlier or aborted parse
        // from carrying over.
        this.namespaces = new NamespaceSupport();
        this.accumulator = new StringBuffer();
    }

    /**
     * characters method.
     * @param buffer The source.
     * @param start The start location.
     * @param length The length of the data.
     */
    @Override
    public void characters(char[] buffer, int start, int length) {
        // The parser may split text into several calls; appending each chunk keeps the order.
        this.accumulator.append(StringUtils.escapeForXML(new String(buffer, start, length)));
    }

    /**
     * Ends an element in the XML.
     * @param namespaceURL The namespace URL.
     * @param localName The local name of the element.
     * @param qname The qualified name of the element.
     */
    @Override
    public void endElement(String namespaceURL, String localName, String qname) {
        // SOAP envelope elements are not written out
        if (!qname.startsWith(NamespaceHandler.SOAP_ENVELOPE_PREFIX)) {
            // Add the closing element
            this.accumulator.append(NamespaceHandler.OPEN_END_TAG);
            // Same skip test and name as startElement, so start and end tags stay paired. The pop
            // always runs, matching the unconditional push in startElement.
            this.accumulator.append(localName);
            this.accumulator.append(NamespaceHandler.CLOSE_TAG);
        }

        // Remove this namespace information from our context
        this.namespaces.popContext();
    }

    /**
     * Ends the document parsing.
     */
    @Override
    public void endDocument() {
    }

    /**
     * Warning is received from the parser.
     * @param exception SAXParseException.
     * @throws SAXParseException Always rethrows the given exception.
     */
    @Override
    public void warning(SAXParseException exception) throws SAXParseException {
        // Warnings abort parsing the same way errors do.
        throw exception;
    }

    /**
     * Error is received from the parser.
     * @param exception SAXParseException.
     * @throws SAXParseException Always rethrows the given exception.
     */
    @Override
    public void error(SAXParseException exception) throws SAXParseException {
        throw exception;
    }

    /**
     * Fatal error is received from the parser.
     * @param exception SAXParseException.
     * @throws SAXException Always rethrows the given exception.
     */
    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        throw exception;
    }
}

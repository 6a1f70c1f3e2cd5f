/*
 * Rebuilds the text of a SAX-parsed document in a string buffer, dropping namespace prefixes and
 * any element whose qualified name begins with "soapenv". startDocument resets the buffer and the
 * namespace context. Each startElement and endElement then pushes or pops that context and writes
 * a tag using only the local name. Character data and attribute values pass through escapeXml
 * before they are appended. getXML returns whatever has accumulated so far, so it covers the whole
 * document only after the parse has finished.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class NamespaceStrippingErrorHandler extends NamespaceSupportingErrorHandler {
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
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
     * Output built up across the callbacks. startDocument replaces it, so when one instance parses
     * several documents in turn, getXML covers only the latest one.
     */
    protected StringBuffer accumulator;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart GET_XML_JP;
    private static final JoinPoint.StaticPart START_ELEMENT_JP;
    private static final JoinPoint.StaticPart START_DOCUMENT_JP;
    private static final JoinPoint.StaticPart CHARACTERS_JP;
    private static final JoinPoint.StaticPart END_ELEMENT_JP;

    static {
        Factory factory = new Factory("NamespaceStrippingErrorHandler.java", NamespaceStrippingErrorHandler.class);
        CONSTRUCTOR_JP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "", "", ""), 46);
        GET_XML_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXML", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "", "", "", "java.lang.String"), 54);
        START_ELEMENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startElement", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:", "namespaceURI:localName:qualifiedName:attributes:", "org.xml.sax.SAXException:", "void"), 63);
        START_DOCUMENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDocument", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "", "", "", "void"), 107);
        CHARACTERS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "characters", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "[C:int:int:", "buffer:start:length:", "", "void"), 120);
        END_ELEMENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endElement", "com.ibm.ccd.common.util.NamespaceStrippingErrorHandler", "java.lang.String:java.lang.String:java.lang.String:", "namespaceURL:localName:qname:", "", "void"), 128);
    }

    /**
     * Creates the buffer at construction so that getXML returns an empty string even before any
     * parse starts.
     */
    public NamespaceStrippingErrorHandler() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(CONSTRUCTOR_JP, this, this));
        }
        this.accumulator = new StringBuffer();
    }

    @Override
    public String getXML() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_XML_JP, this, this));
        }
        // A snapshot of the buffer. Later callbacks keep appending to the buffer, not to this
        // string.
        String xml = this.accumulator.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(xml, GET_XML_JP);
        }
        return xml;
    }

    /**
     * Writes an opening tag for each element that is not skipped. Example: qualifiedName
     * "ns1:item" with localName "item" and an attribute id of 7 gives <item id="7">, while
     * "soapenv:Body" writes nothing.
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes attributes) throws SAXException {
        String str = namespaceURI;
        String str2 = localName;
        String str3 = qualifiedName;
        Attributes attributes2 = attributes;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(START_ELEMENT_JP, this, this, new Object[]{str, str2, str3, attributes2}));
                }
                // The context is pushed for every element, whether it is skipped or not, so each
                // push stays paired with the pop in endElement.
                this.namespaces.pushContext();
                // startsWith compares the raw prefix text, so "soapenv:Envelope", "soapenv:Body"
                // and any other qualified name starting with those letters are left out. Their
                // children are still written.
                if (!qualifiedName.startsWith(SOAP_ENVELOPE_PREFIX)) {
                    this.accumulator.append("<");
                    // Only the local name is written, so a prefix such as ns1: is dropped and no
                    // xmlns declaration is emitted for it.
                    this.accumulator.append(localName);
                    for (int i = 0; i < attributes.getLength(); i++) {
                        this.accumulator.append(SINGLE_WHITESPACE);
                        // Attributes are also written by local name, which drops any prefix. Each
                        // value is wrapped in double quotes, and escapeXml turns any double quote
                        // inside the value into &quot;.
                        this.accumulator.append(attributes.getLocalName(i));
                        this.accumulator.append("=");
                        this.accumulator.append("\"");
                        this.accumulator.append(escapeXml(attributes.getValue(i)));
                        this.accumulator.append("\"");
                    }
                    this.accumulator.append(">");
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(START_ELEMENT_JP);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, START_ELEMENT_JP);
                }
                throw e;
            }
        } catch (Exception e) {
            // Exceptions reach this handler after the inner one. Here they are reported whether or
            // not tracing is on, then rethrown.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public void startDocument() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(START_DOCUMENT_JP, this, this));
        }
        // Both the namespace context and the buffer are replaced at each document start, which
        // discards the output of any earlier parse.
        this.namespaces = new NamespaceSupport();
        this.accumulator = new StringBuffer();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(START_DOCUMENT_JP);
        }
    }

    @Override
    public void characters(char[] buffer, int start, int length) {
        char[] cArr = buffer;
        int i = start;
        int i2 = length;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(CHARACTERS_JP, this, this, new Object[]{cArr, Conversions.intObject(i), Conversions.intObject(i2)}));
        }
        // Character data is appended with markup characters escaped. A parser may split one text node across several
        // calls; the pieces simply join up here.
        this.accumulator.append(escapeXml(new String(buffer, start, length)));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(CHARACTERS_JP);
        }
    }

    /**
     * Closes the tag opened by startElement using the same prefix test, so a skipped soapenv
     * element leaves no closing tag either. For qname "ns1:item" this appends </item>.
     */
    @Override
    public void endElement(String namespaceURL, String localName, String qname) {
        String str = namespaceURL;
        String str2 = localName;
        String str3 = qname;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(END_ELEMENT_JP, this, this, new Object[]{str, str2, str3}));
        }
        if (!qname.startsWith(SOAP_ENVELOPE_PREFIX)) {
            this.accumulator.append(OPEN_END_TAG);
            this.accumulator.append(localName);
            this.accumulator.append(">");
        }
        // Popped for every element to match the push in startElement, which keeps the context
        // depth in step with the element depth.
        this.namespaces.popContext();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(END_ELEMENT_JP);
        }
    }

    /**
     * Replaces &, <, > and the double quote with their entity forms and copies every other
     * character as is, the apostrophe included. Example: a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;.
     */
    private static String escapeXml(String value) {
        // The capacity is only a starting size. Each entity adds characters, and the builder grows
        // as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}

/*
 * Tracks namespace prefix-to-URI scopes during a SAX parse, on top of the inherited error
 * handling. startDocument creates a fresh NamespaceSupport, so it must run before any other
 * callback or the field is still null. Each prefix mapping and each element opens its own context,
 * and the matching end callback closes it.
 */
package com.ibm.ccd.common.util;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * Specialization of an error handler that tracks namespace prefix-to-URI mappings.
 */
public class NamespaceSupportingErrorHandler extends ExceptionThrowingErrorHandler {

  public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - " +
                                  "All Rights Reserved. US Government Users Restricted Rights - " +
                                  "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  /**
   * Null until startDocument runs, and replaced at each new document, so mappings from an earlier
   * parse are discarded.
   */
  protected NamespaceSupport namespaces;

  // ---------------------------------------------------------------------------
  public NamespaceSupportingErrorHandler() { 

 } // NamespaceSupportingErrorHandler


  // ---------------------------------------------------------------------------
  // XML representation of this error handler; not provided, always null.
  // ---------------------------------------------------------------------------
  public String getXML() {
    return null;
 } // getXML

  /****************************************************************************
   * The following methods implement the top-level client callback interface.
   ****************************************************************************/

  // ---------------------------------------------------------------------------
  @Override
  public void startDocument() {
    this.namespaces = new NamespaceSupport();
  }//startDocument


  // ---------------------------------------------------------------------------
  @Override
  public void startPrefixMapping(String prefix, String uri) throws SAXException {
    // Gives this one declaration its own context, so the matching endPrefixMapping can drop it
    // with a single pop.
    this.namespaces.pushContext();
    this.namespaces.declarePrefix(prefix, uri);
  } // startPrefixMapping


  // ---------------------------------------------------------------------------
  @Override
  public void endPrefixMapping(String prefix) throws SAXException {
    // Pops exactly one context and relies on the parser pairing each end with its start; the
    // prefix argument is not used.
    this.namespaces.popContext();
  }//endPrefixMapping


  // ---------------------------------------------------------------------------
  @Override
  public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes atts) throws SAXException {
    // The attributes are not examined; only the scope depth changes, and endElement undoes it.
    this.namespaces.pushContext();
  } // startElement


  // ---------------------------------------------------------------------------
  @Override
  public void endElement(String namespaceURL, String localName, String qname) throws SAXException {
    this.namespaces.popContext();
  } // endElement

} // NamespaceSupportingErrorHandler

/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. An object that writes itself as XML.
 */
package org.eclipse.hyades.logging.core;

public interface IExternalizableToXml {

    String externalizeCanonicalXmlString();
}

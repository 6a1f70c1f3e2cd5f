package com.ibm.ccd.soap.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ICache;

import org.w3c.dom.Document;

/**
 * Cache of parsed WSDL documents, keyed by web service name and valid for one last-modified
 * timestamp of the WSDL.
 */
public interface IWSDLCache extends ICache
{
  /**
   * @return the cached WSDL of the service, or null if it is not cached for that timestamp
   */
  public Document getWSDLByServiceName(String webserviceName, long lastModifiedTimestamp);

  /**
   * Stores the document for that service and timestamp, so a lookup with another timestamp does
   * not return it.
   */
  public void addToCache(String webserviceName, long lastModifiedTimestamp, Document wsdlDoc)
    throws AustinException;

  /**
   * Takes no timestamp, so the service's WSDL is dropped whatever timestamp it was cached for.
   */
  public void removeFromCache(String webserviceName) throws AustinException;
}

/*
 * Declares factory and lookup methods for WebService objects. Two createWebService overloads take
 * a script document as the implementation, and two createWebServiceUsingJava overloads take a
 * class name. getWebService finds a service by name, getWebServices returns all of them, and
 * getManagerName names the manager.
 */
package com.ibm.pim.webservice;

import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebService.MessageStyle;

import java.util.Collection;

/**
 * Creates and finds the web services of the company.
 */
public interface WebServiceManager
{
    WebService createWebService(String webServiceName, String description, Document wsdlDoc,
                                MessageStyle messageStyle, Document implementationScript);

    /**
     * Same as the short overload plus six booleans, in the order store incoming, store outgoing,
     * deployed, authentication required, skip request validation, skip response validation.
     */
    WebService createWebService(String webServiceName, String description, Document wsdlDoc,
                                MessageStyle messageStyle, Document implementationScript, boolean storeIncoming,
                                boolean storeOutgoing, boolean deployed, boolean authenticationRequired,
                                boolean skipRequestValidation, boolean skipResponseValidation);

    /**
     * Unlike the script form, also takes a WSDD document, and names the implementing class as a
     * String instead of a script Document.
     */
    WebService createWebServiceUsingJava(String webServiceName, String description, Document wsdlDoc,
                                         Document wsddDoc, MessageStyle messageStyle, String implementingClass);

    WebService createWebServiceUsingJava(String webServiceName, String description, Document wsdlDoc,
                                         Document wsddDoc, MessageStyle messageStyle, String implementingClass,
                                         boolean storeIncoming, boolean storeOutgoing, boolean deployed,
                                         boolean authenticationRequired, boolean skipRequestValidation,
                                         boolean skipResponseValidation);

    WebService getWebService(String webServiceName);

    Collection<WebService> getWebServices();

    String getManagerName();
}

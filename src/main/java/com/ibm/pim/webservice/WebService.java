/*
 * Declares the settings of one web service as getter and setter pairs: name, description, SOAP
 * MessageStyle, the WSDL and WSDD documents, and an implementation given as a Java class name or
 * as a script document. Boolean flags cover deployment, required authentication, storing requests
 * and responses, and skipping request or response validation. getTransactions takes a from date
 * and a to date and returns a PIMCollection of WebServiceTransactions. save and delete act on the
 * whole service, and getID and persisted identify it.
 */
package com.ibm.pim.webservice;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.docstore.Document;

import java.util.Date;

/**
 * A web service that the application offers, implemented by a script or by a Java class.
 */
public interface WebService
{
    int getID();

    boolean persisted();
    /**
     * The SOAP message styles of a web service.
     */
    public enum MessageStyle
    {
        RPC_ENCODED, DOCUMENT_LITERAL;
    }

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    String getURL();

    String getWsdlURL();

    MessageStyle getStyle();

    void setStyle(MessageStyle messageStyle);

    Document getWsdlDocument();

    void setWsdlDocument(Document wsdlDoc);

    Document getWsddDocument();

    void setWsddDocument(Document wsddDoc);

    boolean isJavaBased();

    String getImplementationClassName();

    void setImplementationClassName(String implClassName);

    Document getImplementationScript();

    void setImplementationScript(Document implScript);

    boolean isDeployed();

    void setDeployed(boolean deployed);

    boolean isAuthenticationRequired();

    void setAuthenticationRequired(boolean isAuthenticationRequired);

    boolean isRequestStored();

    void setStoreRequest(boolean storeRequest);

    boolean isResponseStored();

    void setStoreResponse(boolean storeResponse);

    boolean isSkipRequestValidation();

    void setSkipRequestValidation(boolean skipRequestValidation);

    boolean isSkipResponseValidation();

    void setSkipResponseValidation(boolean skipResponseValidation);

    PIMCollection<WebServiceTransaction> getTransactions(Date fromDate, Date toDate);

    void save();

    void delete();
}

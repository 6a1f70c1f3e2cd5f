package com.ibm.pim.webservice;

import com.ibm.pim.docstore.Document;

import java.util.Date;

/**
 * One call of a web service, with the request and response documents that were stored for it.
 */
public interface WebServiceTransaction
{
    Date getArrivalTime();

    /**
     * The request and response are the documents stored for this one call.
     */
    Document getRequestDocument();

    Document getResponseDocument();

    int getID();

    boolean persisted();
}

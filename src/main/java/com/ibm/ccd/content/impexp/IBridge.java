package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INamed;

import org.w3c.dom.Document;

/**
 * Carries an object between its XML form and the database.
 */
public interface IBridge {

    /**
     * Writes the object read from the XML to the database.
     *
     * @return the object written
     */
    public INamed toDB() throws AustinException;

    /**
     * Returns the XML form of the object.
     */
    public Document toXML() throws AustinException;
}

package com.ibm.ccd.docstore.interfaces;

import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

/**
 * Contract for one stored document: string attributes, content readable or writable in several
 * forms, a local file copy, and store metadata such as id, group and last-modified time.
 */
public interface IDoc
{

    /**
     * Every implementation inherits this constant; keep the text unchanged, since it is a
     * compile-time constant that may be inlined into callers.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights "
        +
        "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Object group id of this doc; the store meaning of the value is left to implementations.
     */
    public abstract int getObjectGroupId();

    /**
     * Sets the object group id; no range is enforced at this level, so validation belongs to
     * implementations.
     */
    public abstract void setObjectGroupId(int paramObjectGroupId);

    /**
     * Retrieves doc attributes
     * 
     * @return a HashMap with the document attributes
     * @throws AustinException
     */
    public abstract HashMap getAttributes() throws AustinException;

    /**
     * Retrieves the value of an attribute
     * 
     * @param attrName
     *            , the name of the attribute to be retrieved
     * @throws AustinException
     */
    public abstract String getAttribute(String attrName) throws AustinException;

    /**
     * Used to update the doc attributes
     * 
     * @param map
     *            A HashMap containing the attribute name/values pairs.
     * @throws AustinException
     */
    public abstract void setAttributes(HashMap map) throws AustinException;

    /**
     * Set the value for an Attribute
     * 
     * @param name
     *            , the Attribute name
     * @param value
     *            , the Attribute value
     * @throws AustinException
     */
    public abstract void setAttribute(String name, String value) throws AustinException;

    /**
     * Method to return a reader with the content of this doc
     * 
     * @return a reader for the Doc
     * @throws AustinException
     */
    public abstract Reader getContentReader() throws AustinException;

    /**
     * Method to return a reader, optionally logging the read in the audit log.
     * 
     * @param bLogRead
     *            , true if the read is to be logged in the audit log
     * @return a reader for the Doc
     * @throws AustinException
     */
    public abstract Reader getContentReader(boolean bLogRead) throws AustinException;

    /**
     * Method to return a reader with force encoding feature, optionally logging the read in the
     * audit log.
     * 
     * @param bLogRead
     *            , true if the read is to be logged in the audit log
     * @param encoding
     *            ,force reader to use specified encoding
     * @throws AustinException
     */
    public abstract Reader getContentReader(boolean bLogRead, String encoding) throws AustinException;

    /**
     * Size of the content; the return type is long, so callers must not narrow it to int for large
     * docs.
     */
    public abstract long getContentSize() throws AustinException;

    /**
     * Method to send the doc to a writer
     * 
     * @param writer
     * @throws AustinException
     */
    public abstract void getContent(Writer writer) throws AustinException;

    /**
     * Method to send the doc content to an OutputStream
     * 
     * @param os
     *            OuputStream
     * @throws AustinException
     */
    public abstract void getContent(OutputStream os) throws AustinException;

    /**
     * Method to send the doc content to an OutputStream
     * 
     * @param os
     *            OuputStream
     * @param bLogRead
     *            true if the read is to be logged in the audit log
     * @throws AustinException
     */
    public abstract void getContent(OutputStream os, boolean bLogRead) throws AustinException;

    /**
     * Method to get Doc content to a String
     * 
     * @return the doc content in a String
     * @throws AustinException
     */
    public abstract String getContent() throws AustinException;

    /**
     * Used when the content is set from a stream.
     * 
     * @param is
     *            the InputStream providing the new content for the doc
     * @throws AustinException
     */
    public abstract void setContent(InputStream is) throws AustinException;

    /**
     * Method to set the doc content from a String
     * 
     * @param content
     *            the new content
     */
    public void setContent(String content) throws com.ibm.ccd.common.error.AustinException;

    /**
     * The path to the local file storing the doc content
     * 
     * @return The path to this local copy of the document content
     */
    public abstract String getPath();

    /**
     * Returns the value of an attribute, by converting the passed enum to the internal string atribute value
     */
    abstract String getAttribute(DocAttrsEnum docAttrsEnum) throws com.ibm.ccd.common.error.AustinException;

    /**
     * Update the value of an attribute, by converting the passed enum to the internal string atribute value
     */
    abstract void setAttribute(DocAttrsEnum docAttrsEnum, String value) throws com.ibm.ccd.common.error.AustinException;

    /**
     * Get access to the local tmp file
     * 
     * @throws AustinException
     */
    public abstract File getTmpFile() throws com.ibm.ccd.common.error.AustinException;

    /**
     * Get the lastModifiedTimeStamp for this document as a Date object.
     * 
     * @return The last modified time
     * @throws AustinException
     */
    public abstract Date getLastModifiedTimeStamp() throws com.ibm.ccd.common.error.AustinException;

    /**
     * Get a writer to a doc content. Be sure to close this writer.
     * 
     * @return Writer
     */
    public abstract PrintWriter getWriter() throws com.ibm.ccd.common.error.AustinException;

    /**
     * Check if this doc is a system doc
     * 
     * @return true if this doc is a system doc
     * @throws AustinException
     */
    public abstract boolean isSystemDoc() throws com.ibm.ccd.common.error.AustinException;

    /**
     * Get the lastModifiedTimeStamp for this document as a long, in milliseconds.
     * 
     * @return The last modified time, in milliseconds
     * @throws AustinException
     */
    public abstract long getLastModifiedTimeStampMs() throws com.ibm.ccd.common.error.AustinException;
    
    /**
     * get doc id
     * 
     * @throws AustinException
     */
    public abstract int getId() throws com.ibm.ccd.common.error.AustinException;

}

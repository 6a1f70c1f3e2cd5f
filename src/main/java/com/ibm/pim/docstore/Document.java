/*
 * Models one stored document. Content can be written from a String or an InputStream. It can be
 * read back as a String, into an OutputStream, or through a Reader. The document can be copied,
 * moved or deleted. Properties are read and set either by the Property enum or by a free String
 * name, and each document has an ID, an access control group and an audit log.
 */
package com.ibm.pim.docstore;

import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.utils.CharSet;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;

/**
 * A document of the document store.
 */
public interface Document
{
    String getPath();

    void setContent(String content);

    void setContent(InputStream content);

    Document copyTo(String documentPath);

    void delete();

    String getProperty(Property propertyName);

    Collection<DocumentAuditLog> getAuditLog();

    String getContent();

    Date getLastModifiedTimestamp();

    String getRealPath();

    /**
     * UnsupportedEncodingException is checked, so callers must catch or declare it. It is the only
     * checked exception in this interface.
     */
    String getURL() throws UnsupportedEncodingException;

    Document moveTo(String documentPath);

    void setProperty(Property propertyName, String propertyValue);

    long size();

    OutputStream getContent(OutputStream content);

    /**
     * The String-keyed getProperty and setProperty accept names outside the Property enum, and
     * getPropertyNames lists the names as strings.
     */
    String getProperty(String propertyName);

    Collection<String> getPropertyNames();

    void setProperty(String propertyName, String propertyValue);

    AccessControlGroup getAccessControlGroup();

    void setAccessControlGroup(AccessControlGroup accessControlGroup);

    Reader getContentReader();

    /**
     * This form takes the CharSet to read the content with, while the no-argument form takes none.
     */
    Reader getContentReader(CharSet charSet);

    int getID();

    boolean persisted();

    /**
     * The properties of a document.
     */
    public enum Property
    {
        /**
         * Enum constants keep their declared order, so inserting one in the middle shifts the
         * ordinal of every later constant.
         */
        ATTR_AUTO_GEN_SPEC,
        ATTR_COL_COUNT,
        ATTR_INPUT_TYPE,
        ATTR_JSPLIKE,
        ATTR_LOOKUP_ID,
        ATTR_LOOKUP_NAME,
        ATTR_MARKETPLACE_ID,
        ATTR_MARKETPLACE_NAME,
        ATTR_PO_STATUS,
        ATTR_PO_STATUS_POST_URL,
        ATTR_SCRIPT,
        ATTR_SCRIPT_INPUT_SPEC_ID,
        ATTR_SCRIPT_INPUT_SPEC_NAME,
        ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID,
        ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME,
        ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS,
        ATTR_SEARCHPARAMETERS_SEARCH_TYPE,
        ATTR_SPEC_ID,
        ATTR_SPEC_NAME,
        ATTR_TYPE,
        CATALOG_ID,
        CATALOG_NAME,
        CATEGORY_TREE_ID,
        CATEGORY_TREE_NAME,
        CHARSET,
        COMPRESSED,
        CONTENT_TYPE,
        DATA_SOURCE_ID,
        DATA_SOURCE_NAME,
        DATE_UPLOADED,
        DELETE_AFTER_DISTRIBUTION,
        DELIMITER,
        DOCUMENT_PERMISSION,
        FEED_ID,
        FEED_NAME,
        FIELD_SEPARATOR,
        FILESYSTEM_TIMESTAMP,
        FILE_NAME,
        FILE_PATH,
        FILE_SEMANTICS,
        GENERATED,
        IGNORE_HEADER,
        LAST_MODIFIED_TIMESTAMP,
        LAST_MODIFIED_USERNAME,
        SOURCE_TIMESTAMP_FOR_FEED,
        SPEC_ID,
        SPEC_NAME,
        CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID,
        CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_NAME,
        CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID,
        CATALOG_CATALOG_EXPORT_DEST_CATALOG_NAME,
        MSG_NAME,
        MSG_ID,
        MSG_ATTACHMENT_NAME,
        CONTAINER_ID,
        CONTAINER_NAME,
        CONTAINER_TYPE
    }
}

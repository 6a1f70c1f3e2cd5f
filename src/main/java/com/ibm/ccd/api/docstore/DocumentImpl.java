package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.docstore.DocumentAuditLog;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.utils.CharSet;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Document facade implementation. 
 */
public class DocumentImpl extends PIMObject implements Document {
    
    /** The copyright. */
    public static final String copyright = "Licensed Material - Property of Example Corp. " +
    "All Rights Reserved.";
    
    /** The Constant PARAM_NAME_DOCUMENT_PATH. */
    private static final String PARAM_NAME_DOCUMENT_PATH = "documentPath";
    
    /** The Constant PARAM_NAME_PROPERTY_NAME. */
    private static final String PARAM_NAME_PROPERTY_NAME = "propertyName";

    /** The Constant PARAM_NAME_ACCESS_CONTROL_GROUP. */
    private static final String PARAM_NAME_ACCESS_CONTROL_GROUP = "accessControlGroup";
    
    /** The Constant PARAM_NAME_CONTENT. */
    private static final String PARAM_NAME_CONTENT = "content";
    
    /** The Constant PARAM_NAME_CHARSET. */
    private static final String PARAM_NAME_CHARSET = "charSet";
    
    /**
     * Document object access.
     */
    private IDoc m_document;
    
    /** The m_docstore mgr. */
    private IDocStoreMgr m_docstoreMgr;
    
    /**
     * Document
     * 
     * @param ctx  current context information
     * @param documentId record id
     */
    public DocumentImpl(DefaultContextImpl ctx, int documentId) {
        super(ctx, documentId);
        m_docstoreMgr = null;
        try {
            m_docstoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
            // The result of getById is stored without a check. If it is null, every later accessor
            // throws IllegalStateException through getBaseDocument().
            m_document = m_docstoreMgr.getById(documentId);
        }
        catch (AustinException ae) {
        	// Core AustinExceptions are rethrown as unchecked PIMInternalException with a generic
        	// localized message. The original exception is kept as the cause. Every method below
        	// follows this pattern.
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Document
     * 
     * @param ctx  current context information
     * @param documentPath Path of the Document
     */
    public DocumentImpl(DefaultContextImpl ctx, String documentPath) {
        // The id is not known until the path is resolved, so -1 is passed to the superclass and
        // replaced by the resolved document's id below.
        super(ctx, -1);
        m_docstoreMgr = null;
        try {
            m_docstoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
            m_document = m_docstoreMgr.get(documentPath);
            updateID(m_document.getId());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Document
     * 
     * @param ctx current context information
     * @param document a core IDoc object
     */
    public DocumentImpl(DefaultContextImpl ctx, IDoc document) {
        // document must be non-null, since its id is read before the constructor body runs. Unlike
        // the other constructors, this one has no AustinException handling.
        super(ctx, document.getId());
        m_docstoreMgr = null;
        m_docstoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
        m_document = document;
    }

    /**
     * Copy this Document to the specified documentPath
     * 
     * @param documentPath the documentPath of the new Document
     *
     * @return Document a newly created Document
     */
    public Document copyTo(String documentPath) {
        APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
        Document d = null;
        try {
            // This document stays valid; the copy is returned as a separate wrapper around the
            // IDoc that copy creates.
            d = new DocumentImpl(getContext(), m_docstoreMgr.copy(getBaseDocument(), documentPath));
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return d;
    }

    /**
     * Delete this document from the Document store.
     *
     */
    public void delete() {
        // Access is checked against the document's current access control group before anything is
        // deleted. getBaseDocument() already throws IllegalStateException if this wrapper was
        // deleted or moved, so a second delete fails here before the permission check.
        checkAccess(Permission.DOCSTORE_DELETE_FILES,getBaseDocument().getObjectGroupId());
        checkBaseDocumentExists();
        try {
            m_docstoreMgr.delete(getBaseDocument().getPath());
            // The reference is cleared only after the docstore delete returns. From then on every
            // method that goes through getBaseDocument() throws IllegalStateException. If the
            // delete throws, the reference is kept and the wrapper stays usable.
            m_document = null;
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Obtain the value of the specified (well defined) property.
     * 
     * @param propertyName The (well defined) property name whose value is desired.
     *
     * @return String value of the specified property
     */
    public String getProperty(Document.Property propertyName) {
        APIUtils.checkParameterForNull(propertyName, PARAM_NAME_PROPERTY_NAME);
        String value = null;
        try {
            // The API enum is mapped to the core attribute enum through its string form. Its
            // toString() must therefore match a value that DocAttrsEnum recognises.
            value = getBaseDocument().getAttribute(DocAttrsEnum.getEnumFromStrValue(propertyName.toString()));
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return value;
    }

    /**
     * Get audit log for this Document
     * 
     * @return Collection of DocumentAuditLog instances
     */
    public Collection<DocumentAuditLog> getAuditLog() {
        Collection<DocumentAuditLog> docAuditLog = null;
        try {
            docAuditLog = new ArrayList<DocumentAuditLog>();
            // Audit rows are read by the document's current path and the current company, using
            // the thread's DB context. After a move, only rows recorded under the new path are
            // found.
            GenDocDadDocstoreAudit[] objs = GenDocDadDocstoreAuditTable.getByDocPath(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            		AustinContext.getCurrentContext().getCompanyId(), getBaseDocument().getPath());
            if(objs.length > 0){
                for(int i=0;i<objs.length;i++){
                    docAuditLog.add(new DocumentAuditLogImpl(getContext(), objs[i]));
                }
            }
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // An empty list, never null, is returned when there are no audit rows.
        return docAuditLog;
    }

    /**
     * Get the content of this document.
     * 
     * @return the content of this document
     */
    public String getContent() {
        String s = null;
        try {
            s = getBaseDocument().getContent();
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return s;
    }

    /**
     * Get the last modified timestamp of this Document
     * 
     * @return the timestamp for last modification of this document
     */
    public Date getLastModifiedTimestamp() {
        Date last = null;
        try {
            last = getBaseDocument().getLastModifiedTimeStamp();
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return last;
    }

    /**
     * Obtain the path for this document.
     * 
     * @return the path for this document
     */
    public String getPath() {
        String s = null;
        try {
            s = getBaseDocument().getPath();
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return s;
    }   
    
    /**
     * Obtain the real path for the current document computed from the document path
     * 
     * @return the real path
     */
    public java.lang.String getRealPath(){
        java.lang.String s = null;
        try {
            // The real path is derived only from the document path; the document is not read
            // again.
            s = Doc.computeRealPath(getBaseDocument().getPath() );
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
       return s;
    }

    /**
     * Obtain the URL for this document.
     * 
     * @return the URL for this document
     * 
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public String getURL()  throws UnsupportedEncodingException {
        String s = null;
        try {
            s = Tools.getDocURL(getBaseDocument().getPath());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return s;
    }

    /**
     * Move this document to the specified documentPath
     * 
     * @param documentPath the destination of the move operation
     *
     * @return Document the newly created or updated Document
     */
    public Document moveTo(String documentPath) {
        APIUtils.checkParameterForNullOrEmpty(documentPath, PARAM_NAME_DOCUMENT_PATH);
        Document d = null;
        try {
            IDoc id = m_docstoreMgr.move(getBaseDocument(), documentPath);
            // After a move this wrapper no longer refers to a live document, so its reference is
            // cleared and callers must use the returned Document. If move throws, m_document is
            // left unchanged.
            m_document = null;
            // The new wrapper takes its id from the IDoc that move returns.
            d = new DocumentImpl(getContext(), id);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return d;
    }
    
    /**
     * Set a value of the specified property.
     * 
     * @param propertyName the property name whose value is being set
     * @param propertyValue the new property value
     */
    public void setProperty(Document.Property propertyName, String propertyValue) {
        APIUtils.checkParameterForNull(propertyName, PARAM_NAME_PROPERTY_NAME);
        try {
            // Only the property name is validated; propertyValue is passed through as given,
            // including null.
            getBaseDocument().setAttribute(DocAttrsEnum.getEnumFromStrValue(propertyName.toString()), propertyValue);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Set content to this document
     * 
     * @param content the new content of this document
     */
    public void setContent(String content) {
        // Null content is rejected, but an empty string is accepted.
        APIUtils.checkParameterForNull(content, PARAM_NAME_CONTENT);
        try {
            getBaseDocument().setContent(content);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Set the content for this document from an InputStream
     * 
     * @param content the InputStream from which content can be read
     */
    public void setContent(InputStream content) {
        APIUtils.checkParameterForNull(content, PARAM_NAME_CONTENT);
        try {
            getBaseDocument().setContent(content);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Get the size of this document.
     * 
     * @return the number of bytes in document content
     */
    public long size() {
        long value = 0;
        try {
            // Failures surface as exceptions, so the initial 0 is never returned for an error.
            value =  getBaseDocument().getContentSize();
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return value;
    }

    /**
     * Get the content of this document as OutputStream.
     * 
     * @param content the OutputStream to which the document content will be added
     * 
     * @return the OutputStream to which content was added
     */
    public OutputStream getContent(OutputStream content) {
        APIUtils.checkParameterForNull(content, PARAM_NAME_CONTENT);
        try {
            getBaseDocument().getContent(content);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // The same stream the caller passed in is returned, so calls can be chained.
        return content;
    }

    /**
     * Obtain the value of the specified property.
     * 
     * @param propertyName The property name whose value is desired.
     *
     * @return String value of the specified property
     */
    public String getProperty(String propertyName) {
        // Unlike the enum overload, an empty name is rejected here as well as null.
        APIUtils.checkParameterForNullOrEmpty(propertyName, PARAM_NAME_PROPERTY_NAME);
        String value = null;
        try {
            value = getBaseDocument().getAttribute(propertyName);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return value;
    }

    /**
     * Obtain collection of the names of all available properties for this document
     * 
     * @return Collection of the names of all available properties on this document
     */
    public Collection<String> getPropertyNames() {
        Collection<String> names = null;
        try {
            // The id-valued attributes below are removed from a copy of the key set, so names that
            // hold internal object ids are filtered out of the listing.
            Collection<String> ids = new ArrayList<String>(getBaseDocument().getAttributes().keySet());
            ids.remove(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db);
            ids.remove(DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db);
            ids.remove(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db);
            ids.remove(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db);
            ids.remove(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db);
            ids.remove(DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db);
            ids.remove(DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db);
            ids.remove(DocAttrsEnum.CATALOG_ID_ENUM.db);
            ids.remove(DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db);
            ids.remove(DocAttrsEnum.CONTAINER_ID_ENUM.db);
            ids.remove(DocAttrsEnum.DATA_SOURCE_ID_ENUM.db);
            ids.remove(DocAttrsEnum.FEED_ID_ENUM.db);
            ids.remove(DocAttrsEnum.MSG_ID_ENUM.db);
            ids.remove(DocAttrsEnum.SPEC_ID_ENUM.db);
            // The returned names are the filtered copy above.
            names = ids;
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return names;
    }

    /**
     * Set the value of the specified property.
     * 
     * @param propertyName the property name whose value is being set
     * @param propertyValue the property value being set
     */
    public void setProperty(String propertyName, String propertyValue) {
        APIUtils.checkParameterForNullOrEmpty(propertyName, PARAM_NAME_PROPERTY_NAME);
        try {
            getBaseDocument().setAttribute(propertyName, propertyValue);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Returns the AccessControlGroup that is the access control group on this Document.
     * 
     * @return The AccessControlGroup that controls access to this Document.
     */
    public AccessControlGroup getAccessControlGroup() {
        AccessControlGroup acg = null;
        try {
            acg = new AccessControlGroupImpl(getContext(), getBaseDocument().getObjectGroupId());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return acg;
    }

    /**
     * Sets the AccessControlGroup that is the access control group on this Document.
     * 
     * @param accessControlGroup The new AccessControlGroup to set to access this Document through.
     */
    public void setAccessControlGroup(AccessControlGroup accessControlGroup) {
        APIUtils.checkParameterForNull(accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP);
        // The null check must come first. The cast then requires the AccessControlGroupImpl
        // implementation, and any other implementation of AccessControlGroup fails with
        // ClassCastException.
        APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl)accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP);
        try {
            // Only the group id is stored on the document; the AccessControlGroup object itself is
            // not kept.
            getBaseDocument().setObjectGroupId(((AccessControlGroupImpl)accessControlGroup).getID());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Accvess the Document content as a Reader of default character set.
     * 
     * @return A Reader of the Document content.
     */
    public Reader getContentReader() {
        Reader reader = null;
        try {
            reader = getBaseDocument().getContentReader(true);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return reader;
    }
    
    /**
     * Internal check that the underlying document is still accessible.
     */
    private void checkBaseDocumentExists(){
        // m_document is null after delete() or moveTo(), or when construction by id produced no
        // document.
        if(m_document == null) { 
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
    }
    
    /**
     * Get core IDoc object associated to this Java API object.
     * 
     * @return IDoc object
     */
    public IDoc getBaseDocument() {
        // All operations reach the core document through this method, so a deleted or moved
        // wrapper fails here consistently.
        checkBaseDocumentExists();
        return this.m_document;
    }
    
    /**
     * Get core document id associated to this Java API object using the document path.
     * 
     * @param ctx the current context information
     * @param documentPath the path of the document
     * 
     * @return the document id
     */
    static int getDocumentIdFromDocumentPath(final DefaultContextImpl ctx, final String documentPath) {
        GenDocDhiDocHierarchy dhiObj = null;
        // The lookup runs in a new DB context created for this call, not in the current thread's
        // context. The company id still comes from the current context.
        dhiObj = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(new DBContext.DBContextRunnable(){
            public Object run(IDBContext dbc) {
                GenDocDhiDocHierarchy genDocDhiDocHierarchyObj = null;
                genDocDhiDocHierarchyObj = GenDocDhiDocHierarchyTable.getByPath(dbc, AustinContext.getCurrentContext().getCompanyId(), documentPath);
                return genDocDhiDocHierarchyObj;
            }
        }, null);
        // The id comes from the document hierarchy row found for the exact path.
        return dhiObj.getDocId();
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.docstore.Document#getContentReader(com.ibm.pim.utils.CharSet)
     */
    public Reader getContentReader(CharSet charSet) {
        APIUtils.checkParameterForNull(charSet, PARAM_NAME_CHARSET);
        Reader reader = null;
        try {
            // The character set is passed by its string name.
            reader = getBaseDocument().getContentReader(true, charSet.toString());
        } catch (AustinException ae) {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
        return reader;
    }
    
}

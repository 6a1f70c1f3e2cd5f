/*
 * Wraps a connectivity-layer web service definition as a public API object. Each getter reads from
 * the wrapped definition, and each setter writes to it and sets updateRequired, so changes stay in
 * memory until save() stores them. Every access goes through getBaseWebService, which rejects use
 * once the wrapped definition is null, as it is after delete(). The implementation class name and
 * WSDD document apply only to Java-based services, and the implementation script only to
 * script-based ones. Transactions in a date range are resolved to ids, and this object's getByID
 * turns each id into a transaction object.
 */
package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.webservice.WebService;
import com.ibm.pim.webservice.WebServiceTransaction;

import java.util.Date;

/**
 * Acts both as the web service API object and as the id resolver for the transaction collection
 * that getTransactions builds, so getByID here resolves transactions, not web services.
 */
public class WebServiceImpl extends PIMObject implements WebService, PIMIDResolver {

    /**
     * The wrapped definition that every accessor reads and writes. It is set by either constructor
     * and cleared to null by delete(), after which getBaseWebService refuses all further use.
     */
    private com.ibm.ccd.connectivity.common.WebService m_webservice;

    /** name of the parameter in setImplementationScript */
    private static final String PARAM_NAME_IMPL_SCRIPT = "implScript";
    /** name of the parameter in setImplementationClassName */
    private static final String PARAM_NAME_IMPL_CLASSNAME = "implClassName";
    /** name of the parameter in setName */
    private static final String PARAM_NAME_NAME = "name";
    /** name of the parameter in setStyle */
    private static final String PARAM_NAME_MESSAGE_STYLE = "messageStyle";
    /** name of the parameter in setWsddDocument */
    private static final String PARAM_NAME_WSDD_DOC = "wsddDoc";
    /** name of the parameter in setWsdlDocument */
    private static final String PARAM_NAME_WSDL_DOC = "wsdlDoc";
    /** name of the parameter in getTransactions */
    private static final String PARAM_NAME_FROM_DATE = "fromDate";
    /** name of the parameter in getTransactions */
    private static final String PARAM_NAME_TO_DATE = "toDate";

    /**
     * Creates an instance via an ID.
     * 
     * @param context    the context
     * @param id         the object id
     */
    public WebServiceImpl(DefaultContextImpl context, int id) {
        // The id given to the superclass is also used to load the definition, so the API id and
        // the wrapped object agree; a lookup failure is rethrown as a PIMInternalException.
        super(context, id);
        m_webservice = null;
        try {
            m_webservice = com.ibm.ccd.connectivity.common.WebService.getWebServiceById(id);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Creates an instance via a web service.
     * @param context 	the context
     * @param webService	the webservice
     */
    public WebServiceImpl(DefaultContextImpl context, com.ibm.ccd.connectivity.common.WebService webService) {
        // The id is taken from the given definition, so webService must not be null. No lookup is
        // made here: the instance wraps the caller's object as it is.
        super(context, webService.getId());
        m_webservice = null;
        try {
            m_webservice = webService;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     */
    public PIMObject getByID(int id) throws PIMInternalException {
        // Every id stored in the collection built by getTransactions is a transaction id, so each
        // one is turned into a WebServiceTransactionImpl in the current context.
        PIMObject tempReturn;
        
        try {
            tempReturn = new WebServiceTransactionImpl(getContext(), id);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return tempReturn;
    }

    public void delete() {

        // An unsaved instance has nothing stored to remove, so only the in-memory reference is
        // dropped.
        if (persisted()) {
            //object is persisted, i.e. has an id set
            try {
                //delete the underlying web service
                getBaseWebService().delete();                
            } catch (AustinException ae) {
                throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }            
        }
        // Cleared in both cases, so any later getter, setter or save on this instance fails in
        // getBaseWebService instead of touching a removed definition.
        m_webservice = null;
    }

    public String getDescription() {
        try {
            // Plain getters read straight from the wrapped definition, so they also return values
            // set since the last save.
            return getBaseWebService().getDesc();            
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }                
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getImplementationClassName()
     */
    public String getImplementationClassName() {
        // Class names apply only to Java-based services. A script-based service raises
        // UnsupportedOperationException, naming the service, before the value is read.
        if (!getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }

        try {
            return getBaseWebService().getImplclass();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getImplementationScript()
     */
    public Document getImplementationScript() {
        // The inverse of the class-name rule: only script-based services have an implementation
        // script, so a Java-based service is rejected here.
        if (getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        
        try {
            // The definition holds only a docstore path, the same form setImplementationScript
            // writes through Document.getPath(). The document is fetched by that path and its
            // object group is checked for view permission before it is wrapped.
            IDoc doc = Doc.get(getBaseWebService().getImplScriptPath(), true);
            
            //check for access rights to this doc
            checkAccess(Permission.DOCSTORE_VIEW_FILES, doc.getObjectGroupId());
    
            return new DocumentImpl(getContext(), doc);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getName() {        
        try {
            return getBaseWebService().getName();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getStyle()
     */
    public MessageStyle getStyle() {
        try {
            // The style is stored as the string that setStyle writes with toString(), and valueOf
            // maps it back to a MessageStyle constant.
            return MessageStyle.valueOf(getBaseWebService().getStyle());
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getTransactions(java.util.Date, java.util.Date)
     */
    public PIMCollection<WebServiceTransaction> getTransactions(Date fromDate, Date toDate) {
        // Both bounds are checked for null before any lookup. The constant names identify the bad
        // argument in the error.
        APIUtils.checkParameterForNull(fromDate, PARAM_NAME_FROM_DATE);
        APIUtils.checkParameterForNull(toDate, PARAM_NAME_TO_DATE);
        try {
        	// The backend takes the service id as a string and returns the transaction rows for
        	// this service between the two dates.
        	GenWbsWtrTransaction[] wbsTxns = com.ibm.ccd.connectivity.common.WebService.getTransactions(
                    String.valueOf(getBaseWebService().getId()), fromDate, toDate);
            // Stays null when the backend returns null, and that null is passed to the collection
            // unchanged. For example, rows with ids 7, 9 and 12 give the array {7, 9, 12}, and an
            // empty result gives a zero-length array.
            int [] wbsTxnIds = null;
            if (wbsTxns != null) {
                wbsTxnIds = new int[wbsTxns.length];
                for (int i=0; i < wbsTxns.length; i++) {
               		wbsTxnIds[i] = wbsTxns[i].getId();
                }          
            }
            // Passing this as the resolver makes the collection build its elements through getByID
            // above.
            return new PIMCollectionImpl<WebServiceTransaction>(this, wbsTxnIds);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
    }

    public String getURL() {
        try {
            return getBaseWebService().getUrl();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getWsddDocument()
     */
    public Document getWsddDocument() {
        if (!getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        try {
            IDoc doc = Doc.get(getBaseWebService().getWsddDocPath(), true);
            checkAccess(Permission.DOCSTORE_VIEW_FILES, doc.getObjectGroupId());
            return new DocumentImpl(getContext(), doc);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#getWsdlDocument()
     */
    public Document getWsdlDocument() {
    	
        try {
            IDoc doc = Doc.get(getBaseWebService().getWsdlDocPath(), true);
            checkAccess(Permission.DOCSTORE_VIEW_FILES, doc.getObjectGroupId());
            return new DocumentImpl(getContext(), doc);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public String getWsdlURL() {
        try {
            return getBaseWebService().getWsdlUrl();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }         
    }

    public boolean isAuthenticationRequired() {
        try {
            return getBaseWebService().isAuthRequired();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public boolean isDeployed() {
        try {
            return getBaseWebService().isDeployed();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#isJavaBased()
     */
    public boolean isJavaBased() {
        try {
            // The same test that gates the type-restricted getters and setters.
            return getBaseWebService().isJavaBased(false);
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public boolean isRequestStored() {
        try {
            // Request storing maps onto the backend's incoming-message flag, which setStoreRequest
            // writes.
            return getBaseWebService().getStoreIncoming();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public boolean isResponseStored() {
        try {
            // Response storing maps onto the outgoing-message flag, which setStoreResponse writes.
            return getBaseWebService().getStoreOutgoing();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public boolean isSkipRequestValidation() {
        try {
            return getBaseWebService().getSkipRequestValidation();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public boolean isSkipResponseValidation() {
        try {
            return getBaseWebService().getSkipResponseValidation();
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }   
    }

    public void save() {
        try {
            // A new object is saved once and its generated id is copied into the API id through
            // updateID. Clearing updateRequired here keeps the next block from saving the same
            // state a second time.
            if (!persisted()) {
                /*
                 * the object is not persisted, so call the save method and afterwards set the 
                 * id received by the api object, which is the super class
                 */
                getBaseWebService().save();
                updateID(getBaseWebService().getId());
                updateRequired = false;
            }
            // For an object that is already stored, a save runs only if a setter has set the flag
            // since the last save; with no changes this call does nothing. If the save throws, the
            // flag is not cleared, so the next call tries again.
            if(updateRequired) {
                /*
                 * only if a parameter was changed since the last save, update the object
                 */
                getBaseWebService().save();
                updateRequired = false;
            }            
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  
    }
    

    public void setAuthenticationRequired(boolean isAuthenticationrequired) {
        try {
            getBaseWebService().setAuthRequired(isAuthenticationrequired);
            // The flag is set only after the backend setter returns normally, so a failed set does
            // not by itself trigger a later save.
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }         
    }

    public void setDeployed(boolean deployed) {
        try {
            getBaseWebService().setDeployed(deployed);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }                 
    }

    public void setDescription(String description) {
        try {
            getBaseWebService().setDesc(description);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }              
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#setImplementationClassName(java.lang.String)
     */
    public void setImplementationClassName(String implClassName) {
        if (!getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        // This check comes after the Java-based check, so a script-based service gets
        // UnsupportedOperationException even for a null or empty name.
        APIUtils.checkParameterForNullOrEmpty(implClassName, PARAM_NAME_IMPL_CLASSNAME);
        try {
            // The class is loaded first, so an unknown name raises IllegalArgumentException and
            // the stored class name is left unchanged. The class must be reachable from this
            // class's loader, and loading it also runs its static initialisation.
            Class.forName(implClassName);
            getBaseWebService().setImplclass(implClassName);
            updateRequired = true;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_CLASS_NOT_FOUND, new Object[] {
                        implClassName
                    }));
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#setImplementationScript(com.ibm.pim.docstore.Document)
     */
    public void setImplementationScript(Document implScript) {
        if (getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        // The null check runs after the script-based check, so a Java-based service is rejected
        // with UnsupportedOperationException even when the argument is null.
        APIUtils.checkParameterForNull(implScript, PARAM_NAME_IMPL_SCRIPT);
        try {
            // Only the document's path is stored, not the document. getImplementationScript later
            // reads it back by that path.
            getBaseWebService().setImplScriptPath(implScript.getPath());
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
        
    }

    public void setName(String name) {
        // Null and empty names are both rejected before the definition is changed.
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        try {
            getBaseWebService().setName(name);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }         
    }

    public void setSkipRequestValidation(boolean skipRequestValidation) {
        // Skipping validation is refused for RPC-encoded services. The test compares against the
        // string form that setStyle stores, and it sits before the try, so nothing is changed when
        // it fails.
        if (getBaseWebService().getStyle().equals(MessageStyle.RPC_ENCODED.toString())) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_MESSAGE_STYLE, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        try {
            getBaseWebService().setSkipRequestValidation(skipRequestValidation);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }            
    }
    
    public void setSkipResponseValidation(boolean skipResponseValidation) {
        // The same RPC-encoded restriction as setSkipRequestValidation, applied to responses.
        if (getBaseWebService().getStyle().equals(MessageStyle.RPC_ENCODED.toString())) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_MESSAGE_STYLE, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        try {
            getBaseWebService().setSkipResponseValidation(skipResponseValidation);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }                    
    }

    public void setStoreRequest(boolean storeRequest) {
        try {
            // Writes the incoming-message flag that isRequestStored reads.
            getBaseWebService().setStoreIncoming(storeRequest);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }            
    }

    public void setStoreResponse(boolean storeResponse) {
        try {
            // Writes the outgoing-message flag that isResponseStored reads.
            getBaseWebService().setStoreOutgoing(storeResponse);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }            
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#setStyle(com.ibm.pim.webservice.WebService.MessageStyle)
     */
    public void setStyle(MessageStyle messageStyle) {
        APIUtils.checkParameterForNull(messageStyle, PARAM_NAME_MESSAGE_STYLE);
        try {
            // The toString() form stored here is what getStyle parses back with valueOf and what
            // the skip-validation setters compare against.
            getBaseWebService().setStyle(messageStyle.toString());
           updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }            
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#setWsddDocument(com.ibm.pim.docstore.Document)
     */
    public void setWsddDocument(Document wsddDoc) {
        // WSDD documents belong only to Java-based services, the same rule as getWsddDocument.
        if (!getBaseWebService().isJavaBased(false)) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED, new Object[] {
                        getBaseWebService().getName()
                    }));
        }
        APIUtils.checkParameterForNull(wsddDoc, PARAM_NAME_WSDD_DOC);
        try {
            // Only the path is stored; getWsddDocument fetches the document by it and checks view
            // permission on its object group.
            getBaseWebService().setWsddDocPath(wsddDoc.getPath());
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }                
    }

    /**
     * {@inheritDoc}
     * @see com.ibm.pim.webservice.WebService#setWsdlDocument(com.ibm.pim.docstore.Document)
     */
    public void setWsdlDocument(Document wsdlDoc) {
        // WSDL documents are accepted for both Java-based and script-based services, so unlike the
        // WSDD setter there is no type check, only the null check.
        APIUtils.checkParameterForNull(wsdlDoc, PARAM_NAME_WSDL_DOC);
        try {
            getBaseWebService().setWsdlDocPath(wsdlDoc.getPath());
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  
    }

    
    private com.ibm.ccd.connectivity.common.WebService getBaseWebService() {
        // Null after delete(), or if a constructor stored null. Every public method reaches the
        // definition through here, so each one then fails with the same inaccessible-reference
        // error.
        if (m_webservice == null) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
            ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_webservice;
    }
}

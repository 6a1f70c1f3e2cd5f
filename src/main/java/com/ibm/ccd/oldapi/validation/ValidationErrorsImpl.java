/*
 * Wraps EntryValidationErrors behind the ValidationErrors interface. Count and presence queries go
 * straight to the wrapped object. The per-attribute queries scan its error lists and build
 * GlobalValidationErrorImpl or LocationValidationErrorImpl results. Location results turn stored
 * tree and category ids back into Category objects through a HierarchyManagerImpl. Each
 * AustinException is rethrown as a PIMInternalException whose localized message comes from the
 * context.
 */
package com.ibm.ccd.oldapi.validation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.manager.HierarchyManagerImpl;
import com.ibm.ccd.oldapi.object.CategoryImpl;
import com.ibm.ccd.oldapi.object.HierarchyImpl;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.validation.GlobalValidationError;
import com.ibm.pim.interfaces.validation.LocationValidationError;
import com.ibm.pim.interfaces.validation.ValidationErrors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ValidationErrorsImpl implements ValidationErrors {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";

    
    /**
     * Never checked for null, so the constructor must be given a non-null EntryValidationErrors.
     */
    private EntryValidationErrors m_errors = null;
    
    /**
     * Supplies the localized message for wrapped exceptions and the context for
     * HierarchyManagerImpl.
     */
    private final DefaultContextImpl m_context;

    public ValidationErrorsImpl(DefaultContextImpl context, EntryValidationErrors errors) {
        m_context = context;
        m_errors = errors;
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasErrors()
     */
    public boolean hasErrors() throws PIMInternalException {
        return m_errors.hasErrors();
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasLocationErrors()
     */
    public boolean hasLocationErrors() throws PIMInternalException {
        return (m_errors.getInvalidLocationCnt() > 0);
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#hasGlobalErrors()
     */
    public boolean hasGlobalErrors() throws PIMInternalException {
        return (m_errors.getInvalidGlobalCnt() > 0);
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getTotalErrorCount()
     */
    public int getTotalErrorCount() throws PIMInternalException {
        // The total is whatever size() reports on the wrapped errors; it is not computed here from
        // the global and location counts.
        return m_errors.size();
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrorCount()
     */
    public int getGlobalErrorCount() throws PIMInternalException {
        return m_errors.getInvalidGlobalCnt();
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrorCount()
     */
    public int getLocationErrorCount() throws PIMInternalException {
        return m_errors.getInvalidLocationCnt();
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrorForAttribute(String)
     */
    public GlobalValidationError getGlobalErrorForAttribute(String path) throws PIMInternalException {
        // Scans every global error and keeps the last one whose node path equals path, so with two
        // matching nodes the later one wins. Errors without a node are skipped, and a null path
        // never matches.
        EntryNode workingNode = null;
        try {
            List listOfErrors = m_errors.getGlobals();
            Iterator it = listOfErrors.iterator();
            while ( it.hasNext() ) {
                ValidationError err = (ValidationError) it.next();
                EntryNode entryNode = err.getEntryNode();
                if ( entryNode != null ) {
                    if ( entryNode.getExactPath().equals(path) ) {
                        workingNode = entryNode;
                    }
                }
            }
        }
        catch ( AustinException ae ) {
            throw new PIMInternalException(
                m_context.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // No matching path gives null, not an empty error object.
        if ( null == workingNode ) {
            return null;
        }
        // The result carries every message m_errors holds for that node, not only the one error
        // that matched.
        return new GlobalValidationErrorImpl(workingNode.getExactPath(), m_errors.getErrorsFor(workingNode));
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getGlobalErrors()
     */
    public GlobalValidationError[] getGlobalErrors() throws PIMInternalException {
        List globalValidationErrors = new ArrayList();
        GlobalValidationError[] gveArray = null;
        try {
            // With no global errors, gveArray stays null, so the caller gets null rather than an
            // empty array.
            if ( hasGlobalErrors() ) {
                List listOfErrors = m_errors.getGlobals();
                Iterator it = listOfErrors.iterator();
                while ( it.hasNext() ) {
                    ValidationError err = (ValidationError) it.next();
                    EntryNode entryNode = err.getEntryNode();
                    // Each error adds one entry. For example, errors A and B on a node with path
                    // "x" give two entries for "x", each holding getErrorsFor for that node.
                    globalValidationErrors.add(new GlobalValidationErrorImpl(entryNode.getExactPath(), m_errors
                        .getErrorsFor(entryNode)));
                }
                gveArray = new GlobalValidationError[globalValidationErrors.size()];
                globalValidationErrors.toArray(gveArray);
            }
            return gveArray;
        }
        catch ( AustinException ae ) {
            throw new PIMInternalException(
                m_context.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrorForAttribute(com.ibm.pim.interfaces.category.Category,
     *      java.lang.String)
     */
    public LocationValidationError getLocationErrorForAttribute(Category location, String path)
        throws PIMInternalException {
        EntryNode workingNode = null;
        try {
            // ctrId is the category tree (hierarchy) id, catId the category id
            int catId = ((CategoryImpl) location).getBaseCategory().getId();
            int ctrId = ((CategoryImpl) location).getBaseCategory().getCategoryTreeId();
            // Limits the search to errors recorded for this one tree and category pair.
            List locationErrors = m_errors.getErrsForLocation(ctrId, catId);
            Iterator it = locationErrors.iterator();
            while ( it.hasNext() ) {
                ValidationError err = (ValidationError) it.next();
                EntryNode entryNode = err.getEntryNode();
                // As in getGlobalErrorForAttribute, the last error whose node path equals path
                // decides the result.
                if ( entryNode != null ) {
                    if ( entryNode.getExactPath().equals(path) ) {
                        workingNode = entryNode;
                    }
                }
            }
        }
        catch ( AustinException ae ) {
            throw new PIMInternalException(
                m_context.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        if ( null == workingNode ) {
            return null;
        }
        // The result keeps the caller's location object, not a Category looked up again.
        return new LocationValidationErrorImpl(location, workingNode.getExactPath(), m_errors.getErrorsFor(workingNode));
    }

    /**
     * @see com.ibm.pim.interfaces.validation.ValidationErrors#getLocationErrors()
     */
    public LocationValidationError[] getLocationErrors() throws PIMInternalException {
        EntryNode workingNode = null;
        List locationValidationErrors = new ArrayList();
        LocationValidationError[] lveArray = null;
        // A new manager is built on every call, using this wrapper's context.
        HierarchyManagerImpl hMI = new HierarchyManagerImpl(m_context);
        try {
            // Each key of the locals map is a CatIdCtrId; its errors are fetched again through
            // getErrsForLocation rather than read from the map value.
            Map locationErrors = m_errors.getLocals();
            Set lEKS = locationErrors.keySet();
            Iterator it = lEKS.iterator();
            while ( it.hasNext() ) {
                CatIdCtrId location = (CatIdCtrId) it.next();
                List locationSpecificErrors = m_errors.getErrsForLocation(location.ctrId, location.catId);
                // The tree id resolves the hierarchy first, and the category id is then looked up
                // inside it.
                HierarchyImpl hI = (HierarchyImpl) hMI.getByID(location.ctrId);
                Category category = (CategoryImpl) hI.getByID(location.catId);
                Iterator itLSE = locationSpecificErrors.iterator();
                while ( itLSE.hasNext() ) {
                    ValidationError err = (ValidationError) itLSE.next();
                    workingNode = err.getEntryNode();
                    // One entry is added per error, so a node with several errors appears once for
                    // each.
                    locationValidationErrors.add(new LocationValidationErrorImpl(category, workingNode.getExactPath(),
                        m_errors.getErrorsFor(workingNode)));
                }
            }
        }
        catch ( AustinException ae ) {
            throw new PIMInternalException(
                m_context.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // If no location errors are found, lveArray stays null and null is returned.
        if ( !locationValidationErrors.isEmpty() ) {
            lveArray = new LocationValidationError[locationValidationErrors.size()];
            locationValidationErrors.toArray(lveArray);
        }
        return lveArray;
    }

    @Override
    public String toString() {
        // The text is the wrapped errors' own toString.
        return m_errors.toString();
    }
}

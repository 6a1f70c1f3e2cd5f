/*
 * Wraps an internal set of entry validation errors and exposes them through the public
 * ValidationErrors API. The constructor stores the context, the internal errors and the owner
 * being validated. getErrors takes the global internal errors and hands them to a converter, which
 * builds one API error for each internal error and attaches an attribute instance when the error
 * has an entry node. An AustinException raised during either step is rethrown as a
 * PIMInternalException carrying a localized unexpected-error message.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.attribute.LocationAttributeInstanceImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.List;

public class ValidationErrorsImpl implements ValidationErrors
{
    DefaultContextImpl m_ctx;
    EntryValidationErrors m_validationErrors;
    /**
     * Owner being validated; it is passed as the owner of every attribute instance built while
     * converting errors.
     */
    AttributeOwner m_source;
    
    public ValidationErrorsImpl(DefaultContextImpl context, EntryValidationErrors errors, AttributeOwner source )
    {
        m_ctx = context;
        m_validationErrors = errors;
        m_source = source;
    }
    public AttributeOwner getSource()
    {
        return m_source;
    }
    
    public List<ValidationError> getErrors()
    {
        List<ValidationError> retVal = null;
        
        try
        {
            // Passing a null location means every attribute instance built for these global errors
            // is a plain AttributeInstanceImpl, never a location one.
            retVal = getAPIErrorListFromInternal(m_validationErrors.getGlobals(), null);
        } catch (AustinException ae)
        {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
        return retVal;
    }
    
    /**
     * The result keeps the input order and size, one API error per internal error with none
     * dropped; a null list throws NullPointerException at the loop.
     */
    protected List<ValidationError> getAPIErrorListFromInternal(List<com.ibm.ccd.element.common.ValidationError> internalErrs, Category location)
    {
        ArrayList<ValidationError> APIErrs = new ArrayList<ValidationError>();
        
        try
        {
            for(com.ibm.ccd.element.common.ValidationError internalErr : internalErrs)
            {
                EntryNode en = internalErr.getEntryNode();
                AttributeInstanceImpl attributeInstance = null;
                if (en != null)
                {
                    // Location instances need an ExtendedAttributeOwner, so this cast throws
                    // ClassCastException if the source is not one.
                    if (location != null)
                        attributeInstance = new LocationAttributeInstanceImpl(m_ctx, location, en, (ExtendedAttributeOwner) m_source);
                    else
                        attributeInstance = new AttributeInstanceImpl(m_ctx, en, m_source);                    
                }
    
                // Errors with no entry node use the single-argument factory, so no attribute is
                // attached to them.
                ValidationError APIErr = (attributeInstance == null) ? ValidationErrorImpl.instantiate(internalErr)
                        : ValidationErrorImpl.instantiate(attributeInstance, internalErr);
                APIErrs.add(APIErr);
            }
        } catch (AustinException ae)
        {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return APIErrs;
    }
   
 
}

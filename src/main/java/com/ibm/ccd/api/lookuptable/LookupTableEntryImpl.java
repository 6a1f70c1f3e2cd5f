/*
 * Wraps a lookup table item as an API entry. It keeps a cached key and value list next to the base
 * item held by GenericEntryImpl. setValue refreshes the key when the catalog spec's primary key
 * path is written. save writes the item, then reloads the values for that key. delete removes a
 * persisted item and clears the cached values. Each AustinException from the item layer is
 * rethrown as PIMInternalException with a generic unexpected-error message.
 */
package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.common.ValidationErrorsImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.lookuptable.LookupTableEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class implements the API LookupTable Entry interface.
 * It extends the GenericEntryImpl class to provide functionality generic to Catalog and
 * LookupTable Entries.
 * 
 */
public class LookupTableEntryImpl extends GenericEntryImpl implements LookupTableEntry
{

    public static final String copyright = "Licensed Material - Property of IBM "
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Text form of the primary key value, set by the constructor and by setValue when the written
     * path is the primary key attribute path.
     */
    private String m_key;
    /**
     * Values for m_key; set to null by delete and reloaded from the lookup table manager by a save
     * that reports no errors.
     */
    private ILookupTable.ILkpValues m_val;

    /**
     * Constructs a lookup table entry.
     * 
     * @param context the context in which to operate
     * @param key the initial value of the key
     * @param val the initial value of the list of values
     * @param item the base item
     */
    public LookupTableEntryImpl( DefaultContextImpl context, final String key,
        final ILookupTable.ILkpValues val, final IItem item )
    {
        super( context, item );
        m_key = null;
        m_val = null;
        m_key = key;
        m_val = val;
    }

    /**
     * {@inheritDoc}
     */
    public String getKey()
    {
        checkBaseEntry();
        return m_key ;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getValues()
    {
        checkBaseEntry();
        String[] values = null;

        if(m_val != null)
        {
            values = m_val.getStringArray();
        }
        
        // Returns an empty ArrayList when m_val or its string array is null; otherwise returns
        // Arrays.asList, a fixed-size view where add or remove throw
        // UnsupportedOperationException.
        return (values != null) ? Arrays.asList( values ) : new ArrayList<String>() ;
    }

    /**
     * {@inheritDoc}
     */
    public void delete()
    {
        EntryValidationErrors evErrs = new EntryValidationErrors();
        // If not already persisted then do not delete from the content load
        if (persisted())
        {
            try
            {
                getBaseItem().toDB( DatabaseActionEnum.DELETE_ENUM, evErrs, SaveEventTypeEnum.DATA_ENTRY_ENUM );
        
                // toDB reports validation failures through evErrs rather than by throwing, so they
                // are turned into an exception carrying the detailed error text.
                if (evErrs.hasErrors())
                {
                    throw new PIMInternalException( evErrs.detailedToString() );
                }
            }
            catch (AustinException ae)
            {
                throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
            }
        }
        
        // Reached after a successful database delete or when nothing was persisted; skipped if
        // either exception above is thrown.
        super.deleteBaseEntry();

        m_val = null;
    }
    
    /**
     * {@inheritDoc}
     */
    public ValidationErrors save()
    {
        ValidationErrors apiErrs = null;
        EntryValidationErrors evErrs = null;
        checkBaseEntry();
        
        evErrs = new EntryValidationErrors();

        try
        {
            // Uses an update action with the OTHER event type, whereas delete uses the DATA_ENTRY
            // event type.
            getBaseItem().toDB( DatabaseActionEnum.UPDATE_ENUM, evErrs, SaveEventTypeEnum.OTHER_ENUM );
            // The ID is updated from the base item before the errors are checked, so it happens
            // even when validation errors are returned.
            updateID( getBaseItem().getId() );

            if (evErrs.hasErrors())
            {
                // Validation problems are returned to the caller instead of thrown; a null return
                // means the save found no errors.
                apiErrs = new ValidationErrorsImpl( getContext(), evErrs, this );
            }
            else if (m_key != null)
            {
                // Reloads the stored values for the current key from the table whose id is the
                // item's catalog id; when m_key is null, m_val keeps its previous value.
                m_val = AustinContext.getCurrentContext().getLkpMgr().getMutableById(
                        getBaseItem().getCatalogId() ).getValuesForKey(m_key);
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }

        return apiErrs;
    }

    /**
     * {@inheritDoc}
     */
    public IItem getBaseItem()
    {
        return ((IItem)getBaseEntry());
    }

    /**
     * {@inheritDoc}
     */
    public AttributeInstance setValue( final String attributeInstancePath, final Object value )
        throws PIMInvalidPathException
    {
        checkBaseEntry();
        AttributeInstanceImpl attributeInstance = null;
        try
        {
            // Only a write to the primary key attribute path changes m_key, which stores
            // value.toString() rather than the object itself.
            if (getBaseItem().getCatalog().getSpec().getPrimaryKeyAttributePath().equals(
                attributeInstancePath))
            {
                m_key = value.toString();
            }

            super.setAttributeValue( attributeInstancePath, value );
            // Returns the instance at the same path after the write, cast to the implementation
            // type.
            attributeInstance = (AttributeInstanceImpl) getAttributeInstance( attributeInstancePath );
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
        return attributeInstance;
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getValue(final String attributeInstancePath)
        throws PIMInvalidPathException
    {
        getBaseItem();
        // Reads through the generic attribute lookup, which throws PIMInvalidPathException for a
        // bad path.
        return super.getAttributeValue(attributeInstancePath);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AttributeOwner getOriginalAttributeOwner()
    {
        // Always throws for lookup table entries.
        throw new UnsupportedOperationException("Not supported the getOriginalAttributeOwner " +
                "on LookupTableEntryImpl");
    }
}

package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.pim.attribute.InheritedValue;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

/**
 * This class represents the inherited data value.
 */
public class InheritedValueImpl implements InheritedValue {

    /**
     * Data attribute instance that this inherited value belongs to.
     */
    private LocationAttributeInstanceImpl m_locationDataAttributeInstance;

    /**
     * Austin inherited value.
     */
    private InheritanceValue m_inheritedValue;

    /**
     * Location of inherited data - it is lazy evaluated.
     */
    private Category m_sourceLocation;

    /**
     * Constructor.
     *
     * @param locationDataAttributeInstance data attribute instance
     * @param inheritanceValue              austin inherited value
     */
    public InheritedValueImpl(LocationAttributeInstance locationDataAttributeInstance,
                              InheritanceValue inheritanceValue) {

        m_inheritedValue = null;
        m_locationDataAttributeInstance = null;
        m_sourceLocation = null;

        // The instance must be a LocationAttributeInstanceImpl, or this cast throws
        // ClassCastException. Neither argument is null-checked; a null instance fails on the first
        // getter call.
        m_locationDataAttributeInstance = (LocationAttributeInstanceImpl) locationDataAttributeInstance;
        m_inheritedValue = inheritanceValue;
    }

    /**
     * Gets the source location of the inherited value.
     *
     * @return location
     */
    public Category getLocation() {
        //Throws exception if data attribute instance has been invalidated
        m_locationDataAttributeInstance.checkOwner();

        // The category is built once from the hierarchy and category ids and then cached. The
        // owner is still checked on every call. The current context must be a DefaultContextImpl
        // for the casts below.
        if (m_sourceLocation == null) {
            //Source location Category object does not
            //exist - it needs to be evaluated and
            //created from austin object
            try {
                //id of hierarchy the inherited value comes from
                int ctrTreeId = m_inheritedValue.getContainerId();

                //id of category the inherited value comes from
                int locationId = m_inheritedValue.getCategoryId();

                //create HierarchyImpl object to pass it to the constructor of CategoryImpl
                Hierarchy hierarchy = new HierarchyImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(),
                    ctrTreeId);

                //create CategoryImpl object
                m_sourceLocation = new CategoryImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(),
                    (HierarchyImpl) hierarchy, locationId);
            } catch (AustinException ae) {
                // The checked AustinException is rethrown unchecked, and the original is kept as
                // the cause.
                throw new PIMInternalException(
                        AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
        }
        // Every later call returns this same cached Category.
        return m_sourceLocation;
    }

    /**
     * Value of inherited data.
     *
     * @return value
     */
    public Object getValue() {
        //Throws exception if data attribute instance has been invalidated
        m_locationDataAttributeInstance.checkOwner();
        // Unlike the location, the value is read from the inherited value on every call and is not
        // cached.
        return m_inheritedValue.getValue();
    }
}

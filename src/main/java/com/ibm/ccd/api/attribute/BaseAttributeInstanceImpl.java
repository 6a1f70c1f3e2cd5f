package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * Base attribute instance class.
 * Holds the attribute entry node and the owner it belongs to.
 */
public class BaseAttributeInstanceImpl {


    /**
     * API helper Attribute owner.
     */
    private AttributeOwner m_owner;
    /**
     * Internal field to keep the reference to attribute element association specific for this instance.
     */
    private EntryNode m_entryNode;

    /**
     * Constructor.
     *
     * @param entryNode attribute data
     * @param owner     attribute owner
     */
    public BaseAttributeInstanceImpl(EntryNode entryNode, AttributeOwner owner) {

        APIUtils.checkParameterForNull(entryNode, "entryNode");
        APIUtils.checkParameterForNull(owner, "owner");

        m_entryNode = entryNode;
        m_owner = owner;
    }

    /**
     * Constructor.
     * Used to create attribute instance object via owner.
     *
     * @param owner owner
     */
    public BaseAttributeInstanceImpl(AttributeOwner owner) {
        APIUtils.checkParameterForNull(owner, "owner");

        // Owner-only instances have no entry node, so getBaseEntryNode returns null for them.
        m_entryNode = null;
        m_owner = owner;
    }

    /**
     * Gets attribute owner.
     *
     * @return owner
     */
    public AttributeOwner getOwner() {
        // Every accessor validates first, so a detached owner throws instead of handing out stale
        // references.
        checkOwner();
        return m_owner;
    }

    /**
     * Gets entry node object.
     *
     * @return Entry node object
     */
    public EntryNode getBaseEntryNode() {
        checkOwner();
        return m_entryNode;
    }

    /**
     * Checks that the owner is still accessible.
     * Clears the references if the owner no longer has a base entry.
     */
    public void checkOwner() {
        // Null here only after an earlier failed check cleared the owner below, because the
        // constructors reject a null owner.
        if (m_owner == null) {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        // The owner must be a GenericEntryImpl, or this cast throws ClassCastException. Once its
        // base entry is gone, both references are dropped so later calls fail at the null check
        // above without asking the owner again.
        if (((GenericEntryImpl) m_owner).getBaseEntry() == null) {
            m_owner = null;
            m_entryNode = null;
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }

    }
}

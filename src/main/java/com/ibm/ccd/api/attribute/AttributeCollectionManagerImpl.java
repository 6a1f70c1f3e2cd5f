package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;

public class AttributeCollectionManagerImpl extends AbstractManager implements AttributeCollectionManager {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


    /**
     * Provides getter methods to retrieve attribute collection data from the
     * database.
     */
    private AttrGroupDataGatherer m_attrDG;

    /**
     * Provides the capability for retrieving and managing Specs.
     */
    private SpecManagerImpl m_specMgr = null;

    /**
     * Create a new Attribute Collection Manager with provided Context.
     * 
     * @param ctx Context to use for this manager.
     */
    public AttributeCollectionManagerImpl(DefaultContextImpl ctx) {
        super(ctx);
        m_attrDG = new AttrGroupDataGatherer();
        // The context must supply a SpecManagerImpl, or construction fails with
        // ClassCastException. The path-based lookup needs it to resolve spec names.
        m_specMgr = (SpecManagerImpl) ctx.getSpecManager();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#getAttributeCollection(java.lang.String)
     */
    public AttributeCollection getAttributeCollection(String name) {
    	try {
            APIUtils.checkParameterForNullOrEmpty(name, "name"); //$NON-NLS-1$
            final IAttrGroup wpcAttrGroup = m_attrDG.getByName(name);
            if (null == wpcAttrGroup) {
                // Unlike getByID, a name with no match returns null instead of an object.
                return null;
            } else {
                return new AttributeCollectionImpl(this.getContext(),
                        wpcAttrGroup);
            }
        } catch (AustinException ae) {
            // AustinException is checked, but the API contract is unchecked. It is rethrown as a
            // PIMInternalException with a localized generic message, and the original is kept as
            // the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#getAttributeCollections()
     */
    public Collection<AttributeCollection> getAttributeCollections() {
        try {
            // Collect all attribute group ids.
            final int[] wpcAttrGroupIds = m_attrDG.getAllAttrGroupId();

            // Construct a Java Collection of the AttributeCollections that
            // match
            // the ids.
            final Collection<AttributeCollection> attrCols = new ArrayList<AttributeCollection>();
            // The result keeps the order of the ids the gatherer returns. An empty id array yields
            // an empty collection, never null.
            for (int i = 0; i < wpcAttrGroupIds.length; i++) {
                // The cast to AttributeCollectionImpl holds because getByID always constructs one.
                final AttributeCollectionImpl col = (AttributeCollectionImpl) this
                        .getByID(wpcAttrGroupIds[i]);
                attrCols.add(col);
            }

            return attrCols;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#createAttributeCollection(java.lang.String)
     */
    public AttributeCollection createAttributeCollection(String name) {
        try {
            APIUtils.checkParameterForNullOrEmpty(name, "name"); //$NON-NLS-1$
            // This only builds the object from the name. Nothing here checks whether a collection
            // with that name already exists.
            AttributeCollection attrCol = new AttributeCollectionImpl(
                    this.getContext(), name);
            return attrCol;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#getAttributeCollections(com.ibm.pim.attribute.AttributeDefinition)
     */
    public Collection<AttributeCollection> getAttributeCollections(
            AttributeDefinition attributeDefinition) {
        try {
            // Only null is rejected here. Both the spec and the definition are then resolved to
            // database ids through the casts in getSpecId and getAttributeDefinitionId.
            APIUtils.checkParameterForNull(attributeDefinition,
                    "attributeDefinition"); //$NON-NLS-1$

            // Use the databaseids for the spec and attribute definition
            // to get the attribute collections for this attribute definition.
            int[] wpcAttrGroupIds = m_attrDG
                    .getAttributeGroupIdsForSpecNode(
                            this.getSpecId(attributeDefinition.getSpec()),
                            this.getAttributeDefinitionId(attributeDefinition));

            // Construct a Java Collection of the AttributeCollections that
            // match
            // the ids.
            final Collection<AttributeCollection> attrCols = new ArrayList<AttributeCollection>();
            for (int i = 0; i < wpcAttrGroupIds.length; i++) {
                final AttributeCollectionImpl col = (AttributeCollectionImpl) this
                        .getByID(wpcAttrGroupIds[i]);
                attrCols.add(col);
            }

            return attrCols;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#getAttributeCollections(java.lang.String)
     */
    public Collection<AttributeCollection> getAttributeCollections(
            String attributeDefinitionPath) {

        // The result list is created outside the try so that the same (possibly empty) list is
        // returned whether or not a spec name was found in the path.
        final Collection<AttributeCollection> attrCols = new ArrayList<AttributeCollection>();
        try {
            APIUtils.checkParameterForNullOrEmpty(attributeDefinitionPath,
                    "attributeDefinitionPath"); //$NON-NLS-1$

            // Extract the name of the spec from the path and use that
            // to get the spec object.
            AttributePathHelper pathHelper = getContext()
                    .getAttributePathHelper();
            String specName = pathHelper.getSpecName(attributeDefinitionPath);
            // An empty or missing spec name skips the lookup entirely, so the caller gets an empty
            // collection rather than null or an exception.
            if (null != specName && specName.length() > 0) {

                Spec spec = m_specMgr.getSpec(specName);
                // The full path, not just the spec-relative part, is passed to the spec to find
                // the definition.
                AttributeDefinition attributeDefinition = spec
                        .getAttributeDefinition(attributeDefinitionPath);

                // Use the databaseids for the spec and attribute definition
                // to get the attribute collections for this attribute
                // definition.
                int[] wpcAttrGroupIds = m_attrDG
                        .getAttributeGroupIdsForSpecNode(
                                this.getSpecId(spec),
                                this
                                        .getAttributeDefinitionId(attributeDefinition));

                // Construct a Java Collection of the AttributeCollections that
                // match
                // the ids.
                for (int i = 0; i < wpcAttrGroupIds.length; i++) {
                    final AttributeCollectionImpl col = (AttributeCollectionImpl) this
                            .getByID(wpcAttrGroupIds[i]);
                    attrCols.add(col);
                }
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
        return attrCols;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.pim.attribute.AttributeCollectionManager#getAttributeCollections(com.ibm.pim.spec.Spec)
     */
    public Collection<AttributeCollection> getAttributeCollections(Spec spec) {
        try {
            APIUtils.checkParameterForNull(spec, "spec"); //$NON-NLS-1$

            // Use the database id for this dynamic spec to get
            // the element ids for all the attribute groups.
            int[] wpcAttrGroupIds = m_attrDG
                    .getAttributeGroupIdsForDynamicSpec(getSpecId(spec));

            // Construct a Java Collection of the AttributeCollections that
            // match
            // the ids.
            final Collection<AttributeCollection> attrCols = new ArrayList<AttributeCollection>();
            for (int i = 0; i < wpcAttrGroupIds.length; i++) {
                final AttributeCollectionImpl col = (AttributeCollectionImpl) this
                        .getByID(wpcAttrGroupIds[i]);
                attrCols.add(col);
            }

            // Return the AttributeCollections.
            return attrCols;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
        }
    }

    public String getManagerName() {
        // This returns the interface name, not this class's name. toString relies on that to give,
        // for example,
        // "com.ibm.ccd.api.attribute.AttributeCollectionManagerImpl[com.ibm.pim.attribute.AttributeCollectionManager]".
        return AttributeCollectionManager.class.getName();
    }

    @Override
    public String toString() {
        return new StringBuilder(
                String.valueOf(AttributeCollectionManagerImpl.class.getName()))
                .append("[").append(getManagerName()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
    }

    /**
     * Retrieve an AttributeCollection using an internal data gathering id.
     * 
     * @param id Data gathering id used to retrieve AttributeCollection.
     * 
     * @return AttributeCollection object requested.
     */
    @Override
    public PIMObject getByID(int id) throws PIMInternalException {
        // The result of getById is wrapped as is. Callers of the list methods rely on the ids they
        // pass coming from the same data gatherer.
        final IAttrGroup wpcAttrGroup = m_attrDG.getById(id);
        return new AttributeCollectionImpl(this.getContext(), wpcAttrGroup);
    }

    /**
     * Precondition: the Spec must be a SpecImpl, or this cast throws ClassCastException. Spec
     * arguments from the public methods all pass through here.
     */
    private int getSpecId(Spec spec) {
        SpecImpl specImpl = (SpecImpl) spec;
        return specImpl.getID();
    }

    /**
     * Precondition: the definition must be an AttributeDefinitionImpl, or this cast throws
     * ClassCastException.
     */
    private int getAttributeDefinitionId(AttributeDefinition attributeDefinition) {
        AttributeDefinitionImpl attributeDefinitionImpl = (AttributeDefinitionImpl) attributeDefinition;
        return attributeDefinitionImpl.getID();
    }
}

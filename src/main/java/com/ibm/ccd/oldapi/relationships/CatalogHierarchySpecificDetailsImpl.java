package com.ibm.ccd.oldapi.relationships;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails;
import com.ibm.pim.interfaces.spec.Spec;

/**
 * This class is an implementation of the 
 * com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails interface. 
 *
 */
public class CatalogHierarchySpecificDetailsImpl implements CatalogHierarchySpecificDetails {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * internal relation container represented by this class
     */
    private RelationContainer m_relContainer = null;

    /**
     * catalog object in which this relation is applicable
     */
    private Catalog m_ctg = null;

    /**
     * hierarchy object in which this relation is applicable
     */
    private Hierarchy m_hierarchy = null;

    /**
     * transaction context, passed on to the spec objects created here
     */
    private DefaultContextImpl m_ctx = null;

    /**
     * Constructor.
     * @param context the transaction context
     * @param catalog the catalog in which this relation is applicable
     * @param hierarchy the hierarchy in which this relation is applicable
     * @param relationContainer the relation represented by this object
     */
    public CatalogHierarchySpecificDetailsImpl(
        DefaultContextImpl context,
        Catalog catalog,
        Hierarchy hierarchy,
        RelationContainer relationContainer) {
        // The fields are stored as given, with no null checks; getCatalog and getHierarchy return
        // exactly these references.
        m_ctx = context;
        m_ctg = catalog;
        m_hierarchy = hierarchy;
        m_relContainer = relationContainer;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails#getSpec()
     */
    public Spec getSpec() {
        Spec spec = null;
        try {
            // A new SpecImpl wrapper is built on every call, so two calls return distinct objects
            // for the same spec.
            spec = new SpecImpl(m_ctx, m_relContainer.getSpec());
        } catch (AustinException ae) {
            // Any AustinException from reading the relation's spec is wrapped as
            // PIMInternalException, with its message taken from this object's context.
            throw new PIMInternalException(
                m_ctx.getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                ae);
        }
        return spec;
    }

    /**
     * accessor for the internal representation of this object.
     * @return internal relation container of this relationship
     */
    public RelationContainer getBaseRelationContainer() {
        // Returns the same container passed to the constructor, not a copy, so changes made
        // through it affect this object.
        return m_relContainer;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails#getHierarchy()
     */
    public Hierarchy getHierarchy() {
        return m_hierarchy;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails#getCatalog()
     */
    public Catalog getCatalog() {
        return m_ctg;
    }
}

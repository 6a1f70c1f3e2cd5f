/*
 * Declares the contract of an organization hierarchy: lookups of its nodes, deletion, getters and
 * setters for its settings and four script documents, and save. Nodes come back as a PIMCollection
 * or as a raw Collection, depending on the lookup. Deletion is offered both as a direct boolean
 * call and as a Schedule.
 */
package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.PrimarySpec;
import java.util.Collection;
import java.util.List;

/**
 * A hierarchy whose nodes are {@link Organization organizations}.
 */
public interface OrganizationHierarchy
{
    PIMCollection getAllHierarchyNodes();

    PIMCollection getHierarchyNodesAtLevel(int level);

    PIMCollection getHierarchyNodesWithAttributeValue(String attributeInstancePath, Object attributeValue);

    /**
     * Unlike the overload that follows, takes an explicit delimiter string alongside the paths;
     * both return a raw Collection, not a PIMCollection.
     */
    Collection getHierarchyNodesByPaths(Collection<String> paths, String delimiter);

    Collection getHierarchyNodesByPaths(Collection<String> paths);

    boolean deleteHierarchy();

    /**
     * Declares PIMInternalException and PIMAuthorizationException, which deleteHierarchy does not,
     * and returns a Schedule instead of a boolean.
     */
    Schedule deleteAsynchronous() throws PIMInternalException, PIMAuthorizationException;

    AccessControlGroup getAccessControlGroup();

    AttributeDefinition getDisplayAttribute();

    String getName();

    AttributeDefinition getPathAttribute();

    PrimarySpec getPrimarySpec();

    AttributeCollection getUserDefinedAttributeCollection();

    /**
     * Reports its outcome as a list of ValidationErrors; no checked exception is declared, so
     * callers inspect the returned list.
     */
    List<ValidationErrors> save();

    void setAccessControlGroup(AccessControlGroup acg);

    void setDisplayAttribute(AttributeDefinition attribute);

    void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

    Document getBuildScript();

    Document getPreScript();

    Document getPostScript();

    Document getPostSaveScript();

    void setBuildScript(Document script);

    void setPreScript(Document script);

    void setPostScript(Document script);

    void setPostSaveScript(Document script);

    Collection getCollaborationAreas();

    boolean isCheckedOut(String primaryKey);

    int getID();

    boolean persisted();
}

/*
 * Declares a catalog: a container of items with a primary hierarchy, secondary and location
 * hierarchies, views, scripts held as Documents, a user-defined attribute collection and an access
 * control group. Items are created, looked up and tested by primary key, hierarchies and location
 * data configurations are added, and save returns a boolean. Many lookups declare
 * PIMInternalException and PIMAuthorizationException, while the view methods, getBuildScript, the
 * script setters and the attribute-collection methods declare none.
 */
package com.ibm.pim.catalog;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.view.View;
import java.util.Collection;

/**
 * A container of items.
 */
public interface Catalog
{
    Collection<Hierarchy> getSecondaryHierarchies() throws PIMInternalException, PIMAuthorizationException;

    Hierarchy getPrimaryHierarchy() throws PIMInternalException, PIMAuthorizationException;

    String getName() throws PIMInternalException;

    Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns a raw Collection, unlike getSecondaryHierarchies which is typed to Hierarchy, so
     * elements need a cast.
     */
    Collection getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException;

    AccessControlGroup getAccessControlGroup() throws PIMInternalException, PIMAuthorizationException;

    View createView(String viewName);

    Collection<View> getViews();

    View getView(String name);

    LocationDataConfiguration addLocationDataConfiguration(Hierarchy hierarchy, SecondarySpec spec) throws PIMInternalException, PIMAuthorizationException;

    void addSecondaryHierarchy(Hierarchy hierarchy) throws PIMInternalException, PIMAuthorizationException;

    boolean containsItem(String itemPrimaryKey) throws PIMInternalException, PIMAuthorizationException;

    Item createItem() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns a boolean, unlike the void save of CollaborationArea.
     */
    boolean save() throws PIMInternalException, PIMAuthorizationException;

    Document getPostSaveScript() throws PIMInternalException, PIMAuthorizationException;

    Document getPostScript() throws PIMInternalException, PIMAuthorizationException;

    Document getPreScript() throws PIMInternalException, PIMAuthorizationException;

    ProcessingOptions getProcessingOptions() throws PIMInternalException, PIMAuthorizationException;

    AttributeCollection getUserDefinedAttributeCollection();

    void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

    /**
     * getBuildScript is the only script getter here with no checked exception; the four script
     * setters declare none either.
     */
    Document getBuildScript();

    void setBuildScript(Document script);

    void setPreScript(Document script);

    void setPostScript(Document script);

    void setPostSaveScript(Document script);

    Collection getCollaborationAreas();

    boolean isCheckedOut(String primaryKey);

    int getID();

    boolean persisted();
}

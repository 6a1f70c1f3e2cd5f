/*
 * Declares a named filter that belongs to one ScreenView. It holds attribute collections and their
 * attribute definitions, and has an int ID and a boolean persisted query.
 */
package com.ibm.pim.view;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import java.util.Collection;
import java.util.List;

/**
 * A filter of the attributes a screen view shows.
 */
public interface ScreenViewFilter
{
    Collection<AttributeDefinition> getAttributes();

    Collection<AttributeCollection> getAttributeCollections();

    String getName();

    ScreenView getScreenView();

    void setAttributeCollections(List<AttributeCollection> attributeCollections);

    int getID();

    boolean persisted();
}

/*
 * Declares one screen of a View. The screen holds attribute collections and attribute definitions,
 * each split into editable and viewable sets. It also holds a List of named ScreenViewFilters,
 * which can be added (optionally at an int position), looked up by name or set from a collection.
 * getView and getScreenType link the screen back to its View and ScreenType. The setters take
 * whole collections for the editable and viewable sets and for the filters.
 */
package com.ibm.pim.view;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import java.util.Collection;
import java.util.List;

/**
 * The view of a screen.
 */
public interface ScreenView
{
    View getView();

    Collection<AttributeCollection> getAttributeCollections();

    ScreenViewFilter addFilter(String name);

    ScreenViewFilter addFilter(String name, int position);

    Collection<AttributeDefinition> getAttributes();

    Collection<AttributeDefinition> getEditableAttributes();

    List<ScreenViewFilter> getFilters();

    Collection<AttributeDefinition> getViewableAttributes();

    Collection<AttributeCollection> getEditableAttributeCollections();

    ScreenViewFilter getFilter(String name);

    ScreenType getScreenType();

    Collection<AttributeCollection> getViewableAttributeCollections();

    void setEditableAttributeCollections(Collection<AttributeCollection> attributeCollections);

    void setFilters(Collection<ScreenViewFilter> filters);

    void setViewableAttributeCollections(Collection<AttributeCollection> attributeCollections);
}

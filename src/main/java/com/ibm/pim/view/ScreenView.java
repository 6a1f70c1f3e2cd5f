package com.ibm.pim.view;

import com.ibm.pim.attribute.AttributeCollection;
import java.util.Collection;

/**
 * The view of a screen.
 */
public interface ScreenView
{
    View getView();

    Collection<AttributeCollection> getAttributeCollections();
}

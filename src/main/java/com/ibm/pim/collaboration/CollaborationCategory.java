package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.hierarchy.category.Category;

/**
 * A category checked out into a category collaboration area.
 */
public interface CollaborationCategory extends CollaborationObject, AttributeOwner
{
    String getPrimaryKey();

    String getDisplayName();

    /**
     * Returns the category in the collaboration area.
     */
    Category getCategory();

    /**
     * Returns the category of the source hierarchy, or null if it does not exist there.
     */
    Category getSourceCategory();
}

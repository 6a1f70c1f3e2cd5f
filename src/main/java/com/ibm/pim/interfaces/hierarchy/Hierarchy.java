/*
 * Declares read access to a category hierarchy: finding a category from a path string, getting the
 * root category and the display name.
 */
package com.ibm.pim.interfaces.hierarchy;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;

/**
 * A hierarchy of categories.
 */
public interface Hierarchy
{
    /**
     * Only this lookup declares the checked internal and authorization exceptions, so callers must
     * catch or declare both here but not for the other two calls.
     */
    Category getCategoryByPath(String sPath) throws PIMInternalException, PIMAuthorizationException;

    Category getRootCategory();

    String getDisplayName();
}

package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import java.util.Collection;

/**
 * A category checked out into a category collaboration area.
 */
public interface CollaborationCategory extends CollaborationObject, AttributeOwner
{
    /**
     * Same primary key and display name accessors as CollaborationItem.
     */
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

    /**
     * Both exception types are unchecked.
     */
    void delete() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns a raw PIMCollection, so elements need casts.
     */
    PIMCollection getDescendents() throws PIMInternalException, PIMAuthorizationException;

    Collection<String> getFullPaths(String delimiter, boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Same as above without a delimiter argument.
     */
    Collection<String> getFullPaths(boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    int[] getLevels() throws PIMInternalException, PIMAuthorizationException;

    boolean isRoot() throws PIMInternalException;

    boolean hasChildren() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns plain ValidationErrors, while CollaborationItem.validate returns
     * ExtendedValidationErrors with per-location errors.
     */
    ValidationErrors validate() throws PIMInternalException;
}

package com.ibm.pim.common;

import com.ibm.pim.hierarchy.category.Category;
import java.util.Collection;
import java.util.List;

/**
 * Validation errors that also tell the locations they belong to.
 */
public interface ExtendedValidationErrors extends ValidationErrors
{
    /**
     * Use getLocationsWithErrors to find the locations worth asking for.
     */
    List<ValidationError> getErrorsForLocation(Category location);

    Collection<Category> getLocationsWithErrors();
}

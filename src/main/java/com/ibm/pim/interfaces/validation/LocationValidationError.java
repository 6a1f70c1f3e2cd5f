package com.ibm.pim.interfaces.validation;

import com.ibm.pim.interfaces.category.Category;

import java.util.ArrayList;

/**
 * A validation error of a location attribute.
 */
public interface LocationValidationError
{
    /**
     * Location errors carry a Category; global errors carry only a path.
     */
    Category getAttributeCategory();

    String getAttributePath();

    ArrayList getErrors();
}

package com.ibm.pim.interfaces.validation;

import java.util.ArrayList;

/**
 * A validation error of a global attribute.
 */
public interface GlobalValidationError
{
    String getAttributePath();

    /**
     * Returns a raw ArrayList, so callers cast each error.
     */
    ArrayList getErrors();
}

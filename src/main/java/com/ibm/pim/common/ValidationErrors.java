package com.ibm.pim.common;

import com.ibm.pim.attribute.AttributeOwner;
import java.util.List;

/**
 * The validation errors of one object.
 */
public interface ValidationErrors
{
    /**
     * Returns the owner these errors belong to.
     */
    AttributeOwner getSource();

    List<ValidationError> getErrors();
}

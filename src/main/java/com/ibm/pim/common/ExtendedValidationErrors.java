package com.ibm.pim.common;

/**
 * Validation errors that also tell the locations they belong to.
 */
public interface ExtendedValidationErrors extends ValidationErrors
{
}

package com.ibm.pim.common;

/**
 * The validation errors of one object.
 */
public interface ValidationErrors
{
}

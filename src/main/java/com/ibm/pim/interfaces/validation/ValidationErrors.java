/*
 * Declares a report of validation errors split into global errors, found by attribute path, and
 * location errors, found by a Category and a path. It has a presence check and a count for each
 * part and for the total, and every call declares PIMInternalException.
 */
package com.ibm.pim.interfaces.validation;

import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;

/**
 * The validation errors of an entry.
 */
public interface ValidationErrors
{
    boolean hasErrors() throws PIMInternalException;

    boolean hasLocationErrors() throws PIMInternalException;

    boolean hasGlobalErrors() throws PIMInternalException;

    int getTotalErrorCount() throws PIMInternalException;

    int getGlobalErrorCount() throws PIMInternalException;

    int getLocationErrorCount() throws PIMInternalException;

    GlobalValidationError getGlobalErrorForAttribute(String path) throws PIMInternalException;

    GlobalValidationError[] getGlobalErrors() throws PIMInternalException;

    LocationValidationError getLocationErrorForAttribute(Category location, String path) throws PIMInternalException;

    LocationValidationError[] getLocationErrors() throws PIMInternalException;
}

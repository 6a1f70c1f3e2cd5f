package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Checks the value of an entry node against one rule of its spec node.
 */
public interface IEntryValidator {

    /**
     * Returns true if the value of the entry node passes the rule.
     */
    public boolean isValid(EntryNode entryNode);

    /**
     * Returns the error of the last value that failed the rule.
     */
    public ValidationError getValidationError();
}

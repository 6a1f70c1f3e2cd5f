package com.ibm.ccd.common.web.webobjects.controls;

/**
 * A validator checked on the server; while it is not valid it has an error message to show.
 */
public interface IValidator {

    public boolean isValid();

    /**
     * The message that is shown while isValid returns false.
     */
    public String getErrorMessage();
}

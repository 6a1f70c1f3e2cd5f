package com.ibm.ccd.common.web.webobjects.validators;

/**
 * A validator of an input control. It renders a JavaScript expression that yields an empty
 * string when the input is valid, and the error message otherwise.
 */
public interface IInputValidator {

    /**
     * Appends the expression to buf. It yields an empty string for valid input and the message
     * otherwise.
     */
    public void render(StringBuffer buf);
}

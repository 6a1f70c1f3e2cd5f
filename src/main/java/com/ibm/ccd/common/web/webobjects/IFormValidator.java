package com.ibm.ccd.common.web.webobjects;

/**
 * A validator of a whole form. It renders a JavaScript expression that yields an empty string
 * when the form is valid, and the error message otherwise.
 */
public interface IFormValidator {

    /**
     * Appends the JavaScript expression to buf.
     */
    public void render(StringBuffer buf);
}

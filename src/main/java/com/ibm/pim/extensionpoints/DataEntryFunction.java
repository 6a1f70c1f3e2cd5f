package com.ibm.pim.extensionpoints;

/**
 * A data entry function written in Java, which gives the content or the URL of a data entry screen.
 */
public interface DataEntryFunction
{
    /**
     * Implementations must provide both methods, even when a screen uses only one form.
     */
    String getContent(DataEntryFunctionArguments arguments);

    String getURL(DataEntryFunctionArguments arguments);
}

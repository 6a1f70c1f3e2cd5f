package com.ibm.pim.extensionpoints;

/**
 * A trigger written in Java.
 */
public interface TriggerFunction
{
    /**
     * Has no return value. Replies go through the response or writer on its arguments.
     */
    void trigger(TriggerFunctionArguments arguments);
}

package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

/**
 * This exception adds no state of its own; every constructor hands its arguments straight to
 * AustinException.
 */
public class IllegalIndexForValueException extends AustinException
{
    /** Standard constructor 
     * @param sMsg message text 
     */ 
    public IllegalIndexForValueException (String sMsg) 
    { 
        super(sMsg); 
    } 
    /** Standard constructor 
     * @param sMsg message text  
     * @param t cause
     */ 
    public IllegalIndexForValueException (String sMsg, Throwable t) 
    { 
        super(sMsg, t); 
    } 
    /** Standard constructor 
     * @param sMsg message text  
     * @param t cause 
     * @param bLogging enable/disable logging
     */ 
    public IllegalIndexForValueException (String sMsg, Throwable t, boolean bLogging)
    { 
        // The logging flag is passed on unchanged, so AustinException decides what it controls.
        super(sMsg, t, bLogging); 
    } 
    /** Standard constructor 
     * @param t cause
     */ 
    public IllegalIndexForValueException (Throwable t) 
    { 
        super(t); 
    }
}

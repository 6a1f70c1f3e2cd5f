package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

/**
 * Invalid serialization data type exception.
 * 
 */
public class InvalidSerializationDataTypeException extends AustinException
{
	// Class Variables
    public static final String copyright = 
        "Licensed Material - Property of IBM , " +
        "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp."; 
    
    /** Standard constructor 
     * @param sMsg message text 
     */ 
    public InvalidSerializationDataTypeException (String sMsg) 
    { 
        super(sMsg); 
    } 
    /** Standard constructor 
     * @param sMsg message text  
     * @param t cause
     */ 
    public InvalidSerializationDataTypeException (String sMsg, Throwable t) 
    { 
        super(sMsg, t); 
    } 
    /** Standard constructor 
     * @param sMsg message text  
     * @param t cause 
     * @param bLogging enable/disable logging
     */ 
    public InvalidSerializationDataTypeException (String sMsg, Throwable t, boolean bLogging)
    { 
        // The logging flag is passed on unchanged, so AustinException decides what it controls.
        super(sMsg, t, bLogging); 
    } 
    /** Standard constructor 
     * @param t cause
     */ 
    public InvalidSerializationDataTypeException (Throwable t) 
    { 
        // With only a cause, the message text is whatever AustinException derives from it.
        super(t); 
    }
}

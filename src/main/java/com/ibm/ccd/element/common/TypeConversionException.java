package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinCheckedException;

/**
 * Checked exception, so callers must catch or declare it. Each constructor only forwards its
 * arguments to AustinCheckedException and adds no state of its own.
 */
public class TypeConversionException
	extends AustinCheckedException
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
	// Constructors
	/**
	 * This is the default constructor. 
	 */
	public TypeConversionException() {
		super();
	}

	/**
	 * Constructs an TypeConversionException using another Throwable as the cause.
	 * 
	 * @param t Previous Throwable that is the cause of this
	 *  exception.
	 */
	public TypeConversionException( Throwable t ) {
	    super( t );
	}
	/**
	 * Construct an exception using a message provided at construction time.  
	 * 
	 * @param sMsg Message passed at construction time.
	 */
	public TypeConversionException( String sMsg ) {
		super( sMsg );
	}
    /**
     * Creates an TypeConversionException given a message and a
     * Throwable object as the cause of this exception.
     * 
     * @param sMsg Message passed at construction time.
     * @param t Throwable that is the cause of this Exception. 
     */
    public TypeConversionException( String sMsg, Throwable t ) {
        super( sMsg, t );
    }
    /**
     * This method is used to create the TypeConversionException
     * with a given message and a Throwable as the cause of
     * of the exception.  In addition, this constructor allows
     * one to not log a java stack trace.
     * 
     * @param sMsg Message passed to constructor.
     * @param t Throwable that is causing exception.
     * @param bLogging boolean indicating whether the Java Stack
     *  should be written to logging.
     */
    public TypeConversionException(String sMsg, Throwable t, boolean bLogging) {
        // bLogging is passed through unchanged; the parameter doc says false keeps the Java stack
        // trace out of the log.
        super( sMsg, t, bLogging );
    }
}

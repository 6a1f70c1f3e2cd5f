package com.ibm.ccd.common.error;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

@SuppressWarnings("unused")
public class AustinCheckedException extends Exception {
	public final static String copyright = "Licensed Material - Property of Example Corp., 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private String m_sMsg;
	private Throwable m_throwable;
	private Logger logger ;

	/**
	 * Base constructor for an Austin exception.The generic constructor for Austin
	 * Infrastructure. It handles the basic functionality of storing the details
	 * of the exception. New Austin exception classes can implement this generic
	 * constructor and extend the basic functionality as per their requirements.
	 * The calling link should specify whether to log this error or not.
	 * 
	 * @param sMsg:
	 *            A textual description of the exception
	 * @param t:
	 *            The throwable that is causing this failure. This may be null.
	 * @param bLogging: Indicates
	 *            whether the exception should be logged or not.
	 *  
	 */
	public AustinCheckedException(String sMsg, Throwable t, boolean bLogging) {
		logger = Logger.getLogger(AustinCheckedException.class.getName());
		// This must be set before logging because toString() returns m_sMsg to build the logged
		// text.
		m_sMsg = sMsg;
		m_throwable = t;
		// Logging happens when the exception is constructed, not when it is thrown. Every
		// constructor except this one passes true, so the others always log.
		if (bLogging) {
			// log with the cause when there is one, otherwise with this exception
			if(m_throwable !=null)
			   logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{toString()}), m_throwable);
			else
			   logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{toString()}), this);
		}

	}

	public AustinCheckedException(String sMsg, Throwable t) {
		this(sMsg, t, true);
	}

	public AustinCheckedException(Throwable t) {
		// The cause's message is kept only when it is an AustinCheckedException. Any other cause
		// gets "Generic Error".
		this((t instanceof AustinCheckedException) ? t.getMessage()
				: "Generic Error", t, true);
	}

	public AustinCheckedException(String sMsg) {
		this(sMsg, null, true);
	}
	public AustinCheckedException() {
		this("Generic Error", null, true);
	}

	/**
	 * The constructors never pass t to Exception, so the cause is reached here rather than through
	 * getCause().
	 */
	public Throwable getSourceThrowable() {
		return m_throwable;
	}

	public String toString() {
		return m_sMsg;
	}

	public String getMessage() {
		return m_sMsg;
	}

}

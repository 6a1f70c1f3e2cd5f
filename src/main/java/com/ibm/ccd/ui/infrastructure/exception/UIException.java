package com.ibm.ccd.ui.infrastructure.exception;

/**
 * Unchecked failure of the UI controller layer, carrying either a message or the exception that
 * caused it.
 */
public class UIException extends RuntimeException {

	/**
	 * For failures with no underlying exception to carry.
	 */
	public UIException(String message) {
		super(message);
	}

	/**
	 * The message becomes cause.toString().
	 */
	public UIException(Throwable cause) {
		super(cause);
	}

}

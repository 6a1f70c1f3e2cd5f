package com.ibm.ccd.common.util.interfaces;

/**
 * Decides whether a single char is acceptable.
 */
public interface ICharValidator {

	/**
	 * True if c is acceptable.
	 */
	public boolean isValid(char c);
}

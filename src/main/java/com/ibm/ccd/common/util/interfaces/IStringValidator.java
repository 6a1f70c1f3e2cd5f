package com.ibm.ccd.common.util.interfaces;

/**
 * Decides whether a string is acceptable.
 */
public interface IStringValidator {

	/**
	 * True if s is acceptable.
	 */
	public boolean isValid(String s);
}

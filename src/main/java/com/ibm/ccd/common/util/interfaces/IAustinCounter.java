package com.ibm.ccd.common.util.interfaces;

/**
 * Counts how many of each type of thing are in use, by the name of the type.
 */
public interface IAustinCounter {

	public void increment(String sType);

	/**
	 * Lowers the count of sType, which increment raised.
	 */
	public void decrement(String sType);

	public int[] getCounts();
}

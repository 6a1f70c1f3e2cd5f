package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.error.AustinException;

/**
 * Data laid out as one row of values, read by position.
 */
public interface ILinearDataSource {

	/**
	 * One shared empty array, for when there are no sources.
	 */
	public static final ILinearDataSource[] EMPTY_ARRAY = new ILinearDataSource[0];

	public int size() throws AustinException;

	/**
	 * i is a position in the row, from 0 to size() minus one.
	 */
	public Object get(int i) throws AustinException;

	public Object[] toArray() throws AustinException;
}

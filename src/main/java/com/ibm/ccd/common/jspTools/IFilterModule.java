package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.error.AustinException;

/**
 * A filter of a FilterToolbar: it narrows the toolbar's query, and its toString gives the HTML
 * of its control.
 */
public interface IFilterModule {

	/**
	 * @return the query given, restricted by this filter
	 */
	public String wrapQuery(String query) throws AustinException;

	/**
	 * The name of this filter.
	 */
	public String getName() throws AustinException;
}

package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IIdSource;

public abstract class AbstractQueryIdSource implements IIdSource {

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Returns the query to be used to generate the count of the number of entries represented by this source.
	 * 
	 * @return The query that returns the total count of objects represented by this query.
	 */
	public abstract IQuery getCountQuery();
	
	/**
	 * Returns the query that selects the ids represented by this source.
	 * 
	 * @return The id query.
	 */
	public abstract IQuery getQuery();
	
	/**
	 * <p>Method size.</p>
	 * @return int
	 */
	public int size() throws AustinException {
		// The count query must return at least one row; its first value is used as the size.
		return ((int[])getCountQuery().execute(Int1DProcessor.inst()))[0];
	}

	/**
	 * <p>Method getIds.</p>
	 * @param start int
	 * @param end int
	 * @return Item Id array.
	 */
	public int[] getIds(int start, int end) throws AustinException {
		// A negative start throws IndexOutOfBoundsException and an end below start throws
		// IllegalArgumentException, both before any query runs.
		if (start < 0) {
			throw new IndexOutOfBoundsException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_START_END, new Object[] {Integer.valueOf(start), Integer.valueOf(end)}));
		}
		if (end < start) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START, new Object[] {Integer.valueOf(start), Integer.valueOf(end)}));
		}
		// The range query is derived from the base id query, so the ids come back in that query's
		// order.
		return (int[])getQuery().getRangeQuery(start, end).execute(Int1DProcessor.inst());
	}

	/**
	 * <p>Returns all ids of this source.</p> 
	 * @return int[]
	 * @throws AustinException If encountered any problem from other layer.
	 */
	public int[] getIds() throws AustinException {
		// The count and the id query run separately, so rows changed between the two calls can
		// make the result differ from size().
		return getIds(0, size());
	}
}

/*
 * Exposes a feed as a category import job; getHierarchy builds a new hierarchy object on each call
 * from the current context and the feed's container id, and turns any AustinException into an
 * unchecked internal error.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.CategoryImport;

public class CategoryImportImpl
extends ImportImpl
implements CategoryImport
{
	public CategoryImportImpl(com.ibm.pim.context.Context context, Feed feed)
	{
		super(context, feed);
	}

	public Hierarchy getHierarchy()
	{
		try
		{
			// Each call makes a fresh object, so two calls never return the same instance.
			return new HierarchyImpl(getContext(), m_feed.getCtrId());
		}
		catch (AustinException ae)
		{
			// The original exception is kept as the cause so the underlying failure stays visible.
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
	}
}

/*
 * Caches each executable's description and required parameter names, keyed by the enum's db value.
 * The values come from instantiating, by reflection, the class named by the enum's non-localized
 * string. Both public getters go through getCached, which checks the shared static map under its
 * lock and loads through _getCached on a miss. A failed load stores a placeholder with a localized
 * message and no parameters, so later lookups return it instead of retrying.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.HashMap;

public class ExecutableCache {

	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "+ 
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Version control header of this file.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/scheduler/common/ExecutableCache.java#1 $";
	/**
	 * Version control tag name of this file.
	 */
	private static final String cvsTagName = "$" + "Name:  $";

	/**
	 * A static reference to the logging information for this class.
 	 */
	private static Logger logger = Logger.getLogger(ExecutableCache.class.getName());

	/**
	 * Shared by all threads; every read and write below synchronizes on this map.
	 */
	protected static HashMap m_cache = new HashMap();
	
	static class CacheData
	{
		private String description;
		private String[] params;

		public String getDescription() {
			return description;
		}
		public void setDescription(String s) {
			description = s;
		}
		public String[] getParams() {
			return params;
		}
		public void setParams(String[] s) {
			params= s;
		}
		public CacheData(String n, String[] p)
		{
			super();
			description = n;
			params = p;
		}
	}

	public static String getDescription( ExecutableEnum en)
	{
		return( getCached( en).getDescription());
	}
	
	public static String[] getParams( ExecutableEnum en)
	{
		return( getCached( en).getParams());
	}

	private static CacheData getCached( ExecutableEnum en)
	{
		CacheData cd = null;
		synchronized( m_cache)
		{
			cd = (CacheData)m_cache.get( en.db);
		}
		
		// The lock is released before loading, so threads that miss together may each instantiate
		// the class, and the last put replaces earlier entries.
		if (cd == null)
		{
			return( _getCached( en));
		}
		else
		{
			return( cd);
		}
	}
	
	private static CacheData _getCached( ExecutableEnum en)
	{
		CacheData cd = null;
		IExecutable iexec = null;
		Class c;

		try {
			// Any failure here, such as an unknown class, no accessible no-arg constructor or a
			// class not implementing IExecutable, goes to the catch block.
			c = Class.forName((en.getNonLocalizedString()));
			iexec = (IExecutable)c.newInstance();

			cd = new CacheData( iexec.getDescription(), iexec.getRequiredParams());

			synchronized( m_cache)
			{
				m_cache.put( en.db, cd);
			}
		} catch (Exception e) {
			// cache a placeholder entry so the failing executable is not loaded again
			AustinContext ctx = AustinContext.getCurrentContext();
			// The empty array makes getParams return zero parameters for a failed executable
			// rather than null.
			cd = new CacheData( ctx.getMessage( ResourceList.SCHEDULER_INFO_NO_DATE), new String[]{ } );
			synchronized( m_cache)
			{
				m_cache.put( en.db, cd);
			}
			// Because the placeholder is cached, this warning appears once per failing key unless
			// a concurrent miss repeats the load.
			logger.warn(MessageUtils.getWarnMessage( ResourceList.SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA), e);
		}
		return( cd);
	}
}

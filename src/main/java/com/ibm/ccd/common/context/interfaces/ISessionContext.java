/*
 * Declares two stores, session storage keyed by String and a separate short-term cache keyed by
 * Object, each with flushes by type or key. cleanUpSession and cleanUp are distinct methods.
 */
package com.ibm.ccd.common.context.interfaces;

public interface ISessionContext extends IManager {
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	public abstract Object getFromSession(String key);

	public abstract void saveIntoSession(String key, Object object);

	public abstract void cleanUpSession();

	public abstract void flushSessionCacheByType(String type);

	public abstract void flushSessionCacheByKey(String key);

	public abstract Object getFromShortTermCache(Object key);

	public abstract void putInShortTermCache(Object key, Object value);

	/**
	 * Answers presence separately from getFromShortTermCache.
	 */
	public abstract boolean existsInShortTermCache(Object key);

	public abstract void flushShortTermCache();

	public abstract void flushShortTermCacheByType(String type);

	/**
	 * Takes a String, although short-term entries are stored under Object keys.
	 */
	public abstract void flushShortTermCacheByKey(String key);

	public abstract void cleanUp();
}

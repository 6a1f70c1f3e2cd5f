/*
 * Declares a name-to-Object store tied to a page number, with calls to set the page, read it, and
 * clear what was kept for it. It extends IManager.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Values kept for the current page; they are dropped when the page changes.
 */
public interface ILocalContext extends IManager {
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Takes the whole AustinContext, so an implementation can reach the other managers through it.
	 */
	public abstract void initContext( AustinContext ctx );

	public abstract void setPage( int page );

	public abstract int getPage();

	/**
	 * Values come back as Object, so callers cast to the type they stored under that name.
	 */
	public abstract Object get( String sName );

	public abstract void put( String sName, Object o );

	public abstract void cleanUpPage();

	public abstract void remove( String sName );
}

package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * Collects the events raised in this context and writes them to the event queue on flush.
 */
public interface IEventContext extends IManager {
	/**
	 * Interface fields are implicitly public static final, so every class implementing this
	 * interface inherits the notice as a constant.
	 */
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	public abstract void insertEvent(String message, String eventName, String[] params) throws AustinException;

	public abstract void flush();

	public abstract void dump();
}

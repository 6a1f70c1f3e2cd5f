package com.ibm.ccd.common.web.webobjects;

/**
 * An action that a control runs when an event of the form happens, such as a changed value.
 */
public interface ActionHandler {

	/**
	 * Runs when the event of the form happens.
	 */
	public void run();
}

package com.ibm.ccd.common.context.interfaces;

/**
 * A view of the inner state of a database context, for logging; toString gives the text.
 */
public interface IDBContextStateView {

	/**
	 * Redeclaring it does not force an override; an implementing class that has none still gets
	 * Object's toString.
	 */
	public abstract String toString();
}

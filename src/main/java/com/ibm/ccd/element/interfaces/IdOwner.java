package com.ibm.ccd.element.interfaces;

/**
 * An object which has a unique id.
 */
public interface IdOwner
{
	/**
	 * @return the id of this object
	 */
	public int getId();
}

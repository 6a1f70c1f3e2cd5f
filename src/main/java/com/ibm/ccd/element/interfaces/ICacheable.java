package com.ibm.ccd.element.interfaces;

/**
 * An object that may be held in an <code>ICache</code> and returned by its
 * <code>getCachedObjects</code>.
 */
public interface ICacheable {
}

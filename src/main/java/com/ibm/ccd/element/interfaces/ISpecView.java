package com.ibm.ccd.element.interfaces;

/**
 * The view through which a spec is shown and edited in the user interface.
 */
public interface ISpecView {
}

package com.ibm.ccd.element.interfaces;

/**
 * A set of entries of one container.
 */
public interface IEntrySet extends ITrigoObjectSet {

    /**
     * The one container that every entry of this set belongs to.
     */
    public IContainer getContainer();
}

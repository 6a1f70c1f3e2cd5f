package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * An object whose attributes are described by a spec: a spec itself, a container or a lookup
 * table.
 */
public interface ISpecDriven extends IUnique, IVersioned {

    public ISpec getSpec() throws AustinException;

    /**
     * Both accessors declare AustinException, so even reading the id can fail.
     */
    public int getSpecId() throws AustinException;
}

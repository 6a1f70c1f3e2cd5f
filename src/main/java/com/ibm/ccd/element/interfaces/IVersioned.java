package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * An object kept in versions. The latest version has the version id 999999999.
 */
public interface IVersioned {

    /**
     * Returns the version id of this object.
     */
    public int getVersionId();

    /**
     * Returns the number of the current version of this object.
     */
    public int getCurrentVersion() throws AustinException;

    /**
     * Returns true if this object is its latest version.
     */
    public boolean isLatest();
}

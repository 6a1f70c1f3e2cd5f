package com.ibm.pim.integration;

/**
 * The URN of a content item of a content management system.
 */
public interface CMSContentURN
{
    /**
     * The URN string itself. isValid and isExisting are separate checks on it.
     */
    String getURN();

    boolean isValid();

    /**
     * A separate check from isValid; one result does not determine the other.
     */
    boolean isExisting();
}

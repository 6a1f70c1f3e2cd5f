package com.ibm.pim.interfaces.managers;

/**
 * A manager of a context.
 */
public interface Manager
{
    /**
     * The only member shared by all manager interfaces.
     */
    String getManagerName();
}

package com.ibm.pim.view;

/**
 * A view of a container.
 */
public interface View
{
    Type getType();

    String getName();

    /**
     * The kinds of views.
     */
    public enum Type
    {
        CATALOG_VIEW,
        HIERARCHY_VIEW
    }
}

package com.ibm.pim.view;

/**
 * A view of a container.
 */
public interface View
{
    Type getType();

    String getName();

    void delete();

    /**
     * A view holds one screen view per ScreenType.
     */
    ScreenView getScreenView(ScreenType screenType);

    void save();

    int getID();

    boolean persisted();

    /**
     * The kinds of views.
     */
    public enum Type
    {
        CATALOG_VIEW,
        HIERARCHY_VIEW
    }
}

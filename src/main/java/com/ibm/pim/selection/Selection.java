package com.ibm.pim.selection;

/**
 * A selection of entries.
 */
public interface Selection
{
    int getCount();

    Type getType();

    String getName();

    /**
     * The kinds of selections.
     */
    public enum Type
    {
        STATIC_ITEM_SELECTION,
        DYNAMIC_ITEM_SELECTION,
        DYNAMIC_COLLABORATION_ITEM_SELECTION
    }
}

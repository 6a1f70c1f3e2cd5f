/*
 * Declares the contract shared by all selections: a name, a count, a Type, an access control
 * group, save, delete and persistence identity.
 */
package com.ibm.pim.selection;

import com.ibm.pim.organization.AccessControlGroup;

/**
 * A selection of entries.
 */
public interface Selection
{
    int getCount();

    Type getType();

    String getName();

    void delete();

    AccessControlGroup getAccessControlGroup();

    void setAccessControlGroup(AccessControlGroup accessControlGroup);

    void setName(String name);

    void save();

    int getID();

    boolean persisted();

    /**
     * The kinds of selections.
     */
    public enum Type
    {
        /**
         * Each constant corresponds to one subinterface: StaticItemSelection, DynamicItemSelection
         * and DynamicCollaborationItemSelection.
         */
        STATIC_ITEM_SELECTION,
        DYNAMIC_ITEM_SELECTION,
        DYNAMIC_COLLABORATION_ITEM_SELECTION
    }
}

package com.ibm.pim.organization;

/**
 * A user or a role that can be made a performer of a workflow step or an administrator of a
 * collaboration area.
 */
public interface Performer
{
    /**
     * Shared by users and roles, so either can be saved and identified the same way.
     */
    void save();

    int getID();

    boolean persisted();
}

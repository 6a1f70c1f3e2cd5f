package com.ibm.ccd.api.common;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.SystemWideAccessPrivilege;

/**
 * Base of the API objects: an object of the model known by its ID, within the context it was
 * made in. A new object that is not yet stored has the ID -1 until its save assigns the real one.
 */
public class PIMObject implements Comparable, Cloneable
{
    /** id of this PIM element, -1 while it is not persisted */
    private int ID;

    /** context this PIM element belongs to */
    private final DefaultContextImpl context;

    /** set by the setters of a persisted object, so that its save writes the changes */
    protected boolean updateRequired = false;

    /**
     * Creates a PIM object.
     *
     * @param context context where this PIM element exists
     * @param id PIM Element's ID, or -1 for an object that is not yet persisted
     */
    public PIMObject(Context context, int id)
    {
        this.ID = id;
        this.context = (DefaultContextImpl) context;
    }

    /**
     * Gets the element id
     *
     * @return the element id
     */
    public int getID()
    {
        return ID;
    }

    /**
     * Sets the id once the object has been stored and its real id is known.
     *
     * @param id the id assigned by the save
     */
    protected final void updateID(int id)
    {
        this.ID = id;
    }

    /**
     * @return true if this object has been stored, that is, it has an id.
     */
    public boolean persisted()
    {
        return ID != -1;
    }

    /**
     * @return The context that this object is in
     */
    public final DefaultContextImpl getContext()
    {
        return context;
    }

    /**
     * @throws PIMAuthorizationException if the current user lacks the permission
     */
    protected void checkAccess(Permission permission) throws PIMAuthorizationException
    {
        AuthorizationHelper.getInstance().checkAccess(permission);
    }

    /**
     * @throws PIMAuthorizationException if the current user lacks the permission on the objects
     *             of the access control group
     */
    protected void checkAccess(Permission permission, int groupId) throws PIMAuthorizationException
    {
        AuthorizationHelper.getInstance().checkAccess(permission, groupId);
    }

    /**
     * @throws PIMAuthorizationException if the current user lacks the privilege
     */
    protected void checkAccess(SystemWideAccessPrivilege privilege) throws PIMAuthorizationException
    {
        AuthorizationHelper.getInstance().checkAccess(privilege);
    }

    @Override
    public boolean equals(Object objectToCompare)
    {
        // can't test equality against a null object and it must be the same type
        if ((objectToCompare == null) || (objectToCompare.getClass() != this.getClass()))
            return false;

        PIMObject pimItemCompare = (PIMObject) objectToCompare;
        return (this.hashCode() == pimItemCompare.hashCode());
    }

    @Override
    public int hashCode()
    {
        // Keep this matching equals, which compares these values directly.
        return getID();
    }

    /**
     * Compares this object to another object, which must be a PIMObject. Ordering is by ID.
     *
     * @param o the object to compare to
     * @return a value less than zero, zero, or a value greater than zero, if this object is less
     *         than, equal to, or greater than the specified object
     */
    public int compareTo(Object o)
    {
        if (o instanceof PIMObject)
        {
            return Integer.compare(ID, ((PIMObject) o).getID());
        }
        throw new ClassCastException("The class " + o.getClass().toString() + " cannot be compared to a PIMObject");
    }

    @Override
    public String toString()
    {
        return super.toString() + ", PIM ID = " + ID;
    }

    /**
     * The cloned object is only a shallow copy. Only the context and the ID are carried over.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return new PIMObject(getContext(), getID());
    }
}

package com.ibm.ccd.api.common;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.SystemWideAccessPrivilege;

/**
 * Base for managers that resolve numeric IDs to API objects, bound to the context given at
 * construction.
 */
public abstract class AbstractManager implements PIMIDResolver
{
    private DefaultContextImpl m_baseContext;

    public AbstractManager(Context ctx)
    {
        m_baseContext = (DefaultContextImpl) ctx;
    }

    public DefaultContextImpl getContext()
    {
        return m_baseContext;
    }

    /**
     * @return the name of the manager interface that this manager implements
     */
    public abstract String getManagerName();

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

    /**
     * Each subclass builds the object for one ID; this lets a collection holding only IDs rebuild
     * its members.
     */
    public abstract PIMObject getByID(int id) throws PIMInternalException;
}

package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.HashMap;

/**
 * The access privileges of a role on the attribute groups of a container.
 */
public interface ICtgAccessPrv {

    public IContainer getContainer();

    public int getRoleId();

    /**
     * The attribute groups of the container that hold the role's privileges.
     */
    public HashMap getHmAttrGroupHolder();

    /**
     * The privilege check by node id; the overload taking an INode does the same check by node.
     */
    public boolean isPermissionAvailable(int iNodeId);

    public boolean isPermissionAvailable(INode node);

    public boolean isEditable(int iNodeId);

    public boolean toDB(int action) throws AustinException;
}

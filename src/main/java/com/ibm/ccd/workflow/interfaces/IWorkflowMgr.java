/*
 * Declares the workflow manager contract: permission checks for users and roles, creating, looking
 * up and deleting workflows, creating and looking up collaboration areas through a cache that can
 * be cleared whole or one area at a time, and two ways to post a workflow event. Creation,
 * deletion, collaboration-area lookup and plain posting declare AustinException; the permission
 * checks, workflow lookups and the waiting post declare none.
 */
package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.WorkflowMgr;

import java.util.ArrayList;

/**
 * Manager of the workflows and collaboration areas of the current context, and the way in
 * for workflow events.
 */
public interface IWorkflowMgr
{
    public void clearCollaborationAreaCache();

    public void uncacheCollaborationArea(ICollaborationArea ca);

    public boolean isUserPermissioned(String userName, ArrayList usersAndOrRoles);

    /**
     * Overload keyed by numeric user and company ids instead of a user name; the list is a raw
     * ArrayList, so its element types are not checked at compile time.
     */
    public boolean isUserPermissioned(int iUserId, int iCompanyId, ArrayList usersAndOrRoles);

    public boolean isRolePermissioned(String roleName, ArrayList roles);

    public IWorkflow newWorkflow() throws AustinException;

    public IWorkflow newWorkflow(String wflName) throws AustinException;

    public IWorkflow newWorkflow(String wflName, ContainerTypeEnum type) throws AustinException;

    public IWorkflow getWorkflowByName(String sName);

    public IWorkflow getWorkflowById(int iId);

    public void delWorkflowById(int iId) throws AustinException;

    public ICollaborationArea newCollaborationArea() throws AustinException;

    public ICollaborationArea newCollaborationArea(String sColAreaName, IWorkflow wfl, IContainer srcContainer) throws AustinException;

    public ICollaborationArea getCollaborationAreaById(int id) throws AustinException;

    public ICollaborationArea getCollaborationAreaByContainer(IContainer container) throws AustinException;

    public ICollaborationArea getCollaborationAreaByName(String sColAreaName) throws AustinException;

    /**
     * Adds a useCache flag that the one-argument overload above does not take.
     */
    public ICollaborationArea getCollaborationAreaByName(String sColAreaName, boolean useCache) throws AustinException;

    public int postEvent(IWorkflowEvent evt) throws AustinException;

    /**
     * Returns a pair type nested in the concrete WorkflowMgr class rather than an int, so this
     * interface depends on that class; unlike postEvent it declares no checked exception.
     */
    public WorkflowMgr.WorkflowEventStatusAndIdPair postEventAndWaitForEventCompletion(IWorkflowEvent evt);
}

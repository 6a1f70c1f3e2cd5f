package com.ibm.ccd.api.context;

import com.ibm.ccd.api.attribute.AttributeCollectionManagerImpl;
import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.catalog.CatalogManagerImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.docstore.DocstoreManagerImpl;
import com.ibm.ccd.api.hierarchy.HierarchyManagerImpl;
import com.ibm.ccd.api.integration.CMSManagerImpl;
import com.ibm.ccd.api.job.JobManagerImpl;
import com.ibm.ccd.api.lookuptable.LookupTableManagerImpl;
import com.ibm.ccd.api.organization.OrganizationManagerImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.SelectionManagerImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.utils.RoutingManagerImpl;
import com.ibm.ccd.api.webservice.WebServiceManagerImpl;
import com.ibm.ccd.api.workflow.WorkflowManagerImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.integration.CMSManager;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.lookuptable.LookupTableManager;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.SelectionManager;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.utils.RoutingManager;
import com.ibm.pim.webservice.WebServiceManager;
import com.ibm.pim.workflow.WorkflowManager;

/**
 * The default implementation of {@link Context}: the API context of one user of one company,
 * over the base context of that user's login.
 */
public class DefaultContextImpl implements Context
{
    protected AustinContext m_baseContext = null;

    /**
     * Makes the API context of the user that the current thread works for.
     */
    public DefaultContextImpl()
    {
        // Takes the context already bound to the current thread; the credentials constructor
        // replaces it with the logged-in user's context.
        m_baseContext = AustinContext.getCurrentContext();
    }

    /**
     * Logs the user in with the given credentials and makes the user's context.
     *
     * @param userName The username portion of a credential set for the target company.
     * @param userPassword The password for the target userName portion of the credential.
     * @param userCompany The name of the company the user belongs to.
     * @throws PIMAuthenticationException Thrown if the credentials are invalid.
     * @throws PIMInternalException Thrown if the context cannot be made for another reason.
     */
    public DefaultContextImpl(String userName, String userPassword, String userCompany)
            throws PIMAuthenticationException, PIMInternalException
    {
        this();
        constructContextFromCredentials(userName, userPassword, userCompany);
    }

    /**
     * Sets up the base context of the user and checks the user's password.
     *
     * @param userName See {@link #DefaultContextImpl(String, String, String) this} method.
     * @param userPassword See {@link #DefaultContextImpl(String, String, String) this} method;
     *            null when the caller has authenticated the user already (web services).
     * @param userCompany See {@link #DefaultContextImpl(String, String, String) this} method.
     * @throws PIMAuthenticationException Thrown if the credentials are invalid.
     * @throws PIMInternalException Thrown if the context creation fails unexpectedly.
     */
    protected final void constructContextFromCredentials(String userName, String userPassword, String userCompany)
            throws PIMAuthenticationException, PIMInternalException
    {
        try
        {
            // Set before the password check, so m_baseContext already holds this user's context
            // when the check fails and the exception is thrown.
            m_baseContext = AustinContext.getInitializedContext(userCompany, userName);

            // A null password skips validation entirely; only callers that have authenticated the
            // user themselves should pass null.
            if (userPassword != null)
            {
                if (!m_baseContext.getSecurityContext().validate(userName, userPassword, userCompany))
                {
                    throw new PIMAuthenticationException(m_baseContext.getMessage(
                            ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
                }
            }
        }
        catch (AustinException ex)
        {
            // Any AustinException from setting up or validating becomes an invalid credentials
            // error, without the cause. The message comes from the thread's current context, since
            // m_baseContext may not have been set by this call.
            throw new PIMAuthenticationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
        }
    }

    /**
     * @return the base context of this API context
     */
    public AustinContext getBaseContext()
    {
        return m_baseContext;
    }

    /**
     * Starts a transaction on the database context of the current thread.
     *
     * @throws PIMAlreadyInTransactionException if a transaction is active already; transactions
     *             do not nest.
     */
    public void startTransaction() throws PIMInternalException, PIMAlreadyInTransactionException
    {
        // Transactions belong to the current thread's database context, not to this object, so
        // every context used on the same thread shares them.
        if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
        {
            throw new PIMAlreadyInTransactionException(
                    m_baseContext.getMessage(ResourceList.JAVAAPI_ERROR_ALREADY_IN_TRANSACTION));
        }
        ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
    }

    /**
     * Commits the active transaction; does nothing if there is none.
     */
    public void commit() throws PIMInternalException
    {
        try
        {
            if (inTransaction())
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
        catch (AustinException ae)
        {
            // Commit failures surface as PIMInternalException, with the original exception as the
            // cause.
            throw new PIMInternalException(m_baseContext.getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Backs out the active transaction; does nothing if there is none.
     */
    public void rollback() throws PIMInternalException
    {
        // Same no-op rule as commit; unlike commit, nothing is caught or wrapped here.
        if (inTransaction())
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
    }

    /**
     * Reports the state of the current thread's database context, so it also reflects transactions
     * started by other code on the same thread.
     */
    public boolean inTransaction() throws PIMInternalException
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
    }

    public User getCurrentUser()
    {
        // Makes a new user object on each call, for the user id held by the base context's
        // security context.
        return new UserImpl(this, m_baseContext.getSecurityContext().getUserId());
    }

    /**
     * Every manager getter builds a new manager bound to this context on each call; nothing is
     * cached here.
     */
    public AttributeCollectionManager getAttributeCollectionManager()
    {
        return new AttributeCollectionManagerImpl(this);
    }

    public AttributePathHelper getAttributePathHelper()
    {
        return new AttributePathHelperImpl(this);
    }

    public CatalogManager getCatalogManager()
    {
        return new CatalogManagerImpl(this);
    }

    public CMSManager getCMSManager()
    {
        // The only manager made without this context.
        return new CMSManagerImpl();
    }

    public CollaborationAreaManager getCollaborationAreaManager()
    {
        return new CollaborationAreaManagerImpl(this);
    }

    public DocstoreManager getDocstoreManager()
    {
        return new DocstoreManagerImpl(this);
    }

    public HierarchyManager getHierarchyManager()
    {
        return new HierarchyManagerImpl(this);
    }

    public JobManager getJobManager()
    {
        return new JobManagerImpl(this);
    }

    public LookupTableManager getLookupTableManager()
    {
        return new LookupTableManagerImpl(this);
    }

    public OrganizationManager getOrganizationManager()
    {
        return new OrganizationManagerImpl(this);
    }

    public RoutingManager getRoutingManager()
    {
        return new RoutingManagerImpl(this);
    }

    public SelectionManager getSelectionManager()
    {
        return new SelectionManagerImpl(this);
    }

    public SpecManager getSpecManager()
    {
        return new SpecManagerImpl(this);
    }

    public WebServiceManager getWebServiceManager()
    {
        return new WebServiceManagerImpl(this);
    }

    public WorkflowManager getWorkflowManager()
    {
        return new WorkflowManagerImpl(this);
    }
}

package com.ibm.ccd.oldapi.context;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.manager.CatalogManagerImpl;
import com.ibm.ccd.oldapi.manager.HierarchyManagerImpl;
import com.ibm.ccd.oldapi.manager.LookupTableManagerImpl;
import com.ibm.ccd.oldapi.manager.SearchManagerImpl;
import com.ibm.ccd.oldapi.manager.SpecManagerImpl;
import com.ibm.ccd.oldapi.manager.UserDefinedLogManagerImpl;
import com.ibm.ccd.oldapi.user.UserImpl;
import com.ibm.ccd.oldapi.utils.TimezoneResolverImpl;
import com.ibm.pim.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.exceptions.PIMAuthenticationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.context.Context;
import com.ibm.pim.interfaces.context.ContextAttributes;
import com.ibm.pim.interfaces.managers.CatalogManager;
import com.ibm.pim.interfaces.managers.HierarchyManager;
import com.ibm.pim.interfaces.managers.LookupTableManager;
import com.ibm.pim.interfaces.managers.Manager;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;
import com.ibm.pim.interfaces.user.User;
import com.ibm.pim.interfaces.utils.TimezoneResolver;

/**
 * 
 * Implementation of {@link com.ibm.pim.interfaces.context.Context} that is the default implementation of the PIM Context
 * used for interaction with the API.
 * 
 * 
 */

public class DefaultContextImpl implements Context

{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68."
			+ " Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted"
			+ " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with"
			+ " IBM Corp.";

	// ===========================================================================
	// Constants
	private static final String[] m_availableManagers =
	{ "com.ibm.pim.interfaces.managers.CatalogManager",
			"com.ibm.pim.interfaces.managers.HierarchyManager",
			"com.ibm.pim.interfaces.managers.LookupTableManager",
			"com.ibm.pim.interfaces.managers.SearchManager",
			"com.ibm.pim.interfaces.managers.SpecManager",
			"com.ibm.pim.interfaces.managers.UserDefinedLogManager" };

	// ---------------------------------------------------------------------------

	// ===========================================================================
	// Internal members
	protected AustinContext m_baseContext = null;
	/**
	 * Null until constructContextFromCredentials succeeds; getContextAttributes returns null
	 * before that.
	 */
	private ContextAttributes m_attributes = null;
	/**
	 * Computed once after authentication and cached; it is not refreshed if the user attributes
	 * change later.
	 */
	private String s_toStringValue = null;

	// ---------------------------------------------------------------------------

	// ===========================================================================
	// Construction
	/**
	 * <p>
	 * Protected constructor to allow subclasses to avoid direct creation.
	 * </p> 
	 */
	protected DefaultContextImpl()

	{ }

	/**
	 * <p>
	 * Method to setup the user attributes for the default API context.
	 * </p> 
	 * @param userName The username portion of a credential set for the target company.
	 * @param userPassword The password for the target userName portion of the credential.
	 * @param userCompany The name of the company the user belongs to.
	 * @throws PIMAuthenticationException Thrown if the credentials are invalid.
	 * @throws PIMInternalException Thrown if the authentication creation fails for some unforseen reason.
	 */
	public DefaultContextImpl(String userName, String userPassword, String userCompany)
			throws PIMAuthenticationException, PIMInternalException

	{
		this();
		// Any authentication failure propagates out of the constructor, so no instance with
		// unvalidated, non-null credentials is returned.
		constructContextFromCredentials(userName, userPassword, userCompany);
	}

	/**
	 * <p>
	 * Method called by subclasses to setup the internal params.
	 * </p> 
	 * @param userName See {@link #DefaultContextImpl(String, String, String) this} method.
	 * @param userPassword See {@link #DefaultContextImpl(String, String, String) this} method.
	 * @param userCompany See {@link #DefaultContextImpl(String, String, String) this} method.
	 * @throws PIMAuthenticationException Thrown if the credentials are invalid.
	 * @throws PIMInternalException Thrown if the context creation fails unexpectedly.
	 */
	protected final void constructContextFromCredentials(String userName, String userPassword,
			String userCompany) throws PIMAuthenticationException, PIMInternalException

	{
		try

		{
			// The base context is built from company and user before any password check, because
			// validation runs through that context's security context. When the password is null
			// no validation happens, so the context rests on the name and company alone.
			m_baseContext = AustinContext.getInitializedContext(userCompany, userName);

			// if password is null skip this step as there is already a authenticated method
			// i.e. webservices where the the password will be null
			if (userPassword != null)
			{
				if (!m_baseContext.getSecurityContext().validate(userName, userPassword,
						userCompany))

				{
					throw new PIMAuthenticationException(m_baseContext.getMessage(
							ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
				}
			}
		}
		catch (AustinException ex)

		{
			// Every AustinException from setup is reported as bad credentials. The message comes
			// from the current context rather than m_baseContext, since the failure may come from
			// the very call that assigns m_baseContext.
			throw new PIMAuthenticationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
		}

		// Attributes are created only after authentication has passed. settoStringValue reads
		// them, so it must run after this line.
		m_attributes = new DefaultContextAttributesImpl(new UserImpl(userName, userCompany), this);
		settoStringValue();
	}

	private void settoStringValue()

	{
		String className = DefaultContextAttributesImpl.class.getName();

		User user = m_attributes.getCurrentUser();
		String s_userName = user.getUserName();
		String s_companyName = user.getUserCompany();

		// Format is class[base context][user][company], e.g.
		// "...DefaultContextAttributesImpl[ctx][jdoe][acme]" for user jdoe in company acme.
		s_toStringValue = new StringBuilder(className).append("[").append(m_baseContext)
				.append("]").append("[").append(s_userName).append("]").append("[").append(
						s_companyName).append("]").toString();

	}

	// ---------------------------------------------------------------------------
	// ===========================================================================
	// Manager methods
	/**
	 * <p>
	 * Retrieve the manager (All mangers supported) behind the passed in managerId.
	 * </p> 
	 * @param managerId One of the list of manager types.
	 * @return The instantiated manager for managing entities in the manager id (catalog or hierarchy etc.etc.), or null if the manager id is not supported.
	 * @throws PIMInternalException Thrown if an exception happens in the manager construction.
	 */
	public Manager getManager(String managerId) throws PIMInternalException

	{
		// Ids must match the strings in m_availableManagers exactly, with case. An unknown id
		// returns null, and a null id throws NullPointerException. Each call builds a new manager
		// bound to this context.
		Manager mgr = null;
		if (managerId.equals("com.ibm.pim.interfaces.managers.CatalogManager"))

		{ mgr = new CatalogManagerImpl(this); }
		if (managerId.equals("com.ibm.pim.interfaces.managers.HierarchyManager"))

		{ mgr = new HierarchyManagerImpl(this); }
		if (managerId.equals("com.ibm.pim.interfaces.managers.LookupTableManager"))

		{ mgr = new LookupTableManagerImpl(this); }
		if (managerId.equals("com.ibm.pim.interfaces.managers.SearchManager"))

		{ mgr = new SearchManagerImpl(this); }
		if (managerId.equals("com.ibm.pim.interfaces.managers.SpecManager"))

		{ mgr = new SpecManagerImpl(this); }
		if (managerId.equals("com.ibm.pim.interfaces.managers.UserDefinedLogManager"))

		{ mgr = new UserDefinedLogManagerImpl(this); }

		return mgr;
	}

	/**
	 * <p>
	 * Retrieve the Attributes behind this context.
	 * </p> 
	 * @return The attributes as provided by the creating context (implementation of this class' behavior).
	 */
	public ContextAttributes getContextAttributes()

	{ return m_attributes; }

	/**
	 * <p>
	 * Retrieve an array of strings representing the available managers.
	 * </p> 
	 * @return An array of Strings representing the manager class names that can be instantiated
	 */
	public String[] getAvailableManagers()

	{ return DefaultContextImpl.m_availableManagers; }

	/**
	 * Null until constructContextFromCredentials has assigned it.
	 */
	public AustinContext getBaseContext()

	{ return m_baseContext; }

	/**
	 * Each call returns a new manager instance; none is cached on this context.
	 */
	public CatalogManager getCatalogManager()

	{ return new CatalogManagerImpl(this); }

	public HierarchyManager getHierarchyManager()

	{ return new HierarchyManagerImpl(this); }

	public LookupTableManager getLookupTableManager()

	{ return new LookupTableManagerImpl(this); }

	public SearchManager getSearchManager()

	{ return new SearchManagerImpl(this); }

	public SpecManager getSpecManager()

	{ return new SpecManagerImpl(this); }

	public UserDefinedLogManager getUserDefinedLogManager()

	{ return new UserDefinedLogManagerImpl(this); }

	// ---------------------------------------------------------------------------

	// ===========================================================================
	// Object methods
	/**
	 * <p>
	 * Method (overridden from Object) to retrieve a string definition for this context.
	 * </p> 
	 * @return A string defining this class and if the s_toStringValue is not set to the user credentials.
	 */
	public String toString()

	{
		// The value is null while only the protected constructor has run, so toString falls back
		// to Object's form until credentials are processed.
		if (null == s_toStringValue)

		{ return super.toString(); }
		else

		{ return s_toStringValue; }
	}

	// ---------------------------------------------------------------------------

	// ===========================================================================
	// Transaction methods
	/**
	 * <p>
	 * Start a transaction.
	 * </p> 
	 * @throws PIMInternalException Thrown if there is an issue starting the transaction.
	 * @throws PIMAlreadyInTransactionException Thrown if a transaction has already been started and nesting transactions is not supported.
	 */
	public void startTransaction() throws PIMInternalException, PIMAlreadyInTransactionException

	{
		// check to see if we are already in a transaction so we can throw
		// an alreadyInTransaction exception.
		AustinContext ctx = m_baseContext;
		// Transaction state is held per thread by ThreadResource, not by this context. Calls made
		// from another thread see that thread's transaction, not the one started here.
		if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())

		{ throw new PIMAlreadyInTransactionException(
				m_baseContext.getMessage(ResourceList.JAVAAPI_ERROR_ALREADY_IN_TRANSACTION)); }

		// start transaction
		ctx = m_baseContext;
		// The transaction is opened on the current thread's DB context. commit and rollback reach
		// it only when they are called from the same thread.
		ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
	}

	/**
	 * <p>
	 * Arrive at a commit checkpoint for the active transaction.
	 * </p> <p>
	 * <i>
	 * A commit prevents the backout of a transaction (rollback cannot be performed after a commit is performed).
	 * Nothing is done if there is no active transaction.
	 * </i>
	 * </p> 
	 * @throws PIMInternalException Thrown if an issue arises from committing the currently active transaction.
	 */
	public void commit() throws PIMInternalException

	{
		try

		{
			// With no active transaction, commit does nothing. An AustinException is rethrown as
			// PIMInternalException with the original as cause.
			if (inTransaction())

			{
				AustinContext ctx = m_baseContext;
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
		}
		catch (AustinException ae)

		{
			throw new PIMInternalException(m_baseContext.getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * <p>
	 * Rollback a transaction (backout all changes) to the transaction checkpoint previous.
	 * </p> <br/>
	 * <i>Nothing is done if there is no active transaction.</i>
	 * @throws PIMInternalException Thrown if an issue arises from rolling back the currently active transaction.
	 */
	public void rollback() throws PIMInternalException

	{
		try

		{
			// Same rule as commit: rollback does nothing outside a transaction, and failures are
			// wrapped with their cause.
			if (inTransaction())

			{
				AustinContext ctx = m_baseContext;
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
		}
		catch (AustinException ae)

		{
			throw new PIMInternalException(m_baseContext.getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * <p>
	 * Determine if the context currently has an active transaction or not.
	 * </p> 
	 * @return true If the context has is active in a transaction or false if not.
	 * @throws PIMInternalException Thrown if an issue arises from interrogating the active transaction status of the context.
	 */
	public boolean inTransaction() throws PIMInternalException

	{
		// Stays false unless the current thread's DB context reports an open transaction.
		boolean retFlag = false;

		try

		{
			AustinContext ctx = m_baseContext;
			if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
			{
				ctx = m_baseContext;
				retFlag = ThreadResource.getResourceForCurrentThread().getDBContext()
						.inTransaction();
			}
		}
		catch (AustinException ae)

		{
			throw new PIMInternalException(m_baseContext.getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return retFlag;
	}

	// ---------------------------------------------------------------------------

	// ===========================================================================
	// Utility methods
	/**
	 * <p>
	 * Obtain a reference to the {@link TimezoneResolver} object appropriate to this PIM Context.
	 * </p> 
	 * @return The <code>TimezoneResolver</code> instance to be used for conversion of Java <code>Calendar</code> objects to and from <code>Date</code> objects
	 * 
	 * @throws PIMInternalException Thrown if an issue arises from retrieving the object representing this timezone resolver.
	 */
	public TimezoneResolver getTimezoneResolver() throws PIMInternalException

	{ return new TimezoneResolverImpl(); }

	/**
	 * <p>
	 * Method to make the base context of this context the current context.
	 * </p> 
	 */
	public void setBaseContextAsCurrent()

	{ AustinContext.setCurrentContext(m_baseContext); }

	// ---------------------------------------------------------------------------
}

package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This implementation of {@link CatalogManager} operates as a gateway to the
 * authoring system. All service requests are passed on to the authoring system
 * and wrapped as Catalog, View, Hierarchy (etc) instances. The responsibilities of
 * this class are limited to the following:
 * <ul>
 * <li>validate incoming data (and passed through data) for non-null and correct
 * types</li>
 * <li>initiate authorization checks for the specific operations</li>
 * <li>intercept and transform exceptions thrown by the authoring system</li>
 * <li>wrap return results into the client API model</li>
 * </ul>
 *
 */
public class CatalogManagerImpl extends AbstractManager implements CatalogManager
{
    /**
     * This string represents the copyright notice.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - "
        + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * The reference to the corresponding manager in the Catalog Manager system.
     */
    private ICatalogMgr m_catMgr;

    /**
     * These labels name the offending argument in the messages produced by the parameter and
     * object-state checks.
     */
    private static final String PARAM_NAME_VIEW = "view";
    private static final String PARAM_NAME_HIERARCHY = "hierarchy";
    private static final String PARAM_NAME_PRIMARY_SPEC = "primary spec";
    private static final String PARAM_NAME_ACG = "access control group";

    /**
     * This is the default constructor. During construction, a reference is
     * obtained to the corresponding manager instance in the authoring system.
     * 
     * @param ctx
     *            the context for the current authenticated client session.
     * 
     */
    public CatalogManagerImpl(DefaultContextImpl ctx)
    {
        super(ctx);
        m_catMgr = null;
        // The manager reference is taken from the thread's current AustinContext, not from the ctx
        // argument, so this instance should be built on the thread that serves the session it
        // belongs to.
        m_catMgr = (AustinContext.getCurrentContext()).getCatalogMgr();
    }

    /**
     * Creates a new catalog. Depending on the constraints on instantiating a
     * catalog, the returned object may or may not be already persisted in the
     * authoring system.
     * 
     * @param catalogSpec
     *            the spec to apply for the new catalog (must not be
     *            <tt>null</tt>, legal object state in the authoring system).
     * @param name
     *            the catalog name. This must not be equal to any other catalog
     *            name.
     * @param hierarchy
     *            a <tt>Hierarchy</tt> instance for the primary category tree of
     *            the new catalog (must not be <tt>null</tt> and be in a legal
     *            object state in the authoring system).
     * @return a <tt>Catalog</tt> instance. 
     */
    public Catalog createCatalog(PrimarySpec catalogSpec, String name, Hierarchy hierarchy)
    throws PIMInternalException, PIMAuthorizationException
    {
        ICatalog ctg = null;

        /*
         * Delegate to the common creation code. The new ICatalog instance is
         * returned but not yet persisted.
         */
        ctg = createCatalogCommon(catalogSpec, name, hierarchy);
        // Without an explicit access control group, the new catalog joins the session's default
        // object group. That group is what later CATALOG_LIST checks in getCatalog and getCatalogs
        // test against.
        ctg.setObjectGroupId( (AustinContext.getCurrentContext()).getSecurityContext().getDefaultObjectGroupId() );

        /*
         * Wrap the new Catalog into the client API and return it.
         */
        return new CatalogImpl(getContext(), ctg, catalogSpec, hierarchy);
    }

    /**
     * Creates a new catalog. Depending on the constraints on instantiating a
     * catalog, the returned object may or may not be already persisted in the
     * authoring system.
     * 
     * @param catalogSpec
     *            the spec to apply for the new catalog (must not be
     *            <tt>null</tt>, legal object state in the authoring system).
     * @param name
     *            the catalog name. This must not be equal to any other catalog
     *            name.
     * @param hierarchy
     *            a <tt>Hierarchy</tt> instance for the primary category tree of
     *            the new catalog (must not be <tt>null</tt> and be in a legal
     *            object state in the authoring system).
     * @param acg
     *            the access control group for fine grained access control on the new catalog
     *            (must not be <tt>null</tt>, must be in a legal object state in the authoring system).
     * @return a <tt>Catalog</tt> instance. 
     */
    public Catalog createCatalog(PrimarySpec catalogSpec, String name, Hierarchy hierarchy, AccessControlGroup acg)
    throws PIMInternalException, PIMAuthorizationException
    {
        ICatalog ctg = null;

        // The group is checked before createCatalogCommon runs, so a null or invalid group means
        // no catalog instance is ever requested from the Catalog Manager.
        APIUtils.checkParameterForNull(acg, "acg");
        // The cast requires the group to be an AccessControlGroupImpl; any other implementation
        // fails here with a ClassCastException.
        APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl)acg, PARAM_NAME_ACG);

        /*
         * Delegate to the common creation code. The new ICatalog instance is
         * returned but not yet persisted.
         */
        ctg = createCatalogCommon(catalogSpec, name, hierarchy);
        // The group's ID becomes the catalog's object group ID, so every later object-based
        // permission check on this catalog is made against this group.
        int objGroupId = ((AccessControlGroupImpl)acg).getID(); 
        ctg.setObjectGroupId( objGroupId );

        /*
         * Wrap the new Catalog into the client API and return it.
         */
        return new CatalogImpl(getContext(), ctg, catalogSpec, hierarchy);
    }

    /**
     * Common helper method for creating catalogs with and without fine-grained access control group information.
     * Will return
     * the newly created ICatalog instance but will <b>NOT </b> persist it.
     * 
     * @param catalogSpec
     *            the spec to apply for the new catalog (must not be
     *            <tt>null</tt> and legal object state in the authoring system).
     * @param name
     *            the catalog name. This must not be equal to any other catalog
     *            name.
     * @param hierarchy
     *            a <tt>Hierarchy</tt> instance for the primary category tree of
     *            the new catalog (must not be <tt>null</tt> and be in a legal
     *            object state in the authoring system).
     * @return a <tt>ICatalog</tt> instance. The object is not yet persisted.
     */
    private ICatalog createCatalogCommon(PrimarySpec catalogSpec, String name, Hierarchy hierarchy)
    throws PIMInternalException, PIMAuthorizationException
    {
        ICatalog ctg = null;
        // The null checks must stay ahead of the casts below, so a missing argument is reported by
        // name instead of failing inside a cast or a state check.
        APIUtils.checkParameterForNull(catalogSpec, "catalogSpec");
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        // The name must be non-empty and must also pass the naming-string rules before anything is
        // created.
        PIMStringValidator.getInstance().checkNamingString(name);
        APIUtils.checkParameterForIllegalObjectState((HierarchyImpl)hierarchy, PARAM_NAME_HIERARCHY);
        APIUtils.checkParameterForIllegalObjectState((PrimarySpecImpl)catalogSpec, PARAM_NAME_PRIMARY_SPEC);

        try
        {
            /*
             * Ask the Catalog Manager for a new instance.
             */
            ctg = ((AustinContext.getCurrentContext()).getCatalogMgr()).newCatalog();
            // The instance is only populated here and never saved. Callers get an unpersisted
            // catalog and must persist it themselves.
            ctg.setName(name);

            /*
             * Pass the catalog spec and primary category tree to the new
             * instance from the Client API parameters.
             */
            ctg.setSpec(((SpecImpl) catalogSpec).getBaseSpec());
            ctg.setPrimaryCategoryTree(((HierarchyImpl) hierarchy).getBaseHierarchy());
        }
        catch (AustinException ae)
        {
            // Every AustinException from the authoring system becomes a PIMInternalException with
            // the generic internal-error message, and the original is kept as the cause.
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        /*
         * Instead of persisting the new object, return it here.
         */
        return ctg;
    }

    /**
     * Returns an object of class PIMObject for a specified object identifier.
     * The object identifier must be the one that was generated in the authoring
     * system for the object. Since there are class-specific implementations or
     * managers for the different PIM object types, the instance returned from
     * the getByID() implementation may be of one of those types.
     * 
     * @param id
     *            <tt>int</tt>
     * @return <tt>PIMObject</tt>.
     */
    @Override
    public PIMObject getByID(int id) throws PIMInternalException
    {
        PIMObject catalog = null;

        /*
         * Create the new client-side Catalog instance.
         */
        try
        {
            // The ID goes straight to the wrapper, and no object group permission check is made in
            // this method.
            catalog = new CatalogImpl(getContext(), id);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return catalog;
    }

    /**
     * Retrieves a <tt>Catalog</tt> given the catalog name.
     * 
     * <p>
     * The method return <tt>null</tt> if no catalog with the specified name
     * exists.
     * </p>
     * 
     * @param name
     *            <tt>String</tt>
     */
    public Catalog getCatalog(String name) throws PIMInternalException,
        PIMAuthorizationException
    {
        Catalog catalog = null;
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        ICatalog cat = null;

        /*
         * The authoring system's Catalog Manager is called to retrieve a new
         * instance for the specified name. The instance may be empty, if the
         * Catalog Manager implementation does not find one for the requested
         * name.
         */
        try
        {
            // A name with no matching catalog yields null here rather than an exception.
            cat = this.m_catMgr.getCatalogByName(name);

            /*
             * If no Catalog was found, null will be returned. The user can
             * check for null, if there
             * is a magic string (name) that might not be found.
             */
            if (cat != null)
            {
                // For the lookup operation check object based permissions
                checkAccess( Permission.CATALOG_LIST, cat.getObjectGroupId());
                // The wrapper is built only after the permission check has passed, so a caller
                // without CATALOG_LIST never receives a Catalog.
                catalog = new CatalogImpl(getContext(), cat);
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return catalog;
    }

    /**
     * Retrieves a <tt>Catalog</tt> given the catalog name and a specific
     * versionInfo.
     * 
     * <p>
     * The method return <tt>null</tt> if no catalog with the specified name
     * exists.
     * </p>
     * 
     * @param name
     *            the catalog name.
     * @param version
     *            the specified VersionInfo of the catalog. The version must
     *            belong to that catalog, otherwise <tt>null</tt> is returned.
     */
    public Catalog getCatalog(String name, VersionInfo version)
        throws PIMInternalException, PIMAuthorizationException
    {
        Catalog catalog = null;
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(version, "version");
        ICatalog cat = null;
        
        /*
         * The authoring system's Catalog Manager is called to retrieve a new
         * instance for the specified name. The instance may be empty, if the
         * Catalog Manager implementation does not find one for the requested
         * name.
         */
        try
        {
            // Verify that the "version" object id refers to
            // a Catalog with matching name and ID.
            int id = this.m_catMgr.getCatalogIdByName(name);
            // An ID of -1 means no catalog has this name, and the method then returns null.
            if (-1 != id)
            {
                int versionId = ((VersionInfoImpl)version).getId();
                int containerId = id;
                // The version must belong to the named catalog. For example, if the name resolves
                // to ID 12 but the version's container ID is 15, the result is null and no error
                // is raised.
                if (containerId == ((VersionInfoImpl)version).getContainerId())
                {
                    cat = this.m_catMgr.getCatalogByIdVersion(id, versionId);
    
                    /*
                     * If no Catalog was found, null will be returned. The user can
                     * check for null, if there
                     * is a magic string (name) that might not be found.
                     */
                    if (cat != null)
                    {
                        // For the lookup operation check object based permissions
                        checkAccess( Permission.CATALOG_LIST, cat.getObjectGroupId());
                        catalog = new CatalogImpl(getContext(), cat);
                    }
                }
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return catalog;
    }

    /**
     * Retrieves a <tt>Collection</tt> containing all catalogs for which the
     * user has the permission <tt>CATALOG_LIST</tt>. The permission is verified
     * at the catalog level via object groups assigned to the individual
     * catalogs.
     * 
     * <p>
     * The <tt>Collection</tt> is retrieved from the authoring system's Catalog
     * Manager object. A wrapper instance for the Collection is instantiated in
     * this implementation.
     * </p>
     * 
     */
    public Collection<Catalog> getCatalogs() throws PIMInternalException
    {
        Catalog catalog = null;
        ICatalog cat = null;

        /*
         * Instantiate a Collection for the loaded objects
         */
        ArrayList<Catalog> catColl = new ArrayList<Catalog>();

        /*
         * The authoring system's Catalog Manager is called to retrieve the
         * requested Collection (Map) of ICatalog objects.
         */
        try
        {
            // Only the map's values are used; its keys play no part in the result.
            Collection cats = this.m_catMgr.getAllCatalogs().values();

            /*
             * Iterate the ICatalog objects and filter them for list
             * permissions. If the user has proper permissions, create a
             * client-side wrapper and a Catalog instance.
             */

            Iterator stepCats = cats.iterator();
            while (stepCats.hasNext())
            {
                cat = (ICatalog) stepCats.next();

                // Catalogs the user may not list are skipped without any error, so the result can
                // be smaller than the full catalog set, or empty.
                if ( AuthorizationHelper.getInstance().hasAccess( Permission.CATALOG_LIST, cat.getObjectGroupId() ) )
                {
                    catalog = new CatalogImpl(getContext(), cat);
                    catColl.add(catalog);
                }
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return catColl;
    }

    /**
     * Returns the fully qualified name as a <tt>String</tt> for the
     * <tt>CatalogManager</tt> interface.
     * 
     */
    public String getManagerName()
    {
        return CatalogManager.class.getName();
    }

    /**
     * Returns a <tt>Collection</tt> of VersionInfo objects for the specified
     * catalog.
     * 
     * @param catalogName
     *            the catalog name.
     */
    public List<VersionInfo> getVersionInfo(String catalogName)
    throws PIMInternalException, PIMAuthorizationException
    {
        APIUtils.checkParameterForNull(catalogName, "catalogName");
        List<GenCtgVerVersion> versions = null;
        List <VersionInfo> results = new ArrayList <VersionInfo> (); 
        ICatalog cat = null;

        /*
         * The authoring system's Catalog Manager is called to retrieve the
         * catalog and the version summary for it.
         */
        try
        {
            cat = this.m_catMgr.getCatalogByName(catalogName);
            if (cat != null)
            {
                // Authorization for the version info is checked on the corresponding catalog
                checkAccess( Permission.CATALOG_LIST, cat.getObjectGroupId());
                // Reading version data needs both CATALOG_LIST and CATALOG_ATTRIBUTES on the
                // catalog's object group. Either check failing stops the lookup before any
                // versions are read.
                checkAccess( Permission.CATALOG_ATTRIBUTES, cat.getObjectGroupId());
                versions = this.m_catMgr.getVersionSummaryForObject(cat);
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                (AustinContext.getCurrentContext()).getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        // An unknown catalog leaves versions null, so the caller gets an empty list, never null.
        if (versions != null)
        {
            Iterator versionIterator = versions.iterator();
            while (versionIterator.hasNext())
            {
                results.add(new VersionInfoImpl((GenCtgVerVersion) versionIterator.next()));
            }
        }
        return results;
    }
    
    /**
     * Returns a <tt>List</tt> of VersionInfo objects for the specified
     * catalog and version name
     * @param catalogName String
     * @param versionName String
     */
    public List<VersionInfo> getVersionInfo(String catalogName, String versionName)
    throws PIMInternalException, PIMAuthorizationException
    {
    	APIUtils.checkParameterForNullOrEmpty(catalogName, "catalogName");
        APIUtils.checkParameterForNullOrEmpty(versionName, "versionName");
        // Authorization happens inside the single-argument overload, so this method inherits the
        // same permission rules and the same empty result for an unknown catalog.
        List<VersionInfo> possibles = this.getVersionInfo(catalogName);
        List <VersionInfo> probables = new ArrayList<VersionInfo>();
        Iterator<VersionInfo> it = possibles.iterator();
        while ( it.hasNext() )
        {
        	VersionInfo info = it.next();
        	// Matching is exact and case-sensitive. Every version with this name is returned, so
        	// the list may hold several entries, or none.
        	if ( info.getVersionName().equals(versionName))
        	{
        		probables.add(info);
        	}
        }
        return probables;
    }
    
    /**
     * Return a formatted <tt>String</tt> representation of this manager.
     * 
     * @return a <tt>String</tt>
     */
    @Override
    public String toString()
    {
        // The result looks like
        // "com.ibm.ccd.api.catalog.CatalogManagerImpl[com.ibm.pim.catalog.CatalogManager]".
        return CatalogManagerImpl.class.getName() + "[" + getManagerName() + "]";
    }


    /**
     * Returns the list of screen types applicable for a business object.
     * @return Collection the list of supported screen types.
     */
    public Collection<ScreenType> getApplicableScreenTypes()
    {
        // A new EnumSet is built on each call, so a caller that changes the returned collection
        // does not affect other callers.
        Set<ScreenType> screenTypeSet =
                EnumSet.<ScreenType>of(ScreenType.ITEM_LIST);

        screenTypeSet.add( ScreenType.ITEM_LOCATION_DATA );
        screenTypeSet.add( ScreenType.ITEM_MULTI_EDIT );
        screenTypeSet.add( ScreenType.ITEM_POPUP );
        screenTypeSet.add( ScreenType.ITEM_SINGLE_EDIT);

        return screenTypeSet;
    }

	/* (non-Javadoc)
	 * @see com.ibm.pim.catalog.CatalogManager#getCatalog(com.ibm.pim.view.View)
	 */
	public Catalog getCatalog(View view)
	{
        APIUtils.checkParameterForNull(view, PARAM_NAME_VIEW);
        APIUtils.checkParameterForIllegalObjectState((ViewImpl)view, PARAM_NAME_VIEW);

        CatalogImpl result = null;
        try
        {
        	ICatalog catalog;
            // A view of any other type is rejected with its name in the message. An
            // IllegalArgumentException is not caught by the AustinException handler, so it reaches
            // the caller unwrapped.
            if ( view.getType() != View.Type.CATALOG_VIEW )
			{
                throw new IllegalArgumentException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW, new Object[] { view.getName() } ) );
			}
            else
        	{
                // This cast depends on the type check above, because only a catalog view's
                // container is an ICatalog.
                catalog = (ICatalog)( (ViewImpl)view ).getBaseView().getContainer();
            	// For the lookup operation check object based permissions
            	checkAccess( Permission.CATALOG_LIST, catalog.getObjectGroupId());
                result = new CatalogImpl(getContext(), catalog);
        	}
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                    (AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
	}
    
}

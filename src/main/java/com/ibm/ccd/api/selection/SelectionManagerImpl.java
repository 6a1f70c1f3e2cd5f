package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.DynamicCollaborationItemSelection;
import com.ibm.pim.selection.DynamicItemSelection;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.selection.SelectionManager;
import com.ibm.pim.selection.StaticItemSelection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Resolves selections through the current context's catalog manager and converts them into API
 * objects. Only static item selections and dynamic selections over a catalog are ever returned.
 */
public class SelectionManagerImpl extends AbstractManager implements SelectionManager
{
	private static final String PARAM_NAME_SELECTION_NAME = "selectionName"; //$NON-NLS-1$

	private static final String PARAM_NAME_QUERY = "query"; //$NON-NLS-1$

	private static final String PARAM_NAME_CATALOG = "catalog"; //$NON-NLS-1$

	private static final String PARAM_NAME_HIERARCHY = "hierarchy"; //$NON-NLS-1$

	private ICatalogMgr m_catalogManager;

	/**
	 * Constructor
	 * 
	 * @param context the context
	 */
	public SelectionManagerImpl(DefaultContextImpl context)
	{
		super(context);
		m_catalogManager = null;
		// The catalog manager is taken from the context current at construction time, and every
		// later lookup goes through it.
		m_catalogManager = AustinContext.getCurrentContext().getCatalogMgr();
	}

	/**
	 * Returns a Selection by ID
	 * 
	 * @param id the ID of the selection
	 * @return the Selection corresponding to the given ID
	 */
	@Override
	public PIMObject getByID(int id)
	{
		SelectionImpl result = null;

		try
		{
			ISelection sel = m_catalogManager.getSelectionById(id);
			// A missing ID leaves sel null, so an UnsupportedOperationException escapes here
			// rather than a null result. Only AustinException is wrapped.
			result = getSelectionFromBaseObject(sel);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/**
	 * Creates a DynamicItemSelection with the given name and query
	 * 
	 * @param selectionName the name of the selection to be created
	 * @param query the query to be associated with the created selection
	 * @return the created DynamicItemSelection
	 */
	public DynamicItemSelection createDynamicItemSelection(String selectionName, String query)
	{
		APIUtils.checkParameterForNullOrEmpty(selectionName, PARAM_NAME_SELECTION_NAME);
		APIUtils.checkParameterForNullOrEmpty(query, PARAM_NAME_QUERY);

		DynamicItemSelectionImpl result = null;

		try
		{
			SearchQuery qry = new SearchQuery(query);

			// Only item queries are accepted. The access check uses the object group of the
			// container the query searches.
			if (qry.isItemQuery())
			{
				int acgId = qry.getSearchAST().getContainer().getObjectGroupId();

				// Either permission on that group is enough to create the selection.
				if (AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS, acgId) || AuthorizationHelper.getInstance().hasAccess(Permission.SELECTION_MEMBERS_VIEW_ITEMS, acgId))
				{

					result = new DynamicItemSelectionImpl(getContext(),
							selectionName, query);

				}
				else
				{
					throw new PIMAuthorizationException(AustinContext
							.getCurrentContext().getMessage(
									ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
									new Object[] { AustinContext
											.getCurrentContext()
											.getSecurityContext().getUsername() }));
				}
			}

			else
			{
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.selection.SelectionManager#createDynamicCollaborationItemSelection(java.lang.String, java.lang.String)
	 */
	public DynamicCollaborationItemSelection createDynamicCollaborationItemSelection(
			String selectionName, String query)
	{
		APIUtils.checkParameterForNullOrEmpty(selectionName, PARAM_NAME_SELECTION_NAME);
		APIUtils.checkParameterForNullOrEmpty(query, PARAM_NAME_QUERY);

		DynamicSelection dynamicSel = null;

		try
		{
			SearchQuery qry = new SearchQuery(query);

			if (qry.isItemQuery())
			{
				dynamicSel = new DynamicSelection(selectionName, query);
			}
			else
			{
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_QUERY_FOR_DYNAMIC_COLLABORATION_ITEM_SELECTION, new Object[] {query}));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA), ae);
		}


		// The wrapper is built outside the try block, so an AustinException raised while parsing
		// the query is reported with the collaboration-area message instead.
		DynamicCollaborationItemSelection result = new DynamicCollaborationItemSelectionImpl(getContext(), dynamicSel);

		return result;
	}

	/**
	 * Creates a StaticItemSelection with the given name, catalog, and hierarchy
	 * 
	 * @param catalog the catalog the selection is associated with
	 * @param hierarchy the hierarchy the selection is associated with
	 * @param selectionName the name of the selection to be created
	 * @return the created StaticItemSelection
	 */
	public StaticItemSelection createStaticItemSelection(Catalog catalog, Hierarchy hierarchy, String selectionName)
	{
		APIUtils.checkParameterForNullOrEmpty(selectionName, PARAM_NAME_SELECTION_NAME);
		// The null checks must come first, because the state checks below cast to the concrete
		// implementations. A Catalog or Hierarchy from another implementation fails with a
		// ClassCastException.
		APIUtils.checkParameterForNull(catalog, PARAM_NAME_CATALOG);
		APIUtils.checkParameterForNull(hierarchy, PARAM_NAME_HIERARCHY);
		APIUtils.checkParameterForIllegalObjectState((CatalogImpl)catalog, PARAM_NAME_CATALOG);
		APIUtils.checkParameterForIllegalObjectState((HierarchyImpl)hierarchy, PARAM_NAME_HIERARCHY);

		StaticItemSelectionImpl result = null;

		try
		{
			// As with dynamic selections, viewing items or viewing selection members on the
			// catalog's object group grants creation.
			int acgId = ((CatalogImpl)catalog).getBaseCatalog().getObjectGroupId();

			if (AuthorizationHelper.getInstance().hasAccess(
					Permission.CATALOG_VIEW_ITEMS, acgId)
					|| AuthorizationHelper.getInstance().hasAccess(
							Permission.SELECTION_MEMBERS_VIEW_ITEMS, acgId))
			{

				result = new StaticItemSelectionImpl(getContext(), catalog, hierarchy, selectionName);

			}
			else
			{
				throw new PIMAuthorizationException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
								new Object[] { AustinContext
										.getCurrentContext()
										.getSecurityContext().getUsername() }));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/**
	 * Returns a Collection of Selections for the given Catalog
	 * 
	 * @param catalog the Catalog to get the Selections for
	 * @return the Collection of Selections
	 */
	public Collection<Selection> getSelections(Catalog catalog)
	{
		APIUtils.checkParameterForNull(catalog, PARAM_NAME_CATALOG);
		APIUtils.checkParameterForIllegalObjectState((CatalogImpl)catalog, PARAM_NAME_CATALOG);

		Collection<Selection> result = null;

		try
		{
			String selectionNames[][] = QueryExec.getSelectionsList(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ((CatalogImpl)catalog).getID());

			result = new ArrayList<Selection>();

			// The result is an empty list, not null, when nothing matches. Names that no longer
			// resolve, selections the user cannot list, and unsupported types are dropped silently
			// rather than failing the whole call.
			for (int i = 0; i < selectionNames.length; i++)
			{
				String name = selectionNames[i][0];
				ISelection sel = m_catalogManager.getSelectionByName(name);
				if (sel != null)
				{
					if (AuthorizationHelper.getInstance().hasAccess(
							Permission.SELECTION_LIST, sel.getObjectGroupId()))
					{
						try
						{
							SelectionImpl selectionImpl = getSelectionFromBaseObject(sel);
							result.add(selectionImpl);
						}
						catch (UnsupportedOperationException uoe)
						{
							// selection has invalid type.
						}
					}
				}
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/**
	 * Returns all Selections in the system
	 * 
	 * @return the Collection of all Selections
	 */
	public Collection<Selection> getSelections()
	{
		Collection<Selection> result = null;

		try
		{
			String selectionNames[][] = QueryExec.genCtgSelSelectionGetbycompany(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());

			result = new ArrayList<Selection>();

			// The same filtering as the per-catalog overload applies: unresolved names, unlisted
			// selections and unsupported types are skipped.
			for (int i = 0; i < selectionNames.length; i++)
			{
				// This query's rows keep the selection name in column 3, whereas the per-catalog
				// query uses column 0.
				String name = selectionNames[i][3];
				ISelection sel = m_catalogManager.getSelectionByName(name);
				if (sel != null)
				{
					if (AuthorizationHelper.getInstance().hasAccess(
							Permission.SELECTION_LIST, sel.getObjectGroupId()))
					{
						try
						{
							SelectionImpl selectionImpl = getSelectionFromBaseObject(sel);
							result.add(selectionImpl);
						}
						catch (UnsupportedOperationException uoe)
						{
							// selection has invalid type.
						}
					}
				}
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/**
	 * Returns a Selection with the given name
	 * 
	 * @param selectionName the name of the Selection to get
	 * @return the instance of the Selection with the given name
	 */
	public Selection getSelection(String selectionName)
	{
		APIUtils.checkParameterForNullOrEmpty(selectionName, PARAM_NAME_SELECTION_NAME);

		Selection result = null;;

		try
		{
			ISelection sel = m_catalogManager.getSelectionByName(selectionName);
			// An unknown name returns null. A known name the user cannot list fails the access
			// check before any wrapper is built.
			if (sel != null)
			{
				checkAccess(Permission.SELECTION_LIST, sel.getObjectGroupId());
				// Unlike the listing methods, an unsupported selection type is not caught here and
				// propagates to the caller.
				result = getSelectionFromBaseObject(sel);
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return result;
	}

	/**
	 * Gets the name of this Manager interface
	 * 
	 * @return the name of the Manager interface
	 */
	public String getManagerName()
	{
		return SelectionManager.class.getName();
	}

	/*
	 * This method takes an ISelection and will return
	 * either a StaticItemSelectionImpl or a DynamicItemSelectionImpl
	 * depending on the type of the base object.
	 */
	private SelectionImpl getSelectionFromBaseObject(ISelection baseSelection)
	{
		SelectionImpl result = null;

		if (baseSelection != null)
		{
			// The type is compared against the database codes of the selection type enum.
			if (baseSelection.getType().equals(SelectionTypeEnum.DYNAMICSELECTION_ENUM.db))
			{
				DynamicSelection dynamicSelSim = (DynamicSelection) baseSelection.getSelection();
				// A dynamic selection over a non-catalog container does not return here and falls
				// through to the throw below.
				if (dynamicSelSim.getContainer().getType().equals(
				// check to make sure this dynamic selection is for items.
						SessionBeanEnum.CTG_ENUM.db))
				{
					result = new DynamicItemSelectionImpl(getContext(), dynamicSelSim);
					return result;
				}
			}
			else if (baseSelection.getType().equals(SelectionTypeEnum.STATICSELECTION_ENUM.db))
			{
				result = new StaticItemSelectionImpl(getContext(), (StaticSelection) baseSelection.getSelection());
				return result;
			}
		}

		// the only types we need to support right now is static item
		// selection and dynamic item selection.
		throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED));
	}
}

package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.RoleImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.workflow.Workflow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollaborationAreaManagerImpl extends AbstractManager
		implements CollaborationAreaManager, PIMIDResolver {

	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

	private IWorkflowMgr m_wflMgr;
	/**
	 * Parameter names reported by the APIUtils checks when an argument is rejected.
	 */
	private static final String PARAM_NAME_COL_AREA_NAME = "collaborationAreaName";
	private static final String PARAM_NAME_WORKFLOW = "workflow";
	private static final String PARAM_NAME_CATALOG = "catalog";
	private static final String PARAM_NAME_HIERARCHY = "hierarchy";

	/**
	 * Constructs a new collaboration area manager.
	 * 
	 * @param ctx
	 *            the current context
	 */
	public CollaborationAreaManagerImpl(DefaultContextImpl ctx) {
		super(ctx);

		m_wflMgr = null;
		// The workflow manager is fixed for the life of this object; later context changes do not
		// affect it.
		m_wflMgr = AustinContext.getCurrentContext().getWorkflowMgr();
	}

	/**
	 * Returns the name of the collaboration area manager interface.
	 */
	public String getManagerName() {
		return CollaborationAreaManager.class.getName();

	}

	/**
	 * @see com.ibm.ccd.api.collection.PIMIDResolver#getByID(int)
	 */
	@Override
	public PIMObject getByID(int id) {
		PIMObject retObj = null;

		try {
			// Any exception, including a PIMInternalException already thrown below, is wrapped
			// again as an unexpected internal error.
			retObj = (PIMObject) getCollaborationAreaById(id);
		} catch (Exception e) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					e);
		}

		return retObj;
	}

	/**
	 * Retrieves the collaboration area with the given id, or null if there is
	 * none.
	 */
	public CollaborationArea getCollaborationAreaById(int collaborationAreaId) {
		CollaborationArea colArea = null;

		try {
			ICollaborationArea baseColArea = AustinContext
					.getCurrentContext().getWorkflowMgr()
					.getCollaborationAreaById(collaborationAreaId);

			if (baseColArea == null) {
				return null;
			}

			// Same item/category split and list-permission check as the by-name lookup.
			colArea = wrapWithListCheck(baseColArea);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return colArea;
	}

	/**
	 * Returns a string representation of this manager: the class name followed
	 * by the manager name in brackets.
	 * 
	 * @return String for this object
	 */
	@Override
	public String toString() {
		// For example
		// "com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl[com.ibm.pim.collaboration.CollaborationAreaManager]".
		return "" + CollaborationAreaManagerImpl.class.getName() + "["
				+ getManagerName() + "]";
	}

	/**
	 * Creates an item collaboration area.
	 * 
	 * @param collaborationAreaName
	 *            the new collaboration area's name
	 * @param workflow
	 *            the workflow
	 * @param catalog
	 *            the catalog
	 * 
	 * @return the item collaboration area
	 */
	public ItemCollaborationArea createItemCollaborationArea(
			String collaborationAreaName, Workflow workflow, Catalog catalog) {
		ItemCollaborationArea collaborationArea = null;

		// The null check runs first so a null name is reported as null and not as empty.
		APIUtils.checkParameterForNull(collaborationAreaName,
				PARAM_NAME_COL_AREA_NAME);
		APIUtils.checkParameterForNullOrEmpty(collaborationAreaName,
				PARAM_NAME_COL_AREA_NAME);
		APIUtils.checkParameterForNull(workflow, PARAM_NAME_WORKFLOW);
		APIUtils.checkParameterForNull(catalog, PARAM_NAME_CATALOG);
		// Name-format validation runs only after the null and empty checks have passed.
		PIMStringValidator.getInstance().checkNamingString(
				collaborationAreaName);

		// The casts assume the workflow and catalog are this API's own implementations.
		APIUtils.checkParameterForIllegalObjectState(
				(WorkflowImpl) workflow, PARAM_NAME_WORKFLOW);
		APIUtils
				.checkParameterForIllegalObjectState((CatalogImpl) catalog,
						PARAM_NAME_CATALOG);

		try {
			collaborationArea = new ItemCollaborationAreaImpl(getContext(),
					collaborationAreaName, workflow, catalog);
		} catch (AustinException ae) {
			// Failures while creating the area reach callers only as PIMInternalException.
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return collaborationArea;
	}

	/**
	 * Creates a category collaboration area.
	 * 
	 * @param collaborationAreaName
	 *            the new collaboration area's name
	 * @param workflow
	 *            the workflow
	 * @param hierarchy
	 *            the hierarchy
	 * 
	 * @return the category collaboration area
	 */
	public CategoryCollaborationArea createCategoryCollaborationArea(
			String collaborationAreaName, Workflow workflow, Hierarchy hierarchy) {
		CategoryCollaborationArea collaborationArea = null;

		APIUtils.checkParameterForNull(collaborationAreaName,
				PARAM_NAME_COL_AREA_NAME);
		APIUtils.checkParameterForNullOrEmpty(collaborationAreaName,
				PARAM_NAME_COL_AREA_NAME);
		APIUtils.checkParameterForNull(workflow, PARAM_NAME_WORKFLOW);
		APIUtils.checkParameterForNull(hierarchy, PARAM_NAME_HIERARCHY);
		PIMStringValidator.getInstance().checkNamingString(
				collaborationAreaName);

		// The casts assume the workflow and hierarchy are this API's own implementations.
		APIUtils.checkParameterForIllegalObjectState(
				(WorkflowImpl) workflow, PARAM_NAME_WORKFLOW);
		APIUtils.checkParameterForIllegalObjectState(
				(HierarchyImpl) hierarchy, PARAM_NAME_HIERARCHY);

		try {
			collaborationArea = new CategoryCollaborationAreaImpl(
					getContext(), collaborationAreaName, workflow, hierarchy);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return collaborationArea;
	}

	/**
	 * Retrieves a collection of all collaboration areas for the currently
	 * logged-on user.
	 * 
	 * @return a collection of all collaboration areas for the currently
	 *         logged-on user.
	 */
	public Collection<CollaborationArea> getCollaborationAreas() {
		Collection<CollaborationArea> retCollection = null;

		try {
			String[] colAreaNames = com.ibm.ccd.workflow.common.CollaborationArea
					.getColAreaNamesForUser();

			// A null name array is passed through as a null result, not an empty collection.
			if (colAreaNames != null) {
				retCollection = new ArrayList<CollaborationArea>(
						colAreaNames.length);

				for (int i = 0; i < colAreaNames.length; i++) {
					CollaborationArea collaborationArea = null;
					String colAreaName = colAreaNames[i];

					// Each name is resolved through the context's manager, so an area that is not
					// found adds a null element.
					collaborationArea = getContext()
							.getCollaborationAreaManager()
							.getCollaborationArea(colAreaName);

					retCollection.add(collaborationArea);
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return retCollection;
	}

	/**
	 * Retrieves a collection of the collaboration areas for the currently
	 * logged on user, without filtering by access control group.
	 * 
	 * @return a collection of the collaboration areas for the currently logged
	 *         on user.
	 */
	public Collection<CollaborationArea> getCollaborationAreasWithNoACGFilter() {
		Collection<CollaborationArea> retCollection = null;

		try {
			String[] colAreaNames = com.ibm.ccd.workflow.common.CollaborationArea
					.getColAreaNamesForUser(false);

			if (colAreaNames != null) {
				retCollection = new ArrayList<CollaborationArea>(
						colAreaNames.length);

				for (int i = 0; i < colAreaNames.length; i++) {
					CollaborationArea collaborationArea = null;
					String colAreaName = colAreaNames[i];

					collaborationArea = getContext()
							.getCollaborationAreaManager()
							.getCollaborationArea(colAreaName);

					retCollection.add(collaborationArea);
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return retCollection;

	}

	/**
	 * Retrieves a collection of all non-empty collaboration areas for the
	 * currently logged on user.
	 * 
	 * @return a collection of all non-empty collaboration areas for the
	 *         currently logged on user.
	 */
	public Collection<CollaborationArea> getNonEmptyCollaborationAreas() {
		Collection<CollaborationArea> retCollection = null;

		try {
			String[] colAreaNames = com.ibm.ccd.workflow.common.CollaborationArea
					.getColAreaNamesForUser();

			if (colAreaNames != null) {
				retCollection = new ArrayList<CollaborationArea>(
						colAreaNames.length);

				for (int i = 0; i < colAreaNames.length; i++) {
					CollaborationArea collaborationArea = null;
					String colAreaName = colAreaNames[i];

					// Check if this collaboration area has any work entries.
					// If it does have some work entries, it will add it to our
					// collection.
					ICollaborationArea colArea = m_wflMgr
							.getCollaborationAreaByName(colAreaName);
					int countOfEntries = colArea.getAllEntriesCount();

					// Areas with zero entries are skipped, so the result can be empty but is null
					// only when no names come back.
					if (countOfEntries > 0) {
						collaborationArea = getContext()
								.getCollaborationAreaManager()
								.getCollaborationArea(colAreaName);

						retCollection.add(collaborationArea);
					}
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return retCollection;
	}

	/**
	 * Retrieves a collection of all collaboration areas for the specified user
	 * or role.
	 * 
	 * @param performer
	 *            the user or role for which to retrieve collaboration areas
	 * 
	 * @return a collection of all collaboration areas for the specified user or
	 *         role.
	 */
	public Collection<CollaborationArea> getCollaborationAreas(
			Performer performer) {
		Collection<CollaborationArea> retCollection = null;

		APIUtils.checkParameterForNull(performer, "performer");

		try {
			// Starts empty so a user with no roles yields an empty collection rather than null.
			String[] colAreaNames = new String[0];

			// Any performer that is not a User is taken to be a role; the cast to RoleImpl fails
			// for other types.
			if (performer instanceof User) {
				// A user gets the collaboration areas of all its roles
				ArrayList<String> alColAreaNames = new ArrayList<String>();
				PIMCollection rolesForUser = ((UserImpl) performer)
						.getRoles();

				for (Iterator iterator = rolesForUser.iterator(); iterator
						.hasNext();) {
					Role role = (Role) iterator.next();
					List<String> al = Arrays
							.asList(com.ibm.ccd.workflow.common.CollaborationArea
									.getColAreaNamesForRole(((RoleImpl) role)
											.getID()));
					alColAreaNames.addAll(al);
				}
				colAreaNames = alColAreaNames
						.toArray(new String[0]);

			} else {
				colAreaNames = com.ibm.ccd.workflow.common.CollaborationArea
						.getColAreaNamesForRole(((RoleImpl) performer)
								.getID());
			}

			// Only the role branch can leave this null; a null name array makes the method return
			// null, not an empty collection.
			if (colAreaNames != null) {
				retCollection = new ArrayList<CollaborationArea>(
						colAreaNames.length);

				for (int i = 0; i < colAreaNames.length; i++) {
					CollaborationArea colArea = null;
					String colAreaName = colAreaNames[i];

					colArea = getContext().getCollaborationAreaManager()
							.getCollaborationArea(colAreaName);

					retCollection.add(colArea);
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return retCollection;
	}

	/**
	 * Retrieves the collaboration area for the specified collaboration area
	 * name. If the collaboration area does not exist, null will be returned.
	 * 
	 * @param collaborationAreaName
	 *            the collaboration area's name
	 * 
	 * @return the collaboration area
	 */
	public CollaborationArea getCollaborationArea(String collaborationAreaName) {
		CollaborationArea colArea = null;

		try {
			// Inside the try, but a rejected null name is not an AustinException and so is not
			// wrapped.
			APIUtils.checkParameterForNull(collaborationAreaName,
					PARAM_NAME_COL_AREA_NAME);

			ICollaborationArea baseColArea = AustinContext
					.getCurrentContext().getWorkflowMgr()
					.getCollaborationAreaByName(collaborationAreaName);

			if (baseColArea == null) {
				return null;
			}

			colArea = wrapWithListCheck(baseColArea);

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return colArea;
	}

	/**
	 * Wraps a base collaboration area: a catalog container means an item area;
	 * every other container type becomes a category area. The area is built
	 * before the access check, so the check can use its access control group;
	 * the caller needs list permission on that group.
	 */
	private CollaborationArea wrapWithListCheck(ICollaborationArea baseColArea)
			throws AustinException {
		CollaborationArea colArea;
		if (baseColArea.isContainerTypeCatalog()) {
			colArea = new ItemCollaborationAreaImpl(getContext(), baseColArea);
		} else {
			colArea = new CategoryCollaborationAreaImpl(getContext(),
					baseColArea);
		}

		checkAccess(Permission.COLLABORATION_AREA_LIST,
				((AccessControlGroupImpl) colArea.getAccessControlGroup())
						.getID());
		return colArea;
	}
}

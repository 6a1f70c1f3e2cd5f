/*
 * Exposes the hierarchy side of the public API on top of the catalog manager fetched from the
 * current AustinContext at construction. Lookups fetch an ICategoryTree by name, by name and
 * version, or through a view, check the caller's HIERARCHY_LIST permission on the tree's object
 * group, and wrap it as a HierarchyImpl or OrganizationHierarchyImpl. The create methods validate
 * their arguments, unwrap the API objects into a base spec, nodes and an object group id, and then
 * call createHierarchyInternal. AustinException from the lower layer is rethrown as
 * PIMInternalException carrying the localized unexpected-internal-error message.
 */
package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.hierarchy.HierarchyMap;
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
 * Shares one piece of state, m_catMgr, across all methods; there is no caching, so every call
 * reads the catalog manager afresh and builds new wrapper objects.
 */
public class HierarchyManagerImpl extends AbstractManager implements
		HierarchyManager {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	/**
	 * Parameter name reported in the argument-check errors of getHierarchy(View).
	 */
	private static final String PARAM_NAME_VIEW = "view";

	/**
	 * Catalog manager that every lookup, version query and creation in this class goes through.
	 */
	private ICatalogMgr m_catMgr;

	public HierarchyManagerImpl(DefaultContextImpl ctx) {
		super(ctx);
		m_catMgr = null;

		// Taken from AustinContext.getCurrentContext(), not from ctx, so the manager is bound to
		// whatever context is current on the constructing thread.
		m_catMgr = AustinContext.getCurrentContext().getCatalogMgr();

	}

	/**
	 * Lists only category trees; organization trees are left out, and trees the caller may not
	 * list are dropped.
	 */
	public Collection<Hierarchy> getHierarchies() {
		Collection<Hierarchy> hierarchies;
		hierarchies = getAllAbstractHierarchyImpls(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		return hierarchies;
	}

	public Collection<ScreenType> getApplicableScreenTypes() {
		// EnumSet.of returns a new mutable set, so the add succeeds and each call hands back its
		// own set holding both category edit screen types.
		Set<ScreenType> retSet = EnumSet.of(ScreenType.CATEGORY_MULTI_EDIT);
		retSet.add(ScreenType.CATEGORY_SINGLE_EDIT);
		return retSet;
	}

	/**
	 * Shared by the category and organization listings; the element type depends on treeType,
	 * which is why the collection is raw.
	 */
	public Collection getAllAbstractHierarchyImpls(CategoryTreeTypeEnum treeType) {
		ArrayList hierarchies = new ArrayList();
		AbstractHierarchyImpl hierarchy = null;

		try {
			ICategoryTree[] trees = m_catMgr.getCategoryTreesByType(treeType);
			for (int i = 0; i < trees.length; i++) {
				// hasAccess, not checkAccess, is used so that a tree the caller may not list is
				// skipped silently instead of failing the whole listing.
				if (AuthorizationHelper.getInstance().hasAccess(
						Permission.HIERARCHY_LIST,
						trees[i].getObjectGroupId())) {
					hierarchy = null;
					if (treeType == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) {
						hierarchy = new HierarchyImpl(getContext(), trees[i]);
					} else if (treeType == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
						hierarchy = new OrganizationHierarchyImpl(getContext(),
								trees[i]);
					}
					hierarchies.add(hierarchy);
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		return hierarchies;
	}

	public Hierarchy getHierarchy(String name) {
		// The cast holds because, for CATEGORY_TREE_ENUM, getAbstractHierarchyImpl only ever
		// builds a HierarchyImpl or returns null.
		HierarchyImpl hierarchy = (HierarchyImpl) getAbstractHierarchyImpl(
				name, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		return hierarchy;
	}

	/**
	 * Returns null when no tree has the name or when the tree is of another type; for example,
	 * asking for a category hierarchy by an organization tree's name gives null. A found tree the
	 * caller may not list causes checkAccess to throw instead.
	 */
	public AbstractHierarchyImpl getAbstractHierarchyImpl(String name,
			CategoryTreeTypeEnum treeType) throws PIMInternalException,
			PIMAuthorizationException {
		AbstractHierarchyImpl hierarchy = null;
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		try {

			ICategoryTree tree = m_catMgr.getCategoryTreeByName(name);
			if (tree == null) {
				return null;
			}
			// The type test comes before the access check, so a name that belongs to a tree of the
			// other type returns null without any permission being consulted.
			if (treeType != tree.getCategoryTreeTypeEnum()) {
				return null;
			}

			// check if caller has list access to this
			checkAccess(Permission.HIERARCHY_LIST, tree.getObjectGroupId());

			if (treeType == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) {
				hierarchy = new HierarchyImpl(getContext(), tree);
			} else if (treeType == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
				hierarchy = new OrganizationHierarchyImpl(getContext(), tree);
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		return hierarchy;
	}

	public Hierarchy getHierarchy(String name, VersionInfo versionInfo) {
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		APIUtils.checkParameterForNull(versionInfo, "versionInfo");
		HierarchyImpl returnedHier = null;
		try {
			//check for valid aid (api_versionId);
			int aid = ((VersionInfoImpl) versionInfo).getId();
			if (!com.ibm.ccd.common.util.Checks
					.isVersionIdValid(aid)) {
				return null;
			}
			
			//check for valid tree id
			int treeId = m_catMgr.getCategoryTreeIdByName(name);
			if (!com.ibm.ccd.common.util.Checks.isCategoryTreeIdValid(treeId)) {
				return null;
			}
			
			//check for valid tree for the two
			ICategoryTree tree = m_catMgr.getCategoryTreeByIdVersion(treeId, aid);
			if (tree == null){
				return null;
			}
			
			//check authorization
			checkAccess(Permission.HIERARCHY_LIST, tree.getObjectGroupId());
			returnedHier = new HierarchyImpl(getContext(), tree);
				
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		return returnedHier;
	}

	/**
	 * Category-hierarchy variant that takes an explicit access control group and display
	 * attribute.
	 */
	public Hierarchy createHierarchy(PrimarySpec spec, String name,
			AttributeDefinition pathAttribute,
			AccessControlGroup accessControlGroup,
			AttributeDefinition displayAttribute) {

		Hierarchy returnedHier = null;
		returnedHier = (Hierarchy) createAbstractHierarchyImpl(spec, name, pathAttribute, accessControlGroup, displayAttribute, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		return returnedHier;
	}

	
	/**
	 * Every argument must be non-null and the name non-empty; spec and accessControlGroup must
	 * also be API implementation objects in a legal state, as the casts below require.
	 */
	public AbstractHierarchyImpl createAbstractHierarchyImpl(PrimarySpec spec,
			String name, AttributeDefinition pathAttribute,
			AccessControlGroup accessControlGroup,
			AttributeDefinition displayAttribute, CategoryTreeTypeEnum treeType) {

		APIUtils.checkParameterForNull(spec, "spec");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		APIUtils.checkParameterForNull(pathAttribute, "pathAttribute");
		APIUtils.checkParameterForNull(accessControlGroup,
				"accessControlGroup");
		APIUtils.checkParameterForNull(displayAttribute, "displayAttribute");

		APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
		APIUtils.checkParameterForIllegalObjectState(
				(AccessControlGroupImpl) accessControlGroup,
				"accessControlGroup");

		ISpec baseSpec = ((PrimarySpecImpl) spec).getBaseSpec();
		INode pathNode = ((AttributeDefinitionImpl) pathAttribute)
				.getBaseNode();
		INode displayNode = ((AttributeDefinitionImpl) displayAttribute)
				.getBaseNode();
		// The group's id becomes the tree's object group id, which later HIERARCHY_LIST checks in
		// this class consult.
		int aclId = ((AccessControlGroupImpl) accessControlGroup).getID();

		return createHierarchyInternal(baseSpec, name, pathNode, aclId,
				displayNode, treeType);

	}

	/**
	 * Without a display attribute the path node is passed twice, so the path attribute also serves
	 * as the display attribute, and the object group is the security context's default.
	 */
	public Hierarchy createHierarchy(PrimarySpec spec, String name,
			AttributeDefinition pathAttribute) {

		APIUtils.checkParameterForNull(spec, "spec");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		APIUtils.checkParameterForNull(pathAttribute, "pathAttribute");

		APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");

		ISpec baseSpec = ((PrimarySpecImpl) spec).getBaseSpec();
		INode pathNode = ((AttributeDefinitionImpl) pathAttribute)
				.getBaseNode();
		int aclId = AustinContext.getCurrentContext().getSecurityContext()
				.getDefaultObjectGroupId();

		return (Hierarchy) createHierarchyInternal(baseSpec, name, pathNode,
				aclId, pathNode, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);

	}

	public Hierarchy createHierarchy(PrimarySpec spec, String name) {
		return (Hierarchy) createAbstractHierarchyImpl(spec, name,
				CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
	}

	/**
	 * The spec's primary key node is used as both path and display node, and the tree gets the
	 * default object group of the current security context.
	 */
	public AbstractHierarchyImpl createAbstractHierarchyImpl(
			PrimarySpec spec, String name, CategoryTreeTypeEnum treeType) {

		APIUtils.checkParameterForNull(spec, "spec");
		APIUtils.checkParameterForNullOrEmpty(name, "name");

		APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec,
				"spec");

		ISpec baseSpec = ((PrimarySpecImpl) spec).getBaseSpec();
		INode pathNode = baseSpec.getPrimaryKeyNode();
		int objectGroupId = AustinContext.getCurrentContext()
				.getSecurityContext().getDefaultObjectGroupId();

		return createHierarchyInternal(baseSpec, name, pathNode,
				objectGroupId, pathNode, treeType);

	}

	/**
	 * Final step of every create method: treeType.db passes the tree type's database code to
	 * newCategoryTree, and the resulting tree is wrapped according to the same treeType.
	 */
	public AbstractHierarchyImpl createHierarchyInternal(ISpec spec,
			String name, INode pathNode, int objectGroupId,
			INode displayNode, CategoryTreeTypeEnum treeType) {

		ICategoryTree tree;
		try {
			tree = m_catMgr.newCategoryTree(name, treeType.db, spec,
					displayNode, pathNode, objectGroupId);
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		AbstractHierarchyImpl newHier = null;

		if (treeType == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) {
			newHier = new HierarchyImpl(getContext(), tree);
		} else if (treeType == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
			newHier = new OrganizationHierarchyImpl(getContext(), tree);
		}

		return newHier;

	}

	/**
	 * Keeps only entries whose version name equals versionName exactly and case-sensitively; for
	 * versions named "v1" and "V1", asking for "v1" returns one entry. Returns null when the
	 * hierarchy is not found and an empty list when no name matches.
	 */
	public List<VersionInfo> getVersionInfo(String hierarchyName,
			String versionName) {
		APIUtils.checkParameterForNullOrEmpty(versionName, "versionName");

		List<VersionInfo> versions = getVersionInfo(hierarchyName);
		List<VersionInfo> retList = null;

		if (versions != null) {
			retList = new ArrayList<VersionInfo>();
			for (VersionInfo info : versions) {
				if (info.getVersionName().equals(versionName))
					retList.add(info);
			}
		}

		return retList;

	}

	/**
	 * Returns null for an unknown hierarchy name, and otherwise a new list that is empty when the
	 * summary has no versions.
	 */
	public List<VersionInfo> getVersionInfo(String hierarchyName)
			throws PIMInternalException, PIMAuthorizationException {

		APIUtils.checkParameterForNullOrEmpty(hierarchyName, "hierarchyName");

		List<VersionInfo> retval = null;
		List<GenCtgVerVersion> l;
		List<VersionInfo> results = new ArrayList<VersionInfo>();
		ICategoryTree tree = null;
		try {
			tree = m_catMgr.getCategoryTreeByName(hierarchyName);
			if (tree == null) {
				return null;
			}

			// check if caller has list/read-attribute access to this
			checkAccess(Permission.HIERARCHY_LIST, tree.getObjectGroupId());
			// Reading the version history needs the attributes permission in addition to list
			// access; lacking either one throws.
			checkAccess(Permission.HIERARCHY_ATTRIBUTES, tree
					.getObjectGroupId());

			l = m_catMgr.getVersionSummaryForObject(tree);
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		// returned list may be null; the result is then empty
		if (l != null) {
			// convert and return the Version info
			for (Iterator<GenCtgVerVersion> iterator = l.iterator(); iterator
					.hasNext();) {
				GenCtgVerVersion version = iterator.next();
				// Each summary row is wrapped in a VersionInfoImpl, keeping the order of the
				// summary list.
				VersionInfo info = new VersionInfoImpl(version);
				results.add(info);
			}
		}
		retval = results;

		return retval;

	}

	/**
	 * Both arguments must be HierarchyImpl objects in a legal state; organization hierarchies are
	 * rejected by the casts.
	 */
	public HierarchyMap getHierarchyMap(Hierarchy sourceHierarchy,
			Hierarchy destinationHierarchy) {
		HierarchyMap returnedMap;

		APIUtils.checkParameterForNull(sourceHierarchy, "sourceHierarchy");
		APIUtils.checkParameterForNull(destinationHierarchy,
				"destinationHierarchy");

		APIUtils.checkParameterForIllegalObjectState(
				(HierarchyImpl) sourceHierarchy, "sourceHierarchy");
		APIUtils.checkParameterForIllegalObjectState(
				(HierarchyImpl) destinationHierarchy, "destinationHierarchy");

		try {
			ICategoryTree srcTree = ((HierarchyImpl) sourceHierarchy)
					.getBaseHierarchy();
			ICategoryTree dstTree = ((HierarchyImpl) destinationHierarchy)
					.getBaseHierarchy();
			// Direction matters: the map is requested from the source tree for the destination
			// tree.
			ICategoryTreeMap treeMap = srcTree.getCategoryTreeMap(dstTree);
			returnedMap = new HierarchyMapImpl(getContext(), treeMap);

		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}

		return returnedMap;
	}

	/**
	 * Reports the interface's class name, not this implementation's; toString embeds it after the
	 * implementation name.
	 */
	public String getManagerName() {
		return HierarchyManager.class.getName();
	}

	public String toString() {
		return HierarchyManagerImpl.class.getName() + "["
				+ getManagerName() + "]";
	}

	/**
	 * Builds the hierarchy straight from its numeric id; an AustinException raised while
	 * constructing it is wrapped like the other lookups.
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException {
		PIMObject returnedObject = null;
		try {
			returnedObject = new HierarchyImpl(getContext(), id);
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		return returnedObject;
	}

	/**
	 * Accepts only hierarchy views; the view's underlying container is taken to be the category
	 * tree.
	 */
	public Hierarchy getHierarchy(View view) {
		HierarchyImpl ret = null;

		APIUtils.checkParameterForNull(view, PARAM_NAME_VIEW);
		APIUtils.checkParameterForIllegalObjectState((ViewImpl) view,
				PARAM_NAME_VIEW);

		try {

			if (view.getType() == View.Type.HIERARCHY_VIEW) {
				ICategoryTree categoryTree = (ICategoryTree) ((ViewImpl) view)
						.getBaseView().getContainer();

				// check if caller is authorized to access this hierarchy
				checkAccess(Permission.HIERARCHY_LIST, categoryTree
						.getObjectGroupId());

				ret = new HierarchyImpl(getContext(), categoryTree);
			} else {
				// This IllegalArgumentException is not an AustinException, so it passes the catch
				// below and reaches the caller unwrapped.
				throw new IllegalArgumentException(
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW,
										new Object[] { view.getName() }));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae);
		}
		return ret;
	}

}

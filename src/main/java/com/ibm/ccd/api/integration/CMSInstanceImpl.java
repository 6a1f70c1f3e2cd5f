/*
 * Exposes content-repository operations: adding a file, reading content, properties and metadata,
 * searching, and mapping a content URN back to the categories and items linked to it. logon
 * creates a ContentIntegratorImpl and stores it in the single field. Most other methods reach that
 * field through getContentIntegratorImpl, which throws until logon has run, so logon must come
 * first. Delegating methods check their arguments, forward names or the URN string, and wrap any
 * Throwable in PIMInternalException. The two link lookups instead call static methods, keep only
 * rows the caller may view, and group ids per hierarchy or catalog.
 */
package com.ibm.ccd.api.integration;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.integration.cms.ContentIntegratorHelper;
import com.ibm.ccd.integration.cms.ContentIntegratorImpl;
import com.ibm.ccd.integration.cms.ContentIntegratorSSOMgr;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.organization.Permission;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class CMSInstanceImpl implements CMSInstance {

	/**
	 * Null until logon runs; each later logon replaces it with a new instance.
	 */
	ContentIntegratorImpl		m_contentIntegratorImpl;

	public CMSInstanceImpl() {

	}

	protected ContentIntegratorImpl getContentIntegratorImpl() {

		// Calls made before logon end here with a localized PIMInternalException instead of a
		// NullPointerException.
		if (m_contentIntegratorImpl == null) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
		return m_contentIntegratorImpl;
	}

	public com.ibm.pim.integration.CMSContentURN addContent(String repositoryName, File file,
			String fileName, Map<String, String> metadataAttributes) {

		String urnStr = null;
		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNull(file, "file"); //$NON-NLS-1$ 
			APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName"); //$NON-NLS-1$  
			APIUtils.checkParameterForNullOrEmpty(fileName, "fileName"); //$NON-NLS-1$   
			APIUtils.checkParameterForNull(metadataAttributes, "metadataAttributes"); //$NON-NLS-1$ 

			// The item class and target folder URN are both looked up from the repository name, so
			// callers supply only the repository, the file and its metadata.
			urnStr = getContentIntegratorImpl().addContent(repositoryName,
					ContentIntegratorHelper.getItemClassForRepository(repositoryName), file, fileName,
					ContentIntegratorHelper.getFolderURNForRepository(repositoryName), metadataAttributes);
			return new CMSContentURNImpl(urnStr);
		} catch (Throwable t) {
			// Catching Throwable also catches failures from the argument checks above, so callers
			// see PIMInternalException for bad input as well as for integrator errors.
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public Content getContentIntegratorContentObject(com.ibm.pim.integration.CMSContentURN URN) {

		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNull(URN, "URN"); //$NON-NLS-1$ 
			return getContentIntegratorImpl().getContent(URN.getURN());
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}
	}

	public com.ibm.pim.integration.CMSContentURN getCMSContentURN(String URN) {

		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNullOrEmpty(URN, "URN"); //$NON-NLS-1$ 
			// Only emptiness is checked; the URN's format is not validated here.
			return new CMSContentURNImpl(URN);
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}
	}

	public Map<Hierarchy, PIMCollection<Category>> getCategoriesLinkedToThisUrn(
			com.ibm.pim.integration.CMSContentURN urn) {

		// Check Arguments for Null
		APIUtils.checkParameterForNull(urn, "urn"); //$NON-NLS-1$ 

		Map<Hierarchy, PIMCollection<Category>> map = null;
		String[][] res = null;
		String contentUrn = null;
		Hierarchy hier = null;
		boolean addHierarchy = false;
		// This context resolves each matching hierarchy by name when the result map is filled in.
		Context ptx = new DefaultContextImpl();
		int hierarchyId = 0;
		int catId = 0;
		int i;
		try {
			ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
			ICategoryTree[] allHierarchies = ctgMgr.getCategoryTrees();
			// using the URN retrieve the list of Categories
			res = ContentIntegratorImpl.getCategoriesLinkedToThisUrn(urn.getURN());
			// A null lookup result is returned as null, which differs from the empty map returned
			// when no row matches a hierarchy the user can view.
			if (res == null) {
				return null;
			}

			map = new HashMap<Hierarchy, PIMCollection<Category>>(); // return this
																		// collection

			for (i = 0; i < allHierarchies.length; i++) {
				hierarchyId = allHierarchies[i].getId();
				addHierarchy = false;
				// A fresh list per hierarchy keeps ids from one hierarchy out of another's
				// collection; negative hierarchy ids are skipped before the permission check.
				FastIntArrayList list = new FastIntArrayList();
				// check does the User have access to this hierarchy ? if he has
				// access then get categories ids for it .if not go back and
				// check for earlier and later hierarchy in the list.
				if ((hierarchyId > -1)
						&& (AuthorizationHelper.getInstance().hasAccess(
								Permission.HIERARCHY_VIEW_HIERARCHY_NODES,
								ctgMgr.getCategoryTreeById(hierarchyId).getObjectGroupId()))) {
					// collect the ids of the linked categories of this hierarchy
					for (int j = 0; j < res.length; j++) {
						contentUrn = res[j][1];
						// Column 1 is parsed for every row, not just matching ones, so a
						// non-numeric value in any row raises NumberFormatException and stops the
						// loop.
						catId = Integer.parseInt(contentUrn);
						// Column 0 holds the hierarchy id that the row belongs to.
						if (hierarchyId == Integer.parseInt(res[j][0])) {
							list.add(catId);
							addHierarchy = true;
						}
					}

					// add hierarchy info into the map
					if (addHierarchy) {
						// retrieve categories
						String hierName = ctgMgr.getCategoryTreeById(hierarchyId).getName();
						hier = ptx.getHierarchyManager().getHierarchy(hierName);
						// The hierarchy object itself is passed as the resolver for the collected
						// category ids.
						map.put(hier, new PIMCollectionImpl((PIMIDResolver) hier, list.toNativeArray()));
					}
				}

			}

		} catch (AustinException e) {
			// AustinException from the managers or the authorization check is rethrown as
			// PIMInternalException.
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		} catch (Exception ex) {
			// Any other exception, such as a parse failure, is only printed; the map built so far
			// is returned, or null if the failure came before the map was created.
			ex.printStackTrace();
		}
		return map;

	}

	public Map<String, String> getContentProperties(com.ibm.pim.integration.CMSContentURN URN) {

		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNull(URN, "URN"); //$NON-NLS-1$ 
			return getContentIntegratorImpl().getPropertiesForContent(URN.getURN());
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public Map<String, String> getDataMapProperties() {

		try {
			String dataMapName = ContentIntegratorHelper.getDataMap();
			return getContentIntegratorImpl().getDataMapProperties(dataMapName);
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public Map<Catalog, PIMCollection<Item>> getItemsLinkedToUrn(
			com.ibm.pim.integration.CMSContentURN urn) {

		// Check Argument for Null
		APIUtils.checkParameterForNull(urn, "urn"); //$NON-NLS-1$ 

		Map<Catalog, PIMCollection<Item>> map = null;
		String[][] res = null;
		String contentUrn = null;
		Catalog ctg = null;
		boolean addCatalog = false;
		Context ptx = new DefaultContextImpl();
		int catalogId = 0;
		int itemId = 0;
		int i;
		try {
			ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
			ICatalog[] allCatalogs = ctgMgr.getCatalogs();
			// using the URN retrieve the list of Catalogs
			res = ContentIntegratorImpl.getItemsLinkedToThisUrn(urn.getURN());
			if (res == null)
				return null;
			map = new HashMap<Catalog, PIMCollection<Item>>(); // return this
																// collection

			for (i = 0; i < allCatalogs.length; i++) {
				catalogId = allCatalogs[i].getId();
				addCatalog = false;
				FastIntArrayList list = new FastIntArrayList();
				// check does the User have access to this Catalog ? if he has
				// access then get item ids for it .if not go back and
				// check for earlier and later catalog in the list.
				if ((catalogId > -1)
						&& (AuthorizationHelper.getInstance().hasAccess(
								Permission.CATALOG_VIEW_ITEMS,
								ctgMgr.getCatalogById(catalogId).getObjectGroupId()))) {
					// collect the ids of the linked items of this catalog
					for (int j = 0; j < res.length; j++) {
						contentUrn = res[j][1];
						// Parsed before the catalog test, so one bad item id aborts the whole
						// scan.
						itemId = Integer.parseInt(contentUrn);
						if (catalogId == Integer.parseInt(res[j][0])) {
							list.add(itemId);
							addCatalog = true;
						}
					}

					// add catalog info into the map
					if (addCatalog) {
						// retrieve items
						String ctgName = ctgMgr.getCatalogById(catalogId).getName();
						ctg = ptx.getCatalogManager().getCatalog(ctgName);
						// The catalog is resolved by name through the API context and is passed as
						// the resolver for the item ids.
						map.put(ctg, new PIMCollectionImpl((PIMIDResolver) ctg, list.toNativeArray()));
					}
				}

			}

		} catch (AustinException e) {
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		} catch (Exception ex) {
			// Errors other than AustinException are printed, and the partly filled map or null is
			// returned.
			ex.printStackTrace();
		}
		return map;

	}

	public Map<String, String> getMetaDataAttributes(String repositoryName) {
		Map<String, String> map = null;
		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName"); //$NON-NLS-1$

			// Metadata is fetched for the repository's configured item class, the same class
			// addContent uses when storing files.
			String itemClassName = ContentIntegratorHelper.getItemClassForRepository(repositoryName);

			map = getContentIntegratorImpl().getMetaData(repositoryName, itemClassName);
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

		return map;
	}

	public String getRepositoryNameFromURN(com.ibm.pim.integration.CMSContentURN URN) {
		String repName = "";
		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNull(URN, "URN"); //$NON-NLS-1$ 
			repName = getContentIntegratorImpl().getRepositoryIdFromURN(URN.getURN());
			return repName;

		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public InputStream getURNContent(com.ibm.pim.integration.CMSContentURN URN) {
		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNull(URN, "URN"); //$NON-NLS-1$ 
			return getContentIntegratorImpl().viewContent(URN.getURN());
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public void logoff() {

		try {
			// Logging off goes through the current context's SSO manager and does not clear
			// m_contentIntegratorImpl.
			ContentIntegratorSSOMgr ssoMgr = AustinContext.getCurrentContext()
					.getContentIntegratorSSOMgr();
			ssoMgr.logoff();
		} catch (AustinException e) {
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}

	}

	public void logon() {

		try {

			// A failure while constructing the integrator leaves the field unchanged and is
			// wrapped in PIMInternalException.
			m_contentIntegratorImpl = new ContentIntegratorImpl();

		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public IResultSet search(String dataMapName, String[] selectedRepos, String query) {

		try {
			// Check Arguments for Null
			APIUtils.checkParameterForNullOrEmpty(dataMapName, "dataMapName"); //$NON-NLS-1$
			APIUtils.checkParameterForNullOrEmpty(query, "query"); //$NON-NLS-1$ 

			// Only null is rejected; an empty repository array is passed on to performSearch.
			APIUtils.checkParameterForNull(selectedRepos, "selectedRepos"); //$NON-NLS-1$     
			IResultSet results = getContentIntegratorImpl().performSearch(dataMapName,
					selectedRepos, query);

			return results;
		} catch (Throwable t) {
			throw new PIMInternalException(t.getLocalizedMessage(), t);
		}

	}

	public IResultSet search(String dataMapName, String query) {
		// This runs outside any try block, so a missing logon surfaces here directly. dataMapName
		// is checked for null or empty only inside the three-argument search, after the data map's
		// repositories have been fetched.
		String[] repNames = getContentIntegratorImpl().getRepositoriesInDataMap(dataMapName);
		return search(dataMapName, repNames, query);
	}

}

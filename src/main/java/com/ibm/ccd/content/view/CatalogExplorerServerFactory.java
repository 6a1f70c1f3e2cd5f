package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;

import javax.servlet.http.HttpServletRequest;

/**
 * The factory for getting catalog explorer servers. You can retrieve a catalog
 * explorer server instance by calling the getCatalogExplorerServerForCatalogType
 * method by passing in the type of the catalog you want to get the server for. It
 * uses the types on the catalog as it is found in the CatalogTypeEnum. 
 */
public class CatalogExplorerServerFactory {
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Constructs a new CatalogExplorerSeverFactory instance.
	 */
	public CatalogExplorerServerFactory() {
		super();		
	}

	/**
	 * Gets a catalog explorer server for the given catalog type. The request is passed
	 * in so the server can customize itself for a specific user or request.
	 * 
	 * @param catalogType the catalog type.
	 * @param request the servlet request.
	 * @return a CatalogExplorerServer.
	 * @see CatalogExplorerServer
	 */
	public static CatalogExplorerServer getCatalogExplorerServerForCatalogType(String catalogType, HttpServletRequest request) {
		// The enum checks call equals on the constant, so a null type gets past them and throws
		// NullPointerException at the CATEGORY_TREE check instead of the localized error.
		if (CatalogTypeEnum.CATALOG_ENUM.db.equals(catalogType)) {
			return new CatalogExplorerServer(request);
		}
		else if (CatalogTypeEnum.ORGANIZATION_ENUM.db.equals(catalogType)) {
			return new OrganizationExplorerServer(request);
		}
		else if (catalogType.equals("CATEGORY_TREE")) {
			return new CategoryTreeExplorerServer(request);
		}
		else if (catalogType.equals("MAPPED_ENTRY")) {
			return new MappedEntryExplorerServer(request);
		}
		// Any unmatched type ends here, with a message that carries the type passed in.
		throw new RuntimeException(
			AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED,
				new Object[] { catalogType }));
	}
}
